package com.google.glass.timeline;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the deprecated timeline provider. Upgrading it moves its items into the timeline
 * store ({@link MigrationTask}).
 */
final class TimelineMigration extends SQLiteOpenHelper {
  static final int VERSION = 26;

  final Context context;

  TimelineMigration(Context context) {
    super(context, "timeline.db", null, VERSION);
    this.context = context;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE timeline (_id TEXT PRIMARY KEY, sync_status INTEGER, "
        + "protobuf_blob BLOB)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    db.execSQL("DROP TABLE IF EXISTS temp_timeline");
    db.execSQL("ALTER TABLE timeline RENAME TO temp_timeline");
    onCreate(db);
    String[] columns = {"protobuf_blob"};
    Cursor unsynced = db.query("temp_timeline", columns, "sync_status != ?", new String[] {"0"},
        null, null, null);
    Cursor synced = db.query("temp_timeline", columns, "sync_status = ?", new String[] {"0"},
        null, null, null);
    new MigrationTask(this, unsynced, synced, oldVersion, newVersion, db).run();
  }
}
