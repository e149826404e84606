/*
 * Checks submitting one case document for seal approval. setUp loads a team list with t1 as the
 * default and a chapter/infoV reply with one approval step for u9. The test opens the screen with
 * the file's extras, waits until compileBeanList is filled, and presses btn_pos. Once the activity
 * is finishing, it checks the submit body, the toast and RESULT_OK.
 */
package io.dcloud.lvbao.function.compile;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
import backend.TestUsers;
import io.dcloud.lvbao.R;

/** Submitting a case document for seal approval, as the case's manuscript list opens it for one file. */
@RunWith(RobolectricTestRunner.class)
public class FileSealCompileActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // firstDefault is true, and t1 is the only team.
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"firstDefault\":true,\"list\":[{\"teamId\":\"t1\",\"teamName\":\"诉讼一部\"}]}");
        // chapter is false, with one step whose approver, u9, the submit body must repeat.
        server.load("document/businessFile/chapter/infoV", "{\"code\":0,\"msg\":\"success\",\"info\":{\"chapter\":false,\"conflict\":false,"
                + "\"chapterApproval\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u9\",\"userName\":\"李主任\"}]}]}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFileGoesToItsSealApprovers() throws Exception {
        // The extras mirror what the manuscript list passes; assignTeam t1 matches the loaded
        // team, and the file URL points at the local server.
        Intent intent = new Intent().putExtra("pageFrom", "lawManuscript").putExtra("caseId", "case1").putExtra("caseClass", "1")
                .putExtra("assignTeam", "t1").putExtra("assignTeamName", "诉讼一部").putExtra("approvalStatus", "")
                .putExtra("businessFileId", "bf1").putExtra("fileId", "f1").putExtra("fileType", "1").putExtra("fileTypeName", "起诉状")
                .putExtra("fileName", "起诉状.pdf").putExtra("fileUrl", server.url() + "files/1/起诉状.pdf").putExtra("pdfUrl", "")
                .putExtra("isKeepFileType", false).putExtra("canUpdateSeal", true);
        FileSealCompileActivity activity = Robolectric.buildActivity(FileSealCompileActivity.class, intent).setup().get();
        // Submit is pressed only after the approvers have arrived in compileBeanList.
        await(() -> !activity.compileBeanList.isEmpty());

        click(activity.findViewById(R.id.btn_pos));
        // The activity finishing shows that the submit reply has been handled.
        await(activity::isFinishing);

        JsonObject sent = server.last("document/businessFile/chapter/submit").json();
        assertEquals("bf1", sent.get("businessFileId").getAsString());
        assertEquals("1", sent.get("fileType").getAsString());
        assertEquals("t1", sent.get("assignTeam").getAsString());
        // Reads the first step's first approver and its userId.
        assertEquals("u9", sent.getAsJsonArray("chapterApproval").get(0).getAsJsonObject()
                .getAsJsonArray("approvalUserList").get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals("文件审批已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
