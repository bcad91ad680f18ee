/*
 * Holds an optional primary text and secondary text, flagged by bits 1 and 2 of presenceBits.
 * Instances are the repeated elements of SearchRequest.pairs, which starts from the shared array
 * that emptyArray returns. The setters and the reader a(a_2) set the bits, and a() and a(b_2)
 * consult them. An empty string set explicitly is therefore still counted and written, while an
 * untouched field is not.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class TextPair extends g {
    /**
     * Created lazily once, under a lock on e.a; volatile so a thread that sees it non-null also
     * sees the finished array.
     */
    private static volatile TextPair[] emptyCache;
    private int presenceBits = 0;
    private String primaryText = "";
    private String secondaryText = "";

    public static TextPair[] emptyArray() {
        if (emptyCache == null) {
            synchronized (e.a) {
                if (emptyCache == null) {
                    emptyCache = new TextPair[0];
                }
            }
        }
        return emptyCache;
    }

    public TextPair() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.primaryText);
        }
        if ((this.presenceBits & 2) != 0) {
            size += b_2.a(2, this.secondaryText);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // Tag 10 fills primaryText and tag 18 fills secondaryText. Tag 0 ends reading, and j.b
        // decides for any other tag.
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.primaryText = input.n();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 18:
                    this.secondaryText = input.n();
                    this.presenceBits |= 2;
                    continue;
                default:
                    if (!j.b(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final TextPair setPrimaryText(String value) {
        // Rejecting null keeps the field non-null for a() and a(b_2).
        if (value == null) {
            throw new NullPointerException();
        }
        this.primaryText = value;
        this.presenceBits |= 1;
        return this;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.primaryText);
        }
        if ((this.presenceBits & 2) != 0) {
            output.b(2, this.secondaryText);
        }
    }

    public final TextPair setSecondaryText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.secondaryText = value;
        this.presenceBits |= 2;
        return this;
    }
}
