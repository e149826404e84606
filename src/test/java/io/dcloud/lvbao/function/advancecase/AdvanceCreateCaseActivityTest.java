/*
 * Drives the pre-case intake form under Robolectric against a local BackendServer that answers the
 * app's requests and records each one. Tests can therefore both stub answers beforehand and read
 * back the JSON the form posted. setUp gives every test a new server, points ConstantUtils.URL at
 * it, signs in and stubs the case-number rule check; tearDown stops the server again. open builds
 * the activity with fixed class, type and title extras and returns only once the rule check has
 * been applied, so every test touches the form only after that point. Tests that open other
 * screens build them from the exact intents the form started.
 */
package io.dcloud.lvbao.function.advancecase;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.pause;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;

// The pre-case (前期服务) intake form, opened the way the case list opens it for a new case and the
// case detail for an existing one. The firm numbers cases itself (sysNoRule/check answers flag true).
@RunWith(RobolectricTestRunner.class)
public class AdvanceCreateCaseActivityTest {

    /**
     * Replaced for every test, so records and stubs never leak between tests; any stub a test
     * needs must be loaded before open, because the activity sends its first requests while it is
     * being set up.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Set before any activity is built, so that every request the screens send goes to this
        // test server.
        ConstantUtils.URL = server.url();
        signIn(server);
        // The flag true answer is what hides the case number row; without this stub the wait in
        // open would never be met.
        server.load("system/sysNoRule/check", "{\"code\":0,\"msg\":\"success\",\"flag\":true}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * caseClass "1" given here is the value the saved litigation is later asserted to carry.
     */
    private AdvanceCreateCaseActivity open(Intent intent) throws InterruptedException {
        AdvanceCreateCaseActivity activity = Robolectric.buildActivity(AdvanceCreateCaseActivity.class, intent
                .putExtra("caseClass", "1").putExtra("caseType", "1").putExtra("pageTitle", "民事")).setup().get();
        // The firm numbers its cases itself, so the case number row goes once the rule is known.
        await(() -> activity.findViewById(R.id.layout_case_num).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void newPreCaseIsSavedAndShowsItsNumber() throws Exception {
        // The answer's caseNo is the value the form writes into tv_case_num once the save
        // succeeds, which the last assertion compares against.
        server.load("caseInfo/generate", "{\"code\":0,\"msg\":\"success\",\"caseId\":\"k9\",\"caseNo\":\"(2026)民001\"}");
        // fromFlag 0 with an empty caseId is the new-case path, so no stored case is loaded.
        AdvanceCreateCaseActivity activity = open(new Intent().putExtra("fromFlag", 0).putExtra("caseId", "").putExtra("from", "caselist"));

        ((EditText) activity.findViewById(R.id.et_case_name)).setText("张三诉李四合同纠纷");
        // Checked before clicking because performClick fires even on a view that is hidden, which
        // would let a test pass on a button the user cannot see.
        io.dcloud.lvbao.ShellTests.assertShown(activity.findViewById(R.id.btn_case_save));
        activity.findViewById(R.id.btn_case_save).performClick();
        // The save is asynchronous, so the test polls the server's log for the request before
        // reading its body.
        await(() -> server.last("caseInfo/generate") != null);

        JsonObject sent = server.last("caseInfo/generate").json();
        JsonObject litigation = sent.getAsJsonObject("litigation");
        assertEquals("张三诉李四合同纠纷", litigation.get("caseName").getAsString());
        assertEquals("1", litigation.get("caseClass").getAsString());
        // preCase true is what the pre-case list later filters on (see the last test).
        assertTrue(litigation.get("preCase").getAsBoolean());
        // companyId c1 is not typed on the form; it comes from the session signIn set up.
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("(2026)民001", ((TextView) activity.findViewById(R.id.tv_case_num)).getText().toString());
    }

    @Test
    public void editShowsTheStoredCaseAndSavesUnderItsId() throws Exception {
        server.load("case/infoV", "{\"code\":0,\"msg\":\"success\",\"caseInfo\":{\"litigation\":{\"caseId\":\"k1\",\"caseName\":\"旧案名\","
                + "\"caseNo\":\"(2026)民007\",\"caseStatus\":\"3\",\"caseTypeName\":\"民事\",\"caseClass\":\"1\",\"caseType\":\"1\"}}}");
        // fromFlag 2 with caseId k1 makes the form load the stored case through case/infoV before
        // showing it.
        AdvanceCreateCaseActivity activity = open(new Intent().putExtra("fromFlag", 2).putExtra("caseId", "k1").putExtra("from", "caseUpdate"));
        await(() -> server.last("case/infoV") != null);

        EditText name = activity.findViewById(R.id.et_case_name);
        assertEquals("旧案名", name.getText().toString());
        assertEquals("(2026)民007", ((TextView) activity.findViewById(R.id.tv_case_num)).getText().toString());
        name.setText("新案名");
        io.dcloud.lvbao.ShellTests.assertShown(activity.findViewById(R.id.btn_case_save));
        activity.findViewById(R.id.btn_case_save).performClick();
        await(() -> server.last("caseInfo/generate") != null);

        JsonObject litigation = server.last("caseInfo/generate").json().getAsJsonObject("litigation");
        // The stored id k1 is sent back with the edited name, so the save updates that case rather
        // than creating a new one.
        assertEquals("k1", litigation.get("caseId").getAsString());
        assertEquals("新案名", litigation.get("caseName").getAsString());
    }

    @Test
    public void aContactEditedOnTheFormReplacesThatContact() throws Exception {
        server.load("case/infoV", "{\"code\":0,\"msg\":\"success\",\"caseInfo\":{\"litigation\":{\"caseId\":\"k1\",\"caseName\":\"旧案名\","
                + "\"caseNo\":\"(2026)民007\",\"caseStatus\":\"3\",\"caseTypeName\":\"民事\",\"caseClass\":\"1\",\"caseType\":\"1\"},\"casePartyList\":["
                + "{\"name\":\"王经理\",\"phoneNo\":\"13700000001\",\"identity\":\"5\",\"identityName\":\"联系人\"},"
                + "{\"name\":\"刘秘书\",\"phoneNo\":\"13700000002\",\"identity\":\"5\",\"identityName\":\"联系人\"}]}}");
        AdvanceCreateCaseActivity activity = open(new Intent().putExtra("fromFlag", 2).putExtra("caseId", "k1").putExtra("from", "caseUpdate"));
        android.widget.ListView contacts = activity.findViewById(R.id.lv_case_contact);
        // Rows can only be drawn once the adapter holds both contacts that came from
        // casePartyList.
        await(() -> contacts.getAdapter().getCount() == 2);
        // 刘秘书's name opens 编辑联系人
        io.dcloud.lvbao.ShellTests.drawnRow(contacts, 1).findViewById(R.id.tv_contact_name).performClick();
        // The edit screen is built from the very intent the form started, and its result is fed
        // back with that same intent so the form can match it to its request.
        Intent in = shadowOf(activity).getNextStartedActivityForResult().intent;
        io.dcloud.lvbao.function.adviser.AddContactActivity edit = Robolectric.buildActivity(io.dcloud.lvbao.function.adviser.AddContactActivity.class, in).setup().get();
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13711111111");
        edit.findViewById(R.id.page_title_right_text).performClick();
        await(edit::isFinishing);
        shadowOf(activity).receiveResult(in, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // Row 0 still shows its old phone, so the edited result replaced only the tapped contact
        // (row 1) instead of being appended or applied to every row.
        assertEquals("13700000001", ((TextView) io.dcloud.lvbao.ShellTests.drawnRow(contacts, 0).findViewById(R.id.tv_contact_phone)).getText().toString());
        assertEquals("刘秘书", ((TextView) io.dcloud.lvbao.ShellTests.drawnRow(contacts, 1).findViewById(R.id.tv_contact_name)).getText().toString());
        assertEquals("13711111111", ((TextView) io.dcloud.lvbao.ShellTests.drawnRow(contacts, 1).findViewById(R.id.tv_contact_phone)).getText().toString());
    }

    @Test
    public void startingTheCaseWithoutAClientIsRefused() throws Exception {
        AdvanceCreateCaseActivity activity = open(new Intent().putExtra("fromFlag", 0).putExtra("caseId", "").putExtra("from", "caselist"));

        ((EditText) activity.findViewById(R.id.et_case_name)).setText("张三诉李四合同纠纷");
        io.dcloud.lvbao.ShellTests.assertShown(activity.findViewById(R.id.btn_case_compile));
        activity.findViewById(R.id.btn_case_compile).performClick();
        // Idling the main looper lets the toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先选择委托人", ShadowToast.getTextOfLatestToast());
        // No generate request at all proves the missing-client check stops the form before
        // anything is sent.
        assertNull(server.last("caseInfo/generate"));
    }

    @Test
    public void aContractPictureToRecogniseIsReadAsNothingAndTheFormGoesOn() throws Exception {
        AdvanceCreateCaseActivity activity = open(new Intent().putExtra("fromFlag", 0).putExtra("caseId", "").putExtra("from", "caselist"));
        // 识别文件's 文件: a picture picked from the phone
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "合同.jpg");
        // A four-byte file in the app's cache directory, handed straight to onActivityResult with
        // request code 1800 and RESULT_OK, as a picker result would be.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        activity.onActivityResult(1800, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The picture is first sent for recognition; the wait below then covers the answer being
        // applied.
        await(() -> server.last("document/fileInfo/distinguishListV") != null);
        // recognition reads nothing here: 正在识别... closes and the form stays as it was
        await(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void aClientWhoIsTheOtherSideOfAHeldCaseIsShownAsAConflict() throws Exception {
        // A held case with two parties, the second of identity 2; the new client below has that
        // second party's name.
        server.addRecord("caseInfo", "{\"litigation\":{\"caseNo\":\"(2026)民003\",\"caseClass\":\"1\",\"caseReason\":\"借款纠纷\"},"
                + "\"casePartyList\":[{\"name\":\"张三\",\"identity\":\"1\"},{\"name\":\"李四\",\"identity\":\"2\"}]}");
        AdvanceCreateCaseActivity activity = open(new Intent().putExtra("fromFlag", 0).putExtra("caseId", "").putExtra("from", "caselist"));
        // 当事人: 李四, as the party screen hands it back
        activity.onActivityResult(1102, android.app.Activity.RESULT_OK, new Intent().putExtra("doFlag", "add").putExtra("dicKey", "p9")
                .putExtra("dicValue", "李四").putExtra("customerObj", new io.dcloud.lvbao.function.entity.obj.CustomerObj("p9", "李四")));
        // Both conditions are awaited because the conflict screen is started only after the
        // conflict answer has come back.
        await(() -> server.last("case/conflictV2") != null && shadowOf(activity).peekNextStartedActivity() != null);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(io.dcloud.lvbao.function.cases.NewCaseConflictActivity.class.getName(), shown.getComponent().getClassName());
        // The conflict result travels as a serializable extra, so its fields can be read without
        // building the conflict screen.
        io.dcloud.lvbao.function.law.entity.res.CaseConflictRes res = (io.dcloud.lvbao.function.law.entity.res.CaseConflictRes) shown.getSerializableExtra("caseConflictRes");
        assertEquals("(2026)民003", res.getCaseList().get(0).getCaseNo());
        assertEquals("李四", res.getCaseList().get(0).getOppositeParty());
        assertEquals("李四", res.getCaseList().get(0).getHighlightNameMap().getOppositeParty());
    }

    @Test
    public void aSavedPreCaseIsListedUnderPreCasesAlone() throws Exception {
        // A case filed the usual way (preCase false) that must not show up in the pre-case list.
        server.addRecord("caseInfo", "{\"litigation\":{\"caseNo\":\"(2026)民009\",\"caseClass\":\"1\",\"preCase\":false}}");
        AdvanceCreateCaseActivity activity = open(new Intent().putExtra("fromFlag", 0).putExtra("caseId", "").putExtra("from", "caselist"));
        ((EditText) activity.findViewById(R.id.et_case_name)).setText("张三诉李四合同纠纷");
        io.dcloud.lvbao.ShellTests.assertShown(activity.findViewById(R.id.btn_case_save));
        activity.findViewById(R.id.btn_case_save).performClick();
        await(() -> server.last("caseInfo/generate") != null);

        // the work tab's 预立案 (caseFrom caseAdvance) lists it, and not the case filed the usual way
        io.dcloud.lvbao.function.law.LawListActivity list = Robolectric.buildActivity(io.dcloud.lvbao.function.law.LawListActivity.class,
                new Intent().putExtra("caseFrom", "caseAdvance")).setup().get();
        await(() -> server.last("groupAndCase/getList") != null);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.ry_law);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The list asks the server for pre-cases with isPreCase true; with two case records
        // stored, a count of one means only the form's saved pre-case came back.
        assertTrue(server.last("groupAndCase/getList").json().get("isPreCase").getAsBoolean());
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
