package com.valtaria.novedades;

/**
 * Una novedad de la lista que se descarga en JSON (GestorNovedades la lee con Gson por el nombre
 * de los campos). versionCode solo lo llevan las novedades de una nueva versión; fecha es texto
 * que se lee con CalendarUtils.getCalendarValue; título y cuerpo admiten un %s para el nombre de
 * la tienda.
 */
public class Novedad {

    /**
     * A novedad without an id in the JSON reads as 0.
     */
    private int id;
    /**
     * Boxed so that a novedad without versionCode stays null rather than 0.
     */
    private Integer versionCode;
    private String fecha;
    private String titulo;
    private String cuerpo;

    public int getId() {
        return id;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getFecha() {
        return fecha;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getCuerpo() {
        return cuerpo;
    }
}
