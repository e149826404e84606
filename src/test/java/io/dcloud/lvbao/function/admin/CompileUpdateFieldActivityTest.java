package io.dcloud.lvbao.function.admin;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
        CompileDesRes.InfoBean desInfo = new Gson().fromJson("{\"type\":\"c001\",\"flowApprovalId\":\"fa5\",\"businessId\":\"b5\","
                + "\"flowItemId\":\"fi5\",\"applyUser\":\"u2\",\"editFieldIdList\":[\"f1\"],\"fieldList\":[{\"customerFieldSetId\":\"f1\","
                + "\"fieldName\":\"事项说明\",\"fieldType\":\"1\",\"fieldValue\":\"原说明\"}]}", CompileDesRes.InfoBean.class);
        Intent intent = new Intent().putExtra("pageFrom", "compileDes").putExtra("desInfo", desInfo)
                .putExtra("oneTitle", "外出申请").putExtra("flowItemId", "fi5");
        CompileUpdateFieldActivity activity = Robolectric.buildActivity(CompileUpdateFieldActivity.class, intent).setup().get();

        RecyclerView fields = activity.findViewById(R.id.ry_field);
        fields.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fields.layout(0, 0, 1080, 1920);
        click(fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_diyfield));
        Intent input = shadowOf(activity).getNextStartedActivity();
        assertEquals("原说明", input.getStringExtra("textValue"));
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("inputValue", "新说明"));
        click(activity.findViewById(R.id.tv_submit));
        await(activity::isFinishing);

        JsonObject sent = server.last("approval").json();
        assertEquals("3", sent.get("approvalStatus").getAsString());
        assertEquals("fa5", sent.get("flowApprovalId").getAsString());
        assertEquals("fi5", sent.get("flowItemId").getAsString());
        assertEquals("f1", sent.getAsJsonArray("editFieldIdList").get(0).getAsString());
        assertEquals("新说明", sent.getAsJsonArray("fieldList").get(0).getAsJsonObject().get("fieldValue").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
