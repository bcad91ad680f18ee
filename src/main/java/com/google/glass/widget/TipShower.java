/*
 * Runs on the manager's handler after showTip's 3000 ms delay. It checks the condition again
 * because it may have changed during the delay. If the condition still holds, it builds the tip,
 * stores it as currentTip for dismissTip and shows it; otherwise it only logs.
 */
package com.google.glass.widget;

final class TipShower implements Runnable {
  final GlassTipsManager manager;
  final TipCondition condition;
  final TipType tip;

  TipShower(GlassTipsManager manager, TipCondition condition, TipType tip) {
    this.manager = manager;
    this.condition = condition;
    this.tip = tip;
  }

  @Override
  public final void run() {
    if (condition.meetsCondition()) {
      manager.logger.log("Show tips: %s", new Object[] {
          tip
      });
      manager.currentTip = GlassTipsManager.createTip(manager, tip);
      manager.currentTip.show();
    } else {
      manager.logger.log("Tips will not show. because condition doesn't meet");
    }
  }
}
