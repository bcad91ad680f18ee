package com.google.glass.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * A tip shown over the screen: its view, and what ends it.
 */
final class Tip {
  private final Context context;
  private Toast toast;
  View view;
  TipCallback callback;

  Tip(Context context) {
    this.context = context;
  }

  /** Shows the tip at the bottom of the screen for a while. */
  void setupDefaultTip() {
    toast = new Toast(context);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
  }

  void show() {
    toast.setView(view);
    toast.show();
  }

  void dismiss() {
    toast.cancel();
    if (callback != null) {
      callback.dismiss();
    }
  }
}
