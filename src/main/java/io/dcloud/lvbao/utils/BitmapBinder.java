package io.dcloud.lvbao.utils;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Carries a page bitmap between screens in a Bundle (putBinder), so it is not parcelled.
 */
public class BitmapBinder extends Binder {
    private final Bitmap bitmap;

    public BitmapBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
