/*
 * Shows a paged list of cases and case groups, either as a two-column grid or as a plain list, fed
 * from the "groupAndCase/getList" endpoint. Filters come from fragment arguments, the search box
 * and local broadcasts, and most filter changes reset page to 1 and call getLawListData. That
 * method's callback replaces or extends the shared lawList and hands it to whichever adapter is
 * visible. A long-press stores the chosen item's details in fields and opens a bottom menu whose
 * actions read those fields later. The host context must implement UpdateCaseGroupNameListener, or
 * onAttach throws.
 */
package io.dcloud.lvbao.function.law;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.CaseAgreeReturnActivity;
import io.dcloud.lvbao.function.entity.req.CaseGroupReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CaseListReq;
import io.dcloud.lvbao.function.law.adapter.LawImgListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.CaseSearchBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class LawListFragment extends Fragment implements View.OnClickListener {


    View mBaseView;
    /**
     * Page number sent with each list request. A fresh load resets it to 1 and load-more
     * increments it. When a later page comes back empty, the callback steps it back by one.
     */
    int page = 1;
    RecyclerView ry_law;
    ListView ry_lawlist;
    LawImgListAdapter adapter = null;
    LawListAdapter listAdapter = null;
    /**
     * Both adapters are built over this same list. Requests clear it or append to it in place
     * rather than assigning a new list, and each setData call passes this reference again.
     */
    List<CaseBean> lawList = new ArrayList<>();
    /**
     * Last parsed list response. jsonAnalysis in getLawListData writes it, and the matching
     * callBack reads it.
     */
    LawListRes lawListRes = null;
    SmartRefreshLayout layout_refresh;
    LinearLayout layout_no_data;
    TextView tv_notinfo;
    ImageView img_notinfo;
    TextView tv_nodata_add;
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    Loading loading;
    //根据fromPage判断当前显示的案件类别 2:诉讼案件 3:非诉案件
    String fromPage = "";
    /**
     * Status of the long-pressed case as a numeric string. The delete menu parses it with
     * Double.parseDouble to decide whether deletion is allowed.
     */
    String caseStatus = "";
    /**
     * The fields from copyFlag down to entryId describe the item most recently long-pressed. The
     * adapter callbacks fill them before calling setCaseDoneDialog, and the menu actions read them
     * when an item is tapped.
     */
    boolean copyFlag = false;
    boolean deleteFlag = false;
    boolean isPreCase = false;
    String assignTeam = "";
    String caseId = "";
    String caseType = "";
    /**
     * onCreateView derives this from fromPage as "1", "2" or null. It is sent with every list
     * request and chooses which case-type filter applies.
     */
    String caseClass = "";
    String chooseCaseClass = "";
    String entryId = "";

    /**
     * Shared by contractReceived, copyCaseById, deleteCaseGroup and deleteCaseHttp. Each request's
     * jsonAnalysis stores its parsed reply here, and its callBack reads it back.
     */
    BaseResult baseResult = null;
    /**
     * Adapter position of the long-pressed case. deleteCaseHttp removes this index from lawList
     * after a successful reply.
     */
    int choosePos = 0;
    /**
     * Set from each CASELIST_CHANGE broadcast. 1 reloads, 2 also updates btnswitch before
     * reloading, and 3 switches between grid and list without a request.
     */
    int fromFlag = 1;
    MyReceiver myReceiver = null;
    /**
     * The host context, set in onAttach and cleared in onDestroy. Group renames from the grid
     * adapter are forwarded to it.
     */
    UpdateCaseGroupNameListener groupNameListener = null;
    String caseGroupId = "";
    /**
     * True when the long-press hit a group. This limits the menu to delete and routes deletion to
     * deleteCaseGroup.
     */
    boolean isCaseGroup = false;
    /**
     * Defaults to "caseManage", which turns on close-audit search. "caseCollect" and "caseAdvance"
     * set the last constructor flag of the request, and "caseAdvance" also marks it as pre-case.
     */
    String caseStatusType = "caseManage";
    String identityType = "";
    /**
     * Free-text search term. While it is non-empty, getLawListData sends it and ignores every
     * advanced field in caseSearchBean.
     */
    String queryKey = "";

    /**
     * Comma-joined team ids, rebuilt from caseSearchBean on each request, or null when that list
     * is empty.
     */
    String teamIdStr = "";
    String caseTeamIdStr = "";
    /**
     * Advanced search options delivered by CASELIST_CHANGE; null means none. An empty first page
     * shows the plain no-data state only when this is null and queryKey is empty.
     */
    CaseSearchBean caseSearchBean = null;

    //切换单选----选择当前用户的
    boolean selfFlag = false;
    //标记显示案件列表还是案件阶段列表 1:案件列表 2:案件阶段列表
    static int btnswitch = 1;
    //标记显示案件列表模式 1:照片模式 2:列表模式
    static int imgOrList = 1;
    /**
     * Static, like btnswitch and imgOrList, so a single value is shared by every instance of this
     * fragment. Whichever onCreate or broadcast wrote it last wins.
     */
    static String step = "";
    /**
     * Request object last built by getLawListData. It is passed to CaseGroupActivity so an opened
     * group carries the same filters.
     */
    CaseListReq caseListReq = null;

    /**
     * Bottom menu built by setCaseDoneDialog. Its item listeners cancel it through this field, so
     * it must be assigned before any item can be tapped.
     */
    ButtomMuneDialog caseDoneDialog = null;

    /**
     * Case-type filters received by broadcast. getLawListData sends suitCaseType when caseClass is
     * "1" and notSuitCaseType for any other non-empty caseClass.
     */
    String suitCaseType = null, notSuitCaseType = null;
    /**
     * Kept so that onDestroy unregisters the same receiver instance through the same manager that
     * onCreate used.
     */
    LocalBroadcastManager lbm = null;

    /**
     * Stores every filter as an argument, and onCreate copies them into fields. Because step,
     * btnswitch and imgOrList are static, creating a new instance also changes them for instances
     * that already exist.
     */
    public static LawListFragment newInstance(String caseStatusType, String fromPage, String step, int btnswitch, int imgOrList, String queryKey) {
        LawListFragment fragment = new LawListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("caseStatusType", caseStatusType);
        bundle.putString("fromPage", fromPage);
        bundle.putString("queryKey", queryKey);

        bundle.putString("step", step);
        bundle.putInt("btnswitch", btnswitch);
        bundle.putInt("imgOrList", imgOrList);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the arguments, using "caseManage" when caseStatusType is empty. It then registers
     * MyReceiver for five local actions, and the receiver stays registered until onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            caseStatusType = StringUtil.isEmpty(getArguments().getString("caseStatusType")) ? "caseManage" : getArguments().getString("caseStatusType");
            fromPage = getArguments().getString("fromPage");
            queryKey = getArguments().getString("queryKey");
            step = getArguments().getString("step");
            btnswitch = getArguments().getInt("btnswitch");
            imgOrList = getArguments().getInt("imgOrList");
        }

        lbm = LocalBroadcastManager.getInstance(getContext());
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CASELIST_CHANGE");
        intentFilter.addAction("CASELIST_SCREEN_CASETYPE");

        intentFilter.addAction("CASEPAGE_REFRESH");
        intentFilter.addAction("CASEPAGE_UPDATE_ONEITEM_STATUS");

        intentFilter.addAction("CLOSEADDCASEPAGE_NEW");

        lbm.registerReceiver(myReceiver, intentFilter);

    }

    /**
     * Sets caseClass before initView so the first request already carries it. "2" gives "1", "3"
     * gives "2", "1" gives null, and any other fromPage leaves the empty default.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_law_list, container, false);

        if (fromPage.equals("2")) {
            caseClass = "1";
        } else if (fromPage.equals("3")) {
            caseClass = "2";
        } else if (fromPage.equals("1")) {
            caseClass = null;
        }

        initView(mBaseView);
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds the views and wires refresh, load-more and both adapters' callbacks. It shows the grid
     * or the list according to imgOrList, issues the first request for page 1, then attaches the
     * click and search listeners.
     */
    private void initView(View mBaseView) {
        layout_refresh = (SmartRefreshLayout) mBaseView.findViewById(R.id.layout_refresh);
        ry_law = (RecyclerView) mBaseView.findViewById(R.id.ry_law);
        ry_lawlist = (ListView) mBaseView.findViewById(R.id.ry_lawlist);
        loading = (Loading) mBaseView.findViewById(R.id.loading);
        layout_no_data = (LinearLayout) mBaseView.findViewById(R.id.layout_no_data);
        tv_nodata_add = (TextView) mBaseView.findViewById(R.id.tv_nodata_add);
        tv_notinfo = (TextView) mBaseView.findViewById(R.id.tv_notinfo);
        img_notinfo = (ImageView) mBaseView.findViewById(R.id.img_notinfo);
        et_search = (EditText) mBaseView.findViewById(R.id.et_search);
        img_clearinput = (ImageView) mBaseView.findViewById(R.id.img_clearinput);
        tv_close_search = (TextView) mBaseView.findViewById(R.id.tv_close_search);

        // Only prefills the box. queryKey already holds the same value, so the first request
        // searches with it.
        if (!StringUtil.isEmpty(queryKey))
            et_search.setText(queryKey);

        // The add button in the empty state is shown only when the user holds this work
        // permission.
        String string_WORK_PREMISSIONS5 = "0bf023b8778d11e987467cd30a518048";//案件录入
        if (WorkPromissionUtil.isWorkPromis(getContext(), string_WORK_PREMISSIONS5))
            tv_nodata_add.setVisibility(View.VISIBLE);
        else
            tv_nodata_add.setVisibility(View.GONE);

        // Pull-to-refresh restarts at page 1. Passing "refresh" makes the callback call
        // finishRefresh.
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loading.setVisibility(View.VISIBLE);

                page = 1;
                getLawListData("refresh");
            }
        });
        // Advances the page before requesting. If, say, page 3 comes back empty, the callback sets
        // page back to 2, so the next load-more asks for page 3 again.
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getLawListData("more");
            }
        });
        //照片模式
        ry_law.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Both adapters share lawList, so switching modes later only needs a visibility change
        // plus setData.
        adapter = new LawImgListAdapter(lawList, getContext(), caseStatusType);
        ry_law.setAdapter(adapter);

        //列表模式
        listAdapter = new LawListAdapter(getContext(), 0, lawList, caseStatusType);
        ry_lawlist.setAdapter(listAdapter);
        // An imgOrList other than 1 or 2 changes neither view's visibility.
        if (imgOrList == 1) {
            ry_law.setVisibility(View.VISIBLE);
            ry_lawlist.setVisibility(View.GONE);

        } else if (imgOrList == 2) {
            ry_law.setVisibility(View.GONE);
            ry_lawlist.setVisibility(View.VISIBLE);
        }

        // A long-press on a case stores that item and opens the full menu (type 1). A long-press
        // on a group marks it deletable and opens the delete-only menu (type 0). Tapping a group
        // opens CaseGroupActivity with the current request.
        adapter.setOnSelectClickListener(new LawImgListAdapter.OnSelectClickListener() {

            @Override
            public void onSelectLongClickListener(int pos, String CaseId, String CaseType, String CaseClass, String status, boolean deleteFlag, String EntryId, boolean isPreCase) {
                // assignTeam and copyFlag are read from lawList at pos; every other field comes
                // from the callback arguments.
                LawListFragment.this.choosePos = pos;
                LawListFragment.this.assignTeam = lawList.get(pos).getAssignTeam();
                LawListFragment.this.caseId = CaseId;
                LawListFragment.this.caseType = CaseType;
                LawListFragment.this.chooseCaseClass = CaseClass;
                LawListFragment.this.caseStatus = status;
                LawListFragment.this.deleteFlag = deleteFlag;
                LawListFragment.this.isPreCase = isPreCase;
                LawListFragment.this.isCaseGroup = false;
                LawListFragment.this.entryId = EntryId;
                LawListFragment.this.copyFlag = lawList.get(pos).isCopyFlag();

                setCaseDoneDialog(1);
            }

            @Override
            public void onUpdateGroupNameClickListener(int pos, String caseGroupId, String name, String comment) {

                // Only this grid adapter forwards renames to the host; the list adapter's version
                // does nothing.
                setUpdateCaseGroupNameListener(caseGroupId, name, comment);
            }

            @Override
            public void onLongGroupNameClickListener(int pos, String groupFlag, String groupId, String groupName, String comment) {

                // Setting deleteFlag to true means a group always passes the check in deleteCase
                // and reaches its confirmation dialog.
                LawListFragment.this.deleteFlag = true;
                LawListFragment.this.isCaseGroup = true;
                LawListFragment.this.caseGroupId = groupId;

                setCaseDoneDialog(0);
            }

            @Override
            public void toCaseGroupClick(int position, String groupId, String groupName, String pageFlag) {

                Intent intent = new Intent(getContext(), CaseGroupActivity.class)
                        .putExtra("caseGroupId", groupId)
                        .putExtra("imgOrList", imgOrList)
                        .putExtra("caseGroupName", groupName)
                        .putExtra("caseListReq", caseListReq)
                        .putExtra("pageFlag", pageFlag);

                startActivity(intent);
            }
        });

        // Mirrors the grid callbacks and adds recoveryAgreeClick, which only the list adapter
        // offers.
        listAdapter.setOnSelectClickListener(new LawListAdapter.OnSelectClickListener() {

            @Override
            public void onSelectLongClickListener(int pos, String CaseId, String CaseType, String CaseClass, String status, boolean deleteFlag, String EntryId, boolean isPreCase) {
                LawListFragment.this.choosePos = pos;
                LawListFragment.this.assignTeam = lawList.get(pos).getAssignTeam();
                LawListFragment.this.caseId = CaseId;
                LawListFragment.this.caseType = CaseType;
                LawListFragment.this.chooseCaseClass = CaseClass;
                LawListFragment.this.caseStatus = status;
                LawListFragment.this.deleteFlag = deleteFlag;
                LawListFragment.this.isPreCase = isPreCase;
                LawListFragment.this.isCaseGroup = false;
                LawListFragment.this.entryId = EntryId;
                LawListFragment.this.copyFlag = lawList.get(pos).isCopyFlag();

                setCaseDoneDialog(1);
            }

            @Override
            public void onUpdateGroupNameClickListener(int pos, String caseGroupId, String name, String comment) {

            }

            @Override
            public void onLongGroupNameClickListener(int pos, String groupFlag, String groupId, String groupName, String comment) {

                LawListFragment.this.deleteFlag = true;
                LawListFragment.this.isCaseGroup = true;
                LawListFragment.this.caseGroupId = groupId;

                setCaseDoneDialog(0);
            }

            @Override
            public void toCaseGroupClick(int position, String groupId, String groupName, String pageFlag) {

                Intent intent = new Intent(getContext(), CaseGroupActivity.class)
                        .putExtra("caseGroupId", groupId)
                        .putExtra("imgOrList", imgOrList)
                        .putExtra("caseGroupName", groupName)
                        .putExtra("caseListReq", caseListReq)
                        .putExtra("pageFlag", pageFlag);

                startActivity(intent);
            }

            @Override
            public void recoveryAgreeClick(int pos, String CaseId, boolean isContractReceived) {
                // Runs only with this work permission. The value sent is the inverse of the item's
                // current contract-received state, so each tap toggles it.
                String string_WORK_PREMISSIONS14 = "85685f4f-ec04-11ee-9343-0242ac110002";//收回合同
                if (WorkPromissionUtil.isWorkPromis(getContext(), string_WORK_PREMISSIONS14))
                    contractReceived(pos, CaseId, !isContractReceived);
            }

        });

        // The empty flag means the callback ends neither the refresh nor the load-more animation.
        page = 1;
        getLawListData("");

        tv_nodata_add.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        tv_close_search.setOnClickListener(this);

        setSearchListener();
    }

    /**
     * 回收合同，受理合同
     */
    public void contractReceived(int pos, String caseId, boolean isContractReceived) {
        // Sends the new contract-received flag for one case. On code 0 it updates lawList at pos
        // and refreshes only the list adapter, because this toggle comes from list mode. Any other
        // code shows the server message; an HTTP error just hides the spinner.
        loading.setText("");
        loading.setVisibility(View.VISIBLE);

        //请求参数
        CaseInfoReq caseInfoReq = new CaseInfoReq(caseId, isContractReceived);

        OkHttpUtils.post("caseInfo/update/baseInfo", caseInfoReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);

                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errer) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                // Nothing parsed means no update and no message; the spinner is already hidden.
                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    lawList.get(pos).setContractReceived(isContractReceived);

                    listAdapter.setData(lawList);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Handles the empty-state add button, the clear icon and the close-search text. The body runs
     * only when ButtonUtils.isFastDoubleClick() returns true. The clear icon only empties the box:
     * queryKey keeps its value and no request is made.
     */
    @Override
    public void onClick(View view) {
        // 防止快速重复点击
        if (ButtonUtils.isFastDoubleClick()) {
            int id = view.getId();
            // The add branch casts the host to LawListActivity, so this fragment must sit in that
            // activity for the button to work.
            if (id == R.id.tv_nodata_add) {
                ((LawListActivity) getActivity()).addCase();

            } else if (id == R.id.img_clearinput) {
                //清空搜索框
                et_search.setText(null);

            } else if (id == R.id.tv_close_search) {
                // Clears the box and the queryKey field, then reloads page 1.
                UserUtils.HideKeyboard(view);
                // Hides the cursor that the touch listener turned on.
                et_search.setCursorVisible(false);
                et_search.setText(null);
                queryKey = "";

                loading.setVisibility(View.VISIBLE);
                page = 1;
                getLawListData("refresh");
            }
        }
    }

    /**
     * Builds the long-press menu. For fromType 1 it may add return contract (permission-gated),
     * always adds move to group, and adds copy when copyFlag is set. Delete is added for every
     * type, so fromType 0 shows delete alone. Each item cancels caseDoneDialog before acting.
     */
    public void setCaseDoneDialog(int fromType) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());

        if (fromType == 1) {
            String string_WORK_PREMISSIONS13 = "f407488c-5b33-11f1-9098-0242ac110002";//交回合同
            if (WorkPromissionUtil.isWorkPromis(getContext(), string_WORK_PREMISSIONS13)) {
                builder.addMenu("交回合同", new View.OnClickListener() {
                    public void onClick(View v) {
                        caseDoneDialog.cancel();

                        // Opens the return screen with request code 1003, passing the long-pressed
                        // case's id, class and assigned team.
                        startActivityForResult(new Intent(getContext(), CaseAgreeReturnActivity.class)
                                .putExtra("pageFrom", "caseList")
                                .putExtra("caseId", caseId)
                                .putExtra("caseClass", chooseCaseClass)
                                .putExtra("assignTeam", assignTeam), 1003);
                    }
                });
            }

            builder.addMenu("移动到分组", new View.OnClickListener() {
                public void onClick(View v) {
                    caseDoneDialog.cancel();
                    // Guards against a case whose id was not supplied by the adapter callback.
                    if (StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastLongMessage("未获取到案件Id");
                        return;
                    }

                    // Request code 1002; imgOrList is passed so the chooser knows the current
                    // display mode.
                    startActivityForResult(new Intent(getContext(), ChooseCaseGroupActivity.class)
                            .putExtra("pageFrom", "caseList")
                            .putExtra("imgOrList", imgOrList)
                            .putExtra("caseId", caseId), 1002);
                }
            });

            if (copyFlag) {
                builder.addMenu("复制案件", new View.OnClickListener() {
                    public void onClick(View v) {
                        caseDoneDialog.cancel();

                        new TUIKitDialog(getActivity())
                                .builder()
                                .setCancelable(false)
                                .setCancelOutside(true)
                                .setTitle("将复制一个基本信息完全一样的新草稿案件，是否继续?")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The copy runs only when isFastDoubleClick() returns
                                        // true, the same gate that onClick uses.
                                        if (ButtonUtils.isFastDoubleClick())
                                            copyCaseById();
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
            }
        }

        builder.addMenu("删除", new View.OnClickListener() {
            public void onClick(View v) {
                caseDoneDialog.cancel();
                // Cases go through status and role checks; groups go straight to deleteCase(2).
                if (!isCaseGroup) {
                    // For a status below 11, a pre-registered case at 3.1 or 3.3 and any case at 5
                    // are refused. Other such statuses need the director or the creator, meaning
                    // entryId equals the current user id. An empty status or one of 11 or more
                    // needs the director, so "12" from a non-director only shows a toast.
                    if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 11) {
                        if (isPreCase && (Double.parseDouble(caseStatus) == 3.1 || Double.parseDouble(caseStatus) == 3.3)) {
                            ToastUtil.toastLongMessage(Double.parseDouble(caseStatus) == 3.1 ? "预立案正在审批中，不能删除！" : "预立案审批已通过，不能删除！");
                            return;
                        }
                        if (Double.parseDouble(caseStatus) == 5) {
                            ToastUtil.toastLongMessage("案件正在审批中，不能删除！");
                            return;
                        }

                        if (H5Util.isDirector() || entryId.equals(H5Util.getCurUserId())) {
                            deleteCase(1);
                        } else {
                            ToastUtil.toastLongMessage("你不是负责人或创建者,不能删除该案件");
                            return;
                        }

                    } else if (H5Util.isDirector()) {
                        deleteCase(1);

                    } else {
                        ToastUtil.toastLongMessage("你不是负责人,不能删除在办案件");
                    }
                } else {
                    deleteCase(2);
                }
            }
        });

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            public void onClick(View v) {
                caseDoneDialog.cancel();
            }
        });

        // Assigned before show so the item listeners above can cancel it.
        caseDoneDialog = builder.create();
        caseDoneDialog.show();
    }

    /**
     * deleteFlag comes from the long-pressed item, or is true for groups. When it is set, a
     * confirmation dialog is shown whose title and action depend on type: 1 deletes the case, and
     * any other value deletes the group.
     */
    public void deleteCase(int type) {
        //是否可以删除
        if (deleteFlag) {
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(false)
                    .setCancelOutside(true)
                    .setTitle(type == 1 ? "此操作将删除该案件, 是否继续?" : "此操作将删除该案件分组, 是否继续?")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion runs only when isFastDoubleClick() returns true.
                            if (ButtonUtils.isFastDoubleClick()) {
                                if (type == 1)
                                    deleteCaseHttp();
                                else
                                    deleteCaseGroup();
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();

        } else {
            ToastUtil.toastLongMessage("案件有子任务或文件正在审批,不能删除");
        }
    }

    /**
     * Copies the long-pressed case by id. On code 0 it reloads page 1 through refreshData, so the
     * new draft appears in the list.
     */
    public void copyCaseById() {
        if (StringUtil.isEmpty(caseId)) return;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));

        CaseGroupReq caseGroupReq = new CaseGroupReq(caseId, false);

        OkHttpUtils.post("case/copyById", caseGroupReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcopyById", "jsonStr:" + jsonStr);

                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errer) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);

                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("案件复制成功！");
                    refreshData();

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Deletes the group in caseGroupId. On success it reloads from page 1 instead of removing a
     * single row.
     */
    public void deleteCaseGroup() {
        if (StringUtil.isEmpty(caseGroupId)) return;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_delete));

        CaseGroupReq caseGroupReq = new CaseGroupReq(caseGroupId);

        OkHttpUtils.post("caseInfo/casegroupinfo/deleteOne", caseGroupReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljdeleteCaseGroup", "jsonStr:" + jsonStr);

                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errer) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);

                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    refreshData();

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Deletes through a GET whose query string carries the case id, type and class. On success it
     * removes choosePos from lawList locally instead of reloading, refreshes the visible adapter,
     * and shows the empty state once the list is empty.
     */
    public void deleteCaseHttp() {
        loading.setVisible();
        loading.setText(getString(R.string.tv_loading_delete));

        OkHttpUtils.get("case/delete?caseId=" + caseId + "&caseType=" + caseType + "&caseClass=" + chooseCaseClass, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errer) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Restores the default loading text, because the list request only toggles
                // visibility and never sets the text.
                loading.setText(getString(R.string.tv_loading_get));

                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");

                    lawList.remove(choosePos);

                    if (imgOrList == 1) {
                        adapter.setData(lawList);
                    } else if (imgOrList == 2) {
                        listAdapter.setData(lawList);
                    }

                    if (StringUtil.isEmpty(lawList))
                        layout_no_data.setVisibility(View.VISIBLE);

                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Builds a fresh CaseListReq from the current fields and posts it; flag only decides which
     * animation to end. The case type sent is "" when caseClass is empty or null, suitCaseType
     * when it is "1", and notSuitCaseType otherwise, which stays null until a broadcast supplies
     * it.
     */
    public void getLawListData(String flag) {
        loading.setVisibility(View.VISIBLE);
        // A null or empty queryKey is sent as "". The last argument is true only for "caseCollect"
        // and "caseAdvance".
        CaseListReq lawListReq = new CaseListReq(TextUtils.isEmpty(queryKey) ? "" : queryKey,

                identityType,
                H5Util.getCurUserId(),
                caseClass,
                20, page, 1, step, selfFlag, false, true,
                caseStatusType.equals("caseCollect") || caseStatusType.equals("caseAdvance"));
        caseListReq = lawListReq;

        if (caseStatusType.equals("caseAdvance"))
            caseListReq.setPreCase(true);

        //代办列表显示的所有变更案件
        if (!StringUtil.isEmpty(step) && step.equals("20")) {
            caseListReq.setListFlag(true);
            caseListReq.setCaseApplyFlag(true);
        }

        //高级搜索选项
        if (StringUtil.isEmpty(queryKey)) {
            if (caseSearchBean != null) {
                if (!StringUtil.isEmpty(caseSearchBean.getCaseNo()))
                    caseListReq.setCaseNo(caseSearchBean.getCaseNo());

                if (!StringUtil.isEmpty(caseSearchBean.getCaseReason()))
                    caseListReq.setCaseReason(caseSearchBean.getCaseReason());

                if (!StringUtil.isEmpty(caseSearchBean.getCourtNo()))
                    caseListReq.setCourtNo(caseSearchBean.getCourtNo());

                if (!StringUtil.isEmpty(caseSearchBean.getCaseName()))
                    caseListReq.setCaseName(caseSearchBean.getCaseName());

                if (!StringUtil.isEmpty(caseSearchBean.getBatchName()))
                    caseListReq.setBatchName(caseSearchBean.getBatchName());

                if (!StringUtil.isEmpty(caseSearchBean.getParty()))
                    caseListReq.setParty(caseSearchBean.getParty());

                if (!StringUtil.isEmpty(caseSearchBean.getOppositeParty()))
                    caseListReq.setOppositeParty(caseSearchBean.getOppositeParty());

                if (!StringUtil.isEmpty(caseSearchBean.getPrincipal()))
                    caseListReq.setPrincipal(caseSearchBean.getPrincipal());

                // Joins the non-empty ids with commas, so ["a", "", "b"] becomes "a,b". A list
                // holding only empty ids sends "".
                if (!StringUtil.isEmpty(caseSearchBean.getTeamIdList())) {
                    teamIdStr = "";
                    for (int index = 0; index < caseSearchBean.getTeamIdList().size(); index++) {
                        if (!StringUtil.isEmpty(caseSearchBean.getTeamIdList().get(index))) {
                            if (StringUtil.isEmpty(teamIdStr))
                                teamIdStr = caseSearchBean.getTeamIdList().get(index);
                            else
                                teamIdStr += "," + caseSearchBean.getTeamIdList().get(index);
                        }
                    }
                    caseListReq.setAssignTeam(teamIdStr);
                } else {
                    teamIdStr = null;
                }
                // Same joining rule as teamIdStr, applied to the case team ids and sent as the
                // case assign team.
                if (!StringUtil.isEmpty(caseSearchBean.getCaseTeamIdList())) {
                    caseTeamIdStr = "";
                    for (int index = 0; index < caseSearchBean.getCaseTeamIdList().size(); index++) {
                        if (!StringUtil.isEmpty(caseSearchBean.getCaseTeamIdList().get(index))) {
                            if (StringUtil.isEmpty(caseTeamIdStr))
                                caseTeamIdStr = caseSearchBean.getCaseTeamIdList().get(index);
                            else
                                caseTeamIdStr += "," + caseSearchBean.getCaseTeamIdList().get(index);
                        }
                    }
                    caseListReq.setCaseAssignTeam(caseTeamIdStr);
                } else {
                    caseTeamIdStr = null;
                }
                if (!StringUtil.isEmpty(caseSearchBean.getAssignUserIdList()))
                    caseListReq.setAssignUserIdList(caseSearchBean.getAssignUserIdList());

                caseListReq.setLawyerIdentity(caseSearchBean.getLawyerIdentity());
                caseListReq.setLawyerIdentityName(caseSearchBean.getLawyerIdentityName());

                if (caseSearchBean.isState() != null)
                    caseListReq.setState(caseSearchBean.isState());

                if (!StringUtil.isEmpty(caseSearchBean.getAssignEntryList()))
                    caseListReq.setAssignEntryList(caseSearchBean.getAssignEntryList());

                if (caseSearchBean.isStates() != null)
                    caseListReq.setStates(caseSearchBean.isStates());

                //案件时间区间
                if (!StringUtil.isEmpty(caseSearchBean.getMinCollectTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxCollectTime())) {
                    caseListReq.setMinTime(caseSearchBean.getMinCollectTime());
                    caseListReq.setMaxTime(caseSearchBean.getMaxCollectTime());
                }
                if (!StringUtil.isEmpty(caseSearchBean.getMinBecameFormalTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxBecameFormalTime())) {
                    caseListReq.setMinBecameFormalTime(caseSearchBean.getMinBecameFormalTime());
                    caseListReq.setMaxBecameFormalTime(caseSearchBean.getMaxBecameFormalTime());
                }
                //合同受理时间
                caseListReq.setMinContractReceivedTime(StringUtil.isEmpty(caseSearchBean.getMinContractReceivedTime()) ? "" : caseSearchBean.getMinContractReceivedTime());
                caseListReq.setMaxContractReceivedTime(StringUtil.isEmpty(caseSearchBean.getMaxContractReceivedTime()) ? "" : caseSearchBean.getMaxContractReceivedTime());

                caseListReq.setCaseFromName(caseSearchBean.getCaseFromName());
                caseListReq.setCustomizeFieldList(caseSearchBean.getCustomizeFieldList());

                //高级搜索字段
                caseListReq.setLegalAid(caseSearchBean.getLegalAid());
                caseListReq.setWithoutHostLawyer(caseSearchBean.getWithoutHostLawyer());
                caseListReq.setFinalCase(caseSearchBean.getFinalCase());
                caseListReq.setCollectCase(caseSearchBean.getCollectCase());
                caseListReq.setTaskGroupName(caseSearchBean.getTaskGroupName());
                caseListReq.setCustomerEconKind(caseSearchBean.getCustomerEconKind());
                caseListReq.setCustomerCompanyType(caseSearchBean.getCustomerCompanyType());
                caseListReq.setCustomerIsListed(caseSearchBean.getCustomerIsListed());

                //收费金额
                caseListReq.setMinAgencyFee(caseSearchBean.getMinAgencyFee());
                caseListReq.setMaxAgencyFee(caseSearchBean.getMaxAgencyFee());
                //合同金额
                caseListReq.setMinContractAmount(caseSearchBean.getMinContractAmount());
                caseListReq.setMaxContractAmount(caseSearchBean.getMaxContractAmount());
                //是否收到合同
                caseListReq.setContractReceived(caseSearchBean.getContractReceived());
                //案件节点时间
                caseListReq.setMinCaseMilestoneTime(caseSearchBean.getMinCaseMilestoneTime());
                caseListReq.setMaxCaseMilestoneTime(caseSearchBean.getMaxCaseMilestoneTime());
                //无案件节点搜索
                caseListReq.setWithoutCaseMilestoneSearch(caseSearchBean.isWithoutCaseMilestoneSearch());
                caseListReq.setCaseMilestoneContent(caseSearchBean.getCaseMilestoneContent());
                caseListReq.setCaseMilestoneContentName(caseSearchBean.getCaseMilestoneContentName());

                caseListReq.setSpecialTypes(caseSearchBean.getSpecialTypes());
                caseListReq.setSpecialTypeNames(caseSearchBean.getSpecialTypeNames());

                caseListReq.setSensitiveTypes(caseSearchBean.getSensitiveTypes());
                caseListReq.setSensitiveTypesName(caseSearchBean.getSensitiveTypesName());

                caseListReq.setCaseMilestoneNewest(caseSearchBean.isCaseMilestoneNewest());
                caseListReq.setTransfer(caseSearchBean.isTransfer());
            }
        }

        //按诉讼/非诉筛选案件类型
        caseListReq.setCaseType(StringUtil.isEmpty(caseClass) ? "" : caseClass.equals("1") ? suitCaseType : notSuitCaseType);

        // Results are ordered by c.collect_time, newest first.
        caseListReq.setSidx("c.collect_time");
        caseListReq.setOrder("desc");
        caseListReq.setApprovedExcept(true);
        caseListReq.setOrderType(2);

        // Only the "caseManage" list asks for close-audit search.
        if (!StringUtil.isEmpty(caseStatusType) && caseStatusType.equals("caseManage"))
            caseListReq.setCloseAuditSearch(true);

        //显示预登记案件的权限
        String string_WORK_PREMISSIONS10 = "7708a28c-616b-11f0-ba3b-0242ac110002";//案件列表预登记案件可见的权限
        // Users with this work permission also see pre-registered cases in progress.
        if(WorkPromissionUtil.isWorkPromis(getActivity(),string_WORK_PREMISSIONS10)){
            caseListReq.setFilingDoingShow(true);
        }

        OkHttpUtils.post("groupAndCase/getList", caseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgetList", "jsonStr:" + jsonStr);


                lawListRes = new Gson().fromJson(jsonStr, LawListRes.class);
            }

            @Override
            public void httpError(String errer) {
                loading.setVisibility(View.GONE);
            }

            // Ends the matching animation first, so a null result or an error code still stops the
            // spinner and the refresh indicator.
            @Override
            public void callBack() {
                try {
                    loading.setVisibility(View.GONE);
                    if (flag.equals("more")) {
                        layout_refresh.finishLoadMore(200);
                    } else if (flag.equals("refresh")) {
                        layout_refresh.finishRefresh(200);
                    }

                    if (lawListRes == null) return;
                    if (lawListRes.getCode() == 0) {
                        // A non-empty page 1 replaces lawList; any later page is appended.
                        if (lawListRes.getPage() != null && !StringUtil.isEmpty(lawListRes.getPage().getList())) {
                            layout_no_data.setVisibility(View.GONE);
                            if (page == 1)
                                lawList.clear();
                            lawList.addAll(lawListRes.getPage().getList());

                        } else if (page == 1) {
                            // An empty first page clears the list and shows the empty state. The
                            // text and image depend on whether a query or advanced search is
                            // active.
                            lawList.clear();
                            layout_no_data.setVisibility(View.VISIBLE);

                            if (StringUtil.isEmpty(queryKey) && caseSearchBean == null) {
                                tv_notinfo.setText(R.string.tv_notdata);
                                img_notinfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                            } else {
                                tv_notinfo.setText(R.string.tv_notsearch_info);
                                img_notinfo.setImageResource(R.drawable.img_notinfo_search);
                            }

                        } else {
                            // An empty later page undoes the increment made by load-more and tells
                            // the user there is no more data.
                            page--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                        // Runs for every code-0 outcome, including the empty cases, so the visible
                        // adapter always reflects lawList.
                        if (imgOrList == 1) {
                            adapter.setData(lawList);

                        } else if (imgOrList == 2) {
                            listAdapter.setData(lawList);
                        }

                    } else {
                        ToastUtil.toastShortMessage(lawListRes.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception thrown while updating views is logged here and not rethrown.
                    e.printStackTrace();

                    LogUtil.longLog("tljlist", "e:" + e.toString());
                }
            }
        });
    }

    /**
     * Drops the host listener and unregisters the receiver registered in onCreate, so no broadcast
     * reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        groupNameListener = null;

        if (lbm != null && myReceiver != null)
            lbm.unregisterReceiver(myReceiver);
    }

    /**
     * Reloads from page 1 with an empty flag, so no refresh animation is ended.
     */
    public void refreshData() {
        page = 1;
        getLawListData("");
    }

    /**
     * Reacts to local broadcasts. Each action updates filter fields and usually reloads page 1;
     * the only exception is a display-mode switch, which just redraws.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Overwrites each case-type filter only when its extra is non-empty, then reloads page
            // 1.
            if (intent.getAction().equals("CASELIST_SCREEN_CASETYPE")) {
                //诉讼与非诉项目筛选
                if (!StringUtil.isEmpty(intent.getStringExtra("suitCaseType")))
                    suitCaseType = intent.getStringExtra("suitCaseType");
                if (!StringUtil.isEmpty(intent.getStringExtra("notSuitCaseType")))
                    notSuitCaseType = intent.getStringExtra("notSuitCaseType");

                page = 1;
                getLawListData("");

            } else if (intent.getAction().equals("CASELIST_CHANGE")) {

                // 三个筛选框切换监听
                fromFlag = intent.getIntExtra("fromFlag", 0);
                // These extras overwrite the fields unconditionally, so a missing string extra
                // sets null and a missing selfFlag sets false.
                identityType = intent.getStringExtra("identityType");
                queryKey = intent.getStringExtra("queryKey");
                step = intent.getStringExtra("step");
                selfFlag = intent.getBooleanExtra("selfFlag", false);

                suitCaseType = intent.getStringExtra("suitCaseType");
                notSuitCaseType = intent.getStringExtra("notSuitCaseType");

                // A missing extra sets null, which turns off advanced filtering for the next
                // request.
                caseSearchBean = (CaseSearchBean) intent.getSerializableExtra("caseSearchBean");

                // Any other fromFlag value, including the default 0, updates the fields but sends
                // no request.
                if (fromFlag == 1) {
                    page = 1;
                    getLawListData("");

                } else if (fromFlag == 2) {
                    // btnswitch is static and takes 0 when the extra is missing.
                    btnswitch = intent.getIntExtra("fromValue", 0);

                    page = 1;
                    getLawListData("");

                } else if (fromFlag == 3) {
                    // Redraws lawList in the chosen mode without a request. The filters written
                    // above take effect only on the next load, and a value other than 1 or 2
                    // leaves both views as they were.
                    imgOrList = intent.getIntExtra("fromValue", 0);

                    if (imgOrList == 1) {
                        ry_law.setVisibility(View.VISIBLE);
                        ry_lawlist.setVisibility(View.GONE);

                        adapter.setData(lawList);

                    } else if (imgOrList == 2) {
                        ry_law.setVisibility(View.GONE);
                        ry_lawlist.setVisibility(View.VISIBLE);

                        listAdapter.setData(lawList);
                    }
                }

            } else if (intent.getAction().equals("CASEPAGE_REFRESH") || intent.getAction().equals("CLOSEADDCASEPAGE_NEW")) {
                // A refresh request and the closing of the add-case page both reload from page 1.
                page = 1;
                getLawListData("");

            } else if (intent.getAction().equals("CASEPAGE_UPDATE_ONEITEM_STATUS")) {
                // A single item's status change is handled by reloading the whole first page
                // rather than patching that row.
                page = 1;
                getLawListData("");
            }
        }
    }

    /**
     * Wires the search box: the clear icon follows the text, the keyboard search action runs a
     * query, and a touch restores the cursor and shows the close-search text.
     */
    public void setSearchListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(charSequence)) {
                    img_clearinput.setVisibility(View.VISIBLE);

                } else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed and returns true. Any other action returns
                // false so the default handling proceeds, and blank or whitespace-only text just
                // shows a toast.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
                        et_search.setCursorVisible(false);

                        // The text typed in et_search becomes the queryKey used by the request.
                        queryKey = et_search.getText().toString().trim();
                        page = 1;
                        // The "search" flag ends neither the refresh nor the load-more animation.
                        getLawListData("search");

                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor as usual.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Forwards a rename to the host. It does nothing after onDestroy has cleared the listener.
     */
    public void setUpdateCaseGroupNameListener(String caseGroupId, String groupName, String comment) {
        if (groupNameListener != null)
            groupNameListener.updateCaseGroupName(caseGroupId, groupName, comment);
    }

    /**
     * Must be implemented by the context this fragment attaches to.
     */
    public interface UpdateCaseGroupNameListener {
        void updateCaseGroupName(String caseGroupId, String groupName, String comment);
    }

    /**
     * Stores the host as the rename listener, and throws a RuntimeException when the host does not
     * implement UpdateCaseGroupNameListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UpdateCaseGroupNameListener)
            groupNameListener = (UpdateCaseGroupNameListener) context;
        else {
            throw new RuntimeException(context.toString() + " must implement UpdateCaseGroupNameListener");
        }
    }
}
