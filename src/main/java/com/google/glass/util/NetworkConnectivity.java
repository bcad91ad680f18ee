/*
 * Wraps the ConnectivityManager taken from a context to report whether the active network is a
 * connected Wi-Fi link. It also holds shared static state: loggers, a handler on the main looper,
 * a hexadecimal pattern, and a comparator that puts the strongest scan results first.
 */
package com.google.glass.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.userevent.UserEventLogger;

import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Provides simple utility methods for network connectivity.
 */
public final class NetworkConnectivity {

  private static final Logger logger = LoggerFactory.getLogger();
  private static final Logger wifiScanReceiverLogger =
      LoggerFactory.getSubLogger(logger, "wifiScanReceiver");
  private static final Logger connectivityReceiverLogger = LoggerFactory.getSubLogger(logger,
      "connectivityReceiver");

  /**
   * The handler is bound to the main looper when the class loads, so anything posted to it runs on
   * the main thread.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private static final Pattern hexPattern = Pattern.compile("[0-9a-fA-F]+");

  /**
   * Sorts scan results by descending level, so a result at -40 comes before one at -70.
   */
  public static final Comparator<ScanResult> signalStrengthComparator =
      new ScanLevelComparator();

  private final Context context;
  private final ConnectivityManager connectivityManager;
  private final UserEventLogger userEventLogger;

  /**
   * @param context Android system context
   */
  public NetworkConnectivity(Context context) {
    // The public constructor always passes a null user event logger.
    this(context, null);
  }

  /**
   * @param context Android system context
   * @param userEventLogger logger instance for user events
   */
  private NetworkConnectivity(Context context, UserEventLogger userEventLogger) {
    this.context = context;
    this.userEventLogger = userEventLogger;
    // getSystemService may return null, which is why isWifiConnected checks this field before
    // using it.
    this.connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public boolean isWifiConnected() {
    if (connectivityManager == null) {
      return false;
    }
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo == null) {
      return false;
    }
    // Both conditions must hold, so an active Wi-Fi network that is not yet connected reports
    // false.
    return networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected();
  }
}
