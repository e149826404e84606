/*
 * Shows the list of flow charts (流程图) for one case. The case fields arrive as Intent extras.
 * initView wires up the views and sends the first request, and toProcessList posts the fields to
 * the process/listV2 endpoint. OkHttpUtils passes the raw body to jsonAnalysis and then calls
 * callBack. callBack reads the parsed processListRes left in the shared field and refills listData
 * for the adapter. Pull-to-refresh runs the same request again. Tapping an item opens
 * LawProcessDesActivity with request code 101, and a RESULT_OK answer to that code closes this
 * screen too.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.adapter.LawProcessListAdapter;
import io.dcloud.lvbao.function.law.entity.req.ProcessListReq;
import io.dcloud.lvbao.function.law.entity.res.ProcessListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程图 列表
 */
public class LawProcessListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.ry_lawprocess)
    RecyclerView ryLawprocess;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Set by jsonAnalysis and read later by callBack; while it is null, callBack returns without
     * touching the list.
     */
    ProcessListRes processListRes=null;
    String agentPoint="";//代理点
    String caseClass="";//种类
    String caseId="";//案件id
    String casePhaseNo="";//案件阶段id
    String caseType="";//案件类型
    String caseReason="";//案由
    boolean replaceFlag=false;//是否替他人委托

    LawProcessListAdapter lawProcessListAdapter=null;
    /**
     * This same list object is handed to the adapter in initView and refilled in place by
     * callBack, so the adapter and this field share one instance.
     */
    List<ProcessListRes.ProcessListBean> listData=new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_processlist;
    }

    @Override
    protected void initView() {
        // Must run before any bound view is used; it fills the @BindView fields through the
        // generated LawProcessListActivity_ViewBinding.
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing key, so these fields swap their empty-string
        // defaults for null when the caller leaves out an extra.
        agentPoint=getIntent().getStringExtra("agentPoint");
        casePhaseNo=getIntent().getStringExtra("casePhaseNo");
        caseId=getIntent().getStringExtra("caseId");
        caseClass=getIntent().getStringExtra("caseClass");
        caseType=getIntent().getStringExtra("caseType");
        caseReason=getIntent().getStringExtra("caseReason");
        replaceFlag=getIntent().getBooleanExtra("replaceFlag",false);
        titleBar.setTitle("流程图",ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A one-column grid lays the items out as a vertical list.
        ryLawprocess.setLayoutManager(new GridLayoutManager(this,1));
        lawProcessListAdapter=new LawProcessListAdapter(listData,this);
        ryLawprocess.setAdapter(lawProcessListAdapter);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                toProcessList();
            }
        });
        lawProcessListAdapter.setOnSelectClickListener(new LawProcessListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position,String processUrl,String processKey,String comProcessId,String buyer,int price,
                                              String companyId,String createUser) {
                // Navigation happens only when ButtonUtils.isFastDoubleClick returns true; on
                // false the tap is ignored.
                if(ButtonUtils.isFastDoubleClick()){
                    // Request code 101 is matched in onActivityResult; the detail screen gets the
                    // case id, the tapped item's fields and the replaceFlag from this screen's own
                    // intent.
                    startActivityForResult(new Intent(context, LawProcessDesActivity.class)
                            .putExtra("caseId", caseId)
                            .putExtra("processUrl", processUrl)
                            .putExtra("processKey", processKey)
                            .putExtra("comProcessId", comProcessId)
                            .putExtra("buyer", buyer)
                            .putExtra("price", price)
                            .putExtra("createUser", createUser)
                            .putExtra("companyId", companyId)
                            .putExtra("replaceFlag", replaceFlag), 101);
                }
            }

            @Override
            public void onNotUseProcess() {

            }
        });
        // Initial load; the same request runs again on every pull-to-refresh.
        toProcessList();
    }

    //获取流程
    public void toProcessList(){
        // The spinner is hidden again by httpError or by callBack.
        loading.setVisibility(View.VISIBLE);
        // Sends the six case fields in constructor order, followed by the current user id from
        // H5Util.
        OkHttpUtils.post("process/listV2", new ProcessListReq(agentPoint,
                caseClass,
                caseId,
                casePhaseNo,
                caseType,
                caseReason,
                H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist","jsonStr:"+jsonStr);
                try {
                    // A parse failure is only printed, and processListRes keeps whatever value it
                    // had before.
                    processListRes = new Gson().fromJson(jsonStr, ProcessListRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Ends the pull-to-refresh animation after a 200 ms delay, whether or not the data
                // turns out to be usable.
                layoutRefresh.finishRefresh(200);
                if(processListRes==null){
                    return;
                }
                // Code 0 means success, and the list is replaced as a whole, so a refresh does not
                // duplicate items; any other code shows the server's message as a toast.
                if (processListRes.getCode() == 0) {
                    listData.clear();
                    listData.addAll(processListRes.getList());
                    lawProcessListAdapter.setData(listData,true);
                }else {
                    ToastUtil.toastShortMessage(processListRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the detail screen opened with code 101 closes this list too; any other
        // result keeps it open.
        if(requestCode==101&&resultCode==RESULT_OK){
            finish();
        }
    }
}
