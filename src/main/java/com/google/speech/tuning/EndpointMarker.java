/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.google.speech.tuning;

public interface EndpointMarker {
}
