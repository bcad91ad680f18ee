package com.google.glass.voice;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.SpeechException;
import com.google.glass.voice.network.SpeechErrorType;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The platform's speech recognizer (android.speech.RecognitionService) on the voice service: a
 * recognition dictates through the voice service, whose events go to the recognizer's callback,
 * with the level of the audio every 50 ms while it listens.
 */
public class GlassRecognitionService extends RecognitionService {
  static final String TAG = "GlassRecognitionService";

  final Logger logger = LoggerFactory.getLogger(this);
  Callback callback;
  IVoiceService voiceService;
  boolean listening;
  private final GlassRecognitionListener listener = new GlassRecognitionListener(this);
  private RmsUpdateHandler rmsHandler;
  private RecognitionServiceConnection connection;

  @Override
  public void onCreate() {
    super.onCreate();
    rmsHandler = new RmsUpdateHandler(this, Looper.getMainLooper());
    connection = new RecognitionServiceConnection(this, new ComponentName("com.google.glass.voice",
        "com.google.glass.voice.VoiceService"));
    connection.bind(BackgroundExecutor.getExecutor(), this);
  }

  @Override
  public void onDestroy() {
    connection.unbind(this);
    super.onDestroy();
  }

  @Override
  protected void onStartListening(Intent recognizerIntent, Callback callback) {
    this.callback = callback;
    try {
      if (voiceService == null) {
        logger.warning("VoiceService not connected");
        callback.error(SpeechRecognizer.ERROR_CLIENT);
        return;
      }
      voiceService.registerNetworkListener(listener);
      voiceService.startVoiceRecognition(new VoiceIntentBuilder(TAG)
          .setVoiceConfig(OpenEndedInputController.DICTATION_CONFIG).build());
      listening = true;
      long now = SystemClock.elapsedRealtime();
      rmsHandler.sendMessage(rmsHandler.obtainMessage(0, Long.valueOf(now)));
    } catch (RemoteException e) {
      logger.warning(e, "Failed to start listening");
    }
  }

  @Override
  protected void onStopListening(Callback callback) {
    try {
      if (voiceService != null) {
        voiceService.stopListening();
      }
    } catch (RemoteException e) {
      logger.warning(e, "Failed to stop listening");
    }
  }

  @Override
  protected void onCancel(Callback callback) {
    listening = false;
    rmsHandler.removeMessages(0);
    try {
      if (voiceService != null) {
        voiceService.unregisterNetworkListener(listener);
        voiceService.startVoiceCommand(TAG);
      }
    } catch (RemoteException e) {
      logger.warning(e, "Failed to cancel");
    }
  }

  /** Tells the recognizer's callback of an event of the voice service. */
  static void deliverEvent(Callback callback, OpenEndedInputEvent event) throws RemoteException {
    if (callback == null) {
      return;
    }
    switch (event.getType()) {
      case LISTENING:
        callback.readyForSpeech(new Bundle());
        break;
      case RECORDING:
        callback.beginningOfSpeech();
        break;
      case RECOGNIZING:
        callback.endOfSpeech();
        break;
      case RECOGNIZED_TEXT:
        callback.partialResults(results(
            event.getString("stableText") + event.getString("pendingText")));
        break;
      case RECOGNITION_RESULT:
        Bundle results = results(event.getString("text"));
        results.putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES,
            new float[] {event.getFloat("confidence")});
        callback.results(results);
        break;
      case NO_SPEECH_DETECTED:
        callback.error(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        break;
      case ERROR:
        callback.error(errorCode((SpeechException) event.getParcelable("error")));
        break;
      default:
        break;
    }
  }

  private static Bundle results(String text) {
    Bundle bundle = new Bundle();
    bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
        new ArrayList<String>(Collections.singletonList(text)));
    return bundle;
  }

  private static int errorCode(SpeechException exception) {
    SpeechErrorType type = exception == null ? null : exception.getErrorType();
    if (type == SpeechErrorType.NETWORK_RECOGNIZE) {
      return SpeechRecognizer.ERROR_NETWORK;
    } else if (type == SpeechErrorType.NO_MATCH) {
      return SpeechRecognizer.ERROR_NO_MATCH;
    } else if (type == SpeechErrorType.AUDIO_RECOGNIZE) {
      return SpeechRecognizer.ERROR_AUDIO;
    }
    return SpeechRecognizer.ERROR_SERVER;
  }
}
