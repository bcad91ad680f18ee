package com.google.glass.logging;

import android.text.TextUtils;

/**
 * Parses a line as a {@link Long}.
 */
final class LongLineParser implements LineParser {
  /**
   * Never returns null, so readValue uses only the first line. An empty first line yields unknown.
   */
  @Override
  public Object parseLine(String line, Object unknown) {
    Long property = (Long) unknown;
    if (!TextUtils.isEmpty(line)) {
      property = Long.parseLong(line);
    }
    return property;
  }
}
