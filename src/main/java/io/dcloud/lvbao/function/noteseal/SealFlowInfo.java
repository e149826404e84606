/*
 * A page picture with its width and height, as BitMapUtil.pdfToBitmapWH builds it from the
 * bitmap's pixel size, plus a second bitmap that is set later.
 */
package io.dcloud.lvbao.function.noteseal;

import android.graphics.Bitmap;

import java.io.Serializable;

public class SealFlowInfo implements Serializable {
    private double w;
    private double h;
    private Bitmap bitmap;
    /**
     * Null until setBitmapFlow is called, since the constructor fills only the other three fields.
     */
    private Bitmap bitmapFlow;

    public SealFlowInfo(Bitmap bitmap, double w, double h) {
        this.bitmap = bitmap;
        this.w = w;
        this.h = h;
    }

    public double getW() {
        return w;
    }

    public double getH() {
        return h;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmapFlow(Bitmap bitmapFlow) {
        this.bitmapFlow = bitmapFlow;
    }

    public Bitmap getBitmapFlow() {
        return bitmapFlow;
    }
}
