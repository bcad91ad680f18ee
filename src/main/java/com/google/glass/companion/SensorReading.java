/*
 * Holds a record of eleven optional fields, ten numeric and one text, and converts it to and from
 * a tagged stream. Each field has its own bit in presentFlags, which parsing sets when it reads
 * that field. a() and a(b_2) size and write only the flagged fields, in field number order.
 * Parsing stops at a zero tag, or when j.a returns false for an unmatched tag. equals and hashCode
 * compare field values and j_3 but not presentFlags.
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

public final class SensorReading extends d {

// Bits recording which optional fields are set.
private int presentFlags;
/**
 * Fields are declared in field number order 1 to 11, and field n uses flag bit 1 << (n - 1):
 * primaryValue is field 1 with 0x1, timestamp is field 7 with 0x40 and intC is field 11 with
 * 0x400.
 */
private double primaryValue = 0.0;
private double secondaryValue = 0.0;
private float floatA = 0.0f;
private double doubleC = 0.0;
private float floatB = 0.0f;
private float floatC = 0.0f;
private long timestamp = 0L;
private int intA = 0;
private int intB = 0;
private java.lang.String label = "";
private int intC = 0;

  @Override
  public final int a() {
    int size = 0;
    // The double and float fields pass only the field number, so their size never depends on the
    // value; timestamp, the ints and label also pass the value.
    if ((presentFlags & 0x1) != 0) {
      size += b_2.b(1);
    }
    if ((presentFlags & 0x2) != 0) {
      size += b_2.b(2);
    }
    if ((presentFlags & 0x4) != 0) {
      size += b_2.e(3);
    }
    if ((presentFlags & 0x8) != 0) {
      size += b_2.b(4);
    }
    if ((presentFlags & 0x10) != 0) {
      size += b_2.e(5);
    }
    if ((presentFlags & 0x20) != 0) {
      size += b_2.e(6);
    }
    if ((presentFlags & 0x40) != 0) {
      size += b_2.b(7, timestamp);
    }
    if ((presentFlags & 0x80) != 0) {
      size += b_2.a(8, intA);
    }
    if ((presentFlags & 0x100) != 0) {
      size += b_2.a(9, intB);
    }
    if ((presentFlags & 0x200) != 0) {
      size += b_2.a(10, label);
    }
    if ((presentFlags & 0x400) != 0) {
      size += b_2.a(11, intC);
    }
    return Q = size + j.a(j_3);
  }

  @Override
  public final g a(a_2 input)
  {
    while (true) {
      int tag = input.o();
      // Each case value is the field number times 8 plus a type code: 9 = 1*8+1 and 33 = 4*8+1 for
      // doubles, 29 = 3*8+5 for a float, 56 = 7*8+0 for timestamp, and 82 = 10*8+2 for label.
      switch (tag) {
        case 0:
          return this;
        case 9: {
          // The 64 bits read are reinterpreted as a double with no numeric conversion; the float
          // cases do the same with 32 bits.
          primaryValue = Double.longBitsToDouble(input.k());
          presentFlags |= 0x1;
          break;
        }
        case 17: {
          secondaryValue = Double.longBitsToDouble(input.k());
          presentFlags |= 0x2;
          break;
        }
        case 29: {
          floatA = Float.intBitsToFloat(input.j());
          presentFlags |= 0x4;
          break;
        }
        case 33: {
          doubleC = Double.longBitsToDouble(input.k());
          presentFlags |= 0x8;
          break;
        }
        case 45: {
          floatB = Float.intBitsToFloat(input.j());
          presentFlags |= 0x10;
          break;
        }
        case 53: {
          floatC = Float.intBitsToFloat(input.j());
          presentFlags |= 0x20;
          break;
        }
        case 56: {
          // timestamp is read with q() and written with e(7, ...), unlike the int fields, which
          // use h() and d().
          timestamp = input.q();
          presentFlags |= 0x40;
          break;
        }
        case 64: {
          intA = input.h();
          presentFlags |= 0x80;
          break;
        }
        case 72: {
          intB = input.h();
          presentFlags |= 0x100;
          break;
        }
        case 82: {
          label = input.n();
          presentFlags |= 0x200;
          break;
        }
        case 88: {
          intC = input.h();
          presentFlags |= 0x400;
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
    if ((presentFlags & 0x1) != 0) {
      output.a(1, primaryValue);
    }
    if ((presentFlags & 0x2) != 0) {
      output.a(2, secondaryValue);
    }
    if ((presentFlags & 0x4) != 0) {
      output.a(3, floatA);
    }
    if ((presentFlags & 0x8) != 0) {
      output.a(4, doubleC);
    }
    if ((presentFlags & 0x10) != 0) {
      output.a(5, floatB);
    }
    if ((presentFlags & 0x20) != 0) {
      output.a(6, floatC);
    }
    if ((presentFlags & 0x40) != 0) {
      output.e(7, timestamp);
    }
    if ((presentFlags & 0x80) != 0) {
      output.d(8, intA);
    }
    if ((presentFlags & 0x100) != 0) {
      output.d(9, intB);
    }
    if ((presentFlags & 0x200) != 0) {
      output.b(10, label);
    }
    if ((presentFlags & 0x400) != 0) {
      output.d(11, intC);
    }
    j.a(j_3, output);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SensorReading)) {
      return false;
    }
    SensorReading other = (SensorReading) obj;
    // presentFlags takes no part here, so a field never read compares equal to one read with its
    // default value.
    boolean equals = true
        & (primaryValue == other.primaryValue)
        & (secondaryValue == other.secondaryValue)
        & (floatA == other.floatA)
        & (doubleC == other.doubleC)
        & (floatB == other.floatB)
        & (floatC == other.floatC)
        & (timestamp == other.timestamp) & (intA == other.intA)
        & (intB == other.intB)
        & (label == null ? other.label == null : label.equals(other.label))
        & (intC == other.intC);
    if (j_3 == null) {
      return equals & (other.j_3 == null);
    } else {
      return equals & j_3.equals(other.j_3);
    }
  }

  @Override
  public final int hashCode() {
    int result = 0;
    // The nesting equals the stepwise 31 * result + h over fields 1 to 11 from a seed of 527. Each
    // long or double is folded to an int by XOR of its high and low halves; for example, timestamp
    // 0x100000002 gives (int) 0x100000003 = 3.
    result =
        31
            * (31
                * (31
                    * (31
                        * (31
                            * (31
                                * (31
                                    * (31
                                        * (31 * (31 * (527 + (int) (Double
                                            .doubleToLongBits(primaryValue) ^ (Double
                                            .doubleToLongBits(primaryValue) >>> 32))) + (int) (Double
                                            .doubleToLongBits(secondaryValue) ^ (Double
                                            .doubleToLongBits(secondaryValue) >>> 32))) + Float
                                        .floatToIntBits(floatA)) + (int) (Double
                                    .doubleToLongBits(doubleC) ^ (Double
                                    .doubleToLongBits(doubleC) >>> 32))) + Float
                                .floatToIntBits(floatB)) + Float
                            .floatToIntBits(floatC)) + (int) (timestamp ^ (timestamp >>> 32))) + intA) + intB) + (label == null ? 0
            : label.hashCode()))
        + intC;
    // j_3 is mixed in last and counts as 0 when it was never created.
    result = 31 * result
        + (j_3 == null ? 0 : j_3.hashCode());
    return result;
  }

  public static final SensorReading[] EMPTY = new SensorReading[]{};
}
