/*
 * Lists the cases linked to one questionnaire template in a pull-to-refresh list, links more cases
 * picked in another screen, and unlinks one through a menu and a confirmation dialog. initView
 * reads the intent's ids, wires the refresh, load-more and item-menu listeners, and loads page 1.
 * Each network call parses its reply in jsonAnalysis into a shared field (caseListRes or baseRes),
 * which callBack then reads. Linking and unlinking both finish by reloading page 1, and the back
 * button returns the current case ids and names to the caller.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.adapter.journal.JournalChooseProAdapter;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionListReq;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * @des 问卷模本关联案件
 */
public class QuestionBindCaseActivity extends BaseActivity {
    @BindView(R.id.view_load)//加载
    Loading viewLoad;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.layout_addcase)
    LinearLayout layoutAddcase;
    @BindView(R.id.lv_case)
    ListView lvCase;
    /**
     * The 1-based page sent with each list request. Load-more raises it before the call, and the
     * callback lowers it again if that page comes back empty or fails.
     */
    int page = 1;
    /**
     * Created with mode 1 in initView; its item-more callback opens the unlink menu for that row's
     * key.
     */
    JournalChooseProAdapter caseAdapter = null;

    /**
     * Backs the adapter and grows page by page, so each page of a load-more is appended to the
     * earlier ones.
     */
    List<CaseBean> caseList = new ArrayList<>();
    /**
     * Written by jsonAnalysis and read by callBack; it keeps the last parsed reply, so callBack
     * sees the previous reply when a new one is not parsed.
     */
    CaseListRes caseListRes = null;
    //关联案件的案件id
    ArrayList<String> caseIdList = new ArrayList<>();
    /**
     * Runs parallel to caseIdList, one "caseNo--caseReason" entry per id, in the same order.
     */
    ArrayList<String> caseNameList = new ArrayList<>();

    String caseClass, caseType, customizeInfoId, questionnaireInfoId;


    ButtomMuneDialog moreDialog = null;
    /**
     * Shared by the remove and link requests, so only one of them should be in flight at a time.
     */
    BaseResult baseRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_question_bindcase;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The three filter values are sent unchanged with every list request and passed on to the
        // picker screen.
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        customizeInfoId = getIntent().getStringExtra("customizeInfoId");
       //问题模板的id
        questionnaireInfoId = getIntent().getStringExtra("questionnaireInfoId");
        titleBar.setTitle("已关联案件", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is reported as RESULT_CANCELED but still carries the current links, so the
                // caller can refresh its count; an empty list gives a count of 0.
                setResult(RESULT_CANCELED, new Intent()
                        .putExtra("caseCount", StringUtil.isEmpty(caseIdList) ? 0 : caseIdList.size())
                        .putExtra("caseIdList", caseIdList)
                        .putExtra("caseNameList", caseNameList));
                finish();
            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page before the request, because getBindCaseData reads the field
                // rather than taking a page argument.
                page = 1;
                getBindCaseData(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances first and lets the callback undo it; for example, page 3 returning no
                // rows sets page back to 2.
                page++;
                getBindCaseData(2);
            }
        });
        // Shares caseList by reference; setDataList is still called after each load to refresh the
        // list.
        caseAdapter = new JournalChooseProAdapter(this, 1, caseList);
        lvCase.setAdapter(caseAdapter);
        caseAdapter.setOncheckChanged(new JournalChooseProAdapter.OnCheckChangedListener() {
            @Override
            public void setItemMore(int pos, CaseBean info) {
                // Passes the row's key as the case id to unlink.
                moreDialog(info.getKey());
            }

            @Override
            public void setSelectID(int pos, boolean see, CaseBean info) {

            }
        });
        // Source 0 marks the first load, so callBack neither ends a refresh nor ends a load-more.
        getBindCaseData(0);
    }

    @OnClick({R.id.layout_addcase})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_addcase:
                    // Passes the current links to the picker so it can start from them; result
                    // code 111 is matched in onActivityResult.
                    startActivityForResult(new Intent(QuestionBindCaseActivity.this, ChooseCaseTypeActivity.class)
                                    .putExtra("flag", "caseQuestionBind")
                                    .putStringArrayListExtra("caseIdList", caseIdList)
                                    .putStringArrayListExtra("caseNameList", caseNameList)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("customizeInfoId", customizeInfoId)
                            , 111);
                    break;
            }
        }
    }

    public void moreDialog(final String caseId) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(QuestionBindCaseActivity.this);
        builder.addMenu("解除关联", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the bottom menu before the confirmation dialog opens, so only one overlay
                // is shown.
                moreDialog.cancel();
                new TUIKitDialog(QuestionBindCaseActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定解除关联么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same ButtonUtils gate as onViewClicked, so a tap that fails it
                                // does not send the unlink request.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    removeCase(caseId);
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
        });
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.cancel();
            }
        });
        // Stored in a field because the menu's own click handlers need it to cancel the dialog.
        moreDialog = builder.create();
        moreDialog.show();
    }

    /**
     * 获取案件列表
     */
    public void getBindCaseData(final int froms) {
        // Ids and names are cleared and rebuilt only from a successful, non-empty page or an
        // empty first page. Because caseList accumulates, a rebuild covers every loaded page.
        viewLoad.setVisibility(View.VISIBLE);
        // Requests 10 rows per page for the current page value, using the filters and company id
        // read when the screen was set up.
        OkHttpUtils.post("feedback/questionnaireInfo/relateCaseList", new CaseListReq(caseClass, caseType, H5Util.getCompanyId(),
                customizeInfoId, 10, page, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaa", "jsonStr:" + jsonStr);
                // Parsing happens here and the UI work happens in callBack, so the parsed reply is
                // passed on through this field.
                caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);

            }

            @Override
            public void httpError(String erroeMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // The source value chooses which spinner to stop: 1 ends a refresh, 2 ends a
                // load-more, and 0 ends neither.
                if (froms == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (froms == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                // With no parsed reply the spinners above are stopped but the list and links stay
                // as they were.
                if (caseListRes == null) {
                    return;
                }
                if (caseListRes.getCode() == 0) {
                    if (caseListRes.getPage() != null && !StringUtil.isEmpty(caseListRes.getPage().getList())) {
                        lvCase.setVisibility(View.VISIBLE);
                        tvNotinfo.setVisibility(View.GONE);
                        // Only the first page replaces the list; later pages are appended.
                        if (page == 1) {
                            caseList.clear();
                        }
                        caseList.addAll(caseListRes.getPage().getList());
                        caseIdList.clear();
                        caseNameList.clear();
                        // Rebuilds the ids and names from the whole list, so after pages 1 and 2
                        // of 10 rows each both lists hold 20 entries.
                        if (!StringUtil.isEmpty(caseList)) {
                            for (int i = 0; i < caseList.size(); i++) {
                                caseIdList.add(caseList.get(i).getCaseId());
                                caseNameList.add(caseList.get(i).getCaseNo()+"--"+caseList.get(i).getCaseReason());
                            }
                        }
                        caseAdapter.setDataList(caseList);
                    } else if (page == 1) {
                        caseIdList.clear();
                        caseNameList.clear();
                        tvNotinfo.setVisibility(View.VISIBLE);
                        lvCase.setVisibility(View.GONE);
                    } else {
                        // An empty later page means the end was reached, so page steps back to the
                        // last page that had rows.
                        page = page - 1;
                        ToastUtil.toastShortMessage(QuestionBindCaseActivity.this.getString(R.string.tv_notmore));
                    }
                } else {
                    // A failed load-more (code 1001) steps back to the last page loaded.
                    if (froms == 2) {
                        page = page - 1;
                    }
                    // Shows the server's message for any non-zero code.
                    ToastUtil.toastShortMessage(caseListRes.getMsg());
                }
            }
        });
    }

    /**
     * 解除关联案件
     */
    public void removeCase(String caseId) {
        viewLoad.setVisibility(View.VISIBLE);
        // Gives the loading view its unlinking text; callBack clears it again with setText(null).
        viewLoad.setText("解除中...");
        OkHttpUtils.post("feedback/questionnaireInfo/removeCase", new CaseListReq(
                customizeInfoId, caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaa", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String erroeMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("解除成功！");
                    // Reloads from page 1.
                    page = 1;
                    // Source 0 is used here because this reload is not driven by a pull gesture.
                    getBindCaseData(0);
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 关联案件
     */
    private void caseQuestionBindCase() {
        // Sends nothing when the template id is missing or the picker returned no cases.
        if (StringUtil.isEmpty(questionnaireInfoId) || StringUtil.isEmpty(caseIdList)) {
            return;
        }
        viewLoad.setText("关联中..");
        viewLoad.setVisibility(View.VISIBLE);
        // Sends the whole returned id list, not just the newly added cases.
        OkHttpUtils.post("feedback/questionnaireInfo/toContactCase", new CaseQuestionListReq(
                questionnaireInfoId, caseIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljreTmplinfo", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String erroeMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("关联成功！");
                    page = 1;
                    // Reloads from the server so the list matches what was actually linked.
                    getBindCaseData(0);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with request code 111 is handled, and only when it returned
        // RESULT_OK.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // Replaces the lists with the picker's result, which caseQuestionBindCase then sends.
            caseIdList = data.getStringArrayListExtra("caseIdList");
            caseNameList = data.getStringArrayListExtra("caseNameList");
            caseQuestionBindCase();

        }
    }

}
