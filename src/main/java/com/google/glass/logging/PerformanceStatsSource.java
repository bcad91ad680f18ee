package com.google.glass.logging;

import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.TreeMap;

/**
 * Reads the device's performance from the files where the kernel reports it. A figure the device
 * does not report reads as -1.
 */
final class PerformanceStatsSource {
  private static final String BATTERY = "/sys/class/power_supply/battery/";
  private static final String CPU_TEMPERATURE = "/sys/class/thermal/thermal_zone1/temp";
  private static final String CPU_FREQUENCY =
      "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq";

  private PerformanceStatsSource() {}

  /** Percent. */
  static long getBatteryLevel() {
    return readLong(BATTERY + "capacity");
  }

  /** Tenths of a degree Celsius. */
  static long getBatteryTemperature() {
    return readLong(BATTERY + "temp");
  }

  static long getBoardTemperature() {
    return DeviceSensors.getTemperature();
  }

  static long getCpuTemperature() {
    return readLong(CPU_TEMPERATURE);
  }

  /** kHz. */
  static long getCpuFrequency() {
    return readLong(CPU_FREQUENCY);
  }

  /** Milliseconds since boot, not counting deep sleep. */
  static long getUptime() {
    return SystemClock.uptimeMillis();
  }

  /** Frames per second; this platform does not report it. */
  static float getFrameRate() {
    return -1;
  }

  /** The references the two graphics drivers hold; this platform does not report them. */
  static int[] getDriverRefs() {
    return new int[] {-1, -1};
  }

  /** Adds each render phase's duration by the phase; this platform reports none. */
  static void readRenderPhases(TreeMap<Long, Long> phases) {
  }

  /** The number that the file's first line holds; -1 when it can't be read. */
  private static long readLong(String path) {
    try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
      String line = reader.readLine();
      return line == null ? -1 : Long.parseLong(line.trim());
    } catch (IOException | NumberFormatException e) {
      return -1;
    }
  }
}
