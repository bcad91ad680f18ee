/*
 * Groups six optional nested messages (header, payload, options, attachment, footer, signature)
 * under field numbers 1 to 6. Presence is simply a field being non-null. a() sums their sizes,
 * a(b_2) writes them in field order, and a(a_2) creates each nested object the first time its
 * label appears and passes it to input.b. defaultInstances() supplies the zero-length array that
 * other messages use as their initial list of these records.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class DeviceRecord extends g {
  /**
   * Zero-length array built once and returned by defaultInstances(). It is volatile so the
   * double-checked lock below reads a fully published reference.
   */
  private static volatile DeviceRecord[] cachedInstances;
  public Header4 header = null;
  public Payload payload = null;
  public Options options = null;
  public EmptyMessage2 attachment = null;
  public Footer footer = null;
  public Signature2 signature = null;

  public DeviceRecord() {
    this.Q = -1;
  }

  /**
   * The second null check inside the lock stops two threads from each creating an array. Sharing
   * one instance is harmless because a zero-length array holds no elements that could change.
   */
  public static DeviceRecord[] defaultInstances() {
    if (cachedInstances == null) {
      synchronized (e.a) {
        if (cachedInstances == null) {
          cachedInstances = new DeviceRecord[0];
        }
      }
    }
    return cachedInstances;
  }

  @Override
  public final int a() {
    int computeSerializedSize = super.a();
    if (this.header != null) {
      computeSerializedSize += b_2.a(1, this.header);
    }
    if (this.payload != null) {
      computeSerializedSize += b_2.a(2, this.payload);
    }
    if (this.options != null) {
      computeSerializedSize += b_2.a(3, this.options);
    }
    if (this.attachment != null) {
      computeSerializedSize += b_2.a(4, this.attachment);
    }
    if (this.footer != null) {
      computeSerializedSize += b_2.a(5, this.footer);
    }
    if (this.signature != null) {
      computeSerializedSize += b_2.a(6, this.signature);
    }
    this.Q = computeSerializedSize;
    return computeSerializedSize;
  }

  @Override
  public final com.google.i.a.g a(a_2 input) {
    while (true) {
      // Every handled label is a field number × 8 + 2; for example, 42 = 5×8+2 for footer. A value
      // of 0 ends parsing.
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // If label 10 appears again, the existing header is reused rather than replaced, so the
          // later data is read into the same object; the other five cases behave the same way.
          if (this.header == null) {
            this.header = new Header4();
          }
          input.b(this.header);
          break;
        case 18:
          if (this.payload == null) {
            this.payload = new Payload();
          }
          input.b(this.payload);
          break;
        case 26:
          if (this.options == null) {
            this.options = new Options();
          }
          input.b(this.options);
          break;
        case 34:
          if (this.attachment == null) {
            this.attachment = new EmptyMessage2();
          }
          input.b(this.attachment);
          break;
        case 42:
          if (this.footer == null) {
            this.footer = new Footer();
          }
          input.b(this.footer);
          break;
        case 50:
          if (this.signature == null) {
            this.signature = new Signature2();
          }
          input.b(this.signature);
          break;
        default:
          if (j.b(input, tag)) {
            break;
          } else {
            return this;
          }
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if (this.header != null) {
      output.b(1, this.header);
    }
    if (this.payload != null) {
      output.b(2, this.payload);
    }
    if (this.options != null) {
      output.b(3, this.options);
    }
    if (this.attachment != null) {
      output.b(4, this.attachment);
    }
    if (this.footer != null) {
      output.b(5, this.footer);
    }
    if (this.signature != null) {
      output.b(6, this.signature);
    }
  }
}
