package com.google.glass.http;

import com.google.glass.checks.Preconditions;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps HTTP requests off the main thread and counts the network errors that they meet.
 */
public final class HttpGuard {
  private static final Logger logger = LoggerFactory.getLogger();
  private static final AtomicInteger networkErrors = new AtomicInteger();

  private HttpGuard() {}

  /** Throws when called on the main thread, which a request would block. */
  public static void check() {
    Preconditions.assertNotUiThread();
  }

  /** Records a network error. */
  public static void report() {
    logger.w("Network error [count=%s].", networkErrors.incrementAndGet());
  }
}
