package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;

/** A case's detail screen with its tabs, opened from the case list. */
public class CaseDetailTest extends CasesTestBase {

    static final String CASE_INFO = "{\"code\":0,\"msg\":\"success\",\"caseInfo\":{\"caseId\":\"case-1\","
            + "\"litigation\":{\"caseId\":\"case-1\",\"caseName\":\"张三诉李四借款合同纠纷\",\"caseStatus\":\"11\",\"caseClass\":\"1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"caseNo\":\"(2025)民001号\"},"
            + "\"casePartyList\":[{\"customerId\":\"p1\",\"name\":\"张三\",\"identity\":\"1\",\"isCompany\":false}]}}";

    @Test
    public void theDetailShowsTheTabsTheUserMaySeeAndTheCaseInfo() throws Exception {
        // detail and work platform permissions; finance through the read-only check
        login("{\"pageRoleList\":[\"bf383973-3859-11ec-94d4-0242ac110002\",\"bf3b5f9d-3859-11ec-94d4-0242ac110002\"]}");
        server.load("caseInfo/checkReadOnly", "{\"code\":0,\"msg\":\"success\",\"readOnlyFlag\":false,\"budgetPermissionCheck\":true}");
        server.load("case/infoV", CASE_INFO);
        NewCaseInfoActivity detail = Robolectric.buildActivity(NewCaseInfoActivity.class, new Intent()
                .putExtra("from", "lawList").putExtra("caseId", "case-1").putExtra("caseType", "1")
                .putExtra("caseClass", "1").putExtra("caseStatus", "11").putExtra("isPreCase", false)).setup().get();
        await("caseInfo/checkReadOnly");

        ViewPager pager = detail.findViewById(R.id.viewpage_law);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) tabs.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals("[案件详情, 合同变更, 财务信息, 工作平台, 工作日志, 工作日历, 与客户共享网盘, 本案通讯录]", tabs.toString());

        JsonObject asked = sent("case/infoV");
        assertEquals("case-1", asked.get("caseId").getAsString());
        TextView name = detail.findViewById(R.id.tv_case_name);
        assertEquals("张三诉李四借款合同纠纷", name.getText().toString());
        assertTrue(name.isShown());
    }
}
