/*
 * Shows one tender record passed in through the intent and offers edit and delete actions from a
 * title-bar menu. initView binds the views, reads the "tenderBean" extra, copies its fields onto
 * the screen and fills the file list, keeping the record's id in inviteId for a later delete. The
 * right title icon opens showPopupWindow. Its edit entry hands the same bean to the add-or-update
 * screen and closes this one, and its delete entry goes through deleteDialog to
 * deleteInviteTender. deleteInviteTender posts the id, parses the reply into baseResult and closes
 * the screen in callBack when the reply code is 0.
 */
package io.dcloud.lvbao.function.invitetender;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.function.entity.req.InviteTenderReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

public class InviteTenderDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_invite_unit)
    TextView tvInviteUnit;
    @BindView(R.id.et_tender_num)
    EditText etTenderNum;
    @BindView(R.id.tv_invite_date)
    TextView tvInviteDate;
    @BindView(R.id.tv_invite_enddate)
    TextView tvInviteEnddate;
    @BindView(R.id.et_tender_context)
    EditText etTenderContext;
    @BindView(R.id.tv_tenderer)
    TextView tvTenderer;
    @BindView(R.id.tv_tender_unit_des)
    TextView tvTenderUnitDes;
    @BindView(R.id.tv_tender_unit)
    TextView tvTenderUnit;
    @BindView(R.id.tv_entry_date)
    TextView tvEntryDate;
    @BindView(R.id.tv_tender_status)
    TextView tvTenderStatus;
    @BindView(R.id.et_tender_remark)
    EditText etTenderRemark;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.lv_lawwork_file)
    MyListView lvLawworkFile;

    @BindView(R.id.layout_invite_file)
    LinearLayout layoutInviteFile;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Stays empty until initView finds a record; the delete request sends whatever value it holds
     * at that moment.
     */
    String inviteId = "";
    //文件列表---start
    FileListAdapter fileListAdapter = null;
    /**
     * Starts empty so the adapter has a list before any record is loaded; initView later replaces
     * it with the record's own file list.
     */
    List<FileListBean> fileList = new ArrayList();
    //文件列表---end

    InviteTenderBean tenderBean = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_invitetender_des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Must run before any view field is touched, since every bound field is null until this
        // call.
        ButterKnife.bind(this);
        titleBar.setTitle("招标详情", ITitleBarLayout.POSITION.MIDDLE);
        // Null when the extra is absent; then every field stays blank and inviteId stays empty.
        tenderBean = (InviteTenderBean) getIntent().getSerializableExtra("tenderBean");


        titleBar.setRightIcon(R.drawable.img_moredian);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });

        //文件列表---start
        fileListAdapter = new FileListAdapter(this, 1, fileList);
        // The adapter is attached to the empty list first, so the list view has an adapter even
        // when no record arrives.
        lvLawworkFile.setAdapter(fileListAdapter);
        //文件列表---end

        if (tenderBean != null) {
            inviteId = tenderBean.getId();
            tvInviteUnit.setText(tenderBean.getInviteUnit());
            etTenderNum.setText(tenderBean.getInviteNo());
            // A non-empty date keeps only its first ten characters, so it must be at least ten
            // characters long or substring throws; an empty value clears the text instead.
            tvInviteDate.setText(StringUtil.isEmpty(tenderBean.getInviteDate()) ? null : tenderBean.getInviteDate().substring(0, 10));
            tvInviteEnddate.setText(StringUtil.isEmpty(tenderBean.getInviteEndDate()) ? null : tenderBean.getInviteEndDate().substring(0, 10));
            etTenderContext.setText(tenderBean.getContext());
            tvTenderer.setText(tenderBean.getTendererName());
            // The label above the unit name comes from a static flag in ConstantUtils: when set it
            // reads "host department", otherwise "bidding unit", decided by the flag's value at
            // the time this screen is built.
            tvTenderUnitDes.setText(ConstantUtils.inviteTenderCompileChooseFlag ? "主办部门" : "投标单位");
            tvTenderUnit.setText(tenderBean.getTendersUnitName());
            tvEntryDate.setText(!StringUtil.isEmpty(tenderBean.getEntryDate()) ? tenderBean.getEntryDate().substring(0, 10) : null);
            tvTenderStatus.setText(tenderBean.getStatusName());
            etTenderRemark.setText(tenderBean.getRemark());


            //文件列表
            fileList = tenderBean.getBusinessFileList();
            // Points the adapter at the record's list; the file section is hidden when StringUtil
            // reports that list empty and shown otherwise.
            fileListAdapter.setDataList(fileList);
            if (StringUtil.isEmpty(fileList)) {
                layoutInviteFile.setVisibility(View.GONE);
            } else {
                layoutInviteFile.setVisibility(View.VISIBLE);
            }
        }

        // Writes a usage log entry for opening this detail page each time initView runs.
        SaveSysLogUtils.saveUsedLog("投标预登记", "投标预登记-投标登记详情", "打开投标预登记-投标登记详情页");
    }

    public void showPopupWindow(View view) {
        // The menu layout holds groups for cases, tasks and tenders; only the tender group is
        // shown here, which exposes the edit and delete entries.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_more, null);
        LinearLayout layoutCase = contentView.findViewById(R.id.layout_case);
        LinearLayout layoutTask = contentView.findViewById(R.id.layout_task);
        LinearLayout layoutInvite = contentView.findViewById(R.id.layout_invite);
        LinearLayout layoutUpdateInvite = contentView.findViewById(R.id.layout_update_invite);
        LinearLayout layoutDeleteInvite = contentView.findViewById(R.id.layout_delete_invite);
        layoutCase.setVisibility(View.GONE);
        layoutTask.setVisibility(View.GONE);
        layoutInvite.setVisibility(View.VISIBLE);

        // A background drawable is set together with outside touch, so a tap outside the window
        // closes it.
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_tran));
        popupWindow.setOutsideTouchable(true);
        // The popup opens anchored below the tapped title-bar icon.
        popupWindow.showAsDropDown(view);

        //修改招标信息--start
        layoutUpdateInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continues only when ButtonUtils.isFastDoubleClick returns true; the delete entry
                // uses the same guard.
                if (ButtonUtils.isFastDoubleClick()) {
                    // Passes the whole record to the edit screen along with the "updateTender"
                    // mode flag.
                    startActivity(new Intent(InviteTenderDesActivity.this, AddOrUpdateInviteTenderActivity.class)
                            .putExtra("pageFlag", "updateTender")
                            .putExtra("tenderBean", tenderBean));
                    popupWindow.dismiss();
                    // Closing here means the copy shown on this screen, which is stale after an
                    // edit, is not returned to when the edit screen finishes.
                    finish();
                }
            }
        });

        //修改招标信息--end


        //删除招标信息--start
        layoutDeleteInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // The popup is dismissed before the confirm dialog opens, so the two windows
                    // are never shown together.
                    popupWindow.dismiss();
                    deleteDialog();
                }
            }
        });
        //删除招标信息--end
    }

    /**
     * Asks for confirmation with a width factor of 0.75; only the positive button starts the
     * delete, while cancel or an outside tap just closes the dialog.
     */
    public void deleteDialog() {
        new TUIKitDialog(InviteTenderDesActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该招标吗?删除后不可恢复")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteInviteTender();

                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
    }

    /**
     * Shared by the request callbacks: jsonAnalysis writes it and callBack reads it.
     */
    BaseResult baseResult = null;

    public void deleteInviteTender() {
        // Shows the loading overlay with a deleting message while the request runs.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_delete));
        // Posts the id held in inviteId; the reply is read as a BaseResult carrying a code and a
        // message.
        OkHttpUtils.post("caseInfo/inviteTendersInfo/delete", new InviteTenderReq(inviteId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String strJson) {
                // Gson returns null for an empty reply body, which callBack then treats as nothing
                // to report.
                baseResult = new Gson().fromJson(strJson, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                // Only hides the overlay; no message is shown for a network error on this path.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The overlay is cleared and hidden before the result is checked, so it is gone on
                // every path through this method.
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // Code 0 means the delete succeeded, so a toast confirms it and the screen closes;
                // any other code shows the server's message and keeps the screen open.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
