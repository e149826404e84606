/*
 * Robolectric tests of MineInputActivity, driven only by intent extras. The first test opens it
 * with a title, a 10-character limit and caller flags, then types an over-long text. It checks the
 * cut, the counter, and the RESULT_OK intent carrying the trimmed text and the echoed flags. The
 * second test uses the bind-view mode with pageFlag 5001, where typing shows email suffix
 * suggestions and tapping one returns at once.
 */
package io.dcloud.lvbao;

import static io.dcloud.lvbao.ShellTests.drawnRow;
import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The generic text input the forms open for one field; it hands the text back to them. */
@RunWith(RobolectricTestRunner.class)
public class MineInputActivityTest {

    @Test
    public void theTypedTextIsCutToTheLimitAndReturnedWithTheCallersFlags() {
        MineInputActivity activity = Robolectric.buildActivity(MineInputActivity.class, new Intent()
                .putExtra("showTitle", true).putExtra("title", "案件名称").putExtra("showNum", true)
                .putExtra("maxNum", 10).putExtra("intFlag", 7).putExtra("strFlag", "caseName")).setup().get();
        EditText input = activity.findViewById(R.id.edt_content);
        // The hint is the title extra behind a fixed prefix.
        assertEquals("请输入案件名称", input.getHint().toString());
        assertEquals("案件名称", ((TextView) activity.findViewById(R.id.tv_input_title)).getText().toString());

        input.setText("  张三诉李四买卖合同纠纷一案  ");
        // maxNum 10 keeps the first ten characters, the two leading spaces included, so eight
        // visible characters remain and the counter shows 10.
        assertEquals("  张三诉李四买卖合", input.getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_input_num)).getText().toString());

        assertShown(activity.findViewById(R.id.btn_finish));
        activity.findViewById(R.id.btn_finish).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned value is trimmed, so the leading spaces are dropped, while both flags come
        // back unchanged.
        assertEquals("张三诉李四买卖合", result.getStringExtra("inputValue"));
        assertEquals(7, result.getIntExtra("intFlag", 0));
        assertEquals("caseName", result.getStringExtra("strFlag"));
    }

    @Test
    public void anEmailIsCompletedFromTheSuffixList() {
        MineInputActivity activity = Robolectric.buildActivity(MineInputActivity.class, new Intent()
                .putExtra("showBindView", true).putExtra("pageFlag", 5001).putExtra("title", "邮箱")).setup().get();
        ((EditText) activity.findViewById(R.id.edt_content)).setText("zhang");
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_search_view).getVisibility());
        ListView suggestions = activity.findViewById(R.id.lv_contact);
        // Row 0 is the first suffix; choosing it joins the typed prefix with that suffix.
        View row = drawnRow(suggestions, 0);
        assertShown(row.findViewById(R.id.item_layout));
        row.findViewById(R.id.item_layout).performClick();

        // No confirm click is needed here: choosing a suggestion sets the result directly, with
        // pageFlag echoed back.
        assertEquals("zhang@126.com", shadowOf(activity).getResultIntent().getStringExtra("inputValue"));
        assertEquals(5001, shadowOf(activity).getResultIntent().getIntExtra("pageFlag", 0));
    }
}
