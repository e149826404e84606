/*
 * Drives the case-stage screen and the coercive-measure screen under Robolectric against the base
 * class's fake server. Each test seeds dictionary records and builds the activity from the extras
 * the case form passes, then checks the result the activity sets or the toast it shows. Every test
 * logs in first and waits for the opening dictionary list read to be answered before it touches
 * the screen. Pickers are closed through confirmPicker so that each choice settles before the next
 * click.
 */
package io.dcloud.lvbao.function.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;

/** A case's stages and the coercive measures of a stage, as the case form opens them. */
public class StagesTest extends CasesTestBase {

    /**
     * Clicks confirm on the most recent dialog, after asserting that the button is shown. It then
     * idles so the picked value reaches the screen before the caller's next step.
     */
    private static void confirmPicker() {
        ShellTests.assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    @Test
    public void theCurrentStageIsChosenWithTheSideTheFirmActsFor() throws Exception {
        login("{}");
        // The stage record's flexible value equals the type of the side record below. Picking this
        // stage is expected to read the dictionary with that value.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"11\",\"dicValue\":\"一审\",\"flexible\":\"0003\",\"type\":\"0002\"}");
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"1\",\"dicValue\":\"原告\",\"type\":\"0003\"}");
        // All three lists start empty, so no stage is chosen when the screen opens.
        CaseStageActivity stages = Robolectric.buildActivity(CaseStageActivity.class, new Intent()
                .putExtra("caseClass", "1").putExtra("caseType", "1").putExtra("caseStatus", "3").putExtra("caseTypeValue", "民事")
                .putExtra("casePhaseList", (Serializable) new ArrayList<CasePhaseBean>())
                .putStringArrayListExtra("principalList", new ArrayList<>())
                .putExtra("casePhaseMeasuresList", (Serializable) new ArrayList<CasePhaseMeasuresBean>())).setup().get();
        // The stage list only gets rows once this opening dictionary read is answered.
        await("system/sysDictionary/list");
        // With nothing chosen, the title bar's right action refuses with a toast instead of
        // setting a result.
        click(stages.titleBar.getRightTitle());
        assertEquals("请选择案件阶段", ShadowToast.getTextOfLatestToast());

        ListView list = stages.findViewById(R.id.lv_casetage);
        // Row 0 is the one stage seeded, and it must be drawn before its stage cell can be
        // clicked.
        View row = ShellTests.drawnRow(list, 0);
        click(row.findViewById(R.id.layout_case_stage));
        // Waits until the latest dictionary list request carries the side type, so the following
        // await applies to that read and not to the opening one.
        ShellTests.waitUntil(() -> String.valueOf(server.last("system/sysDictionary/list").query).contains("0003"));
        await("system/sysDictionary/list");
        // The only side seeded is the one the picker can return.
        confirmPicker();
        click(stages.titleBar.getRightTitle());

        // A stage with its side chosen lets the same right action succeed and set an OK result.
        assertEquals(Activity.RESULT_OK, shadowOf(stages).getResultCode());
        Intent back = shadowOf(stages).getResultIntent();
        assertEquals("一审", back.getStringExtra("chooseStr"));
        List<CasePhaseBean> chosen = (List<CasePhaseBean>) back.getSerializableExtra("casePhaseList");
        // Status "1" marks the stage as chosen in the list sent back, and the side's name travels
        // on the same bean.
        assertEquals("1", chosen.get(0).getStatus());
        assertEquals("原告", chosen.get(0).getAgentPointName());
    }

    @Test
    public void aChosenStageIsUnchosenWhileAnotherStageHasAMeasure() throws Exception {
        login("{}");
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"11\",\"dicValue\":\"一审\",\"flexible\":\"0003\",\"type\":\"0002\"}");
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"1\",\"dicValue\":\"原告\",\"type\":\"0003\"}");
        // the case form's measures: one under 二审
        CasePhaseMeasuresBean measure = new CasePhaseMeasuresBean();
        measure.setPhaseName("二审");
        ArrayList<CasePhaseMeasuresBean> measures = new ArrayList<>();
        measures.add(measure);
        // Same extras as the first test, except that the measures list holds one measure under
        // another stage.
        CaseStageActivity stages = Robolectric.buildActivity(CaseStageActivity.class, new Intent()
                .putExtra("caseClass", "1").putExtra("caseType", "1").putExtra("caseStatus", "3").putExtra("caseTypeValue", "民事")
                .putExtra("casePhaseList", (Serializable) new ArrayList<CasePhaseBean>())
                .putStringArrayListExtra("principalList", new ArrayList<>())
                .putExtra("casePhaseMeasuresList", (Serializable) measures)).setup().get();
        await("system/sysDictionary/list");
        ListView list = stages.findViewById(R.id.lv_casetage);
        click(ShellTests.drawnRow(list, 0).findViewById(R.id.layout_case_stage));
        ShellTests.waitUntil(() -> String.valueOf(server.last("system/sysDictionary/list").query).contains("0003"));
        await("system/sysDictionary/list");
        // This confirm leaves the first stage chosen, and the next tap on the same row toggles it
        // off.
        confirmPicker();
        // 一审 tapped again is unchosen, so nothing goes back
        click(ShellTests.drawnRow(list, 0).findViewById(R.id.layout_case_stage));
        click(stages.titleBar.getRightTitle());
        // With the only stage unchosen, the refusal toast shows again. The measure under the other
        // stage does not count as a choice.
        assertEquals("请选择案件阶段", ShadowToast.getTextOfLatestToast());
        // The refusal also leaves the screen open.
        assertTrue(!stages.isFinishing());
    }

    @Test
    public void aCoerciveMeasureNeedsItsStageAndMeasure() throws Exception {
        login("{}");
        // One measure type is seeded, so the measure picker has a single entry.
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"1\",\"dicValue\":\"拘传\",\"type\":\"0257\"}");
        ArrayList<String> ids = new ArrayList<>();
        ids.add("ph1");
        ArrayList<String> names = new ArrayList<>();
        names.add("侦查");
        // Opened from the create path, with parallel id and name lists that line up by index, one
        // stage each.
        CaseCoerciveActivity measure = Robolectric.buildActivity(CaseCoerciveActivity.class, new Intent().putExtra("pageFrom", "create")
                .putStringArrayListExtra("phaseIdList", ids).putStringArrayListExtra("phaseNameList", names)).setup().get();
        await("system/sysDictionary/list");
        // Saving before any stage is picked is refused with the same toast the stage screen uses.
        click(measure.titleBar.getRightTitle());
        assertEquals("请选择案件阶段", ShadowToast.getTextOfLatestToast());

        // Stage picker, then measure picker, each confirmed on its only entry.
        click(measure.findViewById(R.id.layout_bundle_casephase));
        confirmPicker();
        click(measure.findViewById(R.id.layout_case_coercive));
        confirmPicker();
        // the time starts at today
        measure.etAddress.setText("苏州市看守所");
        click(measure.titleBar.getRightTitle());

        CasePhaseMeasuresBean bean = (CasePhaseMeasuresBean) shadowOf(measure).getResultIntent().getSerializableExtra("casePhaseMeasuresBean");
        assertEquals("侦查", bean.getPhaseName());
        assertEquals("拘传", bean.getConstraintTypeName());
        assertEquals("苏州市看守所", bean.getAddress());
        // The stored measure time may be longer than the shown text, so only the prefix is
        // compared.
        assertTrue(bean.getMeasureTime().startsWith(measure.tvTime.getText().toString()));
        // The bean is flagged as created, matching the create path the screen was opened from.
        assertTrue(bean.isCreate());
        assertTrue(measure.isFinishing());
    }
}
