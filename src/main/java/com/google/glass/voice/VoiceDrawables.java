/*
 * Holds two fixed drawable resource ids, one for an icon and one for a background.
 */
package com.google.glass.voice;

public final class VoiceDrawables 
{
    public static final int iconResId = 2130837565;
    public static final int backgroundResId = 2130837592;
}
