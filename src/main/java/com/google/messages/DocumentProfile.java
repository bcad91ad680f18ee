/*
 * Describes a document: title, summary, note, url, two floats, a priority, five booleans, an
 * optional contact and location, and six repeated lists of nested records. It converts all of this
 * to and from a tagged binary wire form. Scalars are gated by bits in presenceFlags, nested
 * messages by non-null, and lists by non-empty arrays. a() sizes, a(b_2) writes, and a(a_2) reads,
 * with the first two following the same field order (1–21, with no field 4). Parsed lists grow by
 * copying, so the shared empty arrays from the defaultInstances() methods stay untouched.
 */
package com.google.messages;

import com.google.i.a.a_2;
import com.google.i.a.b_2;
import com.google.i.a.c;
import com.google.i.a.e;
import com.google.i.a.g;
import com.google.i.a.j;
import java.io.UnsupportedEncodingException;

public final class DocumentProfile extends g {
  /**
   * Zero-length array returned by defaultInstances(). It is volatile for the double-checked lock.
   */
  private static volatile DocumentProfile[] cachedInstances;
  /**
   * Scalar presence bits: 1 title, 2 weight, 4 ratio, 8 summary, 16 flagged, 32 priority, 64 note,
   * 128 visible, 256 archived, 512 starred, 1024 pinned, 2048 url. Bit values are unrelated to
   * field numbers.
   */
  private int presenceFlags;
  private String title;
  /**
   * Field 12, read as label 101 = 12×8+5.
   */
  private float weight;
  /**
   * Field 2, read as label 21 = 2×8+5.
   */
  private float ratio;
  public ContactInfo2 contactInfo;
  public RecordEntry[] entries;
  private String summary;
  public Reference[] references;
  public Measurement3[] revisions;
  public Attribute2[] attributes;
  public MessageBundle location;
  public DeviceRecord[] devices;
  public Annotation3[] annotations;
  private boolean flagged;
  private int priority;
  private String note;
  private boolean visible;
  private boolean archived;
  private boolean starred;
  private boolean pinned;
  private String url;

  public DocumentProfile() {
    this.presenceFlags = 0;
    this.title = "";
    this.weight = 0.0f;
    this.ratio = 0.0f;
    this.contactInfo = null;
    this.entries = RecordEntry.defaultInstances();
    this.summary = "";
    this.references = Reference.defaultInstances();
    this.revisions = Measurement3.emptyArray();
    this.attributes = Attribute2.defaultInstances();
    this.location = null;
    this.devices = DeviceRecord.defaultInstances();
    this.annotations = Annotation3.defaultInstances();
    this.flagged = false;
    this.priority = 0;
    this.note = "";
    // Defaults to true, yet it is still written only once bit 128 is set, so an unparsed default
    // is omitted from output.
    this.visible = true;
    this.archived = false;
    this.starred = false;
    this.pinned = false;
    this.url = "";
    this.Q = -1;
  }

  /**
   * Double-checked lazy creation under e.a. The inner null check keeps concurrent first callers
   * from building two arrays.
   */
  public static DocumentProfile[] defaultInstances() {
    if (cachedInstances == null) {
      synchronized (e.a) {
        if (cachedInstances == null) {
          cachedInstances = new DocumentProfile[0];
        }
      }
    }
    return cachedInstances;
  }

  @Override
  public final int a() {
    // The order and conditions here must mirror the writer below, or the total will not match the
    // bytes actually written.
    int computeSerializedSize = super.a();
    if ((this.presenceFlags & 1) != 0) {
      computeSerializedSize += b_2.a(1, this.title);
    }
    if ((this.presenceFlags & 4) != 0) {
      // Ratio (field 2) and weight (field 12) are sized with b_2.e and the field number alone,
      // with no value passed.
      computeSerializedSize += b_2.e(2);
    }
    if (this.contactInfo != null) {
      computeSerializedSize += b_2.a(3, this.contactInfo);
    }
    // Null slots are skipped here and in the writer, so a null element adds nothing to the size
    // and is dropped from output.
    if (this.entries != null && this.entries.length > 0) {
      for (int i2 = 0; i2 < this.entries.length; i2++) {
        RecordEntry recordEntry = this.entries[i2];
        if (recordEntry != null) {
          computeSerializedSize += b_2.a(5, recordEntry);
        }
      }
    }
    if (this.references != null && this.references.length > 0) {
      for (int i3 = 0; i3 < this.references.length; i3++) {
        Reference reference = this.references[i3];
        if (reference != null) {
          computeSerializedSize += b_2.a(6, reference);
        }
      }
    }
    if (this.revisions != null && this.revisions.length > 0) {
      for (int i4 = 0; i4 < this.revisions.length; i4++) {
        Measurement3 measurement3 = this.revisions[i4];
        if (measurement3 != null) {
          computeSerializedSize += b_2.a(7, measurement3);
        }
      }
    }
    if ((this.presenceFlags & 16) != 0) {
      computeSerializedSize += b_2.a(8);
    }
    if ((this.presenceFlags & 32) != 0) {
      // Priority passes its value, unlike the booleans, which pass only their field number.
      computeSerializedSize += b_2.a(9, this.priority);
    }
    if ((this.presenceFlags & 2048) != 0) {
      computeSerializedSize += b_2.a(10, this.url);
    }
    if (this.devices != null && this.devices.length > 0) {
      for (int i5 = 0; i5 < this.devices.length; i5++) {
        DeviceRecord deviceRecord = this.devices[i5];
        if (deviceRecord != null) {
          computeSerializedSize += b_2.a(11, deviceRecord);
        }
      }
    }
    if ((this.presenceFlags & 2) != 0) {
      computeSerializedSize += b_2.e(12);
    }
    if (this.location != null) {
      computeSerializedSize += b_2.a(13, this.location);
    }
    if (this.attributes != null && this.attributes.length > 0) {
      for (int i6 = 0; i6 < this.attributes.length; i6++) {
        Attribute2 attribute2 = this.attributes[i6];
        if (attribute2 != null) {
          computeSerializedSize += b_2.a(14, attribute2);
        }
      }
    }
    if (this.annotations != null && this.annotations.length > 0) {
      for (int i7 = 0; i7 < this.annotations.length; i7++) {
        Annotation3 annotation3 = this.annotations[i7];
        if (annotation3 != null) {
          computeSerializedSize += b_2.a(15, annotation3);
        }
      }
    }
    if ((this.presenceFlags & 64) != 0) {
      computeSerializedSize += b_2.a(16, this.note);
    }
    // Bits 128, 256, 1024 and 512 belong to fields 17, 18, 19 and 20, so pinned (1024) comes
    // before starred (512): order follows field numbers, not bit values.
    if ((this.presenceFlags & 128) != 0) {
      computeSerializedSize += b_2.a(17);
    }
    if ((this.presenceFlags & 256) != 0) {
      computeSerializedSize += b_2.a(18);
    }
    if ((this.presenceFlags & 1024) != 0) {
      computeSerializedSize += b_2.a(19);
    }
    if ((this.presenceFlags & 512) != 0) {
      computeSerializedSize += b_2.a(20);
    }
    if ((this.presenceFlags & 8) != 0) {
      computeSerializedSize += b_2.a(21, this.summary);
    }
    this.Q = computeSerializedSize;
    return computeSerializedSize;
  }

  @Override
  public final g a(a_2 input) {
    while (true) {
      // Case label = field × 8 + wire type. For example, 21 is field 2 type 5, 101 is field 12
      // type 5, and 130 is field 16 type 2. A value of 0 ends parsing.
      int tag = input.o();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.title = input.n();
          this.presenceFlags |= 1;
          break;
        case 21:
          // Float.intBitsToFloat reinterprets the 32-bit int as an IEEE 754 float, so 0x3F800000
          // yields 1.0f.
          this.ratio = Float.intBitsToFloat(input.j());
          this.presenceFlags |= 4;
          break;
        case 26:
          // A second occurrence of field 3 reuses the existing ContactInfo2 instead of replacing
          // it; the location case at 13 does the same.
          if (this.contactInfo == null) {
            this.contactInfo = new ContactInfo2();
          }
          input.b(this.contactInfo);
          break;
        case 42:
          // Entries are appended: with 1 existing entry and a count of 2, the array has 3 slots,
          // slot 0 is copied and slots 1–2 are parsed. The local length is the existing list size,
          // not a field.
          int entryCount = j.a(input, 42);
          int length = this.entries == null ? 0 : this.entries.length;
          RecordEntry[] recordEntryArr = new RecordEntry[(entryCount + length)];
          if (length != 0) {
            System.arraycopy(this.entries, 0, recordEntryArr, 0, length);
          }
          while (true) {
            int i = length;
            if (i < recordEntryArr.length - 1) {
              recordEntryArr[i] = new RecordEntry();
              input.b(recordEntryArr[i]);
              // Called after each element except the last, so the final element's follow-up call
              // is left to the outer loop; the other list cases repeat this pattern.
              input.o();
              length = i + 1;
            } else {
              recordEntryArr[i] = new RecordEntry();
              input.b(recordEntryArr[i]);
              this.entries = recordEntryArr;
              break;
            }
          }
          break;
        case 50:
          int referenceCount = j.a(input, 50);
          int length2 = this.references == null ? 0 : this.references.length;
          Reference[] referenceArr = new Reference[(referenceCount + length2)];
          if (length2 != 0) {
            System.arraycopy(this.references, 0, referenceArr, 0, length2);
          }
          while (true) {
            int i2 = length2;
            if (i2 < referenceArr.length - 1) {
              referenceArr[i2] = new Reference();
              input.b(referenceArr[i2]);
              input.o();
              length2 = i2 + 1;
            } else {
              referenceArr[i2] = new Reference();
              input.b(referenceArr[i2]);
              this.references = referenceArr;
              break;
            }
          }
          break;
        case 58:
          int revisionCount = j.a(input, 58);
          int length3 = this.revisions == null ? 0 : this.revisions.length;
          Measurement3[] measurement3Arr = new Measurement3[(revisionCount + length3)];
          if (length3 != 0) {
            System.arraycopy(this.revisions, 0, measurement3Arr, 0, length3);
          }
          while (true) {
            int i3 = length3;
            if (i3 < measurement3Arr.length - 1) {
              measurement3Arr[i3] = new Measurement3();
              input.b(measurement3Arr[i3]);
              input.o();
              length3 = i3 + 1;
            } else {
              measurement3Arr[i3] = new Measurement3();
              input.b(measurement3Arr[i3]);
              this.revisions = measurement3Arr;
              break;
            }
          }
          break;
        case 64:
          this.flagged = input.c();
          this.presenceFlags |= 16;
          break;
        case 72:
          this.priority = input.h();
          this.presenceFlags |= 32;
          break;
        case 82:
          this.url = input.n();
          this.presenceFlags |= 2048;
          break;
        case 90:
          // Field 11; each element is a full DeviceRecord parsed by that class's own a(a_2).
          int deviceCount = j.a(input, 90);
          int length4 = this.devices == null ? 0 : this.devices.length;
          DeviceRecord[] deviceRecordArr = new DeviceRecord[(deviceCount + length4)];
          if (length4 != 0) {
            System.arraycopy(this.devices, 0, deviceRecordArr, 0, length4);
          }
          while (true) {
            int i4 = length4;
            if (i4 < deviceRecordArr.length - 1) {
              deviceRecordArr[i4] = new DeviceRecord();
              input.b(deviceRecordArr[i4]);
              input.o();
              length4 = i4 + 1;
            } else {
              deviceRecordArr[i4] = new DeviceRecord();
              input.b(deviceRecordArr[i4]);
              this.devices = deviceRecordArr;
              break;
            }
          }
          break;
        // Weight sets bit 2 although it is field 12, which is why its size and write steps come
        // after field 11.
        case 101:
          this.weight = Float.intBitsToFloat(input.j());
          this.presenceFlags |= 2;
          break;
        case 106:
          if (this.location == null) {
            this.location = new MessageBundle();
          }
          input.b(this.location);
          break;
        case 114:
          int attributeCount = j.a(input, 114);
          int length5 = this.attributes == null ? 0 : this.attributes.length;
          Attribute2[] attribute2Arr = new Attribute2[(attributeCount + length5)];
          if (length5 != 0) {
            System.arraycopy(this.attributes, 0, attribute2Arr, 0, length5);
          }
          while (true) {
            int i5 = length5;
            if (i5 < attribute2Arr.length - 1) {
              attribute2Arr[i5] = new Attribute2();
              input.b(attribute2Arr[i5]);
              input.o();
              length5 = i5 + 1;
            } else {
              attribute2Arr[i5] = new Attribute2();
              input.b(attribute2Arr[i5]);
              this.attributes = attribute2Arr;
              break;
            }
          }
          break;
        case 122:
          int annotationCount = j.a(input, 122);
          int length6 = this.annotations == null ? 0 : this.annotations.length;
          Annotation3[] annotation3Arr = new Annotation3[(annotationCount + length6)];
          if (length6 != 0) {
            System.arraycopy(this.annotations, 0, annotation3Arr, 0, length6);
          }
          while (true) {
            int i6 = length6;
            if (i6 < annotation3Arr.length - 1) {
              annotation3Arr[i6] = new Annotation3();
              input.b(annotation3Arr[i6]);
              input.o();
              length6 = i6 + 1;
            } else {
              annotation3Arr[i6] = new Annotation3();
              input.b(annotation3Arr[i6]);
              this.annotations = annotation3Arr;
              break;
            }
          }
          break;
        case 130:
          // Field 16 = label 130 (16×8+2). Labels above 127 are matched here like any other int.
          this.note = input.n();
          this.presenceFlags |= 64;
          break;
        case 136:
          this.visible = input.c();
          this.presenceFlags |= 128;
          break;
        case 144:
          this.archived = input.c();
          this.presenceFlags |= 256;
          break;
        case 152:
          // Label 152 (field 19) sets bit 1024 and label 160 (field 20) sets bit 512; swapping
          // them would mislabel pinned and starred on output.
          this.pinned = input.c();
          this.presenceFlags |= 1024;
          break;
        case 160:
          this.starred = input.c();
          this.presenceFlags |= 512;
          break;
        case 170:
          // Field 21 (170 = 21×8+2) uses bit 8, so it is the last field sized and written even
          // though its bit is low.
          this.summary = input.n();
          this.presenceFlags |= 8;
          break;
        default:
          // Unlisted labels go to j.b. Parsing continues on true and stops, returning this, on
          // false.
          if (j.b(input, tag)) {
            break;
          } else {
            return this;
          }
      }
    }
  }

  @Override
  public final void a(b_2 output) throws c, UnsupportedEncodingException {
    if ((this.presenceFlags & 1) != 0) {
      output.b(1, this.title);
    }
    if ((this.presenceFlags & 4) != 0) {
      // Writes the float as field 2; this pairs with the b_2.e(2) term in a().
      output.a(2, this.ratio);
    }
    if (this.contactInfo != null) {
      output.b(3, this.contactInfo);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        RecordEntry recordEntry = this.entries[i];
        if (recordEntry != null) {
          output.b(5, recordEntry);
        }
      }
    }
    if (this.references != null && this.references.length > 0) {
      for (int i2 = 0; i2 < this.references.length; i2++) {
        Reference reference = this.references[i2];
        if (reference != null) {
          output.b(6, reference);
        }
      }
    }
    if (this.revisions != null && this.revisions.length > 0) {
      for (int i3 = 0; i3 < this.revisions.length; i3++) {
        Measurement3 measurement3 = this.revisions[i3];
        if (measurement3 != null) {
          output.b(7, measurement3);
        }
      }
    }
    if ((this.presenceFlags & 16) != 0) {
      output.a(8, this.flagged);
    }
    if ((this.presenceFlags & 32) != 0) {
      // output.d writes priority as field 9; this pairs with the b_2.a(9, priority) term in a().
      output.d(9, this.priority);
    }
    if ((this.presenceFlags & 2048) != 0) {
      output.b(10, this.url);
    }
    if (this.devices != null && this.devices.length > 0) {
      for (int i4 = 0; i4 < this.devices.length; i4++) {
        DeviceRecord deviceRecord = this.devices[i4];
        if (deviceRecord != null) {
          output.b(11, deviceRecord);
        }
      }
    }
    if ((this.presenceFlags & 2) != 0) {
      output.a(12, this.weight);
    }
    if (this.location != null) {
      output.b(13, this.location);
    }
    if (this.attributes != null && this.attributes.length > 0) {
      for (int i5 = 0; i5 < this.attributes.length; i5++) {
        Attribute2 attribute2 = this.attributes[i5];
        if (attribute2 != null) {
          output.b(14, attribute2);
        }
      }
    }
    if (this.annotations != null && this.annotations.length > 0) {
      for (int i6 = 0; i6 < this.annotations.length; i6++) {
        Annotation3 annotation3 = this.annotations[i6];
        if (annotation3 != null) {
          output.b(15, annotation3);
        }
      }
    }
    if ((this.presenceFlags & 64) != 0) {
      output.b(16, this.note);
    }
    if ((this.presenceFlags & 128) != 0) {
      output.a(17, this.visible);
    }
    if ((this.presenceFlags & 256) != 0) {
      output.a(18, this.archived);
    }
    if ((this.presenceFlags & 1024) != 0) {
      output.a(19, this.pinned);
    }
    if ((this.presenceFlags & 512) != 0) {
      output.a(20, this.starred);
    }
    if ((this.presenceFlags & 8) != 0) {
      // Written last because field 21 is the highest number, matching its position in a().
      output.b(21, this.summary);
    }
  }
}
