package com.google.glass.voice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.common.base.Strings;
import com.google.glass.R;

/**
 * Corrects the low-confidence part of a transcription
 * (com.google.glass.ACTION_SEARCH_CORRECT_TRANSCRIPTION): the original text shows until the user
 * speaks again, and what is heard takes the place of that part in the result ("correctedtext").
 */
public class CorrectTranscriptionActivity extends VoiceInputActivity {
  @Override
  InputEventListener2 createListener() {
    return new TranscriptionEventHandler(this);
  }

  @Override
  InputMode createInputMode(String initialPrompt) {
    return super.createInputMode(getIntent().getStringExtra("origtext"));
  }

  /** The user speaks the correction: the original text goes. */
  void onTextRecognized() {
    View original = findViewById(R.id.custom_prompt);
    if (original != null) {
      original.setVisibility(View.GONE);
    }
  }

  void onRecognitionResult(String text) {
    Intent request = getIntent();
    String corrected = Strings.nullToEmpty(request.getStringExtra("prefix")) + text
        + Strings.nullToEmpty(request.getStringExtra("postfix"));
    setResult(Activity.RESULT_OK, new Intent().putExtra("correctedtext", corrected));
    finish();
  }
}
