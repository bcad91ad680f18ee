package com.google.glass.sync;

/**
 * Enum for different events that trigger sync.
 */
public enum SyncTrigger {
  /** Sync triggered by power being connected. */
  POWER_CONNECTED,

  /** Sync triggered by GCM. */
  GCM,

  /** Sync triggered by device creating a new timeline item. */
  DEVICE_TIMELINE,

  /** Sync triggered at device bootup. */
  DEVICE_BOOTUP,

  /** Sync triggered by user manually requesting sync. */
  MANUAL_SYNC
}
