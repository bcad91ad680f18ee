/*
 * Stand-in for an internal class of Google Play services (the image loader that
 * com.google.android.gms.common.images.ImageManager holds), which the device provides. Nothing calls
 * a member of it; it stands for the type of ImageManager's loader field.
 */
package com.google.android.gms.internal;

public final class k {
}
