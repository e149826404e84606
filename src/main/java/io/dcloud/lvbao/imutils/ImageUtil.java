package io.dcloud.lvbao.imutils;

import android.graphics.BitmapFactory;

/**
 * Image bounds for the scan border editor.
 */
public class ImageUtil {

    /** {width, height} of the image file, read without decoding its pixels. */
    public static int[] getImageSizeBound(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * The border's four corners (x0,y0 .. x3,y3) as floats, kept inside the image; without a
     * detected border, the image's own corners.
     */
    public static float[] getScanBoundF(int[] size, int[] border) {
        float w = size[0], h = size[1];
        if (border == null || border.length < 8) {
            return new float[]{0, 0, w, 0, w, h, 0, h};
        }
        float[] out = new float[8];
        for (int i = 0; i < 8; i++) {
            out[i] = Math.max(0, Math.min(i % 2 == 0 ? w : h, border[i]));
        }
        return out;
    }
}
