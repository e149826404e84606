/*
 * Exercises the seal register under Robolectric: its 待用章, 已用章 and 已归档 tabs, the advanced query,
 * batch sealing, archiving, recall and the return of sealed scans. Most tests add records to the
 * fake server's commonApply collection, build the activity, and wait for commonApply/list before
 * reading waitFragment, usedFragment or finishFragment. Flows that cross screens build the next
 * activity from the Intent the previous one started, and hand results back by hand.
 * approvedRequest seeds the approved request most flows start from. openTwoRequests instead
 * replaces the list response outright, so the register shows exactly its two rows.
 */
package io.dcloud.lvbao.function.noteseal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;
import io.dcloud.lvbao.function.filebox.DriveTestBase;

/** 用章登记 (NoteSealActivity, as FunctionFragment opens it): the register, recall and the feedback of a sealed file. */
public class SealRegisterTest extends DriveTestBase {

    @Test
    public void eachTabOfTheRegisterListsTheRequestsInItsStates() throws Exception {
        login("{}");
        server.addRecord("commonApply", "{\"applyId\":\"a-1\",\"status\":\"1\",\"typeName\":\"合同章\",\"useUserName\":\"李律师\",\"remark\":\"委托合同盖章\"}");
        server.addRecord("commonApply", "{\"applyId\":\"a-2\",\"status\":\"3\",\"typeName\":\"公章\",\"remark\":\"授权书已盖章\"}");
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent()).setup().get();
        await("commonApply/list");
        // the first tab (待用章) asks for status 1, the next one (已用章) for 2 and 3
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("commonApply/list")
                && "[\"1\"]".equals(r.json().get("statusList").toString())));
        assertNotNull(shown(seal, "委托合同盖章"));
        assertNotNull(shown(seal, "合同章"));
        assertNull(find(seal.waitFragment.getView(), "授权书已盖章"));
        // 已用章 lists the used request alone
        click((View) seal.tablayout.getTextView(1).getParent());
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "授权书已盖章") != null);
        assertNotNull(find(seal.usedFragment.getView(), "授权书已盖章"));
        assertNull(find(seal.usedFragment.getView(), "委托合同盖章"));
    }

    /** Opened from a chat message asking for 已用章 (tab 1): the register opens on that tab, listing the used request. */
    @Test
    public void openedFromAChatOnATabTheRegisterShowsThatTab() throws Exception {
        login("{}");
        server.addRecord("commonApply", "{\"applyId\":\"a-1\",\"status\":\"1\",\"typeName\":\"合同章\",\"remark\":\"委托合同盖章\"}");
        server.addRecord("commonApply", "{\"applyId\":\"a-2\",\"status\":\"3\",\"typeName\":\"公章\",\"remark\":\"授权书已盖章\"}");
        // The chat extras name tab "1", so the view pager must open on item 1, listing the
        // status-3 request.
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent().putExtra("from", "chat").putExtra("tab", "1")).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "授权书已盖章") != null);
        assertEquals(1, seal.viewpageCompile.getCurrentItem());
        assertNotNull(find(seal.usedFragment.getView(), "授权书已盖章"));
    }

    @Test
    public void theAdvancedQueryKeepsTheRequestsOfItsSealTypeAndDays() throws Exception {
        login("{}");
        server.addRecord("commonApply", "{\"applyId\":\"a-1\",\"status\":\"1\",\"type\":\"htz\",\"typeName\":\"合同章\",\"remark\":\"委托合同盖章\",\"applyTime\":\"2026-12-01 10:00:00\"}");
        server.addRecord("commonApply", "{\"applyId\":\"a-2\",\"status\":\"1\",\"type\":\"gz,htz\",\"typeName\":\"公章,合同章\",\"remark\":\"顾问合同盖章\",\"applyTime\":\"2026-12-10 10:00:00\"}");
        server.addRecord("commonApply", "{\"applyId\":\"a-3\",\"status\":\"1\",\"type\":\"gz\",\"typeName\":\"公章\",\"remark\":\"授权书盖章\",\"applyTime\":\"2026-12-10 11:00:00\"}");
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent()).setup().get();
        await("commonApply/list");
        click(seal.findViewById(R.id.img_high_screen));
        // The query screen is built from the Intent the register started, and the seal-type
        // picker's result is fed back by hand. The days are written straight into the TextViews
        // instead of going through a date picker.
        Intent query = shadowOf(seal).getNextStartedActivity();
        HighSearchNoteSealActivity high = Robolectric.buildActivity(HighSearchNoteSealActivity.class, query).setup().get();
        click(high.findViewById(R.id.tv_seal_type));
        shadowOf(high).receiveResult(shadowOf(high).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("dicKey", "htz").putExtra("dicValue", "合同章"));
        ((TextView) high.findViewById(R.id.tv_apply_daystart)).setText("2026-12-05");
        ((TextView) high.findViewById(R.id.tv_apply_dayend)).setText("2026-12-15");
        click(high.findViewById(R.id.tv_toquery));
        // The query screen's own result code and Intent are passed back to the register as its
        // activity result. This is what triggers the filtered reload.
        shadowOf(seal).receiveResult(query, shadowOf(high).getResultCode(), shadowOf(high).getResultIntent());
        // Waiting for a-1's remark to disappear proves the reload has happened before the rows are
        // checked.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "委托合同盖章") == null);

        // 待用章 keeps the request applied for within the days that asks for the 合同章 among its seals
        assertNotNull(shown(seal, "顾问合同盖章"));
        assertNull(find(seal.waitFragment.getView(), "委托合同盖章"));
        assertNull(find(seal.waitFragment.getView(), "授权书盖章"));
    }

    /** A seal application as the 用章 form saves it (commonApply/save, applyType 18), passed by its approver; its id. */
    private String approvedRequest(String remark, String fileId, String fileName) {
        return server.addRecord("commonApply", "{\"applyType\":\"18\",\"typeName\":\"公章\",\"remark\":\"" + remark + "\",\"status\":0,"
                + "\"approvalStatus\":\"3\",\"companyId\":\"" + io.dcloud.lvbao.utils.H5Util.getCompanyId() + "\",\"createTime\":\"2026-12-01 10:00:00\","
                + "\"useUser\":\"" + io.dcloud.lvbao.utils.H5Util.getCurUserId() + "\","
                + "\"fileInfoList\":[{\"fileId\":\"" + fileId + "\",\"fileName\":\"" + fileName + "\",\"fileUrl\":\"http://127.0.0.1/" + fileId
                + ".pdf\",\"pdfUrl\":\"http://127.0.0.1/" + fileId + ".pdf\"}]}").get("id").getAsString();
    }

    @Test
    public void approvedRequestsAreSealedTogetherThenArchived() throws Exception {
        login("{}");
        approvedRequest("委托合同盖章", "f-1", "委托合同.pdf");
        approvedRequest("授权书盖章", "f-2", "授权委托书.pdf");
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"gz\",\"dicValue\":\"公章\"}]}");
        server.load("user/chapter/set/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"chapterUrl\":\"http://127.0.0.1/gz.png\",\"title\":\"律所公章\"}]}");
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent()).setup().get();
        await("commonApply/list");
        assertNotNull(shown(seal, "委托合同盖章"));
        // each row names its 用章人
        assertNotNull(find(seal.waitFragment.getView(), io.dcloud.lvbao.utils.H5Util.getCurUserNick()));
        // 批量签章 chooses both, 确定签章 sets the firm's seal on their files
        click(seal.waitFragment.layoutMorecompile);
        click(seal.waitFragment.tvSureSubmit);
        SetUseSealListActivity set = Robolectric.buildActivity(SetUseSealListActivity.class, shadowOf(seal).getNextStartedActivity()).setup().get();
        await("user/chapter/set/list");
        shown(set, "律所公章");
        click(((io.dcloud.lvbao.view.TitleBarLayout) set.findViewById(R.id.title_bar)).getRightTitle());
        await("document/fileInfo/signPdfList");
        // both are 已用章, and 归档 moves one on to 已归档
        click((View) seal.tablayout.getTextView(1).getParent());
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "") != null && find(seal.usedFragment.getView(), "授权书盖章") != null);
        View row = find(seal.usedFragment.getView(), "授权书盖章");
        while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
        click(row);
        // 归档 and then 确定 in the latest dialog send commonApply/update. After that, 已归档 must list
        // only this request.
        click(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "归档"));
        click(io.dcloud.lvbao.ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await("commonApply/update");
        click((View) seal.tablayout.getTextView(2).getParent());
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "") != null && find(seal.finishFragment.getView(), "授权书盖章") != null);
        assertNotNull(find(seal.finishFragment.getView(), "授权书盖章"));
        assertNull(find(seal.finishFragment.getView(), "委托合同盖章"));
    }

    @Test
    public void aRequestNamesTheCaseItIsForWhichOpensFromItsRow() throws Exception {
        login("{}");
        String caseId = server.addRecord("caseInfo", "{\"litigation\":{\"caseNo\":\"(2026)民001\",\"caseReason\":\"借款纠纷\"}}").get("id").getAsString();
        approvedRequest("委托合同盖章", "f-1", "委托合同.pdf");
        // Index 0 is the first commonApply record, the one just added; the caseInfo record lives
        // in its own collection.
        server.records("commonApply").get(0).add("caseIdList", com.google.gson.JsonParser.parseString("[\"" + caseId + "\"]"));
        approvedRequest("授权书盖章", "f-2", "授权委托书.pdf");
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent()).setup().get();
        await("commonApply/list");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "") != null && find(seal.waitFragment.getView(), "授权书盖章") != null);
        click(shown(seal, "借款纠纷"));
        Intent opened = shadowOf(seal).getNextStartedActivity();
        assertEquals(io.dcloud.lvbao.function.law.NewCaseInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(caseId, opened.getStringExtra("caseId"));
    }

    @Test
    public void aFilesInfoNamesItsCaseAndLastChange() throws Exception {
        login("{}");
        server.addRecord("caseInfo", "{\"caseId\":\"k1\",\"litigation\":{\"caseNo\":\"(2026)京01民初1号\",\"caseReason\":\"合同纠纷\"}}");
        server.addRecord("document/fileInfo", "{\"fileId\":\"f-1\",\"fileName\":\"委托合同.pdf\",\"caseId\":\"k1\",\"createTime\":\"2026-12-01 10:00:00\","
                + "\"createUserName\":\"李律师\"}");
        server.addRecord("document/fileInfo", "{\"fileId\":\"f-2\",\"fileName\":\"授权书.pdf\"}");
        // as the file viewer's info button (TbsActivity:216) opens it
        FileSealInfoActivity info = Robolectric.buildActivity(FileSealInfoActivity.class, new Intent().putExtra("fileId", "f-1")).setup().get();
        await("document/fileInfo/detailForSign/f-1");
        assertNotNull(shown(info, "委托合同.pdf"));
        assertNotNull(shown(info, "(2026)京01民初1号"));
        assertNotNull(shown(info, "合同纠纷"));
        assertNotNull(shown(info, "2026-12-01 10:00:00"));
        assertNotNull(shown(info, "李律师"));
    }

    /** The 待用章 tab listing two requests, the first with one file. */
    private NoteSealActivity openTwoRequests() throws Exception {
        // Logs in itself, so callers do not. a-1 has one file and a-2 has none.
        login("{}");
        server.load("commonApply/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"applyId\":\"a-1\",\"remark\":\"委托合同盖章\","
                + "\"fileInfoList\":[{\"fileId\":\"f-1\",\"fileName\":\"委托合同.pdf\",\"fileUrl\":\"http://127.0.0.1/f-1.pdf\"}]},"
                + "{\"applyId\":\"a-2\",\"remark\":\"授权书盖章\"}]}}");
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent()).setup().get();
        await("commonApply/list");
        return seal;
    }

    @Test
    public void aFileUnderARequestOpensItsMenu() throws Exception {
        NoteSealActivity seal = openTwoRequests();
        // Tapping a file name under a request opens a dialog offering 盖章 and 查看文件.
        click(shown(seal, "委托合同.pdf"));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(menu, "盖章"));
        assertNotNull(find(menu, "查看文件"));
    }

    @Test
    public void aRequestTakenOutOfTheChoiceCanBeChosenAgain() throws Exception {
        NoteSealActivity seal = openTwoRequests();
        // Batch mode starts with both rows chosen. The first tap takes a-1 out (count 1), and the
        // second puts it back (count 2).
        click(seal.waitFragment.layoutMorecompile);
        click((View) shown(seal, "委托合同盖章").getParent());
        assertEquals("已选中 1 条", seal.waitFragment.tvCount.getText().toString());
        click((View) shown(seal, "委托合同盖章").getParent());
        assertEquals("已选中 2 条", seal.waitFragment.tvCount.getText().toString());
    }

    @Test
    public void aSealedRequestIsRecalledAndReturnedWithAReason() throws Exception {
        login("{}");
        // as NoteSealFragment's 撤回 starts it
        FileSealRecallActivity recall = Robolectric.buildActivity(FileSealRecallActivity.class, new Intent()
                .putExtra("applyId", "a-1").putExtra("fileNameStr", "李律师的合同章申请委托合同.pdf")).setup().get();
        click(recall.findViewById(R.id.layout_recall_return));
        click(recall.findViewById(R.id.tv_sure));
        assertEquals("请输入驳回理由!", ShadowToast.getTextOfLatestToast());

        ((TextView) recall.findViewById(R.id.tv_return_remark)).setText("盖错了位置");
        click(recall.findViewById(R.id.tv_sure));
        JsonObject sent = sent("caseInfo/recall");
        assertEquals("a-1", sent.get("applyId").getAsString());
        assertEquals("3", sent.get("recallType").getAsString());
        assertTrue(sent.get("revokeWithReject").getAsBoolean());
        assertEquals("盖错了位置", sent.get("abolishReasons").getAsString());
        assertEquals("撤回成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(recall.isFinishing());
    }

    @Test
    public void aSealedRequestRecalledForResealingWaitsAgain() throws Exception {
        login("{}");
        String id = approvedRequest("委托合同盖章", "f-1", "委托合同.pdf");
        // The request is marked status "2" before recall.
        server.records("commonApply").get(0).addProperty("status", "2");
        // as 已用章's 撤回 starts it; 撤回重盖 is the first choice
        FileSealRecallActivity recall = Robolectric.buildActivity(FileSealRecallActivity.class, new Intent()
                .putExtra("applyId", id).putExtra("fileNameStr", "测试律师的公章申请委托合同.pdf")).setup().get();
        // Confirming with the default first choice sends revokeWithReject false. The register must
        // then list the request under 待用章 again.
        click(recall.findViewById(R.id.tv_sure));
        assertEquals(false, sent("caseInfo/recall").get("revokeWithReject").getAsBoolean());
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent()).setup().get();
        await("commonApply/list");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "") != null && find(seal.waitFragment.getView(), "委托合同盖章") != null);
        assertNotNull(find(seal.waitFragment.getView(), "委托合同盖章"));
    }

    @Test
    public void theSealedFileIsSentBackWithItsCountAndScan() throws Exception {
        login("{}");
        allFilesAccess();
        String id = approvedRequest("委托合同盖章", "f-1", "委托合同.pdf");
        NoteSealBean bean = new NoteSealBean();
        bean.setApplyId(id);
        bean.setQuantity(2);
        // as NoteSealFragment's 回传 starts it
        SealFileFeedBackActivity back = Robolectric.buildActivity(SealFileFeedBackActivity.class, new Intent()
                .putExtra("fileId", "f-1").putExtra("businessFileId", "bf-1").putExtra("noteSealBean", bean)).setup().get();
        click(back.findViewById(R.id.layout_need_file));
        click(back.findViewById(R.id.tv_submit));
        assertEquals("请上传文件", ShadowToast.getTextOfLatestToast());

        File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "盖章页.pdf");
        Files.write(scan.toPath(), "%PDF-1.4".getBytes());
        // A tiny PDF in the cache dir is delivered by calling onActivityResult directly with
        // request code 403 and its file URI. This starts the upload without a real picker.
        back.onActivityResult(403, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        await("file/upload");
        click(back.findViewById(R.id.tv_submit));
        JsonObject sent = sent("commonApply/update");
        assertEquals(id, sent.get("applyId").getAsString());
        assertEquals(2, sent.get("callbackNumber").getAsInt());
        assertEquals("bf-1", sent.get("callbackApplyId").getAsString());
        assertEquals("盖章页.pdf", sent.getAsJsonArray("useFileList").get(0).getAsJsonObject().get("fileName").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());
        assertFalse(!back.isFinishing());
        // the register lists it under 已用章
        NoteSealActivity seal = Robolectric.buildActivity(NoteSealActivity.class, new Intent()).setup().get();
        click((View) seal.tablayout.getTextView(1).getParent());
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(seal, "") != null && find(seal.usedFragment.getView(), "委托合同盖章") != null);
        assertNotNull(find(seal.usedFragment.getView(), "委托合同盖章"));
        // and the file's 回传记录 the count and scan sent back
        click(((io.dcloud.lvbao.view.TitleBarLayout) back.findViewById(R.id.title_bar)).getRightTitle());
        SealFileFeedBackHistoryActivity history = Robolectric.buildActivity(SealFileFeedBackHistoryActivity.class,
                shadowOf(back).getNextStartedActivity()).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> shown(history, "盖章页.pdf") != null);
        assertNotNull(shown(history, "2份"));
    }

    @Test
    public void twoScansSentBackAreBothSent() throws Exception {
        login("{}");
        allFilesAccess();
        NoteSealBean bean = new NoteSealBean();
        bean.setApplyId(approvedRequest("委托合同盖章", "f-1", "委托合同.pdf"));
        bean.setQuantity(1);
        SealFileFeedBackActivity back = Robolectric.buildActivity(SealFileFeedBackActivity.class, new Intent()
                .putExtra("fileId", "f-1").putExtra("businessFileId", "bf-1").putExtra("noteSealBean", bean)).setup().get();
        click(back.findViewById(R.id.layout_need_file));
        for (String name : new String[]{"盖章页1.pdf", "盖章页2.pdf"}) {
            File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(scan.toPath(), "%PDF-1.4".getBytes());
            // Clearing recorded requests before each pick makes await wait for this scan's upload,
            // not match the previous one.
            server.clearRequests();
            back.onActivityResult(403, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
            await("file/upload");
        }
        click(back.findViewById(R.id.tv_submit));
        assertEquals(2, sent("commonApply/update").getAsJsonArray("useFileList").size());
    }
}
