package com.google.glass.device;

import com.google.glass.hardware.HardwareInfo;

/**
 * Facts about the device the code runs on.
 */
public final class DeviceInfo {
  private DeviceInfo() {}

  /** Whether the code runs on the device itself: its battery reports a gas gauge. */
  public static boolean isDevice() {
    return HardwareInfo.hasGasGauge();
  }
}
