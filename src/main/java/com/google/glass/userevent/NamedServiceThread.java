/*
 * Thread that runs a given task under a name built from the service logger's tag followed by
 * "/HttpRequestDispatcher".
 */
package com.google.glass.userevent;

import com.google.glass.http.HttpRequestDispatcher;

final class NamedServiceThread extends Thread {
  final UserEventService service;

  NamedServiceThread(UserEventService service, Runnable runnable) {
    super(runnable);
    this.service = service;
    setName(UserEventService.logger.getTag() + "/"
        + HttpRequestDispatcher.class.getSimpleName());
  }
}
