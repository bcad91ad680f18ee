/*
 * Wraps one optional nested message under field number 57599503 and converts it to and from the
 * protobuf wire format. getSerializedSize stores its result in cachedSize. writeTo emits the
 * nested message only when payload is non-null. mergeFrom reads tags until the input ends and
 * merges any payload it meets.
 */
package com.google.speech.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Envelope extends MessageNano {
    public TextMessage2 payload;

    public Envelope() {
        this.payload = null;
        // -1 marks the size as not yet computed, so a later cached-size lookup recomputes it.
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.payload != null) {
            // The tag value 460796026 needs 29 bits, so its varint takes 5 bytes;
            // computeMessageSize counts those bytes, the length prefix and the nested body.
            size += CodedOutputByteBufferNano.computeMessageSize(57599503, this.payload);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.payload != null) {
            output.writeMessage(57599503, this.payload);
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
                // 460796026 is 57599503 << 3 | 2, the length-delimited tag; an existing payload is
                // merged into rather than replaced.
                case 460796026: {
                    if (this.payload == null) {
                        this.payload = new TextMessage2();
                    }

                    input.readMessage(this.payload);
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
