package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.law.LawRecordListActivity;
import io.dcloud.lvbao.imutils.DateUtil;

/** Closing a whole case, as the case detail's menu opens it; no closing approval is set. */
public class CloseCaseTest extends CasesTestBase {

    @Test
    public void aCaseIsClosedWithItsResultAndGoesToTheArchive() throws Exception {
        login("{}");
        server.load("system/caseClosureSet/listByCaseId", "{\"code\":0,\"msg\":\"success\",\"list\":[]}");
        server.addRecord("caseInfo", "{\"id\":\"case-1\",\"litigation\":{\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\","
                + "\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"}}");
        NewFinishCaseActivitys close = Robolectric.buildActivity(NewFinishCaseActivitys.class, new Intent()
                .putExtra("caseId", "case-1").putExtra("caseClass", "1").putExtra("pageFrom", "finishCase")
                .putExtra("caseType", "1").putExtra("caseTypeName", "民事").putExtra("grantType", "1")
                .putExtra("assignTeam", "c1").putExtra("doFlag", 1).putExtra("isMove", false).putExtra("reopenFlag", false)
                .putExtra("caseCloseDetailList", (Serializable) new ArrayList<CaseCloseDetailBean>()).putExtra("caseIsValid", true)).setup().get();
        await("system/caseClosureSet/listByCaseId");
        View next = close.findViewById(R.id.tv_btn_next);
        click(next);
        assertEquals("请录入办理结果", ShadowToast.getTextOfLatestToast());

        close.etCaseResult.setText("调解结案");
        click(next);
        await("system/caseClosureSet/listByCaseId");
        click(next);
        assertEquals(View.VISIBLE, close.tvBtnFinishcase.getVisibility());
        click(close.tvBtnFinishcase);

        JsonObject sent = sent("case/close");
        assertEquals("case-1", sent.get("caseId").getAsString());
        assertEquals("调解结案", sent.get("closeResult").getAsString());
        assertEquals("2", sent.get("approvalType").getAsString());
        assertTrue(sent.get("closeTime").getAsString().startsWith(DateUtil.getData()));
        assertEquals("结案成功,请在档案室查看！", ShadowToast.getTextOfLatestToast());
        Intent desk = shadowOf(close).getNextStartedActivity();
        assertEquals(LawRecordListActivity.class.getName(), desk.getComponent().getClassName());
        assertTrue(close.isFinishing());
        // the archive desk's 待归档 lists the closed case alone (the screen's checks, case/checkJudgmentDocumentNumber, leave no blank tile)
        LawRecordListActivity archive = Robolectric.buildActivity(LawRecordListActivity.class, desk).setup().get();
        androidx.recyclerview.widget.RecyclerView waiting = archive.findViewById(R.id.ry_law);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals(1, waiting.getAdapter().getItemCount());
        // and the case list no more
        io.dcloud.lvbao.function.law.LawListActivity cases = Robolectric.buildActivity(io.dcloud.lvbao.function.law.LawListActivity.class,
                new Intent().putExtra("caseFrom", "caseManage")).setup().get();
        await("groupAndCase/getList");
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) cases.findViewById(R.id.ry_law)).getAdapter().getItemCount());
    }
}
