/*
 * Exercises the conflict screens under Robolectric, using the server and the sent, await, click,
 * row and idle helpers inherited from MiscPartTestBase. When ConstantUtils.conflictContractFlag is
 * false, ConflictMainActivity loads a web retrieval page built from PROJECT_URL; when it is true,
 * it lists contract reviews from aiCheckCase/getList. The web tests call the page's
 * WebChromeClient, WebViewClient and JavaScript bridge directly. The list tests open a review in
 * ApprovalDesActivity and hand its result back to the main activity to force a reload. Both static
 * settings are restored after each test because they outlive any one activity.
 */
package io.dcloud.lvbao.function.conflict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ConflictScreensTest extends MiscPartTestBase {

    /**
     * The closing "}}" is the empty financial object's brace plus the record's own brace.
     * replace("}}", "}" + approver) therefore keeps financial closed and splices the approver
     * fields in before the final brace that approver supplies. Swapping the case and flow ids
     * gives the second record.
     */
    private static final String CASE = "{\"caseId\":\"case-1\",\"caseName\":\"甲诉乙借款合同纠纷\",\"flowApprovalId\":\"fa1\",\"approvalStatus\":\"1\",\"financial\":{}}";

    /**
     * Read when JUnit creates the instance for each test, so companySettingsBack restores whatever
     * value held before that test changed it.
     */
    private final String projectUrl = ConstantUtils.PROJECT_URL;

    @After
    public void companySettingsBack() {
        ConstantUtils.conflictContractFlag = false;
        ConstantUtils.PROJECT_URL = projectUrl;
    }

    @Test
    public void preCheckOpensTheRetrievalPageForTheUser() {
        ConstantUtils.conflictContractFlag = false;
        // Only the URL handed to the web view is checked, so nothing needs to answer at this
        // address.
        ConstantUtils.PROJECT_URL = "http://127.0.0.1:1";
        ConflictMainActivity activity = Robolectric.buildActivity(ConflictMainActivity.class,
                new Intent().putExtra("pageFrom", "function")).setup().get();

        // Robolectric's WebView fetches nothing; getLastLoadedUrl returns what the fragment asked
        // for, which must start with the retrieval path and the companyId and userId parameters.
        String url = shadowOf(activity.conflictWebFragment.webviewShow).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:1/conflict_retrieval?companyId=c1&userId=u1"));
    }

    @Test
    public void contractApprovalsListAndOpenOne() throws Exception {
        ConstantUtils.conflictContractFlag = true;
        // load fixes the list reply to a page holding the single CASE record.
        server.load("aiCheckCase/getList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[" + CASE + "]}}");
        ConflictMainActivity activity = Robolectric.buildActivity(ConflictMainActivity.class,
                new Intent().putExtra("pageFrom", "function")).setup().get();

        // The list request must carry company id c1.
        JsonObject sent = sent("aiCheckCase/getList");
        assertEquals("c1", sent.get("companyId").getAsString());
        ConflictContractFragment contracts = activity.conflictContractFragment;
        assertEquals(1, contracts.ryList.getAdapter().getItemCount());
        // Tapping the row's content layout must start ApprovalDesActivity with the row's CaseBean
        // as the caseBean extra.
        click(row(contracts.ryList, 0).findViewById(R.id.layout_content));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApprovalDesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("case-1", ((CaseBean) started.getSerializableExtra("caseBean")).getCaseId());
    }

    /** 委托合同审查 with two reviews held: a touch opens the first, 同意 passes it, and the list then shows it 已通过. */
    @Test
    public void approvingAContractSendsThePassWithTheComment() throws Exception {
        ConstantUtils.conflictContractFlag = true;
        // The appended fields make u1 the listed approver, and the detail screen is expected to
        // show its approve button for that user.
        String approver = ",\"applyUser\":\"u9\",\"approvalStatusName\":\"审批中\",\"approvalUserList\":[{\"userId\":\"u1\",\"approvalUserName\":\"张律师\"}]}";
        // Unlike load, records added this way are served by the list endpoint and, as the reload
        // at the end shows, updated by the approval.
        server.addRecord("aiCheckCase", CASE.replace("}}", "}" + approver));
        server.addRecord("aiCheckCase", CASE.replace("case-1", "case-2").replace("fa1", "fa2").replace("}}", "}" + approver));
        ConflictMainActivity main = Robolectric.buildActivity(ConflictMainActivity.class, new Intent().putExtra("pageFrom", "function")).setup().get();
        ConflictContractFragment contracts = main.conflictContractFragment;
        // The fragment fills its list after the request answers, so the request is awaited before
        // rows are counted.
        await("aiCheckCase/getList");
        assertEquals(2, contracts.ryList.getAdapter().getItemCount());
        click(row(contracts.ryList, 0).findViewById(R.id.layout_content));
        Intent opened = shadowOf(main).getNextStartedActivity();
        ApprovalDesActivity activity = Robolectric.buildActivity(ApprovalDesActivity.class, opened).setup().get();
        // Opening the detail fetches approval/info for the tapped row's flowApprovalId, fa1.
        assertEquals("fa1", sent("approval/info").get("flowApprovalId").getAsString());
        assertTrue(activity.tvSure.isShown());

        activity.etCompileinfo.setText("同意");
        ShellTests.touch(activity.getWindow().getDecorView(), activity.tvSure);

        // The approval body carries status 3, the typed comment, the case id as businessId and u1
        // as approvalUser; position 0 in the result is the index of the opened row.
        JsonObject sent = sent("approval");
        assertEquals("3", sent.get("approvalStatus").getAsString());
        assertEquals("同意", sent.get("approvalComment").getAsString());
        assertEquals("case-1", sent.get("businessId").getAsString());
        assertEquals("u1", sent.get("approvalUser").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
        // Handing the detail's result back makes the main activity request the list again; waiting
        // for a second list request keeps the rows checked from being the old ones.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("aiCheckCase/getList")).count() == 2);
        await("aiCheckCase/getList");
        // After the reload only the approved first review reads 已通过, while the untouched second
        // still reads 审批中.
        assertEquals("已通过", ((TextView) row(contracts.ryList, 0).findViewById(R.id.tv_case_status)).getText().toString());
        assertEquals("审批中", ((TextView) row(contracts.ryList, 1).findViewById(R.id.tv_case_status)).getText().toString());
    }

    /** 更多 on a review the user approves offers 转审 and 加签. */
    @Test
    public void moreOnAReviewOffersTransferAndAddSign() throws Exception {
        ConstantUtils.conflictContractFlag = true;
        String approver = ",\"applyUser\":\"u9\",\"approvalUserList\":[{\"userId\":\"u1\",\"approvalUserName\":\"张律师\"}]}";
        server.addRecord("aiCheckCase", CASE.replace("}}", "}" + approver));
        server.addRecord("aiCheckCase", CASE.replace("case-1", "case-2").replace("fa1", "fa2").replace("}}", "}" + approver));
        ConflictMainActivity main = Robolectric.buildActivity(ConflictMainActivity.class, new Intent().putExtra("pageFrom", "function")).setup().get();
        await("aiCheckCase/getList");
        // This opens the second row, case-2, rather than the first.
        click(row(main.conflictContractFragment.ryList, 1).findViewById(R.id.layout_content));
        ApprovalDesActivity activity = Robolectric.buildActivity(ApprovalDesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The detail's approval/info request is awaited before the More button is touched.
        await("approval/info");

        ShellTests.touch(activity.getWindow().getDecorView(), activity.layoutCompileMore);
        // The More menu is the latest dialog; its decor view is searched for the option labels.
        android.view.View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShellTests.assertShown(ShellTests.find(menu, "转审"));
        ShellTests.assertShown(ShellTests.find(menu, "向后加签"));
    }

    /** 更多's 转审 on a review: the colleague picked in the approver picker is sent as the transfer, the screen closes, and the list shows the review waiting on him. */
    @Test
    public void transferringAReviewSendsThePickedColleague() throws Exception {
        ConstantUtils.conflictContractFlag = true;
        // Records loaded from this folder give the approver picker its colleague list.
        server.loadDir(new java.io.File("stubs/server/records"));
        String approver = ",\"applyUser\":\"u9\",\"approvalStatusName\":\"审批中\",\"approvalUserList\":[{\"userId\":\"u1\",\"approvalUserName\":\"张律师\"}]}";
        server.addRecord("aiCheckCase", CASE.replace("}}", "}" + approver));
        server.addRecord("aiCheckCase", CASE.replace("case-1", "case-2").replace("fa1", "fa2").replace("}}", "}" + approver));
        ConflictMainActivity main = Robolectric.buildActivity(ConflictMainActivity.class, new Intent().putExtra("pageFrom", "function")).setup().get();
        await("aiCheckCase/getList");
        click(row(main.conflictContractFragment.ryList, 0).findViewById(R.id.layout_content));
        Intent opened = shadowOf(main).getNextStartedActivity();
        ApprovalDesActivity activity = Robolectric.buildActivity(ApprovalDesActivity.class, opened).setup().get();
        await("approval/info");
        ShellTests.touch(activity.getWindow().getDecorView(), activity.layoutCompileMore);
        android.view.View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShellTests.touch(menu, ShellTests.find(menu, "转审"));

        // 转审 starts the picker for a result; the test builds ScheduleReminderActivity from that
        // intent and returns the picker's result by hand.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.ScheduleReminderActivity picker = Robolectric.buildActivity(io.dcloud.lvbao.ScheduleReminderActivity.class, asked).setup().get();
        androidx.recyclerview.widget.RecyclerView members = picker.findViewById(R.id.lv_contact);
        // Members load asynchronously, so the test waits until the wanted colleague's row exists,
        // then scrolls to it and idles before touching it.
        ShellTests.waitUntil(() -> ShellTests.find(members, "李律师") != null);
        members.scrollToPosition(2);
        idle();
        ShellTests.touch(picker.getWindow().getDecorView(), ShellTests.find(members, "李律师"));
        ShellTests.nextClick();
        // The title bar's right title confirms the choice and sets the picker's result intent that
        // is passed on below.
        ShellTests.touch(picker.getWindow().getDecorView(), ((io.dcloud.lvbao.view.TitleBarLayout) picker.findViewById(R.id.contact_titlebar)).getRightTitle());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        JsonObject sent = sent("approval");
        // A transfer is sent with status 6 and the picked colleague's id first in
        // approvalUserIdList, for the same business id.
        assertEquals("6", sent.get("approvalStatus").getAsString());
        assertEquals("u13800000002", sent.getAsJsonArray("approvalUserIdList").get(0).getAsString());
        assertEquals("case-1", sent.get("businessId").getAsString());
        // On success the detail shows this toast and finishes.
        assertEquals("转审成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("aiCheckCase/getList")).count() == 2);
        await("aiCheckCase/getList");
        // After the reload the first row still reads 审批中 but now names the colleague picked as
        // approver.
        View reloaded = row(main.conflictContractFragment.ryList, 0);
        assertEquals("审批中", ((TextView) reloaded.findViewById(R.id.tv_case_status)).getText().toString());
        assertEquals("李律师", ((TextView) reloaded.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void riskDetailShowsTheAiFinding() {
        // aiCheckJson is a JSON string nested inside the file JSON, which is why its quotes are
        // escaped twice; the detail screen reads reason and status from it.
        FileListBean file = new Gson().fromJson("{\"fileId\":\"f1\",\"fileName\":\"委托合同.pdf\",\"aiCheckJson\":"
                + "\"{\\\"status\\\":\\\"2\\\",\\\"reason\\\":\\\"付款条款不明\\\",\\\"version\\\":\\\"1\\\"}\"}", FileListBean.class);
        ApprovalAiDesActivity activity = Robolectric.buildActivity(ApprovalAiDesActivity.class,
                new Intent().putExtra("fileBean", file)).setup().get();

        android.view.View item = row(activity.ryFile, 0);
        assertEquals("付款条款不明", ((TextView) item.findViewById(R.id.tv_reason)).getText().toString());
        // With status "2" in aiCheckJson the row shows 未通过.
        assertEquals("未通过", ((TextView) item.findViewById(R.id.tv_risk)).getText().toString());
    }

    /** 预利冲's own page gets the user's location; a page of another site that it opens does not. */
    @Test
    public void locationGoesToTheRetrievalPageAlone() {
        ConstantUtils.conflictContractFlag = false;
        ConstantUtils.PROJECT_URL = "http://127.0.0.1:1";
        ConflictMainActivity activity = Robolectric.buildActivity(ConflictMainActivity.class,
                new Intent().putExtra("pageFrom", "function")).setup().get();
        WebChromeClient chrome = shadowOf(activity.conflictWebFragment.webviewShow).getWebChromeClient();

        Map<String, Boolean> allowed = new HashMap<>();
        // The callback records each origin's answer so both prompts can be checked afterwards.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.put(origin, allow);
        // The origin matching PROJECT_URL must be granted, while another site's origin must be
        // refused.
        chrome.onGeolocationPermissionsShowPrompt("http://127.0.0.1:1/", callback);
        chrome.onGeolocationPermissionsShowPrompt("https://map.example/", callback);

        assertEquals(Boolean.TRUE, allowed.get("http://127.0.0.1:1/"));
        assertEquals(Boolean.FALSE, allowed.get("https://map.example/"));
    }

    /** The retrieval page asks for a picture: the one the user picks reaches the page, a cancel ends the ask, and a photo taken goes as its file. */
    @Test
    public void aPickedPictureReachesThePage() {
        ConstantUtils.conflictContractFlag = false;
        ConstantUtils.PROJECT_URL = "http://127.0.0.1:1";
        ConflictMainActivity activity = Robolectric.buildActivity(ConflictMainActivity.class,
                new Intent().putExtra("pageFrom", "function")).setup().get();
        WebView web = activity.conflictWebFragment.webviewShow;
        // Minimal chooser parameters asking for images in open mode; the test supplies the result
        // for whatever intent the activity starts.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        Map<String, Uri[]> given = new HashMap<>();
        Uri picked = Uri.parse("content://media/external/images/media/7");

        // Each onShowFileChooser starts an activity for a result, and the test answers that
        // pending request with receiveResult.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> given.put("first", uris), params);
        // A result whose data is a content Uri must pass that same Uri to the page's callback.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(given.containsKey("first"));
        assertEquals(picked, given.get("first")[0]);

        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> given.put("second", uris), params);
        // A cancel must still call the callback, with null, which ends the page's pending ask.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(given.containsKey("second"));
        assertEquals(null, given.get("second"));

        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> given.put("photo", uris), params);
        // RESULT_OK with no data must be treated as a photo taken: the callback gets a Uri whose
        // last segment starts with IMG_.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(given.get("photo")[0].toString(), given.get("photo")[0].getLastPathSegment().startsWith("IMG_"));
    }

    /** 预利冲 offline: its page fails, the no-network panel shows, and 刷新 back online loads the page again. */
    @Test
    public void aRetrievalPageThatFailsShowsTheNoNetworkPanelAndRefreshLoadsItAgain() throws Exception {
        ConstantUtils.conflictContractFlag = false;
        ConstantUtils.PROJECT_URL = "http://127.0.0.1:1";
        ConflictMainActivity activity = Robolectric.buildActivity(ConflictMainActivity.class,
                new Intent().putExtra("pageFrom", "function")).setup().get();
        WebView web = activity.conflictWebFragment.webviewShow;
        WebViewClient client = shadowOf(web).getWebViewClient();
        String url = shadowOf(web).getLastLoadedUrl();
        // A main-frame request for the loaded URL, so the error reported below counts against the
        // page itself.
        WebResourceRequest page = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };

        // The calls follow the order a WebView uses on a failed load: start, error, finish; the
        // panel must show once finish has run.
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, page, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_INTERNET_DISCONNECTED"; }
        });
        client.onPageFinished(web, url);
        ShellTests.idle();
        ShellTests.assertShown(activity.findViewById(R.id.layout_no_network));

        ShellTests.nextClick();
        ShellTests.touch(activity.getWindow().getDecorView(), activity.findViewById(R.id.tv_refresh));
        // 刷新 must call reload exactly once; the start and finish that follow with no error must
        // hide the panel.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        client.onPageStarted(web, url, null);
        client.onPageFinished(web, url);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_network).getVisibility());
    }

    /** The retrieval page stops the microphone: its answer, called from the bridge's own thread, reaches the page as a script it can run. */
    @Test
    public void stoppingTheMicrophoneAnswersThePage() throws Exception {
        ConstantUtils.conflictContractFlag = false;
        ConstantUtils.PROJECT_URL = "http://127.0.0.1:1";
        ConflictMainActivity activity = Robolectric.buildActivity(ConflictMainActivity.class,
                new Intent().putExtra("pageFrom", "function")).setup().get();
        WebView web = activity.conflictWebFragment.webviewShow;
        // The bridge is registered under the name android and invoked by reflection, the same way
        // the page reaches it.
        Object bridge = shadowOf(web).getJavascriptInterface("android");

        // The call runs off the main thread, as JavaScript bridge calls do, so its answer must be
        // posted to the main thread before it reaches the web view.
        Thread page = new Thread(() -> {
            try {
                bridge.getClass().getMethod("stopMic", String.class).invoke(bridge, "");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        page.start();
        page.join();
        // Idling the main looper runs the posted load; the page must then receive a javascript:
        // URL that calls pushVideoData with an empty argument.
        ShellTests.idle();
        assertEquals("javascript:pushVideoData('')", shadowOf(web).getLastLoadedUrl());
    }

    /** The conflict list searched by a keyword shows the case that holds it alone. */
    @Test
    public void searchingTheConflictListSendsTheKeyword() throws Exception {
        // Two cases, of which only the second's name contains 买卖.
        server.addRecord("case", CASE);
        server.addRecord("case", CASE.replace("case-1", "case-2").replace("甲诉乙借款合同纠纷", "丙诉丁买卖合同纠纷"));
        // A bare FragmentActivity hosts the fragment, so the list runs without
        // ConflictMainActivity around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConflictSearchFragment list = ConflictSearchFragment.newInstance("function", "1", "", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        await("case/interestConflictList");
        assertEquals(2, list.ryList.getAdapter().getItemCount());

        // refreshData sends a new list request with the keyword; the test waits for that second
        // request before reading it.
        list.refreshData("买卖");
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("case/interestConflictList")).count() == 2);

        assertEquals("买卖", sent("case/interestConflictList").get("queryKey").getAsString());
        // The reply to the keyword search holds only the matching case, leaving one row.
        assertEquals(1, list.ryList.getAdapter().getItemCount());
    }
}
