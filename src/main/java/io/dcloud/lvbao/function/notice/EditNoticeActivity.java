/*
 * Lets the user write a new notice or edit a saved one, then posts it to
 * "system/noticeInfo/generate" either as a draft or for sending. The "pageFrom" extra picks the
 * mode. "addNotice" opens an empty form with today's date. Any other value loads the notice named
 * by "noticeId" through getNoticeInfo, and setDataUi copies it into the fields and widgets.
 * Categories come from getSystemType and are drawn as tags by initFlowDate. Recipients,
 * attachments and departments come back from child screens through onActivityResult, keyed by
 * request code, and are kept in fields that saveInfo reads. Each network call parses its reply
 * into a field in jsonAnalysis and acts on that field in callBack.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.CaseSquareRes;
import io.dcloud.lvbao.function.entity.res.MsgNoticeRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SharedPreferencesUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//增加公告
public class EditNoticeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_notice_title)
    EditText etNoticeTitle;
    @BindView(R.id.layout_company)
    LinearLayout layoutCompany;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    /**
     * Built again by initTimerPicker on every tap of the time row, and null until the first tap.
     */
    CustomDatePicker mTimerPicker = null;
    @BindView(R.id.img_scope_public)
    ImageView imgScopePublic;
    @BindView(R.id.img_scope_private)
    ImageView imgScopePrivate;
    @BindView(R.id.layout_scope_public)
    LinearLayout layoutScopePublic;
    @BindView(R.id.layout_scope_private)
    LinearLayout layoutScopePrivate;
    @BindView(R.id.layout_noticescope)
    LinearLayout layoutNoticescope;
    @BindView(R.id.et_notice_des)
    EditText etNoticeDes;
    /**
     * Passed with every memAdapter.setDataList call in this class and never reassigned here.
     */
    String compileFlag = "isAdd";
    NewAddLawWorkMemberAdapter memAdapter = null;
    @BindView(R.id.gridview_member)
    GridViewInScrollView gridviewMember;
    /**
     * The member grid adapter, the recipient picker (sent as the "userList" extra) and saveInfo
     * all share this list; entries whose userId is "1111" are filtered out before it is saved.
     */
    List<MemberBean> noticeUserList = new ArrayList<>();                       //公告接收人List
    /**
     * Written by the save request's jsonAnalysis and read by its callBack.
     */
    CaseSquareRes caseSquareRes = null;
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * flowNameList and flowIdList are parallel: index i holds one category's display value and its
     * dicKey. getSystemType fills them and initFlowDate reads them.
     */
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();
    /**
     * Index of the selected category tag; getSystemType sets it to 0, or to the index whose dicKey
     * equals label, before drawing the tags.
     */
    int choosePos = -1;
    /**
     * Category key sent as bulletinType. In edit mode it starts from the intent and then the
     * loaded notice, and initFlowDate overwrites it, together with labelName, with the highlighted
     * tag's key and name.
     */
    String label = null;
    String labelName = null;
    String pageFrom = null;
    @BindView(R.id.lv_flowlayout)
    FlowLayout lvFlowlayout;
    /**
     * Set to "1" by the send button and "0" by the drafts button just before saveInfo, or taken
     * from the loaded notice.
     */
    String status = "1";
    /**
     * Sent as the notice type; only setDataUi changes it. saveInfo's parameter shadows it, so the
     * method uses this.type.
     */
    String type = "2";
    /**
     * "1" when the public scope row is chosen, "2" for the private row; isPublic is kept in step
     * with it.
     */
    String noticeScope = "2";
    String noticeId = null;
    boolean isPublic = false;
    MsgNoticeRes msgNoticeRes = null;
    FileListAdapter fileAdapter = null;
    /**
     * Attachments sent with the notice; setDataUi may replace this reference with the loaded list,
     * and the file adapter is then given that new list.
     */
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Kept in a field so that each menu item's handler can cancel the menu it belongs to.
     */
    ButtomMuneDialog deleteOrRenameDialog = null;
    /**
     * Download directory, taken from TUIKitConstants.getSavePath in initView.
     */
    private String download = "";
    /**
     * Read from the "user_info" preferences; when non-empty it shows the department row, and it is
     * passed as the "type" extra to the department picker.
     */
    String groupId;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    BaseResult baseResult = null;
    //当前操作的文件位置
    int filePos = 0;

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_auto_view)
    LinearLayout layoutAutoView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.tv_not_flow)
    TextView tvNotFlow;
    @BindView(R.id.ry_company)
    RecyclerView ryCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.tv_set_importnt)
    TextView tvSetImportnt;
    @BindView(R.id.tv_drafts)
    TextView tvDrafts;
    /**
     * Toggled by the importance button and sent as the important flag.
     */
    boolean isImportant = false;

    boolean isTeam = false;
    CaseCustomPicker caseCustomPicker = null;
    SysDictionaryRes teamListRes = null;
    List<SysDictionaryBean> teamList = new ArrayList<>();      //所有部门
    /**
     * Kept parallel with teamNameList, so index i is one department in both lists;
     * initCompanyFlowDate turns the two lists into teamId and teamName.
     */
    List<String> teamIdList = new ArrayList<>();               //部门Id 集合
    List<String> teamNameList = new ArrayList<>();             //部门Name 集合
    /**
     * Single strings sent with the notice; setDataUi splits saved values of these on commas.
     */
    String teamName;
    String teamId;

    /**
     * True means the notice has no end time: the time row is hidden and saveInfo sends an empty
     * endTime with the endtime flag set.
     */
    boolean switchChoose = false;
    @BindView(R.id.img_switchbtn)
    ImageView imgSwitchbtn;
    @BindView(R.id.tv_force_read)
    TextView tvForceRead;
    @BindView(R.id.img_open_read)
    ImageView imgOpenRead;
    @BindView(R.id.layout_force_read)
    FrameLayout layoutForceRead;
    /**
     * Sent as forceRead; toggled from the overlay opened by tv_force_read.
     */
    boolean isForceRead = false;

    /**
     * Created again by initCompanyFlowDate whenever more than one department is chosen.
     */
    FlowAdapter flowAdapter = null;
    FlowLayoutManager flowLayoutManager = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_notice_edit;
    }

    /**
     * Drives the loading overlay from download callbacks: what 1 hides it and clears its text, and
     * what 2 shows it with a downloading message.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds views first, because every later step touches bound fields. It then wires the adapters
     * to the shared lists and chooses the add or edit mode from "pageFrom".
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        //标题栏返回键
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both adapters wrap the same list objects the activity edits, and setDataList or setData
        // is called after each change to redraw them.
        memAdapter = new NewAddLawWorkMemberAdapter(noticeUserList, context);
        gridviewMember.setAdapter(memAdapter);
        fileAdapter = new FileListAdapter(EditNoticeActivity.this, 2, fileList, "noticeFile");
        lvFile.setAdapter(fileAdapter);

        // Lays out the department chips shown when more than one department is chosen, with nested
        // scrolling turned off inside the page.
        flowLayoutManager = new FlowLayoutManager();
        ryCompany.setHasFixedSize(true);
        ryCompany.setNestedScrollingEnabled(false);
        ryCompany.setLayoutManager(flowLayoutManager);

        // The add mode fills the time with DateUtil.getData(). The edit mode reads noticeId and
        // label and renames the send button to save. The label from the intent lets getSystemType
        // preselect the tag even if its reply arrives before the details.
        if (pageFrom.equals("addNotice")) {
            titleBar.setTitle("发布公告", ITitleBarLayout.POSITION.MIDDLE);
            tvTime.setText(DateUtil.getData());
        } else {
            noticeId = getIntent().getStringExtra("noticeId");
            label = getIntent().getStringExtra("label");
            titleBar.setTitle("编辑", ITitleBarLayout.POSITION.MIDDLE);
            tvSend.setText("保存");
            getNoticeInfo();
        }
        // Runs in both modes and on its own, apart from getNoticeInfo; it matches label as it
        // stands when its reply arrives.
        getSystemType();
        // The department row stays hidden unless the groupId check below shows it.
        layoutCompany.setVisibility(View.GONE);
        // When the stored groupId is non-empty, the department row is shown and starts with the
        // current company as the only team. Otherwise teamId stays null. An edited notice's own
        // departments replace either once setDataUi loads them.
        groupId = new SharedPreferencesUtils(EditNoticeActivity.this, "user_info").getString("groupId", "");
        teamIdList.clear();
        if (!StringUtil.isEmpty(groupId)) {
            layoutCompany.setVisibility(View.VISIBLE);
            teamId = H5Util.getCompanyId();
            teamIdList.add(teamId);
            teamName = H5Util.getCompanyName();
            tvCompany.setText(teamName);
        }
        memAdapter.setOnAddOrDeleteListener(new NewAddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v, int pos, String userId) {
                for (int i = 0; i < noticeUserList.size(); i++) {
                    if (noticeUserList.get(i).getUserId().equals(userId)) {
                        noticeUserList.remove(i);
                    }
                }
                memAdapter.setDataList(noticeUserList, compileFlag);
            }

            @Override
            public void onAddMember() {
                LogUtil.longLog("tljFriendTeams", "11teamId:" + teamId);
                Intent intent = new Intent(context, NoticeRecipientListActivity.class);
                intent.putExtra("userList", (Serializable) noticeUserList);
                intent.putExtra("teamId", teamId);
                intent.putExtra("flag", "noticeUser");
                // onlyPosition is true when the department name is "全部" or more than one
                // department is chosen; for example, with teamNameList ["A","B"] it is true.
                intent.putExtra("onlyPosition", (!StringUtil.isEmpty(teamName) && teamName.equals("全部")) || (!StringUtil.isEmpty(teamNameList) && teamNameList.size() > 1));
                startActivityForResult(intent, 402);
            }
        });
        fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int pos, FileListBean f) {
                // Records the row index for later delete or rename results. The name shown in the
                // menu is the file's label when one is set, otherwise its file name.
                filePos = pos;
                deleteOrRename(f.getFileUrl(), !StringUtil.isEmpty(f.getLabel()) ? f.getLabel() : f.getFileName(), f.getFileId());
            }

            @Override
            public void onSelectFileType(View fileView, int pos, String fileType, String fileUrl) {

            }

            @Override
            public void onLongClick(int pos, String url, String fileName, String fileId, String fileSize, String filePath, String format, String gmtCreate, boolean p, String subjectName, String subjectId) {
            }
        });

        etNoticeDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.toString().length() > 300) {
                        ToastUtil.toastShortMessage("最多只能输入300个字");
                        etNoticeDes.setText(s.toString().substring(0, 300));
                        etNoticeDes.requestFocus();
                        etNoticeDes.setSelection(etNoticeDes.getText().length());
                    } else {
                        tvCount.setText(s.toString().length() + "/300");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Pushes the recipient list to the grid each time the screen comes back to the front. It
        // creates the list or adapter again if either is null, and returns early if views are not
        // bound yet.
        super.onResume();
        if (noticeUserList == null) {
            noticeUserList = new ArrayList<MemberBean>();
        }
        if (gridviewMember == null) {
            return;
        }
        if (memAdapter == null) {
            memAdapter = new NewAddLawWorkMemberAdapter(noticeUserList, context);
            gridviewMember.setAdapter(memAdapter);
        }
        memAdapter.setDataList(noticeUserList, compileFlag);
    }

    @OnClick({R.id.img_open_read, R.id.tv_drafts, R.id.tv_cancel, R.id.img_switchbtn, R.id.tv_force_read, R.id.tv_set_importnt, R.id.img_addfile_icon, R.id.layout_company, R.id.layout_time, R.id.layout_scope_public, R.id.layout_scope_private, R.id.tv_send, R.id.layout_auto_view, R.id.layout_force_read})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // No-end-time switch: turning it on hides the time row, and turning it off shows
                // the row again.
                case R.id.img_switchbtn:
                    if (switchChoose) {
                        switchChoose = false;
                        imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_false);
                        layoutTime.setVisibility(View.VISIBLE);
                    } else {
                        switchChoose = true;
                        imgSwitchbtn.setImageResource(R.drawable.img_switchbtn_true);
                        layoutTime.setVisibility(View.GONE);
                    }
                    break;
                case R.id.img_addfile_icon:
                    // Opens file selection; the chosen files are appended under request code 1401.
                    startActivityForResult(new Intent(this, AddLawFileActivity.class).putExtra("pageFrom", "noticeFile").putExtra("chooseType", "1"), 1401);
                    break;
                case R.id.layout_auto_view:
                    // The text this dialog returns replaces the description, and because it goes
                    // through the text watcher, the 300-character cap still applies.
                    AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
                    dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView tv, String value) {
                            etNoticeDes.setText(value);
                        }
                    });
                    dialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setCancelable(false)
                            .show(this, etNoticeDes);
                    break;
                case R.id.layout_company:
                    // Opens the department picker with the current ids preselected and more than
                    // one choice allowed; the result returns under request code 1002. The
                    // ArrayList cast holds for every value of teamIdList assigned in this class.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "noticeCompany")
                            .putStringArrayListExtra("dicKey", (ArrayList<String>) teamIdList)
                            .putExtra("type", groupId)
                            .putExtra("pageFromName", "发送给")
                            .putExtra("isOnlyOne", false), 1002);
                    break;
                case R.id.layout_time:
                    // Builds a new picker each time and opens it at the time already shown, or at
                    // today's date when the time text is empty.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvTime.getText()) ? DateUtil.getData() : tvTime.getText().toString());
                    break;
                // The two scope rows act as a radio pair, each setting both icons, noticeScope and
                // isPublic.
                case R.id.layout_scope_public:
                    imgScopePublic.setImageResource(R.drawable.img_choose_true);
                    imgScopePrivate.setImageResource(R.drawable.img_choose_false);
                    noticeScope = "1";
                    isPublic = true;
                    break;
                case R.id.layout_scope_private:
                    imgScopePublic.setImageResource(R.drawable.img_choose_false);
                    imgScopePrivate.setImageResource(R.drawable.img_choose_true);
                    noticeScope = "2";
                    isPublic = false;
                    break;
                // tv_force_read opens the forced-read overlay. img_open_read flips the setting and
                // closes the overlay, and tv_cancel closes it without a change.
                case R.id.tv_force_read:
                    layoutForceRead.setVisibility(View.VISIBLE);
                    break;
                case R.id.img_open_read:
                    if (isForceRead) {
                        isForceRead = false;
                        imgOpenRead.setImageResource(R.drawable.img_switchbtn_false);
                    } else {
                        isForceRead = true;
                        imgOpenRead.setImageResource(R.drawable.img_switchbtn_true);
                    }
                    layoutForceRead.setVisibility(View.GONE);
                    break;
                case R.id.tv_cancel:
                    layoutForceRead.setVisibility(View.GONE);
                    break;
                case R.id.tv_drafts:
                    // Drafts are saved with status "0" and validation mode 1, which needs only a
                    // title; sending uses status "1" and mode 2.
                    status = "0";
                    saveInfo(1);
                    break;
                case R.id.tv_send:
                    status = "1";
                    saveInfo(2);
                    break;
                case R.id.tv_set_importnt:
                    if (isImportant) {
                        isImportant = false;
                        tvSetImportnt.setBackground(getDrawable(R.drawable.bg_btn_gray_k));
                        tvSetImportnt.setTextColor(getColor(R.color.colorBCC0C8));
                    } else {
                        isImportant = true;
                        tvSetImportnt.setBackground(getDrawable(R.drawable.bg_btn_maincolor_k));
                        tvSetImportnt.setTextColor(getColor(R.color.colorMain));
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * The parameter type is a validation mode (1 for a draft, 2 for sending) and shadows the field
     * of the same name. It builds a MsgNoticeBean from the form and fields and posts it, and the
     * screen closes when the server answers with code 0.
     */
    public void saveInfo(int type) {
        // Removes entries whose userId is "1111". The i-- keeps the index on the element that
        // moved into the removed slot. For example, with [a,1111,1111,b] both "1111" entries go
        // and [a,b] is left.
        for (int i = 0; i < noticeUserList.size(); i++) {
            if (noticeUserList.get(i).getUserId().equals("1111")) {
                noticeUserList.remove(i);
                i--;
            }
        }
        if (TextUtils.isEmpty(etNoticeTitle.getText())) {
            ToastUtil.toastShortMessage("请输入公告标题");
            return;
        }
        // Content and an end time are checked only when sending; a draft needs just a title.
        if (type == 2 && TextUtils.isEmpty(etNoticeDes.getText())) {
            ToastUtil.toastShortMessage("请输入公告内容");
            return;
        }
        // The end time is required only when the no-end-time switch is off.
        if (type == 2 && !switchChoose && TextUtils.isEmpty(tvTime.getText())) {
            ToastUtil.toastShortMessage("请选择到期时间");
            return;
        }
        MsgNoticeBean noticeBean = new MsgNoticeBean();
        noticeBean.setNoticeId(noticeId);
        noticeBean.setBulletinType(label);
        noticeBean.setBulletinTypeName(labelName);
        noticeBean.setTitle(etNoticeTitle.getText().toString());
        noticeBean.setContent(etNoticeDes.getText().toString());
        // With the switch on, endTime is empty and the endtime flag is true. Otherwise the shown
        // time goes through DateUtil.addStringTime with mode 3, and a draft with no time leaves
        // both unset.
        if (switchChoose) {
            noticeBean.setEndTime("");
            noticeBean.setEndtime(true);
        } else {
            if (!TextUtils.isEmpty(tvTime.getText())) {
                noticeBean.setEndTime(DateUtil.addStringTime(tvTime.getText().toString(), 3));
                noticeBean.setEndtime(false);
            }
        }
        // The issue date is always the moment of saving, including for edits.
        noticeBean.setIssueDate(DateUtil.getDataTimes());
        noticeBean.setStatus(status);
        noticeBean.setType(this.type);
        noticeBean.setNoticeScope(noticeScope);
        noticeBean.setCreateUser(H5Util.getCurUserId());
        noticeBean.setNoticeUserList(noticeUserList);
        noticeBean.setFileList(fileList);
        noticeBean.setImportant(isImportant);
        // teamId and teamName may be null when there is no groupId and no department was chosen.
        noticeBean.setTeamId(teamId);
        noticeBean.setTeamName(teamName);
        //是否启用强制已读
        noticeBean.setForceRead(isForceRead);
        LogUtil.longLog("tljCaseSquareReq", "noticeBean:" + new Gson().toJson(noticeBean));
        loading.setVisibility(View.VISIBLE);
        // The loading overlay is hidden on error and in callBack. Code 0 closes the screen, and
        // any other code shows the server message.
        OkHttpUtils.post("system/noticeInfo/generate", noticeBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                Log.i("tljCaseSquareReq", s + "");
                caseSquareRes = new Gson().fromJson(s, CaseSquareRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSquareRes == null) {
                    return;
                }
                if (caseSquareRes.getCode() == 0) {
                    finish();
                } else {
                    ToastUtil.toastLongMessage(caseSquareRes.getMsg());
                }
            }
        });
    }

    /**
     * @描述:获取公告分类
     */
    private void getSystemType() {
        // Loads the notice categories for the current company, with the type parameter passed
        // exactly as written here.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0056", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljsystemaaa", "jsonStr:" + s);
                sysDictionaryRes = new Gson().fromJson(s, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (sysDictionaryRes == null) {
                    return;
                }
                // The lists are emptied and choosePos is reset, so the first category is selected
                // by default. A tag whose dicKey equals label takes its place: with label "B" and
                // keys [A,B,C], choosePos becomes 1.
                flowIdList.clear();
                flowNameList.clear();
                choosePos = 0;
                if (sysDictionaryRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                            if (!StringUtil.isEmpty(label) && label.equals(sysDictionaryRes.getList().get(i).getDicKey())) {
                                choosePos = i;
                            }
                            flowIdList.add(sysDictionaryRes.getList().get(i).getDicKey());
                            flowNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
                // If the reply has an error code, the lists stay empty, so the placeholder text is
                // shown in place of the tags.
                if (flowNameList != null && flowNameList.size() > 0) {
                    tvNotFlow.setVisibility(View.GONE);
                    initFlowDate();
                } else {
                    tvNotFlow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取详情
    public void getNoticeInfo() {
        loading.setVisibility(View.VISIBLE);
        // Fetches the saved notice by noticeId and passes it to setDataUi when the reply has code
        // 0 and a noticeInfo.
        OkHttpUtils.get("system/noticeInfo/info/" + noticeId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String s) {
                LogUtil.longLog("tljlistForChat", "jsonStr:" + s);
                msgNoticeRes = new Gson().fromJson(s, MsgNoticeRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (msgNoticeRes == null) {
                    return;
                }
                if (msgNoticeRes != null) {
                    if (msgNoticeRes.getCode() == 0) {
                        if (msgNoticeRes.getNoticeInfo() != null) {
                            setDataUi(msgNoticeRes.getNoticeInfo());
                        }
                    } else {
                        ToastUtil.toastLongMessage(msgNoticeRes.getMsg());
                    }
                }
            }
        });
    }

    //赋值
    public void setDataUi(MsgNoticeBean n) {
        // Copies a loaded notice into both the fields and the widgets, so that saving again sends
        // the same values; a null argument changes nothing.
        if (n != null) {
            noticeId = n.getNoticeId();
            label = n.getBulletinType();
            labelName = n.getBulletinTypeName();
            noticeScope = n.getNoticeScope();
            status = n.getStatus();
            this.type = n.getType();
            // "1" selects the public row; any other value selects the private row.
            if (noticeScope.equals("1")) {
                imgScopePublic.setImageResource(R.drawable.img_choose_true);
                imgScopePrivate.setImageResource(R.drawable.img_choose_false);
                isPublic = true;
            } else {
                imgScopePublic.setImageResource(R.drawable.img_choose_false);
                imgScopePrivate.setImageResource(R.drawable.img_choose_true);
                isPublic = false;
            }
            etNoticeTitle.setText(n.getTitle());
            // The saved end time is reformatted for display with DateUtil.strTimeToTime in mode 3.
            tvTime.setText(DateUtil.strTimeToTime(n.getEndTime(), 3));
            if (!StringUtil.isEmpty(n.getContent())) {
                // Turns HTML content into plain text: each "</p><p>" becomes a newline and the
                // remaining tags are removed. For example, "<p>a</p><p>b</p>" becomes "a\nb". The
                // text watcher then caps the result at 300 characters.
                etNoticeDes.setText(n.getContent().trim().replaceAll("</p><p>", "\n").replaceAll("\\<[^>]*>", ""));
            }
            // Recipients are replaced by the loaded list, not merged with it.
            noticeUserList.clear();
            if (!StringUtil.isEmpty(n.getNoticeUserList())) {
                noticeUserList.addAll(n.getNoticeUserList());
                memAdapter.setDataList(noticeUserList, compileFlag);
            }
            if (!StringUtil.isEmpty(n.getFileList())) {
                // Swaps the attachment list reference, so later removals and renames act on the
                // loaded list.
                fileList = n.getFileList();
                fileAdapter.setData(fileList);
            }
            // Importance, forced read, no end time and the chosen departments are shown as saved,
            // so saving again keeps them.
            isImportant = n.isImportant();
            tvSetImportnt.setBackground(getDrawable(isImportant ? R.drawable.bg_btn_maincolor_k : R.drawable.bg_btn_gray_k));
            tvSetImportnt.setTextColor(getColor(isImportant ? R.color.colorMain : R.color.colorBCC0C8));
            isForceRead = n.isForceRead();
            imgOpenRead.setImageResource(isForceRead ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
            switchChoose = n.isEndtime();
            imgSwitchbtn.setImageResource(switchChoose ? R.drawable.img_switchbtn_true : R.drawable.img_switchbtn_false);
            layoutTime.setVisibility(switchChoose ? View.GONE : View.VISIBLE);
            // The comma-separated ids and names are split into the parallel department lists, but
            // only when both are present; then the department row is redrawn.
            if (!StringUtil.isEmpty(n.getTeamId()) && !StringUtil.isEmpty(n.getTeamName())) {
                teamIdList = new ArrayList<>(Arrays.asList(n.getTeamId().split(",")));
                teamNameList = new ArrayList<>(Arrays.asList(n.getTeamName().split(",")));
                initCompanyFlowDate();
            }
        }
    }

    //删除或重命名
    public void deleteOrRename(String fileurl, String filename, String fileId) {
        // Shows a bottom menu with download, rename and delete for one attachment, and each choice
        // closes the menu before it acts.
        LogUtil.longLog("tljfileBean", "fileBean:" + new Gson().toJson(fileurl));
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // Saves the file into the download directory. Each progress callback posts message
                // 2 to show the overlay, and success posts message 1 to hide it.
                LBFileUtil.downFile(EditNoticeActivity.this, fileurl, filename, download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        handlerLoad.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long progress, long max, float unit, long tag) {
                        handlerLoad.sendEmptyMessage(2);
                    }
                });
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // Opens renaming under request code 1001, and onActivityResult writes the new name
                // into the entry at filePos.
                startActivityForResult(new Intent(EditNoticeActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", filename), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                deleteFileDialog(fileId);
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    /**
     * 删除文件
     */
    public void deleteFileDialog(String fileid) {
        // Asks for confirmation and deletes only on the positive button.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLawWorkFile(fileid);
                    }
                })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                .show();
    }

    public void deleteLawWorkFile(String fileid) {
        // A file with an empty fileId is only removed from the list. Otherwise the server delete
        // runs, and the entry at filePos is removed only after a code 0 reply.
        if (StringUtil.isEmpty(fileid)) {
            fileList.remove(filePos);
            fileAdapter.setData(fileList);
        } else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileid, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String s) {
                    baseResult = new Gson().fromJson(s, BaseResult.class);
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
                        fileList.remove(filePos);
                        fileAdapter.setData(fileList);
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts result codes 402 or 403 and rebuilds the recipient list from the returned
        // members, leaving out userId "1111".
        if (requestCode == 402) {
            if (resultCode == 402 || resultCode == 403) {
                List<MemberBean> memberBeanList = (List<MemberBean>) data.getSerializableExtra("memberBeanList");
                noticeUserList.clear();
                for (int i = 0; i < memberBeanList.size(); i++) {
                    if (!memberBeanList.get(i).getUserId().equals("1111")) {
                        noticeUserList.add(memberBeanList.get(i));
                    }
                }
                memAdapter.setDataList(noticeUserList, compileFlag);
            }
        } else if (requestCode == 1401) {
            // Appends the returned files to the list; a missing or empty list changes nothing.
            if (resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                fileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                fileAdapter.setData(fileList);
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // Both fileName and label take the new name, and doMoreListener prefers label when
                // it shows the name.
                fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                fileList.get(filePos).setLabel(data.getStringExtra("fileName"));
                fileAdapter.setData(fileList);
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            teamIdList = data.getStringArrayListExtra("dicKey");
            teamNameList = data.getStringArrayListExtra("dicValue");
            initCompanyFlowDate();
        }
    }

    /**
     * @描述:日期选择控件
     */
    private void initTimerPicker(int type) {
        // The picker allows times from the start of 1950 to the end of 2100.
        String beginTime = "1950-01-01 00:00";
        String endTime = "2100-12-31 23:59";
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen timestamp is shown as text formatted by DateFormatUtils.long2Str in
                // mode 2, and saveInfo reads that text back.
                tvTime.setText(DateFormatUtils.long2Str(timestamp, 2));
            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * @描述:公告分类标签
     */
    private void initFlowDate() {
        // Rebuilds every tag on each call. The tag at choosePos is highlighted and its key and
        // name are written to label and labelName, so this drawing is how the selection reaches
        // saveInfo.
        if (lvFlowlayout != null) {
            lvFlowlayout.removeAllViews();
        }
        for (int i = 0; i < flowNameList.size(); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tagtext, lvFlowlayout, false);
            // The tag holds the index, which the click handler reads back to set choosePos and
            // redraw.
            layout.setTag(i);
            TextView tv = (TextView) layout.findViewById(R.id.tv_tab);
            tv.setText(flowNameList.get(i));
            tv.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f1f1f2));
            tv.setTextColor(getResources().getColor(R.color.color_case_titlevalue));
            if (choosePos == i) {
                tv.setBackground(getResources().getDrawable(R.drawable.bg_btn_maincolor));
                tv.setTextColor(getResources().getColor(R.color.white));
                label = flowIdList.get(i);
                labelName = flowNameList.get(i);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choosePos = (int) v.getTag();
                    initFlowDate();
                }
            });
            lvFlowlayout.addView(layout);
        }
    }

    /**
     * @描述:部门名称
     */
    private void initCompanyFlowDate() {
        // One department name is shown as plain text; two or more are shown as removable chips;
        // none hides the chips. teamId and teamName are then always worked out again from the
        // lists.
        tvCompany.setText(null);
        if (!StringUtil.isEmpty(teamNameList)) {
            if (teamNameList.size() == 1) {
                tvCompany.setText(StringUtil.toString(teamNameList));
                ryCompany.setVisibility(View.GONE);
            } else {
                ryCompany.setVisibility(View.VISIBLE);
                flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, teamNameList);
                ryCompany.setAdapter(flowAdapter);
            }
        } else {
            ryCompany.setVisibility(View.GONE);
        }
        // Worked out from the lists after every change, so adding or removing chips keeps the
        // values sent in step with the chips on screen.
        teamId = StringUtil.toString(teamIdList);
        teamName = StringUtil.toString(teamNameList);
    }

    /**
     * Draws each department name as a chip with a delete icon, over the same list object passed
     * in.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> data = new ArrayList<String>();

        public FlowAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            try {
                TextView tv = (TextView) helper.getView(R.id.tv_tab);
                ImageView imgDelete = (ImageView) helper.getView(R.id.img_delete_label);
                imgDelete.setVisibility(View.VISIBLE);
                tv.setText(data.get(helper.getAdapterPosition()));
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Removes the same index from both lists, so ids and names stay
                            // aligned, then redraws the row with a new adapter.
                            teamIdList.remove(helper.getAdapterPosition());
                            teamNameList.remove(helper.getAdapterPosition());
                            initCompanyFlowDate();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
