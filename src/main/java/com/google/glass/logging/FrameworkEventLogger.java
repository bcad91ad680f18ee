/*
 * Reads selected framework events from the Android event log and turns them into the objects
 * returned by each converter's toUserEvent. A static block maps each handled tag to a
 * FrameworkEvent converter and copies the keys into eventIds, which readFrameworkEvents passes to
 * EventLog.readEvents. filterEvents keeps only events newer than a given time and converts each
 * one. It adds a FRAMEWORK_USER_EVENT_OVERWRITTEN entry when none of the read events is old enough
 * to show that the log still reaches back to that time.
 */
package com.google.glass.logging;

import android.util.EventLog;

import com.google.common.collect.ImmutableMap;
import com.google.glass.userevent.UserEventType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FrameworkEventLogger {
  private static final Logger logger = LoggerFactory.getLogger();

  /**
   * Keyed by event tag; ImmutableMap.Builder rejects duplicate keys when build is called, so each
   * tag can be registered only once.
   */
  static final ImmutableMap eventMap;

  private static final int[] eventIds;

  static {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    registerEvent(builder, new TaggedFrameworkEvent(1000404, UserEventType.FRAMEWORK_EVENT_1000404));
    registerEvent(builder, new TaggedFrameworkEvent(30008, UserEventType.FRAMEWORK_EVENT_30008));
    registerEvent(builder, new TaggedFrameworkEvent(30039, UserEventType.FRAMEWORK_EVENT_30039));
    registerEvent(builder, new TaggedFrameworkEvent(1000104, UserEventType.FRAMEWORK_EVENT_1000104));
    registerEvent(builder, new TaggedFrameworkEvent(1000402, UserEventType.FRAMEWORK_EVENT_1000402));
    registerEvent(builder, new TaggedFrameworkEvent(1000401, UserEventType.FRAMEWORK_EVENT_1000401));
    // This converter is put under an explicit key instead of going through registerEvent, which
    // would take the key from the converter's getTag.
    builder.put(Integer.valueOf(1000103), new CustomFrameworkEvent());
    // These registrations pass no UserEventType and use the single-argument constructor.
    registerEvent(builder, new TaggedFrameworkEvent(1000403));
    registerEvent(builder, new TaggedFrameworkEvent(1000502));
    registerEvent(builder, new TaggedFrameworkEvent(1000301));
    registerEvent(builder, new TaggedFrameworkEvent(1000302, UserEventType.FRAMEWORK_EVENT_1000302));
    registerEvent(builder, new TaggedFrameworkEvent(1000303));
    registerEvent(builder, new TaggedFrameworkEvent(1000304));
    registerEvent(builder, new TaggedFrameworkEvent(1000305));
    registerEvent(builder, new TaggedFrameworkEvent(1000201, UserEventType.FRAMEWORK_EVENT_1000201));
    registerEvent(builder, new TaggedFrameworkEvent(1001001, UserEventType.FRAMEWORK_EVENT_1001001));
    registerEvent(builder, new TaggedFrameworkEvent(1000101));
    registerEvent(builder, new TaggedFrameworkEvent(1000102, UserEventType.FRAMEWORK_EVENT_1000102));
    registerEvent(builder, new TaggedFrameworkEvent(30011, UserEventType.FRAMEWORK_EVENT_30011));
    eventMap = builder.build();

    // One slot per registered tag, filled in the map's insertion order.
    eventIds = new int[eventMap.size()];
    Iterator entries = eventMap.keySet().iterator();
    int i = 0;
    while (entries.hasNext()) {
      Integer id = (Integer) entries.next();
      eventIds[i] = id;
      i++;
    }
  }

  /**
   * Returns a list of platform framework events which occurs after (not including)
   * {@code fromTimeMs}.
   *
   * @param fromTimeMs the oldest event time allowed
   * @return a list of {@link com.google.d.d.d} of platform framework events to insert
   * @throws IOException if the event log cannot be read
   */
  static List readFrameworkEvents(long fromTimeMs) throws IOException {
    ArrayList<EventLog.Event> logs = new ArrayList<>();
    EventLog.readEvents(eventIds, logs);
    return filterEvents(fromTimeMs, logs);
  }

  /**
   * @param fromTimeMs the oldest event time allowed
   * @param events the list of platform events
   */
  @SuppressWarnings("boxing")
  private static List filterEvents(long fromTimeMs, List events) {
    List list = new ArrayList();

    logger.d("Scanning for framework events after %d ms.", fromTimeMs);

    int success = 0;
    int skip = 0;
    for (EventLog.Event event : (List<EventLog.Event>) events) {
      // The comparison is strict: with fromTimeMs 5000, an event at 5000 ms is counted as skipped
      // and one at 5001 ms is converted.
      if (fromTimeMs < getEventTimeMillis(event)) {
        // readEvents was asked only for eventIds, so each event's tag has an entry in eventMap.
        FrameworkEvent fields = (FrameworkEvent) eventMap.get(event.getTag());
        com.google.d.d.d newEvent = fields.toUserEvent(event);
        // A converter may return null to drop an event; a dropped event is neither added nor
        // counted.
        if (newEvent != null) {
          list.add(newEvent);
          success++;
          logger.v("%s framework event that occured at %d ms is inserted to protos as %s.",
              EventLog.getTagName(event.getTag()),
              getEventTimeMillis(event),
              newEvent.b());
        }
      } else {
        skip++;
      }
    }

    // no event from before the last scan remains, so the circular buffer may have been rewritten
    if (skip <= 0 && fromTimeMs > 0) {
      com.google.d.d.d overwritten = new com.google.d.d.d();
      overwritten.c(UserEventType.FRAMEWORK_USER_EVENT_OVERWRITTEN.code);
      list.add(overwritten);
      logger.w("/dev/log/events circular buffer may have been overwritten since the last scan.");
    } else if (skip > 0) {
      logger.v("%d framework events that occurred before %d is still not removed.",
          skip, fromTimeMs);
    }

    logger.d("Done scanning, found %d framework events", success);

    return list;
  }

  private static void registerEvent(ImmutableMap.Builder builder, FrameworkEvent registration) {
    // The key is taken from the converter's own tag, so the map key and the converter cannot
    // disagree.
    builder.put(Integer.valueOf(registration.getTag()), registration);
  }

  static long getEventTimeMillis(EventLog.Event event) {
    // Event times are in nanoseconds and the conversion truncates, so 5000999999 ns becomes 5000
    // ms.
    return TimeUnit.NANOSECONDS.toMillis(event.getTimeNanos());
  }
}
