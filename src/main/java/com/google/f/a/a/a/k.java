package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import com.google.device.logging.proto.model.ClientInfo;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The device's report of its user events to the server: the events, the session they are sent in
 * and what the device tells of itself. It keeps the fields it does not know.
 */
public final class k extends d {
  /** The events (field 1). */
  public com.google.d.d.d[] b = {};
  private String session;
  private ClientInfo clientInfo;
  private String deviceId;
  private String buildFingerprint;

  public k a(String value) {
    session = value;
    return this;
  }

  public k setClientInfo(ClientInfo value) {
    clientInfo = value;
    return this;
  }

  public k setDeviceId(String value) {
    deviceId = value;
    return this;
  }

  public k setBuildFingerprint(String value) {
    buildFingerprint = value;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    for (com.google.d.d.d event : b) size += b_2.a(1, event);
    if (session != null) size += b_2.a(2, session);
    if (clientInfo != null) size += b_2.a(3, clientInfo);
    if (deviceId != null) size += b_2.a(4, deviceId);
    if (buildFingerprint != null) size += b_2.a(5, buildFingerprint);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 10:
          b = Arrays.copyOf(b, b.length + 1);
          b[b.length - 1] = new com.google.d.d.d();
          input.b(b[b.length - 1]);
          continue;
        case 18: session = input.n(); continue;
        case 26:
          clientInfo = new ClientInfo();
          input.b(clientInfo);
          continue;
        case 34: deviceId = input.n(); continue;
        case 42: buildFingerprint = input.n(); continue;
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
    for (com.google.d.d.d event : b) output.b(1, event);
    if (session != null) output.b(2, session);
    if (clientInfo != null) output.b(3, clientInfo);
    if (deviceId != null) output.b(4, deviceId);
    if (buildFingerprint != null) output.b(5, buildFingerprint);
    j.a(j_3, output);
  }
}
