/*
 * Shows a filter screen for an approval list. The caller passes the current filter keys and
 * display names as intent extras, the user changes them through pickers and a person-selection
 * screen, and the chosen values go back through setResult. On start, three dictionary requests
 * fill parallel key and name lists (approval types, seal types, chapter types) that feed the
 * pickers; each list begins with an "all" placeholder at index 0 whose key is empty. Picker
 * callbacks and the person-selection result write keys into fields, while the labels hold the
 * display names that the confirm button reads back. The seal-type and chapter-type rows appear
 * only when the selected approval type's name is 文件盖章, and picking any other type clears their
 * values.
 */
package io.dcloud.lvbao.function.callcar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter screen that holds both the key and the display name of each criterion in paired String
 * fields, returning all ten values to the caller when the user confirms.
 */
public class ScreenCallCarActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_search_view1)
    LinearLayout layoutSearchView1;
    @BindView(R.id.img_search_view1)
    ImageView imgSearchView1;
    @BindView(R.id.tv_search_view1)
    TextView tvSearchView1;
    @BindView(R.id.layout_search_view2)
    LinearLayout layoutSearchView2;
    @BindView(R.id.img_search_view2)
    ImageView imgSearchView2;
    @BindView(R.id.tv_search_view2)
    TextView tvSearchView2;
    @BindView(R.id.layout_search_view3)
    LinearLayout layoutSearchView3;
    @BindView(R.id.img_search_view3)
    ImageView imgSearchView3;
    @BindView(R.id.tv_search_view3)
    TextView tvSearchView3;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.layout_search_sealtype)
    LinearLayout layoutSearchSealtype;
    @BindView(R.id.img_search_sealtype)
    ImageView imgSearchSealtype;
    @BindView(R.id.tv_search_sealtype)
    TextView tvSearchSealtype;
    @BindView(R.id.layout_search_chapter_type)
    LinearLayout layoutSearchChapterType;
    @BindView(R.id.img_search_chapter_type)
    ImageView imgSearchChapterType;
    @BindView(R.id.tv_search_chapter_type)
    TextView tvSearchChapterType;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_restart)
    TextView tvRestart;

    // 广播
    LocalBroadcastManager lbm = null;
    /**
     * Receiver for the REFRESH_COMPILE_INFO action, registered in initView and unregistered in
     * onDestroy.
     */
    MyBroadcast myBroadcast = null;
    /**
     * Rebuilt by initTimerPicker on every picker click, so show() must only be called after
     * initTimerPicker has created it for the row being edited.
     */
    CaseCustomPicker customTagPicker = null;

    // 获取用印类型
    SysDictionaryRes sealTypeRes = null;
    /**
     * Paired with sealTypeList: the name at index i and the key at index i describe the same
     * entry. Index 0 is the placeholder with an empty key, so picking it clears the filter.
     */
    List<String> sealTypeNameList = new ArrayList<>();
    List<String> sealTypeList = new ArrayList<>();
    // 获取章类型
    SysDictionaryRes chapterRes = null;
    /**
     * Paired with chapterList in the same way as the seal-type lists, and filled by getSealType(2,
     * ...).
     */
    List<String> chapterNameList = new ArrayList<>();
    List<String> chapterList = new ArrayList<>();
    // 获取合同类型
    SysDictionaryRes compileTypeRes = null;
    // 获取系统字典集合
    SysDictionaryRes sysDictionaryRes = null;

    /**
     * Fixed period options whose position becomes the yearScope key, so their order matters: index
     * 0 gives "", index 1 gives "1", index 3 gives "3".
     */
    List<String> chooseTimeList = new ArrayList<>();

    /**
     * Paired with compileChildNameList: an empty SysDictionaryBean sits at index 0 so that picker
     * positions line up with dictionary entries.
     */
    List<SysDictionaryBean> compileAllTypeList = new ArrayList<>();
    List<String> compileChildNameList = new ArrayList<>();

    /**
     * Each criterion starts as "". initView then overwrites it from intent extras, and
     * getStringExtra returns null for any extra that is absent.
     */
    String assignApplyUser = "";
    String assignApplyUserName = "";
    String yearScope = "";
    String yearScopeName = "";
    String compileType = "";
    String compileTypeName = "";
    String chapterType = "";
    String chapterTypeName = "";
    String chapterMethod = "";
    String chapterMethodName = "";
    String compileBind = "";
    // 合同可链接审批关联的审批类型
    String linkableApprovalType = "";
    /**
     * When this list is non-empty, getCompileType offers only the dictionary types whose keys it
     * contains, in the list's own order.
     */
    List<String> linkableApprovalTypeList = new ArrayList<>();

    /**
     * Adds the translucent-navigation window flag before handing creation to the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must run before any bound view is touched, which here means the title bar and
        // setChooseUi.
        ButterKnife.bind(this);
        // 广播
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_COMPILE_INFO");
        lbm.registerReceiver(myBroadcast, filter);
        // Cleared first so that the four period options are never added twice to the same list.
        chooseTimeList.clear();
        chooseTimeList.add("全部提交时间");
        chooseTimeList.add("最近半年");
        chooseTimeList.add("最近一年");
        chooseTimeList.add("最近三年");
        Intent intent = getIntent();
        compileBind = intent.getStringExtra("compileBind");
        assignApplyUser = intent.getStringExtra("assignApplyUser");
        assignApplyUserName = intent.getStringExtra("assignApplyUserName");
        yearScope = intent.getStringExtra("yearScope");
        yearScopeName = intent.getStringExtra("yearScopeName");
        compileType = intent.getStringExtra("compileType");
        compileTypeName = intent.getStringExtra("compileTypeName");
        chapterType = intent.getStringExtra("chapterType");
        chapterTypeName = intent.getStringExtra("chapterTypeName");
        chapterMethod = intent.getStringExtra("chapterMethod");
        chapterMethodName = intent.getStringExtra("chapterMethodName");
        linkableApprovalType = intent.getStringExtra("linkableApprovalType");
        // A comma-free or empty value leaves the list empty, which later means "no restriction" in
        // getCompileType; StringUtil.strToList does the splitting.
        if (!StringUtil.isEmpty(linkableApprovalType)) {
            linkableApprovalTypeList = StringUtil.strToList(linkableApprovalType);
        }
        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenCallCarActivity.this.finish();
            }
        });
        // The three requests run asynchronously, so until each one answers, its picker list is
        // still the empty list from the field initializer.
        getCompileType();
        // 1用印类型0098
        getSealType(1, "0098");
        // 2章类型0168
        getSealType(2, "0168");
        // Labels are drawn from the extras right away; they do not wait for the dictionaries,
        // because they show stored names and not keys.
        setChooseUi();
        // 保存日志
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开审批列表筛选", "打开审批列表筛选页");
    }

    // 设置筛选Ui
    public void setChooseUi() {
        // Starts from a fixed visibility state and then opens the seal and chapter rows only for
        // the 文件盖章 type name. The check uses the name, so a matching key with a different name
        // keeps the rows hidden.
        layoutSearchView1.setVisibility(View.VISIBLE);
        layoutSearchView2.setVisibility(View.VISIBLE);
        layoutSearchView3.setVisibility(View.VISIBLE);
        layoutSearchSealtype.setVisibility(View.GONE);
        layoutSearchChapterType.setVisibility(View.GONE);
        // An empty key shows the "all" label and wipes the seal and chapter values, so those
        // filters never travel without a type. For example, a caller passing chapterType "x" with
        // no compileType gets chapterType "" back.
        if (!StringUtil.isEmpty(compileType)) {
            tvSearchView1.setText(compileTypeName);
            if (!StringUtil.isEmpty(compileTypeName) && compileTypeName.equals("文件盖章")) {
                layoutSearchSealtype.setVisibility(View.VISIBLE);
                tvSearchSealtype.setText(chapterTypeName);
                layoutSearchChapterType.setVisibility(View.VISIBLE);
                tvSearchChapterType.setText(chapterMethodName);
            } else {
                layoutSearchSealtype.setVisibility(View.GONE);
                chapterType = "";
                chapterTypeName = "";
                chapterMethod = "";
                chapterMethodName = "";
                tvSearchSealtype.setText(null);
                tvSearchChapterType.setText(null);
            }
        } else {
            tvSearchView1.setText("全部类型");
            layoutSearchSealtype.setVisibility(View.GONE);
            chapterType = "";
            chapterTypeName = "";
            chapterMethod = "";
            chapterMethodName = "";
            tvSearchSealtype.setText(null);
            tvSearchChapterType.setText(null);
        }
        // Each label falls back to its placeholder text when its key is empty, even if a name was
        // passed.
        if (!StringUtil.isEmpty(assignApplyUser)) {
            tvSearchView2.setText(assignApplyUserName);
        } else {
            tvSearchView2.setText("全部申请人");
        }
        if (!StringUtil.isEmpty(yearScope)) {
            tvSearchView3.setText(yearScopeName);
        } else {
            tvSearchView3.setText("全部提交时间");
        }
    }

    // 点击事件
    @OnClick({R.id.layout_search_view1, R.id.layout_search_view2, R.id.layout_search_view3, R.id.layout_search_sealtype, R.id.layout_search_chapter_type, R.id.tv_restart, R.id.tv_select})
    public void onViewClicked(View v) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.layout_search_view1:
                    // The current label text is passed to show() as the initial selection, so the
                    // picker can open on the value already shown.
                    initTimerPicker(0, tvSearchView1, compileChildNameList);
                    customTagPicker.show(StringUtil.isEmpty(tvSearchView1.getText()) ? "" : tvSearchView1.getText().toString(), "");
                    break;
                case R.id.layout_search_view2:
                    // Opens the person-selection screen with empty preselection lists and the
                    // "returnTicket" flag; the choice comes back in onActivityResult under request
                    // code 1302.
                    Intent intent = new Intent(ScreenCallCarActivity.this, ScheduleReminderActivity.class);
                    List<String> selectInfo = new ArrayList<>();
                    List<String> selectInfoName = new ArrayList<>();
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) selectInfo);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) selectInfoName);
                    intent.putExtra("flag", "returnTicket");
                    startActivityForResult(intent, 1302);
                    break;
                case R.id.layout_search_view3:
                    initTimerPicker(1, tvSearchView3, chooseTimeList);
                    customTagPicker.show(StringUtil.isEmpty(tvSearchView3.getText()) ? "" : tvSearchView3.getText().toString(), "");
                    break;
                case R.id.layout_search_sealtype:
                    initTimerPicker(2, tvSearchSealtype, sealTypeNameList);
                    customTagPicker.show(StringUtil.isEmpty(tvSearchSealtype.getText()) ? "" : tvSearchSealtype.getText().toString(), "");
                    break;
                case R.id.layout_search_chapter_type:
                    initTimerPicker(3, tvSearchChapterType, chapterNameList);
                    customTagPicker.show(StringUtil.isEmpty(tvSearchChapterType.getText()) ? "" : tvSearchChapterType.getText().toString(), "");
                    break;
                case R.id.tv_restart:
                    // Resets every key and name, then setChooseUi turns the labels back into
                    // placeholders and hides the seal and chapter rows.
                    assignApplyUser = "";
                    assignApplyUserName = "";
                    yearScope = "";
                    yearScopeName = "";
                    compileType = "";
                    compileTypeName = "";
                    chapterType = "";
                    chapterTypeName = "";
                    chapterMethod = "";
                    chapterMethodName = "";
                    setChooseUi();
                    break;
                case R.id.tv_select:
                    // The names returned are read from the labels, not from the name fields, so a
                    // placeholder label such as the "all types" text comes back as the name while
                    // its key stays "". Hidden seal and chapter labels were set to null, so they
                    // give "".
                    compileTypeName = TextUtils.isEmpty(tvSearchView1.getText()) ? "" : tvSearchView1.getText().toString();
                    assignApplyUserName = TextUtils.isEmpty(tvSearchView2.getText()) ? "" : tvSearchView2.getText().toString();
                    yearScopeName = TextUtils.isEmpty(tvSearchView3.getText()) ? "" : tvSearchView3.getText().toString();
                    chapterTypeName = TextUtils.isEmpty(tvSearchSealtype.getText()) ? "" : tvSearchSealtype.getText().toString();
                    chapterMethodName = TextUtils.isEmpty(tvSearchChapterType.getText()) ? "" : tvSearchChapterType.getText().toString();
                    Intent intent1 = new Intent();
                    intent1.putExtra("assignApplyUser", assignApplyUser);
                    intent1.putExtra("assignApplyUserName", assignApplyUserName);
                    intent1.putExtra("yearScope", yearScope);
                    intent1.putExtra("yearScopeName", yearScopeName);
                    intent1.putExtra("compileType", compileType);
                    intent1.putExtra("compileTypeName", compileTypeName);
                    intent1.putExtra("chapterType", chapterType);
                    intent1.putExtra("chapterTypeName", chapterTypeName);
                    intent1.putExtra("chapterMethod", chapterMethod);
                    intent1.putExtra("chapterMethodName", chapterMethodName);
                    // Returns all ten extras even when a value is null, for example a key that was
                    // absent from the starting intent and never changed.
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 选择弹框
     *
     * @param pickType 类型
     * @param textView 显示的文本框
     * @param list     数据集合
     */
    private void initTimerPicker(int pickType, TextView textView, List<String> list) {
        // Each pickType maps the picked position back onto a key list that is parallel to the list
        // shown. For pickType 0, position 3 gives compileAllTypeList.get(3).getDicKey(); position
        // 0 gives "" rather than reading the empty placeholder bean.
        customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int index1, int index2, String timeString1, int index3, String timeString2) {
                // Only index2 and timeString1 from the callback are used: the position within the
                // list and the text shown at that position.
                if (pickType == 0) {
                    compileType = index2 == 0 ? "" : compileAllTypeList.get(index2).getDicKey();
                    textView.setText(timeString1);
                    // The seal-type and chapter-type rows are shown or hidden here. Their
                    // visibility depends on the display name, not the dictionary key.
                    if (timeString1.equals("文件盖章")) {
                        layoutSearchSealtype.setVisibility(View.VISIBLE);
                        layoutSearchChapterType.setVisibility(View.VISIBLE);
                    } else {
                        layoutSearchSealtype.setVisibility(View.GONE);
                        layoutSearchChapterType.setVisibility(View.GONE);
                        chapterType = "";
                        chapterTypeName = "";
                        chapterMethod = "";
                        chapterMethodName = "";
                        tvSearchSealtype.setText(null);
                        tvSearchChapterType.setText(null);
                    }
                } else if (pickType == 1) {
                    // The period key is the position as text: choosing the third option (index 2)
                    // sets yearScope to "2".
                    yearScope = index2 == 0 ? "" : index2 + "";
                    textView.setText(timeString1);
                } else if (pickType == 2) {
                    // The seal-type picker writes chapterType and the chapter-type picker writes
                    // chapterMethod. Position 0 reads the "" placeholder key, so the filter is
                    // cleared without a special case.
                    chapterType = sealTypeList.get(index2);
                    textView.setText(timeString1);
                } else if (pickType == 3) {
                    chapterMethod = chapterList.get(index2);
                    textView.setText(timeString1);
                }
            }
        }, 2, true, list, null);
        customTagPicker.setTitle(null);
        customTagPicker.setCancelable(true);
        customTagPicker.setScrollLoop(false);
        customTagPicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the person-selection result is handled. Its id becomes the key and its name goes
        // straight into the label, which the confirm button later reads back as
        // assignApplyUserName.
        if (requestCode == 1302 && resultCode == RESULT_OK) {
            assignApplyUser = data.getStringExtra("reminderId");
            tvSearchView2.setText(data.getStringExtra("reminderName"));
        }
    }

    private void getCompileType() {
        // Requests the dictionary of type 0066 for the current company. jsonAnalysis stores the
        // parsed response, and callBack rebuilds the approval-type lists from it.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + "0066", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljaaa", "jsonStr:" + json);
                compileTypeRes = new Gson().fromJson(json, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                // All three dictionary requests share one loading view, so the first request to
                // end, whether it succeeds or fails, hides it.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If nothing was parsed, the lists are left exactly as they were, which is empty
                // on first load.
                if (compileTypeRes == null) {
                    return;
                }
                if (compileTypeRes.getCode() == 0) {
                    // Both lists are cleared and re-seeded with the placeholder together, keeping
                    // their indexes aligned.
                    compileChildNameList.clear();
                    compileAllTypeList.clear();
                    compileChildNameList.add("全部类型");
                    compileAllTypeList.add(new SysDictionaryBean());
                    if (!StringUtil.isEmpty(compileTypeRes.getList())) {
                        if (StringUtil.isEmpty(linkableApprovalTypeList)) {
                            compileAllTypeList.addAll(compileTypeRes.getList());
                            for (int i = 0; i < compileTypeRes.getList().size(); i++) {
                                compileChildNameList.add(compileTypeRes.getList().get(i).getDicValue());
                            }
                        } else {
                            // Walks the linkable keys in order and adds, for each one, the first
                            // dictionary entry with that key whose name is not already present.
                            // For linkable keys [b, a] and a dictionary [a:X, b:Y], the names
                            // become [placeholder, Y, X].
                            for (int m = 0; m < linkableApprovalTypeList.size(); m++) {
                                for (int n = 0; n < compileTypeRes.getList().size(); n++) {
                                    // A name counts as already added if it is an element of
                                    // compileChildNameList.
                                    if ((StringUtil.isEmpty(compileAllTypeList) || !compileChildNameList.contains(compileTypeRes.getList().get(n).getDicValue()))
                                            && linkableApprovalTypeList.get(m).equals(compileTypeRes.getList().get(n).getDicKey())) {
                                        // The bean and its name are added together, so the pair
                                        // stays aligned with the picker positions that pickType 0
                                        // relies on.
                                        compileAllTypeList.add(compileTypeRes.getList().get(n));
                                        compileChildNameList.add(compileTypeRes.getList().get(n).getDicValue());
                                        // Stops scanning the dictionary once the key has matched,
                                        // so each linkable key adds at most one entry.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A non-zero code leaves the lists untouched and shows the server's message.
                    ToastUtil.toastShortMessage(compileTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads a dictionary by code. type 1 fills the seal-type lists and type 2 fills the chapter
     * lists; any other type parses nothing and changes nothing.
     */
    private void getSealType(int type, String code) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + code, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljaaa", "jsonStr:" + json);
                // The parsed response goes into a separate field for each type, because both
                // requests can be in flight at once.
                if (type == 1) {
                    sealTypeRes = new Gson().fromJson(json, SysDictionaryRes.class);
                } else if (type == 2) {
                    chapterRes = new Gson().fromJson(json, SysDictionaryRes.class);
                }
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Hides the shared loading view before checking the result, the same as in
                // getCompileType.
                loading.setVisibility(View.GONE);
                if (type == 1) {
                    if (sealTypeRes == null) {
                        return;
                    }
                    if (sealTypeRes.getCode() == 0) {
                        // Clearing before refilling means a repeated response replaces the entries
                        // instead of appending duplicates.
                        sealTypeNameList.clear();
                        sealTypeList.clear();
                        sealTypeNameList.add("全部用章类型");
                        // The empty key at index 0 pairs with the placeholder name, so picking it
                        // sets chapterType to "".
                        sealTypeList.add("");
                        if (!StringUtil.isEmpty(sealTypeRes.getList())) {
                            for (int i = 0; i < sealTypeRes.getList().size(); i++) {
                                sealTypeList.add(sealTypeRes.getList().get(i).getDicKey());
                                sealTypeNameList.add(sealTypeRes.getList().get(i).getDicValue());
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage(sealTypeRes.getMsg());
                    }
                } else if (type == 2) {
                    if (chapterRes == null) {
                        return;
                    }
                    if (chapterRes.getCode() == 0) {
                        // Same rebuild as for seal types, but into chapterNameList and
                        // chapterList, whose keys become chapterMethod.
                        chapterNameList.clear();
                        chapterList.clear();
                        chapterNameList.add("全部用章类型");
                        chapterList.add("");
                        if (!StringUtil.isEmpty(chapterRes.getList())) {
                            for (int i = 0; i < chapterRes.getList().size(); i++) {
                                chapterList.add(chapterRes.getList().get(i).getDicKey());
                                chapterNameList.add(chapterRes.getList().get(i).getDicValue());
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage(chapterRes.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Receives the REFRESH_COMPILE_INFO broadcast delivered through the LocalBroadcastManager in
     * lbm.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches on the action string that the filter in initView registers.
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initView never ran, so unregistering is only
        // attempted for a receiver that was registered.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    @Override
    protected int initLayout() {
        // Layout resource whose views the @BindView fields are bound to.
        return R.layout.activity_screen_compile;
    }
}
