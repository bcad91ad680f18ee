/*
 * Declares fields only: a context, handler, executor, two raw maps and a cache, plus a static lock
 * and set that the whole class shares.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.k;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImageManager {
    Context context;
    Handler handler;
    k loader;
    Map imageViews;
    Map loadingCallbacks;
    b_2 cache;
    ExecutorService executor;
	/**
	 * Static, so all ImageManager instances share this one object, as they do pendingUris below.
	 */
	static final Object lock = new Object();
	static HashSet pendingUris = new HashSet();
}
