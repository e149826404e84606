/*
 * Lets the user pick one file linked to a case and returns it to the caller. initView reads caseId
 * from the intent and fixes the filter to three file-flag codes. It then wires the list, the
 * search box and the usage log, and loads the first page. getFileList posts caseId, the flags and
 * queryKey, and refills fileList, which is the same list the adapter holds. Searching with the
 * keyboard's search key sets queryKey and reloads; clearing or cancelling resets it to "" and
 * reloads. Tapping a file sets RESULT_OK with its "fileId" and "fileName" extras and finishes.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Intent;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecauditFileListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplyChooseBindFileActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_discuss)
    ListView lvDiscuss;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;

    /**
     * Is null if the caller passed no "caseId" extra, and is sent as-is in every list request.
     */
    String caseId = "";
    /**
     * Current search text; an empty string means no keyword filter.
     */
    String queryKey = "";
    SecauditFileListRes secauditFileListRes = null;
    List<FileListBean> fileList = new ArrayList<>();
    SecauditFileAdapter secauditFileAdapter = null;
    List<String> fileFlagList = new ArrayList<>();//查询条件

    @Override
    protected int initLayout() {
        return R.layout.activity_secaudit_draftfile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        titleBar.setTitle("关联文件", ITitleBarLayout.POSITION.MIDDLE);
        // Clearing first means the filter always holds exactly these three codes.
        fileFlagList.clear();
        fileFlagList.add("74");
        fileFlagList.add("75");
        fileFlagList.add("76");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setSearchListener();
        secauditFileAdapter = new SecauditFileAdapter(this, 0, fileList, "");
        lvDiscuss.setAdapter(secauditFileAdapter);
        secauditFileAdapter.setOnSelectClickListener(new SecauditFileAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean fileListBean) {
                // The caller receives the chosen file in the "fileId" and "fileName" extras.
                setResult(RESULT_OK, new Intent().putExtra("fileId", fileListBean.getFileId()).putExtra("fileName", fileListBean.getFileName()));
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("内核管理", "内核评论关联文件", "内核评论关联文件页");
        getFileList();
    }

    @OnClick({R.id.tv_close_search, R.id.img_clearinput})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_close_search://取消搜索
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    // Setting the text to null fires onTextChanged with empty text, which hides
                    // the clear button.
                    etSearch.setText(null);
                    queryKey = "";
                    getFileList();
                    break;
                case R.id.img_clearinput://清除搜索内容
                    etSearch.setText(null);
                    queryKey = "";
                    getFileList();
                    break;
            }
        }
    }

    private void getFileList() {
        loading.setVisibility(View.VISIBLE);
        // The request body is built fresh from caseId, fileFlagList and the current queryKey, so a
        // search always applies the fixed flag filter.
        OkHttpUtils.post("document/file/list", new SecAuditCaseListReq(caseId, fileFlagList, queryKey), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                secauditFileListRes = new Gson().fromJson(jsonStr, SecauditFileListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (secauditFileListRes == null) {
                    return;
                }
                // Refills the same list instance the adapter was built with, so the adapter and
                // the activity keep sharing one list.
                fileList.clear();
                if (secauditFileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(secauditFileListRes.getList())) {
                        fileList.addAll(secauditFileListRes.getList());
                    }
                } else {
                    // An error code leaves the list empty, so the no-data view also shows after
                    // the message.
                    ToastUtil.toastLongMessage(secauditFileListRes.getMsg());
                }
                secauditFileAdapter.setDataList(fileList);
                // Worked case: a search with no matches gives code 0 and an empty list, so the
                // no-data layout becomes visible.
                layoutNoData.setVisibility(fileList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible exactly while the box holds any text, spaces
                // included.
                if (!TextUtils.isEmpty(s)) {//显示清除按钮
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {//隐藏清除按钮
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A query that is empty after trimming is not sent; the previous queryKey and
                    // list stay as they are.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        getFileList();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action even when the query was rejected;
                    // other actions return false for default handling.
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still take the touch for focus and cursor
                // placement.
                return false;
            }
        });
    }

}
