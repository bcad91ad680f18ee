/*
 * Holds one fixed view id constant.
 */
package com.google.glass.voice;

public final class VoiceIds {
    public static final int idResId = 2131165351;
}
