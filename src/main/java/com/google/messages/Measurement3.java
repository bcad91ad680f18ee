/*
 * Holds three optional floats (weight, scale and ratio as fields 1, 2 and 4) and an optional
 * string label (field 3), with presence tracked in presenceBits. a(a_2) sets the fields and bits,
 * a() adds one term per set bit into Q, and a(b_2) writes the set fields in field order.
 * emptyArray() shares one zero-length array.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;

import java.io.UnsupportedEncodingException;

public final class Measurement3 extends g {
    /**
     * Volatile so that the unlocked read in emptyArray() sees a fully built array once the field
     * is non-null.
     */
    private static volatile Measurement3[] cachedEmpty;
    // Bit set of the optional scalar fields that have been set.
    private int presenceBits;
    private float weight;

    private float scale;

    private String label;

    private float ratio;


    public static Measurement3[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (e.a) {
                if (cachedEmpty == null) {
                    cachedEmpty = new Measurement3[0];
                }
            }
        }
        return cachedEmpty;
    }

    public Measurement3() {
        presenceBits = 0;
        weight = 0F;
        scale = 0F;
        label = "";
        ratio = 0F;
        Q = -1;
    }


    @Override
    public int a() {
        int size = super.a();
        // The float terms pass only the field number to b_2.e, so their values do not change the
        // sum.
        if ((presenceBits & 0x0001) != 0) {
            size += b_2.e(1);
        }
        if ((presenceBits & 0x0002) != 0) {
            size += b_2.e(2);
        }
        if ((presenceBits & 0x0004) != 0) {
            size += b_2.a(3, label);
        }
        if ((presenceBits & 0x0008) != 0) {
            size += b_2.e(4);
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
                // Tags 13, 21 and 37 are fields 1, 2 and 4 with wire type 5 (32-bit); for example,
                // 13 = 1*8 + 5 and 37 = 4*8 + 5.
                case 13: {

                    // Float.intBitsToFloat reinterprets the 32 bits as an IEEE 754 float, so
                    // 0x3F800000 becomes 1.0f; no numeric conversion takes place.
                    this.weight = Float.intBitsToFloat(input.j());
                    presenceBits |= 0x0001;

                    break;
                }
                case 21: {

                    this.scale = Float.intBitsToFloat(input.j());
                    presenceBits |= 0x0002;

                    break;
                }
                case 26: {

                    this.label = input.n();
                    presenceBits |= 0x0004;

                    break;
                }
                case 37: {

                    this.ratio = Float.intBitsToFloat(input.j());
                    presenceBits |= 0x0008;

                    break;
                }
            }
        }
    }

    @Override
    public void a(b_2 output) throws c, UnsupportedEncodingException {

        if ((presenceBits & 0x0001) != 0) {
            output.a(1, weight);
        }
        if ((presenceBits & 0x0002) != 0) {
            output.a(2, scale);
        }
        if ((presenceBits & 0x0004) != 0) {
            output.b(3, label);
        }
        if ((presenceBits & 0x0008) != 0) {
            output.a(4, ratio);
        }
    }
}
