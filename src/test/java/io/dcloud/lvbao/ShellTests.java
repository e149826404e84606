package io.dcloud.lvbao;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the tests share: waiting for OkHttp's thread and the backend's answers, finding a view by
 * its text, letting the double-click guard pass, and a signed-in user stored in "user_info" the way
 * the login stores it.
 */
public final class ShellTests {
    private ShellTests() {
    }

    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app has sent `path` and its answer has been handled. */
    public static BackendServer.Request await(BackendServer server, String path) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            BackendServer.Request r = server.last(path);
            if (r != null) {
                for (int j = 0; j < 250 && !r.answered; j++) {
                    Thread.sleep(20);
                }
                for (int j = 0; j < 10; j++) {
                    Thread.sleep(20);
                    idle();
                }
                return r;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("the app did not call " + path + "; it sent " + server.requests() + "; toast " + ShadowToast.getTextOfLatestToast());
    }

    /** The view under root that shows exactly this text. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The click guards keep state across tests while the clock and the main looper start again in
     * each: the app's guard compares with the last accepted click (cleared, and the press comes a
     * minute later); ButterKnife's re-enables clicks from a posted task that a new test's looper
     * never runs (enabled again here).
     */
    public static void nextClick() {
        forgetLastClick();
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    /** Touches the screen at the centre of the view as it is drawn, as a finger does (a 0-px view can't be hit), past the click guard. */
    public static void touch(View screen, View v) throws InterruptedException {
        assertShown(v);
        Rect r = new Rect();
        org.junit.Assert.assertTrue(v.getGlobalVisibleRect(r));
        Thread.sleep(510);
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        idle();
    }

    /** A user taps only what is drawn: the view and every parent up to its window are visible. */
    public static void assertShown(View v) {
        org.junit.Assert.assertTrue("not shown: " + v + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""), v.isShown());
    }

    /** The view laid out at a phone's width, its rows drawn as the screen draws them. */
    public static <T extends View> T laidOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Row i of a list as it is drawn once the list is laid out (a row the adapter makes aside is drawn nowhere). */
    public static View drawnRow(android.widget.AbsListView list, int i) {
        return laidOut(list).getChildAt(i - list.getFirstVisiblePosition());
    }

    /** Row i of a recycler list as it is drawn once the list is laid out. */
    public static View drawnRow(androidx.recyclerview.widget.RecyclerView list, int i) {
        return laidOut(list).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Forgets the last accepted click, which both ButtonUtils (the app's and clip-image's) keep in a static field across tests. */
    public static void forgetLastClick() {
        setStatic(io.dcloud.lvbao.utils.ButtonUtils.class, "lastClickTime", 0L);
        setStatic(com.xj.clipimage.util.ButtonUtils.class, "lastClickTime", 0L);
    }

    static void setStatic(Class<?> c, String name, Object value) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A user of company c1 whose account is reviewed (teamFlag 2) and, unless expired, paid up. */
    public static void signIn(Context context, boolean expired) {
        signIn(context, expired, "2");
    }

    public static void signIn(Context context, boolean expired, String teamFlag) {
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("userId", "u1").putString("companyId", "c1").putString("token", "t1")
                .putString("userName", "张律师").putString("userPhone", "13800000001")
                .putString("teamFlag", teamFlag).putBoolean("supplementFlag", true)
                .putBoolean("expiryFlag", expired).commit();
        io.dcloud.lvbao.utils.H5Util.setCurUserId("u1");
        io.dcloud.lvbao.utils.H5Util.setCompanyId("c1");
        io.dcloud.lvbao.utils.H5Util.setCurToken("t1");
        // H5Util keeps the first team flag it read; the next read takes the stored one.
        setStatic(io.dcloud.lvbao.utils.H5Util.class, "teamFlag", null);
    }
}
