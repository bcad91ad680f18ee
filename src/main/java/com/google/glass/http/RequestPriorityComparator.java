/*
 * Comparator for PendingRequest objects that puts urgent requests ahead of non-urgent ones.
 */
package com.google.glass.http;

import java.util.Comparator;

/**
 * Orders urgent requests before non-urgent ones.
 */
final class RequestPriorityComparator implements Comparator {
  final HttpRequester owner;

  RequestPriorityComparator(HttpRequester owner) {
    this.owner = owner;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    PendingRequest pr1 = (PendingRequest) o1;
    PendingRequest pr2 = (PendingRequest) o2;
    if (pr1.urgent && !pr2.urgent) {
      return -1;
    }
    if (!pr1.urgent && pr2.urgent) {
      return 1;
    }
    // Two requests of equal urgency compare as equal, so their relative order is left to the
    // container.
    return 0;
  }
}
