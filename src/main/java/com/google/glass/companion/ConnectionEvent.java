/*
 * Holds one event record of five numbered fields and converts it to and from a tagged stream.
 * a(a_2) reads tags until a zero tag, a(b_2) writes the fields in number order, and a() sums their
 * sizes under the same presence rules as the writer. kind and title are always sized and written,
 * details only when non-null, and visit_count and note only when parsing has set their bit in
 * presentFlags. Unmatched tags are passed with j_3 to j.a, and j_3 is passed again at the end of
 * writing and sizing.
 */
package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class ConnectionEvent extends d {
  // Bits recording which optional fields are set.
  private int presentFlags;
  private SensorReading details = null;
  public int kind = 0;
  public String title = "";
  private int visit_count = 0;
  private java.lang.String note = "";

  @Override
  public final int a() {
    int size = 0;
    size += b_2.a(1, kind);
    size += b_2.a(2, title);
    if (details != null) {
      size += b_2.a(3, details);
    }
    if ((presentFlags & 0x1) != 0) {
      size += b_2.a(4, visit_count);
    }
    if ((presentFlags & 0x2) != 0) {
      size += b_2.a(5, note);
    }
    return Q = size + j.a(j_3);
  }

  @Override
  public final g a(a_2 input)
  {
    while (true) {
      int tag = input.o();
      // Each case value is the field number times 8 plus a low type code: 8 is field 1 with code
      // 0, 18 is field 2 with code 2, 26 is field 3, 32 is field 4 and 42 is field 5.
      switch (tag) {
        case 0:
          return this;
        case 8: {
          int value = input.h();
          // Only 0 through 3 are kept; any other number, such as 7, is stored as kind 0 rather
          // than rejected.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3: {
              kind = value;
              break;
            }
            default: {
              kind = 0;
              break;
            }
          }
          break;
        }
        case 18: {
          title = input.n();
          break;
        }
        case 26: {
          // An existing details object is reused, so a repeated field 3 is read into the same
          // SensorReading instead of replacing it.
          if (details == null) {
            details = new SensorReading();
          }
          input.b(details);
          break;
        }
        case 32: {
          visit_count = input.h();
          presentFlags |= 0x1;
          break;
        }
        case 42: {
          note = input.n();
          presentFlags |= 0x2;
          break;
        }
        default: {
          if (j_3 == null) {
            j_3 = new ArrayList();
          }
          if (!j.a(j_3, input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException
  {
    output.d(1, kind);
    output.b(2, title);
    if (details != null) {
      output.b(3, details);
    }
    if ((presentFlags & 0x1) != 0) {
      output.d(4, visit_count);
    }
    if ((presentFlags & 0x2) != 0) {
      output.b(5, note);
    }
    j.a(j_3, output);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ConnectionEvent)) {
      return false;
    }
    ConnectionEvent other = (ConnectionEvent) obj;
    // Non-short-circuit & compares every field. presentFlags is not compared, so a visit_count
    // never read equals one read as 0.
    boolean equals = true
        & (kind == other.kind)
        & (title == null ? other.title == null : title.equals(other.title))
        & (details == null ? other.details == null : details
            .equals(other.details)) & (visit_count == other.visit_count)
        & (note == null ? other.note == null : note.equals(other.note));
    if (j_3 == null) {
      return equals & (other.j_3 == null);
    } else {
      return equals & j_3.equals(other.j_3);
    }
  }

  @Override
  public final int hashCode() {
    int result = 0;
    // 527 is 17 * 31, the seed; each later field is folded in as 31 * result + its hash, in
    // declaration order.
    result = 527 + (kind);
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (details == null ? 0 : details.hashCode());
    result = 31 * result + (visit_count);
    result = 31 * result + (note == null ? 0 : note.hashCode());
    result = 31 * result
        + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }

  public static final ConnectionEvent[] EMPTY = new ConnectionEvent[]{};
}
