/*
 * Drives the history-law list screen with one law passed in through the intent. It checks that the
 * law's source title is drawn in the list row. It also checks that tapping the row starts
 * ShowWebActivity with a path that contains the law's id.
 */
package io.dcloud.lvbao.function.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.LawOfTodayBean;
import io.dcloud.lvbao.mine.ShowWebActivity;

/** The law of the day's "see more" list, as the Calendar tab's day view hands it over. */
public class HistoryLawListActivityTest extends MiscPartTestBase {

    @Test
    public void listsTheLawsOfTheDayAndOpensOne() throws InterruptedException {
        // A single law with id law7 and a source title. The row is expected to show the source
        // title, and the id is then looked for in the path of the opened web page.
        LawOfTodayBean law = new LawOfTodayBean();
        law.set_id("law7");
        LawOfTodayBean.SourceBean source = new LawOfTodayBean.SourceBean();
        source.setTitle("中华人民共和国民法典");
        law.set_source(source);
        List<LawOfTodayBean> laws = new ArrayList<>();
        laws.add(law);
        // The list goes in as a Serializable extra under historyList, and day is passed empty. The
        // cast is needed because List itself is not Serializable, so without it putExtra could not
        // pick the Serializable overload.
        HistoryLawListActivity activity = Robolectric.buildActivity(HistoryLawListActivity.class, new Intent()
                .putExtra("day", "").putExtra("historyList", (Serializable) laws)).setup().get();

        ListView list = activity.findViewById(R.id.lv_history_law_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = io.dcloud.lvbao.ShellTests.drawnRow(list, 0);
        assertEquals("中华人民共和国民法典", ((TextView) row.findViewById(R.id.tv_today_historylaws)).getText().toString());
        click(row.findViewById(R.id.layout_today_historylaw));
        // Under Robolectric the click launches nothing; the shadow only records the intent. The
        // test reads that intent back to check its target class and its path extra.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowWebActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("path").contains("law7"));
    }
}
