/*
 * Extends end of speech for directions queries: the phrase tracker supplies the last hotword
 * result, and a 5000 ms delay is returned only when its command literal is "get directions to" and
 * the event lands inside the fuzz window; every other case returns null.
 */
package com.google.glass.voice;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.voice.network.EndOfSpeechPreprocessor;

final class EndOfSpeechDelayer extends EndOfSpeechPreprocessor {
    static final long END_OF_SPEECH_FUZZ_FACTOR_MS = 1300;
    private static final long END_OF_SPEECH_DELAY_MS = 5000;
    private static final Logger log = LoggerFactory.getLogger();
    private PhraseTracker phraseTracker;

    public EndOfSpeechDelayer(PhraseTracker phraseTracker) {
        this.phraseTracker = phraseTracker;
    }

    private boolean isWithinFuzzWindow(long eventTime, HotwordResult hotwordResult) {
        boolean withinWindow;
        synchronized (this) {
            log.verbose("Testing end of speech fuzz factor. End of speech event time is %s, phrase duration was %s, and fuzz factor is %s", Long.valueOf(eventTime), Long.valueOf(hotwordResult.getDurationMs()), Long.valueOf(END_OF_SPEECH_FUZZ_FACTOR_MS));
            // The window check is strict: a 2000 ms phrase gives a bound of 3300, so an event at
            // 3000 is inside and one at 3300 is not.
            withinWindow = eventTime < hotwordResult.getDurationMs() + END_OF_SPEECH_FUZZ_FACTOR_MS;
        }
        return withinWindow;
    }

    // Delays end of speech when a directions query ends within the fuzz window.
    @Override
    public final Long getEndOfSpeechDelay(long eventTime) {
        HotwordResult lastHotwordResult = this.phraseTracker.getLastHotwordResult();
        // The null checks on the result and its command run first, so the literal comparison never
        // sees null.
        if ((lastHotwordResult != null && lastHotwordResult.getRecognizedCommand() != null && "get directions to".equals(lastHotwordResult.getRecognizedCommand().getLiteral())) && isWithinFuzzWindow(eventTime, lastHotwordResult)) {
            log.verbose("Got end of speech for directions within fuzz factor, delaying end of speech");
            return Long.valueOf(END_OF_SPEECH_DELAY_MS);
        }
        return null;
    }
}
