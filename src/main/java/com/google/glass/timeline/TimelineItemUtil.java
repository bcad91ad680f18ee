package com.google.glass.timeline;

import android.text.TextUtils;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provides utility methods for use with timeline items.
 */
public final class TimelineItemUtil {

  /**
   * List of mime types that represent images.
   */
  public static final String[] imageMimeTypes = {"image/jpeg", "image/png"};
  
  /**
   * List of mime types that represent videos.
   */
  public static final String[] videoMimeTypes = {
      "video/mp4", "video/vnd.google-glass.stream-url"};

  /**
   * List of all image and video mime types.
   */
  public static final String[] mediaMimeTypes;

  static {
    // Built once at class load, images first and then videos, giving {"image/jpeg", "image/png",
    // "video/mp4", "video/vnd.google-glass.stream-url"}.
    List<String> mimeTypeList = new ArrayList<String>();
    mimeTypeList.addAll(Arrays.asList(imageMimeTypes));
    mimeTypeList.addAll(Arrays.asList(videoMimeTypes));
    mediaMimeTypes = mimeTypeList.toArray(new String[mimeTypeList.size()]);
  }

  private static final Logger logger = LoggerFactory.getLogger();

  /**
   * Clones a timeline item by serializing and deserializing it.
   */
  public static com.google.f.a.a.a.ac cloneTimelineItem(
      com.google.f.a.a.a.ac item) {
    try {
      // A null item yields null rather than an exception; any other item goes through a serialize
      // and parse round trip.
      return item == null ? null : com.google.f.a.a.a.ac.a(
          com.google.i.a.g.a(item));
    } catch (com.google.i.a.f e) {
      // The checked exception is rethrown unchecked, so callers need not declare it.
      throw new RuntimeException("Couldn't clone timeline item");
    }
  }
  
  /**
   * Adds an attachment to the timeline item 
   */
  public static void addAttachment(com.google.f.a.a.a.ac item, com.google.f.a.a.a.s attachment) {
    // The item must be non-null. Each call replaces the array with a new one that is one element
    // longer, and the attachment is stored without any check.
    if (item.b == null) {
      item.b = new com.google.f.a.a.a.s[]{attachment};
    } else {
      List<com.google.f.a.a.a.s> attachmentList = new ArrayList<com.google.f.a.a.a.s>(
          Arrays.asList(item.b));
      attachmentList.add(attachment);
      // Passing a zero-length array lets toArray allocate an array of the right size.
      item.b = attachmentList.toArray(new com.google.f.a.a.a.s[0]);
    }    
  }
  
  /**
   * Adds a secondary attachment to the timeline item
   */
  public static void addSecondaryAttachment(com.google.f.a.a.a.ac item,
      com.google.f.a.a.a.t attachment) {
    // This follows the same append pattern as addAttachment, applied to the secondary array.
    if (item.g_3 == null) {
      item.g_3 = new com.google.f.a.a.a.t[]{attachment};
    } else {
      List<com.google.f.a.a.a.t> attachmentList = new ArrayList<com.google.f.a.a.a.t>(
          Arrays.asList(item.g_3));
      attachmentList.add(attachment);
      item.g_3 = attachmentList.toArray(new com.google.f.a.a.a.t[0]);
    }
  }

  /**
   * Returns the duration of the item, or 0 if it has none.
   */
  public static long getDuration(com.google.f.a.a.a.ac item) {
    // Both checks must pass before the value is read, so an absent duration and a stored zero both
    // come back as 0.
    if (!item.y() || !item.o().c()) {
      return 0;
    }
    return item.o().b();
}

  /**
   * Returns the timestamp of a {@link com.google.f.a.a.a.ac}, or 0 if it is null.
   */
  public static long getTimestamp(com.google.f.a.a.a.ac item) {
    // A null item gives 0. Otherwise one of two fields is returned, depending on item.x().
    if (item == null) {
      return 0;
    }
    return item.x() ? item.h() : item.n();
  }
  
  /**
   * Returns the timestamp of a {@link com.google.f.a.a.a.ac}, that indicates
   * the most recent update to its cover status.
   * 
   * @return the timestamp or -1 if not a cover.
   */
  static long getCoverTimestamp(com.google.f.a.a.a.ac item) {
    // The -1 sentinel keeps this apart from a stored timestamp of 0; CoverStatusUpdater compares
    // the result with lastModification.
    return item.m() ? item.q() : -1;
  }
  
  /**
   * Returns {@code true} if the item is non-null and has a non-empty stream url.
   */
  static boolean hasStreamUrl(com.google.f.a.a.a.ac item) {
  // Short-circuiting returns false for a null item before anything is dereferenced.
  return item != null && item.v() && !TextUtils.isEmpty(item.c());
  }
}
