/*
 * Stand-in for the result dispatcher of the platform's closed recognition library
 * (com.google.android.recognition.dispatch): where endpointer events go on to.
 */
package com.google.android.recognition.dispatch;

import com.google.android.speech.events.EndpointingEvent;

public interface ResultDispatcher {
  void dispatchToUi(EndpointingEvent event);

  void dispatch(EndpointingEvent event);
}
