/*
 * Lets the user pick files from a case's file tree, the company's disk catalog or a tender's file
 * list, and returns the picks to the caller. initView reads the launch extras, picks one loader
 * from pageFrom, and each loader posts a request, parses the reply into a field and rebuilds
 * listMenu. getCaseFile and getDiskFileBox flatten a catalog tree through setMenuData and
 * setMenuFileData; getTenderFile builds a flat list. Taps in the adapter keep chooseFileList in
 * step with each row's choose flag, and the right title button sends chooseFileList and flag back
 * with RESULT_OK.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.os.Bundle;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.CaseFileAndBoxAdapter;
import io.dcloud.lvbao.function.entity.obj.CatalogBean;
import io.dcloud.lvbao.function.entity.obj.CatalogFileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.CaseTaskFileRes;
import io.dcloud.lvbao.function.entity.res.FileListRes;
import io.dcloud.lvbao.function.law.entity.LawFileMenuBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseCaseOrDiskFileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests a translucent navigation bar for this window before the base class's onCreate
        // runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // Layout id handed to BaseActivity; the views bound below must exist in this layout.
        return R.layout.activity_choosefile_caseordisk;
    }

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.ry_casefile)
    RecyclerView ryCasefile;
    @BindView(R.id.img_menu_grouptype)
    ImageView imgMenuGrouptype;
    @BindView(R.id.tv_menu_grouptype)
    TextView tvMenuGrouptype;
    @BindView(R.id.layout_menu_grouptype)
    LinearLayout layoutMenuGrouptype;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Overwritten in initView, where a missing extra gives 1, not this 0. The value 10 switches
     * the adapter to mode "3" and lets rows that were already chosen be cancelled.
     */
    int flag = 0;
    String caseId = null;
    String companyId = null;
    String pageFrom = null;
    CaseTaskFileRes caseTaskFileRes = null;
    /**
     * Shared by every loader and by the tap listener; each rebuild goes through setData with
     * listMenu.
     */
    CaseFileAndBoxAdapter caseFileAndBoxAdapter = null;//文件和文件盒的列表
    /**
     * Flattened rows shown by the adapter: catalog headers and files in display order. Each loader
     * clears and refills it.
     */
    List<LawFileMenuBean> listMenu = new ArrayList<>();
    /**
     * Scratch holder reused by the row builders; each row gets a new instance before it is added.
     */
    LawFileMenuBean lawFileMenuBean = null;
    FileListRes fileListRes = null;
    List<FileListBean> fileBeanList = new ArrayList<>();
    /**
     * Grouping sent to the adapter on taps and by getDiskFileBox and getTenderFile; only the group
     * menu dialog changes it.
     */
    String groupType = "1";
    /**
     * Always "1" here; passed through to the adapter unchanged.
     */
    String flagType = "1";
    ButtomMuneDialog chooseDialog = null;
    /**
     * Current selection, and the payload returned on save. It may arrive prefilled from the caller
     * so earlier picks show as chosen.
     */
    List<FileListBean> chooseFileList = new ArrayList<>();
    /**
     * Ids of files the caller marks as already used; matching rows are shown chosen and cannot be
     * deselected.
     */
    List<String> fileIdList = new ArrayList<>();
    /**
     * Request body for the case file query, rebuilt on each getCaseFile call.
     */
    FileListBean fileListBean = null;
    /**
     * When true, a tap replaces the whole selection with that one file.
     */
    boolean onlyOne = false;//是否选择单个

    @Override
    protected void initView() {
        // Must run before any bound view is used; it fills the @BindView fields and wires
        // onViewClicked.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        companyId = getIntent().getStringExtra("companyId");
        flag = getIntent().getIntExtra("flag", 1);
        onlyOne = getIntent().getBooleanExtra("onlyOne", false);
        // Unchecked cast of the serializable extra; a missing extra gives null, which is replaced
        // with an empty list just below so later add and clear calls work.
        chooseFileList = (List<FileListBean>) getIntent().getSerializableExtra("chooseFileList");//files
        fileIdList = getIntent().getStringArrayListExtra("fileIdList");//fileIds
        if (chooseFileList == null) {
            chooseFileList = new ArrayList<>();
        }
        // Falls back to the signed-in user's company. Note that getTenderFile and getDiskFileBox
        // read H5Util.getCompanyId() directly rather than this field.
        if (StringUtil.isEmpty(companyId)) {
            companyId = H5Util.getCompanyId();
        }

        titleBar.setTitle("选择文件", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving with nothing chosen shows a toast and keeps the screen open, so the
                // caller only ever gets RESULT_OK with a non-empty list.
                if (StringUtil.isEmpty(chooseFileList)) {
                    ToastUtil.toastLongMessage("请选择文件");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("chooseFileList", (Serializable) chooseFileList).putExtra("flag", flag));
                finish();
            }
        });

        ryCasefile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adapter mode: flag 10 wins first and gives "3"; otherwise caseAgreeReturnFile, caseFile
        // or diskFile give "1" and every other pageFrom, including null, gives "2". Example: flag
        // 10 with pageFrom "caseFile" gives "3", and flag 1 with "tenderFile" gives "2".
        caseFileAndBoxAdapter = new CaseFileAndBoxAdapter(true, listMenu, this, flag == 10 ? "3" : "caseAgreeReturnFile".equals(pageFrom) || "caseFile".equals(pageFrom) || "diskFile".equals(pageFrom) ? "1" : "2");
        ryCasefile.setAdapter(caseFileAndBoxAdapter);

        // The group switcher stays hidden unless a case source is loaded, so groupType can only
        // change for case lists. An empty or unknown pageFrom loads nothing and leaves the list
        // empty.
        layoutMenuGrouptype.setVisibility(View.GONE);
        //caseFile:案件文件 caseTaskFile:任务文件 tenderFile:招标文件 diskFile:盘内文件,caseAgreeReturnFile,从协议再次签署进入的案件文件选择
        if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseAgreeReturnFile") || pageFrom.equals("caseFile") || pageFrom.equals("caseTaskFile") || pageFrom.equals("caseMotify"))) {//案件文件
            layoutMenuGrouptype.setVisibility(View.VISIBLE);
            // The first case load groups by "3" while the groupType field still holds "1"; the
            // dialog handlers later set both together.
            getCaseFile("3");
        } else if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("diskFile") || pageFrom.equals("diskTaskFile"))) {//盘内文件
            getDiskFileBox();
        } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("tenderFile")) {//招标文件
            getTenderFile();
        }

        caseFileAndBoxAdapter.setOnItemSelectListener(new CaseFileAndBoxAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, LawFileMenuBean lawFileMenuBean1) {
                // Single pick mode clears every row's flag and the whole selection, then marks
                // only the tapped row. It skips the isNotChoose lock that the multi pick path
                // below respects.
                if (onlyOne) {
                    for (int i = 0; i < listMenu.size(); i++) {
                        listMenu.get(i).setChoose(false);
                    }
                    chooseFileList.clear();
                    chooseFileList.add(new FileListBean(true, caseId, lawFileMenuBean1.getFileId(), lawFileMenuBean1.getApplyId(), lawFileMenuBean1.getTitle(), lawFileMenuBean1.getSourceUrl(), lawFileMenuBean1.getSuffix(), lawFileMenuBean1.getId(), "1", lawFileMenuBean1.getCreateUser(), lawFileMenuBean1.getCreateUserName(), lawFileMenuBean1.getFileType(), lawFileMenuBean1.getFileTypeName()));
                    listMenu.get(position).setChoose(true);
                    caseFileAndBoxAdapter.setData(listMenu, groupType, flagType);
                    return;
                }
                if (lawFileMenuBean1.isChoose()) {//choose to nochoose
                    // Rows preselected through fileIdList are locked, so a tap on them changes
                    // nothing.
                    if (lawFileMenuBean1.isNotChoose()) {//已不能取消
                        return;
                    }
                    // Removes only the first entry with the same non-empty fileId. If either id is
                    // empty nothing is removed, but the row's flag is still flipped below.
                    for (int i = 0; i < chooseFileList.size(); i++) {
                        if (!StringUtil.isEmpty(chooseFileList.get(i).getFileId()) && !StringUtil.isEmpty(lawFileMenuBean1.getFileId()) && chooseFileList.get(i).getFileId().equals(lawFileMenuBean1.getFileId())) {
                            chooseFileList.remove(i);
                            break;
                        }
                    }
                } else {//nochoose to choose
                    if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseMotify")) {
                        // Source type string by pageFrom: empty gives "1", diskFile or
                        // diskTaskFile give "3", the case kinds give "2", anything else such as
                        // tenderFile gives "1". Example: pageFrom "diskTaskFile" records "3".
                        chooseFileList.add(new FileListBean(caseId, lawFileMenuBean1.getFileId(), lawFileMenuBean1.getApplyId(), lawFileMenuBean1.getTitle(), lawFileMenuBean1.getSourceUrl(), lawFileMenuBean1.getSuffix(), lawFileMenuBean1.getId(), StringUtil.isEmpty(pageFrom) ? "1" : (pageFrom.equals("diskFile") || pageFrom.equals("diskTaskFile")) ? "3" : (pageFrom.equals("caseAgreeReturnFile") || pageFrom.equals("caseFile") || pageFrom.equals("caseTaskFile") || pageFrom.equals("caseMotify")) ? "2" : "1", lawFileMenuBean1.getCreateUser(), lawFileMenuBean1.getCreateUserName(), lawFileMenuBean1.getFileType(), lawFileMenuBean1.getFileTypeName()));
                    } else {
                        // Reached only for caseMotify, so the ternary always yields "2" here; this
                        // constructor also takes a leading true flag.
                        chooseFileList.add(new FileListBean(true, caseId, lawFileMenuBean1.getFileId(), lawFileMenuBean1.getApplyId(), lawFileMenuBean1.getTitle(), lawFileMenuBean1.getSourceUrl(), lawFileMenuBean1.getSuffix(), lawFileMenuBean1.getId(), !StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseMotify") ? "2" : "1", lawFileMenuBean1.getCreateUser(), lawFileMenuBean1.getCreateUserName(), lawFileMenuBean1.getFileType(), lawFileMenuBean1.getFileTypeName()));
                    }
                }
                // Flips the row relative to the state passed in with the tap, then redraws with
                // the field groupType.
                listMenu.get(position).setChoose(!lawFileMenuBean1.isChoose());
                caseFileAndBoxAdapter.setData(listMenu, groupType, flagType);
            }

            @Override
            public void OnItemDoMone(View view, int position, LawFileMenuBean lawFileMenuBean1) {

            }
        });
    }

    @OnClick({R.id.layout_menu_grouptype})
    public void onViewClicked(View view) {
        // The dialog opens only when ButtonUtils.isFastDoubleClick() returns true for this click.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_menu_grouptype://切换文件分组类型
                    chooseDialog();
                    break;
            }
        }
    }

    /**
     * Shows the group picker for case files, built once and then reused on later opens.
     */
    public void chooseDialog() {
        // Each option handler refers to chooseDialog, which is assigned by create() below before
        // any option can be tapped.
        if (chooseDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(ChooseCaseOrDiskFileActivity.this);
            builder.addMenu("按类型", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                    // Each option sets the field, updates the label and reloads with the same
                    // code, so the label, the field and the request stay in step.
                    groupType = "1";
                    tvMenuGrouptype.setText("按类型");
                    getCaseFile(groupType);
                }
            }).addMenu("按阶段", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                    groupType = "2";
                    tvMenuGrouptype.setText("按阶段");
                    getCaseFile(groupType);
                }
            }).addMenu("按时间", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                    groupType = "3";
                    tvMenuGrouptype.setText("按时间");
                    getCaseFile(groupType);
                }
            }).addMenu("按目录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDialog.cancel();
                    groupType = "4";
                    tvMenuGrouptype.setText("按目录");
                    getCaseFile(groupType);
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

    /**
     * Posts the case file query for the given grouping and rebuilds listMenu from the returned
     * catalog tree. Inside the callbacks groupType means this parameter, not the field, so the
     * adapter gets the grouping that was requested.
     */
    public void getCaseFile(String groupType) {//"1"： 按类型，"2"：按阶段，"3"：按时间，"4"：按目录
        // pageFrom is dereferenced here without a null check; this method is only reached from the
        // case branches of initView and from the group menu, which is only visible for them.
        if (pageFrom.equals("caseAgreeReturnFile")) {
            // The agreement re-sign source queries with type "3", asks for receivable files and
            // turns off finance files. Other sources send type "2" for caseMotify and "0" for the
            // rest.
            fileListBean = new FileListBean(companyId, H5Util.getCurUserId(), caseId, "3", groupType, "", 1);
            fileListBean.setCanReceivedFlag(true);
            fileListBean.setQueryFinanceFileFlag(false);
        } else {
            fileListBean = new FileListBean(companyId, H5Util.getCurUserId(), caseId, !StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseMotify") ? "2" : "0", groupType, "", 1);
        }
        loading.setVisibility(View.VISIBLE);
        // jsonAnalysis parses the reply into caseTaskFileRes and callBack draws from that field;
        // httpError only hides the spinner and leaves the list as it was.
        OkHttpUtils.post("caseInfo/taskDetailSet/fileList", fileListBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljcaseTaskFileRes", response);
                caseTaskFileRes = new Gson().fromJson(response, CaseTaskFileRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                // If no reply was parsed the list is left as it was instead of being cleared.
                if (null == caseTaskFileRes) return;
                // Cleared before rebuilding, so switching grouping replaces rows instead of
                // appending a second tree.
                listMenu.clear();
                // A non-zero code shows the server message and keeps the cleared list without
                // redrawing the adapter.
                if (caseTaskFileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseTaskFileRes.getList())) {
                        for (int i = 0; i < caseTaskFileRes.getList().size(); i++) {
                            setMenuData(caseTaskFileRes.getList().get(i));
                        }
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    caseFileAndBoxAdapter.setData(listMenu, groupType, flagType);
                } else {
                    ToastUtil.toastShortMessage(caseTaskFileRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the tender's files as a single level list with no catalog headers; each row is built
     * straight from the reply.
     */
    public void getTenderFile() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/inviteTendersInfo/fileList", new FileListBean(0, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljcaseTaskFileRes", response);
                fileListRes = new Gson().fromJson(response, FileListRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                if (null == fileListRes) return;
                listMenu.clear();
                // fileBeanList is refilled from the same reply, so index i matches
                // getList().get(i) in the loop below.
                fileBeanList.clear();
                if (fileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(fileListRes.getList())) {
                        fileBeanList.addAll(fileListRes.getList());
                        for (int i = 0; i < fileListRes.getList().size(); i++) {
                            lawFileMenuBean = new LawFileMenuBean();
                            lawFileMenuBean.setRepeatFlag(false);
                            lawFileMenuBean.setFileBoxFlag(false);
                            // Every tender file sits at level 1 and is a plain file row, never a
                            // box.
                            lawFileMenuBean.setLevel(1);
                            lawFileMenuBean.setApprovalStatus(fileBeanList.get(i).getApprovalStatus());
                            lawFileMenuBean.setTitle(fileBeanList.get(i).getFileName());
                            lawFileMenuBean.setSourceUrl(fileBeanList.get(i).getFileUrl());
                            lawFileMenuBean.setFileId(fileBeanList.get(i).getFileId());
                            lawFileMenuBean.setBusinessFileId(fileBeanList.get(i).getBusinessFileId());
                            lawFileMenuBean.setSuffix(fileBeanList.get(i).getSuffix());
                            lawFileMenuBean.setSourceType(fileBeanList.get(i).getSourceType());
                            lawFileMenuBean.setSourceTypeName(fileBeanList.get(i).getSourceTypeName());
                            lawFileMenuBean.setFileType(fileBeanList.get(i).getFileType());
                            lawFileMenuBean.setFileTypeName(fileBeanList.get(i).getFileTypeName());
                            lawFileMenuBean.setCreateUser(fileBeanList.get(i).getCreateUser());
                            lawFileMenuBean.setCreateUserName(fileBeanList.get(i).getCreateUserName());
                            lawFileMenuBean.setCreateTime(fileBeanList.get(i).getCreateTime());
                            listMenu.add(lawFileMenuBean);
                        }
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    caseFileAndBoxAdapter.setData(listMenu, groupType, flagType);
                } else {
                    ToastUtil.toastShortMessage(fileListRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the company's disk catalog for the current user and flattens it with setMenuData,
     * drawing with the field groupType because the group menu is hidden for disk sources.
     */
    public void getDiskFileBox() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileCatalog/fileList", new FileListBean(H5Util.getCompanyId(), H5Util.getCurUserId(), ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String response) {
                LogUtil.longLog("tljlistByCaseId", "jsonAnalysis:" + response);
                // Reuses caseTaskFileRes, the same field the case loader fills, because both
                // replies share the catalog tree shape.
                caseTaskFileRes = new Gson().fromJson(response, CaseTaskFileRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                if (null == caseTaskFileRes) return;
                listMenu.clear();
                if (caseTaskFileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseTaskFileRes.getList())) {
                        for (int i = 0; i < caseTaskFileRes.getList().size(); i++) {
                            setMenuData(caseTaskFileRes.getList().get(i));
                        }
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    caseFileAndBoxAdapter.setData(listMenu, groupType, flagType);
                } else {
                    ToastUtil.toastShortMessage(caseTaskFileRes.getMsg());
                }
            }
        });
    }

    /**
     * Flattens one catalog node depth first: a header row if the node has a name, then all child
     * catalogs recursively, then the node's own files. A node's files therefore come after all of
     * its sub-catalogs.
     */
    public void setMenuData(CatalogBean catalogBean) {
        if (null == catalogBean) return;
        if (!StringUtil.isEmpty(catalogBean.getCatalogName())) {
            lawFileMenuBean = new LawFileMenuBean();
            lawFileMenuBean.setRepeatFlag(false);
            lawFileMenuBean.setCaseId(catalogBean.getCaseId());
            lawFileMenuBean.setFileBoxFlag(true);
            // Only top-level catalogs (level 0) are marked as first tabs.
            lawFileMenuBean.setTabFirstFlag(catalogBean.getLevel() == 0);
            lawFileMenuBean.setTabName(catalogBean.getCatalogName());
            lawFileMenuBean.setCatalogId(catalogBean.getCatalogId());
            lawFileMenuBean.setLevel(catalogBean.getLevel());
            lawFileMenuBean.setTitle(catalogBean.getCatalogName());
            listMenu.add(lawFileMenuBean);
        }
        if (!StringUtil.isEmpty(catalogBean.getChildren())) {
            for (int j = 0; j < catalogBean.getChildren().size(); j++) {
                setMenuData(catalogBean.getChildren().get(j));
            }
        }
        if (!StringUtil.isEmpty(catalogBean.getItemData())) {
            for (int m = 0; m < catalogBean.getItemData().size(); m++) {
                // Files sit one level below a named catalog, or at the catalog's own level when it
                // has no name and so no header. Example: a named level 0 catalog puts its files at
                // level 1; an unnamed level 2 node puts them at level 2.
                setMenuFileData(catalogBean.getItemData().get(m), !StringUtil.isEmpty(catalogBean.getCatalogName()) ? catalogBean.getLevel() + 1 : catalogBean.getLevel());
            }
        }
    }

    /**
     * Builds one file row at the given depth, copying the server fields and marking it chosen or
     * locked from the caller's earlier picks.
     */
    public void setMenuFileData(CatalogFileBean catalogFileBean, int level) {
        if (null == catalogFileBean) return;
        lawFileMenuBean = new LawFileMenuBean();
        lawFileMenuBean.setRepeatFlag(false);
        lawFileMenuBean.setFileBoxFlag(false);
        lawFileMenuBean.setType(catalogFileBean.getType());
        lawFileMenuBean.setIndex(catalogFileBean.getIndex());
        lawFileMenuBean.setLevel(level);
        lawFileMenuBean.setApprovalStatus(catalogFileBean.getApprovalStatus());
        lawFileMenuBean.setTitle(catalogFileBean.getLabel());
        lawFileMenuBean.setId(catalogFileBean.getId());
        lawFileMenuBean.setFileId(catalogFileBean.getFileId());
        lawFileMenuBean.setBusinessId(catalogFileBean.getBusinessId());
        lawFileMenuBean.setBusinessFileId(catalogFileBean.getBusinessFileId());
        lawFileMenuBean.setSourceUrl(catalogFileBean.getUrl());
        // An empty suffix is taken from the file URL through FileUtil.getSuffix.
        lawFileMenuBean.setSuffix(!StringUtil.isEmpty(catalogFileBean.getSuffix()) ? catalogFileBean.getSuffix() : FileUtil.getSuffix(catalogFileBean.getUrl()));
        lawFileMenuBean.setSendUser(catalogFileBean.getSendUser());
        lawFileMenuBean.setSourceType(catalogFileBean.getSourceType());
        lawFileMenuBean.setSourceTypeName(catalogFileBean.getSourceTypeName());
        lawFileMenuBean.setCrateY(catalogFileBean.getCrateY());
        lawFileMenuBean.setSignStatus(catalogFileBean.getSignStatus());
        lawFileMenuBean.setFileType(catalogFileBean.getFileType());
        lawFileMenuBean.setFileTypeName(catalogFileBean.getFileTypeName());
        lawFileMenuBean.setCreateUser(catalogFileBean.getCreateUser());
        lawFileMenuBean.setCreateUserName(catalogFileBean.getCreateUserName());
        lawFileMenuBean.setCreateTime(catalogFileBean.getCreateTime());
        // Only the caseMotify source carries the apply and case ids that the chosen FileListBean
        // needs later.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseMotify")) {
            lawFileMenuBean.setApplyId(catalogFileBean.getApplyId());
            lawFileMenuBean.setBizId(catalogFileBean.getCaseId());
            lawFileMenuBean.setFileChapterBizId(catalogFileBean.getApplyId());
        }
        // Preselection from chooseFileList applies only to the task and caseMotify sources; with
        // flag 10 those rows also become cancelable.
        if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseTaskFile") || pageFrom.equals("caseMotify") || pageFrom.equals("diskTaskFile"))) {
            if (!StringUtil.isEmpty(chooseFileList)) {
                for (int i = 0; i < chooseFileList.size(); i++) {
                    if (chooseFileList.get(i).getFileId().equals(catalogFileBean.getFileId())) {
                        lawFileMenuBean.setChoose(true);//已经选择的文件
                        if (flag == 10) {//可以取消已选择的文件
                            lawFileMenuBean.setCancelable(true);
                        }
                        break;
                    }
                }
            }
        }
        // This matches whole ids by element. A file without an id is never matched.
        if (!StringUtil.isEmpty(fileIdList) && catalogFileBean.getFileId() != null && fileIdList.contains(catalogFileBean.getFileId())) {//fileIdList 不为null
            lawFileMenuBean.setChoose(true);//已经选择的文件
            lawFileMenuBean.setNotChoose(true);//已不能取消
        }
        // Each file row is appended after any header its parent catalog added, so display order
        // follows the tree walk.
        listMenu.add(lawFileMenuBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegates to the base class; this screen handles no results of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
