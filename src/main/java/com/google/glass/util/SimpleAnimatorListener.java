package com.google.glass.util;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that does nothing unless told to.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
