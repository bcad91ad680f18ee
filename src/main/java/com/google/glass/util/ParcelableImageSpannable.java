/*
 * Holds styled text together with the bitmaps and image regions placed in it, and sends all three
 * through a Parcel. The parcel layout is the text, then a bitmap count with one length-prefixed
 * PNG per bitmap, then a region count with five ints per region. The private Parcel constructor
 * reads these parts back in that order.
 */
package com.google.glass.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class ParcelableImageSpannable implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ImageSpannableCreator();
  /**
   * Maps each bitmap to its index. LinkedHashMap keeps insertion order, so writing the keys in
   * iteration order brings each bitmap back at the same index when read.
   */
  private final LinkedHashMap bitmaps = new LinkedHashMap();
  private final ArrayList regions = new ArrayList();
  private SpannableStringBuilder text;

  public ParcelableImageSpannable() {
  }

  private ParcelableImageSpannable(Parcel in) {

      CharSequence source = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
      this.text = source == null ? null : new SpannableStringBuilder(source);

      int size = in.readInt();
      Bitmap bitmap;
      int i = 0;
      while (i < size) {
        bitmap = null;
        int byteCount = in.readInt();
        // A byte count of 0 stands for a missing bitmap, which is kept as a null key at that
        // index; a failed decode also gives null.
        if (byteCount > 0) {
          byte[] bytes = new byte[byteCount];
          in.readByteArray(bytes);
          if (bytes != null) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
          }
        }
        bitmaps.put(bitmap, i);
        i++;
      }
      size = in.readInt();

      regions.ensureCapacity(size);

      while (size > 0) {
        regions.add(new ImageRegion(in));
        size--;
      }
    }

  /**
   * Gives package code, such as the creator, access to the private parcel constructor; the byte
   * argument only tells the two constructors apart.
   */
  ParcelableImageSpannable(Parcel in, byte ignored) {
    this(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    TextUtils.writeToParcel(text, dest, flags);

    dest.writeInt(bitmaps.size());
    for(Bitmap bitmap : (Set<Bitmap>) bitmaps.keySet()){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (bitmap != null) {
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        byte[] byteArray = stream.toByteArray();

        // A null bitmap, or one that compresses to no bytes, is written as length 0, which the
        // reader turns back into null.
        if (byteArray != null && byteArray.length > 0) {
          dest.writeInt(byteArray.length);
          dest.writeByteArray(byteArray, 0, byteArray.length);
        } else {
          dest.writeInt(0);
        }
      }

    dest.writeInt(regions.size());
    for(ImageRegion region: (ArrayList<ImageRegion>) regions){
        dest.writeInt(region.start);
        dest.writeInt(region.end);
        dest.writeInt(region.width);
        dest.writeInt(region.height);
        dest.writeInt(region.bitmapIndex);
      }
  }
}
