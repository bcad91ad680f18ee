/*
 * Session fields, namely six strings, two ints, a long and optional AuxInfo and Attachment2
 * messages, encoded as fields 1 to 11. Presence bits do not follow field order: source uses bit 2
 * but field 11, so a() and a(b_2) test it last. Nested messages count as present when non-null. In
 * parsing, a local named tag shadows the tag field.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class SessionInfo extends g {
  /**
   * Bit mapping: 1 label, 2 source, 4 count, 8 timestamp, 16 detail, 32 rank, 64 kind, 128 note,
   * 256 tag.
   */
  private int presenceMask = 0;
  private String label = "";
  private String source = "";
  private int count = 0;
  private long timestamp = 0;
  private String detail = "";
  private int rank = 0;
  private String kind = "";
  private String note = "";
  public AuxInfo meta = null;
  public Attachment2 extra = null;
  private String tag = "";

  public SessionInfo() {
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if ((presenceMask & 1) != 0) {
      serializedSize += b_2.a(1, label);
    }
    if ((presenceMask & 4) != 0) {
      serializedSize += b_2.a(2, count);
    }
    if ((presenceMask & 8) != 0) {
      serializedSize += b_2.a(3, timestamp);
    }
    if ((presenceMask & 16) != 0) {
      serializedSize += b_2.a(4, detail);
    }
    if ((presenceMask & 32) != 0) {
      serializedSize += b_2.a(5, rank);
    }
    if ((presenceMask & 64) != 0) {
      serializedSize += b_2.a(6, kind);
    }
    if ((presenceMask & 128) != 0) {
      serializedSize += b_2.a(7, note);
    }
    if (meta != null) {
      serializedSize += b_2.a(8, meta);
    }
    if (extra != null) {
      serializedSize += b_2.a(9, extra);
    }
    if ((presenceMask & 256) != 0) {
      serializedSize += b_2.a(10, tag);
    }
    // source is field 11 but bit 2, so it is tested last to keep field-number order; a(b_2) does
    // the same.
    if ((presenceMask & 2) != 0) {
      serializedSize += b_2.a(11, source);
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
          label = input.n();
          presenceMask |= 1;
          continue;
        // Tags 16, 24 and 40 are fields 2, 3 and 5 with wire type 0, read into count, timestamp
        // and rank.
        case 16:
          count = input.h();
          presenceMask |= 4;
          continue;
        case 24:
          timestamp = input.i();
          presenceMask |= 8;
          continue;
        case 34:
          detail = input.n();
          presenceMask |= 16;
          continue;
        case 40:
          rank = input.h();
          presenceMask |= 32;
          continue;
        case 50:
          kind = input.n();
          presenceMask |= 64;
          continue;
        case 58:
          note = input.n();
          presenceMask |= 128;
          continue;
        // Tags 66 and 74 create meta and extra on first sight, and later occurrences read into the
        // same objects.
        case 66:
          if (meta == null) {
            meta = new AuxInfo();
          }
          input.b(meta);
          continue;
        case 74:
          if (extra == null) {
            extra = new Attachment2();
          }
          input.b(extra);
          continue;
        case 82:
          // The local tag holds the wire tag here, so the string field has to be reached through
          // this.
          this.tag = input.n();
          presenceMask |= 256;
          continue;
        case 90:
          source = input.n();
          presenceMask |= 2;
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
      output.b(1, label);
    }
    if ((presenceMask & 4) != 0) {
      output.d(2, count);
    }
    if ((presenceMask & 8) != 0) {
      output.d(3, timestamp);
    }
    if ((presenceMask & 16) != 0) {
      output.b(4, detail);
    }
    if ((presenceMask & 32) != 0) {
      output.d(5, rank);
    }
    if ((presenceMask & 64) != 0) {
      output.b(6, kind);
    }
    if ((presenceMask & 128) != 0) {
      output.b(7, note);
    }
    if (meta != null) {
      output.b(8, meta);
    }
    if (extra != null) {
      output.b(9, extra);
    }
    if ((presenceMask & 256) != 0) {
      // This method has no local named tag, so tag here is the string field.
      output.b(10, tag);
    }
    if ((presenceMask & 2) != 0) {
      output.b(11, source);
    }
  }
}
