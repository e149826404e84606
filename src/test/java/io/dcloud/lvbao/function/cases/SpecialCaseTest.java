package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseBean;

/** Special cases (专案), as the work menu opens them. */
public class SpecialCaseTest extends CasesTestBase {

    @Test
    public void theListShowsTheSpecialCasesAndANewOneIsSearchedByName() throws Exception {
        login("{}");
        server.load("caseInfo/filingCase/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"caseId\":\"case-1\",\"caseNo\":\"(2025)民001号\","
                + "\"createUserName\":\"王主任\",\"formalCase\":true,\"caseInfo\":{\"caseId\":\"case-1\",\"caseName\":\"张三诉李四\"}}]}}");
        server.load("caseInfo/filingCase/caseInfoFromIms", "{\"code\":0,\"msg\":\"success\",\"matchedTotal\":1,\"caseList\":[{\"caseId\":\"case-2\",\"caseName\":\"王五诉赵六\"}]}");
        SpecialCaseMainActivity main = Robolectric.buildActivity(SpecialCaseMainActivity.class).setup().get();
        JsonObject asked = sent("caseInfo/filingCase/list");
        assertEquals("c1", asked.get("companyId").getAsString());
        RecyclerView list = main.findViewById(R.id.ry_special_case);
        assertEquals(1, list.getAdapter().getItemCount());

        click(main.findViewById(R.id.img_add));
        Intent start = shadowOf(main).getNextStartedActivity();
        CreateSpecialCaseActivity create = Robolectric.buildActivity(CreateSpecialCaseActivity.class, start).setup().get();
        click(create.findViewById(R.id.btn_case_check));
        assertEquals("请填写检索条件", ShadowToast.getTextOfLatestToast());
        create.etCaseName.setText("王五");
        click(create.findViewById(R.id.btn_case_check));
        assertEquals("王五", sent("caseInfo/filingCase/caseInfoFromIms").get("caseName").getAsString());
        Intent found = shadowOf(create).getNextStartedActivity();
        assertEquals(CaseSearchListActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("case-2", ((List<CaseBean>) found.getSerializableExtra("caseList")).get(0).getCaseId());
    }
}
