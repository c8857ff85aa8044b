/*
 * Holds one weight reading: the date, the total in grams and optional body-composition figures.
 * The figures are boxed values that stay null when absent. The two-argument constructor rejects a
 * non-positive weight by throwing the nested PesoException.
 */
package com.valtaria.trackers;

import java.util.Calendar;

public class Peso {

	private Calendar fecha;
	private int gramos;
	/**
	 * The composition values are boxed so that null means not recorded, whereas gramos is a
	 * primitive that defaults to 0.
	 */
	private Integer grasaGramos;
	private Double grasaPorcentaje;
	private Integer musculoGramos;
	private Double musculoPorcentaje;
	private Integer aguaGramos;
	private Double aguaPorcentaje;
	private Integer huesoGramos;
	private Double huesoPorcentaje;
	private Double bmi;
	private Double bmr;
	private Double amr;
	private String comentario;

	/**
	 * Performs no validation, so gramos stays 0 until setGramos is called.
	 */
	public Peso(){}

	public Peso(int gramos, Calendar fecha) {
		super();
		// Zero or negative grams throw before any field is assigned. setGramos does not repeat
		// this check: gramos 0 throws here, but setGramos(0) is accepted.
		if(gramos <= 0) throw new PesoException("El peso en gramos tiene que ser positivo.");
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

	/**
	 * Prints only gramos and fecha; the Calendar is printed through its own, lengthy toString.
	 */
	@Override
	public String toString() {
		return "Peso{" +
				"gramos=" + gramos +
				", fecha=" + fecha +
				'}';
	}

	/**
	 * An inner, non-static class, so each instance needs an enclosing Peso; the constructor can
	 * create one because it runs inside such an instance. It is unchecked, so callers need not
	 * declare it.
	 */
	public class PesoException extends RuntimeException {
		public PesoException(String message) {
			super(message);
		}
	}
}
