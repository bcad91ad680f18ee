/*
 * Declares a single dismiss() hook; TipViewAction implements it to stop text rotation.
 */
package com.google.glass.widget;

public interface TipCallback {
  void dismiss();
}
