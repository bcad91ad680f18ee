package com.google.glass.util;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Manages a directory into which content can be saved as files.
 *
 */
public class FileStore {
  final static String tag = FileStore.class.getSimpleName();
  private final static Logger log = LoggerFactory.getLogger(tag);

  // The directory being managed.
  private final File directory;

  // Source of unique last-modified timestamps, if set; otherwise the current time is used.
  private AtomicLong timestampSeed;

  /**
   * Creates an instance for managing the given directory.
   *
   * @param directory the directory to manage
   */
  public FileStore(String directory) {
    this.directory = new File(directory);

    if (!this.directory.exists()) {
      log.wtf("Directory told to manage, %s, does not exist -- making it!", this.directory);

      // Create the directory.
      if (!this.directory.mkdirs()) {
        // A failed mkdirs is only logged, and saves into the directory then fail.
        log.error("Error creating directory: %s", this.directory);
      }
    }
  }

  /**
   * Gets a {@link CacheContent} reference to the given file.
   *
   * @param file the file to save from
   * @return the reference
   */
  public static CacheContent fromFile(File file) {
    return new FileContent(file);
  }

  /**
   * Gets a {@link CacheContent} reference to the given byte array.
   *
   * @param bytes the byte array to save
   * @return the reference
   */
  public static CacheContent fromBytes(byte[] bytes) {
    return new ByteArrayContent(bytes);
  }

  /**
   * Copies the contents of the given file into another file, using a file channel transfer.
   *
   * @param file the file to be copied
   * @param output the stream to copy into
   * @return the number of bytes copied into the cache
   * @throws IOException if there is an issue reading from the file
   */
  static long copyFile(File file, FileOutputStream output) throws IOException {
    FileInputStream input = null;
    try {
      input = new FileInputStream(file);
      FileChannel srcFile = input.getChannel();

      FileChannel destFile = output.getChannel();
      // Writes from position 0 of the destination and returns the number of bytes actually
      // transferred.
      return destFile.transferFrom(srcFile, 0, srcFile.size());

    } finally {
      if (input != null) {
        input.close();
      }
    }
  }

  /**
   * Gets the full path for the given filename within the managed directory
   * (though there is no guarantee that the file actually exists).
   *
   * @param filename the name of the file
   * @return the full path of the filename
   */
  public final String resolvePath(String filename) {
    return directory.getAbsolutePath() + File.separator + filename;
  }

  /**
   * Saves the content to the given path, writing it to a temporary file first and
   * renaming that over the target. If saving fails, both the temporary file and the
   * target file are deleted.
   *
   * @param content the content to save in the cache
   * @param filePath the full path
   * @return whether the content was saved
   */
  public final boolean saveContent(CacheContent content, String filePath) {
    File file = new File(filePath);
    // The temporary file sits beside the target with ".tmp" appended, so the rename stays within
    // one directory.
    File tempFile = new File(String.format("%s.tmp", file.getAbsolutePath()));

    // Save to a temporary file.
    boolean okay = false;

    // Get the timestamp to assign. If a seed is set, it is advanced with each
    // call to keep the timestamps unique.
    long lastModified = System.currentTimeMillis();
    if (timestampSeed != null) {
      // Each call advances the seed by 1000 ms, so successive saves get last-modified times one
      // second apart.
      lastModified = timestampSeed.getAndAdd(1000);
    }

    FileOutputStream fileOutput = null;

    try {
      // Don't overwrite an existing temporary file.
      if (tempFile.exists()) {
        // An existing .tmp fails this save, and the cleanup below deletes it, so a later call can
        // succeed.
        log.error("Temporary file already exists.");
      } else {
        fileOutput = new FileOutputStream(tempFile);
        content.writeTo(fileOutput);
        fileOutput.flush();
        // Closed before the rename; closing it again in the finally block has no further effect.
        fileOutput.close();

        // Attempt to rename the file over the old one.
        okay = tempFile.renameTo(file);
        if (!okay) {
          log.error("Failed to rename file.");
        } else {
          // Stamp the file with the assigned last-modified time.
          file.setLastModified(lastModified);

          log.debug("Saved content to [%s] into file cache at %s", file.getAbsolutePath(),
              lastModified);
        }
      }

    } catch (IOException ex) {
      log.error(ex, "Failed to write content.");

    } finally {
      if (fileOutput != null) {
        try {
          fileOutput.close();
        } catch (IOException ex) {
          log.error(ex, "Failed to close stream.");
        }
      }
    }

    // Delete the temporary and the target file if the operation as a whole failed.
    if (!okay) {
      // The target is deleted too, so a failed replace leaves no file rather than the old one.
      tempFile.delete();
      file.delete();
    }
    return okay;
  }
}
