/*
 * Adds no fields or methods to what b_2 already supplies.
 */
package com.google.glass.voice.network.device;

public final class EmptyDeviceInfo implements com.google.android.c.a.b.b_2
{
}
