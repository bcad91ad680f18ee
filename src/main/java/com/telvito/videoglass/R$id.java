package com.telvito.videoglass;

/**
 * View and menu-item IDs. MenuActivity switches on the six action_* values, so those must stay
 * distinct and match the inflated menus.
 */
public final class R$id {
    /**
     * The action items occupy 0x7f080013 to 0x7f080018: record first, stop last.
     */
    public static final int action_close=0x7f080017;
    public static final int action_gallery=0x7f080014;
    public static final int action_http_server=0x7f080015;
    public static final int action_record=0x7f080013;
    public static final int action_settings=0x7f080016;
    public static final int action_stop=0x7f080018;
    public static final int card_image=0x7f080011;
    public static final int card_text=0x7f080012;
    public static final int delete=0x7f08001b;
    public static final int delete_imageView=0x7f080002;
    public static final int delete_progressBar=0x7f080004;
    public static final int delete_textView=0x7f080003;
    public static final int details=0x7f08001a;
    public static final int details_tvPath=0x7f080008;
    public static final int details_tvSize=0x7f080007;
    public static final int details_tvTime=0x7f080006;
    public static final int details_tvTitle=0x7f080005;
    public static final int indeterminate_slider=0x7f080001;
    public static final int play=0x7f080019;
    public static final int slider_control=0x7f080000;
    public static final int textTap=0x7f080009;
    public static final int textVoice=0x7f08000a;
    public static final int video_imgView=0x7f08000d;
    public static final int video_textView=0x7f08000c;
    public static final int video_videoView=0x7f08000b;
    public static final int videoList_imageView=0x7f08000e;
    public static final int videoList_progressBar=0x7f080010;
    public static final int videoList_textView=0x7f08000f;
}
