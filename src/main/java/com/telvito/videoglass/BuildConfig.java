package com.telvito.videoglass;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
