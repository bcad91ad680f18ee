package com.google.glass.maps;

/**
 * An exception we use to signal something went awry in the maps code.
 *
 */
public final class MapsException extends Exception {
}
