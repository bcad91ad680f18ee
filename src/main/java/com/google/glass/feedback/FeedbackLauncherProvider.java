package com.google.glass.feedback;

import com.google.glass.lazy.LazyHolder;
import com.google.glass.sound.SoundManager;

/**
 * Helper class to provide a single {@link FeedbackLauncher} object for an application level context.
 */
public final class FeedbackLauncherProvider extends LazyHolder {

  /**
   * Created when the class loads; the launcher itself comes from getOrCompute.
   */
  private static final FeedbackLauncherProvider INSTANCE = new FeedbackLauncherProvider();

  private FeedbackLauncherProvider() {
  }

  /**
   * Gets this singleton instance.
   */
  public static FeedbackLauncherProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns a feedback launcher for an application level context.
   */
  public final FeedbackLauncher getLauncher(SoundManager soundManager) {
    // The cast holds because FeedbackLauncherFactory only returns FeedbackLauncher objects.
    return (FeedbackLauncher) getOrCompute(new FeedbackLauncherFactory(this, soundManager));
  }
}
