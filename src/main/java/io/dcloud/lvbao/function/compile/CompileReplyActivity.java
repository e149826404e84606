/*
 * Shows the discussion thread of one business record and lets the user post a new comment or a
 * reply to an existing one, with file attachments. The server returns a nested reply tree, which
 * is flattened into a single list with a depth level on each entry. Intent extras set the record
 * id, a source page that picks business type 1 or 5, and an optional first reply target. List
 * callbacks and the cancel control move parentId and commentUserName between reply mode and
 * top-level mode. Attachments from the camera, a scan-to-PDF screen, the system file picker or an
 * image picker all go through uploadFile and are added to fileList.
 */
package io.dcloud.lvbao.function.compile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.CompileReplyAdapter;
import io.dcloud.lvbao.function.adapter.customer.AdminImgFileAdapter;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CompileReplyListReq;
import io.dcloud.lvbao.function.entity.req.CompileReplyReq;
import io.dcloud.lvbao.function.entity.res.CompileReplyListRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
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
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 讨论回复
 */
public class CompileReplyActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_compile_reply)
    ListView lvCompileReply;
    @BindView(R.id.tv_toreply)
    TextView tvToreply;
    @BindView(R.id.gridview_file)
    GridView gridviewFile;
    @BindView(R.id.layout_bottom_choose)
    RelativeLayout layoutBottomChoose;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_compile_replynum)
    TextView tvCompileReplynum;
    @BindView(R.id.et_compile_reply)
    EditText etCompileReply;
    @BindView(R.id.layout_choose_photo)
    LinearLayout layoutChoosePhoto;
    @BindView(R.id.layout_choose_camera)
    LinearLayout layoutChooseCamera;
    @BindView(R.id.layout_choose_file)
    LinearLayout layoutChooseFile;
    @BindView(R.id.layout_scan_topdf)
    LinearLayout layoutScanTopdf;

    /**
     * Adapter for the flattened thread; it is built over commentList and is given the same list
     * again through setData after each change.
     */
    CompileReplyAdapter compileReplyAdapter = null;
    /**
     * Thread in display order: each parent is followed by its replies, depth first.
     * setCompileReply fills it and deleteCompileReply removes from it by adapter position, so its
     * indexes must match the rows on screen.
     */
    List<CommentInfo> commentList = new ArrayList<>();

    AdminImgFileAdapter imgFileAdapter = null;
    /**
     * Attachments uploaded for the comment being written. Submit drops any entry named "添加文件" with
     * size "-1111" before the list is sent; sending or cancelling a reply empties it.
     */
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Filled by the upload parse step and read by that upload's callBack.
     */
    UploadRes uploadRes = null; // 文件上传
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Shared by the delete and save requests; each callBack reads whatever its jsonAnalysis stored
     * here.
     */
    BaseResult baseResult = null; // 删除、添加
    CompileReplyListRes compileReplyListRes = null; // 讨论回复列表

    /**
     * When it equals "taskDes", the business type sent to the server is 1; any other value gives
     * 5.
     */
    String pageFrom = ""; // 判断来源
    String businessId = ""; // 业务id，eg:审批单Id、案件id
    /**
     * Id of the comment being answered; an empty string marks a top-level comment. Set from the
     * intent, from a list row, or cleared by cancel and by a successful save.
     */
    String parentId = "";
    String commentUserName = "";
    /**
     * Reply mode read from the intent: 2 opens the screen already replying to commentUserName. The
     * uploadFile parameter of the same name is a separate value.
     */
    int type = 1; // 2为回复某条讨论
    /**
     * Used both as a request code in onActivityResult and as an uploadFile type; any type other
     * than 3 makes uploadFile upload the file behind the given Uri.
     */
    public final static int TAKE_PHOTOIMG = 2; // 拍照
    /**
     * Request code for MatisseUtil.chooseOneImage. Its value 3 is also the uploadFile type that
     * uploads the passed File instead of a Uri, and the scan-to-PDF result relies on that.
     */
    public final static int TAKE_PHOTO = 3; // 从相册选取
    @Override
    protected int initLayout() {
        return R.layout.activity_compile_reply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);//一定要放在透明状态栏/导航栏之后
    }
    @Override
    protected void initView() {
        // Binding must come first, because every later step in this method uses the injected
        // views.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        businessId = getIntent().getStringExtra("businessId");
        type = getIntent().getIntExtra("type",1); // 2为回复某人的讨论
        // Reply mode shows the cancel control tvToreply and names the author in the hint;
        // top-level mode hides the control and uses the default hint.
        if (type == 2){
            commentUserName = getIntent().getStringExtra("commentUserName");
            parentId = getIntent().getStringExtra("parentId");
            etCompileReply.setHint("回复："+commentUserName+"讨论");
            tvToreply.setVisibility(View.VISIBLE);
        }else {
            etCompileReply.setHint(getString(R.string.tv_hint_compile_reply));
            tvToreply.setVisibility(View.GONE);
        }

        titleBar.setTitle("讨论", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        compileReplyAdapter = new CompileReplyAdapter(this,1,commentList);
        lvCompileReply.setAdapter(compileReplyAdapter);

        // 附件列表
        imgFileAdapter = new AdminImgFileAdapter(this,10,fileList,gridviewFile);
        gridviewFile.setAdapter(imgFileAdapter);

        // Row actions: replying makes the tapped comment the parent of the next submit and opens
        // the keyboard; deleting passes the row position so the same row can be dropped locally
        // after the server succeeds.
        compileReplyAdapter.setItemSelectOnClickListener(new CompileReplyAdapter.SelectOnClickListener() {
            @Override
            public void onAddReplyClick(int position, CommentInfo commentInfo) {
                commentUserName = commentInfo.getCommentUserName();
                parentId = commentInfo.getCommentId();
                etCompileReply.setHint("回复："+commentUserName+"讨论");
                tvToreply.setVisibility(View.VISIBLE);
                etCompileReply.setFocusable(true);//设置输入框可聚集
                etCompileReply.setFocusableInTouchMode(true);//设置触摸聚焦
                etCompileReply.requestFocus();//请求焦点
                // Asks for the soft keyboard to show, so the user can type the reply at once.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }

            @Override
            public void onDeleteReplyClick(int position, CommentInfo commentInfo) {
                deleteCompileReply(position,commentInfo.getCommentId());
            }
        });

        // 添加、删除附件
        imgFileAdapter.setOnImageClick(new AdminImgFileAdapter.OnImageClick() {
            @Override
            public void addImgClick(View view, int position) {
                layoutBottomChoose.setVisibility(View.VISIBLE);
            }
            @Override
            public void delImgClick(View view, int position) {
                // Skips positions past the end of fileList, which can happen if the grid reports a
                // position that holds no attachment.
                if (position<fileList.size()){
                    fileList.remove(position);
                    imgFileAdapter.setDataList(fileList,gridviewFile);
                }
            }
        });

        SaveSysLogUtils.saveUsedLog("申请与审批", "审批审批详情讨论回复","打开审批审批详情讨论回复页");

        // The length watcher is attached before the list is fetched; fetching only touches the
        // list and the loading view.
        setEditNum();
        getCompileReplyList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.layout_scan_topdf,R.id.layout_choose_camera, R.id.layout_choose_file,
            R.id.layout_choose_photo,R.id.layout_bottom_choose,R.id.tv_submit,R.id.tv_toreply})
    public void onViewClicked(View view) {
        // The click handlers run only when ButtonUtils.isFastDoubleClick() returns true; on false,
        // clicks on every control in this set are ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Cancelling a reply returns to top-level mode. It also throws away attachments
                // already uploaded and the typed text, so a new comment starts empty.
                case R.id.tv_toreply://取消回复
                    commentUserName = "";
                    parentId = "";
                    etCompileReply.setHint(getString(R.string.tv_hint_compile_reply));
                    tvToreply.setVisibility(View.GONE);

                    fileList.clear();
                    imgFileAdapter.setDataList(fileList,gridviewFile);

                    etCompileReply.setText(null);
                    break;
                case R.id.tv_submit: // 添加
                    if (TextUtils.isEmpty(etCompileReply.getText())){
                        ToastUtil.toastShortMessage("请输入讨论内容");
                        return;
                    }
                    Utils.hideSoftKeyboard(CompileReplyActivity.this);
                    CompileReplyReq compileReplyReq = new CompileReplyReq();
                    compileReplyReq.setBusinessId(businessId);// 业务ID
                    // Same mapping as the list request: "taskDes" gives 1 and any other source
                    // gives 5, so a saved comment shows in the list fetched for this screen.
                    compileReplyReq.setBusinessType(pageFrom.equals("taskDes") ? 1 : 5);// 业务类型
                    compileReplyReq.setCommentUser(H5Util.getCurUserId());// 评论人
                    compileReplyReq.setCommentUserType(0);// 评论人类型
                    compileReplyReq.setCommentContent(etCompileReply.getText().toString());// 评论内容
                    // An empty parentId posts a top-level comment; a comment id posts a reply
                    // under that comment.
                    compileReplyReq.setParentId(parentId);// 父讨论Id
                    compileReplyReq.setFileList(fileList);// 附件列表

                    // Removes placeholder entries from the same fileList that was just set on the
                    // request. Removing at i moves the next entry down to index i before the loop
                    // moves on.
                    if (fileList!=null && fileList.size()>0){
                        for (int i=0;i<fileList.size();i++){
                            if (fileList.get(i).getFileName().equals("添加文件")
                                    && fileList.get(i).getFileSize().equals("-1111")){
                                fileList.remove(i);
                            }
                        }
                    }
                    addCompileReply(compileReplyReq);
                    break;
                case R.id.layout_bottom_choose://隐藏
                    layoutBottomChoose.setVisibility(View.GONE);
                    break;
                case R.id.layout_scan_topdf:// 扫描转pdf
                    MyPermissionUtils.getInstance(CompileReplyActivity.this).isPerMissionCamera(CompileReplyActivity.this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            // 拍完照片后，可以直接创建pdf
                            startActivityForResult(new Intent(CompileReplyActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom","admin"),21);
                        }
                    });
                    break;
                case R.id.layout_choose_camera: // 相机
                    MyPermissionUtils.getInstance(CompileReplyActivity.this).isPerMissionCamera(CompileReplyActivity.this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            // 有相机权限
                            layoutBottomChoose.setVisibility(View.GONE);
                            // Camera results come back through the TUICore callback in gotoCamera,
                            // not through onActivityResult.
                            gotoCamera();
                        }
                    });
                    break;
                case R.id.layout_choose_file: // 文件
                    MyPermissionUtils.getInstance(CompileReplyActivity.this).isPerMissionReadAndWrite(CompileReplyActivity.this,view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            startSendFile();
                        }
                    });
                    break;
                case R.id.layout_choose_photo: // 本地图片
                    MyPermissionUtils.getInstance(CompileReplyActivity.this).isPerMissionReadAndWrite(CompileReplyActivity.this,view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            layoutBottomChoose.setVisibility(View.GONE);
                            // Request code TAKE_PHOTO is handled in onActivityResult by reading
                            // the "extra_result_selection" URIs.
                            MatisseUtil.chooseOneImage(CompileReplyActivity.this, TAKE_PHOTO);
                        }
                    });

                    break;
            }
        }
    }
    /**
     * Opens the TUIKit camera screen. When its result carries a Uri, that Uri is uploaded with
     * type TAKE_PHOTOIMG, so uploadFile resolves the file from the Uri.
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(CompileReplyActivity.this, CameraActivity.class, bundle,
                (result) -> {
                    if (result.getData()!=null){
                        Uri uri = result.getData().getData();
                        if (uri != null){
                            uploadFile(uri,null,TAKE_PHOTOIMG);
                        }
                    }
                });


    }
    /**
     * Lets the user pick any openable file of any MIME type; the pick comes back to
     * onActivityResult with request code 403.
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置MIME类型，选择所有类型文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);//设置过滤，提供给用户进行选择
        startActivityForResult(intent, 403);
    }
    /**
     * File being uploaded. uploadFile sets it and the upload callBack reads it for the attachment
     * name and suffix, so a second upload started before the first one finishes replaces it.
     */
    File file = null;
    /**
     * 文件上传
     */
    private void uploadFile(Uri uri,File bigFile,int type) {// type为3时上传bigFile（pdf），否则上传uri对应的文件
        // A null uri is accepted only with type 3, where bigFile is used instead.
        if (uri==null && type!=3){
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        if (type == 3){
            file = bigFile;
        }else {
            if (!StringUtil.isEmpty(uri.getPath())){
                file = new File(FileUtilUriToPath.getFileAbsolutePath(CompileReplyActivity.this,uri));
            }else {
                file = new File(FileUtilUriToPath.getFileAbsolutePath(CompileReplyActivity.this,uri));
            }
        }

        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }
        // Posts to "file/upload". jsonAnalysis parses the reply into uploadRes, and callBack hides
        // the loading view and reads uploadRes.
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload","jsonStr:"+jsonStr);
                // The literal "fail" means the upload failed: the user sees a toast, and uploadRes
                // is left as it was.
                if (jsonStr.equals("fail")){
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    return;
                }
                Gson gson = new Gson();
                uploadRes = gson.fromJson(jsonStr, UploadRes.class);
            }
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if(uploadRes==null){
                    return;
                }
                // Code 0 is success. The new attachment takes its name from the local file, and
                // its size, URL and id from the server reply.
                if(uploadRes.code==0){
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setFileName(file.getName());
                    fileListBean.setFileSize(uploadRes.fileSize+"");
                    fileListBean.setFileUrl(uploadRes.fileUrl);
                    fileListBean.setFileId(uploadRes.fileId);
                    // Suffix is the text after the last dot, for example "scan.pdf" gives "pdf". A
                    // name with no dot gives lastIndexOf −1, so the start is 0 and the whole name
                    // becomes the suffix.
                    fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".")+1));
                    fileListBean.setName(file.getName());
                    fileListBean.setStatus(uploadRes.success);
                    fileListBean.setUrl(uploadRes.fileUrl);

                    fileList.add(fileListBean);
                    imgFileAdapter.setDataList(fileList,gridviewFile);
                }else {
                    // On a non-zero code, the reply's success field is shown as the error text.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    // 讨论列表
    public void getCompileReplyList(){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("base/comment/getListWithLevel", new CompileReplyListReq(businessId,pageFrom.equals("taskDes") ? 1 : 5), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                compileReplyListRes = gson.fromJson(jsonStr, CompileReplyListRes.class);
            }
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if(compileReplyListRes==null){
                    return;
                }
                if(compileReplyListRes.getCode()==0){
                    // 层级结构获取数据
                    commentList.clear();
                    if (!StringUtil.isEmpty(compileReplyListRes.getList())){
                        for (int i=0;i<compileReplyListRes.getList().size();i++){
                            // Each top-level comment starts at level 0 here; setCompileReply then
                            // stores it as level 1.
                            setCompileReply(compileReplyListRes.getList().get(i),0);
                        }
                    }
                    compileReplyAdapter.setData(commentList);
                }else {
                    ToastUtil.toastShortMessage(compileReplyListRes.getMsg());
                }
            }
        });
    }
    // 层级结构设置数据
    public void setCompileReply(CommentInfo commentInfo,int level){
        if (!StringUtil.isEmpty(commentInfo.getCommentInfoList())){ // 不为空，则遍历子类
            level+=1; // 层级加一
            commentInfo.setLevel(level);
            commentList.add(commentInfo);
            for (int i=0;i<commentInfo.getCommentInfoList().size();i++){
                setCompileReply(commentInfo.getCommentInfoList().get(i),level);
            }
        }else { // 空就直接添加，层级加一
            commentInfo.setLevel(level+1);
            commentList.add(commentInfo);
        }
    }

    // 删除讨论回复
    public void deleteCompileReply(int pos,String commentId){
        loading.setText(getString(R.string.tv_loading_delete));
        loading.setVisibility(View.VISIBLE);
        // The comment id is added to the URL path; the request body is an empty BaseReqObj.
        OkHttpUtils.post("base/comment/deleteWithLevel/"+commentId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if(baseResult==null){
                    return;
                }
                if(baseResult.getCode()==0){
                    ToastUtil.toastShortMessage(getString(R.string.delete_success));
                    LocalBroadcastManager.getInstance(CompileReplyActivity.this).sendBroadcast(new Intent("REFRESH_COMPILE_INFO"));
                    // Only the row at pos is removed here. Rows for replies under that comment
                    // stay on screen until the list is fetched again.
                    commentList.remove(pos);
                    compileReplyAdapter.setData(commentList);
                }else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    // 添加讨论回复
    public void addCompileReply(CompileReplyReq replyReq){
        loading.setText(getString(R.string.tv_loading_save));
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("base/comment/save", replyReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseInfo", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if(baseResult==null){
                    return;
                }
                if(baseResult.getCode()==0){
                    commentUserName = "";
                    parentId = "";
                    etCompileReply.setHint(getString(R.string.tv_hint_compile_reply));
                    etCompileReply.setText(null);

                    fileList.clear();
                    imgFileAdapter.setDataList(fileList,gridviewFile);

                    tvToreply.setVisibility(View.GONE);
                    // Local broadcast, so only receivers registered in this app process that
                    // listen for this action are told.
                    LocalBroadcastManager.getInstance(CompileReplyActivity.this).sendBroadcast(new Intent("REFRESH_COMPILE_INFO"));
                    getCompileReplyList();
                }else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Keeps the counter up to date and limits the input to 300 characters.
     */
    public void setEditNum(){
        // 规定字数
        etCompileReply.addTextChangedListener(new TextWatcher() {
            // onTextChanged stores the latest text here, and afterTextChanged checks its length.
            private CharSequence currentText;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                // The counter shows the current length against the limit, for example 12
                // characters gives "12/300".
                tvCompileReplynum.setText( number + "/300" );
                selectionStart = etCompileReply.getSelectionStart();
                selectionEnd = etCompileReply.getSelectionEnd();
                if( currentText.length() > 300) {
                    ToastUtil.toastShortMessage("字数已达最大！");
                    // Removes the excess characters just before the cursor. Typing a 301st
                    // character at the end gives end = 301, so delete(300, 301) drops it. delete
                    // and setText re-enter this watcher, but by then the length is 300 and nothing
                    // more is deleted. The cursor is kept where the removed text began.
                    int excess = currentText.length() - 300;
                    int end = selectionEnd;
                    int cursor = end - excess;
                    s.delete(cursor, end);
                    etCompileReply.setText(s);
                    etCompileReply.setSelection(cursor);
                }
            }
        });
    }

    /**
     * Sends each result by request code: 21 scan-to-PDF, 403 file picker, TAKE_PHOTOIMG and
     * TAKE_PHOTO image selections. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 21 && resultCode == Activity.RESULT_OK){ // pdf扫描
            if (data.getSerializableExtra("pdfFile")!=null){
                file = (File) data.getSerializableExtra("pdfFile");
                // TAKE_PHOTO is 3, so uploadFile takes the File branch and uploads the scanned
                // PDF; the uri argument is not used.
                uploadFile(null,file,TAKE_PHOTO); // 上传pdf
            }
        }else if (requestCode == 403 && resultCode == Activity.RESULT_OK){
            if(resultCode != Activity.RESULT_OK){
                return ;
            }
            Uri uri = data.getData();
            // Uploads the picked document with type TAKE_PHOTOIMG, so its path is resolved from
            // the Uri.
            uploadFile(uri,null,TAKE_PHOTOIMG);
        }else if(requestCode == TAKE_PHOTOIMG && resultCode == Activity.RESULT_OK) { //本地相册选择照片 or 拍照
            try { // 单张选择
                // Selections come back as a Uri list under "extra_result_selection"; only the
                // first one is uploaded, with type 1.
                ArrayList<Uri> loadedAttaches = data
                        .getParcelableArrayListExtra("extra_result_selection");
                if (loadedAttaches != null) {
                    // The old list is cleared and then replaced by the list read from the result.
                    selectedUris.clear();
                    selectedUris = data
                            .getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    uploadFile(selectedUris.get(0),null,1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) { //本地相册选择照片 or 拍照
            try {
                ArrayList<Uri> loadedAttaches = data
                        .getParcelableArrayListExtra("extra_result_selection");
                if (loadedAttaches != null) {
                    selectedUris.clear();
                    selectedUris = data
                            .getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    uploadFile(selectedUris.get(0),null,TAKE_PHOTOIMG);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
