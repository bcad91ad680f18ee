/*
 * Stand-in for the search callback of the platform's closed search library
 * (com.google.android.search.callbacks).
 */
package com.google.android.search.callbacks;

public interface SearchCallback {
}
