package com.google.glass.voiceinput;

/**
 * An internal callback for deferred results.
 */
public abstract interface ResultCallback
{
    /**
     * handled is true when the listener returned a non-null config for the command.
     */
    public abstract void onResult(boolean handled);
}
