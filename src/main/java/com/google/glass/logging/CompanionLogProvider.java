package com.google.glass.logging;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.glass.lazy.LazyHolder;

final class CompanionLogProvider extends LazyHolder {
  private static final CompanionLogProvider INSTANCE = new CompanionLogProvider();

  private CompanionLogProvider() {}

  static CompanionLogProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the companion logger singleton.
   *
   * @param context the application context
   * @return the companion logger singleton
   */
  final CompanionLogger getCompanionLogger(Context context) {
    // The context is only checked. The logger is built from the shared companion proxy, not from
    // this context.
    Preconditions.checkNotNull(context, "null context");

    return (CompanionLogger) getOrCompute(new CompanionLogCreator(this));
  }
}
