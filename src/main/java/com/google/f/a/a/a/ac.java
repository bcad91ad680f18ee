package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * The timeline item message: the fields that the timeline's code reads and writes (its id, times,
 * cover and pin state, sync state, stream url, source, attribution, entities, attachments,
 * location and text). It keeps the fields it does not know and writes them back as they were.
 */
public final class ac extends d {
  public static final ac[] a = {};

  /** Attachments (field 19). */
  public s[] b = s.a;
  /** Entities (field 20). */
  public t[] g_3 = t.a;

  private String id = "";
  private long creationTime;
  private long modifiedTime;
  private long displayTime;
  private w delivery;
  private long expirationTime;
  private boolean cover;
  private long coverTime;
  private int pinScore;
  private boolean deleted;
  private int syncStatus;
  private int syncProtocol;
  private String streamUrl = "";
  private boolean bundleCover;
  private String source = "";
  private int attributionType;
  private t subject;
  private boolean coverPending;
  private x location;
  private String text = "";
  /** Bit i is set when field i has been set. */
  private int has;

  /** Parses an encoded item. */
  public static ac a(byte[] data) {
    return g.a(new ac(), data);
  }

  private boolean has(int field) {
    return (has & (1 << field)) != 0;
  }

  private ac set(int field) {
    has |= 1 << field;
    return this;
  }

  private ac clear(int field) {
    has &= ~(1 << field);
    return this;
  }

  /** The id. */
  public String j() { return id; }
  public ac a(String value) { id = value; return set(1); }
  public long f() { return creationTime; }
  public ac a(long value) { creationTime = value; return set(2); }
  public long n() { return modifiedTime; }
  public ac b(long value) { modifiedTime = value; return set(3); }
  public boolean x() { return has(4); }
  public long h() { return displayTime; }
  public ac c(long value) { displayTime = value; return set(4); }
  /** The delivery (its duration). */
  public boolean y() { return has(5); }
  public w o() { return delivery; }
  public long i() { return expirationTime; }
  public boolean m() { return cover; }
  public ac a(boolean value) { cover = value; return set(7); }
  public long q() { return coverTime; }
  public ac d(long value) { coverTime = value; return set(8); }
  public boolean z() { return has(9); }
  public int p() { return pinScore; }
  public boolean l() { return deleted; }
  public int e() { return syncStatus; }
  public int d() { return syncProtocol; }
  public ac b(int value) { syncProtocol = value; return set(12); }
  public boolean v() { return has(13); }
  public String c() { return streamUrl; }
  public boolean k() { return bundleCover; }
  public boolean B() { return has(15); }
  public String r() { return source; }
  public ac b(String value) { source = value; return set(15); }
  public boolean u() { return has(16); }
  public int b() { return attributionType; }
  /** The subject entity. */
  public boolean w() { return has(17); }
  public t g() { return subject; }
  /** Whether the item waits to become its bundle's cover. */
  public boolean A() { return coverPending; }
  /** The location annotation. */
  public ac a(x value) { location = value; return set(21); }
  /** The text shown on the card. */
  public ac c(String value) { text = value; return set(22); }
  public ac a(int value) { syncStatus = value; return set(11); }
  /** Clears the deleted flag. */
  public ac G() { deleted = false; return clear(10); }
  /** Clears the cover flag. */
  public ac C() { cover = false; return clear(7); }
  /** Clears the pin score. */
  public ac E() { pinScore = 0; return clear(9); }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (has(1)) size += b_2.a(1, id);
    if (has(2)) size += b_2.a(2, creationTime);
    if (has(3)) size += b_2.a(3, modifiedTime);
    if (has(4)) size += b_2.a(4, displayTime);
    if (has(5)) size += b_2.a(5, delivery);
    if (has(6)) size += b_2.a(6, expirationTime);
    if (has(7)) size += b_2.a(7);
    if (has(8)) size += b_2.a(8, coverTime);
    if (has(9)) size += b_2.a(9, pinScore);
    if (has(10)) size += b_2.a(10);
    if (has(11)) size += b_2.a(11, syncStatus);
    if (has(12)) size += b_2.a(12, syncProtocol);
    if (has(13)) size += b_2.a(13, streamUrl);
    if (has(14)) size += b_2.a(14);
    if (has(15)) size += b_2.a(15, source);
    if (has(16)) size += b_2.a(16, attributionType);
    if (has(17)) size += b_2.a(17, subject);
    if (has(18)) size += b_2.a(18);
    for (s attachment : b) size += b_2.a(19, attachment);
    for (t entity : g_3) size += b_2.a(20, entity);
    if (has(21)) size += b_2.a(21, location);
    if (has(22)) size += b_2.a(22, text);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 10: a(input.n()); continue;
        case 16: a(input.i()); continue;
        case 24: b(input.i()); continue;
        case 32: c(input.i()); continue;
        case 42: delivery = new w(); input.b(delivery); set(5); continue;
        case 48: expirationTime = input.i(); set(6); continue;
        case 56: a(input.c()); continue;
        case 64: d(input.i()); continue;
        case 72: pinScore = input.h(); set(9); continue;
        case 80: deleted = input.c(); set(10); continue;
        case 88: syncStatus = input.h(); set(11); continue;
        case 96: b(input.h()); continue;
        case 106: streamUrl = input.n(); set(13); continue;
        case 112: bundleCover = input.c(); set(14); continue;
        case 122: b(input.n()); continue;
        case 128: attributionType = input.h(); set(16); continue;
        case 138: subject = new t(); input.b(subject); set(17); continue;
        case 144: coverPending = input.c(); set(18); continue;
        case 154: {
          s attachment = new s();
          input.b(attachment);
          s[] attachments = java.util.Arrays.copyOf(b, b.length + 1);
          attachments[b.length] = attachment;
          b = attachments;
          continue;
        }
        case 162: {
          t entity = new t();
          input.b(entity);
          t[] entities = java.util.Arrays.copyOf(g_3, g_3.length + 1);
          entities[g_3.length] = entity;
          g_3 = entities;
          continue;
        }
        case 170: location = new x(); input.b(location); set(21); continue;
        case 178: c(input.n()); continue;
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
    if (has(1)) output.b(1, id);
    if (has(2)) output.d(2, creationTime);
    if (has(3)) output.d(3, modifiedTime);
    if (has(4)) output.d(4, displayTime);
    if (has(5)) output.b(5, delivery);
    if (has(6)) output.d(6, expirationTime);
    if (has(7)) output.a(7, cover);
    if (has(8)) output.d(8, coverTime);
    if (has(9)) output.d(9, pinScore);
    if (has(10)) output.a(10, deleted);
    if (has(11)) output.d(11, syncStatus);
    if (has(12)) output.d(12, syncProtocol);
    if (has(13)) output.b(13, streamUrl);
    if (has(14)) output.a(14, bundleCover);
    if (has(15)) output.b(15, source);
    if (has(16)) output.d(16, attributionType);
    if (has(17)) output.b(17, subject);
    if (has(18)) output.a(18, coverPending);
    for (s attachment : b) output.b(19, attachment);
    for (t entity : g_3) output.b(20, entity);
    if (has(21)) output.b(21, location);
    if (has(22)) output.b(22, text);
    j.a(j_3, output);
  }
}
