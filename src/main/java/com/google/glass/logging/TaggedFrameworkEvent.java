package com.google.glass.logging;

import android.util.EventLog;

import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventType;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Framework event log entries of one tag, logged as user events of their type: the entry's time
 * ("t", in ms) and data ("d").
 */
class TaggedFrameworkEvent implements FrameworkEvent {
  private final int tag;
  /** The events' code: the type's, else the tag itself. */
  private final int code;

  TaggedFrameworkEvent(int tag) {
    this(tag, null);
  }

  TaggedFrameworkEvent(int tag, UserEventType type) {
    this.tag = tag;
    this.code = type == null ? tag : type.code;
  }

  @Override
  public int getTag() {
    return tag;
  }

  @Override
  public com.google.d.d.d toUserEvent(EventLog.Event event) {
    return new com.google.d.d.d().c(code).a(UserEventLogger.buildParams(new Object[] {
        "t", FrameworkEventLogger.getEventTimeMillis(event), "d", format(event.getData())}));
  }

  /** The entry's data; a list of values is joined by commas. */
  static String format(Object data) {
    if (data instanceof Object[]) {
      return Arrays.stream((Object[]) data).map(String::valueOf).collect(Collectors.joining(","));
    }
    return String.valueOf(data);
  }
}
