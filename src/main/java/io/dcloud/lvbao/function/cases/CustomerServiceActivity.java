/*
 * Provides a case's customer-service screen with three actions: send files, seal files, or report
 * task progress to the case's customers. initView reads the case id, case class and customer list
 * from the launching Intent, and checkCase then asks the server whether to show the progress
 * entry. Sending or sealing opens a bottom menu that picks a file source. Each source returns
 * through onActivityResult, which gathers files into fileList and opens
 * CaseFileOrtaskSubmitActivity. The fields type and flag are set before each launch and passed on
 * to that submit screen.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_sealto_customer)
    LinearLayout layoutSealtoCustomer;
    @BindView(R.id.layout_sendfileto_customer)
    LinearLayout layoutSendfiletoCustomer;
    @BindView(R.id.layout_scheduleto_customer)
    LinearLayout layoutScheduletoCustomer;
    String pageFrom = null;
    String caseId = null;
    String caseClass = null;//案件类型
    ButtomMuneDialog sendDialog = null;
    /**
     * Files gathered from the chooser screens; it accumulates across results and is emptied only
     * when the submit screen returns on request 133.
     */
    List<FileListBean> fileList = new ArrayList<>();
    /**
     * Scratch list for the raw local-file result; it is cleared and refilled on each 1401 result
     * before its entries are copied into fileList.
     */
    List<FileListBean> returnFileList = new ArrayList<>();
    /**
     * Customers read from the launching Intent and passed unchanged to every submit launch.
     */
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();//客户人员
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Parsed response of checkCase, written in jsonAnalysis and read in callBack; it stays null if
     * parsing never ran.
     */
    BaseResult baseRes = null;
    /**
     * Tasks picked for a progress report; cleared when request 135 returns.
     */
    List<LawWorkChildInfo> chooseCaseTaskList = new ArrayList<>();
    int type = 1; // 1发送文件 2盖章 3进度
    /**
     * Set by the menu item chosen in sendMsg; the task path (request 134) never assigns it, so it
     * keeps the last file source chosen.
     */
    int flag = 1;//1 案件文件 2 网盘 3 本地文件


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        // Binding must come first: every view field used below is null until
        // CustomerServiceActivity_ViewBinding assigns it.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        // The cast is unchecked; whatever list the caller put under this key is kept and later
        // passed to the submit screen.
        listCustomerAttorney = (List<CustomerObj>) getIntent().getSerializableExtra("listCustomerAttorney");
        layoutScheduletoCustomer.setVisibility(View.GONE);
        if (pageFrom.equals("onLineCase")) {
            layoutScheduletoCustomer.setVisibility(View.VISIBLE);
        }
        titleBar.setTitle("客户服务", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("查看历史记录", ITitleBarLayout.POSITION.RIGHT);
        // This second hide means the progress entry's visibility after initView depends only on
        // checkCase finding the case, whatever pageFrom was.
        layoutScheduletoCustomer.setVisibility(View.GONE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen is opened for the same caseId this screen was started with.
                startActivity(new Intent(CustomerServiceActivity.this, CaseFileSealHistoryActivity.class).
                        putExtra("caseId", caseId));
            }
        });
        SaveSysLogUtils.saveUsedLog("案件管理", "工具栏客户服务", "打开工具栏客户服务");
        // Runs the server check last, after the views are bound and caseId has been read.
        checkCase();
    }

    @OnClick({R.id.layout_sealto_customer, R.id.layout_sendfileto_customer, R.id.layout_scheduleto_customer})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true, on top of the
        // debouncing listener that the view binding already installs.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_sealto_customer:
                    // type is stored before sendMsg because the menu callbacks read it later, when
                    // a dialog item is tapped.
                    type = 2;
                    sendMsg();
                    break;
                case R.id.layout_sendfileto_customer:
                    type = 1;
                    sendMsg();
                    break;
                case R.id.layout_scheduleto_customer:
                    type = 3;
                    // Progress skips the file-source menu; the task chooser returns through
                    // request 134.
                    startActivityForResult(new Intent(CustomerServiceActivity.this, CaseTaskChooseListActivity.class).
                            putExtra("caseId", caseId), 134);
                    break;
            }
        }
    }

    /**
     * 检查案件，存在时显示进度入口
     */
    public void checkCase() {
        // The spinner stays up for the whole request and is hidden in both httpError and callBack.
        loading.setText("加载中...");
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/check?userId=" +
                H5Util.getCurUserId() + "&caseId=" + caseId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljflowlist", "jsonStr:" + jsonStr);
                // Only parses here; the UI changes wait for callBack, which reads this field.
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null result means nothing was parsed, so the entry stays hidden and no message
                // is shown.
                if (baseRes == null) {
                    return;
                }
                // Example: code 0 with exist true shows the progress entry, code 0 with exist
                // false leaves it hidden, and any other code only toasts the server message.
                if (baseRes.getCode() == 0) {
                    if (baseRes.isExist()) {
                        layoutScheduletoCustomer.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * 选择文件来源
     */
    public void sendMsg() {
        // The dialog is built again on each call and stored in sendDialog, which each menu
        // callback cancels before it starts its screen.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("从案件文件选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDialog.cancel();
                // Each source records flag and uses its own request code (131 case files, 132
                // network disk, 1401 local upload), so onActivityResult can tell the results
                // apart.
                flag = 1;
                startActivityForResult(new Intent(CustomerServiceActivity.this, ChooseCaseOrDiskFileActivity.class).
                        putExtra("type", type).putExtra("pageFrom", "caseTaskFile").putExtra("caseId", caseId).
                        putExtra("flag", 1), 131);
            }
        })
                .addMenu("从网盘选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        flag = 2;
                        // The disk chooser gets an empty caseId, unlike the case-file chooser.
                        startActivityForResult(new Intent(CustomerServiceActivity.this, ChooseCaseOrDiskFileActivity.class).
                                putExtra("type", type).putExtra("pageFrom", "diskTaskFile").putExtra("caseId", "").
                                putExtra("flag", 2), 132);
                    }
                })
                .addMenu("上传本地文件", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        flag = 3;
                        // The local-upload screen is not given type; type reaches the submit
                        // screen only from onActivityResult.
                        startActivityForResult(
                                new Intent(CustomerServiceActivity.this, AddLawFileActivity.class).
                                        putExtra("pageFrom", "createOrUpdateCase").putExtra("caseId", caseId)
                                        .putExtra("caseClass", caseClass).putExtra("chooseType", "1"), 1401);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                    }
                });
        builder.setTitle("请选择上传地址");
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        sendDialog = builder.create();
        sendDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case-file and disk results share handling; an empty or missing list leaves fileList and
        // the screen unchanged.
        if (requestCode == 131 || requestCode == 132) {//案件、网盘回传文件
            if (resultCode == RESULT_OK) {
                if (data.getSerializableExtra("chooseFileList") != null
                        && !StringUtil.isEmpty((List) data.getSerializableExtra("chooseFileList"))) {
                    // Appends rather than replaces. Example: after the seal action, picking two
                    // disk files sets type 2 and flag 2, then opens the submit screen with
                    // pageFrom 1 and those two files.
                    fileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                    startActivityForResult(new Intent(CustomerServiceActivity.this, CaseFileOrtaskSubmitActivity.class).
                            putExtra("pageFrom", 1).putExtra("caseId", caseId).
                            putExtra("caseId", caseId).putExtra("caseClass", caseClass).putExtra("type", type).
                            putExtra("flag", flag).
                            putExtra("listCustomerAttorney", (Serializable) listCustomerAttorney).
                            putExtra("fileList", (Serializable) fileList), 133);
                }
            }
        } else if (requestCode == 133) {//文件提交回传
            // Cleared on any result code, including cancel, so the next send starts from an empty
            // list.
            fileList.clear();
        } else if (requestCode == 134) {//任务选择回传
            if (resultCode == RESULT_OK) {
                if (data.getSerializableExtra("chooseCaseTaskList") != null
                        && !StringUtil.isEmpty((List) data.getSerializableExtra("chooseCaseTaskList"))) {
                    // Picked tasks go to the submit screen with pageFrom 2 and come back on
                    // request 135.
                    chooseCaseTaskList.addAll((List<LawWorkChildInfo>) data.getSerializableExtra("chooseCaseTaskList"));
                    startActivityForResult(new Intent(CustomerServiceActivity.this, CaseFileOrtaskSubmitActivity.class).
                            putExtra("pageFrom", 2).putExtra("caseId", caseId).
                            putExtra("caseClass", caseClass).putExtra("type", type).
                            putExtra("flag", flag).
                            putExtra("listCustomerAttorney", (Serializable) listCustomerAttorney).
                            putExtra("chooseCaseTaskList", (Serializable) chooseCaseTaskList), 135);
                }
            }
        } else if (requestCode == 135) {//任务提报回传
            // Cleared whatever the result code, as fileList is on 133.
            chooseCaseTaskList.clear();
        } else if (requestCode == 1401) {//本地文件回传
            if (resultCode == RESULT_OK) {
                // An empty returned list leaves fileList and the screen unchanged.
                if (StringUtil.isEmpty((List) data.getSerializableExtra("fileList"))) {
                    return;
                }
                returnFileList.clear();
                returnFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                // Each returned bean is copied field by field into a new FileListBean, which uses
                // fileName when it is non-empty and label otherwise as the name.
                for (int i = 0; i < returnFileList.size(); i++) {
                    LogUtil.longLog("tljfilebean", "filebean:" + new Gson().toJson(returnFileList.get(i)));
                    fileList.add(new FileListBean(returnFileList.get(i).getBusinessFileId(), returnFileList.get(i).getFileId(),
                            !StringUtil.isEmpty(returnFileList.get(i).getFileName()) ? returnFileList.get(i).getFileName() :
                                    returnFileList.get(i).getLabel(),
                            returnFileList.get(i).getSuffix(), returnFileList.get(i).getFileSize(),
                            returnFileList.get(i).getFileUrl(), returnFileList.get(i).getCreateUser(),
                            returnFileList.get(i).getFileTypeName(), returnFileList.get(i).getSourceType()));
                }
                // Local uploads reuse request 133 with pageFrom 3, so the same clear-on-return
                // path empties fileList afterwards.
                startActivityForResult(new Intent(CustomerServiceActivity.this, CaseFileOrtaskSubmitActivity.class).
                        putExtra("pageFrom", 3).putExtra("caseId", caseId).
                        putExtra("caseClass", caseClass).putExtra("type", type).
                        putExtra("flag", flag).
                        putExtra("listCustomerAttorney", (Serializable) listCustomerAttorney).
                        putExtra("fileList", (Serializable) fileList), 133);
            }
        }
    }
}
