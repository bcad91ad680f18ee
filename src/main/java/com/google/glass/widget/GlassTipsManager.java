/*
 * Decides whether and when to show a tip, capping each TipType at its maxCount showings across
 * sessions. scheduleTip takes the tip's count from the in-memory shownCounts or, on the session's
 * first request, from the TipCountStore through TipCountLoader; both paths reach showTip. showTip
 * checks the cap and the condition, then saves count + 1 in memory and, through TipCountUpdater,
 * in the store. It then posts a TipShower that builds and shows the tip 3000 ms later and records
 * it in currentTip for dismissTip.
 */
package com.google.glass.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.common.collect.Maps;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.async.HandlerProvider;
import com.google.glass.common.Dimens;
import com.google.glass.common.Layouts;
import com.google.glass.common.Strings;
import com.google.glass.common.ViewKeys;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.FeatureFlag;
import com.google.glass.util.FeatureFlags;
import com.google.glass.util.TipCountStore;
import com.google.glass.util.TipCountStoreFactory;

import java.util.Map;

public final class GlassTipsManager {
  private final Handler handler;
  final Logger logger = LoggerFactory.getLogger(this);
  final Context context;
  TipView tipView;
  Tip currentTip;
  /**
   * Per-session cache of each TipType's next count, already incremented, so that repeat schedules
   * skip the store read.
   */
  private Map shownCounts = Maps.newHashMap();
  TipCountStore tipCountStore = TipCountStoreFactory.getInstance().getStore();

  public GlassTipsManager(Context context) {
    this.context = context;
    handler = HandlerProvider.getInstance().getHandler();
    tipView = TipViewProvider.getInstance().getTipView();
  }

  /**
   * Inflates the rotating-tip layout and feeds each fact string to its rotating text view at the
   * tip text size. It attaches a TipViewAction, whose dismiss stops the rotation.
   */
  static Tip createTip(GlassTipsManager manager, TipType tipType) {
    Tip tip = null;
    switch (tipType) {
      case TAP_TO_VIEW_MENU:
        {
          TipView tipView = manager.tipView;
          Context context = manager.context;
          String[] facts = new String[] {
            manager.context.getString(Strings.tapToViewMenu)
          };
          tip = new Tip(context);
          tip.setupDefaultTip();
          View view = View.inflate(context, Layouts.rotatingTip, null);

          SmoothRotatingTextView tipTextView =
              (SmoothRotatingTextView) view.findViewById(ViewKeys.rotatingText);

          for (String s : facts) {
            tipTextView.addText(s, Dimens.tipTextSize);
          }
          tip.view = view;
          tip.callback = new TipViewAction(tipView, tipTextView);
          break;
        }
      // Any other TipType leaves tip null.
      default:
        break;
    }
    return tip;
  }

  final void showTip(int count, TipType tip, TipCondition condition) {
    // With maxCount 3, counts 0, 1 and 2 let the tip show; a count of 3 stops it.
    if (count >= tip.maxCount) {
      logger.log("Tips will not show. count:%d, max allowed count:%d", new Object[] {
          Integer.valueOf(count), Integer.valueOf(tip.maxCount)
      });
      return;
    }

    // The condition is checked here and again when the delayed TipShower runs.
    if (!condition.meetsCondition()) {
      logger.log("Tips will not show. because condition doesn't meet");
      return;
    }

    // Store the incremented count now; the tip itself is shown after a delay.
    shownCounts.put(tip, Integer.valueOf(count + 1));

    // The store write runs on the background executor and saves count + 1, matching the cached
    // value; for example, count 1 stores "2".
    BackgroundExecutor.getExecutor().execute(new TipCountUpdater(this, tip, count));

    handler.postDelayed(new TipShower(this, condition, tip), 3000);
  }

  public final void dismissTip() {
    // currentTip stays null until a TipShower has shown a tip, so this does nothing before then.
    if (currentTip != null) {
      currentTip.dismiss();
    }
  }

  public final void scheduleTip(TipType tip, TipCondition condition) {
    // Nothing is scheduled while the GT feature flag is off.
    if (FeatureFlags.getBooleanProperty(FeatureFlag.GT)) {
      logger.log("scheduleToShowGlassTips: %s", new Object[] {
          tip
      });
      // Use a cached count or load count if this is the first time of showing a tip during this
      // session.
      if (shownCounts.containsKey(tip)) {
        showTip(((Integer) shownCounts.get(tip)).intValue(), tip, condition);
      } else {
        // Reads the stored count in the background; onPostExecute then calls showTip on the main
        // thread.
        new TipCountLoader(this, tip, condition).executeOnExecutor(BackgroundExecutor.getExecutor(),
            new Void[0]);
      }
    }
  }
}
