/*
 * Service that exposes one process-wide SavedAudioSyncAdapter to the sync framework. onCreate
 * builds the adapter under the static lock only if none exists, so later service instances reuse
 * it. onBind returns its binder and depends on onCreate having run first, which the Service
 * lifecycle ensures.
 */
package com.google.glass.voice.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

public class SavedAudioSyncService extends Service {
	static final Logger logger = LoggerFactory.getLogger();
	private static SavedAudioSyncAdapter syncAdapter = null;

	public static final Object lock = new Object();

	@Override
	public IBinder onBind(Intent intent) {
		return SavedAudioSyncService.syncAdapter.getSyncAdapterBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		synchronized (lock) {
			if (syncAdapter == null) {
				syncAdapter = new SavedAudioSyncAdapter(this);
			}
		}
	}
}
