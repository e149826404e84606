package io.dcloud.lvbao.function.compile;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CaseFinancialFileAdapter;
import io.dcloud.lvbao.function.adapter.compile.SealFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情
 */
public class CompileDesActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.view_load)
    Loading viewLoad;


    @BindView(R.id.layout_caseinfo)
    LinearLayout layoutCaseinfo;
    @BindView(R.id.tv_teamflagname)
    TextView tvTeamflagname;

    @BindView(R.id.tv_casevs)
    TextView tvCasevs;
    @BindView(R.id.tv_casevs_one)
    TextView tvCasevsOne;
    @BindView(R.id.tv_casevs_two)
    TextView tvCasevsTwo;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_seal_counts)
    TextView tvSealCounts;
    @BindView(R.id.tv_contract_recycle)
    TextView tvContractRecycle;

    @BindView(R.id.tv_teamrole)
    TextView tvTeamrole;
    @BindView(R.id.layout_teamflagname)
    LinearLayout layoutTeamflagname;
    @BindView(R.id.layout_applyregist)
    LinearLayout layoutApplyregist;

    @BindView(R.id.tv_apply_usermob)
    TextView tvApplyUsermob;
    @BindView(R.id.lv_sealfile)
    MyListView lvSealfile;
    @BindView(R.id.lv_field)
    MyListView lvField;
    @BindView(R.id.lv_showchildview)
    MyListView lvShowchildview;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.layout_caselist)
    LinearLayout layoutCaselist;
    @BindView(R.id.tv_caselistone)
    TextView tvCaselistone;
    @BindView(R.id.layout_case_listmore)
    LinearLayout layoutCaseListmore;

    @BindView(R.id.tv_ticket_file)
    TextView tvTicketFile;
    @BindView(R.id.tv_ticket_file_more)
    TextView tvTicketFileMore;
    @BindView(R.id.img_ticket_file_more)
    ImageView imgTicketFileMore;
    @BindView(R.id.lv_ticket_file)
    MyListView lvTicketFile;
    @BindView(R.id.layout_ticket_file_more)
    LinearLayout layoutTicketFileMore;

    @BindView(R.id.layout_choosecase)
    LinearLayout layoutChoosecase;
    @BindView(R.id.layout_othercompile)
    LinearLayout layoutOthercompile;
    @BindView(R.id.scroview)
    NestedScrollView scroview;
    @BindView(R.id.layout_admincompile)
    LinearLayout layoutAdmincompile;

    @BindView(R.id.layout_related_approval)
    LinearLayout layoutRelatedApproval;

    @BindView(R.id.layout_conflict_des)
    LinearLayout layoutConflictDes;

    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;

    @BindView(R.id.layout_compile_reply)
    LinearLayout layoutCompileReply;
    @BindView(R.id.layout_compile_update)
    LinearLayout layoutCompileUpdate;

    @BindView(R.id.tv_casefinance_title)
    TextView tvCasefinanceTitle;
    @BindView(R.id.lv_casefinance)
    MyListView lvCasefinance;
    @BindView(R.id.layout_invitetender_view)
    LinearLayout layoutInvitetenderView;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_invitetender_no)
    TextView tvInvitetenderNo;
    @BindView(R.id.tv_invitetender_time)
    TextView tvInvitetenderTime;
    @BindView(R.id.tv_invitetender_company)
    TextView tvInvitetenderCompany;
    @BindView(R.id.tv_see_bundle_case)
    TextView tvSeeBundleCase;
    @BindView(R.id.layout_topinfo)
    LinearLayout layoutTopinfo;

    @BindView(R.id.layout_lawyer_fee)
    LinearLayout layoutLawyerFee;
    @BindView(R.id.tv_lawyer_fee)
    TextView tvLawyerFee;
    @BindView(R.id.layout_legal_aid)
    LinearLayout layoutLegalAid;
    @BindView(R.id.layout_get_fee)
    LinearLayout layoutGetFee;
    @BindView(R.id.tv_get_feedes)
    TextView tvGetFeedes;
    @BindView(R.id.tv_get_fee)
    TextView tvGetFee;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.layout_update_history)
    LinearLayout layoutUpdateHistory;
    String type = "1";
    String adminType = "12";
    String businessId = "";
    String flowItemId = null;
    CompileDesRes compileDesRes = null;
    CompileDesRes.InfoBean desInfo = null;
    List<FileListBean> fileInfoList = new ArrayList<>();

    List<CompileBean> itemList = new ArrayList<>();
    int position = 0;
    String from = "compile";



    /**
     * Loads one approval by id and fills the detail page from the response. The loader stays
     * visible and the scroll view hidden until the response is handled. A null or empty id shows a
     * toast and finishes the activity.
     */
    public void toGetData(String flowApprovalId) {
        if (StringUtil.isEmpty(flowApprovalId)) {
            ToastUtil.toastShortMessage("该审批不存在！");
            finish();
        }
        viewLoad.setVisibility(View.VISIBLE);
        scroview.setVisibility(View.GONE);
        // The current type and adminType fields go into the request. adminType still holds its
        // field value here ("12" on the first load); the response replaces it later.
        OkHttpUtils.post("approval/info", new CompileDesReq(flowApprovalId, H5Util.getCurUserId(), "1", type, adminType, false)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljres", "Json:" + json);
                        // Stores the parsed response in the field that callBack reads. If parsing
                        // yields null, callBack returns early and the scroll view stays hidden.
                        compileDesRes = new Gson().fromJson(json, CompileDesRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // Without a parsed response the page stays blank: only the loader is
                        // hidden.
                        if (compileDesRes == null) return;
                        scroview.setVisibility(View.VISIBLE);
                        // Only code 0 counts as success. Any other code shows a toast and closes
                        // the page.
                        if (compileDesRes.getCode() == 0) {
                            desInfo = compileDesRes.getInfo();
                            if (desInfo == null) {
                                ToastUtil.toastShortMessage("该审批已被撤销或删除！");
                                // Returns this item's list position to the caller, so the caller
                                // can locate the entry that no longer exists.
                                setResult(RESULT_OK, new Intent().putExtra("position", position));
                                finish();
                                return;
                            }
                            isApprovalCommentsMust = desInfo.isApprovalCommentsMust();
                            applyAmount = desInfo.getApplyAmount();
                            businessId = desInfo.getBusinessId();
                            fileInfoList = desInfo.getFileList();
                            flowItemId = desInfo.getFlowItemId();
                            fieldList = desInfo.getFieldList();
                            editFieldKeyList=desInfo.getEditFieldKeyList();
                            editFieldIdList=desInfo.getEditFieldIdList();
                            hideFieldIdList=desInfo.getHideFieldIdList();
                            // adminType here is still the value from before this response; it is
                            // only replaced from desInfo further down. Each check matches against
                            // the list's string form, so any key containing "type" or "meetingNo"
                            // enables the update entry. Any non-empty editFieldIdList enables it
                            // for every type.
                            if(adminType.equals("13") && !StringUtil.isEmpty(editFieldKeyList) && editFieldKeyList.toString().contains("type")){
                                layoutCompileUpdate.setVisibility(View.VISIBLE);
                            }else if(adminType.equals("24") && !StringUtil.isEmpty(editFieldKeyList) && editFieldKeyList.toString().contains("meetingNo")){
                                layoutCompileUpdate.setVisibility(View.VISIBLE);
                            }else if(!StringUtil.isEmpty(editFieldIdList)){
                                layoutCompileUpdate.setVisibility(View.VISIBLE);
                            }
                            if(!StringUtil.isEmpty(fieldList)){
                                for(int i=0;i<fieldList.size();i++){
                                    // Runs before the removal below, so a field that is about to
                                    // be dropped still turns on the history entry. Once the entry
                                    // is visible it is not checked again.
                                    if(layoutUpdateHistory.getVisibility()==View.GONE && fieldList.get(i).isHasHistory()){
                                        layoutUpdateHistory.setVisibility(View.VISIBLE);
                                    }
                                    // fields keyed "meetingNo" or "type" are always kept
                                    if(!StringUtil.isEmpty(fieldList.get(i).getFieldKey()) && (fieldList.get(i).getFieldKey().equals("meetingNo"))){

                                    }else if(!StringUtil.isEmpty(fieldList.get(i).getFieldKey()) && fieldList.get(i).getFieldKey().equals("type")){

                                    }else if(!StringUtil.isEmpty(fieldList.get(i).getFieldKey()) && ((!StringUtil.isEmpty(hideFieldIdList) && hideFieldIdList.toString().contains(fieldList.get(i).getCustomerFieldSetId()))
                                            ||(StringUtil.isEmpty(fieldList.get(i).getFieldValue()) && StringUtil.isEmpty(fieldList.get(i).getFieldValueName())
                                            || (!StringUtil.isEmpty(fieldList.get(i).getFieldType()) && fieldList.get(i).getFieldType().equals("case"))))){
                                        // Drops fields whose set id appears in the hidden list,
                                        // fields with no value and no value name, and fields of
                                        // type "case". Fields with an empty key are never dropped.
                                        fieldList.remove(i);
                                        // Steps back because removal shifts the rest of the list
                                        // left. With 5 fields, removing index 2 moves the old
                                        // index 3 into slot 2, and that element must be checked
                                        // next.
                                        i--;
                                    }
                                }
                            }
                            // Clears the lists the adapters already hold before the new data is
                            // loaded.
                            itemList.clear();
                            itemListData.clear();
                            // Replaces the list reference with the server's list. From here on
                            // itemList is the object held by desInfo.
                            itemList=desInfo.getItemList();
                            if (StringUtil.isEmpty(desInfo.getCommentInfoList())) {
                                layoutCompileReply.setVisibility(View.GONE);
                            } else {
                                layoutCompileReply.setVisibility(View.VISIBLE);
                                titleBar.setRightIcon(R.drawable.img_compile_reply);
                                titleBar.setTitle("(" + desInfo.getCommentCount() + ")", ITitleBarLayout.POSITION.RIGHT);
                                commentList.clear();
                                for (int i = 0; i < desInfo.getCommentInfoList().size(); i++) {
                                    setCompileReply(desInfo.getCommentInfoList().get(i), 0);
                                }
                                // Comments are collected into commentList first and handed to the
                                // adapter once, after the loop.
                                compileReplyAdapter.setData(commentList);
                            }

                            // From here on every type check uses the server's type, not the value
                            // that was sent in the request.
                            adminType = desInfo.getType();
                            // These types use the admin layout. Every other type uses the other
                            // layout, and type "5" also shows the registration block.
                            if (adminType.equals("11") || adminType.equals("12")
                                    || adminType.equals("13") || adminType.equals("15")
                                    || adminType.equals("17") || adminType.equals("18")
                                    || adminType.equals("19") || adminType.equals("20")
                                    || adminType.equals("21") || adminType.equals("24")
                                    || adminType.equals("30") || adminType.equals("35")
                                    || adminType.equals("lawyer_transfer") || adminType.equals("cost_invoice")
                                    || adminType.equals("charge_apply") || adminType.equals("37")
                                    || adminType.equals("41") || adminType.equals("51")
                                    || adminType.equals("save_article") || adminType.equals("save_doc")
                                    || adminType.equals("save_news")) {

                                layoutOthercompile.setVisibility(View.GONE);
                                layoutAdmincompile.setVisibility(View.VISIBLE);

                            } else {
                                layoutOthercompile.setVisibility(View.VISIBLE);
                                layoutAdmincompile.setVisibility(View.GONE);
                                if (adminType.equals("5")) {
                                    layoutApplyregist.setVisibility(View.VISIBLE);
                                    if (!StringUtil.isEmpty(desInfo.getTeamFlagName())) {
                                        layoutTeamflagname.setVisibility(View.VISIBLE);
                                    }
                                    tvTeamflagname.setText(desInfo.getTeamFlagName());
                                    // Strips one leading comma from the role name. For example,
                                    // ",A,B" is shown as "A,B" and ",,A" is shown as ",A".
                                    tvTeamrole.setText(StringUtil.isEmpty(desInfo.getRoleName()) ? "" : (desInfo.getRoleName().substring(0, 1).equals(",") ? desInfo.getRoleName().substring(1, desInfo.getRoleName().length()) : desInfo.getRoleName()));
                                    // Underlines the mobile number through HTML. An empty number
                                    // shows as blank text.
                                    tvApplyUsermob.setText(StringUtil.isEmpty(desInfo.getApplyUserMobNo()) ? "" : Html.fromHtml("<u>" + desInfo.getApplyUserMobNo() + "</u>"));
                                }
                            }
                            if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                                lvShowchildview.setVisibility(View.VISIBLE);
                                // Types "12" and "13" give the adapter mode "1", and type "15"
                                // gives mode "2". Other types make the list visible without
                                // passing it new data.
                                if (adminType.equals("12") || adminType.equals("13")) {
                                    compileAdminListAdapter.setData("1", desInfo.getCommonApplyList());
                                } else if (adminType.equals("15")) {
                                    compileAdminListAdapter.setData("2", desInfo.getCommonApplyList());
                                }
                            } else {
                                lvShowchildview.setVisibility(View.GONE);
                            }
                            // Both an empty id and the literal text "null" mean no case is linked.
                            // A comma means several case ids, which are looked up by getLawsData.
                            // A single id shows the related case name directly.
                            if (adminType.equals("21") && !StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")) {
                                layoutCaselist.setVisibility(View.VISIBLE);
                                if (desInfo.getCaseId().contains(",")) {
                                    tvCaselistone.setVisibility(View.GONE);
                                    layoutCaseListmore.setVisibility(View.VISIBLE);
                                    getLawsData(desInfo.getCaseId());
                                } else {
                                    tvCaselistone.setVisibility(View.VISIBLE);
                                    layoutCaseListmore.setVisibility(View.GONE);
                                    tvCaselistone.setText(desInfo.getRelatedCaseName());
                                }
                            }
                            childList.clear();
                            layoutCustomer.setVisibility(View.GONE);
                            // Customer rows appear only for type "inclusion" with a non-empty
                            // child list. The layout is hidden first so a reload cannot leave old
                            // rows visible.
                            if (adminType.equals("inclusion") && !StringUtil.isEmpty(desInfo.getChildCustList())) {
                                layoutCustomer.setVisibility(View.VISIBLE);
                                childList.addAll(desInfo.getChildCustList());
                                custIncluseCusAdapter.setData(childList);
                            }

                            if (!StringUtil.isEmpty(fieldList)) {
                                lvField.setVisibility(View.VISIBLE);
                                compileFieldAdapter.setList(fieldList);
                            } else {
                                lvField.setVisibility(View.GONE);
                            }

                            // Invoice views are hidden and both lists cleared first, so an
                            // approval without invoices shows nothing from an earlier load.
                            tvTicketFile.setVisibility(View.GONE);
                            lvTicketFile.setVisibility(View.GONE);
                            invoiceFileList.clear();
                            invoiceFileListAll.clear();
                            if (!StringUtil.isEmpty(desInfo.getInvoiceFileList())) {
                                invoiceFileListAll.addAll(desInfo.getInvoiceFileList());
                                //列表显示发票附件，最多显示3个，大于3之后的数据部分显示
                                tvTicketFile.setVisibility(View.VISIBLE);
                                lvTicketFile.setVisibility(View.VISIBLE);
                                layoutTicketFileMore.setVisibility(View.GONE);
                                isShowMore = false;
                                // The collapsed state shows only the first three invoices. For
                                // example, 5 files show 3 plus the "展开更多" toggle, while 3 files
                                // show all 3 with no toggle.
                                if (invoiceFileListAll.size() > 3) {
                                    layoutTicketFileMore.setVisibility(View.VISIBLE);
                                    tvTicketFileMore.setText("展开更多");
                                    imgTicketFileMore.setImageResource(R.drawable.img_showlawdes);
                                    // addAll copies the three elements out of the subList view.
                                    // invoiceFileListAll keeps every file for expanding.
                                    invoiceFileList.addAll(invoiceFileListAll.subList(0, 3));
                                } else {
                                    invoiceFileList.addAll(invoiceFileListAll);
                                }
                            }
                            setUIHide();
                            setDtatUi();

                            // Resets every case-related section to hidden before the branches
                            // below decide which ones to show. Without this, a reload could keep
                            // sections from the previous approval.
                            layoutCaseinfo.setVisibility(View.GONE);
                            layoutRealName.setVisibility(View.GONE);
                            tvCasevs.setVisibility(View.GONE);
                            tvCasevsTwo.setVisibility(View.GONE);
                            layoutRelatedApproval.setVisibility(View.GONE);
                            chooseApprovalPojoList.clear();
                            if (!StringUtil.isEmpty(desInfo.getRelatedApprovalList())) {
                                layoutRelatedApproval.setVisibility(View.VISIBLE);
                                chooseApprovalPojoList.addAll(desInfo.getRelatedApprovalList());
                                compileBindListAdapter.setData(chooseApprovalPojoList);
                            }
                            if (desInfo.getType().equals("18") && !StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")) {
                                layoutCaseinfo.setVisibility(View.VISIBLE);
                                // Case class "1" with an empty type name, or one other than "刑事",
                                // shows both parties. Any other case shows only the principal.
                                if (!StringUtil.isEmpty(desInfo.getCaseClass()) && (desInfo.getCaseClass().equals("1") && (StringUtil.isEmpty(desInfo.getCaseTypeName()) ||
                                        (!StringUtil.isEmpty(desInfo.getCaseTypeName()) && !desInfo.getCaseTypeName().equals("刑事"))))) {
                                    tvCasevs.setVisibility(View.VISIBLE);
                                    tvCasevsTwo.setVisibility(View.VISIBLE);
                                    // Names longer than 9 characters are cut to 8 plus "...". A
                                    // 10-character name shows its first 8 characters with "...",
                                    // while a 9-character name is shown whole.
                                    tvCasevsOne.setText(StringUtil.isEmpty(desInfo.getParty()) ? "--" : (desInfo.getParty().length() > 9 ? desInfo.getParty().substring(0, 8) + "..." : desInfo.getParty()));
                                    tvCasevsTwo.setText(StringUtil.isEmpty(desInfo.getOppositeParty()) ? "--" : (desInfo.getOppositeParty().length() > 9 ? desInfo.getOppositeParty().substring(0, 8) + "..." : desInfo.getOppositeParty()));
                                } else {
                                    tvCasevsOne.setText(StringUtil.isEmpty(desInfo.getPrincipal()) ? "--" : desInfo.getPrincipal());
                                }
                                tvCaseReason.setText(StringUtil.isEmpty(desInfo.getCaseReason()) ? "--" : desInfo.getCaseReason());
                                tvSealCounts.setText(desInfo.getChapterCount() + "");
                                tvContractRecycle.setText(desInfo.getContractReceived() ? "合同已回收" : "合同未回收");
                                lvSealfile.setVisibility(View.GONE);
                                if (!StringUtil.isEmpty(desInfo.getChapterFileList())) {
                                    lvSealfile.setVisibility(View.VISIBLE);
                                    // Only the first three seal files go to the adapter. For
                                    // example, 5 files show 3.
                                    if (desInfo.getChapterFileList().size() > 3) {
                                        sealFileAdapter = new SealFileListAdapter(CompileDesActivity.this, 1, desInfo.getChapterFileList().subList(0, 3));
                                    } else {
                                        sealFileAdapter = new SealFileListAdapter(CompileDesActivity.this, 1, desInfo.getChapterFileList());
                                    }
                                    lvSealfile.setAdapter(sealFileAdapter);
                                }
                            }
                            partyList.clear();
                            if (!StringUtil.isEmpty(desInfo.getPartyList())) {
                                layoutConflictDes.setVisibility(View.VISIBLE);
                                partyList.addAll(desInfo.getPartyList());
                                casePersonDesAdapter.setDataList(partyList);
                            }
                            layoutInvitetenderView.setVisibility(View.GONE);
                            // Only type "18" with a linked case reaches this branch. Biz type "2"
                            // swaps the top info for the tender view, which shows the principal as
                            // the company and the case reason as the project name.
                            if (!StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")
                                    && desInfo.getType().equals("18")) {
                                if (!StringUtil.isEmpty(desInfo.getRelatedCaseBizType()) && desInfo.getRelatedCaseBizType().equals("2")) {
                                    layoutTopinfo.setVisibility(View.GONE);
                                    tvSeeBundleCase.setVisibility(View.GONE);
                                    layoutInvitetenderView.setVisibility(View.VISIBLE);
                                    tvInvitetenderCompany.setText(StringUtil.isEmpty(desInfo.getPrincipal()) ? "--" : desInfo.getPrincipal());
                                    tvProjectName.setText(StringUtil.isEmpty(desInfo.getCaseReason()) ? "--" : desInfo.getCaseReason());
                                    tvInvitetenderNo.setText(StringUtil.isEmpty(desInfo.getCaseNo()) ? "--" : desInfo.getCaseNo());
                                    tvInvitetenderTime.setText(StringUtil.isEmpty(desInfo.getCollectTime()) ? "--" : desInfo.getCollectTime());
                                } else {
                                    layoutTopinfo.setVisibility(View.VISIBLE);
                                    layoutInvitetenderView.setVisibility(View.GONE);
                                    layoutLawyerFee.setVisibility(View.VISIBLE);
                                    layoutGetFee.setVisibility(View.VISIBLE);
                                    // Only the first financial entry is used for fees, legal aid
                                    // and conflict text.
                                    if (!StringUtil.isEmpty(desInfo.getCaseFinancialList())) {
                                        // getLegalAid is a Boolean. It is null-checked before
                                        // unboxing, so null counts as no legal aid.
                                        if (desInfo.getCaseFinancialList().get(0).getLegalAid() != null && desInfo.getCaseFinancialList().get(0).getLegalAid()) {
                                            layoutLegalAid.setVisibility(View.VISIBLE);

                                        }
                                        tvLawyerFee.setText(StringUtil.getFormatMoney(desInfo.getCaseFinancialList().get(0).getAgencyFeeTotal()) + "元");
                                        // A charged total of exactly 0 turns the label and amount
                                        // red. Any other total is shown in grey with the same text
                                        // format.
                                        if (desInfo.getCaseFinancialList().get(0).getChargedFeeTotal() == 0) {
                                            tvGetFeedes.setTextColor(getResources().getColor(R.color.red));
                                            tvGetFee.setTextColor(getResources().getColor(R.color.red));
                                            tvGetFee.setText(StringUtil.getFormatMoney(desInfo.getCaseFinancialList().get(0).getChargedFeeTotal() + "") + "元");
                                        } else {
                                            tvGetFeedes.setTextColor(getResources().getColor(R.color.color999));
                                            tvGetFee.setTextColor(getResources().getColor(R.color.color999));
                                            tvGetFee.setText(StringUtil.getFormatMoney(desInfo.getCaseFinancialList().get(0).getChargedFeeTotal() + "") + "元");
                                        }
                                        if (!StringUtil.isEmpty(desInfo.getCaseFinancialList().get(0).getConflictShowText())) {
                                            layoutRealName.setVisibility(View.VISIBLE);
                                            tvRealName.setText(desInfo.getCaseFinancialList().get(0).getConflictShowText());
                                        }

                                    }
                                }

                            } else if (!StringUtil.isEmpty(desInfo.getCaseId()) && !desInfo.getCaseId().equals("null")
                                    && !desInfo.getType().equals("18")) {
                                if (!StringUtil.isEmpty(desInfo.getCaseFinancialList())) {
                                    layoutChooseCase.setVisibility(View.GONE);
                                    layoutChoosecase.setVisibility(View.GONE);
                                    layoutCaselist.setVisibility(View.GONE);
                                    tvCasefinanceTitle.setVisibility(desInfo.getType().equals("21") ? View.VISIBLE : View.GONE);
                                    tvCasefinanceTitle.setText("关联案件");
                                    lvCasefinance.setVisibility(View.VISIBLE);
                                    // Types "12" and "13" give the adapter mode 2, and all others
                                    // give mode 1. Here the financial list replaces the
                                    // choose-case and case-list sections.
                                    caseFinancialAdapter = new CaseFinancialFileAdapter(CompileDesActivity.this, (desInfo.getType().equals("12") || desInfo.getType().equals("13")) ? 2 : 1, desInfo.getCaseFinancialList());
                                    lvCasefinance.setAdapter(caseFinancialAdapter);
                                    caseFinancialAdapter.setSelectOnClickListener(new CaseFinancialFileAdapter.SelectOnClickListener() {
                                        @Override
                                        public void onClick(int position, CaseFinancialBean caseFinancialBean, int select) {
                                            // Opens the case with its approval context.
                                            // flowApprovalId is the method parameter captured by
                                            // this listener, and flowItemId is read when the row
                                            // is clicked.
                                            startActivity(new Intent(CompileDesActivity.this, NewCaseInfoActivity.class)
                                                    .putExtra("from", "compileList_hideTab").putExtra("caseId", caseFinancialBean.getCaseId())
                                                    .putExtra("caseType", caseFinancialBean.getCaseType())
                                                    .putExtra("caseClass", caseFinancialBean.getCaseClass())
                                                    .putExtra("caseStatus", desInfo.getCaseStatus())
                                                    .putExtra("flowApprovalId", flowApprovalId)
                                                    .putExtra("flowItemId", flowItemId)
                                                    .putExtra("applyUser", desInfo.getApplyUser())
                                                    .putExtra("businessId", desInfo.getBusinessId())
                                                    .putExtra("approvalStatus", desInfo.getApprovalStatus())
                                                    .putExtra("type", desInfo.getType())
                                                    .putExtra("pageTab", from)
                                                    .putExtra("isCollectCase", true)
                                            );
                                        }
                                    });
                                } else {
                                    // With no financial list, the "未关联案件" title is shown only for
                                    // type "21"; it stays hidden for "12", "13" and every other
                                    // type.
                                    tvCasefinanceTitle.setVisibility((desInfo.getType().equals("12") || desInfo.getType().equals("13")) ? View.GONE : (desInfo.getType().equals("21") ? View.VISIBLE : View.GONE));
                                    tvCasefinanceTitle.setText("未关联案件");
                                    lvCasefinance.setVisibility(View.GONE);
                                }
                            }

                            // Runs last so that, with no linked case, the choose-case and
                            // case-list sections end up hidden whatever the earlier branches set.
                            if (StringUtil.isEmpty(desInfo.getCaseId()) || desInfo.getCaseId().equals("null")) {
                                layoutChooseCase.setVisibility(View.GONE);
                                layoutChoosecase.setVisibility(View.GONE);
                                layoutCaselist.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.toastShortMessage("详情获取失败，请稍后重试！");
                            finish();
                        }
                    }
                });
    }

}
