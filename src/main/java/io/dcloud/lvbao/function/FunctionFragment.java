/*
 * Shows a work desk of function icons: a four-column grid of modules and a quick-create row. Both
 * are drawn first from JSON cached in the "user_info" SharedPreferences and then replaced by
 * server lists on every onResume. A tap passes through checkUserApproving to doWork, which maps
 * the item's key string to an activity, a page in ShowFunctionWebActivity, or a request whose
 * callBack opens a page. Each request parses in jsonAnalysis into a fragment field that callBack
 * then reads, and sysConfigRes and baseRes are reused by several requests. initView must run
 * before onResume, because it creates sp and editor and the adapters that setChooseData and
 * setChooseQuick use.
 */
package io.dcloud.lvbao.function;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.LawyerBillDialog;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.tencent.qcloud.tuikit.tuiconversation.config.TUIConversationConfig;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.QRReadActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.CaseAIActivity;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.config.Constants;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickBean;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickReq;
import io.dcloud.lvbao.function.adapter.entity.FunctionQuickRes;
import io.dcloud.lvbao.function.adapter.function.DesktopFunctionAdapter;
import io.dcloud.lvbao.function.adapter.function.DesktopQuickFunctionAdapter;
import io.dcloud.lvbao.function.admin.AddAdministrativeActivity;
import io.dcloud.lvbao.function.adviser.AdviserListActivity;
import io.dcloud.lvbao.function.appointmanage.AppointListActivity;
import io.dcloud.lvbao.function.bill.BillMainActivity;
import io.dcloud.lvbao.function.calculator.CalculatorListActivity;
import io.dcloud.lvbao.function.calendar.NewAddCalendarActivity;
import io.dcloud.lvbao.function.callcar.CallCarMainActivity;
import io.dcloud.lvbao.function.casequestion.CaseQuestionListActivity;
import io.dcloud.lvbao.function.cases.CaseInsureListActivity;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.cases.SpecialCaseMainActivity;
import io.dcloud.lvbao.function.casesquare.CaseSquareListActivity;
import io.dcloud.lvbao.function.compile.CompileMainActivity;
import io.dcloud.lvbao.function.conflict.ConflictMainActivity;
import io.dcloud.lvbao.function.customer.CustIncluseListActivity;
import io.dcloud.lvbao.function.customer.CustomerMainActivity;
import io.dcloud.lvbao.function.customer.NewCustomerAddActivity;
import io.dcloud.lvbao.function.diligence.DiligenceListActivity;
import io.dcloud.lvbao.function.entity.obj.AlphaBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.res.AlphaRes;
import io.dcloud.lvbao.function.entity.res.ChooseFunctionRes;
import io.dcloud.lvbao.function.entity.res.DiligenceSysConfigRes;
import io.dcloud.lvbao.function.entity.res.SwitchRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.filebox.FileBoxListActivity;
import io.dcloud.lvbao.function.finance.FinanceMainActivity;
import io.dcloud.lvbao.function.invitetender.InviteTenderActivity;
import io.dcloud.lvbao.function.kernel.KernelMainActivity;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.kpilog.LogMainListActivity;
import io.dcloud.lvbao.function.law.LawListActivity;
import io.dcloud.lvbao.function.law.LawRecordListActivity;
import io.dcloud.lvbao.function.manage.ManageMainListActivity;
import io.dcloud.lvbao.function.meet.MeetMainActivity;
import io.dcloud.lvbao.function.notebook.MainNoteActivity;
import io.dcloud.lvbao.function.noteseal.NoteSealActivity;
import io.dcloud.lvbao.function.notice.EditNoticeActivity;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.function.secaudit.SecauditMainActivity;
import io.dcloud.lvbao.function.timer.TimerListActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.MD5Util;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.login.AccountFeeActivity;
import io.dcloud.lvbao.login.RegisterSetCompanyActivity;
import io.dcloud.lvbao.login.entity.obj.UserInfo;
import io.dcloud.lvbao.login.entity.req.CheckVCodeReq;
import io.dcloud.lvbao.mine.MemberRenewalActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.DesktopCornerUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.LoginUtil;
import io.dcloud.lvbao.utils.NotificationsUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.UpdateSharedPFUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WebViewCacheUtils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosted inside an activity whose launching intent may carry "recordPhone" and "recordPath". Those
 * extras are forwarded whenever the customer screen is opened from here.
 */
public class FunctionFragment extends BaseFragment {

    /**
     * Passed to IntentIntegrator, which was built with getActivity(). The scan result therefore
     * goes to the host activity; this fragment's onActivityResult has no branch for 20002.
     */
    private static final int REQUEST_CODE = 20002;

    @BindView(R.id.title_bar)
    FrameLayout layoutTitleview;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.layout_notify_view)
    LinearLayout layoutNotifyView;
    @BindView(R.id.et_main_search)
    EditText etMainSearch;
    /**
     * The quick-create header area. It is hidden together with layoutQuickView whenever
     * H5Util.isExpiryFlag() is true, and layoutAccountDes is shown in their place.
     */
    @BindView(R.id.layout_quick)
    RelativeLayout layoutQuick;
    @BindView(R.id.ry_function_quick_list)
    RecyclerView ryFunctionQuickList;
    @BindView(R.id.layout_function_list)
    LinearLayout layoutFunctionList;
    @BindView(R.id.ry_function_list)
    RecyclerView ryFunctionList;
    @BindView(R.id.view_load)
    Loading viewLoad;
    /**
     * Holds the quick-create grid. setQuickDataIcon and setChooseQuick switch it on or off
     * depending on whether there are quick items and on the expiry flag.
     */
    @BindView(R.id.layout_quick_view)
    LinearLayout layoutQuickView;

    @BindView(R.id.layout_account_des)
    LinearLayout layoutAccountDes;

    /**
     * Display strings for the picker's first column; caseSuitList holds the matching beans. Entry
     * i of both lists must describe the same dictionary row, because the picker callback turns a
     * selected position back into a bean with caseSuitList.get(pos).
     */
    List<String> caseSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();
    /**
     * Second-column counterpart of caseSuitType. It is filled from dictionary type "0022", and
     * caseNotSuitList at the same index gives the dicKey for a selected position.
     */
    List<String> caseNotSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();
    SysDictionaryRes caseTypeRes = null;
    CaseCustomPicker caseCustomPicker;
    /**
     * Sent unchanged as the "trem" query parameter of every dictionary request in
     * getJournalTypeList.
     */
    String trem = "1";
    /**
     * Created by addSealAdmin. Each menu listener cancels it through this field, which is assigned
     * before show(), so the field is set by the time any item can be tapped.
     */
    ButtomMuneDialog dialog = null;
    ChooseFunctionRes chooseFunctionRes = null;
    DesktopFunctionAdapter functionAdapter = null;
    /**
     * Backs the main grid. setChooseData replaces it with a list parsed from the cached JSON and
     * hands it to the adapter, then clears and refills it from the server.
     */
    List<FunctionBean> functionList = new ArrayList<>();
    String functionStr = null;
    String functionQuickStr = null;
    UserInfoRes userInfoRes = null;
    /**
     * Read only in getData, which runs inside onCreateView. setFlag therefore affects the jump to
     * the customer screen only if it is called before the view is created.
     */
    boolean flag = false;

    FunctionQuickRes functionQuickRes = null;
    /**
     * Raw server list of quick items before filtering. functionQuickData holds what is shown, and
     * the quick click listener indexes functionQuickData by the adapter position.
     */
    List<FunctionQuickBean> functionQuickList = new ArrayList<>();
    List<FunctionQuickBean> functionQuickData = new ArrayList<>();
    DesktopQuickFunctionAdapter quickFunctionAdapter = null;
    String recordPhone;
    String recordPath;

    /**
     * Request code used when promisFunction opens AccountFeeActivity. onActivityResult matches it
     * and refreshes the user through UserUtils.
     */
    public static int ACCOUNT_WXPAYDE_RESULT = 1120;

    /**
     * Both are created in initView from the "user_info" file. Every later read and write of cached
     * grids, the birthday marker and the user id goes through this pair.
     */
    SharedPreferences sp = null;
    SharedPreferences.Editor editor = null;
    BaseResult baseRes = null;
    SysDictionaryRes sysDictionaryRes = null;
    String conflictVersion = null;
    BaseResult result = null;
    String lawyerBillCheckData = null;
    String searchScope = null;
    DiligenceSysConfigRes sysConfigRes = null;
    /**
     * The window flags are set on the host activity before super.onCreate, so getActivity() must
     * already be attached. The layout flags let content draw behind a transparent status bar, and
     * initView offsets the title bar by the status bar height to match.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView, because every @BindView field stays null
        // until then. getData touches no views, so it can run first.
        View view = inflater.inflate(R.layout.fragment_function, container, false);
        ButterKnife.bind(this, view);
        getData();
        initView();
        return view;
    }

    private void initView() {
        // Pushes the title bar down by exactly the status bar height. Without this offset it would
        // sit under the transparent bar set up in onCreate.
        layoutTitleview.setPadding(0, Utils.getStatusBarHeight(getActivity()),0,0);
        ryFunctionList.setLayoutManager(new GridLayoutManager(getContext(),4));
        functionAdapter = new DesktopFunctionAdapter(functionList,getContext());
        ryFunctionList.setAdapter(functionAdapter);

        ryFunctionQuickList.setLayoutManager(new GridLayoutManager(getContext(),4));
        quickFunctionAdapter = new DesktopQuickFunctionAdapter(functionQuickData,getContext(),1);
        ryFunctionQuickList.setAdapter(quickFunctionAdapter);

        // The same "user_info" file is opened elsewhere through Context.MODE_PRIVATE. Every cached
        // value here lives in that one file.
        sp = getActivity().getSharedPreferences("user_info",getActivity().MODE_PRIVATE);
        editor = sp.edit();
        billMode = sp.getString("billMode","");
        // Starts in the normal layout. When H5Util.isExpiryFlag() is true, the quick areas are
        // hidden and layoutAccountDes is shown instead. getUserInfo toggles the same three views
        // later.
        layoutQuickView.setVisibility(View.VISIBLE);
        layoutAccountDes.setVisibility(View.GONE);
        if(H5Util.isExpiryFlag()){
            layoutQuick.setVisibility(View.GONE);
            layoutQuickView.setVisibility(View.GONE);
            layoutAccountDes.setVisibility(View.VISIBLE);
        }
        functionAdapter.setOnItemSelectListener(new DesktopFunctionAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, FunctionBean bean) {
                // An empty key, "56" or "40" goes straight to doWork. Every other key goes through
                // checkUserApproving. For example, a user whose team flag is "3" can still open
                // key 56, but tapping key 43 shows the complete-your-info dialog instead.
                if (StringUtil.isEmpty(bean.getItemKey()) || bean.getItemKey().equals("56") || bean.getItemKey().equals("40")){
                    doWork(bean.getItemKey(),bean.getItemValue(),bean,1);
                }else{
                    checkUserApproving(bean.getItemKey(),bean.getItemValue(),bean,1);
                }

            }
        });
        quickFunctionAdapter.setOnItemSelectListener(new DesktopQuickFunctionAdapter.OnItemSelectListener() {
            @Override
            public void OnItemClick(int position, FunctionQuickBean bean) {
                // The quick row always uses flag 2 and passes no bean. The key and label are read
                // from functionQuickData at the tapped position, so the adapter must be showing
                // that same list.
                checkUserApproving(functionQuickData.get(position).getItemKey(),functionQuickData.get(position).getItemValue(),null,2);
            }
        });
        etMainSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it returns true to consume it.
                // Blank or whitespace-only text shows a toast. Otherwise the raw text is passed
                // through Uri.encode and sent as the keyword, together with the token, user id,
                // company id and expiry flag, to the project's query page.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
                    if(!TextUtils.isEmpty(etMainSearch.getText().toString().trim())){
                        UserUtils.HideKeyboard(v);
                        etMainSearch.setCursorVisible(false);
                        Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                        intent.putExtra("pageFrom","information");
                        intent.putExtra("path", ConstantUtils.PROJECT_URL +"/queryApp?token="+ H5Util.getCurToken()+
                                "&userId="+ H5Util.getCurUserId()+"&companyId="+ H5Util.getCompanyId()+"&keyword="+Uri.encode(etMainSearch.getText().toString())+
                                "&expiryFlag="+ H5Util.isExpiryFlag()+"&projectUrl="+ ConstantUtils.PROJECT_URL+"/lvbao");
                        startActivity(intent);
                    }else{
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        etMainSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText keep its normal touch and focus handling. The
                // cursor hidden after a search comes back on the next touch.
                etMainSearch.setCursorVisible(true);
                return false;
            }
        });
        // Sets a global conversation setting when the user holds this permission key. Nothing in
        // this class sets it back to true.
        if(WorkPromissionUtil.isWorkPromis(getActivity(),"712f950c-0b55-11ef-9343-0242ac110002")){
            TUIConversationConfig.showAIRoBot = false;
        }
        // The notification banner appears only while the global show_notify_point is true and
        // notifications are off. The close button clears that global, so the banner stays hidden
        // for the rest of the process.
        if(ConstantUtils.show_notify_point){
            if(!NotificationsUtils.isNotificationEnabled(getContext())) {
                layoutNotifyView.setVisibility(View.VISIBLE);
            }
        }

        searchScope = H5Util.getSearchScopeMap().get("d8563405-b744-11ed-98d5-0242ac110002");
        userBirthdayInfo();
    }

    @Override
    public void onResume() {
        // Both grids are rebuilt on every resume, so choices changed in ChooseFunctionActivity or
        // ChooseQuickFunctionActivity show up when the user comes back.
        super.onResume();
        setChooseData();
        setChooseQuick();
    }

    /**
     * Reads the host intent's record extras, which the customer screen later receives from here
     * and from onActivityResult. The "0001" dictionary fetch uses from 0, which fills the case
     * lists without opening the picker. Its callback then chains the "0022" fetch for the second
     * column.
     */
    private void getData() {
        recordPhone = getActivity().getIntent().getStringExtra("recordPhone");
        recordPath = getActivity().getIntent().getStringExtra("recordPath");
        if(flag){
            Intent intent = new Intent(getContext(), CustomerMainActivity.class);
            intent.putExtra("pageFrom","function");
            intent.putExtra("recordPhone",recordPhone);
            intent.putExtra("recordPath",recordPath);
            intent.putExtra("queryKey","");
            startActivity(intent);
        }
        getJournalTypeList("0001",1,0);
    }
    @OnClick({R.id.img_choose_function,R.id.img_function_chooseicon,R.id.img_function_chooseicon_top,R.id.img_notify_close,
            R.id.tv_btnbuy_account,R.id.tv_to_sysset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_choose_function:
                // The scanner starts only when the permission helper reports camera access.
                // Otherwise this click does nothing further.
                if(MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity())){
                    IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
                    intentIntegrator.setOrientationLocked(false);
                    intentIntegrator.setCaptureActivity(QRReadActivity.class);
                    intentIntegrator.setRequestCode(REQUEST_CODE);
                    intentIntegrator.setCameraId(0);
                    intentIntegrator.setBeepEnabled(true);
                    intentIntegrator.initiateScan();
                }
                break;
            case R.id.img_function_chooseicon:
                startActivity(new Intent(getContext(), ChooseFunctionActivity.class));
                break;
            case R.id.img_function_chooseicon_top:
                startActivity(new Intent(getContext(), ChooseQuickFunctionActivity.class));
                break;
            case R.id.img_notify_close:
                ConstantUtils.show_notify_point = false;
                layoutNotifyView.setVisibility(View.GONE);
                break;
            case R.id.tv_btnbuy_account:
                // Request code 101 is matched in onActivityResult. A successful renewal reloads
                // the user with getUserInfo.
                startActivityForResult((new Intent(getContext(), MemberRenewalActivity.class)), 101);
                break;
            case R.id.tv_to_sysset:
                Intent intent = new Intent();
                // On API 26 and later, opens the app's details settings page, identified by a
                // package URI, in a new task. Earlier versions use the notification settings
                // action, which identifies the app by the "app_package" and "app_uid" extras.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package",getActivity().getPackageName(), null));
                } else{
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getActivity().getPackageName());
                    intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Routes a tapped icon by its key string. flag 2 is the quick-create row and opens creation
     * screens; any other flag is the main grid and opens module screens. The same key can mean
     * different things per flag: "43" creates a case when flag is 2 but lists cases otherwise. Any
     * exception thrown while routing is printed and swallowed.
     */
    public void doWork(String itemKey,String itemValue,FunctionBean item,int flag){
        LogUtil.longLog("tljitemKey",itemValue+":"+itemKey+new Gson().toJson(item));
        try {
            if (StringUtil.isEmpty(itemKey)){
                return;
            }
            // Continues only when ButtonUtils.isFastDoubleClick() returns true; otherwise the tap
            // is dropped here before any logging.
            if (!ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (flag == 2){
                if (itemKey.equals("1")){
                    startActivity(new Intent(getContext(), EditNoticeActivity.class).putExtra("pageFrom","addNotice"));
                }else if (itemKey.equals("43")){
                    if(!WorkPromissionUtil.isWorkPromis(getContext(),"0bf023b8778d11e987467cd30a518048")){
                        ToastUtil.toastLongMessage("您没有新建案件权限，请联系管理员！");
                        return;
                    }
                    // If the case types are not loaded yet, initCustomPicker only starts a fetch
                    // and returns, so the picker may still be null here. In that case the fetch
                    // callback (from 2) builds and shows the picker itself.
                    initCustomPicker(1);
                    if (caseCustomPicker != null)
                        caseCustomPicker.show("民事","");
                }else if (itemKey.equals("54")){
                    startActivityForResult(new Intent(getActivity(), NewAddCalendarActivity.class).putExtra("pageFrom","functionPage")
                            .putExtra("caseId","").putExtra("caseClass",""),3001);
                }else if (itemKey.equals("63")){
                    startActivityForResult(new Intent(getContext(), CreateLogActivity.class).putExtra("pageFrom","functionPage"),3002);
                }else if (itemKey.equals("2")){
                    // With this permission the invoice form opens directly, linked to a case.
                    // Without it, flag 3 of addSealAdmin asks first whether the invoice is
                    // case-related; that menu never offers the third option.
                    if(WorkPromissionUtil.isWorkPromis(getContext(),"4d73c84c-77f0-11f0-ba3b-0242ac110002")) {
                        startActivityForResult(new Intent(getContext(), AddAdministrativeActivity.class).
                                putExtra("haveCaseFlag", true).putExtra("relatedCaseBizType", "1")
                                .putExtra("pageFrom", "compileFragment").putExtra("title", "发票")
                                .putExtra("subType", "21"), 3003);
                    }else{
                        addSealAdmin(3,"发票","21");
                    }
                }else if (itemKey.equals("3")){
                    startActivityForResult(new Intent(getContext(), AddAdministrativeActivity.class).
                            putExtra("pageFrom","compileFragment").putExtra("title","支出")
                            .putExtra("subType","13"),3003);
                }else if (itemKey.equals("9")){
                    // flag 2 makes addSealAdmin offer natural-person or organisation customer
                    // forms. They return on request codes 3004 and 3005.
                    addSealAdmin(2,"","");
                }else if (itemKey.equals("33")){
                    addSealAdmin(1,"文件","18");
                }
                // Logs every flag-2 tap that reaches this point, including keys with no branch
                // above.
                SaveSysLogUtils.saveUsedLog(itemValue,"打开"+itemValue,"快捷新建"+itemValue);
            }else{
                if (!StringUtil.isEmpty(itemKey) && itemKey.equals("43")){
                    Intent intent = new Intent(getContext(), LawListActivity.class);
                    intent.putExtra("caseFrom","caseManage");
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("1")){
                    Intent intent = new Intent(getContext(), LawListActivity.class);
                    intent.putExtra("caseFrom","caseCollect");
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("4")){
                    startActivity(new Intent(getContext(), LawRecordListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("6")){
                    startActivity(new Intent(getContext(), FileBoxListActivity.class).
                            putExtra("pageFlag","1").putExtra("pageTitle",itemValue));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("16")){
                    startActivity(new Intent(getContext(), FinanceMainActivity.class)
                            .putExtra("pageFlag","2").putExtra("pageTitle", itemValue));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("53")){
                    startActivity(new Intent(getContext(), FileBoxListActivity.class).
                            putExtra("pageFlag","2").putExtra("pageTitle",itemValue));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("13")){
                    Intent intent = new Intent(getContext(), CompileMainActivity.class);
                    intent.putExtra("from","function");
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("17")){
                    // The stored version defaults to "-1" when nothing was saved. When
                    // ConstantUtils.conflictContractFlag is false, getSYSConfig compares this
                    // value with the server's before the conflict screen opens.
                    conflictVersion = getActivity().getSharedPreferences("user_info",Context.MODE_PRIVATE)
                            .getString("conflictVersion","-1");
                    if (ConstantUtils.conflictContractFlag){
                        Intent conflict = new Intent(getContext(),ConflictMainActivity.class)
                                .putExtra("pageFrom","function");
                        startActivity(conflict);
                    }else{
                        getSYSConfig("","32","conflict_page_version");
                    }
                    }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("9")){
                    Intent intent = new Intent(getContext(), CustomerMainActivity.class);
                    intent.putExtra("pageFrom","function");
                    intent.putExtra("recordPhone",recordPhone);
                    intent.putExtra("recordPath",recordPath);
                    intent.putExtra("queryKey","");
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("40")){
                    SaveSysLogUtils.saveUsedLog("大数据","大数据-搜索","打开大数据搜索");
                    Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom", "information");
                    intent.putExtra("path",  "https://search.app.example:8508/#/search?token="+ H5Util.getCurToken()+"&userId="+ H5Util.getCurUserId());
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("56")){
                    startActivity(new Intent(getContext(), CalculatorListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("41")){

                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("57")){
                    // Opens the timer list only when DemoApplication.instance.mCount is 0.
                    // Otherwise the application object handles the tap through toOpenTimer(1).
                    if(DemoApplication.instance.mCount == 0) {
                        startActivity(new Intent(getContext(), TimerListActivity.class).putExtra("from", "main"));
                    }else{
                        DemoApplication.instance.toOpenTimer(1);
                    }
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("50")){
                    startActivity(new Intent(getActivity(), AdviserListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("58")){
                    // The PDF screen opens only from the permission callback, that is, once camera
                    // access is confirmed.
                    MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            startActivity(new Intent(getContext(), CreatePdfForImgActivity.class).putExtra("pageFrom","function"));
                        }
                    });

                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("52")){
                    // Read before the switch request because getLawyerBillSwitch tests whether
                    // this value is empty to decide if a verification code is needed.
                    lawyerBillCheckData = getActivity().getSharedPreferences("user_info",Context.MODE_PRIVATE)
                            .getString("lawyerBillCheckData","");
                    getLawyerBillSwitch();
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("55")){
                    Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom","yellowPage");
                    intent.putExtra("path",ConstantUtils.PROJECT_URL+"/yellow_pages");
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("59")){
                    startActivity(new Intent(getContext(), DiligenceListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("61")){
                    startActivity(new Intent(getContext(), CaseQuestionListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("62")){
                    startActivity(new Intent(getContext(), AppointListActivity.class).putExtra("pageFrom",1).putExtra("pageName",itemValue));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("63")){
                    startActivity(new Intent(getActivity(), LogMainListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("33")){
                    startActivity(new Intent(getActivity(), NoteSealActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("65")){
                    startActivity(new Intent(getActivity(), InviteTenderActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("66")){
                    startActivity(new Intent(getActivity(), CaseSquareListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("67")){
                    startActivity(new Intent(getActivity(), ManageMainListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("85")){
                    getMeetCode();
                } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("86")){
                    startActivity(new Intent(getContext(), MeetMainActivity.class).putExtra("pageFrom", 2).putExtra("pageName", itemValue));
                } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("91")){
                    getLoginUrlFTS();
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("93")){
                    startActivity(new Intent(getActivity(), CaseAIActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("pageFrom", "2"));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("94")){
                    startActivity(new Intent(getActivity(), CaseInsureListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("95")){
                    startActivity(new Intent(getActivity(), CustIncluseListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("88")){
                    startActivity(new Intent(getActivity(), SecauditMainActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("98")){
                    startActivity(new Intent(getActivity(), LogMainListActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("100")){
                    Intent intent = new Intent(getContext(), LawListActivity.class);
                    intent.putExtra("caseFrom","caseAdvance");
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("102")){
                    // An empty configured URL returns at once, which also skips the usage log at
                    // the end of this branch chain.
                    if (StringUtil.isEmpty( ConstantUtils.queryForExecutorUrl))
                        return;
                    Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom", "queryForExecutor");
                    intent.putExtra("path",  ConstantUtils.queryForExecutorUrl);
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("103")){
                    getQCCToken();
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("105")){
                    getFunctionUrl("105","authExternal/getXlAppUrl");
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("106")){
                    getFunctionUrl("106","authExternal/getTravelUrl");
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("108")){
                    startActivity(new Intent(getContext(), MainNoteActivity.class));
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("84")){
                    getConfigUrl();
                } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("117")){
                    getYiQiAccessToken();
                } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("119")){
                    getWarehouse();
                } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("124")){
                    startActivity(new Intent(getContext(), SpecialCaseMainActivity.class));
                } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("125")){
                    startActivity(new Intent(getActivity(), KernelMainActivity.class));
                } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("155")){
                    SaveSysLogUtils.saveUsedLog(itemValue,itemValue,"打开"+itemValue);
                    Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom", "sealOfferNumber");
                    intent.putExtra("titleStr", itemValue);
                    intent.putExtra("path", ConstantUtils.PROJECT_URL + "/queuingSystemPhone?userId=" + H5Util.getCurUserId() + "&companyId=" + H5Util.getCompanyId());
                    startActivity(intent);
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("162")){
                    // Only items whose actionType is "openUrl" open; the page shown is the item's
                    // targetApp value. This key is reached only from the main grid, where the bean
                    // is passed in.
                    if (!StringUtil.isEmpty(item.getActionType()) && item.getActionType().equals("openUrl")){
                        Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                        intent.putExtra("pageFrom", "targetApp");
                        intent.putExtra("titleStr", itemValue);
                        intent.putExtra("path", item.getTargetApp());
                        startActivity(intent);
                    }
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("164")){
                    getFunctionUrl("164","authExternal/getWkLoginUrl");
                }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("165")){
                    getFunctionUrl("165","authExternal/getFbLoginUrl");
                }else{
                    // Fallback for keys without a branch. With the permission, keys 130 to 132 and
                    // 143 have fixed handling. Otherwise the first letter of alpModuleName picks
                    // the request: "Abc" gives flag 1 and the token deep link, "abc" gives flag 2
                    // and a web URL. Without the permission, only an item with a skipUrl opens;
                    // everything else gets a toast.
                    if (item != null){
                        if (WorkPromissionUtil.isWorkPromis(getContext(), "6aa81029-c5ec-11f0-b719-0242ac110002")) {
                            if (!StringUtil.isEmpty(itemKey) && itemKey.equals("130")){
                                getAlphaGPTUrl(1,"authExternal/getAlphaGPTUrl", new AlphaBean(true,H5Util.getmCurUserPhone(), H5Util.getCurUserNick()),itemValue);
                            } else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("131")){
                                getAlphaGPTUrl(1,"authExternal/getAlphaGPToken", new AlphaBean( H5Util.getmCurUserPhone(), H5Util.getCurUserNick()),itemValue);
                            }
                            else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("132")){
                                getAlphaGPTUrl(2,"authExternal/getAlphaCourtUrl", new AlphaBean(item.getAlpModuleName()),itemValue);
                            }else if (!StringUtil.isEmpty(itemKey) && itemKey.equals("143")){
                                SaveSysLogUtils.saveUsedLog(itemValue,itemValue,"打开"+itemValue);
                                Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                                intent.putExtra("pageFrom", "AlphaGPT");
                                intent.putExtra("titleStr", itemValue);
                                intent.putExtra("path", item.getSkipUrl());
                                startActivity(intent);
                            }else if (!StringUtil.isEmpty(item.getAlpModuleName())){
                                if (Character.isUpperCase(item.getAlpModuleName().charAt(0))){
                                    getAlphaGPTUrl(1,"authExternal/getAlphaGPTUrl", new AlphaBean(H5Util.getmCurUserPhone(), H5Util.getCurUserNick(),item.getAlpModuleName()),itemValue);
                                }else{
                                    getAlphaGPTUrl(2,"authExternal/getAlphaCourtUrl", new AlphaBean(item.getAlpModuleName()),itemValue);
                                }
                            }else{
                                ToastUtil.toastShortMessage("功能开发中，敬请期待！");
                            }
                        } else {
                            if (!StringUtil.isEmpty(item.getSkipUrl())){
                                SaveSysLogUtils.saveUsedLog(itemValue,itemValue,"打开"+itemValue);
                                Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                                intent.putExtra("pageFrom", "AlphaGPT");
                                intent.putExtra("titleStr", itemValue);
                                intent.putExtra("path", item.getSkipUrl());
                                startActivity(intent);
                            }else{
                                ToastUtil.toastShortMessage("功能开发中，敬请期待！");
                            }

                        }
                    }else{
                        ToastUtil.toastShortMessage("功能开发中，敬请期待！");
                    }

               }
                // Logs every main-grid tap that reaches this point, including fallbacks that only
                // show a toast. Early returns such as key 102 with no URL skip it.
                SaveSysLogUtils.saveUsedLog(itemValue,"打开"+itemValue,itemKey+"办公图标"+itemValue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader, then posts alphaBean to url. For flag 1, the appId and token from the
     * reply go into a deep-link URI opened with ACTION_VIEW, so the system picks whichever app
     * handles that scheme. For flag 2, the returned court URL opens in the web screen. A non-zero
     * code shows the server message.
     */
    public void getAlphaGPTUrl(int flag,String url, AlphaBean alphaBean, String itemValue){
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post(url, alphaBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljAlphaGPT", "getfunctionUrl");
                alphaRes = new Gson().fromJson(jsonStr,AlphaRes.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                // The loader is hidden before the null check, so a reply that could not be parsed
                // still clears it.
                viewLoad.setVisibility(View.GONE);
                if (alphaRes == null)
                    return;
                if (alphaRes.getCode() == 0) {
                    if (flag == 1){
                        if (!StringUtil.isEmpty(alphaRes.getAppId()) &&
                                !StringUtil.isEmpty(alphaRes.getToken())){
                            Uri uri = Uri.parse("weixin://dl/business/?" +
                                    "appid=" + alphaRes.getAppId() + "&path=pages/wxworklogin/wxworklogin&" +
                                    "query=token=" + alphaRes.getToken());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }else{
                            ToastUtil.toastLongMessage("未获取到AppId");
                        }
                    }else{
                        if (!StringUtil.isEmpty(alphaRes.getAlphaCourtUrl())){
                            SaveSysLogUtils.saveUsedLog(itemValue,itemValue,"打开"+itemValue);
                            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                            intent.putExtra("pageFrom", "AlphaGPT");
                            intent.putExtra("titleStr", itemValue);
                            intent.putExtra("path",alphaRes.getAlphaCourtUrl());
                            startActivity(intent);
                        }else{
                            ToastUtil.toastLongMessage("未获取到正确地址！");
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(alphaRes.getMsg());
                }
            }
        });
    }

    /**
     * Asks the server for two config keys in one request. The loop copies each value into authId
     * or secretKey by matching key names, and entries in any order work. createUrl runs only when
     * the returned list is non-empty; an empty list ends silently.
     */
    public void getConfigUrl(){
        OkHttpUtils.post("sysConfig/getValuesByCache", new BaseReqObj(StringUtil.strToList("dueDiligenceAuthId,dueDiligenceSecretKey" )
                ,H5Util.getCompanyId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getfunctionUrl");
                sysConfigRes = new Gson().fromJson(jsonStr, DiligenceSysConfigRes.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (sysConfigRes == null)
                    return;
                if (sysConfigRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysConfigRes.getList())){
                       for (int i = 0;i<sysConfigRes.getList().size();i++){
                           if (sysConfigRes.getList().get(i).getKey().equals("dueDiligenceAuthId")){
                               authId = sysConfigRes.getList().get(i).getValue();
                           }else if(sysConfigRes.getList().get(i).getKey().equals("dueDiligenceSecretKey")){
                               secretKey = sysConfigRes.getList().get(i).getValue();
                           }
                       }
                        createUrl();
                    }
                } else {
                    ToastUtil.toastLongMessage(sysConfigRes.getMsg());
                }
            }
        });
    }

    /**
     * On code 0 opens the returned url. An empty url ends without a message.
     */
    public void getWarehouse(){
        OkHttpUtils.post("jpApi/getWarehouse ", new BaseReqObj( 1, H5Util.getmCurUserPhone()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getWarehouse:" + jsonStr);
                sysConfigRes = new Gson().fromJson(jsonStr, DiligenceSysConfigRes.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (sysConfigRes == null)
                    return;
                if (sysConfigRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysConfigRes.getUrl())){
                        Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                        intent.putExtra("pageFrom","wareHouse");
                        intent.putExtra("path",sysConfigRes.getUrl());
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.toastLongMessage(sysConfigRes.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as getWarehouse, but opens the reply's appUrl under the "urlFTS" page label.
     */
    public void getLoginUrlFTS(){
        OkHttpUtils.post("authExternal/getLoginUrlFTS", new BaseReqObj(1,H5Util.getmCurUserPhone()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getWarehouse:" + jsonStr);
                sysConfigRes = new Gson().fromJson(jsonStr, DiligenceSysConfigRes.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (sysConfigRes == null)
                    return;
                if (sysConfigRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysConfigRes.getAppUrl())){
                        Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                        intent.putExtra("pageFrom","urlFTS");
                        intent.putExtra("path",sysConfigRes.getAppUrl());
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.toastLongMessage(sysConfigRes.getMsg());
                }
            }
        });
    }
    /**
     * Needs all three of appEnvUrl, appId and accessToken, or nothing opens. For example,
     * appEnvUrl "E", appId "a1" and token "t" give the path "E/8/a1?&token=t", opened in
     * CallCarMainActivity.
     */
    public void getYiQiAccessToken(){
        OkHttpUtils.post("authExternal/getYiQiAccessToken ", new BaseReqObj( true, H5Util.getCurUserId(),
                H5Util.getCurUserNick(),H5Util.getmCurUserPhone(),""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getfunctionUrl");
                sysConfigRes = new Gson().fromJson(jsonStr, DiligenceSysConfigRes.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (sysConfigRes == null)
                    return;
                if (sysConfigRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(sysConfigRes.getAppEnvUrl()) &&
                            !StringUtil.isEmpty(sysConfigRes.getAppId()) &&
                    !StringUtil.isEmpty(sysConfigRes.getAccessToken())){
                        Intent intent = new Intent(getContext(), CallCarMainActivity.class);
                        intent.putExtra("pageFrom","callCar");
                        intent.putExtra("path",sysConfigRes.getAppEnvUrl()+"/8/"+sysConfigRes.getAppId()
                                +"?&token="+sysConfigRes.getAccessToken());
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.toastLongMessage(sysConfigRes.getMsg());
                }
            }
        });
    }

    String authId;
    String configSign;
    String secretKey;
    long timestamp = 0;
    AlphaRes alphaRes = null;

    /**
     * Builds a signed login URL from the values getConfigUrl stored. The sign is MD5Util.md5Encode
     * over timestamp, phone and secret concatenated in that order. For example, timestamp 123,
     * phone "555" and secret "k" sign "123555k". Only the timestamp and sign go into the URL,
     * never the secret. If either value is missing, a toast is shown instead.
     */
    public void createUrl(){
        if (!StringUtil.isEmpty(authId) && !StringUtil.isEmpty(secretKey)){
            timestamp = System.currentTimeMillis();
            configSign = MD5Util.md5Encode(timestamp+ H5Util.getmCurUserPhone()+secretKey);
            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
            intent.putExtra("pageFrom","yldfuture");
            intent.putExtra("path","https://www.yldfuture.com/mobile/pages-login/auth?username="+ H5Util.getmCurUserPhone()
            +"&authId="+authId+"&timestamp="+timestamp+"&sign="+configSign+"&redirectUrl=");
            startActivity(intent);
        }else{
            ToastUtil.toastLongMessage("授权信息获取失败！");
        }
    }
    /**
     * With no first-column types loaded, it fetches them with from+1 and returns. from 1 becomes
     * 2, whose callback rebuilds the picker and shows it. from 2 becomes 3, which does not show
     * it, so a list with only blank names stops after one retry.
     */
    public void initCustomPicker(int from) {
        if (StringUtil.isEmpty(caseSuitType)){
            getJournalTypeList("0001",1,from+1);
            return;
        }
        caseCustomPicker = new CaseCustomPicker(getContext(), new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int caseClass,int pos,String pageTitle,int team_id,String teamCode) {
                // caseClass picks which list pos indexes: caseClass 1 with pos 2 sends
                // caseSuitList.get(2).getDicKey(), and any other class reads caseNotSuitList at
                // pos.
                startActivity(new Intent(getActivity(), CreateCaseActivity.class)
                        .putExtra("fromFlag", 0)
                        .putExtra("caseId", "")
                        .putExtra("caseClass", caseClass+"")
                        .putExtra("from","functionPage")
                        .putExtra("caseType", caseClass == 1 ? caseSuitList.get(pos).getDicKey():caseNotSuitList.get(pos).getDicKey())
                        .putExtra("pageTitle",pageTitle));
            }
        }, 1, true,caseSuitType, caseNotSuitType);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * flag 2 offers customer forms: natural person (request 3004) or organisation (3005). Other
     * flags offer an administrative form with or without a linked case, both on 3003. Only flag 1
     * with the permission adds a third option, sent with relatedCaseBizType "2".
     */
    public void addSealAdmin(int flag,String title,String subType){
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu(flag == 2 ? "自然人":"案件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (flag == 2){
                    startActivityForResult(new Intent(getContext(), NewCustomerAddActivity.class)
                            .putExtra("organType","1")
                            .putExtra("customerId","")
                            .putExtra("page",1)
                            .putExtra("addType",""),3004);
                }else{
                    startActivityForResult(new Intent(getContext(), AddAdministrativeActivity.class).
                            putExtra("haveCaseFlag", true).putExtra("relatedCaseBizType", "1")
                            .putExtra("pageFrom", "compileFragment").putExtra("title", title)
                            .putExtra("subType", subType),3003);
                }

            }
        }).addMenu(flag == 2 ? "机构":"非案件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (flag == 2){
                    startActivityForResult(new Intent(getContext(), NewCustomerAddActivity.class)
                            .putExtra("organType","2")
                            .putExtra("customerId","")
                            .putExtra("page",1)
                            .putExtra("addType",""),3005);
                }else{
                    startActivityForResult(new Intent(getContext(), AddAdministrativeActivity.class).
                            putExtra("haveCaseFlag", false).putExtra("relatedCaseBizType", "1")
                            .putExtra("pageFrom", "compileFragment").putExtra("title", title)
                            .putExtra("subType", subType),3003);
                }
            }
        });
        if (flag == 1 && WorkPromissionUtil.isWorkPromis(getContext(),"4d927a1f-6bdc-11ed-aa8c-0242ac110002")){
            builder.addMenu("投标类", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    startActivityForResult(new Intent(getContext(), AddAdministrativeActivity.class).
                            putExtra("haveCaseFlag", true)
                            .putExtra("pageFrom", "compileFragment").putExtra("title", title)
                            .putExtra("subType", subType).putExtra("relatedCaseBizType", "2"),3003);
                }
            });
        }
        // The dialog is built and stored in the field before show(), and every listener above
        // cancels it through that field.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog = builder.create();
        dialog.show();
    }
    /**
     * flag 1 asks the user to complete their info and can open RegisterSetCompanyActivity. Any
     * other flag only says the info is under review. Both dismiss buttons call getUserInfo, which
     * can force a new login once the team flag changes.
     */
    public void isNeedSetUserInfo(int flag){
        if (flag == 1){
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您还没有完善信息，完善后解锁全部功能！")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("去完善", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ButtonUtils.isFastDoubleClick()) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), RegisterSetCompanyActivity.class).putExtra("userId", H5Util.getCurUserId()));
                        }
                    })
                    .setNegativeButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getUserInfo();
                        }
                    })
                    .show();
        }else{
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您的信息正在审核中，请耐心等待！")
                    .setDialogWidth(0.75f)
                    .setHideNegativeButton()
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getUserInfo();
                        }
                    })
                    .show();
        }
    }

    public void checkUserApproving(String key,String keyName,FunctionBean bean,int flag) {
        // Users whose team flag is "3" never reach doWork from here. H5Util.isSupplementFlag()
        // chooses between the under-review dialog (true) and the complete-info dialog (false).
        if (!StringUtil.isEmpty(H5Util.getTeamFlag()) && H5Util.getTeamFlag().equals("3")){
            if (H5Util.isSupplementFlag()) {
                isNeedSetUserInfo(2);
            } else {
                isNeedSetUserInfo(1);
            }
        }else{
            doWork(key,keyName,bean,flag);
        }
    }

    /**
     * Shared by keys 105, 106, 164 and 165. The key only picks the pageFrom label for the returned
     * webUrl, and any other key opens nothing. An empty webUrl on success also ends silently.
     */
    public void getFunctionUrl(String key,String url){
        OkHttpUtils.post(url, new BaseReqObj( H5Util.getCompanyId()
                , H5Util.getmCurUserPhone(), H5Util.getCurUserId(), H5Util.getCurUserNick(),1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getfunctionUrl:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (baseRes == null)
                    return;
                if (baseRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(baseRes.getWebUrl())){
                        if(key.equals("105")){
                            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                            intent.putExtra("pageFrom", "XLMeet");
                            intent.putExtra("path", baseRes.getWebUrl());
                            startActivity(intent);
                        }else if(key.equals("106")){
                            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                            intent.putExtra("pageFrom", "QCSLPage");
                            intent.putExtra("path", baseRes.getWebUrl());
                            startActivity(intent);
                        }else if(key.equals("164")){
                            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                            intent.putExtra("pageFrom", "WKXXPage");
                            intent.putExtra("path", baseRes.getWebUrl());
                            startActivity(intent);
                        }else if(key.equals("165")){
                            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                            intent.putExtra("pageFrom", "BDFBPage");
                            intent.putExtra("path", baseRes.getWebUrl());
                            startActivity(intent);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    public void getQCCToken(){
        OkHttpUtils.post("caseInfo/radarcompanyrecord/getKeyAndToken", new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "tljgetKeyAndToken");
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (baseRes == null)
                    return;
                // Opens the page only when a token came back. The returned key and token are
                // placed in its query string.
                if (baseRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(baseRes.getToken())){
                        Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                        intent.putExtra("pageFrom", "QCC_page");
                        intent.putExtra("path","https://pro-h5.qcc.com/plugin-login?key="+baseRes.getKey()+"&token="+baseRes.getToken()+"&returnUrl=/?hideNavFlag=Y");
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }
    /**
     * Every outcome opens the conflict screen: an unparsed reply, an error code, or success. On
     * success, a server value that differs from the stored conflictVersion also opens the
     * retrieval page through cleanWeb and stores the new value. For example, with the default "-1"
     * stored and "3" returned, both pages open and "3" is saved; the next call matches and opens
     * only the conflict screen.
     */
    public void getSYSConfig(String type,String key, String vaue) {
        LogUtil.longLog("tljsysConfig","conflictVersion:"+conflictVersion);
        OkHttpUtils.post("sysConfig/getValueByKey", new SysDictionaryBean(type
                ,key,vaue,1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysConfig","jsonAnalysis:"+jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr,  SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    toConflictPage();
                    return;
                }

                if (sysDictionaryRes.getCode() == 0) {
                    if (sysDictionaryRes.getInfo()!= null &&
                            !StringUtil.isEmpty(sysDictionaryRes.getInfo().getValue()) && !StringUtil.isEmpty(conflictVersion)
                            && !sysDictionaryRes.getInfo().getValue().equals(conflictVersion)){
                        cleanWeb();
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("user_info",Context.MODE_PRIVATE).edit();
                        editor.putString("conflictVersion",sysDictionaryRes.getInfo().getValue());
                        editor.commit();
                    }
                    toConflictPage();
                } else {
                    toConflictPage();
                }
            }
        });
    }

    public void toConflictPage(){
        Log.i("tljprojectUrl", ConstantUtils.URL+"===444==="+ConstantUtils.PROJECT_URL);
        Intent conflict = new Intent(getContext(),ConflictMainActivity.class)
                .putExtra("pageFrom","function");
        startActivity(conflict);
    }

    public void getMeetCode(){
        // On success, the returned oauthCode is appended to the meeting login URL. A non-zero code
        // shows the server message.
        OkHttpUtils.post("authorize/getCode", new BaseReqObj(H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcheckUserApprov", "getCode");
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseRes == null)
                    return;
                if (baseRes.getCode() == 0) {
                    Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                    intent.putExtra("pageFrom","threeMeet");
                    intent.putExtra("path","https://huiyi.lawsons.com.cn/admin/login/cn?code="+baseRes.getOauthCode());
                    startActivity(intent);
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }
    /**
     * Keeps only the chosen entries (show true) of the eight keys doWork handles under flag 2 (1, 43,
     * 54, 63, 2, 3, 9, 33), each paired with its icon. An empty input returns before clearing, so
     * the current row survives.
     */
    public void setQuickDataIcon(List<FunctionQuickBean> list){
        if (StringUtil.isEmpty(list))
            return;
        functionQuickData.clear();
        for(int i=0;i<list.size();i++){
            // A null isShow counts as hidden because only Boolean.TRUE passes. Keys outside the
            // eight listed fall through every branch and are dropped.
            if (StringUtil.isEmpty(list.get(i).getItemKey()) || !Boolean.TRUE.equals(list.get(i).isShow()))
                continue;
            if (list.get(i).getItemKey().equals("1")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_notice));
            }else if (list.get(i).getItemKey().equals("43")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_createcases));
            }else if (list.get(i).getItemKey().equals("54")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_createtasks));
            }else if (list.get(i).getItemKey().equals("63")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_createjournals));
            }else if (list.get(i).getItemKey().equals("2")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_createtickets));
            }else if (list.get(i).getItemKey().equals("3")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_createpays));
            }else if (list.get(i).getItemKey().equals("9")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_createcustomers));
            }else if (list.get(i).getItemKey().equals("33")){
                functionQuickData.add(new FunctionQuickBean(list.get(i).getItemValue(),list.get(i).getItemKey(),R.drawable.img_function_quick_createseals));
            }
        }
        // An expired account hides the row even when items exist. The list is still persisted
        // below so setChooseQuick can draw it on the next resume.
        if (!StringUtil.isEmpty(functionQuickData) && !H5Util.isExpiryFlag()){
            layoutQuickView.setVisibility(View.VISIBLE);
            quickFunctionAdapter.setData(functionQuickData);
        }else{
            layoutQuickView.setVisibility(View.GONE);
        }
        editor.putString("functionQuickStr",new Gson().toJson(functionQuickData));
        editor.commit();
    }
    String billMode;
    UserInfoRes userBeanRes = null;

    /**
     * Shows the birthday page at most once a day. The "birthday" preference holds the last
     * DateUtil.getData() value used. If it is empty or differs from today's, it is overwritten
     * first and then the page opens, so a second call on the same day does nothing.
     */
    public void userBirthdayInfo() {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/userBirthdayInfo", new FunctionQuickReq(H5Util.getTeamFlag(),H5Util.getCurUserId(),"APP_SK"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljBirthda", "jsonStr:" + jsonStr);
                userBeanRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                LogUtil.longLog("tljBirthda",DateUtil.getData()+"===="+sp.getString("birthday",""));
                viewLoad.setVisibility(View.GONE);
                if (userBeanRes == null)
                    return;
                if (userBeanRes.getCode() == 0) {
                    if (userBeanRes.getInfo() != null && userBeanRes.getInfo().isBirthToday()
                    && userBeanRes.getInfo().getStyleSetInfo() != null) {
                        if(StringUtil.isEmpty(sp.getString("birthday","")) || !sp.getString("birthday","").equals(DateUtil.getData())) {
                            editor.putString("birthday", DateUtil.getData());
                            editor.commit();
                            startActivity(new Intent(getContext(), ShowFunctionWebActivity.class)
                                    .putExtra("pageFrom", "birthToday").putExtra("path", userBeanRes.getInfo().getStyleSetInfo().getBirthdayUrl()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Draws the cached quick row at once unless expired, then asks the server. A successful
     * non-empty reply goes through setQuickDataIcon, which filters it, shows it and caches it. An
     * empty reply clears functionQuickList but leaves the displayed row as it was.
     */
    public void setChooseQuick(){
        functionQuickStr = sp.getString("functionQuickStr", "");
        if (!StringUtil.isEmpty(functionQuickStr) && !H5Util.isExpiryFlag()) {
            functionQuickData = new Gson().fromJson(functionQuickStr, new TypeToken<List<FunctionQuickBean>>(){}.getType());
            layoutQuickView.setVisibility(View.VISIBLE);
            quickFunctionAdapter.setData(functionQuickData);
        }
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/modules/listBySk", new FunctionQuickReq(H5Util.getTeamFlag(),H5Util.getCurUserId(),"APP_SK"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistBySk", "jsonStr:" + jsonStr);
                functionQuickRes = new Gson().fromJson(jsonStr, FunctionQuickRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (functionQuickRes == null)
                    return;
                functionQuickList.clear();
                if (functionQuickRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(functionQuickRes.getList())) {
                        functionQuickList.addAll(functionQuickRes.getList());
                        setQuickDataIcon(functionQuickList);
                    }
                } else {
                    ToastUtil.toastLongMessage(functionQuickRes.getMsg());
                }
            }
        });
    }

    /**
     * Redraws the grid from cache first, then from the server. Constants.badgeNumber is the sum of
     * the "total" of shown items with keys "13" and "54". For example, totals "2" and "3" with an
     * imBadgeNumber of 4 set the launcher badge to 9. On success the filtered list replaces the
     * grid and is cached as "functionStr".
     */
    public void setChooseData(){
        functionStr = sp.getString("functionStr", "");
        if (!StringUtil.isEmpty(functionStr)) {
            Constants.badgeNumber = 0;
            functionList = new Gson().fromJson(functionStr, new TypeToken<List<FunctionBean>>(){}.getType());
            functionAdapter.setData(functionList);
            if (!StringUtil.isEmpty(functionList)){
                for (int i = 0;i<functionList.size();i++){
                    if (functionList.get(i).isShow()
                            && !StringUtil.isEmpty(functionList.get(i).getItemKey()) &&
                            (functionList.get(i).getItemKey().equals("13") || functionList.get(i).getItemKey().equals("54"))){
                        // Integer.parseInt requires each counted item's total to be a numeric
                        // string; this cached path is not inside a try.
                        Constants.badgeNumber += Integer.parseInt(functionList.get(i).getTotal());
                    }
                }
            }
            DesktopCornerUtil.setBadgeNumber(Constants.badgeNumber+Constants.imBadgeNumber);
        }
        OkHttpUtils.get("system/modules/list?userId="+ H5Util.getCurUserId()+"&isShow=true&tab=2", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmoduleslist11", "jsonStr:" + jsonStr);
                chooseFunctionRes = new Gson().fromJson(jsonStr, ChooseFunctionRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (chooseFunctionRes == null)
                    return;
                if (chooseFunctionRes.getCode() == 0) {
                    // The list is cleared only after a code-0 reply, so a failed request keeps the
                    // cached grid on screen.
                    functionList.clear();
                    try {
                        Constants.badgeNumber = 0;
                        if (!StringUtil.isEmpty(chooseFunctionRes.getList())) {
                            for (int i = 0; i < chooseFunctionRes.getList().size(); i++) {
                                // the two test accounts only see modules outside 130-154
                                if (chooseFunctionRes.getList().get(i).isShow() && ((!H5Util.getmCurUserPhone().equals("10000000001") && !H5Util.getmCurUserPhone().equals("10000000002")) ||
                                        ((H5Util.getmCurUserPhone().equals("10000000001") || H5Util.getmCurUserPhone().equals("10000000002")) && !StringUtil.isEmpty(chooseFunctionRes.getList().get(i).getItemKey())
                                                && (StringUtil.safeParseDouble(chooseFunctionRes.getList().get(i).getItemKey())< 130 || StringUtil.safeParseDouble(chooseFunctionRes.getList().get(i).getItemKey()) > 154)))){
                                    functionList.add(chooseFunctionRes.getList().get(i));
                                    if(!StringUtil.isEmpty(chooseFunctionRes.getList().get(i).getItemKey()) &&
                                            (chooseFunctionRes.getList().get(i).getItemKey().equals("13") || chooseFunctionRes.getList().get(i).getItemKey().equals("54"))){
                                        Constants.badgeNumber += Integer.parseInt(chooseFunctionRes.getList().get(i).getTotal());
                                    }
                                }
                            }
                        }
                        DesktopCornerUtil.setBadgeNumber(Constants.badgeNumber + Constants.imBadgeNumber);
                        functionAdapter.setData(functionList);
                        editor.putString("functionStr", new Gson().toJson(functionList));
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("tljerror", "e:" + e.toString());
                    }
                } else {
                    ToastUtil.toastShortMessage(chooseFunctionRes.getMsg());
                }
            }
        });
    }
    /**
     * flag 1 fills the first picker column from type "0001", and flag 2 fills the second from
     * "0022". from 2 opens the picker after loading. from 0 and 1 only preload, and any from above
     * 1 shows a toast when the dictionary comes back empty. After a flag-1 load, the second column
     * is fetched only if it is still empty.
     */
    private void getJournalTypeList(String type,int flag,int from) {
        OkHttpUtils.get("system/sysDictionary/list?companyId="+H5Util.getCompanyId()+"&type=" + type+"&trem="+trem, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysCaseType", "jsonStr:" + jsonStr);
                caseTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseTypeRes == null)
                    return;
                if (caseTypeRes.getCode() == 0) {
                    if (caseTypeRes.getList() != null && caseTypeRes.getList().size() > 0){
                        if(flag == 1){
                            caseSuitType.clear();
                            caseSuitList = new ArrayList<>();
                            for (int i=0;i<caseTypeRes.getList().size();i++){
                                // Rows with a blank name are skipped in both lists together, which
                                // keeps the names and beans at matching indexes.
                                if (!StringUtil.isEmpty(caseTypeRes.getList().get(i).getDicValue())) {
                                    caseSuitType.add(caseTypeRes.getList().get(i).getDicValue());
                                    caseSuitList.add(caseTypeRes.getList().get(i));
                                }
                            }
                            if (from == 2){
                                initCustomPicker(2);
                                if (caseCustomPicker != null)
                                    caseCustomPicker.show("民事","");
                            }
                            if (StringUtil.isEmpty(caseNotSuitType))
                                getJournalTypeList("0022",2,1);
                        }else if(flag == 2){
                            caseNotSuitType.clear();
                            for (int i=0;i<caseTypeRes.getList().size();i++){
                                caseNotSuitType.add(caseTypeRes.getList().get(i).getDicValue());
                            }
                            caseNotSuitList = caseTypeRes.getList();
                        }
                    }else{
                        if (from > 1)
                        ToastUtil.toastLongMessage("未设置案件类型，请先联系管理员添加！");
                    }
                } else {
                    ToastUtil.toastShortMessage(caseTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Does nothing without a stored "userId". If the team flag changed from a stored "3", the user
     * is sent to log in again and the activity finishes. Any other team flag change just returns
     * without saving. A different company id also forces a new login. Otherwise the profile is
     * copied into UserInfo, stored, and the expiry layout updated.
     */
    public void getUserInfo() {
        if (StringUtil.isEmpty(sp.getString("userId", "")))
            return;
        OkHttpUtils.post("user/info/" + sp.getString("userId", ""), null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljuserinfo", jsonStr);
                userInfoRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (userInfoRes == null)
                    return;
                if (userInfoRes.getCode() == 0) {
                    try {
                        if (userInfoRes.getUser() != null && userInfoRes.getUser().getUser() != null) {
                            String teamFlag = sp.getString("teamFlag", "");
                            if (!StringUtil.isEmpty(teamFlag) && !userInfoRes.getUser().getUser().getTeamFlag().equals(teamFlag)) {
                                if (teamFlag.equals("3")) {
                                    ToastUtil.toastLongMessage("您的账号审核通过，请重新登录！");
                                    LoginUtil.login(getContext(), false);
                                    getActivity().finish();
                                }
                                return;
                            }
                           if(!StringUtil.isEmpty(H5Util.getCompanyId()) && !StringUtil.isEmpty(userInfoRes.getUser().getUser().getCompanyId())
                                    && !userInfoRes.getUser().getUser().getCompanyId().equals(H5Util.getCompanyId())){
                                ToastUtil.toastLongMessage("您已转所，请重新登录！");
                                LoginUtil.login(getContext(), false);
                                getActivity().finish();
                                return;
                           }
                            UserInfo user = new UserInfo();
                            user.userName = userInfoRes.getUser().getUser().getUserName();
                            user.photo = userInfoRes.getUser().getUser().getPhoto();
                            user.mobNo = userInfoRes.getUser().getUser().getMobNo();
                            user.email = userInfoRes.getUser().getUser().getEmail();
                            user.companyId = userInfoRes.getUser().getUser().getCompanyId();
                            user.companyName = userInfoRes.getUser().getUser().getCompanyName();
                            user.roleName = userInfoRes.getUser().getUser().getRoleName();
                            user.expiryDates =  userInfoRes.getUser().getUser().getExpiryDates();
                            user.teamFlag =  userInfoRes.getUser().getUser().getTeamFlag();
                            user.supplementFlag =  userInfoRes.getUser().getUser().isSupplementFlag();
                            user.expiryFlag = userInfoRes.getUser().getUser().isExpiryFlag();
                            user.registerTeamId = userInfoRes.getUser().getUser().getRegisterTeamId();
                            user.collectCaseFlag = userInfoRes.getUser().getUser().isCollectCaseFlag();
                            user.managerIdList = userInfoRes.getUser().getManagerIdList();
                            user.pageRoleList = userInfoRes.getUser().getPageRoleList();
                            user.searchScopeMap = userInfoRes.getUser().getSearchScopeMap();
                            user.userChildTeamIdList = userInfoRes.getUser().getUserChildTeamIdList();
                            user.userChildTeamUserList = userInfoRes.getUser().getUserChildTeamUserList();
                            user.teamIdList = userInfoRes.getUser().getTeamIdList();
                            user.teamList = userInfoRes.getUser().getTeamList();
                            user.director = userInfoRes.getUser().isDirector();
                            user.divideFlag = userInfoRes.getUser().isDivideFlag();
                            user.divideCaseFlag = userInfoRes.getUser().isDivideCaseFlag();
                            user.hasAssignTeam = userInfoRes.getUser().isHasAssignTeam();
                            user.supremeAuthorityFlag = userInfoRes.getUser().isSupremeAuthorityFlag();
                            // A missing fileNotNeedApprovalFlag is stored as false rather than
                            // null.
                            user.fileNotNeedApprovalFlag =  userInfoRes.getUser().getFileNotNeedApprovalFlag() == null ? false: userInfoRes.getUser().getFileNotNeedApprovalFlag();
                            UpdateSharedPFUtil.storeUserInfo(getActivity(), user,0);
                            // Mirrors the start-up rule in initView, so a renewal confirmed here
                            // brings the quick row back without reopening the fragment.
                            if(user.expiryFlag){
                                layoutQuick.setVisibility(View.GONE);
                                layoutQuickView.setVisibility(View.GONE);
                                layoutAccountDes.setVisibility(View.VISIBLE);
                            }else{
                                layoutQuickView.setVisibility(View.VISIBLE);
                                layoutAccountDes.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.toastShortMessage(userInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * flag 1 reports a missing permission and refreshes the user on dismiss. Other flags offer
     * renewal through AccountFeeActivity, whose OK result is handled in onActivityResult under
     * ACCOUNT_WXPAYDE_RESULT.
     */
    public void promisFunction(int flag){
        if (flag == 1){
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您没有权限使用此功能！")
                    .setDialogWidth(0.75f)
                    .setHideNegativeButton()
                    .setPositiveButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getUserInfo();
                        }
                    })
                    .show();
        }else{
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您的账号已到期，请续费后使用！")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("立即续费", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ButtonUtils.isFastDoubleClick()) {
                                return;
                            }
                            startActivityForResult(new Intent(getActivity(), AccountFeeActivity.class), ACCOUNT_WXPAYDE_RESULT);
                        }
                    })
                    .setNegativeButton("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getUserInfo();
                        }
                    })
                    .show();
        }
    }

    public void checkBill(){
        LawyerBillDialog billDialog = new LawyerBillDialog(getContext()).builder();
        // An effectively final copy so the unlock listener can read the code field. Unlock
        // requires a non-empty code and then passes it to verCodeCheck along with the current
        // phone.
        LawyerBillDialog finalBillDialog = billDialog;
        billDialog.setCancelable(false);
        billDialog.setCancelOutside(false);
        billDialog.setTitle(H5Util.getmCurUserPhone());
        billDialog.setDialogWidth(0.90f);
        billDialog.setCodeButton(H5Util.getmCurUserPhone(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        billDialog.setPositiveButton("解锁", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (TextUtils.isEmpty(finalBillDialog.getPhoneCode().getText())) {
                            ToastUtil.toastLongMessage("请录入验证码！");
                            return;
                        }
                        verCodeCheck(finalBillDialog,H5Util.getmCurUserPhone(), finalBillDialog.getPhoneCode().getText().toString());
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Checks the code with type "12". On success it closes the dialog, stores today's date as
     * lawyerBillCheckData and opens the bill screen; a failure shows the server message and keeps
     * the dialog open.
     */
    public void verCodeCheck(LawyerBillDialog dialog,String phone,String code){
        OkHttpUtils.post("message/check",new CheckVCodeReq("12", phone, code), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljverCodeCheck", jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {

            }

            @Override
            public void callBack() {
                if (result == null)
                    return;
                if (result.getCode() == 0) {
                    dialog.dismiss();
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("user_info",Context.MODE_PRIVATE).edit();
                    editor.putString("lawyerBillCheckData",DateUtil.getData());
                    editor.commit();
                    startActivity(new Intent(getContext(), BillMainActivity.class).putExtra("pageFrom","function"));
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }
    SwitchRes switchRes = null;
    String openLawyerBill;
    String passPort;
    /**
     * Decides whether the bill screen needs a code. An rt code of 500 shows the message and opens
     * it anyway. A switch value other than "1" opens it directly. With "1", passPort "0" always
     * asks for a code, and passPort "1" asks only while lawyerBillCheckData is empty. Any other
     * passPort opens it directly. A null rt or switch info opens nothing.
     */
    public void getLawyerBillSwitch(){
        LogUtil.longLog("tljSkinGenerate","openLawyerBill: "+openLawyerBill);
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/skin/getSwitch", new CalendarSelectPersonReq(H5Util.getCurUserId(),true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinGenerate", "" + jsonStr);
                switchRes = new Gson().fromJson(jsonStr, SwitchRes.class);
            }
            @Override
            public void httpError(String errorStr) {
                viewLoad.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (switchRes == null)
                    return;
                if (switchRes.getCode() == 0) {
                    if (switchRes.getRt() != null && switchRes.getRt().getCode() == 500){
                        ToastUtil.toastLongMessage(switchRes.getRt().getMsg());
                        startActivity(new Intent(getContext(), BillMainActivity.class).putExtra("pageFrom", "function"));
                    } else if (switchRes.getRt() != null && switchRes.getRt().getSwitchSetInfo() != null) {
                        openLawyerBill = switchRes.getRt().getSwitchSetInfo().getValue();
                        passPort = switchRes.getRt().getSwitchSetInfo().getPassPort();
                        if (!StringUtil.isEmpty(openLawyerBill) && openLawyerBill.equals("1")){
                            if (!StringUtil.isEmpty(passPort) && (passPort.equals("0") || (passPort.equals("1") && StringUtil.isEmpty(lawyerBillCheckData)))) {
                                checkBill();
                            }else{
                                startActivity(new Intent(getContext(), BillMainActivity.class).putExtra("pageFrom", "function"));
                            }
                        } else{
                            startActivity(new Intent(getContext(), BillMainActivity.class).putExtra("pageFrom", "function"));
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(switchRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must be called before onCreateView, because getData is the only reader of flag.
     */
    public void setFlag(boolean boo){
        flag = boo;
    }
    /**
     * Clears the web cache for targetUrl, built without the token, on a new thread. The retrieval
     * page is then started with the token appended. The clearing thread and the page start are not
     * ordered against each other.
     */
    public void cleanWeb() {
        // 清除指定URL的缓存
        String targetUrl =ConstantUtils.PROJECT_URL + "/conflict_retrieval?companyId=" + H5Util.getCompanyId() + "&userId=" + H5Util.getCurUserId();
        new Thread(new Runnable() {
            @Override
            public void run() {
                WebViewCacheUtils.clearSpecificUrlCache(getContext(), targetUrl);
            }
        }).start();
        Intent conflict = new Intent(getContext(), ShowFunctionWebActivity.class);
        conflict.putExtra("pageFrom", "retrieval");
        conflict.putExtra("path", targetUrl + "&token=" + H5Util.getCurToken());
        startActivity(conflict);
    }

    /**
     * Non-OK results and unlisted request codes do nothing. For 3002, a "status" of "2" opens the
     * log list on tab 3 and anything else on tab 1. 3003 opens the compile screen on bottom tab 3.
     * 3004 and 3005 open the customer screen with identify 1 and 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACCOUNT_WXPAYDE_RESULT){
            if (resultCode == getActivity().RESULT_OK){
                UserUtils.getUserInfo(getActivity(), H5Util.getCurUserId(),0);
                return;
            }
        } else if (requestCode == 101){
            if (resultCode == getActivity().RESULT_OK){
                getUserInfo();
                return;
            }
        }else if (requestCode == 3002){
            if (resultCode == getActivity().RESULT_OK){
                String status = data.getStringExtra("status");
                if (!StringUtil.isEmpty(status) && status.equals("2")){
                    startActivity(new Intent(getActivity(), LogMainListActivity.class).putExtra("selectTab",3));
                }else{
                    startActivity(new Intent(getActivity(), LogMainListActivity.class).putExtra("selectTab",1));
                }
                return;
            }
        }else if (requestCode == 3003){
            if (resultCode == getActivity().RESULT_OK){
                Intent intent = new Intent(getContext(), CompileMainActivity.class);
                intent.putExtra("from","function");
                intent.putExtra("bottomTab",3);
                startActivity(intent);
                return;
            }
        }else if(requestCode == 3004 || requestCode == 3005){
            if (resultCode == getActivity().RESULT_OK){
                Intent intent = new Intent(getContext(), CustomerMainActivity.class);
                intent.putExtra("pageFrom","function");
                intent.putExtra("recordPhone",recordPhone);
                intent.putExtra("recordPath",recordPath);
                intent.putExtra("queryKey","");
                intent.putExtra("identify",requestCode == 3005 ? 2 : 1);
                startActivity(intent);
                return;
            }
        }
    }

}
