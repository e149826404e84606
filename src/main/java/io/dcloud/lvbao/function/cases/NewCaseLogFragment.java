/*
 * Shows one case's work-log summary, a daily-count chart and the log list, and can export the
 * loaded logs as an .xls file. Each onResume posts caseId to the log endpoint. jsonAnalysis parses
 * the reply into newCaseLoginfoRes, and callBack then fills the totals, the rate bars, the chart
 * and the list. callBack also rebuilds standingBookTables from the same rows, and createExcel
 * exports whatever that list holds, which stays empty until a response with code 0 arrives. Views
 * are bound in onCreateView, so initView and every request must run after binding.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.BarChartView;
import io.dcloud.lvbao.function.cases.adapter.NewCaseLogAdapter;
import io.dcloud.lvbao.function.cases.bean.JournalExcelBean;
import io.dcloud.lvbao.function.cases.bean.LogChartBean;
import io.dcloud.lvbao.function.cases.bean.NewCaseLogBean;
import io.dcloud.lvbao.function.cases.bean.NewCaseLogReq;
import io.dcloud.lvbao.function.cases.bean.NewCaseLoginfoRes;
import io.dcloud.lvbao.function.kpilog.LogDesActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.CreateExcelUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewCaseLogFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.lv_caselog)
    MyListView lvCaselog;
    @BindView(R.id.tv_loging_time)
    TextView tvLogingTime;
    @BindView(R.id.tv_loging_ratio)
    TextView tvLogingRatio;
    @BindView(R.id.tv_average_rate)
    TextView tvAverageRate;
    @BindView(R.id.tv_cost_rate)
    TextView tvCostRate;
    @BindView(R.id.tv_average_ratevalue)
    TextView tvAverageRatevalue;
    @BindView(R.id.layout_average_rate)
    LinearLayout layoutAverageRate;
    @BindView(R.id.tv_cost_ratevalue)
    TextView tvCostRatevalue;
    @BindView(R.id.layout_cost_rate)
    LinearLayout layoutCostRate;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.bar_chart)
    BarChartView mLineChart;
    View mBaseView;
    String pageFrom;//页面来源
    String caseId;
    /**
     * Assigned only in jsonAnalysis, so a later request that never reaches parsing leaves the
     * previous response here for callBack to reuse.
     */
    NewCaseLoginfoRes newCaseLoginfoRes=null;
    NewCaseLogAdapter newCaseLogAdapter=null;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<NewCaseLogBean> logList=new ArrayList<>();
    /**
     * Parallel to chartListName: index i of each list describes the same bar.
     */
    List<Double> chartListValue=new ArrayList<>();
    List<String> chartListName=new ArrayList<>();
    /**
     * Full-scale pixel widths of the two rate bars, read from their container layouts when a
     * response arrives.
     */
    int averageRateWidth = 0;
    int costRateWidth = 0;

    /**
     * Arguments are stored in the Bundle so they survive fragment recreation; onCreate reads them
     * back.
     */
    public static NewCaseLogFragment newInstance(String pageFrom, String caseId) {
        NewCaseLogFragment frag=new NewCaseLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        bundle.putString("caseId", caseId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pageFrom and caseId stay null and the request is sent with a null
        // caseId.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView= inflater.inflate(R.layout.fragment_new_caselog, container, false);
        // Must precede initView, which uses lvCaselog and would otherwise meet a null field.
        ButterKnife.bind(this,mBaseView);
        initView();
        return mBaseView;
    }

    /**
     * Re-requesting on every resume refreshes the data after returning from LogDesActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        //请求接口
        getCaseLog();
    }

    /**
     * 初始化
     */
    private void initView() {
        //设置列表
        newCaseLogAdapter=new NewCaseLogAdapter(getContext(),0,logList);
        lvCaselog.setAdapter(newCaseLogAdapter);
        // createExcel writes its files into this directory.
        download = TUIKitConstants.getSavePath(getActivity());
        newCaseLogAdapter.setItemListener(new NewCaseLogAdapter.ItemListener() {
            @Override
            public void onItemListener(View view, int pos, NewCaseLogBean bean) {
                // Opens the tapped log's detail with tab 0, passing on pageFrom and that row's
                // logId.
                startActivity(new Intent(getContext(),LogDesActivity.class).putExtra("pageFrom",pageFrom).putExtra("tab",0).putExtra("logId",bean.getLogId()));
            }
        });

        // Records a usage entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("案件管理","切换到案件详情工作日志标签","案件详情切换到案件详情工作日志标签");
    }
//获取日志列表
    public void getCaseLog() {
        // Hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        // The list is cleared in callBack, once the response arrives.
        OkHttpUtils.post("caseInfo/logInfo/listByCaseIdV2",new NewCaseLogReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseIdV2","jsonStr:"+jsonStr);
                newCaseLoginfoRes=new Gson().fromJson(jsonStr,NewCaseLoginfoRes.class);
            }

            @Override
            public void  httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With nothing parsed, the list and all views keep their previous contents.
                if(newCaseLoginfoRes==null){
                    return;
                }
                logList.clear();
                // getWidth returns 0 before layout, in which case both bars get width 0.
                averageRateWidth = layoutAverageRate.getWidth();
                costRateWidth = layoutCostRate.getWidth();
                if (newCaseLoginfoRes.getCode() == 0) {
                    //1.设置总日志
                    tvLogingTime.setText(newCaseLoginfoRes.getTotalHour()+"");
                    tvLogingRatio.setText(StringUtil.isEmpty(newCaseLoginfoRes.getProfitRate())?"":newCaseLoginfoRes.getProfitRate());
                    tvAverageRate.setText(newCaseLoginfoRes.getAverageRate()+"元/时");
                    tvCostRate.setText(newCaseLoginfoRes.getCostRate()+"元/时");
                    // Bar width is rate/maxRate times the container width, truncated: rate 150,
                    // max 300 and width 600 px give 300 px. A null rate gives 0.
                    tvAverageRatevalue.setWidth(newCaseLoginfoRes.getAverageRate()==null?0:(int) (newCaseLoginfoRes.getAverageRate()/newCaseLoginfoRes.getMaxRate() * averageRateWidth));
                    tvCostRatevalue.setWidth(newCaseLoginfoRes.getCostRate()==null?0:(int) (newCaseLoginfoRes.getCostRate()/newCaseLoginfoRes.getMaxRate() * costRateWidth));
                    tvNotinfo.setVisibility(View.GONE);
                    // The chart is hidden first and shown only for a non-empty chartList;
                    // otherwise tvNotinfo is shown instead.
                    mLineChart.setVisibility(View.GONE);
                    if(!StringUtil.isEmpty(newCaseLoginfoRes.getChartList())){
                        mLineChart.setVisibility(View.VISIBLE);
                        setChartListData(newCaseLoginfoRes.getChartList());
                    }else{
                        tvNotinfo.setVisibility(View.VISIBLE);
                    }
                    //2.设置列表信息
                    if(!StringUtil.isEmpty(newCaseLoginfoRes.getLogList())) {
                        logList.addAll(newCaseLoginfoRes.getLogList());
                    }
                    newCaseLogAdapter.setData(logList);

                    // Rebuilt only on code 0, one row (content, startY) per log. On an error code,
                    // logList is already cleared but these rows keep the previous data.
                    standingBookTables.clear();
                    if (!StringUtil.isEmpty(logList)) {
                        for (int i = 0; i < logList.size(); i++) {
                            standingBookTables.add(new JournalExcelBean(logList.get(i).getContent(), logList.get(i).getStartY()));
                        }
                    }
                }else{
                    // A non-zero code only shows the server message; the summary and chart keep
                    // their earlier text.
                    ToastUtil.toastShortMessage(newCaseLoginfoRes.getMsg());

                }
            }
        });
    }

    /**
     * Walking backwards and inserting at index 0 keeps the input order: for [a,b,c], c gives [c],
     * then b gives [b,c], then a gives [a,b,c].
     */
    public void setChartListData(List<LogChartBean> list) {
        chartListName.clear();
        chartListValue.clear();

        for (int i = list.size() - 1; i > -1; i--) {
            chartListValue.add(0, Double.valueOf(list.get(i).getCount()));
            // Each date is formatted by DateUtil.getYMD in mode 3 to label its count.
            chartListName.add(0, DateUtil.getYMD(list.get(i).getDate(), 3));
        }
        mLineChart.setDatas(chartListValue, chartListName, true);


    }

    /**
     * Export rows, refilled by callBack from logList.
     */
    List<JournalExcelBean> standingBookTables = new ArrayList<>();//Excel列表数据
    String download = "";
    /**
     * Runs only after the read/write permission check succeeds. The rows are copied on the calling
     * thread, so a later callBack clearing standingBookTables cannot change an export already
     * under way.
     */
    public void createExcel(String caseNo, View view) {
        MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                final List<JournalExcelBean> rows = new ArrayList<>(standingBookTables);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File downloadDir = new File(download);
                        // mkdirs also creates any missing parent directories.
                        if (!downloadDir.exists()) {
                            downloadDir.mkdirs();
                        }
                        // The millisecond timestamp gives repeated exports for the same case
                        // distinct names.
                        String fileName = caseNo + "日志_" + System.currentTimeMillis() + ".xls";//文件名字
                        String[] title = {"日志内容", "日志时间"};
                        String sheetName = caseNo + "日志表";//sheet名字
                        String filePath = download + "/" + fileName;

                        //创建excel
                        CreateExcelUtil.initExcel(filePath, sheetName, title);
                        //写入数据
                        CreateExcelUtil.writeObjListToExcel(rows, filePath, getContext());

                        ToastUtil.toastLongMessage("导出成功：" + filePath);
                    }
                }).start();
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
