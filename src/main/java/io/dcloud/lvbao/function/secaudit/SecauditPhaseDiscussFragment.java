/*
 * Shows the discussion thread for one internal-review work phase of a case and lets the user
 * compose a comment, a reply or a quote with @-mentioned users and attached files. newInstance
 * stores the case and phase ids as arguments, onCreate reads them back, and onCreateView binds the
 * views, builds both adapters and loads the list. On submit the composer fields become a
 * DiscussSaveReq whose content list holds one text entry and one entry per file. A successful save
 * clears the composer and reloads the list. Files pass from a bottom menu that sets fileFlag,
 * through a source dialog and onActivityResult, into uploadFile, which appends them to fileList.
 * Each OkHttpUtils call parses JSON into a field in jsonAnalysis and reads that field in callBack.
 */
package io.dcloud.lvbao.function.secaudit;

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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 内核管理工作阶段-讨论
 */
public class SecauditPhaseDiscussFragment extends Fragment {
    View mBaseView = null;
    //案件Id
    String caseId = "";
    //内核工作阶段Id
    String secAuditPhaseId = "";
    //业务类型
    String bizType = "1";
    //讨论Id
    String discussId = "";
    //顶层讨论Id
    String topDiscussId = "";
    //引用讨论Id
    String quoteDiscussId = "";
    //引用讨论内容
    String quoteDiscussContent = "";
    //回复讨论Id
    String replyDiscussId = "";
    //查询条件
    String queryKey = "";
    //工作讨论List
    SecAuditDiscussRes secAuditDiscussRes = null;
    /**
     * Adapter for the discussion list; it shares auditDiscussList and is refreshed through
     * setDataList after each successful list load.
     */
    SecAuditDiscussAdapter secAuditDiscussAdapter = null;
    /**
     * Backing list for the discussion adapter, cleared and refilled from the server response on
     * every successful load.
     */
    List<SecAuditDiscussBean> auditDiscussList = new ArrayList<>();
    //基础结果Bean
    BaseResult baseRes = null;
    //讨论内容List
    List<DiscussContentBean> contentList = new ArrayList<>();
    /**
     * Users returned by the @ chooser under request 1001; each one is inserted into the edit text,
     * and they reach replyUserList only through etContent.getAtList() at submit time.
     */
    List<ReplyUserBean> newReplyUserList = new ArrayList<>();
    /**
     * Mentioned users collected across submit attempts, with no two entries sharing a userId; sent
     * to the chooser, serialized into the text entry's JSON, and emptied by cleanDiscuss.
     */
    List<ReplyUserBean> replyUserList = new ArrayList<>();
    //编辑坐标
    int editIndex = 0;
    String editStr = null;
    //添加文件类型，默认76（上传文件），77（补充底稿）
    String fileFlag = "76";
    //多选图片列表
    ArrayList<Uri> selectedUris = new ArrayList<>();
    //文件上传Bean
    UploadRes uploadRes = null;
    //选择文件列表和适配器
    SecauditReplyFileAdapter secauditReplyFileAdapter = null;
    /**
     * Attachments waiting to be sent; uploadFile appends to it, the reply file adapter shows it,
     * each item becomes a type "2" content entry on submit, and cleanDiscuss empties it.
     */
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Bean built for the most recent successful upload before it is appended to fileList.
     */
    FileListBean fileListBean = null;
    //文件当前点击索引
    int filePosition = 0;

    //底部菜单
    ButtomMuneDialog buttomMuneDialog = null;
    //输入类型（1.评论，2.回复）
    int inputType = 1;

    /**
     * Extension with a leading dot, lowercased, computed just before a file row is opened; for
     * example "docs/Report.PDF" gives ".pdf".
     */
    String fileEnd = null;

    /**
     * Custom input: getAtList() returns the users inserted with @, and addAtContentUser inserts a
     * chosen user into the text.
     */
    @BindView(R.id.edt_content)
    AtEditText etContent;
    @BindView(R.id.ry_discuss_file)
    MyRecyclerView ryDiscussFile;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_quote_content)
    TextView tvQuoteContent;
    @BindView(R.id.tv_discuss_count)
    TextView tvDiscussCount;
    @BindView(R.id.lv_discuss)
    MyListView lvDiscuss;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.layout_quote)
    LinearLayout layoutQuote;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Fragment needs a public no-argument constructor so the framework can recreate it; the ids
     * travel through the arguments set by newInstance.
     */
    public SecauditPhaseDiscussFragment() {
    }

    /**
     * Putting the ids in the argument Bundle lets them survive recreation; onCreate reads them
     * back under the same keys.
     */
    public static SecauditPhaseDiscussFragment newInstance(String caseId, String secAuditPhaseId) {
        SecauditPhaseDiscussFragment fragment = new SecauditPhaseDiscussFragment();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        args.putString("secAuditPhaseId", secAuditPhaseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the constructor is used directly, caseId and
        // secAuditPhaseId keep their empty-string defaults.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            secAuditPhaseId = getArguments().getString("secAuditPhaseId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_phase_discuss, container, false);
        // Binding must happen before initView, because initView reads the bound views; it also
        // wires onViewClicked to its six ids.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    private void initView() {
        //添加下划线
        tvClean.setPaintFlags(tvClean.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        //列表适配器
        secAuditDiscussAdapter = new SecAuditDiscussAdapter(getContext(),auditDiscussList,0);
        lvDiscuss.setAdapter(secAuditDiscussAdapter);
        ryDiscussFile.setLayoutManager(new LinearLayoutManager(getActivity()));
        secauditReplyFileAdapter = new SecauditReplyFileAdapter(getActivity(),fileList,0);
        ryDiscussFile.setAdapter(secauditReplyFileAdapter);

        // Row callbacks from the discussion list: reply, quote, delete and open file.
        secAuditDiscussAdapter.setOnItemSelectListener(new SecAuditDiscussAdapter.OnItemSelectListener() {
            @Override
            public void onAddDiscussClick(View view, int index, int index2, SecAuditDiscussBean bean) {
                //回复讨论
                topDiscussId = bean.getTopDiscussId();
                replyDiscussId = bean.getDiscussId();
                etContent.setText(null);
                etContent.setHint("回复\"" + bean.getUserName()+"\"");
                toInput();
            }

            @Override
            public void onAddQuoteClick(View view, int index, int index2, SecAuditDiscussBean bean) {
                //发起回复引用
                inputType = 2;
                quoteDiscussId = bean.getDiscussId();
                // Builds the quote text as the quoted name in double quotes, a colon, then the
                // first content entry; user Li with content "ok" gives "Li" in quotes followed by
                // ":ok". get(0) expects the row to have at least one content entry.
                quoteDiscussContent = "\"" + bean.getUserName() + "\":" + bean.getContentList().get(0).getContent();
                tvQuoteContent.setText(quoteDiscussContent);
                layoutQuote.setVisibility(View.VISIBLE);
                toInput();
            }

            @Override
            public void onDeleteDiscussClick(View view, int index, int index2, SecAuditDiscussBean bean) {
                //删除讨论
                discussId = bean.getDiscussId();
                // Confirmation dialog at 75% width; only the positive button calls deleteDiscuss,
                // and the negative handler does nothing itself.
                new TUIKitDialog(getActivity())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定删除该评论么，删除后文件将同步删除！")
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
            public void onOpenFileClick(DiscussContentListBean bean) {
                //打开文件
                fileEnd = "." + bean.getFileUrl().substring(bean.getFileUrl().lastIndexOf(".") + 1, bean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                // The file opens only when ButtonUtils.isFastDoubleClick() returns true, the same
                // gate that onViewClicked uses.
                if (ButtonUtils.isFastDoubleClick()) {
                    LBFileUtil.openFile(getContext(),"fileListAdapter",bean.getFileId(), bean.getFileUrl(), bean.getFileUrl(), bean.getFileName(), fileEnd, bean.getFileSize(), bean.getBusinessFileId(), 0, false);
                }
            }

            @Override
            public void onCheckSendClick(View view, int index, int index2, int index3, SecAuditDiscussBean bean, boolean isCheck) {

            }
        });

        //绑定适配器回调
        secauditReplyFileAdapter.setOnSelectClickListener(new SecauditReplyFileAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int index, FileListBean bean) {
                //查看文件
                String suffix = bean.getFileUrl().substring(bean.getFileUrl().lastIndexOf(".") + 1, bean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                // Images, audio and video open in FileShowWebActivity under request code 1100 with
                // read-URI permission.
                if ((FileUtil.isImage(suffix)) || (FileUtil.isMusic(suffix)) || (FileUtil.isVideo(suffix))) {
                    startActivityForResult( new Intent(getContext(), FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("pageFrom","SECAUDIT").putExtra("fileId", bean.getFileId()).putExtra("fileUrl", bean.getFileUrl()).putExtra("fileName", bean.getFileName()).putExtra("fileSize", bean.getFileSize()).putExtra("businessFileId",bean.getBusinessFileId()).putExtra("fileFlag",0),1100);
                } else if ((FileUtil.isOffice(suffix)) || (FileUtil.isTxt(suffix))) {
                    startActivity(new Intent(getActivity(), ShowWebActivity.class).putExtra("pageFrom", "officeOnline").putExtra("fileId",bean.getFileId()).putExtra("fileTitle",bean.getFileName()).putExtra("caseId",caseId).putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(bean.getFileName()) + "&caseId=" + caseId + "&onlyOfficeFileId=" + bean.getFileId() + "&onlyOfficeFileUrl=" + Uri.encode(bean.getFileUrl()) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick())));
                } else {
                    // Any other suffix is not opened; a toast names the unsupported type.
                    ToastUtil.toastLongMessage("暂不支持" + suffix + "类型文件查看！");
                }
            }
            @Override
            public void onDeleteClickListener(int index, FileListBean bean) {
                //删除文件
                fileList.remove(index);
                secauditReplyFileAdapter.notifyDataSetChanged();
            }
            @Override
            public void onAnnotationClickListener(int index, FileListBean bean) {
                // Marks the file as flag "76" but keeps any source file already bound, so the
                // submit check can still pass.
                fileList.get(index).setFileFlag("76");
                secauditReplyFileAdapter.notifyItemChanged(index);
            }

            @Override
            public void onFeedbackClickListener(int index, FileListBean bean) {
                //反馈意见
                fileList.get(index).setFileFlag("75");
                fileList.get(index).setSourceBusinessFileId(null);
                fileList.get(index).setSourceBusinessFileName(null);
                secauditReplyFileAdapter.notifyItemChanged(index);
            }

            @Override
            public void onBindFileClickListener(int index, FileListBean bean) {
                //绑定文件
                filePosition = index;
                startActivityForResult(new Intent(getActivity(), ReplyChooseBindFileActivity.class).putExtra("caseId",caseId), 1003);
            }
        });
        //初始化输入框
        etContent.initView(getActivity());
        SaveSysLogUtils.saveUsedLog("内核管理", "加载内核管理工作阶段详情内核讨论页面", "内核工作阶段详情切换到内核讨论页面");
        //获取成员评论List
        getSecauditDiscussList();

    }


    /**
     * All six handlers run only when ButtonUtils.isFastDoubleClick() returns true.
     */
    @OnClick({R.id.btn_submit, R.id.tv_clean,R.id.img_reply_ater, R.id.img_reply_quote,R.id.img_reply_file,R.id.img_clear_quote})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_submit:
                    //提交内核讨论评论/回复
                    saveSecauditDiscuss();
                    break;
                case R.id.tv_clean:
                    cleanDiscuss();
                    break;
                case R.id.img_reply_ater:
                    // The cursor position is saved before the chooser opens; the current
                    // replyUserList is passed along, and the result comes back under request 1001.
                    editIndex = etContent.getSelectionStart();
                    startActivityForResult(new Intent(getActivity(), ReplyChooseUserActivity.class).putExtra("replyUserList", (Serializable) replyUserList).putExtra("pageFrom", "secauditPhase").putExtra("caseId", caseId), 1001);
                    break;
                case R.id.img_reply_quote:
                    //选择被引用讨论
                    startActivityForResult(new Intent(getActivity(), ReplyChooseDiscussActivity.class).putExtra("caseId",caseId).putExtra("secAuditPhaseId",secAuditPhaseId).putExtra("pageFrom", "secauditPhase"), 1002);
                    break;
                case R.id.img_clear_quote:
                    // Clearing the quote makes the next save send a null quoteDiscussId; inputType
                    // is left unchanged.
                    quoteDiscussId = null;
                    quoteDiscussContent = null;
                    tvQuoteContent.setText(null);
                    layoutQuote.setVisibility(View.GONE);
                    break;
                case R.id.img_reply_file:
                    //选择文件来源
                    buttomMuneDialog();
                    break;
            }
        }
    }

    /**
     * 定位并点击到输入框
     */
    public void toInput() {
        // Scrolls the ScrollView to its top, moves the cursor to the end of any text, focuses the
        // field and asks for the soft keyboard.
        scrollView.fullScroll(View.FOCUS_UP);
        // With empty text the cursor goes to 0, otherwise to the end; for "abc" that is 3.
        etContent.setSelection(TextUtils.isEmpty(etContent.getText()) ? 0 : etContent.getText().length());
        etContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etContent, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 保存内核讨论
     */
    private void saveSecauditDiscuss() {
        // The request combines session values from H5Util with the fragment's case, phase and
        // thread ids; bizType stays "1".
        DiscussSaveReq _req = new DiscussSaveReq();
        _req.setCompanyId(H5Util.getCompanyId());
        _req.setUserId(H5Util.getCurUserId());
        _req.setUserName(H5Util.getCurUserNick());
        _req.setCaseId(caseId);
        _req.setBizId(secAuditPhaseId);
        _req.setBizType(bizType);
        // Always null here, so every save creates a new discussion rather than editing an existing
        // one.
        _req.setDiscussId(null);
        _req.setTopDiscussId(topDiscussId);
        _req.setQuoteDiscussId(quoteDiscussId);
        _req.setReplyDiscussId(replyDiscussId);
        // Cleared first so that entries from an earlier attempt, such as one stopped by the file
        // check below, are not sent twice.
        contentList.clear();

        //@人员
        if (!StringUtil.isEmpty(etContent.getAtList())) {
            for (int i=0;i<etContent.getAtList().size();i++) {
                //去重，重复不加
                if (StringUtil.isEmpty(replyUserList)) {
                    replyUserList.add(etContent.getAtList().get(i));
                } else {
                    // A chosen user counts as already present when a user in replyUserList has
                    // the same userId. A repeated @ therefore adds no second entry.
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
            // Text entry of type "1": the text, or null when the field is empty, plus a JSON
            // object whose userList holds every user in replyUserList.
            contentList.add(new DiscussContentBean("1",!TextUtils.isEmpty(etContent.getText()) ? etContent.getText().toString() : null,"{\"userList\":" + new Gson().toJson(replyUserList) + "}"));
        } else {
            // Without mentions, the text entry carries an empty string instead of the user JSON.
            contentList.add(new DiscussContentBean("1",!TextUtils.isEmpty(etContent.getText()) ? etContent.getText().toString() : null,""));
        }
        //文件=>若不是批注文件，找不到关联文件，则无法提交评论
        if (!StringUtil.isEmpty(fileList)) {
            // Files whose flag is empty or "76" must have a bound source file; "77" and "75" pass.
            // The first failing file aborts the save before any request is sent, and the toast
            // shows its 1-based position, so the second file gives "文件2".
            for (int i = 0;i<fileList.size();i++) {
                if ((StringUtil.isEmpty(fileList.get(i).getFileFlag()) || fileList.get(i).getFileFlag().equals("76")) && StringUtil.isEmpty(fileList.get(i).getSourceBusinessFileId())) {
                    ToastUtil.toastLongMessage("文件" + (i+1) + "请选择关联文件！");
                    return;
                }
                // File entry of type "2": the display name plus the whole FileListBean as JSON.
                contentList.add(new DiscussContentBean("2", fileList.get(i).getFileName(), new Gson().toJson(fileList.get(i))));
            }
        }
        _req.setContentList(contentList);

        //加载框
        loading.setVisibility(View.VISIBLE);
        //设置标题文字
        loading.setText(inputType == 1 ? "评论中..." : "回复中...");
        // jsonAnalysis stores the parsed result in baseRes, and callBack then decides between
        // success and the server message.
        OkHttpUtils.post("base/discuss/save",_req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList","jsonStr:" + jsonStr);
                // baseRes is shared with deleteDiscuss; each request overwrites it in jsonAnalysis
                // before its own callBack reads it.
                baseRes =  new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String failStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                //关闭加载框
                loading.setVisibility(View.GONE);
                // Without a parsed result the loading view is hidden and nothing else happens.
                if (baseRes == null) {
                    return;
                }
                // Code 0 means saved: the composer is reset through cleanDiscuss and the list is
                // fetched again, so the new entry appears.
                if (baseRes.getCode() == 0) {
                    //回调保存成功
                    ToastUtil.toastLongMessage(inputType == 1 ? "评论成功！" : "回复成功！");
                    //清空缓存数据
                    cleanDiscuss();
                    //获取成员评论List
                    getSecauditDiscussList();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 获取子阶段详情内核讨论列表
     */
    private void getSecauditDiscussList() {
        //加载框
        loading.setVisibility(View.VISIBLE);
        // Query built from the case, the current user, the phase, type "1" and queryKey; the
        // parsed response is kept in secAuditDiscussRes for callBack.
        OkHttpUtils.post("secAudit/case/phaseDiscussList",new SecAuditCaseListReq(caseId,H5Util.getCurUserId(),secAuditPhaseId,"1",queryKey), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList","jsonStr:" + jsonStr);
                secAuditDiscussRes =  new Gson().fromJson(jsonStr, SecAuditDiscussRes.class);
            }

            @Override
            public void httpError(String failStr) {
                //关闭加载框
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                //关闭加载框
                loading.setVisibility(View.GONE);
                // The empty-state view is hidden first and made visible again only when a
                // successful response has an empty list.
                layoutNoData.setVisibility(View.GONE);
                if (secAuditDiscussRes == null) {
                    return;
                }
                layoutNoData.setVisibility(View.GONE);
                if (secAuditDiscussRes.getCode() == 0) {
                    // The count comes from the server's total, not from the list size; a total of
                    // 12 shows "12条".
                    tvDiscussCount.setText("" + secAuditDiscussRes.getTotal() + "条");
                    // Clear-then-addAll keeps the same list instance that the adapter holds and
                    // hands it back through setDataList.
                    auditDiscussList.clear();
                    if (!StringUtil.isEmpty(secAuditDiscussRes.getList())) {
                        auditDiscussList.addAll(secAuditDiscussRes.getList());
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    secAuditDiscussAdapter.setDataList(auditDiscussList);
                } else {
                    ToastUtil.toastLongMessage(secAuditDiscussRes.getMsg());
                }
            }
        });
    }

    /**
     * 删除成员讨论
     */
    private void deleteDiscuss() {
        //加载框
        loading.setVisibility(View.VISIBLE);
        //设置标题文字
        loading.setText(getString(R.string.tv_delete_load));
        // The delete request uses the discussId stored by the row's delete callback; the response
        // goes into the shared baseRes.
        OkHttpUtils.post("base/discuss/delete",new SecAuditCaseListReq(discussId, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList","jsonStr:" + jsonStr);
                baseRes =  new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String failStr) {
                //关闭加载框
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                //关闭加载框
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                // After a successful delete the list is reloaded, so the removed entry and the new
                // total appear.
                if (baseRes.getCode() == 0) {
                    //删除成功，刷新列表
                    getSecauditDiscussList();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 上传文件
     * @param file File
     */
    private void uploadFile(File file) {
        //加载框
        loading.setVisibility(View.VISIBLE);
        //设置标题文字
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // OkHttpUtils passes the literal "fail" on an upload failure; the message is
                // shown, loading is hidden and the response is not parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes =  new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String failStr) {
                //关闭加载框
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                //关闭加载框
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }

                if (uploadRes != null) {
                    // Success builds a FileListBean with the name from the local file and the
                    // size, URL and id from the server; fileFlag is read when this callback runs,
                    // taking the value set by the most recent menu choice.
                    if (uploadRes.code == 0) {
                        //添加到列表并刷新适配器
                        ryDiscussFile.setVisibility(View.VISIBLE);
                        fileListBean = new FileListBean();
                        fileListBean.setFileName(file.getName());
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setFileFlag(fileFlag);
                        // Suffix is the text after the last dot of the name; "scan.pdf" gives
                        // "pdf", and a name without a dot gives the whole name.
                        fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                        fileList.add(fileListBean);
                        // Passes the same fileList instance to the adapter so it shows the
                        // appended file.
                        secauditReplyFileAdapter.setDataList(fileList);
                    } else {
                        // On a non-zero code, the response's success field is shown as the
                        // message.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    /**
     * 弹出选择添加文件来源
     */
    public void addDialogFile() {
        // Each of the four sources sits behind its own permission check: gallery returns under
        // TAKE_PHOTO, the file picker under 403 and scan-to-PDF under 21, while the camera uses a
        // callback in gotoCamera.
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(getActivity()).builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(getActivity()).isPerMissionReadFile(getActivity(), view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.defaultFrom(getActivity(), TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(getActivity()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        SecauditPhaseDiscussFragment.this.gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //扫描文件后生成pdf文件
                MyPermissionUtils.getInstance(getActivity()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The scan activity returns the generated PDF as a serializable File under
                        // "pdfFile" with request code 21.
                        startActivityForResult(new Intent(getActivity(), CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The camera result arrives in the lambda passed to TUICore, not in onActivityResult, and a
     * non-null Uri is uploaded directly.
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (null != uri) {
                    // 上传相机拍摄结果
                    uploadFileByUri(uri);
                }
            }
        });
    }

    /**
     * A null Uri shows a toast; if the Uri cannot be turned into a file path, the method returns
     * without any message.
     */
    public void uploadFileByUri(Uri uri) {
        if (null == uri) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(getActivity(), uri);
        if (StringUtil.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        uploadFile(file);
    }

    /**
     * 选择文件
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 任意文件类型处理
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * 清空评论内容，清除相关数据
     */
    public void cleanDiscuss() {
        //恢复输入讨论内容类型
        inputType = 1;
        //恢复当前光标点坐标
        editIndex = 0;
        //清空顶层讨论Id
        topDiscussId = null;
        //清空引用讨论Id
        quoteDiscussId = null;
        //清空引用讨论内容
        quoteDiscussContent = null;
        //清空回复讨论引用讨论Id
        replyDiscussId = null;
        //清空评论内容
        etContent.setText(null);
        etContent.setHint("请输入...");
        tvQuoteContent.setText(null);
        //清空@人员列表
        replyUserList.clear();
        newReplyUserList.clear();
        //清空等待上传文件列表
        fileList.clear();
        //隐藏引用内容布局
        layoutQuote.setVisibility(View.GONE);
        //刷新适配器
        secauditReplyFileAdapter.notifyDataSetChanged();
    }
    /**
     * 弹出底部菜单
     */
    public void buttomMuneDialog() {
        // The menu is built on first use and reused; each item sets fileFlag before opening the
        // source dialog, so files uploaded afterwards carry "76" or "77".
        if (buttomMuneDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getActivity());
            builder.addMenu("上传文件", getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileFlag = "76";
                buttomMuneDialog.cancel();
                addDialogFile();
            }
        }).addMenu("补充底稿", getResources().getColor(R.color.color_case_titlevalue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileFlag = "77";
                buttomMuneDialog.cancel();
                addDialogFile();
            }
        });
            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttomMuneDialog.cancel();
                }
            });
            buttomMuneDialog = builder.create();
        }
        buttomMuneDialog.show();
    }
    /**
     * Request code for the gallery picker started through MatisseUtil, matched in
     * onActivityResult.
     */
    public static final int TAKE_PHOTO = 3;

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
        // Results are dispatched by request code, and every branch requires RESULT_OK.
        if (requestCode == 1001 && resultCode == getActivity().RESULT_OK) {
            //选择@人员回调
            //选择的人员列表
            newReplyUserList = (List<ReplyUserBean>) data.getSerializableExtra("chooseUserList");
            editStr = "";
            if (!StringUtil.isEmpty(newReplyUserList)) {
                for (int i = 0; i < newReplyUserList.size(); i++) {
                    etContent.addAtContentUser(newReplyUserList.get(i));
                }
            }
        }
        //被回复评论回调
        else if (requestCode == 1002 && resultCode == getActivity().RESULT_OK) {
            //被回复评论回调
            quoteDiscussId = data.getStringExtra("quoteDiscussId");
            quoteDiscussContent = data.getStringExtra("quoteDiscussContent");
            tvQuoteContent.setText(quoteDiscussContent);
            layoutQuote.setVisibility(View.VISIBLE);
        }
        //绑定文件回调
        else if (requestCode == 1003 && resultCode == getActivity().RESULT_OK) {
            // Writes the chosen source file into the item remembered in filePosition and redraws
            // only that row.
            fileList.get(filePosition).setSourceBusinessFileId(data.getStringExtra("fileId"));
            fileList.get(filePosition).setSourceBusinessFileName(data.getStringExtra("fileName"));
            secauditReplyFileAdapter.notifyItemChanged(filePosition);
        }
        else if (requestCode == 403 && resultCode == getActivity().RESULT_OK) {
            //获取系统返回的文件Uri
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == TAKE_PHOTO && resultCode == getActivity().RESULT_OK) {
            try {
                // When the selection extra is present it replaces selectedUris, and each Uri is
                // uploaded separately, so every file becomes its own fileList entry.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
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
        }
        else if (requestCode ==21 && resultCode == getActivity().RESULT_OK) {
            // The generated PDF is uploaded directly as a File, without the Uri-to-path step.
            if(data.getSerializableExtra("pdfFile")!=null){
                uploadFile((File) data.getSerializableExtra("pdfFile"));
            }
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
