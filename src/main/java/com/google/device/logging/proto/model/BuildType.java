package com.google.device.logging.proto.model;

/**
 * The values of {@link BuildInfo}'s build type, named as the platform's build types are.
 */
public interface BuildType {
  int USER = 1;
  int USERDEBUG = 2;
  int ENG = 3;
}
