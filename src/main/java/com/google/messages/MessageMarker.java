/*
 * Empty interface with no methods; implementing it adds no members.
 */
package com.google.messages;

public interface MessageMarker {}
