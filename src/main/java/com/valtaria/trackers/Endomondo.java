/*
 * Connects the application's generic tracker model to a workout service's mobile API over OkHttp:
 * it logs in, lists and downloads workouts, uploads activity files and reads or writes body
 * weight. iniciarSesion must run first, because it stores the auth token and user id that later
 * requests send. Listing walks summaries backwards in pages, while downloading fetches one
 * workout's points, aligns them on a shared time axis in rellenarArrays and writes TCX, converting
 * to GPX through a temporary file when asked. Uploading turns GPX into TCX, posts the track, then
 * posts title, notes, heart rate and privacy as JSON. The static UTC formatter parses and formats
 * every timestamp exchanged with the API.
 */
package com.valtaria.trackers;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAEndomondo;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.DeportesEndomondo;
import com.valtaria.trackers.models.ModelsEndomondo.ActividadEndomondo;
import com.valtaria.trackers.models.ModelsEndomondo.ActividadEndomondoSubida;
import com.valtaria.trackers.models.ModelsEndomondo.ActividadesEndomondo;
import com.valtaria.trackers.models.ModelsEndomondo.DataPeso;
import com.valtaria.trackers.models.ModelsEndomondo.PesoEndomondo;
import com.valtaria.trackers.models.ModelsEndomondo.Point;
import com.valtaria.utils.GzipInterceptor;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class Endomondo extends Tracker {
	
	private final static String FORMATO_FECHA_ENDOMONDO = "yyyy-MM-dd HH:mm:ss 'UTC'";
	/**
	 * Shared by every method here for both parsing and formatting; parsed strings must end with
	 * the literal ' UTC' suffix, and the static block fixes the zone so results do not depend on
	 * the JVM's default zone.
	 */
	public final static SimpleDateFormat sdf = new SimpleDateFormat(FORMATO_FECHA_ENDOMONDO, Locale.ENGLISH);
	static {
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
	}
	/**
	 * Set only by a successful iniciarSesion and then appended to every later request URL or
	 * parameter list.
	 */
	private String authToken;
	/**
	 * Read from the account profile after login; used in the activities URL and in the metadata
	 * post of subirActividad.
	 */
	private String userId;
	
	@Override
	public void init() {
		super.init();
		// Built after super.init, so this client, with 100 s connect and 120 s read and write
		// timeouts plus a GzipInterceptor, is the one left in okHttpClient.
		okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(100, TimeUnit.SECONDS)
				.writeTimeout(120, TimeUnit.SECONDS)
				.readTimeout(120, TimeUnit.SECONDS)
				.addInterceptor(new GzipInterceptor())
				.build();
	}
	
	@Override
	public void iniciarSesion() throws Exception {
		// Credentials and client details travel as form-encoded query parameters; the reply is
		// plain text rather than JSON, so the outcome is decided by its prefix.
		String respuesta = getApi("https://api.mobile.endomondo.com/mobile/auth?"
				+ URLEncodedUtils.format(crearParametrosConexionApi(usuario, getPasswordDescifrado()), "utf-8"));
		
		if (respuesta.startsWith("USER_UNKNOWN")) {
			error = ErrorTracker.DATOS_INCORRECTOS;
		} else if (respuesta.startsWith("OK") && respuesta.contains("authToken")) {
			// The token runs from just after 'authToken=' to the next 'measure='; if that marker
			// is absent, indexOf gives -1 and substring throws.
			int inicioToken = respuesta.indexOf("authToken=") + "authToken=".length();
			int finToken = respuesta.indexOf("measure=", inicioToken);
			authToken = respuesta.substring(inicioToken, finToken).trim();
			
			// This second request reads the account profile only to learn the user id.
			String respuesta2 = getApi("https://api.mobile.endomondo.com/mobile/api/profile/account/get?authToken=" + authToken + "&gzip=true&compression=gzip");
			
			PesoEndomondo estructura = gson.fromJson(respuesta2, PesoEndomondo.class);
			userId = estructura.data.id;
			
			// Keeps a %s placeholder ahead of the user id for later formatting.
			urlActividades = "https://www.endomondo.com/workouts/%s/" + userId;
		} else {
			// Any reply that is neither USER_UNKNOWN nor OK with a token is logged and reported as
			// a connection error, not as wrong credentials.
			escribirExcepciones(respuesta);
			
			error = ErrorTracker.ERROR_CONEXION;
		}
	}
	
	@Override
	public ArrayList<Actividad> obtenerActividades(int numActividadesDescarga, String tipoArchivo, Calendar fechaInicioBusqueda, Calendar fechaFinBusqueda) throws Exception {
		ArrayList<Actividad> actividades = new ArrayList<>();
		
		// The cursor starts one day after now, so the first page, which asks for workouts before
		// it, covers everything up to the present.
		Calendar proximaFecha = Calendar.getInstance();
		proximaFecha.add(Calendar.DATE, 1);
		Date proximaFechaDate = proximaFecha.getTime();
		
		ActividadesEndomondo respuesta;
		// Pages of up to 50 are walked backwards in time. Each workout moves the cursor
		// to its own start time, and the next request asks for workouts before it.
		do {
			// maxResults=50 caps each page; the cursor is URL-encoded because the sdf format
			// contains spaces.
			String respuestaString = getApi("https://api.mobile.endomondo.com/mobile/api/workouts" +
					"?authToken=" + authToken +
					"&fields=device,simple,basic,lcp_count,pb2&maxResults=50&before=" +
					URLEncoder.encode(sdf.format(proximaFechaDate), "UTF-8") +
					"&gzip=true&compression=gzip");
			
			respuesta = gson.fromJson(respuestaString, ActividadesEndomondo.class);
			
			for (int i = 0; i < respuesta.data.size(); i++) {
				ActividadEndomondo actividadActual = respuesta.data.get(i);
				
				// Live workouts are skipped but still move the paging cursor.
				if (actividadActual.live) {
					proximaFechaDate = sdf.parse(actividadActual.start_time);
					continue;
				}
				
				Calendar cal = Calendar.getInstance();
				cal.setTime(sdf.parse(actividadActual.start_time));
				proximaFechaDate = cal.getTime();
				
				// A non-blank name becomes the title and the description joins message and notes,
				// e.g. message 'Morning' and notes 'Easy' give 'Morning - Easy'; without a name,
				// message becomes the title and notes the description, and blank values become
				// null.
				String titulo = actividadActual.name != null && !actividadActual.name.trim().isEmpty() ? actividadActual.name : null;
				String descripcion = null;
				if (titulo == null) {
					titulo = actividadActual.message != null && !actividadActual.message.trim().isEmpty() ? actividadActual.message : null;
					descripcion = actividadActual.notes != null && !actividadActual.notes.trim().isEmpty() ? actividadActual.notes : null;
				} else {
					descripcion =
							(actividadActual.message != null && !actividadActual.message.trim().isEmpty() ? actividadActual.message.trim() : "")
									+ (actividadActual.message != null && !actividadActual.message.trim().isEmpty() && actividadActual.notes != null && !actividadActual.notes.trim().isEmpty() ? " - " : "")
									+ (actividadActual.notes != null && !actividadActual.notes.trim().isEmpty() ? actividadActual.notes.trim() : "");
					if (descripcion.trim().isEmpty()) {
						descripcion = null;
					}
				}
				
				Actividad actividad = new Actividad(-1, this, actividadActual.id, getDeporte(actividadActual.sport), cal, null, false, false, tipoArchivo, titulo, descripcion);
				// Seconds are rounded to an int, e.g. 1799.6 becomes 1800, and the same value is
				// used below as moving time.
				actividad.setDuracion((int) Math.round(actividadActual.duration));
				// Distance is multiplied by 1000, e.g. 5.2 becomes 5200.0; privacy_workout equal
				// to 2 is the only value read as private.
				actividad.setDistancia(actividadActual.distance * 1000);
				actividad.setPrivada(actividadActual.privacy_workout == 2);
				// Heart rates are copied only when present, leaving Actividad's own value
				// otherwise.
				if (actividadActual.heart_rate_avg != null) {
					actividad.setMediaCorazon(actividadActual.heart_rate_avg);
				}
				if (actividadActual.heart_rate_max != null) {
					actividad.setMaximaCorazon(actividadActual.heart_rate_max);
				}
				actividad.setCalorias((int) Math.round(actividadActual.calories));
				actividad.setTiempoEnMovimiento((int) Math.round(actividadActual.duration));
				
				// Skips any workout equal to one already collected, as judged by Actividad.equals.
				if (!actividades.contains(actividad)) {
					actividades.add(actividad);
				}
			}
		} while (!respuesta.data.isEmpty() && actividades.size() < numActividadesDescarga);
		
		// Sorts by Actividad's natural ordering and then reverses that order.
		Collections.sort(actividades);
		Collections.reverse(actividades);
		
		return actividades;
	}
	
	@Override
	public void bajarActividad(Actividad actividad) throws Exception {
		// Unlike the listing call, this request asks for the points field, which rellenarArrays
		// needs.
		String respuesta = getApi("https://api.mobile.endomondo.com/mobile/api/workout/get?workoutId="
				+ actividad.getIdTracker() + "&authToken=" + authToken
				+ "&language=es&fields=device%2Csimple%2Cpoints&gzip=true&compression=gzip");
		
		ActividadEndomondo datos = gson.fromJson(respuesta, ActividadEndomondo.class);
		
		File archivoDestino = actividad.getArchivoActividad();
		// Any file type other than tcx or gpx leaves the destination unwritten.
		if (actividad.getTipoArchivo().equals("tcx")) {
			rellenarArrays(datos, archivoDestino);
		} else if (actividad.getTipoArchivo().equals("gpx")) {
			// GPX is produced by writing TCX to aux.tcx in the destination's directory, converting
			// it with TcxAGpx and then deleting it.
			File archivoTemporal = new File(archivoDestino.getParent(), "aux.tcx");
			
			rellenarArrays(datos, archivoTemporal);
			new TcxAGpx().generateGpx(archivoTemporal, archivoDestino);
			archivoTemporal.delete();
		}
	}
	
	@Override
	public Actividad subirActividad(Actividad actividad) throws Exception {
		File fichero = actividad.getArchivoActividad();
		
		String nombreArchivo = fichero.getName().toLowerCase();
		String deporte = getDeporteInverso(actividad.getDeporte());
		
		// The upload body is always built from TCX, so a GPX file is first converted to aux.tcx
		// beside it, with the activity's calories passed to the converter.
		if (nombreArchivo.endsWith(".gpx")) {
			File archivoConversion = new File(fichero.getParent(), "aux.tcx");
			new GpxToTcx().generateTcx(fichero, archivoConversion, actividad.getCalorias());
			fichero = archivoConversion;
		}
		
		String contenido = new TcxAEndomondo().generarSubidaEndomondo(fichero, actividad);
		
		// The workoutId in this query is a fresh random value, but the id used from here on is the
		// one read from the reply.
		String respuesta = postApi("https://api.mobile.endomondo.com/mobile/track?"
				+ URLEncodedUtils.format(crearParametrosSubidaActividad(actividad), "utf-8"), contenido);
		
		if (!respuesta.startsWith("OK")) {
			escribirExcepciones(respuesta);
			
			error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
			return null;
		}
		
		// The id is the text after 'workout.id=' up to the next newline; a reply with no newline
		// after it makes indexOf return -1 and substring throw.
		int inicioIdActividad = respuesta.indexOf("workout.id=") + "workout.id=".length();
		int finIdActividad = respuesta.indexOf("\n", inicioIdActividad);
		String idActividadEndomondo = respuesta.substring(inicioIdActividad, finIdActividad).trim();
		
		// The metadata post sets only values the activity has: a non-null title and description,
		// heart rates above zero, and privacy 2 when private.
		ActividadEndomondoSubida actividadEndomondoSubida = new ActividadEndomondoSubida();
		actividadEndomondoSubida.distance = actividad.getDistancia() / 1000.0;
		
		if (actividad.getTitulo() != null) {
			actividadEndomondoSubida.name = actividad.getTitulo();
		}
		if (actividad.getDescripcion() != null) {
			actividadEndomondoSubida.notes = actividad.getDescripcion();
		}
		if (actividad.getMediaCorazon() > 0) {
			actividadEndomondoSubida.heart_rate_avg = Math.round(actividad.getMediaCorazon());
		}
		if (actividad.getMaximaCorazon() > 0) {
			actividadEndomondoSubida.heart_rate_max = Math.round(actividad.getMaximaCorazon());
		}
		if (actividad.isPrivada()) {
			actividadEndomondoSubida.privacy_workout = 2;
		}
		
		String contenido2 = gson.toJson(actividadEndomondoSubida);
		
		Thread.sleep(1000);
		
		// The reply to this post is not read, so only the track upload above decides whether null
		// is returned.
		postApi("https://api.mobile.endomondo.com/mobile/api/workout/post"
				+ "?workoutId=" + idActividadEndomondo + "&authToken=" + authToken + "&userId=" + userId + "&gzip=true&compression=gzip", contenido2);
		
		// Maps the sport id to its API string and back, so an id with no mapping ends as whatever
		// getDeporte returns for "22".
		int deporteInt = getDeporte(deporte);
		
		// The returned copy carries the server's id and the tcx type, and copies the totals and
		// flags from the uploaded activity.
		Actividad actividadSubida =
				new Actividad(-1, this, idActividadEndomondo, deporteInt, actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "tcx", actividad.getTitulo(), actividad.getDescripcion());
		actividadSubida.setCalorias(actividad.getCalorias());
		actividadSubida.setDuracion(actividad.getDuracion());
		actividadSubida.setDistancia(actividad.getDistancia());
		actividadSubida.setMediaCorazon(actividad.getMediaCorazon());
		actividadSubida.setMaximaCorazon(actividad.getMaximaCorazon());
		actividadSubida.setPrivada(actividad.isPrivada());
		
		return actividadSubida;
	}
	
	@Override
	public Peso obtenerPeso() throws Exception {
		String respuesta = getApi("https://api.mobile.endomondo.com/mobile/api/profile/account/get?authToken=" + authToken + "&gzip=true&compression=gzip");
		
		PesoEndomondo estructura = gson.fromJson(respuesta, PesoEndomondo.class);
		// Kilograms become grams by truncation, e.g. 72.4999 kg gives 72499.
		int gramos = (int) (estructura.data.weight_kg * 1000);
		
		Calendar cal = Calendar.getInstance();
		// weight_time must match the sdf pattern, including the UTC suffix, or parse throws.
		cal.setTime(sdf.parse(estructura.data.weight_time));
		
		return new Peso(gramos, cal);
	}
	
	@Override
	public void guardarPeso(Peso peso) throws Exception {
		DataPeso dataPeso = new DataPeso();
		// Grams become kilograms as a double, e.g. 72500 gives 72.5.
		dataPeso.weight_kg = peso.getGramos() / 1000.0;
		dataPeso.weight_time = sdf.format(peso.getFecha().getTime());
		String contenido = gson.toJson(dataPeso);
		
		postApi("https://api.mobile.endomondo.com/mobile/api/profile/account/post?authToken=" + authToken + "&gzip=true&compression=gzip", contenido);
		
		// The reply of the post is not checked; instead the profile is read back, and
		// ERROR_GUARDAR_PESO is set unless PesoUtils.sonEquivalentes accepts the stored kilograms
		// as within 0.1 of the value sent.
		String respuesta = getApi("https://api.mobile.endomondo.com/mobile/api/profile/account/get?authToken=" + authToken + "&gzip=true&compression=gzip");
		PesoEndomondo estructura = gson.fromJson(respuesta, PesoEndomondo.class);
		if (!PesoUtils.sonEquivalentes(peso.getGramos() / 1000.0, estructura.data.weight_kg, 0.1)) {
			error = ErrorTracker.ERROR_GUARDAR_PESO;
		}
	}
	
	@Override
	public void cerrarSesion() {
	}
	
	/**
	 * Sends the text as an octet-stream body and returns the reply after HttpUtils.unzip; a
	 * missing body throws NullPointerException from requireNonNull, and the status code is never
	 * examined, so callers judge success from the text.
	 */
	private String postApi(String url, String contenido) throws Exception {
		
		RequestBody body = RequestBody.create(contenido, MediaType.parse("application/octet-stream; charset=utf-8"));
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.addHeader("Content-Type", "application/octet-stream")
				.build();
		
		Response response = okHttpClient.newCall(request).execute();
		ResponseBody responseBody = response.body();
		return HttpUtils.unzip(Objects.requireNonNull(responseBody));
	}
	
	/**
	 * Plain GET with the same handling as postApi: unzip the body, throw if it is missing, ignore
	 * the status code.
	 */
	private String getApi(String url) throws Exception {
		
		Request request = new Request.Builder()
				.url(url)
				.build();
		
		Response response = okHttpClient.newCall(request).execute();
		ResponseBody responseBody = response.body();
		return HttpUtils.unzip(Objects.requireNonNull(responseBody));
	}
	
	/**
	 * Credentials plus fixed client-description fields; URLEncodedUtils.format places them, the
	 * password included, in the query string.
	 */
	private List<NameValuePair> crearParametrosConexionApi(String usuario, String contrasena) {
		List<NameValuePair> parametros = new ArrayList<>();
		
		// A new random 16-hex-digit id is generated on each login and sent as both deviceId and
		// unique_device_id.
		String deviceId = String.format("%016x", new Random().nextLong());
		
		parametros.add(new BasicNameValuePair("email", usuario));
		parametros.add(new BasicNameValuePair("password", contrasena));
		parametros.add(new BasicNameValuePair("signupVersion", "2"));
		parametros.add(new BasicNameValuePair("action", "pair"));
		parametros.add(new BasicNameValuePair("carrier_name", ""));
		parametros.add(new BasicNameValuePair("deviceId", deviceId));
		parametros.add(new BasicNameValuePair("unique_device_id", deviceId));
		parametros.add(new BasicNameValuePair("os", "Android"));
		parametros.add(new BasicNameValuePair("v", "2.4"));
		parametros.add(new BasicNameValuePair("appVersion", "19.3.5"));
		parametros.add(new BasicNameValuePair("country", "ES"));
		parametros.add(new BasicNameValuePair("appVariant", "Market"));
		parametros.add(new BasicNameValuePair("osVersion", "6.0"));
		parametros.add(new BasicNameValuePair("vendor", "HUAWEI"));
		parametros.add(new BasicNameValuePair("model", "ALE-L21"));
		parametros.add(new BasicNameValuePair("language", "es"));
		parametros.add(new BasicNameValuePair("gzip", "true"));
		parametros.add(new BasicNameValuePair("compression", "gzip"));
		
		return parametros;
	}
	
	private List<NameValuePair> crearParametrosSubidaActividad(Actividad actividad) {
		List<NameValuePair> parametros = new ArrayList<>();
		
		// %019x pads the hex form of a random long with leading zeros to 19 characters.
		String idActividad = String.format("%019x", new Random().nextLong());
		
		parametros.add(new BasicNameValuePair("authToken", authToken));
		parametros.add(new BasicNameValuePair("workoutId", idActividad));
		parametros.add(new BasicNameValuePair("sport", getDeporteInverso(actividad.getDeporte())));
		// Moving time is sent when set; otherwise the total duration is used.
		if (actividad.getTiempoEnMovimiento() != null) {
			parametros.add(new BasicNameValuePair("duration", "" + actividad.getTiempoEnMovimiento()));
		} else {
			parametros.add(new BasicNameValuePair("duration", "" + actividad.getDuracion()));
		}
		parametros.add(new BasicNameValuePair("calories", "" + actividad.getCalorias()));
		parametros.add(new BasicNameValuePair("gzip", "true"));
		parametros.add(new BasicNameValuePair("compression", "gzip"));
		parametros.add(new BasicNameValuePair("audioMessage", "true"));
		parametros.add(new BasicNameValuePair("goalType", "BASIC"));
		parametros.add(new BasicNameValuePair("extendedResponse", "true"));
		
		// Distance is divided by 1000, e.g. 5200.0 is sent as 5.2.
		parametros.add(new BasicNameValuePair("distance", "" + actividad.getDistancia() / 1000.0));
		
		if (actividad.getTitulo() != null) {
			parametros.add(new BasicNameValuePair("name", actividad.getTitulo()));
		}
		if (actividad.getDescripcion() != null) {
			parametros.add(new BasicNameValuePair("message", actividad.getDescripcion()));
		}
		if (actividad.getMediaCorazon() > 0) {
			parametros.add(new BasicNameValuePair("heart_rate_avg", "" + Math.round(actividad.getMediaCorazon())));
		}
		if (actividad.getMaximaCorazon() > 0) {
			parametros.add(new BasicNameValuePair("heart_rate_max", "" + Math.round(actividad.getMaximaCorazon())));
		}
		if (actividad.isPrivada()) {
			parametros.add(new BasicNameValuePair("privacy_workout", "2"));
		}
		
		return parametros;
	}
	
	@Override
	public int getDeporte(String nombreDeporte) {
		
		// Sport names with no mapping fall back to 22.
		Integer deporte = DeportesEndomondo.deportes.get(nombreDeporte);
		if (deporte == null) {
			deporte = 22;
		}
		
		return deporte;
	}
	
	@Override
	public String getDeporteInverso(int idDeporte) {
		
		// Ids with no mapping fall back to the string "22".
		String deporte = DeportesEndomondo.deportesInverso.get(idDeporte);
		if (deporte == null) {
			deporte = "22";
		}
		
		return deporte;
	}
	
	private void rellenarArrays(ActividadEndomondo datos, File archivoDestino) throws Exception {
		
		// One list per channel; each channel list that has started holds one value per accepted
		// time, so all line up by index with tiemposGenerales.
		ArrayList<Double> tiemposGenerales = new ArrayList<>();
		ArrayList<Double> longitudesB = new ArrayList<>();
		ArrayList<Double> latitudesB = new ArrayList<>();
		ArrayList<Double> altitudesB = new ArrayList<>();
		ArrayList<Double> distanciasB = new ArrayList<>();
		ArrayList<Double> frecuenciasB = new ArrayList<>();
		ArrayList<Double> cadenciasB = new ArrayList<>();
		ArrayList<Double> potenciaB = new ArrayList<>();
		ArrayList<Double> velocidadB = new ArrayList<>();
		
		if (datos.points != null) {
			for (int i = 0; i < datos.points.size(); i++) {
				Point p = datos.points.get(i);
				
				// Points without a time are dropped entirely, and so are points whose time is not
				// later than the previous accepted one.
				if (p.time != null) {
					long tiempoUnix = sdf.parse(p.time).getTime();
					
					// Solo se aceptan puntos con tiempo estrictamente creciente
					if (tiemposGenerales.isEmpty() || tiemposGenerales.get(tiemposGenerales.size() - 1) < tiempoUnix) {
						tiemposGenerales.add((double) tiempoUnix);
						anadirElementoALista(longitudesB, p.lng, tiemposGenerales);
						anadirElementoALista(latitudesB, p.lat, tiemposGenerales);
						anadirElementoALista(altitudesB, p.alt, tiemposGenerales);
						// Distance is multiplied by 1000 and speed divided by 3.6, the km/h to m/s
						// factor, e.g. 18 becomes 5.0.
						anadirElementoALista(distanciasB, p.dist == null ? null : p.dist * 1000, tiemposGenerales);
						anadirElementoALista(frecuenciasB, p.hr, tiemposGenerales);
						anadirElementoALista(cadenciasB, p.cad, tiemposGenerales);
						anadirElementoALista(potenciaB, p.pow, tiemposGenerales);
						anadirElementoALista(velocidadB, p.speed == null ? null : p.speed / 3.6, tiemposGenerales);
					}
				}
			}
			
			// Runs once after all points, padding each channel with its last value up to the
			// number of accepted times.
			completaLista(longitudesB, tiemposGenerales);
			completaLista(latitudesB, tiemposGenerales);
			completaLista(altitudesB, tiemposGenerales);
			completaLista(distanciasB, tiemposGenerales);
			completaLista(frecuenciasB, tiemposGenerales);
			completaLista(cadenciasB, tiemposGenerales);
			completaLista(potenciaB, tiemposGenerales);
			completaLista(velocidadB, tiemposGenerales);
		}
		
		GeneradorTcx generador = new GeneradorTcx();
		// All eight time arrays are the same array object, so every channel shares one time axis;
		// channels that never received a value stay empty.
		generador.tiemposLongitudes = TrackerUtils.listToArray(tiemposGenerales);
		generador.tiemposLatitudes = generador.tiemposLongitudes;
		generador.tiemposAltitudes = generador.tiemposLongitudes;
		generador.tiemposSpeeds = generador.tiemposLongitudes;
		generador.tiemposDistances = generador.tiemposLongitudes;
		generador.tiemposHeartRates = generador.tiemposLongitudes;
		generador.tiemposCadences = generador.tiemposLongitudes;
		generador.tiemposPowers = generador.tiemposLongitudes;
		generador.longitudes = TrackerUtils.listToArray(longitudesB);
		generador.latitudes = TrackerUtils.listToArray(latitudesB);
		generador.altitudes = TrackerUtils.listToArray(altitudesB);
		generador.distances = TrackerUtils.listToArray(distanciasB);
		generador.heartRates = TrackerUtils.listToArray(frecuenciasB);
		generador.cadences = TrackerUtils.listToArray(cadenciasB);
		generador.powers = TrackerUtils.listToArray(potenciaB);
		generador.speeds = TrackerUtils.listToArray(velocidadB);
		// Start time and totals come from the workout summary, with distance multiplied by 1000 as
		// in the listing.
		generador.startTime = Calendar.getInstance();
		generador.startTime.setTime(sdf.parse(datos.start_time));
		generador.calories = datos.calories;
		generador.distance = datos.distance * 1000;
		generador.duration = datos.duration;
		if (datos.heart_rate_avg != null) {
			generador.avgHeartRate = datos.heart_rate_avg;
		}
		if (datos.heart_rate_max != null) {
			generador.maxHeartRate = datos.heart_rate_max;
		}
		if (datos.speed_avg != null) {
			generador.maxSpeed = datos.speed_avg / 3.6;
		}
		
		generador.generateTcx(archivoDestino);
	}
	
	// Añade el elemento; si es el primero no nulo, rellena hacia atrás hasta igualar a la lista de tiempos.
	// Si es nulo, repite el último valor conocido.
	private static void anadirElementoALista(List<Double> lista, Double elemento, List<Double> listaRelleno) {
		// Called after the current time was appended, so listaRelleno already counts this point:
		// with three accepted times and a first heart rate of 120 on the third, the loop adds two
		// copies and then the value, giving [120, 120, 120]. A null before any value adds nothing,
		// so the channel stays empty.
		if (elemento != null) {
			if (lista.isEmpty() && listaRelleno.size() > 1) {
				for (int i = 0; i < listaRelleno.size() - 1; i++) {
					lista.add(elemento);
				}
			}
			lista.add(elemento);
		} else {
			if (!lista.isEmpty()) {
				lista.add(lista.get(lista.size() - 1));
			}
		}
	}
	
	/**
	 * Pads with the last value up to the length of the time list, but only when the list already
	 * holds more than two entries; a list of one or two entries is left unchanged.
	 */
	private static void completaLista(List<Double> lista, List<Double> listaRelleno) {
		if (lista.size() > 2) {
			Double ultimoElemento = lista.get(lista.size() - 1);
			for (int i = lista.size(); i < listaRelleno.size(); i++) {
				lista.add(ultimoElemento);
			}
		}
	}
}
