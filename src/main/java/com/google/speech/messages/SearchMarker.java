/*
 * Declares no members, so implementers gain only this type.
 */
package com.google.speech.messages;

public interface SearchMarker {
}
