/*
 * Shows the details of one case handed in at creation: number, reason, principal, opposing party,
 * fee total, lawyer, creation time and a list of approval files. newInstance stores the page tag
 * and case object in the arguments, onCreate restores them, and onCreateView binds the views
 * before initView copies the case fields into them. No request is made here; the screen shows only
 * what the passed case object holds.
 */
package io.dcloud.lvbao.function.conflict;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.imutils.DateUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批-案件信息
 */
public class ApprovalCaseDesFragment extends Fragment {

    View mBaseView = null;
    String pageFrom = null;//页面的标识
    CaseBean caseBean = null;//案件数据
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Built over fileList once in initView; that list is then refilled in place and passed back
     * through setData.
     */
    FileListAdapter fileAdapter = null;

    //页面控件
    @BindView(R.id.tv_case_no) TextView tvCaseNo;//案件编号
    @BindView(R.id.layout_case_no) LinearLayout layoutCaseNo;
    @BindView(R.id.tv_case_reason) TextView tvCaseReason;//案由
    @BindView(R.id.layout_case_reason) LinearLayout layoutCaseReason;
    @BindView(R.id.layout_customer_name) LinearLayout layoutCustomerName;//委托人
    @BindView(R.id.tv_customer_name) TextView tvCustomerName;//委托人
    @BindView(R.id.layout_case_opparty) LinearLayout layoutCaseOpparty;
    @BindView(R.id.tv_caseopparty) TextView tvCaseopparty;//涉案对方
    @BindView(R.id.tv_contract_amount) TextView tvContractAmount;//委托金额
    @BindView(R.id.layout_contract_amount) LinearLayout layoutContractAmount;
    @BindView(R.id.tv_lawyer) TextView tvLawyer;//负责律师
    @BindView(R.id.layout_lawyer) LinearLayout layoutLawyer;
    @BindView(R.id.tv_applytime) TextView tvApplytime;//申请时间
    @BindView(R.id.layout_applytime) LinearLayout layoutApplytime;
    @BindView(R.id.ry_file) RecyclerView ryFile;
    @BindView(R.id.layout_file) LinearLayout layoutFile;
    @BindView(R.id.view_load) Loading viewLoad;

    public ApprovalCaseDesFragment() {
        // Required empty public constructor
    }

    /**
     * @param pageFrom
     * @return A new instance of fragment ApprovalCaseDesFragment.
     */
    public static ApprovalCaseDesFragment newInstance(String pageFrom, CaseBean caseBean) {
        ApprovalCaseDesFragment fragment = new ApprovalCaseDesFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        args.putSerializable("caseBean", caseBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Sets a VM policy with no detections, replacing any VM policy set earlier in the process.
        StrictMode.setVmPolicy(builder.build());
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseBean = (CaseBean) getArguments().getSerializable("caseBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        mBaseView = inflater.inflate(R.layout.fragment_approval_case_des, container, false);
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
        // The file section starts hidden and is shown only when the case has approval files, so a
        // case without files, or no case at all, shows no empty file block.
        layoutFile.setVisibility(View.GONE);
        //案件文件
        fileList.clear();
        ryFile.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));//上下
        fileAdapter = new FileListAdapter(fileList, getContext());
        ryFile.setAdapter(fileAdapter);


        // With no case object every text view keeps its layout text; with one, the case must carry
        // a financial object, since its fee total is read and passed to StringUtil.removeLastZero,
        // and the creation time is formatted only when non-empty, else the field is blank.
        if(caseBean != null){
            //案件编号
            tvCaseNo.setText(caseBean.getImsCaseNo());
            //案由
            tvCaseReason.setText(caseBean.getCaseReason());
            //委托人
            tvCustomerName.setText(caseBean.getPrincipal());
            //涉案对方
            tvCaseopparty.setText(caseBean.getOppositeParty());
            //委托金额
            tvContractAmount.setText(StringUtil.removeLastZero(caseBean.getFinancial().getAgencyFeeTotal()));
            //负责律师
            tvLawyer.setText(caseBean.getLawyer());
            //申请时间
            tvApplytime.setText(!StringUtil.isEmpty(caseBean.getCreateTime()) ? DateUtil.forMatterTime(caseBean.getCreateTime(), 3) : "");

            // Files are appended to the list cleared at the start of initView, so creating the
            // view again does not duplicate them.
            if (!StringUtil.isEmpty(caseBean.getApprovalFileList())){
                layoutFile.setVisibility(View.VISIBLE);
                fileList.addAll(caseBean.getApprovalFileList());
                // fileList is the adapter's own list, so setData gets back the object it already
                // holds.
                fileAdapter.setData(fileList);
            }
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
