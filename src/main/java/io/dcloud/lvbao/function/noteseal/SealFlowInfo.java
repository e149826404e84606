package io.dcloud.lvbao.function.noteseal;

import android.graphics.Bitmap;

import java.io.Serializable;

public class SealFlowInfo implements Serializable {
    private double w;
    private double h;
    private Bitmap bitmap;
    private Bitmap bitmapFlow;

    public double getW() {
        return w;
    }

    public double getH() {
        return h;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getBitmapFlow() {
        return bitmapFlow;
    }
}
