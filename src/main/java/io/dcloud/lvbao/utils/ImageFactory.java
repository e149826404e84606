/*
 * Resizes a bitmap to an exact pixel size.
 */
package io.dcloud.lvbao.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageFactory {

    /**
     * The picture scaled to newWidth by newHeight pixels.
     */
    public static Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        Matrix matrix = new Matrix();
        // Each axis scales on its own, so the aspect ratio is not kept: 200x100 to 100x100 gives
        // factors 0.5 and 1.0.
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
