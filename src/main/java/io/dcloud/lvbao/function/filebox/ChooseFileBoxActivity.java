/*
 * Shows a folder picker whose mode comes from the "pageFrom" intent extra, then sends the chosen
 * folder to a server call. initView reads the extras and wires two adapters. onResume picks one
 * adapter and one loader for that mode: the case work-catalog tree, the case customer-file
 * catalog, a private or public document list, or company file-type dictionary entries. A folder
 * tap goes through a permission check, then leads to a catalog update, a move or copy, an upload
 * followed by saveFile, or saveFile on its own; most of these finish on success. Each request
 * callback reads a response that its jsonAnalysis stored in a field of this activity.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.adapter.file.ChooseFileAdapter;
import io.dcloud.lvbao.function.adapter.task.CaseTaskFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CaseTaskFileBean;
import io.dcloud.lvbao.function.entity.obj.CatalogBean;
import io.dcloud.lvbao.function.entity.obj.PermissListBean;
import io.dcloud.lvbao.function.entity.req.CaseTaskFileReq;
import io.dcloud.lvbao.function.entity.req.CompanyFileBoxReq;
import io.dcloud.lvbao.function.entity.req.DeleteFileBoxReq;
import io.dcloud.lvbao.function.entity.req.FileCopyOrMoveReq;
import io.dcloud.lvbao.function.entity.req.UpdateFileCatalogReq;
import io.dcloud.lvbao.function.entity.res.CaseCustomerFileListRes;
import io.dcloud.lvbao.function.entity.res.CaseTaskFileRes;
import io.dcloud.lvbao.function.entity.res.CompanyFileRes;
import io.dcloud.lvbao.function.entity.res.FileCopyOrMoveRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.req.ProcessListReq;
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
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields below are shared between initView, the loaders and the request callbacks, so a value set
 * in one step is read later by another.
 */
public class ChooseFileBoxActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.lv_compile_list)
    ListView lvCompileList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * One response field serves updateFileCatalog, toMoveOrCopy and deleteFileBox; each callBack
     * reads whatever the latest jsonAnalysis stored here.
     */
    BaseResult updateRes;
    /**
     * Holds the getFileBox response; while it is still null, callBack returns without touching the
     * list.
     */
    FileCopyOrMoveRes fileCopyOrMoveRes = null;

    //初次跳转页面
    String pageFrom = "";
    //案件id
    String caseId = "";
    //业务id
    String businessId = "";

    //判断是否为文件夹
    boolean isDir = true;
    //是否是复制
    boolean isCopy = true;

    //文件夹列表
    private List<PermissListBean> fileList = new ArrayList<>();
    //文件id集合
    ArrayList<String> fileIdList = new ArrayList<>();
    /**
     * Flat-list adapter for the private, public, otherShare and move/copy modes; onResume only
     * rebuilds it when it is null.
     */
    ChooseFileAdapter chooseFileAdapter = null;

    /**
     * Holds the getCaseFileBox response that callBack flattens into catalogBeanList.
     */
    CaseTaskFileRes caseTaskFileRes = null;
    //文件夹列表
    List<CaseTaskFileBean> catalogBeanList = new ArrayList<>();
    /**
     * Tree-style adapter for the case and customer catalogs; its second argument is the 1/2/3 flag
     * chosen from pageFrom.
     */
    CaseTaskFileListAdapter caseTaskFileListAdapter = null;
    /**
     * Scratch holder used in setTaskFileBoxBean; each bean is added to catalogBeanList before the
     * next one overwrites this field.
     */
    CaseTaskFileBean caseTaskFileBean = null;
    /**
     * Catalog picked through the "more" menu; deleteFileBox and the new-subfolder intent read it,
     * so onMoreSetFileBox must set it before fileMoreDo opens the menu.
     */
    String cataLogId = "";

    /**
     * Holds the saveFile response.
     */
    BaseResult baseResult = null;
    /**
     * Built from filePath only when the share dialog is confirmed.
     */
    File file = null;
    //后台返回上传信息
    UploadRes uploadRes = null;
    /**
     * Request body for saveList; saveFile clears it and adds a single request on each call.
     */
    List<AddFileReq> listAdd = new ArrayList<>();
    //从别的APP分享文件的路径
    String filePath = null;
    /**
     * Only the otherShare branch of initView assigns it; in other modes it keeps its empty
     * default, so the fileType.equals checks evaluate to false there.
     */
    String fileType = "";

    /**
     * Holds the company file-type dictionary response from getCompanyFileBox.
     */
    CompanyFileRes companyFileRes = null;

    /**
     * fileName and fileUrl identify an already uploaded file that the customer-file modes save
     * into a chosen catalog.
     */
    String fileName = "";
    String fileUrl = "";

    /**
     * Holds the customer-file catalog response from getCaseCustomerFileList.
     */
    CaseCustomerFileListRes caseCustomerFileListRes = null;

    /**
     * Bottom menu from fileMoreDo; its own click handlers cancel it through this field.
     */
    ButtomMuneDialog fileDialog = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_filebox;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added ahead of super.onCreate, so it is already set when the base
        // class does its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must come first, because titleBar and the other bound views are used right
        // below.
        ButterKnife.bind(this);
        // pageFrom is read again in onResume, the listeners, toUpLoadFile and saveFile, so every
        // later branch depends on this value.
        pageFrom = getIntent().getStringExtra("pageFrom");
        // Case-catalog modes: the chosen catalog becomes the new home of the files in fileIdList
        // through updateFileCatalog.
        if (pageFrom.equals("taskInfo") || pageFrom.equals("caseTaskInfo")
                || "functionPage".equals(pageFrom) || "createOrUpdateCase".equals(pageFrom)
                || "caseMenuAddFile".equals(pageFrom) || "createCase".equals(pageFrom)) {
            caseId = getIntent().getStringExtra("caseId");
            // Replaces the empty default list with the ids passed by the caller.
            fileIdList = getIntent().getStringArrayListExtra("fileIdList");
            titleBar.setTitle("选择保存目录", ITitleBarLayout.POSITION.MIDDLE);
        } else if (pageFrom.equals("caseCustomerFile") || pageFrom.equals("copyToCaseCustomerFile")) {
            caseId = getIntent().getStringExtra("caseId");
            fileName = getIntent().getStringExtra("fileName");
            fileUrl = getIntent().getStringExtra("fileUrl");
            titleBar.setTitle("选择保存目录", ITitleBarLayout.POSITION.MIDDLE);
        } else if (pageFrom.equals("otherShare")) {
            //从别的APP跳转过来
            titleBar.setTitle("选择保存目录", ITitleBarLayout.POSITION.MIDDLE);
            filePath = getIntent().getStringExtra("filePath");
            fileType = getIntent().getStringExtra("fileType");
        } else if (pageFrom.equals("shareCustomerFile")) {
            //共享客户文件
            titleBar.setTitle("选择保存目录", ITitleBarLayout.POSITION.MIDDLE);
            businessId = getIntent().getStringExtra("businessId");
            filePath = getIntent().getStringExtra("filePath");
        } else {
            businessId = getIntent().getStringExtra("businessId");
            isDir = getIntent().getBooleanExtra("isDir", true);
            isCopy = getIntent().getBooleanExtra("isCopy", true);
            if (isCopy) {
                titleBar.setTitle("复制到", ITitleBarLayout.POSITION.MIDDLE);
            } else {
                titleBar.setTitle("移动到", ITitleBarLayout.POSITION.MIDDLE);
            }
        }

        // The left title button only closes the picker and sets no result.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //根据列表创建适配器
        chooseFileAdapter = new ChooseFileAdapter(ChooseFileBoxActivity.this, 0, fileList);
        // Callbacks from the flat-list adapter, used in the private, public, otherShare and
        // move/copy modes.
        chooseFileAdapter.setOnFileBoxClickListener(new ChooseFileAdapter.OnChooseFileBoxClickListener() {
            @Override
            public void onSelectBoxClickListener(int i, String catalogId, String catalogName, String jurisdiction) {
                // The same check appears in each handler: an empty jurisdiction or "2" lets the
                // action go on, and any other value only shows a toast.
                if (StringUtil.isEmpty(jurisdiction) || jurisdiction.equals("2")) {
                    // otherShare asks to upload into the catalog; every other flat-list mode moves
                    // or copies businessId into it.
                    if (pageFrom.equals("otherShare")) {
                        shareSaveFile(catalogId, catalogName);
                    } else {
                        toMoveOrCopy(catalogId);
                    }
                } else {
                    ToastUtil.toastLongMessage("你没有权限操作文件夹，请选择其他文件夹！");
                }

            }

            @Override
            public void onAddBoxClickListener(int i, String catalogId, String catalogName, String jurisdiction) {
                // The private list, or an otherShare of type private, opens the mineFile tab with
                // no permission check; other lists open the publicFile tab only after the check.
                // Both use request 1001, which onActivityResult handles.
                if (pageFrom.equals("private") || ("otherShare".equals(pageFrom) && fileType.equals("private"))) {
                    startActivityForResult(new Intent(ChooseFileBoxActivity.this,
                            AddFileBoxActivity.class).putExtra("pageFrom", "newFileBox").putExtra("pageTab", "mineFile")
                            .putExtra("catalogId", catalogId), 1001);
                } else {
                    if (StringUtil.isEmpty(jurisdiction) || jurisdiction.equals("2")) {
                        startActivityForResult(new Intent(ChooseFileBoxActivity.this,
                                AddFileBoxActivity.class).putExtra("pageFrom", "newFileBox＿public").putExtra("pageTab", "publicFile")
                                .putExtra("catalogId", catalogId), 1001);
                    } else {
                        ToastUtil.toastLongMessage("你没有权限操作文件夹，请选择其他文件夹！");
                    }
                }
            }
        });
        // Flag mapping: shareCustomerFile gives 3, copyToCaseCustomerFile gives 2, any other mode
        // gives 1; onResume uses the same mapping when it has to rebuild the adapter.
        int adapterFlag = 1;
        if (pageFrom.equals("shareCustomerFile")) {
            adapterFlag = 3;
        } else if (pageFrom.equals("copyToCaseCustomerFile")) {
            adapterFlag = 2;
        }
        caseTaskFileListAdapter = new CaseTaskFileListAdapter(this, adapterFlag,
                catalogBeanList);
        caseTaskFileListAdapter.setOnFileDoMoreListener(new CaseTaskFileListAdapter.OnFileDoMoreListener() {
            // Long presses on catalog rows are ignored in this picker.
            @Override
            public void onLongClick(int position, String catalogId, String catalogName, String jurisdiction, String currentLevel, String parentCatalogId, String catalogPath, String fileCount, boolean isFile, String isShare, String isRelVideo) {

            }

            @Override
            public void onMoreSetFileBox(int position, int level, String catalogId, String catalogName, String jurisdiction) {
                // cataLogId is stored before the menu opens, so its delete and new-subfolder
                // actions apply to this row.
                if (StringUtil.isEmpty(jurisdiction) || jurisdiction.equals("2")) {
                    cataLogId = catalogId;
                    fileMoreDo(level);
                } else {
                    ToastUtil.toastLongMessage("你没有权限操作文件夹，请选择其他文件夹！");
                }
            }

            @Override
            public void onSelectFileBox(int position, int level, boolean isDirectory, boolean selectable, String catalogId, String catalogName, String jurisdiction) {
                // Routes a tap on a case or customer catalog: shareCustomerFile uploads, the
                // customer-file modes re-save the given file, and the case-catalog modes move
                // fileIdList.
                if (StringUtil.isEmpty(jurisdiction) || jurisdiction.equals("2")) {
                    if (pageFrom.equals("shareCustomerFile")) {
                        shareSaveFile(catalogId, catalogName);
                    } else if (pageFrom.equals("caseCustomerFile") || pageFrom.equals("copyToCaseCustomerFile")) {
                        // Builds the save request from the file passed in through the intent, with
                        // no upload step.
                        AddFileReq addFileReq = new AddFileReq();
                        addFileReq.setUserId(H5Util.getCurUserId());
                        addFileReq.setCompanyId(H5Util.getCompanyId());
                        addFileReq.setFileUrl(fileUrl);
                        addFileReq.setCatalogId(catalogId);
                        addFileReq.setFileName(fileName);
                        // copyToCaseCustomerFile uses the catalog id as bizId, sourceType "7" and
                        // the convert flag; caseCustomerFile uses caseId as both bizId and caseId
                        // with sourceType "3".
                        if (pageFrom.equals("copyToCaseCustomerFile")) {
                            addFileReq.setConvertFlag(true);
                            addFileReq.setSourceType("7");
                            addFileReq.setBizId(catalogId);
                        } else {
                            addFileReq.setBizId(caseId);
                            addFileReq.setCaseId(caseId);
                            addFileReq.setSourceType("3");
                        }
                        saveFile(addFileReq, catalogId, catalogName);
                    } else {
                        // Case-catalog modes attach the files in fileIdList to the tapped catalog.
                        updateFileCatalog(catalogId);
                    }

                } else {
                    ToastUtil.toastLongMessage("你没有权限操作文件夹，请选择其他文件夹！");
                }
            }
        });
    }

    //弹出分享文件保存到选择文件夹名称的弹出框
    public void shareSaveFile(String catalogId, String catalogName) {
        // Asks the user to confirm the target folder; only the positive button starts the upload,
        // and the negative handler is empty.
        new TUIKitDialog(ChooseFileBoxActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确认保存到“" + catalogName + "”文件夹吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file object is made at confirm time from the path read in initView,
                        // then handed to toUpLoadFile.
                        file = new File(filePath);
                        toUpLoadFile(file, catalogId, catalogName);
                    }
                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so the list reloads after a child screen
        // closes. The case-catalog modes, including caseCustomerFile, load workCatalog/levelList
        // into the tree adapter.
        if (pageFrom.equals("taskInfo") || pageFrom.equals("caseTaskInfo")
                || "functionPage".equals(pageFrom) || "createOrUpdateCase".equals(pageFrom)
                || "caseMenuAddFile".equals(pageFrom) || "createCase".equals(pageFrom)
                || pageFrom.equals("caseCustomerFile")) {
            // The null check rebuilds the adapter with flag 1 if initView did not create it;
            // normally the one built there is reused.
            if (caseTaskFileListAdapter == null) {
                caseTaskFileListAdapter = new CaseTaskFileListAdapter(ChooseFileBoxActivity.this, 1, catalogBeanList);
            }
            lvCompileList.setAdapter(caseTaskFileListAdapter);
            getCaseFileBox();
        } else if (pageFrom.equals("copyToCaseCustomerFile") || pageFrom.equals("shareCustomerFile")) {
            if (caseTaskFileListAdapter == null) {
                caseTaskFileListAdapter = new CaseTaskFileListAdapter(ChooseFileBoxActivity.this,
                        pageFrom.equals("shareCustomerFile") ? 3 : 2, catalogBeanList);
            }
            lvCompileList.setAdapter(caseTaskFileListAdapter);
            getCaseCustomerFileList();
        } else {
            if (chooseFileAdapter == null) {
                chooseFileAdapter = new ChooseFileAdapter(ChooseFileBoxActivity.this, 0, fileList);
            }
            lvCompileList.setAdapter(chooseFileAdapter);
            // A shared-in company file lists dictionary file types; every other flat-list mode
            // lists document catalogs.
            if ("otherShare".equals(pageFrom) && fileType.equals("company")) {
                getCompanyFileBox();
            } else {
                getFileBox();
            }
        }

    }

    //文件夹更多操作菜单
    public void fileMoreDo(int level) {
        // Menu items depend on depth. Level 0 offers only "new subfolder", levels 1 to 5 offer
        // both items, and level 6 or deeper offers only delete. Both items act on cataLogId.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(ChooseFileBoxActivity.this);
        if (level < 6) {
            builder.addMenu("新建下级目录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The menu is closed first, then the add-folder screen opens; its result comes
                    // back as request 1001.
                    fileDialog.cancel();
                    startActivityForResult(new Intent(ChooseFileBoxActivity.this,
                            AddFileBoxActivity.class).putExtra("pageFrom", "newFileBox").putExtra("pageTab", "caseFile")
                            .putExtra("caseId", caseId).putExtra("catalogId", cataLogId), 1001);
                }
            });
        }
        if (level > 0) {
            builder.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fileDialog.cancel();
                    new TUIKitDialog(ChooseFileBoxActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("此操作将删除该文件夹以及文件夹下所有文件, 是否继续?")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // deleteFileBox runs only when ButtonUtils.isFastDoubleClick()
                                    // returns true.
                                    if (ButtonUtils.isFastDoubleClick()) {
                                        deleteFileBox();
                                    }
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });
        }

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileDialog.cancel();
            }
        });
        // The handlers above read fileDialog when they are clicked, which happens after this
        // assignment, so they close this dialog.
        fileDialog = builder.create();
        fileDialog.show();
    }

    //私有或共享文件夹
    public void getFileBox() {
        // Loads either the private or the public document catalog list for the current user.
        loading.setVisibility(View.VISIBLE);
        String urlString = "document/fileCatalog/publicDocList";
        // && binds tighter than ||, so docList is used when fileType is "private" or pageFrom is
        // "private"; otherwise publicDocList is used.
        if (!StringUtil.isEmpty(fileType) && fileType.equals("private") || !StringUtil.isEmpty(pageFrom) && pageFrom.equals("private")) {
            urlString = "document/fileCatalog/docList";
        }
        // The request also asks for sorting by "name" in "ASC" order.
        OkHttpUtils.post(urlString, new FileCopyOrMoveReq(H5Util.getCurUserId(), true,
                "ASC", "name"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdocList:", jsonStr);
                fileCopyOrMoveRes = new Gson().fromJson(jsonStr, FileCopyOrMoveRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileCopyOrMoveRes == null) {
                    return;
                }
                if (fileCopyOrMoveRes.getCode() == 0) {
                    fileList.clear();

                    // A synthetic root row with level 0 and an empty catalog id comes first; it is
                    // labelled private or shared the same way the endpoint was chosen, and tapping
                    // it passes the empty id on.
                    fileList.add(new PermissListBean(0, "",
                            fileType.equals("private") || pageFrom.equals("private") ? "私有文件" : "共享目录"));


                    // setFileList appends only the catalogs that the current mode allows, after
                    // the root row.
                    if (!StringUtil.isEmpty(fileCopyOrMoveRes.getList())) {
                        setFileList(fileCopyOrMoveRes.getList());
                    }
                    chooseFileAdapter.setDataList(fileList);
                } else {
                    ToastUtil.toastShortMessage(fileCopyOrMoveRes.getMsg());
                }
            }

        });
    }

    /**
     * Loads the work-catalog tree of caseId and flattens it with adapterType 0, so levels stay as
     * the server sent them.
     */
    public void getCaseFileBox() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("workCatalog/levelList", new CaseTaskFileReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseId", "jsonAnalysis:" + jsonStr);
                caseTaskFileRes = new Gson().fromJson(jsonStr, CaseTaskFileRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseTaskFileRes == null) {
                    return;
                }
                if (caseTaskFileRes.getCode() == 0) {
                    catalogBeanList.clear();
                    // Each top-level node is flattened depth first, so the order of the rows
                    // follows the tree.
                    for (int i = 0; i < caseTaskFileRes.getList().size(); i++) {
                        setTaskFileBoxBean(caseTaskFileRes.getList().get(i), 0);
                    }
                    LogUtil.longLog("tljlistByCaseId", "catalogBeanList:" + new Gson().toJson(catalogBeanList));
                    caseTaskFileListAdapter.setData(catalogBeanList);
                } else {
                    ToastUtil.toastShortMessage(caseTaskFileRes.getMsg());
                }
            }
        });
    }

    /**
     * Lists customer-file catalogs; shareCustomerFile sends businessId with a third argument of 0,
     * and the other modes send caseId with null.
     */
    public void getCaseCustomerFileList() {
        // The empty-data hint is hidden while loading and shown again only when a successful reply
        // yields no catalogs.
        tvNoData.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/customerFileList",
                pageFrom.equals("shareCustomerFile") ? new ProcessListReq(businessId, true, 0) : new ProcessListReq(caseId, true, null),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljlistByCaseId", "jsonAnalysis:" + jsonStr);
                        caseCustomerFileListRes = new Gson().fromJson(jsonStr, CaseCustomerFileListRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseCustomerFileListRes == null) {
                            return;
                        }
                        if (caseCustomerFileListRes.getCode() == 0) {
                            catalogBeanList.clear();
                            // adapterType 1 lowers every level by one when the rows are built.
                            for (int i = 0; i < caseCustomerFileListRes.getCatalog().size(); i++) {
                                setTaskFileBoxBean(caseCustomerFileListRes.getCatalog().get(i), 1);
                            }
                            LogUtil.longLog("tljlistByCaseId", "catalogBeanList:" + new Gson().toJson(catalogBeanList));
                            if (StringUtil.isEmpty(catalogBeanList)) {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            caseTaskFileListAdapter.setData(catalogBeanList);
                        } else {
                            ToastUtil.toastShortMessage(caseCustomerFileListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds the node, then all of its children recursively (pre-order). A node with an empty name
     * is not added, but its children still are. Example: a node with level 2 and adapterType 1 is
     * stored with level 1.
     */
    public void setTaskFileBoxBean(CatalogBean catalogBean, int adapterType) {
        if (catalogBean == null) {
            return;
        }
        if (!StringUtil.isEmpty(catalogBean.getCatalogName())) {
            int level = catalogBean.getLevel();
            if (adapterType == 1) {
                level = catalogBean.getLevel() - 1;
            }
            // The lowered level goes both into the bean and into the copied CatalogBean, so the
            // two stay equal.
            caseTaskFileBean = new CaseTaskFileBean(true, true, true, level, new CatalogBean(catalogBean.getJurisdiction(),
                    catalogBean.getCatalogName(), adapterType == 1 ? catalogBean.getLevel() - 1 : catalogBean.getLevel(), catalogBean.getCatalogId(), catalogBean.getParentCatalogId(), catalogBean.getCount()), null);
            catalogBeanList.add(caseTaskFileBean);
        }
        // The recursion passes the same adapterType down, so the shift applies at every depth.
        if (!StringUtil.isEmpty(catalogBean.getChildren())) {
            for (int i = 0; i < catalogBean.getChildren().size(); i++) {
                setTaskFileBoxBean(catalogBean.getChildren().get(i), adapterType);
            }
        }

    }

    /**
     * Keep rules: otherShare keeps entries whose jurisdiction is empty or "2", private keeps every
     * entry, and public keeps entries with a non-empty jurisdiction. Any other pageFrom keeps
     * nothing. A rejected entry's sub-catalogs are skipped too.
     */
    public void setFileList(List<PermissListBean> fileBoxBeanList) {
        for (int i = 0; i < fileBoxBeanList.size(); i++) {
            if (pageFrom.equals("otherShare")
                    && (StringUtil.isEmpty(fileBoxBeanList.get(i).getJurisdiction()) || fileBoxBeanList.get(i).getJurisdiction().equals("2"))
                    || pageFrom.equals("private")
                    || pageFrom.equals("public") && !StringUtil.isEmpty(fileBoxBeanList.get(i).getJurisdiction())) {
                fileList.add(fileBoxBeanList.get(i));
                // Children are appended right after their parent, so the flat list keeps the tree
                // order.
                if (!StringUtil.isEmpty(fileBoxBeanList.get(i).getSonCatalogList())) {
                    setFileList(fileBoxBeanList.get(i).getSonCatalogList());
                }
            }
        }
    }

    //保存更新文件的框架
    public void updateFileCatalog(String caseCatalogId) {
        // Sends the chosen catalog id with fileIdList; on success it returns RESULT_OK and closes.
        // It does not show the loading view itself.
        OkHttpUtils.post("document/fileInfo/updateFileCatalog", new UpdateFileCatalogReq(caseCatalogId,
                fileIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("updateFileCatalog:", jsonStr);
                updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (updateRes == null) {
                    return;
                }
                if (updateRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("保存成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(updateRes.getMsg());
                }
            }
        });
    }

    //移动或者复制
    public void toMoveOrCopy(String cataLogId) {
        // The parameter hides the cataLogId field. Moves or copies businessId into the chosen
        // catalog, with isDir and isCopy taken from the intent.
        OkHttpUtils.post("document/fileCatalog/moveOrCopy", new FileCopyOrMoveReq(businessId,
                cataLogId, isDir, isCopy), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("moveOrCopy:", jsonStr);
                updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (updateRes == null) {
                    return;
                }
                if (updateRes.getCode() == 0) {
                    // The success message follows isCopy, the same flag that was sent in the
                    // request.
                    ToastUtil.toastShortMessage(isCopy ? "复制成功！" : "移动成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(updateRes.getMsg());
                }
            }
        });
    }

    //删除文件夹
    public void deleteFileBox() {
        // Deletes the catalog stored in cataLogId, sending false as the second argument.
        OkHttpUtils.post("workCatalog/deleteAndReset", new DeleteFileBoxReq(cataLogId, false),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (updateRes == null) {
                            return;
                        }
                        // After a successful delete only the case work-catalog tree is reloaded,
                        // the one list type whose rows open this menu.
                        if (updateRes.getCode() == 0) {
                            ToastUtil.toastLongMessage("删除成功！");
                            getCaseFileBox();
                        } else {
                            ToastUtil.toastLongMessage(updateRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Lists company file-type dictionary entries as pickable folders for a shared-in company file.
     */
    public void getCompanyFileBox() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/sysDictionary/fileType/list", new CompanyFileBoxReq("1",
                H5Util.getCompanyId(), "", true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", jsonStr);
                companyFileRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (companyFileRes == null) {
                    return;
                }
                if (companyFileRes.getCode() == 0) {
                    // The list is replaced only when the reply has entries; an empty reply leaves
                    // the current rows in place.
                    if (companyFileRes.getList() != null && companyFileRes.getList().size() > 0) {
                        fileList.clear();
                        for (int i = 0; i < companyFileRes.getList().size(); i++) {
                            // Each dictionary entry becomes a row named by dicValue, with dicKey
                            // as its id and curLevel -1; toUpLoadFile later sends that id as the
                            // file type.
                            PermissListBean permissListBean = new PermissListBean();
                            permissListBean.setCatalogName(companyFileRes.getList().get(i).getDicValue());
                            permissListBean.setCatalogId(companyFileRes.getList().get(i).getDicKey());
                            permissListBean.setCurLevel(-1);
                            fileList.add(permissListBean);
                        }
                        chooseFileAdapter.setDataList(fileList);
                    }

                } else {
                    ToastUtil.toastShortMessage(companyFileRes.getMsg());
                }
            }
        });
    }

    //上传文件
    public void toUpLoadFile(File file, String catalogId, String catalogName) {
        // Shows the upload text on the loading view before the request starts.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // A reply of "fail" hides the loading view and skips parsing, so callBack sees
                // whatever uploadRes already held.
                if (jsonStr.equals("fail")) {
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes == null) {
                    return;
                }
                // On upload success the returned url, id and size, plus the local file name, go
                // into a save request for the chosen catalog.
                if (uploadRes.code == 0) {
                    try {
                        AddFileReq addFileReq = new AddFileReq();
                        addFileReq.setUserId(H5Util.getCurUserId());
                        addFileReq.setCompanyId(H5Util.getCompanyId());
                        addFileReq.setFileUrl(uploadRes.fileUrl);
                        addFileReq.setFileId(uploadRes.fileId);
                        addFileReq.setFileName(file.getName());
                        addFileReq.setSize(uploadRes.fileSize);
                        // Company shares store the dictionary key and name as the file type.
                        // Private, public, shareCustomerFile and non-company otherShare set
                        // webFlag "2" and webCatalogId; other modes set neither.
                        if (pageFrom != null && pageFrom.equals("otherShare") && fileType.equals("company")) {
                            addFileReq.setFileType(catalogId);
                            addFileReq.setFileTypeName(catalogName);
                        } else if (pageFrom != null && (pageFrom.equals("private") || pageFrom.equals("public") || pageFrom.equals("shareCustomerFile")
                                || (pageFrom.equals("otherShare") && !fileType.equals("company")))) {
                            addFileReq.setWebFlag("2");
                            addFileReq.setWebCatalogId(catalogId);
                        }
                        // The team flag and sourceType "3" are set for every upload, whatever the
                        // mode.
                        addFileReq.setTeamFileFlag(true);
                        addFileReq.setSourceType("3");
                        saveFile(addFileReq, catalogId, catalogName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadRes.msg);
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    //保存文件记录
    public void saveFile(AddFileReq addFileReq, String catalogId, String catalogName) {
        // saveList takes a list, so the single request is wrapped in the reused listAdd.
        listAdd.clear();
        listAdd.add(addFileReq);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/saveList", listAdd, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcompany", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功！");
                    // A local "SYSSHARE_SUCCESS" broadcast goes out on every successful save,
                    // before the screen closes.
                    LocalBroadcastManager.getInstance(ChooseFileBoxActivity.this).sendBroadcast(new Intent("SYSSHARE_SUCCESS"));
                    setResult(RESULT_OK, new Intent());
                    // finish() comes before the follow-up navigation, yet the next screen is still
                    // launched from this activity.
                    finish();
                    // No follow-up screen for the customer-file modes. Company shares open
                    // FileListActivity for the dictionary key, shareCustomerFile opens
                    // FileAndBoxListActivity as caseCustomerFile, and the rest open it with
                    // fileType as pageFlag.
                    if (pageFrom != null && !pageFrom.equals("caseCustomerFile") && !pageFrom.equals("copyToCaseCustomerFile")) {
                        if (pageFrom.equals("otherShare") && fileType.equals("company")) {
                            startActivity(new Intent(context, FileListActivity.class)
                                    .putExtra("title", catalogName)
                                    .putExtra("pageFlag", "company")
                                    .putExtra("dicKey", catalogId));
                        } else if (pageFrom != null && pageFrom.equals("shareCustomerFile")) {
                            startActivityForResult(new Intent(context, FileAndBoxListActivity.class)
                                    .putExtra("title", catalogName)
                                    .putExtra("jurisdiction", "1")
                                    .putExtra("pageFlag", "caseCustomerFile")
                                    .putExtra("catalogId", catalogId).putExtra("curLevel", 0), 1002);
                        } else {
                            startActivityForResult(new Intent(context, FileAndBoxListActivity.class)
                                    .putExtra("title", catalogName)
                                    .putExtra("jurisdiction", "1")
                                    .putExtra("pageFlag", fileType)
                                    .putExtra("catalogId", catalogId).putExtra("curLevel", 0), 1002);
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 means a new folder screen returned OK; it reloads the case work-catalog
        // tree whatever the mode, and onResume also reloads the current mode's list on return.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            getCaseFileBox();
        }
    }
}
