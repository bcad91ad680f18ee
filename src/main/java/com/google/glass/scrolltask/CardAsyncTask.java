/*
 * Runs one CardTask's compute step on an executor and brings its result back to the UI thread. It
 * keeps ScrollTaskScheduler.runningCount in step with the task.
 */
package com.google.glass.scrolltask;

import android.os.AsyncTask;

import com.google.glass.checks.Preconditions;
import com.google.glass.time.Stopwatch;
import com.google.glass.time.TimeProvider;

final class CardAsyncTask extends AsyncTask {
  final CardTask task;
  Stopwatch stopwatch;
  long backgroundDuration;

  private CardAsyncTask(CardTask task) {
    this.task = task;
    stopwatch = new Stopwatch();
  }

  @Override
  protected final Object doInBackground(Object[] params) {

    Preconditions.checkNotUiThread();

    if (task.cancelState.isDone()) {
      return null;
    } else {
      stopwatch.start();
      // Measures the time from the scheduler's hand-off (startTime, set in SettleRunnable) to the
      // actual background start, which is the executor queue wait.
      backgroundDuration = TimeProvider.getInstance().getClock().getNowMillis() - task.startTime;
      return task.compute(task.cancelState);
    }
  }

  @Override
  protected final void onCancelled(Object result) {
    Preconditions.checkUiThread();
    // The executing flag makes the runningCount decrement happen at most once per task, whether
    // the task ends by cancellation or by completion.
    if (task.executing) {
      task.executing = false;
      ScrollTaskScheduler.runningCount--;
      Preconditions.checkState(ScrollTaskScheduler.runningCount >= 0);
    }
  }

  @Override
  protected final void onPostExecute(Object obj) {
    Preconditions.checkUiThread();
    if (task.executing) {
      task.executing = false;
      ScrollTaskScheduler.runningCount--;
      Preconditions.checkState(ScrollTaskScheduler.runningCount >= 0);
    }
    if (!task.cancelState.isDone()) {
      // A null result is not delivered, but the listener is still notified unless the task was
      // cancelled.
      if (obj != null) {
        stopwatch.stop();
        task.deliverResult(obj);
      }
      task.notifyListener();
    }
  }

  CardAsyncTask (CardTask task, byte _b) {
    this(task);
  }
}
