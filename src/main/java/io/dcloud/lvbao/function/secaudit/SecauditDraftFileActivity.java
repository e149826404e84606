/*
 * Lists the files and folders of one node in a case's working-paper tree and lets the user search,
 * open or descend into them. initView takes the entries from the "childreFileList" extra, or else
 * from the children of the "fileListBean" extra, and setFileData hands them to
 * SecauditFileAdapter. Tapping an entry opens a media viewer or an online office page. It can also
 * open a new instance of this same activity one level deeper, either directly with the entry's own
 * children or after manuscriptList fetches that level from the server. Search filters only the
 * already-loaded list by file name, and the current query is also sent with later fetches.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecauditFileListRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SecauditDraftFileActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_discuss)
    ListView lvDiscuss;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    String caseId = "";
    String boxName = "";
    /**
     * Current search text, set on the keyboard's search action and reset to empty by the clear and
     * close controls; manuscriptList also sends it as the query.
     */
    String queryKey = "";
    FileListBean fileListBean = null;
    /**
     * Entries shown at this level; searchFile switches the adapter between this full list and
     * searchfileList.
     */
    List<FileListBean> childreFileList = new ArrayList<>();
    /**
     * Reused buffer of matches, cleared at the start of each search.
     */
    List<FileListBean> searchfileList = new ArrayList<>();

    SecauditFileAdapter secauditFileAdapter = null;
    SecauditFileListRes secauditFileListRes = null;
    /**
     * Buffer for the entries of a fetched level, refilled on each successful manuscriptList
     * response and passed to the next screen.
     */
    List<FileListBean> fileList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_secaudit_draftfile;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        boxName = getIntent().getStringExtra("boxName");
        fileListBean = (FileListBean) getIntent().getSerializableExtra("fileListBean");
        // Present only when this screen was opened from manuscriptList with an already-fetched
        // list.
        childreFileList = (List<FileListBean>) getIntent().getSerializableExtra("childreFileList");
        titleBar.setTitle(boxName, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutNoData.setVisibility(View.GONE);
        // Source order: a non-empty passed list wins, then the folder bean's children; with
        // neither, an empty list is used and the no-data view is shown.
        if (StringUtil.isEmpty(childreFileList)) {
            if (fileListBean != null && !StringUtil.isEmpty(fileListBean.getChildren())) {
                if (fileListBean != null && !StringUtil.isEmpty(fileListBean.getChildren())) {
                    childreFileList = fileListBean.getChildren();
                }
            } else {
                childreFileList = new ArrayList<>();
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }
        setSearchListener();
        setFileData();
    }

    @OnClick({R.id.tv_close_search, R.id.img_clearinput})
    public void onViewClicked(View view) {
        if (!ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Both controls empty the box and reset queryKey, then searchFile restores the full list;
        // closing the search also hides the keyboard and the cursor.
        switch (view.getId()) {
            case R.id.img_clearinput:
                etSearch.setText(null);
                queryKey = "";
                searchFile();
                break;
            case R.id.tv_close_search:
                //收起键盘
                UserUtils.HideKeyboard(view);
                etSearch.setCursorVisible(false);
                etSearch.setText(null);
                queryKey = "";
                searchFile();
                break;
        }
    }


    public void setFileData() {
        // The adapter starts with the full childreFileList; searchFile later replaces its data.
        secauditFileAdapter = new SecauditFileAdapter(this, 0, childreFileList, caseId);
        lvDiscuss.setAdapter(secauditFileAdapter);
        secauditFileAdapter.setOnSelectClickListener(new SecauditFileAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean fileBean) {
                // A non-empty business file id marks a concrete file; otherwise the entry is
                // handled as a folder or catalog.
                if (!StringUtil.isEmpty(fileBean.getBusinessFileId())) {
                    // The type is the text after the last dot, lowercased, so "scan.PDF" gives
                    // "pdf"; with no dot, lastIndexOf returns -1, the substring starts at 0, and
                    // the whole URL is used.
                    String fileType = fileBean.getFileUrl().substring(fileBean.getFileUrl().lastIndexOf(".") + 1, fileBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                    if (FileUtil.isImage(fileType) || FileUtil.isMusic(fileType) || FileUtil.isVideo(fileType)) {
                        // Images, audio and video open in FileShowWebActivity, started for a
                        // result with request code 1100.
                        startActivityForResult(new Intent(SecauditDraftFileActivity.this, FileShowWebActivity.class)
                                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", "SECAUDIT")
                                .putExtra("fileId", fileBean.getFileId())
                                .putExtra("fileUrl", fileBean.getFileUrl())
                                .putExtra("fileName", fileBean.getFileName())
                                .putExtra("fileSize", fileBean.getFileSize())
                                .putExtra("businessFileId", fileBean.getBusinessFileId())
                                .putExtra("fileFlag", 0), 1100);
                    } else if (FileUtil.isOffice(fileType) || FileUtil.isTxt(fileType)) {
                        // Office and text files open an online-office web page; the file name,
                        // file URL, token and nickname go through Uri.encode so characters such as
                        // & or spaces do not split the query string.
                        startActivity(new Intent(SecauditDraftFileActivity.this, ShowWebActivity.class)
                                .putExtra("pageFrom", "officeOnline")
                                .putExtra("fileId", fileBean.getFileId())
                                .putExtra("fileTitle", fileBean.getFileName())
                                .putExtra("caseId", caseId)
                                .putExtra("path", ConstantUtils.PROJECT_URL +
                                        "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileBean.getFileName()) +
                                        "&caseId=" + caseId +
                                        "&onlyOfficeFileId=" + fileBean.getFileId() +
                                        "&onlyOfficeFileUrl=" + Uri.encode(fileBean.getFileUrl()) +
                                        "&openWpsFlag=" + ConstantUtils.openWpsFlag +
                                        "&token=" + Uri.encode(H5Util.getCurToken()) +
                                        "&userId=" + H5Util.getCurUserId() +
                                        "&userName=" + Uri.encode(H5Util.getCurUserNick())
                                ));
                    } else {
                        // Other types can be opened only as an archive with status "4", whose
                        // contents are fetched by business file id with an empty catalog id.
                        if (fileBean.isZip() && !StringUtil.isEmpty(fileBean.getStatus()) && fileBean.getStatus().equals("4")) {
                            manuscriptList(fileBean.getName(), "", fileBean.getBusinessFileId());
                        } else {
                            ToastUtil.toastLongMessage("暂不支持该类型文件查看！");
                        }
                    }
                } else if (!fileBean.isZip() && fileBean.isCatalog() && !StringUtil.isEmpty(fileBean.getCatalogId())) {
                    // Catalog entries that are not archives are fetched from the server by catalog
                    // id instead.
                    manuscriptList(fileBean.getName(), fileBean.getCatalogId(), "");
                } else {
                    // Remaining folders already carry their children, so the next level opens
                    // without a request; the new screen reads them from fileListBean because no
                    // childreFileList extra is sent.
                    startActivity(new Intent(SecauditDraftFileActivity.this, SecauditDraftFileActivity.class)
                            .putExtra("caseId", caseId)
                            .putExtra("boxName", fileBean.getName())
                            .putExtra("fileListBean", fileBean)
                    );
                }

            }
        });
    }

    /**
     * 搜索
     */
    public void searchFile() {
        // With nothing loaded there is nothing to filter; the no-data view is hidden and the
        // adapter is left as it is.
        if (StringUtil.isEmpty(childreFileList)) {
            layoutNoData.setVisibility(View.GONE);
            return;
        }
        searchfileList.clear();
        // An empty query restores the full list.
        if (StringUtil.isEmpty(queryKey)) {
            layoutNoData.setVisibility(View.GONE);
            secauditFileAdapter.setDataList(childreFileList);
        } else {
            for (int i = 0; i < childreFileList.size(); i++) {
                if (!StringUtil.isEmpty(childreFileList.get(i).getFileName())) {
                    // Case-sensitive substring match on the file name, and entries without a name
                    // never match; the query "合同" keeps "合同.docx" but not "协议.pdf".
                    if (childreFileList.get(i).getFileName().contains(queryKey)) {
                        searchfileList.add(childreFileList.get(i));
                    }
                }
            }
            // The no-data view is shown only when a non-empty query matched nothing.
            if (StringUtil.isEmpty(searchfileList)) {
                layoutNoData.setVisibility(View.VISIBLE);
            } else {
                layoutNoData.setVisibility(View.GONE);
            }
            secauditFileAdapter.setDataList(searchfileList);
        }
    }

    private void manuscriptList(String boxName, String catalogId, String fileId) {
        loading.setVisibility(View.VISIBLE);
        // At each call site exactly one of catalogId and fileId is non-empty, and the current
        // queryKey goes along with the request.
        OkHttpUtils.post("secAudit/case/manuscriptList", new SecAuditCaseListReq(caseId, catalogId, fileId, queryKey, true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljmanuscriptList", "jsonStr:" + jsonStr);
                        // The parsed result is kept in a field so callBack can read it.
                        secauditFileListRes = new Gson().fromJson(jsonStr, SecauditFileListRes.class);
                    }

                    @Override
                    public void httpError(String s) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.GONE);
                        // Without a parsed response there is nothing to show; the loading view is
                        // already hidden.
                        if (null == secauditFileListRes) {
                            return;
                        }
                        fileList.clear();
                        // Code 0 means success: the fetched entries, possibly none, open as the
                        // next level under the given box name; any other code shows the server's
                        // message.
                        if (secauditFileListRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(secauditFileListRes.getList())) {
                                fileList.addAll(secauditFileListRes.getList());
                            }
                            startActivity(new Intent(SecauditDraftFileActivity.this, SecauditDraftFileActivity.class)
                                    .putExtra("caseId", caseId)
                                    .putExtra("boxName", boxName)
                                    .putExtra("childreFileList", (Serializable) fileList)
                            );
                        } else {
                            ToastUtil.toastLongMessage(secauditFileListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 搜索栏监听
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the box holds text.
                if (!TextUtils.isEmpty(charSequence)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled: trimmed text becomes queryKey and filters the
                // list, while blank input shows a prompt. Returning true consumes the action;
                // returning false lets other actions go through normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        searchFile();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box shows the cursor and the close control; returning false leaves
                // the touch to the EditText so it still gains focus.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }


}
