/*
 * Checks the related-approval picker against a local backend. A canned listForPhone reply with two
 * approvals fills the list, and the test confirms that the request carried the linkable types and
 * the related-search flag. It then ticks the second row, presses confirm and reads the result the
 * activity set: RESULT_OK, one chosen bean, a matching id list, and the activity finishing. Each
 * test gets a new server in setUp, which tearDown stops.
 */
package io.dcloud.lvbao.function.compile;

import static io.dcloud.lvbao.function.compile.TestUi.await;
import static io.dcloud.lvbao.function.compile.TestUi.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.TestUsers;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;

/** Linking related approvals to an application: pick from the user's approvals and confirm. */
@RunWith(RobolectricTestRunner.class)
public class ChooseBindCompileActivityTest {

    /**
     * Local backend for a single test, created in setUp and stopped in tearDown, so replies loaded
     * here never reach another test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // The base URL is set before login and before any activity is built, so the login call and
        // the picker both reach the local server.
        ConstantUtils.URL = server.url();
        TestUsers.login(RuntimeEnvironment.getApplication(), server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePickedApprovalsGoBackToTheForm() throws Exception {
        // Two approvals, fa1 and fa2, both with approvalStatus 3; the list is expected to show
        // exactly these two rows.
        server.load("approval/listForPhone", "{\"code\":0,\"msg\":\"success\",\"list\":{\"approvalPojoList\":["
                + "{\"flowApprovalId\":\"fa1\",\"flowItemId\":\"fi1\",\"type\":\"12\",\"typeName\":\"用章申请\",\"applyUserName\":\"张三\",\"approvalStatus\":\"3\"},"
                + "{\"flowApprovalId\":\"fa2\",\"flowItemId\":\"fi2\",\"type\":\"13\",\"typeName\":\"支出申请\",\"applyUserName\":\"李四\",\"approvalStatus\":\"3\"}]}}");
        // as AddAdministrativeActivity opens it, with nothing linked yet
        Intent intent = new Intent().putExtra("chooseListData", new ArrayList<ApprovalPojoBean>()).putExtra("linkableApprovalType", "12,13");
        // setup() takes the activity through create, start and resume, but the list is filled by a
        // network reply, hence the await below instead of an immediate count.
        ChooseBindCompileActivity activity = Robolectric.buildActivity(ChooseBindCompileActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_compile_list);
        // Waits until both canned rows are in the adapter rather than sleeping a fixed time.
        await(() -> list.getAdapter().getCount() == 2);

        BackendServer.Request req = server.last("approval/listForPhone");
        assertTrue(req.query, req.query.contains("linkableApprovalType=12,13"));
        assertTrue(req.query, req.query.contains("relatedSearch=true"));

        // Index 1 is the second row, fa2; ticking only this row should keep fa1 out of the result.
        View second = io.dcloud.lvbao.ShellTests.drawnRow(list, 1);
        click(second.findViewById(R.id.img_morecompile));
        // The confirm label counts the ticked rows, here one.
        assertEquals("已选1个关联，确定", ((TextView) activity.findViewById(R.id.tv_sure)).getText().toString());
        click(activity.findViewById(R.id.tv_sure));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<ApprovalPojoBean> chosen = (List<ApprovalPojoBean>) shadow.getResultIntent().getSerializableExtra("chooseListData");
        assertEquals(1, chosen.size());
        assertEquals("fa2", chosen.get(0).getFlowApprovalId());
        // The id list follows the chosen beans, so its first entry is also fa2.
        assertEquals("fa2", shadow.getResultIntent().getStringArrayListExtra("relatedFlowApprovalIdList").get(0));
        assertTrue(activity.isFinishing());
    }
}
