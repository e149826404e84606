package io.dcloud.lvbao.function.manage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;

public class ManageListActivityTest extends MiscPartTestBase {

    @Test
    public void clueShowsTheCustomerTheBackendHolds() throws Exception {
        server.load("crm/crmcustomerinfo/info/cr1", "{\"code\":0,\"msg\":\"success\",\"crmCustomerInfo\":"
                + "{\"crmCustomerId\":\"cr1\",\"customerId\":\"k1\",\"customerName\":\"王五\",\"customerNo\":\"KH001\",\"status\":\"1\"}}");
        ClueListBean clue = new ClueListBean();
        clue.setCrmCustomerId("cr1");
        ManageListActivity activity = Robolectric.buildActivity(ManageListActivity.class,
                new Intent().putExtra("pageFlag", "1").putExtra("clueListBean", clue)).setup().get();

        await("crm/crmcustomerinfo/info/cr1");
        CustomerInfoFragment fragment = (CustomerInfoFragment) activity.mFragments.get(0);
        assertEquals("王五", fragment.tvCustomerName.getText().toString());
        assertEquals("KH001", fragment.tvCustomerNo.getText().toString());
        assertEquals("k1", ManageListActivity.customerId);
    }

    private ManageListActivity openFollowedClue() throws Exception {
        server.load("crm/crmfeedbackinfo/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"crmCustomerId\":\"cr1\",\"contentType\":\"1\",\"content\":\"已电话联系\"}]}}");
        server.load("crm/crmfeedbackinfo/generate", "{\"code\":0,\"msg\":\"success\",\"info\":{\"crmCustomerId\":\"cr1\",\"contentType\":\"1\",\"content\":\"约下周面谈\"}}");
        ClueListBean clue = new ClueListBean();
        clue.setCrmCustomerId("cr1");
        clue.setCustomerId("k1");
        clue.setStatus("2");
        return Robolectric.buildActivity(ManageListActivity.class,
                new Intent().putExtra("pageFlag", "2").putExtra("clueListBean", clue)).setup().get();
    }

    @Test
    public void followUpRecordIsListedAndAdded() throws Exception {
        ManageListActivity activity = openFollowedClue();
        FollowRecordFragment follow = activity.followRecordFragment;
        io.dcloud.lvbao.ShellTests.waitUntil(() -> follow.feedBeanList.size() == 1);
        assertEquals("1", server.last("crm/crmfeedbackinfo/list").json().get("type").getAsString());

        follow.etContent.setText("约下周面谈");
        click(follow.tvSubmit);
        com.google.gson.JsonObject sent = sent("crm/crmfeedbackinfo/generate");
        assertEquals("cr1", sent.get("crmCustomerId").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("约下周面谈", sent.get("content").getAsString());
        assertEquals(2, follow.feedBeanList.size());
        assertEquals("保存成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsAddedAsItsOwnType() throws Exception {
        ManageListActivity activity = openFollowedClue();
        activity.viewpageView.setCurrentItem(2);
        idle();
        ManageFeedBackFragment feedback = activity.manageFeedBackFragment;
        io.dcloud.lvbao.ShellTests.waitUntil(() -> feedback.feedBeanList.size() == 1);

        feedback.etContent.setText("客户满意");
        click(feedback.tvSubmit);
        com.google.gson.JsonObject sent = sent("crm/crmfeedbackinfo/generate");
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("客户满意", sent.get("content").getAsString());
    }
}
