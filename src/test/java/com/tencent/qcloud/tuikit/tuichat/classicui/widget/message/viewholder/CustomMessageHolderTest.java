/*
 * Robolectric tests of how CustomMessageHolder binds custom chat messages built through
 * V2TIMStandIn and the message manager. Two tests bind a standalone row inflated from a test
 * layout. One opens a whole one-to-one chat activity, so the real list binds the row. The file
 * test checks the card's name, its formatted size and the local broadcast a click sends. The
 * system-message test checks the bounds of the bold span, and the last test checks binding with no
 * extension.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMStandIn;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomMessageHolderTest {

    @After
    public void tearDown() {
        // Runs after each test because every test delivers messages through V2TIMStandIn, so one
        // test's messages stay out of the next.
        V2TIMStandIn.reset();
    }

    /**
     * Inflates the test row without attaching it and wraps it in a holder. It then delivers a
     * custom message from sender to u1, with text as data and the given JSON as extension, and
     * binds it at position 3; callers read the holder's public views.
     */
    private CustomMessageHolder bind(String sender, String text, String extension) {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.test_custom_message_layout, new FrameLayout(context), false);
        CustomMessageHolder holder = new CustomMessageHolder(row);
        CustomMessageBean bean = new CustomMessageBean();
        bean.setV2TIMMessage(V2TIMStandIn.deliver(sender, "u1", null, V2TIMManager.getMessageManager().createCustomMessage(
                text.getBytes(StandardCharsets.UTF_8), "", extension.getBytes(StandardCharsets.UTF_8))));
        holder.layoutVariableViews(bean, 3);
        return holder;
    }

    @Test
    public void aFileCardShowsNameAndSizeAndOpensTheFileByBroadcast() {
        // a colleague's file message, in the chat with him as the user opens it
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "u1", "sig", new TUILoginConfig(), null);
        // Delivered before the activity starts, so the chat with u2 finds this message when it
        // loads its history.
        V2TIMStandIn.deliver("u2", "u1", null, V2TIMManager.getMessageManager().createCustomMessage(
                "[文件]".getBytes(StandardCharsets.UTF_8), "", ("{\"type\":\"file\",\"fileName\":\"起诉状.pdf\",\"suffix\":\"pdf\","
                + "\"fileSize\":2048,\"fileUrl\":\"http://127.0.0.1/files/qsz.pdf\",\"fileId\":\"f9\"}").getBytes(StandardCharsets.UTF_8)));
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, new Intent()
                .putExtra("chatId", "u2").putExtra("chatName", "张律师").putExtra("chatType", 1)).setup().get();
        // Drains posted work so that message loading and list binding finish before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = chat.getWindow().getDecorView();
        // Gives the window a real 480 by 800 size, so rows are laid out and assertShown can see
        // the card.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        List<Intent> opened = new ArrayList<>();
        // Records every local broadcast with this action; a click on the card must send exactly
        // one.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                opened.add(intent);
            }
        }, new IntentFilter("PERMISSION_TBSOPENOFFICES"));

        View name = io.dcloud.lvbao.ShellTests.find(chat.findViewById(R.id.tuikit_stub_chat_list), "起诉状.pdf");
        // The card sits two levels above the name text; the id check confirms which container that
        // is.
        View card = (View) name.getParent().getParent();
        assertEquals(R.id.layout_online_file, card.getId());
        // Compares against the app's own size formatter for 2048 bytes rather than a literal, so
        // only the wiring is tested.
        assertEquals(com.tencent.qcloud.tuikit.tuichat.util.FileUtil.FormetFileSize(2048L),
                ((TextView) card.findViewById(R.id.tv_file_size)).getText().toString());
        io.dcloud.lvbao.ShellTests.assertShown(card);
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, opened.size());
        assertEquals("f9", opened.get(0).getStringExtra("fileId"));
        assertEquals("http://127.0.0.1/files/qsz.pdf", opened.get(0).getStringExtra("fileUrl"));
    }

    @Test
    public void aSystemMessageIsStyledOverItsInclusiveRanges() {
        CustomMessageHolder holder = bind("admin", "会议提醒：周五开庭", "{\"type\":\"0\",\"styleList\":[{\"startIndex\":0,\"endIndex\":3,\"bold\":true}]}");

        TextView body = holder.tv_msg_body;
        assertEquals(View.VISIBLE, holder.layout_sysmeet.getVisibility());
        assertEquals("会议提醒：周五开庭", body.getText().toString());
        StyleSpan[] bold = ((Spanned) body.getText()).getSpans(0, body.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0, ((Spanned) body.getText()).getSpanStart(bold[0]));
        // endIndex 3 is inclusive, so the span covers characters 0 through 3 and its exclusive end
        // is 4.
        assertEquals(4, ((Spanned) body.getText()).getSpanEnd(bold[0]));
    }

    @Test
    public void aMessageWithNeitherExtensionNorDescriptionWhoseDataIsNoTipStillBinds() {
        Context context = RuntimeEnvironment.getApplication();
        // Both an empty payload and a plain text payload are tried. With a null extension and an
        // empty description, the body must bind and stay empty.
        for (String data : new String[]{"", "你好"}) {
            View row = LayoutInflater.from(context).inflate(R.layout.test_custom_message_layout, new FrameLayout(context), false);
            CustomMessageHolder holder = new CustomMessageHolder(row);
            CustomMessageBean bean = new CustomMessageBean();
            bean.setV2TIMMessage(V2TIMStandIn.deliver("u2", "u1", null, V2TIMManager.getMessageManager().createCustomMessage(
                    data.getBytes(StandardCharsets.UTF_8), "", null)));
            holder.layoutVariableViews(bean, 0);
            assertEquals("", holder.tv_msg_body.getText().toString());
        }
    }
}
