package com.google.glass.util;

/**
 * An interface used to report success or failure of an action.
 */
public interface Callback {
  /**
   * Reports that the action did not complete.
   */
  void onFailure();

  void onSuccess();
}
