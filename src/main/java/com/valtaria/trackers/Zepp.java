/*
 * Connects the tracker to an OAuth2 account using PKCE and calls its web API with a bearer token.
 * autorizar reuses stored tokens or opens the authorization page in a custom tab. The redirect
 * comes back as an OauthEvento through EventBus, which is why init registers the instance.
 * urlAutorizacion then exchanges the code and loads the profile name. Every API helper sends the
 * access token, refreshes it once on a 401 and retries. Downloaded TCX lines have their timestamps
 * rewritten before they are written to disk.
 */
package com.valtaria.trackers;

import android.net.Uri;

import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.OauthEvento;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.deportes.DeportesFitbit;
import com.valtaria.trackers.models.ModelsFitbit;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.OauthUtils;
import com.valtaria.utils.PkceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Zepp extends Tracker {
	/**
	 * Sent as the apptoken header on every getApi call; it starts empty and nothing in this class
	 * assigns it.
	 */
	String token = "";
	private final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
	private final static SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

	static {
		// Only sdf is switched to UTC, so dates written by tratarArchivo are UTC dates; sdfTime
		// keeps the device's default time zone.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	private final static String BASE_OAUTH_URL = "https://www.fitbit.com/oauth2/authorize";
	private static final String RESPONSE_TYPE = "code";
	private static final String CLIENT_ID = "YOUR_CLIENT_ID";
	private static final String REDIRECT_URI = "https://app.example/redirect/fitbit/";
	/**
	 * Seven space-separated scopes; autorizarCode rejects a grant that lists fewer than seven.
	 */
	private static final String SCOPE = "activity cardio_fitness heartrate location profile settings weight";
	/**
	 * Set by generarOauthUrl and read later by postAccessToken, so the token exchange must come
	 * after a URL has been generated on this same instance.
	 */
	private String codeVerifier;
	/**
	 * Set by prepararDatosParaReautorizacion so that the next autorizar call goes through the
	 * browser flow; autorizar clears it again.
	 */
	private boolean forzado = false;
	/**
	 * True only between launching the custom tab and handling one redirect, so stray or repeated
	 * redirects are ignored.
	 */
	private boolean autenticando = false;

	@Override
	public void init() {
		super.init();
		try {
			// Registration lets onOauthEvento receive the redirect; exceptions from registering
			// are ignored.
			EventBus.getDefault().register(this);
		}
		catch (Exception ignored) {
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		try {
			EventBus.getDefault().unregister(this);
		}
		catch (Exception ignored) {
		}
	}

	@Override
	public void autorizar(AutorizacionTrackerCallback autorizacionTrackerCallback) {
		super.autorizar(autorizacionTrackerCallback);
		// Fast path: when both encrypted tokens and a user name are stored and no re-authorization
		// is forced, the callback succeeds without any network call.
		if ((getAccessTokenCifrado() != null) && (getRefreshTokenCifrado() != null) && (usuario != null) && !forzado) {
			autorizacionTrackerCallback.exitoAutorizacion(usuario);
		}
		else {
			// If the context is not a BaseActivity, no tab is opened and the callback is never
			// called from here.
			if (contexto instanceof BaseActivity) {
				BaseActivity context = (BaseActivity) contexto;
				autenticando = true;
				OauthUtils.launchCustomTabsIntent(context, generarOauthUrl(), getId());
			}
		}
		forzado = false;
	}

	public void urlAutorizacion(Uri uri) {
		//Para recibir autorizacion solo deberia estar en este estado
		if (autenticando) {
			if (uri != null) {
				if (uri.getQueryParameter("code") != null) {
					String code = uri.getQueryParameter("code");

					if (code != null) {
						autorizarCode(code);
					}
					else {
						autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
					}
				}
				else {
					autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
				}
			}
			else {
				// A null URI gets a different error text from OauthUtils than a URI that lacks a
				// code.
				autorizacionTrackerCallback.errorAutorizacion(OauthUtils.getErrorAutorizacionTexto(contexto, getNombreTracker()));
			}
			autenticando = false;
		}
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onOauthEvento(OauthEvento oauthEvento) {
		// ThreadMode.BACKGROUND keeps delivery off the main thread, which matters because
		// autorizarCode makes blocking network calls.
		urlAutorizacion(oauthEvento.getUri());
	}

	private void autorizarCode(String code) {
		try {
			String response = postAccessToken(code);
			// The token response is parsed whatever its HTTP status; an error body just leaves
			// access_token or refresh_token null and falls through to the error path.
			ModelsFitbit.Auth auth = gson.fromJson(response, ModelsFitbit.Auth.class);

			//Scopes
			if ((auth.scope != null) && (auth.scope.split(" ").length < 7)) {
				autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_scopes_incompletos, getNombreTracker()));
				return;
			}

			if ((auth.access_token != null) && (auth.refresh_token != null)) {
				setAccessTokenDescifrado(auth.access_token);
				setRefreshTokenDescifrado(auth.refresh_token);
				// Clears any stored password, since this account uses tokens only.
				setPasswordCifrado("");

				response = getApi("https://api.fitbit.com/1/user/-/profile.json");
				ModelsFitbit.Profile profile = gson.fromJson(response, ModelsFitbit.Profile.class);
				// The profile call goes through getApi, so a 401 here triggers one refresh and
				// retry.
				usuario = profile.user.fullName;

				if (usuario != null) {
					autorizacionTrackerCallback.exitoAutorizacion(usuario);
					return;
				}
			}
			else {
				escribirExcepciones(response);
			}
		}
		catch (Exception e) {
			escribirExcepciones(e);
		}

		// Reached after any exception, missing tokens or a null user name, so every failed attempt
		// reports the same generic error.
		autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
	}

	@Override
	public void prepararDatosParaReautorizacion() {
		setAccessTokenCifrado(null);
		setRefreshTokenCifrado(null);
		setUsuario(null);
		// Tokens and user are already cleared, and the flag also forces the browser flow on the
		// next autorizar.
		forzado = true;
	}

	@Override
	public void iniciarSesion() throws Exception {
		// The response is discarded; the call checks that the token works and, on a 401, refreshes
		// it. Failures other than a 401 are only logged by getApi.
		getApi("https://api-mifit-de2.huami.com/v1/sport/run/history.json");
		// A format pattern with one %s slot for an activity identifier.
		urlActividades = "https://www.fitbit.com/activities/exercise/%s";
	}

	@Override
	public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar inicio, Calendar fin) throws Exception {
		ArrayList<Actividad> actividades = new ArrayList<>();

		// Sort then reverse yields descending natural order of Actividad; on an empty list both
		// are no-ops.
		Collections.sort(actividades);
		Collections.reverse(actividades);
		return actividades;
	}

	@Override
	public void bajarActividad(Actividad actividad) throws Exception {
	}

	@Override
	public Actividad subirActividad(Actividad actividad) throws Exception {
		// Round-trips the sport through name and code, so a code with no name falls back to the
		// name for 22 before being mapped back.
		int deporte = getDeporte(getDeporteInverso(actividad.getDeporte()));
		// Builds the result locally from the source activity's start, calories, duration and
		// distance; no request is sent here.
		Actividad actividadSubida = new Actividad(-1, this, null, deporte, actividad.getFechaInicio(), null, true, true, "tcx", null, null);
		actividadSubida.setCalorias(actividad.getCalorias());
		actividadSubida.setDuracion(actividad.getDuracion());
		actividadSubida.setDistancia(actividad.getDistancia());
		actividadSubida.setPrivada(false);
		return actividadSubida;
	}

	@Override
	public Peso obtenerPeso() throws Exception {
		// Returns the inherited peso field unchanged.
		return peso;
	}

	@Override
	public void guardarPeso(Peso peso) throws Exception {
	}

	@Override
	public void cerrarSesion() throws Exception {

	}


	private String generarOauthUrl() {
		try {
			codeVerifier = PkceUtils.generateCodeVerifier();
			String codeChallenge = PkceUtils.generateCodeChallenge(codeVerifier);

			// The state parameter is another random value from the same generator as the verifier.
			String state = PkceUtils.generateCodeVerifier();

			HttpUrl parsedUrl = HttpUrl.parse(BASE_OAUTH_URL);
			HttpUrl.Builder urlBuilder = Objects.requireNonNull(parsedUrl).newBuilder();
			urlBuilder.addQueryParameter("response_type", RESPONSE_TYPE);
			urlBuilder.addQueryParameter("scope", SCOPE);
			urlBuilder.addQueryParameter("client_id", CLIENT_ID);
			urlBuilder.addQueryParameter("redirect_uri", REDIRECT_URI);
			urlBuilder.addQueryParameter("code_challenge", codeChallenge);
			urlBuilder.addQueryParameter("code_challenge_method", "S256");
			urlBuilder.addQueryParameter("state", state);
			return urlBuilder.build().toString();
		}
		catch (Exception ignored) {
		}
		// Any failure while building the URL yields null, which is passed to
		// launchCustomTabsIntent as is.
		return null;

	}


	//AUTH
	private String postAccessToken(String code) throws Exception {
		FormBody formBody = new FormBody.Builder()
				.add("client_id", Zepp.CLIENT_ID)
				.add("redirect_uri", Zepp.REDIRECT_URI)
				.add("code", code)
				.add("code_verifier", codeVerifier)
				.add("grant_type", "authorization_code")
				.build();

		Request request = new Request.Builder()
				.url("https://api.fitbit.com/oauth2/token")
				.post(formBody)
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.build();
		// Blocks on the call; a null body throws NullPointerException, which autorizarCode
		// catches.
		return Objects.requireNonNull(okHttpClient.newCall(request).execute().body()).string();
	}

	private boolean estaTokenCaducado(Response response) throws Exception {
		// On a 401 the body is read and logged, the token is refreshed and true tells the caller
		// to retry. For any other status the body is left unread for the caller.
		if (response.code() == 401) {
			String body = Objects.requireNonNull(response.body()).string();
			escribirExcepciones(body);
			refreshToken();
			return true;
		}
		return false;
	}

	private void refreshToken() throws Exception {
		String response = postRefreshToken();
		ModelsFitbit.Auth auth = gson.fromJson(response, ModelsFitbit.Auth.class);

		// If the refresh response lacks either token, the stored tokens stay as they were, so the
		// caller's single retry is likely to fail as well.
		if ((auth.access_token != null) && (auth.refresh_token != null)) {
			setAccessTokenDescifrado(auth.access_token);
			setRefreshTokenDescifrado(auth.refresh_token);
		}
	}

	private String postRefreshToken() throws Exception {
		FormBody formBody = new FormBody.Builder()
				.add("client_id", CLIENT_ID)
				.add("grant_type", "refresh_token")
				.add("refresh_token", getRefreshTokenDescifrado())
				.build();

		Request request = new Request.Builder()
				.url("https://api.fitbit.com/oauth2/token")
				.post(formBody)
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.build();
		return Objects.requireNonNull(okHttpClient.newCall(request).execute().body()).string();
	}


	//API
	private String getApi(String url) throws Exception {
		return getApi(url, false);
	}

	private String getApi(String url, boolean repeat) throws Exception {
		Request request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + getAccessTokenDescifrado()).addHeader("apptoken", token).addHeader("appPlatform", "com.xiaomi.hm.health").addHeader("appname", "com.huami.webapp").addHeader("source", "api-mifit-de2.huami").build();
		Response response = okHttpClient.newCall(request).execute();

		// The repeat flag caps the work at one refresh and two requests per call; the retry's 401
		// body is returned and logged like any status of 300 or more.
		if (!repeat && estaTokenCaducado(response)) {
			return getApi(url, true);
		}
		else {
			String body = Objects.requireNonNull(response.body()).string();
			// Error statuses are logged but still returned as the body, so callers must handle
			// error JSON themselves.
			if (response.code() >= 300) {
				escribirExcepciones(body);
			}
			return body;
		}
	}

	private String postApi(String url, FormBody formBody) throws Exception {
		return postApi(url, formBody, false);
	}

	/**
	 * Same single retry after a refresh as getApi, but without the extra app headers and with a
	 * form body.
	 */
	private String postApi(String url, FormBody formBody, boolean repeat) throws Exception {
		Request request = new Request.Builder().url(url).post(formBody).addHeader("Authorization", "Bearer " + getAccessTokenDescifrado()).addHeader("Content-Type", "application/x-www-form-urlencoded").build();
		Response response = okHttpClient.newCall(request).execute();

		if (!repeat && estaTokenCaducado(response)) {
			return postApi(url, formBody, true);
		}
		else {
			String body = Objects.requireNonNull(response.body()).string();
			if (response.code() >= 300) {
				escribirExcepciones(body);
			}
			return body;
		}
	}

	private void getApiArchivo(String url, File archivo) throws Exception {
		getApiArchivo(url, archivo, false);
	}

	private void getApiArchivo(String url, File archivo, boolean repeat) throws Exception {
		Request request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + getAccessTokenDescifrado()).build();
		Response response = okHttpClient.newCall(request).execute();

		if (!repeat && estaTokenCaducado(response)) {
			getApiArchivo(url, archivo, true);
		}
		else {
			// The body is read line by line and the file is overwritten, not appended to.
			BufferedReader br = new BufferedReader(new InputStreamReader(response.body().byteStream()));
			FileWriter fw = new FileWriter(archivo, false);
			tratarArchivo(br, fw);
			br.close();
			fw.close();
		}
	}

	private void tratarArchivo(BufferedReader br, FileWriter fw) throws IOException {
		String linea;

		while ((linea = br.readLine()) != null) {
			// Each line is checked for Lap StartTime, then Id, then Time, and at most one of them
			// is rewritten. The closing marker is expected on the same line, after the value.
			int i = linea.indexOf("<Lap StartTime=\"");
			if (i >= 0) {
				int j = linea.indexOf("\">");
				// Offset 16 is the length of the opening Lap StartTime marker, so cadena is the
				// text up to the first closing quote and bracket.
				String cadena = linea.substring(i + 16, j);
				Calendar c = CalendarUtils.getCalendarValue(cadena);
				// replace swaps every occurrence of cadena in the line for the UTC date in
				// yyyy-MM-dd form produced by sdf.
				linea = linea.replace(cadena, sdf.format(c.getTime()));
			}
			else {
				i = linea.indexOf("<Id>");
				if (i >= 0) {
					int j = linea.indexOf("</Id>");
					// Offset 4 skips the Id opening tag.
					String cadena = linea.substring(i + 4, j);
					Calendar c = CalendarUtils.getCalendarValue(cadena);
					linea = linea.replace(cadena, sdf.format(c.getTime()));
				}
				else {
					i = linea.indexOf("<Time>");
					if (i >= 0) {
						int j = linea.indexOf("</Time>");
						// Offset 6 skips the Time opening tag; example: Time tags around
						// 2020-05-01T23:30:00Z become Time tags around the UTC date 2020-05-01 in
						// yyyy-MM-dd form, if CalendarUtils parses that text as that instant.
						String cadena = linea.substring(i + 6, j);
						Calendar c = CalendarUtils.getCalendarValue(cadena);
						linea = linea.replace(cadena, sdf.format(c.getTime()));
					}
				}
			}
			// Lines are rejoined with a newline whatever line ending the source used.
			fw.append(linea).append("\n");
		}
	}

	@Override
	public int getDeporte(String deporte) {
		Integer valor = DeportesFitbit.deportes.get(deporte);
		// Unknown sport names map to code 22.
		return valor == null ? 22 : valor;
	}

	@Override
	public String getDeporteInverso(int deporte) {
		String valor = DeportesFitbit.deportesInverso.get(deporte);
		// Unknown codes map to whatever name code 22 has, which is null if 22 itself has no entry.
		return valor == null ? DeportesFitbit.deportesInverso.get(22) : valor;
	}
}
