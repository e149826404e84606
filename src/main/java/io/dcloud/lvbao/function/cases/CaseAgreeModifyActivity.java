/*
 * Lets the user edit a case's contract file list and its supplementary-agreement list, then
 * returns both lists to the calling screen. The lists arrive as intent extras. If the contract
 * list is empty, it is loaded from "document/validFileList". Each row action or upload click first
 * records the target list in fileFlag and the row in filePos. It then opens a chooser, the sealing
 * screen, the rename screen or a delete prompt. Results come back through onActivityResult and
 * uploadFile, which read those two fields to decide where to apply the change. New files are
 * inserted directly or queued for CaseAgreeModifySealFileActivity, depending on a work-permission
 * check.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.function.cases.adapter.CaseAgreeFileModifyAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseContractListRes;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 合同变更
 */
public class CaseAgreeModifyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TitleBarLayout tvTitle;           //标题
    @BindView(R.id.ry_agree_file)
    RecyclerView ryAgreeFile;         //合同列表
    @BindView(R.id.layout_supplement_file)
    LinearLayout layoutSupplementFile; //补充协议布局
    @BindView(R.id.ry_supplement_file)
    RecyclerView rySupplementFile;    //补充文件列表
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;     //空数据布局
    @BindView(R.id.layout_upload_file)
    LinearLayout layoutUploadFile; //文件上传布局
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Read from the intent with a default of 0 and never changed here; it is echoed back unchanged
     * in the result so the caller can tell which contract entry these lists belong to.
     */
    int caseContractPos = 0;       //合同位置
    String caseId = null;          //案件id
    String caseClass = null;       //案件类型
    String caseType = null;        //案件阶段
    /**
     * Sent with caseId in the validFileList request and not used anywhere else in this screen.
     */
    String bizId = null;           //bizId
    ButtomMuneDialog addFileDialog = null;   //添加文件弹框
    ButtomMuneDialog moreFileDialog = null;  //更多文件弹框
    /**
     * Row index of the file being acted on. It is set by the adapter callbacks before any
     * sub-screen is launched, because results arrive later and are applied to this index.
     */
    int filePos = 0;               //文件位置
    /**
     * Selects which list a pending result is applied to. The contract row callbacks set it to 0;
     * supplement rows and the upload area set it to 1.
     */
    int fileFlag = 0;              //0合同列表 1补充协议
    /**
     * Request code shared by both image-picker modes; results are read in onActivityResult.
     */
    public static final int TAKE_PHOTO = 0x03;
    /**
     * Written by jsonAnalysis and read in callBack of the same upload request.
     */
    UploadRes uploadRes = null;     //上传文件更新返回数据
    /**
     * Uploads still running in the current batch. It is set to the picked-image count and
     * decremented once per finished upload. For example, 3 images give 3, then 2, 1 and 0, so only
     * the last callback opens the sealing screen. Camera, file and scan uploads start from the 0
     * set in showFileDialog, reach -1 and open it at once.
     */
    int upLoadCount = 0;          //待上传文件个数
    ArrayList<Uri> selectedUris = new ArrayList<>();      //选取的本地图片列表
    CaseContractListRes caseContractListRes = null;       //合同列表更新返回数据
    /**
     * Replaced by the intent extra in initView. The contract adapter is built on the same list
     * object, so in-place edits here are what setData shows.
     */
    List<FileListBean> updateContractFileList = new ArrayList<>();    //合同变更返回的合同列表
    /**
     * Newly uploaded or picked files waiting to be sent together to the sealing screen. It is
     * cleared each time the add-file dialog opens.
     */
    List<FileListBean> addFileList = new ArrayList<>();               //本地添加需要更新成电子章文件
    CaseAgreeFileModifyAdapter caseAgreeFileAdapter = null;           //合同列表适配器
    CaseAgreeFileModifyAdapter supplementFileAdapter = null;          //补充协议适配器
    List<FileListBean> supplementFileList = new ArrayList<>();        //补充协议文件列表
    /**
     * Ids of contract files being replaced; ids are appended each time a replacement is inserted
     * after a row, and the list is returned to the caller on confirm.
     */
    List<String> abolishFileIdList = new ArrayList<>();               //作废文件id列表
    @Override
    protected int initLayout() {
        return R.layout.activity_case_agree_modify;
    }

    /**
     * Binding must come first, since every later step touches bound views. The extras then replace
     * the field initialisers, and the two adapters are built on those extra lists.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setTitle("合同变更",ITitleBarLayout.POSITION.MIDDLE);
        tvTitle.setTitle("确定",ITitleBarLayout.POSITION.RIGHT);
        caseContractPos = getIntent().getIntExtra("caseContractPos",0);
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        bizId = getIntent().getStringExtra("bizId");
        updateContractFileList = (List<FileListBean>) getIntent().getSerializableExtra("updateContractFileList");
        supplementFileList = (List<FileListBean>) getIntent().getSerializableExtra("supplementFileList");
        abolishFileIdList = getIntent().getStringArrayListExtra("abolishFileIdList");
        //返回按钮
        tvTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //右侧确定
        tvTitle.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the edited lists and the untouched position with RESULT_OK. The back
                // button finishes without calling setResult.
                setResult(RESULT_OK,new Intent().putExtra("caseContractPos",caseContractPos)
                        .putExtra("updateContractFileList", (Serializable) updateContractFileList)
                        .putExtra("supplementFileList", (Serializable) supplementFileList)
                        .putStringArrayListExtra("abolishFileIdList", (ArrayList<String>) abolishFileIdList));
                finish();
            }
        });
        ryAgreeFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        caseAgreeFileAdapter = new CaseAgreeFileModifyAdapter(this,updateContractFileList,0);
        ryAgreeFile.setAdapter(caseAgreeFileAdapter);
        caseAgreeFileAdapter.setOnSelectClickListener(new CaseAgreeFileModifyAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int filePos, int menuIndex,FileListBean fileListBean) {
                // Records the target before launching anything, because onActivityResult for 1002
                // and the upload path read fileFlag and filePos rather than the callback
                // arguments.
                fileFlag = 0;
                CaseAgreeModifyActivity.this.filePos = filePos;
                // Menu index 0 opens the sealing screen for this one file, which answers on 1002.
                // Index 1 replaces the file through the add-file dialog. Any other index does
                // nothing.
                if(menuIndex == 0){ //印章
                    startActivityForResult(new Intent(CaseAgreeModifyActivity.this, CaseAgreeModifySealFileActivity.class)
                            .putExtra("pageFrom","updateFile")
                            .putExtra("caseId",caseId).putExtra("caseClass",caseClass).putExtra("fileFlag",fileFlag)
                            .putExtra("updateFile",fileListBean),1002);
                }else if(menuIndex == 1){//替换
                    showFileDialog();
                }
            }

            @Override
            public void moreClickListener(int filePos, FileListBean fileListBean) {
                fileFlag = 0;
                CaseAgreeModifyActivity.this.filePos = filePos;
                moreFileDialog(filePos,fileListBean);
            }
        });
        rySupplementFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        supplementFileAdapter = new CaseAgreeFileModifyAdapter(this,supplementFileList,1);
        rySupplementFile.setAdapter(supplementFileAdapter);
        // The supplement section is made visible only when the incoming list has entries; later
        // insert and delete paths toggle it again.
        if(!StringUtil.isEmpty(supplementFileList)){
            layoutSupplementFile.setVisibility(View.VISIBLE);
        }
        supplementFileAdapter.setOnSelectClickListener(new CaseAgreeFileModifyAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int filePos,int menuIndex, FileListBean fileListBean) {
                fileFlag = 1;
                CaseAgreeModifyActivity.this.filePos = filePos;
                // Supplement rows ignore menuIndex: every select click opens the sealing screen
                // for that file with request 1002.
                startActivityForResult(new Intent(CaseAgreeModifyActivity.this, CaseAgreeModifySealFileActivity.class)
                        .putExtra("pageFrom","updateFile").putExtra("caseId",caseId)
                        .putExtra("caseClass",caseClass).putExtra("fileFlag",fileFlag)
                        .putExtra("updateFile",fileListBean),1002);
            }

            @Override
            public void moreClickListener(int filePos, FileListBean fileListBean) {
                fileFlag = 1;
                CaseAgreeModifyActivity.this.filePos = filePos;
                moreFileDialog(filePos,fileListBean);
            }
        });
        //合同变更的合同列表为空时，调用接口更新，否则不用更新
        if(StringUtil.isEmpty(updateContractFileList)){
            getContractFile();
        }
    }

    @OnClick({R.id.layout_upload_file})
    public void onViewClicked(View view) {
        // The switch runs only when isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_upload_file://添加补充协议文件
                    // The upload area always adds to the supplement list, never to the contract
                    // list.
                    fileFlag = 1;
                    showFileDialog();
                    break;
            }
        }
    }


    /**
     * 变更协议后的文件
     */
    public void getContractFile(){
        // Hides the empty-data layout and shows the loader while the request runs. jsonAnalysis
        // only parses the response; callBack applies it.
        layoutNoData.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/validFileList",new CaseListReq(H5Util.getCompanyId(),caseId,bizId,true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljvalidFile","jsonStr:"+jsonStr);
                        caseContractListRes = new Gson().fromJson(jsonStr,CaseContractListRes.class);
                    }
                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }
                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // Without a parsed response the list and the loader's hidden state are the
                        // only changes.
                        if(caseContractListRes == null) return;
                        updateContractFileList.clear();
                        // On code 0 the returned files are copied into the same list object the
                        // adapter holds. An empty result shows the empty-data layout instead. Any
                        // other code shows the server message as a toast.
                        if(caseContractListRes.getCode() == 0){
                            if (!StringUtil.isEmpty(caseContractListRes.getList())) {
                                updateContractFileList.addAll(caseContractListRes.getList());
                            }else{
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                            caseAgreeFileAdapter.setData(updateContractFileList);
                        }else{
                            ToastUtil.toastShortMessage(caseContractListRes.getMsg());
                        }
                    }
                });
    }


    /**
     *添加文件操作
     */
    public void showFileDialog(){
        // Resets the batch counter and pending list on every open, so files from an earlier pick
        // are not sent to the sealing screen again.
        upLoadCount = 0;
        addFileList.clear();
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("网盘文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("tljfileFlag", "fileFlag: "+fileFlag);
                addFileDialog.cancel();
                // "onlyOne" is true when replacing a contract file (fileFlag 0), limiting the pick
                // to one file; supplements may take several. The pick answers on request 132.
                startActivityForResult(new Intent(CaseAgreeModifyActivity.this, ChooseCaseOrDiskFileActivity.class).
                        putExtra("pageFrom","diskTaskFile")
                        .putExtra("type",1)
                        .putExtra("caseId",caseId)
                        .putExtra("onlyOne",fileFlag == 0)
                        .putExtra("chooseFileList",(Serializable) addFileList)
                        .putExtra("flag",2),132);
            }
        }).addMenu("本地文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFileDialog.cancel();
                addDialogFile();
            }
        });

        builder.setTitle("添加文件");
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        addFileDialog.cancel();
                    }
                });
        addFileDialog = builder.create();
        addFileDialog.show();
    }

    /**
     * 更多弹框
     */
    public void moreFileDialog(int filePos,FileListBean fileListBean){
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreFileDialog.cancel();
                startActivityForResult(new Intent(CaseAgreeModifyActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom","rsetname_file").putExtra("caseId",caseId)
                        .putExtra("fileId",fileListBean.getFileId())
                        .putExtra("fileName",fileListBean.getFileName()),1003);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreFileDialog.cancel();
                deleteFileDialog(filePos,fileListBean.getFileId());
            }
        });
        builder.setTitle("添加文件");
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        moreFileDialog.cancel();
                    }
                });
        moreFileDialog = builder.create();
        moreFileDialog.show();
    }

    /**
     * Offers four local sources, each gated by its own permission request. Photos open a picker on
     * TAKE_PHOTO, and the camera goes through gotoCamera. Any file uses the system picker on 403,
     * and the scan option builds a PDF through CreatePdfForImgActivity on 21.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog alert = new UpLoadFileAlertDialog(this).builder();
        alert.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeModifyActivity.this).isPerMissionReadFile(CaseAgreeModifyActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // A contract replacement allows a single image, while supplements use the
                        // default multi-image picker; both return on TAKE_PHOTO.
                        if(fileFlag == 0){
                            MatisseUtil.chooseOneImage(CaseAgreeModifyActivity.this, TAKE_PHOTO);
                        }else{
                            MatisseUtil.defaultFrom(CaseAgreeModifyActivity.this, TAKE_PHOTO);
                        }
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeModifyActivity.this).isPerMissionCamera(CaseAgreeModifyActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeModifyActivity.this).isPerMissionReadAndWrite(CaseAgreeModifyActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(CaseAgreeModifyActivity.this).isPerMissionCamera(CaseAgreeModifyActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        //扫描生成pdf
                        startActivityForResult(new Intent(CaseAgreeModifyActivity.this, CreatePdfForImgActivity.class)
                                .putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        alert.setCancelable(true);
        alert.show();
    }

    /**
     * 删除文件
     */
    public void deleteFileDialog(int filePos,String fileId){
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fileFlag == 0){
                    updateContractFileList.get(filePos -1).setNotAddFile(false);
                    abolishFileIdList.remove(updateContractFileList.get(filePos -1).getFileId());
                    updateContractFileList.remove(filePos);
                    caseAgreeFileAdapter.setData(updateContractFileList);
                }else{
                    // Removes the supplement row, refreshes the adapter and hides the whole
                    // section once the last supplement is gone.
                    supplementFileList.remove(filePos);
                    supplementFileAdapter.setData(supplementFileList);
                    layoutSupplementFile.setVisibility(StringUtil.isEmpty(supplementFileList) ? View.GONE:View.VISIBLE);
                }
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * 跳转到相机拍照
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The result lambda uploads the returned Uri. A result with no data intent, or a null Uri,
        // ends without uploading anything.
        TUICore.startActivityForResult(this, CameraActivity.class, bundle,
                result -> {
                    if (result.getData() == null) {
                        return;
                    }
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        uploadFileByUri(uri);
                    }
                });
    }

    /**
     * 根据uri获取文件路径并上传文件
     *
     * @param uri
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this,uri);
        if(StringUtil.isEmpty(filePath)) return;
        File file = new File(filePath);
        uploadFile(file);
    }

    /**
     * 跳转到其他文件，会引发activityResult
     */
    public void startSendFile() {
        // Any MIME type is accepted, and CATEGORY_OPENABLE restricts the picker to documents that
        // can be opened as a stream; the choice comes back on request 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(intent, 403);
    }


    /**
     * 上传文件
     *
     * @param file
     */
    private void uploadFile(File file) {
        // Shows the loader with upload text. jsonAnalysis parses the server reply, and callBack
        // turns a successful upload into a FileListBean for the current target list.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // A literal "fail" body is treated as a failed upload: it shows a toast, hides the
                // loader and skips parsing.
                if(jsonStr.equals("fail")){
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr,UploadRes.class);
                LogUtil.longLog("tljjsonStr", "jsonStr: "+jsonStr);
            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                // Decremented before any check, so every finished request counts toward ending the
                // batch whether or not it succeeded.
                upLoadCount--;
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if(uploadRes == null) return;
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setFileName(file.getName());
                        fileListBean.setLabel(file.getName());
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setUrl(uploadRes.fileUrl);
                        fileListBean.setAutoSign(true);
                        fileListBean.setChangeTriggered(true);
                        fileListBean.setFromContractFileFlag(true);
                        // When replacing a contract row that exists, the new file copies that
                        // row's type. It also records the replaced file's id and name as its
                        // abolish source.
                        if(fileFlag == 0 && !StringUtil.isEmpty(updateContractFileList) && updateContractFileList.size() > filePos){
                            fileListBean.setFileType(updateContractFileList.get(filePos).getFileType());
                            fileListBean.setFileTypeName(updateContractFileList.get(filePos).getFileTypeName());
                            fileListBean.setAbolishSourceFileId(updateContractFileList.get(filePos).getFileId());
                            fileListBean.setAbolishSourceFileName(updateContractFileList.get(filePos).getFileName());
                            addFileList.clear();
                        }else if(!StringUtil.isEmpty(caseClass)){
                            // Otherwise the file is tagged as a supplementary agreement with a
                            // type code chosen by caseClass. For example, "1" gives "lbcxy", "2"
                            // gives "nbcxy", and any other non-empty value gives "cbcxy".
                            String fType = caseClass.equals("1") ? "lbcxy":(caseClass.equals("2") ? "nbcxy":"cbcxy")  ;
                            fileListBean.setFileType(fType);
                            fileListBean.setFileTypeName("补充协议");
                        }
                        fileListBean.setViewType(1);
                        // The suffix is the text after the last dot: "deal.v2.pdf" gives "pdf". A
                        // name with no dot gives lastIndexOf -1, so the whole name is used.
                        fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".")+1));
                        // When the permission check for this id returns false, the file is marked
                        // with setChapter(true) and queued. The queue goes to the sealing screen
                        // only once the batch counter is at or below zero.
                        if(!WorkPromissionUtil.isWorkPromis(CaseAgreeModifyActivity.this, "3228c86165c511eb883e0242ac110002")){//在此处没有电子签章权限
                            fileListBean.setChapter(true);
                            addFileList.add(fileListBean);
                            if(upLoadCount == 0 || upLoadCount < 0){
                                startActivityForResult(new Intent(CaseAgreeModifyActivity.this, CaseAgreeModifySealFileActivity.class)
                                        .putExtra("pageFrom","addFileList")
                                        .putExtra("caseId",caseId)
                                        .putExtra("caseClass",caseClass)
                                        .putExtra("fileFlag",fileFlag)
                                        .putExtra("addFileList",(Serializable) addFileList),1001);
                            }
                        }else{
                            // Otherwise the file is inserted at once. A contract row is flagged
                            // with setNotAddFile(true), its id is added to the abolish list and
                            // the new file goes right after it. A supplement is appended and the
                            // section is shown.
                            if(fileFlag == 0){
                                updateContractFileList.get(filePos).setNotAddFile(true);
                                abolishFileIdList.add(updateContractFileList.get(filePos).getFileId());
                                updateContractFileList.add(filePos + 1,fileListBean);
                                caseAgreeFileAdapter.setData(updateContractFileList);
                            }else{
                                layoutSupplementFile.setVisibility(View.VISIBLE);
                                supplementFileList.add(fileListBean);
                                supplementFileAdapter.setData(supplementFileList);
                            }
                        }
                    } else {
                        // A non-zero code shows the response's success field as the toast text.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    /**
     * Every branch requires RESULT_OK, and the branches are chosen by request code. Where an entry
     * is edited, fileFlag and filePos must still hold the values set before the launch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 403 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            uploadFileByUri(uri);

        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {//图片
            try {
                // The Matisse result list replaces selectedUris only when present. The counter is
                // set to its size before the loop, so each upload callback can count down to the
                // single sealing launch.
                ArrayList<Uri> mSelected = data.getParcelableArrayListExtra("extra_result_selection");
                if (mSelected != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    upLoadCount = selectedUris.size();
                    for (int i = 0; i < selectedUris.size(); i++) {
                        uploadFileByUri(selectedUris.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {//扫描生成pdf
            // The scan screen returns the generated PDF as a serialised File, which is uploaded
            // like any other local file.
            if (data.getSerializableExtra("pdfFile") != null) {
                uploadFile((File) data.getSerializableExtra("pdfFile"));
            }
        }else if (requestCode == 1001 && resultCode == RESULT_OK) {//添加文件后再次进行页面返回
            // Sealed files from the batch queue are applied here. For a contract target the
            // original row is flagged and its id abolished, and all sealed files are inserted
            // after it in order. Supplements are appended. An empty result changes nothing.
            List<FileListBean> sealFileList = (List<FileListBean>) data.getSerializableExtra("sealFileList");
            if(StringUtil.isEmpty(sealFileList)) return;
            if(fileFlag == 0){
                updateContractFileList.get(filePos).setNotAddFile(true);
                abolishFileIdList.add(updateContractFileList.get(filePos).getFileId());
                updateContractFileList.addAll(filePos + 1,sealFileList);
                caseAgreeFileAdapter.setData(updateContractFileList);
            }else if(fileFlag  == 1){
                supplementFileList.addAll(sealFileList);
                layoutSupplementFile.setVisibility(View.VISIBLE);
                supplementFileAdapter.setData(supplementFileList);
            }
        }else if (requestCode == 1002 && resultCode == RESULT_OK) {//文件更新电子章后再次进行页面返回
            // Only the first returned file's chapter file is copied onto the row at filePos; the
            // rest of the row is left as it was.
            List<FileListBean> sealFileList = (List<FileListBean>) data.getSerializableExtra("sealFileList");
            if(StringUtil.isEmpty(sealFileList)) return;
            if(fileFlag == 0){
                updateContractFileList.get(filePos).setChapterFile(sealFileList.get(0).getChapterFile());
                caseAgreeFileAdapter.setData(updateContractFileList);
            }else if(fileFlag  == 1){
                layoutSupplementFile.setVisibility(View.VISIBLE);
                supplementFileList.get(filePos).setChapterFile(sealFileList.get(0).getChapterFile());
                supplementFileAdapter.setData(supplementFileList);
            }
        }else if(requestCode == 1003 && resultCode == RESULT_OK){//文件修改名称后
            // Both the file name and the label take the new name, since the upload and disk-pick
            // paths keep them equal.
            if(fileFlag == 0){
                updateContractFileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                updateContractFileList.get(filePos).setLabel(data.getStringExtra("fileName"));
                caseAgreeFileAdapter.setData(updateContractFileList);
            }else{
                layoutSupplementFile.setVisibility(View.VISIBLE);
                supplementFileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                supplementFileList.get(filePos).setLabel(data.getStringExtra("fileName"));
                supplementFileAdapter.setData(supplementFileList);
            }
        }else if(requestCode == 132 && resultCode == RESULT_OK){//网盘文件选择回来
            // Each picked disk file gets its label from its name and its url from fileUrl. It is
            // typed like an uploaded file, then queued or inserted on the same permission check.
            List<FileListBean> fileList = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            if (StringUtil.isEmpty(fileList)) return;
            LogUtil.longLog("tljfileList132","fileList:"+new Gson().toJson(fileList));
            // Clearing here means the sealing screen receives only files from this pick.
            addFileList.clear();
            for(int i=0; i<fileList.size();i++){
                fileList.get(i).setChangeTriggered(true);
                fileList.get(i).setLabel(fileList.get(i).getFileName());
                fileList.get(i).setUrl(fileList.get(i).getFileUrl());
                if (fileFlag == 0 && !StringUtil.isEmpty(updateContractFileList) && updateContractFileList.size() > filePos) {
                    fileList.get(i).setFileType(updateContractFileList.get(filePos).getFileType());
                    fileList.get(i).setFileTypeName(updateContractFileList.get(filePos).getFileTypeName());
                    fileList.get(i).setAbolishSourceFileId(updateContractFileList.get(filePos).getFileId());
                    fileList.get(i).setAbolishSourceFileName(updateContractFileList.get(filePos).getFileName());
                } else if (!StringUtil.isEmpty(caseClass)) {
                    String fType = caseClass.equals("1") ? "lbcxy" : (caseClass.equals("2") ? "nbcxy" : "cbcxy");
                    fileList.get(i).setFileType(fType);
                    fileList.get(i).setFileTypeName("补充协议");
                }
                fileList.get(i).setViewType(1);
                fileList.get(i).setAutoSign(true);
                if (!WorkPromissionUtil.isWorkPromis(CaseAgreeModifyActivity.this, "3228c86165c511eb883e0242ac110002")) {//在此处没有电子签章权限
                    fileList.get(i).setChapter(true);
                    addFileList.add(fileList.get(i));
                } else {
                    if (fileFlag == 0) {
                        updateContractFileList.get(filePos).setNotAddFile(true);
                        abolishFileIdList.add(updateContractFileList.get(filePos).getFileId());
                        updateContractFileList.add(filePos + 1, fileList.get(i));
                        caseAgreeFileAdapter.setData(updateContractFileList);
                    } else {
                        layoutSupplementFile.setVisibility(View.VISIBLE);
                        supplementFileList.add(fileList.get(i));
                        supplementFileAdapter.setData(supplementFileList);
                    }
                }
            }
            // The queued files go to the sealing screen together, once, after the loop, answering
            // on 1001.
            if (!StringUtil.isEmpty(addFileList)
                    && !WorkPromissionUtil.isWorkPromis(CaseAgreeModifyActivity.this, "3228c86165c511eb883e0242ac110002")) {
                startActivityForResult(new Intent(CaseAgreeModifyActivity.this, CaseAgreeModifySealFileActivity.class)
                        .putExtra("pageFrom", "addFileList")
                        .putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass)
                        .putExtra("fileFlag", fileFlag)
                        .putExtra("addFileList", (Serializable) addFileList), 1001);
            }
        }
    }

}
