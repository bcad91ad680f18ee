/*
 * Queues CardTasks on the UI thread and holds the static state shared with SettleRunnable and
 * CardAsyncTask: the pending list, its scratch twin, the running count and a main-looper handler.
 * schedule() resolves a task's card position from the view hierarchy, adds the task to pending and
 * posts one settle pass, which later hands tasks to an executor.
 */
package com.google.glass.scrolltask;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import com.google.android.glass.widget.CardScrollView;
import com.google.glass.checks.Preconditions;
import com.google.glass.common.ViewKeys;
import com.google.glass.concurrent.NamedThreadFactory;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.time.TimeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ScrollTaskScheduler {
  static Executor ioExecutor;
  static final Handler handler;
  static final Logger logger;
  static Executor memoryExecutor;
  static List pending;
  /**
   * Counts tasks handed to an executor and not yet finished; it is raised in SettleRunnable and
   * lowered once per task in CardAsyncTask.
   */
  static int runningCount;
  static List scratch;
  static final Runnable settleRunnable;
  private static final String TAG = ScrollTaskScheduler.class.getSimpleName();

  static {
    int corePoolSize = 10;
    // Ten threads serve ordinary tasks, while memoryExecutor runs memory-preferring tasks one at a
    // time.
    ioExecutor = Executors.newFixedThreadPool(corePoolSize, new NamedThreadFactory(1, TAG + "_io"));
    memoryExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1, TAG + "_mem"));
    handler = new Handler(Looper.getMainLooper());
    logger = LoggerFactory.getLogger(TAG);
    pending = new ArrayList();
    scratch = new ArrayList();
    settleRunnable = new SettleRunnable();
  }

  public static void schedule(View view, CardTask cardTask) {
    Preconditions.checkUiThread();
    cardTask.view = view;
    if (cardTask.isCancelled()) {
      return;
    }
    if (cardTask.view != null) {
      Object position = null;
      Preconditions.checkNotNull(cardTask.view);
      View ancestor = cardTask.view;
      // walk up the hierarchy until a view carrying the card position tag is found
      for (; ancestor != null; ancestor = (View)ancestor.getParent()) {
        position = ancestor.getTag(ViewKeys.CARD_POSITION);
        if (position != null)
          break;
        if ((ancestor.getParent() == null) || (!View.class.isInstance(ancestor.getParent()))) {
          break;
        }
      }
      if (position == null) {
        cardTask.view = null;
      } else {
        cardTask.position = ((Integer)position).intValue();
        // The CardScrollView search starts at the task's own view parent; if no ancestor matches,
        // scrollView stays null.
        Object scrollView = cardTask.view.getParent();
        for (; scrollView != null; scrollView = ((ViewParent)scrollView).getParent()) {
          if (CardScrollView.class.isInstance(scrollView)) {
            break;
          }
        }
        cardTask.scrollView = ((CardScrollView)scrollView);
        cardTask.view = null;
      }
    }
    // Tasks cancelled by now are dropped, but unlike at the first check they still notify the
    // listener.
    if (cardTask.isCancelled()) {
      cardTask.notifyListener();
      return;
    }
    pending.add(cardTask);
    cardTask.enqueueTime = TimeProvider.getInstance().getClock().getNowMillis();
    // We're on main thread here
    handler.removeCallbacks(settleRunnable);
    // Because pending callbacks were removed just above, at most one settle pass stays queued
    // however many tasks are scheduled.
    handler.post(settleRunnable);
  }

  /**
   * Delay before the next scheduling pass; it grows with the number of
   * running tasks.
   */
  static long getRetryDelay() {
    // For example, two running tasks give 60 ms, so passes space out as work piles up.
    return 20L * (runningCount + 1);
  }

}
