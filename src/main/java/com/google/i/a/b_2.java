package com.google.i.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Writes the protobuf wire format for the messages, and its static methods give the sizes that the
 * writes take; the encoding is protobuf-javanano's. A write that fails throws {@link c}.
 */
public final class b_2 {
    final CodedOutputByteBufferNano out;

    b_2(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    /** Size of a bool field. */
    public static int a(int field) {
        return CodedOutputByteBufferNano.computeBoolSize(field, false);
    }

    /** Size of a double field. */
    public static int b(int field) {
        return CodedOutputByteBufferNano.computeDoubleSize(field, 0);
    }

    /** Size of a fixed64 field. */
    public static int d(int field) {
        return CodedOutputByteBufferNano.computeFixed64Size(field, 0);
    }

    /** Size of a float field. */
    public static int e(int field) {
        return CodedOutputByteBufferNano.computeFloatSize(field, 0);
    }

    /** Size of an int32 value without its tag. */
    public static int f(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    /** Size of a string without its tag. */
    public static int a(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    /** Size of a message field. */
    public static int a(int field, MessageNano value) {
        return CodedOutputByteBufferNano.computeMessageSize(field, value);
    }

    /** Size of a string field. */
    public static int a(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    /** Size of a bytes field. */
    public static int a(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    /** Size of an int32 field. */
    public static int a(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    /** Size of an int64 field. */
    public static int a(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    /** Size of a 32-bit plain varint field (uint32). */
    public static int b(int field, int value) {
        return CodedOutputByteBufferNano.computeUInt32Size(field, value);
    }

    /** Size of a 64-bit plain varint field (uint64). */
    public static int b(int field, long value) {
        return CodedOutputByteBufferNano.computeUInt64Size(field, value);
    }

    /** bool. */
    public void a(int field, boolean value) throws c {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** double. */
    public void a(int field, double value) throws c {
        try {
            out.writeDouble(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** float. */
    public void a(int field, float value) throws c {
        try {
            out.writeFloat(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** An embedded message. */
    public void b(int field, MessageNano value) throws c {
        try {
            out.writeMessage(field, value);
        } catch (c e) {
            throw e;
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** string. */
    public void b(int field, String value) throws c {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** bytes. */
    public void b(int field, byte[] value) throws c {
        try {
            out.writeBytes(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** fixed64. */
    public void c(int field, long value) throws c {
        try {
            out.writeFixed64(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** int32. */
    public void d(int field, int value) throws c {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** int64. */
    public void d(int field, long value) throws c {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** A 64-bit plain varint (uint64). */
    public void e(int field, long value) throws c {
        try {
            out.writeUInt64(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }

    /** A 32-bit plain varint (uint32). */
    public void g(int field, int value) throws c {
        try {
            out.writeUInt32(field, value);
        } catch (IOException e) {
            throw new c(e);
        }
    }
}
