/*
 * Forwards start and stop unchanged to the delegate given at construction.
 */
package com.google.glass.voiceinput;

public final class InputController
{
    private InputControllerDelegate controller;

    public InputController(InputControllerDelegate controller)
    {
        this.controller = controller;
    }

    public final void start()
    {
        controller.start();
    }

    public final void stop()
    {
        controller.stop();
    }
}
