package com.telvito.videoglass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by VideoService for ACTION_SCREEN_ON: when the screen comes back on, listening for
 * the voice commands starts again and the card's texts are redrawn.
 */
final class ScreenOnReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
			VideoService.startVoiceRecognition(context);
		}
	}
}
