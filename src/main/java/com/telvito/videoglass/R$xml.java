package com.telvito.videoglass;

/**
 * XML resource IDs. Values must match the packaged resources.
 */
public final class R$xml {
    public static final int voice_trigger_start=0x7f050000;
}
