package com.google.glass.timeline;

import android.net.Uri;

/**
 * Container for the base timeline uri to be shared between different
 * contracts, e.g. {@link TimelineContract} and {@link PendingActionsContract}.
 */
public final class TimelineUris {
  
  /** Base content uri of the timeline provider. */
  public static final Uri baseUri = new Uri.Builder().scheme(
      "content").authority(
      "com.google.glass.sync.timeline").build();
}
