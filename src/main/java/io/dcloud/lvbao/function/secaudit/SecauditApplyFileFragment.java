/*
 * Shows the declared materials of one audit phase. The fragment is built through newInstance with
 * a case id and a phase id and reads them back in onCreate. After binding its views it sets up a
 * SecauditApplyFileAdapter and posts one request to secAudit/phase/detailInfo. The response is
 * parsed into a field; callBack then hides the spinner and refills the shared material list, shows
 * the no-data panel, or toasts the server message when the code is not 0.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.MaterialBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecauditApplyFileRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 内核管理工作阶段页签申报材料 详情页面
 */
public class SecauditApplyFileFragment extends Fragment {
    View mBaseView = null;

    String caseId = "";
    String secAuditPhaseId = "";
    String queryKey = "";//搜索内容
    String tab = "1";//页签

    @BindView(R.id.lv_file)
    ListView lvFile;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;// 暂无数据提示页面
    @BindView(R.id.loading)
    Loading loading;

    SecauditApplyFileRes secauditApplyFileRes = null;
    SecauditApplyFileAdapter secauditApplyFileAdapter = null;
    List<MaterialBean> materialBeanList = new ArrayList<>();


    /**
     * Passes the ids through fragment arguments so they survive the system recreating the
     * fragment.
     */
    public static SecauditApplyFileFragment newInstance(String caseId, String secAuditPhaseId) {
        SecauditApplyFileFragment fragment = new SecauditApplyFileFragment();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);
        args.putString("secAuditPhaseId", secAuditPhaseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay empty strings and the request goes out with them.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            secAuditPhaseId = getArguments().getString("secAuditPhaseId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView, which uses lvFile and starts the request that
        // touches loading and layoutNoData.
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_applyfile, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化
     */
    private void initView() {
        // The adapter holds the same materialBeanList instance that the response handler clears
        // and refills; the 2 becomes the adapter's resource, which its getView does not use.
        secauditApplyFileAdapter = new SecauditApplyFileAdapter(getActivity(),2, materialBeanList, caseId);
        lvFile.setAdapter( secauditApplyFileAdapter);
        SaveSysLogUtils.saveUsedLog("内核管理", "加载内核管理工作阶段详情申报材料页面", "内核工作阶段详情切换到申报材料页面");
        getSecauditApplyFile();
    }

    /**
     * 申报材料工作阶段申报材料列表数据
     */
    private void getSecauditApplyFile() {
        loading.setVisibility(View.VISIBLE);
        // 内核管理工作阶段详情
        OkHttpUtils.post("secAudit/phase/detailInfo", new SecAuditCaseListReq(caseId,H5Util.getCurUserId(),secAuditPhaseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphasedetailInfo","jsonStr:" + jsonStr);
                // Parsing only stores the result; the views are updated in callBack, which reads
                // this field.
                secauditApplyFileRes = new Gson().fromJson(jsonStr, SecauditApplyFileRes.class);
            }

            @Override
            public void httpError(String msgText) {
                // On error only the spinner is hidden; the list and the no-data panel keep their
                // earlier state.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // With no parsed response the no-data panel stays hidden and the list keeps its
                // previous rows.
                if (secauditApplyFileRes == null) {
                    return;
                }
                layoutNoData.setVisibility(View.GONE);
                if (secauditApplyFileRes.getCode() == 0) {
                    // On success the list is emptied first, so a response with no info leaves an
                    // empty list with the no-data panel hidden, while an empty material list shows
                    // the panel.
                    materialBeanList.clear();
                    if(secauditApplyFileRes.getInfo()!=null){
                        if(!StringUtil.isEmpty(secauditApplyFileRes.getInfo().getMaterialList())){
                            materialBeanList.addAll( secauditApplyFileRes.getInfo().getMaterialList());
                        }else{
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    // The same list instance is passed back, so this call mainly triggers
                    // notifyDataSetChanged.
                    secauditApplyFileAdapter.setDataList(materialBeanList);
                } else {
                    ToastUtil.toastLongMessage(secauditApplyFileRes.getMsg());
                }
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        if(requestCode == 1001){
            if(getActivity()==null){
                return;
            }
        }
    }

}
