package com.google.glass.timeline;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Creator for {@link MediaFileDeleter}.
 */
final class MediaFileDeleterCreator
    implements Supplier {

  final MediaFileDeleterProvider outer;
  final Context context;
  
  /**
   * Creates a creator.
   * @param outer The outer provider reference.
   * @param context The context to use.
   */
  MediaFileDeleterCreator(MediaFileDeleterProvider outer,
      Context context) {
    this.outer = outer;
    this.context = context;
  }
  
  /**
   * Creates the MediaFileDeleter.
   */
  @Override
  public final Object get() {
    // This calls the package-visible constructor because the one-argument constructor is private;
    // the byte value is ignored.
    return new MediaFileDeleter(context.getContentResolver(), (byte) 0);
  }
}
