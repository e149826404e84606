/*
 * Lets the user pick report images one at a time and type a complaint text, then submits. Picked
 * images are appended to fileList, which FileAdapter shows in the grid; its delete callback
 * removes entries again, and the counter label is refreshed on each add. Picking runs only after
 * the read/write permission check succeeds, and the result comes back through onActivityResult
 * under TAKE_PHOTO. On submit, a background thread waits three seconds and then posts message 1 to
 * handler, which hides the loading view, shows a success toast and finishes the activity.
 */
package io.dcloud.lvbao.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.FileListBean;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatReportActivity extends BaseActivity {

    TitleBarLayout titleBar;
    TextView tvImgnum;
    GridViewInScrollView gridviewFile;
    EditText etReportContent;
    Button btnSubmitReport;
    Loading loading;

    /**
     * Created in initView with fileList as its data; fileList is handed to the adapter again
     * through setDataList after every add or delete so the grid redraws.
     */
    FileAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();

    /**
     * Request code passed to the picker and matched in onActivityResult; results under any other
     * code are ignored there.
     */
    public static final int TAKE_PHOTO = 13;
    ArrayList<Uri> selectedUris = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_report_chat;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        tvImgnum = findViewById(R.id.tv_imgnum);
        gridviewFile = findViewById(R.id.gridview_file);
        etReportContent = findViewById(R.id.et_report_content);
        btnSubmitReport = findViewById(R.id.btn_submit_report);
        loading = findViewById(R.id.loading);

        titleBar.setTitle("举报/投诉", ITitleBarLayout.POSITION.MIDDLE);

        fileAdapter = new FileAdapter(this, 0, fileList, gridviewFile);
        gridviewFile.setAdapter(fileAdapter);

        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSubmitReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty fileList, or one holding a single entry, is rejected, so at
                // least two entries are needed; the text is checked only after the images pass.
                if (StringUtil.isEmpty(fileList) || fileList.size() == 1) {
                    ToastUtil.toastShortMessage("请上传图片或聊天截图");
                } else if (TextUtils.isEmpty(etReportContent.getText())) {
                    ToastUtil.toastShortMessage("请输入投诉内容");
                } else {
                    loading.setText("正在提交...");
                    loading.setVisibility(View.VISIBLE);
                    // The wait runs off the main thread so the screen stays responsive; the result
                    // goes back through handler because the loading view may only be touched on
                    // the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                handler.sendEmptyMessage(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });

        fileAdapter.setOnImageClick(new FileAdapter.OnImageClick() {
            @Override
            public void addImgClick(View view, int position) {
                // The picker opens only from the permission success callback; no other outcome of
                // the check is handled here.
                MyPermissionUtils.getInstance(ChatReportActivity.this).isPerMissionReadAndWrite(ChatReportActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // 相册选择
                        MatisseUtil.chooseOneImage(ChatReportActivity.this, TAKE_PHOTO);
                    }
                });
            }

            @Override
            public void delImgClick(View view, int position) {
                // Positions at or beyond the list size are ignored instead of throwing.
                if (position < fileList.size()) {
                    fileList.remove(position);
                    fileAdapter.setDataList(fileList, gridviewFile);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO) {//图片选择
            if (resultCode == RESULT_OK) {
                try {
                    // The returned list replaces selectedUris; clearing first empties the old list
                    // object. Only the first URI is then added, so one pick adds one entry.
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    if (selectedUris != null && selectedUris.size() > 0) {
                        uploadFileByUri(selectedUris.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void uploadFileByUri(Uri uri) {
        fileList.add(new FileListBean(uri, "文件", "1111"));
        // The counter shows the list size minus one: after the first image it reads 0/9, after the
        // third 2/9.
        tvImgnum.setText((fileList.size() - 1) + "/9");
        fileAdapter.setDataList(fileList, gridviewFile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //提示语
    public Handler handler = new Handler() {

        // The handler is built in a field initialiser of the activity, on the main thread, so
        // messages are handled there; only what 1 is acted on, other values fall through.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loading.setVisibility(View.GONE);
                    ToastUtil.toastShortMessage("提交成功！");
                    finish();
                    break;
            }
        }

    };
}
