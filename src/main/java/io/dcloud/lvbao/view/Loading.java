/*
 * Wraps an inflated loading layout, with a progress bar and tip text, inside a LinearLayout that
 * can be declared in XML. The constructor stretches the inflated view to fill this layout and
 * binds its parts. The other methods change the overlay's background, position, visibility and
 * text.
 */
package io.dcloud.lvbao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.dcloud.lvbao.R;

public class Loading extends LinearLayout {


    private LinearLayout mLLLoading;
    private Context mContext;
    private TextView mTvTip;ProgressBar loading;
    View view_trans;
    private View view;

    public Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        view = LayoutInflater.from(context).inflate(R.layout.loading, null);
        // Starts from the XML attributes, then forces both dimensions to match the parent so the
        // overlay covers this layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(context, attrs);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        addView(view);
        mLLLoading = view.findViewById(R.id.ll_loading);
        loading = view.findViewById(R.id.loading);
        view_trans = view.findViewById(R.id.view_trans);
        mTvTip = view.findViewById(R.id.text);

        // Setting even a null click listener makes the view clickable, so the overlay consumes
        // taps instead of passing them to the views underneath.
        mLLLoading.setOnClickListener(null);
    }

    public void isTrans(){
        mLLLoading.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
    }


    public void isTransAndHeight(){
        mLLLoading.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        view_trans.setVisibility(VISIBLE);
        // Shows the spacer view and places the content at the top, centred horizontally, instead
        // of where the layout puts it.
        mLLLoading.setGravity(Gravity.TOP | Gravity.CENTER);
    }

    public void setBackground(int color,float alpha){
        // color is a color resource id; the alpha applies to the whole inflated view, including
        // the spinner and the text.
        view.setBackgroundColor(mContext.getResources().getColor(color));
        view.setAlpha(alpha);
    }

    public void setVisible(){
        // Toggles only the inner container; the Loading view itself keeps its own visibility.
        mLLLoading.setVisibility(VISIBLE);
    }

    public void setGone(){
        mLLLoading.setVisibility(GONE);
    }

    public void setText(String text,int i){
        mTvTip.setText(text);
    }

    public void setText(String text){
        mTvTip.setText(text);
    }


}
