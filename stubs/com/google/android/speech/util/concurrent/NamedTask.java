/*
 * Stand-in for a task of the closed speech recognizer (com.google.android.speech.util.concurrent): a
 * named Callable whose value compute() gives.
 */
package com.google.android.speech.util.concurrent;

import java.util.concurrent.Callable;

public abstract class NamedTask implements Callable<Object> {
  private final String name;

  public NamedTask(String name) {
    this.name = name;
  }

  protected abstract Object compute() throws Exception;

  @Override
  public final Object call() throws Exception {
    return compute();
  }

  @Override
  public String toString() {
    return name;
  }
}
