package com.google.glass.timeline;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.google.f.a.a.a.ac;
import com.google.glass.time.TimeProvider;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The timeline items, as the timeline provider ({@link TimelineContract#timelineUri}) keeps them.
 */
public final class TimelineStore {
  private final Context context;
  private final ContentResolver contentResolver;
  private final TimelineItemMapper mapper;

  TimelineStore(Context context, TimelineItemMapper mapper) {
    this.context = context;
    this.contentResolver = context.getContentResolver();
    this.mapper = mapper;
  }

  /** A new item of this device, not yet inserted. */
  public ac createItem() {
    return new TimelineItemBuilder(Build.SERIAL).build();
  }

  /** Stamps the item as modified now, before it is inserted. */
  public void prepareItem(ac item) {
    item.b(TimeProvider.getInstance().getClock().getNowMillis());
  }

  /** Inserts the item and logs the user's action that made it. */
  public void insertItem(ac item, UserEventAction action) {
    insertItems(Collections.singletonList(item));
    UserEventLoggerFactory.getInstance().getLogger(context).log(action);
  }

  /** All the items. */
  public List<ac> getItems() {
    List<ac> items = new ArrayList<>();
    Cursor cursor = contentResolver.query(TimelineContract.timelineUri, null, null, null, null);
    if (cursor == null) {
      return items;
    }
    try {
      while (cursor.moveToNext()) {
        ac item = mapper.fromCursor(cursor);
        if (item != null) {
          items.add(item);
        }
      }
    } finally {
      cursor.close();
    }
    return items;
  }

  public void deleteItem(ac item) {
    contentResolver.delete(Uri.withAppendedPath(TimelineContract.timelineUri, item.j()), null, null);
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
