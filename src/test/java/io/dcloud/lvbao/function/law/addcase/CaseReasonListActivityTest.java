/*
 * Tests the case reason chooser for a civil case opened from the new case form. The tree test
 * loads a two-level reason list, expands a parent, picks its child and confirms with the title
 * bar. The activity then finishes and returns the child's id and name. The analysis test opens the
 * analysis fragment and types the facts. The facts and the case type must reach the WebView's URL.
 * The test then calls the fragment's bridge method directly with the JSON the page would send, and
 * checks the reason that comes back.
 */
package io.dcloud.lvbao.function.law.addcase;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.view.TitleBarLayout;

// Choosing the case reason (案由) of a civil case, from the tree or from the reason analysis page,
// as the case form opens the chooser.
@RunWith(RobolectricTestRunner.class)
public class CaseReasonListActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
        // Two top-level reasons; only 合同纠纷 has a child (r11), so expanding it adds exactly one
        // row.
        server.load("caseInfo/reason/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"caseReasonId\":\"r1\",\"caseReason\":\"合同纠纷\","
                + "\"parentId\":\"0\",\"level\":2,\"children\":[{\"caseReasonId\":\"r11\",\"caseReason\":\"买卖合同纠纷\",\"parentId\":\"r1\",\"level\":3,\"children\":[]}]},"
                + "{\"caseReasonId\":\"r2\",\"caseReason\":\"劳动争议\",\"parentId\":\"0\",\"level\":2,\"children\":[]}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CaseReasonListActivity open() {
        // Opens tab 1 of the chooser for case type 民事.
        return Robolectric.buildActivity(CaseReasonListActivity.class, new Intent().putExtra("pageFrom", "createCaseNew")
                .putExtra("chooseTab", "1").putExtra("caseType", "民事").putExtra("isShow", true)).setup().get();
    }

    @Test
    public void reasonPickedInTheTreeIsReturned() throws Exception {
        CaseReasonListActivity activity = open();
        RecyclerView reasons = activity.findViewById(R.id.ry_case_reasonlist);
        // Only the two top-level reasons are drawn before anything is expanded.
        await(() -> reasons.getChildCount() == 2);

        ShellTests.assertShown(reasons.getChildAt(0).findViewById(R.id.layout_casereason));
        reasons.getChildAt(0).findViewById(R.id.layout_casereason).performClick();
        // Expanding 合同纠纷 inserts its child directly under it, at position 1, so three rows are
        // drawn.
        await(() -> reasons.getChildCount() == 3);
        TextView child = reasons.getChildAt(1).findViewById(R.id.tv_casereason);
        assertEquals("买卖合同纠纷", child.getText().toString());
        ShellTests.assertShown(reasons.getChildAt(1).findViewById(R.id.layout_casereason));
        reasons.getChildAt(1).findViewById(R.id.layout_casereason).performClick();
        // Lets the double-click guard's half second pass before the confirm tap.
        pause();
        ShellTests.assertShown(((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle());
        ((TitleBarLayout) activity.findViewById(R.id.title_bar)).getRightTitle().performClick();

        // Confirming finishes the page at once, so no wait is needed.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("r11", result.getStringExtra("caseReasonId"));
        assertEquals("买卖合同纠纷", result.getStringExtra("caseReasonName"));
    }

    @Test
    public void analysisPageSendsTheFactsAndReturnsItsReason() throws Exception {
        CaseReasonListActivity activity = open();
        ShellTests.assertShown(activity.findViewById(R.id.layout_casereason_analyse));
        activity.findViewById(R.id.layout_casereason_analyse).performClick();
        // The analysis fragment's view appears after a fragment transaction, so the test waits for
        // its input field to exist.
        await(() -> activity.findViewById(R.id.et_reason) != null);
        ((EditText) activity.findViewById(R.id.et_reason)).setText("买方收到货物后以质量问题为由拒付全部货款并拒绝退货");
        pause();
        ShellTests.assertShown(activity.findViewById(R.id.tv_submit));
        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting only loads a URL in the WebView, so idling the main looper is enough.
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = activity.findViewById(R.id.webview_casereason);
        String url = shadowOf(page).getLastLoadedUrl();
        // The facts go into the URL's article parameter, encoded with Uri.encode, and the case
        // type goes in as its display name.
        assertTrue(url, url.contains("article=" + android.net.Uri.encode("买方收到货物后以质量问题为由拒付全部货款并拒绝退货")) && url.contains("caseType=民事"));

        // What the analysis page hands back through its "android" bridge.
        CaseReasonAnalyseFragment analysis = (CaseReasonAnalyseFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // The analysis fragment is the second fragment held by the activity. Calling its bridge
        // method directly stands in for the page's JavaScript call.
        analysis.caseAnalysis("{\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseReason\":\"买卖合同纠纷\",\"description\":\"拒付货款\"}");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("买卖合同纠纷", shadowOf(activity).getResultIntent().getStringExtra("caseReason"));
        // A reason that comes back from the analysis is marked with tabfrom "2".
        assertEquals("2", shadowOf(activity).getResultIntent().getStringExtra("tabfrom"));
    }
}
