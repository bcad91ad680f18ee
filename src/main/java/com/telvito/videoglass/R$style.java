package com.telvito.videoglass;

/**
 * Style resource IDs. Values must match the packaged resources.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f090000;
    public static final int AppTheme=0x7f090001;
    public static final int MenuTheme=0x7f090002;
}
