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
    protected static void allFilesAccess() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A tap the screens' double-tap guards let through. */
    protected static void click(View v) {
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

    /** A list answer: one folder and one file. */
    protected static String folderAndFile(String folder, String file) {
        return "{\"code\":0,\"msg\":\"success\",\"catalogList\":[{\"catalogId\":\"cat-1\",\"catalogName\":\"" + folder
                + "\",\"userId\":\"u1\",\"userName\":\"张律师\",\"createTime\":\"2026-12-01 10:00:00\"}],\"page\":{\"list\":[{\"fileId\":\"f-1\",\"fileName\":\""
                + file + "\",\"suffix\":\"pdf\",\"userId\":\"u1\",\"createTime\":\"2026-12-01 10:00:00\"}]}}";
    }
}
