/*
 * Shows the phase entries of one case as a list and opens SecauditPhaseActivity when a row is
 * tapped. The case id travels from newInstance through the fragment arguments into caseId in
 * onCreate. onCreateView then binds the views and calls initView, which wires pull-to-refresh, the
 * adapter and its click handler, logs a usage entry and starts the first load. getCaseWorkList
 * posts the case id to the phase-list endpoint. Its jsonAnalysis handler stores the parsed
 * response in secAuditWorkRes, and its callBack handler reads that field to refill the shared
 * secAuditWorkList and to toggle the spinner and empty layout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SecauditWorkBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SecAuditWorkRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class SecauditDesWorkFragment extends Fragment {


    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_work)
    RecyclerView ryWork;
    @BindView(R.id.loading)
    Loading loading;

    View mBaseView = null;
    /**
     * Empty until onCreate reads the argument. It stays empty when the fragment was created
     * without arguments, and that empty value is then sent in the request.
     */
    String caseId = "";
    /**
     * Latest parsed response, written by jsonAnalysis and read by callBack. It is not reset
     * between requests.
     */
    SecAuditWorkRes secAuditWorkRes = null;
    /**
     * The same list instance is passed to the adapter's constructor and to setData after each
     * load. It is cleared and refilled in place, never replaced.
     */
    List<SecauditWorkBean> secAuditWorkList =new ArrayList<>();
    SecauditCaseWorkAdapter secauditCaseWorkAdapter = null;


    public SecauditDesWorkFragment() {

    }

    /**
     * The "caseId" key written here must match the one onCreate reads.
     */
    public static SecauditDesWorkFragment newInstance(String caseId) {
        SecauditDesWorkFragment fragment = new SecauditDesWorkFragment();
        Bundle args = new Bundle();
        args.putString("caseId", caseId);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_deswork, container, false);


        // Must run before initView, which uses layoutRefresh, ryWork and loading through the bound
        // fields.
        ButterKnife.bind(this, mBaseView);


        initView();

        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    private void initView() {


        // Pulling down reloads with isRef true, so callBack ends the refresh indicator.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCaseWorkList(true);
            }
        });
        ryWork.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        secauditCaseWorkAdapter = new SecauditCaseWorkAdapter(getContext(), secAuditWorkList);
        ryWork.setAdapter(secauditCaseWorkAdapter);
        secauditCaseWorkAdapter.setOnSelectClickListener(new SecauditCaseWorkAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int pos, SecauditWorkBean bean) {
                // Each extra is copied from the tapped row's bean under its own key.
                startActivity(new Intent(getActivity(), SecauditPhaseActivity.class)
                        .putExtra("caseId", bean.getCaseId())
                        .putExtra("phaseName", bean.getPhaseName())
                        .putExtra("secAuditPhaseId", bean.getSecAuditPhaseId())
                        .putExtra("applyId", bean.getApplyId())
                        .putExtra("phaseKey", bean.getPhaseKey())
                        .putExtra("procedure", bean.getProcedure())
                );
            }

            @Override
            public void onSelectLongClickListener(int pos, SecauditWorkBean bean) {

            }


        });


        SaveSysLogUtils.saveUsedLog("内核管理","内核管理-工作平台","内核详情页切换到工作平台");

        // The initial load also passes true, so finishRefresh is called even though no pull
        // gesture started it.
        getCaseWorkList(true);


    }


    private void getCaseWorkList(boolean isRef) {

        // The spinner is shown before every request and hidden in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("secAudit/phase/list", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                // The parsed response is only stored here. callBack does all the UI work from the
                // field.
                secAuditWorkRes = new Gson().fromJson(jsonStr, SecAuditWorkRes.class);
            }

            @Override
            public void httpError(String errStr) {
                // On error only the spinner is hidden here. The list and the empty layout keep
                // their previous state.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (isRef) {
                    // finishRefresh(200) ends the refresh indicator after a 200 ms delay.
                    layoutRefresh.finishRefresh(200);
                }
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // If no response has been parsed, the handler stops after hiding the spinner and
                // the empty layout, leaving the list unchanged.
                if (secAuditWorkRes == null) {
                    return;
                }
                // Examples: code 0 with three items gives three rows and no empty layout. Code 0
                // with an empty list shows the empty layout and no rows. Any other code toasts msg
                // and leaves zero rows with the empty layout hidden.
                secAuditWorkList.clear();
                if (secAuditWorkRes.getCode() == 0) {

                    if (!StringUtil.isEmpty(secAuditWorkRes.getList())) {
                        secAuditWorkList.addAll(secAuditWorkRes.getList());
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.toastLongMessage(secAuditWorkRes.getMsg());
                }
                // The adapter gets the same list after every parsed response, including the empty
                // one left by an error code.
                secauditCaseWorkAdapter.setData(secAuditWorkList);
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
            getActivity();
        }
    }
}
