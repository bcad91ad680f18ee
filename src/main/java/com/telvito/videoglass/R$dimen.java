package com.telvito.videoglass;

/**
 * Dimension resource IDs. The values must match the packaged resources.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f070001;
    public static final int activity_vertical_margin=0x7f070002;
    public static final int slider_bar_height=0x7f070000;
}
