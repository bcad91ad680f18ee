package com.google.device.logging.proto.model;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * What the device tells the server of itself with its user events: its serial number's prefix,
 * locale and region. It keeps the fields it does not know.
 */
public final class ClientInfo extends d {
  private String serialNumberPrefix = "";
  private String locale = "";
  private String region = "";

  public ClientInfo setSerialNumberPrefix(String value) {
    serialNumberPrefix = value;
    return this;
  }

  public ClientInfo setLocale(String value) {
    locale = value;
    return this;
  }

  public ClientInfo setRegion(String value) {
    region = value;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (!serialNumberPrefix.isEmpty()) {
      size += b_2.a(1, serialNumberPrefix);
    }
    if (!locale.isEmpty()) {
      size += b_2.a(2, locale);
    }
    if (!region.isEmpty()) {
      size += b_2.a(3, region);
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
          serialNumberPrefix = input.n();
          continue;
        case 18:
          locale = input.n();
          continue;
        case 26:
          region = input.n();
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
    if (!serialNumberPrefix.isEmpty()) {
      output.b(1, serialNumberPrefix);
    }
    if (!locale.isEmpty()) {
      output.b(2, locale);
    }
    if (!region.isEmpty()) {
      output.b(3, region);
    }
    j.a(j_3, output);
  }
}
