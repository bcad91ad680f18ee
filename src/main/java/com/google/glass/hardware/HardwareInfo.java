package com.google.glass.hardware;

import java.io.File;

/**
 * Facts about the device's hardware.
 */
public final class HardwareInfo {
  /** Where the kernel reports the battery's gas gauge (fuel gauge). */
  public static final String GAS_GAUGE_PATH = "/sys/class/power_supply/battery/uevent";

  private HardwareInfo() {}

  /** Whether the battery has a gas gauge that the kernel reports. */
  public static boolean hasGasGauge() {
    return new File(GAS_GAUGE_PATH).canRead();
  }
}
