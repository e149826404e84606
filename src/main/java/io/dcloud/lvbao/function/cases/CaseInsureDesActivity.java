/*
 * Shows the detail of one case-insurance record chosen by the "insureId" intent extra. initView
 * binds the views and sets up three vertical lists (applicants, assured parties, files) with
 * adapters over empty lists. It then logs the page visit and calls getCaseInsureDes. That method
 * posts the id and shows the loading view. jsonAnalysis parses the reply into caseInsureListRes,
 * and callBack reads that shared field to fill the text views, style the status badge and pass the
 * three response lists to the adapters. Tapping a file row reported with type 1 opens that file.
 */
package io.dcloud.lvbao.function.cases;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseInsurePersonDesAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseInsureReq;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.res.CaseInsureListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseInsureDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_court_name)
    TextView tvCourtName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_policy_no)
    LinearLayout layoutPolicyNo;
    @BindView(R.id.tv_policy_no)
    TextView tvPolicyNo;
    @BindView(R.id.tv_policy_des)
    TextView tvPolicyDes;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_applicant_phone)
    TextView tvApplicantPhone;
    @BindView(R.id.tv_guaranteed_type)
    TextView tvGuaranteedType;
    @BindView(R.id.tv_case_grade)
    TextView tvCaseGrade;
    @BindView(R.id.tv_guaranteed_amount)
    TextView tvGuaranteedAmount;
    @BindView(R.id.ry_applicant)
    MyRecyclerView ryApplicant;//申请人
    @BindView(R.id.ry_assured)
    MyRecyclerView ryAssured;//被保人
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.ry_file)
    MyRecyclerView ryFile;//文件列表
    @BindView(R.id.view_load)
    Loading viewLoad;

    /**
     * Record id read from the intent in initView; it is null when the extra is missing and is sent
     * in the request unchanged.
     */
    String insureId=null;
    /**
     * Written by jsonAnalysis and read by callBack; while it stays null, callBack returns without
     * touching any view.
     */
    CaseInsureListRes caseInsureListRes=null;

    CaseInsurePersonDesAdapter applicantAdapter=null;
    /**
     * Starts empty so the adapter has a list before the reply arrives; callBack later replaces
     * this reference with the response's own list.
     */
    List<CustomerObj> applicantPartyList=new ArrayList<>();

    CaseInsurePersonDesAdapter assuredAdapter=null;
    List<CustomerObj> assuredPartyList=new ArrayList<>();

    CompanyFileListAdapter fileAdapter=null;
    List<FileListBean> fileList=new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_casinsure_des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field is used, since every bound field is null until this
        // call.
        ButterKnife.bind(this);
        titleBar.setTitle("诉责险详情", ITitleBarLayout.POSITION.MIDDLE);
        insureId=getIntent().getStringExtra("insureId");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ryFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows appear only after callBack passes the fetched list through setData.
        fileAdapter = new CompanyFileListAdapter(fileList, this,"caseInsureDes");
        ryFile.setAdapter(fileAdapter);

        ryApplicant.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The applicant and assured lists use the same adapter class, given 0 here and 1 for the
        // assured list.
        applicantAdapter = new CaseInsurePersonDesAdapter(this,0,applicantPartyList);
        ryApplicant.setAdapter(applicantAdapter);

        ryAssured.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        assuredAdapter = new CaseInsurePersonDesAdapter(this,1,assuredPartyList);
        ryAssured.setAdapter(assuredAdapter);

        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int type, int position, FileListBean bean) {
                // Only type 1 opens a file, passing the bean's ids, URLs, name, suffix and size;
                // other types and long presses do nothing here.
                if (type==1){
                    LBFileUtil.openFile(context, "fileListAdapter", bean.getFileId(), bean.getFileUrl(), bean.getPdfUrl(), bean.getFileName(), bean.getSuffix(), (bean.getFileSize()), bean.getBusinessFileId(), 0,false);
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean bean) {

            }
        });

        SaveSysLogUtils.saveUsedLog("诉责险","诉责险详情","诉责险详情");
        // The fetch starts last, after all three adapters exist, because callBack calls setData on
        // each of them.
        getCaseInsureDes();
    }

    private void getCaseInsureDes() {
        // Both httpError and callBack hide this loading view again.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/insure/selectInsureDetail", new CaseInsureReq(insureId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljFriendTeams",""+response);
                // Replaces the shared field with the parsed reply; Gson throws on malformed JSON
                // instead of returning a value.
                caseInsureListRes = new Gson().fromJson(response, CaseInsureListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // With nothing parsed, no toast is shown and the views keep their current content.
                if (caseInsureListRes==null)
                    return;
                // Code 0 counts as success; any other code shows the reply's msg as a short toast
                // and leaves the views unchanged.
                if (caseInsureListRes.getCode() == 0) {
                    if (caseInsureListRes.getCaseInsureDetail()!=null){
                        // Each text field falls back to "--" when StringUtil.isEmpty reports the
                        // value as empty.
                        tvCourtName.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getCompetentCourtName())?"--":caseInsureListRes.getCaseInsureDetail().getCompetentCourtName());
                        tvBundleCase.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getCaseNo())?"--":caseInsureListRes.getCaseInsureDetail().getCaseNo());
                        tvCaseNo.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getCaseNo())?"--":caseInsureListRes.getCaseInsureDetail().getCaseNo());
                        tvCaseReason.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getCaseReason())?"--":caseInsureListRes.getCaseInsureDetail().getCaseReason());
                        tvGuaranteedAmount.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getGuaranteedAmount())?"--":caseInsureListRes.getCaseInsureDetail().getGuaranteedAmount());
                        tvGuaranteedType.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getGuaranteedTypeName())?"--":caseInsureListRes.getCaseInsureDetail().getGuaranteedTypeName());
                        tvApplicantPhone.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getApplicantPhoneNo())?"--":caseInsureListRes.getCaseInsureDetail().getApplicantPhoneNo());
                        // Prefers the phase name and falls back to the phase code: casePhase "1"
                        // gives 诉前 and any other non-empty code, such as "2", gives 诉中. With both
                        // empty, the view keeps its layout text.
                        if (!StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getCasePhaseName())){
                            tvCaseGrade.setText(caseInsureListRes.getCaseInsureDetail().getCasePhaseName());
                        }else{
                            if (!StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getCasePhase())){
                                tvCaseGrade.setText(caseInsureListRes.getCaseInsureDetail().getCasePhase().equals("1")?"诉前":"诉中");
                            }
                        }//案件阶段：1：诉前，其余：诉中
                        tvPolicyNo.setText(StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getPolicyNo())?"--":caseInsureListRes.getCaseInsureDetail().getPolicyNo());

                        // The badge is shown only for a non-empty status code, and its text comes
                        // from getApplicateStatsName rather than from the code itself.
                        if (!StringUtil.isEmpty(caseInsureListRes.getCaseInsureDetail().getApplicateStatus())) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(caseInsureListRes.getCaseInsureDetail().getApplicateStatsName());

                            // Code "0" only recolors the badge; the policy-number row and the
                            // policy description keep their layout visibility.
                            if (caseInsureListRes.getCaseInsureDetail().getApplicateStatus().equals("0")) {
                                // Colors are read through TUIChatService's app context rather than
                                // through this activity.
                                tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorFF7C11));
                                tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                            } else {
                                // Codes "1", "2" and "3" show the policy-number row and hide the
                                // policy description, and "1" and "3" share the same colors. Any
                                // other code keeps the layout's default badge colors.
                                if (caseInsureListRes.getCaseInsureDetail().getApplicateStatus().equals("1")) {
                                    tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.color17908E));
                                    tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                                    layoutPolicyNo.setVisibility(View.VISIBLE);
                                    tvPolicyDes.setVisibility(View.GONE);
                                } else {
                                    if (caseInsureListRes.getCaseInsureDetail().getApplicateStatus().equals("2")) {
                                        tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorE51D43));
                                        tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                                        layoutPolicyNo.setVisibility(View.VISIBLE);
                                        tvPolicyDes.setVisibility(View.GONE);
                                    } else {
                                        if (caseInsureListRes.getCaseInsureDetail().getApplicateStatus().equals("3")) {
                                            tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.color17908E));
                                            tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                                            layoutPolicyNo.setVisibility(View.VISIBLE);
                                            tvPolicyDes.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }

                        // The three fields are pointed at the response's lists rather than filled
                        // in place, then each adapter receives its list through setData.
                        applicantPartyList=caseInsureListRes.getCaseInsureDetail().getCasePartyList();
                        assuredPartyList=caseInsureListRes.getCaseInsureDetail().getOppsCasePartyEntityList();
                        fileList=caseInsureListRes.getCaseInsureDetail().getFilePojoList();
                        applicantAdapter.setData(applicantPartyList);
                        assuredAdapter.setData(assuredPartyList);
                        fileAdapter.setData(fileList);
                    }

                } else {
                    ToastUtil.toastShortMessage(caseInsureListRes.getMsg());
                }
            }
        });
    }


}
