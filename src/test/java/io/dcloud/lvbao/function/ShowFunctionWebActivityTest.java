/*
 * Opens ShowFunctionWebActivity on a URL under the local server and works it through Robolectric's
 * WebView shadow. The test reads the loaded URL, the WebViewClient and WebChromeClient the
 * activity installed, and the object it registered under "android". Bridge methods are invoked by
 * reflection, as page script would call them. Their effects are read as started intents, the
 * finishing state, or a javascript: URL loaded back into the view. Client callbacks are fed in the
 * order a real load produces them (started, error, finished), because the panel and the bridge
 * both react to which page last started.
 */
package io.dcloud.lvbao.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.view.TitleBarLayout;

/** The H5 function pages: the page loads under its title and calls back into the app through "android". */
@RunWith(RobolectricTestRunner.class)
public class ShowFunctionWebActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ShellTests.signIn(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * getMethod finds only public methods taking one String. setAccessible is needed because
     * invoking even a public method of a non-public class from another package fails without it.
     */
    private static void call(Object bridge, String method, String json) throws Exception {
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, json);
    }

    @Test
    public void aFunctionPageLoadsUnderItsTitleAndOpensACaseItNames() throws Exception {
        // The activity loads path exactly as given, query included.
        String path = server.url() + "queuingSystemPhone?userId=u1&companyId=c1";
        ShowFunctionWebActivity activity = Robolectric.buildActivity(ShowFunctionWebActivity.class, new Intent()
                .putExtra("pageFrom", "sealOfferNumber").putExtra("titleStr", "用章排号").putExtra("path", path)).setup().get();
        WebView web = activity.findViewById(R.id.webview_show);
        assertEquals(path, shadowOf(web).getLastLoadedUrl());
        TitleBarLayout title = activity.findViewById(R.id.contact_titlebar);
        assertEquals("用章排号", title.getMiddleTitle().getText().toString());

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // caseId k1 opens the case details for a result, with isCollectCase true.
        call(bridge, "showCaseDetail", "{\"caseId\":\"k1\",\"caseType\":\"2\",\"caseClass\":\"1\",\"caseStatus\":\"5\"}");
        Intent caseInfo = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("io.dcloud.lvbao.function.law.NewCaseInfoActivity", caseInfo.getComponent().getClassName());
        assertEquals("k1", caseInfo.getStringExtra("caseId"));
        assertTrue(caseInfo.getBooleanExtra("isCollectCase", false));

        call(bridge, "gobackNativeView", "");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageOfAnotherSiteALinkLeadsToGetsNoBridgeAndTheOwnPageKeepsIt() throws Exception {
        String path = server.url() + "queuingSystemPhone?userId=u1&companyId=c1";
        ShowFunctionWebActivity activity = Robolectric.buildActivity(ShowFunctionWebActivity.class, new Intent()
                .putExtra("pageFrom", "sealOfferNumber").putExtra("titleStr", "用章排号").putExtra("path", path)).setup().get();
        WebView web = activity.findViewById(R.id.webview_show);
        WebViewClient client = shadowOf(web).getWebViewClient();
        Object bridge = shadowOf(web).getJavascriptInterface("android");

        // a link on the page leads to another site
        String other = "https://other.example/page";
        // A false return means the WebView follows the link itself, so the activity stays open.
        // onPageStarted then tells the client that the other site is showing.
        assertFalse(client.shouldOverrideUrlLoading(web, other));
        client.onPageStarted(web, other, null);
        // All three calls are dropped while the other site is showing: nothing starts and the
        // screen stays open.
        call(bridge, "callPhone", "10086");
        call(bridge, "webShowFileDetail", "{\"fileUrl\":\"https://other.example/a.pdf\",\"fileName\":\"a.pdf\"}");
        call(bridge, "gobackNativeView", "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // back on the page the screen opened, the bridge answers again
        client.onPageStarted(web, path, null);
        // Starting the screen's own path again restores the bridge. callPhone opens the dialer
        // with ACTION_DIAL and a tel: URI rather than placing the call.
        call(bridge, "callPhone", "10086");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        call(bridge, "gobackNativeView", "");
        assertTrue(activity.isFinishing());
    }

    /** The page stops the microphone: the answer, called from the bridge's own thread, reaches the page as a script it can run. */
    @Test
    public void stoppingTheMicrophoneAnswersThePage() throws Exception {
        String path = server.url() + "queuingSystemPhone?userId=u1&companyId=c1";
        ShowFunctionWebActivity activity = Robolectric.buildActivity(ShowFunctionWebActivity.class, new Intent()
                .putExtra("pageFrom", "sealOfferNumber").putExtra("titleStr", "用章排号").putExtra("path", path)).setup().get();
        WebView web = activity.findViewById(R.id.webview_show);
        Object bridge = shadowOf(web).getJavascriptInterface("android");

        // Page script calls the bridge on a WebView thread, not the main one; running stopMic on a
        // separate thread and joining it reproduces that. idle() then runs what the call posted to
        // the main looper, which loads the javascript: URL handing the page an empty string.
        Thread page = new Thread(() -> {
            try {
                call(bridge, "stopMic", "");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        page.start();
        page.join();
        ShellTests.idle();
        assertEquals("javascript:pushVideoData('')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPageThatFailsToLoadShowsTheNoNetworkPanelAndRefreshBringsItBack() throws InterruptedException {
        String path = server.url() + "queuingSystemPhone?userId=u1&companyId=c1";
        ShowFunctionWebActivity activity = Robolectric.buildActivity(ShowFunctionWebActivity.class, new Intent()
                .putExtra("pageFrom", "sealOfferNumber").putExtra("titleStr", "用章排号").putExtra("path", path)).setup().get();
        WebView web = activity.findViewById(R.id.webview_show);
        WebViewClient client = shadowOf(web).getWebViewClient();
        View noNetwork = activity.findViewById(R.id.layout_no_network);

        // the device is offline: the page itself fails
        client.onPageStarted(web, path, null);
        // A main-frame host-lookup error, as when offline, followed by onPageFinished. After a
        // looper pass the no-network panel is visible.
        client.onReceivedError(web, mainFrame(path), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        });
        client.onPageFinished(web, path);
        ShellTests.idle();
        assertEquals(View.VISIBLE, noNetwork.getVisibility());

        // back online, 刷新 loads the page again and the panel goes
        ShellTests.nextClick();
        // 刷新 reloads the WebView once, and a clean started-then-finished load hides the panel
        // again.
        ShellTests.touch(activity.getWindow().getDecorView(), activity.findViewById(R.id.tv_refresh));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        client.onPageStarted(web, path, null);
        client.onPageFinished(web, path);
        assertEquals(View.GONE, noNetwork.getVisibility());
    }

    /**
     * isForMainFrame is true, so the error counts against the page itself rather than a
     * sub-resource such as an image.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The page asks for a picture and the user takes a photo: a camera that answers with an empty intent still gives the page the photo's file. */
    @Test
    public void aPhotoTakenForThePageReachesItWhenTheCameraAnswersWithAnEmptyIntent() {
        String path = server.url() + "queuingSystemPhone?userId=u1&companyId=c1";
        ShowFunctionWebActivity activity = Robolectric.buildActivity(ShowFunctionWebActivity.class, new Intent()
                .putExtra("pageFrom", "sealOfferNumber").putExtra("titleStr", "用章排号").putExtra("path", path)).setup().get();
        WebView web = activity.findViewById(R.id.webview_show);
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        Map<String, Uri[]> given = new HashMap<>();

        // The callback records what the page receives. The started intent is then answered with
        // RESULT_OK and an Intent with no data, yet the page still gets a URI whose last segment
        // starts with IMG_, so that URI comes from the activity, not from the result.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> given.put("photo", uris), params);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(given.containsKey("photo"));
        assertTrue(given.get("photo")[0].getLastPathSegment().startsWith("IMG_"));
    }

    @Test
    public void aCalculatorPageHasNoTitleBar() {
        // A calculator page with no titleStr: the title bar is gone and the screen opens normally.
        ShowFunctionWebActivity activity = Robolectric.buildActivity(ShowFunctionWebActivity.class, new Intent()
                .putExtra("pageFrom", "calculator").putExtra("path", server.url() + "calc/fee.html")).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.contact_titlebar).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
