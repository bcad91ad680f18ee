package com.google.glass.location;

import android.location.LocationListener;

/**
 * Holds a listener and its registration parameters.
 */
final class ListenerRecord {
  /**
   * Fields are package-visible and mutable; both are null until assigned.
   */
  LocationListener listener;
  ListenerRequest request;
}
