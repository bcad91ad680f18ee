/*
 * Holds one optional text string. Its bit 1 in presenceBits decides whether a() counts it and
 * a(b_2) writes it. Only a(a_2) sets that bit, when it reads tag 10.
 */
package com.google.speech.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class TextMessage2 extends g {
    private int presenceBits = 0;
    private String text = "";

    public TextMessage2() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presenceBits & 1) != 0) {
            size += b_2.a(1, this.text);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        // Stops on tag 0, or when j.b returns false for an unlisted tag; a second tag 10
        // overwrites the first text.
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.text = input.n();
                    this.presenceBits = 1 | this.presenceBits;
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

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.text);
        }
    }
}
