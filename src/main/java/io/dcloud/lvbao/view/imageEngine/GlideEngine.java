/*
 * Builds the text badge on every call. When url is empty it shows the badge directly; otherwise it
 * gives the badge to Glide as both placeholder and error image, so the badge shows while the
 * picture loads and if loading fails. Loaded pictures are circle-cropped to match the round badge.
 */
package io.dcloud.lvbao.view.imageEngine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;

/**
 * Avatar loading: the picture at url, or, when there is none (or it fails), a round badge with the
 * last two characters of the name.
 */
public class GlideEngine {

    /**
     * Side of the square badge bitmap in pixels, so the circle's radius is 60 and the text size is
     * 40 pixels.
     */
    private static final int AVATAR_SIZE = 120;

    public static void loadImageOrText(ImageView imageView, String url, String text) {
        loadImageOrText(imageView.getContext(), imageView, url, text);
    }

    public static void loadImageOrText(Context context, ImageView imageView, String url, String text) {
        BitmapDrawable textAvatar = new BitmapDrawable(context.getResources(), textBitmap(context, text));
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(textAvatar);
        } else {
            Glide.with(context).load(url)
                    .apply(new RequestOptions().placeholder(textAvatar).error(textAvatar).circleCrop())
                    .into(imageView);
        }
    }

    private static Bitmap textBitmap(Context context, String text) {
        // Keeps the last two characters: "abcd" becomes "cd", "a" stays "a", and null draws an
        // empty circle.
        String shown = text == null ? "" : text.length() > 2 ? text.substring(text.length() - 2) : text;
        Bitmap bitmap = Bitmap.createBitmap(AVATAR_SIZE, AVATAR_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.main_color));
        canvas.drawCircle(AVATAR_SIZE / 2f, AVATAR_SIZE / 2f, AVATAR_SIZE / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(AVATAR_SIZE / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Moves the baseline so the middle of the text sits on the circle's centre. Ascent is
        // negative and descent positive, so their half-sum is the offset.
        float y = AVATAR_SIZE / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(shown, AVATAR_SIZE / 2f, y, paint);
        return bitmap;
    }
}
