/*
 * Content provider whose only work is a one-time migration. onCreate builds a TimelineMigration
 * helper and queues a background task. That task installs a FileCache rooted at the context's
 * cache directory and then opens the writable database. The data methods and both Callback methods
 * throw, so clients can no longer read or write timeline data through this provider.
 */
package com.google.glass.timeline;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.Callback;
import com.google.glass.util.FileCache;

/**
 * Deprecated timeline provider. Apart from {@link #onCreate()}, every operation throws
 * {@link UnsupportedOperationException}.
 */
public class DeprecatedTimelineProvider extends ContentProvider implements Callback {
  static final Logger logger = LoggerFactory.getLogger();

  /**
   * Assigned in onCreate before the background task is queued, so the task sees a non-null helper.
   */
  private TimelineMigration dbHelper;

  @Override
  public int bulkInsert(Uri uri, ContentValues[] values) {
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

  @Override
  public String getType(Uri uri) {
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

  @Override
  public boolean onCreate() {
    dbHelper = new TimelineMigration(getContext());
    // Opening the old database runs its upgrade, which moves its items into the timeline store
    // and clears or trims the file cache, so the cache is set up first; both off the main thread.
    BackgroundExecutor.getExecutor().execute(() -> {
      FileCache.setInstance(new FileCache(getContext().getCacheDir().getPath()));
      dbHelper.getWritableDatabase();
    });
    // Reports success at once without waiting for the queued task, so the migration may still be
    // running after creation returns.
    return true;
  }

  @Override
  public final void onFailure() {
    // Callback results are rejected the same way, so invoking either method on this provider
    // throws UnsupportedOperationException.
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

  @Override
  public final void onSuccess() {
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

  @Override
  public Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("This is the deprecated TimelineProvider!");
  }

}
