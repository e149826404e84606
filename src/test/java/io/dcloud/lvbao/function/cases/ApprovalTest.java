/*
 * Tests OnlyCompileActivity in the two modes that its pageFrom extra selects. In the
 * department-change mode the screen loads the user's teams and the approval chain. It refuses to
 * submit until a new department is picked, then posts commonApply/save and finishes with
 * RESULT_OK. In the filing-row mode it returns the chain it was given, with no department to
 * choose. Both tests log in and stub the server before building the activity, because the screen
 * asks for its data while it is being set up.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;

/** Case approvals: moving a case to another department goes to approval. */
public class ApprovalTest extends CasesTestBase {

    /**
     * Follows a department change from the case info tab, through the refused first submit and the
     * department pick, to the approval request the screen posts.
     */
    @Test
    public void aDepartmentChangeIsSentForApprovalAlongItsChain() throws Exception {
        login("{}");
        // Two teams for the user: t1 is the case's own department and t2 is the only other team,
        // so t2 is the one the screen can show as the applying department.
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"teamId\":\"t1\",\"teamName\":\"一部\"},{\"teamId\":\"t2\",\"teamName\":\"二部\"}]}");
        // One approval step, fa1, with a single approver, u5, and assignLater false, so the chain
        // is fully set and no approver has to be chosen on screen.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"flowApprovalId\":\"fa1\",\"assignLater\":false,"
                + "\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"王主任\"}]}]}");
        // as the case detail's info tab opens it for the case's department 一部
        OnlyCompileActivity change = Robolectric.buildActivity(OnlyCompileActivity.class, new Intent()
                .putExtra("pageFrom", "updateCaseCompany").putExtra("caseId", "case-1")
                .putExtra("assignTeam", "t1").putExtra("assignTeamName", "一部")).setup().get();
        // Both replies are awaited before any view is read, because the applying-department label
        // and the chain are filled from these two answers.
        await("flow/set/teamListByUserId");
        await("flow/set/commonApply");
        // The label shows 二部 (t2) from the stubbed list rather than the case's own 一部, and the
        // same t2 is sent below as assignTeam.
        assertEquals("二部", ((android.widget.TextView) change.findViewById(R.id.tv_apply_company)).getText().toString());

        click(change.findViewById(R.id.btn_case_tocompile));
        // The toast is the only effect of this first submit; the request checked later is the one
        // made after a department is picked.
        assertEquals("请选择新主办部门", ShadowToast.getTextOfLatestToast());
        click(change.findViewById(R.id.tv_new_assign_company));
        // The department picker is not run. Its launch intent is taken and answered directly with
        // the dicKey and dicValue extras, which are the keys the screen reads the chosen
        // department from.
        Intent pick = shadowOf(change).getNextStartedActivityForResult().intent;
        shadowOf(change).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("dicKey", "t3").putExtra("dicValue", "三部"));
        ((EditText) change.findViewById(R.id.et_remark)).setText("案件转由三部办理");
        // This second submit goes through, because a new department and a remark are now set.
        click(change.findViewById(R.id.btn_case_tocompile));

        // The posted body ties the three teams to three fields: location is the case's current t1,
        // parentId is the picked t3, and assignTeam is the applying t2.
        JsonObject sent = sent("commonApply/save");
        assertEquals("team_update", sent.get("applyType").getAsString());
        assertEquals("t1", sent.get("location").getAsString());
        assertEquals("t3", sent.get("parentId").getAsString());
        assertEquals("t2", sent.get("assignTeam").getAsString());
        assertEquals("案件转由三部办理", sent.get("remark").getAsString());
        // The approver id travels inside flowItemApprovalList[0].approvalUserList[0], copied from
        // the stubbed commonApply chain.
        assertEquals("u5", sent.getAsJsonArray("flowItemApprovalList").get(0).getAsJsonObject()
                .getAsJsonArray("approvalUserList").get(0).getAsJsonObject().get("userId").getAsString());
        // A successful submit sets RESULT_OK and finishes the screen, so the case detail that
        // opened it can react to the result.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
    }

    /** The chain a filing row opens (案件修改) is handed back on 确定, with no department to pick. */
    @Test
    public void aFilingRowsChainIsHandedBackWithoutADepartment() throws Exception {
        login("{}");
        // The chain is built with Gson and a TypeToken because a plain List.class would lose the
        // element type, and the cast back to CompileBean below would then fail.
        java.util.List<io.dcloud.lvbao.function.entity.obj.CompileBean> chain = new com.google.gson.Gson().fromJson(
                "[{\"flowApprovalId\":\"fa1\",\"assignLater\":false,\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"王主任\"}]}]",
                new com.google.gson.reflect.TypeToken<java.util.List<io.dcloud.lvbao.function.entity.obj.CompileBean>>() {}.getType());
        // The list is passed as a Serializable extra under compileBeanList, and pageFrom
        // caseCollectCompile selects the mode that hands the chain back.
        OnlyCompileActivity edit = Robolectric.buildActivity(OnlyCompileActivity.class, new Intent()
                .putExtra("pageFrom", "caseCollectCompile").putExtra("compileBeanList", (java.io.Serializable) chain)).setup().get();

        // Unlike the department change, a single 确定 with nothing picked is accepted in this mode.
        click(edit.findViewById(R.id.btn_case_tocompile));

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The chain comes back under the same compileBeanList key it was passed in with, and its
        // first step keeps its id fa1.
        java.util.List<?> back = (java.util.List<?>) shadowOf(edit).getResultIntent().getSerializableExtra("compileBeanList");
        assertEquals("fa1", ((io.dcloud.lvbao.function.entity.obj.CompileBean) back.get(0)).getFlowApprovalId());
        assertTrue(edit.isFinishing());
    }
}
