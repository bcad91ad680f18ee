/*
 * Models a recognition request message with fields 1 to 33. Scalar presence is recorded in
 * presenceBits. The nested messages wordTiming, phraseHint, metadata and config count as present
 * when they are non-null. locales, segments and extraHints are repeated fields held as arrays. a()
 * sums the sizes, a(a_2) parses tagged input and appends repeated entries to any already held, and
 * a(b_2) writes fields in ascending field number. The three methods must agree field by field: a
 * new field needs the same number and the same presence test in all three.
 */
package com.google.speech.protocol;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class RecognitionRequest extends g {
  // Bit set recording which optional fields have been assigned.
  private int presenceBits = 0;

  private String sessionId = "";

  private byte[] audioData = j.b;

  private int sampleRate = 0;

  private int encoding = 0;

  public Response config = null;

  private float threshold = 0.0F;

  public WordTiming wordTiming = null;

  private String languageCode = "";

  private String model = "";

  private String userId = "";

  private String deviceId = "";

  private int retryCount = 0;

  private float volume = 0.0F;

  private float noiseLevel = 0.0F;

  private float silenceThreshold = 0.0F;

  private int batchSize = 0;

  private boolean profanityFilter = false;

  public PhraseHint phraseHint = null;

  private int timeoutMs = 0;

  private float energy = 0.0F;

  private int channelCount = 0;

  private String clientVersion = "";

  public String[] extraHints = j.h;

  private String region = "";

  /**
   * Starts as the shared empty array from SpeechHypothesis.emptyArray(). Parsing always builds a
   * new array and never writes into it, so the shared instance stays empty.
   */
  public SpeechHypothesis[] locales = SpeechHypothesis.emptyArray();

  private String sessionToken = "";

  private String apiKey = "";

  private int offsetMs = 0;

  private boolean isInterim = false;

  private long timestampMicros = 0L;

  public AppInfo metadata = null;

  private boolean isEnabled = false;

  public ProtocolVersion[] segments = ProtocolVersion.emptyArray();

  public RecognitionRequest() {
    Q = -1;
  }

  @Override
  public final int a() {
    // Field order here need not match the write order, because only the sum matters. The float and
    // boolean fields pass only their field number (b_2.e(n), b_2.a(n)), so changing their values
    // never changes the total.
    int size = super.a();
    float f;
    boolean bool;
    if (0x0 != (presenceBits & 0x1))
      size += b_2.a(1, sessionId);
    if (0x0 != (presenceBits & 0x2))
      size += b_2.a(2, audioData);
    if (0x0 != (presenceBits & 0x8))
      size += b_2.a(3, encoding);
    if (0x0 != (presenceBits & 0x10))
    {
      f = threshold;
      size += b_2.e(4);
    }
    // wordTiming has no presence bit; being non-null is what includes it, and the same holds for
    // phraseHint, metadata and config.
    if (wordTiming != null)
      size += b_2.a(5, wordTiming);
    if (0x0 != (presenceBits & 0x20))
      size += b_2.a(6, languageCode);
    if (0x0 != (presenceBits & 0x40))
      size += b_2.a(7, model);
    if (0x0 != (presenceBits & 0x80))
      size += b_2.a(8, userId);
    if (0x0 != (presenceBits & 0x100))
      size += b_2.a(9, deviceId);
    if (0x0 != (presenceBits & 0x200))
      size += b_2.a(10, retryCount);
    if (0x0 != (presenceBits & 0x400))
    {
      f = volume;
      size += b_2.e(11);
    }
    if (0x0 != (presenceBits & 0x800))
    {
      f = noiseLevel;
      size += b_2.e(12);
    }
    if (0x0 != (presenceBits & 0x1000))
    {
      f = silenceThreshold;
      size += b_2.e(13);
    }
    if (0x0 != (presenceBits & 0x2000))
      size += b_2.a(14, batchSize);
    if (0x0 != (presenceBits & 0x4000))
    {
      bool = profanityFilter;
      size += b_2.a(15);
    }
    if (phraseHint != null)
      size += b_2.a(16, phraseHint);
    if (0x0 != (presenceBits & 0x8000))
      size += b_2.a(17, timeoutMs);
    if (0x0 != (presenceBits & 0x10000))
    {
      f = energy;
      size += b_2.e(18);
    }
    if (0x0 != (presenceBits & 0x20000))
      size += b_2.a(19, channelCount);
    if (0x0 != (presenceBits & 0x40000))
      size += b_2.a(20, clientVersion);
    if (0x0 != (presenceBits & 0x80000))
      size += b_2.a(21, region);
    // Each non-null locale is counted as its own field-22 entry. Null slots are skipped here and
    // in a(b_2), so the total matches what is written.
    if ((locales != null) && (locales.length > 0))
    {
      int i = 0;
      while (i < locales.length)
      {
        SpeechHypothesis locale = locales[i];
        if (locale != null)
          size += b_2.a(22, locale);
        i += 1;
      }
    }
    if (0x0 != (presenceBits & 0x100000))
      size += b_2.a(23, sessionToken);
    // offsetMs uses bit 0x400000, while apiKey (field 28) uses 0x200000. Bit positions therefore
    // cannot be derived from field numbers.
    if (0x0 != (presenceBits & 0x400000))
      size += b_2.a(24, offsetMs);
    if (0x0 != (presenceBits & 0x800000))
    {
      bool = isInterim;
      size += b_2.a(25);
    }
    if (0x0 != (presenceBits & 0x1000000))
      size += b_2.a(26, timestampMicros);
    if (metadata != null)
      size += b_2.a(27, metadata);
    if (0x0 != (presenceBits & 0x200000))
      size += b_2.a(28, apiKey);
    // sampleRate is field 29 but uses bit 0x4, so it is checked this late even though its bit is
    // low.
    if (0x0 != (presenceBits & 0x4))
      size += b_2.a(29, sampleRate);
    if (config != null)
      size += b_2.a(30, config);
    if (0x0 != (presenceBits & 0x2000000))
    {
      bool = isEnabled;
      size += b_2.a(31);
    }
    if ((segments != null) && (segments.length > 0))
    {
      int i = 0;
      while (i < segments.length)
      {
        ProtocolVersion segment = segments[i];
        if (segment != null)
          size += b_2.a(32, segment);
        i += 1;
      }
    }
    // String contents and tags are counted separately. For three non-null hints, the three helper
    // results are summed into dataSize, and then 3*2 is added for the tags of field 33.
    if ((extraHints != null) && (extraHints.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      int i = 0;
      while (i < extraHints.length)
      {
        String hint = extraHints[i];
        if (hint != null)
        {
          count += 1;
          dataSize += b_2.a(hint);
        }
        i += 1;
      }
      // Two tag bytes per present element.
      size = size + dataSize + count * 2;
    }
    this.Q = size;
    return size;
  }

  @Override
  public final g a(a_2 input)
  {
    while (true)
    {
      // Case keys are the field number times 8 plus a type code, for example 130 = 16*8+2 for
      // phraseHint, 232 = 29*8+0 for sampleRate and 266 = 33*8+2 for extraHints.
      int tag = input.o();
      switch (tag)
      {
      default:
        if (!j.b(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        this.sessionId = input.n();
        this.presenceBits |= 1;
        break;
      case 18:
        this.audioData = input.d();
        this.presenceBits |= 2;
        break;
      case 24:
        this.encoding = input.h();
        this.presenceBits |= 8;
        break;
      case 37:
        this.threshold = input.g();
        this.presenceBits |= 16;
        break;
      case 42:
        if (this.wordTiming == null)
          this.wordTiming = new WordTiming();
        input.b(this.wordTiming);
        break;
      case 50:
        this.languageCode = input.n();
        this.presenceBits |= 32;
        break;
      case 58:
        this.model = input.n();
        this.presenceBits |= 64;
        break;
      case 66:
        this.userId = input.n();
        this.presenceBits |= 128;
        break;
      case 74:
        this.deviceId = input.n();
        this.presenceBits |= 256;
        break;
      case 80:
        this.retryCount = input.h();
        this.presenceBits |= 512;
        break;
      case 93:
        this.volume = input.g();
        this.presenceBits |= 1024;
        break;
      case 101:
        this.noiseLevel = input.g();
        this.presenceBits |= 2048;
        break;
      case 109:
        this.silenceThreshold = input.g();
        this.presenceBits |= 4096;
        break;
      case 112:
        this.batchSize = input.h();
        this.presenceBits |= 8192;
        break;
      case 120:
        this.profanityFilter = input.c();
        this.presenceBits |= 16384;
        break;
      case 130:
        if (this.phraseHint == null)
          this.phraseHint = new PhraseHint();
        input.b(this.phraseHint);
        break;
      case 136:
        this.timeoutMs = input.h();
        this.presenceBits |= 32768;
        break;
      case 149:
        this.energy = input.g();
        this.presenceBits |= 65536;
        break;
      case 152:
        this.channelCount = input.h();
        this.presenceBits |= 131072;
        break;
      case 162:
        this.clientVersion = input.n();
        this.presenceBits |= 262144;
        break;
      case 170:
        this.region = input.n();
        this.presenceBits |= 524288;
        break;
      case 178:
      {
        // Appends the run of consecutive repeated entries; the tag after the last one is left unread.
        int arrayLength = j.a(input, 178);
        // Suppose two locales are already held and j.a returns 3. Then newLocales has length 5 and
        // indices 0 and 1 are copied. The loop fills indices 2 and 3, calling input.o() after each
        // to consume the tag of the next entry. Index 4 is read after the loop.
        int index;
        // A null array is treated as empty, so appending starts at index 0.
        if (this.locales == null)
          index = 0;
        else
          index = this.locales.length;
        SpeechHypothesis[] newLocales = new SpeechHypothesis[arrayLength + index];
        if (index != 0)
          System.arraycopy(this.locales, 0, newLocales, 0, index);
        while (index < newLocales.length - 1)
        {
          newLocales[index] = new SpeechHypothesis();
          input.b(newLocales[index]);
          input.o();
          index += 1;
        }
        newLocales[index] = new SpeechHypothesis();
        input.b(newLocales[index]);
        this.locales = newLocales;
        break;
      }
      case 186:
        this.sessionToken = input.n();
        this.presenceBits |= 1048576;
        break;
      case 192:
        this.offsetMs = input.h();
        this.presenceBits |= 4194304;
        break;
      case 200:
        this.isInterim = input.c();
        this.presenceBits |= 8388608;
        break;
      case 208:
        this.timestampMicros = input.i();
        this.presenceBits |= 16777216;
        break;
      case 218:
        if (this.metadata == null)
          this.metadata = new AppInfo();
        input.b(this.metadata);
        break;
      case 226:
        this.apiKey = input.n();
        this.presenceBits |= 2097152;
        break;
      case 232:
        this.sampleRate = input.h();
        this.presenceBits |= 4;
        break;
      case 242:
        if (this.config == null)
          this.config = new Response();
        input.b(this.config);
        break;
      case 248:
        this.isEnabled = input.c();
        this.presenceBits |= 33554432;
        break;
      case 258:
      {
        // Uses the same append scheme as locales, for field 32, whose key is 258 = 32*8+2.
        int arrayLength = j.a(input, 258);
        int index;
        if (this.segments == null)
          index = 0;
        else
          index = this.segments.length;
        ProtocolVersion[] newSegments = new ProtocolVersion[arrayLength + index];
        if (index != 0)
          System.arraycopy(this.segments, 0, newSegments, 0, index);
        while (index < newSegments.length - 1)
        {
          newSegments[index] = new ProtocolVersion();
          input.b(newSegments[index]);
          input.o();
          index += 1;
        }
        newSegments[index] = new ProtocolVersion();
        input.b(newSegments[index]);
        this.segments = newSegments;
        break;
      }
      case 266:
      {
        // Uses the same append scheme, but each entry is a string read with input.n() instead of a
        // nested message.
        int arrayLength = j.a(input, 266);
        int index;
        if (this.extraHints == null)
          index = 0;
        else
          index = this.extraHints.length;
        String[] newExtraHints = new String[arrayLength + index];
        if (index != 0)
          System.arraycopy(this.extraHints, 0, newExtraHints, 0, index);
        while (index < newExtraHints.length - 1)
        {
          newExtraHints[index] = input.n();
          input.o();
          index += 1;
        }
        newExtraHints[index] = input.n();
        this.extraHints = newExtraHints;
        break;
      }
      }
    }
  }

  /**
   * Null throws NullPointerException; otherwise it sets bit 0x80000 so region is sized and
   * written, and returns this for chaining.
   */
  public final RecognitionRequest setRegion(String region)
  {
    if (region == null)
      throw new NullPointerException();
    this.region = region;
    this.presenceBits |= 524288;
    return this;
  }

  @Override
  public final void a(b_2 output)
    throws c, UnsupportedEncodingException
  {
    // Writes in ascending field number. Int fields use output.d, and float and boolean fields use
    // output.a, matching the per-type helpers used in a().
    if (0x0 != (this.presenceBits & 0x1))
      output.b(1, this.sessionId);
    if (0x0 != (this.presenceBits & 0x2))
      output.b(2, this.audioData);
    if (0x0 != (this.presenceBits & 0x8))
      output.d(3, this.encoding);
    if (0x0 != (this.presenceBits & 0x10))
      output.a(4, this.threshold);
    if (this.wordTiming != null)
      output.b(5, this.wordTiming);
    if (0x0 != (this.presenceBits & 0x20))
      output.b(6, this.languageCode);
    if (0x0 != (this.presenceBits & 0x40))
      output.b(7, this.model);
    if (0x0 != (this.presenceBits & 0x80))
      output.b(8, this.userId);
    if (0x0 != (this.presenceBits & 0x100))
      output.b(9, this.deviceId);
    if (0x0 != (this.presenceBits & 0x200))
      output.d(10, this.retryCount);
    if (0x0 != (this.presenceBits & 0x400))
      output.a(11, this.volume);
    if (0x0 != (this.presenceBits & 0x800))
      output.a(12, this.noiseLevel);
    if (0x0 != (this.presenceBits & 0x1000))
      output.a(13, this.silenceThreshold);
    if (0x0 != (this.presenceBits & 0x2000))
      output.d(14, this.batchSize);
    if (0x0 != (this.presenceBits & 0x4000))
      output.a(15, this.profanityFilter);
    if (this.phraseHint != null)
      output.b(16, this.phraseHint);
    if (0x0 != (this.presenceBits & 0x8000))
      output.d(17, this.timeoutMs);
    if (0x0 != (this.presenceBits & 0x10000))
      output.a(18, this.energy);
    if (0x0 != (this.presenceBits & 0x20000))
      output.d(19, this.channelCount);
    if (0x0 != (this.presenceBits & 0x40000))
      output.b(20, this.clientVersion);
    if (0x0 != (this.presenceBits & 0x80000))
      output.b(21, this.region);
    // Each non-null element is written as a separate entry with the same field number, so the
    // array round-trips through the append logic in a(a_2).
    if ((this.locales != null) && (this.locales.length > 0))
    {
      int i = 0;
      while (i < this.locales.length)
      {
        SpeechHypothesis locale = this.locales[i];
        if (locale != null)
          output.b(22, locale);
        i += 1;
      }
    }
    if (0x0 != (this.presenceBits & 0x100000))
      output.b(23, this.sessionToken);
    if (0x0 != (this.presenceBits & 0x400000))
      output.d(24, this.offsetMs);
    if (0x0 != (this.presenceBits & 0x800000))
      output.a(25, this.isInterim);
    if (0x0 != (this.presenceBits & 0x1000000))
      output.d(26, this.timestampMicros);
    if (this.metadata != null)
      output.b(27, this.metadata);
    if (0x0 != (this.presenceBits & 0x200000))
      output.b(28, this.apiKey);
    if (0x0 != (this.presenceBits & 0x4))
      output.d(29, this.sampleRate);
    if (this.config != null)
      output.b(30, this.config);
    if (0x0 != (this.presenceBits & 0x2000000))
      output.a(31, this.isEnabled);
    if ((this.segments != null) && (this.segments.length > 0))
    {
      int i = 0;
      while (i < this.segments.length)
      {
        ProtocolVersion segment = this.segments[i];
        if (segment != null)
          output.b(32, segment);
        i += 1;
      }
    }
    if ((this.extraHints != null) && (this.extraHints.length > 0))
    {
      int i = 0;
      while (i < this.extraHints.length)
      {
        String hint = this.extraHints[i];
        if (hint != null)
          output.b(33, hint);
        i += 1;
      }
    }
  }
}
