package com.google.logs.proto;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;

/**
 * A user event with the device's performance when it was logged (field 4). Its other fields are
 * those of every user event ({@link com.google.d.d.d}).
 */
public class UserEvent extends com.google.d.d.d {
  private PerformanceStats performanceStats;

  public PerformanceStats getPerformanceStats() {
    return performanceStats;
  }

  public UserEvent setPerformanceStats(PerformanceStats value) {
    performanceStats = value;
    return this;
  }

  @Override
  public int a() {
    int size = super.a();
    if (performanceStats != null) {
      size += b_2.a(4, performanceStats);
    }
    Q = size;
    return size;
  }

  @Override
  protected boolean readOther(a_2 input, int tag) {
    if (tag != 34) {
      return super.readOther(input, tag);
    }
    if (performanceStats == null) {
      performanceStats = new PerformanceStats();
    }
    input.b(performanceStats);
    return true;
  }

  @Override
  public void a(b_2 output) throws c {
    super.a(output);
    if (performanceStats != null) {
      output.b(4, performanceStats);
    }
  }
}
