package com.google.glass.timeline;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Utility methods for intent deserialization.
 */
public final class IntentDeserializer {

  /**
   * Deserializes the supplied byte array to an intent.
   * @throws IOException The supplied bytes are not correctly serialized for deserialization.
   */
  public static Intent deserialize(byte[] bytes) throws IOException {
    // Fields are read in a fixed order: action, data, type, package, component package, component
    // class, flags. The writer must use the same order, and a stream that ends early throws
    // EOFException.
    DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(bytes));
    Intent intent = new Intent();
    intent.setAction(readString(dataStream));

    String dataUriString = readString(dataStream);
    // A null or empty data string leaves the data unset.
    if (!TextUtils.isEmpty(dataUriString)) {
      intent.setData(Uri.parse(dataUriString));
    }

    String type = readString(dataStream);
    // Only null is skipped, so an empty type string is still set.
    if (type != null) {
      intent.setType(type);
    }

    intent.setPackage(readString(dataStream));

    String componentPackage = readString(dataStream);
    String componentClassName = readString(dataStream);
    // A component is set only when both its package and its class are non-empty.
    if (!TextUtils.isEmpty(componentPackage) && !TextUtils.isEmpty(componentClassName)) {
      intent.setComponent(new ComponentName(componentPackage, componentClassName));
    }

    intent.setFlags(dataStream.readInt());

    return intent;
  }

  /**
   * Reads a string, mapping the "!%e" marker to {@code null}.
   */
  private static String readString(DataInputStream stream) throws IOException {
    String string = stream.readUTF();
    // "!%e" stands for null, so a real string equal to it cannot round-trip.
    return "!%e".equals(string) ? null : string;
  }
}
