/*
 * Parses the file with the default DocumentBuilderFactory, which is not namespace-aware, so names
 * keep their prefixes (for example ns3:Watts), and local keeps only the text after the first
 * colon. The two readers fill the same fields. completar then sorts the points by time and derives
 * the start, duration and distance. aTcx writes one lap and aGpx one segment from those fields, so
 * reading a file and writing it back gives it that single-lap or single-segment shape.
 */
package com.valtaria.stubs;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.OptionalDouble;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Track of an activity file, for the service stand-ins (tests only): reads the points and totals of
 * an uploaded TCX or GPX file (Bryton's .bdx is a GPX too) and writes them back as TCX or GPX, as the
 * services do when they store an upload and export it.
 */
public class PistaActividad {

    /** One sample; every value but the time may be missing. */
    public static class Punto {
        public long tiempo;
        public Double latitud, longitud, altitud, distancia, pulso, cadencia, potencia, velocidad;
    }

    public String deporte;
    public String nombre;
    public long inicio = -1;
    public double duracion;
    public double distancia;
    public double calorias;
    public final List<Punto> puntos = new ArrayList<>();

    /** Reads a TCX or GPX file; anything else throws. */
    public static PistaActividad leer(byte[] datos) throws Exception {
        Element raiz = raiz(datos);
        PistaActividad pista = new PistaActividad();
        if (local(raiz).equals("TrainingCenterDatabase")) {
            pista.leerTcx(raiz);
        } else if (local(raiz).equals("gpx")) {
            pista.leerGpx(raiz);
        } else {
            throw new IllegalArgumentException("ni TCX ni GPX: " + raiz.getNodeName());
        }
        pista.completar();
        return pista;
    }

    private void leerTcx(Element raiz) {
        Element actividad = primero(raiz, "Activity");
        if (actividad != null) deporte = actividad.getAttribute("Sport");
        for (Element vuelta : todos(raiz, "Lap")) {
            if (inicio < 0 && !vuelta.getAttribute("StartTime").isEmpty()) inicio = fecha(vuelta.getAttribute("StartTime"));
            duracion += cero(numero(hijo(vuelta, "TotalTimeSeconds")));
            distancia += cero(numero(hijo(vuelta, "DistanceMeters")));
            calorias += cero(numero(hijo(vuelta, "Calories")));
        }
        for (Element trackpoint : todos(raiz, "Trackpoint")) {
            if (hijo(trackpoint, "Time") == null) continue;
            Punto punto = new Punto();
            punto.tiempo = fecha(texto(hijo(trackpoint, "Time")));
            Element posicion = hijo(trackpoint, "Position");
            if (posicion != null) {
                punto.latitud = numero(hijo(posicion, "LatitudeDegrees"));
                punto.longitud = numero(hijo(posicion, "LongitudeDegrees"));
            }
            punto.altitud = numero(hijo(trackpoint, "AltitudeMeters"));
            punto.distancia = numero(hijo(trackpoint, "DistanceMeters"));
            Element pulso = hijo(trackpoint, "HeartRateBpm");
            punto.pulso = pulso == null ? null : numero(hijo(pulso, "Value"));
            punto.cadencia = numero(hijo(trackpoint, "Cadence"));
            punto.velocidad = numero(primero(trackpoint, "Speed"));
            punto.potencia = numero(primero(trackpoint, "Watts"));
            puntos.add(punto);
        }
    }

    private void leerGpx(Element raiz) {
        Element metadatos = hijo(raiz, "metadata");
        if (metadatos != null) {
            nombre = texto(hijo(metadatos, "name"));
            if (hijo(metadatos, "time") != null) inicio = fecha(texto(hijo(metadatos, "time")));
        }
        Element pista = hijo(raiz, "trk");
        if (pista != null) {
            deporte = texto(hijo(pista, "type"));
            if (nombre == null) nombre = texto(hijo(pista, "name"));
        }
        for (Element trkpt : todos(raiz, "trkpt")) {
            if (hijo(trkpt, "time") == null) continue;
            Punto punto = new Punto();
            punto.tiempo = fecha(texto(hijo(trkpt, "time")));
            punto.latitud = Double.valueOf(trkpt.getAttribute("lat"));
            punto.longitud = Double.valueOf(trkpt.getAttribute("lon"));
            punto.altitud = numero(hijo(trkpt, "ele"));
            punto.pulso = numero(primero(trkpt, "hr"));
            punto.cadencia = numero(primero(trkpt, "cad"));
            punto.potencia = numero(primero(trkpt, "power"));
            puntos.add(punto);
        }
    }

    /**
     * Orders the points and fills what the file left out: the start (first point), the duration
     * (first to last point) and the distance (given on the points, or measured along them).
     */
    private void completar() {
        puntos.sort(Comparator.comparingLong(punto -> punto.tiempo));
        if (puntos.isEmpty()) return;
        inicio = puntos.get(0).tiempo;
        if (duracion <= 0) duracion = (puntos.get(puntos.size() - 1).tiempo - inicio) / 1000.0;
        boolean sinDistancias = puntos.stream().allMatch(punto -> punto.distancia == null);
        Punto anterior = null;
        double recorrido = 0;
        for (Punto punto : puntos) {
            if (punto.latitud == null || punto.longitud == null) continue;
            if (anterior != null) recorrido += metros(anterior, punto);
            if (sinDistancias) punto.distancia = recorrido;
            anterior = punto;
        }
        if (distancia <= 0) {
            Double ultima = puntos.get(puntos.size() - 1).distancia;
            distancia = ultima != null ? ultima : recorrido;
        }
    }

    public boolean tieneMapa() {
        return puntos.stream().filter(punto -> punto.latitud != null && punto.longitud != null).count() > 2;
    }

    public Punto primeraPosicion() {
        return puntos.stream().filter(punto -> punto.latitud != null && punto.longitud != null).findFirst().orElse(null);
    }

    public Double mediaPulso() {
        OptionalDouble media = puntos.stream().filter(punto -> punto.pulso != null).mapToDouble(punto -> punto.pulso).average();
        return media.isPresent() ? media.getAsDouble() : null;
    }

    public Double maximoPulso() {
        OptionalDouble maximo = puntos.stream().filter(punto -> punto.pulso != null).mapToDouble(punto -> punto.pulso).max();
        return maximo.isPresent() ? maximo.getAsDouble() : null;
    }

    /** The track as a TCX of one lap, with the given TCX sport (Running, Biking, Other). */
    public String aTcx(String deporteTcx) {
        String comienzo = Instant.ofEpochMilli(inicio).toString();
        StringBuilder tcx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\""
                + " xmlns:ns3=\"http://www.garmin.com/xmlschemas/ActivityExtension/v2\">\n<Activities><Activity Sport=\""
                + deporteTcx + "\"><Id>" + comienzo + "</Id><Lap StartTime=\"" + comienzo + "\">"
                + "<TotalTimeSeconds>" + formato(duracion) + "</TotalTimeSeconds><DistanceMeters>" + formato(distancia)
                + "</DistanceMeters><Calories>" + Math.round(calorias) + "</Calories><Intensity>Active</Intensity>"
                + "<TriggerMethod>Manual</TriggerMethod><Track>\n");
        for (Punto punto : puntos) {
            tcx.append("<Trackpoint><Time>").append(Instant.ofEpochMilli(punto.tiempo)).append("</Time>");
            if (punto.latitud != null && punto.longitud != null)
                tcx.append("<Position><LatitudeDegrees>").append(punto.latitud).append("</LatitudeDegrees><LongitudeDegrees>")
                        .append(punto.longitud).append("</LongitudeDegrees></Position>");
            if (punto.altitud != null) tcx.append("<AltitudeMeters>").append(punto.altitud).append("</AltitudeMeters>");
            if (punto.distancia != null) tcx.append("<DistanceMeters>").append(punto.distancia).append("</DistanceMeters>");
            if (punto.pulso != null) tcx.append("<HeartRateBpm><Value>").append(Math.round(punto.pulso)).append("</Value></HeartRateBpm>");
            if (punto.cadencia != null) tcx.append("<Cadence>").append(Math.round(punto.cadencia)).append("</Cadence>");
            if (punto.velocidad != null || punto.potencia != null) {
                tcx.append("<Extensions><ns3:TPX>");
                if (punto.velocidad != null) tcx.append("<ns3:Speed>").append(punto.velocidad).append("</ns3:Speed>");
                if (punto.potencia != null) tcx.append("<ns3:Watts>").append(Math.round(punto.potencia)).append("</ns3:Watts>");
                tcx.append("</ns3:TPX></Extensions>");
            }
            tcx.append("</Trackpoint>\n");
        }
        return tcx.append("</Track></Lap></Activity></Activities></TrainingCenterDatabase>\n").toString();
    }

    /** The track as a GPX track; points without a position are left out, as GPX can't hold them. */
    public String aGpx(String tipo) {
        StringBuilder gpx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<gpx version=\"1.1\" creator=\"stand-in\" xmlns=\"http://www.topografix.com/GPX/1/1\""
                + " xmlns:gpxtpx=\"http://www.garmin.com/xmlschemas/TrackPointExtension/v1\">\n<metadata><time>"
                + Instant.ofEpochMilli(inicio) + "</time></metadata>\n<trk>");
        if (nombre != null) gpx.append("<name>").append(escapar(nombre)).append("</name>");
        gpx.append("<type>").append(tipo).append("</type><trkseg>\n");
        for (Punto punto : puntos) {
            if (punto.latitud == null || punto.longitud == null) continue;
            gpx.append("<trkpt lat=\"").append(punto.latitud).append("\" lon=\"").append(punto.longitud).append("\">");
            if (punto.altitud != null) gpx.append("<ele>").append(punto.altitud).append("</ele>");
            gpx.append("<time>").append(Instant.ofEpochMilli(punto.tiempo)).append("</time>");
            if (punto.pulso != null || punto.cadencia != null) {
                gpx.append("<extensions><gpxtpx:TrackPointExtension>");
                if (punto.pulso != null) gpx.append("<gpxtpx:hr>").append(Math.round(punto.pulso)).append("</gpxtpx:hr>");
                if (punto.cadencia != null) gpx.append("<gpxtpx:cad>").append(Math.round(punto.cadencia)).append("</gpxtpx:cad>");
                gpx.append("</gpxtpx:TrackPointExtension></extensions>");
            }
            gpx.append("</trkpt>\n");
        }
        return gpx.append("</trkseg></trk></gpx>\n").toString();
    }

    //region XML HELPERS (also for the stand-ins reading their own formats)
    public static Element raiz(byte[] datos) throws Exception {
        return DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(new ByteArrayInputStream(datos)).getDocumentElement();
    }

    /** Descendants with that name, whatever their prefix. */
    public static List<Element> todos(Element padre, String nombre) {
        List<Element> elementos = new ArrayList<>();
        NodeList nodos = padre.getElementsByTagName("*");
        for (int i = 0; i < nodos.getLength(); i++)
            if (local(nodos.item(i)).equals(nombre))
                elementos.add((Element) nodos.item(i));
        return elementos;
    }

    public static Element primero(Element padre, String nombre) {
        List<Element> elementos = todos(padre, nombre);
        return elementos.isEmpty() ? null : elementos.get(0);
    }

    public static Element hijo(Element padre, String nombre) {
        if (padre == null) return null;
        for (Node nodo = padre.getFirstChild(); nodo != null; nodo = nodo.getNextSibling())
            if (nodo instanceof Element && local(nodo).equals(nombre))
                return (Element) nodo;
        return null;
    }

    public static String texto(Element elemento) {
        return elemento == null ? null : elemento.getTextContent().trim();
    }

    public static Double numero(Element elemento) {
        String texto = texto(elemento);
        return texto == null || texto.isEmpty() ? null : Double.valueOf(texto);
    }

    /** Epoch milliseconds of an ISO time; one without an offset is taken as UTC. */
    public static long fecha(String texto) {
        try {
            return OffsetDateTime.parse(texto.trim()).toInstant().toEpochMilli();
        } catch (Exception e) {
            return LocalDateTime.parse(texto.trim()).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }

    private static String local(Node nodo) {
        String nombre = nodo.getNodeName();
        return nombre.substring(nombre.indexOf(':') + 1);
    }
    //endregion

    private static double cero(Double valor) {
        return valor == null ? 0 : valor;
    }

    private static String formato(double valor) {
        return String.format(Locale.ENGLISH, "%.1f", valor);
    }

    private static String escapar(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static double metros(Punto a, Punto b) {
        double radio = 6371000, dLat = Math.toRadians(b.latitud - a.latitud), dLon = Math.toRadians(b.longitud - a.longitud);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitud)) * Math.cos(Math.toRadians(b.latitud)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * radio * Math.asin(Math.sqrt(h));
    }
}
