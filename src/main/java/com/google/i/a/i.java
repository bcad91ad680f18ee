package com.google.i.a;

import java.util.Arrays;

/** An unknown field that {@link d} keeps: its tag and the bytes that followed it. */
public final class i {
    final int a;
    final byte[] b;

    i(int tag, byte[] bytes) {
        this.a = tag;
        this.b = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i && ((i) o).a == a && Arrays.equals(((i) o).b, b);
    }

    @Override
    public int hashCode() {
        return 31 * a + Arrays.hashCode(b);
    }
}
