/*
 * Declares Marker, an empty interface with no methods or constants.
 */
package com.google.messages;

public interface Marker {}
