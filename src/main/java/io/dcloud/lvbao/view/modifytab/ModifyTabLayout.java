/*
 * Holds one horizontal LinearLayout inside the scroll view. Each tab in it is a vertical
 * LinearLayout with a TextView over a line view, and mTextViews and mLines keep those two per tab,
 * in tab order. Most style setters only store fields that buildTabs reads, so they belong before
 * setupWithViewPager or setTabData. mSelected names the highlighted tab, and updateSelection
 * repaints every tab from it.
 */
package io.dcloud.lvbao.view.modifytab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of text tabs with a line under the selected one. Tabs come from a ViewPager's page titles
 * (setupWithViewPager, kept in step with the pager both ways) or from a list (setTabData). The tabs
 * share the width, each at least as wide as its words with a gap beside them. Tabs wider than the row
 * shrink their words (and the lines under them) together, to 12sp at least, and scroll sideways past that. A selected
 * tab is reported to the listener.
 */
public class ModifyTabLayout extends HorizontalScrollView {

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int position);
    }

    private static final float MIN_TEXT_SP = 12;
    private static final float TAB_GAP_DP = 4;

    private final LinearLayout mTabContainer;
    private final List<TextView> mTextViews = new ArrayList<>();
    private final List<View> mLines = new ArrayList<>();
    private ViewPager mViewPager;
    private OnTabLayoutItemSelectListener mListener;
    private int mSelected = 0;
    private int mViewHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int mBottomLineWidth = LinearLayout.LayoutParams.MATCH_PARENT;
    private int mBottomLineHeight = 4;
    private int mBottomLineBgResId = 0;
    private int mTextColorSelect = Color.BLACK;
    private int mTextColorUnSelect = Color.GRAY;
    private float mTextSize = 14;
    private int mInnerLeftMargin = 0;
    private int mInnerRightMargin = 0;

    public ModifyTabLayout(Context context) {
        this(context, null);
    }

    public ModifyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to the visible width when the tabs are narrower, so the weighted
        // tabs share that width.
        setFillViewport(true);
        mTabContainer = new LinearLayout(context);
        mTabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int room = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Tabs that fit keep their size. Text already shrunk is not grown back here; only
        // setTextSize or a rebuild resets it.
        if (mTabContainer.getMeasuredWidth() <= room) {
            return;
        }
        // the tabs' gaps (their padding) stay as they are, the words shrink
        int gaps = mTextViews.size() * gap();
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SP, getResources().getDisplayMetrics());
        for (int pass = 0; pass < 4 && room > gaps && mTabContainer.getMeasuredWidth() > room; pass++) {
            // Only the words shrink, so the fixed gaps come off both sides. Example: room 1000 px,
            // 5 tabs with 8-pixel gaps (40 px), tabs 1240 px wide: 960 / 1200 = 0.8, so 40-pixel
            // text becomes 32 px.
            float scale = (float) (room - gaps) / (mTabContainer.getMeasuredWidth() - gaps);
            boolean changed = false;
            for (TextView tv : mTextViews) {
                // Never below 12sp. A line with a fixed width shrinks by the same ratio, while
                // MATCH_PARENT and WRAP_CONTENT lines, being negative values, keep theirs.
                float size = Math.max(min, tv.getTextSize() * scale);
                if (size < tv.getTextSize()) {
                    ViewGroup.LayoutParams line = mLines.get(mTextViews.indexOf(tv)).getLayoutParams();
                    line.width = line.width > 0 ? (int) (line.width * size / tv.getTextSize()) : line.width;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    changed = true;
                }
            }
            // Every word is already at the floor, so further passes can't help and the row is left
            // to scroll.
            if (!changed) {
                break;
            }
            // Measures again with the new sizes. Up to 4 passes are made, since measured text
            // widths need not follow the ratio exactly.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** The room kept between two tabs' words, half of it on each side of a tab. */
    private int gap() {
        // 4dp in pixels, for example 8 at density 2. Each tab gets half of it as padding on either
        // side.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TAB_GAP_DP, getResources().getDisplayMetrics());
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        mListener = listener;
    }

    public void setViewHeight(int height) {
        // Read by buildTabs, so it affects only tabs built afterwards. The same holds for the line
        // size and the margins.
        mViewHeight = height;
    }

    public void setBottomLineWidth(int width) {
        mBottomLineWidth = width;
    }

    public void setBottomLineHeight(int height) {
        mBottomLineHeight = height;
    }

    public void setBottomLineHeightBgResId(int resId) {
        // Applied to the existing lines and kept for tabs built later. With 0, buildTabs colours
        // new lines with the selected text colour instead.
        mBottomLineBgResId = resId;
        for (View line : mLines) {
            line.setBackgroundResource(resId);
        }
    }

    public void setmTextColorSelect(int color) {
        // Recolours the existing words at once. Lines built earlier keep the colour they got when
        // they were built.
        mTextColorSelect = color;
        updateSelection();
    }

    public void setmTextColorUnSelect(int color) {
        mTextColorUnSelect = color;
        updateSelection();
    }

    public void setTextSize(float size) {
        mTextSize = size;
        for (TextView tv : mTextViews) {
            // The size is in sp, and setting it also undoes any shrinking onMeasure did.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setInnerLeftMargin(int margin) {
        mInnerLeftMargin = margin;
    }

    public void setInnerRightMargin(int margin) {
        mInnerRightMargin = margin;
    }

    public TextView getTextView(int position) {
        return mTextViews.get(position);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Titles are read once here, so a later change to the adapter doesn't rebuild the tabs.
        // With no adapter the row is empty.
        PagerAdapter adapter = viewPager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                titles.add(adapter.getPageTitle(i));
            }
        }
        buildTabs(titles, viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setTabData(List<CharSequence> titles, int selected) {
        buildTabs(titles, selected);
    }

    private void buildTabs(List<CharSequence> titles, int selected) {
        mTabContainer.removeAllViews();
        mTextViews.clear();
        mLines.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.setPadding(gap() / 2, 0, gap() / 2, 0);
            // WRAP_CONTENT with weight 1: each tab gets its own width plus an equal share of any
            // room left over.
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mViewHeight, 1);
            tabParams.leftMargin = mInnerLeftMargin;
            tabParams.rightMargin = mInnerRightMargin;

            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            // Height 0 with weight 1: the words take the tab's height minus the line's, which
            // keeps the line at the bottom.
            tab.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1));

            View line = new View(getContext());
            if (mBottomLineBgResId != 0) {
                line.setBackgroundResource(mBottomLineBgResId);
            } else {
                line.setBackgroundColor(mTextColorSelect);
            }
            tab.addView(line, new LinearLayout.LayoutParams(mBottomLineWidth, mBottomLineHeight));

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        // With a pager, this changes the page, and the pager's onPageSelected call
                        // selects the tab and reports it. The select below then finds the tab
                        // unchanged and stays silent.
                        mViewPager.setCurrentItem(position);
                    }
                    select(position);
                }
            });
            mTabContainer.addView(tab, tabParams);
            mTextViews.add(tv);
            mLines.add(line);
        }
        // Not range-checked: a position outside the tabs leaves none highlighted.
        mSelected = selected;
        updateSelection();
    }

    private void select(int position) {
        boolean changed = position != mSelected;
        mSelected = position;
        updateSelection();
        // With a pager only a change is reported, so a tap on the already selected tab stays
        // quiet. Without a pager, every tap is reported.
        if (mListener != null && (changed || mViewPager == null)) {
            mListener.onTabLayoutItemSelect(position);
        }
    }

    private void updateSelection() {
        for (int i = 0; i < mTextViews.size(); i++) {
            mTextViews.get(i).setTextColor(i == mSelected ? mTextColorSelect : mTextColorUnSelect);
            // INVISIBLE rather than GONE keeps the line's height, so the words don't move when the
            // selection changes.
            mLines.get(i).setVisibility(i == mSelected ? VISIBLE : INVISIBLE);
        }
    }
}
