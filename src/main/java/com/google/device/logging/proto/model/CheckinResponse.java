package com.google.device.logging.proto.model;

import com.google.i.a.d;

/**
 * The server's answer to a checkin. The device reads no field of it; it keeps every field it reads.
 */
public final class CheckinResponse extends d {
}
