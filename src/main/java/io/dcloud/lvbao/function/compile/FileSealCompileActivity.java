package io.dcloud.lvbao.function.compile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.admin.CasePersonAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.cases.NewChooseCasePersonActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.journal.ChooseWorkTypeActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.CompileSetReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.function.law.entity.res.CompileSetRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife in initView against the layout returned by initLayout, so no
 * bound field may be touched before initView runs.
 */
public class FileSealCompileActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R.id.img_filetype_icon)
    ImageView imgFiletypeIcon;
    @BindView(R.id.tv_filetype)
    TextView tvFiletype;
    @BindView(R.id.layout_filetype)
    LinearLayout layoutFiletype;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    //是否用章
    @BindView(R.id.img_issela)
    ImageView imgIssela;
    @BindView(R.id.layout_issela)
    FrameLayout layoutIssela;

    @BindView(R.id.img_offline_choose)
    ImageView imgOfflineChoose;
    @BindView(R.id.img_offline_seal)
    ImageView imgOfflineSeal;
    @BindView(R.id.tv_offline_seal)
    TextView tvOfflineSeal;
    @BindView(R.id.layout_offline_seal)
    FrameLayout layoutOfflineSeal;

    @BindView(R.id.btn_pos)
    TextView btnPos;

    FlowLayoutManager flowLayoutManager;
    @BindView(R.id.layout_add_person)
    LinearLayout layoutAddPerson;

    @BindView(R.id.lv_isconflict)
    MyListView lvIsconflict;
    @BindView(R.id.layout_isconflict_view)
    LinearLayout layoutIsconflictView;
    @BindView(R.id.img_online_choose)
    ImageView imgOnlineChoose;
    @BindView(R.id.img_online_seal)
    ImageView imgOnlineSeal;
    @BindView(R.id.tv_online_seal)
    TextView tvOnlineSeal;
    @BindView(R.id.layout_online_seal)
    FrameLayout layoutOnlineSeal;
    @BindView(R.id.layout_show_useseal)
    LinearLayout layoutShowUseseal;
    @BindView(R.id.et_selacount)
    EditText etSelacount;
    @BindView(R.id.ry_flowlayout)
    RecyclerView ryFlowlayout;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.view_selabg)
    View viewSelabg;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_selaway)
    LinearLayout layoutSelaway;
    @BindView(R.id.tv_seal_address)
    TextView tvSealAddress;

    @BindView(R.id.layout_selacount)
    LinearLayout layoutSelacount;
    @BindView(R.id.layout_selatype)
    LinearLayout layoutSelatype;
    @BindView(R.id.tv_selatype)
    TextView tvSelatype;
    @BindView(R.id.tv_remark_must_input)
    TextView tvRemarkMustInput;

    @BindView(R.id.layout_seal_applyuser)
    LinearLayout layoutSealApplyuser;
    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;
    @BindView(R.id.layout_use_seal)
    LinearLayout layoutUseSeal;
    @BindView(R.id.tv_use_seal)
    TextView tvUseSeal;
    @BindView(R.id.layout_useseal_company)
    LinearLayout layoutUsesealCompany;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.layout_useseal_time)
    LinearLayout layoutUsesealTime;
    @BindView(R.id.tv_useseal_time)
    TextView tvUsesealTime;

    /**
     * Default seal type from the latest settings response; when it is present it replaces
     * flowIdList and flowNameList with that single entry.
     */
    String defaultChapterType;
    String defaultChapterTypeName;
    /**
     * Watermark values are copied from each settings response and sent back unchanged in every
     * CompileSetReq.
     */
    String imageWaterUrl;
    boolean isAddImageMark;

    ArrayList<String> listMemberId = new ArrayList<>();//已选择的成员ID列表
    ArrayList<String> listMemberName = new ArrayList<>();//已选择的成员名称列表
    ArrayList<String> listMemberHead = new ArrayList<>();
    ArrayList<ArrayList<String>> twoListMemberId = new ArrayList<>();//保存二维审批数组

    /**
     * Copy recipients picked via request 4002, with "1111" entries already removed; saveData
     * attaches them to the first approval node.
     */
    ArrayList<String> listCopyMemberId = new ArrayList<>();//已选择的成员ID
    ArrayList<String> listCopyMemberName = new ArrayList<>();//已选择的成员名称列表
    ArrayList<String> listCopyMemberHead = new ArrayList<>();

    String approvalStatus = "";//审批状态
    String businessFileId = null;//业务关联id
    String fileType = "";//文件类型
    String fileTypeName = "";//文件类型名称
    String fileUrl = "";
    String pdfUrl = "";
    String fileName = "";
    String suffix = "";
    String fileId = "";
    /**
     * Replaced by the position screen's result (request 101) and cleared whenever the settings
     * response does not allow auto-sign with online sealing; it is sent only with setHttpData(1)
     * and by fileCompile.
     */
    List<SetSealBean> fileChapterSetList = new ArrayList<>();//文件用章位置
    String pageFlag = "";	//页面来源
    String fromTeam = "";
    /**
     * Holds "" when no method is chosen, "1" for online and "2" for offline, as set by
     * setOnlineUi.
     */
    String chapterBigType = "";//用章方式

    /**
     * Copied from the settings response and sent back in CompileSetReq.
     */
    boolean isAutoSign = false;
    String chapterBigTypeName = "";
    boolean setIsChapter = false;//是否用章

    /**
     * A Boolean, so it can be null; the toggle and setSealUi treat null like true, and only an
     * explicit false locks the seal switch.
     */
    Boolean chapterCanModify = true;//是否允许修改用章
    boolean updateFileType = true;//文件类型是否可以修改
    /**
     * fileFlag stays 1 until a settings callback gets a non-null response; the submit check for
     * file type is skipped while it is 1.
     */
    int fileFlag = 1;//接口未加载起来之前，1：接口未返回数据， 2：接口默认无用章审批  3:接口默认返回有用章审批

    CompileSetRes compileSetRes = null;
    CompileBean compileBean = null;
    List<CompileBean> compileBeanList = new ArrayList<>();
    BaseResult baseResult = null;

    /**
     * Rebuilt in setHttpData as userIdList joined with commas.
     */
    String userIdStr = null;//用章人ID串
    List<String> userIdList = new ArrayList<>();
    List<String> userIdListName = new ArrayList<>();
    /**
     * Seal users picked via request 44; before the picker opens, userIdList and userIdListName are
     * rebuilt from it so the picker starts with the current choice.
     */
    ArrayList<MemberBean> userList = new ArrayList<>();

    /**
     * flowIdList and flowNameList are parallel (same index, same type) and hold the seal types
     * currently chosen; they are sent comma-joined as the chapter type.
     */
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();
    /**
     * The full set of types the server allows, from its comma strings; when it is non-empty the
     * type chooser is limited to these.
     */
    List<String> oldFlowNameList = new ArrayList<>();
    List<String> oldFlowIdList = new ArrayList<>();
    List<SysDictionaryBean> flowList = new ArrayList<>();
    FlowAdapter flowAdapter = null;

    String caseClass = null;
    String caseId = null;
    String assignTeam = null;	//用章主体 团队CODE
    String assignTeamName = null;

    CustomDatePicker mTimerPicker = null;

    /**
     * teamList and teamNameList are parallel lists; the team picker's wheel position indexes both,
     * so every insertion is made in both at the same index.
     */
    CompanyTeamRes companyTeamRes = null;//用章主体列表
    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    String applyUserId = null;//申请人ID
    /**
     * Sent as the assign team in every CompileSetReq; teamListByUserId resets it before its
     * request returns.
     */
    String chooseTeamId = null;
    CaseCustomPicker teamPicker = null;

    /**
     * Forced to false whenever the conflict section is hidden, so an unshown party list is neither
     * validated nor sent.
     */
    boolean isConflict = true;//是否需要利冲
    CaseConflictRes caseConflictRes = null;
    //客户信息
    CustomerObj personObj = null;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    CasePersonAdapter casePersonAdapter = null;

    /**
     * Index of the party row being edited, stored before a child screen opens and read when
     * requests 2001–2004 return.
     */
    int personPos = 0;

    boolean isKeepFileType = false;//文件类型是否为已有类型
    boolean canUpdateSeal = true;//是否走审批流，false 时直接提交用章

    /**
     * Holds exactly one entry, rebuilt by each fileCompile call.
     */
    List<FileListBean> fileList = new ArrayList<>();

    //region 跳转相关
    Bundle bundle = new Bundle();

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is set on the window before the base class's creation
        // steps run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航栏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // BaseActivity inflates this layout.
        return R.layout.activity_fileseal_compile;
    }

    @Override
    protected void initView() {
        // Binding must come first, since every line below touches bound views.
        ButterKnife.bind(this);
        // A String extra that is absent comes back as null; the isEmpty checks below cover that
        // case.
        pageFlag = getIntent().getStringExtra("pageFrom");
        businessFileId = getIntent().getStringExtra("businessFileId");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        fileType = getIntent().getStringExtra("fileType");
        fileTypeName = getIntent().getStringExtra("fileTypeName");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        assignTeam = getIntent().getStringExtra("assignTeam");
        assignTeamName = getIntent().getStringExtra("assignTeamName");
        fileId = getIntent().getStringExtra("fileId");
        fileName = getIntent().getStringExtra("fileName");
        fileUrl = getIntent().getStringExtra("fileUrl");
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        // When absent, isKeepFileType defaults to false and canUpdateSeal to true, so approval
        // mode is the default.
        isKeepFileType = getIntent().getBooleanExtra("isKeepFileType", false);
        canUpdateSeal = getIntent().getBooleanExtra("canUpdateSeal", true);
        // Without a name, the last path segment of fileUrl is used, e.g. "docs/a/report.docx"
        // gives "report.docx".
        if (StringUtil.isEmpty(fileName)) {
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length());
        }

        // suffix still holds its initial empty value here, so it is always derived from fileName:
        // "report.docx" gives "docx". A name with no dot yields the whole name, since lastIndexOf
        // returns -1 and +1 makes it 0.
        if (StringUtil.isEmpty(suffix)) {
            suffix = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        }

        // When the file is already a PDF, fileUrl also serves as pdfUrl, so jumpSealPage opens the
        // position screen without converting.
        if (!StringUtil.isEmpty(suffix)) {
            if (FileUtil.isPDF(suffix)) {
                pdfUrl = fileUrl;
            }
        }

        // The title tells the two modes apart: approval flow, or straight to pending seal.
        titleBar.setTitle(canUpdateSeal ? "文件用章" : "直接进入待用章", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileSealCompileActivity.this.finish();
            }
        });

        SaveSysLogUtils.saveUsedLog("申请与审批", "打开文件用章", canUpdateSeal ? "打开文件用章页" : "直接进入待用章");


        // There are three cases. A type from the manuscript page stays editable only in approval
        // mode. A type from any other source is locked, and its row is hidden when it has no name.
        // With no type at all, the user must pick one.
        if (!StringUtil.isEmpty(fileType) && !StringUtil.isEmpty(pageFlag) && pageFlag.equals("lawManuscript")) {
            updateFileType = canUpdateSeal ? true : false;
            tvFiletype.setText(fileTypeName);
        } else if (!StringUtil.isEmpty(fileType)) {
            if (StringUtil.isEmpty(fileTypeName)) {
                layoutFiletype.setVisibility(View.GONE);
            } else {
                layoutFiletype.setVisibility(View.VISIBLE);
                imgFiletypeIcon.setVisibility(View.GONE);
                tvFiletype.setText(fileTypeName);
            }
            updateFileType = false;
        } else {
            updateFileType = true;
        }

        // The applicant defaults to the current user, whose teams are then loaded to choose a
        // default seal-owning team.
        applyUserId = H5Util.getCurUserId();
        tvSealApplyuser.setText(H5Util.getCurUserNick());

        // This runs before the getFileCompileSet call below and clears chooseTeamId to "" at once,
        // so the first settings request is built with that empty team id.
        teamListByUserId(applyUserId);
        tvSealAddress.setVisibility(View.GONE);
        casePersonAdapter = new CasePersonAdapter(FileSealCompileActivity.this, 0, partyList);
        lvIsconflict.setAdapter(casePersonAdapter);
        // The use date defaults to today; setHttpData passes this text through
        // DateUtil.addStringTime.
        tvUsesealTime.setText(DateUtil.getData());
        twoListMemberId.clear();
        listMemberId.clear();
        listMemberName.clear();
        listMemberHead.clear();

        flowLayoutManager = new FlowLayoutManager();
        ryFlowlayout.setHasFixedSize(true);
        ryFlowlayout.setNestedScrollingEnabled(false);
        ryFlowlayout.setLayoutManager(flowLayoutManager);
        // The "required" marker on the remark is driven by the same global flag that the submit
        // check reads.
        tvRemarkMustInput.setVisibility(ConstantUtils.chapterRemarkMustInput ? View.VISIBLE : View.GONE);

        // First settings load; its callback moves fileFlag off 1 and fills in the seal switch,
        // seal types, conflict section and approval chain.
        getFileCompileSet(1, approvalStatus, fileType, businessFileId);


        // Handles party row actions by doType, from 1 to 7: individual, organization, pick person,
        // ID type, ID number, credit code, delete.
        casePersonAdapter.setOnClickItemDoListener(new CasePersonAdapter.OnClickItemDoListener() {
            @Override
            public void onItemClickDo(int type, int pos, int doType, AddCasePartyBean personBean, boolean headType) {
                // Stored first, because actions 3–6 finish in onActivityResult, which needs the
                // row index.
                personPos = pos;
                // Changing a party between individual and organization re-sends the settings
                // request with the edited list, since setHttpData includes partyList.
                if (doType == 1) {//个人
                    partyList.get(pos).setCompany(false);
                    casePersonAdapter.setDataList(partyList);
                    getFileCompileSet(1, approvalStatus, fileType, businessFileId);
                } else if (doType == 2) {//机构
                    partyList.get(pos).setCompany(true);
                    casePersonAdapter.setDataList(partyList);
                    getFileCompileSet(1, approvalStatus, fileType, businessFileId);
                } else if (doType == 3) {//选择人员
                    // Single-customer picker; its result (2001) fills the row at personPos.
                    // identity is "2" when headType is true, otherwise "1".
                    startActivityForResult(new Intent(FileSealCompileActivity.this, NewChooseCasePersonActivity.class)
                            .putExtra("dicKey", new ArrayList<>())
                            .putExtra("dicValue", new ArrayList<>())
                            .putExtra("listCustomerList", new ArrayList<>())
                            .putExtra("onlyOnePerson", true)
                            .putExtra("pageFrom", "adviserName")
                            .putExtra("identity", headType ? "2" : "1"), 2001);
                } else if (doType == 4) {//证件类型
                    // Opens the ID-type chooser with the row's current type preselected; the
                    // result comes back as 2002.
                    startActivityForResult(new Intent(FileSealCompileActivity.this, ChooseWorkTypeActivity.class)
                            .putExtra("dicKey", personBean.getCaseType())
                            .putExtra("type", "cardType")
                            , 2002);
                } else if (doType == 5) {//输入证件号码
                    // Here the request code doubles as the input screen's pageFlag, so 2003 (ID
                    // number) and 2004 (credit code) send their values back to the matching field.
                    setInput(2003, partyList.get(pos).getIdNo(), "证件号码", 30);
                } else if (doType == 6) {//输入统一信用代码
                    setInput(2004, partyList.get(pos).getLicense(), "信用代码", 30);
                } else if (doType == 7) {//删除
                    // After a delete, the conflict check runs again on the rows left and the
                    // settings are reloaded.
                    partyList.remove(pos);
                    casePersonAdapter.setDataList(partyList);
                    checkconflict();
                    getFileCompileSet(1, approvalStatus, fileType, businessFileId);
                }
            }
        });

        // Every edit to the seal count re-sends the settings request, whose setup clears the
        // approval chain and the seal types before the response rebuilds them.
        etSelacount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count text feeds setHttpData's chapter count.
                getFileCompileSet(2, approvalStatus, fileType, businessFileId);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The pageFlag parameter shadows the field of the same name; it is sent both as an extra and
     * as the request code.
     */
    public void setInput(int pageFlag, String textValue, String title, int maxNum) {
        startActivityForResult(new Intent(FileSealCompileActivity.this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", textValue)
                .putExtra("showNum", false)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", 0), pageFlag);
    }

    /**
     * Both tiles are first reset to unselected and chapterBigType to "", and then at most one is
     * highlighted; type 0 leaves neither selected. This is how turning the seal switch on starts
     * with no method chosen.
     */
    public void setOnlineUi(int type) {
        chapterBigType = "";
        layoutOnlineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
        layoutOfflineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));

        imgOnlineSeal.setImageResource(R.drawable.img_online_seal_notselect);
        imgOnlineChoose.setImageResource(R.drawable.img_choose_false);
        tvOnlineSeal.setTextColor(getResources().getColor(R.color.color_6F7383));

        // The offline tile is reset the same way as the online tile above.
        layoutOfflineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_backcolor));
        imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_notselect);
        imgOfflineChoose.setImageResource(R.drawable.img_choose_false);
        tvOfflineSeal.setTextColor(getResources().getColor(R.color.color_6F7383));

        if (type == 1) {
            chapterBigType = "1";
            layoutOnlineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            imgOnlineSeal.setImageResource(R.drawable.img_online_seal_select);
            imgOnlineChoose.setImageResource(R.drawable.img_choose_true);
            tvOnlineSeal.setTextColor(getResources().getColor(R.color.main_color));
        } else if (type == 2) {
            chapterBigType = "2";
            layoutOfflineSeal.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_select);
            imgOfflineChoose.setImageResource(R.drawable.img_choose_true);
            tvOfflineSeal.setTextColor(getResources().getColor(R.color.main_color));
            // Positions apply only to online sealing, so the position link is hidden for offline.
            tvSealAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the seal switch and lock from the fields that the settings callback has just set.
     */
    public void setSealUi() {
        if (setIsChapter) {
            imgIssela.setImageResource(R.drawable.img_btnswitch_true);
            layoutShowUseseal.setVisibility(View.VISIBLE);
        } else {
            imgIssela.setImageResource(R.drawable.img_btnswitch_false);
            layoutShowUseseal.setVisibility(View.GONE);
            // Turning sealing off also clears the method, so the online-format and position checks
            // do not fire.
            chapterBigType = "";
        }
        // The overlay is shown only when the server explicitly forbids changes (false); null or
        // true hide it.
        if (chapterCanModify != null && !chapterCanModify) {
            viewSelabg.setVisibility(View.VISIBLE);
        } else {
            viewSelabg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_pos, R.id.layout_add_person, R.id.layout_issela, R.id.layout_online_seal,
            R.id.layout_offline_seal, R.id.layout_use_seal, R.id.layout_seal_applyuser,
            R.id.layout_useseal_company, R.id.layout_selatype,
            R.id.layout_filetype, R.id.layout_useseal_time, R.id.tv_seal_address})
    public void onViewClicked(View view) {
        // The switch runs only when ButterKnife-bound clicks pass ButtonUtils.isFastDoubleClick().
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                //新增利冲
                case R.id.layout_add_person:
                    // Caps the party list at 50 rows; the list cannot grow past 50, since each
                    // click adds one row.
                    if (!StringUtil.isEmpty(partyList) && partyList.size() == 50) {
                        ToastUtil.toastLongMessage("最多只能添加50个利冲对象！");
                        return;
                    }
                    // New rows use the same constructor arguments as the row the settings callback
                    // adds to an empty list.
                    partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                    casePersonAdapter.setDataList(partyList);
                    break;
                case R.id.layout_filetype:
                    // The dictionary code depends on caseClass: empty gives "0115", "1" gives
                    // "0049", "2" gives "0048", and any other value gives "0156". The result (34)
                    // reloads the settings.
                    if (updateFileType) {
                        startActivityForResult(new Intent(FileSealCompileActivity.this, ChooseSysTypeActivity.class)
                                .putExtra("isKeepFileType", isKeepFileType)
                                .putExtra("pageFrom", "admin_case")
                                .putExtra("dicKey", "")
                                .putExtra("pageFromName", "文件类型")
                                .putExtra("type", StringUtil.isEmpty(caseClass) ? "0115" : caseClass.equals("1") ? "0049" : caseClass.equals("2") ? "0048" : "0156")
                                .putExtra("isOnlyOne", true)
                                , 34);
                    }
                    break;
                //点击用章
                case R.id.layout_issela:
                    // Toggling is allowed when chapterCanModify is null or true. Turning it on
                    // shows the options with no method selected, and the settings are not reloaded
                    // here.
                    if (chapterCanModify == null || chapterCanModify) {
                        if (setIsChapter) {
                            setIsChapter = false;
                            imgIssela.setImageResource(R.drawable.img_btnswitch_false);
                            layoutShowUseseal.setVisibility(View.GONE);
                            chapterBigType = "";
                        } else {
                            setIsChapter = true;
                            imgIssela.setImageResource(R.drawable.img_btnswitch_true);
                            layoutShowUseseal.setVisibility(View.VISIBLE);
                            setOnlineUi(0);
                        }
                    }
                    break;
                //点击线上用章
                case R.id.layout_online_seal:
                    // The reload after choosing online is what can reveal the position link, since
                    // the callback shows it only for auto-sign with chapterBigType "1".
                    setOnlineUi(1);
                    getFileCompileSet(2, approvalStatus, fileType, businessFileId);
                    break;
                //点击线下用章
                case R.id.layout_offline_seal:
                    setOnlineUi(2);
                    getFileCompileSet(2, approvalStatus, fileType, businessFileId);
                    break;
                case R.id.layout_use_seal:
                    // The id and name lists are rebuilt from userList each time, so the picker
                    // gets the current selection in matching order.
                    userIdList.clear();
                    userIdListName.clear();
                    for (int i = 0; i < userList.size(); i++) {
                        userIdList.add(userList.get(i).getUserId());
                        userIdListName.add(userList.get(i).getUserName());
                    }
                    Intent intent = new Intent(FileSealCompileActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) userIdList);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) userIdListName);
                    intent.putExtra("flag", "useSeal");
                    startActivityForResult(intent, 44);
                    break;
                //选择申请人
                case R.id.layout_seal_applyuser:
                    // The applicant picker opens with nothing preselected; its result (1303)
                    // reloads that user's teams.
                    Intent intentreturn = new Intent(FileSealCompileActivity.this, ScheduleReminderActivity.class);
                    intentreturn.putStringArrayListExtra("selectInfo", new ArrayList<>());
                    intentreturn.putStringArrayListExtra("selectInfoName", new ArrayList<>());
                    intentreturn.putExtra("flag", "returnTicket");
                    startActivityForResult(intentreturn, 1303);
                    break;
                //选择用章主体
                case R.id.layout_useseal_company:
                    // The picker is rebuilt on each open so it reflects the current teamNameList.
                    // It starts on the shown team name, or on the first name when none is shown.
                    initTeamPicker();
                    teamPicker.show(TextUtils.isEmpty(tvUsesealCompany.getText()) ? teamNameList.get(0) : tvUsesealCompany.getText().toString(), null);
                    break;
                //选择类型
                case R.id.layout_selatype:
                    // With no server-allowed list, the generic dictionary chooser (type "0098") is
                    // used; otherwise the choice is limited to oldFlowIdList. Both preselect
                    // flowIdList and return as request 35.
                    if (StringUtil.isEmpty(oldFlowIdList)) {
                        startActivityForResult(new Intent(FileSealCompileActivity.this, ChooseSysTypeActivity.class)
                                .putExtra("pageFrom", "admin_case")
                                .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                .putExtra("pageFromName", "用章类型")
                                .putExtra("type", "0098")
                                .putExtra("isOnlyOne", false), 35);
                    } else {
                        flowList.clear();
                        // Ids and names are paired by index, as both lists come from splitting the
                        // server's comma strings.
                        for (int i = 0; i < oldFlowIdList.size(); i++) {
                            flowList.add(new SysDictionaryBean(oldFlowIdList.get(i), oldFlowNameList.get(i)));
                        }
                        startActivityForResult(new Intent(FileSealCompileActivity.this, ChooseSystemTypeActivity.class)
                                .putExtra("pageFrom", "moreSealType")
                                .putExtra("flowList", (Serializable) flowList)
                                .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                .putExtra("pageFromName", "用章类型")
                                .putExtra("isOnlyOne", false), 35);
                    }
                    break;
                case R.id.layout_useseal_time:
                    // The date picker is rebuilt on each open and starts on the shown date, or on
                    // today when the field is empty.
                    initTimerPicker();
                    mTimerPicker.show(TextUtils.isEmpty(tvUsesealTime.getText()) ? DateUtil.getData() : tvUsesealTime.getText().toString());
                    break;
                case R.id.tv_seal_address:
                    jumpSealPage();
                    break;
                case R.id.btn_pos://点击提交按钮
                    Log.i("tljfileType", fileFlag + "===" + fileTypeName + "===" + fileType);
                    // Checks run in order and the first failure shows a toast and returns. The
                    // file type is required only once a settings response has arrived (fileFlag
                    // not 1).
                    if (fileFlag != 1 && StringUtil.isEmpty(fileType)) {
                        ToastUtil.toastShortMessage("请选择审批类型");
                        return;
                    }

                    if (TextUtils.isEmpty(tvSealApplyuser.getText())) {
                        ToastUtil.toastLongMessage("请选择申请人");
                        return;
                    }

                    if (TextUtils.isEmpty(tvUsesealCompany.getText())) {
                        ToastUtil.toastLongMessage("请选择申部门");
                        return;
                    }


                    // Seal-type, count and method checks apply only while sealing is on and its
                    // section is visible.
                    if (setIsChapter && layoutShowUseseal.getVisibility() == View.VISIBLE && StringUtil.isEmpty(flowIdList)) {
                        ToastUtil.toastShortMessage("请选择用章类型");
                        return;
                    }

                    if (setIsChapter && fileFlag != 1 && layoutShowUseseal.getVisibility() == View.VISIBLE && layoutSelaway.getVisibility() == View.VISIBLE && StringUtil.isEmpty(chapterBigType)) {
                        ToastUtil.toastShortMessage("请选择用章方式");
                        return;
                    }

                    // Online sealing needs a format that FileUtil.isOnlineSeal accepts.
                    // chapterBigType is "1" only while online is selected, because turning sealing
                    // off clears it.
                    if (chapterBigType.equals("1") && !StringUtil.isEmpty(suffix) && !FileUtil.isOnlineSeal(suffix)) {
                        ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                        return;
                    }

                    // The count must be non-empty and must not be the text "0".
                    if (setIsChapter && layoutShowUseseal.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etSelacount.getText())) {
                        ToastUtil.toastShortMessage("请输入用章份数");
                        return;
                    }
                    if (setIsChapter && layoutShowUseseal.getVisibility() == View.VISIBLE && etSelacount.getText().toString().equals("0")) {
                        ToastUtil.toastShortMessage("用章份数必须大于1");
                        return;
                    }

                    if (setIsChapter && TextUtils.isEmpty(tvUsesealTime.getText())) {
                        ToastUtil.toastLongMessage("请选择用章日期");
                        return;
                    }

                    // When remarks are required, a remark made only of whitespace is rejected
                    // through trim().
                    if (setIsChapter && ConstantUtils.chapterRemarkMustInput && (TextUtils.isEmpty(etRemark.getText()) || TextUtils.isEmpty(etRemark.getText().toString().trim()))) {
                        ToastUtil.toastLongMessage("请输入用章说明");
                        return;
                    }

                    //判断利冲
                    if (isConflict && !StringUtil.isEmpty(partyList)) {
                        for (int i = 0; i < partyList.size(); i++) {
                            if (StringUtil.isEmpty(partyList.get(i).getName())) {
                                ToastUtil.toastLongMessage(partyList.get(i).isCompany() ? "请录入利冲机构名称" : "请录入利冲人姓名");
                                return;
                            }
                        }
                    }

                    // All checks passed; this may still stop at the position prompt.
                    sealAddressCheck();
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Asks before submitting only when the position link is showing, sealing is on, online is
     * chosen and no positions are set. "去指定" opens the position screen and "继续" submits as is; in
     * every other case it submits directly.
     */
    public void sealAddressCheck() {
        LogUtil.longLog("tljfileType", setIsChapter + "===" + chapterBigType + "===> " + (StringUtil.isEmpty(fileChapterSetList) ? "isnull" : new Gson().toJson(StringUtil.isEmpty(fileChapterSetList))));
        if (tvSealAddress.getVisibility() == View.VISIBLE && setIsChapter && !StringUtil.isEmpty(chapterBigType) && chapterBigType.equals("1") && StringUtil.isEmpty(fileChapterSetList)) {
            new TUIKitDialog(this)
                    .builder()
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .setTitle("有文件未指定用章位置，是否继续提交？")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("去指定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ButtonUtils.isFastDoubleClick()) {
                                jumpSealPage();
                            }
                        }
                    })
                    .setNegativeButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveData();
                        }
                    }).show();
        } else {
            saveData();
        }
    }

    public void saveData() {
        // Branches on mode: the approval submission, or the direct seal request.
        LogUtil.longLog("tljfileType", "canUpdateSeal: " + canUpdateSeal);
        if (canUpdateSeal) {
            compileBeanList.clear();
            // The chain is taken from the member view, not from the settings response, so the
            // user's edits are what gets sent.
            compileBeanList.addAll(viewCompileMember.getData());//任务审核人、审核顺序列表
            // For a user-edited chain, placeholder entries are stripped first.
            if (viewCompileMember.isDiySetCompile()) {
                //删除审批人友好型提醒数据
                updateCompileData();
            }

            // An empty chain, or a single node with no approvers, is rejected.
            if (StringUtil.isEmpty(compileBeanList)) {
                ToastUtil.toastLongMessage("请选择审批流");
                return;
            } else if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
                ToastUtil.toastLongMessage("请选择审批流");
                return;
            } else {
                // Copy recipients always ride on the first node.
                compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                // A trailing node with no approvers that is not assign-later is dropped, e.g. [A(2
                // users), B(empty, assignLater false)] submits [A].
                if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                    compileBeanList.remove(compileBeanList.size() - 1);
                }
                toDoneFileCompile();
            }

        } else {
            fileCompile();
        }
    }

    public void jumpSealPage() {
        // Needs read/write permission first. Without a pdfUrl the file is converted (convertToPdf
        // opens the position screen on success); otherwise the position screen opens directly,
        // with request 101.
        MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (StringUtil.isEmpty(pdfUrl)) {
                    convertToPdf(0, new FileListBean(true, fileId, "", fileName, fileUrl, pdfUrl, suffix, null), fileUrl, fileName, fileType);
                } else {
                    // The extras bundle returned by the previous position visit is passed back in,
                    // along with the current positions and seal types.
                    startActivityForResult(new Intent(FileSealCompileActivity.this, SealFileToImgActivity.class)
                            .putExtra("pageFrom", "fileAdmin")
                            .putExtra("filePos", 0)
                            .putExtra("fileBean", new FileListBean(true, fileId, null, fileName, fileUrl, pdfUrl
                                    , suffix, fileChapterSetList))
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) flowIdList)
                            .putExtra("fileChapterSetList", (Serializable) fileChapterSetList)
                            .putExtras(bundle)
                            , 101);
                }
            }
        });
    }

    public void getFileCompileSet(int type, String approvalStatus, String fileType,
                                  String businessFileId) {
        // Local chain, copy recipients and seal types are cleared before the request, so until the
        // callback runs the screen shows none of them.
        twoListMemberId.clear();
        listMemberId.clear();
        listMemberName.clear();
        listMemberHead.clear();
        listCopyMemberId.clear();
        listCopyMemberName.clear();
        viewCompileMember.cleanData();
        flowIdList.clear();
        flowNameList.clear();

        oldFlowIdList.clear();
        oldFlowNameList.clear();

        compileBeanList.clear();
        // Built with setHttpData(2), which leaves out the approval chain and positions, so this
        // only asks for settings for the current team, type, parties and seal choices.
        OkHttpUtils.post("document/businessFile/chapter/infoV", new CompileSetReq(chooseTeamId, H5Util.getCurUserId(), approvalStatus, fileType, businessFileId, caseId, setHttpData(2), true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgetFileCompileSet22", "jsonStr:" + jsonStr);
                compileSetRes = new Gson().fromJson(jsonStr, CompileSetRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                // With no parsed response the method stops here, leaving fileFlag and the toggles
                // unchanged.
                if (compileSetRes == null) return;
                if (compileSetRes.getCode() == 0) {
                    // A default type wins over the server's type list: flowIdList becomes that
                    // single id.
                    defaultChapterType = compileSetRes.getInfo().getDefaultChapterType();
                    defaultChapterTypeName = compileSetRes.getInfo().getDefaultChapterTypeName();

                    if (!StringUtil.isEmpty(defaultChapterType)) {
                        tvSelatype.setText(defaultChapterTypeName);
                        if (flowIdList == null) {
                            flowIdList = new ArrayList<>();
                            flowNameList = new ArrayList<>();
                        }
                        flowIdList.clear();
                        flowNameList.clear();
                        flowIdList.add(defaultChapterType);
                        flowNameList.add(defaultChapterTypeName);
                    }

                    // The server's list sets the chosen types only when there is no default, but
                    // it always becomes the allowed list (oldFlow*) when both strings are present.
                    if (!StringUtil.isEmpty(compileSetRes.getInfo().getChapterType()) && !StringUtil.isEmpty(compileSetRes.getInfo().getChapterTypeName())) {
                        if (StringUtil.isEmpty(defaultChapterType)) {
                            flowIdList = StringUtil.strToList(compileSetRes.getInfo().getChapterType(), ",");
                            flowNameList = StringUtil.strToList(compileSetRes.getInfo().getChapterTypeName(), ",");
                        }
                        oldFlowIdList = StringUtil.strToList(compileSetRes.getInfo().getChapterType(), ",");
                        oldFlowNameList = StringUtil.strToList(compileSetRes.getInfo().getChapterTypeName(), ",");
                    }

                    // Redraws the type text and tags from flowNameList.
                    initFlowDate();

                    // Server values override the user's local toggles; a null chapter or conflict
                    // flag counts as false.
                    chapterCanModify = compileSetRes.getInfo().getChapterCanModify();
                    setIsChapter = compileSetRes.getInfo().getChapter() == null ? false : compileSetRes.getInfo().getChapter();
                    isConflict = compileSetRes.getInfo().getConflict() == null ? false : compileSetRes.getInfo().getConflict();
                    isAutoSign = compileSetRes.getInfo().isAutoSign();
                    isAddImageMark = compileSetRes.getInfo().isAddImageMark();
                    imageWaterUrl = compileSetRes.getInfo().getImageWaterUrl();
                    layoutIsconflictView.setVisibility(View.GONE);
                    // The conflict section needs both the server flag and a caseId; one empty row
                    // is added so the user has something to fill in.
                    if (isConflict && !StringUtil.isEmpty(caseId)) {
                        layoutIsconflictView.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(partyList)) {
                            partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                        }
                        casePersonAdapter.setDataList(partyList);
                    } else {
                        isConflict = false;
                    }

                    // The position link is reset on every reload. Positions are kept only for
                    // auto-sign with online chosen; any other combination clears them, so they are
                    // not sent.
                    tvSealAddress.setVisibility(View.GONE);
                    tvSealAddress.setText(null);
                    if (compileSetRes.getInfo().isAutoSign() && !StringUtil.isEmpty(chapterBigType) && chapterBigType.equals("1")) {
                        tvSealAddress.setVisibility(View.VISIBLE);
                        // The link text shows whether positions exist, e.g. an empty list gives
                        // "指定位置".
                        tvSealAddress.setText(StringUtil.isEmpty(fileChapterSetList) ? "指定位置" : "已指定");
                    } else {
                        fileChapterSetList.clear();
                    }

                    // The chain is loaded only in approval mode: fileFlag becomes 3 when the
                    // server supplies one, otherwise 2.
                    if (canUpdateSeal) {
                        if (!StringUtil.isEmpty(compileSetRes.getInfo().getChapterApproval())) {
                            compileBeanList.clear();
                            compileBeanList.addAll(compileSetRes.getInfo().getChapterApproval());
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                            fileFlag = 3;
                        } else {
                            fileFlag = 2;
                        }
                    }

                } else if (compileSetRes.getCode() == 500 && compileSetRes.getDataObject() != null && compileSetRes.getMsg().equals("审批设置中包含【利冲】条件分支，请先完善利冲相关信息")) {
                    // Code 500 with this exact message means the approval settings contain a
                    // conflict branch; the conflict section is opened (when there is a caseId) so
                    // the user can add parties, and the chain is left empty.
                    ToastUtil.toastShortMessage(compileSetRes.getMsg());
                    layoutIsconflictView.setVisibility(View.GONE);
                    fileFlag = 2;
                    isConflict = true;
                    if (isConflict && !StringUtil.isEmpty(caseId)) {
                        layoutIsconflictView.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(partyList)) {
                            partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                        }
                        casePersonAdapter.setDataList(partyList);
                    } else {
                        isConflict = false;
                    }
                } else {
                    // Any other failure behaves like "no default chain" (fileFlag 2) and shows the
                    // server message.
                    fileFlag = 2;
                    ToastUtil.toastShortMessage(compileSetRes != null ? compileSetRes.getMsg() : "获取审批流失败！");
                }
                // In approval mode with no default chain, the view gets its add-approver entry;
                // direct mode hides the chain view entirely.
                setSealUi();
                if (fileFlag == 2 && canUpdateSeal) viewCompileMember.addCompileMemberIcon(true, 1, null);
                if (!canUpdateSeal) viewCompileMember.setVisibility(View.GONE);
            }
        });
    }

    public void convertToPdf(int filePos, FileListBean fileBean, String filePath, String fileName, String fileType) {
        // The loading view stays visible until callBack or httpError hides it.
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");

        // The conversion request carries the company id, the file path and name, and the bean's
        // file type.
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), filePath, fileName, true, fileBean.getFileType(), caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                LogUtil.longLog("tljToPdf", "toPdf: " + jsonStr);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;

                // Success needs both the success flag and a returned URL containing "http"; the
                // returned PDF URL and file number are written into the caller's bean before the
                // position screen opens.
                if (baseResult.isSuccess()) {
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileBean.setPdfUrl(baseResult.getFileUrl());
                        fileBean.setFileNo(baseResult.getFileNo());
                        startActivityForResult(new Intent(FileSealCompileActivity.this, SealFileToImgActivity.class)
                                .putExtra("pageFrom", "fileAdmin")
                                .putExtra("filePos", filePos)
                                .putExtra("fileBean", new FileListBean(true, fileBean.getFileId(), fileBean.getFileNo(), fileBean.getFileName(), fileBean.getFileUrl(), fileBean.getPdfUrl()
                                        , fileBean.getSuffix(), fileChapterSetList))
                                .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) flowIdList)
                                .putExtra("fileChapterSetList", (Serializable) fileChapterSetList)
                                .putExtras(bundle)
                                , 101);

                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    private void initTeamPicker() {
        // Picking a team sets chooseTeamId from teamList at the wheel index and reloads the
        // settings for that team.
        teamPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int timeId, int wheelPos, String teamName, int prenumId, String preNumText) {
                chooseTeamId = teamList.get(wheelPos).getTeamId();
                tvUsesealCompany.setText(teamName);
                getFileCompileSet(2, approvalStatus, fileType, businessFileId);
            }
        }, 2, true, teamNameList, null);
        teamPicker.setTitle(null);
        // 允许点击屏幕或物理返回键关闭
        teamPicker.setCancelable(true);
        // 不允许循环滚动
        teamPicker.setScrollLoop(false);
        // 允许滚动动画
        teamPicker.setCanShowAnim(true);
    }

    private void initTimerPicker() {
        // The chosen time is shown as DateFormatUtils.long2Str(timestamp, 2); the range is 1950
        // through 2100.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tvUsesealTime.setText(DateFormatUtils.long2Str(timestamp, 2));
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    //region 构造请求提交数据
    public CompileSetReq setHttpData(int flag) {
        // flag 1 (submit) also adds the approval chain and positions; flag 2 (settings query)
        // sends everything else. Both read the current screen state at call time.
        userIdStr = StringUtil.join(userIdList, ",");
        CompileSetReq compileSetReq = new CompileSetReq();
        compileSetReq.setAssignTeam(chooseTeamId);
        compileSetReq.setUseUser(applyUserId);
        compileSetReq.setFileType(fileType);
        compileSetReq.setBusinessFileId(businessFileId);
        if (flag == 1) {
            compileSetReq.setChapterApproval(compileBeanList);
            compileSetReq.setFileChapterSetList(fileChapterSetList);
        }
        compileSetReq.setChapter(setIsChapter);
        compileSetReq.setChapterBigType(chapterBigType);
        compileSetReq.setAutoSign(isAutoSign);

        compileSetReq.setChapterType(StringUtil.join(flowIdList, ","));
        compileSetReq.setChapterCount(TextUtils.isEmpty(etSelacount.getText()) ? null : etSelacount.getText().toString());
        // The use date text is passed through DateUtil.addStringTime with 3 before sending.
        compileSetReq.setCommonDate(DateUtil.addStringTime(tvUsesealTime.getText().toString(), 3));
        compileSetReq.setRemark(!TextUtils.isEmpty(etRemark.getText()) ? etRemark.getText().toString() : null);
        compileSetReq.setRepeatFlag(true);
        compileSetReq.setAddImageMark(isAddImageMark);
        compileSetReq.setImageWaterUrl(imageWaterUrl);
        // Parties are sent only when conflict checking is on and at least one row exists.
        if (isConflict && !StringUtil.isEmpty(partyList)) {
            compileSetReq.setPartyList(partyList);
        }
        return compileSetReq;
    }


    //endregion

    //删除审批人友好型提醒数据
    public void updateCompileData() {
        // Removes "1111" entries from each node's approvers. The k-- after a removal rechecks the
        // index that now holds the next element, e.g. [x,"1111","1111",y] becomes [x,y].
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int k = 0; k < compileBeanList.get(i).getApprovalUserList().size(); k++) {
                if (compileBeanList.get(i).getApprovalUserList().get(k).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(k);
                    k--;
                }
            }
        }
        // Copy recipients are cleaned the same way, but only on the last node.
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int k = 0; k < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); k++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(k).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(k);
                    k--;
                }
            }
        }
    }

    //region 网络请求
    public void toDoneFileCompile() {
        loading.setVisibility(View.VISIBLE);
        // Sends the full request (flag 1), including the trimmed chain and copy recipients.
        OkHttpUtils.post("document/businessFile/chapter/submit", setHttpData(1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                // On success the caller gets RESULT_OK with completeFlag (null counts as false),
                // and the screen closes.
                if (baseResult.getCode() == 0) {//请求成功
                    ToastUtil.toastShortMessage("文件审批已提交");
                    twoListMemberId.clear();
                    listMemberId.clear();
                    listMemberName.clear();
                    listMemberHead.clear();
                    setResult(RESULT_OK, new Intent().putExtra("completeFlag", (baseResult.getCompleteFlag() == null ? false : baseResult.getCompleteFlag())));
                    FileSealCompileActivity.this.finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void fileCompile() {
        // Builds the single entry for the direct seal request.
        fileList.clear();
        FileListBean info = new FileListBean();
        info.setCaseId(caseId);
        info.setFileType(fileType);
        info.setBusinessFileId(businessFileId);
        info.setFileId(fileId);
        info.setFileName(fileName);
        info.setCompanyId(H5Util.getCompanyId());
        info.setUserId(H5Util.getCurUserId());
        info.setUseUser(applyUserId);

        info.setFileChapterSetList(fileChapterSetList);
        // Auto-sign here is true exactly when positions exist, regardless of the server's setting.
        info.setAutoSign(StringUtil.isEmpty(fileChapterSetList) ? false : true);

        info.setChapter(setIsChapter);
        // Unlike CompileSetReq, this bean takes the seal method as its chapter type and the
        // comma-joined seal types as its type.
        info.setChapterType(chapterBigType);
        info.setType(StringUtil.join(flowIdList, ","));
        info.setQuantity(TextUtils.isEmpty(etSelacount.getText()) ? null : etSelacount.getText().toString());
        info.setCommonDate(DateUtil.addStringTime(tvUsesealTime.getText().toString(), 3));
        info.setRemark(!TextUtils.isEmpty(etRemark.getText()) ? etRemark.getText().toString() : null);
        fileList.add(info);

        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...");

        // The body is the one-element list, not a single bean.
        OkHttpUtils.post("document/fileInfo/chapter", fileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("fileCompile333", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {//请求成功
                    // A direct seal always reports completeFlag true.
                    setResult(RESULT_OK, new Intent().putExtra("completeFlag", true));
                    FileSealCompileActivity.this.finish();
                } else if (baseResult.getCode() == 500 && baseResult.getDataObject() != null && baseResult.getMsg().equals("审批设置中包含【利冲】条件分支，请先完善利冲相关信息")) {
                    // The same conflict-branch response as in getFileCompileSet opens the conflict
                    // section for cases, but leaves fileFlag and the chain alone.
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                    isConflict = true;
                    if (isConflict && !StringUtil.isEmpty(caseId)) {
                        layoutIsconflictView.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(partyList)) {
                            partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                        }
                        casePersonAdapter.setDataList(partyList);
                    }
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }


    public void teamListByUserId(String userId) {
        // The selection and its shown name are cleared at once, before the request returns.
        chooseTeamId = "";
        tvUsesealCompany.setText(null);

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/teamListByUserId", new CaseFileCheckReq("", userId, 0), new OkHttpUtils.RequestInterface() {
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
                if (companyTeamRes == null) return;

                if (companyTeamRes.getCode() == 0) {
                    // Lists are rebuilt from scratch on every success.
                    teamList.clear();
                    teamNameList.clear();
                    chooseTeamId = null;
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                    } else {
                        // With no teams returned, the company itself becomes the only choice, so
                        // teamList is non-empty after this block.
                        teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                        teamNameList.add(H5Util.getCompanyName());
                    }


                    // A team passed in by the launching Intent takes priority over the first team
                    // in the list.
                    if (!StringUtil.isEmpty(assignTeam)) {
                        chooseTeamId = assignTeam;
                        tvUsesealCompany.setText(assignTeamName);
                        // Presence is tested by searching the Gson text of teamList for
                        // assignTeam. When absent, it is inserted at the front of both lists.
                        if (!StringUtil.isEmpty(teamList) && !new Gson().toJson(teamList).contains(assignTeam)) {
                            teamList.add(0, new TeamBean(assignTeam, assignTeamName));
                            teamNameList.add(0, assignTeamName);
                        }
                    } else {
                        // Index 0 exists here because of the fallback above.
                        chooseTeamId = teamList.get(0).getTeamId();
                        tvUsesealCompany.setText(teamList.get(0).getTeamName());
                    }

                } else {

                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // File type changed (34): the settings are reloaded for the new type.
        if (requestCode == 34 && resultCode == RESULT_OK) {
            fileType = data.getStringExtra("dicKey");
            fileTypeName = data.getStringExtra("dicValue");
            tvFiletype.setText(fileTypeName);
            getFileCompileSet(2, approvalStatus, fileType, businessFileId);
        } else if (requestCode == 35 && resultCode == RESULT_OK) {
            // Seal types changed (35): only the tags are redrawn; the settings are not reloaded.
            flowIdList = data.getStringArrayListExtra("dicKey");
            flowNameList = data.getStringArrayListExtra("dicValue");

            initFlowDate();
        } else if (requestCode == 44 && resultCode == RESULT_OK) {
            ArrayList<String> retId = data.getStringArrayListExtra("reminders");
            ArrayList<String> retName = data.getStringArrayListExtra("remindersNickName");
            userList.clear();
            userIdList.clear();
            userIdListName.clear();
            // Seal users (44): ids and names come back as parallel lists and are paired by index
            // into userList.
            if (retId != null) {
                userIdList.addAll(retId);
                userIdListName.addAll(retName);
                for (int i = 0; i < retId.size(); i++) {
                    userList.add(new MemberBean(retId.get(i), retName.get(i)));
                }
                tvUseSeal.setText(StringUtil.arrayToString(retName));
            } else {
                tvUseSeal.setText(null);
            }
        } else if (requestCode == 1303 && resultCode == RESULT_OK) {
            // A new applicant (1303) reloads the teams, which clears the chosen team until the
            // response arrives.
            applyUserId = data.getStringExtra("reminderId");
            tvSealApplyuser.setText(data.getStringExtra("reminderName"));
            teamListByUserId(applyUserId);
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {
            ArrayList<String> retId = data.getStringArrayListExtra("reminders");
            ArrayList<String> retName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> retHead = data.getStringArrayListExtra("remindersHead");
            // Approvers (4001) go to the chain node at the returned position.
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), retId, retName, retHead);

        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            ArrayList<String> retId = data.getStringArrayListExtra("reminders");
            ArrayList<String> retName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> retHead = data.getStringArrayListExtra("remindersHead");
            // Copy recipients (4002): a "1111" entry is removed from all three parallel lists at
            // the same index, and i-- keeps later entries from being skipped.
            for (int i = 0; i < retId.size(); i++) {
                if (retId.get(i).equals("1111")) {
                    retId.remove(i);
                    retName.remove(i);
                    retHead.remove(i);
                    i--;
                }
            }

            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();

            listCopyMemberId.addAll(retId);
            listCopyMemberName.addAll(retName);
            listCopyMemberHead.addAll(retHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), retId, retName, retHead);

        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            // Picked customer (2001): the name always comes from dicValue. With a customer object,
            // its organization or personal details are copied, and the conflict check runs.
            personObj = (CustomerObj) data.getSerializableExtra("customerObj");
            partyList.get(personPos).setName(data.getStringExtra("dicValue"));
            if (personObj != null) {
                if (personObj.getCompany()) {
                    partyList.get(personPos).setCompany(true);
                    partyList.get(personPos).setLicense(personObj.getLicense());
                } else {
                    partyList.get(personPos).setCompany(false);
                    // Without both an ID type and its name, the row falls back to type "1" and
                    // "身份证".
                    if (!StringUtil.isEmpty(personObj.getIdType()) && !StringUtil.isEmpty(personObj.getIdTypeName())) {
                        partyList.get(personPos).setCaseType(personObj.getIdType());
                        partyList.get(personPos).setIdTypeName(personObj.getIdTypeName());
                    } else {
                        partyList.get(personPos).setCaseType("1");
                        partyList.get(personPos).setIdTypeName("身份证");
                    }
                    partyList.get(personPos).setIdNo(personObj.getIdNo());
                }
                checkconflict();
            }
            casePersonAdapter.setDataList(partyList);
            getFileCompileSet(1, approvalStatus, fileType, businessFileId);
        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            partyList.get(personPos).setCaseType(data.getStringExtra("dicKey"));
            partyList.get(personPos).setIdTypeName(data.getStringExtra("dicValue"));
            casePersonAdapter.setDataList(partyList);
            getFileCompileSet(1, approvalStatus, fileType, businessFileId);
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            partyList.get(personPos).setIdNo(data.getStringExtra("inputValue"));
            casePersonAdapter.setDataList(partyList);
            getFileCompileSet(1, approvalStatus, fileType, businessFileId);
        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            partyList.get(personPos).setLicense(data.getStringExtra("inputValue"));
            casePersonAdapter.setDataList(partyList);
            getFileCompileSet(1, approvalStatus, fileType, businessFileId);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // The position screen's extras are kept and sent back on its next visit. The link
            // changes only when the returned list is non-empty.
            bundle = data.getExtras();
            fileChapterSetList = (List<SetSealBean>) data.getSerializableExtra("chooseSealList");
            if (!StringUtil.isEmpty(fileChapterSetList)) {
                tvSealAddress.setVisibility(View.VISIBLE);
                tvSealAddress.setText("已指定");
            }
        }
    }

    public void checkconflict() {
        // Posts the case and the current party list for a conflict search.
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, "", "", H5Util.getCompanyId(), partyList), new OkHttpUtils.RequestInterface() {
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
                if (caseConflictRes == null) return;

                if (caseConflictRes.getCode() == 0) {
                    // Any direct or indirect conflicting case opens the conflict screen; it is
                    // started without a result, so submission is not blocked by it.
                    if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())) {
                        startActivity(new Intent(FileSealCompileActivity.this, NewCaseConflictActivity.class)
                                .putExtra("conflictCount", caseConflictRes.getConflictCount())
                                .putExtra("caseConflictRes", caseConflictRes));
                    }
                } else {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }
    //endregion

    //region 用章类型
    private void initFlowDate() {
        // A single type shows as text with the tags hidden; two or more show as removable tags.
        tvSelatype.setText(null);
        if (!StringUtil.isEmpty(flowNameList)) {
            if (flowNameList.size() == 1) {
                tvSelatype.setText(StringUtil.toString(flowNameList));
                ryFlowlayout.setVisibility(View.GONE);
            } else {
                ryFlowlayout.setVisibility(View.VISIBLE);
            }
        } else {
            ryFlowlayout.setVisibility(View.GONE);
        }
        // The adapter wraps flowNameList itself, so removals made in FlowAdapter change the list
        // it shows.
        flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowNameList);
        ryFlowlayout.setAdapter(flowAdapter);
    }

    /**
     * Shows each chosen seal type as a tag with a delete icon; deleting removes the same index
     * from flowIdList and flowNameList.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> data = new ArrayList<>();

        public FlowAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            TextView textView = (TextView) helper.getView(R.id.tv_tab);
            ImageView imgDelete = (ImageView) helper.getView(R.id.img_delete_label);
            imgDelete.setVisibility(View.VISIBLE);

            // Text and tag come from the adapter position, which also serves as the index into
            // both flow lists.
            textView.setText(data.get(helper.getAdapterPosition()));
            imgDelete.setTag(helper.getAdapterPosition());
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        // intValue() makes this remove(int), deleting by index; passing the
                        // Integer would call remove(Object) instead.
                        flowIdList.remove(((Integer) view.getTag()).intValue());
                        flowNameList.remove(((Integer) view.getTag()).intValue());
                        // Rebuilding after a removal redraws the tags and re-indexes them, and the
                        // view switches to text when one type is left.
                        initFlowDate();
                    }
                }
            });
        }
    }
    //endregion

}
