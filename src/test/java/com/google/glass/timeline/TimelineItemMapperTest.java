package com.google.glass.timeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.MatrixCursor;

import com.google.f.a.a.a.ac;
import com.google.i.a.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mapper maps a timeline item to its row and back. */
@RunWith(RobolectricTestRunner.class)
public class TimelineItemMapperTest {
  @Test
  public void itemMapsToItsRowAndBack() {
    ac item = new TimelineItemBuilder("dev1").build().a(true).d(42L);

    ContentValues row = TimelineItemMapper.toContentValues(item);
    assertEquals(item.j(), row.getAsString("_id"));
    assertEquals("device:dev1", row.getAsString("source"));
    assertEquals(42L, (long) row.getAsLong("pin_time"));
    assertEquals(Integer.MAX_VALUE, (int) row.getAsInteger("pin_score"));
    assertEquals(1, (int) row.getAsInteger("sync_protocol"));

    String[] columns = row.keySet().toArray(new String[0]);
    MatrixCursor cursor = new MatrixCursor(columns);
    Object[] values = new Object[columns.length];
    for (int i = 0; i < columns.length; i++) {
      values[i] = row.get(columns[i]);
    }
    cursor.addRow(values);
    cursor.moveToFirst();
    ac back = ((TimelineItemMapper) TimelineModule.getSerializationHelperSupplier().get())
        .fromCursor(cursor);
    assertArrayEquals(g.a(item), g.a(back));
    assertEquals("device:dev1", back.r());
  }
}
