/*
 * Robolectric tests of the note screens — list, create, detail edit and binding to cases — each
 * checking the JSON body a screen sends to the fake server and the result it hands back. NOTE is
 * one note reused as a server record, inside a list response and, through Gson, as the NoteBean
 * extra that opens the detail screen.
 */
package io.dcloud.lvbao.function.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.MiscPartTestBase;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;

public class NoteScreensTest extends MiscPartTestBase {

    /**
     * kimiId k1 is the id that edits and case bindings must send back.
     */
    private static final String NOTE = "{\"kimiId\":\"k1\",\"title\":\"会见记录\",\"originContent\":\"原话\",\"content\":\"整理后\",\"createTime\":\"2024-03-05 10:00:00\"}";

    @Test
    public void listShowsTheUsersNotes() throws Exception {
        server.load("ai/kimiInfo/baseList", "{\"code\":0,\"msg\":\"success\",\"page\":{\"list\":[" + NOTE + "]}}");
        MainNoteActivity activity = Robolectric.buildActivity(MainNoteActivity.class).setup().get();

        JsonObject sent = sent("ai/kimiInfo/baseList");
        // The first page is asked for as page 1 with 10 rows, for notes of type "2".
        assertEquals(1, sent.get("page").getAsInt());
        assertEquals(10, sent.get("limit").getAsInt());
        assertEquals("2", sent.get("type").getAsString());
        assertEquals(1, activity.ryNote.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        activity.ryNote.measure(0, 0);
        activity.ryNote.layout(0, 0, 1000, 2000);
        TextView title = activity.ryNote.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("会见记录", title.getText().toString());
    }

    @Test
    public void createSendsTheTypedNoteAndReturnsOk() throws Exception {
        CreateNoteActivity activity = Robolectric.buildActivity(CreateNoteActivity.class).setup().get();
        activity.etTitle.setText("调解笔记");
        activity.etContent.setText("双方同意调解");
        click(activity.tvSave);

        JsonObject sent = sent("ai/kimiInfo/generate");
        assertEquals("调解笔记", sent.get("title").getAsString());
        assertEquals("双方同意调解", sent.get("originContent").getAsString());
        assertEquals("2", sent.get("type").getAsString());
        // A new note is sent with an empty kimiId, so the same generate call creates rather than
        // updates.
        assertEquals("", sent.get("kimiId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createWithoutTitleSaysSoAndSendsNothing() throws Exception {
        CreateNoteActivity activity = Robolectric.buildActivity(CreateNoteActivity.class).setup().get();
        activity.etContent.setText("双方同意调解");
        click(activity.tvSave);

        // A missing title stops the save at a toast: nothing is sent and the screen stays open.
        assertEquals("请录入标题", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("ai/kimiInfo/generate"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void detailEditSavesUnderTheNotesIdAndHandsBackTheText() throws Exception {
        NoteBean note = new com.google.gson.Gson().fromJson(NOTE, NoteBean.class);
        // doPos is the note's row in the list that opened it, handed back so that row can be
        // updated.
        Intent intent = new Intent().putExtra("pageFrom", "des").putExtra("doPos", 3).putExtra("noteBean", note);
        NoteDesActivity activity = Robolectric.buildActivity(NoteDesActivity.class, intent).setup().get();
        assertEquals("会见记录", activity.etTitle.getText().toString());

        // tvUpdate switches the screen into editing before the organised text is changed.
        click(activity.tvUpdate);
        activity.etAicontent.setText("改过的整理");
        click(activity.tvSave);

        JsonObject sent = sent("ai/kimiInfo/generate");
        assertEquals("k1", sent.get("kimiId").getAsString());
        assertEquals("改过的整理", sent.get("content").getAsString());
        // A saved edit returns result code 101, not RESULT_OK, with the row position and the new
        // text.
        assertEquals(101, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(3, result.getIntExtra("doPos", -1));
        assertEquals("改过的整理", result.getStringExtra("content"));
    }

    @Test
    public void bindToCaseSendsThePickedCasesWithTheNote() throws Exception {
        // The note and a case are seeded on the server; addRecord returns the stored record, from
        // which the case's generated id is read.
        server.addRecord("ai/kimiInfo", NOTE);
        String caseId = server.addRecord("caseInfo", "{\"litigation\":{\"caseNo\":\"(2026)民001\",\"caseReason\":\"借款纠纷\"}}").get("id").getAsString();
        // the list the note was opened from
        MainNoteActivity behind = Robolectric.buildActivity(MainNoteActivity.class).setup().get();
        io.dcloud.lvbao.ShellTests.waitUntil(() -> behind.ryNote.getAdapter().getItemCount() == 1);
        NoteBean note = new com.google.gson.Gson().fromJson(NOTE, NoteBean.class);
        Intent intent = new Intent().putExtra("pageFrom", "des").putExtra("doPos", 0).putExtra("noteBean", note);
        NoteDesActivity activity = Robolectric.buildActivity(NoteDesActivity.class, intent).setup().get();

        click(activity.tvBindCase);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseCaseTypeActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> ids = new ArrayList<>();
        ids.add(caseId);
        // Simulates the case picker returning one case; caseNameList reuses the id list.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("caseIdList", ids).putStringArrayListExtra("caseNameList", ids)
                        .putExtra("caseList", new ArrayList<>(java.util.List.of(new com.google.gson.Gson().fromJson("{\"caseReason\":\"借款纠纷\"}",
                                io.dcloud.lvbao.function.law.entity.CaseBean.class)))));

        // Binding sends the note's id, the picked case ids and the note's title in fieldMap.
        JsonObject sent = sent("document/fileInfo/generateVoiceFile2Case");
        assertEquals("k1", sent.get("kimiId").getAsString());
        assertEquals(caseId, sent.getAsJsonArray("caseIdList").get(0).getAsString());
        assertEquals("会见记录", sent.getAsJsonObject("fieldMap").get("title").getAsString());
        // The description changes only after the server answers.
        io.dcloud.lvbao.ShellTests.waitUntil(() -> activity.tvBindCaseDes.getText().toString().startsWith("已关联"));
        assertEquals("已关联1个案件 >", activity.tvBindCaseDes.getText().toString());
        // its 已关联1个案件 lists the case picked
        shadowOf(activity).getNextStartedActivity();
        click(activity.tvBindCaseDes);
        Intent boundHere = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, ((java.util.List<?>) boundHere.getSerializableExtra("caseList")).size());
        // and so does the row of the list behind it
        click(row(behind.ryNote, 0).findViewById(R.id.tv_bind_case));
        assertEquals(1, ((java.util.List<?>) shadowOf(behind).getNextStartedActivity().getSerializableExtra("caseList")).size());

        // the list shows the note bound, and its 已关联案件 lists the case
        MainNoteActivity list = Robolectric.buildActivity(MainNoteActivity.class).setup().get();
        // A newly built list fetches the notes again, now carrying the binding stored on the
        // server.
        await("ai/kimiInfo/baseList");
        io.dcloud.lvbao.ShellTests.waitUntil(() -> list.ryNote.getAdapter().getItemCount() == 1);
        android.view.View row = row(list.ryNote, 0);
        TextView bound = row.findViewById(R.id.tv_bind_case);
        assertEquals("已关联1个案件 >", bound.getText().toString());
        click(bound);
        Intent cases = shadowOf(list).getNextStartedActivity();
        // The case reason comes from the case the server stored.
        assertEquals("借款纠纷", ((java.util.List<io.dcloud.lvbao.function.law.entity.CaseBean>) cases.getSerializableExtra("caseList")).get(0).getCaseReason());
    }
}
