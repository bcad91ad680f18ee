/*
 * Stand-in for the listener of the platform's closed native hotword recognizer
 * (com.google.speech.recognizer).
 */
package com.google.speech.recognizer;

public interface RecognizerListener {
}
