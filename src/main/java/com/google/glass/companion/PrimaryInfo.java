package com.google.glass.companion;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;
import java.util.Objects;

/**
 * A message held by SyncPayload: a request to the companion, or its reply. It carries the id a
 * reply answers ({@link #replyableId}), whether data or the companion's log is asked for, and the
 * log itself. It keeps the fields it does not know and writes them back as they were.
 */
public final class PrimaryInfo extends d {
  /** The id of the request that a reply answers. */
  public long replyableId;
  private boolean requestData;
  private boolean requestLog;
  private String log = "";

  public PrimaryInfo setRequestData(boolean value) {
    requestData = value;
    return this;
  }

  /** Asks the companion for its log. */
  public PrimaryInfo requestLog() {
    requestLog = true;
    return this;
  }

  /** The companion's log; empty when none came. */
  public String getLog() {
    return log;
  }

  public PrimaryInfo setLog(String value) {
    log = value;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (replyableId != 0) {
      size += b_2.a(1, replyableId);
    }
    if (requestData) {
      size += b_2.a(2);
    }
    if (requestLog) {
      size += b_2.a(3);
    }
    if (!log.isEmpty()) {
      size += b_2.a(4, log);
    }
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 8:
          replyableId = input.i();
          continue;
        case 16:
          requestData = input.c();
          continue;
        case 24:
          requestLog = input.c();
          continue;
        case 34:
          log = input.n();
          continue;
        default:
          if (j_3 == null) {
            j_3 = new ArrayList<>();
          }
          if (!j.a(j_3, input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public void a(b_2 output) throws c {
    if (replyableId != 0) {
      output.d(1, replyableId);
    }
    if (requestData) {
      output.a(2, true);
    }
    if (requestLog) {
      output.a(3, true);
    }
    if (!log.isEmpty()) {
      output.b(4, log);
    }
    j.a(j_3, output);
  }

  @Override
  public boolean equals(Object o) {
    if (!super.equals(o)) {
      return false;
    }
    PrimaryInfo other = (PrimaryInfo) o;
    return replyableId == other.replyableId && requestData == other.requestData
        && requestLog == other.requestLog && log.equals(other.log);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), replyableId, requestData, requestLog, log);
  }
}
