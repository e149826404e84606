/*
 * Shows the detail of one audit application, picked by mattersApplyId, and lets the viewer act on
 * it according to the userIdentity passed in the arguments. When the view is created it registers
 * a local receiver and binds four list adapters over field-held lists. It then fires three
 * requests: mark as read, load the detail, and load the discussion and pending-supplement file
 * lists; their callbacks refill those lists and set visibility. User actions (publish, approve,
 * return, notify or revoke, delete, rename, edit remark) pass through showDialog or
 * startActivityForResult, and their results come back through request callbacks or
 * onActivityResult. setDetailUI also copies approval state into static fields of KernelDesActivity
 * and broadcasts status changes to other screens.
 */
package io.dcloud.lvbao.function.kernel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.KernelFileBean;
import io.dcloud.lvbao.function.entity.obj.KernelInfoBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.KernelFileListRes;
import io.dcloud.lvbao.function.entity.res.KernelListRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 内核审核 -- 详情
 */
public class KernelDesFragment extends Fragment {

    /**
     * Root of the inflated layout; ButterKnife binds every annotated view below against it, so
     * none of them may be touched before onCreateView.
     */
    View mBaseView = null;

    /**
     * Overlay shown when a request starts and hidden in both httpError and callBack; when several
     * requests overlap, the first one to finish hides it.
     */
    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_apply_company)
    TextView tvApplyCompany;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Container for the admin action buttons; setDetailUI hides it on every load and shows it
     * again only for identity "1".
     */
    @BindView(R.id.layout_admin_compile)
    LinearLayout layoutAdminCompile;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_set_public)
    TextView tvSetPublic;
    @BindView(R.id.tv_approval_number)
    TextView tvApprovalNumber;
    @BindView(R.id.layout_deduct_category)
    LinearLayout layoutDeductCategory;
    @BindView(R.id.tv_deduct_category_des)
    TextView tvDeductCategoryDes;
    @BindView(R.id.tv_deduct_category)
    TextView tvDeductCategory;
    @BindView(R.id.layout_other_category)
    LinearLayout layoutOtherCategory;
    @BindView(R.id.tv_other_category)
    TextView tvOtherCategory;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
    @BindView(R.id.layout_project_type)
    LinearLayout layoutProjectType;
    @BindView(R.id.tv_project_type_des)
    TextView tvProjectTypeDes;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.layout_file_vc)
    LinearLayout layoutFileVc;
    @BindView(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;
    @BindView(R.id.layout_apply_reason)
    LinearLayout layoutApplyReason;
    /**
     * Label of the apply-reason row; setDetailUI sets it to "客户名称" for project applications and
     * leaves the layout text for the others.
     */
    @BindView(R.id.layout_apply_reason_des)
    TextView tvApplyReasonDes;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_add_file)
    LinearLayout layoutAddFile;
    /**
     * Hint row above the pending-supplement list; getFileList shows it only to identity "3".
     */
    @BindView(R.id.layout_point_addfile)
    LinearLayout layoutPointAddfile;
    @BindView(R.id.layout_addfile_list)
    LinearLayout layoutAddfileList;

    @BindView(R.id.lv_file_vc)
    MyListView lvFileVc;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.lv_add_file)
    MyListView lvAddFile;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_update)
    TextView tvRemarkUpdate;
    @BindView(R.id.tv_file_count)
    TextView tvFileCount;
    /**
     * Pending-supplement list driven by addFileAdapter, filled from the unUploadList of the
     * file-list response.
     */
    @BindView(R.id.lv_file_list)
    ListView lvFileList;

    @BindView(R.id.tv_remark_des)
    TextView tvRemarkDes;
    @BindView(R.id.tv_apply_time_des)
    TextView tvApplyTimeDes;

    @BindView(R.id.tv_file_title)
    TextView tvFileTitle;

    /**
     * Every request sends this id; it stays empty if the fragment was created without arguments.
     */
    String mattersApplyId = "";//申请id
    /**
     * Last parsed detail response; getApplyDetail's callBack reads it and does nothing when it is
     * null.
     */
    KernelListRes kernelListRes = null;
    /**
     * Files with bizType "63", split out of the detail's file list by setDetailUI and shown by
     * vcFileAdapter.
     */
    List<FileListBean> vcFileInfoList = new ArrayList<>();
    FileListAdapter vcFileAdapter = null;
    /**
     * Files with bizType "64", "65" or no bizType, shown by fileAdapter.
     */
    List<FileListBean> fileInfoList = new ArrayList<>();
    FileListAdapter fileAdapter = null;

    /**
     * Discussion entries, each holding its own file list; deleteLawWorkFile, showDialog and
     * onActivityResult edit entries in place by doGroupPos and doFilePos.
     */
    List<KernelFileBean> discussContentList = new ArrayList<>();
    DiscussContentFileAdapter discussContentFileAdapter = null;

    /**
     * Compared with "1", "2" and "3" to choose adapter modes and visible controls; initView calls
     * equals on it directly, so it must be non-null by onCreateView.
     */
    String userIdentity = null;//点进详情传过来的角色身份
    KernelFileListRes kernelFileListRes = null;
    List<KernelFileBean> addFileList = new ArrayList<>();
    AddFileAdapter addFileAdapter = null;
    /**
     * Position of the pending-supplement entry last acted on, written by the addFileAdapter
     * listener before it opens a screen or a dialog.
     */
    int addFilePos = 0;//当前操作的补充资料位置
    /**
     * Parsed result shared by getUpdateRedStatus, submitApproval, deleteLawWorkFile and
     * updateRemark; each one overwrites it in jsonAnalysis and reads it in callBack.
     */
    BaseResult baseResult = null;

    /**
     * Kept in a field so the menu and cancel listeners created in deleteOrRename can close the
     * dialog that contains them.
     */
    ButtomMuneDialog deleteOrRenameDialog = null;
    /**
     * Set from the discussion adapter's more-menu callback; the delete confirmation, the
     * deleteLawWorkFile callback and the rename result (1300) all use it, together with doFilePos,
     * to find the file, so both must still point at it when those run.
     */
    int doGroupPos = 0;//对哪块内容进行操作
    int doFilePos = 0;//对哪个文件进行操作

    /**
     * Current application status from the last detail load; publishing sends this value unchanged
     * in its UPDATE_KERNEL_PUBLIC broadcast.
     */
    String status = null;//申请状态
    /**
     * Starts from the argument and is overwritten by each detail load; it blocks the publish click
     * once true and hides the approve and return buttons.
     */
    boolean isPublic = false;//是否公示，true：已公示；

    /**
     * Reads the three keys that newInstance writes; without arguments mattersApplyId stays empty,
     * userIdentity stays null and isPublic stays false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mattersApplyId = getArguments().getString("mattersApplyId");
            userIdentity = getArguments().getString("userIdentity");
            isPublic = getArguments().getBoolean("isPublic");
        }
    }

    /**
     * Factory that packs the arguments under the exact keys onCreate reads back, so a key renamed
     * here must also change there.
     */
    public static KernelDesFragment newInstance(String mattersApplyId, String userIdentity, boolean isPublic) {
        KernelDesFragment fragment = new KernelDesFragment();
        Bundle args = new Bundle();
        args.putString("mattersApplyId", mattersApplyId);
        args.putString("userIdentity", userIdentity);
        args.putBoolean("isPublic", isPublic);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The receiver is registered before initView starts any request, so a REFRESH_KERNEL_DETAIL
     * broadcast that arrives while the first load runs is still handled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_kernel_des, container, false);
        ButterKnife.bind(this, mBaseView);

        // The receiver is registered here and unregistered in onDestroyView. It stays registered
        // while the fragment's view exists.
        lbm = LocalBroadcastManager.getInstance(getContext());
        myReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_KERNEL_DETAIL");
        lbm.registerReceiver(myReceiver, filter);
        // initView must follow ButterKnife.bind because it sets visibility and adapters on bound
        // views.
        initView();
        return mBaseView;
    }

    /**
     * The adapters wrap the field lists, so the later clear and addAll calls in the response
     * callbacks change what they display. The three requests at the end start without waiting on
     * one another, and no order between their callbacks is assumed.
     */
    private void initView() {
        layoutCaseParty.setVisibility(View.GONE);
        layoutRemark.setVisibility(View.GONE);
        layoutApplyReason.setVisibility(View.GONE);

        vcFileAdapter = new FileListAdapter(getContext(), 1, vcFileInfoList, false);
        lvFileVc.setAdapter(vcFileAdapter);
        fileAdapter = new FileListAdapter(getContext(), 1, fileInfoList, false);
        lvFile.setAdapter(fileAdapter);

        // Mode is 1 for identities "1" and "3" and 0 otherwise; identity "2", for example, gets
        // mode 0.
        discussContentFileAdapter = new DiscussContentFileAdapter(getContext(), (userIdentity.equals("1") || userIdentity.equals("3")) ? 1 : 0, discussContentList);
        lvAddFile.setAdapter(discussContentFileAdapter);
        // Add-file opens AddLawFileActivity under request 1003, whose result reloads the file
        // lists; the more-menu stores the group and file positions before deleteOrRename opens the
        // menu.
        discussContentFileAdapter.setOnItemClickListener(new DiscussContentFileAdapter.OnItemClickListener() {
            @Override
            public void onItemAddFileClick(int position, KernelFileBean kernelFileBean) {
                startActivityForResult(new Intent(getContext(), AddLawFileActivity.class)
                        .putExtra("pageFrom", "kernelAddFile")
                        .putExtra("discussId", kernelFileBean.getDiscussId()), 1003);
            }

            @Override
            public void OnFileDoMoreListener(int doGroupPos, KernelFileBean kernelFileBean, int doFilePos, FileListBean fileListBean) {
                KernelDesFragment.this.doGroupPos = doGroupPos;
                KernelDesFragment.this.doFilePos = doFilePos;
                deleteOrRename(fileListBean.getFileUrl(), fileListBean.getFileName(), fileListBean.getFileId());
            }
        });

        layoutAdminCompile.setVisibility(View.GONE);//审核按钮默认不显示

        //补充材料列表
        addFileAdapter = new AddFileAdapter(getContext(), userIdentity.equals("2") ? 1 : 0, addFileList, userIdentity.equals("1"));
        // Built with mode 1 only for identity "2" and with the last flag true only for identity
        // "1"; identity "1" therefore gets mode 0 with the flag set.
        lvFileList.setAdapter(addFileAdapter);
        addFileAdapter.setItemListener(new AddFileAdapter.ItemClickListener() {
            @Override
            public void setSelectID(int addFilePos, int type, KernelFileBean kernelFileBean) {
                KernelDesFragment.this.addFilePos = addFilePos;
                if (type == 1) {
                    startActivityForResult(new Intent(getContext(), AddLawFileActivity.class)
                            .putExtra("pageFrom", "kernelAddFile")
                            .putExtra("discussId", kernelFileBean.getDiscussId()), 1002);
                } else if (type == 2) {
                    chooseDiscussIdList.clear();
                    chooseDiscussIdList.add(kernelFileBean.getDiscussId());
                    showDialog(5, "您确定催发通知律师上传补充材料?", "");
                } else if (type == 3) {
                    chooseDiscussIdList.clear();
                    chooseDiscussIdList.add(kernelFileBean.getDiscussId());
                    showDialog(6, "您确定撤销通知律师上传补充材料?", "");
                }
            }
        });

        // Marks the application read, loads the detail with type 1 (which sends no
        // REFRESH_KERNEL_COMPILE), and loads the file lists.
        getUpdateRedStatus();
        getApplyDetail(1);
        getFileList();
    }


    /**
     * Handles the four action buttons; the switch runs only when ButtonUtils.isFastDoubleClick
     * returns true.
     */
    @OnClick({R.id.tv_set_public, R.id.tv_cancel, R.id.tv_remark_update, R.id.tv_sure})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_set_public://公示
                    // isPublic reflects the latest detail load, so after a successful publish and
                    // reload further taps do nothing.
                    if (isPublic) {//已公示的就不做操作了
                        return;
                    }
                    showDialog(2, "您确定公示该申请么", "");
                    break;
                case R.id.tv_cancel://退回申请
                    showDialog(4, "您确定退回该申请么", "");
                    break;
                case R.id.tv_remark_update:
                    // Opens the input screen prefilled with the current remark and capped at 200
                    // characters; its result returns under request 1000, where onActivityResult
                    // shows and saves it.
                    startActivityForResult(new Intent(getContext(), MineInputActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "证明材料备注")
                            .putExtra("textValue", !TextUtils.isEmpty(tvRemark.getText()) ? tvRemark.getText().toString() : "")
                            .putExtra("showNum", true).putExtra("maxNum", 200)
                            .putExtra("pageFlag", "kernelRemark")
                            .putExtra("inputType", 0), 1000);
                    break;
                case R.id.tv_sure:
                    showDialog(3, "您确定通过该申请么", "");
                    break;
            }
        }
    }

    //公示，通过或退回
    public void submitApproval(int type, String approvalStatus) {
        loading.setVisibility(View.VISIBLE);
        // The body carries the current user id, this application's id and the target status.
        OkHttpUtils.post("secAudit/matters/apply/approval", new KernelInfoBean(H5Util.getCurUserId(), mattersApplyId, approvalStatus, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljApplySave", "" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null parsed result ends the callback quietly; only the overlay is hidden.
                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("UPDATE_KERNEL_PUBLIC").putExtra("status", type == 1 ? status : approvalStatus));
                    getApplyDetail(2);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Fills the header, the type-specific fields and the file lists from one detail response. All
     * action buttons and the badge are hidden first and shown again only by the checks below, so a
     * reload after an action cannot leave stale buttons showing. type is only used at the end to
     * decide whether to broadcast.
     */
    public void setDetailUI(int type, KernelInfoBean kernelInfoBean) {
        layoutAdminCompile.setVisibility(View.GONE);
        tvSetPublic.setVisibility(View.GONE);
        tvSure.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);

        GlideEngine.loadImageOrText(imgHead, kernelInfoBean.getPhoto(), !TextUtils.isEmpty(kernelInfoBean.getUserName()) ? kernelInfoBean.getUserName() : "");
        // applyType "1" reads as 准入, "2" as 立项 and any other value as 其他; equals is called on it,
        // so it must be non-null.
        tvApplyName.setText(kernelInfoBean.getUserName()
                + "的" + (kernelInfoBean.getApplyType().equals("1") ? "准入" :
                (kernelInfoBean.getApplyType().equals("2") ? "立项" : "其他"))
                + "申请");
        tvApplyCompany.setText(kernelInfoBean.getTeamAlias());

        status = kernelInfoBean.getStatus();//申请状态
        isPublic = kernelInfoBean.isPublic();
        // Badge colour by status: "0" grey, "1" or the status name "未公示" orange, "2" or "4" red,
        // "3" teal; any other status shows its name in the default style. For example, status "4"
        // gives red.
        if (!StringUtil.isEmpty(kernelInfoBean.getStatus())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(kernelInfoBean.getStatusName());
            if (kernelInfoBean.getStatus().equals("0")) {
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.colorB5B5B5));
                tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else if (kernelInfoBean.getStatus().equals("1") || kernelInfoBean.getStatusName().equals("未公示")) {
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.colorFF7C11));
                tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (kernelInfoBean.getStatus().equals("2") || kernelInfoBean.getStatus().equals("4")) {
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.colorE51D43));
                tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else if (kernelInfoBean.getStatus().equals("3")) {
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.color17908E));
                tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            }

            // Identity "1" can publish once the status is "2", "3" or "4"; the button's text and
            // style then show whether it is already published.
            if (userIdentity.equals("1") && (kernelInfoBean.getStatus().equals("2") || kernelInfoBean.getStatus().equals("3") || kernelInfoBean.getStatus().equals("4"))) {//可以公示
                layoutAdminCompile.setVisibility(View.VISIBLE);
                tvSetPublic.setVisibility(View.VISIBLE);
                if (isPublic) {
                    tvSetPublic.setText("已公示");
                    tvSetPublic.setTextColor(getResources().getColor(R.color.main_color));
                    tvSetPublic.setBackgroundResource(R.drawable.bg_btn_maincolor_22k);
                } else {
                    tvSetPublic.setText("公示");
                    tvSetPublic.setTextColor(getResources().getColor(R.color.white));
                    tvSetPublic.setBackgroundResource(R.drawable.bg_btn_maincolor);
                }
            }
        }

        // Independent of status: for identity "1" with status "3" and not published, publish,
        // approve and return are all shown.
        if (!isPublic && userIdentity.equals("1")) {//可以审核
            layoutAdminCompile.setVisibility(View.VISIBLE);
            tvSure.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }

        tvApprovalNumber.setText(kernelInfoBean.getApprovalNumber());//审批编号

        // Each applyType fills a different set of rows and relabels shared ones; for "1" the
        // deduct-category row is relabelled 职位 and the remark becomes the evidence remark, which
        // identity "1" may edit.
        if (kernelInfoBean.getApplyType().equals("1")) {//准入
            layoutDeductCategory.setVisibility(View.VISIBLE);
            tvDeductCategoryDes.setText("职位");
            tvDeductCategory.setText(kernelInfoBean.getDeductCategoryName());

            tvProjectType.setText(kernelInfoBean.getProjectTypeName());
            if (!StringUtil.isEmpty(kernelInfoBean.getOtherCategory())) {
                layoutOtherCategory.setVisibility(View.VISIBLE);
                tvOtherCategory.setText(kernelInfoBean.getOtherCategory());
            }
            tvApplyTime.setText(DateUtil.strTimeToTime(kernelInfoBean.getApplyTime(), 2));

            layoutRemark.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(userIdentity) && userIdentity.equals("1")) {
                tvRemarkUpdate.setVisibility(View.VISIBLE);
            }
            tvRemarkDes.setText("证明材料备注");
            tvRemark.setText(kernelInfoBean.getRemark());//证明材料备注
        } else if (kernelInfoBean.getApplyType().equals("2")) {//立项
            layoutDeductCategory.setVisibility(View.GONE);
            layoutCaseParty.setVisibility(View.VISIBLE);
            tvCaseParty.setText(kernelInfoBean.getCaseManagerName());//经办人

            tvProjectTypeDes.setText("项目类型");
            tvProjectType.setText(kernelInfoBean.getCaseTypeName());
            if (!StringUtil.isEmpty(kernelInfoBean.getOtherCategory())) {
                layoutOtherCategory.setVisibility(View.VISIBLE);
                tvOtherCategory.setText(kernelInfoBean.getOtherCategory());
            }
            if (!StringUtil.isEmpty(kernelInfoBean.getCaseName())) {
                layoutCaseName.setVisibility(View.VISIBLE);
                tvCaseName.setText(kernelInfoBean.getCaseName());
            }

            layoutApplyReason.setVisibility(View.VISIBLE);
            tvApplyReasonDes.setText("客户名称");
            tvApplyReason.setText(kernelInfoBean.getCustomerName());//客户名称
            tvApplyTimeDes.setText("立项时间");
            tvApplyTime.setText(DateUtil.strTimeToTime(kernelInfoBean.getApplyTime(), 2));

            tvFileTitle.setText("其他附件");
            if (!StringUtil.isEmpty(userIdentity) && userIdentity.equals("1")) {
                tvRemarkUpdate.setVisibility(View.VISIBLE);
            }

            layoutRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(kernelInfoBean.getRemark());//备注
        } else if (kernelInfoBean.getApplyType().equals("3")) {//其他
            layoutDeductCategory.setVisibility(View.GONE);
            layoutProjectType.setVisibility(View.GONE);

            layoutRemark.setVisibility(View.VISIBLE);
            layoutApplyReason.setVisibility(View.VISIBLE);
            tvApplyReason.setText(kernelInfoBean.getApplyReason());
            tvRemark.setText(kernelInfoBean.getRemark());//备注
            tvApplyTime.setText(DateUtil.strTimeToTime(kernelInfoBean.getApplyTime(), 2));

            tvFileTitle.setText("其他附件");
        }

        // Both lists are cleared first, so a reload replaces files instead of appending. bizType
        // "63" goes to the vc list, "64", "65" or an empty bizType to the main list, and any other
        // bizType is dropped. With bizTypes 63, 64, empty and 70, the vc list gets one file, the
        // main list two, and the 70 file neither.
        vcFileInfoList.clear();
        fileInfoList.clear();
        if (!StringUtil.isEmpty(kernelInfoBean.getFileList())) {
            for (int i = 0; i < kernelInfoBean.getFileList().size(); i++) {
                if (!StringUtil.isEmpty(kernelInfoBean.getFileList().get(i).getBizType())) {
                    if (kernelInfoBean.getFileList().get(i).getBizType().equals("63")) {
                        vcFileInfoList.add(kernelInfoBean.getFileList().get(i));
                    } else if (kernelInfoBean.getFileList().get(i).getBizType().equals("64") ||
                            kernelInfoBean.getFileList().get(i).getBizType().equals("65")) {
                        fileInfoList.add(kernelInfoBean.getFileList().get(i));
                    }
                } else {
                    fileInfoList.add(kernelInfoBean.getFileList().get(i));
                }
            }

            // Each section is shown and its adapter refreshed only when its list is non-empty.
            if (!StringUtil.isEmpty(vcFileInfoList)) {
                layoutFileVc.setVisibility(View.VISIBLE);
                vcFileAdapter.setDataList(vcFileInfoList);
            }

            if (!StringUtil.isEmpty(fileInfoList)) {
                layoutFile.setVisibility(View.VISIBLE);
                fileAdapter.setDataList(fileInfoList);
            }
        }

        // Publishes the audit state through static fields of KernelDesActivity for code outside
        // this fragment; approvalUserList is cleared and rebuilt with fresh ApprovalUserListBean
        // objects on every load.
        KernelDesActivity.isWaitAudit = kernelInfoBean.isWaitAudit();//是否可以审核
        KernelDesActivity.approvalStatus = kernelInfoBean.getStatus();//申请状态
        KernelDesActivity.approvalUserList.clear();
        if (kernelInfoBean.getApprovalUserList() != null) {
            for (int i = 0; i < kernelInfoBean.getApprovalUserList().size(); i++) {
                KernelDesActivity.approvalUserList.add(new ApprovalUserListBean(
                        kernelInfoBean.getApprovalUserList().get(i).getUserId(),
                        kernelInfoBean.getApprovalUserList().get(i).getUserName(),
                        kernelInfoBean.getApprovalUserList().get(i).getPhoto(),
                        kernelInfoBean.getApprovalUserList().get(i).getApprovalStatus(),
                        kernelInfoBean.getApprovalUserList().get(i).getApprovalStatusName(),
                        kernelInfoBean.getApprovalUserList().get(i).getApprovalTime(),
                        kernelInfoBean.getApprovalUserList().get(i).getMattersApplyId(),
                        kernelInfoBean.getApprovalUserList().get(i).getMattersApprovalId(),
                        kernelInfoBean.getApprovalUserList().get(i).getApprovalComment()));
            }
        }

        //刷新其他item状态
        if (type == 3) {
            // Only reloads triggered by the REFRESH_KERNEL_DETAIL receiver (type 3) forward the
            // new status here; the initial load (1) and the reload after this fragment's own
            // action (2) stay silent.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_KERNEL_COMPILE").putExtra("status", status));
        }
    }

    /**
     * 更新已读状态
     */
    private void getUpdateRedStatus() {
        // Reports only a non-zero code; success is silent. It hides the overlay without having
        // shown it.
        OkHttpUtils.post("caseInfo/historyCheck/generate", new BaseReqObj(1, mattersApplyId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdetailgenerate", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;

                if (baseResult.getCode() != 0) {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 获取申请详情，type为3时刷新完成后通知其他页面更新状态
     */
    private void getApplyDetail(int type) {
        loading.setVisibility(View.VISIBLE);
        // type is passed straight to setDetailUI: 1 for the first load, 2 after submitApproval, 3
        // from the broadcast receiver. A zero code with a null info leaves the screen unchanged.
        OkHttpUtils.post("secAudit/matters/apply/detail", new BaseReqObj(1, H5Util.getCompanyId(), H5Util.getCurUserId(), mattersApplyId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdetail", "jsonStr:" + jsonStr);
                kernelListRes = new Gson().fromJson(jsonStr, KernelListRes.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (kernelListRes == null) return;

                if (kernelListRes.getCode() == 0) {
                    if (kernelListRes.getInfo() != null) {
                        setDetailUI(type, kernelListRes.getInfo());
                    }
                } else {
                    ToastUtil.toastLongMessage(kernelListRes.getMsg());
                }

            }
        });
    }

    /**
     * 意见沟通内容文件列表和待上传补充材料列表
     */
    private void getFileList() {
        // Both supplement sections are hidden before the request because the callback only ever
        // shows them; with an empty unUploadList they stay hidden.
        layoutPointAddfile.setVisibility(View.GONE);
        layoutAddfileList.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/fileList", new BaseReqObj(1, H5Util.getCompanyId(), H5Util.getCurUserId(), mattersApplyId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdetail", "jsonStr:" + jsonStr);
                kernelFileListRes = new Gson().fromJson(jsonStr, KernelFileListRes.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (kernelFileListRes == null) return;
                // Cleared once any response is parsed, before the code check, so a successful
                // reload replaces entries instead of appending them.
                discussContentList.clear();
                if (kernelFileListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(kernelFileListRes.getList())) {
                        discussContentList.addAll(kernelFileListRes.getList());
                        layoutAddFile.setVisibility(View.VISIBLE);
                    } else {
                        layoutAddFile.setVisibility(View.GONE);
                    }
                    discussContentFileAdapter.setDataList(discussContentList);

                    addFileList.clear();
                    if (!StringUtil.isEmpty(kernelFileListRes.getUnUploadList())) {
                        // The hint row is visible only to identity "3", while the list itself is
                        // shown to everyone.
                        layoutPointAddfile.setVisibility(userIdentity.equals("3") ? View.VISIBLE : View.GONE);
                        layoutAddfileList.setVisibility(View.VISIBLE);
                        addFileList.addAll(kernelFileListRes.getUnUploadList());

                        // Flattens each pending entry's two-level contentList into its
                        // otherFileList. Items of type "2" become file entries (id, name, url,
                        // kind 2), other non-empty types become text entries with the content as
                        // name and kind 1, and items with an empty type are skipped. Inner items
                        // typed "2", "1" and empty yield a file entry followed by a text entry.
                        for (int i = 0; i < addFileList.size(); i++) {
                            addFileList.get(i).setOtherFileList(new ArrayList<FileListBean>());
                            otherFileList = new ArrayList<FileListBean>();
                            if (!StringUtil.isEmpty(addFileList.get(i).getContentList())) {
                                for (int j = 0; j < addFileList.get(i).getContentList().size(); j++) {
                                    if (!StringUtil.isEmpty(addFileList.get(i).getContentList().get(j).getContentList())) {
                                        for (int k = 0; k < addFileList.get(i).getContentList().get(j).getContentList().size(); k++) {
                                            LogUtil.longLog("tljdetailss", "getType:" + addFileList.get(i).getContentList().get(j).getContentList().get(k).getType());
                                            if (!StringUtil.isEmpty(addFileList.get(i).getContentList().get(j).getContentList().get(k).getType())) {
                                                if (addFileList.get(i).getContentList().get(j).getContentList().get(k).getType().equals("2")) {
                                                    addFileList.get(i).getOtherFileList().add(new FileListBean(addFileList.get(i).getContentList().get(j).getContentList().get(k).getFileId(),
                                                            addFileList.get(i).getContentList().get(j).getContentList().get(k).getFileName(),
                                                            addFileList.get(i).getContentList().get(j).getContentList().get(k).getFileUrl(), 2));
                                                } else {
                                                    addFileList.get(i).getOtherFileList().add(new FileListBean("", addFileList.get(i).getContentList().get(j).getContentList().get(k).getContent(), "", 1));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        LogUtil.longLog("tljdetail", "addFileList:" + new Gson().toJson(addFileList));
                        // Identity "3" gets the 您 prefix: two pending entries read 您有2个补充材料待上传,
                        // and for others 有2个补充材料待上传.
                        tvFileCount.setText((userIdentity.equals("3") ? "您" : "") + "有" + addFileList.size() + "个补充材料待上传");
                        addFileAdapter.setDataList(addFileList);
                    }
                } else {
                    ToastUtil.toastLongMessage(kernelFileListRes.getMsg());
                }

            }
        });
    }

    /**
     * 删除文件
     */
    public void deleteLawWorkFile(String fileId) {
        // The file id is appended to the query string of a GET. On success the file is removed
        // locally at doGroupPos and doFilePos instead of reloading the list, so those positions
        // must still match the file that was confirmed.
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    discussContentList.get(doGroupPos).getFileList().remove(doFilePos);
                    discussContentFileAdapter.setDataList(discussContentList);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 修改证明材料备注
     */
    public void updateRemark(String content) {
        loading.setVisibility(View.VISIBLE);

        // onActivityResult has already put the new text on screen; a failure only shows the server
        // message and the displayed remark is not reverted.
        OkHttpUtils.post("secAudit/matters/apply/updateRemark", new SecAuditCaseListReq(content, 1, mattersApplyId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("修改成功！");
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Builds a fresh bottom menu on each call. Rename opens AddFileBoxActivity under request 1300;
     * delete asks for confirmation with flag 1 and the file id as key. Both close the menu first
     * through the deleteOrRenameDialog field.
     */
    public void deleteOrRename(String fileUrl, String fileName, String fileId) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("重命名",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();

                        startActivityForResult(new Intent(getActivity(), AddFileBoxActivity.class).
                                putExtra("pageFrom","rsetname_file").
                                putExtra("fileId",fileId)
                                .putExtra("fileName", fileName), 1300);
                    }
                })
                .addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();

                        showDialog(1, "您确定要删除该文件吗", fileId);
                    }
                });

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        // The dialog is stored before show so the listeners created above can reach it.
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    //通知或撤销通知律师上传补充材料
    BaseResult baseRes = null;
    /**
     * Discussion ids for the next notify or revoke request; the supplement list callback refills
     * it with a single id before each confirmation.
     */
    List<String> chooseDiscussIdList = new ArrayList<>();

    /**
     * isNotifyUpload is true to notify the lawyer and false to revoke the notice (flags 5 and
     * 6). On success the ids are cleared and the file list is reloaded, so the entry's buttons
     * reflect its new state.
     */
    private void notifyUploadDiscuss(boolean isNotifyUpload) {
        // With no id chosen, no request is sent.
        if (StringUtil.isEmpty(chooseDiscussIdList)) return;

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/notifyUpload", new SecAuditCaseListReq(mattersApplyId, chooseDiscussIdList, isNotifyUpload),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljphaseDiscussList", "jsonStr:" + jsonStr);
                        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String exception) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseRes == null) return;

                        if (baseRes.getCode() == 0) {
                            ToastUtil.toastLongMessage("操作成功!");
                            chooseDiscussIdList.clear();
                            getFileList();
                        } else {
                            ToastUtil.toastLongMessage(baseRes.getMsg());
                        }
                    }
                });
    }

    /**
     * flag:1:删除文件，2：公示，3:通过，4：退回，5：通知上传补充材料，6：撤销通知
     */
    public void showDialog(final int flag, String title, String key) {
        // key is read only for flag 1: an empty key removes the file from the local list without
        // any request, otherwise deleteLawWorkFile deletes it on the server first. Flags 2, 3 and
        // 4 map to submitApproval(1, null), (2, "3") and (3, "4"). The negative button only closes
        // the dialog.
        new TUIKitDialog(getContext()).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flag == 1) {//删除文件
                            if (StringUtil.isEmpty(key)) {
                                discussContentList.get(doGroupPos).getFileList().remove(doFilePos);
                                discussContentFileAdapter.setDataList(discussContentList);
                            } else {
                                deleteLawWorkFile(key);
                            }
                        } else if (flag == 2) {//公示
                            submitApproval(1, null);
                        } else if (flag == 3) {
                            submitApproval(2, "3");
                        } else if (flag == 4) {
                            submitApproval(3, "4");
                        } else if (flag == 5) {//通知律师上传补充材料
                            notifyUploadDiscuss(true);
                        } else if (flag == 6) {
                            notifyUploadDiscuss(false);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    /**
     * Created and registered in onCreateView; onDestroyView sets it to null after unregistering.
     */
    MyBroadcastReceiver myReceiver;
    LocalBroadcastManager lbm;

    /**
     * Reloads the detail with type 3, so setDetailUI passes the fresh status on through
     * REFRESH_KERNEL_COMPILE.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_KERNEL_DETAIL")) {
                getApplyDetail(3);
            }
        }

    }

    List<FileListBean> otherFileList = null;

    /**
     * 页面返回结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == getActivity().RESULT_OK) {
            if (data.getStringExtra("inputValue") != null) {
                tvRemark.setText(data.getStringExtra("inputValue"));
                updateRemark(data.getStringExtra("inputValue"));
            }
        } else if ((requestCode == 1002 || requestCode == 1003) && resultCode == getActivity().RESULT_OK) {
            getFileList();
        } else if (requestCode == 1300 && resultCode == getActivity().RESULT_OK) {//重命名文件
            // Both the file name and the label take the returned name, at the positions stored
            // when the more-menu opened.
            discussContentList.get(doGroupPos).getFileList().get(doFilePos).setFileName(data.getStringExtra("fileName"));
            discussContentList.get(doGroupPos).getFileList().get(doFilePos).setLabel(data.getStringExtra("fileName"));
            discussContentFileAdapter.setDataList(discussContentList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }
}
