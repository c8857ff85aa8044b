package com.valtaria.novedades;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Keeps the news list in default SharedPreferences as JSON, along with the last read id, the
 * unread count and the ignored version code.
 */
public class GestorNovedades {
	
	private static final String URL_NEWS = "https://updates.example/news/google.news.json";
	private static final String URL_NEWS_ES = "https://updates.example/news/google.news.es.json";
	
	private static final String LISTA_NOVEDADES = "listaNovedades";
	private static final String NOVEDADES_NO_LEIDAS = "novedadesNoLeidas";
	private static final String ULTIMO_ID_LEIDO = "ultimoIdLeido";
	private static final String ULTIMA_VERSION_DESCARGA_IGNORADA = "ultimaVersionDescargaIgnorada";
	
	private Context contexto;
	
	public GestorNovedades(Context contexto) {
		super();
		this.contexto = contexto;
	}
	
	private SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(this.contexto);
	}
	
	private Editor getSharedPreferencesEditor() {
		return PreferenceManager.getDefaultSharedPreferences(this.contexto).edit();
	}
	
	private int getUltimoIdLeido() {
		// -1 means nothing has been read, so every news id above -1 counts as unread.
		return this.getSharedPreferences().getInt(ULTIMO_ID_LEIDO, -1);
	}
	
	private void setUltimoIdLeido(int ultimoIdLeido) {
		Editor editor = this.getSharedPreferencesEditor();
		editor.putInt(ULTIMO_ID_LEIDO, ultimoIdLeido);
		editor.apply();
	}
	
	public List<Novedad> getListaNovedades() {
		SharedPreferences sharedPref=this.getSharedPreferences();
		// Defaults to "[]" so that with nothing stored the method returns an empty list rather
		// than null.
		String s = sharedPref.getString(LISTA_NOVEDADES, "[]");
		Gson gson = new Gson();
		return gson.fromJson(s, new TypeToken<List<Novedad>>(){}.getType());
	}
	
	public void setListaNovedades(List<Novedad> listaNovedades) {
		Gson gson = new Gson();
		String novedadesStr = gson.toJson(listaNovedades);
		Editor editor = this.getSharedPreferencesEditor();
		editor.putString(LISTA_NOVEDADES, novedadesStr);
		editor.apply();
		this.actualizarNovedadesNoLeidas();
	}
	
	private void setListaNovedades(String listaNovedades) {
		Gson gson = new Gson();
		// Parses the text only to validate it. Malformed JSON throws before anything is stored, so
		// the previous list stays.
		gson.fromJson(listaNovedades, new TypeToken<List<Novedad>>(){}.getType());
		Editor editor = this.getSharedPreferencesEditor();
		editor.putString(LISTA_NOVEDADES, listaNovedades);
		editor.apply();
		// The unread count is recomputed after every list change. It counts ids greater than the
		// last read id.
		this.actualizarNovedadesNoLeidas();
	}
	
	public int getNovedadesNoLeidas() {
		return this.getSharedPreferences().getInt(NOVEDADES_NO_LEIDAS, 0);
	}
	
	private void setNovedadesNoLeidas(int novedadesNoLeidas) {
		Editor editor = this.getSharedPreferencesEditor();
		editor.putInt(NOVEDADES_NO_LEIDAS, novedadesNoLeidas);
		editor.apply();
	}
	
	private int getUltimaVersionDescargaIgnorada() {
		return this.getSharedPreferences().getInt(ULTIMA_VERSION_DESCARGA_IGNORADA, 0);
	}
	
	private void setUltimaVersionDescargaIgnorada(int ultimaVersionDescargaIgnorada) {
		Editor editor = this.getSharedPreferencesEditor();
		editor.putInt(ULTIMA_VERSION_DESCARGA_IGNORADA, ultimaVersionDescargaIgnorada);
		editor.apply();
	}
	
	private void actualizarNovedadesNoLeidas() {
		List<Novedad> listaNovedades = this.getListaNovedades();
		int ultimoIdLeido = this.getUltimoIdLeido();
		int nuevasNoLeidas = 0;
		for (Novedad novedad : listaNovedades) {
			if (novedad.getId() > ultimoIdLeido) nuevasNoLeidas++;
		}
		this.setNovedadesNoLeidas(nuevasNoLeidas);
	}
	
	public void leerNovedades() {
		// With an empty list the stored id becomes -1, so every news item that arrives later
		// counts as unread.
		int maxId = -1;
		List<Novedad> listaNovedades = this.getListaNovedades();
		for (Novedad novedad : listaNovedades) {
			if (novedad.getId() > maxId) maxId = novedad.getId();
		}
		this.setUltimoIdLeido(maxId);
		this.setNovedadesNoLeidas(0);
	}
	
	public void getListaNovedadesFromServer() {
		String path;
		// Only a Spanish locale gets the Spanish feed. Every other language gets the default one.
		if (Locale.getDefault().getLanguage().equalsIgnoreCase("es")) {
			path = URL_NEWS_ES;
		} else {
			path = URL_NEWS;
		}
		try {
			HttpResponse response = new DefaultHttpClient().execute(new HttpGet(path));
			BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		    StringBuilder builder = new StringBuilder();
		    String line;
		    while ((line = reader.readLine()) != null) {
		      builder.append(line).append('\n');
		    }
		    // Network or parse errors are only logged, and the stored list is left unchanged.
		    this.setListaNovedades(builder.toString());
		} catch (Exception e) {
			Log.e(GestorNovedades.class.getName(), "Se ha producido un error al obtener las novedades del servidor", e);
		}
	}
	
	public List<Novedad> getUltimasNovedadConVersionCode(int versionCode) {
		List<Novedad> listaNovedades = this.getListaNovedades();
		List<Novedad> ultimaNovedad = new ArrayList<Novedad>();
		for (Novedad novedad : listaNovedades) {
			// Keeps every news item whose versionCode is greater than the given one. For example,
			// with 12 and entries 11, 13 and 14, it returns 13 and 14.
			if (novedad.getVersionCode() != null && versionCode < novedad.getVersionCode()) {
				ultimaNovedad.add(novedad);
			}
		}
		
		return ultimaNovedad;
	}
	
	/**
	 * Only the first news item in list order that has a versionCode is compared. Both this method
	 * and ignorarUltimaVersion take that item as the latest version.
	 */
	public boolean isUltimaVersionIgnorada() {
		int ultimaVersionIgnorada = this.getUltimaVersionDescargaIgnorada();
		List<Novedad> listaNovedades = this.getListaNovedades();
		for (Novedad novedad : listaNovedades) {
			if (novedad.getVersionCode() != null) {
				return novedad.getVersionCode().intValue() == ultimaVersionIgnorada;
			}
		}
		
		return false;
	}
	
	public void ignorarUltimaVersion() {
		List<Novedad> listaNovedades = this.getListaNovedades();
		for (Novedad novedad : listaNovedades) {
			if (novedad.getVersionCode() != null) {
				this.setUltimaVersionDescargaIgnorada(novedad.getVersionCode().intValue());
				break;
			}
		}
	}
	
}
