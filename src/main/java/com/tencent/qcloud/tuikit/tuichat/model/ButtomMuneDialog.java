/*
 * Builds a bottom-anchored action menu dialog. A Builder collects a title, menu entries, a cancel
 * label and a cancel listener into a Params holder, and create() turns them into views inside an
 * inflated layout. Each entry becomes a centered TextView with its own click listener, separated
 * from the next entry by a thin divider. The cancel button either runs the supplied listener or
 * dismisses the dialog. The window is stretched to full width, wrapped to its content height,
 * placed at the bottom and given a rising animation.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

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

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ButtomMuneDialog extends Dialog {

    /**
     * One menu entry: a label, a click handler and an optional text color. A null tvColor makes
     * create() fall back to the default colors.
     */
    private static class BottomMenu {
        public String funName;
        public View.OnClickListener listener;
        public Integer tvColor;

        public BottomMenu(String funName, View.OnClickListener listener) {
            this.funName = funName;
            this.listener = listener;
        }
        public BottomMenu(String funName, Integer tvColor, View.OnClickListener listener) {
            this.funName = funName;
            this.tvColor = tvColor;
            this.listener = listener;
        }
    }

    public static class Builder {
        /**
         * Defaults: the dialog can be dismissed by the back key and by an outside touch, and it
         * uses the shadowed theme.
         */
        private boolean canCancel = true;
        private boolean shadow = true;
        private final Params params;

        public Builder(Context context) {
            params = new Params();
            params.context = context;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.menuTitle = title;
            return this;
        }

        public Builder addMenu(String funName,  Integer tvColor,View.OnClickListener listener) {
            BottomMenu menu = new BottomMenu(funName,tvColor, listener);
            params.menuList.add(menu);
            return this;
        }

        public Builder addMenu(String funName, View.OnClickListener listener) {
            BottomMenu menu = new BottomMenu(funName, listener);
            params.menuList.add(menu);
            return this;
        }

        /**
         * Resolves the string resource immediately through the builder's context, so the context
         * must already be usable when this is called, not only at create().
         */
        public Builder addMenu(int strResId, View.OnClickListener listener) {
            String funName = params.context.getString(strResId);
            return addMenu(funName, listener);
        }

        /**
         * A custom cancel listener replaces the default dismiss. It must dismiss the dialog itself
         * if tapping cancel should close the menu.
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setCancelText(int strResId) {
            params.cancelText = params.context.getString(strResId);
            return this;
        }

        public Builder setCancelText(String cancelText) {
            params.cancelText = cancelText;
            return this;
        }

        /**
         * Each call builds a new dialog from the same Params, so every entry added so far appears
         * in each dialog this builder creates. Menu entry listeners are attached as given and do
         * not dismiss the dialog on their own.
         */
        public ButtomMuneDialog create() {
            // The shadow flag only chooses between the two themes; the rest of the setup is
            // identical.
            final ButtomMuneDialog dialog = new ButtomMuneDialog(params.context, shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            View rootView = window.getDecorView();
            //去除dialog 自带的padding
            rootView.setPadding(0, 0, 0, 0);
            //设置dialog的宽高
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width and content height, combined with bottom gravity, make the menu span the
            // bottom edge and grow with the number of entries.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            //设置dialog中的内容显示在底部
            window.setGravity(Gravity.BOTTOM);
            //加载自定义布局
            View view = LayoutInflater.from(params.context).inflate(R.layout.dialog_bottom_menu, null);
            TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
            ViewGroup layContainer = (ViewGroup) view.findViewById(R.id.lay_container);

            // This single LayoutParams object is set on the title and on every menu TextView, so
            // changing it affects all of them.
            ViewGroup.LayoutParams lpWrapWrap = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Divider params: one pixel tall and inset 50 pixels on the left and right. These are
            // raw pixels and are not scaled by density.
            ViewGroup.MarginLayoutParams lpMtL = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lpMtL.setMargins(50,0,50,0);

            float densityDpi = params.context.getResources().getDisplayMetrics().density;
            int pL = 40;
            // The cast applies before the multiplication, so density is first rounded to a whole
            // number. At density 2.75, (int)3.25 = 3 and pT is 36 pixels rather than 33; at
            // density 1.5 the result is 2 * 12 = 24. pL stays 40 pixels on every screen.
            int pT=(int) (1.0f * densityDpi + 0.5f) * 12;
            // Same rounding with a factor of 8: at density 3, (int)3.5 = 3, which gives 24 pixels.
            int pTitle=(int) (1.0f * densityDpi + 0.5f) * 8;
            // A null or empty title adds nothing, so the first entry sits directly at the top with
            // no divider above it.
            if (!TextUtils.isEmpty(params.menuTitle)) {
                TextView tvTitle = new TextView(params.context);
                tvTitle.setLayoutParams(lpWrapWrap);
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setTextColor(params.context.getResources().getColor(R.color.color999));
                tvTitle.setText(params.menuTitle);
                tvTitle.setPadding(pL, pTitle, pL, pTitle);
                tvTitle.setTextSize(14);
                layContainer.addView(tvTitle);
                View vline = new View(params.context);
                vline.setLayoutParams(lpMtL);
                vline.setBackgroundColor(0xffced2d6);
                layContainer.addView(vline);
            }

            for (int i = 0; i < params.menuList.size(); i++) {
                BottomMenu menu = params.menuList.get(i);
                TextView tvMenu = new TextView(params.context);
                tvMenu.setLayoutParams(lpWrapWrap);
                tvMenu.setPadding(pL, pT, pL, pT);
                tvMenu.setGravity(Gravity.CENTER);
                tvMenu.setText(menu.funName);
                // The label 删除 is always red, even when a tvColor was supplied; for example,
                // adding 删除 with a blue tvColor still shows red. For other labels, an explicit
                // color wins over the default colorMain.
                if(!StringUtil.isEmpty(menu.funName) && menu.funName.equals("删除")){
                    tvMenu.setTextColor(params.context.getResources().getColor(R.color.red));
                }else if (menu.tvColor != null){
                    // tvColor goes straight to setTextColor, so it must be an ARGB color value,
                    // not a color resource id.
                    tvMenu.setTextColor(menu.tvColor);
                }else {
                    tvMenu.setTextColor(params.context.getResources().getColor(R.color.colorMain));
                }

                tvMenu.setTextSize(15);
                tvMenu.setOnClickListener(menu.listener);
                layContainer.addView(tvMenu);

                // Dividers go only between entries. With three entries, two dividers are added,
                // and none follows the last entry.
                if (i != params.menuList.size() - 1) {
                    View vline = new View(params.context);
                    vline.setLayoutParams(lpMtL);
                    vline.setBackgroundColor(0xffced2d6);
                    layContainer.addView(vline);
                }
            }

            // Without cancel text, the label and text size from the inflated layout are kept.
            if (!TextUtils.isEmpty(params.cancelText)) {
                btnCancel.setText(params.cancelText);
                btnCancel.setTextSize(16);
            }
            if (params.cancelListener != null) {
                btnCancel.setOnClickListener(params.cancelListener);
            } else {
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            //将布局设置给Dialog
            dialog.setContentView(view);
            // canCancel controls outside-touch dismissal and back-key cancellation together.
            dialog.setCanceledOnTouchOutside(canCancel);//点击外部区域关闭
            dialog.setCancelable(canCancel);

            return dialog;
        }
    }

    public ButtomMuneDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * Mutable holder shared by the Builder and create(). Its private fields are reachable there
     * because all of these classes are nested in the same outer class. menuList is final and is
     * never cleared, so entries only accumulate.
     */
    public static class Params {
        private Context context;
        private String cancelText;
        private View.OnClickListener cancelListener;
        private CharSequence menuTitle;
        private final List<BottomMenu> menuList = new ArrayList<>();
    }
}
