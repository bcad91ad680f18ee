/*
 * Holds a status record and converts it to and from a tagged stream. kind and title are always
 * sized and written. timestamp, ratio, enabled, mode and duration each have a bit in presentFlags,
 * 0x1 through 0x10, that parsing sets, and only flagged fields are sized and written. Parsing
 * stops at a zero tag, or when j.a returns false for an unmatched tag.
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

public final class StatusReport extends d {
  // Bits recording which optional fields are set.
  private int presentFlags;
  public int kind = 0;
  public String title = "";
  private long timestamp = 0L;
  private float ratio = 0.0f;
  private boolean enabled = false;
  private int mode = 0;
  private long duration = 0L;

  @Override
  public final int a() {
    int size = 0;
    size += b_2.a(1, kind);
    size += b_2.a(2, title);
    if ((presentFlags & 0x1) != 0) {
      size += b_2.a(3, timestamp);
    }
    if ((presentFlags & 0x2) != 0) {
      size += b_2.e(4);
    }
    if ((presentFlags & 0x4) != 0) {
      size += b_2.a(5);
    }
    if ((presentFlags & 0x8) != 0) {
      size += b_2.a(6, mode);
    }
    if ((presentFlags & 0x10) != 0) {
      size += b_2.a(7, duration);
    }
    return Q = size + j.a(j_3);
  }

  @Override
  public final g a(a_2 input)
  {
    while (true) {
      int tag = input.o();
      // Each case value is the field number times 8 plus a type code: 24 = 3*8+0 for timestamp, 37
      // = 4*8+5 for ratio as 32 raw float bits, 40 = 5*8+0 for enabled, 48 = 6*8+0 for mode and 56
      // = 7*8+0 for duration.
      switch (tag) {
        case 0:
          return this;
        case 8: {
          int value = input.h();
          // kind keeps only 0 or 1; any other value, such as 2, becomes 0.
          switch (value) {
            case 0:
            case 1: {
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
        case 24: {
          // timestamp and duration are both read with i() and written with d(n, long).
          timestamp = input.i();
          presentFlags |= 0x1;
          break;
        }
        case 37: {
          ratio = Float.intBitsToFloat(input.j());
          presentFlags |= 0x2;
          break;
        }
        case 40: {
          enabled = input.c();
          presentFlags |= 0x4;
          break;
        }
        case 48: {
          int value = input.h();
          // Unlike kind, an out-of-range mode such as 5 sets mode to 0 without setting bit 0x8, so
          // it is not written. If an earlier valid mode already set the bit, that 0 is written.
          switch (value) {
            case 0:
            case 1:
            case 2: {
              mode = value;
              presentFlags |= 0x8;
              break;
            }
            default: {
              mode = 0;
              break;
            }
          }
          break;
        }
        case 56: {
          duration = input.i();
          presentFlags |= 0x10;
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
    if ((presentFlags & 0x1) != 0) {
      output.d(3, timestamp);
    }
    if ((presentFlags & 0x2) != 0) {
      output.a(4, ratio);
    }
    if ((presentFlags & 0x4) != 0) {
      output.a(5, enabled);
    }
    if ((presentFlags & 0x8) != 0) {
      output.d(6, mode);
    }
    if ((presentFlags & 0x10) != 0) {
      output.d(7, duration);
    }
    j.a(j_3, output);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StatusReport)) {
      return false;
    }
    StatusReport other = (StatusReport) obj;
    // presentFlags is not compared, so an unset field equals one read with its default value.
    boolean equals = true
        & (kind == other.kind)
        & (title == null ? other.title == null : title.equals(other.title))
        & (timestamp == other.timestamp)
        & (ratio == other.ratio)
        & (enabled == other.enabled) & (mode == other.mode)
        & (duration == other.duration);
    if (j_3 == null) {
      return equals & (other.j_3 == null);
    } else {
      return equals & j_3.equals(other.j_3);
    }
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 527 + (kind);
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + Float.floatToIntBits(ratio);
    // true adds 1 and false adds 2 to the running hash.
    result = 31 * result + (enabled ? 1 : 2);
    result = 31 * result + (mode);
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    result = 31 * result
        + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }

  public static final StatusReport[] EMPTY = new StatusReport[]{};
}
