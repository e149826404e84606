package io.dcloud.lvbao.function.admin;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.TickContentBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.admin.BindCaseAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTickListAdapter;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.tv_choose_case_dian)
    TextView tvChooseCaseDian;

    @BindView(R.id.tv_ticket_content)
    TextView tvTicketContent;

    //公章类型
    @BindView(R.id.tv_sealtype)
    TextView tvSealtype;
    @BindView(R.id.ry_flowlayout)
    RecyclerView ryFlowlayout;

    @BindView(R.id.tv_dutynum_mustinput)
    TextView tvDutynumMustinput;

    @BindView(R.id.tv_bankaccounts)
    TextView tvBankaccounts;
    @BindView(R.id.tv_banks)
    TextView tvBanks;

    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;

    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;

    @BindView(R.id.tv_chinese_paymoney)
    TextView tvChinesePaymoney;

    String caseId = "";
    String caseName = "";
    String subType = "";

    boolean checkIsNeedTax = false;

    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();

    //选择团队使用
    ArrayList<String> assignTeamList = new ArrayList<>();
    ArrayList<String> assignTeamNameList = new ArrayList<>();

    /**
     * Defaults to "2", so the case picker is shown until a category "3" is chosen.
     */
    String expenseCategory = "2";

    @Override
    protected int initLayout() {
        return R.layout.activity_add_administarative;
    }

    BaseResult baseResult = null;

    /**
     * 保存选择的人员
     */
    public void userSkinGenerate(TickContentBean tickContentBean) {
        viewLoad.setVisibility(View.VISIBLE);
        // Stores the TickContentBean as JSON under key "39" for the current user and company. The
        // loader stays visible until the call succeeds or fails.
        OkHttpUtils.post("user/skin/generate", new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "39", new Gson().toJson(tickContentBean)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljtljSkin", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (null == baseResult) return;
                if (baseResult.getCode() == 0) {
                    Log.i("tljskin", "选择的人员保存成功！");
                }
            }

            @Override
            public void httpError(String errStr) {
                viewLoad.setVisibility(View.GONE);
            }
        });
    }

    CalendarSelectPersonRes calendarSPersonRes = null;

    /**
     * 读取已保存的所名称和发票内容
     */
    public void selectSkin() {
        // Reads back the value saved under the same "39" key.
        OkHttpUtils.post("user/skin/one", new CalendarSelectPersonReq(H5Util.getCurUserId(), "39"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinone", "" + jsonStr);
                calendarSPersonRes = new Gson().fromJson(jsonStr, CalendarSelectPersonRes.class);
            }

            @Override
            public void callBack() {
                if (null == calendarSPersonRes) return;
                if (calendarSPersonRes.getCode() == 0 && null != calendarSPersonRes.getInfo() && !StringUtil.isEmpty(calendarSPersonRes.getInfo().getValue())) {
                    TickContentBean contentBean = new Gson().fromJson(calendarSPersonRes.getInfo().getValue(), TickContentBean.class);
                    if (contentBean != null) {
                        // A stored office name wins. Otherwise the office key is resolved through
                        // the company dictionary. Invoice content is only overwritten when a
                        // non-empty value was stored.
                        if (!StringUtil.isEmpty(contentBean.getOfficeName())) {
                            tvFirmName.setText(contentBean.getOfficeName());
                        } else if (!StringUtil.isEmpty(contentBean.getOfficeKey())) {
                            getSystemType(contentBean.getOfficeKey());
                        }
                        if (!StringUtil.isEmpty(contentBean.getInvoiceContent())) {
                            tvTicketContent.setText(contentBean.getInvoiceContent());
                        }
                    }
                }
            }

            @Override
            public void httpError(String errStr) {

            }
        });
    }

    SysDictionaryRes sysDictionaryRes2 = null;

    /**
     * 获取公司集合
     */
    private void getSystemType(String key) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0182", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes2 = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (null == sysDictionaryRes2) return;
                if (sysDictionaryRes2.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysDictionaryRes2.getList())) {
                        for (int i = 0; i < sysDictionaryRes2.getList().size(); i++) {
                            // The first entry whose dicKey matches sets the firm name. With no
                            // match the name stays unchanged.
                            if (sysDictionaryRes2.getList().get(i).getDicKey().equals(key)) {
                                tvFirmName.setText(sysDictionaryRes2.getList().get(i).getDicValue());
                                return;
                            }
                        }
                    }
                } else
                    ToastUtil.toastShortMessage(sysDictionaryRes2.getMsg());
            }

            @Override
            public void httpError(String errStr) {
                viewLoad.setVisibility(View.GONE);
            }
        });
    }

    private class CustomTextWatcher implements TextWatcher {
        int editTag = 0;
        int editFrom = 1;
        private TextView textView;
        private EditText editText;

        public CustomTextWatcher(EditText editText, TextView view, int editTag, int editFrom) {
            this.textView = view;
            this.editTag = editTag;
            this.editFrom = editFrom;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (null != s && editFrom == 2) {
                // Only for these two company ids, input from editFrom 2 is cut to 10 characters.
                // The setText call re-enters this watcher with exactly 10 characters, so the cut
                // happens once. setText also resets the cursor, so it is moved back to the end.
                if ((H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) && s.toString().length() > 10) {
                    ToastUtil.toastShortMessage("最多只能输入10个字");
                    editText.setText(s.toString().substring(0, 10));
                    editText.requestFocus(); //用来获取焦点
                    editText.setSelection(editText.getText().length()); //设置光标在尾部
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {//在文字改变后
            if (null != s && !TextUtils.isEmpty(s)) {
                if (editFrom == 6) {//发票抬头 判断是否需要纳税人识别号
                    // Reset first, so a title that no longer matches hides the tax-number marker
                    // again.
                    checkIsNeedTax = false;
                    tvDutynumMustinput.setVisibility(View.GONE);
                    // A title longer than 3 characters that either matches the configured string
                    // or contains one of the organisation words shows the address and bank rows.
                    // For example, "某某公司" (4 characters, contains 公司) shows them, while "公司" (2
                    // characters) does not. The tax-number marker additionally depends on
                    // checkIsNeedTax.
                    if (s.toString().length() > 3 && isHaveConfigStr(s.toString())) {
                        if (checkIsNeedTax(s.toString().toString())) {
                            tvDutynumMustinput.setVisibility(View.VISIBLE);
                        }
                        layoutAddress.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        layoutBankaccount.setVisibility(View.VISIBLE);
                    } else if (s.toString().length() > 3 && (s.toString().contains("集团") || s.toString().contains("公司") || s.toString().contains("所") || s.toString().contains("中心") || s.toString().contains("办公室") || s.toString().contains("政府"))) {
                        if (checkIsNeedTax(s.toString().toString())) {
                            tvDutynumMustinput.setVisibility(View.VISIBLE);
                        }
                        layoutAddress.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        layoutBankaccount.setVisibility(View.VISIBLE);
                    } else {
                        layoutAddress.setVisibility(View.GONE);
                        layoutBank.setVisibility(View.GONE);
                        layoutBankaccount.setVisibility(View.GONE);
                    }
                } else if (editFrom == 11) {

                    getQueryCustomerInfo("", s.toString());

                } else if (editFrom == 12) {
                    // The amount is echoed in Chinese capitals, then approvers are reloaded with
                    // flag 2 because they are chosen by amount.
                    tvChineseFee.setText(MoneyUtil.toChinese(s.toString()));
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));//根据金额选择审核人
                } else if (editFrom == 13) {
                    tvChinesePaymoney.setText(MoneyUtil.toChinese(s.toString()));
                    // For subType "21", the lawyer UI is rebuilt on every change or clear of this
                    // amount, but only while ConstantUtils.billBusinessIncomeSetFlag is false.
                    if (!ConstantUtils.billBusinessIncomeSetFlag && subType.equals("21")) {
                        setLawyerUI();
                    }
                } else if (editFrom == 14) {
                    if (subType.equals("18")) {
                        sysAdmineFlag = 2;
                        getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                    }
                }
            } else {
                if (editFrom == 1) {
                    textView.setText(null);
                } else if (editFrom == 12) {
                    tvChineseFee.setText(null);
                } else if (editFrom == 13) {
                    tvChinesePaymoney.setText(null);
                    if (!ConstantUtils.billBusinessIncomeSetFlag && subType.equals("21")) {
                        setLawyerUI();
                    }
                }
            }

        }

    }

    //能配置的公章类型 id
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();
    FlowAdapter flowAdapter = null;

    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> data = new ArrayList<>();

        public FlowAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            try {
                TextView tv_tab = baseViewHolder.getView(R.id.tv_tab);
                ImageView imgVDeleteTab = baseViewHolder.getView(R.id.img_delete_label);
                imgVDeleteTab.setVisibility(View.VISIBLE);
                // The label is taken from the adapter's own list at the holder position.
                tv_tab.setText(data.get(baseViewHolder.getAdapterPosition()));

                imgVDeleteTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Ids and names are parallel lists, so the same position is removed
                            // from both. The adapter is then rebuilt and approvers are reloaded
                            // with flag -1.
                            flowIdList.remove(baseViewHolder.getAdapterPosition());
                            flowNameList.remove(baseViewHolder.getAdapterPosition());
                            initFlowDate();
                            sysAdmineFlag = -1;
                            getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One seal type is shown as plain text with the list hidden. Two or more show the removable
     * list. None clears the text and hides the list.
     */
    private void initFlowDate() {
        tvSealtype.setText(null);
        if (!StringUtil.isEmpty(flowNameList)) {
            if (flowNameList.size() == 1) {
                tvSealtype.setText(StringUtil.toString(flowNameList));
                ryFlowlayout.setVisibility(View.GONE);
            } else {
                ryFlowlayout.setVisibility(View.VISIBLE);
            }
        } else {
            ryFlowlayout.setVisibility(View.GONE);
        }

        // A new adapter is built around the live flowNameList, so any change to that list needs
        // another call here.
        flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowNameList);
        ryFlowlayout.setAdapter(flowAdapter);
    }

    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();

    List<TeamBean> oldTeamList = new ArrayList<>();
    List<String> oldTeamNameList = new ArrayList<>();

    String chooseTeamId = null;
    CaseCustomPicker teamPicker = null;

    public void setAssignTeamData() {
        // Below API 24 the whole method does nothing, including the reset, because it relies on
        // streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            teamList.clear();
            teamNameList.clear();
            // Rebuilt from copies of the base lists on every call, so repeated calls do not pile
            // up assigned teams.
            teamList = new ArrayList<>(oldTeamList);
            teamNameList = new ArrayList<>(oldTeamNameList);
            // Returns after the reset. Without bound cases (13/21) or a case id (18), the picker
            // offers only the base teams.
            if ((subType.equals("13") || subType.equals("21")) && StringUtil.isEmpty(caseIdList)) {
                return;
            }
            if (subType.equals("18") && StringUtil.isEmpty(caseId)) {
                return;
            }
            // Assigned teams are inserted at index 0 one by one, so they end up in reverse order
            // ahead of the base teams. Ids already present, including repeats within
            // assignTeamList, are skipped. Example: base [A], assigned [B, C, B] gives [C, B, A].
            // assignTeamNameList must match assignTeamList in size and order.
            Set<String> existingKeys = teamList.stream().map(TeamBean::getTeamId).collect(Collectors.toSet());
            for (int i = 0; i < assignTeamList.size(); i++) {
                String key = assignTeamList.get(i);
                String value = assignTeamNameList.get(i);
                //如果不存在相同的 id，则添加到集合中
                if (!existingKeys.contains(key)) {
                    teamList.add(0, new TeamBean(key, value));
                    teamNameList.add(0, value);
                    existingKeys.add(key);
                }
            }
        }
    }

    private void initTeamPicker() {
        if (!StringUtil.isEmpty(subType) && (subType.equals("13") || subType.equals("18") || subType.equals("21"))) {
            if (!StringUtil.isEmpty(assignTeamList)) {
                setAssignTeamData();
            }
        }
        // Must be built after setAssignTeamData, since that replaces teamNameList with a new list
        // object. The picker keeps the list it was given here.
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int year, int month, String monthOfStr, int day, String dayOfstr) {
                // The picker reports the chosen row through month. teamList and teamNameList are
                // kept index-aligned, so that row maps to a team. The "(案件)" suffix is removed
                // only from the displayed name.
                chooseTeamId = assignTeam = teamList.get(month).getTeamId();
                tvUsesealCompany.setText(teamList.get(month).getTeamName().replace("(案件)", ""));
                // Flag 1 marks an approver reload caused by a team change. The seal file types are
                // then refreshed for the new team.
                sysAdmineFlag = 1;
                getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                chapterFileType();
            }
        }, 2, true, teamNameList, null);

        teamPicker.setTitle(null);
        teamPicker.setCancelable(true);
        teamPicker.setScrollLoop(false);
        teamPicker.setCanShowAnim(true);

    }

    private void expenseCategorySet() {
        // Every category other than "3" requires a case and shows the bank markers. Category "3"
        // hides the case picker, clears every case selection, and leaves the bank markers to
        // bankInfoMustFlag.
        if (!expenseCategory.equals("3")) {
            layoutChooseCase.setVisibility(View.VISIBLE);
            tvChooseCaseDian.setVisibility(View.VISIBLE);
            tvBankaccounts.setVisibility(View.VISIBLE);
            tvBanks.setVisibility(View.VISIBLE);

        } else {
            layoutChooseCase.setVisibility(View.GONE);
            tvChooseCaseDian.setVisibility(View.GONE);
            if (bankInfoMustFlag) {
                tvBankaccounts.setVisibility(View.VISIBLE);
                tvBanks.setVisibility(View.VISIBLE);
            } else {
                tvBankaccounts.setVisibility(View.GONE);
                tvBanks.setVisibility(View.GONE);
            }

            tvChooseCase.setText(null);
            caseId = "";
            caseName = "";
            caseIdList.clear();
            caseNameList.clear();
            // bindCaseAdapter must be assigned before category "3" is applied.
            bindCaseAdapter.setList(caseNameList, caseIdList);
            tvChooseCase.setHint("请选择关联案件");
        }

        // The ticket list adapter is not told the category for these two company ids.
        // compileTickListAdapter must be assigned for all others.
        if (!H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) {
            compileTickListAdapter.setDataInfo(expenseCategory);
        }

    }

    BindCaseAdapter bindCaseAdapter = null;
    String assignTeam = "";
    CompileTickListAdapter compileTickListAdapter = null;
    boolean bankInfoMustFlag = false;//开户行、银行账户是否必填
    /**
     * Set to 1 on team change, 2 on amount change, and -1 on seal-type removal before approvers
     * are reloaded.
     */
    int sysAdmineFlag = 0;

}
