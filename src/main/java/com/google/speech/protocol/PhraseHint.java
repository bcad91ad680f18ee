/*
 * Models a phrase hint message with two strings, a flag, four floats and an optional nested
 * Result. Each scalar counts as present only once its bit in presenceBits is set. a() totals the
 * sizes of the present fields. a(a_2) fills the object from tagged input until it reads a zero tag
 * or j.b returns false. a(b_2) writes the present fields in field order 1 to 8. A field assigned
 * without its bit is neither sized nor written; setLanguage sets both the value and the bit.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class PhraseHint extends g {
  /**
   * Shared zero-length array returned by emptyArray; it is volatile so that the double-checked
   * initialisation makes it visible to other threads.
   */
  private static volatile PhraseHint[] emptyArrayCache;
  // Bit set recording which optional fields have been assigned.
  private int presenceBits = 0;

  private String phrase = "";

  private String language = "";

  private boolean isBoosted = false;

  private float weight = 0.0F;

  private float startTime = 0.0F;

  private float endTime = 0.0F;

  private float duration = 0.0F;

  public Result detail = null;

  public PhraseHint() {
    this.Q = -1;
  }

  /**
   * Rechecks inside the lock on e.a so that concurrent first callers all receive the same
   * instance.
   */
  public static PhraseHint[] emptyArray()
  {
    if (emptyArrayCache == null)
      synchronized (e.a)
      {
        if (emptyArrayCache == null)
          emptyArrayCache = new PhraseHint[0];
      }
    return emptyArrayCache;
  }

  @Override
  public final int a() {
    // Adds one helper result per present field, with i and j taking turns as the running total.
    // The float and boolean helpers receive only the field number, so their values never change
    // the size.
    int j = super.a();
    int i = j;
    float f;
    if (0x0 != (this.presenceBits & 0x1))
      i = j + b_2.a(1, this.phrase);
    j = i;
    if (0x0 != (this.presenceBits & 0x2))
      j = i + b_2.a(2, this.language);
    i = j;
    if (0x0 != (this.presenceBits & 0x8))
    {
      f = this.weight;
      i = j + b_2.e(3);
    }
    j = i;
    if (0x0 != (this.presenceBits & 0x10))
    {
      f = this.startTime;
      j = i + b_2.e(4);
    }
    i = j;
    if (0x0 != (this.presenceBits & 0x20))
    {
      f = this.endTime;
      i = j + b_2.e(5);
    }
    j = i;
    if (0x0 != (this.presenceBits & 0x40))
    {
      f = this.duration;
      j = i + b_2.e(6);
    }
    i = j;
    // isBoosted is field 7 but uses bit 0x4, so bit order does not follow field order.
    if (0x0 != (this.presenceBits & 0x4))
    {
      boolean bool = this.isBoosted;
      i = j + b_2.a(7);
    }
    j = i;
    if (this.detail != null)
      j = i + b_2.a(8, this.detail);
    this.Q = j;
    return j;
  }

  @Override
  public final g a(a_2 input)
  {
    // Each case key is the field number times 8 plus a type code: 29 = 3*8+5 for weight, and 66 =
    // 8*8+2 for detail.
    while (true)
    {
      int tag = input.o();
      switch (tag)
      {
      default:
        if (!j.b(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        this.phrase = input.n();
        this.presenceBits |= 1;
        break;
      case 18:
        this.language = input.n();
        this.presenceBits |= 2;
        break;
      case 29:
        this.weight = input.g();
        this.presenceBits |= 8;
        break;
      case 37:
        this.startTime = input.g();
        this.presenceBits |= 16;
        break;
      case 45:
        this.endTime = input.g();
        this.presenceBits |= 32;
        break;
      case 53:
        this.duration = input.g();
        this.presenceBits |= 64;
        break;
      case 56:
        this.isBoosted = input.c();
        this.presenceBits |= 4;
        break;
      case 66:
        // An existing detail is reused, so a later occurrence is read into the same Result
        // instance.
        if (this.detail == null)
          this.detail = new Result();
        input.b(this.detail);
      }
    }
  }

  /**
   * Null throws NullPointerException; otherwise it sets bit 0x2 so the value is sized and written,
   * and returns this for chaining.
   */
  public final PhraseHint setLanguage(String language)
  {
    if (language == null)
      throw new NullPointerException();
    this.language = language;
    this.presenceBits |= 2;
    return this;
  }

  @Override
  public final void a(b_2 output)
    throws c, UnsupportedEncodingException
  {
    if (0x0 != (this.presenceBits & 0x1))
      output.b(1, this.phrase);
    if (0x0 != (this.presenceBits & 0x2))
      output.b(2, this.language);
    if (0x0 != (this.presenceBits & 0x8))
      output.a(3, this.weight);
    if (0x0 != (this.presenceBits & 0x10))
      output.a(4, this.startTime);
    if (0x0 != (this.presenceBits & 0x20))
      output.a(5, this.endTime);
    if (0x0 != (this.presenceBits & 0x40))
      output.a(6, this.duration);
    if (0x0 != (this.presenceBits & 0x4))
      output.a(7, this.isBoosted);
    if (this.detail != null)
      output.b(8, this.detail);
  }
}
