/*
 * Stand-in for the source of a speech request's search parameters in the platform's closed search
 * library (com.google.android.search.pinhole.params): a task that builds them.
 */
package com.google.android.search.pinhole.params;

import java.util.concurrent.Callable;

public interface PinholeParamsSupplier {
  Callable createTask();
}
