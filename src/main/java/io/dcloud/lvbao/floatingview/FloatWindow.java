package io.dcloud.lvbao.floatingview;

import android.content.Context;

/**
 * Holds the app's one floating window. DemoApplication builds it once from a layout
 * (FloatWindow.with(context).setLayoutId(id).build()); every screen then reaches it through get().
 */
public class FloatWindow {

    private static DkFloatingView sFloatingView;

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The window built last, or null before build(). */
    public static DkFloatingView get() {
        return sFloatingView;
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutId;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setLayoutId(int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        public void build() {
            sFloatingView = new DkFloatingView(mContext, mLayoutId);
        }
    }
}
