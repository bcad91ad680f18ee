/*
 * Kinds of tip, each with a store key and a cap of three showings.
 */
package com.google.glass.widget;

public enum TipType {
  TAP_TO_VIEW_MENU("GLASS_TIPS_TAP_TO_VIEW_MENU");

  final int maxCount;
  final String key;

  private TipType(String key) {
    this.maxCount = 3;
    this.key = key;
  }
}
