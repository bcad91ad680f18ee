/*
 * Holds a record of twenty numbered fields: enum-like ints, strings, floats, longs, nested Span,
 * SpanPair, Info and Metrics messages, and a repeated int list. It converts this record to and
 * from a field-numbered form through the base class g. Scalars and strings count as set only when
 * their bit in presence is on. Nested messages count as set when non-null, and values counts when
 * non-empty. a() and a(b_2) test identical conditions in identical order, and parsing sets the
 * same bits. The few public setters fill individual fields for callers building a message by hand.
 */
package app.message;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class Settings2 extends g {
  public static final Settings2[] EMPTY_ARRAY = new Settings2[0];

  /** Bit set of the scalar fields that have been assigned. */
  private int presence;

  /** Field 1 */
  private int mode;

  /** Field 2 */
  private int kind;

  /** Field 3 */
  private long timestamp;

  /** Field 4 */
  private String label;

  /** Field 5 */
  private Span primary;

  /**
   * Field 6, a nested Span that is absent while null.
   */
  private Span secondary;
  /**
   * Field 14, absent while null.
   */
  private SpanPair pair;

  /**
   * Field 10, parsed as an Info.
   */
  private Info meta;

  /**
   * Field 17, filled by setInfo or by parsing.
   */
  private Info info;

  /**
   * Field 19, parsed as a nested Metrics.
   */
  private Metrics metrics;

  /** Field 7 */
  private float weight;

  /** Field 8 */
  private int level;

  /** Field 9 */
  private int phase;

  /**
   * Field 12; parsing keeps only 0 to 7 or -1.
   */
  private int step;

  /** Field 13 */
  private int rank;

  /** Field 15 */
  private int count;

  /** Field 16 */
  private long seed;

  /** Field 18 */
  private float score;

  /** Field 11 */
  private String tag;

  /** Field 21 */
  public int[] values;

  /**
   * Sets mode to the fixed value 1 and marks bit 0x1. No other setter touches mode, so any other
   * value can only come from parsing.
   */
  public Settings2 setMode1() {
    mode = 1;
    presence |= 0x1;
    return this;
  }

  /**
   * Sets kind to the fixed value 12 and marks bit 0x2.
   */
  public Settings2 setKind12() {
    kind = 12;
    presence |= 0x2;
    return this;
  }

  public Settings2 setTimestamp(long value) {
    timestamp = value;
    presence |= 0x4;
    return this;
  }

  /**
   * Rejects null. No bit is set, because a non-null primary is itself what makes field 5 count as
   * present.
   */
  public Settings2 setPrimary(Span value) {
    if (value == null) {
      throw new NullPointerException();
    }
    primary = value;
    return this;
  }

  /**
   * Bit 0x10 marks weight as set, so field 7 is written.
   */
  public Settings2 setWeight(float value) {
    weight = value;
    presence |= 0x10;
    return this;
  }

  /**
   * Bit 0x80 belongs to score even though score is field 18. Bits do not follow field order, so
   * check the mapping in a() before adding a field.
   */
  public Settings2 setScore(float value) {
    score = value;
    presence |= 0x80;
    return this;
  }

  /**
   * Rejects null. As with primary, a non-null info alone makes field 17 present.
   */
  public Settings2 setInfo(Info value) {
    if (value == null) {
      throw new NullPointerException();
    }
    info = value;
    return this;
  }

  /**
   * Field 20, presence bit 0x2000.
   */
  private String note;
  /**
   * level starts at 100, but its bit 0x20 is clear and no setter sets it, so the 100 is never
   * written unless a parsed value replaces it. values starts as j.f, which the parser later
   * extends.
   */
  public Settings2() {
    mode = 0;
    kind = 0;
    timestamp = 0L;
    label = "";
    primary = null;
    secondary = null;
    weight = 0.0f;
    level = 100;
    phase = 0;
    step = 0;
    rank = 0;
    pair = null;
    count = 0;
    seed = 0L;
    meta = null;
    info = null;
    score = 0.0f;
    metrics = null;
    tag = "";
    values = j.f;
    note = "";
    presence = 0;
  }

  @Override
  public final int a() {
    // Bit map: 0x1 mode, 0x2 kind, 0x4 timestamp, 0x8 label, 0x10 weight, 0x20 level, 0x40 seed,
    // 0x80 score, 0x100 tag, 0x200 phase, 0x400 step, 0x800 rank, 0x1000 count, 0x2000 note.
    int size = 0;
    if ((presence & 0x1) != 0) {
      size += b_2.a(1, mode);
    }
    if ((presence & 0x2) != 0) {
      size += b_2.a(2, kind);
    }
    if ((presence & 0x4) != 0) {
      size += b_2.a(3, timestamp);
    }
    if ((presence & 0x8) != 0) {
      size += b_2.a(4, label);
    }
    if (primary != null) {
      size += b_2.a(5, primary);
    }
    if (secondary != null) {
      size += b_2.a(6, secondary);
    }
    if ((presence & 0x10) != 0) {
      size += b_2.e(7);
    }
    if ((presence & 0x20) != 0) {
      size += b_2.a(8, level);
    }
    if ((presence & 0x200) != 0) {
      size += b_2.a(9, phase);
    }
    if (meta != null) {
      size += b_2.a(10, meta);
    }
    if ((presence & 0x100) != 0) {
      size += b_2.a(11, tag);
    }
    if ((presence & 0x400) != 0) {
      size += b_2.a(12, step);
    }
    if ((presence & 0x800) != 0) {
      size += b_2.a(13, rank);
    }
    if (pair != null) {
      size += b_2.a(14, pair);
    }
    if ((presence & 0x1000) != 0) {
      size += b_2.a(15, count);
    }
    if ((presence & 0x40) != 0) {
      size += b_2.b(16, seed);
    }
    if (info != null) {
      size += b_2.a(17, info);
    }
    if ((presence & 0x80) != 0) {
      size += b_2.e(18);
    }
    if (metrics != null) {
      size += b_2.a(19, metrics);
    }
    if ((presence & 0x2000) != 0) {
      size += b_2.a(20, note);
    }
    // Each element counts as a separate field-21 entry. The total is the sum of b_2.f over the
    // elements plus a fixed 2 per element, so three values add their data sizes plus 6. An empty
    // array adds nothing.
    if (values != null && values.length > 0) {
      int dataSize = 0;
      for (int v : values) {
        dataSize += b_2.f(v);
      }
      size += dataSize;
      size += values.length * 2;
    }
    Q = size;
    return size;
  }

  @Override
  public final void a(b_2 output)
      throws c, UnsupportedEncodingException {
    // Field order and conditions match a() line for line, so each counted field is written exactly
    // once.
    if ((presence & 0x1) != 0) {
      output.d(1, mode);
    }
    if ((presence & 0x2) != 0) {
      output.d(2, kind);
    }
    if ((presence & 0x4) != 0) {
      output.d(3, timestamp);
    }
    if ((presence & 0x8) != 0) {
      output.b(4, label);
    }
    if (primary != null) {
      output.b(5, primary);
    }
    if (secondary != null) {
      output.b(6, secondary);
    }
    if ((presence & 0x10) != 0) {
      output.a(7, weight);
    }
    if ((presence & 0x20) != 0) {
      output.d(8, level);
    }
    if ((presence & 0x200) != 0) {
      output.d(9, phase);
    }
    if (meta != null) {
      output.b(10, meta);
    }
    if ((presence & 0x100) != 0) {
      output.b(11, tag);
    }
    if ((presence & 0x400) != 0) {
      output.d(12, step);
    }
    if ((presence & 0x800) != 0) {
      output.d(13, rank);
    }
    if (pair != null) {
      output.b(14, pair);
    }
    if ((presence & 0x1000) != 0) {
      output.d(15, count);
    }
    if ((presence & 0x40) != 0) {
      output.e(16, seed);
    }
    if (info != null) {
      output.b(17, info);
    }
    if ((presence & 0x80) != 0) {
      output.a(18, score);
    }
    if (metrics != null) {
      output.b(19, metrics);
    }
    if ((presence & 0x2000) != 0) {
      output.b(20, note);
    }
    // Writes one field-21 entry per element, matching the per-element 2 counted in a().
    if (values != null && values.length > 0) {
      for (int i0 : values) {
        output.d(21, i0);
      }
    }
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      // Each pass takes the next number from input. Zero ends the message, and any number not
      // listed is passed to j.b, which stops parsing when it returns false.
      int n = input.o();
      switch (n) {
        case 0:
          return this;

        case 8: {
          int value = input.h();
          switch (value) {
            // mode keeps 0 to 7 and -1. Anything else, e.g. 12, is stored as 0 but still marked
            // present.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case -1: {
              mode = value;
              presence |= 0x1;
              break;
            }
            default:
              mode = 0;
              presence |= 0x1;
              break;
          }
          break;
        }

        case 16: {
          int value = input.h();
          switch (value) {
            // kind accepts -1 and every value from 0 through 46, listed out of order. Any other
            // number becomes 0, with the bit still set.
            case 0: case 1: case 2: case 3: case 42: case 4: case 5: case 6: case 41: case 44: case 12: case 11: case 17: case 7: case 8: case 13: case 14: case 34: case 15: case 16: case 18: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 35: case 33: case 36: case 37: case 38: case 39: case 32: case 40: case 43: case 45: case 46: case -1: case 9: case 10: case 19: {
              kind = value;
              presence |= 0x2;
              break;
            }
            default:
              kind = 0;
              presence |= 0x2;
              break;
          }
          break;
        }

        case 24: {
          timestamp = input.i();
          presence |= 0x4;
          break;
        }

        case 34: {
          label = input.n();
          presence |= 0x8;
          break;
        }

        case 42: {
          // An existing primary, such as one given through setPrimary, is read into rather than
          // replaced.
          if (null == primary) {
            primary = new Span();
          }
          input.b(primary);
          break;
        }

        case 50: {
          if (secondary == null) {
            secondary = new Span();
          }
          input.b(secondary);
          break;
        }

        case 61: {
          weight = input.g();
          presence |= 0x10;
          break;
        }

        case 64: {
          // level takes any int with no range check, unlike the enum-like fields.
          level = input.h();
          presence |= 0x20;
          break;
        }

        case 72: {
          int value = input.h();
          switch (value) {
            // phase keeps 0 to 8 and maps anything else to 0.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: {
              phase = value;
              presence |= 0x200;
              break;
            }
            default:
              phase = 0;
              presence |= 0x200;
              break;
          }
          break;
        }

        case 82: {
          if (meta == null) {
            meta = new Info();
          }
          input.b(meta);
          break;
        }

        case 90: {
          tag = input.n();
          presence |= 0x100;
          break;
        }

        case 96: {
          int value = input.h();
          switch (value) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case -1: {
              step = value;
              presence |= 0x400;
              break;
            }
            default:
              step = 0;
              presence |= 0x400;
              break;
          }
          break;
        }

        case 104: {
          int value = input.h();
          switch (value) {
            // rank accepts the same set as kind: -1 and 0 through 46.
            case 0: case 1: case 2: case 3: case 42: case 4: case 5: case 6: case 41: case 44: case 12: case 11: case 17: case 7: case 8: case 13: case 14: case 34: case 15: case 16: case 18: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 35: case 33: case 36: case 37: case 38: case 39: case 32: case 40: case 43: case 45: case 46: case -1: case 9: case 10: case 19: {
              rank = value;
              presence |= 0x800;
              break;
            }
            default:
              rank = 0;
              presence |= 0x800;
              break;
          }
          break;
        }

        case 114: {
          if (pair == null) {
            pair = new SpanPair();
          }
          input.b(pair);
          break;
        }

        case 120: {
          count = input.h();
          presence |= 0x1000;
          break;
        }

        case 128: {
          seed = input.q();
          presence |= 0x40;
          break;
        }

        case 138: {
          if (null == info) {
            info = new Info();
          }
          input.b(info);
          break;
        }

        case 149: {
          score = input.g();
          presence |= 0x80;
          break;
        }

        case 154: {
          if (metrics == null) {
            metrics = new Metrics();
          }
          input.b(metrics);
          break;
        }

        case 162: {
          note = input.n();
          presence |= 0x2000;
          break;
        }

        case 168: {
          // The number returned by j.a(input, 168) sets how many values this run holds. The array
          // grows by that many and keeps earlier elements, so separate runs accumulate. With 2
          // existing values and a run of 3, a 5-element array is filled at indices 2, 3 and 4.
          int count = j.a(input, 168);
          int i = values.length;
          int[] v = new int[i + count];
          System.arraycopy(values, 0, v, 0, i);
          values = v;
          // input.o() is called after every value except the last, the same call the outer loop
          // makes before each entry. The last value skips it, so the outer loop's own call reads
          // the next entry.
          while (i < values.length - 1) {
            values[i] = input.h();
            input.o();
            i++;
          }
          values[i] = input.h();
          break;
        }

        default: {
          // Unlisted numbers are handed to j.b; when it returns false, parsing stops and the
          // partly filled message is returned.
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
    if (o == this) return true;
    if (!(o instanceof Settings2)) return false;
    Settings2 that = (Settings2) o;
    // Presence bits are ignored, so an unset field equals one explicitly set to its default.
    // values is compared element by element with Arrays.equals.
    return this.mode == that.mode
        && this.kind == that.kind
        && this.timestamp == that.timestamp
        && (this.label == null ? that.label == null : this.label.equals(that.label))
        && (this.primary == null ? that.primary == null : this.primary.equals(that.primary))
        && (this.secondary == null ? that.secondary == null : this.secondary.equals(that.secondary))
        && (this.pair == null ? that.pair == null : this.pair.equals(that.pair))
        && this.weight == that.weight
        && this.level == that.level
        && (this.meta == null ? that.meta == null : this.meta.equals(that.meta))
        && this.seed == that.seed
        && (this.info == null ? that.info == null : this.info.equals(that.info))
        && this.score == that.score
        && (this.tag == null ? that.tag == null : this.tag.equals(that.tag))
        && this.phase == that.phase
        && this.step == that.step
        && this.rank == that.rank
        && this.count == that.count
        && (this.metrics == null ? that.metrics == null : this.metrics.equals(that.metrics))
        && (this.note == null ? that.note == null : this.note.equals(that.note))
        && Arrays.equals(this.values, that.values);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + this.mode;
    result = 31 * result + this.kind;
    // Each long is folded to 32 bits by XOR of its halves, as Long.hashCode does.
    result = 31 * result + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    result = 31 * result + (this.primary == null ? 0 : this.primary.hashCode());
    result = 31 * result + (this.secondary == null ? 0 : this.secondary.hashCode());
    result = 31 * result + (this.pair == null ? 0 : this.pair.hashCode());
    result = 31 * result + Float.floatToIntBits(this.weight);
    result = 31 * result + this.level;
    result = 31 * result + (this.meta == null ? 0 : this.meta.hashCode());
    result = 31 * result + ((int) (this.seed ^ (this.seed >>> 32)));
    result = 31 * result + (this.info == null ? 0 : this.info.hashCode());
    result = 31 * result + Float.floatToIntBits(this.score);
    result = 31 * result + (this.tag == null ? 0 : this.tag.hashCode());
    result = 31 * result + this.phase;
    result = 31 * result + this.step;
    result = 31 * result + this.rank;
    result = 31 * result + this.count;
    result = 31 * result + (this.metrics == null ? 0 : this.metrics.hashCode());
    result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
    // A null array still shifts the hash once; an empty one leaves it unchanged.
    if (this.values == null) {
      result *= 31;
    } else {
      for (int v : this.values) {
        result = 31 * result + v;
      }
    }
    return result;
  }
}
