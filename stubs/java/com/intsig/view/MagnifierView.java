// Stand-in for the CamScanner SDK's MagnifierView (com.intsig.view, not served here): the loupe shown
// while dragging a crop corner. Here it keeps the image it is given and draws nothing.
package com.intsig.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagnifierView extends View {
    private Bitmap image;

    public MagnifierView(Context context) {
        this(context, null);
    }

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap, RectF bounds, float radius, float distance, Bitmap cropIcon) {
        image = bitmap;
    }
}
