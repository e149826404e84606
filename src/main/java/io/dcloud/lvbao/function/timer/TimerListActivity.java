/*
 * Shows the current user's timer entries in two parts: a weekly summary (line chart, week total
 * and today's total) loaded by getTableData for the week in startWeek/stopWeek, and a list of
 * draft entries grouped by day loaded by getTimerList. Both requests run on every onResume and
 * again after any successful delete, so the screen is rebuilt from the server rather than patched
 * locally. Each request's jsonAnalysis parses into a field that its callBack then reads and
 * renders. A multi-select mode, toggled by layout_more_doing, collects log ids in chooseListData
 * for a batch delete or for turning one entry into a log in CreateLogActivity.
 */
package io.dcloud.lvbao.function.timer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.leafchart.OutsideLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AlertDialog;
import io.dcloud.lvbao.custom.week.Week;
import io.dcloud.lvbao.custom.week.WeekHelper;
import io.dcloud.lvbao.custom.week.WeekPickerDialog;
import io.dcloud.lvbao.function.entity.req.TimerTableReq;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.entity.res.TimerListRes;
import io.dcloud.lvbao.function.entity.res.TimerTableRes;
import io.dcloud.lvbao.function.kpilog.CreateLogActivity;
import io.dcloud.lvbao.function.timer.adapter.TimerListAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.main.MainActivity;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 计时列表
 * 1.计时列表
 * 2.多选日志
 */
public class TimerListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.view_linechat)
    OutsideLineChart viewLineChat;
    @BindView(R.id.tv_inweek)
    TextView tvInWeek;
    @BindView(R.id.tv_alltime)
    TextView tvAllTime;
    @BindView(R.id.tv_nowtime)
    TextView tvNowTime;
    @BindView(R.id.tv_todaytime)
    TextView tvTodayTime;
    @BindView(R.id.layout_table)
    LinearLayout layoutTable;
    @BindView(R.id.layout_flow)
    LinearLayout layoutFlow;
    @BindView(R.id.tv_notinfo)
    TextView tvNotInfo;
    @BindView(R.id.loading)
    Loading loadView;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.tv_more_timer_log)
    TextView tvMoreTimerLog;
    @BindView(R.id.tv_more_timer_delete)
    TextView tvMoreTimerDelete;
    @BindView(R.id.layout_more_doing)
    LinearLayout layoutMoreDoing;
    @BindView(R.id.veiw_null)
    TextView veiwNull;
    @BindView(R.id.layout_bottom_floatview)
    LinearLayout layoutBottomFloatView;
    @BindView(R.id.img_more_doing)
    ImageView imgMoreDoing;

    /**
     * Last parsed weekly summary. It is never cleared before a new request, so callBack renders
     * whatever value it holds, including one left from an earlier call.
     */
    TimerTableRes timerTableRes = null;
    TimerListRes timerListRes = null;

    /**
     * The same list object is handed to the adapter in initView. Rows are a header TimerBean for
     * each day followed by that day's entries, rebuilt in getTimerList.
     */
    List<TimerBean> listData = new ArrayList<>();
    TimerListAdapter timerListAdapter = null;

    /**
     * Zero-padded "HH" and "MM" strings built from the minute totals in getTableData and joined as
     * "HH:MM" for the week and today labels.
     */
    String allHour = null;
    String allMin = null;
    String toDayHour = null;
    String toDayMin = null;

    /**
     * Week range strings in the "begin ~ end" form; they are sent with every getTableData request
     * and are updated only when a week is picked.
     */
    String startWeek = null;
    String stopWeek = null;

    /**
     * Replaced in initView by the "from" intent extra; the title-bar back button just finishes
     * only when it equals "main".
     */
    String from = "main";
    /**
     * Shared by deleteTimerList and deleteTimer, so whichever delete answers last leaves its
     * response here.
     */
    BaseResult result;

    /**
     * True while multi-select is on; chooseListData holds the log ids picked in that mode.
     */
    boolean doMore = false;
    List<String> chooseListData = new ArrayList<>();

    JournalDesRes journalDesRes=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this page, so edits made in TimerDesActivity or
        // CreateLogActivity show up without extra wiring; only getTableData shows the loading
        // view.
        getTableData();
        getTimerList();
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_timer_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        titleBar.setTitle("我的计时", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equals("main")) {
                    finish();
                } else {
                    // Any other origin rebuilds the main screen as a fresh task, clearing this
                    // one, and tags the intent so MainActivity can tell where it came from.
                    Intent intent = new Intent(TimerListActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("from", "TimerListActivity");
                    startActivity(intent);
                }
            }
        });
        titleBar.getRightGroup().setVisibility(View.VISIBLE);
        titleBar.setRightIcon(R.drawable.chat_add);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page closes, so the list is loaded again by onCreate and onResume when it
                // is reopened.
                startActivity(new Intent(TimerListActivity.this, TimerDesActivity.class).putExtra("flag", "add"));
                finish();
            }
        });

        // Defaults the range to the week containing today; element 0 is the first day and element
        // 1 the last.
        startWeek = WeekHelper.getWeekStartAndEndDay(new Date(System.currentTimeMillis()))[0];
        stopWeek = WeekHelper.getWeekStartAndEndDay(new Date(System.currentTimeMillis()))[1];
        tvInWeek.setText(startWeek + " ~ " + stopWeek);

        // Setting a listener, even an empty one, makes the layout clickable, so taps on it do
        // nothing.
        layoutFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tvInWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                WeekPickerDialog dialog = new WeekPickerDialog(TimerListActivity.this, calendar, new WeekPickerDialog.OnWeekSelectListener() {
                    @Override
                    public void onWeekSelect(Week week) {
                        // A null week only changes the label; startWeek and stopWeek keep the
                        // previous range, which later refreshes still use.
                        if (week == null) {
                            tvInWeek.setText("请选择");
                        } else {
                            // Relies on the picker returning the same " ~ " separator used for the
                            // label; without it index 1 would not exist.
                            startWeek = week.getSelectWeekBeginAndEnd().split(" ~ ")[0];
                            stopWeek = week.getSelectWeekBeginAndEnd().split(" ~ ")[1];
                            tvInWeek.setText(startWeek + " ~ " + stopWeek);
                            // Only the summary depends on the week, so the draft list is not
                            // reloaded here.
                            getTableData();
                        }
                    }
                });
                dialog.show();
            }
        });
        timerListAdapter = new TimerListAdapter(TimerListActivity.this, listData);
        ryList.setLayoutManager(new LinearLayoutManager(TimerListActivity.this));
        ryList.setAdapter(timerListAdapter);
        timerListAdapter.setOnSelectClickListener(new TimerListAdapter.OnSelectClickListener() {
            @Override
            public void onDelectClick(int posotion, TimerBean timerBean, String logid) {
                showDel(logid);
            }

            @Override
            public void onSelectClickListener(int posotion, TimerBean timerBean, boolean isMore) {
                // Whether the id is added or removed follows isChoose() read before the flag
                // changes; the row's flag is then set from the adapter's isMore value and only
                // that row is redrawn.
                if (doMore) {
                    if (timerBean.isChoose()) {
                        chooseListData.remove(timerBean.getLogId());
                    } else {
                        chooseListData.add(timerBean.getLogId());
                    }
                    listData.get(posotion).setChoose(!isMore);
                    timerListAdapter.notifyItemChanged(posotion);
                } else {
                    // Passes every field the details page needs as extras, so it can show the
                    // entry without another request.
                    startActivity(new Intent(TimerListActivity.this, TimerDesActivity.class)
                            .putExtra("flag", "listDes")
                            .putExtra("logId", timerBean.getLogId())
                            .putExtra("startY", timerBean.getStartY())
                            .putExtra("startTime", timerBean.getStartTime())
                            .putExtra("endTime", timerBean.getEndTime())
                            .putExtra("validHour", timerBean.getValidHour())
                            .putExtra("validMinute", timerBean.getValidMinute())
                            .putExtra("validSecond", timerBean.getValidSecond())
                            .putExtra("content", timerBean.getContent())
                            .putExtra("mark", timerBean.getMark()));
                    // This page is closed only when the entry's start day equals the string
                    // DateUtil.getData() returns; for other days it stays in the back stack.
                    if(DateUtil.getData().equals(timerBean.getStartY())){
                        finish();
                    }
                }
            }
        });
    }

    @OnClick({R.id.layout_more_doing, R.id.tv_more_timer_log, R.id.tv_more_timer_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_more_doing:
                // Leaving multi-select keeps chooseListData as it is; the ids are cleared only on
                // the next entry into the mode.
                if (doMore) {
                    doMore = false;
                    imgMoreDoing.setImageResource(R.drawable.check_false);
                    layoutBottomFloatView.setVisibility(View.GONE);
                    veiwNull.setVisibility(View.GONE);
                } else {
                    // Entering the mode drops earlier ids and resets every row's flag so no stale
                    // choice carries over.
                    chooseListData.clear();
                    doMore = true;
                    imgMoreDoing.setImageResource(R.drawable.check_true);
                    layoutBottomFloatView.setVisibility(View.VISIBLE);
                    veiwNull.setVisibility(View.VISIBLE);
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setChoose(false);
                    }
                }
                // Redraws all rows in the new mode, since selection markers depend on doMore.
                timerListAdapter.setData(listData, doMore);
                break;
            case R.id.tv_more_timer_delete:
                // An empty selection stops here, so the batch request is never sent with no ids.
                if (StringUtil.isEmpty(chooseListData)) {
                    ToastUtil.toastLongMessage("请选择计时");
                    return;
                }
                TUIKitDialog dialog = new TUIKitDialog(TimerListActivity.this);
                dialog.builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("你确定要批量删除这些计时么?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends every id in chooseListData in one request; the list is
                                // cleared when a response is parsed.
                                deleteTimerList();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.tv_more_timer_log:
                if (StringUtil.isEmpty(chooseListData)) {
                    ToastUtil.toastLongMessage("请选择计时");
                    return;
                }
                // Conversion to a log handles exactly one entry, so more than one selected id is
                // refused with a message pointing to the PC side.
                if(StringUtil.isEmpty(chooseListData)||chooseListData.size()>1){
                    ToastUtil.toastLongMessage("APP暂时不支持批量转日志，请到PC端操作！");
                    return;
                }
                getJournalDesInfo(chooseListData.get(0));
                break;
        }
    }

    private void getJournalDesInfo(String logId){
        loadView.setVisibility(View.VISIBLE);

        // Fetches the full log for one id, placed in the path, so CreateLogActivity can be opened
        // prefilled.
        OkHttpUtils.get("caseInfo/logInfo/info/"+logId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                LogUtil.longLog("tljlogInfo",""+str);
                journalDesRes = new Gson().fromJson(str, JournalDesRes.class);
            }

            @Override
            public void httpError(String str) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadView.setVisibility(View.GONE);
                // A failed parse leaves the field null, and the loading view is already hidden, so
                // nothing else happens.
                if (journalDesRes == null) return;
                if (journalDesRes.getCode() == 0) {
                    // The parsed response goes in as an extra, so JournalDesRes must be
                    // Serializable or Parcelable; this page then closes.
                    startActivity(new Intent(TimerListActivity.this, CreateLogActivity.class)
                            .putExtra("pageFrom", "updateLogTime")
                            .putExtra("isTimeToLog",true)
                            .putExtra("journalDesRes",journalDesRes));
                    finish();
                }else{
                    ToastUtil.toastShortMessage("详情获取失败,请重试！");
                }
            }
        });

    }
    public void deleteTimerList() {
        loadView.setVisibility(View.VISIBLE);
        // The body is the list of selected log ids as it stands at the moment of the call.
        OkHttpUtils.post("caseInfo/logInfo/deleteBatch", chooseListData, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadView.setVisibility(View.GONE);
                // With no parsed response the selection is kept, so the user can retry the same
                // batch.
                if (result == null) return;
                // Cleared whether or not the server accepted the delete; on success getTimerList
                // rebuilds listData, so the old row flags go too.
                chooseListData.clear();
                if (result.isSuccess()) {
                    getTableData();
                    getTimerList();
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; it always closes this page, whatever the value of from.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showDel(String logId) {
        AlertDialog dialog = new AlertDialog(TimerListActivity.this).builder();
        dialog.setDes("您确定要删除吗？");
        dialog.setMsg("提示");
        dialog.setNegButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).setPosButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteTimer(logId);
            }
        }).setCancelable(true).show();
    }

    private void deleteTimer(String logId) {
        loadView.setVisibility(View.VISIBLE);
        // The id is appended to the query string as given, without encoding.
        OkHttpUtils.get("caseInfo/logInfo/delete?logId=" + logId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                result = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadView.setVisibility(View.GONE);
                if (result == null) return;
                // Success here is judged by code 0, while the batch delete uses isSuccess().
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功");
                    getTableData();
                    getTimerList();
                } else {
                    ToastUtil.toastShortMessage("删除失败了");
                }
            }
        });
    }

    public void getTableData() {
        loadView.setVisibility(View.VISIBLE);
        // Asks for the current user's summary over the selected week range.
        OkHttpUtils.post("caseInfo/logInfo/app/list", new TimerTableReq(H5Util.getCurUserId(),startWeek,stopWeek), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                LogUtil.longLog("tljlistaa", "jsonStr:" + str);
                // Parse errors are only printed, so timerTableRes keeps its earlier value and
                // callBack renders that.
                try {
                    timerTableRes = new Gson().fromJson(str, TimerTableRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String str) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loadView.setVisibility(View.GONE);
                if (timerTableRes == null) return;
                if (timerTableRes.getCode()==0) {
                    // When today's total is 0 the whole summary block, chart included, is hidden
                    // even if the week has time.
                    if (timerTableRes.getCurrentTotal() != 0) {
                        layoutTable.setVisibility(View.VISIBLE);
                        tvNowTime.setVisibility(View.VISIBLE);
                        // Drawn before the text labels; getFoldLine reads timerTableRes.getList(),
                        // so the list must be present here.
                        initLineChart();
                        // Minutes split into hours and minutes with two digits each: a total of
                        // 135 gives 135/60 = 2 → "02" and 135%60 = 15 → "15", shown as "02:15"; 0
                        // or less gives "00".
                        allHour = timerTableRes.getTimeTotal() > 0 ? (timerTableRes.getTimeTotal() / 60 > 9 ? timerTableRes.getTimeTotal() / 60 + "" : "0" + timerTableRes.getTimeTotal() / 60) : "00";
                        allMin = timerTableRes.getTimeTotal() % 60 > 0 ? (timerTableRes.getTimeTotal() % 60 > 9 ? timerTableRes.getTimeTotal() % 60 + "" : "0" + timerTableRes.getTimeTotal() % 60) : "00";
                        tvAllTime.setText(allHour + ":" + allMin);
                        toDayHour = timerTableRes.getCurrentTotal() > 0 ? (timerTableRes.getCurrentTotal() / 60 > 9 ? timerTableRes.getCurrentTotal() / 60 + "" : "0" + timerTableRes.getCurrentTotal() / 60) : "00";
                        toDayMin = timerTableRes.getCurrentTotal() % 60 > 0 ? (timerTableRes.getCurrentTotal() % 60 > 9 ? timerTableRes.getCurrentTotal() % 60 + "" : "0" + timerTableRes.getCurrentTotal() % 60) : "00";
                        tvTodayTime.setText(toDayHour + ":" + toDayMin);
                    } else {
                        layoutTable.setVisibility(View.GONE);
                        tvNowTime.setVisibility(View.GONE);
                    }
                }else{
                    ToastUtil.toastShortMessage(timerTableRes.getMsg());
                }
            }
        });
    }

    public void getTimerList() {
        // The multi-select toggle stays hidden until the response has at least one day with
        // entries.
        layoutMoreDoing.setVisibility(View.GONE);
        // Uses the request constructor without a week range, so all of the user's draft entries
        // come back.
        OkHttpUtils.post("caseInfo/logInfo/draft/app/list", new TimerTableReq(H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                LogUtil.longLog("tljlistbb", "jsonStr:" + str);
                timerListRes = new Gson().fromJson(str, TimerListRes.class);
            }

            @Override
            public void httpError(String str) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading view is not touched here, since this request never shows it.
                if (timerListRes == null) return;

                if (timerListRes.getCode()==0) {
                    // Rebuilt from scratch on each load. Two days with 3 and 0 entries give 1
                    // header + 3 rows + 1 header = 5 rows.
                    listData.clear();
                    if (!StringUtil.isEmpty(timerListRes.getList())) {
                        tvNotInfo.setVisibility(View.GONE);
                        layoutMoreDoing.setVisibility(View.VISIBLE);
                        for (int n = 0; n < timerListRes.getList().size(); n++) {
                            // The header row carries the day and its total; that day's entries
                            // follow it directly in the list.
                            listData.add(new TimerBean(true, timerListRes.getList().get(n).getStartY(),timerListRes.getList().get(n).getTotal()));
                            if (!StringUtil.isEmpty(timerListRes.getList().get(n).getList())) {
                                listData.addAll(timerListRes.getList().get(n).getList());
                            }
                        }
                    } else {
                        tvNotInfo.setVisibility(View.VISIBLE);
                    }
                    // Called without the mode flag, unlike the multi-select toggle, which passes
                    // doMore.
                    timerListAdapter.setData(listData);
                }else{
                    ToastUtil.toastShortMessage(timerListRes.getMsg());
                }
            }
        });
    }

    /**
     * 初始化折线图的方法
     */
    private void initLineChart() {
        //设置X坐标轴
        Axis axisX = new Axis(getAxisValuesX());
        // Seven X labels, one per weekday, matching the seven points built in getFoldLine.
        axisX.setAxisColor(getResources().getColor(R.color.main_color))
                .setTextColor(Color.DKGRAY)
                .setHasLines(true);

        //设置Y坐标轴
        Axis axisY = new Axis(getAxisValuesY());
        // Y labels run 0, 4, … 24 in seven steps; getFoldLine scales each point by 24 to match.
        axisY.setAxisColor(getResources().getColor(R.color.main_color))
                .setTextColor(Color.DKGRAY)
                .setHasLines(false)//设置Y轴是否有水平的线不添加线
                .setShowText(true);
        //设置线条
        viewLineChat.setAxisX(axisX);
        viewLineChat.setAxisY(axisY);
        // Points come from timerTableRes, so this must run after a successful summary response.
        viewLineChat.setChartData(getFoldLine());
        viewLineChat.showWithAnimation(800);
    }

    //创建X轴的值
    private List<AxisValue> getAxisValuesX() {
        List<AxisValue> mAxisValuesX = new ArrayList<>();
        mAxisValuesX.add(new AxisValue("一"));
        mAxisValuesX.add(new AxisValue("二"));
        mAxisValuesX.add(new AxisValue("三"));
        mAxisValuesX.add(new AxisValue("四"));
        mAxisValuesX.add(new AxisValue("五"));
        mAxisValuesX.add(new AxisValue("六"));
        mAxisValuesX.add(new AxisValue("日"));
        return mAxisValuesX;
    }

    //创建Y轴的值
    private List<AxisValue> getAxisValuesY() {
        List<AxisValue> mAxisValuesY = new ArrayList<>();
        for (int i = 0; i < 7; ++i) {
            AxisValue axisValue = new AxisValue();
            axisValue.setLabel(String.valueOf(i * 4));
            mAxisValuesY.add(axisValue);
        }
        return mAxisValuesY;
    }

    //点和线的标记
    private Line getFoldLine() {
        List<PointValue> mPointValues = new ArrayList<>();

        // Inserts a placeholder at index 0 of the response list itself, shifting the real days to
        // indexes 1 and up; the loop therefore starts at 1 and uses i-1 as the day position.
        timerTableRes.getList().add(0,new TimerTableRes.ListBean());
        for (int i = 1; i < timerTableRes.getList().size(); i++) {
            PointValue pointValue = new PointValue();
            // X is a fraction of the axis width: for seven days, days 0 to 6 land at 0, 1/6 … 6/6
            // = 1.
            pointValue.setX(((float) (i-1))/6);
            // The day's total is halved and rounded to two decimals, and Y is that value over the
            // 24 top label: a total of 9 gives 4.5, label "4.5" and Y 0.1875.
            float total= division(timerTableRes.getList().get(i).getTotal(),2);
            // Float.toString never yields ".00", so trailing zeros are removed by subZeroAndDot:
            // 4.0 becomes "4".
            pointValue.setLabel(subZeroAndDot(Float.toString(total).replace(".00","")));
            pointValue.setY(total/24);
            mPointValues.add(pointValue);
        }
        Line line = new Line(mPointValues);
        line.setLineColor(getResources().getColor(R.color.main_color))//设置折线颜色
                .setLineWidth(1)//设置折线宽度
                .setPointColor(getResources().getColor(R.color.main_color))//设置节点颜色
                .setPointRadius(2)//设置节点半径
                .setHasPoints(true)//是否显示节点
                .setFill(true)//是否填充
                .setFillColor(getResources().getColor(R.color.main_color))
                .setHasLabels(true)//是否显示坐标数值
                .setLabelColor(getResources().getColor(R.color.main_color));
        return line;
    }
    /**
     * Divides as float, rounds through the "0.00" pattern and parses back: division(9, 2) formats
     * "4.50" and returns 4.5.
     */
    public static float division(int a, int b) {
        DecimalFormat df = new DecimalFormat("0.00");
        String result = df.format((float) a / b);
        Log.i("tljsize","11result:" + result);
        return Float.parseFloat(result);
    }

    /**
     * Trims only when a dot appears after the first character: "12.50" becomes "12.5" and then
     * stays; "3.0" loses its "0" and then the dot, giving "3"; strings without a dot are returned
     * unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
