package com.google.glass.voice.network;

import java.util.ArrayList;
import java.util.List;

/** The pinhole results of a recognition so far, as the speech server sends them. */
public final class RecognitionState {
  private final List<Object[]> results = new ArrayList<>();

  /** A result page: whether it is enabled, its message, whether it is active, its data. */
  public void onPinholeResult(boolean enabled, String message, boolean active, String data) {
    results.add(new Object[] {enabled, message, active, data});
  }

  /** The data of the last result of that kind that holds the name, or null. */
  public Object findResult(boolean enabled, String name) {
    for (int i = results.size() - 1; i >= 0; i--) {
      Object[] result = results.get(i);
      String data = (String) result[3];
      if ((Boolean) result[0] == enabled && data != null && data.contains(name)) {
        return data;
      }
    }
    return null;
  }
}
