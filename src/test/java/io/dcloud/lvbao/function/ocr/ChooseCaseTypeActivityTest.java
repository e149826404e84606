/*
 * Opens the case chooser the way the work-time transfer form does, from a transfer row's bind-case
 * button. It then checks that the chooser pages through the timing lawyer's cases thirty at a time
 * and narrows them by search text. Cases come from logInfo records seeded on the fake server and
 * grouped per case by caseInfo/logInfo/listGroupByCase.
 */
package io.dcloud.lvbao.function.ocr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.admin.WorkTimeCompileActivity;

/** 选择案件 as the work-time transfer form opens it for a case row (transferBindCase). */
public class ChooseCaseTypeActivityTest extends MiscPartTestBase {

    @Test
    public void theLawyersCasesLoadPageByPageAndTheSearchFindsOne() throws Exception {
        // the timing lawyer's hours on 31 cases
        for (int i = 1; i <= 31; i++) {
            // Thirty-one records for u1, each on its own case (%02d gives case01 to case31), make
            // exactly one more case than the first page holds.
            server.addRecord("caseInfo/logInfo", String.format("{\"lawyerId\":\"u1\",\"caseId\":\"case%02d\",\"caseReason\":\"案件%02d\",\"validHours\":\"2\"}", i, i));
        }
        WorkTimeCompileActivity form = Robolectric.buildActivity(WorkTimeCompileActivity.class, new Intent().putExtra("pageFrom", "compileFragment")
                .putExtra("title", "工时流转申请").putExtra("subType", "log_transfer")).setup().get();
        // A transfer row has to be added first, because the bind-case button sits on row 0 of
        // ry_transger.
        click(form.findViewById(R.id.layout_add_transger));
        click(ShellTests.drawnRow((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.ry_transger), 0).findViewById(R.id.tv_bind_case));
        ChooseCaseTypeActivity cases = Robolectric.buildActivity(ChooseCaseTypeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        await("caseInfo/logInfo/listGroupByCase");
        // Thirty rows: the first page stops one short of the 31 cases.
        assertEquals(30, cases.lvLaws.getAdapter().getCount());

        // pulled up: the 31st case follows, once
        cases.layoutRefresh.autoLoadMore();
        // Load-more asks for page 2, which appends the remaining case for a total of 31.
        assertEquals(2, sent("caseInfo/logInfo/listGroupByCase").get("page").getAsInt());
        assertEquals(31, cases.lvLaws.getAdapter().getCount());
        assertEquals("案件31", ((TextView) ShellTests.drawnRow(cases.lvLaws, 30).findViewById(R.id.tv_content)).getText().toString());

        // searched: that case alone
        server.clearRequests();
        cases.etSearch.setText("案件07");
        // The search runs from the IME_ACTION_SEARCH editor action once the text is set.
        cases.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("caseInfo/logInfo/listGroupByCase");
        // The search result replaces the paged list instead of being appended: a single row.
        assertEquals(1, cases.lvLaws.getAdapter().getCount());
        assertEquals("案件07", ((TextView) ShellTests.drawnRow(cases.lvLaws, 0).findViewById(R.id.tv_content)).getText().toString());
    }
}
