/*
 * Exercises the main screen under Robolectric. setUp starts a local BackendServer, logs a test
 * user in through TestUsers, and builds MainActivity as if from the splash screen, keeping its
 * controller for lifecycle steps. Tabs are switched by clicking a bottom item and reading the
 * fragment in R.id.empty_view. Taps inside a fragment go through tap(), and started() skips past
 * started screens to one of the wanted class. Some tests load server data and then build main
 * again, and the field main then refers to that newest instance. tab(), tap() and started() all
 * act on that field.
 */
package io.dcloud.lvbao.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.List;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.conversation.NewConversationFragment;
import io.dcloud.lvbao.function.FunctionFragment;
import io.dcloud.lvbao.function.appointmanage.AppointListActivity;
import io.dcloud.lvbao.function.customer.CustomerMainActivity;
import io.dcloud.lvbao.function.notice.DialogNoticeReadListActivity;
import io.dcloud.lvbao.function.notice.NoticeDesActivity;
import io.dcloud.lvbao.function.entity.obj.ChangeCompany;
import io.dcloud.lvbao.function.calendar.NewCalendarMainFragments;
import io.dcloud.lvbao.login.LoginForDevActivity;
import io.dcloud.lvbao.mine.ChangeAccountActivity;
import io.dcloud.lvbao.mine.MemberRenewalActivity;
import io.dcloud.lvbao.mine.MineFragment;
import io.dcloud.lvbao.mine.ShowWebActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer server;
    private MainActivity main;
    /**
     * Holds the controller of the instance built in setUp. It is used to move that instance
     * through its lifecycle.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // Built as if from the splash screen, then idled so the start-up work has run before any
        // test looks at it.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks a bottom tab, idles, and returns whatever fragment now sits in empty_view.
     */
    private Fragment tab(int id) {
        ShellTests.assertShown(main.findViewById(id));
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.empty_view);
    }

    @Test
    public void eachOfTheFourTabsOpens() {
        // The conversation tab is already shown when the screen starts.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.empty_view) instanceof NewConversationFragment);
        assertTrue(tab(R.id.ll_function) instanceof FunctionFragment);
        assertTrue(tab(R.id.layout_circle) instanceof NewCalendarMainFragments);
        assertTrue(tab(R.id.layout_mine) instanceof MineFragment);
        // Going back to the message tab shows that switching returns to the first fragment as
        // well.
        assertTrue(tab(R.id.ll_message) instanceof NewConversationFragment);
    }

    @Test
    public void logOutFromMineReturnsToTheLoginScreenWithTheUserCleared() throws Exception {
        // Opens the mine tab and taps its logout item.
        tap(tab(R.id.layout_mine), R.id.layout_loginout);
        ShellTests.forgetLastClick();
        // Advances the looper one second before the confirm dialog's button is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShellTests.assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShellTests.forgetLastClick();

        // Logging out starts the login screen with logout true, finishes main, and leaves userId
        // empty in the user_info preferences.
        assertTrue(started(LoginForDevActivity.class).getBooleanExtra("logout", false));
        assertTrue(main.isFinishing());
        assertEquals("", main.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("userId", ""));
    }

    /** The next screen the app started of this class, passing over the others. */
    private Intent started(Class<?> screen) {
        // Each call to getNextStartedActivity uses up one recorded start. Screens skipped here
        // can't be found by a later call, and the result is null once none are left.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Taps a view inside a fragment's own view, then idles so the tap's effects can be checked.
     */
    private void tap(Fragment mine, int id) {
        ShellTests.nextClick();
        ShellTests.assertShown(mine.getView().findViewById(id));
        mine.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchCompanyOffersTheUsersOtherCompanies() throws Exception {
        // The account also belongs to one other firm, under user u9.
        server.load("team/listByLoginName", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"userId\":\"u9\",\"companyName\":\"第二律师事务所\"}]}");
        // Built again so the start-up request gets this canned reply.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        // Waits for the lookup request, so the list is loaded before the item is tapped.
        ShellTests.await(server, "team/listByLoginName");
        tap(tab(R.id.layout_mine), R.id.layout_changecompany);

        // The list goes to the switch screen as a Serializable extra under companyList.
        List<ChangeCompany> offered = (List<ChangeCompany>) started(ChangeAccountActivity.class).getSerializableExtra("companyList");
        assertEquals("第二律师事务所", offered.get(0).getCompanyName());
    }

    @Test
    public void anExpiredAccountIsToldOnTheWorkTabAndItsRenewalShowsTheDate() {
        Fragment work = tab(R.id.ll_function);
        // With the user from setUp, the work tab hides the quick view and shows the account notice
        // instead.
        assertEquals(View.GONE, work.getView().findViewById(R.id.layout_quick_view).getVisibility());
        assertEquals(View.VISIBLE, work.getView().findViewById(R.id.layout_account_des).getVisibility());
        tap(work, R.id.tv_btnbuy_account);
        // The renewal screen is built from the Intent the buy button started for a result.
        MemberRenewalActivity renewal = Robolectric.buildActivity(MemberRenewalActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("截止2025-12-31到期", ((TextView) renewal.findViewById(R.id.tv_expiry_date)).getText().toString());
    }

    @Test
    public void theMineTabOpensTheCardTheCircleAndTheAppointments() throws Exception {
        // Logs in again with the same phone but expiryFlag false, after main was already built.
        // The mine tab then shows the member badge.
        JsonObject paid = TestUsers.user(TestUsers.PHONE);
        paid.addProperty("expiryFlag", false);
        TestUsers.login(RuntimeEnvironment.getApplication(), server, TestUsers.PHONE, TestUsers.PASSWORD, paid);
        Fragment mine = tab(R.id.layout_mine);
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.img_user_isvip).getVisibility());

        tap(mine, R.id.layout_calling_card);
        // The card pop-up is part of main's layout, not the fragment's, so it is found through
        // main.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_popcall_card).getVisibility());
        assertEquals("测试律师事务所", ((TextView) main.findViewById(R.id.tv_ccompany_name)).getText().toString());

        tap(mine, R.id.layout_circle);
        assertEquals("circle", started(ShowWebActivity.class).getStringExtra("pageFrom"));
        tap(mine, R.id.layout_invite_reserve);
        // AppointListActivity takes pageFrom as an int here, unlike the String pageFrom of
        // ShowWebActivity.
        assertEquals(1, started(AppointListActivity.class).getIntExtra("pageFrom", 0));

        // a name saved on the profile (user/modify) shows on the card once the main screen comes back
        JsonObject renamed = TestUsers.user(TestUsers.PHONE);
        renamed.addProperty("userName", "王律师");
        // Stores the renamed user on the server. The screen has to read it again to show the new
        // name.
        TestUsers.add(server, TestUsers.PHONE, TestUsers.PASSWORD, renamed);
        // Pause, stop, restart, start and resume is the order Android uses when a screen comes
        // back into view. The name is waited for because the read runs off the click path.
        controller.pause().stop().restart().start().resume();
        TextView name = mine.getView().findViewById(R.id.tv_username);
        ShellTests.waitUntil(() -> "王律师".equals(name.getText().toString()));
        assertEquals("王律师", name.getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theCardSavedToTheGalleryIsToldSaved() {
        Context app = RuntimeEnvironment.getApplication();
        // Gives the app external storage and sets all-files access to allowed, so saving goes
        // ahead without a permission prompt.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        tap(tab(R.id.layout_mine), R.id.layout_calling_card);

        ShellTests.nextClick();
        ShellTests.assertShown(main.findViewById(R.id.layout_csave_img));
        main.findViewById(R.id.layout_csave_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks the newest toast exactly, not just that it was shown at some point.
        assertEquals("保存图库成功", ShadowToast.getTextOfLatestToast());
    }

    /** The start's pop-up lists the published notices the user has not read: one read from its 查看详情 (or by another user) is still listed once. */
    @Test
    public void theStartsNoticePopUpListsOnlyUnreadNotices() throws Exception {
        // two to all, as the form saves them (its recipient false); another user has read the second
        String notice = "{\"noticeId\":\"n1\",\"title\":\"放假通知\",\"content\":\"国庆放假七天\",\"status\":\"1\",\"noticeScope\":\"1\",\"createUser\":\"u9\",\"createUserName\":\"李律师\",\"recipient\":false}";
        server.addRecord("system/noticeInfo", notice);
        server.addRecord("system/noticeInfo", notice.replace("n1", "n2").replace("放假通知", "年会安排"));
        server.addRecord("system/noticeUser", "{\"noticeId\":\"n2\",\"userId\":\"u9\",\"flag\":\"1\"}");
        // u9 is added as a user so the creator's name and firm can be looked up for each row.
        server.addUser("13800000009", "x", "{\"userId\":\"u9\",\"userName\":\"李律师\",\"companyName\":\"测试律师事务所\"}");
        Activity shown = popUp();
        // The count in the title matches the number of rows listed.
        assertEquals("未读公告（2）", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        // each row names its creator and the creator's team
        assertTrue(ShellTests.find(shown.getWindow().getDecorView(), "李律师\t测试律师事务所").isShown());
        // Touches the notice row found by its title, which starts the notice detail screen.
        ShellTests.touch(shown.getWindow().getDecorView(), ShellTests.find(shown.getWindow().getDecorView(), "放假通知"));
        // Building the detail screen from that Intent makes it send the read mark. The request is
        // waited for before the pop-up is opened again.
        Robolectric.buildActivity(NoticeDesActivity.class, shadowOf(shown).getNextStartedActivity()).setup();
        ShellTests.await(server, "system/noticeUser/updateByParam");

        shown = popUp();
        // Only the notice opened above drops out, and the one u9 read stays listed.
        assertEquals("未读公告（1）", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ShellTests.find(shown.getWindow().getDecorView(), "年会安排").isShown());
    }

    /** The notice pop-up a new start of the main screen opens. */
    private Activity popUp() {
        // Builds a fresh main and polls until it starts the pop-up. The one-element array lets the
        // lambda keep the Intent it found.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "SplashActivity")).setup().get();
        Intent[] popUp = new Intent[1];
        ShellTests.waitUntil(() -> (popUp[0] = started(DialogNoticeReadListActivity.class)) != null);
        return Robolectric.buildActivity(DialogNoticeReadListActivity.class, popUp[0]).setup().get();
    }

    @Test
    public void aPictureSharedFromAnotherAppOpensTheCustomerPageWithIt() {
        // as ScreenshotsActivity starts it
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("from", "sereenshotsActivity")
                .putExtra("flag", true).putExtra("recordPath", "/sdcard/Pictures/shot.png")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The picture's path is passed on unchanged to the customer page.
        assertEquals("/sdcard/Pictures/shot.png", started(CustomerMainActivity.class).getStringExtra("recordPath"));
    }
}
