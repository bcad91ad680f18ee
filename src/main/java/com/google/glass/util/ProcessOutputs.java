package com.google.glass.util;

import com.google.glass.io.Closeables;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Provides utilities to execute processes and collect outputs from their
 * stdout and stderr streams into strings.
 *
 */
public final class ProcessOutputs {
  private static final Logger log = LoggerFactory.getLogger();
  /**
   * "-d" makes logcat print the current log and exit, so the returned stream comes to an end.
   */
  private static final String[] logcatArgs = {"logcat", "-d", "-v", "threadtime"};

  /**
   * Creates an {@link InputStream} from the current logcat output. This stream
   * must be closed after use. The logcat command is executed with "threadtime"
   * format.
   *
   * @return the {@link InputStream} containing the current contents of logcat,
   *         or null if there was a problem running logcat
   */
  public static InputStream getLogcatStream() {
    InputStream[] output = execute(logcatArgs);
    if (output != null) {
      // stderr isn't returned, so it is closed here, and the caller owns stdout.
      Closeables.closeAndLog("logcat stderr", output[1], log);
      return output[0];
    }

    return null;
  }

  /**
   * Reads a stream into a string buffer.
   *
   * @param stream the stream
   * @return the buffer
   */
  private static StringBuilder readStream(InputStream stream) throws IOException {
    StringBuilder buffer = new StringBuilder();
    if (stream != null) {
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
      // Every line, the last included, ends with the platform separator; a null stream gives an
      // empty builder.
      String newline = System.getProperty("line.separator");
      String line;
      while ((line = reader.readLine()) != null) {
        buffer.append(line);
        buffer.append(newline);
      }
    }

    return buffer;
  }

  /**
   * Executes the given process, returning the {@link InputStream} instances
   * for the process's stdout and stderr streams.
   *
   * <p>The streams must be closed by the caller after use.
   *
   * @param strings the process binary and its arguments
   * @return the stdout and stderr streams, or null if the process couldn't be started
   */
  public static InputStream[] execute(String[] strings) {
    try {
      // The process isn't waited on; its streams simply end when it exits.
      Process process = Runtime.getRuntime().exec(strings);

      InputStream[] streams =
          new InputStream[]{process.getInputStream(), process.getErrorStream()};
      return streams;

    } catch (IOException e) {
      log.error(e, "Error collecting output");
    }

    // Null only when exec threw an IOException.
    return null;
  }

  /**
   * Executes the given process, and reads out the stdout and stderr streams.
   *
   * @param strings the executable and its arguments
   * @return the collected stdout and stderr contents
   * @throws IOException if an I/O exception occurs
   */
  public static StringBuilder[] executeAndCollect(String[] strings) throws IOException {
    // Get the streams from the process.
    InputStream[] streams = ProcessOutputs.execute(strings);
    if (streams == null) {
      throw new IOException("Could not run " + strings[0]);
    }

    try {
      // stderr is read on its own thread while stdout is read here, and both are closed in the
      // finally block even if reading throws.
      final InputStream errStream = streams[1];
      FutureTask<StringBuilder> errTask = new FutureTask<StringBuilder>(
          new Callable<StringBuilder>() {
            @Override
            public StringBuilder call() throws IOException {
              return readStream(errStream);
            }
          });
      new Thread(errTask, "ProcessOutputs stderr").start();
      StringBuilder out = readStream(streams[0]);
      StringBuilder err;
      try {
        err = errTask.get();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new InterruptedIOException("Interrupted reading stderr of " + strings[0]);
      } catch (ExecutionException e) {
        if (e.getCause() instanceof IOException) {
          throw (IOException) e.getCause();
        }
        throw new IOException(e.getCause());
      }

      return new StringBuilder[]{out, err};

    } finally {
      if (streams != null) {
        Closeables.closeAndLog("stdout", streams[0], log);
        Closeables.closeAndLog("stderr", streams[1], log);
      }
    }
  }

}
