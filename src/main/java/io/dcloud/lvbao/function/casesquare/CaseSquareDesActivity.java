/*
 * Shows the detail of one case-square notice, whose id comes from the intent, and lets the viewer
 * act on it according to who they are. initView binds the views, sets up two tabs that switch
 * between the details pane and the bidding-lawyer pane, wires the file and lawyer adapters, then
 * calls getCaseSquareDes, whose callback passes the parsed info to setSquareDesUi to fill the
 * fields and choose the visible buttons. The action requests (bid, award, take down, republish,
 * delete) post to the server and, on code 0, either reload the detail through getCaseSquareDes or
 * close the screen. Award selection state is shared by the lawyer adapter listener, the select-all
 * toggle and the award request through collectList, selectCollectList and collectCount.
 */
package io.dcloud.lvbao.function.casesquare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CaseSquareGenerateReq;
import io.dcloud.lvbao.function.entity.res.CaseSquareDesRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Neither onCreate nor onResume does anything beyond calling super; all setup is in initView, and
 * the layout resource comes from initLayout.
 */
public class CaseSquareDesActivity extends BaseActivity {

    @BindView(R.id.img_createname)
    ImageView imgCreatename;
    @BindView(R.id.tv_createname)
    TextView tvCreatename;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_sendmsg)
    TextView tvSendmsg;
    @BindView(R.id.tv_assignment)
    TextView tvAssignment;
    @BindView(R.id.layout_assignment)
    LinearLayout layoutAssignment;
    @BindView(R.id.tv_casesquare_infodes)
    TextView tvCasesquareInfodes;
    @BindView(R.id.layout_casesquare_infodes)
    LinearLayout layoutCasesquareInfodes;
    @BindView(R.id.tv_casesquare_adress)
    TextView tvCasesquareAdress;
    @BindView(R.id.layout_casesquare_adress)
    LinearLayout layoutCasesquareAdress;
    @BindView(R.id.tv_casesquare_type)
    TextView tvCasesquareType;
    @BindView(R.id.layout_casesquare_type)
    LinearLayout layoutCasesquareType;
    @BindView(R.id.tv_casesquare_endtime)
    TextView tv_casesquare_endtime;
    @BindView(R.id.layout_casesquare_endtime)
    LinearLayout layout_casesquare_endtime;
    @BindView(R.id.tv_casesquare_other)
    TextView tvCasesquareOther;
    @BindView(R.id.layout_casesquare_other)
    LinearLayout layoutCasesquareOther;
    @BindView(R.id.ry_file)
    RecyclerView ryFile;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.tv_lawyer_count)
    TextView tvLawyerCount;
    @BindView(R.id.layout_lawyer_count)
    LinearLayout layoutLawyerCount;
    @BindView(R.id.lv_casesquare_list)
    ListView lvCasesquareList;
    @BindView(R.id.img_selectall)
    ImageView imgSelectall;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.layout_sure_view)
    LinearLayout layoutSureView;
    @BindView(R.id.tv_interest)
    TextView tvInterest;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_lose)
    TextView tvLose;
    @BindView(R.id.tv_casesquare_query)
    TextView tvCasesquareQuery;
    @BindView(R.id.layout_casesquare_query)
    LinearLayout layoutCasesquareQuery;
    @BindView(R.id.tv_casesquare_phone)
    TextView tvCasesquarePhone;
    @BindView(R.id.layout_casesquare_phone)
    LinearLayout layoutCasesquarePhone;
    @BindView(R.id.tv_casesquare_party)
    TextView tvCasesquareParty;
    @BindView(R.id.layout_casesquare_party)
    LinearLayout layoutCasesquareParty;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.layout_case_square_des)
    FrameLayout layoutCaseSquareDes;
    @BindView(R.id.layout_case_square_lawyer)
    LinearLayout layoutCaseSquareLawyer;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_selectall)
    LinearLayout layoutSelectall;
    @BindView(R.id.layout_case_type)
    LinearLayout layoutCasesType;
    @BindView(R.id.tv_case_type)
    TextView tvCasesType;
    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCasesReason;
    @BindView(R.id.tv_case_reason)
    TextView tvCasesReason;


    /**
     * Notice id read from the intent; used in the detail URL path and in every request body sent
     * from this screen.
     */
    String noticeCaseId = null;
    /**
     * Last parsed detail response, assigned in jsonAnalysis and read in callBack; the edit action
     * also passes its info to the editor.
     */
    CaseSquareDesRes caseSquareDesRes = null;
    /**
     * Parsed result shared by getCaseSquareGenerate and updateStatus, each assigning it in
     * jsonAnalysis and checking its code in callBack.
     */
    BaseResult baseRes = null;
    CaseSquareLawyerAdapter caseSquareLawyerAdapter = null;
    /**
     * Holds only the notice users whose isCollect is true; it is given to the lawyer adapter at
     * construction and again through setDataList, and rows are flipped in place before
     * notifyDataSetChanged.
     */
    List<NoticeUserBean> collectList = new ArrayList<>();
    /**
     * User ids chosen for the award; sent as the list in the award request (status "3").
     */
    List<String> selectCollectList = new ArrayList<>();
    /**
     * Number of collectList entries whose isCheckFlag is true. The select-all icon shows fully
     * checked only when the selection size equals this, e.g. 5 bidders with 3 checkable gives full
     * check at 3 selected.
     */
    int collectCount = 0;

    /**
     * Creator's user id from the response; comparing it with the current user id decides the owner
     * view, and it is the chat target of the send-message button.
     */
    String chatId = null;
    String chatName = null;
    /**
     * Set from isOffFlag by setSquareDesUi and stays null until the first detail is shown; when
     * true the owner sees the republish label plus edit and delete.
     */
    Boolean offFlag = null;

    CompanyFileListAdapter fileAdapter = null;

    List<FileListBean> fileList = new ArrayList<>();

    private List<CharSequence> titlePage = new ArrayList<>();

    ButtomMuneDialog moreDoDialog = null;

    /**
     * Intent extra with default 1; for viewers who are not the owner, 2 shows only the message
     * button, 3 shows bid and message, other values show neither.
     */
    int fromFlag = 1;

    /**
     * Copied from the response; when true, the owner's select-all and award controls stay hidden
     * and the adapter gets false for its last argument.
     */
    boolean hasUndertaker = false;

    /**
     * True only when every checkable lawyer is selected; decides whether tapping select-all clears
     * or fills the selection.
     */
    boolean selectallFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_casesquare_des;
    }

    /**
     * ButterKnife.bind must run before any bound view is touched, and the extras must be read
     * before getCaseSquareDes builds its URL from noticeCaseId.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        noticeCaseId = getIntent().getStringExtra("noticeCaseId");
        fromFlag = getIntent().getIntExtra("fromFlag", 1);

        // Cleared first so the list holds exactly the two tab titles passed to setTabData.
        titlePage.clear();
        titlePage.add("案源详情");
        titlePage.add("投标律师");
        // Tab height and underline sizes are given in dp and converted to pixels for this screen's
        // density.
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 35));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(15);
        tablayout.setTabData(titlePage, 0);
        tablayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                // Position 0 shows the details pane; any other position shows the lawyer pane, so
                // only one of the two is visible at a time.
                if (position == 0) {
                    layoutCaseSquareDes.setVisibility(View.VISIBLE);
                    layoutCaseSquareLawyer.setVisibility(View.GONE);
                } else {
                    layoutCaseSquareDes.setVisibility(View.GONE);
                    layoutCaseSquareLawyer.setVisibility(View.VISIBLE);
                }
            }
        });


        ryFile.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the fileList field, which setSquareDesUi clears and refills on
        // every load.
        fileAdapter = new CompanyFileListAdapter(fileList, CaseSquareDesActivity.this, "caseSquareDes");
        ryFile.setAdapter(fileAdapter);
        fileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, int subPosition, FileListBean fileListBean) {
                // Opens the tapped file with its ids, URLs, name, suffix and size; a null collect
                // flag is passed as false so the Boolean is never unboxed from null.
                LBFileUtil.openFile(CaseSquareDesActivity.this, "fileListAdapter", fileListBean.getFileId(), fileListBean.getFileUrl(), fileListBean.getPdfUrl(), fileListBean.getFileName(), fileListBean.getSuffix(), fileListBean.getFileSize(), fileListBean.getBusinessFileId(), 0, fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag());
            }

            // Long press on a file is accepted but does nothing.
            @Override
            public void onSelectLongClickListener(int position, FileListBean fileListBean) {

            }
        });


        caseSquareLawyerAdapter = new CaseSquareLawyerAdapter(this, collectList, 1);
        lvCasesquareList.setAdapter(caseSquareLawyerAdapter);
        caseSquareLawyerAdapter.setOnItemSelectListener(new CaseSquareLawyerAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, NoticeUserBean dataNodul, int type, boolean selectFlag) {
                // Type 1 is a selection toggle and type 2 opens the per-lawyer menu. selectFlag is
                // the row's state before the tap: a selected row has its id removed, an unselected
                // one has it added.
                if (type == 1) {
                    if (selectFlag) {
                        selectCollectList.remove(dataNodul.getUserId());
                    } else {
                        selectCollectList.add(dataNodul.getUserId());
                    }

                    // Three icon states: empty selection shows unchecked, a selection matching
                    // collectCount shows checked, anything between shows partial. Example:
                    // collectCount 3 and 2 selected gives the partial icon with selectallFlag
                    // false.
                    if (selectCollectList.size() == 0) {
                        selectallFlag = false;
                        imgSelectall.setImageResource(R.drawable.img_law_notcheck);
                    } else if (collectCount == selectCollectList.size()) {
                        selectallFlag = true;
                        imgSelectall.setImageResource(R.drawable.img_law_check);
                    } else {
                        selectallFlag = false;
                        imgSelectall.setImageResource(R.drawable.img_law_notall_check);
                    }

                    // Flips the row to the new state so the redrawn list matches
                    // selectCollectList.
                    collectList.get(position).setSelect(!selectFlag);
                    caseSquareLawyerAdapter.notifyDataSetChanged();

                    // Confirm label shows the current selection size.
                    tvSure.setText("已选" + selectCollectList.size() + "个，确定中标");
                } else if (type == 2) {
                    doDialog(dataNodul);
                }

            }
        });

        getCaseSquareDes();
    }

    /**
     * The whole switch runs only when ButtonUtils.isFastDoubleClick returns true, so that result
     * gates every click handled here.
     */
    @OnClick({R.id.img_back, R.id.tv_sendmsg, R.id.tv_interest, R.id.layout_selectall, R.id.tv_lose, R.id.layout_sure_view, R.id.tv_update, R.id.tv_delete})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.tv_update:
                    // Request code 101 lets onActivityResult reload the detail after a successful
                    // edit. The update button is made visible only by setSquareDesUi, for the
                    // owner of a taken-down notice, so caseSquareDesRes has been loaded by then.
                    startActivityForResult(new Intent(this, EditCaseSquareActivity.class).putExtra("pageFrom", "updateCaseSquare")
                            .putExtra("caseSquareDes", caseSquareDesRes.getInfo()), 101);
                    break;
                case R.id.tv_delete:
                    // Type 3 opens the delete confirmation.
                    setDialogInfo(3);

                    break;
                case R.id.tv_interest:
                    // Flag 1 sends the bid request, whose status code comes from interestedFlag
                    // and againInterestedFlag.
                    getCaseSquareGenerate(1);
                    break;
                case R.id.tv_lose:
                    // Picks the confirmation by current state: 2 (republish) when the notice is
                    // off the shelf, 1 (take down) otherwise. The button label is changed here,
                    // before the user confirms.
                    if (offFlag) {
                        tvLose.setText("重新上架");
                        setDialogInfo(2);
                    } else {
                        tvLose.setText("下架");
                        setDialogInfo(1);
                    }

                    break;
                case R.id.tv_sendmsg:
                    // Chat opens only when the creator id is present.
                    if (!StringUtil.isEmpty(chatId)) {
                        TUIUtils.startChat(chatId, chatName, 1);
                    }
                    break;
                case R.id.layout_selectall:
                    // When everything is selected, the tap clears all rows. Otherwise the
                    // selection is rebuilt from scratch with only rows whose isCheckFlag is true,
                    // so its size ends equal to collectCount, matching the listener's full-check
                    // test.
                    if (selectallFlag) {
                        selectCollectList.clear();
                        selectallFlag = false;
                        imgSelectall.setImageResource(R.drawable.img_law_notcheck);
                        for (int i = 0; i < collectList.size(); i++) {
                            collectList.get(i).setSelect(false);
                        }

                    } else {
                        selectCollectList.clear();
                        selectallFlag = true;
                        imgSelectall.setImageResource(R.drawable.img_law_check);
                        for (int i = 0; i < collectList.size(); i++) {
                            if (collectList.get(i).isCheckFlag()) {
                                collectList.get(i).setSelect(true);
                                selectCollectList.add(collectList.get(i).getUserId());
                            }

                        }
                    }

                    tvSure.setText("已选" + selectCollectList.size() + "个，确定中标");
                    caseSquareLawyerAdapter.notifyDataSetChanged();

                    break;
                case R.id.layout_sure_view:
                    // Awarding needs at least one checkable lawyer and a non-empty selection;
                    // otherwise only a prompt to pick a lawyer is shown.
                    if (collectCount == 0 || StringUtil.isEmpty(selectCollectList)) {
                        ToastUtil.toastLongMessage("请先选择律师");
                    } else {
                        // Flag 2 sends the award request with selectCollectList.
                        getCaseSquareGenerate(2);
                    }
                    break;
            }

        }
    }

    /**
     * Type 1 asks to take down, 2 to republish, and any other value to delete. Confirm calls
     * updateStatus with the same type, again gated by ButtonUtils.isFastDoubleClick; the cancel
     * listener does nothing.
     */
    public void setDialogInfo(int type){
        final TUIKitDialog dialog = new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(type == 1 ? "你确定要下架么?" : (type == 2 ? "你确定要重新上架么？" : "你确定要删除么?"))
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()){
                            updateStatus(type);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.show();
    }

    /**
     * Hides all five action buttons first, then reveals them by role: the owner (current user id
     * equals the creator id) always gets the take-down/republish button, plus edit and delete when
     * offFlag is true; other viewers get buttons by fromFlag.
     */
    public void setSquareDesUi(CaseSquareBean response) {
        hasUndertaker = response.isHasUndertaker();
        // Avatar falls back to the placeholder text "**" when the creator has no name.
        GlideEngine.loadImageOrText(imgCreatename, response.getCreateUserPhoto(),
                StringUtil.isEmpty(response.getCreateUserName()) ? "**" : response.getCreateUserName());
        tvCreatename.setText(response.getCreateUserName());
        // Creation time is formatted by DateUtil and followed by a published suffix.
        tvCreateTime.setText(DateUtil.strTimeToTime(response.getCreateTime(), 2) + "发布");

        chatId = response.getCreateUser();
        chatName = response.getCreateUserName();
        offFlag = response.isOffFlag();
        tvInterest.setVisibility(View.GONE);
        tvSendmsg.setVisibility(View.GONE);
        tvLose.setVisibility(View.GONE);
        tvUpdate.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        if (H5Util.getCurUserId().equals(chatId)) {
            tvLose.setVisibility(View.VISIBLE);
            if (offFlag) {
                tvLose.setText("重新发布");
                tvUpdate.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvLose.setText("下架");
            }
        } else {
            if (fromFlag == 2) {
                tvSendmsg.setVisibility(View.VISIBLE);
            } else if (fromFlag == 3) {
                tvInterest.setVisibility(View.VISIBLE);
                tvSendmsg.setVisibility(View.VISIBLE);
            }

        }

        // The bottom bar is shown by default and hidden only for viewers who are not the owner
        // once the notice is expired or already has an undertaker.
        layoutBottom.setVisibility(View.VISIBLE);
        // Both flags are recomputed on every load and read later by getCaseSquareGenerate. Not
        // interested gives the bid label and status "1"; interested with isUnCheckChengeFlag gives
        // the bid label and status "4"; interested otherwise gives the cancel label and status
        // "2".
        interestedFlag = response.isInterestedFlag();
        againInterestedFlag = false;
        if (response.isExpireFlag() || response.isHasUndertaker()) {
            if (!H5Util.getCurUserId().equals(chatId)) {
                layoutBottom.setVisibility(View.GONE);
            }

        } else {
            if (!interestedFlag) {
                tvInterest.setText("我要投标");
            } else {
                if (response.isUnCheckChengeFlag()) {
                    tvInterest.setText("我要投标");
                    againInterestedFlag = true;
                } else {
                    tvInterest.setText("取消投标");
                }

            }
        }

        tvReadCount.setVisibility(View.VISIBLE);
        tvReadCount.setText(response.getReadCount() + " 人已读");

        layoutCasesquareQuery.setVisibility(View.VISIBLE);
        // Label name falls back to "--" when empty.
        tvCasesquareQuery.setText(StringUtil.isEmpty(response.getLabelName()) ? "--" : response.getLabelName());
        if (!StringUtil.isEmpty(response.getParty())) {
            layoutCasesquareParty.setVisibility(View.VISIBLE);
            tvCasesquareParty.setText(response.getParty());
        } else {
            layoutCasesquareParty.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(response.getContractNo())) {
            layoutCasesquarePhone.setVisibility(View.VISIBLE);
            tvCasesquarePhone.setText(response.getContractNo());
        } else {
            layoutCasesquarePhone.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(response.getCaseTypeName())) {
            layoutCasesType.setVisibility(View.VISIBLE);
            // The case class name and "--" are prefixed only when the class is present, e.g. class
            // "A" and type "B" give "A--B"; with no class just "B".
            tvCasesType.setText((StringUtil.isEmpty(response.getCaseClassName()) ? "" : (response.getCaseClassName() + "--")) + response.getCaseTypeName());
        }

        if (!StringUtil.isEmpty(response.getCaseReason())) {
            layoutCasesReason.setVisibility(View.VISIBLE);
            tvCasesReason.setText(response.getCaseReason());
        }

        if (!StringUtil.isEmpty(response.getSummary())) {
            layoutCasesquareInfodes.setVisibility(View.VISIBLE);
            tvCasesquareInfodes.setText(response.getSummary());
        } else {
            layoutCasesquareInfodes.setVisibility(View.GONE);
        }

        // The involved place is preferred; otherwise province, city and county are joined,
        // skipping empty ones, e.g. "P", empty, "C" gives "PC". The row is hidden only when all
        // three are empty.
        if (!StringUtil.isEmpty(response.getInvolvedPlace())) {
            layoutCasesquareAdress.setVisibility(View.VISIBLE);
            tvCasesquareAdress.setText(response.getInvolvedPlace());

        } else {
            if (StringUtil.isEmpty(response.getProvince()) && StringUtil.isEmpty(response.getCity()) && StringUtil.isEmpty(response.getCounty())) {
                layoutCasesquareAdress.setVisibility(View.GONE);
            } else {
                layoutCasesquareAdress.setVisibility(View.VISIBLE);
                tvCasesquareAdress.setText((StringUtil.isEmpty(response.getProvince()) ? "" : response.getProvince()) + (StringUtil.isEmpty(response.getCity()) ? "" : response.getCity()) + (StringUtil.isEmpty(response.getCounty()) ? "" : response.getCounty()));
            }

        }


        if (!StringUtil.isEmpty(response.getAssignment())) {
            layoutAssignment.setVisibility(View.VISIBLE);
            tvAssignment.setText(response.getAssignment());
        }

        if (!StringUtil.isEmpty(response.getType())) {
            layoutCasesquareType.setVisibility(View.VISIBLE);
            // "0" shows the public label; any other non-empty value shows the personal label.
            tvCasesquareType.setText(response.getType().equals("0") ? "公共" : "个人");
        }

        if (!StringUtil.isEmpty(response.getDeadline())) {
            layout_casesquare_endtime.setVisibility(View.VISIBLE);
            // Deadline is formatted by DateUtil before display.
            tv_casesquare_endtime.setText(DateUtil.strTimeToTime(response.getDeadline(), 3));
        } else {
            layout_casesquare_endtime.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(response.getSpecialNeeds())) {
            layoutCasesquareOther.setVisibility(View.VISIBLE);
            tvCasesquareOther.setText(response.getSpecialNeeds());
        } else {
            layoutCasesquareOther.setVisibility(View.GONE);
        }

        // fileList is always cleared, but the file section is shown and the adapter given data
        // only when the response has files.
        fileList.clear();
        if (!StringUtil.isEmpty(response.getFileList())) {
            fileList.addAll(response.getFileList());
            layoutFile.setVisibility(View.VISIBLE);
            fileAdapter.setData(fileList);
        }

        // Rebuilds the lawyer list from scratch: clears collectList, the selection and
        // collectCount, keeps only users with isCollect, then counts those with isCheckFlag.
        if (!StringUtil.isEmpty(response.getNoticeUserList())) {
            tvNoData.setVisibility(View.GONE);
            lvCasesquareList.setVisibility(View.VISIBLE);

            collectList.clear();
            selectCollectList.clear();
            collectCount = 0;
            for (int i = 0; i < response.getNoticeUserList().size(); i++) {
                if (response.getNoticeUserList().get(i).isCollect()) {
                    collectList.add(response.getNoticeUserList().get(i));
                }
            }

            for (int i = 0; i < collectList.size(); i++) {
                if (collectList.get(i).isCheckFlag()) {
                    collectCount++;
                }
            }

            // Select-all and confirm are hidden by default and shown only for the owner while the
            // notice is on the shelf, has no undertaker and is not expired, the same condition
            // passed as the adapter's boolean; the adapter mode is 1 for the owner and 2
            // otherwise.
            layoutSelectall.setVisibility(View.GONE);
            layoutSureView.setVisibility(View.GONE);

            if (!StringUtil.isEmpty(collectList)) {
                layoutLawyerCount.setVisibility(View.VISIBLE);
                tvLawyerCount.setText("已投标律师 " + collectList.size());
                caseSquareLawyerAdapter.setDataList(collectList, chatId.equals(H5Util.getCurUserId()) ? 1 : 2, (offFlag ? false : (hasUndertaker ? false : (response.isExpireFlag() ? false : true))));
                if (chatId.equals(H5Util.getCurUserId()) && !offFlag && !hasUndertaker && !response.isExpireFlag()) {
                    layoutSelectall.setVisibility(View.VISIBLE);
                    layoutSureView.setVisibility(View.VISIBLE);
                }
            } else {

                // No collected bidders means the empty-data view replaces the list and the count
                // row.
                layoutLawyerCount.setVisibility(View.GONE);
                lvCasesquareList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }

        } else {
            layoutLawyerCount.setVisibility(View.GONE);
            lvCasesquareList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Set by setSquareDesUi and read by getCaseSquareGenerate to choose the bid status code.
     */
    boolean againInterestedFlag = false;
    boolean interestedFlag = false;

    /**
     * Posts an empty BaseReqObj with the id in the path. Code 0 with info fills the UI; code 0
     * with null info is treated as a deleted notice, shown as a toast, and the screen closes; any
     * other code shows the server message. The loading view is hidden on both error and callback.
     */
    public void getCaseSquareDes() {
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.post("system/noticeCase/info/" + noticeCaseId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                caseSquareDesRes = new Gson().fromJson(jsonStr, CaseSquareDesRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null parse result ends here with no message.
                if (caseSquareDesRes == null) {
                    return;
                } else {
                    if (caseSquareDesRes.getCode() == 0) {
                        if (caseSquareDesRes.getInfo() != null) {
                            setSquareDesUi(caseSquareDesRes.getInfo());
                        } else {
                            ToastUtil.toastLongMessage("该案源已删除");
                            finish();
                        }

                    } else {
                        ToastUtil.toastLongMessage(caseSquareDesRes.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Flag 1 builds a bid request with status "4" when againInterestedFlag is set, else "2" when
     * interestedFlag is set, else "1"; any other flag builds an award request with status "3" and
     * the selected ids. On code 0 the detail is reloaded so labels and buttons reflect the new
     * state; other codes are silent.
     */
    public void getCaseSquareGenerate(int interestFlag) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/noticeUser/generate", (interestFlag == 1 ? new CaseSquareGenerateReq(noticeCaseId, againInterestedFlag ? "4" : (interestedFlag ? "2" : "1"), H5Util.getCurUserId()) : new CaseSquareGenerateReq(noticeCaseId, "3", H5Util.getCurUserId(), selectCollectList)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                } else {
                    if (baseRes.getCode() == 0) {
                        getCaseSquareDes();
                    }
                }
            }
        });
    }

    /**
     * Type 3 sends the delete marker "1" with a null status; other types send the negation of
     * offFlag as the new status with a null delete marker, e.g. a notice on the shelf (offFlag
     * false) taken down with type 1 sends true.
     */
    public void updateStatus(int type) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/noticeCase/updateStatus", new CaseSquareGenerateReq(noticeCaseId, (type == 3 ? null : !offFlag), (type == 3 ? "1" : null)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                } else {
                    if (baseRes.getCode() == 0) {
                        // Only type 1 reloads the detail; type 2 and delete close the screen.
                        if (type == 1) {
                            getCaseSquareDes();
                        } else {
                            finish();
                        }

                    }
                }
            }
        });
    }

    /**
     * Bottom menu for one bidder with two items: open the lawyer's card through the WeChat
     * mini-program share, or start a chat. moreDoDialog is assigned before show, so the item
     * listeners can cancel it when they run.
     */
    public void doDialog(NoticeUserBean dataNodul) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);


        builder.addMenu("查看该律师名片", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDoDialog.cancel();
                WeChatShareUtil.getInstance(CaseSquareDesActivity.this).shareWXLaunchMiniProgram(CaseSquareDesActivity.this, 2, dataNodul.getUserName(), dataNodul.getUserId(), "");
            }
        })
                .addMenu("发消息", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDoDialog.cancel();
                        // Chat starts only when the bidder's user id is present.
                        if (!StringUtil.isEmpty(dataNodul.getUserId())) {
                            TUIUtils.startChat(dataNodul.getUserId(), dataNodul.getUserName(), 1);
                        }
                    }
                });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreDoDialog.cancel();
            }
        });
        moreDoDialog = builder.create();
        moreDoDialog.show();
    }

    /**
     * Reloads the detail only for request code 101 with RESULT_OK, the result of the edit screen;
     * all other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                getCaseSquareDes();
            }
        }
    }


}
