package com.google.glass.timeline;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.f.a.a.a.ac;

import java.util.List;

/**
 * The timeline items, as the timeline provider ({@link TimelineContract#timelineUri}) keeps them.
 */
public final class TimelineStore {
  private final ContentResolver contentResolver;
  private final TimelineItemMapper mapper;

  TimelineStore(ContentResolver contentResolver, TimelineItemMapper mapper) {
    this.contentResolver = contentResolver;
    this.mapper = mapper;
  }

  /** The item with the id; null when there is none. */
  public ac getItem(String id) {
    Uri uri = Uri.withAppendedPath(TimelineContract.timelineUri, id);
    Cursor cursor = contentResolver.query(uri, null, null, null, null);
    if (cursor == null) {
      return null;
    }
    try {
      return cursor.moveToFirst() ? mapper.fromCursor(cursor) : null;
    } finally {
      cursor.close();
    }
  }

  /** Inserts the items, each as its row. */
  public void insertItems(List<ac> items) {
    if (items.isEmpty()) {
      return;
    }
    ContentValues[] rows = new ContentValues[items.size()];
    for (int i = 0; i < rows.length; i++) {
      rows[i] = TimelineItemMapper.toContentValues(items.get(i));
    }
    contentResolver.bulkInsert(TimelineContract.timelineUri, rows);
  }
}
