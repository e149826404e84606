/*
 * Robolectric tests for ShowWebActivity in two modes chosen by the pageFrom extra. "officeOnline"
 * looks up a file's address on the backend and loads an editor page URL built from it. "lawDes"
 * loads a given path and registers the activity as the JavaScript interface "android". The tests
 * check the built URL, that a missing fileId stops before any request, and that the bridge methods
 * do nothing while a page from another site is loading and work again once the opening page starts
 * again.
 */
package io.dcloud.lvbao.mine;

import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.imsdk.v2.V2TIMStandIn;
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
import io.dcloud.lvbao.view.TitleBarLayout;

/** The web page screen, as the file lists open it for online editing. */
@RunWith(RobolectricTestRunner.class)
public class ShowWebActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        V2TIMStandIn.reset();
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void onlineEditingLoadsTheEditorPageForTheFilesAddress() {
        // The file lookup returns the address the editor URL must carry.
        server.load("document/fileInfo/info/f1", "{\"code\":0,\"msg\":\"success\",\"info\":{\"fileUrl\":\"http://127.0.0.1/files/f1.docx\"}}");
        ShowWebActivity activity = Robolectric.buildActivity(ShowWebActivity.class, new Intent()
                .putExtra("pageFrom", "officeOnline").putExtra("fileId", "f1")
                .putExtra("fileTitle", "合同.docx").putExtra("caseId", "k1")).setup().get();
        WebView web = activity.findViewById(R.id.webview_show);
        // The URL is only loaded after the async file lookup returns, so the test waits for it.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);

        String url = shadowOf(web).getLastLoadedUrl();
        // The title and the file URL are encoded with Uri.encode, so non-ASCII names and the URL's
        // own slashes and colon stay inside one query value.
        assertTrue(url, url.contains("/onlyoffice?onlyOfficeFileName=" + android.net.Uri.encode("合同.docx") + "&onlyOfficeFileId=f1"));
        assertTrue(url, url.contains("onlyOfficeFileUrl=" + android.net.Uri.encode("http://127.0.0.1/files/f1.docx")));
        // The user id is the signed-in test user's, and caseId comes last in the URL.
        assertTrue(url, url.contains("&userId=u13800000000") && url.endsWith("&caseId=k1"));
        assertEquals("在线编辑", ((TitleBarLayout) activity.findViewById(R.id.contact_titlebar)).getMiddleTitle().getText().toString());
    }

    @Test
    public void withoutAFileIdNothingIsAskedAndTheUserIsTold() {
        ShowWebActivity activity = Robolectric.buildActivity(ShowWebActivity.class, new Intent()
                .putExtra("pageFrom", "officeOnline").putExtra("fileTitle", "合同.docx")).setup().get();
        idle();
        assertEquals("未获取文件Id", ShadowToast.getTextOfLatestToast());
        // No request whose path starts with document/fileInfo was made, and no page was loaded.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.startsWith("document/fileInfo")));
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webview_show)).getLastLoadedUrl());
    }

    @Test
    public void aPageOfAnotherSiteALinkLeadsToGetsNoBridgeAndTheOwnPageKeepsIt() {
        // the law of the day's detail, as the calendar opens it
        String path = "https://h5.example:8508/#/law-detail-H5?param={\"id\":\"law7\"}";
        ShowWebActivity activity = Robolectric.buildActivity(ShowWebActivity.class, new Intent()
                .putExtra("pageFrom", "lawDes").putExtra("path", path)).setup().get();
        WebView web = activity.findViewById(R.id.webview_show);
        // The client is taken out so the test can replay page events by hand.
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertEquals(path, shadowOf(web).getLastLoadedUrl());
        // The bridge object is the activity itself, which is why the test calls fellTell, saveT
        // and gobackNativeView directly on it.
        assertEquals(activity, shadowOf(web).getJavascriptInterface("android"));

        // a link on the page leads to another site
        String other = "https://other.example/page";
        // false means the WebView loads the other site's link itself instead of handing it to the
        // app.
        assertFalse(client.shouldOverrideUrlLoading(web, other));
        // Starting a page on a different host is what switches the bridge off for the calls that
        // follow.
        client.onPageStarted(web, other, null);
        activity.fellTell("{\"phoneNumber\":\"10086\"}");
        activity.saveT("{\"phoneNumber\":\"10086\",\"userName\":\"张三\"}");
        activity.gobackNativeView("");
        // None of the three calls had an effect: nothing was started and the screen stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // back on the page the screen opened, the bridge answers again
        client.onPageStarted(web, path, null);
        activity.fellTell("{\"phoneNumber\":\"10086\"}");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        activity.gobackNativeView("");
        assertTrue(activity.isFinishing());
    }
}
