package com.google.glass.logging.audio;

/**
 * The configuration of the audio that an {@link AudioWriter} writes.
 */
public final class AudioConfig {
}
