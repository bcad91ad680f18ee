/*
 * Produces the user event service's background threads through a NamedThreadFactory and stores
 * each new thread in the service's backgroundThread field.
 */
package com.google.glass.userevent;

import java.util.concurrent.ThreadFactory;

import com.google.glass.checks.Assert;
import com.google.glass.concurrent.NamedThreadFactory;

final class BackgroundThreadFactory implements ThreadFactory {
  final UserEventService service;
  ThreadFactory threadFactory;

  BackgroundThreadFactory(UserEventService service) {
    this.service = service;
    this.threadFactory = new NamedThreadFactory(1, "UserEventBackgroundThread");
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Assert.verify(this.service.backgroundThread);
    // The field is overwritten on every call, so the service only keeps the most recently created
    // thread.
    this.service.backgroundThread = this.threadFactory.newThread(runnable);
    return this.service.backgroundThread;
  }
}
