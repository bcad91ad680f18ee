package com.google.i.a;

/** Thrown when the input does not hold a valid message. */
public class f extends RuntimeException {
    public f(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
