package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The device's report of its user events to the server: the events and the session they are sent
 * in. It keeps the fields it does not know.
 */
public final class k extends d {
  /** The events (field 1). */
  public com.google.d.d.d[] b = {};
  private String session;

  public k a(String value) {
    session = value;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    for (com.google.d.d.d event : b) size += b_2.a(1, event);
    if (session != null) size += b_2.a(2, session);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 10:
          b = Arrays.copyOf(b, b.length + 1);
          b[b.length - 1] = new com.google.d.d.d();
          input.b(b[b.length - 1]);
          continue;
        case 18: session = input.n(); continue;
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
    for (com.google.d.d.d event : b) output.b(1, event);
    if (session != null) output.b(2, session);
    j.a(j_3, output);
  }
}
