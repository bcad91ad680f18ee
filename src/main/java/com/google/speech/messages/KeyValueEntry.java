/*
 * Holds an optional key, value and weight, with bits 1, 2 and 4 of presenceBits marking which ones
 * were set. The three setters and the reader a(a_2) are what set those bits. Both a() and a(b_2)
 * act only on fields whose bit is set, so a field left at its default adds nothing to the total
 * and is not written. a() sums the b_2.a results for the set fields and stores the total in the
 * inherited Q before returning it.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class KeyValueEntry extends g {
    /**
     * One shared zero-length array handed out by emptyArray; volatile so the double-checked lazy
     * creation publishes it to other threads.
     */
    private static volatile KeyValueEntry[] emptyCache;
    /**
     * Bit 1 is key, bit 2 is value, bit 4 is weight; a field counts as present only when its bit
     * is set, even if its value equals the default.
     */
    private int presenceBits = 0;
    private String key = "";
    private String value = "";
    private int weight = 0;

    public static KeyValueEntry[] emptyArray() {
        if (emptyCache == null) {
            synchronized (e.a) {
                if (emptyCache == null) {
                    emptyCache = new KeyValueEntry[0];
                }
            }
        }
        return emptyCache;
    }

    public KeyValueEntry() {
        // Q starts at -1 until a() replaces it with the total it computes.
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.key);
        }
        if ((this.presenceBits & 2) != 0) {
            size += b_2.a(2, this.value);
        }
        if ((this.presenceBits & 4) != 0) {
            size += b_2.a(3, this.weight);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // Loops until tag 0, or until j.b returns false for an unlisted tag. Each known tag stores
        // one field and sets its bit, so a repeated tag keeps the last value read; e.g. tags 10,
        // 24, 0 leave presenceBits at 5.
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.key = input.n();
                    this.presenceBits = 1 | this.presenceBits;
                    continue;
                case 18:
                    this.value = input.n();
                    this.presenceBits |= 2;
                    continue;
                case 24:
                    this.weight = input.h();
                    this.presenceBits |= 4;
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

    /**
     * Needs no null check, unlike setKey and setValue; a weight of 0 set here is still flagged and
     * written.
     */
    public final KeyValueEntry setWeight(int value) {
        this.weight = value;
        this.presenceBits |= 4;
        return this;
    }

    public final KeyValueEntry setKey(String value) {
        // Rejecting null here means a() and a(b_2) never meet a null key.
        if (value == null) {
            throw new NullPointerException();
        }
        this.key = value;
        this.presenceBits |= 1;
        return this;
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.key);
        }
        if ((this.presenceBits & 2) != 0) {
            output.b(2, this.value);
        }
        if ((this.presenceBits & 4) != 0) {
            output.d(3, this.weight);
        }
    }

    public final KeyValueEntry setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
        this.presenceBits |= 2;
        return this;
    }
}
