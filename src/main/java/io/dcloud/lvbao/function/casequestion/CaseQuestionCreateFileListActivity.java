/*
 * Shows the list of generated files that the caller passes under the intent extra fileList, and
 * lets the user download or delete each one from a bottom menu. initView binds the views, reads
 * the list and hands it to QuestionCreateFileAdapter, whose more-button callback opens
 * fileMoreClick. Delete sends the file id to the server; on result code 0 the row is removed,
 * RESULT_OK is set and the screen closes. Downloads go through LBFileUtil, whose callbacks post
 * message codes to handler, which shows or hides the loading view on the main thread.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.casequestion.adapter.QuestionCreateFileAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CaseQuestionCreateFileListActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;//标题栏
    @BindView(R.id.lv_casequestion_file)
    ListView lvCasequestionFile;

    /**
     * Replaced in initView by the list from the intent; the adapter and deleteLawWorkFile then
     * work on that same list object.
     */
    List<FileListBean> fileList = new ArrayList(); //文件
    QuestionCreateFileAdapter questionCreateFileAdapter = null;

    /**
     * Kept as a field because the menu listeners are built before the dialog exists and read it
     * only when tapped.
     */
    ButtomMuneDialog fileDialog = null;
    /**
     * Shared between the two callbacks of the delete request: jsonAnalysis writes it and callBack
     * reads it.
     */
    BaseResult baseResult = null;
    /**
     * Folder that downloads are saved into, filled in initView.
     */
    String download = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_casequestion_filelist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);

        Intent mIntent = getIntent();
        // Unchecked cast of a Serializable extra; the caller must put a serializable list of
        // FileListBean under this key.
        fileList = (List<FileListBean>) mIntent.getSerializableExtra("fileList");

        titleBar.setTitle("生成的材料",ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        questionCreateFileAdapter = new QuestionCreateFileAdapter(this, 1, fileList);
        lvCasequestionFile.setAdapter(questionCreateFileAdapter);
        // Only the more action is handled; the selection callback is left empty on this screen.
        questionCreateFileAdapter.setOnItemSelectListener(new QuestionCreateFileAdapter.OnItemSelectListener() {
            @Override
            public void OnItemMore(int position, FileListBean item) {
                fileMoreClick(position, item.getFileId(), item.getFileUrl(), item.getFileName());
            }

            @Override
            public void OnItemSelect(int position, FileListBean item, boolean isCheck) {

            }
        });
    }

    //文件-更多
    public void fileMoreClick(final int postion, final String fileId, final String fileUrl, final String fileName) {

        // Each menu item closes the bottom menu first, then downloads or asks for confirmation.
        ButtomMuneDialog.Builder builer = new ButtomMuneDialog.Builder(CaseQuestionCreateFileListActivity.this);
        builer.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                initDoc(fileUrl, fileName);
            }
        });
        builer.addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                // Deletion needs a second confirmation; cancel or a tap outside closes the dialog
                // without a request.
                TUIKitDialog deleteDialog = new TUIKitDialog(CaseQuestionCreateFileListActivity.this);
                deleteDialog.builder().setCancelable(true).setCancelOutside(true)
                        .setTitle("您确定要删除该文件吗?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deletion runs only when ButtonUtils.isFastDoubleClick
                                        // returns true for this tap.
                                        if (ButtonUtils.isFastDoubleClick()) {
                                            deleteLawWorkFile(postion, fileId);
                                        }
                                    }
                                })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }
        });
        // Assigned after both listeners are built; they read fileDialog only on tap, by which time
        // it is set.
        fileDialog = builer.create();
        fileDialog.show();
    }

    //删除事务文件
    public void deleteLawWorkFile(final int postion, String fileId) {
        // Returns with no request and no spinner when StringUtil.isEmpty reports the id empty.
        if (StringUtil.isEmpty(fileId)) return;

        // The spinner stays visible until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        //请求参数
        String url = "document/fileInfo/delete/fileId?fileId=" + fileId;
        //请求
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonString) {
                baseResult = new Gson().fromJson(jsonString, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With no parsed result nothing is shown; the spinner is already hidden above.
                if (baseResult == null)
                    return;

                // Only code 0 counts as success; any other code shows the server's message as a
                // toast.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");

                    // Removes by the position captured when the menu opened: with three files and
                    // position 1, the middle entry goes and the last moves to index 1.
                    fileList.remove(postion);
                    questionCreateFileAdapter.setData(fileList);
                    // Returns RESULT_OK with an empty intent to the caller, then closes instead of
                    // staying on the shortened list.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //文件下载
    private void initDoc(String fileUrl, String fileName) {

        // The callbacks only post message codes, so every view change happens later in
        // handleMessage.
        LBFileUtil.downFile(this, fileUrl, fileName, download, true,
                new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        // Code 1 marks a finished download.
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long progress, long total, float v, long l) {
                        // Sent on every progress callback, so the spinner text and visibility are
                        // set again for each chunk that arrives.
                        handler.sendEmptyMessage(2);
                    }
                });
    }

    /**
     * Created with the activity on the main thread, so this handler runs handleMessage there and
     * may touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1 hides the spinner, code 2 shows it with the downloading text, and any other
            // code is ignored.
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

}
