/*
 * Stand-in for an internal class of Google Play services (the image cache that ImageManager
 * holds), which the device provides. Nothing calls a member of it; it stands for the type of
 * ImageManager's cache field.
 */
package com.google.android.gms.common.images;

public final class b_2 {
}
