package com.google.glass.voice;

/**
 * Adapts VoiceEngine.mapConfig to z. Input that is not a VoiceConfig throws ClassCastException.
 */
final class ConfigMapper implements com.google.d.a.z {
    final VoiceEngine owner;

    ConfigMapper(VoiceEngine owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object value) {
        return VoiceEngine.mapConfig((VoiceConfig) value);
    }
}
