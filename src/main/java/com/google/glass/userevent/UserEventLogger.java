package com.google.glass.userevent;

import android.content.Context;
import android.content.Intent;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.i.a.g;
import com.google.logs.proto.UserEvent;

/**
 * Logs user events: what the user or the device did, with its details as key/value params. The
 * events go to the user event service, which stores them and sends them to the server.
 */
public class UserEventLogger {
  private static final Logger logger = LoggerFactory.getLogger();

  /** The user event service, declared with this program. */
  public static final String SERVICE = "com.google.glass.logging.GlassUserEventService";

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

  /** Logs an event in the background. */
  public void log(UserEventType type, String data) {
    if (enabled) {
      BackgroundExecutor.getExecutor().execute(new EventLogTask(this, type, data));
    }
  }

  public void log(UserEventType type) {
    log(type, null);
  }

  public void logWithData(UserEventType type, UserEventData data) {
    log(type, data.toString());
  }

  /** Logs an action of the user in the background. */
  public void log(UserEventAction action) {
    if (enabled) {
      UserEvent event = createUserEvent(action, null);
      BackgroundExecutor.getExecutor().execute(() -> sendEvent(event));
    }
  }

  /** An event of the action, with its data unless that is null. */
  public static UserEvent createUserEvent(UserEventAction action, String data) {
    return createEvent(action.code, data);
  }

  private static UserEvent createEvent(int code, String data) {
    UserEvent event = new UserEvent();
    event.c(code);
    if (data != null) {
      event.a(data);
    }
    return event;
  }

  /** Asks the service to send the stored events now. */
  public void flush() {
    BackgroundExecutor.getExecutor().execute(new FlushTask(this));
  }

  static void logEvent(UserEventLogger userEventLogger, UserEventType type, String data) {
    logger.info("User event [type=%s, data=%s, package=%s, companion=%s]", type, data,
        userEventLogger.context.getPackageName(), userEventLogger.companion);
    userEventLogger.sendEvent(createEvent(type.code, data));
  }

  static void flush(UserEventLogger userEventLogger) {
    userEventLogger.send(new Intent().putExtra(UserEventService.EXTRA_FLUSH, true));
  }

  private void sendEvent(com.google.d.d.d event) {
    send(new Intent().putExtra(UserEventService.EXTRA_EVENT, g.a(event)));
  }

  private void send(Intent intent) {
    context.startService(intent.setClassName(context, SERVICE));
  }

  /** Joins alternating keys and values as {@code key=value} pairs separated by '&'. */
  public static String buildParams(Object[] keysAndValues) {
    StringBuilder params = new StringBuilder();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      appendDetail(params, String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
    }
    return params.toString();
  }

  public static String formatParams(Object... keysAndValues) {
    return buildParams(keysAndValues);
  }

  /** The params of two keys and their values. */
  public static String formatData(String key1, String value1, String key2, String value2) {
    return buildParams(new Object[] {key1, value1, key2, value2});
  }

  /** Appends a {@code key=value} pair to the params being built. */
  public static void appendDetail(StringBuilder params, String key, Object value) {
    if (params.length() > 0) {
      params.append('&');
    }
    params.append(key).append('=').append(value);
  }
}
