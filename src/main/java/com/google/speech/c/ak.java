/*
 * Holds one message of single-valued and repeated fields, and moves it to and from tagged
 * protocol-buffer wire form. Each optional field has a presence bit in g, which the setters and
 * the parser set. Both the size pass a() and the write pass a(output) skip any field whose bit is
 * clear. The repeated fields live in arrays a, b and c. Parsing grows these by copying them into
 * longer arrays, so repeated entries from later reads are added after earlier ones instead of
 * replacing them.
 */
package com.google.speech.c;

import java.io.UnsupportedEncodingException;

public final class ak
  extends com.google.i.a.g
{
  /**
   * Presence bits for the single-valued fields. The bits do not follow field numbers: 0x4 marks
   * field 11 (l), 0x200 marks field 16 (e) and 0x400 marks field 9 (k), so check both the parser
   * and the setters before adding or moving a bit.
   */
  private int g = 0;
  private long p = 0L;
  private String j_3 = "";
  private String l = "";
  private String n = "";
  private String o = "";
  private String h = "";
  private String d = "";
  private String q = "";
  private String f = "";
  private String e = "";
  private String k = "";
  /**
   * Repeated field 10 starts from r.b(). Parsing assigns a newly allocated, longer array here and
   * never writes into the starting array.
   */
  public r[] a = r.b();
  private int i = 0;
  private int r_2 = 0;
  private boolean m = false;
  /**
   * Repeated string field 15 and repeated integer field 17; null entries in b are left out when
   * sizing and writing.
   */
  public String[] b = com.google.i.a.j.h;
  public int[] c = com.google.i.a.j.f;
  
  public ak()
  {
    // Q holds -1 until a() records a computed size.
    this.Q = -1;
  }
  
  /**
   * Sums the encoded size of every present field and every non-null repeated entry on top of
   * super.a(), records it in Q and returns it. The visiting order matches a(output).
   */
  @Override
  public final int a()
  {
    int index = 0;
    int size = super.a();
    if ((this.g & 0x1) != 0) {
      size += com.google.i.a.b_2.b(1, this.p);
    }
    if ((this.g & 0x2) != 0) {
      size += com.google.i.a.b_2.a(2, this.j_3);
    }
    if ((this.g & 0x8) != 0) {
      size += com.google.i.a.b_2.a(3, this.n);
    }
    if ((this.g & 0x10) != 0) {
      size += com.google.i.a.b_2.a(4, this.o);
    }
    if ((this.g & 0x20) != 0) {
      size += com.google.i.a.b_2.a(5, this.h);
    }
    if ((this.g & 0x40) != 0) {
      size += com.google.i.a.b_2.a(6, this.d);
    }
    if ((this.g & 0x80) != 0) {
      size += com.google.i.a.b_2.a(7, this.q);
    }
    if ((this.g & 0x100) != 0) {
      size += com.google.i.a.b_2.a(8, this.f);
    }
    if ((this.g & 0x400) != 0) {
      size += com.google.i.a.b_2.a(9, this.k);
    }
    // Each non-null entry of field 10 adds its own tagged, length-delimited size; null slots are
    // passed over rather than failing.
    if ((this.a != null) && (this.a.length > 0)) {
      for (int position = 0; position < this.a.length; position++)
      {
        r element = this.a[position];
        if (element != null) {
          size += com.google.i.a.b_2.a(10, element);
        }
      }
    }
    if ((this.g & 0x4) != 0) {
      size += com.google.i.a.b_2.a(11, this.l);
    }
    if ((this.g & 0x800) != 0) {
      size += com.google.i.a.b_2.a(12, this.i);
    }
    if ((this.g & 0x1000) != 0) {
      size += com.google.i.a.b_2.a(13, this.r_2);
    }
    if ((this.g & 0x2000) != 0)
    {
      boolean flag = this.m;
      // A boolean's encoded size depends only on its field number, so the value itself does not
      // enter the sum.
      size += com.google.i.a.b_2.a(14);
    }
    if ((this.b != null) && (this.b.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int position = 0; position < this.b.length; position++)
      {
        String str = this.b[position];
        if (str != null)
        {
          count++;
          dataSize += com.google.i.a.b_2.a(str);
        }
      }
      // Each string adds one tag byte, because tag 122 (15 * 8 + 2) fits in a single varint byte;
      // three non-null strings add 3 bytes on top of dataSize.
      size = size + dataSize + count * 1;
    }
    if ((this.g & 0x200) != 0) {
      size += com.google.i.a.b_2.a(16, this.e);
    }
    if ((this.c != null) && (this.c.length > 0))
    {
      int dataSize = 0;
      for (; index < this.c.length; index++) {
        dataSize += com.google.i.a.b_2.f(this.c[index]);
      }
      // Tag 136 (17 * 8) is 128 or more, so it takes two varint bytes per entry; four values add 8
      // tag bytes to their data size, since each value is written unpacked with its own tag.
      size = size + dataSize + this.c.length * 2;
    }
    this.Q = size;
    return size;
  }
  
  /**
   * Reads tags until tag 0, storing each known field and setting its presence bit. Each tag is the
   * field number times 8 plus the wire type: 18 is field 2, length-delimited, and 96 is field 12
   * as a varint.
   */
  @Override
  public final com.google.i.a.g a(com.google.i.a.a_2 input)
  {
    for (;;)
    {
      int tag = input.o();
      switch (tag)
      {
      case 0: 
        break;
      case 8: 
        this.p = input.q();
        this.g = (0x1 | this.g);
        continue;
      case 18: 
        this.j_3 = input.n();
        this.g = (0x2 | this.g);
        continue;
      case 26: 
        this.n = input.n();
        this.g = (0x8 | this.g);
        continue;
      case 34: 
        this.o = input.n();
        this.g = (0x10 | this.g);
        continue;
      case 42: 
        this.h = input.n();
        this.g = (0x20 | this.g);
        continue;
      case 50: 
        this.d = input.n();
        this.g = (0x40 | this.g);
        continue;
      case 58: 
        this.q = input.n();
        this.g = (0x80 | this.g);
        continue;
      case 66: 
        this.f = input.n();
        this.g = (0x100 | this.g);
        continue;
      case 74: 
        this.k = input.n();
        this.g = (0x400 | this.g);
        continue;
      case 82: 
      {
        // A run of consecutive field-10 entries is read in one pass. A tag is read between entries
        // but not after the last one, so the loop's next tag read sees whatever follows the run.
        int count = com.google.i.a.j.a(input, 82);
        int index;
        if (this.a == null) {
          index = 0;
        } else {
          index = this.a.length;
        }
        // With 2 existing entries and a count of 3, elements has length 5: indices 0-1 are copied
        // and 2-4 are filled from input.
        r[] elements = new r[count + index];
        if (index != 0) {
          System.arraycopy(this.a, 0, elements, 0, index);
        }
        for (; index < elements.length - 1; index++)
        {
          elements[index] = new r();
          input.b(elements[index]);
          input.o();
        }
        elements[index] = new r();
        input.b(elements[index]);
        this.a = elements;
        continue;
      }
      case 90: 
        this.l = input.n();
        this.g = (0x4 | this.g);
        continue;
      case 96: 
        this.i = input.h();
        this.g = (0x800 | this.g);
        continue;
      case 104: 
        this.r_2 = input.h();
        this.g = (0x1000 | this.g);
        continue;
      case 112: 
        this.m = input.c();
        this.g = (0x2000 | this.g);
        continue;
      case 122: 
      {
        // Field 15 strings use the same run-reading scheme as field 10, appending to b.
        int count = com.google.i.a.j.a(input, 122);
        int index;
        if (this.b == null) {
          index = 0;
        } else {
          index = this.b.length;
        }
        String[] strings = new String[count + index];
        if (index != 0) {
          System.arraycopy(this.b, 0, strings, 0, index);
        }
        for (; index < strings.length - 1; index++)
        {
          strings[index] = input.n();
          input.o();
        }
        strings[index] = input.n();
        this.b = strings;
        continue;
      }
      case 130: 
        this.e = input.n();
        this.g = (0x200 | this.g);
        continue;
      // Field 17 in unpacked form (wire type 0) appends to c in the same way.
      case 136: 
      {
        int count = com.google.i.a.j.a(input, 136);
        int index;
        if (this.c == null) {
          index = 0;
        } else {
          index = this.c.length;
        }
        int[] values = new int[count + index];
        if (index != 0) {
          System.arraycopy(this.c, 0, values, 0, index);
        }
        for (; index < values.length - 1; index++)
        {
          values[index] = input.h();
          input.o();
        }
        values[index] = input.h();
        this.c = values;
        continue;
      }
      // Field 17 in packed form (17 * 8 + 2) also appends to c, so unpacked and packed runs can
      // mix in one input.
      case 138: 
      {
        // Packed values: count them first, rewind, then read them into the array.
        int oldLimit = input.c(input.l());
        int start = input.b();
        int count = 0;
        while (input.a() > 0)
        {
          input.h();
          count++;
        }
        input.d(start);
        int index;
        if (this.c == null) {
          index = 0;
        } else {
          index = this.c.length;
        }
        int[] values = new int[count + index];
        if (index != 0) {
          System.arraycopy(this.c, 0, values, 0, index);
        }
        for (; index < values.length; index++) {
          values[index] = input.h();
        }
        this.c = values;
        input.b(oldLimit);
        continue;
      }
      // Unhandled tags go to j.b; a false result ends parsing just as tag 0 does.
      default: 
        if (!com.google.i.a.j.b(input, tag)) {
          break;
        }
        continue;
      }
      return this;
    }
  }
  
  /**
   * Writes present fields and non-null repeated entries in the same order a() sized them. Field 17
   * goes out with one tag per value, even though the parser also accepts the packed form.
   */
  @Override
  public final void a(com.google.i.a.b_2 output)
    throws com.google.i.a.c, UnsupportedEncodingException
  {
    int index = 0;
    if ((this.g & 0x1) != 0) {
      output.e(1, this.p);
    }
    if ((this.g & 0x2) != 0) {
      output.b(2, this.j_3);
    }
    if ((this.g & 0x8) != 0) {
      output.b(3, this.n);
    }
    if ((this.g & 0x10) != 0) {
      output.b(4, this.o);
    }
    if ((this.g & 0x20) != 0) {
      output.b(5, this.h);
    }
    if ((this.g & 0x40) != 0) {
      output.b(6, this.d);
    }
    if ((this.g & 0x80) != 0) {
      output.b(7, this.q);
    }
    if ((this.g & 0x100) != 0) {
      output.b(8, this.f);
    }
    if ((this.g & 0x400) != 0) {
      output.b(9, this.k);
    }
    if ((this.a != null) && (this.a.length > 0)) {
      for (int position = 0; position < this.a.length; position++)
      {
        r element = this.a[position];
        if (element != null) {
          output.b(10, element);
        }
      }
    }
    if ((this.g & 0x4) != 0) {
      output.b(11, this.l);
    }
    if ((this.g & 0x800) != 0) {
      output.d(12, this.i);
    }
    if ((this.g & 0x1000) != 0) {
      output.d(13, this.r_2);
    }
    if ((this.g & 0x2000) != 0) {
      output.a(14, this.m);
    }
    if ((this.b != null) && (this.b.length > 0)) {
      for (int position = 0; position < this.b.length; position++)
      {
        String str = this.b[position];
        if (str != null) {
          output.b(15, str);
        }
      }
    }
    if ((this.g & 0x200) != 0) {
      output.b(16, this.e);
    }
    if ((this.c != null) && (this.c.length > 0)) {
      for (; index < this.c.length; index++) {
        output.d(17, this.c[index]);
      }
    }
  }
  
  /**
   * The setters below reject null before touching any state, then store the value, set the field's
   * presence bit and return this for chaining; this one sets field 3 with bit 0x8.
   */
  public final ak g(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.n = value;
    this.g = (0x8 | this.g);
    return this;
  }
  
  /**
   * Sets field 8, with bit 0x100.
   */
  public final ak b(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.f = value;
    this.g = (0x100 | this.g);
    return this;
  }
  
  /**
   * Sets field 11, with bit 0x4.
   */
  public final ak f(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.l = value;
    this.g = (0x4 | this.g);
    return this;
  }
  
  /**
   * Sets field 5, with bit 0x20.
   */
  public final ak c(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.h = value;
    this.g = (0x20 | this.g);
    return this;
  }
  
  /**
   * Sets field 4, with bit 0x10.
   */
  public final ak h(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.o = value;
    this.g = (0x10 | this.g);
    return this;
  }
  
  /**
   * Sets field 9, with bit 0x400.
   */
  public final ak e(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.k = value;
    this.g = (0x400 | this.g);
    return this;
  }
  
  /**
   * Sets field 6, with bit 0x40.
   */
  public final ak a(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.d = value;
    this.g = (0x40 | this.g);
    return this;
  }
  
  /**
   * Sets field 2, with bit 0x2.
   */
  public final ak d(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.j_3 = value;
    this.g = (0x2 | this.g);
    return this;
  }
}
