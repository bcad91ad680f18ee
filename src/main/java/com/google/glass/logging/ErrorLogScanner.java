/*
 * Scans dmesg and logcat text line by line for any KnownError signature and reports each newly
 * seen match. checkForErrors opens both streams, scans dmesg then logcat through scanReader, times
 * the pass, logs the time as a watchdog user event and closes both streams. The static
 * reportedErrors set is shared by every instance and keeps matched text across calls, so identical
 * error text is reported once for the life of the class.
 */
package com.google.glass.logging;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArraySet;

import com.google.glass.io.Closeables;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventData;
import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.userevent.UserEventType;
import com.google.glass.util.ProcessOutputs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Set;

/**
 * Checks dmesg and logcat for known error conditions and reports any that are observed.
 * <p>
 * For a list of known errors, see {@link KnownError}.
 */
public final class ErrorLogScanner {
  private static final Logger logger = LoggerFactory.getLogger();
  private final Context context;

  /**
   * Stores the extracted error text, not the error code, so two different lines that match one
   * signature are each reported; entries are only ever added.
   */
  private static Set reportedErrors = new ArraySet();

  /**
   * Default constructor.
   *
   * @param context the application context
   */
  public ErrorLogScanner(Context context) {
    this.context = context;
  }

  private void scanReader(BufferedReader reader) {
    try {
      KnownError[] values = KnownError.values();

      String line;
      while ((line = reader.readLine()) != null) {
        for (int i = 0; i < values.length; i++) {
          KnownError errorCode = values[i];
          // Codes with no signature are skipped, and every code is tested against each line, so
          // one line can report several codes.
          if (!TextUtils.isEmpty(errorCode.signature) && line.contains(errorCode.signature)) {

            String errorString = null;
            int errorStart = line.indexOf(errorCode.signature);

            // try to extract the full error message
            int previousNl = line.lastIndexOf('\n', errorStart);
            int nextNl = line.indexOf('\n', errorStart);

            if (previousNl == -1) {
              previousNl = 0;
            }
            if (nextNl == -1) {
              nextNl = line.length();
            }

            errorString = line.substring(previousNl, nextNl);

            if (errorString == null) {
              errorString = errorCode.signature;
            }

            // A repeat skips only this code; the remaining codes are still checked against the
            // same line.
            if (reportedErrors.contains(errorString)) {
              logger.v("Error detected and already reported so doing nothing [name=%s].",
                  errorCode.errorName);
              continue;
            }

            reportedErrors.add(errorString);

            // Only text not seen before reaches report, since it was added to the set just above.
            KnownError.report(context, errorCode);
          }
        }
      }
    } catch (IOException e) {
      logger.d(e, "Error while checking logs");
    }
  }

  /**
   * dmesg is scanned fully before logcat, and an IOException in one reader stops only that
   * reader's scan.
   */
  private void scanReaders(BufferedReader dmesgReader, BufferedReader logcatReader) {
    scanReader(dmesgReader);
    scanReader(logcatReader);
  }

  /**
   * Checks for error conditions.
   */
  public void checkForErrors() {
    logger.v("Checking for errors");

    InputStream dmesg = null;
    InputStream logcat = null;
    try {
      Stopwatch stopwatch = new Stopwatch();
      stopwatch.start();

      dmesg = SystemLogStreams.getDmesgStream();

      logcat = ProcessOutputs.getLogcatStream();

      // If either stream fails to open, neither is scanned, but the elapsed time is still logged.
      if (dmesg != null && logcat != null) {
        scanReaders(new BufferedReader(new InputStreamReader(dmesg)), new BufferedReader(
            new InputStreamReader(logcat)));
      }
      stopwatch.stop();

      // Records the elapsed milliseconds under the key t.
      UserEventLoggerFactory.getInstance().getLogger(context)
          .logWithData(UserEventType.WATCHDOG,
              UserEventData.create("t", Long.valueOf(stopwatch.getElapsedMillis())));
    } finally {
      // Both closes run even if scanning throws, and they are also handed a stream that was never
      // opened.
      Closeables.closeAndLog("dmesg stdout", dmesg, logger);
      Closeables.closeAndLog("logcat stdout", logcat, logger);
    }
  }
}
