package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;

import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Logs each change of the headset's plug state.
 */
final class PlugStateReceiver extends SafeBroadcastReceiver {
  PlugStateReceiver(HeadsetPlugService service) {
    super(Intent.ACTION_HEADSET_PLUG);
  }

  @Override
  protected Logger getLogger() {
    return HeadsetPlugService.receiverLogger;
  }

  @Override
  protected void onReceiveInternal(Context context, Intent intent) {
    getLogger().i("Headset plug state [plugged=%s, name=%s, microphone=%s].",
        intent.getIntExtra("state", 0) == 1, intent.getStringExtra("name"),
        intent.getIntExtra("microphone", 0) == 1);
  }
}
