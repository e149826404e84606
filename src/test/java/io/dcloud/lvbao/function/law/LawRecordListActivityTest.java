/*
 * Exercises the archive desk against a stub that holds one case waiting to be archived, with
 * status 15 and a stored archive number. Tapping the case in the grid or the list opens a menu
 * whose archive, reject and detail entries are checked. Archiving posts status 16 with the edited
 * number and empties the list, while rejecting posts 14.5 and puts the case back in the case list.
 * Without the archive permission the menu shows no archive entry, and 查看详情 opens the case detail.
 * One test switches to list view through saved preferences and another through the view toggle.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

// The archive desk (案件归档) as the function hub opens it: the first tab lists the cases waiting to
// be archived; archiving one takes the archive-number permission.
@RunWith(RobolectricTestRunner.class)
public class LawRecordListActivityTest {

    /**
     * Permission key for the archive action; the tests that archive or check the archive number
     * sign in again with it.
     */
    private static final String ARCHIVE = "9266ef08-7487-11ea-8e8f-005056bc4a6a";
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // a closed case waiting to be archived (caseStatus 15), loaded by its id alone as a records folder holds it
        server.addRecord("caseInfo", "{\"id\":\"k1\",\"caseType\":\"1\",\"caseStatus\":\"15\","
                + "\"caseClass\":\"1\",\"caseNo\":\"(2026)民001\",\"principal\":\"张三\",\"fileDocNum\":\"档2026-07\",\"fileTime\":\"2026-01-02\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the desk, waits for its single row, checks that the list request asked for status 15,
     * and clicks the row's layout, which leaves the case menu open for the caller.
     */
    private LawRecordListActivity openAndTapTheCase() throws InterruptedException {
        LawRecordListActivity activity = Robolectric.buildActivity(LawRecordListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_law);
        await(() -> list.getChildCount() == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("case/list")
                && r.json().get("caseStatus").getAsString().equals("15")));
        ShellTests.assertShown(list.getChildAt(0).findViewById(R.id.layout_laws));
        list.getChildAt(0).findViewById(R.id.layout_laws).performClick();
        return activity;
    }

    @Test
    public void waitingCaseIsArchivedUnderTheNumberEntered() throws Exception {
        LawTestSupport.signIn(server, "pageRoleList", LawTestSupport.permissions(ARCHIVE));
        LawRecordListActivity activity = openAndTapTheCase();
        pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_closeto_file));
        activity.findViewById(R.id.tv_closeto_file).performClick();
        EditText number = activity.findViewById(R.id.et_input_content);
        // The dialog is prefilled with the case's stored fileDocNum, which the test then replaces
        // with a new number.
        assertEquals("档2026-07", number.getText().toString());
        number.setText("档2026-08");
        pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_sure));
        activity.findViewById(R.id.tv_sure).performClick();
        // Waits for both the update request and the success toast, since the toast comes only
        // after the answer.
        await(() -> server.last("caseInfo/update/baseInfo") != null && "归档成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject sent = server.last("caseInfo/update/baseInfo").json();
        assertEquals("k1", sent.get("caseId").getAsString());
        // The archived case is sent with status 16, and the number sent is the edited one rather
        // than the prefilled one.
        assertEquals("16", sent.get("caseStatus").getAsString());
        assertEquals("档2026-08", sent.get("fileDocNum").getAsString());
        assertEquals("归档成功", ShadowToast.getTextOfLatestToast());
        // the list is asked again and the archived case has left it
        RecyclerView list = activity.findViewById(R.id.ry_law);
        await(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void inTheListViewTheTappedCasesArchiveNumberIsOffered() throws Exception {
        LawTestSupport.signIn(server, "pageRoleList", LawTestSupport.permissions(ARCHIVE));
        // Setting caseImgOrList to 2 in the user_info preferences makes the desk open in list
        // view; the value is committed before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putInt("caseImgOrList", 2).commit();
        LawRecordListActivity activity = Robolectric.buildActivity(LawRecordListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.ry_lawlist);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // drawnRow draws row 0 of the ListView so that its content layout can be clicked.
        ShellTests.drawnRow(list, 0).findViewById(R.id.layout_content).performClick();
        pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_closeto_file));
        activity.findViewById(R.id.tv_closeto_file).performClick();

        assertEquals("档2026-07", ((EditText) activity.findViewById(R.id.et_input_content)).getText().toString());
    }

    @Test
    public void aRejectedCaseLeavesTheDeskForTheCaseList() throws Exception {
        LawRecordListActivity activity = openAndTapTheCase();
        pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_reject));
        activity.findViewById(R.id.tv_reject).performClick();
        ((EditText) activity.findViewById(R.id.et_input_content)).setText("缺判决书");
        pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_sure));
        activity.findViewById(R.id.tv_sure).performClick();
        await(() -> server.last("caseInfo/archiveReject") != null);
        // Rejection sends caseStatus 14.5 for the case.
        assertEquals("14.5", server.last("caseInfo/archiveReject").json().get("caseStatus").getAsString());
        RecyclerView list = activity.findViewById(R.id.ry_law);
        await(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        // the case list has it back
        LawListActivity cases = Robolectric.buildActivity(LawListActivity.class, new android.content.Intent().putExtra("caseFrom", "caseManage")).setup().get();
        // The case list's groupAndCase/getList request is waited for before its rows are counted.
        await(() -> server.last("groupAndCase/getList") != null);
        RecyclerView rows = cases.findViewById(R.id.ry_law);
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void inListModeTheArchivedCaseShowsItsWholeNumberAndOpens() throws Exception {
        LawRecordListActivity activity = Robolectric.buildActivity(LawRecordListActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.ry_law);
        await(() -> grid.getChildCount() == 1);
        // The toggle switches the desk from the grid RecyclerView to the ListView.
        ShellTests.touch(activity.getWindow().getDecorView(), activity.findViewById(R.id.img_law_imgorlist));
        android.widget.ListView list = activity.findViewById(R.id.ry_lawlist);
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // a number shorter than ten characters is shown whole, and the row opens its menu
        assertEquals("档2026-07", ((android.widget.TextView) row.findViewById(R.id.tv_file_doc_num)).getText().toString());
        ShellTests.touch(activity.getWindow().getDecorView(), row.findViewById(R.id.layout_content));
        // A touch on the row shows the case menu popup.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_popwindow_caserecord).getVisibility());
    }

    @Test
    public void withoutTheArchivePermissionTheCaseOffersNoArchiving() throws Exception {
        LawRecordListActivity activity = openAndTapTheCase();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_popwindow_caserecord).getVisibility());
        // The menu still opens, but its archive entry is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_closeto_file).getVisibility());
        // 查看详情 stands under the menu's line, where a touch opens the case
        pause();
        ShellTests.touch(activity.getWindow().getDecorView(), activity.findViewById(R.id.tv_seedes));
        // The touch must start LawRecordDesActivity for the tapped case.
        assertEquals(LawRecordDesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
