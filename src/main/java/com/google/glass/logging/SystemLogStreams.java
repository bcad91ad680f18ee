package com.google.glass.logging;

import com.google.glass.io.Closeables;
import com.google.glass.util.ProcessOutputs;

import java.io.InputStream;

/**
 * Opens the system's logs for reading.
 */
final class SystemLogStreams {
  private static final Logger logger = LoggerFactory.getLogger();

  private SystemLogStreams() {}

  /** The kernel's log, as dmesg prints it; null when dmesg can't be run. The caller closes it. */
  static InputStream getDmesgStream() {
    InputStream[] output = ProcessOutputs.execute(new String[] {"dmesg"});
    if (output == null) {
      return null;
    }
    Closeables.closeAndLog("dmesg stderr", output[1], logger);
    return output[0];
  }
}
