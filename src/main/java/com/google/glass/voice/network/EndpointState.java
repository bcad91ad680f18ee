/*
 * States of the tracker's speech state machine; no transition leaves END_OF_SPEECH.
 */
package com.google.glass.voice.network;

enum EndpointState
{
  NO_SPEECH_DETECTED, SPEECH_DETECTED, DELAY_END_OF_SPEECH, END_OF_SPEECH;
}
