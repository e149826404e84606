package io.dcloud.lvbao.imutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.function.noteseal.SealFlowInfo;

/**
 * PDF pages as pictures, each page at its own size on a white background. A file, or a runtime,
 * whose renderer fails gives no pages.
 */
public class BitMapUtil {

    public static List<Bitmap> pdfToBitmap(Context context, File pdfFile) {
        List<Bitmap> bitmaps = new ArrayList<>();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                bitmaps.add(renderPage(renderer, i));
            }
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    /**
     * Each page with its width and height, for placing seals on it.
     */
    public static List<SealFlowInfo> pdfToBitmapWH(Context context, File pdfFile) {
        List<SealFlowInfo> pages = new ArrayList<>();
        for (Bitmap bitmap : pdfToBitmap(context, pdfFile)) {
            pages.add(new SealFlowInfo(bitmap, bitmap.getWidth(), bitmap.getHeight()));
        }
        return pages;
    }

    /**
     * Page index (from 0) of the file, or null when it cannot be rendered.
     */
    public static Bitmap pdfPageToBitmap(Context context, File pdfFile, int index) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (index < 0 || index >= renderer.getPageCount()) return null;
            return renderPage(renderer, index);
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Bitmap renderPage(PdfRenderer renderer, int index) {
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }
}
