/*
 * Checks the invoice edit screen under Robolectric. A CommonApplyBean numbered 0001 is passed in,
 * and the number row starts an input screen. The test feeds back a result of 0002, and submit
 * sends the edited bean to the server's invoice check. The screen then returns that bean to its
 * caller and finishes. setUp and tearDown give each test its own BackendServer and a logged-in
 * user before any activity is built.
 */
package io.dcloud.lvbao.function.compile;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;

/** Editing an invoice of a cost-invoice approval: the changed field is checked by the server and handed back. */
@RunWith(RobolectricTestRunner.class)
public class TicketUpdateActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Static base address for the app's requests, set before the activity exists so its
        // invoice check reaches this server.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEditedInvoiceNumberIsCheckedAndReturned() throws Exception {
        CommonApplyBean invoice = new CommonApplyBean();
        invoice.setAmount(120.0);
        invoice.setInvoiceContent("咨询服务费");
        CommonApplyInfo info = new CommonApplyInfo();
        info.setNumber("0001");
        // The bean travels as a Serializable extra; its nested CommonApplyInfo holds the number
        // the screen shows and edits.
        invoice.setCommonApplyInfo(info);
        // as CompileDesActivity opens it for one electronic invoice
        Intent intent = new Intent().putExtra("commonApplyType", "1").putExtra("haveTicketType", false)
                .putExtra("commonApplyBean", invoice).putStringArrayListExtra("categoryTicketList", new ArrayList<>());
        TicketUpdateActivity activity = Robolectric.buildActivity(TicketUpdateActivity.class, intent).setup().get();
        // The number shown comes straight from the incoming bean's CommonApplyInfo.
        assertEquals("0001", ((TextView) activity.findViewById(R.id.tv_ticket_number)).getText().toString());

        click(activity.findViewById(R.id.layout_ticket_number));
        // The row click must start the input screen with pageFlag 1207; the test never builds that
        // screen and answers for it instead.
        Intent toInput = shadowOf(activity).getNextStartedActivity();
        assertEquals(1207, toInput.getIntExtra("pageFlag", 0));
        // receiveResult calls onActivityResult as if the input screen had returned 0002 under
        // inputValue.
        shadowOf(activity).receiveResult(toInput, Activity.RESULT_OK, new Intent().putExtra("inputValue", "0002"));
        click(activity.findViewById(R.id.tv_submit));
        // Submit waits on the server check, which answers off the main thread, so finishing is
        // awaited.
        await(activity::isFinishing);

        // The check request carries the edited number inside commonApplyInfo together with company
        // id c1.
        JsonObject sent = server.last("document/fileInfo/checkInvoiceInfo").json();
        assertEquals("0002", sent.getAsJsonObject("commonApplyInfo").get("number").getAsString());
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The bean handed back holds 0002, so the caller receives the edited invoice along with
        // RESULT_OK.
        CommonApplyBean back = (CommonApplyBean) shadowOf(activity).getResultIntent().getSerializableExtra("commonApplyBean");
        assertEquals("0002", back.getCommonApplyInfo().getNumber());
        assertTrue(activity.isFinishing());
    }
}
