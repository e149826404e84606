/*
 * Exercises the 顾问中心 adviser list (AdviserListActivity and its per-tab AdviserListFragment
 * instances) and the contact screens AddContactActivity and CompanyContactActivity against the
 * shared test server that MiscPartTestBase provides. Tests seed records with addRecord, which the
 * server later lists back, then build screens under Robolectric, drive taps, keyboard search,
 * filters, paging and activity lifecycle changes, and check both the JSON each screen sent and
 * what its list holds afterwards. Because loading is asynchronous, tests poll the server's request
 * log or a fragment's adviserList until the expected state appears. Tests that need the director
 * role set it through H5Util and set it back to false before finishing.
 */
package io.dcloud.lvbao.function.adviser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

/** 顾问中心 list, and a customer's contact added and edited. */
public class AdviserTest extends MiscPartTestBase {

    /**
     * The first half checks that a record stored under caseInfo is not returned by the adviser
     * list, so the empty list is not an accident of no data.
     */
    @Test
    public void adviserListShowsTheCasesAndOpensOne() throws Exception {
        // a case saved under caseInfo is no adviser case: with none saved the list stays empty
        server.addRecord("caseInfo", "{\"caseNo\":\"(2026)民001\",\"caseReason\":\"借款纠纷\"}");
        // workAdviserFragment is the 跟进中 tab's fragment, which sends tab 1.
        AdviserListFragment none = Robolectric.buildActivity(AdviserListActivity.class).setup().get().workAdviserFragment;
        await("caseInfo/adviser/list");
        assertEquals(0, none.adviserList.size());
        // an adviser case as 新建顾问's form saves it (caseInfo/adviser/generate, its fields in adviserPojo)
        String id = server.addRecord("caseInfo/adviser", "{\"caseClass\":\"3\",\"adviserPojo\":{\"caseNo\":\"GW2026-01\","
                + "\"caseReason\":\"常年法律顾问\",\"caseStatus\":\"3\",\"customerName\":\"某某公司\"}}").get("id").getAsString();
        AdviserListActivity activity = Robolectric.buildActivity(AdviserListActivity.class).setup().get();
        AdviserListFragment working = activity.workAdviserFragment;
        await("caseInfo/adviser/list");
        // one list per tab (跟进中 first, tab 1)
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("caseInfo/adviser/list") && r.json().get("tab").getAsInt() == 1));
        // The list fills only after its answer is handled, hence the poll instead of a direct
        // assertion.
        ShellTests.waitUntil(() -> working.adviserList.size() == 1);
        android.view.View row = row(working.ryAdviser, 0);
        // Row title is 【顾问中心】 followed by caseNo, two dashes and caseReason, e.g. GW2026-01 and
        // 常年法律顾问 give the text asserted here.
        assertEquals("【顾问中心】GW2026-01--常年法律顾问", ((android.widget.TextView) row.findViewById(R.id.tv_customer_name)).getText().toString());
        click(row.findViewById(R.id.layout_content));

        Intent next = shadowOf(activity).getNextStartedActivity();
        // Tapping a row opens NewCaseInfoActivity with the record's id as caseId.
        assertEquals("io.dcloud.lvbao.function.law.NewCaseInfoActivity", next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("caseId"));

        // a director's long press offers 删除; once confirmed the case is gone from 顾问中心
        io.dcloud.lvbao.utils.H5Util.setDirector(true);
        row.findViewById(R.id.layout_content).performLongClick();
        click(working.getView().findViewById(R.id.tv_casedelete));
        forgetLastTap();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The delete sends caseId in the query string; replaceAll drops everything up to and
        // including caseId=, leaving just the id to compare.
        assertEquals(id, await("case/delete").query.replaceAll(".*caseId=", ""));
        // A new activity reloads from the server, so the empty list reflects backend state and not
        // a row merely removed from the screen.
        AdviserListFragment again = Robolectric.buildActivity(AdviserListActivity.class).setup().get().workAdviserFragment;
        await("caseInfo/adviser/list");
        assertEquals(0, again.adviserList.size());
        io.dcloud.lvbao.utils.H5Util.setDirector(false);
    }

    @Test
    public void aDeleteTheNetworkLosesAfterTheUserWentBackDoesNotStopTheApp() throws Exception {
        for (String no : new String[]{"GW2026-01", "GW2026-02"}) {
            server.addRecord("caseInfo/adviser", "{\"caseClass\":\"3\",\"adviserPojo\":{\"caseNo\":\"" + no + "\",\"caseReason\":\"常年法律顾问\","
                    + "\"caseStatus\":\"3\",\"customerName\":\"某某公司\"}}");
        }
        org.robolectric.android.controller.ActivityController<AdviserListActivity> controller = Robolectric.buildActivity(AdviserListActivity.class).setup();
        AdviserListFragment working = controller.get().workAdviserFragment;
        // Waiting until every request has been answered means no earlier load is still pending
        // when the network is dropped below.
        ShellTests.waitUntil(() -> working.adviserList.size() == 2 && server.requests().stream().allMatch(r -> r.answered));
        android.net.ConnectivityManager cm = controller.get().getSystemService(android.net.ConnectivityManager.class);
        // Kept so the network can be restored at the end for later tests.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // a director deletes the first case and taps 返回 before the answer, which the network then loses
        io.dcloud.lvbao.utils.H5Util.setDirector(true);
        row(working.ryAdviser, 0).findViewById(R.id.layout_content).performLongClick();
        click(working.getView().findViewById(R.id.tv_casedelete));
        // The confirm, the back tap, the activity's destruction and the network loss all run while
        // the test holds the server's monitor, so the delete's answer is handled only after the
        // screen is gone.
        synchronized (server) {
            forgetLastTap();
            clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            click(controller.get().findViewById(R.id.iv_back));
            controller.pause().stop().destroy();
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        // After the delete has been answered, the sleep and idle give its callback time to run on
        // the main looper; the test passes as long as nothing thrown there escapes.
        ShellTests.waitUntil(() -> server.last("case/delete") != null && server.requests().stream().allMatch(r -> r.answered));
        Thread.sleep(200);
        idle();
        // The saved network info is put back before the final assertion.
        shadowOf(cm).setActiveNetworkInfo(online);
        io.dcloud.lvbao.utils.H5Util.setDirector(false);
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void theFilterKeepsTheCasesTakenOnWithinItsDays() throws Exception {
        // Two records whose collectTime differs: only the second falls within the window entered
        // below.
        for (String[] c : new String[][]{{"GW2026-01", "2026-01-05 10:00:00"}, {"GW2026-02", "2026-03-01 09:00:00"}}) {
            server.addRecord("caseInfo/adviser", "{\"caseClass\":\"3\",\"adviserPojo\":{\"caseNo\":\"" + c[0] + "\",\"caseReason\":\"常年法律顾问\","
                    + "\"caseStatus\":\"3\",\"customerName\":\"某某公司\",\"collectTime\":\"" + c[1] + "\"}}");
        }
        AdviserListFragment working = Robolectric.buildActivity(AdviserListActivity.class).setup().get().workAdviserFragment;
        ShellTests.waitUntil(() -> working.adviserList.size() == 2);
        // 筛选, its 时间 2026-02-01 至 2026-03-31 as its pickers show them, then 查询
        click(working.getView().findViewById(R.id.layout_case_screen));
        // The time TextViews are set directly; the query reads their text, so the pickers
        // themselves are not needed.
        working.tvQueryStarttime.setText("2026-02-01");
        working.tvQueryEndtime.setText("2026-03-31");
        click(working.tvToquery);
        // The list request must carry the entered texts as minTime and maxTime.
        ShellTests.waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("caseInfo/adviser/list") && r.answered
                && "2026-02-01".equals(r.json().get("minTime").getAsString()) && "2026-03-31".equals(r.json().get("maxTime").getAsString())));
        ShellTests.waitUntil(() -> working.adviserList.size() == 1);
        assertEquals(1, working.adviserList.size());
        assertEquals("【顾问中心】GW2026-02--常年法律顾问", ((android.widget.TextView) row(working.ryAdviser, 0).findViewById(R.id.tv_customer_name)).getText().toString());
    }

    @Test
    public void aNewContactIsSaved() throws Exception {
        // as a customer's contact tab starts it (添加-新建联系人)
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class,
                new Intent().putExtra("pageFrom", "customerContact").putExtra("caseId", "")).setup().get();
        // The type picker's result, delivered directly with request code 6: dicKey 2 is what is
        // sent as contactsIdentity below.
        activity.onActivityResult(6, Activity.RESULT_OK, new Intent().putExtra("dicKey", "2").putExtra("dicValue", "法务"));
        activity.etUsername.setText("赵六");
        activity.etPhone.setText("13700000000");
        activity.etCompanyname.setText("某某公司");
        click(activity.titleBar.getRightTitle());

        JsonObject sent = sent("caseInfo/caseParty/save");
        assertEquals("赵六", sent.get("name").getAsString());
        assertEquals("13700000000", sent.get("phoneNo").getAsString());
        assertEquals("2", sent.get("contactsIdentity").getAsString());
        // identity 5 is sent for a contact, the same identity the first file's contacts carry with
        // identityName 联系人.
        assertEquals("5", sent.get("identity").getAsString());
        assertEquals("c1", sent.get("companyId").getAsString());
        ShellTests.waitUntil(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK is what lets the caller reload its contacts.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // 添加已有's 选择联系人 offers the new contact, of its type (the 0054 dictionary the type picker reads), and hands it back when tapped
        server.addRecord("system/sysDictionary", "{\"type\":\"0054\",\"dicKey\":\"2\",\"dicValue\":\"法务\"}");
        CompanyContactActivity picker = Robolectric.buildActivity(CompanyContactActivity.class,
                new Intent().putExtra("pageFrom", "customerContact").putExtra("caseId", "")).setup().get();
        await("caseInfo/contactsNewest/list");
        ShellTests.waitUntil(() -> picker.lvCompanyContact.getAdapter().getCount() == 1);
        android.view.View row = ShellTests.drawnRow(picker.lvCompanyContact, 0);
        assertEquals("赵六", ((android.widget.TextView) row.findViewById(R.id.tv_contact_name)).getText().toString());
        click(row.findViewById(R.id.layout_content));
        // The tapped contact is handed back as the casePartyBean extra.
        AddCasePartyBean picked = (AddCasePartyBean) shadowOf(picker).getResultIntent().getSerializableExtra("casePartyBean");
        assertEquals("13700000000", picked.getPhoneNo());

        // edited from a customer's contacts (the row carries its id as contactsId), it is listed once, with its new phone
        JsonObject listed = new com.google.gson.Gson().toJsonTree(picked).getAsJsonObject();
        // The picked bean is turned into JSON and given contactsId, so the edit screen receives a
        // row shaped like one from a customer's contact list.
        listed.addProperty("contactsId", picked.getId());
        AddContactActivity edit = Robolectric.buildActivity(AddContactActivity.class, new Intent().putExtra("pageFrom", "updateContact")
                .putExtra("caseId", "").putExtra("postion", 0).putExtra("casePartyBean", new com.google.gson.Gson().fromJson(listed, AddCasePartyBean.class))).setup().get();
        // The type name is shown from the bean's type, without another pick.
        assertEquals("法务", edit.tvContactType.getText().toString());
        edit.etPhone.setText("13711111111");
        click(edit.titleBar.getRightTitle());
        // The contact is sent under its existing id, so the edit updates it; the list count of one
        // below confirms no second contact was created.
        assertEquals(picked.getId(), sent("caseInfo/contactsNewest/generate").get("id").getAsString());
        CompanyContactActivity again = Robolectric.buildActivity(CompanyContactActivity.class,
                new Intent().putExtra("pageFrom", "customerContact").putExtra("caseId", "")).setup().get();
        ShellTests.waitUntil(() -> again.lvCompanyContact.getAdapter().getCount() > 0);
        assertEquals(1, again.lvCompanyContact.getAdapter().getCount());
        assertEquals("13711111111", ((AddCasePartyBean) again.lvCompanyContact.getAdapter().getItem(0)).getPhoneNo());
    }

    @Test
    public void aContactIsEditedUnderItsId() throws Exception {
        server.load("caseInfo/contactsNewest/info/cn1", "{\"code\":0,\"msg\":\"success\",\"contactsNewest\":{\"id\":\"cn1\","
                + "\"name\":\"赵六\",\"phoneNo\":\"13700000000\",\"identity\":\"2\",\"identityName\":\"法务\"}}");
        // a row of the customer's contact list, as the backend lists it
        AddCasePartyBean contact = new com.google.gson.Gson().fromJson("{\"contactsNewestId\":\"cn1\",\"name\":\"赵六\"}", AddCasePartyBean.class);
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class, new Intent()
                .putExtra("pageFrom", "updateContact").putExtra("caseId", "").putExtra("postion", 0)
                .putExtra("casePartyBean", contact)).setup().get();
        await("caseInfo/contactsNewest/info/cn1");
        assertEquals("赵六", activity.etUsername.getText().toString());
        activity.etPhone.setText("13711111111");
        click(activity.titleBar.getRightTitle());

        JsonObject sent = sent("caseInfo/contactsNewest/generate");
        assertEquals("cn1", sent.get("id").getAsString());
        assertEquals("13711111111", sent.get("phoneNo").getAsString());
        // The type name shown comes from the loaded record's identityName, since the bean had
        // none.
        assertEquals("法务", activity.tvContactType.getText().toString());
        ShellTests.waitUntil(activity::isFinishing);
    }

    @Test
    public void aKeywordSearchedOnOneTabLeavesTheOtherTabsListsUnfiltered() throws Exception {
        for (String no : new String[]{"GW2026-01", "GW2026-02"}) {
            server.addRecord("caseInfo/adviser", "{\"caseClass\":\"3\",\"adviserPojo\":{\"caseNo\":\"" + no + "\",\"caseReason\":\"常年法律顾问\","
                    + "\"caseStatus\":\"3\",\"customerName\":\"某某公司\"}}");
        }
        org.robolectric.android.controller.ActivityController<AdviserListActivity> controller = Robolectric.buildActivity(AdviserListActivity.class).setup();
        AdviserListActivity activity = controller.get();
        AdviserListFragment working = activity.workAdviserFragment, signed = activity.signAdviserFragment;
        // Both tabs load their own list on start, each seeing both records.
        ShellTests.waitUntil(() -> working.adviserList.size() == 2 && signed.adviserList.size() == 2);
        // 跟进中's search box: GW2026-02, then the keyboard's search key
        working.etSearch.setText("GW2026-02");
        // The keyboard's search action is what triggers the keyword query; setting the text alone
        // does not.
        working.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShellTests.waitUntil(() -> working.adviserList.size() == 1);

        // a case opened and closed again: every tab reloads its list, 已签约 (tab 2) with its own empty search box
        int before = server.requests().size();
        // A full pause, stop, restart cycle stands in for coming back from an opened case, making
        // every tab reload.
        controller.pause().stop().restart().start().resume();
        // skip(before) restricts the check to requests sent after the restart.
        ShellTests.waitUntil(() -> server.requests().stream().skip(before).anyMatch(r -> r.path.equals("caseInfo/adviser/list") && r.answered
                && r.json().get("tab").getAsInt() == 2));
        ShellTests.idle();
        assertEquals("", signed.etSearch.getText().toString());
        // Each tab 2 request after the restart must have no queryKey or an empty one; the working
        // tab keeps its own filtered single row.
        assertTrue(server.requests().stream().skip(before).filter(r -> r.path.equals("caseInfo/adviser/list") && r.json().get("tab").getAsInt() == 2)
                .allMatch(r -> !r.json().has("queryKey") || r.json().get("queryKey").getAsString().isEmpty()));
        assertEquals(2, signed.adviserList.size());
        assertEquals(1, working.adviserList.size());
    }

    @Test
    public void aKeywordSearchedOnAnEarlierVisitIsNotCarriedToTheNextVisitsTabs() throws Exception {
        for (String no : new String[]{"GW2026-01", "GW2026-02"}) {
            server.addRecord("caseInfo/adviser", "{\"caseClass\":\"3\",\"adviserPojo\":{\"caseNo\":\"" + no + "\",\"caseReason\":\"常年法律顾问\","
                    + "\"caseStatus\":\"3\",\"customerName\":\"某某公司\"}}");
        }
        AdviserListActivity first = Robolectric.buildActivity(AdviserListActivity.class).setup().get();
        AdviserListFragment searched = first.workAdviserFragment;
        ShellTests.waitUntil(() -> searched.adviserList.size() == 2);
        searched.etSearch.setText("GW2026-02");
        searched.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShellTests.waitUntil(() -> searched.adviserList.size() == 1);
        // The first visit is finished before the second starts, so any keyword carried over would
        // have to outlive its activity.
        first.finish();

        // 顾问中心 opened again, then its 已签约 tab
        AdviserListActivity again = Robolectric.buildActivity(AdviserListActivity.class).setup().get();
        AdviserListFragment signed = again.signAdviserFragment;
        ShellTests.waitUntil(() -> signed.adviserList.size() == 2);
        int before = server.requests().size();
        // Moving the pager to index 1 (已签约) makes that tab load; its request is waited for before
        // the assertions.
        again.viewpageAdviser.setCurrentItem(1);
        ShellTests.waitUntil(() -> server.requests().stream().skip(before).anyMatch(r -> r.path.equals("caseInfo/adviser/list") && r.answered));
        ShellTests.idle();
        assertEquals("", signed.etSearch.getText().toString());
        assertEquals(2, signed.adviserList.size());
    }

    @Test
    public void clearingTheFiltersAfterALoadMoreShowsPageOneAgain() throws Exception {
        for (int i = 1; i <= 12; i++) {
            server.addRecord("caseInfo/adviser", "{\"caseClass\":\"3\",\"adviserPojo\":{\"caseNo\":\"GW2026-" + i + "\",\"caseReason\":\"常年法律顾问\","
                    + "\"caseStatus\":\"3\",\"customerName\":\"某某公司\"}}");
        }
        AdviserListFragment working = Robolectric.buildActivity(AdviserListActivity.class).setup().get().workAdviserFragment;
        // The first load returns ten of the twelve records, so ten is the page size.
        ShellTests.waitUntil(() -> working.adviserList.size() == 10);
        // Loading more appends the remaining two, leaving the fragment past page one.
        working.layoutRefresh.autoLoadMore();
        ShellTests.waitUntil(() -> working.adviserList.size() == 12);

        // 筛选, then its 清除
        click(working.getView().findViewById(R.id.layout_case_screen));
        int before = server.requests().size();
        // 清除 reloads by itself; the test expects that reload to start again at page one, so the
        // list holds ten rows beginning with the first record.
        click(working.tvCleanInfo);
        ShellTests.waitUntil(() -> server.requests().stream().skip(before).anyMatch(r -> r.path.equals("caseInfo/adviser/list") && r.answered));
        ShellTests.idle();
        assertEquals(10, working.adviserList.size());
        assertEquals("【顾问中心】GW2026-1--常年法律顾问", ((android.widget.TextView) row(working.ryAdviser, 0).findViewById(R.id.tv_customer_name)).getText().toString());
    }

    @Test
    public void aHandlerClearedFromTheFiltersNoLongerFiltersTheNextQuery() throws Exception {
        server.addRecord("caseInfo/adviser", "{\"caseClass\":\"3\",\"adviserPojo\":{\"caseNo\":\"GW2026-01\",\"caseReason\":\"常年法律顾问\",\"caseStatus\":\"3\"}}");
        AdviserListActivity activity = Robolectric.buildActivity(AdviserListActivity.class).setup().get();
        AdviserListFragment working = activity.workAdviserFragment;
        ShellTests.waitUntil(() -> working.adviserList.size() == 1);
        // 筛选: 案源人 李律师 picked, 查询; then 筛选, 清除 and 查询 again
        click(working.getView().findViewById(R.id.layout_case_screen));
        click(working.tvQueryFromname);
        // The handler picker is answered directly with its reminderId and reminderName extras.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("reminderId", "u13800000002").putExtra("reminderName", "李律师"));
        // the working tab's list requests (tab 1), in the order they came
        java.util.function.Supplier<java.util.List<backend.BackendServer.Request>> lists = () -> server.requests().stream()
                .filter(r -> r.path.endsWith("caseInfo/adviser/list") && r.json().get("tab").getAsInt() == 1).collect(java.util.stream.Collectors.toList());
        // asked is the index the next list request will take, so asked, asked + 1 and asked + 2
        // are the query, the 清除 reload and the second query.
        int asked = lists.get().size();
        click(working.tvToquery);
        ShellTests.waitUntil(() -> lists.get().size() > asked);
        // The first query carries the picked handler as caseFromId.
        assertEquals("u13800000002", lists.get().get(asked).json().get("caseFromId").getAsString());
        click(working.getView().findViewById(R.id.layout_case_screen));
        click(working.tvCleanInfo);
        ShellTests.waitUntil(() -> lists.get().size() > asked + 1);
        click(working.tvToquery);
        ShellTests.waitUntil(() -> lists.get().size() > asked + 2);
        // After 清除 the handler is empty in the next query, even though 查询 was tapped again.
        assertEquals("", lists.get().get(asked + 2).json().get("caseFromId").getAsString());
    }
}
