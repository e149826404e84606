/*
 * Drives the profile screens and the two-step phone change against a local BackendServer after a
 * TestUsers login. profile() builds the profile screen and waits for the user's name to load.
 * edit() opens a field's input screen for a result, types, confirms, hands the result back and
 * waits for user/modify, so each edit test only reads the saved body. Expertise labels are
 * user/field records of type 3, seeded with addRecord and checked on the labels screen and in the
 * profile's tag list after adding and deleting. The phone tests read the SMS codes the server
 * issued and check that the number saved is the one whose code was entered.
 */
package io.dcloud.lvbao.mine;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.nextClick;
import static io.dcloud.lvbao.ShellTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;

/** Edit profile (name, email, address, avatar, expertise labels) and change phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    private BackendServer server;

    @Before
    public void setUp() {
        V2TIMStandIn.reset();
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UpdateUserInfoActivity profile() {
        UpdateUserInfoActivity activity = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup().get();
        // The name is loaded from the server after setup; waiting for the known name means later
        // edits start from a filled-in screen.
        waitUntil(() -> "测试律师".equals(((TextView) activity.findViewById(R.id.et_username)).getText().toString()));
        return activity;
    }

    /** Opens the field's input screen from the profile, types, confirms and hands the result back. */
    private void edit(UpdateUserInfoActivity activity, int row, int input, String text) {
        nextClick();
        assertShown(activity.findViewById(row));
        activity.findViewById(row).performClick();
        // The field's input screen is started for a result; its intent builds that screen, which
        // carries the field to edit, and also routes the result back.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        InputUserInfoActivity in = Robolectric.buildActivity(InputUserInfoActivity.class, started).setup().get();
        ((EditText) in.findViewById(input)).setText(text);
        nextClick();
        assertShown(in.findViewById(R.id.btn_sure));
        in.findViewById(R.id.btn_sure).performClick();
        // A valid entry finishes the input screen as soon as it is confirmed.
        assertTrue(in.isFinishing());
        // The result is handed back by hand, since Robolectric does not deliver it, and the
        // profile then saves through user/modify.
        shadowOf(activity).receiveResult(started, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
        // Saving is asynchronous, so the helper waits for the request before callers read its
        // body.
        waitUntil(() -> server.last("user/modify") != null);
    }

    @Test
    public void aNewNameIsSavedForTheSignedInUser() {
        UpdateUserInfoActivity activity = profile();
        edit(activity, R.id.layout_username, R.id.et_username, "王律师");
        // The modify body carries the new name and the signed-in id u13800000000.
        assertEquals("王律师", server.last("user/modify").json().get("userName").getAsString());
        assertEquals("u13800000000", server.last("user/modify").json().get("userId").getAsString());
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyEmailIsRefusedAndAValidOneSaved() {
        UpdateUserInfoActivity activity = profile();
        edit(activity, R.id.layout_mail, R.id.et_usermail, "wang@126.com");
        assertEquals("wang@126.com", server.last("user/modify").json().get("email").getAsString());

        // Built directly with page mail and empty data, so confirming meets an empty field.
        InputUserInfoActivity in = Robolectric.buildActivity(InputUserInfoActivity.class,
                new Intent().putExtra("page", "mail").putExtra("data", "")).setup().get();
        nextClick();
        assertShown(in.findViewById(R.id.btn_sure));
        in.findViewById(R.id.btn_sure).performClick();
        // The refusal toast is waited for, so it is not read as null.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        // After the refusal the input screen stays open.
        assertTrue(!in.isFinishing());
    }

    @Test
    public void aNewAddressIsSaved() {
        UpdateUserInfoActivity activity = profile();
        // The address row opens the same input screen, with et_address as the field typed into.
        edit(activity, R.id.et_adress, R.id.et_address, "北京市朝阳区建国路1号");
        assertEquals("北京市朝阳区建国路1号", server.last("user/modify").json().get("address").getAsString());
    }

    @Test
    public void theCroppedAvatarIsUploadedAndItsUrlSavedAsThePhoto() throws Exception {
        UpdateUserInfoActivity activity = profile();
        // The file's content is not checked; only its Uri is passed through the picker and crop
        // results.
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Uri uri = Uri.fromFile(picture);
        // the user has allowed file access (Android 11+: all-files access)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The mode is set for this app's uid and package name, the pair that AppOpsManager checks.
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                .setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        nextClick();
        assertShown(activity.findViewById(R.id.layout_head));
        activity.findViewById(R.id.layout_head).performClick();
        nextClick();
        assertShown(activity.findViewById(R.id.layout_choose_photo));
        activity.findViewById(R.id.layout_choose_photo).performClick();
        // Choosing a photo starts the album for a result.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        java.util.ArrayList<Uri> picked = new java.util.ArrayList<>();
        picked.add(uri);
        // The album result carries the picked Uris under extra_result_selection.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picked image is passed on to the cropper as its data Uri.
        assertEquals(uri, crop.getData());
        // The crop result returns the same Uri, after which the screen uploads it and saves it as
        // photo.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> server.last("user/modify") != null);
        // Only a non-empty photo value is checked, because the stored link comes from the server.
        assertTrue(server.last("user/modify").json().get("photo").getAsString().length() > 0);
    }

    @Test
    public void anExpertiseLabelIsAddedAndOneDeletedByItsId() {
        // Seeds a held label and keeps its id, which the delete request must carry in its path.
        String held = server.addRecord("user/field", "{\"type\":\"3\",\"content\":\"刑事辩护\",\"userId\":\"u13800000000\"}").get("id").getAsString();
        // Built directly with empty flowList and flowIdList extras.
        MinelabelActivity activity = Robolectric.buildActivity(MinelabelActivity.class, new Intent()
                .putStringArrayListExtra("flowList", new java.util.ArrayList<>())
                .putStringArrayListExtra("flowIdList", new java.util.ArrayList<>())).setup().get();
        ((EditText) activity.findViewById(R.id.et_addlabel)).setText("婚姻家事");
        nextClick();
        assertShown(activity.findViewById(R.id.btn_addlabel));
        activity.findViewById(R.id.btn_addlabel).performClick();
        waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonObject sent = server.last("user/field/generate").json();
        assertEquals("婚姻家事", sent.get("content").getAsString());
        assertEquals("3", sent.get("type").getAsString());
        // Adding sends user/field/generate with the text, type 3 and company c1.
        assertEquals("c1", sent.get("companyId").getAsString());

        // user/info lists the held label and the new one; the deleted one goes
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.lv_flowlayout);
        // After the add, the list holds two labels, the held one and the new one.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // Measuring and laying out by hand makes the RecyclerView create its child views, so
        // getChildAt returns them.
        list.layout(0, 0, 1000, 1000);
        assertEquals("刑事辩护", ((TextView) list.getChildAt(0).findViewById(R.id.tv_tab)).getText().toString());
        assertEquals("婚姻家事", ((TextView) list.getChildAt(1).findViewById(R.id.tv_tab)).getText().toString());
        nextClick();
        assertShown(list.getChildAt(0).findViewById(R.id.img_delete_label));
        // Deletes child 0, the held label.
        list.getChildAt(0).findViewById(R.id.img_delete_label).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        // The delete request's path ends in the held record's id.
        assertTrue(server.last("user/field/delete/" + held) != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The list is laid out again, because its children were rebuilt after the delete.
        assertEquals("婚姻家事", ((TextView) list.getChildAt(0).findViewById(R.id.tv_tab)).getText().toString());
    }

    @Test
    public void thePhoneIsChangedAfterBothSmsCodes() throws InterruptedException {
        UpdatePhoneActivity first = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        assertEquals("13800000000", ((TextView) first.findViewById(R.id.tv_phone)).getText().toString());
        nextClick();
        assertShown(first.findViewById(R.id.btn_get_code));
        first.findViewById(R.id.btn_get_code).performClick();
        waitUntil(() -> server.last("message/send") != null && ShadowToast.showedToast("发送成功"));
        // A dummy path is put in front of the query so Uri.parse can read its parameters; content
        // holds the issued code, and a code sure to differ is typed next: 654321 when the code is
        // 123456, else 123456.
        String code = Uri.parse("/x?" + server.last("message/send").query).getQueryParameter("content");
        assertEquals("13800000000", Uri.parse("/x?" + server.last("message/send").query).getQueryParameter("mobile"));
        ((EditText) first.findViewById(R.id.et_phonecode)).setText(code.equals("123456") ? "654321" : "123456");
        nextClick();
        assertShown(first.findViewById(R.id.btn_next));
        first.findViewById(R.id.btn_next).performClick();
        // A wrong code gives the input-error toast and does not move to the next step.
        waitUntil(() -> "验证码输入有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码输入有误", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_phonecode)).setText(code);
        Thread.sleep(510); // the screen's own single-click guard reads the wall clock
        nextClick();
        assertShown(first.findViewById(R.id.btn_next));
        first.findViewById(R.id.btn_next).performClick();
        // The right code starts the second step as a plain activity, not for a result.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SureUpdatePhoneActivity.class.getName(), next.getComponent().getClassName());

        SureUpdatePhoneActivity second = Robolectric.buildActivity(SureUpdatePhoneActivity.class, next).setup().get();
        ((EditText) second.findViewById(R.id.et_phone)).setText("13900000009");
        nextClick();
        assertShown(second.findViewById(R.id.btn_get_code));
        second.findViewById(R.id.btn_get_code).performClick();
        // The new number's code is sent through user/code, and server.code returns the code issued
        // for that number.
        waitUntil(() -> server.last("user/code") != null);
        ((EditText) second.findViewById(R.id.et_phonecode)).setText(server.code("13900000009"));
        nextClick();
        assertShown(second.findViewById(R.id.btn_sure_update));
        second.findViewById(R.id.btn_sure_update).performClick();
        waitUntil(() -> server.last("user/modify") != null);
        // The code check and the save both name the new number.
        assertEquals("13900000009", server.last("message/check").json().get("phone").getAsString());
        assertEquals("13900000009", server.last("user/modify").json().get("mobNo").getAsString());
        waitUntil(() -> ShadowToast.showedToast("修改成功，请用新手机号重新登录"));
        assertTrue(ShadowToast.showedToast("修改成功，请用新手机号重新登录"));
    }

    @Test
    public void theNumberSavedIsTheOneWhoseCodeWasChecked() throws InterruptedException {
        SureUpdatePhoneActivity screen = Robolectric.buildActivity(SureUpdatePhoneActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_phone);
        TextView getCode = screen.findViewById(R.id.btn_get_code);
        // a code for one number, then, once the countdown is over, one for another
        for (String number : new String[]{"13900000009", "13900000008"}) {
            phone.setText(number);
            Thread.sleep(510); // the screen's own single-click guard reads the wall clock
            nextClick();
            // The button stays unclickable during the countdown after a send, so the second
            // request waits until it is clickable again.
            waitUntil(getCode::isClickable);
            assertTrue(getCode.isClickable());
            assertShown(getCode);
            getCode.performClick();
            waitUntil(() -> server.code(number) != null);
        }
        // Two codes were issued for two numbers; the first number and its own code are entered, so
        // the saved mobNo must be 13900000009 and not the number asked for last.
        phone.setText("13900000009");
        ((EditText) screen.findViewById(R.id.et_phonecode)).setText(server.code("13900000009"));
        nextClick();
        assertShown(screen.findViewById(R.id.btn_sure_update));
        screen.findViewById(R.id.btn_sure_update).performClick();
        waitUntil(() -> server.last("user/modify") != null);
        assertEquals("13900000009", server.last("user/modify").json().get("mobNo").getAsString());
    }

    @Test
    public void theLastLabelDeletedLeavesTheProfile() {
        server.addRecord("user/field", "{\"type\":\"3\",\"content\":\"刑事辩护\",\"userId\":\"u13800000000\"}");
        // The controller is kept so the profile can be paused and resumed after the deletion.
        org.robolectric.android.controller.ActivityController<UpdateUserInfoActivity> screen =
                Robolectric.buildActivity(UpdateUserInfoActivity.class).setup();
        android.view.ViewGroup tags = screen.get().findViewById(R.id.lv_flowlayout);
        // The profile's tag view fills from the server; the one seeded label gives one child.
        waitUntil(() -> tags.getChildCount() == 1);
        assertEquals(1, tags.getChildCount());
        nextClick();
        assertShown(screen.get().findViewById(R.id.layout_field));
        screen.get().findViewById(R.id.layout_field).performClick();
        // The labels screen is started from the profile for a result, and its intent builds that
        // screen.
        Intent started = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        MinelabelActivity labels = Robolectric.buildActivity(MinelabelActivity.class, started).setup().get();
        androidx.recyclerview.widget.RecyclerView list = labels.findViewById(R.id.lv_flowlayout);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        nextClick();
        android.view.View delete = io.dcloud.lvbao.ShellTests.drawnRow(list, 0).findViewById(R.id.img_delete_label);
        assertShown(delete);
        delete.performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pause and resume make the profile reload its labels, since the labels screen's result is
        // not handed back here.
        screen.pause().resume();
        waitUntil(() -> tags.getChildCount() == 0);
        assertEquals(0, tags.getChildCount());
        // With no labels left, the profile shows its empty-label text.
        assertShown(screen.get().findViewById(R.id.tv_not_flow));
    }

    @Test
    public void theOnlyLabelDeletedLeavesTheLabelsScreen() {
        server.addRecord("user/field", "{\"type\":\"3\",\"content\":\"刑事辩护\",\"userId\":\"u13800000000\"}");
        UpdateUserInfoActivity profile = profile();
        waitUntil(() -> ((android.view.ViewGroup) profile.findViewById(R.id.lv_flowlayout)).getChildCount() == 1);
        nextClick();
        assertShown(profile.findViewById(R.id.layout_field));
        profile.findViewById(R.id.layout_field).performClick();
        Intent started = shadowOf(profile).getNextStartedActivityForResult().intent;
        MinelabelActivity labels = Robolectric.buildActivity(MinelabelActivity.class, started).setup().get();
        androidx.recyclerview.widget.RecyclerView list = labels.findViewById(R.id.lv_flowlayout);
        // Waits for the laid-out child, which is what the delete click needs, rather than for the
        // adapter count.
        waitUntil(() -> list.getChildCount() == 1);
        nextClick();
        assertShown(list.getChildAt(0).findViewById(R.id.img_delete_label));
        list.getChildAt(0).findViewById(R.id.img_delete_label).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
        // The labels screen itself shows its empty text once its only label is gone.
        assertShown(labels.findViewById(R.id.tv_not_flow));
    }
}
