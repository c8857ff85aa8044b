/*
 * Connects the tracker framework to a remote sports web service over HTTP: it logs in, lists and
 * downloads workouts, uploads activities, and reads or writes body weight. iniciarSesion must run
 * first. It stores the login token and the user with its devices. Outside export mode it also
 * stores the device auth token and secret that uploads need. An upload converts the activity to a
 * binary file and sends it as multipart with XOR-encoded device credentials. It then polls until
 * the server ends processing and patches the name, sport, distance and moving time through
 * separate JSON posts. All requests share the inherited HTTP client, and the inherited gson maps
 * JSON responses to model classes.
 */
package com.valtaria.trackers;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxATtbin;
import com.valtaria.trackers.deportes.DeportesTomtom;
import com.valtaria.trackers.models.ModelsTomtom;
import com.valtaria.utils.ActividadUtils;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.PesoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicNameValuePair;

public class Tomtom extends Tracker {
    /**
     * Profile of the logged-in account. Its first device supplies the muid and watch name used for
     * device registration and uploads.
     */
    private ModelsTomtom.User user;
    /**
     * Login token whose token string is sent as a Bearer header on authorized JSON posts and on
     * the multipart upload.
     */
    private ModelsTomtom.Token token;
    /**
     * Device auth token taken from the device auth response. It stays null in export mode, which
     * makes subirActividad fail before any conversion.
     */
    private String authToken;
    /**
     * Secret paired with authToken. It is XOR-encoded with the device muid into the upload
     * preferences part.
     */
    private String tokenSecret;

    @Override
    public void iniciarSesion() throws Exception {
        // Credentials are escaped with Java string escaping before being spliced into the JSON
        // body. This unauthorized JSON post returns null only on HTTP 403, which is read here as
        // wrong credentials.
        String respuesta = this.sendPost("https://mysports.tomtom.com/service/webapi/v2/auth/user/login", "{\"email\":\"" + StringEscapeUtils.escapeJava(this.usuario) + "\",\"password\":\"" + StringEscapeUtils.escapeJava(getPasswordDescifrado()) + "\",\"remember_me\":\"true\",\"token_request\":\"true\"}");
        if (respuesta == null) {
            this.error = ErrorTracker.DATOS_INCORRECTOS;
        } else {
            this.token = this.gson.fromJson(respuesta, ModelsTomtom.Token.class);
            // The profile is fetched right after the token is parsed, because its device list
            // decides whether uploads can be set up.
            respuesta = this.GetPageContent("https://mysports.tomtom.com/service/webapi/v2/user/self");
            this.user = this.gson.fromJson(respuesta, ModelsTomtom.User.class);
            // Export mode only reads data, so device registration is skipped there and authToken
            // stays null.
            if (this.escenario != ESCENARIO_EXPORTACION) {
                if (this.user.devices.isEmpty()) {
                    this.error = ErrorTracker.ERROR_TOMTOM;
                    return;
                }

                // Only the first device is used, both here and in the multipart upload.
                String muid = this.user.devices.get(0).muid;
                List<NameValuePair> parameters = new ArrayList();
                parameters.add(new BasicNameValuePair("device_id", muid));
                String settings = this.sendPost("https://mysports.tomtom.com/service/webapi/v2/auth/device", parameters).trim();
                // The device auth response is colon-separated text with at least three fields:
                // auth token, token secret and a registration value. Fewer fields throw
                // ArrayIndexOutOfBoundsException. For example, "a:b:c" gives authToken a,
                // tokenSecret b and auth c.
                String[] tokens = settings.split(":");
                this.authToken = tokens[0];
                this.tokenSecret = tokens[1];
                String auth = tokens[2];
                // Registration is the one login post that sends the Bearer token. Its response
                // body is ignored.
                this.sendPost("https://mysports.tomtom.com/service/webapi/v2/user/self/registerdevice", "{\"auth\":\"" + StringEscapeUtils.escapeJava(auth) + "\",\"device_id\":\"" + muid + "\"}", true);
            }

            // Pattern for activity page links, filled in with a tracker activity id.
            this.urlActividades = "https://mysports.tomtom.com/app/activity/%s";
        }
    }

    @Override
    public void cerrarSesion() throws Exception {
        // Empty form post whose response body is read and dropped.
        this.sendPost("https://mysports.tomtom.com/service/webapi/v2/auth/user/logout", new ArrayList());
    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int cantidadActividades, String tipoArchivo, Calendar fechaInicio, Calendar fechaFin) throws Exception {
        // Each workout becomes an Actividad with local id -1 and the workout id as tracker id.
        // Sport codes missing from the sport table fall back to id 22 through getDeporte.
        ArrayList<Actividad> actividades = new ArrayList();
        String respuesta = this.GetPageContent("https://mysports.tomtom.com/service/webapi/v2/activity");
        ModelsTomtom.ActividadesTomtom actividadesTomtom = this.gson.fromJson(respuesta, ModelsTomtom.ActividadesTomtom.class);

        for(int i = 0; i < actividadesTomtom.workouts.size(); ++i) {
            ModelsTomtom.Workout workout = actividadesTomtom.workouts.get(i);
            Calendar fecha = CalendarUtils.getCalendarValue(workout.start_datetime);
            int idDeporte = this.getDeporte(workout.activity_type_id_tt);
            // A missing label or a blank name gives a null title instead of an empty one.
            String titulo = workout.labels == null || workout.labels.name == null || workout.labels.name.trim().isEmpty() ? null : workout.labels.name;
            Actividad actividad = new Actividad(-1, this, workout.id, idDeporte, fecha, null, false, false, tipoArchivo, titulo, null);
            if (workout.aggregates != null) {
                if (workout.aggregates.metabolic_energy_total > 0.0D) {
                    // The energy total is divided by 4186.8, the joules in one kilocalorie. For
                    // example, 2093400 gives 500. A zero or negative total leaves calories unset.
                    actividad.setCalorias((int)Math.round(workout.aggregates.metabolic_energy_total / 4186.8D));
                }

                // Times are rounded to whole units, so 1799.6 becomes 1800. Without aggregates
                // these fields stay at their defaults.
                actividad.setDuracion((int)Math.round(workout.aggregates.active_time_total));
                actividad.setTiempoEnMovimiento((int)Math.round(workout.aggregates.moving_time_total));
                actividad.setDistancia(workout.aggregates.distance_total);
                actividad.setMediaCorazon(workout.aggregates.heartrate_avg);
            }

            actividades.add(actividad);
        }

        // Sorting by Actividad's natural order and then reversing puts the list in descending
        // order of that ordering.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        File ficheroRuta = actividad.getArchivoActividad();
        if (actividad.getTipoArchivo().equals("")) {
            // The body is written to the activity file through the Extensions filter of
            // GetPageContentArchivo, then the activity's properties are read back from that file.
            this.GetPageContentArchivo("https://mysports.tomtom.com/service/webapi/v2/activity/" + actividad.getIdTracker() + "", ficheroRuta);
            ActividadUtils.leerPropiedadesDesdeArchivo(ficheroRuta, actividad);
        } else if (actividad.getTipoArchivo().equals("")) {
            this.GetPageContentArchivo("https://mysports.tomtom.com/service/webapi/v2/activity/" + actividad.getIdTracker() + "", ficheroRuta);
        }

    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        String respuestaSPR;
        // authToken is set only when iniciarSesion ran outside export mode and the device auth
        // response was parsed.
        if (this.authToken == null) {
            this.error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        String deporte = this.getDeporteInverso(actividad.getDeporte());
        File ficheroARemitir = actividad.getArchivoActividad();
        // A missing title becomes empty, and an empty name later skips the label post.
        String nombre = actividad.getTitulo() == null ? "" : actividad.getTitulo();
        File ficheroTCXTemporal = new File(ficheroARemitir.getParent(), "");
        // When the name matches, the file is first converted to TCX using the activity's calories.
        // The temporary file then replaces the input for the next step.
        if (ficheroARemitir.getName().endsWith("")) {
            new GpxToTcx().generateTcx(ficheroARemitir, ficheroTCXTemporal, actividad.getCalorias());
            ficheroARemitir = ficheroTCXTemporal;
        }

        // Every upload passes through this TCX-to-binary conversion, because the multipart sender
        // posts only the binary file.
        File ficheroTtbin = new File(ficheroARemitir.getParentFile(), "");
        (new TcxATtbin()).generarArchivoTtbin(ficheroARemitir, ficheroTtbin);
        respuestaSPR = this.sendPost("https://mysports.tomtom.com/service/sas/1/activity", ficheroTtbin);
        // A response without both an activity id and a processing state is logged and reported as
        // an upload error at the end of the method.
        ModelsTomtom.SubidaArchivo subidaArchivo = this.gson.fromJson(respuestaSPR, ModelsTomtom.SubidaArchivo.class);
        if (subidaArchivo.activityId != null && subidaArchivo.activityProcessingState != null) {
            // A state that is already FINISHED on the first response is treated as a duplicate of
            // an existing activity.
            if (subidaArchivo.activityProcessingState.equals("FINISHED")) {
                escribirExcepciones(respuestaSPR);
                this.error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
                return null;
            }
            if (subidaArchivo.activityProcessingState.equals("PENDING")) {
                // Poll until the server finishes processing the upload
                do {
                    // Each pass fetches the state again at once. The loop ends on the first state
                    // other than PENDING.
                    respuestaSPR = this.GetPageContent("https://mysports.tomtom.com/service/sas/1/activity/" + subidaArchivo.activityId);
                    subidaArchivo = this.gson.fromJson(respuestaSPR, ModelsTomtom.SubidaArchivo.class);
                } while(subidaArchivo.activityProcessingState.equals("PENDING"));

                String idActividadTomtom = null;
                // After polling, an empty subtask list means the upload cannot be tied to an
                // activity id.
                if (subidaArchivo.subtasks.isEmpty()) {
                    this.error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
                    return null;
                }

                for (ModelsTomtom.Subtask subtask : subidaArchivo.subtasks) {
                    if (subtask.exporterId.equals("MySports")) {
                        // The activity id is the text after the last slash of the matching
                        // subtask's result. For example, a result ending in "/activity/123" gives
                        // "123".
                        idActividadTomtom = subtask.result.substring(subtask.result.lastIndexOf("/") + 1);
                        break;
                    }
                }

                String data;
                if (!nombre.isEmpty()) {
                    data = "{\"name\": \"" + StringEscapeUtils.escapeJava(nombre) + "\"}";
                    this.sendPost("https://mysports.tomtom.com/service/webapi/v2/activity/" + idActividadTomtom + "/labels", data);
                }

                // Sport, distance and moving time go in separate edit posts. The sport code is
                // spliced in unquoted as a raw JSON value.
                data = "{\"activity_type\": " + deporte + "}";
                this.sendPost("https://mysports.tomtom.com/service/webapi/v2/activity/" + idActividadTomtom + "/edit", data);
                // Distance is patched only when it is positive.
                if (actividad.getDistancia() > 0.0D) {
                    data = "{\"distance\":" + actividad.getDistancia() + "}";
                    this.sendPost("https://mysports.tomtom.com/service/webapi/v2/activity/" + idActividadTomtom + "/edit", data);
                }

                // Moving time is sent only when it is known and shorter than the duration. For
                // example, duration 3600 with 3400 moving sends 3400, and equal values send
                // nothing.
                if (actividad.getTiempoEnMovimiento() != null && actividad.getDuracion() > actividad.getTiempoEnMovimiento()) {
                    data = "{\"moving_time_total\":" + actividad.getTiempoEnMovimiento() + "}";
                    this.sendPost("https://mysports.tomtom.com/service/webapi/v2/activity/" + idActividadTomtom + "/edit", data);
                }

                // The returned sport comes from mapping the sent code back through getDeporte, not
                // from the input's sport id.
                int idDeporte = this.getDeporte(deporte);
                // The result carries the new tracker id and the input's date, time zone, map flag
                // and metrics, with true where the listing path passes false.
                Actividad actividadReturn = new Actividad(-1, this, idActividadTomtom, idDeporte, actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "", nombre, null);
                actividadReturn.setCalorias(actividad.getCalorias());
                actividadReturn.setDuracion(actividad.getDuracion());
                actividadReturn.setDistancia(actividad.getDistancia());
                actividadReturn.setMediaCorazon(actividad.getMediaCorazon());
                actividadReturn.setMaximaCorazon(actividad.getMaximaCorazon());
                actividadReturn.setPrivada(false);
                return actividadReturn;
            }

            // Any first state other than FINISHED or PENDING is an upload error.
            this.error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        escribirExcepciones(respuestaSPR);
        this.error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
        return null;
    }

    @Override
    public Peso obtenerPeso() throws Exception {
        String respuesta = this.GetPageContent("https://mysports.tomtom.com/service/webapi/v2/activity");
        ModelsTomtom.PesoTomtom pesoTomtom = this.gson.fromJson(respuesta, ModelsTomtom.PesoTomtom.class);
        // An empty weight list means no reading, so null is returned and the stored peso is left
        // as it was.
        if (pesoTomtom.measurements.weight.isEmpty()) {
            return null;
        }
        // The last entry of the weight list is taken as the latest reading.
        ModelsTomtom.Weight ultimoPeso = pesoTomtom.measurements.weight.get(pesoTomtom.measurements.weight.size() - 1);
        Calendar fecha = CalendarUtils.getCalendarValue(ultimoPeso.datetime_user);
        // Kilograms become whole grams, so 72.35 kg gives 72350.
        int gramos = (int)Math.round(ultimoPeso.weight_kg * 1000.0D);
        this.peso = new Peso(gramos, fecha);
        return this.peso;
    }

    @Override
    public void guardarPeso(Peso peso) throws Exception {
        String respuesta = this.GetPageContent("https://mysports.tomtom.com/service/webapi/v2/activity");
        ModelsTomtom.PesoTomtom pesoTomtom = this.gson.fromJson(respuesta, ModelsTomtom.PesoTomtom.class);
        // The last stored reading is the baseline that decides whether a write is needed.
        ModelsTomtom.Weight ultimoPeso = pesoTomtom.measurements.weight.get(pesoTomtom.measurements.weight.size() - 1);
        Calendar fecha = CalendarUtils.getCalendarValue(ultimoPeso.datetime_user);
        // The English locale keeps the decimal separator a dot, which both the JSON body and
        // parseDouble need.
        String pesoTomtomString = String.format(Locale.ENGLISH, "", peso.getGramos() / 1000.0D);
        // A write happens when sonEquivalentes with tolerance 0.1 reports the weights as
        // different, or when the stored reading is dated before the new one.
        if (!PesoUtils.sonEquivalentes(Double.parseDouble(pesoTomtomString), ultimoPeso.weight_kg, 0.1D) || fecha.before(peso.getFecha())) {
            this.sendPost("https://mysports.tomtom.com/service/webapi/v2/user/self", "{\"user_metrics\":{\"weight_kg\":" + pesoTomtomString + "}}");
            // The list is read back after the write, and an error is flagged if the last reading
            // still differs from the value sent.
            respuesta = this.GetPageContent("https://mysports.tomtom.com/service/webapi/v2/activity");
            pesoTomtom = this.gson.fromJson(respuesta, ModelsTomtom.PesoTomtom.class);
            ultimoPeso = pesoTomtom.measurements.weight.get(pesoTomtom.measurements.weight.size() - 1);
            if (!PesoUtils.sonEquivalentes(Double.parseDouble(pesoTomtomString), ultimoPeso.weight_kg, 0.1D)) {
                this.error = ErrorTracker.ERROR_GUARDAR_PESO;
            }
        }
    }

    private String sendPost(String url, List<NameValuePair> parametros) throws Exception {
        // Sends form fields as a UTF-8 url-encoded body. It returns the body with every line ended
        // by a newline, whatever the status code.
        HttpPost post = new HttpPost(url);
        post.setHeader("Host", "mysports.tomtom.com");
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept", "application/json, text/plain, */*");
        post.setHeader("Accept-Language", "");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Content-Type", "application/x-www-form-urlencoded");
        post.setEntity(new UrlEncodedFormEntity(parametros, "UTF-8"));
        HttpResponse response = this.client.execute(post);
        BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
        StringBuilder result = new StringBuilder();

        String line;
        while((line = rd.readLine()) != null) {
            result.append(line);
            result.append("\n");
        }

        return result.toString();
    }

    private String GetPageContent(String url) throws Exception {
        // Plain GET without a Bearer header. Like the form post, it returns newline-terminated
        // lines regardless of status.
        HttpGet request = new HttpGet(url);
        request.setHeader("Host", "mysports.tomtom.com");
        request.setHeader("Accept", "application/json, text/plain, */*");
        request.setHeader("Connection", "Keep-Alive");
        HttpResponse response = this.client.execute(request);
        BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
        StringBuilder result = new StringBuilder();

        String line;
        while((line = rd.readLine()) != null) {
            result.append(line);
            result.append('\n');
        }

        return result.toString();
    }

    private String sendPost(String url, File ficheroSubir) throws Exception {
        // Needs the token and user set by iniciarSesion, so calling it before login throws
        // NullPointerException. Unlike the other senders, it drops line breaks from the response.
        HttpPost post = new HttpPost(url);
        post.setHeader("Host", "mysports.tomtom.com");
        post.setHeader("User-Agent", "");
        post.setHeader("Accept", "*/*");
        post.setHeader("Accept-Language", "");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Authorization", "Bearer " + this.token.token);
        MultipartEntityBuilder muiltipart = MultipartEntityBuilder.create();
        muiltipart.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        ModelsTomtom.Device device = this.user.devices.get(0);
        muiltipart.addTextBody("muid", device.muid);
        muiltipart.addBinaryBody("activityFile", ficheroSubir, ContentType.APPLICATION_OCTET_STREAM, ficheroSubir.getName());
        // The preferences part embeds the watch name and both device credentials, each XOR-encoded
        // with the device muid as key.
        muiltipart.addTextBody("preferencesFile", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><preferences version=\"1\"><watchName>" + device.device_name + "</watchName><ConfigURL>https://mysports.tomtom.com/service/config/config.json</ConfigURL><SendAnonymousData>1</SendAnonymousData><exporters><online><export id=\"MySports\" autoOpen=\"1\" autoOpenMMF=\"1\"/><MySportsAuthToken>" + encryptData(this.authToken, device.muid) + "</MySportsAuthToken><MySportsTokenSecret>" + encryptData(this.tokenSecret, device.muid) + "</MySportsTokenSecret></online></exporters></preferences>", ContentType.APPLICATION_OCTET_STREAM);
        post.setEntity(muiltipart.build());
        HttpResponse response = this.client.execute(post);
        BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
        StringBuilder result = new StringBuilder();

        String line;
        while((line = rd.readLine()) != null) {
            result.append(line);
        }

        return result.toString();
    }

    private String sendPost(String url, String data, boolean authorization) throws Exception {
        // Sends a raw UTF-8 JSON body, adding the Bearer header only when authorization is true.
        HttpPost post = new HttpPost(url);
        post.setHeader("Host", "mysports.tomtom.com");
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept", "*/*");
        post.setHeader("Accept-Language", "");
        post.setHeader("Content-Type", "application/json");
        post.setHeader("Connection", "keep-alive");
        if (authorization) {
            post.setHeader("Authorization", "Bearer " + this.token.token);
        }

        post.setEntity(new StringEntity(data, "UTF-8"));
        HttpResponse response = this.client.execute(post);
        // This is the only sender that checks the status. A 403 returns null after the body has
        // been read, and any other status returns the body.
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
        StringBuilder result = new StringBuilder();

        String line;
        while((line = rd.readLine()) != null) {
            result.append(line);
            result.append("\n");
        }

        if (responseCode == 403) {
            return null;
        } else {
            return result.toString();
        }
    }

    private String sendPost(String url, String data) throws Exception {
        // Posts JSON without the Bearer header.
        return this.sendPost(url, data, false);
    }

    // Writes the response to the file, leaving out Extensions blocks that are not inside a Trackpoint
    private void GetPageContentArchivo(String url, File ficheroDestino) throws Exception {
        HttpGet request = new HttpGet(url);
        request.setHeader("Accept", "application/json, text/plain, */*");
        request.setHeader("Host", "mysports.tomtom.com");
        request.setHeader("Connection", "Keep-Alive");
        HttpResponse response = this.client.execute(request);
        BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
        FileWriter writer = new FileWriter(ficheroDestino, false);
        String line;
        // dentroTrackPoint tracks whether the current line lies inside a Trackpoint element.
        // dentroExtensionsSinTrackpoint is set by an Extensions opening seen outside one and stays
        // set until a closing Extensions line.
        boolean dentroTrackPoint = false;
        boolean dentroExtensionsSinTrackpoint = false;

        while((line = rd.readLine()) != null) {
            if (line.contains("<Extensions") && !dentroTrackPoint) {
                dentroExtensionsSinTrackpoint = true;
            }

            if (line.contains("<Trackpoint>")) {
                dentroTrackPoint = true;
            }

            if (line.contains("</Trackpoint")) {
                dentroTrackPoint = false;
            }

            // The write check sits between the opening and closing checks, so the opening and
            // closing Extensions lines are both dropped. A block that opens and closes on one line
            // is dropped whole. Tags are matched by substring on each line.
            if (!dentroExtensionsSinTrackpoint) {
                writer.append(line).append("\n");
            }

            if (line.contains("</Extensions>")) {
                dentroExtensionsSinTrackpoint = false;
            }
        }

        rd.close();
        writer.close();
    }

    @Override
    public int getDeporte(String trackerString) {
        // Codes missing from the sport table map to sport id 22.
        Integer deporte = DeportesTomtom.deportes.get(trackerString);
        return deporte == null ? 22 : deporte;
    }

    @Override
    public String getDeporteInverso(int idDeporte) {
        // Ids missing from the inverse table fall back to the code stored for id 22.
        String deporte = DeportesTomtom.deportesInverso.get(idDeporte);
        return deporte == null ? DeportesTomtom.deportesInverso.get(22) : deporte;
    }

    // XORs the data with the key repeated to the data's length
    private static String encryptData(String data, String key) {
        // Two copies of the data bytes in the platform default charset: one is read, and the other
        // is overwritten with the result.
        byte[] intermedBytes = data.getBytes();
        byte[] bytes = data.getBytes();
        StringBuilder keyExpanded = new StringBuilder(key + "");

        while(keyExpanded.toString().getBytes().length < intermedBytes.length) {
            keyExpanded.append("");
        }

        byte[] keyBuff = keyExpanded.substring(0, intermedBytes.length).getBytes();

        for(int i = 0; i < intermedBytes.length; ++i) {
            // Each data byte is XORed with the key byte at the same index. For example, data bytes
            // 0x41,0x42 with key bytes 0x01,0x03 give 0x40,0x41.
            intermedBytes[i] = (byte)(bytes[i] ^ keyBuff[i]);
        }

        // The result is decoded as US-ASCII, so bytes above 0x7F become replacement characters.
        // The replacement chain then adjusts the text for the XML preferences part, and the last
        // step inserts the &quot; entity.
        return (new String(intermedBytes, StandardCharsets.US_ASCII)).replaceAll("", "").replace("", "").replace("", "").replace("", "&quot;");
    }
}
