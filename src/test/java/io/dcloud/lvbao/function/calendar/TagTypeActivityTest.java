/*
 * Feeds the tag-type picker a dictionary of one parent category and one child tag. Confirming with
 * nothing chosen must toast and keep the screen open. Choosing the first row must return the tag's
 * key and value, plus its parent's key as largeCategory.
 */
package io.dcloud.lvbao.function.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.lvbao.function.MiscPartTestBase;

/** Tag types of a to-do, as the add form opens them: a category tab and its tags. */
public class TagTypeActivityTest extends MiscPartTestBase {

    @Test
    public void asksForATypeThenHandsBackTheChosenTagAndItsCategory() throws Exception {
        // The child entry points at the parent through parentId p1. That link is how t1 is
        // expected back as largeCategory when k1 is chosen.
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":["
                + "{\"id\":\"p1\",\"dicKey\":\"t1\",\"dicValue\":\"诉讼\"},{\"id\":\"c1\",\"dicKey\":\"k1\",\"dicValue\":\"开庭准备\",\"parentId\":\"p1\"}]}");
        TagTypeActivity activity = Robolectric.buildActivity(TagTypeActivity.class, new Intent().putExtra("pageFrom", "taskTag")
                .putExtra("type", "0042").putExtra("dicKey", "").putExtra("pageFromName", "待办类型")).setup().get();
        await("system/sysDictionary/list");
        // The adapter is expected to hold two items once the dictionary reply is applied. The wait
        // keeps the clicks below from running against an empty list.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.ryContentList.getAdapter().getItemCount() == 2);
        click(activity.tvSure);
        assertEquals("请选择工作类型！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After the failed confirm, row 0 is chosen and confirmed. The result intent is read from
        // the shadow, since finishing the activity delivers it to no caller here.
        click(row(activity.ryContentList, 0));
        click(activity.tvSure);
        Intent chosen = shadowOf(activity).getResultIntent();
        assertEquals("k1", chosen.getStringExtra("dicKey"));
        assertEquals("开庭准备", chosen.getStringExtra("dicValue"));
        assertEquals("t1", chosen.getStringExtra("largeCategory"));
    }
}
