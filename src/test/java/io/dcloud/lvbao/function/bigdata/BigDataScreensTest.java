/*
 * Drives the big-data home screen against the backend stub: two tab records are seeded under
 * sysConfig, the main activity loads them, and then the 工商信息 tab and the search bar are touched.
 * The search activity is built from the intent the main screen recorded as started. Its
 * business-info fragment lists the first SearchWide reply. The stub then answers with nothing, and
 * a pull-to-refresh must empty the list and show the empty layout. The steps must run in this
 * order, because each one waits on the stub request the previous step triggered.
 */
package io.dcloud.lvbao.function.bigdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.MiscPartTestBase;

public class BigDataScreensTest extends MiscPartTestBase {

    /**
     * A sysConfig record whose value field is itself a JSON string escaped inside the outer JSON;
     * the two %s fill tab and title, so format(TYPE, "5", "工商信息") gives a record with tab 5 titled
     * 工商信息.
     */
    private static final String TYPE = "{\"type\":\"30\",\"value\":\"{\\\"tab\\\":\\\"%s\\\",\\\"title\\\":\\\"%s\\\"}\"}";
    /**
     * A SearchWide reply: %d becomes paging.totalRecords and %s the comma-joined result objects,
     * so an empty string yields an empty result array.
     */
    private static final String FOUND = "{\"status\":\"200\",\"paging\":{\"totalRecords\":%d},\"result\":[%s]}";

    /** 工商信息, opened from 大数据's search bar and pulled to refresh when the search finds nothing any more, empties its list. */
    @Test
    public void businessInfoRefreshedToNothingEmptiesItsList() throws Exception {
        server.addRecord("sysConfig", String.format(TYPE, "1", "司法案例"));
        server.addRecord("sysConfig", String.format(TYPE, "5", "工商信息"));
        server.load("qichacha/SearchWide", String.format(FOUND, 2, "{\"name\":\"甲科技有限公司\"},{\"name\":\"乙贸易有限公司\"}"));
        BigDataMainActivity main = Robolectric.buildActivity(BigDataMainActivity.class).setup().get();
        // The 工商信息 tab exists only once the sysConfig/list reply has been handled, so the touch
        // must wait for it.
        await("sysConfig/list");
        View root = main.getWindow().getDecorView();
        ShellTests.touch(root, ShellTests.find(root, "工商信息"));
        ShellTests.touch(root, main.findViewById(R.id.layout_search));
        // Robolectric does not launch the next screen by itself; it is built here from the intent
        // the main activity recorded.
        BigDataSearchActivity search = Robolectric.buildActivity(BigDataSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await("qichacha/SearchWide");
        BusinessInfoFragment business = search.businessInfoFragment;
        assertEquals("乙贸易有限公司", ((TextView) ShellTests.drawnRow(business.ryCompileList, 1).findViewById(R.id.tv_title)).getText().toString());

        // The reply is swapped before refreshing, so the refresh sees zero records while the first
        // load still saw two.
        server.load("qichacha/SearchWide", String.format(FOUND, 0, ""));
        business.layoutRefresh.autoRefresh();
        // The count text is only 0 once the refresh reply is applied, so waiting on it makes the
        // adapter and empty-layout checks that follow meaningful.
        ShellTests.waitUntil(() -> business.tvSearchnum.getText().toString().equals("0"));
        assertEquals(0, business.bigDataBusinessAdapter.getItemCount());
        assertTrue(business.layoutNotdata.isShown());
    }
}
