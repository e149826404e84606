/*
 * Robolectric tests drive the lawyer allocation screens against a local backend stub. Each test
 * builds the list or add activity from an Intent shaped the way its caller sends it, then touches
 * views. It feeds child results back through shadowOf(...).receiveResult and checks toasts, result
 * codes and the "lawyerList" extra. The first test goes from the list to the add screen and back,
 * showing the title-bar confirm is refused at 600 and accepted once 600 and 400 reach the
 * invoice's 1000. The second test picks a lawyer who is already listed, and the third opens the
 * edit mode, which replaces one row in place.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.view.TitleBarLayout;

/** Pre-allocating an invoice's amount among lawyers: the shares must add up to the invoice. */
@RunWith(RobolectricTestRunner.class)
public class LawyerAllocationTest {

    /**
     * A fresh server per test, started in setUp and stopped in tearDown, so no stubbed answers or
     * recorded requests carry over between tests.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // ConstantUtils.URL is static, so each test must point it at its own server before logging
        // in; otherwise requests would still go to the previous, stopped server.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSecondLawyerMakesTheSharesMatchTheInvoice() throws Exception {
        // The only share covers 600 of the 1000 invoice, which leaves 400 unallocated so the first
        // confirm is refused.
        LawyerListBean first = new LawyerListBean();
        first.setUserId("u5");
        first.setUserName("王律师");
        first.setInvoiceAmount("600");
        first.setAmount("600");
        List<LawyerListBean> shares = new ArrayList<>();
        shares.add(first);
        CommonApplyBean invoice = new CommonApplyBean();
        invoice.setAmount(1000.0);
        invoice.setApplyId("ap1");
        invoice.setInvoiceUserList(shares);
        // as the invoice application (FinanceAdministrativeActivity) opens it for one invoice
        Intent intent = new Intent().putExtra("pageFrom", "addLawyerList").putExtra("commonApplyBean", invoice);
        // setup() runs the activity through create, start and resume, so its views exist and can
        // be found and touched.
        LawyerAllocationListActivity list = Robolectric.buildActivity(LawyerAllocationListActivity.class, intent).setup().get();
        TitleBarLayout titleBar = list.findViewById(R.id.title_bar);

        // ShellTests.touch sends the touch to the decor view at the place the title's right text
        // is drawn, rather than calling its listener directly.
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), titleBar.getRightTitle());
        assertEquals("预分配金额与发票金额不一致", ShadowToast.getTextOfLatestToast());
        // Still open means no result was returned while the sum (600) differs from the invoice
        // (1000).
        assertFalse(list.isFinishing());

        // 添加律师, below the lawyers, is scrolled to and touched where it is drawn
        View addRow = list.findViewById(R.id.layout_addlawyer);
        // Scrolls the add row into view first, because a touch aimed at where it is drawn would
        // otherwise miss it.
        addRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, addRow.getWidth(), addRow.getHeight()));
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), addRow);
        // getNextStartedActivity removes the intent it returns, so the intent is kept in toAdd for
        // the later receiveResult on the list.
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        assertEquals("lawyerAdd", toAdd.getStringExtra("pageFrom"));
        AddLawyerAllocationActivity add = Robolectric.buildActivity(AddLawyerAllocationActivity.class, toAdd).setup().get();
        click(add.findViewById(R.id.layout_case_lawyer));
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(ScheduleReminderActivity.class.getName(), pick.getComponent().getClassName());
        // Stands in for the picker's reply, using the reminderId and reminderName keys that the
        // add screen reads.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("reminderId", "u6").putExtra("reminderName", "孙律师"));
        ((EditText) add.findViewById(R.id.et_invoice_amount)).setText("400");
        ((EditText) add.findViewById(R.id.et_amount)).setText("400");
        // With 400 entered, the shares are 600 + 400 = 1000, and the add screen returns the list
        // with the new lawyer appended at index 1.
        click(add.findViewById(R.id.tv_sure));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<LawyerListBean> back = (List<LawyerListBean>) shadowOf(add).getResultIntent().getSerializableExtra("lawyerList");
        assertEquals(2, back.size());
        assertEquals("u6", back.get(1).getUserId());
        assertEquals("400", back.get(1).getInvoiceAmount());
        // The new share takes applyId "ap1" from the invoice passed in through the list screen.
        assertEquals("ap1", back.get(1).getApplyId());

        // Hands the add screen's result back to the list as the answer to the toAdd request, so
        // the list now holds two shares.
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        click(titleBar.getRightTitle());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(2, ((List<LawyerListBean>) shadowOf(list).getResultIntent().getSerializableExtra("lawyerList")).size());
        // Finishing shows the list accepted the total and returned both shares.
        assertTrue(list.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLawyerAlreadyListedIsRefusedAndTheOneChosenBeforeIsSaved() throws Exception {
        LawyerListBean first = new LawyerListBean();
        first.setUserId("u5");
        first.setUserName("王律师");
        first.setInvoiceAmount("600");
        List<LawyerListBean> shares = new ArrayList<>();
        shares.add(first);
        CommonApplyBean invoice = new CommonApplyBean();
        invoice.setAmount(1000.0);
        // Unlike the first test, no applyId is set, because this test checks only who ends up in
        // the list.
        invoice.setInvoiceUserList(shares);
        LawyerAllocationListActivity list = Robolectric.buildActivity(LawyerAllocationListActivity.class,
                new Intent().putExtra("pageFrom", "addLawyerList").putExtra("commonApplyBean", invoice)).setup().get();
        View addRow = list.findViewById(R.id.layout_addlawyer);
        addRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, addRow.getWidth(), addRow.getHeight()));
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), addRow);
        AddLawyerAllocationActivity add = Robolectric.buildActivity(AddLawyerAllocationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        click(add.findViewById(R.id.layout_case_lawyer));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("reminderId", "u6").putExtra("reminderName", "孙律师"));
        click(add.findViewById(R.id.layout_case_lawyer));
        // This second pick is u5, who is already in the list, so it should be rejected.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("reminderId", "u5").putExtra("reminderName", "王律师"));
        // Runs the pending main-looper tasks so that the rejection toast is posted before it is
        // read.
        io.dcloud.lvbao.ShellTests.idle();
        assertEquals("律师已存在请选择其他律师！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_invoice_amount)).setText("400");
        // Only the invoice amount is filled in here; the result is read without checking its code.
        click(add.findViewById(R.id.tv_sure));
        List<LawyerListBean> back = (List<LawyerListBean>) shadowOf(add).getResultIntent().getSerializableExtra("lawyerList");
        // Index 1 still holds u6 with its name, so the rejected pick of u5 did not overwrite the
        // lawyer chosen earlier.
        assertEquals("u6", back.get(1).getUserId());
        assertEquals("孙律师", back.get(1).getUserName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLawyerEditedOnTheApplicationFormIsKeptOnceWithTheNewAmount() throws Exception {
        List<LawyerListBean> shares = new ArrayList<>();
        for (String[] l : new String[][]{{"u5", "王律师", "600"}, {"u6", "孙律师", "400"}}) {
            LawyerListBean bean = new LawyerListBean();
            bean.setUserId(l[0]);
            bean.setUserName(l[1]);
            // Only amount is set, not invoiceAmount, yet the edit screen shows it in
            // et_invoice_amount.
            bean.setAmount(l[2]);
            shares.add(bean);
        }
        // as the application form (AddAdministrativeActivity) opens it for its second lawyer's row
        AddLawyerAllocationActivity edit = Robolectric.buildActivity(AddLawyerAllocationActivity.class, new Intent()
                .putExtra("pageFrom", "lawyerUpdate_hide").putExtra("caseIdList", new ArrayList<String>()).putExtra("choosePos", 1)
                .putExtra("lawyerBean", shares.get(1)).putExtra("lawyerList", new ArrayList<>(shares))).setup().get();
        EditText amount = edit.findViewById(R.id.et_invoice_amount);
        // In "lawyerUpdate_hide" mode the field starts from the amount of lawyerBean, which is row
        // 1 (400).
        assertEquals("400", amount.getText().toString());
        amount.setText("300");
        click(edit.findViewById(R.id.tv_sure));

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The edited bean is also returned on its own under "lawyerBean", carrying the new 300.
        assertEquals("300", ((LawyerListBean) shadowOf(edit).getResultIntent().getSerializableExtra("lawyerBean")).getAmount());
        List<LawyerListBean> back = (List<LawyerListBean>) shadowOf(edit).getResultIntent().getSerializableExtra("lawyerList");
        // The size stays 2 and the order stays u5 then u6, so the row at choosePos 1 was replaced,
        // not appended.
        assertEquals(2, back.size());
        assertEquals("u5", back.get(0).getUserId());
        assertEquals("u6", back.get(1).getUserId());
        assertEquals("300", back.get(1).getAmount());
    }
}
