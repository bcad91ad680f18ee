/*
 * Stand-in for the closed network speech recognizer's audio source (com.google.android.speech.io):
 * it supplies the stream the recognizer reads a request's audio from.
 */
package com.google.android.speech.io;

import java.io.InputStream;

public interface InputStreamSupplier {
  InputStream getInputStream();
}
