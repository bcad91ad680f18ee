/*
 * Holds a message with an optional int field 1 (type) and a nested message field 2 (result), and
 * sizes, parses and writes it. Bit 1 of presenceBits decides whether type is emitted, while result
 * is emitted whenever it is non-null.
 */
package com.google.speech.recognizer.features;

import java.io.UnsupportedEncodingException;

public final class RecognitionRequest extends com.google.i.a.g {

  private int presenceBits = 0;

  // optional int32 type = 1;
  private int type = 0;

  // optional protocol.RecognitionRequest result = 2;
  public com.google.speech.protocol.RecognitionRequest result = null;

  public RecognitionRequest() {
    // Q starts at -1, and a() overwrites it with the computed size.
    this.Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if ((this.presenceBits & 1) != 0) {
      size += com.google.i.a.b_2.a(1, this.type);
    }
    if (this.result != null) {
      size += com.google.i.a.b_2.a(2, this.result);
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
        case 8: {
          this.type = in.h();
          this.presenceBits |= 1;
          break;
        }
        case 18: {
          // Repeated field-2 entries merge into one result object. It is created only the first
          // time and passed to in.b after that.
          if (this.result == null) {
            this.result = new com.google.speech.protocol.RecognitionRequest();
          }
          in.b(this.result);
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
      out.d(1, this.type);
    }
    if (this.result != null) {
      out.b(2, this.result);
    }
  }

  public final int getType() {
    return this.type;
  }

  /**
   * Sets type to 2 and marks bit 1, so field 1 is sized and written.
   */
  public final RecognitionRequest setDefaultType() {
    this.type = 2;
    this.presenceBits |= 1;
    return this;
  }
}
