/*
 * Covers three screens that each take input and hand a result back: the party editor, the
 * counterpart form and the court list. Each is built from an intent shaped the way its caller
 * sends it, then acted on, then judged by its result intent. The party editor and the court list
 * also send a request, and the test checks that request's body. The counterpart test needs no
 * login or server data, because that form only checks its fields and hands them back.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

/** Editing a case's parties, a tender's counterparts and picking a court. */
public class PartiesTest extends CasesTestBase {

    @Test
    public void editingAPartySavesItToTheCaseAndHandsItBack() throws Exception {
        login("{}");
        // The loaded reply holds the same party id and the same phone that is typed below. The
        // handed-back customerObj therefore matches either source.
        server.load("caseInfo/caseParty/generate", "{\"code\":0,\"msg\":\"success\",\"info\":{\"customerId\":\"p1\",\"customerName\":\"张三\",\"identity\":\"4\",\"companyId\":\"c1\",\"phoneNo\":\"13900000002\"}}");
        CustomerObj party = new CustomerObj("p1", "张三");
        party.setIdentity("4");
        party.setIdNo("11010519491231002X");
        party.setCompany(false);
        // as the case's real-name dialog opens it for a party of the case
        CasePersonAddActivity edit = Robolectric.buildActivity(CasePersonAddActivity.class, new Intent()
                .putExtra("caseId", "case-1").putExtra("customerParty", party).putExtra("organType", "1")
                .putExtra("customerId", "p1").putExtra("addType", 1101).putExtra("partyPos", 0)
                .putExtra("caseClass", "1").putExtra("caseType", "1").putExtra("pageFrom", "createCase")).setup().get();
        // The editor fills in the name from the customerParty extra.
        assertEquals("张三", edit.tvCustomerName.getText().toString());
        edit.etCustomerPhone.setText("13900000002");
        // The right title saves by sending caseParty/generate with the case id and the typed
        // phone.
        click(edit.titleBar.getRightTitle());

        JsonObject sent = sent("caseInfo/caseParty/generate");
        assertEquals("case-1", sent.get("caseId").getAsString());
        assertEquals("13900000002", sent.get("phoneNo").getAsString());
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(edit).getResultIntent();
        // dicKey returns the party's customerId p1 to the caller.
        assertEquals("p1", back.getStringExtra("dicKey"));
        assertEquals("13900000002", ((CustomerObj) back.getSerializableExtra("customerObj")).getPhoneNo());
    }

    @Test
    public void aCounterpartIsHandedBackAsTyped() throws Exception {
        // as a tender adds a new counterpart
        CounterPartActivity counterpart = Robolectric.buildActivity(CounterPartActivity.class, new Intent()
                .putExtra("doPos", -1).putExtra("name", "").putExtra("englishName", "").putExtra("isCompany", false).putExtra("card", "")).setup().get();
        click(counterpart.titleBar.getRightTitle());
        assertEquals("请录入客户名称！", ShadowToast.getTextOfLatestToast());

        ((EditText) counterpart.findViewById(R.id.et_name)).setText("某某科技有限公司");
        ((EditText) counterpart.findViewById(R.id.et_card)).setText("91320000MA1XXXXX0X");
        // Setting the person type to 機构 is what makes the form hand back isCompany true.
        counterpart.tvPersonType.setText("机构");
        click(counterpart.titleBar.getRightTitle());
        Intent back = shadowOf(counterpart).getResultIntent();
        // The result is set as RESULT_OK with the name, card and company flag as typed.
        assertEquals(Activity.RESULT_OK, shadowOf(counterpart).getResultCode());
        assertEquals("某某科技有限公司", back.getStringExtra("name"));
        assertTrue(back.getBooleanExtra("isCompany", false));
        assertEquals("91320000MA1XXXXX0X", back.getStringExtra("card"));
    }

    @Test
    public void aCourtIsSearchedByNameAndPicked() throws Exception {
        login("{}");
        server.load("caseInfo/insure/selectCourtList", "{\"code\":0,\"msg\":\"success\",\"courtList\":[{\"key\":\"ct1\",\"value\":\"苏州市中级人民法院\"}]}");
        // as the insurance form opens it
        CourtListActivity courts = Robolectric.buildActivity(CourtListActivity.class, new Intent()
                .putExtra("pageFrom", "court_name").putExtra("dicKey", "").putExtra("pageFromName", "选择法院").putExtra("isOnlyOne", true)).setup().get();
        await("caseInfo/insure/selectCourtList");
        courts.etSearch.setText("苏州");
        // onEditorAction with IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // would.
        courts.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search request completes later. The test waits until the last selectCourtList body
        // carries competentCourtName, so it does not read the first load's body.
        ShellTests.waitUntil(() -> server.last("caseInfo/insure/selectCourtList").json().has("competentCourtName"));
        assertEquals("苏州", sent("caseInfo/insure/selectCourtList").get("competentCourtName").getAsString());

        ListView list = courts.findViewById(R.id.lv_work);
        // Row 0 is the single court in the loaded list. Tapping its item_layout returns that court
        // and closes the screen.
        View row = ShellTests.drawnRow(list, 0);
        click(row.findViewById(R.id.item_layout));
        Intent back = shadowOf(courts).getResultIntent();
        assertEquals("ct1", back.getStringExtra("dicKey"));
        assertEquals("苏州市中级人民法院", back.getStringExtra("dicValue"));
        assertTrue(courts.isFinishing());
    }
}
