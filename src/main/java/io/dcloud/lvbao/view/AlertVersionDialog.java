/*
 * Shows an app update notice: version label, release time, a scrollable list of change notes, and
 * a confirm button with an optional acknowledge button. As in the other dialogs, builder() must
 * run first to inflate the layout and create the Dialog. The setters then fill it, and show()
 * displays it. setIsMust together with the matching flag passed to setPosButton decides whether
 * the dialog can be left: in forced mode the acknowledge button is hidden and confirming does not
 * dismiss.
 */
package io.dcloud.lvbao.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class AlertVersionDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView tv_newversion;
    private TextView tv_update_time;
    private TextView tv_updateinfo;
    private TextView btn_pos;
    private TextView btn_iknow;
    private Display display;
    View view_line;

    public AlertVersionDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertVersionDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_versiondialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        tv_newversion = (TextView) view.findViewById(R.id.tv_newversion);
        tv_update_time = (TextView) view.findViewById(R.id.tv_update_time);
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        tv_updateinfo = (TextView) view.findViewById(R.id.tv_updateinfo);
        btn_iknow = (TextView) view.findViewById(R.id.btn_iknow);
        // Divider shown only alongside the acknowledge button; setIsMust toggles both together.
        view_line = view.findViewById(R.id.view_line);
        // 设置里面的滚动的
        tv_updateinfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertVersionDialog setVersion(String newversion) {
        if (!StringUtil.isEmpty(newversion)) {
            tv_newversion.setText("最新版本：" + newversion);
        }
        return this;
    }

    public AlertVersionDialog setVisibilityDown(boolean showorhidden) {
        // Hides or shows the whole content card, not just one row.
        if (showorhidden) {
            lLayout_bg.setVisibility(View.VISIBLE);
        } else {
            lLayout_bg.setVisibility(View.GONE);
        }
        return this;
    }

    public AlertVersionDialog setTime(String time) {
        if (!StringUtil.isEmpty(time)) {
            tv_update_time.setText("发布时间：" + time);
        }
        return this;
    }

    public AlertVersionDialog setUpdateInfo(List<String> infos) {
        if (!StringUtil.isEmpty(infos)) {
            // Joins entries with newlines, e.g. ["Fix crash", "New icon"] becomes "Fix crash\nNew
            // icon". The first entry seeds the result so there is no leading break.
            String info = null;
            for (String text : infos) {
                if(info == null){
                    info = text;
                }else{
                    info = info+"\n"+text;
                }
            }
            tv_updateinfo.setText(info);
        }
        return this;
    }

    public AlertVersionDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertVersionDialog setIsMust(boolean must) {
        // Forced mode leaves only the confirm button, with a different background and label. The
        // optional branch shows both buttons and keeps the layout's background.
        if (must) {
            view_line.setVisibility(View.GONE);
            btn_iknow.setVisibility(View.GONE);
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.bg_btn_gray_lr);
            btn_pos.setText("立即更新");
        } else {
            view_line.setVisibility(View.VISIBLE);
            btn_iknow.setVisibility(View.VISIBLE);
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setText("更新");
        }
        return this;
    }

    /**
     * 更新按钮，强制更新时点击后不关闭对话框
     *
     * @param clickListener
     * @return
     */
    public AlertVersionDialog setPosButton(final View.OnClickListener clickListener, final boolean must) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
                // When must is true the dialog stays up after the listener runs, so the user
                // cannot leave the forced update this way. It should match the flag given to
                // setIsMust.
                if (!must) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * 知道了
     *
     * @param clickListener
     * @return
     */
    public AlertVersionDialog setBtnIknow(final View.OnClickListener clickListener) {
        btn_iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, then the dialog closes.
                clickListener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // Exceptions from showing, for example when the window can no longer be attached, are
        // printed and swallowed, so the dialog just does not appear.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
