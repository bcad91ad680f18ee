/*
 * Stand-in for a policy of the closed speech recognizer (com.google.android.speech): the status of a
 * moment of the recognition, 0 when its responses go on.
 */
package com.google.android.speech;

public interface EndpointPolicy {
  int getStatus(int momentId);
}
