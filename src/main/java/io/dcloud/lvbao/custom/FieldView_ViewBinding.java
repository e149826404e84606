/*
 * Binds FieldView's ryField to the view with id ry_field, which must be a MyRecyclerView, and
 * clears the field again on unbind.
 */
package io.dcloud.lvbao.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class FieldView_ViewBinding implements Unbinder {
    private FieldView target;

    public FieldView_ViewBinding(FieldView target) {
        // The FieldView itself is the view searched for the field.
        this(target, target);
    }

    public FieldView_ViewBinding(FieldView target, View source) {
        this.target = target;
        target.ryField = Utils.findRequiredViewAsType(source, R.id.ry_field, "field 'ryField'", MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        FieldView target = this.target;
        // A second unbind throws, since the first one nulls the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ryField = null;
    }
}
