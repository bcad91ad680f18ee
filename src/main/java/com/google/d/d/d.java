package com.google.d.d;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * A user event: its action (a {@code UserEventType} code), its data (key/value params) and the
 * serial number that the user event service gives it. Unknown fields are kept.
 */
public class d extends com.google.i.a.d {
  private int action;
  private String data = "";
  private long serial;
  /** Bit mask of the fields that have been set. */
  private int presenceBits;

  /** The action code. */
  public final int d() {
    return action;
  }

  public final d c(int value) {
    action = value;
    presenceBits |= 1;
    return this;
  }

  /** The data. */
  public final String b() {
    return data;
  }

  public final d a(String value) {
    data = value;
    presenceBits |= 2;
    return this;
  }

  /** The serial number. */
  public final long c() {
    return serial;
  }

  public final d b(long value) {
    serial = value;
    presenceBits |= 4;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    if ((presenceBits & 1) != 0) {
      size += b_2.a(1, action);
    }
    if ((presenceBits & 2) != 0) {
      size += b_2.a(2, data);
    }
    if ((presenceBits & 4) != 0) {
      size += b_2.a(3, serial);
    }
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 8:
          c(input.h());
          continue;
        case 18:
          a(input.n());
          continue;
        case 24:
          b(input.i());
          continue;
        default:
          if (!readOther(input, tag)) {
            return this;
          }
      }
    }
  }

  /** Reads a field that this message does not know; false at an end-group tag. */
  protected boolean readOther(a_2 input, int tag) {
    if (j_3 == null) {
      j_3 = new ArrayList<>();
    }
    return j.a(j_3, input, tag);
  }

  @Override
  public void a(b_2 output) throws c {
    if ((presenceBits & 1) != 0) {
      output.d(1, action);
    }
    if ((presenceBits & 2) != 0) {
      output.b(2, data);
    }
    if ((presenceBits & 4) != 0) {
      output.d(3, serial);
    }
    j.a(j_3, output);
  }
}
