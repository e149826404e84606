/*
 * Shows the discussion thread for one kernel-review matter. The user can post comments, replies
 * and quotes with @-mentioned users and uploaded attachments, and can tick discussions and send an
 * upload notification for them. getSecauditDiscussList refills auditDiscussList and, whenever a
 * response was parsed, calls cleanDiscuss, so such a reload also resets the compose area. Adapter
 * callbacks, onViewClicked and onActivityResult write compose fields such as topDiscussId,
 * replyDiscussId, quoteDiscussId, fileList and isNotifyUpload, and saveSecauditDiscuss reads them
 * all into one request. Each network call stores its parsed response in a field that its callBack
 * then reads.
 */
package io.dcloud.lvbao.function.kernel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AtEditText;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.entity.obj.DiscussContentBean;
import io.dcloud.lvbao.function.entity.obj.DiscussContentListBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;
import io.dcloud.lvbao.function.entity.obj.SecAuditDiscussBean;
import io.dcloud.lvbao.function.entity.req.DiscussSaveReq;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecAuditDiscussRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.function.secaudit.ReplyChooseDiscussActivity;
import io.dcloud.lvbao.function.secaudit.ReplyChooseUserActivity;
import io.dcloud.lvbao.function.secaudit.SecAuditDiscussAdapter;
import io.dcloud.lvbao.function.secaudit.SecauditReplyFileAdapter;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KernelDiscussFragment extends Fragment {
    View mBaseView = null;
    /**
     * Compose state for the next save. The reply callback sets topDiscussId and replyDiscussId,
     * and the quote callback or the quote chooser sets quoteDiscussId. cleanDiscuss sets these to
     * null, not back to empty strings. bizType is sent unchanged as the save request's bizType.
     * discussId holds the delete target between the confirm dialog and deleteDiscuss.
     */
    String mattersApplyId = "", bizType = "3", discussId = "", topDiscussId = "", quoteDiscussId = "", quoteDiscussContent = "", replyDiscussId = "", queryKey = "", userIdentity;
    /**
     * Last parsed list response, written in jsonAnalysis and read in callBack of
     * getSecauditDiscussList.
     */
    SecAuditDiscussRes secAuditDiscussRes = null;
    SecAuditDiscussAdapter secAuditDiscussAdapter = null;
    /**
     * Backing list handed to secAuditDiscussAdapter when it is built; each reload clears and
     * refills this same instance.
     */
    List<SecAuditDiscussBean> auditDiscussList = new ArrayList<>();
    /**
     * Shared by the save, delete and notify requests: each writes its parsed result here and its
     * callBack reads it.
     */
    BaseResult baseRes = null;
    /**
     * Rebuilt on every save: one text entry of type "1", then one type "2" entry per attachment.
     */
    List<DiscussContentBean> contentList = new ArrayList<>();
    /**
     * replyUserList gathers @-mentioned users across saves, without duplicate userIds, until
     * cleanDiscuss empties it; it is also handed to the user chooser. newReplyUserList holds the
     * chooser's latest result.
     */
    List<ReplyUserBean> newReplyUserList = new ArrayList<>(), replyUserList = new ArrayList<>();
    /**
     * Cursor position saved before the user chooser opens; cleanDiscuss resets it to 0.
     */
    int editIndex = 0;
    String editStr = null;
    /**
     * inputType 1 is a plain comment and 2 a quote; it only picks the loading and success texts,
     * and cleanDiscuss resets it to 1. pageNo goes with every list request and is set back to 1
     * before a pull-to-refresh and after a notify.
     */
    int inputType = 1, pageNo = 1;
    /**
     * The send-message row toggles isNotifyUpload, which is sent as notifyUpload with the next
     * save. isPublic is read from the fragment arguments.
     */
    boolean isNotifyUpload = false, isPublic = false;
    /**
     * Ids of the ticked discussions. Its size decides whether the send bar and the merge button
     * show, and the list is sent to the notify endpoint.
     */
    List<String> chooseDiscussIdList = new ArrayList<>();
    /**
     * Request code for the Matisse image picker; its result is handled in onActivityResult.
     */
    public static final int TAKE_PHOTO = 402;
    /**
     * Uris from the image picker, replaced by each new selection list.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    UploadRes uploadRes = null;
    FileListBean fileListBean = null;
    SecauditReplyFileAdapter secauditReplyFileAdapter = null;
    /**
     * Attachments uploaded for the next save, shown in ryDiscussFile. Uploads append to it, the
     * delete callback removes by position, and cleanDiscuss empties it.
     */
    List<FileListBean> fileList = new ArrayList<>();
    String caseId = "";
    /**
     * Index into fileList that the request-code-1003 result writes its source file id and name
     * into.
     */
    int filePosition = 0;
    /**
     * Lower-cased extension from the last open or preview click. onOpenFileClick gives it a
     * leading dot; onSelectClickListener does not.
     */
    String fileEnd = null;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.lv_discuss)
    ListView lvDiscuss;
    @BindView(R.id.edt_content)
    AtEditText etContent;
    @BindView(R.id.layout_quote)
    LinearLayout layoutQuote;
    @BindView(R.id.tv_quote_content)
    TextView tvQuoteContent;
    @BindView(R.id.ry_discuss_file)
    MyRecyclerView ryDiscussFile;
    @BindView(R.id.layout_send_view)
    LinearLayout layoutSendView;
    @BindView(R.id.img_send_msg)
    ImageView imgSendMsg;
    @BindView(R.id.tv_discuss_count)
    TextView tvDiscussCount;
    @BindView(R.id.tv_merge_send)
    TextView tvMergeSend;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Stores mattersApplyId in the arguments under the key "caseId". onCreate reads that key back
     * into mattersApplyId, not into the caseId field.
     */
    public static KernelDiscussFragment newInstance(String mattersApplyId, String userIdentity, boolean isPublic) {
        KernelDiscussFragment fragment = new KernelDiscussFragment();
        Bundle args = new Bundle();
        args.putString("caseId", mattersApplyId);
        args.putString("userIdentity", userIdentity);
        args.putBoolean("isPublic", isPublic);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay: mattersApplyId "", userIdentity null and isPublic
        // false.
        if (getArguments() != null) {
            mattersApplyId = getArguments().getString("caseId");
            userIdentity = getArguments().getString("userIdentity");
            isPublic = getArguments().getBoolean("isPublic");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_kernel_discuss, container, false);
        // The views must be bound before initView, which uses them all and starts the first load.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    private void initView() {
        pageNo = 1;
        // Pull-to-refresh goes back to page 1 and loads with type 1, the only type whose callBack
        // finishes the refresh animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getSecauditDiscussList(1);
            }
        });
        // ORs in the underline flag so the existing paint flags are kept.
        tvClean.setPaintFlags(tvClean.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        secAuditDiscussAdapter = new SecAuditDiscussAdapter(getContext(), auditDiscussList, 0, true);
        lvDiscuss.setAdapter(secAuditDiscussAdapter);
        secAuditDiscussAdapter.setOnItemSelectListener(new SecAuditDiscussAdapter.OnItemSelectListener() {
            @Override
            public void onCheckSendClick(View view, int layoutType, int groupPosition, int childPosition, SecAuditDiscussBean bean, boolean isChecked) {
                // isChecked is the item's state before the tap. A checked item has its id removed
                // and is marked unchosen; an unchecked one has its id added and is marked chosen.
                if (isChecked) {
                    chooseDiscussIdList.remove(bean.getDiscussId());
                } else {
                    chooseDiscussIdList.add(bean.getDiscussId());
                }
                // Example: after two items are ticked the size is 2, so the send bar shows and the
                // merge button reads 2. With one item only the send bar shows, and with none it
                // hides.
                if (chooseDiscussIdList.size() > 0) {
                    layoutSendView.setVisibility(View.VISIBLE);
                    tvMergeSend.setVisibility(View.GONE);
                    if (chooseDiscussIdList.size() > 1) {
                        tvMergeSend.setVisibility(View.VISIBLE);
                        tvMergeSend.setText("合并发送(" + chooseDiscussIdList.size() + ")");
                    }
                } else {
                    layoutSendView.setVisibility(View.GONE);
                }
                // layoutType 1 addresses a top-level item and 2 a child under groupPosition; any
                // other type changes only the id list.
                if (layoutType == 1) {
                    auditDiscussList.get(groupPosition).setChoose(!isChecked);
                } else if (layoutType == 2) {
                    auditDiscussList.get(groupPosition).getChildren().get(childPosition).setChoose(!isChecked);
                }
                // The adapter gets the same list again so the changed choose flags are redrawn.
                secAuditDiscussAdapter.setDataList(auditDiscussList);
            }

            @Override
            public void onAddDiscussClick(View view, int layoutType, int groupPosition, SecAuditDiscussBean bean) {
                // A reply keeps the thread's top id and targets this discussion, and both go into
                // the next save. Typed text is cleared and the hint names the user being replied
                // to.
                topDiscussId = bean.getTopDiscussId();
                replyDiscussId = bean.getDiscussId();
                etContent.setText(null);
                etContent.setHint("回复\"" + bean.getUserName() + "\"");
                toInput();
            }

            @Override
            public void onAddQuoteClick(View view, int layoutType, int groupPosition, SecAuditDiscussBean bean) {
                inputType = 2;
                quoteDiscussId = bean.getDiscussId();
                // The quote text is the user name in quotes, a colon, then the first content
                // entry, e.g. name A and content ok give "A":ok. An empty content list makes
                // get(0) throw.
                quoteDiscussContent = "\"" + bean.getUserName() + "\":" + bean.getContentList().get(0).getContent();
                tvQuoteContent.setText(quoteDiscussContent);
                layoutQuote.setVisibility(View.VISIBLE);
                toInput();
            }

            @Override
            public void onDeleteDiscussClick(View view, int layoutType, int groupPosition, SecAuditDiscussBean bean) {
                // The id is kept in a field so deleteDiscuss, run from the confirm button, knows
                // what to delete. Cancelling leaves it set, and nothing reads it.
                discussId = bean.getDiscussId();
                new TUIKitDialog(getActivity())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定删除该评论么！")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDiscuss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }

            @Override
            public void onOpenFileClick(DiscussContentListBean contentBean) {
                // The extension is the text after the last dot, lower-cased, with a dot put in
                // front: a URL ending in x.PDF gives .pdf. With no dot, lastIndexOf gives -1, -1 +
                // 1 = 0, and the whole URL becomes the extension.
                fileEnd = "." + contentBean.getFileUrl().substring(contentBean.getFileUrl().lastIndexOf(".") + 1, contentBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                // The open call runs only when ButtonUtils.isFastDoubleClick() returns true, the
                // same gate onViewClicked uses.
                if (ButtonUtils.isFastDoubleClick()) {
                    LBFileUtil.openFile(getContext(), "fileListAdapter", contentBean.getFileId(), contentBean.getFileUrl(), contentBean.getFileUrl(), contentBean.getFileName(), fileEnd, contentBean.getFileSize(), contentBean.getBusinessFileId(), 0, false);
                }
            }
        });
        ryDiscussFile.setLayoutManager(new LinearLayoutManager(getContext()));
        secauditReplyFileAdapter = new SecauditReplyFileAdapter(getContext(), fileList, 1);
        ryDiscussFile.setAdapter(secauditReplyFileAdapter);
        secauditReplyFileAdapter.setOnSelectClickListener(new SecauditReplyFileAdapter.OnSelectClickListener() {
            @Override
            public void onDeleteClickListener(int position, FileListBean fileBean) {
                // Removes by adapter position, which matches fileList because the adapter was
                // built on this same list.
                fileList.remove(position);
                secauditReplyFileAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectClickListener(int position, FileListBean fileBean) {
                // This extension has no leading dot; the FileUtil type checks receive it and the
                // unsupported-type toast shows it in that form.
                fileEnd = fileBean.getFileUrl().substring(fileBean.getFileUrl().lastIndexOf(".") + 1, fileBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                // Images, audio and video open in FileShowWebActivity, office and text files open
                // in ShowWebActivity with an online-office URL, and any other type only shows a
                // toast.
                if (FileUtil.isImage(fileEnd) || FileUtil.isMusic(fileEnd) || FileUtil.isVideo(fileEnd)) {
                    startActivity(new  Intent(getContext(), FileShowWebActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .putExtra("pageFrom", "SECAUDIT")
                            .putExtra("fileId", fileBean.getFileId())
                            .putExtra("fileUrl", fileBean.getFileUrl())
                            .putExtra("fileName", fileBean.getFileName())
                            .putExtra("fileSize", fileBean.getFileSize())
                            .putExtra("businessFileId", fileBean.getBusinessFileId())
                            .putExtra("fileFlag", 0));
                } else if (FileUtil.isOffice(fileEnd) || FileUtil.isTxt(fileEnd)) {
                    // File name, file URL, token and user name pass through Uri.encode so
                    // characters such as & or spaces cannot break the query string; caseId, file
                    // id and user id are appended as they are.
                    startActivity(new Intent(getActivity(), ShowWebActivity.class).putExtra("pageFrom", "officeOnline")
                            .putExtra("fileId", fileBean.getFileId())
                            .putExtra("fileTitle", fileBean.getFileName()).putExtra("caseId", caseId)
                            .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName="
                                    + Uri.encode(fileBean.getFileName()) + "&caseId=" + caseId + "&onlyOfficeFileId=" + fileBean.getFileId()
                                    + "&onlyOfficeFileUrl=" + Uri.encode(fileBean.getFileUrl()) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token="
                                    + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick())));
                } else {
                    ToastUtil.toastLongMessage("暂不支持" + fileEnd + "类型文件查看！");
                }
            }

            @Override
            public void onBindFileClickListener(int position, FileListBean fileBean) {
            }

            @Override
            public void onFeedbackClickListener(int position, FileListBean fileBean) {
            }

            @Override
            public void onAnnotationClickListener(int position, FileListBean fileBean) {
            }
        });
        // Hands the activity to AtEditText's own setup once the adapters are in place.
        etContent.initView(getActivity());

        SaveSysLogUtils.saveUsedLog("内核管理", "加载内核管理工作阶段详情内核讨论页面", "内核工作阶段详情切换到内核讨论页面");

        // The first load uses type 0, which leaves the refresh layout untouched.
        getSecauditDiscussList(0);
    }

    @OnClick({R.id.tv_send, R.id.tv_merge_send, R.id.layout_send_msg, R.id.img_reply_quote, R.id.btn_submit, R.id.img_clear_quote, R.id.img_reply_ater, R.id.img_reply_file})
    public void onViewClicked(View view) {
        // Every click handled here runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_send_msg:
                    // Toggles the notify flag and its check icon. The next saveSecauditDiscuss
                    // reads the flag and cleanDiscuss turns it off.
                    if (isNotifyUpload) {
                        isNotifyUpload = false;
                        imgSendMsg.setImageResource(R.drawable.img_law_notcheck);
                    } else {
                        isNotifyUpload = true;
                        imgSendMsg.setImageResource(R.drawable.img_law_check);
                    }
                    break;
                case R.id.img_reply_file:
                    addDialogFile();
                    break;
                case R.id.img_reply_quote:
                    // Opens the quote chooser, whose result comes back with request code 1002;
                    // mattersApplyId is sent as both caseId and secAuditPhaseId.
                    startActivityForResult(new Intent(getActivity(), ReplyChooseDiscussActivity.class).putExtra("caseId", mattersApplyId).putExtra("pageFrom", "kernelDiscuss").putExtra("secAuditPhaseId", mattersApplyId), 1002);
                    break;
                case R.id.img_clear_quote:
                    // Nulls the quote id so the next save carries no quote.
                    quoteDiscussId = null;
                    quoteDiscussContent = null;
                    tvQuoteContent.setText(null);
                    layoutQuote.setVisibility(View.GONE);
                    break;
                case R.id.img_reply_ater:
                    // Saves the cursor position before the user chooser opens; its result comes
                    // back with code 1001. The users already mentioned go along as a Serializable
                    // list.
                    editIndex = etContent.getSelectionStart();
                    startActivityForResult(new Intent(getActivity(), ReplyChooseUserActivity.class).putExtra("replyUserList", (Serializable) replyUserList).putExtra("pageFrom", "kernelDiscuss").putExtra("caseId", mattersApplyId), 1001);
                    break;
                case R.id.btn_submit:
                    saveSecauditDiscuss();
                    break;
                case R.id.tv_send:
                    // Both send buttons ask for confirmation first; the merge button only shows
                    // when two or more discussions are ticked.
                    showDialog(false);
                    break;
                case R.id.tv_merge_send:
                    showDialog(true);
                    break;
            }
        }
    }

    public void addDialogFile() {
        // Each of the four choices (gallery, camera, file picker, scan to PDF) first checks its
        // permission and acts only in the success callback.
        UpLoadFileAlertDialog uplodeAlertDialog = new UpLoadFileAlertDialog(getActivity()).builder();
        uplodeAlertDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getActivity()).isPerMissionReadFile(getActivity(), v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The selection comes back to onActivityResult under TAKE_PHOTO.
                        MatisseUtil.defaultFrom(getActivity(), TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getActivity()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });

            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan-to-PDF screen returns the produced File with request code 21 under the
                // extra pdfFile.
                MyPermissionUtils.getInstance(getActivity()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // 拍照转PDF
                        startActivityForResult(new Intent(getActivity(), CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        uplodeAlertDialog.setCancelable(true);
        uplodeAlertDialog.show();
    }

    private void gotoCamera() {
        Bundle param = new Bundle();
        param.putInt("camera_type", 257);
        // The camera result arrives in this lambda, not in onActivityResult. A missing result
        // Intent or Uri ends it silently; otherwise the Uri is uploaded.
        TUICore.startActivityForResult(this, CameraActivity.class, param,
                result -> {
                    if (null == result.getData()) {
                        return;
                    }
                    Uri uri = result.getData().getData();
                    if (null == uri) {
                        return;
                    }
                    uploadFileByUri(uri);
                });
    }

    /**
     * Resolves a content Uri to a local path and uploads that file. A null Uri shows a toast
     * asking the user to choose again.
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // A Uri that does not resolve to a path ends here without a toast.
        String fileAbsolutePath = FileUtilUriToPath.getFileAbsolutePath(getActivity(), uri);
        if (StringUtil.isEmpty(fileAbsolutePath)) return;
        File currentFile = new File(fileAbsolutePath);
        uploadFile(currentFile);
    }

    public void startSendFile() {
        // System picker for any openable file type; the chosen Uri comes back with request code
        // 403 and is uploaded.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * Shows the upload spinner, posts the file to file/upload and, on code 0, appends a
     * FileListBean so the attachment goes into the next save. Picking several images starts
     * several uploads, and each appends its own entry when it finishes.
     */
    private void uploadFile(File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljupload", "upload: " + jsonStr);
                // The literal response "fail" marks a failed upload. It is not JSON, so it is
                // checked before Gson parses the body.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Without a parsed response nothing is added.
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        ryDiscussFile.setVisibility(View.VISIBLE);
                        fileListBean = new FileListBean();
                        // Name and suffix come from the local File; size, URL and id come from the
                        // server response.
                        fileListBean.setFileName(file.getName());
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileId(uploadRes.fileId);
                        // The suffix is the text after the last dot: scan.final.pdf gives pdf. A
                        // name without a dot gives the whole name, because -1 + 1 = 0.
                        fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                        fileList.add(fileListBean);
                        secauditReplyFileAdapter.setDataList(fileList);
                    } else {
                        // On a non-zero code the toast shows the response's success field.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    // 确认发送通知律师上传
    public void showDialog(boolean isMerge) {
        // isMerge picks the dialog title and reaches notifyUploadDiscuss only on confirm; cancel
        // does nothing.
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(isMerge ? "您确定合并发送通知律师上传么？" : "您确定发送通知律师上传么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyUploadDiscuss(isMerge);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    // 意见输入框编辑
    public void toInput() {
        // Moves the cursor to the end of any existing text, focuses the field, then asks the input
        // method to show the keyboard for it if the service is available.
        etContent.setSelection(TextUtils.isEmpty(etContent.getText()) ? 0 : etContent.getText().length());
        etContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etContent, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 功能：保存讨论
     */
    private void saveSecauditDiscuss() {
        // Builds one request from the compose fields: reply and quote ids, the notify flag, and a
        // content list of the text plus attachments. discussId is set to null in every request.
        DiscussSaveReq saveReq = new DiscussSaveReq();
        saveReq.setCompanyId(H5Util.getCompanyId());
        saveReq.setUserId(H5Util.getCurUserId());
        saveReq.setUserName(H5Util.getCurUserNick());
        saveReq.setBizId(mattersApplyId);
        saveReq.setBizType(bizType);
        saveReq.setDiscussId(null);
        saveReq.setTopDiscussId(topDiscussId);
        saveReq.setQuoteDiscussId(quoteDiscussId);
        saveReq.setReplyDiscussId(replyDiscussId);
        // contentList is reused between saves, so it is cleared before each build.
        contentList.clear();
        if (!StringUtil.isEmpty(etContent.getAtList())) {
            for (int i = 0; i < etContent.getAtList().size(); i++) {
                // The @-users are collected into replyUserList without duplicates. An entry is
                // appended only when no user in the list built so far has the same userId.
                if (StringUtil.isEmpty(replyUserList)) {
                    replyUserList.add(etContent.getAtList().get(i));
                } else {
                    boolean isAdded = false;
                    for (ReplyUserBean user : replyUserList) {
                        if (TextUtils.equals(user.getUserId(), etContent.getAtList().get(i).getUserId())) {
                            isAdded = true;
                        }
                    }
                    if (!isAdded) {
                        replyUserList.add(etContent.getAtList().get(i));
                    }
                }
            }
            // With mentions, the text entry's extra field is a JSON object {"userList":[...]}
            // holding every user in replyUserList, including users from an earlier failed save,
            // which was not cleared. Empty text is sent as null.
            contentList.add(new DiscussContentBean("1", !TextUtils.isEmpty(etContent.getText()) ? etContent.getText().toString() : null, "{\"userList\":" + new Gson().toJson(replyUserList) + "}"));
        } else {
            // Without mentions the extra field is an empty string.
            contentList.add(new DiscussContentBean("1", !TextUtils.isEmpty(etContent.getText()) ? etContent.getText().toString() : null, ""));
        }
        if (!StringUtil.isEmpty(fileList)) {
            for (int i = 0; i < fileList.size(); i++) {
                // Each attachment becomes a type "2" entry, with the file name as content and the
                // whole FileListBean as Gson JSON.
                contentList.add(new DiscussContentBean("2", fileList.get(i).getFileName(), new Gson().toJson(fileList.get(i))));
            }
        }
        saveReq.setNotifyUpload(isNotifyUpload);
        saveReq.setContentList(contentList);
        loading.setVisibility(View.VISIBLE);
        // inputType 2 (quote) switches the spinner and success texts to the reply wording.
        loading.setText(inputType == 1 ? "评论中..." : "回复中...");
        OkHttpUtils.post("base/discuss/save", saveReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                // On success the list reloads with type 3, and that reload's callBack runs
                // cleanDiscuss, clearing input, attachments and quote. On failure the compose
                // state is kept so the user can send again.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage(inputType == 1 ? "评论成功！" : "回复成功！");
                    getSecauditDiscussList(3);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * type only matters in callBack: 1 finishes the pull-to-refresh after 200 ms, while the 0 and
     * 3 used elsewhere in this class leave it alone.
     */
    private void getSecauditDiscussList(int type) {
        loading.setVisibility(View.VISIBLE);
        // The request carries the matter id, the current user id and pageNo.
        OkHttpUtils.post("secAudit/matters/apply/discussList", new SecAuditCaseListReq(mattersApplyId, H5Util.getCurUserId(), pageNo), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList", "jsonStr:" + jsonStr);
                secAuditDiscussRes = new Gson().fromJson(jsonStr, SecAuditDiscussRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (type == 1) {
                    layoutRefresh.finishRefresh(200);
                }
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // Without a parsed response the list and the compose state stay as they were.
                if (secAuditDiscussRes == null) {
                    return;
                }
                // The list is replaced, not appended, so it holds only the page just fetched.
                auditDiscussList.clear();
                layoutNoData.setVisibility(View.GONE);
                if (secAuditDiscussRes.getCode() == 0) {
                    // The count label shows the server's total, not the size of the returned list.
                    tvDiscussCount.setText(secAuditDiscussRes.getTotal() + "条");
                    if (!StringUtil.isEmpty(secAuditDiscussRes.getList())) {
                        auditDiscussList.addAll(secAuditDiscussRes.getList());
                    }
                } else {
                    ToastUtil.toastLongMessage(secAuditDiscussRes.getMsg());
                }
                // The no-data view shows both for an empty result and for a non-zero code, since
                // the list was already cleared.
                if (StringUtil.isEmpty(auditDiscussList)) {
                    secAuditDiscussAdapter.setDataList(auditDiscussList);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                secAuditDiscussAdapter.setDataList(auditDiscussList);
                // The reset runs after every parsed load, including the first load and the loads
                // after delete and notify.
                cleanDiscuss();
            }
        });
    }

    // 删除评论
    private void deleteDiscuss() {
        loading.setVisibility(View.VISIBLE);
        // Deletes the discussion whose id onDeleteDiscussClick stored; on success the list reloads
        // with type 0 and the current pageNo.
        OkHttpUtils.post("base/discuss/delete", new SecAuditCaseListReq(discussId, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    getSecauditDiscussList(0);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 通知业务相关人上传讨论组
     *
     * @param type true 合并发送，false 发送选中的讨论内容
     */
    private void notifyUploadDiscuss(boolean isMerge) {
        // Nothing is sent when no discussion is ticked.
        if (StringUtil.isEmpty(chooseDiscussIdList)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // isMerge true asks the server to merge the selected discussions into one notification,
        // and false sends them as selected.
        OkHttpUtils.post("secAudit/matters/apply/notifyUpload", new SecAuditCaseListReq(mattersApplyId, chooseDiscussIdList, isMerge, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                // Success empties the selection and hides the send bar before reloading page 1, so
                // no earlier selection carries over into the reloaded list.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功!");
                    chooseDiscussIdList.clear();
                    layoutSendView.setVisibility(View.GONE);
                    pageNo = 1;
                    getSecauditDiscussList(0);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * Returns every compose field to its starting state: plain-comment mode, no reply or quote
     * target, empty input with the default hint, no attachments, no mentions and notify off.
     */
    public void cleanDiscuss() {
        inputType = 1;
        editIndex = 0;
        topDiscussId = null;
        quoteDiscussId = null;
        quoteDiscussContent = null;
        replyDiscussId = null;
        etContent.setText(null);
        etContent.setHint("请输入...");
        fileList.clear();
        secauditReplyFileAdapter.setDataList(fileList);
        tvQuoteContent.setText(null);
        replyUserList.clear();
        newReplyUserList.clear();
        layoutQuote.setVisibility(View.GONE);
        isNotifyUpload = false;
        imgSendMsg.setImageResource(R.drawable.img_law_notcheck);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljfileList", requestCode + "====" + resultCode);
        // User chooser: each chosen user is inserted as a mention by AtEditText, and
        // saveSecauditDiscuss later reads the mentions back through getAtList.
        if (requestCode == 1001 && resultCode == getActivity().RESULT_OK) {
            newReplyUserList = (List<ReplyUserBean>) data.getSerializableExtra("chooseUserList");
            editStr = "";
            if (!StringUtil.isEmpty(newReplyUserList)) {
                for (int i = 0; i < newReplyUserList.size(); i++) {
                    etContent.addAtContentUser(newReplyUserList.get(i));
                }
            }
        } else if (requestCode == 1002 && resultCode == getActivity().RESULT_OK) {
            // Quote chooser: the id and display text replace any earlier quote and show the quote
            // bar.
            quoteDiscussId = data.getStringExtra("quoteDiscussId");
            quoteDiscussContent = data.getStringExtra("quoteDiscussContent");
            tvQuoteContent.setText(quoteDiscussContent);
            layoutQuote.setVisibility(View.VISIBLE);
        } else if (requestCode == 1003 && resultCode == getActivity().RESULT_OK) {
            // Stores the chosen source file on the attachment at filePosition and redraws only
            // that row.
            fileList.get(filePosition).setSourceBusinessFileId(data.getStringExtra("fileId"));
            fileList.get(filePosition).setSourceBusinessFileName(data.getStringExtra("fileName"));
            secauditReplyFileAdapter.notifyItemChanged(filePosition);
        } else if (requestCode == 403 && resultCode == getActivity().RESULT_OK) {
            // File picker result; a null Uri leads to the toast in uploadFileByUri.
            uploadFileByUri(data.getData());
        } else if ((requestCode == TAKE_PHOTO) && resultCode == getActivity().RESULT_OK) {
            try {
                // The Matisse selection list replaces selectedUris only when present, then each
                // Uri is uploaded on its own. Any exception in this branch is caught and printed,
                // so the fragment keeps running.
                if ((data.getParcelableArrayListExtra("extra_result_selection") != null)) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    for (int i = 0; i < selectedUris.size(); i++) {
                        uploadFileByUri(selectedUris.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ((requestCode == 21) && resultCode == getActivity().RESULT_OK) {
            // Scan-to-PDF returns a File directly, so it skips the Uri-to-path step.
            if (data.getSerializableExtra("pdfFile") != null) {
                File f = (File) data.getSerializableExtra("pdfFile");
                uploadFile(f);
            }
        }
    }

    /**
     * Its onReceive is empty, so a broadcast delivered to this receiver changes nothing in the
     * fragment.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
