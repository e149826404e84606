/*
 * Tests the company lookup screen. Given a customerName extra, it queries the credit register at
 * once; a picked row returns result code 1 with the company's name, credit code and legal person.
 * The create button returns code 2 with the typed name trimmed and sends no request.
 */
package io.dcloud.lvbao.function.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

public class CusContactListActivityTest extends MiscPartTestBase {

    @Test
    public void lookupShowsTheRegisterAndReturnsTheChosenCompany() throws Exception {
        // One register entry in the snake_case fields this endpoint's reply uses.
        server.load("user/customerInfo/queryCreditName", "{\"code\":0,\"msg\":\"success\",\"infoList\":["
                + "{\"enterprise_name\":\"北京某某科技有限公司\",\"credit_code\":\"91110000X\",\"legal_person\":\"赵六\","
                + "\"address\":\"北京市海淀区\",\"enterprise_type\":\"有限责任公司\",\"phone_no\":\"010-1234\"}]}");
        CusContactListActivity activity = Robolectric.buildActivity(CusContactListActivity.class,
                new Intent().putExtra("customerName", "某某科技")).setup().get();

        // The queryKey sent must be the customerName extra the screen was opened with.
        assertEquals("某某科技", await("user/customerInfo/queryCreditName").json().get("queryKey").getAsString());
        assertEquals(1, activity.lvCompany.getAdapter().getCount());
        // The row is taken as the list draws it and checked visible before performItemClick picks
        // it.
        View row = ShellTests.drawnRow(activity.lvCompany, 0);
        ShellTests.assertShown(row);
        activity.lvCompany.performItemClick(row, 0, 0);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(1, shadow.getResultCode());
        assertEquals("北京某某科技有限公司", shadow.getResultIntent().getStringExtra("customerName"));
        assertEquals("91110000X", shadow.getResultIntent().getStringExtra("creditCode"));
        assertEquals("赵六", shadow.getResultIntent().getStringExtra("legal"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createNowReturnsTheTypedNameWithoutALookup() throws Exception {
        CusContactListActivity activity = Robolectric.buildActivity(CusContactListActivity.class).setup().get();
        // The surrounding spaces check that the returned name is trimmed.
        activity.etSearch.setText(" 新设律所 ");
        click(activity.tvCreate);

        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("新设律所", shadowOf(activity).getResultIntent().getStringExtra("customerName"));
        // Creating must not contact the server at all.
        assertTrue(server.requests().isEmpty());
    }
}
