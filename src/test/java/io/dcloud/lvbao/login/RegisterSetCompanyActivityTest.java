/*
 * Runs the last sign-up screens under Robolectric against a local BackendServer: the firm lookup,
 * the account-type and role choice, and the work-info form with its certificate upload. setUp
 * starts the server and sets ConstantUtils.URL to it; tearDown stops it. Tests set canned replies
 * with server.load or server.addRecord before a screen is built. They click through the screen,
 * then check the extras of the Intent it starts next, so the firm step's Intent is what builds the
 * type step. Requests the app made are read back through server.last(path) and their JSON body.
 */
package io.dcloud.lvbao.login;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.idle;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;
import io.dcloud.lvbao.R;

/** The steps after sign-up: the firm, the account type and role, then work and certificate info. */
@RunWith(RobolectricTestRunner.class)
public class RegisterSetCompanyActivityTest {
    /**
     * Started in setUp and stopped in tearDown, once for each test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Sends the app's requests to the local server. It runs before any screen is built in a
        // test.
        ConstantUtils.URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks a view as a user would. It calls nextClick before the click, as every click in these
     * tests does. It checks the view is shown, so a hidden button fails the test instead of being
     * clicked. It then idles, so the toasts and started activities the click causes can be
     * checked.
     */
    private static void press(Activity a, int id) {
        nextClick();
        assertShown(a.findViewById(id));
        a.findViewById(id).performClick();
        idle();
    }

    @Test
    public void aFirmFoundByNameAndARoleLeadToTheWorkInfoStep() {
        // One firm in the lookup reply, so a name that matches part of it should list exactly one
        // row.
        server.load("team/all", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"teamId\":\"t5\",\"teamName\":\"明德律师事务所\"}]}");
        RegisterSetCompanyActivity company = Robolectric.buildActivity(RegisterSetCompanyActivity.class,
                new Intent().putExtra("userId", "u7")).setup().get();
        ((EditText) company.findViewById(R.id.et_law_company)).setText("明德");
        ListView firms = company.findViewById(R.id.lv_companyname);
        // Typing triggers the team/all lookup, and the list fills once its reply arrives. The
        // assertion that follows shows the request carries the typed text "明德" as companyName, not
        // the firm's full name.
        waitUntil(() -> firms.getAdapter().getCount() == 1);
        assertEquals("明德", server.last("team/all").json().get("companyName").getAsString());

        // drawnRow gives the row as the list drew it, so the click below acts on a row that is
        // really on screen.
        View firm = drawnRow(firms, 0);
        assertShown(firm);
        // Picking the row selects firm t5. The next press then passes its id and full name on.
        firms.performItemClick(firm, 0, 0);
        press(company, R.id.btn_next);
        Intent toType = shadowOf(company).getNextStartedActivity();
        assertEquals("u7", toType.getStringExtra("userId"));
        assertEquals("t5", toType.getStringExtra("teamId"));
        assertEquals("明德律师事务所", toType.getStringExtra("teamName"));
        // haveCompany is true because an existing firm was picked from the list.
        assertTrue(toType.getBooleanExtra("haveCompany", false));

        // A firm that exists offers joining it, not founding one.
        RegisterChooseAccTypeActivity type = Robolectric.buildActivity(RegisterChooseAccTypeActivity.class, toType).setup().get();
        assertEquals(View.GONE, type.findViewById(R.id.layout_createteam).getVisibility());
        // Confirming before any role is chosen is refused with a toast.
        press(type, R.id.btn_sure_choose);
        assertTrue(ShadowToast.showedToast("请选择您的角色"));
        press(type, R.id.layout_teamlawyer);
        press(type, R.id.btn_sure_choose);
        // Choosing the team-lawyer row leads to the work-info screen with pageFlag companyPer and
        // this role id. The firm id from the firm step is passed through.
        Intent toWork = shadowOf(type).getNextStartedActivity();
        assertEquals(RegisterSetWorkAndCompanyInfoActivity.class.getName(), toWork.getComponent().getClassName());
        assertEquals("companyPer", toWork.getStringExtra("pageFlag"));
        assertEquals("fb96fe767aa111e987467cd30a518048", toWork.getStringExtra("roleId"));
        assertEquals("t5", toWork.getStringExtra("teamId"));
    }

    @Test
    public void aNameNobodyHasFoundsANewFirm() {
        // An empty lookup list, so no typed name can match a firm.
        server.load("team/all", "{\"code\":0,\"msg\":\"success\",\"list\":[]}");
        RegisterSetCompanyActivity company = Robolectric.buildActivity(RegisterSetCompanyActivity.class,
                new Intent().putExtra("userId", "u7")).setup().get();
        // Next with no name typed is refused by a toast.
        press(company, R.id.btn_next);
        assertTrue(ShadowToast.showedToast("请填写您的律所名称"));

        ((EditText) company.findViewById(R.id.et_law_company)).setText("新开律所");
        View loading = company.findViewById(R.id.loading);
        // Waits until the lookup has been made and the loading view is hidden again. The press
        // below then acts on the finished, empty result.
        waitUntil(() -> server.last("team/all") != null && loading.getVisibility() == View.GONE);
        press(company, R.id.btn_next);
        Intent toType = shadowOf(company).getNextStartedActivity();
        // With no match the screen founds a firm: haveCompany is false, teamName is the typed
        // text, and teamId is an empty string.
        assertFalse(toType.getBooleanExtra("haveCompany", true));
        assertEquals("新开律所", toType.getStringExtra("teamName"));
        assertEquals("", toType.getStringExtra("teamId"));
    }

    @Test
    public void aNewNameWhoseLookupListsOtherFirmsFoundsAFirmOfThatName() {
        // The same one-firm reply as the first test, so the list does get a row here.
        server.load("team/all", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"teamId\":\"t5\",\"teamName\":\"明德律师事务所\"}]}");
        RegisterSetCompanyActivity company = Robolectric.buildActivity(RegisterSetCompanyActivity.class,
                new Intent().putExtra("userId", "u7")).setup().get();
        ((EditText) company.findViewById(R.id.et_law_company)).setText("明德新所");
        ListView firms = company.findViewById(R.id.lv_companyname);
        waitUntil(() -> firms.getAdapter().getCount() == 1);
        // Pressing next without picking a row founds a firm of the typed name, even though the
        // list shows another firm.
        press(company, R.id.btn_next);
        Intent toType = shadowOf(company).getNextStartedActivity();
        assertFalse(toType.getBooleanExtra("haveCompany", true));
        assertEquals("明德新所", toType.getStringExtra("teamName"));
    }

    @Test
    public void theCertificateIsUploadedAndTheWorkInfoSent() throws Exception {
        // The upload reply's fileUrl is what the supplement request should carry as
        // certificateUrl.
        server.load("file/upload", "{\"code\":0,\"msg\":\"success\",\"fileUrl\":\"https://files/cert.jpg\"}");
        // After the info is in, the app reads the user again; the account now waits for review.
        server.addRecord("user", "{\"id\":\"u7\",\"user\":{\"user\":{\"teamFlag\":\"3\",\"supplementFlag\":true,\"expiryFlag\":false,\"collectCaseFlag\":false}}}");
        // The picker opens once all-files access is held.
        ShadowEnvironment.addExternalDir("sdcard");
        // The extras are the ones the type step sends for a team lawyer joining firm t5.
        RegisterSetWorkAndCompanyInfoActivity work = Robolectric.buildActivity(RegisterSetWorkAndCompanyInfoActivity.class,
                new Intent().putExtra("userId", "u7").putExtra("roleId", "fb96fe767aa111e987467cd30a518048")
                        .putExtra("teamName", "明德律师事务所").putExtra("teamId", "t5").putExtra("pageFlag", "companyPer")).setup().get();
        // Submitting before a certificate is chosen is refused with a toast.
        press(work, R.id.btn_next);
        assertTrue(ShadowToast.showedToast("请上传您的执业证"));

        // Opens the certificate chooser and then its photo option, which starts a picker for a
        // result.
        press(work, R.id.layout_practising_certificate);
        press(work, R.id.layout_choose_photo);
        // The picker Intent is kept so the result can be delivered back against that same request.
        Intent picker = shadowOf(work).getNextStartedActivityForResult().intent;
        // A small real file, so the chosen Uri points at bytes the upload can read.
        File photo = new File(work.getCacheDir(), "cert.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(photo));
        // The chosen photos go back as a Uri list under extra_result_selection, which is the key
        // this result has to use for the screen to take the photo.
        shadowOf(work).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", chosen));
        // The certificate's delete icon appears once the photo is taken; submitting before then
        // would hit the missing-certificate toast again.
        waitUntil(() -> work.findViewById(R.id.img_delete_pc).getVisibility() == View.VISIBLE);

        press(work, R.id.btn_next);
        // The finish layout shows only after the submit round trip succeeds, so the request body
        // is read after it appears.
        waitUntil(() -> work.findViewById(R.id.layout_register_finish).getVisibility() == View.VISIBLE);
        // The body holds the uploaded URL from the server, not the local file path, plus the ids
        // and the firm name the screen was opened with. It has no address key at all.
        JsonObject sent = server.last("user/supplement").json();
        assertEquals("u7", sent.get("userId").getAsString());
        assertEquals("https://files/cert.jpg", sent.get("certificateUrl").getAsString());
        assertEquals("fb96fe767aa111e987467cd30a518048", sent.get("roleId").getAsString());
        assertEquals("t5", sent.get("teamId").getAsString());
        assertEquals("明德律师事务所", sent.get("teamName").getAsString());
        assertFalse(sent.has("address"));
        assertTrue(ShadowToast.showedToast("信息提交成功！"));
    }
}
