package com.google.glass.util;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class for formatting timestamps.
 *
 */
public final class TimestampFormatter {

  @SuppressWarnings("unused")
  private static final Logger log = LoggerFactory.getLogger();

  /** Per-thread formatter used in {@link #formatTimestamp(long)}. */
  private static final ThreadLocal<SimpleDateFormat> formatHolder = new ThreadLocalDateFormat();

  /**
   * Formats the given timestamp.
   *
   * @param timestamp the local timestamp
   * @return a basic display string for the given timestamp, using the device's timezone
   *          (not easy to read, but probably good for logs etc)
   */
  public static String formatTimestamp(long timestamp) {
    Date date = new Date(timestamp);  // local time
    // SimpleDateFormat isn't thread-safe, so each thread formats with its own instance.
    String result = formatHolder.get().format(date);
    return result;
  }

}
