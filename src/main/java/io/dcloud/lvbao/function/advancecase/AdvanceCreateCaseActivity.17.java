package io.dcloud.lvbao.function.advancecase;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating or editing an advance case. Server replies are parsed into fields in
 * jsonAnalysis and read back in callBack, so each callBack works on the last result stored in its
 * field.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    @BindView(R.id.tv_case_origin)
    TextView tvCaseOrigin;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.img_userhead)
    SynthesizedImageView imgUserhead;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.field_view)
    FieldView fieldView;

    /**
     * An empty caseId marks a new case; caseClass and caseType are the values passed to
     * checkSysNoRule when a team is picked.
     */
    String caseId = "", caseClass = "1", caseType = "1";
    BaseResult baseResult = null;
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    private int fieldPos = 0;

    @BindView(R.id.loading)
    Loading loading;

    /*文件列表*/
    String jsonFileListStr = null, caseFromName = "", caseFromId = "";
    CaseCustomPicker caseCustomPicker = null;

    CompanyTeamDataRes companyTeamRes = null;

    /**
     * dataList and teamList are filled in the same order from one reply, so a picker position on
     * teamList also indexes dataList.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    List<String> teamList = new ArrayList<>();
    String teamId = "", teamIdName = "";

    FileListAdapter fileListAdapter = null;
    List<FileListBean> caseFileList = new ArrayList<>();
    /*服务范围*/
    String serviceScopeStr = "";//用于保存当前选中的服务范围id拼接的字符串

    /**
     * serviceScopeList holds ids and serviceScopeNameList holds names; they must stay the same
     * length, because the picker callback walks the name list and reads the id list at the same
     * index.
     */
    List<String> serviceScopeList = new ArrayList<>();
    List<String> serviceScopeNameList = new ArrayList<>();
    List<String> busAccKeyList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();

    String dicKeyBusAccType = "", dicValueBusAccType = "";

    List<String> patentTypeKeyList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    String patentType = "", patentTypeName = "";

    List<String> patentStatusKeyList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    String patentStatus = "", patentStatusName = "";

    /*案件状态*/
    String caseStatus = "3";
    /**
     * postion indexes caseFileList for a flag 2 delete; filePos indexes the decoded file list for
     * a flag 3 delete. Both must be set before deleteLawWorkFile is called.
     */
    int postion = 0, filePos = 0;

    private List list;
    CustomerListRes customerListRes;

    /*查询客户*/
    private void getCustomerList(String queryKey) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");

        // Fetches only the first page of 20 customers.
        OkHttpUtils.get("user/customerInfo/list" + "?" + "companyId=" + H5Util.getCompanyId() +
                        "&limit=20" +
                        "&page=1" +
                        "&customerFlag=1" +
                        "&caseFormFlag=true" +
                        "&queryKey=" + queryKey,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljlist", "jsonStr:" + jsonStr);
                        customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (customerListRes == null) {
                            return;
                        }

                        if (customerListRes.getCode() == 0) {
                            // Fills the case origin only while none is set yet, and only from the
                            // first customer in the reply. Later searches do not overwrite it.
                            if (StringUtil.isEmpty(caseFromId) && customerListRes.getPage() != null && !StringUtil.isEmpty(customerListRes.getPage().getList())) {
                                caseFromId = customerListRes.getPage().getList().get(0).getCaseFromId();
                                caseFromName = customerListRes.getPage().getList().get(0).getCaseFromName();

                                layoutCaseOriginview.setVisibility(View.VISIBLE);
                                tvCaseOrigin.setHint("");

                                tvContactName.setText(caseFromName);
                                tvContactPhone.setText("--");

                                GlideEngine.loadImageOrText(context, imgUserhead, null, caseFromName);
                            }
                        } else {
                            ToastUtil.toastShortMessage(customerListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除律宝文件
     */
    public void deleteLawWorkFile(int flag, String fileId) {
        LogUtil.longLog("tljfieldtest", "fileId:" + fileId);

        if (!StringUtil.isEmpty(fileId)) {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId" + "?" +
                            "fileId=" + fileId,
                    new OkHttpUtils.RequestInterface() {

                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            Log.i("tljdeleteFileId", "jsonStr:" + jsonStr);

                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        }

                        @Override
                        public void httpError(String error) {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            if (baseResult == null) {
                                return;
                            }

                            // An out-of-range index or bad JSON here is caught and printed, so the
                            // delete toast may show while the list stays unchanged.
                            try {
                                if (baseResult.getCode() == 0) {
                                    ToastUtil.toastShortMessage("删除成功！");
                                    if (flag == 1) {
                                        getCaseDes();
                                    } else if (flag == 2) {
                                        caseFileList.remove(postion);
                                        fileListAdapter.setData(caseFileList);
                                    } else if (flag == 3) {
                                        // Removes every quote-backslash-quote sequence before the
                                        // value is parsed as a JSON array.
                                        jsonFileListStr = caseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                                        List<FileListBean> fileList = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                                        }.getType());
                                        fileList.remove(filePos);
                                        // An emptied list is stored as "" rather than "[]".
                                        caseFieldList.get(fieldPos).setFieldValue(StringUtil.isEmpty(fileList) ? "" : new Gson().toJson(fileList));

                                        fieldView.toChangeField(fieldPos);
                                    }

                                } else {
                                    ToastUtil.toastShortMessage(baseResult.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            if (flag == 1) {
                getCaseDes();
            } else if (flag == 2) {
                caseFileList.remove(postion);

                fileListAdapter.setData(caseFileList);
            }
        }
    }

    public void initCustomPicker(int from, List<String> list) {
        // An empty list returns without building a picker, so caseCustomPicker keeps any earlier
        // instance.
        if (StringUtil.isEmpty(list)) {
            return;
        }

        caseCustomPicker = new CaseCustomPicker(this,
                new CaseCustomPicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int type, int position, String value1, int maxLevel,
                                               String value2) {
                        // from selects the target: 0 is the team, 2 is the service scope, 3/4 are
                        // the trademark type/status, 5 is the bank account type, and 6/7 are the
                        // patent type/status. 3 and 6 share patentType, and 4 and 7 share
                        // patentStatus.
                        if (from == 0) {
                            teamId = dataList.get(position).getDicKey();
                            teamIdName = value1;
                            tvAssignCompany.setText(value1);
                            // The numbering rule is checked only for a new case and only when the
                            // divide flag is off. The case fields are reloaded for the chosen team
                            // in every case.
                            if (StringUtil.isEmpty(caseId) && !H5Util.isDivideFlag()) {
                                checkSysNoRule(caseClass, caseType, 1);
                            }
                            getCaseField();
                        } else if (from == 2) {
                            // Ignores position and joins every stored scope. For example, names
                            // [A, B] with ids [1, 2] give the text "A,B" and serviceScopeStr
                            // "1,2". With no scopes, department stays null.
                            String department = null;
                            for (int i = 0; i < serviceScopeNameList.size(); i++) {
                                if (i == 0) {
                                    department = serviceScopeNameList.get(i);
                                    serviceScopeStr = serviceScopeList.get(i);
                                } else {
                                    department = department + "," + serviceScopeNameList.get(i);
                                    serviceScopeStr = serviceScopeStr + "," + serviceScopeList.get(i);
                                }
                            }

                            tvServiceArea.setText(department);
                        } else if (from == 3) {//商标
                            patentType = patentTypeKeyList.get(position);
                            patentTypeName = patentTypeValueList.get(position);
                            tvTrademarktype.setText(patentTypeName);

                        } else if (from == 4) {//商标
                            patentStatus = patentStatusKeyList.get(position);
                            patentStatusName = patentStatusValueList.get(position);
                            tvTrademarkstatus.setText(patentStatusName);
                        } else if (from == 5) {//银行账户类别
                            dicKeyBusAccType = busAccKeyList.get(position);
                            dicValueBusAccType = busAccValueList.get(position);
                            tvBusaccountType.setText(dicValueBusAccType);
                        } else if (from == 6) {
                            patentType = patentTypeKeyList.get(position);
                            patentTypeName = patentTypeValueList.get(position);
                            tvPatentType.setText(patentTypeName);
                        } else if (from == 7) {
                            patentStatus = patentStatusKeyList.get(position);
                            patentStatusName = patentStatusValueList.get(position);
                            tvPatentStatus.setText(patentStatusName);

                        }
                    }
                }, 2, true, list, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }

    // 更新合同信息
    public void setAgreeInfoUpdate(String agreeId, String agreeNo) {
        // The equals checks run first. Any other status reaches parseDouble and must be numeric
        // text. For example, "12" triggers the check and "5" does not.
        if (!StringUtil.isEmpty(caseStatus) && (caseStatus.equals("4") || caseStatus.equals("9") || caseStatus.equals("10") || (Double.parseDouble(caseStatus) > 10))) {
            WorkPromissionUtil.isWorkPromis(this, "3228c86165c511eb883e0242ac110002");
        }
    }

    /**
     * 查询负责律所
     */
    private void getCompanyTeam(int from) {
        loading.setVisibility(View.VISIBLE);
        // The team list comes from one of two endpoints, chosen by ConstantUtils.caseAssignFlag.
        if (ConstantUtils.caseAssignFlag) {
            OkHttpUtils.post("flow/set/teamListByUserId", new BaseReqObj(0, caseId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljteamlist", "jsonStr:" + jsonStr);

                    companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (companyTeamRes == null) {
                        return;
                    }

                    if (companyTeamRes != null && companyTeamRes.getCode() == 0) {
                        // An empty reply keeps the previous dataList and teamList.
                        if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                            dataList.clear();
                            teamList.clear();
                            for (int i = 0; i < companyTeamRes.getList().size(); i++) {
                                dataList.add(new SysDictionaryBean(companyTeamRes.getList().get(i).getTeamId(), companyTeamRes.getList().get(i).getTeamName()));

                                teamList.add(companyTeamRes.getList().get(i).getTeamName());
                            }

                            if (from == 1 && !StringUtil.isEmpty(teamList)) {
                                initCustomPicker(0, teamList);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show(null, "");
                                }
                            }
                        }
                    } else {
                        ToastUtil.toastLongMessage(companyTeamRes.getMsg());
                    }
                }
            });
        } else {
            OkHttpUtils.post("team/listWithoutArea", new BaseReqObj(), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljteamlist", "jsonStr:" + jsonStr);

                    companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (companyTeamRes == null) {
                        return;
                    }

                    if (companyTeamRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                            dataList.clear();
                            teamList.clear();
                            for (int i = 0; i < companyTeamRes.getList().size(); i++) {
                                dataList.add(new SysDictionaryBean(companyTeamRes.getList().get(i).getTeamId(), companyTeamRes.getList().get(i).getTeamName()));

                                teamList.add(companyTeamRes.getList().get(i).getTeamName());
                            }

                            if (from == 1 && !StringUtil.isEmpty(teamList)) {
                                initCustomPicker(0, teamList);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show(null, "");
                                }
                            }
                        }
                    } else {
                        ToastUtil.toastLongMessage(companyTeamRes.getMsg());
                    }
                }
            });
        }

    }
}
