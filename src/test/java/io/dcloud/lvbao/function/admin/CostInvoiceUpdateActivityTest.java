/*
 * Checks the cost-invoice update form as the approval detail opens it for the applicant, each test
 * against a fresh BackendServer and a logged-in user. Each test builds the detail object from JSON
 * and passes it in the same intent the detail would use. It then edits one thing, submits, and
 * reads the commonApply/save request. The first test changes the prefilled total. The second
 * changes the invoice category of one of two invoices and checks that the other keeps its own.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;

/** Updating a cost-invoice application from its approval detail: the corrected total is saved with its invoices. */
@RunWith(RobolectricTestRunner.class)
public class CostInvoiceUpdateActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCorrectedTotalIsSavedWithTheInvoices() throws Exception {
        // applyAmount 300 is what fills the total field. The single invoice group holds one
        // invoice whose number, 0001, has to survive the edit.
        CompileDesRes.InfoBean desInfo = new Gson().fromJson("{\"type\":\"cost_invoice\",\"typeName\":\"成本发票\",\"flowApprovalId\":\"fa8\","
                + "\"commonApplyType\":\"1\",\"applyAmount\":300,\"costInvoiceList\":[{\"invoiceContent\":\"咨询费\",\"amount\":300,\"list\":[{"
                + "\"isAbolish\":0,\"typeName\":\"增值税普通发票\",\"amount\":300,\"commonApplyInfo\":{\"title\":\"某某公司\",\"taxNumber\":\"91310000\","
                + "\"invoiceDate\":\"2026-12-01\",\"number\":\"0001\"}}]}]}", CompileDesRes.InfoBean.class);
        // as CompileDesActivity opens it for the applicant
        Intent intent = new Intent().putExtra("pageFrom", "compileDes").putExtra("title", "成本发票").putExtra("subType", "cost_invoice")
                .putExtra("desInfo", desInfo).putExtra("fileChapterOpen", false).putExtra("showTicketCategory", true);
        CostInvoiceUpdateActivity form = Robolectric.buildActivity(CostInvoiceUpdateActivity.class, intent).setup().get();
        EditText total = form.findViewById(R.id.et_allmoney);
        // The total comes from applyAmount and is shown without decimals.
        assertEquals("300", total.getText().toString());

        // Only the total changes, from 300 to 320; the invoice details stay as loaded.
        total.setText("320");
        click(form.findViewById(R.id.tv_btnsubmit));
        // The form finishes only once the save reply is back, so the request can be read after
        // this.
        await(form::isFinishing);

        JsonObject sent = server.last("commonApply/save").json();
        assertEquals("cost_invoice", sent.get("applyType").getAsString());
        // The typed 320 is sent as a JSON number.
        assertEquals(320.0, sent.get("amount").getAsDouble(), 0);
        // type echoes the detail's commonApplyType, 1.
        assertEquals("1", sent.get("type").getAsString());
        // The first entry of detailList is the invoice group from costInvoiceList, with its
        // content and its nested invoice info carried over.
        JsonObject invoice = sent.getAsJsonArray("detailList").get(0).getAsJsonObject();
        assertEquals("咨询费", invoice.get("invoiceContent").getAsString());
        assertEquals("0001", invoice.getAsJsonObject("commonApplyInfo").get("number").getAsString());
        // editOperation is expected to be true when the form is opened with pageFrom compileDes.
        assertTrue(sent.get("editOperation").getAsBoolean());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /** An input-invoice application (type 2): the 发票类目 typed on one invoice is the one saved for it. */
    @Test
    public void anInvoiceCategoryEditedOnItsInvoiceIsSaved() throws Exception {
        // commonApplyType 2 with one attached file, and one group of 400 split into two invoices
        // of 300 and 100, both with category 咨询费.
        CompileDesRes.InfoBean desInfo = new Gson().fromJson("{\"type\":\"cost_invoice\",\"typeName\":\"成本发票\",\"flowApprovalId\":\"fa8\","
                + "\"commonApplyType\":\"2\",\"applyAmount\":400,\"fileList\":[{\"fileId\":\"f1\",\"fileName\":\"发票.pdf\",\"fileUrl\":\"a/发票.pdf\"}],"
                + "\"costInvoiceList\":[{\"invoiceContent\":\"咨询费\",\"amount\":400,\"list\":["
                + "{\"isAbolish\":0,\"amount\":300,\"commonApplyInfo\":{\"invoiceContent\":\"咨询费\"}},"
                + "{\"isAbolish\":0,\"amount\":100,\"commonApplyInfo\":{\"invoiceContent\":\"咨询费\"}}]}]}", CompileDesRes.InfoBean.class);
        Intent intent = new Intent().putExtra("pageFrom", "compileDes").putExtra("title", "成本发票").putExtra("subType", "cost_invoice")
                .putExtra("desInfo", desInfo).putExtra("fileChapterOpen", false).putExtra("showTicketCategory", true);
        CostInvoiceUpdateActivity form = Robolectric.buildActivity(CostInvoiceUpdateActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView invoices = form.findViewById(R.id.ry_cost_invoice_ticket);

        // Touching the category cell of invoice 0 opens a text input.
        click(ShellTests.drawnRow(invoices, 0).findViewById(R.id.layout_seal_type));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("inputValue", "会议费"));
        // The typed answer shows on invoice 0's row straight away, before anything is saved.
        assertEquals("会议费", ((android.widget.TextView) ShellTests.drawnRow(invoices, 0).findViewById(R.id.tv_sealtype)).getText().toString());
        click(form.findViewById(R.id.tv_btnsubmit));
        await(form::isFinishing);

        com.google.gson.JsonArray sent = server.last("commonApply/save").json().getAsJsonArray("detailList");
        // detailList keeps the invoices in order, so index 0 carries the new 会议费 and index 1 still
        // has 咨询费; the edit stays on the invoice that was touched.
        assertEquals("会议费", sent.get(0).getAsJsonObject().getAsJsonObject("commonApplyInfo").get("invoiceContent").getAsString());
        assertEquals("咨询费", sent.get(1).getAsJsonObject().getAsJsonObject("commonApplyInfo").get("invoiceContent").getAsString());
    }
}
