/*
 * Lists the files and folders of one case for a chosen phase, with search, pull-to-refresh and
 * drill-down. After the views are bound, phaseKeyList fetches the phases, picks a default one and
 * calls manuscriptList, which refills fileList for SecauditFileAdapter. onResume, pull-to-refresh,
 * the phase picker, the search action and both clear buttons all rerun that same request, using
 * the shared caseId, secAuditPhaseId and queryKey. Tapping a row either opens a viewer activity,
 * or uses the three-argument manuscriptList to fetch a folder's or archive's contents and hand
 * them to SecauditDraftFileActivity.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SecauditWorkBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecAuditWorkRes;
import io.dcloud.lvbao.function.entity.res.SecauditFileListRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 内核管理-工作底稿
 */
public class SecauditDesDraftFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_file_type)
    ImageView imgFileType;
    @BindView(R.id.tv_file_type)
    TextView tvFileType;
    @BindView(R.id.layout_file_type)
    LinearLayout layoutFileType;
    @BindView(R.id.lv_file)
    ListView lvFile;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    View mBaseView = null;
    /**
     * Set from the "caseId" argument in onCreate. While it is empty, the no-argument
     * manuscriptList returns without sending a request.
     */
    String caseId = "";

    /**
     * Phase used by the main list request. It stays empty until phaseKeyList or the picker sets
     * it, and any manuscriptList call made before then returns early.
     */
    String secAuditPhaseId = "";
    String secAuditPhaseName = "";
    /**
     * Search text shared by both manuscriptList variants. It is set only by a non-blank search
     * action and is reset to empty by the clear and close buttons.
     */
    String queryKey = "";
    /**
     * Holds the last parsed phase response: jsonAnalysis writes it and callBack reads it.
     */
    SecAuditWorkRes secAuditWorkRes = null;
    List<SecauditWorkBean> secauditWorkList = new ArrayList<>();
    /**
     * Rebuilt together with secauditWorkList in phaseKeyList and handed to the picker as its
     * entries.
     */
    List<String> secauditWorkNameList = new ArrayList<>();
    /**
     * Recreated by initTimerPicker on every click of the phase selector.
     */
    CustomDatePicker mTimerPicker = null;

    SecauditFileListRes secauditFileListRes = null;
    /**
     * The list the adapter was created with. manuscriptList clears and refills it, then passes it
     * back through setDataList.
     */
    List<FileListBean> fileList = new ArrayList<>();
    List<FileListBean> searchfileList = new ArrayList<>();
    SecauditFileAdapter secauditFileAdapter = null;

    /**
     * Result of the drill-down request, kept apart from secauditFileListRes and fileList so that
     * opening a folder or archive leaves the visible list untouched. zipFileList is passed whole
     * as a Serializable extra.
     */
    SecauditFileListRes zipFileListRes = null;
    List<FileListBean> zipFileList = new ArrayList<>();

    public SecauditDesDraftFragment() {
    }

    /**
     * Puts caseId into the arguments bundle, which Fragment keeps across recreation; onCreate
     * reads it back.
     */
    public static SecauditDesDraftFragment newInstance(String caseId) {
        SecauditDesDraftFragment fragment = new SecauditDesDraftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("caseId", caseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, caseId stays empty and no list request will be sent.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_desdraft, container, false);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, for example after returning from a
        // viewer. Nothing is sent while no phase is chosen.
        manuscriptList();
    }

    private void initView() {
        secauditFileAdapter = new SecauditFileAdapter(getActivity(), 1, fileList, caseId);
        lvFile.setAdapter(secauditFileAdapter);
        secauditFileAdapter.setOnSelectClickListener(new SecauditFileAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int index, FileListBean fileListBean) {
                // A non-empty businessFileId marks a file row; any other row is handled as a
                // folder.
                if (!StringUtil.isEmpty(fileListBean.getBusinessFileId())) {//文件
                    // The extension is the text after the URL's last dot, lower-cased:
                    // "…/minutes.v2.PDF" gives "pdf". With no dot, lastIndexOf returns -1, so the
                    // whole URL is used.
                    String fileType = fileListBean.getFileUrl().substring(fileListBean.getFileUrl().lastIndexOf(".") + 1, fileListBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                    // Images, audio and video go to FileShowWebActivity, started for a result with
                    // request code 1100.
                    if (FileUtil.isImage(fileType) || FileUtil.isMusic(fileType) || FileUtil.isVideo(fileType)) {
                        Intent intent = new Intent(getContext(), FileShowWebActivity.class).
                                setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).
                                putExtra("pageFrom", "SECAUDIT").
                                putExtra("fileId", fileListBean.getFileId()).
                                putExtra("fileUrl", fileListBean.getFileUrl()).
                                putExtra("fileName", fileListBean.getFileName()).
                                putExtra("fileSize", fileListBean.getFileSize()).
                                putExtra("businessFileId", fileListBean.getBusinessFileId()).
                                putExtra("fileFlag", 0);
                        startActivityForResult(intent, 1100);
                    } else if (FileUtil.isOffice(fileType) || FileUtil.isTxt(fileType)) {//office文档或txt文件
                        // Office and text files open in ShowWebActivity on the project's
                        // onlyoffice page. File name, URL, token and user name are URI-encoded so
                        // that characters such as & or spaces cannot break the query string.
                        Intent intent = new Intent(getActivity(), ShowWebActivity.class).
                                putExtra("pageFrom", "officeOnline").
                                putExtra("fileId", fileListBean.getFileId()).
                                putExtra("fileTitle", fileListBean.getFileName()).
                                putExtra("caseId", caseId).
                                putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName="
                                        + Uri.encode(fileListBean.getFileName()) + "&caseId=" + caseId + "&onlyOfficeFileId=" + fileListBean.getFileId()
                                        + "&onlyOfficeFileUrl=" + Uri.encode(fileListBean.getFileUrl()) + "&openWpsFlag=" + ConstantUtils.openWpsFlag
                                        + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "");
                        startActivity(intent);
                    } else {
                        // Any other type opens only if it is an archive with status "4". Its
                        // contents are then fetched by businessFileId, with an empty catalogId.
                        if (fileListBean.isZip() && !StringUtil.isEmpty(fileListBean.getStatus()) && fileListBean.getStatus().equals("4")) {
                            manuscriptList(fileListBean.getName(), "", fileListBean.getBusinessFileId());
                        } else {
                            ToastUtil.toastLongMessage("暂不支持该类型文件查看！");
                        }
                    }
                } else {//文件夹
                    // A catalog folder that is not an archive and has a catalogId is loaded from
                    // the server. Any other folder opens in SecauditDraftFileActivity with the
                    // row's own bean, including the children logged just before.
                    if (!fileListBean.isZip() && fileListBean.isCatalog() && !StringUtil.isEmpty(fileListBean.getCatalogId())) {
                        manuscriptList(fileListBean.getName(), fileListBean.getCatalogId(), "");
                    } else {
                        LogUtil.longLog("tljsecAuditlist", "111Children:" + new Gson().toJson(fileListBean.getChildren()));
                        startActivity(new Intent(getActivity(), SecauditDraftFileActivity.class)
                                .putExtra("caseId", caseId)
                                .putExtra("boxName", fileListBean.getName())
                                .putExtra("fileListBean", fileListBean));
                    }
                }
            }
        });
        // Pull-to-refresh reruns the main request, whose callBack ends the refresh animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                manuscriptList();
            }
        });
        setSearchListener();
        // Starts the chain that selects a default phase and then loads the list.
        phaseKeyList();
        // Records a usage log entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("内核管理", "内核管理-工作底稿", "内核详情页切换到工作底稿");
    }

    @OnClick({R.id.layout_file_type, R.id.tv_close_search, R.id.img_clearinput})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_file_type:
                    // A new picker is built on every click so it shows the current
                    // secauditWorkNameList. The current phase name is passed to show.
                    initTimerPicker();
                    mTimerPicker.show(secAuditPhaseName);
                    break;
                case R.id.tv_close_search:
                    // Closing search hides the keyboard, clears the text and the query, and
                    // reloads the unfiltered list. setText(null) also fires onTextChanged, which
                    // hides the clear icon.
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);// 光标不可见
                    etSearch.setText(null);
                    queryKey = "";
                    manuscriptList();
                    break;
                case R.id.img_clearinput:
                    // Performs the same reset as closing search, but leaves the keyboard and
                    // cursor as they are.
                    etSearch.setText(null);
                    queryKey = "";
                    manuscriptList();
                    break;
            }
        }
    }

    /**
     * Fetches the case's phases. jsonAnalysis only parses; views and lists are updated in
     * callBack. httpError only hides the loading view.
     */
    private void phaseKeyList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/case/phaseKeyList", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                secAuditWorkRes = new Gson().fromJson(jsonStr, SecAuditWorkRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null result leaves the previous phase lists and the selected phase in place.
                if (secAuditWorkRes == null) {
                    return;
                }
                secauditWorkList.clear();
                secauditWorkNameList.clear();
                if (secAuditWorkRes.getCode() == 0) {
                    // An empty list leaves both phase lists cleared and the phase unchanged, so no
                    // file request follows.
                    if (!StringUtil.isEmpty(secAuditWorkRes.getList())) {
                        secauditWorkList.addAll(secAuditWorkRes.getList());
                        for (int i = 0; i < secauditWorkList.size(); i++) {
                            secauditWorkNameList.add(secauditWorkList.get(i).getPhaseName());
                        }
                        // The default phase is the second entry when there are at least two,
                        // otherwise the first: with phases [A, B, C], B is chosen; with [A], A is
                        // chosen.
                        if(secauditWorkList.size()>1){
                            secAuditPhaseId = secauditWorkList.get(1).getSecAuditPhaseId();
                            secAuditPhaseName = secauditWorkList.get(1).getPhaseName();
                        }else{
                            secAuditPhaseId = secauditWorkList.get(0).getSecAuditPhaseId();
                            secAuditPhaseName = secauditWorkList.get(0).getPhaseName();
                        }

                        tvFileType.setText(secAuditPhaseName);
                        // Loads files now that secAuditPhaseId is set.
                        manuscriptList();
                    }
                } else {
                    ToastUtil.toastLongMessage(secAuditWorkRes.getMsg());
                }
            }
        });
    }

    /**
     * Main list load for caseId, the chosen phase and queryKey. It returns without a request until
     * both ids are non-empty.
     */
    private void manuscriptList() {
        if (StringUtil.isEmpty(caseId) || StringUtil.isEmpty(secAuditPhaseId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/case/manuscriptList", new SecAuditCaseListReq(caseId, secAuditPhaseId, queryKey, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmanuscriptList", "jsonStr:" + jsonStr);
                secauditFileListRes = new Gson().fromJson(jsonStr, SecauditFileListRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Ends any running pull-to-refresh animation after a 200 ms delay.
                layoutRefresh.finishRefresh(200);
                loading.setVisibility(View.GONE);
                // The no-data view is hidden first and shown again only for a successful empty
                // result. An error code shows its message instead.
                layoutNoData.setVisibility(View.GONE);
                if (secauditFileListRes == null) {
                    return;
                }
                // Both lists are cleared before the code is checked, so an error response also
                // empties the displayed list.
                searchfileList.clear();
                fileList.clear();
                if (secauditFileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(secauditFileListRes.getList())) {
                        fileList.addAll(secauditFileListRes.getList());
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.toastLongMessage(secauditFileListRes.getMsg());
                }
                // Pushes the refilled list to the adapter for every non-null response.
                secauditFileAdapter.setDataList(fileList);
            }
        });
    }

    /**
     * Drill-down load for a catalog (by catalogId) or an archive (by businessFileId); callers pass
     * one and leave the other empty. The current queryKey also applies. This method does not touch
     * fileList or the refresh layout.
     */
    private void manuscriptList(String nameStr, String catalogId, String businessFileId) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/case/manuscriptList", new SecAuditCaseListReq(caseId, catalogId, businessFileId, queryKey, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmanuscriptList", "jsonStr:" + jsonStr);
                zipFileListRes = new Gson().fromJson(jsonStr, SecauditFileListRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                if (zipFileListRes == null) {
                    return;
                }
                zipFileList.clear();
                if (zipFileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(zipFileListRes.getList())) {
                        zipFileList.addAll(zipFileListRes.getList());
                        // Opens the child list only when it has entries, so an empty successful
                        // result shows nothing.
                        startActivity(new Intent(getContext(), SecauditDraftFileActivity.class)
                                .putExtra("caseId", caseId)
                                .putExtra("boxName", nameStr)
                                .putExtra("childreFileList", (Serializable) zipFileList));
                    }
                } else {
                    ToastUtil.toastLongMessage(zipFileListRes.getMsg());
                }
            }
        });
    }

    /**
     * Builds the phase picker over secauditWorkNameList. Its selection callback sets the phase and
     * reloads the list.
     */
    public void initTimerPicker() {
        mTimerPicker = new CustomDatePicker(getActivity(), new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int pickerView, int index, String phaseName, int newPosition, String dateTime) {
                // index points into secauditWorkList. This works because
                // secauditWorkNameList is built from that list in the same order. The selected
                // text arrives in phaseName and becomes the shown name.
                secAuditPhaseId = secauditWorkList.get(index).getSecAuditPhaseId();
                secAuditPhaseName=phaseName;
                tvFileType.setText(secAuditPhaseName);
                manuscriptList();
            }
        }, 7, true, "点击选择", secauditWorkNameList);
        mTimerPicker.setTitle(null);
        mTimerPicker.setCancelable(false);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 搜索框监听
     */
    public void setSearchListener() {
        // The clear icon is shown only while the box contains text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled and consumed; other actions return false
                // and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input is rejected with a toast, and queryKey keeps
                    // its previous value.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);// 光标不可见
                        manuscriptList();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // Returning false lets the EditText still process the touch, so focus and text input work
        // as usual.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etSearch.setCursorVisible(true);// 光标可见
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }


    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }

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
        switch (requestCode) {
            case 1001:
                getActivity();
                break;
        }
    }
}
