/*
 * Shows one selectable list, picked by the "pageFrom" extra, fills it from one of several server
 * endpoints, and hands the choice back to the caller through setResult. In single-choice mode
 * (isOnlyOne) a radio adapter finishes the screen on the first tap through finishPage. In
 * multi-choice mode a checkbox adapter keeps listDicKey and listDicValue in step until the "完成"
 * title button returns both lists. Every loader writes into the shared dataList and pushes it to
 * whichever adapter is active. onResume, pull-to-refresh and load-more all go through getData with
 * modes 0, 1 and 2. For "log_choose_team", a second "familiar" list is saved per user on the
 * server as JSON, and its entries are mirrored as familiar flags on the main list.
 */
package io.dcloud.lvbao.function.admin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.AddLabelActivity;
import io.dcloud.lvbao.function.adapter.LedgerTypeAdapter;
import io.dcloud.lvbao.function.cases.bean.ProcessPhaseBean;
import io.dcloud.lvbao.function.cases.bean.ProcessPhaseRes;
import io.dcloud.lvbao.function.entity.obj.CommonTeamBean;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CalendarSelectPersonReq;
import io.dcloud.lvbao.function.entity.req.CompanyFileBoxReq;
import io.dcloud.lvbao.function.entity.req.CompanyTeamReq;
import io.dcloud.lvbao.function.entity.res.CalendarSelectPersonRes;
import io.dcloud.lvbao.function.entity.res.CompanyFileRes;
import io.dcloud.lvbao.function.entity.res.LedgerRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.LawLabelActivity;
import io.dcloud.lvbao.function.law.adapter.SystemBoxChooseTypeAdapter;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamDataRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseSysTypeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_all_team)
    TextView tvAllTeam;
    @BindView(R.id.tv_familiar_team)
    TextView tvFamiliarTeam;
    @BindView(R.id.lv_familiar_with)
    ListView lvFamiliarWith;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.layout_choose_team)
    LinearLayout layoutChooseTeam;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    /**
     * Backing list for adapter or boxAdapter. Every loader rebuilds it, and the click listeners
     * index it by adapter position, so it must match what the list view shows.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();
    /**
     * Familiar teams for "log_choose_team". It is filled from the stored user setting and written
     * back whole on each toggle.
     */
    List<SysDictionaryBean> familiarDataList = new ArrayList<>();
    /**
     * Overwritten in initView from the "pageFrom" extra and then compared with equals() without a
     * null check, so callers must always pass that extra.
     */
    String pageFrom = "";
    /**
     * Preselected key in single-choice mode. It is passed to adapter.setDataList and matched
     * against team ids in getCompanyGroup.
     */
    String dicKey = "";
    SysDictionaryRes journalTypeRes;
    SystemRadioChooseTypeAdapter adapter;
    SystemRadioChooseTypeAdapter familiarAdapter;
    SystemBoxChooseTypeAdapter boxAdapter;
    /**
     * type is the dictionary code sent to system/sysDictionary/list. For "incomeWithdrawal", "1"
     * picks the lawyer ledger endpoint and any other value picks the user ledger endpoint.
     */
    String type = null, pageFromName = null;
    /**
     * Multi-choice selection held as two parallel lists. Every toggle adds or removes the key and
     * its value together, so index i of one list matches index i of the other.
     */
    ArrayList<String> listDicKey = new ArrayList<String>();
    ArrayList<String> listDicValue = new ArrayList<String>();
    boolean isOnlyOne = true, canDiyItem = false;
    String teamId = null, caseId = null, applyUserId = null;
    CompanyTeamDataRes companyTeamRes = null;
    SysDictionaryBean journalObj = null;
    ProcessPhaseRes processPhaseRes = null;
    /**
     * 1-based page number for the paged endpoints. It is reset to 1 on resume and on refresh, and
     * only the load-more listener raises it.
     */
    int page = 1;
    CompanyFileRes companyFileRes = null;
    boolean isKeepFileType = false;
    /**
     * Not used here; it is only echoed back in finishPage so the caller can tell which of its
     * fields asked for the choice.
     */
    int fieldPos = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_work_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1, including the return from LawLabelActivity
        // after custom items were added. Mode 0 means getCaseStage and getLogProject end neither
        // the refresh nor the load-more animation.
        page = 1;
        getData(0);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // Views must be bound before any of the fields set up below are touched.
        ButterKnife.bind(this);
        isCompany = getIntent().getBooleanExtra("isCompany", false);
        pageFrom = getIntent().getStringExtra("pageFrom");
        pageFromName = getIntent().getStringExtra("pageFromName");
        type = getIntent().getStringExtra("type");
        fieldPos = getIntent().getIntExtra("fieldPos", 0);
        isKeepFileType = getIntent().getBooleanExtra("isKeepFileType", false);
        // Defaults to single choice when the caller sends no "isOnlyOne" extra.
        isOnlyOne = getIntent().getBooleanExtra("isOnlyOne", true);
        canDiyItem = getIntent().getBooleanExtra("canDiyItem", false);
        paperTicketHaveElectron = getIntent().getBooleanExtra("paperTicketHaveElectron", false);
        logStartTime = getIntent().getStringExtra("logStartTime");
        logEndTime = getIntent().getStringExtra("logEndTime");
        isOnline = getIntent().getStringExtra("isOnline");
        // Hidden by default; only the team, case-team, task and branch-company sources below show
        // it again.
        layoutSerachview.setVisibility(View.GONE);
        listDicKey.clear();
        listDicValue.clear();
        if (isOnlyOne) {
            // In single mode "dicKey" is read as one String; the multi-choice branch reads the
            // same extra as an ArrayList.
            dicKey = getIntent().getStringExtra("dicKey");
            // "incomeWithdrawal" gets no radio adapter here because getData puts a
            // LedgerTypeAdapter on lvWork for that source.
            if (!pageFrom.equals("incomeWithdrawal")) {
                // The second argument is 1 only for "log_choose_team", the one source whose rows
                // also carry a familiar toggle.
                adapter = new SystemRadioChooseTypeAdapter(this, pageFrom.equals("log_choose_team")? 1:0, "chooseSystem", dataList);
                lvWork.setAdapter(adapter);
                adapter.setOncheckChanged(new SystemRadioChooseTypeAdapter.OnCheckChangedListener() {
                    @Override
                    public void setSelectID(int position, String key, SysDictionaryBean sysDictionaryBean) {
                        // Team, task and log-project picks return key and value with no remark.
                        // "case_stage" returns an empty key because getCaseStage fills only
                        // dicValue. For every other source, key "-1" is the "自定义" row added for
                        // type "0161", and tapping it opens AddLabelActivity with request code 110
                        // instead of returning.
                        if (pageFrom.equals("create_case_team") || pageFrom.equals("choose_Task") || pageFrom.equals("logProject") || pageFrom.equals("logProjectCreate")) {
                            // Reads the row from dataList by position rather than using the bean
                            // passed in, so dataList must match what the adapter shows.
                            finishPage(dataList.get(position).getDicKey(), dataList.get(position).getDicValue(), null);
                        } else if (pageFrom.equals("case_stage")) {
                            finishPage("", dataList.get(position).getDicValue(), dataList.get(position).getRemark());
                        } else {
                            if (key.equals("-1")) {
                                startActivityForResult(new Intent(ChooseSysTypeActivity.this, AddLabelActivity.class).putExtra("pageFrom", "sysType"), 110);
                            } else {
                                finishPage(sysDictionaryBean.getDicKey(), sysDictionaryBean.getDicValue(), sysDictionaryBean.getRemark());
                            }
                        }
                    }
                });
            }

            // Team picking with two tabs. tab starts at 0, so the familiar list is what the user
            // sees first and lvWork stays hidden until "all" is tapped.
            if (pageFrom.equals("log_choose_team")) {
                familiarAdapter = new SystemRadioChooseTypeAdapter(this, 1, "chooseSystem", familiarDataList);
                lvFamiliarWith.setAdapter(familiarAdapter);
                lvWork.setVisibility(View.GONE);
                lvFamiliarWith.setVisibility(View.VISIBLE);
                familiarAdapter.setOncheckChanged(new SystemRadioChooseTypeAdapter.OnCheckChangedListener() {
                    @Override
                    public void setSelectID(int position, String key, SysDictionaryBean sysDictionaryBean) {
                        finishPage(sysDictionaryBean.getDicKey(), sysDictionaryBean.getDicValue(), sysDictionaryBean.getRemark());
                    }
                });
                // isFamiliar is the row's state before the tap. If it was familiar, the first
                // familiarDataList entry with the same key is removed; otherwise the bean is
                // appended. The row's flag is then flipped, the list is redrawn, and the whole
                // familiar list is saved again.
                adapter.setOnFamiliarClickListener(new SystemRadioChooseTypeAdapter.onFamiliarClickListener() {
                    @Override
                    public void onFamiliarClick(int position, String key, boolean isFamiliar, SysDictionaryBean bean) {
                        if (isFamiliar) {
                            if (!StringUtil.isEmpty(familiarDataList)) {
                                for (int i = 0; i < familiarDataList.size(); i++) {
                                    if (familiarDataList.get(i).getDicKey().equals(key)) {
                                        familiarDataList.remove(i);
                                        break;
                                    }
                                }
                            }
                        } else {
                            familiarDataList.add(bean);
                        }
                        if (isFamiliar)
                            dataList.get(position).setFamiliar(false);
                        else
                            dataList.get(position).setFamiliar(true);
                        adapter.setDataList(dataList);
                        // An emptied list is saved as "" rather than as JSON. For example,
                        // removing the last of one familiar team stores "", and
                        // getUserSkinGenerate then shows the empty hint.
                        setUserSkinGenerate(StringUtil.isEmpty(familiarDataList) ? "" : new Gson().toJson(new CommonTeamBean(familiarDataList)));
                    }
                });
                // A tap here starts from the familiar tab. The bean is removed or appended by
                // object, and the matching dataList row by key gets the opposite flag, so the
                // "all" tab shows the change without a reload.
                familiarAdapter.setOnFamiliarClickListener(new SystemRadioChooseTypeAdapter.onFamiliarClickListener() {
                    @Override
                    public void onFamiliarClick(int position, String key, boolean isFamiliar, SysDictionaryBean bean) {
                        if (isFamiliar) {
                            familiarDataList.remove(bean);
                        } else {
                            familiarDataList.add(bean);
                        }
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getDicKey().equals(key)) {
                                dataList.get(i).setFamiliar(!isFamiliar);
                                break;
                            }
                        }
                        familiarAdapter.setDataList(familiarDataList);
                        setUserSkinGenerate(StringUtil.isEmpty(familiarDataList) ? "" : new Gson().toJson(new CommonTeamBean(familiarDataList)));
                    }
                });
                // Fills the familiar tab right away, since it is the tab shown first.
                getUserSkinGenerate();
            }
        } else {
            // Multi mode reads the preselected keys as a list and falls back to an empty list, so
            // the loaders can loop over it without a null check.
            listDicKey = (ArrayList<String>) getIntent().getSerializableExtra("dicKey");
            if (listDicKey == null)
                listDicKey = new ArrayList<>();
            boxAdapter = new SystemBoxChooseTypeAdapter(this, 1, "chooseSystem", dataList);
            // The right title acts as the confirm button only in multi-choice mode.
            titleBar.setTitle("完成", ITitleBarLayout.POSITION.RIGHT);
            titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action runs only when ButtonUtils.isFastDoubleClick() returns true; the
                    // same gate guards the other click handlers in this class.
                    if (ButtonUtils.isFastDoubleClick()) {
                        // For "ticketContent" the button reloads the dictionary list instead of
                        // returning a result.
                        if (pageFrom.equals("ticketContent"))
                            getSystemType(type);
                        else {
                            // Returns the selection as two parallel lists; the caller must read
                            // "dicKey" and "dicValue" as string array lists.
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("dicKey", listDicKey);
                            intent.putStringArrayListExtra("dicValue", listDicValue);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
            lvWork.setAdapter(boxAdapter);
            boxAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int position) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        // For "kernelCategory", keys "11", "0317" and "12" are exclusive. Picking
                        // one of them drops every other choice, and picking any other key first
                        // drops those three. Example: with [3, 5] chosen, tapping 12 leaves [12];
                        // tapping 3 next removes 12 and leaves [3].
                        if (pageFrom.equals("kernelCategory")) {
                            if (dataList.get(position).getDicKey().equals("11") || dataList.get(position).getDicKey().equals("0317") || dataList.get(position).getDicKey().equals("12")) {
                                listDicKey.clear();
                                listDicValue.clear();
                                for (int i = 0; i < dataList.size(); i++) {
                                    dataList.get(i).setChoose(false);
                                }
                                // An exclusive key is set as chosen even when it was already
                                // chosen, so tapping it again does not deselect it.
                                dataList.get(position).setChoose(true);
                                listDicKey.add(dataList.get(position).getDicKey());
                                listDicValue.add(dataList.get(position).getDicValue());
                            } else {
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getDicKey().equals("11") || dataList.get(i).getDicKey().equals("0317") || dataList.get(i).getDicKey().equals("12")) {
                                        dataList.get(i).setChoose(false);
                                        // List.remove(Object) takes out the first equal string,
                                        // which keeps the key and value lists aligned as long as
                                        // the values are distinct.
                                        listDicKey.remove(dataList.get(i).getDicKey());
                                        listDicValue.remove(dataList.get(i).getDicValue());
                                    }
                                }
                                if (dataList.get(position).isChoose()) {
                                    dataList.get(position).setChoose(false);
                                    listDicKey.remove(dataList.get(position).getDicKey());
                                    listDicValue.remove(dataList.get(position).getDicValue());
                                } else {
                                    dataList.get(position).setChoose(true);
                                    listDicKey.add(dataList.get(position).getDicKey());
                                    listDicValue.add(dataList.get(position).getDicValue());
                                }
                            }
                        } else {
                            // Plain toggle: the row's chosen flag decides whether its key and
                            // value are removed or appended.
                            if (dataList.get(position).isChoose()) {
                                dataList.get(position).setChoose(false);
                                listDicKey.remove(dataList.get(position).getDicKey());
                                listDicValue.remove(dataList.get(position).getDicValue());
                            } else {
                                dataList.get(position).setChoose(true);
                                listDicKey.add(dataList.get(position).getDicKey());
                                listDicValue.add(dataList.get(position).getDicValue());
                            }
                        }
                        // Redraws from the same list instance after the flags change.
                        boxAdapter.setDataList(dataList);
                    }
                }
            });
        }
        titleBar.setTitle(pageFromName, ITitleBarLayout.POSITION.MIDDLE);
        // For "ticketContent", a "自定义" button opens LawLabelActivity, but only when the user holds
        // the work permission checked by WorkPromissionUtil with the given id.
        if (pageFrom.equals("ticketContent")) {
            teamId = getIntent().getStringExtra("teamId");
            ticketContentOnlyChooseFlag = getIntent().getBooleanExtra("ticketContentOnlyChooseFlag", true);
            if (WorkPromissionUtil.isWorkPromis(ChooseSysTypeActivity.this, "d6683891-7dd5-11e9-8746-7cd30a518048")) {
                titleBar.getRight1Title().setVisibility(View.VISIBLE);
                titleBar.getRight1Title().setText("自定义");
                setRightDiy();
            }
        } else if (pageFrom.equals("choose_team") || pageFrom.equals("log_choose_team")) {
            teamId = getIntent().getStringExtra("teamId");
            layoutSerachview.setVisibility(pageFrom.equals("choose_team")? View.VISIBLE:View.GONE);
            layoutChooseTeam.setVisibility(pageFrom.equals("log_choose_team")?  View.VISIBLE:View.GONE);
        } else if (pageFrom.equals("create_case_team")) {
            layoutSerachview.setVisibility(View.VISIBLE);
            caseId = getIntent().getStringExtra("caseId");
            applyUserId = getIntent().getStringExtra("applyUserId");
            if (!StringUtil.isEmpty(dicKey)) {
                if (listDicKey == null)
                    listDicKey = new ArrayList<>();
                listDicKey.add(dicKey);
            }
        } else if (pageFrom.equals("choose_Task")) {
            layoutSerachview.setVisibility(View.VISIBLE);
            caseId = getIntent().getStringExtra("caseId");
        } else if (pageFrom.equals("incomeWithdrawal")) {
            // assignUserId is sent by getLedger. haveDoPromiss lets the user pick a ledger even
            // when the amount that can be withdrawn is zero.
            assignUserId = getIntent().getStringExtra("assignUserId");
            if (WorkPromissionUtil.isWorkPromis(ChooseSysTypeActivity.this, "81b1c70a-5d51-11f0-b68f-0242ac110002")) {
                haveDoPromiss = true;
            }
        } else if (pageFrom.equals("noticeCompany")) {
            // For "noticeCompany" the group id arrives in the "type" extra; other sources leave
            // groupId null.
            groupId = getIntent().getStringExtra("type");
        } else if (pageFrom.equals("case_stage") || pageFrom.equals("logProject") || pageFrom.equals("logProjectCreate")) {
            // Only these paged sources get load-more. It raises page before the call, and the
            // loaders append when page is above 1.
            layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page += 1;
                    getData(2);
                }
            });
        }

        // Refresh applies to every source and always restarts at page 1.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(1);
            }
        });
        LogUtil.longLog("tljteam", "isOnlyOne:" + isOnlyOne);
        // The "自定义" button also depends on the same permission. In single mode the right title
        // text is blanked so that only the custom button shows on that side.
        if (canDiyItem) {
            if (WorkPromissionUtil.isWorkPromis(ChooseSysTypeActivity.this, "d6683891-7dd5-11e9-8746-7cd30a518048")) {
                titleBar.getRight1Title().setVisibility(View.VISIBLE);
                titleBar.getRight1Title().setText("自定义");
                if (isOnlyOne) {
                    titleBar.setTitle("", ITitleBarLayout.POSITION.RIGHT);
                }
                setRightDiy();
            }
        }
        // Back closes without setResult, so the caller receives no selection.
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSearchListener();
    }

    /**
     * Opens LawLabelActivity to add a custom item for the current type. It is a plain
     * startActivity, and the new item appears through the onResume reload.
     */
    public void setRightDiy() {
        titleBar.setOnRight1TitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(ChooseSysTypeActivity.this, LawLabelActivity.class).putExtra("pageFrom", "sysDiy").putExtra("type", type));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_all_team, R.id.tv_familiar_team, R.id.tv_close_search, R.id.img_clearinput})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Clearing the search reloads the unfiltered team list for team sources; other
                // sources keep the list they have.
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryKey = "";
                    if (pageFrom.equals("choose_team") || pageFrom.equals("log_choose_team")) {
                        getCompanyTeam(new BaseReqObj(false, H5Util.getCurUserId(), ""));
                    } else if (pageFrom.equals("create_case_team")) {
                        getCompanyTeam(new BaseReqObj(0, caseId, applyUserId));
                    }
                    break;
                // Switches to the "all" tab (tab 1). It fetches teams if none are loaded;
                // otherwise it marks as familiar every loaded row whose key is in familiarDataList
                // before redrawing.
                case R.id.tv_all_team:
                    tvAllTeam.setTextColor(getResources().getColor(R.color.main_color));
                    tvFamiliarTeam.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvAllTeam.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvFamiliarTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
                    lvWork.setVisibility(View.VISIBLE);
                    lvFamiliarWith.setVisibility(View.GONE);
                    layoutSerachview.setVisibility(View.VISIBLE);
                    tab = 1;
                    if (StringUtil.isEmpty(dataList))
                        getCompanyTeam(new BaseReqObj(false, H5Util.getCurUserId(), ""));
                    else {
                        if (pageFrom.equals("log_choose_team")) {
                            if (!StringUtil.isEmpty(familiarDataList)) {
                                for (int i = 0; i < familiarDataList.size(); i++) {
                                    for (int j = 0; j < dataList.size(); j++) {
                                        if (familiarDataList.get(i).getDicKey().equals(dataList.get(j).getDicKey())) {
                                            dataList.get(j).setFamiliar(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        adapter.setDataList(dataList);
                    }
                    break;
                // Hides the keyboard, drops the query and reloads unfiltered teams, the same as
                // the clear icon.
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    queryKey = "";
                    if (pageFrom.equals("choose_team") || pageFrom.equals("log_choose_team")) {
                        getCompanyTeam(new BaseReqObj(false, H5Util.getCurUserId(), ""));
                    } else if (pageFrom.equals("create_case_team")) {
                        getCompanyTeam(new BaseReqObj(0, caseId, applyUserId));
                    }
                    break;
                // Switches to the familiar tab (tab 0) and reloads the stored familiar list from
                // the server instead of reusing the local one.
                case R.id.tv_familiar_team:
                    tvAllTeam.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvFamiliarTeam.setTextColor(getResources().getColor(R.color.main_color));
                    tvAllTeam.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvFamiliarTeam.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    layoutSerachview.setVisibility(View.GONE);
                    tab = 0;
                    lvWork.setVisibility(View.GONE);
                    lvFamiliarWith.setVisibility(View.VISIBLE);
                    getUserSkinGenerate();
                    break;
            }
        }
    }

    /**
     * mode is 0 for resume, 1 for refresh and 2 for load-more; only getCaseStage and getLogProject
     * read it. Dispatch is by pageFrom, with getSystemType(type) for any source not named.
     */
    public void getData(int mode) {
        LogUtil.longLog("tljsystem", pageFrom + "===" + mode);
        if (pageFrom.equals("choose_team"))
            getCompanyTeam(new BaseReqObj(false, H5Util.getCurUserId(), ""));
        else if (pageFrom.equals("log_choose_team")) {
            // Only the visible tab's list is reloaded, so a refresh on the familiar tab leaves
            // dataList as it was.
            if (tab == 0) {
                getUserSkinGenerate();
            } else {
                getCompanyTeam(new BaseReqObj(false, H5Util.getCurUserId(), ""));
            }
        } else if (pageFrom.equals("create_case_team"))
            getCompanyTeam(new BaseReqObj(0, caseId, applyUserId));
        else if (pageFrom.equals("choose_Task"))
            relatedList();
        else if (pageFrom.equals("case_stage"))
            getCaseStage(mode);
        else if (pageFrom.equals("all_company_filetype")) {
            getCompanyFileBox();
        } else if (pageFrom.equals("incomeWithdrawal")) {
            // A new LedgerTypeAdapter is created on each getData call and replaces the one on
            // lvWork. Its mode is 1 for type "1" and 2 otherwise.
            ledgerTypeAdapter = new LedgerTypeAdapter(this, type.equals("1") ? 1 : 2, ledgerList, haveDoPromiss);
            lvWork.setAdapter(ledgerTypeAdapter);
            ledgerTypeAdapter.setOncheckChanged(new LedgerTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int position, LedgerBean bean, String type, double money) {
                    // Without the permission, a ledger of type "1" or "2" can be chosen only when
                    // money is above zero. !(money > 0) also rejects NaN. Example: money 0.0 shows
                    // the toast and the screen stays open.
                    if (ChooseSysTypeActivity.this.type.equals("1") && !haveDoPromiss && !(money > 0)) {
                        ToastUtil.toastLongMessage("可支取金额为0，不可操作！");
                        return;
                    }
                    if (ChooseSysTypeActivity.this.type.equals("2") && !haveDoPromiss && !(money > 0)) {
                        ToastUtil.toastLongMessage("可支取金额为0，不可操作！");
                        return;
                    }
                    // The ledger result carries the bean, the adapter's type string as "name", and
                    // the amount.
                    Intent intent = new Intent();
                    intent.putExtra("ledgerBean", bean);
                    intent.putExtra("name", type);
                    intent.putExtra("amount", money);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            getLedger();
        } else if (pageFrom.equals("branchCompany")) {
            // The branch-company search is sent to the server as queryKey through getCompanyGroup
            // mode 1.
            layoutSerachview.setVisibility(View.VISIBLE);
            getCompanyGroup(1);
        } else if (pageFrom.equals("noticeCompany"))
            getCompanyGroup(2);
        else if (pageFrom.equals("logProject") || pageFrom.equals("logProjectCreate")) {
            getLogProject(mode);
        } else if (pageFrom.equals("compileGroup")){
            getCompileGroup();
        } else {
            getSystemType(type);
        }
    }

    /**
     * The shared single-choice exit. remark may be null for sources that have none, and fieldPos
     * is echoed unchanged.
     */
    public void finishPage(String dicKey, String dicValue, String remark) {
        Intent intent = new Intent();
        intent.putExtra("dicKey", dicKey);
        intent.putExtra("dicValue", dicValue);
        intent.putExtra("fieldPos", fieldPos);
        intent.putExtra("remark", remark);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取系统字典列表
     */
    private void getSystemType(String type) {
        // The list is hidden while loading and shown again in callBack only when a parsed response
        // exists.
        lvWork.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljsystem", isOnline + "===" + pageFrom + "===" + type);
        // Builds the query from company id and type, plus extra flags. For "0098" it adds
        // mergePersonalChapterFlag=true when ConstantUtils.sealHavePersonFlag is set. For "0049"
        // or "0048" it adds parentIdIsNotNull=1. For "0047" it adds flexible=0 unless pageFrom is
        // "admin_paymode_costinvoice". Example: type "0047" from "admin_paymode" ends with
        // "&type=0047&flexible=0".
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type + ("0098".equals(type) ? ConstantUtils.sealHavePersonFlag ? "&mergePersonalChapterFlag=true" : "" : "") + ((("0049".equals(type) || "0048".equals(type)) ? "&parentIdIsNotNull=1" : ("0047".equals(type) && !pageFrom.equals("admin_paymode_costinvoice")) ? "&flexible=0" : "")), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystem", "jsonStr:" + jsonStr);
                // The parsed response is kept in a field so that callBack can read it.
                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();

                if (journalTypeRes == null)
                    return;

                lvWork.setVisibility(View.VISIBLE);
                // Any exception while filtering is printed, and dataList keeps whatever it held at
                // that point.
                try {
                    dataList.clear();

                    if (journalTypeRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(journalTypeRes.getList()))
                            dataList.addAll(journalTypeRes.getList());

                        tvNoinfo.setVisibility(View.GONE);

                        // Single-choice lists are trimmed in place before being shown; each remove
                        // is followed by i-- so the element that shifted into slot i is also
                        // checked.
                        if (isOnlyOne) {
                            //增加自定义项
                            if (type.equals("0161")) {
                                if (WorkPromissionUtil.isWorkPromis(ChooseSysTypeActivity.this, "d6683891-7dd5-11e9-8746-7cd30a518048"))
                                    dataList.add(new SysDictionaryBean("-1", "自定义"));
                                if (StringUtil.isEmpty(dataList)) {
                                    tvNoinfo.setVisibility(View.VISIBLE);
                                    tvNoinfo.setText("暂无事由，请联系管理员添加！");
                                } else
                                    adapter.setSelectID(-1);
                            } else if (type.equals("0097") && !H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getDicKey().equals("tuifei")) {
                                        dataList.remove(i);
                                        break;
                                    }
                                }
                            }
                            // File-type dictionaries drop entries whose flexible is "onlyGenerate"
                            // unless isKeepFileType is set. Example: [a, g1, g2, b] with both g
                            // entries onlyGenerate becomes [a, b]; the i-- makes g2 get checked
                            // after g1 shifts out.
                            if (!StringUtil.isEmpty(dataList) && (type.equals("0049") || type.equals("0048") || type.equals("0156") || type.equals("0115"))
                            ) {
                                if (!isKeepFileType) {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (!StringUtil.isEmpty(dataList.get(i).getFlexible()) && dataList.get(i).getFlexible().equals("onlyGenerate")) {
                                            dataList.remove(i);
                                            i--;
                                        }
                                    }
                                }
                            } else if (pageFrom.equals("admin_ticket_type") && !StringUtil.isEmpty(isOnline) && isOnline.equals("1") && !StringUtil.isEmpty(dataList)
                                    && type.equals("0047")) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (StringUtil.isEmpty(dataList.get(i).getParentId()) || !dataList.get(i).getParentId().equals("1")) {
                                        dataList.remove(i);
                                        i--;
                                    }
                                }
                            } else if (paperTicketHaveElectron && pageFrom.equals("admin_ticket_type") && !StringUtil.isEmpty(isOnline) && isOnline.equals("2") && !StringUtil.isEmpty(dataList)
                                    && type.equals("0047")) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (StringUtil.isEmpty(dataList.get(i).getParentId()) || !dataList.get(i).getParentId().equals("2")) {
                                        dataList.remove(i);
                                        i--;
                                    }
                                }
                            } else if (pageFrom.equals("admin_paymode") && type.equals("0047") && !isCompany) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (!StringUtil.isEmpty(dataList.get(i).getDicKey()) && (dataList.get(i).getDicKey().equals("2") || dataList.get(i).getDicKey().equals("5") || dataList.get(i).getDicKey().equals("7") || dataList.get(i).getDicKey().equals("9"))) {
                                        dataList.remove(i);
                                        i--;
                                    }
                                }
                            }

                            // dicKey is passed along so the adapter can mark the preselected row.
                            adapter.setDataList(dataList, dicKey);
                        } else {
                            // Preselected keys are marked chosen, and their values are appended to
                            // listDicValue in the order of listDicKey.
                            listDicValue.clear();
                            // Values are rebuilt only for keys found in the new list. A
                            // preselected key missing from the response stays in listDicKey with
                            // no matching value.
                            if (StringUtil.isEmpty(listDicKey) == false) {
                                for (int k = 0; k < listDicKey.size(); k++) {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).getDicKey().equals(listDicKey.get(k))) {
                                            listDicValue.add(dataList.get(i).getDicValue());
                                            dataList.get(i).setChoose(true);
                                        }
                                    }
                                }
                            }
                            if (boxAdapter != null)
                                boxAdapter.setDataList(dataList);
                        }
                    } else
                        ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取全所文件柜类型接口
     */
    public void getCompanyFileBox() {
        // File-box types are turned into key/value beans for the single-choice adapter; the
        // adapter receives the list only when it has entries.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/sysDictionary/fileType/list", new CompanyFileBoxReq("1", H5Util.getCompanyId(), "", true), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", jsonStr);
                companyFileRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();
                if (companyFileRes == null)
                    return;
                dataList.clear();
                if (companyFileRes.getCode() == 0) {
                    if (companyFileRes.getList() != null && companyFileRes.getList().size() > 0) {
                        for (int i = 0; i < companyFileRes.getList().size(); i++) {
                            dataList.add(new SysDictionaryBean(companyFileRes.getList().get(i).getDicKey(), companyFileRes.getList().get(i).getDicValue()));
                        }
                        adapter.setDataList(dataList, dicKey);
                    }
                } else {
                    ToastUtil.toastShortMessage(companyFileRes.getMsg());
                }
            }
        });
    }

    /**
     * 获取事务所部门列表
     */
    private void getCompanyTeam(BaseReqObj obj) {
        viewLoad.setVisibility(View.VISIBLE);
        // obj is built by the caller: (false, current user, "") for company teams, or (0, caseId,
        // applyUserId) for case teams.
        OkHttpUtils.post("team/list", obj, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljteamlist", "jsonStr:" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                tvNoinfo.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();
                if (companyTeamRes == null)
                    return;

                if (companyTeamRes.getCode() == 0) {
                    // An empty server list leaves dataList untouched, and the empty hint below
                    // then depends on what it already held.
                    if (!StringUtil.isEmpty(companyTeamRes.getData().getList())) {
                        dataList.clear();
                        for (int i = 0; i < companyTeamRes.getData().getList().size(); i++) {
                            // Search is applied here on the client by substring of the team name.
                            // Example: queryKey "财务" keeps "财务部" and skips others.
                            if (StringUtil.isEmpty(queryKey) || companyTeamRes.getData().getList().get(i).getTeamName().contains(queryKey)) {
                                journalObj = new SysDictionaryBean();
                                journalObj.setDicKey(companyTeamRes.getData().getList().get(i).getTeamId());
                                journalObj.setDicValue(companyTeamRes.getData().getList().get(i).getTeamName());
                                // Familiar flags are reset here and set again below from
                                // familiarDataList, because rows are rebuilt from scratch.
                                journalObj.setFamiliar(false);
                                // Each preselected key is compared in turn. A match sets chosen
                                // and appends the team name to listDicValue, which is not cleared
                                // first; with an empty listDicKey the bean keeps its default flag.
                                for (int k = 0; k < listDicKey.size(); k++) {
                                    if (journalObj.getDicKey().equals(listDicKey.get(k))) {
                                        journalObj.setChoose(true);
                                        listDicValue.add(journalObj.getDicValue());
                                        break;
                                    } else
                                        journalObj.setChoose(false);
                                }
                                dataList.add(journalObj);
                            }
                        }

                        // Single mode passes "" as the selected key, so any preselection comes
                        // only from the choose flags set above.
                        if (isOnlyOne) {
                            if (pageFrom.equals("log_choose_team") && !StringUtil.isEmpty(familiarDataList)) {
                                for (int i = 0; i < familiarDataList.size(); i++) {
                                    for (int j = 0; j < dataList.size(); j++) {
                                        if (familiarDataList.get(i).getDicKey().equals(dataList.get(j).getDicKey())) {
                                            dataList.get(j).setFamiliar(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            adapter.setDataList(dataList, "");
                        } else {
                            boxAdapter.setDataList(dataList);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(companyTeamRes.getMsg());
                }
                if (StringUtil.isEmpty(dataList))
                    tvNoinfo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 记录对应的工作任务
     */
    private void relatedList() {
        viewLoad.setVisibility(View.VISIBLE);
        // Requests 20 tasks per page. page stays 1 for "choose_Task", because only case stages and
        // log projects have a load-more listener.
        OkHttpUtils.post("caseInfo/taskDetailSet/relatedList", new BaseReqObj(H5Util.getCompanyId(), caseId, page, 20, ""), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljteamlist", "jsonStr:" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamDataRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                tvNoinfo.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();
                if (companyTeamRes == null)
                    return;
                // The empty hint is shown only when the response succeeded with rows and the query
                // filter then removed every row.
                if (companyTeamRes != null && companyTeamRes.getCode() == 0 && !StringUtil.isEmpty(companyTeamRes.getList())) {
                    dataList.clear();
                    for (int i = 0; i < companyTeamRes.getList().size(); i++) {
                        // Filtering works as in getCompanyTeam, but on the task detail name and
                        // id.
                        if (StringUtil.isEmpty(queryKey) || companyTeamRes.getList().get(i).getTaskDetailName().contains(queryKey)) {
                            journalObj = new SysDictionaryBean();
                            journalObj.setDicKey(companyTeamRes.getList().get(i).getTaskDetailId());
                            journalObj.setDicValue(companyTeamRes.getList().get(i).getTaskDetailName());
                            if (StringUtil.isEmpty(listDicKey) == false) {
                                for (int k = 0; k < listDicKey.size(); k++) {
                                    if (journalObj.getDicKey().equals(listDicKey.get(k))) {
                                        journalObj.setChoose(true);
                                        listDicValue.add(journalObj.getDicValue());
                                        break;
                                    } else
                                        journalObj.setChoose(false);
                                }
                            }

                            dataList.add(journalObj);
                        }
                    }

                    if (isOnlyOne)
                        adapter.setDataList(dataList, "");
                    else
                        boxAdapter.setDataList(dataList);

                    if (StringUtil.isEmpty(dataList))
                        tvNoinfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取记工日志项目接口
     */
    private void getLogProject(int mode) {
        // "logProjectCreate" also sends logStartTime and logEndTime; both variants ask for 20
        // projects of the current user per page.
        OkHttpUtils.post("system/logfillingproject/list", pageFrom.equals("logProjectCreate") ? new BaseReqObj(page, 20, H5Util.getCurUserId(),logStartTime,logEndTime):new BaseReqObj(page, 20, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysTypeRes", "jsonStr:" + jsonStr);
                sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String e) {
            }

            @Override
            public void callBack() {
                // Animations end with a 200 ms delay, and only the one matching mode; mode 0 ends
                // neither.
                if (mode == 1)
                    layoutRefresh.finishRefresh(200);
                else if (mode == 2)
                    layoutRefresh.finishLoadMore(200);
                if (sysTypeRes == null)
                    return;
                // Page 1 replaces the list and later pages append. Example: after load-more to
                // page 2, up to 20 more projects follow the first 20.
                if (page == 1)
                    dataList.clear();
                if (sysTypeRes.getCode() == 0) {
                    if (sysTypeRes.getPage() != null && sysTypeRes.getPage().getList().size() > 0) {
                        for (int i = 0; i < sysTypeRes.getPage().getList().size(); i++) {
                            dataList.add(new SysDictionaryBean(sysTypeRes.getPage().getList().get(i).getProjectId(), sysTypeRes.getPage().getList().get(i).getProjectName()));
                        }
                    }
                    adapter.setDataList(dataList, "");
                } else {
                    ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * 获取事务所内同集团部门列表
     */
    private void getCompanyGroup(int mode) {
        viewLoad.setVisibility(View.VISIBLE);
        // Mode 1 (branchCompany) sends a CompanyTeamReq; mode 2 (noticeCompany) sends a
        // BaseReqObj. Both carry groupId and queryKey, so filtering happens on the server.
        OkHttpUtils.post("team/officesWithinSameGroup", (mode == 1) ? new CompanyTeamReq(groupId, queryKey, false) : new BaseReqObj(groupId, queryKey, true), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteam", "jsonStr:" + jsonStr);
                teamListRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();
                if (teamListRes == null)
                    return;
                dataList.clear();
                lvWork.setVisibility(View.VISIBLE);
                if (teamListRes.isSuccess()) {
                    if (!StringUtil.isEmpty(teamListRes.getList())) {
                        tvNoinfo.setVisibility(View.GONE);
                        for (int i = 0; i < teamListRes.getList().size(); i++) {
                            // With a single preselected dicKey, only the team whose id equals it
                            // is marked. Otherwise every team whose id is in listDicKey is marked
                            // and its name appended to listDicValue.
                            if (isOnlyOne && !StringUtil.isEmpty(dicKey)) {
                                if (!StringUtil.isEmpty(teamListRes.getList().get(i).getTeamId()) && teamListRes.getList().get(i).getTeamId().equals(dicKey))
                                    teamListRes.getList().get(i).setChoose(true);
                            } else if (listDicKey != null && listDicKey.size() > 0) {
                                for (int j = 0; j < listDicKey.size(); j++) {
                                    if (teamListRes.getList().get(i).getTeamId().equals(listDicKey.get(j))) {
                                        listDicValue.add(teamListRes.getList().get(i).getTeamName());
                                        teamListRes.getList().get(i).setChoose(true);
                                        break;
                                    }
                                }
                            }
                            // The choose flag is copied into the new bean, since the adapter reads
                            // dataList and not the response objects.
                            dataList.add(new SysDictionaryBean(teamListRes.getList().get(i).getTeamId(), teamListRes.getList().get(i).getTeamName(), teamListRes.getList().get(i).isChoose()));
                        }
                    } else
                        tvNoinfo.setVisibility(View.VISIBLE);

                    // The possibly empty list is still handed over, so the adapter drops rows from
                    // an earlier load.
                    if (isOnlyOne)
                        adapter.setDataList(dataList, "");
                    else if (!isOnlyOne && boxAdapter != null)
                        boxAdapter.setDataList(dataList);
                }
            }
        });
    }

    /**
     * 获取编制小组列表接口
     */
    private void getCompileGroup() {
        viewLoad.setVisibility(View.VISIBLE);
        // Sends the company id and the current queryKey, which the search box sets but never
        // reloads for this source.
        OkHttpUtils.post("secAudit/approvalTeam/nameList", new CompanyTeamReq(H5Util.getCompanyId(), queryKey), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteam", "jsonStr:" + jsonStr);
                teamListRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();
                if (teamListRes == null)
                    return;
                dataList.clear();
                lvWork.setVisibility(View.VISIBLE);
                if (teamListRes.isSuccess()) {
                    if (!StringUtil.isEmpty(teamListRes.getList())) {
                        tvNoinfo.setVisibility(View.GONE);
                        for (int i = 0; i < teamListRes.getList().size(); i++) {
                            // Only multi-choice preselection is applied here; dicKey is not
                            // checked for this source.
                            if (listDicKey != null && listDicKey.size() > 0) {
                                for (int j = 0; j < listDicKey.size(); j++) {
                                    if (teamListRes.getList().get(i).getApprovalTeamId().equals(listDicKey.get(j))) {
                                        listDicValue.add(teamListRes.getList().get(i).getName());
                                        teamListRes.getList().get(i).setChoose(true);
                                        break;
                                    }
                                }
                            }
                            dataList.add(new SysDictionaryBean(teamListRes.getList().get(i).getApprovalTeamId(), teamListRes.getList().get(i).getName(), teamListRes.getList().get(i).isChoose()));
                        }
                    } else
                        tvNoinfo.setVisibility(View.VISIBLE);

                    if (isOnlyOne)
                        adapter.setDataList(dataList, "");
                    else if (!isOnlyOne && boxAdapter != null)
                        boxAdapter.setDataList(dataList);
                }
            }
        });
    }

    /**
     * Set only for "noticeCompany" and sent by getCompanyGroup.
     */
    String groupId = null;
    String assignUserId = null;
    /**
     * True when the user may pick a ledger whose amount is not above zero.
     */
    boolean haveDoPromiss = false;
    /**
     * Shared by getCompanyGroup and getCompileGroup, which differ only in the id and name getters
     * they read from it.
     */
    SysDictionaryRes teamListRes = null;
    LedgerRes ledgerRes = null;
    List<LedgerBean> ledgerList = new ArrayList<>();
    LedgerTypeAdapter ledgerTypeAdapter = null;
    SysDictionaryRes sysTypeRes = null;
    String logStartTime = null, logEndTime = null, queryKey = null,isOnline = null;
    boolean paperTicketHaveElectron = false,ticketContentOnlyChooseFlag = true,isCompany = false;
    BaseResult baseResult = null;
    CalendarSelectPersonRes calendarSPersonRes = null;
    CommonTeamBean commonTeamBean = null;
    /**
     * Selected tab for "log_choose_team": 0 is familiar and 1 is all; getData uses it to decide
     * which list to reload.
     */
    int tab = 0;

    /**
     * 个人账本、律所账本列表
     */
    private void getLedger() {
        tvNoinfo.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        // Type "1" reads the lawyer ledger list and any other type reads the user ledger list,
        // both for assignUserId within the company.
        OkHttpUtils.post(type.equals("1") ? "system/lawyerledgerinfo/list" : "userledgerinfo/list", new ProcessPhaseBean(H5Util.getCompanyId(), assignUserId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteam", "jsonStr:" + jsonStr);
                ledgerRes = new Gson().fromJson(jsonStr, LedgerRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();
                if (ledgerRes == null)
                    return;
                // ledgerTypeAdapter was installed by getData before this request, so it exists
                // when the callback fills it; an empty page shows only the hint.
                if (ledgerRes.isSuccess()) {
                    ledgerList.clear();
                    if (ledgerRes.getPage() != null && !StringUtil.isEmpty(ledgerRes.getPage().getList())) {
                        ledgerList.addAll(ledgerRes.getPage().getList());
                        ledgerTypeAdapter.setDataList(ledgerList);
                    } else
                        tvNoinfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取流程节点
     */
    private void getCaseStage(int mode) {
        viewLoad.setVisibility(View.VISIBLE);
        // Asks for 20 process phases per page with fixed filter values; each returned item is a
        // plain string.
        OkHttpUtils.post("caseInfo/processPhaseList", new ProcessPhaseBean(H5Util.getCompanyId(), "1", "1", "4", page, 20, "", ""), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljteamlist", "jsonStr:" + jsonStr);
                processPhaseRes = new Gson().fromJson(jsonStr, ProcessPhaseRes.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (mode == 1)
                    layoutRefresh.finishRefresh(200);
                else if (mode == 2)
                    layoutRefresh.finishLoadMore(200);
                viewLoad.setVisibility(View.GONE);
                tvNoinfo.setVisibility(View.GONE);
                if (processPhaseRes == null)
                    return;
                // Page 1 replaces the list. An empty later page steps page back and toasts that
                // there is no more. Example: page 3 empty sets page to 2, so the next load-more
                // asks for 3 again.
                if (page == 1)
                    dataList.clear();
                else if (page > 1 && StringUtil.isEmpty(processPhaseRes.getList())) {
                    page--;
                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                }

                if (processPhaseRes != null && processPhaseRes.getCode() == 0 && !StringUtil.isEmpty(processPhaseRes.getList())) {

                    for (int j = 0; j < processPhaseRes.getList().size(); j++) {
                        journalObj = new SysDictionaryBean();
                        // Only dicValue is set, which is why the "case_stage" pick returns an
                        // empty key.
                        journalObj.setDicValue(processPhaseRes.getList().get(j));
                        dataList.add(journalObj);
                    }
                    adapter.setDataList(dataList, "");

                    if (StringUtil.isEmpty(dataList))
                        tvNoinfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 纳入常用团队接口
     */
    public void setUserSkinGenerate(String value) {
        LogUtil.longLog("tljSkinGenerate", "value: " + value);
        viewLoad.setVisibility(View.VISIBLE);
        // Saves value under setting key "63" for the current user and company. value is a
        // CommonTeamBean JSON of the familiar teams, or "" when there are none.
        OkHttpUtils.post("user/skin/generate", new CalendarSelectPersonReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "63", value), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinGenerate", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String e) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                // Only failures are reported; nothing is reloaded after a successful save.
                if (baseResult.getCode() != 0) {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void getUserSkinGenerate() {
        // Reads the same setting key "63" that setUserSkinGenerate writes, with no loading
        // indicator.
        OkHttpUtils.post("user/skin/one", new CalendarSelectPersonReq(H5Util.getCurUserId(), "63"), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSkinone", "jsonStr:" + jsonStr);
                calendarSPersonRes = new Gson().fromJson(jsonStr, CalendarSelectPersonRes.class);
            }

            @Override
            public void httpError(String e) {
            }

            @Override
            public void callBack() {
                layoutRefresh.finishRefresh();
                layoutRefresh.finishLoadMore();
                if (calendarSPersonRes == null)
                    return;
                // The list is cleared before the response is checked, but the adapter is redrawn
                // only when a stored value exists.
                familiarDataList.clear();
                tvNoinfo.setVisibility(View.GONE);
                if (calendarSPersonRes.getCode() == 0) {
                    if (calendarSPersonRes.getInfo() != null && !StringUtil.isEmpty(calendarSPersonRes.getInfo().getValue())) {

                        // The stored value is JSON text, parsed a second time into CommonTeamBean;
                        // every restored team is flagged familiar so its row shows as such.
                        commonTeamBean = new Gson().fromJson(calendarSPersonRes.getInfo().getValue(), CommonTeamBean.class);
                        if (!StringUtil.isEmpty(commonTeamBean.getCommonTeam())) {
                            familiarDataList.addAll(commonTeamBean.getCommonTeam());
                            for (int i = 0; i < familiarDataList.size(); i++) {
                                familiarDataList.get(i).setFamiliar(true);
                            }
                        } else {
                            tvNoinfo.setVisibility(View.VISIBLE);
                        }
                        familiarAdapter.setDataList(familiarDataList);
                    }
                } else {
                    ToastUtil.toastShortMessage(calendarSPersonRes.getMsg());
                }
            }
        });
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(charSequence))
                    imgClearinput.setVisibility(View.VISIBLE);
                else
                    imgClearinput.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. A non-blank query is trimmed,
                // stored in queryKey and used to reload branch companies or teams; a blank query
                // shows a toast. The action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        // Other sources only store queryKey; getCompileGroup reads it on its next
                        // load.
                        if (pageFrom.equals("branchCompany")) {
                            getCompanyGroup(1);
                        } else if (pageFrom.equals("choose_team") || pageFrom.equals("log_choose_team")) {
                            getCompanyTeam(new BaseReqObj(false, H5Util.getCurUserId(), ""));
                        } else if (pageFrom.equals("create_case_team")) {
                            getCompanyTeam(new BaseReqObj(0, caseId, applyUserId));
                        }
                    } else
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    return true;
                }
                return false;
            }
        });

        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box shows the cursor and the close button. Returning false lets the
                // EditText still handle the touch itself.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
}
