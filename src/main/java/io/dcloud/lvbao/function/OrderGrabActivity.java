/*
 * Shows one contract service record to the current lawyer and lets them grab, accept or reject it.
 * initView reads serviceId from the launching intent, binds the views, sets up two file lists and
 * calls getOrderGrabDes. getOrderGrabDes fetches the record, decides which bottom-bar controls
 * show, then fills the screen through setDesUi. The reject, agree and grab buttons all go through
 * onViewClicked to rejectServiceRecord, which posts a request and, on a zero result code, reloads
 * the record. Each request shows the loading view and hides it again in both the error and the
 * completion callback, and parsed responses sit in fields that the completion callback reads.
 */
package io.dcloud.lvbao.function;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.RejectServiceRecordReq;
import io.dcloud.lvbao.function.entity.res.ContractServiceRecordRes;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 律师 订单抢单详情
 */
public class OrderGrabActivity extends BaseActivity {
    /**
     * The view fields below are assigned by ButterKnife when initView calls ButterKnife.bind, and
     * they are null before that call.
     */
    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;
    @BindView(R.id.img_createname)
    ImageView imgCreatename;
    @BindView(R.id.tv_createname)
    TextView tvCreatename;
    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_case_details)
    TextView tvCaseDetails;
    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;
    @BindView(R.id.tv_opparty)
    TextView tvOpparty;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_conflict_flag)
    TextView tvConflictFlag;
    @BindView(R.id.layout_file_info)
    LinearLayout layoutFileInfo;
    @BindView(R.id.ry_file_info)
    RecyclerView ryFileInfo;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_order_grab)
    TextView tvOrderGrab;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Service status of the loaded record, which stays null until getOrderGrabDes succeeds, so a
     * reject clicked before then sends a null status.
     */
    String serviceStatus = null;
    /**
     * Record id taken from the intent extra "serviceId" and used in the detail request path and in
     * every action request.
     */
    String serviceId = null;
    /**
     * Holds the response parsed in rejectServiceRecord's jsonAnalysis so that its callBack can
     * read the code and message.
     */
    BaseResult baseResult = null;
    /**
     * Last detail response, which callBack checks for null and for a zero code before touching the
     * record.
     */
    ContractServiceRecordRes contractServiceRecordRes = null;
    /**
     * Record taken from the detail response and read by setDesUi, which dereferences it without a
     * null check.
     */
    ContractServiceRecordRes.ContractServiceRecord contractServiceRecord = null;
    /**
     * Adapter and backing list for the record's general files; the same list object is cleared and
     * refilled in place on every reload.
     */
    CompanyFileListAdapter fileInfoAdapter = null;
    List<FileListBean> fileInfoList = new ArrayList<>();
    /**
     * Adapter and backing list for the conflict files, handled the same way as the general file
     * list.
     */
    CompanyFileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent-navigation flag is added before super.onCreate, so it is on the window
        // before the base setup runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Read before binding; a missing extra leaves serviceId null, and string concatenation
        // then puts the text "null" into the detail request path.
        serviceId = getIntent().getStringExtra("serviceId");
        ButterKnife.bind(this);
        titBar.setTitle("线索详情", ITitleBarLayout.POSITION.MIDDLE);
        // The back arrow only closes the screen and returns no result.
        titBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each RecyclerView gets its own adapter over its own list, and both adapters are built
        // with the "caseSquareDes" string.
        ryFileInfo.setLayoutManager(new LinearLayoutManager(this));
        fileInfoAdapter = new CompanyFileListAdapter(fileInfoList, this, "caseSquareDes");
        ryFileInfo.setAdapter(fileInfoAdapter);
        ryFile.setLayoutManager(new LinearLayoutManager(this));
        fileAdapter = new CompanyFileListAdapter(fileList, this, "caseSquareDes");
        ryFile.setAdapter(fileAdapter);
        // The load runs last, so both adapters already exist when setDesUi refills their lists.
        getOrderGrabDes();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order_grab;
    }

    @OnClick({R.id.tv_reject, R.id.tv_agree, R.id.tv_order_grab})
    public void onViewClicked(View view) {
        // Requests are sent only when ButtonUtils.isFastDoubleClick() returns true; when it
        // returns false the click does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_reject://拒绝
                    // Reject sends the currently loaded serviceStatus with false as the last
                    // argument.
                    rejectServiceRecord(new RejectServiceRecordReq(serviceId, serviceStatus, H5Util.getCurUserId(), false));
                    break;
                case R.id.tv_agree://同意
                // Agree and grab fall through to the same request, with the status fixed to "4"
                // and true as the last argument, so both buttons have the same effect.
                case R.id.tv_order_grab://抢单
                    rejectServiceRecord(new RejectServiceRecordReq(serviceId, "4", H5Util.getCurUserId(), true));
                    break;
            }
        }
    }

    //同意 拒绝接口
    public void rejectServiceRecord(RejectServiceRecordReq rejectServiceRecordReq) {
        // Posts the request and keeps the loading view up until httpError or callBack hides it. On
        // code 0 it shows a success toast and calls getOrderGrabDes, so the bottom bar is
        // recomputed from fresh server state; any other code shows the server message.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://app.example/lvda/contractServiceRecord/grapLawyer", rejectServiceRecordReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {  //业务逻辑解析
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                // Stored in a field because parsing and result handling run in separate callbacks.
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String statu) {//统一错误处理
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {//回调
                loading.setVisibility(View.GONE);
                // If no result is stored, the callback ends with no message.
                if (null == baseResult) {
                    return;
                }
                if (0 == baseResult.getCode()) {
                    ToastUtil.toastLongMessage("操作成功！");
                    getOrderGrabDes();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    //获取线索详情
    public void getOrderGrabDes() {
        // Fetches the record for serviceId, with the current user id as a query parameter. On code
        // 0 with a record present, it picks the bottom-bar state and then fills the details.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.getUrl("https://app.example/lvda/contractServiceRecord/info/" + serviceId + "?currentUserId=" + H5Util.getCurUserId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {  //业务逻辑解析
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                contractServiceRecordRes = new Gson().fromJson(jsonStr, ContractServiceRecordRes.class);
            }

            @Override
            public void httpError(String statu) {//统一错误处理
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {//回调
                loading.setVisibility(View.GONE);
                if (null == contractServiceRecordRes) {
                    return;
                }
                if (0 == contractServiceRecordRes.getCode()) {
                    // A zero code without a record leaves the screen unchanged and shows no
                    // message.
                    if (null != contractServiceRecordRes.getContractServiceRecord()) {

                        contractServiceRecord = contractServiceRecordRes.getContractServiceRecord();
                        serviceStatus = contractServiceRecord.getServiceStatus();
                        // 判断 拒绝状态是否为本人
                        if (contractServiceRecord.isCurrentLawyerReject()) {
                            // The current lawyer's own rejection takes priority over every status
                            // check, and only the "已拒绝" label is shown.
                            layoutBottom.setVisibility(View.VISIBLE);
                            tvReject.setVisibility(View.GONE);
                            tvAgree.setVisibility(View.GONE);
                            tvResult.setVisibility(View.VISIBLE);
                            tvResult.setText("已拒绝");
                        } else if (!StringUtil.isEmpty(serviceStatus) && serviceStatus.equals("1")
                                && (StringUtil.isEmpty(contractServiceRecordRes.getContractServiceRecord().getLawyerList()) ||
                                !haveLawyer(contractServiceRecordRes.getContractServiceRecord().getLawyerList()))) {//可以 抢单
                            // Reached for status "1" when the lawyer list is empty or lacks the
                            // current user. For example, status "1" with lawyers [A, B] and
                            // current user C shows the grab button, but with C in the list the
                            // chain falls through to the final branch and hides the bar.
                            layoutBottom.setVisibility(View.VISIBLE);
                            tvReject.setVisibility(View.GONE);
                            tvAgree.setVisibility(View.GONE);
                            tvOrderGrab.setVisibility(View.VISIBLE);
                        } else if (!StringUtil.isEmpty(serviceStatus) && (serviceStatus.equals("2") || serviceStatus.equals("3"))) {//不能 抢单
                            // For status "2" or "3" the bar is shown and the grab button is
                            // hidden.
                            layoutBottom.setVisibility(View.VISIBLE);
                            // Reject and agree visibility is not set here, so both keep whatever
                            // state the layout or an earlier load left them in.
                            tvOrderGrab.setVisibility(View.GONE);
                        } else {
                            // Any other status, including empty or null, hides the whole bar.
                            layoutBottom.setVisibility(View.GONE);
                        }
                        // Runs after every branch, so the details refresh even when the bar is
                        // hidden.
                        setDesUi();
                    }
                } else {
                    // On a non-zero code only the server message appears, and the previous details
                    // stay on screen.
                    ToastUtil.toastLongMessage(contractServiceRecordRes.getMsg());
                }
            }
        });
    }

    //判断是否有自己
    public boolean haveLawyer(List<LawyerListBean> lawyerListBeans) {
        // Linear scan that compares each lawyerId with the current user id and stops at the first
        // match. An empty list returns false.
        boolean have = false;
        for (int i = 0; i < lawyerListBeans.size(); i++) {
            if (lawyerListBeans.get(i).getLawyerId().equals(H5Util.getCurUserId())) {
                have = true;
                break;
            }
        }
        return have;
    }

    //设置订单Ui
    public void setDesUi() {
        // Each nested section is filled only when it is present, and a missing section leaves its
        // views as they were.
        if (null != contractServiceRecord.getUserInfo()) {
            // The avatar falls back to the text "**" when the mobile number is empty, and the name
            // line shows the number through StringUtil.maskPhoneNumber.
            GlideEngine.loadImageOrText(imgCreatename, contractServiceRecord.getUserInfo().getPhoto(), StringUtil.isEmpty(contractServiceRecord.getUserInfo().getMobNo()) ? "**" : contractServiceRecord.getUserInfo().getMobNo());

            tvCreatename.setText(StringUtil.maskPhoneNumber(contractServiceRecord.getUserInfo().getMobNo()));
        }
        if (null != contractServiceRecord.getOrderRecord()) {
            // The creation time is converted with DateUtil.strTimeToTime using argument 2, and
            // "下单" is appended.
            tvCreateTime.setText(DateUtil.strTimeToTime(contractServiceRecord.getOrderRecord().getCreateTime(), 2) + "下单");
            tvOrderNo.setText(contractServiceRecord.getOrderRecord().getOrderNo());
        }
        if (null != contractServiceRecord.getProduct()) {
            tvProductName.setText(contractServiceRecord.getProduct().getProductName());
            tvProductDetail.setText(contractServiceRecord.getProduct().getProductDetailName());
        }
        tvContractType.setText(contractServiceRecord.getContractTypeName());
        tvCaseDetails.setText(contractServiceRecord.getCaseDetails());
        tvServiceStatus.setText(contractServiceRecord.getServiceStatusName());
        tvOpparty.setText(contractServiceRecord.getOppositeParty());
        // The amount goes through StringUtil.formatMoney and gets a " 元" suffix, and an empty
        // remark shows "--".
        tvAmount.setText(StringUtil.formatMoney(contractServiceRecord.getFinalAmount()) + " 元");
        tvRemark.setText(StringUtil.isEmpty(contractServiceRecord.getRemark()) ? "--" : contractServiceRecord.getRemark());
        tvConflictFlag.setText(contractServiceRecord.getConflictFlagName());
        // The list is cleared before refilling, so a reload never duplicates entries. The section
        // layout is only ever made visible here and is never hidden again.
        fileInfoList.clear();
        if (!StringUtil.isEmpty(contractServiceRecord.getFileInfoList())) {
            layoutFileInfo.setVisibility(View.VISIBLE);
            fileInfoList.addAll(contractServiceRecord.getFileInfoList());
            fileInfoAdapter.setData(fileInfoList);
        }
        fileList.clear();
        // The conflict files follow the same clear-then-refill rule, and their section is shown
        // only when the list has entries.
        if (!StringUtil.isEmpty(contractServiceRecord.getConflictFileInfoList())) {
            layoutFile.setVisibility(View.VISIBLE);
            fileList.addAll(contractServiceRecord.getConflictFileInfoList());
            fileAdapter.setData(fileList);
        }
    }
}
