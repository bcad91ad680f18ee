package com.google.glass.timeline;

import com.google.common.base.Preconditions;
import com.google.f.a.a.a.s;

/**
 * Utilities to decide the type of an attachment.
 */
public final class AttachmentTypes {
  
  /**
   * Returns whether the provided attachment is an image.
   */
  public static boolean isImageAttachment(s attachment) {
    Preconditions.checkNotNull(attachment, "null attachment");
    // Only an exact, case-sensitive "image/jpeg" matches, so "image/png" returns false here.
    return "image/jpeg".equals(attachment.c());
  }
  
  /**
   * Returns whether the provided attachment is a video.
   */
  public static boolean isVideoAttachment(s attachment) {
    Preconditions.checkNotNull(attachment, "null attachment");
    // Only "video/mp4" matches; the stream-url video type returns false.
    return "video/mp4".equals(attachment.c());
  }
  
}
