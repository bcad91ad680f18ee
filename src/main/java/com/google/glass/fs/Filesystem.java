package com.google.glass.fs;

import android.os.Environment;

import com.google.common.collect.ImmutableList;
import com.google.glass.checks.Checks;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Glass-specific file system utilities.
 */
public class Filesystem {
  // Loads the native library that implements changeModeInternal.
  static {
    // Runs once, when the class loads. If the library is missing, loading the class fails with
    // UnsatisfiedLinkError.
    System.loadLibrary("glassfs");
  }

  private static final Logger logger = LoggerFactory.getLogger();

  /**
   * The roots of all shared external storage.
   */
  public static final List<String> storageRoots = ImmutableList.of(
      Environment.getExternalStorageDirectory().getAbsolutePath(),
      "/mnt/sdcard",
      "/sdcard");

  /**
   * The "media/0" directory under the data directory.
   */
  private static final String mediaDirectory =
      new File(Environment.getDataDirectory(), "media").getAbsolutePath() + File.separator + "0";

  /**
   * Change the mode of the given path to 0660, so that its owner and group can read and write it.
   *
   * @param path the full path.
   * @throws IOException if the mode can't be changed
   */
  public final void changeMode(String path) throws IOException {
    Checks.checkInitialized();
    Checks.checkNotNull(path);

    // 0660 is octal: owner and group get read and write (6 = 4 + 2), and others get nothing.
    changeModeInternal(path, 0660);
  }

  /**
   * Change the mode of the file at this path.
   *
   * @param path the full path.
   * @param mode the mode bits.
   */
  private native void changeModeInternal(String path, int mode) throws IOException;
}
