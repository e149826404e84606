// Stand-in for the CamScanner SDK's ImageEditView (com.intsig.view, not served here): shows the
// captured picture and holds the crop region (four corners, x/y pairs, in the raw image's pixels).
// The region is not drawn or draggable; isCanTrim answers false because there is no engine to trim
// with.
package com.intsig.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageEditView extends AppCompatImageView {
    private int[] rawImageBounds;
    private int[] region;

    public ImageEditView(Context context) {
        this(context, null);
    }

    public ImageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setDrapPoint(int drawableId) {
    }

    public void setRegionVisibility(boolean visible) {
    }

    public void setOffset(float offset) {
    }

    public void setRawImageBounds(int[] bounds) {
        rawImageBounds = bounds;
    }

    public void loadDrawBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /** bounds: the corner points (x0,y0,...,x3,y3). */
    public void setRegion(float[] bounds, float scale) {
        if (bounds == null) {
            return;
        }
        region = new int[bounds.length];
        for (int i = 0; i < bounds.length; i++) {
            region[i] = Math.round(bounds[i]);
        }
    }

    /** The region's corners; the whole raw image when none is set. */
    public int[] getRegion(boolean scaled) {
        if (region != null) {
            return region.clone();
        }
        int w = rawImageBounds != null ? rawImageBounds[0] : 0;
        int h = rawImageBounds != null ? rawImageBounds[1] : 0;
        return new int[]{0, 0, w, 0, w, h, 0, h};
    }

    public boolean isCanTrim(int engineContext) {
        return false;
    }
}
