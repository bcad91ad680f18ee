package com.google.glass.sound;

import com.google.glass.lazy.SupplierProvider;

/**
 * Hands out the process's sound manager.
 */
public final class SoundManagerProvider extends SupplierProvider {
  private static final SoundManagerProvider instance = new SoundManagerProvider();

  private SoundManagerProvider() {
    setSupplier(SoundManager::new);
  }

  public static SoundManagerProvider getInstance() {
    return instance;
  }
}
