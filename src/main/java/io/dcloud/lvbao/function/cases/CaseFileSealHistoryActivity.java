/*
 * Lists the seal history of one case. initView takes the case id from the Intent, sets up the
 * title bar's back button, and attaches an adapter backed by fileList before calling
 * getHistoryList. That method shows the loading view, posts the case id and parses the reply into
 * caseFileSealHistoryRes in jsonAnalysis. callBack then does one of three things: it fills
 * fileList and shows the list, shows the empty-state text, or shows the server's message as a
 * toast.
 */
package io.dcloud.lvbao.function.cases;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseFileSealListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseFileSealHistoryBean;
import io.dcloud.lvbao.function.cases.bean.CaseFileSealHistoryRes;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseFileSealHistoryActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_history)
    ListView lvHistory;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * 案件ID
     */
    String caseId = null;
    /*接口数据*/
    CaseFileSealHistoryRes caseFileSealHistoryRes = null;
    /**
     * Created in initView over fileList, so the adapter and the activity share one list.
     */
    CaseFileSealListAdapter caseFileSealListAdapter = null;
    List<CaseFileSealHistoryBean> fileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_casefileseal_history;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");

        titleBar.setTitle("历史记录", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        caseFileSealListAdapter = new CaseFileSealListAdapter(this, 1, fileList);
        lvHistory.setAdapter(caseFileSealListAdapter);

        getHistoryList();
    }

    /**
     * Public and self-contained, so it can be called again to reload. Each reply replaces the list
     * contents rather than adding to them.
     */
    public void getHistoryList() {
        loading.setText("加载中...");
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/history/list", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljflowlist", "jsonStr:" + jsonStr);
                // Kept in a field because callBack, not this method, decides what to show from it.
                caseFileSealHistoryRes = new Gson().fromJson(jsonStr, CaseFileSealHistoryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFileSealHistoryRes == null) return;
                // Both views are hidden first, so on code 0 exactly one of them ends up visible,
                // and on an error code neither is.
                lvHistory.setVisibility(View.GONE);
                tvNotinfo.setVisibility(View.GONE);
                fileList.clear();
                if (caseFileSealHistoryRes.getCode() == 0) {
                    // For example, a reply with 3 records shows the list with 3 rows. A list that
                    // StringUtil.isEmpty treats as empty shows tvNotinfo instead.
                    if (!StringUtil.isEmpty(caseFileSealHistoryRes.getList())) {
                        lvHistory.setVisibility(View.VISIBLE);
                        fileList.addAll(caseFileSealHistoryRes.getList());
                    } else {
                        tvNotinfo.setVisibility(View.VISIBLE);
                    }
                    caseFileSealListAdapter.setDataList(fileList);
                } else {
                    // On a non-zero code the list has already been cleared and both views hidden,
                    // and the message from the reply is shown as a toast.
                    ToastUtil.toastShortMessage(caseFileSealHistoryRes.getMsg());
                }
            }
        });
    }
}
