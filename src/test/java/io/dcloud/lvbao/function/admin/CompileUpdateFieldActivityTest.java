/*
 * Exercises the field-editing screen that an approver opens from an approval's detail, each test
 * against a fresh BackendServer with a logged-in user. The first test hands the screen a detail
 * parsed straight from JSON. It edits the one editable field through the text-input screen and
 * checks what the approval request carries. The second takes the real route: the detail loads a
 * meeting booking from approval/info, and its 编辑 row starts this screen. The room list this screen
 * then fetches has to be for the booking's day.
 */
package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;

/** Editing an application's editable fields while approving it, as the approval detail opens it. */
@RunWith(RobolectricTestRunner.class)
public class CompileUpdateFieldActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theEditedFieldIsSentWithTheApproval() throws Exception {
        // editFieldIdList marks f1 as editable, and fieldList gives f1 its current value, 原说明.
        // This is the detail object that CompileDesActivity passes to the screen.
        CompileDesRes.InfoBean desInfo = new Gson().fromJson("{\"type\":\"c001\",\"flowApprovalId\":\"fa5\",\"businessId\":\"b5\","
                + "\"flowItemId\":\"fi5\",\"applyUser\":\"u2\",\"editFieldIdList\":[\"f1\"],\"fieldList\":[{\"customerFieldSetId\":\"f1\","
                + "\"fieldName\":\"事项说明\",\"fieldType\":\"1\",\"fieldValue\":\"原说明\"}]}", CompileDesRes.InfoBean.class);
        Intent intent = new Intent().putExtra("pageFrom", "compileDes").putExtra("desInfo", desInfo)
                .putExtra("oneTitle", "外出申请").putExtra("flowItemId", "fi5");
        CompileUpdateFieldActivity activity = Robolectric.buildActivity(CompileUpdateFieldActivity.class, intent).setup().get();

        RecyclerView fields = activity.findViewById(R.id.ry_field);
        // A RecyclerView creates no view holders until it is measured and laid out, so the list
        // gets a 1080×1920 box first. Without that box, findViewHolderForAdapterPosition returns
        // null.
        fields.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fields.layout(0, 0, 1080, 1920);
        click(fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_diyfield));
        Intent input = shadowOf(activity).getNextStartedActivity();
        // The input screen opens pre-filled with the field's current value.
        assertEquals("原说明", input.getStringExtra("textValue"));
        // Returning 新说明 as inputValue replaces the field's value in the screen's list.
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("inputValue", "新说明"));
        click(activity.findViewById(R.id.tv_submit));
        // Waits until the approval reply has come back and the screen has finished itself.
        await(activity::isFinishing);

        JsonObject sent = server.last("approval").json();
        // Submitting from this screen sends approval status 3, together with the approval id and
        // item id taken from the detail.
        assertEquals("3", sent.get("approvalStatus").getAsString());
        assertEquals("fa5", sent.get("flowApprovalId").getAsString());
        assertEquals("fi5", sent.get("flowItemId").getAsString());
        // Both the editable id list and the edited value travel with the approval: f1 now carries
        // 新说明 instead of 原说明.
        assertEquals("f1", sent.getAsJsonArray("editFieldIdList").get(0).getAsString());
        assertEquals("新说明", sent.getAsJsonArray("fieldList").get(0).getAsJsonObject().get("fieldValue").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theRoomsOfferedAreThoseOfTheBookingsDay() throws Exception {
        // Two active rooms; the drawer is expected to list both, with r2 second.
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r1\",\"meetingName\":\"一号会议室\",\"meetingStatus\":true}");
        server.addRecord("user/meetingsetinfo", "{\"id\":\"r2\",\"meetingName\":\"二号会议室\",\"meetingStatus\":true}");
        // a 会议申请 of 2030-06-18 whose room the approver may change
        server.load("approval/info", "{\"code\":0,\"msg\":\"success\",\"info\":{\"flowApprovalId\":\"fa6\",\"flowItemId\":\"fi6\","
                + "\"businessId\":\"b6\",\"applyUser\":\"u2\",\"type\":\"24\",\"typeName\":\"会议申请\",\"fileList\":[],\"editFieldKeyList\":[\"meetingNo\"],"
                + "\"editFieldIdList\":[\"f6\"],\"fieldList\":[{\"customerFieldSetId\":\"f6\",\"fieldKey\":\"meetingNo\",\"fieldName\":\"会议室\","
                + "\"fieldType\":\"8\",\"fieldValue\":\"r1\"}],\"meetingAppointmentRecord\":{\"id\":\"b6\",\"meetingNo\":\"r1\","
                + "\"meetingName\":\"一号会议室\",\"meetingTheme\":\"签约会\",\"appointStartTime\":\"2030-06-18 09:00\",\"appointEndTime\":\"2030-06-18 10:00\"}}}");
        // the approval detail as the desk's row opens it; its 编辑 opens this screen
        CompileDesActivity detail = Robolectric.buildActivity(CompileDesActivity.class, new Intent().putExtra("type", "1")
                .putExtra("flowItemId", "fi6").putExtra("flowApprovalId", "fa6").putExtra("applyType", "24")).setup().get();
        // The 编辑 row appears only after approval/info returns with editable fields, so it is
        // awaited before the click.
        await(() -> detail.findViewById(R.id.layout_compile_update).isShown());
        click(detail.findViewById(R.id.layout_compile_update));
        // The screen is built from the intent the detail actually started, which carries the
        // detail's booking.
        CompileUpdateFieldActivity activity = Robolectric.buildActivity(CompileUpdateFieldActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The screen requests the room list by itself. The wait covers both the request and
        // roomList reaching 2, so the list is not read while it is still being filled.
        await(() -> server.last("user/meetingsetinfo/list") != null && activity.roomList.size() == 2);
        // the drawer's rooms are free or taken on the booking's day, not today
        assertEquals("2030-06-18", server.last("user/meetingsetinfo/list").json().get("selectDate").getAsString());
        // laidOut gives the RecyclerView a size so that its holders exist, like the explicit
        // measure and layout in the first test.
        RecyclerView fields = ShellTests.laidOut(activity.findViewById(R.id.ry_field));
        // Touching the room field opens the room drawer, whose list is filled from roomList; row 1
        // is r2.
        click(fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_fieldview));
        assertEquals("二号会议室", ((TextView) ShellTests.drawnRow(activity.ryRoomList, 1).findViewById(R.id.tv_meet_name)).getText().toString());
    }
}
