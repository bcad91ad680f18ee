/*
 * Supplies a new FeedbackLauncher, built from the stored SoundManager, each time get is called.
 * FeedbackLauncherProvider.getLauncher hands this factory to getOrCompute.
 */
package com.google.glass.feedback;

import com.google.common.base.Supplier;
import com.google.glass.sound.SoundManager;

/**
 * Factory for creating an {@link FeedbackLauncher} instance.
 */
final class FeedbackLauncherFactory implements Supplier {
  final FeedbackLauncherProvider owner;
  final SoundManager soundManager;

  FeedbackLauncherFactory(FeedbackLauncherProvider owner, SoundManager soundManager) {
    this.owner = owner;
    this.soundManager = soundManager;
  }

  @Override
  public final Object get() {
    // A null soundManager makes the FeedbackLauncher constructor throw here.
    return new FeedbackLauncher(soundManager);
  }
}
