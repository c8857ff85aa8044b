/*
 * Syncs workout activities between the app and a remote fitness account by logging in over HTTP,
 * listing and downloading activity tracks as TCX or GPX files, and uploading local files back. Two
 * AsyncTask subclasses do the network work off the UI thread: one downloads, one uploads, and each
 * first runs the same multi-step login that fills the session fields through
 * obtenerCamposDeCookies and the Location header. Login must finish before any call to the sport
 * API, because those calls depend on appToken and userIdVerdadero. Downloaded samples go through
 * rellenarArrays, which builds cumulative time series and hands them to GeneradorTcx. Progress and
 * error lines reach the UI through publishProgress, where a second argument marks an error line.
 */
package com.valtaria.trackers;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtaria.R;
import com.valtaria.iu.ExportImportFragment;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxAXiaomi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Tracker implementation whose session state lives in instance fields shared by both tasks and
 * every HTTP helper, so only one task should run at a time on one instance.
 */
public class Xiaomi extends Tracker {

    /**
     * Maps the remote activity type code (as a string) to the app's sport number; only four codes
     * are listed, and getDeporte returns 22 for any other code.
     */
    public static final HashMap<String, Integer> deportes = new HashMap<>();

    /**
     * Maps the app's sport numbers 0 to 76 to remote type codes for uploads; the two maps are not
     * inverses, for example getDeporte("6") gives 18 but deportesInverso maps 18 to "0".
     */
    public static final HashMap<Integer, String> deportesInverso;

    static {
        deportes.put("1", 0);
        deportes.put("9", 73);
        deportes.put("6", 18);
        deportes.put("8", 52);

        // Several sport numbers share one remote code, so the remote code alone cannot tell the
        // original sport after a round trip.
        deportesInverso = new HashMap<>();
        deportesInverso.put(0, "1");
        deportesInverso.put(1, "2");
        deportesInverso.put(2, "2");
        deportesInverso.put(3, "10");
        deportesInverso.put(4, "12");
        deportesInverso.put(5, "12");
        deportesInverso.put(6, "3");
        deportesInverso.put(7, "13");
        deportesInverso.put(8, "30");
        deportesInverso.put(9, "28");
        deportesInverso.put(10, "28");
        deportesInverso.put(11, "15");
        deportesInverso.put(12, "28");
        deportesInverso.put(13, "28");
        deportesInverso.put(14, "0");
        deportesInverso.put(15, "16");
        deportesInverso.put(16, "11");
        deportesInverso.put(17, "0");
        deportesInverso.put(18, "0");
        deportesInverso.put(19, "25");
        deportesInverso.put(20, "21");
        deportesInverso.put(21, "2");
        deportesInverso.put(22, "9");
        deportesInverso.put(23, "32");
        deportesInverso.put(24, "19");
        deportesInverso.put(25, "19");
        deportesInverso.put(26, "19");
        deportesInverso.put(27, "9");
        deportesInverso.put(28, "0");
        deportesInverso.put(29, "19");
        deportesInverso.put(30, "9");
        deportesInverso.put(31, "17");
        deportesInverso.put(32, "17");
        deportesInverso.put(33, "19");
        deportesInverso.put(34, "19");
        deportesInverso.put(35, "19");
        deportesInverso.put(36, "19");
        deportesInverso.put(37, "19");
        deportesInverso.put(38, "17");
        deportesInverso.put(39, "9");
        deportesInverso.put(40, "28");
        deportesInverso.put(41, "19");
        deportesInverso.put(42, "19");
        deportesInverso.put(43, "19");
        deportesInverso.put(44, "19");
        deportesInverso.put(45, "19");
        deportesInverso.put(46, "23");
        deportesInverso.put(47, "17");
        deportesInverso.put(48, "17");
        deportesInverso.put(49, "23");
        deportesInverso.put(50, "0");
        deportesInverso.put(51, "17");
        deportesInverso.put(52, "1");
        deportesInverso.put(53, "27");
        deportesInverso.put(54, "28");
        deportesInverso.put(55, "3");
        deportesInverso.put(56, "9");
        deportesInverso.put(57, "29");
        deportesInverso.put(58, "0");
        deportesInverso.put(59, "3");
        deportesInverso.put(60, "17");
        deportesInverso.put(61, "17");
        deportesInverso.put(62, "2");
        deportesInverso.put(63, "13");
        deportesInverso.put(64, "9");
        deportesInverso.put(65, "26");
        deportesInverso.put(66, "12");
        deportesInverso.put(67, "17");
        deportesInverso.put(68, "9");
        deportesInverso.put(69, "9");
        deportesInverso.put(70, "9");
        deportesInverso.put(71, "28");
        deportesInverso.put(72, "14");
        deportesInverso.put(73, "2");
        deportesInverso.put(74, "19");
        deportesInverso.put(75, "9");
        deportesInverso.put(76, "26");
    }

    /**
     * Cookie values captured from Set-Cookie headers by obtenerCamposDeCookies; each later header
     * overwrites the earlier value, and they persist between requests and between logins.
     */
    private String deviceId;
    private String JSESSIONID;
    private String pass_trace;
    private String passToken;
    private String pwdToken;
    private String userId;
    private String cUserId;
    private String passInfo;
    /**
     * Location header of the most recent GET (null when it had none), or the URL taken from the
     * login JSON; the login steps read it right after the request that set it, so the order of
     * calls matters.
     */
    private String location;
    /**
     * Authorization code cut out of a redirect page; if a page has no "code=", the value from an
     * earlier login stays in place.
     */
    private String code;
    /**
     * Session token from the final login step; once non-null it is added as an "apptoken" header
     * to every GET and POST, and sendPost2 always sends it.
     */
    private String appToken;
    /**
     * User id returned by the token login, as opposed to the userId cookie; it is passed to
     * TcxAXiaomi when uploads are built.
     */
    private String userIdVerdadero;
    private String locale = "en_US";

    /**
     * Constructor for sync use; it registers the inherited cookie manager cm as the JVM default.
     */
    public Xiaomi(Context context, int tipo, String usuario, String password, String url, boolean sincronizarPeso, boolean sincronizarActividades, Calendar ultimaSincronizacion, int sincronizarDatosGps) {
        super(context, tipo, usuario, password, url, sincronizarPeso, sincronizarActividades, ultimaSincronizacion, sincronizarDatosGps);
        // Automatic redirects are off so that GetPageContent can read each Location header itself;
        // the login chain relies on seeing every redirect target.
        client.getParams().setBooleanParameter("http.protocol.handle-redirects", false);
        java.net.CookieHandler.setDefault(cm);
    }

    /**
     * Constructor for export and import through a fragment; it installs a fresh CookieManager
     * instead of cm.
     */
    public Xiaomi(String usuario, String password, ExportImportFragment fragment, FileWriter fileWriterEscribirPersonas, boolean sincronizarActividades, int sincronizarDatosGps, boolean sincronizarPeso) {
        super(usuario, password, fragment, fileWriterEscribirPersonas, sincronizarActividades, sincronizarDatosGps, sincronizarPeso);
        client.getParams().setBooleanParameter("http.protocol.handle-redirects", false);
        java.net.CookieHandler.setDefault(new CookieManager());
    }

    /**
     * Starts a download task for every activity; the task is handed to the fragment so the
     * fragment can track or cancel it.
     */
    @Override
    public void obtenerArchivosActividades(String tipo, File dirSalida) {
        ObtenerArchivosPracticasTask m = new ObtenerArchivosPracticasTask(tipo, dirSalida);
        m.execute();
        fragmento1.setTaskEnEjecucion(m);
    }

    /**
     * Starts a download task that keeps only the first numPracticas activities after sorting; a
     * value of 0 or less skips the download step.
     */
    @Override
    public void obtenerArchivosActividades(int numPracticas, String tipo, File dirSalida) {
        ObtenerArchivosPracticasTask m = new ObtenerArchivosPracticasTask(numPracticas, tipo, dirSalida);
        m.execute();
        fragmento1.setTaskEnEjecucion(m);
    }

    /**
     * Starts a download task that keeps only activities whose start time lies in the range from
     * desde to hasta, with both ends included.
     */
    @Override
    public void obtenerArchivosActividades(Calendar desde, Calendar hasta, String tipo, File dirSalida) {
        ObtenerArchivosPracticasTask m = new ObtenerArchivosPracticasTask(desde, hasta, tipo, dirSalida);
        m.execute();
        fragmento1.setTaskEnEjecucion(m);
    }

    @Override
    public void subirArchivosActividades(Actividad[] actividades, File ruta, Peso peso) {
        // generarArchivosParaSubir maps each file to its Actividad; the value may be null, and the
        // upload loop then reads the activity from the file.
        HashMap<File, Actividad> aSubir = generarArchivosParaSubir(actividades, ruta);
        SubirArchivosPracticasTask m = new SubirArchivosPracticasTask(aSubir, peso);
        m.execute();
        fragmento1.setTaskEnEjecucion(m);
    }

    /**
     * Background upload: it logs in, runs the weight step, posts each file's detail and summary,
     * then reports to the fragment; every stage allows up to three tries.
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
            // Each upload starts with a fresh cookie store, so cookies from an earlier session do
            // not carry into this login.
            java.net.CookieHandler.setDefault(new CookieManager());
            boolean conexionEstablecida = false;
            int numIntentos = 1;
            // Login loop: any exception in the chain increments numIntentos, and the third failure
            // ends the task with false after an error line.
            while (!conexionEstablecida) {
                if (isCancelled()) {
                    return conexionEstablecida;
                }
                String pagina = null;
                try {
                    publishProgress(getString(R.string.estableciendo_conexion, "Xiaomi Mi Fit") + (numIntentos > 1 ? getString(R.string.intento, numIntentos) : ""));
                    // The first GET only serves to capture a redirect into location; the next line
                    // loads that page, whose inline script holds the callback, qs and _sign
                    // values.
                    GetPageContent("https://account.xiaomi.com/oauth2/authorize?skip_confirm=true&client_id=YOUR_CLIENT_ID&scope=1+2&redirect_uri=https%3A%2F%2Fhm.xiaomi.com%2Fhuami.health.loginview.do&_locale=es_ES&response_type=code");
                    pagina = GetPageContent(location);
                    List<NameValuePair> urlParameters = crearParametrosConexion(pagina);
                    // Cookie string built from the fields filled by the two GETs above; the
                    // variables that are still unset become the text "null".
                    String cookies = "deviceId="+deviceId+"; pass_trace="+pass_trace+"; JSESSIONID="+JSESSIONID+"; uLocale="+locale;
                    // The _dc query value is the current time in milliseconds, so each login POST
                    // has a unique URL.
                    pagina = sendPost("https://account.xiaomi.com/pass/serviceLoginAuth2?_dc="+ new Date().getTime(), urlParameters, cookies);
                    Gson gson = new Gson();
                    // The response starts with a fixed marker before the JSON; the marker is
                    // stripped so that Gson can parse an Auth object.
                    Auth auth = gson.fromJson(pagina.replace("&&&START&&&", ""), Auth.class);
                    // A fixed failure message in desc means the credentials were rejected; this
                    // returns at once without a retry, unlike network errors.
                    if (auth.desc.equals("登录验证失败")) {
                        publishProgress(getString(R.string.usuario_incorrecto), "error");
                        return conexionEstablecida;
                    }
                    cookies = "deviceId="+deviceId+"; pExpireTime=-1; passInfo="+passInfo+"; passToken="+passToken+"; pass_trace="+pass_trace+"; userId="+userId+"; JSESSIONID="+JSESSIONID+"; pwdToken="+pwdToken+"; cUserId="+cUserId+"; uLocale="+locale+"; userId="+userId;
                    // A relative location is resolved against the account host and requested,
                    // which updates the location field from that response; an absolute STS URL is
                    // used directly instead.
                    if (!auth.location.startsWith("https://account.xiaomi.com/sts/")) {
                        pagina = GetPageContent("https://account.xiaomi.com" + auth.location, cookies);
                    } else {
                        location = auth.location;
                    }
                    // The first GET requests the current location and replaces it with that
                    // response's Location header; the second GET requests that new target, and its
                    // body is searched for the code.
                    pagina = GetPageContent(location, cookies);
                    pagina = GetPageContent(location, cookies);
                    int i = pagina.indexOf("code=");
                    // The code runs from just after "code=" (5 characters) up to the next double
                    // quote; for example, a page with ...code=abc"... gives "abc".
                    if (i > 0) {
                        int final_i = pagina.indexOf("\"", i);
                        code = pagina.substring(i+5, final_i);
                    }
                    // The code is exchanged for an access token and token id, which are then
                    // exchanged for appToken and the real user id; each step parses JSON with
                    // Gson.
                    List<NameValuePair> parametros = crearParametrosComunes();
                    parametros.add(new BasicNameValuePair("grant_type", "request_token"));
                    parametros.add(new BasicNameValuePair("third_token", code));
                    pagina = sendPost("https://account.huami.com/v1/client/search", parametros);
                    Search search = gson.fromJson(pagina, Search.class);
                    parametros = crearParametrosComunes();
                    parametros.add(new BasicNameValuePair("grant_type", "access_token"));
                    parametros.add(new BasicNameValuePair("third_token", search.accesstoken_info.token));
                    parametros.add(new BasicNameValuePair("third_token_id", search.accesstoken_info.token_id));
                    pagina = sendPost("https://account-us.huami.com/v1/client/login", parametros, null);
                    Login login = gson.fromJson(pagina, Login.class);
                    appToken = login.token_info.app_token;
                    userIdVerdadero = login.token_info.user_id;
                    publishProgress(getString(R.string.conexion_establecida));
                    conexionEstablecida = true;
                } catch (Exception e) {
                    // The last page body is logged together with the exception, so a parse failure
                    // can be matched to the response that caused it.
                    escribirExcepcionesExport(pagina);
                    escribirExcepcionesExport(e);
                    numIntentos++;
                    if (numIntentos <= 3) {
                        continue;
                    }
                    publishProgress(getString(R.string.error_conexion, "Xiaomi Mi Fit"), "error");
                    return conexionEstablecida;
                }
            }

            conexionEstablecida = false;
            numIntentos = 1;
            while (!conexionEstablecida) {
                if (isCancelled()) {
                    return conexionEstablecida;
                }
                try {
                    publishProgress(getString(R.string.conexion_establecida));
                    conexionEstablecida = true;
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                    numIntentos++;
                    if (numIntentos <= 3) {
                        continue;
                    }
                    publishProgress(getString(R.string.error_conexion, "Xiaomi Mi Fit"), "error");
                    return conexionEstablecida;
                }
            }

            // Subimos peso
            if (peso != null) {
                boolean actualizado = false;
                numIntentos = 1;
                while (!actualizado) {
                    if (isCancelled()) {
                        return false;
                    }
                    try {
                        publishProgress(getString(R.string.guardando_peso) + (numIntentos > 1 ? getString(R.string.intento, numIntentos) : ""));
                        boolean guardado = false;
                        if (peso.getGramos() == 100) {
                            publishProgress(getString(R.string.peso_guardado));
                            guardado = true;
                        }

                        if (!guardado) {
                            escribirExcepcionesExport(peso.getGramos()+" != 100");
                            numIntentos++;
                            if (numIntentos > 3) {
                                publishProgress(getString(R.string.error_guardando_peso), "error");
                                break;
                            }
                        }

                        actualizado = guardado;
                    } catch (Exception e) {
                        escribirExcepcionesExport("");
                        escribirExcepcionesExport(e);
                        numIntentos++;
                        if (numIntentos <= 3) {
                            continue;
                        }
                        publishProgress(getString(R.string.error_guardando_peso), "error");
                        break;
                    }
                }
            }

            // Uploads each file; a failed activity gets up to three tries, then an error line, and
            // the loop moves on to the next entry.
            if (!mapa.isEmpty()) {
                publishProgress(getString(R.string.importando_actividades, mapa.size()));
                int i = 0;

                Iterator<Map.Entry<File, Actividad>> it = mapa.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<File, Actividad> entry = it.next();
                    // i is the 1-based number shown in the progress lines.
                    i++;
                    File archivoActividad = entry.getKey();
                    Actividad actividad = entry.getValue();
                    boolean actividadGuardada = false;
                    int intentosGuardar = 1;
                    while (!actividadGuardada) {
                        if (isCancelled()) {
                            return false;
                        }
                        try {
                            publishProgress(getString(R.string.importando_actividad, i, actividad) + (intentosGuardar > 1 ? getString(R.string.intento, intentosGuardar) : ""));
                            if (isCancelled()) {
                                return false;
                            }
                            if (actividad == null) {
                                // Without an Actividad from the map, the activity is read from the
                                // file itself; it can still be null, and the GPX conversion then
                                // uses 0 calories.
                                actividad = obtenerActividadDeArchivo(archivoActividad);
                            }
                            // GPX input is first converted to a temporary aux.tcx in the same
                            // folder, and that file becomes the source for the upload parameters.
                            File destino = new File(archivoActividad.getParent(), "aux.tcx");
                            if (archivoActividad.getName().endsWith(".gpx")) {
                                new GpxToTcx().generateTcx(
                                        archivoActividad,
                                        destino,
                                        actividad != null ? actividad.getCalorias() : 0);
                                archivoActividad = destino;
                            }

                            TcxAXiaomi ax = new TcxAXiaomi();
                            ArrayList<NameValuePair> parametrosDetalle = new ArrayList<>();
                            ArrayList<NameValuePair> parametrosResumen = new ArrayList<>();

                            // TcxAXiaomi fills the detail and summary parameter lists from the TCX
                            // file; the detail is posted before the summary.
                            ax.generarActividadXiaomi(archivoActividad, parametrosDetalle, parametrosResumen, actividad, "1", userIdVerdadero);
                            sendPost2("https://hm.mi-ae.com/v1/sport/run/detail.json?r=6659591D-3154-45EE-B68D-E3C514A9075B&t=" + new Date().getTime(), parametrosDetalle);
                            obtenerActividades("tcx");
                            sendPost2("https://hm.mi-ae.com/v1/sport/run/summary.json?r=6659591D-3154-45EE-B68D-E3C514A9075B&t=" + new Date().getTime(), parametrosResumen);

                            actividadGuardada = true;
                        } catch (Exception e) {
                            escribirExcepcionesExport(e);
                            intentosGuardar++;
                            if (intentosGuardar <= 3) {
                                continue;
                            }
                            publishProgress(getString(R.string.error_importacion_actividad, i), "error");
                            break;
                        }
                    }
                }
            }

            // The logout step sends no request; it only reports progress.
            int numIntentosCerrarSesion = 1;
            boolean sesionCerrada = false;
            while (!sesionCerrada) {
                try {
                    publishProgress(getString(R.string.cerrando_sesion, "Xiaomi Mi Fit") + (numIntentosCerrarSesion > 1 ? getString(R.string.intento, numIntentosCerrarSesion) : ""));
                    sesionCerrada = true;
                    publishProgress(getString(R.string.sesion_cerrada));
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                    numIntentosCerrarSesion++;
                    if (numIntentosCerrarSesion <= 3) {
                        continue;
                    }
                    break;
                }
            }
            // Returns true even when some activities failed, since those failures are reported
            // only as error lines.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean respuesta) {
            fragmento1.ejecutarPostImportacion(false);
        }

        @Override
        protected void onCancelled() {
            fragmento1.ejecutarPostImportacion(true);
        }

        @Override
        protected void onProgressUpdate(String... msg) {
            // A second argument of any value marks the line as an error.
            if (msg.length > 1) {
                agregarLinea(msg[0], true);
            } else {
                agregarLinea(msg[0], false);
            }
        }
    }

    /**
     * GET with no cookie string; it still updates location and the cookie fields.
     */
    private String GetPageContent(String url) throws Exception {
        return GetPageContent(url, null);
    }

    /**
     * Runs a GET with browser headers, stores the Location header in the location field, captures
     * the session cookies, and returns the body with a newline after each line, so that marker
     * searches on HTML see the original line breaks.
     */
    private String GetPageContent(String url, String cookies) throws Exception {

        HttpGet request = new HttpGet(url);

        request.setHeader("User-Agent", "Mozilla/5.0");
        request.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
        request.setHeader("Accept-Language", "es-es");
        request.setHeader("Connection", "keep-alive");
        if (appToken != null) {
            request.setHeader("apptoken", appToken);
        }

        HttpResponse response = client.execute(request);

        response.getStatusLine().getStatusCode();

        // This overwrites location on every call, including with null, so callers must read it
        // before the next GET.
        Header locationH = response.getFirstHeader("Location");
        if (locationH != null) {
            location = locationH.getValue();
        } else {
            location = null;
        }

        Header[] arrc = response.getHeaders("Set-Cookie");
        this.obtenerCamposDeCookies(arrc);

        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));

        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line + "\n");
        }

        return result.toString();
    }

    private String sendPost(String url, List<NameValuePair> parametros) throws Exception {
        return sendPost(url, parametros, null);
    }

    /**
     * Posts URL-encoded form parameters with app-style headers and returns the body with the line
     * breaks removed; it also updates the cookie fields.
     */
    private String sendPost(String url, List<NameValuePair> parametros, String cookies) throws Exception {

        HttpPost request = new HttpPost(url);

        request.setHeader("User-Agent", "MiFit/3.0.4 (iPhone; iOS 9.2.1; Scale/2.00)");
        request.setHeader("Accept", "*/*");
        request.setHeader("Accept-Language", "es-ES;q=1");
        request.setHeader("Connection", "keep-alive");
        request.setHeader("Content-Type", "application/x-www-form-urlencoded");
        if (appToken != null) {
            request.setHeader("apptoken", appToken);
        }

        request.setEntity(new UrlEncodedFormEntity(parametros));

        HttpResponse response = client.execute(request);

        response.getStatusLine().getStatusCode();
        Header[] arrc = response.getHeaders("Set-Cookie");
        this.obtenerCamposDeCookies(arrc);

        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));

        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line);
        }

        return result.toString();
    }

    /**
     * POST to the sport API with the fixed headers the API expects; appToken must already be set
     * by a login.
     */
    private String sendPost2(String url, List<NameValuePair> parametros) throws Exception {

        HttpPost request = new HttpPost(url);

        request.setHeader("Host", "hm.mi-ae.com");
        request.setHeader("v", "2.0");
        request.setHeader("timezone", "Europe/Madrid");
        request.setHeader("User-Agent", "MiFit/3.0.5 (iPhone; iOS 9.2.1; Scale/2.00)");
        request.setHeader("Accept", "*/*");
        request.setHeader("Accept-Language", "en-US;q=1");
        request.setHeader("Content-Type", "application/x-www-form-urlencoded");
        request.setHeader("lang", "en");
        request.setHeader("Connection", "keep-alive");
        request.setHeader("cv", "48_3.0.5");
        request.setHeader("apptoken", appToken);
        request.setHeader("appplatform", "ios_phone");
        request.setHeader("appname", "com.xiaomi.hm.health");
        request.setHeader("country", "US");
        request.setHeader("channel", "appstore");

        request.setEntity(new UrlEncodedFormEntity(parametros));

        HttpResponse response = client.execute(request);

        response.getStatusLine().getStatusCode();
        Header[] arrc = response.getHeaders("Set-Cookie");
        this.obtenerCamposDeCookies(arrc);

        BufferedReader rd = new BufferedReader(
                new InputStreamReader(response.getEntity().getContent()));

        StringBuffer result = new StringBuffer();
        String line = "";
        while ((line = rd.readLine()) != null) {
            result.append(line);
        }

        return result.toString();
    }

    /**
     * Lists all activity summaries for each of three source names and pages through each one until
     * the server returns a next value of 0 or less.
     */
    private ArrayList<Actividad> obtenerActividades(String tipoArchivo) throws Exception {
        ArrayList<Actividad> resultados = new ArrayList<>();
        String[] sources = new String[]{"run.mifit.huami.com", "run.watch.huami.com", "run.chaohu.huami.com"};
        for (String source : sources) {
            long trackid = -1;
            do {
                // The first page has no trackid parameter; later pages pass the previous
                // response's next value.
                String listado = GetPageContent("https://hm.mi-ae.com/v1/sport/run/history.json?source=" + source + (trackid > 0 ? "&trackid=" + trackid : ""));
                Gson gson = new GsonBuilder().create();
                ActividadesXiaomi actividades = gson.fromJson(listado, ActividadesXiaomi.class);
                trackid = actividades.data.next;
                for (int i = 0; i < actividades.data.summary.size(); i++) {
                    Summary item = actividades.data.summary.get(i);
                    Calendar inicio = Calendar.getInstance();
                    // trackid holds the start time in epoch seconds, so it is multiplied by 1000
                    // for milliseconds; for example, trackid 1500000000 gives 1500000000000 ms.
                    inicio.setTimeInMillis(Long.parseLong(item.trackid) * 1000);
                    // The tracker id stores "trackid;source"; the download loop splits it on ";"
                    // to build the detail request.
                    Actividad actividad = new Actividad(
                            -1,
                            this,
                            "Xiaomi",
                            item.trackid + ";" + item.source,
                            getDeporte("" + item.type),
                            inicio,
                            null,
                            false,
                            false,
                            tipoArchivo,
                            null,
                            null
                    );
                    // Zero or missing calories are left unset; other values are rounded to whole
                    // units.
                    if (item.calorie != null && item.calorie > 0) actividad.setCalorias((int) Math.round(item.calorie));
                    // run_time fills both the duration and the moving time.
                    if (item.run_time != null) actividad.setDuracion((int) Math.round(item.run_time));
                    if (item.run_time != null) actividad.setTiempoEnMovimiento((int) Math.round(item.run_time));
                    if (item.dis != null) actividad.setDistancia(item.dis);
                    if (item.avg_heart_rate != null) actividad.setMediaCorazon(item.avg_heart_rate);
                    resultados.add(actividad);
                }
            } while (trackid > 0);
        }
        return resultados;
    }

    @Override
    public boolean iniciarSesion() {
        java.net.CookieHandler.setDefault(cm);

        sesionIniciada = false;
        int numIntentos = 1;
        while (!sesionIniciada) {
            try {
                urlActividades = "";
                sesionIniciada = true;
            } catch (Exception e) {
                escribirExcepcionesSync(e);
                numIntentos++;
                if (numIntentos <= 3) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean cerrarSesion() {
        java.net.CookieHandler.setDefault(cm);

        sesionIniciada = false;
        boolean sesionCerrada = false;

        sesionCerrada = true;

        return sesionCerrada;
    }

    @Override
    public ArrayList<Actividad> obtenerActividades() {
        java.net.CookieHandler.setDefault(cm);

        int numIntentos = 1;
        boolean actividadesObtenidas = false;
        while (!actividadesObtenidas) {
            try {
                actividades = obtenerActividades("tcx");
                Collections.sort(actividades);
                Collections.reverse(actividades);
                actividadesObtenidas = true;
            } catch (Exception e) {
                escribirExcepcionesSync(e);
                numIntentos++;
                if (numIntentos <= 3) {
                    continue;
                }
                return null;
            }
        }
        return actividades;
    }

    @Override
    public Actividad bajarActividadYActualizar(Actividad actividad) {
        java.net.CookieHandler.setDefault(cm);
        return actividad;
    }

    @Override
    public Actividad subirActividad(Actividad actividad) {
        java.net.CookieHandler.setDefault(cm);
        // The sport is sent through both maps, so the new record gets the sport the remote side
        // can represent, or 22 if the remote code is unknown.
        String tipoXiaomi = getDeporteInverso(actividad.getDeporte());
        File tcx = new File(contexto.getFilesDir(), actividad.getNombreArchivo());
        // Title and description are joined with " - " only when both are present; for example,
        // title "Run" with a null description gives "Run".
        String descripcion = (actividad.getTitulo() != null ? actividad.getTitulo() : "") + ((actividad.getTitulo() != null && actividad.getDescripcion() != null) ? " - " : "") + (actividad.getDescripcion() != null ? actividad.getDescripcion() : "");
        Actividad actividadSubida = new Actividad(
                -1,
                this,
                "Sportstracker",
                null,
                getDeporte(tipoXiaomi),
                actividad.getFechaInicio(),
                actividad.getTimeZone(),
                true,
                actividad.isSinMapa(),
                "tcx",
                null,
                descripcion
        );
        actividadSubida.setCalorias(actividad.getCalorias());
        actividadSubida.setDuracion(actividad.getDuracion());
        actividadSubida.setDistancia(actividad.getDistancia());
        actividadSubida.setMediaCorazon(actividad.getMediaCorazon());
        actividadSubida.setMaximaCorazon(actividad.getMaximaCorazon());
        actividadSubida.setPrivada(actividad.isPrivada());
        actividadSubida.setFechaPrimerTrackpoint(actividad.getFechaPrimerTrackpoint());
        // The new record is only added to the local list; no network request is made here.
        actividades.add(actividadSubida);
        return actividadSubida;
    }

    @Override
    public Peso obtenerPeso() {
        java.net.CookieHandler.setDefault(cm);

        return peso;
    }

    @Override
    public boolean guardarPeso(Peso nuevoPeso) {
        java.net.CookieHandler.setDefault(cm);

        boolean sePuedeEditarPeso = false;
        int numero = 1;

        while (!sePuedeEditarPeso) {
            try {
                if (nuevoPeso.getGramos() == 100) {
                    sePuedeEditarPeso = true;
                } else {
                    escribirExcepcionesSync(nuevoPeso.getGramos()+" != 100");

                    numero++;

                    if (numero > 3) {
                        break;
                    }
                }
            }catch (Exception e){
                escribirExcepcionesSync("");
                escribirExcepcionesSync(e);

                numero++;

                if (numero > 3) {
                    return false;
                }
            }
        }

        return sePuedeEditarPeso;
    }

    @Override
    public int getDeporte(String tipoXiaomi) {
        Integer d = deportes.get(tipoXiaomi);
        return d != null ? d : 22;
    }

    @Override
    public String getDeporteInverso(int tipoDeporte) {
        String tipoXiaomi = deportesInverso.get(tipoDeporte);
        return tipoXiaomi != null ? tipoXiaomi : deportesInverso.get(22);
    }

    /**
     * Gson target for one history entry; boxed types let missing JSON fields stay null, which
     * obtenerActividades checks before each setter.
     */
    private class Summary {
        private String trackid;
        private Double run_time;
        private Double calorie;
        private String source;
        private Integer type;
        private Double avg_heart_rate;
        private Double dis;
    }

    private class Data {
        private List<Summary> summary;
        /**
         * Paging cursor; a value of 0 or less ends the history loop for that source.
         */
        private long next;
    }

    private class ActividadesXiaomi {

        private Data data;

    }

    private class TokenInfo {
        private String app_token;
        private String login_token;
        private String user_id;
    }

    private class Login {
        private TokenInfo token_info;
    }

    private class AccestokenInfo {
        private String token;
        private String token_id;
    }

    private class Search {
        private AccestokenInfo accesstoken_info;
    }

    private class Auth {
        private String location;
        private String passToken;
        private String desc;
    }

    private class Mierda {
        MierdaGrande data;
    }

    private class MierdaGrande {
        String regid;
    }

    private class ActividadXiaomi {
        private DataActividad data;
    }

    /**
     * Gson target for a detail response: each String field is a ";"-separated series, and the time
     * entries are offsets from the previous sample.
     */
    private class DataActividad {
        private String longitude_latitude;
        private String distance;
        private String altitude;
        private String time;
        private String pace;
        private String heart_rate;
        private long trackid;
    }

    /**
     * Splits every Set-Cookie header on ";" and then on "=" and keeps only name=value pairs of
     * exactly two parts whose text has no "EXPIRED"; a value that itself contains "=" splits into
     * more parts and is skipped.
     */
    private void obtenerCamposDeCookies(Header[] arrc) {
        for (int i = 0; i < arrc.length; i++){
            String[] cookies = arrc[i].getValue().split(";");
            for (int j=0; j < cookies.length; j++) {
                String[] cookie = cookies[j].split("=");
                if (!cookies[j].contains("EXPIRED") && cookie.length == 2) {
                    // Names are matched with a case-sensitive contains, so "cUserId" does not
                    // match "userId", but any longer name containing one of these strings would
                    // overwrite that field too.
                    if (cookie[0].contains("deviceId")) {
                        deviceId = cookie[1].trim();
                    }
                    if (cookie[0].contains("JSESSIONID")) {
                        JSESSIONID = cookie[1].trim();
                    }
                    if (cookie[0].contains("pass_trace")) {
                        pass_trace = cookie[1].trim();
                    }
                    if (cookie[0].contains("passToken")) {
                        passToken = cookie[1].trim();
                    }
                    if (cookie[0].contains("pwdToken")) {
                        pwdToken = cookie[1].trim();
                    }
                    if (cookie[0].contains("userId")) {
                        userId = cookie[1].trim();
                    }
                    if (cookie[0].contains("cUserId")) {
                        cUserId = cookie[1].trim();
                    }
                    if (cookie[0].contains("passInfo")) {
                        passInfo = cookie[1].trim();
                    }
                }
            }
        }
    }

    /**
     * Builds the password-login form from the page loaded after the authorize redirect, plus the
     * user name and the password hash.
     */
    private List<NameValuePair> crearParametrosConexion(String pagina) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        List<NameValuePair> urlParameters = new ArrayList<>();

        // Each offset is the marker's length (10 for callback:", 4 for qs:", 9 for "_sign":"), so
        // the value starts just after the opening quote and ends at the next quote.
        int i = pagina.indexOf("callback:\"") + 10;
        String callback = pagina.substring(i, pagina.indexOf("\"", i));

        i = pagina.indexOf("qs:\"") + 4;
        String qs = pagina.substring(i, pagina.indexOf("\"", i));

        i = pagina.indexOf("\"_sign\":\"") + 9;
        String sign = pagina.substring(i, pagina.indexOf("\"", i));

        urlParameters.add(new BasicNameValuePair("_json", "true"));
        urlParameters.add(new BasicNameValuePair("callback", callback));
        urlParameters.add(new BasicNameValuePair("sid", "oauth2.0"));
        urlParameters.add(new BasicNameValuePair("qs", qs));
        urlParameters.add(new BasicNameValuePair("_sign", sign));
        urlParameters.add(new BasicNameValuePair("serviceParam", "{\"checkSafePhone\":false}"));
        urlParameters.add(new BasicNameValuePair("user", usuario));
        // The password is decrypted by the base class, then sent only as its MD5 hash.
        urlParameters.add(new BasicNameValuePair("hash", cifrarPasswordXiaomi(getPasswordDescifrado())));
        return urlParameters;
    }

    private List<NameValuePair> crearParametros(String pagina) throws UnsupportedEncodingException {
        Document doc = Jsoup.parse(pagina);
        Element loginForm = doc.getElementById("loginForm");
        Elements inputElements = loginForm.getElementsByTag("input");

        List<NameValuePair> urlParameters = new ArrayList<>();
        for (Element inputElement : inputElements) {
            String key = inputElement.attr("name");
            String value = inputElement.attr("value");
            urlParameters.add(new BasicNameValuePair(key, value));
        }

        return urlParameters;
    }

    /**
     * Fixed client fields sent with both token-exchange requests; callers add grant_type and the
     * token fields after them.
     */
    private List<NameValuePair> crearParametrosComunes() {
        List<NameValuePair> urlParameters = new ArrayList<>();
        urlParameters.add(new BasicNameValuePair("app_name", "com.xiaomi.hm.health"));
        urlParameters.add(new BasicNameValuePair("device_id", "uuid"));
        urlParameters.add(new BasicNameValuePair("device_id_type", "73DF077B-4"));
        urlParameters.add(new BasicNameValuePair("device_model", "phone"));
        urlParameters.add(new BasicNameValuePair("lang", "es-ES"));
        urlParameters.add(new BasicNameValuePair("os_version", "3.0.4"));
        urlParameters.add(new BasicNameValuePair("region", "US"));
        urlParameters.add(new BasicNameValuePair("source", "com.xiaomi.hm.health"));
        urlParameters.add(new BasicNameValuePair("third_name", "mi-mifit"));
        return urlParameters;
    }

    /**
     * Background download: it logs in, optionally runs the weight step, lists and filters
     * activities, saves each one as a file, and hands the result to the fragment for import.
     */
    private class ObtenerArchivosPracticasTask extends AsyncTask<Void, String, Boolean> {

        private String tipoArchivo;
        private File directorio;
        /**
         * MAX_VALUE means no count limit; the date-range constructor leaves it like that, so the
         * range filter is the only one that applies.
         */
        private int numPracticas = Integer.MAX_VALUE;
        private Calendar desde;
        private Calendar hasta;

        public ObtenerArchivosPracticasTask(String tipoArchivo, File directorio) {
            this.tipoArchivo = tipoArchivo;
            this.directorio = directorio;
        }

        public ObtenerArchivosPracticasTask(int numPracticas, String tipoArchivo, File directorio) {
            this.numPracticas = numPracticas;
            this.tipoArchivo = tipoArchivo;
            this.directorio = directorio;
        }

        public ObtenerArchivosPracticasTask(Calendar desde, Calendar hasta, String tipoArchivo, File directorio) {
            this.desde = desde;
            this.hasta = hasta;
            this.tipoArchivo = tipoArchivo;
            this.directorio = directorio;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (isCancelled()) {
                return false;
            }
            // Unlike the upload task, the login here is tried once, and any failure ends the task
            // with false.
            try {
                publishProgress("" + getString(R.string.estableciendo_conexion, "Xiaomi Mi Fit"));
                String pagina = GetPageContent("https://account.xiaomi.com/oauth2/authorize?skip_confirm=true&client_id=YOUR_CLIENT_ID&scope=1+2&redirect_uri=https%3A%2F%2Fhm.xiaomi.com%2Fhuami.health.loginview.do&_locale=es_ES&response_type=code");
                pagina = GetPageContent(location);
                List<NameValuePair> urlParameters = crearParametrosConexion(pagina);
                String cookies = "deviceId="+deviceId+"; pass_trace="+pass_trace+"; JSESSIONID="+JSESSIONID+"; uLocale="+locale;
                pagina = sendPost("https://account.xiaomi.com/pass/serviceLoginAuth2?_dc="+ new Date().getTime(), urlParameters, cookies);
                Gson gson = new Gson();
                Auth auth = gson.fromJson(pagina.replace("&&&START&&&", ""), Auth.class);
                if (auth.desc.equals("登录验证失败")) {
                    publishProgress(getString(R.string.usuario_incorrecto), "error");
                    return false;
                }
                cookies = "deviceId="+deviceId+"; pExpireTime=-1; passInfo="+passInfo+"; passToken="+passToken+"; pass_trace="+pass_trace+"; userId="+userId+"; JSESSIONID="+JSESSIONID+"; pwdToken="+pwdToken+"; cUserId="+cUserId+"; uLocale="+locale+"; userId="+userId;
                if (!auth.location.startsWith("https://account.xiaomi.com/sts/")) {
                    pagina = GetPageContent("https://account.xiaomi.com" + auth.location, cookies);
                } else {
                    location = auth.location;
                }
                pagina = GetPageContent(location, cookies);
                pagina = GetPageContent(location, cookies);
                int i = pagina.indexOf("code=");
                if (i > 0) {
                    int final_i = pagina.indexOf("\"", i);
                    code = pagina.substring(i+5, final_i);
                }
                List<NameValuePair> parametros = crearParametrosComunes();
                parametros.add(new BasicNameValuePair("grant_type", "request_token"));
                parametros.add(new BasicNameValuePair("third_token", code));
                pagina = sendPost("https://account.huami.com/v1/client/search", parametros);
                Search search = gson.fromJson(pagina, Search.class);
                parametros = crearParametrosComunes();
                parametros.add(new BasicNameValuePair("grant_type", "access_token"));
                parametros.add(new BasicNameValuePair("third_token", search.accesstoken_info.token));
                parametros.add(new BasicNameValuePair("third_token_id", search.accesstoken_info.token_id));
                pagina = sendPost("https://account-us.huami.com/v1/client/login", parametros, null);
                Login login = gson.fromJson(pagina, Login.class);
                appToken = login.token_info.app_token;
                userIdVerdadero = login.token_info.user_id;
                publishProgress(getString(R.string.conexion_establecida));
            } catch (Exception e) {
                escribirExcepcionesExport(e);
                publishProgress(getString(R.string.error_conexion, "Xiaomi Mi Fit"), "error");
                return false;
            }

            // The weight step only reports progress and makes no request.
            if (sincronizarPeso) {
                // Obtenemos peso
                boolean obtenido = false;
                int numIntentos = 1;
                while (!obtenido) {
                    if (isCancelled()) {
                        return false;
                    }
                    try {
                        publishProgress(getString(R.string.obteniendo_peso) + (numIntentos > 1 ? getString(R.string.intento, numIntentos) : ""));
                        publishProgress(getString(R.string.peso_obtenido));
                        obtenido = true;
                    } catch (Exception e) {
                        escribirExcepcionesExport(e);
                        escribirExcepcionesExport("");
                        numIntentos++;
                        if (numIntentos <= 3) {
                            continue;
                        }
                        publishProgress(getString(R.string.error_obteniendo_peso), "error");
                        break;
                    }
                }
            }

            // Obtenemos la lista de actividades y guardamos cada una en un archivo
            if (numPracticas > 0) {
                boolean practicasObtenidas = false;
                int numIntentos = 1;
                while (!practicasObtenidas) {
                    if (isCancelled()) {
                        return false;
                    }
                    try {
                        publishProgress(getString(R.string.obteniendo_actividades) + (numIntentos > 1 ? getString(R.string.intento, numIntentos) : ""));
                        actividadesExportacion = obtenerActividades(tipoArchivo);
                        Collections.sort(actividadesExportacion);
                        Collections.reverse(actividadesExportacion);
                        // Without a range, the list is trimmed to its first numPracticas entries;
                        // for example, with 10 activities and numPracticas 3, entries at index 3
                        // are removed until 3 remain.
                        if (desde == null) {
                            while (numPracticas < actividadesExportacion.size()) {
                                actividadesExportacion.remove(numPracticas);
                            }
                        } else {
                            // Activities that start before desde or after hasta are removed; i2--
                            // keeps the index on the element that moved into the removed slot.
                            for (int i2 = 0; i2 < actividadesExportacion.size(); i2++) {
                                Actividad actividad = actividadesExportacion.get(i2);
                                if (
                                        actividad.getFechaInicio().before(desde) ||
                                                actividad.getFechaInicio().after(hasta)
                                        ) {
                                    actividadesExportacion.remove(i2);
                                    i2--;
                                }
                            }
                        }
                        publishProgress(getString(R.string.actividades_obtenidas, actividadesExportacion.size()));
                    } catch (Exception e) {
                        escribirExcepcionesExport(e);
                        numIntentos++;
                        if (numIntentos <= 3) {
                            continue;
                        }
                        publishProgress(getString(R.string.error_obteniendo_actividades), "error");
                        return false;
                    }

                    practicasObtenidas = true;
                }

                // i indexes the shrinking list; when an activity is removed, i-- together with the
                // i++ below leaves i pointing at the element that moved up.
                int i = 0;
                // Número de la actividad mostrado al usuario; no retrocede al quitar actividades de la lista
                int numActividad = 1;
                while (i < actividadesExportacion.size()) {
                    boolean actividadGuardada = false;
                    int intentos = 1;
                    while (!actividadGuardada) {
                        try {
                            if (isCancelled()) {
                                return false;
                            }
                            Actividad actividad = actividadesExportacion.get(i);
                            publishProgress(getString(R.string.guardando_actividad, numActividad, actividad) + (intentos > 1 ? getString(R.string.intento, intentos) : ""));
                            File archivo = new File(directorio, actividad.getNombreArchivo());
                            String[] datos = actividad.getIdTracker().split(";");
                            // Asks for the full sample series of one activity, using the source
                            // and trackid stored in its tracker id.
                            String aux = GetPageContent("https://hm.mi-ae.com/v1/sport/run/detail.json?source=" + datos[1] + "&trackid=" + datos[0]);
                            Gson gson = new Gson();
                            ActividadXiaomi actividadXiaomi = gson.fromJson(aux, ActividadXiaomi.class);
                            if ("tcx".equals(tipoArchivo)) {
                                rellenarArrays(actividadXiaomi.data, actividad, archivo);
                            } else if ("gpx".equals(tipoArchivo)) {
                                // For GPX output, the TCX is written to a temporary aux.tcx,
                                // converted into the target file, and then deleted.
                                File destino = new File(archivo.getParent(), "aux.tcx");
                                rellenarArrays(actividadXiaomi.data, actividad, destino);
                                new TcxAGpx().generateGpx(destino, archivo);
                                destino.delete();
                            }
                            Tracker.actualizarActividad(actividad, archivo, false);

                            // Borramos los archivos que no queremos y notificamos que ya la hemos guardado
                            File nuevoArchivo = new File(directorio, actividad.getNombreArchivo());
                            // sincronizarDatosGps 1 drops activities without a map, 2 drops those
                            // with one, and any other value keeps both; each dropped file is
                            // deleted and removed from the list.
                            if (actividad.isSinMapa()) {
                                if (sincronizarDatosGps == 1) {
                                    nuevoArchivo.delete();
                                    publishProgress(getString(R.string.actividad_no_gps, numActividad, actividad));
                                    actividadesExportacion.remove(i);
                                    i--;
                                    break;
                                }
                            } else if (sincronizarDatosGps == 2) {
                                nuevoArchivo.delete();
                                publishProgress(getString(R.string.actividad_gps, numActividad, actividad));
                                actividadesExportacion.remove(i);
                                i--;
                                break;
                            }

                            publishProgress(getString(R.string.actividad_guardada, numActividad));

                            actividadGuardada = true;
                        } catch (Exception e) {
                            escribirExcepcionesExport(e);
                            intentos++;
                            if (intentos <= 3) {
                                continue;
                            }
                            // After three failed tries, the activity is removed from the export
                            // list, so it is not handed on to the import.
                            actividadesExportacion.remove(i);
                            i--;
                            publishProgress(getString(R.string.error_descarga_actividad, numActividad), "error");
                            break;
                        }
                    }
                    i++;
                    numActividad++;
                }
            }

            int numIntentosCerrarSesion = 1;
            boolean sesionCerrada = false;
            while (!sesionCerrada) {
                try {
                    publishProgress(getString(R.string.cerrando_sesion, "Xiaomi Mi Fit") + (numIntentosCerrarSesion > 1 ? getString(R.string.intento, numIntentosCerrarSesion) : ""));
                    sesionCerrada = true;
                    publishProgress(getString(R.string.sesion_cerrada));
                    sesionCerrada = true;
                } catch (Exception e) {
                    escribirExcepcionesExport(e);
                    numIntentosCerrarSesion++;
                    if (numIntentosCerrarSesion <= 3) {
                        continue;
                    }
                    break;
                }
            }
            // Returns true even when some activities failed, because those activities have already
            // been removed from the list.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean respuesta) {
            // On success the saved activities and getPeso() go to the fragment's import step; on
            // failure the fragment is told the run ended as cancelled.
            if (respuesta) {
                fragmento1.ejecutarImportacion(actividadesExportacion.toArray(new Actividad[0]), getPeso());
            } else {
                fragmento1.ejecutarPostImportacion(true);
            }
        }

        @Override
        protected void onCancelled() {
            fragmento1.ejecutarPostImportacion(true);
        }

        @Override
        protected void onProgressUpdate(String... msg) {
            if (msg.length > 1) {
                agregarLinea(msg[0], true);
            } else {
                agregarLinea(msg[0], false);
            }
        }
    }

    /**
     * Converts a sample list for GeneradorTcx, returning null when it has fewer than three values
     * or any null value; for example, a list of two times gives null, so that series is left out
     * of the TCX.
     */
    public static double[] listToArray (List<Double> list) {
        if (list.size() < 3)
            return null;

        double[] resultado = new double[list.size()];
        int i = 0;
        for (Double d : list) {
            if (d == null)
                return null;

            resultado[i++] = d;
        }

        return resultado;
    }

    /**
     * Hashes the UTF-8 bytes with MD5; BigInteger with signum 1 keeps the value positive, and
     * %032x pads it back to 32 hex digits when the digest begins with zero bytes, before the
     * result is uppercased.
     */
    private String cifrarPasswordXiaomi(String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md5Digest = MessageDigest.getInstance("MD5");
        md5Digest.update(password.getBytes("UTF-8"));
        byte[] md5Bytes = md5Digest.digest();
        BigInteger md5BigInt = new BigInteger(1, md5Bytes);
        return String.format("%032x", md5BigInt).toUpperCase();
    }

    /**
     * Turns the detail series into absolute-time samples and writes a TCX file to destino with the
     * activity's totals; each series is used only when it has more than two entries.
     */
    private void rellenarArrays(DataActividad datos, Actividad actividad, File destino) throws Exception {
        final SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");

        ArrayList<Double> tiemposPosiciones = new ArrayList<>();
        ArrayList<Double> tiemposHeartRates = new ArrayList<>();
        ArrayList<Double> tiemposDistances = new ArrayList<>();
        ArrayList<Double> longitudes = new ArrayList<>();
        ArrayList<Double> latitudes = new ArrayList<>();
        ArrayList<Double> altitudes = new ArrayList<>();
        ArrayList<Double> speeds = new ArrayList<>();
        ArrayList<Double> distances = new ArrayList<>();
        ArrayList<Double> hearRates = new ArrayList<>();
        String[] time = new String[0];
        String[] longitude_latitude = new String[0];
        String[] altitude = new String[0];
        String[] pace = new String[0];
        if (datos.time != null) time = datos.time.split(";");
        if (datos.longitude_latitude != null) longitude_latitude = datos.longitude_latitude.split(";");
        if (datos.altitude != null) altitude = datos.altitude.split(";");
        if (datos.pace != null) pace = datos.pace.split(";");

        if (time.length > 2) {
            // Timestamps start at trackid in milliseconds and add each entry's seconds; for
            // example, trackid 1000 and times "0;2;3" give 1000000, 1002000 and 1005000, and the
            // first is dropped because its gap is 0.
            double tiempo = datos.trackid * 1000;

            double lng = 0;
            double lat = 0;
            for (int i=0; i < time.length; i++) {
                int segundosSegmento;
                // An empty time entry counts as 0 seconds, so its point adds nothing to the time
                // and is not kept, although its position delta still adds to the running sum.
                if (time[i].isEmpty()) {
                    segundosSegmento = 0;
                } else {
                    segundosSegmento = Integer.parseInt(time[i]);
                }
                tiempo += ((double) segundosSegmento * 1000);

                if (longitude_latitude.length > 2) {
                    // Coordinates are deltas scaled by 100000000 and added to running sums; this
                    // indexes the array by i, so it must be at least as long as the time series,
                    // or an exception goes to the caller's retry.
                    String[] longlat = longitude_latitude[i].split(",");
                    lat += longlat[0].isEmpty() ? 0 : ((double) Double.parseDouble(longlat[0])/100000000);
                    lng += longlat.length < 2 || longlat[1].isEmpty() ? 0 : ((double) Double.parseDouble(longlat[1])/100000000);

                    if (segundosSegmento > 0) {
                        longitudes.add(lng);
                        latitudes.add(lat);
                    }
                }

                if (altitude.length > 2) {
                    double alt = Double.parseDouble(altitude[i]);
                    // Altitude values are divided by 100.
                    alt = alt /100;
                    if (segundosSegmento > 0) {
                        altitudes.add(alt);
                    }
                }

                if (pace.length > 2) {
                    // Speed is the reciprocal of pace; a pace of 0 gives an infinite value, which
                    // is replaced with 0.
                    double speed = 1/Double.parseDouble(pace[i]);
                    if (speed == Double.POSITIVE_INFINITY || speed == Double.NEGATIVE_INFINITY || speed == Double.NaN) {
                        speed = 0;
                    }
                    if (segundosSegmento > 0) {
                        speeds.add(speed);
                    }
                }

                if (segundosSegmento > 0) {
                    // Only points with a positive gap get a timestamp, so position, altitude and
                    // speed stay aligned with this list.
                    tiemposPosiciones.add(tiempo);
                }
            }
        }


        String[] arraysxiaomi = new String[0];
        if (datos.distance != null) arraysxiaomi = datos.distance.split(";");
        // Each distance entry is "seconds,delta"; an empty seconds field counts as 1, unlike the
        // time series, and the distance is kept as a running total.
        if (arraysxiaomi.length > 2) {
            double tiempo = datos.trackid * 1000;
            double distance = 0;
            for (int i=0; i < arraysxiaomi.length; i++) {
                String[] values = arraysxiaomi[i].split(",");
                int segundosSegmento;
                if (values[0].isEmpty()) {
                    segundosSegmento = 1;
                } else {
                    segundosSegmento = Integer.parseInt(values[0]);
                }
                tiempo += ((double) segundosSegmento*1000);
                distance += values.length < 2 || values[1].isEmpty() ? 0 : (double) Double.parseDouble(values[1]);
                if (segundosSegmento > 0) {
                    tiemposDistances.add(tiempo);
                    distances.add(distance);
                }
            }

        }

        arraysxiaomi = new String[0];
        if (datos.heart_rate != null) arraysxiaomi = datos.heart_rate.split(";");
        // Heart rate entries are also running sums of deltas; for example, "1,80;1,2;1,-1" gives
        // 80, 82 and 81 at one-second steps.
        if (arraysxiaomi.length > 2) {
            double tiempo = datos.trackid * 1000;
            double heartRate = 0;
            for (int i=0; i < arraysxiaomi.length; i++) {
                String[] values = arraysxiaomi[i].split(",");
                int segundosSegmento;
                if (values[0].isEmpty()) {
                    segundosSegmento = 1;
                } else {
                    segundosSegmento = Integer.parseInt(values[0]);
                }
                tiempo += ((double) segundosSegmento*1000);
                heartRate += values.length < 2 || values[1].isEmpty() ? 0 : (double) Double.parseDouble(values[1]);
                if (segundosSegmento > 0) {
                    tiemposHeartRates.add(tiempo);
                    hearRates.add(heartRate);
                }
            }

        }

        // Maxima are computed only when at least three samples exist, which matches the
        // listToArray threshold, so no maximum is reported for a series that was left out.
        Double heartRateMax = hearRates.size() < 3 ? null : Collections.max(hearRates);
        Double speedMax = speeds.size() < 3 ? null : Collections.max(speeds);
        GeneradorTcx tcx = new GeneradorTcx();
        tcx.tiemposLongitudes = listToArray(tiemposPosiciones);
        // Latitude, altitude and speed share the position timestamps, because all of them are
        // recorded only for the same positive-gap entries.
        tcx.tiemposLatitudes = tcx.tiemposLongitudes;
        tcx.tiemposAltitudes = tcx.tiemposLongitudes;
        tcx.tiemposSpeeds = tcx.tiemposLongitudes;
        tcx.tiemposDistances = listToArray(tiemposDistances);
        tcx.tiemposHeartRates = listToArray(tiemposHeartRates);
        tcx.longitudes = listToArray(longitudes);
        tcx.latitudes = listToArray(latitudes);
        tcx.altitudes = listToArray(altitudes);
        tcx.speeds = listToArray(speeds);
        tcx.distances = listToArray(distances);
        tcx.heartRates = listToArray(hearRates);
        long dateString = datos.trackid*1000;
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(dateString);
        tcx.startTime = startTime;
        tcx.calories = (double) actividad.getCalorias();
        tcx.distance = actividad.getDistancia();
        tcx.duration = (double) actividad.getDuracion();
        // An average heart rate of 0 or less stays unset in the TCX.
        if (actividad.getMediaCorazon() > 0) tcx.avgHeartRate = actividad.getMediaCorazon();
        tcx.maxHeartRate = heartRateMax;
        tcx.maxSpeed = speedMax;
        tcx.generateTcx(destino);
    }
}
