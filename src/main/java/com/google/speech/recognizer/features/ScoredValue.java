/*
 * Holds a message with an optional string label (field 1), an optional double (field 2) and a
 * nested ItemList (field 3), and sizes, parses and writes it. Bits 1 and 2 of presenceBits gate
 * the scalars, and details is emitted whenever it is non-null.
 */
package com.google.speech.recognizer.features;

import java.io.UnsupportedEncodingException;

public final class ScoredValue extends com.google.i.a.g {

  private int presenceBits = 0;

  // optional string label = 1;
  private String label = "";

  // optional double value = 2;
  private double value = 0.0;

  // optional ItemList details = 3;
  public ItemList details = null;

  private static volatile ScoredValue[] emptyArrayCache;
  /**
   * Lazily builds one shared zero-length array under e.a. The volatile field keeps the double
   * check correct.
   */
  public static ScoredValue[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (com.google.i.a.e.a) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new ScoredValue[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public ScoredValue() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if ((this.presenceBits & 1) != 0) {
      size += com.google.i.a.b_2.a(1, this.label);
    }
    if ((this.presenceBits & 2) != 0) {
      // the encoded size of a double does not depend on its value
      size += com.google.i.a.b_2.b(2);
    }
    if (this.details != null) {
      size += com.google.i.a.b_2.a(3, this.details);
    }
    Q = size;
    return size;
  }

  @Override
  public final com.google.i.a.g a(com.google.i.a.a_2 in)
      {
    while (true) {
      int tag = in.o();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          this.label = in.n();
          this.presenceBits |= 1;
          break;
        }
        // Tag 17 is field 2 wire type 1, a 64-bit value read as a double.
        case 17: {
          this.value = in.e();
          this.presenceBits |= 2;
          break;
        }
        case 26: {
          // Repeated field-3 entries merge into the same details object.
          if (this.details == null) {
            this.details = new ItemList();
          }
          in.b(this.details);
          break;
        }
        default: {
          if (!com.google.i.a.j.b(in, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(com.google.i.a.b_2 out)
      throws com.google.i.a.c, UnsupportedEncodingException {
    if ((this.presenceBits & 1) != 0) {
      out.b(1, this.label);
    }
    if ((this.presenceBits & 2) != 0) {
      out.a(2, this.value);
    }
    if (this.details != null) {
      out.b(3, this.details);
    }
  }

  /**
   * Returns 0.0 when value is unset, the same as a parsed zero.
   */
  public final double getValue() {
    return this.value;
  }

  public final String getLabel() {
    return this.label;
  }
}
