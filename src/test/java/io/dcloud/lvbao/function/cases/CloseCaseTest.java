/*
 * Robolectric tests that close or archive a case against the loopback backend set up by
 * CasesTestBase, then follow the case to where it ends up. Each test signs in, seeds case records
 * and canned answers on the server, and opens the screen. It waits for each request the screen
 * sends before tapping further, so the handled answer has set up the screen. The checks cover
 * request bodies, toasts and the next started activity. That intent is then used to build the
 * following screen, such as the archive desk or the case list, and check its rows. The first two
 * tests build NewFinishCaseActivitys directly; the third reaches it through the case detail's
 * menu.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.law.LawRecordListActivity;
import io.dcloud.lvbao.imutils.DateUtil;

/** Closing a whole case, as the case detail's menu opens it; no closing approval is set. */
public class CloseCaseTest extends CasesTestBase {

    /**
     * Covers the whole close flow: an empty result is refused, a filled one passes through the
     * steps, and case/close is sent with the entered result.
     */
    @Test
    public void aCaseIsClosedWithItsResultAndGoesToTheArchive() throws Exception {
        login("{}");
        // An empty closure-set list is the no-approval setting; the screen asks for it on
        // creation, so the test awaits it before any tap.
        server.load("system/caseClosureSet/listByCaseId", "{\"code\":0,\"msg\":\"success\",\"list\":[]}");
        // Status 11 marks the one open case, so the archive desk and case list can show whether it
        // moved.
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"}}");
        NewFinishCaseActivitys close = Robolectric.buildActivity(NewFinishCaseActivitys.class, new Intent()
                .putExtra("caseId", "case-1").putExtra("caseClass", "1").putExtra("pageFrom", "finishCase")
                .putExtra("caseType", "1").putExtra("caseTypeName", "民事").putExtra("grantType", "1")
                .putExtra("assignTeam", "c1").putExtra("doFlag", 1).putExtra("isMove", false).putExtra("reopenFlag", false)
                .putExtra("caseCloseDetailList", (Serializable) new ArrayList<CaseCloseDetailBean>()).putExtra("caseIsValid", true)).setup().get();
        await("system/caseClosureSet/listByCaseId");
        View next = close.findViewById(R.id.tv_btn_next);
        // With etCaseResult still empty, the tap only raises the toast checked next.
        click(next);
        assertEquals("请录入办理结果", ShadowToast.getTextOfLatestToast());

        close.etCaseResult.setText("调解结案");
        click(next);
        // The tap after a result is entered asks for the closure-set list again, so the test
        // awaits that answer before the next tap.
        await("system/caseClosureSet/listByCaseId");
        click(next);
        io.dcloud.lvbao.ShellTests.waitUntil(close.tvBtnFinishcase::isShown); // shown once the step's answer is bound
        assertEquals(View.VISIBLE, close.tvBtnFinishcase.getVisibility());
        click(close.tvBtnFinishcase);

        JsonObject sent = sent("case/close");
        assertEquals("case-1", sent.get("caseId").getAsString());
        assertEquals("调解结案", sent.get("closeResult").getAsString());
        assertEquals("2", sent.get("approvalType").getAsString());
        // Only the prefix from DateUtil.getData() is compared, so the rest of the stamp need not
        // match.
        assertTrue(sent.get("closeTime").getAsString().startsWith(DateUtil.getData()));
        assertEquals("结案成功,请在档案室查看！", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the intent off the queue; the same intent builds the
        // archive desk below.
        Intent desk = shadowOf(close).getNextStartedActivity();
        assertEquals(LawRecordListActivity.class.getName(), desk.getComponent().getClassName());
        assertTrue(close.isFinishing());
        // the archive desk's 待归档 lists the closed case alone (the screen's checks, case/checkJudgmentDocumentNumber, leave no blank tile)
        LawRecordListActivity archive = Robolectric.buildActivity(LawRecordListActivity.class, desk).setup().get();
        androidx.recyclerview.widget.RecyclerView waiting = archive.findViewById(R.id.ry_law);
        // The desk fills its list after its own request returns, so the count is polled instead of
        // read once.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals(1, waiting.getAdapter().getItemCount());
        // and the case list no more
        io.dcloud.lvbao.function.law.LawListActivity cases = Robolectric.buildActivity(io.dcloud.lvbao.function.law.LawListActivity.class,
                new Intent().putExtra("caseFrom", "caseManage")).setup().get();
        // Once the list answer is handled, zero rows shows the closed case has left the case list.
        await("groupAndCase/getList");
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) cases.findViewById(R.id.ry_law)).getAdapter().getItemCount());
    }

    /**
     * Checks that over-long input is cut to 200 characters with a toast, and that none of it ends
     * up in the amount field.
     */
    @Test
    public void aResultOverTwoHundredCharactersIsCutInItsOwnField() throws Exception {
        login("{}");
        server.load("system/caseClosureSet/listByCaseId", "{\"code\":0,\"msg\":\"success\",\"list\":[]}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"}}");
        NewFinishCaseActivitys close = Robolectric.buildActivity(NewFinishCaseActivitys.class, new Intent()
                .putExtra("caseId", "case-1").putExtra("caseClass", "1").putExtra("pageFrom", "finishCase")
                .putExtra("caseType", "1").putExtra("caseTypeName", "民事").putExtra("grantType", "1")
                .putExtra("assignTeam", "c1").putExtra("doFlag", 1).putExtra("isMove", false).putExtra("reopenFlag", false)
                .putExtra("caseCloseDetailList", (Serializable) new ArrayList<CaseCloseDetailBean>()).putExtra("caseIsValid", true)).setup().get();
        await("system/caseClosureSet/listByCaseId");
        // a pasted result of 205 characters
        close.etCaseResult.setText(new String(new char[205]).replace('\0', '调'));
        // Idling the looper lets the screen's input handling and toast run before the checks.
        idle();
        assertEquals(200, close.etCaseResult.getText().length());
        assertEquals("最多只能输入200个字", ShadowToast.getTextOfLatestToast());
        assertEquals("", close.etDocumentAmount.getText().toString());
    }

    /** A case back from the archive (14.5) asks again to be archived from its detail's 更多: 归档 puts it in 待归档. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aCaseArchivedAgainFromItsMenuWaitsInTheArchive() throws Exception {
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        // Answering readOnlyFlag false keeps the detail editable, so its menu can be used.
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // Two records are added, one in status 14.5 and one in status 11. A desk count of one then
        // shows that only the archived-again case went to 待归档. The caseNo is built from the
        // status.
        for (String[] c : new String[][]{{"case-1", "14.5", "张三"}, {"case-2", "11", "王五"}}) {
            server.addRecord("caseInfo", "{\"id\":\"" + c[0] + "\",\"litigation\":{\"caseStatus\":\"" + c[1] + "\",\"caseClass\":\"1\",\"caseType\":\"1\","
                    + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民00" + c[1] + "号\",\"party\":\"" + c[2] + "\",\"assignTeam\":\"c1\"},\"casePartyList\":[]}");
        }
        io.dcloud.lvbao.function.law.NewCaseInfoActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.law.NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "14.5").putExtra("isPreCase", false)).setup().get();
        await("case/infoV");
        View screen = detail.getWindow().getDecorView();
        // touch sends the tap through the decor view, so it goes through the window's dispatch
        // rather than straight to the view.
        io.dcloud.lvbao.ShellTests.touch(screen, detail.findViewById(R.id.img_moredian));
        // The menu from img_moredian is read as the application's latest popup window.
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(menu.findViewById(R.id.layout_finish_casefile).isShown());
        click(menu.findViewById(R.id.layout_finish_casefile));
        NewFinishCaseActivitys archive = Robolectric.buildActivity(NewFinishCaseActivitys.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // the detail it opened from stays free to touch
        assertTrue(!shows(screen, "加载中..."));
        io.dcloud.lvbao.ShellTests.touch(archive.getWindow().getDecorView(), archive.findViewById(R.id.tv_finishcase));
        // Tapping tv_finishcase sends the archive request, and its body moves the case to status
        // 15.
        assertEquals("15", sent("caseInfo/archiveRecord/generate").get("caseStatus").getAsString());
        LawRecordListActivity desk = Robolectric.buildActivity(LawRecordListActivity.class, shadowOf(archive).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView waiting = desk.findViewById(R.id.ry_law);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals(1, waiting.getAdapter().getItemCount());
        // The rows have to be laid out before find can reach the party name in them.
        io.dcloud.lvbao.ShellTests.laidOut(waiting);
        org.junit.Assert.assertNotNull(find(waiting, "张三"));
    }

    /** Whether a drawn text under v reads this. */
    private static boolean shows(View v, String text) {
        // A TextView counts only when it is shown and its text matches exactly; hidden views are
        // skipped.
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        // The loop checks instanceof on every pass, so a view that is not a ViewGroup skips it and
        // the method returns false.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
