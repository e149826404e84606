/*
 * Robolectric tests of ScheduleReminderActivity and ScheduleReminderActivitys, each opened with a
 * "flag" extra that selects a mode, against a BackendServer restarted for every test. setUp points
 * ConstantUtils.URL at the server before signing in and loads the stored records, so the pickers'
 * requests reach it and can be inspected with last(). Single-pick modes finish on a row click,
 * while the other modes need the title bar's right action. Lists fill asynchronously, so each test
 * waits for a row count or a request before touching rows.
 */
package io.dcloud.lvbao;

import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.find;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.touch;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.view.TitleBarLayout;

/** The member picker the schedule, approval and finance forms open for their people fields. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleReminderActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // Set before signing in, so sign-in and every later request go to this server.
        ConstantUtils.URL = server.url();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
        // the firm's people as the start command loads them: its lawyers (caseInfo/caseParty type 3) and its held users (users/PHONE.json)
        server.loadDir(new java.io.File("stubs/server/records"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePayeeIsPickedFromTheFirmsLawyers() {
        ScheduleReminderActivity activity = Robolectric.buildActivity(ScheduleReminderActivity.class,
                new Intent().putExtra("flag", "companyLawyer")).setup().get();
        ListView lawyers = activity.findViewById(R.id.lv_member_list);
        // Rows arrive from the server asynchronously, so the count is polled rather than read
        // once.
        waitUntil(() -> lawyers.getAdapter().getCount() == 3);
        // Pins the exact parameters companyLawyer mode sends, including type=3 and an empty
        // queryKey.
        assertEquals("companyId=c1&type=3&queryKey=&status=1&sameCase=1&sealedFlag=false",
                server.last("caseInfo/caseParty/list").query);

        View lawyer = drawnRow(lawyers, 1).findViewById(R.id.layout_schedule);
        assertShown(lawyer);
        lawyer.performClick();
        // In this mode one click both chooses and finishes with RESULT_OK; there is no confirm
        // step.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals("u13800000002", picked.getStringExtra("reminderId"));
        assertEquals("李律师", picked.getStringExtra("reminderName"));
    }

    @Test
    public void theJournalsPickerListsThePeopleMarkedFrequentThere() {
        // the user's remembered settings as user/skin/generate keeps them: a log's people (20), then this picker's 常用 (14)
        String me = io.dcloud.lvbao.utils.H5Util.getCurUserId();
        server.addRecord("user/skin", "{\"userId\":\"" + me + "\",\"type\":\"20\",\"value\":\"[{\\\"userId\\\":\\\"u9\\\",\\\"userName\\\":\\\"王律师\\\"}]\"}");
        server.addRecord("user/skin", "{\"userId\":\"" + me + "\",\"type\":\"14\",\"value\":\"[{\\\"userId\\\":\\\"u2\\\",\\\"userName\\\":\\\"李律师\\\"}]\"}");
        ScheduleReminderActivity activity = Robolectric.buildActivity(ScheduleReminderActivity.class, new Intent().putExtra("flag", "journal")
                .putStringArrayListExtra("selectInfo", new ArrayList<>()).putStringArrayListExtra("selectInfoName", new ArrayList<>())).setup().get();
        ListView frequent = activity.findViewById(R.id.lv_familiar);
        // Waits for both the settings request and the list fill, since the adapter can still be
        // empty after the request lands.
        waitUntil(() -> server.last("user/skin/one") != null && frequent.getAdapter().getCount() > 0);
        // The picker asks for type 14, so the type-20 record's person must not appear and exactly
        // one frequent row remains.
        assertEquals("14", server.last("user/skin/one").json().get("type").getAsString());
        assertEquals(1, frequent.getAdapter().getCount());
        assertTrue(find(frequent.getAdapter().getView(0, null, frequent), "李律师") != null);
    }

    @Test
    public void theServiceLawyerPickedKeepsHisName() {
        // as CustomerMainActivity opens it, with no lawyer chosen yet
        ScheduleReminderActivitys activity = Robolectric.buildActivity(ScheduleReminderActivitys.class, new Intent()
                .putExtra("flag", "serverLawyer").putStringArrayListExtra("selectInfo", new ArrayList<>(Arrays.asList("")))
                .putStringArrayListExtra("selectInfoName", new ArrayList<>(Arrays.asList("")))).setup().get();
        ListView lawyers = activity.findViewById(R.id.lv_member_list);
        waitUntil(() -> lawyers.getAdapter().getCount() == 4);
        // Clicking row 2 only marks a choice; the result is written when the title bar's right
        // action is clicked.
        View lawyer = drawnRow(lawyers, 2).findViewById(R.id.layout_schedule);
        assertShown(lawyer);
        lawyer.performClick();
        assertShown(((TitleBarLayout) activity.findViewById(R.id.group_create_title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.group_create_title_bar)).getRightTitle().performClick();

        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals("u13800000002", picked.getStringExtra("reminderId"));
        assertEquals("李律师", picked.getStringExtra("reminderName"));
    }

    @Test
    public void cancellingTheSearchListsAllTheLawyersAgain() throws Exception {
        ScheduleReminderActivitys activity = Robolectric.buildActivity(ScheduleReminderActivitys.class, new Intent()
                .putExtra("flag", "serverLawyer").putStringArrayListExtra("selectInfo", new ArrayList<>(Arrays.asList("")))
                .putStringArrayListExtra("selectInfoName", new ArrayList<>(Arrays.asList("")))).setup().get();
        ListView lawyers = activity.findViewById(R.id.lv_member_list);
        waitUntil(() -> lawyers.getAdapter().getCount() == 4);
        android.widget.EditText search = activity.findViewById(R.id.et_search);
        // The field is touched first, as a user's tap would be, before the text and the search
        // action arrive.
        touch(activity.getWindow().getDecorView(), search);
        search.setText("李");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The wait requires the list to be visible with just the single match for the
        // one-character query.
        waitUntil(() -> lawyers.getVisibility() == View.VISIBLE && lawyers.getAdapter().getCount() == 1);

        touch(activity.getWindow().getDecorView(), activity.findViewById(R.id.tv_close_search));
        waitUntil(() -> lawyers.getVisibility() == View.VISIBLE && lawyers.getAdapter().getCount() == 4);
        // Closing the search restores all four rows and also empties the field.
        assertEquals("", search.getText().toString());
    }

    @Test
    public void theToDosAssigneeIsPickedFromTheFirmsMembers() throws Exception {
        // the firm's members are the users the stand-in holds: the signed-in one and its colleagues
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // as the to-do form's 待办人 opens it (AddTaskFragmentNews), with no one chosen yet
        ScheduleReminderActivity activity = Robolectric.buildActivity(ScheduleReminderActivity.class, new Intent().putExtra("flag", "taskAppoint")
                .putStringArrayListExtra("selectInfo", new ArrayList<>()).putStringArrayListExtra("selectInfoName", new ArrayList<>())
                .putStringArrayListExtra("listStatus", new ArrayList<>())).setup().get();
        RecyclerView members = activity.findViewById(R.id.lv_contact);
        // Members arrive asynchronously; the wait ends once the colleague's row is bound.
        waitUntil(() -> find(members, "李律师") != null);
        assertTrue(find(members, "测试律师事务所") != null && find(members, "测试律师") != null);
        // Scrolling to position 2 makes sure the colleague's row is laid out before it is touched.
        members.scrollToPosition(2);
        idle();
        touch(activity.getWindow().getDecorView(), find(members, "李律师"));
        nextClick();
        assertShown(((TitleBarLayout) activity.findViewById(R.id.contact_titlebar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.contact_titlebar)).getRightTitle().performClick();
        // This mode returns ids as a string list under reminders, holding only the touched member.
        assertEquals(Arrays.asList("u13800000002"), shadowOf(activity).getResultIntent().getStringArrayListExtra("reminders"));
    }

    @Test
    public void confirmingWithNobodyChosenIsRefused() {
        ScheduleReminderActivity activity = Robolectric.buildActivity(ScheduleReminderActivity.class,
                new Intent().putExtra("flag", "belongUser")).setup().get();
        // Waits for the member request, so loading has begun before the confirm is tried.
        waitUntil(() -> server.last("caseInfo/caseParty/list") != null);
        nextClick();
        assertShown(((TitleBarLayout) activity.findViewById(R.id.contact_titlebar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.contact_titlebar)).getRightTitle().performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请选择人员"));
        // With nobody chosen, confirming only shows the toast and the picker stays open.
        assertFalse(activity.isFinishing());
    }
}
