package com.google.i.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.List;

/** Helpers for the messages' parsers: unknown fields, repeated fields and empty arrays. */
public final class j {
    public static final boolean[] a = WireFormatNano.EMPTY_BOOLEAN_ARRAY;
    public static final byte[] b = WireFormatNano.EMPTY_BYTES;
    public static final float[] e = WireFormatNano.EMPTY_FLOAT_ARRAY;
    public static final int[] f = WireFormatNano.EMPTY_INT_ARRAY;
    public static final String[] h = WireFormatNano.EMPTY_STRING_ARRAY;

    private j() {
    }

    /** Skips the unknown field of {@code tag}; false when the tag ends a group. */
    public static boolean b(a_2 input, int tag) {
        try {
            return WireFormatNano.parseUnknownField(input.in, tag);
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** How many fields of {@code tag} follow one another, the one just read included. */
    public static int a(a_2 input, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.in, tag);
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** Reads the unknown field of {@code tag} into {@code fields}; false when the tag ends a group. */
    public static boolean a(List<i> fields, a_2 input, int tag) {
        int start = input.b();
        if (!input.a(tag)) {
            return false;
        }
        fields.add(new i(tag, input.in.getData(start, input.b() - start)));
        return true;
    }

    /** The size of the unknown fields kept in {@code fields} (null for none). */
    public static int a(List<i> fields) {
        int size = 0;
        if (fields != null) {
            for (i field : fields) {
                size += CodedOutputByteBufferNano.computeRawVarint32Size(field.a) + field.b.length;
            }
        }
        return size;
    }

    /** Writes the unknown fields kept in {@code fields} (null for none). */
    public static void a(List<i> fields, b_2 output) throws c {
        if (fields == null) {
            return;
        }
        try {
            for (i field : fields) {
                output.out.writeRawVarint32(field.a);
                output.out.writeRawBytes(field.b);
            }
        } catch (IOException e) {
            throw new c(e);
        }
    }
}
