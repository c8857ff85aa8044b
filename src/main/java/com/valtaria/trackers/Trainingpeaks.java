/*
 * Connects the shared tracker framework to a remote fitness API: it logs in with an OAuth password
 * grant, keeps the bearer token and user record, then lists, downloads and uploads workouts and
 * reads and writes body-weight metrics. Every request goes through GetPageContent, one of the two
 * sendPost overloads or sendPut, which all add the same client headers; all but the form post also
 * add the bearer token held in accessToken. iniciarSesion must succeed first, because the other
 * calls build their request paths from user.userId. Downloads are rebuilt locally as TCX from
 * per-sample channels, and GPX is produced by converting that TCX.
 */
package com.valtaria.trackers;

import android.util.Base64;

import com.google.gson.reflect.TypeToken;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.Deportes;
import com.valtaria.trackers.deportes.DeportesTrainingpeaks;
import com.valtaria.trackers.models.ModelsTrainingpeaks;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;

public class Trainingpeaks extends Tracker {
	
	/**
	 * Sent as the User-Agent on every request, together with APP_VERSION in the x-app-version
	 * header.
	 */
	protected final String USER_AGENT = "TPNativeAndroid";
	private final String APP_VERSION = "11.60.0";
	/**
	 * Set by a successful iniciarSesion and cleared by cerrarSesion; every request except the
	 * login form post sends it as the bearer token.
	 */
	private String accessToken;
	private ModelsTrainingpeaks.User user;
	
	public void init() {
		super.init();
		// Turns off automatic redirect following on the shared client, so a redirect response is
		// returned to the caller as-is and its body is what gets read.
		client.getParams().setBooleanParameter("http.protocol.handle-redirects", false);
	}
	
	/**
	 * Failures are reported through the inherited error field, not by throwing: "invalid_grant"
	 * maps to DATOS_INCORRECTOS, and any other OAuth error is logged raw and maps to
	 * ERROR_CONEXION. Both error paths return before accessToken, user or urlActividades are
	 * changed.
	 */
	public void iniciarSesion() throws Exception {
		String loginRespuesta = sendPost("https://oauth.trainingpeaks.com/oauth/token", createLoginParams(usuario, getPasswordDescifrado()));
		ModelsTrainingpeaks.Oauth oauth = gson.fromJson(loginRespuesta,ModelsTrainingpeaks.Oauth.class);
		if (oauth.error != null) {
			if (oauth.error.equals("invalid_grant")) {
				error = ErrorTracker.DATOS_INCORRECTOS;
				return;
			}
			else {
				escribirExcepciones(loginRespuesta);
				error = ErrorTracker.ERROR_CONEXION;
				return;
			}
		}
		accessToken = oauth.access_token;
		
		// This must follow the token assignment, because GetPageContent sends accessToken as the
		// bearer header and the user lookup depends on it.
		String respuestaUser = GetPageContent("https://tpapi.trainingpeaks.com/users/v3/user");
		user = gson.fromJson(respuestaUser, ModelsTrainingpeaks.Usuario.class).user;
		
		urlActividades = "https://app.trainingpeaks.com/";
	}

	
	public void cerrarSesion() throws Exception {
		// The token is cleared before the request, so the request below goes out without the
		// session token.
		accessToken = null;
		GetPageContent("https://tpapi.trainingpeaks.com/users/v3/user");
	}

	/**
	 * Fetches every workout from 1970-01-01 through tomorrow in one request. It maps each workout
	 * into an Actividad and returns them in reverse of Actividad's natural order.
	 */
	public ArrayList<Actividad> obtenerActividades(int numActividades, String tipoArchivo, Calendar fechaMinima, Calendar fechaMaxima) throws Exception {
		ArrayList<Actividad> listaActividades = new ArrayList<Actividad> ();
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
		Calendar fechaHoy = Calendar.getInstance();
		// Adding a day moves the date-only end of the range past today, so workouts logged today
		// are included whatever the time of day.
		fechaHoy.add (Calendar.DATE, 1);
		String respuestaActividades = GetPageContent("https://tpapi.trainingpeaks.com/fitness/v6/athletes/" + user.userId + "/workouts/1970-01-01/" + formatoFecha.format(fechaHoy.getTime()));
		
		List<ModelsTrainingpeaks.ActividadTrainingpeaks> listaTrainingpeaks = gson.fromJson(respuestaActividades, new TypeToken<ArrayList<ModelsTrainingpeaks.ActividadTrainingpeaks>>(){}.getType());
		for (int i=0; i<listaTrainingpeaks.size(); i++) {
			Calendar fechaActividad;
			ModelsTrainingpeaks.ActividadTrainingpeaks actividadTrainingpeaks = listaTrainingpeaks.get(i);
			
			// The exact start time is preferred and the workout day is the fallback. A workout
			// with neither cannot be dated and is skipped.
			if (actividadTrainingpeaks.startTime != null)
				fechaActividad = CalendarUtils.getCalendarValue(actividadTrainingpeaks.startTime);
			else if (actividadTrainingpeaks.workoutDay != null)
				fechaActividad  = CalendarUtils.getCalendarValue(actividadTrainingpeaks.workoutDay);
			else
				continue;
			
			// The sport code is turned into a string because the sport map is keyed by text; codes
			// missing from the map become 22 through getDeporte.
			int deporte = getDeporte(actividadTrainingpeaks.workoutTypeValueId + "");
			String titulo = actividadTrainingpeaks.title;
			// Blank titles and descriptions become null so they count as absent; a kept
			// description is trimmed, but a kept title is not.
			if (titulo == null || titulo.trim().isEmpty()) titulo = null;
			String descripcion = actividadTrainingpeaks.description;
			if (descripcion == null || descripcion.trim().isEmpty()) descripcion = null; else descripcion = descripcion.trim();
			// The remote workoutId becomes the tracker id, which bajarActividad later puts into
			// the detaildata path.
			Actividad actividad = new Actividad (-1, this, actividadTrainingpeaks.workoutId + "", deporte, fechaActividad, null, false, false, tipoArchivo, titulo, descripcion);
			// A workout without publicSettingValue is treated as not private.
			actividad.setPrivada(Integer.valueOf(2).equals(actividadTrainingpeaks.publicSettingValue));
			// Each optional metric is copied only when present, so missing ones keep whatever
			// default Actividad gives them.
			if (actividadTrainingpeaks.calories != null) actividad.setCalorias(actividadTrainingpeaks.calories.intValue());
			if (actividadTrainingpeaks.totalTime != null) {
				// totalTime comes in hours and is turned into whole seconds, for example 1.5 h
				// gives 5400 s. The same value fills both duration and moving time.
				actividad.setDuracion((int) Math.round(actividadTrainingpeaks.totalTime.doubleValue()*3600.0));
				actividad.setTiempoEnMovimiento((int) Math.round(actividadTrainingpeaks.totalTime.doubleValue()*3600.0));
			}
			if (actividadTrainingpeaks.distance != null) actividad.setDistancia(actividadTrainingpeaks.distance);
			if (actividadTrainingpeaks.heartRateAverage != null) actividad.setMediaCorazon(actividadTrainingpeaks.heartRateAverage);
			if (actividadTrainingpeaks.heartRateMaximum != null) actividad.setMaximaCorazon(actividadTrainingpeaks.heartRateMaximum);
			listaActividades.add(actividad);
		}
		
		// Sorting and then reversing yields the opposite of Actividad's compareTo order.
		Collections.sort(listaActividades);
		Collections.reverse(listaActividades);
	    return listaActividades;
	}
	
	/**
	 * Fetches the per-sample detail of one workout and writes it to the activity's file as TCX or
	 * GPX; any other file type writes nothing.
	 */
	public void bajarActividad(Actividad actividad) throws Exception {
		File archivoCompleto = actividad.getArchivoActividad();
		String respuestaActividad = GetPageContent("https://tpapi.trainingpeaks.com/fitness/v6/athletes/" + user.userId + "/workouts/" + actividad.getIdTracker() + "/detaildata");
		ModelsTrainingpeaks.DatosActividadTrainingpeaks datos = gson.fromJson(respuestaActividad,ModelsTrainingpeaks.DatosActividadTrainingpeaks.class);
		if (actividad.getTipoArchivo().equals("tcx")) rellenarArrays(datos, actividad, archivoCompleto);
		else if (actividad.getTipoArchivo().equals("gpx")) {
			// GPX is produced by first writing a temporary aux.tcx next to the target, converting
			// it, and deleting it afterwards.
			File archivoAux = new File(archivoCompleto.getParent(),"aux.tcx");
			rellenarArrays(datos, actividad, archivoAux);
			TcxAGpx tcxAGpx = new TcxAGpx();
			tcxAGpx.generateGpx(archivoAux, archivoCompleto);;
			archivoAux.delete();
		}
	}

	/**
	 * Uploads the local file, then reads the created workout back and PUTs an edited copy so local
	 * title, description, sport, privacy and totals replace what the server derived. Returns null
	 * with error set on a duplicate or an empty response.
	 */
	public Actividad subirActividad(Actividad actividad) throws Exception {
		// The remote sport code is computed before the upload and later mapped back through
		// getDeporte, so the returned sport is the round trip of the local one.
		String codigoDeporte = getDeporteInverso(actividad.getDeporte());
		File archivoActividad = actividad.getArchivoActividad();
		// The file is rewritten in place before its bytes are read, so the upload carries the
		// corrected Sport attribute.
		corregirIdTcx(archivoActividad);
		// NO_WRAP keeps the Base64 text free of line breaks, which is needed because it is placed
		// directly inside a JSON string literal below.
		byte[] bytesArchivo = Base64.encode(loadFileAsBytesArray(archivoActividad), Base64.NO_WRAP);
		// The body is built by hand; spaces in the file name become underscores and workoutDay is
		// sent as null.
		String jsonUpload = "{\"workoutDay\":null,\"data\":\"" + new String (bytesArchivo,StandardCharsets.UTF_8) + "\",\"fileName\":\"" + archivoActividad.getName().replace(" ", "_") + "\",\"uploadClient\":\"TP Web App\"}";
		
		String respuestaSubida = sendPost("https://tpapi.trainingpeaks.com/fitness/v6/athletes/" + user.userId + "/workouts/filedata", jsonUpload);

		// A duplicate is detected by searching the raw response text for the server's message,
		// before any JSON parsing.
		if (respuestaSubida.contains("File has already been uploaded")) {
			error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
			return null;
		}
		
		// A successful upload answers with a list of workouts; only the first element's id is
		// used.
		List<ModelsTrainingpeaks.ActividadTrainingpeaks> listaActividades = gson.fromJson(respuestaSubida, new TypeToken<ArrayList<ModelsTrainingpeaks.ActividadTrainingpeaks>>(){}.getType());
		if (!listaActividades.isEmpty()) {
			String idActividad = listaActividades.get(0).workoutId + "";
			String respuestaActividad = GetPageContent("https://tpapi.trainingpeaks.com/fitness/v6/athletes/" + user.userId + "/workouts/" + idActividad);
			// GET, textual edit, then PUT of the whole record: fields that modificarJsonActividad
			// leaves alone are sent back exactly as the server returned them.
			String json = modificarJsonActividad(respuestaActividad, actividad);
			sendPut("https://tpapi.trainingpeaks.com/fitness/v6/athletes/" + user.userId + "/workouts/" + idActividad, json);
			
			int deporte = getDeporte(codigoDeporte);
			// The returned activity is built from the local values, not from the server's record,
			// and its file type is always tcx.
			Actividad actividadSubida = new Actividad(-1, this, idActividad, deporte, actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "tcx", actividad.getTitulo(), actividad.getDescripcion());
			actividadSubida.setCalorias(actividad.getCalorias());
			actividadSubida.setDuracion(actividad.getDuracion());
			actividadSubida.setDistancia(actividad.getDistancia());
			actividadSubida.setMediaCorazon(actividad.getMediaCorazon());
			actividadSubida.setMaximaCorazon(actividad.getMaximaCorazon());
			actividadSubida.setPrivada(actividad.isPrivada());
			return actividadSubida;
		}
		else {
			escribirExcepciones("listaActividades.isEmpty()");
			error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
			return null;
		}
	}

	
	/**
	 * Scans the timed metrics from the last entry backwards and takes the first entry that has a
	 * type 9 detail, read as the weight in kilograms. The other details of that same entry fill
	 * the optional fields. Returns null when no weight above zero is found.
	 */
	public Peso obtenerPeso() throws Exception {
		int pesoEnGramos = -1;
		Calendar fechaPeso = null;
		ModelsTrainingpeaks.PesoTrainingpeaks ultimoPesoTrainingpeaks = null;
		
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
		Calendar fechaHoy = Calendar.getInstance();
		fechaHoy.add(Calendar.DATE, 1);
		String respuestaPesos = GetPageContent("https://tpapi.trainingpeaks.com/metrics/v2/athletes/" + user.userId + "/timedmetrics/1970-01-01/" + formatoFecha.format(fechaHoy.getTime()));
		
		List<ModelsTrainingpeaks.PesoTrainingpeaks> listaPesosTrainingpeaks = gson.fromJson(respuestaPesos, new TypeToken<ArrayList<ModelsTrainingpeaks.PesoTrainingpeaks>>(){}.getType());
		for (int i=listaPesosTrainingpeaks.size()-1; i>=0; i--) {
			ModelsTrainingpeaks.PesoTrainingpeaks pesoTrainingpeaks = listaPesosTrainingpeaks.get(i);
			for (int j=0; j<pesoTrainingpeaks.details.size(); j++) {
				ModelsTrainingpeaks.Detail detail = pesoTrainingpeaks.details.get(j);
				if (detail.type == 9) {
					// Kilograms become whole grams, for example "72.34" gives 72340.
					pesoEnGramos = (int) Math.round(Double.parseDouble(detail.value)*1000);
					fechaPeso = CalendarUtils.getCalendarValue(listaPesosTrainingpeaks.get(i).timeStamp);
					ultimoPesoTrainingpeaks = listaPesosTrainingpeaks.get(i);
					break;
				}
			}
			// The inner break only leaves the details loop, so this check is needed to stop at the
			// first entry that held a weight.
			if (ultimoPesoTrainingpeaks != null) break;
		}

		if (pesoEnGramos > 0) {
			// The result is kept in the inherited peso field as well as returned.
			peso = new Peso(pesoEnGramos, fechaPeso);
			
			for (int i=0; i<ultimoPesoTrainingpeaks.details.size(); i++) {
				ModelsTrainingpeaks.Detail detail = ultimoPesoTrainingpeaks.details.get(i);
				// Type 2 is a percentage, and grams are derived from the weight: 72340 g at 18.5
				// gives 13382.9, rounded to 13383 g.
				if (detail.type == 2) {
					peso.setGrasaPorcentaje(Double.parseDouble(detail.value));
					peso.setGrasaGramos(((int) Math.round(pesoEnGramos*Double.parseDouble(detail.value)/100)));
				}
				// Type 56 follows the same percentage-to-grams rule as type 2.
				if (detail.type == 56) {
					peso.setAguaPorcentaje(Double.parseDouble(detail.value));
					peso.setAguaGramos(((int) Math.round(pesoEnGramos*Double.parseDouble(detail.value)/100)));
				}
				// Type 57 comes in kilograms and the percentage is derived instead: 30.2 kg is
				// 30200 g, and 30200 / 72340 * 100 is about 41.75.
				if (detail.type == 57) {
					peso.setMusculoGramos((int) Math.round(Double.parseDouble(detail.value)*1000));
					peso.setMusculoPorcentaje(peso.getMusculoGramos() / (double)pesoEnGramos*100);
				}
				// Types 12, 14 and 16 are stored as read; 12 keeps the raw text.
				if (detail.type == 12) {
					peso.setComentario(detail.value);
				}
				if (detail.type == 14) {
					peso.setBmi(Double.parseDouble(detail.value));
				}
				if (detail.type == 16) {
					peso.setBmr(Double.parseDouble(detail.value));
				}
			}
			return peso;
		}
		
		return null;
	}

	/**
	 * Finds an existing metric entry whose timestamp equals the Peso's date and updates it with
	 * PUT, or creates a new one with POST. It then re-reads the metrics to check that the stored
	 * weight matches, setting error instead of throwing on a mismatch.
	 */
	public void guardarPeso(Peso peso) throws Exception {
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
		Calendar fechaHoy = Calendar.getInstance();
		fechaHoy.add (Calendar.DATE, 1);
		String respuestaPesos = GetPageContent("https://tpapi.trainingpeaks.com/metrics/v2/athletes/" + user.userId + "/timedmetrics/1970-01-01/" + formatoFecha.format(fechaHoy.getTime()));
		
		long idPeso = -1;
		List<ModelsTrainingpeaks.PesoTrainingpeaks> listaPesosTrainingpeaks = gson.fromJson(respuestaPesos, new TypeToken<ArrayList<ModelsTrainingpeaks.PesoTrainingpeaks>>(){}.getType());
		for (int i=listaPesosTrainingpeaks.size()-1; i>=0; i--) {
			ModelsTrainingpeaks.PesoTrainingpeaks pesoTrainingpeaks = listaPesosTrainingpeaks.get(i);
			for (int j=0; j<pesoTrainingpeaks.details.size(); j++) {
				ModelsTrainingpeaks.Detail detail = pesoTrainingpeaks.details.get(j);
				if (detail.type == 9) {
					Calendar fechaPeso = CalendarUtils.getCalendarValue(listaPesosTrainingpeaks.get(i).timeStamp);
					// A match needs the parsed server timestamp to equal the Peso's date to the
					// millisecond.
					if (fechaPeso.getTimeInMillis() == peso.getFecha().getTimeInMillis()) {
						idPeso = listaPesosTrainingpeaks.get(i).id;
						break;
					}
				}
			}
			// idPeso is the found flag, so the outer loop stops once an id above zero is set.
			if (idPeso > 0) break;
		}
		
		// The pattern has no zone or milliseconds, so timestamps are written in the device's
		// default time zone at second resolution.
		SimpleDateFormat formatoFechaPeso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
		
		ModelsTrainingpeaks.PesoTrainingpeaks pesoTrainingpeaksGuardar = new ModelsTrainingpeaks.PesoTrainingpeaks ();
		pesoTrainingpeaksGuardar.athleteId = Long.parseLong(user.userId);
		pesoTrainingpeaksGuardar.timeStamp = formatoFechaPeso.format(peso.getFecha().getTime());
		pesoTrainingpeaksGuardar.details = new ArrayList<ModelsTrainingpeaks.Detail> ();
		// One decimal in the English locale so the separator is always a dot, for example 72340 g
		// gives "72.3". This same string is what the check at the end compares against.
		String peso8s = String.format(Locale.ENGLISH, "%.1f", peso.getGramos()/1000.0);
		pesoTrainingpeaksGuardar.details.add(new ModelsTrainingpeaks.Detail (9,peso8s));
		if (peso.getGrasaPorcentaje() != null) {
			String grasaPorcentaje8s = String.format(Locale.ENGLISH, "%.1f", peso.getGrasaPorcentaje());
			pesoTrainingpeaksGuardar.details.add(new ModelsTrainingpeaks.Detail (2,grasaPorcentaje8s));
		}
		if (peso.getAguaPorcentaje() != null) {
			String aguaPorcentaje8s = String.format(Locale.ENGLISH, "%.1f", peso.getAguaPorcentaje());
			pesoTrainingpeaksGuardar.details.add(new ModelsTrainingpeaks.Detail (56,aguaPorcentaje8s));
		}
		if (peso.getMusculoGramos() != null) {
			// Muscle is stored in grams locally but sent as kilograms with one decimal.
			String musculoGramos8s = String.format(Locale.ENGLISH, "%.1f", peso.getMusculoGramos()/1000.0);
			pesoTrainingpeaksGuardar.details.add(new ModelsTrainingpeaks.Detail (57,musculoGramos8s));
		}
		if (peso.getComentario() != null) {
			pesoTrainingpeaksGuardar.details.add(new ModelsTrainingpeaks.Detail (12,peso.getComentario()));
		}
		if (peso.getBmi() != null) {
			String bmi8s = String.format(Locale.ENGLISH, "%.1f", peso.getBmi());
			pesoTrainingpeaksGuardar.details.add(new ModelsTrainingpeaks.Detail (14,bmi8s));
		}
		if (peso.getBmr() != null) {
			String bmr8s = String.format(Locale.ENGLISH, "%.1f", peso.getBmr());
			pesoTrainingpeaksGuardar.details.add(new ModelsTrainingpeaks.Detail (16,bmr8s));
		}

		// An existing entry is updated in place with its id both in the path and in the body;
		// otherwise a new entry is created.
		if (idPeso > 0) {
			pesoTrainingpeaksGuardar.id = idPeso;
			String json = gson.toJson(pesoTrainingpeaksGuardar);
			sendPut("https://tpapi.trainingpeaks.com/metrics/v1/athletes/" + user.userId + "/timedmetrics/" + idPeso, json);
		}
		else {
			String json = gson.toJson(pesoTrainingpeaksGuardar);
			sendPost("https://tpapi.trainingpeaks.com/metrics/v1/athletes/" + user.userId + "/timedmetrics",json);
		}
		
		//Volver a recuperar los pesos para comprobar que el peso se ha guardado correctamente
		respuestaPesos = GetPageContent("https://tpapi.trainingpeaks.com/metrics/v2/athletes/" + user.userId + "/timedmetrics/1970-01-01/" + formatoFecha.format(fechaHoy.getTime()));
		
		// The metrics are read again from the same range so the value the server actually stored
		// is compared, not the one sent.
		listaPesosTrainingpeaks = gson.fromJson(respuestaPesos, new TypeToken<ArrayList<ModelsTrainingpeaks.PesoTrainingpeaks>>(){}.getType());
		double nuevoPeso = -1;
		for (int i=listaPesosTrainingpeaks.size()-1; i>=0; i--) {
			ModelsTrainingpeaks.PesoTrainingpeaks pesoTrainingpeaks = listaPesosTrainingpeaks.get(i);
			for (int j=0; j<pesoTrainingpeaks.details.size(); j++) {
				ModelsTrainingpeaks.Detail detail = pesoTrainingpeaks.details.get(j);
				// The server timestamp is re-formatted with the same pattern, so the match is on
				// the second-resolution text written above.
				if (detail.type == 9 && formatoFechaPeso.format(CalendarUtils.getCalendarValue(pesoTrainingpeaks.timeStamp).getTime()).equals(pesoTrainingpeaksGuardar.timeStamp)) {
					nuevoPeso = Double.parseDouble(detail.value);
					break;
				}
			}
			// If no entry matches, nuevoPeso stays -1 and the check below fails.
			if (nuevoPeso > 0) break;
		}
		
		// The check compares against the stored weight whose timestamp matches the record just
		// written, within a tolerance of 0.1 kg.
		if (! PesoUtils.sonEquivalentes(Double.parseDouble(peso8s), nuevoPeso, 0.1)) {
			// Only the error field is set, so callers must read it after this call.
			error = ErrorTracker.ERROR_GUARDAR_PESO;
		}
	}
	
	/**
	 * Builds the form fields of the OAuth password grant that iniciarSesion posts.
	 */
	private List<NameValuePair> createLoginParams(String usuario, String password) {
	    List<NameValuePair> resultado = new ArrayList<NameValuePair>();
	    resultado.add(new BasicNameValuePair("grant_type", "password"));
	    resultado.add(new BasicNameValuePair("username", usuario));
	    resultado.add(new BasicNameValuePair("password", password));
	    resultado.add(new BasicNameValuePair("scope", "all"));
	    resultado.add(new BasicNameValuePair("client_id", "CLIENT_ID"));
	    resultado.add(new BasicNameValuePair("client_secret", "CLIENT_SECRET"));

	    return resultado;
	}
	
	/**
	 * Form-encoded POST used only for login; unlike the other senders it sends no bearer token.
	 */
	private String sendPost(String url, List<NameValuePair> parametros) throws Exception {
		HttpPost post = new HttpPost(url);
		post.setHeader("Host","oauth.trainingpeaks.com");

		post.setHeader("User-Agent", USER_AGENT);
		post.setHeader("x-app-version", APP_VERSION);
		
		post.setHeader("Content-Type", "application/x-www-form-urlencoded");
		post.setEntity(new UrlEncodedFormEntity(parametros, "UTF-8"));
		
		HttpResponse response = client.execute(post);
		BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		StringBuilder result = new StringBuilder();
		String line;
		// readLine drops line breaks, so the body is returned as one joined string, which Gson
		// still parses as the same JSON.
		while ((line = rd.readLine()) != null)
			result.append(line);
		
		return result.toString();
	}
	
	/**
	 * JSON POST carrying the bearer token; the response body is returned with line breaks removed,
	 * and callers parse it or search its text.
	 */
	private String sendPost(String url, String json) throws Exception {
		HttpPost post = new HttpPost(url);
		post.setHeader("Host","tpapi.trainingpeaks.com");
		post.setHeader("authorization", "Bearer " + accessToken);
		
		post.setHeader("User-Agent", USER_AGENT);
		post.setHeader("x-app-version", APP_VERSION);
		
		post.setHeader("Content-Type", "application/json; charset=UTF-8");
		post.setEntity(new StringEntity(json, "UTF-8") );
		
		HttpResponse response = client.execute(post);
		BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		StringBuilder result = new StringBuilder();
		String line;
		while ((line = rd.readLine()) != null)
			result.append(line);
		
		return result.toString();
	}
	
	/**
	 * JSON PUT with the bearer token; the response text is ignored.
	 */
	private void sendPut(String url, String json) throws Exception {
		HttpPut put = new HttpPut(url);
		put.setHeader("Host","tpapi.trainingpeaks.com");
		put.setHeader("authorization", "Bearer " + accessToken);
		
		put.setHeader("User-Agent", USER_AGENT);
		put.setHeader("x-app-version", APP_VERSION);
		
        put.setHeader("Content-Type", "application/json; charset=UTF-8");
        put.setEntity(new StringEntity(json, "UTF-8") );
	
		HttpResponse response = client.execute(put);
		BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		// The body is read to the end so the response is fully consumed before the shared client
		// sends its next request.
		while (rd.readLine() != null) {}
	}
	
	/**
	 * Authenticated GET that keeps a newline after each line, unlike the POST senders.
	 */
	private String GetPageContent(String url) throws Exception {
		HttpGet request = new HttpGet(url);
		request.setHeader("User-Agent", USER_AGENT);
		request.setHeader("x-app-version", APP_VERSION);
		request.setHeader("authorization", "Bearer " + accessToken);
		
		HttpResponse response = client.execute(request);

		BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		StringBuilder result = new StringBuilder();
		String line = "";
		while ((line = rd.readLine()) != null)
			result.append(line).append('\n');
		
		return result.toString();
	}
	
	/**
	 * Reads the whole file into an array sized by file.length(), cast to int.
	 */
	private static byte[] loadFileAsBytesArray(File file ) throws Exception {
	 int length = (int) file.length();
	 BufferedInputStream reader = new BufferedInputStream( new FileInputStream(file));
	 byte[] bytes = new byte[length];
	 reader.read(bytes, 0, length);
	 reader.close();
	 return bytes;
	}
	
	public int getDeporte(String codigoTrainingpeaks) {
		Integer codigoDeporte = DeportesTrainingpeaks.deportes.get(codigoTrainingpeaks);
		// Remote codes not found in the map fall back to internal sport 22.
		if (codigoDeporte == null) return 22;
		else return codigoDeporte;
	}

	public String getDeporteInverso(int codigoInterno) {
		String deporteTrainingpeaks = DeportesTrainingpeaks.deportesInverso.get(codigoInterno);
		// Internal codes without a mapping fall back to whatever code the map holds for 22.
		if (deporteTrainingpeaks == null) return DeportesTrainingpeaks.deportesInverso.get(22);
		else return deporteTrainingpeaks;
	}
	
	/**
	 * Copies the TCX line by line into a ".new" sibling and then swaps it in for the original. Any
	 * Activity Sport value other than Running, Biking or Other is replaced by Running, for example
	 * Sport="Swimming" becomes Sport="Running".
	 */
	private void corregirIdTcx (File archivo) throws Exception {
		BufferedReader buffer = new BufferedReader(new FileReader(archivo));
		File archivoNuevo = new File(archivo.getAbsolutePath()+".new");
		FileWriter writer = new FileWriter(archivoNuevo);
		
		String linea;
		while ((linea = buffer.readLine()) != null) {
			if (linea.contains("<Activity Sport=") && ! linea.contains("Running") && ! linea.contains("Biking") && ! linea.contains("Other"))
				linea = linea.replaceFirst("<Activity Sport=\"([^<]+)\">", "<Activity Sport=\"Running\">");
			// Every line is rewritten with a "\n" ending, whatever the original line endings were.
			writer.append(linea).append("\n");
		}
			
		buffer.close();
		writer.close();
		// The original is deleted before the rename so the new file can take its name.
		archivo.delete();
		archivoNuevo.renameTo(archivo);
	}
	
	/**
	 * Edits the server's workout JSON with regular expressions rather than parsing it. Each
	 * pattern needs the key to be preceded by a comma and followed by a comma and a quote, so a
	 * key at the start or end of its object, or a value containing a comma, is left unchanged.
	 */
	private String modificarJsonActividad (String json, Actividad actividad) {
		if (actividad.isSinMapa())
			json = json.replaceAll(",\"startTime\":[^,]*,\"", ",\"startTime\":\"" + CalendarUtils.formatCalendarLocal(actividad.getFechaInicio()) + "\",\"");
		if (actividad.getTitulo() == null || actividad.getTitulo().trim().isEmpty())
			json = json.replaceAll(",\"title\":[^,]*,\"", ",\"title\":\"" + Deportes.listaDeportes[actividad.getDeporte()] + "\",\"");
		else
			json = json.replaceAll(",\"title\":[^,]*,\"", Matcher.quoteReplacement(",\"title\":" + gson.toJson(actividad.getTitulo()) + ",\""));
		if (actividad.getDescripcion() != null && ! actividad.getDescripcion().trim().isEmpty())
			json = json.replaceAll(",\"description\":[^,]*,\"", Matcher.quoteReplacement(",\"description\":" + gson.toJson(actividad.getDescripcion()) + ",\""));
		// The sport is written as a bare value, without quotes.
		json = json.replaceAll(",\"workoutTypeValueId\":[^,]*,\"", ",\"workoutTypeValueId\":" + getDeporteInverso(actividad.getDeporte()) + ",\"");
		// Marking private sets publicSettingValue to 2 and makeWorkoutPublic to false; for a
		// non-private activity the server's values stay.
		if (actividad.isPrivada())
			json = json.replaceAll(",\"publicSettingValue\":[^,]*,\"", ",\"publicSettingValue\":2,\"")
				.replaceAll(",\"makeWorkoutPublic\":[^,]*,\"", ",\"makeWorkoutPublic\":false,\"");
		// Calories and distance are overwritten only when the local value is above zero.
		if (actividad.getCalorias() > 0)
			json = json.replaceAll(",\"calories\":[^,]*,\"", ",\"calories\":" + actividad.getCalorias() + ",\"");
		if (actividad.getDistancia() > 0)
			json = json.replaceAll(",\"distance\":[^,]*,\"", ",\"distance\":" + actividad.getDistancia() + ",\"");
		if (actividad.getTiempoEnMovimiento() != null && actividad.getTiempoEnMovimiento() > 0) {
			// Moving time goes from seconds to hours, for example 5400 s gives 1.5. Average
			// velocity is distance divided by those seconds, for example 10000 over 3600 is about
			// 2.78 per second.
			json = json.replaceAll(",\"totalTime\":[^,]*,\"", ",\"totalTime\":" + actividad.getTiempoEnMovimiento()/3600.0 + ",\"");
			json = json.replaceAll(",\"velocityAverage\":[^,]*,\"", ",\"velocityAverage\":" + actividad.getDistancia()/actividad.getTiempoEnMovimiento() + ",\"");
		}
		return json;
	}
	
	/**
	 * Splits the samples into parallel time and value lists per channel and hands them with the
	 * totals to GeneradorTcx, which writes the file. The channel name for each value comes from
	 * channelSet at the same index.
	 */
	private void rellenarArrays(ModelsTrainingpeaks.DatosActividadTrainingpeaks datos, Actividad actividad, File archivoCompleto ) throws Exception {
		ArrayList<Double> tiemposLongitud = new ArrayList<Double> ();
		ArrayList<Double> tiemposLatitud = new ArrayList<Double> ();
		ArrayList<Double> tiemposAltitud = new ArrayList<Double> ();
		ArrayList<Double> tiemposVelocidad = new ArrayList<Double> ();
		ArrayList<Double> tiemposDistancia = new ArrayList<Double> ();
		ArrayList<Double> tiemposPulso = new ArrayList<Double> ();
		ArrayList<Double> tiemposCadencia = new ArrayList<Double> ();
		ArrayList<Double> tiemposPotencia = new ArrayList<Double> ();

		ArrayList<Double> longitudes = new ArrayList<Double> ();
		ArrayList<Double> latitudes = new ArrayList<Double> ();
		ArrayList<Double> altitudes = new ArrayList<Double> ();
		ArrayList<Double> velocidades = new ArrayList<Double> ();
		ArrayList<Double> distancias = new ArrayList<Double> ();
		ArrayList<Double> pulsos = new ArrayList<Double> ();
		ArrayList<Double> cadencias = new ArrayList<Double> ();
		ArrayList<Double> potencias = new ArrayList<Double> ();
		
		// When any part of the sample list is missing, the TCX is still written, with empty
		// channel arrays and only the totals.
		if (datos.workoutSampleList != null && datos.workoutSampleList.channelSet != null && datos.workoutSampleList.samples!= null) {
			double milisegundosInicio = actividad.getFechaInicio().getTimeInMillis();
			for (int i=0; i<datos.workoutSampleList.samples.size(); i++) {
				ModelsTrainingpeaks.Sample sample = datos.workoutSampleList.samples.get(i);
				// Sample offsets are added to the activity start to get absolute times, for
				// example a start of 1,000,000 ms and an offset of 5000 give 1,005,000.
				double milisegundos = sample.ms + milisegundosInicio;
				// A sample with no values is skipped entirely.
				if (sample.values == null) continue;
				for (int j=0; j<sample.values.size(); j++) {
					Double valor = sample.values.get(j);
					// Values at indexes beyond channelSet have no channel name and are dropped.
					if (datos.workoutSampleList.channelSet.size() > j) {
						String tipo = datos.workoutSampleList.channelSet.get(j);
						if (tipo.equals("positionLong")) {
							tiemposLongitud.add(milisegundos);
							longitudes.add(valor);
						}
						if (tipo.equals("positionLat")) {
							tiemposLatitud.add(milisegundos);
							latitudes.add(valor);
						}
						if (tipo.equals("elevation")) {
							tiemposAltitud.add(milisegundos);
							altitudes.add(valor);
						}
						if (tipo.equals("speed")) {
							tiemposVelocidad.add(milisegundos);
							velocidades.add(valor);
						}
						if (tipo.equals("distance")) {
							tiemposDistancia.add(milisegundos);
							distancias.add(valor);
						}
						if (tipo.equals("heartRate")) {
							tiemposPulso.add(milisegundos);
							pulsos.add(valor);
						}
						if (tipo.equals("cadence")) {
							tiemposCadencia.add(milisegundos);
							cadencias.add(valor);
						}
						if (tipo.equals("power")) {
							tiemposPotencia.add(milisegundos);
							potencias.add(valor);
						}
					}
				}
			}
		}
		
		GeneradorTcx generador = new GeneradorTcx();
		
		// Each channel's times and values come from the same loop step, so every pair of arrays
		// has matching length and order.
		generador.tiemposLongitudes = TrackerUtils.listToArray(tiemposLongitud);
		generador.tiemposLatitudes = TrackerUtils.listToArray(tiemposLatitud);
		generador.tiemposAltitudes = TrackerUtils.listToArray(tiemposAltitud);
		generador.tiemposSpeeds = TrackerUtils.listToArray(tiemposVelocidad);
		generador.tiemposDistances = TrackerUtils.listToArray(tiemposDistancia);
		generador.tiemposHeartRates = TrackerUtils.listToArray(tiemposPulso);
		generador.tiemposCadences = TrackerUtils.listToArray(tiemposCadencia);
		generador.tiemposPowers = TrackerUtils.listToArray(tiemposPotencia);;
		
		generador.longitudes = TrackerUtils.listToArray(longitudes);
		generador.latitudes = TrackerUtils.listToArray(latitudes);
		generador.altitudes = TrackerUtils.listToArray(altitudes);
		generador.speeds = TrackerUtils.listToArray(velocidades);
		generador.distances = TrackerUtils.listToArray(distancias);
		generador.heartRates = TrackerUtils.listToArray(pulsos);
		generador.cadences = TrackerUtils.listToArray(cadencias);
		generador.powers = TrackerUtils.listToArray(potencias);
		
		generador.startTime = actividad.getFechaInicio();
		generador.calories = datos.totalStats.calories;
		generador.distance = datos.totalStats.distance;
		// Elapsed time comes in milliseconds and becomes seconds, for example 3,600,000 gives
		// 3600.0; when it is null the duration is left unset.
		if (datos.totalStats.elapsedTime != null) generador.duration = datos.totalStats.elapsedTime/1000.0;
		generador.avgHeartRate = datos.totalStats.averageHeartRate;
		generador.maxHeartRate = datos.totalStats.maximumHeartRate;
		generador.maxSpeed = datos.totalStats.maximumSpeed;
	
		generador.generateTcx(archivoCompleto);
	}
}
