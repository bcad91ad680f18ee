/*
 * Declares an empty public interface in this package, with no members.
 */
package com.google.speech.recognizer.features;

public interface RecognizerProtos {
}
