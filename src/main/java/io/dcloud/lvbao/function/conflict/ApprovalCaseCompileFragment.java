/*
 * Shows an approval's case files and the lawyers' compile items as two vertical lists inside a
 * scroll view. newInstance stores the page tag, approval id and case object in the arguments,
 * onCreate restores them, and onCreateView binds the views and runs initView. initView fills the
 * file list from the case object at once, then toGetData posts the approval id and current user id
 * to "approval/info" and, in callBack, fills the second list from the response. fileList and
 * compileBeanList are each handed to their adapter once and later refilled in place, and the
 * empty-state panel is shown or hidden by checking both lists.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批-案件编制
 */
public class ApprovalCaseCompileFragment extends Fragment {

    View mBaseView = null;
    String pageFrom = null;//页面的标识
    String flowApprovalId = null;//审批id
    CaseBean caseBean = null;//案件数据
    List<FileListBean> fileList = new ArrayList<>();
    AiCompileAdapter aiCompileAdapter = null;
    /**
     * Holds the last parsed response; jsonAnalysis writes it and callBack reads it.
     */
    CompileDesRes compileDesRes = null;
    /**
     * The same list object the UserCompileAdapter receives, so clearing and refilling it in
     * callBack changes what that adapter holds.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();
    UserCompileAdapter userCompileAdapter = null;

    //页面控件
    @BindView(R.id.scroll_view) NestedScrollView scrollView;
    @BindView(R.id.ry_ai_compile) RecyclerView ryAiCompile;
    @BindView(R.id.ry_compile) RecyclerView ryCompile;
    @BindView(R.id.layout_not_info) LinearLayout layoutNotInfo;
    @BindView(R.id.view_load) Loading loading;

    public ApprovalCaseCompileFragment() {
        // Required empty public constructor
    }

    /**
     * @param pageFrom
     * @return A new instance of fragment ApprovalCaseCompileFragment.
     */
    public static ApprovalCaseCompileFragment newInstance(String pageFrom, String flowApprovalId, CaseBean caseBean) {
        ApprovalCaseCompileFragment fragment = new ApprovalCaseCompileFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putString("flowApprovalId", flowApprovalId);
        args.putSerializable("caseBean", caseBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a VM policy with no detections, replacing any VM policy set earlier anywhere in the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            flowApprovalId = getArguments().getString("flowApprovalId");
            caseBean = (CaseBean) getArguments().getSerializable("caseBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        mBaseView = inflater.inflate(R.layout.fragment_approval_case_compile, container, false);
        ButterKnife.bind(this,mBaseView);

        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //初始化页面
    private void initView() {
        //Ai编制
        fileList.clear();
        // With fileList cleared just before, a recreated view starts from an empty list instead of
        // appending the case files a second time.
        ryAiCompile.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));//上下
        aiCompileAdapter = new AiCompileAdapter(fileList, getContext());
        ryAiCompile.setAdapter(aiCompileAdapter);

        // Both the click listener and the data are set only when the case has approval files, so
        // with no files no listener is installed.
        if (caseBean!= null && !StringUtil.isEmpty(caseBean.getApprovalFileList())){
            aiCompileAdapter.setOnFileListener(new AiCompileAdapter.OnFileListener() {
                @Override
                public void itemSeeDesClick(int position, FileListBean fileBean) {
                    // Opens the detail screen, passing the tapped file object as the "fileBean"
                    // extra.
                    startActivity(new Intent(getContext(), ApprovalAiDesActivity.class).putExtra("fileBean",fileBean));
                }
            });
            fileList.addAll(caseBean.getApprovalFileList());
            // fileList is already the adapter's list, so setData receives the same object the
            // adapter was built with.
            aiCompileAdapter.setData(fileList);
        }


        //律师编制
        ryCompile.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));//上下
        userCompileAdapter = new UserCompileAdapter(compileBeanList, getContext());
        ryCompile.setAdapter(userCompileAdapter);
        //获取律师编制
        toGetData();

        // This runs right after toGetData starts its request, so compileBeanList holds only what
        // was loaded before. callBack shows the scroll view again once items arrive.
        if (StringUtil.isEmpty(fileList) && StringUtil.isEmpty(compileBeanList)){
            scrollView.setVisibility(View.GONE);
            layoutNotInfo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取律师编制
     */
    public void toGetData() {
        // Without an approval id no request is sent, the loading view stays hidden and the second
        // list keeps its contents.
        if (StringUtil.isEmpty(flowApprovalId)) return;
        loading.setVisibility(View.VISIBLE);
        String url = "approval/info";
        // The request body pairs the approval id with the current user id taken from H5Util.
        CompileDesReq compileDesReq = new CompileDesReq(flowApprovalId, H5Util.getCurUserId());
        OkHttpUtils.post(url, compileDesReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String data) {//数据解析
                LogUtil.longLog("tljapproval","" + data);
                // Only parsing happens here and the view updates wait for callBack; an empty body
                // makes Gson return null, which callBack treats as no result.
                compileDesRes = new Gson().fromJson(data, CompileDesRes.class);
            }
            @Override
            public void httpError(String error) {//接口错误时回调
                // On an error only the loading view is hidden; both lists and the empty-state
                // panel are left unchanged.
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {//回调
                loading.setVisibility(View.GONE);
                // callBack relies on compileDesRes having been set by jsonAnalysis; while it is
                // null nothing beyond the loading view changes.
                if (compileDesRes==null){
                    return;
                }
                // The list is cleared for every non-null response before the code is checked;
                // setData is called only when the code is 0.
                compileBeanList.clear();
                // A code of 0 is the success case; any other code shows the failure toast.
                if (compileDesRes.getCode() == 0){
                    if (compileDesRes.getInfo()!=null && !StringUtil.isEmpty(compileDesRes.getInfo().getItemList())){
                        compileBeanList.addAll(compileDesRes.getInfo().getItemList());
                    }
                    //编制赋值
                    userCompileAdapter.setData(compileBeanList);
                    // Only a non-empty result switches from the empty-state panel back to the
                    // scroll view; an empty result leaves the panel as initView set it.
                    if (!StringUtil.isEmpty(compileBeanList)){
                        scrollView.setVisibility(View.VISIBLE);
                        layoutNotInfo.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtil.toastShortMessage("详情获取失败，请稍后重试！");
                }
            }
        });
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 销毁Fragment
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
