/*
 * Three interaction modes (swipe down, nudge and option item) carrying no data.
 */
package com.google.glass.voiceinput;

public enum InteractionMode {
    SWIPE_DOWN, 
    
    NUDGE,
    
    OPTION_ITEM
}
