/*
 * Exercises the add-calendar form in its to-do, court-hearing and evidence-preservation modes,
 * checking which endpoint each save posts to and which fields it carries. Each test opens the
 * activity with intent extras, sets fragment fields directly, then taps the title bar's right
 * button, reached through a static on the activity. The to-do tests open it as the function page
 * does with showType 1. The case tests open it as a task list does, with a case id. One of them
 * then follows the saved hearing into the case's calendar tab and edits it from there.
 */
package io.dcloud.lvbao.function.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.cases.NewCaseCalendarFragment;

public class NewAddCalendarActivityTest extends MiscPartTestBase {

    /**
     * Opens the form as the function page does. Both callers pass showType 1, and the tests then
     * use the form's to-do fragment.
     */
    private NewAddCalendarActivity open(int showType) {
        return Robolectric.buildActivity(NewAddCalendarActivity.class, new Intent()
                .putExtra("pageFrom", "functionPage").putExtra("showType", showType)).setup().get();
    }

    @Test
    public void addsATodoAndAsksForItsTitleFirst() throws Exception {
        // A save before any title is typed must stop at the toast. The generate endpoint is
        // therefore expected to have no recorded request yet.
        NewAddCalendarActivity activity = open(1);
        idle();
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        assertEquals("请输入待办标题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.last("caseInfo/taskDetailSet/generate") == null);

        activity.newAddTaskFragment.etTaskName.setText("整理证据");
        // the 待办人 picked on the member picker show beside its add button, in a row of the form's width
        activity.newAddTaskFragment.onActivityResult(33, android.app.Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("reminders", new java.util.ArrayList<>(java.util.Arrays.asList("u2")))
                .putStringArrayListExtra("remindersNickName", new java.util.ArrayList<>(java.util.Arrays.asList("李律师"))));
        idle();
        android.widget.GridView doers = activity.findViewById(R.id.gridview_lawwork);
        assertEquals(doers.getChildAt(0).getTop(), doers.getChildAt(1).getTop());
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        // The saved to-do is expected to carry the typed title, the picked doer as the first
        // completeUser entry, and u1 as fromUser. A successful save toasts and finishes the form.
        JsonObject sent = sent("caseInfo/taskDetailSet/generate");
        assertEquals("整理证据", sent.get("taskDetailName").getAsString());
        assertEquals("u2", sent.getAsJsonArray("completeUser").get(0).getAsString());
        assertEquals("u1", sent.get("fromUser").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCopyToMemberRemovedFromTheFormIsNotSent() throws Exception {
        NewAddCalendarActivity activity = open(1);
        idle();
        activity.newAddTaskFragment.etTaskName.setText("整理证据");
        // the 抄送给 picker's result: two colleagues
        java.util.List<io.dcloud.lvbao.base.entity.obj.MemberBean> picked = new java.util.ArrayList<>(java.util.Arrays.asList(
                new io.dcloud.lvbao.base.entity.obj.MemberBean("u2", "李律师"), new io.dcloud.lvbao.base.entity.obj.MemberBean("u3", "王律师")));
        // The copy-to result uses request code 1201. It carries both a MemberBean list and
        // parallel id and nickname lists, so each form of the result reaches the fragment.
        activity.newAddTaskFragment.onActivityResult(1201, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("memberBeanList", (java.io.Serializable) picked)
                .putStringArrayListExtra("reminders", new java.util.ArrayList<>(java.util.Arrays.asList("u2", "u3")))
                .putStringArrayListExtra("remindersNickName", new java.util.ArrayList<>(java.util.Arrays.asList("李律师", "王律师"))));
        idle();
        // Deleting the grid's second drawn row removes the second picked member. ccUserIdList must
        // then hold u2 alone, serialized exactly as ["u2"].
        click(ShellTests.drawnRow((android.widget.GridView) activity.findViewById(R.id.gridview_copy), 1).findViewById(R.id.img_delete));
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        JsonObject sent = sent("caseInfo/taskDetailSet/generate");
        assertEquals("[\"u2\"]", sent.getAsJsonArray("ccUserIdList").toString());
    }

    /**
     * Opens the form as a case's task list does, with the case id, class and name. Saves from here
     * are expected to carry caseId case1.
     */
    private NewAddCalendarActivity openFromCase() {
        return Robolectric.buildActivity(NewAddCalendarActivity.class, new Intent().putExtra("pageFrom", "taskList")
                .putExtra("caseId", "case1").putExtra("caseClass", "1").putExtra("caseName", "张三诉李四")).setup().get();
    }

    @Test
    public void addsACourtHearingToTheCase() throws Exception {
        NewAddCalendarActivity activity = openFromCase();
        // Tapping the hearing label makes openStatementFragment the form whose fields are filled
        // below.
        click(activity.tvCaseOpenstate);
        OpenStatementFragmentNews hearing = activity.openStatementFragment;
        hearing.etTitle.setText("一审开庭");
        // The date is typed to the minute. The request is expected to carry it with :00 seconds
        // appended, so the server receives a full date-time.
        hearing.tvDate.setText("2030-05-06 09:30");
        hearing.etCourtName.setText("第三法庭");
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        JsonObject sent = sent("caseInfo/courtHearing/generateV");
        assertEquals("case1", sent.get("caseId").getAsString());
        assertEquals("一审开庭", sent.get("hearTitle").getAsString());
        assertEquals("2030-05-06 09:30:00", sent.get("hearTime").getAsString());
        assertEquals("第三法庭", sent.get("hearPlace").getAsString());
        assertTrue(activity.isFinishing());

        // the case's 工作日历 lists it; opened from there, 编辑 and 保存 with a new title change that hearing, which the tab then lists once
        server.addRecord("caseInfo/lawyer", "{\"caseId\":\"case1\",\"userId\":\"u1\",\"userName\":\"张律师\"}"); // its 更多 shows to the case's lawyers
        // A bare FragmentActivity hosts the case's calendar tab, so the tab runs on its own with
        // only the case id it is created with.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewCaseCalendarFragment tab = NewCaseCalendarFragment.newInstance("case1");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab fills its rows from listForPhone. Waiting for that call lets the saved hearing
        // appear as row 0 before it is clicked.
        await("system/calendar/listForPhone");
        RecyclerView list = tab.getView().findViewById(R.id.ry_calendar);
        click(row(list, 0).findViewById(R.id.layout_content));
        // The intent the row click recorded is fed to a new form instance. This is the edit path
        // of the same activity.
        NewAddCalendarActivity edit = Robolectric.buildActivity(NewAddCalendarActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        // The edit form fills its fields asynchronously. Tapping the title bar before the saved
        // title appears would act on an empty form.
        ShellTests.waitUntil(() -> "一审开庭".equals(edit.openStatementFragment.etTitle.getText().toString()));
        // In edit mode the first tap on the right title opens a dialog. Choosing 编辑 there lets the
        // title be changed, and the second tap saves.
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        edit.openStatementFragment.etTitle.setText("一审开庭(改期)");
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        ShellTests.waitUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // Pausing and resuming the host is expected to make the tab list again. The single item
        // with the new title shows that the edit changed the hearing rather than adding a second
        // one.
        host.pause().resume();
        ShellTests.waitUntil(() -> "一审开庭(改期)".equals(((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("一审开庭(改期)", ((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aHearingsStageIsPickedAmongTheCasesStagesWithItsJudge() throws Exception {
        // the case as its form saved it, with two stages (casePhaseList) and their judges
        server.addRecord("caseInfo", "{\"id\":\"case1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\"},"
                + "\"casePhaseList\":[{\"casePhaseNo\":\"11\",\"casePhaseNoName\":\"一审\",\"judgeName\":\"王法官\"},{\"casePhaseNo\":\"12\",\"casePhaseNoName\":\"二审\",\"judgeName\":\"赵法官\"}]}");
        NewAddCalendarActivity activity = openFromCase();
        click(activity.tvCaseOpenstate);
        // Tapping the stage field fetches case/phaseList and opens a picker dialog. Confirming
        // without moving the picker takes the first stage, so the expected stage and judge are
        // those of phase 11.
        click(activity.findViewById(R.id.tv_case_phase));
        await("case/phaseList");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("一审", ((TextView) activity.findViewById(R.id.tv_case_phase)).getText().toString());
        assertEquals("王法官", activity.openStatementFragment.etJudge.getText().toString());
    }

    @Test
    public void addsAnEvidencePreservationToTheCase() throws Exception {
        NewAddCalendarActivity activity = openFromCase();
        click(activity.tvCaseSafe);
        CaseSafeFragmentNews safe = activity.caseSafeFragment;
        // layout_safe_evidence selects evidence preservation, which the request is expected to
        // report as preservationType 02. The text typed into etBiaodi is expected as amount, and
        // etSafemoney as preservationFee.
        click(safe.getView().findViewById(io.dcloud.lvbao.R.id.layout_safe_evidence));
        safe.etSafemoney.setText("5000");
        safe.tvPaymoneyTime.setText("2030-05-06");
        safe.etBiaodi.setText("银行存款");
        click(NewAddCalendarActivity.titleBar.getRightTitle());
        JsonObject sent = sent("caseInfo/preservation/generateV");
        assertEquals("case1", sent.get("caseId").getAsString());
        assertEquals("02", sent.get("preservationType").getAsString());
        assertEquals("5000", sent.get("preservationFee").getAsString());
        assertEquals("银行存款", sent.get("amount").getAsString());
        assertTrue(activity.isFinishing());
    }
}
