package com.google.glass.util;

/**
 * The kinds of build: a developer's build or a release.
 */
public enum BuildType {
  DEV,
  RELEASE,
  /** The platform's build types. */
  USER,
  USERDEBUG,
  ENG
}
