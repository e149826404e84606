// Stand-in for Matisse (com.zhihu.matisse, not served here): Matisse.from(activity).choose(types)
// .maxSelectable(n).forResult(code) opens MatisseActivity, which picks images through the system
// picker and returns their Uris to the activity's onActivityResult(code, ...) as an ArrayList<Uri>
// under EXTRA_RESULT_SELECTION.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mimeTypes);
    }

    public final class SelectionCreator {
        private final ArrayList<String> mimeTypes = new ArrayList<>();
        private int maxSelectable = 1;

        SelectionCreator(Set<MimeType> types) {
            for (MimeType type : types) {
                mimeTypes.add(type.toString());
            }
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent = new Intent(activity, MatisseActivity.class)
                    .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, mimeTypes)
                    .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
