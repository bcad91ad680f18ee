package com.google.glass.logging;

/**
 * Makes loggers. A logger made without a tag is tagged with the simple name of the class that
 * asked for it.
 */
public final class LoggerFactory {
  private LoggerFactory() {}

  public static Logger getLogger() {
    for (StackTraceElement frame : new Throwable().getStackTrace()) {
      if (!frame.getClassName().equals(LoggerFactory.class.getName())) {
        String name = frame.getClassName();
        return new Logger(name.substring(name.lastIndexOf('.') + 1));
      }
    }
    return new Logger(LoggerFactory.class.getSimpleName());
  }

  public static Logger getLogger(String tag) {
    return new Logger(tag);
  }

  /** A logger tagged with the simple name of the owner's class. */
  public static Logger getLogger(Object owner) {
    return new Logger(owner.getClass().getSimpleName());
  }

  /** A logger for a part of what the parent logs, tagged "parent/name". */
  public static Logger getSubLogger(Logger parent, String name) {
    return new Logger(parent.getTag() + "/" + name);
  }
}
