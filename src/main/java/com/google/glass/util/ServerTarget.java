package com.google.glass.util;

/**
 * The servers that the framework can talk to.
 */
public enum ServerTarget {
  DEV,
  QA,
  AUTOPUSH,
  /** The sandbox server with the component that {@link PropertyKey#SERVER_COMPONENT} names. */
  CUSTOM,
  PROD
}
