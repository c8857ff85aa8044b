/*
 * Links the app's sync, export and import features to Runtastic by driving its web pages and JSON
 * endpoints with the inherited HTTP client, after signing in with the user's stored credentials. A
 * sign-in fills the profile address, user id, authenticity token and CSRF token that the later
 * calls read, so it has to run first. The Tracker overrides sign in through iniciarSesion, while
 * the two AsyncTasks sign in at the start of their own background work. Sessions are listed by
 * parsing the sessions page, then either downloaded as files or rebuilt into TCX from raw trace
 * points. Uploads go through the file import and fall back to creating a manual sample; weights
 * are read and written as weight history JSON, and two tables translate sport ids in each
 * direction.
 */
package com.valtaria.trackers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Xml;

import com.google.gson.Gson;
import com.valtaria.R;
import com.valtaria.iu.ExportImportFragment;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.PesoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.java_websocket.util.Base64;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.xmlpull.v1.XmlPullParser;

/**
 * Most operations wrap each network step in a do/while that stops at the first success and gives
 * up after three attempts. Exceptions are written to the sync or export log instead of being
 * thrown, so callers see failure only as null, false or a progress line marked as an error.
 */
public class RuntasticAPI extends Tracker {

    /**
     * Sent as X-App-Key by sendPostLogin, and hashed together with appSecret and the request date
     * into that method's X-Auth-Token.
     */
    private static final String appKey = "com.runtastic.android";
    private static final String appSecret = "YOUR_APP_SECRET";
    private static final String appVersion = "6.9.2";
    /**
     * Numeric user id read from the profile page by obtenerIdUsuario and placed in every weight
     * and hub sample URL. Because these four session fields are transient, Java serialization and
     * Gson both leave them out.
     */
    private transient String idUsuario;
    /**
     * Absolute profile address taken from the sign-in response by obtenerDireccionUsuario. The
     * sessions list, each session page and the TCX, GPX and KML downloads are all built by
     * appending a path to it.
     */
    private transient String direccionUsuario;
    /**
     * Value of the profile page's authenticity_token input. It is URL-encoded into the
     * upload_session query of every file upload, so an upload made before a sign-in would send an
     * invalid query.
     */
    private transient String authToken;
    /**
     * Content of the csrf-token meta tag. getData, sendPostMultipart and the JSON sendPost and
     * sendPut send it as the CSRF header. If obtenerIdUsuario fails before reaching it, the field
     * keeps its earlier value, or null.
     */
    private transient String csrfToken;
    /**
     * Maps the sport id strings found in the sessions list to the app's integer sport codes;
     * getDeporte reads it and falls back to 22 for unknown ids. The pairs are not all mirror
     * images of deportesInverso, so a round trip can change a code: code 5 is sent as "6", and "6"
     * is read back as 4.
     */
    public static final HashMap<String, Integer> deportes = new HashMap<>();
    static {
        deportes.put("1",0);
        deportes.put("3",73);
        deportes.put("22",2);
        deportes.put("4",3);
        deportes.put("6",4);
        deportes.put("8",6);
        deportes.put("9",7);
        deportes.put("10",8);
        deportes.put("44",9);
        deportes.put("43",10);
        deportes.put("17",11);
        deportes.put("29",12);
        deportes.put("30",13);
        deportes.put("21",15);
        deportes.put("7",16);
        deportes.put("19",18);
        deportes.put("20",19);
        deportes.put("18",20);
        deportes.put("46",21);
        deportes.put("5",22);
        deportes.put("27",23);
        deportes.put("24",24);
        deportes.put("68",25);
        deportes.put("45",26);
        deportes.put("16",30);
        deportes.put("70",31);
        deportes.put("67",33);
        deportes.put("75",34);
        deportes.put("38",35);
        deportes.put("52",36);
        deportes.put("71",37);
        deportes.put("31",38);
        deportes.put("50",40);
        deportes.put("25",41);
        deportes.put("51",42);
        deportes.put("23",43);
        deportes.put("35",45);
        deportes.put("34",46);
        deportes.put("26",47);
        deportes.put("28",48);
        deportes.put("74",49);
        deportes.put("14",52);
        deportes.put("72",53);
        deportes.put("42",54);
        deportes.put("2",59);
        deportes.put("32",57);
        deportes.put("15",60);
        deportes.put("73",61);
        deportes.put("36",62);
        deportes.put("53",63);
        deportes.put("55",64);
        deportes.put("11",65);
        deportes.put("54",66);
        deportes.put("69",67);
        deportes.put("58",68);
        deportes.put("47",69);
        deportes.put("60",70);
        deportes.put("48",71);
        deportes.put("76",72);
    }
    /**
     * Maps every app sport code from 0 through 76 to the id sent in uploads. Many codes share one
     * id; for example 28, 29, 32 and 39 all become "5", which is also what getDeporteInverso
     * returns through code 22 for a code missing from the table.
     */
    public static final HashMap<Integer, String> deportesInverso = new HashMap<>();
    static {
        deportesInverso.put(0,"1");
        deportesInverso.put(1,"3");
        deportesInverso.put(2,"22");
        deportesInverso.put(3,"4");
        deportesInverso.put(4,"6");
        deportesInverso.put(5,"6");
        deportesInverso.put(6,"8");
        deportesInverso.put(7,"9");
        deportesInverso.put(8,"10");
        deportesInverso.put(9,"44");
        deportesInverso.put(10,"43");
        deportesInverso.put(11,"17");
        deportesInverso.put(12,"29");
        deportesInverso.put(13,"30");
        deportesInverso.put(14,"19");
        deportesInverso.put(15,"21");
        deportesInverso.put(16,"7");
        deportesInverso.put(17,"19");
        deportesInverso.put(18,"19");
        deportesInverso.put(19,"20");
        deportesInverso.put(20,"18");
        deportesInverso.put(21,"46");
        deportesInverso.put(22,"5");
        deportesInverso.put(23,"27");
        deportesInverso.put(24,"24");
        deportesInverso.put(25,"68");
        deportesInverso.put(26,"45");
        deportesInverso.put(27,"28");
        deportesInverso.put(28,"5");
        deportesInverso.put(29,"5");
        deportesInverso.put(30,"16");
        deportesInverso.put(31,"70");
        deportesInverso.put(32,"5");
        deportesInverso.put(33,"67");
        deportesInverso.put(34,"75");
        deportesInverso.put(35,"38");
        deportesInverso.put(36,"52");
        deportesInverso.put(37,"71");
        deportesInverso.put(38,"31");
        deportesInverso.put(39,"5");
        deportesInverso.put(40,"50");
        deportesInverso.put(41,"25");
        deportesInverso.put(42,"51");
        deportesInverso.put(43,"23");
        deportesInverso.put(44,"35");
        deportesInverso.put(45,"35");
        deportesInverso.put(46,"34");
        deportesInverso.put(47,"26");
        deportesInverso.put(48,"28");
        deportesInverso.put(49,"74");
        deportesInverso.put(50,"19");
        deportesInverso.put(51,"34");
        deportesInverso.put(52,"14");
        deportesInverso.put(53,"72");
        deportesInverso.put(54,"42");
        deportesInverso.put(55,"2");
        deportesInverso.put(56,"5");
        deportesInverso.put(57,"32");
        deportesInverso.put(58,"14");
        deportesInverso.put(59,"2");
        deportesInverso.put(60,"15");
        deportesInverso.put(61,"73");
        deportesInverso.put(62,"36");
        deportesInverso.put(63,"53");
        deportesInverso.put(64,"55");
        deportesInverso.put(65,"11");
        deportesInverso.put(66,"54");
        deportesInverso.put(67,"69");
        deportesInverso.put(68,"58");
        deportesInverso.put(69,"47");
        deportesInverso.put(70,"60");
        deportesInverso.put(71,"48");
        deportesInverso.put(72,"76");
        deportesInverso.put(73,"3");
        deportesInverso.put(74,"5");
        deportesInverso.put(75,"5");
        deportesInverso.put(76,"5");
    }

    /**
     * Sync constructor. It installs the inherited cookie manager cm as the process-wide default
     * cookie handler; iniciarSesion and the other overrides install it again at their start.
     */
    public RuntasticAPI(Context context, int idSincronizacion, String usuario, String password, String direccionNotificar, boolean sincronizarPeso, boolean sincronizarDatosGps, Calendar fechaUltimaActividad, int notificacionID) {
        super(context, idSincronizacion, usuario, password, direccionNotificar, sincronizarPeso, sincronizarDatosGps, fechaUltimaActividad, notificacionID);
        CookieHandler.setDefault(cm);
    }

    /**
     * Export/import constructor. It installs a new, empty CookieManager as the process-wide
     * default. ObtenerArchivosPracticasTask runs under this one, while SubirArchivosPracticasTask
     * replaces it with yet another.
     */
    public RuntasticAPI(String usuario, String password, ExportImportFragment fragmento, FileWriter log, boolean sincronizarPeso, int actividadesExportar, boolean sincronizarDatosGps) {
        super(usuario, password, fragmento, log, sincronizarPeso, actividadesExportar, sincronizarDatosGps);
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
    }

    /**
     * Each export overload starts an ObtenerArchivosPracticasTask off the calling thread and
     * registers it with the fragment, which can then follow or cancel it. This overload exports
     * every listed session.
     */
    @Override
    public void obtenerArchivosActividades(String tipoArchivoExportado, File directorioDestino) {
        ObtenerArchivosPracticasTask tarea = new ObtenerArchivosPracticasTask(tipoArchivoExportado, directorioDestino);
        tarea.execute();
        fragmento1.setTaskEnEjecucion(tarea);
    }

    /**
     * Exports only the newest actividadesExportar sessions. A value of zero or less skips the
     * session list and all downloads, leaving only sign-in, the optional weight read and sign-out.
     */
    @Override
    public void obtenerArchivosActividades(int actividadesExportar, String tipoArchivoExportado, File directorioDestino) {
        ObtenerArchivosPracticasTask tarea = new ObtenerArchivosPracticasTask(actividadesExportar, tipoArchivoExportado, directorioDestino);
        tarea.execute();
        fragmento1.setTaskEnEjecucion(tarea);
    }

    /**
     * Exports the sessions whose start lies between desde and hasta. Both ends are included,
     * because the task drops only starts that are strictly before or strictly after them.
     */
    @Override
    public void obtenerArchivosActividades(Calendar desde, Calendar hasta, String tipoArchivoExportado, File directorioDestino) {
        ObtenerArchivosPracticasTask tarea = new ObtenerArchivosPracticasTask(desde, hasta, tipoArchivoExportado, directorioDestino);
        tarea.execute();
        fragmento1.setTaskEnEjecucion(tarea);
    }

    /**
     * generarArchivosParaSubir writes the activities as upload files, keyed file to activity.
     * SubirArchivosPracticasTask then uploads that map and the weight; a null weight skips the
     * weight step.
     */
    @Override
    public void subirArchivosActividades(Actividad[] actividades, File directorioSubidas, Peso peso) {
        HashMap<File, Actividad> mapa = generarArchivosParaSubir(actividades, directorioSubidas);
        SubirArchivosPracticasTask tarea = new SubirArchivosPracticasTask(mapa, peso);
        tarea.execute();
        fragmento1.setTaskEnEjecucion(tarea);
    }

    /**
     * Builds sendPostLogin's X-Auth-Token as the lowercase SHA-1 hex of "--key--secret--date--".
     * The date must be the exact string sent as X-Date, which is why the caller formats it once
     * and passes it to both headers.
     */
    public String getAuthorisationToken(String date) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        String unhashed = String.format("--%s--%s--%s--", appKey, appSecret, date);
        String authToken = generarHashSha1(unhashed).toLowerCase();
        authToken = authToken.replace("-", "");
        return authToken;
    }

    /**
     * Hashes the UTF-8 bytes of the input in one update; reset() clears the freshly obtained
     * digest before that update.
     */
    private static String generarHashSha1(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
        mDigest.reset();
        mDigest.update(input.getBytes("UTF-8"));
        byte[] result = mDigest.digest();
        return byteToHex(result);
    }

    /**
     * Writes each byte as two lowercase hex digits, so a 20-byte SHA-1 digest becomes 40
     * characters. A negative byte such as -1 prints as ff, because Formatter treats a Byte
     * argument as unsigned for %x.
     */
    private static String byteToHex(final byte[] hash) {
        Formatter formatter = new Formatter();
        for (byte b : hash) {
            formatter.format("%02x", b);
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }

    /**
     * Posts a JSON body with the app-key headers and a token derived from the current local time,
     * formatted as yyyy-MM-dd HH:mm:ss. It returns the body text whatever the status code.
     */
    private String sendPostLogin(String url, String urlParameters) throws Exception {
        HttpPost post = new HttpPost(url);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new java.util.Date());
        // add header
        post.setHeader("Content-Type", "application/json");
        post.setHeader("X-App-Key", appKey);
        post.setHeader("X-App-Version", appVersion);
        post.setHeader("X-Auth-Token", getAuthorisationToken(date));
        post.setHeader("X-Date", date);
        StringEntity postingString = new StringEntity(urlParameters);
        post.setEntity(postingString);
        HttpResponse response = client.execute(post);
        int responseCode = response.getStatusLine().getStatusCode();
        // Every request helper reads the body line by line and adds "\n" after each line, so any
        // non-empty result ends with a newline whatever line endings the server used.
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * GET on the hub sample API that sends the web app's key and version plus the CSRF token. The
     * upload paths call it to fetch an existing sample before they patch it.
     */
    private String getData(String url) throws Exception {
        HttpGet post = new HttpGet(url);
        // add header
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept-Charset", "UTF-8");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Referer", "https://www.runtastic.com/");
        post.setHeader("x-app-key", "com.runtastic.ember");
        post.setHeader("x-app-version", "2.0");
        post.setHeader("x-csrf-token", csrfToken);
        HttpResponse response = client.execute(post);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * Sends the JSON as a single multipart part named resource, typed application/vnd.api+json, in
     * browser-compatible mode. When nueva is true it creates a sample with POST; when false it
     * updates the sample whose id ends the URL, using PATCH.
     */
    private String sendPostMultipart(String url, String dato, boolean nueva) throws Exception {
        HttpEntityEnclosingRequestBase post;
        if (nueva)
            post = new HttpPost(url);
        else
            post = new HttpPatch(url);
        // add header
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept-Charset", "UTF-8");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Referer", "https://www.runtastic.com/");
        post.setHeader("x-app-key", "com.runtastic.ember");
        post.setHeader("x-app-version", "2.0");
        post.setHeader("x-csrf-token", csrfToken);
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        builder.addBinaryBody("resource", dato.getBytes("UTF-8"), ContentType.create("application/vnd.api+json"), "resource");
        HttpEntity multipart = builder.build();
        post.setEntity(multipart);
        HttpResponse response = client.execute(post);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * Form POST used for sign-in. A 401 returns the fixed text "No autorizado" without reading the
     * body. Any other body comes back with a trailing newline, so a body made of exactly those
     * words cannot match the callers' equals check.
     */
    private String sendPost(String url, List<NameValuePair> urlParameters) throws Exception {
        HttpPost post = new HttpPost(url);
        // add header
        post.setHeader("Host", "www.runtastic.com");
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept",
                "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        post.setHeader("Accept-Language", "en-US,en;q=0.5");
        post.setHeader("Accept-Charset", "UTF-8");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Referer", "https://www.runtastic.com/");
        post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        post.setEntity(new UrlEncodedFormEntity(urlParameters,"UTF-8"));
        HttpResponse response = client.execute(post);
        if (response.getStatusLine().getStatusCode() == 401)
            return "No autorizado";
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * Form POST with AJAX-style headers. Unlike sendPost, it encodes the form with the entity's
     * default charset instead of UTF-8 and has no 401 branch.
     */
    private String sendPost4(String url, List<NameValuePair> urlParameters) throws Exception {
        HttpPost post = new HttpPost(url);
        // add header
        post.setHeader("Host", "www.runtastic.com");
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept", "*/*");
        post.setHeader("Accept-Language", "es-ES,es;q=0.8");
        post.setHeader("Accept-Charset", "UTF-8");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Referer", "https://www.runtastic.com/");
        post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        post.setHeader("X-NewRelic-ID", "YOUR_NEWRELIC_ID");
        post.setHeader("X-Requested-With", "XMLHttpRequest");
        post.setEntity(new UrlEncodedFormEntity(urlParameters));
        HttpResponse response = client.execute(post);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * POST of a JSON string carrying the CSRF header; the weight code uses it to create a new
     * weight history entry.
     */
    private String sendPost(String url, String dato) throws Exception {
        HttpPost post = new HttpPost(url);
        // add header
        post.setHeader("Host", "www.runtastic.com");
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept", "*/*");
        post.setHeader("Accept-Language", "es-ES,es;q=0.8");
        post.setHeader("Accept-Charset", "UTF-8");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Content-Type", "application/json; charset=UTF-8");
        post.setHeader("X-CSRF-Token", csrfToken);
        post.setHeader("X-NewRelic-ID", "YOUR_NEWRELIC_ID");
        post.setHeader("X-Requested-With", "XMLHttpRequest");
        StringEntity postingString = new StringEntity(dato);
        post.setEntity(postingString);
        HttpResponse response = client.execute(post);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * Same headers as the JSON sendPost, sent with PUT. The weight code uses it to overwrite an
     * existing entry addressed by its id.
     */
    private String sendPut(String url, String dato) throws Exception {
        HttpPut post = new HttpPut(url);
        // add header
        post.setHeader("Host", "www.runtastic.com");
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept", "*/*");
        post.setHeader("Accept-Language", "es-ES,es;q=0.8");
        post.setHeader("Accept-Charset", "UTF-8");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Content-Type", "application/json; charset=UTF-8");
        post.setHeader("X-CSRF-Token", csrfToken);
        post.setHeader("X-NewRelic-ID", "YOUR_NEWRELIC_ID");
        post.setHeader("X-Requested-With", "XMLHttpRequest");
        StringEntity postingString = new StringEntity(dato);
        post.setEntity(postingString);
        HttpResponse response = client.execute(post);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * GET for the main site's HTML and JSON pages: profile, session list, session pages, import
     * list, export quota and weights. After reading the body, it passes the first Set-Cookie
     * header as text to setCookies, or an empty string when there is none.
     */
    private String GetPageContent(String url) throws Exception {
        HttpGet request = new HttpGet(url);
        request.setHeader("Host", "www.runtastic.com");
        request.setHeader("User-Agent", "Mozilla/5.0");
        request.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        request.setHeader("Accept-Language", "en-US,en;q=0.5");
        HttpResponse response = client.execute(request);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        Header setCookie = response.getFirstHeader("Set-Cookie");
        String ck = "";
        if (setCookie != null) {
            ck = setCookie.toString();
        }
        setCookies(ck);
        return result.toString();
    }

    /**
     * GET on the hub host with a JSON:API Accept header and the web app key. It is used for a
     * sample with its trace_collection include, and for the trace endpoint that include names. It
     * sends no CSRF token and does not call setCookies.
     */
    private String GetPageContentHub(String url) throws Exception {
        HttpGet request = new HttpGet(url);
        request.setHeader("Host", "hubs.runtastic.com");
        request.setHeader("Origin", "https://www.runtastic.com");
        request.setHeader("Pragma", "no-cache");
        request.setHeader("User-Agent", "Mozilla/5.0");
        request.setHeader("Accept", "application/vnd.api+json");
        request.setHeader("Accept-Language", "en-US,en;q=0.5");
        request.setHeader("X-App-Key", "com.runtastic.ember");
        request.setHeader("X-App-Version", "1.0");
        HttpResponse response = client.execute(request);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * Streams a download into archivo line by line, each line followed by "\n". Opening the writer
     * with append set to false replaces any earlier content of the file.
     */
    private void GetPageContentArchivo(String url, File archivo) throws Exception {
        HttpGet request = new HttpGet(url);
        request.setHeader("Host", "www.runtastic.com");
        request.setHeader("User-Agent", "Mozilla/5.0");
        request.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        request.setHeader("Accept-Language", "en-US,en;q=0.5");
        HttpResponse response = client.execute(request);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        String line = "";
        FileWriter fw = new FileWriter(archivo, false);
        while ((line = rd.readLine()) != null) {
            fw.append(line + "\n");
        }
        rd.close();
        fw.close();
    }

    /**
     * Uploads the raw file bytes as application/octet-stream, with the chosen name in X-File-Name.
     * The same name goes into the qqfile query, and the import list is later searched for that
     * name.
     */
    private String sendPostArchivo(String url, File archivo, String nombreArchivo) throws Exception {
        HttpPost post = new HttpPost(url);
        // add header
        post.setHeader("Host", "www.runtastic.com");
        post.setHeader("User-Agent", "Mozilla/5.0");
        post.setHeader("Accept", "*/*;q=0.8");
        post.setHeader("Connection", "keep-alive");
        post.setHeader("Referer", "https://www.runtastic.com/");
        post.setHeader("X-File-Name", nombreArchivo);
        post.setHeader("X-NewRelic-ID", "YOUR_NEWRELIC_ID");
        post.setHeader("X-Requested-With", "XMLHttpRequest");
        FileEntity fileEntity = new FileEntity(archivo, "application/octet-stream");
        post.setEntity(fileEntity);
        HttpResponse response = client.execute(post);
        int responseCode = response.getStatusLine().getStatusCode();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));
        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line).append("\n");
        }
        return result.toString();
    }

    /**
     * Sign-in form with email, password, grant_type password and an authenticity_token. The token
     * is made by Base64-encoding a string of 32 random decimal digits. The page text passed as
     * datos is not read.
     */
    private List<NameValuePair> crearParametrosConexionRuntastic(String datos, String login, String password) throws UnsupportedEncodingException {
        List<NameValuePair> datosConexion = new ArrayList<>();
        datosConexion.add(new BasicNameValuePair("user[email]", login));
        datosConexion.add(new BasicNameValuePair("user[password]", password));
        // SecureRandom picks each digit. The 32 ASCII bytes encode to 44 Base64 characters,
        // including one padding character.
        Random random = new SecureRandom();
        String sa = "";
        for (int i=0; i<32; i++)
            sa += random.nextInt(10);
        String token = Base64.encodeBytes(sa.getBytes());
        datosConexion.add(new BasicNameValuePair("authenticity_token", token));
        datosConexion.add(new BasicNameValuePair("grant_type", "password"));
        return datosConexion;
    }

    /**
     * Returns the value of the first input named authenticity_token. When the page has none,
     * first() returns null and the call throws, which the sign-in loops treat as a failed attempt.
     */
    private String obtenerAuthToken(String datos) throws UnsupportedEncodingException {
        return Jsoup.parse(datos).select("input[name=authenticity_token]").first().attr("value");
    }

    /**
     * Scans the sign-in JSON from one href= to the next until a link ending in muro is found, then
     * cuts off its last segment. A relative result is made absolute with the site root. Running
     * out of href= occurrences throws a RuntimeException, which counts as a failed sign-in
     * attempt.
     */
    private String obtenerDireccionUsuario(String datos) throws UnsupportedEncodingException {
        String temp = "";
        int i = 0;
        do {
            int posicion = datos.indexOf("href=", i);
            if (posicion == -1)
                throw new RuntimeException();
            // The 7 skips href= plus the escaped quote \" of the JSON text, so inicio lands on the
            // link's first character.
            int inicio = posicion + 7;
            i = datos.indexOf("\"", inicio);
            String enlace = datos.substring(inicio, i);
            // The closing quote is escaped too, so the cut text ends with a backslash. For
            // example, href=\"/es/usuarios/u1/muro\" yields /es/usuarios/u1/muro\, which is cut to
            // /es/usuarios/u1 and then prefixed with the site root.
            if (enlace.endsWith("muro\\")) {
                temp = enlace.substring(0, enlace.lastIndexOf("/"));
                if (!temp.startsWith("http"))
                    temp = "https://www.runtastic.com" + temp;
            }
        } while (temp.trim().isEmpty());
        return temp;
    }

    /**
     * Parses the JavaScript array that follows the marker "var index_data =" on the sessions page
     * into activities carrying only id, date and sport. The list is returned newest first, after
     * dropping sessions at the head that are still being tracked live. The caller chooses the file
     * type recorded on each activity.
     */
    private ArrayList<Actividad> obtenerSesiones(String datos, String tipoArchivoExportado) throws Exception {
        ArrayList<Actividad> tempActividades = new ArrayList<>();
        String actividadId, actividadDeporte, temp[], temp2[];
        int i, j;
        i = datos.indexOf("var index_data =");
        j = datos.indexOf(";", i);
        // Without the marker, the whole page goes to both exception logs and null is returned.
        // Every caller stops on null instead of retrying.
        if (i == -1) {
            escribirExcepcionesExport(datos);
            escribirExcepcionesSync(datos);
            return null;
        }
        boolean escrito = false;
        // The 19 skips the 16 marker characters plus a space and the two opening brackets.
        // Splitting on "],[" then gives one row per session, with id, quoted yyyy-MM-dd date and
        // sport id as its first three fields; a row such as 123,"<date>",3 becomes id 123 with
        // sport getDeporte("3") = 73.
        temp = datos.substring(i + 19, j).split("],\\[");
        for (int n = 0; n < temp.length; n++) {
            temp2 = temp[n].split(",");
            // Rows with fewer than three fields are skipped. Through escrito, only the first such
            // row logs the data block, so a malformed list is logged once instead of once per row.
            if (temp2.length < 3) {
                if (!escrito) {
                    escribirExcepcionesExport(datos.substring(i, j));
                    escribirExcepcionesSync(datos.substring(i, j));
                    escrito = true;
                }
                continue;
            }
            actividadId = temp2[0];
            actividadDeporte = temp2[2];
            int deporteInt = getDeporte(actividadDeporte);
            try {
                // Only the date part is parsed, so every listed activity starts at local midnight
                // of its day. A bad date logs the parse error and skips that row.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(temp2[1].replaceAll("\"", ""));
                Calendar fecha = Calendar.getInstance();
                fecha.setTime(date);
                // The id -1 and the null fields describe an activity known only from the listing;
                // the caller's file type is passed through unchanged.
                Actividad thisActividad = new Actividad(-1, this, "Runtastic", actividadId, deporteInt, fecha, null, false, false, tipoArchivoExportado, null, null);
                tempActividades.add(thisActividad);
            } catch (ParseException e) {
                escribirExcepcionesExport(e);
                escribirExcepcionesSync(e);
                continue;
            }
        }
        // Sorting and then reversing gives the reverse of Actividad's natural order. The export
        // task's step that keeps only the first N entries relies on this order.
        Collections.sort(tempActividades);
        Collections.reverse(tempActividades);
        // Sessions at the head whose own page contains "live_tracking_active: true" are removed
        // one by one, at one page fetch each. The loop stops at the first session that is not
        // live, so later sessions are never fetched.
        while (tempActividades.size() > 0) {
            String contenido = GetPageContent(direccionUsuario + "/sesiones-deportivas/" + tempActividades.get(0).getIdTracker());
            if (contenido.indexOf("live_tracking_active: true") != -1)
                tempActividades.remove(0);
            else
                break;
        }
        return tempActividades;
    }

    /**
     * Searches the import list for the uploaded file name and returns one of three results. Null
     * means the name was not found or its row has no link and no error yet. An empty string means
     * the status cell contains "error". Otherwise it returns the absolute URL of the created
     * session.
     */
    private String obtenerUrlActividad(String datos, String nombreArchivo) throws UnsupportedEncodingException {
        int i = datos.indexOf(nombreArchivo);
        if (i == -1)
            return null;
        int j = datos.indexOf("\\u003C/tr\\u003E", i);
        String temp = datos.substring(i, j);
        // The 15 is the length of the escaped "<a href" (12 characters) plus =\" (3 characters),
        // so k points at the link path. A missing link makes indexOf return -1, and k becomes 14.
        int k = temp.indexOf("\\u003Ca href") + 15;
        // With no link, the status cell decides the result. Returning "" for an error lets the
        // polling loops stop at once, while null keeps them polling.
        if (k == 14) {
            i = temp.indexOf("\\u003Ctd class='status'\\u003E");
            temp = temp.substring(i, temp.indexOf("\\u003C/td\\u003E", i));
            return temp.contains("error") ? "" : null;
        }
        // The path runs up to the backslash of the escaped closing quote. Callers take the URL's
        // last segment as the new session id.
        return "https://www.runtastic.com/" + temp.substring(k, temp.indexOf("\\", k));
    }

    /**
     * Reads the user id from the element whose id is status_object_id, and the CSRF token from the
     * csrf-token meta tag. A missing element throws inside the try and is swallowed, so the
     * sign-in still counts as successful and any field not yet reached keeps its earlier value.
     */
    private void obtenerIdUsuario(String datos) throws UnsupportedEncodingException {
        try {
            Document pagina = Jsoup.parse(datos);
            idUsuario = pagina.getElementById("status_object_id").attr("value");
            csrfToken = pagina.getElementsByAttributeValue("name", "csrf-token").first().attr("content");
        } catch (Exception e) {
        }
    }

    /**
     * Form parameters for the import pages: the authenticity token, page 1 and the user id.
     */
    private List<NameValuePair> crearParametrosModificarDeporte2(String token, String usuarioId) throws UnsupportedEncodingException {
        List<NameValuePair> datosConexion = new ArrayList<>();
        datosConexion.add(new BasicNameValuePair("authenticity_token", token));
        datosConexion.add(new BasicNameValuePair("page", "1"));
        datosConexion.add(new BasicNameValuePair("user_id", usuarioId));
        return datosConexion;
    }

    /**
     * Gson target for data.attributes of a hub sample. As the divisions by 1000 and 3.6 where
     * these fields are read show, duration and pause_duration are in milliseconds and max_speed is
     * in km/h. start_time is passed to CalendarUtils as text.
     */
    private class Attributes {
        private String notes;
        private Double calories;
        private Double distance;
        private Double duration;
        private Double pulse_avg;
        private Double pulse_max;
        private Double max_speed;
        private Double pause_duration;
        private String start_time;
        private Boolean manual = null;
    }

    private class Data {
        private Attributes attributes;
    }

    /**
     * Sample response. data holds the attributes, and included lists side resources; the entry of
     * type trace_collection carries in meta.endpoint the address of the raw traces.
     */
    private class ActividadRuntastic {
        private Data data;
        private List<Included> included;
    }

    private class Included {
        private String type;
        private Meta meta;
    }

    private class Meta {
        private String endpoint;
    }

    /**
     * Body of the export quota check. A false value makes the download code rebuild the TCX from
     * trace points instead of fetching the session's file.
     */
    private class ExportAllowed {
        private boolean export_allowed;
    }

    /**
     * Trace collection. rellenarArrays reads only traces of type gps_trace and heart_rate_trace
     * and ignores any other type.
     */
    private class DatosActividadRuntastic {
        private List<Trace> traces;
    }

    private class Trace {
        private String type;
        private List<Point> points;
    }

    /**
     * One trace point. Its timestamp is parsed as yyyy-MM-dd HH:mm:ss Z and its speed is in km/h;
     * which value fields are filled depends on the trace the point belongs to.
     */
    private class Point {
        private String timestamp;
        private Double longitude;
        private Double latitude;
        private Double altitude;
        private Double speed;
        private Double distance;
        private Double heart_rate;
    }

    /**
     * Attributes sent when a sample is created or patched. Times are epoch milliseconds, durations
     * are milliseconds, and the timezone offset is in milliseconds as TimeZone.getOffset returns
     * it. Boxed fields left null are omitted under Gson's default settings; manual is a primitive
     * and is always written.
     */
    private class AttributesUpload {
        private String notes;
        private Long pulse_avg;
        private Long pulse_max;
        private Long calories;
        private Long distance;
        private Long duration;
        private Long pause_duration;
        private Long start_time;
        private Long start_time_timezone_offset;
        private Long max_speed;
        private boolean manual;
        /**
         * Read back from the fetched sample and raised by one on each patch, so the server's
         * record must contain it.
         */
        private Long version;
        private Long plausibility_code;
    }

    /**
     * Each wrapper holds one JSON:API resource identifier under data.
     */
    private class SportType {
        private DataParam data;
    }

    private class CreationApplication {
        private DataParam data;
    }

    private class User {
        private DataParam data;
    }

    /**
     * JSON:API resource identifier: the id together with the resource type, such as sport_type or
     * application.
     */
    private class DataParam {
        private String id;
        String type;
    }

    /**
     * No code here ever fills user, so that relationship is left out of the JSON.
     */
    private class Relationships {
        private SportType sport_type;
        private CreationApplication creation_application;
        private User user;
    }

    private class DataUpload {
        private String id;
        private String type;
        private AttributesUpload attributes;
        private Relationships relationships;
    }

    /**
     * Request and response body of the v3 sample calls. A non-null errors list in a response is
     * the failure signal the callers test; the entries themselves are never read.
     */
    private class ActividadUpload {
        private DataUpload data;
        private List<Error> errors;
    }

    /**
     * Has no fields, so Gson only builds the list entries and the callers test only whether the
     * list exists.
     */
    private class Error {}

    /**
     * Builds the create request for a manual sample. It is used when the file import produced no
     * session or reported an error, and every value comes from the activity itself. descripcion
     * becomes the notes, and the sport id comes from getDeporteInverso.
     */
    private ActividadUpload crearParametrosActividad(Actividad actividad1, String descripcion) throws Exception {
        ActividadUpload actividadUpload = new ActividadUpload();
        actividadUpload.data = new DataUpload();
        // A random UUID becomes the sample id. The callers build the session URL from the id in
        // the service's response, not from this value.
        actividadUpload.data.id = UUID.randomUUID().toString();
        actividadUpload.data.attributes = new AttributesUpload();
        // Heart rate and calories are sent only when positive. Distance is always sent, even when
        // it is 0, because Math.round never returns null.
        if (actividad1.getMediaCorazon() > 0)
            actividadUpload.data.attributes.pulse_avg = Math.round(actividad1.getMediaCorazon());
        if (actividad1.getMaximaCorazon() > 0)
            actividadUpload.data.attributes.pulse_max = Math.round(actividad1.getMaximaCorazon());
        if (actividad1.getCalorias() > 0)
            actividadUpload.data.attributes.calories = (long) actividad1.getCalorias();
        actividadUpload.data.attributes.distance = Math.round(actividad1.getDistancia());
        // Seconds to milliseconds: a 3600-second activity is sent as duration 3,600,000.
        long duracion = actividad1.getDuracion() * 1000;
        actividadUpload.data.attributes.duration = duracion;
        if (descripcion != null && !descripcion.isEmpty())
            actividadUpload.data.attributes.notes = descripcion;
        actividadUpload.data.attributes.start_time = actividad1.getFechaInicio().getTimeInMillis();
        // Takes the offset of the activity's zone, or of the device's zone when none is set, at
        // the start instant, so daylight saving for that date is included. A zone at UTC+1 gives
        // 3,600,000.
        if (actividad1.getTimeZone() != null)
            actividadUpload.data.attributes.start_time_timezone_offset = (long) actividad1.getTimeZone().getOffset(actividadUpload.data.attributes.start_time);
        else
            actividadUpload.data.attributes.start_time_timezone_offset = (long) TimeZone.getDefault().getOffset(actividadUpload.data.attributes.start_time);
        // New samples start at version 1, flagged as manual, with plausibility code 1.
        actividadUpload.data.attributes.version = 1l;
        actividadUpload.data.attributes.manual = true;
        actividadUpload.data.attributes.plausibility_code = 1l;
        actividadUpload.data.relationships = new Relationships();
        actividadUpload.data.relationships.sport_type = new SportType();
        actividadUpload.data.relationships.sport_type.data = new DataParam();
        actividadUpload.data.relationships.sport_type.data.type = "sport_type";
        actividadUpload.data.relationships.sport_type.data.id = getDeporteInverso(actividad1.getDeporte());
        actividadUpload.data.relationships.creation_application = new CreationApplication();
        actividadUpload.data.relationships.creation_application.data = new DataParam();
        actividadUpload.data.relationships.creation_application.data.type = "application";
        actividadUpload.data.relationships.creation_application.data.id = "YOUR_APPLICATION_ID";
        actividadUpload.data.type = "run_session";
        return actividadUpload;
    }

    /**
     * Updates the sample fetched after a file import so that it carries the local activity's
     * metrics, notes, start, zone and sport. It keeps the server's id and creation application,
     * and it raises the version.
     */
    private ActividadUpload modificarParametrosActividad(ActividadUpload actividadUpload, Actividad actividad1, String descripcion, File archivo) throws Exception {
        if (actividad1.getMediaCorazon() > 0)
            actividadUpload.data.attributes.pulse_avg = Math.round(actividad1.getMediaCorazon());
        if (actividad1.getMaximaCorazon() > 0)
            actividadUpload.data.attributes.pulse_max = Math.round(actividad1.getMaximaCorazon());
        if (actividad1.getCalorias() > 0)
            actividadUpload.data.attributes.calories = (long) actividad1.getCalorias();
        // Unlike creation, a zero distance leaves the server's value in place.
        if (actividad1.getDistancia() > 0)
            actividadUpload.data.attributes.distance = Math.round(actividad1.getDistancia());
        long duracion = actividad1.getDuracion() * 1000;
        long pausa = 0;
        // getElapsedTime measures the elapsed span from the uploaded file. When the moving time is
        // known and shorter than that span, the moving time becomes the duration and the
        // difference becomes the pause.
        int duracionArchivo = getElapsedTime(actividad1, archivo);
        // Example: an elapsed span of 4000 s with a moving time of 3600 s gives a duration of
        // 3,600,000 ms and a pause of 400,000 ms. Without a moving time, the stored total duration
        // is sent and no pause is set.
        if (actividad1.getTiempoEnMovimiento() != null && duracionArchivo > actividad1.getTiempoEnMovimiento()) {
            duracion = actividad1.getTiempoEnMovimiento() * 1000;
            pausa = (duracionArchivo - actividad1.getTiempoEnMovimiento()) * 1000;
        }
        actividadUpload.data.attributes.duration = duracion;
        if (descripcion != null && !descripcion.isEmpty())
            actividadUpload.data.attributes.notes = descripcion;
        if (pausa > 0)
            actividadUpload.data.attributes.pause_duration = pausa;
        actividadUpload.data.attributes.start_time = actividad1.getFechaInicio().getTimeInMillis();
        if (actividad1.getTimeZone() != null)
            actividadUpload.data.attributes.start_time_timezone_offset = (long) actividad1.getTimeZone().getOffset(actividadUpload.data.attributes.start_time);
        else
            actividadUpload.data.attributes.start_time_timezone_offset = (long) TimeZone.getDefault().getOffset(actividadUpload.data.attributes.start_time);
        // Only the sport type relationship is replaced, so relationships must already exist in the
        // fetched record.
        actividadUpload.data.relationships.sport_type = new SportType();
        actividadUpload.data.relationships.sport_type.data = new DataParam();
        actividadUpload.data.relationships.sport_type.data.type = "sport_type";
        actividadUpload.data.relationships.sport_type.data.id = getDeporteInverso(actividad1.getDeporte());
        // Raising the version unboxes the fetched value. A response without a version throws here,
        // and the caller counts the attempt as failed.
        actividadUpload.data.attributes.version += 1;
        return actividadUpload;
    }

    /**
     * Rewrites a TCX file without any Trackpoint whose latitude and longitude text equals that of
     * the point before it. Lines outside Trackpoints are copied as they are. The file is read line
     * by line, and each Trackpoint is buffered until its closing line decides whether it is
     * written.
     */
    public static void eliminarPuntosDuplicados(File archivo) throws Exception {
        File archivoNuevo = new File(archivo.getAbsolutePath() + ".new");
        BufferedReader br = new BufferedReader(new FileReader(archivo));
        FileWriter fw = new FileWriter(archivoNuevo);
        boolean dentroPunto = false;
        // Coordinates are compared as the exact text between the tags, so 40.1 and 40.10 count as
        // different points.
        String latitudAnterior = null, latitudActual = null, longitudActual = null, longitudAnterior = null;
        String linea;
        StringBuilder sbPunto = new StringBuilder();
        while (true) {
            linea = br.readLine();
            if (linea == null)
                break;
            // Tags are detected per line, so each tag has to sit on its own line. The opening line
            // is buffered by the branch at the bottom of the loop, because dentroPunto is already
            // true when that branch runs.
            if (linea.contains("<Trackpoint>")) {
                dentroPunto = true;
                latitudActual = null;
                longitudActual = null;
            } else if (dentroPunto && linea.contains("<LatitudeDegrees>")) {
                // 17 and 18 are the lengths of <LatitudeDegrees> and <LongitudeDegrees>.
                int inicio = linea.indexOf("<LatitudeDegrees>") + 17;
                latitudActual = linea.substring(inicio, linea.indexOf("</LatitudeDegrees>"));
            } else if (dentroPunto && linea.contains("<LongitudeDegrees>")) {
                int inicio = linea.indexOf("<LongitudeDegrees>") + 18;
                longitudActual = linea.substring(inicio, linea.indexOf("</LongitudeDegrees>"));
            }
            // The closing line completes the buffer. If both coordinates match the previous
            // point's, the buffer is emptied so that the append writes nothing.
            if (dentroPunto && linea.contains("</Trackpoint>")) {
                dentroPunto = false;
                sbPunto.append(linea + "\n");
                if (latitudActual != null && latitudAnterior != null && latitudActual.equals(latitudAnterior) && longitudActual != null && longitudAnterior != null && longitudActual.equals(longitudAnterior))
                    sbPunto.setLength(0);
                fw.append(sbPunto);
                sbPunto.setLength(0);
                // The previous position moves on even when a point is dropped, so a run of
                // identical points keeps only its first point. A point without coordinates sets
                // the previous values to null, so the point after it is never dropped.
                latitudAnterior = latitudActual;
                longitudAnterior = longitudActual;
                continue;
            }
            if (!dentroPunto)
                fw.append(linea + "\n");
            else
                sbPunto.append(linea + "\n");
        }
        br.close();
        fw.close();
        // The original is replaced only after both streams are closed: it is deleted, and the .new
        // file is renamed to its name.
        archivo.delete();
        archivoNuevo.renameTo(archivo);
    }

    /**
     * Rebuilds a TCX file from a trace collection. It collects GPS and heart-rate series with
     * their own time axes, turns them into arrays, and hands them to GeneradorTcx together with
     * the summary attributes. Both the export task and bajarActividadYActualizar use it when the
     * export quota check returns false.
     */
    private void rellenarArrays(DatosActividadRuntastic datosActividad, Attributes attributes, File archivoSalida) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
        ArrayList<Double> tiemposLongitudes = new ArrayList<>();
        ArrayList<Double> tiemposHeartrate = new ArrayList<>();
        ArrayList<Double> longitudes = new ArrayList<>();
        ArrayList<Double> latitudes = new ArrayList<>();
        ArrayList<Double> altitudes = new ArrayList<>();
        ArrayList<Double> velocidades = new ArrayList<>();
        ArrayList<Double> distancias = new ArrayList<>();
        ArrayList<Double> heartrates = new ArrayList<>();
        for (Trace trace : datosActividad.traces) {
            if (trace.type.equals("gps_trace")) {
                for (int i = 0; i < trace.points.size(); i++) {
                    Point point = trace.points.get(i);
                    long fecha = sdf.parse(point.timestamp).getTime();
                    // Only strictly increasing timestamps are kept. Points at 10:00:00, 10:00:00
                    // and 10:00:01 keep the first and the third, so each series stays ordered
                    // without repeats.
                    if (tiemposLongitudes.isEmpty() || tiemposLongitudes.get(tiemposLongitudes.size() - 1) < fecha) {
                        tiemposLongitudes.add((double) fecha);
                        longitudes.add(point.longitude);
                        latitudes.add(point.latitude);
                        altitudes.add(point.altitude);
                        // km/h to m/s: 36 km/h becomes 10.0. A missing speed stays null, which
                        // later turns the whole speed series into null.
                        velocidades.add(point.speed != null ? point.speed / 3.6 : null);
                        distancias.add(point.distance);
                    }
                    // Each point is released once copied, so the parsed trace can be
                    // garbage-collected while the loop is still running.
                    trace.points.set(i, null);
                }
            }
            if (trace.type.equals("heart_rate_trace")) {
                for (int i = 0; i < trace.points.size(); i++) {
                    Point point = trace.points.get(i);
                    long fecha = sdf.parse(point.timestamp).getTime();
                    if (tiemposHeartrate.isEmpty() || tiemposHeartrate.get(tiemposHeartrate.size() - 1) < fecha) {
                        tiemposHeartrate.add((double) fecha);
                        heartrates.add(point.heart_rate);
                    }
                    trace.points.set(i, null);
                }
            }
        }
        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.tiemposLongitudes = listToArray(tiemposLongitudes);
        // All position series share the GPS time axis, because each kept GPS point adds exactly
        // one entry to every one of those lists.
        generadorTcx.tiemposLatitudes = generadorTcx.tiemposLongitudes;
        generadorTcx.tiemposAltitudes = generadorTcx.tiemposLongitudes;
        generadorTcx.tiemposSpeeds = generadorTcx.tiemposLongitudes;
        generadorTcx.tiemposDistances = generadorTcx.tiemposLongitudes;
        // listToArray returns null for a series with fewer than three entries or with any null
        // value. For example, a trace whose points lack altitude passes altitudes as null while
        // the other series are kept.
        generadorTcx.tiemposHeartRates = listToArray(tiemposHeartrate);
        generadorTcx.longitudes = listToArray(longitudes);
        generadorTcx.latitudes = listToArray(latitudes);
        generadorTcx.altitudes = listToArray(altitudes);
        generadorTcx.speeds = listToArray(velocidades);
        generadorTcx.distances = listToArray(distancias);
        generadorTcx.heartRates = listToArray(heartrates);
        if (attributes.start_time != null)
            generadorTcx.startTime = CalendarUtils.getCalendarValue(attributes.start_time);
        generadorTcx.calories = attributes.calories;
        generadorTcx.distance = attributes.distance;
        // Sample durations are in milliseconds, and the generator is given seconds.
        if (attributes.duration != null)
            generadorTcx.duration = attributes.duration / 1000.0;
        generadorTcx.avgHeartRate = attributes.pulse_avg;
        generadorTcx.maxHeartRate = attributes.pulse_max;
        if (attributes.max_speed != null)
            generadorTcx.maxSpeed = attributes.max_speed / 3.6;
        generadorTcx.generateTcx(archivoSalida);
    }

    /**
     * Unboxes the list in order. It returns null for fewer than three values or for any null
     * element: [1.0, 2.0, null] gives null, while [1.0, 2.0, 3.0] gives a three-element array.
     */
    public static double[] listToArray(List<Double> array) {
        if (array.size() < 3)
            return null;
        double[] temp = new double[array.size()];
        int i = 0;
        for (Double d : array) {
            if (d == null)
                return null;
            temp[i++] = d;
        }
        return temp;
    }

    /**
     * Returns files under 7,500,000 bytes unchanged. A larger file gets a smaller copy beside it,
     * made by removing indentation and line breaks and then keeping fewer and fewer Trackpoints.
     * The copy is returned even if it is still over the limit.
     */
    private static File recortarArchivo(File archivo) throws Exception {
        if (archivo.length() < 7500000)
            return archivo;
        // The copy sits in the same folder with "aux " before the name. The upload code deletes it
        // afterwards whenever it is not the original.
        File destino = new File(archivo.getParent(), "aux " + archivo.getName());
        int i = 1;
        // Each pass re-reads the original and keeps every i-th Trackpoint, where j % i == 0. Pass
        // 1 keeps all points but writes trimmed lines without breaks, pass 2 keeps points 0, 2, 4
        // and so on, and pass 10 keeps every tenth point.
        do {
            BufferedReader br = new BufferedReader(new FileReader(archivo));
            FileWriter fw = new FileWriter(destino);
            String linea;
            StringBuilder sbTrackpoint = new StringBuilder();
            boolean dentroPunto = false;
            int j = 0;
            while (true) {
                linea = br.readLine();
                if (linea == null)
                    break;
                if (linea.contains("<Trackpoint"))
                    dentroPunto = true;
                if (dentroPunto)
                    sbTrackpoint.append(linea.trim());
                else
                    fw.append(linea.trim());
                if (dentroPunto && linea.contains("</Trackpoint")) {
                    if (j % i == 0)
                        fw.append(sbTrackpoint);
                    sbTrackpoint.setLength(0);
                    j++;
                    dentroPunto = false;
                }
            }
            br.close();
            fw.close();
            i += 1;
        } while (!archivo.getName().toLowerCase().endsWith("gpx") && i <= 10 && destino.length() >= 7500000);
        return destino;
    }

    /**
     * Estimates the elapsed seconds of an activity file with a pull parser. It starts from the
     * activity's stored duration and replaces that value with whichever of two file-based measures
     * is larger and positive.
     */
    public int getElapsedTime(Actividad actividad, File archivo) throws Exception {
        int duracion = actividad.getDuracion();
        XmlPullParser parser = Xml.newPullParser();
        FileInputStream fis = new FileInputStream(archivo);
        parser.setInput(fis, null);
        int eventType = parser.getEventType();
        String tag;
        boolean dentroTrackpoint = false;
        double sumatoria = 0;
        Calendar primerTiempo = null, ultimoTiempo = null;
        String timeAux = null;
        // For TCX, the lap TotalTimeSeconds values are summed and the Time of the first and last
        // Trackpoint is kept. Any other file name is read as GPX, using trkpt and time.
        if (archivo.getName().endsWith(".tcx")) {
            while (eventType != XmlPullParser.END_DOCUMENT) {
                tag = null;
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();
                        if (tag.equals("TotalTimeSeconds"))
                            sumatoria += Double.parseDouble(parser.nextText());
                        else if (tag.equals("Trackpoint")) {
                            dentroTrackpoint = true;
                        } else if (tag.equals("Time") && dentroTrackpoint)
                            timeAux = parser.nextText();
                        break;
                    case XmlPullParser.END_TAG:
                        tag = parser.getName();
                        if (tag.equals("Trackpoint")) {
                            if (primerTiempo == null)
                                primerTiempo = CalendarUtils.getCalendarValue(timeAux.trim());
                            ultimoTiempo = CalendarUtils.getCalendarValue(timeAux.trim());
                            dentroTrackpoint = false;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } else {
            while (eventType != XmlPullParser.END_DOCUMENT) {
                tag = null;
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();
                        if (tag.equals("trkpt"))
                            dentroTrackpoint = true;
                        else if (tag.equals("time") && dentroTrackpoint)
                            timeAux = parser.nextText();
                        break;
                    case XmlPullParser.END_TAG:
                        tag = parser.getName();
                        if (tag.equals("trkpt")) {
                            if (primerTiempo == null)
                                primerTiempo = CalendarUtils.getCalendarValue(timeAux.trim());
                            ultimoTiempo = CalendarUtils.getCalendarValue(timeAux.trim());
                            dentroTrackpoint = false;
                        }
                        break;
                }
                eventType = parser.next();
            }
        }
        double duracionTiempos = 0;
        if (primerTiempo != null && ultimoTiempo != null)
            duracionTiempos = (ultimoTiempo.getTimeInMillis() - primerTiempo.getTimeInMillis()) / 1000.0;
        // The larger measure wins and is rounded. Laps of 1800 s and 1790 s against a 3600 s span
        // give 3600; when both measures are 0, the stored duration is returned.
        if (sumatoria >= duracionTiempos && sumatoria > 0)
            duracion = (int) Math.round(sumatoria);
        else if (duracionTiempos > sumatoria && duracionTiempos > 0)
            duracion = (int) Math.round(duracionTiempos);
        return duracion;
    }

    /**
     * Weight entry as read and written: weight in kilograms, ratios in percent, and weight_at
     * written as yyyy-MM-dd HH:mm:ss. The id, impedance and origin_type start at their defaults
     * and are copied from a matching server entry before a PUT.
     */
    private class WeightHistory {
        private String id = null;
        private double weight;
        private String weight_at;
        private Double bmi;
        private Double bmr;
        private Double amr = null;
        private int origin_type = 0;
        private String notes;
        private Double fat_ratio;
        private Double water_ratio;
        private Double muscle_ratio;
        private Double bone_ratio;
        private String impedance = null;
    }

    /**
     * Single-entry wrapper used both for the latest entry and for the bodies of POST and PUT.
     */
    private class PesoRuntastic {
        private WeightHistory weight_history;
    }

    /**
     * Wrapper for the full list of entries, which the save code searches by date.
     */
    private class PesosRuntastic {
        private List<WeightHistory> weight_histories;
    }

    /**
     * Signs in and fills the session fields; the other sync overrides depend on it. Each attempt
     * loads the home page, posts the sign-in form, finds the profile address, then reads the
     * authenticity token, user id and CSRF token from the profile page.
     */
    @Override
    public boolean iniciarSesion() {
        CookieHandler.setDefault(cm);
        // intentos goes 1, 2, 3; after a third failure, ++intentos reaches 4 and the loop ends, so
        // there are at most three attempts.
        int intentos = 1;
        boolean exito = false;
        sesionIniciada = false;
        do {
            try {
                GetPageContent("https://www.runtastic.com/");
                String data = sendPost("https://www.runtastic.com/es/d/usuarios/sign_in.json", crearParametrosConexionRuntastic(GetPageContent("https://www.runtastic.com/es/iniciar-sesion"), usuario, getPasswordDescifrado()));
                // Wrong credentials return false at once, without using the remaining attempts.
                if (data.equals("No autorizado"))
                    return false;
                direccionUsuario = obtenerDireccionUsuario(data);
                data = GetPageContent(direccionUsuario);
                // One profile page fetch supplies the authenticity token, the user id and the CSRF
                // token.
                authToken = obtenerAuthToken(data);
                obtenerIdUsuario(data);
                exito = true;
            } catch (Exception e) {
                escribirExcepcionesSync(e);
            }
        } while (!exito && ++intentos <= 3);
        if (!exito)
            return false;
        sesionIniciada = true;
        // Template for session page addresses, with %s standing for the session id.
        urlActividades = "https://www.runtastic.com/sport-sessions/%s";
        return true;
    }

    /**
     * Signs out by loading the sign-out page, with up to three attempts, and clears sesionIniciada
     * only after success.
     */
    @Override
    public boolean cerrarSesion() {
        CookieHandler.setDefault(cm);
        int intentos = 1;
        boolean exito = false;
        do {
            try {
                GetPageContent("https://www.runtastic.com/es/d/usuarios/sign_out");
                exito = true;
            } catch (Exception e) {
                escribirExcepcionesSync(e);
            }
        } while (!exito && ++intentos <= 3);
        if (!exito)
            return false;
        sesionIniciada = false;
        return true;
    }

    /**
     * Lists the sessions in TCX form. The list is stored in actividades, which subirActividad
     * later compares with a fresh listing to find the session an upload created.
     */
    @Override
    public ArrayList<Actividad> obtenerActividades() {
        CookieHandler.setDefault(cm);
        int intentos = 1;
        boolean exito = false;
        do {
            try {
                String data = GetPageContent(direccionUsuario + "/sesiones-deportivas/");
                actividades = obtenerSesiones(data, "tcx");
                // An unreadable list returns null straight away, without another attempt.
                if (actividades == null)
                    return null;
                exito = true;
            } catch (Exception e) {
                escribirExcepcionesSync(e);
            }
        } while (!exito && ++intentos <= 3);
        if (!exito)
            return null;
        return actividades;
    }

    /**
     * Fills one listed activity from its hub sample and stores its track in the app's files
     * folder. The TCX is either downloaded or rebuilt from trace points, depending on the export
     * quota check. Duplicate points are then removed, and a session without a map is handled
     * according to sincronizarDatosGps.
     */
    @Override
    public Actividad bajarActividadYActualizar(Actividad actividad) {
        CookieHandler.setDefault(cm);
        int intentos = 1;
        boolean exito = false;
        do {
            try {
                // The quota check decides, further down, between downloading the TCX file and
                // rebuilding it from trace points.
                String temp = GetPageContent("https://www.runtastic.com/check_export_quota");
                Gson gson = new Gson();
                ExportAllowed temp2 = gson.fromJson(temp, ExportAllowed.class);
                temp = GetPageContentHub("https://hubs.runtastic.com/samples/v2/users/" + idUsuario + "/samples/" + actividad.getIdTracker() + "?include=trace_collection");
                ActividadRuntastic actividad2 = gson.fromJson(temp, ActividadRuntastic.class);
                actividad.setDescripcion(actividad2.data.attributes.notes);
                if (actividad2.data.attributes.calories != null)
                    actividad.setCalorias(actividad2.data.attributes.calories.intValue());
                if (actividad2.data.attributes.distance != null)
                    actividad.setDistancia(actividad2.data.attributes.distance);
                // The total duration includes any pause, while the moving time excludes it. A
                // duration of 3,000,000 ms with a pause of 300,000 ms gives 3300 s in total and
                // 3000 s moving.
                if (actividad2.data.attributes.duration != null) {
                    if (actividad2.data.attributes.pause_duration != null && actividad2.data.attributes.pause_duration > 0)
                        actividad.setDuracion((actividad2.data.attributes.duration.intValue() + actividad2.data.attributes.pause_duration.intValue()) / 1000);
                    else
                        actividad.setDuracion(actividad2.data.attributes.duration.intValue() / 1000);
                    actividad.setTiempoEnMovimiento(actividad2.data.attributes.duration.intValue() / 1000);
                }
                if (actividad2.data.attributes.pulse_avg != null)
                    actividad.setMediaCorazon(actividad2.data.attributes.pulse_avg);
                if (actividad2.data.attributes.pulse_max != null)
                    actividad.setMaximaCorazon(actividad2.data.attributes.pulse_max);
                File archivoActividad = new File(contexto.getFilesDir(), actividad.getNombreArchivo());
                // With the quota check returning false, the trace_collection endpoint named in the
                // sample response is fetched and turned into a TCX by rellenarArrays.
                if (!temp2.export_allowed) {
                    String endpoint = "";
                    for (Included included : actividad2.included) {
                        if (included.type.equals("trace_collection")) {
                            endpoint = included.meta.endpoint;
                            break;
                        }
                    }
                    temp = GetPageContentHub(endpoint);
                    DatosActividadRuntastic actividad3 = gson.fromJson(temp, DatosActividadRuntastic.class);
                    rellenarArrays(actividad3, actividad2.data.attributes, archivoActividad);
                } else
                    GetPageContentArchivo(direccionUsuario + "/sesiones-deportivas/" + actividad.getIdTracker() + ".tcx", archivoActividad);
                // actualizarActividad reads the written file. The file is then looked up again by
                // the activity's file name, rather than through the earlier handle, before
                // duplicate points are removed.
                actualizarActividad(actividad, archivoActividad, false);
                archivoActividad = new File(contexto.getFilesDir(), actividad.getNombreArchivo());
                eliminarPuntosDuplicados(archivoActividad);
                // For a session without a map, sincronizarDatosGps equal to 1 deletes the file;
                // any other value marks the activity as synchronized.
                if (actividad.isSinMapa()) {
                    if (sincronizarDatosGps == 1)
                        archivoActividad.delete();
                    else
                        actividad.setSincronizada(true);
                }
                exito = true;
            } catch (Exception e) {
                escribirExcepcionesSync(e);
            }
        } while (!exito && ++intentos <= 3);
        if (!exito)
            return null;
        return actividad;
    }

    /**
     * Uploads one activity file and returns the activity under its new session id, or null on
     * failure. It imports the file, polls the import list for the session, and falls back to
     * creating a manual sample. If that does not settle it, it compares session lists to find the
     * session, then patches the sample with the local metrics.
     */
    @Override
    public Actividad subirActividad(Actividad actividad) {
        CookieHandler.setDefault(cm);
        boolean exito = false;
        // The name joins the title and the description with " - " only when both exist. "Morning"
        // and "Easy" give "Morning - Easy"; a description alone gives "Easy".
        String nombreActividad = actividad.getTitulo() == null ? "" : actividad.getTitulo();
        nombreActividad += (actividad.getTitulo() != null && actividad.getDescripcion() != null ? " - " : "") +
                (actividad.getDescripcion() == null ? "" : actividad.getDescripcion());
        String urlActividadNueva, contenido, nombreArchivoFinal = null;
        File matriz = new File(contexto.getFilesDir(), actividad.getNombreArchivo());
        String tipoActividad = getDeporteInverso(actividad.getDeporte());
        int intentos = 1;
        do {
            try {
                Random random = new Random();
                // Spaces become underscores, and a random number from 0 to 999999 goes before the
                // extension. "my run.tcx" becomes, say, "my_run_48213.tcx". A name without a dot
                // throws here and counts as a failed attempt.
                nombreArchivoFinal = matriz.getName().replaceAll(" ", "_");
                String ext = nombreArchivoFinal.substring(nombreArchivoFinal.lastIndexOf("."));
                nombreArchivoFinal = nombreArchivoFinal.substring(0, nombreArchivoFinal.lastIndexOf(".")) + "_" + random.nextInt(1000000) + ext;
                // Files of 7,500,000 bytes or more are uploaded as a trimmed copy, which is
                // deleted after the post.
                File archivoTemp = recortarArchivo(matriz);
                contenido = sendPostArchivo("https://www.runtastic.com/import/upload_session?authenticity_token=" + URLEncoder.encode(authToken, "UTF-8") + "&qqfile=" + nombreArchivoFinal, archivoTemp, nombreArchivoFinal);
                if (!archivoTemp.equals(matriz))
                    archivoTemp.delete();
                // A response containing the quoted text "Carga fallida" ends the upload with null,
                // without further attempts.
                if (contenido.contains("\"Carga fallida\""))
                    return null;
                exito = true;
            } catch (Exception e) {
                // After an exception, the import list is checked after 500 ms. If it already shows
                // this attempt's file name, the upload went through despite the error.
                escribirExcepcionesSync(e);
                try {
                    Thread.sleep(500);
                    contenido = GetPageContent("https://www.runtastic.com/import/load_activity_list");
                    if (contenido.contains(nombreArchivoFinal)) {
                        exito = true;
                        break;
                    }
                } catch (Exception e2) {
                    escribirExcepcionesSync(e);
                }
            }
            // A new attempt gets a new random name. After the third failure the method returns
            // null.
            if (!exito && ++intentos > 3)
                return null;
        } while (!exito);
        exito = false;
        urlActividadNueva = null;
        String idActividadNueva = null;
        try {
            List<NameValuePair> datosConexion = crearParametrosModificarDeporte2(authToken, idUsuario);
            int contador = 0;
            // Polls the import list up to 50 times, 500 ms apart, plus an initial 500 ms wait.
            // That is roughly 25 seconds at most, and the loop stops as soon as
            // obtenerUrlActividad returns a URL or "".
            Thread.sleep(500);
            do {
                Thread.sleep(500);
                contenido = GetPageContent("https://www.runtastic.com/import/load_activity_list");
                urlActividadNueva = obtenerUrlActividad(contenido, nombreArchivoFinal);
            } while (++contador < 50 && urlActividadNueva == null);
            // A timeout (null) or an import error ("") both lead to a new manual sample built from
            // the activity itself. A response with errors returns null.
            if (urlActividadNueva == null || urlActividadNueva.equals("")) {
                ActividadUpload actividadUpload = crearParametrosActividad(actividad, nombreActividad);
                Gson gson = new Gson();
                String temp = gson.toJson(actividadUpload);
                contenido = sendPostMultipart("https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples", temp, true);
                actividadUpload = gson.fromJson(contenido, ActividadUpload.class);
                if (actividadUpload.errors != null) {
                    escribirExcepcionesSync(contenido);
                    return null;
                }
                // The session URL is built from the id in the response. Setting exito skips both
                // list searches below.
                urlActividadNueva = direccionUsuario + "/sesiones-deportivas/" + actividadUpload.data.id;
                exito = true;
            } else
                idActividadNueva = urlActividadNueva.substring(urlActividadNueva.lastIndexOf("/") + 1);
        } catch (Exception e) {
            // Any failure while polling or creating drops the id, which sends control to the last
            // list search.
            idActividadNueva = null;
        }
        // Reached when the import produced a session URL. The session list is fetched again and
        // compared with actividades to confirm that the session is new.
        if (!exito && idActividadNueva != null) {
            try {
                contenido = GetPageContent(direccionUsuario + "/sesiones-deportivas/");
                ArrayList<Actividad> actividadesPostImportacion = obtenerSesiones(contenido, "tcx");
                if (actividadesPostImportacion != null) {
                    // removeAll matches against the activities listed earlier, using Actividad's
                    // equals. No new session returns an empty Actividad instead of null, and
                    // exactly one replaces the import URL. With two or more, the import URL stays.
                    actividadesPostImportacion.removeAll(actividades);
                    if (actividadesPostImportacion.size() == 0)
                        return new Actividad();
                    if (actividadesPostImportacion.size() == 1)
                        urlActividadNueva = direccionUsuario + "/sesiones-deportivas/" + actividadesPostImportacion.get(0).getIdTracker();
                }
                exito = true;
            } catch (Exception e) {
                // the activity is then looked up again in the session list below
            }
        }
        // Last resort after a failure: exactly one new session in a fresh listing is required,
        // otherwise null is returned.
        if (!exito) {
            try {
                Thread.sleep(500);
                contenido = GetPageContent(direccionUsuario + "/sesiones-deportivas/");
                ArrayList<Actividad> actividadesPostImportacion = obtenerSesiones(contenido, "tcx");
                if (actividadesPostImportacion == null)
                    return null;
                actividadesPostImportacion.removeAll(actividades);
                if (actividadesPostImportacion.size() != 1)
                    return null;
                urlActividadNueva = direccionUsuario + "/sesiones-deportivas/" + actividadesPostImportacion.get(0).getIdTracker();
            } catch (Exception e2) {
                return null;
            }
        }
        // Patches the imported sample so that it carries the local metrics. This happens only when
        // the session came from the file import; idActividadNueva is still null after a manual
        // create or a list search.
        exito = false;
        intentos = 1;
        do {
            try {
                if (idActividadNueva != null) {
                    String tempId = actividad.getIdTracker();
                    // The tracker id is swapped to the new session while its URL is built, and the
                    // finally block restores it even when a request throws.
                    actividad.setIdTracker(idActividadNueva);
                    ActividadUpload actividadUpload;
                    try {
                        contenido = getData("https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples/" + actividad.getIdTracker());
                        Gson gson = new Gson();
                        actividadUpload = gson.fromJson(contenido, ActividadUpload.class);
                        actividadUpload = modificarParametrosActividad(actividadUpload, actividad, nombreActividad, matriz);
                        contenido = sendPostMultipart("https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples/" + actividad.getIdTracker(), gson.toJson(actividadUpload), false);
                        actividadUpload = gson.fromJson(contenido, ActividadUpload.class);
                    } finally {
                        actividad.setIdTracker(tempId);
                    }
                    // An error response is only logged; the loop still treats the patch as done.
                    if (actividadUpload.errors != null) {
                        escribirExcepcionesSync(contenido);
                    }
                }
                exito = true;
            } catch (Exception e) {
                // After the third failure the sport id becomes "1", which getDeporte maps to 0,
                // and the description is dropped from the returned activity.
                if (++intentos > 3) {
                    tipoActividad = "1";
                    break;
                }
            }
        } while (!exito);
        String descripcion = exito ? nombreActividad : "";
        // duracion here holds the app sport code of tipoActividad.
        int duracion = getDeporte(tipoActividad);
        // The new session id is the last path segment of urlActividadNueva. The other arguments
        // copy the source's start, time zone and map flag.
        Actividad actividadTemp = new Actividad(-1, this, "Runtastic",
                urlActividadNueva.substring(urlActividadNueva.lastIndexOf("/") + 1), duracion,
                actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "tcx",
                null, descripcion.isEmpty() ? null : descripcion);
        actividadTemp.setCalorias(actividad.getCalorias());
        actividadTemp.setDuracion(actividad.getDuracion());
        actividadTemp.setDistancia(actividad.getDistancia());
        actividadTemp.setMediaCorazon(actividad.getMediaCorazon());
        actividadTemp.setMaximaCorazon(actividad.getMaximaCorazon());
        actividadTemp.setPrivada(false);
        actividadTemp.setFechaPrimerTrackpoint(actividad.getFechaPrimerTrackpoint());
        // Adding the result to actividades keeps it out of the new-session comparison of the next
        // upload.
        actividades.add(actividadTemp);
        return actividadTemp;
    }

    /**
     * Reads the latest weight entry into a Peso, with up to three attempts. Failed attempts log
     * the raw response along with the exception.
     */
    @Override
    public Peso obtenerPeso() {
        CookieHandler.setDefault(cm);int intentos = 1;
        boolean exito = false;
        String temp = "";
        do {
            try {
                temp = GetPageContent("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/latest");
                Gson gson = new Gson();
                PesoRuntastic pesoDescargado = gson.fromJson(temp, PesoRuntastic.class);
                // Kilograms to whole grams: 72.35 kg gives 72350.
                int gramos = (int) Math.round(pesoDescargado.weight_history.weight * 1000);
                Calendar fecha = CalendarUtils.getCalendarValue(pesoDescargado.weight_history.weight_at);
                peso = new Peso(gramos, fecha);
                if (pesoDescargado.weight_history.fat_ratio != null) {
                    peso.setGrasaPorcentaje(pesoDescargado.weight_history.fat_ratio);
                    // Component grams come from the percentage: 18.5% of 72350 g is 13384.75,
                    // which rounds to 13385.
                    peso.setGrasaGramos((int) Math.round(gramos * pesoDescargado.weight_history.fat_ratio / 100.0));
                }
                if (pesoDescargado.weight_history.muscle_ratio != null) {
                    peso.setMusculoPorcentaje(pesoDescargado.weight_history.muscle_ratio);
                    peso.setMusculoGramos((int) Math.round(gramos * pesoDescargado.weight_history.muscle_ratio / 100.0));
                }
                if (pesoDescargado.weight_history.water_ratio != null) {
                    peso.setAguaPorcentaje(pesoDescargado.weight_history.water_ratio);
                    peso.setAguaGramos((int) Math.round(gramos * pesoDescargado.weight_history.water_ratio / 100.0));
                }
                if (pesoDescargado.weight_history.bone_ratio != null) {
                    peso.setHuesoPorcentaje(pesoDescargado.weight_history.bone_ratio);
                    peso.setHuesoGramos((int) Math.round(gramos * pesoDescargado.weight_history.bone_ratio / 100.0));
                }
                peso.setBmi(pesoDescargado.weight_history.bmi);
                peso.setBmr(pesoDescargado.weight_history.bmr);
                peso.setComentario(pesoDescargado.weight_history.notes);
                peso.setAmr(pesoDescargado.weight_history.amr);
                exito = true;
            } catch (Exception e) {
                escribirExcepcionesSync(temp);
                escribirExcepcionesSync(e);
            }
        } while (!exito && ++intentos <= 3);
        if (!exito)
            return null;
        return peso;
    }

    /**
     * Saves a weight and verifies it. An existing entry with exactly the same timestamp is
     * overwritten with PUT; otherwise a new entry is posted. Success requires the latest entry
     * read back afterwards to match the sent weight.
     */
    @Override
    public boolean guardarPeso(Peso peso) {
        CookieHandler.setDefault(cm);
        int intentos = 1;
        boolean exito = false;
        String temp = "";
        do {
            try {
                temp = GetPageContent("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories");
                Gson gson = new Gson();
                PesosRuntastic pesosDescargados = gson.fromJson(temp, PesosRuntastic.class);
                WeightHistory pesoRuntastic2 = null;
                for (WeightHistory temp2 : pesosDescargados.weight_histories) {
                    // The match compares milliseconds exactly, so an entry differing by one second
                    // counts as another date and gets a new entry.
                    if (CalendarUtils.getCalendarValue(temp2.weight_at).getTimeInMillis() == peso.getFecha().getTimeInMillis()) {
                        pesoRuntastic2 = temp2;
                        break;
                    }
                }
                SimpleDateFormat weightFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                WeightHistory weightHistory = new WeightHistory();
                weightHistory.weight_at = weightFormat.format(peso.getFecha().getTime());
                // Rounds to grams through an English-locale format, so the decimal separator is a
                // dot on any device: 72345 g gives 72.345.
                weightHistory.weight = Double.parseDouble(String.format(java.util.Locale.ENGLISH, "%.3f", peso.getGramos() / 1000.0));
                weightHistory.bmi = peso.getBmi();
                weightHistory.bmr = peso.getBmr();
                weightHistory.amr = peso.getAmr();
                weightHistory.notes = peso.getComentario();
                weightHistory.fat_ratio = peso.getGrasaPorcentaje();
                weightHistory.water_ratio = peso.getAguaPorcentaje();
                weightHistory.muscle_ratio = peso.getMusculoPorcentaje();
                weightHistory.bone_ratio = peso.getHuesoPorcentaje();
                PesoRuntastic pesoRuntastic = new PesoRuntastic();
                pesoRuntastic.weight_history = weightHistory;
                String pesoStr = String.format(java.util.Locale.ENGLISH, "%.3f", peso.getGramos() / 1000.0);
                if (pesoRuntastic2 != null) {
                    // Copying the id, impedance and origin type from the matched entry keeps those
                    // fields as the server had them.
                    weightHistory.id = pesoRuntastic2.id;
                    weightHistory.impedance = pesoRuntastic2.impedance;
                    weightHistory.origin_type = pesoRuntastic2.origin_type;
                    String data2 = gson.toJson(pesoRuntastic);
                    temp = sendPut("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/" + pesoRuntastic2.id, data2);
                } else {
                    String data2 = gson.toJson(pesoRuntastic);
                    temp = sendPost("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories", data2);
                }
                temp = GetPageContent("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/latest");
                PesoRuntastic pesoDescargado = new Gson().fromJson(temp, PesoRuntastic.class);
                // The sent text and the read-back weight are compared through
                // PesoUtils.sonEquivalentes, with 0.1 as its third argument. A mismatch is logged
                // and another attempt follows.
                if (PesoUtils.sonEquivalentes(Double.parseDouble(pesoStr), pesoDescargado.weight_history.weight, 0.1))
                    exito = true;
                else
                    escribirExcepcionesSync(pesoStr + " != " + pesoDescargado.weight_history.weight);
            } catch (Exception e) {
                escribirExcepcionesSync(temp);
                escribirExcepcionesSync(e);
            }
        } while (!exito && ++intentos <= 3);
        if (!exito)
            return false;
        return true;
    }

    /**
     * Unknown ids give code 22.
     */
    @Override
    public int getDeporte(String deporte) {
        Integer tipoActividad = deportes.get(deporte);
        return tipoActividad == null ? 22 : tipoActividad;
    }

    /**
     * Unknown codes give the id of code 22, which is "5".
     */
    @Override
    public String getDeporteInverso(int deporte) {
        String tipoActividad = deportesInverso.get(deporte);
        return tipoActividad == null ? deportesInverso.get(22) : tipoActividad;
    }

    /**
     * Background import of the files prepared by subirArchivosActividades into the signed-in
     * account, reporting each step as a progress line. The order is sign-in, a baseline session
     * list, the optional weight save, one import per file and sign-out. Cancellation is checked
     * before each retried step.
     */
    private class SubirArchivosPracticasTask extends AsyncTask<Void, String, Boolean> {

        private HashMap<File, Actividad> mapa;
        private Peso peso;

        public SubirArchivosPracticasTask(HashMap<File, Actividad> mapa, Peso peso) {
            this.mapa = mapa;
            this.peso = peso;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A fresh CookieManager becomes the default, so this import does not reuse cookies
            // left by another session.
            CookieHandler.setDefault(new CookieManager());
            int intentos = 1;
            boolean exito = false;
            do {
                if (isCancelled())
                    return false;
                try {
                    // From the second attempt on, the message also shows the attempt number.
                    publishProgress(getString(R.string.estableciendo_conexion, "Runtastic") + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                    GetPageContent("https://www.runtastic.com/");
                    String data = GetPageContent("https://www.runtastic.com/es/iniciar-sesion");
                    List<NameValuePair> datosConexion = crearParametrosConexionRuntastic(data, usuario, getPasswordDescifrado());
                    data = sendPost("https://www.runtastic.com/es/d/usuarios/sign_in.json", datosConexion);
                    if (data.equals("No autorizado")) {
                        publishProgress(getString(R.string.usuario_incorrecto), "error");
                        return false;
                    }
                    direccionUsuario = obtenerDireccionUsuario(data);
                    data = GetPageContent(direccionUsuario);
                    authToken = obtenerAuthToken(data);
                    obtenerIdUsuario(data);
                    exito = true;
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                }
            } while (!exito && ++intentos <= 3);
            if (!exito) {
                publishProgress(getString(R.string.error_conexion, "Runtastic"), "error");
                return false;
            }

            intentos = 1;
            exito = false;
            do {
                if (isCancelled())
                    return false;
                try {
                    String data = GetPageContent(direccionUsuario + "/sesiones-deportivas/");
                    // This listing is the baseline. Sessions found later but not in it are taken
                    // to be the ones an import created.
                    actividadesExportacion = obtenerSesiones(data, "tcx");
                    if (actividadesExportacion == null) {
                        publishProgress(getString(R.string.error_conexion, "Runtastic"), "error");
                        return false;
                    }
                    publishProgress(getString(R.string.conexion_establecida));
                    exito = true;
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                }
            } while (!exito && ++intentos <= 3);
            if (!exito) {
                publishProgress(getString(R.string.error_conexion, "Runtastic"), "error");
                return false;
            }

            // Same save-and-verify as guardarPeso. Here the attempt counter is raised inside the
            // body, and continue jumps to the while (!exito) test, giving three attempts before
            // the error line.
            if (peso != null) {
                intentos = 1;
                exito = false;
                String temp = "";
                do {
                    if (isCancelled())
                        return false;
                    try {
                        publishProgress(getString(R.string.guardando_peso) + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                        temp = GetPageContent("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories");
                        Gson gson = new Gson();
                        PesosRuntastic pesosDescargados = gson.fromJson(temp, PesosRuntastic.class);
                        WeightHistory pesoRuntastic2 = null;
                        for (WeightHistory temp2 : pesosDescargados.weight_histories) {
                            if (CalendarUtils.getCalendarValue(temp2.weight_at).getTimeInMillis() == peso.getFecha().getTimeInMillis()) {
                                pesoRuntastic2 = temp2;
                                break;
                            }
                        }
                        SimpleDateFormat weightFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        WeightHistory weightHistory = new WeightHistory();
                        weightHistory.weight_at = weightFormat.format(peso.getFecha().getTime());
                        weightHistory.weight = Double.parseDouble(String.format(java.util.Locale.ENGLISH, "%.3f", peso.getGramos() / 1000.0));
                        weightHistory.bmi = peso.getBmi();
                        weightHistory.bmr = peso.getBmr();
                        weightHistory.amr = peso.getAmr();
                        weightHistory.notes = peso.getComentario();
                        weightHistory.fat_ratio = peso.getGrasaPorcentaje();
                        weightHistory.water_ratio = peso.getAguaPorcentaje();
                        weightHistory.muscle_ratio = peso.getMusculoPorcentaje();
                        weightHistory.bone_ratio = peso.getHuesoPorcentaje();
                        PesoRuntastic pesoRuntastic = new PesoRuntastic();
                        pesoRuntastic.weight_history = weightHistory;
                        String pesoStr = String.format(java.util.Locale.ENGLISH, "%.3f", peso.getGramos() / 1000.0);
                        if (pesoRuntastic2 != null) {
                            weightHistory.id = pesoRuntastic2.id;
                            weightHistory.impedance = pesoRuntastic2.impedance;
                            weightHistory.origin_type = pesoRuntastic2.origin_type;
                            String data2 = gson.toJson(pesoRuntastic);
                            temp = sendPut("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/" + pesoRuntastic2.id, data2);
                        } else {
                            String data2 = gson.toJson(pesoRuntastic);
                            temp = sendPost("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories", data2);
                        }
                        temp = GetPageContent("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/latest");
                        PesoRuntastic pesoDescargado = new Gson().fromJson(temp, PesoRuntastic.class);
                        if (PesoUtils.sonEquivalentes(Double.parseDouble(pesoStr), pesoDescargado.weight_history.weight, 0.1)) {
                            exito = true;
                            publishProgress(getString(R.string.peso_guardado));
                        } else {
                            escribirExcepcionesExport(pesoStr + " != " + pesoDescargado.weight_history.weight);
                            intentos++;
                            if (intentos <= 3)
                                continue;
                            publishProgress(getString(R.string.error_guardando_peso), "error");
                            break;
                        }
                    } catch (Exception e) {
                        escribirExcepcionesExport(temp);
                        escribirExcepcionesExport(e);
                        intentos++;
                        if (intentos <= 3)
                            continue;
                        publishProgress(getString(R.string.error_guardando_peso), "error");
                        break;
                    }
                } while (!exito);
            }

            if (!mapa.isEmpty()) {
                publishProgress(getString(R.string.importando_actividades, mapa.size()));
                int i = 0;
                String nombreArchivoFinal = null;
                // The map's iteration order decides the order of the uploads and their numbers in
                // messages.
                for (Map.Entry<File, Actividad> entry : mapa.entrySet()) {
                    i++;
                    File archivoImportar = entry.getKey();
                    Actividad actividad1 = entry.getValue();
                    String nombreActividad = "";
                    // Name and notes are built only when an activity came with the file. One read
                    // from the file later in the loop keeps an empty name.
                    if (actividad1 != null) {
                        String temp = "";
                        temp += (actividad1.getTitulo() == null ? "" : actividad1.getTitulo()) + (actividad1.getTitulo() != null && actividad1.getDescripcion() != null ? " - " : "") +
                                (actividad1.getDescripcion() == null ? "" : actividad1.getDescripcion());
                        nombreActividad = temp;
                        temp = getDeporteInverso(actividad1.getDeporte());
                    }
                    intentos = 1;
                    String urlActividadNueva = null;
                    exito = false;
                    do {
                        if (isCancelled())
                            return false;
                        try {
                            publishProgress(getString(R.string.importando_actividad, i, actividad1) + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                            // A file without an activity is read into one, so the manual-create
                            // fallback and the patch still have data.
                            if (actividad1 == null)
                                actividad1 = obtenerActividadDeArchivo(archivoImportar);
                            Random random = new Random();
                            nombreArchivoFinal = archivoImportar.getName().replaceAll(" ", "_");
                            String ext = nombreArchivoFinal.substring(nombreArchivoFinal.lastIndexOf("."));
                            nombreArchivoFinal = nombreArchivoFinal.substring(0, nombreArchivoFinal.lastIndexOf(".")) + "_" + random.nextInt(1000000) + ext;
                            File archivoTemp = recortarArchivo(archivoImportar);
                            String contenido = sendPostArchivo("https://www.runtastic.com/import/upload_session?authenticity_token=" + URLEncoder.encode(authToken, "UTF-8") + "&qqfile=" + nombreArchivoFinal, archivoTemp, nombreArchivoFinal);
                            if (!archivoTemp.equals(archivoImportar))
                                archivoTemp.delete();
                            // A rejected upload is reported and not retried; exito stays false, so
                            // the file is skipped.
                            if (contenido.contains("\"Carga fallida\"")) {
                                publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                                break;
                            }
                            exito = true;
                        } catch (Exception e) {
                            escribirExcepcionesExport(e);
                            try {
                                Thread.sleep(500);
                                String contenido = GetPageContent("https://www.runtastic.com/import/load_activity_list");
                                if (contenido.contains(nombreArchivoFinal))
                                    exito = true;
                            } catch (Exception e2) {
                                escribirExcepcionesExport(e);
                            }
                        }
                        // Up to three upload attempts per file. Any attempt may be confirmed after
                        // an exception by finding its name in the import list.
                        if (exito)
                            break;
                        intentos++;
                        if (intentos > 3) {
                            break;
                        }
                    } while (!exito);
                    if (!exito)
                        continue;
                    String contenido;
                    String idActividadNueva = null;
                    Exception error = null;
                    exito = false;
                    try {
                        int contador = 0;
                        Thread.sleep(500);
                        do {
                            Thread.sleep(500);
                            contenido = GetPageContent("https://www.runtastic.com/import/load_activity_list");
                            urlActividadNueva = obtenerUrlActividad(contenido, nombreArchivoFinal);
                        } while (++contador < 50 && urlActividadNueva == null);
                        // When polling timed out or reported an error, a file that came with an
                        // activity is created as a manual sample. A file read without one is
                        // reported as an import error on timeout, or as an invalid file when the
                        // list showed an error.
                        if (urlActividadNueva == null || urlActividadNueva.equals("")) {
                            if (actividad1 != null) {
                                ActividadUpload actividadUpload = crearParametrosActividad(actividad1, nombreActividad);
                                Gson gson = new Gson();
                                String temp = gson.toJson(actividadUpload);
                                temp = sendPostMultipart("https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples", temp, true);
                                actividadUpload = gson.fromJson(temp, ActividadUpload.class);
                                if (actividadUpload.errors != null) {
                                    escribirExcepcionesExport(temp);
                                    publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                                    continue;
                                }
                                publishProgress(getString(R.string.actividad_importada, i));
                            } else {
                                escribirExcepcionesExport(contenido);
                                if (urlActividadNueva == null)
                                    publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                                else
                                    publishProgress(getString(R.string.archivo_invalido, i), "error");
                            }
                            continue;
                        }
                        idActividadNueva = urlActividadNueva.substring(urlActividadNueva.lastIndexOf("/") + 1);
                        contenido = GetPageContent(direccionUsuario + "/sesiones-deportivas/");
                        ArrayList<Actividad> actividadesPostImportacion = obtenerSesiones(contenido, "tcx");
                        if (actividadesPostImportacion != null) {
                            // The complete current list is kept before the subtraction and becomes
                            // the new baseline below, so the next file is compared against a list
                            // that already includes this session.
                            ArrayList<Actividad> actividadesActuales = (ArrayList<Actividad>) actividadesPostImportacion.clone();
                            actividadesPostImportacion.removeAll(actividadesExportacion);
                            // No new session means the service did not add one for this file, and
                            // it is reported as a duplicate.
                            if (actividadesPostImportacion.size() == 0) {
                                publishProgress(getString(R.string.actividad_duplicada, i), "error");
                                continue;
                            }
                            if (actividadesPostImportacion.size() == 1)
                                urlActividadNueva = direccionUsuario + "/sesiones-deportivas/" + actividadesPostImportacion.get(0).getIdTracker();
                            actividadesExportacion = actividadesActuales;
                        }
                        exito = true;
                    } catch (Exception e) {
                        error = e;
                    }
                    // Reached after an exception. A fresh listing must show exactly one new
                    // session, otherwise the file is reported as failed.
                    if (!exito) {
                        try {
                            escribirExcepcionesExport(error);
                            Thread.sleep(500);
                            contenido = GetPageContent(direccionUsuario + "/sesiones-deportivas/");
                            ArrayList<Actividad> actividadesPostImportacion = obtenerSesiones(contenido, "tcx");
                            if (actividadesPostImportacion == null) {
                                publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                                continue;
                            }
                            ArrayList<Actividad> actividadesActuales = (ArrayList<Actividad>) actividadesPostImportacion.clone();
                            actividadesPostImportacion.removeAll(actividadesExportacion);
                            if (actividadesPostImportacion.size() != 1) {
                                publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                                continue;
                            }
                            urlActividadNueva = direccionUsuario + "/sesiones-deportivas/" + actividadesPostImportacion.get(0).getIdTracker();
                            actividadesExportacion = actividadesActuales;
                        } catch (Exception e2) {
                            escribirExcepcionesExport(error);
                            publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                            continue;
                        }
                    }
                    // Patches the imported sample so that it carries the file's activity data.
                    // Only sessions that came from the import have an id here.
                    intentos = 1;
                    exito = false;
                    do {
                        if (isCancelled())
                            return false;
                        try {
                            if (actividad1 != null) {
                                if (idActividadNueva != null) {
                                    String tempId = actividad1.getIdTracker();
                                    // The tracker id is swapped to the new session for the URLs
                                    // and set back after the PATCH response is parsed.
                                    actividad1.setIdTracker(idActividadNueva);
                                    String temp = getData("https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples/" + actividad1.getIdTracker());
                                    Gson gson = new Gson();
                                    ActividadUpload actividadUpload = gson.fromJson(temp, ActividadUpload.class);
                                    actividadUpload = modificarParametrosActividad(actividadUpload, actividad1, nombreActividad, archivoImportar);
                                    temp = sendPostMultipart("https://hubs.runtastic.com/samples/v3/users/" + idUsuario + "/samples/" + actividad1.getIdTracker(), gson.toJson(actividadUpload), false);
                                    actividadUpload = gson.fromJson(temp, ActividadUpload.class);
                                    actividad1.setIdTracker(tempId);
                                    // An error response ends the patch attempts for this file; the
                                    // import itself stays in the account.
                                    if (actividadUpload.errors != null) {
                                        escribirExcepcionesExport(temp);
                                        publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                                        break;
                                    }
                                }
                                publishProgress(getString(R.string.actividad_importada, i));
                            }
                            exito = true;
                        } catch (Exception e) {
                            escribirExcepcionesExport(e);
                            publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                            if (++intentos > 3)
                                break;
                        }
                    } while (!exito);
                }
            }

            // Sign-out is tried up to three times. Its result only changes the progress messages.
            intentos = 1;
            exito = false;
            do {
                try {
                    publishProgress(getString(R.string.cerrando_sesion, "Runtastic") + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                    String data = GetPageContent("https://www.runtastic.com/es/d/usuarios/sign_out");
                    publishProgress(getString(R.string.sesion_cerrada));
                    exito = true;
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                }
            } while (!exito && ++intentos <= 3);
            // Returns true once sign-out has been tried, whether or not it worked. Failures for
            // single files show only as progress lines.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Normal completion tells the fragment that the import has ended, passing false.
            fragmento1.ejecutarPostImportacion(false);
        }

        @Override
        protected void onCancelled() {
            // Cancellation passes true to the same fragment call.
            fragmento1.ejecutarPostImportacion(true);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // A second value of any content marks the line as an error; the callers pass "error".
            if (values.length > 1)
                agregarLinea(values[0], true);
            else
                agregarLinea(values[0], false);
        }
    }

    /**
     * Background export of the account's sessions, and optionally the latest weight, into a
     * folder. The sequence is sign-in, the weight, the list filtered by count or dates, one
     * download per session and sign-out. On success the fragment receives the kept activities and
     * the weight, presumably for an import elsewhere.
     */
    private class ObtenerArchivosPracticasTask extends AsyncTask<Void, String, Boolean> {

        /**
         * Integer.MAX_VALUE means no count limit. The date range applies only when desde is set.
         */
        private int numPracticas = Integer.MAX_VALUE;
        private Calendar desde, hasta;
        private String tipoArchivo;
        private File directorio;

        /**
         * Exports every listed session.
         */
        public ObtenerArchivosPracticasTask(String tipoArchivo, File directorio) {
            this.tipoArchivo = tipoArchivo;
            this.directorio = directorio;
        }

        /**
         * Keeps the newest numPracticas sessions. Zero or less skips listing and downloads.
         */
        public ObtenerArchivosPracticasTask(int numPracticas, String tipoArchivo, File directorio) {
            this.numPracticas = numPracticas;
            this.tipoArchivo = tipoArchivo;
            this.directorio = directorio;
        }

        /**
         * Keeps sessions that start between desde and hasta, both ends included.
         */
        public ObtenerArchivosPracticasTask(Calendar desde, Calendar hasta, String tipoArchivo, File directorio) {
            this.desde = desde;
            this.hasta = hasta;
            this.tipoArchivo = tipoArchivo;
            this.directorio = directorio;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            int intentos = 1;
            boolean exito = false;
            do {
                if (isCancelled())
                    return false;
                try {
                    publishProgress(getString(R.string.estableciendo_conexion, "Runtastic") + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                    // The sign-in of the web pages fills the user's base address, id and tokens
                    // that the listing and downloads below use, and maps a 401.
                    GetPageContent("https://www.runtastic.com/");
                    String data = sendPost("https://www.runtastic.com/es/d/usuarios/sign_in.json", crearParametrosConexionRuntastic(GetPageContent("https://www.runtastic.com/es/iniciar-sesion"), usuario, getPasswordDescifrado()));
                    if (data.equals("No autorizado")) {
                        publishProgress(getString(R.string.usuario_incorrecto), "error");
                        return false;
                    }
                    direccionUsuario = obtenerDireccionUsuario(data);
                    data = GetPageContent(direccionUsuario);
                    authToken = obtenerAuthToken(data);
                    obtenerIdUsuario(data);
                    publishProgress(getString(R.string.conexion_establecida));
                    exito = true;
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                }
            } while (!exito && ++intentos <= 3);
            if (!exito) {
                publishProgress(getString(R.string.error_conexion, "Runtastic"), "error");
                return false;
            }

            // Reads the latest weight into the inherited peso. After three failures the export
            // goes on without it.
            if (sincronizarPeso) {
                intentos = 1;
                exito = false;
                String temp = "";
                do {
                    if (isCancelled())
                        return false;
                    try {
                        temp = "";
                        publishProgress(getString(R.string.obteniendo_peso) + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                        temp = GetPageContent("https://www.runtastic.com/en/users/" + idUsuario + "/health/weight_histories/latest");
                        Gson gson = new Gson();
                        PesoRuntastic pesoDescargado = gson.fromJson(temp, PesoRuntastic.class);
                        int gramos = (int) Math.round(pesoDescargado.weight_history.weight * 1000);
                        Calendar fecha = CalendarUtils.getCalendarValue(pesoDescargado.weight_history.weight_at);
                        peso = new Peso(gramos, fecha);
                        if (pesoDescargado.weight_history.fat_ratio != null) {
                            peso.setGrasaPorcentaje(pesoDescargado.weight_history.fat_ratio);
                            peso.setGrasaGramos((int) Math.round(gramos * pesoDescargado.weight_history.fat_ratio / 100.0));
                        }
                        if (pesoDescargado.weight_history.muscle_ratio != null) {
                            peso.setMusculoPorcentaje(pesoDescargado.weight_history.muscle_ratio);
                            peso.setMusculoGramos((int) Math.round(gramos * pesoDescargado.weight_history.muscle_ratio / 100.0));
                        }
                        if (pesoDescargado.weight_history.water_ratio != null) {
                            peso.setAguaPorcentaje(pesoDescargado.weight_history.water_ratio);
                            peso.setAguaGramos((int) Math.round(gramos * pesoDescargado.weight_history.water_ratio / 100.0));
                        }
                        if (pesoDescargado.weight_history.bone_ratio != null) {
                            peso.setHuesoPorcentaje(pesoDescargado.weight_history.bone_ratio);
                            peso.setHuesoGramos((int) Math.round(gramos * pesoDescargado.weight_history.bone_ratio / 100.0));
                        }
                        peso.setBmi(pesoDescargado.weight_history.bmi);
                        peso.setBmr(pesoDescargado.weight_history.bmr);
                        peso.setAmr(pesoDescargado.weight_history.amr);
                        peso.setComentario(pesoDescargado.weight_history.notes);
                        publishProgress(getString(R.string.peso_obtenido));
                        exito = true;
                    } catch (Exception e) {
                        escribirExcepcionesExport(e);
                        escribirExcepcionesExport(temp);
                        intentos++;
                        if (intentos > 3) {
                            publishProgress(getString(R.string.error_obteniendo_peso), "error");
                            break;
                        }
                    }
                } while (!exito);
            }

            if (numPracticas > 0) {
                intentos = 1;
                exito = false;
                do {
                    if (isCancelled())
                        return false;
                    try {
                        publishProgress(getString(R.string.obteniendo_actividades) + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                        String data = GetPageContent(direccionUsuario + "/sesiones-deportivas/");
                        if (numPracticas <= 0)
                            numPracticas = Integer.MAX_VALUE;
                        actividadesExportacion = obtenerSesiones(data, tipoArchivo);
                        if (actividadesExportacion == null) {
                            publishProgress(getString(R.string.error_obteniendo_actividades), "error");
                            return false;
                        }
                        // The list is newest first, so removing from index numPracticas keeps the
                        // newest. With 12 sessions and numPracticas 5, indexes 5 and up are
                        // removed until 5 remain.
                        if (desde == null) {
                            while (numPracticas < actividadesExportacion.size())
                                actividadesExportacion.remove(numPracticas);
                        } else {
                            for (int i = 0; i < actividadesExportacion.size(); i++) {
                                Actividad actividadTemp = actividadesExportacion.get(i);
                                // Strict before/after tests keep starts equal to either bound.
                                // Removing at i-- keeps the index on the next element.
                                if (actividadTemp.getFechaInicio().before(desde) || actividadTemp.getFechaInicio().after(hasta))
                                    actividadesExportacion.remove(i--);
                            }
                        }
                        publishProgress(getString(R.string.actividades_obtenidas, actividadesExportacion.size()));
                        exito = true;
                    } catch (Exception e) {
                        escribirExcepcionesExport(e);
                    }
                } while (!exito && ++intentos <= 3);
                if (!exito) {
                    publishProgress(getString(R.string.error_obteniendo_actividades), "error");
                    return false;
                }
                Actividad actividad;
                // i indexes the list, which shrinks on removals, while j numbers sessions in
                // messages and keeps counting past removed ones.
                for (int i = 0, j = 1; i < actividadesExportacion.size(); i++, j++) {
                    intentos = 1;
                    exito = false;
                    do {
                        if (isCancelled())
                            return false;
                        try {
                            actividad = actividadesExportacion.get(i);
                            publishProgress(getString(R.string.guardando_actividad, j, actividad) + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                            // Same metadata read as in bajarActividadYActualizar, but the file
                            // goes to directorio, in the format chosen by tipoArchivo.
                            String temp = GetPageContent("https://www.runtastic.com/check_export_quota");
                            Gson gson = new Gson();
                            ExportAllowed temp2 = gson.fromJson(temp, ExportAllowed.class);
                            temp = GetPageContentHub("https://hubs.runtastic.com/samples/v2/users/" + idUsuario + "/samples/" + actividad.getIdTracker() + "?include=trace_collection");
                            ActividadRuntastic actividad2 = gson.fromJson(temp, ActividadRuntastic.class);
                            actividad.setDescripcion(actividad2.data.attributes.notes);
                            if (actividad2.data.attributes.calories != null)
                                actividad.setCalorias(actividad2.data.attributes.calories.intValue());
                            if (actividad2.data.attributes.distance != null)
                                actividad.setDistancia(actividad2.data.attributes.distance);
                            if (actividad2.data.attributes.duration != null) {
                                if (actividad2.data.attributes.pause_duration != null && actividad2.data.attributes.pause_duration > 0)
                                    actividad.setDuracion((actividad2.data.attributes.duration.intValue() + actividad2.data.attributes.pause_duration.intValue()) / 1000);
                                else
                                    actividad.setDuracion(actividad2.data.attributes.duration.intValue() / 1000);
                                actividad.setTiempoEnMovimiento(actividad2.data.attributes.duration.intValue() / 1000);
                            }
                            if (actividad2.data.attributes.pulse_avg != null)
                                actividad.setMediaCorazon(actividad2.data.attributes.pulse_avg);
                            if (actividad2.data.attributes.pulse_max != null)
                                actividad.setMaximaCorazon(actividad2.data.attributes.pulse_max);
                            String nombreArchivo = actividad.getNombreArchivo();
                            File archivoActividad = new File(directorio, nombreArchivo);
                            if (!temp2.export_allowed) {
                                String endpoint = "";
                                for (Included included : actividad2.included) {
                                    if (included.type.equals("trace_collection")) {
                                        endpoint = included.meta.endpoint;
                                        break;
                                    }
                                }
                                temp = GetPageContentHub(endpoint);
                                DatosActividadRuntastic actividad3 = gson.fromJson(temp, DatosActividadRuntastic.class);
                                // Without the export quota the track is rebuilt as TCX. For GPX it
                                // is rebuilt into aux.tcx in the same folder, converted by TcxAGpx
                                // and then deleted. Other types get no file in this branch.
                                if ("tcx".equals(tipoArchivo))
                                    rellenarArrays(actividad3, actividad2.data.attributes, archivoActividad);
                                else if ("gpx".equals(tipoArchivo)) {
                                    String path = archivoActividad.getParent();
                                    File archivoTemp = new File(path, "aux.tcx");
                                    rellenarArrays(actividad3, actividad2.data.attributes, archivoTemp);
                                    new TcxAGpx().generateGpx(archivoTemp, archivoActividad);
                                    archivoTemp.delete();
                                }
                            } else {
                                if ("tcx".equals(tipoArchivo))
                                    GetPageContentArchivo(direccionUsuario + "/sesiones-deportivas/" + actividad.getIdTracker() + ".tcx", archivoActividad);
                                else if ("gpx".equals(tipoArchivo))
                                    GetPageContentArchivo(direccionUsuario + "/sesiones-deportivas/" + actividad.getIdTracker() + ".gpx", archivoActividad);
                                else if ("kml".equals(tipoArchivo)) {
                                    // A KML file is kept as downloaded: exito is set, and continue
                                    // jumps to the loop test, which ends the loop. The file
                                    // update, duplicate removal and GPS filter below are skipped.
                                    GetPageContentArchivo(direccionUsuario + "/sesiones-deportivas/" + actividad.getIdTracker() + ".kml", archivoActividad);
                                    exito = true;
                                    continue;
                                }
                            }
                            // actualizarActividad reads the file just written. The file is then
                            // looked up again by the activity's file name before duplicate
                            // removal.
                            actualizarActividad(actividad, archivoActividad, false);
                            archivoActividad = new File(directorio, actividad.getNombreArchivo());
                            // Only TCX Trackpoint tags are examined, so a GPX file is copied line
                            // for line with no point removed.
                            eliminarPuntosDuplicados(archivoActividad);
                            // sincronizarDatosGps 1 drops sessions without a map, and 2 drops
                            // sessions with one. A dropped session loses its file, is removed from
                            // the list and gets a progress line.
                            if (actividad.isSinMapa()) {
                                if (sincronizarDatosGps == 1) {
                                    archivoActividad.delete();
                                    publishProgress(getString(R.string.actividad_no_gps, j, actividad));
                                    actividadesExportacion.remove(i--);
                                    break;
                                }
                            } else if (sincronizarDatosGps == 2) {
                                archivoActividad.delete();
                                publishProgress(getString(R.string.actividad_gps, j, actividad));
                                actividadesExportacion.remove(i--);
                                break;
                            }
                            publishProgress(getString(R.string.actividad_guardada, j));
                            exito = true;
                        } catch (Exception e) {
                            escribirExcepcionesExport(e);
                            // After three failures the session is reported and removed from the
                            // list, so it never reaches the fragment.
                            if (++intentos > 3) {
                                publishProgress(getString(R.string.error_descarga_actividad, j), "error");
                                actividadesExportacion.remove(i--);
                                break;
                            }
                        }
                    } while (!exito);
                }
            }
            intentos = 1;
            exito = false;

            do {
                try {
                    publishProgress(getString(R.string.cerrando_sesion, "Runtastic") + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                    String data = GetPageContent("https://www.runtastic.com/es/d/usuarios/sign_out");
                    publishProgress(getString(R.string.sesion_cerrada));
                    exito = true;
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                }
            } while (!exito && ++intentos <= 3);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // On success the fragment receives the remaining sessions and the weight; the weight
            // is null when it was not read. On failure it only gets the end signal.
            if (result)
                fragmento1.ejecutarImportacion(actividadesExportacion.toArray(new Actividad[0]), getPeso());
            else
                fragmento1.ejecutarPostImportacion(true);
        }

        @Override
        protected void onCancelled() {
            // Cancellation sends the fragment the same end signal as a failed export.
            fragmento1.ejecutarPostImportacion(true);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // A second value marks the progress line as an error.
            if (values.length > 1)
                agregarLinea(values[0], true);
            else
                agregarLinea(values[0], false);
        }
    }
}
