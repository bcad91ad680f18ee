package com.google.glass.input;

/**
 * The ways the user swipes the touchpad that a screen handles.
 */
public enum SwipeDirection {
  /** Down: back, away from the screen. */
  DOWN
}
