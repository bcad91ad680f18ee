/*
 * Stops any active recording and shows a low-battery message when a battery broadcast reports a
 * level of 5 or less.
 */
package com.telvito.videoglass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class BatteryLevelReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
 	// A missing level extra reads as 0, which falls under the threshold and stops recording.
 	int level = intent.getIntExtra("level", 0);
 	String strLevel = String.valueOf(level) + "%";
 	Log.d("VideoService", "Battery level: "+strLevel);
 	if(level <= 5){
 		VideoService.onStopRecording(context);
 		VideoService.update(context.getString(R.string.lowBattery), "");
 	}
 }
}
