package com.google.glass.util;

import com.google.glass.checks.Preconditions;

/**
 * Builds the value for item IDs of items that are not stored in the database,
 * from a fixed prefix and a name.
 *
 */
public final class NonDatabaseItemId {

  private final String value;
  /**
   * Creates an {@link NonDatabaseItemId}.
   *
   * @param name the name to embed in the ID
   *
   */
  public NonDatabaseItemId(String name) {
    Preconditions.assertFalse("com.google.glass.non-database-item-id-prefix".contains(":"));
    // ':' separates the prefix from the name, so neither may contain it, and the trailing ':' ends
    // the ID.
    Preconditions.assertFalse(name.contains(":"));
    value = "com.google.glass.non-database-item-id-prefix:" + name + ":";
  }

}
