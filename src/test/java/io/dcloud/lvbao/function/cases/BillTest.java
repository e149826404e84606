/*
 * Tests the case bill screen, CaseBillActivity, opened in billDes mode, and its link to
 * CreateCaseBillActivity, which re-creates a bill from a template. openBill seeds one bill record
 * with a given applyStatus and waits for that bill's info request, so each test starts from a
 * loaded bill. The two tests differ only in that status: "3" lets the create button open the
 * template form, while "1" blocks it with a toast.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;

/** A case's bill, as the case's finance tab opens it, and its re-creation from a template. */
public class BillTest extends CasesTestBase {

    /**
     * Seeds bill b1 for case-1 with the given applyStatus and amounts 1000 + 60 = 1060, builds the
     * bill screen for it, and returns it once its data has been requested.
     */
    private CaseBillActivity openBill(String applyStatus) throws Exception {
        login("{}");
        // the case's bill as its finance tab lists it (user/customerbillinfo/list)
        server.addRecord("user/customerbillinfo", "{\"caseId\":\"case-1\",\"billId\":\"b1\",\"applyStatus\":\""
                + applyStatus + "\",\"customerName\":\"张三\",\"billtotalAmount\":1000,\"taxes\":60,\"totalAmount\":1060}");
        // The extras match how the finance tab opens a bill: pageFrom billDes plus the case's id,
        // type and class, and the billId b1.
        CaseBillActivity bill = Robolectric.buildActivity(CaseBillActivity.class, new Intent().putExtra("pageFrom", "billDes")
                .putExtra("caseId", "case-1").putExtra("caseType", "1").putExtra("caseClass", "1").putExtra("billId", "b1")).setup().get();
        // The info request path ends with the billId, so this wait also confirms the screen asked
        // for b1 in particular.
        await("user/customerbillinfo/info/b1");
        return bill;
    }

    @Test
    public void aRejectedBillIsCreatedAgainFromATemplateAndRate() throws Exception {
        // applyStatus "3" is the status under which the create button is expected to open the
        // template form.
        CaseBillActivity bill = openBill("3");
        // 1060 is billtotalAmount 1000 plus taxes 60, the same as the record's totalAmount, and it
        // is shown without decimals.
        assertEquals("1060", bill.tvTotal.getText().toString());

        click(bill.findViewById(R.id.tv_create_bill));
        // The intent the bill screen started is reused to build the create screen, so that screen
        // receives the bill's extras exactly as they were passed.
        Intent start = shadowOf(bill).getNextStartedActivity();
        CreateCaseBillActivity create = Robolectric.buildActivity(CreateCaseBillActivity.class, start).setup().get();
        // Saving before a template is chosen is refused with a toast.
        click(create.titleBar.getRightTitle());
        assertEquals("请选择模板", ShadowToast.getTextOfLatestToast());

        click(create.findViewById(R.id.layout_template_name));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        // The template picker is answered directly: dicKey carries the template path, which is
        // later sent as url, and dicValue carries its display name.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("dicKey", "tpl/bill.docx").putExtra("dicValue", "标准账单"));
        create.etExchangeRate.setText("7.1");
        // This save is accepted, because a template and an exchange rate are now set.
        click(create.titleBar.getRightTitle());

        // The generate request carries the bill id from the intent, the chosen template path and
        // the typed rate unchanged as text.
        JsonObject sent = sent("file/customerBillTemplateV2");
        assertEquals("b1", sent.get("billId").getAsString());
        assertEquals("tpl/bill.docx", sent.get("url").getAsString());
        assertEquals("7.1", sent.get("exchangeRate").getAsString());
        // On success the screen shows this toast and finishes.
        assertEquals("生成成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
    }

    @Test
    public void aBillUnderApprovalCannotBeCreatedAgain() throws Exception {
        // applyStatus "1" is the under-approval status for which re-creation is blocked.
        CaseBillActivity bill = openBill("1");
        click(bill.findViewById(R.id.tv_create_bill));
        assertEquals("账单审批中，不可操作！", ShadowToast.getTextOfLatestToast());
        // A null next started activity shows that the blocked click opened no screen at all.
        assertEquals(null, shadowOf(bill).getNextStartedActivity());
    }
}
