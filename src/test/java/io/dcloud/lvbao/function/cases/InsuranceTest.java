/*
 * Tests the litigation-liability insurance form and the list and detail screens around it. pick
 * taps a form field, takes the picker intent the form started, and feeds a chosen result back as
 * that picker would. This covers the court, amount and guarantee-type fields. The first test fills
 * the form step by step through its required-field toasts, saves, then opens the list and detail
 * screens to check the saved values come back. The second test seeds a returned insurance,
 * resubmits it from the list menu, and checks that the save carries the same insureId and case
 * fields.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

/** A case's litigation-liability insurance (诉责险), as the case's insurance list adds one. */
public class InsuranceTest extends CasesTestBase {

    /** Taps a field that opens a picker screen and hands back what that screen returns. */
    private static void pick(Activity form, int field, Intent result) throws InterruptedException {
        // The click has to start a screen for a result. receiveResult matches on that started
        // intent, so the intent is read from the shadow first.
        click(form.findViewById(field));
        Intent start = shadowOf(form).getNextStartedActivityForResult().intent;
        // The result extras must use the keys the form reads for that field: dicKey and dicValue
        // for dictionary pickers, and inputValue for the amount.
        shadowOf(form).receiveResult(start, Activity.RESULT_OK, result);
    }

    @Test
    public void anInsuranceIsSavedWithTheCasePartiesCourtAmountTypeAndFile() throws Exception {
        login("{}");
        // Dictionary entry g1 gives the guarantee type a name, and the list and detail screens
        // later show that name instead of the key.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"g1\",\"dicValue\":\"诉讼保全\",\"type\":\"0260\"}");
        // The two parties are a person and a company. The company's license is sent as idNo in the
        // opposing-party list on save.
        server.load("caseInfo/caseParty/case/list", "{\"code\":0,\"msg\":\"success\",\"list\":["
                + "{\"customerId\":\"p1\",\"name\":\"张三\",\"company\":false,\"idType\":\"01\",\"idNo\":\"11010519491231002X\",\"address\":\"苏州市\",\"phoneNo\":\"13900000001\"},"
                + "{\"customerId\":\"p2\",\"name\":\"某某科技有限公司\",\"company\":true,\"license\":\"91320000MA1XXXXX0X\",\"address\":\"南京市\"}]}");
        AddCaseInsureActivity insure = Robolectric.buildActivity(AddCaseInsureActivity.class, new Intent()
                .putExtra("pageFrom", "addInsure").putExtra("caseId", "case-1").putExtra("caseNo", "(2025)民001号")
                .putExtra("caseReason", "借款合同纠纷").putExtra("caseType", "1").putExtra("caseTypeName", "民事")).setup().get();
        await("caseInfo/caseParty/case/list");
        // Saving at once is refused. The court is the first required field this path checks.
        click(insure.titleBar.getRightTitle());
        assertEquals("请选择法院名称", ShadowToast.getTextOfLatestToast());

        pick(insure, R.id.tv_court_name, new Intent().putExtra("dicKey", "ct1").putExtra("dicValue", "苏州市中级人民法院"));
        pick(insure, R.id.tv_guaranteed_amount, new Intent().putExtra("inputValue", "500000"));
        pick(insure, R.id.tv_guaranteed_type, new Intent().putExtra("dicKey", "g1").putExtra("dicValue", "诉讼保全"));
        // Tapping layout_caseinsure_happen sets the case phase, which the save below expects as
        // casePhase 1.
        click(insure.findViewById(R.id.layout_caseinsure_happen));
        click(insure.titleBar.getRightTitle());
        // With court, amount, type and phase set, the next check is the attachment.
        assertEquals("请添加附件", ShadowToast.getTextOfLatestToast());
        // a file picked from the case's files
        List<FileListBean> files = new ArrayList<>();
        FileListBean file = new FileListBean();
        file.setFileId("f1");
        file.setFileName("保全申请书.pdf");
        files.add(file);
        // Request code 131 with a chooseFileList extra hands file f1 to the form the way its file
        // picker returns it.
        insure.onActivityResult(131, Activity.RESULT_OK, new Intent().putExtra("chooseFileList", (Serializable) files));
        click(insure.titleBar.getRightTitle());

        JsonObject sent = sent("caseInfo/insure/saveLiabilityInsure");
        assertEquals("case-1", sent.get("caseId").getAsString());
        assertEquals("ct1", sent.get("competentCourt").getAsString());
        assertEquals("500000", sent.get("guaranteedAmount").getAsString());
        assertEquals("g1", sent.get("guaranteedType").getAsString());
        assertEquals("1", sent.get("casePhase").getAsString());
        // The person party goes to casePartyList, and the company goes to oppsCasePartyEntityList
        // with its license as idNo.
        assertEquals("张三", sent.getAsJsonArray("casePartyList").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("91320000MA1XXXXX0X", sent.getAsJsonArray("oppsCasePartyEntityList").get(0).getAsJsonObject().get("idNo").getAsString());
        // The attached file is sent in filePojoList by its fileId.
        assertEquals("f1", sent.getAsJsonArray("filePojoList").get(0).getAsJsonObject().get("fileId").getAsString());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(insure.isFinishing());

        // the case's 诉责险 list names its 保全类型, and its 查看详情 opens it by insureId
        CaseInsureListActivity list = Robolectric.buildActivity(CaseInsureListActivity.class, new Intent()
                .putExtra("pageFrom", "caseDes").putExtra("caseId", "case-1")).setup().get();
        // The list is awaited before reading rows, because getChildAt(0) needs the loaded and
        // laid-out list.
        await("caseInfo/insure/list");
        RecyclerView rows = list.findViewById(R.id.ry_case_insure);
        // The row shows the guarantee type by its dictionary value, not by the key g1 that was
        // saved.
        assertEquals("诉讼保全", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_guaranteed_type)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.layout_view));
        // The row's layout_view opens a dialog, and the dialog's detail entry starts the detail
        // screen.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看详情"));
        CaseInsureDesActivity des = Robolectric.buildActivity(CaseInsureDesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await("caseInfo/insure/selectInsureDetail");
        // The detail names the court even though the form sent only its key, ct1.
        assertEquals("苏州市中级人民法院", des.tvCourtName.getText().toString());
        assertEquals("500000", des.tvGuaranteedAmount.getText().toString());
        assertEquals("诉讼保全", des.tvGuaranteedType.getText().toString());
    }

    @Test
    public void aReturnedInsuranceResubmittedFromTheListIsSentAsItselfWithItsCase() throws Exception {
        login("{}");
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"g1\",\"dicValue\":\"诉讼保全\",\"type\":\"0260\"}");
        // an insurance of the case as the form saved it, returned (applicateStatus 2)
        String insureId = server.addRecord("caseInfo/insure", "{\"caseId\":\"case-1\",\"caseNo\":\"(2025)民001号\",\"caseReason\":\"借款合同纠纷\","
                + "\"competentCourt\":\"ct1\",\"competentCourtName\":\"苏州市中级人民法院\",\"guaranteedAmount\":\"500000\",\"guaranteedType\":\"g1\","
                + "\"casePhase\":\"1\",\"applicateStatus\":\"2\",\"casePartyList\":[{\"customerId\":\"p1\",\"name\":\"张三\",\"company\":false,"
                + "\"idType\":\"01\",\"idNo\":\"11010519491231002X\",\"address\":\"苏州市\",\"phoneNo\":\"13900000001\"}],"
                + "\"oppsCasePartyEntityList\":[{\"customerId\":\"p2\",\"name\":\"某某科技有限公司\",\"company\":true,\"idType\":\"03\","
                + "\"idNo\":\"91320000MA1XXXXX0X\",\"address\":\"南京市\"}],\"filePojoList\":[{\"fileId\":\"f1\",\"fileName\":\"保全申请书.pdf\"}]}")
                .get("id").getAsString();
        CaseInsureListActivity list = Robolectric.buildActivity(CaseInsureListActivity.class, new Intent()
                .putExtra("pageFrom", "caseDes").putExtra("caseId", "case-1")).setup().get();
        await("caseInfo/insure/list");
        RecyclerView rows = list.findViewById(R.id.ry_case_insure);
        // Row 0 is the only insurance of the case, and its layout_view opens the action menu
        // dialog.
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), io.dcloud.lvbao.ShellTests.drawnRow(rows, 0).findViewById(R.id.layout_view));
        android.view.View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        io.dcloud.lvbao.ShellTests.touch(menu, find(menu, "重新提交"));
        // The form is built from the intent the list menu started. It loads the record through
        // selectInsureDetail before save is tapped.
        AddCaseInsureActivity insure = Robolectric.buildActivity(AddCaseInsureActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await("caseInfo/insure/selectInsureDetail");
        // Save is tapped with no field changed, so the loaded record alone must pass every
        // required-field check.
        io.dcloud.lvbao.ShellTests.touch(insure.getWindow().getDecorView(), insure.titleBar.getRightTitle());

        JsonObject sent = sent("caseInfo/insure/saveLiabilityInsure");
        assertEquals(insureId, sent.get("insureId").getAsString());
        // caseReason and caseNo are sent as the stored record holds them.
        assertEquals("借款合同纠纷", sent.get("caseReason").getAsString());
        assertEquals("(2025)民001号", sent.get("caseNo").getAsString());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }
}
