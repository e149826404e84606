/*
 * Loads a paged list of seal-use applications from "commonApply/list", filters it by the tab value
 * passed in the arguments, and lets the user act on each application or its files through a bottom
 * menu: view, download, stamp, upload back, reject, recall or archive. onCreateView binds the
 * views and calls initView, which registers a local broadcast receiver, wires the adapter and the
 * refresh listeners, then loads page 1. Each request parses its reply into a field in
 * jsonAnalysis, and callBack reads that field afterwards. Successful changes reload the list.
 * checkCompile, canClock and chooseNoteSealList hold the multi-select state; setCompileUI and
 * chooseUI keep them in step with the rows.
 */
package io.dcloud.lvbao.function.noteseal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.bean.CaseListBean;
import io.dcloud.lvbao.function.entity.obj.ApplyInfo;
import io.dcloud.lvbao.function.entity.obj.CompileRecallReq;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;
import io.dcloud.lvbao.function.entity.req.NoteSealReq;
import io.dcloud.lvbao.function.entity.res.NoteSealRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NoteSealFragment extends Fragment {
    /**
     * Request code for the single-image picker started in addDialogFile; onActivityResult reads
     * the chosen URIs under this code.
     */
    public static final int TAKE_PHOTO = 3;
    @BindView(R.id.loading)
    Loading loading;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tab selector taken from ARG_PARAM1. "1" shows the batch bar and gives rows the batch-reject
     * menu, "2" gives the recall/archive menu, "3" asks for status 4, and "4" asks for revoked
     * records. initView calls equals on it, so it must not be null.
     */
    String fromTab;
    String value2;
    BaseResult res = null;
    /**
     * 1-based page index sent with a page size of 10. Refreshes and the broadcasts reset it to 1;
     * load-more raises it.
     */
    int pageNo = 1;
    /**
     * True while the list is in multi-select mode. In that mode newly loaded rows arrive already
     * selected (see getCompileList).
     */
    boolean checkCompile = false;
    NoteSealAdapter noteSealAdapter = null;
    NoteSealRes noteSealRes = null;
    List<NoteSealBean> noteSealList = new ArrayList<>();
    /**
     * Rows the user has ticked. It is the source for the batch submit in onViewClicked, and every
     * change to it also rewrites the count labels.
     */
    List<NoteSealBean> chooseNoteSealList = new ArrayList<>();
    /**
     * Status codes for the next list request. getCompileList rebuilds it on every call from
     * fromTab.
     */
    List<String> statusList = new ArrayList<>();
    MyBroadcast myBroadcast = null;
    private String download = "";
    /**
     * The menu sheet currently on screen. Menu lambdas read this field when they are clicked,
     * after create() has assigned it, so they cancel the sheet they belong to.
     */
    ButtomMuneDialog dialogSeal = null;
    /**
     * applyId, doFileId and sealer are saved by the 回传 menu entry and later read by uploadFile
     * when it calls sealFinish(2, ...).
     */
    String applyId;
    String doFileId;
    String sealer;
    List<String> fileIdList = new ArrayList<>();
    List<String> signPdfSrcList = new ArrayList<>();
    List<ApplyInfo> applyInfoList = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();
    UploadRes uploadRes = null;
    /**
     * Holds the single uploaded file that sealFinish sends when changeType is 2. uploadFile clears
     * it and refills it before each send.
     */
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Set from the tapped row's getType() in addSealAdmin and passed as "chapterType" to the
     * stamping screen.
     */
    String chapterType = null;
    /**
     * Advanced-search filter received through the SEAL_HIGH_SEARCH broadcast. getCompileList
     * copies its dates, types, user and case fields into each new request, so the filter stays in
     * force until another broadcast replaces it.
     */
    NoteSealReq noteSealReq = null;
    LocalBroadcastManager lbm = null;

    @BindView(R.id.layout_compilemore)
    LinearLayout layoutCompilemore;
    @BindView(R.id.lv_compile_list)
    ListView lvCompileList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.img_morecompile)
    ImageView imgMorecompile;
    @BindView(R.id.layout_morecompile)
    LinearLayout layoutMorecompile;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.layout_sure_submit)
    LinearLayout layoutSureSubmit;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_sure_submit)
    TextView tvSureSubmit;
    /**
     * True when a tap on a row or file opens its menu. False in multi-select mode, where the same
     * taps toggle the selection instead.
     */
    boolean canClock = true;
    /**
     * Text built in addSealAdmin for menu 4 and passed to the recall screen.
     */
    String fileNameStr = null;
    /**
     * Added as extras to every intent that opens SealFileToImgActivity.
     */
    Bundle bundle = new Bundle();
    /**
     * 下载监听
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    public NoteSealFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes fromTab and param2 becomes value2 in onCreate. Use this factory, because
     * initView needs fromTab to be set.
     */
    public static NoteSealFragment newInstance(String param1, String param2) {
        NoteSealFragment fragment = new NoteSealFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromTab = getArguments().getString(ARG_PARAM1);
            value2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_note_seal, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Runs on every onCreateView. The fragment instance can outlive its view, so any receiver left
     * from an earlier view is unregistered before a new one is registered. Without that, each
     * action would trigger more than one reload.
     */
    private void initView() {
        lbm = LocalBroadcastManager.getInstance(getContext());
        if (myBroadcast != null)
            lbm.unregisterReceiver(myBroadcast);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshData");
        intentFilter.addAction("searchData");
        intentFilter.addAction("moreSearchData");
        intentFilter.addAction("SEAL_HIGH_SEARCH");
        lbm.registerReceiver(myBroadcast, intentFilter);
        // Directory that the 下载 menu entry passes to LBFileUtil.downFile.
        download = TUIKitConstants.getSavePath(getContext());

        layoutCompilemore.setVisibility(View.GONE);
        // Only tab "1" offers the select-all bar.
        if (fromTab.equals("1")) {
            layoutCompilemore.setVisibility(View.VISIBLE);
        }

        noteSealAdapter = new NoteSealAdapter(getContext(), 0, noteSealList);
        lvCompileList.setAdapter(noteSealAdapter);
        // Pull-to-refresh leaves multi-select mode and loads page 1 with type 1, so callBack can
        // end the refresh animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //业务逻辑
                pageNo = 1;
                chooseNoteSealList.clear();
                setCompileUI(1, null);
                getCompileList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //业务逻辑
                pageNo += 1;
                // pageNo is moved forward before the request. An empty or failed reply moves it
                // back in callBack.
                getCompileList(2);
            }
        });
        // Every adapter callback gets isCheck, the row's state before the tap. Each one decides
        // between opening a menu and toggling the selection by looking at canClock or
        // checkCompile.
        noteSealAdapter.setItemSelectOnClickListener(new NoteSealAdapter.SelectOnClickListener() {
            @Override
            public void onMoreClick(View view, int position, NoteSealBean noteSealBean, boolean isCheck) {
                //点击复选框
                if (checkCompile)
                    chooseUI(position, noteSealBean, isCheck);
            }

            @Override
            public void onClick(View view, int position, NoteSealBean noteSealBean, boolean isCheck) {
                //点击条目
                if (canClock) {
                    // Tab "1" opens menu 5 (batch reject) and tab "2" opens menu 4
                    // (recall/archive). Other tabs do nothing on a whole-row tap.
                    if (fromTab.equals("1")) {
                        addSealAdmin(5, null,noteSealBean);
                    } else if (fromTab.equals("2")) {
                        addSealAdmin(4, null,noteSealBean);
                    }
                } else {
                    chooseUI(position, noteSealBean, isCheck);
                }
            }

            @Override
            public void onFileClick(int position, int filePosition, NoteSealBean noteSealBean, FileListBean fileListBean, boolean isCheck) {

                //点击文件入口
                if (canClock) {
                    // The parent activity's static nowPage picks the file menu type (0, 1 or 2;
                    // see addSealAdmin).
                    addSealAdmin(NoteSealActivity.nowPage, fileListBean,noteSealBean);
                } else {
                    chooseUI(position, noteSealBean, isCheck);
                }
            }

            @Override
            public void onOpenCaseClick(int position, NoteSealBean noteSealBean, CaseListBean caseListBean, boolean isCheck, int type) {
                //点击关联案件条目查看详情
                if (canClock && type == 1) {
                    startActivity(new Intent(getContext(), NewCaseInfoActivity.class)
                            .putExtra("from", "compileList")
                            .putExtra("caseId", caseListBean.getCaseId())
                            .putExtra("caseType", caseListBean.getCaseType())
                            .putExtra("caseClass", caseListBean.getCaseClass())
                            .putExtra("flowApprovalId", caseListBean.getFlowApprovalId())
                            .putExtra("flowItemId", caseListBean.getFlowItemId())
                            .putExtra("applyUser", caseListBean.getApplyUser())
                            .putExtra("businessId", caseListBean.getBusinessId())
                            .putExtra("approvalStatus", caseListBean.getApprovalStatus())
                            .putExtra("type", caseListBean.getType())
                            .putExtra("pageTab", "0")
                            .putExtra("caseStatus", !StringUtil.isEmpty(caseListBean.getBusinessStatus()) ? caseListBean.getBusinessStatus() : "")
                            .putExtra("isPreCase", caseListBean.isPreCase()));
                } else if (!canClock && type == 2) {
                    chooseUI(position, noteSealBean, isCheck);
                }
            }
        });
        // Initial load. Type 0 ends no refresh or load-more animation.
        getCompileList(0);
    }

    /**
     * Toggles one row. isCheck is the state before the tap: for example, false adds the bean and
     * marks the row checked. With three rows chosen, the labels read "已选中 3 条". The mode flags
     * stay as they are.
     */
    public void chooseUI(int position, NoteSealBean noteSealBean, boolean isCheck) {
        if (isCheck) {
            chooseNoteSealList.remove(noteSealBean);
        } else {
            chooseNoteSealList.add(noteSealBean);
        }
        noteSealList.get(position).setCheck(!isCheck);
        tvCount.setText("已选中 " + chooseNoteSealList.size() + " 条");
        tvSureSubmit.setText("已选中 " + chooseNoteSealList.size() + " 条,确定签章");
        noteSealAdapter.setData("1", noteSealList, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.layout_morecompile, R.id.tv_sure_submit})
    public void onViewClicked(View view) {
        // The handlers below run only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                //全选按钮
                case R.id.layout_morecompile:
                    // The select-all bar toggles between leaving the mode (type 1, nothing
                    // selected) and selecting every loaded row (type 2).
                    if (checkCompile) {
                        setCompileUI(1, null); //设置不能编辑
                    } else {
                        setCompileUI(2, null); //设置能编辑
                    }
                    break;
                case R.id.tv_sure_submit:
                    if (StringUtil.isEmpty(chooseNoteSealList)) {
                        ToastUtil.toastLongMessage("请勾选签章文件！");
                        return;
                    }
                    // Rebuilds three parallel lists in which index i of each one refers to the
                    // same file. Rows without an applyId or without files are skipped, and so are
                    // files without a pdfUrl. Example: one row with two PDF files and one row
                    // whose only file lacks a pdfUrl gives two entries.
                    fileIdList.clear();
                    signPdfSrcList.clear();
                    applyInfoList.clear();
                    for (int i = 0; i < chooseNoteSealList.size(); i++) {
                        if (StringUtil.isEmpty(chooseNoteSealList.get(i).getApplyId()) || StringUtil.isEmpty(chooseNoteSealList.get(i).getFileInfoList())) {
                            continue;
                        }
                        for (int j = 0; j < chooseNoteSealList.get(i).getFileInfoList().size(); j++) {
                            if (!StringUtil.isEmpty(chooseNoteSealList.get(i).getFileInfoList().get(j).getPdfUrl())) {
                                signPdfSrcList.add(chooseNoteSealList.get(i).getFileInfoList().get(j).getPdfUrl());
                                fileIdList.add(chooseNoteSealList.get(i).getFileInfoList().get(j).getFileId());
                                applyInfoList.add(new ApplyInfo(chooseNoteSealList.get(i).getApplyId(), chooseNoteSealList.get(i).getFileInfoList().get(j).getFileId()));
                            }
                        }
                    }
                    // The casts hold because all three fields are created as ArrayList.
                    startActivity(new Intent(getActivity(), SetUseSealListActivity.class)
                            .putStringArrayListExtra("fileIdList", (ArrayList<String>) fileIdList)
                            .putStringArrayListExtra("signPdfSrcList", (ArrayList<String>) signPdfSrcList)
                            .putExtra("applyInfoList", (Serializable) applyInfoList)
                    );
                    break;
            }
        }
    }

    /**
     * 设置选择界面
     */
    public void setCompileUI(int pageType, List<NoteSealBean> noteList) {
        // Types 1 and 2 start from an empty selection. Type 3 keeps the existing picks and adds
        // the new page to them.
        if (chooseNoteSealList == null) {
            chooseNoteSealList = new ArrayList<>();
        } else if (pageType != 3) {
            chooseNoteSealList.clear();
        }
        // Type 1 leaves multi-select mode: it unticks every loaded row and hides the submit bar.
        if (pageType == 1) {
            //全不选
            canClock = true;
            checkCompile = false;
            imgMorecompile.setImageResource(R.drawable.check_false);
            layoutSureSubmit.setVisibility(View.GONE);
            for (int i = 0; i < noteSealList.size(); i++) {
                noteSealList.get(i).setCheck(false);
            }
            tvCount.setText("已选中 0 条");
            tvSureSubmit.setText("确定");
            noteSealAdapter.setData("1", noteSealList, false);
        } else if (pageType == 2) {
            //全选
            canClock = false;
            checkCompile = true;
            layoutSureSubmit.setVisibility(View.VISIBLE);
            imgMorecompile.setImageResource(R.drawable.check_true);
            for (int i = 0; i < noteSealList.size(); i++) {
                noteSealList.get(i).setCheck(true);
            }
            chooseNoteSealList.addAll(noteSealList);
            tvCount.setText("已选中 " + chooseNoteSealList.size() + " 条");
            tvSureSubmit.setText("已选中 " + chooseNoteSealList.size() + " 条,确定签章");
            noteSealAdapter.setData("1", noteSealList, true);
        } else if (pageType == 3) {
            //设置选中
            canClock = false;
            checkCompile = true;
            layoutSureSubmit.setVisibility(View.VISIBLE);
            imgMorecompile.setImageResource(R.drawable.check_true);
            for (int i = 0; i < noteList.size(); i++) {
                noteList.get(i).setCheck(true);
            }
            chooseNoteSealList.addAll(noteList);
            noteSealList.addAll(noteList);
            tvCount.setText("已选中 " + chooseNoteSealList.size() + " 条");
            tvSureSubmit.setText("已选中 " + chooseNoteSealList.size() + " 条,确定签章");
            noteSealAdapter.setData("1", noteSealList, true);
        }
    }


    /**
     * 获取待办列表
     *
     * @param type 获取待办列表type
     */
    public void getCompileList(int type) {
        // type is 0 for a plain load, 1 for a pull-to-refresh and 2 for load-more. It only
        // controls which animation is finished and whether a failed reply rolls pageNo back. The
        // filters come from fromTab, NoteSealActivity.queryKey and the advanced-search request.
        loading.setVisibility(View.VISIBLE);
        // Page size is fixed at 10. statusList is filled just after this line from fromTab.
        NoteSealReq noteSealReq = new NoteSealReq(pageNo, 10, "18", H5Util.getCompanyId(), statusList, 1, true, NoteSealActivity.queryKey);
        statusList.clear();
        if (!StringUtil.isEmpty(fromTab) && fromTab.equals("2")) {
            statusList.add("2");
            statusList.add("3");
        } else if (!StringUtil.isEmpty(fromTab) && fromTab.equals("3")) {
            statusList.add("4");
        } else if (!StringUtil.isEmpty(fromTab) && fromTab.equals("4")) {
            // The revoked tab sends no status codes and sets the revoke flag instead.
            statusList.clear();
            noteSealReq.setChapterRevoke(true);
        } else {
            statusList.add("1");
        }

        if (this.noteSealReq != null) {
            noteSealReq.setStartDate(this.noteSealReq.getStartDate());
            noteSealReq.setEndDate(this.noteSealReq.getEndDate());
            noteSealReq.setMinApprovalDate(this.noteSealReq.getMinApprovalDate());
            noteSealReq.setMaxApprovalDate(this.noteSealReq.getMaxApprovalDate());
            noteSealReq.setFileType(this.noteSealReq.getFileType());
            noteSealReq.setType(this.noteSealReq.getType());
            noteSealReq.setUseUser(this.noteSealReq.getUseUser());
            noteSealReq.setChapterType(this.noteSealReq.getChapterType());
            noteSealReq.setRelatedCaseBizType(this.noteSealReq.getRelatedCaseBizType());
        }
        // Also asks the server for per-status totals.
        noteSealReq.setChapterTotalByStatus(true);
        OkHttpUtils.post("commonApply/list", noteSealReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForPhone", "jsonStr:" + jsonStr);
                noteSealRes = new Gson().fromJson(jsonStr, NoteSealRes.class);
            }

            @Override
            public void httpError(String string) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // The animations end before the reply is checked, so they stop even on an empty or
                // error reply.
                if (type == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (type == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                if (noteSealRes == null) {
                    return;
                }
                if (noteSealRes.getCode() == 0) {
                    LogUtil.longLog("tljfileList132", "RevokeTabTitle: " + noteSealRes.getRevokeTabTitle());
                    // Only a first-page reply sends the revoke tab title to the parent screen
                    // through the UPDATA_TITLE_VALUE broadcast.
                    if (pageNo == 1 && !StringUtil.isEmpty(noteSealRes.getRevokeTabTitle())) {
                        LogUtil.longLog("tljfileList132", "RevokeTabTitle: " + noteSealRes.getRevokeTabTitle());
                        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
                        lbm.sendBroadcast(new Intent("UPDATA_TITLE_VALUE").putExtra("revokeTabTitle", noteSealRes.getRevokeTabTitle()));
                    }
                    if (noteSealRes.getPage() == null) {
                        return;
                    }
                    // An empty first page shows the no-data view. An empty later page means the
                    // end of the list, so pageNo steps back: for example, 3 becomes 2, and the
                    // next load-more asks for 3 again.
                    if (pageNo == 1 && StringUtil.isEmpty(noteSealRes.getPage().getList())) {
                        layoutNoData.setVisibility(View.VISIBLE);
                        lvCompileList.setVisibility(View.GONE);
                    } else if (pageNo > 1 && StringUtil.isEmpty(noteSealRes.getPage().getList())) {
                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        pageNo--;
                    } else {
                        lvCompileList.setVisibility(View.VISIBLE);
                        // A first page replaces the rows, and the old selection with them.
                        if (pageNo == 1) {
                            noteSealList.clear();
                            chooseNoteSealList.clear();
                        }
                        // In multi-select mode setCompileUI(3) appends the new rows already
                        // selected. Otherwise they are appended here unselected.
                        if (checkCompile) {
                            setCompileUI(3, noteSealRes.getPage().getList());
                        } else {
                            if (!StringUtil.isEmpty(noteSealRes.getPage().getList()))
                                noteSealList.addAll(noteSealRes.getPage().getList());

                            noteSealAdapter.setData(fromTab, noteSealList);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(noteSealRes.getMsg());
                    // Only a failed load-more undoes the pageNo increment made by its listener.
                    if (type == 2) pageNo--;
                }
            }
        });
    }

    /**
     * 撤回待办
     *
     * @param applyId
     */
    public void compileRecall(String applyId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("正在撤回...");
        try {
            OkHttpUtils.post("caseInfo/recall", new CompileRecallReq(applyId, "3"), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String str) {
                    Log.d("tljres", "jsonAnalysis:" + str);
                    res = new Gson().fromJson(str, BaseResult.class);
                }

                @Override
                public void httpError(String str) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (res == null) {
                        return;
                    }
                    if (res.getCode() == 0) {
                        ToastUtil.toastShortMessage("撤回成功！");
                        loading.setVisibility(View.VISIBLE);
                        loading.setText(getString(R.string.tv_loading_get));
                        getCompileList(0);
                    } else {
                        ToastUtil.toastShortMessage("撤回失败，请重试！");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 案件管理员 财务负责人驳回
     *
     * @param flowApprovalId 流程id
     * @param businessId     待办id
     */
    public void financialReject(String flowApprovalId, String businessId, String remark) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("驳回中...");

        OkHttpUtils.post("approval/flow/financialReject", new CompileRecallReq(H5Util.getCurUserId(), flowApprovalId, businessId, "18", remark, 1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                Log.d("tljres", "jsonAnalysis:" + str);
                res = new Gson().fromJson(str, BaseResult.class);
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (res == null) {
                    return;
                }
                if (res.getCode() == 0) {
                    ToastUtil.toastShortMessage("驳回成功！");
                    loading.setVisibility(View.VISIBLE);
                    loading.setText(getString(R.string.tv_loading_get));
                    pageNo = 1;
                    getCompileList(0);
                } else {
                    ToastUtil.toastShortMessage(res.getMsg());
                }

            }
        });
    }

    /**
     * 归档-1 回传-2
     */
    public void sealFinish(int changeType, String applyId, String businessFileId, String userId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(changeType == 1 ? "归档中..." : "回传中...");
        CompileRecallReq compileRecallReq = null;
        if (changeType == 1) {
            compileRecallReq = new CompileRecallReq(applyId, businessFileId, userId, "4", 0);
        } else {
            compileRecallReq = new CompileRecallReq(applyId, userId, true, fileList);
        }
        OkHttpUtils.post("commonApply/update", compileRecallReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                Log.d("tljres", "jsonAnalysis:" + str);
                res = new Gson().fromJson(str, BaseResult.class);
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (res == null) {
                    return;
                }
                if (res.getCode() == 0) {
                    ToastUtil.toastShortMessage(changeType == 1 ? "归档成功！" : "回传成功！");
                    loading.setVisibility(View.VISIBLE);
                    loading.setText(getString(R.string.tv_loading_get));
                    pageNo = 1;
                    getCompileList(0);
                } else {
                    ToastUtil.toastShortMessage(res.getMsg());
                }

            }
        });
    }

    /**
     * 打开弹窗
     *
     * @param menuType 4 撤回/归档  5 批量驳回  2 查看文件、下载  0/1 查看文件、盖章、回传（0 另有驳回）
     */
    public void addSealAdmin(int menuType, FileListBean fileListBean,NoteSealBean noteSealBean) {
        if (noteSealBean==null) {
            return;
        } else if (menuType!=4&&menuType!=5&&fileListBean==null) {
            return;
        }
        chapterType = noteSealBean.getType();
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        if (menuType == 4) {
            //归档
            fileNameStr=null;
            // Joins the file names with tabs, for example "a.pdf" and "b.docx" give
            // "a.pdf\tb.docx". It cuts the result to 60 characters, then prefixes it with the
            // approver name, "的", the type name and "申请". When the row has no files, fileNameStr
            // stays null.
            if (!StringUtil.isEmpty(noteSealBean.getFileInfoList())) {
                for (int i = 0; i < noteSealBean.getFileInfoList().size(); i++) {
                    if (i==0){
                        fileNameStr = noteSealBean.getFileInfoList().get(i).getFileName();
                    }else {
                        fileNameStr = fileNameStr + "\t" + noteSealBean.getFileInfoList().get(i).getFileName();
                    }
                }
                if (fileNameStr.length()>60){
                    fileNameStr = fileNameStr.substring(0,60);
                }
                fileNameStr=noteSealBean.getChapterApprovalUserName()+"的"+noteSealBean.getTypeName()+"申请"+fileNameStr;
            }
            // Recall is offered only to the row's sealer or to users who hold the listed work
            // permission. The recall screen's result (102) reloads the list in onActivityResult.
            if(noteSealBean.getSealer().equals(H5Util.getCurUserId())||WorkPromissionUtil.isWorkPromis(getContext(), "4a7a5436-f759-11f0-9228-00163e02c2d2")){
                builder.addMenu("撤回", view -> {
                    dialogSeal.cancel();
                    startActivityForResult(new Intent(getContext(), FileSealRecallActivity.class)
                            .putExtra("applyId", noteSealBean.getApplyId())
                            .putExtra("fileNameStr",fileNameStr), 102);
                });
            }
            builder.addMenu("归档", view -> {
                dialogSeal.cancel();
                // The sealer is passed on as the third argument, which sealFinish receives as
                // userId.
                dialogPoint(3, noteSealBean.getApplyId(), noteSealBean.getSealer());
            });
        } else if (menuType == 5) {
            //批量驳回
            if (StringUtil.isEmpty(noteSealBean.getFileInfoList()) || noteSealBean.getFileInfoList().size() == 1) {
                return;
            } else if (noteSealBean.isRevokeFlag() || (!noteSealBean.isRevokeFlag() && WorkPromissionUtil.isWorkPromis(getContext(), "a1d0a599-609e-11ed-aa8c-0242ac110002"))) {
                builder.addMenu("批量驳回", view -> {
                    dialogSeal.cancel();
                    dialogPoint(1, noteSealBean.getApplyId(), "");
                });
            }
        } else {
            //查看文件
            builder.addMenu("查看文件", view -> {
                dialogSeal.cancel();
                if (StringUtil.isEmpty(fileListBean.getFileUrl())) {
                    ToastUtil.toastShortMessage("未获取到文件地址！");
                } else {
                    LBFileUtil.openFile(getActivity(), "compileFileListAdp", fileListBean.getFileId(), fileListBean.getFileUrl(), null, fileListBean.getFileName(),
                            fileListBean.getSuffix(), fileListBean.getFileSize() + "",fileListBean.getBusinessFileId(),0,fileListBean.getCollectFlag()==null?false:fileListBean.getCollectFlag());
                }
            });

            // Only type 2 adds 下载. Each progress callback re-shows the overlay, and success hides
            // it through handlerLoad.
            if (menuType == 2) {
                //下载
                builder.addMenu("下载", view -> {
                    dialogSeal.cancel();
                    if (StringUtil.isEmpty(fileListBean.getFileUrl())) {
                        ToastUtil.toastShortMessage("未获取到文件地址！");
                    } else {
                        LBFileUtil.downFile(getActivity(), fileListBean.getFileUrl(), fileListBean.getFileName(), download, true, new LBFileUtil.FileDownInterface() {
                            @Override
                            public void downloadProgress(long currentRead, long contentLength, float f, long l) {
                                handlerLoad.sendEmptyMessage(2);
                            }

                            @Override
                            public void downSuccess(File response, Call call, Response response1) {
                                handlerLoad.sendEmptyMessage(1);
                            }
                        });
                    }
                });
            }
            if (menuType == 0 || menuType == 1) {
                //盖章
                if(StringUtil.isEmpty(noteSealBean.getChapterType())||noteSealBean.getChapterType().equals("1")) {
                    builder.addMenu("盖章", view -> {
                        dialogSeal.cancel();
                        // A file already being signed is refused. fileStatus "1" first asks the
                        // user through waterMarkFile to go on while the watermark is processed.
                        if (null!=fileListBean&&fileListBean.isInSignFlag()){
                            ToastUtil.toastLongMessage("文件盖章中，请稍后再试！");
                            return;
                        }
                        if (!StringUtil.isEmpty(fileListBean.getFileStatus()) && fileListBean.getFileStatus().equals("1")) {
                            waterMarkFile(view,fileListBean,noteSealBean);
                        } else {
                            // A pdfUrl that is missing or exactly ".pdf" is treated as having no
                            // PDF, so the file is converted first. Otherwise the stamping screen
                            // opens after the read/write permission check.
                            if (fileListBean == null || StringUtil.isEmpty(fileListBean.getPdfUrl()) || fileListBean.getPdfUrl().equals(".pdf")) {
                                convertToPdf(noteSealBean.getApplyId(), fileListBean, fileListBean.getFileUrl(), fileListBean.getFileName(), chapterType);
                            } else {
                                SaveSysLogUtils.saveUsedLog("用章登记", "用章登记-线上用章", "打开用章登记-线上用章");
                                if (MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view))
                                    startActivity(new Intent(getContext(), SealFileToImgActivity.class).putExtra("pageFrom", "sealFragment").putExtra("applyId", noteSealBean.getApplyId()).putExtra("chapterType", chapterType).putExtra("fileBean", fileListBean).putExtras(bundle));
                            }
                        }
                    });
                }
                if(StringUtil.isEmpty(noteSealBean.getChapterType())||noteSealBean.getChapterType().equals("2")) {
                    //回传
                    builder.addMenu("回传", view -> {
                        dialogSeal.cancel();
                        // These three fields are kept so that a later upload in uploadFile can
                        // finish the upload-back with sealFinish(2, ...). The feedback screen is
                        // started through the host activity with request code 103.
                        applyId = noteSealBean.getApplyId();
                        doFileId = fileListBean.getFileId();
                        sealer = noteSealBean.getSealer();
                        SaveSysLogUtils.saveUsedLog("用章登记", "用章登记-线下回传", "打开用章登记-线下回传");
                        getActivity().startActivityForResult(new Intent(getActivity(), SealFileFeedBackActivity.class)
                                .putExtra("fileId", fileListBean.getFileId())
                                .putExtra("businessFileId", fileListBean.getBusinessFileId())
                                .putExtra("chapterRemark", fileListBean.getChapterRemark())
                                .putExtra("noteSealBean", noteSealBean),103);
                    });
                }
                // Only type 0 adds the single-file reject, which sends the file id as businessId.
                if (menuType == 0) {
                    //驳回
                    builder.addMenu("驳回", view -> {
                        dialogSeal.cancel();
                        dialogPoint(1, noteSealBean.getApplyId(), fileListBean.getFileId());
                    });
                }

            }
        }
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSeal.cancel();
            }
        });
        // dialogSeal is assigned before any menu entry can be clicked, so every lambda above
        // cancels this sheet.
        dialogSeal = builder.create();
        dialogSeal.show();
    }

    /**
     * Confirms stamping while the watermark is still being processed. It uses the same
     * PDF-or-convert choice as the 盖章 entry, and 继续等待 just closes the dialog.
     */
    public void waterMarkFile(View view, FileListBean fileListBean, NoteSealBean noteSealBean) {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("文件正在做水印处理，您确定继续用章么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (fileListBean != null && !StringUtil.isEmpty(fileListBean.getPdfUrl()) && !fileListBean.getPdfUrl().equals(".pdf")) {
                                SaveSysLogUtils.saveUsedLog("用章登记", "用章登记-线上用章", "打开用章登记-线上用章");
                                if (MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view))
                                    startActivity(new Intent(getContext(), SealFileToImgActivity.class).putExtra("pageFrom", "sealFragment").putExtra("applyId", noteSealBean.getApplyId()).putExtra("chapterType", chapterType).putExtra("fileBean", fileListBean).putExtras(bundle));
                            } else {
                                convertToPdf(noteSealBean.getApplyId(), fileListBean, fileListBean.getFileUrl(), fileListBean.getFileName(), chapterType);
                            }
                        }
                    }
                })
                .setNegativeButton("继续等待", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();

    }

    /**
     * 调用接口转换为pdf类型
     */
    public void convertToPdf(String applyId, FileListBean fileListBean, String fileUrl, String fileName, String chapterType) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        FileListBean fileListBean1 = new FileListBean(H5Util.getCompanyId(), fileUrl, fileName, true, fileListBean.getFileType(), "");
        OkHttpUtils.post("document/fileInfo/convertToPdf", fileListBean1, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "jsonStr:" + jsonStr);
                res = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String string) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (res == null) {
                    return;
                }
                try {
                    if (res.getCode() == 0) {
                        if (StringUtil.isEmpty(res.getFileUrl()) || !res.getFileUrl().contains("http")) {
                            ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                        } else {
                            fileListBean.setPdfUrl(res.getFileUrl());
                            startActivity(new Intent(getContext(), SealFileToImgActivity.class).putExtra("pageFrom", "sealFragment").putExtra("applyId", applyId).putExtra("chapterType", chapterType).putExtra("fileBean", fileListBean).putExtras(bundle));
                        }
                    } else {
                        ToastUtil.toastShortMessage(res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param pageType 1 驳回 2 撤回 3 归档
     * @param applyId  待办id
     */
    public void dialogPoint(int pageType, String applyId, String businessFileId) {
        //弹出提示 财务经理驳回
        if (pageType == 1) {
            AlertEidtForPdfDialog etDialog = new AlertEidtForPdfDialog(getActivity());
            etDialog.builder().setMsg("提示").setDes("").setHintText("请输入驳回理由").setCancelable(false)
                    .setNegButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPosButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            financialReject(applyId, businessFileId, etDialog.getInputText());
                        }
                    }).setCancelable(true).show();
        } else if (pageType == 2 || pageType == 3) {
            new TUIKitDialog(getContext())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle(pageType == 2 ? "您确定撤回该用章么？" : "您确定进行归档么？")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ButtonUtils.isFastDoubleClick()) {
                                if (pageType == 2) {
                                    compileRecall(applyId);
                                } else {
                                    // Archive passes an empty businessFileId, and the third
                                    // argument arrives as userId.
                                    sealFinish(1, applyId, "", businessFileId);
                                }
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
    }

    /**
     * 添加 添加文件
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog upLoadFileAlterDialog = new UpLoadFileAlertDialog(getContext()).builder();
        upLoadFileAlterDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.chooseOneImage(getActivity(), TAKE_PHOTO);
                    }
                });

            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivityForResult(new Intent(getContext(), CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 404);
                    }
                });
            }
        });
        upLoadFileAlterDialog.setCancelable(true);
        upLoadFileAlterDialog.show();
    }

    /**
     * camera
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The camera result comes back through this callback rather than onActivityResult, and its
        // URI goes straight to upload.
        TUICore.startActivityForResult(getActivity(), CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri uri = result.getData().getData();
                if (uri != null) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    //选择文件
    public void startSendFile() {
        // Accepts any MIME type but only openable content. The result arrives under code 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);//设置requestcode为403
    }

    /**
     * A null URI shows a toast. A URI that can't be resolved to a path is dropped without a
     * message.
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String path = FileUtilUriToPath.getFileAbsolutePath(getActivity(), uri);
        if (StringUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        uploadFile(file);
    }

    /**
     * 文件上传
     *
     * @param file
     */
    private void uploadFile(File file) {
        //文件上传服务器
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The upload helper reports failure as the literal string "fail", which is handled
                // here instead of being parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String string) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                // On success the uploaded file becomes the only entry of fileList. The upload-back
                // is then sent for the application, file and sealer saved by the 回传 menu.
                if (uploadRes.code == 0) {
                    fileList.clear();
                    fileList.add(new FileListBean(uploadRes.fileId, file.getName(), uploadRes.fileUrl, false));
                    sealFinish(2, applyId, doFileId, sealer);
                } else {
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljonresult", requestCode + "==2222==" + resultCode);
        // Code 100 and 403 results carry a single URI in getData().
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //相册回调
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == 403 && resultCode == Activity.RESULT_OK) {
            //文件回调
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            try {
                // The image picker returns its picks under "extra_result_selection". Only the
                // first one is uploaded.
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
        } else if (requestCode == 404 && resultCode == Activity.RESULT_OK) {
            //文件生成后回调
            File file = (File) data.getSerializableExtra("pdfFile");
            if (file != null) {
                uploadFile(file);
            }
        } else if ((requestCode == 102 || requestCode == 103) && resultCode == Activity.RESULT_OK) {
            pageNo = 1;
            getCompileList(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // lbm was set in initView together with myBroadcast, so it is non-null here whenever there
        // is a receiver to remove.
        if (myBroadcast != null)
            lbm.unregisterReceiver(myBroadcast);
    }

    /**
     * Reacts to list actions sent by other screens through LocalBroadcastManager, using the four
     * actions registered in initView.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A plain refresh or a keyword search reloads page 1 and keeps multi-select mode.
            if (intent.getAction().equals("refreshData") || intent.getAction().equals("searchData")) {
                pageNo = 1;
                getCompileList(0);
            } else if (intent.getAction().equals("moreSearchData")) {
                pageNo = 1;
                chooseNoteSealList.clear();
                setCompileUI(1, null);
                getCompileList(1);
            } else if (intent.getAction().equals("SEAL_HIGH_SEARCH")) {
                // Stores the advanced filter. getCompileList copies it into every later request
                // until another SEAL_HIGH_SEARCH replaces it.
                noteSealReq = (NoteSealReq) intent.getSerializableExtra("noteSealReq");
                pageNo = 1;
                chooseNoteSealList.clear();
                setCompileUI(1, null);
                getCompileList(1);
            }
        }
    }

}
