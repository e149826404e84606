/*
 * Checks LawLabelActivity opened as sysDiy for type 0207: one seeded label is listed, and a label
 * that is typed and added goes to system/sysDictionary/save with companyId, dicValue and type.
 * After the add the new label is listed and the input box is cleared.
 */
package io.dcloud.lvbao.function.law;

import static io.dcloud.lvbao.function.law.LawTestSupport.await;
import static io.dcloud.lvbao.function.law.LawTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ShellTests;

// Labels of one dictionary type, as the admin's type picker opens them ("sysDiy" with its type).
@RunWith(RobolectricTestRunner.class)
public class LawLabelActivityTest {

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

    /**
     * Returns once the RecyclerView has an adapter, because the test reads its item count from
     * then on.
     */
    private LawLabelActivity open() throws InterruptedException {
        LawLabelActivity activity = Robolectric.buildActivity(LawLabelActivity.class,
                new Intent().putExtra("pageFrom", "sysDiy").putExtra("type", "0207")).setup().get();
        RecyclerView list = activity.findViewById(R.id.lv_flowlayout);
        await(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void addedLabelIsSavedUnderTheTypeAndListed() throws Exception {
        server.addRecord("system/sysDictionary", "{\"dicKey\":\"1\",\"dicValue\":\"合同纠纷\",\"type\":\"0207\"}");
        LawLabelActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.lv_flowlayout);
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.et_addlabel)).setText("劳动争议");
        ShellTests.assertShown(activity.findViewById(R.id.btn_addlabel));
        activity.findViewById(R.id.btn_addlabel).performClick();
        // Waits both for at least three requests and for a second item, so the save and the list
        // refresh are done before the save body is read.
        await(() -> server.requests().size() >= 3 && list.getAdapter().getItemCount() == 2);

        JsonObject sent = server.last("system/sysDictionary/save").json();
        assertEquals("c1", sent.get("companyId").getAsString());
        assertEquals("劳动争议", sent.get("dicValue").getAsString());
        assertEquals("0207", sent.get("type").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        // The add box is emptied after a successful add.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_addlabel)).getText().toString());
    }
}
