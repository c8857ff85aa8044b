/*
 * Holds one activity from a tracker account: its identity, sport, start time, summary figures and
 * the file it is stored in. The constructor copies the tracker name and properties from the
 * account. getNombreArchivo and isPrivada use those properties to pick the file name and to decide
 * whether privacy applies. getArchivoActividad joins that name to the account's activity
 * directory, and actualizarActividad hands the activity and that file to ActividadUtils.
 * Activities sort by start date and then tracker id, and two are equal when both tracker id and
 * tracker name match.
 */
package com.valtaria.trackers.commons;

import com.valtaria.trackers.deportes.Deportes;
import com.valtaria.utils.ActividadUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Básico de cualquier actividad
 *
 */
public class Actividad implements Comparable<Actividad> {

    /**
     * Date pattern for the prefix of generated file names; getNombreArchivo formats it with
     * Locale.ENGLISH.
     */
    public static final String FORMATO_FECHA_NOMBRE_ARCHIVO = "yyyy-MM-dd";
    
    private int id;
    private Tracker cuenta;
    private String tracker;
    private String idTracker;
    /**
     * Not set by the constructor, so it stays null until setUuidTracker is called.
     */
    private String uuidTracker;
    private int deporte;
    private Calendar fechaInicio;
    private TimeZone timeZone;
    private boolean sincronizada;
    private boolean sinMapa;
    private String tipoArchivo;
    private int calorias;
    private String titulo;
    private String descripcion;
    private boolean privada;
    private int duracion;
    private double distancia;
    private double mediaCorazon;
    private double maximaCorazon;
    private PropiedadesTracker propiedadesTracker;
    /**
     * Boxed, so null can mark a missing value, unlike duracion, which defaults to 0.
     */
    private Integer tiempoEnMovimiento;

    public Actividad(int id, Tracker cuenta, String idTracker, int deporte, Calendar fechaInicio, TimeZone timeZone,
                     boolean sincronizada, boolean sinMapa, String tipoArchivo, String titulo, String descripcion) {
        this.id = id;
        this.cuenta = cuenta;
        // cuenta must not be null here. The tracker name and properties are copied once. A later
        // setCuenta replaces only cuenta, so these two keep the first account's values, while
        // isPrivada and getArchivoActividad read the new account.
        this.tracker = cuenta.getNombreClase();
        this.propiedadesTracker = cuenta.getPropiedadesTracker();
        this.idTracker = idTracker;
        this.deporte = deporte;
        this.fechaInicio = fechaInicio;
        this.timeZone = timeZone;
        this.sincronizada = sincronizada;
        this.sinMapa = sinMapa;
        this.tipoArchivo = tipoArchivo;
        this.titulo = titulo;
        this.descripcion = descripcion;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Tracker getCuenta() {
        return cuenta;
    }

    public void setCuenta(Tracker cuenta) {
        this.cuenta = cuenta;
    }

    public String getTracker() {
        return tracker;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }

    public String getIdTracker() {
        return idTracker;
    }

    public void setIdTracker(String idTracker) {
        this.idTracker = idTracker;
    }

    public String getUuidTracker() {
        return uuidTracker;
    }

    public void setUuidTracker(String uuidTracker) {
        this.uuidTracker = uuidTracker;
    }

    public int getDeporte() {
        return deporte;
    }

    public void setDeporte(int deporte) {
        this.deporte = deporte;
    }

    public String getNombreDeporte() {
        // Uses deporte as an index into Deportes.listaDeportes, so a value outside that array
        // throws ArrayIndexOutOfBoundsException.
        return Deportes.listaDeportes[deporte];
    }

    public Calendar getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(Calendar fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isSincronizada() {
        return sincronizada;
    }

    public void setSincronizada(boolean sincronizada) {
        this.sincronizada = sincronizada;
    }

    public boolean isSinMapa() {
        return sinMapa;
    }

    public void setSinMapa(boolean sinMapa) {
        this.sinMapa = sinMapa;
    }

    public String getTipoArchivo() {
        return tipoArchivo;
    }

    public void setTipoArchivo(String tipoArchivo) {
        this.tipoArchivo = tipoArchivo;
    }

    public int getCalorias() {
        return calorias;
    }

    public void setCalorias(int calorias) {
        this.calorias = calorias;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public boolean isPrivada() {
        // When the account's tracker does not support activity privacy, this reports false
        // whatever was stored; with no account the stored flag is returned.
        if (cuenta != null && !cuenta.getPropiedadesTracker().isTienePrivacidadActividades()) {
            return false;
        }
        return privada;
    }

    public void setPrivada(boolean privada) {
        // The same rule applies on write: for a tracker without privacy support the flag is forced
        // to false, so a request for true is dropped.
        if (cuenta != null && !cuenta.getPropiedadesTracker().isTienePrivacidadActividades()) {
            this.privada = false;
        } else {
            this.privada = privada;
        }
    }

    public int getDuracion() {
        return duracion;
    }

    public void setDuracion(int duracion) {
        this.duracion = duracion;
    }

    public double getDistancia() {
        return distancia;
    }

    public void setDistancia(double distancia) {
        this.distancia = distancia;
    }

    public double getMediaCorazon() {
        return mediaCorazon;
    }

    public void setMediaCorazon(double mediaCorazon) {
        this.mediaCorazon = mediaCorazon;
    }

    public double getMaximaCorazon() {
        return maximaCorazon;
    }

    public void setMaximaCorazon(double maximaCorazon) {
        this.maximaCorazon = maximaCorazon;
    }

    public Integer getTiempoEnMovimiento() {
        return tiempoEnMovimiento;
    }

    public void setTiempoEnMovimiento(Integer tiempoEnMovimiento) {
        this.tiempoEnMovimiento = tiempoEnMovimiento;
    }

    public String getNombreArchivo() {
        // Directory-based accounts keep the file under its tracker id as is, with no date, sport
        // or extension added.
        if (propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            return this.idTracker;
        }

        // A new formatter is built on each call. SimpleDateFormat uses the default time zone
        // unless one is set, so the date part follows the device zone, not the timeZone field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMATO_FECHA_NOMBRE_ARCHIVO, Locale.ENGLISH);
        String fechaActividad = simpleDateFormat.format(this.getFechaInicio().getTime());
        String nombreDeporte = Deportes.listaDeportes[this.deporte];
        // Example: id 42, sport name X, tracker T and type gpx give "<yyyy-MM-dd> 42 X T.gpx"; the
        // same sport-index rule as getNombreDeporte applies.
        return fechaActividad + " " + this.getIdTracker() + " " + nombreDeporte + " " + getTracker() + '.' + getTipoArchivo();
    }

    public File getArchivoActividad() {
        // Resolves the name inside the current account's activity directory, so cuenta must be
        // non-null.
        return new File(cuenta.getDirectorioActividades(), getNombreArchivo());
    }

    public File actualizarActividad(boolean buscarZonaHoraria) throws Exception {
        // Delegates to ActividadUtils with this activity and its file; what is returned or thrown
        // is decided there.
        return ActividadUtils.actualizarActividad(this, getArchivoActividad(), buscarZonaHoraria);
    }


    @Override
    public int compareTo(Actividad actividad) {

        // Earlier start instants sort first. On the same instant, the tracker id breaks the tie by
        // string order, so "10" comes before "9". Both fechaInicio and idTracker must be non-null.
        // This order uses the date and idTracker, while equals uses idTracker and tracker.
        if (this.fechaInicio.compareTo(actividad.fechaInicio) == 0) {
            return this.idTracker.compareTo(actividad.idTracker);
        } else {
            return this.fechaInicio.compareTo(actividad.fechaInicio);
        }

    }

    @Override
    public String toString() {
        return "Actividad [id=" + id + ", cuenta=" + cuenta + ", tracker=" + tracker + ", idTracker=" + idTracker
                + ", deporte=" + deporte + ", sincronizada=" + sincronizada + ", tipoArchivo=" + tipoArchivo
                + ", sinMapa=" + sinMapa + ", calorias=" + calorias + ", titulo=" + titulo + ", descripcion=" + descripcion
                + ", privada=" + privada + ", duracion=" + duracion + ", distancia=" + distancia + ", mediaCorazon=" + mediaCorazon
                + ", maximaCorazon=" + maximaCorazon + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the same two fields that equals compares, so equal activities get equal hashes;
        // the numeric id and the date take no part.
        result = prime * result + ((idTracker == null) ? 0 : idTracker.hashCode());
        result = prime * result + ((tracker == null) ? 0 : tracker.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so an instance of a subclass is never equal to a plain
        // Actividad.
        if (getClass() != obj.getClass())
            return false;
        // Null-safe field comparison: two null tracker ids match, but a null and a non-null do
        // not.
        Actividad other = (Actividad) obj;
        if (idTracker == null) {
            if (other.idTracker != null)
                return false;
        } else if (!idTracker.equals(other.idTracker))
            return false;
        if (tracker == null) {
            if (other.tracker != null)
                return false;
        } else if (!tracker.equals(other.tracker))
            return false;
        return true;
    }

}
