/*
 * Builds the voice-annotation intent, with trigger method 11 and want_audio_data set to false by
 * default.
 */
package com.google.glass.voice;

import android.content.Intent;
import android.os.SystemClock;

public final class VoiceAnnotationIntentBuilder
{
  private final Intent intent = new Intent("com.google.glass.ACTION_VOICE_ANNOTATION");

  public VoiceAnnotationIntentBuilder() {
    this.intent.putExtra("trigger_method", 11);

    withoutAudioData();
  }

  public final Intent build() {
    // The trigger time is stamped on the first build using the uptime clock. Later builds return
    // the same Intent, so the time is kept.
    if (!this.intent.hasExtra("trigger_time")) {
      this.intent.putExtra("trigger_time", 
        SystemClock.uptimeMillis());
    }
    return this.intent;
  }

  public final VoiceAnnotationIntentBuilder withoutAudioData() {
    this.intent.putExtra("want_audio_data", false);
    return this;
  }
}
