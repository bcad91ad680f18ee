package com.google.glass.util;

import com.google.glass.hardware.HardwareInfo;
import com.google.glass.userevent.UserEventLogger;

import java.io.IOException;

/**
 * Hold snapshot of relevant gas gauge data.
 */
public final class DeviceStatus {

  public boolean charging; // currently charging
  public boolean chargeGood; // true if charger is really good
  public boolean ipPresent; // true if charging via input power
  public float power; // absolute level
  public long timestamp; // time at which snapshot was taken

  /**
   * Returns the readable keys and values of this object as event parameters.
   * Includes a user-specified activity name.
   *
   * @param activity the name of the activity to add to the parameters
   * @return the formatted key-value pairs
   */
  public String toEventParams(String activity) {
    // Stays empty when there is no gas gauge or the read fails, so the event is still produced.
    String gasGauge = "";
    if (HardwareInfo.hasGasGauge()) {
      try {
        gasGauge = GasGaugeReader.readGasGaugeData();
      } catch (IOException ioe) {
        GasGaugeReader.logger.errorWithCause(ioe, "Error reading gas gauge data");
      }
    } else {
      GasGaugeReader.logger.info("Not setting gas gauge data for this device.");
    }

    // Keys map to a activity, p power, t timestamp, cg chargeGood, cd charging, ip ipPresent, and
    // gg gas gauge data.
    return UserEventLogger.formatParams(
        "a", activity,
        "p", power,
        "t", timestamp,
        "cg", chargeGood,
        "cd", charging,
        "ip", ipPresent,
        "gg", gasGauge);
  }
}
