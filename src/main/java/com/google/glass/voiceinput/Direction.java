/*
 * Four directions (left, right, down and up) carrying no extra data.
 */
package com.google.glass.voiceinput;

/**
 * Cardinal directions.
 *
 */
public enum Direction {
    LEFT,
    RIGHT,
    DOWN,
    UP
}
