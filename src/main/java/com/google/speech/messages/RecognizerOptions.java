/*
 * Carries request settings for a recognizer as a protobuf message: eleven single-valued fields
 * whose presence is tracked in bitField0, plus the repeated string lists tags and hints. Setters
 * store a value and set its bit. getSerializedSize, writeTo and mergeFrom decide whether to emit
 * or record a scalar by that bit, not by its value, so an explicitly set empty string or zero is
 * still written. Fields are emitted in ascending field-number order. getSerializedSize must count
 * exactly what writeTo writes so the cached size stays accurate.
 */
package com.google.speech.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RecognizerOptions extends MessageNano
{
    /**
     * Public repeated fields: null entries are skipped when sizing and writing, and parsed entries
     * are appended after existing ones.
     */
    public String[] tags;
    public String[] hints;
    private String locale = "";
    private String text = "";
    private String sessionId = "";
    private String userId = "";
    private String deviceId = "";
    private String appName = "";
    private String appVersion = "";
    private int sampleRate = 0;
    private int channels = 0;
    private int encoding = 0;
    private String projectId = "";
    /**
     * Presence bits are 1 locale, 2 text, 4 sessionId, 8 userId, 16 deviceId, 32 appName, 64
     * appVersion, 128 sampleRate, 256 channels, 512 encoding and 1024 projectId. The bit order
     * differs from the field-number order, so each check must pair the right bit with the right
     * field.
     */
    private int bitField0 = 0;

    public RecognizerOptions()
    {
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.hints = WireFormatNano.EMPTY_STRING_ARRAY;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    public final RecognizerOptions setLocale(String locale)
    {
        // Null is rejected before any state changes, so a failed call leaves both the value and
        // its presence bit as they were; the other string setters follow the same pattern.
        if (locale == null) {
            throw new NullPointerException();
        } else {
            this.locale = locale;
            this.bitField0 = (this.bitField0 | 1);
            return this;
        }
    }

    public final RecognizerOptions setSessionId(String sessionId)
    {
        if (sessionId == null) {
            throw new NullPointerException();
        } else {
            this.sessionId = sessionId;
            this.bitField0 = (this.bitField0 | 4);
            return this;
        }
    }

    public final RecognizerOptions setUserId(String userId)
    {
        if (userId == null) {
            throw new NullPointerException();
        } else {
            this.userId = userId;
            this.bitField0 = (this.bitField0 | 8);
            return this;
        }
    }

    public final RecognizerOptions setDeviceId(String deviceId)
    {
        if (deviceId == null) {
            throw new NullPointerException();
        } else {
            this.deviceId = deviceId;
            this.bitField0 = (this.bitField0 | 16);
            return this;
        }
    }

    public final RecognizerOptions setAppName(String appName)
    {
        if (appName == null) {
            throw new NullPointerException();
        } else {
            this.appName = appName;
            this.bitField0 = (this.bitField0 | 32);
            return this;
        }
    }

    public final RecognizerOptions setAppVersion(String appVersion)
    {
        if (appVersion == null) {
            throw new NullPointerException();
        } else {
            this.appVersion = appVersion;
            this.bitField0 = (this.bitField0 | 64);
            return this;
        }
    }

    public final RecognizerOptions setProjectId(String projectId)
    {
        if (projectId == null) {
            throw new NullPointerException();
        } else {
            this.projectId = projectId;
            this.bitField0 = (this.bitField0 | 1024);
            return this;
        }
    }

    /**
     * Returns the empty-string default when text was never set or parsed; hasText tells that case
     * apart from an explicit empty value.
     */
    public final String getText()
    {
        return this.text;
    }

    public final boolean hasText()
    {
        boolean hasText;
        // Tests bit 2, which setText and a parsed tag 34 set; nothing in this class clears it.
        if ((this.bitField0 & 2) == 0) {
            hasText = false;
        } else {
            hasText = true;
        }

        return hasText;
    }

    public final RecognizerOptions setText(String text)
    {
        if (text == null) {
            throw new NullPointerException();
        } else {
            this.text = text;
            this.bitField0 = (this.bitField0 | 2);
            return this;
        }
    }

    public final RecognizerOptions setSampleRate(int sampleRate)
    {
        // Integer setters take any value without a check; a negative value costs ten bytes on the
        // wire as a sign-extended varint.
        this.sampleRate = sampleRate;
        this.bitField0 = (this.bitField0 | 128);
        return this;
    }

    public final RecognizerOptions setChannels(int channels)
    {
        this.channels = channels;
        this.bitField0 = (this.bitField0 | 256);
        return this;
    }

    public final RecognizerOptions setEncoding(int encoding)
    {
        this.encoding = encoding;
        this.bitField0 = (this.bitField0 | 512);
        return this;
    }

    @Override
    public final int getSerializedSize()
    {
        int size = super.getSerializedSize();
        if ((this.bitField0 & 1) != 0) {
            // Each scalar is sized with its tag included; a string adds a length prefix plus its
            // UTF-8 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.locale);
        }

        if ((this.bitField0 & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.deviceId);
        }

        if ((this.bitField0 & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.text);
        }

        // Field 5's tag 42 fits in one byte, so each non-null entry adds one byte to its encoded
        // length. E.g. {"en", null, "abc"} gives (1+2) + (1+3) = 7 data bytes plus 2 tag bytes, 9
        // in total.
        if ((this.tags != null) && (this.tags.length > 0)) {
            int dataSize = 0;
            int dataCount = 0;
            int i = 0;
            while (i < this.tags.length) {
                String element = this.tags[i];
                if (element != null) {
                    dataCount = (dataCount + 1);
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }

                i = (i + 1);
            }

            size = (size + dataSize + (dataCount * 1));
        }

        if ((this.bitField0 & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.sessionId);
        }

        if ((this.bitField0 & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.userId);
        }

        if ((this.bitField0 & 32) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.appName);
        }

        if ((this.bitField0 & 64) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.appVersion);
        }

        if ((this.bitField0 & 128) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.sampleRate);
        }

        if ((this.bitField0 & 256) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.channels);
        }

        if ((this.bitField0 & 512) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.encoding);
        }

        // Hints use field 15, tag 122, which is still a one-byte tag, so the same
        // one-byte-per-element count applies.
        if ((this.hints != null) && (this.hints.length > 0)) {
            int dataSize = 0;
            int dataCount = 0;
            int i = 0;
            while (i < this.hints.length) {
                String element = this.hints[i];
                if (element != null) {
                    dataCount = (dataCount + 1);
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }

                i = (i + 1);
            }

            size = (size + dataSize + (dataCount * 1));
        }

        // Field 16 needs a two-byte tag (130); computeStringSize accounts for that, unlike the
        // fixed * 1 used for the lists.
        if ((this.bitField0 & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.projectId);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        // Writes follow ascending field numbers and test the same conditions that
        // getSerializedSize counted.
        if ((this.bitField0 & 1) != 0) {
            output.writeString(1, this.locale);
        }

        if ((this.bitField0 & 16) != 0) {
            output.writeString(2, this.deviceId);
        }

        if ((this.bitField0 & 2) != 0) {
            output.writeString(4, this.text);
        }

        if ((this.tags != null) && (this.tags.length > 0)) {
            int i = 0;
            while (i < this.tags.length) {
                String element = this.tags[i];
                // Null entries are skipped here exactly as in the size count, which keeps the two
                // in step.
                if (element != null) {
                    output.writeString(5, element);
                }

                i = (i + 1);
            }
        }

        if ((this.bitField0 & 4) != 0) {
            output.writeString(8, this.sessionId);
        }

        if ((this.bitField0 & 8) != 0) {
            output.writeString(9, this.userId);
        }

        if ((this.bitField0 & 32) != 0) {
            output.writeString(10, this.appName);
        }

        if ((this.bitField0 & 64) != 0) {
            output.writeString(11, this.appVersion);
        }

        if ((this.bitField0 & 128) != 0) {
            output.writeInt32(12, this.sampleRate);
        }

        if ((this.bitField0 & 256) != 0) {
            output.writeInt32(13, this.channels);
        }

        if ((this.bitField0 & 512) != 0) {
            output.writeInt32(14, this.encoding);
        }

        if ((this.hints != null) && (this.hints.length > 0)) {
            int i = 0;
            while (i < this.hints.length) {
                String element = this.hints[i];
                if (element != null) {
                    output.writeString(15, element);
                }

                i = (i + 1);
            }
        }

        if ((this.bitField0 & 1024) != 0) {
            output.writeString(16, this.projectId);
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        while(true) {
            // Each case label is field number << 3 | wire type, e.g. 34 = 4 << 3 | 2 for text and
            // 96 = 12 << 3 | 0 for sampleRate; tag 0 means the input is exhausted.
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated scalar tag overwrites the earlier value: the last occurrence wins
                    // and the bit stays set.
                    this.locale = input.readString();
                    this.bitField0 = (this.bitField0 | 1);
                    continue;
                case 18:
                    this.deviceId = input.readString();
                    this.bitField0 = (this.bitField0 | 16);
                    continue;
                case 34:
                    this.text = input.readString();
                    this.bitField0 = (this.bitField0 | 2);
                    continue;
                case 42: {
                    // Counts this entry and the directly following tag-42 entries. The loop below
                    // reads them, consuming the tag between values but leaving the one after the
                    // last for the outer loop. E.g. 1 existing tag plus 2 incoming entries yields
                    // a 3-element array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = this.tags == null ? 0 : this.tags.length;
                    String[] newArray = new String[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }

                    while (i < (newArray.length - 1)) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }

                    newArray[i] = input.readString();
                    this.tags = newArray;
                    continue;
                }
                case 66:
                    this.sessionId = input.readString();
                    this.bitField0 = (this.bitField0 | 4);
                    continue;
                case 74:
                    this.userId = input.readString();
                    this.bitField0 = (this.bitField0 | 8);
                    continue;
                case 82:
                    this.appName = input.readString();
                    this.bitField0 = (this.bitField0 | 32);
                    continue;
                case 90:
                    this.appVersion = input.readString();
                    this.bitField0 = (this.bitField0 | 64);
                    continue;
                case 96:
                    this.sampleRate = input.readInt32();
                    this.bitField0 = (this.bitField0 | 128);
                    continue;
                case 104:
                    this.channels = input.readInt32();
                    this.bitField0 = (this.bitField0 | 256);
                    continue;
                case 112:
                    this.encoding = input.readInt32();
                    this.bitField0 = (this.bitField0 | 512);
                    continue;
                case 122: {
                    // Hints are appended by the same scheme, using tag 122.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
                    int i = this.hints == null ? 0 : this.hints.length;
                    String[] newArray = new String[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.hints, 0, newArray, 0, i);
                    }

                    while (i < (newArray.length - 1)) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }

                    newArray[i] = input.readString();
                    this.hints = newArray;
                    continue;
                }
                // Tag 130 is 16 << 3 | 2; it arrives as a two-byte varint, which readTag decodes
                // to this single value.
                case 130:
                    this.projectId = input.readString();
                    this.bitField0 = (this.bitField0 | 1024);
                    continue;
                default:
                    // Unknown tags are skipped and not kept, so they are lost on re-serialization;
                    // a false result, as for an end-group tag, ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                    continue;
            }
        }
    }
}
