/*
 * Lets a user attach files to a tender record, mark each file for sealing, fill in the seal type,
 * way, count, date, remark and an approval flow, and then send the whole list to the server. Each
 * file is a FileListBean in fileList, shown through FileListAdapter. Adapter callbacks, dialogs
 * and activity results all act on the row at filePos, so filePos is set before any picker or
 * request starts. Files arrive by upload followed by registration with document/fileInfo/save.
 * Approval levels come from flow/set/commonApply or are built by hand with placeholder entries
 * whose user id is "1111". The confirm button validates the list, strips those placeholders and
 * posts the list to supplementFile.
 */
package io.dcloud.lvbao.function.invitetender;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.AddTenderReq;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.PortraitReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.PortraitRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request codes and where their results go: 101 seal type, 102 count, 103 remark, 104
 * seal-position page, 1001 rename, 1403 file picker, 13 photo, 21 scan to PDF, 4001 approvers,
 * 4002 copy users. onActivityResult writes each result to the row at filePos, except 104, which
 * uses the "filePos" extra sent back by the seal page.
 */
public class FileListSealActivity extends BaseActivity {

    /**
     * Request code for the Matisse single-image picker; onActivityResult uploads only the first
     * returned URI.
     */
    public static final int TAKE_PHOTO = 13;
    /**
     * Filled from the "pageFrom" extra in initView; only the value "tenderFile" seeds the list
     * with a file passed in the intent.
     */
    String pageFlag = "";
    @BindView(R.id.lv_fileseal)
    ListView lvFileseal;
    @BindView(R.id.layout_addfile)
    LinearLayout layoutAddfile;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    CustomDatePicker mTimerPicker = null;
    /**
     * Sent as the record id when the file list is submitted.
     */
    String tenderId = null;
    /**
     * Type ids already chosen for the current row, rebuilt from its comma-joined type before each
     * picker launch and passed as the preselection.
     */
    List<String> sealTypeList = new ArrayList<>();
    /**
     * Scratch lists used only while deleting one seal type; they mirror the row's comma-joined ids
     * and names index by index.
     */
    List<String> tagId = new ArrayList<>();
    List<String> tagName = new ArrayList<>();
    List<FileListBean> fileList = new ArrayList<>();
    FileListAdapter fileListAdapter = null;
    /**
     * Index of the file row that the pending picker, dialog or request belongs to. Every adapter
     * callback sets it first, and most results are written back at this index.
     */
    int filePos = 0;
    /**
     * Parsed upload reply, written in jsonAnalysis and read in callBack of uploadFile.
     */
    UploadRes uploadRes = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    PortraitRes portraitRes = null;
    CaseSystemCompilRes systemCompilRes = null;
    /**
     * Parallel name and id lists taken from the last flow response that carried a chapter type.
     * When the id list is non-empty, the type picker offers only these pairs instead of the
     * dictionary list.
     */
    List<String> oldFlowNameList = new ArrayList<>();
    List<String> oldFlowIdList = new ArrayList<>();
    List<SysDictionaryBean> flowList = new ArrayList<>();
    CompileBean memberIdBean = null;
    /**
     * Scratch holder for the levels in the latest flow response; it is cleared on each successful
     * reply, and each file receives its own copy of it.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();
    /**
     * Reply shared by the convert, submit and delete requests: parsed in jsonAnalysis and checked
     * in callBack.
     */
    BaseResult baseResult = null;
    /**
     * Kept as fields so that their own menu listeners can cancel them.
     */
    ButtomMuneDialog fileSetDialog = null;
    ButtomMuneDialog orAddDialog = null;
    /**
     * Preselection handed to the member picker: ids and names of the chosen level's current copy
     * users or approvers, the placeholder entry included.
     */
    List<String> listCopyMemberId = new ArrayList<>();
    List<String> listCopyMemberName = new ArrayList<>();
    List<String> listCompileMemberId = new ArrayList<>();
    List<String> listCompileMemberName = new ArrayList<>();
    /**
     * Set from the last flow/set/commonApply response. When true, the submit check stops at the
     * first file that has sealing off.
     */
    boolean fileChapterIsMust = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    // 初始化配置控件、获取参数、未来数据变化做准备
    @Override
    protected void initView() {
        // Binding must happen before any @BindView field below is touched.
        ButterKnife.bind(this);

        pageFlag = getIntent().getStringExtra("pageFrom");
        tenderId = getIntent().getStringExtra("tenderId");
        // The add-file area stays visible, while the list stays hidden until a row exists;
        // saveFile shows it after the first successful upload.
        layoutAddfile.setVisibility(View.VISIBLE);
        lvFileseal.setVisibility(View.GONE);
        if (pageFlag.equals("tenderFile")) {
            FileListBean fileBean = (FileListBean) getIntent().getSerializableExtra("fileBean");
            if (fileBean != null) {
                // The file handed over from the tender page is marked as having a system flow and
                // dated today, and becomes the first row.
                fileBean.setSysCompile(true);
                fileBean.setCommonDate(DateUtil.getData());
                fileList.add(fileBean);
                lvFileseal.setVisibility(View.VISIBLE);
            }
        }
        titleBar.setTitle("文件盖章", ITitleBarLayout.POSITION.MIDDLE);
        // The right-hand title works as the confirm button.
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SaveSysLogUtils.saveUsedLog("投标预登记", "添加新的文件用章申请", "立案前添加新的文件用章申请");
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Files are checked one by one in list order, and checking stops at the first
                // problem with a toast. Sealed files are also normalised in place as they pass
                // (placeholders stripped, copy users moved, empty trailing level dropped) before
                // any request is made.
                if (StringUtil.isEmpty(fileList)) {
                    ToastUtil.toastShortMessage("请先上传附件");
                    return;
                }
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).isChapter()) {
                        if (StringUtil.isEmpty(fileList.get(i).getType())) {
                            ToastUtil.toastShortMessage("文件\"" + fileList.get(i).getFileName() + "\"请选择用章类型");
                            return;
                        } else if (StringUtil.isEmpty(fileList.get(i).getChapterType())) {
                            ToastUtil.toastShortMessage("文件\"" + fileList.get(i).getFileName() + "\"请选择用章方式");
                            return;
                        } else if (fileList.get(i).getChapterType().equals("1") && !StringUtil.isEmpty(fileList.get(i).getSuffix()) && !FileUtil.isOnlineSeal(fileList.get(i).getSuffix())) {
                            ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                            return;
                        } else if (StringUtil.isEmpty(fileList.get(i).getQuantity())) {
                            ToastUtil.toastShortMessage("文件\"" + fileList.get(i).getFileName() + "\"请录入用章份数");
                            return;
                        } else if (ConstantUtils.chapterRemarkMustInput && (StringUtil.isEmpty(fileList.get(i).getRemark()) || StringUtil.isEmpty(fileList.get(i).getRemark().trim()))) {
                            ToastUtil.toastShortMessage("文件\"" + fileList.get(i).getFileName() + "\"请录入用章说明");
                            return;
                        }

                        // The first level must hold a real approver. An empty id list is rejected,
                        // and so is a list whose only entry is the placeholder "1111".
                        if (StringUtil.isEmpty(fileList.get(i).getFlowItemApprovalList()) || StringUtil.isEmpty(fileList.get(i).getFlowItemApprovalList().get(0).getApprovalUserIdList()) || (fileList.get(i).getFlowItemApprovalList().get(0).getApprovalUserIdList().size() == 1 && fileList.get(i).getFlowItemApprovalList().get(0).getApprovalUserIdList().get(0).equals("1111"))) {
                            ToastUtil.toastLongMessage("文件" + (i + 1) + "请选择审批人");
                            return;
                        }

                        // Example: levels L0 approvers [A, 1111] and L1 approvers [1111] with copy
                        // [C, 1111]. Stripping gives L0 [A] and L1 [] with copy [C]. The last
                        // level's copy list is then put on L0, and because L1 has no approvers it
                        // is removed, leaving one level [A] with copy [C].
                        updateCompileData(fileList.get(i).getFlowItemApprovalList());
                        if (!StringUtil.isEmpty(fileList.get(i).getFlowItemApprovalList().get(fileList.get(i).getFlowItemApprovalList().size() - 1).getCopyUserList())) {
                            fileList.get(i).getFlowItemApprovalList().get(0).setCopyUserList(fileList.get(i).getFlowItemApprovalList().get(fileList.get(i).getFlowItemApprovalList().size() - 1).getCopyUserList());
                        }

                        // The trailing level is the add slot created after the last filled level;
                        // once its placeholder is gone it is empty and is dropped.
                        if (StringUtil.isEmpty(fileList.get(i).getFlowItemApprovalList().get(fileList.get(i).getFlowItemApprovalList().size() - 1).getApprovalUserList())) {
                            fileList.get(i).getFlowItemApprovalList().remove(fileList.get(i).getFlowItemApprovalList().size() - 1);
                        }
                    } else {
                        // With fileChapterIsMust set by the last flow reply, every file must be
                        // marked for sealing; otherwise an unsealed file is sent with an empty
                        // flow list.
                        if (fileChapterIsMust) {
                            ToastUtil.toastLongMessage("文件" + (i + 1) + "，请选择需要用章");
                            return;
                        }
                        fileList.get(i).setFlowItemApprovalList(new ArrayList<>());
                    }
                }

                // Submission goes on only when ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick())
                    sealAddressCheck();
            }
        });
        // The adapter is given this same fileList; each change below is followed by
        // setDataList(fileList) to redraw.
        fileListAdapter = new FileListAdapter(this, 6, fileList);
        lvFileseal.setAdapter(fileListAdapter);
        fileListAdapter.setOnFileSealListener(new FileListAdapter.OnFileSealListener() {
            @Override
            public void sealAddress(int fPos, FileListBean fileBean) {
                // Opening the seal-position page needs filePos, because jumpSealPage reads the row
                // from it.
                filePos = fPos;
                jumpSealPage();
            }

            @Override
            public void isChapter(int fPos, FileListBean fileBean) {
                filePos = fPos;
                // Turning sealing on dates the row today, adds a placeholder level so an add slot
                // shows right away, defaults the way to "1" and asks the server for this file's
                // flow. A flow reply with levels then replaces the placeholder list.
                fileList.get(fPos).setChapter(!fileBean.isChapter());
                if (fileList.get(fPos).isChapter()) {
                    fileList.get(fPos).setCommonDate(DateUtil.getData());
                    addCompileMemberIcon(true, 1, null);
                    fileList.get(fPos).setChapterType("1");
                    getSysAdmineCompile(fileList.get(filePos));
                } else {
                    //初始化用章数据
                    fileList.get(fPos).setFlowItemApprovalList(new ArrayList<>());
                    fileList.get(fPos).setCommonDate(null);
                    fileList.get(fPos).setChapterType(null);
                    fileList.get(fPos).setType(null);
                    fileList.get(fPos).setTypeName(null);
                    fileList.get(fPos).setQuantity(null);
                    fileList.get(fPos).setRemark(null);
                    if (fileList.get(fPos).getFlowItemApprovalList() != null)
                        fileList.get(fPos).getFlowItemApprovalList().clear();
                }
                fileListAdapter.setDataList(fileList);
            }

            @Override
            public void sealType(int fPos, FileListBean fileBean) {
                filePos = fPos;
                sealTypeList.clear();
                // The preselection is the row's comma-joined type ids split into a list.
                sealTypeList.addAll(StringUtil.strToList(fileBean.getType()));
                // Without server-provided chapter types, the dictionary picker opens. Otherwise
                // the picker gets the id/name pairs from the last flow reply.
                if (StringUtil.isEmpty(oldFlowIdList)) {
                    startActivityForResult(new Intent(FileListSealActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "admin_case").putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList).putExtra("pageFromName", "用章类型").putExtra("type", "0098").putExtra("isOnlyOne", false), 101);
                } else {
                    flowList.clear();
                    for (int i = 0; i < oldFlowIdList.size(); i++) {
                        // Pairs are built by index, so the id and name lists must be the same
                        // length.
                        flowList.add(new SysDictionaryBean(oldFlowIdList.get(i), oldFlowNameList.get(i)));
                    }
                    startActivityForResult(new Intent(FileListSealActivity.this, ChooseSystemTypeActivity.class).putExtra("pageFrom", "moreSealType").putExtra("flowList", (Serializable) flowList).putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList).putExtra("pageFromName", "用章类型").putExtra("isOnlyOne", false), 101);
                }
            }

            @Override
            public void sealWay(int fPos, FileListBean fileBean, String way) {
                filePos = fPos;
                if (way.equals("1")) {
                    fileList.get(fPos).setChapterType("1");
                    fileListAdapter.setDataList(fileList);
                } else {
                    fileList.get(fPos).setChapterType("2");
                    fileListAdapter.setDataList(fileList);
                }
                // A change of way also fetches this row's flow again.
                getSysAdmineCompile(fileList.get(filePos));
            }

            @Override
            public void sealCount(int fPos, FileListBean fileBean) {
                filePos = fPos;
                // The shared input page opens with the current count; result 102 stores the
                // returned text as the quantity.
                startActivityForResult(new Intent(FileListSealActivity.this, MineInputActivity.class).putExtra("showTitle", true).putExtra("title", "用章份数").putExtra("textValue", fileList.get(fPos).getQuantity()).putExtra("showNum", false).putExtra("maxNum", 10).putExtra("pageFlag", "sealCount").putExtra("inputType",1), 102);
            }

            @Override
            public void deleteSealType(int fPos, FileListBean fileBean, int sPos, String typeId, String typeName) {
                //删除用章类型
                tagId.clear();
                tagName.clear();
                // Ids and names are kept as comma-joined strings in matching order. The id and the
                // name at the same index are removed, then both lists are joined back. Example:
                // type "a,b" with names "X,Y", deleting "a", leaves "b" and "Y".
                tagId.addAll(StringUtil.strToList(fileList.get(fPos).getType()));
                tagName.addAll(StringUtil.strToList(fileList.get(fPos).getTypeName()));
                for (int k = 0; k < tagId.size(); k++) {
                    if (tagId.get(k).equals(typeId)) {
                        tagId.remove(k);
                        tagName.remove(k);
                    }
                }
                fileList.get(fPos).setType(StringUtil.join(tagId, ","));
                fileList.get(fPos).setTypeName(StringUtil.join(tagName, ","));
                fileListAdapter.setDataList(fileList);
            }

            @Override
            public void sealTime(int fPos, FileListBean fileBean) {
                filePos = fPos;
                // A fresh picker is built on each tap. Its callback writes to the row at filePos
                // when a time is chosen, and it opens on the row's date, or today when that is
                // empty.
                initTimerPicker();
                mTimerPicker.show(StringUtil.isEmpty(fileList.get(fPos).getCommonDate()) ? DateUtil.getData() : fileList.get(fPos).getCommonDate());
            }

            @Override
            public void sealRemark(int fPos, FileListBean fileBean) {
                filePos = fPos;
                // Same input page as the count, for the remark; result 103 stores it.
                startActivityForResult(new Intent(FileListSealActivity.this, MineInputActivity.class).putExtra("showTitle", true).putExtra("title", "用章说明").putExtra("textValue", fileList.get(fPos).getRemark()).putExtra("showNum", true).putExtra("maxNum", 100).putExtra("pageFlag", "sealRemark").putExtra("inputType",0), 103);
            }
        });
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int fPos, FileListBean fileBean) {
                filePos = fPos;
                // The more menu offers rename and delete for this row.
                deleteOrCompile(fileBean);
            }
        });
        // A second listener type, for the approval-flow cells of each row.
        fileListAdapter.setOnFileSealListener(new FileListAdapter.OnFileSealCompileListener() {
            @Override
            public void onAddUserClick(int tag, int fPos, int pos, int vPos, ApprovalUserListBean userBean) {
                filePos = fPos;
                // Tag 1 edits the approvers of level pos; any other tag edits that level's copy
                // users.
                if (tag == 1) {
                    //选择审批人
                    listCompileMemberId.clear();
                    listCompileMemberName.clear();
                    // The preselection includes the level's placeholder entry. That is why the
                    // approver result skips "1111" and the copy result strips it.
                    if (!StringUtil.isEmpty(fileList.get(filePos).getFlowItemApprovalList()) && !StringUtil.isEmpty(fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserList())) {
                        for (int k = 0; k < fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserList().size(); k++) {
                            listCompileMemberId.add(fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserList().get(k).getUserId());
                            listCompileMemberName.add(fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserList().get(k).getUserName());
                        }
                    }
                    Intent intent = new Intent(FileListSealActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) listCompileMemberId);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) listCompileMemberName);
                    intent.putExtra("flag", "caseCompile");
                    // The key "postion" is spelled as onActivityResult reads it back to find the
                    // level.
                    intent.putExtra("postion", pos);
                    startActivityForResult(intent, 4001);
                } else {
                    //选择抄送人
                    listCopyMemberId.clear();
                    listCopyMemberName.clear();
                    if (!StringUtil.isEmpty(fileList.get(filePos).getFlowItemApprovalList()) && !StringUtil.isEmpty(fileList.get(filePos).getFlowItemApprovalList().get(pos).getCopyUserList())) {
                        for (int k = 0; k < fileList.get(filePos).getFlowItemApprovalList().get(pos).getCopyUserList().size(); k++) {
                            listCopyMemberId.add(fileList.get(filePos).getFlowItemApprovalList().get(pos).getCopyUserList().get(k).getUserId());
                            listCopyMemberName.add(fileList.get(filePos).getFlowItemApprovalList().get(pos).getCopyUserList().get(k).getUserName());
                        }
                    }
                    Intent intent = new Intent(FileListSealActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) listCopyMemberId);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) listCopyMemberName);
                    intent.putExtra("flag", "caseCompileCopy");
                    intent.putExtra("postion", pos);
                    startActivityForResult(intent, 4002);
                }
            }

            @Override
            public void onDeleteAllUserClick(int fPos, int pos, CompileBean compileBean) {
                filePos = fPos;
                // Flag 1 asks to delete the whole level pos.
                showDialog(1, pos);
            }

            @Override
            public void onDeleteUserClick(int tag, int fPos, int pos, int vPos, ApprovalUserListBean userBean) {
                filePos = fPos;
                if (tag == 1) {
                    // The same index vPos is removed from the user list and from the id and name
                    // lists, so the three stay index-aligned.
                    fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserList().remove(vPos);
                    fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserIdList().remove(vPos);
                    fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserNameList().remove(vPos);
                    fileListAdapter.setDataList(fileList);
                    //该层级只剩添加占位项时，提示移除该层级
                    if (fileList.get(filePos).getFlowItemApprovalList().get(pos).getApprovalUserList().size() == 1) {
                        showDialog(2, pos);
                    }
                } else {
                    // Copy users keep only the user list, so a single removal is enough.
                    fileList.get(filePos).getFlowItemApprovalList().get(pos).getCopyUserList().remove(vPos);
                    fileListAdapter.setDataList(fileList);
                }
            }

            @Override
            public void onChooseOrAddClick(int fPos, int pos, CompileBean compileBean) {
                //选择或签/会签
                filePos = fPos;
                // Lets the user choose whether any one member or all members of level pos must
                // approve.
                showOrAddDialog(pos);
            }
        });
    }

    @OnClick({R.id.img_addfile})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            if (view.getId() == R.id.img_addfile) {
                addDialogFile();
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_list_fileseal_compile;
    }

    //-------------文件转换
    public void convertToPdf(int pos, FileListBean bean, String fileUrl, String fileName, String extraAttr, Bundle extrasBundle) {
        // Asks the server to convert fileUrl to PDF. On a code-0 reply whose fileUrl contains
        // "http", the method stores the PDF url and file number on bean, the object passed in, and
        // opens the seal-position page with request 104, passing pos so the result finds its row.
        // Seal types for that page come from bean's chapterApplyDTO type when set, otherwise from
        // extraAttr.
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileUrl, fileName, true, bean.getFileType(), ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errResult) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                // A null reply means nothing was parsed, so the method stops silently.
                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    // A success code without a usable URL is still treated as a failed conversion.
                    if (StringUtil.isEmpty(baseResult.getFileUrl()) || !baseResult.getFileUrl().contains("http")) {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                        return;
                    }
                    bean.setPdfUrl(baseResult.getFileUrl());
                    bean.setFileNo(baseResult.getFileNo());
                    startActivityForResult(new Intent(FileListSealActivity.this, SealFileToImgActivity.class).putExtras(extrasBundle).putExtra("pageFrom", "fileAdmin").putExtra("filePos", pos).putExtra("fileChapterSetList", (Serializable) bean.getFileChapterSetList()).putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList((bean.getChapterApplyDTO() == null || StringUtil.isEmpty(bean.getChapterApplyDTO().getType()) ? extraAttr : bean.getChapterApplyDTO().getType()))).putExtra("fileBean", new FileListBean(true, bean.getFileId(), bean.getFileNo(), bean.getFileName(), bean.getFileUrl(), bean.getPdfUrl(), bean.getSuffix(), bean.getFileChapterSetList())), 104);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    //进入盖章页面
    public void jumpSealPage() {
        // Read/write permission is needed first. A row without a PDF url is converted first;
        // otherwise the seal page opens at once. The row's bundle saved from an earlier 104 result
        // is passed back as extras, so earlier choices reappear.
        MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                LogUtil.longLog("tljExtras", "11Extras: " + fileList.get(filePos).getBundle());
                if (StringUtil.isEmpty(fileList.get(filePos).getPdfUrl())) {
                    //文件转换
                    convertToPdf(filePos, new FileListBean(true, fileList.get(filePos).getFileId(), fileList.get(filePos).getFileNo(), fileList.get(filePos).getFileName(), fileList.get(filePos).getFileUrl(), fileList.get(filePos).getPdfUrl(), fileList.get(filePos).getSuffix(), fileList.get(filePos).getFileChapterSetList()), fileList.get(filePos).getFileUrl(), fileList.get(filePos).getFileName(), fileList.get(filePos).getType(), fileList.get(filePos).getBundle());
                } else {
                    startActivityForResult(new Intent(FileListSealActivity.this, SealFileToImgActivity.class).putExtras(fileList.get(filePos).getBundle()).putExtra("pageFrom", "fileAdmin").putExtra("fileChapterSetList", (Serializable) fileList.get(filePos).getFileChapterSetList()).putExtra("filePos", filePos).putExtra("fileBean", new FileListBean(true, fileList.get(filePos).getFileId(), fileList.get(filePos).getFileNo(), fileList.get(filePos).getFileName(), fileList.get(filePos).getFileUrl(), fileList.get(filePos).getPdfUrl(), fileList.get(filePos).getSuffix(), fileList.get(filePos).getFileChapterSetList())).putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileList.get(filePos).getType())), 104);
                }
            }
        });
    }

    //去除审批人、抄送人中的占位数据
    public void updateCompileData(List<CompileBean> beanList) {
        // Removes every placeholder approver from all levels, stepping j back after each removal
        // so the entry that slides into place is not skipped. Placeholder copy users are removed
        // only from the last level, which is the one that carries copy users. A null or empty list
        // returns at once.
        if (StringUtil.isEmpty(beanList)) return;
        for (int i = 0; i < beanList.size(); i++) {
            //去除审批人占位数据
            for (int j = 0; j < beanList.get(i).getApprovalUserList().size(); j++) {
                if (beanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    beanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }
        //去除最后层级抄送人占位数据
        if (!StringUtil.isEmpty(beanList.get(beanList.size() - 1).getCopyUserList())) {
            for (int j = 0; j < beanList.get(beanList.size() - 1).getCopyUserList().size(); j++) {
                if (beanList.get(beanList.size() - 1).getCopyUserList().get(j).getUserId().equals("1111")) {
                    beanList.get(beanList.size() - 1).getCopyUserList().remove(j);
                    j--;
                }
            }
        }
    }

    /**
     * 检查是否有电子章文件未指定用章位置，有则提示去指定或继续提交
     */
    private void sealAddressCheck() {
        //判断是否用印
        for (int i = 0; i < fileList.size(); i++) {
            // Only the first sealed file with auto-sign on, way "1" and no chosen seal positions
            // brings up the dialog. filePos points to it so that the button for choosing positions
            // opens that file. If no such file exists, the data is submitted directly.
            if (fileList.get(i).isChapter()) {//选择用印

                if (fileList.get(i).isAutoSign() && !StringUtil.isEmpty(fileList.get(i).getChapterType()) && fileList.get(i).getChapterType().equals("1") && StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())) {
                    filePos = i;
                    // The dialog cannot be cancelled with back, so the user must pick one of its
                    // two buttons.
                    TUIKitDialog dialog = new TUIKitDialog(FileListSealActivity.this).builder().setCancelable(false).setCancelOutside(true).setTitle("有文件未指定用章位置，是否继续提交？").setDialogWidth(0.75f);
                    dialog.setPositiveButton("去指定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ButtonUtils.isFastDoubleClick()) jumpSealPage();
                        }
                    });
                    dialog.setNegativeButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitData();
                        }
                    });

                    dialog.show();
                    return;
                }
            }
        }

        submitData();
    }

    private void submitData() {
        // The request carries the record id, the company and the whole validated file list as
        // business files.
        AddTenderReq checkReq = new AddTenderReq();
        checkReq.setId(tenderId);
        checkReq.setCompanyId(H5Util.getCompanyId());
        checkReq.setBusinessFileList(fileList);
        OkHttpUtils.post("caseInfo/inviteTendersInfo/supplementFile", checkReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsaveFile", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errResult) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("操作成功！");
                    // After success the local broadcast "searchData" is sent before the page
                    // closes.
                    LocalBroadcastManager.getInstance(FileListSealActivity.this).sendBroadcast(new Intent("searchData"));
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void deleteOrCompile(FileListBean fileBean) {
        // Builds a bottom menu for one row; the row index comes from filePos, which the caller
        // set.
        LogUtil.longLog("tljfileBean", "fileBean:" + new Gson().toJson(fileBean));
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileSetDialog.cancel();
                // Uploaded rows carry only fileIds, so rename falls back to it when fileId is
                // empty.
                startActivityForResult(new Intent(FileListSealActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", StringUtil.isEmpty(fileBean.getFileId()) ? fileBean.getFileIds() : fileBean.getFileId()).putExtra("fileName", fileBean.getFileName()), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileSetDialog.cancel();
                deleteFileDialog(fileBean.getFileId(), fileBean.getFileIds());
            }
        });

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileSetDialog.cancel();
            }
        });
        fileSetDialog = builder.create();
        fileSetDialog.show();
    }

    /**
     * Deletion prefers fileId, then fileIds. A row with neither is removed from the list only,
     * without a server call.
     */
    public void deleteFileDialog(String fileId, String fileIds) {
        TUIKitDialog dialog = new TUIKitDialog(FileListSealActivity.this).builder().setCancelable(true).setCancelOutside(true).setTitle("您确定要删除该文件吗?").setDialogWidth(0.75f);
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtil.isEmpty(fileId)) {
                    deleteLawWorkFile(fileId);
                } else {
                    if (!StringUtil.isEmpty(fileIds)) {
                        deleteLawWorkFile(fileIds);
                    } else {
                        fileList.remove(filePos);
                        fileListAdapter.setDataList(fileList);
                    }
                }
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        dialog.show();
    }

    /**
     * The row removed after a successful server delete is the one at filePos when the reply
     * arrives.
     */
    public void deleteLawWorkFile(String fileIds) {
        if (StringUtil.isEmpty(fileIds)) {
            fileList.remove(filePos);
            fileListAdapter.setDataList(fileList);
        } else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileIds, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String errResult) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (baseResult == null) return;
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        fileList.remove(filePos);
                        fileListAdapter.setDataList(fileList);
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }
    }

    //文档上传
    public void addDialogFile() {
        // Offers four sources: gallery image (request 13), camera (uploaded directly from the
        // callback), any file (1403) and scan to PDF (21). Each one sits behind its own permission
        // check.
        UpLoadFileAlertDialog faDialog = new UpLoadFileAlertDialog(this).builder();
        faDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(FileListSealActivity.this).isPerMissionReadAndWrite(FileListSealActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.chooseOneImage(FileListSealActivity.this, TAKE_PHOTO);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(FileListSealActivity.this).isPerMissionCamera(FileListSealActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(FileListSealActivity.this).isPerMissionReadAndWrite(FileListSealActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(FileListSealActivity.this).isPerMissionCamera(FileListSealActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The scan page returns a File under "pdfFile", which result 21 uploads.
                        startActivityForResult(new Intent(FileListSealActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        faDialog.setCancelable(true);
        faDialog.show();
    }

    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The camera result comes back through the TUICore callback instead of onActivityResult,
        // and its URI is uploaded directly.
        TUICore.startActivityForResult(FileListSealActivity.this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri cameraDataUri = result.getData().getData();
                if (cameraDataUri != null) {
                    uploadFileByUri(cameraDataUri);
                }
            }
        });
    }

    public void startSendFile() {
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        String[] mimeTypes = {"*/*"};
        StringBuilder mimeTypesStr = new StringBuilder();
        for (String mimeType : mimeTypes) {
            mimeTypesStr.append(mimeType).append(";");
        }
        innerIntent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(innerIntent, 1403);
    }

    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // When the URI cannot be turned into a path, the method returns without a message.
        String path = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (StringUtil.isEmpty(path)) return;
        File file = new File(path);
        uploadFile(file);
    }

    private void uploadFile(File file) {
        // Upload is the first of two steps; on code 0, saveFile registers the returned url and id
        // together with the local file name and the size from the reply.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // The literal reply "fail" ends this step with a toast and leaves uploadRes as it
                // was.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String errResult) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) return;
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        saveFile(uploadRes.fileUrl, uploadRes.fileId, file.getName(), uploadRes.fileSize);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }
            }
        });
    }

    private void saveFile(String url, String fileId, String fileName, Long fileSize) {
        // Registers the uploaded file as a "tender" document for the current user and company. The
        // saved file then becomes a new, unsealed row.
        PortraitReq req = new PortraitReq();
        req.fileUrl = url;
        req.url = url;
        req.fileId = fileId;
        req.fileName = fileName;
        req.fileType = "tender";
        req.fileSize = fileSize;
        req.userId = H5Util.getCurUserId();
        req.companyId = H5Util.getCompanyId();
        req.sourceType = "1";
        OkHttpUtils.post("document/fileInfo/save", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsaveFile", "jsonStr:" + jsonStr);
                portraitRes = new Gson().fromJson(jsonStr, PortraitRes.class);
            }

            @Override
            public void httpError(String errResult) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (portraitRes == null) return;

                if (portraitRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("上传附件成功");
                    lvFileseal.setVisibility(View.VISIBLE);

                    FileListBean fileBean = new FileListBean();
                    fileBean.setFileName(portraitRes.getFile().getFileName());
                    // New rows get fileIds rather than fileId; rename and delete both check this
                    // fallback.
                    fileBean.setFileIds(portraitRes.getFile().getFileId());
                    fileBean.setBusinessFileId("");
                    fileBean.setFileSize(portraitRes.getFile().getFileSize());
                    fileBean.setFileUrl(portraitRes.getFile().getFileUrl());
                    fileBean.setSuffix(portraitRes.getFile().getSuffix());
                    fileList.add(fileBean);
                    fileListAdapter.setDataList(fileList);
                } else {
                    ToastUtil.toastShortMessage(portraitRes.getMsg());
                }
            }
        });
    }

    //获取添加用章审批流程
    public void getSysAdmineCompile(FileListBean fileBean) {
        // Requests the approval flow for this file's seal data, with a watermark flag and the
        // current user.
        AdminDataReq dataReq = new AdminDataReq();
        dataReq.setChapter(fileBean.isChapter());
        dataReq.setType(fileBean.getType());
        dataReq.setTypeName(fileBean.getTypeName());
        dataReq.setQuantity(fileBean.getQuantity());
        dataReq.setCommonDate(fileBean.getCommonDate());
        dataReq.setRemark(fileBean.getRemark());
        dataReq.setAddWaterMark(true);
        dataReq.setUserId(H5Util.getCurUserId());
        SysAdmineCompileReq compileReq = new SysAdmineCompileReq(H5Util.getCompanyId(), "5", "tender", dataReq);
        // The row index is captured now, because filePos may point elsewhere by the time the reply
        // arrives.
        final int reqPos = filePos;
        OkHttpUtils.post("flow/set/commonApply", compileReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                systemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String errResult) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (systemCompilRes == null) return;
                if (systemCompilRes.getCode() == 0) {
                    compileBeanList.clear();
                    // Any successful reply resets fileChapterIsMust, whichever file asked.
                    fileChapterIsMust = systemCompilRes.isFileChapterIsMust();
                    if (!StringUtil.isEmpty(systemCompilRes.getData())) {
                        fileBean.setSysCompile(true);
                        fileBean.setAutoSign(systemCompilRes.isAutoSign());

                        // A server default type overwrites the row's type and name only when one
                        // is supplied.
                        if (!StringUtil.isEmpty(systemCompilRes.getDefaultChapterType())) {
                            fileBean.setType(systemCompilRes.getDefaultChapterType());
                            fileBean.setTypeName(systemCompilRes.getDefaultChapterTypeName());
                        }
                        compileBeanList.addAll(systemCompilRes.getData());
                        //每个文件持有自己的流程列表，避免下次清空时影响其他文件
                        fileBean.setFlowItemApprovalList(new ArrayList<>(compileBeanList));
                        fileListAdapter.setDataList(fileList);

                        // The offered type pairs are replaced only when the reply has a chapter
                        // type; otherwise the previous pairs stay.
                        if (!StringUtil.isEmpty(systemCompilRes.getChapterType())) {
                            oldFlowIdList = StringUtil.strToList(systemCompilRes.getChapterType());
                            oldFlowNameList = StringUtil.strToList(systemCompilRes.getChapterTypeName());
                        }
                    } else {
                        fileBean.setFlowItemApprovalList(new ArrayList<>());
                        fileBean.setSysCompile(false);
                        // With no server levels the row gets a hand-built placeholder level.
                        // addCompileMemberIcon works on filePos, so filePos is pointed at the
                        // requesting row and then restored.
                        int curPos = filePos;
                        filePos = reqPos;
                        addCompileMemberIcon(true, 1, null);
                        filePos = curPos;
                    }
                } else {
                    ToastUtil.toastLongMessage(systemCompilRes.getMsg());
                }
            }
        });
    }

    //设置审批人
    public void setCompileMember(int position, List<String> listMemberId, List<String> listMemberName, List<String> listMemberHead) {
        // Example: a row with only the placeholder level L0, position 0, and picked users [A].
        // L0's users become [A, 1111]. The last level now holds more than the placeholder, so a
        // new empty level L1 is appended and takes over L0's copy users.
        List<ApprovalUserListBean> listData = new ArrayList<>();
        if (listMemberId != null) {
            for (int i = 0; i < listMemberId.size(); i++) {
                // Placeholder ids coming back from the preselection are left out of the user list,
                // but stay in the id and name lists stored below.
                if (!listMemberId.get(i).equals("1111")) {
                    ApprovalUserListBean bean = new ApprovalUserListBean();
                    bean.setUserId(listMemberId.get(i));
                    bean.setUserName(listMemberName.get(i));
                    bean.setUserHead(listMemberHead.get(i));
                    listData.add(bean);
                }
            }
        }
        LogUtil.longLog("compileBeanList", fileList.get(filePos).getFlowItemApprovalList().size() + "====添加审批人:" + position);
        // A new level is created when the list is empty or position points just past the end;
        // otherwise level position is updated.
        if (fileList.get(filePos).getFlowItemApprovalList().size() == 0 || fileList.get(filePos).getFlowItemApprovalList().size() == position) {    //第p层级第一次添加数据
            listData.add(new ApprovalUserListBean("1111", ""));
            memberIdBean = new CompileBean();
            memberIdBean.setApprovalUserIdList(listMemberId);
            memberIdBean.setApprovalUserNameList(listMemberName);
            memberIdBean.setApprovalUserList(listData);
            memberIdBean.setOrAnd("1");
            // The sort value equals the level's index at the time it is added.
            memberIdBean.setSort(fileList.get(filePos).getFlowItemApprovalList().size());
            fileList.get(filePos).getFlowItemApprovalList().add(memberIdBean);
        } else {   //之前存在数据，第p层级需要更新数据
            listData.add(new ApprovalUserListBean("1111", ""));
            fileList.get(filePos).getFlowItemApprovalList().get(position).setApprovalUserIdList(listMemberId);
            fileList.get(filePos).getFlowItemApprovalList().get(position).setApprovalUserNameList(listMemberName);
            fileList.get(filePos).getFlowItemApprovalList().get(position).setApprovalUserList(listData);
        }

        // A size of 1 means the last level holds only its placeholder, so an add slot already
        // exists.
        int lastEndIndex = fileList.get(filePos).getFlowItemApprovalList().get(fileList.get(filePos).getFlowItemApprovalList().size() - 1).getApprovalUserList().size();
        if (lastEndIndex == 1) { //最后层级无审批人，直接刷新
            fileListAdapter.setDataList(fileList);
        } else { //新增空层级并带上抄送人
            addCompileMemberIcon(true, 2, fileList.get(filePos).getFlowItemApprovalList().get(fileList.get(filePos).getFlowItemApprovalList().size() - 1).getCopyUserList());
        }
    }

    /**
     * Appends an empty level whose only approver is the placeholder, with its sort value equal to
     * its index. With isAddCopy set, it also gives the new level a copy list made of listData
     * without placeholders, followed by one placeholder. The copy list of the level before it is
     * then cleared, so copy users live only on the last level.
     */
    public void addCompileMemberIcon(boolean isAddCopy, int layoutType, List<ApprovalUserListBean> listData) {
        if (fileList.get(filePos).getFlowItemApprovalList() == null)
            fileList.get(filePos).setFlowItemApprovalList(new ArrayList<>());
        CompileBean bean = new CompileBean();
        bean.setAllUserList(null);
        bean.setApprovalUserIdList(null);
        bean.setOrAnd("1");
        bean.setSort(fileList.get(filePos).getFlowItemApprovalList().size());
        List<ApprovalUserListBean> approvalBeanList = new ArrayList<>();
        ApprovalUserListBean bean1 = new ApprovalUserListBean();
        bean1.setUserId("1111");
        approvalBeanList.add(bean1);
        bean.setApprovalUserList(approvalBeanList);

        if (isAddCopy) {
            // Placeholders are removed in place from listData, which may be the previous level's
            // own copy list.
            if (!StringUtil.isEmpty(listData)) {
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).getUserId().equals("1111")) {
                        listData.remove(i);
                        i--;
                    }
                }
            }
            // The copy users are copied into a new list before the previous level's list is
            // cleared below; without this copy the new level would lose them too.
            List<ApprovalUserListBean> listUserBean = new ArrayList<>();
            if (!StringUtil.isEmpty(listData))
                listUserBean.addAll(listData);

            //添加抄送人
            ApprovalUserListBean bean2 = new ApprovalUserListBean();
            bean2.setType("1");
            bean2.setUserId("1111");
            listUserBean.add(bean2);
            bean.setCopyUserList(listUserBean);
        }
        fileList.get(filePos).getFlowItemApprovalList().add(bean);

        if (!StringUtil.isEmpty(fileList.get(filePos).getFlowItemApprovalList()) && fileList.get(filePos).getFlowItemApprovalList().size() > 1 && fileList.get(filePos).getFlowItemApprovalList().get(fileList.get(filePos).getFlowItemApprovalList().size() - 2).getCopyUserList() != null) {
            fileList.get(filePos).getFlowItemApprovalList().get(fileList.get(filePos).getFlowItemApprovalList().size() - 2).getCopyUserList().clear();
        }
        fileListAdapter.setDataList(fileList);
    }

    //设置抄送人
    public void setCopyMember(int position, List<String> listMemberId, List<String> listMemberName, List<String> listMemberHead) {
        // Builds the copy list from the picked users and always ends it with a placeholder add
        // entry.
        List<ApprovalUserListBean> listData = new ArrayList<>();
        if (listMemberId != null) {
            for (int i = 0; i < listMemberId.size(); i++) {
                ApprovalUserListBean bean = new ApprovalUserListBean();
                bean.setUserId(listMemberId.get(i));
                bean.setUserName(listMemberName.get(i));
                bean.setUserHead(listMemberHead.get(i));
                listData.add(bean);
            }
        }
        listData.add(new ApprovalUserListBean("1111", ""));
        // With no levels yet, a level is created whose only approver is a typed placeholder and
        // which carries the copy list.
        if (fileList.get(filePos).getFlowItemApprovalList().size() == 0) {
            memberIdBean = new CompileBean();
            memberIdBean.setOrAnd("1");
            List<ApprovalUserListBean> listUserBean = new ArrayList<>();
            ApprovalUserListBean bean = new ApprovalUserListBean();
            bean.setType("1");
            bean.setUserId("1111");
            listUserBean.add(bean);
            memberIdBean.setApprovalUserList(listUserBean);
            memberIdBean.setSort(fileList.get(filePos).getFlowItemApprovalList().size());
            memberIdBean.setCopyUserList(listData);
            fileList.get(filePos).getFlowItemApprovalList().add(memberIdBean);
        } else {   //之前存在数据，第p层级需要更新数据
            fileList.get(filePos).getFlowItemApprovalList().get(position).setCopyUserList(listData);
        }
        fileListAdapter.setDataList(fileList);
    }

    private void initTimerPicker() {
        // Dates are limited to 1950-01-01 through 2100-12-31. The stored value is the picked
        // timestamp formatted by DateFormatUtils.long2Str, then a space and DateUtil.getTimeHMS().
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                fileList.get(filePos).setCommonDate(DateFormatUtils.long2Str(timestamp, 2) + " " + DateUtil.getTimeHMS());
                fileListAdapter.setDataList(fileList);
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }


    public void showOrAddDialog(int gPos) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("或签(一名成员同意即可)", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orAddDialog.cancel();
                //设置成 或签
                fileList.get(filePos).getFlowItemApprovalList().get(gPos).setOrAnd("1");
                // This only redraws; the row keeps the same lists, and only orAnd changes.
                fileListAdapter.notifyDataSetChanged();
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        // The cancel button serves as the second choice, so the menu offers exactly two options,
        // "1" and "2".
        builder.setCancelText("会签(需所有成员同意)");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orAddDialog.cancel();
                //设置成 会签
                fileList.get(filePos).getFlowItemApprovalList().get(gPos).setOrAnd("2");
                fileListAdapter.notifyDataSetChanged();
            }
        });
        orAddDialog = builder.create();
        orAddDialog.show();
    }

    public void showDialog(int flag, int postion) {
        TUIKitDialog dialog = new TUIKitDialog(FileListSealActivity.this).builder().setCancelable(true).setCancelOutside(true).setTitle(flag == 1 ? "你确定直接删除该层级吗？" : "该层级无审批人，是否直接移除该层？").setDialogWidth(0.75f);
        dialog.setPositiveButton(flag == 1 ? "确定" : "移除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (flag == 1) {
                        // The last level is never removed here. It is reset to a single
                        // placeholder, because it holds the add slot and the copy users.
                        if (postion == (fileList.get(filePos).getFlowItemApprovalList().size() - 1)) {
                            fileList.get(filePos).getFlowItemApprovalList().get(postion).getApprovalUserList().clear();
                            fileList.get(filePos).getFlowItemApprovalList().get(postion).getApprovalUserList().add(new ApprovalUserListBean("1111", ""));
                        } else
                            fileList.get(filePos).getFlowItemApprovalList().remove(postion);
                    } else {
                        // Flag 2 comes from removing an approver so that only the placeholder is
                        // left, and it always removes the level.
                        fileList.get(filePos).getFlowItemApprovalList().remove(postion);
                    }
                    fileListAdapter.setDataList(fileList);
                }
            }
        });
        dialog.setNegativeButton(flag == 1 ? "取消" : "不移除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            fileList.get(filePos).setType(StringUtil.join(data.getStringArrayListExtra("dicKey"), ","));
            fileList.get(filePos).setTypeName(StringUtil.join(data.getStringArrayListExtra("dicValue"), ","));
            fileListAdapter.setDataList(fileList);
            // A new type set can change the flow, so it is fetched again for this row.
            getSysAdmineCompile(fileList.get(filePos));
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            fileList.get(filePos).setQuantity(data.getStringExtra("inputValue"));
            fileListAdapter.setDataList(fileList);
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            fileList.get(filePos).setRemark(data.getStringExtra("inputValue"));
            fileListAdapter.setDataList(fileList);
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            // The seal page returns the chosen positions and its whole extras bundle. The bundle
            // is kept on the row and sent back on the next visit.
            List<SetSealBean> chooseSealBeanList = (List<SetSealBean>) data.getSerializableExtra("chooseSealList");
            LogUtil.longLog("tljExtras", "22Extras: " + data.getExtras().toString());
            // The row index comes from the returned "filePos" extra, 0 when it is missing, rather
            // than from the field.
            fileList.get(data.getIntExtra("filePos", 0)).setBundle(data.getExtras());
            fileList.get(data.getIntExtra("filePos", 0)).setFileChapterSetList(chooseSealBeanList);
            fileListAdapter.setDataList(fileList);
        } else if (requestCode == 1403 && resultCode == RESULT_OK) {
            if (resultCode != RESULT_OK) return;
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {   // 选择照片
            try {
                // The returned selection replaces selectedUris; if there is none, the previous
                // list is used.
                if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0) {
                    Uri uri = selectedUris.get(0);
                    uploadFileByUri(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("pdfFile") != null) {
                File file = (File) data.getSerializableExtra("pdfFile");
                uploadFile(file);
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileListAdapter.setDataList(fileList);
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {
            ArrayList<String> listMemberId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listMemberName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listMemberHead = data.getStringArrayListExtra("remindersHead");
            // The level index comes back under "postion", 0 when missing.
            setCompileMember(data.getIntExtra("postion", 0), listMemberId, listMemberName, listMemberHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            ArrayList<String> listMemberId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listMemberName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listMemberHead = data.getStringArrayListExtra("remindersHead");
            //去掉占位数据
            for (int i = 0; i < listMemberId.size(); i++) {
                if (listMemberId.get(i).equals("1111")) {
                    listMemberId.remove(i);
                    listMemberName.remove(i);
                    listMemberHead.remove(i);
                    i--;
                }
            }
            setCopyMember(data.getIntExtra("postion", 0), listMemberId, listMemberName, listMemberHead);
        }
    }
}
