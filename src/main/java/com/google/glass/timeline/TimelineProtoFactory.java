/*
 * Returns a new q protobuf instance on every create call, typed as Object.
 */
package com.google.glass.timeline;

import com.google.f.a.a.a.q;
import com.google.glass.factory.Factory;

/**
 * Creates protobufs for the timeline.
 */
final class TimelineProtoFactory
    implements Factory {
  @Override
  public final Object create() {
    return new q();
  }
}
