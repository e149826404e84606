/*
 * Shows the case's customer-shared file catalog as an indented, flattened list and offers menus
 * for the catalog and for each row. Each onResume and each pull-to-refresh posts the case id to
 * the customer file list endpoint. The callback keeps only the first returned catalog, records its
 * id and name in fields that later menus and requests reuse, and flattens its subcatalogs and
 * files into listMenu through setMenuData and setMenuFileData. Row taps go to openFile, which
 * picks a viewer by suffix. Child activities started from the menus report back through
 * onActivityResult, which reloads or patches the list.
 */
package io.dcloud.lvbao.function.cases;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.file.CaseFileAndBoxAdapter;
import io.dcloud.lvbao.function.entity.obj.CatalogBean;
import io.dcloud.lvbao.function.entity.obj.CatalogFileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.CaseCustomerFileListRes;
import io.dcloud.lvbao.function.entity.res.NewFileUrlRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseCaseCustomerFileActivity;
import io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity;
import io.dcloud.lvbao.function.filebox.CreateCustomerBoxActivity;
import io.dcloud.lvbao.function.filebox.CustomerBoxInviteUploadActivity;
import io.dcloud.lvbao.function.law.entity.LawFileMenuBean;
import io.dcloud.lvbao.function.law.entity.req.ProcessListReq;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.main.TbsActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CaseCustomerFileFragment extends Fragment {
    View mBaseView;
    /**
     * Read from the arguments in onCreate, but openFile and getNewFileUrl take their own pageFrom
     * parameter, which shadows this field inside them.
     */
    String pageFrom;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_case_file)
    RecyclerView ryCaseFile;

    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.layout_bind_casefile)
    LinearLayout layoutBindCasefile;
    @BindView(R.id.tv_case_disk)
    TextView tvCaseDisk;

    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;
    @BindView(R.id.tv_to_bind)
    TextView tvToBind;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;

    /**
     * newInstance stores a null id, type or class as an empty string, so these hold "" rather than
     * null when the fragment is built through it.
     */
    String caseId = "";
    String caseType = "";
    String caseClass = "";
    /**
     * Handed to the adapter once in initView; nothing else in this class reads it.
     */
    boolean readOnlyFlag = false;
    /**
     * Written by jsonAnalysis and read afterwards by callBack of getCustomerFileList. It is not
     * reset between requests.
     */
    CaseCustomerFileListRes caseCustomerFileListRes = null;
    CaseFileAndBoxAdapter caseFileAndBoxAdapter = null;
    /**
     * The same list instance is given to the adapter and later passed to setData. It is rebuilt in
     * place with clear and add, and filePos indexes into it.
     */
    List<LawFileMenuBean> listMenu = new ArrayList<>();
    LawFileMenuBean lawFileMenuBean = null;
    /**
     * Shared by removeCaseRrelation and deleteLawWorkFile. Each one parses into it and then reads
     * it in its own callBack.
     */
    BaseResult baseResult = null;
    ButtomMuneDialog moreDialog = null;
    ButtomMuneDialog fileMoreDialog = null;
    /**
     * Null when no catalog is linked to the case. tv_to_bind opens the chooser only in that state,
     * and removeCaseRrelation sends this value to unlink.
     */
    String catalogId = null;
    String catalogName = null;

    /**
     * Lawyers of the first catalog, refilled on each list load and handed to the invite-lawyer
     * screen.
     */
    List<CustomerObj> lawyerList = new ArrayList<>();
    /**
     * Folder for downloads started from a file row's menu; set in initView from
     * TUIKitConstants.getSavePath.
     */
    private String download = "";
    /**
     * Position of the row whose more button was tapped last. A rename result (request 1002) writes
     * the new title into listMenu at this index.
     */
    int filePos = 0;

    /**
     * Packs the values into the argument Bundle so onCreate can read them back when the fragment
     * is recreated. A null caseId, caseType or caseClass becomes ""; pageFrom is stored as given.
     */
    public static CaseCustomerFileFragment newInstance(boolean readOnlyFlag,String pageFrom, String caseId, String caseType, String caseClass) {
        CaseCustomerFileFragment fragment = new CaseCustomerFileFragment();
        Bundle args = new Bundle();
        args.putBoolean("readOnlyFlag", readOnlyFlag);
        args.putString("pageFrom", pageFrom);
        args.putString("caseType", (caseType == null) ? "" : caseType);
        args.putString("caseClass", (caseClass == null) ? "" : caseClass);
        args.putString("caseId", (caseId == null) ? "" : caseId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without newInstance, and the fields then
        // keep their defaults.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            caseType = getArguments().getString("caseType");
            caseClass = getArguments().getString("caseClass");
            readOnlyFlag = getArguments().getBoolean("readOnlyFlag");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_casecustomer_file, container, false);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, including on return from any screen started
        // here, whatever request code it used.
        getCustomerFileList();
    }

    private void initView() {
        ryCaseFile.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives listMenu by reference, so later changes to the list are shown once
        // setData is called.
        caseFileAndBoxAdapter = new CaseFileAndBoxAdapter(readOnlyFlag, listMenu, getContext(), "1");
        ryCaseFile.setAdapter(caseFileAndBoxAdapter);
        download = TUIKitConstants.getSavePath(getContext());

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCustomerFileList();
            }
        });

        // Taps on catalog rows are ignored; only file rows open. The more button chooses the menu
        // type: 2 for a catalog row, with that row's own catalogId, and 3 for a file row, with the
        // top-level catalogId.
        caseFileAndBoxAdapter.setOnItemSelectListener(new CaseFileAndBoxAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, LawFileMenuBean lawFileMenuBean) {
                if (!lawFileMenuBean.isFileBoxFlag()) {
                    openFile(getActivity(), view, "caseCustomerFile",
                            lawFileMenuBean.getFileId(), lawFileMenuBean.getSourceUrl(),
                            lawFileMenuBean.getTitle(), lawFileMenuBean.getSuffix(), lawFileMenuBean.getBusinessFileId());
                }
            }

            @Override
            public void OnItemDoMone(View view, int position, LawFileMenuBean lawFileMenuBean) {
                filePos = position;
                if (lawFileMenuBean.isFileBoxFlag()) {
                    fileDoMoreDialog(lawFileMenuBean.getCatalogId(), 2, lawFileMenuBean);
                } else {
                    fileDoMoreDialog(catalogId, 3, lawFileMenuBean);
                }
            }
        });
        // Records a usage-log entry each time the view is built.
        SaveSysLogUtils.saveUsedLog("案件管理", "切换到案件详情与客户共享网盘标签", "案件详情切换到案件详情与客户共享网盘标签");
    }

    /**
     * 文件打开的逻辑处理
     *
     * @param context
     * @param view
     * @param pageFrom
     * @param fileId
     * @param fileUrl        文件url（直接访问文件）
     * @param fileName       文件页面展示的文件名，如“文件名.docx”。 带后缀
     * @param fileEndName    文件后缀 格式如 jpg docx。不带点
     * @param businessfileId
     */
    public void openFile(Context context, View view, String pageFrom, String fileId, String fileUrl, String fileName, String fileEndName, String businessfileId) {
        // 文件打开 权限控制
        MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(),  view, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                // Chooses a viewer by suffix, checked in this order. A null or empty suffix sends
                // a generic VIEW intent for the URL. Image, audio and video open
                // FileShowWebActivity with request 1100, started on the host activity. Suffixes
                // that FileUtil classes as Office fetch fresh file info through getNewFileUrl.
                // Anything else opens a chooser.
                if (null == fileEndName || "".equals(fileEndName)||TextUtils.isEmpty(fileEndName)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(fileUrl));
                    context.startActivity(intent);
                } else if (FileUtil.isImage(fileEndName) || FileUtil.isMusic(fileEndName) || FileUtil.isVideo(fileEndName)) {//原生的播放音视频
                    ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class)
                            .putExtra("pageFrom", pageFrom)
                            .putExtra("fileUrl", fileUrl)
                            .putExtra("fileId", fileId)
                            .putExtra("fileName", fileName)
                            .putExtra("fileSize", "0")
                            .putExtra("businessFileId", businessfileId)
                            .putExtra("fileFlag", 0)
                            .putExtra("collectFlag", false),
                            1100);
                } else if (FileUtil.isOffice(fileEndName)) {
                    // Office files go through a second permission check before the info request.
                    // getNewFileUrl gets fileSize "0", fileFlag 0 and collectFlag false, and it
                    // replaces the size with the one the server returns.
                    MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(),  view, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            getNewFileUrl(pageFrom, fileId, fileName, "0", businessfileId, 0, false);
                        }
                    });
                } else {//其他文件：选择浏览器打开
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(fileUrl));
                    // When no installed app can handle the URL, resolveActivity returns null and
                    // the tap does nothing.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {//存在可以处理该文件的应用程序
                        ComponentName ret = intent.resolveActivity(context.getPackageManager());
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器打开"));
                    }
                }
            }
        });
    }


    @OnClick({R.id.img_do_more, R.id.tv_to_bind})
    public void onViewClicked(View view) {
        // img_do_more opens the catalog menu for the currently linked catalog. tv_to_bind starts
        // the bind chooser (request 2001) only when no catalog is linked. A RESULT_OK from the
        // chooser triggers a reload.
        switch (view.getId()) {
            case R.id.img_do_more:
                doMoreDialog(catalogId);
                break;
            case R.id.tv_to_bind:
                if (StringUtil.isEmpty(catalogId)) {
                    startActivityForResult(new Intent(getContext(), ChooseCaseCustomerFileActivity.class)
                            .putExtra("pageFrom", "bindCaseFile")
                            .putExtra("caseId", caseId), 2001);
                }
                break;
        }
    }

    public void getCustomerFileList() {
        // The loading overlay stays up until callBack or httpError hides it.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_get));
        // The request body carries only caseId. The server's answer decides whether a catalog is
        // linked.
        OkHttpUtils.post("caseInfo/taskDetailSet/customerFileList",
                new ProcessListReq(caseId, false, null),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljcustomerFileList", "jsonStr:" + jsonStr);
                        try {
                            // If parsing throws, the field keeps the response from the previous
                            // load.
                            caseCustomerFileListRes = new Gson().fromJson(jsonStr, CaseCustomerFileListRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }


                    @Override
                    public void callBack() {
                        // Ends the pull-to-refresh animation after a 200 ms delay, whether or not
                        // a response was parsed.
                        layoutRefresh.finishRefresh(200);
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // Hides the empty-state panel first, so that only the branches below can
                        // show it again.
                        layoutNoinfo.setVisibility(View.GONE);
                        if (caseCustomerFileListRes == null) {
                            return;
                        }
                        // Both lists are cleared only after a parsed response is present, so an
                        // unparsed reply leaves the old rows in place.
                        listMenu.clear();
                        lawyerList.clear();
                        if (caseCustomerFileListRes.getCode() == 0) {
                            // Only the first catalog is used. Its id and name feed the menus, the
                            // dialog titles and the unlink request.
                            if (!StringUtil.isEmpty(caseCustomerFileListRes.getCatalog())) {
                                catalogId = caseCustomerFileListRes.getCatalog().get(0).getCatalogId();
                                catalogName = caseCustomerFileListRes.getCatalog().get(0).getCatalogName();
                                tvCaseDisk.setText(caseCustomerFileListRes.getCatalog().get(0).getCatalogName());
                                if (!StringUtil.isEmpty(caseCustomerFileListRes.getCatalog().get(0).getLawyerList())) {
                                    lawyerList.addAll(caseCustomerFileListRes.getCatalog().get(0).getLawyerList());
                                }
                                layoutBindCasefile.setVisibility(View.VISIBLE);
                                // A linked catalog with no files and no subcatalogs shows the
                                // empty panel with the bind button hidden, since binding is
                                // already done.
                                if (StringUtil.isEmpty(caseCustomerFileListRes.getCatalog().get(0).getItemData()) &&
                                        StringUtil.isEmpty(caseCustomerFileListRes.getCatalog().get(0).getChildren())) {
                                    layoutNoinfo.setVisibility(View.VISIBLE);
                                    tvToBind.setVisibility(View.GONE);
                                    tvToBind.setText("点击添加");
                                    tvNotData.setText("暂无数据");
                                } else {
                                    // hasParent 0 keeps the root catalog itself out of the rows.
                                    // Only its subcatalogs and files are listed.
                                    setMenuData(caseCustomerFileListRes.getCatalog().get(0), 0);
                                }
                            } else {//未关联
                                // The case has no linked catalog. Clearing catalogId lets
                                // tv_to_bind open the chooser, and the menus then get a null
                                // title.
                                layoutNoinfo.setVisibility(View.VISIBLE);
                                layoutBindCasefile.setVisibility(View.GONE);
                                catalogId = null;
                                catalogName = null;
                                tvToBind.setVisibility(View.VISIBLE);
                                tvToBind.setText("点击关联");
                                tvNotData.setText("暂未关联");
                                tvCaseDisk.setText(null);
                            }
                            // Called in both branches, so the adapter shows either the rebuilt
                            // rows or an empty list.
                            caseFileAndBoxAdapter.setData(listMenu, "0", "1");
                        } else {
                            // A non-zero code shows the server message and leaves the adapter
                            // unchanged.
                            ToastUtil.toastShortMessage(caseCustomerFileListRes.getMsg());
                        }
                    }
                });

    }

    /**
     * Unlinks the current catalog from the case. On success it resets the screen locally to the
     * unlinked state, the same as the list callback's no-catalog branch, without fetching again.
     */
    public void removeCaseRrelation() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        // The body carries caseId, catalogId and 0.
        OkHttpUtils.post("document/fileCatalog/removeCaseRrelation",
                new ProcessListReq(caseId, catalogId, 0),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljcustomerFileList", "jsonStr:" + jsonStr);
                        try {
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }


                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        if (baseResult == null) {
                            return;
                        }
                        // Clears listMenu and pushes it to the adapter, so no rows of the unlinked
                        // catalog remain on screen.
                        if (baseResult.getCode() == 0) {
                            layoutNoinfo.setVisibility(View.VISIBLE);
                            layoutBindCasefile.setVisibility(View.GONE);
                            catalogId = null;
                            catalogName = null;
                            tvToBind.setVisibility(View.VISIBLE);
                            tvToBind.setText("点击关联");
                            tvNotData.setText("暂未关联");
                            tvCaseDisk.setText(null);
                            listMenu.clear();
                            caseFileAndBoxAdapter.setData(listMenu, "0", "1");
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });

    }

    /**
     * 目录更多权限
     *
     * @param id
     */
    public void doMoreDialog(String id) {
        // Builds four entries: unlink, invite lawyer, invite customer upload and invite contact.
        // Each click cancels moreDialog first. The field is assigned by create before show, so it
        // is set by the time any click arrives. onActivityResult ignores request 100; the list
        // reloads through onResume on return.
        ButtomMuneDialog.Builder moreBuilder = new ButtomMuneDialog.Builder(getContext());
        moreBuilder.addMenu("取消关联", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDialog.cancel();
                removeCaseRrelation();
            }
        });
        moreBuilder.addMenu("邀请共享律师", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDialog.cancel();
                // lawyerList is cast to Serializable so it can travel as an extra. The screen
                // receives the lawyers from the last list load.
                startActivityForResult(new Intent(getContext(), CreateCustomerBoxActivity.class)
                        .putExtra("pageFrom", "inviteLawyer").putExtra("catalogId", id)
                        .putExtra("lawyerList", (Serializable) lawyerList), 100);
            }
        });
        moreBuilder.addMenu("邀请客户上传", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDialog.cancel();
                startActivityForResult(new Intent(getContext(), CustomerBoxInviteUploadActivity.class)
                        .putExtra("pageFrom", "inviteCustomer").putExtra("catalogId", id), 100);
            }
        });
        moreBuilder.addMenu("邀请联系人", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDialog.cancel();
                startActivityForResult(new Intent(getContext(), CreateCustomerBoxActivity.class)
                        .putExtra("pageFrom", "inviteContact").putExtra("catalogId", id), 100);
            }
        });
        moreDialog = moreBuilder.create();
        // The title is null when no catalog is linked.
        moreDialog.setTitle(catalogName);
        moreDialog.show();
    }

    /**
     * 文件更多权限
     *
     * @param id
     * @param type
     */
    public void fileDoMoreDialog(String id, int type, LawFileMenuBean fileBean) {
        // Type 2 (catalog row) adds a subcatalog entry and an invite-upload entry for that row's
        // catalogId. Type 3 (file row) adds copy-to-case-catalog and download entries. Rename and
        // delete are appended for either type only when the row's creator equals the current user
        // id.
        ButtomMuneDialog.Builder moreBuilder = new ButtomMuneDialog.Builder(getContext());
        if (type == 2) {
            moreBuilder.addMenu("新建下级目录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fileMoreDialog.cancel();
                }
            });
            moreBuilder.addMenu("邀请客户上传", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fileMoreDialog.cancel();
                    startActivityForResult(new Intent(getContext(), CustomerBoxInviteUploadActivity.class)
                            .putExtra("pageFrom", "inviteCustomer").putExtra("catalogId", id), 100);
                }
            });
        } else if (type == 3) {
            moreBuilder.addMenu("添加到案件目录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fileMoreDialog.cancel();
                    // Request 1003 reloads the list on RESULT_OK. The file is identified to the
                    // chooser only by its title and source URL.
                    startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class)
                            .putExtra("pageFrom", "caseCustomerFile").putExtra("caseId", caseId)
                            .putExtra("fileName", fileBean.getTitle()).putExtra("fileUrl", fileBean.getSourceUrl()), 1003);
                }
            });
            moreBuilder.addMenu("下载", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fileMoreDialog.cancel();
                    // Saves the file into the download folder. Progress and completion are posted
                    // to handlerLoad: each progress tick sends 2, which shows the loading text,
                    // and success sends 1, which hides it.
                    LBFileUtil.downFile(getActivity(), fileBean.getSourceUrl(), fileBean.getTitle(),
                            download, true,
                            new LBFileUtil.FileDownInterface() {
                                @Override
                                public void downSuccess(File file, Call call, Response response) {
                                    handlerLoad.sendEmptyMessage(1);
                                }

                                @Override
                                public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                                    handlerLoad.sendEmptyMessage(2);
                                }
                            });
                }
            });
        }
        // A null or empty creator leaves the rename and delete entries out.
        if (!StringUtil.isEmpty(fileBean.getCreateUser()) && fileBean.getCreateUser().equals(H5Util.getCurUserId())) {
                moreBuilder.addMenu("重命名", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fileMoreDialog.cancel();
                    // Request 1002 is handled by patching the title at filePos locally rather than
                    // reloading.
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file")
                            .putExtra("fileId", fileBean.getFileId())
                            .putExtra("fileName", fileBean.getTitle()), 1002);
                }
            });
            moreBuilder.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fileMoreDialog.cancel();
                    showDeleteDialog(fileBean.getFileId());
                }
            });
        }
        fileMoreDialog = moreBuilder.create();
        // The title is the top-level catalog name, even for rows inside subcatalogs.
        fileMoreDialog.setTitle(catalogName);
        fileMoreDialog.show();
    }

    /**
     * 删除文件
     */
    public void deleteFile(int position) {
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确定要删除该文件么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {

                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {

                        }
                    }
                })
                .show();
    }

    /**
     * Written by jsonAnalysis and read afterwards by callBack of getNewFileUrl.
     */
    NewFileUrlRes newFileUrlRes = null;

    /**
     * 获取文件信息 url 名称 大小
     */
    public void getNewFileUrl(String pageFrom, String fileId, String fileName,
                              String fileSize, String businessfileId, int fileFlag, boolean collectFlag) {
        // A missing id shows a long toast and sends no request.
        if (StringUtil.isEmpty(fileId)) {
            ToastUtil.toastLongMessage("未获取文件Id");
            return;
        }
        Log.i("tljfileInfo", "fileId:" + fileId);
        // The file id is part of the URL path; the body is an empty BaseReqObj.
        OkHttpUtils.post("document/fileInfo/info/" + fileId,
                new BaseReqObj(),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljfileInfo", "jsonStr:" + jsonStr);
                        newFileUrlRes = new Gson().fromJson(jsonStr, NewFileUrlRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (newFileUrlRes == null) {
                            return;
                        }
                        if (newFileUrlRes.getCode() == 0) {
                            // A zero code without info leaves the tap without effect.
                            if (newFileUrlRes.getInfo() == null) {
                                return;
                            }
                            // Opens TbsActivity with the URL, name and size that the server
                            // returned rather than the list's values. Request 1101 is not handled
                            // in this fragment.
                            startActivityForResult(new Intent(getActivity(), TbsActivity.class)
                                            .putExtra("pageFrom", pageFrom)
                                            .putExtra("fileUrl", newFileUrlRes.getInfo().getFileUrl())
                                            .putExtra("fileId", fileId)
                                            .putExtra("fileName", newFileUrlRes.getInfo().getFileName())
                                            .putExtra("fileSize", newFileUrlRes.getInfo().getFileSize() + "")
                                            .putExtra("businessFileId", businessfileId)
                                            .putExtra("fileFlag", fileFlag)
                                            .putExtra("collectFlag", collectFlag),
                                    1101);
                        } else {
                            ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Flattens a catalog tree into listMenu in pre-order. A catalog adds its own row (only when it
     * is not the root and has a name), then recurses into its children, then adds its files, so
     * subcatalogs are listed before the files of the same catalog. Example: a root of level 0 with
     * a name gives its files hasParent 1 and row level 0. A child of level 1 gets row level 0, and
     * its files get level 1.
     */
    public void setMenuData(CatalogBean catalog, int hasParent) {
        if (catalog == null) {
            return;
        }
        if (!StringUtil.isEmpty(catalog.getCatalogName()) && hasParent == 1) {
            lawFileMenuBean = new LawFileMenuBean();
            lawFileMenuBean.setRepeatFlag(false);
            lawFileMenuBean.setCaseId(catalog.getCaseId());
            lawFileMenuBean.setFileBoxFlag(true);
            // Marks rows of top-level catalogs, that is level 0.
            lawFileMenuBean.setTabFirstFlag(catalog.getLevel() == 0);
            lawFileMenuBean.setTabName(catalog.getCatalogName());
            lawFileMenuBean.setCatalogId(catalog.getCatalogId());
            // Row levels are one less than the server level, so they line up with the file levels
            // set in setMenuFileData.
            lawFileMenuBean.setLevel(catalog.getLevel() - 1);
            lawFileMenuBean.setTitle(catalog.getCatalogName());
            listMenu.add(lawFileMenuBean);
        }
        if (!StringUtil.isEmpty(catalog.getChildren())) {
            for (int j = 0; j < catalog.getChildren().size(); j++) {
                setMenuData(catalog.getChildren().get(j), 1);
            }
        }
        if (!StringUtil.isEmpty(catalog.getItemData())) {
            for (int m = 0; m < catalog.getItemData().size(); m++) {
                setMenuFileData(catalog.getItemData().get(m),
                        StringUtil.isEmpty(catalog.getCatalogName()) ? catalog.getLevel() : catalog.getLevel() + 1);

            }
        }
    }

    /**
     * The second argument is a depth plus one. The row stores hasParent - 1, for example 2 becomes
     * level 1.
     */
    public void setMenuFileData(CatalogFileBean file, int hasParent) {
        if (file == null) {
            return;
        }
        lawFileMenuBean = new LawFileMenuBean();
        lawFileMenuBean.setRepeatFlag(false);
        lawFileMenuBean.setFileBoxFlag(false);
        lawFileMenuBean.setType(file.getType());
        lawFileMenuBean.setIndex(file.getIndex());

        lawFileMenuBean.setLevel(hasParent - 1);
        lawFileMenuBean.setApprovalStatus(file.getApprovalStatus());
        lawFileMenuBean.setTitle(file.getLabel());
        lawFileMenuBean.setId(file.getId());
        lawFileMenuBean.setFileId(file.getFileId());
        lawFileMenuBean.setBusinessId(file.getBusinessId());
        // Falls back to the record's own id when no business file id is given, so openFile always
        // passes one of the two.
        lawFileMenuBean.setBusinessFileId(StringUtil.isEmpty(file.getBusinessFileId()) ?
                file.getId() : file.getBusinessFileId());
        lawFileMenuBean.setSourceUrl(file.getUrl());
        // Without a stored suffix, the one derived from the URL is used. openFile picks its viewer
        // from this value.
        lawFileMenuBean.setSuffix(StringUtil.isEmpty(file.getSuffix()) ?
                FileUtil.getSuffix(file.getUrl()) : file.getSuffix());

        lawFileMenuBean.setSendUser(file.getSendUser());
        lawFileMenuBean.setSourceType(file.getSourceType());
        lawFileMenuBean.setSourceTypeName(file.getSourceTypeName());
        lawFileMenuBean.setCrateY(file.getCrateY());
        lawFileMenuBean.setCreateTime(file.getCreateTime());
        lawFileMenuBean.setSignStatus(file.getSignStatus());
        lawFileMenuBean.setFileType(file.getFileType());
        lawFileMenuBean.setFileTypeName(file.getFileTypeName());
        lawFileMenuBean.setCreateUser(file.getCreateUser());
        lawFileMenuBean.setCreateUserName(file.getCreateUserName());
        // Appended to the same list the adapter holds; the rows become visible at the next
        // setData.
        listMenu.add(lawFileMenuBean);

    }

    /**
     * 显示删除对话框
     */
    public void showDeleteDialog(String fileId) {
        // Reached from the delete entry of fileDoMoreDialog with that row's fileId.
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            deleteLawWorkFile(fileId);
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

    /**
     * 删除文件
     *
     * @param fileId
     */
    public void deleteLawWorkFile(String fileId) {
        // An empty id returns without a request or any message.
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // Deletes with a GET request that carries the id as a query parameter.
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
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
                        // On success the whole list is fetched again rather than removing the row
                        // locally.
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("删除成功！");
                            getCustomerFileList();
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * what 1 hides the loading overlay after a download; what 2 shows it with the downloading
     * text. Other codes are ignored.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText(("文件下载中..."));
                loading.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Bind (2001) and copy to case catalog (1003) reload from the server. Rename (1002)
        // patches one title in place. Other codes, such as 100, 1100 and 1101, are not handled
        // here.
        if (requestCode == 2001 || requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                getCustomerFileList();
            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                // Uses the position saved when the more button was tapped and the fileName extra
                // returned by the rename screen.
                listMenu.get(filePos).setTitle(data.getStringExtra("fileName"));
                caseFileAndBoxAdapter.setData(listMenu, "0", "1");
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
