/*
 * Caller's predicate; a tip shows only if it holds at both checks.
 */
package com.google.glass.widget;

public interface TipCondition {
  boolean meetsCondition();
}
