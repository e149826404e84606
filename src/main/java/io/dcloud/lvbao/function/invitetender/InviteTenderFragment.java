/*
 * Shows a paged list of tender records in a RecyclerView and lets the user act on one record
 * through a bottom menu. The list is fetched from the server using filter values read from static
 * fields of InviteTenderActivity. Pull-to-refresh reloads page 1, while load-more advances pageNo
 * and rolls it back when the next page is empty or the server reports an error. Menu actions post
 * to the server and then either patch the single row in inviteList or reload the list: delete,
 * edit, revoke, record the tender outcome, confirm, create a case, and apply a seal to a file.
 * Case creation needs two dictionary lists, which are fetched as a chain when the view is built. A
 * local broadcast receiver and onActivityResult trigger reloads or feed typed input back into the
 * open outcome dialog.
 */
package io.dcloud.lvbao.function.invitetender;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.InviteTenderReq;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.entity.res.InviteTenderRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.InviteTenderDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Create instances through newInstance so the two string arguments come back in onCreate when the
 * framework rebuilds the fragment with the empty constructor.
 */
public class InviteTenderFragment extends Fragment {
    /**
     * ButterKnife.bind in onCreateView injects these four views, so they are null before that
     * call.
     */
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_invite_tender)
    RecyclerView ryInviteTender;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from ARG_PARAM1 and passed to the adapter's setData on every successful list load.
     */
    String fromTab;
    String value2;
    /**
     * One-based page index sent with a page size of 10. A refresh resets it to 1. Load-more
     * increments it before the request, and getInviteList decrements it again when that page comes
     * back empty or fails.
     */
    int pageNo = 1;
    /**
     * Built once in initView around the initial empty list; later list references reach it through
     * setData.
     */
    InviteTenderAdapter inviteTenderAdapter = null;
    /**
     * Written by jsonAnalysis of the list request and read by its callBack.
     */
    InviteTenderRes inviteTenderRes = null;
    /**
     * Backing data of the adapter. A page-1 response replaces this reference with the server's
     * list, and later pages append to it. Positions passed to the menu handlers index into it.
     */
    List<InviteTenderBean> inviteList = new ArrayList<>();
    MyBroadcast myBroadcast = null;
    /**
     * Rebuilt on every getInviteListData call, so no filter value carries over from an earlier
     * request object.
     */
    InviteTenderReq inviteTenderReq = new InviteTenderReq();
    /**
     * The bottom menu currently on screen. Each menu click handler cancels it through this field,
     * which is why showTenderDialog assigns it before showing.
     */
    ButtomMuneDialog tenderDialog = null;//底部弹出
    /**
     * The last outcome dialog built. onActivityResult and setAutoView write typed values into it,
     * and it stays non-null after its first use.
     */
    InviteTenderDialog inviteDialog = null;
    /**
     * Result holder used only by sureInvite.
     */
    BaseResult baseRes = null;
    /**
     * Working outcome values of the outcome dialog. showTenderContentDialog seeds them from the
     * row, and the radio buttons, the input screens and the auto dialog update them. sureInvite
     * reads them. In sureInvite, tenderStatus "2" gives the status name "已中标" and "3" gives "未中标".
     */
    String tenderStatus = "";
    String tenderAmount = "";
    String tenderReason = "";
    LocalBroadcastManager lbm = null;
    CaseCustomPicker caseCustomPicker;
    /**
     * Display names kept parallel to caseSuitList. Only entries with a non-empty dicValue go into
     * both lists, so a picker index selects the matching bean.
     */
    List<String> caseSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();
    /**
     * Display names kept parallel to caseNotSuitList. Both are filled from the same response
     * without filtering, so their indexes match.
     */
    List<String> caseNotSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();
    /**
     * Shared by both dictionary requests; each callBack reads whatever its jsonAnalysis stored.
     */
    SysDictionaryRes caseTypeRes = null;
    /**
     * Shared result holder for convertToPdf, deleteInviteTender and inviteTenderUpdate.
     */
    BaseResult baseResult = null;
    /**
     * Captured from the last row whose menu or file was tapped. searchCompany uses them for the
     * customer query and for the case-creation intent.
     */
    String inviteTendersId = null;
    String inviteUnit = null;
    /**
     * Response of the customer search in searchCompany.
     */
    CustomerListRes customerListRes = null;
    /**
     * Built from the first customer returned by searchCompany and handed to CreateCaseActivity.
     */
    CustomerObj customerInviteUnit = null;


    public InviteTenderFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both parameters in the arguments bundle, where onCreate reads them back.
     */
    public static InviteTenderFragment newInstance(String param1, String param2) {
        InviteTenderFragment fragment = new InviteTenderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so fromTab and value2 stay null.
        if (getArguments() != null) {
            fromTab = getArguments().getString(ARG_PARAM1);
            value2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_tender, container, false);
        // Binding must come before initView, which immediately uses the bound views.
        ButterKnife.bind(this, view);
        initView();
        // Flag 0 is the first load: its callBack finishes neither the refresh nor the load-more
        // animation, and pageNo keeps its current value (1 on first creation).
        getInviteListData(0);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // If initView runs again, the earlier receiver is unregistered first so that only one
        // receiver per fragment reacts to the actions below.
        lbm = LocalBroadcastManager.getInstance(getContext());
        if (myBroadcast != null)
            lbm.unregisterReceiver(myBroadcast);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        // MyBroadcast handles both actions the same way, by reloading from page 1.
        filter.addAction("searchData");
        filter.addAction("REFRESH_TENDER");
        lbm.registerReceiver(myBroadcast, filter);
        ryInviteTender.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the empty list. Once page 1 replaces inviteList, setData gives
        // the adapter the new reference.
        inviteTenderAdapter = new InviteTenderAdapter(getContext(), inviteList);
        ryInviteTender.setAdapter(inviteTenderAdapter);
        // The row id and invite unit are stored before branching, so later steps such as case
        // creation use the row tapped last. Type 1 is a file tap and opens menu 3. Type 2 opens
        // menu 1 when approval status is "5" or "2", and menu 2 when it is "3". Rows with status
        // "6" open nothing.
        inviteTenderAdapter.setOnFileDoMoreListener(new InviteTenderAdapter.OnItemSelectListener() {
            @Override
            public void onItemClick(int position, int type, InviteTenderBean inviteTenderBean, FileListBean fileListBean) {
                inviteTendersId = inviteTenderBean.getId();
                inviteUnit = inviteTenderBean.getInviteUnit();
                if (type == 1) {//文件
                    showTenderDialog(3, inviteTenderBean, fileListBean, position, inviteTenderBean.getStatus(), inviteTenderBean.getFinalChecked());
                } else {//更多
                    if (!StringUtil.isEmpty(inviteTenderBean.getStatus()) && inviteTenderBean.getStatus().equals("6")) {
                        //已撤销
                    } else if (type == 2 && !StringUtil.isEmpty(inviteTenderBean.getApprovalStatus()) && (inviteTenderBean.getApprovalStatus().equals("5") || inviteTenderBean.getApprovalStatus().equals("2"))) {
                        showTenderDialog(1, inviteTenderBean, fileListBean, position, inviteTenderBean.getStatus(), inviteTenderBean.getFinalChecked());
                    } else if (type == 2 && !StringUtil.isEmpty(inviteTenderBean.getApprovalStatus()) && inviteTenderBean.getApprovalStatus().equals("3")) {
                        showTenderDialog(2, inviteTenderBean, fileListBean, position, inviteTenderBean.getStatus(), inviteTenderBean.getFinalChecked());
                    }
                }
            }
        });
        // Flag 1 makes getInviteListData reset pageNo to 1 and makes the callBack finish the
        // refresh animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInviteListData(1);
            }
        });

        // The page is advanced before the request. Flag 2 lets getInviteList roll it back and
        // finish the load-more animation.
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getInviteListData(2);
            }
        });
        // Preloads dictionary type "0001" with caseClass 0. The callBack fills the caseSuit lists
        // and then chains the "0022" request for caseNotSuitType. With caseClass 0 it neither
        // opens the picker nor shows a toast when the list is empty.
        getJournalTypeList("0001", 1, 0);
    }

    /**
     * dialog 对应三个菜单  1：编辑 删除   2：撤销，中标情况，立案  3：查看 申请用章
     *
     * @param dialogFlag
     */
    public void showTenderDialog(int dialogFlag, InviteTenderBean inviteTenderBean, FileListBean fileListBean, int position, String status, Boolean finalChecked) {
        // Adds menu entries according to dialogFlag, then creates and shows the dialog at the end
        // even if no entry was added. The handlers capture the row bean and position passed in
        // here.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        if (dialogFlag == 1) {//删除编辑
            builder.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //刪除
                    tenderDialog.cancel();
                    deleteDialog(inviteTenderBean.getId());
                }
            });
            builder.addMenu("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //编辑
                    tenderDialog.cancel();
                    startActivity(new Intent(getActivity(), AddOrUpdateInviteTenderActivity.class)
                            .putExtra("pageFlag", "updateTender").putExtra("tenderBean", inviteTenderBean));
                }
            });
        } else if (dialogFlag == 2 && !StringUtil.isEmpty(inviteTenderBean.getStatus())) {//撤销 中标
            // Outside menu 1, revoke is offered only when approval status is "3" and status is
            // "1". Its handler posts status "6" through inviteTenderUpdate.
            if (!StringUtil.isEmpty(inviteTenderBean.getApprovalStatus()) && inviteTenderBean.getApprovalStatus().equals("3") && (StringUtil.isEmpty(inviteTenderBean.getStatus()) || inviteTenderBean.getStatus().equals("1"))) {
                builder.addMenu("撤销", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //撤销
                        tenderDialog.cancel();
                        inviteTenderUpdate(inviteTenderBean.getId(), position);
                    }
                });
            }
            // The outcome entry appears for the row's creator or tenderer (compared with the
            // current user id) or for holders of the given work permission. It also requires that
            // finalChecked is still null, so a confirmed row cannot change its outcome here.
            if (((!StringUtil.isEmpty(inviteTenderBean.getCreateUser()) && inviteTenderBean.getCreateUser().equals(H5Util.getCurUserId())) || (!StringUtil.isEmpty(inviteTenderBean.getTenderer()) && inviteTenderBean.getTenderer().equals(H5Util.getCurUserId()))
                    || WorkPromissionUtil.isWorkPromis(getContext(), "ac4848e2-eca5-11ee-9343-0242ac110002"))
                    && finalChecked == null) {
                builder.addMenu("中标情况", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //中标情况
                        tenderDialog.cancel();
                        showTenderContentDialog(inviteTenderBean, position, status, finalChecked);
                    }
                });
            }
            // Confirm needs the same work permission, a finalChecked still null, and a status
            // other than "1". sureInvite with flag 1 then sets finalChecked to true.
            if (WorkPromissionUtil.isWorkPromis(getContext(), "ac4848e2-eca5-11ee-9343-0242ac110002") && finalChecked == null && !inviteTenderBean.getStatus().equals("1")) {
                builder.addMenu("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //确认
                        tenderDialog.cancel();
                        sureInvite(1, inviteTenderBean, position);
                    }
                });
            }
            // One-click case creation needs a different work permission, a row with no caseId, and
            // status "2".
            if (WorkPromissionUtil.isWorkPromis(getContext(), "0bf023b8778d11e987467cd30a518048") && StringUtil.isEmpty(inviteTenderBean.getCaseId()) && !StringUtil.isEmpty(inviteTenderBean.getStatus()) && inviteTenderBean.getStatus().equals("2")) {
                builder.addMenu("一键立案", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //一键立案
                        tenderDialog.cancel();
                        // If caseSuitType is still empty, createCase only starts the dictionary
                        // request and returns. The picker is then shown by that request's callBack
                        // instead of by the null-checked call below.
                        createCase(1);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show("民事", "");
                        }
                    }
                });
            }
            // Adding files or applying a seal is offered only while no case is linked and approval
            // status is "3". Request code 112 makes onActivityResult reload the list on success.
            if (StringUtil.isEmpty(inviteTenderBean.getCaseId()) && !StringUtil.isEmpty(inviteTenderBean.getApprovalStatus()) && inviteTenderBean.getApprovalStatus().equals("3")) {
                builder.addMenu("添加文件/用章", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //添加文件/用章
                        tenderDialog.cancel();
                        startActivityForResult(new Intent(getContext(), FileListSealActivity.class).putExtra("pageFrom", "tender")
                                .putExtra("tenderId", inviteTenderBean.getId()), 112);
                    }
                });
            }
        } else if (dialogFlag == 3) {//查看
            builder.addMenu("查看", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看
                    tenderDialog.cancel();
                    // collectFlag falls back to false when it is null, and the numeric file size
                    // is passed as a string.
                    LBFileUtil.openFile(getContext(), "compileFileListAdp",  fileListBean.getFileId(), fileListBean.getFileUrl(), fileListBean.getPdfUrl(), fileListBean.getFileName(), fileListBean.getSuffix(), fileListBean.getFileSize() + "", fileListBean.getBusinessFileId(), 0, fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag());
                }
            });
            // Logs the file bean as JSON under the tag tljtenderBean, so the whole bean is visible
            // when the seal entry is unexpectedly missing.
            LogUtil.longLog("tljtenderBean", fileListBean.getApprovalStatus() + "===fileBean: " + new Gson().toJson(fileListBean));
            // Applying a seal to a single file requires four things: no case on the tender, tender
            // approval status "3", no approval status on the file, and a fileFlag that is empty or
            // not "70".
            if (StringUtil.isEmpty(inviteTenderBean.getCaseId()) && "3".equals(inviteTenderBean.getApprovalStatus()) && StringUtil.isEmpty(fileListBean.getApprovalStatus())
                    && (StringUtil.isEmpty(fileListBean.getFileFlag()) || !fileListBean.getFileFlag().equals("70"))) {

                builder.addMenu("申请用章", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only image and Office files can be sealed. Those without a PDF URL are
                        // converted first. Those that already have one open FileListSealActivity
                        // directly with request code 112. Any other type only gets a toast.
                        tenderDialog.cancel();
                        //申请用章
                        if (FileUtil.isImage(fileListBean.getSuffix()) || FileUtil.isOffice(fileListBean.getSuffix())) {
                            //是图片或Office类型
                            if (StringUtil.isEmpty(fileListBean.getPdfUrl())) {
                                //没有PDF链接时先转换
                                convertToPdf(inviteTenderBean.getId(), fileListBean, fileListBean.getFileUrl(), fileListBean.getFileName());
                            } else {
                                startActivityForResult(new Intent(getContext(), FileListSealActivity.class).putExtra("tenderId", inviteTenderBean.getId())
                                        .putExtra("pageFrom", "tenderFile").putExtra("fileBean", fileListBean), 112);
                            }
                        } else {
                            ToastUtil.toastLongMessage("该类型文件不能用章！");
                        }
                    }
                });
            }
        }
        tenderDialog = builder.create();
        tenderDialog.show();
    }

    /**
     * Requests a PDF conversion of the file. On code 0 with a returned URL containing "http", it
     * writes the PDF URL and file number onto the passed bean, then opens the seal screen with
     * that bean and request code 112. Otherwise it shows a toast.
     */
    public void convertToPdf(String inviteTenderId, FileListBean fileListBean, String filePath, String fileName) {
        // The loading text is cleared again in callBack. httpError only hides the view.
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), filePath, fileName, true, fileListBean.getFileType(), ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String type) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                // If no parsed result is present, the callback just returns after the loading view
                // is hidden.
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    // A code-0 response without a usable URL still counts as a failed conversion
                    // and gets the retry toast.
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileListBean.setPdfUrl(baseResult.getFileUrl());
                        fileListBean.setFileNo(baseResult.getFileNo());
                        startActivityForResult(new Intent(getContext(), FileListSealActivity.class).putExtra("tenderId", inviteTenderId).
                                putExtra("pageFrom", "tenderFile").putExtra("fileBean", fileListBean), 112);
                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Builds the outcome dialog. The radio buttons set tenderStatus to "2" or "3". The amount and
     * reason fields open MineInputActivity with request codes 100 and 101, and their results come
     * back through onActivityResult. The auto button opens setAutoView. The positive button
     * submits through sureInvite with flag 2, and the negative button has an empty handler.
     */
    public void showTenderContentDialog(InviteTenderBean inviteTenderBean, int position, String status, Boolean finalChecked) {
        inviteDialog = new InviteTenderDialog(getContext()).builder();
        inviteDialog.setCancelable(true).
                setCancelOutside(false).
                setDialogWidth(0.85f).
                setPositiveButton(getContext().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureInvite(2, inviteTenderBean, position);
                    }
                }).setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setChooseTrue(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tenderStatus = "2";
                    }
                }).setChooseFalse(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tenderStatus = "3";
                    }
                }).setAccount(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setInput(100, inviteDialog.getAccount(), "中标金额", 12);
                    }
                }).setReason(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setInput(101, inviteDialog.getReason(), "未中标原因", 300);
                    }
                }).setReasonAuto(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAutoView(inviteTenderBean, position, status, finalChecked);
                    }
                });
        // Seeds the working values from the row. A null or zero amount becomes an empty string;
        // otherwise the amount goes through StringUtil.removeLastZero.
        tenderStatus = status;
        tenderAmount = (inviteTenderBean.getTenderAmount() == null || inviteTenderBean.getTenderAmount() == 0) ? "" : StringUtil.removeLastZero(inviteTenderBean.getTenderAmount().doubleValue());
        tenderReason = inviteTenderBean.getLoseTenderReason();
        // Only one field is prefilled, the amount for status "2" or the reason for status "3". Any
        // other status shows the dialog without defaults.
        if (!StringUtil.isEmpty(status) && status.equals("2"))
            inviteDialog.setDefaultData(status, tenderAmount);
        else if (!StringUtil.isEmpty(status) && status.equals("3"))
            inviteDialog.setDefaultData(status, tenderReason);
        inviteDialog.show();
    }

    /**
     * Opens an AutoAlertDialog anchored to the outcome dialog's reason view. The string it returns
     * becomes tenderReason, the bean's lose-tender reason and the dialog's reason text. Both audio
     * buttons show the outcome dialog again, or rebuild it if none exists.
     */
    public void setAutoView(InviteTenderBean inviteTenderBean, int position, String status, Boolean finalChecked) {
        AutoAlertDialog autoAlertDialog = new AutoAlertDialog(getContext()).builder();
        autoAlertDialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tv_show, String loseTenderReason) {
                tenderReason = loseTenderReason;
                inviteTenderBean.setLoseTenderReason(tenderReason);
                if (inviteDialog != null)
                    inviteDialog.setReason(tenderReason);
            }
        });
        autoAlertDialog.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteDialog != null)
                    inviteDialog.show();
                else {
                    showTenderContentDialog(inviteTenderBean, position, status, finalChecked);
                }
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteDialog != null)
                    inviteDialog.show();
                else {
                    showTenderContentDialog(inviteTenderBean, position, status, finalChecked);
                }
            }
        }).setCancelable(false).show(getActivity(), inviteDialog.getReasonView());
    }

    /**
     * flag serves as both the request code and pageFlag. For 100 (amount) it sends input type 3
     * and hides the counter; any other flag sends input type 0 with the counter shown. num is the
     * maximum length: 12 for the amount and 300 for the reason.
     */
    public void setInput(int flag, String value, String title, int num) {
        startActivityForResult(new Intent(getActivity(), MineInputActivity.class)
                        .putExtra("showTitle", true).
                        putExtra("title", title).
                        putExtra("textValue", value).
                        putExtra("showNum", flag == 100 ? false : true).
                        putExtra("maxNum", num).
                        putExtra("pageFlag", flag).
                        putExtra("inputType", flag == 100 ? 3 : 0)
                , flag);
    }

    /**
     * ---------------请求接口部分---------------
     */
    public void getInviteListData(int httpFlag) {
        //1 刷新，回到第一页
        if (httpFlag == 1) {
            // Refresh and the reloads after an action restart at page 1. Flags 0 and 2 keep the
            // current pageNo.
            pageNo = 1;
        }
        // Sends a page size of 10. Every filter comes from static fields of InviteTenderActivity
        // at call time, so the search state set there applies to each refresh and load-more.
        inviteTenderReq = new InviteTenderReq(pageNo, 10, H5Util.getCompanyId(), H5Util.getCurUserId());
        inviteTenderReq.setQueryKey(InviteTenderActivity.queryKey);
        inviteTenderReq.setSystemNumber(InviteTenderActivity.systemNumber);
        inviteTenderReq.setInviteUnit(InviteTenderActivity.inviteUnit);
        inviteTenderReq.setInviteMinTime(InviteTenderActivity.inviteMinTime);
        inviteTenderReq.setInviteMaxTime(InviteTenderActivity.inviteMaxTime);
        inviteTenderReq.setInviteEndMinTime(InviteTenderActivity.inviteEndMinTime);
        inviteTenderReq.setInviteEndMaxTime(InviteTenderActivity.inviteEndMaxTime);
        inviteTenderReq.setTenderer(InviteTenderActivity.tenderer);
        inviteTenderReq.setTendersUnit(InviteTenderActivity.tenderUnit);
        inviteTenderReq.setEntryMinTime(InviteTenderActivity.entryMinTime);
        inviteTenderReq.setEntryMaxTime(InviteTenderActivity.entryMaxTime);
        inviteTenderReq.setTab(InviteTenderActivity.passTime);
        getInviteList(httpFlag, inviteTenderReq);
    }

    /**
     * Asks for confirmation before deleting. Only the positive button acts, calling
     * deleteInviteTender; the negative handler is empty.
     */
    public void deleteDialog(String inviteTenderId) {
        new TUIKitDialog(getContext()).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该招标吗?删除后不可恢复")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteInviteTender(inviteTenderId);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * 查询招标列表
     *
     * @param flag
     */
    public void getInviteList(int flag, InviteTenderReq inviteTenderReq) {
        // flag 0 is the initial load, 1 is a refresh and 2 is load-more; it decides which
        // animation ends and whether an error rolls back pageNo.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/inviteTendersInfo/list", inviteTenderReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForPhone", "jsonStr:" + jsonStr);
                inviteTenderRes = new Gson().fromJson(jsonStr, InviteTenderRes.class);
            }

            @Override
            public void httpError(String type) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The empty view is hidden up front and shown again only when page 1 comes back
                // empty.
                layoutNoData.setVisibility(View.GONE);
                // Both animations finish with a 200 ms delay. Flag 0 finishes neither.
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (flag == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                if (inviteTenderRes == null) return;
                if (inviteTenderRes.getCode() == 0) {
                    if (inviteTenderRes.getPage() != null) {
                        // There are three outcomes. An empty page 1 shows the empty view. An empty
                        // later page shows "no more" and steps pageNo back, so for example an
                        // empty page 3 sets pageNo to 2 and the next load-more asks for page 3
                        // again. Otherwise the rows are shown.
                        if (pageNo == 1 && StringUtil.isEmpty(inviteTenderRes.getPage().getList())) {
                            layoutNoData.setVisibility(View.VISIBLE);
                            ryInviteTender.setVisibility(View.GONE);
                        } else if (pageNo > 1 && StringUtil.isEmpty(inviteTenderRes.getPage().getList())) {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            pageNo--;
                            return;
                        } else {
                            ryInviteTender.setVisibility(View.VISIBLE);
                            if (pageNo == 1) {
                                // Page 1 replaces the list reference with the server's list; later
                                // pages append to it. Either way setData passes the current
                                // reference and fromTab to the adapter.
                                inviteList = inviteTenderRes.getPage().getList();
                            } else {
                                inviteList.addAll(inviteTenderRes.getPage().getList());
                            }
                            inviteTenderAdapter.setData(fromTab, inviteList);
                        }
                    }
                } else {
                    // A non-zero code shows the server message, and only a load-more rolls back
                    // the page it had advanced.
                    ToastUtil.toastShortMessage(inviteTenderRes.getMsg());
                    if (flag == 2) {
                        pageNo--;
                    }
                }
            }
        });
    }

    /**
     * Deletes by id. On success it reloads from page 1 instead of removing the row locally.
     */
    public void deleteInviteTender(String inviteTendersId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_delete));
        OkHttpUtils.post("caseInfo/inviteTendersInfo/delete", new InviteTenderReq(inviteTendersId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String type) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    getInviteListData(1);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Builds the case-type picker over both name lists. On selection, position1 is passed to
     * searchCompany as caseClass: 1 picks caseSuitList and any other value picks caseNotSuitList.
     * typePos indexes the chosen list.
     */
    public void createCase(int caseClass) {
        // If the names are not loaded yet, the method requests them with caseClass + 1, so 1
        // becomes 2. For that value the dictionary callBack calls createCase again and shows the
        // picker.
        if (StringUtil.isEmpty(caseSuitType)) {
            getJournalTypeList("0001", 1, caseClass + 1);
            return;
        }
        caseCustomPicker = new CaseCustomPicker(getContext(), new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int position1, int typePos, String typeName, int position3, String name3) {
                searchCompany(typePos, position1, typeName);
            }
        }, 1, true, caseSuitType, caseNotSuitType);
        //设置标题
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);//是否可以点击取消键
        //是否循环滚动
        caseCustomPicker.setScrollLoop(false);//是否循环滚动
        caseCustomPicker.setCanShowAnim(true);
    }

    /**
     * Looks up customers matching inviteUnit from the last tapped row, asking for the first 20 on
     * page 1 with fixed identity and flag filters. It then opens CreateCaseActivity with request
     * code 1130, passing the chosen case type's dicKey and the tender id.
     */
    public void searchCompany(int index, int caseClass, String caseType) {
        Log.i("tljqueryKey", "queryKey:" + inviteUnit);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("user/customerInfo/list?companyId=" + H5Util.getCompanyId() + "&limit=20&page=1&queryKey=" + inviteUnit + "&identity=2&customerFlag=1&caseFormFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljlist", "jsonStr:" + jsonStr);
                customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
            }

            @Override
            public void httpError(String type) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (customerListRes == null) return;
                if (customerListRes.getCode() == 0) {
                    // With at least one match, the first customer's id, name, address, email,
                    // license, legal person and phone are copied. Otherwise a CustomerObj with an
                    // empty id and the inviteUnit name is sent.
                    if (customerListRes.getPage().getList().size() > 0) {
                        customerInviteUnit = new CustomerObj();
                        customerInviteUnit.setCustomerId(customerListRes.getPage().getList().get(0).getCustomerId());
                        customerInviteUnit.setCustomerName(customerListRes.getPage().getList().get(0).getCustomerName());
                        customerInviteUnit.setAddress(customerListRes.getPage().getList().get(0).getAddress());
                        customerInviteUnit.setEmail(customerListRes.getPage().getList().get(0).getEmail());
                        customerInviteUnit.setLicense(customerListRes.getPage().getList().get(0).getLicense());
                        customerInviteUnit.setLegalPerson(customerListRes.getPage().getList().get(0).getLegalPerson());
                        customerInviteUnit.setPhoneNo(customerListRes.getPage().getList().get(0).getPhoneNo());
                        startActivityForResult(new Intent(getContext(), CreateCaseActivity.class)
                                        .putExtra("fromFlag", 0)
                                        .putExtra("caseId", "")
                                        .putExtra("caseClass", caseClass + "")
                                        .putExtra("from", "tenderCreateCase").putExtra("caseType", caseClass == 1 ? caseSuitList.get(index).getDicKey() : caseNotSuitList.get(index).getDicKey())
                                        .putExtra("pageTitle", caseType).putExtra("inviteTendersId", inviteTendersId).putExtra("customerInviteUnit", customerInviteUnit)
                                , 1130);
                    } else {
                        startActivityForResult(new Intent(getContext(), CreateCaseActivity.class)
                                        .putExtra("fromFlag", 0)
                                        .putExtra("caseId", "")
                                        .putExtra("caseClass", caseClass + "")
                                        .putExtra("from", "tenderCreateCase").putExtra("caseType", caseClass == 1 ? caseSuitList.get(index).getDicKey() : caseNotSuitList.get(index).getDicKey())
                                        .putExtra("pageTitle", caseType).putExtra("inviteTendersId", inviteTendersId).putExtra("customerInviteUnit", new CustomerObj("", inviteUnit))//customerId为空
                                , 1130);
                    }
                } else {
                    // A non-zero code shows the generic network-error text, not the server
                    // message.
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                }
            }
        });
    }

    /**
     * Flag 1 only confirms by setting finalChecked. Flag 2 applies the outcome held in
     * tenderStatus: "2" stores the amount (null when blank) and clears the reason, while "3"
     * stores the reason and clears the amount. The passed bean is changed before it is posted, and
     * inviteList at position is updated only when the server returns code 0.
     */
    public void sureInvite(int sureFlag, InviteTenderBean inviteTenderBean, int position) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("保存中...");
        if (sureFlag == 1) {
            inviteTenderBean.setFinalChecked(true);
        } else if (tenderStatus.equals("2")) {
            inviteTenderBean.setStatus(tenderStatus);
            // The amount string goes through removeLastZero and then Double.parseDouble, and an
            // empty amount is sent as null.
            inviteTenderBean.setTenderAmount(StringUtil.isEmpty(tenderAmount) ? null : Double.parseDouble(StringUtil.removeLastZero(tenderAmount)));
            tenderReason = null;
            inviteTenderBean.setLoseTenderReason(null);
        } else if (tenderStatus.equals("3")) {
            inviteTenderBean.setStatus(tenderStatus);
            inviteTenderBean.setLoseTenderReason(tenderReason);
            tenderAmount = null;
            inviteTenderBean.setTenderAmount(null);
        }
        // Posts the whole bean, so every field the row carries is submitted along with the changed
        // ones.
        OkHttpUtils.post("caseInfo/inviteTendersInfo/generate", inviteTenderBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgenerate", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String type) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseRes == null) return;
                if (baseRes.getCode() == 0) {
                    // On success the row at position gets the same values plus a local status
                    // name, so the list shows the new outcome without reloading.
                    if (sureFlag == 1) {
                        inviteList.get(position).setFinalChecked(true);
                    } else if (tenderStatus.equals("2")) {
                        inviteList.get(position).setStatus(tenderStatus);
                        inviteList.get(position).setStatusName("已中标");
                        tenderReason = null;
                        inviteList.get(position).setTenderAmount(StringUtil.isEmpty(tenderAmount) ? null : Double.parseDouble(StringUtil.removeLastZero(tenderAmount)));
                        inviteList.get(position).setLoseTenderReason(tenderReason);
                    } else if (tenderStatus.equals("3")) {
                        inviteList.get(position).setStatus(tenderStatus);
                        inviteList.get(position).setStatusName("未中标");
                        inviteList.get(position).setLoseTenderReason(tenderReason);
                        tenderAmount = null;
                        inviteList.get(position).setTenderAmount(null);
                    }
                    // Redraws only the changed row. The scroll position and other rows stay as
                    // they are.
                    inviteTenderAdapter.notifyItemChanged(position);
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads one dictionary type. caseSuit 1 fills caseSuitType and caseSuitList, skipping entries
     * with an empty dicValue so both stay index-aligned. caseSuit 2 copies every value into
     * caseNotSuitType and takes the response list as caseNotSuitList. caseClass decides whether
     * the picker opens and whether an empty result shows a toast.
     */
    private void getJournalTypeList(String type, int caseSuit, int caseClass) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysCaseType", "jsonStr:" + jsonStr);
                caseTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String type) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseTypeRes == null) return;
                if (caseTypeRes.getCode() == 0) {
                    if (caseTypeRes.getList() != null && caseTypeRes.getList().size() > 0) {
                        if (caseSuit == 1) {
                            caseSuitType.clear();
                            // A new list instance is assigned here, while caseSuitType is cleared
                            // in place.
                            caseSuitList = new ArrayList<>();
                            for (int i = 0; i < caseTypeRes.getList().size(); i++) {
                                if (!StringUtil.isEmpty(caseTypeRes.getList().get(i).getDicValue())) {
                                    caseSuitType.add(caseTypeRes.getList().get(i).getDicValue());
                                    caseSuitList.add(caseTypeRes.getList().get(i));
                                }
                            }
                            // Only the createCase fallback passes caseClass 2. The picker is built
                            // and shown here once the names have arrived.
                            if (caseClass == 2) {
                                createCase(caseClass);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show("民事", "");
                                }
                            }
                            // Chains the second dictionary only while its names are still empty.
                            // caseClass 1 keeps that request silent if it comes back empty.
                            if (StringUtil.isEmpty(caseNotSuitType))
                                getJournalTypeList("0022", 2, 1);
                        } else if (caseSuit == 2) {
                            caseNotSuitType.clear();
                            for (int i = 0; i < caseTypeRes.getList().size(); i++) {
                                caseNotSuitType.add(caseTypeRes.getList().get(i).getDicValue());
                            }
                            caseNotSuitList = caseTypeRes.getList();
                        }
                    } else {
                        // An empty dictionary shows the toast only on the user-triggered path
                        // (caseClass 2). The preload with 0 and the chained request with 1 stay
                        // silent.
                        if (caseClass > 1) {
                            ToastUtil.toastLongMessage("未设置案件类型，请先联系管理员添加！");
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseTypeRes.getMsg());
                }
            }
        });
    }


    /**
     * Revokes a tender by posting status "6" for its id; an empty id returns before any request.
     * On success the row's status becomes "6", which the item click treats as revoked and answers
     * with no menu.
     */
    private void inviteTenderUpdate(String inviteTenderId, int position) {
        if (StringUtil.isEmpty(inviteTenderId)) return;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        OkHttpUtils.post("caseInfo/inviteTendersInfo/update", new InviteTenderBean(inviteTenderId, "6"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljupdate", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("撤销成功！");
                    inviteList.get(position).setStatus("6");
                    inviteTenderAdapter.notifyItemChanged(position);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }

            @Override
            public void httpError(String httpCode) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initView when the fragment is destroyed.
        if (lbm != null && myBroadcast != null)
            lbm.unregisterReceiver(myBroadcast);//关闭广播
    }

    /**
     * Results 112 or 113 with RESULT_OK reload from page 1. Other results are ignored while no
     * outcome dialog exists. Result 100 puts the amount back into the dialog, with an empty value
     * or "0" shown as blank and anything else passed through removeLastZero. Result 101 puts the
     * reason back unchanged. Canceled input results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String value = "";
        if ((requestCode == 112 || requestCode == 113) && resultCode == Activity.RESULT_OK) {
            getInviteListData(1);
        } else if (inviteDialog == null) {

        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            value = (StringUtil.isEmpty(data.getStringExtra("inputValue")) || data.getStringExtra("inputValue").equals("0")) ? "" : StringUtil.removeLastZero(data.getStringExtra("inputValue"));
            tenderAmount = value;
            inviteDialog.setAccount(value);
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            value = data.getStringExtra("inputValue");
            tenderReason = value;
            inviteDialog.setReason(value);
        }
    }

    /**
     * 刷新UI-广播接收器
     */
    public class MyBroadcast extends BroadcastReceiver {
        /**
         * Inner class, so it can call the fragment's getInviteListData directly. Both registered
         * actions reload the list from page 1.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("searchData") || intent.getAction().equals("REFRESH_TENDER")) {
                getInviteListData(1);
            }
        }
    }
}
