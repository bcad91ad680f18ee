package com.telvito.videoglass;

/**
 * MenuActivity inflates stop while recording and main otherwise.
 */
public final class R$menu {
    public static final int main=0x7f0a0000;
    public static final int stop=0x7f0a0001;
    public static final int video=0x7f0a0002;
}
