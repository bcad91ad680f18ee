package com.google.glass.util;

import android.content.Context;

/**
 * Keeps how often each tip was shown, by the tip's key, in the app's preferences.
 */
public final class TipCountStore {
  private static final String PREFERENCES = "tip_counts";

  /** The stored value; null when there is none. */
  public String get(Context context, String key) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
  }

  public void put(Context context, String key, String value) {
    context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value)
        .apply();
  }
}
