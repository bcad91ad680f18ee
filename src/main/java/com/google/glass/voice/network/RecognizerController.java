package com.google.glass.voice.network;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.speech.RecognizerIntent;

import com.google.android.e.m_2;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.concurrent.MainThreadExecutor;
import com.google.glass.location.LocationProvider;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.util.BytePipe;
import com.google.glass.util.Feature;
import com.google.glass.util.FeatureFlags;
import com.google.glass.util.LocaleUtils;
import com.google.glass.voice.AudioSink;
import com.google.glass.voice.HotwordBytes;
import com.google.glass.voice.ResampleInputStream;
import com.google.glass.voice.VoiceConfig;
import com.google.glass.voice.VoiceLaunchMode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Controls a recognition session: feeds written audio to the recognizer, times the request out
 * manually and forwards its events to an attached callback.
 */
public class RecognizerController {
  static final String TAG = RecognizerController.class.getSimpleName();
  static final Logger logger = LoggerFactory.getLogger();

  /**
   * Size of the audio pipe, computed from 2000 ms of audio.
   */
  private static final int DEFAULT_TIMEOUT_MS = HotwordBytes.fromMillis(2000L);

  /**
   * Pipe through which written audio reaches the recognizer.
   */
  private final BytePipe audioBuffer;

  /**
   * Time after which the request is timed out manually. Read from the intent in
   * {@link #startListening}.
   */
  long timeoutMs = 20000;

  /**
   * Listener for the current recognition request.
   */
  QueuingRecognitionListener queueingListener;

  /**
   * Logs user events.
   */
  final UserEventLogger userEventLogger;

  private final HandlerThread handlerThread;
  final Handler handler;
  final Context context;

  /**
   * The speech configuration requested for the current session. This is set in
   * {@link #startListening} and read by {@link SessionAudioSaver} to name files.
   */
  VoiceConfig voiceConfig;

  /**
   * Stores the audio sent to the recognizer. This is used by {@link SessionAudioSaver} to save
   * audio to disk.
   */
  private final com.google.android.e.b.l audioStore = new com.google.android.e.b.v();

  final CookieProvider settings;
  private final com.google.android.e.v clientConfig;
  final m_2 recognizer;
  final com.google.android.d.e.s soundLevelMeter;
  final RecognitionPipeline pipeline;

  /**
   * The ID of the current request, used to stop or cancel it.
   */
  String recognitionId;

  VoiceNetworkClient embeddedEngine;

  /**
   * High-confidence transcription of the current session, reset in {@link #startListening}.
   */
  String confidentText = "";

  /**
   * Low-confidence transcription of the current session, reset in {@link #startListening}.
   */
  String lowConfidenceText = "";

  /**
   * Pending transcription of the current session, reset in {@link #startListening}.
   */
  String pendingText = "";

  public RecognizerController(
      m_2 recognizer,
      com.google.android.d.e.s soundLevelMeter,
      com.google.android.e.v clientConfig,
      CookieProvider settings,
      Context context,
      LocationProvider locationProvider,
      RecognitionPipeline pipeline) {
    this.recognizer = recognizer;
    this.soundLevelMeter = soundLevelMeter;
    this.clientConfig = clientConfig;
    this.settings = settings;
    this.embeddedEngine = new VoiceNetworkClient(context, locationProvider);
    userEventLogger = UserEventLoggerFactory.getInstance().getLogger(context);
    this.context = context;
    this.pipeline = pipeline;
    
    // The pipe is sized once here from 2000 ms of audio; a longer timeoutMs read from the intent
    // does not change its size.
    audioBuffer = new BytePipe(DEFAULT_TIMEOUT_MS, logger);
    // getLooper() needs a started thread, so start() must come before the handler is built;
    // timeout messages then run on this thread, not the main thread.
    handlerThread = new HandlerThread("RecognizerController");
    handlerThread.start();
    handler = new TimeoutHandler(this, handlerThread.getLooper(), context);
  }

  /**
   * Wraps an exception in a {@link SpeechException} of the given type.
   */
  static SpeechException createSpeechException(SpeechErrorType type, Exception e) {
    // The exception's simple class name becomes the second field; the message holds e and all its
    // causes.
    return new SpeechException(type, e.getClass().getSimpleName(), buildErrorMessage(e));
  }

  /**
   * Maps a recognizer exception to the matching error type.
   */
  static SpeechErrorType getErrorType(com.google.android.d.d.a.m exception) {
    if (exception instanceof com.google.android.d.d.a.f) {
      return SpeechErrorType.NETWORK_RECOGNIZE;
    } else if (exception instanceof com.google.android.d.d.a.l) {
      return SpeechErrorType.NO_MATCH;
    } else if (exception instanceof com.google.android.d.d.a.a_2) {
      return SpeechErrorType.AUDIO_RECOGNIZE;
    }
    // Any exception type not matched above, including subclasses of none of them, maps to SERVER.
    return SpeechErrorType.SERVER;
  }

  /**
   * Splits the partial hypotheses in a recognition result into high confidence and low confidence
   * strings. A high-confidence hypothesis is one with a score of at least 0.8.
   * 
   * @return a String[2] where values[0] holds high-confidence stuff and [1] holds low-confidence
   *         stuff.
   */
  static String[] splitHypotheses(com.google.speech.recognizer.a.n response) {
    String confidentText = "";
    String lowConfidenceText = "";
    com.google.speech.recognizer.a.m result = response.b;
    // A null result yields two empty strings. Texts are joined with no separator, and a score of
    // exactly 0.8 counts as high. Example: "turn" at 0.9 and " on" at 0.5 give {"turn", " on"}.
    for (int i = 0; result != null && i < result.c.length; ++i) {
      com.google.speech.recognizer.a.l value = result.c[i];
      if (value.c() >= 0.8) {
        confidentText += value.d();
      } else {
        lowConfidenceText += value.d();
      }
    }

    String [] values = new String[2];
    values[0] = confidentText;
    values[1] = lowConfidenceText;
    return values;
  }

  /**
   * Joins the messages of an exception and of all its causes.
   */
  static String buildErrorMessage(Exception e) {
    Throwable cause = e;
    StringBuilder message = new StringBuilder();
    // Every message is followed by "; ", the last one too, and a null message appends "null".
    // Example: "a" caused by "b" gives "a; b; ".
    while (cause != null) {
      message.append(cause.getMessage());
      cause = cause.getCause();
      message.append("; ");
    }

    return message.toString();
  }

  /**
   * Returns the store for the session audio if saving audio is enabled, otherwise null.
   */
  final com.google.android.e.b.l getAudioStore() {
    // The flag is read on every call, so its current value decides both whether startListening
    // passes a store and whether the saver writes a file.
    if (!FeatureFlags.getBooleanProperty(Feature.SAVE_AUDIO)) {
      return null;
    }

    return audioStore;
  }

  /**
   * Saves the session audio of the given controller on a background executor.
   */
  static void saveSessionAudio(RecognizerController controller) {
    // The saver reads voiceConfig when it runs, so a new startListening before then changes the
    // mode in the file name.
    BackgroundExecutor.getExecutor().execute(new SessionAudioSaver(controller));
  }

  /**
   * Starts a recognition session.
   * 
   * @param config the speech configuration of the session.
   * @param audioSink the source of the audio.
   * @param intent carries the timeouts of the session.
   */
  public final void startListening(VoiceConfig config, AudioSink audioSink, Intent intent) {
    // Must be set before the request is built, which reads voiceConfig rather than config.
    this.voiceConfig = config;
    // Set before any extra is read so that VoiceConfig extras in the bundle can be unparcelled.
    intent.setExtrasClassLoader(VoiceConfig.class.getClassLoader());
    // Falls back to 20000 ms, the field's initial value, when the extra is absent.
    timeoutMs = intent.getLongExtra("forcedTimeoutMs", 20000);

    RecognizerSettings requestBuilder = RecognizerSettings.getInstance();
    // Defaults: 750 ms of silence ends speech; 5000 ms without speech.
    int silenceTimeout = intent.getIntExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 750);
    requestBuilder.setSilenceTimeoutMs(silenceTimeout);

    int noSpeechTimeout = intent.getIntExtra("noSpeechDetectedTimeoutMs", 5000);
    requestBuilder.setNoSpeechTimeoutMs(noSpeechTimeout);

    // Cleared per session so text from an earlier session is not carried over.
    confidentText = "";
    lowConfidenceText = "";
    pendingText = "";

    // The pipeline is optional; the network is turned off only in EMBEDDED_ONLY mode.
    if (pipeline != null) {
      pipeline.setNetworkEnabled(config.getLaunchMode() != VoiceLaunchMode.EMBEDDED_ONLY);
    }

    // Each session wraps a new stream around the same pipe that writeAudio fills.
    requestBuilder.getAudioInput().setInputStream(new ResampleInputStream(audioSink, audioBuffer));

    logger.debug("startListening");

    // A new listener per session; attachCallback works only after this point.
    queueingListener = new QueuingRecognitionListener();

    // DICTATION and EMBEDDED_ONLY take the dictation values below; every other mode takes the
    // search values.
    boolean dictation = config.getLaunchMode() == VoiceLaunchMode.DICTATION
        || config.getLaunchMode() == VoiceLaunchMode.EMBEDDED_ONLY ? true : false;
    // 1 for dictation requests, 2 for search requests.
    int requestType = dictation ? 1 : 2;

    com.google.android.e.m.b_2 grecoHeader = new com.google.android.e.m.b_2();
    grecoHeader.b();

    com.google.android.e.m.l requestParams = new com.google.android.e.m.l();
    // The locale comes from the device default, not from the config.
    com.google.android.e.m.l embeddedRecognizerCookie = requestParams
        .c(LocaleUtils.formatLocale(Locale.getDefault()))
        .a(dictation ? "glass" : "glass-search")
        .b(dictation ? "recognizer" : "glass-search-web")
        .b()
        .a(voiceConfig.getLaunchMode() == VoiceLaunchMode.EMBEDDED_ONLY
            ? com.google.android.e.f.o.DICTATION
            : com.google.android.e.f.o.ENDPOINTER_VOICESEARCH);
    embeddedRecognizerCookie.e().d().a(requestType).a(grecoHeader.a());
    requestParams.c();
    com.google.android.e.m.k request = requestParams.a();
    // Taken before the request is sent; stopListening, cancel and the timeout handler all use it.
    recognitionId = request.k();
    recognizer.a(
        request, queueingListener, MainThreadExecutor.getInstance(), getAudioStore());

    // Drops a timeout still pending from an earlier session so only one is queued; the timer
    // starts after the request is sent.
    handler.removeMessages(0);
    handler.sendEmptyMessageDelayed(0, timeoutMs);
  }

  /**
   * Writes the bytes of {@code buffer} to the {@link RecognizerController#audioBuffer} pipe that
   * the recognizer reads from.
   *
   * @param buffer The buffer of audio to write to the
   *               {@link RecognizerController#audioBuffer audioBuffer}.
   */
  public final void writeAudio(ByteBuffer buffer) throws IOException {
    // Serialises concurrent writers on this controller.
    synchronized (this) {
      audioBuffer.write(buffer);
    }
  }

  /**
   * Attaches a callback to the current session via its QueuingRecognitionListener. Returns false
   * if no session was started.
   */
  public final boolean attachCallback(RecognizerListener callback) {
    logger.debug("attachVoiceInputCallback");
    // False before the first startListening and after cancel, which nulls the listener.
    if (queueingListener != null) {
      queueingListener.setListener(
          new RecognizerCallbackAdapter(this, callback));
      // The level is read from the meter on each call.
      callback.onAudioLevelEvent(new AudioLevelProvider(this));
      if (pipeline !=  null && pipeline.getAttachListener() != null) {
        pipeline.getAttachListener().onCallbackAttached();
      }

      return true;
    }

    logger.error("queueingGrecoListener was null in attachVoiceInputCallback");
    return false;
  }

  /**
   * Cancels the current recognition session.
   */
  public final void cancel() {
    logger.debug("cancel");
    recognizer.a(recognitionId);
    audioBuffer.reset();

    if (queueingListener != null) {
      queueingListener.invalidate();
    }
    // Until the next startListening, attachCallback returns false and stopListening does nothing.
    queueingListener = null;
  }

  /**
   * Detaches the callback from the current recognition session.
   */
  public final void detachCallback() {
    logger.debug("detachVoiceInputCallback");
    // Unlike cancel, the listener reference is kept, so stopListening still reaches the
    // recognizer.
    if (queueingListener != null) {
      queueingListener.invalidate();
    }
  }

  /**
   * Stops the audio input of the current request.
   */
  public final void stopListening() {
    logger.debug("stopListening");
    // Does nothing before a session starts or after cancel.
    if (recognizer != null && queueingListener != null) {
      recognizer.b(recognitionId);
    }
  }
}
