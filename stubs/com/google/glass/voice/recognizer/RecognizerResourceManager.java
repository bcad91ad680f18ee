/*
 * Stand-in for the device's native resources of the hotword recognizer (not part of this program):
 * they are made, handed to the recognizer and deleted.
 */
package com.google.glass.voice.recognizer;

public final class RecognizerResourceManager {
  public void delete() {}
}
