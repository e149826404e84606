/*
 * Shows a case's working papers as one scrolling list of files, messages, tasks and other case
 * records, next to a left catalog menu whose entries open action sheets for a single file or
 * folder. getLawAllFile fetches the catalog for the chosen groupType, refills lawFileList, the
 * party summary and the flat listMenu in place, and hands them to the two adapters; most actions
 * call it again on success. Launched screens report back through onActivityResult by request code,
 * which either reloads or continues the seal flow through hasFileSeal, the approval dialogs and
 * submitBatch. Responses are parsed into fields in jsonAnalysis and acted on in callBack.
 */
package io.dcloud.lvbao.function.law;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.custom.AttachButton;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.cases.CaseFileOrtaskSubmitActivity;
import io.dcloud.lvbao.function.compile.FileListSealCompileActivity;
import io.dcloud.lvbao.function.compile.FileSealCompileActivity;
import io.dcloud.lvbao.function.entity.obj.CatalogBean;
import io.dcloud.lvbao.function.entity.obj.CatalogFileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.UserSealBean;
import io.dcloud.lvbao.function.entity.req.DeleteFileBoxReq;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.LawManuScriptAdapter;
import io.dcloud.lvbao.function.law.adapter.LawManuScriptMenuAdapter;
import io.dcloud.lvbao.function.law.entity.LawFileMenuBean;
import io.dcloud.lvbao.function.law.entity.LawFileTypeObj;
import io.dcloud.lvbao.function.law.entity.ManuscripPerInfo;
import io.dcloud.lvbao.function.law.entity.MessageBean;
import io.dcloud.lvbao.function.law.entity.MissionBean;
import io.dcloud.lvbao.function.law.entity.req.AddLawSafeReq;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.LawManuScriptRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.OpenFileUtil;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.main.TbsActivity;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;


/**
 * 案件管理-案件详情-工作底稿
 */
public class LawManuscriptFragments extends Fragment {
    /**
     * Main list of working-paper rows built from lawFileList; a menu entry's index is the position
     * that scrollToPosition moves this list to.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    //    案件下的所有文件和事件
    String caseId = "", caseType = "", caseClass = "";
    /**
     * Case status copied from whichever litigation, non-litigation or adviser record matches
     * caseClass; the seal-application item parses it as a number and treats 15 or more as a closed
     * case.
     */
    String caseStatus = "";
    /**
     * The same list instance goes to myPagerAdapter in initView and again through setData, so
     * getLawAllFile clears and refills it in place rather than replacing it; final keeps that
     * shared reference fixed.
     */
    final List<LawFileTypeObj> lawFileList = new ArrayList<>();
    List<MissionBean> missionList = new ArrayList<>();
    List<MessageBean> messageList = new ArrayList<>();
    /**
     * Scratch holder reused while one response is parsed; each new row is built in it and
     * appended, and it is set back to null after every top-level item.
     */
    LawFileTypeObj lawFileTypeObj = null;
    /**
     * Last catalog response parsed by getLawAllFile; jsonAnalysis stores it and callBack reads it.
     */
    LawManuScriptRes lawManuScriptRes = null;
    /**
     * Row count of lawFileList after the last non-empty load, the leading header row included.
     */
    int count = 0;
    /**
     * Lowercased extension of the detail file being parsed, or an empty string when it has no URL;
     * it decides between the image and non-image row builders.
     */
    String endType = null;
    /**
     * Row view handed over by setShowDown; the save-image item renders it to a PNG when fileFlag
     * is "1".
     */
    View saveView = null;
    View mBaseView = null;
    LawManuScriptAdapter myPagerAdapter = null;
    List<View> listData = new ArrayList<>();
    /**
     * Adapter position of the row whose popup is open; the popup's download, open and send items
     * index lawFileList with it.
     */
    int pagePos = 0;
    /**
     * fileName and endName are shared by the popup items, the file menu and downloadFile, which
     * reads fileName at call time, so each caller sets them just before calling it.
     */
    String caseNo = "", fileName = "", endName = "";
    /**
     * Party groups rebuilt by getLawAllFile from identities "1", "2" and "3"; in each group the
     * first entry is created with true and the rest with false.
     */
    private List<ManuscripPerInfo> partyDataList = new ArrayList<>();
    private List<ManuscripPerInfo> opartyDataList = new ArrayList<>();
    private List<ManuscripPerInfo> otherDataList = new ArrayList<>();
    private List<ManuscripPerInfo> lawyerDataList = new ArrayList<>();
    /**
     * Ordered party summary passed to myPagerAdapter: party groups or "--" placeholders chosen by
     * caseClass, always followed by the lawyer group.
     */
    private List<ManuscripPerInfo> dataList = new ArrayList<>();
    //    菜单
    @BindView(R.id.lv_popwindow_file)
    LinearLayout lvPopwindowFile;
    /**
     * The popup items below act on the row recorded by setShowDown.
     */
    @BindView(R.id.tv_savepage)
    TextView tvSavepage;
    @BindView(R.id.tv_otheropen)
    TextView tvOtheropen;
    @BindView(R.id.layout_downfile)
    LinearLayout layoutDownfile;
    @BindView(R.id.layout_sendfriend)
    LinearLayout layoutSendfriend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.layout_left_menu)
    LinearLayout layoutLeftMenu;
    /**
     * Floating button that shows or hides the left catalog panel and swaps its image to match.
     */
    @BindView(R.id.img_manuscript_mune)
    AttachButton imgManuscriptMune;
    @BindView(R.id.img_menu_grouptype)
    ImageView imgMenuGrouptype;
    @BindView(R.id.tv_menu_grouptype)
    TextView tvMenuGrouptype;
    @BindView(R.id.layout_menu_grouptype)
    LinearLayout layoutMenuGrouptype;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    /**
     * Busy overlay shown around requests and downloads; getLawAllFile returns early while it is
     * still null, which holds before ButterKnife has bound the view.
     */
    @BindView(R.id.loading)
    Loading loading;
    /**
     * The three filter tabs set flagType to "1", "2" or "3" and re-filter the same listMenu
     * without a new request.
     */
    @BindView(R.id.tv_casemanu_all)
    TextView tvCasemanuAll;
    @BindView(R.id.line_casemanu_all)
    View lineCasemanuAll;
    @BindView(R.id.tv_casemanu_waitseal)
    TextView tvCasemanuWaitseal;
    @BindView(R.id.tv_casemanu_usedseal)
    TextView tvCasemanuUsedseal;
    @BindView(R.id.line_casemanu_usedseal)
    View lineCasemanuUsedseal;
    /**
     * tvNotinfo reports an empty catalog menu, while tvNoinfo below reports an empty main list.
     */
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    /**
     * Flat, depth-first list of folder and file entries built by setMenuData and setMenuFileData;
     * the same instance backs menuAdapter, so it is cleared and refilled in place.
     */
    List<LawFileMenuBean> listMenu = new ArrayList<>();
    /**
     * Scratch entry overwritten by every setMenuData and setMenuFileData call; handler message 4
     * also reads whatever entry it last held.
     */
    LawFileMenuBean lawFileMenuBean = null;
    LawManuScriptMenuAdapter menuAdapter = null;
    /**
     * Name derived in downloadFile from fileName or, when that is empty, from the URL tail.
     */
    String docName = "";
    /**
     * Local download directory taken from TUIKitConstants in initView; the success toast and the
     * open-after-download path append the file name to it directly.
     */
    private String download = "";
    File docFile = null;
    @BindView(R.id.drawer_layout)
    FrameLayout drawerLayout;
    /**
     * groupType "1", "2" or "3" is sent as the catalog grouping and persisted by setLawManuScript;
     * flagType is the active filter tab.
     */
    String groupType = "1", flagType = "1";
    String pageFrom = "caseInfo";
    /**
     * Each dialog field is read by its own item listeners, which cancel it; chooseDialog is built
     * once, the other two are rebuilt every time they open.
     */
    ButtomMuneDialog chooseDialog = null, fileBoxDialog = null, fileDialog = null;
    /**
     * Shared by every request that parses a BaseResult; it holds whichever such response was
     * parsed last.
     */
    BaseResult baseResult = null;
    /**
     * When true, rename, online edit, seal application, sign, send, move, share and delete items
     * are left out of the file menu.
     */
    boolean readOnlyFlag = false;
    /**
     * Files delivered under request codes 1401 to 1403 for batch sealing; while non-empty, each
     * successful reload calls fileTypeStr. It is cleared after fileCompile succeeds and on any
     * result of request 112.
     */
    List<FileListBean> returnFileList = new ArrayList<>();
    /**
     * URL handed to the online editor by handler message 4.
     */
    String officeFileUrl = null;
    /**
     * Single-id list sent to ChooseFileBoxActivity by the move action.
     */
    ArrayList<String> fileIdList = new ArrayList<>();
    /**
     * Single-file list for the sign and send actions, rebuilt whenever a file menu offering them
     * is built.
     */
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Parties with identity "4" from the last load, passed to the sign and send screens.
     */
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    /**
     * Seal choices returned under request 112 and posted as they are by submitBatch.
     */
    List<UserSealBean> fileSealList = new ArrayList<>();
    CaseFileCheckRes caseFileCheckRes = null;
    /**
     * Result of checkCase; stays false until a successful response carries a non-null value, and
     * hasFileSeal reads it.
     */
    boolean caseIsValid = false;
    /**
     * Last flow-set response, read by hasFileSeal's callBack.
     */
    CaseFileCheckRes fileSealRes = null;


    /**
     * Packs the five settings into the arguments bundle so they survive fragment re-creation;
     * onCreate reads them back under the same keys.
     */
    public static LawManuscriptFragments newInstance(boolean readOnlyFlag, String pageFrom, String caseId, String caseType, String caseClass) {
        LawManuscriptFragments fragment = new LawManuscriptFragments();
        Bundle args = new Bundle();
        args.putBoolean("readOnlyFlag", readOnlyFlag);
        args.putString("pageFrom", pageFrom);
        args.putString("caseId", caseId);
        args.putString("caseType", caseType);
        args.putString("caseClass", caseClass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null for a missing key, which would replace the field defaults;
        // getBoolean falls back to false.
        if (getArguments() != null) {
            readOnlyFlag = getArguments().getBoolean("readOnlyFlag", false);
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseType = getArguments().getString("caseType");
            caseClass = getArguments().getString("caseClass");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_lawmanuscript_dess, container, false);

        // Binding must come before initView, which immediately uses the bound recycler, menu and
        // label views.
        ButterKnife.bind(this, mBaseView);
        initView(mBaseView);
        return mBaseView;
    }

    /**
     * Wires both lists and their listeners, applies the saved grouping, then starts checkCase and
     * the first catalog load as two independent requests.
     */
    protected void initView(View view) {
        SaveSysLogUtils.saveUsedLog("案件管理", "案件管理-工作底稿", "案件详情切换到案件详情工作底稿标签");
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Seeds the chapter-type list passed to SealFileToImgActivity with a single "00" entry.
        flowIdList.clear();
        flowIdList.add("00");
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new LawManuScriptMenuAdapter(readOnlyFlag, pageFrom, listMenu, getContext());
        rvMenu.setAdapter(menuAdapter);
        download = TUIKitConstants.getSavePath(getActivity());
        menuAdapter.setOnItemSelectListener(new LawManuScriptMenuAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int pos, LawFileMenuBean fileMenuBean) {
                // Menu entries carry the main-list position of their file; folder entries keep -1
                // from setMenuData unless their type copies the first file's index.
                recycler.scrollToPosition(fileMenuBean.getIndex());
                layoutLeftMenu.setVisibility(View.GONE);
                imgManuscriptMune.setBackgroundResource(R.drawable.img_casemanuscript_file);
            }

            @Override
            public void onFileMore(View view, int pos, LawFileMenuBean fileMenuBean) {
                // Folder entries get fileBoxDialog with rename, add and delete flags; file entries
                // get fileDialog, whose first two flags gate editing and deletion and the sign and
                // send items.
                if (fileMenuBean.isFileBoxFlag()) {
                    // The top-level "文件材料" folder may only gain subfolders; a catalog folder
                    // deeper than level 3 may be renamed or deleted but gets no new subfolder, so
                    // level 4 gives (1, 0, 1); any other folder gets all three.
                    if (fileMenuBean.getLevel() == 0 && fileMenuBean.getTabName().equals("文件材料")) {
                        fileBoxDialog(0, 1, 0, fileMenuBean);
                    } else if (!StringUtil.isEmpty(fileMenuBean.getCatalogId()) && fileMenuBean.getLevel() > 3) {
                        fileBoxDialog(1, 0, 1, fileMenuBean);
                    } else {
                        fileBoxDialog(1, 1, 1, fileMenuBean);
                    }
                } else {
                    // Approval status "1", "3" or "4" turns off online edit, seal application and
                    // delete (first flag 0); sign and send then depend on sign status "1" or "4".
                    // Example: approval "3" with sign "4" gives fileDialog(0, 1, 1, 1).
                    if (!StringUtil.isEmpty(fileMenuBean.getApprovalStatus()) && (fileMenuBean.getApprovalStatus().equals("1") || fileMenuBean.getApprovalStatus().equals("3") || fileMenuBean.getApprovalStatus().equals("4"))) {
                        if (!StringUtil.isEmpty(fileMenuBean.getSignStatus()) && (fileMenuBean.getSignStatus().equals("1") || fileMenuBean.getSignStatus().equals("4"))) {
                            fileDialog(0, 1, 1, 1, fileMenuBean);
                        } else {
                            fileDialog(0, 0, 1, 1, fileMenuBean);
                        }
                    } else if (!StringUtil.isEmpty(fileMenuBean.getApprovalStatus()) && (StringUtil.isEmpty(fileMenuBean.getApprovalStatus()) || !fileMenuBean.getApprovalStatus().equals("2"))) {
                        fileDialog(1, 1, 1, 1, fileMenuBean);
                    } else {
                        // Remaining case: an empty or "2" approval status; editing stays on and
                        // only sign status "1" or "4" adds the sign and send items.
                        if (!StringUtil.isEmpty(fileMenuBean.getSignStatus()) && (fileMenuBean.getSignStatus().equals("1") || fileMenuBean.getSignStatus().equals("4"))) {
                            fileDialog(1, 1, 1, 1, fileMenuBean);
                        } else {
                            fileDialog(1, 0, 1, 1, fileMenuBean);
                        }
                    }
                }
            }
        });
        // The saved grouping picks the request parameter and the label; an empty value counts as
        // "1", and an unknown value keeps the field default "1" with the layout's own label.
        if (StringUtil.isEmpty(H5Util.getLawManuScriptType()) || (!StringUtil.isEmpty(H5Util.getLawManuScriptType()) && H5Util.getLawManuScriptType().equals("1"))) {
            groupType = "1";
            tvMenuGrouptype.setText("按类型");
        } else if (!StringUtil.isEmpty(H5Util.getLawManuScriptType()) && H5Util.getLawManuScriptType().equals("2")) {
            groupType = "2";
            tvMenuGrouptype.setText("按阶段");
        } else if (!StringUtil.isEmpty(H5Util.getLawManuScriptType()) && H5Util.getLawManuScriptType().equals("3")) {
            groupType = "3";
            tvMenuGrouptype.setText("按目录");
        }
        // The adapter keeps a reference to lawFileList, so the later in-place refills are what it
        // displays.
        myPagerAdapter = new LawManuScriptAdapter(lawFileList, getActivity());
        recycler.setAdapter(myPagerAdapter);
        myPagerAdapter.setOnItemSelectListener(new LawManuScriptAdapter.OnItemSelectListener() {
            @Override
            public void imgShowDown(View view, int position, String flag, View v) {
                // Opens the row popup for this position; for "1" rows the passed view is what the
                // save-image item renders.
                setShowDown(flag, v, position);
            }

            @Override
            public void downLoadFile(View view, int itemPos, String fileFlag, LawFileTypeObj lawFileTypeObj1) {
                // The extension is everything after the last dot of sourceUrl, lowercased; with no
                // dot, lastIndexOf gives -1 and the whole URL is used. Example: ".../Plan.DOCX"
                // with title "Plan" gives "docx" and the name "Plan.docx".
                String endName = lawFileTypeObj1.getSourceUrl().substring(lawFileTypeObj1.getSourceUrl().lastIndexOf(".") + 1, lawFileTypeObj1.getSourceUrl().length()).toLowerCase(Locale.getDefault());
                String fileName = "";
                // contains matches the extension anywhere in the title, so a title such as "docx
                // notes" is kept unchanged. These locals shadow the fields of the same names.
                if (lawFileTypeObj1.getTitle().contains(endName)) {
                    fileName = lawFileTypeObj1.getTitle();
                } else {
                    fileName = lawFileTypeObj1.getTitle() + "." + endName;
                }

                // Images, audio and video open in FileShowWebActivity without a permission check.
                if (FileUtil.isImage(fileFlag) || FileUtil.isMusic(fileFlag) || FileUtil.isVideo(fileFlag)) {
                    startActivity(new Intent(getContext(), FileShowWebActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .putExtra("pageFrom", "record")
                            .putExtra("fileId", "")
                            .putExtra("fileUrl", lawFileTypeObj1.getSourceUrl())
                            .putExtra("businessFileId", lawFileTypeObj1.getBusinessFileId())
                            .putExtra("fileName", fileName)
                            .putExtra("fileSize", "")
                            .putExtra("fileFlag", 0)
                            .putExtra("collectFlag", false)
                    );
                } else if (FileUtil.isOffice(fileFlag)) {
                    // Effectively final copy so the permission callback can capture the computed
                    // name.
                    String finalFileName = fileName;
                    MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            startActivity(new Intent(getContext(), TbsActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    .putExtra("pageFrom", "record")
                                    .putExtra("fileId", "")
                                    .putExtra("fileUrl", lawFileTypeObj1.getSourceUrl())
                                    .putExtra("fileName", finalFileName)
                                    .putExtra("fileSize", "")
                                    .putExtra("businessFileId", lawFileTypeObj1.getBusinessFileId())
                                    .putExtra("fileFlag", 0)
                                    .putExtra("collectFlag", false));
                        }
                    });
                } else {
                    // Fallback download that toasts the saved path; downloadFile takes its name
                    // from the fileName field, not from the local computed above.
                    downloadFile(view, lawFileTypeObj1.getSourceUrl(), 1);
                }
            }

            @Override
            public void openStatement(int itemPos, String id, String caseId, String openStatementDate) {
                // The adapter's id goes out as caseId and its caseId as hearId, with the date
                // argument as pageFrom; request 101 reloads the catalog on RESULT_OK.
                startActivityForResult(new Intent(getContext(), NewAddCalendarActivity.class)
                        .putExtra("pageFrom", openStatementDate)
                        .putExtra("caseId", id)
                        .putExtra("hearId", caseId)
                        .putExtra("taskDetailId", ""), 101);
            }

            @Override
            public void safeMoney(int itemPos, String id, String caseId, String safeMoneyDate) {
                // Same screen and request code as openStatement, without the taskDetailId extra.
                startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class)
                        .putExtra("pageFrom", safeMoneyDate)
                        .putExtra("caseId", id)
                        .putExtra("hearId", caseId), 101);
            }
        });

        // Both requests start at once; caseIsValid is only needed later, when hasFileSeal runs
        // after the user picks files or a seal action.
        checkCase();
        getLawAllFile(1);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for the popup, the menu toggle, the grouping chooser and the filter tabs listed
     * here.
     */
    @OnClick({R.id.tv_savepage, R.id.tv_otheropen, R.id.lv_popwindow_file, R.id.layout_downfile,
            R.id.layout_sendfriend, R.id.tv_cancel, R.id.img_manuscript_mune, R.id.layout_menu_grouptype,
            R.id.tv_casemanu_all, R.id.tv_casemanu_waitseal, R.id.tv_casemanu_usedseal, 2131299689})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick returns true, so a click
        // it rejects does nothing, not even closing the popup.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Tab "1" shows the unfiltered menu; every tab re-applies the stored listMenu with
                // the current groupType, so switching tabs never refetches.
                case R.id.tv_casemanu_all://全部
                    tvCasemanuAll.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvCasemanuWaitseal.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
                    tvCasemanuUsedseal.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
                    // Divider pattern per tab: "all" hides the first divider and shows the second,
                    // "wait seal" hides both, "used seal" shows the first and hides the second.
                    lineCasemanuAll.setVisibility(View.INVISIBLE);
                    lineCasemanuUsedseal.setVisibility(View.VISIBLE);
                    flagType = "1";
                    if (StringUtil.isEmpty(listMenu)) {
                        tvNotinfo.setVisibility(View.VISIBLE);
                        rvMenu.setVisibility(View.GONE);
                    } else {
                        tvNotinfo.setVisibility(View.GONE);
                        rvMenu.setVisibility(View.VISIBLE);
                    }
                    menuAdapter.setData(listMenu, groupType, flagType);
                    break;
                case R.id.tv_casemanu_waitseal:
                    tvCasemanuAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
                    tvCasemanuWaitseal.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvCasemanuUsedseal.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
                    lineCasemanuAll.setVisibility(View.INVISIBLE);
                    lineCasemanuUsedseal.setVisibility(View.INVISIBLE);
                    flagType = "2";
                    if (StringUtil.isEmpty(listMenu)) {
                        tvNotinfo.setVisibility(View.VISIBLE);
                        rvMenu.setVisibility(View.GONE);
                    } else {
                        tvNotinfo.setVisibility(View.GONE);
                        rvMenu.setVisibility(View.VISIBLE);
                    }
                    menuAdapter.setData(listMenu, groupType, flagType);
                    break;
                case R.id.tv_casemanu_usedseal:
                    tvCasemanuAll.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
                    tvCasemanuWaitseal.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_f7f9f9));
                    tvCasemanuUsedseal.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));

                    lineCasemanuAll.setVisibility(View.VISIBLE);
                    lineCasemanuUsedseal.setVisibility(View.INVISIBLE);

                    flagType = "3";
                    if (StringUtil.isEmpty(listMenu)) {
                        tvNotinfo.setVisibility(View.VISIBLE);
                        rvMenu.setVisibility(View.GONE);
                    } else {
                        tvNotinfo.setVisibility(View.GONE);
                        rvMenu.setVisibility(View.VISIBLE);
                    }
                    menuAdapter.setData(listMenu, groupType, flagType);
                    break;
                // Toggles the left catalog panel and swaps the button image to match its new
                // state.
                case R.id.img_manuscript_mune:
                    if (layoutLeftMenu.getVisibility() == View.VISIBLE) {
                        layoutLeftMenu.setVisibility(View.GONE);
                        imgManuscriptMune.setBackgroundResource(R.drawable.img_casemanuscript_file);
                    } else {
                        layoutLeftMenu.setVisibility(View.VISIBLE);
                        imgManuscriptMune.setBackgroundResource(R.drawable.img_casemanuscript_img);
                    }
                    break;
                case R.id.layout_menu_grouptype:
                    chooseDialog();
                    break;
                // Tapping the popup backdrop or cancel hides it without clearing saveView, pagePos
                // or fileFlag.
                case R.id.lv_popwindow_file:
                    lvPopwindowFile.setVisibility(View.GONE);
                    break;
                case R.id.tv_cancel:
                    lvPopwindowFile.setVisibility(View.GONE);
                    break;
                case R.id.tv_savepage:
                    // The gallery save needs storage permission; the callback hides the popup,
                    // renders the view here and leaves the file write to the background thread in
                    // saveMyBitmap.
                    MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            lvPopwindowFile.setVisibility(View.GONE);
                            try {
                                // Flag "1" renders the row view from setShowDown, flag "2" renders
                                // listData at pagePos. typeId 2 makes the written file reach
                                // handler message 2, the gallery insert. Any exception, such as
                                // from a view of zero width, is printed and the save skipped.
                                if (fileFlag.equals("1") && saveView != null) {
                                    saveMyBitmap(2, System.currentTimeMillis() + "lvbao", createViewBitmap(saveView));
                                } else if (fileFlag.equals("2")) {
                                    saveMyBitmap(2, System.currentTimeMillis() + "lvbao", createViewBitmap(listData.get(pagePos)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                // Flag 2 in downloadFile opens the downloaded file with another app instead of
                // showing a path toast.
                case R.id.tv_otheropen:
                    lvPopwindowFile.setVisibility(View.GONE);
                    // Same name rule as the adapter's downLoadFile, but written to the fields that
                    // downloadFile reads.
                    endName = lawFileList.get(pagePos).getSourceUrl().substring(lawFileList.get(pagePos).getSourceUrl().lastIndexOf(".") + 1, lawFileList.get(pagePos).getSourceUrl().length()).toLowerCase(Locale.getDefault());
                    fileName = lawFileList.get(pagePos).getTitle().contains(endName) ? lawFileList.get(pagePos).getTitle() : lawFileList.get(pagePos).getTitle() + "." + endName;
                    downloadFile(view, lawFileList.get(pagePos).getSourceUrl(), 2);
                    break;
                case R.id.layout_downfile:
                    lvPopwindowFile.setVisibility(View.GONE);
                    endName = lawFileList.get(pagePos).getSourceUrl().substring(lawFileList.get(pagePos).getSourceUrl().lastIndexOf(".") + 1, lawFileList.get(pagePos).getSourceUrl().length()).toLowerCase(Locale.getDefault());
                    fileName = lawFileList.get(pagePos).getTitle().contains(endName) ? lawFileList.get(pagePos).getTitle() : lawFileList.get(pagePos).getTitle() + "." + endName;
                    // Flag 1 only reports where the file was saved.
                    downloadFile(view, lawFileList.get(pagePos).getSourceUrl(), 1);
                    break;
                case R.id.layout_sendfriend:
                    lvPopwindowFile.setVisibility(View.GONE);
                    endName = lawFileList.get(pagePos).getSourceUrl().substring(lawFileList.get(pagePos).getSourceUrl().lastIndexOf(".") + 1, lawFileList.get(pagePos).getSourceUrl().length()).toLowerCase(Locale.getDefault());
                    fileName = lawFileList.get(pagePos).getTitle().contains(endName) ? lawFileList.get(pagePos).getTitle() : lawFileList.get(pagePos).getTitle() + "." + endName;
                    // Forwards the remote source URL, not a local copy, to the share screen, with
                    // the derived name.
                    startActivity(new Intent(getContext(), MessageTransmitActivity.class)
                            .putExtra("fileType", "file")
                            .putExtra("filePath", lawFileList.get(pagePos).getSourceUrl())
                            .putExtra("fileName", fileName)
                            .putExtra("fileId", lawFileList.get(pagePos).getId())
                            .putExtra("fileSize", "")
                            .putExtra("businessFileId", lawFileList.get(pagePos).getBusinessFileId())
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
            }
        }
    }

    //    菜单
    public void showFileMune() {
        // Opens the catalog panel and reloads; when returnFileList has just been filled by
        // onActivityResult, the reload ends in fileTypeStr and the batch seal flow. Exceptions are
        // printed and ignored.
        try {
            layoutLeftMenu.setVisibility(View.VISIBLE);
            imgManuscriptMune.setBackgroundResource(R.drawable.img_casemanuscript_img);
            getLawAllFile(2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //    下载文件
    public void downloadFile(View view, String sourceUrl, int flag) {
        int lastIndex = sourceUrl.lastIndexOf("/");
        docName = StringUtil.isEmpty(fileName) ? sourceUrl.substring(lastIndex, sourceUrl.length()) : fileName;
        // The library receives the fileName field as the saved name and download as the directory;
        // the file menu's own download items pass true where this passes false.
        LBFileUtil.downFile(getActivity(), sourceUrl, fileName, download, false, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                // Overlay changes go through handlers so they run on the handler's thread.
                handlers.sendEmptyMessage(1);
                // Flag 1 toasts the path; any other flag opens the file through openAssignFolder
                // using download plus the saved name.
                if (flag == 1) {
                    ToastUtil.toastLongMessage("下载成功，已保存至：" + download + file.getName());
                } else {
                    openAssignFolder(download + file.getName());
                }
            }

            @Override
            public void downloadProgress(long current, long total, float progress, long networkSpeed) {
                // Each progress tick re-shows the overlay with the downloading text.
                handlers.sendEmptyMessage(3);
            }
        });
    }

    /**
     * Builds an ACTION_SEND intent for a local file path and starts it for result on the given
     * activity with the caller's request code.
     */
    public void chooseFile(Activity activity, int requestCode, String fileUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Takes the text after the last dot as the extension; a path ending in a dot yields an
            // empty string and the toast, while a path with no dot yields the whole path.
            String filePaths = fileUrl.substring(fileUrl.lastIndexOf(".") + 1, fileUrl.length()).toLowerCase(Locale.getDefault());
            if (StringUtil.isEmpty(filePaths)) {
                ToastUtil.toastLongMessage("该类型无法用外部打开！");
                return;
            }
            LogUtil.longLog("tljfilePaths", "filePaths:" + fileUrl);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getActivity().getApplicationInfo().packageName + ".fileprovider", new File(fileUrl)));
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(fileUrl));
            }
            // setDataAndType replaces the type set just before, so the final type is mimeType's
            // result, which is null for unlisted extensions.
            intent.setType("application/octet-stream");
            intent.setDataAndType(Uri.parse(fileUrl), mimeType(filePaths));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, fileUrl);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an extension to a MIME type; only all-lowercase or all-uppercase spellings match, so
     * "Pdf" and any unlisted extension return null.
     */
    public String mimeType(String endStr) {
        String mime = null;

        if (endStr.equals("DOC") || endStr.equals("doc")) {
            mime = "application/msword";
        } else if (endStr.equals("DOCX") || endStr.equals("docx")) {
            mime = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        } else if (endStr.equals("XLS") || endStr.equals("xls")) {
            mime = "application/vnd.ms-excel application/x-excel";
        } else if (endStr.equals("XLSX") || endStr.equals("xlsx")) {
            mime = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        } else if (endStr.equals("PPT") || endStr.equals("ppt")) {
            mime = "application/vnd.ms-powerpoint";
        } else if (endStr.equals("PPTX") || endStr.equals("pptx")) {
            mime = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        } else if (endStr.equals("PDF") || endStr.equals("pdf")) {
            mime = "application/pdf";
        } else if (endStr.equals("TXT") || endStr.equals("txt")) {
            mime = "text/plain";
        } else if (endStr.equals("PNG") || endStr.equals("png") || endStr.equals("JPG") || endStr.equals("jpg") || endStr.equals("JPEG") || endStr.equals("jpeg")) {
            mime = "image/*";
        }
        return mime;
    }

    /**
     * 打开指定文件
     *
     * @param fileOrDirPath:文件路径
     */
    private void openAssignFolder(String fileOrDirPath) {
        // Opens an already downloaded file through OpenFileUtil's intent; a missing file returns
        // silently, and any exception, such as no app handling the intent, shows the read-error
        // toast.
        try {
            File file = new File(fileOrDirPath);
            if (!file.exists()) return;
            startActivity(OpenFileUtil.openFile(fileOrDirPath));
        } catch (Exception e) {
            ToastUtil.toastLongMessage("文件读取出错");
            Log.i("tljprint", "Exception" + e);
            e.printStackTrace();
        }
    }

    //    获取案件下的所有文件
    public void getLawAllFile(int typeId) {
        // Returns before the view is bound, while loading is still null.
        if (loading == null) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("正在准备文件");
        // The grouping parameter comes from groupType; the other flags in the query are fixed for
        // this screen.
        OkHttpUtils.get("document/fileCatalog/html?userId=" + H5Util.getCurUserId() + "&caseId=" + caseId + "&caseClass=" + caseClass + "&appFlag=true&manuscriptFlag=false&showCover=false&newestFlag=true&groupType=" + groupType + "&alternativeFlag=true&isDrag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistallmenu", "jsonStr:" + jsonStr);
                // Parsed into the field here and acted on in callBack.
                lawManuScriptRes = new Gson().fromJson(jsonStr, LawManuScriptRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Without a parsed response nothing changes on screen beyond hiding the overlay.
                if (lawManuScriptRes == null) {
                    return;
                }
                try {
                    if (lawManuScriptRes.getCode() == 0) {
                        // All derived lists are cleared before refilling; returnFileList is not,
                        // so a pending batch survives the reload.
                        lawFileList.clear();
                        missionList.clear();
                        messageList.clear();
                        listMenu.clear();
                        listCustomerAttorney.clear();
                        // caseNo and caseStatus come from whichever of the three sub-records
                        // matches caseClass "1", "2" or "3"; a missing sub-record leaves the
                        // previous values in place.
                        if (lawManuScriptRes.getCaseInfo() != null) {
                            if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1") && lawManuScriptRes.getCaseInfo().getLitigation() != null) {
                                caseNo = lawManuScriptRes.getCaseInfo().getLitigation().getCaseNo();
                                caseStatus = lawManuScriptRes.getCaseInfo().getLitigation().getCaseStatus();
                            } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2") && lawManuScriptRes.getCaseInfo().getNonLitigation() != null) {
                                caseNo = lawManuScriptRes.getCaseInfo().getNonLitigation().getCaseNo();
                                caseStatus = lawManuScriptRes.getCaseInfo().getNonLitigation().getCaseStatus();
                            } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3") && lawManuScriptRes.getCaseInfo().getAdviserPojo() != null) {
                                caseNo = lawManuScriptRes.getCaseInfo().getAdviserPojo().getCaseNo();
                                caseStatus = lawManuScriptRes.getCaseInfo().getAdviserPojo().getCaseStatus();
                            }
                            // Parties with identity "4" are copied into CustomerObj entries for
                            // the sign and send screens.
                            for (int pos = 0; pos < lawManuScriptRes.getCaseInfo().getCasePartyList().size(); pos++) {
                                if (lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getIdentity().equals("4")) {
                                    CustomerObj customerObj = new CustomerObj();
                                    customerObj.setAddress(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getAddress());
                                    customerObj.setCompanyId(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCompanyId());
                                    customerObj.setCustomerId(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCustomerId());
                                    customerObj.setEmail(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getEmail());
                                    customerObj.setIdNo(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getIdNo());
                                    customerObj.setLicense(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getLicense());
                                    customerObj.setPhoneNo(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getPhoneNo());
                                    customerObj.setCompany(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getIsCompany());
                                    customerObj.setIdentity(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getIdentity());
                                    customerObj.setCustomerName(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getName());
                                    customerObj.setLegalIdentity(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getLegalIdentity());
                                    customerObj.setLegalIdentityName(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getLegalIdentityName());
                                    customerObj.setParty(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getParty());
                                    customerObj.setHeadUrl(lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getHeadUrl());

                                    listCustomerAttorney.add(customerObj);
                                }
                            }
                        }
                        // A non-empty list starts with a header row of file type "0", so content
                        // rows start at position 1.
                        if (lawManuScriptRes.getList() != null && lawManuScriptRes.getList().size() != 0) {
                            lawFileTypeObj = new LawFileTypeObj();
                            lawFileTypeObj.setFileType("0");
                            tvNoinfo.setVisibility(View.GONE);
                            lawFileList.add(lawFileTypeObj);

                            // The party lists are recreated if null and otherwise cleared in
                            // place.
                            dataList.clear();
                            if (partyDataList == null) {
                                partyDataList = new ArrayList<>();
                            } else {
                                partyDataList.clear();
                            }
                            if (opartyDataList == null) {
                                opartyDataList = new ArrayList<>();
                            } else {
                                opartyDataList.clear();
                            }
                            if (otherDataList == null) {
                                otherDataList = new ArrayList<>();
                            } else {
                                otherDataList.clear();
                            }
                            if (lawyerDataList == null) {
                                lawyerDataList = new ArrayList<>();
                            } else {
                                lawyerDataList.clear();
                            }
                            if (lawManuScriptRes.getCaseInfo() != null) {
                                for (int pos = 0; pos < lawManuScriptRes.getCaseInfo().getCasePartyList().size(); pos++) {
                                    // Each identity group gets true on its first member only,
                                    // detected by the group list still being empty.
                                    if (lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getIdentity().equals("1")) {
                                        if (partyDataList.size() == 0) {
                                            partyDataList.add(new ManuscripPerInfo(true, "1", lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getName(), lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCustomerId()));
                                        } else {
                                            partyDataList.add(new ManuscripPerInfo(false, "1", lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getName(), lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCustomerId()));
                                        }
                                    } else if (lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getIdentity().equals("2")) {
                                        if (opartyDataList.size() == 0) {
                                            opartyDataList.add(new ManuscripPerInfo(true, "2", lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getName(), lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCustomerId()));
                                        } else {
                                            opartyDataList.add(new ManuscripPerInfo(false, "2", lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getName(), lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCustomerId()));
                                        }
                                    } else if (lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getIdentity().equals("3")) {
                                        if (otherDataList.size() == 0) {
                                            otherDataList.add(new ManuscripPerInfo(true, "3", lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getName(), lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCustomerId()));
                                        } else {
                                            otherDataList.add(new ManuscripPerInfo(false, "3", lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getName(), lawManuScriptRes.getCaseInfo().getCasePartyList().get(pos).getCustomerId()));
                                        }
                                    }
                                }

                                // Lawyers are flagged "4", the first one with true.
                                for (int p = 0; p < lawManuScriptRes.getCaseInfo().getLawyerList().size(); p++) {
                                    if (p == 0) {
                                        lawyerDataList.add(new ManuscripPerInfo(true, "4", lawManuScriptRes.getCaseInfo().getLawyerList().get(p).getUserName(), lawManuScriptRes.getCaseInfo().getLawyerList().get(p).getUserId()));
                                    } else {
                                        lawyerDataList.add(new ManuscripPerInfo(false, "4", lawManuScriptRes.getCaseInfo().getLawyerList().get(p).getUserName(), lawManuScriptRes.getCaseInfo().getLawyerList().get(p).getUserId()));
                                    }
                                }

                                // For caseClass "1" with litigation case type "2" only the party
                                // group is shown, or one "5" entry holding the litigation's party
                                // text. Other caseClass "1" cases show all three groups with "--"
                                // placeholders. Example: two "1" parties and one lawyer give
                                // P1(true), P2(false), "2" "--", "3" "--", lawyer(true).
                                if (caseClass.equals("1") && lawManuScriptRes.getCaseInfo().getLitigation().getCaseType().equals("2")) {
                                    if (partyDataList.size() == 0) {
                                        dataList.add(new ManuscripPerInfo(true, "5", lawManuScriptRes.getCaseInfo().getLitigation().getParty(), null));
                                    } else {
                                        dataList.addAll(partyDataList);
                                    }
                                } else if (caseClass.equals("1")) {
                                    if (partyDataList.size() == 0) {
                                        dataList.add(new ManuscripPerInfo(true, "1", "--", null));
                                    } else {
                                        dataList.addAll(partyDataList);
                                    }
                                    if (opartyDataList.size() == 0) {
                                        dataList.add(new ManuscripPerInfo(true, "2", "--", null));
                                    } else {
                                        dataList.addAll(opartyDataList);
                                    }
                                    if (otherDataList.size() == 0) {
                                        dataList.add(new ManuscripPerInfo(true, "3", "--", null));
                                    } else {
                                        dataList.addAll(otherDataList);
                                    }
                                }
                                // Every case class ends with the lawyer group or a "--"
                                // placeholder, so caseClass "2" and "3" show only this group.
                                if (lawyerDataList.size() == 0) {
                                    dataList.add(new ManuscripPerInfo(true, "4", "--", null));
                                } else {
                                    dataList.addAll(lawyerDataList);
                                }

                            }

                            // Each response item becomes rows by type: "5" one MessageBean row
                            // (file type "2"), "11" one MissionBean row ("3"), "16" one
                            // AddOpenStatementReq row ("4"), "17" one AddLawSafeReq row ("5").
                            // Other types give one file row ("1") per detail, or one for the item
                            // itself when it only has a fileUrl, and none when they have neither.
                            for (int i = 0; i < lawManuScriptRes.getList().size(); i++) {
                                if (lawManuScriptRes.getList().get(i).getType().equals("5")) {
                                    lawFileTypeObj = new LawFileTypeObj();
                                    lawFileTypeObj.setFileType("2");

                                    List<MessageBean> listMessage = new ArrayList<>();
                                    MessageBean messageBean = null;
                                    // An item with a null or empty detail list still yields its
                                    // row, with an empty inner list.
                                    if (lawManuScriptRes.getList().get(i).getDetailList() != null && lawManuScriptRes.getList().get(i).getDetailList().size() > 0) {
                                        for (int p = 0; p < lawManuScriptRes.getList().get(i).getDetailList().size(); p++) {
                                            messageBean = new MessageBean(lawManuScriptRes.getList().get(i).getDetailList().get(p).getCrateY(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getContent(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getSendUser(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileUrl(),
                                                    StringUtil.isEmpty(lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileFormat()) ? "" : lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileFormat());
                                            listMessage.add(messageBean);
                                        }
                                    }
                                    lawFileTypeObj.setMessageBean(listMessage);
                                    lawFileList.add(lawFileTypeObj);
                                } else if (lawManuScriptRes.getList().get(i).getType().equals("11")) {
                                    lawFileTypeObj = new LawFileTypeObj();
                                    lawFileTypeObj.setFileType("3");

                                    List<MissionBean> listmission = new ArrayList<>();
                                    MissionBean missionBean = null;
                                    if (lawManuScriptRes.getList().get(i).getDetailList() != null && lawManuScriptRes.getList().get(i).getDetailList().size() > 0) {
                                        for (int p = 0; p < lawManuScriptRes.getList().get(i).getDetailList().size(); p++) {
                                            missionBean = new MissionBean(lawManuScriptRes.getList().get(i).getDetailList().get(p).getComment(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getTitle(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getCrateY(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getEndTime(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getTotalHour(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getSendUser());
                                            listmission.add(missionBean);
                                        }
                                    }
                                    lawFileTypeObj.setMissionBean(listmission);
                                    lawFileList.add(lawFileTypeObj);
                                } else if (lawManuScriptRes.getList().get(i).getType().equals("16")) {
                                    lawFileTypeObj = new LawFileTypeObj();
                                    lawFileTypeObj.setFileType("4");
                                    List<AddOpenStatementReq> list = new ArrayList<>();
                                    AddOpenStatementReq tstatementReq = null;
                                    if (lawManuScriptRes.getList().get(i).getDetailList() != null && lawManuScriptRes.getList().get(i).getDetailList().size() > 0) {
                                        for (int p = 0; p < lawManuScriptRes.getList().get(i).getDetailList().size(); p++) {
                                            tstatementReq = new AddOpenStatementReq(caseId,
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getId(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getComment(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getContent(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getCrateY(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getField3(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getField4(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getTitle(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getField1(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getField2());
                                            list.add(tstatementReq);
                                        }
                                    }
                                    lawFileTypeObj.setOpenStatementInfoList(list);
                                    lawFileList.add(lawFileTypeObj);
                                } else if (lawManuScriptRes.getList().get(i).getType().equals("17")) {
                                    lawFileTypeObj = new LawFileTypeObj();
                                    lawFileTypeObj.setFileType("5");
                                    List<AddLawSafeReq> list = new ArrayList<>();
                                    AddLawSafeReq tstatementReq = null;
                                    if (lawManuScriptRes.getList().get(i).getDetailList() != null && lawManuScriptRes.getList().get(i).getDetailList().size() > 0) {
                                        for (int p = 0; p < lawManuScriptRes.getList().get(i).getDetailList().size(); p++) {
                                            tstatementReq = new AddLawSafeReq(caseId,
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getId(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getCrateY(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getTitle(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getContent(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getField1(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getField2(),
                                                    lawManuScriptRes.getList().get(i).getDetailList().get(p).getEndTime());
                                            list.add(tstatementReq);
                                        }
                                    }
                                    lawFileTypeObj.setLawSafeInfoList(list);
                                    lawFileList.add(lawFileTypeObj);
                                } else if (lawManuScriptRes.getList().get(i).getDetailList() != null && lawManuScriptRes.getList().get(i).getDetailList().size() > 0) {
                                    for (int p = 0; p < lawManuScriptRes.getList().get(i).getDetailList().size(); p++) {
                                        // Extension of the detail's fileUrl after the last dot,
                                        // lowercased; an empty URL gives "", which counts as
                                        // non-image. Example: "x/scan.JPG" gives "jpg".
                                        endType = StringUtil.isEmpty(lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileUrl()) ? "" : lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileUrl().substring(lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileUrl().lastIndexOf(".") + 1, lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileUrl().length()).toLowerCase();
                                        // Non-image details also carry businessFileId; image
                                        // details are built the same way without it.
                                        if (!endType.equals("png") && !endType.equals("jpg") && !endType.equals("jpeg")) {
                                            lawFileTypeObj = new LawFileTypeObj();
                                            lawFileTypeObj.setFileType("1");
                                            lawFileTypeObj.setId(lawManuScriptRes.getList().get(i).getDetailList().get(p).getId());
                                            lawFileTypeObj.setFileUrl(lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileUrl());//文件路径
                                            lawFileTypeObj.setTitle(lawManuScriptRes.getList().get(i).getDetailList().get(p).getTitle());//文件名称
                                            lawFileTypeObj.setSourceUrl(lawManuScriptRes.getList().get(i).getDetailList().get(p).getSourceUrl());
                                            lawFileTypeObj.setSuffix(endType);
                                            lawFileTypeObj.setBizType(lawManuScriptRes.getList().get(i).getDetailList().get(p).getBizType());
                                            lawFileTypeObj.setCrateY(lawManuScriptRes.getList().get(i).getDetailList().get(p).getCrateY());
                                            lawFileTypeObj.setSendUser(lawManuScriptRes.getList().get(i).getSendUser());
                                            lawFileTypeObj.setBusinessFileId(lawManuScriptRes.getList().get(i).getDetailList().get(p).getBusinessId());
                                            lawFileList.add(lawFileTypeObj);
                                        } else {
                                            lawFileTypeObj = new LawFileTypeObj();
                                            lawFileTypeObj.setFileType("1");
                                            lawFileTypeObj.setId(lawManuScriptRes.getList().get(i).getDetailList().get(p).getId());
                                            lawFileTypeObj.setFileUrl(lawManuScriptRes.getList().get(i).getDetailList().get(p).getFileUrl());
                                            lawFileTypeObj.setTitle(lawManuScriptRes.getList().get(i).getDetailList().get(p).getTitle());
                                            lawFileTypeObj.setSourceUrl(lawManuScriptRes.getList().get(i).getDetailList().get(p).getSourceUrl());
                                            lawFileTypeObj.setSuffix(endType);
                                            lawFileTypeObj.setBizType(lawManuScriptRes.getList().get(i).getDetailList().get(p).getBizType());
                                            lawFileTypeObj.setSendUser(lawManuScriptRes.getList().get(i).getSendUser());
                                            lawFileTypeObj.setCrateY(lawManuScriptRes.getList().get(i).getDetailList().get(p).getCrateY());
                                            lawFileList.add(lawFileTypeObj);
                                        }
                                    }
                                } else if (!StringUtil.isEmpty(lawManuScriptRes.getList().get(i).getFileUrl())) {
                                    // Single-file items take their suffix from
                                    // StringUtil.getFileSuffix on sourceUrl instead of the fileUrl
                                    // parsing above.
                                    lawFileTypeObj = new LawFileTypeObj();
                                    lawFileTypeObj.setFileType("1");
                                    lawFileTypeObj.setId(lawManuScriptRes.getList().get(i).getId());
                                    lawFileTypeObj.setTitle(lawManuScriptRes.getList().get(i).getTitle());
                                    lawFileTypeObj.setCrateY(lawManuScriptRes.getList().get(i).getCrateY());
                                    lawFileTypeObj.setFileUrl(lawManuScriptRes.getList().get(i).getFileUrl());
                                    lawFileTypeObj.setSourceUrl(lawManuScriptRes.getList().get(i).getSourceUrl());
                                    lawFileTypeObj.setSuffix(StringUtil.getFileSuffix(lawManuScriptRes.getList().get(i).getSourceUrl()));//文件格式
                                    lawFileTypeObj.setBizType(lawManuScriptRes.getList().get(i).getBizType());
                                    lawFileTypeObj.setSendUser(lawManuScriptRes.getList().get(i).getSendUser());
                                    lawFileTypeObj.setBusinessFileId(lawManuScriptRes.getList().get(i).getBusinessId());
                                    lawFileList.add(lawFileTypeObj);
                                }
                                // Reset after each item; every branch creates a fresh row before
                                // using it.
                                lawFileTypeObj = null;
                            }
                            count = lawFileList.size();
                            // The adapter gets the rows, the party summary, the raw case info and
                            // the case ids in one call.
                            myPagerAdapter.setData(lawFileList, dataList, lawManuScriptRes.getCaseInfo(), caseId, caseClass);
                            if (!StringUtil.isEmpty(lawManuScriptRes.getCatalogList())) {
                                for (int pos = 0; pos < lawManuScriptRes.getCatalogList().size(); pos++) {
                                    // Only top-level catalogs of type "3", "10", "12" or "19"
                                    // enter the menu; setMenuData then walks each one's whole
                                    // subtree.
                                    if (lawManuScriptRes.getCatalogList().get(pos).getType().equals("3") || lawManuScriptRes.getCatalogList().get(pos).getType().equals("10") || lawManuScriptRes.getCatalogList().get(pos).getType().equals("12") || lawManuScriptRes.getCatalogList().get(pos).getType().equals("19")) {
                                        setMenuData(lawManuScriptRes.getCatalogList().get(pos));
                                    }
                                }
                            }
                            if (StringUtil.isEmpty(listMenu)) {
                                tvNotinfo.setVisibility(View.VISIBLE);
                                rvMenu.setVisibility(View.GONE);
                            } else {
                                tvNotinfo.setVisibility(View.GONE);
                                rvMenu.setVisibility(View.VISIBLE);
                            }
                            // This four-argument form also passes returnFileList, unlike the tab
                            // clicks.
                            menuAdapter.setData(listMenu, groupType, flagType, returnFileList);

                            // A pending batch from request codes 1401 to 1403 continues into the
                            // seal check once the fresh catalog is in place.
                            if (!StringUtil.isEmpty(returnFileList)) {
                                fileTypeStr();
                            }
                        } else {
                            // With an empty list the no-info text is shown. lawFileList was
                            // cleared above, so the adapter is told its data changed.
                            myPagerAdapter.notifyDataSetChanged();
                            tvNoinfo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero code keeps the cleared-but-unfilled state only for what was
                        // cleared above and shows the server message.
                        ToastUtil.toastShortMessage(lawManuScriptRes.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while mapping, such as a null party list, is logged; the lists
                    // keep whatever was added before it.
                    e.printStackTrace();
                    Log.i("error", "e:" + e);
                }
            }
        });
    }

    /**
     * Single seal payload reused by jumpSealPage and convertToPdf; each call overwrites its
     * fields.
     */
    FileListBean fileBeans = new FileListBean();
    /**
     * Chapter-type list for SealFileToImgActivity, reset to one "00" entry in initView.
     */
    List<String> flowIdList = new ArrayList<>();
    CaseSystemCompilRes caseSystemCompilRes = null;
    /**
     * Depth of the catalog node setMenuData is on; recursive calls overwrite it.
     */
    int level = 0;//菜单层级
    /**
     * Comma-joined file types of returnFileList, built by fileTypeStr.
     */
    String fileTypeStr = null;

    /**
     * Adds one folder entry for menuBean, then its files one level deeper, then recurses into
     * child catalogs, giving a depth-first flat list. Example: "文件材料" at level 0 with files f1 and
     * f2 and a level-1 child A holding fA yields root, f1, f2, A, fA.
     */
    public void setMenuData(CatalogBean menuBean) {
        if (menuBean == null) {
            return;
        }
        level = 0;
        lawFileMenuBean = new LawFileMenuBean();
        lawFileMenuBean.setRepeatFlag(false);
        lawFileMenuBean.setType(menuBean.getType());
        lawFileMenuBean.setCaseId(menuBean.getCaseId());
        lawFileMenuBean.setFileBoxFlag(true);
        // Folders get index -1; only childless types "13", "16" and "17" copy their first file's
        // index.
        lawFileMenuBean.setIndex(-1);
        // Type "0" or level 0 makes a top tab at level 0; other folders keep their server level
        // and also get a title.
        if (menuBean.getType().equals("0") || menuBean.getLevel() == 0) {
            lawFileMenuBean.setTabFirstFlag(true);
            lawFileMenuBean.setCatalogId(menuBean.getCatalogId());
            lawFileMenuBean.setTabName(menuBean.getCatalogName());
            lawFileMenuBean.setLevel(0);
        } else {
            lawFileMenuBean.setTabFirstFlag(false);
            lawFileMenuBean.setTabName(menuBean.getCatalogName());
            lawFileMenuBean.setCatalogId(menuBean.getCatalogId());
            lawFileMenuBean.setLevel(menuBean.getLevel());
            lawFileMenuBean.setTitle(menuBean.getCatalogName());
        }
        // Read before any recursion, since child calls overwrite this shared field; the file loop
        // below uses it before the child loop runs.
        level = menuBean.getLevel();
        if (!StringUtil.isEmpty(menuBean.getChildren()) && !StringUtil.isEmpty(menuBean.getData())) {
            // The folder entry is added before setMenuFileData replaces the lawFileMenuBean field.
            listMenu.add(lawFileMenuBean);
            for (int pos = 0; pos < menuBean.getData().size(); pos++) {
                setMenuFileData(menuBean.getData().get(pos), level + 1);
            }
            for (int pos = 0; pos < menuBean.getChildren().size(); pos++) {
                setMenuData(menuBean.getChildren().get(pos));
            }
        } else if (!StringUtil.isEmpty(menuBean.getChildren()) && StringUtil.isEmpty(menuBean.getData())) {
            listMenu.add(lawFileMenuBean);
            for (int pos = 0; pos < menuBean.getChildren().size(); pos++) {
                setMenuData(menuBean.getChildren().get(pos));
            }
        } else if (StringUtil.isEmpty(menuBean.getChildren()) && !StringUtil.isEmpty(menuBean.getData())) {
            // Type "13" folders appear as one entry pointing at their first file, without listing
            // the files.
            if (menuBean.getType().equals("13")) {
                lawFileMenuBean.setIndex(menuBean.getData().get(0).getIndex());
                listMenu.add(lawFileMenuBean);
            } else if (menuBean.getType().equals("16") || menuBean.getType().equals("17")) {
                if (!StringUtil.isEmpty(menuBean.getData())) {
                    lawFileMenuBean.setIndex(menuBean.getData().get(0).getIndex());
                }
                // Types "16" and "17" are also shown as top tabs, again without their files.
                lawFileMenuBean.setTabFirstFlag(true);
                listMenu.add(lawFileMenuBean);
            } else {
                listMenu.add(lawFileMenuBean);
                for (int pos = 0; pos < menuBean.getData().size(); pos++) {
                    setMenuFileData(menuBean.getData().get(pos), level + 1);
                }
            }
        } else {
            // Neither children nor files: an empty folder entry.
            listMenu.add(lawFileMenuBean);
        }
    }

    /**
     * Builds one file entry at the given level, which shadows the level field; fileId mirrors id
     * for the dialogs and seal screens.
     */
    public void setMenuFileData(CatalogFileBean fileBeans, int level) {
        if (fileBeans == null) {
            return;
        }
        lawFileMenuBean = new LawFileMenuBean();
        lawFileMenuBean.setRepeatFlag(false);
        lawFileMenuBean.setFileBoxFlag(false);
        lawFileMenuBean.setType(fileBeans.getType());
        lawFileMenuBean.setIndex(fileBeans.getIndex());
        lawFileMenuBean.setLevel(level);
        lawFileMenuBean.setApprovalStatus(fileBeans.getApprovalStatus());
        lawFileMenuBean.setIsAbolish(fileBeans.getIsAbolish());
        lawFileMenuBean.setAutoReview(fileBeans.isAutoReview());
        lawFileMenuBean.setChapter(fileBeans.isChapter());
        lawFileMenuBean.setTitle(fileBeans.getName());
        lawFileMenuBean.setFileNo(fileBeans.getFileNo());
        lawFileMenuBean.setId(fileBeans.getId());
        lawFileMenuBean.setBusinessId(fileBeans.getBusinessId());
        lawFileMenuBean.setBusinessFileId(fileBeans.getBusinessFileId());
        lawFileMenuBean.setPdfUrl(fileBeans.getPdfUrl());
        lawFileMenuBean.setSourceUrl(fileBeans.getSourceUrl());
        // Falls back to the suffix of the file name when the server sends none.
        lawFileMenuBean.setSuffix(StringUtil.isEmpty(fileBeans.getSuffix()) ? StringUtil.getFileSuffix(fileBeans.getName()) : fileBeans.getSuffix());
        lawFileMenuBean.setBizType(fileBeans.getBizType());
        lawFileMenuBean.setSendUser(fileBeans.getSendUser());
        lawFileMenuBean.setSourceType(fileBeans.getSourceType());
        lawFileMenuBean.setSourceTypeName(fileBeans.getSourceTypeName());
        lawFileMenuBean.setCrateY(fileBeans.getCrateY());

        lawFileMenuBean.setSignStatus(fileBeans.getSignStatus());
        lawFileMenuBean.setFileType(fileBeans.getFileType());
        lawFileMenuBean.setFileTypeName(fileBeans.getFileTypeName());
        lawFileMenuBean.setFileId(fileBeans.getId());
        lawFileMenuBean.setBizId(fileBeans.getBizId());
        listMenu.add(lawFileMenuBean);
    }

    /**
     * Opens the row popup and records which row, view and kind it is for; the popup items read
     * these fields when tapped.
     */
    public void setShowDown(String fileFlag, View saveView, int pagePos) {
        lvPopwindowFile.setVisibility(View.VISIBLE);
        this.saveView = saveView;
        this.pagePos = pagePos;
        this.fileFlag = fileFlag;
        // A "1" row without sourceUrl keeps only the save-image and cancel items; lawFileList is
        // looked up only for "1" rows.
        if (fileFlag.equals("1") && StringUtil.isEmpty(lawFileList.get(this.pagePos).getSourceUrl())) {
            layoutDownfile.setVisibility(View.GONE);
            tvOtheropen.setVisibility(View.GONE);
            layoutSendfriend.setVisibility(View.GONE);
        } else {
            layoutDownfile.setVisibility(View.VISIBLE);
            tvOtheropen.setVisibility(View.VISIBLE);
            layoutSendfriend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by setShowDown before the popup can be used, and read by the save-image item.
     */
    String fileFlag;

    /**
     * Asks the server whether the case is valid and caches the answer in caseIsValid for the seal
     * flow.
     */
    public void checkCase() {
        OkHttpUtils.post("caseIsValid", new CaseFileCheckReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseIsValid", jsonStr);
                caseFileCheckRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseFileCheckRes == null) {
                    return;
                }
                if (caseFileCheckRes.getCode() == 0) {
                    // A null value leaves caseIsValid unchanged.
                    if (caseFileCheckRes.getCaseIsValid() != null) {
                        caseIsValid = caseFileCheckRes.getCaseIsValid();
                    }
                } else {
                    ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                }
            }

        });
    }

    /**
     * Joins the non-empty file types of returnFileList with commas, in list order, then runs the
     * batch seal check. Example: types "7", empty, "9" give "7,9"; all empty gives null.
     */
    public void fileTypeStr() {
        fileTypeStr = null;
        for (int pos = 0; pos < returnFileList.size(); pos++) {
            if (!StringUtil.isEmpty(returnFileList.get(pos).getFileType())) {
                if (fileTypeStr == null) {
                    fileTypeStr = returnFileList.get(pos).getFileType();
                } else {
                    fileTypeStr = fileTypeStr + "," + returnFileList.get(pos).getFileType();
                }
            }
        }
        hasFileSeal(null, fileTypeStr, 1);
    }

    /**
     * Checks whether an approval flow exists for the file types, then picks the next step; flag 1
     * is the batch from returnFileList, flag 2 a single menu file.
     */
    public void hasFileSeal(LawFileMenuBean lawFileMenuBean, String fileTypeStr, int flag) {
        loading.setVisibility(View.VISIBLE);
        // The request carries company, user, case, a fixed "5" and the type string.
        OkHttpUtils.post("flow/set/hasFlowSet", new CaseFileCheckReq(H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, "5", fileTypeStr, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljhasFlowSet", flag + "===" + caseIsValid + "===" + fileTypeStr + "=====" + jsonStr);
                fileSealRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileSealRes == null) {
                    return;
                }
                if (fileSealRes.getCode() == 0) {
                    // When the case is not valid the batch path stops without a message, while a
                    // single file still opens the seal screen.
                    if (caseIsValid) {
                        // With a flow set, the batch asks to submit for seal approval when
                        // isChapter is true and to generate the approval record directly when it
                        // is false; a single file opens the seal screen.
                        if (fileSealRes.getHasFlowSet() != null && fileSealRes.getHasFlowSet()) {
                            if (flag == 1) {
                                if (fileSealRes.isChapter()) {
                                    hasFlowDialog(1);
                                } else if (!fileSealRes.isChapter()) {
                                    hasFlowDialog(2);
                                } else {
                                    startActivityForResult(new Intent(getContext(), FileListSealCompileActivity.class)
                                            .putExtra("pageFrom", "makeCaseFileCompile")
                                            .putExtra("isKeepFileType", true)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("approvalStatus", "")
                                            .putExtra("fileList", (Serializable) returnFileList), 112);
                                }
                            } else {
                                fileSealCompile(lawFileMenuBean, true);
                            }
                        } else {
                            // Without a flow set, the batch goes to the common-apply request and a
                            // single file still opens the seal screen.
                            if (flag == 1) {
                                getSysAdmineCompile(fileTypeStr);
                            } else {
                                fileSealCompile(lawFileMenuBean, true);
                            }
                        }
                    } else {
                        if (flag == 2) {
                            fileSealCompile(lawFileMenuBean, true);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(fileSealRes.getMsg());
                }
            }
        });
    }

    /**
     * Confirms the batch step: flag 1 hands returnFileList to the multi-file seal screen, flag 2
     * posts it through fileCompile; cancel leaves returnFileList for the next reload.
     */
    public void hasFlowDialog(int flag) {
        new TUIKitDialog(getContext()).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(flag == 1 ? "文件保存成功，是否提交盖章审批？" : "文件保存成功，是否直接生成随案审批记录？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flag == 1) {
                            setFileCompile(returnFileList);
                        } else {
                            fileCompile();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    //    单个文件提交用章
    public void fileSealCompile(LawFileMenuBean fileMenuBean, boolean canUpdateSeal) {
        // Request 111 reloads on RESULT_OK. The team values are read from the host
        // NewCaseInfoActivity at call time. isKeepFileType is true only for sourceType "2".
        startActivityForResult(new Intent(getActivity(), FileSealCompileActivity.class)
                .putExtra("pageFrom", "lawManuscript")
                .putExtra("caseId", caseId)
                .putExtra("caseClass", caseClass)
                .putExtra("assignTeam", ((NewCaseInfoActivity) getActivity()).assignTeam)
                .putExtra("assignTeamName", ((NewCaseInfoActivity) getActivity()).assignTeamName)
                .putExtra("approvalStatus", fileMenuBean.getApprovalStatus())
                .putExtra("businessFileId", fileMenuBean.getBusinessFileId())
                .putExtra("fileId", fileMenuBean.getFileId())
                .putExtra("fileType", fileMenuBean.getFileType())
                .putExtra("fileTypeName", fileMenuBean.getFileTypeName())
                .putExtra("fileName", fileMenuBean.getTitle())
                .putExtra("fileUrl", fileMenuBean.getSourceUrl())
                .putExtra("pdfUrl", fileMenuBean.getPdfUrl())
                .putExtra("isKeepFileType", !StringUtil.isEmpty(fileMenuBean.getSourceType()) && fileMenuBean.getSourceType().equals("2"))
                .putExtra("canUpdateSeal", canUpdateSeal), 111);
    }

    //    多个文件提交用章
    public void setFileCompile(List<FileListBean> fileList) {
        // An empty list opens nothing; otherwise the result returns under request 112, which
        // clears returnFileList.
        if (StringUtil.isEmpty(fileList)) {
            return;
        }
        startActivityForResult(new Intent(getContext(), FileListSealCompileActivity.class)
                .putExtra("pageFrom", "caseFileCompile")
                .putExtra("isKeepFileType", true)
                .putExtra("caseClass", caseClass)
                .putExtra("caseId", caseId)
                .putExtra("approvalStatus", "").putExtra("fileList", (Serializable) fileList), 112);
    }

    //    制作案件随案审批记录
    public void fileCompile() {
        // Posts the whole returnFileList as the body; on success the batch is cleared before
        // reloading, so the reload does not start fileTypeStr again.
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...");
        OkHttpUtils.post("document/fileInfo/chapter", returnFileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("fileCompile333", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    returnFileList.clear();
                    getLawAllFile(1);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

        });
    }

    //    制作案件随案审批记录
    public void getSysAdmineCompile(String fileType) {
        loading.setVisibility(View.VISIBLE);
        // Posts a common apply for the case with the batch's type string.
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq(caseId, H5Util.getCompanyId(), "5", fileType, H5Util.getCurUserId(), true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSystemCompilRes == null) {
                    return;
                }
                // Only code 500 with partyChangeResearch set acts, reopening the batch in the
                // multi-file seal screen; every other response ends with the overlay hidden and no
                // message.
                if (caseSystemCompilRes.getCode() != 0 && caseSystemCompilRes.getCode() == 500) {
                    if (caseSystemCompilRes.getDataObject() != null && caseSystemCompilRes.getDataObject().isPartyChangeResearch()) {
                        startActivityForResult(new Intent(getContext(), FileListSealCompileActivity.class)
                                .putExtra("pageFrom", "makeCaseFileCompile")
                                .putExtra("isKeepFileType", true)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseId", caseId)
                                .putExtra("approvalStatus", "")
                                .putExtra("fileList", (Serializable) returnFileList), 112);
                    }
                }
            }

        });
    }

    /**
     * Routes results by request code through independent checks, each code matching one block.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 covers the calendar screens and the personal seal page; only RESULT_OK
        // reloads.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            getLawAllFile(1);
        }
        if (requestCode == 1401 || requestCode == 1402 || requestCode == 1403) {
            if (resultCode == Activity.RESULT_OK) {
                // Requests 1401 to 1403 deliver a chooseFileList; only a non-empty list replaces
                // returnFileList and starts the reload that leads to fileTypeStr.
                if (!StringUtil.isEmpty((List) data.getSerializableExtra("chooseFileList"))) {
                    returnFileList = (List) data.getSerializableExtra("chooseFileList");
                    showFileMune();
                }
            }
        }

        // 1001 rename, 1002 move and 1003 new subfolder reload on success.
        if (requestCode == 1001 || requestCode == 1002 || requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                getLawAllFile(1);
            }
        }
        // 111 is the single-file seal screen.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                getLawAllFile(1);
            }
        }
        if (requestCode == 112) {
            // The batch is cleared whatever the result, so a cancelled seal screen does not
            // restart fileTypeStr on later reloads.
            returnFileList.clear();
            if (resultCode == Activity.RESULT_OK) {
                // Only a non-empty seal list is submitted.
                fileSealList = (List) data.getSerializableExtra("fileSealList");
                if (!StringUtil.isEmpty(fileSealList)) {
                    submitBatch();
                }
            }
        }
    }

    //   批量生成审批记录
    public void submitBatch() {
        // Posts fileSealList as the body; success just reloads, failure shows the server message.
        loading.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljsubmitBatch", "fileSealList: " + new Gson().toJson(fileSealList));
        OkHttpUtils.post("document/businessFile/chapter/submitBatch", fileSealList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsubmitBatch", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    getLawAllFile(1);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

        });
    }

    /**
     * Created on the thread that constructs the fragment, so download and save callbacks post
     * their UI updates to that thread's looper. what 1 hides the overlay, 3 shows download
     * progress, 2 inserts a saved PNG into the gallery, 4 opens the online editor.
     */
    Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 3) {
                loading.setText("下载中...");
                loading.setVisibility(View.VISIBLE);
            } else if (msg.what == 2) {
                String pathStr = (String) msg.obj;
                // The display name is the last path segment: ".../1234lvbao.png" gives
                // "1234lvbao.png".
                String[] list = pathStr.split("/");
                String name = list[list.length - 1];
                try {
                    // Inserts the PNG into the shared image store; a FileNotFoundException is
                    // printed.
                    MediaStore.Images.Media.insertImage(getContext().getContentResolver(), pathStr, name, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + pathStr)));//发送广播
                ToastUtil.toastShortMessage("保存图库成功");
            } else if (msg.what == 4) {
                // Uses the lawFileMenuBean field and officeFileUrl; title, URL, token and nickname
                // go through Uri.encode, while the ids are appended as they are.
                startActivity(new Intent(getContext(), ShowWebActivity.class).putExtra("pageFrom", "officeOnline").putExtra("caseId", caseId).putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(lawFileMenuBean.getTitle()) + "&onlyOfficeFileId=" + lawFileMenuBean.getId() + "&onlyOfficeFileUrl=" + Uri.encode(officeFileUrl) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseId));
            }
        }
    };

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap at 4 bytes per pixel, so 1080
     * by 1920 takes 8,294,400 bytes. A zero width or height makes createBitmap throw.
     */
    public Bitmap createViewBitmap(View v) {
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG on a new thread to the save path plus bitName plus ".png", then
     * sends the path to handlers with what set to typeId.
     */
    public void saveMyBitmap(int typeId, final String bitName, Bitmap bitmap) {
        final int from = typeId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File f = new File(TUIKitConstants.getSavePath(getContext()) + bitName + ".png");
                try {
                    f.createNewFile();
                    FileOutputStream fOut = null;
                    fOut = new FileOutputStream(f);
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    // An IOException skips this message, so neither the gallery insert nor its
                    // toast happens.
                    Message message = Message.obtain();
                    message.obj = f.getPath();
                    message.what = from;
                    handlers.sendMessage(message);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();


    }

    //    设置按类型
    public void setLawManuScript(String type) {
        // commit writes synchronously; H5Util is updated too, so the next initView picks the same
        // grouping.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        editor.putString("lawManuScriptType", type);
        editor.commit();
        H5Util.setLawManuScriptType(type);
    }

    //    "按类型  按分组"
    public void chooseDialog() {
        // Built once and reused; each choice persists the grouping, updates the label and reloads.
        if (chooseDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
            builder.addMenu("按类型", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                    groupType = "1";
                    setLawManuScript(groupType);
                    tvMenuGrouptype.setText("按类型");
                    getLawAllFile(1);
                }
            }).addMenu("按阶段", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                    groupType = "2";
                    setLawManuScript(groupType);
                    tvMenuGrouptype.setText("按阶段");
                    getLawAllFile(1);
                }
            }).addMenu("按目录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                    groupType = "3";
                    setLawManuScript(groupType);
                    tvMenuGrouptype.setText("按目录");
                    getLawAllFile(1);
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                }
            });
            chooseDialog = builder.create();
        }
        chooseDialog.show();
    }

    //    文件菜单
    public void fileDialog(int endFlag, int signFlag, int chooseFlag, int webFlag, LawFileMenuBean lawFileMenuBean) {
        // Builds a fresh action sheet for one file each time; the first two flags come from
        // onFileMore's approval and sign checks.
        if (ButtonUtils.isFastDoubleClick()) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
            LogUtil.longLog("tljFileMenuBean", "lawFileMenuBean: " + new Gson().toJson(lawFileMenuBean));
            // The work-permission check picks between the full menu and an open-or-download menu.
            if (WorkPromissionUtil.isWorkPromis(getContext(), "d1739056-3c40-11ec-99c1-0242ac110009")) {
                if (!readOnlyFlag) {
                    builder.addMenu("重命名", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                                    .putExtra("pageFrom", "rsetname_file")
                                    .putExtra("fileId", lawFileMenuBean.getId())
                                    .putExtra("fileName", lawFileMenuBean.getTitle())
                                    .putExtra("caseId", caseId), 1001);
                        }
                    });
                }
                // This download passes true and its callback only hides the overlay, so no path
                // toast appears.
                builder.addMenu("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        LBFileUtil.downFile(getContext(), lawFileMenuBean.getSourceUrl(), lawFileMenuBean.getTitle(), download, true, new LBFileUtil.FileDownInterface() {
                            @Override
                            public void downSuccess(File file, Call call, Response response) {
                                handlers.sendEmptyMessage(1);
                            }

                            @Override
                            public void downloadProgress(long current, long total, float progress, long networkSpeed) {
                                handlers.sendEmptyMessage(3);
                            }
                        });
                    }
                });
                builder.addMenu("转发", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivity(new Intent(getContext(), MessageTransmitActivity.class)
                                .putExtra("fileType", "file")
                                .putExtra("filePath", lawFileMenuBean.getSourceUrl())
                                .putExtra("fileName", lawFileMenuBean.getTitle())
                                .putExtra("fileId", lawFileMenuBean.getId())
                                .putExtra("fileSize", "")
                                .putExtra("businessFileId", lawFileMenuBean.getBusinessFileId())
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                builder.addMenu("其他应用打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        endName = lawFileMenuBean.getSourceUrl().substring(lawFileMenuBean.getSourceUrl().lastIndexOf(".") + 1, lawFileMenuBean.getSourceUrl().length()).toLowerCase(Locale.getDefault());
                        // Uses the title as the saved name without appending an extension, unlike
                        // the row popup.
                        fileName = lawFileMenuBean.getTitle();
                        downloadFile(v, lawFileMenuBean.getSourceUrl(), 2);
                    }
                });
                // Online edit and seal application need an editable file (first flag 1), a
                // writable view and a type other than "3", "12" or "19".
                if (!StringUtil.isEmpty(lawFileMenuBean.getType()) && !lawFileMenuBean.getType().equals("3") && !lawFileMenuBean.getType().equals("12") && !lawFileMenuBean.getType().equals("19") && endFlag == 1 && !readOnlyFlag) {
                    endName = lawFileMenuBean.getSourceUrl().substring(lawFileMenuBean.getSourceUrl().lastIndexOf(".") + 1, lawFileMenuBean.getSourceUrl().length()).toLowerCase(Locale.getDefault());
                    // Online edit is offered only for Office extensions.
                    if (!StringUtil.isEmpty(endName) && FileUtil.isOffice(endName)) {
                        builder.addMenu("在线编辑", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fileDialog.cancel();
                                startActivity(new Intent(getContext(), ShowWebActivity.class).putExtra("pageFrom", "officeOnline").putExtra("caseId", caseId)
                                        .putExtra("fileId", lawFileMenuBean.getFileId())
                                        .putExtra("fileTitle", lawFileMenuBean.getTitle())
                                        .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(lawFileMenuBean.getTitle()) + "&onlyOfficeFileId=" + lawFileMenuBean.getId() + "&onlyOfficeFileUrl=" + Uri.encode(lawFileMenuBean.getSourceUrl()) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseId));
                            }
                        });
                    }
                    // Seal application also needs its own work permission.
                    if (WorkPromissionUtil.isWorkPromis(getContext(), "1152c0e9-673a-11ee-bf10-00163e38e3e7") && !lawFileMenuBean.getType().equals("3") && !lawFileMenuBean.getType().equals("12")) {
                        builder.addMenu("申请用章", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With caseFileApplyConfig off, a numeric status of 15 or more
                                // counts as closed: "15" blocks, "14" passes.
                                if (!ConstantUtils.caseFileApplyConfig && (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15))) {
                                    ToastUtil.toastLongMessage("结案案件，不能提交用章！");
                                } else {
                                    if (StringUtil.isEmpty(lawFileMenuBean.getSourceUrl()) || FileUtil.isOffice(lawFileMenuBean.getSourceUrl()) || FileUtil.isImage(lawFileMenuBean.getSourceUrl())) {
                                        // An empty URL returns before cancel, leaving the sheet
                                        // open with the toast.
                                        if (StringUtil.isEmpty(lawFileMenuBean.getSourceUrl())) {
                                            ToastUtil.toastLongMessage("未获取到文件地址！");
                                            return;
                                        }
                                        // Single-file path into hasFileSeal with the file's own
                                        // type.
                                        fileDialog.cancel();
                                        hasFileSeal(lawFileMenuBean, lawFileMenuBean.getFileType(), 2);
                                    } else {
                                        ToastUtil.toastLongMessage("该文件格式不支持用章！");
                                    }
                                }
                            }
                        });
                    }
                }
                // Personal seal depends on personSealFlag and the type only, not on read-only mode
                // or approval state.
                if (ConstantUtils.personSealFlag && !lawFileMenuBean.getType().equals("3") && !lawFileMenuBean.getType().equals("12") && !lawFileMenuBean.getType().equals("19")) {
                    builder.addMenu("添加个人签章", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (lawFileMenuBean == null) {
                                return;
                            }
                            fileDialog.cancel();
                            jumpSealPage(lawFileMenuBean);
                        }
                    });
                }
                if (!StringUtil.isEmpty(lawFileMenuBean.getType()) && !lawFileMenuBean.getType().equals("3") && !lawFileMenuBean.getType().equals("12") && !lawFileMenuBean.getType().equals("19") && signFlag == 1 && !readOnlyFlag) {
                    // The sign and send list is rebuilt when the sheet is built, so it holds this
                    // file.
                    fileList.clear();
                    fileList.add(new FileListBean(lawFileMenuBean.getBusinessFileId(), lawFileMenuBean.getFileId(), lawFileMenuBean.getTitle(), lawFileMenuBean.getSuffix(), lawFileMenuBean.getFileSize(), lawFileMenuBean.getSourceUrl(), lawFileMenuBean.getCrateY()));
                    builder.addMenu("给客户签字", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            // Both items open CaseFileOrtaskSubmitActivity under request 133; type
                            // 2 is the sign action, type 1 the send action.
                            startActivityForResult(new Intent(getContext(), CaseFileOrtaskSubmitActivity.class)
                                    .putExtra("pageFrom", 0)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("type", 2)
                                    .putExtra("flag", 1)
                                    .putExtra("listCustomerAttorney", (Serializable) listCustomerAttorney)
                                    .putExtra("fileList", (Serializable) fileList), 133);
                        }
                    });
                    builder.addMenu("发送给客户", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            startActivityForResult(new Intent(getContext(), CaseFileOrtaskSubmitActivity.class)
                                    .putExtra("pageFrom", 0)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("type", 1)
                                    .putExtra("flag", 1)
                                    .putExtra("listCustomerAttorney", (Serializable) listCustomerAttorney)
                                    .putExtra("fileList", (Serializable) fileList), 133);
                        }
                    });
                }
                if (!StringUtil.isEmpty(lawFileMenuBean.getType()) && !lawFileMenuBean.getType().equals("3") && !lawFileMenuBean.getType().equals("12") && !lawFileMenuBean.getType().equals("19") && !readOnlyFlag) {
                    builder.addMenu("移动到案件目录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            fileIdList.clear();
                            fileIdList.add(lawFileMenuBean.getId());
                            // Move returns under 1002 and reloads on success; the share item below
                            // returns under 1004.
                            startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class)
                                    .putExtra("pageFrom", "createOrUpdateCase")
                                    .putExtra("caseId", caseId)
                                    .putStringArrayListExtra("fileIdList", fileIdList), 1002);
                        }
                    });
                    builder.addMenu("添加到客户共享网盘", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            fileIdList.clear();
                            fileIdList.add(lawFileMenuBean.getId());
                            startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class)
                                    .putExtra("pageFrom", "copyToCaseCustomerFile")
                                    .putExtra("caseId", caseId)
                                    .putExtra("fileName", lawFileMenuBean.getTitle())
                                    .putExtra("fileUrl", lawFileMenuBean.getSourceUrl()), 1004);
                        }
                    });
                }
                // Delete allows type "3" but not "12" or "19", and needs an editable file in
                // writable mode.
                if (!lawFileMenuBean.getType().equals("12") && !lawFileMenuBean.getType().equals("19") && endFlag == 1 && !readOnlyFlag) {
                    builder.addMenu("删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            showDeleteDialog(false, lawFileMenuBean.getId());
                        }
                    });
                }
            } else {
                // Without the work permission only opening elsewhere and downloading remain.
                builder.addMenu("其他应用打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        endName = lawFileMenuBean.getSourceUrl().substring(lawFileMenuBean.getSourceUrl().lastIndexOf(".") + 1, lawFileMenuBean.getSourceUrl().length()).toLowerCase(Locale.getDefault());
                        fileName = lawFileMenuBean.getTitle();
                        downloadFile(v, lawFileMenuBean.getSourceUrl(), 2);
                    }
                });
                builder.addMenu("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        LBFileUtil.downFile(getContext(), lawFileMenuBean.getSourceUrl(), lawFileMenuBean.getTitle(), download, true, new LBFileUtil.FileDownInterface() {
                            @Override
                            public void downSuccess(File file, Call call, Response response) {
                                handlers.sendEmptyMessage(1);
                            }

                            @Override
                            public void downloadProgress(long current, long total, float progress, long networkSpeed) {
                                handlers.sendEmptyMessage(3);
                            }
                        });
                    }
                });
            }
            // The title gets a second line with the file number when one exists.
            builder.setTitle(lawFileMenuBean.getTitle() + (StringUtil.isEmpty(lawFileMenuBean.getFileNo()) ? "" : "\n文件编号：" + lawFileMenuBean.getFileNo()));
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                }
            });
            // The field is reassigned before show, and the item listeners read it when clicked.
            fileDialog = builder.create();
            fileDialog.show();
        }
    }

    /**
     * Copies the file into the shared fileBeans, then, after storage permission, opens the seal
     * page directly when a PDF URL exists or converts first.
     */
    public void jumpSealPage(LawFileMenuBean fileBean) {
        fileBeans.setFileId(fileBean.getFileId());
        fileBeans.setFileName(fileBean.getTitle());
        fileBeans.setFileUrl(fileBean.getSourceUrl());
        fileBeans.setPdfUrl(fileBean.getPdfUrl());
        fileBeans.setFileNo(fileBean.getFileNo());
        MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                // Request 101 reloads the catalog on RESULT_OK.
                if (!StringUtil.isEmpty(fileBean.getPdfUrl())) {
                    startActivityForResult(new Intent(getContext(), SealFileToImgActivity.class)
                            .putExtra("pageFrom", "lawManuscript")
                            .putExtra("filePos", 0)
                            .putExtra("chapterType", "00")
                            .putExtra("fileBean", fileBeans)
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) flowIdList), 101);
                } else {
                    convertToPdf(fileBean, fileBean.getSourceUrl(), fileBean.getTitle());
                }
            }
        });
    }

    public void convertToPdf(LawFileMenuBean fileBean, String sourceUrl, String title) {
        loading.setVisibility(View.VISIBLE);
        // Asks the server to convert sourceUrl to PDF for this case.
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), sourceUrl, title, true, "", caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "convertToPdf:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // A returned URL containing "http" counts as success; the PDF URL and number
                    // are stored on both the menu entry and fileBeans so the two agree before the
                    // seal page opens.
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileBean.setPdfUrl(baseResult.getFileUrl());
                        fileBean.setFileNo(baseResult.getFileNo());
                        fileBeans.setPdfUrl(baseResult.getFileUrl());
                        fileBeans.setFileNo(baseResult.getFileNo());
                        startActivityForResult(new Intent(getContext(), SealFileToImgActivity.class)
                                .putExtra("pageFrom", "lawManuscript")
                                .putExtra("filePos", 0)
                                .putExtra("chapterType", "00")
                                .putExtra("fileBean", fileBeans)
                                .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) flowIdList), 101);
                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }

        });
    }

    //    文件夹菜单
    public void fileBoxDialog(int renameFlag, int addFlag, int deleteFlag, LawFileMenuBean lawFileMenuBean) {
        // Folder sheet where each flag adds one item; from onFileMore the "文件材料" root gets only
        // the new-subfolder item.
        if (ButtonUtils.isFastDoubleClick()) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
            if (renameFlag == 1) {
                builder.addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileBoxDialog.cancel();
                        startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                                .putExtra("pageFrom", "rsetname_casefilebox")
                                .putExtra("catalogId", lawFileMenuBean.getCatalogId())
                                .putExtra("catalogName", lawFileMenuBean.getTabName())
                                .putExtra("caseId", caseId), 1001);
                    }
                });
            }
            if (addFlag == 1) {
                builder.addMenu("新建下级目录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileBoxDialog.cancel();
                        // The new folder is created under this catalog; request 1003 reloads on
                        // success.
                        startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                                .putExtra("pageFrom", "newFileBox")
                                .putExtra("caseId", caseId)
                                .putExtra("pageTab", "caseFile")
                                .putExtra("catalogId", lawFileMenuBean.getCatalogId())
                                .putExtra("caseId", caseId), 1003);
                    }
                });
            }
            if (deleteFlag == 1) {
                builder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileBoxDialog.cancel();
                        // true selects the folder deletion path.
                        showDeleteDialog(true, lawFileMenuBean.getCatalogId());
                    }
                });
            }
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileBoxDialog.cancel();
                }
            });
            fileBoxDialog = builder.create();
            fileBoxDialog.show();
        }
    }

    /**
     * One confirm dialog for both deletes; deleteFlag picks the warning text and the request.
     */
    public void showDeleteDialog(boolean deleteFlag, String id) {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(deleteFlag ? "此操作将删除该文件夹以及文件夹下所有文件, 是否继续?" : "您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm acts only when ButtonUtils.isFastDoubleClick returns true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (deleteFlag) {
                                deleteFileBox(id);
                            } else {
                                deleteLawWorkFile(id);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

    }

    //    删除文件夹
    public void deleteFileBox(String id) {
        // Deletes the catalog with DeleteFileBoxReq(id, true, 1) and reloads on success.
        OkHttpUtils.post("workCatalog/deleteAndReset", new DeleteFileBoxReq(id, true, 1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    getLawAllFile(1);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void deleteLawWorkFile(String fileId) {
        // An empty id sends nothing.
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // The id goes in the query string; success toasts and reloads.
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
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
                    getLawAllFile(1);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * Posts a customer notice for the file with a fixed "2", then reloads on success.
     */
    public void toSignStatus(String fileId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中..");
        OkHttpUtils.post("customer/notice/save", new FileAndBoxReq(fileId, caseId, H5Util.getCompanyId(), "2"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Clears the overlay text set to the submitting message above.
                loading.setText("");
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    getLawAllFile(1);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }

        });
    }

}
