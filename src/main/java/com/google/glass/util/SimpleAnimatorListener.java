package com.google.glass.util;

import android.animation.AnimatorListenerAdapter;

/** An animator listener that hears only what it overrides. */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
