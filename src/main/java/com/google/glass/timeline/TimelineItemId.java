package com.google.glass.timeline;

import com.google.f.a.a.a.ac;

import java.io.Serializable;

/**
 * Names a timeline item by its id, for intents.
 */
public final class TimelineItemId implements Serializable {
  private static final long serialVersionUID = 1L;

  private final String id;

  public TimelineItemId(ac item) {
    this.id = item.j();
  }

  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    return id;
  }
}
