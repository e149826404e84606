/*
 * Shows the insurance applications of one case as a paged list and offers actions on each item
 * according to its status. initView reads the case identifiers from the launching Intent and wires
 * the title bar, adapter and pull-to-refresh; onResume then loads page one. getAllInsureList posts
 * the page request and merges the results into caseInsureList, which the adapter displays. Tapping
 * an item opens a bottom menu built by itemBean. Its entries refresh the list, fetch a payment URL
 * through getPayUrl, reopen the add screen for resubmission, open the details, or download the
 * policy through urlDownFile, whose progress drives the Handler that shows and hides the loading
 * view.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseInsureAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseInsureReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.entity.CaseInsureBean;
import io.dcloud.lvbao.function.law.entity.res.CaseInsureListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CaseInsureListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_case_insure)
    RecyclerView ryCaseInsure;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;

    /**
     * These case fields come from the launching Intent in initView and are passed unchanged to the
     * add screen; caseId also filters the list request.
     */
    String pageFrom = null;
    String caseId = null;
    String caseNo = null;
    String caseReason = null;
    String caseType = null;
    String caseTypeName = null;

    /**
     * One-based page index sent with each list request. Refresh and onResume reset it to 1, load
     * more increments it before the request, and an empty later page decrements it again.
     */
    int pageNo = 1;

    /**
     * Filled by the payment URL parser and read by its callBack. It is separate from
     * caseInsureListRes, so a payment response and a list response land in different fields.
     */
    CaseInsureListRes caseInsureRes = null;
    CaseInsureListRes caseInsureListRes = null;
    /**
     * One list instance, handed to the adapter at creation and again through setData. Page one
     * clears it and later pages append to it.
     */
    List<CaseInsureBean> caseInsureList = new ArrayList<>();
    CaseInsureAdapter caseInsureAdapter = null;
    /**
     * Kept as a field so that each menu listener created in itemBean can cancel the dialog, which
     * is only assigned after all listeners are added.
     */
    ButtomMuneDialog muneDialog = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_casinsure_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Save directory for policy downloads, also shown in the success toast.
        download =TUIKitConstants.getSavePath(this);
        titleBar.setTitle("诉责险", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.chat_add);

        caseId = getIntent().getStringExtra("caseId");
        caseNo = getIntent().getStringExtra("caseNo");
        caseReason = getIntent().getStringExtra("caseReason");
        caseType = getIntent().getStringExtra("caseType");
        caseTypeName = getIntent().getStringExtra("caseTypeName");
        pageFrom = getIntent().getStringExtra("pageFrom");

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus icon opens the add screen in "addInsure" mode with all the case fields,
                // and on return onResume reloads the list.
                startActivity(new Intent(CaseInsureListActivity.this, AddCaseInsureActivity.class)
                        .putExtra("pageFrom", "addInsure")
                        .putExtra("caseId", caseId)
                        .putExtra("caseNo", caseNo)
                        .putExtra("caseReason", caseReason)
                        .putExtra("caseType", caseType)
                        .putExtra("caseTypeName", caseTypeName));
            }
        });

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ryCaseInsure.setLayoutManager(mLayoutManager1);
        caseInsureAdapter = new CaseInsureAdapter(caseInsureList, this);
        ryCaseInsure.setAdapter(caseInsureAdapter);

        caseInsureAdapter.setOnSelectClickListener(new CaseInsureAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, CaseInsureBean caseInsure) {
                // The adapter passes the tapped bean, and its status decides which menu entries
                // appear.
                itemBean(caseInsure, caseInsure.getApplicateStatus());
            }
        });

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getAllInsureList(1);
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the call so the request asks for the next page; mode 2
                // closes only the load-more animation.
                pageNo++;
                getAllInsureList(2);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, including back from the add and detail screens.
        // Mode 0 closes neither refresh animation, and the list is reloaded from the first page.
        pageNo = 1;
        getAllInsureList(0);
    }

    /**
     * 获取保险列表，refreshLoad：1 下拉刷新，2 加载更多
     */
    private void getAllInsureList(int refreshLoad) {
        viewLoad.setVisibility(View.VISIBLE);
        // Page size is fixed at 10, and the last request argument is an empty string.
        OkHttpUtils.post("caseInfo/insure/list", new CaseInfoReq(pageNo, 10, caseId, ""),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljFriendTeams", "" + json);
                        // Stored in a field because callBack, a separate method, reads the parsed
                        // result.
                        caseInsureListRes = new Gson().fromJson(json, CaseInsureListRes.class);
                    }

                    @Override
                    public void httpError(String result) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // Only the gesture that started the load is finished, after a 200 ms
                        // delay; mode 0 from onResume finishes neither.
                        if (refreshLoad == 1) {
                            layoutRefresh.finishRefresh(200);
                        } else if (refreshLoad == 2) {
                            layoutRefresh.finishLoadMore(200);
                        }
                        // Without a parsed response, only the loader and the refresh animations
                        // are cleared, and the list stays as it was.
                        if (caseInsureListRes == null) {
                            return;
                        }
                        layoutNotinfo.setVisibility(View.GONE);
                        if (caseInsureListRes.getCode() == 0) {
                            if (caseInsureListRes.getPage() != null) {
                                // Page one replaces the list. An empty first page shows the
                                // no-data layout and a toast; that layout is hidden again at the
                                // start of the next callBack.
                                if (pageNo == 1) {
                                    caseInsureList.clear();
                                    if (!StringUtil.isEmpty(caseInsureListRes.getPage().getList())) {
                                        caseInsureList.addAll(caseInsureListRes.getPage().getList());
                                    } else {
                                        layoutNotinfo.setVisibility(View.VISIBLE);
                                        ToastUtil.toastShortMessage("暂无数据！");
                                    }
                                } else {
                                    if (!StringUtil.isEmpty(caseInsureListRes.getPage().getList())) {
                                        caseInsureList.addAll(caseInsureListRes.getPage().getList());
                                    } else {
                                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                        // Undoes the increment from load more, so the next attempt
                                        // asks for the same page again. For example, if page 3
                                        // returns no items, pageNo goes back to 2 and the next
                                        // load more asks for 3 again.
                                        pageNo--;
                                    }
                                }
                            }
                            // Runs for every code-0 response, including one without a page object,
                            // so the adapter is always given the current list.
                            caseInsureAdapter.setData(caseInsureList);
                        } else {
                            ToastUtil.toastShortMessage(caseInsureListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取缴费地址
     */
    private void getPayUrl(String insureId) {
        // An empty id sends no request and shows nothing.
        if (StringUtil.isEmpty(insureId)) {
            return;
        }
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/insure/getPayUrl", new CaseInsureReq(insureId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljFriendTeams", "" + json);
                        caseInsureRes = new Gson().fromJson(json, CaseInsureListRes.class);
                    }

                    @Override
                    public void httpError(String result) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        if (caseInsureRes == null) {
                            return;
                        }
                        if (caseInsureRes.getCode() == 0) {
                            // On success the payment page opens in the web screen through the
                            // "path" extra; an empty URL does nothing.
                            if (!StringUtil.isEmpty(caseInsureRes.getPayUrl())) {
                                startActivity(new Intent(CaseInsureListActivity.this, ShowWebActivity.class)
                                        .putExtra("path", caseInsureRes.getPayUrl()));
                            }
                        } else {
                            ToastUtil.toastShortMessage(caseInsureRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 按钮对话框
     */
    public void itemBean(final CaseInsureBean caseInsure, String applicateStatus) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);

        // Menu entries depend on the status string: "0" adds refresh; "1" adds refresh and pay;
        // "2" adds resubmit; "3" adds download. Details are always offered. For example, status
        // "1" shows refresh, pay, details and then the cancel entry, while a null or empty status
        // shows only details and cancel.
        if (!StringUtil.isEmpty(applicateStatus)
                && (applicateStatus.equals("0") || applicateStatus.equals("1"))) {
            builder.addMenu("刷新状态", new View.OnClickListener() {
                public void onClick(View v) {
                    muneDialog.cancel();
                    pageNo = 1;
                    getAllInsureList(1);
                }
            });
        }
        if (!StringUtil.isEmpty(applicateStatus) && applicateStatus.equals("1")) {
            builder.addMenu("缴费", new View.OnClickListener() {
                public void onClick(View v) {
                    muneDialog.cancel();
                    if (caseInsure != null) {
                        getPayUrl(caseInsure.getInsureId());
                    }
                }
            });
        }
        if (!StringUtil.isEmpty(applicateStatus) && applicateStatus.equals("2")) {
            // Resubmission opens the add screen in "updateInsure" mode with only the case id and
            // the insure id, unlike the add icon, which sends all the case fields.
            builder.addMenu("重新提交", new View.OnClickListener() {
                public void onClick(View v) {
                    muneDialog.cancel();
                    startActivity(new Intent(CaseInsureListActivity.this, AddCaseInsureActivity.class)
                            .putExtra("pageFrom", "updateInsure")
                            .putExtra("caseId", caseId)
                            .putExtra("insureId", caseInsure.getInsureId()));
                }
            });
        }

        builder.addMenu("查看详情", new View.OnClickListener() {
            public void onClick(View v) {
                muneDialog.cancel();
                startActivity(new Intent(CaseInsureListActivity.this, CaseInsureDesActivity.class)
                        .putExtra("insureId", caseInsure.getInsureId()));
            }
        });

        if (!StringUtil.isEmpty(applicateStatus) && applicateStatus.equals("3")) {
            builder.addMenu("下载保单", new View.OnClickListener() {
                public void onClick(View v) {
                    muneDialog.cancel();
                    if (!StringUtil.isEmpty(caseInsure.getPolicyUrl())) {
                        urlDownFile(caseInsure.getPolicyUrl());
                    } else {
                        ToastUtil.toastLongMessage("未获取到下载地址！");
                    }
                }
            });
        }
        // Tapping outside does not close the dialog; only an entry or the cancel entry, whose
        // listener cancels it, closes it.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muneDialog.cancel();
            }
        });
        // Assigned before show so that every listener above finds the dialog when it is clicked.
        muneDialog = builder.create();
        muneDialog.show();
    }

    /**
     * Download callbacks post here, and the loader is changed through this Handler. Message 1
     * hides the loader after success, message 3 shows it with the downloading label, and other
     * codes are ignored.
     */
    Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                viewLoad.setVisibility(View.GONE);
            } else if (msg.what == 3) {
                viewLoad.setText("下载中...");
                viewLoad.setVisibility(View.VISIBLE);
            }
        }
    };

    private String download = "";//保存目录
    String docName = null;

    public void urlDownFile(String path) {
        // The name is taken from the last slash to the end, slash included, so
        // ".../files/policy.pdf" gives "/policy.pdf".
        docName = path.substring(path.lastIndexOf("/"), path.length());
        if (StringUtil.isEmpty(docName)) {
            ToastUtil.toastLongMessage("文件名称获取失败！");
            return;
        }
        try {
            // Passes the save directory and false to LBFileUtil. An exception thrown while
            // starting the download is only printed, and nothing is shown to the user.
            LBFileUtil.downFile(this, path, docName, download, false, new LBFileUtil.FileDownInterface() {
                @Override
                public void downSuccess(File file, Call call, Response response) {
                    handlers.sendEmptyMessage(1);
                    // The reported location is the save directory joined directly with the
                    // downloaded file's name.
                    ToastUtil.toastLongMessage("下载成功，已保存至：" + download + file.getName());
                }

                @Override
                public void downloadProgress(long total, long current, float numProgress,
                                             long networkSpeed) {
                    // Sent on every progress report, so the label is set and the loader shown
                    // again and again until success hides it.
                    handlers.sendEmptyMessage(3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
