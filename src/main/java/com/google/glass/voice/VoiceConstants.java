/*
 * Final class that declares no fields or methods.
 */
package com.google.glass.voice;

public final class VoiceConstants
{
}
