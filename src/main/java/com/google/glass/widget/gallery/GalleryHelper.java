/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.glass.widget.gallery;

public final class GalleryHelper {}
