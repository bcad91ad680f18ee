/*
 * Holds two optional longs, startMillis as field 1 and endMillis as field 2, each tracked by a bit
 * in presence and written, sized and read like the other messages here.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class TimeRange extends g {
    // Bit set of the optional fields that have been assigned.
    private int presence;
    private long startMillis;
    private long endMillis;

    public TimeRange() {
        presence = 0;
        startMillis = 0;
        endMillis = 0;
        Q = -1;
    }

    @Override
    public final void a(b_2 output) throws c {
        if ((this.presence & 1) != 0) {
            output.c(1, this.startMillis);
        }
        if ((this.presence & 2) != 0) {
            output.c(2, this.endMillis);
        }
    }

    @Override
    public final int a() {
        int size = super.a();
        if ((this.presence & 1) != 0) {
            // b_2.d receives only the field number, so each long adds the same size whatever its
            // value.
            size += b_2.d(1);
        }
        if ((this.presence & 2) != 0) {
            size += b_2.d(2);
        }
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            int tag = input.o();
            switch (tag) {
                case 0:
                    return this;
                // Tags 9 and 17 are 1*8+1 and 2*8+1, the same kind code used for doubles in
                // Document.
                case 9:
                    this.startMillis = input.k();
                    this.presence |= 1;
                    break;
                case 17:
                    this.endMillis = input.k();
                    this.presence |= 2;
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
