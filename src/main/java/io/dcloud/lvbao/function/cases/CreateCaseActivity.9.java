package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加案件
 */
public class CreateCaseActivity extends BaseActivity {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    List<CustomerObj> listCustomerParty = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    int addFilePos = 0;
    int fromFlag = 0;
    String from = null;
    String caseId = "";
    String taskDetailId = "";
    String caseClass = "1";
    String caseType = "1";
    String teamId = "";
    double sourceOrHandingRatio = 0.00;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    AddCaseRes addCaseRes = null;
    AddCaseReq addCaseReq = null;
    String caseStatus = "3";
    List<CustomerObj> realPersonList;
    int realPartyType;
    boolean attorneyFlag, partyFlag, oppartyFlag;
    boolean isStartCase;
    String caseNo;
    int haveCaseHeadCount;
    boolean showCaseClash;
    boolean isInApproval;
    int saveFlag;//利冲检查后继续保存时使用的保存类型
    boolean saveUseSeal;

    public void saveCaseSetData(int saveFlag, LawDesRes lawDes, boolean isSealUse) {
        setAddCaseReqData(saveFlag);
        // A saveFlag of -1 stops the save after the request data has been filled in.
        if (saveFlag == -1) {
            return;
        }
        if (fromFlag == 2) {
            if (saveFlag == 100) {
                createOrUpdateCase(101, addCaseReq, isSealUse);
            } else {
                // A non-empty caseStatus must be numeric here, or Double.parseDouble throws
                // NumberFormatException.
                if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10) {
                    realPartyType = 3;
                    checkCaseDiffence(saveFlag, isSealUse);
                } else {
                    // In update mode a saveFlag of 4 is sent as 100 and every other value as 101.
                    // A saveFlag of 100 is sent as 101 as well.
                    createOrUpdateCase(saveFlag == 4 ? 100 : 101, addCaseReq, isSealUse);
                }
            }
        } else {
            createOrUpdateCase(saveFlag, addCaseReq, isSealUse);
        }
    }

    public void setRealName() {//校验实名信息
        // realPersonList must already be assigned. It is rebuilt from all three customer lists on
        // each call.
        realPersonList.clear();
        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            realPersonList.addAll(listCustomerAttorney);
        }
        if (!StringUtil.isEmpty(listCustomerParty)) {
            realPersonList.addAll(listCustomerParty);
        }
        if (!StringUtil.isEmpty(listCustomerOPParty)) {
            realPersonList.addAll(listCustomerOPParty);
        }
        // Each flag starts true and turns false once any person of identity "4", "1" or "2"
        // respectively lacks required data.
        attorneyFlag = true;
        partyFlag = true;
        oppartyFlag = true;
        LogUtil.longLog("tljrealPersonList", "11realPersonList：" + new Gson().toJson(realPersonList));
        for (int p = 0; p < realPersonList.size(); p++) {
            if (realPersonList.get(p) != null) {
                // Only entries with no ID number that are not a company holding a licence are
                // checked further. Null entries are neither checked nor removed.
                if (StringUtil.isEmpty(realPersonList.get(p).getIdNo()) && (!(realPersonList.get(p).getCompany()) || StringUtils.isEmpty(realPersonList.get(p).getLicense()))) {
                    if (realPersonList.get(p).getIdentity().equals("4") && ((realPersonList.get(p).getCompany() && StringUtil.isEmpty(realPersonList.get(p).getLicense()) && !realPersonList.get(p).getNoCreditCodeFlag() && ConstantUtils.casePartyCreditCodeMustFlag) || (!realPersonList.get(p).getCompany() && StringUtil.isEmpty(realPersonList.get(p).getIdNo()) && ConstantUtils.isMustIDcard))) {
                        attorneyFlag = false;
                    } else if (realPersonList.get(p).getIdentity().equals("1") && ((realPersonList.get(p).getCompany() && StringUtil.isEmpty(realPersonList.get(p).getLicense()) && !realPersonList.get(p).getNoCreditCodeFlag() && ConstantUtils.casePartyCreditCodeMustFlag) || (!realPersonList.get(p).getCompany() && StringUtil.isEmpty(realPersonList.get(p).getIdNo()) && ConstantUtils.isMustIDcard))) {
                        partyFlag = false;
                    } else if (realPersonList.get(p).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag && ((realPersonList.get(p).getCompany() && StringUtil.isEmpty(realPersonList.get(p).getLicense())) || (!realPersonList.get(p).getCompany() && StringUtil.isEmpty(realPersonList.get(p).getIdNo())))) {
                        oppartyFlag = false;
                    }
                } else {
                    // Dropping the current entry and stepping p back keeps the next entry from
                    // being skipped. Anyone with an ID number, or a company with a licence, counts
                    // as complete and leaves the list.
                    realPersonList.remove(p);
                    p--;
                }
            }
        }
        // The banner is used only when incomplete people remain and the permission check fails;
        // otherwise the list is emptied and the banner hidden.
        if ((!StringUtil.isEmpty(realPersonList)) && (!WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe"))) {
            if (caseClass.equals("1") || caseClass.equals("2")) {//非顾问案件提醒
                if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) < 4 || Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 9 || Double.parseDouble(caseStatus) == 10)) {
                    layoutRealName.setVisibility(View.VISIBLE);
                }
            }
            // The text is set even when the status keeps the layout hidden. It names the first
            // remaining person, preferring customerName over name.
            tvRealName.setText("\"" + (StringUtil.isEmpty(realPersonList.get(0).getCustomerName()) ? realPersonList.get(0).getName() : realPersonList.get(0).getCustomerName()) + "\"身份信息未完善，有利冲风险！");
        } else {
            realPersonList.clear();
            layoutRealName.setVisibility(View.GONE);
        }
    }

    /**
     * 添加案件或更新案件
     */
    public void createOrUpdateCase(int saveFlag, AddCaseReq caseReq, boolean isSealUse) {
        // This clears the approval flag on the request before any check can return early.
        if ((!StringUtil.isEmpty(H5Util.getTeamFlag())) && H5Util.getTeamFlag().equals("1")) {//团队设置了免审批
            caseReq.setApprovalFlag(false);
        }
        // When fee collection is on, exactly one case head is required. Otherwise at most one is
        // allowed.
        if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0)) {
            ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
            return;
        }
        if (!StringUtil.isEmpty(lawyerList) && haveCaseHeadCount() > 1) {
            ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
            return;
        }
        if ((!StringUtil.isEmpty(lawyerList)) && ConstantUtils.billBusinessIncomeSetFlag && !isInApproval) {
            sourceOrHandingRatio = 0;
            for (int p = 0; p < lawyerList.size(); p++) {
                if (ConstantUtils.billBusinessIncomeSetFlag) {
                    sourceOrHandingRatio = sourceOrHandingRatio + StringUtil.safeParseDouble(lawyerList.get(p).getCaseSourceRatio())
                            + StringUtil.safeParseDouble(lawyerList.get(p).getCaseHandingRatio());
                }
            }
            // The comparison is exact. For example, lawyers with 20 + 10 and 15 + 5 sum to 50 and
            // pass, while a total of 49.5 or 60 stops the save.
            if (sourceOrHandingRatio != 50) {
                ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%");
                return;
            }
        }
        // Statuses 4, 9, 10 and above 10 go through the difference check, and both the conflict
        // check and a direct save are skipped.
        if (!StringUtil.isEmpty(caseStatus) && (caseStatus.equals("4")
                || caseStatus.equals("9") || caseStatus.equals("10") || Double.parseDouble(caseStatus) > 10)) {
            realPartyType = 2;
            checkCaseDiffence(saveFlag, isSealUse);
        } else if (isStartCase) {
            realPartyName(2);
        } else {
            // When showCaseClash is true the conflict check is skipped. It is reset to false on
            // most server replies, so the next save checks again.
            if (showCaseClash) {
                saveCaseInfo(saveFlag,isSealUse);
            } else {
                if ((saveFlag == 1 || saveFlag == 2 || saveFlag == 8 || saveFlag == 9)) {//先进行利冲检查
                    // These are kept in fields so the save can go on with the same type and seal
                    // choice after the conflict check.
                    this.saveFlag = saveFlag;
                    this.saveUseSeal = isSealUse;
                    getCaseConflict(true, listCustomerParty, listCustomerOPParty);
                } else {
                    saveCaseInfo(saveFlag,isSealUse);
                }
            }
        }
    }

    public void saveCaseInfo(int saveFlag,boolean isSealUse) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        // caseClass "3" posts to the adviser endpoint; every other class uses the general one.
        OkHttpUtils.post(caseClass.equals("3") ? "caseInfo/adviser/generate" : "caseInfo/generate",
                addCaseReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljgeneratesss", "jsonStr:" + jsonStr);
                        addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        // callBack reads whatever jsonAnalysis parsed. If nothing was parsed, only
                        // the loading view is hidden.
                        if (addCaseRes == null) {
                            return;
                        }
                        if (addCaseRes.getCode() == 0) {
                            // The new id, number and task detail id are kept so the file pages
                            // opened below receive the saved case.
                            caseId = addCaseRes.getCaseId();
                            caseNo = addCaseRes.getCaseNo();
                            taskDetailId = addCaseRes.getTaskDetailId();
                            tvCaseNum.setText(addCaseRes.getCaseNo());
                            if (isStartCase || saveFlag != 2) {
                                if (saveFlag == 100 || saveFlag == 4 || saveFlag == 3) {
                                    showCaseClash = false;
                                    checkGrant(saveFlag);
                                } else if (saveFlag == 5 || saveFlag == 10) {
                                    showCaseClash = false;
                                    // otherFileDo is 1 for saveFlag 5 and 2 for saveFlag 10. The
                                    // result returns under request code 1404.
                                    startActivityForResult(new Intent(CreateCaseActivity.this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM").putExtra("otherFileDo", saveFlag == 5 ? 1 : 2).putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus).putExtra("postion", addFilePos).putExtra("chooseType", "1").putExtra("teamId", teamId).putExtra("checkFileType", true).putExtra("useSeal",isSealUse), 1404);
                                } else if (saveFlag == 6) {
                                    showCaseClash = false;
                                    startActivityForResult(new Intent(CreateCaseActivity.this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("chooseType", "1").putExtra("teamId", teamId).putExtra("checkFileType", true).putExtra("useSeal",isSealUse), 1401);
                                } else if (saveFlag == 7) {
                                    showCaseClash = false;
                                    // This matches the saveFlag 6 branch except for chooseType "2"
                                    // and request code 1402.
                                    startActivityForResult(new Intent(CreateCaseActivity.this, AddLawFileActivity.class).putExtra("pageFrom", fromFlag == 2 ? "createOrUpdateCase" : "createCase").putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("chooseType", "2").putExtra("teamId", teamId).putExtra("checkFileType", true).putExtra("useSeal",isSealUse), 1402);
                                } else if (saveFlag == 9) {
                                    showCaseClash = false;
                                    toAssign();
                                } else {
                                    ToastUtil.toastLongMessage("保存成功");
                                    // The action depends on whether the page was opened from
                                    // "functionPage". The status sent is the one from the
                                    // response, not the local field.
                                    LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent(!StringUtil.isEmpty(from) && from.equals("functionPage") ? "FUNCTION_CREATE_CASE" : "CLOSEADDCASEPAGE_NEW").putExtra("caseId", addCaseRes.getCaseId()).putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", addCaseRes.getCaseStatus()));
                                    LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent("searchData"));
                                    finish();
                                }
                            } else {
                                // A plain save with saveFlag 2 stays on the page to ask for party
                                // names while the status is empty or below 4; otherwise the page
                                // closes.
                                if (StringUtil.isEmpty(caseStatus) || Double.parseDouble(caseStatus) < 4) {
                                    realPartyType = 1;
                                    realPartyName(1);
                                } else {
                                    LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent("searchData"));
                                    finish();
                                }
                            }
                        } else {//code不为0
                            showCaseClash = false;
                            ToastUtil.toastLongMessage(addCaseRes.getMsg());
                        }
                    }
                });
    }
}
