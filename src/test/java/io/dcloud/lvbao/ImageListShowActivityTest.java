/*
 * Robolectric test of ImageListShowActivity in http mode, against a BackendServer that is started
 * fresh for each test and stopped after it. The activity receives the full image list plus the id
 * of the tapped image. The test checks the starting page, the page counter, and that tapping a
 * photo closes the viewer.
 */
package io.dcloud.lvbao;

import static io.dcloud.lvbao.ShellTests.assertShown;
import static io.dcloud.lvbao.ShellTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.dcloud.lvbao.chat.entity.ImgFileBean;

/** The image viewer the file lists open on a picture: it starts at that picture among its siblings. */
@RunWith(RobolectricTestRunner.class)
public class ImageListShowActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theViewerOpensOnTheTappedPictureAndCountsThePages() {
        List<ImgFileBean> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Each image points at a file path on the test server, so page loading has something
            // to fetch.
            images.add(new ImgFileBean("f" + i, "图" + i + ".jpg", "b" + i, server.url() + "file/f" + i + ".jpg", "jpg"));
        }
        ImageListShowActivity activity = Robolectric.buildActivity(ImageListShowActivity.class, new Intent()
                .putExtra("imgType", "http").putExtra("fileId", "f2").putExtra("imgFileList", (Serializable) images)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_imglist);
        TextView count = activity.findViewById(R.id.tv_filecount);
        // f2 is at index 1 of three, so the pager starts at item 1 and the counter reads index
        // plus one over size, 2/3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", count.getText().toString());

        pager.setCurrentItem(2, false);
        idle();
        // Jumping to item 2 without animation updates the counter to 3/3 once posted work drains.
        assertEquals("3/3", count.getText().toString());

        View photo = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.img_photo);
        assertShown(photo);
        photo.performClick();
        assertTrue(activity.isFinishing());
    }
}
