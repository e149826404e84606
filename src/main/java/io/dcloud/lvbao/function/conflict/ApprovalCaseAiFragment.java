/*
 * Shows a list of files handed in at creation as a vertical list, or an empty-state panel when
 * there are none. newInstance packs the page tag and the list into the arguments Bundle, and
 * onCreate reads them back into fields. onCreateView inflates the layout, binds the views through
 * ButterKnife and then calls initView, which needs both the bound views and the restored list. The
 * list is cast to Serializable when stored, so the caller must pass a List class that implements
 * it, such as ArrayList, or newInstance throws a ClassCastException.
 */
package io.dcloud.lvbao.function.conflict;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 审批-案件编制
 */
public class ApprovalCaseAiFragment extends Fragment {

    View mBaseView = null;
    String pageFrom = null;//页面的标识
    /**
     * Starts as an empty list so initView still has an adapter source when no arguments were set;
     * onCreate replaces it with the list taken from the arguments.
     */
    List<FileListBean> fileList = new ArrayList<>();
    FileListAiCompileAdapter fileListAiCompileAdapter = null;

    //页面控件
    @BindView(R.id.layout_not_info) LinearLayout layoutNotInfo;
    @BindView(R.id.ry_file) RecyclerView ryFile;
    @BindView(R.id.view_load) Loading viewLoad;

    public ApprovalCaseAiFragment() {
        // Required empty public constructor
    }

    /**
     * @param pageFrom
     * @return A new instance of fragment ApprovalCaseAiFragment.
     */
    public static ApprovalCaseAiFragment newInstance(String pageFrom,List<FileListBean> fileList) {
        ApprovalCaseAiFragment fragment = new ApprovalCaseAiFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putSerializable("fileList", (Serializable) fileList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a VM policy built with no detections, which replaces any VM policy set earlier
        // for the whole process, not just for this fragment.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            fileList = (List<FileListBean>) getArguments().getSerializable("fileList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        mBaseView = inflater.inflate(R.layout.fragment_approval_case_ai, container, false);
        // Binding has to come before initView, because initView reads ryFile and layoutNotInfo.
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
        //合同文件
        ryFile.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));//上下
        fileListAiCompileAdapter = new FileListAiCompileAdapter(fileList, getContext(),0);
        ryFile.setAdapter(fileListAiCompileAdapter);

        // Only the empty case changes visibility; with files present, both views keep the
        // visibility given in the layout.
        if (StringUtil.isEmpty(fileList)){
            layoutNotInfo.setVisibility(View.VISIBLE);
            ryFile.setVisibility(View.GONE);
        }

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
