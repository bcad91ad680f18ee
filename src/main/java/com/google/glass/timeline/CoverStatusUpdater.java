package com.google.glass.timeline;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.f.a.a.a.ac;

/**
 * Updates cover status. Responsible for both persisting the update in the 
 * database and writing it to the Timeline Items protobuffer.
 */
public final class CoverStatusUpdater {

  private final ContentResolver contentResolver;
  private final TimelineItemMapper serializationHelper;

  /**
   * Package protected constructor. Instantiated by {@link CoverStatusUpdaterProvider}.
   *
   * @param contentResolver required to perform DB updates
   * @param serializationHelper required to extract content values for the timeline item
   */
  CoverStatusUpdater(ContentResolver contentResolver,
      TimelineItemMapper serializationHelper) {
    this.contentResolver = Preconditions.checkNotNull(contentResolver, "null contentResolver");
    this.serializationHelper = Preconditions.checkNotNull(serializationHelper,
        "null serializationHelper");
  }

  /**
   * Update the cover status in a timeline item.
   * 
   * @return true if the database needed update, false if the
   *         new values were already in effect.
   */
  final boolean updateCoverStatus(ac timelineItem, int from, int to,
      boolean isCover, long lastModification) {
    // When from differs from to, a write always happens. Otherwise a cover writes when the cover
    // flag or its timestamp differs, and a non-cover writes while either flag is still set.
    boolean hasNewCoverStatus;
    if (from != to) {
      hasNewCoverStatus = true;
    } else if (isCover) {
      hasNewCoverStatus = !timelineItem.m()
          || TimelineItemUtil.getCoverTimestamp(timelineItem) != lastModification;
    } else {
      hasNewCoverStatus =
          timelineItem.m() || timelineItem.A();
    }
    // The item is modified in place before the database update, so the caller's object changes
    // whatever the update affects.
    if (hasNewCoverStatus) {
      if (isCover) {
        timelineItem.a(true);
        timelineItem.d(lastModification);
      } else {
        timelineItem.a(false);
        // Leaving cover state resets the timestamp to 0.
        timelineItem.d(0);
      }
      ContentValues values = TimelineItemMapper.toContentValues(timelineItem);
      // This is put after toContentValues, so to overrides any bundle_cover_status the mapper
      // wrote.
      values.put("bundle_cover_status", to);

      Uri updateUri = Uri.withAppendedPath(TimelineContract.timelineUri, timelineItem.j());
      // The updated row count is ignored; the return value only says whether a write was
      // attempted.
      contentResolver.update(updateUri, values, null, null);
    }
    return hasNewCoverStatus;
  }
}
