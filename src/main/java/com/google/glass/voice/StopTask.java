/*
 * Runnable that calls its owner engine's stopRecognition each time it runs.
 */
package com.google.glass.voice;

final class StopTask implements Runnable {
    final VoiceEngine owner;

    StopTask(VoiceEngine owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.stopRecognition();
    }
}
