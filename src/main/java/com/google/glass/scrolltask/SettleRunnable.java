/*
 * Runs one scheduling pass on the main thread. It drops cancelled tasks, waits while the scroller
 * moves fast, and estimates how long each card stays reachable. It then starts at most one task
 * near the anticipated settle position, cancels long-stuck tasks, and reposts itself while work
 * remains.
 */
package com.google.glass.scrolltask;

import android.view.View;
import android.view.ViewParent;

import com.google.android.glass.widget.CardScrollView;
import com.google.glass.checks.Preconditions;
import com.google.glass.common.ViewKeys;
import com.google.glass.time.TimeProvider;

import java.util.List;

final class SettleRunnable implements Runnable {
  @Override
  public final void run() {
    if (ScrollTaskScheduler.pending.isEmpty()) {
      return;
    } else {
      // Surviving tasks go into scratch and the two lists are then swapped, so pending is rebuilt
      // without allocating a new list.
      ScrollTaskScheduler.scratch.clear();
      for (int k = 0; k < ScrollTaskScheduler.pending.size(); k++) {
        CardTask task = (CardTask) ScrollTaskScheduler.pending.get(k);
        if (!task.isCancelled() && task.view != null) {
          Preconditions.checkNotNull(task.view);
          View view = task.view;
          Object position = null;
          // walk up the hierarchy until a view carrying the card position tag is found
          for (; view != null; view = (View)view.getParent()) {
            position = view.getTag(ViewKeys.CARD_POSITION);
            if (position != null)
              break;
            if ((view.getParent() == null) || (!View.class.isInstance(view.getParent()))) {
              break;
            }
          }
          if (position == null) {
            task.view = null;
          } else {
            task.position = ((Integer)position).intValue();
            Object scrollView = task.view.getParent();
            for (; scrollView != null; scrollView = ((ViewParent)scrollView).getParent()) {
              if (CardScrollView.class.isInstance(scrollView)) {
                break;
              }
            }
            task.scrollView = ((CardScrollView)scrollView);
            task.view = null;
          }
        }
        if (!task.isCancelled()) {
          ScrollTaskScheduler.scratch.add(task);
        }
      }

      List swap = ScrollTaskScheduler.pending;
      ScrollTaskScheduler.pending = ScrollTaskScheduler.scratch;
      ScrollTaskScheduler.scratch = swap;
      if (ScrollTaskScheduler.pending.size() == 0) {
        return;
      }
      // The first pending task that has a CardScrollView supplies the velocity and positions used
      // for the whole pass.
      CardScrollView cardScrollView = null;
      for (int l = 0; l < ScrollTaskScheduler.pending.size(); l++) {
        CardTask task = (CardTask) ScrollTaskScheduler.pending.get(l);
        if (task.scrollView == null) {
          continue;
        }
        cardScrollView = task.scrollView;
        break;
      }
      // While the scroller moves faster than 6 in either direction, nothing starts and the pass
      // retries after getRetryDelay().
      if (cardScrollView != null &&
          Math.abs(cardScrollView.getScrollVelocity()) > 6F) {
        ScrollTaskScheduler.handler.removeCallbacks(this);
        ScrollTaskScheduler.handler.postDelayed(this, ScrollTaskScheduler.getRetryDelay());
        return;
      }

      // Compute remaining delays, etc
      int anticipatedSettlePosition = -1;
      if (cardScrollView != null) {

        float scrollPosition = cardScrollView.getScrollPosition();
        float scrollVelocity = cardScrollView.getScrollVelocity();
        anticipatedSettlePosition = cardScrollView.getAnticipatedSettlePosition();

        for (int m = 0; m < ScrollTaskScheduler.pending.size(); m++) {
          CardTask task = (CardTask) ScrollTaskScheduler.pending.get(m);
          int position = task.position;
          // A card within two of the settle position, or with an unknown position, gets infinity.
          // Otherwise the estimate is the time until the scroll position passes 2.5 cards beyond
          // the card: position 10, scroll position 5 and velocity 3 give 1000 * 7.5 / 3 = 2500 ms.
          // Zero velocity, or a card already passed, yields 0.
          task.remainingDelay = position < 0 || Math.abs(position - anticipatedSettlePosition) <= 2 ? Float.POSITIVE_INFINITY
              : scrollVelocity > 0.0F ? 1000F * Math.max(0.0F, (position + 2.5F) - scrollPosition) / scrollVelocity
              : scrollVelocity < 0.0F ? 1000F * Math.max(0.0F, scrollPosition - (position - 2.5F)) / -scrollVelocity
              : 0.0F;

        }
      }

      int minDiff = Integer.MAX_VALUE;
      int idx = -1;
      List list = ScrollTaskScheduler.pending;
      boolean foundMemTask = false;
      for (int taskIdx = 0; taskIdx < list.size(); taskIdx++) {
        CardTask task = (CardTask) list.get(taskIdx);
        // Tasks estimated below 250 ms, including every 0, cannot start in this pass.
        if (task.remainingDelay < 250F) {
          continue;
        }

        int diff = Integer.MAX_VALUE;
        if (task.position >= 0) {
          diff = Math.abs(task.position - anticipatedSettlePosition);
        }

        // The task closest to the settle position wins, with earlier tasks kept on ties, and a
        // memory-preferring task also takes over whenever the current pick is not
        // memory-preferring. With settle position 5, an I/O task at 4 followed by a memory task at
        // 9 picks the one at 9.
        if (idx < 0 || diff < minDiff || (task.prefersMemoryExecutor() && !foundMemTask)) {
          idx = taskIdx;
          minDiff = diff;
          foundMemTask = task.prefersMemoryExecutor();
        }
      }

      if (idx >= 0) {
        CardTask closestTask = (CardTask) list.get(idx);
        if (closestTask.prefersMemoryExecutor()) {
          Preconditions.checkUiThread();
          // The flag keeps each AsyncTask from being executed twice, which Android rejects.
          if (! closestTask.executing) {
            closestTask.executing = true;
            closestTask.startTime = TimeProvider.getInstance().getClock().getNowMillis();
            ScrollTaskScheduler.runningCount++;
            closestTask.asyncTask.executeOnExecutor(ScrollTaskScheduler.memoryExecutor, new Void[0]);
          }
        } else {
          Preconditions.checkUiThread();
          if (! closestTask.executing) {
            closestTask.executing = true;
            closestTask.startTime = TimeProvider.getInstance().getClock().getNowMillis();
            ScrollTaskScheduler.runningCount++;
            closestTask.asyncTask.executeOnExecutor(ScrollTaskScheduler.ioExecutor, new Void[0]);
          }
        }
        // The picked task leaves pending even if it was already executing.
        list.remove(idx);
      }

      long nowMillis = TimeProvider.getInstance().getClock().getNowMillis();
      for (int i = 0; i < ScrollTaskScheduler.pending.size(); i++) {
        CardTask task = (CardTask) ScrollTaskScheduler.pending.get(i);
        long millisDelta = nowMillis - task.enqueueTime;
        // Only tasks held at a 0 estimate for over 3000 ms count as leaked, since they cannot
        // start while the estimate stays 0.
        if (task.remainingDelay != 0.0F || millisDelta <= 3000L)
          continue;
        ScrollTaskScheduler.logger.e("Cancelling LEAKED task %s pending for %s ms", task,
            millisDelta);

        task.cancel(true);
        // The decrement keeps the index on the element that slid into the removed slot.
        ScrollTaskScheduler.pending.remove(i--);
      }

      // Once pending is empty, no pass is reposted until the next schedule() call.
      if (ScrollTaskScheduler.pending.size() > 0) {
        ScrollTaskScheduler.handler.removeCallbacks(this);
        ScrollTaskScheduler.handler.postDelayed(this, ScrollTaskScheduler.getRetryDelay());
        return;
      }
    }
  }
}
