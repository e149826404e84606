package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseTypeAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.LawyerJoinCaseActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Case detail screen. Its mode, set by pageFrom and approvalStatus, decides whether the
 * special-case fields can be filled in, only viewed, or created with a type choice.
 */
public class NewCaseInfoFragment extends Fragment {

    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.et_lawyer_reason)
    EditText etLawyerReason;
    @BindView(R.id.tv_lawyer_reason_num)
    TextView tvLawyerReasonNum;
    @BindView(R.id.et_company_reason)
    EditText etCompanyReason;
    @BindView(R.id.tv_company_reason_num)
    TextView tvCompanyReasonNum;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.layout_commitment_letter)
    LinearLayout layoutCommitmentLetter;
    @BindView(R.id.tv_commitment_des)
    TextView tvCommitmentDes;
    @BindView(R.id.layout_special_list)
    LinearLayout layoutSpecialList;
    @BindView(R.id.img_special_icon)
    ImageView imgSpecialIcon;
    @BindView(R.id.layout_special_bottom)
    LinearLayout layoutSpecialBottom;
    @BindView(R.id.ry_special_type)
    RecyclerView rySpecialType;

    /**
     * Tracks whether the type list is expanded; the arrow icon is switched to match.
     */
    boolean isShowSpecialList = false;

    String flowApprovalIdCompile = null;
    String caseId = null;
    String caseClass = null;
    String caseType = null;
    String casePartys = null;
    String caseNoAndReason = null;
    String caseStatus = null;
    String entry = null;
    String assignTeam = "";
    String assignTeamName = "";
    public String flowApprovalId = "";
    String approvalStatus = "";
    String pageFrom = "";

    SysDictionaryRes sysDictionaryRes = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    LawDesRes lawDesRes = null;
    int haveCaseHeadCount = 0;

    List<LawyerListBean> lawyerList = new ArrayList<>();
    List<CustomerObj> realPersonList = new ArrayList<>();
    double allProportion = 0.0;
    double allIncomeRatio = 0.0;
    double sourceOrHandingRatio = 0.0;
    List<CasePhaseMeasuresBean> casePhaseMeasuresList = new ArrayList<>();

    int uploadFlag = 1;//1律师代理文件，2公司文件，3承诺函
    List<FileListBean> newAllFileList = new ArrayList<>();//律师申请代理文件集合、公司文件集合、承诺函文件集合
    List<FileListBean> lawyerFileList = new ArrayList<>();//律师申请代理文件集合
    List<FileListBean> companyFileList = new ArrayList<>();//公司文件集合
    List<FileListBean> commitmentFileList = new ArrayList<>();//承诺函文件集合

    List<SysDictionaryBean> typeBeanList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> typeNameList = new ArrayList<>();
    SpecialCaseTypeAdapter specialCaseTypeAdapter = null;

    String specialCaseType = null;
    String downloadFileUrl = null;
    String downloadFileName = null;

    /**
     * Caps an input at 300 chars and writes the current length into the paired counter.
     */
    private class CustomTextWatcher implements TextWatcher {

        private TextView textView;//统计字数
        int editFrom = 1;//1律师申请代理理由，2公司理由
        private EditText editText;

        public CustomTextWatcher(EditText editText, TextView textView, int editFrom) {
            this.textView = textView;
            this.editFrom = editFrom;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Fires again after the setText below, but the second pass sees at most 300 chars and
         * skips the trim, so the recursion stops after one extra call. Pasting 350 chars keeps the
         * first 300 and the counter shows "300".
         */
        @Override
        public void afterTextChanged(Editable edt) {
            //最多保留300字
            if (edt.toString().length() > 300) {
                // Replacing the text puts the cursor back at the start, which is why the selection
                // is moved to the end afterwards.
                editText.setText(edt.toString().substring(0, 300));
                editText.requestFocus();
                //光标移动到末尾
                editText.setSelection(editText.getText().length());
            }
            // Reads the field rather than edt, so the count reflects the trimmed text.
            textView.setText(editText.getText().toString().length() + "");
        }
    }

    //承诺函填写说明中，"下载模板"文字(49-54)单独显示下划线
    public void setSpannableText() {
        SpannableString spannableString = new SpannableString("附件上传务必是手动签章的承诺函，需涵盖要求对所涉冲突对象及所承担责任之明确案件代理内容作出承诺等  下载模板");
        ClickableSpan clickableUnderline = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The template URL may not have arrived yet. Fetching with tag 1 opens the file as
                // soon as the URL comes back; otherwise it opens straight away.
                if (StringUtil.isEmpty(downloadFileUrl)) {
                    downloadFileUrl(1);
                } else {
                    fileMoreDo(3, 0, 0, null);
                }
            }

            /**
             * 可以设置下划线和字体颜色
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                // Colors the link with main_color and underlines it instead of the default link
                // style.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setUnderlineText(true);
            }
        };
        // The offsets are char indexes into the literal above. Editing the sentence shifts them,
        // so they must be recounted or the underline lands on other words.
        spannableString.setSpan(clickableUnderline, 49, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCommitmentDes.setMovementMethod(LinkMovementMethod.getInstance());
        //点击超链接时的高亮底色
        tvCommitmentDes.setHighlightColor(getResources().getColor(R.color.main_color));
        tvCommitmentDes.setText(spannableString);
    }

    public void downloadFileUrl(int tag) {
        OkHttpUtils.post("sysConfig/getValueByKey",
                new SysDictionaryBean(0, "commitmentTempUrl", specialCaseType),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljsysConfig", "jsonAnalysis:" + json);
                        sysDictionaryRes = new Gson().fromJson(json, SysDictionaryRes.class);
                    }

                    @Override
                    public void callBack() {
                        // jsonAnalysis may leave the field unset or holding an earlier response.
                        // Only code 0 with a non-null info is used.
                        if (sysDictionaryRes == null) {
                            return;
                        }
                        if (sysDictionaryRes.getCode() == 0) {
                            if (sysDictionaryRes.getInfo() != null) {
                                downloadFileUrl = sysDictionaryRes.getInfo().getValue();
                                //下载名称为配置说明+当前日期时间+模板文件后缀
                                if (!StringUtil.isEmpty(downloadFileUrl)) {
                                    // The extension is taken from the last "." in the URL, so
                                    // "…/letter.docx" adds ".docx" after the comment text and
                                    // date-time.
                                    downloadFileName = sysDictionaryRes.getInfo().getComment()
                                            + DateUtil.getDataTimes()
                                            + downloadFileUrl.substring(downloadFileUrl.lastIndexOf("."), downloadFileUrl.length());
                                }
                                Log.i("tljdownloadFileName", "downloadFileName: " + downloadFileName);
                                // Tag 1 means the user tapped the link and the file opens on
                                // arrival. Tag 0 only preloads the URL and name for a later tap.
                                if (tag == 1) {
                                    if (!StringUtil.isEmpty(downloadFileUrl)) {
                                        fileMoreDo(3, 0, 0, null);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void httpError(String error) {

                    }
                });
    }

    public void getSpecialCaseDetail() {

        // Each call adds another pair of watchers to the same fields.
        etLawyerReason.addTextChangedListener(new CustomTextWatcher(etLawyerReason, tvLawyerReasonNum, 1));
        etCompanyReason.addTextChangedListener(new CustomTextWatcher(etCompanyReason, tvCompanyReasonNum, 2));

        // Only pageFrom values containing "specialCase_hideTab" do anything. The three exact
        // values choose edit, view or create mode; any other matching value does nothing beyond
        // adding the watchers.
        if (pageFrom.contains("specialCase_hideTab")) {
            // Editable only while approvalStatus is empty, "0", "2" or "5"; other statuses fall
            // through with no mode set up.
            if (pageFrom.equals("specialCase_hideTab_status") &&
                    (StringUtil.isEmpty(approvalStatus)
                            || approvalStatus.equals("0")
                            || approvalStatus.equals("2")
                            || approvalStatus.equals("5")
                    )) {
                // Hiding the commitment block for type "4" also drops the commitment upload rule
                // in btn_sure, which checks only this visibility.
                if (!StringUtil.isEmpty(specialCaseType) && specialCaseType.equals("4")) {
                    layoutCommitmentLetter.setVisibility(View.GONE);
                }

                setSpannableText();
                downloadFileUrl(0);
                //回显信息并可填写
                getFilingCaseDetail(true);
                getSysAdmineCompile();

            } else if (pageFrom.equals("specialCase_hideTab_compile")) {
                //只查看案件信息
                toDoCase(caseStatus, agreementList, entry);

                // Status "1" loads approval info instead of the filing detail.
                if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
                    getApprovalInfo();
                } else {
                    getFilingCaseDetail(false);
                }

            } else if (pageFrom.equals("specialCase_hideTab_create")) {

                getFilingCaseDetail(false);

                getSpecialCaseType();

                layoutSpecialBottom.setVisibility(View.VISIBLE);
            }

        }
    }

    public void getSpecialCaseType() {
        specialCaseTypeAdapter = new SpecialCaseTypeAdapter(getContext(), typeBeanList);
        rySpecialType.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rySpecialType.setAdapter(specialCaseTypeAdapter);
        specialCaseTypeAdapter.setOnItemClickListener(new SpecialCaseTypeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, SysDictionaryBean item, boolean isCheck) {
                // isCheck is the state before the tap, so a checked item is removed and an
                // unchecked one added. Keys and names change together so typeList and typeNameList
                // stay in the same order.
                if (isCheck) {
                    typeList.remove(item.getDicKey());
                    typeNameList.remove(item.getDicValue());
                } else {
                    typeList.add(item.getDicKey());
                    typeNameList.add(item.getDicValue());
                }

                // The bean's flag is flipped to match the lists, then the adapter is refreshed
                // from the same list.
                typeBeanList.get(position).setChoose(!isCheck);

                specialCaseTypeAdapter.setDataList(typeBeanList);
            }
        });
        // Loads the dictionary entries shown in the type grid, after the adapter exists so the
        // result has somewhere to go.
        getSystemType("0313", 3);
    }

    //统计身份标识含"12"的律师人数
    public int haveCaseHeadCount() {
        int normalCount = 0;

        for (int i = 0; i < lawyerList.size(); i++) {
            // contains is a substring test on the identity key string, not a match on a whole key.
            if (!StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys())
                    && lawyerList.get(i).getIdentityKeys().contains("12")) {
                normalCount++;
            }
        }
        return normalCount;
    }

    public void toCreateTask(String taskDetail,String startTime) {
        startActivity(
                new Intent(getContext(), NewAddCalendarActivity.class)
                        .putExtra("pageFrom", "onlyCreateTask")
                        .putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseName", caseNoAndReason)
                        .putExtra("caseParty", casePartys)
                        .putExtra("taskDetail", taskDetail)
                        .putExtra("startTime", startTime)
        );
    }

    @OnClick({R.id.btn_cancel, R.id.img_lawyer_addfile, R.id.img_company_addfile,
            R.id.layout_lawyer_auto, R.id.layout_company_auto,
            R.id.btn_sure, R.id.layout_addlawyer, R.id.img_addfile_icon,
            R.id.tv_edit_company, R.id.tv_lawyer_update, R.id.tv_contact_phone,
            R.id.tv_create_msggroup, R.id.tv_edit_company_compile, R.id.tv_more_coercive,
            R.id.btn_case_modify, R.id.btn_case_update,R.id.btn_case_compile, R.id.btn_case_assign, R.id.btn_case_todo, R.id.btn_case_pause,
            R.id.layout_special_list_show, R.id.btn_sure_special, R.id.layout_special_bottom,
            R.id.tv_special_case_type, R.id.btn_return_compile})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_cancel://取消
                    getActivity().finish();
                    break;
                case R.id.img_lawyer_addfile://律师申请代理附件添加
                    uploadFlag = 1;
                    addDialogFile();
                    break;
                case R.id.img_company_addfile://公司附件添加
                    uploadFlag = 2;
                    addDialogFile();
                    break;
                case R.id.img_addfile_icon://承诺函附件添加
                    uploadFlag = 3;
                    addDialogFile();
                    break;
                case R.id.layout_lawyer_auto:
                    setAutoDataUI(1);
                    break;
                case R.id.layout_company_auto:
                    setAutoDataUI(2);
                    break;
                case R.id.tv_contact_phone:
                    if (TextUtils.isEmpty(tvContactPhone.getText())) {
                        ToastUtil.toastShortMessage("号码不能为空");
                        return;
                    }
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + tvContactPhone.getText().toString())));
                    break;
                case R.id.tv_edit_company://更换公司

                    // 1207, 135 and 138 are the request codes the results come back with; each
                    // must stay distinct for the result handling to tell them apart.
                    startActivityForResult(new Intent(getContext(), OnlyCompileActivity.class)
                            .putExtra("pageFrom", "updateCaseCompany")
                            .putExtra("caseId", caseId)
                            .putExtra("assignTeam", assignTeam)
                            .putExtra("assignTeamName", assignTeamName)
                            , 1207);

                    break;
                case R.id.tv_edit_company_compile://审批中---更换公司

                    startActivity(new Intent(getContext(), OnlyCompileActivity.class)
                            .putExtra("pageFrom", "updateCaseCompany_compile")
                            .putExtra("caseId", caseId)
                            .putExtra("flowApprovalId", flowApprovalIdCompile)
                    );

                    break;
                case R.id.btn_case_modify://案件修改
                case R.id.btn_case_update://案件修改 返回修改
                    toUpdateCase();
                    break;
                case R.id.tv_create_msggroup://案件群聊
                    createCaseGroup();
                    break;
                case R.id.btn_sure://制单提交申请

                    // Either a reason or at least one lawyer attachment is enough; both empty
                    // blocks submission.
                    if (TextUtils.isEmpty(etLawyerReason.getText()) && StringUtil.isEmpty(lawyerFileList)) {
                        ToastUtil.toastLongMessage("请填写律师申请代理理由或上传附件");
                        return;
                    }

                    if (layoutCommitmentLetter.getVisibility() == View.VISIBLE && StringUtil.isEmpty(commitmentFileList)) {
                        ToastUtil.toastLongMessage("请先上传承诺函");
                        return;
                    }
                    // Rebuilt on every submit so a repeated tap does not add the same files twice.
                    // The order is lawyer, then company, then commitment files.
                    newAllFileList.clear();
                    if (!StringUtil.isEmpty(lawyerFileList)) {
                        newAllFileList.addAll(lawyerFileList);
                    }
                    if (!StringUtil.isEmpty(companyFileList)) {
                        newAllFileList.addAll(companyFileList);
                    }
                    if (!StringUtil.isEmpty(commitmentFileList)) {
                        newAllFileList.addAll(commitmentFileList);
                    }

                    filingCaseApplySave();//申请建档保存

                    break;
                case R.id.tv_special_case_type://显示属于类型选择弹窗
                    layoutSpecialBottom.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_special_list_show://下拉显示类型列表
                    if (isShowSpecialList) {
                        isShowSpecialList = false;
                        imgSpecialIcon.setImageResource(R.drawable.img_right_icon);
                        layoutSpecialList.setVisibility(View.GONE);
                    } else {
                        isShowSpecialList = true;
                        imgSpecialIcon.setImageResource(R.drawable.img_bottom_icon);
                        layoutSpecialList.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.layout_special_bottom://close相关弹窗
                    layoutSpecialBottom.setVisibility(View.GONE);
                    break;
                case R.id.btn_sure_special://确认属于类型
                    if (StringUtil.isEmpty(typeList)) {
                        ToastUtil.toastLongMessage("请选择属于类型");
                        return;
                    }
                    // In create mode confirming generates the filing; in the other modes it saves
                    // the changed type list.
                    if (pageFrom.equals("specialCase_hideTab_create")) {
                        filingCaseGenerate();
                    } else {
                        filingCaseTypeGenerate();//修改保存属于类型
                    }
                    break;
                case R.id.btn_return_compile://返回制单
                    // Receivers match on the action "CASE_COMPILE_DO" and read doFlag 1 with the
                    // current flowApprovalId.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent()
                            .setAction("CASE_COMPILE_DO")
                            .putExtra("doFlag", 1)
                            .putExtra("flowApprovalId", flowApprovalId)
                    );
                    break;

                case R.id.tv_more_coercive://查看强制措施
                    startActivity(new Intent(getContext(), CaseCoerciveListActivity.class)
                            .putExtra("pageFrom", "onlyRead")
                            .putExtra("casePhaseMeasuresList", (Serializable) casePhaseMeasuresList)
                    );
                    break;
                case R.id.layout_addlawyer:
                    //新增律师
                    startActivityForResult(new Intent(getActivity(), LawyerJoinCaseActivity.class)
                                    .putExtra("pageFrom", "caseInfoDes_lawyerAdd")
                                    .putExtra("caseId", caseId)
                                    .putExtra("choosePos", 0)
                                    .putExtra("allProportion", allProportion)
                                    .putExtra("allIncomeRatio", allIncomeRatio)
                                    .putExtra("sourceOrHandingRatio", sourceOrHandingRatio)
                                    .putExtra("lawyerList", (Serializable) lawyerList)
                            , 135);
                    break;
                case R.id.tv_lawyer_update://维护办案律师

                    startActivityForResult(new Intent(getActivity(), CaseLawyerListDoActivity.class)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseStatus", caseStatus)
                                    .putExtra("assignTeam", assignTeam)
                                    .putExtra("lawyerList", (Serializable) lawyerList)
                            , 138);
                    break;

                case R.id.btn_case_pause://暂停
                    casePause();
                    break;
                case R.id.btn_case_compile://案件维护、编辑
                    // The real-name check runs only when parties exist and the name field has
                    // text; otherwise setData runs directly.
                    if (!StringUtil.isEmpty(realPersonList) && !TextUtils.isEmpty(tvRealName.getText())) {

                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")
                            ) {
                                setRealName(1, 1);
                                return;
                            } else if (realPersonList.get(i).getIdentity().equals("2")
                                    && ConstantUtils.caseOPPartyCreditCodeMustFlag
                            ) {
                                setRealName(10, 1);
                                return;
                            }
                        }

                        setRealName(2, 1);

                    } else {
                        setData(1, 5, 0, lawDesRes);
                    }
                    break;
                case R.id.btn_case_todo://进入待办
                    if (!StringUtil.isEmpty(realPersonList) && !TextUtils.isEmpty(tvRealName.getText())) {

                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")
                            ) {
                                setRealName(1, 2);
                                return;
                            } else if (realPersonList.get(i).getIdentity().equals("2")
                                    && ConstantUtils.caseOPPartyCreditCodeMustFlag
                            ) {
                                setRealName(10, 2);
                                return;
                            }
                        }

                        setRealName(3, 2);

                    } else {
                        setData(2, 3, 0, lawDesRes);
                    }
                    break;

                case R.id.btn_case_assign://案件指派
                    if (!StringUtil.isEmpty(realPersonList) && !TextUtils.isEmpty(tvRealName.getText())) {

                        for (int i = 0; i < realPersonList.size(); i++) {
                            if (realPersonList.get(i).getIdentity().equals("4")
                                    || realPersonList.get(i).getIdentity().equals("1")
                            ) {
                                setRealName(1, 3);
                                return;
                            } else if (realPersonList.get(i).getIdentity().equals("2")
                                    && ConstantUtils.caseOPPartyCreditCodeMustFlag
                            ) {
                                setRealName(10, 3);
                                return;
                            }
                        }

                        setRealName(4, 3);

                    } else {
                        // Statuses "3", "4" and "1" branch on whether a team is already assigned.
                        // "9" and "10" assign directly, and any other status does nothing.
                        if (caseStatus.equals("3") || caseStatus.equals("4") || caseStatus.equals("1")) {
                            if (H5Util.isHasAssignTeam()) {//已有指派团队
                                setData(3, 9, 1, lawDesRes);
                            } else {
                                setData(5, 10, 1, lawDesRes);
                            }
                        } else if (caseStatus.equals("9")) {
                            setData(3, 9, 0, lawDesRes);
                        } else if (caseStatus.equals("10")) {
                            setData(3, 10, 0, lawDesRes);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

}
