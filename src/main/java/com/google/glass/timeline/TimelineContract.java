package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Container for constants for the timeline content provider.
 */
public final class TimelineContract implements BaseColumns {

  /** "/timeline" uri. */
  public static final Uri timelineUri = TimelineUris.baseUri.buildUpon().appendPath("timeline")
      .build();

  /**
   * "/timeline/withExpired" uri.
   */
  public static final Uri withExpiredUri = TimelineUris.baseUri.buildUpon().appendPath("timeline")
      .appendPath("withExpired").build();
}
