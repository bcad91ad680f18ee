/*
 * Models a word timing message with ten optional scalar fields tracked in presenceBits and a
 * repeated tokens array as field 11. Presence bits 0x1 to 0x200 follow fields 1 to 10 in order.
 * a() sums the sizes of the present fields and of the non-null tokens. a(a_2) reads tagged input
 * until it reads a zero tag or j.b returns false, appending tokens to any already held. a(b_2)
 * writes fields in order 1 to 11 under the same presence tests.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class WordTiming extends g {
  // Bit set recording which optional fields have been assigned.
  private int presenceBits = 0;

  private String transcript = "";

  private String locale = "";

  private String source = "";

  private boolean isFinal = false;

  private String alternative = "";

  private String label = "";

  private int startOffset = 0;

  private int endOffset = 0;

  private String speakerId = "";

  private String channel = "";

  /**
   * Not tracked by presenceBits; it is sized and written whenever it holds non-null entries.
   */
  public String[] tokens = j.h;

  public WordTiming() {
    Q = -1;
  }

  @Override
  public final int a() {
    // The boolean isFinal contributes b_2.a(4), which takes only the field number, so its value
    // never affects the size.
    int size = super.a();
    if (0x0 != (this.presenceBits & 0x1))
      size += b_2.a(1, this.transcript);
    if (0x0 != (this.presenceBits & 0x2))
      size += b_2.a(2, this.locale);
    if (0x0 != (this.presenceBits & 0x4))
      size += b_2.a(3, this.source);
    if (0x0 != (this.presenceBits & 0x8))
    {
      boolean bool = this.isFinal;
      size += b_2.a(4);
    }
    if (0x0 != (this.presenceBits & 0x10))
      size += b_2.a(5, this.alternative);
    if (0x0 != (this.presenceBits & 0x20))
      size += b_2.a(6, this.label);
    if (0x0 != (this.presenceBits & 0x40))
      size += b_2.a(7, this.startOffset);
    if (0x0 != (this.presenceBits & 0x80))
      size += b_2.a(8, this.endOffset);
    if (0x0 != (this.presenceBits & 0x100))
      size += b_2.a(9, this.speakerId);
    if (0x0 != (this.presenceBits & 0x200))
      size += b_2.a(10, this.channel);
    // For tokens {"a", null, "b"}, count becomes 2 and dataSize is the two helper results, then 2
    // tag bytes are added. The null slot adds nothing, just as a(b_2) writes nothing for it.
    if ((this.tokens != null) && (this.tokens.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      int i = 0;
      while (i < this.tokens.length)
      {
        String str = this.tokens[i];
        if (str != null)
        {
          count += 1;
          dataSize += b_2.a(str);
        }
        i += 1;
      }
      // One tag byte per present element.
      size = size + dataSize + count * 1;
    }
    this.Q = size;
    return size;
  }

  @Override
  public final g a(a_2 input)
  {
    while (true)
    {
      // Case keys are the field number times 8 plus a type code: 32 = 4*8+0 for isFinal and 90 =
      // 11*8+2 for tokens.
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
        this.transcript = input.n();
        this.presenceBits |= 1;
        break;
      case 18:
        this.locale = input.n();
        this.presenceBits |= 2;
        break;
      case 26:
        this.source = input.n();
        this.presenceBits |= 4;
        break;
      case 32:
        this.isFinal = input.c();
        this.presenceBits |= 8;
        break;
      case 42:
        this.alternative = input.n();
        this.presenceBits |= 16;
        break;
      case 50:
        this.label = input.n();
        this.presenceBits |= 32;
        break;
      case 56:
        this.startOffset = input.h();
        this.presenceBits |= 64;
        break;
      case 64:
        this.endOffset = input.h();
        this.presenceBits |= 128;
        break;
      case 74:
        this.speakerId = input.n();
        this.presenceBits |= 256;
        break;
      case 82:
        this.channel = input.n();
        this.presenceBits |= 512;
        break;
      case 90:
      {
        // Appends the run of consecutive repeated entries; the tag after the last one is left unread.
        int arrayLength = j.a(input, 90);
        // With no tokens held and j.a returning 1, the new array has length 1, the loop does not
        // run, and the single token is read after it.
        int index;
        // A null tokens array is treated as empty, so appending starts at index 0.
        if (this.tokens == null)
          index = 0;
        else
          index = this.tokens.length;
        String[] arrayOfString = new String[arrayLength + index];
        if (index != 0)
          System.arraycopy(this.tokens, 0, arrayOfString, 0, index);
        while (index < arrayOfString.length - 1)
        {
          arrayOfString[index] = input.n();
          input.o();
          index += 1;
        }
        arrayOfString[index] = input.n();
        this.tokens = arrayOfString;
        break;
      }
      }
    }
  }

  @Override
  public final void a(b_2 output)
    throws c, UnsupportedEncodingException
  {
    if (0x0 != (this.presenceBits & 0x1))
      output.b(1, this.transcript);
    if (0x0 != (this.presenceBits & 0x2))
      output.b(2, this.locale);
    if (0x0 != (this.presenceBits & 0x4))
      output.b(3, this.source);
    if (0x0 != (this.presenceBits & 0x8))
      output.a(4, this.isFinal);
    if (0x0 != (this.presenceBits & 0x10))
      output.b(5, this.alternative);
    if (0x0 != (this.presenceBits & 0x20))
      output.b(6, this.label);
    if (0x0 != (this.presenceBits & 0x40))
      output.d(7, this.startOffset);
    if (0x0 != (this.presenceBits & 0x80))
      output.d(8, this.endOffset);
    if (0x0 != (this.presenceBits & 0x100))
      output.b(9, this.speakerId);
    if (0x0 != (this.presenceBits & 0x200))
      output.b(10, this.channel);
    // Each non-null token is written as its own field-11 entry. Skipping nulls here matches the
    // count used in a().
    if ((this.tokens != null) && (this.tokens.length > 0))
    {
      int i = 0;
      while (i < this.tokens.length)
      {
        String str = this.tokens[i];
        if (str != null)
          output.b(11, str);
        i += 1;
      }
    }
  }
}
