/*
 * Holds a request message made of an optional Header2, two optional strings, and repeated strings,
 * Note, Link and Tag values, and converts it to and from tagged bytes. a() adds up the encoded
 * size of every present field and stores the total in Q. a(output) writes the same fields in field
 * order 1 to 7. a(input) reads keys until it reads 0 or until j.b returns false. The size and
 * write methods must skip the same things (a null header, unset bits and null array entries), or
 * the stored size would not match the bytes written.
 */
package com.google.pagecache.proto;

public final class Request
    extends com.google.i.a.g {

  // Presence bits for the optional string fields below.
  private int bits;

  public com.google.pagecache.proto.Header2 header;

  private java.lang.String token;

  private java.lang.String owner;

  public java.lang.String[] tags;

  public com.google.pagecache.proto.Note[] notes;

  public com.google.pagecache.proto.Link[] links;

  public com.google.pagecache.proto.Tag[] attachments;

  /**
   * Arrays start as shared empty instances rather than null, so the loops below see length 0;
   * header starts as null and is therefore left out until it is parsed or assigned.
   */
  public Request() {
    bits = 0;
    header = null;
    token = "";
    owner = "";
    tags = com.google.i.a.j.h;
    notes = com.google.pagecache.proto.Note.emptyArray();
    links = com.google.pagecache.proto.Link.emptyArray();
    attachments = com.google.pagecache.proto.Tag.emptyArray();
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    // The header's presence is judged by a null check, not by a bit as for token and owner.
    if (header != null) {
      size += com.google.i.a.b_2.a(1, header);
    }
    // Bit 0x1 marks token and 0x2 marks owner; the parser sets them on keys 18 and 26.
    if ((bits & 0x1) != 0) {
      size += com.google.i.a.b_2.a(2, token);
    }
    if ((bits & 0x2) != 0) {
      size += com.google.i.a.b_2.a(3, owner);
    }
    // Strings are sized through the one-argument b_2.a, which takes no field number, so the key
    // bytes are added after the loop. One byte per key suffices because key 34 (field 4 times 8
    // plus 2) is below 128. Example: tags {"a", null, "b"} give dataCount 2, so 2 key bytes are
    // added to the sizes of the two strings.
    if (tags != null && tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < tags.length; i++) {
        java.lang.String value = tags[i];
        if (value != null) {
          dataCount++;
          dataSize += com.google.i.a.b_2.a(value);
        }
      }
      size += dataSize;
      // One tag byte per non-null entry.
      size += 1 * dataCount;
    }
    if (notes != null && notes.length > 0) {
      for (int i = 0; i < notes.length; i++) {
        com.google.pagecache.proto.Note value = notes[i];
        if (value != null) {
          size += com.google.i.a.b_2.a(5, value);
        }
      }
    }
    if (links != null && links.length > 0) {
      for (int i = 0; i < links.length; i++) {
        com.google.pagecache.proto.Link value = links[i];
        if (value != null) {
          size += com.google.i.a.b_2.a(6, value);
        }
      }
    }
    if (attachments != null && attachments.length > 0) {
      for (int i = 0; i < attachments.length; i++) {
        com.google.pagecache.proto.Tag value = attachments[i];
        if (value != null) {
          size += com.google.i.a.b_2.a(7, value);
        }
      }
    }
    Q = size;
    return size;
  }

  @Override
  public final com.google.i.a.g a(
      com.google.i.a.a_2 input) {
    for (;;) {
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.i.a.j.b(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // An existing header is reused rather than replaced, so a second header key in the input
          // goes into the same Header2 object.
          if (header == null) {
            header = new com.google.pagecache.proto.Header2();
          }
          input.b(header);
          break;
        }
        case 18: {
          token = input.n();
          bits |= 0x1;
          break;
        }
        case 26: {
          owner = input.n();
          bits |= 0x2;
          break;
        }
        case 34: {
          // Tags are appended to whatever the array already holds. Example: a tags array of length
          // 1 and arrayLength 2 give a 3-slot array whose slots 1 and 2 are read here.
          int arrayLength = com.google.i.a.j.a(input, 34);
          int i = tags == null ? 0 : tags.length;
          java.lang.String[] newArray = new java.lang.String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(tags, 0, newArray, 0, i);
          }
          // input.o() follows every string except the last, which leaves the key after the last
          // string for the outer loop.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.n();
            input.o();
          }
          // The last slot is always written, so this branch needs arrayLength to be at least 1.
          newArray[i] = input.n();
          tags = newArray;
          break;
        }
        case 42: {
          // Notes (key 42, field 5), links (key 50, field 6) and attachments (key 58, field 7)
          // follow the same append pattern as tags, but fill each slot with a new message that is
          // passed to input.b.
          int arrayLength = com.google.i.a.j.a(input, 42);
          int i = notes == null ? 0 : notes.length;
          com.google.pagecache.proto.Note[] newArray = new com.google.pagecache.proto.Note[i + arrayLength];
          if (i != 0) {
            System.arraycopy(notes, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new com.google.pagecache.proto.Note();
            input.b(newArray[i]);
            input.o();
          }
          newArray[i] = new com.google.pagecache.proto.Note();
          input.b(newArray[i]);
          notes = newArray;
          break;
        }
        case 50: {
          int arrayLength = com.google.i.a.j.a(input, 50);
          int i = links == null ? 0 : links.length;
          com.google.pagecache.proto.Link[] newArray = new com.google.pagecache.proto.Link[i + arrayLength];
          if (i != 0) {
            System.arraycopy(links, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new com.google.pagecache.proto.Link();
            input.b(newArray[i]);
            input.o();
          }
          newArray[i] = new com.google.pagecache.proto.Link();
          input.b(newArray[i]);
          links = newArray;
          break;
        }
        case 58: {
          int arrayLength = com.google.i.a.j.a(input, 58);
          int i = attachments == null ? 0 : attachments.length;
          com.google.pagecache.proto.Tag[] newArray = new com.google.pagecache.proto.Tag[i + arrayLength];
          if (i != 0) {
            System.arraycopy(attachments, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new com.google.pagecache.proto.Tag();
            input.b(newArray[i]);
            input.o();
          }
          newArray[i] = new com.google.pagecache.proto.Tag();
          input.b(newArray[i]);
          attachments = newArray;
          break;
        }
      }
    }
  }

  @Override
  public final void a(com.google.i.a.b_2 output)
      throws java.io.UnsupportedEncodingException, com.google.i.a.c {
    // Fields are written in ascending field number, the same order in which a() sums them.
    if (header != null) {
      output.b(1, header);
    }
    if ((bits & 0x1) != 0) {
      output.b(2, token);
    }
    if ((bits & 0x2) != 0) {
      output.b(3, owner);
    }
    // Each non-null string goes out under field 4, which produces the one key byte per entry that
    // a() counts.
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        java.lang.String value = tags[i];
        if (value != null) {
          output.b(4, value);
        }
      }
    }
    if (notes != null && notes.length > 0) {
      for (int i = 0; i < notes.length; i++) {
        com.google.pagecache.proto.Note value = notes[i];
        if (value != null) {
          output.b(5, value);
        }
      }
    }
    if (links != null && links.length > 0) {
      for (int i = 0; i < links.length; i++) {
        com.google.pagecache.proto.Link value = links[i];
        if (value != null) {
          output.b(6, value);
        }
      }
    }
    if (attachments != null && attachments.length > 0) {
      for (int i = 0; i < attachments.length; i++) {
        com.google.pagecache.proto.Tag value = attachments[i];
        if (value != null) {
          output.b(7, value);
        }
      }
    }
  }
}
