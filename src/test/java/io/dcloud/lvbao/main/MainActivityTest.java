package io.dcloud.lvbao.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.conversation.NewConversationFragment;
import io.dcloud.lvbao.function.FunctionFragment;
import io.dcloud.lvbao.function.calendar.NewCalendarMainFragments;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.mine.MineFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment tab(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.empty_view);
    }

    @Test
    public void eachOfTheFourTabsOpens() {
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.empty_view) instanceof NewConversationFragment);
        assertTrue(tab(R.id.ll_function) instanceof FunctionFragment);
        assertTrue(tab(R.id.layout_circle) instanceof NewCalendarMainFragments);
        assertTrue(tab(R.id.layout_mine) instanceof MineFragment);
        assertTrue(tab(R.id.ll_message) instanceof NewConversationFragment);
    }

    @Test
    public void logOutFromMineReturnsToTheLoginScreenWithTheUserCleared() throws Exception {
        tab(R.id.layout_mine);
        main.findViewById(R.id.layout_loginout).performClick();
        ShellTests.forgetLastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShellTests.forgetLastClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !LoginForDevActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertTrue(next.getBooleanExtra("logout", false));
        assertTrue(main.isFinishing());
        assertEquals("", main.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
    }
}
