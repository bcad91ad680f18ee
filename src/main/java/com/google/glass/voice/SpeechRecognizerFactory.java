package com.google.glass.voice;

import android.content.Context;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Base for factories that build an AudioInput recognizer from a context and a voice config. It
 * holds a shared logger and a default instance.
 */
public abstract class SpeechRecognizerFactory 
{
    static final Logger log = LoggerFactory.getLogger();

    public abstract AudioInput createRecognizer(Context context,
        VoiceConfig config);
    

    public final static AudioInput DEFAULT_FACTORY = new DefaultRecognizerFactory((byte) 0);
}
