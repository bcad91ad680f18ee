package com.google.glass.timeline;

import com.google.f.a.a.a.ac;
import com.google.glass.time.Clock;
import com.google.glass.time.TimeProvider;

import java.util.UUID;

/**
 * Convenience class that creates an incomplete, but syntactically correct timeline item.
 */
public final class TimelineItemBuilder {

  private final String deviceId;

  private final Clock clock = TimeProvider.getInstance().getClock();

  public TimelineItemBuilder(String deviceId) {

    this.deviceId = deviceId;
  }

  /**
   * Creates a timeline item with incomplete data.
   *
   * <p>It populates the timestamps with the current clock time, a random id
   * and the creator "device:" followed by the device id.
   */
  public final ac build() {

    int difficulty = 1;
    // A random UUID string, 36 characters long, becomes the item id.
    String tempId = UUID.randomUUID().toString();

    // The same clock.getNowMillis() value goes into all three timestamp setters.
    long now = clock.getNowMillis();
    
    // A null deviceId yields "device:null".
    String createdBy = "device:" + deviceId;
    return new ac()
        .a(now)
        .b(now)
        .a(tempId)
        .c(now)
        .b(createdBy)
        .b(difficulty);
  }
}
