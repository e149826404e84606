package io.dcloud.lvbao.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A small window over every screen of the app (SYSTEM_ALERT_WINDOW), holding the layout given to
 * FloatWindow. It is added to the window manager on the first show() and stays hidden until then.
 */
public class DkFloatingView extends FrameLayout {

    /** Receives the clicked view of the floating layout. */
    public interface ViewClickListener {
        void onClick(View view);
    }

    private final WindowManager mWindowManager;
    private final View mView;
    private boolean mAdded = false;

    public DkFloatingView(Context context, int layoutId) {
        super(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mView = LayoutInflater.from(context).inflate(layoutId, this, false);
        addView(mView);
        setVisibility(GONE);
    }

    /** The inflated layout. */
    public View getView() {
        return mView;
    }

    public void setOnClickListener(final ViewClickListener listener) {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        if (!mAdded) {
            // Without the overlay permission the window cannot be added; the view then stays off
            // screen.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(getContext())) {
                return;
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            mWindowManager.addView(this, params);
            mAdded = true;
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
