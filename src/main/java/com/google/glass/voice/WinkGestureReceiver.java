/*
 * Eye gesture receiver that treats a wink as a camera button press on the controller. It logs
 * whether the press was consumed and, if it was, aborts the broadcast so later receivers do not
 * get it.
 */
package com.google.glass.voice;

import android.content.Context;
import android.content.Intent;

import com.google.android.glass.eye.EyeGesture;
import com.google.glass.gesture.InterceptingEyeGestureReceiver;

final class WinkGestureReceiver extends InterceptingEyeGestureReceiver {
  final OpenEndedInputController controller;

  WinkGestureReceiver(OpenEndedInputController controller) {
    this.controller = controller;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    // Enum.valueOf throws if the gesture extra is missing or names no EyeGesture constant.
    EyeGesture gesture = EyeGesture.valueOf(intent.getStringExtra("gesture"));
    if (EyeGesture.WINK.equals(gesture)) {
      boolean consumed = controller.onCameraButtonPressed();
      controller.logger.debug(
          "Wink event detected. [consumed=%b]", Boolean.valueOf(consumed));
      if (consumed) {
        abortBroadcast();
      }
    }
  }
}
