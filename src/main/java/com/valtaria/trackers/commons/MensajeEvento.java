/*
 * Declares an empty class with no fields or methods.
 */
package com.valtaria.trackers.commons;

public class MensajeEvento {

}
