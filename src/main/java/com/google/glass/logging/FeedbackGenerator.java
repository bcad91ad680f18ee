package com.google.glass.logging;

import android.content.Context;

import com.google.glass.feedback.FeedbackParams;
import com.google.glass.io.Closeables;
import com.google.glass.timeline.TimelineStore;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.util.ProcessOutputs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Generates an engineers' bug report into the app's files ("bugreports/" and the bug id): what
 * the params say of the bug, the companion's log, the device's log when a bug report is asked for,
 * the screenshot and the other files named. A timeline card tells where the report is.
 */
final class FeedbackGenerator {
  private static final Logger logger = LoggerFactory.getLogger();

  void generate(Context context, TimelineStore timeline, FeedbackParams params,
      CompanionLogReader companionLogReader) {
    File dir = new File(context.getFilesDir(), "bugreports/" + params.getBugId());
    dir.mkdirs();
    try {
      write(new File(dir, "report.txt"), "title: " + params.getTitle()
          + "\ndescription: " + params.getDescription()
          + "\nvoice note: " + params.getVoiceNote()
          + "\nrecovery: " + params.getRecoveryAction() + "\n");
      write(new File(dir, "companion.txt"), companionLogReader.awaitLog());
      if (params.getShouldBugReport()) {
        InputStream log = ProcessOutputs.getLogcatStream();
        if (log != null) {
          try {
            copy(log, new File(dir, "logcat.txt"));
          } finally {
            Closeables.closeAndLog("logcat stdout", log, logger);
          }
        }
      }
      List<String> files = new ArrayList<>(params.getAdditionalFiles());
      if (params.getScreenshotFilePath() != null) {
        files.add(params.getScreenshotFilePath());
      }
      for (String path : files) {
        File file = new File(path);
        Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
      }
    } catch (IOException e) {
      logger.e(e, "Failed to write the bug report [dir=%s].", dir);
    }
    com.google.f.a.a.a.ac item = timeline.createItem();
    timeline.prepareItem(item);
    item.c("Bug report " + params.getBugId() + " saved in " + dir);
    timeline.insertItem(item, UserEventAction.BUG_REPORT);
  }

  private static void write(File file, String text) throws IOException {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  private static void copy(InputStream in, File file) throws IOException {
    try (OutputStream out = new FileOutputStream(file)) {
      in.transferTo(out);
    }
  }
}
