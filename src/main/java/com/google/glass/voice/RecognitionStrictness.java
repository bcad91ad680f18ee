/*
 * Two recognition strictness levels; parcels decode them by ordinal, so declaration order matters.
 */
package com.google.glass.voice;

public enum RecognitionStrictness {
  NORMAL,
  CONSERVATIVE,
}
