/*
 * Input modes UNKNOWN, HOTWORD and EDITING, with no data or behavior attached.
 */
package com.google.glass.voice;

enum InputMode2 {
    UNKNOWN,
    HOTWORD,
    EDITING
}
