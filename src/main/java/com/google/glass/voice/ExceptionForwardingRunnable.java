/*
 * Wraps each task posted to the engine's background executor. Any Throwable is logged, then passed
 * to the handler captured at post time, which is the main thread's uncaught exception handler.
 */
package com.google.glass.voice;

final class ExceptionForwardingRunnable implements Runnable {

  private final VoiceEngine engine;
  private final Runnable runnable;
  private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

  ExceptionForwardingRunnable(VoiceEngine engine, Runnable runnable,
      Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
    this.engine = engine;
    this.runnable = runnable;
    this.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  @Override
  public void run() {
    try {
      runnable.run();
    } catch (Throwable throwable) {
      engine.logger.error(throwable, "Uncaught VoiceEngine exception!");
      // The throwable is not rethrown here, so what happens next depends entirely on that handler.
      uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
    }
  }
}
