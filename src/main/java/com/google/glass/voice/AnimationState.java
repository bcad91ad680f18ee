/*
 * Phases of the voice view animation: idle, animating in, or animating out.
 */
package com.google.glass.voice;

enum AnimationState
{
  IDLE,
  ANIMATING_IN,
  ANIMATING_OUT
}
