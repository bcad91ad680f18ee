/*
 * Holds two repeated int32 lists, indexes as field 1 and offsets as field 2, and moves them to and
 * from the protobuf wire format. getSerializedSize and writeTo both use the unpacked layout, one
 * tag per element, and they must agree byte for byte so the cached size matches what writeTo
 * emits. mergeFrom accepts both the unpacked and the packed layout for each field. It appends what
 * it reads to the arrays already held, so merging twice concatenates rather than replaces.
 */
package com.google.speech.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PackedIndexes extends MessageNano {
    public int[] indexes;
    public int[] offsets;

    public PackedIndexes() {
        // Empty arrays let a fresh instance size and write to zero bytes; the loops still test for
        // null because both fields are public.
        this.indexes = WireFormatNano.EMPTY_INT_ARRAY;
        this.offsets = WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int dataSize;
        int size = super.getSerializedSize();
        if ((this.indexes != null) && (this.indexes.length > 0)) {
            dataSize = 0;
            int i = 0;
            while (i < this.indexes.length) {
                // int32 values are sign-extended to 64-bit varints, so a negative value takes ten
                // bytes; e.g. {1, 300, -1} costs 1 + 2 + 10 = 13 data bytes.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.indexes[i]);
                i++;
            }

            // Each element carries its own tag, and field 1's tag 8 fits in one byte, hence length
            // * 1; for {1, 300, -1} that adds 3, for 16 bytes in total.
            size = (size + dataSize + this.indexes.length * 1);
        }

        if ((this.offsets != null) && (this.offsets.length > 0)) {
            int i = 0;
            dataSize = 0;
            while (i < this.offsets.length) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.offsets[i]);
                i++;
            }

            // The same one-byte-per-tag rule holds for field 2, whose tag is 16.
            size = (size + dataSize + this.offsets.length * 1);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        if ((this.indexes != null) && (this.indexes.length > 0)) {
            i = 0;
            while (i < this.indexes.length) {
                // Values are written unpacked, one tag-8 entry each, which matches the per-element
                // tag count in getSerializedSize.
                output.writeInt32(1, this.indexes[i]);
                i++;
            }
        }

        if ((this.offsets != null) && (this.offsets.length > 0)) {
            i = 0;
            while (i < this.offsets.length) {
                output.writeInt32(2, this.offsets[i]);
                i++;
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8: {
                    // Tag 8 is field 1 as a single varint. The helper counts this entry and the
                    // directly following tag-8 entries, then rewinds, so arrayLength is at least
                    // 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = this.indexes == null ? 0 : this.indexes.length;
                    int[] newArray = new int[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.indexes, 0, newArray, 0, i);
                    }

                    // Every value but the last is followed by a counted tag 8, which is consumed
                    // here. The last value is read after the loop, because the tag after it
                    // belongs to another field and is left for the outer loop. E.g. with 2
                    // existing indexes and 3 incoming entries, the array grows to 5: slots 2 and 3
                    // are filled here and slot 4 below.
                    while (i < (newArray.length - 1)) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }

                    newArray[i] = input.readInt32();
                    this.indexes = newArray;
                    continue;
                }
                // Tag 10 is field 1 with wire type 2, a length-prefixed block of varints.
                case 10: {
                    // Packed encoding: count the values first, then rewind and read them.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }

                    input.rewindToPosition(startPos);
                    int i = this.indexes == null ? 0 : this.indexes.length;
                    // The block's values are appended after any indexes already held, as in the
                    // unpacked case.
                    int[] newArray = new int[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.indexes, 0, newArray, 0, i);
                    }

                    while (i < newArray.length) {
                        newArray[i] = input.readInt32();
                        i++;
                    }

                    this.indexes = newArray;
                    // Restores the limit saved by pushLimit, so reading continues past the block
                    // within the outer bounds.
                    input.popLimit(limit);
                    continue;
                }
                case 16: {
                    // Tag 16 is field 2 unpacked; it is handled like tag 8 but appends to offsets.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.offsets == null ? 0 : this.offsets.length;
                    int[] newArray = new int[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.offsets, 0, newArray, 0, i);
                    }

                    while (i < (newArray.length - 1)) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }

                    newArray[i] = input.readInt32();
                    this.offsets = newArray;
                    continue;
                }
                case 18: {
                    // Tag 18 is field 2 packed; it uses the same count, rewind and read steps as
                    // tag 10.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }

                    input.rewindToPosition(startPos);
                    int i = this.offsets == null ? 0 : this.offsets.length;
                    int[] newArray = new int[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.offsets, 0, newArray, 0, i);
                    }

                    while (i < newArray.length) {
                        newArray[i] = input.readInt32();
                        i++;
                    }

                    this.offsets = newArray;
                    input.popLimit(limit);
                    continue;
                }
                default:
                    // Unknown fields are skipped and not kept, so writeTo will not emit them; a
                    // false result, as for an end-group tag, stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                    continue;
            }
        }
    }
}
