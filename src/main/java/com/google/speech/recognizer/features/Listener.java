/*
 * Declares an interface with no members, so implementing it requires no code.
 */
package com.google.speech.recognizer.features;

public interface Listener
{
}
