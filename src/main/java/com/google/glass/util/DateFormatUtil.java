package com.google.glass.util;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.glass.common.R;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * A helper class for formatting Dates.
 */
public final class DateFormatUtil {

  @SuppressWarnings("unused")
  private static final Logger log = LoggerFactory.getLogger();

  /**
   * Formats a timestamp in milliseconds as a {@link String}, using the 24-hour or 12-hour
   * format depending on the user's setting.
   *
   * @param context the application's Context
   * @param timestampMillis the time in milliseconds
   * @return the {@link String} representation
   */
  public static String formatDateTime(Context context, long timestampMillis) {
    // The 12- or 24-hour setting is read on every call, so a change takes effect on the next
    // format.
    String format = DateFormat.is24HourFormat(context)
        ? context.getString(R.string.datetime_format_24_hour)
        : context.getString(R.string.datetime_format_12_hour);
    // DateFormat.format returns a CharSequence, hence the toString.
    return android.text.format.DateFormat.format(format, timestampMillis).toString();
  }
}
