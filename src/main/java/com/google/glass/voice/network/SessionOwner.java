package com.google.glass.voice.network;

/**
 * The owner of the recognition sessions that a {@link SessionFactory} creates.
 */
interface SessionOwner {
}
