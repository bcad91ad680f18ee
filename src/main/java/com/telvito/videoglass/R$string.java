package com.telvito.videoglass;

/**
 * String IDs, numbered consecutively from 0x7f060000 in declaration order. For example, gallery,
 * the 30th entry, is 0x7f06001d. Values must match the packaged resources.
 */
public final class R$string {
    public static final int app_name=0x7f060000;
    public static final int title_activity_glass_preference=0x7f060001;
    public static final int tap_to_set_angle=0x7f060002;
    public static final int settings=0x7f060003;
    public static final int video=0x7f060004;
    public static final int record=0x7f060005;
    public static final int stop_recording=0x7f060006;
    public static final int tapToRecord=0x7f060007;
    public static final int lowBattery=0x7f060008;
    public static final int voiceStartRecording=0x7f060009;
    public static final int voiceStopRecording=0x7f06000a;
    public static final int voiceCommandStart=0x7f06000b;
    public static final int voiceCommandStop=0x7f06000c;
    public static final int doubleBlinkAgain=0x7f06000d;
    public static final int httpServer=0x7f06000e;
    public static final int recording=0x7f06000f;
    public static final int close=0x7f060010;
    public static final int split=0x7f060011;
    public static final int no_sound_split=0x7f060012;
    public static final int details=0x7f060013;
    public static final int delete=0x7f060014;
    public static final int play=0x7f060015;
    public static final int deleting=0x7f060016;
    public static final int error=0x7f060017;
    public static final int details_title=0x7f060018;
    public static final int details_time=0x7f060019;
    public static final int details_file_size=0x7f06001a;
    public static final int details_path=0x7f06001b;
    public static final int deleted=0x7f06001c;
    public static final int gallery=0x7f06001d;
}
