package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Container for "pending_actions" uris.
 */
public final class PendingActionsContract implements BaseColumns {

  /** "/pending_actions" uri. */
  public static final Uri pendingActionsUri = TimelineUris.baseUri.buildUpon().appendPath(
      "pending_actions").build();

  /**
   * Returns "pending_actions" uri associated with a the "timeline" item with the specified
   * identifier.
   *
   * @param id timeline item identifier
   * @return "pending_actions" uri associated with the given "timeline" item identifier
   */
  public static final Uri pendingActionsUriFor(String id) {
    return TimelineContract.timelineUri.buildUpon().appendPath(id).appendPath(
        "pending_actions").build();
  }
}
