package com.google.glass.logging;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen shown while an app's error is reported; it goes away once the screen is up.
 */
public class AppErrorReporterActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().getDecorView().post(new FinishActivityRunnable(this));
  }
}
