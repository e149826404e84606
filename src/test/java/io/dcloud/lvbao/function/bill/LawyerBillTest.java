/*
 * Opens BillMainActivity against the backend stub as the function tile does, with pageFrom set to
 * function, and checks what the bill screen requests and shows. openBill stubs finance/bill/one
 * with the given bill fields plus the fixed LISTS arrays, then waits for the reply to be drawn.
 * Tests then read the request body, the summary total, the detail pager and any follow-up
 * requests. ConstantUtils.haveTransferAccounts is a static flag shared by all tests: load resets
 * it, and only the claim test raises it. The last test seeds bill records instead, so the stub
 * itself picks the month that is asked for.
 */
package io.dcloud.lvbao.function.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.BillPartTestBase;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;

/**
 * The lawyer bill as the unlocked tile opens it: the month's bill, its detail tabs, confirming it,
 * claiming money from a team bill and the yearly income list behind the bill's button.
 */
@RunWith(RobolectricTestRunner.class)
public class LawyerBillTest extends BillPartTestBase {

    /**
     * Every detail list key is present; all are empty except one transfer item, so the pager has
     * content under 律师转账.
     */
    private static final String LISTS = "\"businessIncomeList\":[],\"deductDetailList\":[],\"archiveList\":[],"
            + "\"otherIncomeList\":[],\"transferList\":[{\"itemKeyName\":\"律师转账\",\"amount\":300}],"
            + "\"businessExpendList\":[],\"otherExpendList\":[],\"personnelExpendList\":[],"
            + "\"receivableList\":[],\"advanceReceiptList\":[],\"onCreditList\":[]";

    @Before
    public void load() {
        // Static state survives between tests, so it is reset before each one; otherwise the claim
        // test's true value would carry over.
        ConstantUtils.haveTransferAccounts = false;
    }

    /**
     * info is spliced into the reply's info object ahead of LISTS, so it must be comma-separated
     * key/value pairs without braces.
     */
    private BillMainActivity openBill(String info) {
        server.load("finance/bill/one", "{\"code\":0,\"msg\":\"success\",\"info\":{" + info + "," + LISTS + "}}");
        BillMainActivity activity = Robolectric.buildActivity(BillMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillMainActivity.class).putExtra("pageFrom", "function")).setup().get();
        // Waiting for both the request and the hidden loading view means the reply has been shown
        // before any view is read.
        await(() -> ((View) activity.findViewById(R.id.loading)).getVisibility() == View.GONE && server.last("finance/bill/one") != null);
        return activity;
    }

    @Test
    public void theLastMonthsBillOpensWithItsIncomeTransferAndExpenditureTabs() {
        BillMainActivity activity = openBill("\"billId\":\"b1\",\"billMode\":\"2\",\"status\":\"4\",\"currentBrought\":1500");

        JsonObject asked = server.last("finance/bill/one").json();
        assertEquals(H5Util.getCurUserId(), asked.get("userId").getAsString());
        // The screen asks for the previous month, computed the same way the test computes it.
        assertEquals(DateUtil.getPreviousMonth(), asked.get("billMonth").getAsString());
        // currentBrought 1500 is shown with a thousands separator and two decimals: 1,500.00.
        assertEquals("1,500.00", ((TextView) activity.findViewById(R.id.tv_all_bill)).getText().toString());

        // The switch image flips from the summary to the detail view, which retitles the screen
        // 账单明细.
        press(activity.findViewById(R.id.img_changeshow_bill));

        assertEquals("账单明细", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.viewpage_bill)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            titles.add(String.valueOf(pages.getPageTitle(i)));
        }
        // The collected titles are passed as the failure message, so a failing check prints every
        // tab found.
        assertTrue(titles.toString(), titles.contains("律师转账"));
        assertTrue(titles.toString(), titles.contains("其他收入"));
        assertTrue(titles.toString(), titles.contains("业务支出"));
    }

    @Test
    public void confirmingABillSendsItsIdWithStatusThree() {
        // billMode 2 at status 2 shows the confirm row.
        BillMainActivity activity = openBill("\"billId\":\"b7\",\"billMode\":\"2\",\"status\":\"2\"");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_sure_bill).getVisibility());

        press(activity.findViewById(R.id.tv_sure_bill));
        // Waits for both the update request and the hidden row, so the assertions below concern
        // the handled reply.
        await(() -> server.last("finance/bill/update") != null
                && activity.findViewById(R.id.layout_sure_bill).getVisibility() == View.GONE);

        JsonObject sent = server.last("finance/bill/update").json();
        assertEquals("b7", sent.get("billId").getAsString());
        assertEquals("3", sent.get("status").getAsString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sure_bill).getVisibility());
    }

    @Test
    public void aTeamBillWithoutTransferModeKeepsItsConfirmHiddenAfterTheDetailView() {
        // billMode 1 with haveTransferAccounts false keeps the confirm row hidden, even at status
        // 2.
        BillMainActivity activity = openBill("\"billId\":\"t2\",\"billMode\":\"1\",\"status\":\"2\"");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sure_bill).getVisibility());

        press(activity.findViewById(R.id.img_changeshow_bill));
        // The second press returns to the summary, and the row must not reappear there.
        press(activity.findViewById(R.id.img_changeshow_bill));

        assertEquals("律师账单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_sure_bill).getVisibility());
    }

    @Test
    public void aClaimAboveWhatIsAvailableIsRefusedAndOneWithinItIsSent() {
        // With the flag raised, billMode 1 at status 3 shows both the confirm row and the claim
        // button.
        ConstantUtils.haveTransferAccounts = true;
        BillMainActivity activity = openBill("\"billId\":\"t3\",\"billMode\":\"1\",\"status\":\"3\","
                + "\"currentIncome\":1000,\"currentExpenditure\":200,\"currentAvailable\":800");
        TextView claim = activity.findViewById(R.id.tv_sure_get);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_sure_bill).getVisibility());
        assertEquals(View.VISIBLE, claim.getVisibility());

        press(claim);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("900");
        // 900 is above currentAvailable 800, so it is refused with 800.0 in the toast and no
        // updateBrought request is sent.
        press(dialog.findViewById(R.id.btn_pos));
        // Idles the main looper so the toast posted by the press is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("您最多可领款￥800.0"));
        assertNull(server.last("finance/bill/updateBrought"));

        ((EditText) dialog.findViewById(R.id.et_input)).setText("500");
        press(dialog.findViewById(R.id.btn_pos));
        await(() -> server.last("finance/bill/updateBrought") != null);

        JsonObject sent = server.last("finance/bill/updateBrought").json();
        assertEquals("t3", sent.get("billId").getAsString());
        // currentBrought carries the amount as typed, and payee is the signed-in user.
        assertEquals("500", sent.get("currentBrought").getAsString());
        assertEquals(H5Util.getCurUserId(), sent.get("payee").getAsString());
    }

    @Test
    public void theYearlyIncomeButtonListsThatYearsIncomeOfThisUser() {
        // the firm's bills of this user: last month's, and one of another year
        String month = DateUtil.getPreviousMonth();
        // This record's month falls in another year; if the screen picked it, the total would read
        // 500 instead of 1,200.00.
        server.addRecord("finance/bill", "{\"billId\":\"b1\",\"userId\":\"" + H5Util.getCurUserId() + "\",\"billMonth\":\"2019-05\",\"billMode\":\"2\","
                + "\"status\":\"4\",\"currentBrought\":500,\"businessIncomeList\":[{\"customerName\":\"丙公司\",\"amount\":500}]}");
        // statisticArray with buttonType 1 and buttonTitle 年度收入 is what gives the first list row
        // its yearly-income button.
        server.addRecord("finance/bill", "{\"billId\":\"b2\",\"userId\":\"" + H5Util.getCurUserId() + "\",\"billMonth\":\"" + month + "\",\"billMode\":\"2\","
                + "\"status\":\"4\",\"currentBrought\":1200,\"statisticArray\":[{\"title\":\"业务收入\",\"dataList\":[{\"title\":\"本年收入\",\"value\":\"1200\"}],"
                + "\"buttonType\":\"1\",\"buttonTitle\":\"年度收入\"}],\"businessIncomeList\":[{\"customerName\":\"某某公司\",\"caseNo\":\"(2024)民初1号\","
                + "\"amount\":1200,\"invoiceAmount\":1200,\"payedDate\":\"2024-03-02 10:00:00\",\"invoiceDate\":\"2024-03-01 10:00:00\"}]}");
        BillMainActivity activity = Robolectric.buildActivity(BillMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillMainActivity.class).putExtra("pageFrom", "function")).setup().get();
        await(() -> ((View) activity.findViewById(R.id.loading)).getVisibility() == View.GONE && server.last("finance/bill/one") != null);
        // the month asked for, not another
        assertEquals("1,200.00", ((TextView) activity.findViewById(R.id.tv_all_bill)).getText().toString());
        ListView rows = activity.findViewById(R.id.lv_bill);
        View row = ShellTests.drawnRow(rows, 0);
        press(row.findViewById(R.id.tv_see_yearbill));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YearBillListActivity.class.getName(), started.getComponent().getClassName());
        // The year passed on is the first four characters of the previous month, so it follows the
        // bill month rather than today.
        assertEquals(DateUtil.getPreviousMonth().substring(0, 4), started.getStringExtra("year"));

        // Built from the recorded intent, the yearly list receives the same year extra.
        YearBillListActivity year = Robolectric.buildActivity(YearBillListActivity.class, started).setup().get();
        RecyclerView list = year.findViewById(R.id.ry_year_bill);
        // One row is expected, b2's single income item; b1's item belongs to another year.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        JsonObject asked = server.last("finance/bill/businessIncomeList").json();
        assertEquals(started.getStringExtra("year"), asked.get("billYear").getAsString());
        assertEquals(H5Util.getCurUserId(), asked.get("userId").getAsString());
        assertEquals(H5Util.getCompanyId(), asked.get("companyId").getAsString());
        // 1200 is shown as 1,200.00.
        assertEquals("1,200.00", ((TextView) year.findViewById(R.id.tv_value)).getText().toString());
    }
}
