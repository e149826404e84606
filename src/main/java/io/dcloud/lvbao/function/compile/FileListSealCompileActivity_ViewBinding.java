/*
 * Assigns FileListSealCompileActivity's title bar, list and loading views from its layout by id,
 * with no click handling. unbind nulls the three fields and throws if it is called a second time.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FileListSealCompileActivity_ViewBinding implements Unbinder {
    private FileListSealCompileActivity target;

    public FileListSealCompileActivity_ViewBinding(FileListSealCompileActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FileListSealCompileActivity_ViewBinding(FileListSealCompileActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.lvFileseal = Utils.findRequiredViewAsType(source, R.id.lv_fileseal, "field 'lvFileseal'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        FileListSealCompileActivity target = this.target;
        // The null check stops a repeated unbind; target is cleared first so any later call trips
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.lvFileseal = null;
        target.loading = null;
    }
}
