package com.google.glass.timeline;

import com.google.glass.lazy.ValueProvider;

public final class TimelineModule extends ValueProvider {

  private static final TimelineModule instance = new TimelineModule();

  private TimelineModule() {
    // The single mapper is created once, when the class is initialized.
    setValue(new TimelineItemMapper());
  }

  public static final TimelineModule getInstance() {
    return instance;
  }

}
