package io.dcloud.lvbao.function;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.utils.ButtonUtils;

/**
 * What the bill, finance, kernel and internal-audit screens' tests share: the backend stand-in with
 * a signed-in user, a bounded wait for its answers, and clicks the way a user makes them.
 */
public abstract class BillPartTestBase {

    protected BackendServer server;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        // ButterKnife's click listeners stay shut when a test ended before the looper turn that
        // reopens them
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void stopBackend() throws InterruptedException {
        // answers still on their way are handled within this test, not in the next one's
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until done holds (or about six seconds pass). */
    protected static void await(BooleanSupplier done) {
        ShellTests.waitUntil(done);
    }

    /**
     * ButtonUtils drops a click that comes within 500 ms of the last one on System.currentTimeMillis,
     * which is the wall clock here (Robolectric's clock does not drive it): a click on another
     * control first lets the next one count.
     */
    protected static void clickCounts() {
        ButtonUtils.isFastDoubleClick(Integer.MIN_VALUE);
    }

    protected static void press(View view) {
        // ButterKnife's click listeners take one click per main-looper turn
        shadowOf(Looper.getMainLooper()).idle();
        clickCounts();
        ShellTests.assertShown(view);
        view.performClick();
    }

    protected static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
