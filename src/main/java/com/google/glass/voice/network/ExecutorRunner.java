/*
 * Hands the executor and config to the superclass f, and keeps its own reference to the executor
 * in a package-visible field.
 */
package com.google.glass.voice.network;

import java.util.concurrent.ExecutorService;

public final class ExecutorRunner extends com.google.android.e.l.a.f {
	final ExecutorService executor;

	public ExecutorRunner(ExecutorService executor,
			com.google.android.e.m.d config) {
		super(executor, config);
		this.executor = executor;
	}
}
