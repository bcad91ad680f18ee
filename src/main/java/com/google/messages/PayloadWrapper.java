/*
 * Wraps one optional Report at field 1. a() and a(b_2) include it when non-null, and parsing tag
 * 10 creates it on first sight and reads into it.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class PayloadWrapper extends g {
  public Report payload = null;

  public PayloadWrapper() {
    Q = -1;
  }

  @Override
  public final int a() {
    int serializedSize = super.a();
    if (payload != null) {
      serializedSize += b_2.a(1, payload);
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
          // A repeated tag 10 reads into the existing Report instead of creating a new one.
          if (payload == null) {
            payload = new Report();
          }
          input.b(payload);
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
    if (payload != null) {
      output.b(1, payload);
    }
  }
}
