/*
 * Connects the app to a Fitbit account through an OAuth authorization-code flow with PKCE, then
 * reads and writes activities and weight through the Fitbit web API. autorizar opens the login
 * page in a custom tab, and the redirect comes back as an OauthEvento on EventBus. urlAutorizacion
 * checks that redirect, and autorizarCode trades the code for tokens using the verifier that
 * generarOauthUrl stored. All API traffic goes through getApi, postApi and getApiArchivo: on a 401
 * they refresh the tokens once and repeat the request. Downloaded TCX files have their timestamps
 * rewritten by tratarArchivo, and GPX is produced by converting that TCX.
 */
package com.valtaria.trackers;

import android.net.Uri;

import com.google.android.gms.common.util.CollectionUtils;
import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.OauthEvento;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.DeportesFitbit;
import com.valtaria.trackers.models.ModelsFitbit;
import com.valtaria.utils.ActividadUtils;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.OauthUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.PkceUtils;
import com.valtaria.utils.TcxUtils;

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

public class Fitbit extends Tracker {

	private static final String BASE_OAUTH_URL = "https://www.fitbit.com/oauth2/authorize";
	private static final String RESPONSE_TYPE = "code";
	private static final String SCOPE = "activity cardio_fitness heartrate location profile settings weight";
	private static final String CLIENT_ID = "YOUR_FITBIT_CLIENT_ID";
	private static final String REDIRECT_URI = "https://app.example/redirect/fitbit/";
	/**
	 * Formats the beforeDate query value in UTC (set in the static block), while sdfFechaLocal and
	 * sdfTime keep the device time zone for the local date and time of weight entries.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
	private static final SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
	private static final SimpleDateFormat sdfFechaLocal = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

	/**
	 * Written by generarOauthUrl and read by postAccessToken, so the URL must be built before the
	 * code exchange; a second generarOauthUrl call replaces it.
	 */
	private String codeVerifier;
	private String oauthState;

	/**
	 * Set by prepararDatosParaReautorizacion so the next autorizar opens the login page even if
	 * credentials are present; autorizar clears it on every call.
	 */
	private boolean forzado = false;
	/**
	 * True only while a login page opened by autorizar is waiting for its redirect, so redirect
	 * events outside that window are ignored.
	 */
	private boolean autenticando = false;

	static {
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	@Override
	public void init() {
		super.init();
		try {
			// Registers for OauthEvento so the browser redirect reaches onOauthEvento.
			EventBus.getDefault().register(this);
		} catch (Exception e) {

		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		try {
			EventBus.getDefault().unregister(this);
		} catch (Exception e) {

		}
	}

	@Override
	public void autorizar(AutorizacionTrackerCallback autorizacionTrackerCallback) {
		super.autorizar(autorizacionTrackerCallback);
		// Stored tokens plus a known user name count as already authorized, so no browser round
		// trip happens unless a reauthorization was forced.
		if (getAccessTokenCifrado() != null && getRefreshTokenCifrado() != null && usuario != null && !forzado) {
			autorizacionTrackerCallback.exitoAutorizacion(usuario);
		} else {
			// Only a BaseActivity context can launch the custom tab; with any other context
			// nothing is opened and the callback is not invoked here.
			if (contexto instanceof BaseActivity) {
				BaseActivity baseActivity = (BaseActivity) this.contexto;
				autenticando = true;
				OauthUtils.launchCustomTabsIntent(baseActivity, generarOauthUrl(), getId());
			}
		}
		// Reset on both paths so a forced reauthorization applies to one call only.
		forzado = false;
	}

	public void urlAutorizacion(Uri uri) {
		// Drops redirects that arrive when no login started by autorizar is pending.
		if(!autenticando) return;
		if (uri == null) {
			autorizacionTrackerCallback.errorAutorizacion(OauthUtils.getErrorAutorizacionTexto(contexto, getNombreTracker()));
		} else if (uri.getQueryParameter("code") != null) {
			String code = uri.getQueryParameter("code");
			String stateRecibido = uri.getQueryParameter("state");
			// The returned state must equal the one placed in the authorization URL; a missing or
			// different value is reported as an authorization error and the code is not exchanged.
			if (code != null && oauthState != null && oauthState.equals(stateRecibido)) {
				autorizarCode(code);
			} else {
				autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
			}
		} else {
			autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
		}
		// Clearing the state and the flag after any outcome means a repeated redirect with the
		// same state is ignored.
		oauthState = null;
		autenticando = false;
	}

	/**
	 * BACKGROUND delivery keeps the token exchange and profile request in autorizarCode off the
	 * main thread.
	 */
	@SuppressWarnings("unused")
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onOauthEvento(OauthEvento evento) {
		urlAutorizacion(evento.getUri());
	}

	private void autorizarCode(String code) {
		try {
			String respuesta = postAccessToken(code);
			ModelsFitbit.Auth auth = gson.fromJson(respuesta, ModelsFitbit.Auth.class);
			if (auth.scope != null) {
				String[] scopes = auth.scope.split(" ");
				// SCOPE requests seven space-separated scopes, so a granted list with fewer than
				// seven means the user unticked some permissions in the consent page.
				if (scopes.length < 7) {
					autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_scopes_incompletos, getNombreTracker()));
					return;
				}
			}
			if (auth.access_token != null && auth.refresh_token != null) {
				setAccessTokenDescifrado(auth.access_token);
				setRefreshTokenDescifrado(auth.refresh_token);
				// The account is token-based, so the stored password is set to an empty string.
				setPasswordCifrado("");
				// The profile request both confirms the new access token works and supplies the
				// display name passed to exitoAutorizacion.
				String json = getApi("https://api.fitbit.com/1/user/-/profile.json");
				ModelsFitbit.Profile profileResponse = gson.fromJson(json, ModelsFitbit.Profile.class);
				usuario = profileResponse.user.fullName;
				if (usuario != null) {
					autorizacionTrackerCallback.exitoAutorizacion(usuario);
					return;
				}
			} else {
				escribirExcepciones(respuesta);
			}
		} catch (Exception e) {
			escribirExcepciones(e);
		}
		// Reached on an exception, on a token response lacking either token, or on a profile
		// without a full name.
		autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
	}

	@Override
	public void prepararDatosParaReautorizacion() {
		// Dropping both tokens and the user and setting forzado makes the next autorizar go
		// through the browser login.
		setAccessTokenCifrado(null);
		setRefreshTokenCifrado(null);
		setUsuario(null);
		forzado = true;
	}

	@Override
	public void iniciarSesion() throws Exception {
		if (getAccessTokenCifrado() == null) {
			error = ErrorTracker.ERROR_SIN_AUTORIZACION;
			return;
		}
		String json = getApi("https://api.fitbit.com/1/user/-/profile.json");
		ModelsFitbit.Profile profileResponse = gson.fromJson(json, ModelsFitbit.Profile.class);
		// getApi has already tried one token refresh on a 401, so an expired or invalid token
		// reported here means the refresh did not help and the user must authorize again.
		if (!CollectionUtils.isEmpty(profileResponse.errors)) {
			if ("expired_token".equals(profileResponse.errors.get(0).errorType) || "invalid_token".equals(profileResponse.errors.get(0).errorType)) {
				escribirExcepciones(json);
				error = ErrorTracker.ERROR_AUTORIZACION_EXPIRADA;
				return;
			}
		}
		usuario = profileResponse.user.fullName;
		if (escenario == ESCENARIO_IMPORTACION) {
			// Integer.MAX_VALUE makes obtenerActividades keep paging until the API returns an
			// empty page.
			actividades = obtenerActividades(Integer.MAX_VALUE, "tcx", null, null);
		}
		urlActividades = "https://www.fitbit.com/activities/exercise/%s";
	}

	@Override
	public ArrayList<Actividad> obtenerActividades(int cantidadActividades, String tipoArchivo, Calendar fechaInicio, Calendar fechaFin) throws Exception {
		ArrayList<Actividad> actividades = new ArrayList<>();
		int offset = 0;
		ModelsFitbit.ActividadesFitbit actividadesFitbitResponse;
		do {
			// Pages of 100 newest-first entries; a beforeDate far in the future covers every
			// logged activity.
			String json = getApi("https://api.fitbit.com/1.2/user/-/activities/list.json?beforeDate=4001-01-01&limit=100&offset=" + offset + "&sort=desc");
			actividadesFitbitResponse = gson.fromJson(json, ModelsFitbit.ActividadesFitbit.class);
			for (int i = 0; i < actividadesFitbitResponse.activities.size(); i++) {
				ModelsFitbit.Activities actividadRespuesta = actividadesFitbitResponse.activities.get(i);
				// Entries without a start time are skipped and do not count toward
				// cantidadActividades.
				if (actividadRespuesta.startTime != null) {
					Calendar fecha = CalendarUtils.getCalendarValue(actividadRespuesta.startTime);
					int deporte = getDeporte("" + actividadRespuesta.activityTypeId);
					String titulo = actividadRespuesta.activityName != null && !actividadRespuesta.activityName.trim().isEmpty() ? actividadRespuesta.activityName : null;
					// The Fitbit logId becomes the tracker id; an entry without GPS is passed with
					// the flag set, per the negated hasGps.
					Actividad actividad = new Actividad(-1, this, "" + actividadRespuesta.logId, deporte, fecha, null, false, !actividadRespuesta.hasGps, tipoArchivo, titulo, null);
					if (actividadRespuesta.calories > 0) {
						actividad.setCalorias(actividadRespuesta.calories);
					}
					// The API gives durations in milliseconds; for example 1,800,000 becomes 1800
					// seconds. Moving time falls back to the full duration when activeDuration is
					// absent.
					actividad.setDuracion((int) actividadRespuesta.duration / 1000);
					if (actividadRespuesta.activeDuration != null) {
						actividad.setTiempoEnMovimiento(actividadRespuesta.activeDuration.intValue() / 1000);
					} else {
						actividad.setTiempoEnMovimiento((int) actividadRespuesta.duration / 1000);
					}
					// Distances are stored in metres: 5 Kilometer becomes 5000.0, Meter is kept as
					// is, and any other unit is taken as miles, so 3.1 becomes about 4988.98.
					if ("Kilometer".equals(actividadRespuesta.distanceUnit)) {
						actividad.setDistancia(actividadRespuesta.distance * 1000.0);
					} else if ("Meter".equals(actividadRespuesta.distanceUnit)) {
						actividad.setDistancia(actividadRespuesta.distance);
					} else {
						actividad.setDistancia(actividadRespuesta.distance * 1609.347);
					}
					actividades.add(actividad);
				}
			}
			offset += 100;
		} while (!actividadesFitbitResponse.activities.isEmpty() && actividades.size() < cantidadActividades);
		// Sorting by the natural order of Actividad and then reversing returns the list in the
		// opposite of that order.
		Collections.sort(actividades);
		Collections.reverse(actividades);
		return actividades;
	}

	@Override
	public void bajarActividad(Actividad actividad) throws Exception {
		File archivoActividad = actividad.getArchivoActividad();
		try {
			if (actividad.getTipoArchivo().equals("tcx")) {
				getApiArchivo("https://api.fitbit.com/1.1/user/-/activities/" + actividad.getIdTracker() + ".tcx", archivoActividad);

			} else if (actividad.getTipoArchivo().equals("gpx")) {
				// GPX is not requested from the API: the TCX goes to a temporary aux.tcx beside
				// the target file, is converted, then deleted.
				File file = new File(archivoActividad.getParent(), "aux.tcx");
				getApiArchivo("https://api.fitbit.com/1.1/user/-/activities/" + actividad.getIdTracker() + ".tcx", file);
				new TcxAGpx().generateGpx(file, archivoActividad);
				file.delete();
			}
			ActividadUtils.leerPropiedadesDesdeArchivo(actividad.actualizarActividad(false), actividad);
		} catch (Exception e) {
			// Any failure in download, conversion or reading properties falls back to a file
			// without GPS for this activity.
			TcxUtils.crearArchivoSinGPS(actividad);
		}
	}

	@Override
	public Actividad subirActividad(Actividad actividad) throws Exception {
		String deporteFitbit = getDeporteInverso(actividad.getDeporte());
		// The uploaded duration is the moving time when present, otherwise the total duration,
		// sent in milliseconds.
		int tiempoEnMovimiento = actividad.getTiempoEnMovimiento() == null ? actividad.getDuracion() : actividad.getTiempoEnMovimiento();
		FormBody.Builder bodyBulder = new FormBody.Builder()
				.add("activityTypeId", getDeporteInverso(actividad.getDeporte()))
				.add("manualCalories", actividad.getCalorias() + "")
				.add("startTime", CalendarUtils.formatCalendarWithTimezone(actividad.getFechaInicio()))
				.add("duration", (tiempoEnMovimiento * 1000) + "");
		if (actividad.getDistancia() > 0) {
			// Sent in kilometres, so 12500 metres becomes "12.5"; a zero distance is left out of
			// the first request.
			bodyBulder.add("manualDistance", (actividad.getDistancia() / 1000.0) + "");
		}
		String respuesta = postApi("https://api.fitbit.com/1.1/user/-/activities.json", bodyBulder.build());
		// When the sport needs a distance and the activity has none, the request is repeated with
		// a tiny non-zero distance added to the same builder.
		if (actividad.getDistancia() == 0 && respuesta != null && respuesta.contains("Distance is required")) {
			// Caso actividades sin distancia reportada
			bodyBulder.add("manualDistance", "0.000001");
			respuesta = postApi("https://api.fitbit.com/1.1/user/-/activities.json", bodyBulder.build());
		}
		ModelsFitbit.ActividadFitbit actividadFitbitResponse = gson.fromJson(respuesta, ModelsFitbit.ActividadFitbit.class);
		if (actividadFitbitResponse != null && actividadFitbitResponse.activityLog != null) {
			String id = "" + actividadFitbitResponse.activityLog.logId;
			String titulo = actividadFitbitResponse.activityLog.activityName;
			// A returned logId that matches an already listed activity means the upload landed on
			// an existing entry, so the result is reported as a duplicate.
			for (int i = 0; i < actividades.size(); i++) {
				if (actividades.get(i).getIdTracker().equals(id)) {
					error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
					return null;
				}
			}
			int deporte = getDeporte(deporteFitbit);
			Actividad actividadSubida = new Actividad(-1, this, id, deporte, actividad.getFechaInicio(), null, true, true, "tcx", titulo, null);
			actividadSubida.setCalorias(actividad.getCalorias());
			actividadSubida.setDuracion(actividad.getDuracion());
			actividadSubida.setDistancia(actividad.getDistancia());
			actividadSubida.setPrivada(false);
			return actividadSubida;
		} else {
			escribirExcepciones(respuesta);
		}
		return null;
	}

	@Override
	public Peso obtenerPeso() throws Exception {
		Calendar fecha = Calendar.getInstance();
		// beforeDate is tomorrow in UTC so entries logged today are included in the newest-first
		// list.
		fecha.add(Calendar.DAY_OF_MONTH, +1);
		String json = getApi("https://api.fitbit.com/1.1/user/-/body/log/weight/list.json?limit=20&offset=0&sort=desc&beforeDate=" + sdf.format(fecha.getTime()));
		ModelsFitbit.PesoFitbit response = gson.fromJson(json, ModelsFitbit.PesoFitbit.class);
		// The newest entry is used; an empty weight list throws IndexOutOfBoundsException.
		ModelsFitbit.Weight weight = response.weight.get(0);
		// Kilograms to grams, rounded: 72.45 kg becomes 72450.
		int peso = (int) Math.round(weight.weight * 1000);
		Calendar fechaMedicion = Calendar.getInstance();
		// The logId is read as epoch milliseconds and shifted by the device's time zone offset at
		// that instant to get the measurement time.
		fechaMedicion.setTimeInMillis(weight.logId - TimeZone.getDefault().getOffset(weight.logId));
		this.peso = new Peso(peso, fechaMedicion);
		if (weight.fat != null) {
			this.peso.setGrasaPorcentaje(weight.fat);
			// Fat mass derives from weight and percentage: 72450 g at 20.5 percent gives 14852.25,
			// rounded to 14852 g.
			this.peso.setGrasaGramos((int) Math.round((this.peso.getGramos() * weight.fat / 100)));
		}
		if (weight.bmi != null) {
			this.peso.setBmi(weight.bmi);
		}
		return this.peso;
	}

	@Override
	public void guardarPeso(Peso peso) throws Exception {
		FormBody.Builder bodyBuilder = new FormBody.Builder()
				.add("date", sdfFechaLocal.format(peso.getFecha().getTime()))
				.add("time", sdfTime.format(peso.getFecha().getTime()))
				.add("weight", (peso.getGramos() / 1000.0) + "");
		postApi("https://api.fitbit.com/1/user/-/body/log/weight.json", bodyBuilder.build());
		if (peso.getGrasaPorcentaje() != null) {
			// Body fat is logged by a separate endpoint with the same local date and time as the
			// weight entry.
			bodyBuilder = new FormBody.Builder()
					.add("date", sdfFechaLocal.format(peso.getFecha().getTime()))
					.add("time", sdfTime.format(peso.getFecha().getTime()))
					.add("fat", (peso.getGrasaPorcentaje() + ""));
			postApi("https://api.fitbit.com/1/user/-/body/log/fat.json", bodyBuilder.build());
		}

		// Verificamos
		Calendar fecha = Calendar.getInstance();
		fecha.add(Calendar.DAY_OF_MONTH, +1);
		String json = getApi("https://api.fitbit.com/1.1/user/-/body/log/weight/list.json?limit=20&offset=0&sort=desc&beforeDate=" + sdf.format(fecha.getTime()));
		ModelsFitbit.PesoFitbit response = gson.fromJson(json, ModelsFitbit.PesoFitbit.class);
		ModelsFitbit.Weight weight = response.weight.get(0);
		// The newest stored weight is read back and compared with the value sent, in kilograms
		// with a 0.1 argument; a mismatch is reported as ERROR_GUARDAR_PESO instead of an
		// exception.
		if (!PesoUtils.sonEquivalentes((peso.getGramos() / 1000.0), weight.weight, 0.1)) {
			error = ErrorTracker.ERROR_GUARDAR_PESO;
			return;
		}
	}

	@Override
	public void cerrarSesion() throws Exception {

	}

	private String generarOauthUrl() {
		try {
			codeVerifier = PkceUtils.generateCodeVerifier();
			String codeChallenge = PkceUtils.generateCodeChallenge(codeVerifier);
			// The state reuses the verifier generator to get an unguessable random string, stored
			// for the check in urlAutorizacion.
			oauthState = PkceUtils.generateCodeVerifier();
			HttpUrl.Builder httpBuilder = Objects.requireNonNull(HttpUrl.parse(BASE_OAUTH_URL)).newBuilder();
			httpBuilder.addQueryParameter("response_type", RESPONSE_TYPE);
			httpBuilder.addQueryParameter("scope", SCOPE);
			httpBuilder.addQueryParameter("client_id", CLIENT_ID);
			httpBuilder.addQueryParameter("redirect_uri", REDIRECT_URI);
			httpBuilder.addQueryParameter("code_challenge", codeChallenge);
			httpBuilder.addQueryParameter("code_challenge_method", "S256");
			httpBuilder.addQueryParameter("state", oauthState);
			return httpBuilder.build().toString();
		} catch (Exception e) {
			return null;
		}
	}

	private String postAccessToken(String code) throws Exception {
		FormBody requestBody = new FormBody.Builder()
				.add("client_id", CLIENT_ID)
				.add("redirect_uri", REDIRECT_URI)
				.add("code", code)
				.add("code_verifier", codeVerifier)
				.add("grant_type", "authorization_code")
				.build();
		Request request = new Request.Builder()
				.url("https://api.fitbit.com/oauth2/token")
				.post(requestBody)
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.build();
		Response response = okHttpClient.newCall(request).execute();
		// The raw body is returned whatever the status, so callers judge success by which fields
		// the parsed JSON contains.
		return Objects.requireNonNull(response.body()).string();
	}

	private boolean estaTokenCaducado(Response response) throws Exception {
		// A 401 consumes and logs the body, refreshes the tokens and tells the caller to repeat
		// its request.
		if (response.code() == 401) {
			escribirExcepciones(Objects.requireNonNull(response.body()).string());
			refreshToken();
			return true;
		}
		return false;
	}

	private void refreshToken() throws Exception {
		String respuesta = postRefreshToken();
		ModelsFitbit.Auth auth = gson.fromJson(respuesta, ModelsFitbit.Auth.class);
		// Tokens are replaced only when both come back, so a failed refresh keeps the old ones and
		// the repeated request receives another 401.
		if (auth.access_token != null && auth.refresh_token != null) {
			setAccessTokenDescifrado(auth.access_token);
			setRefreshTokenDescifrado(auth.refresh_token);
		}
	}

	private String postRefreshToken() throws Exception {
		FormBody requestBody = new FormBody.Builder()
				.add("client_id", CLIENT_ID)
				.add("grant_type", "refresh_token")
				.add("refresh_token", getRefreshTokenDescifrado())
				.build();
		Request request = new Request.Builder()
				.url("https://api.fitbit.com/oauth2/token")
				.post(requestBody)
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.build();
		Response response = okHttpClient.newCall(request).execute();
		return Objects.requireNonNull(response.body()).string();
	}

	private String getApi(String url) throws Exception {
		return getApi(url, false);
	}

	private String getApi(String url, boolean reintentado) throws Exception {
		Request request = new Request.Builder()
				.url(url)
				.addHeader("Authorization", "Bearer " + getAccessTokenDescifrado())
				.build();
		Response response = okHttpClient.newCall(request).execute();
		// The reintentado flag limits the refresh-and-repeat cycle to a single retry per request.
		if (!reintentado && estaTokenCaducado(response)) {
			return getApi(url, true);
		}
		String responseString = Objects.requireNonNull(response.body()).string();
		// Error statuses are logged but the body is still returned for the caller to parse.
		if (response.code() >= 300) {
			escribirExcepciones(responseString);
		}
		return responseString;
	}

	private String postApi(String url, FormBody body) throws Exception {
		return postApi(url, body, false);
	}

	private String postApi(String url, FormBody body, boolean reintentado) throws Exception {
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.addHeader("Authorization", "Bearer " + getAccessTokenDescifrado())
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.build();
		Response response = okHttpClient.newCall(request).execute();
		if (!reintentado && estaTokenCaducado(response)) {
			return postApi(url, body, true);
		}
		String responseString = Objects.requireNonNull(response.body()).string();
		if (response.code() >= 300) {
			escribirExcepciones(responseString);
		}
		return responseString;
	}

	private void getApiArchivo(String url, File archivo) throws Exception {
		getApiArchivo(url, archivo, false);
	}

	private void getApiArchivo(String url, File archivo, boolean reintentado) throws Exception {
		Request request = new Request.Builder()
				.url(url)
				.addHeader("Authorization", "Bearer " + getAccessTokenDescifrado())
				.build();
		Response response = okHttpClient.newCall(request).execute();
		if (!reintentado && estaTokenCaducado(response)) {
			// The retry writes the file itself; the 401 response body was already consumed by
			// estaTokenCaducado.
			getApiArchivo(url, archivo, true);
		} else {
			BufferedReader in = new BufferedReader(new InputStreamReader(response.body().byteStream()));
			FileWriter fw = new FileWriter(archivo, false);
			tratarArchivo(in, fw);
			in.close();
			fw.close();
		}
	}

	private void tratarArchivo(BufferedReader in, FileWriter fw) throws IOException {
		String inputLine;
		while ((inputLine = in.readLine()) != null) {
			// Each line has at most one timestamp rewritten, checked in the order lap start, Id,
			// Time; the value is parsed and rewritten as UTC. The offsets 16, 4 and 6 are the
			// lengths of the opening markers.
			int posicion = inputLine.indexOf("<Lap StartTime=\"");
			if (posicion >= 0) {
				int posicionFinal = inputLine.indexOf("\">");
				String hora = inputLine.substring(posicion + 16, posicionFinal);
				// String.replace changes every occurrence of that timestamp text in the line, not
				// only the matched one.
				inputLine = inputLine.replace(hora, CalendarUtils.formatCalendarUTC(CalendarUtils.getCalendarValue(hora)));
			} else {
				posicion = inputLine.indexOf("<Id>");
				if (posicion >= 0) {
					int posicionFinal = inputLine.indexOf("</Id>");
					String hora = inputLine.substring(posicion + 4, posicionFinal);
					inputLine = inputLine.replace(hora, CalendarUtils.formatCalendarUTC(CalendarUtils.getCalendarValue(hora)));
				} else {
					posicion = inputLine.indexOf("<Time>");
					if (posicion >= 0) {
						int posicionFinal = inputLine.indexOf("</Time>");
						String hora = inputLine.substring(posicion + 6, posicionFinal);
						inputLine = inputLine.replace(hora, CalendarUtils.formatCalendarUTC(CalendarUtils.getCalendarValue(hora)));
					}
				}
			}
			fw.append(inputLine).append("\n");
		}
	}

	@Override
	public int getDeporte(String deporteTracker) {
		Integer deporteInt = DeportesFitbit.deportes.get(deporteTracker);
		if (deporteInt == null) {
			// Sports without a mapping fall back to code 22.
			return 22; // otros
		}
		return deporteInt;
	}

	@Override
	public String getDeporteInverso(int deporteInt) {
		String deporteTracker = DeportesFitbit.deportesInverso.get(deporteInt);
		if (deporteTracker == null) {
			// An unknown internal sport is uploaded with the Fitbit type mapped to code 22.
			deporteTracker = DeportesFitbit.deportesInverso.get(22); // otros
		}
		return deporteTracker;
	}


}
