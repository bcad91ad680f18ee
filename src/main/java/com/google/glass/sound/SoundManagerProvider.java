package com.google.glass.sound;

/** Gives the one {@link SoundManager} of the process. */
public final class SoundManagerProvider {
  private static final SoundManagerProvider instance = new SoundManagerProvider();

  private SoundManager soundManager;

  private SoundManagerProvider() {}

  public static SoundManagerProvider getInstance() {
    return instance;
  }

  public synchronized Object get() {
    if (soundManager == null) {
      soundManager = new SoundManager();
    }
    return soundManager;
  }
}
