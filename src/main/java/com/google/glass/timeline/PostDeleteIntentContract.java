package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Container for the "post_delete_intent" uri.
 */
public final class PostDeleteIntentContract implements BaseColumns {

  /** "/post_delete_intent" uri. */
  public static final Uri postDeleteIntentUri =
      TimelineUris.baseUri.buildUpon().appendPath("post_delete_intent").build();
  
}
