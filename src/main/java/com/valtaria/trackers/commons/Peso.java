/*
 * Holds one weight measurement: total grams and date, plus optional body-composition figures and a
 * comment. The optional values are boxed, so null can mark a missing reading, while gramos is a
 * plain int. Only the two-argument constructor checks its input; the empty constructor and the
 * setters accept any value.
 */
package com.valtaria.trackers.commons;

import java.util.Calendar;

public class Peso {

    private Calendar fecha;
    /**
     * Whole grams, so 72.5 kg is stored as 72500.
     */
    private int gramos;
    private Integer grasaGramos;
    private Double grasaPorcentaje;
    private Integer musculoGramos;
    private Double musculoPorcentaje;
    private Integer aguaGramos;
    private Double aguaPorcentaje;
    private Integer huesoGramos;
    private Double huesoPorcentaje;
    private String comentario;
    private Double bmi;
    private Double bmr;
    private Double amr;

    /**
     * Leaves gramos at 0 and fecha null until the setters run; nothing is checked here.
     */
    public Peso() {
    }

    public Peso(int gramos, Calendar fecha) {
        // Zero or negative grams throw PesoException before any field is set; fecha is stored
        // without a null check.
        if (gramos <= 0) {
            throw new PesoException("El peso en gramos tiene que ser positivo.");
        }
        this.gramos = gramos;
        this.fecha = fecha;
    }

    public Calendar getFecha() {
        return fecha;
    }

    public void setFecha(Calendar fecha) {
        this.fecha = fecha;
    }

    public int getGramos() {
        return gramos;
    }

    public void setGramos(int gramos) {
        // Has no positivity check, unlike the constructor, so 0 or a negative value can be set
        // here.
        this.gramos = gramos;
    }

    public Integer getGrasaGramos() {
        return grasaGramos;
    }

    public void setGrasaGramos(Integer grasaGramos) {
        this.grasaGramos = grasaGramos;
    }

    public Double getGrasaPorcentaje() {
        return grasaPorcentaje;
    }

    public void setGrasaPorcentaje(Double grasaPorcentaje) {
        this.grasaPorcentaje = grasaPorcentaje;
    }

    public Integer getMusculoGramos() {
        return musculoGramos;
    }

    public void setMusculoGramos(Integer musculoGramos) {
        this.musculoGramos = musculoGramos;
    }

    public Double getMusculoPorcentaje() {
        return musculoPorcentaje;
    }

    public void setMusculoPorcentaje(Double musculoPorcentaje) {
        this.musculoPorcentaje = musculoPorcentaje;
    }

    public Integer getAguaGramos() {
        return aguaGramos;
    }

    public void setAguaGramos(Integer aguaGramos) {
        this.aguaGramos = aguaGramos;
    }

    public Double getAguaPorcentaje() {
        return aguaPorcentaje;
    }

    public void setAguaPorcentaje(Double aguaPorcentaje) {
        this.aguaPorcentaje = aguaPorcentaje;
    }

    public Integer getHuesoGramos() {
        return huesoGramos;
    }

    public void setHuesoGramos(Integer huesoGramos) {
        this.huesoGramos = huesoGramos;
    }

    public Double getHuesoPorcentaje() {
        return huesoPorcentaje;
    }

    public void setHuesoPorcentaje(Double huesoPorcentaje) {
        this.huesoPorcentaje = huesoPorcentaje;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getBmr() {
        return bmr;
    }

    public void setBmr(Double bmr) {
        this.bmr = bmr;
    }

    public Double getAmr() {
        return amr;
    }

    public void setAmr(Double amr) {
        this.amr = amr;
    }

    @Override
    public String toString() {
        // Shows only gramos and fecha; the Calendar prints through its own toString.
        return "Peso{" +
                "gramos=" + gramos +
                ", fecha=" + fecha +
                '}';
    }

    /**
     * A non-static inner class, so each exception holds a reference to a Peso. It extends
     * RuntimeException, so callers need not declare it.
     */
    public class PesoException extends RuntimeException {

        public PesoException(String message) {
            super(message);
        }

    }

}
