/*
 * Draws a rounded box beside a left time column, with two round handles and two time labels, and
 * lets touch drags move the view up and down or stretch its top or bottom edge. The view registers
 * itself as its own platform touch listener. On ACTION_DOWN, onTouch saves the view's bounds and
 * the raw touch point and asks getDirection which zone was hit. delDrag then turns each
 * ACTION_MOVE into new bounds through top, bottom or center. A resize edits the saved ori* bounds
 * and lays the view out from them, while a move calls layout directly; an optional nested
 * OnTouchListener sees each event first, and invalidate redraws after every event.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.Utils;

public class DragScaleView extends View implements View.OnTouchListener {

    /********  一、全局变量定义  *********/

    /* 1、顶点 */
    private static final int LEFT_TOP = 0x11; // 左上
    /**
     * Zone codes from getDirection. delDrag acts only on TOP, BOTTOM and CENTER, so a drag that
     * starts in a corner or on the left or right edge leaves the bounds unchanged.
     */
    private static final int RIGHT_TOP = 0x12; // 右上
    private static final int LEFT_BOTTOM = 0x13; // 左下
    private static final int RIGHT_BOTTOM = 0x14; // 右下
    /* 2、边 */
    private static final int LEFT = 0x16; // 左边
    private static final int TOP = 0x15; // 上边
    private static final int RIGHT = 0x18; // 右边
    private static final int BOTTOM = 0x17; // 下边
    /* 3、中心点 以及以外 */
    private static final int CENTER = 0x19; // 中心
    /* 4、临时变量 */
    private int dragDirection; // 拖动方向
    /**
     * Bounds in the parent's coordinates, saved on ACTION_DOWN. top and bottom edit them during a
     * resize and delDrag lays the view out from them, so they hold the edited bounds, not only the
     * starting ones.
     */
    private int oriLeft; // 控件最初坐标信息
    private int oriRight;
    private int oriTop;
    private int oriBottom;
    /**
     * Raw screen position of the previous event. Raw coordinates are used because the view itself
     * moves, and refreshing them after each move makes every offset incremental.
     */
    protected int lastX; // 手指触摸点位置信息
    protected int lastY;
    /**
     * Smallest allowed inner box height, meaning the view height minus the offset margin above and
     * below; set from 29dp in initScreenW_H.
     */
    private int minHeight = 0;
    /**
     * Width of the left time column, from 65dp; the box is drawn to its right.
     */
    private int timeTextWidth;
    private int minOffset = 5;

    /**
     * Margin between the view edge and the drawn box. The clamps let the view reach this far past
     * its limits, so the drawn border itself can touch them.
     */
    private int offset = 20;

    Paint paintSide = new Paint();
    Paint paintLeft = new Paint();
    Paint paintContent = new Paint();
    Paint circlePaint = new Paint();
    Paint circlePaintHeart = new Paint();

    Paint timeTextPaint = new Paint();
    Paint timeBackPaint = new Paint();

    /* 5、屏幕的高度信息 */
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Optional callback told about each touch event before the drag is applied; while it is null,
     * nobody is told.
     */
    OnTouchListener onTouchListener = null;


    public DragScaleView(Context context) {
        super(context);
        // Inside this class the nested OnTouchListener shadows View.OnTouchListener, so this call
        // resolves to View's method and makes the view its own touch listener.
        setOnTouchListener(this);
        initScreenW_H(context);
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        initScreenW_H(context);
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(this);
        initScreenW_H(context);
    }

    /**
     * Reads the screen size and the dp-based sizes and sets up every Paint; each constructor calls
     * it before any drawing or touch. screenHeight, reduced by 40px, is the outer limit for the
     * bottom edge.
     */
    protected void initScreenW_H(Context context) {

        // 获取屏幕的宽度和高度
        screenHeight = this.getResources().getDisplayMetrics().heightPixels - 40;
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        timeTextWidth = Utils.dip2px(context, 65);
        minHeight = Utils.dip2px(context, 29);
        Log.i("tljminHeight", timeTextWidth + "-----" + minHeight);

        paintSide.setAntiAlias(true);
        paintSide.setColor(context.getResources().getColor(R.color.main_colortran));
        paintSide.setStrokeWidth(1.5f);
        paintSide.setStyle(Paint.Style.STROKE);

        paintContent.setAntiAlias(true);
        paintContent.setColor(context.getResources().getColor(R.color.main_colortrans33));
        paintLeft.setAntiAlias(true);
        paintLeft.setColor(context.getResources().getColor(R.color.main_colortrans44));
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getResources().getColor(R.color.main_color));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2);
        circlePaintHeart.setAntiAlias(true);
        circlePaintHeart.setColor(getResources().getColor(android.R.color.white));



        timeTextPaint.setAntiAlias(true);
        // RIGHT alignment makes the x passed to drawText the right end of the label, so both times
        // end 20px left of the column edge.
        timeTextPaint.setTextAlign(Paint.Align.RIGHT);
        timeTextPaint.setTextSize(40);
        timeTextPaint.setColor(context.getResources().getColor(R.color.main_color));
        Rect modifyTextRect = new Rect();
        timeTextPaint.getTextBounds("00:00", 0, 5, modifyTextRect);

        timeBackPaint.setAntiAlias(true);
        timeBackPaint.setColor(getResources().getColor(R.color.main_bg_color));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Border stroke: the left edge starts minOffset after the time column, and the other sides
        // sit inside the offset margin, with the right side also minus minOffset.
        canvas.drawRoundRect(this.timeTextWidth + minOffset, offset
                , getWidth() - offset - minOffset, getHeight() - offset, 8, 8, paintSide);

        // The fill is inset by 1px on every side so it stays inside the 1.5px border.
        canvas.drawRoundRect(this.timeTextWidth + minOffset + 1, offset + 1
                , getWidth() - offset - 1 - minOffset, getHeight() - offset - 1, 8, 8, paintContent);

        // An 8px-wide strip along the box's left edge, with the same corner radius, drawn over the
        // fill.
        canvas.drawRoundRect(this.timeTextWidth + minOffset, offset
                , this.timeTextWidth + minOffset + 8, getHeight() - offset, 8, 8, paintLeft);

        // Handle on the top border, 200px in from the right edge: a 14px ring with a 12px white
        // disc over it.
        canvas.drawCircle(getWidth() - offset - 200, offset, 14, circlePaint);
        canvas.drawCircle(getWidth() - offset - 200, offset, 12, circlePaintHeart);

        // Matching handle on the bottom border, 200px to the right of the time column.
        canvas.drawCircle(offset + 200 + this.timeTextWidth, getHeight() - offset, 14, circlePaint);
        canvas.drawCircle(offset + 200 + this.timeTextWidth, getHeight() - offset, 12, circlePaintHeart);

        // Column background runs from offset/2 - 5 (5px with offset 20) down to 2px above the
        // bottom, so the labels sit on it.
        canvas.drawRect(0, offset / 2 - 5 , timeTextWidth, getHeight() - offset / 2 + 8,
                timeBackPaint);
        // Start label baseline 15px below the box top; the end label baseline sits halfway into
        // the bottom margin.
        canvas.drawText("08:30", timeTextWidth - 20, offset + 15, timeTextPaint); // 绘制到 右侧
        canvas.drawText("10:36",timeTextWidth - 20,  getHeight() - offset / 2, timeTextPaint); // 绘制到 右侧


    }

    /**
     * Returns false, so this listener does not report the event as consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        final int action = e.getAction();

        // Bounds, raw point and zone are captured once per gesture, and every later MOVE works
        // from them.
        if (action == MotionEvent.ACTION_DOWN) {
            oriLeft = v.getLeft();
            oriRight = v.getRight();
            oriTop = v.getTop();
            oriBottom = v.getBottom();

            lastY = (int) e.getRawY();

            lastX = (int) e.getRawX();

            // getX and getY are local to the view, which is what the edge bands in getDirection
            // expect.
            dragDirection = getDirection(v, (int) e.getX(), (int) e.getY());

        }

        if (this.onTouchListener != null) {
            this.onTouchListener.onTouch(v, e, action);
        }

        delDrag(v, e, action);
        this.invalidate();
        return false;
    }

    /**
     * Sets only the nested callback; the platform listener stays this view.
     */
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * UP clears the zone. MOVE shifts or resizes by the raw distance since the previous event. Any
     * other action does nothing here.
     */
    public void delDrag(View v, MotionEvent e, int action) {
        switch (action) {
            case MotionEvent.ACTION_UP:
                // 拖动结束后，需要将方向重置
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int rawX = (int) e.getRawX();
                int rawY = (int) e.getRawY();
                int offsetX = rawX - lastX;
                int offsetY = rawY - lastY;

                Log.i("tljmove", e.getRawX() + "====" + lastX + "====" + offsetX);
                Log.i("tljmove", e.getRawY() + "====" + lastY + "====" + offsetY);

                // TOP and BOTTOM only edit the ori* bounds, while CENTER lays the view out itself.
                switch (this.dragDirection) {
                    case TOP: // 上边
                        top(v, offsetY);

                        break;

                    case BOTTOM: // 下边
                        bottom(v, offsetY);

                        break;

                    case CENTER: // 点击中心 - 移动
                        center(v, offsetX, offsetY);

                        break;
                }

            /*
             * 警告:必须要重新layout(),否则view不会有相应的变化
             */
                if (this.dragDirection != CENTER) {
                    // This is skipped for CENTER because ori* still holds the bounds from before
                    // the move and would undo it. For every other zone, including the unhandled
                    // ones, it reapplies ori*.
                    v.layout(oriLeft, oriTop, oriRight, oriBottom);

                }


                lastX = (int) e.getRawX();
                lastY = (int) e.getRawY();
                break;
        }
    }

    /**
     * Moves the view up or down by offsetY while keeping left, right and height; ori* is left
     * untouched. Example with height 200: a top of -30 is clamped to -20, and the bottom becomes
     * 180.
     */
    private void center(View v, int offsetX, int offsetY) {
        int left = v.getLeft() + 0;
        int top = v.getTop() + offsetY;
        int right = v.getRight() + 0;
        int bottom = v.getBottom() + offsetY;

        if (top < -offset) {
            top = -offset;
            bottom = top + v.getHeight();
        }
        if (bottom > screenHeight + offset) {
            bottom = screenHeight + offset;
            top = bottom - v.getHeight();
        }

        v.layout(left, top, right, bottom);

    }

    /**
     * Shifts the view up or down by offsetY with no clamping.
     */
    public void setViewLocation(View v, int offsetY) {
        int left = v.getLeft();
        int top = v.getTop() + offsetY;
        int right = v.getRight();
        int bottom = v.getBottom() + offsetY;
        v.layout(left, top, right, bottom);
    }

    /**
     * Moves the saved top edge, and the height fix runs after the bound clamp, so it wins. Example
     * with offset 20, oriBottom 500 and minHeight 60: a top of 460 leaves an inner height of 0, so
     * oriTop becomes 500 - 40 - 60 = 400.
     */
    private void top(View v, int offsetY) {
        oriTop += offsetY;
        if (oriTop < -offset) {
            // 上边越界修正
            oriTop = -offset;
        }

        // 高度修正
        if (oriBottom - oriTop - offset * 2 < minHeight) {
            oriTop = oriBottom - offset * 2 - minHeight;
        }
    }

    /**
     * Mirror of top. The bottom is held at or below screenHeight + offset, then pushed down to
     * keep at least minHeight of inner height.
     */
    private void bottom(View v, int offsetY) {
        oriBottom += offsetY;
        if (oriBottom > screenHeight + offset) {
            // 下边越界修正
            oriBottom = screenHeight + offset;
        }

        // 高度修正

        if (oriBottom - oriTop - offset * 2 < minHeight) {

            oriBottom = oriTop + minHeight + offset * 2;
        }

    }

    /**
     * Same pattern across, with a fixed 200px minimum inner width and the screen width plus offset
     * as the outer limit.
     */
    private void right(View v, int offsetX) {
        oriRight += offsetX;
        if (oriRight > screenWidth + offset) {
            // 右边越界修正
            oriRight = screenWidth + offset;
        }

        // 宽度修正

        if (oriRight - oriLeft - offset * 2 < 200) {
            oriRight = oriLeft + offset * 2 + 200;

        }

    }

    /**
     * Mirror of right. The left edge is held at or above -offset, then pulled back to leave at
     * least 200px of inner width.
     */
    private void left(View v, int offsetX) {
        oriLeft += offsetX;
        if (oriLeft < -offset) {
            // 左边越界修正
            oriLeft = -offset;
        }


        // 宽度修正

        if (oriRight - oriLeft - offset * 2 < 200) {
            oriLeft = oriRight - offset * 2 - 200;


        }

    }

    /**
     * x and y are local to v, so right - left - x is the distance from the right edge. Bands are
     * 40px wide; corners are tested before edges, and the left and top edges before right and
     * bottom. Example: in a 600x300 view, x 570 and y 150 is only 30px from the right edge, so the
     * result is RIGHT.
     */
    protected int getDirection(View v, int x, int y) {
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();

        if (x < 40 && y < 40) {
            return LEFT_TOP;
        }

        if (y < 40 && right - left - x < 40) {
            return RIGHT_TOP;
        }

        if (x < 40 && bottom - top - y < 40) {
            return LEFT_BOTTOM;
        }

        if (right - left - x < 40 && bottom - top - y < 40) {
            return RIGHT_BOTTOM;
        }

        if (x < 40) {
            return LEFT;
        }

        if (y < 40) {
            return TOP;
        }

        if (right - left - x < 40) {
            return RIGHT;
        }

        if (bottom - top - y < 40) {
            return BOTTOM;
        }


        return CENTER;
    }


    /**
     * Callback given the raw action code with each event; it runs before delDrag applies the drag.
     */
    public interface OnTouchListener {
        void onTouch(View v, MotionEvent event, int action);
    }

    /**
     * View size minus the offset margin on both sides.
     */
    public int getCutWidth() {
        return this.getWidth() - offset * 2;
    }


    public int getCutHeight() {
        return this.getHeight() - offset * 2;

    }
}
