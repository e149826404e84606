package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialListAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import java.util.ArrayList;
import java.util.List;

public class NewCaseInfoFragment extends Fragment {

	// ---------------------------------流程--------------------------------
	@BindView(R.id.tv_advance_compile_title)
	TextView tvAdvanceCompileTitle;// 高级流程审核标题
	@BindView(R.id.view_advance_compile_title)
	View viewAdvanceCompileTitle;// 高级流程审核标题
	@BindView(R.id.layout_btn_bottom)
	LinearLayout layoutBtnBottom;// 底部按钮

	@BindView(R.id.layout_casecompile)
	LinearLayout layoutCasecompile;//当前流程
	@BindView(R.id.layout_not_create_case)
	LinearLayout layoutNotCreateCase;//不予成案说明材料
	@BindView(R.id.layout_lawyer_apply)
	LinearLayout layoutLawyerApply;//代理申请材料
	@BindView(R.id.layout_commitment_letter)
	LinearLayout layoutCommitmentLetter;//保证涉案信息等真实完整承诺书
	@BindView(R.id.layout_casecompile_view)
	LinearLayout layoutCasecompileView;//高级流程
	@BindView(R.id.layout_history_compile)
	LinearLayout layoutHistoryCompile;//历史流程
	@BindView(R.id.layout_add_case_info)
	LinearLayout layoutAddCaseInfo;
	@BindView(R.id.layout_company_reason_input)
	LinearLayout layoutCompanyReasonInput;
	@BindView(R.id.layout_lawyer_reason_input)
	LinearLayout layoutLawyerReasonInput;
	@BindView(R.id.layout_special_history_list)
	LinearLayout layoutSpecialHistoryList;
	@BindView(R.id.layout_special_type)
	LinearLayout layoutSpecialType;
	@BindView(R.id.loading)
	Loading loading;
	@BindView(R.id.lv_company_file)
	MyListView lvCompanyFile;
	@BindView(R.id.lv_file)
	MyListView lvFile;
	@BindView(R.id.lv_lawyer_file)
	MyListView lvLawyerFile;
	@BindView(R.id.tv_company_reason)
	TextView tvCompanyReason;
	@BindView(R.id.tv_lawyer_reason)
	TextView tvLawyerReason;
	@BindView(R.id.tv_special_type)
	TextView tvSpecialType;
	String processType;
	String caseId = null;// 案件ID
	String caseClass = null;// 案件的类别
	String caseType = null;// 案件的类型
	String entry = null;// 案件入口
	String assignTeam = "";
	public String flowApprovalId = "";// 流程审批id
	String approvalStatus = "";//审批状态
	String pageFrom = "";//页面来源
	String pageTab = "";//页面tab
	List<AddCaseContractBean> agreementList = new ArrayList();//主体
	boolean compileHaveNull = false;
	CaseSystemCompilRes caseSystemCompilRes = null;
	List<CompileBean> memberIdBeanLists = new ArrayList<>();
	CompileAdapter historyCompileAdapter = null;
	List<CompileBean> historyItemList = new ArrayList<>();
	NewCompileLevelAdapter newCompileLevelAdapter = null;
	String waiteUserId = null;
	String waiteUser = null;
	boolean keywordsConflict = false;
	String sensitiveTypes = null;
	List<ApprovalUserListBean> approvalUserList = new ArrayList<>();
	AddCaseReq addCaseReq = null;
	boolean isPreCase = false;
	boolean canToOther = true;
	String orAnd = "1";
	List<FileListBean> newAllFileList = new ArrayList<>();
	List<FileListBean> lawyerFileList = new ArrayList<>();
	FileListAdapter lawyerFileAdapter = null;
	List<FileListBean> companyFileList = new ArrayList<>();
	FileListAdapter companyFileAdapter = null;
	List<FileListBean> commitmentFileList = new ArrayList<>();
	FileListAdapter commitmentFileAdapter = null;
	List<FilingApplyBean> filingApplyBeanList = new ArrayList<>();
	CaseSpecialListAdapter caseSpecialListAdapter = null;

	public void getSystemCaseCompile(String caseStatus) {
		LogUtil.longLog("tljCaseCompilesss", "addCaseReq:" + addCaseReq);
		// The add-case block and compileHaveNull are reset before the request so that earlier
		// results do not show while it runs.
		layoutAddCaseInfo.setVisibility(View.GONE);
		compileHaveNull = false;
		// processType "2" sends "42" as the first request field; any other value, including null,
		// sends an empty string.
		OkHttpUtils.post("flow/set/case", new CaseSystemCompilReq(!StringUtil.isEmpty(processType) && processType.equals("2") ? "42" : "",
				caseClass, caseType, assignTeam, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId,
				addCaseReq, sensitiveTypes, true, keywordsConflict), new OkHttpUtils.RequestInterface() {
			@Override
			public void jsonAnalysis(String jsonStr) {
				LogUtil.longLog("tljCaseCompilesss", "jsonStr:" + jsonStr);
				// Only parsing happens here. callBack reads the field and returns early when
				// nothing was parsed.
				caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
			}

			@Override
			public void httpError(String httpError) {
				// On a network error, only the loading view is hidden; the layouts keep their
				// previous state.
				loading.setVisibility(View.GONE);
			}

			@Override
			public void callBack() {
				if (caseSystemCompilRes == null) return;
				// Results from an earlier call are reset before the new response is applied, so
				// repeated calls do not stack nodes or keep a stale waiting user. orAnd and
				// canToOther fall back to "1" and true.
				memberIdBeanLists.clear();
				historyItemList.clear();
				waiteUser = null;
				waiteUserId = null;
				canToOther = true;
				orAnd = "1";
				layoutCasecompileView.setVisibility(View.GONE);
				layoutCasecompile.setVisibility(View.GONE);
				try {
					if (caseSystemCompilRes != null && caseSystemCompilRes.getCode() == 0) {
						// 案件流程
						LogUtil.longLog("tljCaseCompilesss", "caseStatus:" + caseStatus);
						if (caseSystemCompilRes.getList() != null && caseSystemCompilRes.getList().size() > 0) {
							// The approval id is taken from the first node only.
							flowApprovalId = caseSystemCompilRes.getList().get(0).getFlowApprovalId();
							layoutCasecompile.setVisibility(View.VISIBLE);
							viewAdvanceCompileTitle.setVisibility(View.VISIBLE);
							tvAdvanceCompileTitle.setVisibility(View.VISIBLE);
							tvAdvanceCompileTitle.setText(isPreCase ? getString(R.string.tv_advance_compile_list) : getString(R.string.tv_compile_list));
							layoutCasecompileView.setVisibility(View.VISIBLE);
							memberIdBeanLists.addAll(caseSystemCompilRes.getList());
							// Finds the first pending node (status "1") and fills
							// waiteUser/waiteUserId from it. Once waiteUser is set, later pending
							// nodes are passed over. Nodes with an empty status are ignored.
							for (int c = 0; c < memberIdBeanLists.size(); c++) {
								if (StringUtil.isEmpty(memberIdBeanLists.get(c).getApprovalStatus())) {
									continue;
								}
								if (memberIdBeanLists.get(c).getApprovalStatus().equals("1") && StringUtil.isEmpty(waiteUser)) {
									orAnd = memberIdBeanLists.get(c).getOrAnd();
									// An empty or "1" orAnd means a single approver: that node's
									// own user becomes the waiting user.
									if (StringUtil.isEmpty(orAnd) || orAnd.equals("1")) {
										waiteUser = memberIdBeanLists.get(c).getApprovalUserName();
										waiteUserId = memberIdBeanLists.get(c).getApprovalUserId();
										continue;
									}
									// 或签
									boolean isHaveNoOrEnd = false;
									// A single member with status "3" anywhere in the node turns
									// off transfer to another approver for the pending members.
									for (int c2 = 0; c2 < memberIdBeanLists.get(c).getApprovalUserList().size(); c2++) {
										if (memberIdBeanLists.get(c).getApprovalUserList().get(c2).getStatus().equals("3")) {
											isHaveNoOrEnd = true;
											break;
										}
									}
									for (int c2 = 0; c2 < memberIdBeanLists.get(c).getApprovalUserList().size(); c2++) {
										if (memberIdBeanLists.get(c).getApprovalUserList().get(c2).getStatus().equals("1") || memberIdBeanLists.get(c).getApprovalUserList().get(c2).getStatus().equals("0")) {
											if (isHaveNoOrEnd) {
												canToOther = false;//有状态为3的审批人时不可转他人审批
											}
											waiteUser = StringUtil.isEmpty(waiteUser) ? memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserName() : waiteUser + "," + memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserName();
											waiteUserId = StringUtil.isEmpty(waiteUserId) ? memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserId() : waiteUserId + "," + memberIdBeanLists.get(c).getApprovalUserList().get(c2).getUserId();
										}
									}
								}
							}
							// Users without this permission get compileMore 0, which limits how
							// much of the flow is shown.
							if (!WorkPromissionUtil.isWorkPromis(getActivity(), "cc93fa96-6a44-11ed-aa8c-0242ac110002")) {//无查看流程完整节点的权限
								LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOW_MOREVIEW").putExtra("compileMore", 0));
							}
							LogUtil.longLog("tljCaseCompilesss", "memberIdBeanLists:" + memberIdBeanLists.size());
							if (!StringUtil.isEmpty(memberIdBeanLists)) {
								layoutCasecompileView.setVisibility(View.VISIBLE);
								newCompileLevelAdapter.setList(memberIdBeanLists);
							}
						}
						Log.i("tljbeaninfo", pageFrom + "----" + entry + "----" + pageTab + "----" + approvalStatus + "----" + new Gson().toJson(approvalUserList));
						// compileStatus 1 means the page was opened from compileList (not
						// _hideTab), the approval is pending, and the current user is among the
						// waiting users or the tab is "0". Status 2 is the same case without that
						// user match. Status 0 covers everything else. The bottom buttons are
						// hidden only for 1 and 2.
						if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("compileList") && !pageFrom.contains("_hideTab") && !StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1") && ((!StringUtil.isEmpty(waiteUserId) && waiteUserId.contains(H5Util.getCurUserId())) || (!StringUtil.isEmpty(pageTab) && pageTab.equals("0")))) {
							layoutBtnBottom.setVisibility(View.GONE);
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW")
									.putExtra("compileStatus", 1));
						} else if (!StringUtil.isEmpty(pageFrom) && pageFrom.contains("compileList") && !pageFrom.contains("_hideTab") && !StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
							layoutBtnBottom.setVisibility(View.GONE);
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW")
									.putExtra("compileStatus", 2));
						} else {
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW")
									.putExtra("compileStatus", 0));
						}
						if (!StringUtil.isEmpty(caseSystemCompilRes.getHisList())) {
							layoutCasecompile.setVisibility(View.VISIBLE);
							layoutHistoryCompile.setVisibility(View.VISIBLE);
							// Every history entry is tagged sortType "1" before all approval lists
							// are flattened into one list in hisList order.
							for (int hr = 0; hr < caseSystemCompilRes.getHisList().size(); hr++) {
								for (int d = 0; d < caseSystemCompilRes.getHisList().get(hr).getApprovalList().size(); d++) {
									caseSystemCompilRes.getHisList().get(hr).getApprovalList().get(d).setSortType("1");
								}
								historyItemList.addAll(caseSystemCompilRes.getHisList().get(hr).getApprovalList());
							}
							historyCompileAdapter.setList(historyItemList);
						} else {
							layoutHistoryCompile.setVisibility(View.GONE);
						}
						// 当前立案申请
						if (caseSystemCompilRes.getCurrentFilingApply() != null && WorkPromissionUtil.isWorkPromis(getContext(), "9cafb47b-d73b-11f0-b719-0242ac110002")) {
							lawyerFileAdapter = new FileListAdapter(getContext(), 1, lawyerFileList, "1");
							lvLawyerFile.setAdapter(lawyerFileAdapter);
							companyFileAdapter = new FileListAdapter(getContext(), 1, companyFileList, "1");
							lvCompanyFile.setAdapter(companyFileAdapter);
							commitmentFileAdapter = new FileListAdapter(getContext(), 1, commitmentFileList, "1");
							lvFile.setAdapter(commitmentFileAdapter);
							layoutAddCaseInfo.setVisibility(View.VISIBLE);
							layoutLawyerReasonInput.setVisibility(View.GONE);
							layoutCompanyReasonInput.setVisibility(View.GONE);
							tvLawyerReason.setVisibility(View.VISIBLE);
							tvCompanyReason.setVisibility(View.VISIBLE);
							tvLawyerReason.setText(caseSystemCompilRes.getCurrentFilingApply().getReasonsForAgency());
							tvCompanyReason.setText(caseSystemCompilRes.getCurrentFilingApply().getReasonsForReturn());
							if (!StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getTypeName())) {
								layoutSpecialType.setVisibility(View.VISIBLE);
								tvSpecialType.setText(caseSystemCompilRes.getCurrentFilingApply().getTypeName());
							}
							if (!StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getFileList())) {
								newAllFileList.addAll(caseSystemCompilRes.getCurrentFilingApply().getFileList());
								for (int n = 0; n < newAllFileList.size(); n++) {
									// Files with any bizType other than 62, 60 or 61 are collected
									// but shown in none of the three lists.
									if (newAllFileList.get(n).getBizType().equals("62")) {//代理申请材料
										lawyerFileList.add(newAllFileList.get(n));
									} else if (newAllFileList.get(n).getBizType().equals("60")) {//不予成案说明材料
										companyFileList.add(newAllFileList.get(n));
									} else if (newAllFileList.get(n).getBizType().equals("61")) {//承诺书
										commitmentFileList.add(newAllFileList.get(n));
									}
								}
							}
							// A section is hidden only when it has neither files nor reason text.
							// When reason text exists, its visibility is left unchanged. The
							// commitment section has no reason text, so it hides whenever it has
							// no files.
							if (!StringUtil.isEmpty(lawyerFileList)) {
								layoutLawyerApply.setVisibility(View.VISIBLE);
								lawyerFileAdapter.setData(lawyerFileList);
							} else {
								if (StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getReasonsForAgency())) {
									layoutLawyerApply.setVisibility(View.GONE);
								}
							}
							if (!StringUtil.isEmpty(companyFileList)) {
								layoutNotCreateCase.setVisibility(View.VISIBLE);
								companyFileAdapter.setData(companyFileList);
							} else {
								if (StringUtil.isEmpty(caseSystemCompilRes.getCurrentFilingApply().getReasonsForReturn())) {
									layoutNotCreateCase.setVisibility(View.GONE);
								}
							}
							if (!StringUtil.isEmpty(commitmentFileList)) {
								layoutCommitmentLetter.setVisibility(View.VISIBLE);
								commitmentFileAdapter.setData(commitmentFileList);
							} else {
								layoutCommitmentLetter.setVisibility(View.GONE);
							}
						}
						// 特殊立案申请列表
						filingApplyBeanList.clear();
						if (!StringUtil.isEmpty(caseSystemCompilRes.getSpecialFilingList())) {
							layoutSpecialHistoryList.setVisibility(View.VISIBLE);
							filingApplyBeanList.addAll(caseSystemCompilRes.getSpecialFilingList());
						}
						caseSpecialListAdapter.setDataList(filingApplyBeanList);
					} else if (caseSystemCompilRes.getCode() == 500) {
						compileHaveNull = true;
					}
					//发送审批方式及是否可转他人审批
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_ORAND")
							.putExtra("orAnd", orAnd).putExtra("canToOther", canToOther));
					// Runs after all lists are filled. An exception anywhere above skips it,
					// because the catch only logs.
					toDoCase(caseStatus, agreementList, entry);
				} catch (Exception e) {
					e.printStackTrace();
					Log.i("error", "e:" + e);
				}
			}
		});
	}
}
