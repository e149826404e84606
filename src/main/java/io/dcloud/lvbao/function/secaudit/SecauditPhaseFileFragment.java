/*
 * Shows the files of one audit phase of a case in a refreshable list, with two tabs that choose
 * which file group the server returns, and opens a file when a row is tapped. newInstance stores
 * the case and phase ids as arguments, and onCreate reads them back. onCreateView binds the views
 * and calls initView, which sets up the adapter and loads the first tab. Every load goes through
 * getSecauditFileList: it posts the ids and current tab, parses the reply into resultFileRes, then
 * refills resultFileList, the same list object the adapter displays. Pull-to-refresh and tab
 * clicks only change state and call that method again.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseResultFileAdapter;
import io.dcloud.lvbao.function.cases.bean.ResultFileRes;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SecauditPhaseFileFragment extends Fragment {

    View mBaseView = null;
    private Unbinder unbinder;

    /**
     * Filled from the fragment arguments in onCreate. They stay empty strings when no arguments
     * were set, and are sent that way in every request.
     */
    String caseId = "";
    String secAuditPhaseId = "";
    String queryKey = "";
    /**
     * Selects the file group requested from the server: "1" while the apply-file tab is chosen and
     * "2" for the other-file tab.
     */
    String tab = "1";
    /**
     * Shared between the two request callbacks: jsonAnalysis stores the parsed reply and callBack
     * reads it.
     */
    ResultFileRes resultFileRes = null;
    CaseResultFileAdapter resultFileAdapter = null;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<TeamFileBean> resultFileList = new ArrayList<>();
    String fileEnd = null;


    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_file)
    ListView lvFile;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_apply_file)
    TextView tvApplyFile;
    @BindView(R.id.tv_other_file)
    TextView tvOtherFile;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Files are loaded only for the ids stored here. A fragment created with the plain constructor
     * sends empty ids.
     */
    public static SecauditPhaseFileFragment newInstance(String caseId, String secAuditPhaseId) {
        SecauditPhaseFileFragment fragment = new SecauditPhaseFileFragment();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        args.putString("secAuditPhaseId", secAuditPhaseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            secAuditPhaseId = getArguments().getString("secAuditPhaseId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(io.dcloud.lvbao.R.layout.fragment_secaudit_phase_file, container, false);
        // Binding must run before initView, which immediately uses layoutRefresh, lvFile and
        // loading.
        unbinder = ButterKnife.bind(SecauditPhaseFileFragment.this, mBaseView);


        initView();
        return mBaseView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView(){
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSecauditFileList();
            }
        });
        // The adapter receives resultFileList itself, so later changes to that list reach it
        // through setDataList.
        resultFileAdapter = new CaseResultFileAdapter(getActivity(), 2, resultFileList);
        lvFile.setAdapter(resultFileAdapter);
        resultFileAdapter.setOnSelectClickListener(new CaseResultFileAdapter.OnSelectClickListener() {

            @Override
            public void onSelectClickListener(int refPos, TeamFileBean fileBean) {
                // The extension is the text after the last dot of the URL, lower-cased, so
                // "x/report.PDF" gives "pdf". A URL with no dot yields the whole URL, because
                // lastIndexOf returns -1 and the substring starts at 0.
                fileEnd = fileBean.getFileUrl().substring(fileBean.getFileUrl().lastIndexOf(".") + 1, fileBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                LBFileUtil.openFile(getContext(), "fileListAdapter", fileBean.getFileId(), fileBean.getFileUrl(),fileBean.getPdfUrl(), fileBean.getFileName(),fileBean.getSuffix(), fileBean.getFileSize() + "", fileBean.getBusinessFileId(),0,false);
            }

            @Override
            public void onOpenFileListener(int refPos, TeamFileBean fileBean) {
                String suffix = fileBean.getFileUrl().substring(fileBean.getFileUrl().lastIndexOf(".") + 1, fileBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                // Images, audio and video open in FileShowWebActivity with request code 1100.
                if (FileUtil.isImage(suffix) || FileUtil.isMusic(suffix) || FileUtil.isVideo(suffix)) {
                    startActivityForResult(new Intent(getContext(), FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("pageFrom", "SECAUDIT").putExtra("fileId", fileBean.getFileId()).putExtra("fileUrl", fileBean.getFileUrl()).putExtra("fileName", fileBean.getFileName()).putExtra("fileSize", fileBean.getFileSize()).putExtra("businessFileId", fileBean.getBusinessFileId()).putExtra("fileFlag", 0), 1100);
                } else if (FileUtil.isOffice(suffix) || FileUtil.isTxt(suffix)) {
                    // Office and plain-text files open in a web page whose URL carries the file
                    // name, file URL, token and user nick through Uri.encode. The case id, file id
                    // and user id are appended as they are.
                    startActivity(new Intent(getActivity(), ShowWebActivity.class).putExtra("pageFrom", "officeOnline").putExtra("fileId", fileBean.getFileId()).putExtra("fileTitle", fileBean.getFileName()).putExtra("caseId", caseId).putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?" + "onlyOfficeFileName=" + Uri.encode(fileBean.getFileName()) + "&caseId=" + caseId + "&onlyOfficeFileId=" + fileBean.getFileId() + "&onlyOfficeFileUrl=" + Uri.encode(fileBean.getFileUrl()) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick())));
                } else {
                    // Any other extension, including the whole-URL case when there is no dot, only
                    // shows a toast naming that suffix.
                    ToastUtil.toastLongMessage("暂不支持" + suffix + "类型文件查看！");
                }
            }
        });
        // The first load always shows the apply-file group, matching the tab chosen by default.
        tab = "1";
        SaveSysLogUtils.saveUsedLog("内核管理","加载内核管理工作阶段详情内核材料页面","内核工作阶段详情切换到内核材料页面");
        getSecauditFileList();

    }

    @OnClick({R.id.tv_apply_file, R.id.tv_other_file})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            // Each branch restyles both tabs so that exactly one looks selected, stores its tab
            // value, then reloads the list for that group.
            switch (view.getId()) {
                case R.id.tv_other_file://其它附件
                    tvApplyFile.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvOtherFile.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvApplyFile.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvOtherFile.setTextColor(getResources().getColor(R.color.main_color));
                    tab="2";
                    getSecauditFileList();
                    break;
                case R.id.tv_apply_file://申请附件
                    tvApplyFile.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvOtherFile.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvApplyFile.setTextColor(getResources().getColor(R.color.main_color));
                    tvOtherFile.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tab="1";
                    getSecauditFileList();
                    break;
            }
        }
    }


    private void getSecauditFileList() {
        // The spinner is shown here and hidden by httpError or callBack, whichever the request
        // reaches.
        loading.setVisibility(View.VISIBLE);
        // The request sends the case id, current user id, phase id, queryKey, tab and a fixed true
        // flag.
        OkHttpUtils.post("secAudit/case/fileList", new SecAuditCaseListReq(caseId, H5Util.getCurUserId(), secAuditPhaseId,queryKey,tab,true), new OkHttpUtils.RequestInterface() {
            // Only parses the reply into resultFileRes. All view updates wait for callBack.
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                resultFileRes = gson.fromJson(jsonStr, ResultFileRes.class);

            }

            @Override
            public void httpError(String msg) {
                // Views are null once onDestroyView has unbound them, so a reply arriving after
                // that returns without touching the UI.
                if (loading == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Same guard as in httpError: a late reply after the view is gone is dropped.
                if (layoutRefresh == null) {
                    return;
                }
                // SmartRefreshLayout ends the pull animation after a 200 ms delay.
                layoutRefresh.finishRefresh(200);
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);

                // With no parsed reply, the list keeps its previous rows and the no-data view
                // stays hidden.
                if (resultFileRes == null) {
                    return;
                } else {
                    layoutNoData.setVisibility(View.GONE);
                }
                // A code of 0 replaces the rows. Any other code shows the server message and
                // leaves the old rows on screen.
                if (resultFileRes.getCode() == 0) {
                    resultFileList.clear();
                    // An empty or missing list leaves resultFileList empty and shows the no-data
                    // view instead.
                    if (!StringUtil.isEmpty(resultFileRes.getList())) {
                        resultFileList.addAll(resultFileRes.getList());
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    // Passes back the same list the adapter already holds, presumably so it
                    // redraws with the new rows.
                    resultFileAdapter.setDataList(resultFileList);
                } else {
                    ToastUtil.toastLongMessage(resultFileRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // ButterKnife's unbind nulls the bound views, which the request callbacks check.
            // Clearing unbinder afterwards keeps a second call from unbinding twice, which would
            // throw.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is checked here, while the viewer above is started with 1100.
        if (requestCode == 1001) {
            getActivity();
        }

    }
}
