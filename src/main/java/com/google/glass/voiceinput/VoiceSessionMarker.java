/*
 * Declares no methods and works only as a type marker.
 */
package com.google.glass.voiceinput;

public interface VoiceSessionMarker
{
}
