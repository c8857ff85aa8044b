/*
 * Holds one workout imported from a tracker account: its source identity (tracker constant plus
 * idTracker), start date, sport index and optional metrics. equals and hashCode use only the
 * tracker/idTracker pair, while compareTo sorts by start time with idTracker as tie-break. Display
 * helpers map the tracker constant to a label, the sport index to a name from
 * Tracker.listaDeportes, and build a file name from both. All of these helpers need tracker set
 * first.
 */
package com.valtaria.trackers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class Actividad implements Comparable<Actividad>{

	private int id;
	private Tracker cuenta;
	private String tracker;
	/**
	 * Identifier of the activity within its tracker. Together with tracker it forms the equality
	 * key, and for DIRECTORIO it is used verbatim as the file name.
	 */
	private String idTracker;
	/**
	 * Index into Tracker.listaDeportes. getNombreDeporte and getNombreArchivo throw
	 * ArrayIndexOutOfBoundsException if it falls outside that array.
	 */
	private int deporte;
	private Calendar fechaInicio;
	private Calendar fechaPrimerTrackpoint;
	private Calendar fechaNameRunkeeper;
	private TimeZone timeZone;
	private boolean sincronizada;
	private boolean sinMapa;
	private String tipoArchivo;
	private boolean enVivo;
	private int calorias;
	private String titulo;
	private String descripcion;
	private boolean privada;
	private boolean duplicada;
	private int duracion;
	private double distancia;
	private double mediaCorazon;
	private double maximaCorazon;
	/**
	 * Left null unless set, unlike the primitive metrics above, which default to 0.
	 */
	private Integer tiempoEnMovimiento;
	
	/**
	 * Tracker identifiers matched with equals against the tracker field. getNombreTracker,
	 * isPrivada and getNombreArchivo branch on these exact strings, so a value that differs only
	 * in case matches none of them.
	 */
	public static final String ENDOMONDO = "Endomondo";
	public static final String RUNTASTIC = "Runtastic";
	public static final String RUNKEEPER = "Runkeeper";
	public static final String STRAVA = "Strava";
	public static final String GARMIN = "Garmin";
	public static final String NIKEPLUS = "Nike";
	public static final String ADIDAS = "Adidas";
	public static final String RWGPS = "Ridewithgps";
	public static final String POLAR = "Polar";
	public static final String SPORTSTRACKER = "Sportstracker";
	public static final String SUUNTO = "Suunto";
	public static final String BRYTON = "Bryton";
	public static final String MAPMYFITNESS = "MapMyFitness";
	public static final String FITBIT = "Fitbit";
	public static final String TRAININGPEAKS = "Trainingpeaks";
	public static final String DECATHLON = "Decathlon";
	public static final String TOMTOM = "Tomtom";
	public static final String XIAOMI = "Xiaomi";
	public static final String SAMSUNG = "Samsung";
	public static final String GOOGLEFIT = "Googlefit";
	public static final String DIRECTORIO = "Directorio";

	/**
	 * SimpleDateFormat patterns: the first expects text ending in a literal UTC, the second a date
	 * with no time part.
	 */
	public static final String FORMATO_FECHA_ENDOMONDO = "yyyy-MM-dd HH:mm:ss 'UTC'";
	public static final String FORMATO_FECHA_RUNTASTIC = "yyyy-MM-dd";
	
	/**
	 * Unlike the other constructors, this one starts the activity marked as duplicate. Every other
	 * field keeps its Java default, so tracker and fechaInicio are null until set.
	 */
	public Actividad() {
		duplicada = true;
	}

	public Actividad(int id, Tracker cuenta, String tracker, String idTracker, int deporte, Calendar fechaInicio,
			TimeZone timeZone, boolean sincronizada, boolean sinMapa, String tipoArchivo, String titulo,
			String descripcion) {
		super();
		this.id = id;
		this.cuenta = cuenta;
		this.tracker = tracker;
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
	

	/**
	 * Leaves id, cuenta, timeZone, titulo and descripcion at their defaults, and duplicada false.
	 */
	public Actividad(String tracker, String idTracker, int deporte, Calendar fechaInicio, String tipoArchivo) {
		super();
		this.tracker = tracker;
		this.idTracker = idTracker;
		this.deporte = deporte;
		this.fechaInicio = fechaInicio;
		this.tipoArchivo = tipoArchivo;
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
	
	/**
	 * Maps the tracker constant to a display label by exact string match and returns null for any
	 * value not listed. A null tracker throws NullPointerException on the first equals.
	 */
	public String getNombreTracker(){
		
		if(tracker.equals(ENDOMONDO)){
			return "Endomondo";
		}
		if(tracker.equals(RUNTASTIC)){
			return "Runtastic";
		}
		if(tracker.equals(RUNKEEPER)){
			return "RunKeeper";
		}
		if(tracker.equals(STRAVA)){
			return "Strava";
		}
		if(tracker.equals(GARMIN)){
			return "Garmin Connect";
		}
		if(tracker.equals(NIKEPLUS)){
			return "Nike+ Run Club";
		}
		if(tracker.equals(ADIDAS)){
			return "adidas miCoach";
		}
		if(tracker.equals(RWGPS)) {
			return "Ride with GPS";
		}
		if(tracker.equals(POLAR)) {
			return "Polar Flow";
		}
		if(tracker.equals(SPORTSTRACKER)) {
			return "Sports Tracker";
		}
		if(tracker.equals(SUUNTO)) {
			return "Suunto Movescount";
		}
		if(tracker.equals(BRYTON)) {
			return "Bryton Active";
		}
		if(tracker.equals(MAPMYFITNESS)) {
			return "MapMyFitness";
		}
		if(tracker.equals(FITBIT)) {
			return "Fitbit";
		}
		if(tracker.equals(TRAININGPEAKS)) {
			return "TrainingPeaks";
		}
		if(tracker.equals(DECATHLON)) {
			return "Decathlon Coach";
		}
		if(tracker.equals(TOMTOM)) {
			return "TomTom Sports";
		}
		if(tracker.equals(XIAOMI)) {
			return "Xiaomi Mi Fit";
		}
		if(tracker.equals(SAMSUNG)) {
			return "Samsung Health";
		}
		if(tracker.equals(GOOGLEFIT)) {
			return "Google Fit";
		}
		if(tracker.equals(DIRECTORIO)) {
			return "Directorio";
		}
		return null;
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
	public int getDeporte() {
		return deporte;
	}
	public void setDeporte(int deporte) {
		this.deporte = deporte;
	}
	/**
	 * Looks the sport up by index with no bounds check.
	 */
	public String getNombreDeporte(){
		return Tracker.listaDeportes[deporte];
	}
	
	public Calendar getFechaInicio() {
		return fechaInicio;
	}
	public void setFechaInicio(Calendar fechaInicio) {
		this.fechaInicio = fechaInicio;
	}
	
	
	public Calendar getFechaPrimerTrackpoint() {
		return fechaPrimerTrackpoint;
	}

	public void setFechaPrimerTrackpoint(Calendar fechaPrimerTrackpoint) {
		this.fechaPrimerTrackpoint = fechaPrimerTrackpoint;
	}

	public Calendar getFechaNameRunkeeper() {
		return fechaNameRunkeeper;
	}

	public void setFechaNameRunkeeper(Calendar fechaNameRunkeeper) {
		this.fechaNameRunkeeper = fechaNameRunkeeper;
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
	
	
	/**
	 * Ten tracker constants are forced to non-private regardless of the stored flag; for every
	 * other tracker the value given to setPrivada is returned. A null tracker throws
	 * NullPointerException.
	 */
	public boolean isPrivada() {
		// Estos trackers nunca se consideran privados
		if(tracker.equals(ADIDAS) || tracker.equals(RUNTASTIC) || tracker.equals(NIKEPLUS) || tracker.equals(SUUNTO) || tracker.equals(DECATHLON)
                || tracker.equals(TOMTOM) || tracker.equals(XIAOMI) || tracker.equals(BRYTON) || tracker.equals(SAMSUNG) || tracker.equals(GOOGLEFIT)){
			return false;
		}
		return privada;
	}
	public void setPrivada(boolean privada) {
		this.privada = privada;
	}
	public boolean isDuplicada() {
		return duplicada;
	}
	public void setDuplicada(boolean duplicada) {
		this.duplicada = duplicada;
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

	/**
	 * For DIRECTORIO the idTracker is returned unchanged. Otherwise the name joins date,
	 * idTracker, sport name and tracker with spaces, then adds the file type as the extension.
	 */
	public String getNombreArchivo(){
		if(tracker.equals(Actividad.DIRECTORIO)) {
			return idTracker;
		}
		
		String nombre;
		
		// Formats in the JVM default time zone, not the timeZone field, so the date part can
		// differ from the local start date. For example, idTracker 42, a sport entry S, tracker T
		// and type gpx give yyyy-MM-dd 42 S T.gpx.
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
		String fecha = sdf.format( getFechaInicio().getTime() );
		String deporte = Tracker.listaDeportes[this.deporte];
		
		
		nombre = fecha + " " + getIdTracker() + " " + deporte + " " + getTracker() + "."+ getTipoArchivo();
		return nombre;
	}

	/**
	 * Orders by start instant (Calendar.compareTo compares millisecond times), then by idTracker
	 * when the instants match. fechaInicio and idTracker must be non-null on both sides.
	 */
	@Override
	public int compareTo(Actividad actividad) {
		if(this.fechaInicio.compareTo(actividad.fechaInicio) == 0) {
			return this.idTracker.compareTo(actividad.idTracker);
		}
		return this.fechaInicio.compareTo(actividad.fechaInicio);
	}
	
	/**
	 * Leaves out the dates, the time zone and tiempoEnMovimiento; cuenta is printed through its
	 * own toString.
	 */
	@Override
	public String toString() {
		return "Actividad [id=" + id + ", cuenta=" + cuenta + ", tracker=" + tracker + ", idTracker=" + idTracker
				+ ", deporte=" + deporte + ", sincronizada=" + sincronizada + ", tipoArchivo=" + tipoArchivo
				+ ", enVivo=" + enVivo + ", sinMapa=" + sinMapa + ", calorias=" + calorias
				+ ", titulo=" + titulo + ", descripcion=" + descripcion + ", privada=" + privada + ", duplicada=" + duplicada
				+ ", duracion=" + duracion + ", distancia=" + distancia + ", mediaCorazon=" + mediaCorazon + ", maximaCorazon="
				+ maximaCorazon + "]";
	}

	/**
	 * Hashes only idTracker and tracker, the same fields equals compares, so equal activities get
	 * equal hashes; a null field counts as 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idTracker == null) ? 0 : idTracker.hashCode());
		result = prime * result + ((tracker == null) ? 0 : tracker.hashCode());
		return result;
	}

	/**
	 * Two activities are equal when they have the same class, tracker and idTracker, with null
	 * equal only to null. id, dates and metrics are ignored, so the same remote activity loaded
	 * twice counts once in a set.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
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
