package com.google.glass.voice;

/**
 * Adapts VoiceEngine.createConfigIntent to a Function. Input that is not a VoiceConfig throws ClassCastException.
 */
final class ConfigMapper implements com.google.common.base.Function {
    final VoiceEngine owner;

    ConfigMapper(VoiceEngine owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        return VoiceEngine.createConfigIntent((VoiceConfig) value);
    }
}
