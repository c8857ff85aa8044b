/*
 * Syncs with adidas Running (Runtastic) through its web session and its hubs API, signing in with
 * the stored email and password. iniciarSesion must run first: it opens the session through the
 * shared okHttpClient and reads direccionUsuario, idUsuario and csrfToken from the user page.
 * Every later address and header is built from those three values. Listings and uploads go through
 * peticionHub with JSON:API headers. Downloads either fetch the exported file from the web or
 * rebuild a TCX, or GPX through a temporary TCX, from the hub traces in rellenarArrays. Weight is
 * read and written as JSON on the web health pages, and each save is checked by reading it back.
 */
package com.valtaria.trackers;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxARuntastic;
import com.valtaria.trackers.deportes.DeportesRuntastic;
import com.valtaria.trackers.models.ModelsRuntastic;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.java_websocket.util.Base64;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * adidas Running (Runtastic). The web session opened with the user's email and password gives the
 * user's page, id and csrf token; activities live in the hubs API and weight in the web's health
 * pages.
 */
public class Runtastic extends Tracker {

    /**
     * Base address of the user's pages; exported activity files are fetched under it.
     */
    private String direccionUsuario;
    /**
     * Numeric user id read from the profile page, used in every hub and weight address.
     */
    private String idUsuario;
    /**
     * Sent on every hub request and JSON write; cerrarSesion clears it.
     */
    private String csrfToken;

    @Override
    public void iniciarSesion() throws Exception {
        // The home page and the sign-in page are fetched first so their cookies are in the store
        // before the sign-in post.
        getWeb("https://www.runtastic.com/");
        getWeb("https://www.runtastic.com/es/iniciar-sesion");
        FormBody.Builder datosConexion = new FormBody.Builder()
                .add("user[email]", usuario)
                .add("user[password]", getPasswordDescifrado());
        // The authenticity token is not read from the page: it is 32 random decimal digits,
        // Base64-encoded.
        Random random = new SecureRandom();
        StringBuilder digitos = new StringBuilder();
        // For example, 32 digits such as 0427… become one Base64 string.
        for (int i = 0; i < 32; i++)
            digitos.append(random.nextInt(10));
        datosConexion.add("authenticity_token", Base64.encodeBytes(digitos.toString().getBytes()));
        datosConexion.add("grant_type", "password");
        Request request = new Request.Builder()
                .url("https://www.runtastic.com/es/d/usuarios/sign_in.json")
                .post(datosConexion.build())
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                .addHeader("Referer", "https://www.runtastic.com/")
                .build();
        Response response = okHttpClient.newCall(request).execute();
        // The body is read before the status is checked, so it is available below.
        String datos = HttpUtils.unzipResponse(response);
        // A 401 means a wrong user or password, so there is nothing to retry.
        if (response.code() == 401) {
            error = ErrorTracker.DATOS_INCORRECTOS;
            return;
        }
        // Every later per-user web address is built from the profile link of the sign-in reply.
        direccionUsuario = obtenerDireccionUsuario(datos);
        // The user page is fetched with the session cookies just set by the sign-in.
        Document pagina = Jsoup.parse(getWeb(direccionUsuario));
        idUsuario = pagina.getElementById("status_object_id").attr("value");
        // If the page has no csrf-token meta tag, first() returns null and this line throws.
        csrfToken = pagina.getElementsByAttributeValue("name", "csrf-token").first().attr("content");
        // The pattern takes an activity id in place of %s.
        urlActividades = "https://www.runtastic.com/sport-sessions/%s";
    }

    @Override
    public void cerrarSesion() throws Exception {
        // Ends the web session; idUsuario and direccionUsuario stay set until the next sign-in.
        getWeb("https://www.runtastic.com/es/d/usuarios/sign_out");
        csrfToken = null;
    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int limite, String tipoArchivo, Calendar fechaMinima, Calendar fechaMaxima) throws Exception {
        ArrayList<Actividad> actividades = new ArrayList<>();
        // Asks for sport activities only, 100 per page.
        String url = "https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples?filter[type]=sport_activity&page[size]=100";
        // The pages are followed through links.next until it is missing or enough activities
        // are read.
        while (url != null && actividades.size() < limite) {
            String respuesta = getHub(url);
            ModelsRuntastic.ListaActividades lista = gson.fromJson(respuesta, ModelsRuntastic.ListaActividades.class);
            if (lista == null || lista.data == null) {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                return null;
            }
            for (ModelsRuntastic.ActividadRuntastic actividadRuntastic : lista.data) {
                ModelsRuntastic.AttributesActividad atributos = actividadRuntastic.attributes;
                // Entries with no attributes or no start time are skipped.
                if (atributos == null || atributos.start_time == null)
                    continue;
                Calendar fecha = Calendar.getInstance();
                fecha.setTimeInMillis(atributos.start_time);
                // A missing sport id gives null, which getDeporte turns into 22 unless the table
                // has an entry for it.
                String deporte = actividadRuntastic.relationships != null && actividadRuntastic.relationships.sport_type != null
                        && actividadRuntastic.relationships.sport_type.data != null ? actividadRuntastic.relationships.sport_type.data.id : null;
                // Notes that are blank after trimming are stored as no description.
                String descripcion = atributos.notes != null && !atributos.notes.trim().isEmpty() ? atributos.notes.trim() : null;
                // Without a "map" feature the activity has no GPS trace.
                Actividad actividad = new Actividad(-1, this, actividadRuntastic.id, getDeporte(deporte), fecha, null, false, true, tipoArchivo, null, descripcion);
                if (atributos.calories != null)
                    actividad.setCalorias(atributos.calories);
                if (atributos.duration != null) {
                    // Elapsed time is duration plus pause; moving time is the duration alone, both
                    // from milliseconds to seconds.
                    long pausa = atributos.pause != null ? atributos.pause : 0;
                    // For example, a duration of 1800000 ms and a pause of 120000 ms give 1920 s
                    // elapsed and 1800 s moving.
                    actividad.setDuracion((int) ((atributos.duration + pausa) / 1000));
                    actividad.setTiempoEnMovimiento((int) (atributos.duration / 1000));
                }
                if (atributos.features != null) {
                    // The map test comes before the attributes check because a map feature needs
                    // no attributes.
                    for (ModelsRuntastic.Feature feature : atributos.features) {
                        if ("map".equals(feature.type))
                            actividad.setSinMapa(false);
                        else if (feature.attributes == null)
                            continue;
                        else if ("track_metrics".equals(feature.type) && feature.attributes.distance != null)
                            actividad.setDistancia(feature.attributes.distance);
                        else if ("heart_rate".equals(feature.type)) {
                            if (feature.attributes.average != null)
                                actividad.setMediaCorazon(feature.attributes.average);
                            if (feature.attributes.maximum != null)
                                actividad.setMaximaCorazon(feature.attributes.maximum);
                        }
                    }
                }
                actividades.add(actividad);
            }
            // A missing links object or next link ends the loop.
            url = lista.links != null ? lista.links.next : null;
        }
        // Sorting and then reversing gives the reverse of Actividad's natural order.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * When the export quota allows it the file is fetched from the web directly. Otherwise it is
     * rebuilt from the hub trace.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        File archivoActividad = actividad.getArchivoActividad();
        // The quota is checked on the web before deciding how to get the file.
        ModelsRuntastic.ExportAllowed exportAllowed = gson.fromJson(getWeb("https://www.runtastic.com/check_export_quota"), ModelsRuntastic.ExportAllowed.class);
        // The v2 sample asks for its trace_collection to be included, so the trace endpoint comes
        // in the same reply.
        String respuesta = getHub("https://hubs.runtastic.com/samples/v2/users/" + idUsuario + "/samples/" + actividad.getIdTracker() + "?include=trace_collection");
        ModelsRuntastic.Muestra muestra = gson.fromJson(respuesta, ModelsRuntastic.Muestra.class);
        ModelsRuntastic.Attributes atributos = muestra.data.attributes;
        // Notes overwrite the description even when they are null.
        actividad.setDescripcion(atributos.notes);
        if (atributos.calories != null)
            actividad.setCalorias(atributos.calories.intValue());
        if (atributos.distance != null)
            actividad.setDistancia(atributos.distance);
        if (atributos.duration != null) {
            // Downloaded duration is elapsed time, duration plus pause in ms, converted to
            // seconds; the moving time keeps only the hub duration.
            if (atributos.pause_duration != null && atributos.pause_duration > 0)
                actividad.setDuracion((atributos.duration.intValue() + atributos.pause_duration.intValue()) / 1000);
            else
                actividad.setDuracion(atributos.duration.intValue() / 1000);
            actividad.setTiempoEnMovimiento(atributos.duration.intValue() / 1000);
        }
        if (atributos.pulse_avg != null)
            actividad.setMediaCorazon(atributos.pulse_avg);
        if (atributos.pulse_max != null)
            actividad.setMaximaCorazon(atributos.pulse_max);
        // The listing's fields are refreshed above in both cases; the exported file is named by
        // the tracker id and the requested extension.
        if (exportAllowed.export_allowed) {
            getWebArchivo(direccionUsuario + "/sesiones-deportivas/" + actividad.getIdTracker() + "." + actividad.getTipoArchivo(), archivoActividad);
            return;
        }
        // When no trace_collection entry is included the endpoint stays empty and the fetch
        // fails, which starts a retry.
        String endpoint = "";
        if (muestra.included != null) {
            for (ModelsRuntastic.Included included : muestra.included) {
                if ("trace_collection".equals(included.type)) {
                    endpoint = included.meta.endpoint;
                    break;
                }
            }
        }
        ModelsRuntastic.DatosActividad datosActividad = gson.fromJson(getHub(endpoint), ModelsRuntastic.DatosActividad.class);
        if (actividad.getTipoArchivo().equals("gpx")) {
            File archivoTcx = new File(archivoActividad.getParent(), "aux.tcx");
            // The GPX path writes a temporary aux.tcx beside the target and deletes it once
            // converted.
            rellenarArrays(datosActividad, atributos, archivoTcx);
            new TcxAGpx().generateGpx(archivoTcx, archivoActividad);
            archivoTcx.delete();
        } else {
            rellenarArrays(datosActividad, atributos, archivoActividad);
        }
    }

    /**
     * The file becomes a sport activity with its traces and is created as a new hub sample.
     */
    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        // Always gives a sport id, so the upload JSON never lacks one.
        String deporte = getDeporteInverso(actividad.getDeporte());
        File archivoTcx = archivoTcx(archivo, actividad.getCalorias());
        // Builds the whole JSON body for the sample from the TCX, the user id and the sport.
        String datos = new TcxARuntastic().generarSubidaRuntastic(archivoTcx, actividad, idUsuario, deporte);
        // Only a separate TCX copy is deleted; the original file stays.
        if (archivoTcx != archivo)
            archivoTcx.delete();
        // The JSON goes as a multipart part named "resource" with the api+json content type.
        MultipartBody cuerpo = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("resource", "resource", RequestBody.create(datos.getBytes(StandardCharsets.UTF_8), MediaType.parse("application/vnd.api+json")))
                .build();
        Request request = peticionHub("https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples")
                .post(cuerpo)
                .build();
        String respuesta = HttpUtils.unzipResponse(okHttpClient.newCall(request).execute());
        ModelsRuntastic.Subida subida = gson.fromJson(respuesta, ModelsRuntastic.Subida.class);
        // Success needs a reply with no errors and a data id; anything else is logged and returns
        // null.
        if (subida == null || subida.errors != null || subida.data == null || subida.data.id == null) {
            escribirExcepciones(respuesta);
            return null;
        }
        // The copy's sport is the local type mapped back from the id that was sent.
        return copiarActividadSubida(actividad, subida.data.id, getDeporte(deporte));
    }

    @Override
    public Peso obtenerPeso() throws Exception {
        // Only the latest weight entry is read.
        String respuesta = getWeb("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/latest");
        ModelsRuntastic.PesoRuntastic pesoDescargado = gson.fromJson(respuesta, ModelsRuntastic.PesoRuntastic.class);
        if (pesoDescargado == null || pesoDescargado.weight_history == null) {
            escribirExcepciones(respuesta);
            return null;
        }
        ModelsRuntastic.WeightHistory historial = pesoDescargado.weight_history;
        // kg from the service to integer grams, e.g. 72.345 becomes 72345. Body ratios are
        // percentages, so 20.0 % fat of 72345 g gives 14469 g.
        int gramos = (int) Math.round(historial.weight * 1000);
        // The result is kept in the tracker's peso field as well as returned.
        peso = new Peso(gramos, CalendarUtils.getCalendarValue(historial.weight_at));
        if (historial.fat_ratio != null) {
            peso.setGrasaPorcentaje(historial.fat_ratio);
            peso.setGrasaGramos((int) Math.round(gramos * historial.fat_ratio / 100.0));
        }
        if (historial.muscle_ratio != null) {
            peso.setMusculoPorcentaje(historial.muscle_ratio);
            peso.setMusculoGramos((int) Math.round(gramos * historial.muscle_ratio / 100.0));
        }
        if (historial.water_ratio != null) {
            peso.setAguaPorcentaje(historial.water_ratio);
            peso.setAguaGramos((int) Math.round(gramos * historial.water_ratio / 100.0));
        }
        if (historial.bone_ratio != null) {
            peso.setHuesoPorcentaje(historial.bone_ratio);
            peso.setHuesoGramos((int) Math.round(gramos * historial.bone_ratio / 100.0));
        }
        // BMI, BMR, AMR and notes are copied as they come, null included.
        peso.setBmi(historial.bmi);
        peso.setBmr(historial.bmr);
        peso.setAmr(historial.amr);
        peso.setComentario(historial.notes);
        return peso;
    }

    /**
     * An entry with the same instant is updated in place with PUT; otherwise a new one is posted.
     * The entry at that instant read back must then be within 0.1 kg of the one sent.
     */
    @Override
    public void guardarPeso(Peso peso) throws Exception {
        // An existing entry counts as the same only if its instant matches to the millisecond.
        ModelsRuntastic.WeightHistory pesoExistente = buscarPeso(getWeb("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories"), peso.getFecha().getTimeInMillis());
        ModelsRuntastic.WeightHistory historial = new ModelsRuntastic.WeightHistory();
        // Formatted in the device's default time zone, to the second.
        historial.weight_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(peso.getFecha().getTime());
        // Rounding to three decimals through an English-locale string keeps the decimal point and
        // gram precision, e.g. 72345 g becomes 72.345.
        String pesoKg = String.format(Locale.ENGLISH, "%.3f", peso.getGramos() / 1000.0);
        historial.weight = Double.parseDouble(pesoKg);
        historial.bmi = peso.getBmi();
        historial.bmr = peso.getBmr();
        historial.amr = peso.getAmr();
        historial.notes = peso.getComentario();
        // Ratios are sent as the percentages stored in Peso; the gram values are not sent.
        historial.fat_ratio = peso.getGrasaPorcentaje();
        historial.water_ratio = peso.getAguaPorcentaje();
        historial.muscle_ratio = peso.getMusculoPorcentaje();
        historial.bone_ratio = peso.getHuesoPorcentaje();
        ModelsRuntastic.PesoRuntastic pesoRuntastic = new ModelsRuntastic.PesoRuntastic();
        pesoRuntastic.weight_history = historial;
        if (pesoExistente != null) {
            // The id, impedance and origin type are kept so the update does not reset them.
            historial.id = pesoExistente.id;
            historial.impedance = pesoExistente.impedance;
            historial.origin_type = pesoExistente.origin_type;
            // PUT on the entry's own address replaces that entry.
            enviarJson("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/" + pesoExistente.id, gson.toJson(pesoRuntastic), "PUT");
        } else {
            enviarJson("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories", gson.toJson(pesoRuntastic), "POST");
        }
        // The full list is read back to confirm the save, whichever method was used.
        String respuesta = getWeb("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories");
        // weight_at was sent to the second, so the saved entry is looked up at that instant.
        ModelsRuntastic.WeightHistory pesoGuardado = buscarPeso(respuesta, CalendarUtils.getCalendarValue(historial.weight_at).getTimeInMillis());
        if (pesoGuardado == null
                || !PesoUtils.sonEquivalentes(historial.weight, pesoGuardado.weight, 0.1)) {
            escribirExcepciones(pesoKg + " != " + respuesta);
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    /**
     * The entry of the weight list at that instant, or null.
     */
    private ModelsRuntastic.WeightHistory buscarPeso(String pesos, long instante) {
        // An empty or unparsable list gives null; if several entries share the instant, the first
        // one wins.
        ModelsRuntastic.PesosRuntastic lista = gson.fromJson(pesos, ModelsRuntastic.PesosRuntastic.class);
        if (lista != null && lista.weight_histories != null) {
            for (ModelsRuntastic.WeightHistory historial : lista.weight_histories) {
                if (CalendarUtils.getCalendarValue(historial.weight_at).getTimeInMillis() == instante) {
                    return historial;
                }
            }
        }
        return null;
    }

    /**
     * Unknown sport ids fall back to the local type 22.
     */
    @Override
    public int getDeporte(String deporte) {
        // Known ids map to local types through DeportesRuntastic.
        Integer tipoActividad = DeportesRuntastic.deportes.get(deporte);
        return tipoActividad == null ? 22 : tipoActividad;
    }

    /**
     * Unknown local types fall back to the id mapped from 22, so uploads always carry a sport id.
     */
    @Override
    public String getDeporteInverso(int deporte) {
        String tipoActividad = DeportesRuntastic.deportesInverso.get(deporte);
        return tipoActividad == null ? DeportesRuntastic.deportesInverso.get(22) : tipoActividad;
    }

    /**
     * Scans each href value in the escaped JSON until one ends in the "muro" link, then drops its
     * last path segment to get the user's base address. The +7 skips the characters of href=\" in
     * the escaped text; without such a link indexOf returns -1 and the scan ends with an
     * exception.
     */
    private static String obtenerDireccionUsuario(String datos) {
        String direccion = "";
        int i = 0;
        do {
            // Each search starts at the closing quote of the previous link, so every href is
            // looked at once.
            int posicion = datos.indexOf("href=", i);
            if (posicion == -1)
                throw new RuntimeException("Sin enlace al perfil: " + datos);
            int inicio = posicion + 7;
            // If no closing quote follows, i becomes -1 and substring throws.
            i = datos.indexOf("\"", inicio);
            String enlace = datos.substring(inicio, i);
            // The trailing backslash is the escape before the closing quote, e.g.
            // href=\"/es/u/x/muro\" yields the link /es/u/x/muro\ and the address /es/u/x with the
            // site prefixed.
            if (enlace.endsWith("muro\\")) {
                direccion = enlace.substring(0, enlace.lastIndexOf("/"));
                if (!direccion.startsWith("http"))
                    direccion = "https://www.runtastic.com" + direccion;
            }
        } while (direccion.trim().isEmpty());
        return direccion;
    }

    /**
     * Rebuilds a TCX file from the hub's traces. Only points with strictly increasing timestamps
     * are kept in each trace.
     */
    private void rellenarArrays(ModelsRuntastic.DatosActividad datosActividad, ModelsRuntastic.Attributes atributos, File archivoSalida) throws Exception {
        // The Z pattern reads the point's own offset, so the times are absolute milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ENGLISH);
        ArrayList<Double> tiemposLongitudes = new ArrayList<>();
        ArrayList<Double> tiemposHeartrate = new ArrayList<>();
        ArrayList<Double> longitudes = new ArrayList<>();
        ArrayList<Double> latitudes = new ArrayList<>();
        ArrayList<Double> altitudes = new ArrayList<>();
        ArrayList<Double> velocidades = new ArrayList<>();
        ArrayList<Double> distancias = new ArrayList<>();
        ArrayList<Double> heartrates = new ArrayList<>();
        for (ModelsRuntastic.Trace trace : datosActividad.traces) {
            for (ModelsRuntastic.Point point : trace.points) {
                double fecha = sdf.parse(point.timestamp).getTime();
                // A GPS point is kept only if it is later than the last one kept, e.g. times 10,
                // 20, 20, 15, 30 keep 10, 20, 30.
                if (trace.type.equals("gps_trace") && (tiemposLongitudes.isEmpty() || tiemposLongitudes.get(tiemposLongitudes.size() - 1) < fecha)) {
                    tiemposLongitudes.add(fecha);
                    longitudes.add(point.longitude);
                    latitudes.add(point.latitude);
                    altitudes.add(point.altitude);
                    // The hub speed is in km/h and TCX wants m/s, e.g. 18 km/h becomes 5 m/s.
                    velocidades.add(point.speed != null ? point.speed / 3.6 : null);
                    distancias.add(point.distance);
                } else if (trace.type.equals("heart_rate_trace") && (tiemposHeartrate.isEmpty() || tiemposHeartrate.get(tiemposHeartrate.size() - 1) < fecha)) {
                    tiemposHeartrate.add(fecha);
                    heartrates.add(point.heart_rate);
                }
            }
        }
        GeneradorTcx generadorTcx = new GeneradorTcx();
        // All position series are sampled together, so they share one timestamp array; heart rate
        // has its own.
        generadorTcx.tiemposLongitudes = TrackerUtils.listToArray(tiemposLongitudes);
        generadorTcx.tiemposLatitudes = generadorTcx.tiemposLongitudes;
        generadorTcx.tiemposAltitudes = generadorTcx.tiemposLongitudes;
        generadorTcx.tiemposSpeeds = generadorTcx.tiemposLongitudes;
        generadorTcx.tiemposDistances = generadorTcx.tiemposLongitudes;
        generadorTcx.tiemposHeartRates = TrackerUtils.listToArray(tiemposHeartrate);
        generadorTcx.longitudes = TrackerUtils.listToArray(longitudes);
        generadorTcx.latitudes = TrackerUtils.listToArray(latitudes);
        generadorTcx.altitudes = TrackerUtils.listToArray(altitudes);
        generadorTcx.speeds = TrackerUtils.listToArray(velocidades);
        generadorTcx.distances = TrackerUtils.listToArray(distancias);
        generadorTcx.heartRates = TrackerUtils.listToArray(heartrates);
        if (atributos.start_time != null)
            generadorTcx.startTime = CalendarUtils.getCalendarValue(atributos.start_time);
        // Calories, distance and pulse values pass through as they are, null included.
        generadorTcx.calories = atributos.calories;
        generadorTcx.distance = atributos.distance;
        if (atributos.duration != null)
            generadorTcx.duration = atributos.duration / 1000.0;
        generadorTcx.avgHeartRate = atributos.pulse_avg;
        generadorTcx.maxHeartRate = atributos.pulse_max;
        if (atributos.max_speed != null)
            generadorTcx.maxSpeed = atributos.max_speed / 3.6;
        generadorTcx.generateTcx(archivoSalida);
    }

    /**
     * Returns the body whatever the status; callers judge it by parsing.
     */
    private String getWeb(String url) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                .addHeader("Accept-Language", "en-US,en;q=0.5")
                .build();
        return HttpUtils.unzipResponse(okHttpClient.newCall(request).execute());
    }

    private void getWebArchivo(String url, File archivo) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent", USER_AGENT)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        // A failed export throws, so no partial file is written.
        if (!response.isSuccessful())
            throw new Exception("Descarga fallida " + response.code() + ": " + url);
        // The body is streamed straight into the file.
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(archivo));
        bufferedSink.writeAll(response.body().source());
        bufferedSink.close();
    }

    /**
     * JSON write of the weight pages, with the csrf token of the profile page.
     */
    private String enviarJson(String url, String json, String metodo) throws Exception {
        // The HTTP method is passed in, so the same request serves POST and PUT.
        Request request = new Request.Builder()
                .url(url)
                .method(metodo, RequestBody.create(json, MediaType.parse("application/json; charset=UTF-8")))
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("Accept", "*/*")
                .addHeader("X-CSRF-Token", csrfToken)
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
        return HttpUtils.unzipResponse(okHttpClient.newCall(request).execute());
    }

    private String getHub(String url) throws Exception {
        return HttpUtils.unzipResponse(okHttpClient.newCall(peticionHub(url).build()).execute());
    }

    /**
     * Returns the builder so callers can add a method and body; the bare builder gives a GET.
     */
    private Request.Builder peticionHub(String url) {
        return new Request.Builder()
                .url(url)
                .addHeader("User-Agent", USER_AGENT)
                .addHeader("Accept", "application/vnd.api+json")
                .addHeader("Origin", "https://www.runtastic.com")
                .addHeader("X-App-Key", "com.runtastic.ember")
                .addHeader("X-App-Version", "2.0")
                .addHeader("X-CSRF-Token", csrfToken);
    }

}
