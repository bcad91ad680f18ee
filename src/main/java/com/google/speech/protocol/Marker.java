/*
 * Declares no methods or constants, so implementing it adds no behavior.
 */
package com.google.speech.protocol;

public interface Marker {
}
