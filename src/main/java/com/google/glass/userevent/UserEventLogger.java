package com.google.glass.userevent;

import android.content.Context;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Logs user events: what the user or the device did, with its details as key/value params.
 */
public class UserEventLogger {
  private static final Logger logger = LoggerFactory.getLogger();

  private final Context context;
  private final boolean enabled;
  /** Whether the events come from the companion app. */
  private final boolean companion;

  public UserEventLogger(Context context) {
    this(context, true, false);
  }

  /**
   * @param enabled whether events are logged at all
   * @param companion whether the events come from the companion app
   */
  public UserEventLogger(Context context, boolean enabled, boolean companion) {
    this.context = context;
    this.enabled = enabled;
    this.companion = companion;
  }

  public void log(UserEventType type, String data) {
    if (enabled) {
      logger.info("User event [type=%s, data=%s, package=%s, companion=%s]", type, data,
          context.getPackageName(), companion);
    }
  }

  /** Joins alternating keys and values as {@code key=value} pairs separated by '&'. */
  public static String buildParams(Object[] keysAndValues) {
    StringBuilder params = new StringBuilder();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      if (params.length() > 0) {
        params.append('&');
      }
      params.append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
    }
    return params.toString();
  }

  public static String formatParams(Object... keysAndValues) {
    return buildParams(keysAndValues);
  }
}
