/*
 * Holds three scalar fields, repeated phrase strings and nine optional nested messages, including
 * this package's SettingsHolder and ContainerMessage. a(a_2) dispatches on each tag; a() sums
 * sizes into Q, and a(b_2) writes, both following the same order and conditions. Scalars are
 * guarded by bPresence bits, nested messages count only when non-null, and null phrase slots are
 * skipped.
 */
package com.google.speech.messages;

import com.google.common.metadata.proto.Metadata;
import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.speech.engine.proto.AudioConfig;
import com.google.speech.engine.proto.EndpointConfig;
import com.google.speech.engine.proto.ModelConfig;
import com.google.speech.engine.proto.RequestConfig;
import com.google.speech.engine.proto.TrackInfo;

import java.io.UnsupportedEncodingException;

public final class SpeechRequest extends g {

  public SpeechRequest() {
    Q = -1;
  }

  @Override
  public int a() {
    int i = 0;
    int j = super.a();
    if ((bPresence & 1) != 0) {
      j += b_2.a(1, sampleRate);
    }
    if ((bPresence & 2) != 0) {
      j += b_2.a(2, priority);
    }
    if ((bPresence & 4) != 0) {
      j += b_2.a(3, languageCode);
    }
    // Phrases are not sized per field: each non-null entry adds b_2.a(s) plus its tag byte.
    // Example: three phrases with one null give a count of 2, so only two tag bytes are added.
    if (phrases != null && phrases.length > 0) {
      int dataSize = 0;
      int count = 0;
      for (; i < phrases.length; i++) {
        String s = phrases[i];
        if (s != null) {
          count++;
          dataSize += b_2.a(s);
        }
      }

      // every non-null phrase adds a one-byte tag
      j = j + dataSize + count * 1;
    }
    // The nested fields use large field numbers, each matching a read tag of field << 3 | 2; for
    // audioConfig, 1253625 × 8 + 2 = 10029002.
    if (audioConfig != null) {
      j += b_2.a(1253625, audioConfig);
    }
    if (requestConfig != null) {
      j += b_2.a(26599812, requestConfig);
    }
    if (modelConfig != null) {
      j += b_2.a(28599812, modelConfig);
    }
    if (endpointConfig != null) {
      j += b_2.a(35351945, endpointConfig);
    }
    if (metadata != null) {
      j += b_2.a(35419983, metadata);
    }
    if (streamInfo != null) {
      j += b_2.a(39442181, streamInfo);
    }
    if (trackInfo != null) {
      j += b_2.a(45982169, trackInfo);
    }
    if (settings != null) {
      j += b_2.a(56527459, settings);
    }
    if (container != null) {
      j += b_2.a(61341333, container);
    }
    return Q = j;
  }

  @Override
  public g a(a_2 input) {
    do {
      int tag = input.o();
      switch (tag) {
        case 0: // '\0'
          return this;

        default:
          if (!j.b(input, tag)) {
            return this;
          }
          break;

        // Tag 8 is 1 << 3 with low bits 0. sampleRate and priority are read with input.h() and are
        // set only by parsing, since neither has a setter.
        case 8: // '\b'
          sampleRate = input.h();
          bPresence |= 1;
          break;

        case 16: // '\020'
          priority = input.h();
          bPresence |= 2;
          break;

        case 26: // '\032'
          languageCode = input.n();
          bPresence |= 4;
          break;

        case 34: // '"'
        {
          // Appends strings the same way the message lists are appended. The loop reads every new
          // phrase but the last, calling input.o() between them, so the tag after the last phrase
          // is left for the outer switch. Example: 1 existing phrase and count 2 give length 3;
          // the loop reads index 1, and index 2 is read after it.
          int count = j.a(input, 34);
          int k = phrases != null ? phrases.length : 0;
          String newPhrases[] = new String[k + count];
          if (k != 0) {
            System.arraycopy(phrases, 0, newPhrases, 0, k);
          }
          for (; k < newPhrases.length - 1; k++) {
            newPhrases[k] = input.n();
            input.o();
          }

          newPhrases[k] = input.n();
          phrases = newPhrases;
          break;
        }

        // A repeated tag is read into the existing audioConfig rather than a new object; every
        // nested message below works the same way.
        case 10029002:
          if (audioConfig == null) {
            audioConfig = new AudioConfig();
          }
          input.b(audioConfig);
          break;

        case 212798498:
          if (requestConfig == null) {
            requestConfig = new RequestConfig();
          }
          input.b(requestConfig);
          break;

        case 228798498:
          if (modelConfig == null) {
            modelConfig = new ModelConfig();
          }
          input.b(modelConfig);
          break;

        case 282815562:
          if (endpointConfig == null) {
            endpointConfig = new EndpointConfig();
          }
          input.b(endpointConfig);
          break;

        case 283359866:
          if (metadata == null) {
            metadata = new Metadata();
          }
          input.b(metadata);
          break;

        case 315537450:
          if (streamInfo == null) {
            streamInfo = new VoiceRequest();
          }
          input.b(streamInfo);
          break;

        case 367857354:
          if (trackInfo == null) {
            trackInfo = new TrackInfo();
          }
          input.b(trackInfo);
          break;

        // Nests this package's SettingsHolder, which in turn wraps one Settings message.
        case 452219674:
          if (settings == null) {
            settings = new SettingsHolder();
          }
          input.b(settings);
          break;

        // Nests a ContainerMessage, which wraps one DocumentProfile.
        case 490730666:
          if (container == null) {
            container = new ContainerMessage();
          }
          input.b(container);
          break;
      }
    } while (true);
  }

  @Override
  public void a(b_2 output) throws c, UnsupportedEncodingException {
    // Writes fields in rising field-number order, from 1 up to 61341333, matching the order a()
    // sizes them.
    if ((bPresence & 1) != 0) {
      output.d(1, sampleRate);
    }
    if ((bPresence & 2) != 0) {
      output.d(2, priority);
    }
    if ((bPresence & 4) != 0) {
      output.b(3, languageCode);
    }
    if (phrases != null && phrases.length > 0) {
      for (int i = 0; i < phrases.length; i++) {
        String s = phrases[i];
        if (s != null) {
          output.b(4, s);
        }
      }

    }
    if (audioConfig != null) {
      output.b(1253625, audioConfig);
    }
    if (requestConfig != null) {
      output.b(26599812, requestConfig);
    }
    if (modelConfig != null) {
      output.b(28599812, modelConfig);
    }
    if (endpointConfig != null) {
      output.b(35351945, endpointConfig);
    }
    if (metadata != null) {
      output.b(35419983, metadata);
    }
    if (streamInfo != null) {
      output.b(39442181, streamInfo);
    }
    if (trackInfo != null) {
      output.b(45982169, trackInfo);
    }
    if (settings != null) {
      output.b(56527459, settings);
    }
    if (container != null) {
      output.b(61341333, container);
    }
  }

  /**
   * Returns the stored value even when bit 2 is clear, so a priority that was never parsed reads
   * as 0.
   */
  public int getPriority() {
    return priority;
  }

  /**
   * Same for sampleRate: it reads as 0 unless parsed, and bit 1 tells whether it was.
   */
  public int getSampleRate() {
    return sampleRate;
  }

  private int priority;
  private String languageCode = "";
  public ModelConfig modelConfig;
  public RequestConfig requestConfig;
  
  public AudioConfig audioConfig;
  
  public EndpointConfig endpointConfig; 
  public TrackInfo trackInfo;
  public Metadata metadata;
  public VoiceRequest streamInfo; 
  public ContainerMessage container; 
  public SettingsHolder settings;
  private int sampleRate;
  public String phrases[] = j.h;
  // bits marking which optional scalar fields have been set
  private int bPresence;
}
