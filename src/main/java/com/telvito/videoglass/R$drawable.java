package com.telvito.videoglass;

/**
 * Drawable resource IDs. Each value must equal the ID in the packaged resource table. Editing one
 * by hand makes lookups return a different image or fail.
 */
public final class R$drawable {
    /**
     * The bar_candy frames are consecutive: frame n has ID 0x7f020000 + n - 1. For example, frame
     * 30 is 0x7f02001d, and dummy follows at 0x7f02001e.
     */
    public static final int bar_candy0001=0x7f020000;
    public static final int bar_candy0002=0x7f020001;
    public static final int bar_candy0003=0x7f020002;
    public static final int bar_candy0004=0x7f020003;
    public static final int bar_candy0005=0x7f020004;
    public static final int bar_candy0006=0x7f020005;
    public static final int bar_candy0007=0x7f020006;
    public static final int bar_candy0008=0x7f020007;
    public static final int bar_candy0009=0x7f020008;
    public static final int bar_candy0010=0x7f020009;
    public static final int bar_candy0011=0x7f02000a;
    public static final int bar_candy0012=0x7f02000b;
    public static final int bar_candy0013=0x7f02000c;
    public static final int bar_candy0014=0x7f02000d;
    public static final int bar_candy0015=0x7f02000e;
    public static final int bar_candy0016=0x7f02000f;
    public static final int bar_candy0017=0x7f020010;
    public static final int bar_candy0018=0x7f020011;
    public static final int bar_candy0019=0x7f020012;
    public static final int bar_candy0020=0x7f020013;
    public static final int bar_candy0021=0x7f020014;
    public static final int bar_candy0022=0x7f020015;
    public static final int bar_candy0023=0x7f020016;
    public static final int bar_candy0024=0x7f020017;
    public static final int bar_candy0025=0x7f020018;
    public static final int bar_candy0026=0x7f020019;
    public static final int bar_candy0027=0x7f02001a;
    public static final int bar_candy0028=0x7f02001b;
    public static final int bar_candy0029=0x7f02001c;
    public static final int bar_candy0030=0x7f02001d;
    public static final int dummy=0x7f02001e;
    public static final int ic_angle_150=0x7f02001f;
    public static final int ic_angle_50=0x7f020020;
    public static final int ic_computer_50=0x7f020021;
    public static final int ic_delete=0x7f020022;
    public static final int ic_document=0x7f020023;
    public static final int ic_document_50=0x7f020024;
    public static final int ic_done=0x7f020025;
    public static final int ic_done_50=0x7f020026;
    public static final int ic_gear_50=0x7f020027;
    public static final int ic_launcher=0x7f020028;
    public static final int ic_microphone_off_50=0x7f020029;
    public static final int ic_music_pause=0x7f02002a;
    public static final int ic_music_play=0x7f02002b;
    public static final int ic_no=0x7f02002c;
    public static final int ic_no_50=0x7f02002d;
    public static final int ic_video_50=0x7f02002e;
    public static final int ic_video_off_50=0x7f02002f;
    public static final int ic_videoblack=0x7f020030;
    public static final int slider_indeterminate=0x7f020031;
}
