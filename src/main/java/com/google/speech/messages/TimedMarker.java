/*
 * Holds one optional int64 timestamp as field 1 and converts it to and from the protobuf wire
 * format, with bit 1 of bitField0 recording whether it is present. Only mergeFrom, on reading tag
 * 8, sets that bit, so a fresh instance serializes to zero bytes.
 */
package com.google.speech.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TimedMarker extends MessageNano {
    private int bitField0 = 0;
    private long timestampMicros;

    public TimedMarker() {
        this.timestampMicros = 0L;
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((this.bitField0 & 1) != 0) {
            // Counted only when present, so an explicit zero read from input is still written
            // back; the value is a signed varint, and a negative one takes ten bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestampMicros);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            output.writeInt64(1, this.timestampMicros);
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        do {
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier one.
                case 8: {
                    this.timestampMicros = input.readInt64();
                    this.bitField0 = (this.bitField0 | 1);
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
        while(true);
    }
}
