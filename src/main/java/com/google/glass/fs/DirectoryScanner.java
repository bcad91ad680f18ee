package com.google.glass.fs;

import android.text.format.DateUtils;

import com.google.glass.logging.Logger;
import com.google.glass.time.Stopwatch;

/**
 * Runnable object used to scan all preexisting files in a directory and their children.
 */
final class DirectoryScanner implements Runnable {
  private final DirectoryWatcher observer;

  /**
   * Constructs a new {@code DirectoryScanner} instance for the given {@code DirectoryWatcher}
   * instance.
   *
   * @param observer The parent DirectoryWatcher instance
   */
  DirectoryScanner(DirectoryWatcher observer) {
    this.observer = observer;
  }

  @Override
  public final void run() {
    Stopwatch stopwatch = new Stopwatch();
    stopwatch.start();

    // Locks the shared file set while clearing it, so the scan starts from empty.
    synchronized (observer.files) {
      observer.files.clear();
    }

    // Watching starts before the scan so that changes made during the scan are also reported.
    observer.startWatching();
    observer.scan(observer.directory);

    stopwatch.stop();
    Logger logger = DirectoryWatcher.logger;
    // Integer division logs whole seconds only, so 1,999 ms logs as 1s.
    logger.info("Took %ds to iterate [%s].", stopwatch.getElapsedMillis() / DateUtils.SECOND_IN_MILLIS, observer.directory.getAbsolutePath());
  }
}
