package com.google.f.a.a.a;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.d;
import com.google.i.a.g;
import com.google.i.a.j;
import java.util.ArrayList;

/**
 * A timeline item's attachment: where its content is on the device and its mime type. It keeps the
 * fields it does not know.
 */
public final class s extends d {
  public static final s[] a = {};

  private String contentPath;
  private String mimeType;

  /** The content's path on the device; null when it has none. */
  public String b() {
    return contentPath;
  }

  /** The mime type; null when it is not known. */
  public String c() {
    return mimeType;
  }

  /** Whether the content is on the device. */
  public boolean d() {
    return contentPath != null;
  }

  @Override
  public int a() {
    int size = j.a(j_3);
    if (contentPath != null) size += b_2.a(1, contentPath);
    if (mimeType != null) size += b_2.a(2, mimeType);
    Q = size;
    return size;
  }

  @Override
  public g a(a_2 input) {
    while (true) {
      int tag = input.o();
      switch (tag) {
        case 0: return this;
        case 10: contentPath = input.n(); continue;
        case 18: mimeType = input.n(); continue;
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
    if (contentPath != null) output.b(1, contentPath);
    if (mimeType != null) output.b(2, mimeType);
    j.a(j_3, output);
  }
}
