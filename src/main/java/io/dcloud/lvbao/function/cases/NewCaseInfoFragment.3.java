package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.cases.adapter.CasePartyAdapter;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialListAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.MyListView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Case detail fragment. It shows the case's parties, phases, agreements, files, staffing and
 * lawyers, and starts the lawyer edit, join, move and transfer flows.
 */
public class NewCaseInfoFragment extends Fragment {
    @BindView(R.id.layout_baseinfo)
    LinearLayout layoutBaseinfo;
    @BindView(R.id.layout_public_case)
    LinearLayout layoutPublicCase;
    @BindView(R.id.layout_cooperate_case)
    LinearLayout layoutCooperateCase;
    @BindView(R.id.layout_special_case_type)
    LinearLayout layoutSpecialCaseType;

    @BindView(R.id.ry_special_list)
    RecyclerView rySpecialList;
    @BindView(R.id.layout_special_bottom)
    LinearLayout layoutSpecialBottom;

    @BindView(R.id.layout_adviser_view)
    LinearLayout layoutAdviserView;

    @BindView(R.id.tv_case_origindes)
    TextView tvCaseOrigindes;

    @BindView(R.id.lv_casefile)
    MyListView lvCasefile;

    @BindView(R.id.lv_case_contact)
    MyListView lvCaseContact;

    @BindView(R.id.lv_case_party)
    MyListView lvCaseParty;
    @BindView(R.id.lv_case_opparty)
    MyListView lvCaseOpparty;
    @BindView(R.id.lv_case_otherparty)
    MyListView lvCaseOtherparty;

    @BindView(R.id.lv_relevance_company)
    MyListView lvRelevanceCompany;
    @BindView(R.id.lv_case_attorney)
    MyListView lvCaseAttorney;

    @BindView(R.id.lv_casetage)
    MyListView lvCasetage;
    @BindView(R.id.lv_case_agree)
    MyListView lvCaseAgree;

    @BindView(R.id.lv_casemodity)
    MyListView lvCasemodity;//案件改变
    @BindView(R.id.lv_casemodity_history)
    MyListView lvCasemodityHistory;//案件改变：历史变更

    @BindView(R.id.lv_history_compile)
    MyListView lvHistoryCompile;//历史编制

    @BindView(R.id.lv_compile_sys)
    MyListView lvCompileSys;//系统编制

    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;//案件编制

    @BindView(R.id.lv_coercive)
    MyListView lvCoercive;//强制措施
    @BindView(R.id.btn_case_modify)
    Button btnCaseodMify;

    @BindView(R.id.lv_new_compile_sys)
    MyListView lvNewCompileSys;//新增系统编制
    @BindView(R.id.tv_special_case_type)
    TextView tvSpecialCaseType;

    String caseId = null;
    String caseClass = null;
    String caseType = null;
    String caseStatus = null;//案件状态
    String assignTeam = "";//案件的团队ID
    String pageFrom = "";//页面来源
    boolean readOnlyFlag = false;
    /**
     * Index of the lawyer row last passed to OnSelect.
     */
    int lawyerPos = 0;

    CasePartyAdapter relevanceCompanyAdapter = null;
    List<AddCasePartyBean> relevanceCompanyList = new ArrayList<>();
    CasePartyAdapter attorneyAdapter = null;
    List<AddCasePartyBean> attorneyList = new ArrayList<>();

    CasePartyAdapter partyAdapter = null;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    CasePartyAdapter opPartyAdapter = null;
    List<AddCasePartyBean> opPartyList = new ArrayList<>();
    CasePartyAdapter otherPartyAdapter = null;
    List<AddCasePartyBean> otherPartyList = new ArrayList<>();

    NewCasePhaseAdapter casePhaseAdapter = null;
    List<CasePhaseBean> casePhaseList = new ArrayList<>();

    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;

    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();

    FileListAdapter fileListAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    int fromFlag = 1;//来源标记

    List<CompileBean> memberIdBeanLists = new ArrayList<>();
    CompileAdapter historyCompileAdapter = null;
    List<CompileBean> historyItemList = new ArrayList<>();
    //系统编制
    NewCompileLevelAdapter newCompileLevelAdapter = null;
    NewCompileLevelAdapter compileLevelAdapter = null;
    List<CompileBean> newMemberIdBeanLists = new ArrayList<>();
    int haveCaseHeadCount = 0;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;

    //案件变更
    List<CompileBean> caseModifyList = new ArrayList<>();
    NewCompileLevelAdapter caseModifyAdapter = null;

    List<CompileBean> caseModifyHistoryList = new ArrayList<>();
    CompileAdapter caseModifyHistoryAdapter = null;
    /**
     * These three totals are sent unchanged to LawyerJoinCaseActivity in both lawyer flows.
     */
    double allProportion = 0;
    double allIncomeRatio = 0;//总收入比例
    double sourceOrHandingRatio = 0; //案源和办案比例

    //强制措施列表
    List<CasePhaseMeasuresBean> casePhaseMeasuresList = new ArrayList<>();
    CasePhaseMeasuresAdapter casePhaseMeasuresAdapter = null;

    /**
     * True only while the latest OnSelect action was a move (isChange == 2).
     */
    boolean isMoveCase = false;
    boolean isCanUpate = true;

    /**
     * Builds every adapter over the field lists, wires the listeners and sets section visibility.
     * It loads the case details only at the end, once every list has an adapter to show the data.
     * readOnlyFlag, fromFlag, caseClass and pageFrom are read here, so they must be set before
     * this runs.
     */
    private void initView() {
        getSYSConfig("0003", "65");
        // Holding this permission turns off lawyer editing at the check in OnSelectItem, unless
        // the override permission is also held.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "cb32a2f4-6749-11ee-9e14-0242ac110002")) {
            isCanUpate = false;
        }
        // These sections start hidden. Only the permission checks near the end of this method can
        // show them again.
        layoutSpecialBottom.setVisibility(View.GONE);
        tvSpecialCaseType.setVisibility(View.GONE);
        layoutSpecialCaseType.setVisibility(View.GONE);

        SaveSysLogUtils.saveUsedLog("案件管理", "案件管理-案件详情", "进入案件详情页面");

        //案件未完善
        SpannableString spannableString = new SpannableString("信息未完善,去编辑");
        //为前6个字符设置颜色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_case_title));
        // The text is 9 characters long. Indices 0 to 6 cover "信息未完善," and 6 to 9 cover "去编辑". If
        // the text changes, these bounds must change too, because setSpan throws when an end index
        // is past the text length.
        spannableString.setSpan(colorSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //为接下来的3个字符设置颜色
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
        spannableString.setSpan(colorSpan2, 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView的文本
        btnCaseodMify.setText(spannableString);

        rySpecialList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        caseSpecialListAdapter = new CaseSpecialListAdapter(getContext(), filingApplyBeanList, 0);
        rySpecialList.setAdapter(caseSpecialListAdapter);

        attorneyAdapter = new CasePartyAdapter(getContext(), 1, attorneyList);
        lvCaseAttorney.setAdapter(attorneyAdapter);

        relevanceCompanyAdapter = new CasePartyAdapter(getContext(), 1, relevanceCompanyList);
        lvRelevanceCompany.setAdapter(relevanceCompanyAdapter);

        partyAdapter = new CasePartyAdapter(getContext(), 1, partyList);
        lvCaseParty.setAdapter(partyAdapter);

        opPartyAdapter = new CasePartyAdapter(getContext(), 1, opPartyList);
        lvCaseOpparty.setAdapter(opPartyAdapter);

        otherPartyAdapter = new CasePartyAdapter(getContext(), 1, otherPartyList);
        lvCaseOtherparty.setAdapter(otherPartyAdapter);

        // Visibility is only switched on here, never off.
        if (WorkPromissionUtil.isWorkPromis(getContext(), "f6a64bd6-2010-11f0-a6a0-0242ac110002")) {
            layoutPublicCase.setVisibility(View.VISIBLE);
        }
        if (H5Util.isIsMultiRegion()) {
            layoutCooperateCase.setVisibility(View.VISIBLE);
        }

        // All five party lists handle a row click the same way, passing the party's name and
        // license to getConfigUrl.
        attorneyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        relevanceCompanyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        partyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        opPartyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        otherPartyAdapter.setDoOnClickListener(new CasePartyAdapter.DoOnClickListener() {
            @Override
            public void onClickDo(int position, int postion, AddCasePartyBean addCasePartyBean) {
                getConfigUrl(addCasePartyBean.getName(), addCasePartyBean.getLicense());
            }
        });
        agreementAdapter = new NewCaseAgreementAdapter(getContext(), 1, agreementList);
        lvCaseAgree.setAdapter(agreementAdapter);
        casePhaseAdapter = new NewCasePhaseAdapter(getContext(), 1, casePhaseList);
        lvCasetage.setAdapter(casePhaseAdapter);

        // The lawyer list is editable ("createCase") only when the page is not read-only and
        // fromFlag is not 3. Otherwise it shows as "record".
        caseLawyerAdapter = new CaseLawyerAdapter(getContext(), 0, lawyerList, !readOnlyFlag && fromFlag != 3 ? "createCase" : "record", true);
        lvCaseLawyer.setAdapter(caseLawyerAdapter);
        contactAdapter = new NewContactAdapter(getContext(), 1, caseContactList);
        lvCaseContact.setAdapter(contactAdapter);

        fileListAdapter = new FileListAdapter(getContext(), 1, fileList, "001");
        lvCasefile.setAdapter(fileListAdapter);

        // Two system staffing lists share one adapter type but keep separate data lists.
        newCompileLevelAdapter = new NewCompileLevelAdapter(getContext(), 1, memberIdBeanLists);
        lvCompileSys.setAdapter(newCompileLevelAdapter);
        compileLevelAdapter = new NewCompileLevelAdapter(getContext(), 1, newMemberIdBeanLists);
        lvNewCompileSys.setAdapter(compileLevelAdapter);
        historyCompileAdapter = new CompileAdapter(getContext(), 1, historyItemList);
        lvHistoryCompile.setAdapter(historyCompileAdapter);

        caseModifyAdapter = new NewCompileLevelAdapter(getContext(), 0, caseModifyList);
        lvCasemodity.setAdapter(caseModifyAdapter);

        caseModifyHistoryAdapter = new CompileAdapter(getContext(), 2, caseModifyHistoryList);
        lvCasemodityHistory.setAdapter(caseModifyHistoryAdapter);

        casePhaseMeasuresAdapter = new CasePhaseMeasuresAdapter(getContext(), 0, casePhaseMeasuresList);
        lvCoercive.setAdapter(casePhaseMeasuresAdapter);

        // Of these callbacks, only createTask does anything on this page.
        casePhaseAdapter.setCasePhaseListener(new NewCasePhaseAdapter.CasePhaseListener() {
            @Override
            public void onCaseStage(int position, CasePhaseBean data, int StageFrom) {

            }

            @Override
            public void onMoreDoClick(int postion, int fileListPostion, CasePhaseBean data) {

            }

            @Override
            public void setSummons(int position, CasePhaseBean data) {

            }

            @Override
            public void createTime(int position, CasePhaseBean data) {

            }

            @Override
            public void openstatementTime(int position, CasePhaseBean data) {

            }

            @Override
            public void createTask(int position, int toFlag, CasePhaseBean data) {
                // toFlag 1 to 5 picks which phase time becomes the task, titled as phase name + "
                // _ " + label. Any other value creates nothing.
                switch (toFlag) {
                    case 1:
                        //立案时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 立案时间", data.getCourtTime());
                        break;
                    case 2:
                        //传唤时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 传唤时间", data.getSummonsTime());
                        break;
                    case 3:
                        //首次会面时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 首次会面时间", data.getFirstMeetingTime());

                        break;
                    case 4:
                        //审查起诉时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 审查起诉时间", data.getIndictmentTime());

                        break;
                    case 5:
                        //阅卷时间
                        toCreateTask(data.getCasePhaseNoName() + " _ 阅卷时间", data.getReviewTime());

                        break;
                }
            }

            @Override
            public void authority(int position, CasePhaseBean data) {

            }

            @Override
            public void onSetStatusClick(int postion, CasePhaseBean data, int StageFrom) {

            }

            @Override
            public void onSetLawSuitGradeClick(int postion, CasePhaseBean data) {

            }

            @Override
            public void onInputClick(int postion, int listener) {

            }

            @Override
            public void onDeleteClick(int postion, CasePhaseBean data) {

            }
        });


        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void onSelectFileType(View view, int position, String typeId, String typeName) {

            }

            @Override
            public void doMoreListener(int postion, FileListBean data) {
                // Source 2 marks a case-level file. It has no parent row, so the inner position is
                // 0.
                fileMoreDo(2, postion, 0, data);
            }

            @Override
            public void onLongClick(int position, String returnType, String fileUrl, String fileName, String fileCategoryId, String fileType, String fileId, String fileRelateId, boolean deleteFlag, String relationId, String isSign) {

            }
        });

        // Only the attachment menu is active on this page.
        agreementAdapter.setCaseAgreeSetListener(new NewCaseAgreementAdapter.CaseAgreeSetListener() {
            @Override
            public void onCaseAgreeOtherClick(int position, int pos, AddCaseContractBean data) {

            }

            @Override
            public void OnChargeTypeListener(int position, AddCaseContractBean data) {

            }

            @Override
            public void OnContractTimeListener(int position, AddCaseContractBean data) {

            }

            @Override
            public void onCaseChargeAutoClick(int position, AddCaseContractBean data) {

            }

            @Override
            public void OnContractStartTimeListener(int position, AddCaseContractBean data) {

            }
            @Override
            public void OnContractEndTimeListener(int position, AddCaseContractBean data) {

            }

            @Override
            public void onCaseChargeTextClick(int position, AddCaseContractBean data) {

            }

            @Override
            public void onLoadFileClick(int postion, AddCaseContractBean addCaseContractBean) {

            }

            @Override
            public void onCaseRiskRemarkAutoClick(int postion, AddCaseContractBean addCaseContractBean) {

            }

            @Override
            public void deleteAgree(int listener, AddCaseContractBean addCaseContractBean) {

            }

            @Override
            public void doFileMore(int lazyer, AddCaseContractBean item, int pos, FileListBean data) {
                // Source 1 marks an agreement attachment: lazyer is the agreement row and pos is
                // the file within it.
                fileMoreDo(1, lazyer, pos, data);
            }
        });

        caseLawyerAdapter.setOnSelectChangeListener(new CaseLawyerAdapter.OnSelectChangeListener() {
            @Override
            public void OnSelectItem(View view, int listener, LawyerListBean lawyerListBean) {
                // caseStatus is compared as a number, so a non-empty value must parse as a double.
                // Status 13, 15 and anything above 15 block editing, while 14 passes. An empty
                // status skips the check.
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }

                // With lawyerUpdateFlag set, statuses strictly between 10 and 15 (11, 12, 14) are
                // also blocked. 13 was already stopped above.
                if (ConstantUtils.lawyerUpdateFlag && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                    return;
                }
                // The toast shows if the first permission is held or the second is missing.
                if (WorkPromissionUtil.isWorkPromis(getContext(), "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(getContext(), "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    ToastUtil.toastLongMessage("您没有权限操作此项！");
                    return;
                }
                // A synced row, disabled updates, the divide flag, or a team flag other than "2"
                // each block editing silently. Holding the override permission lets the edit go
                // ahead anyway.
                if (lawyerList.get(listener).getAsyncFlag() || !isCanUpate || H5Util.isDivideFlag() || !H5Util.getTeamFlag().equals("2")) {
                    //同步案件不能编辑
                    if (!WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                        return;
                    }
                }

                // Request code 137 marks the lawyer edit result. The join/move flow uses 136 and
                // the staffing flow 1004, so onActivityResult must tell these apart.
                startActivityForResult(new Intent(getActivity(), LawyerJoinCaseActivity.class)
                        .putExtra("pageFrom", "caseInfoDes_lawyerUpdate")
                        .putExtra("caseId", caseId)
                        .putExtra("choosePos", listener)
                        .putExtra("allProportion", allProportion)
                        .putExtra("allIncomeRatio", allIncomeRatio)
                        .putExtra("sourceOrHandingRatio", sourceOrHandingRatio)
                        .putExtra("lawyerList", (Serializable) lawyerList)
                        .putExtra("lawyerBean", lawyerList.get(listener)), 137);
            }

            @Override
            public void OnSelect(View view, int listener, LawyerListBean lawyerListBean, int isChange) {
                // Recorded before any check, so it is updated even when the action is refused.
                lawyerPos = listener;
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15)) {
                    return;
                }
                // A move (isChange == 2) skips this permission check. Join and transfer do not.
                if (isChange != 2) {
                    if (WorkPromissionUtil.isWorkPromis(getContext(), "7416cc17-b11a-11ef-8764-00163e1e91fe") || !WorkPromissionUtil.isWorkPromis(getContext(), "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                        ToastUtil.toastLongMessage("您没有权限操作此项！");
                        return;
                    }
                }
                // Set before the branches, so a refused transfer still clears the move flag.
                isMoveCase = isChange == 2;
                // isChange 3 transfers the lead role directly. Any other value opens
                // LawyerJoinCaseActivity.
                if (isChange == 3) {
                    //转移主办
                    if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0 || (haveCaseHeadCount() == 1 && !StringUtil.isEmpty(lawyerListBean.getIdentityKeys()) && lawyerListBean.getIdentityKeys().contains("12")))) {
                        ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
                        return;
                    }


                    // With income setting on, any non-zero source or handling ratio on this lawyer
                    // stops the transfer. Empty or 0 passes, for example "0" and "0.0".
                    if (ConstantUtils.billBusinessIncomeSetFlag && ((!StringUtil.isEmpty(lawyerListBean.getCaseSourceRatio()) && StringUtil.safeParseDouble(lawyerListBean.getCaseSourceRatio()) != 0) || (!StringUtil.isEmpty(lawyerListBean.getCaseHandingRatio()) && StringUtil.safeParseDouble(lawyerListBean.getCaseHandingRatio()) != 0))) {
                        ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%，请先\"编辑律师\"");
                        return;
                    }
                    // With lawyerUpdateFlag set, status 11 to 14, and any income ratio, any
                    // proportion or an amount above 0 on this lawyer, the case goes to the
                    // staffing screen (code 1004) instead of moving directly.
                    if (ConstantUtils.lawyerUpdateFlag && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15 && (!StringUtil.isEmpty(lawyerListBean.getIncomeRatio()) || !StringUtil.isEmpty(lawyerListBean.getProportion()) || (!StringUtil.isEmpty(lawyerListBean.getAmount()) && Double.parseDouble(lawyerListBean.getAmount()) > 0))) {
                        startActivityForResult(new Intent(getContext(), OnlyCompileActivity.class)
                                .putExtra("pageFrom", "lawyerLogout")
                                .putExtra("caseId", caseId)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseType", caseType)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("assignTeam", assignTeam), 1004);
                        return;
                    }
                    // Reached only when every transfer check above has passed.
                    caseMove(lawyerList.get(listener), 2, null);
                } else {
                    // The same screen serves move (isChange 2) and join (any other value except
                    // 3), told apart by pageFrom.
                    startActivityForResult(new Intent(getContext(), LawyerJoinCaseActivity.class)
                            .putExtra("pageFrom", isChange == 2 ? "caseInfoDes_caseMove" : "caseInfoDes_caseJoin")
                            .putExtra("caseId", caseId)
                            .putExtra("choosePos", listener)
                            .putExtra("allProportion", allProportion)
                            .putExtra("allIncomeRatio", allIncomeRatio)
                            .putExtra("sourceOrHandingRatio", sourceOrHandingRatio)
                            .putExtra("lawyerList", (Serializable) lawyerList)
                            .putExtra("lawyerBean", lawyerList.get(listener)), 136);
                }
            }

            @Override
            public void onDelectListener(View view, int listener, LawyerListBean lawyerListBean) {

            }
        });

        // Case class "3" shows the adviser block instead of the base info and relabels the origin
        // field as "客源人".
        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3")) {
            layoutBaseinfo.setVisibility(View.GONE);
            layoutAdviserView.setVisibility(View.VISIBLE);
            tvCaseOrigindes.setText("客源人");
        } else {
            layoutBaseinfo.setVisibility(View.VISIBLE);
            layoutAdviserView.setVisibility(View.GONE);
        }
        // Hidden again so it shows only when pageFrom lacks "specialCase_hideTab" and the
        // permission is held. Only then is the special case type loaded.
        layoutSpecialCaseType.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("specialCase_hideTab")) {

        } else {
            if (WorkPromissionUtil.isWorkPromis(getContext(), "7708a28c-616b-11f0-ba3b-0242ac110002")) {
                layoutSpecialCaseType.setVisibility(View.VISIBLE);
                getSpecialCaseType();
            }
        }
        if (WorkPromissionUtil.isWorkPromis(getContext(), "62f7bf45-b311-11f0-b719-0242ac110002")) {
            tvSpecialCaseType.setVisibility(View.VISIBLE);

        }
        // Called last so the loaded details land in lists whose adapters and listeners are already
        // in place.
        getCaseDes();
    }
}
