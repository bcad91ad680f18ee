package com.google.i.a;

import java.io.IOException;

/** Thrown when a message can't be written, such as when the output runs out of space. */
public class c extends IOException {
    public c(Throwable cause) {
        super(cause);
    }
}
