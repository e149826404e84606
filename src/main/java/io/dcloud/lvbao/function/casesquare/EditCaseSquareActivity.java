/*
 * Lets the user publish a new case-square entry or edit an existing one, chosen by the "pageFrom"
 * extra: "addCaseSquare" starts an empty form with today's date, and any other value fills the
 * form from the serialized "caseSquareDes" bean. initView starts three background loads whose
 * results land in fields that the click handlers and pickers read later: the label dictionary, the
 * two case-type dictionaries (one chained after the other), and a worker thread that parses
 * province.json into three address levels. Files come from the gallery, the camera, the system
 * file chooser or a PDF scan, are uploaded one by one and appended to fileList. Members, case
 * reasons and renamed files come back through onActivityResult. setHttpData checks the form,
 * removes the placeholder member id and builds a CaseSquareReq, which saveInfo posts; the page
 * finishes with RESULT_OK on reply code 0.
 */
package io.dcloud.lvbao.function.casesquare;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.bigdata.entity.res.AddressRes;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CaseSquareReq;
import io.dcloud.lvbao.function.entity.res.CaseSquareRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.addcase.CaseReasonListActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.GetJsonDataUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.SharedPreferencesUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description:案源广场发布ACT
 */
public class EditCaseSquareActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_case_des)
    EditText etCaseDes;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_casesquare_privatetype)
    LinearLayout layoutCasesquarePrivateType;
    @BindView(R.id.layout_casesquare_publictype)
    LinearLayout layoutCasesquarePublicType;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.et_allocation_des)
    EditText etAllocationDes;
    @BindView(R.id.tv_allocation_count)
    TextView tvAllocationCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_party)
    EditText etParty;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.layout_auto_view)
    LinearLayout layoutAutoView;
    @BindView(R.id.layout_allocation_auto_view)
    LinearLayout layoutAllocationAutoView;
    @BindView(R.id.img_our_office)
    ImageView imgOurOffice;
    @BindView(R.id.img_appoint_user)
    ImageView imgAppointUser;
    @BindView(R.id.img_all_user)
    ImageView imgAllUser;
    @BindView(R.id.layout_group_view)
    LinearLayout layoutGroupView;
    //选人层
    @BindView(R.id.layout_choose_user)
    LinearLayout layoutChooseUser;
    @BindView(R.id.layout_our_office)
    LinearLayout layoutOurOffice;
    @BindView(R.id.layout_appoint_user)
    LinearLayout layoutAppointUser;
    @BindView(R.id.layout_all_user)
    LinearLayout layoutAllUser;
    //成员层
    @BindView(R.id.gridview_member)
    GridViewInScrollView gridviewMember;
    @BindView(R.id.et_special_need)
    EditText etSpecialNeed;
    @BindView(R.id.layout_label)
    LinearLayout layoutLabel;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.ry_file) //文件列表
    RecyclerView ryFile;
    @BindView(R.id.img_seal_addfile)
    ImageView imgSealAddfile;
    @BindView(R.id.img_casesquare_privatetype)
    ImageView imgCasesquarePrivateType;
    @BindView(R.id.img_casesquare_publictype)
    ImageView imgCasesquarePublicType;

    /**
     * Worker that parses the address JSON. It is created at most once, because mHandler only
     * starts a thread while this field is null.
     */
    private Thread thread;

    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the address parse and MSG_LOAD_SUCCESS
     * marks it finished; the MSG_LOAD_FAILED branch is empty.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Request code for the gallery picker. It is passed to MatisseUtil.defaultFrom and matched
     * again in onActivityResult.
     */
    public static final int TAKE_PHOTO = 3;

    /**
     * This flag belongs to this instance, so it turns true only after this instance's lists are
     * filled.
     */
    private boolean isLoaded = false;
    /**
     * These three lists are parallel address levels: province names, then each province's city
     * names, then each province's per-city area lists. options3Items.get(p).get(c) therefore
     * belongs to options2Items.get(p).get(c). initJsonData fills them on the worker thread.
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parts of the chosen location. In edit mode they come from the bean, otherwise showPickerView
     * sets them; setHttpData sends them as they are.
     */
    String province;
    String city;
    String area;
    String noticeCaseId = null;
    /**
     * Picker positions of the last address choice, so the picker reopens where the user left it.
     * They start at 0 and are not derived from the bean's values in edit mode.
     */
    int selectProvince = 0;
    int selectCity = 0;
    int selectArea = 0;
    /**
     * initTimerPicker(int) replaces this date picker on every tap of the time row.
     */
    CustomDatePicker mTimerPicker = null;//选择时间

    /**
     * Passed to memAdapter with every list refresh; it is not reassigned anywhere in this class.
     */
    String compileFlag = "isAdd";//修改状态
    /**
     * Creator id taken from the edited bean. When it is empty, setHttpData sends the current
     * user's id instead.
     */
    String createId = null;
    /**
     * Copied from the edited bean and sent back unchanged in the request.
     */
    boolean offFlag = false;
    AddLawWorkMemberAdapter memAdapter = null;
    /**
     * Selected member ids and names, paired by index: position i of one list belongs with position
     * i of the other. Both lists are handed to memAdapter and to the member chooser.
     */
    List<String> listMemberId = new ArrayList<>();
    List<String> listMemberName = new ArrayList<>();

    /**
     * Parsed reply of the save request, read in saveInfo's callBack.
     */
    CaseSquareRes caseSquareRes = null;
    /**
     * Shared by getSystemType and getJournalTypeList: each jsonAnalysis overwrites it and the
     * matching callBack reads it.
     */
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Label names and ids are stored in the same order, so one index chosen in the label picker
     * selects both.
     */
    List<String> flowNameList = new ArrayList<>();//标签list
    List<String> flowIdList = new ArrayList<>();//标签id
    /**
     * Dictionary key sent as the request label. It is set from the bean when editing, or from the
     * label picker's chosen row.
     */
    String label = null;//标签id
    String pageFrom = null;//从哪个页面点击跳转到本页面
    CaseSquareBean caseSquareBean = null;//案源广场编辑返回对象
    /**
     * Read from the "user_info" preferences. When it is non-empty, the visibility group is shown
     * and a scope becomes required before saving.
     */
    String groupId = null;//是否企业群ID
    /**
     * Holds "1", "2" or "3", the values setEffectScope checks. Scope "2" requires at least one
     * chosen member before saving.
     */
    String effectScope = null;//可见范围
    String caseClass = "1";//案由类型 1：诉讼 2：非诉讼
    /**
     * Dictionary key of the chosen case type. The case-reason row refuses to open until it is set;
     * the display name is kept separately in caseTypeName.
     */
    String caseType = null;//案件类型
    String caseTypeName = null;//案件类型名称
    String caseReasonId = null;//案由id
    String caseReason = null;//案由

    /**
     * Display values of the litigation case types and their beans, always appended together so
     * that an index in one list picks the same entry in the other. Entries with an empty value are
     * left out of both lists.
     */
    List<String> caseSuitType = new ArrayList<>();//诉讼字典Value值
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();//诉讼list
    /**
     * Every non-litigation dictionary entry's value is kept, empty ones included. Its indices
     * therefore line up with caseNotSuitList, which holds the whole reply list.
     */
    List<String> caseNotSuitType = new ArrayList<>();//非诉讼字典Value值
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();//非诉讼list

    String caseSquareType = "0";//0：公共案源，1：定向案源
    /**
     * Uploads still pending in the current batch. Each uploadFile call sets it to the batch size,
     * and each finished upload or unreadable file counts it down; loading is hidden when it
     * reaches 0.
     */
    int fileCount = 0;
    /**
     * Gallery URIs; replaced by the list from the gallery's result extra when that extra is
     * present.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Parsed reply of an upload, read by the upload's callBack.
     */
    UploadRes uploadRes = null;
    FileListBean fileListBean = null;
    CompanyFileListAdapter fileAdapter = null;//文件列表适配器
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Case-type picker, built by initCustomPicker only once the litigation values exist. It can
     * still be null, so callers check it before calling show.
     */
    CaseCustomPicker caseCustomPicker;
    /**
     * Bottom menu for one file, kept in a field so that its own menu listeners can cancel it.
     */
    ButtomMuneDialog deleteOrRenameDialog = null;
    /**
     * Download directory, taken from TUIKitConstants.getSavePath in initView.
     */
    private String download = "";
    BaseResult baseResult = null;
    /**
     * Position of the file row last tapped. Delete and rename results are applied to fileList at
     * this index.
     */
    int filePos = 0;
    /**
     * Label picker, rebuilt by the no-argument initTimerPicker on each tap of the label row.
     */
    CaseCustomPicker customPicker = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_casesquare_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Binds the views, starts the dictionary loads, sets up the file list and the member grid, and
     * then either prepares a blank form or fills it from the edited bean. Finally it wires the
     * title bar and triggers the address parse.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);

        // This extra must be present: it is compared with equals directly further down, and
        // "addCaseSquare" selects the new-entry form.
        pageFrom = getIntent().getStringExtra("pageFrom");
        // Starts the label dictionary load. The case-type load below uses flag 1 to fill the
        // litigation list and chain the non-litigation load, and custonId 1 so that no picker
        // opens afterwards.
        getSystemType();
        memAdapter = new AddLawWorkMemberAdapter(listMemberId, listMemberName, context);
        gridviewMember.setAdapter(memAdapter);
        SharedPreferencesUtils utils = new SharedPreferencesUtils(this, "user_info");
        groupId = utils.getString("groupId", "");
        // A non-empty group id shows the visibility choice with scope "1" preselected. Without a
        // group id the scope stays null and is not required.
        if (!StringUtil.isEmpty(groupId)) {
            layoutGroupView.setVisibility(View.VISIBLE);
            effectScope = "1";//默认可见范围
            setEffectScope();
        } else {
            effectScope = null;//默认可见范围
        }

        //获取案件类型字典列表
        getJournalTypeList("0001", 1, 1);
        ryFile.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps with action 1 to view a file and action 2 to open the file
        // menu.
        fileAdapter = new CompanyFileListAdapter(fileList, this, "caseSquare");
        ryFile.setAdapter(fileAdapter);

        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int action, int pos, FileListBean taskFileListBean) {//1查看2删除
                // Stored before either action, so a later delete or rename result applies to this
                // row.
                filePos = pos;
                if (action == 1) {//查看
                    //查看文件
                    LBFileUtil.openFile(context, "fileListAdapter", taskFileListBean.getFileId(), taskFileListBean.getFileUrl(), taskFileListBean.getPdfUrl(), taskFileListBean.getFileName(), taskFileListBean.getSuffix(), taskFileListBean.getFileSize(),
                            taskFileListBean.getBusinessFileId(), 0, taskFileListBean.getCollectFlag() == null ? false : taskFileListBean.getCollectFlag());
                } else if (action == 2) {//删除
                    // Action 2 opens the download, rename and delete menu; it does not delete
                    // right away.
                    deleteOrRename(taskFileListBean);
                }

            }

            @Override
            public void onSelectLongClickListener(int flag, FileListBean taskFileListBean) {

            }
        });

        // Caps the case description at 200 characters and the allocation text at 300, and updates
        // their counters.
        etCaseDes.addTextChangedListener(new CustomTextWatcher(1, etCaseDes));
        etAllocationDes.addTextChangedListener(new CustomTextWatcher(2, etAllocationDes));

        if (pageFrom.equals("addCaseSquare")) {//新建
            titleBar.setTitle("我要发布", ITitleBarLayout.POSITION.MIDDLE);
            titleBar.setTitle("发布", ITitleBarLayout.POSITION.RIGHT);
            // A new entry starts with the current date as the deadline text.
            tvTime.setText(DateUtil.getData());
        } else { //编辑
            titleBar.setTitle("编辑", ITitleBarLayout.POSITION.MIDDLE);
            titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
            tvSend.setText("保存");
            // The edit form is filled from this bean. If the extra is missing, the fields stay
            // empty but the titles still read as editing.
            caseSquareBean = (CaseSquareBean) getIntent().getSerializableExtra("caseSquareDes");
            if (caseSquareBean != null) {
                noticeCaseId = caseSquareBean.getNoticeCaseId();
                label = caseSquareBean.getLabel();
                etCaseDes.setText(caseSquareBean.getSummary());
                province = caseSquareBean.getProvince();
                city = caseSquareBean.getCity();
                area = caseSquareBean.getCounty();
                caseClass = caseSquareBean.getCaseClass();
                caseType = caseSquareBean.getCaseType();
                caseReason = caseSquareBean.getCaseReason();
                involvedPlace = caseSquareBean.getInvolvedPlace();
                caseSquareType = caseSquareBean.getType();
                // Marks the public or private image from the bean's type; a null type counts as
                // public.
                caseSquareTypeUI();
                // A stored place text takes priority. Otherwise the parts are joined with "/" and
                // an empty city or area is skipped, e.g. province P, empty city and area A give
                // "P/A".
                if (!StringUtil.isEmpty(involvedPlace)) {
                    tvAddress.setText(involvedPlace);
                } else if (!StringUtil.isEmpty(province) || !StringUtil.isEmpty(city) || !StringUtil.isEmpty(area)) {
                    tvAddress.setText(province + (StringUtil.isEmpty(city) ? "" : ("/" + city)) + (StringUtil.isEmpty(area) ? "" : ("/" + area)));
                }
                tvCaseType.setText(caseSquareBean.getCaseTypeName());
                tvCaseReason.setText(caseSquareBean.getCaseReason());
                etAllocationDes.setText(caseSquareBean.getAssignment());
                // The stored deadline is reformatted for display with DateUtil.strTimeToTime and
                // argument 3. setHttpData converts the shown text back with
                // DateUtil.addStringTime.
                tvTime.setText(DateUtil.strTimeToTime(caseSquareBean.getDeadline(), 3));
                etParty.setText(caseSquareBean.getParty());
                etPhone.setText(caseSquareBean.getContractNo());
                etSpecialNeed.setText(caseSquareBean.getSpecialNeeds());
                // Keeping the original creator means an edit is saved under that creator's id
                // rather than the editor's.
                createId = caseSquareBean.getCreateUser();
                offFlag = caseSquareBean.isOffFlag();
                // The bean's scope replaces the group default set above. For scope "2", both
                // member lists are rebuilt from the bean's notice users.
                effectScope = caseSquareBean.getEffectScope();
                setEffectScope();
                if (!StringUtil.isEmpty(effectScope) && effectScope.equals("2")) {//定向人群推送
                    listMemberId.clear();
                    listMemberName.clear();
                    for (int i = 0; i < caseSquareBean.getNoticeUserList().size(); i++) {
                        listMemberId.add(caseSquareBean.getNoticeUserList().get(i).getUserId());
                        listMemberName.add(caseSquareBean.getNoticeUserList().get(i).getUserName());
                    }
                    memAdapter.setDataList(listMemberId, listMemberName, compileFlag);
                }
                //文件列表
                if (!StringUtil.isEmpty(caseSquareBean.getFileList())) {
                    // Existing files join fileList, so they are sent back with the request and can
                    // be deleted or renamed like new uploads.
                    fileList.addAll(caseSquareBean.getFileList());
                    fileAdapter.setData(fileList);
                }
            }
        }

        titleBar.setOnLeftClickListener(new View.OnClickListener() {  //左上角返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //保存按钮
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's right button and tv_send both save through setHttpData.
                setHttpData();
            }
        });

        // Starts the one-off parse of province.json on a worker thread through mHandler.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        memAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String memId) {
                // Removes the matching id together with the name at the same index so the two
                // lists stay paired, then refreshes the grid.
                for (int i = 0; i < listMemberId.size(); i++) {
                    if (listMemberId.get(i).equals(memId)) {
                        listMemberId.remove(i);
                        listMemberName.remove(i);
                    }
                }
                memAdapter.setDataList(listMemberId, listMemberName, compileFlag);
            }

            @Override
            public void onAddMember() {
                //添加成员（选择群成员)
                Intent intent = new Intent(context, ScheduleReminderActivity.class);
                // The chooser receives the current selection and returns the new one under request
                // code 402; that result replaces both lists.
                intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) listMemberId);
                intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) listMemberName);
                intent.putExtra("flag", "caseCompile");
                ((Activity) context).startActivityForResult(intent, 402);
            }
        });

        // Records a usage log entry for this page.
        SaveSysLogUtils.saveUsedLog("案源广场", "发布|编辑案源", "发布|编辑案源页面");
    }

    /**
     * Resets all three scope images and hides the member chooser, then marks the one that matches
     * effectScope. The chooser is shown only for "2"; a null or other value leaves nothing marked.
     */
    public void setEffectScope() {
        imgOurOffice.setImageResource(R.drawable.img_choose_false);
        imgAppointUser.setImageResource(R.drawable.img_choose_false);
        imgAllUser.setImageResource(R.drawable.img_choose_false);
        layoutChooseUser.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(effectScope)) {
            if (effectScope.equals("1")) { //本所
                imgOurOffice.setImageResource(R.drawable.img_choose_true);
            } else if (effectScope.equals("2")) { //定向
                layoutChooseUser.setVisibility(View.VISIBLE);
                imgAppointUser.setImageResource(R.drawable.img_choose_true);
            } else if (effectScope.equals("3")) { //所有
                imgAllUser.setImageResource(R.drawable.img_choose_true);
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.layout_label, R.id.tv_send, R.id.tv_address, R.id.layout_auto_view, R.id.layout_allocation_auto_view, R.id.tv_case_type, R.id.tv_case_reason, R.id.layout_time, R.id.layout_our_office
            , R.id.layout_appoint_user, R.id.layout_all_user, R.id.img_seal_addfile, R.id.layout_casesquare_privatetype, R.id.layout_casesquare_publictype})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_address:
                    // Before the parse finishes, a tap only re-sends MSG_LOAD_DATA, which starts
                    // nothing because the thread already exists. The user has to tap again once
                    // loading ends.
                    if (isLoaded) {
                        showPickerView();
                    } else {
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                    break;
                case R.id.tv_case_type: //案件类型
                    // If the litigation list is still empty, this starts a dictionary load
                    // instead, and the picker opens from that load's callback; caseCustomPicker
                    // may therefore still be null here.
                    initCustomPicker(1);
                    if (caseCustomPicker != null) {
                        caseCustomPicker.show("民事", "");
                    }
                    break;
                case R.id.tv_case_reason: //案由
                    // A case type must be chosen first, because both reason screens depend on its
                    // name.
                    if (StringUtil.isEmpty(caseType)) {
                        ToastUtil.toastShortMessage("请选择案件类型");
                    } else {
                        // The litigation type "刑事附带民事" takes a free-text reason that returns under
                        // 1002. Every other type opens the reason list, which returns under 1003.
                        if (caseClass.equals("1") && !StringUtil.isEmpty(caseTypeName) && caseTypeName.equals("刑事附带民事")) {
                            startActivityForResult(new Intent(this, MineInputActivity.class)
                                    .putExtra("showTitle", true)
                                    .putExtra("title", "案由")
                                    .putExtra("hintValue", "请输入案由")
                                    .putExtra("textValue", TextUtils.isEmpty(tvCaseReason.getText()) ? "" : tvCaseReason.getText().toString())
                                    .putExtra("showNum", false)
                                    .putExtra("maxNum", 50)
                                    .putExtra("pageFlag", "task")
                                    .putExtra("inputType", 0), 1002);
                        } else {
                            // isShow is true only for the type names "民事", "刑事" and "刑事自诉".
                            startActivityForResult(new Intent(this, CaseReasonListActivity.class).putExtra("pageFrom", "createCaseNew")
                                    .putExtra("chooseTab", "1")
                                    .putExtra("caseType", caseTypeName)
                                    .putExtra("isShow", (!StringUtil.isEmpty(caseTypeName) && (caseTypeName.equals("民事") || caseTypeName.equals("刑事") || caseTypeName.equals("刑事自诉"))) ? true : false), 1003);
                        }
                    }
                    break;
                case R.id.img_seal_addfile://添加文件
                    addDialogFile();
                    break;
                // The no-argument initTimerPicker builds customPicker, the label picker over
                // flowNameList, anew on each tap.
                case R.id.layout_label:
                    //标签
                    initTimerPicker();
                    customPicker.show("", "");
                    break;
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.tv_send:
                    setHttpData();
                    break;
                case R.id.layout_time:  //选择时间
                    // The picker opens at the shown date, or at today's date when the field is
                    // empty.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvTime.getText()) ? DateUtil.getData() : tvTime.getText().toString());
                    break;
                case R.id.layout_auto_view:
                    setAutoDialog(1);
                    break;
                case R.id.layout_allocation_auto_view:
                    setAutoDialog(2);
                    break;
                // Choosing this office or everyone clears both member lists. The appointed scope
                // keeps them and refreshes the grid.
                case R.id.layout_our_office://本所
                    effectScope = "1";
                    setEffectScope();
                    listMemberId.clear();
                    listMemberName.clear();
                    setEffectScope();
                    break;
                case R.id.layout_appoint_user: //定向
                    effectScope = "2";
                    setEffectScope();
                    memAdapter.setDataList(listMemberId, listMemberName, compileFlag);
                    break;
                case R.id.layout_all_user:  //所有
                    effectScope = "3";
                    listMemberId.clear();
                    listMemberName.clear();
                    setEffectScope();
                    break;
                case R.id.layout_casesquare_privatetype:
                    // Type "1" or "0" is later sent as the request type; caseSquareTypeUI only
                    // repaints the two images.
                    caseSquareType = "1";
                    caseSquareTypeUI();
                    break;
                case R.id.layout_casesquare_publictype:
                    caseSquareType = "0";
                    caseSquareTypeUI();
                    break;
            }
        }
    }

    /**
     * Null or "0" marks the public image and "1" marks the private one. Any other value leaves
     * both images unchanged.
     */
    public void caseSquareTypeUI() {
        if (StringUtil.isEmpty(caseSquareType) || caseSquareType.equals("0")) {
            imgCasesquarePublicType.setImageResource(R.drawable.img_choose_true);
            imgCasesquarePrivateType.setImageResource(R.drawable.img_choose_false);
        } else if (caseSquareType.equals("1")) {
            imgCasesquarePublicType.setImageResource(R.drawable.img_choose_false);
            imgCasesquarePrivateType.setImageResource(R.drawable.img_choose_true);
        }
    }

    /**
     * Flag 1 targets the case description and any other flag the allocation text. The dialog's
     * result string replaces that field's text, and the field's text watcher then applies its
     * length cap.
     */
    public void setAutoDialog(int flag) {
        AutoAlertDialog alertDialog = new AutoAlertDialog(this).builder();
        alertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tv_name, String name) {
                if (flag == 1) {
                    etCaseDes.setText(name);
                } else {
                    etAllocationDes.setText(name);
                }
            }
        });
        alertDialog.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        })
                .setAudioCancal(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setCancelable(false).show(this, flag == 1 ? etCaseDes : etAllocationDes);
    }

    /**
     * Builds the case-type picker only when the litigation values exist. Otherwise it fetches them
     * with custonId flag + 1: a tap passes flag 1, giving custonId 2, and that load's callback
     * then builds and shows the picker.
     */
    public void initCustomPicker(int flag) {
        if (StringUtil.isEmpty(caseSuitType)) {//初始化数据
            getJournalTypeList("0001", 1, flag + 1);
        } else {
            caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int classId, int index, String classStr, int targetIndex, String targetValue) {
                    // classId becomes caseClass as text, e.g. 2 gives "2". index picks the
                    // dictionary key from that class's bean list; the positions match because
                    // values and beans were appended together.
                    caseClass = classId + "";
                    caseTypeName = classStr;
                    caseType = classId == 1 ? caseSuitList.get(index).getDicKey() : caseNotSuitList.get(index).getDicKey();
                    tvCaseType.setText(classStr);
                }
            }, 1, true, caseSuitType, caseNotSuitType);
            caseCustomPicker.setTitle(null);
            caseCustomPicker.setCancelable(true);
            caseCustomPicker.setScrollLoop(false);
            caseCustomPicker.setCanShowAnim(true);
        }
    }

    /**
     * Offers download, rename and delete for one file. Each item cancels the menu first, which
     * works because deleteOrRenameDialog is assigned before show.
     */
    public void deleteOrRename(FileListBean fileListBean) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // The URL falls back from fileUrl to url to pdfUrl, and the name from fileName to
                // name. Progress and success messages go through handlerLoad to show and hide the
                // loading view.
                LBFileUtil.downFile(EditCaseSquareActivity.this,
                        !StringUtil.isEmpty(fileListBean.getFileUrl()) ?
                                fileListBean.getFileUrl() : !StringUtil.isEmpty(fileListBean.getUrl()) ? fileListBean.getUrl() : fileListBean.getPdfUrl()
                        , !StringUtil.isEmpty(fileListBean.getFileName()) ? fileListBean.getFileName() : fileListBean.getName()
                        , download, true, new LBFileUtil.FileDownInterface() {
                            @Override
                            public void downSuccess(File file, Call call, Response response) {
                                handlerLoad.sendEmptyMessage(1);
                            }

                            @Override
                            public void downloadProgress(long current, long total, float progress, long networkSpeed) {
                                handlerLoad.sendEmptyMessage(2);
                            }
                        });
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // The new name comes back under request code 1004 and is written into fileList at
                // filePos.
                startActivityForResult(new Intent(EditCaseSquareActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file")
                        .putExtra("fileId", fileListBean.getFileId())
                        .putExtra("fileName", fileListBean.getFileName()), 1004);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // Deletion is confirmed in a second dialog before anything is removed.
                deleteFileDialog(fileListBean.getFileId());
            }
        });
        builder.setCanCancel(false);
        //设置是否有阴影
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

    /**
     * Only the positive button calls deleteLawWorkFile; the negative button's listener is empty.
     */
    public void deleteFileDialog(String fileId) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLawWorkFile(fileId);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 删除文件
     */
    public void deleteLawWorkFile(String fileId) {
        // A file without an id is removed from the local list only, with no server call. A file
        // with an id is deleted on the server first and removed locally only when the reply code
        // is 0.
        if (StringUtil.isEmpty(fileId)) {
            fileList.remove(filePos);
            fileAdapter.setData(fileList, false, 1);
        }else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Gson gson = new Gson();
                    // The reply is kept in baseResult so that callBack can read it; a null reply
                    // makes callBack return with the list unchanged.
                    baseResult = gson.fromJson(jsonStr, BaseResult.class);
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
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        // Removes the row at filePos, the row that was tapped when the menu
                        // opened.
                        fileList.remove(filePos);
                        fileAdapter.setData(fileList, false, 1);
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Each of the four choices first passes a permission check and only then runs. Gallery uses
     * Matisse with TAKE_PHOTO, camera captures directly, the system file chooser uses 403, and PDF
     * scanning uses request 21.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog alertDialog = new UpLoadFileAlertDialog(this).builder();
        alertDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片
                //检测权限
                MyPermissionUtils.getInstance(EditCaseSquareActivity.this).isPerMissionReadFile(EditCaseSquareActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.defaultFrom(EditCaseSquareActivity.this, TAKE_PHOTO);
                    }
                });
            }
        })
                .setChooseCamera(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //检测权限
                        MyPermissionUtils.getInstance(EditCaseSquareActivity.this).isPerMissionCamera(EditCaseSquareActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                //调起相机拍照
                                gotoCamera();
                            }
                        });
                    }
                }).setChooseFile(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //检测权限
                        MyPermissionUtils.getInstance(EditCaseSquareActivity.this).isPerMissionReadAndWrite(EditCaseSquareActivity.this, v, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startSendFile();
                            }
                        });
                    }
                }).setScanTopdf(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //检测权限
                        MyPermissionUtils.getInstance(EditCaseSquareActivity.this).isPerMissionCamera(EditCaseSquareActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startActivityForResult(new Intent(EditCaseSquareActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                            }
                        });
                    }
                });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * 去拍照
     */
    private void gotoCamera() {
        // Starts the camera through TUICore; the returned URI, if there is one, is uploaded as a
        // batch of one.
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            // A result without data means nothing was captured, so nothing is uploaded.
            if (result.getData() == null) {
                return;
            }
            Uri uri = result.getData().getData();
            if (uri != null) {
                uploadFileByUri(uri, 1);
            }
        });
    }

    /**
     * Resolves the URI to a file path and uploads the file as part of a batch of fileCount files.
     * The parameter hides the field of the same name, so the field is reached through this.
     */
    public void uploadFileByUri(Uri uri, int fileCount) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(filePath)) {
            // This file is never uploaded, so its share of the batch is counted down once the
            // other files of the batch have set the counter.
            loading.post(() -> {
                this.fileCount--;
                if (this.fileCount == 0) {
                    loading.setText(null);
                    loading.setVisibility(View.GONE);
                }
            });
            return;
        }
        File file = new File(filePath);
        uploadFile(file, fileCount);
    }

    /**
     * Opens the system chooser for any openable file, with multi-select. Results arrive under 403,
     * either as ClipData for several files or as a single data URI.
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//选择所有文件
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//多选
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    /**
     * 上传文件
     *
     * @param file
     */
    private void uploadFile(File file, int fileCount) {
        // Uploads one file to "file/upload". Every call in a batch sets the counter to the batch
        // size: three chosen files each set 3, and their three callBacks count 3, 2, 1, 0 before
        // loading hides. On code 0, a FileListBean built from the reply and the local name is
        // appended to fileList.
        this.fileCount = fileCount;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // The literal reply "fail" counts as a failed upload: a toast is shown, loading is
                // hidden, and uploadRes is not reassigned.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                Gson gson = new Gson();
                uploadRes = gson.fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                EditCaseSquareActivity.this.fileCount--;
                if (EditCaseSquareActivity.this.fileCount == 0) {
                    loading.setText(null);
                    loading.setVisibility(View.GONE);
                }
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        fileListBean = new FileListBean();
                        fileListBean.setFileName(file.getName());
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileId(uploadRes.fileId);
                        // The suffix is the text after the last dot: "a.b.pdf" gives "pdf". A name
                        // without a dot gives lastIndexOf -1 + 1 = 0, so the whole name becomes
                        // the suffix.
                        fileListBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                        fileList.add(fileListBean);
                        fileAdapter.setData(fileList);
                    } else {
                        // On a non-zero code, the toast shows the reply's success field.
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    //获取字典列表
    private void getJournalTypeList(String type, int flag, int custonId) {
        // Loads one dictionary type. Flag 1 fills the litigation lists and chains type "0022" with
        // flag 2 to fill the non-litigation lists. custonId 2 means a tap is waiting, so the
        // picker is built and shown once the flag-1 lists are filled.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {//接口请求

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                sysDictionaryRes = gson.fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null reply returns here without hiding loading.
                if (sysDictionaryRes == null) return;
                if (sysDictionaryRes.getCode() == 0) {
                    // A missing or empty list leaves both lists as they were and skips the chained
                    // request.
                    if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() > 0) {
                        if (flag == 1) {
                            caseSuitType.clear();
                            caseSuitList = new ArrayList<>();
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                if (!StringUtil.isEmpty(sysDictionaryRes.getList().get(i).getDicValue())) {
                                    caseSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                    caseSuitList.add(sysDictionaryRes.getList().get(i));
                                }
                            }
                            // The chained "0022" request starts only after the picker has been
                            // built and shown.
                            if (custonId == 2) {//初始化
                                initCustomPicker(2);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show("民事", "");
                                }
                            }
                            getJournalTypeList("0022", 2, 1);
                        } else if (flag == 2) {
                            caseNotSuitType.clear();
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                caseNotSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                caseNotSuitList = sysDictionaryRes.getList();
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }

            }
        });
    }

    /**
     * Enforces a character cap on one of two fields: flag 1 is the case description with a cap of
     * 200, and any other flag is the allocation text with a cap of 300. The counters are tvCount
     * and tvAllocationCount.
     */
    private class CustomTextWatcher implements TextWatcher {
        int flag = 0;
        TextView textView;

        public CustomTextWatcher(int flag, TextView textView) {
            this.textView = textView;
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!(s == null)) {
                if (flag == 1) {//案件描述
                    // Over the cap, the text is cut and set again, which re-enters this method
                    // with exactly 200 characters and updates the counter to "200/200"; the cursor
                    // then moves to the end. Pasting 250 characters, for example, keeps the first
                    // 200.
                    if (s.toString().length() > 200) {
                        ToastUtil.toastShortMessage("最多只能输入200个字");
                        etCaseDes.setText(s.toString().substring(0, 200));
                        etCaseDes.requestFocus();
                        etCaseDes.setSelection(etCaseDes.getText().length());
                    } else
                        tvCount.setText(s.toString().length() + "/200");
                } else {
                    if (s.toString().length() > 300) {
                        ToastUtil.toastShortMessage("最多只能输入300个字");
                        etAllocationDes.setText(s.toString().substring(0, 300));
                        etAllocationDes.requestFocus();
                        etAllocationDes.setSelection(etAllocationDes.getText().length());
                    } else {
                        tvAllocationCount.setText(s.toString().length() + "/300");
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Checks in this order: description, address, allocation text, scope when a group exists, and
     * members for scope "2". It stops at the first gap with a toast; otherwise it builds the
     * request and saves it.
     */
    public void setHttpData() { //发布确认服务
        //先对去重移出成员处理
        for (int i = 0; i < listMemberId.size(); i++) {//"1111"为添加成员的占位标识
            if (listMemberId.get(i).equals("1111")) {
                listMemberId.remove(i);
                // Stepping back after a removal keeps the next id from being skipped: ["1111",
                // "1111", "u1"] ends as ["u1"].
                i--;
            }
        }
        if (TextUtils.isEmpty(etCaseDes.getText())) {
            ToastUtil.toastShortMessage("请输入案件描述");
            return;
        }
        // The address check reads the shown text, so an edited entry that only has involvedPlace
        // still passes.
        if (TextUtils.isEmpty(tvAddress.getText())) {
            ToastUtil.toastShortMessage("请选择地点");
            return;
        }
        if (TextUtils.isEmpty(etAllocationDes.getText())) {
            ToastUtil.toastShortMessage("请输入分配方案");
            return;
        }
        if (!StringUtil.isEmpty(groupId) && StringUtil.isEmpty(effectScope)) {
            ToastUtil.toastShortMessage("请选择可见范围");
            return;
        }
        if (!StringUtil.isEmpty(effectScope) && effectScope.equals("2") && StringUtil.isEmpty(listMemberId)) {
            ToastUtil.toastShortMessage("请选择接收人");
            return;
        }
        // The creator falls back to the current user id for new entries. The deadline text is
        // converted by DateUtil.addStringTime with argument 3, and listMemberId is passed with its
        // placeholders already removed.
        CaseSquareReq caseSquareReq = new CaseSquareReq(StringUtil.isEmpty(createId) ? H5Util.getCurUserId() : createId, DateUtil.addStringTime(tvTime.getText().toString(), 3), etCaseDes.getText().toString(), province, city, area, involvedPlace, listMemberId);
        // Empty optional fields are sent as null rather than as empty strings.
        caseSquareReq.setParty(TextUtils.isEmpty(etParty.getText()) ? null : etParty.getText().toString());
        caseSquareReq.setContractNo(TextUtils.isEmpty(etPhone.getText()) ? null : etPhone.getText().toString());
        caseSquareReq.setSpecialNeeds(TextUtils.isEmpty(etSpecialNeed.getText()) ? null : etSpecialNeed.getText().toString());
        caseSquareReq.setEffectScope(effectScope);
        caseSquareReq.setLabel(label);
        caseSquareReq.setOffFlag(offFlag);
        caseSquareReq.setNoticeCaseId(noticeCaseId);

        caseSquareReq.setCaseClass(caseClass);
        caseSquareReq.setCaseType(caseType);
        caseSquareReq.setCaseReason(caseReason);
        caseSquareReq.setAssignment(etAllocationDes.getText().toString());
        // fileList holds both the files loaded from the bean and the new uploads.
        caseSquareReq.setFileList(fileList);
        caseSquareReq.setType(caseSquareType);
        saveInfo(caseSquareReq);
    }

    /**
     * Loads the label dictionary (type "0185") into flowIdList and flowNameList in reply order. If
     * label already holds a key, the matching entry's value is shown in tvLabel.
     */
    private void getSystemType() {//获取字典列表
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0185", new OkHttpUtils.RequestInterface() {//接口请求

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemaaa", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                sysDictionaryRes = gson.fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (sysDictionaryRes == null) return;
                // Both lists are cleared before refilling, so a reply replaces their contents
                // instead of appending to them.
                flowIdList.clear();
                flowNameList.clear();
                if (sysDictionaryRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            // label is compared when the reply is handled, so in edit mode the key
                            // set from the bean in initView is the one that gets matched.
                            if (!StringUtil.isEmpty(label) && label.equals(sysDictionaryRes.getList().get(i).getDicKey())) {
                                label = sysDictionaryRes.getList().get(i).getDicKey();
                                tvLabel.setText(sysDictionaryRes.getList().get(i).getDicValue());
                            }
                            flowIdList.add(sysDictionaryRes.getList().get(i).getDicKey());
                            flowNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    /**
     * Posts the request to "system/noticeCase/generate" for both new and edited entries. Code 0
     * returns RESULT_OK to the caller and closes the page; any other code shows the server
     * message.
     */
    public void saveInfo(CaseSquareReq caseSquareReq) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/noticeCase/generate", caseSquareReq, new OkHttpUtils.RequestInterface() {//接口请求
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljCaseSquareReq", jsonStr + "");
                Gson gson = new Gson();
                caseSquareRes = gson.fromJson(jsonStr, CaseSquareRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null reply leaves the page open with loading hidden.
                if (caseSquareRes == null) return;
                if (caseSquareRes.getCode() == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastLongMessage(caseSquareRes.getMsg());
                }
            }
        });
    }

    /**
     * Dispatches results by request code: file uploads (403, TAKE_PHOTO, 21), member choice (402),
     * case reason (1001, 1002, 1003) and rename (1004). Results that are not RESULT_OK are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 403 && resultCode == RESULT_OK) {
            try {
                selectedUris.clear();
                // A multi-selection arrives as ClipData, and each item is uploaded with the item
                // count as the batch size. A single pick arrives through getData as a batch of
                // one.
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        uploadFileByUri(uri, clipData.getItemCount());
                    }
                } else {
                    if (data.getData() != null) {
                        uploadFileByUri(data.getData(), 1);
                    }
                }
            } catch (Exception e) {
                // Any exception here, such as one from null data, is only printed, and the items
                // after it in the loop are not uploaded.
                e.printStackTrace();
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {  //相册
            try {
                // The gallery returns its URIs under "extra_result_selection"; each one is
                // uploaded with the list size as the batch size.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    for (int i = 0; i < selectedUris.size(); i++) {
                        uploadFileByUri(selectedUris.get(i), selectedUris.size());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {// 扫描生成pdf返回
            // The scanner returns the generated PDF as a serializable File, which is uploaded as a
            // batch of one.
            if (data.getSerializableExtra("pdfFile") != null) {
                File file = (File) data.getSerializableExtra("pdfFile");
                uploadFile(file, 1);
            }
        } else if (requestCode == 402 && resultCode == RESULT_OK) { //添加成员返回
            ArrayList<String> remindersId = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersName = data.getStringArrayListExtra("remindersNickName");
            listMemberId.clear();
            listMemberName.clear();
            // Rebuilds both member lists from the chooser's reply, skipping the "1111" placeholder
            // and keeping ids and names paired by index. The names list must be at least as long
            // as the ids list.
            for (int i = 0; i < remindersId.size(); i++) {
                if (!remindersId.get(i).equals("1111")) {
                    listMemberId.add(remindersId.get(i));
                    listMemberName.add(remindersName.get(i));
                }
            }
            memAdapter.setDataList(listMemberId, listMemberName, compileFlag);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//案由返回
            // tabfrom "1" delivers a reason id and name. tabfrom "2" delivers a case type together
            // with its reason, and this branch also sets the litigation class.
            if (!StringUtil.isEmpty(data.getStringExtra("tabfrom"))) {
                if (data.getStringExtra("tabfrom").equals("1")) {
                    caseReasonId = data.getStringExtra("caseReasonId");
                    caseReason = data.getStringExtra("caseReasonName");
                    tvCaseReason.setText(caseReason);
                } else if (data.getStringExtra("tabfrom").equals("2")) {
                    caseClass = "1";
                    caseType = data.getStringExtra("caseType");
                    caseTypeName = data.getStringExtra("caseTypeName");
                    caseReason = data.getStringExtra("caseReason");
                    tvCaseReason.setText(caseReason);
                }
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {//案由返回
            // The free-text reason typed in the input screen.
            caseReason = data.getStringExtra("inputValue");
            tvCaseReason.setText(caseReason);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {//案由返回
            // Works like 1001, except that the "2" branch leaves caseClass and caseTypeName
            // unchanged.
            if (!StringUtil.isEmpty(data.getStringExtra("tabfrom"))) {
                if (data.getStringExtra("tabfrom").equals("1")) {
                    caseReasonId = data.getStringExtra("caseReasonId");
                    caseReason = data.getStringExtra("caseReasonName");
                    tvCaseReason.setText(caseReason);
                } else if (data.getStringExtra("tabfrom").equals("2")) {
                    caseType = data.getStringExtra("caseType");
                    caseReason = data.getStringExtra("caseReason");
                    tvCaseReason.setText(caseReason);
                }
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {//文件重命名返回
            // Renames only the local entry at filePos; the new name reaches the server with the
            // file list on save.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setData(fileList);
        }
    }

    /**
     * Shows the three-level address picker at the last selected positions. onViewClicked opens it
     * only after isLoaded is true.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            //返回的分别是三个级别的选中位置

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                selectProvince = options1;
                selectCity = options2;
                selectArea = options3;

                // Each level falls back to "" when its list is empty. Options (2, 0, 1) give
                // province 2, that province's first city and that city's second area, shown as
                // "P/C/A". Unlike the edit-mode text, empty parts keep their slashes, so a city
                // without areas gives "P/C/".
                province = options1Items.size() > 0 ? options1Items.get(options1) : "";
                city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                area = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3)
                        : "";

                // involvedPlace is not cleared here, so a place loaded from the bean is still sent
                // along with the newly picked parts.
                tvAddress.setText(province + "/" + city + "/" + area);
            }
        }).setTitleText("城市选择").setSelectOptions(selectProvince, selectCity, selectArea).setCancelColor(getResources().getColor(R.color.color666))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setDividerColor(getResources().getColor(R.color.color999))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.2f)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Free-text place from the edited bean, null for new entries. It is shown instead of the
     * joined parts and is sent in the request.
     */
    String involvedPlace = null;

    /**
     * Runs on the worker thread: reads province.json through GetJsonDataUtil, parses it into
     * AddressRes, and appends each province's name, city names and per-city area lists to the
     * three option lists.
     */
    private void initJsonData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取json数据
        AddressRes jsonBean = new Gson().fromJson(JsonData, AddressRes.class);

        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.getAddressData().size(); i++) {
            options1Items.add(jsonBean.getAddressData().get(i).getName());
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.getAddressData().get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.getAddressData().get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.getAddressData().get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Posting through mHandler sets isLoaded only after all three lists are filled, so
        // showPickerView is reached only with complete lists.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:

                    break;
            }
        }
    };

    //文件下载的加载状态
    public Handler handlerLoad = new Handler() {

        // Driven by the download callbacks: message 2 shows the loading view with downloading text
        // on every progress report, and message 1 clears and hides it on success.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//成功
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {//下载中
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Builds a new date-time picker limited to the range 1950-01-01 00:00 through 2100-12-31
     * 23:59. The chosen timestamp is formatted with DateFormatUtils.long2Str and argument 2 into
     * tvTime, which setHttpData later converts into the deadline.
     */
    private void initTimerPicker(int flag) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tvTime.setText(DateFormatUtils.long2Str(timestamp, 2));
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Builds the label picker from flowNameList. Its callback treats the month argument as the
     * chosen row and reads the label id and name at that index, so the two flow lists must keep
     * the same length and order.
     */
    private void initTimerPicker() {
        customPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int year, int month, String day, int hour, String minute) {
                label = flowIdList.get(month);
                tvLabel.setText(flowNameList.get(month));
            }
        }, 2, true, flowNameList, null);
        customPicker.setTitle(null);
        customPicker.setCancelable(true);
        customPicker.setScrollLoop(false);
        customPicker.setCanShowAnim(true);
    }
}
