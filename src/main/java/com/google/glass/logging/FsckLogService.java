/*
 * Reads the fsck log file on the IntentService worker thread, one intent at a time. For each line
 * about the cache or userdata partition, it logs a FSCK_LOGS user event and runs
 * set_filesystem_check with that partition's result. onCreate creates the event logger before
 * onHandleIntent can use it. Intents with any other action are logged and dropped.
 */
package com.google.glass.logging;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Service to check for logs from "fsck" and record the results as user events.
 */
public class FsckLogService extends IntentService {

  private static final Logger logger = LoggerFactory.getLogger();

  UserEventLogger eventLogger;

  public FsckLogService() {
    super(logger.getTag());
  }

  private void processLog(BufferedReader reader) throws IOException {
    String line;
    String partition;
    boolean hasErrors;

    while ((line = reader.readLine()) != null) {
      if (TextUtils.isEmpty(line)) {
        continue;
      }
      // A line counts only if it names one of the two partition devices and also contains "clean"
      // or "errors". "clean" is checked first, so a line containing both words counts as clean.
      if (line.contains("/dev/block/platform/omap/omap_hsmmc.1/by-name/cache")) {
        partition = "cache";
      } else if (line.contains("/dev/block/platform/omap/omap_hsmmc.1/by-name/userdata")) {
        partition = "userdata";
      } else {
        continue;
      }
      if (line.contains("clean")) {
        hasErrors = false;
      } else if (line.contains("errors")) {
        hasErrors = true;
      } else {
        continue;
      }

      logger.debug("Reporting: [partition=%s] [hasErrors=%s]", partition, hasErrors);
      // The event data pairs p with the partition and e with 1 or 0. For example, a userdata line
      // reporting errors gives p userdata and e 1.
      String errorsArg = hasErrors ? "1" : "0";
      eventLogger.log(
          UserEventType.FSCK_LOGS,
          UserEventLogger.formatData("p", partition, "e", errorsArg));

      // checked is the inverse of hasErrors, so a clean cache line runs set_filesystem_check cache
      // 1 and an errors line passes 0.
      boolean checked = !hasErrors;
      List<String> command = new ArrayList<String>();
      command.add("set_filesystem_check");
      command.add(partition);
      command.add(checked ? "1" : "0");
      logger.debug("Running command: %s", command);
      try {
        // The process is started but not waited on. Its output, merged with its error stream, is
        // not read.
        new ProcessBuilder()
            .command(command)
            .redirectErrorStream(true)
            .start();
      } catch (IOException e) {
        logger.error(e, "Failed to execute command: %s", command);
      }
    }
    reader.close();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    eventLogger = new UserEventLogger(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (!"com.google.glass.action.PROCESS_FSCK_LOGS".equals(intent.getAction())) {
      logger.error("Unknown action received: " + intent.getAction());
      return;
    }

    // If this file is missing, only an error is logged and nothing is reported.
    File fsckLog = new File("/dev/fscklogs/log");
    try {
      processLog(new BufferedReader(new FileReader(fsckLog)));
    } catch (FileNotFoundException e) {
      logger.error(e, "Failed to find the log file.");
    } catch (IOException e) {
      logger.error(e, "Failed to read the log file.");
    }
  }
}
