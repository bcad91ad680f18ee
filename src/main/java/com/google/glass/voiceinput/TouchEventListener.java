/*
 * Contract for a touch listener: state queries, per-motion events with position, velocity and
 * action, and gesture enabling.
 */
package com.google.glass.voiceinput;

public interface TouchEventListener {
  boolean isActive();
  
  boolean isReady();
  
  boolean onMotion(int eventTime, float x, float y, float vx, float vy, int action, int noChordDuration);
  
  boolean setEnabled(int enabledGestures, boolean responsive);
}
