/*
 * Holds the parameters of one location listener registration. toBundle packs them into a Bundle
 * keyed by field name to be sent to the location service, and toString lists the same fields for
 * logging.
 */
package com.google.glass.location;

import android.os.Bundle;

/**
 * Location listener request parameters, which can be packed into a Bundle.
 */
final class ListenerRequest {
  private int pid;
  private int listenerId;
  private String provider;
  private long minTime;
  private float minDistance;

  /**
   * The fields are set only here and have no setters, so a request keeps its values after
   * construction.
   */
  ListenerRequest(int pid, int listenerId, String provider, long minTime, float minDistance) {
    this.pid = pid;
    this.listenerId = listenerId;
    this.provider = provider;
    this.minTime = minTime;
    this.minDistance = minDistance;
  }

  final int getListenerId() {
    return listenerId;
  }

  /**
   * The receiving side must read these keys with the same types, since minTime is stored as a long
   * and minDistance as a float.
   */
  final Bundle toBundle() {
    Bundle b = new Bundle();
    b.putInt("pid", pid);
    b.putInt("listenerId", listenerId);
    b.putString("provider", provider);
    b.putLong("minTime", minTime);
    b.putFloat("minDistance", minDistance);
    return b;
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder();
    b.append("[pid:").append(pid);
    b.append(" listenerId:").append(listenerId);
    b.append(" provider:").append(provider);
    b.append(" minTime:").append(minTime);
    b.append(" minDistance:").append(minDistance);
    b.append("]");
    return b.toString();
  }
}
