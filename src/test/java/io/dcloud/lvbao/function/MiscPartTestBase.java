package io.dcloud.lvbao.function;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.utils.H5Util;

/**
 * Backend stand-in on loopback and a signed-in user for the questionnaire, conflict, tender, case
 * square, notice, diligence, car and note screens' tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MiscPartTestBase {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife's click debounce is one static switch turned back on by a message on the
        // main looper; a test that ended before that message ran leaves every bound button dead.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        forgetLastTap();
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        H5Util.setCurUserId("u1");
        H5Util.setCompanyId("c1");
        H5Util.setmUserNick("张律师");
    }

    @After
    public void stopBackend() throws Exception {
        server.stop();
        // the next test's first tap is not a double tap of this test's last one
        forgetLastTap();
        H5Util.setCurUserId("");
        H5Util.setCompanyId("");
        H5Util.setmUserNick("");
    }

    /** Runs the main looper until the app has sent `path` and its answer has been handled. */
    protected BackendServer.Request await(String path) throws InterruptedException {
        return ShellTests.await(server, path);
    }

    protected JsonObject sent(String path) throws InterruptedException {
        return await(path).json();
    }

    /** Row i of a list once it has been laid out. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    /** Taps the view under root that shows exactly this text (a menu entry, a dialog button). */
    protected static void clickText(View root, String text) {
        View v = ShellTests.find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        ShellTests.assertShown(v);
        v.performClick();
        idle();
    }

    /** As if the user waited: the double-tap guard's clock is the wall clock, shared by all tests. */
    protected static void forgetLastTap() {
        ShellTests.forgetLastClick();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap the screens' double-tap guard (ButtonUtils, 500 ms of wall time) lets through. */
    protected static void click(View v) throws InterruptedException {
        ShellTests.assertShown(v);
        forgetLastTap();
        v.performClick();
        idle();
    }
}
