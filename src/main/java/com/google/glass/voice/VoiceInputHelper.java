package com.google.glass.voice;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.google.glass.util.ActivityStarter;

import java.util.List;

/**
 * Takes the user's spoken input for an activity: starts the platform's voice annotation for a
 * result ({@link #REQUEST_CODE}) and reads the text and audio it gives back.
 */
public class VoiceInputHelper {
  /** The request code of the voice input. */
  public static final int REQUEST_CODE = 1;
  /** Extras of the voice annotation: what it asks and the hint under it. */
  static final String EXTRA_PROMPT = "prompt";
  static final String EXTRA_HINT = "hint";
  /** Extra of the result: the audio that was recognized. */
  static final String EXTRA_AUDIO_DATA = "audio_data";

  private final Activity activity;

  public VoiceInputHelper(Activity activity) {
    this.activity = activity;
  }

  public void startVoiceInput(String prompt, String hint) {
    Intent intent = new VoiceAnnotationIntentBuilder().build()
        .putExtra(EXTRA_PROMPT, prompt)
        .putExtra(EXTRA_HINT, hint);
    ActivityStarter.getInstance().startActivityForResult(activity, intent, REQUEST_CODE);
  }

  /** Ends a voice input that is under way. */
  public void stop() {
    activity.finishActivity(REQUEST_CODE);
  }

  /** The text recognized; null when the input was cancelled or gave none. */
  public static String getRecognizedText(int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK || data == null) {
      return null;
    }
    List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
    return results == null || results.isEmpty() ? null : results.get(0);
  }

  /** The audio recognized; null when there is none. */
  public static byte[] getAudioData(int resultCode, Intent data) {
    return resultCode != Activity.RESULT_OK || data == null
        ? null : data.getByteArrayExtra(EXTRA_AUDIO_DATA);
  }
}
