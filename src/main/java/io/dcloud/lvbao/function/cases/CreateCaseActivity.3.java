package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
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

public class CreateCaseActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_adviser_view)
    LinearLayout layoutAdviserView;
    @BindView(R.id.img_contact_delete)
    ImageView imgContactDelete;
    @BindView(R.id.layout_baseinfo)
    LinearLayout layoutBaseinfo;
    @BindView(R.id.btn_assign_case)
    Button btnAssignCase;
    @BindView(R.id.btn_save_case)
    Button btnSaveCase;
    @BindView(R.id.img_caseparty)
    ImageView imgCaseparty;
    @BindView(R.id.img_caseparty_right)
    ImageView imgCasepartyRight;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;
    @BindView(R.id.layout_case_assign)
    LinearLayout layoutCaseAssign;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.layout_coercive)
    LinearLayout layoutCoercive;
    @BindView(R.id.layout_add_coercive)
    LinearLayout layoutAddCoercive;
    @BindView(R.id.layout_cooperate_case)
    LinearLayout layoutCooperateCase;
    @BindView(R.id.layout_public_case)
    LinearLayout layoutPublicCase;
    @BindView(R.id.layout_sensitive_type)
    LinearLayout layoutSensitiveType;
    @BindView(R.id.layout_foreign_case)
    LinearLayout layoutForeignCase;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;
    @BindView(R.id.tv_case_destitle)
    TextView tvCaseDestitle;
    @BindView(R.id.layout_case_authorityview)
    LinearLayout layoutCaseAuthorityview;
    @BindView(R.id.layout_have_file)
    LinearLayout layoutHaveFile;
    @BindView(R.id.layout_agreement_file)
    LinearLayout layoutAgreementFile;
    @BindView(R.id.btn_case_save)
    Button btnCaseSave;
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_case_business_type)
    LinearLayout layoutCaseBusinessType;
    @BindView(R.id.lv_case_contact)
    MyListView lvCaseContact;
    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;
    @BindView(R.id.tv_case_origin)
    TextView tvCaseOrigin;
    @BindView(R.id.line_case_business_type)
    View lineCaseBusinessType;
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.layout_party_opparty_other)
    LinearLayout layoutPartyOppartyOther;
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;
    @BindView(R.id.layout_case_stage_view)
    LinearLayout layoutCaseStageView;
    @BindView(R.id.lv_casetage)
    MyListView lvCasetage;
    @BindView(R.id.layout_case_specified_method)
    LinearLayout layoutCaseSpecifiedMethod;
    @BindView(R.id.layout_special_case_type)
    LinearLayout layoutSpecialCaseType;
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.layout_case_reason_and_name)
    LinearLayout layoutCaseReasonAndName;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
    @BindView(R.id.layout_case_type_group)
    LinearLayout layoutCaseTypeGroup;
    @BindView(R.id.layout_case_entrust)
    LinearLayout layoutCaseEntrust;
    @BindView(R.id.layout_casefile_evidence)
    LinearLayout layoutCasefileEvidence;
    @BindView(R.id.layout_addcasefile)
    LinearLayout layoutAddcasefile;
    @BindView(R.id.lv_casefile)
    MyListView lvCasefile;
    @BindView(R.id.layout_caseparty_view)
    LinearLayout layoutCasepartyView;
    @BindView(R.id.layout_caseother_view)
    LinearLayout layoutCaseotherView;
    @BindView(R.id.lv_coercive)
    MyListView lvCoercive;
    @BindView(R.id.layout_add_caseagree)
    LinearLayout layoutAddCaseagree;
    @BindView(R.id.lv_case_agree)
    MyListView lvCaseAgree;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;

    @Override
    protected void initView() {
        // Every @BindView field is null until this bind, and the tender branch below already
        // updates views through updatePersonUI.
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        from = getIntent().getStringExtra("from");
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        pageTitle = getIntent().getStringExtra("pageTitle");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseId = getIntent().getStringExtra("caseId");
        if (!StringUtil.isEmpty(from) && from.equals("tenderCreateCase")) {
            inviteTendersId = getIntent().getStringExtra("inviteTendersId");
            customerInviteUnit = (CustomerObj) getIntent().getSerializableExtra("customerInviteUnit");
            if (customerInviteUnit != null) {
                // A tender-created case always records the inviting unit as a company party with
                // identity "4".
                customerInviteUnit.setIdentity("4");
                customerInviteUnit.setCompany(true);
                if (StringUtil.isEmpty(customerInviteUnit.getCustomerId())) {
                    // The empty-string key keeps dicKeyAttorneyList index-aligned with
                    // dicValueAttorneyList and listCustomerAttorney, which each get one entry for
                    // this unit. Such a unit is marked setCreate(true) and its credit details are
                    // looked up by name.
                    dicKeyAttorneyList.add("");
                    customerInviteUnit.setCreate(true);
                    queryCreditDes(customerInviteUnit.getCustomerName());
                } else {
                    dicKeyAttorneyList.add(customerInviteUnit.getCustomerId());
                }
                dicValueAttorneyList.add(customerInviteUnit.getCustomerName());
                listCustomerAttorney.add(customerInviteUnit);
                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
            }

        }

        if (!StringUtil.isEmpty(from) && from.equals("cluelist")) {
            customerIds = getIntent().getStringExtra("customerId");
            crmCustomerId = getIntent().getStringExtra("crmCustomerId");
            //获取线索详情
            getCustomerDetail();
        }
        // myBroadcast is the only reference to this receiver instance, and LocalBroadcastManager
        // needs that same reference to unregister it.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CLOSEADDCASEPAGE_NEW");
        intentFilter.addAction("FUNCTION_CREATE_CASE");
        lbm.registerReceiver(myBroadcast, intentFilter);
        getSYSConfig("0003", "65");
        // Cleared before adding so the list always holds exactly the two labels, suspect first and
        // victim second.
        identityTypeName.clear();
        identityTypeName.add("嫌疑人");
        identityTypeName.add("被害人");

        //初始化数据
        caseReasonOfHasVictimList = StringUtil.strToList(ConstantUtils.caseReasonOfHasVictimStr, ";");
        caseReasonOfNoVictimList = StringUtil.strToList(ConstantUtils.caseReasonOfNoVictimStr, ";");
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
        if (!ConstantUtils.caseBussinessFlag) {
            layoutCaseBusinessType.setVisibility(View.GONE);
        }
        if (fromFlag == 2) {
            btnCaseSave.setVisibility(View.GONE);
            btnCaseCompile.setVisibility(View.GONE);
            btnSaveCase.setVisibility(View.VISIBLE);
            layoutAddCaseagree.setVisibility(View.VISIBLE);
            layoutHaveFile.setVisibility(View.GONE);
            layoutAddcasefile.setVisibility(View.GONE);

        } else {
            titleBar.setTitle("识别文件", ITitleBarLayout.POSITION.RIGHT);
            titleBar.setRightIcon(R.drawable.img_caseagree_uploadfile);
            titleBar.getRightGroup().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // uploadFileFlag tells the shared agreementFile() picker who asked: 1 is the
                    // title-bar recognise-file action, 2 is the case field view and 3 is the party
                    // field view.
                    uploadFileFlag = 1;
                    agreementFile();
                }
            });
        }
        // These defaults come before the caseClass branches, which only switch sections on or off
        // from here. For example, the party-type labels stay hidden unless a criminal title shows
        // them.
        imgCaseparty.setVisibility(View.VISIBLE);
        imgCasepartyRight.setVisibility(View.GONE);
        // Hidden by default and shown again for caseClass "1" and "2". For caseClass "3" it stays
        // hidden.
        layoutCaseAuthorityview.setVisibility(View.GONE);
        layoutCaseRemark.setVisibility(View.VISIBLE);
        tvPartyType.setVisibility(View.GONE);
        tvOppartyType.setVisibility(View.GONE);
        layoutAddCoercive.setVisibility(View.GONE);
        lvCoercive.setVisibility(View.GONE);
        typeList.clear();
        typeNameList.clear();
        if (WorkPromissionUtil.isWorkPromis(this, "62f7bf45-b311-11f0-b719-0242ac110002")) {
            //拥有权限的特殊角色可以标注案件为特殊案件
            tvSpecialCaseType.setVisibility(View.VISIBLE);
        }

        // caseClass must be supplied in the intent because it is dereferenced directly. "1" is
        // litigation, "2" is non-litigation and "3" is adviser. Any other value keeps the defaults
        // set above.
        if (caseClass.equals("1")) {
            layoutCasepartyView.setVisibility(View.VISIBLE);
            layoutCaseotherView.setVisibility(View.VISIBLE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseReason.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            tvCaseTypeGroup.setHint(ConstantUtils.caseTypeGroupMustInput ? getString(R.string.tv_must_choosecaseinfo) : getString(R.string.tv_choosecaseinfo));
            tvCaseTypeReason.setHint(ConstantUtils.caseTypeReasonMustInput ? getString(R.string.tv_must_choosecaseinfo) : getString(R.string.tv_choosecaseinfo));
            layoutCaseTypeGroup.setVisibility(!ConstantUtils.caseTypeGroupIsHidden ? View.VISIBLE : View.GONE);
            // expensesStr is parsed as a JSON array of SysInfoBean before expensesSet() uses it.
            expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>() {
            }.getType());
            expensesSet();
            // The special-case-type section needs both an existing caseId and the permission. A
            // new case never shows it.
            if (!StringUtil.isEmpty(caseId) && WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002")) {
                layoutSpecialCaseType.setVisibility(View.VISIBLE);
                getSpecialCaseType();
            }
            // legalIdentity "1" puts the client on the suspect side. Any other value, including
            // empty, puts the client on the victim side, and criminalCase receives 1 or 2 to
            // match.
            if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                layoutCaseSpecifiedMethod.setVisibility(ConstantUtils.caseBussinessFlag ? View.VISIBLE : View.GONE);
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                    criminalCase(1);
                } else {
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                    criminalCase(2);
                }
                layoutAddCoercive.setVisibility(View.VISIBLE);
                lvCoercive.setVisibility(View.VISIBLE);
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint("");
                layoutCaseotherView.setVisibility(View.GONE);
                //强制措施
                casePhaseMeasuresAdapter = new CasePhaseMeasuresAdapter(this, 2, casePhaseMeasuresList);
                lvCoercive.setAdapter(casePhaseMeasuresAdapter);
                casePhaseMeasuresAdapter.setOnItemDeleteListener(new CasePhaseMeasuresAdapter.OnItemClickListener() {
                    @Override
                    public void onDelete(int pos, CasePhaseMeasuresBean bean) {
                        new TUIKitDialog(CreateCaseActivity.this).builder().setCancelable(true).setCancelOutside(true).setTitle("您确定要删除么？").setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // pos was captured when the delete icon was tapped. It
                                        // must still index the same measure when the user
                                        // confirms.
                                        casePhaseMeasuresList.remove(pos);
                                        // The layout is hidden first and shown again only if
                                        // measures remain, so an emptied list leaves the section
                                        // hidden.
                                        layoutCoercive.setVisibility(View.GONE);
                                        // The adapter is shown at most the first two measures. For
                                        // example, 5 left shows items 0 and 1 with the "more"
                                        // link. subList returns a view backed by
                                        // casePhaseMeasuresList rather than a copy, so any later
                                        // add or remove on the list must be followed by another
                                        // setDataList call before the adapter reads it.
                                        casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                                        if (!StringUtil.isEmpty(casePhaseMeasuresList)) {
                                            layoutCoercive.setVisibility(View.VISIBLE);
                                            tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
                                        }
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    }

                    @Override
                    public void onItem(int pos, CasePhaseMeasuresBean bean) {
                        // The position is sent so the edited measure can come back (request 10002)
                        // and replace the same entry. The casts require phaseIdList and
                        // phaseNameList to be ArrayList instances.
                        startActivityForResult(new Intent(CreateCaseActivity.this, CaseCoerciveActivity.class)
                                .putExtra("pageFrom", "update")
                                .putExtra("casePhaseMeasuresBean", bean)
                                .putExtra("position", pos)
                                .putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
                                .putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 10002);
                    }
                });

            } else if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事自诉")) {
                tvPartyType.setVisibility(View.VISIBLE);
                tvOppartyType.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {
                    tvPartyType.setText("嫌疑人");
                    tvOppartyType.setText("被害人");
                } else {
                    tvPartyType.setText("被害人");
                    tvOppartyType.setText("嫌疑人");
                }
                tvCaseReasondes.setText("罪名");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                // The opposite party is optional once caseStage is set and required while it is
                // empty.
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            } else if (!StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事附带民事")
                    || (!pageTitle.equals("刑事")))) {
                tvCasepartyDes.setText("当事人");
                tvCaseoppartyDes.setText("对方当事人");
                tvCaseReasondes.setText("案由");
                tvCaseReason.setHint(getString(R.string.tv_must_choosecaseinfo));
                tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
            }
            layoutCaseName.setVisibility(View.VISIBLE);
            getJournalTypeList(0, "0001");
        } else if (caseClass.equals("2")) {//非诉
            tvCaseoppartyDes.setText("利益相对方");
            // Whether the opposite party is required here depends only on oppartyMustInputFlag.
            tvCaseopparty.setHint(ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : getString(R.string.tv_not_addcaseinfo));
            //非诉讼类型下则隐藏“当事人信息”、“对方当事人信息”、“其他分组”
            layoutCasepartyView.setVisibility(View.GONE);
            layoutCaseotherView.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(caseId) && WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002")) {
                layoutSpecialCaseType.setVisibility(View.VISIBLE);
                getSpecialCaseType();
            }
            layoutCaseStageView.setVisibility(View.GONE);
            layoutCaseInfo.setVisibility(View.VISIBLE);
            layoutCaseReasonAndName.setVisibility(View.VISIBLE);
            lineCaseBusinessType.setVisibility(View.GONE);
            layoutCaseName.setVisibility(View.VISIBLE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseAuthorityview.setVisibility(View.VISIBLE);
            layoutCaseEntrust.setVisibility(View.VISIBLE);
            if (ConstantUtils.caseEntrustResultFlag) {
                tvCaseEntrust.setHint(getString(R.string.tv_mustinput_write));
            }
            setMainUI(caseType, pageTitle);
            tvRelevanceCompanyTitle.setText("关联当事人");
            tvRelevanceCompany.setHint(getString(R.string.tv_not_addcaseinfo));
            layoutRelevanceCompanyView.setVisibility(View.VISIBLE);
            getJournalTypeList(0, "0022");
            tvCaseOrigindes.setText("案源人");
        } else if (caseClass.equals("3")) {
            layoutBaseinfo.setVisibility(View.GONE);
            layoutAdviserView.setVisibility(View.VISIBLE);
            tvCaseOrigindes.setText("客源人");
            tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
            layoutPartyOppartyOther.setVisibility(View.GONE);
            layoutCasefileEvidence.setVisibility(View.GONE);
            layoutCaseStageView.setVisibility(View.GONE);
        }
        // This runs after the branches, so when caseFromMustInputFlag is on it overrides the
        // origin hint for every case class.
        if (ConstantUtils.caseFromMustInputFlag) {
            tvCaseOrigin.setHint(getString(R.string.tv_must_choosecaseinfo));
        }
        // The adapters must exist before the listener setters below, which dereference them.
        casePhaseAdapter = new NewCasePhaseAdapter(this, 2, casePhaseList);
        lvCasetage.setAdapter(casePhaseAdapter);
        contactAdapter = new NewContactAdapter(this, 0, caseContactList);
        lvCaseContact.setAdapter(contactAdapter);
        caseLawyerAdapter = new CaseLawyerAdapter(this, 0, lawyerList, "createCase", true);
        lvCaseLawyer.setAdapter(caseLawyerAdapter);
        agreementAdapter = new NewCaseAgreementAdapter(this, 0, agreementList);
        lvCaseAgree.setAdapter(agreementAdapter);
        fileListAdapter = new FileListAdapter(this, 0, caseFileList, "001");
        lvCasefile.setAdapter(fileListAdapter);
        // Reset to true on each run. Holding the permission key turns editing off.
        isCanUpate = true;
        if (WorkPromissionUtil.isWorkPromis(this, "cb32a2f4-6749-11ee-9e14-0242ac110002")) {
            isCanUpate = false;
        }
        if (WorkPromissionUtil.isWorkPromis(this, "f6a64bd6-2010-11f0-a6a0-0242ac110002")) {
            layoutPublicCase.setVisibility(View.VISIBLE);
        }
        if (H5Util.isIsMultiRegion()) {
            layoutCooperateCase.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(caseId)) {
            // A new case defaults to the first team in H5Util's team list. With no teams it falls
            // back to the company id and name, which are also shown at 451.
            teamId = !StringUtil.isEmpty(H5Util.getTeamList()) ? ((TeamListBean) H5Util.getTeamList().get(0)).getTeamId() : H5Util.getCompanyId();
            teamIdName = !StringUtil.isEmpty(H5Util.getTeamList()) ? ((TeamListBean) H5Util.getTeamList().get(0)).getTeamName() : H5Util.getCompanyName();
            if (!StringUtil.isEmpty(caseClass) && (caseClass.equals("1") || caseClass.equals("2"))) {
                layoutSensitiveType.setVisibility(View.VISIBLE);
                layoutForeignCase.setVisibility(View.VISIBLE);
            }
            //获取编号规则
            checkSysNoRule(caseClass, caseType, 1);
            // This guarantees addCaseReq exists before getSystemCaseCompile runs. The field-view
            // callbacks below use the same null check.
            if (addCaseReq == null) {
                setAddCaseReqData(-1);
            }
            getSystemCaseCompile("");
            if (!H5Util.isDivideFlag()) {
                // The current user joins as case head (identity "12") only when fee collection is
                // on, team flag is "2", the permission is held and no lawyer is listed yet.
                // Otherwise the user is added as 主办律师 with identity "1". Both additions are
                // skipped when divide is on.
                if (ConstantUtils.caseCollectFee && !StringUtil.isEmpty(H5Util.getTeamFlag()) && H5Util.getTeamFlag().equals("2") && WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "853be7b1-0f79-11ef-9343-0242ac110002") && StringUtil.isEmpty(lawyerList)) {
                    lawyerList.add(new LawyerListBean(H5Util.getCurUserId(), H5Util.getCurUserNick(),
                            H5Util.getCurUserImg(), H5Util.getmCurUserPhone(), "12", "案件负责人", "案件负责人", "参与中"));
                    caseLawyerAdapter.setData(lawyerList);
                } else {
                    lawyerList.add(new LawyerListBean(H5Util.getCurUserId(), H5Util.getCurUserNick(),
                            H5Util.getCurUserImg(), H5Util.getmCurUserPhone(), "1", "主办律师",
                            "主办律师", "参与中"));
                    caseLawyerAdapter.setData(lawyerList);
                }
            }
        }
        layoutCaseAssign.setVisibility(View.GONE);
        Log.i("tljAssignCase", H5Util.getTeamFlag() + "===" + H5Util.isDivideFlag() + "----" + H5Util.isDivideCaseFlag() + "----" + H5Util.isHasAssignTeam());
        // getTeamFlag() is dereferenced, so it must not be null. Team flag "2" with divide on
        // shows the assign button only for a new case. An edited case in that mode matches none of
        // the branches and keeps the assign layout hidden.
        if (StringUtil.isEmpty(caseId)&&H5Util.getTeamFlag().equals("2") && H5Util.isDivideFlag()) {
            btnAssignCase.setVisibility(View.VISIBLE);
        } else if (!H5Util.isDivideFlag() && H5Util.getTeamFlag().equals("2")) {//律所模式下不启用分案则可以直接录入律师和律师权限
            btnAssignCase.setVisibility(View.GONE);
            layoutCaseAssign.setVisibility(View.VISIBLE);
            tvAssignCompany.setText(teamIdName);
            layoutCaseAssignAddview.setVisibility(View.VISIBLE);
            layoutCaseLawyer.setVisibility(View.VISIBLE);
            caseLawyerCanDo(1);
        } else if (H5Util.getTeamFlag().equals("1")) {
            btnAssignCase.setVisibility(View.GONE);
            btnCaseCompile.setVisibility(View.GONE);
            caseLawyerCanDo(0);
        }
        tvCollectTime.setText(DateUtil.getData());
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void onSelectFileType(View viewrightImg, int position, String level, String folderId) {

            }

            @Override
            public void onLongClick(int postion, String fileId, String fileName, String filePath,
                                    String stringLevel, String folderId, String belongerName, String belongerIdName,
                                    boolean isCanUpate, String agentLawyer, String moveFlag) {

            }

            @Override
            public void doMoreListener(int postion, FileListBean fileBean) {
                // fileFlag marks which list the pending file action belongs to: 1 is the case file
                // list, 2 is an agreement attachment, 3 is the case field view and 4 is the party
                // field view. postion and filePos are shared fields, so each entry point sets them
                // before calling fileMoreDo or deleteLawWorkFile.
                fileFlag = 1;
                CreateCaseActivity.this.postion = postion;
                fileMoreDo(2, fileBean);
            }
        });
        contactAdapter.setOnBtnListener(new NewContactAdapter.OnBtnListener() {
            @Override
            public void onDelectListener(View v, int position, String identity1) {
                // Contact edits and deletes, and most agreement actions, are gated by
                // canUpdateOrShow(1).
                if (!canUpdateOrShow(1)) {
                    return;
                }
                caseContactList.remove(position);
                contactAdapter.setData(caseContactList);
                // Once the last contact is removed, the hint goes back to the add prompt.
                if (StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint(getString(R.string.tv_addcaseinfo));
                }
            }

            @Override
            public void onSeeDesListener(int position, AddCasePartyBean partyBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                startActivityForResult(new Intent(CreateCaseActivity.this, AddContactActivity.class)
                        .putExtra("pageFrom", "updateContact")
                        .putExtra("caseId", caseId)
                        .putExtra("postion", position)
                        .putExtra("casePartyBean", partyBean), 1114);
            }
        });
        caseLawyerAdapter.setOnSelectChangeListener(new CaseLawyerAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelect(View v, int pos, LawyerListBean bean, int flag) {
                lawyerPos = pos;

                // caseStatus is compared as a double. 13, 15 and anything above 15 lock the lawyer
                // list, so this callback returns silently. For example, "14" passes and "16" is
                // blocked. A non-numeric caseStatus makes parseDouble throw.
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // Flag 2 (move) skips this check. Every other action needs the second permission
                // key granted and the first one absent, the same pair checked in OnSelectItem and,
                // inverted, in onDelectListener.
                if (flag != 2 && (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002"))) {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                    return;
                }
                isMoveCase = flag == 2;
                if (flag == 3) {
                    // Blocks removal when the fee-collection flag is on and the case would be left
                    // without a case head (identity key "12"). Because && binds tighter than ||,
                    // the last test reads "exactly one head AND this lawyer is that head". For
                    // example, two heads lets either be removed, but one head blocks only that
                    // lawyer.
                    if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0 || haveCaseHeadCount() == 1
                            && !StringUtil.isEmpty(bean.getIdentityKeys()) && bean.getIdentityKeys().contains("12"))) {
                        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                        return;
                    }
                    // With billBusinessIncomeSetFlag on, a lawyer who still carries a non-zero
                    // case-source or case-handling ratio cannot be removed here. The ratios have
                    // to be cleared through lawyer editing first.
                    if (ConstantUtils.billBusinessIncomeSetFlag &&
                            ((!StringUtil.isEmpty(bean.getCaseSourceRatio()) && StringUtil.safeParseDouble(bean.getCaseSourceRatio()) != 0) ||
                                    (!StringUtil.isEmpty(bean.getCaseHandingRatio()) && StringUtil.safeParseDouble(bean.getCaseHandingRatio()) != 0))) {
                        ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%，请先\"编辑律师\"");
                        return;
                    }
                    // Only with lawyerUpdateFlag on and caseStatus strictly between 10 and 15 (11
                    // to 14), and only when the lawyer has an income ratio, a proportion or an
                    // amount above zero, does removal go through OnlyCompileActivity (request
                    // 1004). Every other case moves the lawyer out directly.
                    if (ConstantUtils.lawyerUpdateFlag && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) && (!StringUtil.isEmpty(bean.getIncomeRatio()) || !StringUtil.isEmpty(bean.getProportion()) || (!StringUtil.isEmpty(bean.getAmount())) && Double.parseDouble(bean.getAmount()) > 0)) {
                        startActivityForResult(new Intent(CreateCaseActivity.this, OnlyCompileActivity.class).putExtra("pageFrom", "lawyerLogout")
                                .putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("assignTeam", teamId), 1004);
                    } else {
                        caseMove(lawyerList.get(lawyerPos), 2, null);
                    }

                } else {
                    // Flag 2 opens the join screen in "caseMove" mode and any other flag opens it
                    // in "caseJoin" mode, both with request 136. The cast requires lawyerList to
                    // be a serializable list implementation.
                    startActivityForResult(new Intent(CreateCaseActivity.this, LawyerJoinCaseActivity.class)
                            .putExtra("pageFrom", flag == 2 ? "caseMove" : "caseJoin").putExtra("caseId", caseId)
                            .putExtra("choosePos", lawyerPos).putExtra("allProportion", allProportion)
                            .putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(pos)), 136);
                }
            }

            @Override
            public void OnSelectItem(View v, int pos, LawyerListBean bean) {
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // The row-edit path is also locked for statuses 11 to 14 when lawyerUpdateFlag is
                // on. The removal path above instead redirects those statuses.
                if (ConstantUtils.lawyerUpdateFlag && (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15))) {
                    return;
                }
                if (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                    return;
                }

                // Only lawyers whose getAsyncFlag() is false open the edit screen (request 137).
                // Tapping the others does nothing.
                if (!lawyerList.get(pos).getAsyncFlag()) {
                    startActivityForResult(new Intent(CreateCaseActivity.this, LawyerJoinCaseActivity.class).
                            putExtra("pageFrom", "lawyerUpdate").putExtra("caseId", caseId)
                            .putExtra("choosePos", pos).putExtra("allProportion", allProportion)
                            .putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(pos)), 137);
                }
            }

            @Override
            public void onDelectListener(View v, int pos, LawyerListBean lawyerBean) {
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // Deleting is allowed under the inverse of the permission rule in OnSelect. The
                // group-chat action stays visible only while more than one lawyer remains, and the
                // add view is hidden once the list is empty.
                if (!WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "7416cc17-b11a-11ef-8764-00163e1e91fe") && WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    lawyerList.remove(pos);
                    caseLawyerAdapter.setData(lawyerList);
                    tvCreateMsggroup.setVisibility(View.GONE);
                    if (StringUtil.isEmpty(lawyerList)) {
                        layoutCaseAssignAddview.setVisibility(View.GONE);
                    } else {
                        if (lawyerList.size() > 1) {
                            tvCreateMsggroup.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                }

            }
        });
        agreementAdapter.setCaseAgreeSetListener(new NewCaseAgreementAdapter.CaseAgreeSetListener() {
            @Override
            public void deleteAgree(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // An agreement row is removed only when caseStatus is above 10. An empty status or
                // one of 10 or less leaves the list unchanged. Adapter refreshes fall back to
                // status 3 when caseStatus is empty.
                if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10) {
                    agreementList.remove(position);
                    agreementAdapter.setData(agreementList, caseClass, caseType, (!StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3));
                }

            }

            @Override
            public void OnContractStartTimeListener(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Each contract time field has its own picker code: 6 is start, 7 is end and 8 is
                // the contract time. Phase pickers use 12 and 13.
                initTimerPicker(6, 2, position, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }


            @Override
            public void OnContractEndTimeListener(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                initTimerPicker(7, 2, position, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void OnContractTimeListener(int position, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                initTimerPicker(8, 2, position, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void onLoadFileClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // The agreement index and contractId are remembered while the upload panel is
                // shown for that agreement.
                agreePos = pos;
                contractId = agreeBean.getContractId();
                layoutAgreementFile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCaseAgreeOtherClick(int position, int type, AddCaseContractBean agreeBean) {
                switch (type) {
                    case 1://修改
                        startActivityForResult(new Intent(CreateCaseActivity.this, CaseAgreeModifyActivity.class)
                                .putExtra("caseContractPos", position).putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass).putExtra("caseType", caseType)
                                .putExtra("bizId", agreeBean.getContractId())
                                .putExtra("updateContractFileList", (Serializable) updateContractFileList)
                                .putExtra("supplementFileList", (Serializable) supplementFileList)
                                .putStringArrayListExtra("abolishFileIdList", (ArrayList<String>) abolishFileIdList), 3001);
                        break;
                }
            }

            @Override
            public void onCaseChargeTextClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                agreePos = pos;
                // The charge remark input is limited to 2000 characters. The phase fields below
                // are limited to 100, under codes 1201 to 1206.
                setInput(1311, agreeBean != null && !StringUtil.isEmpty(agreeBean.getChargeRemark())
                        ? agreeBean.getChargeRemark() : "", "收费说明", 2000);
            }

            @Override
            public void onCaseChargeAutoClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // Codes 5 and 6 separate the charge-remark and risk-remark voice input behind the
                // same microphone prompt.
                setPermissDialog(5, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }

            @Override
            public void onCaseRiskRemarkAutoClick(int pos, AddCaseContractBean agreeBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                setPermissDialog(6, "使用该功能，需要您打开麦克风权限，完成语音录入转文字");
            }

            @Override
            public void doFileMore(int position, AddCaseContractBean agreeBean, int filePosition, FileListBean fileBean) {
                if (!canUpdateOrShow(1)) {
                    return;
                }
                // postion holds the agreement index and filePos holds the file's index inside that
                // agreement.
                postion = position;
                CreateCaseActivity.this.filePos = filePosition;
                fileFlag = 2;
                //新增协议-查看附件
                fileMoreDo(1, fileBean);
            }
        });
        casePhaseAdapter.setCasePhaseListener(new NewCasePhaseAdapter.CasePhaseListener() {

            @Override
            public void authority(int pos, CasePhaseBean bean) {
                startActivityForResult(new Intent(CreateCaseActivity.this, CaseAuthorityActivity.class).putExtra("postion", pos)
                        .putExtra("pageFrom", "createCase")
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType)
                        .putExtra("isSpecial", bean.getGrantType())
                        .putExtra("content", bean.getGrantContent())
                        .putExtra("isSpecial", grantType.equals("2")), 1109);
            }

            @Override
            public void createTask(int pos, int flag, CasePhaseBean bean) {

            }

            @Override
            public void createTime(int pos, CasePhaseBean bean) {
                initTimerPicker(12, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }

            @Override
            public void openstatementTime(int pos, CasePhaseBean bean) {
                initTimerPicker(13, 2, pos, false, null);
                mTimerPicker.show(DateUtil.getDataTime());
            }


            @Override
            public void setSummons(int pos, CasePhaseBean bean) {

            }

            @Override
            public void onCaseStagePage(int pos, CasePhaseBean bean, int typePage) {
                startActivityForResult(new Intent(CreateCaseActivity.this, CaseStageActivity.class)
                        .putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", caseStatus)
                        .putExtra("caseTypeValue", pageTitle)
                        .putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                        .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                        .putExtra("isSystemCase", isSystemCase), 1108);
            }

            @Override
            public void onCaseStage(int pos, CasePhaseBean bean, int flag) {
                // This only flips the tapped phase's chosen flag. Other phases keep theirs.
                casePhaseList.get(pos).setChoose(!bean.isChoose());
                // This call, and the other phase refreshes below, parse caseStatus without the
                // fallback of 3 used for agreements, so they need a numeric status.
                casePhaseAdapter.setData(casePhaseList, (Double.parseDouble(caseStatus)));
            }

            @Override
            public void onSetStatusClick(int pos, CasePhaseBean bean, int flag) {
                // At most one phase holds status "1". Tapping the current one clears it to "0".
                // Tapping any other sets it and resets all the rest, like a radio group that can
                // also be deselected.
                if (!StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("1")) {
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
                casePhaseAdapter.setData(casePhaseList, (Double.parseDouble(caseStatus)));
            }

            @Override
            public void onSetLawSuitGradeClick(int pos, CasePhaseBean bean) {
                getAgentPoint(bean.getCasePhaseNoName(), pos, 2);

            }

            @Override
            public void onInputClick(int pos, int flag) {
                switch (flag) {
                    case 1://受理机构
                        setInput(1201, casePhaseList.get(pos).getAcceptCourt(), "受理机构", 100);
                        break;
                    case 2://法院案号
                        setInput(1202, casePhaseList.get(pos).getCourtNo(), "法院案号", 100);
                        break;
                    case 3://法官
                        setInput(1203, casePhaseList.get(pos).getJudgeName(), "法官", 100);
                        break;
                    case 4://法官电话
                        setInput(1204, casePhaseList.get(pos).getJudgePhoneNo(), "法官电话", 100);
                        break;
                    case 5://书记员
                        setInput(1205, casePhaseList.get(pos).getClerkName(), "书记员", 100);
                        break;
                    case 6://书记员电话
                        setInput(1206, casePhaseList.get(pos).getClerkPhoneNo(), "书记员电话", 100);
                        break;
                }
            }

            @Override
            public void onDeleteClick(int pos, CasePhaseBean bean) {
                casePhaseList.remove(pos);
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = null;
                // caseStageStr is rebuilt from the remaining phases in list order. For example,
                // names A and B give "A,B". An empty list leaves it null, so the stage text is
                // cleared.
                if (!StringUtil.isEmpty(casePhaseList)) {
                    for (int i = 0; i < casePhaseList.size(); i++) {
                        if (i == 0) {
                            caseStageStr = casePhaseList.get(i).getCasePhaseNoName();
                        } else {
                            caseStageStr += "," + casePhaseList.get(i).getCasePhaseNoName();
                        }
                    }
                }
                tvCaseStage.setText(caseStageStr);
            }

            @Override
            public void onMoreDoClick(int pos, int flag, CasePhaseBean bean) {
                startActivityForResult(new Intent(CreateCaseActivity.this, CaseStageActivity.class)
                        .putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", caseStatus)
                        .putExtra("caseTypeValue", pageTitle)
                        .putExtra("casePhaseList", (Serializable) casePhaseList)
                        .putStringArrayListExtra("principalList", (ArrayList<String>) dicValueAttorneyList)
                        .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                        .putExtra("isSystemCase", isSystemCase), 1108);
            }

        });
        SaveSysLogUtils.saveUsedLog("案件管理", "新建/编辑案件", "新建/编辑页面打开后(案件计入编辑状态)");
        if (!StringUtil.isEmpty(caseId)) {
            getCaseDes();
            if (caseClass.equals("2")) {
                // For non-litigation edits, type "6" loads the 0085 options and retitles the
                // description heading, and type "1" loads 0025.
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
            // A new case starts with one blank agreement row built by AddCaseContractBean(true).
            agreementList.add(new AddCaseContractBean(true));
            agreementAdapter.setData(agreementList, caseClass, caseType, (!StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3));
        }
        // The real-name section shows only while canUpdateOrShow(0) allows it.
        if (!canUpdateOrShow(0)) {
            layoutRealName.setVisibility(View.GONE);
        }

        //案件信息列表
        fieldView.setDataList(bottomCaseFieldList, 1);
        fieldView.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 3;
                fieldPos = pos;
                switch (flag) {
                    case 1:
                        uploadFileFlag = 2;
                        agreementFile();
                }
            }

            @Override
            public void fieldChildViewListener(int pos, int childPos, CaseFieldBean bean, FileListBean fileBean, int doWhat) {
                fileFlag = 3;
                fieldPos = pos;
                // In the field views, postion is set to the field index, not to an agreement
                // index.
                postion = pos;
                filePos = childPos;
                switch (doWhat) {
                    case 1:
                        deleteLawWorkFile(3, fileBean.getFileId());
                        break;

                }
            }

            @Override
            public void fieldViewOtherListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 3;
                // The request is either created or has its field list refreshed from the views, so
                // the compile check sees current field values.
                if (addCaseReq == null) {
                    setAddCaseReqData(-1);
                } else {
                    getCaseFieldList();
                    addCaseReq.setFieldList(caseFieldList);
                }
                getSystemCaseCompile(caseId);
            }

            @Override
            public void fieldViewDoListener(int pos, CaseFieldBean bean) {
                fileFlag = 3;
            }

        });
        //当事人列表
        fieldViewParty.setDataList(topCaseFieldList, 1);
        fieldViewParty.setOnFieldDoListener(new FieldView.OnFieldDoListener() {
            @Override
            public void fieldViewListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 4;
                fieldPos = pos;
                switch (flag) {
                    case 1:
                        uploadFileFlag = 3;
                        agreementFile();
                }
            }

            @Override
            public void fieldChildViewListener(int pos, int childPos, CaseFieldBean bean, FileListBean fileBean, int doWhat) {
                fileFlag = 4;
                fieldPos = pos;
                postion = pos;
                filePos = childPos;
                switch (doWhat) {
                    case 1:
                        deleteLawWorkFile(4, fileBean.getFileId());
                        break;
                }
            }

            @Override
            public void fieldViewOtherListener(int pos, CaseFieldBean bean, int flag) {
                fileFlag = 4;
                if (addCaseReq == null) {
                    setAddCaseReqData(-1);
                } else {
                    getCaseFieldList();
                    addCaseReq.setFieldList(caseFieldList);
                }
                getSystemCaseCompile(caseId);
            }

            @Override
            public void fieldViewDoListener(int pos, CaseFieldBean bean) {
                fileFlag = 4;
            }
        });
    }
}
