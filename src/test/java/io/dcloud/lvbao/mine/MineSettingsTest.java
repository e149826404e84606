/*
 * Robolectric tests for the settings screens: push-message switches, the lawyer-bill switch, the
 * notice switch, cache clearing, account log off, and the about, feedback and contact screens.
 * Each test seeds a fresh BackendServer with records or canned replies, drives the screens by
 * clicks, and checks both the UI (toasts, dialogs, started intents) and the requests the server
 * recorded. The screens fetch data off the main thread, so most checks wait through waitUntil or
 * await before asserting. Several tests reopen a screen to show that the server, not only the UI,
 * kept the change.
 */
package io.dcloud.lvbao.mine;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.await;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static io.dcloud.lvbao.ShellTests.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.login.LoginForDevActivity;

/** Settings: push-message switches, clear cache, log off; about, version, feedback and contact. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    private BackendServer server;
    /**
     * The application context, used for the login and for the cache directory.
     */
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
     * Calls nextClick, then asserts the view is visible so a hidden control fails the test instead
     * of being clicked. idle then runs what the click posted.
     */
    private static void press(View v) {
        nextClick();
        assertShown(v);
        v.performClick();
        idle();
    }

    /**
     * Counts recorded requests whose path equals the given path exactly. The tests use it to tell
     * how many times a screen fetched something.
     */
    private long count(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /**
     * Searches only the most recently shown dialog's view tree for a view with this text.
     */
    private static View inLatestDialog(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void turningAPushMessageOffIsConfirmedAndSendsTheKeysStillOn() {
        // the firm's push messages
        server.addRecord("user/skin/messagePush", "{\"key\":\"case\",\"keyName\":\"案件提醒\",\"value\":true}");
        // Two switches, both on, so the list must settle at exactly two rows.
        server.addRecord("user/skin/messagePush", "{\"key\":\"bill\",\"keyName\":\"账单提醒\",\"value\":true}");
        SetSysPushActivity activity = Robolectric.buildActivity(SetSysPushActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_set_syspush);
        // The adapter fills after an async fetch, so the test waits for the row count rather than
        // reading it at once.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        View row = drawnRow(list, 0);
        assertEquals("案件提醒", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Turning row 0 (case) off asks for confirmation first. Confirming sends the keys left on:
        // with case off, the value is just "bill".
        press(row.findViewById(R.id.img_switchbtn));
        press(inLatestDialog("确定"));
        waitUntil(() -> server.last("user/skin/generate") != null);
        assertEquals("31", server.last("user/skin/generate").json().get("type").getAsString());
        assertEquals("bill", server.last("user/skin/generate").json().get("value").getAsString());
        waitUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());

        // 消息设置 opened again shows 案件提醒 off, 账单提醒 on
        ListView again = Robolectric.buildActivity(SetSysPushActivity.class).setup().get().findViewById(R.id.lv_set_syspush);
        waitUntil(() -> again.getAdapter().getCount() == 2);
        // The reopened screen reads from the server, so case off and bill on proves the sent list
        // was stored.
        assertFalse(((SetSysPushAdapter) again.getAdapter()).getItem(0).getValue());
        assertTrue(((SetSysPushAdapter) again.getAdapter()).getItem(1).getValue());
    }

    @Test
    public void theLawyerBillTurnedOffWithTheCodeStaysOff() throws InterruptedException {
        // the firm's switch: on, a code at every opening
        server.addRecord("user/skin", "{\"type\":\"66\",\"value\":\"1\",\"passPort\":\"0\"}");
        SetSysActivity activity = Robolectric.buildActivity(SetSysActivity.class).setup().get();
        // The lawyer-bill row only becomes visible once the screen has read the seeded switch from
        // the server.
        waitUntil(() -> activity.findViewById(R.id.layout_lawyer_bill).getVisibility() == View.VISIBLE);

        // Closing this switch opens a dialog that needs a verification code. btn_code asks the
        // server to send one.
        press(activity.findViewById(R.id.img_close_lawyer_bill));
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(dialog.findViewById(R.id.btn_code));
        // the 确定 row shows once the app has the code's answer
        waitUntil(() -> dialog.findViewById(R.id.btn_pos).isShown());
        ((EditText) dialog.findViewById(R.id.et_code)).setText(server.code(TestUsers.PHONE));
        // The code comes from the test server for the test user's phone, so it matches what the
        // server issued.
        press(dialog.findViewById(R.id.btn_pos));
        waitUntil(() -> server.last("user/skin/generate") != null);
        assertEquals("0", server.last("user/skin/generate").json().get("value").getAsString());

        // 设置 opened again reads the switch off
        SetSysActivity again = Robolectric.buildActivity(SetSysActivity.class).setup().get();
        // getSwitch must be requested twice, once per opening of the screen. await then lets the
        // second reply be handled before the row is checked.
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("user/skin/getSwitch")).count() == 2);
        await(server, "user/skin/getSwitch");
        assertEquals(View.GONE, again.findViewById(R.id.layout_lawyer_bill).getVisibility());
    }

    @Test
    public void noticesTurnedOffAreNoLongerShownAtTheStart() {
        // One notice is served, so the first start of MainActivity has something to show.
        server.load("system/noticeInfo/bulletin/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"noticeId\":\"n1\",\"title\":\"放假通知\"}]}}");
        // On start MainActivity fetches the bulletin list and, with a notice present, starts
        // DialogNoticeReadListActivity for a result.
        io.dcloud.lvbao.main.MainActivity main = Robolectric.buildActivity(io.dcloud.lvbao.main.MainActivity.class).setup().get();
        waitUntil(() -> server.last("system/noticeInfo/bulletin/list") != null);
        assertEquals(io.dcloud.lvbao.function.notice.DialogNoticeReadListActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        SetSysActivity settings = Robolectric.buildActivity(SetSysActivity.class).setup().get();
        // Turns the notice switch off before MainActivity is started again.
        press(settings.findViewById(R.id.img_close_notice));
        main = Robolectric.buildActivity(io.dcloud.lvbao.main.MainActivity.class).setup().get();
        // The calendar list is fetched on every start of MainActivity, so two such requests show
        // that the second start has made its requests.
        waitUntil(() -> count("system/calendar/listV") == 2);
        idle();
        // Still one bulletin request: the second start skipped the fetch, so no notice screen is
        // launched.
        assertEquals(1, count("system/noticeInfo/bulletin/list"));
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void clearingTheCacheEmptiesItAndClosesTheScreen() throws Exception {
        File cached = new File(app.getCacheDir(), "page.html");
        // 4096 bytes of cache is what the screen must show as "4.00K" (4096 / 1024 = 4, with two
        // decimals).
        Files.write(cached.toPath(), new byte[4096]);
        // An external storage dir is registered and the all-files storage op is allowed for this
        // app's uid, so the screen runs with that access granted.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SetSysActivity activity = Robolectric.buildActivity(SetSysActivity.class).setup().get();
        assertEquals("4.00K", ((TextView) activity.findViewById(R.id.btn_cache_size)).getText().toString());

        press(activity.findViewById(R.id.layout_clear_web));
        assertEquals("您确定要清除缓存数据么!", ((TextView) inLatestDialog("您确定要清除缓存数据么!")).getText().toString());
        press(inLatestDialog("确定"));
        // Clearing runs in the background, and the screen finishes when it is done, so the test
        // waits on isFinishing before checking the toast and the file.
        waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("清除完毕！", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void logOffNeedsTheWordsTypedAndThenReturnsToTheLogin() {
        SetSysActivity activity = Robolectric.buildActivity(SetSysActivity.class).setup().get();
        press(activity.findViewById(R.id.layout_logoff));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the input empty only shows a toast. No logoff request reaches the
        // server.
        press(dialog.findViewById(R.id.btn_pos));
        assertEquals("请输入\"注销账号\"", ShadowToast.getTextOfLatestToast());
        assertTrue(server.last("user/logoff") == null);

        ((EditText) dialog.findViewById(R.id.et_input)).setText("注销账号");
        press(dialog.findViewById(R.id.btn_pos));
        // Both the request and the started login screen are awaited, because the navigation
        // follows the server's reply.
        waitUntil(() -> server.last("user/logoff") != null && shadowOf(activity).peekNextStartedActivity() != null);
        // The request carries the signed-in test user's id.
        assertEquals("u13800000000", server.last("user/logoff").json().get("userId").getAsString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginForDevActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("注销成功"));

        // the account signs in no more
        LoginForDevActivity login = Robolectric.buildActivity(LoginForDevActivity.class, started).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(TestUsers.PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(TestUsers.PASSWORD);
        // Signing in again with the same phone and password fails, which shows the server removed
        // the account.
        press(login.findViewById(R.id.btn_login));
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndLeadsToFeedbackAndContact() throws Exception {
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // The version row shows the app version behind a "V " prefix.
        assertTrue(((TextView) about.findViewById(R.id.tv_appverson)).getText().toString().startsWith("V "));
        // The update config answers the app's own version: no update is offered.
        press(about.findViewById(R.id.layout_appverson));
        // Waits for the update config to be fetched. The toast, the hidden loading view and the
        // absent dialog then show that no update is offered.
        await(server, "lvResources/app/android/updateconfig.json");
        assertTrue(ShadowToast.showedToast("已是最新版本！"));
        assertEquals(View.GONE, about.findViewById(R.id.loading).getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The feedback and contact rows each start their own screen. getNextStartedActivity takes
        // each intent in turn.
        press(about.findViewById(R.id.layout_suggest));
        assertEquals(SuggestActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        press(about.findViewById(R.id.layout_contact));
        assertEquals(ContactMeActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        ContactMeActivity contact = Robolectric.buildActivity(ContactMeActivity.class).setup().get();
        press(contact.findViewById(R.id.layout_contact_one));
        // The contact row opens the dialer with a tel: URI instead of calling directly.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void feedbackIsSentWithItsType() {
        SuggestActivity activity = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_portrait)).setText("日历加载很慢");
        // Submitting before a feedback type is chosen only shows a toast.
        press(activity.findViewById(R.id.tv_btnsubmit));
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        press(activity.findViewById(R.id.layout_suggest_type));
        // Choosing this entry from the type chooser is what makes suggestType "1" in the request
        // below.
        press(activity.findViewById(R.id.tv_loaderror));
        press(activity.findViewById(R.id.tv_btnsubmit));
        // The screen finishes after the server accepts the feedback, so the request and the toast
        // are read only after that.
        waitUntil(activity::isFinishing);
        assertEquals("1", server.last("suggestuser/submitSuggest").json().get("suggestType").getAsString());
        assertEquals("日历加载很慢", server.last("suggestuser/submitSuggest").json().get("content").getAsString());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
