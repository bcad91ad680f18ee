/*
 * Stand-in for the GDK's eye gestures (the device's): the gestures that the framework names.
 */
package com.google.android.glass.eye;

public enum EyeGesture {
  /** The device was put on. */
  DON,
  /** The wearer winked. */
  WINK
}
