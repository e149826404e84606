package com.xj.clipimage;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int civ_border_color = 2130968844;

        public static final int civ_border_overlay = 2130968845;

        public static final int civ_border_width = 2130968846;

        public static final int civ_fill_color = 2130968847;

        public static final int clipBorderWidth = 2130968851;

        public static final int clipType = 2130968852;

        public static final int des = 2130969040;

        public static final int horizontalPadding = 2130969271;

        public static final int leftIcon = 2130969439;

        public static final int leftText = 2130969441;

        public static final int leftTextColor = 2130969442;

        public static final int leftTextSize = 2130969443;

        public static final int leftVisibility = 2130969445;

        public static final int picture = 2130969626;

        public static final int pictureHeight = 2130969627;

        public static final int pictureWidth = 2130969628;

        public static final int rightIcon = 2130969677;

        public static final int rightText = 2130969678;

        public static final int rightTextColor = 2130969679;

        public static final int rightTextSize = 2130969680;

        public static final int rightVisibility = 2130969681;

        public static final int sci_content = 2130969716;

        public static final int text = 2130969906;

        public static final int textMarginTop = 2130969936;

        public static final int title = 2130969960;

        public static final int titleColor = 2130969963;

        public static final int titleSize = 2130969971;

        public static final int titleVisibility = 2130969976;
    }

    public static final class color {
        private color() {}

        public static final int alpha_gray = 2131099676;

        public static final int background_tab_pressed = 2131099683;

        public static final int bg_tab = 2131099689;

        public static final int bg_tab_select = 2131099690;

        public static final int bg_tab_unselect = 2131099691;

        public static final int colorAccent = 2131099815;

        public static final int colorPrimary = 2131099842;

        public static final int colorPrimaryDark = 2131099843;

        public static final int common_bg = 2131099874;

        public static final int content_bg = 2131099890;

        public static final int divider = 2131100033;

        public static final int gray = 2131100099;

        public static final int gray_deep = 2131100102;

        public static final int main_color = 2131100126;

        public static final int shadow = 2131100271;

        public static final int theme_gray = 2131100295;
    }

    public static final class dimen {
        private dimen() {}

        public static final int setting_icon_height = 2131165778;

        public static final int setting_icon_padding = 2131165779;

        public static final int setting_icon_width = 2131165780;
    }

    public static final class drawable {
        private drawable() {}

        public static final int back_gray = 2131230820;

        public static final int carousel_layout_page = 2131230950;

        public static final int ic_launcher = 2131231275;

        public static final int ic_launcher_background = 2131231276;

        public static final int ic_launcher_foreground = 2131231277;

        public static final int more = 2131232040;

        public static final int sel_bg_setting_item = 2131232101;
    }

    public static final class id {
        private id() {}

        public static final int CarouselLayoutPage = 2131296264;

        public static final int bottom = 2131296399;

        public static final int bt_ok = 2131296412;

        public static final int btn_camera = 2131296427;

        public static final int btn_cancel = 2131296428;

        public static final int btn_photo = 2131296466;

        public static final int circle = 2131296541;

        public static final int clipViewLayout = 2131296546;

        public static final int gallery = 2131297020;

        public static final int gone = 2131297026;

        public static final int head_image1 = 2131297128;

        public static final int head_image2 = 2131297129;

        public static final int head_image3 = 2131297130;

        public static final int icon_left = 2131297149;

        public static final int icon_right = 2131297151;

        public static final int img_avatar = 2131297214;

        public static final int invisible = 2131297753;

        public static final int iv = 2131297769;

        public static final int iv_back = 2131297771;

        public static final int iv_left = 2131297780;

        public static final int iv_right = 2131297785;

        public static final int palace = 2131299941;

        public static final int qqLayout = 2131299999;

        public static final int rectangle = 2131300024;

        public static final int stock_name = 2131300315;

        public static final int text1 = 2131300357;

        public static final int text2 = 2131300358;

        public static final int text3 = 2131300359;

        public static final int tv = 2131300424;

        public static final int tv_content = 2131301043;

        public static final int tv_des = 2131301179;

        public static final int tv_left = 2131301545;

        public static final int tv_right = 2131302036;

        public static final int tv_title = 2131302369;

        public static final int visible = 2131302674;

        public static final int weixinLayout = 2131302690;

        public static final int weixinLayout2 = 2131302691;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_clip_image = 2131492996;

        public static final int activity_main = 2131493087;

        public static final int carousel_layout = 2131493217;

        public static final int layout_popupwindow = 2131493786;

        public static final int title_view = 2131493939;

        public static final int view_image_text = 2131493956;

        public static final int view_setting_click = 2131493964;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int btn_back_white = 2131558400;

        public static final int ic_launcher = 2131558425;

        public static final int ic_launcher_round = 2131558426;

        public static final int qq = 2131558428;

        public static final int tangyang7 = 2131558429;

        public static final int wechat = 2131558430;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131755411;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131820556;

        public static final int JKActionBar_Custom = 2131820804;

        public static final int JK_SwipeBack_Transparent_Theme = 2131820803;

        public static final int SplashTheme = 2131820926;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CircleImageView = { 2130968844, 2130968845, 2130968846, 2130968847 };

        public static final int CircleImageView_civ_border_color = 0;

        public static final int CircleImageView_civ_border_overlay = 1;

        public static final int CircleImageView_civ_border_width = 2;

        public static final int CircleImageView_civ_fill_color = 3;

        public static final int[] ClipViewLayout = { 2130968851, 2130968852, 2130969271 };

        public static final int ClipViewLayout_clipBorderWidth = 0;

        public static final int ClipViewLayout_clipType = 1;

        public static final int ClipViewLayout_horizontalPadding = 2;

        public static final int[] ImageButtonWithText = { 16842901, 16842904, 2130969626, 2130969627,
                2130969628, 2130969906, 2130969936 };

        public static final int ImageButtonWithText_android_textColor = 1;

        public static final int ImageButtonWithText_android_textSize = 0;

        public static final int ImageButtonWithText_picture = 2;

        public static final int ImageButtonWithText_pictureHeight = 3;


        public static final int ImageButtonWithText_pictureWidth = 4;

        public static final int ImageButtonWithText_text = 5;

        public static final int ImageButtonWithText_textMarginTop = 6;

        public static final int[] SettingClickItem = { 2130969040, 2130969439, 2130969677, 2130969716 };

        public static final int SettingClickItem_des = 0;

        public static final int SettingClickItem_leftIcon = 1;

        public static final int SettingClickItem_rightIcon = 2;

        public static final int SettingClickItem_sci_content = 3;

        public static final int[] TitleView = { 2130969439, 2130969441, 2130969442, 2130969443, 2130969445,
                2130969677, 2130969678, 2130969679,
                2130969680, 2130969681, 2130969960, 2130969963, 2130969971, 2130969976 };

        public static final int TitleView_leftIcon = 0;

        public static final int TitleView_leftText = 1;

        public static final int TitleView_leftTextColor = 2;

        public static final int TitleView_leftTextSize = 3;

        public static final int TitleView_leftVisibility = 4;

        public static final int TitleView_rightIcon = 5;

        public static final int TitleView_rightText = 6;

        public static final int TitleView_rightTextColor = 7;

        public static final int TitleView_rightTextSize = 8;

        public static final int TitleView_rightVisibility = 9;

        public static final int TitleView_title = 10;

        public static final int TitleView_titleColor = 11;

        public static final int TitleView_titleSize = 12;

        public static final int TitleView_titleVisibility = 13;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131951616;
    }
}
