/*
 * Listener interface that declares no methods.
 */
package com.google.glass.voice;

public abstract interface VoiceSessionListener
{
}
