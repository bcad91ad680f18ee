/*
 * Stand-in for the GDK's VoiceCommand (com.google.android.glass.voice), the device's: a command
 * that a program listens for, by its phrase.
 */
package com.google.android.glass.voice;

public class VoiceCommand {
}
