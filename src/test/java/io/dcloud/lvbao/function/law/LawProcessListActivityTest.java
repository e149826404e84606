/*
 * Opens the process-diagram list with a case's extras against a stub answer that holds one
 * diagram, taps that diagram and builds the detail activity from the intent the list started for a
 * result. In the free case, using the diagram posts the case id and process key, shows a toast and
 * finishes with RESULT_OK. In the paid case only the buy button is offered, it only shows a toast,
 * and nothing is posted.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

// Process diagrams (流程图) as the case's work platform lists them: a free one is applied to the
// case, a paid one not yet bought can only be bought elsewhere.
@RunWith(RobolectricTestRunner.class)
public class LawProcessListActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Shared path of both tests: the given JSON object becomes the only entry of the listV2
     * answer, so exactly one row is waited for, and the detail is returned already built and set
     * up, not only started.
     */
    private LawProcessDesActivity openTheDiagram(String diagram) throws InterruptedException {
        server.load("process/listV2", "{\"code\":0,\"msg\":\"success\",\"list\":[" + diagram + "]}");
        LawProcessListActivity list = Robolectric.buildActivity(LawProcessListActivity.class, new Intent()
                .putExtra("caseId", "k1").putExtra("caseClass", "1").putExtra("caseType", "1").putExtra("casePhaseNo", "1")).setup().get();
        RecyclerView diagrams = list.findViewById(R.id.ry_lawprocess);
        await(() -> diagrams.getChildCount() == 1);
        ShellTests.assertShown(diagrams.getChildAt(0).findViewById(R.id.layout_lawproces));
        diagrams.getChildAt(0).findViewById(R.id.layout_lawproces).performClick();
        // The list starts the detail for a result, so the intent is read with
        // getNextStartedActivityForResult, and the class check fails early if another screen was
        // opened.
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(LawProcessDesActivity.class.getName(), detail.getComponent().getClassName());
        pause();
        return Robolectric.buildActivity(LawProcessDesActivity.class, detail).setup().get();
    }

    @Test
    public void freeDiagramIsAppliedToTheCase() throws Exception {
        // A price of 0 marks this diagram as free, so its use button must be shown.
        LawProcessDesActivity detail = openTheDiagram("{\"comProcessId\":\"p1\",\"processKey\":\"civil-first\",\"processName\":\"民事一审\","
                + "\"price\":0,\"companyId\":\"c1\",\"createUser\":\"u2\",\"createTime\":\"2026-01-05 09:00:00\"}");
        ShellTests.assertShown(detail.findViewById(R.id.tv_useprocess));
        detail.findViewById(R.id.tv_useprocess).performClick();
        // Finishing shows that the use request was answered, and its body is then read back from
        // the stub.
        await(detail::isFinishing);

        JsonObject sent = server.last("caseInfo/process").json();
        assertEquals("k1", sent.get("caseId").getAsString());
        assertEquals("civil-first", sent.get("processKey").getAsString());
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void paidDiagramNotBoughtCanOnlyBeBoughtElsewhere() throws Exception {
        // A nonzero price makes this diagram paid, and its use button must be gone.
        LawProcessDesActivity detail = openTheDiagram("{\"comProcessId\":\"p2\",\"processKey\":\"ip-guard\",\"processName\":\"知识产权\","
                + "\"price\":50,\"companyId\":\"c9\",\"createUser\":\"u2\",\"createTime\":\"2026-01-05 09:00:00\"}");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_useprocess).getVisibility());

        ShellTests.assertShown(detail.findViewById(R.id.tv_buyprocess));
        detail.findViewById(R.id.tv_buyprocess).performClick();
        // The toast may follow the click asynchronously, so it is waited for before its text is
        // compared.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请使用PC或安装版购买", ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());
        // The screen stays open and no use request reached the stub.
        assertNull(server.last("caseInfo/process"));
    }
}
