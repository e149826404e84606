package io.dcloud.lvbao.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.conversation.NewConversationFragment;
import io.dcloud.lvbao.function.FunctionFragment;
import io.dcloud.lvbao.function.calendar.NewCalendarMainFragments;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.mine.MineFragment;
import io.dcloud.lvbao.utils.LoginUtil;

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
    public void logOutReturnsToTheLoginScreenWithTheUserCleared() {
        LoginUtil.loginOutIm(main);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginForDevActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));
        assertEquals("", main.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
    }
}
