/*
 * Builds a menu dialog that slides up from the bottom of the screen. Builder collects the title,
 * the menu entries and the cancel text and listener into Params, while canCancel and shadow stay
 * on the builder itself. create() then inflates dialog_bottom_menu, adds one TextView per entry to
 * lay_container with 1px separator lines, wires up the cancel button, and sizes the window to full
 * width at the bottom. Settings changed on the builder after create() do not reach a dialog that
 * already exists.
 */
package io.dcloud.lvbao.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds nothing to Dialog; all content and window setup happens in Builder.create(), which picks
 * the theme passed here.
 */
public class ButtomMuneDialog extends Dialog {

    public ButtomMuneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 菜单
     */
    private static class BottomMenu {
        /**
         * 菜单文字
         */
        public String funName;
        /**
         * A resolved color int, not a resource id, because create() passes it straight to
         * setTextColor; null falls back to main_color.
         */
        public Integer tvColor;
        /**
         * 监听器
         */
        public android.view.View.OnClickListener listener;

        /**
         * Leaves tvColor null, so the entry is drawn in main_color unless its text triggers the
         * red case in create().
         */
        public BottomMenu(String funName, android.view.View.OnClickListener listener) {
            this.funName = funName;
            this.listener = listener;
        }

        public BottomMenu(String funName, Integer tvColor, android.view.View.OnClickListener listener) {
            this.funName = funName;
            this.tvColor = tvColor;
            this.listener = listener;
        }
    }


    /**
     * Every setter returns the same builder so calls can be chained; nothing is built until
     * create().
     */
    public static class Builder {
        private final Params params;
        /**
         * create() applies this to both outside touches and the back key, through
         * setCanceledOnTouchOutside and setCancelable.
         */
        private boolean canCancel = true;
        /**
         * Selects between the two dialog themes in create(); no other view code reads it.
         */
        private boolean shadow = true;

        public Builder(Context context) {
            params = new Params();
            params.context = context;
        }


        /**
         * 设置点击外部区域是否可以取消(默认为可取消)
         */
        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        /**
         * 设置是否有阴影(默认为有)
         */
        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        /**
         * 设置菜单标题
         */
        public Builder setTitle(CharSequence title) {
            params.menuTitle = title;
            return this;
        }

        /**
         * 添加菜单
         *
         * @param funName  菜单文字
         * @param listener 点击监听器
         * @param tvColor  菜单的字体颜色 如果null 默认是系统字体颜色（main_color）
         */
        public Builder addMenu(String funName, Integer tvColor, android.view.View.OnClickListener listener) {
            BottomMenu menu = new BottomMenu(funName, tvColor, listener);
            // Entries keep the order in which they are added, and duplicates are kept as separate
            // rows.
            params.menuList.add(menu);
            return this;
        }

        /**
         * 添加菜单
         *
         * @param funName  菜单文字
         * @param listener 点击监听器
         */
        public Builder addMenu(String funName, android.view.View.OnClickListener listener) {
            BottomMenu menu = new BottomMenu(funName, listener);
            params.menuList.add(menu);
            return this;
        }

        /**
         * The string is resolved at once through the builder's context, so later resource changes
         * do not affect an entry that was already added.
         */
        public Builder addMenu(@StringRes int funName, android.view.View.OnClickListener listener) {
            return addMenu(params.context.getString(funName), listener);
        }

        /**
         * 设置取消按钮的监听器
         */
        public Builder setCancelListener(android.view.View.OnClickListener cancelListener) {
            // With a listener set, create() no longer installs the default dismiss, so the
            // listener must close the dialog itself.
            params.cancelListener = cancelListener;
            return this;
        }

        /**
         * 设置取消按钮的文字
         */
        public Builder setCancelText(@StringRes int cancelText) {
            // Both setCancelText overloads write the same field, so the last call wins.
            params.cancelText = params.context.getString(cancelText);
            return this;
        }

        /**
         * 设置取消按钮的文字
         */
        public Builder setCancelText(String cancelText) {
            params.cancelText = cancelText;
            return this;
        }

        /**
         * create() only reads params and does not change them, so each call builds a fresh dialog
         * and views from the same settings, and listener objects are shared between those dialogs.
         */
        public ButtomMuneDialog create() {
            final ButtomMuneDialog dialog = new ButtomMuneDialog(params.context, shadow ?
                    R.style.Theme_Light_NoTitle_Dialog :
                    R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            // 去除黑边
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置宽高
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The changed width and height take effect only once the attributes are written back
            // with setAttributes.
            window.setAttributes(lp);
            // 设置位置
            window.setGravity(Gravity.BOTTOM);
            // The layout is inflated without a parent, so the root's layout params are not taken
            // from the XML; setContentView supplies the window-level layout instead.
            View layout = LayoutInflater.from(params.context).inflate(R.layout.dialog_bottom_menu, null);
            TextView cancel = (TextView) layout.findViewById(R.id.btn_cancel);  // 取消按钮
            // Receives, in order, the optional title, its separator, then the menu rows with
            // separators only between them.
            ViewGroup container = (ViewGroup) layout.findViewById(R.id.lay_container);  // 菜单容器
            // 菜单布局参数
            ViewGroup.LayoutParams itemParam = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 分隔线布局参数
            ViewGroup.MarginLayoutParams lineParam = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // The 50 here and the 40 horizontal paddings below are raw pixels, not dp, so these
            // insets change with screen density.
            lineParam.setMargins(50, 0, 50, 0);
            // 菜单内边距
            float d = params.context.getResources().getDisplayMetrics().density;
            // One dp is rounded to whole pixels before it is multiplied. At density 2.625 this
            // gives (2.625 + 0.5) = 3, so dp_12 = 36 and dp_8 = 24 instead of 31.5 and 21.
            int padding = (int) (1.0f * d + 0.5f);
            final int dp_12 = padding * 12;  // dp 12
            final int dp_8 = padding * 8;  // dp 8
            // 构造标题
            if (!TextUtils.isEmpty(params.menuTitle)) {
                TextView title = new TextView(params.context);
                title.setLayoutParams(itemParam);
                title.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                title.setTextColor(params.context.getResources().getColor(R.color.color999));
                title.setText(params.menuTitle);
                title.setPadding(40, dp_8, 40, dp_8);
                title.setTextSize(14.f);
                container.addView(title);
                View line = new View(params.context);
                line.setLayoutParams(lineParam);
                // The same fully opaque ARGB value is used for every separator in this dialog.
                line.setBackgroundColor(0xFFCED2D6);
                container.addView(line);
            }
            //构造菜单
            for (int i = 0; i < params.menuList.size(); i++) {
                final BottomMenu menu = params.menuList.get(i);
                TextView menuView = new TextView(params.context);
                menuView.setLayoutParams(itemParam);
                menuView.setPadding(40, dp_12, 40, dp_12);
                menuView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                menuView.setText(menu.funName);
                // An entry whose text is exactly "删除" is always red, even when a tvColor was
                // supplied.
                if (!StringUtil.isEmpty(menu.funName) && menu.funName.equals("删除")) {
                    menuView.setTextColor(params.context.getResources().getColor(R.color.red));
                } else {
                    if (menu.tvColor != null) {
                        menuView.setTextColor(menu.tvColor);
                    } else {
                        menuView.setTextColor(params.context.getResources().getColor(R.color.main_color));
                    }
                }
                menuView.setTextSize(15.f);
                // Clicking an entry only runs its listener; nothing here dismisses the dialog.
                menuView.setOnClickListener(menu.listener);
                container.addView(menuView);
                if (i != (params.menuList.size() - 1)) {
                    View line = new View(params.context);
                    line.setLayoutParams(lineParam);
                    line.setBackgroundColor(0xFFCED2D6);
                    container.addView(line);
                }
            }
            // 构造取消按钮
            if (!TextUtils.isEmpty(params.cancelText)) {
                cancel.setText(params.cancelText);
                cancel.setTextSize(16.f);
            }
            if (params.cancelListener != null) {
                cancel.setOnClickListener(params.cancelListener);
            } else {
                // The default action captures the final dialog local so the cancel button can
                // dismiss its own dialog.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }


    }

    /**
     * The fields are private but Builder reads them directly, which Java allows between classes
     * nested in the same top-level class. menuList is final and grows with each addMenu call.
     */
    public static class Params {
        private Context context;
        private CharSequence menuTitle;
        private final List<BottomMenu> menuList = new ArrayList<>();
        private View.OnClickListener cancelListener;
        private String cancelText;
    }
}
