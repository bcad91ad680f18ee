package com.google.i.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The base of the messages: {@link #a()} sizes, {@link #a(b_2)} writes and {@link #a(a_2)} reads a
 * message. It is a javanano message, so that the messages of both kinds can hold each other.
 */
public abstract class g extends MessageNano {
    /** The size that {@link #a()} last gave. */
    protected int Q = -1;

    /** Returns the encoded size of the message. */
    public int a() {
        return 0;
    }

    /** Writes the message's fields. */
    public void a(b_2 output) throws IOException {
    }

    /** Merges the fields read from {@code input}; returns this message. */
    public abstract g a(a_2 input);

    @Override
    protected int computeSerializedSize() {
        return a();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        a(new b_2(output));
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return a(new a_2(input));
    }

    /** Encodes {@code message}. */
    public static byte[] a(g message) {
        return MessageNano.toByteArray(message);
    }

    /** Merges the message encoded in {@code data} into {@code message}; returns {@code message}. */
    public static <T extends g> T a(T message, byte[] data) {
        try {
            return MessageNano.mergeFrom(message, data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new f(e);
        }
    }
}
