/*
 * Empty interface with no members; implementing it adds only a type.
 */
package com.google.speech.messages;

public interface RecognitionListener {
}
