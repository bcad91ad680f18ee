/*
 * Defines a message with no fields. a(a_2) loops until input.o() yields 0 or j.b returns false,
 * a(b_2) writes nothing, and a() is not overridden.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.g;
import com.google.i.a.j;

public final class EmptyMessage2 extends g {

    public EmptyMessage2() {
        Q = -1;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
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
            }
        }
    }

    @Override
    public void a(b_2 output) {
    }
}
