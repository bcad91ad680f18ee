/*
 * Holds a repeated list of Record messages under field 2 and converts it to and from tagged bytes.
 * a() sums the size of each non-null record and stores the total in Q. a(output) writes those same
 * records in array order. a(input) appends records for each run of key 18 until it reads 0 or j.b
 * returns false. There are no presence bits, so an empty or null array produces no output.
 */
package com.google.pagecache.proto;

public final class Wrapper
    extends com.google.i.a.g {

  public com.google.pagecache.proto.Record[] records;

  public Wrapper() {
    // Starting from Record's shared empty array means the size and write loops see length 0 rather
    // than null.
    records = com.google.pagecache.proto.Record.emptyArray();
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    if (records != null && records.length > 0) {
      for (int i = 0; i < records.length; i++) {
        com.google.pagecache.proto.Record value = records[i];
        if (value != null) {
          size += com.google.i.a.b_2.a(2, value);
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
        case 18: {
          // Key 18 is field 2 times 8 plus 2. New records go after any already held: 1 existing
          // record and arrayLength 2 yield a 3-slot array whose slots 1 and 2 are parsed here.
          int arrayLength = com.google.i.a.j.a(input, 18);
          int i = records == null ? 0 : records.length;
          com.google.pagecache.proto.Record[] newArray = new com.google.pagecache.proto.Record[i + arrayLength];
          if (i != 0) {
            System.arraycopy(records, 0, newArray, 0, i);
          }
          // input.o() runs after each record except the last, so the outer loop reads the key that
          // follows the final record.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new com.google.pagecache.proto.Record();
            input.b(newArray[i]);
            input.o();
          }
          newArray[i] = new com.google.pagecache.proto.Record();
          input.b(newArray[i]);
          records = newArray;
          break;
        }
      }
    }
  }

  @Override
  public final void a(com.google.i.a.b_2 output)
      throws java.io.UnsupportedEncodingException, com.google.i.a.c {
    if (records != null && records.length > 0) {
      for (int i = 0; i < records.length; i++) {
        com.google.pagecache.proto.Record value = records[i];
        if (value != null) {
          output.b(2, value);
        }
      }
    }
  }
}
