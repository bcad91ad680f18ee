package com.google.glass.logging;

import android.os.Bundle;

/**
 * Sends messages to the companion.
 */
interface CompanionLogger {
  void send(Bundle msgBundle);
}
