/*
 * Builds a UserEventLogger for a context and picks the constructor from the context's package
 * name; UserEventLoggerFactory passes it to its lazy holder as the supplier.
 */
package com.google.glass.userevent;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.glass.checks.Assert;

final class UserEventLoggerCreator implements Supplier {
  final UserEventLoggerFactory factory;
  final Context context;

  UserEventLoggerCreator(UserEventLoggerFactory factory, Context context) {
    this.factory = factory;
    this.context = context;
  }

  @Override
  public final Object get() {
    Preconditions.checkNotNull(this.context, "null context");
    // Only the one package name matched here gets the three-argument constructor, with the second
    // argument true outside test mode and the third always true. Any other package gets the
    // one-argument constructor.
    if (this.context.getPackageName().contentEquals("com.google.glass.companion")) {
      Context companionContext = this.context;
      boolean notTestMode = !Assert.isTestMode();
      return new UserEventLogger(companionContext, notTestMode, true);
    }
    return new UserEventLogger(this.context);
  }
}
