package com.google.glass.voice;

/** Keeps the last phrase that an embedded recognizer spotted. */
public interface PhraseTracker {
  /** The last hotword result, or null. */
  HotwordResult getLastHotwordResult();
}
