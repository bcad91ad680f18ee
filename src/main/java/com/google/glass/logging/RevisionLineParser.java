package com.google.glass.logging;

import java.util.regex.Matcher;

/**
 * Parses the hardware revision and returns it as an integer. If the hardware revision cannot be
 * parsed, the unknown value is returned.
 */
final class RevisionLineParser implements LineParser {
  final DeviceSensors owner;

  /**
   * @param owner outer class
   */
  RevisionLineParser(DeviceSensors owner) {
    this.owner = owner;
  }

  /**
   * Returns null for lines that do not match, so the scan continues. "Revision\t: 0012" gives 12.
   * "Revision : 99999999999" matches but overflows, so unknown is returned.
   */
  @Override
  public Object parseLine(String line, Object unknown) {
    Integer hardwareVersion = (Integer) unknown;
    Matcher matcher = DeviceSensors.revisionPattern.matcher(line);
    if (matcher.matches()) {
      String revision = matcher.group(1);

      try {
        hardwareVersion = Integer.parseInt(revision);
      } catch (NumberFormatException e) {
        DeviceSensors.logger.e(e, "Could not parse hardware version [line=%s].", line);
      }
      return hardwareVersion;
    }
    return null;
  }
}
