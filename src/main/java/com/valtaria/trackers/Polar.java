package com.valtaria.trackers;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.MessageLite;
import com.valtaria.proto.Types;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxAPolar;
import com.valtaria.trackers.deportes.DeportesPolar;
import com.valtaria.trackers.models.ModelsPolar;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.PesoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Polar Flow account, through the Polar Flow web session. Sessions are listed from the training
 * calendar and downloaded as TCX; uploads are sent as the protobuf files of a Polar training
 * session, built by TcxAPolar.
 */
public class Polar extends Tracker {

    private static final String URL_FLOW = "https://flow.polar.com/";
    private static final String FORMATO_FECHA_POLAR = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String FORMATO_DIA_CALENDARIO = "d.M.yyyy";
    private static final MediaType TIPO_BINARIO = MediaType.parse("application/octet-stream");
    private static final MediaType TIPO_JSON = MediaType.parse("application/json; charset=utf-8");

    // Polar sport name -> Polar sport id, read once per session
    private Map<String, String> idsDeportes;

    @Override
    public void iniciarSesion() throws Exception {
        // The login form carries a CSRF token that must be sent back with the credentials.
        String formulario = getWeb(URL_FLOW + "ajaxLogin?_=" + System.currentTimeMillis());
        // If the form has no token, an empty one is sent and the login outcome decides.
        Element inputToken = Jsoup.parse(formulario).selectFirst("input[name=csrfToken]");

        FormBody formBody = new FormBody.Builder()
                .add("returnUrl", "/")
                .add("email", usuario)
                .add("password", getPasswordDescifrado())
                .add("csrfToken", inputToken != null ? inputToken.attr("value") : "")
                .build();
        Request request = new Request.Builder()
                .url(URL_FLOW + "login")
                .post(formBody)
                .addHeader("user-agent", USER_AGENT)
                .addHeader("referer", URL_FLOW)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        String body = HttpUtils.unzipResponse(response);

        // Redirects are followed, so the final page tells the outcome: back on the login page the
        // credentials were wrong, on the diary the session is open, and on any other page Polar
        // asks the user for something (terms, consent) before letting the account be used.
        String ruta = response.request().url().encodedPath();
        // Server errors are checked first, so that they are not reported as wrong credentials.
        if (response.code() >= 500) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_CONEXION;
            return;
        }
        if (response.code() == 401 || response.code() == 403 || ruta.startsWith("/login")) {
            error = ErrorTracker.DATOS_INCORRECTOS;
            return;
        }
        if (!ruta.equals("/") && !ruta.startsWith("/diary")) {
            escribirExcepciones(response.request().url().toString());
            error = ErrorTracker.ERROR_POLAR;
            return;
        }

        // The sports map is rebuilt lazily after each login. Sessions are opened by their id in
        // the analysis page.
        idsDeportes = null;
        urlActividades = URL_FLOW + "training/analysis/%s";
    }

    @Override
    public void cerrarSesion() throws Exception {
        getWeb(URL_FLOW + "logout");
    }

    /**
     * The calendar gives the start, duration, distance and calories of each session but not its
     * sport or texts: those are read when the session is downloaded, which is why the account
     * merge keeps them.
     */
    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        Calendar manana = Calendar.getInstance();
        manana.add(Calendar.DATE, 1);
        // The whole calendar is requested, from 1970 to tomorrow, so that today's sessions are
        // inside the range.
        List<ModelsPolar.Evento> eventos = obtenerEventos("1.1.1970", new SimpleDateFormat(FORMATO_DIA_CALENDARIO, Locale.ENGLISH).format(manana.getTime()));

        SimpleDateFormat sdf = new SimpleDateFormat(FORMATO_FECHA_POLAR, Locale.ENGLISH);
        ArrayList<Actividad> actividades = new ArrayList<>();
        for (ModelsPolar.Evento evento : eventos) {
            if (!"EXERCISE".equals(evento.type) || evento.listItemId == null) continue;

            Calendar fechaInicio = Calendar.getInstance();
            // Only the first 19 characters are parsed, as "yyyy-MM-dd'T'HH:mm:ss", and anything
            // after the seconds is dropped. A datetime shorter than 19 characters throws.
            fechaInicio.setTime(sdf.parse(evento.datetime.substring(0, 19)));
            Actividad actividad = new Actividad(-1, this, String.valueOf(evento.listItemId), getDeporte(null), fechaInicio, null,
                    false, false, tipoArchivo, null, null);
            // The duration arrives in milliseconds and is rounded to seconds, e.g. 3600500 gives
            // 3601.
            if (evento.duration != null) actividad.setDuracion((int) Math.round(evento.duration / 1000.0));
            if (evento.distance != null) actividad.setDistancia(evento.distance);
            if (evento.calories != null) actividad.setCalorias((int) Math.round(evento.calories));
            if (!actividades.contains(actividad)) actividades.add(actividad);
        }

        // Sessions are returned in the reverse of Actividad's natural order.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        // The summary goes first: the sport is part of the file name.
        leerResumen(actividad);

        File archivoActividad = actividad.getArchivoActividad();
        String url = URL_FLOW + "api/export/training/tcx/" + actividad.getIdTracker();
        // Only the TCX exists for every session (the GPX needs GPS), so a GPX is made from it.
        if (actividad.getTipoArchivo().equals("tcx")) {
            getWebArchivo(url, archivoActividad);
        } else {
            // aux.tcx sits next to the target file and is overwritten on each download.
            File archivoAux = new File(archivoActividad.getParent(), "aux.tcx");
            getWebArchivo(url, archivoAux);
            new TcxAGpx().generateGpx(archivoAux, archivoActividad);
            archivoAux.delete();
        }
    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivoActividad = actividad.getArchivoActividad();
        File archivoTcx = archivoActividad;
        if (archivoActividad.getName().endsWith("gpx")) {
            archivoTcx = new File(archivoActividad.getParent(), "aux.tcx");
            new GpxToTcx().generateTcx(archivoActividad, archivoTcx, actividad.getCalorias());
        }
        String tipoDeporte = getDeporteInverso(actividad.getDeporte());
        TcxAPolar.MensajesAEnviar mensajes = new TcxAPolar().generarArchivoPolar(archivoTcx, actividad, tipoDeporte);
        // This is a reference comparison: only the temporary aux.tcx is deleted, never the user's
        // file.
        if (archivoTcx != archivoActividad) archivoTcx.delete();

        // The calendar shows the session at its local start, which the training session carries.
        Types.PbLocalDateTime inicio = mensajes.trainingSession.getStart();
        // The day is not zero-padded, to match FORMATO_DIA_CALENDARIO (e.g. "5.3.2021"). The
        // minute is padded (e.g. "2021-03-05T07:09"), so it can prefix the calendar's datetime.
        String dia = inicio.getDate().getDay() + "." + inicio.getDate().getMonth() + "." + inicio.getDate().getYear();
        String minutoInicio = String.format(Locale.ENGLISH, "%04d-%02d-%02dT%02d:%02d", inicio.getDate().getYear(), inicio.getDate().getMonth(),
                inicio.getDate().getDay(), inicio.getTime().getHour(), inicio.getTime().getMinute());

        // The duplicate check must run before the upload. After it, the same lookup is used to
        // find the new id.
        if (buscarSesion(dia, minutoInicio) != null) {
            error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
            return null;
        }

        // The files are named as on a Polar device: .BPB plain protobuf, .GZB gzipped protobuf.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        anadirArchivo(multipartBuilder, "TSESS.BPB", mensajes.trainingSession, false);
        anadirArchivo(multipartBuilder, "BASE.BPB", mensajes.exerciseBase, false);
        anadirArchivo(multipartBuilder, "STATS.BPB", mensajes.exerciseStatistics, false);
        anadirArchivo(multipartBuilder, "ROUTE.GZB", mensajes.routeSamples, true);
        anadirArchivo(multipartBuilder, "SAMPLES.GZB", mensajes.exerciseSamples, true);
        Request request = new Request.Builder()
                .url(URL_FLOW + "api/training/upload")
                .post(multipartBuilder.build())
                .addHeader("user-agent", USER_AGENT)
                .addHeader("accept", "application/json")
                .build();
        Response response = okHttpClient.newCall(request).execute();
        String body = HttpUtils.unzipResponse(response);
        if (!response.isSuccessful()) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        // The new session's id is the one the calendar now shows at that start.
        String idSesion = buscarSesion(dia, minutoInicio);
        if (idSesion == null) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        Actividad actividadSubida = new Actividad(-1, this, idSesion, getDeporte(tipoDeporte), actividad.getFechaInicio(), actividad.getTimeZone(),
                true, actividad.isSinMapa(), "tcx", actividad.getTitulo(), actividad.getDescripcion());
        actividadSubida.setCalorias(actividad.getCalorias());
        actividadSubida.setDuracion(actividad.getDuracion());
        actividadSubida.setDistancia(actividad.getDistancia());
        actividadSubida.setMediaCorazon(actividad.getMediaCorazon());
        actividadSubida.setMaximaCorazon(actividad.getMaximaCorazon());
        return actividadSubida;
    }

    @Override
    public Peso obtenerPeso() throws Exception {
        ModelsPolar.InformacionFisica informacion = gson.fromJson(getWeb(URL_FLOW + "api/settings/physical-information"), ModelsPolar.InformacionFisica.class);
        if (informacion == null || informacion.weight == null || informacion.weight <= 0) return null;

        // Without the date of the last change, the weight is dated when it is read.
        Calendar fecha = informacion.modified != null ? CalendarUtils.getCalendarValue(informacion.modified) : Calendar.getInstance();
        // Kilograms become grams, e.g. 72.35 gives 72350.
        peso = new Peso((int) Math.round(informacion.weight * 1000), fecha);
        return peso;
    }

    @Override
    public void guardarPeso(Peso peso) throws Exception {
        ModelsPolar.InformacionFisica informacion = new ModelsPolar.InformacionFisica();
        // The weight is rounded to one decimal in kilograms, e.g. 72349 g gives 72.3.
        // Locale.ENGLISH keeps "." as the separator that parseDouble expects.
        informacion.weight = Double.parseDouble(String.format(Locale.ENGLISH, "%.1f", peso.getGramos() / 1000.0));
        Request request = new Request.Builder()
                .url(URL_FLOW + "api/settings/physical-information")
                .put(RequestBody.create(gson.toJson(informacion), TIPO_JSON))
                .addHeader("user-agent", USER_AGENT)
                .addHeader("accept", "application/json")
                .build();
        HttpUtils.unzipResponse(okHttpClient.newCall(request).execute());

        // The PUT response is not checked, so the weight is read back and compared with what was
        // sent.
        ModelsPolar.InformacionFisica guardada = gson.fromJson(getWeb(URL_FLOW + "api/settings/physical-information"), ModelsPolar.InformacionFisica.class);
        if (guardada == null || guardada.weight == null || !PesoUtils.sonEquivalentes(informacion.weight, guardada.weight, 0.1)) {
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    @Override
    public int getDeporte(String deporte) {
        Integer codigo = deporte != null ? DeportesPolar.deportes.get(deporte) : null;
        // Unknown or missing Polar sport ids fall back to code 22, as getDeporteInverso does.
        return codigo != null ? codigo : 22;
    }

    @Override
    public String getDeporteInverso(int deporte) {
        String codigo = DeportesPolar.deportesInverso.get(deporte);
        // Ids with no Polar sport fall back to the sport of code 22.
        return codigo != null ? codigo : DeportesPolar.deportesInverso.get(22);
    }

    /**
     * Reads the sport, the average heart rate and the notes from the session's CSV export, whose
     * first line names the columns of the second. The sport comes by name ("RUNNING") and is turned
     * into its Polar id with Polar's sport list.
     */
    private void leerResumen(Actividad actividad) throws Exception {
        // Splitting on \r?\n also accepts CRLF line endings.
        String[] lineas = getWeb(URL_FLOW + "api/export/training/csv/" + actividad.getIdTracker()).split("\r?\n");
        if (lineas.length < 2) return;
        // The -1 limit keeps trailing empty values, so an empty last column still has a value and
        // the two arrays stay aligned.
        String[] columnas = lineas[0].split(",", -1);
        String[] valores = lineas[1].split(",", -1);
        // Commas inside the notes add values; they all belong to the notes.
        int valoresDeMas = Math.max(0, valores.length - columnas.length);

        // There are two indexes because j runs ahead of i whenever the notes take in extra values.
        for (int i = 0, j = 0; i < columnas.length && j < valores.length; i++, j++) {
            String valor = valores[j].trim();
            switch (columnas[i].trim()) {
                case "Sport":
                    if (idsDeportes == null) {
                        Map<String, String> deportesPolar = gson.fromJson(getWeb(URL_FLOW + "api/sports/sports"), new TypeToken<Map<String, String>>(){}.getType());
                        idsDeportes = new HashMap<>();
                        // The sports list maps id to name, but the CSV gives the name, so the map
                        // is inverted. It is built once per login, because iniciarSesion resets
                        // it.
                        for (Map.Entry<String, String> deporte : deportesPolar.entrySet()) idsDeportes.put(deporte.getValue(), deporte.getKey());
                    }
                    // A name missing from Polar's list gives null, which getDeporte turns into
                    // code 22.
                    actividad.setDeporte(getDeporte(idsDeportes.get(valor)));
                    break;
                case "Average heart rate (bpm)":
                    if (!valor.isEmpty()) actividad.setMediaCorazon(Double.parseDouble(valor));
                    break;
                case "Notes":
                    StringBuilder notas = new StringBuilder(valores[j]);
                    // Each extra piece is consumed here by advancing j, so the columns after Notes
                    // line up with their values again. The rejoined notes keep the original spaces
                    // after their commas.
                    for (int k = 0; k < valoresDeMas; k++) notas.append(',').append(valores[++j]);
                    if (!notas.toString().trim().isEmpty()) actividad.setDescripcion(notas.toString().trim());
                    break;
            }
        }
    }

    /**
     * Returns the id of the session that starts at that minute ("yyyy-MM-dd'T'HH:mm") of that day
     * ("d.M.yyyy"), or null.
     */
    private String buscarSesion(String dia, String minutoInicio) throws Exception {
        for (ModelsPolar.Evento evento : obtenerEventos(dia, dia)) {
            // Matching is by minute, with seconds ignored. A session starting in the same minute
            // as the upload counts as the same session.
            if ("EXERCISE".equals(evento.type) && evento.datetime != null && evento.datetime.startsWith(minutoInicio)) {
                return String.valueOf(evento.listItemId);
            }
        }
        return null;
    }

    private List<ModelsPolar.Evento> obtenerEventos(String desde, String hasta) throws Exception {
        String body = getWeb(URL_FLOW + "training/getCalendarEvents?start=" + desde + "&end=" + hasta);
        return gson.fromJson(body, new TypeToken<List<ModelsPolar.Evento>>(){}.getType());
    }

    private static void anadirArchivo(MultipartBody.Builder multipartBuilder, String nombre, MessageLite mensaje, boolean comprimir) throws Exception {
        // A null message sends no file, for example ROUTE.GZB for a session without a route.
        if (mensaje == null) return;
        byte[] bytes = mensaje.toByteArray();
        if (comprimir) {
            ByteArrayOutputStream salida = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(salida);
            gzip.write(bytes);
            // The stream must be closed before reading the bytes, so that the gzip trailer is
            // written.
            gzip.close();
            bytes = salida.toByteArray();
        }
        multipartBuilder.addFormDataPart(nombre, nombre, RequestBody.create(bytes, TIPO_BINARIO));
    }

    private String getWeb(String url) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("user-agent", USER_AGENT)
                .addHeader("accept", "*/*")
                .build();
        Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    private void getWebArchivo(String url, File archivo) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("user-agent", USER_AGENT)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        // An error page is never written into the activity file. The export fails with an
        // exception instead.
        if (!response.isSuccessful()) {
            escribirExcepciones(HttpUtils.unzipResponse(response));
            throw new Exception("Polar Flow: export " + response.code());
        }
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(archivo));
        bufferedSink.writeAll(response.body().source());
        bufferedSink.close();
    }
}
