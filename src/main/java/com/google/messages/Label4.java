/*
 * Holds three optional strings, value, key and unit, at fields 1, 2 and 3, and reads them from a
 * tag stream, sizes them and writes them back. Each counts as present only once parsing has set
 * its bit (1, 2 or 4), so a string read as empty is still written, while one never read is skipped
 * even though it also holds "".
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Label4 extends g {

    /**
     * bitfield we use to store whether optional fields are set
     */
    private int presentBits = 0;

    /**
     * value
     */
    private String value = "";

    /**
     * key
     */
    private String key = "";

    /**
     * unit
     */
    private String unit = "";

    public Label4() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        int size = super.a();
        // Each field adds to the size only when its bit is set; the string's content is not
        // checked.
        if ((presentBits & 1) != 0) {
            size += b_2.a(1, value);
        }
        if ((presentBits & 2) != 0) {
            size += b_2.a(2, key);
        }
        if ((presentBits & 4) != 0) {
            size += b_2.a(3, unit);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2; a 0 tag or a false from j.b
            // ends the loop.
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!j.b(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // value
                    value = input.n();
                    presentBits |= 1;
                    break;
                }
                case 18: {
                    // key
                    key = input.n();
                    presentBits |= 2;
                    break;
                }
                case 26: {
                    // unit
                    unit = input.n();
                    presentBits |= 4;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Mirrors the bit tests in a(), so what is written matches the size stored in Q.
        if ((presentBits & 1) != 0) {
            output.b(1, value);
        }
        if ((presentBits & 2) != 0) {
            output.b(2, key);
        }
        if ((presentBits & 4) != 0) {
            output.b(3, unit);
        }
    }
}
