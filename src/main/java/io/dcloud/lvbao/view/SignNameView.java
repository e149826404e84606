/*
 * A View that collects finger strokes into one Path and draws it in onDraw with an 8px
 * round-capped black paint. save renders the same path onto a white bitmap. touched records
 * whether any line was drawn, and clear resets both the path and that flag.
 */
package io.dcloud.lvbao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The signing pad: the finger draws black strokes; save writes them as a PNG file, optionally cut
 * to the signed area plus a margin.
 */
public class SignNameView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean touched = false;

    public SignNameView(Context context) {
        this(context, null);
    }

    public SignNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN starts a new subpath at the finger and ACTION_MOVE extends it; any other
        // action only redraws. touched is set only on a move, so a tap without movement does not
        // count as a signature.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                touched = true;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the move events that follow keep arriving here.
        return true;
    }

    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * Writes the strokes to path as PNG. With clearBlank the picture is cut to the signed area,
     * blank pixels around it kept.
     */
    public void save(String filePath, boolean clearBlank, int blank) throws IOException {
        // Each side is at least 1 pixel, so creating the bitmap does not fail before the view has
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        if (clearBlank) {
            android.graphics.RectF bounds = new android.graphics.RectF();
            path.computeBounds(bounds, true);
            // The crop is the path bounds grown by blank and clamped to the bitmap. For example,
            // bounds 50..250 by 40..120 with blank 10 in a 300x200 view give a 220x100 crop from
            // (40, 30). When right <= left or bottom <= top, the uncropped bitmap is kept.
            int left = Math.max(0, (int) bounds.left - blank);
            int top = Math.max(0, (int) bounds.top - blank);
            int right = Math.min(bitmap.getWidth(), (int) bounds.right + blank);
            int bottom = Math.min(bitmap.getHeight(), (int) bounds.bottom + blank);
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        File file = new File(filePath);
        // Missing parent folders are created first. If the file still cannot be opened,
        // FileOutputStream throws an IOException to the caller, and try-with-resources closes the
        // stream after compress.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
