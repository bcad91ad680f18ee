/*
 * Background write of a tip's showing count: for a count of n it stores the string of n + 1 under
 * tip.key, so 0 becomes "1".
 */
package com.google.glass.widget;

final class TipCountUpdater implements Runnable {
  final GlassTipsManager manager;
  final TipType tip;
  final int count;

  TipCountUpdater(GlassTipsManager manager, TipType tip, int count) {
    this.manager = manager;
    this.tip = tip;
    this.count = count;
  }

  @Override
  public final void run() {
    manager.tipCountStore.put(manager.context, tip.key, Integer.toString(count + 1));
  }
}
