package com.google.glass.fs;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectoryWatcherTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void findsTheFilesThereAndThoseCreatedLater() throws Exception {
    File nested = new File(folder.newFolder("camera"), "old.jpg");
    assertTrue(nested.createNewFile());

    DirectoryWatcher watcher = new DirectoryWatcher(folder.getRoot().getPath());
    File root = folder.getRoot().getCanonicalFile();
    assertTrue(waitFor(watcher, new File(root, "camera/old.jpg")));

    assertTrue(new File(folder.getRoot(), "new.jpg").createNewFile());
    assertTrue(waitFor(watcher, new File(root, "new.jpg")));
    watcher.stopWatching();
  }

  private static boolean waitFor(DirectoryWatcher watcher, File file) throws Exception {
    for (int i = 0; i < 500; i++) {
      synchronized (watcher.files) {
        if (watcher.files.contains(file.getAbsolutePath())) {
          return true;
        }
      }
      Thread.sleep(10);
    }
    return false;
  }
}
