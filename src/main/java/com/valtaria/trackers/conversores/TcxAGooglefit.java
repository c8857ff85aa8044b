/*
 * Turns a TCX file into a Google Fit SessionInsertRequest plus a separate list of sample DataSets.
 * The public generarActividadGooglefit first calls the inherited generarArrays,
 * calcularVelocidades and calcularDesniveles. It then reads the inherited parallel lists (tiempos,
 * distancias, velocidades, cadencias, corazones, potencias, latitudes, longitudes, elevaciones)
 * and the totals. The request gets the session, a whole-session activity segment and calories,
 * and, when the track has at most two distances, a whole-session distance and possibly speed. With
 * more than two timestamps, each sample series is cut into 15-minute windows and stored in
 * listaDataSet, which callers read through getListaDataSet after building the request.
 */
package com.valtaria.trackers.conversores;

import android.content.Context;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.valtaria.trackers.Actividad;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Relies on protected state from TcxAOtroGenerico, so every list and total read here is only valid
 * after the three inherited calls at the start of the public method.
 */
public class TcxAGooglefit extends TcxAOtroGenerico {
    /**
     * Window length for the per-sample DataSets; multiplied by 60000L it gives 900000 ms per
     * window.
     */
    public static final int MINUTOS_SPLIT = 15;
    /**
     * Used only for getPackageName, which every DataSource built here is tagged with.
     */
    private Context context;
    /**
     * Collects the windowed sample DataSets; it is created once in the constructor and never
     * cleared, so a second conversion on the same instance appends to the first one's sets.
     */
    private List<DataSet> listaDataSet;
    /**
     * The super() call must set up the inherited lists before generarActividadGooglefit reads
     * them.
     */
    public TcxAGooglefit(Context context){
        super();
        this.context = context;
        this.listaDataSet = new ArrayList<DataSet>();
    }

    /**
     * Returns the live list, so it is filled only after generarActividadGooglefit has run; the
     * returned DataSets are not part of the SessionInsertRequest.
     */
    public List<DataSet> getListaDataSet() {
        return listaDataSet;
    }

    /**
     * Parses the file, then takes optional title, description, moving time and distance from
     * actividad2ayuda, where each null field keeps its default (empty string or null). The type
     * string becomes the session activity, and its containing "biking" selects the cadence type.
     */
    public SessionInsertRequest generarActividadGooglefit(File fileTCX, Actividad actividad2ayuda, String type) throws Exception {
        // The order matters: velocities and elevation changes are computed from the arrays that
        // generarArrays fills from the file.
        generarArrays(fileTCX);
        calcularVelocidades();
        calcularDesniveles();

        String idact="";
        String name="";
        String description="";
        Double distanciaTctx =  null;
        Integer tiempoTctx =  null;

        // The session identifier is the start time in epoch milliseconds, so two files with the
        // same start produce the same identifier; for example, a start of 1000000 ms gives
        // "SMT_1000000".
        idact="SMT_"+fechaInicio.getTimeInMillis();
        // A null actividad2ayuda leaves name and description empty and both overrides null, so the
        // private method falls back to the values computed from the file.
        if (actividad2ayuda!=null){
            if (actividad2ayuda.getTitulo()!=null) {
                name = actividad2ayuda.getTitulo();
            }
            if (actividad2ayuda.getDescripcion()!=null) {
                description = actividad2ayuda.getDescripcion();
            }
            if (actividad2ayuda.getTiempoEnMovimiento()!=null) {
                tiempoTctx = actividad2ayuda.getTiempoEnMovimiento();
            }
            if (actividad2ayuda.getDistancia()!=null) {
                distanciaTctx = actividad2ayuda.getDistancia();
            }
        }

        // tiempoTctx is passed as the moving time in seconds and distanciaTctx as a distance that
        // replaces the file total when positive.
        return generarActividadGooglefit(idact,type,name,description,tiempoTctx,distanciaTctx);
    }

    /**
     * Builds the session and the request DataSets, then, when there are more than two timestamps,
     * fills listaDataSet window by window.
     */
    private SessionInsertRequest generarActividadGooglefit(String identifier, String type, String name,String description,Integer tiempoEnMovimiento, Double distanciaCalculadaTCX) throws Exception {
        // Only a positive external distance replaces the computed one; null or 0 keeps
        // distanciaTotal from the file.
        if (distanciaCalculadaTCX!=null && distanciaCalculadaTCX>0)
            this.distanciaTotal = distanciaCalculadaTCX;
        // Forces a duration of at least one second so the fallback end time lies after the start
        // and the speed division below never divides by zero.
        if (this.duracionTotal<=0)
            this.duracionTotal=1;

        long fechaFin =-1;
        // With more than two timestamps the session ends at the last trackpoint; otherwise it ends
        // duracionTotal seconds after the start, so a duration of 3600 gives start plus 3600000
        // ms.
        if(tiempos.size()>2){
            fechaFin = tiempos.get(tiempos.size()-1).getTimeInMillis();
        }else{
            fechaFin = fechaInicio.getTimeInMillis()+((long)this.duracionTotal)*1000;
        }

        // Active time uses the supplied moving time when present, else duracionTotal. The ternary
        // promotes both branches to long before the multiply by 1000.
        Session session = new Session.Builder()
                .setName(name)
                .setDescription(description)
                .setIdentifier(identifier)
                .setActivity(type)
                .setStartTime(fechaInicio.getTimeInMillis(), TimeUnit.MILLISECONDS) //start date
                .setEndTime(fechaFin,        TimeUnit.MILLISECONDS) //end date (fechaFin)
                .setActiveTime(   (tiempoEnMovimiento==null?(long)this.duracionTotal:tiempoEnMovimiento.intValue())*1000,
                        TimeUnit.MILLISECONDS) //Active time
                .build();

        //lo preparo pal insert
        SessionInsertRequest.Builder  sir = new SessionInsertRequest.Builder()
                .setSession(session);

        // act is the same string as type; it is written into the activity segment below.
        String act = type;

        // Create a data source for the activity of the data set.
        DataSet mDataSetAct= null;
        // The activity segment covers the whole session interval and is added straight to the
        // request.
        DataSource mSourceAct = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                .setName(name+" - activity segments")
                .setType(DataSource.TYPE_RAW)
                .build();

        // Create a data set
        mDataSetAct = DataSet.create(mSourceAct);

        DataPoint mActivitySegment =  mDataSetAct.createDataPoint()
                .setTimeInterval(session.getStartTime(TimeUnit.MILLISECONDS),
                        session.getEndTime(TimeUnit.MILLISECONDS),
                        TimeUnit.MILLISECONDS);

        // setActivity takes the activity string given as type, the same value used for the
        // session.
        mActivitySegment.getValue(Field.FIELD_ACTIVITY).setActivity(act);
        mDataSetAct.add(mActivitySegment);
        //creo el datasete
        sir.addDataSet(mDataSetAct);



        //fin preparo insert

        // Create a data source para las calorias.
        DataSet mDataSet = null;
        // Calories go in as one data point spanning the whole session, with caloriasTotal cast to
        // float.
        DataSource mSource = new DataSource.Builder()
                .setAppPackageName(context.getPackageName())
                .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                .setName(name+" - calories")
                .setType(DataSource.TYPE_RAW)
                .build();

        // Create a data set
        mDataSet = DataSet.create(mSource);

        DataPoint mDataPoint =  mDataSet.createDataPoint()
                .setTimeInterval(session.getStartTime(TimeUnit.MILLISECONDS),
                                session.getEndTime(TimeUnit.MILLISECONDS),
                                TimeUnit.MILLISECONDS);

        mDataPoint.getValue(Field.FIELD_CALORIES).setFloat( (float)this.caloriasTotal);
        // If adding the point throws, the calories DataSet is not added to the request and the
        // exception is dropped, so the request is still built without it.
        try {
            mDataSet.add(mDataPoint);

            sir.addDataSet(mDataSet);
        } catch (Exception e) { }

//SOLO SI NO TENGO TRACCKPOINTS
        if(distancias.size()<=2) {
            // Create a data source para la distancia.
            DataSource mDistance = new DataSource.Builder()
                    .setAppPackageName(context.getPackageName())
                    .setDataType(DataType.TYPE_DISTANCE_DELTA)
                    .setName(name+" - distance")
                    .setType(DataSource.TYPE_RAW)
                    .build();

            // Create a data set
            mDataSet = DataSet.create(mDistance);

            // Without trackpoint distances, the whole distanciaTotal is recorded as a single delta
            // over the full session.
            DataPoint mDataPointDis = mDataSet.createDataPoint()
                    .setTimeInterval(session.getStartTime(TimeUnit.MILLISECONDS),
                            session.getEndTime(TimeUnit.MILLISECONDS),
                            TimeUnit.MILLISECONDS);

            mDataPointDis.getValue(Field.FIELD_DISTANCE).setFloat( (float) this.distanciaTotal);
            try {
                mDataSet.add(mDataPointDis);

                sir.addDataSet(mDataSet);
            } catch (Exception e) {
            }

            // The single-interval speed is written only when the track also lacks speed samples.
            if(velocidades.size()<=2) {
                // Create a data source para la velocidad.
                DataSource mSources = new DataSource.Builder()
                        .setAppPackageName(context.getPackageName())
                        .setDataType(DataType.TYPE_SPEED)
                        .setName(name + " - speed")
                        .setType(DataSource.TYPE_RAW)
                        .build();

                // Create a data set
                mDataSet = DataSet.create(mSources);

                DataPoint mDataPointDisSpe = mDataSet.createDataPoint()
                        .setTimeInterval(session.getStartTime(TimeUnit.MILLISECONDS),
                                session.getEndTime(TimeUnit.MILLISECONDS),
                                TimeUnit.MILLISECONDS);

                // Divides by the supplied moving time when it is positive, else by duracionTotal,
                // which is at least 1 here; 5000 over 1500 seconds gives 3.33.
                if (tiempoEnMovimiento != null && tiempoEnMovimiento > 0)
                    mDataPointDisSpe.getValue(Field.FIELD_SPEED).setFloat((float) (this.distanciaTotal / tiempoEnMovimiento)); //m/s= meter/seconds
                else if (this.duracionTotal > 0)
                    mDataPointDisSpe.getValue(Field.FIELD_SPEED).setFloat((float) (this.distanciaTotal / this.duracionTotal));

                try {
                    mDataSet.add(mDataPointDisSpe);

                    sir.addDataSet(mDataSet);
                } catch (Exception e) {
                }
            }
        }

        // Windowed series are produced only when there are more than two timestamps, the same test
        // that set fechaFin to the last trackpoint.
        if(tiempos.size()>2) {//deberian ser puntos de control

            // Los datos se reparten en tramos de MINUTOS_SPLIT minutos
            int i=0;
            // Window i covers [start + i*15 min, start + (i+1)*15 min), so i=0 starts at
            // fechaInicio and ends 900000 ms later.
            long inicioArray = fechaInicio.getTimeInMillis() + MINUTOS_SPLIT * 60000L * ((long) i);
            long finArray = fechaInicio.getTimeInMillis() + MINUTOS_SPLIT * 60000L * ((long) (i+1));
            // The do-while runs at least once and continues while a window starts at or before
            // fechaFin; a 40-minute track yields windows starting at 0, 15 and 30 minutes, and
            // stops when the next start at 45 minutes passes the end.
            do {

                // Each series is checked separately, so a track with heart rate but no power gets
                // only heart rate sets; each set made here goes into listaDataSet, even when none
                // of its points fall in the window.
                if (cadencias.size()>2){
                    DataSource cad = null;
                    // Substring match: any type containing "biking" gets pedaling cadence, every
                    // other type gets step cadence.
                    if (type.contains("biking"))
                        cad = new DataSource.Builder()
                                .setAppPackageName(context.getPackageName())
                                .setDataType(DataType.TYPE_CYCLING_PEDALING_CADENCE)
                                .setName(name+" - cadence")
                                .setType(DataSource.TYPE_RAW)
                                .build();
                    else
                        cad = new DataSource.Builder()
                                .setAppPackageName(context.getPackageName())
                                .setDataType(DataType.TYPE_STEP_COUNT_CADENCE)
                                .setName(name+" - cadence")
                                .setType(DataSource.TYPE_RAW)
                                .build();

// Create a data set
                    mDataSet = DataSet.create(cad);

                    // Each series loop walks all timestamps and keeps those inside the current
                    // window; the value list is read at the same index ic, so it needs at least as
                    // many entries as tiempos.
                    for (int ic=0;ic<tiempos.size();ic++){
                        long tiempoActual = tiempos.get(ic).getTimeInMillis();
                        long tiempoSiguiente;
                        // The end bound is exclusive, so a sample exactly on a boundary belongs to
                        // the later window.
                        if(tiempoActual < inicioArray ||
                                tiempoActual >= finArray)   //corto fragmentos
                            continue;
                        // Each point lasts until the next timestamp, even if that next sample lies
                        // in the following window; the final sample extends to the session end,
                        // which equals its own time because fechaFin is the last timestamp.
                        if (ic< tiempos.size()-1)
                            tiempoSiguiente = tiempos.get(ic+1).getTimeInMillis();
                        else
                            //incluyo el ultimo valor
                            tiempoSiguiente = session.getEndTime(TimeUnit.MILLISECONDS);

                        // Zero-length or backward intervals are skipped, so the final sample and
                        // any repeated timestamp produce no point.
                        if (tiempoActual < tiempoSiguiente) {
                            DataPoint celocidadDP =
                                    mDataSet.createDataPoint()
                                            .setTimeInterval(tiempoActual,
                                                    tiempoSiguiente,
                                                    TimeUnit.MILLISECONDS);
                            // The cadence value is stored in the RPM field for both cadence data
                            // types.
                            celocidadDP.getValue(Field.FIELD_RPM)
                                    .setFloat(cadencias.get(ic).floatValue());
                            try {
                                mDataSet.add(celocidadDP);
                            } catch (Exception e) {}
                        }
                    }
                    // A new DataSet is made for every window, so a 40-minute ride gives three
                    // cadence sets.
                    listaDataSet.add(mDataSet);

                }

                //SMT DISTANCIAS
                if (distancias.size()>2) {
                    // Distances are read as running totals and turned into per-interval deltas.
                    DataSource distSource = new DataSource.Builder()
                            .setAppPackageName(context.getPackageName())
                            .setDataType(DataType.TYPE_DISTANCE_DELTA)
                            .setName(name+" - distance")
                            .setType(DataSource.TYPE_RAW)
                            .build();

// Create a data set
                    mDataSet = DataSet.create(distSource);
                    // ultima holds the previous sample's running distance and starts at 0, so the
                    // very first delta equals the first distance.
                    float ultima = 0;
                    for (int ic=0;ic<tiempos.size();ic++){
                        long tiempoActual = tiempos.get(ic).getTimeInMillis();
                        long tiempoSiguiente;
                        if(tiempoActual < inicioArray ||
                                tiempoActual >= finArray) {  //corto fragmentos
                            // Samples outside the window still update ultima, so the first point
                            // of a later window subtracts the last value before it instead of 0;
                            // with 100 then 250 across a boundary, the delta is 150.
                            ultima =  distancias.get(ic).floatValue();

                            continue;
                        }
                        if (ic< tiempos.size()-1)
                            tiempoSiguiente = tiempos.get(ic+1).getTimeInMillis();
                        else
                            //incluyo el ultimo valor
                            tiempoSiguiente = session.getEndTime(TimeUnit.MILLISECONDS);

                        if (tiempoActual < tiempoSiguiente) {
                            DataPoint celocidadDP =
                                    mDataSet.createDataPoint()
                                            .setTimeInterval(tiempoActual,
                                                    tiempoSiguiente,
                                                    TimeUnit.MILLISECONDS);
                            // The delta is this sample's total minus the previous sample's, given
                            // to the interval that starts at this sample.
                            celocidadDP.getValue(Field.FIELD_DISTANCE)
                                    .setFloat(distancias.get(ic).floatValue() - ultima);
                            try {
                                mDataSet.add(celocidadDP);
                            } catch (Exception e) { }
                        }

                        // Updated after every in-window sample, including skipped zero-length
                        // ones, so the skipped delta is dropped rather than carried into the next
                        // point.
                        ultima = distancias.get(ic).floatValue();
                    }//FIN FOR CADA PUNTO valor actual (i) vs i-1 y resto
                    // Added once per window, after all of the window's deltas.
                    listaDataSet.add(mDataSet);
                }//FIN if distancias con valores

                //BPM
                if(corazones.size()>2) {
                    // Heart rate values are copied as they are, one point per in-window sample.
                    DataSource distSource = new DataSource.Builder()
                            .setAppPackageName(context.getPackageName())
                            .setDataType(DataType.TYPE_HEART_RATE_BPM)
                            .setName(name+" - heart_rate")
                            .setType(DataSource.TYPE_RAW)
                            .build();

// Create a data set
                    mDataSet = DataSet.create(distSource);
                    for (int ic=0;ic<tiempos.size();ic++){
                        long tiempoActual = tiempos.get(ic).getTimeInMillis();
                        long tiempoSiguiente;
                        if(tiempoActual < inicioArray ||
                                tiempoActual >= finArray)  //corto fragmentos
                            continue;
                        if (ic< tiempos.size()-1)
                            tiempoSiguiente = tiempos.get(ic+1).getTimeInMillis();
                        else
                            //incluyo el ultimo valor
                            tiempoSiguiente = session.getEndTime(TimeUnit.MILLISECONDS);

                        if (tiempoActual < tiempoSiguiente) {
                            DataPoint celocidadDP =
                                    mDataSet.createDataPoint()
                                            .setTimeInterval(tiempoActual,
                                                    tiempoSiguiente,
                                                    TimeUnit.MILLISECONDS);
                            // corazones must line up with tiempos index by index; the value is
                            // read at ic.
                            celocidadDP.getValue(Field.FIELD_BPM)
                                    .setFloat(corazones.get(ic).floatValue());
                            try {
                                mDataSet.add(celocidadDP);
                            } catch (Exception e) {}
                        }

                    }//FIN FOR CADA PUNTO valor actual (i)
                    listaDataSet.add(mDataSet);
                }//FIN if bpms con valores

                //POT
                if(potencias.size()>2) {
                    // Power samples follow the same windowing and interval rules as heart rate.
                    DataSource distSource = new DataSource.Builder()
                            .setAppPackageName(context.getPackageName())
                            .setDataType(DataType.TYPE_POWER_SAMPLE)
                            .setName(name+" - power")
                            .setType(DataSource.TYPE_RAW)
                            .build();

// Create a data set
                    mDataSet = DataSet.create(distSource);
                    for (int ic=0;ic<tiempos.size();ic++){
                        long tiempoActual = tiempos.get(ic).getTimeInMillis();
                        long tiempoSiguiente;
                        if(tiempoActual < inicioArray ||
                                tiempoActual >= finArray)  //corto fragmentos
                            continue;
                        if (ic< tiempos.size()-1)
                            tiempoSiguiente = tiempos.get(ic+1).getTimeInMillis();
                        else
                            //incluyo el ultimo valor
                            tiempoSiguiente = session.getEndTime(TimeUnit.MILLISECONDS);

                        if (tiempoActual < tiempoSiguiente) {
                            DataPoint celocidadDP =
                                    mDataSet.createDataPoint()
                                            .setTimeInterval(tiempoActual,
                                                    tiempoSiguiente,
                                                    TimeUnit.MILLISECONDS);
                            // potencias values go into the watts field, read at the same index as
                            // the timestamp.
                            celocidadDP.getValue(Field.FIELD_WATTS)
                                    .setFloat(potencias.get(ic).floatValue());
                            try {
                                mDataSet.add(celocidadDP);
                            } catch (Exception e) {}
                        }

                    }//FIN FOR CADA PUNTO valor actual (i)
                    listaDataSet.add(mDataSet);
                }//FIN if POWER con valores


                //VELOCIDADES
                if(velocidades.size()>2) {
                    // When there are more than two speeds, the windowed speed series is used, and
                    // the single-interval speed earlier is written only when speeds number two or
                    // fewer.
                    DataSource distSource = new DataSource.Builder()
                            .setAppPackageName(context.getPackageName())
                            .setDataType(DataType.TYPE_SPEED)
                            .setName(name+" - speed")
                            .setType(DataSource.TYPE_RAW)
                            .build();

// Create a data set
                    mDataSet = DataSet.create(distSource);
                    for (int ic=0;ic<tiempos.size();ic++){
                        long tiempoActual = tiempos.get(ic).getTimeInMillis();
                        long tiempoSiguiente;
                        if(tiempoActual < inicioArray ||
                                tiempoActual >= finArray)  //corto fragmentos
                            continue;
                        if (ic< tiempos.size()-1)
                            tiempoSiguiente = tiempos.get(ic+1).getTimeInMillis();
                        else
                            //incluyo el ultimo valor
                            tiempoSiguiente = session.getEndTime(TimeUnit.MILLISECONDS);

                        if (tiempoActual < tiempoSiguiente) {
                            DataPoint celocidadDP =
                                    mDataSet.createDataPoint()
                                            .setTimeInterval(tiempoActual,
                                                    tiempoSiguiente,
                                                    TimeUnit.MILLISECONDS);
                            // Uses the speeds computed by calcularVelocidades, read at the index
                            // of the current timestamp.
                            celocidadDP.getValue(Field.FIELD_SPEED)
                                    .setFloat(velocidades.get(ic).floatValue());
                            try {
                                mDataSet.add(celocidadDP);
                            } catch (Exception e) {}
                        }

                    }//FIN FOR CADA PUNTO valor actual (i)
                    listaDataSet.add(mDataSet);
                }//FIN if velocidades con valores

                //INICIO UBICACIONES
                if (latitudes.size()>2){

                    // Location points need both latitudes and longitudes at index ic, although
                    // only latitudes is size-checked.
                    DataSource ubiSource = new DataSource.Builder()
                            .setAppPackageName(context.getPackageName())
                            .setDataType(DataType.TYPE_LOCATION_SAMPLE)
                            .setName(name+" - location")
                            .setType(DataSource.TYPE_RAW)
                            .build();

// Create a data set
                    mDataSet = DataSet.create(ubiSource);

                    //vamos para los puntos
                    for (int ic=0;ic<tiempos.size();ic++){
                        long tiempoActual = tiempos.get(ic).getTimeInMillis();
                        long tiempoSiguiente;
                        if(tiempoActual < inicioArray ||
                                tiempoActual >= finArray) //corto fragmentos
                            continue;
                        if (ic< tiempos.size()-1)
                            tiempoSiguiente = tiempos.get(ic+1).getTimeInMillis();
                        else
                            //incluyo el ultimo valor
                            tiempoSiguiente = session.getEndTime(TimeUnit.MILLISECONDS);

                        if (tiempoActual < tiempoSiguiente) {
                            DataPoint celocidadDP =
                                    mDataSet.createDataPoint()
                                            .setTimeInterval(tiempoActual,
                                                    tiempoSiguiente,
                                                    TimeUnit.MILLISECONDS);
                            // Coordinates are narrowed from their list values to float for the
                            // location fields.
                            celocidadDP.getValue(Field.FIELD_LONGITUDE)
                                    .setFloat(longitudes.get(ic).floatValue());
                            celocidadDP.getValue(Field.FIELD_LATITUDE)
                                    .setFloat(latitudes.get(ic).floatValue());

                            // Altitude is set only when there are more than two elevations;
                            // otherwise the field is left unset on the point.
                            if (elevaciones.size()>2)
                                celocidadDP.getValue(Field.FIELD_ALTITUDE).setFloat(elevaciones.get(ic).floatValue());
                            // Every location point gets the same fixed accuracy of 90 rather than
                            // a per-sample value.
                            celocidadDP.getValue(Field.FIELD_ACCURACY).setFloat(90);
                            try {
                                mDataSet.add(celocidadDP);
                            } catch (Exception e) {}
                        }

                    }//FIN FOR CADA PUNTO valor actual (i)
                    // Like the other series, one location set per window goes to listaDataSet,
                    // outside the request.
                    listaDataSet.add(mDataSet);

                }

                // Both bounds are recomputed from fechaInicio rather than shifted, so window edges
                // stay exact multiples of 900000 ms from the start.
                i++;
                inicioArray = fechaInicio.getTimeInMillis() + MINUTOS_SPLIT * 60000L * ((long) i);
                finArray = fechaInicio.getTimeInMillis() + MINUTOS_SPLIT * 60000L * ((long) (i+1));
            }while (inicioArray <=fechaFin);
        }

        // The built request has the session, activity segment, calories, and at most the single
        // distance and speed sets; the windowed sets are read separately via getListaDataSet.
        return sir.build();
    }



}
