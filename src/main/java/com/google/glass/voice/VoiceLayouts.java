/*
 * Holds one fixed layout resource id constant.
 */
package com.google.glass.voice;

public final class VoiceLayouts
{
    public static final int layoutResId = 2130903042;
}
