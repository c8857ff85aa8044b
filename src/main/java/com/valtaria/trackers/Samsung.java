/*
 * Reads and writes Samsung Health data through the SDK's HealthDataResolver, using the data store
 * that PermisosSamsung holds. Exercise records are listed as Actividad summaries. A single record
 * can be downloaded by its uuid and rebuilt as a TCX (or GPX) file from its gzipped JSON sample
 * blobs. An upload converts a TCX or GPX file into a new exercise record. Weight records are read
 * newest first into a Peso, and written after a duplicate check. setPermisosSamsung must run
 * before any data method, because each of them reads permisosSamsung; every SDK call is awaited,
 * so each one blocks the calling thread.
 */
package com.valtaria.trackers;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDevice;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.samsung.android.sdk.healthdata.HealthUserProfile;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxASamsung;
import com.valtaria.trackers.deportes.Deportes;
import com.valtaria.trackers.deportes.DeportesSamsung;
import com.valtaria.trackers.models.ModelsSamsung;
import com.valtaria.trackers.permisos.PermisosSamsung;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

public class Samsung extends Tracker
{	
	private static final MyHandler mHandler = null;
	
	private PermisosSamsung permisosSamsung;


	/**
	 * Prepares a Looper on the calling thread and ignores the exception Looper.prepare throws when
	 * the thread already has one. It then runs a full exercise listing as a probe; any failure is
	 * logged through escribirExcepciones instead of propagating.
	 */
	@Override
	public void iniciarSesion() 
	{
		try
		{
			Looper.prepare();
		}
		catch (Exception e) {}
		
		try
		{
			obtenerActividades(Integer.MAX_VALUE, "tcx", null, null);
		}
		catch (Exception e)
		{
			escribirExcepciones(e);
		}
	}

	/**
	 * Reads every exercise record with no filter, so num, primeraFecha and ultimaFecha have no
	 * effect here. Each row becomes one Actividad whose tracker id is the row's datauuid.
	 */
	@Override
	public ArrayList<Actividad> obtenerActividades(int num, String tipoArchivo,
			Calendar primeraFecha, Calendar ultimaFecha)
	{
		ArrayList<Actividad> actividades = new ArrayList<Actividad>();
		
		
        HealthDataResolver resolver = new HealthDataResolver(permisosSamsung.getmStore(), mHandler);
        HealthDataResolver.ReadRequest.Builder reqBuilder = new HealthDataResolver.ReadRequest.Builder();
        HealthDataResolver.ReadRequest request = reqBuilder.setDataType("com.samsung.health.exercise").build();

        // await() blocks until the read completes; a null cursor leaves the returned list empty.
        Cursor cursor = resolver.read(request).await().getResultCursor();
        if (cursor != null)
        {
            while (cursor.moveToNext())
            {
            	String id = cursor.getString(cursor.getColumnIndex("datauuid"));
            	long startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                int exerciseType = cursor.getInt(cursor.getColumnIndex("exercise_type"));
                float distance = cursor.getFloat(cursor.getColumnIndex("distance"));
                float calories = cursor.getFloat(cursor.getColumnIndex("calorie"));
                // The duration column holds milliseconds and is cut to whole seconds by integer
                // division; for example, 90500 ms becomes 90 s.
                long duration = cursor.getLong(cursor.getColumnIndex("duration")) / 1000 ;
                float meanHeartRate = cursor.getFloat(cursor.getColumnIndex("mean_heart_rate"));
                float maxHeartRate = cursor.getFloat(cursor.getColumnIndex("max_heart_rate"));
                String comment = cursor.getString(cursor.getColumnIndex("comment"));
                
            	// The Calendar uses the device's default time zone; only the instant comes from
            	// the record.
            	Calendar tiempoInicio = Calendar.getInstance();
            	tiempoInicio.setTimeInMillis(startTime);        	
            	// The numeric exercise_type is turned into a string key for getDeporte, so codes
            	// without a mapping fall back to 22.
            	int deporte = getDeporte(""+exerciseType);
            	// A comment that is null, empty or only whitespace gives no title.
            	String titulo = (comment != null && comment.trim().isEmpty() == false) ? comment : null;
            	
            	boolean sinMapa = false;
            	
            	// The record holds no separate moving time, so the same duration fills both the
            	// total duration and the moving time below.
            	Actividad actividad = new Actividad(-1, this, id, deporte, tiempoInicio, null, false, sinMapa, tipoArchivo, titulo, null);
                actividad.setCalorias(Math.round(calories));
                actividad.setDuracion((int) duration);
                actividad.setTiempoEnMovimiento((int) duration);
                actividad.setDistancia(distance);
                actividad.setMediaCorazon(meanHeartRate);
                actividad.setMaximaCorazon(maxHeartRate);
                actividades.add(actividad);
            }
            // The cursor is closed only after every row has been copied; the Actividad objects
            // keep no reference to it.
            cursor.close();
        }

		// Sorting by Actividad's natural order and then reversing returns the list in descending
		// order of that comparison. subirActividad relies on this order when it picks the first
		// new record.
		Collections.sort(actividades);
		Collections.reverse(actividades);
		
		return actividades;
	}									
										
	/**
	 * Downloads into the activity's own file, in the file type stored on the activity.
	 */
	@Override
	public void bajarActividad(Actividad actividad) throws Exception
	{						
		descargarActividad(actividad, actividad.getArchivoActividad(), actividad.getTipoArchivo());
	}
	
	/**
	 * Inserts the file as a new exercise, lists all exercises again and removes the previously
	 * known ones to find the new record's uuid. If several records appear new, the first one in
	 * the sorted listing is used. Returns null and sets ERROR_SUBIDA_ACTIVIDAD when nothing new is
	 * found.
	 */
	@Override
	public Actividad subirActividad(Actividad actividad) throws Exception
	{		
		// The sport is mapped to a Samsung code here and mapped back at the getDeporte call below.
		// An unmapped sport therefore becomes "0", and then whatever getDeporte returns for "0".
		String tipoDeporte = getDeporteInverso(actividad.getDeporte());
		
		File archivoActividad = actividad.getArchivoActividad();
		
		// Title and description are joined as datos. "Ruta" and "lluvia" give "Ruta - lluvia";
		// only a description gives "lluvia"; neither gives an empty string.
		String titulo = (actividad.getTitulo()==null) ? "" : actividad.getTitulo();
		String separador = (actividad.getTitulo()!=null && actividad.getDescripcion()!=null) ? " - " : "";
		String descripcion = (actividad.getDescripcion()!=null) ? actividad.getDescripcion() : "";
		String datos = titulo + separador + descripcion;
		
		insertarActividadSamsung(actividad, archivoActividad);								
		
		ArrayList<Actividad> actividadesNuevas = obtenerActividades(Integer.MAX_VALUE, "tcx", null, null);
		// removeAll relies on Actividad.equals and on the inherited actividades list holding the
		// listing taken before this upload. Any record missing from that list is counted as new.
		actividadesNuevas.removeAll(actividades);
		
		if (actividadesNuevas.isEmpty()==false)
		{
			String id = actividadesNuevas.get(0).getIdTracker();
			int tipo = getDeporte(tipoDeporte);
			
			
			// The returned activity takes the new uuid, the tcx type and datos, and copies the
			// summary figures from the uploaded activity instead of reading them back from Samsung
			// Health.
			Actividad actividadReturn = new Actividad(-1, this, id, tipo, actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "tcx", null, datos);
			actividadReturn.setCalorias(actividad.getCalorias());
			actividadReturn.setDuracion(actividad.getDuracion());
			actividadReturn.setDistancia(actividad.getDistancia());
			actividadReturn.setMediaCorazon(actividad.getMediaCorazon());
			actividadReturn.setMaximaCorazon(actividad.getMaximaCorazon());
			actividadReturn.setPrivada(false);
			return actividadReturn;		
		}
		else
		{
			escribirExcepciones("actividadesNuevas.isEmpty()"); 
			error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
			return null;
		}
	}
			
	/**
	 * Reads weight records sorted by start_time in descending order and builds a Peso from the
	 * first row only. Returns null when the cursor is null or has no rows.
	 */
	@Override
	public Peso obtenerPeso()
	{
		HealthDataResolver resolver = new HealthDataResolver(permisosSamsung.getmStore(), mHandler);

        HealthDataResolver.ReadRequest.Builder reqBuilder = new HealthDataResolver.ReadRequest.Builder();
        HealthDataResolver.ReadRequest request = reqBuilder.setDataType("com.samsung.health.weight").setSort("start_time", HealthDataResolver.SortOrder.DESC).build();

        Cursor cursor = resolver.read(request).await().getResultCursor();
        
        if (cursor!=null)
        {
			if (cursor.moveToNext())
			{
            	long startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                // Kilograms are converted to rounded grams; for example, 72.35 kg becomes 72350 g.
                int pesoGramos = Math.round(cursor.getFloat(cursor.getColumnIndex("weight"))*1000);


            	Calendar tiempoInicio = Calendar.getInstance();
            	tiempoInicio.setTimeInMillis(startTime);        	
                Peso pesoPeso = new Peso(pesoGramos, tiempoInicio);
                
                if (cursor.getString(cursor.getColumnIndex("comment"))!=null)
                {
                	pesoPeso.setComentario(cursor.getString(cursor.getColumnIndex("comment")));
                }

                // body_fat is a percentage, and the fat grams are derived from it. At 72350 g and
                // 20 %, that gives 14470 g.
                if (cursor.isNull(cursor.getColumnIndex("body_fat"))==false)
                {
                	pesoPeso.setGrasaPorcentaje((double)cursor.getFloat(cursor.getColumnIndex("body_fat")));
                	pesoPeso.setGrasaGramos((int)Math.round(pesoPeso.getGramos()*pesoPeso.getGrasaPorcentaje()/100));
                }
                
                // When body_fat_mass is also present, it runs after body_fat and wins. A mass of
                // 14.0 kg gives 14000 g, and the percentage becomes 14000/72350*100, about 19.35
                // %.
                if (cursor.isNull(cursor.getColumnIndex("body_fat_mass"))==false)
                {
                	pesoPeso.setGrasaGramos(Math.round(cursor.getFloat(cursor.getColumnIndex("body_fat_mass"))*1000));
                	pesoPeso.setGrasaPorcentaje((double)pesoPeso.getGrasaGramos()/pesoPeso.getGramos()*100);
				}
				
                // muscle_mass is stored as a percentage of body weight, and the muscle grams are
                // derived from the total weight in the same way as fat.
                if (cursor.isNull(cursor.getColumnIndex("muscle_mass"))==false)
                {
                	pesoPeso.setMusculoPorcentaje((double)cursor.getFloat(cursor.getColumnIndex("muscle_mass")));
                	pesoPeso.setMusculoGramos((int)Math.round(pesoPeso.getGramos()*pesoPeso.getMusculoPorcentaje()/100));
                }
				
                
                // Water arrives in kilograms; the grams are kept, and the percentage is computed
                // from the total weight.
                if (cursor.isNull(cursor.getColumnIndex("total_body_water"))==false)
                {
                	pesoPeso.setAguaGramos(Math.round(cursor.getFloat(cursor.getColumnIndex("total_body_water"))*1000));
                	pesoPeso.setAguaPorcentaje((double)pesoPeso.getAguaGramos()/pesoPeso.getGramos()*100);
				}
                
                if (cursor.isNull(cursor.getColumnIndex("basal_metabolic_rate"))==false)
                {
                	pesoPeso.setBmr((double)cursor.getInt(cursor.getColumnIndex("basal_metabolic_rate")));
                }
                
                // The cursor is closed on this early return, and at the line below when there is
                // no row.
                cursor.close();
                return pesoPeso;
			}
            cursor.close();
        }
		
		return null;
	}

	/**
	 * Nothing to release; the class holds no session state beyond permisosSamsung.
	 */
	@Override
	public void cerrarSesion() 
	{

	}
	
	/**
	 * Scans every stored weight, newest first. If one has exactly the same start_time in
	 * milliseconds and a weight that PesoUtils.sonEquivalentes accepts with tolerance 10, nothing
	 * is inserted. An exception during the scan is swallowed and leaves meter true, so the insert
	 * still runs.
	 */
	@Override
	public void guardarPeso(Peso pesoPeso)
	{
		HealthDataResolver resolver = new HealthDataResolver(permisosSamsung.getmStore(), mHandler);
		
		boolean meter = true;
		
        try
        {
        	HealthDataResolver.ReadRequest.Builder reqBuilder = new HealthDataResolver.ReadRequest.Builder();
            HealthDataResolver.ReadRequest request = reqBuilder.setDataType("com.samsung.health.weight").setSort("start_time", HealthDataResolver.SortOrder.DESC).build();

            Cursor cursor = resolver.read(request).await().getResultCursor();

            if (cursor!=null)
            {
    			if (cursor.moveToNext())
    			{
	    			// The first row was already reached by the moveToNext above; this loop checks
	    			// each row and advances at the end until the rows run out or a match is found.
	    			while(true)
	    			{             	
		            	long startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
		                // This weight is truncated to grams rather than rounded as in obtenerPeso.
		                // The equivalence tolerance absorbs the difference.
		                int pesoGramos = (int)(cursor.getFloat(cursor.getColumnIndex("weight"))*1000);
	
		                if (startTime==(pesoPeso.getFecha().getTimeInMillis()) && PesoUtils.sonEquivalentes(pesoGramos, pesoPeso.getGramos(), 10))
		                {
		                	meter = false;
		                	break;
		                }
		                
		                if (cursor.moveToNext()==false) break;
	    			}    
    			}
				cursor.close();
            }
        }
        catch (Exception e) {}

        	
		// The profile, device and HealthData are built even when meter is false, so these calls
		// run on every save.
		HealthUserProfile userProfile = HealthUserProfile.getProfile(permisosSamsung.getmStore());
		
		HealthDeviceManager healthDeviceManager = new HealthDeviceManager(permisosSamsung.getmStore());	        
        HealthDevice localDevice = healthDeviceManager.getLocalDevice();
        HealthData healthData = new HealthData();
        healthData.setSourceDevice(localDevice.getUuid());
        healthData.putLong("start_time", pesoPeso.getFecha().getTimeInMillis());
        // time_offset is the default zone's offset in milliseconds at the weight's own instant, so
        // daylight-saving time at that date is taken into account.
        healthData.putLong("time_offset", TimeZone.getDefault().getOffset(pesoPeso.getFecha().getTimeInMillis()));
        // Grams are converted back to kilograms; for example, 72350 becomes 72.35.
        healthData.putFloat("weight", (float)pesoPeso.getGramos() / 1000);
        // Height is not part of Peso, so the user's profile height is stored with each weight.
        healthData.putFloat("height", userProfile.getHeight());
		if (pesoPeso.getGrasaPorcentaje()!=null) healthData.putFloat("body_fat", pesoPeso.getGrasaPorcentaje().floatValue());
		if (pesoPeso.getGrasaGramos()!=null) healthData.putFloat("body_fat_mass", pesoPeso.getGrasaGramos().floatValue()/1000);
		// Muscle is written back as the stored percentage, the same unit obtenerPeso reads from
		// muscle_mass.
		if (pesoPeso.getMusculoPorcentaje()!=null) healthData.putFloat("muscle_mass", pesoPeso.getMusculoPorcentaje().floatValue());
		if (pesoPeso.getAguaGramos()!=null) healthData.putFloat("total_body_water", pesoPeso.getAguaGramos().floatValue()/1000);
		if (pesoPeso.getComentario()!=null) healthData.putString("comment", pesoPeso.getComentario());
		// BMR is rounded to the nearest integer, since the record stores it as an int.
		if (pesoPeso.getBmr()!=null) healthData.putInt("basal_metabolic_rate", (int)Math.round(pesoPeso.getBmr()));	

		if (meter)
		{
			HealthDataResolver.InsertRequest insertRequest = new HealthDataResolver.InsertRequest.Builder().setDataType("com.samsung.health.weight").build();
	        insertRequest.addHealthData(healthData);
	        HealthResultHolder.BaseResult res = resolver.insert(insertRequest).await();
	        // A failed insert throws a RuntimeException that carries the SDK status code.
	        if (res.getStatus() != HealthResultHolder.BaseResult.STATUS_SUCCESSFUL)
	        {
	            throw new RuntimeException("Error: " + res.getStatus());
	        }
		}
	}
	
	/**
	 * Selects the exercise whose datauuid equals the activity's tracker id and uses the first
	 * matching row. Nothing is written when no row matches or the file type is neither tcx nor
	 * gpx.
	 */
	private void descargarActividad (Actividad actividad, File archivo, String tipoArchivo) throws Exception
	{		
		HealthDataResolver.Filter filter = HealthDataResolver.Filter.eq("datauuid", actividad.getIdTracker());

		HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder().setDataType("com.samsung.health.exercise").setFilter(filter).build();
		
		HealthDataResolver resolver = new HealthDataResolver(permisosSamsung.getmStore(), mHandler);
        HealthDataResolver.ReadResult result = resolver.read(request).await();
        Cursor cursor = result.getResultCursor();
        if (cursor != null)
        {
            if (cursor.moveToNext())
            {
            	ModelsSamsung.ActividadSamsung actividadSamsung = new ModelsSamsung.ActividadSamsung();
                actividadSamsung.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                actividadSamsung.distancia = cursor.getDouble(cursor.getColumnIndex("distance"));
                actividadSamsung.calorias = cursor.getDouble(cursor.getColumnIndex("calorie"));
                // Milliseconds become fractional seconds here; for example, 90500 becomes 90.5.
                actividadSamsung.duracion = (double)(cursor.getLong(cursor.getColumnIndex("duration")))/1000;
                // Zero or negative heart-rate and speed values leave these fields at their
                // defaults instead of writing 0 into the file.
                if (cursor.getDouble(cursor.getColumnIndex("mean_heart_rate"))>0) actividadSamsung.mediaCorazon = cursor.getDouble(cursor.getColumnIndex("mean_heart_rate"));
                if (cursor.getDouble(cursor.getColumnIndex("max_heart_rate"))>0) actividadSamsung.maximaCorazon= cursor.getDouble(cursor.getColumnIndex("max_heart_rate"));
                if (cursor.getDouble(cursor.getColumnIndex("max_speed"))>0) actividadSamsung.velocidadMaxima = cursor.getDouble(cursor.getColumnIndex("max_speed"));
                
                byte[] liveDataBlob = cursor.getBlob(cursor.getColumnIndex("live_data"));
                byte[] locationDataBlob = cursor.getBlob(cursor.getColumnIndex("location_data"));
                
                List<ModelsSamsung.LiveData> liveData = new ArrayList<ModelsSamsung.LiveData>();
	            // Each blob is gzipped JSON, which getData inflates and parses into the typed
	            // list. A missing blob leaves an empty list.
	            if (liveDataBlob!=null) liveData = getData(liveDataBlob, new TypeToken<List<ModelsSamsung.LiveData>>() {}.getType());
                List<ModelsSamsung.LocationData> locationData = new ArrayList<ModelsSamsung.LocationData>();
	            if (locationDataBlob!=null) locationData = getData(locationDataBlob, new TypeToken<List<ModelsSamsung.LocationData>>() {}.getType());
	            
	            // Both lists are sorted before rellenarArrays. That method keeps a sample only
	            // when its start_time is greater than the last one it kept.
	            Collections.sort(liveData);
	            Collections.sort(locationData);
	            
	            if (tipoArchivo.equals("tcx"))
	            {
	            	rellenarArrays(liveData, locationData, actividadSamsung, archivo);
	            }
	            else if (tipoArchivo.equals("gpx"))
	            {
	            	// For GPX, a TCX is first written to aux.tcx in the target's folder, converted
	            	// to GPX and then deleted. Any existing aux.tcx there is overwritten.
	            	File tempTcx = new File(archivo.getParent(), "aux.tcx");
		            rellenarArrays(liveData, locationData, actividadSamsung, tempTcx);
		            new TcxAGpx().generateGpx(tempTcx, archivo);
		            tempTcx.delete();
	            }
            }
            cursor.close();
        }
	}
	
	/**
	 * Its handleMessage does nothing with the messages it receives.
	 */
	static class MyHandler extends Handler
	{
		public void handleMessage(Message msg)
		{
			
		}
	}	

	/**
	 * Inflates the gzip data in chunks of up to 1,024,000 bytes and decodes each chunk with the
	 * platform default charset. It then parses the joined text with the inherited gson into the
	 * requested type.
	 */
	private <T> List<T> getData(byte[] data, Type tipo) throws Exception
	{
		String received = "";		
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream, 1024000);
        StringBuilder result = new StringBuilder();
        byte[] buffer = new byte[1024000];
        while (true)
        {
            int read = gzipInputStream.read(buffer);
            if (read == -1)
            {
                break;
            }
            result.append(new String(buffer, 0, read));
        }
        received = result.toString();
        gzipInputStream.close();
        byteArrayInputStream.close();
        return gson.fromJson(received, tipo);
	}

	/**
	 * Fills a HealthData from the activity file and inserts it as an exercise from the local
	 * device. A GPX file is first converted to aux.tcx next to it, with the activity's calories,
	 * and a TCX file is used as it is.
	 */
	private void insertarActividadSamsung(Actividad actividad, File archivo) throws Exception 
	{
		HealthDeviceManager healthDeviceManager = new HealthDeviceManager(permisosSamsung.getmStore());	        
        HealthDevice localDevice = healthDeviceManager.getLocalDevice();
        HealthData data = new HealthData();
        data.setSourceDevice(localDevice.getUuid());    

        File archivoTcx = new File(archivo.getParent(), "aux.tcx"); 

        if (archivo.getName().endsWith(".gpx")) new GpxToTcx().generateTcx(archivo, archivoTcx, (actividad!=null) ? actividad.getCalorias() : 0);
        else archivoTcx = archivo; 
        
        TcxASamsung tcxASamsung = new TcxASamsung();
        
        
        // A null activity gives sport code "0" and an empty sport name. The code is parsed with
        // Integer.parseInt, so it must always be numeric.
        String tipoDeporte = (actividad==null) ? "0" : getDeporteInverso(actividad.getDeporte());
        // The sport number is used directly as an index into Deportes.listaDeportes.
        String nombreDeporte = (actividad==null) ? "" : Deportes.listaDeportes[actividad.getDeporte()];

        tcxASamsung.generarActividadSamsung(archivoTcx, data, actividad, Integer.parseInt(tipoDeporte), nombreDeporte);

        // Unlike the other methods, this resolver is built with a null handler.
        HealthDataResolver resolver = new HealthDataResolver(permisosSamsung.getmStore(), null);
        // Requester request to insert HealthData
        HealthDataResolver.InsertRequest insertRequest = new HealthDataResolver.InsertRequest.Builder().setDataType("com.samsung.health.exercise").build();
        insertRequest.addHealthData(data);
        HealthResultHolder.BaseResult res = resolver.insert(insertRequest).await();
        // A non-successful status throws with the code, so subirActividad never re-lists after a
        // failed insert.
        if (res.getStatus() != HealthResultHolder.BaseResult.STATUS_SUCCESSFUL)
        {
            throw new RuntimeException("Error: " + res.getStatus());
        }		
	}
	
	/**
	 * Looks up the Samsung exercise code string in DeportesSamsung.deportes and returns 22 when
	 * the code has no entry.
	 */
	@Override
	public int getDeporte(String tipo) 
	{		
		Integer entero = DeportesSamsung.deportes.get(tipo);
		if (entero==null) return 22;
		return entero.intValue();
	}

	/**
	 * Reverse lookup that returns "0" when the sport has no entry; callers rely on the result
	 * being numeric.
	 */
	@Override
	public String getDeporteInverso(int deporte) 
	{
		String string = DeportesSamsung.deportesInverso.get(deporte);
		if (string==null) return "0";
		return string;
	}
	
	/**
	 * Builds one value array and one matching time array per channel, then writes a TCX file to
	 * archivo. A channel records only the samples that carry it, so channels can differ in length.
	 */
	private void rellenarArrays(List<ModelsSamsung.LiveData> liveData, List<ModelsSamsung.LocationData> locationData, ModelsSamsung.ActividadSamsung actividadSamsung, File archivo) throws Exception
	{
		ArrayList<Double> tiempos = new ArrayList<Double>();
        ArrayList<Double> tiemposLongitudes = new ArrayList<Double>();
        ArrayList<Double> tiemposLatitudes = new ArrayList<Double>();
        ArrayList<Double> tiemposAltitudes = new ArrayList<Double>();
        ArrayList<Double> tiemposSpeeds = new ArrayList<Double>();
        ArrayList<Double> tiemposDistances = new ArrayList<Double>();
        ArrayList<Double> tiemposHeartRates = new ArrayList<Double>();
        ArrayList<Double> tiemposCadences = new ArrayList<Double>();
        ArrayList<Double> tiemposPowers = new ArrayList<Double>();

        ArrayList<Double> longitudes = new ArrayList<Double>();
        ArrayList<Double> latitudes = new ArrayList<Double>();
        ArrayList<Double> altitudes = new ArrayList<Double>();
        ArrayList<Double> speeds = new ArrayList<Double>();
        ArrayList<Double> distances = new ArrayList<Double>();
        ArrayList<Double> heartRates = new ArrayList<Double>();
        ArrayList<Double> cadences = new ArrayList<Double>();
        ArrayList<Double> powers = new ArrayList<Double>();

        for (int i=0;i<locationData.size();i++)
        {
        	ModelsSamsung.LocationData data = locationData.get(i);	
        	
        	// A location sample is kept only if its start_time is greater than the last kept one.
        	// Times 1000, 1000, 900, 2000 keep 1000 and 2000.
        	double startTime = data.start_time;

        	// Skip samples whose time does not advance
        	if (tiempos.isEmpty() || startTime > tiempos.get(tiempos.size()-1))
        	{
            	tiempos.add(startTime);
            	if (data.longitude  !=null) 
            	{
                	longitudes.add( data.longitude.doubleValue());                
                	tiemposLongitudes.add(startTime);
            	}
            	if (data.latitude   !=null)
            	{
                	latitudes.add(  data.latitude.doubleValue());                    
                	tiemposLatitudes.add(startTime);
            	}
            	if (data.altitude   !=null) 
            	{
                	altitudes.add(  data.altitude.doubleValue());                    
                	tiemposAltitudes.add(startTime);
            	}
        	}
        } 

        // Cleared so that live samples are compared only with each other, not with location times.
        tiempos.clear();

        for (int i=0;i<liveData.size();i++)
        {
        	ModelsSamsung.LiveData data = liveData.get(i);
        	
        	double startTime = data.start_time;
        	
        	// Live samples use the same strictly increasing rule as the location samples above.
        	if (tiempos.isEmpty() || startTime > tiempos.get(tiempos.size()-1))
        	{
            	tiempos.add(data.start_time);          
            	
            	if (data.speed      !=null) 
            	{
            		speeds.add(     data.speed.doubleValue());   
	            	tiemposSpeeds.add(data.start_time);
            	}
            	// Accumulated distance is only used when there is hardly any location data
            	if (data.distance   !=null && longitudes.size()<=3)
            	{
            		// Each sample's distance is treated as an increment and added to a running
            		// total; inputs 5, 3, 4 give 5, 8, 12. This check depends on the location pass
            		// having already filled longitudes.
            		if (distances.isEmpty()) distances.add(data.distance.doubleValue());
                	else distances.add(data.distance.floatValue() + distances.get(distances.size()-1).doubleValue());            		
            		tiemposDistances.add(data.start_time);
            	}            
            	if (data.heart_rate !=null) 
            	{
            		heartRates.add( data.heart_rate.doubleValue());  
	            	tiemposHeartRates.add(data.start_time);
            	}
            	if (data.cadence    !=null) 
            	{
            		cadences.add(   data.cadence.doubleValue());
	            	tiemposCadences.add(data.start_time);
            	}
            	if (data.power      !=null) 
            	{
            		powers.add(     data.power.doubleValue());   
	            	tiemposPowers.add(data.start_time);
            	}
        	}
        }

        
        // The generator takes every channel as a parallel pair of arrays, with the time array at
        // the same index as the value array.
        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.tiemposLongitudes         = TrackerUtils.listToArray(tiemposLongitudes);
        generadorTcx.tiemposLatitudes          = TrackerUtils.listToArray(tiemposLatitudes);
        generadorTcx.tiemposAltitudes          = TrackerUtils.listToArray(tiemposAltitudes);
        generadorTcx.tiemposSpeeds             = TrackerUtils.listToArray(tiemposSpeeds);
        generadorTcx.tiemposDistances          = TrackerUtils.listToArray(tiemposDistances);
        generadorTcx.tiemposHeartRates         = TrackerUtils.listToArray(tiemposHeartRates);
        generadorTcx.tiemposCadences           = TrackerUtils.listToArray(tiemposCadences);
        generadorTcx.tiemposPowers             = TrackerUtils.listToArray(tiemposPowers);
        generadorTcx.longitudes                = TrackerUtils.listToArray(longitudes);
        generadorTcx.latitudes                 = TrackerUtils.listToArray(latitudes);
        generadorTcx.altitudes                 = TrackerUtils.listToArray(altitudes);
        generadorTcx.speeds                    = TrackerUtils.listToArray(speeds);
        generadorTcx.distances                 = TrackerUtils.listToArray(distances);
        generadorTcx.heartRates                = TrackerUtils.listToArray(heartRates);
        generadorTcx.cadences                  = TrackerUtils.listToArray(cadences);
        generadorTcx.powers                    = TrackerUtils.listToArray(powers);
        
        
        // The start time is set in the default time zone. The summary fields come from the record;
        // heart rate and maximum speed stay at their defaults when they were skipped as
        // non-positive.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(actividadSamsung.startTime);
        generadorTcx.startTime                 = cal;
        generadorTcx.calories                  = actividadSamsung.calorias;
        generadorTcx.distance                  = actividadSamsung.distancia;
        generadorTcx.duration                  = actividadSamsung.duracion;
        generadorTcx.avgHeartRate              = actividadSamsung.mediaCorazon;
        generadorTcx.maxHeartRate              = actividadSamsung.maximaCorazon;
        generadorTcx.maxSpeed                  = actividadSamsung.velocidadMaxima;

            
        // Writes the TCX to archivo; descargarActividad passes either the final file or the
        // temporary aux.tcx.
        generadorTcx.generateTcx(archivo);
	}
	
	/**
	 * Must be called before any read or write, since every resolver is built from this store.
	 */
	public void setPermisosSamsung(PermisosSamsung permisosSamsung)
	{
		this.permisosSamsung = permisosSamsung;
	}

}
