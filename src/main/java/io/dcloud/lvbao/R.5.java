package io.dcloud.lvbao;

public final class R {

    public static final class style {
        public static final int AlertDialogStyle=0x7f110002;
        public static final int AlertDialogStyles=0x7f110003;
        public static final int Animation_Bottom_Rising=0x7f110008;
        public static final int AppTheme=0x7f11000c;
        public static final int ClassifyViewTheme=0x7f1100f4;
        public static final int DefaultAnimation=0x7f1100f8;
        public static final int DefaultStyle=0x7f1100f9;
        public static final int DemoAppTheme=0x7f1100fa;
        public static final int DemoLightTheme=0x7f1100fb;
        public static final int DemoLivelyTheme=0x7f1100fc;
        public static final int DemoSeriousTheme=0x7f1100fd;
        public static final int DialogActivityTheme=0x7f1100fe;
        public static final int InsertAbleGridViewDefaultStyle=0x7f110102;
        public static final int JK_SwipeBack_Transparent_Theme=0x7f110103;
        public static final int LoginTheme=0x7f110105;
        public static final int MyAppCompatDialogTheme=0x7f110112;
        public static final int MyDialogStyleActivity=0x7f110113;
        public static final int MyDialogStyleBottom=0x7f110114;
        public static final int MyEditText=0x7f110115;
        public static final int SplashTheme=0x7f11017e;
        public static final int SubDialogStyle=0x7f11017f;
        public static final int TranslucentTheme=0x7f11027b;
        public static final int Theme_Light_NoTitle_Dialog=0x7f110214;
        public static final int Theme_Light_NoTitle_NoShadow_Dialog=0x7f110215;
        public static final int Theme_Transparent=0x7f110278;
        public static final int Widget_Lvbao_andriod_al_AppWidget_Container=0x7f1102d2;
        public static final int Widget_Lvbao_andriod_al_AppWidget_InnerView=0x7f1102d3;
        public static final int date_picker_dialog=0x7f11034e;

        private style() {}
    }

    public static final class styleable {
        public static final int AppWidgetAttrs_appWidgetInnerRadius=0;
        public static final int AppWidgetAttrs_appWidgetPadding=1;
        public static final int AppWidgetAttrs_appWidgetRadius=2;
        public static final int ArcProgressView_arcRadius=0;
        public static final int ArcProgressView_arcWidth=1;
        public static final int ArcProgressView_endColor=2;
        public static final int ArcProgressView_interval=3;
        public static final int ArcProgressView_middleColor=4;
        public static final int ArcProgressView_pointColor=5;
        public static final int ArcProgressView_pointRadius=6;
        public static final int ArcProgressView_startColor=7;
        public static final int ArcProgressView_startPosition=8;
        public static final int ArcProgressView_totalDuration=9;
        public static final int ArcProgressView_transparentArcWidth=10;
        public static final int AttachButton_customIsAttach=0;
        public static final int AttachButton_customIsDrag=1;
        public static final int Circle_Picker_Btn_Offset_Size=0;
        public static final int Circle_Picker_Btn_Width=1;
        public static final int Circle_Picker_Clock_Bg=2;
        public static final int Circle_Picker_Degree_Cycle=3;
        public static final int Circle_Picker_End_Btn_Bg=4;
        public static final int Circle_Picker_End_Btn_Color=5;
        public static final int Circle_Picker_End_Degree=6;
        public static final int Circle_Picker_Ring_Default_Color=7;
        public static final int Circle_Picker_Start_Btn_Bg=8;
        public static final int Circle_Picker_Start_Btn_Color=9;
        public static final int Circle_Picker_Start_Degree=10;
        public static final int ClassifyView_AnimationDuration=0;
        public static final int ClassifyView_DragInMergeScaleX=1;
        public static final int ClassifyView_DragInMergeScaleY=2;
        public static final int ClassifyView_DragScalePivotGravity=3;
        public static final int ClassifyView_DragScaleX=4;
        public static final int ClassifyView_DragScaleY=5;
        public static final int ClassifyView_EdgeWidth=6;
        public static final int ClassifyView_MainClipToPadding=7;
        public static final int ClassifyView_MainPadding=8;
        public static final int ClassifyView_MainPaddingBottom=9;
        public static final int ClassifyView_MainPaddingLeft=10;
        public static final int ClassifyView_MainPaddingRight=11;
        public static final int ClassifyView_MainPaddingTop=12;
        public static final int ClassifyView_MainSpanCount=13;
        public static final int ClassifyView_ShadowColor=14;
        public static final int ClassifyView_SubClipToPadding=15;
        public static final int ClassifyView_SubPadding=16;
        public static final int ClassifyView_SubPaddingBottom=17;
        public static final int ClassifyView_SubPaddingLeft=18;
        public static final int ClassifyView_SubPaddingRight=19;
        public static final int ClassifyView_SubPaddingTop=20;
        public static final int ClassifyView_SubRatio=21;
        public static final int ClassifyView_SubSpanCount=22;
        public static final int EditTextHintSet_contentTextColor=0;
        public static final int EditTextHintSet_hintLastIcon=1;
        public static final int EditTextHintSet_hintLastText=2;
        public static final int EditTextHintSet_hintLastTextColor=3;
        public static final int EditTextHintSet_hintStartIcon=4;
        public static final int EditTextHintSet_hintStartText=5;
        public static final int EditTextHintSet_hintStartTextColor=6;
        public static final int EditTextHintSet_hintText=7;
        public static final int EditTextHintSet_hintTextColor=8;
        public static final int EditTextHintSet_isInput=9;
        public static final int IReaderGridLayout_iReaderColumnCount=0;
        public static final int IReaderGridLayout_iReaderGap=1;
        public static final int IReaderGridLayout_iReaderRowCount=2;
        public static final int IndexBar_indexBarPressBackground=0;
        public static final int IndexBar_indexBarTextSize=1;
        public static final int InsertAbleGridView_ColumnCount=0;
        public static final int InsertAbleGridView_ColumnGap=1;
        public static final int InsertAbleGridView_InnerPadding=2;
        public static final int InsertAbleGridView_OutlineColor=3;
        public static final int InsertAbleGridView_OutlinePadding=4;
        public static final int InsertAbleGridView_OutlineWidth=5;
        public static final int InsertAbleGridView_RowCount=6;
        public static final int InsertAbleGridView_RowGap=7;
        public static final int JCameraView_duration_max=0;
        public static final int JCameraView_iconLeft=1;
        public static final int JCameraView_iconMargin=2;
        public static final int JCameraView_iconRight=3;
        public static final int JCameraView_iconSize=4;
        public static final int JCameraView_iconSrc=5;
        public static final int LaybelLayout_child_margin=0;
        public static final int LaybelLayout_line_padding=1;
        public static final int LaybelLayout_text_background=2;
        public static final int LineControllerView_canNav=0;
        public static final int LineControllerView_isBottom=1;
        public static final int LineControllerView_isSwitch=2;
        public static final int LineControllerView_isTop=3;
        public static final int LineControllerView_name=4;
        public static final int LineControllerView_subject=5;
        public static final int MaxHeightRecyclerView_maxHeight=0;
        public static final int NumberPicker_isEnable=0;
        public static final int NumberPicker_itemNumber=1;
        public static final int NumberPicker_lineColors=2;
        public static final int NumberPicker_maskHight=3;
        public static final int NumberPicker_noEmpty=4;
        public static final int NumberPicker_normalTextColor=5;
        public static final int NumberPicker_normalTextSize=6;
        public static final int NumberPicker_selecredTextColor=7;
        public static final int NumberPicker_selecredTextSize=8;
        public static final int NumberPicker_unitHight=9;
        public static final int PageGridView_indicatorBackground=0;
        public static final int PageGridView_indicatorGravity=1;
        public static final int PageGridView_indicatorPadding=2;
        public static final int PageGridView_indicatorPaddingBottom=3;
        public static final int PageGridView_indicatorPaddingLeft=4;
        public static final int PageGridView_indicatorPaddingRight=5;
        public static final int PageGridView_indicatorPaddingTop=6;
        public static final int PageGridView_isShowIndicator=7;
        public static final int PageGridView_itemView=8;
        public static final int PageGridView_numColumns=9;
        public static final int PageGridView_pageSize=10;
        public static final int PageGridView_selectedIndicator=11;
        public static final int PageGridView_unSelectedIndicator=12;
        public static final int PageGridView_vpBackground=13;
        public static final int PageGridView_vpPadding=14;
        public static final int SegmentedGroup_sc_border_width=0;
        public static final int SegmentedGroup_sc_checked_text_color=1;
        public static final int SegmentedGroup_sc_corner_radius=2;
        public static final int SegmentedGroup_sc_tint_color=3;
        public static final int ShadeImageView_shadeRadio=0;
        public static final int ShadeImageView_shadeWidth=1;
        public static final int ShadowLayout_clickable=0;
        public static final int ShadowLayout_hl_angle=1;
        public static final int ShadowLayout_hl_bindTextView=2;
        public static final int ShadowLayout_hl_centerColor=3;
        public static final int ShadowLayout_hl_cornerRadius=4;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom=5;
        public static final int ShadowLayout_hl_cornerRadius_leftTop=6;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom=7;
        public static final int ShadowLayout_hl_cornerRadius_rightTop=8;
        public static final int ShadowLayout_hl_endColor=9;
        public static final int ShadowLayout_hl_layoutBackground=10;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse=11;
        public static final int ShadowLayout_hl_layoutBackground_true=12;
        public static final int ShadowLayout_hl_shadowColor=13;
        public static final int ShadowLayout_hl_shadowHidden=14;
        public static final int ShadowLayout_hl_shadowHiddenBottom=15;
        public static final int ShadowLayout_hl_shadowHiddenLeft=16;
        public static final int ShadowLayout_hl_shadowHiddenRight=17;
        public static final int ShadowLayout_hl_shadowHiddenTop=18;
        public static final int ShadowLayout_hl_shadowLimit=19;
        public static final int ShadowLayout_hl_shadowOffsetX=20;
        public static final int ShadowLayout_hl_shadowOffsetY=21;
        public static final int ShadowLayout_hl_shadowSymmetry=22;
        public static final int ShadowLayout_hl_shapeMode=23;
        public static final int ShadowLayout_hl_startColor=24;
        public static final int ShadowLayout_hl_strokeColor=25;
        public static final int ShadowLayout_hl_strokeColor_true=26;
        public static final int ShadowLayout_hl_strokeWith=27;
        public static final int ShadowLayout_hl_text=28;
        public static final int ShadowLayout_hl_textColor=29;
        public static final int ShadowLayout_hl_textColor_true=30;
        public static final int ShadowLayout_hl_text_true=31;
        public static final int SwipeMenuLayout_ios=0;
        public static final int SwipeMenuLayout_leftSwipe=1;
        public static final int SwipeMenuLayout_swipeEnable=2;
        public static final int SynthesizedImageView_synthesized_default_image=0;
        public static final int SynthesizedImageView_synthesized_image_bg=1;
        public static final int SynthesizedImageView_synthesized_image_gap=2;
        public static final int SynthesizedImageView_synthesized_image_size=3;
        public static final int TimelineView_endLineColor=0;
        public static final int TimelineView_lineOrientation=1;
        public static final int TimelineView_linePadding=2;
        public static final int TimelineView_lineStyle=3;
        public static final int TimelineView_lineStyleDashGap=4;
        public static final int TimelineView_lineStyleDashLength=5;
        public static final int TimelineView_lineWidth=6;
        public static final int TimelineView_marker=7;
        public static final int TimelineView_markerInCenter=8;
        public static final int TimelineView_markerSize=9;
        public static final int TimelineView_startLineColor=10;
        public static final int UserIconView_default_image=0;
        public static final int UserIconView_image_radius=1;
        public static final int WeekHeaderView_firstDayOfWeek2=0;
        public static final int WeekHeaderView_headerBackgroundColor=1;
        public static final int WeekHeaderView_headerColumnGap=2;
        public static final int WeekHeaderView_headerDayLabelNormalTextColor=3;
        public static final int WeekHeaderView_headerDayLabelTextSize=4;
        public static final int WeekHeaderView_headerDayLabelTodayTextColor=5;
        public static final int WeekHeaderView_headerFocusBackgroundColor=6;
        public static final int WeekHeaderView_headerFocusSameDayBackgroundColor=7;
        public static final int WeekHeaderView_headerFocusSameDayTextColor=8;
        public static final int WeekHeaderView_headerFocusTextColor=9;
        public static final int WeekHeaderView_headerPaddingBottom=10;
        public static final int WeekHeaderView_headerPaddingLeft=11;
        public static final int WeekHeaderView_headerPaddingRight=12;
        public static final int WeekHeaderView_headerPaddingTop=13;
        public static final int WeekHeaderView_headerRowGap=14;
        public static final int WeekHeaderView_headerWeekLabelTextColor=15;
        public static final int WeekHeaderView_headerWeekLabelTextSize=16;
        public static final int WeekView_columnGap=0;
        public static final int WeekView_dayBackgroundColor=1;
        public static final int WeekView_dayNameLength=2;
        public static final int WeekView_eventMarginVertical=3;
        public static final int WeekView_eventPadding=4;
        public static final int WeekView_eventTextColor=5;
        public static final int WeekView_eventTextSize=6;
        public static final int WeekView_firstDayOfWeek=7;
        public static final int WeekView_headerColumnBackground=8;
        public static final int WeekView_headerColumnPadding=9;
        public static final int WeekView_headerColumnTextColor=10;
        public static final int WeekView_headerRowBackgroundColor=11;
        public static final int WeekView_headerRowPadding=12;
        public static final int WeekView_hourHeight=13;
        public static final int WeekView_hourSeparatorColor=14;
        public static final int WeekView_hourSeparatorHeight=15;
        public static final int WeekView_noOfVisibleDays=16;
        public static final int WeekView_overlappingEventGap=17;
        public static final int WeekView_textSize=18;
        public static final int WeekView_todayBackgroundColor=19;
        public static final int WeekView_todayHeaderTextColor=20;
        public static final int WeekView_xScrollingSpeed=21;
        public static final int barCharts_barShowNumber=0;
        public static final int barCharts_borderColor=1;
        public static final int barCharts_bottomTextSpace=2;
        public static final int barCharts_dataTextColor=3;
        public static final int barCharts_dataTextSize=4;
        public static final int barCharts_descriptionTextColor=5;
        public static final int barCharts_descriptionTextSize=6;
        public static final int barCharts_isClickAnimation=7;
        public static final int barCharts_labelTextColor=8;
        public static final int barCharts_labelTextSize=9;
        public static final int barCharts_leftTextSpace=10;
        public static final int barCharts_lineColor=11;
        public static final int barCharts_title=12;
        public static final int barCharts_titleTextColor=13;
        public static final int barCharts_titleTextSize=14;
        public static final int barCharts_topTextSpace=15;
        public static final int pickerview_wheelview_dividerColor=0;
        public static final int pickerview_wheelview_gravity=1;
        public static final int pickerview_wheelview_lineSpacingMultiplier=2;
        public static final int pickerview_wheelview_textColorCenter=3;
        public static final int pickerview_wheelview_textColorOut=4;
        public static final int pickerview_wheelview_textSize=5;
        public static final int viewOutLineStrategy_clip_radius=0;
        public static final int viewOutLineStrategy_clip_side=1;
        public static final int[] AppWidgetAttrs = {
                0x7f040066, 0x7f040067, 0x7f040068
        };
        public static final int[] ArcProgressView = {
                0x7f04006b, 0x7f04006c, 0x7f040205, 0x7f0402e2, 0x7f0403ba,
                0x7f040424, 0x7f040425, 0x7f0404ea, 0x7f0404f1, 0x7f040587,
                0x7f040599
        };
        public static final int[] AttachButton = {
                0x7f04019e, 0x7f04019f
        };
        public static final int[] Circle_Picker = {
                0x7f040001, 0x7f040002, 0x7f040003, 0x7f040006, 0x7f04000d,
                0x7f04000e, 0x7f04000f, 0x7f04001b, 0x7f040022, 0x7f040023,
                0x7f040024
        };
        public static final int[] ClassifyView = {
                0x7f040000, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a,
                0x7f04000b, 0x7f04000c, 0x7f040011, 0x7f040012, 0x7f040013,
                0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f04001e,
                0x7f040025, 0x7f040026, 0x7f040027, 0x7f040028, 0x7f040029,
                0x7f04002a, 0x7f04002b, 0x7f04002c
        };
        public static final int[] EditTextHintSet = {
                0x7f04015c, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289,
                0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f04028e, 0x7f0402e7
        };
        public static final int[] IReaderGridLayout = {
                0x7f0402bc, 0x7f0402bd, 0x7f0402be
        };
        public static final int[] IndexBar = {
                0x7f0402d2, 0x7f0402d3
        };
        public static final int[] InsertAbleGridView = {
                0x7f040004, 0x7f040005, 0x7f040010, 0x7f040018, 0x7f040019,
                0x7f04001a, 0x7f04001c, 0x7f04001d
        };
        public static final int[] JCameraView = {
                0x7f0401fd, 0x7f0402c2, 0x7f0402c3, 0x7f0402c5, 0x7f0402c6,
                0x7f0402c7
        };
        public static final int[] LaybelLayout = {
                0x7f0400f4, 0x7f040375, 0x7f040553
        };
        public static final int[] LineControllerView = {
                0x7f0400c1, 0x7f0402e4, 0x7f0402eb, 0x7f0402ec, 0x7f0403e4,
                0x7f0404fe
        };
        public static final int[] MaxHeightRecyclerView = {
                0x7f0403ad
        };
        public static final int[] NumberPicker = {
                0x7f0402e6, 0x7f0402f8, 0x7f04036c, 0x7f04038c, 0x7f0403ed,
                0x7f0403ef, 0x7f0403f0, 0x7f04047d, 0x7f04047e, 0x7f04059f
        };
        public static final int[] PageGridView = {
                0x7f0402d4, 0x7f0402d8, 0x7f0402da, 0x7f0402db, 0x7f0402dc,
                0x7f0402dd, 0x7f0402de, 0x7f0402ea, 0x7f040309, 0x7f0403f1,
                0x7f040409, 0x7f040482, 0x7f04059e, 0x7f0405ab, 0x7f0405ac
        };
        public static final int[] SegmentedGroup = {
                0x7f04046b, 0x7f04046c, 0x7f04046d, 0x7f04046e
        };
        public static final int[] ShadeImageView = {
                0x7f040488, 0x7f040489
        };
        public static final int[] ShadowLayout = {
                0x7f040112, 0x7f04028f, 0x7f040290, 0x7f040291, 0x7f040292,
                0x7f040293, 0x7f040294, 0x7f040295, 0x7f040296, 0x7f040297,
                0x7f040298, 0x7f040299, 0x7f04029a, 0x7f04029b, 0x7f04029c,
                0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1,
                0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6,
                0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab,
                0x7f0402ac, 0x7f0402ad
        };
        public static final int[] SwipeMenuLayout = {
                0x7f0402e3, 0x7f040360, 0x7f040509
        };
        public static final int[] SynthesizedImageView = {
                0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512
        };
        public static final int[] TimelineView = {
                0x7f04020c, 0x7f04036e, 0x7f04036f, 0x7f040371, 0x7f040372,
                0x7f040373, 0x7f040374, 0x7f040389, 0x7f04038a, 0x7f04038b,
                0x7f0404f0
        };
        public static final int[] UserIconView = {
                0x7f0401b0, 0x7f0402cf
        };
        public static final int[] WeekHeaderView = {
                0x7f040239, 0x7f040265, 0x7f040267, 0x7f04026a, 0x7f04026b,
                0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270,
                0x7f040272, 0x7f040273, 0x7f040274, 0x7f040275, 0x7f040277,
                0x7f040279, 0x7f04027a
        };
        public static final int[] WeekView = {
                0x7f040140, 0x7f0401a6, 0x7f0401a8, 0x7f040217, 0x7f040218,
                0x7f040219, 0x7f04021a, 0x7f040238, 0x7f040266, 0x7f040268,
                0x7f040269, 0x7f040276, 0x7f040278, 0x7f0402b8, 0x7f0402b9,
                0x7f0402ba, 0x7f0403ee, 0x7f0403fd, 0x7f040551, 0x7f04057b,
                0x7f04057c, 0x7f0405cd
        };
        public static final int[] barCharts = {
                0x7f040087, 0x7f040096, 0x7f04009e, 0x7f0401a4, 0x7f0401a5,
                0x7f0401d1, 0x7f0401d2, 0x7f0402e5, 0x7f04030f, 0x7f040310,
                0x7f040364, 0x7f04036b, 0x7f040568, 0x7f040575, 0x7f040576,
                0x7f040586
        };
        public static final int[] pickerview = {
                0x7f0405bd, 0x7f0405be, 0x7f0405bf, 0x7f0405c0, 0x7f0405c1,
                0x7f0405c2
        };
        public static final int[] viewOutLineStrategy = {
                0x7f040115, 0x7f040116
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths_public=0x7f130001;

        private xml() {}
    }
}
