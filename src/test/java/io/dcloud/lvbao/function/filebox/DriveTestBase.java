package io.dcloud.lvbao.function.filebox;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import io.dcloud.lvbao.ShellTests;
import io.dcloud.lvbao.function.cases.CasesTestBase;

/** Backend stand-in on loopback and a signed-in lawyer for the drive, seal and scan screens. */
public abstract class DriveTestBase extends CasesTestBase {
    /** The phone has shared storage and the user has given the app all-files access (what the pickers ask for). */
    public static void allFilesAccess() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A tap the screens' double-tap guards let through. */
    protected static void click(View v) {
        ShellTests.assertShown(v);
        ShellTests.nextClick();
        v.performClick();
        idle();
    }

    /** The view of the screen that shows exactly this text, after a layout pass (lists bind rows on layout). */
    protected static View shown(android.app.Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        idle();
        for (int pass = 0; pass < 2; pass++) { // a list fills its rows on its first pass, a new list on the next
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }
        return find(root, text);
    }

    /** The visible text view under root whose text contains this. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A private folder at the drive's top as 新建文件夹 saves it (document/fileCatalog/save), with its catalogId. */
    protected String folder(String name) {
        return server.addRecord("document/fileCatalog", "{\"catalogName\":\"" + name + "\",\"createTime\":\"2026-12-01 10:00:00\",\"catalogFlag\":\"2\",\"userId\":\""
                + io.dcloud.lvbao.utils.H5Util.getCurUserId() + "\"}").get("catalogId").getAsString();
    }

    /** A file uploaded into that folder as the folder screen saves it (document/fileInfo/saveList, stamped with the time of the save). */
    protected void fileIn(String catalogId, String fileId, String name) {
        server.addRecord("document/fileInfo", "{\"fileId\":\"" + fileId + "\",\"fileName\":\"" + name + "\",\"fileUrl\":\"http://127.0.0.1/"
                + fileId + "\",\"webFlag\":\"2\",\"webCatalogId\":\"" + catalogId + "\",\"createTime\":\"2026-12-01 10:00:00\",\"userId\":\"" + io.dcloud.lvbao.utils.H5Util.getCurUserId() + "\"}");
    }

    /** The folder's screen as the private tab opens it (MineFileBoxFragment), once it has listed what the folder holds. */
    protected FileAndBoxListActivity openFolder(String catalogId, String name) throws InterruptedException {
        FileAndBoxListActivity folder = org.robolectric.Robolectric.buildActivity(FileAndBoxListActivity.class, new android.content.Intent()
                .putExtra("title", name).putExtra("pageFlag", "private").putExtra("catalogId", catalogId).putExtra("curLevel", 1)).setup().get();
        await("document/fileInfo/list");
        return folder;
    }

    /** Taps 更多 on the row that shows this name and then the menu entry. */
    protected static void more(android.app.Activity screen, String name, String entry) throws InterruptedException {
        View row = shown(screen, name);
        while (row.getId() != io.dcloud.lvbao.R.id.layout_file) row = (View) row.getParent();
        click(row.findViewById(io.dcloud.lvbao.R.id.layout_moreset));
        click(io.dcloud.lvbao.ShellTests.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry));
    }

    /** A list answer: one folder and one file. */
    protected static String folderAndFile(String folder, String file) {
        return "{\"code\":0,\"msg\":\"success\",\"catalogList\":[{\"catalogId\":\"cat-1\",\"catalogName\":\"" + folder
                + "\",\"userId\":\"u1\",\"userName\":\"张律师\",\"createTime\":\"2026-12-01 10:00:00\"}],\"page\":{\"list\":[{\"fileId\":\"f-1\",\"fileName\":\""
                + file + "\",\"suffix\":\"pdf\",\"userId\":\"u1\",\"createTime\":\"2026-12-01 10:00:00\"}]}}";
    }
}
