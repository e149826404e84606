/*
 * Lets the user pick one catalog from a paged list fetched from the server and link it to the case
 * whose id arrives in the intent. initView binds the views, reads the intent extras, wires the
 * refresh, load-more and selection callbacks, and starts the first load through getCaseFileBox.
 * getCaseFileBox and the refresh listeners share the page counter and fileListData, which the
 * adapter displays. Tapping a box records chooseCatalogId, which the confirm button needs before
 * bindCaseFile posts the link. Creating a custom catalog opens another screen with request code
 * 1002, and a successful return reloads page one.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import io.dcloud.lvbao.function.adapter.file.FileAndBoxListAdapter;
import io.dcloud.lvbao.function.entity.obj.BaseFileBean;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.res.CompanyFileRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseCaseCustomerFileActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_case_filebox)
    RecyclerView ryCaseFilebox;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Intent extras read in initView; pageFrom decides whether the title is set and the first load
     * starts.
     */
    String pageFrom = null;
    String caseId = null;
    String queryValue = null;
    /**
     * One-based page number sent with each list request. It is reset to 1 on refresh and after a
     * catalog is created, and stepped back when a later page is empty or fails.
     */
    int page = 1;

    /**
     * Last parsed list reply, written in jsonAnalysis and read in callBack; it is not cleared
     * between requests.
     */
    CompanyFileRes fileAndBoxRes = null;
    FileAndBoxListAdapter listAdapter = null;
    /**
     * List shared with the adapter: page 1 replaces its contents and later pages append to it. The
     * selection code casts every entry to FileBoxBean.
     */
    List<BaseFileBean> fileListData = new ArrayList<>();

    BaseResult updateRes = null;

    /**
     * Catalog id of the one selected box, or null when nothing is selected; the confirm button
     * will not proceed while it is empty.
     */
    String chooseCatalogId = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_choosefile_casecustomer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ryCaseFilebox.setLayoutManager(new LinearLayoutManager(ChooseCaseCustomerFileActivity.this, LinearLayoutManager.VERTICAL, false));
        listAdapter = new FileAndBoxListAdapter(fileListData, ChooseCaseCustomerFileActivity.this, "bindCaseFile");
        ryCaseFilebox.setAdapter(listAdapter);

        // The list loads here only for the bindCaseFile entry point; any other value leaves it
        // empty until the user pulls to refresh.
        if (pageFrom.equals("bindCaseFile")) {
            titleBar.setTitle("选择关联目录", ITitleBarLayout.POSITION.MIDDLE);
            getCaseFileBox();
        }

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes callBack clear the list before adding the results.
                page = 1;
                getCaseFileBox();
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. It is stepped back if that page comes
                // back empty or the request fails.
                page++;
                getCaseFileBox();
            }
        });

        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int index, FileListBean bean, boolean isChoose) {

            }

            @Override
            public void onSelectLongClickListener(int index, FileListBean bean, boolean isChoose) {

            }

            @Override
            public void onSelectBoxClickListener(int index, FileBoxBean bean, boolean isChoose) {
                // Single choice: every box is deselected and the id cleared first, so at most one
                // box stays chosen. isChoose is the tapped box's state before the tap. For
                // example, tapping an unselected box at index 2 stores its catalog id and marks it
                // chosen; tapping it again leaves everything unselected and the id null.
                for (int i = 0; i < fileListData.size(); i++) {
                    chooseCatalogId = null;
                    ((FileBoxBean) fileListData.get(i)).setChoose(false);
                }
                if (!isChoose) {
                    chooseCatalogId = bean.getCatalogId();
                }
                ((FileBoxBean) fileListData.get(index)).setChoose(!isChoose);
                listAdapter.setData(fileListData, true);
            }

            @Override
            public void onSelectBoxLongClickListener(int index, FileBoxBean bean) {

            }
        });

    }


    /**
     * Cancel closes the screen, create opens catalog creation with request code 1002, which
     * onActivityResult matches, and confirm links the chosen catalog.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_create, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_create:// 自定义目录
                startActivityForResult(new Intent(ChooseCaseCustomerFileActivity.this, CreateCustomerBoxActivity.class).putExtra("pageFrom", "createCustomerBox"), 1002);
                break;
            case R.id.btn_sure:// 确定
                if (StringUtil.isEmpty(chooseCatalogId)) {
                    ToastUtil.toastLongMessage("请选择目录");
                    return;
                }
                bindCaseFile();
                break;
        }
    }

    /**
     * Requests one page of 30 catalogs for the current user with the current page and queryValue,
     * shows the loading view while waiting, and merges the result into fileListData in callBack.
     */
    public void getCaseFileBox() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/customerFileList", new FileAndBoxReq(H5Util.getCurUserId(), "7", "", page, 30, queryValue, "0"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                fileAndBoxRes = new Gson().fromJson(json, CompanyFileRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoinfo.setVisibility(View.GONE);
                // Both the load-more and the refresh animations are ended, whichever gesture
                // started the request.
                layoutRefresh.finishLoadMore(200);
                layoutRefresh.finishRefresh(200);
                if (fileAndBoxRes == null)
                    return;
                if (fileAndBoxRes.getCode() == 0) {
                    // Page 1 replaces the list. For a later page with no items, page steps back so
                    // the next load-more asks for the same page again. For example, if page 3
                    // comes back empty, page returns to 2 and the next swipe requests 3 again.
                    if (page == 1) {
                        fileListData.clear();// 目录对象
                    } else if (page > 1 && (fileAndBoxRes.getCatalogPage() == null || StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList()))) {
                        page--;
                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                    }
                    if (fileAndBoxRes.getCatalogPage() != null && !StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList())) {
                        fileListData.addAll(fileAndBoxRes.getCatalogPage().getList());
                    }
                    listAdapter.setData(fileListData, FileBoxListActivity.isShowImg);
                    // If the list is empty after merging, the empty view is shown: with the
                    // no-search-results text when a query is set, and with the no-data text
                    // otherwise.
                    if (StringUtil.isEmpty(fileListData)) {
                        layoutNoinfo.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(queryValue)) {
                            tvNoinfo.setText(R.string.tv_notdata);
                        } else {
                            tvNoinfo.setText(R.string.tv_notsearch_file);
                        }
                    }
                } else {
                    // A failed reply on a later page undoes the increment made by load-more; page
                    // 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.toastLongMessage(fileAndBoxRes.getMsg());
                }
            }
        });
    }

    // 绑定案件文件夹 /document/fileCatalog/relation2Case
    public void bindCaseFile() {
        // Posts the company id, user id, caseId and the selected catalog id. It expects a
        // non-empty chooseCatalogId, which the confirm button checks before calling.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileCatalog/relation2Case", new FileAndBoxReq(H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, chooseCatalogId, "7"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljpwd", json);
                updateRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (updateRes == null)
                    return;
                // On code 0 the caller receives RESULT_OK with an empty intent and this screen
                // closes. Otherwise the server message is shown and the user can choose again.
                if (updateRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("关联成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.toastShortMessage(updateRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from catalog creation reloads from page 1 so the new catalog appears
        // in the list.
        if (requestCode == 1002 && resultCode == RESULT_OK) {// 新建目录 成功后，刷新目录 列表
            page = 1;
            getCaseFileBox();
        }

    }
}
