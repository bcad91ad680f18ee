package com.telvito.videoglass;

/**
 * Animation resource IDs. Each value must equal the packaged resource's ID.
 */
public final class R$anim {
    public static final int expand_and_fade=0x7f040000;
}
