/*
 * Builds WagesDesActivity from an intent marked as coming from JPush and carrying an optional
 * billId, against salary records seeded in the backend stub. slip leaves the billId extra out when
 * given null, which the second test uses to reach the activity's missing-id path. The first test
 * waits for the income list to fill, then checks the salaryInfo request, the payable total and how
 * the items are split between the income and expenditure lists.
 */
package io.dcloud.lvbao.function.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.BillPartTestBase;
import io.dcloud.lvbao.utils.H5Util;

/** A salary slip as the push ("TOWAGESBILL") opens it: by bill id. */
@RunWith(RobolectricTestRunner.class)
public class WagesDesActivityTest extends BillPartTestBase {

    private Intent slip(String billId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WagesDesActivity.class).putExtra("pageFrom", "JPush");
        return billId == null ? intent : intent.putExtra("billId", billId);
    }

    @Test
    public void theSlipShowsThePayableAndSplitsIncomeFromDeductions() {
        // the slip the firm's finance made (finance/bill), and another
        server.addRecord("finance/bill", "{\"billId\":\"w8\",\"currentPayable\":7000}");
        server.addRecord("finance/bill", "{\"billId\":\"w9\",\"currentIncome\":9000,"
                + "\"currentExpenditure\":1000,\"currentPayable\":8000,\"billExpendIncomeList\":["
                + "{\"type\":\"1\",\"itemKeyName\":\"基本工资\",\"amount\":6000},{\"type\":\"1\",\"itemKeyName\":\"绩效\",\"amount\":3000},"
                + "{\"type\":\"2\",\"itemKeyName\":\"社保\",\"amount\":1000}]}");
        WagesDesActivity activity = Robolectric.buildActivity(WagesDesActivity.class, slip("w9")).setup().get();
        RecyclerView income = activity.findViewById(R.id.ry_current_income);
        // A filled adapter means the salaryInfo reply has been handled.
        await(() -> income.getAdapter().getItemCount() > 0);

        JsonObject asked = server.last("finance/bill/salaryInfo").json();
        assertEquals("w9", asked.get("billId").getAsString());
        assertEquals(H5Util.getCurUserId(), asked.get("userId").getAsString());
        assertEquals("8,000.00", ((TextView) activity.findViewById(R.id.tv_current_payable)).getText().toString());
        // Items of type 1 go to the income list and type 2 to the expenditure list: two and one
        // here.
        assertEquals(2, income.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.ry_current_expenditure)).getAdapter().getItemCount());
    }

    @Test
    public void withoutABillIdTheSlipClosesAndSaysSo() {
        ActivityController<WagesDesActivity> controller = Robolectric.buildActivity(WagesDesActivity.class, slip(null)).setup();
        // Idles the looper so the toast and finish posted during setup have run before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未获取到工资单数据！", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }
}
