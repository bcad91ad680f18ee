package com.google.glass.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.common.collect.Lists;
import com.google.glass.audio.session.AudioSession;
import com.google.glass.audio.session.AudioSessions;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.concurrent.NamedThreadFactory;
import com.google.glass.http.AndroidHttpTransport;
import com.google.glass.io.Closeables;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.logging.audio.AudioLogBackends;
import com.google.glass.logging.audio.AudioLogSink;
import com.google.glass.logging.audio.AudioLogger;
import com.google.glass.util.CircularByteBuffer;
import com.google.glass.util.Feature;
import com.google.glass.util.FeatureFlags;
import com.google.glass.util.ScreenState;
import com.google.glass.util.TimestampFormatter;
import com.google.glass.util.TrackingThreadFactory;
import com.google.glass.voice.network.EndOfSpeechPreprocessor;
import com.google.glass.voice.network.PingScheduler;
import com.google.glass.voice.network.RecognizerController;
import com.google.glass.voice.network.RecognizerControllerFactory;
import com.google.glass.voice.network.RecognizerListener;
import com.google.glass.voice.recognizer.RecognizerRegistry;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Supervisor for Voice Commands. Takes Intents. Controls the microphone, and feeds audio to the
 * relevant recognizers.
 */
public final class VoiceEngine implements PhraseTracker {

  /**
   * Assigned while backgroundExecutor is built below, wrapping the factory that creates that
   * executor's only thread; checkThread() calls across this class refer to it.
   */
  private static TrackingThreadFactory threadChecker;
  /**
   * Also sizes audioBuffer: 16000 * 3000 / 1000 = 48000 bytes, the most audio that can ever be
   * refed to a later recognizer.
   */
  static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3);
  static final int HOTWORD_PADDING_BYTES = HotwordBytes.fromMillis(200L);
  /**
   * One thread runs every posted task one at a time in posting order, so setConfig, the push loop
   * and the other runnables never overlap. It is static, so all engines share it, and destroy()
   * shuts it down for all of them.
   */
  static ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(threadChecker =
      new TrackingThreadFactory(new NamedThreadFactory(10, "VoiceEngine/backgroundExecutor")));

  private final Context context;
  final Logger logger = LoggerFactory.getLogger(this);

  /** Handles {@link VoiceConfig} changes. */
  final VoiceConfigCallback audioSink;
  /** Needed to obtain recognizers. */
  final RecognizerLoader recognizerLoader;

  /** The client we stream audio to for non-embedded voice recognition. */
  RecognizerController recognizerClient;

  /**
   * Volatile because setAudioEnabled may run on any thread, while AudioDataListener reads it on
   * the audio path.
   */
  volatile boolean audioEnabled;
  /** Interleaves outgoing microphone bytes with bytes from prior recognizers. */
  AudioInterleaver microphoneStream;

  /** Guards the check of {@link #shouldPushAudio} in the push loop. */
  final Object configLock = new Object();
  /** Bytes that have been sent to a recognizer but have not yet been processed. */
  volatile int unprocessedBytes = 0;
  /** What launch modes we are currently listening for. */
  volatile VoiceConfig currentConfig = VoiceConfig.OFF;
  /** The number of {@link VoiceConfig} changes that happened this session. */
  final AtomicLong configGeneration = new AtomicLong(0);
  /** Whether or not audio will be pushed from the microphone to any recognizers/listeners. */
  final AtomicBoolean shouldPushAudio = new AtomicBoolean(false);
  /** Runnable that pushes microphone audio to recognizers. */
  final Runnable pushRunnable = new PushToRecognizersRunnable(this);

  /** Listener registered with the active recognizer. */
  private final AudioListener recognizerCallback = new VoiceEngineCallback(this);

  /** Called with audio data from microphone. */
  final AudioSink audioListener = new AudioDataListener(this);
  /** The last hotword result. */
  HotwordResult lastHotwordResult;
  /** Currently active recognizer. */
  private AudioInput activeRecognizer = SpeechRecognizerFactory.DEFAULT_FACTORY;
  /** Used to synchronize changes to activeRecognizer. */
  private final Object recognizerLock = new Object();

  /** Logs gathered audio. */
  final AudioLogger audioLogger = AudioLogSink.createLogger();

  private final AndroidHttpTransport storage;
  private final AudioLogSink audioLogSink;
  private byte[] mockAudio = null;
  /**
   * Filled only on the hotword path of pushAudio, so refed audio only exists after a hotword
   * config has been active.
   */
  final CircularByteBuffer audioBuffer;
  ScreenState screenState;
  final List configListeners;
  AudioSource microphoneSource;
  final PingScheduler hotwordEngine;

  VoiceEngine(Context context, VoiceConfigCallback listener) {
    this.context = context;
    audioSink = listener;

    // ClientFactory must be init()-ed before Factory.builder().
    RecognizerControllerFactory.init(context);
    recognizerClient =
        RecognizerControllerFactory.builder()
            .setPreprocessors(
                Lists.newArrayList(new EndOfSpeechPreprocessor[] {new EndOfSpeechDelayer(this)}));
    recognizerLoader =
        new RecognizerLoader(context, RecognizerRegistry.getDefault(), BackgroundExecutor.getExecutor());
    storage = new AndroidHttpTransport(context);
    audioLogSink = new AudioLogSink(AudioLogBackends.create(context, storage));
    // audioBuffer must be non-null when createMicrophoneSource() is called.
    audioBuffer =
        new CircularByteBuffer(
            ByteBuffer.allocateDirect((int) (16000L * TIMEOUT_MILLIS / 1000L)));
    screenState = new ScreenState(context);
    configListeners = Lists.newArrayList(new ConfigChangeHandler[] {new ConfigChangeHandler(this)});
    // Preloads the recognizer for the device's default config before any config has been applied.
    recognizerLoader.loadConfigs(
        Lists.newArrayList(new VoiceConfig[] {VoiceConfig.defaultFor(context)}));
    // Must come after audioBuffer and configListeners, which the microphone source and its stream
    // rely on.
    microphoneSource = createMicrophoneSource();
    hotwordEngine = new PingScheduler(context.getApplicationContext());
    com.google.android.d.c.a_2.a();
  }

  /**
   * Applies the {@link VoiceConfig} carried by the given Intent. Runs on the background executor.
   *
   * @param intent the Intent carrying the new config
   */
  void setConfig(Intent intent) {
    // Runs only on the background executor; callers reach it through handleIntent, or from
    // runnables already on that executor.
    threadChecker.checkThread();
    // Without the VoiceConfig class loader the parcelable extra cannot be unmarshalled.
    intent.setExtrasClassLoader(VoiceConfig.class.getClassLoader());
    VoiceConfig newConfig = (VoiceConfig) intent.getParcelableExtra("voiceConfig");
    // A null newConfig throws here; handleSetConfigIntent and createConfigIntent always put a
    // "voiceConfig" extra.
    boolean allowsScreenOff = newConfig.allowsScreenOff();

    logger.info("setConfig called with %s. current config is %s.", newConfig, currentConfig);

    // This block determines whether or not the screen state should be taken
    // into account when setting this VoiceConfig.
    if (!allowsScreenOff && !newConfig.equals(VoiceConfig.OFF) && !screenState.isScreenOn()) {
      logger.warning("Attempt to set a VoiceConfig while screen is off - setting to OFF instead.");
      newConfig = VoiceConfig.OFF;
    }

    // A repeated config skips the listeners and the generation bump. It still restarts pushing,
    // because handleIntent cleared shouldPushAudio before posting.
    if (currentConfig.equals(newConfig)) {
      logger.warning("Transition to %s requested, but already in that config.", currentConfig);
      if (!currentConfig.equals(VoiceConfig.OFF)) {
        logger.debug("Resuming pushing to recognizers.");
        startPushing();
      }
      // Early exit when already in requested config.
      return;
    }

    // Bumping the generation turns any pending RecognizerTimeoutRunnable or EndOfSpeechRunnable
    // from the old config into a no-op.
    configGeneration.incrementAndGet();
    recognizerLoader.stopAll();
    logger.info("VoiceConfig changing from %s to %s", currentConfig, newConfig);
    VoiceConfig oldConfig = currentConfig;
    // Listeners run while currentConfig still holds the old value and before recognizers restart,
    // so ConfigChangeHandler can prepend buffered audio ahead of the new recognizer's first read.
    for (ConfigChangeListener listener : (List<ConfigChangeListener>) configListeners) {
      listener.onConfigChanged(oldConfig, newConfig);
    }
    audioSink.onConfigChanged(newConfig);

    // OFF <-> * Transitions
    if (newConfig.equals(VoiceConfig.OFF)) {
      // Shutdown, clear buffers and assure that remaining audio will not be
      // streamed to recognizers.
      stopMicrophone();
      stopHotwordRecognition();
      stopNetworkRecognition();
      resetMicrophoneSource();
      // The push loop checks this flag at the start of each run and stops reposting once it is
      // false.
      shouldPushAudio.set(false);
    } else {
      // * -> * Transitions
      // Only stop the engine if the microphone is recording and we can't save audio.
      if (audioLogger.isRecording()
          && !(FeatureFlags.getBooleanProperty(Feature.SAVE_AUDIO) || newConfig.keepsMicOn())) {
        stopMicrophone();
      }

      // These checks use the old config, since currentConfig is updated only at the end.
      if (requiresServer(currentConfig)) {
        stopNetworkRecognition();
      }
      if (currentConfig.usesHotword()) {
        stopHotwordRecognition();
      }

      // * -> ON Transitions
      threadChecker.checkThread();
      // A * -> * transition keeps the running capture and its audio log; only a stopped source
      // gets a new log and a start.
      if (!microphoneSource.isStarted()) {
        try {
          // A failed log start is logged, and the microphone is still started.
          audioLogger.begin(TimestampFormatter.formatTimestamp(System.currentTimeMillis()));
        } catch (IOException e) {
          logger.error(e, "Exception starting microphone");
        }

        // Starts the microphone.
        microphoneSource.start();
      }

      // Same test as requiresServer(newConfig).
      if (newConfig.getLaunchMode() != VoiceLaunchMode.NONE) {
        threadChecker.checkThread();
        recognizerClient.startListening(newConfig, audioListener, intent);
        if (FeatureFlags.getBooleanProperty(Feature.OEI_NHT)) {
          hotwordEngine.start();
        }
      }
      if (newConfig.usesHotword()) {
        threadChecker.checkThread();
        logger.info("Starting voice recognition with config: %s", newConfig);
        setActiveRecognizer(newConfig);
      }
      // Logs an error and does nothing if pushing is already on.
      startPushing();
    }

    // In order to let ConfigChangeListener's implementations have access to the
    // oldConfig before it is changed we update the state variable here at the end
    currentConfig = newConfig;
    // Called after currentConfig is updated, unlike onConfigChanged above, which runs before the
    // update.
    audioSink.applyConfig(newConfig);
  }

  /**
   * Writes a chunk of microphone audio to the recognizers that the current config uses.
   *
   * @param buffer the audio bytes
   * @param length the number of valid bytes in {@code buffer}
   */
  void pushAudio(byte[] buffer, int length) {
    // Reads currentConfig on every chunk, so a change applied between chunks affects the next
    // chunk.
    if (!currentConfig.equals(VoiceConfig.OFF)) {
      // Only the first length bytes are used; each consumer gets its own read-only view, so one
      // reader's position does not move another's.
      ByteBuffer bytes = ByteBuffer.wrap(buffer, 0, length);
      // Write to network connection if necessary.
      if (requiresServer(currentConfig)) {
        try {
          // Failed server writes are dropped, so the embedded recognizer and audioBuffer still get
          // the chunk.
          recognizerClient.writeAudio(bytes.asReadOnlyBuffer());
        } catch (IOException e) {
          // Write failures are ignored.
        }
      }
      // Write to embedded recognizer if necessary.
      if (currentConfig.usesHotword()) {
        // Taken under recognizerLock, so this sees a recognizer whose listener is already set.
        AudioInput recognizer = getActiveRecognizer();
        if (recognizer == null) {
          logger.error("Ignoring audio due to null recognizer!");
        } else {
          recognizer.feedAudio(bytes.asReadOnlyBuffer(), microphoneSource.currentTimeMs());
          audioBuffer.write(bytes.asReadOnlyBuffer());
        }
      }
    }
  }

  /**
   * The flag is cleared at once on the caller's thread, so the push loop stops before the new
   * config is applied; setConfig turns it back on.
   */
  private void handleIntent(Intent intent) {
    shouldPushAudio.set(false);
    post(new SetConfigRunnable(this, intent));
  }

  /**
   * Builds an Intent that specifies the provided VoiceConfig.
   *
   * @param voiceConfig the config to have the Intent contain.
   */
  static Intent createConfigIntent(VoiceConfig voiceConfig) {
    return new VoiceIntentBuilder("").setVoiceConfig(voiceConfig).build();
  }

  /**
   * Determines whether a VoiceConfig requires streaming to the voice server.
   *
   * @param mode config to check
   * @return {@code true} if the {@code mode} requires the server, otherwise {@code false}
   */
  static boolean requiresServer(VoiceConfig mode) {
    return mode.getLaunchMode() != VoiceLaunchMode.NONE;
  }

  /**
   * Sets the currently active recognizer.
   *
   * @param config {@link VoiceConfig} to initialize.
   */
  final void setActiveRecognizer(VoiceConfig config) {
    threadChecker.checkThread();
    // The swap and setListener share the lock, so getActiveRecognizer never returns the new
    // recognizer without its listener.
    synchronized (recognizerLock) {
      activeRecognizer.stop();
      activeRecognizer = recognizerLoader.getRecognizer(config);
      logger.debug("Setting active recognizer: %s", config);
      activeRecognizer.setListener(recognizerCallback);
    }
  }

  private final AudioSource createMicrophoneSource() {
    logger.info("Creating MIS...");
    return new LiveAudioInterface(
        this, new MicrophoneReader(new NativeAudioInterfaceWrapper(), createRecognizerClient()));
  }

  /**
   * Every call opens a new AudioSession; both createMicrophoneSource and setMockAudio call this.
   */
  private AudioSession createRecognizerClient() {
    AudioSession audioSession =
        AudioSessions.getInstance().withContext(context).create(1, logger);
    audioSession.open();
    return audioSession;
  }

  /** Restarts audio logging if it is recording. */
  final void stopMicrophone() {
    // Acts only while a log is recording: stop ends the current log, and start begins a new one
    // into audioLogSink.
    if (audioLogger.isRecording()) {
      audioLogger.stop();
      audioLogger.start(context.getApplicationContext(), audioLogSink);
    }
  }

  /** Gets the currently active recognizer. See {@link #setActiveRecognizer}. */
  final AudioInput getActiveRecognizer() {
    synchronized (recognizerLock) {
      return activeRecognizer;
    }
  }

  /** Resets the number of bytes unprocessed by recognizers. */
  static int resetUnprocessedBytes(VoiceEngine engine) {
    return engine.unprocessedBytes = 0;
  }

  /** Start pushing audio to the recognizers. */
  final void startPushing() {
    // compareAndSet keeps a single pushRunnable chain queued; a second chain would take two reads
    // for each step.
    if (shouldPushAudio.compareAndSet(false, true)) {
      logger.info("Starting pushToRecognizers Runnable.");
      post(pushRunnable);
    } else {
      logger.error("Attempted to start pushing to recognizers, but we're already pushing.");
    }
  }

  final void stopHotwordRecognition() {
    logger.info("Stopping hotword recognition");
    // Swaps in the recognizer that the loader gives for OFF.
    setActiveRecognizer(VoiceConfig.OFF);
  }

  final void resetMicrophoneSource() {
    threadChecker.checkThread();
    microphoneSource.reset();
  }

  final void stopNetworkRecognition() {
    threadChecker.checkThread();
    recognizerClient.cancel();

    if (FeatureFlags.getBooleanProperty(Feature.OEI_NHT)) {
      // Extend the deadline by 10s.
      hotwordEngine.extendDeadline(TimeUnit.SECONDS.toMillis(10));
    }
  }

  /**
   * Handles starting and stopping recording depending on what is passed in.
   *
   * @param intent the Intent carrying the requested config
   */
  final void handleSetConfigIntent(Intent intent) {
    // Precedence: an explicit voiceConfig, then embeddedRecognition, then name plus commands (both
    // needed), else OFF.
    Bundle extras = intent.getExtras();
    if (extras == null) {
      extras = new Bundle();
    }
    extras.setClassLoader(VoiceConfig.class.getClassLoader());
    VoiceConfig mode = extras.getParcelable("voiceConfig");
    if (mode == null) {
      // Derive a config from the other extras.
      boolean embeddedRecognition = extras.getBoolean("embeddedRecognition");

      String voiceConfigName = extras.getString("voiceConfigName");
      String[] extraVoiceCommands = extras.getStringArray("extraVoiceCommands");

      if (embeddedRecognition) {
        mode = VoiceConfig.forLaunchMode(VoiceLaunchMode.EMBEDDED_ONLY);
      } else if (voiceConfigName != null && extraVoiceCommands != null) {
        mode = new VoiceConfig(voiceConfigName, extraVoiceCommands);
      } else {
        logger.warning("No config specified or implied by recognizerIntent, falling back to OFF");
        mode = VoiceConfig.OFF;
      }
      // Stored back so setConfig finds it under the same "voiceConfig" key.
      intent.putExtra("voiceConfig", mode);
    }

    handleIntent(intent);
  }

  /**
   * Returns transcription results to the passed in {@link RecognizerListener}.
   *
   * @param listener the callback to pass transcription results over.
   */
  public final void startRecognition(RecognizerListener listener) {
    // Posted so attaching happens in order with pending config changes.
    post(new StartRecognitionRunnable(this, listener));
  }

  public final void dump(PrintWriter writer) {
    writer.println("Active recognizer: " + activeRecognizer);
    writer.println("Config change listeners: ");
    for (Object changeListener : configListeners) {
      writer.println("  " + changeListener.getClass().getSimpleName());
    }
    writer.println();
    writer.println("Current config: " + currentConfig);
    writer.println("Last hotword result: " + lastHotwordResult);
    writer.println();
    writer.println("Should push audio to recognizers: " + shouldPushAudio);
    writer.println("Recognizer loader:");
    recognizerLoader.dump(writer);
  }

  /**
   * Sets whether microphone audio is being delivered to callbacks registered with {@link
   * #startRecognition}.
   */
  public final void setAudioEnabled(boolean enabled) {
    audioEnabled = enabled;
  }

  public final void setMockAudio(byte[] mockAudio) {
    logger.info("setMockAudio");
    // Compare as pointers, not strings.
    if (mockAudio != this.mockAudio) {
      this.mockAudio = mockAudio;
      if (mockAudio != null) {
        // An existing replay source is reused and only given a new input stream.
        if (!(microphoneSource instanceof ReplayAudioSource)) {
          microphoneSource =
              new MockAudioInterface(
                  this, new MicrophoneReader(new NativeAudioInterfaceWrapper(), createRecognizerClient()));
        }
        ((ReplayAudioSource) microphoneSource).setInputStream(new ByteArrayInputStream(mockAudio));
      } else {
        if (microphoneSource instanceof ReplayAudioSource) {
          // set to live audio.
          microphoneSource = createMicrophoneSource();
        }
      }
    }
  }

  /** Destroys VoiceEngine. It can no longer be reused after this gets called. */
  final void destroy() {
    logger.info("Destroying VoiceEngine");
    Closeables.closeAndLog(microphoneSource, logger);
    resetRecognizerLoader();
    RecognizerControllerFactory.shutdown();
    if (storage != null) {
      storage.close();
    }
    try {
      // shutdownNow drops queued tasks, including any posted above, and waits at most 10 ms. The
      // executor is static, so every later post() from any engine is rejected.
      backgroundExecutor.shutdownNow();
      backgroundExecutor.awaitTermination(10, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      logger.error(e, "Failed to shutdown background executor.");
    }
  }

  /** Detaches the callback registered with {@link #startRecognition}. */
  public final void stopRecognition() {
    post(new CancelRecognizerRunnable(this));
  }

  /**
   * Loads an embedded recognizer for the provided {@link VoiceConfig}.
   *
   * @param voiceConfig {@link VoiceConfig} to load
   */
  public final void loadConfig(VoiceConfig voiceConfig) {
    recognizerLoader.loadConfigs(Collections.singleton(voiceConfig));
  }

  /**
   * Will stop listening for audio after a would-be end-of-speech if the VoiceConfig has not changed
   * by then.
   */
  public final void scheduleEndOfSpeech() {
    // The generation is captured at call time, not when the runnable runs.
    post(new RecognizerTimeoutRunnable(this, configGeneration.get()));
  }

  /**
   * Unloads an embedded recognizer for the provided {@link VoiceConfig}.
   *
   * @param voiceConfig {@link VoiceConfig} to unload.
   */
  public final void unloadConfig(VoiceConfig voiceConfig) {
    recognizerLoader.unloadConfigs(Collections.singleton(voiceConfig));
  }

  /** Returns the last hotword result. */
  @Override
  public final HotwordResult getLastHotwordResult() {
    return lastHotwordResult;
  }

  /** Forces the VoiceEngine to check for a change in ScreenState. */
  final void checkScreenState() {
    post(new CheckScreenStateRunnable(this));
  }

  /** Turns voice off. */
  final void turnOffVoice() {
    // Goes through handleIntent so that pushing stops right away, not only when the executor
    // reaches the change.
    handleIntent(createConfigIntent(VoiceConfig.OFF));
  }

  /** Resets the recognizer loader on the background executor. */
  public final void resetRecognizerLoader() {
    post(new ResetLoaderRunnable(this));
  }

  /**
   * Sends a task to the background executor to run. Uncaught exceptions are forwarded to the main
   * thread's uncaught exception handler.
   *
   * @param runnable code to be run in the background.
   */
  final void post(Runnable runnable) {
    // The handler is looked up on the posting thread, at post time.
    final Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
        Looper.getMainLooper().getThread().getUncaughtExceptionHandler();

    backgroundExecutor.execute(new ExceptionForwardingRunnable(this, runnable, uncaughtExceptionHandler));
  }
}
