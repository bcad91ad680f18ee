/*
 * Final class that declares no members.
 */
package com.google.glass.voice;

public final class VoiceConstants2
{
}
