/*
 * Stand-in for the state machine of the closed speech recognizer (com.google.android.speech.util): it
 * is in one state and moves only along the transitions it was built with.
 */
package com.google.android.speech.util;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public final class EndpointStateMachine<S extends Enum<S>> {
  private final String tag;
  private final Map<S, Set<S>> transitions;
  private S state;

  private EndpointStateMachine(String tag, S initial, Map<S, Set<S>> transitions) {
    this.tag = tag;
    this.state = initial;
    this.transitions = transitions;
  }

  public static <S extends Enum<S>> Builder<S> newBuilder(String tag, S initial) {
    return new Builder<S>(tag, initial);
  }

  public synchronized boolean isIn(S candidate) {
    return state == candidate;
  }

  /** @throws IllegalStateException when the machine can't move from its state to this one */
  public synchronized void moveTo(S next) {
    Set<S> targets = transitions.get(state);
    if (targets == null || !targets.contains(next)) {
      throw new IllegalStateException(tag + ": no transition from " + state + " to " + next);
    }
    state = next;
  }

  public static final class Builder<S extends Enum<S>> {
    private final String tag;
    private final S initial;
    private final Map<S, Set<S>> transitions;

    Builder(String tag, S initial) {
      this.tag = tag;
      this.initial = initial;
      this.transitions = new EnumMap<S, Set<S>>(initial.getDeclaringClass());
    }

    public Builder<S> addTransition(S from, S to) {
      Set<S> targets = transitions.get(from);
      if (targets == null) {
        targets = EnumSet.noneOf(initial.getDeclaringClass());
        transitions.put(from, targets);
      }
      targets.add(to);
      return this;
    }

    public EndpointStateMachine<S> build() {
      return new EndpointStateMachine<S>(tag, initial, transitions);
    }
  }
}
