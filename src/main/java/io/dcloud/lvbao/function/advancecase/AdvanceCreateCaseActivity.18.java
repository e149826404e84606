package io.dcloud.lvbao.function.advancecase;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.ServiceScopeRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

/**
 * Case creation screen. Every request stores its parsed response in a field, and callBack reads
 * that field afterwards. A later response of the same kind replaces it.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;

    /**
     * caseType starts as "1". getJournalTypeList compares it with the dictionary keys to set
     * isSystemCase.
     */
    String caseId = "",caseType="1";
    BaseResult baseResult = null;
    CustomDatePicker mTimerPicker = null;
    List<String> caseSuitGradeList = new ArrayList<>();
    List<String> caseSuitGradeKeyList = new ArrayList<>();
    CaseCustomPicker caseCustomPicker = null;
    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    BaseResult result = null;
    ServiceScopeRes serviceScopeRes = null;
    List<String> serviceScopeList = new ArrayList<>();
    List<String> serviceScopeNameList = new ArrayList<>();
    /**
     * busAccKeyList and busAccValueList are filled together in server order, so index i of one
     * matches index i of the other.
     */
    List<String> busAccKeyList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();
    String dicKeyBusAccType = "";
    List<String> patentTypeKeyList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    List<String> patentStatusKeyList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    boolean isLawyer = false;
    String caseName, caseNo;
    CaseLayerListRes caseLayerListRes;
    String isSystemCase;
    SysDictionaryRes caseTypeRes;
    List<SysDictionaryBean> caseTypeBeanList;
    List<String> sysCaseTypeList;
    SysDictionaryRes sysTypeRes;

    /**
     * Fills the parallel key and name lists for service scopes. The picker opens only when the
     * code is 0 and the list is not empty, so an empty list leaves the previous entries in place.
     */
    private void getServiceScope() {
        OkHttpUtils.get("system/sysDictionary/getServiceScope?companyId=" + H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // A null parse result makes callBack return without changing any list.
                serviceScopeRes = new Gson().fromJson(jsonStr, ServiceScopeRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (serviceScopeRes == null) {
                    return;
                }
                if (serviceScopeRes.getCode() == 0) {
                    if(!StringUtil.isEmpty(serviceScopeRes.getList())){
                        serviceScopeList.clear();
                        serviceScopeNameList.clear();
                        for (int i = 0; i < serviceScopeRes.getList().size(); i++) {
                            serviceScopeList.add(serviceScopeRes.getList().get(i).getKey());
                            serviceScopeNameList.add(serviceScopeRes.getList().get(i).getValue());
                        }
                        // The picker shows only the names, so a chosen index must be looked up in
                        // serviceScopeList to get its key.
                        initCustomPicker(2, serviceScopeNameList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(serviceScopeRes.getMsg());
                }
            }
        });
    }

    /**
     * flag selects the target lists: 0 is suit grade, 5 is account type, 3, 6 and 8 are patent
     * type, and 4 and 7 are patent status. Any other flag parses the response but changes nothing.
     */
    private void getSysType(int flag, String type, int position) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysTypeRes=" + flag, "jsonStr:" + jsonStr);
                sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysTypeRes == null) {
                    return;
                }
                if (sysTypeRes.getCode() == 0) {
                    // An empty dictionary returns here, so the previous lists and picker stay as
                    // they were.
                    if (sysTypeRes.getList() == null || sysTypeRes.getList().size() <= 0) {
                        return;
                    }
                    if (flag == 0) {
                        caseSuitGradeList.clear();
                        caseSuitGradeKeyList.clear();
                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                            caseSuitGradeList.add(sysTypeRes.getList().get(i).getDicValue());
                            caseSuitGradeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                        }
                        // The suit grade list goes to the date-style picker, and position is
                        // passed through to it.
                        initTimerPicker(23,2,position,true,caseSuitGradeList);
                        mTimerPicker.show(DateUtil.getDataTime());
                    } else if (flag == 5) {//账款类型
                        busAccKeyList.clear();
                        busAccValueList.clear();
                        for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                            busAccKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                            busAccValueList.add(sysTypeRes.getList().get(i).getDicValue());
                            // Marks the stored account type as selected by matching its key. If no
                            // key matches, the text view keeps its old text.
                            if (sysTypeRes.getList().get(i).getDicKey().equals(dicKeyBusAccType)){
                                tvBusaccountType.setText(sysTypeRes.getList().get(i).getDicValue());
                            }
                        }
                        initCustomPicker(5, busAccValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    } else if (flag == 3 || flag == 6 || flag == 8) {
                        patentTypeKeyList.clear();
                        patentTypeValueList.clear();
                        if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                patentTypeKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                patentTypeValueList.add(sysTypeRes.getList().get(i).getDicValue());
                            }
                        }
                        // Flag 8 only fills the lists and does not open a picker.
                        if (flag != 8) {
                            initCustomPicker(flag, patentTypeValueList);
                            if (caseCustomPicker != null) {
                                caseCustomPicker.show(null, "");
                            }
                        }
                    } else if (flag == 4 || flag == 7) {
                        patentStatusKeyList.clear();
                        patentStatusValueList.clear();
                        if (!StringUtil.isEmpty(sysTypeRes.getList())) {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                patentStatusKeyList.add(sysTypeRes.getList().get(i).getDicKey());
                                patentStatusValueList.add(sysTypeRes.getList().get(i).getDicValue());
                            }
                        }
                        initCustomPicker(flag, patentStatusValueList);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show(null, "");
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                }
            }
        });
    }
    /**
     * Status 1 marks the lawyer as participating and status 2 as exited. Any other value still
     * posts the bean unchanged, and the loading text stays as it was.
     */
    public void caseMove(LawyerListBean bean, int status) {
        if (bean == null) {
            return;
        }
        // The catch only covers the synchronous setup. Errors inside the callbacks are not caught
        // here.
        try {
            //换状态
            if (status == 1) {
                bean.setStatus("参与中");
                loading.setText("移交中");
            } else if (status == 2) {
                bean.setStatus("已退出");
                loading.setText("退出中");
            }
            loading.setVisibility(View.VISIBLE);
            // The bean is sent with its status already changed. If the request fails, it keeps
            // that status locally.
            OkHttpUtils.post("caseInfo/lawyer/exitV2", bean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText("");
                    if (result == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        //查询关联数据
                        getCaseDes();
                    } else {
                        ToastUtil.toastLongMessage(result.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }
    }
    /**
     * Reloads the lawyers for caseId within the current company.
     */
    private void getContactsList(){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId +"&companyId="+H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams","" + jsonStr);
                caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(caseLayerListRes == null){
                    return;
                }
                // The list is cleared once any response has been parsed, but the adapter only
                // receives it when the code is 0.
                lawyerList.clear();
                if(caseLayerListRes.getCode() == 0){
                    if(caseLayerListRes.getPage() != null){
                        if(!StringUtil.isEmpty(caseLayerListRes.getPage().getList())){
                            lawyerList.addAll(caseLayerListRes.getPage().getList());
                        }
                    }
                    caseLawyerAdapter.setData(lawyerList);
                }else{
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }
    public void createCaseGroup() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");
        // The request carries the case id, the current user id and 0.
        OkHttpUtils.post("caseInfo/lawyer/createGroup", new CaseInfoReq(caseId, H5Util.getCurUserId(), 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("新建成功！");
                    // Only lawyers go straight into the group chat. Its id is "C" plus the case
                    // id, so case "12" opens "C12". The title falls back to the case number when
                    // the name is empty.
                    if (isLawyer) {
                        TUIUtils.startChat("C" + caseId, StringUtil.isEmpty(caseName) ? caseNo : caseName, 2);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }
    /**
     * Works out whether caseType is one of the system case types. sysCaseTypeList and
     * caseTypeBeanList must already be non-null lists before callBack runs.
     */
    private void getJournalTypeList(String type){
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() +"&type="+type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysCaseType",
                        "jsonStr:" + jsonStr);
                caseTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseTypeRes == null) {
                    return;
                }
                // Both lists are cleared before the code is checked, so an error response leaves
                // them empty.
                sysCaseTypeList.clear();
                caseTypeBeanList.clear();
                if (caseTypeRes.getCode() == 0) {
                    // If the dictionary comes back empty, isSystemCase keeps its previous value.
                    if (!StringUtil.isEmpty(caseTypeRes.getList())) {
                        caseTypeBeanList.addAll(caseTypeRes.getList());
                        for (int i = 0; i < caseTypeBeanList.size(); i++) {
                            if (!StringUtil.isEmpty(caseTypeBeanList.get(i).getIsSystem())) {
                                // Only entries whose isSystem is "0" count as system case types.
                                // Entries with an empty flag are skipped.
                                if (caseTypeBeanList.get(i).getIsSystem().equals("0")) {//是否系统
                                    sysCaseTypeList.add(caseTypeBeanList.get(i).getDicKey());//添加系统案件业务类型
                                }
                            }
                        }
                        // isSystemCase is "1" only when caseType is missing from a non-empty
                        // system list. For example, system keys ["1","2"] with caseType "3" give
                        // "1", and with caseType "2" give "0". An empty list or an empty caseType
                        // gives "0".
                        if (!StringUtil.isEmpty(sysCaseTypeList) && !StringUtil.isEmpty(caseType)) {
                            if (!sysCaseTypeList.contains(caseType)) {
                                isSystemCase = "1";
                            } else {
                                isSystemCase = "0";
                            }
                        }else {
                            isSystemCase = "0";
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseTypeRes.getMsg());
                }
            }
        });
    }
}
