/*
 * Tints icons with a colour filter in SRC_IN mode, so only the icon's opaque pixels take the
 * colour. One method walks a view tree recursively and tints every ImageView and every compound
 * drawable of each TextView. The other tints a single ImageView.
 */
package io.dcloud.lvbao.utils.colorutils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 图标颜色工具类，用于设置视图的颜色
 */
public class IconColorUtils {
    /**
     * 递归更改页面内所有的图片、文字图标颜色
     * @param view 起始视图
     * @param color 目标颜色
     */
    public static void setAllIconColor(View view, int color) {
        // A ViewGroup is never tinted itself; only its descendants are, depth first. Leaves that
        // are neither ImageView nor TextView are left unchanged.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setAllIconColor(group.getChildAt(i), color);
            }
        } else if (view instanceof ImageView) {
            // 设置图标颜色，使用 SRC_IN 模式确保透明部分保持透明
            ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Drawable[] drawables = textView.getCompoundDrawables();
            // The array holds the left, top, right and bottom drawables, any of which may be null.
            // mutate() keeps the filter from reaching other views that share the same drawable
            // state.
            for (Drawable d : drawables) {
                if (d != null) {
                    // 使用 SRC_IN 模式设置颜色，确保透明部分保持透明
                    d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
            // 重新设置 Drawables 以确保颜色过滤器生效
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
    
    /**
     * 设置单个 ImageView 的颜色
     * @param imageView 目标 ImageView
     * @param color 目标颜色
     */
    public static void setSingleIconColor(ImageView imageView, int color) {
        // A null view is ignored rather than raising an exception.
        if (imageView == null) {
            return;
        }
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
