package com.google.device.logging.proto.model;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * The device's build: its fingerprint, Glass version and build type ({@link BuildType}). It keeps
 * the fields it does not know.
 */
public final class BuildInfo extends d {
  private String fingerprint = "";
  private String glassVersion = "";
  private int buildType;

  public BuildInfo setFingerprint(String value) {
    fingerprint = value;
    return this;
  }

  public BuildInfo setGlassVersion(String value) {
    glassVersion = value;
    return this;
  }

  public BuildInfo setBuildType(int value) {
    buildType = value;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (!fingerprint.isEmpty()) {
      size += b_2.a(1, fingerprint);
    }
    if (!glassVersion.isEmpty()) {
      size += b_2.a(2, glassVersion);
    }
    if (buildType != 0) {
      size += b_2.a(3, buildType);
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
        case 10:
          fingerprint = input.n();
          continue;
        case 18:
          glassVersion = input.n();
          continue;
        case 24:
          buildType = input.h();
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
    if (!fingerprint.isEmpty()) {
      output.b(1, fingerprint);
    }
    if (!glassVersion.isEmpty()) {
      output.b(2, glassVersion);
    }
    if (buildType != 0) {
      output.d(3, buildType);
    }
    j.a(j_3, output);
  }
}
