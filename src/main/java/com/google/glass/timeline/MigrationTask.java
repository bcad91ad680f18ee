package com.google.glass.timeline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.f.a.a.a.ac;
import com.google.glass.util.FileCache;
import com.google.glass.util.FileType;

import java.util.ArrayList;
import java.util.List;

/**
 * Attempts to migrate items from a synced and unsynced cursor.
 */
final class MigrationTask implements Runnable {
  final Cursor unsyncedCursor;
  final Cursor syncedCursor;
  final int oldVersion;
  final int newVersion;
  final SQLiteDatabase database;
  
  final TimelineMigration migrator;
  
  /**
   * Creates a migration task.
   * @param migrator The migrator to use in the migration.
   * @param unsyncedCursor Cursor to unsynced items.
   * @param syncedCursor Cursor to synced items.
   * @param oldVersion The old version before the update.
   * @param newVersion The new version after the update.
   */
  MigrationTask(TimelineMigration migrator,
      Cursor unsyncedCursor,
      Cursor syncedCursor,
      int oldVersion,
      int newVersion,
      SQLiteDatabase database) {
    this.migrator = migrator;
    this.unsyncedCursor = unsyncedCursor;
    this.syncedCursor = syncedCursor;
    this.oldVersion = oldVersion;
    this.newVersion = newVersion;
    this.database = database;
  }
  
  /**
   * Migrates a given cursor known to contain timeline items.
   * @param cursor The cursor to migrate.
   */
  private void migrateCursor(Cursor cursor) {
    // A null cursor is logged and skipped, so the other cursor still migrates and run's finally
    // block still executes.
    if (cursor == null) {
      DeprecatedTimelineProvider.logger.info(
          "Migration query returned null cursor.");
      return;
    }
    List<ac> batch = new ArrayList<ac>();
    // The total is read once and used only in the progress logs.
    int totalCount = cursor.getCount();
    int migratedCount = 0;
    
    // The store and the mapper are fetched once per cursor, not once per row.
    TimelineStore db = TimelineStoreProvider.getInstance().getStore(
          migrator.context);
    TimelineItemMapper serializationHelper =
        (TimelineItemMapper) TimelineModule.getSerializationHelperSupplier().get();

    while (cursor.moveToNext()) {
      batch.add(serializationHelper.fromCursor(cursor));

      migratedCount++;

      // Rows are inserted in batches of 100. For 250 rows that means 100 and 100 here, with
      // progress logged at 100 and 200, and then 50 after the loop.
      if (batch.size() >= 100) {
        db.insertItems(batch);
        batch.clear();
        DeprecatedTimelineProvider.logger.info("Have migrated %s of %s items.", migratedCount,
            totalCount);
      }
    }

    // This flushes the remainder. When the count is a multiple of 100, or the cursor is empty,
    // insertItems gets an empty list.
    db.insertItems(batch);
    batch.clear();
    DeprecatedTimelineProvider.logger.info("Have migrated all items.");
  }
  
  /**
   * Attempts to migrate items from a synced and unsynced cursor, then
   * closes the cursors and drops the temporary table.
   */
  @Override
  public final void run() {
    try {
      DeprecatedTimelineProvider.logger.info("Migrating unsynced items.");
      // Unsynced items are migrated before synced ones.
      migrateCursor(unsyncedCursor);
      DeprecatedTimelineProvider.logger.info("Migrating synced items.");
      migrateCursor(syncedCursor);
      
      // These steps only run on an upgrade that lands exactly on 25 or 26, so an upgrade from 20
      // to 27 runs neither, and at most one runs per task.
      if (oldVersion < 25 && newVersion == 25) {
        FileCache.getInstance().clearCache(FileType.PICTURE);
      }
      if (oldVersion < 26 && newVersion == 26) {
        FileCache.getInstance().trimIfOverLimit();
      }
    } finally {
      // This runs even when migration throws, so the cursors are closed and temp_timeline is
      // dropped either way.
      if (unsyncedCursor != null) {
        unsyncedCursor.close();
      }
      if (syncedCursor != null) {
        syncedCursor.close();
      }
      database.execSQL("DROP TABLE IF EXISTS temp_timeline");
    }
  }
}
