package com.google.glass.fs;

import android.os.FileObserver;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the set of files under a directory: a scan on a background thread finds the files already
 * there, and the directory is watched for files created, moved or deleted in it.
 */
public class DirectoryWatcher extends FileObserver {
  static final Logger logger = LoggerFactory.getLogger();

  private static final int EVENTS = CREATE | MOVED_TO | DELETE | MOVED_FROM;

  /** Absolute paths of the files; lock it to read or change it. */
  final Set<String> files = new HashSet<String>();
  final File directory;

  /**
   * Starts watching the given directory.
   *
   * @throws IOException if the path can't be resolved or is not a directory
   */
  public DirectoryWatcher(String path) throws IOException {
    this(new File(path).getCanonicalFile());
  }

  private DirectoryWatcher(File directory) throws IOException {
    super(directory, EVENTS);
    if (!directory.isDirectory()) {
      throw new IOException("Not a directory: " + directory);
    }
    this.directory = directory;
    BackgroundExecutor.getExecutor().execute(new DirectoryScanner(this));
  }

  /** Adds the files in the given directory and its subdirectories. */
  void scan(File dir) {
    File[] children = dir.listFiles();
    if (children == null) {
      return;
    }
    for (File child : children) {
      if (child.isDirectory()) {
        scan(child);
      } else {
        synchronized (files) {
          files.add(child.getAbsolutePath());
        }
      }
    }
  }

  @Override
  public void onEvent(int event, String path) {
    if (path == null) {
      return;
    }
    String file = new File(directory, path).getAbsolutePath();
    synchronized (files) {
      if ((event & (CREATE | MOVED_TO)) != 0) {
        files.add(file);
      } else if ((event & (DELETE | MOVED_FROM)) != 0) {
        files.remove(file);
      }
    }
  }
}
