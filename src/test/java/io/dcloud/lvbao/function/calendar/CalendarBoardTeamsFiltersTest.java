/*
 * Robolectric tests drive the calendar's board, team and filter screens against the test backend
 * held in the inherited server. Each test seeds records with server.addRecord, builds the activity
 * with the extras its caller would pass, and then checks either the body the screen sent or the
 * lists and labels it filled from the reply. Screens that hand back a choice are read through
 * their shadow's result intent. A screen that another one opens is built from the intent that
 * screen started, so each hop between screens is replayed by the test itself.
 */
package io.dcloud.lvbao.function.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

/** What the Calendar tab opens besides its views: the board, team calendars and teams, and the filter. */
public class CalendarBoardTeamsFiltersTest extends MiscPartTestBase {

    /**
     * The board puts an empty status under 未开始 and status "4" under 已结束, and it includes a
     * colleague's item whose completeUser names u1. The assertions below show items sorted by
     * planStartTime within a column: 阅卷 on the 15th comes before 会见 on the 16th.
     */
    @Test
    public void theBoardSortsEachPersonsItemsByStatus() throws Exception {
        // the user's to-dos as the calendar's add form saves them (caseInfo/taskDetailSet/generate, fromUser), one not started, one done
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailName\":\"阅卷\",\"fromUser\":\"u1\",\"planStartTime\":\"2026-12-15 09:00:00\",\"status\":\"\"}");
        // Its status of "4" puts it in completeList, not unStartList.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailName\":\"立案\",\"fromUser\":\"u1\",\"planStartTime\":\"2026-12-14 09:00:00\",\"status\":\"4\"}");
        // and a colleague's to-do given to the user (任务分派: completeUser)
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailName\":\"会见\",\"fromUser\":\"u2\",\"completeUser\":[\"u1\"],\"planStartTime\":\"2026-12-16 09:00:00\",\"status\":\"\"}");
        // With searchDimension "1" and no assignUserIdList, the request still names u1, so the
        // board fills in the signed-in user itself.
        NewCalendarBoardActivity board = Robolectric.buildActivity(NewCalendarBoardActivity.class, new Intent()
                .putExtra("showType", 0).putExtra("searchDimension", "1").putStringArrayListExtra("assignUserIdList", null)).setup().get();
        JsonObject sent = sent("system/calendar/boardList");
        assertEquals("u1", sent.getAsJsonArray("assignUserIdList").get(0).getAsString());
        // 2 is 阅卷 (the user's own, not started) plus 会见 (given to u1 through completeUser); 立案 is
        // done, so it is left out.
        assertEquals(2, board.unStartBoardDataAdapter.getItemCount());
        assertEquals("阅卷", board.unStartList.get(0).getTitle());
        assertEquals("会见", board.unStartList.get(1).getTitle());
        assertEquals(1, board.completeList.size());
        assertEquals(0, board.doList.size());
        // dropped on 进行中 (the drag's release sends status 1), the board reloads with it there
        board.toModifyTask("", board.unStartList.get(0).getId(), "1");
        // The modify call only starts the reload, so the lists are polled afterwards rather than
        // read at once.
        await("caseInfo/taskDetailSet/modify");
        // Both sizes are checked together so the assertions never run against a board that is only
        // half refilled.
        ShellTests.waitUntil(() -> board.doList.size() == 1 && board.unStartList.size() == 1);
        assertEquals("阅卷", board.doList.get(0).getTitle());
        assertEquals("会见", board.unStartList.get(0).getTitle());

        // a team's board (团队日程: its members) names each member as the team does
        server.addRecord("user/resume", "{\"resumeId\":\"r1\",\"label\":\"诉讼团队\",\"type\":\"2\",\"userId\":\"u1\",\"assistantList\":[{\"userId\":\"u3\",\"userName\":\"王律师\"}]}");
        // searchDimension "3" with orgId r1 asks for the team's board. The left list then needs
        // one entry for each id in assignUserIdList.
        NewCalendarBoardActivity team = Robolectric.buildActivity(NewCalendarBoardActivity.class, new Intent().putExtra("showType", 0).putExtra("searchDimension", "3")
                .putExtra("orgId", "r1").putStringArrayListExtra("assignUserIdList", new ArrayList<>(java.util.Arrays.asList("u1", "u3")))).setup().get();
        await("system/calendar/boardList");
        // The second entry is u3, named 王律师 as in the team's assistantList, not by a separate user
        // lookup.
        ShellTests.waitUntil(() -> team.boardLeftList.size() == 2);
        assertEquals("王律师", team.boardLeftList.get(1).getUserName());
    }

    /**
     * The 已结束 title counts only the picked person's items. Statuses "4" and "5" both count, which
     * gives 王律师 a total of 2.
     */
    @Test
    public void aPersonPickedOnTheBoardShowsTheirOwnEndedCount() throws Exception {
        server.addRecord("user/resume", "{\"resumeId\":\"r1\",\"label\":\"诉讼团队\",\"type\":\"2\",\"userId\":\"u1\",\"assistantList\":[{\"userId\":\"u3\",\"userName\":\"王律师\"}]}");
        // 王律师's two finished to-dos; the user has none
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailName\":\"归档\",\"fromUser\":\"u3\",\"planStartTime\":\"2026-12-14 09:00:00\",\"status\":\"4\"}");
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailName\":\"结案\",\"fromUser\":\"u3\",\"planStartTime\":\"2026-12-15 09:00:00\",\"status\":\"5\"}");
        NewCalendarBoardActivity board = Robolectric.buildActivity(NewCalendarBoardActivity.class, new Intent().putExtra("showType", 0).putExtra("searchDimension", "3")
                .putExtra("orgId", "r1").putStringArrayListExtra("assignUserIdList", new ArrayList<>(java.util.Arrays.asList("u1", "u3")))).setup().get();
        await("system/calendar/boardList");
        ShellTests.waitUntil(() -> board.boardLeftList.size() == 2);
        // Before a pick the board counts the signed-in user, who has no items, so it shows 已结束0.
        assertEquals("已结束0", board.tvTitleComplete.getText().toString());

        // the person menu's list, 王律师's row
        click(board.layoutMenuPerson);
        // Drawing into a 1080×1920 bitmap makes the drawer run its slide-in frames, which idling
        // alone does not finish.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        // At most 100 frames of 16 ms, about 1.6 s of looper time. The loop stops as soon as the
        // drawer reports it is open.
        for (int i = 0; i < 100 && !board.drawerLayout.isDrawerOpen(android.view.Gravity.LEFT); i++) { // the drawer slides in, frame by frame
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            board.getWindow().getDecorView().draw(frame);
        }
        // A real touch at the row's position is sent, so the list's own item handling picks the
        // person.
        ShellTests.touch(board.getWindow().getDecorView(), ShellTests.find(board.lvCalendarBoardLeft, "王律师"));
        assertEquals("王律师", board.tvMenuPerson.getText().toString());
        assertEquals("已结束2", board.tvTitleComplete.getText().toString());
    }

    /**
     * u1 is a member, not the owner, of u2's team. Confirming hands back the team and its members,
     * and leaving removes it. The last part checks that creating a team rejects an empty name.
     */
    @Test
    public void aTeamCalendarIsChosenWithItsMembersAndANewTeamCreated() throws Exception {
        // a colleague's team (user/resume/generate, type 2) that the user is a member of
        server.addRecord("user/resume", "{\"resumeId\":\"r1\",\"label\":\"诉讼团队\",\"type\":\"2\",\"userId\":\"u2\",\"assistantList\":[{\"userId\":\"u1\",\"userName\":\"张律师\"},{\"userId\":\"u3\",\"userName\":\"王律师\"}]}");
        MoreCalendarSetActivity more = Robolectric.buildActivity(MoreCalendarSetActivity.class, new Intent().putExtra("pageFrom", "calendarMain")
                .putExtra("searchDimension", "1").putStringArrayListExtra("userIdList", new ArrayList<>())).setup().get();
        idle();
        click(more.tvTeamCalendar);
        await("user/resume/list");
        // 已选2 counts the team's two assistantList members, u1 and u3.
        assertEquals("已选2", more.tvChooseCount.getText().toString());
        // The title bar's right action confirms. The result carries searchDimension "3", the
        // team's resumeId and the member ids in assistantList order.
        click(more.titleBar.getRightTitle());
        Intent chosen = shadowOf(more).getResultIntent();
        assertEquals("3", chosen.getStringExtra("searchDimension"));
        assertEquals("r1", chosen.getStringExtra("orgId"));
        assertEquals(java.util.Arrays.asList("u1", "u3"), chosen.getStringArrayListExtra("userIdList"));

        // the member's 退出团队 (the row's 更多) takes the team off the list
        click(row(more.ryCalendarTeamlist, 0).findViewById(R.id.img_calendar_team_more));
        // The row's menu offers 退出团队, which opens a second dialog asking for confirmation.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出团队");
        forgetLastTap();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await("user/userrelationInfo/exit");
        // After leaving, the screen fetches the team list again. The wait requires a second list
        // request to be on record before awaiting its answer.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("user/resume/list")).count() == 2);
        await("user/resume/list");
        // r1 was the only team, so the refreshed list is empty.
        assertTrue(more.teamList.isEmpty());

        // The create button starts CreateCalendarTeamActivity for a result, which is built from
        // that intent below.
        click(more.findViewById(R.id.tv_create_team));
        CreateCalendarTeamActivity team = Robolectric.buildActivity(CreateCalendarTeamActivity.class,
                shadowOf(more).getNextStartedActivityForResult().intent).setup().get();
        idle();
        // Confirming with an empty name sends nothing and shows a toast instead.
        click(team.titleBar.getRightTitle());
        assertEquals("请输入团队名称", ShadowToast.getTextOfLatestToast());
        team.etTeamName.setText("执行团队");
        click(team.titleBar.getRightTitle());
        // The new team is sent with the typed label and the signed-in user u1 as its owner.
        JsonObject created = sent("user/resume/generate");
        assertEquals("执行团队", created.get("label").getAsString());
        assertEquals("u1", created.get("userId").getAsString());
        assertTrue(team.isFinishing());
    }

    /**
     * Row 1 (执行团队) is picked first and then left. The screen must fall back to r1 and return r1's
     * members, not those of the team it removed.
     */
    @Test
    public void leavingTheChosenTeamHandsBackTheTeamThatIsLeft() throws Exception {
        // two colleagues' teams the user is a member of
        server.addRecord("user/resume", "{\"resumeId\":\"r1\",\"label\":\"诉讼团队\",\"type\":\"2\",\"userId\":\"u2\",\"assistantList\":[{\"userId\":\"u1\",\"userName\":\"张律师\"},{\"userId\":\"u3\",\"userName\":\"王律师\"}]}");
        server.addRecord("user/resume", "{\"resumeId\":\"r2\",\"label\":\"执行团队\",\"type\":\"2\",\"userId\":\"u2\",\"assistantList\":[{\"userId\":\"u1\",\"userName\":\"张律师\"},{\"userId\":\"u2\",\"userName\":\"李律师\"}]}");
        MoreCalendarSetActivity more = Robolectric.buildActivity(MoreCalendarSetActivity.class, new Intent().putExtra("pageFrom", "calendarMain")
                .putExtra("searchDimension", "3").putStringArrayListExtra("userIdList", new ArrayList<>())).setup().get();
        await("user/resume/list");
        // Touching the row's title selects that team before its menu is opened.
        ShellTests.touch(more.getWindow().getDecorView(), ShellTests.find(row(more.ryCalendarTeamlist, 1), "执行团队"));
        // its 更多's 退出团队
        click(row(more.ryCalendarTeamlist, 1).findViewById(R.id.img_calendar_team_more));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出团队");
        forgetLastTap();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await("user/userrelationInfo/exit");
        // The wait for the second list request makes sure the reply after the exit is the one
        // being read.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("user/resume/list")).count() == 2);
        await("user/resume/list");
        click(more.titleBar.getRightTitle());
        Intent chosen = shadowOf(more).getResultIntent();
        assertEquals("r1", chosen.getStringExtra("orgId"));
        // r1's members are u1 and u3, in assistantList order. r2's members (u1, u2) must not leak
        // through.
        assertEquals(java.util.Arrays.asList("u1", "u3"), chosen.getStringArrayListExtra("userIdList"));
    }

    /**
     * u1 owns r1, so the detail shows 移除团队 on the other member's row. The owner itself is row 0.
     */
    @Test
    public void theTeamDetailOffersItsOwnerToRemoveAMember() throws Exception {
        // the user's team, its members as listed with no status
        server.addRecord("user/resume", "{\"resumeId\":\"r1\",\"label\":\"诉讼团队\",\"type\":\"2\",\"userId\":\"u1\",\"assistantList\":[{\"resumeId\":\"r1\",\"lawyerId\":\"u1\",\"userId\":\"u1\",\"userName\":\"张律师\"},{\"resumeId\":\"r1\",\"userId\":\"u3\",\"userName\":\"王律师\"}]}");
        MoreCalendarSetActivity more = Robolectric.buildActivity(MoreCalendarSetActivity.class, new Intent().putExtra("pageFrom", "calendarMain")
                .putExtra("searchDimension", "3").putStringArrayListExtra("userIdList", new ArrayList<>())).setup().get();
        await("user/resume/list");
        click(row(more.ryCalendarTeamlist, 0).findViewById(R.id.img_calendar_team_more));
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "团队详情");
        CreateCalendarTeamActivity team = Robolectric.buildActivity(CreateCalendarTeamActivity.class,
                shadowOf(more).getNextStartedActivityForResult().intent).setup().get();
        // The detail loads the team by id from user/resume/info/r1.
        await("user/resume/info/r1");
        android.view.View member = row(team.ryTeamlawyerSet, 1);
        assertEquals("王律师", ((android.widget.TextView) member.findViewById(R.id.tv_lawyer_name)).getText().toString());
        assertEquals("移除团队", ((android.widget.TextView) member.findViewById(R.id.tv_close_team)).getText().toString());
    }

    /**
     * Choosing the 开庭 kind (layout_type_court) hands back showType 3, and the typed keyword is
     * returned as queryKey.
     */
    @Test
    public void theFilterHandsBackTheChosenKindAndKeyword() throws Exception {
        ChooseContactActivitys filter = Robolectric.buildActivity(ChooseContactActivitys.class, new Intent().putExtra("pageFrom", "calendarMain")
                .putExtra("queryKey", "").putExtra("showType", 0)).setup().get();
        idle();
        click(filter.findViewById(R.id.layout_type_court));
        filter.etSearch.setText("张三");
        click(filter.titleBar.getRightTitle());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(3, result.getIntExtra("showType", -1));
        assertEquals("张三", result.getStringExtra("queryKey"));
    }

    /**
     * The keyboard's search action returns straight away without the title bar's confirm. It must
     * still carry the priority 1 and pause 2 it was opened with.
     */
    @Test
    public void aKeywordSearchedFromTheKeyboardKeepsTheUrgentFilter() throws Exception {
        // the calendar's filter, opened with 紧急 set to 是 and 暂停 to 否 by an earlier pick
        ChooseContactActivitys filter = Robolectric.buildActivity(ChooseContactActivitys.class, new Intent().putExtra("pageFrom", "calendarMain")
                .putExtra("queryKey", "").putExtra("showType", 0).putExtra("priority", 1).putExtra("pause", 2)).setup().get();
        idle();
        filter.etSearch.setText("张三");
        // Firing IME_ACTION_SEARCH on the field stands for the keyboard's search key and sets the
        // result intent.
        filter.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("张三", result.getStringExtra("queryKey"));
        assertEquals(1, result.getIntExtra("priority", 0));
        assertEquals(2, result.getIntExtra("pause", 0));
    }
}
