/*
 * Measures one HTTP request and logs it as a CONNECTIVITY_NETWORK_REQUEST user event. The
 * constructor captures the active network, the request method and starts a stopwatch, so it must
 * be built just before the request is sent; record is then called once with the response or null,
 * adds details about the outcome and the network before and after, and logs them.
 */
package com.google.glass.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.glass.eye.EyeGesture;
import com.google.glass.device.DeviceInfo;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.userevent.UserEventType;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Records metrics of a request as a user event after the request has finished.
 */
final class RequestMetricsRecorder {
  private final Context context;
  private final ConnectivityManager connectivityManager;
  /**
   * Active network at construction; compared against the network read in record to show whether
   * connectivity changed during the request.
   */
  private final NetworkInfo initialNetwork;
  private final String method;
  private final Stopwatch stopwatch;

  public RequestMetricsRecorder(Context context, HttpRequestBase request) {
    this.context = context;
    connectivityManager = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.initialNetwork = connectivityManager.getActiveNetworkInfo();
    this.method = request.getMethod();
    stopwatch = new Stopwatch();
    stopwatch.start();
  }

  /**
   * Maps each NetworkInfo.State to a fixed code from 1 to 6, and any other state to -1, so states
   * are logged as numbers.
   */
  private static int toStateCode(NetworkInfo.State networkState) {
    switch (networkState) {
      case CONNECTING:
        return 1;
      case CONNECTED:
        return 2;
      case SUSPENDED:
        return 3;
      case DISCONNECTING:
        return 4;
      case DISCONNECTED:
        return 5;
      case UNKNOWN:
        return 6;
      default:
        return -1;
    }
  }

  /**
   * Logs the request's metrics as a user event.
   *
   * @param response http response
   */
  public void record(HttpResponse response) {
    // Read again now so the event holds both ends of the request, e.g. CONNECTED at start and
    // DISCONNECTED here gives ons 2 and fns 5.
    NetworkInfo finalNetwork = connectivityManager.getActiveNetworkInfo();
    StringBuilder details = new StringBuilder();
    UserEventLogger.appendDetail(details, "m", method);
    // The "s" flag is true whenever any response arrived, whatever its status; a null response
    // leaves out both latency and status.
    UserEventLogger.appendDetail(details, "s", response != null);
    if (response != null) {
      // Latency is taken from the stopwatch started in the constructor, so it covers the whole
      // execute call up to this point.
      UserEventLogger.appendDetail(details, "l", stopwatch.getElapsedMillis());

      if (response.getStatusLine() != null) {
        UserEventLogger.appendDetail(details, "hs", response.getStatusLine().getStatusCode());
      }
    }

    if (initialNetwork != null) {
      int networkState = toStateCode(initialNetwork.getState());
      UserEventLogger.appendDetail(details, "ont", initialNetwork.getType());
      UserEventLogger.appendDetail(details, "ons", networkState);
    } else {
      // With no active network at start, both the type and state are logged as -1, the same value
      // used for an unmapped state.
      UserEventLogger.appendDetail(details, "ont", -1);
      UserEventLogger.appendDetail(details, "ons", -1);
    }

    if (finalNetwork != null) {
      int networkState = toStateCode(finalNetwork.getState());
      UserEventLogger.appendDetail(details, "fnt", finalNetwork.getType());
      UserEventLogger.appendDetail(details, "fns", networkState);
    } else {
      UserEventLogger.appendDetail(details, "fnt", -1);
      UserEventLogger.appendDetail(details, "fns", -1);
    }

    if (DeviceInfo.isDevice()) {
      Context deviceContext = context;
      EyeGesture gesture = EyeGesture.DON;
      UserEventLogger.appendDetail(details, "d", "unknown");
    }

    // The event is logged even when the request threw, because HttpCall calls record from a
    // finally block.
    UserEventLoggerFactory.getInstance().getLogger(context)
        .log(UserEventType.CONNECTIVITY_NETWORK_REQUEST, details.toString());
  }
}
