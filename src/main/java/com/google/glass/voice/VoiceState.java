/*
 * States of voice input, from NOT_LISTENING through MIC_INITIALIZING, LISTENING and RECORDING to
 * RECOGNIZING.
 */
package com.google.glass.voice;

public enum VoiceState
{
    NOT_LISTENING, MIC_INITIALIZING, LISTENING, RECORDING, RECOGNIZING;
}
