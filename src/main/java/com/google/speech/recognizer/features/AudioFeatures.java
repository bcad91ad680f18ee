/*
 * Holds fifteen optional float scalars, one repeated float list and twelve repeated boolean lists,
 * and converts them to and from a stream of keyed values whose keys follow the protocol buffer
 * layout of field number times eight plus wire type. Parsing in a(a_2) fills the fields, sets a
 * presenceBits bit for each scalar it reads, and appends to the lists rather than replacing them.
 * a() adds up the encoded size from the same bits and list lengths and stores it in Q. a(b_2)
 * writes each marked scalar and each list element in ascending field order, testing exactly the
 * conditions a() tests, so the counted size covers the bytes written.
 */
package com.google.speech.recognizer.features;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class AudioFeatures
  extends g
{
  /**
   * Repeated float list under field number 3. Parsing appends to whatever the array already holds,
   * so parsing into the same instance twice yields both lists joined. The size method and the
   * writer skip it when it is null or empty, so callers may assign null.
   */
  public float[] floatArrayField3;
  /**
   * Each boolean array is the repeated field whose number matches its suffix: 19 to 22 and 24 to
   * 31, with 23 used by a float scalar. Like the float list, each is appended to by parsing and
   * skipped when null or empty.
   */
  public boolean[] boolArrayField19;
  public boolean[] boolArrayField20;
  public boolean[] boolArrayField21;
  public boolean[] boolArrayField22;
  public boolean[] boolArrayField24;
  public boolean[] boolArrayField25;
  public boolean[] boolArrayField26;
  public boolean[] boolArrayField27;
  public boolean[] boolArrayField28;
  public boolean[] boolArrayField29;
  public boolean[] boolArrayField30;
  public boolean[] boolArrayField31;
  // One bit per optional float field that has been set.
  private int presenceBits;
  /**
   * The scalars have no accessors here; only the parser assigns them, and it sets the matching
   * presenceBits bit at the same time. Bits 0x1, 0x2, 0x4 and 0x8 belong to fields 1, 2, 4 and 8,
   * bits 0x10 to 0x2000 to fields 9 to 18, and 0x4000 to field 23.
   */
  private float floatField1;
  private float floatField2;
  private float floatField4;
  private float floatField8;
  private float Field9;
  private float Field10;
  private float Field11;
  private float Field12;
  private float Field13;
  private float Field14;
  private float Field15;
  private float Field16;
  private float Field17;
  private float Field18;
  private float Field23;
  
  public AudioFeatures()
  {
    // Starting with every bit clear means a new instance writes none of its scalars, even though
    // each holds 0.0F.
    this.presenceBits = 0;
    this.floatField1 = 0.0F;
    this.floatField2 = 0.0F;
    // The float list starts at j.e and every boolean list at j.a, not null; both the size method
    // and the writer accept either value.
    this.floatArrayField3 = j.e;
    this.floatField4 = 0.0F;
    this.floatField8 = 0.0F;
    this.Field9 = 0.0F;
    this.Field10 = 0.0F;
    this.Field11 = 0.0F;
    this.Field12 = 0.0F;
    this.Field13 = 0.0F;
    this.Field14 = 0.0F;
    this.Field15 = 0.0F;
    this.Field16 = 0.0F;
    this.Field17 = 0.0F;
    this.Field18 = 0.0F;
    this.Field23 = 0.0F;
    this.boolArrayField26 = j.a;
    this.boolArrayField27 = j.a;
    this.boolArrayField28 = j.a;
    this.boolArrayField29 = j.a;
    this.boolArrayField30 = j.a;
    this.boolArrayField31 = j.a;
    this.boolArrayField19 = j.a;
    this.boolArrayField20 = j.a;
    this.boolArrayField21 = j.a;
    this.boolArrayField22 = j.a;
    this.boolArrayField24 = j.a;
    this.boolArrayField25 = j.a;
    // Q stays -1 until a() replaces it with the computed total.
    this.Q = -1;
  }
  
  // Computes the serialized size and caches it in Q.
  @Override
  public final int a()
  {
    // The total starts from what super.a() reports, and each field then adds its own share, so a
    // change to one field's encoding has to be made here and in the writer together.
    int i = super.a();
    int j;
    // For each marked scalar, b_2.e is called with that scalar's field number, the same number the
    // writer later passes to output.a. i and j trade roles as the running total from here on.
    if ((this.presenceBits & 0x1) != 0) {
      j = i + b_2.e(1);
    } else {
      j = i;
    }
    if ((this.presenceBits & 0x2) != 0) {
      j += b_2.e(2);
    }
    int k = j;
    // Each float element is written as a separate entry: four value bytes plus a one-byte key,
    // since 3 * 8 + 5 = 29 fits in a single varint byte. Three elements give 3 * 4 + 3 = 15 bytes;
    // no packed length prefix is counted because the writer emits none.
    if ((this.floatArrayField3 != null) && (this.floatArrayField3.length > 0)) {
      k = j + this.floatArrayField3.length * 4 + 1 * this.floatArrayField3.length;
    }
    j = k;
    if ((this.presenceBits & 0x4) != 0) {
      j = k + b_2.e(4);
    }
    i = j;
    if ((this.presenceBits & 0x8) != 0) {
      i = j + b_2.e(8);
    }
    j = i;
    if ((this.presenceBits & 0x10) != 0) {
      j = i + b_2.e(9);
    }
    i = j;
    if ((this.presenceBits & 0x20) != 0) {
      i = j + b_2.e(10);
    }
    j = i;
    if ((this.presenceBits & 0x40) != 0) {
      j = i + b_2.e(11);
    }
    i = j;
    if ((this.presenceBits & 0x80) != 0) {
      i = j + b_2.e(12);
    }
    j = i;
    if ((this.presenceBits & 0x100) != 0) {
      j = i + b_2.e(13);
    }
    i = j;
    if ((this.presenceBits & 0x200) != 0) {
      i = j + b_2.e(14);
    }
    j = i;
    if ((this.presenceBits & 0x400) != 0) {
      j = i + b_2.e(15);
    }
    i = j;
    if ((this.presenceBits & 0x800) != 0) {
      i = j + b_2.e(16);
    }
    j = i;
    if ((this.presenceBits & 0x1000) != 0) {
      j = i + b_2.e(17);
    }
    i = j;
    if ((this.presenceBits & 0x2000) != 0) {
      i = j + b_2.e(18);
    }
    k = i;
    // Each boolean element costs one value byte plus a two-byte key, because 19 * 8 = 152 exceeds
    // 127 and needs two varint bytes. Five flags give 5 + 10 = 15 bytes. The same two-byte key
    // size holds up to field 31, whose key 248 is still below 16384.
    if ((this.boolArrayField19 != null) && (this.boolArrayField19.length > 0)) {
      k = i + this.boolArrayField19.length * 1 + 2 * this.boolArrayField19.length;
    }
    i = k;
    if ((this.boolArrayField20 != null) && (this.boolArrayField20.length > 0)) {
      i = k + this.boolArrayField20.length * 1 + 2 * this.boolArrayField20.length;
    }
    j = i;
    if ((this.boolArrayField21 != null) && (this.boolArrayField21.length > 0)) {
      j = i + this.boolArrayField21.length * 1 + 2 * this.boolArrayField21.length;
    }
    i = j;
    if ((this.boolArrayField22 != null) && (this.boolArrayField22.length > 0)) {
      i = j + this.boolArrayField22.length * 1 + 2 * this.boolArrayField22.length;
    }
    j = i;
    // Field 23 is counted between lists 22 and 24, the same place it holds in the writer's order.
    if ((this.presenceBits & 0x4000) != 0) {
      j = i + b_2.e(23);
    }
    k = j;
    if ((this.boolArrayField24 != null) && (this.boolArrayField24.length > 0)) {
      k = j + this.boolArrayField24.length * 1 + 2 * this.boolArrayField24.length;
    }
    i = k;
    if ((this.boolArrayField25 != null) && (this.boolArrayField25.length > 0)) {
      i = k + this.boolArrayField25.length * 1 + 2 * this.boolArrayField25.length;
    }
    j = i;
    if ((this.boolArrayField26 != null) && (this.boolArrayField26.length > 0)) {
      j = i + this.boolArrayField26.length * 1 + 2 * this.boolArrayField26.length;
    }
    i = j;
    if ((this.boolArrayField27 != null) && (this.boolArrayField27.length > 0)) {
      i = j + this.boolArrayField27.length * 1 + 2 * this.boolArrayField27.length;
    }
    j = i;
    if ((this.boolArrayField28 != null) && (this.boolArrayField28.length > 0)) {
      j = i + this.boolArrayField28.length * 1 + 2 * this.boolArrayField28.length;
    }
    i = j;
    if ((this.boolArrayField29 != null) && (this.boolArrayField29.length > 0)) {
      i = j + this.boolArrayField29.length * 1 + 2 * this.boolArrayField29.length;
    }
    j = i;
    if ((this.boolArrayField30 != null) && (this.boolArrayField30.length > 0)) {
      j = i + this.boolArrayField30.length * 1 + 2 * this.boolArrayField30.length;
    }
    // The last list is read once into a local; the test is split in two, but the rule matches the
    // other lists: nothing is added for null or empty.
    boolean[] flags = this.boolArrayField31;
    i = j;
    if (flags != null)
    {
      i = j;
      if (flags.length > 0) {
        i = j + flags.length * 1 + 2 * flags.length;
      }
    }
    // The sum is stored in Q and also returned, so the stored and returned sizes are always the
    // same value.
    this.Q = i;
    return i;
  }
  
  // Repeated fields accept both the unpacked and the packed encoding.
  @Override
  public final g a(a_2 input)
  {
    // Each pass handles one key from input.o(). The low three bits of the key give the wire type:
    // 5 for a four-byte value, 0 for a varint, 2 for a length-prefixed block. For example 13 = 1 *
    // 8 + 5 and 154 = 19 * 8 + 2.
    for (;;)
    {
      int tag = input.o();
      int count;
      int index;
      int limit;
      int position;
      float[] floats;
      boolean[] flags;
      switch (tag)
      {
      // Key 0 ends parsing and returns this object with whatever was read so far.
      case 0: 
        return this;
      // A repeated scalar key overwrites the earlier value, so the last one wins. The bit is set
      // even when the value read is 0.0F, and the writer will then emit it.
      case 13: 
        this.floatField1 = input.g();
        this.presenceBits |= 0x1;
        break;
      case 21: 
        this.floatField2 = input.g();
        this.presenceBits |= 0x2;
        break;
      // Key 26 is field 3 in packed form. The length read first is a byte count, and dividing by 4
      // gives the element count: 12 bytes become 3 floats, and a 10-byte block would become 2,
      // since the division truncates.
      case 26: 
        count = input.l();
        limit = input.c(count);
        count /= 4;
        if (this.floatArrayField3 == null) {
          index = 0;
        } else {
          index = this.floatArrayField3.length;
        }
        // The new array is sized old length plus new count, and the old elements are copied to the
        // front, so the read starts at index = old length. Two existing floats plus three new give
        // an array of five, filled at indices 2 to 4.
        floats = new float[count + index];
        if (index != 0) {
          System.arraycopy(this.floatArrayField3, 0, floats, 0, index);
        }
        while (index < floats.length)
        {
          floats[index] = input.g();
          index++;
        }
        this.floatArrayField3 = floats;
        // The limit value returned by input.c when it was given the byte count is passed back to
        // input.b once the elements are read.
        input.b(limit);
        break;
      // Key 29 is field 3 written one element per key, with count taken from j.a(input, 29).
      // Inside the loop, each value is followed by input.o(), the same call that yields keys at
      // the top of the outer loop, so the next element's key is consumed. The final value is read
      // after the loop with no such call, leaving the following key for the outer loop.
      case 29: 
        count = j.a(input, 29);
        if (this.floatArrayField3 == null) {
          index = 0;
        } else {
          index = this.floatArrayField3.length;
        }
        floats = new float[count + index];
        if (index != 0) {
          System.arraycopy(this.floatArrayField3, 0, floats, 0, index);
        }
        // With no prior data and a count of 3, the loop reads indices 0 and 1, calling input.o()
        // after each, and the statement below reads index 2.
        while (index < floats.length - 1)
        {
          floats[index] = input.g();
          input.o();
          index++;
        }
        floats[index] = input.g();
        this.floatArrayField3 = floats;
        break;
      case 37: 
        this.floatField4 = input.g();
        this.presenceBits |= 0x4;
        break;
      case 69: 
        this.floatField8 = input.g();
        this.presenceBits |= 0x8;
        break;
      case 77: 
        this.Field9 = input.g();
        this.presenceBits |= 0x10;
        break;
      case 85: 
        this.Field10 = input.g();
        this.presenceBits |= 0x20;
        break;
      case 93: 
        this.Field11 = input.g();
        this.presenceBits |= 0x40;
        break;
      case 101: 
        this.Field12 = input.g();
        this.presenceBits |= 0x80;
        break;
      case 109: 
        this.Field13 = input.g();
        this.presenceBits |= 0x100;
        break;
      case 117: 
        this.Field14 = input.g();
        this.presenceBits |= 0x200;
        break;
      case 125: 
        this.Field15 = input.g();
        this.presenceBits |= 0x400;
        break;
      case 133: 
        this.Field16 = input.g();
        this.presenceBits |= 0x800;
        break;
      case 141: 
        this.Field17 = input.g();
        this.presenceBits |= 0x1000;
        break;
      case 149: 
        this.Field18 = input.g();
        this.presenceBits |= 0x2000;
        break;
      // Key 189 is 23 * 8 + 5, the lone float scalar among the boolean fields; it uses bit 0x4000.
      case 189: 
        this.Field23 = input.g();
        this.presenceBits |= 0x4000;
        break;
      // Key 152 is field 19 with one flag per key. It follows the same append-and-read pattern as
      // key 29, with input.c() supplying each flag.
      case 152: 
        count = j.a(input, 152);
        if (this.boolArrayField19 == null) {
          index = 0;
        } else {
          index = this.boolArrayField19.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField19, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField19 = flags;
        break;
      // Key 154 is field 19 packed. Varint flags have no fixed width, so the byte length cannot be
      // divided to find the count. The first loop therefore counts values by calling input.c()
      // while input.a() stays positive. Then input.d returns to the position saved from input.b(),
      // and the second loop reads the same values into the grown array.
      case 154: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        // Without returning to the saved position, the fill loop would begin after the values
        // already counted.
        input.d(position);
        if (this.boolArrayField19 == null) {
          index = 0;
        } else {
          index = this.boolArrayField19.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField19, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField19 = flags;
        // As with the packed floats, the limit from input.c is handed back to input.b after the
        // flags are read.
        input.b(limit);
        break;
      // Keys 160/162, 168/170, 176/178, 192/194, 200/202, 208/210, 216/218, 224/226, 232/234,
      // 240/242 and 248/250 repeat the 152/154 pair for fields 20, 21, 22 and 24 to 31. Each pair
      // appends to its own array, whichever of the two forms arrives.
      case 160: 
        count = j.a(input, 160);
        if (this.boolArrayField20 == null) {
          index = 0;
        } else {
          index = this.boolArrayField20.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField20, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField20 = flags;
        break;
      case 162: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField20 == null) {
          index = 0;
        } else {
          index = this.boolArrayField20.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField20, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField20 = flags;
        input.b(limit);
        break;
      case 168: 
        count = j.a(input, 168);
        if (this.boolArrayField21 == null) {
          index = 0;
        } else {
          index = this.boolArrayField21.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField21, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField21 = flags;
        break;
      case 170: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField21 == null) {
          index = 0;
        } else {
          index = this.boolArrayField21.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField21, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField21 = flags;
        input.b(limit);
        break;
      case 176: 
        count = j.a(input, 176);
        if (this.boolArrayField22 == null) {
          index = 0;
        } else {
          index = this.boolArrayField22.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField22, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField22 = flags;
        break;
      case 178: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField22 == null) {
          index = 0;
        } else {
          index = this.boolArrayField22.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField22, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField22 = flags;
        input.b(limit);
        break;
      // Key 192 is 24 * 8 + 0; after field 22 the keys jump by 16, because field 23's key, 189, is
      // handled as a scalar.
      case 192: 
        count = j.a(input, 192);
        if (this.boolArrayField24 == null) {
          index = 0;
        } else {
          index = this.boolArrayField24.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField24, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField24 = flags;
        break;
      case 194: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField24 == null) {
          index = 0;
        } else {
          index = this.boolArrayField24.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField24, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField24 = flags;
        input.b(limit);
        break;
      case 200: 
        count = j.a(input, 200);
        if (this.boolArrayField25 == null) {
          index = 0;
        } else {
          index = this.boolArrayField25.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField25, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField25 = flags;
        break;
      case 202: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField25 == null) {
          index = 0;
        } else {
          index = this.boolArrayField25.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField25, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField25 = flags;
        input.b(limit);
        break;
      // Field 26's array starts at j.a like the others; when that array has length 0, index starts
      // at 0 and no copy is made.
      case 208: 
        count = j.a(input, 208);
        if (this.boolArrayField26 == null) {
          index = 0;
        } else {
          index = this.boolArrayField26.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField26, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField26 = flags;
        break;
      case 210: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField26 == null) {
          index = 0;
        } else {
          index = this.boolArrayField26.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField26, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField26 = flags;
        input.b(limit);
        break;
      case 216: 
        count = j.a(input, 216);
        if (this.boolArrayField27 == null) {
          index = 0;
        } else {
          index = this.boolArrayField27.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField27, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField27 = flags;
        break;
      case 218: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField27 == null) {
          index = 0;
        } else {
          index = this.boolArrayField27.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField27, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField27 = flags;
        input.b(limit);
        break;
      case 224: 
        count = j.a(input, 224);
        if (this.boolArrayField28 == null) {
          index = 0;
        } else {
          index = this.boolArrayField28.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField28, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField28 = flags;
        break;
      case 226: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField28 == null) {
          index = 0;
        } else {
          index = this.boolArrayField28.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField28, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField28 = flags;
        input.b(limit);
        break;
      case 232: 
        count = j.a(input, 232);
        if (this.boolArrayField29 == null) {
          index = 0;
        } else {
          index = this.boolArrayField29.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField29, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField29 = flags;
        break;
      case 234: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField29 == null) {
          index = 0;
        } else {
          index = this.boolArrayField29.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField29, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField29 = flags;
        input.b(limit);
        break;
      case 240: 
        count = j.a(input, 240);
        if (this.boolArrayField30 == null) {
          index = 0;
        } else {
          index = this.boolArrayField30.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField30, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField30 = flags;
        break;
      case 242: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField30 == null) {
          index = 0;
        } else {
          index = this.boolArrayField30.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField30, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField30 = flags;
        input.b(limit);
        break;
      // Key 248, field 31 unpacked, is the last boolean key handled explicitly; its packed partner
      // 250 follows.
      case 248: 
        count = j.a(input, 248);
        if (this.boolArrayField31 == null) {
          index = 0;
        } else {
          index = this.boolArrayField31.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField31, 0, flags, 0, index);
        }
        while (index < flags.length - 1)
        {
          flags[index] = input.c();
          input.o();
          index++;
        }
        flags[index] = input.c();
        this.boolArrayField31 = flags;
        break;
      case 250: 
        limit = input.c(input.l());
        position = input.b();
        for (count = 0; input.a() > 0; count++) {
          input.c();
        }
        input.d(position);
        if (this.boolArrayField31 == null) {
          index = 0;
        } else {
          index = this.boolArrayField31.length;
        }
        flags = new boolean[count + index];
        if (index != 0) {
          System.arraycopy(this.boolArrayField31, 0, flags, 0, index);
        }
        while (index < flags.length)
        {
          flags[index] = input.c();
          index++;
        }
        this.boolArrayField31 = flags;
        input.b(limit);
        break;
      // Any other key is passed to j.b together with the input. Parsing returns this object when
      // that call yields false, and otherwise moves on to the next key.
      default: 
        if (!j.b(input, tag)) {
          return this;
        }
        break;
      }
    }
  }
  
  @Override
  public final void a(b_2 output)
    throws c
  {
    // Only scalars whose bit is set are written, so a value parsed as 0.0F is written back while a
    // field never parsed is left out. The tests here match those in a() one for one.
    if ((this.presenceBits & 0x1) != 0) {
      output.a(1, this.floatField1);
    }
    if ((this.presenceBits & 0x2) != 0) {
      output.a(2, this.floatField2);
    }
    // Every element is written as its own field 3 entry, so a list read in packed form under key
    // 26 is written back unpacked. This is the form whose size a() counts.
    if ((this.floatArrayField3 != null) && (this.floatArrayField3.length > 0))
    {
      int i = 0;
      while (i < this.floatArrayField3.length)
      {
        output.a(3, this.floatArrayField3[i]);
        i++;
      }
    }
    if ((this.presenceBits & 0x4) != 0) {
      output.a(4, this.floatField4);
    }
    if ((this.presenceBits & 0x8) != 0) {
      output.a(8, this.floatField8);
    }
    if ((this.presenceBits & 0x10) != 0) {
      output.a(9, this.Field9);
    }
    if ((this.presenceBits & 0x20) != 0) {
      output.a(10, this.Field10);
    }
    if ((this.presenceBits & 0x40) != 0) {
      output.a(11, this.Field11);
    }
    if ((this.presenceBits & 0x80) != 0) {
      output.a(12, this.Field12);
    }
    if ((this.presenceBits & 0x100) != 0) {
      output.a(13, this.Field13);
    }
    if ((this.presenceBits & 0x200) != 0) {
      output.a(14, this.Field14);
    }
    if ((this.presenceBits & 0x400) != 0) {
      output.a(15, this.Field15);
    }
    if ((this.presenceBits & 0x800) != 0) {
      output.a(16, this.Field16);
    }
    if ((this.presenceBits & 0x1000) != 0) {
      output.a(17, this.Field17);
    }
    if ((this.presenceBits & 0x2000) != 0) {
      output.a(18, this.Field18);
    }
    // Each flag goes out as a separate field 19 entry, not as a packed block, which matches the
    // three bytes per flag counted in a().
    if ((this.boolArrayField19 != null) && (this.boolArrayField19.length > 0))
    {
      for (int j = 0; j < this.boolArrayField19.length; j++) {
        output.a(19, this.boolArrayField19[j]);
      }
    }
    if ((this.boolArrayField20 != null) && (this.boolArrayField20.length > 0))
    {
      for (int j = 0; j < this.boolArrayField20.length; j++) {
        output.a(20, this.boolArrayField20[j]);
      }
    }
    if ((this.boolArrayField21 != null) && (this.boolArrayField21.length > 0))
    {
      for (int j = 0; j < this.boolArrayField21.length; j++) {
        output.a(21, this.boolArrayField21[j]);
      }
    }
    if ((this.boolArrayField22 != null) && (this.boolArrayField22.length > 0))
    {
      for (int j = 0; j < this.boolArrayField22.length; j++) {
        output.a(22, this.boolArrayField22[j]);
      }
    }
    // Field 23 is written after list 22 and before list 24, which keeps the output in ascending
    // field number order.
    if ((this.presenceBits & 0x4000) != 0) {
      output.a(23, this.Field23);
    }
    if ((this.boolArrayField24 != null) && (this.boolArrayField24.length > 0))
    {
      for (int j = 0; j < this.boolArrayField24.length; j++) {
        output.a(24, this.boolArrayField24[j]);
      }
    }
    if ((this.boolArrayField25 != null) && (this.boolArrayField25.length > 0))
    {
      for (int j = 0; j < this.boolArrayField25.length; j++) {
        output.a(25, this.boolArrayField25[j]);
      }
    }
    if ((this.boolArrayField26 != null) && (this.boolArrayField26.length > 0))
    {
      for (int j = 0; j < this.boolArrayField26.length; j++) {
        output.a(26, this.boolArrayField26[j]);
      }
    }
    if ((this.boolArrayField27 != null) && (this.boolArrayField27.length > 0))
    {
      for (int j = 0; j < this.boolArrayField27.length; j++) {
        output.a(27, this.boolArrayField27[j]);
      }
    }
    if ((this.boolArrayField28 != null) && (this.boolArrayField28.length > 0))
    {
      for (int j = 0; j < this.boolArrayField28.length; j++) {
        output.a(28, this.boolArrayField28[j]);
      }
    }
    if ((this.boolArrayField29 != null) && (this.boolArrayField29.length > 0))
    {
      for (int j = 0; j < this.boolArrayField29.length; j++) {
        output.a(29, this.boolArrayField29[j]);
      }
    }
    if ((this.boolArrayField30 != null) && (this.boolArrayField30.length > 0))
    {
      for (int j = 0; j < this.boolArrayField30.length; j++) {
        output.a(30, this.boolArrayField30[j]);
      }
    }
    // Field 31 is written last. Any list added or reordered here needs the same change in a(), or
    // Q will no longer match the bytes written.
    if ((this.boolArrayField31 != null) && (this.boolArrayField31.length > 0))
    {
      for (int j = 0; j < this.boolArrayField31.length; j++) {
        output.a(31, this.boolArrayField31[j]);
      }
    }
  }
}
