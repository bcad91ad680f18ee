/*
 * Runnable that, when run, passes the config captured at construction to its owner engine's
 * loadConfig.
 */
package com.google.glass.voice;

final class ApplyConfigTask implements Runnable {
    final VoiceConfig config;
    final VoiceEngine owner;

    ApplyConfigTask(VoiceEngine owner, VoiceConfig config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final void run() {
        this.owner.loadConfig(this.config);
    }
}
