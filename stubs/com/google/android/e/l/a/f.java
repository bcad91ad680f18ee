/*
 * Stand-in for the task runner of the closed network speech recognizer (obfuscated
 * com.google.android.e.l.a.f), built on an executor and the recognizer's settings.
 */
package com.google.android.e.l.a;

import com.google.android.e.m.d;

import java.util.concurrent.ExecutorService;

public class f {
  public f(ExecutorService executor, d settings) {
  }
}
