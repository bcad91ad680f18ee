package com.google.glass.timeline;

import android.content.Context;

import com.google.glass.cache.ItemCache;
import com.google.glass.camera.CameraUtils;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Contains filters for selecting subsets of timeline items.
 */
public final class TimelineFilter {

  private static final Logger logger = LoggerFactory.getLogger();
  private static final ItemCache cache = new ItemCache(new TimelineProtoFactory());
  /**
   * Public shared instance, created once at class load.
   */
  public static final com.google.f.a.a.a.s deviceSource = new com.google.f.a.a.a.s();

  private final Context context;

  public TimelineFilter(Context context) {
    this.context = context;
  }

  /**
   * Returns whether the attachment has the camera prefix and the item's source is the device.
   */
  public static boolean matchesDeviceSource(
      com.google.f.a.a.a.ac timelineProto, com.google.f.a.a.a.s attachmentProto) {
    // Null strings on either proto give false instead of a NullPointerException; both prefix
    // checks must pass.
    return attachmentProto.b() != null && attachmentProto.b().startsWith(CameraUtils.CAMERA_PREFIX)
        && timelineProto.r() != null && timelineProto.r().startsWith("device:");
  }
}
