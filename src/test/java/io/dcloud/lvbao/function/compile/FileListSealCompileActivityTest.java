/*
 * Checks the file seal settings screen as it opens for a case's new document. setUp loads a
 * chapter/infoV reply that allows changes and names one approver, u9. The test passes one file,
 * waits until the screen has applied that reply to fileSealList, turns sealing off on the row and
 * confirms. It then reads the UserSealBean list from the result.
 */
package io.dcloud.lvbao.function.compile;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.UserSealBean;

/** Seal settings for the files a case's new document adds, as AddLawFileActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class FileListSealCompileActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // isChapter and chapterCanModify are true, with one approval step, sort 1, for user u9.
        server.load("document/businessFile/chapter/infoV", "{\"code\":0,\"msg\":\"success\",\"info\":{\"isChapter\":true,\"chapterCanModify\":true,\"conflict\":false,"
                + "\"chapterApproval\":[{\"sort\":1,\"approvalUserIdList\":[\"u9\"],\"approvalUserList\":[{\"userId\":\"u9\",\"userName\":\"李主任\"}]}]}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFileTurnedToNoSealIsConfirmed() throws Exception {
        List<FileListBean> files = new ArrayList<>();
        // A single file built through Gson, so it carries the same fields a parsed server reply
        // would.
        files.add(new Gson().fromJson("{\"fileId\":\"f1\",\"fileName\":\"起诉状.pdf\",\"suffix\":\"pdf\",\"fileType\":\"1\",\"fileTypeName\":\"起诉状\",\"businessFileId\":\"bf1\"}", FileListBean.class));
        // fileList is passed as a Serializable list, along with an empty approvalStatus.
        Intent intent = new Intent().putExtra("caseClass", "1").putExtra("caseId", "case1").putExtra("pageFrom", "caseFileCompile")
                .putExtra("approvalStatus", "").putExtra("fileList", (Serializable) files);
        FileListSealCompileActivity activity = Robolectric.buildActivity(FileListSealCompileActivity.class, intent).setup().get();
        // getChapterCanModify stays null until the infoV reply has been applied to the row, so the
        // row is touched only after that.
        await(() -> activity.fileSealList.get(0).getChapterCanModify() != null);
        View screen = activity.getWindow().getDecorView();

        // 是否用章 off, then 确定
        ShellTests.touch(screen, ShellTests.drawnRow(activity.lvFileseal, 0).findViewById(R.id.layout_issela));
        // After one touch, the row holds chapter false.
        assertEquals(false, activity.fileSealList.get(0).getChapter());
        ShellTests.touch(screen, ShellTests.find(screen, "确定"));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The first result bean is the file passed in, f1, with sealing off.
        UserSealBean sealed = ((List<UserSealBean>) shadowOf(activity).getResultIntent().getSerializableExtra("fileSealList")).get(0);
        assertEquals("f1", sealed.getFileId());
        assertEquals(false, sealed.getChapter());
    }
}
