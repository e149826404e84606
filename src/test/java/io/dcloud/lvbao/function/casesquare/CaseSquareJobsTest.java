/*
 * Robolectric tests that act out what a user does on the case square, against the fake server from
 * MiscPartTestBase. Each test first seeds records: sources under system/noticeCase, bids and picks
 * under system/noticeUser, and users with tokens. It then builds a list or detail activity, waits
 * for its asynchronous list or info call, taps views, and checks either the body of the request
 * sent or what the lists and text views show after the reload. Robolectric only records a started
 * activity, so a test reads the next started intent from a shadow and builds the target activity
 * from it. Filter results are handed back with receiveResult, followed by pause and resume so the
 * list reloads with the new criteria.
 */
package io.dcloud.lvbao.function.casesquare;

import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.find;
import static io.dcloud.lvbao.ShellTests.touch;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;

/** What a user does on the case square (work tab's 案源广场 tile) beyond what CaseSquareScreensTest covers. */
public class CaseSquareJobsTest extends MiscPartTestBase {

    /**
     * One source published by u9, with province, city and county and a deadline far ahead. Tests
     * derive variants by string replacement: replacing "s1" with "s2" gives a second source with
     * the same fields.
     */
    private static final String CASE = "{\"noticeCaseId\":\"s1\",\"summary\":\"借款纠纷，标的50万\",\"province\":\"广东省\",\"city\":\"广州市\",\"county\":\"天河区\","
            + "\"assignment\":\"按件计费\",\"createUser\":\"u9\",\"createUserName\":\"王律师\",\"deadline\":\"2099-12-31 00:00:00\","
            + "\"createTime\":\"2024-03-05 10:00:00\",\"type\":\"1\"}";
    /**
     * The same source owned by u1 under that user's name. "u9" occurs only in createUser, so the
     * first replacement changes the owner alone.
     */
    private static final String MINE = CASE.replace("u9", "u1").replace("王律师", "张律师");

    /** The signed-in user (u1, token t1) and two colleagues who bid on the user's source s1. */
    private void twoBidders() {
        // The signed-in user, u1, and the two bidders u2 and u3, each with its own token.
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        server.addUser("13800000002", "123456", "{\"userId\":\"u2\",\"userName\":\"李律师\",\"token\":\"t2\"}");
        server.addUser("13800000003", "123456", "{\"userId\":\"u3\",\"userName\":\"赵律师\",\"token\":\"t3\"}");
        // Makes the calls carry t1, so the server answers them as u1, the owner of s1.
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        server.addRecord("system/noticeCase", MINE);
        // An action "1" record is a bid; u2's bid is the one the menu test finds in row 0.
        server.addRecord("system/noticeUser", "{\"noticeId\":\"s1\",\"action\":\"1\",\"userId\":\"u2\",\"createTime\":\"2024-03-06 10:00:00\"}");
        server.addRecord("system/noticeUser", "{\"noticeId\":\"s1\",\"action\":\"1\",\"userId\":\"u3\",\"createTime\":\"2024-03-06 11:00:00\"}");
    }

    /**
     * Opens the detail of s1, waits until its info call has been made, then switches to the
     * bidders tab by clicking the parent of the tab's label. Returns the detail with the bidder
     * list showing.
     */
    private CaseSquareDesActivity bidderTab() throws Exception {
        CaseSquareDesActivity des = Robolectric.buildActivity(CaseSquareDesActivity.class, new Intent().putExtra("noticeCaseId", "s1")).setup().get();
        await("system/noticeCase/info/s1");
        click((View) find(des.getWindow().getDecorView(), "投标律师").getParent());
        return des;
    }

    @Test
    public void aKeywordSearchListsTheMatchingSourceWhoseRowOpensItsDetail() throws Exception {
        server.addRecord("system/noticeCase", CASE);
        server.addRecord("system/noticeCase", CASE.replace("s1", "s2").replace("借款纠纷", "合同纠纷"));
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        // The square first loads both seeded sources into the waiting list.
        waitUntil(() -> square.waitCaseSquare.caseSquareList.size() == 2);

        // Touches the search field as a user would before typing into it.
        touch(square.getWindow().getDecorView(), square.etSearch);
        square.etSearch.setText("合同");
        // Fires the keyboard's search action, which reloads the list with the keyword; "合同"
        // matches only s2's summary.
        square.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> square.waitCaseSquare.caseSquareList.size() == 1);
        assertEquals(1, square.waitCaseSquare.lvCasesquareList.getAdapter().getCount());
        assertEquals("s2", ((CaseSquareBean) square.waitCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId());

        // Clicking the row only records the detail intent, so the detail is built from that intent
        // on the next line.
        click(drawnRow(square.waitCaseSquare.lvCasesquareList, 0).findViewById(R.id.layout_view));
        CaseSquareDesActivity des = Robolectric.buildActivity(CaseSquareDesActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        await("system/noticeCase/info/s2");
        assertEquals("合同纠纷，标的50万", des.tvCasesquareInfodes.getText().toString());
        // No bid exists for s2, so the detail offers to bid.
        assertEquals("我要投标", des.tvInterest.getText().toString());
    }

    @Test
    public void theOwnerPicksTheBiddersAsWinners() throws Exception {
        twoBidders();
        CaseSquareDesActivity des = bidderTab();
        // The count comes from the two bids seeded for s1.
        assertEquals("已投标律师 2", des.tvLawyerCount.getText().toString());

        // Select-all marks both bidders, and the confirm button counts the selection.
        click(des.findViewById(R.id.layout_selectall));
        assertEquals("已选2个，确定中标", des.tvSure.getText().toString());
        click(des.findViewById(R.id.layout_sure_view));
        // Confirming sends the pick as action "3".
        assertEquals("3", sent("system/noticeUser/generate").get("action").getAsString());
        // the detail reloads with both rows marked 已中标 and no more picking
        waitUntil(() -> des.findViewById(R.id.layout_sure_view).getVisibility() == View.GONE);
        // Both rows must show the winner status once the list is redrawn.
        for (int i = 0; i < 2; i++) {
            assertTrue(((android.widget.TextView) drawnRow(des.lvCasesquareList, i).findViewById(R.id.tv_casesquare_status)).getText().toString().startsWith("已中标"));
        }
    }

    @Test
    public void aBiddersMenuOpensAChatWithThatLawyer() throws Exception {
        twoBidders();
        CaseSquareDesActivity des = bidderTab();
        // Row 0 is u2's bid; its more button opens a dialog holding the message action.
        click(drawnRow(des.lvCasesquareList, 0).findViewById(R.id.layout_moreset));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发消息");

        // The chat activity is started from the application context, so the intent is read from
        // the application's shadow.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat.getComponent().getClassName());
        // The chat id and name come from the bidder in that row, not from the owner of the source.
        assertEquals("u2", chat.getStringExtra("chatId"));
        assertEquals("李律师", chat.getStringExtra("chatName"));
    }

    @Test
    public void republishingADelistedSourceListsItAgain() throws Exception {
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        // s1 carries offFlag true, so it is delisted; s2 is a second source of the user's that is
        // still listed.
        server.addRecord("system/noticeCase", MINE.replace("\"type\":\"1\"", "\"type\":\"1\",\"offFlag\":true"));
        server.addRecord("system/noticeCase", MINE.replace("s1", "s2"));
        CaseSquareDesActivity des = Robolectric.buildActivity(CaseSquareDesActivity.class, new Intent().putExtra("noticeCaseId", "s1")).setup().get();
        await("system/noticeCase/info/s1");

        // A delisted source's detail offers to publish it again instead of delisting it.
        assertEquals("重新发布", des.tvLose.getText().toString());
        click(des.tvLose);
        // btn_pos confirms the dialog; the detail then finishes once the republish call has been
        // answered.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitUntil(des::isFinishing);
        assertTrue(des.isFinishing());

        // 我发布的 with 案源状态 待投标 lists both sources
        org.robolectric.android.controller.ActivityController<CaseSquareListActivity> controller = Robolectric.buildActivity(CaseSquareListActivity.class).setup();
        CaseSquareListActivity square = controller.get();
        // Page 1 of the pager is the user's own sources.
        square.viewpageCasesquare.setCurrentItem(1);
        click(square.findViewById(R.id.layout_screen));
        Intent filter = shadowOf(square).getNextStartedActivityForResult().intent;
        // Hands back status "0" named 待投标; both sources match only if republishing put s1 back
        // among the waiting ones.
        shadowOf(square).receiveResult(filter, android.app.Activity.RESULT_OK, new Intent().putExtra("caseFromStatus", "0").putExtra("caseFromStatusName", "待投标"));
        // The new criteria take effect when the activity resumes.
        controller.pause().resume();
        waitUntil(() -> square.createCaseSquare.caseSquareList.size() == 2);
        assertEquals(2, square.createCaseSquare.lvCasesquareList.getAdapter().getCount());
    }

    @Test
    public void withdrawingABidTakesTheSourceOffTheUsersBids() throws Exception {
        server.addUser("13800000001", "123456", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        server.addRecord("system/noticeCase", CASE);
        server.addRecord("system/noticeCase", CASE.replace("s1", "s2"));
        // Bids by u1 on both sources, so withdrawing from s1 should leave only s2 among the user's
        // bids.
        server.addRecord("system/noticeUser", "{\"noticeId\":\"s1\",\"action\":\"1\",\"userId\":\"u1\",\"createTime\":\"2024-03-06 10:00:00\"}");
        server.addRecord("system/noticeUser", "{\"noticeId\":\"s2\",\"action\":\"1\",\"userId\":\"u1\",\"createTime\":\"2024-03-06 10:00:00\"}");
        CaseSquareDesActivity des = Robolectric.buildActivity(CaseSquareDesActivity.class,
                new Intent().putExtra("noticeCaseId", "s1").putExtra("fromFlag", 3)).setup().get();
        await("system/noticeCase/info/s1");

        // The user already has a bid on s1, so the button offers to withdraw it.
        assertEquals("取消投标", des.tvInterest.getText().toString());
        click(des.tvInterest);
        // The withdrawal is sent as action "2"; after the detail reloads, the button offers to bid
        // again.
        assertEquals("2", sent("system/noticeUser/generate").get("action").getAsString());
        waitUntil(() -> "我要投标".contentEquals(des.tvInterest.getText()));
        assertEquals("我要投标", des.tvInterest.getText().toString());

        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        // Page 2 of the pager holds the sources the user bid on.
        square.viewpageCasesquare.setCurrentItem(2);
        waitUntil(() -> square.bidCaseSquare.caseSquareList.size() == 1);
        assertEquals(1, square.bidCaseSquare.lvCasesquareList.getAdapter().getCount());
        assertEquals("s2", ((CaseSquareBean) square.bidCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId());
    }

    @Test
    public void theBidsFilterKeepsTheSourcesTheUserWon() throws Exception {
        // the user bid on two of 王律师's sources; 王律师 picked the user on s1
        server.addRecord("system/noticeCase", CASE);
        server.addRecord("system/noticeCase", CASE.replace("s1", "s2"));
        // Bids by u1 on both sources, with no times set.
        server.addRecord("system/noticeUser", "{\"noticeId\":\"s1\",\"action\":\"1\",\"userId\":\"u1\"}");
        server.addRecord("system/noticeUser", "{\"noticeId\":\"s2\",\"action\":\"1\",\"userId\":\"u1\"}");
        // An action "3" record by the publisher whose userIdList names u1 is the pick of u1 as
        // winner on s1.
        server.addRecord("system/noticeUser", "{\"noticeId\":\"s1\",\"action\":\"3\",\"userId\":\"u9\",\"userIdList\":[\"u1\"]}");
        org.robolectric.android.controller.ActivityController<CaseSquareListActivity> controller = Robolectric.buildActivity(CaseSquareListActivity.class).setup();
        CaseSquareListActivity square = controller.get();
        // The tab's label sits inside the clickable container, so its parent takes the click.
        click((View) find(square.getWindow().getDecorView(), "我投标的").getParent());
        waitUntil(() -> square.bidCaseSquare.caseSquareList.size() == 2);

        // 筛选, 状态 已中标 (the picker's first), 确定
        click(square.findViewById(R.id.layout_screen));
        Intent filter = shadowOf(square).getNextStartedActivityForResult().intent;
        // The filter screen is built from the recorded intent, so its real result can be handed
        // back to the square.
        CaseSquareSearchActivity screen = Robolectric.buildActivity(CaseSquareSearchActivity.class, filter).setup().get();
        click(screen.findViewById(R.id.layout_search_view1));
        // Confirming the picker without scrolling takes its first entry.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("已中标", screen.tvSearchView1.getText().toString());
        click(screen.tvSelect);
        // Passes the screen's own result code and intent, rather than made-up extras.
        shadowOf(square).receiveResult(filter, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.pause().resume();
        // Only s1 remains, because u1 won only that source.
        waitUntil(() -> square.bidCaseSquare.caseSquareList.size() == 1);
        assertEquals(1, square.bidCaseSquare.lvCasesquareList.getAdapter().getCount());
        assertEquals("s1", ((CaseSquareBean) square.bidCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId());
    }

    @Test
    public void aSourceWithOnlyItsProvinceShowsJustTheProvinceAsItsPlace() throws Exception {
        // Removes the city and county keys, so the source carries only its province.
        server.addRecord("system/noticeCase", CASE.replace(",\"city\":\"广州市\",\"county\":\"天河区\"", ""));
        server.addRecord("system/noticeCase", CASE.replace("s1", "s2"));
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        waitUntil(() -> square.waitCaseSquare.caseSquareList.size() == 2);
        // The test does not fix the order of the rows, so it finds s1's row: index 0 if the first
        // item is s1, otherwise 1.
        int at = "s1".equals(((CaseSquareBean) square.waitCaseSquare.lvCasesquareList.getAdapter().getItem(0)).getNoticeCaseId()) ? 0 : 1;
        View row = drawnRow(square.waitCaseSquare.lvCasesquareList, at);
        assertEquals("广东省", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        touch(square.getWindow().getDecorView(), row.findViewById(R.id.layout_view));
        CaseSquareDesActivity des = Robolectric.buildActivity(CaseSquareDesActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        await("system/noticeCase/info/s1");
        // The detail also shows the province alone, with no empty city or county added.
        assertEquals("广东省", ((TextView) des.findViewById(R.id.tv_casesquare_adress)).getText().toString());
    }

    @Test
    public void aSourceOfTheSecondPageIsListedOnceAfterADetailIsClosed() throws Exception {
        // Twelve sources, so the list needs a second page.
        for (int i = 1; i <= 12; i++) {
            server.addRecord("system/noticeCase", CASE.replace("s1", "s" + i));
        }
        org.robolectric.android.controller.ActivityController<CaseSquareListActivity> controller = Robolectric.buildActivity(CaseSquareListActivity.class).setup();
        CaseSquareListActivity square = controller.get();
        CaseSquareFragment waiting = square.waitCaseSquare;
        // The first page holds ten sources.
        waitUntil(() -> waiting.caseSquareList.size() == 10);
        // the user pulls up at the end of the list for the second page
        waiting.layoutRefresh.autoLoadMore();
        waitUntil(() -> waiting.caseSquareList.size() == 12);

        // Opening a detail records its intent; the next line checks that the detail screen is what
        // was started.
        touch(square.getWindow().getDecorView(), drawnRow(waiting.lvCasesquareList, 0).findViewById(R.id.layout_view));
        assertEquals(CaseSquareDesActivity.class.getName(), shadowOf(square).getNextStartedActivity().getComponent().getClassName());
        // The count of answered list calls before the square comes back.
        long asked = lists();
        // Goes through the full lifecycle of leaving the square and returning to it, which reloads
        // its lists.
        controller.pause().stop().restart().start().resume();
        // Waits for at least three more answered list calls, then idles so their results are
        // applied before the rows are counted.
        waitUntil(() -> lists() >= asked + 3);
        idle();

        // A set of the ids shown: if any source were listed twice, the set would be smaller than
        // the adapter's count.
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (int i = 0; i < waiting.lvCasesquareList.getAdapter().getCount(); i++) {
            ids.add(((CaseSquareBean) waiting.lvCasesquareList.getAdapter().getItem(i)).getNoticeCaseId());
        }
        assertEquals(waiting.lvCasesquareList.getAdapter().getCount(), ids.size());
    }

    /** The answered calls for the square's lists. */
    private long lists() {
        // Counts only answered calls, so a list call still waiting for its reply is not counted.
        return server.requests().stream().filter(r -> r.path.endsWith("noticeCase/list") && r.answered).count();
    }

    @Test
    public void aSourcesDetailOpensAChatWithItsPublisher() throws Exception {
        server.addRecord("system/noticeCase", CASE);
        server.addRecord("system/noticeCase", CASE.replace("s1", "s2"));
        CaseSquareListActivity square = Robolectric.buildActivity(CaseSquareListActivity.class).setup().get();
        waitUntil(() -> square.waitCaseSquare.caseSquareList.size() == 2);
        click(drawnRow(square.waitCaseSquare.lvCasesquareList, 0).findViewById(R.id.layout_view));
        CaseSquareDesActivity des = Robolectric.buildActivity(CaseSquareDesActivity.class, shadowOf(square).getNextStartedActivity()).setup().get();
        await("system/noticeCase/info/s1");

        // The send-message button opens a chat with the publisher, createUser u9, under
        // createUserName.
        click(des.tvSendmsg);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat.getComponent().getClassName());
        assertEquals("u9", chat.getStringExtra("chatId"));
        assertEquals("王律师", chat.getStringExtra("chatName"));
    }
}
