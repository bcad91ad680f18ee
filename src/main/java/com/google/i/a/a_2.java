package com.google.i.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Reads the protobuf wire format for the messages; the decoding is protobuf-javanano's. A read
 * that fails throws the unchecked {@link f}.
 */
public final class a_2 {
    final CodedInputByteBufferNano in;

    a_2(CodedInputByteBufferNano in) {
        this.in = in;
    }

    /** Bytes left before the current limit. */
    public int a() {
        return in.getBytesUntilLimit();
    }

    /** The position in the input. */
    public int b() {
        return in.getPosition();
    }

    /** Ends a limit that {@link #c(int)} began. */
    public void b(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** Reads an embedded message into {@code message}. */
    public void b(MessageNano message) {
        try {
            in.readMessage(message);
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** bool. */
    public boolean c() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** Limits reading to the next {@code length} bytes; returns the old limit. */
    public int c(int length) {
        try {
            return in.pushLimit(length);
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** bytes. */
    public byte[] d() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** Goes back to a position that {@link #b()} gave. */
    public void d(int position) {
        in.rewindToPosition(position);
    }

    /** double. */
    public double e() {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** float. */
    public float g() {
        try {
            return in.readFloat();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** int32. */
    public int h() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** int64. */
    public long i() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** Four raw little-endian bytes (fixed32, and the bits of a float). */
    public int j() {
        try {
            return in.readRawLittleEndian32();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** Eight raw little-endian bytes (fixed64, and the bits of a double). */
    public long k() {
        try {
            return in.readRawLittleEndian64();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** A raw varint (the length of a packed block). */
    public int l() {
        try {
            return in.readRawVarint32();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** string. */
    public String n() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** The next tag; 0 at the end of the input. */
    public int o() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** A 32-bit plain varint (uint32). */
    public int p() {
        try {
            return in.readUInt32();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** A 64-bit plain varint (uint64). */
    public long q() {
        try {
            return in.readUInt64();
        } catch (IOException e) {
            throw new f(e);
        }
    }

    /** Skips the field of {@code tag}; false at an end-group tag. */
    boolean a(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw new f(e);
        }
    }
}
