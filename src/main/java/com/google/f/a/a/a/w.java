package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * How long a timeline item takes to deliver, when it is known. It keeps the fields it does not
 * know.
 */
public final class w extends d {
  private long duration;
  private boolean known;

  /** Whether the duration is known. */
  public boolean c() {
    return known;
  }

  /** The duration in milliseconds. */
  public long b() {
    return duration;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (known) size += b_2.a(1, duration);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 8: duration = input.i(); known = true; continue;
        default:
          if (j_3 == null) {
            j_3 = new ArrayList<>();
          }
          if (!j.a(j_3, input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public void a(b_2 output) throws c {
    if (known) output.d(1, duration);
    j.a(j_3, output);
  }
}
