package io.dcloud.lvbao.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.lvbao.view.video.listener.ClickListener;
import io.dcloud.lvbao.view.video.listener.ErrorListener;
import io.dcloud.lvbao.view.video.listener.JCameraListener;

/**
 * Camera preview with a shutter (capture a picture or record). No camera can be opened on this
 * host, so when the view resumes it reports the error to its ErrorListener and shows the tip;
 * its left button (back) still works.
 */
public class MyCameraView extends FrameLayout {
    private final TextView tip;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;

    public MyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setText("相机不可用");
        addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tip.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
    }

    public void setFeatures(int features) {
    }

    public void setTip(String text) {
        tip.setText(text + "（相机不可用）");
    }

    public void setMediaQuality(int quality) {
    }

    public void setIsNeedSure(boolean needSure) {
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void onResume() {
        if (errorListener != null) errorListener.onError();
    }

    public void onPause() {
    }

    public void releaseCamera() {
    }
}
