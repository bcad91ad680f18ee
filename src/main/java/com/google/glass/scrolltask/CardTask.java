/*
 * Base for work tied to one card: subclasses supply compute(), which runs off the UI thread, and
 * deliverResult(), which runs on it. Each task owns a single CardAsyncTask, so it can be executed
 * only once.
 */
package com.google.glass.scrolltask;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.google.android.glass.widget.CardScrollView;
import com.google.glass.util.RunOnceList;

public abstract class CardTask {

  private final Context context;

  /**
   * Doubles as the cancel flag: cancel() runs it, isCancelled() reports whether it is done, and
   * compute() receives it.
   */
  final RunOnceList cancelState;

  protected abstract Object compute(RunOnceList list);

  protected abstract void deliverResult(Object obj);

  protected boolean prefersMemoryExecutor() {
    return false;
  }

  // whether the task has been handed to an executor and has not finished yet
  boolean executing;
  private TaskListener listener;
  CardScrollView scrollView;
  long enqueueTime;
  long startTime;
  int position;
  float remainingDelay;
  View view;
  final AsyncTask asyncTask;

  protected final void notifyListener() {
    if (listener != null) {
      TaskListener taskListener = listener;
    }
  }

  /**
   * The AsyncTask is only cancelled once it has been handed to an executor.
   */
  public final void cancel(boolean flag) {
    cancelState.runAll();
    if (executing)
      asyncTask.cancel(flag);
  }

  protected final boolean isCancelled() {
    return cancelState.isDone();
  }

  public CardTask(Context context) {
    asyncTask = new CardAsyncTask(this, (byte) 0);
    cancelState = new RunOnceList();
    // -1 marks an unknown card position, and infinity marks a delay not yet estimated by
    // SettleRunnable.
    position = -1;
    remainingDelay = Float.POSITIVE_INFINITY;
    this.context = context;
  }

}
