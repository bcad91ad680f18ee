/*
 * Describes one protobuf message of ten optional fields: six strings, three int32 values and one
 * boolean. Their presence is tracked in bitField0; mergeFrom fills them, and getSerializedSize and
 * writeTo emit them. A field is written only when its bit is set, so defaults such as sequence 1
 * and regionCode "ZZ" are not serialized unless they were read from input. Sizing and writing
 * follow the same field-number order, while the bits are assigned out of that order.
 */
package com.google.speech.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Utterance extends MessageNano {
    private String name;
    private String label;
    private String detail;
    private String regionCode;
    private String alternate;
    private String source;
    private int sequence = 1;
    private int count = 0;
    private int rank = 0;
    private boolean isFinal = false;
    /**
     * Presence bits are 1 sequence, 2 name, 4 count, 8 isFinal, 16 regionCode, 32 label, 64 rank,
     * 128 detail, 256 alternate and 512 source; in that bit order the field numbers run 1, 2, 3,
     * 4, 10, 7, 8, 9, 5, 6.
     */
    private int bitField0 = 0;

    public Utterance() {
        this.name = "";
        this.label = "";
        this.detail = "";
        // A non-empty local default: bit 16 starts clear, so regionCode is emitted only after tag
        // 82 was parsed.
        this.regionCode = "ZZ";
        this.alternate = "";
        this.source = "";
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((this.bitField0 & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.sequence);
        }

        if ((this.bitField0 & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }

        if ((this.bitField0 & 4) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        }

        if ((this.bitField0 & 8) != 0) {
            // A boolean takes one tag byte and one value byte, two in all.
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.isFinal);
        }

        // Field 5 is checked by bit 256 and field 10 by bit 16; each bit-to-field pairing must
        // match the one used in writeTo and mergeFrom.
        if ((this.bitField0 & 256) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.alternate);
        }

        if ((this.bitField0 & 512) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.source);
        }

        if ((this.bitField0 & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.label);
        }

        if ((this.bitField0 & 64) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.rank);
        }

        if ((this.bitField0 & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.detail);
        }

        if ((this.bitField0 & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.regionCode);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Emitted in ascending field numbers 1 to 10, with the same order and conditions as
        // getSerializedSize.
        if ((this.bitField0 & 1) != 0) {
            output.writeInt32(1, this.sequence);
        }

        if ((this.bitField0 & 2) != 0) {
            output.writeString(2, this.name);
        }

        if ((this.bitField0 & 4) != 0) {
            output.writeInt32(3, this.count);
        }

        if ((this.bitField0 & 8) != 0) {
            output.writeBool(4, this.isFinal);
        }

        if ((this.bitField0 & 256) != 0) {
            output.writeString(5, this.alternate);
        }

        if ((this.bitField0 & 512) != 0) {
            output.writeString(6, this.source);
        }

        if ((this.bitField0 & 32) != 0) {
            output.writeString(7, this.label);
        }

        if ((this.bitField0 & 64) != 0) {
            output.writeInt32(8, this.rank);
        }

        if ((this.bitField0 & 128) != 0) {
            output.writeString(9, this.detail);
        }

        if ((this.bitField0 & 16) != 0) {
            output.writeString(10, this.regionCode);
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        do {
            // Tags are field << 3 | wire type: 8, 24, 32 and 64 are varints for fields 1, 3, 4 and
            // 8, and the others are length-delimited strings, e.g. 82 = 10 << 3 | 2 for
            // regionCode.
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    // A repeated tag overwrites the previous value, so the last occurrence in the
                    // input wins.
                    this.sequence = input.readInt32();
                    this.bitField0 = (this.bitField0 | 1);
                    break;
                }
                case 18: {
                    this.name = input.readString();
                    this.bitField0 = (this.bitField0 | 2);
                    break;
                }
                case 24: {
                    this.count = input.readInt32();
                    this.bitField0 = (this.bitField0 | 4);
                    break;
                }
                case 32: {
                    this.isFinal = input.readBool();
                    this.bitField0 = (this.bitField0 | 8);
                    break;
                }
                case 42: {
                    this.alternate = input.readString();
                    this.bitField0 = (this.bitField0 | 256);
                    break;
                }
                case 50: {
                    this.source = input.readString();
                    this.bitField0 = (this.bitField0 | 512);
                    break;
                }
                case 58: {
                    this.label = input.readString();
                    this.bitField0 = (this.bitField0 | 32);
                    break;
                }
                case 64: {
                    this.rank = input.readInt32();
                    this.bitField0 = (this.bitField0 | 64);
                    break;
                }
                case 74: {
                    this.detail = input.readString();
                    this.bitField0 = (this.bitField0 | 128);
                    break;
                }
                case 82: {
                    this.regionCode = input.readString();
                    this.bitField0 = (this.bitField0 | 16);
                    break;
                }
                default: {
                    // Unknown tags are skipped and discarded; a false result, as for an end-group
                    // tag, stops parsing.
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
