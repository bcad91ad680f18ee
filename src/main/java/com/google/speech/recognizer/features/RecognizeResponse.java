/*
 * Holds a message of three optional strings, a float, a bool, several nested messages and a
 * repeated AudioParams list, and sizes, parses and writes it. Scalars are emitted only when their
 * presenceBits bit is set, nested messages whenever non-null, and list elements only when
 * non-null. a() and a(out) visit fields in the same ascending field-number order, 1 through 13, so
 * the computed size matches the bytes written. The parser merges repeated nested entries into
 * existing objects and appends list entries.
 */
package com.google.speech.recognizer.features;

import java.io.UnsupportedEncodingException;

public final class RecognizeResponse extends com.google.i.a.g {

  private int presenceBits = 0;

  // optional string transcript = 1;
  private String transcript = "";

  // optional string language = 12;
  private String language = "";

  // optional string sessionId = 13;
  private String sessionId = "";

  // optional ItemList alternativeInfo = 7;
  public ItemList alternativeInfo = null;

  // optional float confidence = 2;
  private float confidence = 0.0f;

  // optional bool isFinal = 11 [default = true];
  private boolean isFinal = true;

  // optional RequestConfig metadata = 10;
  public com.google.speech.common.config.RequestConfig metadata = null;

  // optional RequestConfig recognitionInfo = 3;
  public com.google.speech.common.config.RequestConfig recognitionInfo = null;

  // optional RequestConfig endpointInfo = 4;
  public com.google.speech.common.config.RequestConfig endpointInfo = null;

  // repeated AudioParams segments = 5;
  public com.google.speech.tuning.AudioParams[] segments = com.google.speech.tuning.AudioParams.emptyArray();

  // optional Config config = 6;
  public com.google.speech.settings.Config config = null;

  /**
   * volatile is needed for the double-checked locking below, so a thread that sees a non-null
   * value also sees the fully built array.
   */
  private static volatile RecognizeResponse[] cachedArray;
  /**
   * Lazily creates one shared zero-length array, locking on e.a only while it is still null. Every
   * caller after the first gets the same instance.
   */
  public static RecognizeResponse[] emptyArray() {
    if (cachedArray == null) {
      synchronized (com.google.i.a.e.a) {
        if (cachedArray == null) {
          cachedArray = new RecognizeResponse[0];
        }
      }
    }
    return cachedArray;
  }

  public RecognizeResponse() {
    this.Q = -1;
  }

  @Override
  public final int a() {
    int size = super.a();
    // Bits: 1 transcript, 2 language, 4 sessionId, 8 confidence, 16 isFinal.
    if ((this.presenceBits & 1) != 0) {
      size += com.google.i.a.b_2.a(1, this.transcript);
    }
    if ((this.presenceBits & 8) != 0) {
      // the encoded size of a float does not depend on its value
      size += com.google.i.a.b_2.e(2);
    }
    if (this.recognitionInfo != null) {
      size += com.google.i.a.b_2.a(3, this.recognitionInfo);
    }
    if (this.endpointInfo != null) {
      size += com.google.i.a.b_2.a(4, this.endpointInfo);
    }
    // Null entries inside segments are skipped here and in a(out), so a list {x, null} is sized
    // and written as one element.
    if (this.segments != null && this.segments.length > 0) {
      for (int i = 0; i < this.segments.length; i++) {
        com.google.speech.tuning.AudioParams element = this.segments[i];
        if (element != null) {
          size += com.google.i.a.b_2.a(5, element);
        }
      }
    }
    if (this.config != null) {
      size += com.google.i.a.b_2.a(6, this.config);
    }
    if (this.alternativeInfo != null) {
      size += com.google.i.a.b_2.a(7, this.alternativeInfo);
    }
    if (this.metadata != null) {
      size += com.google.i.a.b_2.a(10, this.metadata);
    }
    if ((this.presenceBits & 16) != 0) {
      // the encoded size of a bool does not depend on its value
      size += com.google.i.a.b_2.a(11);
    }
    if ((this.presenceBits & 2) != 0) {
      size += com.google.i.a.b_2.a(12, this.language);
    }
    if ((this.presenceBits & 4) != 0) {
      size += com.google.i.a.b_2.a(13, this.sessionId);
    }
    Q = size;
    return size;
  }

  @Override
  public final com.google.i.a.g a(com.google.i.a.a_2 in)
      {
    while (true) {
      // Tag 21 is field 2 wire type 5 (32-bit float), 88 is field 11 type 0, and 82, 98 and 106
      // are fields 10, 12 and 13 type 2.
      int tag = in.o();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          this.transcript = in.n();
          this.presenceBits |= 1;
          break;
        }
        case 21: {
          this.confidence = in.g();
          this.presenceBits |= 8;
          break;
        }
        case 26: {
          // Nested messages are created on first sight and merged into on later occurrences, not
          // replaced.
          if (this.recognitionInfo == null) {
            this.recognitionInfo = new com.google.speech.common.config.RequestConfig();
          }
          in.b(this.recognitionInfo);
          break;
        }
        case 34: {
          if (this.endpointInfo == null) {
            this.endpointInfo = new com.google.speech.common.config.RequestConfig();
          }
          in.b(this.endpointInfo);
          break;
        }
        case 42: {
          // Unlike the other repeated parsers here, this one fills a new array and assigns
          // segments only after the last element is read. Existing entries are copied first only
          // when there are any (i != 0).
          int arrayLength = com.google.i.a.j.a(in, 42);
          int i = this.segments == null ? 0 : this.segments.length;
          com.google.speech.tuning.AudioParams[] newArray =
              new com.google.speech.tuning.AudioParams[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.segments, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = new com.google.speech.tuning.AudioParams();
            in.b(newArray[i]);
            in.o();
            i++;
          }
          newArray[i] = new com.google.speech.tuning.AudioParams();
          in.b(newArray[i]);
          this.segments = newArray;
          break;
        }
        case 50: {
          if (this.config == null) {
            this.config = new com.google.speech.settings.Config();
          }
          in.b(this.config);
          break;
        }
        case 58: {
          if (this.alternativeInfo == null) {
            this.alternativeInfo = new ItemList();
          }
          in.b(this.alternativeInfo);
          break;
        }
        case 82: {
          if (this.metadata == null) {
            this.metadata = new com.google.speech.common.config.RequestConfig();
          }
          in.b(this.metadata);
          break;
        }
        case 88: {
          this.isFinal = in.c();
          this.presenceBits |= 16;
          break;
        }
        case 98: {
          this.language = in.n();
          this.presenceBits |= 2;
          break;
        }
        case 106: {
          this.sessionId = in.n();
          this.presenceBits |= 4;
          break;
        }
        default: {
          if (!com.google.i.a.j.b(in, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public final RecognizeResponse setTranscript(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.transcript = value;
    this.presenceBits |= 1;
    return this;
  }

  @Override
  public final void a(com.google.i.a.b_2 out)
      throws com.google.i.a.c, UnsupportedEncodingException {
    // Write order must stay identical to the order in a().
    if ((this.presenceBits & 1) != 0) {
      out.b(1, this.transcript);
    }
    if ((this.presenceBits & 8) != 0) {
      out.a(2, this.confidence);
    }
    if (this.recognitionInfo != null) {
      out.b(3, this.recognitionInfo);
    }
    if (this.endpointInfo != null) {
      out.b(4, this.endpointInfo);
    }
    if (this.segments != null && this.segments.length > 0) {
      for (int i = 0; i < this.segments.length; i++) {
        com.google.speech.tuning.AudioParams element = this.segments[i];
        if (element != null) {
          out.b(5, element);
        }
      }
    }
    if (this.config != null) {
      out.b(6, this.config);
    }
    if (this.alternativeInfo != null) {
      out.b(7, this.alternativeInfo);
    }
    if (this.metadata != null) {
      out.b(10, this.metadata);
    }
    if ((this.presenceBits & 16) != 0) {
      out.a(11, this.isFinal);
    }
    if ((this.presenceBits & 2) != 0) {
      out.b(12, this.language);
    }
    if ((this.presenceBits & 4) != 0) {
      out.b(13, this.sessionId);
    }
  }

  /**
   * Returns 0.0f both when confidence was never set and when it was parsed as zero. Only bit 8
   * tells the two apart.
   */
  public final float getConfidence() {
    return this.confidence;
  }

  public final String getTranscript() {
    return this.transcript;
  }

  /**
   * Tells a transcript explicitly set or parsed as "" apart from the default "".
   */
  public final boolean hasTranscript() {
    return (this.presenceBits & 1) != 0;
  }
}
