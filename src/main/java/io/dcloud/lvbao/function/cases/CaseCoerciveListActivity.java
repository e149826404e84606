/*
 * Shows a list of coercive-measure entries handed in by the caller, lets the user add, edit or
 * delete them in memory, and hands the whole list back when the screen is left. initView reads
 * "pageFrom", the list and the phase id/name lists from the Intent. In any mode except "onlyRead",
 * the right title action and item taps open CaseCoerciveActivity with request code 100 (create) or
 * 101 (update), and onActivityResult merges the returned bean into dataList. dataList is the
 * shared state: the adapter, the delete dialog and both exit paths (left title click and back key)
 * read it, so each change is pushed to the adapter through setDataList.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CasePhaseMeasuresAdapter;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class CaseCoerciveListActivity extends BaseActivity {


	@BindView(R.id.title_bar)
	TitleBarLayout titleBar;
	@BindView(R.id.lv_coercibelist)
	ListView lvCoercibelist;
	@BindView(R.id.layout_no_data)
	LinearLayout layoutNoData;
	@BindView(R.id.tv_nodata_add)
	TextView tvNodataAdd;
	@BindView(R.id.view_load)
	Loading loading;

	/**
	 * Holds the last bean returned by CaseCoerciveActivity; it is only assigned and read inside
	 * onActivityResult.
	 */
	CasePhaseMeasuresBean casePhaseMeasuresBean = null;
	/**
	 * Replaced in initView by the caller's list, and on API 24+ by a new sorted list after each
	 * add, which is why the adapter is always re-fed with setDataList after a change.
	 */
	List<CasePhaseMeasuresBean> dataList = new ArrayList<>();
	//适配器
	CasePhaseMeasuresAdapter casePhaseMeasuresAdapter = null;
	//当前操作的标识（列表从哪儿进入的   直接查看/审批/编辑/）
	String pageFrom = null;
	//从审批跳转时传递进来的阶段编号、名称  和 增加编辑时这里都有
	List<String> phaseIdList = new ArrayList<>();
	List<String> phaseNameList = new ArrayList<>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int initLayout() {
		return R.layout.activity_case_coercivelist;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		// Precondition: the caller must supply "pageFrom", since it is compared with equals here
		// and again in the item callback.
		pageFrom = getIntent().getStringExtra("pageFrom");
		dataList = (List<CasePhaseMeasuresBean>) getIntent().getSerializableExtra("casePhaseMeasuresList");
		// Outside read-only mode the phase lists come from the Intent and the right-hand add
		// action is shown; in "onlyRead" mode both phase lists stay empty and no add action
		// appears.
		if (!pageFrom.equals("onlyRead")) {
			phaseIdList = getIntent().getStringArrayListExtra("phaseIdList");
			phaseNameList = getIntent().getStringArrayListExtra("phaseNameList");
			titleBar.setTitle("添加", ITitleBarLayout.POSITION.RIGHT);
		}
		titleBar.setTitle("强制措施", ITitleBarLayout.POSITION.MIDDLE);
		titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns the current list, with all in-memory adds, edits and deletes, under the
				// same key it arrived with, so the caller can replace its copy.
				setResult(RESULT_OK, new Intent()
						.putExtra("casePhaseMeasuresList", (Serializable) dataList));
				finish();
			}
		});

		titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(CaseCoerciveListActivity.this, CaseCoerciveActivity.class)
						.putExtra("pageFrom", "create")
						.putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
						.putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 100);
			}
		});

		// The adapter's mode flag is chosen from pageFrom: one value for "onlyRead", another for
		// every other mode.
		casePhaseMeasuresAdapter = new CasePhaseMeasuresAdapter(this,
				pageFrom.equals("onlyRead") ? 3 : 1, dataList);
		lvCoercibelist.setAdapter(casePhaseMeasuresAdapter);

		casePhaseMeasuresAdapter.setOnItemDeleteListener(new CasePhaseMeasuresAdapter.OnItemClickListener() {
			@Override
			public void onDelete(int pos, CasePhaseMeasuresBean casePhaseMeasuresBean) {
				new TUIKitDialog(CaseCoerciveListActivity.this).builder()
						.setCancelable(true)
						.setCancelOutside(true)
						.setTitle("您确定要删除么？")
						.setDialogWidth(0.75f)
						.setPositiveButton("确定", new View.OnClickListener() {//移除当前，刷新
							@Override
							public void onClick(View v) {
								// pos indexes dataList directly and removal happens only after
								// confirmation, e.g. deleting pos 1 from [A,B,C] leaves [A,C].
								dataList.remove(pos);
								casePhaseMeasuresAdapter.setDataList(dataList);
								// Once the last entry is removed, the list is hidden and the empty
								// placeholder with its add button is shown.
								if (!StringUtil.isEmpty(dataList)) {
									lvCoercibelist.setVisibility(View.VISIBLE);
									layoutNoData.setVisibility(View.GONE);
								} else {
									lvCoercibelist.setVisibility(View.GONE);
									layoutNoData.setVisibility(View.VISIBLE);
								}
							}
						})
						.setNegativeButton("取消", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
							}
						}).show();
			}

			@Override
			public void onItem(int position, CasePhaseMeasuresBean bean) {
				// Editing is offered only outside read-only mode; the position travels to the
				// editor and back so the result can replace that same slot.
				if (!pageFrom.equals("onlyRead")) {
					//编辑
					startActivityForResult(new Intent(CaseCoerciveListActivity.this, CaseCoerciveActivity.class)
							.putExtra("pageFrom", "update")
							.putExtra("casePhaseMeasuresBean", bean)
							.putExtra("position", position)
							.putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
							.putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 101);
				}
			}
		});
	}


	@OnClick({R.id.tv_nodata_add})
	public void onViewClicked(View view) {
		if (ButtonUtils.isFastDoubleClick()) {
			switch (view.getId()) {
				case R.id.tv_nodata_add://添加
					// The same create flow as the right title action, reached from the empty
					// placeholder.
					startActivityForResult(new Intent(CaseCoerciveListActivity.this, CaseCoerciveActivity.class)
							.putExtra("pageFrom", "create")
							.putStringArrayListExtra("phaseIdList", (ArrayList<String>) phaseIdList)
							.putStringArrayListExtra("phaseNameList", (ArrayList<String>) phaseNameList), 100);
					break;
			}
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key sets the same result as the left title click; super.onKeyDown then handles
		// the back press itself.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			setResult(RESULT_OK, new Intent()
					.putExtra("casePhaseMeasuresList", (Serializable) dataList));
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 100 is the create flow; a null bean means nothing was added and the list is left
		// as is.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			//在当前内存里更新 新增的数据
			casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
			if (casePhaseMeasuresBean != null) {
				dataList.add(casePhaseMeasuresBean);
				//java8进行排序 sorted进行流排序  collect转换为对应的集合/数组
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					dataList = dataList.stream().sorted(Comparator.comparing(CasePhaseMeasuresBean::getMeasureTime))
							.collect(Collectors.toList());
				}
				casePhaseMeasuresAdapter.setDataList(dataList);
				// After an add the list cannot be empty, so the list is shown and the placeholder
				// hidden.
				lvCoercibelist.setVisibility(View.VISIBLE);
				layoutNoData.setVisibility(View.GONE);
			}
		} else if (requestCode == 101 && resultCode == RESULT_OK) {
			//在当前页面内存里更新 编辑的数据
			casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
			// The position comes back from the editor and defaults to 0 if it is absent.
			int position = data.getIntExtra("position", 0);
			// Replaces the entry in place: inserting at position shifts the old bean to
			// position+1, which is then removed. For example, [A,B,C] with position 1 and B'
			// becomes [A,B',B,C], then [A,B',C].
			dataList.add(position, casePhaseMeasuresBean);
			dataList.remove(position + 1);
			casePhaseMeasuresAdapter.setDataList(dataList);
		}
	}

}
