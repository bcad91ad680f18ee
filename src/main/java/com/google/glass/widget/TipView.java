package com.google.glass.widget;

/**
 * The holder of the tips an app shows; TipViewProvider hands it out.
 */
public final class TipView {
}
