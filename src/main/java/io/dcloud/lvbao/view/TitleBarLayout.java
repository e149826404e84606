/*
 * A compound LinearLayout that inflates title_bar_layout into itself and keeps references to its
 * views. Text and icon setters fill a view and make it visible, click setters attach listeners,
 * and getters hand out the views themselves for any other change. The middle title only has its
 * text set, so its visibility comes from the layout.
 */
package io.dcloud.lvbao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

/**
 * Screen title bar: a back icon and left title, a middle title, and on the right a group holding
 * two title/icon pairs and a text-with-image. The right-hand views stay hidden until a title or
 * icon is set on them.
 */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {

    private ImageView mLeftIcon;
    private TextView mLeftTitle;
    private TextView mMiddleTitle;
    private LinearLayout mRightGroup;
    private TextView mRightTitle;
    private ImageView mRightIcon;
    private TextView mRight1Title;
    private ImageView mRight1Icon;
    private TextView mRightTitleAndImg;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children. That is why the
        // findViewById calls must come after this line.
        LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this);
        mLeftIcon = findViewById(R.id.page_title_left_icon);
        mLeftTitle = findViewById(R.id.page_title_left_text);
        mMiddleTitle = findViewById(R.id.page_title);
        mRightGroup = findViewById(R.id.page_title_right_group);
        mRightTitle = findViewById(R.id.page_title_right_text);
        mRightIcon = findViewById(R.id.page_title_right_icon);
        mRight1Title = findViewById(R.id.page_title_right1_text);
        mRight1Icon = findViewById(R.id.page_title_right1_icon);
        mRightTitleAndImg = findViewById(R.id.page_title_right_text_img);
    }

    /**
     * MIDDLE only changes the text, while LEFT and RIGHT also make the view visible. This method
     * has no case for the right1 title, which is reachable only through getRight1Title. A null
     * position throws when the enum switch runs.
     */
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                mLeftTitle.setText(title);
                mLeftTitle.setVisibility(VISIBLE);
                break;
            case RIGHT:
                mRightTitle.setText(title);
                mRightTitle.setVisibility(VISIBLE);
                break;
            case MIDDLE:
                mMiddleTitle.setText(title);
                break;
        }
    }

    /**
     * The back icon and the left title share one listener, so a tap on either one runs it.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftIcon.setOnClickListener(listener);
        mLeftTitle.setOnClickListener(listener);
    }

    /**
     * Only the right icon gets this listener; the right title has its own setter below.
     */
    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }

    /**
     * The right title becomes tappable only through this setter, separate from the right icon.
     */
    public void setOnRightTitleClickListener(View.OnClickListener listener) {
        mRightTitle.setOnClickListener(listener);
    }

    public void setOnRight1ClickListener(View.OnClickListener listener) {
        mRight1Icon.setOnClickListener(listener);
    }

    public void setOnRight1TitleClickListener(View.OnClickListener listener) {
        mRight1Title.setOnClickListener(listener);
    }

    /**
     * Setting the image also makes the icon visible, since the right-hand views start hidden.
     */
    public void setRightIcon(int resId) {
        mRightIcon.setImageResource(resId);
        mRightIcon.setVisibility(VISIBLE);
    }

    /**
     * Same as setRightIcon, but for the second icon on the right.
     */
    public void setRight1Icon(int resId) {
        mRight1Icon.setImageResource(resId);
        mRight1Icon.setVisibility(VISIBLE);
    }

    /**
     * The getters return the live views, so a change made through them bypasses the setters, and
     * no visibility is switched on for the caller.
     */
    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    public TextView getMiddleTitle() {
        return mMiddleTitle;
    }

    public LinearLayout getRightGroup() {
        return mRightGroup;
    }

    public TextView getRightTitle() {
        return mRightTitle;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }

    public TextView getRight1Title() {
        return mRight1Title;
    }

    public ImageView getRight1Icon() {
        return mRight1Icon;
    }

    public TextView getRightTitleAndImg() {
        return mRightTitleAndImg;
    }
}
