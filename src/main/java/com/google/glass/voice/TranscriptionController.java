/*
 * Input event handler for a voice activity that treats any confidence below 0.9 as low: low
 * confidence doubles delays and shows a fading hint, and with the ULC feature on it streams split
 * text into the view. Tapping launches a transcription correction activity with request code 100;
 * getCorrectedText later reads its result and sets the pending flag that reset clears. The answer
 * card and HTML result fields are package-visible so that ControllerHandler, running on the main
 * looper, can read them.
 */
package com.google.glass.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.glass.app.GlassVoiceActivity;
import com.google.glass.resources.StringIds;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManagerProvider;
import com.google.glass.sound.SoundType;
import com.google.glass.util.ActivityStarter;
import com.google.glass.util.Feature;
import com.google.glass.util.FeatureFlags;
import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.OpenEndedInputEventType;

public final class TranscriptionController implements InputEventHandler {
    private final GlassVoiceActivity activity;
    boolean answerCardShown = false;
    private boolean correctionPending = false;
    String resultDoc;
    boolean htmlResultPending = false;
    final InputEventListener2 listener;
    private final Handler handler = new ControllerHandler(this, Looper.getMainLooper());
    private boolean listening = false;

    public TranscriptionController(InputEventListener2 listener, GlassVoiceActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    private static boolean isLowConfidence(float confidence) {
        // The comparison is strict, so exactly 0.9 counts as confident.
        return confidence < 0.9f;
    }

    @Override
    public final long scaleDelay(long delay, float confidence) {
        // Example: a 400 ms delay at confidence 0.85 becomes 800; at 0.95 it stays 400.
        return isLowConfidence(confidence) ? 2 * delay : delay;
    }

    @Override
    public final boolean supportsStreaming() {
        return false;
    }

    @Override
    public final boolean streamIfHighConfidence(StreamingTextView streamingTextView, String prefix, String lowConfidence, String postfix, float confidence) {
        // Returns true, after showing the prefix, the low-confidence span and the postfix as
        // partial text, only when the ULC flag is on and confidence is low; otherwise the view is
        // untouched.
        if (!FeatureFlags.getBooleanProperty(Feature.ULC) || !isLowConfidence(confidence)) {
            return false;
        }
        streamingTextView.setPartialText(prefix, lowConfidence, postfix);
        return true;
    }

    @Override
    public final OpenEndedInputEvent endStreamingView(StreamingTextView streamingTextView, String text) {
        if (streamingTextView != null) {
            streamingTextView.reset();
        }
        // The final result carries the text with empty extra fields and full confidence 1.0,
        // whatever the recognized confidence was.
        return OpenEndedInputEvent.createRecognitionResult(text, "", "", 1.0f);
    }

    @Override
    public final void revealText(TextView textView, float confidence) {
        if (isLowConfidence(confidence) && textView != null) {
            textView.setText(StringIds.low_confidence_hint);
            // The hint starts transparent and fades in over 500 ms.
            textView.setAlpha(0.0f);
            textView.setVisibility(View.VISIBLE);
            textView.animate().alpha(1.0f).setDuration(500);
        }
    }

    @Override
    public final OpenEndedInputEvent startCorrection(String prefix, String lowConfidence, String postfix, boolean finished, String originalText) {
        // No correction starts for a finished result, empty original text, or an activity that is
        // already finishing; a null originalText throws NullPointerException here.
        if (finished || originalText.isEmpty() || this.activity.isFinishing()) {
            return null;
        }
        ((SoundManager) SoundManagerProvider.getInstance().get()).play(SoundType.TAP);
        GlassVoiceActivity glassVoiceActivity = this.activity;
        Intent intent = new Intent("com.google.glass.ACTION_SEARCH_CORRECT_TRANSCRIPTION");
        intent.putExtra("origtext", originalText);
        intent.putExtra("prefix", prefix);
        intent.putExtra("lowconf", lowConfidence);
        intent.putExtra("postfix", postfix);
        // Request code 100 must match the check in getCorrectedText, or the result is never picked
        // up.
        ActivityStarter.getInstance().startActivityForResult(glassVoiceActivity, intent, 100);
        return OpenEndedInputEvent.create(OpenEndedInputEventType.CORRECTION_STARTED);
    }

    @Override
    public final String getCorrectedText(int requestCode, int resultCode, Intent intent) {
        String correctedText = null;
        if (requestCode == 100) {
            // Any result for request 100, including a cancel, marks the correction pending until
            // reset(). Only RESULT_OK yields text; every other case returns null.
            this.correctionPending = true;
            if (resultCode == Activity.RESULT_OK) {
                correctedText = intent.getStringExtra("correctedtext");
            }
        }
        return correctedText;
    }

    @Override
    public final void reset() {
        // Clears only the correction flag; the answer card and HTML state are not touched.
        this.correctionPending = false;
    }

    @Override
    public final boolean isCorrectionPending() {
        return this.correctionPending;
    }
}
