/*
 * Lists the five voice launch modes, starting with NONE.
 */
package com.google.glass.voice;

public enum VoiceLaunchMode
{
    NONE, VOICE_SEARCH, NAVIGATION, DICTATION, EMBEDDED_ONLY
}
