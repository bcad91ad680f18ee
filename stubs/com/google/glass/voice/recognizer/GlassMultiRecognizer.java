/*
 * Stand-in for the device's native binding of the hotword recognizer (libglassrecognizer, not part of
 * this program): the closed recognizer's stand-in as it is.
 */
package com.google.glass.voice.recognizer;

import com.google.speech.recognizer.MultiRecognizer;

final class GlassMultiRecognizer extends MultiRecognizer {
}
