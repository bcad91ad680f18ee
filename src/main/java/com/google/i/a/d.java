package com.google.i.a;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A message that keeps the fields it does not know, in the order read, so that it writes them back.
 * As it stands it knows no field; its subclasses read and write the fields they know themselves.
 */
public abstract class d extends g {
    /** The unknown fields read; null when there were none. */
    protected List<i> j_3;

    @Override
    public int a() {
        int size = j.a(j_3);
        Q = size;
        return size;
    }

    @Override
    public g a(a_2 input) {
        while (true) {
            int tag = input.o();
            if (tag == 0) {
                return this;
            }
            if (j_3 == null) {
                j_3 = new ArrayList<>();
            }
            if (!j.a(j_3, input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void a(b_2 output) throws IOException {
        j.a(j_3, output);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        List<i> other = ((d) o).j_3;
        return j_3 == null || j_3.isEmpty() ? other == null || other.isEmpty() : j_3.equals(other);
    }

    @Override
    public int hashCode() {
        return j_3 == null || j_3.isEmpty() ? getClass().hashCode() : 31 * getClass().hashCode() + j_3.hashCode();
    }
}
