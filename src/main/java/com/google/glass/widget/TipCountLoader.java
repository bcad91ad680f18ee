/*
 * Reads a tip's stored count under tip.key on a background thread, then passes it to showTip on
 * the main thread. The store returns a string: null becomes 0, and a non-numeric string makes
 * Integer.parseInt throw.
 */
package com.google.glass.widget;

import android.os.AsyncTask;

final class TipCountLoader extends AsyncTask {
  final GlassTipsManager manager;
  final TipType tip;
  final TipCondition condition;

  TipCountLoader(GlassTipsManager manager, TipType tip, TipCondition condition) {
    this.manager = manager;
    this.tip = tip;
    this.condition = condition;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return manager.tipCountStore.get(manager.context, tip.key);
  }

  @Override
  protected final void onPostExecute(Object result) {
    String count = (String) result;
    int intCount = count == null ? 0 : Integer.parseInt(count);
    manager.showTip(intCount, tip, condition);
  }
}
