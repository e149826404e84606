package io.dcloud.lvbao.function.law;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.utils.ButtonUtils;

/** What the case-list tests share: a signed-in user and waiting for the backend's answers. */
public final class LawTestSupport {
    private LawTestSupport() {
    }

    /** The signed-in lawyer: TestUsers' default user of firm c1. */
    public static final String USER_ID = "u" + TestUsers.PHONE;

    /** Signs the default test user in, the way the app's login stores it. */
    public static void signIn(BackendServer server) {
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // The double-click guard is static: a click on another id clears the last test's click.
        ButtonUtils.isFastDoubleClick(0);
    }

    /** Signs the same user in with one more field of its record, e.g. its permissions ("pageRoleList"). */
    public static void signIn(BackendServer server, String field, JsonElement value) {
        JsonObject user = TestUsers.user(TestUsers.PHONE);
        user.add(field, value);
        TestUsers.login(RuntimeEnvironment.getApplication(), server, TestUsers.PHONE, TestUsers.PASSWORD, user);
    }

    /** The permission ids a user holds, in the form of the sign-in record's pageRoleList. */
    public static JsonArray permissions(String... ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            a.add(id);
        }
        return a;
    }

    /** Runs the main looper (and its clock) until done holds or about five seconds have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Over half a second passes, as between two taps of a user, so the double-click guard lets the next tap through. */
    public static void pause() throws InterruptedException {
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
