package com.google.glass.userevent;

import com.google.i.a.f;
import com.google.i.a.g;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user events that wait to be sent. They are kept in memory, written to a file by
 * {@link #flushToDisk()} and read back from it when the store is made. When the store is full the
 * oldest event makes room, and the preferences count how often that happened.
 */
final class EventStore {
  static final int CAPACITY = 1000;

  private final File file;
  private final UserEventPreferences preferences;
  private final List<com.google.d.d.d> events = new ArrayList<com.google.d.d.d>();

  EventStore(File file, UserEventPreferences preferences) {
    this.file = file;
    this.preferences = preferences;
    if (file.exists()) {
      try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
        while (true) {
          byte[] data = new byte[in.readInt()];
          in.readFully(data);
          events.add(g.a(new com.google.d.d.d(), data));
        }
      } catch (EOFException e) {
        // All read.
      } catch (IOException | f e) {
        UserEventService.logger.e("Could not read the stored user events [error=%s].", e);
      }
    }
  }

  synchronized void add(com.google.d.d.d event) {
    if (events.size() >= CAPACITY) {
      events.remove(0);
      preferences.setEventQueueFullCount(preferences.getEventQueueFullCount() + 1);
    }
    events.add(event);
  }

  /** Puts back events that could not be sent, before the ones stored since. */
  synchronized void addFirst(com.google.d.d.d[] unsent) {
    events.addAll(0, Arrays.asList(unsent));
    while (events.size() > CAPACITY) {
      events.remove(0);
    }
  }

  /** Takes out all the events. */
  synchronized com.google.d.d.d[] takeAll() {
    com.google.d.d.d[] taken = events.toArray(new com.google.d.d.d[0]);
    events.clear();
    return taken;
  }

  synchronized int size() {
    return events.size();
  }

  /** Writes the events to the file, each as its length and its encoding. */
  synchronized void flushToDisk() {
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
      for (com.google.d.d.d event : events) {
        byte[] data = g.a(event);
        out.writeInt(data.length);
        out.write(data);
      }
    } catch (IOException e) {
      UserEventService.logger.e("Could not write the user events [error=%s].", e);
    }
  }
}
