package com.google.glass.logging;

import android.util.Log;

/**
 * A tagged logger. Messages are format strings: the arguments, when there are any, are put into
 * the message with String.format.
 */
public class Logger {
  private final String tag;

  Logger(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  public void debug(String format, Object... args) {
    Log.d(tag, format(format, args));
  }

  public void info(String format, Object... args) {
    Log.i(tag, format(format, args));
  }

  public void verbose(String format, Object... args) {
    Log.v(tag, format(format, args));
  }

  public void info(Throwable cause, String format, Object... args) {
    Log.i(tag, format(format, args), cause);
  }

  public void warn(String format, Object... args) {
    Log.w(tag, format(format, args));
  }

  public void warning(String format, Object... args) {
    warn(format, args);
  }

  public void error(String format, Object... args) {
    Log.e(tag, format(format, args));
  }

  public void error(Throwable cause, String format, Object... args) {
    Log.e(tag, format(format, args), cause);
  }

  public void errorWithCause(Throwable cause, String format, Object... args) {
    error(cause, format, args);
  }

  /** A condition that should never happen. */
  public void wtf(String format, Object... args) {
    Log.wtf(tag, format(format, args));
  }

  /** Logs at info level. */
  public void log(String format, Object... args) {
    info(format, args);
  }

  public void warningWithCause(Throwable cause, String format, Object... args) {
    Log.w(tag, format(format, args), cause);
  }

  public void warning(Throwable cause, String format, Object... args) {
    warningWithCause(cause, format, args);
  }

  // Short forms.

  public void d(String format, Object... args) {
    debug(format, args);
  }

  public void d(Throwable cause, String format, Object... args) {
    Log.d(tag, format(format, args), cause);
  }

  public void i(String format, Object... args) {
    info(format, args);
  }

  public void w(String format, Object... args) {
    warn(format, args);
  }

  public void e(String format, Object... args) {
    error(format, args);
  }

  public void e(Throwable cause, String format, Object... args) {
    error(cause, format, args);
  }

  public void v(String format, Object... args) {
    verbose(format, args);
  }

  public void v(Throwable cause, String format, Object... args) {
    Log.v(tag, format(format, args), cause);
  }

  static String format(String format, Object... args) {
    return args == null || args.length == 0 ? format : String.format(format, args);
  }
}
