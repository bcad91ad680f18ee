package com.google.glass.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads of one priority whose names tell them apart: the name, a dash and a number.
 */
public final class NamedThreadFactory implements ThreadFactory {
  private final int priority;
  private final String name;
  private final AtomicInteger count = new AtomicInteger();

  public NamedThreadFactory(int priority, String name) {
    this.priority = priority;
    this.name = name;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
    thread.setPriority(priority);
    return thread;
  }
}
