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
}
