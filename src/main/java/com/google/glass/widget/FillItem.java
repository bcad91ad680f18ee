package com.google.glass.widget;

/**
 * An item whose part a FillBar shows.
 */
public interface FillItem {
}
