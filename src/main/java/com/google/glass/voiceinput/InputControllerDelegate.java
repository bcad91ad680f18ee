package com.google.glass.voiceinput;

/** Does the work that InputController's start and stop hand on. */
public interface InputControllerDelegate {
  void start();

  void stop();
}
