/*
 * Stand-in for the task executor of the closed speech client (com.google.android.speech.executor), a
 * type its client is built with.
 */
package com.google.android.speech.executor;

public interface TaskExecutor {
}
