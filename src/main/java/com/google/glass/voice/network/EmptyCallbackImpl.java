package com.google.glass.voice.network;

import com.google.android.search.callbacks.SearchCallback;

/**
 * Empty implementation of {@link SearchCallback}.
 */
final class EmptyCallbackImpl implements SearchCallback {}
