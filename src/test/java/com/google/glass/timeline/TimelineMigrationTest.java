package com.google.glass.timeline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.f.a.a.a.ac;
import com.google.i.a.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;

import java.util.ArrayList;
import java.util.List;

/** The deprecated timeline provider moves the items of an older timeline.db into the store. */
@RunWith(RobolectricTestRunner.class)
public class TimelineMigrationTest {
  @Test
  public void creatingTheProviderMovesTheOldItemsIntoTheTimelineStore() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SQLiteDatabase old = app.openOrCreateDatabase("timeline.db", 0, null);
    old.execSQL("CREATE TABLE timeline (_id TEXT PRIMARY KEY, sync_status INTEGER, "
        + "protobuf_blob BLOB)");
    List<String> ids = new ArrayList<>();
    for (int status = 0; status < 2; status++) {
      ac item = new TimelineItemBuilder("dev1").build();
      ids.add(item.j());
      ContentValues row = new ContentValues();
      row.put("_id", item.j());
      row.put("sync_status", status);
      row.put("protobuf_blob", g.a(item));
      old.insert("timeline", null, row);
    }
    old.setVersion(TimelineMigration.VERSION - 1);
    old.close();

    Robolectric.buildContentProvider(DeprecatedTimelineProvider.class).create();
    List<String> stored = new ArrayList<>();
    for (int i = 0; i < 200 && stored.size() < 2; i++) {
      Thread.sleep(50);
      stored.clear();
      for (InsertStatement insert : shadowOf(app.getContentResolver()).getInsertStatements()) {
        for (ContentValues row : insert.getBulkContentValues()) {
          stored.add(row.getAsString("_id"));
        }
      }
    }
    // The upgrade ends: the old database stands at the new version, and is not migrated again.
    int version = 0;
    for (int i = 0; i < 200 && version != TimelineMigration.VERSION; i++) {
      Thread.sleep(50);
      try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
          app.getDatabasePath("timeline.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
        version = db.getVersion();
      } catch (SQLiteException busy) {
        // the upgrade still holds the database
      }
    }
    assertEquals(TimelineMigration.VERSION, version);
    // Unsynced items move first.
    assertEquals(List.of(ids.get(1), ids.get(0)), stored);
    assertEquals(TimelineContract.timelineUri,
        shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
  }
}
