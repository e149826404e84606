package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.dcloud.lvbao.R;

// A case's work manuscript (工作底稿) tab, as the case detail adds it: the people of the case, then
// its files and its message records, as the firm's catalogue answers them.
@RunWith(RobolectricTestRunner.class)
public class LawManuscriptFragmentsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        ConstantUtils.URL = server.url();
        signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void manuscriptShowsThePeopleFilesAndMessagesOfTheCase() throws Exception {
        server.load("document/fileCatalog/html", "{\"code\":0,\"msg\":\"success\",\"totalPage\":1,"
                + "\"caseInfo\":{\"casePartyList\":[{\"identity\":\"1\",\"name\":\"张三\",\"customerId\":\"cu1\"},{\"identity\":\"2\",\"name\":\"李四\",\"customerId\":\"cu2\"}],"
                + "\"lawyerList\":[{\"userId\":\"u2\",\"userName\":\"王律师\"}],\"litigation\":{\"caseType\":\"1\",\"party\":\"张三\"}},"
                + "\"list\":[{\"id\":\"m1\",\"type\":\"1\",\"title\":\"民事起诉状.pdf\",\"fileUrl\":\"http://127.0.0.1/m1.pdf\",\"sourceUrl\":\"http://127.0.0.1/m1.pdf\","
                + "\"crateY\":\"2026-01-02\",\"businessId\":\"b1\",\"sendUser\":\"王律师\"},"
                + "{\"id\":\"m2\",\"type\":\"5\",\"detailList\":[{\"crateY\":\"2026-01-03\",\"content\":\"已与当事人核对证据\",\"sendUser\":\"王律师\"}]}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.layout_content);
        host.setContentView(container);
        LawManuscriptFragments manuscript = LawManuscriptFragments.newInstance(false, "caseInfo", "k1", "1", "1");
        host.getSupportFragmentManager().beginTransaction().add(R.id.layout_content, manuscript).commitNow();

        RecyclerView pages = manuscript.getView().findViewById(R.id.recycler);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);

        assertEquals(3, pages.getAdapter().getItemCount());
        String query = server.last("document/fileCatalog/html").query;
        assertTrue(query, query.contains("caseId=k1") && query.contains("userId=" + LawTestSupport.USER_ID));
    }
}
