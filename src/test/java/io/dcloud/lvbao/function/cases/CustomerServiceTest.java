/*
 * Follows the customer-service screen's send-progress path across three further screens: the to-do
 * chooser, the submit screen and the history screen. Each next screen is built from the intent the
 * previous one started. The chooser's result intent is fed back to the service screen with
 * receiveResult, which lets the service screen go on to start the submit screen. Seeded records
 * for a lawyer, one task group and one to-do give the chooser its single row. The test checks the
 * body sent to sumbitTaskAfterTask and the history row that follows.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

/** Customer service on a case: sending the progress of chosen to-dos to a customer. */
public class CustomerServiceTest extends CasesTestBase {

    @Test
    public void progressOfAChosenToDoIsSentToTheCustomer() throws Exception {
        login("{}");
        // 发送进度 is offered to the case's lawyers (caseInfo/lawyer/check)
        server.addRecord("caseInfo/lawyer", "{\"caseId\":\"case-1\",\"userId\":\"u13800000000\",\"userName\":\"测试律师\"}");
        // 发送进度 offers the to-dos of the case's stages, as its work platform lists them
        server.addRecord("caseInfo/taskGroup", "{\"caseId\":\"case-1\",\"taskGroupId\":\"g1\",\"taskGroupName\":\"立案\"}");
        // The to-do's taskGroupId g1 matches the seeded stage. Its name is what the history row
        // shows at the end.
        server.addRecord("caseInfo/taskDetailSet", "{\"taskDetailId\":\"t1\",\"taskDetailName\":\"起草起诉状\",\"caseId\":\"case-1\",\"taskGroupId\":\"g1\"}");
        // The case's customers go in as listCustomerAttorney. The same list is later handed back
        // as the chosen customers, so p1 is what customerIdList must carry.
        List<CustomerObj> attorneys = new ArrayList<>();
        attorneys.add(new CustomerObj("p1", "张三"));
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, new Intent()
                .putExtra("pageFrom", "onLineCase").putExtra("caseId", "case-1").putExtra("caseClass", "1")
                .putExtra("listCustomerAttorney", (Serializable) attorneys)).setup().get();
        // The lawyer check is awaited so that its answer is in before the send-progress option is
        // tapped.
        await("caseInfo/lawyer/check");

        click(service.findViewById(R.id.layout_scheduleto_customer));
        Intent chooseIntent = shadowOf(service).getNextStartedActivityForResult().intent;
        CaseTaskChooseListActivity choose = Robolectric.buildActivity(CaseTaskChooseListActivity.class, chooseIntent).setup().get();
        await("caseInfo/taskDetailSet/simpleList");
        ListView tasks = choose.findViewById(R.id.lv_casetask);
        // Exactly one row is expected: the single seeded to-do.
        assertEquals(1, tasks.getAdapter().getCount());
        View task = ShellTests.drawnRow(tasks, 0);
        ShellTests.assertShown(task);
        // performItemClick selects the row as a tap would, and the right title then confirms the
        // choice.
        tasks.performItemClick(task, 0, 0);
        click(choose.titleBar.getRightTitle());
        // Robolectric does not deliver activity results on its own. The chooser's result is handed
        // to the service screen here, and that screen then starts the submit screen read next.
        shadowOf(service).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());

        Intent submitIntent = shadowOf(service).getNextStartedActivityForResult().intent;
        CaseFileOrtaskSubmitActivity submit = Robolectric.buildActivity(CaseFileOrtaskSubmitActivity.class, submitIntent).setup().get();
        // The count label reflects the one to-do chosen.
        assertEquals("已选1个待办", ((android.widget.TextView) submit.findViewById(R.id.tv_choose_num)).getText().toString());
        click(submit.titleBar.getRightTitle());
        // Saving before any customer is chosen is refused with this toast.
        assertEquals("请选择要发送的客户！", ShadowToast.getTextOfLatestToast());
        // the customer picker hands back the case's customer
        submit.onActivityResult(168, Activity.RESULT_OK, new Intent().putExtra("chooseAttorneyList", (Serializable) attorneys));
        // With the customer set by the result above, the save goes through.
        click(submit.titleBar.getRightTitle());

        JsonObject sent = sent("caseInfo/taskDetailSet/sumbitTaskAfterTask");
        assertEquals("case-1", sent.get("caseId").getAsString());
        // businessIdList carries the to-do id t1, and customerIdList carries p1 from the list
        // handed back.
        assertEquals("t1", sent.getAsJsonArray("businessIdList").get(0).getAsString());
        assertEquals("p1", sent.getAsJsonArray("customerIdList").get(0).getAsString());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isFinishing());

        // 查看历史记录 lists the to-do sent, by its sender
        click(service.titleBar.getRightTitle());
        // History is started without a result, so its intent comes from getNextStartedActivity
        // rather than the for-result variant.
        CaseFileSealHistoryActivity history = Robolectric.buildActivity(CaseFileSealHistoryActivity.class, shadowOf(service).getNextStartedActivity()).setup().get();
        await("case/history/list");
        ListView rows = history.findViewById(R.id.lv_history);
        assertEquals(1, rows.getAdapter().getCount());
        // getView with a null convertView builds a fresh row straight from the adapter, so the row
        // can be read without laying out the ListView.
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("起草起诉状", ((android.widget.TextView) row.findViewById(R.id.tv_file_name)).getText().toString());
        // The row names the sender as the lawyer seeded for the case.
        assertEquals("测试律师", ((android.widget.TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
