// Stand-in for TUIKit's TIMCommon image loader (com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine):
// loads the picture at url with Glide, or, with no url, shows the last two characters of the name
// on a coloured disc.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadImageOrText(ImageView imageView, String url, String name) {
        if (imageView == null) {
            return;
        }
        loadImageOrText(imageView.getContext(), imageView, url, name);
    }

    public static void loadImageOrText(Context context, ImageView imageView, String url, String name) {
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            Context c = context != null ? context.getApplicationContext() : imageView.getContext().getApplicationContext();
            Glide.with(c).load(url).placeholder(new TextDrawable(name)).into(imageView);
        } else {
            imageView.setImageDrawable(new TextDrawable(name));
        }
    }

    /** The last two characters of a name, white on a blue disc. */
    static class TextDrawable extends Drawable {
        private final String text;
        private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fg = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextDrawable(String name) {
            String n = name == null ? "" : name.trim();
            text = n.length() > 2 ? n.substring(n.length() - 2) : n;
            bg.setColor(Color.rgb(0x17, 0x90, 0x8e));
            fg.setColor(Color.WHITE);
            fg.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, bg);
            fg.setTextSize(r * 0.7f);
            float y = b.exactCenterY() - (fg.descent() + fg.ascent()) / 2;
            canvas.drawText(text, b.exactCenterX(), y, fg);
        }

        @Override
        public void setAlpha(int alpha) {
            bg.setAlpha(alpha);
            fg.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fg.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
