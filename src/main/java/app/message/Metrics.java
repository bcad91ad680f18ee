/*
 * Holds up to eight numbered values (six ints, a double and a nested Attachment) and converts them
 * to and from a field-numbered form through the base class g. The presence bits record which
 * scalar values were assigned. a() sizes and a(b_2) writes only those fields plus a non-null
 * extra, in the same ascending order, so what is written matches what was counted. Parsing through
 * a(a_2) sets the same bits, so a parsed message writes back exactly the fields it read. equals
 * and hashCode look at values only and ignore presence.
 */
package app.message;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Metrics extends g {
  /**
   * Shared zero-length array for callers that need an empty Metrics list without allocating one.
   */
  public static final Metrics[] EMPTY_ARRAY = new Metrics[0];

  /** Bit set of the scalar fields that have been assigned. */
  private int presence;

  /** Field 1 */
  private int type;

  /** Field 2 */
  private int size;

  /** Field 3 */
  private int offset;

  /** Field 4 */
  private int limit;

  /** Field 5 */
  private int step;

  /** Field 6 */
  private int flags;

  /** Field 7 */
  private double ratio;

  /** Field 8 */
  private Attachment extra;

  /**
   * Every value starts at zero, with no extra and no presence bits, so a fresh instance writes
   * nothing and a() returns 0.
   */
  public Metrics() {
    type = 0;
    size = 0;
    offset = 0;
    limit = 0;
    step = 0;
    flags = 0;
    ratio = 0.0;
    extra = null;
    presence = 0;
  }

  @Override
  public final int a() {
    // Adds the size of each set field; for field 7 only the field number is passed, so ratio's
    // value does not change its share of the total.
    int size = 0;
    if ((presence & 0x1) != 0) {
      size += b_2.a(1, type);
    }
    if ((presence & 0x2) != 0) {
      size += b_2.a(2, this.size);
    }
    if ((presence & 0x4) != 0) {
      size += b_2.a(3, offset);
    }
    if ((presence & 0x8) != 0) {
      size += b_2.a(4, limit);
    }
    if ((presence & 0x10) != 0) {
      size += b_2.a(5, step);
    }
    if ((presence & 0x20) != 0) {
      size += b_2.a(6, flags);
    }
    if ((presence & 0x40) != 0) {
      size += b_2.b(7);
    }
    if (extra != null) {
      size += b_2.a(8, extra);
    }
    // The total is stored in Q as well as returned.
    Q = size;
    return size;
  }

  @Override
  public final void a(b_2 output)
      throws c, UnsupportedEncodingException {
    // Conditions and field order mirror a(), so each field counted there is written here exactly
    // once.
    if ((presence & 0x1) != 0) {
      output.d(1, type);
    }
    if ((presence & 0x2) != 0) {
      output.d(2, size);
    }
    if ((presence & 0x4) != 0) {
      output.d(3, offset);
    }
    if ((presence & 0x8) != 0) {
      output.d(4, limit);
    }
    if ((presence & 0x10) != 0) {
      output.d(5, step);
    }
    if ((presence & 0x20) != 0) {
      output.d(6, flags);
    }
    if ((presence & 0x40) != 0) {
      output.a(7, ratio);
    }
    if (extra != null) {
      output.b(8, extra);
    }
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      // Each pass takes the next number from input. Zero ends the message, and a number with no
      // case goes to j.b, where a false result also stops parsing.
      int n = input.o();
      switch (n) {
        case 0:
          return this;

        case 8: {
          int value = input.h();
          switch (value) {
            // Only 0 through 4 are kept for type. Any other number read, e.g. 9, is stored as 0
            // but still marked present, so it is written back out as 0.
            case 0: case 1: case 2: case 3: case 4: {
              type = value;
              presence |= 0x1;
              break;
            }
            default:
              type = 0;
              presence |= 0x1;
              break;
          }
          break;
        }

        case 16: {
          size = input.h();
          presence |= 0x2;
          break;
        }

        case 24: {
          offset = input.h();
          presence |= 0x4;
          break;
        }

        case 32: {
          limit = input.h();
          presence |= 0x8;
          break;
        }

        case 40: {
          step = input.h();
          presence |= 0x10;
          break;
        }

        case 48: {
          flags = input.h();
          presence |= 0x20;
          break;
        }

        case 57: {
          ratio = input.e();
          presence |= 0x40;
          break;
        }

        case 66: {
          // An existing extra is reused, so a second occurrence of field 8 is read into the same
          // Attachment object instead of a new one.
          if (extra == null) {
            extra = new Attachment();
          }
          input.b(extra);
          break;
        }

        default: {
          if (!j.b(input, n)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    // Presence bits are not compared, so a field explicitly set to 0 equals one never set.
    if (o == this) return true;
    if (!(o instanceof Metrics)) return false;
    Metrics that = (Metrics) o;
    return this.type == that.type
        && this.size == that.size
        && this.offset == that.offset
        && this.limit == that.limit
        && this.step == that.step
        && this.flags == that.flags
        && this.ratio == that.ratio
        && (this.extra == null ? that.extra == null : this.extra.equals(that.extra));
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + this.type;
    result = 31 * result + this.size;
    result = 31 * result + this.offset;
    result = 31 * result + this.limit;
    result = 31 * result + this.step;
    result = 31 * result + this.flags;
    // Folds ratio's 64-bit pattern into 32 bits by XOR of its high and low halves, the same way
    // Double.hashCode does.
    result = 31 * result + ((int) (Double.doubleToLongBits(ratio) ^ (Double.doubleToLongBits(ratio) >>> 32)));
    result = 31 * result + (this.extra == null ? 0 : this.extra.hashCode());
    return result;
  }
}
