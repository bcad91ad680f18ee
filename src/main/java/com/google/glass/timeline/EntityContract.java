package com.google.glass.timeline;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The contract of the entity table.
 */
public final class EntityContract implements BaseColumns {

  /** "/entity" uri. */
  public static final Uri entityUri = TimelineUris.baseUri.buildUpon().appendPath(
      "entity").build();
}
