/*
 * Reads string values from the system secure settings table through the ContentResolver given at
 * construction; a missing key yields null.
 */
package com.google.glass.util;

import android.content.ContentResolver;
import android.provider.Settings;

public final class SecureSettings {
  private ContentResolver resolver;

  public SecureSettings(ContentResolver resolver) {
    this.resolver = resolver;
  }

  public final String getSecureString(String key) {
    return Settings.Secure.getString(resolver, key);
  }
}
