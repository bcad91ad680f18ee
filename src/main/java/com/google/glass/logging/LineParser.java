package com.google.glass.logging;

/**
 * Line parser interface.
 */
interface LineParser {
  /**
   * Parses a line of a specific type.
   */
  public abstract Object parseLine(String line, Object unknown);
}
