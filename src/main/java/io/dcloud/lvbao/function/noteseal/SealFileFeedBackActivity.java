/*
 * Lets the user report back on a finished seal use: it shows read-only details from a NoteSealBean
 * passed in the launching Intent, lets the user edit the copy count and remark through
 * MineInputActivity, optionally attaches files, and posts everything to commonApply/update,
 * finishing with RESULT_OK when the server answers code 0. Files come from a media picker, the
 * camera, the system file chooser or a scan-to-PDF screen. Each result arrives in onActivityResult
 * or a TUICore callback, is turned into a File and uploaded to file/upload, and a successful
 * upload appends a FileListBean to fileList, the list that backs the RecyclerView adapter. The
 * canUploadFile flag, toggled by the need-file row, decides whether files are required on submit
 * and whether they are sent with the request. filePos is shared by the adapter's delete callback,
 * the delete dialog and the rename result, so all three act on the row that was last tapped.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 外带回传
 */
public class SealFileFeedBackActivity extends BaseActivity {


    /**
     * Bound by ButterKnife.bind in initView, so these views are null until initView has run;
     * etSealCount and etSealRemark are plain TextViews whose clicks open an input screen rather
     * than being typed into.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_chapter_type)
    TextView tvChapterType;
    @BindView(R.id.tv_seal_type)
    TextView tvSealType;
    @BindView(R.id.tv_seal_count)
    TextView tvSealCount;
    @BindView(R.id.tv_seal_user)
    TextView tvSealUser;
    @BindView(R.id.tv_seal_time)
    TextView tvSealTime;
    @BindView(R.id.et_seal_count)
    TextView etSealCount;
    @BindView(R.id.et_seal_remark)
    TextView etSealRemark;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_need_file)
    ImageView imgNeedFile;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;

    /**
     * Parsed reply of commonApply/update: set in jsonAnalysis and read in callBack, so callBack
     * depends on jsonAnalysis having run for the same request.
     */
    BaseResult baseResult = null ;


    /**
     * Request code for the Matisse image picker, matched in onActivityResult; the other sources
     * use the literal codes 1201, 1202, 403, 21 and 1001.
     */
    public static final int TAKE_PHOTO = 3;
    public static final int TAKE_PHOTOCVIEW = 4;


    /**
     * Read from the "fileId" extra and copied onto every FileListBean that uploadFile creates.
     */
    String fileId = "";

    /**
     * Filled from noteSealBean; it stays "" when no bean was passed, and is still sent on submit.
     */
    String applyId = "";
    /**
     * Read from the "businessFileId" extra; sent as callbackApplyId on submit and passed to the
     * history screen under the same extra name.
     */
    String callbackApplyId = "";
    String chapterRemark = "";

    /**
     * Last parsed reply from file/upload, written in jsonAnalysis and read in callBack.
     */
    UploadRes uploadRes = null ;

    /**
     * Reused by both picker paths: cleared for each file-chooser result and replaced by the
     * Matisse result list.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    NoteSealBean noteSealBean = null ;

    /**
     * Same list instance handed to the adapter; every add, remove and rename is followed by
     * setData so the rows are redrawn.
     */
    List<FileListBean> fileList = new ArrayList<>();
    FileListAdapter fileAdapter = null ;

    @Override
    protected int initLayout() {
        // Layout id handed to BaseActivity, which inflates it before initView binds the views.
        return R.layout.activity_sealfile_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // getStringExtra returns null for a missing extra, so these three fields can be null
        // rather than "".
        fileId = getIntent().getStringExtra("fileId");
        callbackApplyId = getIntent().getStringExtra("businessFileId");
        chapterRemark = getIntent().getStringExtra("chapterRemark");

        noteSealBean = (NoteSealBean) getIntent().getSerializableExtra("noteSealBean");

        if(noteSealBean != null){
            applyId = noteSealBean.getApplyId();
            tvChapterType.setText(noteSealBean.getTypeName());
            tvSealType.setText(noteSealBean.getChapterTypeName());
            // A quantity of 2 shows "2份" in the read-only field and "2" in the editable count, so
            // submitting without editing sends 2.
            tvSealCount.setText(noteSealBean.getQuantity()+"份");
            etSealCount.setText(""+noteSealBean.getQuantity());
            tvSealUser.setText(noteSealBean.getUseUserName());

            // The apply time is formatted by DateUtil.forMatterTime with the format selector 3.
            tvSealTime.setText(DateUtil.forMatterTime(noteSealBean.getApplyTime(),3));

        }
        // Set even when no bean was passed; setText(null) shows an empty field.
        etSealRemark.setText(chapterRemark);

        // The same bar carries the middle title and a right-side text; tapping the right text
        // opens the history screen.
        titleBar.setTitle("已用章文件回传", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("回传记录", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(SealFileFeedBackActivity.this,SealFileFeedBackHistoryActivity.class)
                        .putExtra("businessFileId",callbackApplyId));
            }
        });

        SaveSysLogUtils.saveUsedLog("用章登记", "用章登记-线下回传",
                "打开用章登记-线下回传");




        ryFile.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter shares fileList; its delete callback is the entry point for both renaming
        // and deleting a row.
        fileAdapter = new FileListAdapter(fileList,3,this);
        ryFile.setAdapter(fileAdapter);
        fileAdapter.setOnFileListener(new FileListAdapter.OnFileListener() {
            @Override
            public void deleteClick(int pos, int type, FileListBean fileBean) {
                // Stored before the menu opens because deleteFileDialog and the 1001 rename result
                // both read filePos later.
                filePos = pos ;
                deleteOrRename(fileBean.getFileUrl(),fileBean.getFileName(),fileBean.getFileId(),fileBean.getSuffix());
            }
        });

    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit,R.id.et_seal_count,R.id.et_seal_remark,R.id.img_add_file,R.id.layout_need_file})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click does nothing.
        if(ButtonUtils.isFastDoubleClick()){
            switch (view.getId()){
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.tv_submit:
                    // The count is required and may not be the literal text "0"; on failure a
                    // toast is shown and nothing is sent.
                    if(TextUtils.isEmpty(etSealCount.getText()) || etSealCount.getText().toString().equals("0") ){
                        ToastUtil.toastLongMessage("录入用章份数");
                        return;
                    }
                    // Files are required only while the need-file toggle is on.
                    if(canUploadFile && StringUtil.isEmpty(fileList)){
                        ToastUtil.toastLongMessage("请上传文件");
                        return;
                    }
                    commonApplyUpdate();
                    break;
                case R.id.et_seal_count:
                    // The request code doubles as pageFlag; onActivityResult routes 1201 back to
                    // the count field, with input capped at 10 characters.
                    setInput(1201,TextUtils.isEmpty(etSealCount.getText()) ? "":etSealCount.getText().toString(),"用章份数",10,1);

                    break;
                case R.id.et_seal_remark:
                    // Same pattern with 1202 for the remark, capped at 300 characters.
                    setInput(1202,TextUtils.isEmpty(etSealRemark.getText()) ? "":etSealRemark.getText().toString(),"用章回执",300,0);

                    break;
                case R.id.layout_need_file:
                    // Hiding the file area does not clear fileList; the files stay and are sent
                    // again if the toggle is turned back on.
                    if(canUploadFile){
                        canUploadFile = false ;
                        imgNeedFile.setImageResource(R.drawable.check_false);
                        layoutFile.setVisibility(View.GONE);
                    }else{
                        canUploadFile = true ;
                        imgNeedFile.setImageResource(R.drawable.check_true);
                        layoutFile.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.img_add_file:
                    addDialogFile();
                    break;
            }
        }

    }

    /**
     * Opens MineInputActivity for a result, using pageFlag as the request code; the edited text
     * comes back in the "inputValue" extra.
     */
    public void setInput(int pageFlag ,String textValue ,String title ,int maxNum ,int inputType){
        startActivityForResult(new Intent(this, MineInputActivity.class)
                        .putExtra("showTitle",true)
                        .putExtra("title",title)
                        .putExtra("textValue",textValue)
                        .putExtra("showNum",false)
                        .putExtra("maxNum",maxNum)
                        .putExtra("pageFlag",pageFlag)
                        .putExtra("inputType",inputType)
                , pageFlag);
    }

    /**
     * Kept as a field so the menu listeners, created before create() returns, can cancel the
     * dialog; they run only after show(), when the field is set.
     */
    ButtomMuneDialog deleteOrRenameDialog = null ;
    int filePos = 0 ;
    public void deleteOrRename(String fileUrl, String fileName, String fileId, String suffix ) {

        // Logs the file URL serialized as a JSON string.
        LogUtil.longLog("tljfileBean","fileBean:"+new Gson().toJson(fileUrl));

        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(SealFileFeedBackActivity.this);

        builder.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();


                // Rename opens AddFileBoxActivity with the current name; its result comes back
                // under 1001 and is written to the entry at filePos.
                startActivityForResult(new Intent(SealFileFeedBackActivity.this, AddFileBoxActivity.class)
                                .putExtra("pageFrom","rsetname_file")
                                .putExtra("fileId","")
                                .putExtra("fileName",fileName)
                        , 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                deleteFileDialog();
            }
        });

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();

    }

    /**
     * Confirm dialog for deletion; the negative button and an outside tap both leave fileList
     * unchanged.
     */
    public void deleteFileDialog() {
        new TUIKitDialog(SealFileFeedBackActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at filePos, the row chosen in the adapter's delete
                        // callback, then redraws the list.
                        fileList.remove(filePos);
                        fileAdapter.setData(fileList);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Offers four file sources, each behind a MyPermissionUtils check; every action runs only from
     * successCallBack, once the permission is granted.
     */
    public void addDialogFile(){


        UpLoadFileAlertDialog mDialog = new UpLoadFileAlertDialog(this).builder();
        mDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(SealFileFeedBackActivity.this)
                        .isPerMissionReadFile(SealFileFeedBackActivity.this, v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                // The picker result returns to onActivityResult under TAKE_PHOTO
                                // as a list of URIs.
                                MatisseUtil.defaultFrom(SealFileFeedBackActivity.this, TAKE_PHOTO);
                            }
                        });

            }
        })
                .setChooseCamera(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(SealFileFeedBackActivity.this)
                                .isPerMissionCamera(SealFileFeedBackActivity.this,
                                        new PermissionCallBack() {
                                            @Override
                                            public void successCallBack() {
                                                // The camera result is handled in gotoCamera's
                                                // TUICore callback, not in onActivityResult.
                                                gotoCamera(1);
                                            }
                                        });
                    }
                }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyPermissionUtils.getInstance(SealFileFeedBackActivity.this)
                        .isPerMissionReadAndWrite(SealFileFeedBackActivity.this, v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startSendFile();
                            }
                        });

            }
        })
                .setScanTopdf(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(SealFileFeedBackActivity.this)
                                .isPerMissionCamera(SealFileFeedBackActivity.this,
                                        new PermissionCallBack() {
                                            @Override
                                            public void successCallBack() {
                                                // Scan-to-PDF returns under request code 21 with the
                                                // generated File in the "pdfFile" extra.
                                                startActivityForResult(new Intent(SealFileFeedBackActivity.this, CreatePdfForImgActivity.class)
                                                        .putExtra("pageFrom","journal"), 21);
                                            }
                                        });
                    }
                });
        mDialog.setCancelable(true);
        mDialog.show();
    }

    private void gotoCamera(int camera_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);

        // The captured file's URI is the data of the result Intent and goes through the same
        // uploadFileByUri path as picked files.
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {


            // When the camera returns no result Intent, nothing is uploaded.
            if (result.getData() != null) {
                uploadFileByUri(result.getData().getData());
            }
        });
    }

    /**
     * 调用系统文件选择
     */
    public void startSendFile() {
        // Any MIME type may be chosen, and several files at once; the result comes back under 403
        // either as ClipData for several files or as getData for one.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*"); //(选择的文件类型)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * 文件数据上传进行转换
     */
    public void uploadFileByUri(Uri uri) {
        // A null URI gets a toast, while a path that cannot be resolved below returns silently.
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // Content URIs are resolved to an absolute file path because uploadFile needs a File.
        String path = FileUtilUriToPath.getFileAbsolutePath(this, uri);

        if (StringUtil.isEmpty(path)) {

            return;
        }
        File file = new File(path);
        uploadFile(file);

    }

    /**
     * 上传文件
     */
    private void uploadFile(File file) {
        // Shown here and hidden in either httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                Log.i("tljupload", "jsonStr:" + jsonStr);

                // The literal string "fail" is treated as a failed upload; any other text is
                // parsed as an UploadRes.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");

                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // When nothing was parsed, for example after an HTTP error, the list is left
                // unchanged.
                if (uploadRes == null) {
                    return;
                }
                // Each successful upload adds its file to the list, so several files picked at
                // once each get an entry. A non-zero code leaves the list as it was.
                if (uploadRes.code == 0) {

                    FileListBean fileBean = new FileListBean();
                    fileBean.setFileName(file.getName());
                    fileBean.setName(file.getName());
                    // The size is stored as text, so a fileSize of 2048 becomes "2048".
                    fileBean.setFileSize(""+uploadRes.fileSize);
                    fileBean.setFileUrl(uploadRes.fileUrl);
                    fileBean.setFileId(fileId);
                    // Takes the text after the last dot: "scan.final.pdf" gives "pdf", while a
                    // name with no dot gives lastIndexOf -1, so the substring starts at 0 and the
                    // whole name is used.
                    fileBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".")+1));
                    // Status stores uploadRes.success, the same field that is shown as the toast
                    // text when the code is non-zero.
                    fileBean.setStatus(uploadRes.success);
                    fileBean.setUrl(uploadRes.fileUrl);
                    fileList.add(fileBean);

                    fileAdapter.setData(fileList);
                }else{
                    ToastUtil.toastShortMessage(uploadRes.success);
                }


            }
        });
    }

    /**
     * 已用章文件回传/更新
     */
    public void commonApplyUpdate(){

        // Builds the submit request from the current screen state and the extras read in initView.
        SealFileFeedBackReq req = new SealFileFeedBackReq();
        req.setApplyId(applyId);
        // The sealer is the current user id from H5Util, not a value taken from the bean.
        req.setSealer(H5Util.getCurUserId());
        // The request always marks the seal use as finished.
        req.setIsChapterFinish(true);
        // An empty remark is sent as null instead of "".
        req.setChapterRemark(TextUtils.isEmpty(etSealRemark.getText()) ? null :etSealRemark.getText().toString());
        // An empty count is sent as 1. A count that cannot be parsed, such as "9999999999",
        // asks the user to enter the count again and does not submit.
        int callbackNumber;
        try {
            callbackNumber = TextUtils.isEmpty(etSealCount.getText()) ? 1 : Integer.parseInt(etSealCount.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.toastLongMessage("录入用章份数");
            return;
        }
        req.setCallbackNumber(callbackNumber);
        req.setCallbackApplyId(callbackApplyId);

        // Files are attached only while the toggle is on and the list is not empty; otherwise
        // useFileList is left unset on the request.
        if(canUploadFile ){
            if(!StringUtil.isEmpty(fileList)){
                req.setUseFileList(fileList);
            }
        }

        loading.setVisibility(View.VISIBLE);
        // jsonAnalysis only parses the reply; callBack hides the loading view and decides between
        // closing the screen and showing the server message.
        OkHttpUtils.post("commonApply/update", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljchapter11","jsonAnalysis:"+jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Clears any text on the loading view along with hiding it.
                loading.setText(null);
                if(baseResult == null){
                    return;
                }
                if(baseResult.getCode() == 0){
                    // An empty Intent with RESULT_OK tells the launching screen that the submit
                    // succeeded.
                    setResult(RESULT_OK, new Intent());
                    finish();

                }else{
                    // A non-zero code keeps the screen open and shows the server's msg.
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Starts false, so submitting does not require files until the need-file row is tapped.
     */
    boolean canUploadFile = false ;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1201 && resultCode == RESULT_OK) {
                etSealCount.setText(data.getStringExtra("inputValue"));

        }else if (requestCode == 1202 && resultCode == RESULT_OK) {
            etSealRemark.setText(data.getStringExtra("inputValue"));

        }  else if (requestCode == 403 && resultCode == RESULT_OK) {     //文件
            try {
                // Cleared here even though this branch uploads straight from the returned URIs.
                selectedUris.clear();

                ClipData clipData = data.getClipData();
                // With several files chosen, each ClipData item is uploaded with its own request
                // and, if that succeeds, adds its own row.
                if (clipData != null) { // 多选
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri uri = clipData.getItemAt(i).getUri();

                        uploadFileByUri(uri);
                    }
                } else {
                    if (data.getData() != null) {
                        Uri singaluri = data.getData();
                        uploadFileByUri(singaluri);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {     //图片
            try {

                if (data != null) {
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        // Replaced by the picker's URI list, and each URI is then uploaded in
                        // turn.
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    if (selectedUris != null && selectedUris.size() > 0) {
                        for (int i = 0; i < selectedUris.size(); i++) {
                            uploadFileByUri(selectedUris.get(i));
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(requestCode == 21 && resultCode == RESULT_OK) {

            // The scan screen returns the PDF as a serialized File, which is uploaded directly
            // without URI resolution.
            if (data.getSerializableExtra("pdfFile") != null) {
                File pdfFile = (File) data.getSerializableExtra("pdfFile");
                uploadFile(pdfFile);
            }
        }else if(requestCode == 1001 && resultCode == RESULT_OK) {
            // Writes the returned name to the entry's fileName at filePos, the row chosen when the
            // menu was opened.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setData(fileList);
        }

    }

}
