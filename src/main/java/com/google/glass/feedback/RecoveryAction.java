package com.google.glass.feedback;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import com.google.glass.util.BuildType;

/**
 * Describes where to recover to during a user build when {@link FeedbackLauncher#launch} was
 * called.
 * <ul>
 * <i/>SHOULD_SHUTDOWN - shut down
 * <i/>SHOULD_REBOOT - reboot
 * <i/>SHOULD_CONTINUE - continue
 * </ul>
 */
public enum RecoveryAction {
  SHOULD_SHUTDOWN(BuildType.USER, BuildType.USERDEBUG),
  SHOULD_REBOOT(BuildType.USER, BuildType.USERDEBUG),
  SHOULD_CONTINUE(BuildType.ENG),;

  /** Build Types for which this recovery action makes sense. */
  public final Set<BuildType> buildTypes;

  private RecoveryAction(BuildType... buildTypes) {
    // EnumSet.copyOf throws on an empty collection, so every constant must name at least one build
    // type.
    this.buildTypes = EnumSet.copyOf(Arrays.asList(buildTypes));
  }
}
