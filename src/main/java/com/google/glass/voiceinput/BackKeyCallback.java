/*
 * Receives a back action: responsive is true on camera key-down and false on a tracked key-up.
 */
package com.google.glass.voiceinput;

public interface BackKeyCallback {

    boolean onBack(boolean responsive);
}
