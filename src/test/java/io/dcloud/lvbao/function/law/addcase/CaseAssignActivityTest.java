/*
 * Tests the dispatch page for an approved case. The case is built in memory as an AddCaseReq with
 * a litigation in status 9 and department t1 (民事部), and passed in the intent. Pressing the start
 * button sends the whole case to caseInfo/generate, and the test checks what was sent. The second
 * test types an income ratio that starts with a decimal point and checks that it is sent exactly
 * as typed.
 */
package io.dcloud.lvbao.function.law.addcase;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.law.entity.LitigationBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;

// Dispatching an approved case to its handling department (案件分派), as the case approval opens
// the page for a case waiting for dispatch (status 9).
@RunWith(RobolectricTestRunner.class)
public class CaseAssignActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        // Signs the default user in; the save goes out under that user's stored token.
        signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The page shows the department already on the litigation, and dispatch sends it unchanged.
     */
    @Test
    public void caseIsDispatchedToItsDepartment() throws Exception {
        LitigationBean litigation = new LitigationBean();
        litigation.setCaseId("k1");
        litigation.setCaseType("1");
        // Status 9 is the status of a case waiting for dispatch; dispatching must move it on.
        litigation.setCaseStatus("9");
        litigation.setAssignTeam("t1");
        litigation.setAssignTeamName("民事部");
        litigation.setParty("张三");
        litigation.setOppositeParty("李四");
        AddCaseReq addCaseReq = new AddCaseReq();
        addCaseReq.setLitigation(litigation);
        addCaseReq.setCasePartyList(new ArrayList<>());
        CaseAssignActivity activity = Robolectric.buildActivity(CaseAssignActivity.class, new Intent().putExtra("from", "caseCompile")
                .putExtra("choose", "1").putExtra("caseClass", "1").putExtra("caseId", "k1").putExtra("caseType", "1")
                .putExtra("addCaseReq", addCaseReq)).setup().get();
        // The department label is filled from the litigation passed in, with no request.
        assertEquals("民事部", ((TextView) activity.findViewById(R.id.tv_assign_company)).getText().toString());

        ShellTests.assertShown(activity.findViewById(R.id.btn_start_assigncase));
        activity.findViewById(R.id.btn_start_assigncase).performClick();
        await(activity::isFinishing);

        JsonObject sent = server.last("caseInfo/generate").json();
        // Status 9 becomes "10" both at the top level and inside the litigation, so both copies
        // must stay in step.
        assertEquals("10", sent.get("caseStatus").getAsString());
        // State 3 is sent with the dispatch; the test pins this value.
        assertEquals(3, sent.get("state").getAsInt());
        assertEquals("10", sent.getAsJsonObject("litigation").get("caseStatus").getAsString());
        assertEquals("t1", sent.getAsJsonObject("litigation").get("assignTeam").getAsString());
        // The success toast is shown before the page finishes.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRatioTypedFromItsPointIsDispatched() throws Exception {
        LitigationBean litigation = new LitigationBean();
        litigation.setCaseId("k1");
        litigation.setCaseType("1");
        litigation.setCaseStatus("9");
        litigation.setAssignTeam("t1");
        litigation.setAssignTeamName("民事部");
        io.dcloud.lvbao.function.law.entity.LawyerListBean lawyer = new io.dcloud.lvbao.function.law.entity.LawyerListBean();
        lawyer.setUserId("u2");
        lawyer.setUserName("王律师");
        // One lawyer with identity 12, so the page shows one income ratio field to type into.
        lawyer.setIdentity("12");
        AddCaseReq addCaseReq = new AddCaseReq();
        addCaseReq.setLitigation(litigation);
        addCaseReq.setCasePartyList(new ArrayList<>());
        addCaseReq.setLawyerList(new ArrayList<>(java.util.Collections.singletonList(lawyer)));
        CaseAssignActivity activity = Robolectric.buildActivity(CaseAssignActivity.class, new Intent().putExtra("from", "caseCompile")
                .putExtra("choose", "1").putExtra("caseClass", "1").putExtra("caseId", "k1").putExtra("caseType", "1")
                .putExtra("addCaseReq", addCaseReq)).setup().get();
        android.widget.EditText ratio = activity.findViewById(R.id.et_income_ratio);
        ShellTests.assertShown(ratio);
        // 0.5% typed as a user does, from its point
        ratio.append(".");
        ratio.append("5");

        // The press is sent as a touch through the window, as a finger would make it, rather than
        // as a direct click.
        ShellTests.touch(activity.getWindow().getDecorView(), activity.findViewById(R.id.btn_start_assigncase));
        await(activity::isFinishing);
        JsonObject sent = server.last("caseInfo/generate").json();
        // The ratio is sent exactly as typed, ".5", not turned into "0.5".
        assertEquals(".5", sent.getAsJsonArray("lawyerList").get(0).getAsJsonObject().get("incomeRatio").getAsString());
    }
}
