/*
 * Shows the contacts of one case as a list, loaded by POST from "case/bookList" and loaded again
 * on pull-to-refresh or when the edit screen returns RESULT_OK for request 1114. The server groups
 * contacts by identity, and getBookList flattens each group's detail list into caseBookList. It
 * stamps the first entry of each group with the group's identity name as its title. Deleting asks
 * for confirmation in a dialog, sends a GET request and, on code 0, removes the row at the clicked
 * position. Each request's callBack acts on the result that its jsonAnalysis stored in a field
 * (caseBookRes or baseRes).
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseBookAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseBookRes;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.LawWorkInfoReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件管理-通讯录
 */

public class CaseBookFragment extends Fragment {


    /**
     * Root view inflated in onCreateView; ButterKnife binds the view fields against it.
     */
    View mBaseView = null;
    /**
     * Starts as "" and is replaced from the arguments in onCreate; it is sent with the list
     * request and passed to the edit screen.
     */
    String caseId = "";

    public CaseBookFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param caseId
     * @return A new instance of fragment CaseBookFragment.
     */
    public static CaseBookFragment newInstance(String caseId) {
        CaseBookFragment fragment = new CaseBookFragment();
        Bundle args = new Bundle();
        // A null caseId is stored as "", so onCreate reads "" rather than null for fragments built
        // here.
        args.putString("caseId", caseId == null ? "" : caseId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 案件通讯录（联系人）
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_case_book)
    RecyclerView ryCaseBook;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Last parsed list response; it persists between calls to getBookList.
     */
    CaseBookRes caseBookRes = null;
    /**
     * Flat list of contacts shown by the adapter: rebuilt by getBookList and shrunk by
     * deleteContact, so its indices are the row positions the adapter reports on click.
     */
    List<AddCasePartyBean> caseBookList = new ArrayList<>();
    CaseBookAdapter caseBookAdapter = null;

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

        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_case_book, container, false);
        //绑定
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Last parsed delete response, read in deleteContact's callBack.
     */
    BaseResult baseRes = null;

    private void initView() {
        // Runs after ButterKnife.bind, so ryCaseBook, layoutRefresh and loading are already set.
        ryCaseBook.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        caseBookAdapter = new CaseBookAdapter(getContext(), caseBookList);
        ryCaseBook.setAdapter(caseBookAdapter);
        //修改、删除联系人
        caseBookAdapter.setOnSelectClickListener(new CaseBookAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, int type, AddCasePartyBean casePartyBean) {
                if (type == 1) {//修改
                    // Request code 1114 is matched in onActivityResult, which reloads the list
                    // when the edit screen returns RESULT_OK.
                    startActivityForResult(new Intent(getContext(), AddContactActivity.class)
                            .putExtra("pageFrom", "caseUpdateContact").putExtra("caseId", caseId)
                            .putExtra("postion", position).putExtra("casePartyBean", casePartyBean), 1114);
                } else if (type == 2) {//删除
                    new TUIKitDialog(getContext()).builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("你确定要删除该联系人么？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The delete request is sent only when
                                    // ButtonUtils.isFastDoubleClick() returns true.
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        deleteContact(position, casePartyBean.getId());
                                    }

                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The return value is discarded here.
                                    ButtonUtils.isFastDoubleClick();
                                }
                            }).show();
                }
            }
        });

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list from the server.
                getBookList();
            }
        });

        // Records a usage log entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("案件管理", "案件管理-通讯录", "案件详情切换到本案通讯录");

        getBookList();

    }

    /**
     * 获取本案-通讯录
     */
    public void getBookList() {
        // Cleared before the request, so a reload rebuilds the list instead of appending to the
        // old rows.
        caseBookList.clear();
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/bookList", new LawWorkInfoReq(caseId, true), new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljbookList", "bookList:" + json);
                caseBookRes = new Gson().fromJson(json, CaseBookRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
                layoutRefresh.finishRefresh(200);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Ends the pull-to-refresh animation after a 200 ms delay, also when no response
                // was parsed.
                layoutRefresh.finishRefresh(200);
                // With no parsed response, the method returns after hiding the indicators and the
                // adapter is not updated.
                if (caseBookRes == null) {
                    return;
                }
                // The empty label is hidden first and shown again below if nothing ends up in the
                // list.
                tvNoinfo.setVisibility(View.GONE);
                if (caseBookRes.getCode() == 0) {
                    //添加到一个集合
                    if (caseBookRes.getCaseBookVoList() != null && !caseBookRes.getCaseBookVoList().isEmpty()) {
                        // For example, groups A with two details and B with one give [A1 (title
                        // A), A2, B1 (title B)]; null groups and groups with an empty detail list
                        // add nothing.
                        for (int i = 0; i < caseBookRes.getCaseBookVoList().size(); i++) {
                            if (caseBookRes.getCaseBookVoList().get(i) != null
                                    && !StringUtil.isEmpty(caseBookRes.getCaseBookVoList().get(i).getDetailList())) {
                                for (int j = 0; j < caseBookRes.getCaseBookVoList().get(i).getDetailList().size(); j++) {
                                    if (j == 0) {
                                        caseBookRes.getCaseBookVoList().get(i).getDetailList().get(j).setTitle(caseBookRes.getCaseBookVoList().get(i).getIdentityName());
                                    }
                                    caseBookList.add(caseBookRes.getCaseBookVoList().get(i).getDetailList().get(j));
                                }
                            }
                        }
                    } else {
                        tvNoinfo.setVisibility(View.VISIBLE);
                    }
                    // Also covers the case where groups exist but none has any details.
                    if (StringUtil.isEmpty(caseBookList)) {
                        tvNoinfo.setVisibility(View.VISIBLE);
                    }
                    caseBookAdapter.setData(caseBookList);
                } else {
                    // A non-zero code shows the server's message, and the adapter keeps whatever
                    // it last received.
                    ToastUtil.toastShortMessage(caseBookRes.getMsg());
                }

            }
        });
    }


    /**
     * 删除本案-通讯录中的联系人
     */
    public void deleteContact(int position, String id) {
        loading.setVisibility(View.VISIBLE);
        // The contact id is appended directly to the query string.
        OkHttpUtils.get("caseInfo/caseParty/delete?id=" + id, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljdelete", json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Clears any text set on the loading view.
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功!");
                    // Removes by the index captured when the row was clicked, so the list must not
                    // have been reloaded or reordered since then.
                    caseBookList.remove(position);
                    caseBookAdapter.setData(caseBookList);
                } else {

                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljbookList", requestCode + "===bookList===" + resultCode);
        if (requestCode == 1114) {
            // RESULT_OK is the static Activity constant, reached here through the activity
            // instance.
            if (resultCode == getActivity().RESULT_OK) {
                getBookList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
