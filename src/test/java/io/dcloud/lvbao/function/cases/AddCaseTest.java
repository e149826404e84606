/*
 * Drives the case screens end to end under Robolectric against the fake server from CasesTestBase.
 * Each test logs in with a chosen set of page rights, seeds server records, and builds the
 * activities itself. It hands each started intent to the next screen, and passes result intents
 * back with receiveResult. Most tests then check the request bodies the app posted, or the toasts
 * and rows it shows afterwards. The static ConstantUtils.caseNameConfig is shared between tests,
 * so it is reset after each one, and tests that keep ActivityControllers destroy them at the end.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.law.CaseGroupActivity;
import io.dcloud.lvbao.function.law.ChooseCaseGroupActivity;
import io.dcloud.lvbao.function.law.LawListActivity;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;

/**
 * Adding a case starts from the case list's add button, behind the account-expiry check and the
 * create-case permission that button has.
 */
public class AddCaseTest extends CasesTestBase {

    /**
     * Page-right id put first in every pageRoleList that pressAdd builds; the test with an empty
     * pageRoleList shows the add button is hidden without it.
     */
    private static final String CREATE_CASE = "0bf023b8778d11e987467cd30a518048";

    /** The case list with its add button pressed, for a user with these rights besides creating cases; the case types come from the dictionary. */
    private LawListActivity pressAdd(boolean expired, String... rights) throws Exception {
        // Builds the login JSON by hand. With rights {"a","b"} the list becomes
        // [CREATE_CASE,"a","b"]; with no rights it stays [CREATE_CASE]. The ternary keeps an empty
        // rights array from adding a trailing comma or an empty id. The values are spliced in
        // unescaped, so they must not contain quotes.
        login("{\"expiryFlag\":" + expired + ",\"pageRoleList\":[\"" + CREATE_CASE + "\"" + (rights.length > 0 ? ",\"" + String.join("\",\"", rights) + "\"" : "") + "]}");
        // Seeds one dictionary entry with key "1" and value 民事. openForm later expects exactly
        // these as the caseClass and pageTitle extras of the form it opens.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"1\",\"dicValue\":\"民事\",\"type\":\"0001\"}");
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist before the add button is pressed.
        LawListActivity list = Robolectric.buildActivity(LawListActivity.class).setup().get();
        click(list.findViewById(R.id.img_add_law));
        return list;
    }

    @Test
    public void anExpiredAccountIsRefusedAndNoCaseFormOpens() throws Exception {
        // The expiry flag is passed as true, so the press must stop at the expiry dialog before
        // any case-type picker or form.
        LawListActivity list = pressAdd(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已到期，请续费后使用！", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // No intent was queued on the list activity, which proves the refusal happens before any
        // navigation.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void withoutTheCreatePermissionTheAddButtonIsHidden() {
        // Logs in with no rights at all, unlike pressAdd, which always grants CREATE_CASE. This
        // isolates the permission check from the expiry check.
        login("{\"expiryFlag\":false,\"pageRoleList\":[]}");
        LawListActivity list = Robolectric.buildActivity(LawListActivity.class).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.img_add_law).getVisibility());
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void firmDefaults() {
        // caseNameConfig is a static field, so a true value set by an earlier test would otherwise
        // still be set for later tests in the same class loader.
        ConstantUtils.caseNameConfig = false;
    }

    /** The form the picker opens for 民事. */
    private CreateCaseActivity openForm(String... rights) throws Exception {
        // Passes the expiry flag as false, so the press goes past the expiry check to the
        // case-type picker dialog.
        LawListActivity list = pressAdd(false, rights);
        // Waits for the dictionary list request, so the picker has its entries before confirm is
        // pressed.
        await("system/sysDictionary/list");
        ShellTests.assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Confirm takes the picker's selection; with a single seeded entry, that entry is 民事.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent start = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateCaseActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("1", start.getStringExtra("caseClass"));
        assertEquals("民事", start.getStringExtra("pageTitle"));
        // The form is built from the very intent the list started, so it receives the same extras
        // the real navigation would give it.
        return Robolectric.buildActivity(CreateCaseActivity.class, start).setup().get();
    }

    /** On a phone-sized screen the form's rows have a size, and a tap on 保存 where it is drawn reaches the form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void savingWithoutTheCaseNumberAsksForIt() throws Exception {
        // Unlike the tests that load a sysNoRule/check answer with flag true, this one leaves the
        // server's default answer, so the form still asks for a case number.
        CreateCaseActivity form = openForm();
        await("system/sysNoRule/check");
        for (int id : new int[]{R.id.layout_case_reason, R.id.layout_case_name, R.id.layout_case_num}) {
            // Under the phone-sized qualifiers, layout gives each row a real height. A zero height
            // would mean a touch could not land on them.
            assertTrue(form.findViewById(id).getHeight() > 0);
        }
        // touch dispatches the tap where the save button is drawn inside the decor view, rather
        // than calling performClick, so hit-testing and overlapping views are exercised too.
        ShellTests.touch(form.getWindow().getDecorView(), form.findViewById(R.id.btn_case_save));
        assertEquals("请先输入案件编号", ShadowToast.getTextOfLatestToast());
        // The missing case number stops the save before any generate request is posted.
        assertNull(server.last("caseInfo/generate"));
    }

    @Test
    public void addACaseWithItsNameAndPartyRunsTheConflictCheckAndSavesIt() throws Exception {
        // the firm numbers its cases itself
        server.load("system/sysNoRule/check", "{\"code\":0,\"msg\":\"success\",\"flag\":true}");
        // A repeatFlag of false reports no existing customer, so the person screen accepts the
        // entry and finishes.
        server.load("user/customerInfo/checkExist", "{\"code\":0,\"msg\":\"success\",\"repeatFlag\":false}");
        CreateCaseActivity form = openForm();
        await("system/sysNoRule/check");

        // the case name through the input screen the form opens
        click(form.findViewById(R.id.layout_case_name));
        // The recorded intent is kept and passed back to receiveResult below, so Robolectric can
        // match it to the request code the form used.
        Intent in = shadowOf(form).getNextStartedActivityForResult().intent;
        MineInputActivity input = Robolectric.buildActivity(MineInputActivity.class, in).setup().get();
        ((EditText) input.findViewById(R.id.edt_content)).setText("张三诉李四借款合同纠纷");
        click(input.findViewById(R.id.btn_finish));
        // Hands the input screen's result intent to the form's onActivityResult, as the framework
        // would when the input screen closes.
        shadowOf(form).receiveResult(in, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        assertEquals("张三诉李四借款合同纠纷", ((TextView) form.findViewById(R.id.tv_case_name)).getText().toString());

        // the party through the person screen the form's 自然人 menu opens
        click(form.findViewById(R.id.layout_caseparty));
        // find searches the menu dialog's view tree for the view showing the given text.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自然人"));
        Intent add = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(CasePersonAddActivity.class.getName(), add.getComponent().getClassName());
        CasePersonAddActivity person = Robolectric.buildActivity(CasePersonAddActivity.class, add).setup().get();
        // These fields are read straight off the activity, which skips the pickers that would
        // normally fill them.
        person.tvCustomerName.setText("张三");
        person.tvCustomerIdCard.setText("11010519491231002X");
        person.etCustomerPhone.setText("13900000001");
        // The title bar's right-hand text acts as the person screen's save, and it posts the
        // customerInfo/checkExist request.
        click(person.titleBar.getRightTitle());
        assertEquals("张三", sent("user/customerInfo/checkExist").get("customerName").getAsString());
        assertTrue(person.isFinishing());
        shadowOf(form).receiveResult(add, Activity.RESULT_OK, shadowOf(person).getResultIntent());

        click(form.findViewById(R.id.btn_case_save));
        // sent returns the JSON body posted to a path; here the conflict check must carry the
        // party just added as its first partyList entry.
        JsonObject conflict = sent("case/conflictV2");
        assertEquals("张三", conflict.getAsJsonArray("partyList").get(0).getAsJsonObject().get("name").getAsString());
        // The generate body carries both the party's ID number and the case name. This shows that
        // data from both child screens reaches the save.
        JsonObject saved = sent("caseInfo/generate");
        JsonObject savedParty = saved.getAsJsonArray("casePartyList").get(0).getAsJsonObject();
        assertEquals("11010519491231002X", savedParty.get("idNo").getAsString());
        assertEquals("张三诉李四借款合同纠纷", saved.getAsJsonObject("litigation").get("caseName").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // the case list, as the function hub opens it, shows the new case under its client
        LawListActivity list = Robolectric.buildActivity(LawListActivity.class, new Intent().putExtra("caseFrom", "caseManage")).setup().get();
        await("groupAndCase/getList");
        RecyclerView rows = list.findViewById(R.id.ry_law);
        // laidOut forces a layout pass, so the RecyclerView has created its child rows before find
        // looks through them.
        io.dcloud.lvbao.ShellTests.laidOut(rows);
        assertNotNull(find(rows, "张三"));

        // the case's 移动到分组 makes a group with its + (新建分组) and offers it
        rows.getChildAt(0).findViewById(R.id.item_law).performLongClick();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移动到分组"));
        // The group chooser is started with a plain startActivity, not for a result, so
        // getNextStartedActivity is the right queue to read.
        ChooseCaseGroupActivity move = Robolectric.buildActivity(ChooseCaseGroupActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The title bar's right icon opens the new-group input on the chooser.
        click(((io.dcloud.lvbao.view.TitleBarLayout) move.findViewById(R.id.title_bar)).getRightIcon());
        ((EditText) move.findViewById(R.id.et_create_casegroup)).setText("重点案件");
        click(move.findViewById(R.id.tv_btn_save));
        // Checks that the typed name is the caseGroupName posted to the group-creation request.
        assertEquals("重点案件", sent("caseInfo/casegroupinfo/generateOne").get("caseGroupName").getAsString());
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        RecyclerView groups = move.findViewById(R.id.ry_lawsearch);
        // The group list fills asynchronously once the creation is answered, so the test waits for
        // its single row.
        ShellTests.waitUntil(() -> groups.getChildCount() == 1);
        assertNotNull(find(groups, "重点案件"));

        // touching it moves the case there: the list, pulled again, shows the group without the case, and the group opens with it
        click(find(groups, "重点案件"));
        // Tapping the group posts the join request. The test waits for its answer before checking
        // the toast and that the chooser has finished.
        await("caseInfo/joinGroup");
        assertEquals("加入成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(move.isFinishing());
        ((SmartRefreshLayout) list.findViewById(R.id.layout_refresh)).autoRefresh();
        ShellTests.waitUntil(() -> {
            // Each poll lays the RecyclerView out again, so rows that arrive from the refresh are
            // created before find looks for them.
            io.dcloud.lvbao.ShellTests.laidOut(rows);
            return find(rows, "重点案件") != null;
        });
        // A single row means the case now appears only inside its group and is no longer listed
        // beside it.
        assertEquals(1, rows.getAdapter().getItemCount());
        // layout_laws is the part of the group row that opens the group's screen.
        click(rows.getChildAt(0).findViewById(R.id.layout_laws));
        CaseGroupActivity group = Robolectric.buildActivity(CaseGroupActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await("case/list");
        RecyclerView cases = group.findViewById(R.id.ry_lawsearch);
        io.dcloud.lvbao.ShellTests.laidOut(cases);
        // The group screen lists exactly the one case that was moved into it.
        assertEquals(1, cases.getAdapter().getItemCount());
        assertNotNull(find(cases, "张三"));
    }

    /** The party 张三 through the person screen the form's 自然人 menu opens. */
    private void addParty(CreateCaseActivity form) throws Exception {
        // The same party flow as in the full add test, kept short for the tests that only need a
        // party on the form.
        click(form.findViewById(R.id.layout_caseparty));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自然人"));
        Intent add = shadowOf(form).getNextStartedActivityForResult().intent;
        CasePersonAddActivity person = Robolectric.buildActivity(CasePersonAddActivity.class, add).setup().get();
        person.tvCustomerName.setText("张三");
        person.tvCustomerIdCard.setText("11010519491231002X");
        person.etCustomerPhone.setText("13900000001");
        click(person.titleBar.getRightTitle());
        // Waits for the duplicate check to be answered before returning the result, so the form
        // receives the party the person screen has accepted.
        await("user/customerInfo/checkExist");
        shadowOf(form).receiveResult(add, Activity.RESULT_OK, shadowOf(person).getResultIntent());
    }

    /** 保存 on a case whose parties are not added yet saves it: there is no one to check for conflicts. */
    @Test
    public void aCaseSavedBeforeItsPartiesAreAddedIsSaved() throws Exception {
        // Flag true on the numbering check means no case number is needed, so save can go ahead
        // with nothing else filled in.
        server.load("system/sysNoRule/check", "{\"code\":0,\"msg\":\"success\",\"flag\":true}");
        CreateCaseActivity form = openForm();
        await("system/sysNoRule/check");
        click(form.findViewById(R.id.btn_case_save));
        await("caseInfo/generate");
        // last returns null because no conflict request was posted at all, not because one was
        // posted and failed.
        assertNull(server.last("case/conflictV2"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /** A lawyer whose firm spares them the conflict check saves a case with its party without it. */
    @Test
    public void aLawyerSparedTheConflictCheckSavesACaseWithItsParty() throws Exception {
        server.load("system/sysNoRule/check", "{\"code\":0,\"msg\":\"success\",\"flag\":true}");
        server.load("user/customerInfo/checkExist", "{\"code\":0,\"msg\":\"success\",\"repeatFlag\":false}");
        // Passes one extra page right alongside CREATE_CASE; with it, the save below skips
        // case/conflictV2 even though a party is present.
        CreateCaseActivity form = openForm("8c219055-81ec-11ee-8764-00163e1e91fe");
        await("system/sysNoRule/check");
        addParty(form);
        click(form.findViewById(R.id.btn_case_save));
        JsonObject saved = sent("caseInfo/generate");
        // The party still goes into the generate body; only the conflict request is left out.
        assertEquals("张三", saved.getAsJsonArray("casePartyList").get(0).getAsJsonObject().get("name").getAsString());
        assertNull(server.last("case/conflictV2"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /** The conflict screen lists a held case's letters, each with its own files: a letter without files shows none. */
    @Test
    public void aConflictingCasesLetterWithoutFilesShowsNoFileNames() throws Exception {
        server.load("system/sysNoRule/check", "{\"code\":0,\"msg\":\"success\",\"flag\":true}");
        server.load("user/customerInfo/checkExist", "{\"code\":0,\"msg\":\"success\",\"repeatFlag\":false}");
        // a held case where 张三 stands on the other side, with two letters sent about it
        server.addRecord("caseInfo", "{\"litigation\":{\"caseName\":\"王五诉张三借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民009号\"},\"casePartyList\":[{\"name\":\"王五\",\"identity\":\"1\"},{\"name\":\"张三\",\"identity\":\"2\"}],"
                + "\"letterApplyList\":[{\"name\":\"催告函\",\"approvalStatusName\":\"审批中\",\"fileList\":[]},"
                + "{\"name\":\"律师函\",\"approvalStatusName\":\"已通过\",\"fileList\":[{\"fileName\":\"律师函.pdf\"}]}]}");
        // The held case is seeded before the form opens, so the conflict check run on save finds
        // it.
        CreateCaseActivity form = openForm();
        await("system/sysNoRule/check");
        addParty(form);
        click(form.findViewById(R.id.btn_case_save));
        await("case/conflictV2");
        // A conflict opens NewCaseConflictActivity for a result in place of saving the case.
        Intent shown = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(NewCaseConflictActivity.class.getName(), shown.getComponent().getClassName());
        NewCaseConflictActivity conflicts = Robolectric.buildActivity(NewCaseConflictActivity.class, shown).setup().get();
        // drawnRow returns a laid-out row of a ListView. The first conflict row holds its own
        // nested ListView of letters.
        ListView letters = ShellTests.drawnRow((ListView) conflicts.findViewById(R.id.lv_case_conflict), 0).findViewById(R.id.lv_letter_apply);
        View first = ShellTests.drawnRow(letters, 0);
        assertNotNull(find(first, "催告函"));
        // The letter whose fileList is empty shows an empty file-names text.
        assertEquals("", ((TextView) first.findViewById(R.id.tv_file_names)).getText().toString());
        // The second letter shows only its own file's name, so each row reads its own fileList.
        assertEquals("律师函.pdf", ((TextView) ShellTests.drawnRow(letters, 1).findViewById(R.id.tv_file_names)).getText().toString());
    }

    /** 修改 on a case's detail saves that case (its id sent inside litigation): 案件管理 lists it once, under its new name. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void anEditedCaseIsListedOnceUnderItsNewName() throws Exception {
        // Adds a second page right to CREATE_CASE; the edit tests all log in with this pair, and
        // the edit button is reached from the detail screen they open.
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"" + CREATE_CASE + "\",\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        // readOnlyFlag false tells the detail screen the case may be edited.
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // two cases as the form saved them: client, party, opposite party, reason, stage and a contract
        for (String[] c : new String[][]{{"张三诉李四借款合同纠纷", "(2025)民001号"}, {"王五诉赵六租赁合同纠纷", "(2025)民002号"}}) {
            // The two seeded cases share a case reason but differ in name and number. The same
            // customer appears twice in each party list, with identity 4 and identity 1.
            server.addRecord("caseInfo", "{\"litigation\":{\"caseName\":\"" + c[0] + "\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                    + "\"caseTypeName\":\"民事\",\"caseNo\":\"" + c[1] + "\",\"caseReason\":\"借款合同纠纷\"},\"casePartyList\":["
                    + "{\"customerId\":\"k1\",\"name\":\"张三\",\"identity\":\"4\"},{\"customerId\":\"k1\",\"name\":\"张三\",\"identity\":\"1\"},"
                    + "{\"customerId\":\"k2\",\"name\":\"李四\",\"identity\":\"2\"}],\"casePhaseList\":[{\"casePhaseName\":\"一审\"}],"
                    + "\"contractList\":[{\"chargeMode\":\"1\",\"chargeModeName\":\"固定收费\",\"agencyFee\":\"48000\",\"contractTime\":\"2025-01-02\"}]}");
        }
        // 案件管理 as a list, whose rows show the cases' names where the firm names cases by 案件简称 (its setting 60)
        ConstantUtils.caseNameConfig = true;
        // The controller is kept so the list can be destroyed at the end of the test.
        ActivityController<LawListActivity> manage = Robolectric.buildActivity(LawListActivity.class, new Intent().putExtra("caseFrom", "caseManage")).setup();
        LawListActivity list = manage.get();
        await("groupAndCase/getList");
        // img_law_list switches the case list to its ListView layout, whose rows show the case
        // names.
        ShellTests.touch(list.getWindow().getDecorView(), list.findViewById(R.id.img_law_list));
        ShellTests.waitUntil(() -> find(list.getWindow().getDecorView(), "张三诉李四借款合同纠纷") != null);
        // Starts from the text view holding the case name and climbs to the row container, so the
        // touch lands on the row's clickable area.
        View row = find(list.getWindow().getDecorView(), "张三诉李四借款合同纠纷");
        while (row.getId() != R.id.layout_content) row = (View) row.getParent();
        // The ListView sits two levels above layout_content. It is captured now so the same
        // adapter can be counted after the refresh.
        ListView rows = (ListView) row.getParent().getParent();
        ShellTests.touch(list.getWindow().getDecorView(), row);
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        await("case/infoV");
        // idle drains the main looper, so the detail screen binds the answered case before its
        // edit icon is touched.
        idle();
        ShellTests.touch(shown.get().getWindow().getDecorView(), shown.get().findViewById(R.id.img_update_case));
        Intent edit = shadowOf(shown.get()).getNextStartedActivityForResult().intent;
        CreateCaseActivity form = Robolectric.buildActivity(CreateCaseActivity.class, edit).setup().get();
        // The form loads the case asynchronously; the test waits until the current name is shown
        // before editing it.
        ShellTests.waitUntil(() -> "张三诉李四借款合同纠纷".equals(((TextView) form.findViewById(R.id.tv_case_name)).getText().toString()));

        click(form.findViewById(R.id.layout_case_name));
        Intent in = shadowOf(form).getNextStartedActivityForResult().intent;
        MineInputActivity input = Robolectric.buildActivity(MineInputActivity.class, in).setup().get();
        ((EditText) input.findViewById(R.id.edt_content)).setText("张三诉李四民间借贷纠纷");
        click(input.findViewById(R.id.btn_finish));
        shadowOf(form).receiveResult(in, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        // 保存并组建 is found by its text, and the tap is dispatched where it is drawn.
        ShellTests.touch(form.getWindow().getDecorView(), find(form.getWindow().getDecorView(), "保存并组建"));
        // the parties' check asks before it saves: 继续
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续"));
        // Waits for the generate request, the save this edit makes.
        await("caseInfo/generate");
        ShellTests.waitUntil(form::isFinishing);

        // the list pulled again
        long pulls = server.requests().stream().filter(r -> r.path.equals("groupAndCase/getList")).count();
        ((SmartRefreshLayout) list.findViewById(R.id.layout_refresh)).autoRefresh();
        // A pull counts only once it is marked answered, so the rows read below come from data
        // fetched after the save.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("groupAndCase/getList") && r.answered).count() > pulls);
        idle();
        // Still two rows: the edited case replaced its old row instead of being added as a third
        // case.
        assertEquals(2, rows.getAdapter().getCount());
        assertNotNull(find(rows, "张三诉李四民间借贷纠纷"));
        assertNull(find(rows, "张三诉李四借款合同纠纷"));
        // closed, the screens let go of their broadcasts, which a later test's saves would reach
        shown.destroy();
        manage.destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aContractDeletedOnTheEditFormTakesItsRiskTermsAlong() throws Exception {
        // Same rights and read-only answer as the other edit tests, so the detail screen's edit
        // icon opens the form.
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"" + CREATE_CASE + "\",\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // a filed case with two risk-fee contracts, the first with its 风险付款条件
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\",\"caseReason\":\"借款合同纠纷\"},\"casePartyList\":["
                + "{\"customerId\":\"k1\",\"name\":\"张三\",\"identity\":\"4\"},{\"customerId\":\"k1\",\"name\":\"张三\",\"identity\":\"1\"},"
                + "{\"customerId\":\"k2\",\"name\":\"李四\",\"identity\":\"2\"}],\"contractList\":["
                + "{\"chargeMode\":\"3\",\"chargeModeName\":\"风险代理\",\"basicFee\":\"10000\",\"riskChargeRatio\":\"20\",\"riskChargeRemark\":\"胜诉后支付20%\",\"contractTime\":\"2025-01-02\"},"
                + "{\"chargeMode\":\"3\",\"chargeModeName\":\"风险代理\",\"basicFee\":\"5000\",\"riskChargeRatio\":\"10\",\"contractTime\":\"2025-02-03\"}]}");
        // Opens the detail directly with the extras the list would pass. This skips the list,
        // which this test does not need.
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup();
        await("case/infoV");
        idle();
        ShellTests.touch(shown.get().getWindow().getDecorView(), shown.get().findViewById(R.id.img_update_case));
        CreateCaseActivity form = Robolectric.buildActivity(CreateCaseActivity.class, shadowOf(shown.get()).getNextStartedActivityForResult().intent).setup().get();
        ListView contracts = form.findViewById(R.id.lv_case_agree);
        // The adapter is set once the case has loaded; the wait requires both seeded contracts
        // before the first row is inspected.
        ShellTests.waitUntil(() -> contracts.getAdapter() != null && contracts.getAdapter().getCount() == 2);
        assertEquals("胜诉后支付20%", ((EditText) ShellTests.drawnRow(contracts, 0).findViewById(R.id.et_riskcharge_remark)).getText().toString());

        // 合同1 deleted: 合同2, which has no risk terms, now stands first and shows none
        click(ShellTests.drawnRow(contracts, 0).findViewById(R.id.img_delete_caseagree));
        ShellTests.waitUntil(() -> contracts.getAdapter().getCount() == 1);
        View left = ShellTests.drawnRow(contracts, 0);
        // The remaining contract is labelled 合同1, so the labels follow list position and not the
        // original order.
        assertNotNull(find(left, "合同1"));
        // The row now shows the second contract's remark, which is empty, instead of keeping the
        // deleted contract's terms.
        assertEquals("", ((EditText) left.findViewById(R.id.et_riskcharge_remark)).getText().toString());
        shown.destroy();
    }

    /** Voice input on the second contract's 风险收费备注 fills that contract's remark, not the first one's. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void voiceInputOnTheSecondContractFillsItsOwnRiskRemark() throws Exception {
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"" + CREATE_CASE + "\",\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],\"contractList\":["
                + "{\"chargeMode\":\"3\",\"chargeModeName\":\"风险代理\",\"basicFee\":\"10000\",\"riskChargeRemark\":\"胜诉后支付20%\"},"
                + "{\"chargeMode\":\"3\",\"chargeModeName\":\"风险代理\",\"basicFee\":\"5000\"}]}");
        // Granting the microphone permission up front lets the voice dialog open directly when the
        // microphone icon is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup();
        await("case/infoV");
        idle();
        ShellTests.touch(shown.get().getWindow().getDecorView(), shown.get().findViewById(R.id.img_update_case));
        CreateCaseActivity form = Robolectric.buildActivity(CreateCaseActivity.class, shadowOf(shown.get()).getNextStartedActivityForResult().intent).setup().get();
        ListView contracts = form.findViewById(R.id.lv_case_agree);
        ShellTests.waitUntil(() -> contracts.getAdapter() != null && contracts.getAdapter().getCount() == 2);
        // Taps the microphone next to the second contract's risk remark; this sets the form's
        // postion to that row.
        click(ShellTests.drawnRow(contracts, 1).findViewById(R.id.img_riskcharge_remark));
        idle();
        // the voice dialog's microphone plays its recording animation
        assertTrue(((android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img_audio_start)).getDrawable() instanceof android.graphics.drawable.AnimationDrawable);
        // the speech engine is not here: its text reaches the form the way the voice dialog hands it on
        form.recognizeResultStr = "一审胜诉后支付10%";
        // The handler message carries the row index recorded when the microphone was tapped as its
        // what. The result text is written into that row.
        form.handlerRemark.sendEmptyMessage(form.postion);
        idle();

        // The first contract's remark is unchanged, which shows the voice text went only to the
        // row that asked for it.
        assertEquals("胜诉后支付20%", ((EditText) ShellTests.drawnRow(contracts, 0).findViewById(R.id.et_riskcharge_remark)).getText().toString());
        assertEquals("一审胜诉后支付10%", ((EditText) ShellTests.drawnRow(contracts, 1).findViewById(R.id.et_riskcharge_remark)).getText().toString());
        shown.destroy();
    }

    /** 编辑联系人 on the edit form's second contact saves over that contact; the first stays as it was. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aContactEditedOnTheEditFormReplacesThatContact() throws Exception {
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"" + CREATE_CASE + "\",\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // Both seeded parties share identity 5 and are listed as contacts. Only their names and
        // phone numbers differ.
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":["
                + "{\"name\":\"王经理\",\"phoneNo\":\"13700000001\",\"identity\":\"5\",\"identityName\":\"联系人\"},"
                + "{\"name\":\"刘秘书\",\"phoneNo\":\"13700000002\",\"identity\":\"5\",\"identityName\":\"联系人\"}]}");
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup();
        await("case/infoV");
        idle();
        ShellTests.touch(shown.get().getWindow().getDecorView(), shown.get().findViewById(R.id.img_update_case));
        CreateCaseActivity form = Robolectric.buildActivity(CreateCaseActivity.class, shadowOf(shown.get()).getNextStartedActivityForResult().intent).setup().get();
        ListView contacts = form.findViewById(R.id.lv_case_contact);
        // Waits until both contacts are bound, so the second one's row exists.
        ShellTests.waitUntil(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() == 2);
        // scrolled to 刘秘书, whose name opens 编辑联系人
        View second = contacts.getChildAt(1).findViewById(R.id.tv_contact_name);
        View scroll = second;
        while (!(scroll instanceof android.widget.ScrollView)) scroll = (View) scroll.getParent();
        android.graphics.Rect at = new android.graphics.Rect();
        ((android.widget.ScrollView) scroll).offsetDescendantRectToMyCoords(second, at);
        // Scrolls so the name sits 300px below the visible top. For example, a name at 1500 gives
        // scrollTo(0, 1200). This keeps it on the 640dp screen for the touch.
        scroll.scrollTo(0, at.top - 300);
        idle();
        ShellTests.touch(form.getWindow().getDecorView(), second);
        Intent in = shadowOf(form).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.adviser.AddContactActivity edit = Robolectric.buildActivity(io.dcloud.lvbao.function.adviser.AddContactActivity.class, in).setup().get();
        // The edit screen opens filled with the tapped contact, which proves the second row's data
        // was passed to it.
        assertEquals("刘秘书", ((EditText) edit.findViewById(R.id.et_username)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13711111111");
        click(edit.findViewById(R.id.page_title_right_text));
        ShellTests.waitUntil(edit::isFinishing);
        // Passes on the edit screen's own result code instead of assuming RESULT_OK.
        shadowOf(form).receiveResult(in, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();

        // Still two contacts: the edit replaced the second one and did not append a new one.
        assertEquals(2, contacts.getAdapter().getCount());
        assertEquals("王经理", ((TextView) ShellTests.drawnRow(contacts, 0).findViewById(R.id.tv_contact_name)).getText().toString());
        assertEquals("13700000001", ((TextView) ShellTests.drawnRow(contacts, 0).findViewById(R.id.tv_contact_phone)).getText().toString());
        assertEquals("刘秘书", ((TextView) ShellTests.drawnRow(contacts, 1).findViewById(R.id.tv_contact_name)).getText().toString());
        assertEquals("13711111111", ((TextView) ShellTests.drawnRow(contacts, 1).findViewById(R.id.tv_contact_phone)).getText().toString());
        shown.destroy();
    }

    /** A case whose client has no ID number, its record not saying whether the client is a company, opens for editing with the client named in the 实名 warning. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aClientWithoutAnIdNumberIsNamedInTheEditFormsIdentityWarning() throws Exception {
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"" + CREATE_CASE + "\",\"bf383973-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // The party with identity 4 has no idNo and no company flag, while the other party has an
        // ID number; the case status here is 3.
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"3\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":["
                + "{\"customerId\":\"k1\",\"name\":\"张三\",\"identity\":\"4\"},{\"customerId\":\"k2\",\"name\":\"李四\",\"identity\":\"2\",\"idNo\":\"110101199001011234\"}]}");
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "3").putExtra("isPreCase", false)).setup();
        await("case/infoV");
        idle();
        ShellTests.touch(shown.get().getWindow().getDecorView(), shown.get().findViewById(R.id.img_update_case));
        CreateCaseActivity form = Robolectric.buildActivity(CreateCaseActivity.class, shadowOf(shown.get()).getNextStartedActivityForResult().intent).setup().get();
        // The warning row is shown only after the case has loaded, so the test waits until it is
        // visible.
        ShellTests.waitUntil(() -> form.findViewById(R.id.layout_real_name).isShown());

        assertTrue(form.findViewById(R.id.layout_real_name).isShown());
        // The warning text puts the client's name in quotes, followed by the fixed warning
        // wording.
        assertEquals("\"张三\"身份信息未完善，有利冲风险！", ((TextView) form.findViewById(R.id.tv_real_name)).getText().toString());
        shown.destroy();
    }

    /** After a contract's file is deleted, which reloads the case, the edit form's 案件分类 shows each of the case's types once, and 确认 sends each once. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theCaseTypesAreTaggedOnceAfterTheEditFormReloadsTheCase() throws Exception {
        // A third page right is added to the edit pair; with it, the form shows the 案件分类 controls
        // used below.
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"" + CREATE_CASE + "\",\"bf383973-3859-11ec-94d4-0242ac110002\",\"7708a28c-616b-11f0-ba3b-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // Two dictionary entries of type 0313 supply the labels for the keys t1 and t2 that the
        // case stores in specialTypes.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"t1\",\"dicValue\":\"涉外案件\",\"type\":\"0313\"}");
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"t2\",\"dicValue\":\"重大案件\",\"type\":\"0313\"}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\",\"specialTypes\":\"t1,t2\",\"specialTypesName\":\"涉外案件,重大案件\"},\"casePartyList\":[],"
                + "\"contractList\":[{\"chargeMode\":\"1\",\"chargeModeName\":\"固定收费\",\"agencyFee\":\"48000\",\"fileList\":[{\"fileId\":\"f1\",\"label\":\"委托合同.pdf\",\"suffix\":\"pdf\"}]}]}");
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup();
        await("case/infoV");
        idle();
        ShellTests.touch(shown.get().getWindow().getDecorView(), shown.get().findViewById(R.id.img_update_case));
        CreateCaseActivity form = Robolectric.buildActivity(CreateCaseActivity.class, shadowOf(shown.get()).getNextStartedActivityForResult().intent).setup().get();
        ListView contracts = form.findViewById(R.id.lv_case_agree);
        ShellTests.waitUntil(() -> contracts.getAdapter() != null && contracts.getAdapter().getCount() == 1);
        // Clears the recorded requests, so the await on case/infoV below matches the reload caused
        // by the delete and not the form's first load.
        server.clearRequests();

        // The contract row's more icon opens the file menu, where the file is deleted and the
        // delete then confirmed.
        click(ShellTests.drawnRow(contracts, 0).findViewById(R.id.img_filemore));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await("case/infoV");
        ViewGroup tags = form.findViewById(R.id.flow_special_case_type);
        // Two tags for two stored types: reloading the case did not add its types to the tags a
        // second time.
        assertEquals(2, tags.getChildCount());
        click(form.findViewById(R.id.tv_special_case_type));
        click(form.findViewById(R.id.btn_sure_special));
        // Opening 案件分类 and confirming without changes posts each key once, joined with a comma.
        assertEquals("t1,t2", sent("case/specialTypes").get("types").getAsString());
        shown.destroy();
    }

    /** An archived case (status 16) edited from its detail offers no 添加律师, as its lawyers are locked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void anArchivedCasesEditFormOffersNoLawyerToAdd() throws Exception {
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"" + CREATE_CASE + "\",\"bf383973-3859-11ec-94d4-0242ac110002\",\"1cdb79bf-92c0-11f0-b719-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        // Status 16, with two lawyers on the case.
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"16\",\"caseClass\":\"1\",\"caseType\":\"1\","
                + "\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],"
                + "\"lawyerList\":[{\"userId\":\"u13800000000\",\"userName\":\"张律师\",\"identity\":\"1\",\"identityName\":\"主办律师\"},"
                + "{\"userId\":\"u13800000002\",\"userName\":\"李律师\",\"identity\":\"2\",\"identityName\":\"协办律师\"}]}");
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "16").putExtra("isPreCase", false)).setup();
        await("case/infoV");
        idle();
        ShellTests.touch(shown.get().getWindow().getDecorView(), shown.get().findViewById(R.id.img_update_case));
        CreateCaseActivity form = Robolectric.buildActivity(CreateCaseActivity.class, shadowOf(shown.get()).getNextStartedActivityForResult().intent).setup().get();
        ListView lawyers = form.findViewById(R.id.lv_case_lawyer);
        ShellTests.waitUntil(() -> lawyers.getAdapter() != null && lawyers.getAdapter().getCount() == 2);

        // The lawyers are still listed; only adding new ones is withheld.
        assertTrue(lawyers.isShown());
        assertEquals(View.GONE, form.findViewById(R.id.layout_addlawyer).getVisibility());
        shown.destroy();
    }

    /** 高级搜索's 收案时间 keeps the cases taken on within its days. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void theHighSearchKeepsTheCasesTakenOnWithinItsDays() throws Exception {
        // No page rights are needed to search the list.
        login("{\"expiryFlag\":false,\"pageRoleList\":[]}");
        // One case was collected inside the searched month and one two months earlier. Only the
        // first should survive the filter.
        for (String[] c : new String[][]{{"张三", "2025-01-05 10:00:00"}, {"王五", "2025-03-05 10:00:00"}}) {
            server.addRecord("caseInfo", "{\"litigation\":{\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseNo\":\"(2025)民001号\","
                    + "\"party\":\"" + c[0] + "\",\"collectTime\":\"" + c[1] + "\"}}");
        }
        ActivityController<LawListActivity> manage = Robolectric.buildActivity(LawListActivity.class, new Intent().putExtra("caseFrom", "caseManage")).setup();
        LawListActivity list = manage.get();
        await("groupAndCase/getList");
        // The search icon starts LawListSearchActivity for a result; the list applies the search
        // when that result comes back.
        ShellTests.touch(list.getWindow().getDecorView(), list.findViewById(R.id.img_search_law));
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.law.LawListSearchActivity search = Robolectric.buildActivity(io.dcloud.lvbao.function.law.LawListSearchActivity.class, asked).setup().get();
        // Opens the advanced panel that holds the 收案时间 range fields.
        ShellTests.touch(search.getWindow().getDecorView(), search.findViewById(R.id.img_case_highsearch));
        // 收案时间 from 2025-03-01 to 2025-03-31, as its date pickers set them
        ((TextView) search.findViewById(R.id.tv_collect_starttime)).setText("2025-03-01");
        ((TextView) search.findViewById(R.id.tv_collect_endtime)).setText("2025-03-31");
        // Tapping the query button sets the search screen's result, which is read below.
        ShellTests.touch(search.getWindow().getDecorView(), search.findViewById(R.id.tv_toquery));
        // Counts the pulls made before the search result is delivered, so the wait can measure the
        // new pulls it causes.
        long pulls = server.requests().stream().filter(r -> r.path.equals("groupAndCase/getList")).count();
        shadowOf(list).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Waits until at least three further pulls have been answered before the rows are read.
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("groupAndCase/getList") && r.answered).count() >= pulls + 3);
        idle();
        RecyclerView rows = list.findViewById(R.id.ry_law);
        // Only the case collected inside the range is left in the list.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(find(rows, "王五"));
        manage.destroy();
    }

    /** 受案通函 turned on in 案件管理's list shows on the case's detail as 合同是否回收. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void aContractMarkedReceivedOnTheListIsReceivedOnTheDetail() throws Exception {
        // Logs in with two page rights and without CREATE_CASE, since this test creates no case.
        login("{\"expiryFlag\":false,\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"85685f4f-ec04-11ee-9343-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false}");
        for (String party : new String[]{"张三", "王五"}) {
            server.addRecord("caseInfo", "{\"litigation\":{\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\","
                    + "\"party\":\"" + party + "\",\"caseName\":\"" + party + "诉李四\"},\"casePartyList\":[]}");
        }
        // caseNameConfig true makes the rows show case names, which the lookups below rely on.
        ConstantUtils.caseNameConfig = true;
        ActivityController<LawListActivity> manage = Robolectric.buildActivity(LawListActivity.class, new Intent().putExtra("caseFrom", "caseManage")).setup();
        LawListActivity list = manage.get();
        await("groupAndCase/getList");
        ShellTests.touch(list.getWindow().getDecorView(), list.findViewById(R.id.img_law_list));
        ShellTests.waitUntil(() -> find(list.getWindow().getDecorView(), "张三诉李四") != null);
        View row = find(list.getWindow().getDecorView(), "张三诉李四");
        while (row.getId() != R.id.layout_content) row = (View) row.getParent();
        // The switch is looked up in the row that holds this case, so the toggle applies to that
        // case and not to another row.
        View received = ((View) row.getParent()).findViewById(R.id.img_case_agree_recovery);
        ShellTests.touch(list.getWindow().getDecorView(), received);
        // Toggling posts the base-info update with contractReceived true.
        assertTrue(sent("caseInfo/update/baseInfo").get("contractReceived").getAsBoolean());
        ShellTests.touch(list.getWindow().getDecorView(), row);
        // The detail screen is built from the intent the row touch queued.
        ActivityController<NewCaseInfoActivity> shown = Robolectric.buildActivity(NewCaseInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        NewCaseInfoActivity detail = shown.get();
        await("case/infoV");
        idle();
        android.widget.ImageView switched = detail.findViewById(R.id.img_case_agree_recovery);
        // getCreatedFromResId shows the detail's switch was drawn from the on-state drawable, so
        // the detail reflects the flag saved from the list.
        assertEquals(R.drawable.img_switchbtn_true, shadowOf(switched.getDrawable()).getCreatedFromResId());
        // closed, the screens let go of their broadcasts
        shown.destroy();
        manage.destroy();
    }
}
