/*
 * Exposes one shared provider whose getDeleter hands the inherited getOrCompute a creator that
 * builds a MediaFileDeleter from the context's content resolver.
 */
package com.google.glass.timeline;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.glass.lazy.LazyHolder;

/**
 * Provides a {@link MediaFileDeleter}.
 */
final class MediaFileDeleterProvider extends LazyHolder {

  private static final MediaFileDeleterProvider INSTANCE = new MediaFileDeleterProvider();
  
  private MediaFileDeleterProvider() {}
  
  public static MediaFileDeleterProvider getInstance() {
    return INSTANCE;
  }
  
  public MediaFileDeleter getDeleter(Context context) {
    // A null context is rejected here, before any creator is built.
    Preconditions.checkNotNull(context, "null context");
    return (MediaFileDeleter) super.getOrCompute(new MediaFileDeleterCreator(this, context));
  }
}
