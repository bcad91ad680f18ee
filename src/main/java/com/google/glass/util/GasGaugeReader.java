package com.google.glass.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.google.glass.hardware.HardwareInfo;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the battery's gas gauge.
 */
public final class GasGaugeReader {
  static final Logger logger = LoggerFactory.getLogger();

  private final Context context;

  public GasGaugeReader(Context context) {
    this.context = context;
  }

  /** Whether the battery charges or is full on power, as the last battery broadcast says. */
  public boolean isCharging() {
    int status = readBattery().getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    return status == BatteryManager.BATTERY_STATUS_CHARGING
        || status == BatteryManager.BATTERY_STATUS_FULL;
  }

  /** A snapshot of the battery's state, from the platform's last battery broadcast. */
  public DeviceStatus getBatteryState() {
    Intent battery = readBattery();
    DeviceStatus status = new DeviceStatus();
    int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    status.charging = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
        == BatteryManager.BATTERY_STATUS_CHARGING;
    status.chargeGood = plugged == BatteryManager.BATTERY_PLUGGED_AC;
    status.ipPresent = plugged != 0;
    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    status.power = 100f * battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) / scale;
    status.timestamp = System.currentTimeMillis();
    return status;
  }

  /** Whether the device is plugged in to a power source. */
  public boolean isPluggedIn() {
    return readBattery().getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
  }

  /** The sticky battery broadcast; an empty intent before the first one. */
  private Intent readBattery() {
    Intent battery =
        context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    return battery == null ? new Intent() : battery;
  }

  /**
   * Returns what the kernel reports of the gas gauge, one {@code KEY=value} line each.
   *
   * @throws IOException if the report can't be read
   */
  public static String readGasGaugeData() throws IOException {
    InputStream input = new FileInputStream(HardwareInfo.GAS_GAUGE_PATH);
    try {
      return new String(input.readAllBytes(), StandardCharsets.UTF_8).trim();
    } finally {
      input.close();
    }
  }
}
