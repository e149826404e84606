/*
 * Walks the questionnaire screens: the sent and draft lists with their time, keyword and customer
 * filters, and the detail screen with its reminder, case binding and unbinding. It also covers
 * templates sent to a customer or filled in by the lawyer, and generating files from chosen file
 * templates. Tests seed the backend either with a fixed reply through server.load or with stored
 * records through server.addRecord, then drive the activities and read back the recorded requests.
 * CaseQuestionListActivity keeps its filter values in static fields that outlive an activity.
 * Tests therefore clear them before opening the list, and some clear them again at the end so one
 * test's filter cannot narrow the next test's list.
 */
package io.dcloud.lvbao.function.casequestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;

public class QuestionnaireScreensTest extends MiscPartTestBase {

    /**
     * Fixed detail reply with one questionnaire (ci1, qi1, questionDesc 0), one answered field f1
     * and its matching question node, so the detail adapter is expected to hold one item.
     * bindToCaseSendsThePickedCases reuses it as a stored record.
     */
    private static final String DETAIL = "{\"code\":0,\"msg\":\"success\",\"questionnaireList\":[{\"customizeInfoId\":\"ci1\","
            + "\"questionnaireInfoId\":\"qi1\",\"questionDesc\":\"0\",\"customizeFieldHasValueList\":[{\"customerFieldSetId\":\"f1\","
            + "\"fieldName\":\"借款金额\",\"fieldValue\":\"50万\"}],\"questionNodeList\":[{\"customerFieldSetId\":\"f1\",\"fieldName\":\"借款金额\"}]}]}";

    /**
     * Loads DETAIL as the reply for infoByGroupId and opens the detail as the sent list does, with
     * status 1. It waits for that call so the adapter is filled before the caller asserts.
     */
    private CaseQuestionDesActivity openDetail() throws Exception {
        server.load("feedback/questionnaireInfo/infoByGroupId", DETAIL);
        CaseQuestionDesActivity activity = Robolectric.buildActivity(CaseQuestionDesActivity.class, new Intent()
                .putExtra("pageFrom", "questionList").putExtra("questionStatus", "1").putExtra("groupId", "g1")
                .putExtra("parentId", "tmpl1").putExtra("questionnaireInfoId", "qi1").putExtra("title", "借款纠纷问卷")).setup().get();
        await("feedback/questionnaireInfo/infoByGroupId");
        return activity;
    }

    /** Where the value is drawn, once its label stands to its left on its line. */
    private static Rect besideItsLabel(View screen, String label, View value) {
        Rect l = new Rect(), v = new Rect();
        // Both rects must be visible for the comparison to mean anything. A view off screen fails
        // here rather than passing with empty coordinates.
        assertTrue(ShellTests.find(screen, label).getGlobalVisibleRect(l) && value.getGlobalVisibleRect(v));
        // The label must end at or before where the value starts, and both must share a top edge.
        // For example, a label right of 120 and a value left of 132, both at top 40, pass. A value
        // wrapped onto the next line fails on the tops.
        assertTrue(l.right <= v.left && l.top == v.top);
        return v;
    }

    @Test
    public void listShowsTheSentQuestionnaires() throws Exception {
        // two sent questionnaires as the stand-in keeps them: one sent today, one in March
        server.addRecord("feedback/questionnaireInfo", "{\"groupId\":\"g1\",\"title\":\"借款纠纷问卷\",\"questionStatus\":\"1\",\"questionDesc\":\"1\","
                + "\"createTime\":\"" + java.time.LocalDate.now() + " 09:00:00\"}");
        // This record's createTime is fixed in the past so that a seven-day range leaves it out.
        // The first record, stamped with today's date, stays in.
        server.addRecord("feedback/questionnaireInfo", "{\"groupId\":\"g2\",\"title\":\"离婚问卷\",\"questionStatus\":\"1\",\"questionDesc\":\"1\",\"createTime\":\"2026-03-02 10:00:00\"}");
        // The range is static and shared across activity instances. It is emptied before the list
        // is built so that a range left by an earlier test cannot filter the first load.
        CaseQuestionListActivity.questionMinTime = CaseQuestionListActivity.questionMaxTime = "";
        CaseQuestionListActivity activity = Robolectric.buildActivity(CaseQuestionListActivity.class).setup().get();
        await("feedback/questionnaireInfo/list");
        ShellTests.waitUntil(() -> activity.sendFragment.ryQuestionList.getAdapter().getItemCount() == 2);

        // The loop keeps the result for the last sent-status list request only. The assert
        // therefore holds when the latest such request was made for u1.
        boolean askedForSent = false;
        for (BackendServer.Request r : server.requests()) {
            if (r.path.equals("feedback/questionnaireInfo/list") && "1".equals(r.json().get("questionStatus").getAsString())) {
                askedForSent = "u1".equals(r.json().get("userId").getAsString());
            }
        }
        assertTrue(askedForSent);
        assertEquals(2, activity.sendFragment.ryQuestionList.getAdapter().getItemCount());

        // 筛选 as it opens, 发送时间 the last seven days: the list keeps today's
        click(activity.findViewById(R.id.img_screen));
        // The list opened the search screen for a result. The intent it recorded is used to build
        // that screen, so the screen starts from what the list handed it.
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        CaseQuestionSearchActivity search = Robolectric.buildActivity(CaseQuestionSearchActivity.class, screen).setup().get();
        // each value beside its label, 客户 then 发送时间起 and 止, 确定 below them where it is touched
        View decor = search.getWindow().getDecorView();
        Rect customer = besideItsLabel(decor, "客户", search.tvCustomer), from = besideItsLabel(decor, "发送时间起", search.tvSendMinTime),
                to = besideItsLabel(decor, "发送时间止", search.tvSendMaxTime), select = new Rect();
        // The vertical order is checked by rect edges: each field's bottom must be at or above the
        // next one's top, ending with the confirm button.
        assertTrue(search.tvSelect.getGlobalVisibleRect(select) && customer.bottom <= from.top && from.bottom <= to.top && to.bottom <= select.top);
        ShellTests.touch(decor, search.tvSelect);
        // The search screen's result intent is handed back to the list as its activity result.
        // Only today's record falls in the range, so the list is expected to drop to 1 item.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ShellTests.waitUntil(() -> activity.sendFragment.ryQuestionList.getAdapter().getItemCount() == 1);
        assertEquals(1, activity.sendFragment.ryQuestionList.getAdapter().getItemCount());
        // The static range is cleared again so the narrowed range does not reach later tests.
        CaseQuestionListActivity.questionMinTime = CaseQuestionListActivity.questionMaxTime = "";
    }

    @Test
    public void advancedSearchByCustomerListsOnlyThatCustomersQuestionnaires() throws Exception {
        // two customers, each sent a questionnaire today as 发送 keeps it (the customer's name and phone)
        server.addRecord("user/customerInfo", "{\"customerId\":\"k1\",\"customerName\":\"王五\",\"phoneNo\":\"13900000009\",\"identity\":\"1\"}");
        server.addRecord("user/customerInfo", "{\"customerId\":\"k2\",\"customerName\":\"李四\",\"phoneNo\":\"13900000008\",\"identity\":\"1\"}");
        // Both questionnaires share today's timestamp, so no time range can separate them and only
        // the customer filter can.
        String today = java.time.LocalDate.now() + " 09:00:00";
        server.addRecord("feedback/questionnaireInfo", "{\"groupId\":\"g1\",\"title\":\"借款纠纷问卷\",\"questionStatus\":\"1\",\"customerName\":\"王五\",\"phoneNo\":\"13900000009\",\"createTime\":\"" + today + "\"}");
        server.addRecord("feedback/questionnaireInfo", "{\"groupId\":\"g2\",\"title\":\"离婚问卷\",\"questionStatus\":\"1\",\"customerName\":\"李四\",\"phoneNo\":\"13900000008\",\"createTime\":\"" + today + "\"}");
        // customerId and customerName are static as well. They are cleared with the times because
        // this test sets them through the search screen.
        CaseQuestionListActivity.questionMinTime = CaseQuestionListActivity.questionMaxTime = CaseQuestionListActivity.customerId = CaseQuestionListActivity.customerName = "";
        CaseQuestionListActivity list = Robolectric.buildActivity(CaseQuestionListActivity.class).setup().get();
        RecyclerView rows = list.sendFragment.ryQuestionList;
        ShellTests.waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        // 筛选, 客户: 李四 picked in the drawn list, 确定
        ShellTests.touch(list.getWindow().getDecorView(), list.findViewById(R.id.img_screen));
        // The chain runs list, then search screen, then customer picker, each built from the
        // intent the previous screen recorded for a result. Each result is then handed back one
        // step at a time in reverse.
        Intent screen = shadowOf(list).getNextStartedActivityForResult().intent;
        CaseQuestionSearchActivity search = Robolectric.buildActivity(CaseQuestionSearchActivity.class, screen).setup().get();
        ShellTests.touch(search.getWindow().getDecorView(), search.tvCustomer);
        Intent pick = shadowOf(search).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.journal.ChooseCustomerActivity customers = Robolectric.buildActivity(io.dcloud.lvbao.function.journal.ChooseCustomerActivity.class, pick).setup().get();
        await("user/customerInfo/list");
        android.widget.ListView picker = customers.findViewById(R.id.lv_work);
        ShellTests.waitUntil(() -> picker.getAdapter().getCount() == 2);
        // The customer is found by its drawn text in the laid-out ListView, so the pick goes
        // through a real row rather than an index.
        View lisi = ShellTests.find(ShellTests.laidOut(picker), "李四");
        ShellTests.touch(customers.getWindow().getDecorView(), lisi);
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        // The picked name must show in the customer field before confirming, which shows that the
        // picker's result reached the search screen.
        assertEquals("李四", search.tvCustomer.getText().toString());
        ShellTests.touch(search.getWindow().getDecorView(), search.tvSelect);
        shadowOf(list).receiveResult(screen, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        // only 李四's questionnaire is listed
        ShellTests.waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("feedback/questionnaireInfo/list") && r.answered && r.json().has("customerld")));
        idle();
        // The statics are cleared before the asserts, so a failing assert cannot leave the
        // customer filter set for the next test.
        CaseQuestionListActivity.questionMinTime = CaseQuestionListActivity.questionMaxTime = CaseQuestionListActivity.customerId = CaseQuestionListActivity.customerName = "";
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("离婚问卷", ((TextView) ShellTests.drawnRow(rows, 0).findViewById(R.id.tv_question_title)).getText().toString());
    }

    @Test
    public void detailShowsTheAnswersAndRemindsTheCustomer() throws Exception {
        CaseQuestionDesActivity activity = openDetail();
        // The detail is expected to be fetched by the groupId taken from the intent.
        assertEquals("g1", server.last("feedback/questionnaireInfo/infoByGroupId").json().get("groupId").getAsString());
        assertEquals(1, activity.caseQuestionDesAdapter.getItemCount());

        // btnOther is expected to post the customizeInfoId from the loaded detail to
        // remindCustomer and toast on success.
        click(activity.btnOther);

        assertEquals("ci1", sent("feedback/questionnaireInfo/remindCustomer").get("customizeInfoId").getAsString());
        assertEquals("提醒成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuestionnaireSentFromATemplateIsListedAndOpensWithItsQuestions() throws Exception {
        // A template with one question of fieldType 1. Sending it to a customer must store a
        // questionnaire linked back to the template by questionnaireTmplId.
        server.addRecord("feedback/questionnaireTmpl", "{\"id\":\"tmpl1\",\"title\":\"借款纠纷问卷\","
                + "\"questionNodeList\":[{\"customerFieldSetId\":\"f1\",\"fieldName\":\"借款金额\",\"fieldType\":\"1\"}]}");
        CaseQuestionTempDesActivity template = Robolectric.buildActivity(CaseQuestionTempDesActivity.class, new Intent().putExtra("id", "tmpl1")).setup().get();
        await("feedback/questionnaireTmpl/info");
        click(template.btnSendInput);
        CaseQuestionInputCustomerActivity customer = Robolectric.buildActivity(CaseQuestionInputCustomerActivity.class,
                shadowOf(template).getNextStartedActivity()).setup().get();
        customer.etCustomerName.setText("王五");
        customer.etCustomerPhone.setText("13900000009");
        // The right title button saves the customer's name and phone, which is expected to trigger
        // the generate call.
        click(customer.titleBar.getRightTitle());
        assertEquals("tmpl1", sent("feedback/questionnaireInfo/generate").get("questionnaireTmplId").getAsString());

        // 已发送 lists it under the template's title; it opens with the template's question
        CaseQuestionListActivity list = Robolectric.buildActivity(CaseQuestionListActivity.class).setup().get();
        RecyclerView rows = list.sendFragment.ryQuestionList;
        ShellTests.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        View sent = row(rows, 0);
        assertEquals("借款纠纷问卷", ((TextView) sent.findViewById(R.id.tv_question_title)).getText().toString());
        // Tapping the row's layout_view opens the detail with the intent the list recorded. The
        // detail loads by group id and is expected to show the template's one question.
        click(sent.findViewById(R.id.layout_view));
        CaseQuestionDesActivity detail = Robolectric.buildActivity(CaseQuestionDesActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await("feedback/questionnaireInfo/infoByGroupId");
        assertEquals(1, detail.caseQuestionDesAdapter.getItemCount());
    }

    @Test
    public void aSentQuestionnaireWhoseFirstQuestionLeadsNowhereShowsItOnce() throws Exception {
        // sent from a template whose only relation starts at its second question, not yet answered
        server.addRecord("feedback/questionnaireInfo", "{\"questionnaireInfoId\":\"qi1\",\"groupId\":\"g1\",\"customizeInfoId\":\"ci1\",\"title\":\"借款纠纷问卷\","
                + "\"questionStatus\":\"1\",\"questionDesc\":\"1\",\"questionNodeList\":[{\"customerFieldSetId\":\"f1\",\"fieldName\":\"借款金额\",\"fieldType\":\"1\"},"
                + "{\"customerFieldSetId\":\"f2\",\"fieldName\":\"是否有借条\",\"fieldType\":\"3\"},{\"customerFieldSetId\":\"f3\",\"fieldName\":\"借条日期\",\"fieldType\":\"5\"}],"
                + "\"questionnaireRelationList\":[{\"startId\":\"f2\",\"endId\":\"f3\",\"startCondition\":\"A\"}]}");
        // Three questions with one relation from f2 to f3 on answer A, so f1 starts no relation.
        // The count below expects f1's field name exactly once.
        CaseQuestionDesActivity detail = Robolectric.buildActivity(CaseQuestionDesActivity.class, new Intent().putExtra("pageFrom", "questionList")
                .putExtra("questionStatus", "1").putExtra("groupId", "g1").putExtra("questionnaireInfoId", "qi1").putExtra("title", "借款纠纷问卷")).setup().get();
        await("feedback/questionnaireInfo/infoByGroupId");

        RecyclerView rows = detail.findViewById(R.id.ry_question_des);
        int shown = 0;
        // Counts the drawn rows whose field name ends with f1's name; any prefix before the name
        // is allowed. The total must be exactly 1.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            shown += ((TextView) ShellTests.drawnRow(rows, i).findViewById(R.id.tv_field_name)).getText().toString().endsWith("借款金额") ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void bindToCaseSendsThePickedCases() throws Exception {
        // a questionnaire the customer answered (已回传, status 3: its 更多 shows) as the stand-in keeps it, and a case the case form saved
        server.addRecord("feedback/questionnaireInfo", DETAIL.substring(DETAIL.indexOf("[{") + 1, DETAIL.lastIndexOf("]"))
                .replace("{\"customizeInfoId\"", "{\"groupId\":\"g1\",\"customizeInfoId\""));
        // addRecord returns the stored record. Its generated id is the case id the picker hands
        // back below.
        String caseId = server.addRecord("caseInfo", "{\"litigation\":{\"caseNo\":\"(2026)民001\",\"caseReason\":\"借款纠纷\"}}").get("id").getAsString();
        CaseQuestionDesActivity activity = Robolectric.buildActivity(CaseQuestionDesActivity.class, new Intent()
                .putExtra("pageFrom", "questionList").putExtra("questionStatus", "3").putExtra("groupId", "g1")
                .putExtra("parentId", "tmpl1").putExtra("questionnaireInfoId", "qi1").putExtra("title", "借款纠纷问卷")).setup().get();
        await("feedback/questionnaireInfo/infoByGroupId");
        // For status 3 the more menu is expected to be visible; the click after it depends on
        // that.
        assertEquals(View.VISIBLE, activity.layoutMore.getVisibility());
        click(activity.layoutMore);
        Dialog menu = ShadowDialog.getLatestDialog();
        clickText(menu.getWindow().getDecorView(), "关联案件");
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseCaseTypeActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> ids = new ArrayList<>();
        ids.add(caseId);
        // The picker result carries parallel id and name lists. Both hold the id here, since only
        // the ids are checked.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("caseIdList", ids).putStringArrayListExtra("caseNameList", ids));

        JsonObject sent = sent("feedback/questionnaireInfo/toContactCase");
        assertEquals("qi1", sent.get("questionnaireInfoId").getAsString());
        assertEquals(caseId, sent.getAsJsonArray("caseIdList").get(0).getAsString());

        // opened again, its 更多 offers the bound case, which 已关联案件 lists
        CaseQuestionDesActivity again = Robolectric.buildActivity(CaseQuestionDesActivity.class, activity.getIntent()).setup().get();
        ShellTests.waitUntil(() -> again.bindCaseCount == 1);
        click(again.layoutMore);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已关联1个案件");
        QuestionBindCaseActivity bound = Robolectric.buildActivity(QuestionBindCaseActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        await("feedback/questionnaireInfo/relateCaseList");
        // The adapter may still be null while the relateCaseList reply is pending. The null check
        // keeps the wait from throwing before the count can be read.
        ShellTests.waitUntil(() -> bound.lvCase.getAdapter() != null && bound.lvCase.getAdapter().getCount() == 1);
        assertEquals(1, bound.lvCase.getAdapter().getCount());
    }

    @Test
    public void twoBoundCasesAreListedAndOneIsUnboundKeepingTheQuestionnaire() throws Exception {
        // Two cases with fixed ids, so the picker result and the removeCase request can name them.
        for (String[] c : new String[][]{{"case-7", "(2025)民007号"}, {"case-8", "(2025)民008号"}}) {
            server.addRecord("caseInfo", "{\"id\":\"" + c[0] + "\",\"litigation\":{\"caseNo\":\"" + c[1] + "\",\"caseReason\":\"借款纠纷\",\"caseClass\":\"1\"}}");
        }
        // the questionnaire as feedback/questionnaireInfo/generate keeps it
        server.addRecord("feedback/questionnaireInfo", "{\"questionnaireInfoId\":\"qi1\",\"groupId\":\"g1\",\"customizeInfoId\":\"ci1\",\"title\":\"借款纠纷问卷\","
                + "\"questionStatus\":\"3\",\"questionDesc\":\"0\",\"questionNodeList\":[{\"customerFieldSetId\":\"f1\",\"fieldName\":\"借款金额\"}]}");
        Intent opened = new Intent().putExtra("pageFrom", "questionList").putExtra("questionStatus", "3").putExtra("groupId", "g1")
                .putExtra("questionnaireInfoId", "qi1").putExtra("title", "借款纠纷问卷");
        CaseQuestionDesActivity detail = Robolectric.buildActivity(CaseQuestionDesActivity.class, opened).setup().get();
        await("feedback/questionnaireInfo/infoByGroupId");
        click(detail.layoutMore);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关联案件");
        Intent picker = shadowOf(detail).getNextStartedActivity();
        ArrayList<String> ids = new ArrayList<>(java.util.Arrays.asList("case-7", "case-8"));
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("caseIdList", ids).putStringArrayListExtra("caseNameList", ids));
        // Waiting for toContactCase means the menu is reopened only after the bind call. Only then
        // can the menu show the count of two.
        await("feedback/questionnaireInfo/toContactCase");

        // 已关联2个案件 lists both; 解除关联 of the first leaves the other, and the questionnaire
        click(detail.layoutMore);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已关联2个案件");
        QuestionBindCaseActivity bound = Robolectric.buildActivity(QuestionBindCaseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        await("feedback/questionnaireInfo/relateCaseList");
        android.widget.ListView cases = bound.findViewById(R.id.lv_case);
        ShellTests.waitUntil(() -> cases.getAdapter().getCount() == 2);
        assertEquals(2, cases.getAdapter().getCount());
        // Unbinding goes through the row's more menu, then a confirmation. The first row is
        // expected to be case-7, which removeCase must name.
        click(ShellTests.drawnRow(cases, 0).findViewById(R.id.img_more));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除关联");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("case-7", sent("feedback/questionnaireInfo/removeCase").get("caseId").getAsString());
        ShellTests.waitUntil(() -> cases.getAdapter().getCount() == 1);
        assertEquals(1, cases.getAdapter().getCount());
        // A new detail is opened with the same intent. The wait counts every answered
        // infoByGroupId call since the test began, so it ends once this instance's call is
        // answered.
        CaseQuestionDesActivity again = Robolectric.buildActivity(CaseQuestionDesActivity.class, opened).setup().get();
        ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("feedback/questionnaireInfo/infoByGroupId") && r.answered).count() == 2);
        idle();
        click(again.layoutMore);
        // The questionnaire itself still opens, and its menu now counts one bound case.
        assertNotNull(ShellTests.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已关联1个案件"));
    }

    @Test
    public void templateLibraryListsTheTemplates() throws Exception {
        // A fixed page of two templates. The screen is expected to request page 1 and show both.
        server.load("feedback/questionnaireTmpl/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"id\":\"tmpl1\","
                + "\"title\":\"借款纠纷问卷\"},{\"id\":\"tmpl2\",\"title\":\"劳动争议问卷\"}]}}");
        CaseQuestionTemplateActivity activity = Robolectric.buildActivity(CaseQuestionTemplateActivity.class).setup().get();

        JsonObject sent = sent("feedback/questionnaireTmpl/list");
        assertEquals(1, sent.get("page").getAsInt());
        assertEquals(2, activity.ryQuestionTemplate.getAdapter().getItemCount());
    }

    @Test
    public void generateMaterialsSendsTheChosenTemplates() throws Exception {
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"id\":\"d1\",\"flexible\":\"起诉状.docx\"},"
                + "{\"id\":\"d2\",\"flexible\":\"证据目录.docx\"}]}");
        CaseQuestionCreateFileAndCaseActivity activity = Robolectric.buildActivity(CaseQuestionCreateFileAndCaseActivity.class,
                new Intent().putExtra("pageFrom", "caseQuestionBind").putExtra("parentId", "tmpl1")
                        .putExtra("questionnaireInfoId", "qi1").putExtra("customizeInfoId", "ci1")).setup().get();
        // The query check confirms the file templates were requested with type 0169.
        assertTrue(await("system/sysDictionary/list").query.contains("type=0169"));
        ListView list = activity.lvFileTmpl;
        // Only the second row, d2, is chosen. plainList must therefore hold exactly that one
        // entry.
        click(ShellTests.drawnRow(list, 1).findViewById(R.id.layout_fileview));
        click(activity.findViewById(R.id.btn_create_casefile));

        JsonObject sent = sent("feedback/questionnaireInfo/toTransWordAndSave");
        assertEquals("ci1", sent.get("customizeInfoId").getAsString());
        assertEquals(1, sent.getAsJsonArray("plainList").size());
        assertEquals("d2", sent.getAsJsonArray("plainList").get(0).getAsJsonObject().get("fileId").getAsString());
        // A successful create is expected to set RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aQuestionnaireFilledInByTheLawyerAndKeptShowsItsAnswers() throws Exception {
        server.addRecord("feedback/questionnaireTmpl", "{\"id\":\"tmpl1\",\"title\":\"借款纠纷问卷\","
                + "\"questionNodeList\":[{\"customerFieldSetId\":\"f1\",\"fieldName\":\"借款金额\",\"fieldType\":\"1\"}]}");
        CaseQuestionTempDesActivity template = Robolectric.buildActivity(CaseQuestionTempDesActivity.class, new Intent()
                .putExtra("pageFrom", "questionTempl").putExtra("id", "tmpl1").putExtra("title", "借款纠纷问卷")).setup().get();
        await("feedback/questionnaireTmpl/info");
        // 本人输入, the answer typed, 暂存
        click(template.findViewById(R.id.btn_self_input));
        // After btn_self_input, tapping the first question's text field opens an input screen for
        // a result.
        click(row(template.findViewById(R.id.ry_question_des), 0).findViewById(R.id.tv_field_text));
        Intent input = shadowOf(template).getNextStartedActivityForResult().intent;
        // The input result carries the typed value and intFlag 0. btn_stag then saves the answers
        // as a draft through generate.
        shadowOf(template).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("inputValue", "50万").putExtra("intFlag", 0));
        click(template.findViewById(R.id.btn_stag));
        await("feedback/questionnaireInfo/generate");
        // The draft's groupId is read back from the stored record so the detail can be opened with
        // it.
        String groupId = server.records("feedback/questionnaireInfo").get(0).get("groupId").getAsString();

        // the list's 暂存 tab shows it all filled in, and its detail shows the answer
        CaseQuestionListActivity.questionMinTime = CaseQuestionListActivity.questionMaxTime = "";
        CaseQuestionListActivity list = Robolectric.buildActivity(CaseQuestionListActivity.class).setup().get();
        // Entry 1 of mFragments is read as the draft tab. With its one question answered, it is
        // expected to show a finish rate of 100%.
        CaseQuestionFragment drafts = (CaseQuestionFragment) list.mFragments.get(1);
        ShellTests.waitUntil(() -> drafts.ryQuestionList.getAdapter().getItemCount() == 1);
        assertEquals("100%", ((TextView) row(drafts.ryQuestionList, 0).findViewById(R.id.tv_finish_rate)).getText().toString());
        // Status 2 opens the draft's detail, which is expected to show the typed answer in its
        // first row.
        CaseQuestionDesActivity detail = Robolectric.buildActivity(CaseQuestionDesActivity.class, new Intent().putExtra("pageFrom", "questionList")
                .putExtra("questionStatus", "2").putExtra("groupId", groupId).putExtra("title", "借款纠纷问卷")).setup().get();
        await("feedback/questionnaireInfo/infoByGroupId");
        assertNotNull(ShellTests.find(row(detail.findViewById(R.id.ry_question_des), 0), "50万"));
    }

    @Test
    public void aKeywordSearchedBeforeLeavingNoLongerFiltersTheListOpenedAgain() throws Exception {
        // Two sent questionnaires with distinct titles, so the keyword matches only one of them.
        server.addRecord("feedback/questionnaireInfo", "{\"groupId\":\"g1\",\"title\":\"借款纠纷问卷\",\"questionStatus\":\"1\",\"createTime\":\"2026-03-01 09:00:00\"}");
        server.addRecord("feedback/questionnaireInfo", "{\"groupId\":\"g2\",\"title\":\"离婚问卷\",\"questionStatus\":\"1\",\"createTime\":\"2026-03-02 10:00:00\"}");
        CaseQuestionListActivity.questionMinTime = CaseQuestionListActivity.questionMaxTime = CaseQuestionListActivity.customerId = CaseQuestionListActivity.customerName = "";
        CaseQuestionListActivity first = Robolectric.buildActivity(CaseQuestionListActivity.class).setup().get();
        ShellTests.waitUntil(() -> first.sendFragment.ryQuestionList.getAdapter().getItemCount() == 2);
        // 离婚, then the keyboard's search key: the list keeps that questionnaire
        first.etSearch.setText("离婚");
        // onEditorAction with IME_ACTION_SEARCH runs the same handler as the keyboard's search
        // key.
        first.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShellTests.waitUntil(() -> first.sendFragment.ryQuestionList.getAdapter().getItemCount() == 1);
        first.finish();

        // opened again: its search box is empty, and so is the list's keyword
        int before = server.requests().size();
        CaseQuestionListActivity again = Robolectric.buildActivity(CaseQuestionListActivity.class).setup().get();
        assertEquals("", again.etSearch.getText().toString());
        ShellTests.waitUntil(() -> server.requests().stream().skip(before).anyMatch(r -> r.path.equals("feedback/questionnaireInfo/list")
                && r.answered && "1".equals(r.json().get("questionStatus").getAsString())));
        ShellTests.idle();
        // Both records listed again means the second list's request carried no keyword.
        assertEquals(2, again.sendFragment.ryQuestionList.getAdapter().getItemCount());
    }
}
