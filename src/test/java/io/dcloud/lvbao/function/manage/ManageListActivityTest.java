/*
 * Drives ManageListActivity, the clue detail screen, under Robolectric against the test backend in
 * server. Each test loads or adds backend records, builds the activity from an Intent carrying a
 * pageFlag and a ClueListBean, waits for the clue's info request, then reads the fragments the
 * activity hosts. openClue and openFollowedClue build that activity for one clue. openFollowedClue
 * also loads replies for the follow-up list and for saving, so one submit takes a one-entry list
 * to two. The assign-and-accept test switches the current user id and token between its steps and
 * sets the token back to null at its end.
 */
package io.dcloud.lvbao.function.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.utils.H5Util;

public class ManageListActivityTest extends MiscPartTestBase {

    @Test
    public void clueShowsTheCustomerTheBackendHolds() throws Exception {
        // The info reply for cr1 carries customerId k1 beside the name and number, so one request
        // feeds both the fragment's text views and the activity's customerId.
        server.load("crm/crmcustomerinfo/info/cr1", "{\"code\":0,\"msg\":\"success\",\"crmCustomerInfo\":"
                + "{\"crmCustomerId\":\"cr1\",\"customerId\":\"k1\",\"customerName\":\"王五\",\"customerNo\":\"KH001\",\"status\":\"1\"}}");
        // Only the id is set on the bean; everything shown must come from the info reply, not from
        // the Intent.
        ClueListBean clue = new ClueListBean();
        clue.setCrmCustomerId("cr1");
        ManageListActivity activity = Robolectric.buildActivity(ManageListActivity.class,
                new Intent().putExtra("pageFlag", "1").putExtra("clueListBean", clue)).setup().get();

        // The fragment is filled only after the info request is answered, so reading its views
        // before this wait could see them empty.
        await("crm/crmcustomerinfo/info/cr1");
        // The customer info page is the first entry of mFragments, so index 0 is cast straight to
        // CustomerInfoFragment.
        CustomerInfoFragment fragment = (CustomerInfoFragment) activity.mFragments.get(0);
        assertEquals("王五", fragment.tvCustomerName.getText().toString());
        assertEquals("KH001", fragment.tvCustomerNo.getText().toString());
        // customerId is read from the class, not the instance, so it is static state that the info
        // reply sets and that outlives this activity.
        assertEquals("k1", ManageListActivity.customerId);
    }

    /**
     * Builds the detail screen with pageFlag "0" for a clue that has only its id set, waits for
     * that clue's info request, and returns the first fragment; the assign and accept steps both
     * go through it.
     */
    private CustomerInfoFragment openClue(String crmCustomerId) throws Exception {
        ClueListBean clue = new ClueListBean();
        clue.setCrmCustomerId(crmCustomerId);
        ManageListActivity activity = Robolectric.buildActivity(ManageListActivity.class,
                new Intent().putExtra("pageFlag", "0").putExtra("clueListBean", clue)).setup().get();
        await("crm/crmcustomerinfo/info/" + crmCustomerId);
        return (CustomerInfoFragment) activity.mFragments.get(0);
    }

    @Test
    public void anAssignedFollowerAcceptsTheClueAndWritesAFollowUp() throws Exception {
        // Signs in before the two users are added, so the first steps run as the signed-in user.
        ShellTests.signIn(org.robolectric.RuntimeEnvironment.getApplication(), false);
        server.addUser("13800000001", "x", "{\"userId\":\"u1\",\"userName\":\"张律师\",\"token\":\"t1\"}");
        server.addUser("13800000002", "x", "{\"userId\":\"u2\",\"userName\":\"李律师\",\"token\":\"t2\"}");
        // cr2 starts at status "0" with u1 as its creator; the later checks read how assigning and
        // accepting change that.
        server.addRecord("crm/crmcustomerinfo", "{\"crmCustomerId\":\"cr2\",\"customerName\":\"王五\",\"status\":\"0\",\"createUser\":\"u1\"}");
        // its creator assigns it (分配) to 李律师, its follower until he accepts
        CustomerInfoFragment info = openClue("cr2");
        click(info.tvAssign);
        // Answers the picker opened by the assign tap with RESULT_OK, as a pick of u2 李律师, through
        // the activity's own result path.
        shadowOf(info.getActivity()).receiveResult(shadowOf(info.getActivity()).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("reminderId", "u2").putExtra("reminderName", "李律师"));
        await("crm/crmuserrelation/generate");
        // The follower name changes only after the generate reply arrives, so the test polls the
        // view rather than reading it once.
        ShellTests.waitUntil(() -> "李律师".equals(info.tvFollowUser.getText().toString()));
        assertEquals("待处理", info.tvStatus.getText().toString());

        // 李律师 accepts it (接受) and writes a follow-up under his name
        H5Util.setCurUserId("u2");
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("t2");
        // A fresh detail screen is opened for the accept, so it reads cr2 as the backend holds it
        // after the assignment.
        click(openClue("cr2").tvAccept);
        await("crm/crmuserrelation/checkIn");
        // reopened from 线索管理's list, whose row carries him as its follower
        ManageMainListActivity clues = Robolectric.buildActivity(ManageMainListActivity.class).setup().get();
        // The list must hold exactly the one clue before its first row is tapped.
        ShellTests.waitUntil(() -> clues.manageMainListFragment.clueDataList.size() == 1);
        click(row(clues.manageMainListFragment.ryManageList, 0).findViewById(R.id.layout_view));
        // The Intent the list row started is built into the activity, so the bean comes from the
        // backend's list row and not from a hand-built one.
        ManageListActivity reopened = Robolectric.buildActivity(ManageListActivity.class, shadowOf(clues).getNextStartedActivity()).setup().get();
        await("crm/crmcustomerinfo/info/cr2");
        CustomerInfoFragment accepted = (CustomerInfoFragment) reopened.mFragments.get(0);
        assertEquals("跟进中", accepted.tvStatus.getText().toString());
        // The follow record fragment is taken from the hosting activity's field, not from
        // mFragments.
        FollowRecordFragment follow = ((ManageListActivity) accepted.getActivity()).followRecordFragment;
        follow.etContent.setText("约下周面谈");
        click(follow.tvSubmit);
        await("crm/crmfeedbackinfo/generate");
        // The newest entry is first in feedBeanList, and its creator name shows whose follow-up it
        // was.
        assertEquals("李律师", follow.feedBeanList.get(0).getCreateUserName());
        // Clears the token set at the accept step so that no later test runs with t2.
        com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken(null);
    }

    /**
     * Opens the detail screen with pageFlag "2" for cr1 and loads two replies first, a follow-up
     * list with one entry and a save reply, so any fragment that lists or saves follow-ups sees
     * them.
     */
    private ManageListActivity openFollowedClue() throws Exception {
        server.load("crm/crmfeedbackinfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"crmCustomerId\":\"cr1\",\"contentType\":\"1\",\"content\":\"已电话联系\"}]}}");
        server.load("crm/crmfeedbackinfo/generate", "{\"code\":0,\"msg\":\"success\",\"info\":{\"crmCustomerId\":\"cr1\",\"contentType\":\"1\",\"content\":\"约下周面谈\"}}");
        // as the list's row hands it: followed (accepted, status 3) and served by the user
        ClueListBean clue = new com.google.gson.Gson().fromJson("{\"crmCustomerId\":\"cr1\",\"customerId\":\"k1\",\"status\":\"2\","
                + "\"followUserList\":[{\"userId\":\"u1\",\"status\":\"3\"}],\"serviceUserList\":[{\"userId\":\"u1\"}]}", ClueListBean.class);
        return Robolectric.buildActivity(ManageListActivity.class,
                new Intent().putExtra("pageFlag", "2").putExtra("clueListBean", clue)).setup().get();
    }

    @Test
    public void followUpRecordIsListedAndAdded() throws Exception {
        ManageListActivity activity = openFollowedClue();
        FollowRecordFragment follow = activity.followRecordFragment;
        io.dcloud.lvbao.ShellTests.waitUntil(() -> follow.feedBeanList.size() == 1);
        // The list request for follow records carries type "1"; the feedback test checks type "2"
        // on its save, so type is what keeps the two kinds apart.
        assertEquals("1", server.last("crm/crmfeedbackinfo/list").json().get("type").getAsString());

        follow.etContent.setText("约下周面谈");
        click(follow.tvSubmit);
        com.google.gson.JsonObject sent = sent("crm/crmfeedbackinfo/generate");
        assertEquals("cr1", sent.get("crmCustomerId").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("约下周面谈", sent.get("content").getAsString());
        // One listed entry plus the saved one gives 2; the saved entry is added to the list
        // without a second list request being awaited.
        assertEquals(2, follow.feedBeanList.size());
        assertEquals("保存成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsAddedAsItsOwnType() throws Exception {
        ManageListActivity activity = openFollowedClue();
        // Moving the pager to index 2 shows the feedback page, and idle lets its load run before
        // the fragment is read.
        activity.viewpageView.setCurrentItem(2);
        idle();
        ManageFeedBackFragment feedback = activity.manageFeedBackFragment;
        io.dcloud.lvbao.ShellTests.waitUntil(() -> feedback.feedBeanList.size() == 1);

        feedback.etContent.setText("客户满意");
        click(feedback.tvSubmit);
        com.google.gson.JsonObject sent = sent("crm/crmfeedbackinfo/generate");
        // The same save path as follow-ups, but with type "2", so feedback is stored as its own
        // kind.
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("客户满意", sent.get("content").getAsString());
    }
}
