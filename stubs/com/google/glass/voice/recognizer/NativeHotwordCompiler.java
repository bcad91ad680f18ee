/*
 * Stand-in for the device's native binding of the hotword compiler (not part of this program): the
 * closed compiler's stand-in as it is.
 */
package com.google.glass.voice.recognizer;

import com.google.speech.recognizer.HotwordGraphCompiler;

final class NativeHotwordCompiler extends HotwordGraphCompiler {
}
