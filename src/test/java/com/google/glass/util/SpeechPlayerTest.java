package com.google.glass.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpeechPlayerTest {
  @Test
  public void textGivenBeforeTheEngineIsReadyIsSpokenOnceItIs() {
    SpeechPlayer player = new SpeechPlayer(RuntimeEnvironment.getApplication());
    ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    player.speak("one");
    player.speak("two");
    assertEquals(0, engine.getSpokenTextList().size());

    engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    player.speak("three");
    assertEquals(Arrays.asList("one", "two", "three"), engine.getSpokenTextList());
  }
}
