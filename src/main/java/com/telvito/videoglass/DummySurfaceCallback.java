/*
 * Copies the surface lifecycle into the drawer's dummySurfaceHolder field: the holder is stored
 * when the surface is created and cleared when it is destroyed, while size changes are only
 * logged.
 */
package com.telvito.videoglass;

import android.util.Log;
import android.view.SurfaceHolder;

final class DummySurfaceCallback implements SurfaceHolder.Callback {
	final VideoLiveCardDrawer drawer;

	/**
	 * Creates a callback that tracks the dummy surface of the given drawer.
	 */
	DummySurfaceCallback(VideoLiveCardDrawer preview) {
		drawer = preview;
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		Log.i("VideoLiveCardDrawer", "dummysurfaceDestroyed");
		// Clearing the field leaves the drawer with null rather than a holder whose surface is
		// gone.
		drawer.dummySurfaceHolder = null;
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		drawer.dummySurfaceHolder = holder;
		Log.i("VideoLiveCardDrawer", "dummysurfaceCreated");
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width,
	                                  int height) {

		Log.i("VideoLiveCardDrawer", "dummysurfaceChanged");
	}
}
