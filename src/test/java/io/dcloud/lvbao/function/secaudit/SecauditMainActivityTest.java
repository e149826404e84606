/*
 * Tests the internal-audit screens under Robolectric against BillPartTestBase's fake server. It
 * covers the case list and its filter, a case's detail and drafts pages, and a phase's files,
 * discussion, reply pickers and approval. The @Before method stores two cases, s1 and s2, before
 * any screen is built. openList waits for both rows, and openCase opens the first one as s1.
 * openPhase builds SecauditPhaseActivity for phase p1 of s1 with fixed extras, and approvalPage
 * builds on it. Each test checks both what is drawn and the JSON of the last request the server
 * got on a path, via server.last.
 */
package io.dcloud.lvbao.function.secaudit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.BillPartTestBase;

/**
 * Internal audit projects as the function hub opens them: the list and its filter, a case's
 * detail and drafts, and a phase's discussion and approval.
 */
@RunWith(RobolectricTestRunner.class)
public class SecauditMainActivityTest extends BillPartTestBase {

    @Before
    public void load() {
        // two audit cases the firm holds (the app makes none; secAudit/case/list lists them)
        server.addRecord("secAudit/case", "{\"caseId\":\"s1\",\"caseName\":\"并购项目\",\"caseNo\":\"N1\",\"caseTypeName\":\"非诉讼\"}");
        server.addRecord("secAudit/case", "{\"caseId\":\"s2\",\"caseName\":\"债券项目\",\"caseNo\":\"N2\",\"caseTypeName\":\"非诉讼\"}");
    }

    private SecauditMainActivity openList() {
        SecauditMainActivity main = Robolectric.buildActivity(SecauditMainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.ry_list);
        // The list loads asynchronously, so openList returns only once both stored cases are rows.
        await(() -> rows.getAdapter().getItemCount() == 2);
        return main;
    }

    private SecauditDetailActivity openCase(SecauditMainActivity main) {
        RecyclerView rows = main.findViewById(R.id.ry_list);
        // laidOut forces a layout pass, so findViewHolderForAdapterPosition(0) has a holder to
        // return instead of null.
        RecyclerView.ViewHolder row = io.dcloud.lvbao.ShellTests.laidOut(rows).findViewHolderForAdapterPosition(0);
        press(row.itemView.findViewById(R.id.layout_content));
        Intent open = shadowOf(main).getNextStartedActivity();
        // Pressing row 0 must start the detail with caseId "s1"; the detail is then built from
        // that same intent.
        assertEquals("s1", open.getStringExtra("caseId"));
        return Robolectric.buildActivity(SecauditDetailActivity.class, open).setup().get();
    }

    @Test
    public void aListedCaseOpensWithItsDetails() {
        SecauditDetailActivity detail = openCase(openList());
        // page finds the fragment of the given class in the detail's pager, and its view is then
        // searched for fields.
        View info = page(detail, SecauditDesInfoFragment.class).getView();
        TextView name = info.findViewById(R.id.tv_case_name);
        // The name is filled after secAudit/case/info returns, so the text is awaited before the
        // fields are read.
        await(() -> "并购项目".contentEquals(name.getText()));
        // the listed case's own record, not the other one's
        assertEquals("并购项目", name.getText().toString());
        assertEquals("N1", ((TextView) info.findViewById(R.id.tv_case_no)).getText().toString());
        assertEquals("非诉讼", ((TextView) info.findViewById(R.id.tv_case_type)).getText().toString());

        // The info request carried s1, which shows the detail asked for the pressed case and not
        // for s2.
        assertEquals("s1", server.last("secAudit/case/info").json().get("caseId").getAsString());
    }

    @Test
    public void theCaseListFragmentShowsTheListedCases() {
        // The fragment is hosted in a plain FragmentActivity, so it is tested apart from
        // SecauditMainActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SecauditListFragment fragment = SecauditListFragment.newInstance("0");
        // commitNow attaches the fragment and creates its view synchronously, so getView below is
        // not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The refresh broadcast is sent only after the fragment is attached, and then the list
        // request and both rows are awaited.
        LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent("REFRESH_CUSTOMER_DATA"));
        RecyclerView rows = fragment.getView().findViewById(R.id.ry_customer);
        await(() -> server.last("secAudit/case/list") != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        assertNotNull(rows.getAdapter());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("并购项目", ((TextView) ShellTests.drawnRow(rows, 0).findViewById(R.id.tv_case_name)).getText().toString());
    }

    @Test
    public void aCasesFeesAddUpToTheirTotal() {
        // the case's two fees, shown to its lawyer (userIdentity other than 2)
        JsonObject held = server.records("secAudit/case").get(0);
        // The JsonObject from server.records is changed in place before the case opens, so the
        // info response carries userIdentity "1" and the two fees.
        held.addProperty("userIdentity", "1");
        held.add("secAuditFeeList", JsonParser.parseString("[{\"payableFee\":100.1},{\"payableFee\":200.2}]"));
        SecauditDetailActivity detail = openCase(openList());
        TextView total = page(detail, SecauditDesInfoFragment.class).getView().findViewById(R.id.tv_all_payable_fee);
        // The wait is only for the total to start with "300". The next line then checks the exact
        // text: 100.1 + 200.2 shown as "300.3 元".
        await(() -> total.getText().toString().startsWith("300"));

        assertEquals("300.3 元", total.getText().toString());
    }

    @Test
    public void theFilterNarrowsTheListToACaseNumber() {
        SecauditMainActivity main = openList();
        press(main.findViewById(R.id.img_high_search));
        Intent filter = shadowOf(main).getNextStartedActivity();
        ScreenSecauditActivity screen = Robolectric.buildActivity(ScreenSecauditActivity.class, filter).setup().get();
        // The case-number field opens an input activity. Its result is faked with inputValue "N9"
        // on the intent that was started.
        press(screen.findViewById(R.id.tv_case_no));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("inputValue", "N9"));
        // Submitting must finish the filter screen, so its result code and intent can be handed to
        // the list.
        press(screen.findViewById(R.id.tv_submit));
        assertTrue(screen.isFinishing());

        shadowOf(main).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The list is asked again after the filter result, and the test waits for a request that
        // carries caseNo.
        await(() -> server.last("secAudit/case/list").json().has("caseNo"));

        assertEquals("N9", server.last("secAudit/case/list").json().get("caseNo").getAsString());
    }

    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageAgain() {
        SmartRefreshLayout list = openList().findViewById(R.id.layout_refresh);
        // The list response is replaced only after openList, so only load-more requests get code
        // 500.
        server.load("secAudit/case/list", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        list.autoLoadMore();
        // The failure's msg is shown as a toast. The second load-more is started only after that
        // toast appears.
        await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        list.autoLoadMore();
        // Three list requests are counted: the first load, the failed load-more, and its retry.
        await(() -> server.requests().stream().filter(r -> r.path.equals("secAudit/case/list")).count() == 3);

        // The retry still carries page 2, the same page the failed load-more asked for, rather
        // than moving on to page 3.
        assertEquals(2, server.last("secAudit/case/list").json().get("page").getAsInt());
    }

    @Test
    public void aProjectStartDateAloneNarrowsTheList() {
        SecauditMainActivity main = openList();
        press(main.findViewById(R.id.img_high_search));
        Intent filter = shadowOf(main).getNextStartedActivity();
        ScreenSecauditActivity screen = Robolectric.buildActivity(ScreenSecauditActivity.class, filter).setup().get();
        press(screen.findViewById(R.id.tv_start_time));
        // Confirming the date dialog without changing it takes the day it shows by default. The
        // text shown afterwards is what the request must carry.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        String day = ((TextView) screen.findViewById(R.id.tv_start_time)).getText().toString();
        press(screen.findViewById(R.id.tv_submit));

        shadowOf(main).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        await(() -> server.last("secAudit/case/list").json().has("minCollectTime"));
        // The start date alone, with no other field set, is sent as minCollectTime.
        assertEquals(day, server.last("secAudit/case/list").json().get("minCollectTime").getAsString());
    }

    @Test
    public void aDraftFolderOpensWithItsFiles() {
        // the case's phase, as its 工作平台 lists it (secAudit/phase/list), and another case's
        server.addRecord("secAudit/phase", "{\"caseId\":\"s1\",\"secAuditPhaseId\":\"p1\",\"phaseName\":\"立项阶段\"}");
        // Records for s2 and its phase p9 are also stored, so a list showing only one entry proves
        // it was narrowed to s1's phase p1.
        server.addRecord("secAudit/phase", "{\"caseId\":\"s2\",\"secAuditPhaseId\":\"p9\",\"phaseName\":\"结项阶段\"}");
        // its 工作底稿 folder, and another case's (secAudit/case/manuscriptList lists the phase's, not the cases)
        server.addRecord("secAudit/case/manuscript", "{\"caseId\":\"s1\",\"secAuditPhaseId\":\"p1\",\"name\":\"底稿\","
                + "\"children\":[{\"fileName\":\"a.pdf\",\"businessFileId\":\"bf1\",\"fileUrl\":\"" + server.url() + "files/1/a.pdf\"}]}");
        server.addRecord("secAudit/case/manuscript", "{\"caseId\":\"s2\",\"secAuditPhaseId\":\"p9\",\"name\":\"结项底稿\",\"children\":[]}");
        SecauditDetailActivity detail = openCase(openList());
        ((ViewPager) detail.findViewById(R.id.viewpage)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView files = page(detail, SecauditDesDraftFragment.class).getView().findViewById(R.id.lv_file);
        await(() -> files.getAdapter().getCount() == 1);
        assertEquals("p1", server.last("secAudit/case/manuscriptList").json().get("secAuditPhaseId").getAsString());
        // The folder row shows its name with its child count in parentheses: one child gives
        // 底稿(1).
        assertEquals("底稿(1)", ((TextView) ShellTests.drawnRow(files, 0).findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals("立项阶段", ((TextView) page(detail, SecauditDesDraftFragment.class).getView().findViewById(R.id.tv_file_type)).getText().toString());

        press(ShellTests.drawnRow(files, 0).findViewById(R.id.layout_file));
        Intent folder = shadowOf(detail).getNextStartedActivity();
        // The folder screen is built from the intent the row started, and it must list the
        // folder's single file.
        SecauditDraftFileActivity drafts = Robolectric.buildActivity(SecauditDraftFileActivity.class, folder).setup().get();
        ListView inFolder = drafts.findViewById(R.id.lv_discuss);
        await(() -> inFolder.getAdapter().getCount() == 1);
    }

    private SecauditPhaseActivity openPhase() {
        // The phase screen is opened directly with fixed extras. caseId s1, secAuditPhaseId p1 and
        // applyId ap1 are the values later requests are checked against.
        return Robolectric.buildActivity(SecauditPhaseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SecauditPhaseActivity.class).putExtra("caseId", "s1").putExtra("secAuditPhaseId", "p1")
                .putExtra("phaseKey", "2").putExtra("phaseName", "立项阶段").putExtra("applyId", "ap1")
                .putExtra("procedure", "1")).setup().get();
    }

    @Test
    public void aPhasesAuditMaterialsListItsFiles() {
        // a file held on the phase as 申报材料 (tab 1), and one of another phase (secAudit/case/fileList lists the phase's, not the cases)
        server.addRecord("secAudit/case/file", "{\"caseId\":\"s1\",\"secAuditPhaseId\":\"p1\",\"tab\":\"1\",\"fileName\":\"尽调报告.pdf\"}");
        // The second file has the same tab but phase p2, so a count of one shows the list kept
        // only p1's files.
        server.addRecord("secAudit/case/file", "{\"caseId\":\"s1\",\"secAuditPhaseId\":\"p2\",\"tab\":\"1\",\"fileName\":\"结项报告.pdf\"}");
        SecauditPhaseActivity phase = openPhase();
        ListView files = page(phase, SecauditPhaseFileFragment.class).getView().findViewById(R.id.lv_file);
        await(() -> server.last("secAudit/case/fileList") != null && files.getAdapter().getCount() > 0);

        assertEquals(1, files.getAdapter().getCount());
        assertEquals("尽调报告.pdf", ((TextView) ShellTests.drawnRow(files, 0).findViewById(R.id.tv_file_name)).getText().toString());
    }

    @Test
    public void aReplyToADiscussionIsSavedUnderIt() {
        // a comment held on the phase (base/discuss under its id)
        server.addRecord("base/discuss", "{\"discussId\":\"d1\",\"bizId\":\"p1\",\"topDiscussId\":\"d1\",\"userName\":\"李委员\","
                + "\"contentList\":[{\"type\":\"1\",\"content\":\"请补充尽调报告\"}]}");
        SecauditPhaseActivity phase = openPhase();
        ((ViewPager) phase.findViewById(R.id.viewpage)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View discuss = page(phase, SecauditPhaseDiscussFragment.class).getView();
        ListView list = discuss.findViewById(R.id.lv_discuss);
        await(() -> list.getAdapter().getCount() == 1);
        // The comment counter reads "1条" for the one stored comment.
        assertEquals("1条", ((TextView) discuss.findViewById(R.id.tv_discuss_count)).getText().toString());

        press(ShellTests.drawnRow(list, 0).findViewById(R.id.tv_discuss));
        EditText input = discuss.findViewById(R.id.edt_content);
        // Pressing a comment's reply text puts the commenter's name into the input hint.
        assertEquals("回复\"李委员\"", input.getHint().toString());
        input.setText("已补充");
        press(discuss.findViewById(R.id.btn_submit));
        await(() -> server.last("base/discuss/save") != null);

        JsonObject sent = server.last("base/discuss/save").json();
        assertEquals("p1", sent.get("bizId").getAsString());
        assertEquals("s1", sent.get("caseId").getAsString());
        // The reply carries the phase as bizId, the case from the intent extras, and the pressed
        // comment's id as replyDiscussId.
        assertEquals("d1", sent.get("replyDiscussId").getAsString());
        assertEquals("已补充", sent.getAsJsonArray("contentList").get(0).getAsJsonObject().get("content").getAsString());
        // the reply shows under the comment once the list comes back
        await(() -> ((ViewGroup) list.getAdapter().getView(0, null, list).findViewById(R.id.layout_children)).getChildCount() == 1);
        assertEquals(1, ((ViewGroup) list.getAdapter().getView(0, null, list).findViewById(R.id.layout_children)).getChildCount());
    }

    @Test
    public void aDiscussionsRemindPickerListsTheFirmsPeople() {
        ReplyChooseUserActivity pick = Robolectric.buildActivity(ReplyChooseUserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReplyChooseUserActivity.class).putExtra("pageFrom", "secauditPhase").putExtra("caseId", "s1")).setup().get();
        RecyclerView people = pick.findViewById(R.id.ry_reply_user);
        await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);

        // the firm as a group, then the signed-in user
        assertEquals(2, people.getAdapter().getItemCount());
        // Row 1 is created and bound directly through the adapter, so its text can be read without
        // laying out the RecyclerView.
        RecyclerView.ViewHolder row = people.getAdapter().createViewHolder(people, people.getAdapter().getItemViewType(1));
        people.getAdapter().bindViewHolder(row, 1);
        // The second entry is the signed-in user, named as H5Util.getCurUserNick returns.
        assertEquals(io.dcloud.lvbao.utils.H5Util.getCurUserNick(), ((TextView) row.itemView.findViewById(R.id.tv_contact_name)).getText().toString());
    }

    @Test
    public void aColleaguesCommentIsOfferedForQuoting() {
        server.addRecord("base/discuss", "{\"discussId\":\"d1\",\"bizId\":\"p1\",\"bizType\":\"1\",\"caseId\":\"s1\",\"userId\":\"u-li\","
                + "\"userName\":\"李委员\",\"contentList\":[{\"type\":\"1\",\"content\":\"请补充尽调报告\"}]}");
        ReplyChooseDiscussActivity quote = Robolectric.buildActivity(ReplyChooseDiscussActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReplyChooseDiscussActivity.class).putExtra("caseId", "s1").putExtra("secAuditPhaseId", "p1").putExtra("pageFrom", "secauditPhase")).setup().get();
        RecyclerView comments = quote.findViewById(R.id.ry_discuss);
        await(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);

        // The comment is stored with bizId p1 and caseId s1, matching the extras, and is the
        // single entry offered.
        assertEquals(1, comments.getAdapter().getItemCount());
    }

    private View approvalPage(boolean signingAuthorised) {
        // phaseInfo answers with userIdentity "2" and showButton true, and the test waits for the
        // approval controls (layout_cancompile) to become visible.
        server.load("secAudit/approval/phaseInfo", "{\"code\":0,\"msg\":\"success\",\"userIdentity\":\"2\",\"showButton\":true}");
        // isAuth is written into the JSON as true or false. The same response also carries an auth
        // URL on the fake server.
        server.load("sign/querySecPersonalAuth", "{\"code\":0,\"msg\":\"success\",\"isAuth\":" + signingAuthorised
                + ",\"authurl\":\"" + server.url() + "auth\"}");
        SecauditPhaseActivity phase = openPhase();
        ((ViewPager) phase.findViewById(R.id.viewpage)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View compile = page(phase, SecauditPhaseCompileFragment.class).getView();
        await(() -> compile.findViewById(R.id.layout_cancompile).getVisibility() == View.VISIBLE);
        // Pressing the agree button first queries signing authorisation, and approvalPage returns
        // once that query has been sent.
        press(compile.findViewById(R.id.tv_sure));
        await(() -> server.last("sign/querySecPersonalAuth") != null);
        return compile;
    }

    @Test
    public void aMemberWhoseSignatureIsAuthorisedAgrees() {
        approvalPage(true);
        await(() -> server.last("secAudit/approval/phase") != null);

        JsonObject sent = server.last("secAudit/approval/phase").json();
        assertEquals("ap1", sent.get("applyId").getAsString());
        // The agreement is sent for ap1 from the intent with approvalStatus "3".
        assertEquals("3", sent.get("approvalStatus").getAsString());
    }

    @Test
    public void aMembersAgreementShowsOnThePhase() {
        // the phase with its two members, the signed-in user's opinion not yet given
        server.addRecord("secAudit/phase", "{\"caseId\":\"s1\",\"secAuditPhaseId\":\"p1\",\"applyId\":\"ap1\",\"phaseName\":\"立项阶段\","
                + "\"approvalList\":[{\"userId\":\"u-li\",\"userName\":\"李委员\",\"approvalStatus\":\"1\",\"approvalStatusName\":\"待审批\"},"
                + "{\"userId\":\"" + io.dcloud.lvbao.utils.H5Util.getCurUserId() + "\",\"userName\":\"我\",\"approvalStatus\":\"1\",\"approvalStatusName\":\"待审批\"}]}");
        server.load("sign/querySecPersonalAuth", "{\"code\":0,\"msg\":\"success\",\"isAuth\":true}");
        SecauditPhaseActivity phase = openPhase();
        ((ViewPager) phase.findViewById(R.id.viewpage)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View compile = page(phase, SecauditPhaseCompileFragment.class).getView();
        await(() -> compile.findViewById(R.id.layout_cancompile).getVisibility() == View.VISIBLE);
        press(compile.findViewById(R.id.tv_sure));
        ListView members = compile.findViewById(R.id.lv_compile);
        // The wait covers three things: the approval request has gone out, the controls are gone,
        // and the signed-in user's row shows 同意.
        await(() -> server.last("secAudit/approval/phase") != null && compile.findViewById(R.id.layout_cancompile).getVisibility() == View.GONE
                && "同意".equals(((TextView) members.getAdapter().getView(1, null, members).findViewById(R.id.tv_compiletype)).getText().toString()));

        assertEquals("同意", ((TextView) ShellTests.drawnRow(members, 1).findViewById(R.id.tv_compiletype)).getText().toString());
        // The other member's row keeps 待审批, so only the signed-in user's opinion changed.
        assertEquals("待审批", ((TextView) ShellTests.drawnRow(members, 0).findViewById(R.id.tv_compiletype)).getText().toString());
    }

    @Test
    public void withoutSigningAuthorisationTheAgreementIsNotSent() {
        approvalPage(false);
        // Without authorisation a dialog opens, and no secAudit/approval/phase request is made.
        await(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.last("secAudit/approval/phase"));
    }
}
