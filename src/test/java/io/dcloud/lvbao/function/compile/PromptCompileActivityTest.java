/*
 * Drives the case-transfer hand-over screens under Robolectric against a local BackendServer, then
 * reads the approval request the server recorded. setUp points ConstantUtils.URL at a newly
 * started server and logs the test user in before any activity is built. tearDown stops that
 * server after each test. The confirmNotice helper builds the notice activity from a transfer
 * intent and confirms it. It then builds the case-choice activity from the intent the notice
 * started, so the transfer data passes from one screen to the next unchanged.
 */
package io.dcloud.lvbao.function.compile;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;

/** Taking over cases a leaving lawyer transfers: the risk notice, then the cases to take over. */
@RunWith(RobolectricTestRunner.class)
public class PromptCompileActivityTest {

    /**
     * Started in setUp for each test and stopped in tearDown, so the requests it records come from
     * that test's screens.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // ConstantUtils.URL is static and read by the app's requests, so it is set before login
        // and before any activity is built.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The notice as CompileDesActivity opens it for a transfer ("26") the user receives; confirming opens the case choice. */
    private CompileMoveCaseActivity confirmNotice() throws Exception {
        // Two cases, r1 and r2, give the select-all step a count of 2 to check against the button
        // label and the sent id list.
        ArrayList<CaseFinancialBean> cases = new ArrayList<>();
        for (String id : new String[]{"r1", "r2"}) {
            CaseFinancialBean c = new CaseFinancialBean();
            c.setCaseLawyerRecordId(id);
            c.setCaseName("案件" + id);
            cases.add(c);
        }
        // flowApprovalId and content reappear in the approval body as flowApprovalId and
        // approvalComment, and joinName fills the greeting checked below.
        Intent intent = new Intent().putExtra("transferCaseList", cases).putExtra("applyUser", "u2").putExtra("businessId", "b26")
                .putExtra("flowApprovalId", "fa26").putExtra("flowItemId", "fi26").putExtra("exitName", "王律师").putExtra("joinName", "测试律师")
                .putExtra("content", "同意接管");
        PromptCompileActivity notice = Robolectric.buildActivity(PromptCompileActivity.class, intent).setup().get();
        assertEquals("您好，测试律师: ", ((TextView) notice.findViewById(R.id.tv_user)).getText().toString());
        click(notice.findViewById(R.id.tv_sure));
        // Confirming must both start CompileMoveCaseActivity and finish the notice;
        // getNextStartedActivity returns the intent it started.
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(CompileMoveCaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(notice.isFinishing());
        // Building the choice screen from the started intent carries the transfer list and ids
        // through exactly as the notice passed them.
        return Robolectric.buildActivity(CompileMoveCaseActivity.class, next).setup().get();
    }

    @Test
    public void takingOverAllCasesApprovesTheTransferWithTheirRecords() throws Exception {
        CompileMoveCaseActivity choose = confirmNotice();

        click(choose.findViewById(R.id.layout_all_in));
        // Select-all over the two cases changes the confirm label to the chosen count before it is
        // pressed.
        assertEquals("已选择2个，确定接管", ((TextView) choose.findViewById(R.id.tv_sure)).getText().toString());
        click(choose.findViewById(R.id.tv_sure));
        // The approval answers on an OkHttp thread, so the test waits for the screen to finish
        // instead of asserting at once.
        await(choose::isFinishing);

        // The body must carry status 3, type 26, the notice's flowApprovalId and comment, both
        // record ids and isTransferReceiver set to true.
        JsonObject sent = server.last("approval").json();
        assertEquals("3", sent.get("approvalStatus").getAsString());
        assertEquals("26", sent.get("type").getAsString());
        assertEquals("fa26", sent.get("flowApprovalId").getAsString());
        assertEquals("同意接管", sent.get("approvalComment").getAsString());
        assertEquals(2, sent.getAsJsonArray("caseLawyerRecordIdList").size());
        assertTrue(sent.get("isTransferReceiver").getAsBoolean());
    }

    @Test
    public void confirmingWithNoCaseChosenRejectsTheTransfer() throws Exception {
        CompileMoveCaseActivity choose = confirmNotice();

        // Confirming with nothing selected still sends an approval, but the test expects status 2
        // instead of 3.
        click(choose.findViewById(R.id.tv_sure));
        await(choose::isFinishing);

        assertEquals("2", server.last("approval").json().get("approvalStatus").getAsString());
    }
}
