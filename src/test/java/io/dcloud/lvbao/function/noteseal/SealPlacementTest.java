/*
 * Drives the seal-placement screens under Robolectric against the test server that DriveTestBase
 * provides. Covered are the batch seal list, the cross-page seal setup, the page-preview drag
 * screen and the per-page seal picker. Each test either stubs the dictionary and seal-list
 * endpoints or builds the activity from an Intent carrying the extras its caller passes. It then
 * clicks views, feeds activity results back through ShadowActivity, and checks the JSON sent to
 * signPdfList or the Serializable list returned in the result Intent. open and submit are used as
 * a pair: submit expects the single file f-1 that open put in the launch Intent.
 */
package io.dcloud.lvbao.function.noteseal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApplyInfo;
import io.dcloud.lvbao.function.filebox.DriveTestBase;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * 设置签章 (SetUseSealListActivity, as the register's 确定签章 opens it for the chosen files): where the
 * firm's seal goes on the PDF's pages, and the cross-page seal (骑缝章) over the page edges.
 */
public class SealPlacementTest extends DriveTestBase {
    /**
     * Image URL of the firm's seal. The stubbed seal lists, the preview extras and the expected
     * request fields all use it, so a placement test passes only when this one URL travels from
     * the list through the preview into the submitted row.
     */
    private static final String SEAL = "http://127.0.0.1/seal/gz.png";

    /**
     * Stubs a seal-type dictionary with one type (gz) and a seal list with one seal of that type,
     * then starts the activity for one file. The stubs are loaded before buildActivity because
     * setup() runs the create/start/resume cycle that fires the list requests.
     */
    private SetUseSealListActivity open() throws Exception {
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"gz\",\"dicValue\":\"公章\"}]}");
        server.load("user/chapter/set/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"chapterUrl\":\"" + SEAL
                + "\",\"title\":\"律所公章\",\"chapterType\":\"gz\"}]}");
        // The three extras each hold exactly one entry for the same file f-1: its id, its PDF URL
        // and an ApplyInfo pairing request a-1 with it.
        SetUseSealListActivity set = Robolectric.buildActivity(SetUseSealListActivity.class, new Intent()
                .putStringArrayListExtra("fileIdList", new ArrayList<>(Collections.singletonList("f-1")))
                .putStringArrayListExtra("signPdfSrcList", new ArrayList<>(Collections.singletonList("http://127.0.0.1/f-1.pdf")))
                .putExtra("applyInfoList", (Serializable) new ArrayList<>(Collections.singletonList(new ApplyInfo("a-1", "f-1"))))).setup().get();
        // Waits for the seal-list request to be served and the type label to appear, so callers
        // start from a filled row.
        await("user/chapter/set/list");
        shown(set, "公章");
        return set;
    }

    /**
     * Taps the title bar's right-hand action and returns the first signListVoList entry of the
     * body sent to signPdfList. Besides returning the payload, it checks the success path: the
     * file id from open, the success toast and that the activity finishes. A failed submit
     * therefore fails inside this helper rather than in the caller's assertions.
     */
    private JsonObject submit(SetUseSealListActivity set) throws Exception {
        click(((TitleBarLayout) set.findViewById(R.id.title_bar)).getRightTitle());
        JsonObject sent = sent("document/fileInfo/signPdfList");
        assertEquals("f-1", sent.getAsJsonArray("fileIdList").get(0).getAsString());
        // The expected toast text is read from the app's string resources through the activity, so
        // the check follows the resource rather than a copied literal.
        assertEquals(getString(set, R.string.tv_loading_dosuc), ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        return sent.getAsJsonArray("signListVoList").get(0).getAsJsonObject();
    }

    private static String getString(SetUseSealListActivity set, int id) {
        return set.getString(id);
    }

    @Test
    public void theFirmSealIsPlacedWhereThePreviewPutsItOnTheLastPage() throws Exception {
        login("{}");
        allFilesAccess();
        SetUseSealListActivity set = open();
        click(set.findViewById(R.id.layout_lastpage));
        shown(set, "公章");
        click(set.findViewById(R.id.layout_choose_sealtype));
        ShadowActivity shadow = shadowOf(set);
        // getNextStartedActivityForResult takes the intent the activity started for a result.
        // receiveResult then delivers the given extras to the activity's onActivityResult for that
        // same request, as the preview would on finishing.
        Intent preview = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PDFSealDoneActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(SEAL, preview.getStringExtra("signImage"));
        // The placement comes back as page fractions, not pixels: x 0.6, y 0.7 and a 0.2 by 0.2
        // size.
        shadow.receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("sealX", 0.6f).putExtra("sealY", 0.7f)
                .putExtra("sealW", 0.2f).putExtra("sealH", 0.2f));
        JsonObject row = submit(set);
        // For the last-page choice the row carries isSignAll "2". The 0.6 and 0.7 from the preview
        // must reach signImgParam2 unchanged, within 0.001.
        assertEquals("2", row.get("isSignAll").getAsString());
        JsonObject place = row.getAsJsonObject("signImgParam2");
        assertEquals(SEAL, place.get("signImgUrl").getAsString());
        assertEquals(0.6f, place.get("x").getAsFloat(), 0.001f);
        assertEquals(0.7f, place.get("y").getAsFloat(), 0.001f);
    }

    @Test
    public void afterAFailedSubmitTheRowKeepsItsSealsToChooseFrom() throws Exception {
        login("{}");
        server.load("system/sysDictionary/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"dicKey\":\"gz\",\"dicValue\":\"公章\"}]}");
        server.load("user/chapter/set/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"chapterUrl\":\"" + SEAL
                + "\",\"title\":\"律所公章\",\"chapterType\":\"gz\"},{\"chapterUrl\":\"" + SEAL + "\",\"title\":\"合同专用章\",\"chapterType\":\"gz\"}]}");
        server.load("document/fileInfo/signPdfList", "{\"code\":500,\"msg\":\"盖章失败\"}");
        SetUseSealListActivity set = Robolectric.buildActivity(SetUseSealListActivity.class, new Intent()
                .putStringArrayListExtra("fileIdList", new ArrayList<>(Collections.singletonList("f-1")))).setup().get();
        await("user/chapter/set/list");
        click(((TitleBarLayout) set.findViewById(R.id.title_bar)).getRightTitle());
        // The failure reply arrives asynchronously, so the test waits for it before reading the
        // toast; the toast shows the server's msg text.
        await("document/fileInfo/signPdfList");
        assertEquals("盖章失败", ShadowToast.getTextOfLatestToast());
        // After the failure, the first seal must still be shown and img_choose_nextseal must step
        // to the second one. The error path must therefore leave the row's list of seals in place.
        assertTrue(shown(set, "律所公章") != null);
        click(set.findViewById(R.id.img_choose_nextseal));
        assertTrue(shown(set, "合同专用章") != null);
    }

    @Test
    public void aCrossPageSealGoesOverThePageEdges() throws Exception {
        login("{}");
        SetUseSealListActivity set = open();
        click(set.findViewById(R.id.img_more_seal));
        shown(set, "公章");
        assertEquals(View.VISIBLE, set.findViewById(R.id.layout_qifeng_seal_view).getVisibility());
        JsonObject row = submit(set);
        assertEquals("1", row.get("signType").getAsString());
        assertEquals(SEAL, row.get("signImage").getAsString());
        assertTrue(!row.has("signImgParam2") || row.get("signImgParam2").isJsonNull());
    }

    @Test
    public void aCrossPageSealOfOneFileNeedsItsSealAndSpansAllPages() throws Exception {
        login("{}");
        // as SealFileToImgActivity's 骑缝章 opens it for a 3-page PDF with no cross-page seal yet
        QifengListSealSetActivity qifeng = Robolectric.buildActivity(QifengListSealSetActivity.class, new Intent()
                .putExtra("pageFrom", "sealFragment").putExtra("pageNo", 1).putExtra("pageCount", 3)
                .putExtra("sealList", new ArrayList<io.dcloud.lvbao.function.entity.obj.SetSealBean>())).setup().get();
        TextView ok = ((TitleBarLayout) qifeng.findViewById(R.id.title_bar)).getRightTitle();
        click(ok);
        assertEquals("骑缝章1,请选择签章类型！", ShadowToast.getTextOfLatestToast());

        shown(qifeng, "");
        click(qifeng.findViewById(R.id.layout_choose_seal));
        ShadowActivity shadow = shadowOf(qifeng);
        Intent choose = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UseSealActivity.class.getName(), choose.getComponent().getClassName());
        shadow.receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("chapterSetId", "cs-1")
                .putExtra("signImage", SEAL).putExtra("chapterType", "gz").putExtra("type", "2"));
        click(ok);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        @SuppressWarnings("unchecked")
        java.util.List<io.dcloud.lvbao.function.entity.obj.SetSealBean> seals =
                (java.util.List<io.dcloud.lvbao.function.entity.obj.SetSealBean>) shadow.getResultIntent().getSerializableExtra("sealList");
        assertEquals("1", seals.get(0).getSignType());
        assertEquals("cs-1", seals.get(0).getChapterSetId());
        assertEquals("1", seals.get(0).getStartPageNo());
        assertEquals("3", seals.get(0).getEndPageNo());
    }

    @Test
    public void aFileOpenedAgainForSealingKeepsItsCrossPageSealOnce() throws Exception {
        login("{}");
        allFilesAccess();
        io.dcloud.lvbao.function.entity.obj.SetSealBean page = new io.dcloud.lvbao.function.entity.obj.SetSealBean();
        page.setSignType("0");
        page.setPage(1);
        io.dcloud.lvbao.function.entity.obj.SetSealBean cross = new io.dcloud.lvbao.function.entity.obj.SetSealBean();
        cross.setSignType("1");
        io.dcloud.lvbao.function.entity.obj.FileListBean file = new io.dcloud.lvbao.function.entity.obj.FileListBean();
        file.setFileName("合同.pdf");
        file.setPdfUrl("http://127.0.0.1/f-1.pdf");
        // as a booking's file opens it again for its seals (CreateMeetActivity, 盖章)
        SealFileToImgActivity preview = Robolectric.buildActivity(SealFileToImgActivity.class, new Intent()
                .putExtra("pageFrom", "fileAdmin").putExtra("fileBean", file)
                .putExtra("fileChapterSetList", new ArrayList<>(java.util.Arrays.asList(page, cross)))).setup().get();
        click(((TitleBarLayout) preview.findViewById(R.id.title_bar)).getRightTitle());

        assertEquals(2, ((java.util.List<?>) shadowOf(preview).getResultIntent().getSerializableExtra("chooseSealList")).size());
    }

    @Test
    public void theSealIsDraggedToItsPlaceOnThePagePreview() throws Exception {
        login("{}");
        // as SetUseSealListActivity's 预览 opens it
        PDFSealDoneActivity preview = Robolectric.buildActivity(PDFSealDoneActivity.class, new Intent()
                .putExtra("pageFlag", "sealList").putExtra("signImage", SEAL).putExtra("isPersonSeal", false)).setup().get();
        View seal = preview.findViewById(R.id.layout_seal);
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; the three
        // events form one down-move-up gesture.
        seal.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        seal.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 100, 150, 0));
        seal.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 100, 150, 0));
        assertEquals(100, seal.getLeft());
        assertEquals(150, seal.getTop());
        click(((TitleBarLayout) preview.findViewById(R.id.title_bar)).getRightTitle());

        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        Intent placed = shadowOf(preview).getResultIntent();
        View page = preview.findViewById(R.id.img_seal_bg);
        // The expected page width is the screen width less 24dp. On a 320-pixel screen at density
        // 1 that is 296, so sealX should be 100 / 296 ≈ 0.338, within 0.01. sealY is only checked
        // to be positive.
        int width = preview.getResources().getDisplayMetrics().widthPixels
                - io.dcloud.lvbao.utils.Utils.dp2px(preview, 24);
        assertEquals(100f / width, placed.getFloatExtra("sealX", -1), 0.01f);
        assertTrue(placed.getFloatExtra("sealY", -1) > 0);
        assertTrue(page.getWidth() > 0);
    }

    @Test
    public void aSealChosenForOnePageComesBackPlacedOnThatPage() throws Exception {
        login("{}");
        server.load("user/chapter/set/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"chapterSetId\":\"cs-1\",\"chapterUrl\":\"" + SEAL + "\"}]}");
        android.os.Bundle page = new android.os.Bundle();
        page.putBinder("bitmap", new io.dcloud.lvbao.utils.BitmapBinder(android.graphics.Bitmap.createBitmap(595, 842, android.graphics.Bitmap.Config.ARGB_8888)));
        // as SealFileToImgActivity's 盖章 opens it on page 2 of a 2-page file
        NewPDFSealDoneActivity done = Robolectric.buildActivity(NewPDFSealDoneActivity.class, new Intent()
                .putExtra("pageFrom", "sealFragment").putExtras(page).putExtra("bitWidth", 595).putExtra("bitHeight", 842)
                .putExtra("pageNo", 2).putExtra("pageNum", 2).putExtra("pageCount", 2).putExtra("applyId", "a-1").putExtra("fileId", "f-1")
                .putExtra("fileChapterSetList", new ArrayList<io.dcloud.lvbao.function.entity.obj.SetSealBean>())).setup().get();
        await("user/chapter/set/list");
        click(done.findViewById(R.id.tv_choose_seal));
        ShadowActivity shadow = shadowOf(done);
        Intent choose = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UseSealActivity.class.getName(), choose.getComponent().getClassName());
        shadow.receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("chapterSetId", "cs-1").putExtra("signImage", SEAL));
        click(done.findViewById(R.id.tv_sure));
        // The activity finishes asynchronously after tv_sure, hence the wait before reading its
        // result.
        io.dcloud.lvbao.ShellTests.waitUntil(done::isFinishing);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        @SuppressWarnings("unchecked")
        java.util.List<io.dcloud.lvbao.function.entity.obj.SetSealBean> seals =
                (java.util.List<io.dcloud.lvbao.function.entity.obj.SetSealBean>) shadow.getResultIntent().getSerializableExtra("chooseSealList");
        // The single returned seal must carry page 2, the chosen chapterSetId, and the chosen
        // image URL as chapterUrl.
        assertEquals(1, seals.size());
        assertEquals("cs-1", seals.get(0).getChapterSetId());
        assertEquals(2, seals.get(0).getPage());
        assertEquals(SEAL, seals.get(0).getChapterUrl());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPersonalSealKeepsTheSizeOfItsImageAfterItIsPickedUpAndPutDown() throws Exception {
        login("{}");
        // the lawyer's own seal: a 200 x 80 signature the backend keeps (as 签名设置 uploads it)
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // Encodes a 200 x 80 PNG with javax.imageio and posts it as a multipart form to the test
        // server's file/upload. The returned fileUrl is then used as the personal seal's image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(200, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        okhttp3.Response up = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "file/upload").post(new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM).addFormDataPart("file", "sign.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png.toByteArray())).build()).build()).execute();
        String sign = new com.google.gson.Gson().fromJson(up.body().string(), JsonObject.class).get("fileUrl").getAsString();
        server.load("user/chapter/set/list", "{\"code\":0,\"msg\":\"success\",\"list\":[{\"chapterSetId\":\"cs-1\",\"chapterUrl\":\"" + SEAL + "\"}]}");
        android.os.Bundle page = new android.os.Bundle();
        page.putBinder("bitmap", new io.dcloud.lvbao.utils.BitmapBinder(android.graphics.Bitmap.createBitmap(595, 842, android.graphics.Bitmap.Config.ARGB_8888)));
        // as SealFileToImgActivity's 盖章 opens it on a 1-page file
        NewPDFSealDoneActivity done = Robolectric.buildActivity(NewPDFSealDoneActivity.class, new Intent()
                .putExtra("pageFrom", "sealFragment").putExtras(page).putExtra("bitWidth", 595).putExtra("bitHeight", 842)
                .putExtra("pageNo", 1).putExtra("pageNum", 1).putExtra("pageCount", 1).putExtra("applyId", "a-1").putExtra("fileId", "f-1")
                .putExtra("fileChapterSetList", new ArrayList<io.dcloud.lvbao.function.entity.obj.SetSealBean>())).setup().get();
        await("user/chapter/set/list");
        ShadowActivity shadow = shadowOf(done);
        // 选择印章: the personal seal (个人章 tab), then dragged down to the page's middle
        click(done.findViewById(R.id.tv_choose_seal));
        // Result type "1" marks the personal seal and type "2" the firm's seal. Either seal image
        // view getting a width shows the first seal has been laid out.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("type", "1")
                .putExtra("chapterSetId", "cs-p").putExtra("signImage", sign).putExtra("chapterType", ""));
        io.dcloud.lvbao.ShellTests.waitUntil(() -> done.findViewById(R.id.img_seal).getWidth() > 0 || done.findViewById(R.id.img_person_seal).getWidth() > 0);
        android.graphics.Rect at = new android.graphics.Rect();
        // The drag goes through the decor view, starting at the seal's on-screen centre, so the
        // touch reaches it by normal dispatch. The seal moves by +100 and +150 pixels.
        done.findViewById(R.id.layout_seal).getGlobalVisibleRect(at);
        View screen = done.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, at.centerX() + 100, at.centerY() + 150, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, at.centerX() + 100, at.centerY() + 150, 0));
        // 选择印章 again: the firm's seal
        click(done.findViewById(R.id.tv_choose_seal));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("type", "2")
                .putExtra("chapterSetId", "cs-1").putExtra("signImage", SEAL).putExtra("chapterType", "gz"));
        // Each placed seal is a child of layout_seal_group: child 0 is the personal seal and child
        // 1 is the firm's. The wait ends once the personal seal's width differs from its height,
        // which shows it follows the non-square image.
        android.view.ViewGroup group = done.findViewById(R.id.layout_seal_group);
        View personal = group.getChildAt(0).findViewById(R.id.layout_seal_flow_view);
        io.dcloud.lvbao.ShellTests.waitUntil(() -> personal.getWidth() > 0 && personal.getWidth() != personal.getHeight());
        int width = personal.getWidth(), height = personal.getHeight();
        // the personal seal is picked up, then put down by picking up the firm's seal
        io.dcloud.lvbao.ShellTests.touch(screen, personal);
        io.dcloud.lvbao.ShellTests.touch(screen, group.getChildAt(1).findViewById(R.id.layout_seal_flow_view));
        io.dcloud.lvbao.ShellTests.waitUntil(() -> personal.isShown() && personal.getWidth() > 0);
        assertEquals(width, personal.getWidth());
        assertEquals(height, personal.getHeight());
        click(done.findViewById(R.id.tv_sure));
        io.dcloud.lvbao.ShellTests.waitUntil(done::isFinishing);

        @SuppressWarnings("unchecked")
        java.util.List<io.dcloud.lvbao.function.entity.obj.SetSealBean> seals =
                (java.util.List<io.dcloud.lvbao.function.entity.obj.SetSealBean>) shadow.getResultIntent().getSerializableExtra("chooseSealList");
        // The personal seal comes first in chooseSealList. Its pageWidth and pageHeight must equal
        // the laid-out view's pixel width and height recorded before the pick-up.
        assertEquals("cs-p", seals.get(0).getChapterSetId());
        assertEquals(width, seals.get(0).getPageWidth());
        assertEquals(height, seals.get(0).getPageHeight());
    }
}
