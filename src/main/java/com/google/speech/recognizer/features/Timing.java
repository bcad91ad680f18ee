/*
 * Holds a message with an optional int32 code (field 1) and an optional int64 timestamp (field 2),
 * each gated by its presenceBits bit (1 and 2), and sizes, parses and writes it.
 */
package com.google.speech.recognizer.features;

public final class Timing extends com.google.i.a.g {

  private int presenceBits = 0;

  // optional int32 code = 1;
  private int code = 0;

  // optional int64 timestamp = 2;
  private long timestamp = 0L;

  public Timing() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if ((this.presenceBits & 1) != 0) {
      size += com.google.i.a.b_2.a(1, this.code);
    }
    if ((this.presenceBits & 2) != 0) {
      size += com.google.i.a.b_2.a(2, this.timestamp);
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
          this.code = in.h();
          this.presenceBits |= 1;
          break;
        }
        // Tag 16 is field 2 wire type 0, read as a 64-bit integer into timestamp.
        case 16: {
          this.timestamp = in.i();
          this.presenceBits |= 2;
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
  public final void a(com.google.i.a.b_2 out) throws com.google.i.a.c {
    if ((this.presenceBits & 1) != 0) {
      out.d(1, this.code);
    }
    if ((this.presenceBits & 2) != 0) {
      out.d(2, this.timestamp);
    }
  }

  public final int getCode() {
    return code;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  /**
   * Distinguishes a code set to 0 from an unset code, since getCode returns 0 in both cases.
   */
  public final boolean hasCode() {
    return (this.presenceBits & 1) != 0;
  }
}
