/*
 * Sync adapter that the sync framework calls on its own thread. Each pass purges saved audio,
 * uploads it only while the device is charging and Wi-Fi is connected, and then asks for a delay
 * before the next sync.
 */
package com.google.glass.voice.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.google.glass.util.GasGaugeReader;
import com.google.glass.util.NetworkConnectivity;

final class SavedAudioSyncAdapter extends AbstractThreadedSyncAdapter {
	private final GasGaugeReader connectivity;
	private final NetworkConnectivity policy;
	private final SavedAudioSyncer savedAudioSyncer;

	public SavedAudioSyncAdapter(Context context) {
		super(context, true);

		savedAudioSyncer = new SavedAudioSyncer(context);
		connectivity = new GasGaugeReader(context);
		policy = new NetworkConnectivity(context);
	}

	@Override
	public final void onPerformSync(Account unused, Bundle extras,
			String authority,
			ContentProviderClient provider,
			SyncResult syncResult) {
		SavedAudioSyncService.logger.info("onPerformSync");

		// Purging happens on every pass, before and independent of the charging and Wi-Fi check.
		savedAudioSyncer.purgeSavedAudio();

		if ((connectivity.isCharging())
				&& (policy.isWifiConnected()))
		{
			savedAudioSyncer.syncSavedAudio();
		}

		// Keeps any larger delay that is already set, so the value never drops below 60.
		syncResult.delayUntil = Math
				.max(syncResult.delayUntil, 60L);
	}
}
