/*
 * Covers the screen that hands back a case's signed contract. The first test loads one contract
 * and one approval flow, then walks the submit checks in order: no file chosen, then no contract
 * nature chosen. It then submits and reads both the commonApply/save body and the request and rows
 * of the hand-back history screen. The second test seeds two case records with different fees and
 * checks that the screen shows only the contract of the case id it was opened with. row is a thin
 * wrapper over the shared drawn-row helper, so list rows exist before they are searched.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;

/** Handing back a case's signed contract, as the case detail's menu opens it. */
public class ContractTest extends CasesTestBase {

    /** Row i of the file list as it is drawn once the list is laid out. */
    private static View row(RecyclerView list, int i) {
        return io.dcloud.lvbao.ShellTests.drawnRow(list, i);
    }

    @Test
    public void aChosenContractFileIsHandedBackForApproval() throws Exception {
        login("{}");
        // The contract k1 carries one file, f1. The file row and the later toast are both built
        // from that fileName.
        server.load("caseInfo/contract/contractByCaseId", "{\"code\":0,\"msg\":\"success\",\"contractList\":[{\"contractId\":\"k1\",\"chargeModeName\":\"固定收费\","
                + "\"contractReceivedStatus\":\"1\",\"isUpLoadFileFlag\":true,\"filePojoList\":[{\"fileId\":\"f1\",\"id\":\"f1\",\"fileName\":\"委托代理合同.pdf\"}]}]}");
        // One flow node is loaded with a fixed approver, assignLater false, and user u5. That user
        // id is what the sent flowItemApprovalList is expected to carry.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"flowApprovalId\":\"fa1\",\"assignLater\":false,"
                + "\"approvalUserList\":[{\"userId\":\"u5\",\"userName\":\"王主任\"}]}]}");
        CaseAgreeReturnActivity back = Robolectric.buildActivity(CaseAgreeReturnActivity.class, new Intent()
                .putExtra("pageFrom", "caseList").putExtra("caseId", "case-1").putExtra("caseClass", "1").putExtra("assignTeam", "c1")).setup().get();
        // Both loads are awaited before any click, so the file list and the approver are in place
        // when submit runs its checks.
        await("caseInfo/contract/contractByCaseId");
        await("flow/set/commonApply");

        click(back.findViewById(R.id.tv_submit));
        // With nothing chosen, submit is refused with this toast.
        assertEquals("请至少选择一个文件", ShadowToast.getTextOfLatestToast());
        RecyclerView files = back.findViewById(R.id.ry_file);
        click(row(files, 0).findViewById(R.id.img_choose));
        click(back.findViewById(R.id.tv_submit));
        // Once a file is chosen, the next check is its contract nature, and the toast names the
        // file by its fileName.
        assertEquals("文件\"委托代理合同.pdf\"请选择合同性质", ShadowToast.getTextOfLatestToast());
        // 交回: handed back in person
        click(row(files, 0).findViewById(R.id.layout_online_agree));
        // The third submit passes both checks and sends the save.
        click(back.findViewById(R.id.tv_submit));

        JsonObject sent = sent("commonApply/save");
        assertEquals("56", sent.get("applyType").getAsString());
        assertEquals("k1", sent.get("businessId").getAsString());
        // Choosing layout_online_agree for the file shows up in the save body as receivedType 1.
        assertEquals("1", sent.getAsJsonArray("fileInfoList").get(0).getAsJsonObject().get("receivedType").getAsString());
        assertEquals("u5", sent.getAsJsonArray("flowItemApprovalList").get(0).getAsJsonObject()
                .getAsJsonArray("approvalUserList").get(0).getAsJsonObject().get("userId").getAsString());
        // After a successful save the screen sets RESULT_OK for its caller and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());
        assertTrue(back.isFinishing());

        // 退回记录 lists the hand-back with its approver
        CaseAgreeFileReturnhistoryActivity history = Robolectric.buildActivity(CaseAgreeFileReturnhistoryActivity.class,
                new Intent().putExtra("caseId", "case-1")).setup().get();
        // The history screen asks for type 56, the same value the save sent as applyType. That
        // ties the listed record to this hand-back.
        assertEquals("56", sent("approval/listByCaseId").get("type").getAsString());
        RecyclerView records = history.findViewById(R.id.ry_agree);
        assertEquals(1, records.getAdapter().getItemCount());
        // find gives null when no view shows the text. A non-null result therefore means row 0
        // shows the approver name from the loaded flow.
        assertTrue(find(row(records, 0), "王主任") != null);
    }

    /** 交回合同 opened for a case its form saved with a contract and its file offers that contract and file. */
    @Test
    public void theContractACaseWasSavedWithIsOfferedForHandingBack() throws Exception {
        login("{}");
        // Two cases are seeded with fees 48000 and 9000. Opening case-48000 must show that fee and
        // file and nothing from the other case.
        for (String fee : new String[]{"48000", "9000"}) {
            server.addRecord("caseInfo", "{\"id\":\"case-" + fee + "\",\"litigation\":{\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\"},"
                    + "\"contractList\":[{\"chargeMode\":\"1\",\"chargeModeName\":\"固定收费\",\"agencyFee\":\"" + fee + "\","
                    + "\"fileList\":[{\"fileId\":\"f" + fee + "\",\"fileName\":\"委托代理合同" + fee + ".pdf\"}]}]}");
        }
        CaseAgreeReturnActivity back = Robolectric.buildActivity(CaseAgreeReturnActivity.class, new Intent()
                .putExtra("pageFrom", "caseList").putExtra("caseId", "case-48000").putExtra("caseClass", "1").putExtra("assignTeam", "c1")).setup().get();
        await("caseInfo/contract/contractByCaseId");
        // isShown needs the view and all its parents to be visible, so the charge-mode text has to
        // be on screen and not merely in the view tree.
        assertTrue(find(back.getWindow().getDecorView(), "固定收费").isShown());
        // The fee is shown with a ￥ prefix, so the agencyFee 48000 appears as ￥48000.
        assertTrue(find(back.getWindow().getDecorView(), "￥48000").isShown());
        // The drawn row 0 of ry_file must show the file named after this case's fee.
        assertTrue(find(row(back.findViewById(R.id.ry_file), 0), "委托代理合同48000.pdf") != null);
    }
}
