/*
 * Connects the shared Tracker operations to Garmin Connect through its web sign-in and JSON
 * endpoints. iniciarSesion must run first: it scrapes the sign-in form, posts the user's
 * credentials, follows the service ticket and exchanges it for a bearer token kept in accessToken,
 * which getApi, postApi, postApiFit, postApiFile and GetPageContentLocation all send. Activities
 * are listed page by page and downloaded as TCX or GPX; when the downloaded file cannot be
 * processed, it is rebuilt from the activity's details and splits JSON through GeneradorTcx.
 * Uploads send a rewritten copy of the file, then find the new activity id either in the JSON
 * reply or by polling the location header, and finally apply sport, name, description, privacy and
 * distance one field per request. Weight is read from the latest-weight endpoint and written as a
 * generated FIT file, with a JSON fallback and a read-back check.
 */
package com.valtaria.trackers;

import com.garmin.fit.DateTime;
import com.garmin.fit.FileEncoder;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.Fit;
import com.garmin.fit.WeightScaleMesg;
import com.google.gson.reflect.TypeToken;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.Deportes;
import com.valtaria.trackers.deportes.DeportesGarmin;
import com.valtaria.trackers.models.ModelsGarmin;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.apache.commons.text.StringEscapeUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The location field is written by postApiFile and read by GetPageContentLocation, so an upload
 * and its polling must run on the same instance with no other upload in between.
 */
public class Garmin extends Tracker{

    /**
     * Sent as the user-agent header on every request this class builds, on the sign-in pages and
     * the API calls alike.
     */
    private final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/109.0.0.0 Safari/537.36";
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    static{
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Stays null until iniciarSesion finishes the token exchange; the API helpers concatenate it
     * into "Bearer " + accessToken, so a call made before sign-in sends the literal text "Bearer
     * null".
     */
    private String accessToken;
    /**
     * Holds the location header from the latest upload response; subirActividad clears it before
     * each upload, so a value from an earlier upload is never polled.
     */
    private String location;


    /**
     * Signs in with a GET of the sign-in page, a POST of its form and a GET of the ticket page,
     * then a token exchange. Wrong credentials are not thrown: they set error and return, leaving
     * accessToken unset, so callers must check error.
     */
    @Override
    public void iniciarSesion() throws Exception {
        try {
            String url = "https://sso.garmin.com/sso/signin?service=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&webhost=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&source=https%3A%2F%2Fconnect.garmin.com%2Fsignin%2F&redirectAfterAccountLoginUrl=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&redirectAfterAccountCreationUrl=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&gauthHost=https%3A%2F%2Fsso.garmin.com%2Fsso&locale=es_ES&id=gauth-widget&cssUrl=https%3A%2F%2Fconnect.garmin.com%2Fgauth-custom-v1.2-min.css&privacyStatementUrl=https%3A%2F%2Fwww.garmin.com%2Fes-ES%2Fprivacy%2Fconnect%2F&clientId=GarminConnect&rememberMeShown=true&rememberMeChecked=false&createAccountShown=true&openCreateAccount=false&displayNameShown=false&consumeServiceTicket=false&initialFocus=true&embedWidget=false&socialEnabled=false&generateExtraServiceTicket=true&generateTwoExtraServiceTickets=true&generateNoServiceTicket=false&globalOptInShown=true&globalOptInChecked=false&mobile=false&connectLegalTerms=true&showTermsOfUse=false&showPrivacyPolicy=false&showConnectLegalAge=false&locationPromptShown=true&showPassword=true&useCustomHeader=false&mfaRequired=false&performMFACheck=false&rememberMyBrowserShown=true&rememberMyBrowserChecked=false";
            String url2 = "https://sso.garmin.com/sso/signin?service=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&webhost=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&source=https%3A%2F%2Fconnect.garmin.com%2Fsignin%2F&redirectAfterAccountLoginUrl=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&redirectAfterAccountCreationUrl=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&gauthHost=https%3A%2F%2Fsso.garmin.com%2Fsso&locale=es_ES&id=gauth-widget&cssUrl=https%3A%2F%2Fconnect.garmin.com%2Fgauth-custom-v1.2-min.css&privacyStatementUrl=https%3A%2F%2Fwww.garmin.com%2Fes-ES%2Fprivacy%2Fconnect%2F&clientId=GarminConnect&rememberMeShown=true&rememberMeChecked=false&createAccountShown=true&openCreateAccount=false&displayNameShown=false&consumeServiceTicket=false&initialFocus=true&embedWidget=false&socialEnabled=false&generateExtraServiceTicket=true&generateTwoExtraServiceTickets=true&generateNoServiceTicket=false&globalOptInShown=true&globalOptInChecked=false&mobile=false&connectLegalTerms=true&showTermsOfUse=false&showPrivacyPolicy=false&showConnectLegalAge=false&locationPromptShown=true&showPassword=true&useCustomHeader=false&mfaRequired=false&performMFACheck=false&rememberMyBrowserShown=true&rememberMyBrowserChecked=false";
            // getFormParams needs the login-form element from this HTML, so this GET must come
            // before the POST.
            String body = getSso(url);
            // Every input of the form is sent back with the value the page gave it; only username,
            // password and rememberme are replaced.
            Map<String, String> formParams = getFormParams(body, usuario, getPasswordDescifrado());
            body = postSso(url2, formParams);
            // The reply is matched as text against the status error div, so the check depends on
            // the exact markup of the returned page.
            if(body.contains("<div id=\"status\" class=\"error\">")){
                error = ErrorTracker.DATOS_INCORRECTOS;
                return;
            }
            String urlTicket = "https://connect.garmin.com/modern/?";
            // The ticket runs from "ticket=ST" up to the next double quote; a body containing
            // ...?ticket=ST-1-ab" yields "ticket=ST-1-ab", which is appended to urlTicket. If the
            // marker is missing, ticketIndex is -1 and substring throws, which the catch turns
            // into a logout followed by a rethrow.
            int ticketIndex = body.indexOf("ticket=ST");
            int endIndex = body.indexOf("\"",ticketIndex);

            String ticket = body.substring(ticketIndex,endIndex);
            // The page body is discarded; only the request itself is needed before the token
            // exchange.
            getWeb(urlTicket+ticket);

            // The exchange POST carries an empty form and no authorization header; its JSON reply
            // is parsed into Auth, and only access_token is kept.
            body = postAuth("https://connect.garmin.com/modern/di-oauth/exchange");
            ModelsGarmin.Auth auth = gson.fromJson(body, ModelsGarmin.Auth.class);
            accessToken = auth.access_token;

            // A pattern with a single %s slot that is filled with an activity id.
            urlActividades = "https://connect.garmin.com/modern/activity/%s";
        } catch (Exception e) {
            // A logout is attempted before the original exception is rethrown; if cerrarSesion
            // itself throws, its exception is the one that propagates.
            cerrarSesion();
            throw e;
        }
    }

    /**
     * A plain GET with no bearer header; the reply is ignored and accessToken keeps its value.
     */
    @Override
    public void cerrarSesion() throws Exception{
        String url = "https://connect.garmin.com/modern/auth/logout";
        getWeb(url);
    }

    /**
     * Fetches pages of 50 by offset until a page comes back empty or at least totalNecesario
     * activities have been collected, then returns them in the reverse of Actividad's natural
     * order. Each failure is logged with the last response body and then rethrown.
     */
    @Override
    public ArrayList<Actividad> obtenerActividades(int totalNecesario, String tipoArchivo, Calendar inicioStart, Calendar finStart) throws Exception{
        // Starts as a non-null placeholder so escribirExcepciones always gets a string, even when
        // the first request throws before body is assigned.
        String body = "vacío";
        try{
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // startTimeGMT has no zone marker, so the parser is set to UTC to read it as a GMT
            // wall time and not as device-local time.
            sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
            ArrayList<Actividad> actividades = new ArrayList<>();
            int pagina = 0;
            int maxPorPagina = 50;
            while(true){
                String url;
                // The offset is the page number times the page size: page 2 asks for
                // start=100&limit=50.
                url = "https://connect.garmin.com/activitylist-service/activities/search/activities/?start="+(pagina*maxPorPagina)+"&limit="+maxPorPagina;

                body = getApi(url);
                Type listType = new TypeToken<List<ModelsGarmin.Activity>>(){}.getType();
                List<ModelsGarmin.Activity> listaActividades = gson.fromJson(body, listType);
                // gson returns null for an empty or "null" body, so both null and an empty list
                // end the paging.
                if(listaActividades == null || listaActividades.isEmpty()) break;

                for(ModelsGarmin.Activity actividadGarmin : listaActividades){
                    // A typeKey with no entry in the mapping falls back to getDeporte's default.
                    int tipoDeporte = getDeporte(actividadGarmin.activityType.typeKey);
                    // When startTimeGMT is null, the start date stays at the current time.
                    Calendar fechaInicio = Calendar.getInstance();

                    String titulo = null;
                    // Blank names become null. The title is kept untrimmed, while the description
                    // below is trimmed.
                    if(actividadGarmin.activityName != null && !actividadGarmin.activityName.trim().isEmpty()){
                        titulo = actividadGarmin.activityName;
                    }

                    String descripcion = null;
                    if(actividadGarmin.description != null && !actividadGarmin.description.trim().isEmpty()){
                        descripcion = actividadGarmin.description.trim();
                    }

                    // The activity is private only when privacy.typeKey is exactly "private"; a
                    // missing privacy object or key counts as not private.
                    boolean esPrivada = actividadGarmin.privacy != null && actividadGarmin.privacy.typeKey != null && actividadGarmin.privacy.typeKey.equals("private");
                    if(actividadGarmin.startTimeGMT != null) fechaInicio.setTime(sdf2.parse(actividadGarmin.startTimeGMT));

                    // The Garmin activityId becomes the tracker id, and tipoArchivo is the format
                    // that bajarActividad will download later.
                    Actividad actividad = new Actividad(-1, this, actividadGarmin.activityId, tipoDeporte, fechaInicio, null, false, false, tipoArchivo, titulo, descripcion);
                    actividad.setPrivada(esPrivada);
                    // Calories, duration and heart rates are rounded to the nearest integer, while
                    // the distance is copied as is.
                    actividad.setCalorias((int)Math.round(actividadGarmin.calories));
                    actividad.setDuracion((int)Math.round(actividadGarmin.duration));
                    actividad.setDistancia(actividadGarmin.distance);
                    actividad.setMediaCorazon((int)Math.round(actividadGarmin.averageHR));
                    actividad.setMaximaCorazon((int)Math.round(actividadGarmin.maxHR));
                    // contains uses Actividad.equals, so an activity that shows up again on an
                    // overlapping page is added only once.
                    if(!actividades.contains(actividad)) actividades.add(actividad);

                }

                pagina++;
                // The count is checked only after a whole page is processed, so the result can
                // exceed totalNecesario: with 60 needed, page 0 adds 50 and page 1 adds up to 50
                // more, for up to 100.
                if(listaActividades.size() <= 0 || totalNecesario <= actividades.size()) break;
            }
            // Sorting and then reversing yields the reverse of Actividad's compareTo order.
            Collections.sort(actividades);
            Collections.reverse(actividades);
            return actividades;
        } catch (Exception e) {
            escribirExcepciones(body);
            throw e;
        }
    }

    /**
     * Downloads the file in the requested format and then calls actualizarActividad. If that
     * throws, the file is regenerated from the details and splits JSON. In every case, moving time
     * is fetched from the activity summary afterwards.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception{
        File archivoActividad = actividad.getArchivoActividad();
        String url;
        if(actividad.getTipoArchivo().equals("tcx")){
            url = "https://connect.garmin.com/download-service/export/tcx/activity/" + actividad.getIdTracker();
            // getWebFile returns false only on HTTP 500, so this is one try plus up to 10
            // immediate retries, for at most 11 requests with no delay between them.
            Boolean resultado = getWebFile(url, archivoActividad);
            for(int i=0;i<10 && !resultado;i++){
                url = "https://connect.garmin.com/download-service/export/tcx/activity/" + actividad.getIdTracker();
                resultado = getWebFile(url, archivoActividad);
            }
            if(!resultado){
                // Once every TCX attempt fails, the activity is switched to GPX, and
                // archivoActividad is fetched again so that the GPX download goes to the path for
                // the new type.
                actividad.setTipoArchivo("gpx");
                archivoActividad = actividad.getArchivoActividad();
                url = "https://connect.garmin.com/download-service/export/gpx/activity/" + actividad.getIdTracker();
                // The GPX fallback is tried once, and its result is not checked.
                getWebFile(url, archivoActividad);
            }
            // This runs on whichever file was finally downloaded; a GPX file has no Trackpoint
            // lines, so its lines are copied through unchanged.
            eliminarPuntos0(archivoActividad);
        }else if(actividad.getTipoArchivo().equals("gpx")){
            url = "https://connect.garmin.com/download-service/export/gpx/activity/" + actividad.getIdTracker();
            Boolean resultado = getWebFile(url, archivoActividad);
            for(int i=0;i<10 && !resultado;i++){
                url = "https://connect.garmin.com/download-service/export/gpx/activity/" + actividad.getIdTracker();
                resultado = getWebFile(url, archivoActividad);
            }
        }
        try{
            // If this throws, the catch below replaces the downloaded file with one built from the
            // API JSON and in the same format as actividad.
            actividad.actualizarActividad(false);
        }catch (Exception e) {
            // The details call asks for up to 999999999 chart samples and a polyline size of 1;
            // rellenarArrays reads the per-sample rows from this reply.
            url = "https://connect.garmin.com/activity-service/activity/" + actividad.getIdTracker() + "/details?maxChartSize=999999999&maxPolylineSize=1";
            String body = getApi(url);
            ModelsGarmin.Details details = gson.fromJson(body, ModelsGarmin.Details.class);
            url = "https://connect.garmin.com/activity-service/activity/" + actividad.getIdTracker() + "/splits";
            String body2 = getApi(url);
            ModelsGarmin.Splits splits = gson.fromJson(body2, ModelsGarmin.Splits.class);
            if(actividad.getTipoArchivo().equals("tcx")){
                rellenarArrays(actividad, splits, details, archivoActividad);
            }else if(actividad.getTipoArchivo().equals("gpx")){
                // GPX output is made by first writing a TCX to a fixed aux.tcx in the same folder,
                // converting it with TcxAGpx and then deleting it, so an existing aux.tcx there is
                // overwritten.
                File aux = new File(archivoActividad.getParent(), "aux.tcx");
                rellenarArrays(actividad, splits, details, aux);
                new TcxAGpx().generateGpx(aux, archivoActividad);
                aux.delete();
            }
        }
        url = "https://connect.garmin.com/activity-service/activity/" + actividad.getIdTracker();
        String body = getApi(url);
        ModelsGarmin.ActivityDownloaded actDescargada = gson.fromJson(body, ModelsGarmin.ActivityDownloaded.class);
        // movingDuration is truncated by intValue, and a result of zero or less is stored as null,
        // not as 0.
        if(actDescargada.summaryDTO != null && actDescargada.summaryDTO.movingDuration != null){
            actividad.setTiempoEnMovimiento(actDescargada.summaryDTO.movingDuration.intValue());
            if(actividad.getTiempoEnMovimiento() <= 0) actividad.setTiempoEnMovimiento(null);
        }
    }

    /**
     * Uploads the file and resolves the new Garmin id, then applies sport, name, optional
     * description, privacy and distance through separate update calls. It returns null, with error
     * set, on a duplicate, a consent rejection or when no id can be found.
     */
    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        // The sport is mapped to a Garmin typeKey before the upload; unmapped sports get the key
        // registered for 22.
        String tipoDeporte = getDeporteInverso(actividad.getDeporte());
        File f = actividad.getArchivoActividad();
        String body;
        // Cleared so that the polling branch only runs when this upload's own response set a
        // location header.
        location = null;
        // Only a name ending in "gpx" goes to the .gpx endpoint; any other name is sent to the
        // .tcx endpoint.
        if(actividad.getNombreArchivo().endsWith("gpx")){
            body = postApiFile("https://connect.garmin.com/upload-service/upload/.gpx", f);
        }else{
            body = postApiFile("https://connect.garmin.com/upload-service/upload/.tcx", f);
        }

        // The response is matched as raw text, not parsed, so these checks depend on the exact
        // message wording.
        if(body.contains("\"content\":\"Duplicate Activity.\"")){
            error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
            return null;
        }else if(body.contains("\"content\":\"The user is from EU location") || body.contains("revoked consent for uploading files")){
            error = ErrorTracker.ERROR_SUBIDA_GARMIN;
            return null;
        }else{
            String actividadId = null;
            ModelsGarmin.SubidaArchivo subidaArchivo = gson.fromJson(body, ModelsGarmin.SubidaArchivo.class);
            // The id comes from the first success's internalId; any further successes are ignored.
            if(subidaArchivo != null && subidaArchivo.detailedImportResult != null && subidaArchivo.detailedImportResult.successes != null && !subidaArchivo.detailedImportResult.successes.isEmpty()){
                actividadId = subidaArchivo.detailedImportResult.successes.get(0).internalId;
            }else if(location != null){
                // With no id in the body, the location URL is polled once per second, up to 15
                // times, so the wait is roughly 15 seconds at most.
                for(int i = 0; i < 15; i++){
                    Thread.sleep(1000);
                    actividadId = GetPageContentLocation();
                    if(actividadId != null) break;
                }
            }
            if(actividadId == null){
                escribirExcepciones(body);
                error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
                return null;
            }
            // Each update body names one field plus activityId; postApi's two-argument form sends
            // it as a POST with a PUT override header.
            String cuerpo = "{\"activityTypeDTO\":{\"typeKey\":\"" + tipoDeporte + "\"},\"activityId\":" + actividadId + "}";
            body = postApi("https://connect.garmin.com/activity-service/activity/" + actividadId, cuerpo);

            if(actividad.getTitulo() != null){
                // escapeJava turns quotes and backslashes into escapes that JSON also accepts, so
                // a title such as Run "A" is sent as Run \"A\" and does not break the hand-built
                // JSON.
                cuerpo = "{\"activityName\":\"" + StringEscapeUtils.escapeJava(actividad.getTitulo()) + "\",\"activityId\":" + actividadId + "}";
                body = postApi("https://connect.garmin.com/activity-service/activity/" + actividadId, cuerpo);
            }else{
                // With no title, the name becomes the sport's entry in Deportes.listaDeportes,
                // indexed by the sport number and inserted without escaping.
                cuerpo = "{\"activityName\":\"" + Deportes.listaDeportes[actividad.getDeporte()] + "\",\"activityId\":" + actividadId + "}";
                body = postApi("https://connect.garmin.com/activity-service/activity/" + actividadId, cuerpo);
            }

            if(actividad.getDescripcion() != null){
                cuerpo = "{\"description\":\"" + StringEscapeUtils.escapeJava(actividad.getDescripcion()) + "\",\"activityId\":" + actividadId + "}";
                body = postApi("https://connect.garmin.com/activity-service/activity/" + actividadId, cuerpo);
            }

            // Only the private case sends an update; other activities keep whatever access level
            // the server gives new uploads.
            if(actividad.isPrivada()){
                cuerpo = "{\"accessControlRuleDTO\":{\"typeKey\":\"private\"},\"activityId\":" + actividadId + "}";
                body = postApi("https://connect.garmin.com/activity-service/activity/" + actividadId, cuerpo);
            }

            // The server's distance is replaced only when the local distance is positive.
            if(actividad.getDistancia() > 0){
                cuerpo = "{\"summaryDTO\":{\"distance\":" + actividad.getDistancia() + "},\"activityId\":" + actividadId + "}";
                body = postApi("https://connect.garmin.com/activity-service/activity/" + actividadId, cuerpo);
            }
            // Mapping back through getDeporte means a sport with no Garmin key comes back as
            // whatever the default key maps to, not as the original number.
            int nuevoTipoDeporte = getDeporte(tipoDeporte);
            // The returned copy is marked "tcx" and keeps the local title, description, statistics
            // and privacy, not values re-read from the server.
            Actividad nuevaActividad = new Actividad(-1, this, actividadId, nuevoTipoDeporte, actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "tcx", actividad.getTitulo(), actividad.getDescripcion());
            nuevaActividad.setCalorias(actividad.getCalorias());
            nuevaActividad.setDuracion(actividad.getDuracion());
            nuevaActividad.setDistancia(actividad.getDistancia());
            nuevaActividad.setMediaCorazon(actividad.getMediaCorazon());
            nuevaActividad.setMaximaCorazon(actividad.getMaximaCorazon());
            nuevaActividad.setPrivada(actividad.isPrivada());
            return nuevaActividad;
        }
    }

    /**
     * Reads the latest weight as of today's date in the device's default zone and stores it in the
     * inherited peso field. Fat and water grams are derived from their percentages, while muscle
     * and bone percentages are derived from their masses.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String url = "https://connect.garmin.com/weight-service/weight/latest?date=" + sdf.format(new Date()) + "&ignorePriority=true";
        String body = getApi(url);
        ModelsGarmin.PesoGarmin pesoGarmin = gson.fromJson(body, ModelsGarmin.PesoGarmin.class);
        Calendar fechaPeso = Calendar.getInstance();
        // timestampGMT is taken as epoch milliseconds.
        fechaPeso.setTimeInMillis(pesoGarmin.timestampGMT);
        peso = new Peso((int)Math.round(pesoGarmin.weight), fechaPeso);
        if(pesoGarmin.bodyFat != null){
            peso.setGrasaPorcentaje(pesoGarmin.bodyFat);
            // With getGramos() at 80000 and bodyFat at 20.0, the fat mass is round(80000*20.0/100)
            // = 16000.
            peso.setGrasaGramos((int)Math.round(peso.getGramos()*pesoGarmin.bodyFat/100));
        }
        if(pesoGarmin.bodyWater != null){
            peso.setAguaPorcentaje(pesoGarmin.bodyWater);
            peso.setAguaGramos((int)Math.round(peso.getGramos()*pesoGarmin.bodyWater/100));
        }
        if(pesoGarmin.muscleMass != null){
            peso.setMusculoGramos((int)Math.round(pesoGarmin.muscleMass));
            // The cast to double keeps the division from truncating: 35000 muscle out of 80000
            // gives 43.75, not 0.
            double porcentajeMusculo = (((double) peso.getMusculoGramos())/peso.getGramos())*100D;
            peso.setMusculoPorcentaje(porcentajeMusculo);
        }
        if(pesoGarmin.boneMass != null){
            peso.setHuesoGramos((int)Math.round(pesoGarmin.boneMass));
            double porcentajeHueso = (((double) peso.getHuesoGramos())/peso.getGramos())*100D;
            peso.setHuesoPorcentaje(porcentajeHueso);
        }
        if(pesoGarmin.bmi != null) peso.setBmi(pesoGarmin.bmi);
        return peso;
    }

    /**
     * Tries a FIT upload first and posts plain JSON if the import reports no success. It then
     * reads the latest weight back and sets ERROR_GUARDAR_PESO when the two values differ beyond
     * the tolerance argument 10.
     */
    @Override
    public void guardarPeso(Peso peso) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        File archivoPeso = generarFitPeso(peso);
        String body = postApiFit("https://connect.garmin.com/upload-service/upload/.fit", archivoPeso);
        // The temporary FIT file is deleted right after the POST, whatever the outcome.
        archivoPeso.delete();
        ModelsGarmin.SubidaArchivo subidaArchivo = gson.fromJson(body, ModelsGarmin.SubidaArchivo.class);
        if(subidaArchivo.detailedImportResult == null || subidaArchivo.detailedImportResult.successes.isEmpty()){
            // The weight is sent in kilograms with three decimals in English format, so 80500
            // grams becomes "80.500"; the timestamp carries only the date, with no time part.
            String cuerpo = "{\"value\":" + String.format(Locale.ENGLISH, "%.3f", peso.getGramos() / 1000.0D) + ",\"unitKey\":\"kg\",\"timestampGMT\":\"" + sdf.format(peso.getFecha().getTime()) + "\"}";
            // This request creates a weight entry, so it is sent without the PUT override.
            body = postApi("https://connect.garmin.com/weight-service/user-weight", cuerpo, false);
        }

        String url = "https://connect.garmin.com/weight-service/weight/latest?date=" + sdf.format(new Date()) + "&ignorePriority=true";
        String body2 = getApi(url);
        ModelsGarmin.PesoGarmin pesoGarmin = gson.fromJson(body2, ModelsGarmin.PesoGarmin.class);
        // The server weight is cast to int before the comparison, which drops any fraction.
        if(!PesoUtils.sonEquivalentes(peso.getGramos(), (int)pesoGarmin.weight, 10)) error = ErrorTracker.ERROR_GUARDAR_PESO;
    }

    /**
     * A GET for the sign-in pages, with no bearer header; the body is decoded by
     * HttpUtils.unzipResponse.
     */
    private String getSso(String url) throws Exception{
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .addHeader("accept", "*/*")
                .addHeader("user-agent", USER_AGENT)
                .addHeader("referer", "https://connect.garmin.com/")
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Sends the fields as a form-encoded body in the map's iteration order, which is insertion
     * order for the LinkedHashMap from getFormParams, with the sign-in page as referer.
     */
    private String postSso(String url, Map<String, String> formParams) throws Exception{
        okhttp3.FormBody.Builder formBodyBuilder = new okhttp3.FormBody.Builder();
        for (Map.Entry<String, String> entry : formParams.entrySet()) formBodyBuilder.add(entry.getKey(), entry.getValue());
        okhttp3.FormBody formBody = formBodyBuilder.build();
        Request request = new okhttp3.Request.Builder()
                .url(url)
                .addHeader("accept", "*/*")
                .addHeader("connection", "keep-alive")
                .addHeader("referer", "https://sso.garmin.com/sso/signin?service=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&webhost=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&source=https%3A%2F%2Fconnect.garmin.com%2Fsignin%2F&redirectAfterAccountLoginUrl=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&redirectAfterAccountCreationUrl=https%3A%2F%2Fconnect.garmin.com%2Fmodern%2F&gauthHost=https%3A%2F%2Fsso.garmin.com%2Fsso&locale=es_ES&id=gauth-widget&cssUrl=https%3A%2F%2Fconnect.garmin.com%2Fgauth-custom-v1.2-min.css&privacyStatementUrl=https%3A%2F%2Fwww.garmin.com%2Fes-ES%2Fprivacy%2Fconnect%2F&clientId=GarminConnect&rememberMeShown=true&rememberMeChecked=false&createAccountShown=true&openCreateAccount=false&displayNameShown=false&consumeServiceTicket=false&initialFocus=true&embedWidget=false&socialEnabled=false&generateExtraServiceTicket=true&generateTwoExtraServiceTickets=true&generateNoServiceTicket=false&globalOptInShown=true&globalOptInChecked=false&mobile=false&connectLegalTerms=true&showTermsOfUse=false&showPrivacyPolicy=false&showConnectLegalAge=false&locationPromptShown=true&showPassword=true&useCustomHeader=false&mfaRequired=false&performMFACheck=false&rememberMyBrowserShown=true&rememberMyBrowserChecked=false")
                .addHeader("user-agent", USER_AGENT)
                .post(formBody)
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * A GET that looks like a browser and carries no authorization header; it is used for the
     * ticket page and the logout.
     */
    private String getWeb(String url) throws Exception{
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .get()
                .addHeader("accept", "*/*")
                .addHeader("user-agent", USER_AGENT)
                .addHeader("connection", "keep-alive")
                .addHeader("accept-encoding", "gzip, deflate")
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Only status 500 counts as failure: the file is deleted and false returned. Any other status,
     * such as 404, has its body streamed into the file and returns true.
     */
    private boolean getWebFile(String url, File archivo) throws Exception{
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .get()
                .addHeader("accept", "*/*")
                .addHeader("user-agent", USER_AGENT)
                .addHeader("connection", "keep-alive")
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        if(response.code() == 500){
            archivo.delete();
            return false;
        }else{
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(archivo));
            bufferedSink.writeAll(response.body().source());
            bufferedSink.close();
        }
        return true;
    }

    /**
     * Posts an empty form to the token exchange endpoint with no authorization header.
     */
    private String postAuth(String endpoint) throws Exception{
        okhttp3.FormBody emptyFormBody = new okhttp3.FormBody.Builder().build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(endpoint)
                .post(emptyFormBody)
                .addHeader("accept", "*/*")
                .addHeader("accept-encoding", "gzip, deflate")
                .addHeader("connection", "keep-alive")
                .addHeader("user-agent", USER_AGENT)
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Every API GET carries the bearer token together with the di-backend and nk headers, and the
     * decoded body comes back as text.
     */
    private String getApi(String url) throws Exception{
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .get()
                .addHeader("accept", "*/*")
                .addHeader("user-agent", USER_AGENT)
                .addHeader("connection", "keep-alive")
                .addHeader("accept-encoding", "gzip, deflate")
                .addHeader("authorization", "Bearer " + accessToken)
                .addHeader("di-backend", "connectapi.garmin.com")
                .addHeader("nk", "NT")
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Sends the file as a multipart "file" part typed application/octet-stream, with the same
     * headers as the other API calls.
     */
    private String postApiFit(String url, File archivo) throws Exception {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if(archivo != null){
            MediaType mediaType = MediaType.parse("application/octet-stream");
            multipartBuilder.addFormDataPart("file", archivo.getName(),
                    RequestBody.create(archivo, mediaType));
        }
        RequestBody requestBody = multipartBuilder.build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("accept", "*/*")
                .addHeader("user-agent", USER_AGENT)
                .addHeader("connection", "keep-alive")
                .addHeader("authorization", "Bearer " + accessToken)
                .addHeader("di-backend", "connectapi.garmin.com")
                .addHeader("referer", "https://connect.garmin.com/modern/import-data")
                .addHeader("nk", "NT")
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * The short form always adds the PUT override; it is used for the activity field updates.
     */
    private String postApi(String url, String jsonBody) throws Exception {
        return postApi(url, jsonBody, true);
    }
    /**
     * The request always goes out as an HTTP POST; with usePut true, the x-http-method-override
     * header asks the server to treat it as a PUT.
     */
    private String postApi(String url, String jsonBody, boolean usePut) throws Exception {
        RequestBody requestBody = RequestBody.create(jsonBody, MediaType.parse("application/json; charset=utf-8"));
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("accept", "*/*")
                .addHeader("user-agent", USER_AGENT)
                .addHeader("connection", "keep-alive")
                .addHeader("authorization", "Bearer " + accessToken)
                .addHeader("di-backend", "connectapi.garmin.com")
                .addHeader("referer", "https://connect.garmin.com/modern/import-data")
                .addHeader("nk", "NT");

        if(usePut) requestBuilder.addHeader("x-http-method-override", "PUT");
        Request request = requestBuilder.build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Writes a rewritten copy next to the original with a ".new" suffix and uploads that copy
     * under the original file name. It stores any location header in the location field and
     * deletes the copy afterwards. The original file is never changed.
     */
    private String postApiFile(String url, File archivo) throws Exception{
        BufferedReader br = new BufferedReader(new FileReader(archivo));
        File newFile = new File(archivo.getAbsolutePath()+".new");
        FileWriter fw = new FileWriter(newFile);
        String sCurrentLine;
        // Creator/Author blocks are skipped; a generic Author is inserted before the closing tag
        boolean dentroCreatorOAuthor = false;
        while(true){
            if((sCurrentLine = br.readLine()) == null) break;
            // The flag is raised before the write check and lowered after it, so the opening and
            // closing lines are skipped too, and a one-line Author element is skipped entirely.
            // The matches are case-sensitive TCX tags.
            if(sCurrentLine.contains("<Creator") || sCurrentLine.contains("<Author")) dentroCreatorOAuthor = true;
            // Any Activity Sport line not naming Running, Biking or Other is rewritten to Running,
            // so Sport="Swimming" is uploaded as Sport="Running".
            if(sCurrentLine.contains("<Activity Sport=") && (!sCurrentLine.contains("Running") && !sCurrentLine.contains("Biking") && !sCurrentLine.contains("Other"))){
                sCurrentLine  = sCurrentLine.replaceFirst("<Activity Sport=\"([^<]+)\">", "<Activity Sport=\"Running\">");
            }
            if (!dentroCreatorOAuthor) {
                // The generic Author block is spliced in just before the closing root tag, on the
                // same line.
                if(sCurrentLine.contains("</TrainingCenterDatabase>")){
                    String aux = "    " +
                            "<Author xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"Application_t\">\n" +
                            "    <Name>Connect Api</Name>\n" +
                            "    <Build>\n" +
                            "      <Version>\n" +
                            "        <VersionMajor>0</VersionMajor>\n" +
                            "        <VersionMinor>0</VersionMinor>\n" +
                            "        <BuildMajor>0</BuildMajor>\n" +
                            "        <BuildMinor>0</BuildMinor>\n" +
                            "      </Version>\n" +
                            "    </Build>\n" +
                            "    <LangID>en</LangID>\n" +
                            "    <PartNumber>000-D0000-00</PartNumber>\n" +
                            "  </Author>\n";
                    aux = sCurrentLine.replace("</TrainingCenterDatabase>", aux + "</TrainingCenterDatabase>");
                    fw.append(aux);
                }else{
                    fw.append(sCurrentLine).append("\n");
                }
            }
            if(sCurrentLine.contains("</Creator>") || sCurrentLine.contains("</Author>")) dentroCreatorOAuthor = false;
        }
        br.close();
        fw.close();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        MediaType mediaType = MediaType.parse("application/octet-stream");
        multipartBuilder.addFormDataPart("file", archivo.getName(),
                RequestBody.create(newFile, mediaType));
        RequestBody requestBody = multipartBuilder.build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("accept", "*/*")
                .addHeader("user-agent", USER_AGENT)
                .addHeader("connection", "keep-alive")
                .addHeader("authorization", "Bearer " + accessToken)
                .addHeader("di-backend", "connectapi.garmin.com")
                .addHeader("referer", "https://connect.garmin.com/modern/import-data")
                .addHeader("nk", "NT")
                .build();
        okhttp3.Response response = okHttpClient.newCall(request).execute();
        // The header only overwrites location when present, so location stays null (cleared by the
        // caller) if the reply has none.
        String nuevaLocation = response.header("location");
        if(nuevaLocation != null) location = nuevaLocation;
        // The copy can be deleted here because the request body has already been sent.
        newFile.delete();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Polls the stored location with the host switched from connectapi to connect. An id is
     * returned only when the reply is 201 with a location header; it is the last path segment, so
     * a location ending in /activity/12345 yields "12345". Otherwise it returns null, and the
     * caller keeps polling.
     */
    private String GetPageContentLocation() throws Exception{
        String actividadId = null;
        if (location != null) {
            String newLocation = location.replace("https://connectapi.garmin.com/", "https://connect.garmin.com/");
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                    .url(newLocation)
                    .get()
                    .addHeader("accept", "*/*")
                    .addHeader("user-agent", USER_AGENT)
                    .addHeader("connection", "keep-alive")
                    .addHeader("accept-encoding", "gzip, deflate")
                    .addHeader("authorization", "Bearer " + accessToken)
                    .addHeader("di-backend", "connectapi.garmin.com")
                    .addHeader("nk", "NT");
            okhttp3.Request request = requestBuilder.build();
            okhttp3.Response response = okHttpClient.newCall(request).execute();
            String responseLocation = response.header("location");
            if(responseLocation != null && response.code() == 201){
                actividadId = responseLocation.substring(responseLocation.lastIndexOf("/") + 1);
            }
        }
        return actividadId;
    }

    /**
     * Requires an element with id login-form; if the page lacks it, getElementById returns null
     * and the call throws, which iniciarSesion turns into a logout and a rethrow.
     */
    private Map<String, String> getFormParams(String html, String username, String password) {
        Document doc = Jsoup.parse(html);
        Elements inputElements = doc.getElementById("login-form").getElementsByTag("input");
        Map<String, String> formParams = new LinkedHashMap<>();

        // An input that repeats an earlier name overwrites the earlier value but keeps its
        // original position in the LinkedHashMap, and inputs without a name attribute are stored
        // under the empty key.
        for (Element inputElement : inputElements) {
            String key = inputElement.attr("name");
            String value = inputElement.attr("value");

            switch (key) {
                case "username":
                    value = username;
                    break;
                case "password":
                    value = password;
                    break;
                case "rememberme":
                    value = "on";
                    break;
            }

            formParams.put(key, value);
        }

        return formParams;
    }

    /**
     * A typeKey missing from DeportesGarmin.deportes yields 22.
     */
    @Override
    public int getDeporte(String tipoDeporte){
        Integer deporte = DeportesGarmin.deportes.get(tipoDeporte);
        return deporte != null ? deporte : 22;
    }

    /**
     * An unmapped sport number falls back to the key stored for 22, which is null if 22 itself has
     * no entry.
     */
    @Override
    public String getDeporteInverso(int tipoDeporte){
        String deporte = DeportesGarmin.deportesInverso.get(tipoDeporte);
        return deporte != null ? deporte : DeportesGarmin.deportesInverso.get(22);
    }

    /**
     * Filters the file line by line into a ".new" copy. Lines outside a Trackpoint are written at
     * once, while lines inside are buffered until the closing tag and then written or discarded as
     * a whole.
     */
    private static void eliminarPuntos0(File archivoActividad) throws Exception {
        File newFile = new File(archivoActividad.getAbsolutePath() + ".new");
        BufferedReader br = new BufferedReader(new FileReader(archivoActividad));
        FileWriter fw = new FileWriter(newFile);

        StringBuilder buffer = new StringBuilder();

        String sCurrentLine;
        Double lng = null;
        Double lat = null;
        boolean dentroTrackpoint = false;

        while ((sCurrentLine = br.readLine()) != null) {
            // When a single line holds both the opening and closing Trackpoint tags, its
            // coordinates are never parsed, so that point is always kept.
            if (sCurrentLine.contains("<Trackpoint>")) {
                dentroTrackpoint = true;
            } else if (dentroTrackpoint && sCurrentLine.contains("<LatitudeDegrees>")) {
                try {
                    // 17 and 18 are the lengths of the opening tags "<LatitudeDegrees>" and
                    // "<LongitudeDegrees>", so the substring is the text between the tags. A value
                    // that fails to parse leaves the coordinate null, and the point is kept.
                    lat = Double.valueOf(sCurrentLine.substring(sCurrentLine.indexOf("<LatitudeDegrees>") + 17, sCurrentLine.indexOf("</LatitudeDegrees>")));
                } catch (Exception ex) {
                }
            } else if (dentroTrackpoint && sCurrentLine.contains("<LongitudeDegrees>")) {
                try {
                    lng = Double.valueOf(sCurrentLine.substring(sCurrentLine.indexOf("<LongitudeDegrees>") + 18, sCurrentLine.indexOf("</LongitudeDegrees>")));
                } catch (Exception ex) {
                }
            }

            if (dentroTrackpoint && sCurrentLine.contains("</Trackpoint>")) {
                buffer.append(sCurrentLine).append("\n");
                // Trackpoints at 0,0 are dropped
                if (lat != null && lng != null && lat == 0.0D && lng == 0.0D) {
                    buffer.setLength(0);
                }

                fw.append(buffer);
                buffer.setLength(0);
                dentroTrackpoint = false;
                // Both coordinates are reset after each point so that values never carry over to
                // the next Trackpoint.
                lat = null;
                lng = null;
            } else if (!dentroTrackpoint) {
                fw.append(sCurrentLine).append("\n");
            } else {
                buffer.append(sCurrentLine).append("\n");
            }
        }

        br.close();
        fw.close();
        // The original is deleted and the copy renamed into its place; the boolean results of
        // delete and renameTo are not checked.
        archivoActividad.delete();
        newFile.renameTo(archivoActividad);
    }

    /**
     * Builds a FIT weight file, weight.fit in contexto's files directory, with one file-id message
     * and one weight-scale message. Masses are converted from grams to kilograms, and optional
     * measures are written only when present.
     */
    private File generarFitPeso(Peso peso){
        File fitFile = new File(contexto.getFilesDir(), "weight.fit");
        FileEncoder fileEncoder = new FileEncoder(fitFile, Fit.ProtocolVersion.V1_0);
        FileIdMesg fileIdMesg = new FileIdMesg();
        // The file-id fields are fixed values that are written for every weight.
        fileIdMesg.setManufacturer(15);
        fileIdMesg.setType(com.garmin.fit.File.WEIGHT);
        fileIdMesg.setProduct(1000);
        fileIdMesg.setSerialNumber(12345L);
        fileEncoder.write(fileIdMesg);

        // The calendar is cloned so that the midday adjustment below does not change the caller's
        // Peso.
        Calendar fechaPeso = (Calendar)peso.getFecha().clone();
        // A time of exactly 00:00:00 or 23:59:59 is moved to 12:00:00 on the same day, so the
        // conversion to a UTC timestamp cannot shift it to a neighbouring date for any zone offset
        // under 12 hours.
        if((fechaPeso.get(Calendar.HOUR_OF_DAY) == 0 && fechaPeso.get(Calendar.MINUTE) == 0 && fechaPeso.get(Calendar.SECOND) == 0) || (fechaPeso.get(Calendar.HOUR_OF_DAY) == 23 && fechaPeso.get(Calendar.MINUTE) == 59 && fechaPeso.get(Calendar.SECOND) == 59)){
            fechaPeso.set(Calendar.HOUR_OF_DAY, 12);
            fechaPeso.set(Calendar.MINUTE, 0);
            fechaPeso.set(Calendar.SECOND, 0);
            fechaPeso.set(Calendar.MILLISECOND, 0);
        }

        WeightScaleMesg weightScaleMesg = new WeightScaleMesg();
        weightScaleMesg.setTimestamp(new DateTime(fechaPeso.getTime()));
        // Grams are divided by 1000F to give kilograms, so 80500 becomes 80.5.
        weightScaleMesg.setWeight(peso.getGramos()/1000F);
        if(peso.getGrasaPorcentaje() != null) weightScaleMesg.setPercentFat(peso.getGrasaPorcentaje().floatValue());
        if(peso.getAguaPorcentaje() != null) weightScaleMesg.setPercentHydration(peso.getAguaPorcentaje().floatValue());
        if(peso.getHuesoGramos() != null) weightScaleMesg.setBoneMass(peso.getHuesoGramos()/1000F);
        if(peso.getMusculoGramos() != null) weightScaleMesg.setMuscleMass(peso.getMusculoGramos()/1000F);
        if(peso.getBmr() != null) weightScaleMesg.setBasalMet(peso.getBmr().floatValue());
        if(peso.getAmr() != null) weightScaleMesg.setActiveMet(peso.getAmr().floatValue());
        fileEncoder.write(weightScaleMesg);

        fileEncoder.close();
        return fitFile;
    }

    /**
     * Builds a TCX file from the API JSON. Laps come from the splits, and per-sample tracks come
     * from the details, where metricDescriptors map each metric key to its column in every metrics
     * row. All sample lists share one time axis, from which out-of-order samples are removed.
     */
    private void rellenarArrays(Actividad actividad, ModelsGarmin.Splits splits, ModelsGarmin.Details details, File archivo) throws Exception{
        ArrayList<Double> listaTiempos = new ArrayList<>();
        ArrayList<Double> listaLongitudes = new ArrayList<>();
        ArrayList<Double> listaLatitudes = new ArrayList<>();
        ArrayList<Double> listaAltitudes = new ArrayList<>();
        ArrayList<Double> listaVelocidades = new ArrayList<>();
        ArrayList<Double> listaDistancias = new ArrayList<>();
        ArrayList<Double> listaPulsos = new ArrayList<>();
        ArrayList<Double> listaCadencias = new ArrayList<>();
        ArrayList<Double> listaPotencias = new ArrayList<>();

        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.startTime = actividad.getFechaInicio();
        generadorTcx.calories = (double) actividad.getCalorias();
        generadorTcx.distance = actividad.getDistancia();
        generadorTcx.duration = (double) actividad.getDuracion();
        // Heart-rate totals are set only when positive, otherwise the generator keeps its own
        // default.
        if(actividad.getMediaCorazon() > 0) generadorTcx.avgHeartRate = actividad.getMediaCorazon();
        if(actividad.getMaximaCorazon() > 0) generadorTcx.maxHeartRate = actividad.getMaximaCorazon();

        for(ModelsGarmin.LapDto lapDto : splits.lapDTOs){
            GeneradorTcx.Lap lap = new GeneradorTcx.Lap();
            String fechaInicioLapString = lapDto.startTimeGMT;
            // The lap time is given a trailing Z when it lacks one, so CalendarUtils reads it as
            // UTC.
            if(!fechaInicioLapString.endsWith("Z")) fechaInicioLapString = fechaInicioLapString + "Z";
            lap.fechaInicioLap = CalendarUtils.getCalendarValue(fechaInicioLapString);
            lap.fechaFinLap = (Calendar)lap.fechaInicioLap.clone();
            // The lap end is the start plus elapsedDuration, rounded to whole seconds, or plus
            // duration when elapsed time is absent.
            if(lapDto.elapsedDuration != null) lap.fechaFinLap.add(Calendar.SECOND, (int)Math.round(lapDto.elapsedDuration));
            else lap.fechaFinLap.add(Calendar.SECOND, (int)Math.round(lapDto.duration));
            lap.stats = new GeneradorTcx.Stats();
            lap.stats.duration = lapDto.duration;
            lap.stats.distance = lapDto.distance;
            lap.stats.calories = lapDto.calories;
            lap.stats.avgHeartRate = lapDto.averageHR;
            lap.stats.maxHeartRate = lapDto.maxHR;
            lap.stats.avgSpeed = lapDto.averageSpeed;
            lap.stats.maxSpeed = lapDto.maxSpeed;
            // Bike cadence is preferred when present, and the general cadence is used otherwise.
            lap.stats.avgCadence = lapDto.averageBikeCadence == null ? lapDto.averageCadence : lapDto.averageBikeCadence;
            lap.stats.maxCadence = lapDto.maxBikeCadence == null ? lapDto.maxCadence : lapDto.maxBikeCadence;
            lap.stats.avgPower = lapDto.averagePower;
            lap.stats.maxPower = lapDto.maxPower;
            generadorTcx.laps.add(lap);
        }

        // Without descriptors every list stays empty, and the TCX holds only lap summaries.
        if(details.metricDescriptors != null){
            Integer metricsIndexTimestamp = null;
            Integer metricsIndexLongitud = null;
            Integer metricsIndexLatitud = null;
            Integer metricsIndexAltitud = null;
            Integer metricsIndexVelocidad = null;
            Integer metricsIndexDistancia = null;
            Integer metricsIndexPulso = null;
            Integer metricsIndexCadencia = null;
            Integer metricsIndexPotencia = null;
            for(ModelsGarmin.MetricDescriptor metricDescriptor : details.metricDescriptors){
                // Keys not listed here are ignored. Both cadence keys feed one column, and if both
                // are present, the descriptor that comes later wins.
                switch (metricDescriptor.key){
                    case "directLongitude":
                        metricsIndexLongitud = metricDescriptor.metricsIndex;
                        break;
                    case "directLatitude":
                        metricsIndexLatitud = metricDescriptor.metricsIndex;
                        break;
                    case "directTimestamp":
                        metricsIndexTimestamp = metricDescriptor.metricsIndex;
                        break;
                    case "directSpeed":
                        metricsIndexVelocidad = metricDescriptor.metricsIndex;
                        break;
                    case "sumDistance":
                        metricsIndexDistancia = metricDescriptor.metricsIndex;
                        break;
                    case "directHeartRate":
                        metricsIndexPulso = metricDescriptor.metricsIndex;
                        break;
                    case "directBikeCadence":
                    case "directDoubleCadence":
                        metricsIndexCadencia = metricDescriptor.metricsIndex;
                        break;
                    case "directPower":
                        metricsIndexPotencia = metricDescriptor.metricsIndex;
                        break;
                    case "directElevation":
                        metricsIndexAltitud = metricDescriptor.metricsIndex;
                        break;
                }
            }

            // Only columns whose key was found get a list, so each non-empty list has one entry
            // per row, in step with listaTiempos.
            for(ModelsGarmin.ActivityDetailMetric activityDetailMetric : details.activityDetailMetrics){
                if(metricsIndexTimestamp != null) listaTiempos.add(activityDetailMetric.metrics.get(metricsIndexTimestamp));
                if(metricsIndexLongitud != null) listaLongitudes.add(activityDetailMetric.metrics.get(metricsIndexLongitud));
                if(metricsIndexLatitud != null) listaLatitudes.add(activityDetailMetric.metrics.get(metricsIndexLatitud));
                if(metricsIndexAltitud != null) listaAltitudes.add(activityDetailMetric.metrics.get(metricsIndexAltitud));
                if(metricsIndexVelocidad != null) listaVelocidades.add(activityDetailMetric.metrics.get(metricsIndexVelocidad));
                if(metricsIndexDistancia != null) listaDistancias.add(activityDetailMetric.metrics.get(metricsIndexDistancia));
                if(metricsIndexPulso != null) listaPulsos.add(activityDetailMetric.metrics.get(metricsIndexPulso));
                if(metricsIndexCadencia != null) listaCadencias.add(activityDetailMetric.metrics.get(metricsIndexCadencia));
                if(metricsIndexPotencia != null) listaPotencias.add(activityDetailMetric.metrics.get(metricsIndexPotencia));
            }
        }

        // A sample whose time is null or not strictly after the previous kept time is removed from
        // every non-empty list at the same index, and i-- checks the new occupant of that index
        // against the same predecessor. Times [10,20,20,30] become [10,20,30], and every other
        // list loses its third entry too.
        for(int i=1;i<listaTiempos.size();i++){
            if(listaTiempos.get(i) == null || listaTiempos.get(i) <= listaTiempos.get(i-1)){
                if(!listaLongitudes.isEmpty()) listaLongitudes.remove(i);
                if(!listaLatitudes.isEmpty()) listaLatitudes.remove(i);
                if(!listaAltitudes.isEmpty()) listaAltitudes.remove(i);
                if(!listaVelocidades.isEmpty()) listaVelocidades.remove(i);
                if(!listaDistancias.isEmpty()) listaDistancias.remove(i);
                if(!listaPulsos.isEmpty()) listaPulsos.remove(i);
                if(!listaCadencias.isEmpty()) listaCadencias.remove(i);
                if(!listaPotencias.isEmpty()) listaPotencias.remove(i);
                listaTiempos.remove(i);
                i--;
            }
        }
        double[] tiempos = TrackerUtils.listToArray(listaTiempos);
        // All eight time arrays refer to the same double[] instance, since every metric was
        // sampled on the same rows.
        generadorTcx.tiemposLongitudes = tiempos;
        generadorTcx.tiemposLatitudes = tiempos;
        generadorTcx.tiemposAltitudes = tiempos;
        generadorTcx.tiemposSpeeds = tiempos;
        generadorTcx.tiemposDistances = tiempos;
        generadorTcx.tiemposHeartRates = tiempos;
        generadorTcx.tiemposCadences = tiempos;
        generadorTcx.tiemposPowers = tiempos;

        generadorTcx.longitudes = TrackerUtils.listToArray(listaLongitudes);
        generadorTcx.latitudes = TrackerUtils.listToArray(listaLatitudes);
        generadorTcx.altitudes = TrackerUtils.listToArray(listaAltitudes);
        generadorTcx.speeds = TrackerUtils.listToArray(listaVelocidades);
        generadorTcx.distances = TrackerUtils.listToArray(listaDistancias);
        generadorTcx.heartRates = TrackerUtils.listToArray(listaPulsos);
        generadorTcx.cadences = TrackerUtils.listToArray(listaCadencias);
        generadorTcx.powers = TrackerUtils.listToArray(listaPotencias);

        // The generator writes to the given file, which is either the activity file itself or the
        // temporary aux.tcx used on the GPX path.
        generadorTcx.generateTcx(archivo);
    }
}
