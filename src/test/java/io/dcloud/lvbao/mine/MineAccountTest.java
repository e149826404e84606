/*
 * Drives the Mine tab's account screens against a local BackendServer after a TestUsers login:
 * switching company through the chooser, loading and copying the company's invoicing info, leaving
 * a team, and the entry rows that start other screens. MineFragment is hosted in a bare
 * FragmentActivity, so the intents it starts can be read from the host's shadow. Results from
 * child screens are handed back with receiveResult, in place of the system delivering them. Every
 * click goes through press, which checks that the view is shown, clicks it and then idles the main
 * looper.
 */
package io.dcloud.lvbao.mine;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.find;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.SplashActivity;

/** Switch company, the company's invoicing info and my team. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    private BackendServer server;
    private Context app;

    @Before
    public void setUp() {
        V2TIMStandIn.reset();
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        app = RuntimeEnvironment.getApplication();
        TestUsers.login(app, server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idling after the click lets handlers posted by the click run before the test reads toasts or
     * started intents.
     */
    private static void press(View v) {
        nextClick();
        assertShown(v);
        v.performClick();
        idle();
    }

    @Test
    public void choosingAnotherCompanyStoresItsUserAndRestartsFromTheSplash() {
        // MainActivity stores the user's accounts in other companies so
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("userIdInOtherCompany",
                "[{\"userId\":\"u13800000000\",\"companyName\":\"测试律师事务所\"},{\"userId\":\"u2\",\"companyName\":\"第二律师事务所\"}]").commit();
        // The host records on its shadow whatever the fragment starts, and the assertions read it
        // from there.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        press(fragment.getView().findViewById(R.id.layout_changecompany));
        // The chooser is started for a result; its intent is used below both to build the chooser
        // and to route the chooser's result back to the host.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ChangeAccountActivity chooser = Robolectric.buildActivity(ChangeAccountActivity.class, started).setup().get();
        // Confirming with no row chosen shows the choose-a-firm toast and leaves the chooser open.
        press(chooser.findViewById(R.id.btn_pos));
        assertEquals("请选择律所", ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());

        ListView list = chooser.findViewById(R.id.lv_change_account);
        // Row 1 matches the second entry of the stored JSON array, u2.
        View row = drawnRow(list, 1);
        assertEquals("第二律师事务所", ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
        press(row.findViewById(R.id.layout_content));
        press(chooser.findViewById(R.id.btn_pos));
        assertTrue(chooser.isFinishing());

        // Robolectric does not deliver a finished activity's result by itself, so the chooser's
        // code and intent are passed to the host by hand.
        shadowOf(host).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle();
        // The chosen account's userId u2 replaces the stored userId, and the app restarts at
        // SplashActivity.
        assertEquals("u2", app.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", null));
        assertEquals(SplashActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invoicingInfoFallsBackToTheOwnServerAndIsCopied() {
        // Seeds the company record that the screen falls back to; its address parts are joined
        // below into the expected address text.
        server.load("user/company/info", "{\"code\":0,\"msg\":\"success\",\"company\":{\"companyName\":\"测试律师事务所\","
                + "\"license\":\"91110000X\",\"province\":\"北京市\",\"city\":\"北京市\",\"county\":\"朝阳区\",\"address\":\"建国路1号\","
                + "\"phone\":\"010-1234\",\"bank\":\"工商银行\",\"accountNo\":\"6222\"}}");
        // The credit-code lookup is an outside address: the device is offline for it and back
        // online (a task queued before the screen starts) when the screen falls back to its own server.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Keeps the current network info, so the posted task can restore it.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The restore is posted to the main looper, so it runs at the first idle after setup: the
        // outside lookup sees no network, and the fallback sees the network again.
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(cm).setActiveNetworkInfo(online));
        CompanyInfoActivity activity = Robolectric.buildActivity(CompanyInfoActivity.class,
                new Intent().putExtra("companyName", "测试律师事务所")).setup().get();
        TextView address = activity.findViewById(R.id.tv_company_address);
        // The address is filled in asynchronously from the server's answer.
        waitUntil(() -> address.getText().length() > 0);

        // The company is requested by the login's companyId c1 in the query string, not in a JSON
        // body.
        assertTrue(server.last("user/company/info").query.contains("companyId=c1"));
        // Province, city, county and address are joined with no separator: 北京市 + 北京市 + 朝阳区 +
        // 建国路1号.
        assertEquals("北京市北京市朝阳区建国路1号", address.getText().toString());
        assertEquals("91110000X", ((TextView) activity.findViewById(R.id.tv_credit_code)).getText().toString());
        press(activity.findViewById(R.id.tv_copy));
        idle();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // The copied text has labelled lines; only the tax-number line with its newline and the
        // bank-account part are checked.
        assertTrue(copied.contains("税号:91110000X\n"));
        assertTrue(copied.contains("银行账号:6222"));
    }

    @Test
    public void aMemberLeavesATeamFromItsMenu() {
        // a team another lawyer owns
        server.load("user/resume/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"resumeId\":\"r1\",\"label\":\"刑事团队\",\"userId\":\"owner1\"}]}");
        MineTeamActivity activity = Robolectric.buildActivity(MineTeamActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_team);
        // Waits until the one seeded team is bound.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = io.dcloud.lvbao.ShellTests.drawnRow(list, 0);
        assertEquals("刑事团队", ((TextView) row.findViewById(R.id.tv_calendar_team_name)).getText().toString());
        // The team list is requested with type 2.
        assertEquals("2", server.last("user/resume/list").json().get("type").getAsString());

        press(row.findViewById(R.id.img_calendar_team_more));
        Dialog menu = ShadowDialog.getLatestDialog();
        // The team's userId is owner1, not the signed-in user, so the menu offers 退出团队 but no
        // 解散团队.
        assertEquals(null, find(menu.getWindow().getDecorView(), "解散团队"));
        press(find(menu.getWindow().getDecorView(), "退出团队"));
        // Leaving needs a second confirm dialog, and its 确定 is looked up in the newest dialog.
        press(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The exit request is sent in the background, so the test waits until it is recorded.
        waitUntil(() -> server.last("user/userrelationInfo/exit") != null);
        assertEquals("r1", server.last("user/userrelationInfo/exit").json().get("resumeId").getAsString());
        // The request names team r1 and the signed-in user, not the team's owner.
        assertEquals("u13800000000", server.last("user/userrelationInfo/exit").json().get("userId").getAsString());
        waitUntil(() -> "退出成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMineTabAndTheSettingsOpenTheirScreens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Each pair maps an entry row of the fragment to the activity class it must start.
        Object[][] entries = {{R.id.layout_userinfo, UpdateUserInfoActivity.class}, {R.id.layout_mine_team, MineTeamActivity.class},
                {R.id.layout_company_info, CompanyInfoActivity.class}, {R.id.layout_mine_set, SetSysActivity.class},
                {R.id.layout_invitefriend, SharedWxActivity.class}, {R.id.layout_vip_fee, io.dcloud.lvbao.login.AccountFeeActivity.class},
                {R.id.layout_mine_integral, PointRechargeActivity.class}};
        // getNextStartedActivity takes one intent per row, so a row that started nothing would
        // yield null, and a row that started two would shift the pairing for every later row.
        for (Object[] e : entries) {
            press(fragment.getView().findViewById((Integer) e[0]));
            assertEquals(((Class<?>) e[1]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // The settings screen is built separately, because the loop above only checks that its row
        // starts it.
        SetSysActivity settings = Robolectric.buildActivity(SetSysActivity.class).setup().get();
        press(settings.findViewById(R.id.layout_msg_set));
        assertEquals(SetSysPushActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        press(settings.findViewById(R.id.layout_aboutme));
        assertEquals(AboutMeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
