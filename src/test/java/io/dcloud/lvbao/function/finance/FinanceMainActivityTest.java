/*
 * Tests the finance home and the screens it opens: claiming an arrival of funds for a case,
 * viewing a payment received, searching by payer, and opening an issued invoice with its
 * attachments. A fresh unclaimed arrival is stored before each test, and openFinance builds the
 * home, moves its pager to a tab and drains the main looper so that tab's fragment loads. Child
 * screens are built from the intents the home starts, and the results they would get from pickers
 * are injected with receiveResult. Checks are made on both the request bodies the server recorded
 * and the rows drawn.
 */
package io.dcloud.lvbao.function.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.BillPartTestBase;
import io.dcloud.lvbao.utils.H5Util;

/**
 * The finance home as the function hub opens it: fund claims, payments received and issued
 * invoices with their attachments.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceMainActivityTest extends BillPartTestBase {

    @Before
    public void load() {
        // The manage type is a static field, so it is cleared before each test to keep one test's
        // value from changing what the next one loads.
        ConstantUtils.financeManageType = null;
        // an arrival the firm's finance entered, not yet claimed (claimStatus 1)
        server.addRecord("system/budget", "{\"budgetId\":\"bg1\",\"payer\":\"甲公司\",\"amount\":1000,\"handlingFee\":0,"
                + "\"caseRevenueGeneration\":0,\"claimStatus\":\"1\"}");
    }

    /**
     * Page 0 holds unclaimed arrivals, page 1 payments received and page 2 issued invoices,
     * matching the fragment classes each test looks up.
     */
    private FinanceMainActivity openFinance(int page) {
        FinanceMainActivity activity = Robolectric.buildActivity(FinanceMainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpage_compile)).setCurrentItem(page);
        // Idling the main looper runs the page change and lets the selected fragment start its
        // list request.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListView listOf(Fragment page) {
        ListView list = page.getView().findViewById(R.id.lv_list);
        // Waits until the list has an adapter with at least one row, so callers can read row 0
        // straight away.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /** The claim's first case row as its list shows it now. */
    private static View firstCase(FundClaimActivity claim) {
        return io.dcloud.lvbao.ShellTests.drawnRow((RecyclerView) claim.findViewById(R.id.ry_fund_claim), 0);
    }

    /** Opens the first unclaimed arrival, binds case c1 to its row and enters the case revenue. */
    private FundClaimActivity claimForCase(String revenue) {
        FinanceMainActivity finance = openFinance(0);
        ListView list = listOf(page(finance, FundClaimFragment.class));
        JsonObject asked = null;
        // The loop keeps the last budget list request that filtered by claimStatus, since the home
        // may make other list requests too; if none was made, asked stays null and the next line
        // fails.
        for (BackendServer.Request r : server.requests()) {
            if (r.path.equals("system/budget/list") && r.json().has("claimStatus")) {
                asked = r.json();
            }
        }
        assertEquals("1", asked.get("claimStatus").getAsString());
        assertEquals(H5Util.getCurUserId(), asked.get("userId").getAsString());
        press(ShellTests.drawnRow(list, 0).findViewById(R.id.tv_sure));
        Intent open = shadowOf(finance).getNextStartedActivity();
        assertEquals(FundClaimActivity.class.getName(), open.getComponent().getClassName());

        FundClaimActivity claim = Robolectric.buildActivity(FundClaimActivity.class, open).setup().get();
        // Binding a case starts the case picker; its result, c1 with its number and reason, is
        // handed straight back to the claim screen.
        press(firstCase(claim).findViewById(R.id.layout_bundle_case));
        shadowOf(claim).receiveResult(shadowOf(claim).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("caseId", "c1").putExtra("caseNoAndReason", "(2024)民初1号 合同纠纷"));
        // The revenue is entered through an input screen that returns it as inputValue, which the
        // claim then carries for case c1.
        press(firstCase(claim).findViewById(R.id.tv_make_money));
        shadowOf(claim).receiveResult(shadowOf(claim).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("inputValue", revenue));
        return claim;
    }

    @Test
    public void anUnclaimedArrivalIsClaimedForTheChosenCase() {
        server.addRecord("caseInfo", "{\"caseId\":\"c1\",\"caseNo\":\"(2024)民初1号\",\"caseReason\":\"合同纠纷\"}");
        FundClaimActivity claim = claimForCase("1000");

        press(claim.findViewById(R.id.tv_submit));
        await(() -> ShadowToast.showedToast("操作成功！"));

        JsonObject sent = server.last("system/budgetclaiminfo/generate").json();
        assertEquals("bg1", sent.get("budgetId").getAsString());
        JsonObject claimed = sent.getAsJsonArray("caseInfoList").get(0).getAsJsonObject();
        assertEquals("c1", claimed.get("caseId").getAsString());
        // The revenue of 1000 plus a handling fee of 0 equals the arrival's 1000, so the claim
        // passes the total check and goes out with that amount.
        assertEquals(1000, claimed.get("budgetAmount").getAsDouble(), 0);
        assertTrue(claim.isFinishing());

        // claimed: no more among 待理赔, and its payment (已收款) shows the case and its revenue
        FinanceMainActivity again = openFinance(0);
        // Waits until both openings of the home have issued their budget list requests before the
        // unclaimed list is read.
        await(() -> server.requests().stream().filter(r -> r.path.equals("system/budget/list")).count() >= 4);
        ListView unclaimed = page(again, FundClaimFragment.class).getView().findViewById(R.id.lv_list);
        // A list with no adapter yet counts as empty.
        assertEquals(0, unclaimed.getAdapter() == null ? 0 : unclaimed.getAdapter().getCount());
        ListView paid = listOf(page(openFinance(1), TakePaymentFragment.class));
        // The payment's row names the bound case number and the current user's nickname, joined by
        // a slash.
        assertEquals("(2024)民初1号/" + H5Util.getCurUserNick(), ((TextView) paid.getAdapter().getView(0, null, paid).findViewById(R.id.tv_company)).getText().toString());
    }

    @Test
    public void aClaimThatDoesNotAddUpToTheArrivalIsRefused() {
        // With revenue 600 against an arrival of 1000 and no fees, the sum falls 400 short and
        // submission must be refused.
        FundClaimActivity claim = claimForCase("600");

        press(claim.findViewById(R.id.tv_submit));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("案件创收+案件费用要等于到账金额"));
        // The refused claim must not reach the generate endpoint at all.
        assertEquals(null, server.last("system/budgetclaiminfo/generate"));
    }

    @Test
    public void anArrivalWhoseCaseAlreadyCarriesItsRevenueIsClaimedAsItCame() {
        // Storing the case list on the arrival itself makes the claim screen open with c1 already
        // bound at 1000, so it can be submitted with no picker step.
        server.records("system/budget").get(0).add("caseInfoList", com.google.gson.JsonParser.parseString(
                "[{\"caseId\":\"c1\",\"caseName\":\"(2024)民初1号 合同纠纷\",\"budgetAmount\":1000}]"));
        FinanceMainActivity finance = openFinance(0);
        press(ShellTests.drawnRow(listOf(page(finance, FundClaimFragment.class)), 0).findViewById(R.id.tv_sure));
        FundClaimActivity claim = Robolectric.buildActivity(FundClaimActivity.class, shadowOf(finance).getNextStartedActivity()).setup().get();

        press(claim.findViewById(R.id.tv_submit));
        await(() -> ShadowToast.showedToast("操作成功！"));
        JsonObject claimed = server.last("system/budgetclaiminfo/generate").json().getAsJsonArray("caseInfoList").get(0).getAsJsonObject();
        assertEquals("c1", claimed.get("caseId").getAsString());
        assertEquals(1000, claimed.get("budgetAmount").getAsDouble(), 0);
    }

    @Test
    public void aPaymentReceivedShowsItsInvoicesAndBoundCases() {
        FinanceMainActivity finance = openFinance(1);
        ListView list = listOf(page(finance, TakePaymentFragment.class));
        // The detail answer is loaded before the row is clicked, because the detail screen
        // requests it when it opens.
        server.load("system/budget/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"budgetId\":\"bg1\",\"amount\":1000,"
                + "\"commonApplyInfoList\":[{\"budgetAmount\":\"400\"},{\"budgetAmount\":\"600\"}],"
                + "\"caseInfoList\":[{\"caseId\":\"c1\",\"caseNo\":\"(2024)民初1号\"}]}}");

        View row = ShellTests.drawnRow(list, 0);
        ShellTests.assertShown(row);
        list.performItemClick(row, 0, 0);
        Intent open = shadowOf(finance).getNextStartedActivity();
        TakePaymentDesActivity des = Robolectric.buildActivity(TakePaymentDesActivity.class, open).setup().get();
        TextView cases = des.findViewById(R.id.tv_bindcase_count);
        await(() -> "已关联1个案件".contentEquals(cases.getText()));

        assertEquals("bg1", server.last("system/budget/info").json().get("budgetId").getAsString());
        // The arrival's 1000 is shown with a thousands separator and two decimals.
        assertEquals("1,000.00", ((TextView) des.findViewById(R.id.tv_invoice_amount)).getText().toString());
    }

    @Test
    public void aSearchForAPayerWithAnAmpersandShowsOnlyThatPayersArrival() {
        server.addRecord("system/budget", "{\"budgetId\":\"bg2\",\"payer\":\"甲&乙公司\",\"amount\":500,\"handlingFee\":0,"
                + "\"caseRevenueGeneration\":0,\"claimStatus\":\"1\"}");
        FinanceMainActivity finance = openFinance(0);
        ListView list = listOf(page(finance, FundClaimFragment.class));
        // Both arrivals must be listed before searching, so the drop to one row below is caused by
        // the search.
        await(() -> list.getAdapter().getCount() == 2);

        press(finance.findViewById(R.id.img_search));
        EditText search = finance.findViewById(R.id.et_search);
        search.setText("甲&乙");
        // The search runs on the keyboard's search action, not on each change to the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A payer with an ampersand must match as typed; the single remaining row is then checked
        // by name.
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("甲&乙公司", ((TextView) ShellTests.drawnRow(list, 0).findViewById(R.id.tv_company)).getText().toString());
    }

    @Test
    public void anIssuedInvoiceOpensItsDetailAndItsAttachmentList() {
        // an invoice the firm's finance issued
        server.addRecord("commonApplyInfo", "{\"applyId\":\"a5\",\"amount\":500,\"assignedAmount\":500,"
                + "\"commonApplyInfo\":{\"number\":\"0001\",\"title\":\"甲公司\"},\"caseList\":[{\"caseId\":\"c1\",\"caseNo\":\"(2024)民初1号\"}],"
                + "\"fileInfoList\":[{\"fileId\":\"f1\",\"fileName\":\"发票.pdf\",\"fileUrl\":\"" + server.url() + "files/1/a.pdf\"}]}");
        FinanceMainActivity finance = openFinance(2);
        ListView list = listOf(page(finance, InvoiceIssuedFragment.class));
        // The invoice list is requested for the current company.
        assertEquals(H5Util.getCompanyId(), server.last("commonApplyInfo/list").json().get("companyId").getAsString());
        View row = ShellTests.drawnRow(list, 0);
        // The invoice number is shown with a No. prefix in front of the stored 0001.
        assertEquals("No.0001", ((TextView) row.findViewById(R.id.tv_invoice_number)).getText().toString());

        ShellTests.assertShown(row);
        list.performItemClick(row, 0, 0);
        InvoiceIssuedDesActivity des = Robolectric.buildActivity(InvoiceIssuedDesActivity.class,
                shadowOf(finance).getNextStartedActivity()).setup().get();
        TextView cases = des.findViewById(R.id.tv_bindcase_count);
        await(() -> "已关联1个案件".contentEquals(cases.getText()));
        assertEquals("a5", server.last("commonApplyInfo/detail").json().get("applyId").getAsString());
        assertEquals("500.00", ((TextView) des.findViewById(R.id.tv_invoice_amount)).getText().toString());

        // The attachment button is on the list row, not the detail screen.
        press(row.findViewById(R.id.tv_see_file));
        // The attachment list is looked for among activities started through the application, not
        // from the finance activity's shadow.
        Intent files = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OnlyFileListActivity attachments = Robolectric.buildActivity(OnlyFileListActivity.class, files).setup().get();
        ListView fileRows = attachments.findViewById(R.id.lv_file);
        // The single stored file becomes the only row in the attachment list.
        assertEquals(1, fileRows.getAdapter().getCount());
    }
}
