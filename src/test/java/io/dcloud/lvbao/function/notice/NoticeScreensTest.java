/*
 * Drives the notice screens under Robolectric against the fake server inherited from
 * MiscPartTestBase, then checks both the JSON bodies the screens post and the views they draw.
 * Several tests chain screens. The notice form posts to system/noticeInfo/generate, and the IM
 * notice list fetches system/noticeInfo/bulletin/list. A row then starts the detail screen, whose
 * recorded intent is replayed with buildActivity, and the detail can open the read list. Notices
 * posted or seeded with server.addRecord are what later list and info requests return, while
 * server.load pins a canned response to one path. Because requests finish asynchronously, each
 * test waits with await, idle or ShellTests.waitUntil before reading views.
 */
package io.dcloud.lvbao.function.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;

public class NoticeScreensTest extends MiscPartTestBase {

    /**
     * Shared fixture: a published notice (status "1") with scope "1", created by u9, not forced
     * read, with a far-future end time. Tests derive variants with String.replace, so each
     * replaced substring, such as "n1", "\"forceRead\":false", "\"noticeScope\":\"1\"" or the
     * end-time string, must stay spelled exactly as here, or the replace silently changes nothing.
     */
    private static final String NOTICE = "{\"noticeId\":\"n1\",\"title\":\"放假通知\",\"content\":\"国庆放假七天\",\"createUser\":\"u9\","
            + "\"createUserName\":\"王主任\",\"createTime\":\"2024-09-20 10:00:00\",\"recipient\":true,\"forceRead\":false,"
            + "\"readCount\":2,\"unReadCount\":3,\"status\":\"1\",\"noticeScope\":\"1\",\"endTime\":\"2099-12-31 00:00:00\"}";

    /**
     * Follows one notice end to end: it is composed and sent, shown in the IM list, opened, and
     * then recounted after a recipient's read record appears.
     */
    @Test
    public void aPublishedNoticeIsSentShownInTheListAndOpens() throws Exception {
        // pageFrom addNotice opens a blank form; only title and content are typed, so every other
        // field in the posted body is the form's default.
        EditNoticeActivity activity = Robolectric.buildActivity(EditNoticeActivity.class,
                new Intent().putExtra("pageFrom", "addNotice")).setup().get();
        activity.etNoticeTitle.setText("放假通知");
        activity.etNoticeDes.setText("国庆放假七天");
        click(activity.tvSend);

        JsonObject sent = sent("system/noticeInfo/generate");
        // the scope drawn as chosen is the one sent: 指定人员 until 全员 is tapped
        assertEquals("2", sent.get("noticeScope").getAsString());
        // getCreatedFromResId reports which drawable the private-scope ImageView holds, so this
        // checks that the drawn choice agrees with the "2" that was sent.
        assertEquals(R.drawable.img_choose_true, shadowOf(((ImageView) activity.findViewById(R.id.img_scope_private)).getDrawable()).getCreatedFromResId());
        assertEquals("放假通知", sent.get("title").getAsString());
        assertEquals("国庆放假七天", sent.get("content").getAsString());
        // Status "1" marks a sent notice; the drafts test expects "0" from tvDrafts, and the two
        // lists are split on that value.
        assertEquals("1", sent.get("status").getAsString());
        // u1 is the current user id these tests run under, unless a test switches it with
        // H5Util.setCurUserId, as the forced-read test does.
        assertEquals("u1", sent.get("createUser").getAsString());
        assertTrue(activity.isFinishing());

        // the notice list shows it, and its row opens it
        NoticeIMListActivity list = Robolectric.buildActivity(NoticeIMListActivity.class,
                new Intent().putExtra("conversationId", "C2C_notice")).setup().get();
        // await blocks until the list request has been served, so the fragment's adapter is filled
        // before a row is drawn.
        await("system/noticeInfo/bulletin/list");
        // The list activity hosts its fragment at index 0, and that fragment owns the list view,
        // the adapter and the refresh layout.
        NoticeIMFragment fragment = (NoticeIMFragment) list.getSupportFragmentManager().getFragments().get(0);
        // drawnRow lays out row 0 so that findViewById and click reach real child views.
        View item = io.dcloud.lvbao.ShellTests.drawnRow(fragment.lvCasesquareList, 0);
        assertEquals("放假通知", ((TextView) item.findViewById(R.id.tv_notice_title)).getText().toString());
        click(item.findViewById(R.id.layout_notice));
        // Robolectric only records the started intent, so the detail is built here from that
        // intent.
        NoticeDesActivity detail = Robolectric.buildActivity(NoticeDesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The notice's id was assigned when the form posted it, so it is read back from the
        // server's stored record.
        await("system/noticeInfo/info/" + server.records("system/noticeInfo").get(0).get("noticeId").getAsString());
        assertEquals("放假通知", detail.tvNoticeTitle.getText().toString());

        // once a recipient has opened it (the detail's read mark), the refreshed list shows its creator 1/1
        server.addRecord("system/noticeUser", "{\"noticeId\":\"" + server.records("system/noticeInfo").get(0).get("noticeId").getAsString()
                + "\",\"userId\":\"u8\",\"flag\":\"1\"}");
        // autoRefresh runs the pull-to-refresh handler, which issues the bulletin list request
        // again.
        fragment.layoutRefresh.autoRefresh();
        // Waiting for a second list request makes the next await match the refresh rather than the
        // first load.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("system/noticeInfo/bulletin/list")).count() == 2);
        await("system/noticeInfo/bulletin/list");
        // getView with a null convertView builds a fresh row from the refreshed data instead of
        // reusing the stale drawn child.
        item = fragment.noticeListAdapter.getView(0, null, fragment.lvCasesquareList);
        // 1/1 traces to the single noticeUser record, u8's, flagged "1": one reader out of one
        // recipient.
        assertEquals("1/1 已读", ((TextView) item.findViewById(R.id.tv_reader_count)).getText().toString());
        // and so does its detail, opened again
        detail.getNoticeInfo();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> detail.tvReadInfo.getText().toString().equals("1/1 人已读"));
        assertEquals("1/1 人已读", detail.tvReadInfo.getText().toString());
    }

    @Test
    public void aDraftIsListedUnderDraftsAlone() throws Exception {
        // The notice-type dictionary is pinned to a single entry with key "1".
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"1\",\"dicValue\":\"通知\"}]}");
        // A published notice, so the IM list has something besides the draft saved below.
        server.addRecord("system/noticeInfo", NOTICE);
        // and one sent to 指定人员 that name another colleague
        server.addRecord("system/noticeInfo", NOTICE.replace("n1", "n3").replace("\"noticeScope\":\"1\"", "\"noticeScope\":\"2\",\"noticeUserList\":[{\"userId\":\"u8\"}]"));
        EditNoticeActivity form = Robolectric.buildActivity(EditNoticeActivity.class,
                new Intent().putExtra("pageFrom", "addNotice")).setup().get();
        form.etNoticeTitle.setText("年会安排");
        // 指定人员: a recipient picked with the grid's add button shows beside it
        io.dcloud.lvbao.ShellTests.idle();
        click(form.gridviewMember.getChildAt(0));
        // The form starts the recipient picker for a result; receiveResult answers it with code
        // 402 and one picked member in memberBeanList.
        Intent toRecipients = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<MemberBean> picked = new ArrayList<>(List.of(new MemberBean("u2", "李律师")));
        shadowOf(form).receiveResult(toRecipients, 402, new Intent().putExtra("memberBeanList", picked));
        io.dcloud.lvbao.ShellTests.idle();
        // Equal tops put the picked member's cell in the same grid row as the add button, beside
        // it rather than wrapped below.
        assertEquals(form.gridviewMember.getChildAt(0).getTop(), form.gridviewMember.getChildAt(1).getTop());
        // tvDrafts saves instead of sending: the body must carry status "0" and still include the
        // picked recipient.
        click(form.tvDrafts);
        assertEquals("0", sent("system/noticeInfo/generate").get("status").getAsString());
        assertEquals("u2", sent("system/noticeInfo/generate").getAsJsonArray("noticeUserList").get(0).getAsJsonObject().get("userId").getAsString());

        // 所内公告 lists the published notice alone
        NoticeIMListActivity im = Robolectric.buildActivity(NoticeIMListActivity.class,
                new Intent().putExtra("conversationId", "C2C_notice")).setup().get();
        await("system/noticeInfo/bulletin/list");
        NoticeIMFragment published = (NoticeIMFragment) im.getSupportFragmentManager().getFragments().get(0);
        // One row although three notices exist: for u1 the list leaves out both the draft and the
        // notice addressed only to u8.
        assertEquals(1, published.noticeListAdapter.getCount());
        assertEquals("放假通知", published.noticeListAdapter.getItem(0).getTitle());

        // the notice list's 草稿箱 lists the draft alone
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        // NoticeListActivity fills mFragments asynchronously, so the test waits until the first
        // tab exists and has loaded rows.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> !list.mFragments.isEmpty() && !((NoticeFragment) list.mFragments.get(0)).noticeList.isEmpty());
        NoticeFragment tab = (NoticeFragment) list.mFragments.get(0);
        // Switching to drafts reloads the same first fragment's noticeList, so the switch is
        // detected by waiting for the draft's title at position 0.
        click(list.tvNoticeDrafts);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> "年会安排".equals(tab.noticeList.get(0).getTitle()));
        // One row: only the draft saved above, the one with status "0", is listed.
        assertEquals(1, tab.noticeListAdapter.getCount());
        assertEquals("年会安排", tab.noticeListAdapter.getItem(0).getTitle());
        // back on 公告发送, which every notice list reads (NoticeListActivity.noticeTab)
        click(list.tvNoticeSend);
    }

    @Test
    public void aForcedNoticeIsReadWithItsButtonAndNamesItsCreatorsTeam() throws Exception {
        // 王主任 of the firm published a notice to be read (强制阅读) to all; the user opens it from 所内公告
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\",\"companyId\":\"c1\"}");
        // The creator u9 belongs to the same company c1 and carries a companyName; that name is
        // what the row and the detail show as the creator's team.
        server.addUser("13800000009", "x", "{\"userId\":\"u9\",\"userName\":\"王主任\",\"token\":\"t9\",\"companyId\":\"c1\",\"companyName\":\"测试律师事务所\"}");
        // Requests now carry t1, the token registered for u1.
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t1");
        // n1 is forced read; n2 keeps forceRead false and gets a different title, so the list
        // shows one row of each.
        server.addRecord("system/noticeInfo", NOTICE.replace("\"forceRead\":false", "\"forceRead\":true"));
        server.addRecord("system/noticeInfo", NOTICE.replace("n1", "n2").replace("放假通知", "年会安排"));
        NoticeIMListActivity list = Robolectric.buildActivity(NoticeIMListActivity.class, new Intent().putExtra("conversationId", "C2C_notice")).setup().get();
        await("system/noticeInfo/bulletin/list");
        NoticeIMFragment fragment = (NoticeIMFragment) list.getSupportFragmentManager().getFragments().get(0);
        io.dcloud.lvbao.ShellTests.idle();
        // getChildAt depends on the idle above having laid out the list; row 0 is the forced
        // notice n1.
        View row = fragment.lvCasesquareList.getChildAt(0);
        assertEquals("测试律师事务所", ((TextView) row.findViewById(R.id.tv_creator_team_name)).getText().toString());
        // The row shows only the date part of the end time, followed by 过期.
        assertEquals("2099-12-31过期", ((TextView) row.findViewById(R.id.tv_notice_endtime)).getText().toString());
        // The read button shows only on the forced notice's row; n2's row keeps it INVISIBLE.
        assertTrue(row.findViewById(R.id.tv_notice_read).isShown());
        assertEquals(View.INVISIBLE, fragment.lvCasesquareList.getChildAt(1).findViewById(R.id.tv_notice_read).getVisibility());
        // The jump button is pressed through touch, which is given the window's decor view along
        // with the target.
        io.dcloud.lvbao.ShellTests.touch(list.getWindow().getDecorView(), row.findViewById(R.id.tv_btn_jump_page));
        NoticeDesActivity detail = Robolectric.buildActivity(NoticeDesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await("system/noticeInfo/info/n1");
        assertEquals("测试律师事务所", detail.tvNoticeTeamName.getText().toString());
        // its 已阅读 marks it read for the user: the bar goes, and neither the detail opened again nor the list's row asks again
        io.dcloud.lvbao.ShellTests.touch(detail.getWindow().getDecorView(), detail.findViewById(R.id.tv_is_read));
        // Pressing 已阅读 posts flag "1" to noticeUser/updateByParam.
        assertEquals("1", sent("system/noticeUser/updateByParam").get("flag").getAsString());
        assertTrue(!detail.findViewById(R.id.tv_is_read).isShown());
        // Clearing the recorded requests makes the next await match the refetch, not the earlier
        // info call.
        server.clearRequests();
        detail.getNoticeInfo();
        await("system/noticeInfo/info/n1");
        // The bar stays hidden after a fresh fetch, so the read mark is now held by the server,
        // not only by this screen.
        assertTrue(!detail.findViewById(R.id.tv_is_read).isShown());
        fragment.layoutRefresh.autoRefresh();
        await("system/noticeInfo/bulletin/list");
        io.dcloud.lvbao.ShellTests.idle();
        // After the refresh, row 0's read button is INVISIBLE like any non-forced row.
        assertEquals(View.INVISIBLE, fragment.lvCasesquareList.getChildAt(0).findViewById(R.id.tv_notice_read).getVisibility());

        // its creator's detail counts the firm it went to: 1/2 人已读, and its read list names who read it, when, and who not yet
        io.dcloud.lvbao.utils.H5Util.setCurUserId("u9");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t9");
        NoticeDesActivity own = Robolectric.buildActivity(NoticeDesActivity.class, new Intent().putExtra("noticeId", "n1").putExtra("pageTab", "1")).setup().get();
        // 1/2 traced: the company c1 has two registered users, u1 and u9, and only u1 has posted a
        // read mark.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> own.tvReadInfo.getText().toString().equals("1/2 人已读"));
        assertEquals("1/2 人已读", own.tvReadInfo.getText().toString());
        // Tapping layout_read on the creator's detail starts the read list, whose intent is
        // replayed on the next line.
        io.dcloud.lvbao.ShellTests.touch(own.getWindow().getDecorView(), own.findViewById(R.id.layout_read));
        NoticeReadListActivity reads = Robolectric.buildActivity(NoticeReadListActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        await("system/noticeInfo/userListById");
        assertEquals("已读 (1)", reads.tvReadCount.getText().toString());
        assertEquals("未读 (1)", reads.tvUnreadCount.getText().toString());
        // row draws the RecyclerView item at position 0 so its views can be queried.
        View reader = row(reads.recycReadlist, 0);
        assertEquals("张律师", ((TextView) reader.findViewById(R.id.tv_name)).getText().toString());
        // A reader's row shows the read time.
        assertTrue(reader.findViewById(R.id.tv_read_time).isShown());
        // beside its avatar, one row a reader
        assertTrue(reader.findViewById(R.id.tv_name).getLeft() >= reader.findViewById(R.id.img_head).getRight());
    }

    @Test
    public void editLoadsTheNoticeAndSavesItUnderItsId() throws Exception {
        // The info response is pinned with load, so the form prefills from NOTICE.
        server.load("system/noticeInfo/info/n1", "{\"code\":0,\"msg\":\"success\",\"noticeInfo\":" + NOTICE + "}");
        // pageFrom updateNotice with a noticeId makes the form fetch that notice before it can be
        // edited.
        EditNoticeActivity activity = Robolectric.buildActivity(EditNoticeActivity.class,
                new Intent().putExtra("pageFrom", "updateNotice").putExtra("noticeId", "n1")).setup().get();
        await("system/noticeInfo/info/n1");
        assertEquals("放假通知", activity.etNoticeTitle.getText().toString());

        activity.etNoticeTitle.setText("放假通知（更正）");
        click(activity.tvSend);

        JsonObject sent = sent("system/noticeInfo/generate");
        // An edit posts to the same generate path as a new notice; the noticeId n1 in the body is
        // what ties it to the stored notice.
        assertEquals("n1", sent.get("noticeId").getAsString());
        assertEquals("放假通知（更正）", sent.get("title").getAsString());
    }

    @Test
    public void editKeepsTheNoticesImportanceForcedReadNoEndTimeAndDepartments() throws Exception {
        // a notice set 设置重要, 强制已读 and 长期有效 (no end time), sent from two departments
        server.addRecord("system/noticeInfo", NOTICE.replace("\"forceRead\":false", "\"forceRead\":true,\"important\":true,\"endtime\":true,"
                + "\"teamId\":\"t1,t2\",\"teamName\":\"民事部,刑事部\"").replace("2099-12-31 00:00:00", ""));
        EditNoticeActivity activity = Robolectric.buildActivity(EditNoticeActivity.class,
                new Intent().putExtra("pageFrom", "updateNotice").putExtra("noticeId", "n1")).setup().get();
        await("system/noticeInfo/info/n1");
        assertEquals("放假通知", activity.etNoticeTitle.getText().toString());
        // With endtime true, the end-time row stays GONE even after loading.
        assertEquals(View.GONE, activity.layoutTime.getVisibility());
        // The importance toggle shows its on state through its text colour, colorMain.
        assertEquals(activity.getColor(R.color.colorMain), activity.tvSetImportnt.getCurrentTextColor());

        // Nothing is changed before sending, so every flag asserted below must survive the
        // load-then-save round trip.
        click(activity.tvSend);
        JsonObject sent = sent("system/noticeInfo/generate");
        assertTrue(sent.get("important").getAsBoolean());
        assertTrue(sent.get("forceRead").getAsBoolean());
        assertTrue(sent.get("endtime").getAsBoolean());
        // The comma-joined department ids and names are posted back exactly as loaded.
        assertEquals("t1,t2", sent.get("teamId").getAsString());
        assertEquals("民事部,刑事部", sent.get("teamName").getAsString());
    }

    @Test
    public void imNoticeListShowsTheBulletinsAndOpensOne() throws Exception {
        // The pinned bulletin response nests the notices under page.list.
        server.load("system/noticeInfo/bulletin/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[" + NOTICE + "]}}");
        NoticeIMListActivity activity = Robolectric.buildActivity(NoticeIMListActivity.class,
                new Intent().putExtra("conversationId", "C2C_notice")).setup().get();

        String query = await("system/noticeInfo/bulletin/list").query;
        // The first request must carry the current user, tab 1 and page 1; the query is passed as
        // the failure message.
        assertTrue(query, query.contains("userId=u1") && query.contains("tab=1") && query.contains("page=1"));
        NoticeIMFragment fragment = (NoticeIMFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, fragment.noticeListAdapter.getCount());
        View item = io.dcloud.lvbao.ShellTests.drawnRow(fragment.lvCasesquareList, 0);
        assertEquals("放假通知", ((TextView) item.findViewById(R.id.tv_notice_title)).getText().toString());

        // Clicking the row's layout_notice starts NoticeDesActivity with the notice's id as the
        // noticeId extra.
        click(item.findViewById(R.id.layout_notice));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("n1", started.getStringExtra("noticeId"));
    }

    @Test
    public void detailShowsTheNoticeAndMarksItRead() throws Exception {
        // NOTICE is not forced read, so opening the detail posts the read mark with no tap, unlike
        // the forced notice, which waits for its button.
        server.load("system/noticeInfo/info/n1", "{\"code\":0,\"msg\":\"success\",\"noticeInfo\":" + NOTICE + "}");
        NoticeDesActivity activity = Robolectric.buildActivity(NoticeDesActivity.class,
                new Intent().putExtra("noticeId", "n1").putExtra("pageTab", "1")).setup().get();
        await("system/noticeInfo/info/n1");

        assertEquals("放假通知", activity.tvNoticeTitle.getText().toString());
        JsonObject read = sent("system/noticeUser/updateByParam");
        assertEquals("1", read.get("flag").getAsString());
        assertEquals("n1", read.get("noticeId").getAsString());
        assertEquals("u1", read.get("userId").getAsString());
    }

    @Test
    public void theReadListShowsWhoOpenedTheNotice() throws Exception {
        // u1 is registered with a userName so that the read list can show it.
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\"}");
        // u8 is a recipient still marked "0", which gives the unread count of 1.
        server.addRecord("system/noticeUser", "{\"noticeId\":\"n1\",\"userId\":\"u8\",\"userName\":\"赵六\",\"flag\":\"0\"}");
        server.load("system/noticeInfo/info/n1", "{\"code\":0,\"msg\":\"success\",\"noticeInfo\":" + NOTICE + "}");
        // Opening the detail as u1 posts u1's read mark; waiting for updateByParam makes sure it
        // is stored before the read list asks.
        Robolectric.buildActivity(NoticeDesActivity.class, new Intent().putExtra("noticeId", "n1").putExtra("pageTab", "1")).setup();
        await("system/noticeUser/updateByParam");

        NoticeReadListActivity activity = Robolectric.buildActivity(NoticeReadListActivity.class,
                new Intent().putExtra("fromFlag", "2").putExtra("noticeId", "n1")).setup().get();
        JsonObject sent = sent("system/noticeInfo/userListById");
        // The request carries flag "1", and the recycler holds readers only: one row, even though
        // two users are counted.
        assertEquals("1", sent.get("flag").getAsString());
        assertEquals("n1", sent.get("noticeId").getAsString());
        assertEquals("已读 (1)", activity.tvReadCount.getText().toString());
        assertEquals("未读 (1)", activity.tvUnreadCount.getText().toString());
        assertEquals("张律师", ((TextView) row(activity.recycReadlist, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, activity.recycReadlist.getAdapter().getItemCount());
    }

    @Test
    public void recipientsByPositionHandBackTheCheckedPosition() throws Exception {
        // The position dictionary is pinned to a single entry with key p1.
        server.load("system/sysDictionary/deductCategoryList", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"p1\",\"dicValue\":\"合伙人\"}]}");
        NoticeRecipientListActivity activity = Robolectric.buildActivity(NoticeRecipientListActivity.class,
                new Intent().putExtra("userList", new ArrayList<MemberBean>()).putExtra("teamId", "c1")
                        .putExtra("onlyPosition", true)).setup().get();
        // The dictionary type sent must be exactly "0148".
        assertEquals("0148", sent("system/sysDictionary/deductCategoryList").get("dicType").getAsString());

        // Checking the first position and then pressing the title bar's right action hands the
        // selection back.
        click(row(activity.noticeReceivePositionFragment.ryContact, 0).findViewById(R.id.layout_position));
        click(activity.titleBar.getRightTitle());

        // The result comes back under code 403, and the chosen position's key p1 arrives in the
        // member's userId field.
        assertEquals(403, shadowOf(activity).getResultCode());
        List<MemberBean> chosen = (List<MemberBean>) shadowOf(activity).getResultIntent().getSerializableExtra("memberBeanList");
        assertEquals("p1", chosen.get(0).getUserId());
    }

    @Test
    public void filterReturnsTheChosenSender() throws Exception {
        // The filter opens preset to department t1, which it must return unchanged.
        NoticeScreenActivity activity = Robolectric.buildActivity(NoticeScreenActivity.class,
                new Intent().putExtra("assignTeamId", "t1").putExtra("assignTeamName", "民事部")).setup().get();
        // layout_send_user starts ScheduleReminderActivity as the sender picker; its reminderId
        // and reminderName result extras set the sender.
        click(activity.findViewById(R.id.layout_send_user));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleReminderActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("reminderId", "u7").putExtra("reminderName", "李四"));
        // tv_screen finishes with RESULT_OK and returns the team and the picked sender's id as
        // assignCreator.
        click(activity.findViewById(R.id.tv_screen));

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("t1", result.getStringExtra("assignTeamId"));
        assertEquals("u7", result.getStringExtra("assignCreator"));
    }

    @Test
    public void unreadDialogListsTheNoticesAndOpensOne() throws Exception {
        ArrayList<MsgNoticeBean> list = new ArrayList<>();
        // One notice parsed from NOTICE is passed as a serializable list, which gives the count of
        // 1 in the dialog title.
        list.add(new com.google.gson.Gson().fromJson(NOTICE, MsgNoticeBean.class));
        DialogNoticeReadListActivity activity = Robolectric.buildActivity(DialogNoticeReadListActivity.class,
                new Intent().putExtra("noticeList", list)).setup().get();
        assertEquals("未读公告（1）", activity.tvTitle.getText().toString());

        // Clicking row 0's layout_view opens the detail for n1.
        click(row(activity.ryNotice, 0).findViewById(R.id.layout_view));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("n1", started.getStringExtra("noticeId"));

        // tvClose finishes the dialog.
        click(activity.tvClose);
        assertTrue(activity.isFinishing());
    }
}
