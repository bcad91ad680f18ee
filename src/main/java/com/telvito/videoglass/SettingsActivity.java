package com.telvito.videoglass;

import android.os.Bundle;

import com.victor.kaiser.pendergrast.settings.GlassPreferenceActivity;

/**
 * Toggle settings screen. Voice recognition is stopped while it is open and restarted in
 * onDestroy.
 */
public class SettingsActivity extends GlassPreferenceActivity {
    /**
     * Public keys for the three toggles. Renaming one leaves any value saved under the old key
     * unused.
     */
    public static String KEY_ACTION_RECORD_SPLIT = "action_record_split";
    public static String KEY_ACTION_RECORD_NO_AUDIO = "action_record_no_audio";
    public static String KEY_ACTION_VOICE_RECOGNITION = "action_voice_recognition";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // stop listening
        VideoService.stopVoiceRecognition();

        // settings
        addTogglePreference(KEY_ACTION_RECORD_SPLIT, "Record splitting files", false);
        addTogglePreference(KEY_ACTION_RECORD_NO_AUDIO, "Record without audio", false);
        addTogglePreference(KEY_ACTION_VOICE_RECOGNITION, "Enable voice recognition", true);
        // Runs only after all toggles are added, since later additions would miss the built list.
        buildAndShowOptions();
	  }

    @Override
    protected void onDestroy() {
        // restart listening
        VideoService.startVoiceRecognition(getApplicationContext());
        VideoService.updateTextsFromMenu(getApplicationContext());
        super.onDestroy();
    }
}
