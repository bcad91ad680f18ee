/*
 * Drives one open-ended voice input session: it builds the input UI from one or more input modes,
 * attaches a callback to the voice service, and reacts to listening, partial and final results,
 * end of speech, silence and errors by animating views, playing sounds, showing error cards and
 * logging user events. Input handler events and some failure paths are posted as message 14 to a
 * main-looper handler. A forward-only ThumbnailState tracks an optional camera capture; once a
 * photo is processing, errors and silence turn into results instead of error cards. start must run
 * first, since it picks the input mode that most other methods read, and stop detaches the
 * service, releases the camera and unregisters the screen receiver.
 */
package com.google.glass.voice;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.google.android.glass.media.CameraManager;
import com.google.android.glass.widget.CardScrollView;
import com.google.glass.R;
import com.google.glass.app.ErrorAction;
import com.google.glass.app.ErrorCardBuilder;
import com.google.glass.app.GlassVoiceActivity;
import com.google.glass.camera.CameraCaptureHelper;
import com.google.glass.camera.PhotoCallback;
import com.google.glass.checks.Checks;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.receiver.ReceiverRegistrarProvider;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManagerProvider;
import com.google.glass.sound.SoundType;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventType;
import com.google.glass.util.Feature;
import com.google.glass.util.FeatureFlags;
import com.google.glass.util.NetworkErrorAction;
import com.google.glass.util.SafeBroadcastReceiver;
import com.google.glass.util.SoundController;
import com.google.glass.util.SystemServiceLocator;
import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.OpenEndedInputEventType;
import com.google.glass.voice.network.SpeechErrorType;
import com.google.glass.voice.network.SpeechException;
import com.google.glass.voice.network.VoiceInputCallback;
import com.google.glass.voiceinput.VoiceInputListener;
import com.google.glass.voiceinput.VoiceServiceClient;
import com.google.glass.widget.CropMarksView;
import com.google.glass.widget.SliderView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class OpenEndedInputController
{
  /**
   * onRecognized plays the result sound only when the result arrives later than this after end of
   * speech; for example, a 700 ms completion sound gives a 1200 ms threshold.
   */
  private static final long resultLatencyThreshold = SoundType.VOICE_COMPLETED.getDurationMillis() + 500L;
  public static final VoiceConfig DICTATION_CONFIG = VoiceConfig.forLaunchMode(VoiceLaunchMode.DICTATION);
  public static final TextTransform DEFAULT_CALLBACK = new IdentityTextFilter();
  private CardScrollView cardScrollView;
  VoiceSessionListener sessionListener;
  SliderView sliderView;
  TextView hintView;
  /**
   * Counts final results and is incremented under a lock on this controller, like recognitionCount
   * for partial results.
   */
  private int finalResultCount;
  int recognitionCount;
  VoiceConfig currentConfig;
  /**
   * When true, the next OFF config reported to VoiceServiceListener reapplies the mode's config
   * and clears this flag.
   */
  boolean pendingConfigChange;
  long startTime;
  StreamingTextView streamingTextView;
  int triggerMethod;
  /**
   * Uptime in milliseconds from the intent's trigger_time extra; -1 means unknown, and then the
   * start-listening delay is not logged.
   */
  long triggerTime;
  AudioInputRelativeLayout audioInputLayout;
  CropMarksView cropMarksView;
  InputMode inputMode;
  long endOfSpeechTime;
  private VoiceCallbacks cardListener;
  boolean running;
  final Logger logger = LoggerFactory.getLogger(this);
  boolean answered = false;
  /**
   * Raw text of the last final result, used for error fallbacks, no-answer logging and
   * corrections; corrected text from onActivityResult replaces it.
   */
  CharSequence query = "";
  private CharSequence displayText = "";
  float confidence = 1.0F;
  /**
   * Formatted prefix, low-confidence middle and postfix of the last final result; endpointNow
   * passes them to the input handler to start a correction.
   */
  private String textBefore = "";
  private String textCurrent = "";
  private String textAfter = "";
  /**
   * Set again by resetState; the first partial result logs its latency and clears it.
   */
  boolean firstRecognitionPending = true;
  boolean hasRecognition = false;
  boolean resultPending = false;
  final List<Object> pendingItems = new ArrayList<Object>();
  private final InputEventListener2 eventCallback = new ControllerEventForwarder(this);
  /**
   * Runs on the main looper; message 10 is scheduled by onEndOfSpeech and removed when listening
   * starts, on errors, silence, no answer and resets.
   */
  public final Handler handler = new InputEventHandler2(this, Looper.getMainLooper());
  final Logger voiceInputLogger = LoggerFactory.getSubLogger(this.logger, "voiceInputCallback");
  final VoiceInputCallback voiceInputCallback = new VoiceSessionCallbacks(this);
  final Runnable sessionStartTask = new SessionStartTask(this);
  final Runnable errorDismissedLogger = new ErrorDismissedLogger(this);
  private final SafeBroadcastReceiver screenReceiver = new WinkGestureReceiver(this);
  /**
   * Only moves forward in enum order, as transitionTo checks; setupViews moves it out of DISABLED
   * when camera capture is enabled.
   */
  ThumbnailState state = ThumbnailState.DISABLED;
  final List<InputEventListener2> listeners = new LinkedList<InputEventListener2>();
  private TextTransform textProcessor = new TextFormatter();
  SpeechErrorMapper errorCardFactory = new SpeechErrorMapper2();
  final Logger voiceListenerLogger = LoggerFactory.getSubLogger(this.logger, "voiceListener");
  private final VoiceInputListener voiceServiceListener = new VoiceServiceListener(this);
  private final PhotoCallback cameraListener = new PhotoCaptureCallback(this, (byte) 0);
  final GlassVoiceActivity activity;
  final VoiceServiceClient voiceService;
  private final Intent intent;
  final LayoutInflater inflater;
  final List<InputMode> inputModes;
  final UserEventLogger userEventLogger;
  final ViewGroup container;
  final SoundController soundController;
  private final CameraCaptureHelper cameraButtonHandler;
  final InputEventHandler inputHandler;
  
  public OpenEndedInputController(GlassVoiceActivity activity, CameraManager cameraManager, VoiceServiceClient voiceService, Intent intent, ViewGroup container, UserEventLogger userEventLogger, SoundController soundController, LayoutInflater inflater, List<InputMode> inputModes)
  {
    this.activity = activity;
    this.voiceService = voiceService;
    this.intent = intent;
    this.inflater = inflater;
    this.inputModes = inputModes;
    this.userEventLogger = userEventLogger;
    this.container = container;
    this.soundController = soundController;
    this.cameraButtonHandler = new CameraCaptureHelper(this.activity, cameraManager, this.cameraListener);
    // CVS handling is requested only with the feature flag on and exactly one input mode that
    // supports it; with several modes it is always off.
    boolean cvs = (FeatureFlags.getBooleanProperty(Feature.CVS)) && (inputModes.size() == 1) && (inputModes.get(0).isCvsCapable());
    this.inputHandler = InputHandlerFactory.getInstance().createHandler(this.eventCallback, this.activity, cvs);
  }
  
  private CharSequence formatText(CharSequence text)
  {
    return this.textProcessor.transform(text);
  }
  
  private void logInputStarted(int triggerMethod)
  {
    this.startTime = System.currentTimeMillis();
    this.userEventLogger.log(UserEventType.VOICE_INPUT_STARTED, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(this.startTime), "type", Integer.valueOf(this.inputMode.getType()), "trigger", Integer.valueOf(triggerMethod) }));
  }
  
  private void hideView(View view)
  {
    // Slides the view down by one screen height over 200 ms; ViewHideListener runs when the
    // animation ends.
    view.animate().translationY(this.activity.getResources().getDisplayMetrics().heightPixels).setInterpolator(new DecelerateInterpolator()).setDuration(200L).setListener(new ViewHideListener(this, view));
  }
  
  final void showView(View view, Runnable endAction)
  {
    // The view starts one screen height below its place and slides up over 100 ms;
    // RunOnAnimationEnd then runs endAction if it is not null.
    view.setTranslationY(this.activity.getResources().getDisplayMetrics().heightPixels);
    view.setVisibility(View.VISIBLE);
    view.animate().translationY(0.0F).setInterpolator(new DecelerateInterpolator()).setDuration(100L).setListener(new RunOnAnimationEnd(this, endAction));
  }
  
  /**
   * Runs when the service starts listening: it installs the speech level provider, shows the hint
   * and audio layout, and logs how long after the trigger listening began.
   */
  static void onListeningStarted(OpenEndedInputController controller)
  {
    controller.audioInputLayout.setLevelProvider(new ElapsedTimeProvider(controller));
    long uptimeMillis = SystemClock.uptimeMillis();
    // Drops any message 10 still pending from an earlier end of speech and stops the slider.
    controller.handler.removeMessages(10);
    controller.sliderView.stopProgress();
    if (controller.streamingTextView != null) {
      controller.streamingTextView.setVisibility(View.GONE);
    }
    // A hint that the caller gives shows in place of the mode's own.
    if (!TextUtils.isEmpty(controller.inputMode.getInitialHint())) {
      controller.hintView.setText(controller.inputMode.getInitialHint());
    } else {
      controller.hintView.setText(controller.inputMode.getHintText());
    }
    // A GONE layout slides in and starts listening only after the animation, through
    // StartListeningRunnable; a visible one starts listening at once.
    if (controller.audioInputLayout.getVisibility() == View.GONE)
    {
      controller.showView(controller.hintView, null);
      controller.showView(controller.audioInputLayout, new StartListeningRunnable(controller));
    }
    else
    {
      if (controller.hintView.getVisibility() == View.GONE) {
        controller.hintView.setVisibility(View.VISIBLE);
      }
      controller.audioInputLayout.startListening();
    }
    if (controller.triggerTime != -1L)
    {
      // Example: a trigger at uptime 5000 and listening at 5350 logs a delay of 350 ms.
      controller.userEventLogger.log(UserEventType.START_LISTENING_DELAY, UserEventLogger.buildParams(new Object[] { "l", Long.valueOf(uptimeMillis - controller.triggerTime), "m", Integer.valueOf(controller.triggerMethod) }));
    }
    else
    {
      controller.logger.log("We have no idea when the trigger method " + controller.triggerMethod + " was initiated.");
    }
    if (controller.streamingTextView != null) {
      controller.streamingTextView.refreshText();
    }
  }
  
  static void advanceState(OpenEndedInputController controller, ThumbnailState newState)
  {
    // Fails in Checks when newState is not later than the current state.
    controller.transitionTo(newState);
  }
  
  static void dispatchEvent(OpenEndedInputController controller, OpenEndedInputEvent event)
  {
    controller.sendEvent(event);
  }
  
  static void onSpeechError(OpenEndedInputController controller, SpeechException exception)
  {
    // Only one error shows at a time; an error that arrives while another is on screen is only
    // logged.
    if (controller.activity.isShowingError())
    {
      controller.logger.log("Received error while already showing error on screen: %s", exception.getMessage());
    }
    else
    {
      controller.logError(exception);
      controller.voiceService.detachCallback();
      controller.audioInputLayout.stopListening();
      controller.hideView(controller.audioInputLayout);
      controller.hintView.setVisibility(View.GONE);
      controller.handler.removeMessages(10);
      controller.sliderView.stopProgress();
      // Once a photo is processing, the error becomes a result built from the text recognized so
      // far; before that an error card is shown.
      if (controller.hasPassedCameraStage())
      {
        Message.obtain(controller.handler, 14, OpenEndedInputEvent.createRecognitionResult(controller.query.toString(), "", "", controller.confidence)).sendToTarget();
      }
      else
      {
        // Network recognition errors retry through the network error action, and all others retry
        // by restarting the session task.
        new ErrorCardBuilder().setMessage(controller.errorCardFactory.getErrorTitle(exception)).setSecondaryMessage(controller.errorCardFactory.getErrorMessage(exception)).setIcon(controller.errorCardFactory.getErrorIcon(exception)).markAsError().setRetryAction(exception.getErrorType().equals(SpeechErrorType.NETWORK_RECOGNIZE) ? NetworkErrorAction.create(controller.activity) : controller.sessionStartTask).show(controller.activity);
      }
    }
  }
  
  static void notifySoundController(OpenEndedInputController controller, OpenEndedInputEventType type)
  {
    // Listening, recording, recognizing and recognized-text events notify the sound controller
    // when one was given; other types do nothing.
    switch (type)
    {
    case LISTENING: 
    case RECORDING: 
    case RECOGNIZING: 
    case RECOGNIZED_TEXT: 
      if (controller.soundController != null) {
        controller.soundController.onVoiceActivity();
      }
      break;
    default: 
      break;
    }
  }
  
  static void onPartialResult(OpenEndedInputController controller, CharSequence stable, CharSequence unstable)
  {
    controller.hasRecognition = true;
    // If both parts are null, only the flags and the counter change.
    if ((stable != null) || (unstable != null))
    {
      CharSequence formattedStable = controller.formatText(stable);
      CharSequence formattedUnstable = controller.formatText(unstable);
      // While the hint is visible, empty formatted text keeps it up instead of swapping in a blank
      // streaming view.
      if ((controller.hintView.getVisibility() == View.VISIBLE) && (TextUtils.isEmpty(formattedStable)) && (TextUtils.isEmpty(formattedUnstable))) {
        return;
      }
      controller.hintView.setVisibility(View.GONE);
      if (controller.streamingTextView != null)
      {
        controller.streamingTextView.setVisibility(View.VISIBLE);
        controller.streamingTextView.updateText(formattedStable, formattedUnstable);
      }
    }
    // Latency to the first partial result, measured from the start time set by logInputStarted.
    if (controller.firstRecognitionPending)
    {
      controller.firstRecognitionPending = false;
      long elapsed = System.currentTimeMillis() - controller.startTime;
      controller.userEventLogger.log(UserEventType.VOICE_INPUT_FIRST_RECOGNITION, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(controller.startTime), "time", Long.valueOf(elapsed), "type", Integer.valueOf(controller.inputMode.getType()), "trigger", Integer.valueOf(controller.triggerMethod) }));
    }
    synchronized (controller)
    {
      controller.recognitionCount += 1;
    }
  }
  
  private void transitionTo(ThumbnailState newState)
  {
    // Strictly increasing: READY_FOR_CAMERA_BUTTON to PROCESSING_PHOTO passes, but repeating a
    // state or moving back fails the check.
    Checks.checkState(newState.ordinal() > this.state.ordinal(), "State transfers must progress is numerical order.");
    this.state = newState;
  }
  
  private void sendEvent(OpenEndedInputEvent event)
  {
    Message.obtain(this.handler, 14, event).sendToTarget();
  }
  
  private void logError(SpeechException exception)
  {
    // The event carries the elapsed time since session start and the active network type, or -1
    // when there is no active network.
    long elapsed = System.currentTimeMillis() - this.startTime;
    this.userEventLogger.log(UserEventType.VOICE_INPUT_ERROR, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(this.startTime), "error", exception.getMessage(), "detail", exception.getDetail(), "network", Integer.valueOf(getNetworkType()), "time", Long.valueOf(elapsed), "type", Integer.valueOf(this.inputMode.getType()), "trigger", Integer.valueOf(this.triggerMethod) }));
  }
  
  static void onSpeechActivity(OpenEndedInputController controller)
  {
    controller.audioInputLayout.showSpeechActivity();
    if (controller.streamingTextView != null) {
      controller.streamingTextView.refreshText();
    }
  }
  
  static void updateKeepScreenOn(OpenEndedInputController controller, OpenEndedInputEventType type)
  {
    // The screen stays on from LISTENING until no speech is detected or an error occurs; other
    // event types leave the setting unchanged.
    switch (type)
    {
    case LISTENING: 
      controller.container.setKeepScreenOn(true);
      break;
    case NO_SPEECH_DETECTED: 
    case ERROR: 
      controller.container.setKeepScreenOn(false);
      break;
    default: 
      break;
    }
  }
  
  static void onEndOfSpeech(OpenEndedInputController controller)
  {
    // onRecognized measures result latency from this time; it is not cleared between sessions.
    controller.endOfSpeechTime = System.currentTimeMillis();
    controller.audioInputLayout.stopListening();
    controller.hideView(controller.audioInputLayout);
    controller.hintView.setVisibility(View.GONE);
    if (controller.inputMode.playsCompletionSound()) {
      getEventTimeline().play(SoundType.VOICE_COMPLETED);
    }
    // Message 10 fires after 250 ms unless a later path removes it first.
    controller.handler.sendEmptyMessageDelayed(10, 250L);
    long elapsed = System.currentTimeMillis() - controller.startTime;
    controller.userEventLogger.log(UserEventType.VOICE_INPUT_END_OF_SPEECH, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(controller.startTime), "time", Long.valueOf(elapsed), "type", Integer.valueOf(controller.inputMode.getType()), "trigger", Integer.valueOf(controller.triggerMethod) }));
  }
  
  static void onNoSpeechDetected(OpenEndedInputController controller)
  {
    if (controller.activity.isShowingError())
    {
      controller.logger.log("No-speech error to display, but error already on screen");
    }
    else
    {
      controller.voiceService.detachCallback();
      controller.audioInputLayout.stopListening();
      controller.sliderView.stopProgress();
      controller.handler.removeMessages(10);
      controller.userEventLogger.log(UserEventType.VOICE_INPUT_NO_SPEECH_DETECTED, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(controller.startTime), "recognition", Boolean.valueOf(controller.hasRecognition), "type", Integer.valueOf(controller.inputMode.getType()), "trigger", Integer.valueOf(controller.triggerMethod) }));
      // With a photo processing, silence becomes an empty result at full confidence instead of an
      // error card.
      if (controller.hasPassedCameraStage())
      {
        Message.obtain(controller.handler, 14, OpenEndedInputEvent.createRecognitionResult("", "", "", 1.0F)).sendToTarget();
      }
      else
      {
        // Retry restarts the session, and dismissing the card runs errorDismissedLogger.
        new ErrorCardBuilder().setMessage(R.string.no_speech_message).setSecondaryMessage(R.string.no_speech_secondary).setIcon(R.drawable.no_speech_icon).markAsError().setRetryAction(controller.sessionStartTask).setDismissAction(controller.errorDismissedLogger).show(controller.activity);
      }
    }
  }
  
  static void onSearchFinished(OpenEndedInputController controller)
  {
    controller.audioInputLayout.stopListening();
    // The no-answer card shows only for modes that report missing answers, when markAnswered was
    // not called and no other error is on screen.
    if ((!controller.answered) && (controller.inputMode.reportsNoAnswer()))
    {
      if (controller.activity.isShowingError())
      {
        controller.logger.log("Error to display, but error already on screen");
      }
      else
      {
        controller.sliderView.stopProgress();
        controller.handler.removeMessages(10);
        long elapsed = System.currentTimeMillis() - controller.startTime;
        controller.userEventLogger.log(UserEventType.VOICE_SEARCH_NO_ANSWER, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(controller.startTime), "query", controller.query, "time", Long.valueOf(elapsed), "type", Integer.valueOf(controller.inputMode.getType()), "trigger", Integer.valueOf(controller.triggerMethod) }));
        new ErrorCardBuilder().setMessage(R.string.no_answer_message).setIcon(R.drawable.error_icon).markAsError().withoutAction().show(controller.activity);
      }
    }
  }
  
  static void markAnswered(OpenEndedInputController controller)
  {
    controller.answered = true;
  }
  
  static void logInputRestarted(OpenEndedInputController controller)
  {
    controller.logInputStarted(7);
  }
  
  static boolean markResultPending(OpenEndedInputController controller)
  {
    // Returns true in every case.
    controller.resultPending = true;
    return true;
  }
  
  private int getNetworkType()
  {
    NetworkInfo networkInfo = getNetworkInfo();
    return networkInfo != null ? networkInfo.getType() : -1;
  }
  
  static SoundManager getEventTimeline()
  {
    return (SoundManager)SoundManagerProvider.getInstance().get();
  }
  
  static int getInputModeType(OpenEndedInputController controller)
  {
    return controller.inputMode.getType();
  }
  
  private boolean hasMultipleModes()
  {
    return this.inputModes.size() > 1;
  }
  
  final boolean hasPassedCameraStage()
  {
    // True for PROCESSING_PHOTO and every later state.
    return this.state.ordinal() >= ThumbnailState.PROCESSING_PHOTO.ordinal();
  }
  
  final void releaseCameraIfIdle()
  {
    // The camera is released only before capture is enabled or after the thumbnail has been shown,
    // never while a capture is in progress.
    if ((this.state == ThumbnailState.DISABLED) || (this.state == ThumbnailState.FINISHED_DISPLAYING_THUMBNAIL)) {
      this.cameraButtonHandler.release();
    }
  }
  
  /**
   * Clears the per-session results so a retry starts fresh; it touches audioInputLayout and
   * sliderView, so setupViews calls it only after looking them up.
   */
  final void resetState()
  {
    this.audioInputLayout.stopListening();
    this.handler.removeMessages(10);
    this.sliderView.stopProgress();
    this.resultPending = false;
    this.answered = false;
    this.query = "";
    this.displayText = "";
    this.confidence = 1.0F;
    this.firstRecognitionPending = true;
    this.hasRecognition = false;
    this.pendingItems.clear();
  }
  
  final void applyVoiceConfig()
  {
    // Reads inputMode, so start must have chosen a mode first; the service callback is attached
    // after the activity gets the config.
    VoiceConfig config = this.inputMode.getVoiceConfig();
    this.logger.log("setVoiceConfigForCurrentInputMode %s", config);
    this.activity.setVoiceConfig(config);
    this.currentConfig = config;
    this.voiceService.attachInputCallback(this.voiceInputCallback);
  }
  
  final void setupViews()
  {
    // The start time logged here also serves as the session id in every later event log.
    this.running = true;
    logInputStarted(this.triggerMethod);
    ViewGroup layout = getContainer();
    TextView promptView = layout.findViewById(R.id.prompt);
    TextView customPromptView = layout.findViewById(R.id.custom_prompt);
    this.audioInputLayout = layout.findViewById(this.inputMode.getAudioInputLayoutId());
    this.hintView = layout.findViewById(R.id.hint);
    this.streamingTextView = layout.findViewById(R.id.streaming_text);
    this.sliderView = layout.findViewById(R.id.slider);
    // Camera capture is enabled at most once per controller: it needs the OMNI flag, a
    // camera-capable mode and a state still DISABLED, since the state cannot move back.
    if ((FeatureFlags.getBooleanProperty(Feature.OMNI)) && (this.inputMode.supportsCamera()) && (this.state == ThumbnailState.DISABLED))
    {
      this.cropMarksView = layout.findViewById(R.id.crop_marks);
      transitionTo(ThumbnailState.READY_FOR_CAMERA_BUTTON);
      if (!this.screenReceiver.isRegistered()) {
        this.screenReceiver.register(ReceiverRegistrarProvider.getInstance().getRegistrar(this.activity));
      }
    }
    resetState();
    NetworkInfo networkInfo = getNetworkInfo();
    // Without a connected or connecting network the session ends at once with a no-connection card
    // and a logged AbortNoConnectivity error.
    if ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()))
    {
      if (promptView != null)
      {
        String initialPrompt = this.inputMode.getInitialPrompt();
        if (!TextUtils.isEmpty(initialPrompt))
        {
          customPromptView.setText(initialPrompt);
          customPromptView.setAlpha(1.0F);
          customPromptView.setVisibility(View.VISIBLE);
          promptView.animate().alpha(0.0F).setDuration(200L).setListener(new HideViewOnAnimationEnd(this, promptView));
        }
        else
        {
          promptView.setText(this.inputMode.getPromptText());
        }
      }
    }
    else
    {
      this.audioInputLayout.stopListening();
      logError(new SpeechException(null, "AbortNoConnectivity", ""));
      // With the CSC flag the card links to the connectivity status card, otherwise to settings.
      new ErrorCardBuilder().setMessage(R.string.no_connection_message).setSecondaryMessage(R.string.no_connection_secondary).setIcon(R.drawable.error_icon).markAsError().setAction(FeatureFlags.getBooleanProperty(Feature.CSC) ? ErrorAction.SHOW_CONNECTIVITY_STATUS_CARD : ErrorAction.GO_TO_SETTINGS).show(this.activity);
    }
  }
  
  private void stopVoiceInput()
  {
    // With running false, VoiceServiceListener reports the controller as not running; the
    // activity's voice config is set to OFF.
    this.running = false;
    this.voiceService.detachCallback();
    this.activity.setVoiceConfig(VoiceConfig.OFF);
  }
  
  private NetworkInfo getNetworkInfo()
  {
    return ((ConnectivityManager)SystemServiceLocator.getInstance().getSystemService(this.activity, Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
  }
  
  /**
   * Example: 70 characters give 2000 + 3000 × 0.5 = 3500 ms and 140 or more give 5000 ms, before
   * the input handler scales the delay by confidence.
   */
  public final long getTimeoutMillis(String text)
  {
    // Longer results stay on screen longer, up to 140 characters.
    return this.inputHandler.scaleDelay(2000L + (long)(3000.0D * Math.min(1.0D, text.length() / 140.0D)), this.confidence);
  }
  
  public final OpenEndedInputController addListener(InputEventListener2 listener)
  {
    this.listeners.add(listener);
    return this;
  }
  
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    String correctedText = this.inputHandler.getCorrectedText(requestCode, resultCode, data);
    // A null correction leaves the query as it was.
    if (correctedText != null) {
      this.query = correctedText;
    }
  }
  
  public final void setConfig(VoiceConfig config)
  {
    this.currentConfig = config;
  }
  
  /**
   * Handles a final result split into a prefix, a low-confidence middle and a postfix, each
   * formatted separately for display.
   */
  protected final void onRecognized(String prefix, String lowConfidence, String postfix, float confidence)
  {
    this.hasRecognition = true;
    this.query = (prefix + lowConfidence + postfix);
    this.confidence = confidence;
    this.hintView.setVisibility(View.GONE);
    if (this.streamingTextView != null)
    {
      this.streamingTextView.setVisibility(View.VISIBLE);
      this.textBefore = formatText(prefix).toString();
      this.textCurrent = formatText(lowConfidence).toString();
      this.textAfter = formatText(postfix).toString();
      this.displayText = (this.textBefore + this.textCurrent + this.textAfter);
      // A blank formatted result before the camera stage is sent as no speech detected; once a
      // photo is processing it is still shown.
      if ((TextUtils.getTrimmedLength(this.displayText) == 0) && (!hasPassedCameraStage()))
      {
        Message.obtain(this.handler, 14, OpenEndedInputEvent.create(OpenEndedInputEventType.NO_SPEECH_DETECTED)).sendToTarget();
        return;
      }
      // The input handler may stream high-confidence text itself; when it does not, the whole text
      // is set as one string.
      if (!this.inputHandler.streamIfHighConfidence(this.streamingTextView, this.textBefore, this.textCurrent, this.textAfter, this.confidence)) {
        this.streamingTextView.setPartialText(this.displayText, "", "");
      }
    }
    this.inputHandler.revealText(getContainer().findViewById(R.id.result_annotation), this.confidence);
    // Modes with a slider start its progress; others cancel message 10 and stop the slider.
    if (this.inputMode.showsSlider())
    {
      this.sliderView.startProgress();
    }
    else
    {
      this.handler.removeMessages(10);
      this.sliderView.stopProgress();
    }
    long totalTime = System.currentTimeMillis() - this.startTime;
    long timeFromEndOfSpeech = System.currentTimeMillis() - this.endOfSpeechTime;
    // Example: with a 1200 ms threshold, a result 900 ms after end of speech plays no sound and
    // one at 1500 ms does.
    if ((this.inputMode.playsResultSound()) && (timeFromEndOfSpeech > resultLatencyThreshold)) {
      getEventTimeline().play(SoundType.VOICE_RESULT);
    }
    this.userEventLogger.log(UserEventType.VOICE_INPUT_RECOGNITION, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(this.startTime), "confidence", Float.valueOf(confidence), "network", Integer.valueOf(getNetworkType()), "time_total", Long.valueOf(totalTime), "time_from_eos", Long.valueOf(timeFromEndOfSpeech), "type", Integer.valueOf(this.inputMode.getType()), "trigger", Integer.valueOf(this.triggerMethod) }));
    synchronized (this)
    {
      this.finalResultCount += 1;
    }
  }
  
  public final void start()
  {
    // A pending correction means the UI already exists, so choosing the mode, building the views
    // and applying the config are skipped.
    if (!this.inputHandler.isCorrectionPending())
    {
      if (this.inputModes.isEmpty()) {
        // At least one input mode is required, and the first one is the starting mode.
        throw new IllegalStateException("OpenEndedInputController requires at least one input mode.");
      }
      this.inputMode = this.inputModes.get(0);
      if (!hasMultipleModes())
      {
        // One mode inflates its layout straight into the container; several modes get a card
        // scroller with one card per mode and selection and click listeners.
        this.container.addView(this.inflater.inflate(this.inputMode.getLayoutId(), this.container, false));
      }
      else
      {
        this.cardScrollView = new CardScrollView(this.activity);
        this.container.addView(this.cardScrollView);
        this.cardScrollView.setHorizontalScrollBarEnabled(true);
        this.cardScrollView.setAdapter(new OptionCardAdapter(this.inflater, this.inputModes));
        this.cardScrollView.setOnItemSelectedListener(new ConfigSelectionListener(this));
        this.cardScrollView.setOnItemClickListener(new ItemClickListener(this));
        this.cardScrollView.hideHorizontalScrollBar();
      }
      if (this.intent != null)
      {
        // Missing extras fall back to trigger method 0 and trigger time -1.
        this.triggerMethod = this.intent.getIntExtra("trigger_method", 0);
        this.triggerTime = this.intent.getLongExtra("trigger_time", -1L);
      }
      else
      {
        this.triggerMethod = 0;
        this.triggerTime = -1L;
      }
      applyVoiceConfig();
    }
    if (hasMultipleModes()) {
      this.cardScrollView.activate();
    }
    if (!this.inputHandler.isCorrectionPending())
    {
      setupViews();
    }
    else
    {
      // With a correction pending, the input handler closes the streaming view and may return an
      // event that is then dispatched.
      OpenEndedInputEvent event = this.inputHandler.endStreamingView(this.streamingTextView, this.query.toString());
      if (event != null) {
        sendEvent(event);
      }
    }
  }
  
  public final void stop()
  {
    // Stops voice first, then deactivates the scroller, releases the camera if idle, unregisters
    // the screen receiver and resets the input handler.
    stopVoiceInput();
    if (hasMultipleModes()) {
      this.cardScrollView.deactivate();
    }
    releaseCameraIfIdle();
    if (this.screenReceiver.isRegistered()) {
      this.screenReceiver.unregister(ReceiverRegistrarProvider.getInstance().getRegistrar(this.activity));
    }
    this.inputHandler.reset();
  }
  
  public final InputEventHandler getInputHandler()
  {
    return this.inputHandler;
  }
  
  public final InputMode getInputMode()
  {
    return this.inputMode;
  }
  
  public final ViewGroup getContainer()
  {
    // With several modes the container is searched inside the selected card, otherwise in the root
    // container; inputMode must already be set.
    View parent = this.cardScrollView != null ? this.cardScrollView.getSelectedView() : this.container;
    return parent.findViewById(this.inputMode.getContainerId());
  }
  
  public final int getTextLength()
  {
    return this.streamingTextView != null ? this.streamingTextView.getTextLength() : 0;
  }
  
  public final CharSequence getDisplayText()
  {
    return this.displayText;
  }
  
  public final VoiceInputCallback getVoiceListener()
  {
    return this.voiceInputCallback;
  }
  
  public final VoiceInputListener getVoiceServiceListener()
  {
    return this.voiceServiceListener;
  }
  
  public final boolean onCameraButtonPressed()
  {
    boolean captureStarted = false;
    // Only READY_FOR_CAMERA_BUTTON starts a capture; any other state returns false and changes
    // nothing.
    if (this.state == ThumbnailState.READY_FOR_CAMERA_BUTTON)
    {
      transitionTo(ThumbnailState.PROCESSING_PHOTO);
      this.cropMarksView.setVisibility(View.VISIBLE);
      this.cropMarksView.startAnimation();
      getEventTimeline().play(SoundType.PHOTO_READY);
      // With text already recognized the activity is told a photo was requested; otherwise voice
      // input stops before the capture.
      if (this.hasRecognition) {
        this.activity.onPhotoRequested();
      } else {
        stopVoiceInput();
      }
      this.cameraButtonHandler.capture(SystemClock.uptimeMillis());
      captureStarted = true;
    }
    return captureStarted;
  }
  
  public final boolean endpointNow()
  {
    boolean accepted = true;
    // The input handler gets the first chance to start a correction and is told whether the layout
    // is still listening.
    OpenEndedInputEvent event = this.inputHandler.startCorrection(this.textBefore, this.textCurrent, this.textAfter, this.audioInputLayout.getState() != VoiceState.NOT_LISTENING, this.query.toString());
    if (event != null)
    {
      sendEvent(event);
    }
    else if (this.audioInputLayout.getState() == VoiceState.NOT_LISTENING)
    {
      getEventTimeline().play(SoundType.DISALLOWED_ACTION);
      accepted = false;
    }
    else
    {
      long elapsed = System.currentTimeMillis() - this.startTime;
      // Taps within 1000 ms of the session start are refused; for example, one at 600 ms returns
      // false and one at 1500 ms ends speech capture now.
      if (elapsed > 1000L)
      {
        this.logger.log("Manually endpointed after %d ms", Long.valueOf(elapsed));
        this.voiceService.endpoint();
      }
      else
      {
        accepted = false;
      }
    }
    return accepted;
  }
  
  public final void dismiss()
  {
    // The dismissal is logged with the session id before stop tears the session down.
    this.userEventLogger.log(UserEventType.VOICE_INPUT_DISMISS, UserEventLogger.buildParams(new Object[] { "id", Long.valueOf(this.startTime), "type", Integer.valueOf(this.inputMode.getType()), "trigger", Integer.valueOf(this.triggerMethod) }));
    stop();
  }
}
