package io.dcloud.lvbao.function.advancecase;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.cases.CaseAgreeFeeTypeActivity;
import io.dcloud.lvbao.function.cases.CaseCoerciveActivity;
import io.dcloud.lvbao.function.cases.CaseStageActivity;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.addcase.CaseAuthorityActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Create/edit screen for a pre-filed case. caseClass picks the layout: "1" is litigation, "2" is
 * non-litigation and "3" is consultation. An empty caseId means a new case is being created;
 * otherwise the existing case is loaded. Fields such as download, legalIdentity, caseStatus and
 * the adapters are not declared here and come from BaseActivity.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_baseinfo)
    LinearLayout layoutBaseinfo;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.layout_case_authorityview)
    LinearLayout layoutCaseAuthorityview;
    @BindView(R.id.layout_caseparty_view)
    LinearLayout layoutCasepartyView;
    @BindView(R.id.img_caseparty_right)
    ImageView imgCasepartyRight;
    @BindView(R.id.img_caseparty)
    ImageView imgCaseparty;
    @BindView(R.id.layout_caseother_view)
    LinearLayout layoutCaseotherView;
    @BindView(R.id.layout_case_stage_view)
    LinearLayout layoutCaseStageView;
    @BindView(R.id.lv_casetage)
    MyListView lvCasetage;
    @BindView(R.id.layout_adviser_view)
    LinearLayout layoutAdviserView;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;
    @BindView(R.id.tv_case_destitle)
    TextView tvCaseDestitle;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.tv_caseparty_des)
    TextView tvCasepartyDes;
    @BindView(R.id.tv_case_reasondes)
    TextView tvCaseReasondes;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_caseopparty_des)
    TextView tvCaseoppartyDes;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.layout_sensitivity_case)
    LinearLayout layoutSensitivityCase;
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;
    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;
    @BindView(R.id.img_contact_delete)
    ImageView imgContactDelete;
    @BindView(R.id.lv_case_contact)
    MyListView lvCaseContact;
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
    @BindView(R.id.layout_case_reason_and_name)
    LinearLayout layoutCaseReasonAndName;
    @BindView(R.id.layout_case_entrust)
    LinearLayout layoutCaseEntrust;
    @BindView(R.id.layout_casefile_evidence)
    LinearLayout layoutCasefileEvidence;
    @BindView(R.id.tv_case_origindes)
    TextView tvCaseOrigindes;
    @BindView(R.id.tv_case_origin)
    TextView tvCaseOrigin;
    @BindView(R.id.layout_party_opparty_other)
    LinearLayout layoutPartyOppartyOther;
    @BindView(R.id.tv_party_type)
    TextView tvPartyType;
    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.layout_add_coercive)
    LinearLayout layoutAddCoercive;
    @BindView(R.id.lv_coercive)
    MyListView lvCoercive;
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    @BindView(R.id.layout_agreement_file)
    LinearLayout layoutAgreementFile;
    @BindView(R.id.lv_case_agree)
    MyListView lvCaseAgree;
    @BindView(R.id.lv_casefile)
    MyListView lvCasefile;
    @BindView(R.id.layout_create_msggroup)
    LinearLayout layoutCreateMsggroup;

    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.field_view)
    FieldView fieldView;


    /**
     * Sent to CaseStageActivity as "principalList". It is built as an ArrayList, so the
     * (ArrayList) cast at the call site holds.
     */
    List<String> dicValueAttorneyList = new ArrayList<>();
    /**
     * Index into agreementList of the contract targeted by the latest upload or charge-remark
     * action.
     */
    int agreePos = 0;//委托合同pos
    String contractId = "";
    int fromFlag = 0;
    /**
     * Only "cluelist" changes behaviour: the customer ids are then read and the customer is
     * fetched.
     */
    String from = null;//cluelist:线索列表
    String customerIds = null;//客户ID
    String crmCustomerId = null;//CRM客户ID
    String caseId = "";
    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    String caseStage = null;
    /**
     * For a new case this is the first team's id, or the company id when the user has no team.
     */
    String teamId = "";//团队ID
    List<LawyerListBean> lawyerList = new ArrayList<>();

    @Override
    protected void initView() {
        // Must run before any bound view is touched below.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        from = getIntent().getStringExtra("from");
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        pageTitle = getIntent().getStringExtra("pageTitle");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseId = getIntent().getStringExtra("caseId");
        isSystemCase = getIntent().getStringExtra("isSystemCase");
        // Customer ids are only read when the page is opened from the clue list.
        if (!StringUtil.isEmpty(from) && from.equals("cluelist")) {
            customerIds = getIntent().getStringExtra("customerId");
            crmCustomerId = getIntent().getStringExtra("crmCustomerId");
            getCustomerDetail();
        }
        // Both actions arrive on the local broadcast manager, so only broadcasts from inside this
        // app reach this receiver.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CLOSEADDCASEPAGE_NEW");
        filter.addAction("FUNCTION_CREATE_CASE");
        lbm.registerReceiver(myBroadcast, filter);
        getSYSConfig("0003", "65");
        // Cleared before filling so a repeated init does not duplicate the two identity names.
        identityTypeName.clear();
        identityTypeName.add("嫌疑人");
        identityTypeName.add("被害人");

        titleBar.setTitle(pageTitle, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutBaseinfo.setVisibility(View.VISIBLE);
        layoutAdviserView.setVisibility(View.GONE);
        imgContactDelete.setVisibility(View.VISIBLE);
        layoutCaseName.setVisibility(View.GONE);
        // The right title button starts file recognition. uploadFileFlag 1 marks that upload, and
        // 2 marks an upload started from the field view.
        titleBar.setTitle("识别文件", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setRightIcon(R.drawable.img_caseagree_uploadfile);
        titleBar.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFileFlag = 1;
                agreementFile();
            }
        });

        // Defaults that hide the criminal-only widgets. The caseClass branches below show again
        // only what each case kind needs.
        imgCaseparty.setVisibility(View.VISIBLE);
        imgCasepartyRight.setVisibility(View.GONE);
        layoutCaseAuthorityview.setVisibility(View.GONE);
        layoutCaseRemark.setVisibility(View.VISIBLE);
        tvPartyType.setVisibility(View.GONE);
        tvOppartyType.setVisibility(View.GONE);
        layoutAddCoercive.setVisibility(View.GONE);
        lvCoercive.setVisibility(View.GONE);
        if (caseClass.equals("1")) {//诉讼案件
            layoutCasepartyView.setVisibility(View.VISIBLE);
            layoutCaseotherView.setVisibility(View.VISIBLE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseReason.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {//刑事
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                // legalIdentity "1" is the defence side: own party is labelled suspect and the
                // other side victim. Any other value, including empty, swaps the labels.
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {//被告方
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                } else {//原告方
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                }
                layoutAddCoercive.setVisibility(View.VISIBLE);
                lvCoercive.setVisibility(View.VISIBLE);
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                layoutCaseotherView.setVisibility(View.GONE);
                //强制措施
                casePhaseMeasuresAdapter = new CasePhaseMeasuresAdapter(this, 2, casePhaseMeasuresList);
                lvCoercive.setAdapter(casePhaseMeasuresAdapter);
                casePhaseMeasuresAdapter.setOnItemDeleteListener(new CasePhaseMeasuresAdapter.OnItemClickListener() {
                    @Override
                    public void onDelete(int pos, CasePhaseMeasuresBean bean) {
                        TUIKitDialog tipDialog = new TUIKitDialog(AdvanceCreateCaseActivity.this);
                        tipDialog.builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("您确定要删除么？")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // After a removal the list shows at most the first two
                                        // measures. subList is a view over casePhaseMeasuresList,
                                        // not a copy. Example: 3 measures, delete one, 2 remain,
                                        // both are shown and "more" becomes visible.
                                        casePhaseMeasuresList.remove(pos);
                                        // Hidden first and shown again only if any measure is
                                        // left, so an emptied list leaves no blank block.
                                        layoutCoercive.setVisibility(View.GONE);
                                        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                                        if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                                            layoutCoercive.setVisibility(View.VISIBLE);
                                            tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                                        }
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onItem(int i, CasePhaseMeasuresBean bean) {
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseCoerciveActivity.class)
                                .putExtra("pageFrom", "update").putExtra("casePhaseMeasuresBean", bean).putExtra("position", i).putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                                .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 10002);
                    }
                });
            } else if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事自诉")) {//刑事自诉
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {//被告方
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                } else {//原告方
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                }
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                // When caseStage is set the opposing party is optional; otherwise its hint marks
                // it as required.
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            } else if (!StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事附带民事") || !pageTitle.equals("刑事"))) {//刑事附带民事及其他（民事等）
                tvCasepartyDes.setText("当事人");
                tvCaseoppartyDes.setText("对方当事人");
                tvCaseReasondes.setText("案由");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            }

            layoutCaseName.setVisibility(View.VISIBLE);
            // Each case class loads its own journal type dictionary: "0001" for litigation and
            // "0022" for non-litigation.
            getJournalTypeList("0001");
        } else if (caseClass.equals("2")) {//非诉讼案件
            tvCaseoppartyDes.setText("利益相对方");
            tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
            layoutCasepartyView.setVisibility(View.GONE);
            layoutCaseotherView.setVisibility(View.GONE);
            layoutCaseStageView.setVisibility(View.GONE);
            layoutCaseInfo.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            layoutCaseName.setVisibility(View.VISIBLE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseEntrust.setVisibility(View.VISIBLE);
            setMainUI(caseType, pageTitle);
            getJournalTypeList("0022");
        } else if (caseClass.equals("3")) {//咨询
            layoutBaseinfo.setVisibility(View.GONE);
            layoutAdviserView.setVisibility(View.VISIBLE);
            tvCaseOrigindes.setText("客源人");
            tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
            layoutPartyOppartyOther.setVisibility(View.GONE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseStageView.setVisibility(View.GONE);
        }

        //阶段
        casePhaseAdapter = new NewCasePhaseAdapter(this, 2, casePhaseList);
        lvCasetage.setAdapter(casePhaseAdapter);

        //当事人
        contactAdapter = new NewContactAdapter(this, 0, caseContactList);
        lvCaseContact.setAdapter(contactAdapter);
        //律师
        caseLawyerAdapter = new CaseLawyerAdapter(this, 0, lawyerList, "createCase", true);
        lvCaseLawyer.setAdapter(caseLawyerAdapter);
        //委托合同
        agreementAdapter = new NewCaseAgreementAdapter(this, 0, agreementList);
        lvCaseAgree.setAdapter(agreementAdapter);
        agreementAdapter.setPreCase(true);
        //案件材料
        fileListAdapter = new FileListAdapter(this, 0, caseFileList, "001");
        lvCasefile.setAdapter(fileListAdapter);

        // Editing is allowed unless the work-permission check for this id returns true.
        isCanUpate = true;
        if (WorkPromissionUtil.isWorkPromis(this, "cb32a2f4-6749-11ee-9e14-0242ac110002")) {
            isCanUpate = false;
        }
        // New case only: default team, sensitivity/foreign switches, case-number rule and default
        // case lead.
        if (StringUtil.isEmpty(caseId)) {
            //默认取第一个团队，没有团队时取所属公司
            teamId = !StringUtil.isEmpty(H5Util.getTeamList()) ? ((TeamListBean) H5Util.getTeamList().get(0)).getTeamId() : H5Util.getCompanyId();
            teamIdName = !StringUtil.isEmpty(H5Util.getTeamList()) ? ((TeamListBean) H5Util.getTeamList().get(0)).getTeamName() : H5Util.getCompanyName();
            if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("1") || caseClass.equals("2"))) {//敏感、涉外案件
                layoutSensitivityCase.setVisibility(View.VISIBLE);
                layoutForeignCase.setVisibility(View.VISIBLE);
            }
            checkSysNoRule(caseClass, caseType, 1);
            // Only with fee collection on, divide mode off and no lawyers yet. The current user is
            // added as case lead (identity key "12") only if the permission check passes. The
            // adapter is refreshed either way.
            if (ConstantUtils.caseCollectFee && !H5Util.isDivideFlag() && StringUtil.isEmpty(lawyerList)) {//添加立案人为案件负责人
                Log.i("tljisWorkPromis", "isWorkPromis:" + WorkPromissionUtil.isWorkPromis(this, "853be7b1-0f79-11ef-9343-0242ac110002"));
                if (WorkPromissionUtil.isWorkPromis(this, "853be7b1-0f79-11ef-9343-0242ac110002")) {
                    lawyerList.add(new LawyerListBean(H5Util.getCurUserId(), H5Util.getCurUserNick(),
                            H5Util.getCurUserImg(), H5Util.getmCurUserPhone(), "12", "案件负责人", "案件负责人", "参与中"));
                }
                caseLawyerAdapter.setData(lawyerList);
            }
        }
        layoutCaseAssign.setVisibility(View.GONE);
        Log.i("tljAssignCase", H5Util.isDivideFlag() + "----" + H5Util.isDivideCaseFlag() + "----" + H5Util.isHasAssignTeam());
        // The assigned team row shows teamIdName. That value is only set in the new-case branch
        // above.
        if (!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) {//是否显示分配的团队名称
            layoutCaseAssign.setVisibility(View.VISIBLE);
            tvAssignCompany.setText(teamIdName);//默认显示被分配的团队名称
            layoutCaseAssignAddview.setVisibility(View.VISIBLE);
            layoutCaseLawyer.setVisibility(View.VISIBLE);
            layoutAddlawyer.setVisibility(View.VISIBLE);
        }
        // Collection time defaults to the current date.
        tvCollectTime.setText(DateUtil.getData());

        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void onSelectFileType(View view, int postion, String fileName,
                                         String fileUrl) {
            }

            @Override
            public void onLongClick(int postion, String status, String applyOpenFlag, String fileId, String fileName,
                                    String fileFormat, String filePreviews, String fileUrl, boolean isCanUpdateCase,
                                    String fileOwnership, String isTransfer) {

            }

            @Override
            public void doMoreListener(int postion, FileListBean filetListBean) {
                // fileFlag says which list the file action targets: 1 for case materials, 2 for
                // contract files, 3 for field-view files. postion and filePos are shared indices
                // read later by the result handlers.
                fileFlag = 1;
                AdvanceCreateCaseActivity.this.postion = postion;
                fileMoreDo(2, filetListBean);
            }
        });

        //当事人：删除、查看
        contactAdapter.setOnBtnListener(new NewContactAdapter.OnBtnListener() {
            @Override
            public void onDelectListener(View v, int pos, String partyId) {
                // canUpdateOrShow(1) guards every edit in these listeners; when it returns false
                // nothing changes.
                if (!canUpdateOrShow(1)) return;
                caseContactList.remove(pos);
                contactAdapter.setData(caseContactList);
                if (StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint(getString(R.string.tv_addcaseinfo));
                }
            }

            @Override
            public void onSeeDesListener(int pos, AddCasePartyBean bean) {
                if (!canUpdateOrShow(1)) return;
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddContactActivity.class).putExtra("pageFrom", "updateContact")
                        .putExtra("caseId", caseId).putExtra("postion", pos).putExtra("casePartyBean", bean), 1114);
            }
        });
        //案件律师
        caseLawyerAdapter.setOnSelectChangeListener(new CaseLawyerAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelect(View view, int pos, LawyerListBean bean, int isSelect) {
                // isSelect 2 is a case move and 3 runs caseMove with mode 2. Any other value opens
                // the join page.
                isMoveCase = isSelect == 2;
                if (isSelect == 3) {
                    // With fee collection on, the case must keep a lead. The action is blocked
                    // when there are no lawyers, no lead, or exactly one lead and the tapped
                    // lawyer holds key "12". Example: leads = 1 and the tapped bean's keys contain
                    // "12" gives the toast.
                    if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0 || (haveCaseHeadCount() == 1 && !StringUtil.isEmpty(bean.getIdentityKeys()) && bean.getIdentityKeys().contains("12")))) {
                        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                    } else {
                        caseMove(lawyerList.get(pos), 2);
                    }
                } else {
                    // Result code 136 covers both move and join; "pageFrom" tells them apart. The
                    // whole lawyerList is passed so the next page can check the proportion totals.
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, LawyerJoinCaseActivity.class).putExtra("pageFrom",
                            isSelect == 2 ? "caseMove" : "caseJoin").putExtra("caseId", caseId).putExtra("choosePos", pos).putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio).putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(pos)), 136);
                }
            }

            @Override
            public void OnSelectItem(View view, int pos, LawyerListBean bean) {
                // Request code 137 edits the lawyer at pos.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, LawyerJoinCaseActivity.class).putExtra("pageFrom", "lawyerUpdate")
                        .putExtra("caseId", caseId).putExtra("choosePos", pos).putExtra("allProportion", allProportion).putExtra("allIncomeRatio", allIncomeRatio).putExtra("lawyerList", (Serializable) lawyerList)
                        .putExtra("lawyerBean", lawyerList.get(pos)), 137);
            }

            @Override
            public void onDelectListener(View v, int postion, LawyerListBean bean) {
                // After a removal the group-chat option needs at least two lawyers, and the assign
                // block is hidden once none remain.
                lawyerList.remove(postion);
                caseLawyerAdapter.setData(lawyerList);
                layoutCreateMsggroup.setVisibility(View.GONE);
                if (StringUtil.isEmpty(lawyerList)) {
                    layoutCaseAssignAddview.setVisibility(View.GONE);
                } else if (lawyerList.size() > 1) {
                    layoutCreateMsggroup.setVisibility(View.VISIBLE);
                }
            }
        });
        agreementAdapter.setCaseAgreeSetListener(new NewCaseAgreementAdapter.CaseAgreeSetListener() {
            @Override
            public void deleteAgree(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
            }

            @Override
            public void OnChargeTypeListener(int pos, AddCaseContractBean addCaseContractBean) {
                if (!canUpdateOrShow(1)) return;
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseAgreeFeeTypeActivity.class).
                        putExtra("postion", pos).putExtra("isLawHelp", isLawHelp).putExtra("contractBean", agreementList.get(pos)).putExtra("caseClass", caseClass).putExtra("caseType", caseType), 1200);
            }

            @Override
            public void OnContractStartTimeListener(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
                // The first initTimerPicker argument picks which date is being set: 6 contract
                // start, 7 contract end, 8 contract time, 12 filing time, 13 hearing time.
                initTimerPicker(6, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void OnContractEndTimeListener(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
                initTimerPicker(7, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void onCaseAgreeOtherClick(int i, int i1, AddCaseContractBean bean) {

            }

            @Override
            public void OnContractTimeListener(int pos, AddCaseContractBean bean) {
                if (!canUpdateOrShow(1)) return;
                initTimerPicker(8, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void doFileMore(int postion, AddCaseContractBean bean, int morePos, FileListBean fileListBean) {
                if (!canUpdateOrShow(1)) return;
                AdvanceCreateCaseActivity.this.postion = postion;
                filePos = morePos;
                fileFlag = 2;
                fileMoreDo(1, fileListBean);
            }

            @Override
            public void onLoadFileClick(int pos, AddCaseContractBean bean) {//上传合同扫描件
                if (!canUpdateOrShow(1)) return;
                // agreePos and contractId tell the upload result which contract the scan belongs
                // to.
                agreePos = pos;
                contractId = bean.getContractId();
                layoutAgreementFile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCaseChargeTextClick(int pos, AddCaseContractBean bean) {//收费说明输入
                if (!canUpdateOrShow(1)) return;
                agreePos = pos;
                String chargeRemark = bean != null && !StringUtil.isEmpty(bean.getChargeRemark()) ? bean.getChargeRemark() : "";
                // Request code 1311, charge remark capped at 2000 characters. A null bean or
                // remark opens an empty input.
                setInput(1311, chargeRemark, "收费说明", 2000);
            }

            @Override
            public void onCaseChargeAutoClick(int pos, AddCaseContractBean bean) {//收费说明输入:语音转文字
                if (!canUpdateOrShow(1)) return;
                // Codes 5 and 6 tell the permission dialog whether speech-to-text fills the charge
                // remark or the risk remark.
                setPermissDialog(5, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }

            @Override
            public void onCaseRiskRemarkAutoClick(int pos, AddCaseContractBean bean) {//风险说明输入:语音转文字
                if (!canUpdateOrShow(1)) return;
                setPermissDialog(6, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }
        });

        //阶段
        casePhaseAdapter.setCasePhaseListener(new NewCasePhaseAdapter.CasePhaseListener() {
            @Override
            public void onSetStatusClick(int pos, CasePhaseBean phaseBean, int showPos) {
                // Status works as a single choice: tapping the marked phase clears it, and tapping
                // another marks it "1" and resets all others to "0". At most one phase ever has
                // status "1".
                if (!StringUtil.isEmpty(phaseBean.getStatus()) && phaseBean.getStatus().equals("1")) {//0:否，1：是
                    casePhaseList.get(pos).setStatus("0");
                } else {
                    for (int i = 0; i < casePhaseList.size(); i++) {
                        if (pos == i) {
                            casePhaseList.get(pos).setStatus("1");
                        } else {
                            casePhaseList.get(i).setStatus("0");
                        }
                    }
                }
                // caseStatus is parsed as a double, so it has to hold a numeric string here.
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            }

            @Override
            public void onSetLawSuitGradeClick(int pos, CasePhaseBean phase) {//选择审级
                getAgentPoint(phase.getCasePhaseNoName(), pos, 2);
            }

            @Override
            public void onInputClick(int pos, int type) {
                // Input request codes 1201 to 1206 map to the six court fields, each capped at 100
                // characters. Other type values do nothing.
                switch (type) {
                    case 1: //受理机构
                        setInput(1201, casePhaseList.get(pos).getAcceptCourt(), "受理机构", 100);
                        break;
                    case 2: //法院案号
                        setInput(1202, casePhaseList.get(pos).getCourtNo(), "法院案号", 100);
                        break;
                    case 3: //法官
                        setInput(1203, casePhaseList.get(pos).getJudgeName(), "法官", 100);
                        break;
                    case 4: //法官电话
                        setInput(1204, casePhaseList.get(pos).getJudgePhoneNo(), "法官电话", 100);
                        break;
                    case 5: //书记员
                        setInput(1205, casePhaseList.get(pos).getClerkName(), "书记员", 100);
                        break;
                    case 6: //书记员电话
                        setInput(1206, casePhaseList.get(pos).getClerkPhoneNo(), "书记员电话", 100);
                        break;
                }
            }

            @Override
            public void authority(int pos, CasePhaseBean phaseBean) {//授权委托
                // Request code 1109 returns the grant settings for the phase at pos.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseAuthorityActivity.class).putExtra("postion", pos)
                        .putExtra("pageFrom", "createCase").putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("isSpecial", phaseBean.getGrantType()).putExtra("content", phaseBean.getGrantContent()).putExtra("isSpecial", grantType.equals("2")), 1109);
            }

            @Override
            public void createTime(int pos, CasePhaseBean phaseBean) {//立案时间
                initTimerPicker(12, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void openstatementTime(int pos, CasePhaseBean phaseBean) {//开庭时间
                initTimerPicker(13, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void setSummons(int pos, CasePhaseBean phaseBean) {

            }

            @Override
            public void createTask(int pos, int type, CasePhaseBean phaseBean) {

            }

            @Override
            public void onDeleteClick(int pos, CasePhaseBean phaseBean) {//删除
                // After a removal the stage summary is rebuilt from the remaining phase names.
                // Example: ["一审", "二审"] gives "一审,二审". An empty list leaves it null and the field
                // is cleared.
                casePhaseList.remove(pos);
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = null;
                if (!StringUtil.isEmpty(casePhaseList)) {
                    for (int i = 0; i < casePhaseList.size(); i++) {
                        if (i == 0) {
                            caseStageStr = casePhaseList.get(i).getCasePhaseNoName();
                        } else {
                            caseStageStr = caseStageStr + "," + casePhaseList.get(i).getCasePhaseNoName();
                        }
                    }
                }
                tvCaseStage.setText(caseStageStr);
            }

            @Override
            public void onMoreDoClick(int pos, int type, CasePhaseBean phaseBean) {
                // Both stage entries open the same selector with request code 1108 and send the
                // full phase and measure lists.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseStageActivity.class).putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType).putExtra("caseStatus", caseStatus).putExtra("caseTypeValue", pageTitle).putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList).putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList).putExtra("isSystemCase", isSystemCase), 1108);
            }

            @Override
            public void onCaseStagePage(int position, CasePhaseBean phaseBean, int type) {//阶段选择进入页面
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CaseStageActivity.class).putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType).putExtra("caseStatus", caseStatus).putExtra("caseTypeValue", pageTitle).putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList).putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList).putExtra("isSystemCase", isSystemCase), 1108);
            }

            @Override
            public void onCaseStage(int pos, CasePhaseBean phaseBean, int type) {
                // Toggles only the chosen flag of this phase; the other phases keep theirs.
                casePhaseList.get(pos).setChoose(!phaseBean.isChoose());
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            }
        });

        // An existing case loads its details. For non-litigation cases some case types also load
        // an extra dictionary.
        if (!StringUtil.isEmpty(caseId)) {
            getCaseDes();
            if (caseClass.equals("2")) {//非诉案件
                // Case type "6" also renames the description title.
                if (caseType.equals("6")) {
                    getSysType(1, "0085", 0);
                    tvCaseDestitle.setText("案件情况说明");
                } else if (caseType.equals("1")) {
                    getSysType(8, "0025", 0);
                } else if (caseType.equals("1")) {
                    getSysType(8, "0123", 0);
                }
            }
        } else {
            getCaseField();
            // A new case starts with one blank contract. Without a caseStatus the adapter gets 3.
            agreementList.add(new AddCaseContractBean(true));
            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
        }
        // Hidden when canUpdateOrShow(0) returns false.
        if (!canUpdateOrShow(0)) {
            layoutRealName.setVisibility(View.GONE);
        }
        fieldView.setDataList(caseFieldList, 1);
        fieldView.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewDoListener(int pos, CaseFieldBean bean) {

            }

            @Override
            public void fieldViewListener(int pos, CaseFieldBean bean, int type) {
                // fieldPos tells the upload result which field receives the file. uploadFileFlag 2
                // routes that result to the field view, not to file recognition.
                fieldPos = pos;
                if (type == 1) {//点击上传文件
                    uploadFileFlag = 2;
                    agreementFile();
                }
            }

            @Override
            public void fieldViewOtherListener(int pos, CaseFieldBean bean, int type) {

            }

            @Override
            public void fieldChildViewListener(int pos, int nextPos, CaseFieldBean bean, FileListBean fileBean, int type) {
                // fileFlag 3 plus pos/nextPos identify the file inside the field. Only type 1
                // deletes it.
                fileFlag = 3;
                fieldPos = pos;
                AdvanceCreateCaseActivity.this.postion = pos;
                AdvanceCreateCaseActivity.this.filePos = nextPos;
                if (type == 1) {
                    deleteLawWorkFile(3, fileBean.getFileId());
                }
            }
        });
        SaveSysLogUtils.saveUsedLog("案件管理", "新建/编辑案件", "预立案时新建/编辑页面打开后(案件计入编辑状态)");
    }

    /**
     * Number of case leads: lawyers whose identityKeys contains "12" (a substring check, so "3,12"
     * counts). An empty list gives 0.
     */
    public int haveCaseHeadCount() {
        int count = 0;
        for (int i = 0; i < lawyerList.size(); i++) {
            if (!StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys()) && lawyerList.get(i).getIdentityKeys().contains("12")) {//案件负责人
                count++;
            }
        }
        return count;
    }
}
