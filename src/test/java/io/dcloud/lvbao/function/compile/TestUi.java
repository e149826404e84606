package io.dcloud.lvbao.function.compile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import io.dcloud.lvbao.ShellTests;

/** Pressing and waiting the way the approval tests need. */
public final class TestUi {

    private TestUi() {
    }

    /** ButtonUtils drops a click that comes within 500 ms (wall clock) of the one before. */
    public static void click(View view) throws InterruptedException {
        ShellTests.assertShown(view);
        Thread.sleep(550);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (OkHttp answers on its own thread), at most ~6 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        ShellTests.waitUntil(done);
    }
}
