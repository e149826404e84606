/*
 * Handles link touches in a TextView, firing a ClickableSpan only when the finger lifts within 500
 * ms of pressing on it, so a long press on a link does not open it. ACTION_DOWN on a span records
 * the time and selects the span, and ACTION_UP on a span compares against that time. Touches off
 * any span clear the selection and fall through to the standard LinkMovementMethod handling, as do
 * all other actions. getInstance hands out one shared instance.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {

    /**
     * Time of the last ACTION_DOWN on a span; it is kept per instance, so every TextView using the
     * shared instance shares it.
     */
    private long lastClickTime;

    private static final long CLICK_DELAY = 500L;
    private static LinkMovementClickMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable spannable, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Moves the touch point from view to layout coordinates: a touch at y=50 with 10 px
            // top padding and 100 px scrolled maps to layout y=140.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Only spans covering the exact character offset under the touch are found; when
            // several match, the first one is used.
            ClickableSpan[] links = spannable.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Down at 1000 ms and up at 1400 ms gives 400 < 500, so the link fires; an up
                    // at 1600 ms would not.
                    long now = System.currentTimeMillis();
                    if (now - lastClickTime < CLICK_DELAY) {
                        /**
                         * 只有当ACTION_UP时，间隔时间小于CLICK_DELAY时，才执行onClick事件
                         * 间隔时间 默认500ms
                         */

                        links[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    lastClickTime = System.currentTimeMillis();
                    Selection.setSelection(spannable, spannable.getSpanStart(links[0]), spannable.getSpanEnd(links[0]));
                }
                // Consuming both events over a span keeps the parent method from handling them
                // too.
                return true;
            } else {
                Selection.removeSelection(spannable);
            }

        }

        return super.onTouchEvent(widget, spannable, event);
    }

    /**
     * 提供单例
     */
    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }

        return sInstance;
    }

}
