/*
 * Stand-in for the settings of the closed speech client (com.google.android.speech), a type its client
 * is built with.
 */
package com.google.android.speech;

public interface SpeechConfig {
}
