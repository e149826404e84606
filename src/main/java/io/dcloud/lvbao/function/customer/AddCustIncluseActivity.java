/*
 * Runs one screen that creates, edits or shows a customer entered into the library, with the mode
 * chosen by the "pageFrom" extra: "des" shows a read-only detail and its approval history, and any
 * other value shows an editable form with a Save button. Each editable field opens an input screen
 * under its own request code, and onActivityResult writes the returned text into both the TextView
 * and customerBean. Loading the applicant's teams triggers the request for the system approval
 * flow, which CompileMemberView displays and later hands back on save. Saving validates the form,
 * builds partyList and runs a conflict search, then either opens the conflict screen or posts the
 * customer. The network callbacks share state through fields such as customerBean,
 * compileBeanList, childList, fileInfoList and partyList, so these lists are cleared and refilled
 * rather than replaced.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.CustomerEditRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 作用：新增、编辑入库客户，及查看入库客户详情（des）
 */
public class AddCustIncluseActivity extends BaseActivity {

    /**
     * Request code for the Matisse image picker; the selection comes back in the TAKE_PHOTO branch
     * of onActivityResult under "extra_result_selection". Its value must stay distinct from the
     * other request codes used here (21, 300–311, 403, 1001, 4001, 4002).
     */
    public static final int TAKE_PHOTO = 3;

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer_english)
    TextView tvCustomerEnglish;
    @BindView(R.id.tv_customer_conditions)
    TextView tvCustomerConditions;
    @BindView(R.id.tv_customer_confines)
    TextView tvCustomerConfines;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;
    @BindView(R.id.tv_customer_license)
    TextView tvCustomerLicense;
    @BindView(R.id.img_add_customer)
    ImageView imgAddCustomer;
    @BindView(R.id.ry_customer)
    MyRecyclerView ryCustomer;
    @BindView(R.id.ry_file)
    MyRecyclerView ryFile;
    @BindView(R.id.tv_lawyer)
    TextView tvLawyer;//主办律师
    @BindView(R.id.tv_choose_apply_user)
    TextView tvChooseApplyUser;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Holds the approval levels and the copy recipients being edited; on save its getData() result
     * replaces compileBeanList.
     */
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;
    @BindView(R.id.tv_choose_apply_company)
    TextView tvChooseApplyCompany;
    @BindView(R.id.layout_apply_view)
    LinearLayout layoutApplyView;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_no)
    TextView tvCustomerNo;
    @BindView(R.id.tv_customer_remark)
    TextView tvCustomerRemark;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.tv_lawyers)
    TextView tvLawyers;
    @BindView(R.id.tv_apply_user)
    TextView tvApplyUser;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_confines)
    TextView tvConfines;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Shows the flattened history approval list in detail mode through historyCompileAdapter.
     */
    @BindView(R.id.lv_compile)
    MyListView lvCompile;
    @BindView(R.id.layout_compile_history)
    LinearLayout layoutCompileHistory;
    @BindView(R.id.layout_cando)
    LinearLayout layoutCando;
    @BindView(R.id.layout_des)
    LinearLayout layoutDes;
    @BindView(R.id.layout_files)
    LinearLayout layoutFiles;
    @BindView(R.id.layout_child_customer)
    LinearLayout layoutChildCustomer;
    /**
     * Payload posted to the save endpoint. In edit mode initView creates it, and getCustomerInfo
     * replaces it with the server copy when a customerId is present; every field result in
     * onActivityResult writes into whichever instance is current. In detail mode it stays null
     * until the detail response arrives.
     */
    CustomerObj customerBean = null;
    ArrayList<String> userIdList = new ArrayList();//主办律师id
    ArrayList<String> userNameList = new ArrayList();//主办律师name
    /**
     * Current host lawyer selection, used to preselect the picker and copied into customerBean on
     * request 309.
     */
    String lawyerId, lawyerName;

    /**
     * Attachment list shared with fileAdapter, which receives this same list in its constructor;
     * save refuses to run while it is empty.
     */
    List<FileListBean> fileInfoList = new ArrayList<>();
    CompanyFileListAdapter fileAdapter = null;
    int filePos = 0;//选择删除的上传文件
    /**
     * Taken from the conflict response's conflict flag and copied onto customerBean when Save is
     * tapped.
     */
    Boolean isConflict = false;//案件入库是否有冲突
    /**
     * Row adapter for the sub-customers; its mode number is chosen from pageFrom in initView.
     */
    CustIncluseCusAdapter custIncluseCusAdapter = null;
    /**
     * Sub-customers shared with custIncluseCusAdapter. The plus icon adds blank entries, and rows
     * are edited through request codes 306–308 at childPos.
     */
    List<CustomerObj> childList = new ArrayList<>();
    int childPos = 0;//操作的子客户position

    //选择申请公司、部门
    CompanyTeamRes companyTeamRes = null;
    /**
     * Parallel to teamNameList: the picker returns an index into the names, and that same index
     * picks the TeamBean whose id becomes chooseTeamId.
     */
    List<TeamBean> teamList = new ArrayList<>();//申请人所属部门
    List<String> teamNameList = new ArrayList<>();
    String applyUserId = null;//申请人
    String chooseTeamId = null;//选择的申请人所属部门
    CaseCustomPicker teamPicker = null;//选择公司或部门的选择器

    //创建客户入库
    BaseResult baseRes = null;
    /**
     * Rebuilt on every getSysAdmineCompile call, so party data only goes out while
     * partyChangeResearch is true.
     */
    AdminDataReq adminDataReq = null;
    /**
     * Set from a code 500 approval-flow response. While true, the flow request carries partyList,
     * and changing the Chinese customer name requests the flow again.
     */
    boolean partyChangeResearch = false;//是否需要变更入库处理
    CaseSystemCompilRes systemCompilRes = null;
    CompileBean memberIdBean = null;//点击某个审批流程，获取成员时用于记录是哪个流程
    /**
     * Approval levels reused in three roles: the system flow as loaded, the payload built on save,
     * and in detail mode the history list, where historyCompileAdapter holds this same instance.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();
    /**
     * Filled by the 4002 result and attached to the first approval level when saving.
     */
    List<String> listCopyMemberId = new ArrayList<>();//抄送人id
    List<String> listCopyMemberName = new ArrayList<>();//抄送人name
    List<String> listCopyMemberHead = new ArrayList<>();//抄送人head

    /**
     * Rebuilt on each tap so that its initial dates follow the current start and end text.
     */
    CustomTimePicker mTimerPicker = null;
    /**
     * Replaced by the picker's own list when one is returned; each entry is then uploaded
     * separately.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Last parsed upload response, written in jsonAnalysis and read in callBack.
     */
    UploadRes uploadRes = null;

    ButtomMuneDialog deleteOrRenameDialog = null;//文件下拉选择 删除或重命名

    //案件入库是否有冲突、利益冲突
    CaseConflictRes caseConflictRes = null;
    /**
     * Taken from the conflict response and sent with the next approval-flow request.
     */
    boolean keywordsConflict = false;//是否有敏感词冲突
    /**
     * Parties for the conflict search: the main customer first, then each named sub-customer, all
     * with type "4". While partyChangeResearch is true it is also sent with the approval-flow
     * request.
     */
    List<AddCasePartyBean> partyList = new ArrayList<>();

    /**
     * Customer id from the intent. When it is empty, getCustomerInfo returns at once and the form
     * starts as a new customer.
     */
    String customerId = null;
    /**
     * Compared with equals in several places to choose layout, adapter mode and how the detail
     * response is shown.
     */
    String pageFrom = null;//详情（des）、update编辑客户跳转新增入库客户页面
    /**
     * Parsed detail response, filled in jsonAnalysis and used in callBack.
     */
    CustomerEditRes customerInfoRes = null;
    /**
     * Created only in detail mode; it shares compileBeanList with the rest of the screen.
     */
    NewCompileLevelAdapter historyCompileAdapter = null;


    @Override
    protected int initLayout() {
        return R.layout.activity_custincluse_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and @OnClick handlers; every view field used below depends on
        // this having run.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        customerId = getIntent().getStringExtra("customerId");
        titleBar.setTitle("入库客户", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Save handler. The "保存" title is set only outside detail mode, so only the editable form
        // reaches it. Each check shows a toast and returns at the first missing item, so the user
        // fixes one field per tap.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(tvCustomer.getText())) {
                    ToastUtil.toastLongMessage("请录入客户名称");
                    return;
                }
                if (TextUtils.isEmpty(tvCustomerAddress.getText())) {
                    ToastUtil.toastLongMessage("请录入所在地");
                    return;
                }
                if (TextUtils.isEmpty(tvLawyer.getText())) {
                    ToastUtil.toastLongMessage("请选择主办律师");
                    return;
                }
                if (TextUtils.isEmpty(tvStartTime.getText())) {
                    ToastUtil.toastLongMessage("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText())) {
                    ToastUtil.toastLongMessage("请选择结束日期");
                    return;
                }

                //校验申请人信息
                if (StringUtil.isEmpty(applyUserId) || TextUtils.isEmpty(tvChooseApplyUser.getText())) {
                    ToastUtil.toastLongMessage("请选择申请人");
                    return;
                }
                if (StringUtil.isEmpty(chooseTeamId) || TextUtils.isEmpty(tvChooseApplyCompany.getText())) {
                    ToastUtil.toastLongMessage("请选择申请部门");
                    return;
                }

                //校验附件信息
                if (StringUtil.isEmpty(fileInfoList)) {
                    ToastUtil.toastLongMessage("请先上传附件");
                    return;
                }

                // The dates are copied from the displayed text at save time, not when they are
                // picked.
                customerBean.setLimitTimeStart(tvStartTime.getText().toString());
                customerBean.setLimitTimeEnd(tvEndTime.getText().toString());

                //利益冲突检索的当事人列表
                partyList.clear();
                // partyList is rebuilt from scratch on each tap so repeated saves do not pile up
                // parties; an empty credit code becomes "".
                partyList.add(new AddCasePartyBean("", "4", tvCustomer.getText().toString(), TextUtils.isEmpty(tvCustomerLicense.getText()) ? "" : tvCustomerLicense.getText().toString()));

                //校验子公司（客户）信息
                if (!StringUtil.isEmpty(childList)) {
                    // Stops at the first unnamed child: with three children and the third empty,
                    // the toast reads "客户3请输入客户名" and nothing is saved. Named children are
                    // appended to partyList with their license.
                    for (int i = 0; i < childList.size(); i++) {
                        if (StringUtil.isEmpty(childList.get(i).getCustomerName())) {
                            ToastUtil.toastLongMessage("客户" + (i + 1) + "请输入客户名");
                            return;
                        }
                        partyList.add(new AddCasePartyBean("", "4", childList.get(i).getCustomerName(), childList.get(i).getLicense()));
                    }
                    // The children go onto the bean only when at least one exists.
                    customerBean.setChildList(childList);
                }
                // 审批流数据更新
                compileBeanList.clear();
                // Reloads the levels from the view, dropping any list left from the last load or
                // save attempt.
                compileBeanList.addAll(viewCompileMember.getData());
                // When the user built the flow by hand, placeholder members are removed before the
                // flow is checked and sent.
                if (viewCompileMember.isDiySetCompile()) {
                    updateCompileData();
                }
                if (!StringUtil.isEmpty(compileBeanList)) {
                    // A single level with no approvers counts as an unset flow. Lists with two or
                    // more levels skip this check.
                    if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {//未设置审批流、抄送流程
                        ToastUtil.toastLongMessage("请选择审批流");
                        return;
                    }
                    // Copy recipients are attached to the first level only.
                    compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                    compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                    //最后一级既非稍后指定、也无审批人时移除
                    if (compileBeanList.get(compileBeanList.size() - 1).getAssignLater()) {

                    } else if (!StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {

                    } else {
                        // The last level is dropped when it is neither "assign later" nor has
                        // approvers; for example, three levels with an empty last one are sent as
                        // two.
                        compileBeanList.remove(compileBeanList.size() - 1);
                    }

                    customerBean.setFlowItemApprovalList(compileBeanList);
                    customerBean.setFileInfoList(fileInfoList);

                    // isShowConflict is true right after returning from the conflict screen, so
                    // that save goes straight to the server; otherwise the conflict search runs
                    // first.
                    customerBean.setConflict(isConflict);
                    if (isShowConflict) {//从冲突页面返回
                        saveCustomer(customerBean);
                    } else {
                        getCaseConflict(customerBean);
                    }
                } else {
                    ToastUtil.toastLongMessage("请选择审批流");
                }
            }
        });

        // Vertical attachment list; the adapter works on fileInfoList itself.
        ryFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fileAdapter = new CompanyFileListAdapter(fileInfoList, this, "caseInsure");
        ryFile.setAdapter(fileAdapter);

        ryCustomer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adapter mode: "update" gives 1, "des" gives 2, and any other value gives 0.
        custIncluseCusAdapter = new CustIncluseCusAdapter(childList, this, pageFrom.equals("update") ? 1 : pageFrom.equals("des") ? 2 : 0);
        ryCustomer.setAdapter(custIncluseCusAdapter);

        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int flag, int postion, FileListBean bean) {
                // Remembered so that a later rename result (1001) or delete confirmation acts on
                // this row.
                filePos = postion;
                if (flag == 1) {//查看
                    // Opens the file with the attachment's id, URLs, name, suffix and size.
                    LBFileUtil.openFile(context, "fileListAdapter", bean.getFileId(), bean.getFileUrl(),
                            bean.getPdfUrl(), bean.getFileName(), bean.getSuffix(),
                            bean.getFileSize(), bean.getBusinessFileId(), 0, false);
                } else if (flag == 2) {
                    // Flag 2 opens the rename/delete menu for this attachment.
                    deleteOrRename(bean);
                }
            }

            @Override
            public void onSelectLongClickListener(int flag, FileListBean bean) {
            }
        });

        custIncluseCusAdapter.setOnItemClickListenerr(new CustIncluseCusAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int postion, int flag, CustomerObj bean) {
                // Stored so that results 306–308 update this row.
                childPos = postion;
                if (flag == 1) {
                    // A row with no name is removed at once; a named row needs confirmation first.
                    if (StringUtil.isEmpty(bean.getCustomerName())) {
                        childList.remove(postion);
                        custIncluseCusAdapter.setData(childList);
                    } else {
                        setDialogShow(1, bean);
                    }
                } else if (flag == 2) {
                    // Each child field has its own request code (306 name, 307 English name, 308
                    // code), which onActivityResult maps back to childList at childPos.
                    setInput(0, 306, bean.getCustomerName(), "客户名称（中）", 50, 0);
                } else if (flag == 3) {
                    setInput(0, 307, bean.getCustomerNameEn(), "客户名称（英）", 50, 0);
                } else if (flag == 4) {
                    setInput(0, 308, bean.getLicense(), "信用代码", 50, 0);
                }
            }
        });

        //详情、编辑客户跳转新增入库客户页面（原新增），需要展示的信息不一致
        layoutDes.setVisibility(View.GONE);
        // Edit-mode visibility is set first, and the detail branch below then overrides it.
        layoutCompileHistory.setVisibility(View.GONE);
        layoutCando.setVisibility(View.VISIBLE);
        layoutApplyView.setVisibility(View.VISIBLE);
        viewCompileMember.setVisibility(View.VISIBLE);
        imgAddCustomer.setVisibility(View.VISIBLE);
        imgAddfileIcon.setVisibility(View.VISIBLE);
        // Detail mode hides the add icons, the edit controls and the flow editor, and shows the
        // read-only sections.
        if (pageFrom.equals("des")) {
            imgAddCustomer.setVisibility(View.GONE);
            imgAddfileIcon.setVisibility(View.GONE);
            layoutDes.setVisibility(View.VISIBLE);
            layoutCompileHistory.setVisibility(View.VISIBLE);
            layoutCando.setVisibility(View.GONE);
            layoutApplyView.setVisibility(View.GONE);
            viewCompileMember.setVisibility(View.GONE);

            // The history adapter is given compileBeanList, the same list getCustomerInfo fills.
            historyCompileAdapter = new NewCompileLevelAdapter(this, 1, compileBeanList);
            lvCompile.setAdapter(historyCompileAdapter);

            // Fetches the stored customer. applyUserId is still unset in this branch, so
            // teamListByUserId returns at its first check.
            getCustomerInfo();
            teamListByUserId(0);
        } else {
            // The right title becomes the Save action handled by the listener above.
            titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            // Fresh bean for a new customer; getCustomerInfo replaces it when a customerId was
            // passed.
            customerBean = new CustomerObj();
            viewCompileMember.getTvCompileTitle().setTextColor(getResources().getColor(R.color.color_case_title));
            // A new or edited customer starts with the current user as applicant. The team is
            // cleared; a new customer then gets the first team, an edited one keeps its stored team.
            applyUserId = H5Util.getCurUserId();
            tvChooseApplyUser.setText(H5Util.getCurUserNick());
            chooseTeamId = null;
            teamListByUserId(StringUtil.isEmpty(customerId) ? 1 : 0);

            // Returns at once for a new customer. For an edit, the response overwrites applicant
            // and team with the stored values.
            getCustomerInfo();
        }

        // Records a usage log entry for opening this page.
        SaveSysLogUtils.saveUsedLog("客户跟踪", "新增入库客户页面", "新增入库客户页面");
    }

    //移除审批人、抄送人中的占位成员（1111）
    public void updateCompileData() {
        //匹配是否设置过抄送等级
        for (int i = 0; i < compileBeanList.size(); i++) {
            // Removes matching approvers in place; j-- revisits the index that the next element
            // shifted into. For [A, "1111", B], index 1 is removed, j goes back to 0, and the next
            // step checks B at index 1.
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }
        // Placeholder copy recipients are removed only from the last level's copy list.
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int j = 0; j < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); j++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(j);
                    j--;
                }
            }
        }
    }

    @OnClick({R.id.img_add_customer, R.id.img_addfile_icon, R.id.tv_customer,
            R.id.tv_customer_english, R.id.tv_customer_conditions,
            R.id.tv_customer_confines, R.id.tv_customer_address,
            R.id.tv_customer_license, R.id.tv_lawyer,
            R.id.layout_apply_user, R.id.layout_time,
            R.id.layout_apply_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_customer://新增子公司（客户）
                // Adds a blank child row; the save checks require it to get a name before saving.
                childList.add(new CustomerObj());
                custIncluseCusAdapter.setData(childList);
                break;
            case R.id.img_addfile_icon://添加附件
                addDialogFile();
                break;
            case R.id.layout_apply_company://选择申请部门
                // The picker needs team names, so a tap before the team list loads does nothing.
                if (StringUtil.isEmpty(teamNameList)) {
                    break;
                }
                initTeamPicker();
                // Preselects the current team text, or the first team name when none is shown.
                teamPicker.show(TextUtils.isEmpty(tvChooseApplyCompany.getText()) ? teamNameList.get(0) : tvChooseApplyCompany.getText().toString(), null);
                break;
            case R.id.layout_apply_user://选择申请人
                // Applicant picker with no preselection; the result comes back as 311.
                Intent intent2 = new Intent(AddCustIncluseActivity.this, ScheduleReminderActivity.class);
                intent2.putStringArrayListExtra("selectInfo", new ArrayList());
                intent2.putStringArrayListExtra("selectInfoName", new ArrayList());
                intent2.putExtra("flag", "returnTicket");
                startActivityForResult(intent2, 311);
                break;
            case R.id.layout_time://选择时间
                // Rebuilt before each show so that the picker starts at the dates currently
                // displayed.
                initTimerPicker();
                mTimerPicker.show(DateUtil.getDataTimeMin());
                break;
            case R.id.tv_customer://客户名称（中）
                // Fields 300–305 each use their own request code, capped at 50 characters for
                // names and codes and 200 for the longer text fields.
                setInput(0, 300, TextUtils.isEmpty(tvCustomer.getText()) ? "" : tvCustomer.getText().toString(), "客户名称（中）", 50, 0);
                break;
            case R.id.tv_customer_english://客户名称（英）
                setInput(0, 301, TextUtils.isEmpty(tvCustomerEnglish.getText()) ? "" : tvCustomerEnglish.getText().toString(), "客户名称（英）", 50, 0);
                break;
            case R.id.tv_customer_conditions://入库条件
                setInput(0, 302, TextUtils.isEmpty(tvCustomerConditions.getText()) ? "" : tvCustomerConditions.getText().toString(), "入库条件", 200, 0);
                break;
            case R.id.tv_customer_confines://委托范围
                setInput(0, 303, TextUtils.isEmpty(tvCustomerConfines.getText()) ? "" : tvCustomerConfines.getText().toString(), "委托范围", 200, 0);
                break;
            case R.id.tv_customer_address://所在地
                setInput(0, 304, TextUtils.isEmpty(tvCustomerAddress.getText()) ? "" : tvCustomerAddress.getText().toString(), "所在地", 200, 0);
                break;
            case R.id.tv_customer_license://信用代码
                setInput(0, 305, TextUtils.isEmpty(tvCustomerLicense.getText()) ? "" : tvCustomerLicense.getText().toString(), "信用代码", 50, 0);
                break;
            case R.id.tv_lawyer://主办律师
                // The lists are rebuilt so that the picker preselects only the current host
                // lawyer, if any; the result arrives as 309.
                userIdList.clear();
                userNameList.clear();
                if (!StringUtil.isEmpty(lawyerId)) {
                    userIdList.add(lawyerId);
                    userNameList.add(lawyerName);
                }
                Intent intent = new Intent(AddCustIncluseActivity.this, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", userIdList);
                intent.putStringArrayListExtra("selectInfoName", userNameList);
                intent.putExtra("flag", "caseLawyer");
                startActivityForResult(intent, 309);
                break;
            default:
                break;
        }
    }

    /**
     * pageFlag is sent as an extra and also used as the request code, which is how
     * onActivityResult knows which field the returned "inputValue" belongs to.
     */
    public void setInput(int intFlag, int pageFlag, String textValue, String title, int maxNum, int inputType) {
        startActivityForResult(new Intent(AddCustIncluseActivity.this, MineInputActivity.class)
                .putExtra("intFlag", intFlag)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)
                .putExtra("showNum", true)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", inputType), pageFlag);
    }

    //部门选择器
    private void initTeamPicker() {
        // pos indexes teamList, which runs parallel to teamNameList. The flow is requested again
        // because it depends on chooseTeamId.
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int postion, int pos, String teamName, int index, String timestamp) {
                chooseTeamId = teamList.get(pos).getTeamId();
                tvChooseApplyCompany.setText(teamName);

                getSysAdmineCompile();
            }
        }, 2, true, teamNameList, null);

        teamPicker.setTitle(null);
        teamPicker.setCancelable(true);
        teamPicker.setScrollLoop(false);
        teamPicker.setCanShowAnim(true);
    }

    //时间段选择器
    private void initTimerPicker() {
        // Both dates are written with format style 2 in one callback. The range runs from 1950 to
        // 2100, and each side starts from the current text or from today's date.
        mTimerPicker = new CustomTimePicker(this, new CustomTimePicker.CallbackStartAndEndTime() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                tvStartTime.setText(DateFormatUtils.long2Str(startTime, 2));
                tvEndTime.setText(DateFormatUtils.long2Str(endTime, 2));
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59", 11, false, TextUtils.isEmpty(tvStartTime.getText()) ? DateUtil.getData() : tvStartTime.getText().toString(), TextUtils.isEmpty(tvEndTime.getText()) ? DateUtil.getData() : tvEndTime.getText().toString());
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the request code; most branches also require RESULT_OK, but 310 does not.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 300 && resultCode == RESULT_OK) {//客户名称（中）
            tvCustomer.setText(data.getStringExtra("inputValue"));
            customerBean.setCustomerName(data.getStringExtra("inputValue"));
            // After a change-processing flag from the server, a name change rebuilds partyList
            // with only the main customer and requests the approval flow again.
            if (partyChangeResearch) {//需要变更入库处理时，按新的客户名重新获取审批流
                partyList.clear();
                partyList.add(new AddCasePartyBean("", "4", tvCustomer.getText().toString(), TextUtils.isEmpty(tvCustomerLicense.getText()) ? "" : tvCustomerLicense.getText().toString()));
                getSysAdmineCompile();
            }
        } else if (requestCode == 301 && resultCode == RESULT_OK) {
            tvCustomerEnglish.setText(data.getStringExtra("inputValue"));
            customerBean.setCustomerNameEn(data.getStringExtra("inputValue"));
        } else if (requestCode == 302 && resultCode == RESULT_OK) {
            tvCustomerConditions.setText(data.getStringExtra("inputValue"));
            customerBean.setConditions(data.getStringExtra("inputValue"));
        } else if (requestCode == 303 && resultCode == RESULT_OK) {
            tvCustomerConfines.setText(data.getStringExtra("inputValue"));
            customerBean.setConfines(data.getStringExtra("inputValue"));
        } else if (requestCode == 304 && resultCode == RESULT_OK) {
            tvCustomerAddress.setText(data.getStringExtra("inputValue"));
            customerBean.setAddress(data.getStringExtra("inputValue"));
        } else if (requestCode == 305 && resultCode == RESULT_OK) {
            tvCustomerLicense.setText(data.getStringExtra("inputValue"));
            customerBean.setLicense(data.getStringExtra("inputValue"));
        } else if (requestCode == 306 && resultCode == RESULT_OK) {
            // childPos was set by the row tap that opened the input screen.
            childList.get(childPos).setCustomerName(data.getStringExtra("inputValue"));
            custIncluseCusAdapter.notifyItemChanged(childPos);
        } else if (requestCode == 307 && resultCode == RESULT_OK) {
            childList.get(childPos).setCustomerNameEn(data.getStringExtra("inputValue"));
            custIncluseCusAdapter.notifyItemChanged(childPos);
        } else if (requestCode == 308 && resultCode == RESULT_OK) {
            childList.get(childPos).setLicense(data.getStringExtra("inputValue"));
            custIncluseCusAdapter.notifyItemChanged(childPos);
        } else if (requestCode == 309 && resultCode == RESULT_OK) {
            // The chosen lawyer is kept in the fields for the next preselection and copied onto
            // the bean.
            lawyerId = data.getStringExtra("reminderId");
            lawyerName = data.getStringExtra("reminderName");
            tvLawyer.setText(lawyerName);
            customerBean.setLawyerId(lawyerId);
            customerBean.setLawyerName(lawyerName);
        } else if (requestCode == 310) {
            // Any return from the conflict screen makes the next Save tap skip the conflict
            // search; saveCustomer clears the flag.
            isShowConflict = true;
        } else if (requestCode == 311 && resultCode == RESULT_OK) {//变更申请人
            applyUserId = data.getStringExtra("reminderId");
            tvChooseApplyUser.setText(data.getStringExtra("reminderName"));
            // A new applicant reloads the teams with chooseTeam 1, which selects the first team
            // and then requests the approval flow.
            teamListByUserId(1);
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {//自定义审批成员
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");//传递被选择的账号
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");//传递被选择的账号
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");//传递被选择的账号
            // Hand-picked approvers are applied to the level at "postion".
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), reminders, remindersNickName, remindersHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {//自定义抄送人
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");//传递被选择的账号
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");//传递被选择的账号
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");//传递被选择的账号
            // Removes "1111" entries from the three parallel lists by the same index, with i-- so
            // that the element shifted into that index is still checked.
            for (int i = 0; i < reminders.size(); i++) {//匹配是否设置过抄送等级
                if (reminders.get(i).equals("1111")) {
                    reminders.remove(i);
                    remindersNickName.remove(i);
                    remindersHead.remove(i);
                    i--;
                }
            }
            // The copy lists are replaced, not added to, and later attached to the first level on
            // save.
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(reminders);
            listCopyMemberName.addAll(remindersNickName);
            listCopyMemberHead.addAll(remindersHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), reminders, remindersNickName, remindersHead);
        } else if (requestCode == 403 && resultCode == RESULT_OK) {//发送文件---文件管理根目录
            // File chosen in the system picker.
            uploadFileByUri(data.getData());
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {//选择图片
            // selectedUris is swapped for the picker's list only when one is returned; every Uri
            // in it then starts its own upload.
            if (data.<Uri>getParcelableArrayListExtra("extra_result_selection") != null) {
                selectedUris.clear();
                selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
            }
            if (selectedUris != null && selectedUris.size() > 0) {
                for (int i = 0; i < selectedUris.size(); i++) {
                    uploadFileByUri(selectedUris.get(i));
                }
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("pdfFile") != null) {
                // PDF produced by the scan screen, passed back as a Serializable File.
                uploadFile((File) data.getSerializableExtra("pdfFile"));
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//文件重命名
            // Renames the entry at filePos, which the earlier row tap recorded.
            fileInfoList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setData(fileInfoList, false);
        }
    }

    //删除或重命名
    public void deleteOrRename(FileListBean bean) {
        // The menu handlers cancel deleteOrRenameDialog, which is assigned at create time before
        // show, so it is set by the time any item is tapped.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(AddCustIncluseActivity.this);
        builder.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // Opens the rename screen with the file's id, name and suffix; the new name
                // returns as 1001.
                startActivityForResult(new Intent(AddCustIncluseActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom", "rsetname_file")
                        .putExtra("suffix", bean.getSuffix())
                        .putExtra("fileId", bean.getFileId())
                        .putExtra("fileName", bean.getFileName()), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // Deletion uses filePos from the row tap; the fileId argument only reaches the
                // dialog.
                deleteFileDialog(bean.getFileId());
            }
        });
        // Only the cancel text or a menu item closes the menu.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    //删除文件提示框
    public void deleteFileDialog(String fileId) {
        // Confirming removes the entry at filePos from the attachment list and refreshes the
        // adapter.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileInfoList.remove(filePos);
                        fileAdapter.setData(fileInfoList);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    //添加附件来源（拍照、选择图片、文件、扫描）
    public void addDialogFile() {
        // Offers four sources, and each one runs only after its permission check succeeds.
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this).builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(AddCustIncluseActivity.this).isPerMissionReadFile(AddCustIncluseActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The picked images arrive in the TAKE_PHOTO branch of onActivityResult.
                        MatisseUtil.defaultFrom(AddCustIncluseActivity.this, TAKE_PHOTO);
                    }
                });
            }
        });
        dialog.setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera option needs the camera permission before gotoCamera runs.
                MyPermissionUtils.getInstance(AddCustIncluseActivity.this).isPerMissionCamera(AddCustIncluseActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        });
        dialog.setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file option needs read/write permission before the system picker opens.
                MyPermissionUtils.getInstance(AddCustIncluseActivity.this).isPerMissionReadAndWrite(AddCustIncluseActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        });
        dialog.setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(AddCustIncluseActivity.this).isPerMissionCamera(AddCustIncluseActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // Scanning needs the camera permission; the generated PDF comes back as
                        // request 21.
                        startActivityForResult(new Intent(AddCustIncluseActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 启动相机拍照
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The captured file comes back through this lambda, not through onActivityResult, and is
        // uploaded when it carries a Uri.
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri data = result.getData().getData();
                if (data != null) {
                    uploadFileByUri(data);
                }
            }
        });
    }

    public void uploadFileByUri(Uri uri) {
        // A null Uri is reported to the user and nothing is uploaded.
        if (null == uri) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // The Uri is resolved to a file path; an empty path ends without a message.
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(filePath)) {
            return;
        } else {
            uploadFile(new File(filePath));
        }
    }

    /**
     * 打开系统文件选择器选择附件
     */
    public void startSendFile() {
        // Lets the user pick any openable file type; the result arrives as request 403.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    //根据申请人id，获取所属公司、部门
    public void teamListByUserId(int chooseTeam) {
        // Without an applicant there is nothing to query.
        if (StringUtil.isEmpty(applyUserId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // The request body carries the applicant id; the response is parsed in jsonAnalysis and
        // handled in callBack.
        OkHttpUtils.post("flow/set/teamListByUserId", new CaseFileCheckReq(null, applyUserId, 0), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId", "jsonStr：" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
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
                    teamList.clear();
                    teamNameList.clear();
                    // An empty team list falls back to one entry for the current company, so the
                    // picker always has at least one choice after a successful load.
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                    } else {
                        teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                        teamNameList.add(H5Util.getCompanyName());
                    }

                    // chooseTeam 1 selects the first team; with 0 the current team choice is kept.
                    if (chooseTeam == 1 && !StringUtil.isEmpty(teamList)) {//默认申请人所属部门
                        chooseTeamId = teamList.get(0).getTeamId();
                        tvChooseApplyCompany.setText(teamList.get(0).getTeamName());
                    }
                    // Every successful team load then requests the approval flow.
                    getSysAdmineCompile();
                } else {
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
                }

            }
        });
    }

    /**
     * 将本地文件上传到服务器
     */
    private void uploadFile(File file) {
        // The upload text is cleared again in callBack.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                // A body of "fail" is treated as an upload failure, and the toast is shown here.
                if (json.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(json, UploadRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);

                if (uploadRes == null) {
                    return;
                } else if (uploadRes != null) {
                    // Code 0 adds an attachment built from the local file name and the server's
                    // id, URL and size. The suffix is the text after the last dot, so
                    // "scan.final.pdf" gives "pdf"; a name with no dot yields the whole name,
                    // since lastIndexOf returns -1.
                    if (uploadRes.code == 0) {
                        FileListBean bean = new FileListBean();
                        bean.setFileName(file.getName());
                        bean.setFileSize("" + uploadRes.fileSize);
                        bean.setFileUrl(uploadRes.fileUrl);
                        bean.setFileId(uploadRes.fileId);
                        bean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                        fileInfoList.add(bean);
                        fileAdapter.setData(fileInfoList, false);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    //查询审批流（系统生成）
    public void getSysAdmineCompile() {
        // A fresh request object is built each call, so stale party data is never carried over.
        adminDataReq = new AdminDataReq();
        if (partyChangeResearch) {
            adminDataReq.setPartyList(partyList);//变更入库处理
        }

        // The flow depends on company, applicant, team and the keyword-conflict flag, which is why
        // a change to any of them leads here again.
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq(H5Util.getCompanyId(), applyUserId, chooseTeamId, true, "13", "", adminDataReq, keywordsConflict), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                systemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (systemCompilRes == null) {
                    return;
                }
                // On success the list and the view are reset. Returned levels are shown; with no
                // levels, the add-member icon lets the user build the flow by hand.
                if (systemCompilRes.getCode() == 0) {
                    compileBeanList.clear();
                    viewCompileMember.cleanData();
                    if (!StringUtil.isEmpty(systemCompilRes.getData())) {
                        compileBeanList.addAll(systemCompilRes.getData());

                        if (!StringUtil.isEmpty(compileBeanList)) {
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                        }
                    } else {
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else if (systemCompilRes.getCode() == 500 && systemCompilRes.getDataObject() != null) {
                    // A code 500 response that has a data object shows its message, stores the
                    // change-processing flag and offers manual flow entry instead of the error
                    // dialog.
                    ToastUtil.toastLongMessage(systemCompilRes.getMsg());
                    partyChangeResearch = systemCompilRes.getDataObject().isPartyChangeResearch();
                    viewCompileMember.addCompileMemberIcon(true, 1, null);
                } else {
                    // Any other failure shows the message and a dialog that retries or leaves the
                    // screen.
                    ToastUtil.toastLongMessage(systemCompilRes.getMsg());
                    showErrorDialog();
                }
            }
        });
    }

    //未获取到审批流时 弹窗提示重新获取或退出
    public void showErrorDialog() {
        // The dialog cannot be cancelled with back; the user must choose to retry the request or
        // close the screen.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSysAdmineCompile();
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddCustIncluseActivity.this.finish();
                    }
                })
                .show();
    }

    //查看入库详情
    public void getCustomerInfo() {
        // A new customer has no stored data to load.
        if (StringUtil.isEmpty(customerId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // The customer id is part of the endpoint path; the body is an empty base request.
        OkHttpUtils.post("caseInfo/custInclusion/info/" + customerId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                customerInfoRes = new Gson().fromJson(jsonStr, CustomerEditRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerInfoRes == null) {
                    return;
                }
                if (customerInfoRes.getCode() == 0) {
                    // The server object becomes customerBean, so later edits and the save go into
                    // it.
                    customerBean = customerInfoRes.getInfo();

                    if (pageFrom.equals("des")) {
                        // The Chinese name is shown in the main colour. The English name, if
                        // present, follows after an ideographic space (&#12288;) in a lighter
                        // colour.
                        tvCustomerName.setText(Html.fromHtml("<font color='#465253' size='25px'>" + customerBean.getCustomerName() + "</font>" + (StringUtil.isEmpty(customerBean.getCustomerNameEn()) ? "" : "<font color='#dddddd'>&#12288;" + customerBean.getCustomerNameEn() + "</font>")));
                        // Missing values show "--" in the detail view.
                        tvCustomerNo.setText(StringUtil.isEmpty(customerBean.getCustomerNo()) ? "--" : customerBean.getCustomerNo());
                        tvCustomerRemark.setText(StringUtil.isEmpty(customerBean.getConditions()) ? "--" : customerBean.getConditions());
                        tvLicense.setText(StringUtil.isEmpty(customerBean.getLicense()) ? "--" : customerBean.getLicense());
                        tvConfines.setText(StringUtil.isEmpty(customerBean.getConfines()) ? "--" : customerBean.getConfines());
                        tvAddress.setText(StringUtil.isEmpty(customerBean.getAddress()) ? "--" : customerBean.getAddress());

                        tvLawyers.setText(StringUtil.isEmpty(customerBean.getLawyerName()) ? "--" : customerBean.getLawyerName());
                        tvApplyUser.setText(StringUtil.isEmpty(customerBean.getUserName()) ? "--" : customerBean.getUserName());
                        tvApplyCompany.setText(StringUtil.isEmpty(customerBean.getAssignTeamName()) ? "--" : customerBean.getAssignTeamName());
                        // Start and end dates are shown with format style 3, joined by " 至 ".
                        tvTime.setText(DateUtil.strTimeToTime(customerBean.getLimitTimeStart(), 3) + " 至 " + DateUtil.strTimeToTime(customerBean.getLimitTimeEnd(), 3));

                        // The status badge appears only when a status exists. Statuses "1", "2"
                        // and "3" each get their own colour pair, and any other value gets the
                        // grey pair.
                        if (!StringUtil.isEmpty(customerBean.getCustomerStatus())) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(customerBean.getCustomerStatusName());
                            if (customerBean.getCustomerStatus().equals("1")) {
                                tvStatus.setTextColor(getResources().getColor(R.color.colorFF7C11));
                                tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                            } else if (customerBean.getCustomerStatus().equals("2")) {
                                tvStatus.setTextColor(getResources().getColor(R.color.colorE51D43));
                                tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                            } else if (customerBean.getCustomerStatus().equals("3")) {
                                tvStatus.setTextColor(getResources().getColor(R.color.color17908E));
                                tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                            } else {
                                tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                                tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                            }
                        }

                        //审批流、历史审批流
                        compileBeanList.clear();
                        // A current flow is shown in the editor view. Otherwise each history
                        // round's approvals are marked with sort type "1" and appended in order to
                        // compileBeanList, which historyCompileAdapter then shows.
                        if (!StringUtil.isEmpty(customerBean.getFlowItemApprovalList())) {
                            compileBeanList.addAll(customerBean.getFlowItemApprovalList());
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                            viewCompileMember.setVisibility(View.VISIBLE);
                            layoutCompileHistory.setVisibility(View.GONE);
                        } else if (!StringUtil.isEmpty(customerBean.getHisList())) {//展示历史审批流详情
                            for (int i = 0; i < customerBean.getHisList().size(); i++) {
                                for (int j = 0; j < customerBean.getHisList().get(i).getApprovalList().size(); j++) {
                                    customerBean.getHisList().get(i).getApprovalList().get(j).setSortType("1");
                                }
                                compileBeanList.addAll(customerBean.getHisList().get(i).getApprovalList());
                            }
                            viewCompileMember.setVisibility(View.GONE);
                            layoutCompileHistory.setVisibility(View.VISIBLE);
                            historyCompileAdapter.setList(compileBeanList);
                        }
                    } else {
                        // Edit mode fills the form and restores the stored applicant and team ids,
                        // which replace the defaults set in initView.
                        tvCustomer.setText(customerBean.getCustomerName());
                        tvCustomerEnglish.setText(customerBean.getCustomerNameEn());
                        tvCustomerConditions.setText(customerBean.getConditions());
                        tvCustomerLicense.setText(customerBean.getLicense());
                        tvCustomerConfines.setText(customerBean.getConfines());
                        tvCustomerAddress.setText(customerBean.getAddress());
                        tvChooseApplyUser.setText(customerBean.getUserName());
                        tvChooseApplyCompany.setText(customerBean.getAssignTeamName());
                        applyUserId = customerBean.getUserId();
                        chooseTeamId = customerBean.getAssignTeam();
                        tvLawyer.setText(customerBean.getLawyerName());
                        tvStartTime.setText(DateUtil.strTimeToTime(customerBean.getLimitTimeStart(), 3));
                        tvEndTime.setText(DateUtil.strTimeToTime(customerBean.getLimitTimeEnd(), 3));
                    }

                    //子客户
                    childList.clear();
                    // Children replace the list. An empty section is hidden only in detail mode,
                    // because the edit form still needs its add icon.
                    if (!StringUtil.isEmpty(customerBean.getChildList())) {
                        layoutChildCustomer.setVisibility(View.VISIBLE);
                        childList.addAll(customerBean.getChildList());
                        custIncluseCusAdapter.setData(childList);
                    } else {
                        if (pageFrom.equals("des")) {
                            layoutChildCustomer.setVisibility(View.GONE);
                        }
                    }
                    fileInfoList.clear();
                    // Attachments follow the same rule as the children: they replace the list, and
                    // the empty section is hidden only in detail mode.
                    if (!StringUtil.isEmpty(customerBean.getFileInfoList())) {
                        layoutFiles.setVisibility(View.VISIBLE);
                        fileInfoList.addAll(customerBean.getFileInfoList());
                        fileAdapter.setData(fileInfoList);
                    } else {
                        if (pageFrom.equals("des")) {
                            layoutFiles.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * Set when the conflict screen returns (310) and cleared when a save starts, so the skip
     * applies to one Save tap only.
     */
    boolean isShowConflict = false;

    //添加客户
    public void saveCustomer(CustomerObj bean) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("保存中...");
        isShowConflict = false;
        // Posts the customer object itself as the request body.
        OkHttpUtils.post("caseInfo/custInclusion/generate", bean, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                // Success returns RESULT_OK to the caller and closes the screen; on failure the
                // server message is shown and the form stays open.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //创建客户冲突检索
    public void getCaseConflict(CustomerObj bean) {
        loading.setVisibility(View.VISIBLE);
        // Searches conflicts for the parties collected in partyList.
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(H5Util.getCompanyId(), partyList), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseConflictRes == null) {
                    return;
                }
                if (caseConflictRes.getCode() == 0) {
                    // Both flags are kept: isConflict goes onto the bean on the next Save tap, and
                    // keywordsConflict goes with the next approval-flow request.
                    isConflict = caseConflictRes.getConflictFlag();
                    keywordsConflict = caseConflictRes.getKeywordsConflict();
                    LogUtil.longLog("tljconflict111", "getCaseList:" + (caseConflictRes.getCaseList() == null ? 0 : caseConflictRes.getCaseList().size()));
                    // Direct or indirect matches open the conflict screen (310), after which the
                    // next Save tap posts without searching; with no matches the customer is saved
                    // now.
                    if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())) {
                        startActivityForResult(new Intent(AddCustIncluseActivity.this, NewCaseConflictActivity.class).putExtra("conflictCount", caseConflictRes.getConflictCount()).putExtra("caseConflictRes", caseConflictRes), 310);
                    } else {//未检索出冲突信息，直接保存客户
                        saveCustomer(bean);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }

    //删除子客户（flag为1）或保存客户的确认弹窗
    public void setDialogShow(int flag, CustomerObj bean) {
        // Flag 1 asks to delete a child and removes it on confirm; any other flag shows an empty
        // title and saves the given bean.
        new TUIKitDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(flag == 1 ? "您确定要删除该客户么?" : "")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flag == 1) {
                            // Removes by object, not by childPos, so the right row goes even if
                            // positions shifted.
                            childList.remove(bean);
                            custIncluseCusAdapter.setData(childList);
                        } else {
                            saveCustomer(bean);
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
}
