package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.view.TitleBarLayout;

// Uploading a contract file for a new case, as the case form opens the upload page.
@RunWith(RobolectricTestRunner.class)
public class AddLawFileActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // The phone has shared storage and the user has given the app all-files access (what the
        // picker asks for from Android 11).
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(Process.myUid(), RuntimeEnvironment.getApplication().getPackageName());
        // The firm has no approval flow for contract files.
        server.load("flow/set/hasFlowSet", "{\"code\":0,\"msg\":\"success\",\"hasFlowSet\":false,\"chapter\":false}");
        server.load("document/fileInfo/saveList", "{\"code\":0,\"msg\":\"success\",\"fileList\":[{\"fileId\":\"f1\","
                + "\"fileName\":\"委托合同.pdf\",\"suffix\":\"pdf\",\"fileType\":\"l3\",\"fileTypeName\":\"委托合同\",\"businessFileId\":\"b1\"}]}");
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"l3\",\"dicValue\":\"委托合同\",\"type\":\"0049\",\"parentId\":\"l\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedFileIsUploadedAndSavedToTheCase() throws Exception {
        AddLawFileActivity activity = Robolectric.buildActivity(AddLawFileActivity.class, new Intent()
                .putExtra("pageFrom", "createCaseAgreeM").putExtra("otherFileDo", 1).putExtra("caseId", "k1")
                .putExtra("caseClass", "1").putExtra("postion", 0).putExtra("chooseType", "1")).setup().get();
        await(() -> server.last("system/sysDictionary/list") != null);

        ShellTests.assertShown(activity.findViewById(R.id.layout_choose_file));
        activity.findViewById(R.id.layout_choose_file).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        File contract = new File(RuntimeEnvironment.getApplication().getCacheDir(), "委托合同.pdf");
        Files.write(contract.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(contract)));
        await(() -> server.last("file/upload") != null);

        pause();
        ShellTests.assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle().performClick();
        await(() -> activity.isFinishing());

        JsonObject saved = JsonParser.parseString(server.last("document/fileInfo/saveList").body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("k1", saved.get("caseId").getAsString());
        assertEquals("委托合同.pdf", saved.get("fileName").getAsString());
        assertEquals("l3", saved.get("fileType").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
