/*
 * Robolectric tests for the due-diligence screens: the report list, the company search and the
 * report request form. They run against the fake backend `server`, with canned answers from `load`
 * or stored rows from `addRecord`. Each test checks the list adapters, the toasts and the request
 * bodies the screens sent. The last test follows a request from the form back into a newly built
 * list.
 */
package io.dcloud.lvbao.function.diligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.entity.obj.DiligenceBean;
import io.dcloud.lvbao.function.entity.obj.QiXinCompanyBean;

public class DiligenceScreensTest extends MiscPartTestBase {

    @Test
    public void listShowsTheCompanysReports() throws Exception {
        server.load("bigData/due/diligence/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"enterprise\":\"甲科技有限公司\","
                + "\"target\":\"投融资\",\"legalPerson\":\"张三\",\"createTime\":\"2024-03-05\"}]}}");
        DiligenceListActivity activity = Robolectric.buildActivity(DiligenceListActivity.class).setup().get();

        // The first load sends the company id c1 and page 1.
        JsonObject sent = sent("bigData/due/diligence/list");
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals(1, sent.get("page").getAsInt());
        assertEquals(1, activity.lvWork.getAdapter().getCount());
    }

    /** A search made after a second page was loaded lists the first page of what it finds. */
    @Test
    public void aSearchAfterLoadingMoreListsItsFirstPage() throws Exception {
        // Builds twenty rows for the first page, so that one more row from loading more gives 21.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"enterprise\":\"公司").append(i).append("\"}");
        }
        server.load("bigData/due/diligence/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[" + rows + "]}}");
        DiligenceListActivity activity = Robolectric.buildActivity(DiligenceListActivity.class).setup().get();
        await("bigData/due/diligence/list");
        // The canned answer is swapped before each load, so the load-more call gets one new row
        // and the search gets its single match.
        server.load("bigData/due/diligence/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"enterprise\":\"公司20\"}]}}");
        activity.layoutRefresh.autoLoadMore();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.lvWork.getAdapter().getCount() == 21);

        server.load("bigData/due/diligence/list", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[{\"enterprise\":\"甲科技有限公司\"}]}}");
        click(activity.imgSearch);
        activity.etSearch.setText("甲科技");
        click(activity.tvSearch);
        // Waits for the count to leave 21, then checks that the search asked for page 1 and
        // replaced the rows instead of appending to them.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.lvWork.getAdapter().getCount() != 21);
        assertEquals(1, server.last("bigData/due/diligence/list").json().get("page").getAsInt());
        assertEquals(1, activity.lvWork.getAdapter().getCount());
        assertEquals("甲科技有限公司", ((DiligenceBean) activity.lvWork.getAdapter().getItem(0)).getEnterprise());
    }

    @Test
    public void deletingAReportTakesItOffTheList() throws Exception {
        // two reports of the user, each with its file
        server.addRecord("bigData/due/diligence", "{\"enterprise\":\"甲科技有限公司\",\"target\":\"投融资\",\"userId\":\"u1\","
                + "\"fileId\":\"f1\",\"fileName\":\"甲科技尽调报告.pdf\",\"fileUrl\":\"http://127.0.0.1/f1.pdf\"}");
        server.addRecord("bigData/due/diligence", "{\"enterprise\":\"乙贸易有限公司\",\"target\":\"并购\",\"userId\":\"u1\","
                + "\"fileId\":\"f2\",\"fileName\":\"乙贸易尽调报告.pdf\",\"fileUrl\":\"http://127.0.0.1/f2.pdf\"}");
        DiligenceListActivity activity = Robolectric.buildActivity(DiligenceListActivity.class).setup().get();
        await("bigData/due/diligence/list");
        assertEquals(2, activity.lvWork.getAdapter().getCount());

        // the first report's 更多, then 删除 in its sheet
        io.dcloud.lvbao.ShellTests.touch(activity.lvWork.getRootView(), activity.lvWork.getChildAt(0).findViewById(R.id.img_filedo));
        io.dcloud.lvbao.ShellTests.touch(activity.lvWork.getRootView(), activity.findViewById(R.id.layout_filedelete));
        assertEquals("f1", sent("document/fileInfo/delete/fileId").get("fileId").getAsString());
        // After the delete answer the list drops to the remaining report.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.lvWork.getAdapter().getCount() == 1);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("乙贸易有限公司", ((DiligenceBean) activity.lvWork.getAdapter().getItem(0)).getEnterprise());
    }

    @Test
    public void companySearchNeedsAName() throws Exception {
        SearchDiligenceActivity activity = Robolectric.buildActivity(SearchDiligenceActivity.class).setup().get();
        // Pressing the search key with an empty field gives a toast and sends no request at all.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void companySearchListsTheMatchingCompanies() throws Exception {
        // The company search answers in its own shape, with status "200" and data.items rather
        // than code 0.
        server.load("qixin/advSearch", "{\"status\":\"200\",\"data\":{\"total\":2,\"items\":["
                + "{\"matchItems\":\"甲科技有限公司\",\"oper_name\":\"张三\"},{\"matchItems\":\"甲科技咨询有限公司\",\"oper_name\":\"李四\"}]}}");
        SearchDiligenceActivity activity = Robolectric.buildActivity(SearchDiligenceActivity.class).setup().get();
        activity.etSearch.setText("甲科技");
        click(activity.tvSearch);

        JsonObject sent = sent("qixin/advSearch");
        assertEquals("甲科技", sent.get("keyword").getAsString());
        // skip is sent as the string "0" for the first page, and tvSearchNum shows data.total.
        assertEquals("0", sent.get("skip").getAsString());
        assertEquals("2", activity.tvSearchNum.getText().toString());
        assertEquals(2, activity.lvWork.getAdapter().getCount());
        assertEquals("甲科技咨询有限公司", ((QiXinCompanyBean) activity.lvWork.getAdapter().getItem(1)).getMatchItems());
    }

    @Test
    public void aSearchThatFindsNothingListsNoCompanyOfTheSearchBefore() throws Exception {
        server.load("qixin/advSearch", "{\"status\":\"200\",\"data\":{\"total\":1,\"items\":[{\"matchItems\":\"甲科技有限公司\"}]}}");
        SearchDiligenceActivity activity = Robolectric.buildActivity(SearchDiligenceActivity.class).setup().get();
        activity.etSearch.setText("甲科技");
        click(activity.tvSearch);
        await("qixin/advSearch");
        assertEquals(1, activity.lvWork.getAdapter().getCount());

        // An empty answer to a second search has to show the no-data layout and clear the rows of
        // the first search.
        server.load("qixin/advSearch", "{\"status\":\"200\",\"data\":{\"total\":0,\"items\":[]}}");
        activity.etSearch.setText("乙贸易");
        click(activity.tvSearch);
        // Counts two search requests, so the wait cannot be met by the first search alone.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("qixin/advSearch")).count() == 2
                && server.last("qixin/advSearch").answered && activity.layoutNoData.isShown());
        assertTrue(activity.layoutNoData.isShown());
        assertEquals(0, activity.lvWork.getAdapter().getCount());
    }

    @Test
    public void reportRequestSendsTheCompanyThePurposeAndTheCheckedItems() throws Exception {
        // The first sysConfig entry becomes the shown purpose, and its id s1 selects the catalogue
        // that is then requested.
        server.load("sysConfig/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"value\":\"投融资\",\"sysConfigId\":\"s1\"}]}");
        server.load("bigData/due/diligence/catalogue/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"name\":\"工商信息\"},{\"name\":\"涉诉信息\"}]}");
        QiXinCompanyBean company = new com.google.gson.Gson().fromJson("{\"matchItems\":\"甲科技有限公司\",\"oper_name\":\"张三\"}", QiXinCompanyBean.class);
        // The chosen company reaches the form as the beanData extra, which supplies the enterprise
        // name and legal person sent below.
        AddDiligenceActivity activity = Robolectric.buildActivity(AddDiligenceActivity.class,
                new Intent().putExtra("beanData", company)).setup().get();
        assertEquals("s1", sent("bigData/due/diligence/catalogue/list").get("sysConfigId").getAsString());
        assertEquals("投融资", activity.tvDiligencePurpose.getText().toString());

        click(activity.titleBar.getRightTitle());

        JsonObject sent = sent("bigData/dueDiligence");
        assertEquals("甲科技有限公司", sent.get("enterprise").getAsString());
        assertEquals("张三", sent.get("legalPerson").getAsString());
        assertEquals("投融资", sent.get("target").getAsString());
        // Both catalogue items are sent in selectedList.
        assertEquals(2, sent.getAsJsonArray("selectedList").size());

        // 返回查看: the list shows the report asked for
        DiligenceListActivity list = Robolectric.buildActivity(DiligenceListActivity.class).setup().get();
        await("bigData/due/diligence/list");
        assertEquals(1, list.lvWork.getAdapter().getCount());
        assertEquals("甲科技有限公司", ((DiligenceBean) list.lvWork.getAdapter().getItem(0)).getEnterprise());
    }
}
