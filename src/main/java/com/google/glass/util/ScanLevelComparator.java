package com.google.glass.util;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Comparator to sort wifi scan results by signal strength. This version sorts by decreasing
 * signal strength.
 */
final class ScanLevelComparator implements Comparator<ScanResult> {
  @Override
  public int compare(ScanResult lhs, ScanResult rhs) {
    // A higher level sorts first. For example, -40 comes before -70.
    if (lhs.level > rhs.level) {
      return -1;
    } else if (lhs.level < rhs.level) {
      return 1;
    } else {
      return 0;
    }
  }
}
