package com.telvito.videoglass;

/**
 * Layout IDs. VideoLiveCardDrawer inflates activity_main for the live card.
 */
public final class R$layout {
    public static final int activity_delete=0x7f030000;
    public static final int activity_details=0x7f030001;
    public static final int activity_http_server=0x7f030002;
    public static final int activity_main=0x7f030003;
    public static final int activity_video=0x7f030004;
    public static final int activity_video_list=0x7f030005;
    public static final int default_preference=0x7f030006;
    public static final int slider=0x7f030007;
}
