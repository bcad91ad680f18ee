package com.google.glass.voice.network;

import com.google.android.speech.io.InputStreamSupplier;

import java.io.InputStream;

/**
 * Holds an input stream and supplies it on request; fails if none has been set.
 */
public final class InputStreamHolder implements InputStreamSupplier {
  protected InputStream stream;

  @Override
  public final InputStream getInputStream() {
    if (stream == null) {
      throw new IllegalStateException("InputStream not set.");
    }
    return stream;
  }

  public final void setInputStream(InputStream in) {
    this.stream = in;
  }
}
