/*
 * Tests the form for a firm-defined application type, subType c001, against a fresh BackendServer
 * in each run. setUp logs in and loads three replies the form asks for when it opens: its custom
 * field list (one required text field, f1), the user's teams, and the approver flow. The first
 * test submits the form empty and checks the required-field refusal. It then fills the field
 * through the text-input screen, saves, and finds the application under 我申请的 with its field on the
 * detail. The second test links two approvals, removes one, and checks that only the other is
 * saved.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;

/** A custom application (a type the firm defined, key "c..."): its own fields, a required one checked. */
@RunWith(RobolectricTestRunner.class)
public class DiyCompileActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
        // mustFlag true makes f1 required, which is what the first submit in the first test runs
        // into.
        server.load("customer/field/set/customList", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"customerFieldSetId\":\"f1\","
                + "\"fieldName\":\"事项说明\",\"fieldType\":\"1\",\"mustFlag\":true}]}");
        // The only team offered; the save is expected to carry t1 as assignTeam.
        server.load("flow/set/teamListByUserId", "{\"code\":0,\"msg\":\"success\",\"firstDefault\":true,\"list\":[{\"teamId\":\"t1\",\"teamName\":\"诉讼一部\"}]}");
        // One approval step with a single approver, u9, whose id comes back inside
        // flowItemApprovalList in the save.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u9\",\"userName\":\"李主任\"}]}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 我申请的's list (the desk's first page). */
    private static ListView rows(CompileMainActivity desk) {
        // FragmentPagerAdapter tags page 0 as android:switcher:<pager id>:0; this returns null
        // until that page and its view exist, so it can be polled.
        Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":0");
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }

    @Test
    public void theRequiredFieldIsAskedForThenTheApplicationIsSaved() throws Exception {
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "外出申请").putExtra("subType", "c001");
        DiyCompileActivity form = Robolectric.buildActivity(DiyCompileActivity.class, intent).setup().get();
        // compileBeanList fills once the custom field list reply arrives; before that, the form
        // has no field rows to touch.
        await(() -> !form.compileBeanList.isEmpty());

        click(form.findViewById(R.id.btn_submit));
        // The refusal names the missing required field, and no save request is sent.
        assertEquals("请先输入事项说明", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("approval/base/apply/save"));

        RecyclerView fields = form.findViewById(R.id.ry_field);
        fields.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Holders exist only after measure and layout, so the field row can be found only after
        // this.
        fields.layout(0, 0, 1080, 1920);
        click(fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_diyfield));
        Intent input = shadowOf(form).getNextStartedActivity();
        // The field opens the text input with pageFlag 305.
        assertEquals(305, input.getIntExtra("pageFlag", 0));
        shadowOf(form).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("inputValue", "外出取证"));
        click(form.findViewById(R.id.btn_submit));
        // Saving is asynchronous; the form closes itself only after the reply arrives.
        await(form::isFinishing);

        JsonObject sent = server.last("approval/base/apply/save").json();
        assertEquals("c001", sent.get("applyType").getAsString());
        assertEquals("t1", sent.get("assignTeam").getAsString());
        JsonObject field = sent.getAsJsonArray("fieldList").get(0).getAsJsonObject();
        // The save names the field customizeFieldSetId, although the field list reply called it
        // customerFieldSetId.
        assertEquals("f1", field.get("customizeFieldSetId").getAsString());
        assertEquals("外出取证", field.get("fieldValue").getAsString());
        assertEquals("u9", sent.getAsJsonArray("flowItemApprovalList").get(0).getAsJsonObject()
                .getAsJsonArray("approvalUserList").get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // 我申请的 lists it; its detail shows the field under its name
        CompileMainActivity mine = Robolectric.buildActivity(CompileMainActivity.class, new Intent().putExtra("from", "function").putExtra("bottomTab", 3)).setup().get();
        // One row: the application just saved.
        await(() -> rows(mine) != null && rows(mine).getCount() == 1);
        ListView rows = rows(mine);
        ShellTests.touch(rows.getRootView(), rows.getChildAt(0).findViewById(R.id.layout_tocompiledes));
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ListView shown = detail.findViewById(R.id.lv_field);
        // The field list shows once the detail has loaded; its single row pairs the field's name
        // with the value that was typed.
        await(() -> shown.isShown() && shown.getCount() == 1);
        // Asks the adapter for row 0 directly instead of reading a child that has been drawn.
        View row = shown.getAdapter().getView(0, null, shown);
        assertEquals("事项说明", ((TextView) row.findViewById(R.id.tv_compile_field)).getText().toString());
        assertEquals("外出取证", ((TextView) row.findViewById(R.id.tv_compile_fieldvalue)).getText().toString());
    }

    @Test
    public void aLinkedApprovalRemovedBeforeSavingIsNotSent() throws Exception {
        // Replaces setUp's flow reply with one that allows linking approvals of type 12; the test
        // relies on the form receiving this later load.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"approvalLink\":true,\"linkableApprovalType\":\"12\","
                + "\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u9\",\"userName\":\"李主任\"}]}]}");
        // Two linkable approvals, fa1 and fa2, that the picker lists.
        server.load("approval/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":{\"approvalPojoList\":["
                + "{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"张三\",\"approvalStatus\":\"3\"},"
                + "{\"flowApprovalId\":\"fa2\",\"flowItemId\":\"fi2\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"李四\",\"approvalStatus\":\"3\"}]}}");
        Intent intent = new Intent().putExtra("pageFrom", "compileFragment").putExtra("title", "外出申请").putExtra("subType", "c001");
        DiyCompileActivity form = Robolectric.buildActivity(DiyCompileActivity.class, intent).setup().get();
        await(() -> !form.compileBeanList.isEmpty());

        // link both approvals, then take the first one off again
        click(form.findViewById(R.id.img_bind_other_compile));
        // With the switch on, the add row starts the picker; its intent is kept to build the
        // picker and return its result.
        click(form.findViewById(R.id.layout_add_other_compile));
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        ChooseBindCompileActivity picker = Robolectric.buildActivity(ChooseBindCompileActivity.class, toPicker).setup().get();
        ListView offered = picker.findViewById(R.id.lv_compile_list);
        await(() -> offered.getAdapter().getCount() == 2);
        click(ShellTests.drawnRow(offered, 0).findViewById(R.id.img_morecompile));
        click(ShellTests.drawnRow(offered, 1).findViewById(R.id.img_morecompile));
        click(picker.findViewById(R.id.tv_sure));
        // Hands the picker's result code and data back to the form, which adds both approvals to
        // its linked list.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ListView linked = form.findViewById(R.id.lv_other_compile);
        assertEquals(2, linked.getAdapter().getCount());
        click(ShellTests.drawnRow(linked, 0).findViewById(R.id.img_more));
        // Confirming with btn_pos removes fa1, so the list drops from 2 rows to 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertEquals(1, linked.getAdapter().getCount());

        // The required field is filled after the linking, so the save further down is not refused.
        RecyclerView fields = ShellTests.laidOut(form.findViewById(R.id.ry_field));
        click(fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_diyfield));
        Intent input = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("inputValue", "外出取证"));
        click(form.findViewById(R.id.btn_submit));
        await(form::isFinishing);

        JsonObject sent = server.last("approval/base/apply/save").json();
        // Both the id list and the full approval list carry only fa2.
        assertEquals("[\"fa2\"]", sent.get("relatedFlowApprovalIdList").toString());
        assertEquals("fa2", sent.getAsJsonArray("relatedApprovalList").get(0).getAsJsonObject().get("flowApprovalId").getAsString());
    }
}
