/*
 * Robolectric tests for publishing, editing, listing, viewing and filtering case-square sources,
 * run against the fake server from MiscPartTestBase. Some tests load a canned reply for a path
 * with server.load; others seed records that the server answers list, info and dictionary calls
 * from. Each test builds the activity, drives its views or sets its fields directly, and checks
 * the JSON body recorded with sent() or the lists and texts after the reload. Filter choices come
 * back through receiveResult followed by pause and resume, so the square reloads with the new
 * criteria.
 */
package io.dcloud.lvbao.function.casesquare;

import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;

/**
 * Covers each screen's basic job: the list, publish, edit, detail, delete and the filter.
 */
public class CaseSquareScreensTest extends MiscPartTestBase {

    /**
     * A colleague's source whose place is a single involvedPlace string; some tests swap it for
     * province, city and county.
     */
    private static final String CASE = "{\"noticeCaseId\":\"s1\",\"summary\":\"借款纠纷，标的50万\",\"involvedPlace\":\"广州市天河区\","
            + "\"assignment\":\"按件计费\",\"createUser\":\"u9\",\"createUserName\":\"王律师\",\"deadline\":\"2099-12-31 00:00:00\","
            + "\"createTime\":\"2024-03-05 10:00:00\",\"type\":\"1\"}";

    @Test
    public void listShowsTheCasesWaitingForPartners() throws Exception {
        // A canned reply for the list call holding only CASE, in place of seeded records.
        server.load("system/noticeCase/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[" + CASE + "]}}");
        CaseSquareListActivity activity = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();

        // The first list call asks for page 1 of company c1.
        JsonObject sent = sent("system/noticeCase/list");
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals(1, sent.get("page").getAsInt());
        assertEquals(1, activity.waitCaseSquare.lvCasesquareList.getAdapter().getCount());
    }

    @Test
    public void publishSendsTheDescriptionPlaceAndPlan() throws Exception {
        // pageFrom "addCaseSquare" opens the editor for a new source, with no id.
        EditCaseSquareActivity activity = Robolectric.buildActivity(EditCaseSquareActivity.class,
                new Intent().putExtra("pageFrom", "addCaseSquare")).setup().get();
        activity.etCaseDes.setText("借款纠纷，标的50万");
        // what the region picker sets
        activity.province = "广东省";
        activity.city = "广州市";
        activity.area = "天河区";
        activity.tvAddress.setText("广东省/广州市/天河区");
        activity.etAllocationDes.setText("按件计费");
        // Sending posts to system/noticeCase/generate, with createUser taken from the signed-in
        // user.
        click(activity.tvSend);

        JsonObject sent = sent("system/noticeCase/generate");
        assertEquals("借款纠纷，标的50万", sent.get("summary").getAsString());
        assertEquals("广州市", sent.get("city").getAsString());
        assertEquals("天河区", sent.get("county").getAsString());
        assertEquals("按件计费", sent.get("assignment").getAsString());
        assertEquals("u1", sent.get("createUser").getAsString());
        // The editor reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the square lists it under 我发布的; 待合作案源 lists the other lawyers' sources
        server.addRecord("system/noticeCase", CASE);
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        // Both lists load asynchronously, so the test waits until neither is empty.
        waitUntil(() -> !square.createCaseSquare.caseSquareList.isEmpty() && !square.waitCaseSquare.caseSquareList.isEmpty());
        assertEquals("借款纠纷，标的50万", ((CaseSquareBean) square.createCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getSummary());
        // One row each proves the user's own source is not listed among the waiting ones.
        assertEquals(1, square.createCaseSquare.lvCasesquareList.getAdapter().getCount());
        assertEquals("王律师", ((CaseSquareBean) square.waitCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getCreateUserName());
        assertEquals(1, square.waitCaseSquare.lvCasesquareList.getAdapter().getCount());
    }

    @Test
    public void thePickedCaseTypeAndLabelShowByNameOnTheSquareAndInTheDetail() throws Exception {
        // the firm's dictionaries: case types (0001, start data) and one label (0185)
        server.loadDir(new java.io.File("stubs/server/records"));
        // A label entry of type 0185 whose key is "7" and whose name is 急需.
        server.addRecord("system/sysDictionary", "{\"type\":\"0185\",\"dicKey\":\"7\",\"dicValue\":\"急需\"}");
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        // img_add opens the editor, which is then built from the recorded intent.
        click(square.findViewById(io.dcloud.lvbao.R.id.img_add));
        EditCaseSquareActivity edit = Robolectric.buildActivity(EditCaseSquareActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        // Waits until the editor has requested the dictionaries, so the pickers have entries.
        waitUntil(() -> server.last("system/sysDictionary/list") != null);
        edit.etCaseDes.setText("借款纠纷，标的50万");
        edit.etAllocationDes.setText("按件计费");
        // 地址: the first tap loads the regions, a later one opens the picker
        for (int i = 0; i < 50 && (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); i++) {
            click(edit.tvAddress);
            Thread.sleep(100);
        }
        // Confirms the region picker on its first entries.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // 案件类型 诉讼/民事 and 标签 急需, each the first of its picker
        click(edit.findViewById(io.dcloud.lvbao.R.id.tv_case_type));
        // tv_confirm takes the first entry of each picker.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(io.dcloud.lvbao.R.id.tv_confirm));
        click(edit.findViewById(io.dcloud.lvbao.R.id.layout_label));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(io.dcloud.lvbao.R.id.tv_confirm));
        click(edit.tvSend);
        await("system/noticeCase/generate");

        // 我发布的 shows the label on the row, whose detail shows both
        CaseSquareListActivity mine = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        // Page 1 of the pager is the user's own sources.
        mine.viewpageCasesquare.setCurrentItem(1);
        waitUntil(() -> mine.createCaseSquare.caseSquareList.size() == 1);
        android.view.View row = io.dcloud.lvbao.ShellTests.drawnRow(mine.createCaseSquare.lvCasesquareList, 0);
        // The row shows the label's name, not its key "7".
        assertEquals("急需", ((android.widget.TextView) row.findViewById(io.dcloud.lvbao.R.id.tv_status)).getText().toString());
        click(row.findViewById(io.dcloud.lvbao.R.id.layout_view));
        CaseSquareDesActivity detail = Robolectric.buildActivity(CaseSquareDesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Waits until the info call has filled the description.
        waitUntil(() -> detail.tvCasesquareInfodes.length() > 0);
        // The type and the label both show by name.
        assertEquals("民事", ((android.widget.TextView) detail.findViewById(io.dcloud.lvbao.R.id.tv_case_type)).getText().toString());
        assertEquals("急需", ((android.widget.TextView) detail.findViewById(io.dcloud.lvbao.R.id.tv_casesquare_query)).getText().toString());
    }

    @Test
    public void theCaseTypePickedIsSavedWhenTheTypesBeginWithOneWithoutAName() throws Exception {
        // the firm's litigation case types (0001) begin with an entry that has no name
        server.addRecord("system/sysDictionary", "{\"type\":\"0001\",\"dicKey\":\"9\",\"dicValue\":\"\"}");
        server.addRecord("system/sysDictionary", "{\"type\":\"0001\",\"dicKey\":\"1\",\"dicValue\":\"民事\"}");
        server.addRecord("system/sysDictionary", "{\"type\":\"0001\",\"dicKey\":\"2\",\"dicValue\":\"刑事\"}");
        // A single entry of type 0022.
        server.addRecord("system/sysDictionary", "{\"type\":\"0022\",\"dicKey\":\"5\",\"dicValue\":\"法律顾问\"}");
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        click(square.findViewById(io.dcloud.lvbao.R.id.img_add));
        EditCaseSquareActivity edit = Robolectric.buildActivity(EditCaseSquareActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        // Waits until caseNotSuitType holds one entry before the pickers are used.
        waitUntil(() -> edit.caseNotSuitType.size() == 1);
        edit.etCaseDes.setText("借款纠纷，标的50万");
        edit.etAllocationDes.setText("按件计费");
        // 地址: the first tap loads the regions, a later one opens the picker
        for (int i = 0; i < 50 && (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); i++) {
            click(edit.tvAddress);
            Thread.sleep(100);
        }
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // 案件类型 诉讼/民事, the first of its picker
        click(edit.findViewById(io.dcloud.lvbao.R.id.tv_case_type));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(io.dcloud.lvbao.R.id.tv_confirm));
        // The picker's first entry is 民事, so the nameless entry is not offered.
        assertEquals("民事", ((android.widget.TextView) edit.findViewById(io.dcloud.lvbao.R.id.tv_case_type)).getText().toString());
        click(edit.tvSend);

        JsonObject sent = sent("system/noticeCase/generate");
        // Both sent values are "1", the key of 民事, not "9", the key of the nameless entry.
        assertEquals("1", sent.get("caseClass").getAsString());
        assertEquals("1", sent.get("caseType").getAsString());
    }

    @Test
    public void editSavesThePostingUnderItsId() throws Exception {
        // Gson turns CASE into the bean that the editor receives as an extra.
        CaseSquareBean posting = new Gson().fromJson(CASE, CaseSquareBean.class);
        // pageFrom "updateCaseSquare" fills the form from the bean passed in.
        EditCaseSquareActivity activity = Robolectric.buildActivity(EditCaseSquareActivity.class,
                new Intent().putExtra("pageFrom", "updateCaseSquare").putExtra("caseSquareDes", posting)).setup().get();
        // The address field shows involvedPlace as it was saved.
        assertEquals("广州市天河区", activity.tvAddress.getText().toString());
        activity.etAllocationDes.setText("按小时计费");
        click(activity.tvSend);

        JsonObject sent = sent("system/noticeCase/generate");
        // The save carries the source's id, s1, and keeps its place unchanged.
        assertEquals("s1", sent.get("noticeCaseId").getAsString());
        assertEquals("广州市天河区", sent.get("involvedPlace").getAsString());
        assertEquals("按小时计费", sent.get("assignment").getAsString());
    }

    @Test
    public void detailShowsThePosting() throws Exception {
        server.addRecord("system/noticeCase", CASE);
        // the calls carry the signed-in user's token
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        CaseSquareDesActivity activity = Robolectric.buildActivity(CaseSquareDesActivity.class,
                new Intent().putExtra("noticeCaseId", "s1").putExtra("fromFlag", 3)).setup().get();
        await("system/noticeCase/info/s1");

        assertEquals("借款纠纷，标的50万", activity.tvCasesquareInfodes.getText().toString());
        assertEquals("广州市天河区", activity.tvCasesquareAdress.getText().toString());

        // a bid (我要投标) puts it under the square's 我投标的
        click(activity.tvInterest);
        // A bid is sent as action "1".
        assertEquals("1", sent("system/noticeUser/generate").get("action").getAsString());
        // the detail reloads with the user among its bidders, and offers to withdraw
        waitUntil(() -> "取消投标".contentEquals(activity.tvInterest.getText()));
        // After the reload the user counts as one bidder and one reader.
        assertEquals("已投标律师 1", activity.tvLawyerCount.getText().toString());
        assertEquals("1 人已读", activity.tvReadCount.getText().toString());
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        // Page 2 of the pager holds the sources the user bid on.
        square.viewpageCasesquare.setCurrentItem(2);
        waitUntil(() -> !square.bidCaseSquare.caseSquareList.isEmpty());
        assertEquals("s1", ((CaseSquareBean) square.bidCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId());
    }

    @Test
    public void deletingOnesDelistedSourceTakesItOffTheSquare() throws Exception {
        // two sources of the user's own; the calls carry the user's token
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        // Makes the user the owner of s1, so the detail offers delisting and deleting.
        String mine = CASE.replace("u9", "u1").replace("王律师", "张律师");
        server.addRecord("system/noticeCase", mine);
        server.addRecord("system/noticeCase", mine.replace("s1", "s2").replace("借款纠纷", "合同纠纷"));
        CaseSquareDesActivity activity = Robolectric.buildActivity(CaseSquareDesActivity.class,
                new Intent().putExtra("noticeCaseId", "s1")).setup().get();
        await("system/noticeCase/info/s1");

        // 下架, then 删除 of the delisted source
        click(activity.tvLose);
        // btn_pos confirms the delist dialog.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(io.dcloud.lvbao.R.id.btn_pos));
        // The delete button only appears once the source is delisted.
        waitUntil(() -> activity.tvDelete.getVisibility() == android.view.View.VISIBLE);
        click(activity.tvDelete);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(io.dcloud.lvbao.R.id.btn_pos));
        waitUntil(activity::isFinishing);
        // Deleting goes through updateStatus with isDeleted "1".
        assertEquals("1", sent("system/noticeCase/updateStatus").get("isDeleted").getAsString());

        // 我发布的 lists the other source alone
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        square.viewpageCasesquare.setCurrentItem(1);
        waitUntil(() -> !square.createCaseSquare.caseSquareList.isEmpty());
        // Only s2, the source not deleted, is left.
        assertEquals(1, square.createCaseSquare.lvCasesquareList.getAdapter().getCount());
        assertEquals("s2", ((CaseSquareBean) square.createCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId());
    }

    @Test
    public void theFilterKeepsTheSourcesOfTheDistrictChosen() throws Exception {
        // two sources of a colleague in 广州市, as 发布 saves them (province, city, county)
        server.addRecord("system/noticeCase", CASE.replace("\"involvedPlace\":\"广州市天河区\"", "\"province\":\"广东省\",\"city\":\"广州市\",\"county\":\"天河区\""));
        server.addRecord("system/noticeCase", CASE.replace("s1", "s2").replace("\"involvedPlace\":\"广州市天河区\"", "\"province\":\"广东省\",\"city\":\"广州市\",\"county\":\"越秀区\""));
        org.robolectric.android.controller.ActivityController<CaseSquareListActivity> controller = Robolectric.buildActivity(CaseSquareListActivity.class).setup();
        CaseSquareListActivity square = controller.get();
        waitUntil(() -> square.waitCaseSquare.caseSquareList.size() == 2);
        // 筛选 hands back 广东省/广州市/天河区
        click(square.findViewById(io.dcloud.lvbao.R.id.layout_screen));
        Intent filter = shadowOf(square).getNextStartedActivityForResult().intent;
        // The extras province, city and area carry the chosen region.
        shadowOf(square).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("province", "广东省").putExtra("city", "广州市").putExtra("area", "天河区"));
        // Resuming reloads the list with the region.
        controller.pause().resume();
        waitUntil(() -> square.waitCaseSquare.caseSquareList.size() == 1);
        assertEquals(1, square.waitCaseSquare.caseSquareList.size());
        assertEquals("s1", ((CaseSquareBean) square.waitCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId());
        // and its 发布时间 近1周 those published since, a source of the district published today
        server.addRecord("system/noticeCase", CASE.replace("s1", "s3").replace("\"involvedPlace\":\"广州市天河区\"", "\"province\":\"广东省\",\"city\":\"广州市\",\"county\":\"天河区\"")
                .replace("2024-03-05 10:00:00", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        click(square.findViewById(io.dcloud.lvbao.R.id.layout_screen));
        filter = shadowOf(square).getNextStartedActivityForResult().intent;
        shadowOf(square).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("province", "广东省").putExtra("city", "广州市").putExtra("area", "天河区")
                .putExtra("releaseTimeShortcutKey", "4"));
        controller.pause().resume();
        // Waits for s3 alone: s1, with its older fixed time, drops out.
        waitUntil(() -> square.waitCaseSquare.caseSquareList.size() == 1 && "s3".equals(square.waitCaseSquare.caseSquareList.get(0).getNoticeCaseId()));
        assertEquals("s3", ((CaseSquareBean) square.waitCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId());
        assertEquals(1, square.waitCaseSquare.caseSquareList.size());
    }

    @Test
    public void theStatusFilterOfOnesOwnSourcesKeepsTheDelistedOnes() throws Exception {
        // two sources of the user's own, one delisted (下架: system/noticeCase/updateStatus offFlag true)
        String mine = CASE.replace("u9", "u1").replace("王律师", "张律师");
        // offFlag true marks s1 as delisted; s2 is still listed.
        server.addRecord("system/noticeCase", mine.replace("\"type\":\"1\"", "\"type\":\"1\",\"offFlag\":true"));
        server.addRecord("system/noticeCase", mine.replace("s1", "s2"));
        org.robolectric.android.controller.ActivityController<CaseSquareListActivity> controller = Robolectric.buildActivity(CaseSquareListActivity.class).setup();
        CaseSquareListActivity square = controller.get();
        // Page 1 of the pager is the user's own sources.
        square.viewpageCasesquare.setCurrentItem(1);
        waitUntil(() -> square.createCaseSquare.caseSquareList.size() == 2);
        // 筛选 on 我发布的 hands back 案源状态 已下架 (index 2 of its list)
        click(square.findViewById(io.dcloud.lvbao.R.id.layout_screen));
        Intent filter = shadowOf(square).getNextStartedActivityForResult().intent;
        // Hands back status "2" named 已下架.
        shadowOf(square).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("caseFromStatus", "2").putExtra("caseFromStatusName", "已下架"));
        controller.pause().resume();
        waitUntil(() -> square.createCaseSquare.caseSquareList.size() == 1);
        assertEquals(1, square.createCaseSquare.caseSquareList.size());
        // Only the delisted s1 stays.
        assertEquals("s1", square.createCaseSquare.caseSquareList.get(0).getNoticeCaseId());
    }

    @Test
    public void filterResetReturnsNoRegion() throws Exception {
        // Opens the filter with a region already chosen.
        CaseSquareSearchActivity activity = Robolectric.buildActivity(CaseSquareSearchActivity.class,
                new Intent().putExtra("province", "广东省").putExtra("city", "广州市").putExtra("area", "天河区")).setup().get();
        // tvRestart clears the choices, and tvSelect then returns them.
        click(activity.tvRestart);
        click(activity.tvSelect);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After the reset, the province comes back as an empty string, not a missing extra.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("province"));
        assertTrue(activity.isFinishing());
    }
}
