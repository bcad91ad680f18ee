/*
 * Holds an optional long elapsed (field 1) and an optional int sequence (field 2), both
 * varint-tagged. a(a_2) fills them and sets presence bits 0x0001 and 0x0002, a() adds a term per
 * set bit into Q, and a(b_2) writes the set fields in field order.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;

public final class Tick extends g {
    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    private long elapsed;

    private int sequence;


    public Tick() {
        presenceBits = 0;
        elapsed = 0L;
        sequence = 0;
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        // Tested with the same bit as a(b_2), so an elapsed that was never read adds no term and
        // is not written.
        if ((presenceBits & 0x0001) != 0) {

            size += b_2.a(1, elapsed);

        }
        if ((presenceBits & 0x0002) != 0) {

            size += b_2.a(2, sequence);

        }
        Q = size;
        return size;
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
                case 8: {

                    this.elapsed = input.i();
                    presenceBits |= 0x0001;

                    break;
                }
                case 16: {

                    // Tag 16 = 2*8 + 0; reading a sequence of 0 still sets bit 0x0002, so it is
                    // written back.
                    this.sequence = input.h();
                    presenceBits |= 0x0002;

                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c {

        if ((presenceBits & 0x0001) != 0) {
            output.d(1, elapsed);
        }
        if ((presenceBits & 0x0002) != 0) {
            output.d(2, sequence);
        }
    }
}
