/*
 * Turns camera-key events into back actions. On key-down it calls the callback with responsive
 * true. On a later key event that is still tracked and not cancelled, it calls the callback with
 * false. Each back action also notifies the dispatcher of a user action.
 */
package com.google.glass.voiceinput;

import android.view.KeyEvent;

import com.google.glass.checks.Preconditions;
import com.google.glass.util.UserActionNotifier;

/**
 * Handles the camera key: a key-down, and a tracked, uncancelled key-up, each
 * notify the callback.
 */
public final class BackKeyHandler {
    private final BackKeyCallback backCallback;
    private final UserActionNotifier dispatcher;
    
    public BackKeyHandler(final BackKeyCallback backCallback, final UserActionNotifier dispatcher) {
        this.backCallback = (BackKeyCallback) Preconditions.checkNotNull(backCallback);
        this.dispatcher = dispatcher;
    }
    
    private boolean handleBack(final boolean responsive) {
        backCallback.onBack(responsive);
        dispatcher.notifyUserAction();
        // The callback's own boolean result is ignored, so a camera key that reaches here is
        // always reported as consumed.
        return true;
    }
    
    public final boolean handleKeyDown(final int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
                return handleBack(true);
        }
        return false;
    }
    
    public final boolean handleKeyEvent(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
                // An untracked or cancelled camera event returns true without calling back; any
                // other key code returns false.
                return !event.isTracking() || event.isCanceled() || handleBack(false);
        }
        return false;
    }
}
