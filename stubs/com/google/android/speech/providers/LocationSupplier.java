/*
 * Stand-in for the location source of the closed speech client (com.google.android.speech.providers),
 * a type its client is built with.
 */
package com.google.android.speech.providers;

public interface LocationSupplier {
}
