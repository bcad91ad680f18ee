/*
 * Empty interface for the listener type passed to AudioInput.setListener.
 */
package com.google.glass.voice;

public abstract interface AudioListener
{
}
