package com.google.glass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private final ExecutorService worker = Executors.newSingleThreadExecutor();

  @Test
  public void savingPastTheLimitTrimsTheOldestAndSavedFilesGetTheirMode() throws Exception {
    final FileCache cache = new FileCache(folder.getRoot().getPath(), 1000, 3, true);
    for (int i = 0; i < 4; i++) {
      final String id = "tile" + i;
      assertTrue(offMain(() -> cache.cacheContent(
          FileType.PICTURE, id, FileStore.fromBytes(new byte[10]))));
    }
    // The fourth file passes the maximum count; a background task trims to the target of one.
    for (int i = 0; i < 200 && activeUsers(cache) > 0; i++) {
      Thread.sleep(10);
    }
    for (int i = 0; i < 4; i++) {
      assertEquals(i == 3, new File(cache.getFilePath(FileType.PICTURE, "tile" + i)).exists());
    }

    assertTrue(offMain(() -> cache.cacheContent(
        FileType.AUDIO, "voice", FileStore.fromBytes(new byte[10]))));
    File audio = new File(cache.getFilePath(FileType.AUDIO, "voice"));
    assertEquals("rw-rw----",
        PosixFilePermissions.toString(Files.getPosixFilePermissions(audio.toPath())));

    cache.clearCache(FileType.AUDIO);
    assertFalse(audio.exists());
    assertTrue(new File(cache.getFilePath(FileType.PICTURE, "tile3")).exists());
  }

  private static int activeUsers(FileCache cache) {
    synchronized (cache.usageCounts) {
      return cache.activeUsers;
    }
  }

  /** The cache refuses to do its file work on the main thread. */
  private <T> T offMain(Callable<T> work) throws Exception {
    return worker.submit(work).get();
  }
}
