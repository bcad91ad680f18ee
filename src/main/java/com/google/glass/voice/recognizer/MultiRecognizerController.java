package com.google.glass.voice.recognizer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import android.util.ArraySet;
import com.google.common.base.CharMatcher;
import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.http.ApiClient;
import com.google.glass.io.Closeables;
import com.google.glass.logging.Log2;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.locale.LocaleProvider;
import com.google.glass.util.BytePipe;
import com.google.glass.util.FeatureFlags;
import com.google.glass.util.Feature;
import com.google.glass.voice.AudioListener;
import com.google.glass.voice.HotwordBytes;
import com.google.glass.voice.VoiceConfig;
import com.google.speech.recognizer.HotwordGraphCompiler;
import com.google.speech.recognizer.MultiRecognizer;
import com.google.speech.recognizer.RecognizerListener;
import com.google.speech.recognizer.features.Alternative;
import com.google.speech.recognizer.features.AudioParams;
import com.google.speech.recognizer.features.RecognitionResult;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles interaction with the command recognizer. In particular, it compiles decoders
 * as needed from reference files.
 */
public class MultiRecognizerController {

  // Constants

  private static final String logTag = MultiRecognizerController.class.getSimpleName();

  /**
   * Package-visible so PronunciationFetchTask and RecognizerThread can log under the same tag.
   */
  static final Logger log = LoggerFactory.getLogger(logTag);

  /**
   * Timeout handed to every BytePipe created in startRecognition, built with HotwordBytes.fromMillis
   * from two seconds.
   */
  private static final int timeoutMs = HotwordBytes.fromMillis(2000L);

  // State of the recognizer

  MultiRecognizer recognizer;

  private File rootDir;
  private final File outputDir;

  /**
   * The number of audio samples that have been given to the recognizer
   */
  private long sampleCount;

  /**
   * The most recent sample count marked
   */
  private long markedSampleCount;

  /**
   * Stream of audio data
   */
  private BytePipe audioPipe;

  private AudioListener callback;

  /**
   * Whether recognition has been stopped and we shouldn't get more results until it's started
   * again.
   */
  private boolean recognitionStopped = false;

  /**
   * True if we have already compiled a recognizer.
   */
  private boolean compiled = false;

  /**
   * Name of the current decoder (e.g. menu_5)
   */
  private String currentDecoder = null;

  private Thread recognizerThread;

  /**
   * Resources used by the recognizer
   */
  private RecognizerResourceManager resourceManager = null;

  /**
   * Used to fetch server provided pronunciations.
   */
  private final ApiClient client;

  private final Context appContext;

  /**
   * Stores the pronunciation corresponding to a custom phrase.
   * Phrases are mapped from user generated text (VoiceConfig) to compiler symbols.
   * Concurrently accessible.
   */
  final Map<String, Alternative> pronunciations;

  /**
   * Decoder cache.
   * Guarded by 'this'.
   * Limited to 50 [VoiceConfig, decoder_name] pairs. Evicted on an LRU basis.
   * Constructed recognizers are named 'menu_[id]'.
   */
  final Map<VoiceConfig, String> decoderCache =
      Collections.synchronizedMap(new LinkedHashMap<VoiceConfig, String>(51, 1f, true));

  /**
   * Names of cached decoders that must be recompiled before they are used again.
   */
  final Set<String> staleDecoders = Collections.synchronizedSet(new HashSet<String>());

  /**
   * Guarded by 'this'.
   * Set of pending pron fetches.
   */
  final Set<VoiceConfig> pendingPronFetches = Collections.synchronizedSet(new HashSet<VoiceConfig>());

  /**
   * Maps a recognizer name to a text phrase. Concurrently accessible.
   */
  private final Map<String, String> phraseByName = new ConcurrentHashMap<>();

  /**
   * The recognizer locale.
   */
  private final Locale locale;

  /**
   * Built during field initialization, so it receives this before the constructor body runs;
   * ControllerListener only stores the reference. initRecognizer registers it on every new
   * recognizer.
   */
  private final RecognizerListener listener =
      new ControllerListener(this);

  /**
   * Guarded by the class lock taken in getInstance.
   */
  private static MultiRecognizerController instance = null;

  private MultiRecognizerController(Context context, File rootDir, File outputDir, ApiClient client,
      Locale locale) {
    this.rootDir = rootDir;
    this.outputDir = outputDir;
    this.locale = locale;
    this.client = client;
    appContext = context.getApplicationContext();

    pronunciations = new ConcurrentHashMap<>();

    // Update list of all available phrases.
    byte[] protoBytes = readFile(resolvePath("hotword_paths.config"));
    try {
      // Each well-formed entry yields two mappings: its label (the phrase) to the entry, with the
      // label cleared, and its name to the phrase. A parse failure throws, so no instance is
      // stored.
      RecognitionResult params = com.google.i.a.g.a(new RecognitionResult(), protoBytes);
      if (params.alternatives != null) {
        log.debug("Path count: " + params.alternatives.length);
        for (int i = 0; i < params.alternatives.length; i++) {
          Alternative param = params.alternatives[i];
          // Entries lacking a name or label are logged and skipped instead of aborting the load.
          if (param.getName() == null || param.getLabel() == null) {
            log.error("Malformed hotword path. [path_params=%s]", param);
            continue;
          }
          String config = param.getName();
          String phrase = param.getLabel();
          param.clearLabel();
          pronunciations.put(phrase, param);
          phraseByName.put(config, phrase);
        }
      }
    } catch (com.google.i.a.f e) {
      throw new RuntimeException("Error parsing hotword compile params.");
    }
  }

  public static MultiRecognizerController getInstance(Context context, File rootDir, File outputDir,
      ApiClient client) {
    synchronized (MultiRecognizerController.class) {
      final Locale locale = LocaleProvider.getInstance().getLocale();
      // A new instance is built only on first use or when the locale changes. Later calls with the
      // same locale ignore the context, directories and client passed in.
      if (instance == null || !instance.locale.equals(locale)) {
        log.debug("Initializing MultiRecognizerController: START");
        instance = new MultiRecognizerController(context, rootDir, outputDir, client, locale);
        log.debug("Initializing MultiRecognizerController: END");
      }
      return instance;
    }
  }

  /**
   * Generates a name acceptable to the recognizer for a dynamic command.
   */
  public static String dynamicPhraseName(String phrase) {
    // Only spaces are replaced, e.g. "turn on" becomes "[dynamic_turn_on]".
    return "["
        + "dynamic_" + phrase.replace(" ", "_")
        + "]";
  }

  /**
   * resolvePath("a", "b") gives rootDir/a/b.
   */
  private String resolvePath(String... path) {
    File file = rootDir;
    for (String part : path) {
      file = new File(file, part);
    }
    return file.toString();
  }

  private static void logList(String header, List<String> list) {
    Log2.println(Log.DEBUG, logTag, "  " + header + ": ");
    for (String string : list) {
      Log2.println(Log.DEBUG, logTag, "    " + string);
    }
  }

  /**
   * Compiles a new ASR recognizer with a dynamic list of hotwords.
   *
   * @return true if the compilation succeeds.
   */
  private boolean compileRecognizer(VoiceConfig config, String name) {
    synchronized (this) {
      // A config without phrases never reaches the compiler.
      if (config.getPhrases().length == 0) {
        log.error("The dynamic recognizer is empty.");
        return false;
      }

      // Runs under the instance lock, which guards decoderCache and compilation.
      RecognitionResult params = new RecognitionResult();
      params.setText(name + "_");
      List<String> references = new ArrayList<>();
      List<String> symbols = new ArrayList<>();
      List<Alternative> alternatives = new ArrayList<>();

      // Generate "static" pronunciations.
      for (String phrase : config.getPhrases()) {
        if (TextUtils.isEmpty(phrase)) continue;

        // Look for a pron from the server or cache.
        Alternative alternative = pronunciations.get(phrase);

        // Generate a pron if necessary.
        if (alternative == null) {

          // Only en-US is supported.
          if (!locale.equals(Locale.US)) continue;

          alternative = new Alternative();
          // Heuristically derive the single-token pronunciation.
          String normalized = phrase.replaceAll("&", " and ");
          normalized = normalized.replaceAll("\\+", " plus ");
          normalized = normalized.replaceAll("  ", " ");
          normalized = normalized.replaceAll("\\p{Punct}+", "").trim();
          String pron = expandDigits(normalized);
          // Only ASCII letters and spaces survive. A phrase with nothing left, such as one made
          // only of symbols, is skipped.
          String value = pron.replaceAll("[^A-Za-z ]", "");
          if (value.isEmpty()) {
            log.warning("Could not generate a pronunciation. [phrase=%s]", phrase);
            continue;
          }
          // Symbol form: the phrase name from dynamicPhraseName with a trailing "*".
          alternative.setName(dynamicPhraseName(phrase) + "*");
          alternative.setLabel(value);
          alternative.clearFlags();

          pronunciations.put(alternative.getName(), alternative);
        }

        // Lets every symbol in this decoder be mapped back to its phrase, whether the
        // pronunciation was stored or generated.
        phraseByName.put(alternative.getName(), phrase);
        alternatives.add(alternative);
        references.add(alternative.getLabel());
        symbols.add(alternative.getName());
      }
      // Holds only phrases that got an alternative. If every phrase was skipped the array is empty
      // and compilation is still attempted.
      params.alternatives = alternatives.toArray(new Alternative[0]);

      Log2.println(Log.DEBUG, logTag, "Compiling best recognizer " + name);
      logList("Phrases", Lists.newArrayList(config.getPhrases()));
      logList("References", references);
      logList("Symbols", symbols);

      log.verbose("HotwordCompileParams [params=%s]", params);

      if (compileWithParams(params)) {
        return true;
      } else {
        log.error("Failed to compile: '" + name + "'");
        return false;
      }
    }
  }

  /**
   * Compiles a new recognizer using the given parameters.
   *
   * @param param The parameters used by {@link HotwordGraphCompiler} to compile the indices.
   * @return true if the compilation succeeds.
   * @see HotwordGraphCompiler
   */
  private boolean compileWithParams(RecognitionResult param) {
    synchronized (this) {
      // compile.config is read from rootDir, while compiled output goes to outputDir.
      File configFile = new File(resolvePath("compile.config"));
      if (!configFile.exists()) {
        log.error("Cannot find config file: " + configFile);
        return false;
      }
      byte[] configData = readFile(resolvePath("compile.config"));

      // initialize compiler with config
      HotwordGraphCompiler compiler = new NativeHotwordCompiler();
      // compiler.delete() is called on every exit path after this point, so the native compiler is
      // released on success and failure alike.
      if (!compiler.initFromProto(configData, getSearchPaths())) {
        log.error("Hotword compiler error in initFromProto.");
        compiler.delete();
        return false;
      }

      // initialzie output directory
      File outputDirectory = outputDir;
      if (!outputDirectory.exists() && !outputDirectory.mkdirs()) {
        log.error("Failed to create output directory: '" + outputDirectory + "'");
        compiler.delete();
        return false;
      }

      // finally compile
      byte[] paramBuffer = com.google.i.a.g.a(param);
      if (!compiler.compile(paramBuffer, outputDirectory.toString())) {
        log.error("Native compilation error");
        compiler.delete();
        return false;
      }

      // Tells startListening to rebuild the recognizer so the newly compiled decoder is loaded.
      // initRecognizer clears it.
      compiled = true;
      compiler.delete();
    }
    return true;
  }

  /**
   * Returns the name of a recognizer compiled with the given {@link VoiceConfig}.
   *
   * @return The name of the recognizer, or null if there was a problem creating one.
   */
  private String getOrCreateDecoder(VoiceConfig config) {
    String name = null;
    synchronized (this) {
      // Get we an existing decoder from the cache?
      name = decoderCache.get(config);
      if (name == null) {
        // Allocate one if we aren't at the limit.
        if (decoderCache.size() < 50) {
          name = "menu_" + decoderCache.size();
          log.debug(name + " created.");
        // Otherwise we will evict an existing decoder.
        } else {
          // With access order, the first entry is the least recently used one. Its name is reused
          // for the new config.
          Iterator<Map.Entry<VoiceConfig, String>> it = decoderCache.entrySet().iterator();
          VoiceConfig next = it.next().getKey();
          name = decoderCache.get(next);
          decoderCache.remove(next);
          log.debug(name + " evicted.");
        }
      // Attempt a cache hit if the decoder hasn't been invalidated.
      } else if (!staleDecoders.remove(name)) {
        fetchMissingPronunciations(config);
        return name;
      }

      // Attempt to create the decoder.
      if (!compileRecognizer(config, name)) {
        return null;
      }
      decoderCache.put(config, name);

      compiled = true;
      // Must be run after putting the config so that we don't
      // immediately add it to the stale set.
      fetchMissingPronunciations(config);
    }
    return name;
  }

  /**
   * Reads the entire contents of a file. Returns null on error.
   * @param filename Path of the file to be read.
   * @return Byte array containing the contents of the file.
   */
  private static byte[] readFile(String filename) {
    // Returns null on IOException instead of throwing, so callers must handle a null array.
    try {
      log.debug("Loading config: " + filename);
      return Files.toByteArray(new File(filename));
    } catch (IOException e) {
      log.error("Error reading " + filename);
      return null;
    }
  }

  /**
   * Creates a new fetch task if there are missing prons.
   */
  private void fetchMissingPronunciations(VoiceConfig config) {
    // Skipped when network pronunciations are disabled or a fetch for this config is still
    // pending. PronunciationFetchTask clears the pending mark when it finishes.
    if (!FeatureFlags.getBooleanProperty(Feature.NETWORK_PRONS)
        || pendingPronFetches.contains(config)) {
      return;
    }

    // ArraySet keeps a repeated phrase from being requested twice.
    Set<String> missing = new ArraySet<>();
    for (String phrase : config.getPhrases()) {
      Alternative alternative = pronunciations.get(phrase);
      if (alternative == null) {
        missing.add(phrase);
      }
    }

    // Fetch from server as necessary.
    if (!missing.isEmpty()) {
      // Marked pending before the task starts, so a later call cannot queue a second fetch for the
      // same config.
      pendingPronFetches.add(config);
      new PronunciationFetchTask(this, client, missing, config)
          .executeOnExecutor(BackgroundExecutor.getExecutor());
    }
  }

  /**
   * Stops recognition and closes the pipe used to feed audio to the recognizer.
   *
   * @return true if recognition has been cancelled.
   */
  private boolean cancelRecognition() {
    synchronized (this) {
      // Clears the current decoder.
      setDecoder(null);

      // Returning false on either failure below leaves recognizerThread set, and a later
      // startRecognition then throws.
      if (recognizerThread != null) {
        // Close the audio pipe to break the recognizerThread out of read calls.
        audioPipe.reset();
        // Closing before cancel and join lets a thread blocked reading audio return.
        if (!Closeables.closeAndLog(audioPipe, log)) {
          return false;
        }

        log.debug("Cancelling Recognition: " + Thread.currentThread().getName());
        int status = recognizer.cancel();
        if (status != 0) {
          log.error("cancelRecognition error: " + status);
          return false;
        }

        try {
          log.debug("Joining recognition thread");
          recognizerThread.join();
          log.debug("Joined");
        } catch (InterruptedException e) {
          log.error("Error joining recognizerThread");
        }
        // Cleared even when the join was interrupted.
        recognizerThread = null;
      }
    }
    return true;
  }

  /**
   * Use {@link #cancelRecognition()} to stop recognition and
   * {@link #startRecognition(String)} to start it again.
   * It's okay to call if recognition is already initialized or in progress.
   * @param decoderName The name of the decoder to use, or null for none.
   */
  private boolean initRecognizer(String decoderName) {

      synchronized (this) {
        log.info("Initializing glass multi recognizer with search path: "
            + Arrays.toString(getSearchPaths()));

        // Cleared first, so a compile that finishes later triggers another rebuild.
        compiled = false;

        // The running thread uses the current recognizer, so it must be stopped before that
        // recognizer is deleted below.
        if (!cancelRecognition()) {
          return false;
        }

        if (recognizer != null) {
          recognizer.delete();
        }
        recognizer = new GlassMultiRecognizer();
        recognizer.addListener(listener);

        if (resourceManager != null) {
          resourceManager.delete();
        }
        resourceManager = new RecognizerResourceManager();
        byte[] menuParamsBuffer = readFile(resolvePath("menus.config"));
        if (menuParamsBuffer == null) {
          return false;
        }

        // The resource manager must be initialized before the recognizer, which takes it as an
        // argument.
        int status = MultiRecognizer.initResourceManagerFromProto(resourceManager, menuParamsBuffer,
            getSearchPaths());
        if (status != 0) {
          log.error("resourceManager.initFromProto error: " + status + " for menus.config");
          return false;
        }

        status = recognizer.initFromProto(menuParamsBuffer, resourceManager);
        if (status != 0) {
          log.error("recognizer.initFromProto error: " + status + " for menus.config");
          return false;
        }

        // The result of startRecognition is not passed on. Once initialization succeeds this
        // method returns true.
        startRecognition(decoderName);
        return true;
      }
  }

  /**
   * Expands all digits to their word equivalents.  10 becomes "one zero".
   */
  private static String expandDigits(String source) {
    if (CharMatcher.inRange('0', '9').matchesNoneOf(source)) {
      return source;
    }

    StringBuilder builder = new StringBuilder();
    // Each digit is spelled out separately, e.g. "a10" gives "a one  zero " and then "a one zero".
    for (final char c : source.toCharArray()) {
      switch (c) {
        case '0':
          builder.append(" zero ");
          break;
        case '1':
          builder.append(" one ");
          break;
        case '2':
          builder.append(" two ");
          break;
        case '3':
          builder.append(" three ");
          break;
        case '4':
          builder.append(" four ");
          break;
        case '5':
          builder.append(" five ");
          break;
        case '6':
          builder.append(" six ");
          break;
        case '7':
          builder.append(" seven ");
          break;
        case '8':
          builder.append(" eight ");
          break;
        case '9':
          builder.append(" nine ");
          break;
        default:
          builder.append(c);
          break;
      }
    }

    // Remove double spacing and outer padding.
    return builder.toString().replaceAll("  ", " ").trim();
  }

  /**
   * Constructs an array of paths: output, then root.
   */
  private String[] getSearchPaths() {
    return new String[] { outputDir.toString(), rootDir.toString() };
  }

  /**
   * Sets the current decoder.
   */
  private boolean setDecoder(String decoderName) {
    synchronized (this) {
      // Assigned before the native call, so currentDecoder holds the new name even when setDecoder
      // fails.
      currentDecoder = decoderName;
      log.info("setDecoder to: " + decoderName);
      // null only clears the field and never touches the recognizer. That lets cancelRecognition
      // run before any recognizer exists.
      if (currentDecoder != null) {
        int status = recognizer.setDecoder(decoderName);
        if (status != 0) {
          log.error("setDecoder to " + decoderName + " error: " + status + "!");
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Starts recognition with the given decoder.
   * @param decoderName The name of the decoder to use, or null for none.
   * @return true if the recognizer thread has been started.
   */
  private boolean startRecognition(String decoderName) {
    // Callers hold the instance lock. The previous thread must have been cleared by
    // cancelRecognition.
    if (recognizerThread != null) {
      throw new RuntimeException("Starting recognition that is already running.");
    }

    // Allow the listener to be called again.
    synchronized (callback) {
      recognitionStopped = false;
    }

    // Sample counts restart at zero for each session.
    sampleCount = 0;
    markedSampleCount = 0;

    // setup audio stream
    AudioParams audioStream = new AudioParams();
    audioStream.setDefaultEncoding();
    audioStream.setSampleRate(16000.0F);

    // A fresh pipe for each session, because cancelRecognition closes the previous one.
    audioPipe = new BytePipe(timeoutMs, log);
    recognizer.setAudioStream(audioPipe);

    // Set the recognizer to use the dynamically compiled recognizer
    if (!setDecoder(decoderName)) {
      return false;
    }

    recognizerThread = new RecognizerThread(this, "MultiRecognizerThread", audioStream);
    // Runs until cancelRecognition closes the pipe, cancels the recognizer and joins it.
    recognizerThread.setPriority(Thread.MAX_PRIORITY);
    recognizerThread.start();
    return true;
  }

  /**
   * Not synchronized. While no decoder is set, audio is dropped and an error is logged once;
   * startListening re-arms the warning.
   */
  public final void writeAudio(ByteBuffer audio, long sampleRateHz) {
    // Don't write audio without having started the recognizer once.
    if (currentDecoder == null) {
      if (!warnedNoDecoder) {
        log.error("Writing audio to a recognizer without a decoder.");
        warnedNoDecoder = true;
      }
      return;
    }
    // Checked only once a decoder is set, so audio at other rates is dropped silently before that.
    if (sampleRateHz != 16000L) {
      throw new UnsupportedOperationException(
          "Must have sample rate of 16000");
    }
    sampleCount += HotwordBytes.bytesToSamples(audio.remaining());
    try {
      // The read-only view has its own position, so the caller's buffer position is not moved by
      // the write.
      audioPipe.write(audio.asReadOnlyBuffer());
    } catch (IOException e) {
      log.error("Error piping audio.", e);
    }
  }

  private boolean warnedNoDecoder;

  /**
   * May compile a decoder as a side effect, possibly evicting the least recently used cached one.
   */
  public final boolean isUnavailable(VoiceConfig config) {
    return (getOrCreateDecoder(config) == null);
  }

  public final boolean startListening(VoiceConfig config, AudioListener callback) {
    synchronized (this) {
      this.callback = callback;

      // Used to cancel recognition.
      if (config == null) {
        return cancelRecognition();
      }

      // Get a recognizer decoder for this configuration. This is necessary both when
      // updating the current decoder and initializing the recognizer.
      String decoderName = getOrCreateDecoder(config);
      if (decoderName == null) {
        return false;
      }

      warnedNoDecoder = false;

      // Rebuilds the recognizer on first use or after any compile. If it was cancelled, it
      // restarts with the new decoder. If it is running, it switches decoders in place.
      if (recognizer == null || compiled) {
        return initRecognizer(decoderName);
      } else if (currentDecoder == null) {
        return startRecognition(decoderName);
      } else {
        return setDecoder(decoderName);
      }
    }
  }

  public final void markCurrentPosition() {
    // Both counts are reset to zero by startRecognition.
    markedSampleCount = sampleCount;
  }
}
