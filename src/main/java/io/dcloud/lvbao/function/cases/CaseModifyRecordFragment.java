/*
 * Shows a paged list of records fetched for one case. The case id travels from newInstance through
 * the argument bundle into caseId, and onCreateView binds the views and starts the first request.
 * updateListByCaseId posts caseId and pageNo, jsonAnalysis stores the parsed reply in
 * caseModifyChangeRes, and callBack reads that field to refill caseModifyList, the same list
 * object the adapter was built on. Views exist only between onCreateView and onDestroyView, so
 * callbacks that arrive later find loading null and stop.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseModifyRecordListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeRes;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CaseModifyRecordFragment extends Fragment {
    View mBaseView = null;
    Unbinder unbinder = null;
    String caseId = "";
    @BindView(R.id.lv_case_modify_record)
    MyListView lvCaseModifyRecord;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;

    @BindView(R.id.loading)
    Loading loading;
    /**
     * Page number sent with each request, starting at 1. Page 1 replaces the list, later pages
     * append to it, and an empty later page moves it back by one.
     */
    int pageNo = 1;


    /**
     * Last parsed reply, written by jsonAnalysis and read by callBack. It is not cleared between
     * requests.
     */
    CaseModifyChangeRes caseModifyChangeRes = null;
    List<ApprovalPojoBean> caseModifyList = new ArrayList<>();
    CaseModifyRecordListAdapter caseModifyRecordListAdapter = null;

    public static CaseModifyRecordFragment newInstance(String arg) {
        CaseModifyRecordFragment fragment = new CaseModifyRecordFragment();
        Bundle bundle = new Bundle();
        // A null id is stored as an empty string, so onCreate reads a non-null value from a bundle
        // built here.
        bundle.putString("caseId", arg == null ? "" : arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_case_modify_record, container, false);
        // Binding must come before initView, which uses lvCaseModifyRecord and loading.
        unbinder = ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        caseModifyRecordListAdapter = new CaseModifyRecordListAdapter(getContext(), 0, caseModifyList);
        lvCaseModifyRecord.setAdapter(caseModifyRecordListAdapter);
        SaveSysLogUtils.saveUsedLog("案件管理","案件管理-通讯录","案件详情切换到本案通讯录");
        updateListByCaseId("");
    }


    public void updateListByCaseId(final String type) {
        loading.setVisibility(View.VISIBLE);
        // Asks for page pageNo with 10 rows. pageNo is read when the request is built, so it must
        // be set before this call.
        OkHttpUtils.post("approval/listByCaseId", new LawWorkInfoReq(caseId, "39", pageNo, 10), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljbookList", "bookList:" + json);
                caseModifyChangeRes = new Gson().fromJson(json, CaseModifyChangeRes.class);
            }

            @Override
            public void httpError(String error) {
                // onDestroyView's unbind sets loading to null, so a reply that arrives after the
                // view is gone returns here without touching the layout.
                if (loading == null) return;
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (loading == null) return;
                loading.setVisibility(View.GONE);
                // With no parsed reply there is nothing to show, and the spinner has already been
                // hidden.
                if (caseModifyChangeRes == null) return;
                layoutNotinfo.setVisibility(View.GONE);
                if (caseModifyChangeRes.getCode() == 0) {
                    if (pageNo == 1) {
                        caseModifyList.clear();
                    }
                    layoutNotinfo.setVisibility(View.GONE);

                    if (StringUtil.isEmpty(caseModifyChangeRes.getList())) {
                        // Example: an empty page 1 shows the no-info layout, while an empty page 3
                        // shows a toast and sets pageNo back to 2.
                        if (pageNo == 1)
                            layoutNotinfo.setVisibility(View.VISIBLE);
                        else {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            pageNo--;
                        }
                    } else {
                        caseModifyList.addAll(caseModifyChangeRes.getList());
                    }
                    // The adapter is handed the list it already holds, after the clear and append
                    // above.
                    caseModifyRecordListAdapter.setData(caseModifyList);

                } else {
                    // A non-zero code keeps the current rows and only shows the server message.
                    // The no-info layout was already hidden above.
                    ToastUtil.toastShortMessage(caseModifyChangeRes.getMsg());
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting unbinder to null stops a second call from unbinding again, which the binding
        // object would reject with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
