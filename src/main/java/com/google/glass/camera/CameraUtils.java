package com.google.glass.camera;

import android.os.Environment;

/**
 * Where the camera keeps its pictures and videos.
 */
public final class CameraUtils {
  /** The camera's directory. */
  public static final String CAMERA_DIRECTORY =
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera";
  /** The start of the path of each file the camera keeps. */
  public static final String CAMERA_PREFIX = CAMERA_DIRECTORY + "/";

  private CameraUtils() {}
}
