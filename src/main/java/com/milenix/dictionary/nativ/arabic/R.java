package com.milenix.dictionary.nativ.arabic;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black_1=0x7f040005;
        public static final int black_22=0x7f040007;
        public static final int black_9=0x7f040006;
        public static final int transparent=0x7f040000;
        public static final int twv_blue=0x7f040002;
        public static final int twv_blue_logo=0x7f040003;
        public static final int twv_orange=0x7f040004;
        public static final int white=0x7f040001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int dictionary_launcher=0x7f020000;
        public static final int edit_text_box=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int speaker_icon=0x7f020003;
    }
    public static final class id {
        public static final int eTextWordSearch=0x7f080000;
        public static final int lViewDictionary=0x7f080001;
        public static final int list_item=0x7f080002;
        public static final int listenWord=0x7f080005;
        public static final int mainWord=0x7f080004;
        public static final int transWord=0x7f080003;
    }
    public static final class layout {
        public static final int activity_launcher=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_word_card=0x7f030002;
        public static final int listview_item=0x7f030003;
    }
    public static final class string {
        public static final int action_settings=0x7f060003;
        public static final int app_name=0x7f060000;
        public static final int message_edit=0x7f060002;
        public static final int message_top=0x7f060001;
        public static final int title_activity_main=0x7f060004;
        public static final int title_activity_word_card=0x7f060005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int TheWebValue_Theme_NoTitleBar=0x7f070002;
    }
}
