/*
 * Tests making a document from a template for case k1. The page loads the case's stage, then asks
 * for the template list for that stage and shows one category with one template. A tap picks the
 * template and submit sends it to generateDocBatch. The canned answer's file list comes back to
 * the caller in the result intent. The responses are loaded before the activity is built, because
 * the page requests them while it starts.
 */
package io.dcloud.lvbao.function.law.addcase;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;

// Generating a document from a template for a case, as the case detail's "模板生成" opens it.
@RunWith(RobolectricTestRunner.class)
public class AgreeFileActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // The case's stage is "3"; the template query must send this value as its effectScope.
        server.load("case/stage", "{\"code\":0,\"msg\":\"success\",\"caseStage\":\"3\"}");
        // One category (起诉材料) holding one template, t1, so the list shows exactly one row.
        server.load("document/template/listV", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"fileTypeName\":\"起诉材料\",\"fileCount\":1,"
                + "\"tempFileList\":[{\"fileTempId\":\"t1\",\"fileTitle\":\"民事起诉状\",\"name\":\"民事起诉状\",\"fileType\":\"l50\",\"suffix\":\"docx\"}]}]}");
        // Generation answers with file f9; the test expects the page to pass this list on, not the
        // request's template.
        server.load("document/fileInfo/generateDocBatch", "{\"code\":0,\"msg\":\"success\",\"fileIdList\":[\"f9\"],\"fileList\":[{\"fileId\":\"f9\","
                + "\"fileName\":\"民事起诉状.docx\",\"fileUrl\":\"http://127.0.0.1/f9.docx\",\"suffix\":\"docx\",\"businessFileId\":\"b9\",\"fileType\":\"l50\",\"fileTypeName\":\"起诉材料\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chosenTemplateIsGeneratedForTheCase() throws Exception {
        AgreeFileActivity activity = Robolectric.buildActivity(AgreeFileActivity.class, new Intent().putExtra("pageFrom", "createCase")
                .putExtra("fileTypeDefault", "").putExtra("caseId", "k1").putExtra("caseClass", "1").putExtra("caseType", "1")
                .putExtra("taskDetailId", "").putExtra("addCaseReq", new AddCaseReq()).putExtra("pageFlag", 1403)).setup().get();
        ListView templates = activity.findViewById(R.id.lv_resultfile_list);
        // The template list arrives over the network, so the test waits until its single row is
        // drawn before tapping it.
        await(() -> templates.getChildCount() == 1);
        assertEquals("3", server.last("document/template/listV").json().get("effectScope").getAsString());

        ShellTests.assertShown(templates.getChildAt(0).findViewById(R.id.layout_file));
        templates.getChildAt(0).findViewById(R.id.layout_file).performClick();
        // Lets over half a second pass so the double-click guard does not swallow the submit tap
        // that follows.
        pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_submit));
        activity.findViewById(R.id.tv_submit).performClick();
        await(activity::isFinishing);

        // The request carries the chosen templates under "fileList", each tagged with the case id
        // from the intent.
        JsonObject template = com.google.gson.JsonParser.parseString(server.last("document/fileInfo/generateDocBatch").body)
                .getAsJsonObject().getAsJsonArray("fileList").get(0).getAsJsonObject();
        assertEquals("民事起诉状", template.get("fileName").getAsString());
        assertEquals("k1", template.get("caseId").getAsString());
        // RESULT_OK tells the caller to read the generated files from the result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<FileListBean> made = (List<FileListBean>) shadowOf(activity).getResultIntent().getSerializableExtra("chooseFileList");
        // The returned list holds the server's generated file f9, not the template t1.
        assertEquals("f9", made.get(0).getFileId());
        assertEquals("民事起诉状.docx", made.get(0).getFileName());
    }
}
