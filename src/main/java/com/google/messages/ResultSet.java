/*
 * Holds title and summary strings plus repeated Header3 entries and Record2 records, using field
 * numbers 1, 3, 4 and 6. Tags for fields 2 and 5 have no case and go to j.b like any unlisted tag.
 * Repeated runs are appended to the existing arrays. a() and a(b_2) skip null arrays and null
 * slots, and follow the same field order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ResultSet extends g {
  /**
   * Bit 1 marks title and bit 2 marks summary.
   */
  private int presenceMask = 0;
  private String title = "";
  /**
   * Declared second but encoded last, as field 6.
   */
  public Record2[] records = Record2.emptyArray();
  private String summary = "";
  public Header3[] entries = Header3.emptyArray();

  public ResultSet() {
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if ((presenceMask & 1) != 0) {
      serializedSize += b_2.a(1, title);
    }
    if ((presenceMask & 2) != 0) {
      serializedSize += b_2.a(3, summary);
    }
    // Entries (field 4) come before records (field 6), the same order a(b_2) uses.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Header3 entry = entries[i];
        if (entry != null) {
          serializedSize += b_2.a(4, entry);
        }
      }
    }
    if (records != null && records.length > 0) {
      for (int i = 0; i < records.length; i++) {
        Record2 record = records[i];
        if (record != null) {
          serializedSize += b_2.a(6, record);
        }
      }
    }
    this.Q = serializedSize;
    return serializedSize;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          break;
        case 10:
          title = input.n();
          presenceMask |= 1;
          continue;
        case 26:
          summary = input.n();
          presenceMask |= 2;
          continue;
        case 34:
          // Append the run of repeated elements to the existing array.
          int i = j.a(input, 34);
          // A null entries array counts as zero existing entries.
          int length = entries == null ? 0 : entries.length;
          Header3[] newEntries = new Header3[(i + length)];
          if (length != 0) {
            System.arraycopy(entries, 0, newEntries, 0, length);
          }
          // The tag after every element but the last is consumed, so the outer loop's next read
          // sees the tag after the run.
          for (i = length; i < newEntries.length - 1; i++) {
            newEntries[i] = new Header3();
            input.b(newEntries[i]);
            input.o();
          }
          newEntries[i] = new Header3();
          input.b(newEntries[i]);
          entries = newEntries;
          continue;
        case 50:
          // Uses the same append scheme as entries, for field 6. Example: no existing records and
          // k of 1 skip the loop, and slot 0 is read directly after it.
          int k = j.a(input, 50);
          int recordsLength = records == null ? 0 : records.length;
          Record2[] newRecords = new Record2[(k + recordsLength)];
          if (recordsLength != 0) {
            System.arraycopy(records, 0, newRecords, 0, recordsLength);
          }
          for (k = recordsLength; k < newRecords.length - 1; k++) {
            newRecords[k] = new Record2();
            input.b(newRecords[k]);
            input.o();
          }
          newRecords[k] = new Record2();
          input.b(newRecords[k]);
          records = newRecords;
          continue;
        default:
          if (!j.b(input, tag)) {
            break;
          }
          continue;
      }
      return this;
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if ((presenceMask & 1) != 0) {
      output.b(1, title);
    }
    if ((presenceMask & 2) != 0) {
      output.b(3, summary);
    }
    // Null entries and null records are skipped, as in a().
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Header3 entry = entries[i];
        if (entry != null) {
          output.b(4, entry);
        }
      }
    }
    if (records != null && records.length > 0) {
      for (int i = 0; i < records.length; i++) {
        Record2 record = records[i];
        if (record != null) {
          output.b(6, record);
        }
      }
    }
  }
}
