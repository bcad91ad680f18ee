package com.google.glass.util;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.ArraySet;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.checks.Preconditions;
import com.google.glass.fs.Filesystem;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A layer on top of {@link FileStore} which provides rudimentary size control
 * for the space used by the store.
 */
public final class FileCache {

  // The number of bytes in a kibibyte, or 1024.
  private static final long KIBIBYTE = 1024;

  // A reserve of space, in bytes, added to the size of content when checking
  // whether there is enough free space for it.
  static final long MARGIN_BYTES = 1 * KIBIBYTE;

  // The default maximum number of bytes the cache may use.
  private static final long DEFAULT_MAX_SIZE_BYTES_INTERNAL = 8 * KIBIBYTE * KIBIBYTE * KIBIBYTE;

  // The default maximum number of files the cache may store.
  private static final int DEFAULT_MAX_FILE_COUNT_INTERNAL = 2000;

  // A single instance of the file cache -- used for caching resources.
  private static FileCache instance;

  private static final Logger log = LoggerFactory.getLogger();

  // The directory being cached.
  private final File directory;

  // Usage counts of files that are currently in use; such files are skipped
  // when deleting. This object is also used to lock all access to the counts
  // and size information.
  final Map<String, Integer> usageCounts;

  // Provides access to the file system.
  private final FileStore fileStore;
  // Length of the absolute directory path.
  public final int dirPathLength;
  // The maximum number of bytes in the cache directory.
  final long maxSizeBytes;
  // The target maximum size in bytes for the cache directory.
  final long targetSizeBytes;
  // The maximum number of files in the cache directory.
  final int maxFileCount;
  // The target maximum number of files in the cache directory.
  final int targetFileCount;
  // The trim-on-full setting given at construction.
  private final boolean trimOnFull;

  // The number of bytes being used by the files in this cache. Or on startup, it
  // is -1 to indicate that it has not yet been initialized. The usageCounts map
  // must always be locked before accessing these. The initial scanning to
  // populate this is done on a separate thread.
  long totalBytes;
  // The number of files in this cache. Similar to totalBytes, it is -1 on
  // startup to indicate it hasn't been initialized yet.
  int fileCount;

  // Number of currently-active trim tasks running or queued up.
  int activeUsers;

  // Used to change the mode of cached files.
  private Filesystem filesystem;

  /**
   * Creates a new {@link FileCache} for the given directory, with a maximum
   * size of 8GB and 2000 files.
   *
   * @param directory the cache directory
   */
  public FileCache(String directory) {
    // Defaults are 8 * 1024^3 = 8,589,934,592 bytes and 2000 files, so the trim targets come out
    // at 4 GiB and 1000 files.
    this(directory, DEFAULT_MAX_SIZE_BYTES_INTERNAL, DEFAULT_MAX_FILE_COUNT_INTERNAL, true);
  }

  /**
   * Creates a new {@link FileCache} for the given directory, with the
   * maximum size and file count in bytes and number of files, respectively,
   * as specified. The trim targets are half of these maximums.
   *
   * @param directory the cache directory
   * @param maxSizeBytes the maximum number of bytes the cache may use
   * @param maxFileCount the maximum number of files the cache may store
   * @param trimOnFull the trim-on-full setting to store
   */
  public FileCache(String directory, long maxSizeBytes, int maxFileCount, boolean trimOnFull) {
    this.directory = new File(directory);
    this.usageCounts = new HashMap<String, Integer>();
    this.fileStore = new FileStore(directory);
    this.dirPathLength = this.directory.getAbsolutePath().length();
    this.maxSizeBytes = maxSizeBytes;

    // The targets are half of the maximums.
    this.targetSizeBytes = this.maxSizeBytes >> 1;
    this.maxFileCount = maxFileCount;
    // Shifting right by one halves and rounds down, so a maximum of 2001 files gives a target of
    // 1000.
    this.targetFileCount = maxFileCount >> 1;

    this.trimOnFull = trimOnFull;
    // -1 marks both counts as unknown, and scanFiles only walks the directory while either one is
    // negative.
    this.fileCount = -1;
    this.totalBytes = -1;
    this.activeUsers = 0;

    // Scan for the actual numbers on another thread.
    this.filesystem = new Filesystem();
    // Counts may stay at -1 until this task runs, which is why cacheContent calls scanFiles itself
    // before using them.
    BackgroundExecutor.getExecutor().execute(new ScanTask(this));
  }

  /**
   * Gets the sole instance of the file cache.
   *
   * @return the active instance
   */
  public static FileCache getInstance() {
    // Null until setInstance has been called.
    return instance;
  }

  /**
   * Adjusts the current counts. Used to keep track of them as they're updated.
   *
   * @param deltaFileCount the number of files being added (may be negative)
   * @param deltaBytes the number of bytes being added (may be negative)
   * @param activeDelta the change in total number of active users
   */
  private void adjustCounts(int deltaFileCount, long deltaBytes, int activeDelta) {
    // Every count field is guarded by the usageCounts monitor, which trimFiles, scanFiles,
    // clearCache and TrimTask also lock.
    synchronized (usageCounts) {
      this.fileCount += deltaFileCount;
      this.totalBytes += deltaBytes;
      this.activeUsers += activeDelta;

      // Negative totals are only logged and are kept as they are.
      if (fileCount < 0 || totalBytes < 0) {
        log.warning("Bookkeeping has become corrupt [dir=%s].", directory);
      }
    }
  }

  /**
   * Trims files until the total size is under {@code targetSizeBytes} and the
   * total count is under {@code targetFileCount}.
   *
   * <p>This must be called with the {@code usageCounts} map locked.
   *
   * @param targetSizeBytes the maximum total size of the cache once trimmed, in bytes
   * @param targetFileCount the maximum file count to reduce down to
   * @param respectTimeout whether to stop deletion once a timeout has passed
   *        and we're back under the limits
   */
  void trimFiles(long targetSizeBytes, int targetFileCount, boolean respectTimeout) {
    // trimFiles changes totalBytes and fileCount directly and reads usageCounts, so the caller
    // must already hold that lock.
    Preconditions.assertTrue(Thread.holdsLock(usageCounts));

    // Retrieve all files in the cache directory, oldest last-modified time first.
    final File[] fileArray = directory.listFiles();
    if (fileArray == null) {
      return;
    }
    final List<File> files = Arrays.asList(fileArray);
    // Oldest files are deleted first, and ties in modification time are broken by path.
    Collections.sort(files, new FileAgeComparator(this));

    // Uses uptime rather than wall-clock time, so clock changes don't shift the one-second timeout
    // below.
    final long startTime = SystemClock.uptimeMillis();

    // Continue to delete cached files until we're under our thresholds. Note
    // that if deletion fails for some file, we simply continue on, as we will
    // be adjusting our counts regardless.
    for (File file : files) {
      if (!file.isFile()) {
        continue;
      } else if (usageCounts.containsKey(file.getAbsolutePath())) {
        // Any file that still has a usage count is kept, so the loop can finish above the targets.
        log.info("Can't delete file which is still in use [path=%s, usageCount=%s].",
            file.getAbsolutePath(), usageCounts.get(file.getAbsolutePath()));
        continue;
      }

      // The length has to be read before the delete, because it reads as 0 once the file is gone.
      totalBytes -= file.length();
      fileCount--;
      file.delete();

      log.debug("Deleted file [filename=%s, sizeInBytes=%s, numOfFiles=%s, targetSize=%s," +
          " targetCount=%s].", file.getName(), totalBytes, fileCount, targetSizeBytes,
          targetFileCount);

      // Stop once both the byte count and the file count are within the targets.
      if (totalBytes <= targetSizeBytes && fileCount <= targetFileCount) {
        break;
      }

      // If the timeout is respected and has passed, and we're back under the
      // maximums, stop early.
      if (respectTimeout) {
        // The limit is 1000 ms after startTime, and it only ends the loop once the counts are back
        // within the maximums, which are higher than the targets.
        if (startTime + 1000 < SystemClock.uptimeMillis()) {
          if (totalBytes <= maxSizeBytes && fileCount <= maxFileCount) {
            log.info("Timeout during trimming -- exiting [elapsedTime=%sms," +
                " size=%s, count=%s].", SystemClock.uptimeMillis() - startTime, totalBytes,
                fileCount);
            break;
          }
        }
      }
    }
  }

  /**
   * Releases the usage count on a cached item, allowing it to the reduced in
   * numbers. This should be called when anything which might access a cached
   * file is done.
   *
   * @param filePath the path being released
   */
  private void releaseUsage(String filePath) {
    Preconditions.assertNotUiThread();

    // A null path comes from cacheContent when the cache directory doesn't exist.
    if (filePath == null) {
      log.wtf("releaseUsage called with null filePath.");
      return;
    }

    synchronized (usageCounts) {
      Integer usageCount = usageCounts.get(filePath);
      // A missing or negative count is logged and its entry removed, so the path can't block
      // trimming.
      if (usageCount == null || usageCount < 0) {
        log.wtf("Bad releaseUsage call [usageCount=%s, filePath=%s].", usageCount, filePath);
        usageCounts.remove(filePath);

      } else if (usageCount == 1) {
        // The entry is removed at one rather than set to zero, because trimFiles and clearCache
        // only check whether the key exists.
        usageCounts.remove(filePath);

      } else if (usageCount > 1) {
        usageCounts.put(filePath, usageCount - 1);
      }
    }
  }

  /**
   * Attempts to trim the cache directory down to fit an object of the given
   * size.
   *
   * @param selected the size of the content we're going to save (bytes)
   * @return true if the room was made, false otherwise
   */
  private boolean trimToFit(long selected) {
    synchronized (usageCounts) {
      // Returns false when even emptying the cache couldn't free the selected number of bytes.
      if (this.totalBytes < selected) {
        return false;
      }

      // For example, with 10,000 bytes cached and 3,000 needed, files are trimmed until at most
      // 7,000 bytes remain.
      long target = this.totalBytes - selected;
      // The file-count target still applies, so trimming also continues until fileCount is at or
      // under targetFileCount.
      trimFiles(target, this.targetFileCount, true);
    }
    return true;
  }

  /**
   * Gets the number of bytes available in external storage, or 0 if it can't be determined.
   */
  private static long getAvailableBytes2() {
    // Measures the external storage volume, whichever directory this cache uses.
    String path = Environment.getExternalStorageDirectory().getPath();
    long bytes = 0;

    try {
      StatFs statFs = new StatFs(path);
      bytes = statFs.getAvailableBytes();

    } catch (IllegalArgumentException e) {
      // Returning 0 on failure makes cacheContent assume space ran out and try to trim.
      log.info(e, "Failed to determine external storage space [path=%s].", path);
    }

    return bytes;
  }

  /**
   * Sets the file cache instance to the one provided. This should be called
   * to initialize the cache before anything else occurs.
   *
   * @param fileCache the cache instance to set
   */
  public static void setInstance(FileCache fileCache) {
    // Replaces any previously set instance.
    instance = fileCache;
  }

  /**
   * Scans the cache directory if we are not already well aware of how much
   * space is being taken up by files.
   */
  void scanFiles() {
    synchronized (usageCounts) {
      // Once both counts are known the directory walk is skipped.
      if (fileCount < 0 || totalBytes < 0) {
        log.debug("Scanning for the count and total size of files [dir=%s].", directory);
        fileCount = 0;
        totalBytes = 0;
        File[] files = directory.listFiles();
        // listFiles returns null for a missing or unreadable directory, and the counts then stay
        // at zero.
        if (files != null) {
          for (File file : files) {
            // Only regular files are counted, the same rule trimFiles and clearCache use.
            if (file.isFile()) {
              fileCount++;
              totalBytes += file.length();
            }
          }
        }
      }
    }
  }

  /**
   * Gets the absolute path of the content with the given type and
   * identifier in the cache. Note that no existence checks are made on the file.
   *
   * @param type the type of content being saved
   * @param identifier the name over the resource to retrieve
   * @return the full path of the resource, or null if the cache directory doesn't exist
   */
  public String getFilePath(FileType type, String identifier) {
    // Callers must handle null here, since no path is built while the directory is missing.
    if (!directory.exists()) {
      return null;
    }

    // For example, a type with prefix "x_" and identifier "42" gives the directory path followed
    // by "/x_42".
    return directory.getAbsolutePath() + File.separator + type.prefix + identifier;
  }

  /**
   * Clear the cache of files of the given type.
   *
   * @param type all items of this type will be deleted
   */
  public void clearCache(FileType type) {
    synchronized (usageCounts) {
      log.debug("clearCache called [type=%s].", type);

      // build the list out first to prevent change in directory listing being iterated over
      final Set<String> toDelete = new ArraySet<String>();
      final File[] fileArray = directory.listFiles();
      if (fileArray == null) {
        return;
      }
      final List<File> files = Arrays.asList(fileArray);
      for (File file : files) {
        if (!file.isFile()) {
          continue;
        } else if (FileType.fromFileName(file.getName()) != type) {
          continue;
        } else if (usageCounts.containsKey(file.getAbsolutePath())) {
          log.info("Can't delete file which is still in use [filePath=%s, usageCount=%s].",
              file.getAbsolutePath(), usageCounts.get(file.getAbsolutePath()));
          continue;
        }
        // Collects only files whose name maps back to the requested type and that have no usage
        // count.
        toDelete.add(file.getAbsolutePath());
      }
      // This monitor is already held, and Java monitors are reentrant, so this block doesn't wait.
      synchronized (usageCounts) {
        log.debug("deleteFiles called [count=%d].", toDelete.size());
        for (String filePath : toDelete) {
          File file = new File(filePath);
          // A file that vanished since the listing is skipped without touching the counts.
          if (file.isFile()) {
            long fileSize = file.length();
            boolean success = file.delete();
            // Unlike trimFiles, this only lowers the counts when the delete succeeds.
            if (success) {
              totalBytes -= fileSize;
              fileCount--;
              log.info("Deleted file [filename=%s, sizeInBytes=%d, numOfFiles=%d].", file.getName(),
                  totalBytes, fileCount);
            } else {
              log.info("Couldn't delete file [filename=%s].", file.getName());
            }
          }
        }
      }
    }
  }

  /**
   * Attempts to save media content to the cache.
   *
   * @param type the type of resource to save
   * @param identifier the unique name of the content
   * @param content the data to save in the cache
   * @return whether the content was saved or not
   */
  public boolean cacheContent(FileType type, String identifier, CacheContent content) {
    // Saving does file I/O and may trim, so it must not run on the UI thread.
    Preconditions.assertNotUiThread();

    // Make sure we have the usage/count info.
    scanFiles();

    // Find the full path of this cache item.
    final String filePath = getFilePath(type, identifier);

    try {
      Preconditions.assertNotUiThread();

      if (filePath == null) {
        log.wtf("increaseUsage called with null filePath.");
        return false;

      } else {
        // The usage count keeps trimFiles and clearCache off this path while it is written, and
        // the finally block releases it.
        synchronized (usageCounts) {
          // Get the current usage count, increase it, and put it back.
          Integer usageCount = usageCounts.get(filePath);
          usageCount = usageCount == null ? 1 : usageCount + 1;
          usageCounts.put(filePath, usageCount);
        }
      }

      // See if we are replacing an existing file, which requires the same
      // number of existing bytes to be freed up before new bytes are added.
      File file = new File(filePath);
      // The old file's size and count are removed now and the new ones added after saving, so
      // replacing a file leaves fileCount unchanged.
      if (file.exists()) {
        adjustCounts(-1, -file.length(), 0);
      }

      // saveContent deletes the target on failure, so the subtraction above still holds when
      // saving fails.
      if (false == fileStore.saveContent(content, file.getAbsolutePath())) {
        // Check whether a lack of space may have caused the failure, keeping a
        // margin on top of the content's size.
        long estimatedSize = content.length() + MARGIN_BYTES;

        // If there is enough space for a file this size, lack of space
        // wasn't the issue.
        if (getAvailableBytes2() >= estimatedSize) {
          // For example, 5,000 bytes of content needs at least 6,024 bytes free before a lack of
          // space is ruled out.
          return false;
        }

        // Try to trim the cache enough to fit the size we wanted to save.
        log.debug("Space may be full for content. Will trim and retry [estimatedSize=%s].",
            content.length());
        // trimToFit takes the usageCounts lock itself, so it is called with no lock held here.
        if (!trimToFit(estimatedSize)) {
          log.wtf("No space to trim for content [estimatedSize=%s].", content.length());
          return false;
        }

        // The files were trimmed -- try again!
        if (!fileStore.saveContent(content, file.getAbsolutePath())) {
          return false;
        }
      }

      // Set permissions on file, only if it is not on external storage
      if (file.getAbsolutePath().toString()
          .startsWith(Environment.getExternalStorageDirectory().toString())) {
        log.debug("Not changing mode on file since it resides on external storage [path=%s].",
            file.getAbsolutePath());
      } else {
        try {
          // A failed mode change is only logged, and the save still counts as successful.
          filesystem.changeMode(file.getAbsolutePath());
        } catch (IOException e) {
          log.warning("Unable to change mode on file [path=%s, errorMessage=%s].",
              file.getAbsolutePath(), e.getMessage());
        }
      }

      // The extra active user added here is given back by TrimTask.run when it finishes.
      adjustCounts(1, file.length(), 1);

      // Do trimming of the cache on another thread.
      BackgroundExecutor.getExecutor().execute(new TrimTask(this));
      // Returns before the background trim runs, so the cache can sit above its limits for a short
      // time.
      return true;
    } finally {
      // Runs on every return path, including the early false returns.
      releaseUsage(filePath);
    }
  }

  /**
   * If the cache is over the maximum size or count, trim it.
   */
  public void trimIfOverLimit() {
    synchronized (usageCounts) {
      // Unlike TrimTask, this trims to the targets with no timeout and leaves activeUsers alone.
      if (totalBytes > maxSizeBytes || fileCount > maxFileCount) {
        trimFiles(targetSizeBytes, targetFileCount, false);
      }
    }
  }
}
