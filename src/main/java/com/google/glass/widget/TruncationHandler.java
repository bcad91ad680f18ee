package com.google.glass.widget;

/**
 * Told of the text a DynamicSizeTextView cuts off.
 */
public interface TruncationHandler {
}
