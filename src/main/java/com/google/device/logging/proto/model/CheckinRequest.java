package com.google.device.logging.proto.model;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * The device's checkin: its Android id, build, serial number, Wi-Fi MAC address and account. It
 * keeps the fields it does not know.
 */
public final class CheckinRequest extends d {
  private String androidId = "";
  private BuildInfo buildInfo;
  private String serialNumber = "";
  private String macAddress = "";
  private String accountName = "";

  public CheckinRequest setAndroidId(String value) {
    androidId = value;
    return this;
  }

  public CheckinRequest setBuildInfo(BuildInfo value) {
    buildInfo = value;
    return this;
  }

  public CheckinRequest setSerialNumber(String value) {
    serialNumber = value;
    return this;
  }

  public CheckinRequest setMacAddress(String value) {
    macAddress = value;
    return this;
  }

  public CheckinRequest setAccountName(String value) {
    accountName = value;
    return this;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (!androidId.isEmpty()) {
      size += b_2.a(1, androidId);
    }
    if (buildInfo != null) {
      size += b_2.a(2, buildInfo);
    }
    if (!serialNumber.isEmpty()) {
      size += b_2.a(3, serialNumber);
    }
    if (!macAddress.isEmpty()) {
      size += b_2.a(4, macAddress);
    }
    if (!accountName.isEmpty()) {
      size += b_2.a(5, accountName);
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
          androidId = input.n();
          continue;
        case 18:
          if (buildInfo == null) {
            buildInfo = new BuildInfo();
          }
          input.b(buildInfo);
          continue;
        case 26:
          serialNumber = input.n();
          continue;
        case 34:
          macAddress = input.n();
          continue;
        case 42:
          accountName = input.n();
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
    if (!androidId.isEmpty()) {
      output.b(1, androidId);
    }
    if (buildInfo != null) {
      output.b(2, buildInfo);
    }
    if (!serialNumber.isEmpty()) {
      output.b(3, serialNumber);
    }
    if (!macAddress.isEmpty()) {
      output.b(4, macAddress);
    }
    if (!accountName.isEmpty()) {
      output.b(5, accountName);
    }
    j.a(j_3, output);
  }
}
