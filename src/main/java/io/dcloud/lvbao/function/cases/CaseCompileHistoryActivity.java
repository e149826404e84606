/*
 * Shows the approval-record history of one case filing. initView reads caseId and filingDetailId
 * from the Intent, sets up a vertical RecyclerView and starts getHisApplyList. That method posts a
 * FilingApplyBean built from the company id and those two ids to the hisApplyList endpoint. The
 * response is parsed into caseCompileHistoryRes in jsonAnalysis and applied in callBack, which
 * refills historyList or shows the empty layout. Tapping a record opens CaseInfoActivity with that
 * record's FilingApplyBean.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseCompileHistoryAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCompileHistoryRes;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CaseCompileHistoryActivity extends BaseActivity {


	@BindView(R.id.title_bar)
	TitleBarLayout titleBar;
	@BindView(R.id.ry_history)
	RecyclerView ryHistory;
	@BindView(R.id.layout_not_info)
	LinearLayout layoutNotInfo;
	@BindView(R.id.loading)
	Loading loading;

	String caseId = null;
	String filingDetailId = null;
	/**
	 * Written by jsonAnalysis and read by callBack; while it is still null, callBack only leaves
	 * the list cleared.
	 */
	CaseCompileHistoryRes caseCompileHistoryRes = null;
	/**
	 * The same list instance is given to the adapter, and it is cleared and refilled on each load.
	 */
	List<FilingApplyBean> historyList = new ArrayList<>();
	CaseCompileHistoryAdapter caseCompileHistoryAdapter = null;//adapter


	@Override
	protected int initLayout() {
		return R.layout.activity_case_compile_history;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		caseId = getIntent().getStringExtra("caseId");
		filingDetailId = getIntent().getStringExtra("filingDetailId");
		titleBar.setTitle("历史审批记录", ITitleBarLayout.POSITION.MIDDLE);
		titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ryHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		caseCompileHistoryAdapter = new CaseCompileHistoryAdapter(this, historyList);
		ryHistory.setAdapter(caseCompileHistoryAdapter);
		caseCompileHistoryAdapter.setOnSelectClickListener(new CaseCompileHistoryAdapter.OnSelectClickListener() {
			@Override
			public void onSelectClickListener(int position, FilingApplyBean bean) {
				// "historyCompile" and type "1" are passed through as-is for CaseInfoActivity to
				// interpret.
				startActivity(new Intent(CaseCompileHistoryActivity.this, CaseInfoActivity.class)
						.putExtra("pageFrom", "historyCompile")
						.putExtra("type", "1")
						.putExtra("filingApplyBean", bean));
			}
		});
		getHisApplyList();
	}


	//获取历史审批记录
	public void getHisApplyList() {
		loading.setVisibility(View.VISIBLE);
		OkHttpUtils.post("caseInfo/filingCaseDetail/hisApplyList", new FilingApplyBean(H5Util.getCompanyId(), caseId, filingDetailId), new OkHttpUtils.RequestInterface() {
			@Override
			public void httpError(String e) {

			}

			@Override
			public void jsonAnalysis(String json) {
				Log.i("tljverify", "" + json);
				// Gson maps the whole body, but only getCode and getList are read afterwards.
				caseCompileHistoryRes = new Gson().fromJson(json, CaseCompileHistoryRes.class);
			}

			@Override
			public void callBack() {
				// Both the loading and empty layouts are hidden first, so exactly one outcome
				// below decides what becomes visible.
				loading.setVisibility(View.GONE);
				layoutNotInfo.setVisibility(View.GONE);
				// The list is cleared before the null check, so a missing response leaves the list
				// empty.
				historyList.clear();
				if (caseCompileHistoryRes == null) {
					return;
				}
				// Code 0 means success: a non-empty list fills the adapter, an empty one shows
				// layoutNotInfo, and any other code shows a failure toast.
				if (caseCompileHistoryRes.getCode() == 0) {//获取成功
					if (!StringUtil.isEmpty(caseCompileHistoryRes.getList())) {
						historyList.addAll(caseCompileHistoryRes.getList());
						caseCompileHistoryAdapter.setData(historyList);
					} else {
						layoutNotInfo.setVisibility(View.VISIBLE);
					}
				} else {
					//toast
					ToastUtil.toastLongMessage("获取数据失败！");
				}
			}
		});
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

}
