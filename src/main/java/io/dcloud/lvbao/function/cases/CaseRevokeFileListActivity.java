/*
 * Builds a list of files to void plus a remark, and hands both back to the caller. initView
 * restores the caller's earlier file list and remark and wires the title bar, the adapter and the
 * per-file menu. The add-file row opens a chooser with request code 131 and the current list.
 * onActivityResult replaces the list with the chooser's result. The voice-input dialog writes its
 * text into the remark box. The right title button returns the list and the remark with RESULT_OK.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseRevokeFileListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.et_case_remark)
    EditText etCaseRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_addfile)
    LinearLayout layoutAddfile;
    @BindView(R.id.lv_casemotify_casefile)
    MyListView lvCasemotifyCasefile;
    @BindView(R.id.layout_casemotify_casefile)
    LinearLayout layoutCasemotifyCasefile;
    String caseId = null;
    String companyId = null;
    String remarkContent = null;
    /**
     * Files chosen for voiding, shared with fileListAdapter; it may be replaced wholesale by the
     * intent extra or the chooser result.
     */
    List<FileListBean> chooseFileList = new ArrayList<>();
    FileListAdapter fileListAdapter = null;
    /**
     * Kept in a field so the menu's own click handlers can close it.
     */
    ButtomMuneDialog fileDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_case_revoke_file;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        companyId = getIntent().getStringExtra("companyId");
        remarkContent = getIntent().getStringExtra("revokeRemark");
         // Replaces the empty default with the list the caller passed, so earlier choices show up
         // again.
         chooseFileList =(List<FileListBean>) getIntent().getSerializableExtra("revokeFileList");


        titleBar.setTitle("作废文件", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Restores the remark passed in under revokeRemark.
        etCaseRemark.setText(remarkContent);
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Either files or a remark is enough; for example, no files and a typed remark
                // still returns a result.
                if(StringUtil.isEmpty( chooseFileList ) && TextUtils.isEmpty(etCaseRemark.getText())  ){
                    ToastUtil.toastLongMessage("请选择作废文件或填写备注！");
                    return ;
                }

                // The remark extra is always a String, and it is an empty string when the box is
                // blank.
                setResult(Activity.RESULT_OK, new Intent().putExtra(  "revokeFileList"  , (Serializable)chooseFileList )
                        .putExtra( "remark",  TextUtils.isEmpty(etCaseRemark.getText())? "" : etCaseRemark.getText().toString()  )) ;
                finish();
            }
        });

        // The adapter starts on the current list, and each later replacement or removal is pushed
        // to it with setData.
        fileListAdapter = new FileListAdapter(CaseRevokeFileListActivity.this, 0, chooseFileList, "0");
        lvCasemotifyCasefile.setAdapter(fileListAdapter);
        // Only the more-actions callback does anything; long-click and file-type selection are
        // left empty.
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void onLongClick(int pos, String fileId, String createBy, String enterType, String courtId, String feedBackContent, String logId,String fileNo, boolean isChoosed, String phasePtFlag, String phasePtFlagDes) { }

            @Override
            public void onSelectFileType(View view, int position, String fileName, String fileType) { }

            @Override
            public void doMoreListener(int pos, FileListBean data) {
                fileMoreDo(pos, data);
            }
        });
        // Records a usage log entry each time this screen opens.
        SaveSysLogUtils.saveUsedLog( "作废文件","案件审批","案件审批打开作废文件" );
    }
    @OnClick({R.id.layout_addfile, R.id.layout_auto})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_addfile:
                    // The current list goes to the chooser so it can show what is already picked;
                    // request code 131 is matched in onActivityResult.
                    startActivityForResult(new Intent(this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "caseMotify")
                            .putExtra("caseId", caseId)
                            .putExtra("companyId", companyId)
                            .putExtra("chooseFileList", (Serializable) chooseFileList)
                            .putExtra("flag", 10), 131);
                    break;
                case R.id.layout_auto:
                    // A non-cancelable voice-to-text dialog; only the result callback acts,
                    // writing the recognised text into the remark box.
                    AutoAlertDialog builder = new AutoAlertDialog(this).builder();
                    builder.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView tvResult, String result) {
                            etCaseRemark.setText(result);
                        }
                    });
                    builder.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setCancelable(false).show(CaseRevokeFileListActivity.this, etCaseRemark);
                    break;
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljreminderListId", "resultCode：" + resultCode);
        // Only a successful return from the chooser under code 131 is handled; any other result
        // leaves the list unchanged.
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            // The chooser's list replaces the local one entirely rather than being merged into it.
            chooseFileList = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            fileListAdapter.setData( chooseFileList );
        }

    }

    /**
     * Shows a bottom menu for one file whose only action is delete. fileDialog is assigned by
     * create before show, so it is already set when either button calls cancel.
     */
    public void fileMoreDo(final int pos, final FileListBean data) {
        ButtomMuneDialog.Builder mbuilder = new ButtomMuneDialog.Builder(this);
        mbuilder.addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                // Removes by index, so pos must be the adapter position of the row that opened the
                // menu.
                chooseFileList.remove(pos) ;
                fileListAdapter.setData( chooseFileList );
            }
        });
        mbuilder.setCanCancel(false);
        mbuilder.setShadow(true);
        mbuilder.setCancelText("取消");
        mbuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });
        fileDialog = mbuilder.create();
        fileDialog.show();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
