package com.google.glass.io;

import com.google.glass.logging.Logger;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable utility methods.
 */
public final class Closeables {

  /**
   * Closes a {@link Closeable}, logging an error if it occurs.
   *
   * @param closeable the {@link Closeable}
   * @param logger the {@link Logger} to use
   * @return whether the {@link Closeable} was closed or not (also true if {@code closeable} is
   *         {@code null})
   */
  @SuppressWarnings("resource")
  public static boolean closeAndLog(Closeable closeable, Logger logger) {
    // Starts true so a null closeable counts as closed; only an IOException from close() sets it
    // to false.
    boolean closed = true;
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // The failure is logged and not rethrown. Only IOException is caught, so unchecked
        // exceptions from close() still propagate.
        logger.warning("Error closing [error=%s, closeable=%s].", e.getMessage(), closeable);
        closed = false;
      }
    }
    return closed;
  }

  /**
   * Closes a {@link Closeable}, logging an error if it occurs.
   *
   * @param description the description to use when logging
   * @param closeable the {@link Closeable}
   * @param logger the {@link Logger} to use
   * @return whether the {@link Closeable} was closed or not (also true if {@code closeable} is
   *         {@code null})
   */
  public static boolean closeAndLog(String description, Closeable closeable, Logger logger) {
    // Same as the two-argument form, except the description is added to the warning so it can be
    // told apart from other failures.
    boolean closed = true;
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        logger.warning(
            "Error closing [description=%s, error=%s, closeable=%s].",
            description,
            e.getMessage(),
            closeable);
        closed = false;
      }
    }
    return closed;
  }

}
