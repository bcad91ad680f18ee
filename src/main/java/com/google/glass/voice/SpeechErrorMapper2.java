/*
 * Maps a speech exception's error type to string and drawable resource ids for an error card; each
 * method compares with equals, so a null error type throws NullPointerException.
 */
package com.google.glass.voice;

import com.google.glass.resources.DrawableIds;
import com.google.glass.resources.StringIds;
import com.google.glass.voice.network.SpeechErrorType;
import com.google.glass.voice.network.SpeechException;

public final class SpeechErrorMapper2 implements SpeechErrorMapper {
    @Override
    public final int getErrorTitle(SpeechException speechException) {
        // NO_MATCH and AUDIO_RECOGNIZE share the recognition title; every other type, including
        // NETWORK_RECOGNIZE, gets the default title.
        return (speechException.getErrorType().equals(SpeechErrorType.NO_MATCH) || speechException.getErrorType().equals(SpeechErrorType.AUDIO_RECOGNIZE)) ? StringIds.error_recognition_title : StringIds.error_default_title;
    }

    @Override
    public final int getErrorMessage(SpeechException speechException) {
        // Checked in the order network, no match, audio; anything else falls back to the generic
        // message.
        return speechException.getErrorType().equals(SpeechErrorType.NETWORK_RECOGNIZE) ? StringIds.error_network_message : speechException.getErrorType().equals(SpeechErrorType.NO_MATCH) ? StringIds.error_no_match_message : speechException.getErrorType().equals(SpeechErrorType.AUDIO_RECOGNIZE) ? StringIds.error_audio_message : StringIds.error_generic_message;
    }

    @Override
    public final int getErrorIcon(SpeechException speechException) {
        return speechException.getErrorType().equals(SpeechErrorType.AUDIO_RECOGNIZE) ? DrawableIds.icon_error_glass : DrawableIds.icon_error_generic;
    }
}
