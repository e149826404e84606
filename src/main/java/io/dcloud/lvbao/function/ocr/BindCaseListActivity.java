/*
 * Lists the cases the caller passed in and, when opened from an AI note page, lets the user remove
 * that note's case link. initView reads pageFrom, kimiId, pos and caseList from the intent and
 * shows the bottom unbind bar only for the two AI note sources. The unbind button opens a
 * confirmation dialog, whose positive button posts the note id to the cancel-relation endpoint. On
 * result code 0 the screen broadcasts REFRESH_BIND_CASE and returns RESULT_OK, both carrying the
 * original pos, and then finishes. The search bar is hidden on entry, but its listeners still keep
 * the clear icon and queryKey in step with the text.
 */
package io.dcloud.lvbao.function.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.journal.JournalChooseProAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.notebook.NoteSpeakReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class BindCaseListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_case)
    ListView lvCase;
    @BindView(R.id.view_load)
    Loading loading;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_close_bindcase)
    TextView tvCloseBindcase;

    //搜索框的内容
    String queryKey = "";
    //案件列表
    List<CaseBean> caseList = new ArrayList<>();
    //列表适配器
    JournalChooseProAdapter lawAdapter = null;
    /**
     * Filled by jsonAnalysis and read by callBack of the same request; while it is null, nothing
     * has been parsed.
     */
    BaseResult baseResult = null;
    //页面来源
    String pageFrom = null;
    //移动端AIId
    String kimiId = null;
    //选择的第几个
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        return R.layout.activity_bindcase_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        kimiId = getIntent().getStringExtra("kimiId");
        // When the extra is missing this gives -1, which is later sent back unchanged as doPos.
        pos = getIntent().getIntExtra("pos",-1);
        // Unchecked cast; the result is null when the caller sent no caseList extra.
        caseList = (List<CaseBean>) getIntent().getSerializableExtra("caseList");
        // Both bars start hidden, and only the pageFrom check below can show the bottom bar again.
        layoutBottom.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.GONE);
        titleBar.setTitle("已关联案件", ITitleBarLayout.POSITION.MIDDLE);
        // Example: pageFrom "aiNoteDes" shows the unbind button and its bar, while null, empty or
        // any other source leaves them hidden, so the dialog cannot be opened from this screen.
        if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("aiNoteList") || pageFrom.equals("aiNoteDes"))) {
            tvCloseBindcase.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //添加列表适配器
        lawAdapter = new JournalChooseProAdapter(this, 0, caseList);
        lvCase.setAdapter(lawAdapter);
        //列表点击的回调
        lawAdapter.setOncheckChanged(new JournalChooseProAdapter.OnCheckChangedListener() {
            @Override
            public void setSelectID(int index, boolean isSelect, CaseBean caseBean) {

            }

            @Override
            public void setItemMore(int index, CaseBean caseBean) {

            }
        });
        //给搜索框设置监听
        setSearchListener();
    }

    @OnClick({R.id.tv_close_search, R.id.img_clearinput, R.id.tv_close_bindcase})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Clearing the text also fires onTextChanged, which hides this icon again;
                // queryKey is then read from the now empty field and becomes "".
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    loading.setVisibility(View.GONE);
                    layoutNotinfo.setVisibility(View.GONE);
                    queryKey = etSearch.getText().toString().trim();
                    break;
                // Does the same reset as the clear icon, and also hides the cursor, the keyboard
                // and the close button that the touch listener showed.
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    loading.setVisibility(View.GONE);
                    layoutNotinfo.setVisibility(View.GONE);
                    queryKey = etSearch.getText().toString().trim();
                    break;
                case R.id.tv_close_bindcase:
                    showDialog();
                    break;
            }
        }
    }

    /**
     * 弹出提示框
     */
    public void showDialog() {
        // With no note id there is nothing to unlink, so the tap does nothing and no dialog
        // appears.
        if (StringUtil.isEmpty(kimiId)) {
            return;
        }
        new TUIKitDialog(BindCaseListActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确定要解除关联案件么?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteBindCase();//删除绑定关系
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

    }

    /**
     * 删除关联案件
     */
    private void deleteBindCase() {
        // The spinner stays visible for the request and is hidden in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("ai/kimiInfo/cancelCaseRelation", new NoteSpeakReq(kimiId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                // This only stores the parsed result; all UI changes are left to callBack.
                baseResult = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String jsonStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If nothing was parsed, the screen stays open; the spinner was already hidden on
                // the line above.
                if (baseResult == null) {
                    return;
                }
                // Code 0 counts as success; any other code keeps the screen open and shows the
                // server's msg.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("解除成功！");
                    //发起广播，供刷新页面数据
                    LocalBroadcastManager.getInstance(ClassicUIService.getAppContext()).sendBroadcast(new Intent("REFRESH_BIND_CASE").putExtra("doPos",pos).putExtra("caseList",new ArrayList<>()));
                    //返回结果，供刷新页面数据
                    setResult(RESULT_OK,new Intent().putExtra("doPos",pos));
                    // setResult runs before finish so the caller gets RESULT_OK with doPos. For
                    // example, if the screen was opened with pos 2, both the caller and the
                    // REFRESH_BIND_CASE listeners get doPos 2, and the broadcast also carries an
                    // empty caseList.
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 关键字搜索框-监听事件
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while there is text, including when the text is
                // set in code.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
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
                // Only the search IME action is handled. Returning true consumes it, even for
                // empty input, where only a toast is shown and the keyboard is left open.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        // queryKey takes the trimmed text; for example, "  abc " becomes "abc".
                        queryKey = etSearch.getText().toString().trim();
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
                // Returning false lets the EditText still handle the touch, so it takes focus and
                // places the cursor as usual.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
}
