/*
 * Holds an optional SectionMessage, three optional numbers, one optional text and two optional
 * DocumentMessage values, and sizes, writes and reads them through the three overrides of g. The
 * message fields count as present when non-null, the scalar fields when their bit in flags is set.
 * a() and a(b_2) handle fields in the same order, 1, 2, 5, 6, 7, 1000 and 62274642, with the same
 * checks, so they must stay in step. a(a_2) maps each tag back to its field, reads nested messages
 * into an existing instance when one is already set, and stops at tag 0 or when j.b declines a
 * tag.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class ItemMessage2 extends g {
    /**
     * One zero-length array, built on first use and returned by every later emptyArray() call.
     */
    private static volatile ItemMessage2[] cache;
    public SectionMessage section = null;
    /**
     * Bit 1 marks firstNumber, 2 text, 4 secondNumber and 8 thirdNumber; bit 2 belongs to the
     * text, not a number.
     */
    private int flags = 0;
    private int firstNumber = 0;
    private String text = "";
    private int secondNumber = 0;
    private int thirdNumber = 0;
    public DocumentMessage document = null;
    public DocumentMessage extensionDocument = null;

    public ItemMessage2() {
        this.Q = -1;
    }

    public static ItemMessage2[] emptyArray() {
        if (cache == null) {
            // Recheck under the lock on e.a so only one thread creates the array; volatile
            // publishes it to the others.
            synchronized (e.a) {
                if (cache == null) {
                    cache = new ItemMessage2[0];
                }
            }
        }
        return cache;
    }

    @Override
    public final int a() {
        int size = super.a();
        if (this.section != null) {
            size += b_2.a(1, this.section);
        }
        // A scalar is counted only when its bit is set, so a parsed value equal to the initial
        // value is still counted and written.
        if ((this.flags & 1) != 0) {
            size += b_2.a(2, this.firstNumber);
        }
        if ((this.flags & 2) != 0) {
            size += b_2.a(5, this.text);
        }
        if ((this.flags & 4) != 0) {
            size += b_2.a(6, this.secondNumber);
        }
        if ((this.flags & 8) != 0) {
            size += b_2.a(7, this.thirdNumber);
        }
        if (this.document != null) {
            size += b_2.a(1000, this.document);
        }
        if (this.extensionDocument != null) {
            // Field 62274642 is sized like any other message field; only its tag is larger.
            size += b_2.a(62274642, this.extensionDocument);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if (this.section != null) {
            output.b(1, this.section);
        }
        if ((this.flags & 1) != 0) {
            // The int fields go through d() while text and messages go through b().
            output.d(2, this.firstNumber);
        }
        if ((this.flags & 2) != 0) {
            output.b(5, this.text);
        }
        if ((this.flags & 4) != 0) {
            output.d(6, this.secondNumber);
        }
        if ((this.flags & 8) != 0) {
            output.d(7, this.thirdNumber);
        }
        if (this.document != null) {
            output.b(1000, this.document);
        }
        if (this.extensionDocument != null) {
            output.b(62274642, this.extensionDocument);
        }
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2); an existing section is reused,
                // so a second tag 10 reads into it.
                case 10:
                    if (this.section == null) {
                        this.section = new SectionMessage();
                    }
                    input.b(this.section);
                    break;
                // Tags 16, 48 and 56 are fields 2, 6 and 7 with wire type 0 (field * 8), read with
                // h(); tag 42 is field 5 with wire type 2.
                case 16:
                    this.firstNumber = input.h();
                    this.flags |= 1;
                    break;
                case 42:
                    this.text = input.n();
                    this.flags |= 2;
                    break;
                case 48:
                    this.secondNumber = input.h();
                    this.flags |= 4;
                    break;
                case 56:
                    this.thirdNumber = input.h();
                    this.flags |= 8;
                    break;
                // 8002 = 1000 * 8 + 2, the tag for field 1000 with wire type 2.
                case 8002:
                    if (this.document == null) {
                        this.document = new DocumentMessage();
                    }
                    input.b(this.document);
                    break;
                // 498197138 = 62274642 * 8 + 2, the tag for field 62274642 with wire type 2; like
                // document, an existing instance is read into again.
                case 498197138:
                    if (this.extensionDocument == null) {
                        this.extensionDocument = new DocumentMessage();
                    }
                    input.b(this.extensionDocument);
                    break;
                default:
                    if (j.b(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
