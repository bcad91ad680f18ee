/*
 * Describes a record with four optional strings, a boolean and four repeated lists: Node, Item3,
 * Group and KeyValue entries as fields 4, 5, 6 and 9. Scalar presence lives in bitField0 (title 1,
 * body 2, kind 4, tag 8, flagged 16). Each repeated field starts as the shared empty array from
 * its type's emptyArray. Parsing appends each run of repeated entries to the existing array and
 * overwrites scalars. a() and a(b_2) visit fields in ascending field-number order, so body,
 * declared second, comes last as field 10.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class Record extends g {
  private static volatile Record[] EMPTY;
  // Each bit marks an optional scalar field as set.
  private int bitField0 = 0;
  private String title = "";
  private String body = "";
  private String kind = "";
  private String tag = "";
  /**
   * Defaults are shared zero-length arrays, so a fresh Record allocates no element arrays. Parsing
   * swaps in a new buffer rather than writing into them.
   */
  public Node[] nodes = Node.emptyArray();
  public Item3[] edges = Item3.emptyArray();
  public Group[] groups = Group.emptyArray();
  public KeyValue[] notes = KeyValue.emptyArray();
  private boolean flagged = false;

  public static Record[] emptyArray() {
    if (EMPTY == null) {
      synchronized (e.a) {
        if (EMPTY == null) {
          EMPTY = new Record[0];
        }
      }
    }
    return EMPTY;
  }

  public Record() {
    Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();

    if ((bitField0 & 1) != 0) {
      size += b_2.a(1, title);
    }

    if ((bitField0 & 4) != 0) {
      size += b_2.a(2, kind);
    }

    if ((bitField0 & 8) != 0) {
      size += b_2.a(3, tag);
    }

    // Null arrays and null elements are both skipped. a(b_2) skips exactly the same entries, which
    // keeps Q in step with the output.
    if (nodes != null && nodes.length > 0) {
      for (int i = 0; i < nodes.length; i++) {
        Node element = nodes[i];
        if (element != null) {
          size += b_2.a(4, element);
        }
      }
    }

    if (edges != null && edges.length > 0) {
      for (int i = 0; i < edges.length; i++) {
        Item3 element = edges[i];
        if (element != null) {
          size += b_2.a(5, element);
        }
      }
    }

    if (groups != null && groups.length > 0) {
      for (int i = 0; i < groups.length; i++) {
        Group element = groups[i];
        if (element != null) {
          size += b_2.a(6, element);
        }
      }
    }

    // b_2.a(7) takes only the field number, so the amount added for flagged depends on its bit,
    // not its value.
    if ((bitField0 & 16) != 0) {
      size += b_2.a(7);
      boolean unused = flagged;
    }

    if (notes != null && notes.length > 0) {
      for (int i = 0; i < notes.length; i++) {
        KeyValue element = notes[i];
        if (element != null) {
          size += b_2.a(9, element);
        }
      }
    }

    if ((bitField0 & 2) != 0) {
      size += b_2.a(10, body);
    }

    Q = size;
    return size;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      // This local tag shadows the String field of the same name.
      int tag = input.o();
      switch (tag) {
      case 0:
        return this;
      case 10:
        title = input.n();
        bitField0 |= 1;
        break;
      case 18:
        this.kind = input.n();
        bitField0 |= 4;
        break;
      // The this prefix is required: the bare name tag refers to the local int being switched on,
      // and assigning a String to it would not compile.
      case 26:
        this.tag = input.n();
        bitField0 |= 8;
        break;
      // For example, with two nodes stored and j.a returning 3, buffer has 5 slots. Slots 0 and 1
      // are copied, the loop fills slots 2 and 3, each followed by an input.o() call whose result
      // is dropped, and slot 4 is filled after the loop.
      case 34: {
        // Grow the array by the run of consecutive entries carrying this tag.
        int length = j.a(input, 34);
        int i = nodes == null ? 0 : nodes.length;
        Node[] buffer = new Node[i + length];
        if (i != 0) {
          System.arraycopy(nodes, 0, buffer, 0, i);
        }
        while (i < buffer.length - 1) {
          buffer[i] = new Node();
          input.b(buffer[i]);
          input.o();
          ++i;
        }
        // The last entry gets no trailing input.o() call. The next tag is left to the call at the
        // top of the outer loop, which then picks the following case.
        buffer[i] = new Node();
        input.b(buffer[i]);
        nodes = buffer;
        break;
      }
      // Same append pattern as case 34, for edges as field 5 (5 * 8 + 2 = 42). Groups and notes
      // below repeat it for fields 6 and 9.
      case 42: {
        int length = j.a(input, 42);
        int i = edges == null ? 0 : edges.length;
        Item3[] buffer = new Item3[i + length];
        if (i != 0) {
          System.arraycopy(edges, 0, buffer, 0, i);
        }
        while (i < buffer.length - 1) {
          buffer[i] = new Item3();
          input.b(buffer[i]);
          input.o();
          ++i;
        }
        buffer[i] = new Item3();
        input.b(buffer[i]);
        edges = buffer;
        break;
      }
      case 50: {
        int length = j.a(input, 50);
        int i = groups == null ? 0 : groups.length;
        Group[] buffer = new Group[i + length];
        if (i != 0) {
          System.arraycopy(groups, 0, buffer, 0, i);
        }
        while (i < buffer.length - 1) {
          buffer[i] = new Group();
          input.b(buffer[i]);
          input.o();
          ++i;
        }
        buffer[i] = new Group();
        input.b(buffer[i]);
        groups = buffer;
        break;
      }
      // Case 56 is field 7 with low bits 0. The boolean is read through input.c() and marked by
      // bit 16.
      case 56:
        flagged = input.c();
        bitField0 |= 16;
        break;
      case 74: {
        int length = j.a(input, 74);
        int i = notes == null ? 0 : notes.length;
        KeyValue[] buffer = new KeyValue[i + length];
        if (i != 0) {
          System.arraycopy(notes, 0, buffer, 0, i);
        }
        while (i < buffer.length - 1) {
          buffer[i] = new KeyValue();
          input.b(buffer[i]);
          input.o();
          ++i;
        }
        buffer[i] = new KeyValue();
        input.b(buffer[i]);
        notes = buffer;
        break;
      }
      // body is field 10 (10 * 8 + 2 = 82) yet owns bit 2, which follows declaration order rather
      // than field number.
      case 82:
        body = input.n();
        bitField0 |= 2;
        break;
      default:
        if (!j.b(input, tag)) {
          return this;
        }
        break;
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if ((bitField0 & 1) != 0) {
      output.b(1, title);
    }
    if ((bitField0 & 4) != 0) {
      output.b(2, kind);
    }
    if ((bitField0 & 8) != 0) {
      output.b(3, tag);
    }
    if (nodes != null && nodes.length > 0) {
      for (int i = 0; i < nodes.length; i++) {
        Node element = nodes[i];
        if (element != null) {
          output.b(4, element);
        }
      }
    }
    if (edges != null && edges.length > 0) {
      for (int i = 0; i < edges.length; i++) {
        Item3 element = edges[i];
        if (element != null) {
          output.b(5, element);
        }
      }
    }
    if (groups != null && groups.length > 0) {
      for (int i = 0; i < groups.length; i++) {
        Group element = groups[i];
        if (element != null) {
          output.b(6, element);
        }
      }
    }
    // flagged is written through output.a, while the string and nested fields use output.b. Its
    // bit test matches the one in a().
    if ((bitField0 & 16) != 0) {
      output.a(7, flagged);
    }
    if (notes != null && notes.length > 0) {
      for (int i = 0; i < notes.length; i++) {
        KeyValue element = notes[i];
        if (element != null) {
          output.b(9, element);
        }
      }
    }
    if ((bitField0 & 2) != 0) {
      output.b(10, body);
    }
  }
}
