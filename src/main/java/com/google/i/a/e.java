package com.google.i.a;

import com.google.protobuf.nano.InternalNano;

/** The lock for the lazily made empty arrays of the messages. */
public final class e {
    public static final Object a = InternalNano.LAZY_INIT_LOCK;

    private e() {
    }
}
