/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.google.speech.protocol;

public interface ProtoMarker {
}
