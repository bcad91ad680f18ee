/*
 * Holds a request of 44 numbered fields and moves it to and from a stream. Scalar ints, longs,
 * bools and strings each get a presence bit in bitField0, while a nested message counts as present
 * whenever its reference is non-null. The reader a(a_2) consumes tags until a stop condition,
 * storing scalars with their bits and creating nested objects as needed. a() and the writer a(b_2)
 * then visit fields 1 to 44 in number order with identical presence tests, so any field added or
 * renumbered must be changed in all three places alike.
 */
package com.google.speech.protocol;

import com.google.extension.api.proto.ExtensionMessage;
import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class RecognitionRequest2 extends g {
    /**
     * Created by emptyArray() on first use and then reused. It is volatile so that a thread which
     * sees a non-null value also sees a fully built array.
     */
    private static volatile RecognitionRequest2[] emptyArrayInstance;
    /**
     * The public nested-message fields have no presence bit. Assigning null drops the field from
     * a() and the writer, and assigning an object includes it, even if that object has nothing
     * set.
     */
    public Weight weight = null;
    private String stringField43 = "";
    public RangePair rangePair = null;
    private int intField5 = 0;
    public ItemBatch itemBatch = null;
    public ClientInfo clientInfo = null;
    public TaggedText taggedText = null;
    public Priority priority = null;
    public RecognitionRequest recognitionRequest = null;
    /**
     * intField10, intField11, intField13, intField29 and intField39 all default to 1, but none is
     * sized or written until the reader sets its bit.
     */
    private int intField10 = 1;
    private int intField11 = 1;
    public ExtendedConfig extendedConfig = null;
    public Measurement measurement = null;
    public Summary summary = null;
    public AudioFormat audioFormat = null;
    public Index index = null;
    private int intField13 = 1;
    public SingleValue singleValue = null;
    public NamedValue namedValue = null;
    private int intField16 = 0;
    private int intField17 = 0;
    private boolean boolField18 = false;
    private int intField19 = 0;
    public IntPair intPair = null;
    public Offset offset = null;
    public ItemList itemList = null;
    /**
     * Bits do not follow field-number order. Bits 1, 2 and 4 cover fields 1 to 3, bit 8 covers
     * field 43, bit 16 field 37, bit 32 field 41 and bit 64 field 5. The rest climb from 128 for
     * field 10 up to 2097152 for field 44. A change to any field must use the same bit in the
     * reader, a() and the writer.
     */
    private int bitField0 = 0;
    public Ordinal ordinal = null;
    public Identity identity = null;
    private int intField29 = 1;
    private String stringField30 = "";
    private String stringField31 = "";
    private String stringField32 = "";
    private int intField33 = 0;
    /**
     * Sized, read and written like the other nested messages, as field 34 with tag 274, though its
     * type comes from a different package.
     */
    public ExtensionMessage extensionMessage = null;
    private long longField1 = 0;
    /**
     * Holds field 2. It is set to 52 by setDefaultSampleRate, or to whatever the reader finds
     * under tag 16, and either path sets bit 2.
     */
    private int sampleRate = 0;
    private String sessionId = "";
    private long longField37 = 0;
    private String stringField41 = "";
    public Offset2 offset2 = null;
    /**
     * Holds a Label instance that is sized and written as field 42 and read under tag 338.
     */
    public Label sessionMetadata = null;
    private int intField36 = 0;
    private int intField39 = 1;
    private boolean boolField44 = false;

    public RecognitionRequest2() {
        this.Q = -1;
    }

    /**
     * Uses double-checked creation. The unsynchronized first check keeps later calls lock-free,
     * and the second check, made under the lock on e.a, stops two racing threads from each storing
     * their own array. After the first call, every caller receives the same zero-length array.
     */
    public static RecognitionRequest2[] emptyArray() {
        if (emptyArrayInstance == null) {
            synchronized (e.a) {
                if (emptyArrayInstance == null) {
                    emptyArrayInstance = new RecognitionRequest2[0];
                }
            }
        }
        return emptyArrayInstance;
    }

    /**
     * Stores 52 in field 2 and sets bit 2, so the next a() and writer calls include it. Returns
     * this so calls can be chained.
     */
    public final RecognitionRequest2 setDefaultSampleRate() {
        this.sampleRate = 52;
        this.bitField0 |= 2;
        return this;
    }

    /**
     * Rejects null before touching any state, so a failed call leaves the previous session id and
     * bit 4 unchanged. Otherwise it stores the string as field 3, marks it present and returns
     * this.
     */
    public final RecognitionRequest2 setSessionId(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.sessionId = str;
        this.bitField0 |= 4;
        return this;
    }

    @Override
    public final int a() {
        // Adds to super.a() one term per present field, in the same field-number order the writer
        // uses. The two longs, at fields 1 and 37, go through b_2.b, and every other field goes
        // through a b_2.a overload.
        int size = super.a();
        if ((this.bitField0 & 1) != 0) {
            size += b_2.b(1, this.longField1);
        }
        if ((this.bitField0 & 2) != 0) {
            size += b_2.a(2, this.sampleRate);
        }
        if ((this.bitField0 & 4) != 0) {
            size += b_2.a(3, this.sessionId);
        }
        // A message field counts whenever its reference is non-null; no bit is consulted.
        if (this.rangePair != null) {
            size += b_2.a(4, this.rangePair);
        }
        if ((this.bitField0 & 64) != 0) {
            size += b_2.a(5, this.intField5);
        }
        if (this.itemBatch != null) {
            size += b_2.a(6, this.itemBatch);
        }
        if (this.clientInfo != null) {
            size += b_2.a(7, this.clientInfo);
        }
        if (this.priority != null) {
            size += b_2.a(8, this.priority);
        }
        if (this.recognitionRequest != null) {
            size += b_2.a(9, this.recognitionRequest);
        }
        if ((this.bitField0 & 128) != 0) {
            size += b_2.a(10, this.intField10);
        }
        if ((this.bitField0 & 256) != 0) {
            size += b_2.a(11, this.intField11);
        }
        if (this.measurement != null) {
            size += b_2.a(12, this.measurement);
        }
        if ((this.bitField0 & 512) != 0) {
            size += b_2.a(13, this.intField13);
        }
        if (this.singleValue != null) {
            size += b_2.a(14, this.singleValue);
        }
        if (this.namedValue != null) {
            size += b_2.a(15, this.namedValue);
        }
        if ((this.bitField0 & 1024) != 0) {
            size += b_2.a(16, this.intField16);
        }
        if ((this.bitField0 & 2048) != 0) {
            size += b_2.a(17, this.intField17);
        }
        if ((this.bitField0 & 4096) != 0) {
            // the encoded size of a bool does not depend on its value
            boolean value = this.boolField18;
            size += b_2.a(18);
        }
        if ((this.bitField0 & 8192) != 0) {
            size += b_2.a(19, this.intField19);
        }
        if (this.intPair != null) {
            size += b_2.a(20, this.intPair);
        }
        if (this.offset != null) {
            size += b_2.a(21, this.offset);
        }
        if (this.itemList != null) {
            size += b_2.a(22, this.itemList);
        }
        if (this.ordinal != null) {
            size += b_2.a(23, this.ordinal);
        }
        if (this.summary != null) {
            size += b_2.a(24, this.summary);
        }
        if (this.audioFormat != null) {
            size += b_2.a(25, this.audioFormat);
        }
        if (this.index != null) {
            size += b_2.a(26, this.index);
        }
        if (this.identity != null) {
            size += b_2.a(27, this.identity);
        }
        if (this.taggedText != null) {
            size += b_2.a(28, this.taggedText);
        }
        if ((this.bitField0 & 16384) != 0) {
            size += b_2.a(29, this.intField29);
        }
        // These tests put the mask first, but each one is the same check as bitField0 & mask.
        if ((32768 & this.bitField0) != 0) {
            size += b_2.a(30, this.stringField30);
        }
        if ((65536 & this.bitField0) != 0) {
            size += b_2.a(31, this.stringField31);
        }
        if ((131072 & this.bitField0) != 0) {
            size += b_2.a(32, this.stringField32);
        }
        if ((262144 & this.bitField0) != 0) {
            size += b_2.a(33, this.intField33);
        }
        if (this.extensionMessage != null) {
            size += b_2.a(34, this.extensionMessage);
        }
        if (this.extendedConfig != null) {
            size += b_2.a(35, this.extendedConfig);
        }
        if ((524288 & this.bitField0) != 0) {
            size += b_2.a(36, this.intField36);
        }
        if ((this.bitField0 & 16) != 0) {
            size += b_2.b(37, this.longField37);
        }
        if (this.weight != null) {
            size += b_2.a(38, this.weight);
        }
        if ((1048576 & this.bitField0) != 0) {
            size += b_2.a(39, this.intField39);
        }
        if (this.offset2 != null) {
            size += b_2.a(40, this.offset2);
        }
        if ((this.bitField0 & 32) != 0) {
            size += b_2.a(41, this.stringField41);
        }
        if (this.sessionMetadata != null) {
            size += b_2.a(42, this.sessionMetadata);
        }
        if ((this.bitField0 & 8) != 0) {
            size += b_2.a(43, this.stringField43);
        }
        // Like field 18, field 44 is sized from its field number alone once bit 2097152 is set.
        if ((2097152 & this.bitField0) != 0) {
            boolean value = this.boolField44;
            size += b_2.a(44);
        }
        // The total is stored in Q as well as returned, replacing the -1 set by the constructor.
        this.Q = size;
        return size;
    }

    @Override
    public final g a(a_2 input) {
        while (true) {
            // Each tag is eight times the field number, plus 2 for strings and nested messages.
            // For example, 26 is field 3, the session id, 170 is field 21, the Offset, and 352 is
            // field 44, the second bool.
            int tag = input.o();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.longField1 = input.q();
                    this.bitField0 |= 1;
                    continue;
                case 16:
                    this.sampleRate = input.h();
                    this.bitField0 |= 2;
                    continue;
                case 26:
                    this.sessionId = input.n();
                    this.bitField0 |= 4;
                    continue;
                case 34:
                    // A nested message is created only when its tag is first seen. If the tag
                    // appears again, the existing object is handed to input.b, so a repeated tag
                    // reaches the same object rather than a replacement.
                    if (this.rangePair == null) {
                        this.rangePair = new RangePair();
                    }
                    input.b(this.rangePair);
                    continue;
                case 40:
                    this.intField5 = input.h();
                    this.bitField0 |= 64;
                    continue;
                case 50:
                    if (this.itemBatch == null) {
                        this.itemBatch = new ItemBatch();
                    }
                    input.b(this.itemBatch);
                    continue;
                case 58:
                    if (this.clientInfo == null) {
                        this.clientInfo = new ClientInfo();
                    }
                    input.b(this.clientInfo);
                    continue;
                case 66:
                    if (this.priority == null) {
                        this.priority = new Priority();
                    }
                    input.b(this.priority);
                    continue;
                case 74:
                    if (this.recognitionRequest == null) {
                        this.recognitionRequest = new RecognitionRequest();
                    }
                    input.b(this.recognitionRequest);
                    continue;
                case 80:
                    this.intField10 = input.h();
                    this.bitField0 |= 128;
                    continue;
                case 88:
                    this.intField11 = input.h();
                    this.bitField0 |= 256;
                    continue;
                case 98:
                    if (this.measurement == null) {
                        this.measurement = new Measurement();
                    }
                    input.b(this.measurement);
                    continue;
                case 104:
                    this.intField13 = input.h();
                    this.bitField0 |= 512;
                    continue;
                case 114:
                    if (this.singleValue == null) {
                        this.singleValue = new SingleValue();
                    }
                    input.b(this.singleValue);
                    continue;
                case 122:
                    if (this.namedValue == null) {
                        this.namedValue = new NamedValue();
                    }
                    input.b(this.namedValue);
                    continue;
                case 128:
                    this.intField16 = input.h();
                    this.bitField0 |= 1024;
                    continue;
                case 136:
                    this.intField17 = input.h();
                    this.bitField0 |= 2048;
                    continue;
                case 144:
                    this.boolField18 = input.c();
                    this.bitField0 |= 4096;
                    continue;
                case 152:
                    this.intField19 = input.h();
                    this.bitField0 |= 8192;
                    continue;
                case 162:
                    if (this.intPair == null) {
                        this.intPair = new IntPair();
                    }
                    input.b(this.intPair);
                    continue;
                case 170:
                    if (this.offset == null) {
                        this.offset = new Offset();
                    }
                    input.b(this.offset);
                    continue;
                case 178:
                    if (this.itemList == null) {
                        this.itemList = new ItemList();
                    }
                    input.b(this.itemList);
                    continue;
                case 186:
                    if (this.ordinal == null) {
                        this.ordinal = new Ordinal();
                    }
                    input.b(this.ordinal);
                    continue;
                case 194:
                    if (this.summary == null) {
                        this.summary = new Summary();
                    }
                    input.b(this.summary);
                    continue;
                case 202:
                    if (this.audioFormat == null) {
                        this.audioFormat = new AudioFormat();
                    }
                    input.b(this.audioFormat);
                    continue;
                case 210:
                    if (this.index == null) {
                        this.index = new Index();
                    }
                    input.b(this.index);
                    continue;
                case 218:
                    if (this.identity == null) {
                        this.identity = new Identity();
                    }
                    input.b(this.identity);
                    continue;
                case 226:
                    if (this.taggedText == null) {
                        this.taggedText = new TaggedText();
                    }
                    input.b(this.taggedText);
                    continue;
                case 232:
                    this.intField29 = input.h();
                    this.bitField0 |= 16384;
                    continue;
                case 242:
                    this.stringField30 = input.n();
                    this.bitField0 |= 32768;
                    continue;
                case 250:
                    this.stringField31 = input.n();
                    this.bitField0 |= 65536;
                    continue;
                case 258:
                    this.stringField32 = input.n();
                    this.bitField0 |= 131072;
                    continue;
                case 264:
                    this.intField33 = input.h();
                    this.bitField0 |= 262144;
                    continue;
                case 274:
                    if (this.extensionMessage == null) {
                        this.extensionMessage = new ExtensionMessage();
                    }
                    input.b(this.extensionMessage);
                    continue;
                case 282:
                    if (this.extendedConfig == null) {
                        this.extendedConfig = new ExtendedConfig();
                    }
                    input.b(this.extendedConfig);
                    continue;
                case 288:
                    this.intField36 = input.h();
                    this.bitField0 |= 524288;
                    continue;
                case 296:
                    // Field 37 is the second long and, like field 1, is read with input.q(). Its
                    // presence bit is 16, one of the low bits.
                    this.longField37 = input.q();
                    this.bitField0 |= 16;
                    continue;
                case 306:
                    if (this.weight == null) {
                        this.weight = new Weight();
                    }
                    input.b(this.weight);
                    continue;
                case 312:
                    this.intField39 = input.h();
                    this.bitField0 |= 1048576;
                    continue;
                case 322:
                    if (this.offset2 == null) {
                        this.offset2 = new Offset2();
                    }
                    input.b(this.offset2);
                    continue;
                case 330:
                    this.stringField41 = input.n();
                    this.bitField0 |= 32;
                    continue;
                case 338:
                    if (this.sessionMetadata == null) {
                        this.sessionMetadata = new Label();
                    }
                    input.b(this.sessionMetadata);
                    continue;
                case 346:
                    // Field 43 uses bit 8 even though it comes near the end of the switch, so its
                    // bit is tested early in a() and the writer.
                    this.stringField43 = input.n();
                    this.bitField0 |= 8;
                    continue;
                case 352:
                    this.boolField44 = input.c();
                    this.bitField0 |= 2097152;
                    continue;
                default:
                    // A zero tag ends reading. An unrecognized tag goes to j.b: the loop continues
                    // when j.b returns true, and stops and returns this when it returns false.
                    if (!j.b(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(b_2 output) throws c, UnsupportedEncodingException {
        // Writes the present fields in ascending field number, using the same presence tests as
        // a(). Longs go through output.e, ints through output.d, strings and messages through
        // output.b, and bools through output.a.
        if ((this.bitField0 & 1) != 0) {
            output.e(1, this.longField1);
        }
        if ((this.bitField0 & 2) != 0) {
            output.d(2, this.sampleRate);
        }
        if ((this.bitField0 & 4) != 0) {
            output.b(3, this.sessionId);
        }
        if (this.rangePair != null) {
            output.b(4, this.rangePair);
        }
        if ((this.bitField0 & 64) != 0) {
            output.d(5, this.intField5);
        }
        if (this.itemBatch != null) {
            output.b(6, this.itemBatch);
        }
        if (this.clientInfo != null) {
            output.b(7, this.clientInfo);
        }
        if (this.priority != null) {
            output.b(8, this.priority);
        }
        if (this.recognitionRequest != null) {
            output.b(9, this.recognitionRequest);
        }
        if ((this.bitField0 & 128) != 0) {
            output.d(10, this.intField10);
        }
        if ((this.bitField0 & 256) != 0) {
            output.d(11, this.intField11);
        }
        if (this.measurement != null) {
            output.b(12, this.measurement);
        }
        if ((this.bitField0 & 512) != 0) {
            output.d(13, this.intField13);
        }
        if (this.singleValue != null) {
            output.b(14, this.singleValue);
        }
        if (this.namedValue != null) {
            output.b(15, this.namedValue);
        }
        if ((this.bitField0 & 1024) != 0) {
            output.d(16, this.intField16);
        }
        if ((this.bitField0 & 2048) != 0) {
            output.d(17, this.intField17);
        }
        if ((this.bitField0 & 4096) != 0) {
            output.a(18, this.boolField18);
        }
        if ((this.bitField0 & 8192) != 0) {
            output.d(19, this.intField19);
        }
        if (this.intPair != null) {
            output.b(20, this.intPair);
        }
        if (this.offset != null) {
            output.b(21, this.offset);
        }
        if (this.itemList != null) {
            output.b(22, this.itemList);
        }
        if (this.ordinal != null) {
            output.b(23, this.ordinal);
        }
        if (this.summary != null) {
            output.b(24, this.summary);
        }
        if (this.audioFormat != null) {
            output.b(25, this.audioFormat);
        }
        if (this.index != null) {
            output.b(26, this.index);
        }
        if (this.identity != null) {
            output.b(27, this.identity);
        }
        if (this.taggedText != null) {
            output.b(28, this.taggedText);
        }
        if ((this.bitField0 & 16384) != 0) {
            output.d(29, this.intField29);
        }
        if ((32768 & this.bitField0) != 0) {
            output.b(30, this.stringField30);
        }
        if ((65536 & this.bitField0) != 0) {
            output.b(31, this.stringField31);
        }
        if ((131072 & this.bitField0) != 0) {
            output.b(32, this.stringField32);
        }
        if ((262144 & this.bitField0) != 0) {
            output.d(33, this.intField33);
        }
        if (this.extensionMessage != null) {
            output.b(34, this.extensionMessage);
        }
        if (this.extendedConfig != null) {
            output.b(35, this.extendedConfig);
        }
        if ((524288 & this.bitField0) != 0) {
            output.d(36, this.intField36);
        }
        if ((this.bitField0 & 16) != 0) {
            output.e(37, this.longField37);
        }
        if (this.weight != null) {
            output.b(38, this.weight);
        }
        if ((1048576 & this.bitField0) != 0) {
            output.d(39, this.intField39);
        }
        if (this.offset2 != null) {
            output.b(40, this.offset2);
        }
        if ((this.bitField0 & 32) != 0) {
            output.b(41, this.stringField41);
        }
        if (this.sessionMetadata != null) {
            output.b(42, this.sessionMetadata);
        }
        if ((this.bitField0 & 8) != 0) {
            output.b(43, this.stringField43);
        }
        if ((2097152 & this.bitField0) != 0) {
            output.a(44, this.boolField44);
        }
    }
}
