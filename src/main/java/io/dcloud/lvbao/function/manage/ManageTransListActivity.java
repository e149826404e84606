/*
 * Shows a paged list of customer clues for one transfer, whose id arrives in the launching intent,
 * and lets the user open an item, toggle its collect state or play an attached voice file.
 * initView binds the views, wires the adapter and the pull-to-refresh and load-more listeners,
 * then issues the first request. Every request goes through getDataList, which refills one shared
 * query bean from the filter fields and pageNo and posts it. The network callback parses the
 * answer into a field, and callBack then updates the shared clueDataList that the adapter
 * displays. Results from the detail and filter screens come back through onActivityResult and
 * restart the list.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.function.entity.obj.FeedBean;
import io.dcloud.lvbao.function.entity.res.ClueDataListRes;
import io.dcloud.lvbao.function.manage.adapter.ManageMainAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManageTransListActivity extends BaseActivity {
  //region 全局变量
  @BindView(R.id.title_bar)
  TitleBarLayout titleBar;
  @BindView(R.id.layout_refresh)
  SmartRefreshLayout layoutRefresh;  //表现层控件(下拉刷新，上拉加载，数据播放是的动画)
  @BindView(R.id.ry_manage_list)
  RecyclerView ryManageList;  //获取列表数据
  @BindView(R.id.layout_no_data)
  LinearLayout layoutNoData; //未查询到数据显示
  @BindView(R.id.loading)
  Loading loading;  //数据查询过程中的动画表现层

  /**
   * Read once from the intent in initView and sent with every list request; it stays null if the
   * extra is absent.
   */
  String transferId = null;
  ManageMainAdapter manageMainAdapter = null; //数据的适配器变量
  /**
   * Last parsed list response; written by jsonAnalysis and read afterwards by callBack.
   */
  ClueDataListRes clueDataListRes = null;
  /**
   * Backing list for the adapter: cleared and refilled when page 1 arrives, appended to for later
   * pages.
   */
  List<ClueListBean> clueDataList = new ArrayList<>();
  /**
   * One-based page counter shared by refresh, load-more and the result handlers; it is changed
   * before a request is issued, not when the answer comes back.
   */
  int pageNo = 1;
  /**
   * Reused query bean, created lazily in getDataList and overwritten field by field on each call.
   */
  ClueListBean clueListBean = null;
  /**
   * The filter fields below are copied into every list request; the ones the filter screen returns
   * are filled in onActivityResult for request 102.
   */
  String memberType = null;
  String createUserId = null;
  String createUserName = null;
  String serviceUser = null;
  String serviceUserName = null;
  String followUser = null;
  String followUserName = null;
  String label = null;
  String labelName = null;
  String createDate = null;
  String divideFlag = null;
  String status = null;
  String queryKey = null;
  Boolean collectFlag = null;
  /**
   * Last parsed collect response, shared by jsonAnalysis and callBack of collectCustomer.
   */
  BaseResult baseRes = null;

  //endregion

  //region 代码生命周期管理

  @Override
  protected int initLayout() {
    return R.layout.activity_manage_trans_list;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The translucent navigation flag is added to the window before the base class onCreate runs.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    transferId = getIntent().getStringExtra("transferId");
    Log.i("tljtransferId","transferId:"+transferId);
    titleBar.setTitle("线索移交列表", ITitleBarLayout.POSITION.MIDDLE);
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ManageTransListActivity.this.finish();
      }
    });
    ryManageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // The adapter is built on clueDataList, and each later change to that list is handed to it
    // again through setData.
    manageMainAdapter = new ManageMainAdapter(clueDataList, this, "");
    ryManageList.setAdapter(manageMainAdapter);
    manageMainAdapter.setOnItemSelectListener(new ManageMainAdapter.OnItemSelectListener() {
      @Override
      public void OnItemSelect(View view, int position, ClueListBean clueListBean, String fromPage) {
        // Opens the detail screen with request code 101, passing the item's status as the page
        // flag; a RESULT_OK answer reloads the list in onActivityResult.
        startActivityForResult(new Intent(ManageTransListActivity.this, ManageListActivity.class)
                .putExtra("pageFlag", clueListBean.getStatus())
                .putExtra("clueListBean", clueListBean), 101);

      }

      @Override
      public void OnItemCollect(View view, int position, ClueListBean clueListBean, boolean universeCollect) {
        // Sends the inverse of the current state: an item shown as collected (true) is sent as
        // false, and one shown as not collected is sent as true.
        collectCustomer(position, clueListBean.getCrmCustomerId(), !universeCollect);
      }

      @Override
      public void onAutoPlay(int position, FeedBean feedBean) {
        String fileType = feedBean.getContent().substring(feedBean.getContent().lastIndexOf(".") + 1, feedBean.getContent().length()).toLowerCase(Locale.getDefault());
        // Only the file URL is passed on; the displayed title is fixed.
        startActivity(new Intent(ManageTransListActivity.this, FileShowWebActivity.class)
                .putExtra("pageFrom", "autoPlay")
                .putExtra("fileName", "语音播放")
                .putExtra("fileUrl", feedBean.getContent()));
      }
    });

    // 下拉
    layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1, so callBack clears the list before adding the
        // new rows.
        pageNo = 1;
        getDataList(1);
      }
    });

    // 上拉
    layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is advanced before the request, and callBack steps it back if the load-more
        // answer is missing or not code 0; for example, a failed page 3 returns the counter to 2.
        pageNo++;
        getDataList(2); //开启上拉加载
      }
    });

    // Mode 0 only toggles the loading view and finishes neither refresh animation.
    getDataList(0);//页面创建时加载
    SaveSysLogUtils.saveUsedLog("销售管理", "打开销售管理线索移交列表", "");
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * initLoad picks which refresh-layout animation callBack finishes: 1 for pull-to-refresh, 2 for
   * load-more, any other value for neither. The request asks for the current pageNo at 10 rows per
   * page, together with the company, the current user, the transfer id and the filter fields.
   */
  public void getDataList(int initLoad) {
    if (clueListBean == null) {
      clueListBean = new ClueListBean();
    }
    clueListBean.setPage(pageNo);
    clueListBean.setLimit(10);
    clueListBean.setCompanyId(H5Util.getCompanyId());
    clueListBean.setUserId(H5Util.getCurUserId());
    clueListBean.setStatus(status);
    clueListBean.setCreateUser(createUserId);
    clueListBean.setCustomerLabel(label);
    clueListBean.setCustomerLabelName(labelName);
    clueListBean.setMemberType(memberType);
    clueListBean.setCreateUser(createUserId);
    clueListBean.setCreateUserName(createUserName);
    clueListBean.setFollowUser(followUser);
    clueListBean.setFollowUserName(followUserName);
    clueListBean.setServiceUser(serviceUser);
    clueListBean.setServiceUserName(serviceUserName);
    clueListBean.setCustomerLabel(label);
    clueListBean.setDivideFlag(divideFlag);
    clueListBean.setCreateDate(createDate);
    clueListBean.setCollectFlag(collectFlag);
    clueListBean.setTransferId(transferId);

    // The loading view is hidden again in both httpError and callBack.
    loading.setVisibility(View.VISIBLE);
    OkHttpUtils.post("crm/crmcustomerinfo/list", clueListBean, new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
        clueDataListRes = new Gson().fromJson(jsonStr, ClueDataListRes.class);
      }

      @Override
      public void httpError(String strError) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        // The animation is finished with a 200 ms delay whatever the outcome.
        if (initLoad == 1) { //下拉 取更新
          layoutRefresh.finishRefresh(200);
        } else if (initLoad == 2) { //上拉 取更新
          layoutRefresh.finishLoadMore(200);
          // A failed load-more (code 1001 without a page) gives its page back.
          if (clueDataListRes == null || clueDataListRes.getCode() != 0) {
            pageNo--;
          }
        }
        // If there is no result or no page body, the list and the no-data view are left unchanged;
        // a failure without a page body still shows the server's message.
        if (clueDataListRes != null && clueDataListRes.getPage() == null && clueDataListRes.getCode() != 0) {
          ToastUtil.toastShortMessage(clueDataListRes.getMsg());
        }
        // A page body hides the no-data view first; it is shown again only when page 1 comes back
        // empty.
        if (clueDataListRes != null && clueDataListRes.getPage() != null) {
          layoutNoData.setVisibility(View.GONE);
          if (clueDataListRes.getCode() == 0) {
            // Page 1 replaces the list: a refresh after three loaded pages drops those 30 rows
            // before adding the new ones.
            if (pageNo == 1) {
              clueDataList.clear();
            }
            if (pageNo == 1 && StringUtil.isEmpty(clueDataListRes.getPage().getList())) {
              layoutNoData.setVisibility(View.VISIBLE);
            } else if (pageNo > 1 && StringUtil.isEmpty(clueDataListRes.getPage().getList())) {
              ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
            } else if (!StringUtil.isEmpty(clueDataListRes.getPage().getList())) {
              clueDataList.addAll(clueDataListRes.getPage().getList());
            }
            // setData is called even when nothing was added, so after a successful answer the
            // adapter shows clueDataList as it now stands.
            manageMainAdapter.setData(clueDataList);
          } else {
            // A page body with a non-zero code leaves the list as it was and only shows the server
            // message.
            ToastUtil.toastShortMessage(clueDataListRes.getMsg());
          }
        }
      }
    });
  }


  /******
   *  收藏
   * postion：列表item的位置
   * customerId：客户id
   * collectFlag：收藏与否标记，true：收藏 false：不收藏
   * *****************/
  public void collectCustomer(int postion, String customerId, boolean collectFlag) {
    // Sends the customer id, the company, the current user and the wanted collect state; the list
    // itself is not reloaded afterwards.
    OkHttpUtils.post("crm/crmcollectinfo/generate", new ClueListBean(customerId, H5Util.getCompanyId(), H5Util.getCurUserId(), collectFlag), new OkHttpUtils.RequestInterface() {
      @Override
      public void jsonAnalysis(String jsonStr) {
        LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
      }

      @Override
      public void httpError(String strError) {
        loading.setVisibility(View.GONE);
      }

      @Override
      public void callBack() {
        loading.setVisibility(View.GONE);
        // If no collect response has been parsed, the callback ends without a message or any list
        // change.
        if (baseRes == null) {
          return;
        }
        if (baseRes.getCode() == 0) {
          ToastUtil.toastShortMessage("操作成功！");
          // Updates only the row at the position captured when the item was tapped, then hands the
          // list back to the adapter.
          clueDataList.get(postion).setCollectFlag(collectFlag);
          manageMainAdapter.setData(clueDataList);
        } else {
          ToastUtil.toastShortMessage(baseRes.getMsg());
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from the detail screen with RESULT_OK reloads from page 1 with the current
    // filters.
    if (requestCode == 101 && resultCode == RESULT_OK) { //详情页请求带data返回  刷新列表
      pageNo = 1;
      getDataList(0);
    } else if (requestCode == 102 && resultCode == RESULT_OK) { //带筛选条件返回  刷新列表
      // The filter screen returns its choices in a ClueListBean extra; each choice is copied into
      // the matching field so that getDataList sends it from now on.
      ClueListBean clueListBean = (ClueListBean) data.getSerializableExtra("clueListBean");
      memberType = clueListBean.getMemberType();
      createUserId = clueListBean.getCreateUser();
      createUserName = clueListBean.getCreateUserName();
      followUser = clueListBean.getFollowUser();
      followUserName = clueListBean.getFollowUserName();
      serviceUser = clueListBean.getServiceUser();
      serviceUserName = clueListBean.getServiceUserName();
      label = clueListBean.getCustomerLabel();
      labelName = clueListBean.getCustomerLabelName();
      divideFlag = clueListBean.getDivideFlag();
      createDate = clueListBean.getCreateDate();
      collectFlag = clueListBean.isCollectFlag();
      // Filters change the result set, so paging restarts at 1 and callBack clears the old rows.
      pageNo = 1;
      getDataList(0);
    } else if (requestCode == 103 && resultCode == RESULT_OK) {
      // Reloads with whatever pageNo currently holds, without resetting it to 1.
      getDataList(0);

    }
  }
  //endregion
}
