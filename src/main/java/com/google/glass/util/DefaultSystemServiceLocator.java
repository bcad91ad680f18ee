package com.google.glass.util;

import android.content.Context;

/**
 * Implementation of SystemServiceLocator that delegates directly to
 * {@link Context#getSystemService(String)}
 */
final class DefaultSystemServiceLocator extends SystemServiceLocator {
  @Override
  public Object getSystemService(Context ctx, String name) {
    // Returns whatever the context returns, including null for an unknown service name.
    return ctx.getSystemService(name);
  }
}
