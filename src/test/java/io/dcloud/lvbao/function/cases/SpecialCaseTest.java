/*
 * Moves special cases through their stages across several screens. The tests seed case records and
 * filing records whose detail entries have approvalStatus 0, 2 or 3. They then search for and pick
 * a new case, send a type with a lawyer's reason, approve it on the approval desk, reread a
 * returned type's reason, and fill in a case number. Screens are chained by building each activity
 * from the intent the previous one started. RecyclerViews are measured and laid out by hand so
 * that getChildAt returns drawn rows. rows finds a page of the approval desk by its fragment tag
 * and gives null until that page and its view exist.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseBean;

/** Special cases (专案), as the work menu opens them. */
public class SpecialCaseTest extends CasesTestBase {

    @Test
    public void theListShowsTheSpecialCasesAndANewOneIsSearchedByName() throws Exception {
        login("{}");
        // Two cases are seeded but only case-1 gets a filing record. The list therefore starts
        // with one row, and a name search finds case-2.
        for (String[] c : new String[][]{{"case-1", "张三诉李四", "(2025)民001号"}, {"case-2", "王五诉赵六", "(2025)民002号"}}) {
            server.addRecord("caseInfo", "{\"id\":\"" + c[0] + "\",\"litigation\":{\"caseName\":\"" + c[1] + "\",\"caseStatus\":\"11\",\"caseClass\":\"1\","
                    + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"" + c[2] + "\"},\"casePartyList\":[],\"companyId\":\"c1\"}");
        }
        server.addRecord("caseInfo/filingCase", "{\"caseId\":\"case-1\",\"detailList\":[{\"type\":\"1\",\"approvalStatus\":\"0\"}],\"companyId\":\"c1\",\"userId\":\"u13800000000\"}");
        server.addRecord("system/sysDictionary", "{\"type\":\"0313\",\"dicKey\":\"1\",\"dicValue\":\"重大案件\",\"companyId\":\"c1\"}");
        SpecialCaseMainActivity main = Robolectric.buildActivity(SpecialCaseMainActivity.class).setup().get();
        // The list request is read straight after setup, and it carries company c1, which matches
        // the seeded records.
        JsonObject asked = sent("caseInfo/filingCase/list");
        assertEquals("c1", asked.get("companyId").getAsString());
        RecyclerView list = main.findViewById(R.id.ry_special_case);
        assertEquals(1, list.getAdapter().getItemCount());

        click(main.findViewById(R.id.img_add));
        Intent start = shadowOf(main).getNextStartedActivity();
        CreateSpecialCaseActivity create = Robolectric.buildActivity(CreateSpecialCaseActivity.class, start).setup().get();
        click(create.findViewById(R.id.btn_case_check));
        // Searching with no criteria filled in is refused.
        assertEquals("请填写检索条件", ShadowToast.getTextOfLatestToast());
        create.etCaseName.setText("王五");
        click(create.findViewById(R.id.btn_case_check));
        // The typed name is sent as caseName. The match is passed on to the search list in the
        // caseList extra.
        assertEquals("王五", sent("caseInfo/filingCase/caseInfoFromIms").get("caseName").getAsString());
        Intent found = shadowOf(create).getNextStartedActivity();
        assertEquals(CaseSearchListActivity.class.getName(), found.getComponent().getClassName());
        // case-2 is the only case whose name has 王五, and it is the first entry passed on.
        assertEquals("case-2", ((List<CaseBean>) found.getSerializableExtra("caseList")).get(0).getCaseId());

        // the case picked, its type checked and confirmed, it is under 待备案 with its case number and its maker
        CaseSearchListActivity pick = Robolectric.buildActivity(CaseSearchListActivity.class, found).setup().get();
        RecyclerView cases = pick.findViewById(R.id.ry_search);
        // measure(0, 0) passes UNSPECIFIED specs, and layout into a fixed 540 by 900 box makes the
        // RecyclerView create its first rows. Without this, getChildAt(0) would be null.
        cases.measure(0, 0);
        cases.layout(0, 0, 540, 900);
        click(cases.getChildAt(0).findViewById(R.id.layout_content));
        io.dcloud.lvbao.function.law.NewCaseInfoActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.law.NewCaseInfoActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();
        // The detail loads the special-case types from the dictionary, and the one seeded entry
        // gives the single type row.
        await("system/sysDictionary/list");
        RecyclerView types = detail.findViewById(R.id.ry_special_type);
        click(types.getChildAt(0).findViewById(R.id.layout_special_type));
        click(detail.findViewById(R.id.btn_sure_special));
        // typeList is sent as a JSON array of the chosen dicKey values, here the one key "1".
        assertEquals("[\"1\"]", sent("caseInfo/filingCase/generate").get("typeList").toString());
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // A new main screen reloads the list. waitUntil covers the load that adds case-2 beside
        // case-1.
        SpecialCaseMainActivity again = Robolectric.buildActivity(SpecialCaseMainActivity.class).setup().get();
        await("caseInfo/filingCase/list");
        RecyclerView filed = again.findViewById(R.id.ry_special_case);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> filed.getAdapter().getItemCount() == 2);
        filed.measure(0, 0);
        filed.layout(0, 0, 540, 900);
        // Row 1 is case-2, shown with its case number and the lawyer's name once the list is laid
        // out.
        assertEquals("(2025)民002号", ((android.widget.TextView) filed.getChildAt(1).findViewById(R.id.tv_case_no)).getText().toString());
        assertEquals("测试律师", ((android.widget.TextView) filed.getChildAt(1).findViewById(R.id.tv_risk_management_user)).getText().toString());
        // its 查看详情 shows its type waiting to be sent (待提交)
        click(filed.getChildAt(1).findViewById(R.id.tv_special_detail));
        // The detail panel opens inside the main screen rather than as a new activity.
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.layout_detail).getVisibility());
        RecyclerView types2 = again.findViewById(R.id.ry_detail);
        types2.measure(0, 0);
        types2.layout(0, 0, 540, 900);
        assertEquals("重大案件", ((android.widget.TextView) types2.getChildAt(0).findViewById(R.id.tv_detail_title)).getText().toString());
        // The newly filed type is still unsent, so its status reads 待提交.
        assertEquals("待提交", ((android.widget.TextView) types2.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aTypeSentWithTheLawyersReasonWaitsUnderApproval() throws Exception {
        login("{}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"4\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],\"companyId\":\"c1\"}");
        // Detail d1 of type 4 has approvalStatus 0. Its filingDetailId is what apply/save must
        // carry.
        server.addRecord("caseInfo/filingCase", "{\"caseId\":\"case-1\",\"detailList\":[{\"filingDetailId\":\"d1\",\"caseId\":\"case-1\",\"type\":\"4\","
                + "\"typeName\":\"其他\",\"approvalStatus\":\"0\"}],\"companyId\":\"c1\",\"userId\":\"u13800000000\"}");
        SpecialCaseMainActivity main = Robolectric.buildActivity(SpecialCaseMainActivity.class).setup().get();
        await("caseInfo/filingCase/list");
        RecyclerView list = main.findViewById(R.id.ry_special_case);
        list.measure(0, 0);
        list.layout(0, 0, 540, 900);
        click(list.getChildAt(0).findViewById(R.id.tv_special_detail));
        RecyclerView types = main.findViewById(R.id.ry_detail);
        types.measure(0, 0);
        types.layout(0, 0, 540, 900);
        // Tapping the type in the detail panel starts the detail activity for that filing detail.
        click(types.getChildAt(0).findViewById(R.id.layout_content));
        io.dcloud.lvbao.function.law.NewCaseInfoActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.law.NewCaseInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        await("caseInfo/filingCaseDetail/info");
        ((android.widget.EditText) detail.findViewById(R.id.et_lawyer_reason)).setText("重大影响");
        // btn_sure sends the typed reason for detail d1.
        click(detail.findViewById(R.id.btn_sure));
        assertEquals("d1", sent("caseInfo/filingCase/apply/save").get("filingDetailId").getAsString());

        // the lists reload: 审批中 lists it, 待备案 no more
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            RecyclerView tab = f.getView().findViewById(R.id.ry_special_case);
            int shown = "2".equals(((SpecialCaseFragment) f).fromTab) ? 1 : 0;
            // Each tab reloads on its own after the send, so the count is waited for before it is
            // asserted.
            io.dcloud.lvbao.ShellTests.waitUntil(() -> tab.getAdapter().getItemCount() == shown);
            assertEquals(shown, tab.getAdapter().getItemCount());
        }
    }

    @Test
    public void anApproversConsentFilesTheSentType() throws Exception {
        login("{}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"4\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],\"companyId\":\"c1\"}");
        server.addRecord("caseInfo/filingCase", "{\"caseId\":\"case-1\",\"detailList\":[{\"filingDetailId\":\"d1\",\"caseId\":\"case-1\",\"type\":\"4\","
                + "\"typeName\":\"其他\",\"approvalStatus\":\"0\"}],\"companyId\":\"c1\",\"userId\":\"u13800000000\"}");
        // One approval step is loaded, and its approver's userId matches the userId the filing
        // record carries.
        server.load("flow/set/commonApply", "{\"code\":0,\"msg\":\"success\",\"data\":[{\"sort\":1,\"approvalUserList\":[{\"userId\":\"u13800000000\",\"userName\":\"测试律师\"}]}]}");
        // The detail is opened directly by intent with filingDetailId d1 and approvalStatus 0,
        // without going through the list.
        io.dcloud.lvbao.function.law.NewCaseInfoActivity send = Robolectric.buildActivity(io.dcloud.lvbao.function.law.NewCaseInfoActivity.class,
                new Intent().putExtra("from", "specialCase_hideTab_status").putExtra("caseId", "case-1").putExtra("filingDetailId", "d1")
                        .putExtra("specialCaseType", "4").putExtra("approvalStatus", "0")).setup().get();
        await("flow/set/commonApply");
        ((android.widget.EditText) send.findViewById(R.id.et_lawyer_reason)).setText("重大影响");
        click(send.findViewById(R.id.btn_sure));
        // The save is awaited so that the desk can list the request when it loads.
        await("caseInfo/filingCase/apply/save");
        // the approval desk's 待处理 lists it (type 52); its row opens it for its approver, who agrees
        io.dcloud.lvbao.function.compile.CompileMainActivity desk = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileMainActivity.class,
                new Intent().putExtra("from", "function").putExtra("bottomTab", 1)).setup().get();
        // The desk's pages are pager fragments made after layout, so rows can be null at first.
        // The wait covers both the page appearing and its load.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> rows(desk, 0) != null && rows(desk, 0).getCount() == 1);
        assertEquals(1, rows(desk, 0).getCount());
        // Row 0's layout_tocompiledes starts the approver's view of the same detail.
        io.dcloud.lvbao.ShellTests.touch(rows(desk, 0).getRootView(), rows(desk, 0).getChildAt(0).findViewById(R.id.layout_tocompiledes));
        io.dcloud.lvbao.function.law.NewCaseInfoActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.law.NewCaseInfoActivity.class,
                shadowOf(desk).getNextStartedActivity()).setup().get();
        android.view.View sure = detail.findViewById(R.id.tv_sure);
        // tv_sure can only be clicked once it is shown, so the test waits for that before
        // agreeing.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> sure.isShown());
        click(sure);
        // The approval request names filing detail d1 as its businessId.
        assertEquals("d1", sent("approval").get("businessId").getAsString());

        // 已备案 lists it, 审批中 no more
        SpecialCaseMainActivity main = Robolectric.buildActivity(SpecialCaseMainActivity.class).setup().get();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            RecyclerView tab = f.getView().findViewById(R.id.ry_special_case);
            // After approval, only the fromTab 4 list holds the type, and every other tab is
            // empty.
            int shown = "4".equals(((SpecialCaseFragment) f).fromTab) ? 1 : 0;
            io.dcloud.lvbao.ShellTests.waitUntil(() -> tab.getAdapter().getItemCount() == shown);
            assertEquals(shown, tab.getAdapter().getItemCount());
        }
        // the desk's 已通过 lists it
        io.dcloud.lvbao.function.compile.CompileMainActivity passed = Robolectric.buildActivity(io.dcloud.lvbao.function.compile.CompileMainActivity.class,
                new Intent().putExtra("from", "function").putExtra("bottomTab", 1)).setup().get();
        ((androidx.viewpager.widget.ViewPager) passed.findViewById(R.id.viewpage_compile)).setCurrentItem(1);
        // Page 1 is made only after setCurrentItem, which is why the wait checks for null before
        // counting.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> rows(passed, 1) != null && rows(passed, 1).getCount() == 1);
        assertEquals(1, rows(passed, 1).getCount());
    }

    /** The desk's list on its page (待处理 0, 已通过 1). */
    private static android.widget.ListView rows(io.dcloud.lvbao.function.compile.CompileMainActivity desk, int page) {
        // The tag follows the android:switcher:<pager id>:<position> form that
        // FragmentPagerAdapter gives its page fragments, so a page is found by position alone.
        androidx.fragment.app.Fragment f = desk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage_compile + ":" + page);
        // null means the page fragment or its view does not exist yet, and callers treat that as
        // not ready.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_compile_list);
    }

    @Test
    public void aReturnedTypeShowsTheReasonItWasSentWith() throws Exception {
        login("{}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"11\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},\"casePartyList\":[],\"companyId\":\"c1\"}");
        // A returned detail (status 2) carries reasonsForAgency, which the detail screen must put
        // back into the reason input.
        server.addRecord("caseInfo/filingCase", "{\"caseId\":\"case-1\",\"detailList\":[{\"filingDetailId\":\"d1\",\"caseId\":\"case-1\",\"type\":\"4\","
                + "\"typeName\":\"其他\",\"approvalStatus\":\"2\",\"reasonsForAgency\":\"重大影响\"}],\"companyId\":\"c1\",\"userId\":\"u13800000000\"}");
        io.dcloud.lvbao.function.law.NewCaseInfoActivity detail = Robolectric.buildActivity(io.dcloud.lvbao.function.law.NewCaseInfoActivity.class,
                new Intent().putExtra("from", "specialCase_hideTab_status").putExtra("caseId", "case-1").putExtra("filingDetailId", "d1")
                        .putExtra("specialCaseType", "4").putExtra("approvalStatus", "2")).setup().get();
        await("caseInfo/filingCaseDetail/info");
        android.widget.EditText reason = detail.findViewById(R.id.et_lawyer_reason);
        // The reason arrives after the detail load, so the test waits for the input's text to
        // match.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> "重大影响".equals(reason.getText().toString()));
        assertEquals("重大影响", reason.getText().toString());
    }

    @Test
    public void aCaseNumberFilledForAFiledCaseNamesItsFiling() throws Exception {
        login("{}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四\",\"caseStatus\":\"4\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\"},\"casePartyList\":[],\"companyId\":\"c1\"}");
        // Detail d1 holds filingId f1, and with approvalStatus 3 it lists on pager page 3.
        server.addRecord("caseInfo/filingCase", "{\"caseId\":\"case-1\",\"detailList\":[{\"filingDetailId\":\"d1\",\"filingId\":\"f1\",\"caseId\":\"case-1\",\"type\":\"4\","
                + "\"typeName\":\"其他\",\"approvalStatus\":\"3\"}],\"companyId\":\"c1\",\"userId\":\"u13800000000\"}");
        SpecialCaseMainActivity main = Robolectric.buildActivity(SpecialCaseMainActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpage_compile)).setCurrentItem(3);
        // idle lets the pager make page 3's fragment and view before mFragments is read.
        idle();
        SpecialCaseFragment filed = (SpecialCaseFragment) main.mFragments.get(3);
        RecyclerView list = filed.getView().findViewById(R.id.ry_special_case);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 540, 900);
        // tv_create_caseno opens the case-number input on the main screen, and that input's
        // btn_sure sends the number.
        click(list.getChildAt(0).findViewById(R.id.tv_create_caseno));
        ((android.widget.EditText) main.findViewById(R.id.et_case_no)).setText("(2025)民003号");
        click(main.findViewById(R.id.btn_sure));

        JsonObject filled = sent("caseInfo/filingCase/backFillCaseNo");
        assertEquals("(2025)民003号", filled.get("caseNo").getAsString());
        // The filled number is sent under the record's filingId f1, not under the detail id d1.
        assertEquals("f1", filled.get("filingId").getAsString());
    }
}
