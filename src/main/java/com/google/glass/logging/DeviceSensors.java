/*
 * Reads single values from system files: the temperature from a sysfs file chosen by build type,
 * and the hardware revision from /proc/cpuinfo. Both go through readValue, which reads its file
 * line by line and hands each line to a LineParser until one returns non-null. It falls back to a
 * caller-supplied unknown value when the file is missing, unreadable, empty or fails to read.
 */
package com.google.glass.logging;

import com.google.glass.io.Closeables;
import com.google.glass.util.BuildInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Utility class for reading device conditions.
 */
public final class DeviceSensors {
  static final Logger logger = LoggerFactory.getLogger();
  static final LineParser defaultParser = new LongLineParser();

  private static final String sysPathPrefix;
  private static final String tempPath;
  static final Pattern revisionPattern = Pattern.compile("Revision\\s:\\s([0-9]+)");

  static {
    // Notle builds read the board sensor's temperature file; other builds read thermal zone 0's
    // temp file.
    if (BuildInfo.isNotle()) {
      sysPathPrefix = "/sys/devices/platform/notle_pcb_sensor.0/";
    } else {
      sysPathPrefix = "/sys/devices/virtual/thermal/thermal_zone0/";
    }
    tempPath = sysPathPrefix + (BuildInfo.isNotle() ? "temperature" : "temp");
  }

  /**
   * Returns the temperature.
   */
  public static long getTemperature() {
    // Returns -1 whenever readValue falls back, and also when the first line is empty, since
    // LongLineParser then returns the unknown value.
    return (Long) readValue(tempPath, defaultParser, -1L);
  }

  /**
   * Returns the hardware revision.
   */
  public Integer getHardwareRevision() {
    // RevisionLineParser returns null for lines that don't match, so the scan keeps going until it
    // reaches the Revision line; 7 is returned if no line matches.
    return (Integer) readValue("/proc/cpuinfo", new RevisionLineParser(this), 7);
  }

  private static Object readValue(String location, LineParser parser, Object unknown) {
    File file = new File(location);
    if (!file.exists()) {
      logger.e("File does not exist [location=%s].", location);
    } else if (!file.canRead()) {
      logger.e("Cannot read file [location=%s].", location);
    } else {
      BufferedReader reader = null;
      try {
        reader = new BufferedReader(new FileReader(file));
        String line;
        while ((line = reader.readLine()) != null) {
          // The first non-null result ends the scan; a result equal to unknown is still returned,
          // but it is logged as a fallback.
          Object property = parser.parseLine(line, unknown);
          if (property != null) {
            if (property.equals(unknown)) {
              logger.e("Defaulting to unknown value [location=%s, unknown=%s].", location, unknown);
            }
            return property;
          }
        }
      } catch (FileNotFoundException e) {
        logger.e(e, "File does not exist [location=%s].", location);
      } catch (IOException e) {
        logger.e(e, "Error reading file [location=%s].", location);
      } finally {
        // Runs on every path, including the early return from inside the loop.
        Closeables.closeAndLog(reader, logger);
      }
    }
    return unknown;
  }
}
