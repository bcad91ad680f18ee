/*
 * Five interaction constants, SWIPE through GONE, with no fields or methods.
 */
package com.google.glass.voice;

enum InteractionType {
    SWIPE,
    TAP,
    SPEAK,
    SEARCH,
    GONE
}
