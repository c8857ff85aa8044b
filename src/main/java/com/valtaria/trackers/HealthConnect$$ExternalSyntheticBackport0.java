/*
 * Declares an empty final class with no members of its own.
 */
package com.valtaria.trackers;

public final class HealthConnect$$ExternalSyntheticBackport0 {
}
