/*
 * Stand-in for the GDK's CameraManager (com.google.android.glass.media), the device's: the
 * camera's part that the framework hands on to whoever takes photos.
 */
package com.google.android.glass.media;

public class CameraManager {
}
