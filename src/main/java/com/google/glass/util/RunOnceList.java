package com.google.glass.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for gathering Runnables to be run together, in a synchronized way.
 *
 */
public final class RunOnceList {

  private boolean done;
  private List<Runnable> pending;

  public RunOnceList() {
    this.pending = new ArrayList<Runnable>();
  }

  /**
   * Returns whether the Runnables have already been run.
   */
  public boolean isDone() {
    synchronized (this) {
      return done;
    }
  }

  /**
   * Runs all Runnables. This will only run them once; later calls do nothing.
   */
  public void runAll() {
    synchronized (this) {
      if (done) {
        return;
      }
      // done is set before running, so a Runnable that calls runAll again returns at once instead
      // of rerunning the list.
      done = true;

      int size = pending.size();
      for (int i = 0; i < size; i++) {
        pending.get(i).run();
      }
      // Clears the list so the Runnables aren't referenced once done is set.
      pending.clear();
    }
  }
}
