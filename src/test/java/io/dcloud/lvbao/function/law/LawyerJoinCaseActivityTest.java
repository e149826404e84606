/*
 * Tests how a lawyer joins a case with an income share and how a case is handed over, driving
 * LawyerJoinCaseActivity against a local BackendServer. Each test builds the activity with the
 * same single lawyer (u1, identity 13), who is also that lawyer's only list entry. Only the page
 * mode changes: "caseInfoDes_caseJoin" for joining, "caseInfoDes_caseMove" for handing over. The
 * accepted case checks the request body that was sent. The refused cases check the toast and that
 * the server never saw the request.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

// A lawyer's row on the case detail: joining the case with a share, and handing the case over.
@RunWith(RobolectricTestRunner.class)
public class LawyerJoinCaseActivityTest {

    /**
     * A new server is started for each test, so its record of requests starts empty and
     * server.last answers null for any path the test never called.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Points the app's base URL at this test's server before any activity is built, so every
        // request the page makes is caught here.
        ConstantUtils.URL = server.url();
        signIn(server);
    }

    @After
    public void tearDown() {
        // Stops this test's server so the next test starts from a fresh one.
        server.stop();
    }

    /**
     * Builds the page for lawyer u1 of case k1, with 40 of the case's income already given out
     * ("allIncomeRatio"). Only the page mode differs between tests.
     */
    private LawyerJoinCaseActivity open(String pageFrom) {
        LawyerListBean lawyer = new LawyerListBean();
        lawyer.setUserId("u1");
        lawyer.setUserName("王律师");
        lawyer.setCaseId("k1");
        lawyer.setIdentityKeys("13");
        lawyer.setIdentityName("协办律师");
        List<LawyerListBean> lawyers = new ArrayList<>();
        lawyers.add(lawyer);
        // The lawyer bean is also entry 0 of lawyerList ("choosePos" 0), so for a hand-over the
        // chosen lawyer is the one already holding the case.
        return Robolectric.buildActivity(LawyerJoinCaseActivity.class, new Intent()
                .putExtra("pageFrom", pageFrom).putExtra("caseId", "k1").putExtra("choosePos", 0)
                .putExtra("allProportion", 0.0).putExtra("allIncomeRatio", 40.0).putExtra("sourceOrHandingRatio", 0.0)
                .putExtra("lawyerList", (ArrayList<LawyerListBean>) lawyers).putExtra("lawyerBean", lawyer)).setup().get();
    }

    @Test
    public void joiningSendsTheLawyerWithTheIncomeShare() throws Exception {
        // 30 on top of the 40 already given out is 70, within 100, so the join goes through.
        LawyerJoinCaseActivity activity = open("caseInfoDes_caseJoin");
        ((EditText) activity.findViewById(R.id.et_income_ratio)).setText("30");
        ShellTests.assertShown(activity.findViewById(R.id.tv_joincase));
        activity.findViewById(R.id.tv_joincase).performClick();
        await(activity::isFinishing);

        // The join endpoint takes a JSON array of lawyers; the only entry must carry the bean's
        // ids, its identity key and the typed share as a string.
        JsonObject sent = JsonParser.parseString(server.last("caseInfo/lawyer/generateList").body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals("k1", sent.get("caseId").getAsString());
        assertEquals("13", sent.get("identity").getAsString());
        assertEquals("30", sent.get("incomeRatio").getAsString());
        // The page closes with RESULT_OK so the caller knows to reload its list.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void shareAboveWhatIsLeftOfTheCaseIsRefused() throws Exception {
        // 40 already given out plus 70 typed is 110, above 100.
        LawyerJoinCaseActivity activity = open("caseInfoDes_caseJoin");
        EditText share = activity.findViewById(R.id.et_income_ratio);
        share.setText("70");
        ShellTests.assertShown(activity.findViewById(R.id.tv_joincase));
        activity.findViewById(R.id.tv_joincase).performClick();
        // No request is expected, so one idle of the main looper is enough to show the toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("创收总比例不能大于100", ShadowToast.getTextOfLatestToast());
        // After the refusal the share field is cleared, not kept for editing.
        assertEquals("", share.getText().toString());
        assertNull(server.last("caseInfo/lawyer/generateList"));
    }

    @Test
    public void aLoneDecimalPointIsRefusedAsAShare() throws Exception {
        // A lone "." cannot be read as a number, so it gets its own toast rather than the over-100
        // check.
        LawyerJoinCaseActivity activity = open("caseInfoDes_caseJoin");
        ((EditText) activity.findViewById(R.id.et_income_ratio)).setText(".");
        ShellTests.assertShown(activity.findViewById(R.id.tv_joincase));
        activity.findViewById(R.id.tv_joincase).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("caseInfo/lawyer/generateList"));
    }

    @Test
    public void handingOverToTheSameLawyerIsRefused() throws Exception {
        // Hand-over mode with no other lawyer chosen: the target is still u1, the lawyer who
        // already holds the case.
        LawyerJoinCaseActivity activity = open("caseInfoDes_caseMove");
        ShellTests.assertShown(activity.findViewById(R.id.tv_joincase));
        activity.findViewById(R.id.tv_joincase).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择移交律师", ShadowToast.getTextOfLatestToast());
        // The refused hand-over must not reach the exit endpoint.
        assertNull(server.last("caseInfo/lawyer/exitV2"));
    }
}
