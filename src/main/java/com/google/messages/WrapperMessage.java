/*
 * Holds two optional nested messages, a WrappedRecord as field 1 and an IntValue as field 2. There
 * is no bitField0, so null alone shows whether each is present. Tags 10 and 18 (field × 8 + 2)
 * fill them, and a() and a(b_2) count and write whichever are non-null, field 1 first.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class WrapperMessage extends g {

    // Message fields
    public WrappedRecord first = null;
    public IntValue second = null;

    public WrapperMessage() {
        this.Q = -1;
    }

    @Override
    public final int a() {
        // With both fields null the total is just super.a(), and a(b_2) writes nothing.
        int size = super.a();

        if (first != null) {
            size += b_2.a(1, first);
        }

        if (second != null) {
            size += b_2.a(2, second);
        }

        Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        int tag;

        while (true) {
            tag = input.o();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // A repeated tag 10 passes the existing first to input.b, and tag 18 treats
                    // second the same way.
                    if (first == null) {
                        first = new WrappedRecord();
                    }
                    input.b(first);
                    break;
                }
                case 18: {
                    if (second == null) {
                        second = new IntValue();
                    }
                    input.b(second);
                    break;
                }
                default: {
                    // Other tags go to j.b, and a false result ends parsing and returns this.
                    if (!j.b(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        if (first != null) {
            output.b(1, first);
        }

        if (second != null) {
            output.b(2, second);
        }
    }
}
