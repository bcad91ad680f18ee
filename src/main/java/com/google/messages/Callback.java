/*
 * Declares a public interface that has no members at all.
 */
package com.google.messages;

public interface Callback {}
