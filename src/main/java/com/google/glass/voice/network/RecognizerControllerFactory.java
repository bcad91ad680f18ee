package com.google.glass.voice.network;

import android.content.Context;
import android.os.Looper;

import com.google.android.d.e.s;
import com.google.android.e.m_2;
import com.google.android.e.v;
import com.google.glass.location.LocationClient;

import java.util.List;

/**
 * Builds the controller of network recognitions, on the platform's recognizer. {@link #init} comes
 * first; {@link #shutdown} ends what it started.
 */
public final class RecognizerControllerFactory {
  private static Context context;
  private static LocationClient location;

  private RecognizerControllerFactory() {}

  public static synchronized void init(Context context) {
    RecognizerControllerFactory.context = context.getApplicationContext();
    if (location == null) {
      location = new LocationClient(RecognizerControllerFactory.context, Looper.getMainLooper());
      location.connect();
    }
  }

  public static Builder builder() {
    if (context == null) {
      throw new IllegalStateException("init() must come first");
    }
    return new Builder();
  }

  public static synchronized void shutdown() {
    if (location != null) {
      location.disconnect();
      location = null;
    }
  }

  /** Builds a controller whose recognizer runs the given end-of-speech preprocessors. */
  public static final class Builder {
    Builder() {}

    public RecognizerController setPreprocessors(List<EndOfSpeechPreprocessor> preprocessors) {
      return new RecognizerController(new m_2(preprocessors), new s(), new v(),
          CookieProvider.from(context), context, location, null);
    }
  }
}
