package com.google.glass.entity;

import com.google.f.a.a.a.t;

import java.util.Arrays;

/**
 * Helpers for the entities of timeline items.
 */
public final class EntityUtils {
  private EntityUtils() {}

  /** The ids of an entity; null when there is no entity. */
  public static Iterable<String> getEntityIds(t entity) {
    return entity == null ? null : Arrays.asList(entity.b);
  }
}
