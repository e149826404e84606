/*
 * Shows a paged list of approval records from approval/listForPhone and opens each record in a
 * detail screen chosen by its type and source. It also handles single and batch approval, recall,
 * invoice voiding and archive-number edits. Query filters come from static fields of
 * CompileMainActivity, and the list reloads when a local "searchData" or "refreshData" broadcast
 * arrives or the user pulls to refresh. getCompileList is the only loader; each server-side change
 * resets pageNo to 1 and calls it again, and its callback replaces or extends listData, the list
 * the adapter shows. A select-all mode, tracked by checkCompile, keeps approvalPojoList in step
 * with the checked rows and sends it to approval/batch.
 */
package io.dcloud.lvbao.function.compile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.CompileListAdapter;
import io.dcloud.lvbao.function.cases.CaseBillActivity;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CompileRecallReq;
import io.dcloud.lvbao.function.entity.req.CompileListReq;
import io.dcloud.lvbao.function.entity.res.CompileRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the list, its adapter and the selection; the three batch-bar clicks come to onClick here,
 * while row-level actions arrive through the adapter's SelectOnClickListener set in initView.
 */
public class NewCompileFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.lv_compile_list)
    ListView lv_compile_list;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layout_refresh;

    /**
     * Built in initView around listData, so the adapter and this fragment share one list object;
     * later setData calls hand that same list back with a tab string and whether checkboxes show.
     */
    CompileListAdapter mAdapter = null;
    /**
     * Rows currently displayed; cleared and refilled when page 1 loads, and appended to for later
     * pages.
     */
    List<ApprovalPojoBean> listData = new ArrayList<>();
    /**
     * Last parsed response of getCompileList, written in jsonAnalysis and read in callBack.
     */
    CompileRes compileRes = null;
    /**
     * Result slot shared by the archive-number, single-approval, recall and invoice-void requests;
     * each writes it in jsonAnalysis and reads it in its own callBack.
     */
    BaseResult res = null;
    @BindView(R.id.layout_morecompile)
    LinearLayout layout_morecompile;
    @BindView(R.id.layout_cancompile)
    LinearLayout layout_cancompile;
    @BindView(R.id.img_morecompile)
    ImageView img_morecompile;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    /**
     * 1-based page number sent as page. Load-more increments it before the request, and the
     * callback steps it back when a later page is empty or rejected. Example: from page 1,
     * load-more asks for page 2; an empty answer returns pageNo to 1.
     */
    int pageNo = 1;
    /**
     * True while select-all mode is on; new pages then arrive pre-checked and join
     * approvalPojoList, and setCompileUI turns it off.
     */
    boolean checkCompile = false;

    /**
     * approvalPojoList holds the rows sent to approval/batch. Rows are added by select-all, new
     * pages in select-all mode and single taps, and it is cleared on refresh, on reload and when
     * select-all ends.
     */
    List<ApprovalPojoBean> approvalPojoList = new ArrayList<>();
    @BindView(R.id.tv_return)
    TextView tv_return;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.et_compileinfo)
    EditText et_compileinfo;
    /**
     * Parsed result of approval/batch, kept apart from res.
     */
    BaseResult compileListRes = null;
    @BindView(R.id.layout_compilemore)
    LinearLayout layout_compilemore;

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    MyBroadcast myBroadcast = null;
    String approvalStatus = "1";
    /**
     * From argument param1. When it equals "1" the batch bar starts visible, and when it is empty
     * the list request adds othersApproved=true.
     */
    String pageFrom;
    /**
     * Set on each row tap: "0" when bottomTab is 1 and nowPage is 0, otherwise "1". Example:
     * bottomTab 2 gives "1". Passed as the pageTab extra to the case screen.
     */
    String pageTab = "0";
    LocalBroadcastManager lbm = null;
    /**
     * From argument param2 and handed unchanged to the adapter constructor.
     */
    String compileCompanyString = null;
    /**
     * From argument param3; stays true when there are no arguments or the key is missing, and is
     * handed to the adapter.
     */
    boolean haveAllMoney = true;
    /**
     * Both actions in the filter built in initView lead to the same page-1 reload through getData.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("searchData") || intent.getAction().equals("refreshData")) {
                getData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are set only in initView, so before the view was ever created there is
        // nothing to unregister.
        if (null != lbm && null != myBroadcast) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    /**
     * Packs the three inputs under keys param1 to param3 so they survive fragment recreation;
     * onCreate reads them back under the same keys.
     */
    public static NewCompileFragment newInstance(String pageFrom,String compileCompany,boolean isHaveAllMoney) {
        NewCompileFragment fragment = new NewCompileFragment();
        Bundle args = new Bundle();
        args.putString("param1", pageFrom);
        args.putString("param2", compileCompany);
        args.putBoolean("param3", isHaveAllMoney);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageFrom = getArguments().getString("param1");
            compileCompanyString = getArguments().getString("param2");
            // The default of true covers a bundle without param3, matching the field's initial
            // value.
            haveAllMoney = getArguments().getBoolean("param3",true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compiles, container, false);
        // Binds the @BindView fields before initView, which uses them at once; reversing the two
        // calls would hit null views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Registers the refresh receiver, builds the adapter, and wires the row callbacks,
     * pull-to-refresh, load-more and the batch-bar clicks. It runs on every onCreateView, so a
     * recreated view gets a fresh adapter over the same listData.
     */
    private void initView() {

        lbm = LocalBroadcastManager.getInstance(getContext());
        // When the view is created again, the receiver from the previous call is removed first, so
        // each broadcast triggers one reload rather than two.
        if (null != myBroadcast) {
            lbm.unregisterReceiver(myBroadcast);
        }
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("searchData");
        intentFilter.addAction("refreshData");
        lbm.registerReceiver(myBroadcast, intentFilter);

        // Hidden by default and shown only when pageFrom is exactly "1"; getData later recomputes
        // this from the activity's tab and status.
        layout_compilemore.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(pageFrom)) {
            if (pageFrom.equals("1")) {
                layout_compilemore.setVisibility(View.VISIBLE);
            }
        }
        mAdapter = new CompileListAdapter(getContext(), 0, listData,compileCompanyString,haveAllMoney);
        lv_compile_list.setAdapter(mAdapter);

        // Row callbacks from the adapter: opening a row, recall or invoice void, toggling one
        // checkbox, editing the archive number and opening the discussion screen.
        mAdapter.setItemSelectOnClickListener(new CompileListAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View view, String flowItemId, String flowApprovalId, ApprovalPojoBean bean,
                                String sourceType, String caseId,String caseClass,String caseType) {
                // The routing below runs only when ButtonUtils.isFastDoubleClick() returns true;
                // otherwise the tap is ignored.
                if (ButtonUtils.isFastDoubleClick()) {
                    pageTab = CompileMainActivity.bottomTab == 1 && CompileMainActivity.nowPage == 0 ? "0" : "1";
                    // A row with no case id opens CompileDesActivity unless its type is "3". A
                    // type-"3" row with an empty case id falls through: it reaches
                    // NewTaskDesActivity when sourceType is neither "1" nor "4", otherwise the
                    // case screen in the last else.
                    if (StringUtil.isEmpty(bean.getCaseId()) && !bean.getType().equals("3")) {
                        startActivity(new Intent(getContext(), CompileDesActivity.class).putExtra("type", CompileMainActivity.bottomTab + "").putExtra("flowItemId", flowItemId).putExtra("flowApprovalId", flowApprovalId).putExtra("applyType", bean.getType()));
                    } else {
                        LogUtil.longLog("tljbeaninfo", bean.getType() + "------" + sourceType + "-----" + caseId + "-----" + bean.getApprovalStatus());
                        // Types "42" and "43" open the case screen with isPreCase from the row and
                        // no isCollectCase extra, whatever the sourceType.
                        if (bean.getType().equals("42") || bean.getType().equals("43")) {
                            startActivity(new Intent(getContext(), NewCaseInfoActivity.class).
                                    putExtra("from", sourceType.equals("4") ? "compileList_hideTab" : "compileList").
                                    putExtra("caseId", caseId).
                                    putExtra("caseType", caseType).
                                    putExtra("caseClass", caseClass).
                                    putExtra("flowApprovalId", flowApprovalId).
                                    putExtra("flowItemId", flowItemId).
                                    putExtra("applyUser", bean.getApplyUser()).
                                    putExtra("businessId", bean.getBusinessId()).
                                    putExtra("approvalStatus", bean.getApprovalStatus()).
                                    putExtra("type", bean.getType()).
                                    putExtra("pageTab", pageTab).
                                    putExtra("caseStatus",!StringUtil.isEmpty(bean.getBusinessStatus())?bean.getBusinessStatus():"").
                                    putExtra("isPreCase",bean.isPreCase()));
                        } else {
                            // Type "1" opens the case screen with isCollectCase true regardless of
                            // sourceType.
                            if (bean.getType().equals("1")) {
                                startActivity(new Intent(getContext(), NewCaseInfoActivity.class).
                                        putExtra("from", sourceType.equals("4") ? "compileList_hideTab" : "compileList").
                                        putExtra("caseId", caseId).
                                        putExtra("caseType", caseType).
                                        putExtra("caseClass", caseClass).
                                        putExtra("flowApprovalId", flowApprovalId).
                                        putExtra("flowItemId", flowItemId).
                                        putExtra("applyUser", bean.getApplyUser()).
                                        putExtra("businessId", bean.getBusinessId()).
                                        putExtra("approvalStatus", bean.getApprovalStatus()).
                                        putExtra("type", bean.getType()).
                                        putExtra("pageTab", pageTab).
                                        putExtra("caseStatus",!StringUtil.isEmpty(bean.getBusinessStatus())?bean.getBusinessStatus():"").
                                        putExtra("isCollectCase",true));
                            } else if (!bean.getType().equals("52") && !sourceType.equals("1") && !sourceType.equals("4")) {
                                // Reached only for types other than "52" whose sourceType is
                                // neither "1" nor "4", so the from test on "4" below always yields
                                // "compileList". Types "2", "39" and "33" also send companyId and
                                // the approver list, set caseModifyFlag only for "39", and set
                                // isCollectCase false.
                                if (bean.getType().equals("2") || bean.getType().equals("39") || bean.getType().equals("33")) {
                                    startActivity(new Intent(getContext(), NewCaseInfoActivity.class).
                                            putExtra("from", sourceType.equals("4") ? "compileList_hideTab" : "compileList").
                                            putExtra("caseId", caseId).
                                            putExtra("caseType", caseType).
                                            putExtra("caseClass", caseClass).
                                            putExtra("flowApprovalId", flowApprovalId).
                                            putExtra("companyId", bean.getCompanyId()).
                                            putExtra("flowItemId", flowItemId).
                                            putExtra("applyUser", bean.getApplyUser()).
                                            putExtra("businessId", bean.getBusinessId()).
                                            putExtra("approvalStatus", bean.getApprovalStatus()).
                                            putExtra("approvalUserList", (Serializable) bean.getApprovalUserList()).
                                            putExtra("caseStatus",!StringUtil.isEmpty(bean.getBusinessStatus())?bean.getBusinessStatus():"").
                                            putExtra("caseModifyFlag",bean.getType().equals("39")).
                                            putExtra("type", bean.getType()).
                                            putExtra("pageTab", pageTab).
                                            putExtra("isCollectCase",false));
                                } else if (bean.getType().equals("3")) {
                                    // Type "3" opens the task detail with the row's businessId as
                                    // taskDetailId and an empty flowTaskId; its pageTab is the raw
                                    // bottomTab number, not the pageTab field.
                                    startActivity(new Intent(getContext(), NewTaskDesActivity.class)
                                            .putExtra("pageFlag", "compileTask")
                                            .putExtra("flowTaskId", "")
                                            .putExtra("taskDetailId", bean.getBusinessId())
                                            .putExtra("caseId", caseId)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("flowApprovalId", flowApprovalId)
                                            .putExtra("flowItemId", flowItemId)
                                            .putExtra("applyUser", bean.getApplyUser())
                                            .putExtra("businessId", bean.getBusinessId())
                                            .putExtra("approvalStatus", bean.getApprovalStatus())
                                            .putExtra("type", bean.getType())
                                            .putExtra("pageTab", CompileMainActivity.bottomTab + ""));
                                } else if(bean.getType().equals("34") && bean.getCustomerBillInfo()!=null && !StringUtil.isEmpty(bean.getCustomerBillInfo().getBillId())){
                                    // Type "34" opens the bill screen only when the row carries a
                                    // bill with a non-empty billId; without one it falls to the
                                    // generic detail below.
                                    startActivity(new Intent(getContext(), CaseBillActivity.class)
                                            .putExtra("pageFrom","compileBillDes").putExtra("billId",bean.getCustomerBillInfo().getBillId()));
                                }else {
                                    // Every other type in this branch, and type "34" without a
                                    // bill id, opens the generic approval detail keyed by
                                    // flowItemId and flowApprovalId.
                                    startActivity(new Intent(getContext(), CompileDesActivity.class).
                                            putExtra("type", CompileMainActivity.bottomTab + "").
                                            putExtra("flowItemId", flowItemId).
                                            putExtra("flowApprovalId", flowApprovalId).
                                            putExtra("applyType", bean.getType()));
                                }
                            } else {
                                // Reached for type "52", or for sourceType "1" or "4". from is
                                // picked in order: type "52" gives the special-case value, else
                                // sourceType "4" the hidden-tab value, else "compileList".
                                // Example: a type-"2" row with sourceType "1" gets "compileList"
                                // and isCollectCase true.
                                startActivity(new Intent(getContext(), NewCaseInfoActivity.class).
                                        putExtra("from", bean.getType().equals("52") ? "specialCase_hideTab_compile" : sourceType.equals("4") ? "compileList_hideTab" : "compileList").
                                        putExtra("caseId", caseId).
                                        putExtra("caseType", caseType).
                                        putExtra("caseClass", caseClass).
                                        putExtra("flowApprovalId", flowApprovalId).
                                        putExtra("flowItemId", flowItemId).
                                        putExtra("applyUser", bean.getApplyUser()).
                                        putExtra("businessId", bean.getBusinessId()).
                                        putExtra("approvalStatus", bean.getApprovalStatus()).
                                        putExtra("type", bean.getType()).
                                        putExtra("pageTab", pageTab).
                                        putExtra("caseStatus",!StringUtil.isEmpty(bean.getBusinessStatus())?bean.getBusinessStatus():"").
                                        putExtra("isCollectCase",true));
                            }
                        }
                    }
                }
            }

            @Override
            public void onClickReturnCompile(int type, int pos, String type1, String businessId, String flowApprovalId) {
                // type chooses the dialog: 1 for recalling an approval, 2 for voiding an invoice;
                // type1 is the approval type forwarded to the recall request.
                dialogSure(type, type1, businessId, flowApprovalId);
            }

            @Override
            public void onMoreClick(View view, ApprovalPojoBean bean, boolean ischeck) {
                // Single-row checking works only on bottom tab 1; elsewhere the tap changes
                // nothing. ischeck is the row's state before the tap, so false checks and adds the
                // row and true unchecks and removes it. Example: with two rows checked, checking a
                // third shows "已选中 3 条".
                if ((CompileMainActivity.bottomTab + "").equals("1")) {
                    if (!ischeck) {
                        bean.setCheck(true);
                        approvalPojoList.add(bean);
                    } else {
                        approvalPojoList.remove(bean);
                        bean.setCheck(false);
                    }
                    tv_count.setText("已选中 " + approvalPojoList.size() + " 条");
                    // Re-renders the whole list with checkboxes shown, so the toggled row reflects
                    // its new check state.
                    mAdapter.setData("1", listData, true);
                }
            }

            @Override
            public void updateFileDocNum(int position, ApprovalPojoBean bean,String docNum) {
                // Cancel closes the dialog with no request; confirm saves the typed text for the
                // row's case through saveFileDocNum.
                AlertEidtForPdfDialog etDialog = new AlertEidtForPdfDialog(getContext());
                etDialog.builder().setMsg("提示").setDes("").setHintText("请录入归档编号").setCancelable(false).setNegButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setPosButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveFileDocNum(position,bean.getCaseId(),etDialog.getInputText());
                    }
                }).show();

            }

            @Override
            public void onCompileDiscuss(int position, ApprovalPojoBean bean, int discussType) {
                // Opens the reply screen for this row's flowApprovalId, with type 1 and request
                // code 141.
                startActivityForResult(new Intent(getContext(), CompileReplyActivity.class)
                        .putExtra("pageFrom","compileDes")
                        .putExtra("businessId",bean.getFlowApprovalId())
                        .putExtra("type",1), 141);
            }
        });

        // Resets paging and the selection, then loads with type 1 so the callback ends the refresh
        // animation. checkCompile is left as it is, so in select-all mode the reloaded rows come
        // back checked and form the new selection.
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                approvalPojoList.clear();
                tv_count.setText("已选中 0 条");
                getCompileList(222, CompileMainActivity.bottomTab + "", 1);
            }
        });

        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo advances before the request so it asks for the next page; type 2 makes
                // the callback end the load-more animation.
                pageNo++;
                getCompileList(333, CompileMainActivity.bottomTab + "", 2);
            }
        });

        layout_morecompile.setOnClickListener(this);
        tv_return.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    /**
     * The title depends on whether type is 1. Confirm calls compileRecall for 1 and
     * financialReject for 2, and does nothing for other values. Cancel or tapping outside
     * dismisses with no request.
     */
    public void dialogSure(int type, String type1, String businessId, String flowApprovalId) {
        new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true).setTitle(type==1?"您确定要撤回该条审批吗?":"您确定要撤销该发票吗?").setDialogWidth(0.75f).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as row taps: the request goes out only when
                // ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    if(type==1){
                        compileRecall(type1, businessId, flowApprovalId);
                    }else if(type==2){
                        //撤销发票
                        financialReject(businessId);
                    }
                }
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Reload entry used by the broadcast receiver. The view fields are null-checked because they
     * are unbound before onCreateView, and getCompileList then returns early. The batch bar shows
     * only on bottomTab 1 with approvalStatus "1". Type 0 means no refresh indicator is finished.
     */
    public void getData() {
        if (null != layout_compilemore) {
            layout_compilemore.setVisibility(View.GONE);
            if (CompileMainActivity.bottomTab == 1 && CompileMainActivity.approvalStatus.equals("1")) {
                layout_compilemore.setVisibility(View.VISIBLE);
            }
        }
        pageNo = 1;
        approvalPojoList.clear();
        if (null != tv_count) {
            tv_count.setText("已选中 0 条");
        }
        getCompileList(444, CompileMainActivity.bottomTab + "", 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A second tap leaves the mode through setCompileUI. The first tap checks every loaded
            // row, makes the selection a copy of listData and shows the batch panel. Example: 25
            // loaded rows show "已选中 25 条".
            case R.id.layout_morecompile:
                if (checkCompile) {
                    setCompileUI();
                } else {
                    checkCompile = true;
                    layout_cancompile.setVisibility(View.VISIBLE);
                    img_morecompile.setImageResource(R.drawable.check_true);
                    if (null == approvalPojoList) {
                        approvalPojoList = new ArrayList<>();
                    } else {
                        approvalPojoList.clear();
                    }
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setCheck(true);
                    }
                    approvalPojoList.addAll(listData);
                    tv_count.setText("已选中 " + approvalPojoList.size() + " 条");
                    mAdapter.setData("0", listData, true);
                }
                break;
            case R.id.tv_return:
                // Reject sends status "2" and approve sends "3"; both refuse an empty selection
                // with a toast and send nothing.
                if (StringUtil.isEmpty(approvalPojoList)) {
                    ToastUtil.toastLongMessage("请选择需要驳回的申请！");
                    return;
                }
                moreCompile("2");
                break;
            case R.id.tv_sure:
                if (StringUtil.isEmpty(approvalPojoList)) {
                    ToastUtil.toastLongMessage("请选择需要通过的申请！");
                    return;
                }
                moreCompile("3");
                break;
            default:
                break;
        }
    }

    /**
     * Leaves select-all mode: unchecks every row, clears the selection and the comment box, hides
     * the panel and re-renders without checkboxes. moreCompile calls it after a successful batch.
     */
    public void setCompileUI() {
        checkCompile = false;
        img_morecompile.setImageResource(R.drawable.check_false);
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).setCheck(false);
        }
        if (null == approvalPojoList) {
            approvalPojoList = new ArrayList<>();
        } else {
            approvalPojoList.clear();
        }
        layout_cancompile.setVisibility(View.GONE);
        tv_count.setText("已选中 0 条");
        et_compileinfo.setText(null);
        mAdapter.setData("0", listData, false);
    }

    /**
     * Sort order read from the user_info preferences on every load; 0 sends asc and any other
     * value, including the default 1, sends desc.
     */
    int order = 1;

    /**
     * Loads one page for the current pageNo, using the filters in CompileMainActivity's static
     * fields. type decides which indicator callBack ends: 1 ends a refresh, 2 ends a load-more,
     * and any other value neither. tab goes to the adapter with the result. It returns at once
     * when there is no current user id or the views are unbound.
     */
    public void getCompileList(int requestId, String tab, int type) {
        if (StringUtil.isEmpty(H5Util.getCurUserId()) || null == loading) {
            return;
        }
        // Invoice-void buttons are enabled only on bottomTab 3 with nowPage 0 or 2.
        mAdapter.setFinancialRejectFlag(CompileMainActivity.bottomTab == 3 && (CompileMainActivity.nowPage == 0 || CompileMainActivity.nowPage == 2));//发票作废
        // Cleared on each call and filled only when the permission check passes on bottomTab 2,
        // nowPage 1. Each bound is appended only if set; with just a minimum, only
        // "&examineMinTime=" and that value are added.
        finishCaseTime = "";
        if (WorkPromissionUtil.isWorkPromis(getContext(), "bd7844fa-dfcb-11f0-b719-0242ac110002")&&CompileMainActivity.bottomTab == 2 && CompileMainActivity.nowPage == 1) {
            finishCaseTime =( StringUtil.isEmpty(CompileMainActivity.examineMinTime) ? "" : "&examineMinTime=" + CompileMainActivity.examineMinTime) + (StringUtil.isEmpty(CompileMainActivity.examineMaxTime) ? "" : "&examineMaxTime=" + CompileMainActivity.examineMaxTime);
        }
        // Fetched once and reused; getActivity() must be non-null on the first call.
        if (sp == null) {
            sp = getActivity().getSharedPreferences("user_info",
                    Context.MODE_PRIVATE);
        }
        order = sp.getInt("approvalListOrder", 1);
        try {
            loading.setVisibility(View.VISIBLE);
            // Fixed parameters: 10 rows per page, queryCount and isDivision false,
            // chargeApplyReturn true. Only queryKey is URL-encoded; the other values are appended
            // as they are. compileType is sent as both type and approveType.
            OkHttpUtils.get("approval/listForPhone?userId=" + H5Util.getCurUserId() + "&page=" +
                    pageNo + "&limit=" + 10 + "&tab=" + CompileMainActivity.bottomTab + "&approvalStatus=" +
                    CompileMainActivity.approvalStatus + "&queryCount=" + false + "&isDivision=" + false + "&queryKey=" +
                    Uri.encode(CompileMainActivity.queryKey) + "&chargeApplyReturn=" + true + "&yearScope=" + CompileMainActivity.yearScope + "&type=" +
                    CompileMainActivity.compileType + "&approveType=" + CompileMainActivity.compileType+
                    "&assignApplyUser="+CompileMainActivity.assignApplyUser+"&assignTeams="+CompileMainActivity.assignTeams+
                    "&chapterType="+CompileMainActivity.chapterType+"&chapterMethod="+CompileMainActivity.chapterMethod+finishCaseTime+
                    "&order=" + (order == 0 ? "asc" : "desc") +
                    (StringUtil.isEmpty(pageFrom) ? "&othersApproved=true" : ""), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljlistForPhone", "jsonStr:" + jsonStr);
                    // jsonAnalysis only parses; callBack, which follows, does every view update
                    // from compileRes.
                    compileRes = new Gson().fromJson(jsonStr, CompileRes.class);
                }

                @Override
                public void httpError(String err) {
                    // On a network error only the spinner is hidden.
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void callBack() {
                    try {
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                        // The empty-data view is hidden first and shown again only when page 1
                        // comes back empty.
                        layout_no_data.setVisibility(View.GONE);
                        // The indicator is ended before the null and code checks, so it stops even
                        // when the response is missing or an error.
                        if (type == 1) {
                            layout_refresh.finishRefresh(200);
                        } else if (type == 2) {
                            layout_refresh.finishLoadMore(200);
                        }
                        if (null == compileRes) {
                            return;
                        }
                        if (compileRes.getCode() == 0) {
                            if (null != compileRes.getList()) {
                                // Page 1 with no rows empties the list and replaces it with the
                                // no-data view.
                                if (pageNo == 1 && StringUtil.isEmpty(compileRes.getList().getApprovalPojoList())) {
                                    layout_no_data.setVisibility(View.VISIBLE);
                                    lv_compile_list.setVisibility(View.GONE);
                                    listData.clear();
                                    mAdapter.setData(tab, listData, checkCompile);

                                    // Gates a one-time COMPILE_JUMP_ADDPAGE broadcast on bottomTab
                                    // 1 with status "1". In this class showCount only grows, and a
                                    // non-empty first page increments it too, so the broadcast
                                    // fires only on an empty first load before any other. Example:
                                    // first load empty moves showCount from 0 to 1 and sends it; a
                                    // second empty load sends nothing.
                                    if (CompileMainActivity.showCount == 0 && CompileMainActivity.bottomTab == 1 && CompileMainActivity.approvalStatus.equals("1")) {
                                        CompileMainActivity.showCount++;
                                        // getActivity() is checked so nothing is sent once the
                                        // fragment is detached.
                                        if (getActivity() != null) {
                                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("COMPILE_JUMP_ADDPAGE"));
                                        }
                                    }

                                } else if (pageNo > 1 && StringUtil.isEmpty(compileRes.getList().getApprovalPojoList())) {
                                    // No rows on a later page means the end was reached; stepping
                                    // pageNo back makes the next load-more ask for the same page
                                    // again.
                                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                    pageNo--;
                                } else {
                                    lv_compile_list.setVisibility(View.VISIBLE);
                                    // In select-all mode each new row arrives checked and joins
                                    // the selection, so the count grows page by page. Example:
                                    // with 10 selected, a load-more of 10 rows shows "已选中 20 条".
                                    if (checkCompile) {
                                        for (int i = 0; i < compileRes.getList().getApprovalPojoList().size(); i++) {
                                            compileRes.getList().getApprovalPojoList().get(i).setCheck(true);
                                        }
                                        approvalPojoList.addAll(compileRes.getList().getApprovalPojoList());
                                        tv_count.setText("已选中 " + approvalPojoList.size() + " 条");
                                    }
                                    // Page 1 replaces the list instead of appending; under
                                    // bottomTab 1 with status "1" it also raises showCount.
                                    if (pageNo == 1) {
                                        listData.clear();
                                        if (CompileMainActivity.bottomTab == 1 && CompileMainActivity.approvalStatus.equals("1")) {
                                            CompileMainActivity.showCount++;
                                        }
                                    }

                                    listData.addAll(compileRes.getList().getApprovalPojoList());
                                    // setData receives the same listData object the adapter was
                                    // built with, plus the current mode.
                                    mAdapter.setData(tab, listData, checkCompile);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(compileRes.getMsg());
                            // A failed load-more steps pageNo back, so that page is asked for again.
                            if (type == 2) {
                                pageNo--;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while updating views is printed and dropped; the views
                        // keep whatever state they had reached.
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set lazily in getCompileList.
     */
    SharedPreferences sp = null;
    /**
     * Extra query text for the examine time range, rebuilt on each getCompileList call.
     */
    String finishCaseTime = null;
    /**
     * Saves an archive number for a case through caseInfo/update/baseInfo. On success the row at
     * position is updated in place and the adapter notified, without a reload; on a server error
     * its message is shown.
     */
    public void saveFileDocNum(int position,String caseId,String fileDocNum) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/update/baseInfo", new CompileBean(true, caseId, fileDocNum), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                res = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == res) {
                    return;
                }
                if (res.getCode() == 0) {
                    ToastUtil.toastShortMessage("修改成功！");
                    listData.get(position).setFileDocNum(fileDocNum);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toastShortMessage("" + res.getMsg());
                }
            }
        });
    }

    /**
     * Approves or rejects one row. The request takes the applicant, business id, approval id and
     * type from listData at position, the approver from the current user, and the comment, status
     * and flowItemId from the caller. Success reloads page 1 with no indicator; the list stays
     * hidden until the reload shows rows.
     */
    public void toCommitInfo(String approvalComment, String flowItemId, int position, String approvalStatus) {
        CompileBean compileBean = new CompileBean();
        compileBean.setApplyUser(listData.get(position).getApplyUser());
        compileBean.setApprovalUser(H5Util.getCurUserId());
        compileBean.setApprovalComment(approvalComment);
        compileBean.setApprovalStatus(approvalStatus);
        compileBean.setBusinessId(listData.get(position).getBusinessId());
        compileBean.setFlowApprovalId(listData.get(position).getFlowApprovalId());
        compileBean.setFlowItemId(flowItemId);
        compileBean.setType(listData.get(position).getType());
        try {
            OkHttpUtils.post("approval", compileBean, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    res = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String err) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (null == res) {
                        return;
                    }
                    if (res.getCode() == 0) {
                        ToastUtil.toastShortMessage("审批成功！");
                        loading.setVisibility(View.VISIBLE);
                        lv_compile_list.setVisibility(View.GONE);
                        pageNo = 1;
                        getCompileList(555, CompileMainActivity.bottomTab + "", 0);
                    } else {
                        ToastUtil.toastShortMessage("" + res.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every selected row to approval/batch with approvalStatus and the comment box text, or
     * "" when the box is empty. On success the list reloads from page 1 and setCompileUI leaves
     * select-all mode, clearing the selection and comment. On failure the selection stays for
     * another try.
     */
    public void moreCompile(String approvalStatus) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        OkHttpUtils.post("approval/batch", new CompileListReq(approvalStatus, TextUtils.isEmpty(et_compileinfo.getText()) ? "" : et_compileinfo.getText().toString(), approvalPojoList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljbatch", "jsonAnalysis:" + jsonStr);
                compileListRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (null == compileListRes) {
                    return;
                }
                if (compileListRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("审批成功！");
                    loading.setVisibility(View.VISIBLE);
                    lv_compile_list.setVisibility(View.GONE);
                    pageNo = 1;
                    getCompileList(666, CompileMainActivity.bottomTab + "", 0);
                    setCompileUI();
                } else {
                    ToastUtil.toastShortMessage("" + compileListRes.getMsg());
                }
            }
        });
    }

    /**
     * Recalls one approval through approval/flow/revokeApproval with the current user, the
     * approval type, flowApprovalId, businessId and an empty fifth value. Any non-zero code shows
     * a fixed retry message instead of the server's text. Success swaps the loading label and
     * reloads page 1.
     */
    public void compileRecall(String type, String businessId, String flowApprovalId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("正在撤销...");
        OkHttpUtils.post("approval/flow/revokeApproval", new CompileRecallReq(H5Util.getCurUserId(), type, flowApprovalId, businessId, ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("revokeApproval", "jsonAnalysis:" + jsonStr);
                res = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == res) {
                    return;
                }
                if (res.getCode() == 0) {
                    ToastUtil.toastShortMessage("撤销成功！");
                    loading.setVisibility(View.VISIBLE);
                    loading.setText(getString(R.string.tv_loading_get));
                    pageNo = 1;
                    getCompileList(777, CompileMainActivity.bottomTab + "", 0);
                } else {
                    ToastUtil.toastShortMessage("撤销失败，请重试！");
                }
            }
        });
    }

    /**
     * Voids an invoice through approval/flow/financialReject, using the three-argument
     * CompileRecallReq with businessId, the fixed "21" and the current user.
     */
    public void financialReject(String businessId){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("approval/flow/financialReject", new CompileRecallReq(businessId,"21",H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                res = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == res) {
                    return;
                }
                // After a void the list reloads from page 1 with no refresh indicator to
                // finish.
                if (res.getCode() == 0) {
                    ToastUtil.toastShortMessage("撤销成功！");
                    loading.setVisibility(View.VISIBLE);
                    pageNo = 1;
                    getCompileList(0, CompileMainActivity.bottomTab + "", 0);
                } else {
                    ToastUtil.toastShortMessage(res.getMsg());
                }
            }
        });
    }
}
