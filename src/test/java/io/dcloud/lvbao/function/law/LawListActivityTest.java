/*
 * Covers LawListActivity opened from the function hub: the list loaded from groupAndCase/getList,
 * search through the separate search page or the list's own box, the 已离职 filter switch, and the
 * renewal gate on the add button. Tests wait on recorded getList requests and read their JSON
 * bodies, with queryKey() and filter() sharing the common steps. Activities the list starts are
 * built from its own intents, and their results are fed back by hand with receiveResult.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

// The case list as the function hub opens it ("caseManage"), its keyword search, and the renewal
// gate on creating a case.
@RunWith(RobolectricTestRunner.class)
public class LawListActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // Fixes the getList answer to two cases, k1 and k2; casesOnTheServerAreListed expects
        // exactly these two items.
        server.load("groupAndCase/getList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":["
                + "{\"caseId\":\"k1\",\"caseClass\":\"1\",\"caseNo\":\"(2026)民001\",\"principal\":\"张三\",\"caseReason\":\"合同纠纷\"},"
                + "{\"caseId\":\"k2\",\"caseClass\":\"1\",\"caseNo\":\"(2026)民002\",\"principal\":\"李四\",\"caseReason\":\"劳动争议\"}]}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LawListActivity open() throws InterruptedException {
        LawListActivity activity = Robolectric.buildActivity(LawListActivity.class,
                new Intent().putExtra("caseFrom", "caseManage")).setup().get();
        await(() -> server.last("groupAndCase/getList") != null);
        return activity;
    }

    @Test
    public void casesOnTheServerAreListed() throws Exception {
        LawListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.ry_law);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // The list is asked for the cases of the signed-in user, whose id travels as userId.
        assertEquals(LawTestSupport.USER_ID, server.last("groupAndCase/getList").json().get("userId").getAsString());
    }

    @Test
    public void keywordFromTheSearchPageReloadsTheList() throws Exception {
        LawListActivity activity = open();
        ShellTests.assertShown(activity.findViewById(R.id.img_search_law));
        activity.findViewById(R.id.img_search_law).performClick();
        Intent searchIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LawListSearchActivity.class.getName(), searchIntent.getComponent().getClassName());

        LawListSearchActivity search = Robolectric.buildActivity(LawListSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(" 合同 ");
        pause();
        ShellTests.assertShown(search.findViewById(R.id.tv_search));
        search.findViewById(R.id.tv_search).performClick();
        // tv_search ends the search page with RESULT_OK, and its result intent is then delivered
        // to the list by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        int before = server.requests().size();
        shadowOf(activity).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Waits for the keyword as well as for a new request, because the size check alone could
        // pass on a request that does not carry the keyword yet.
        await(() -> server.requests().size() > before && "合同".equals(queryKey()));

        assertEquals("合同", queryKey());
    }

    @Test
    public void keywordTypedInTheListsOwnBoxIsSearched() throws Exception {
        LawListActivity activity = open();
        // The list's own search box lives in the view of the UShowFragment field, not in the
        // activity's layout.
        EditText box = activity.UShowFragment.getView().findViewById(R.id.et_search);
        ShellTests.assertShown(box);
        box.setText("合同");
        int before = server.requests().size();
        // Fires the search editor action the same way the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> server.requests().size() > before);

        assertEquals("合同", queryKey());
    }

    @Test
    public void theDepartedLawyerSwitchIsSentAndStaysOnWhenTheFilterIsReopened() throws Exception {
        LawListActivity activity = open();
        filter(activity, true);
        assertTrue(server.last("groupAndCase/getList").json().get("state").getAsBoolean());
        // reopened and confirmed as it stands, the switch is still on
        filter(activity, false);
        assertTrue(server.last("groupAndCase/getList").json().get("state").getAsBoolean());
    }

    /** Opens the advanced filter, turns 已离职 (lawyers) on if asked, and confirms it. */
    private void filter(LawListActivity activity, boolean switchOn) throws Exception {
        // With switchOn, img_case_highsearch opens the advanced section where layout_leave_office
        // toggles 已离职; in both cases tv_toquery confirms, the result goes back to the list, and
        // the method returns after one more request.
        pause();
        activity.findViewById(R.id.img_search_law).performClick();
        Intent searchIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        LawListSearchActivity search = Robolectric.buildActivity(LawListSearchActivity.class, searchIntent).setup().get();
        if (switchOn) {
            pause();
            search.findViewById(R.id.img_case_highsearch).performClick();
            pause();
            ShellTests.assertShown(search.findViewById(R.id.layout_leave_office));
            search.findViewById(R.id.layout_leave_office).performClick();
        }
        pause();
        ShellTests.assertShown(search.findViewById(R.id.tv_toquery));
        search.findViewById(R.id.tv_toquery).performClick();
        int before = server.requests().size();
        shadowOf(activity).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        await(() -> server.requests().size() > before);
    }

    private String queryKey() {
        // Reads queryKey from the latest getList body; the call fails if no such request was
        // recorded or the key is absent.
        return server.last("groupAndCase/getList").json().get("queryKey").getAsString();
    }

    @Test
    public void expiredAccountGetsTheRenewalPromptInsteadOfANewCase() throws Exception {
        // a user who may create cases (the 新增 button shows only then) whose account has expired
        com.google.gson.JsonObject user = backend.TestUsers.user(backend.TestUsers.PHONE);
        user.add("expiryFlag", new JsonPrimitive(true));
        user.add("pageRoleList", LawTestSupport.permissions("0bf023b8778d11e987467cd30a518048"));
        backend.TestUsers.login(org.robolectric.RuntimeEnvironment.getApplication(), server, backend.TestUsers.PHONE, backend.TestUsers.PASSWORD, user);
        LawListActivity activity = open();

        ShellTests.assertShown(activity.findViewById(R.id.img_add_law));
        activity.findViewById(R.id.img_add_law).performClick();
        // Drains the main looper so the renewal dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.tv_title);
        assertEquals("您的账号已到期，请续费后使用！", title.getText().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theUserReadAfterARenewalReachesTheCaseListsFilter() throws Exception {
        // an expired user who may create cases; while the account was renewed the firm turned divide mode (分案) on
        com.google.gson.JsonObject user = backend.TestUsers.user(backend.TestUsers.PHONE);
        user.add("pageRoleList", LawTestSupport.permissions("0bf023b8778d11e987467cd30a518048"));
        backend.TestUsers.login(org.robolectric.RuntimeEnvironment.getApplication(), server, backend.TestUsers.PHONE, backend.TestUsers.PASSWORD, user);
        LawListActivity activity = open();
        pause();
        activity.findViewById(R.id.img_add_law).performClick();
        pause();
        // The 立即续费 button in the renewal prompt starts the fee page for a result.
        android.view.View renew = ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即续费");
        ShellTests.assertShown(renew);
        renew.performClick();
        Intent fee = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Before the fee page returns, the server's copy of the user is replaced with one that is
        // not expired and has divideFlag on.
        user.addProperty("expiryFlag", false);
        user.addProperty("divideFlag", true);
        backend.TestUsers.add(server, backend.TestUsers.PHONE, backend.TestUsers.PASSWORD, user);
        // Returning from the fee page makes the list read user/info again, and the wait ends once
        // that request is answered.
        shadowOf(activity).receiveResult(fee, Activity.RESULT_OK, new Intent());
        await(() -> server.last("user/info/" + LawTestSupport.USER_ID) != null && server.last("user/info/" + LawTestSupport.USER_ID).answered);
        pause();

        // A newly opened list must offer 分案 in chooseType, which shows that the user read after
        // the renewal reached the filter.
        assertTrue(open().chooseType.contains("分案"));
    }
}
