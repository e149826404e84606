/*
 * builder inflates the sheet, looks up the four source rows, wires the cancel row and creates a
 * Dialog pinned to the bottom at full width. Each source setter goes through bind, which shows the
 * row and wraps the listener so the dialog closes first. hideChooseDo tags a row "hidden", and
 * show() hides tagged rows again just before showing, undoing any later bind. Every other method
 * uses fields set in builder.
 */
package io.dcloud.lvbao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import io.dcloud.lvbao.R;

/**
 * Bottom sheet asking where a file to upload comes from: 1 album, 2 camera, 3 phone files,
 * 4 scan to PDF. A choice runs its listener and closes the sheet; a source without a listener
 * stays hidden. builder() must run before any setter.
 */
public class UpLoadFileAlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView tvChoosePhoto;
    private TextView tvChooseCamera;
    private TextView tvChooseFile;
    private TextView tvScanTopdf;

    public UpLoadFileAlertDialog(Context context) {
        this.context = context;
    }

    public UpLoadFileAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_upload_file_dialog, null);
        tvChoosePhoto = view.findViewById(R.id.tv_choose_photo);
        tvChooseCamera = view.findViewById(R.id.tv_choose_camera);
        tvChooseFile = view.findViewById(R.id.tv_choose_file);
        tvScanTopdf = view.findViewById(R.id.tv_scan_topdf);
        // Cancel only dismisses and runs no listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window attributes are set after setContentView: bottom gravity plus MATCH_PARENT
            // width make the dialog sit as a full-width sheet at the bottom.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    private void bind(TextView item, final View.OnClickListener listener) {
        item.setVisibility(View.VISIBLE);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs; with a null listener a tap only
                // closes the sheet.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public UpLoadFileAlertDialog setChoosePhoto(View.OnClickListener listener) {
        bind(tvChoosePhoto, listener);
        return this;
    }

    public UpLoadFileAlertDialog setChooseCamera(View.OnClickListener listener) {
        bind(tvChooseCamera, listener);
        return this;
    }

    public UpLoadFileAlertDialog setChooseFile(View.OnClickListener listener) {
        bind(tvChooseFile, listener);
        return this;
    }

    public UpLoadFileAlertDialog setScanTopdf(View.OnClickListener listener) {
        bind(tvScanTopdf, listener);
        return this;
    }

    /**
     * Hides one source, numbered as above; a listener set later does not bring it back.
     */
    public UpLoadFileAlertDialog hideChooseDo(int which) {
        // Any number other than 1, 2 or 3 selects the scan-to-PDF row, so both 0 and 5 hide it.
        TextView item = which == 1 ? tvChoosePhoto : which == 2 ? tvChooseCamera : which == 3 ? tvChooseFile : tvScanTopdf;
        item.setTag("hidden");
        item.setVisibility(View.GONE);
        return this;
    }

    /**
     * The dialog is created in builder, so this has to be called after builder().
     */
    public void setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public void show() {
        // bind sets VISIBLE without checking the tag, so this loop is what keeps hidden rows
        // hidden when they are set later.
        for (TextView item : new TextView[]{tvChoosePhoto, tvChooseCamera, tvChooseFile, tvScanTopdf}) {
            if ("hidden".equals(item.getTag())) {
                item.setVisibility(View.GONE);
            }
        }
        dialog.show();
    }
}
