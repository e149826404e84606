package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.LawListActivity;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.addcase.CaseAssignActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreateCaseActivity extends BaseActivity {

    List<CustomerObj> listCustomerParty = new ArrayList();// 委托人
    List<CustomerObj> listCustomerOPParty = new ArrayList();// 相对方
    List<CustomerObj> listCustomerAttorney = new ArrayList();//律师
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList();// 相关公司

    String caseReasonName = "";//案由名称
    String agentPoint = "";//服务要点

    String contractId = "";
    /**
     * 3 selects agreement request 1403, and any other value selects 1400.
     */
    int flagGrant = 0;
    String caseId = "";
    String taskDetailId = "";
    String caseClass = "1";
    String caseType = "1";
    String caseNo;//案号

    private List list;

    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;

    //诉讼类
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;
    @BindView(R.id.layout_casename_reason)
    LinearLayout layoutCasenameReason;
    @BindView(R.id.layout_caseopparty)
    LinearLayout layoutCaseopparty;
    //知识产权
    @BindView(R.id.layout_busaccount_type)
    LinearLayout layoutBusaccountType;//商账类型
    @BindView(R.id.layout_caseinput)
    LinearLayout layoutCaseinput;//知识产权输入框
    @BindView(R.id.layout_trademarktype)//商标类型
            LinearLayout layoutTrademarktype;
    @BindView(R.id.layout_trademarkstatus)//案件状态
            LinearLayout layoutTrademarkstatus;
    @BindView(R.id.layout_patent_type)//专利类型
            LinearLayout layoutPatentType;
    @BindView(R.id.layout_patent_status)//案件状态
            LinearLayout layoutPatentStatus;
    @BindView(R.id.layout_case_holder)//权利人
            LinearLayout layoutCaseHolder;
    @BindView(R.id.layout_holder_idno)//权利人身份证号码
            LinearLayout layoutHolderIdno;
    @BindView(R.id.layout_applytime)//申请日期
            LinearLayout layoutApplytime;
    @BindView(R.id.layout_registno)//注册号
            LinearLayout layoutRegistno;
    @BindView(R.id.layout_application_no)//申请号
            LinearLayout layoutApplicationNo;
    //    常年顾问业务所属领域
    @BindView(R.id.layout_service_area)
    LinearLayout layoutServiceArea;
    @BindView(R.id.layout_relevance_company_view)
    LinearLayout layoutRelevanceCompanyView;//相关公司view
    //    上市
    @BindView(R.id.layout_case_des)
    LinearLayout layoutCaseDes;//详情描述
    @BindView(R.id.tv_case_destitle)
    TextView tvCaseDestitle;
    //其他
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;

    @BindView(R.id.flow_special_case_type)
    FlowLayout flowSpecialCaseType;

    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;//是否选择所内律师

    @BindView(R.id.loading)
    Loading loading;

    /**
     * Holds the last parsed reply between jsonAnalysis and callBack.
     */
    BaseResult baseResult = null;

    String caseStageStr = null;//案件阶段code
    AddCaseReq addCaseReq = null;//记录信息
    String fileTypeDefault = "";

    /**
     * Must stay numeric text because caseLawyerCanDo parses it as a double.
     */
    String caseStatus = "3";
    //审批中
    boolean isInApproval;

    //律师编辑
    @BindView(R.id.tv_lawyer_compile)
    TextView tvLawyerCompile;
    @BindView(R.id.tv_lawyer_update)
    TextView tvLawyerUpdate;
    @BindView(R.id.layout_case_lawyer_compile_view)
    LinearLayout layoutCaseLawyerCompileView;

    /**
     * The tag is both the request code and pageFlag, so results come back under the same number.
     * Tag 1406 asks for inputType 2, and every other tag asks for 0.
     */
    public void setInput(int tag, String content, String title, int limit) {
        startActivityForResult(new Intent(this, MineInputActivity.class)//
                        .putExtra("showTitle", true)//
                        .putExtra("title", title)//
                        .putExtra("textValue", content)//
                        .putExtra("showNum", true)//
                        .putExtra("maxNum", limit)//
                        .putExtra("pageFlag", tag)//
                        .putExtra("inputType", tag == 1406 ? 2 : 0)//
                , tag);
    }

//        一行显示单选条目时使用
    public void inputMates(int tag, String title, String content) {
        // Same tag scheme as setInput, with intFlag fixed at 0 and an empty strFlag.
        startActivityForResult(new Intent(this, PersonInputMateActivity.class)//
                        .putExtra("intFlag", 0)//
                        .putExtra("strFlag", "")//
                        .putExtra("hintValue", title)//
                        .putExtra("textValue", content)//
                        .putExtra("pageFlag", tag)//
                        .putExtra("inputType", tag == 1406 ? 2 : 0)//
                , tag);
    }


    /**
     * First resets every type-specific row to its default (case info, number and reason shown; the
     * rest hidden; description title "详情"), then reveals the rows for the selected case type.
     */
    public void setMainUI(String casetypeCode, String casetypeName) {
        layoutCaseInfo.setVisibility(View.VISIBLE);//案件信息
        layoutCaseNum.setVisibility(View.VISIBLE);//案号
        layoutCasenameReason.setVisibility(View.VISIBLE);//案由

        layoutBusaccountType.setVisibility(View.GONE);//商账类型
        layoutTrademarktype.setVisibility(View.GONE);//商标类型
        layoutTrademarkstatus.setVisibility(View.GONE);// 案件状态
        layoutPatentType.setVisibility(View.GONE);//专利类型
        layoutPatentStatus.setVisibility(View.GONE);//案件状态
        layoutCaseHolder.setVisibility(View.GONE);//权利人
        layoutHolderIdno.setVisibility(View.GONE);//权利人身份证号码
        layoutApplytime.setVisibility(View.GONE);//申请日期
        layoutRegistno.setVisibility(View.GONE);// 注册号
        layoutApplicationNo.setVisibility(View.GONE);// 申请号

        layoutServiceArea.setVisibility(View.GONE);//业务领域

        layoutCaseDes.setVisibility(View.GONE);//详情

        tvCaseDestitle.setText("详情");//案件情况
        layoutCaseinput.setVisibility(View.GONE);//知识产权输入框
        layoutRelevanceCompanyView.setVisibility(View.GONE);//相关公司view

        // Each branch needs both the code and the name to match, except the caseClass "2" branch,
        // which checks only the code. casetypeCode must not be null. The first matching branch
        // wins. layoutCaseopparty and layoutCaseRemark are only changed inside branches and are
        // not reset at the top, so they keep whatever state an earlier call left.
        if (casetypeCode.equals("1") && casetypeName.equals("商标")) {
            //知识产权
            layoutCaseinput.setVisibility(View.VISIBLE);//知识产权输入框
            layoutTrademarktype.setVisibility(View.VISIBLE);//商标类型
            layoutTrademarkstatus.setVisibility(View.VISIBLE);// 案件状态
            layoutCaseHolder.setVisibility(View.VISIBLE);//权利人
            layoutHolderIdno.setVisibility(View.VISIBLE);//权利人身份证号码
            layoutApplytime.setVisibility(View.VISIBLE);//申请日期
            layoutRegistno.setVisibility(View.VISIBLE);// 注册号
            layoutApplicationNo.setVisibility(View.VISIBLE);// 申请号
        } else if (casetypeCode.equals("2") && casetypeName.equals("专利")) {
            //知识产权
            layoutCaseinput.setVisibility(View.VISIBLE);//知识产权输入框
            layoutPatentType.setVisibility(View.VISIBLE);//专利类型
            layoutPatentStatus.setVisibility(View.VISIBLE);//专利状态
            layoutCaseHolder.setVisibility(View.VISIBLE);//权利人
            layoutHolderIdno.setVisibility(View.VISIBLE);//权利人身份证号码
            layoutApplytime.setVisibility(View.VISIBLE);//申请日期
            layoutRegistno.setVisibility(View.VISIBLE);// 注册号
            layoutApplicationNo.setVisibility(View.VISIBLE);// 申请号
        }else
            if (caseClass.equals("2") && casetypeCode.equals("3")) {
                //            常年顾问业务所属领域
                layoutServiceArea.setVisibility(View.VISIBLE);
                layoutCaseopparty.setVisibility(View.GONE);
                layoutRelevanceCompanyView.setVisibility(View.VISIBLE);//相关公司view
            } else
                if (casetypeCode.equals("4") && casetypeName.equals("上市")) {
                    //上市
                    layoutCaseDes.setVisibility(View.VISIBLE);//详情
                    layoutCaseRemark.setVisibility(View.VISIBLE);
                } else
                    if (casetypeCode.equals("5") && casetypeName.equals("其他")) {
                        //其他
                        layoutCaseDes.setVisibility(View.VISIBLE);//详情
                        layoutCaseRemark.setVisibility(View.VISIBLE);
                    } else if (casetypeCode.equals("6") && casetypeName.equals("商账")) {
                //商账
                layoutBusaccountType.setVisibility(View.VISIBLE);//商账类型
                layoutCaseDes.setVisibility(View.VISIBLE);//详情
                tvCaseDestitle.setText("案件情况说明");//案件情况
            }
    }

    /**
     * Decides which lawyer-editing entries are visible from isInApproval, caseStatus, buttonState
     * and two work permissions.
     */
    public void caseLawyerCanDo(int buttonState) {
        tvLawyerCompile.setVisibility(View.GONE);
        tvLawyerUpdate.setVisibility(View.GONE);
        layoutAddlawyer.setVisibility(View.GONE);
        layoutCaseLawyerCompileView.setVisibility(View.GONE);//律师编辑view
        //审批状态下,可点击编辑
        if (isInApproval) {
            tvLawyerCompile.setVisibility(View.VISIBLE);//编辑律师团队
            layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);//律师编辑view
            getCaseLawyerModify();
        }
        // 以下状态不再显示律师编辑入口
        if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 153))
            return;
        if (buttonState == 1) {//
            // Only with buttonState 1: statuses strictly between 10 and 15 (11 to 14) show the
            // lawyer edit view, and the update button stays hidden while in approval. For other
            // statuses, the add-lawyer row shows only when the first permission is missing and the
            // second is held.
            if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                //律师编辑view,审批中可以修改
                layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);
                tvLawyerUpdate.setVisibility(isInApproval ? View.GONE : View.VISIBLE);
            } else if (!WorkPromissionUtil.isWorkPromis(this, "7416cc17-b11a-11ef-8764-00163e1e91fe")) {
                if (WorkPromissionUtil.isWorkPromis(this, "1cdb79bf-92c0-11f0-b719-0242ac110002")) {
                    layoutAddlawyer.setVisibility(View.VISIBLE); //立案权限
                }
            }
        }
    }

    /**
     * Rebuilds contractFileList from scratch on every call: first the detail list, then each
     * contract's files in order, skipping contracts with no files. Returns true only if at least
     * one file was collected. addCaseReq and its contract list must be non-null.
     */
    public boolean haveContractFile() {
        contractFileList.clear();
        if (!StringUtil.isEmpty(addCaseReq.getDetailList())) {
            contractFileList.addAll(addCaseReq.getDetailList());
        }

        for (int i = 0; i < addCaseReq.getContractList().size(); i++) {
            if (StringUtil.isEmpty(((AddCaseContractBean) addCaseReq.getContractList().get(i)).getFileList()))
                continue;

            contractFileList.addAll(((AddCaseContractBean) addCaseReq.getContractList().get(i)).getFileList());
        }

        if (StringUtil.isEmpty(contractFileList))
            return false;
        else
            return true;
    }

    /**
     * Refilled by haveContractFile and then reflects only the latest call.
     */
    List<FileListBean> contractFileList;

    /**
     * Old tags are removed first so repeated calls do not stack duplicates. Each tag is read-only
     * with its delete icon hidden, and its content layout is tagged with its index in
     * typeNameList.
     */
    public void setSpecialCaseType() {
        flowSpecialCaseType.setVisibility(View.VISIBLE);
       flowSpecialCaseType. removeAllViews();
        for (int i = 0; i < typeNameList.size(); i++) {
            View tagView = LayoutInflater.from(this).inflate(R.layout.layout_tagmineuserinfo_item, null);
            LinearLayout layoutContent=tagView.findViewById(R.id.layout_content);
            TextView tvTab = tagView.findViewById(R.id.tv_tab);
            ImageView img_delete_label = tagView.findViewById(R.id.img_delete_label);
            img_delete_label.setVisibility(View.GONE);

            layoutContent.setTag(i);
            tvTab.setText(typeNameList.get(i));
            flowSpecialCaseType.addView(tagView);
        }
    }

    List<String> typeNameList;

    /**
     * HashSet drops the original order, and equality relies on the elements' equals and hashCode.
     * A null element is kept once. A null list throws NullPointerException.
     */
    public static List<Object> deduplicate(List<Object> list) {
        // 使用 HashSet 去重
        Set<Object> set = new HashSet<>(list);
        // 将 Set 转换回 List
        List<Object> result = new ArrayList<>(set);
        return result;
    }

    /**
     * Only case status "9" or "10" starts anything. Any other status just sets the case id and
     * stays on this page. Without the matching permission, the user is sent to the case list with
     * "caseCollect" and this page finishes.
     */
    public void toAssign() {
        //这个念做指派给所内或者各个律师
        addCaseReq.setCaseId(caseId);
        // caseClass "3" fills the adviser object and waits for a result with request code 128. The
        // other classes use startActivity, so no result returns to this page.
        if (caseClass.equals("3")) {
            //常年法律顾问
            addCaseReq.getAdviserPojo().setCaseNo(caseNo);
            addCaseReq.getAdviserPojo().setCaseId(caseId);

            // getCaseStatus must not be null here. The adviser status is written before the
            // permission check, so it is set even when the user is sent to the list.
            if (addCaseReq.getCaseStatus().equals("9")) {
                addCaseReq.getAdviserPojo().setCaseStatus("9");
                if (WorkPromissionUtil.isWorkPromis(this, "024abe64962c11e987467cd30a51807t")) {
                    startActivityForResult(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                            , 128);
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            } else if (addCaseReq.getCaseStatus().equals("10")) {
                addCaseReq.getAdviserPojo().setCaseStatus("10");
                if (WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {
                    startActivityForResult(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                            , 128);
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            }
        }else {
            if (addCaseReq.getCaseStatus().equals("9")) {
                if (WorkPromissionUtil.isWorkPromis(this, "024abe64962c11e987467cd30a51807t")) {
                    // Only classes "1" and "2" get their number, id and status copied. Any other
                    // class still opens the assign page with addCaseReq unchanged.
                    if (caseClass.equals("1")) {//诉讼类
                        addCaseReq.getLitigation().setCaseNo(caseNo);
                        addCaseReq.getLitigation().setCaseId(caseId);
                        addCaseReq.getLitigation().setCaseStatus("9");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setCaseNo(caseNo);
                        addCaseReq.getNonLitigation().setCaseId(caseId);
                        addCaseReq.getNonLitigation().setCaseStatus("9");
                    }

                    startActivity(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                    );
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            } else if (addCaseReq.getCaseStatus().equals("10")) {
                if (WorkPromissionUtil.isWorkPromis(this, "0bf72b47778d11e987467cd30a518048")) {
                    if (caseClass.equals("1")) {//诉讼类
                        addCaseReq.getLitigation().setCaseNo(caseNo);
                        addCaseReq.getLitigation().setCaseId(caseId);
                        addCaseReq.getLitigation().setCaseStatus("10");
                    } else if (caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setCaseNo(caseNo);
                        addCaseReq.getNonLitigation().setCaseId(caseId);
                        addCaseReq.getNonLitigation().setCaseStatus("10");
                    }

                    startActivity(new Intent(this, CaseAssignActivity.class)
                                    .putExtra("from", "caseCompile")
                                    .putExtra("choose", caseClass)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseType", caseType)

                                    .putExtra("addCaseReq", addCaseReq)
                    );
                }else {
                    startActivity(new Intent(this, LawListActivity.class).putExtra("caseFrom", "caseCollect"));
                    finish();
                }
            }
        }
    }

    /**
     * Stores the flag so updateCaseGrant later uses the same value. Flag 3 maps to 1403 and any
     * other flag maps to 1400. The result is used both as pageFlag and as the request code.
     */
    private void checkGrant(int flagGrant1) {
        flagGrant = flagGrant1;
        startActivityForResult(new Intent(CreateCaseActivity.this, AgreeFileActivity.class)//代理协议
                        .putExtra("pageFrom", "createCase")
                        .putExtra("fileTypeDefault", fileTypeDefault)
                        .putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType)
                        .putExtra("caseReason", caseReasonName)//案由
                        .putExtra("casePhaseNo", caseStageStr)//案件阶段
                        .putExtra("agentPoint", agentPoint)//代理要点
                        .putExtra("taskDetailId", taskDetailId)
                        .putExtra("contractId", contractId)

                        .putExtra("addCaseReq", addCaseReq)
                        .putExtra("chooseViewTag", 0)

                        .putExtra("pageFlag", flagGrant1 == 3 ? 1403 : 1400)
                , flagGrant1 == 3 ? 1403 : 1400);
    }

    /**
     * The tag picks the list and the identity written to every entry, overwriting the old one: 1
     * gives "4", 2 gives "1", 3 gives "2", 6 gives "6". Other tags change nothing.
     */
    public void setData(int tag) {
        if (tag == 1) {// 律师增加律师标签
            if (!StringUtil.isEmpty(listCustomerAttorney))
                for (int i = 0; i < listCustomerAttorney.size(); i++)
                    listCustomerAttorney.get(i).setIdentity("4");
        } else if (tag == 2) {
            if (!StringUtil.isEmpty(listCustomerParty))
                for (int i = 0; i < listCustomerParty.size(); i++)
                    listCustomerParty.get(i).setIdentity("1");
        } else if (tag == 3) {
            if (!StringUtil.isEmpty(listCustomerOPParty))
                for (int i = 0; i < listCustomerOPParty.size(); i++)
                    listCustomerOPParty.get(i).setIdentity("2");
        } else if (tag == 6) {
            if (!StringUtil.isEmpty(listCustomerRelevanceCompany))
                for (int i = 0; i < listCustomerRelevanceCompany.size(); i++)
                    listCustomerRelevanceCompany.get(i).setIdentity("6");
        }
    }

    /**
     * The server reply is parsed in jsonAnalysis and read in callBack. On code 0 the agreement
     * page opens with the same extras as checkGrant. On any other code the server message is
     * shown. A network error only hides the loading view.
     */
    public void updateCaseGrant(String bizCode, String flag) {
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(caseId, bizCode, flag, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.d("caseres","jsonAnalysis:" +json);
                baseResult =new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // No parsed result means nothing is opened and loading is left as it is.
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    // The request code comes from the flagGrant field, not from a parameter, so it
                    // must be set beforehand. For example, flagGrant 3 gives 1403 and flagGrant 0
                    // gives 1400.
                    startActivityForResult(new Intent(CreateCaseActivity.this, AgreeFileActivity.class)//代理协议
                                    .putExtra("pageFrom", "createCase")
                                    .putExtra("fileTypeDefault", fileTypeDefault)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", caseReasonName)//案由
                                    .putExtra("casePhaseNo", caseStageStr)//案件阶段
                                    .putExtra("agentPoint", agentPoint)//代理要点
                                    .putExtra("taskDetailId", taskDetailId)
                                    .putExtra("contractId", contractId)

                                    .putExtra("addCaseReq", addCaseReq)
                                    .putExtra("chooseViewTag", 0)

                                    .putExtra("pageFlag", flagGrant == 3 ? 1403 : 1400)
                            , flagGrant == 3 ? 1403 : 1400);

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

}
