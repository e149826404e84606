package io.dcloud.lvbao.function.kpilog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.adapter.customer.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CustomerReq;
import io.dcloud.lvbao.function.entity.res.CaseCustomerListRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.NewAddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Form for creating or editing a log. Its fields are filled one by one from sub-screens through
 * the request codes handled in onActivityResult.
 */
public class CreateLogActivity extends BaseActivity {

    @BindView(R.id.tv_log_project)
    TextView tvLogProject;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    @BindView(R.id.tv_bundle_case)
    TextView tvBundleCase;
    @BindView(R.id.tv_work_lawyer)
    TextView tvWorkLawyer;
    @BindView(R.id.tv_update_text)
    TextView tvUpdateText;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.tv_log_type)
    TextView tvLogType;
    @BindView(R.id.tv_bundle_team)
    TextView tvBundleTeam;
    @BindView(R.id.tv_bundle_task)
    TextView tvBundleTask;

    @BindView(R.id.tv_customer_mustinput)
    TextView tvCustomerMustinput;
    @BindView(R.id.tv_bundle_team_mustinput)
    TextView tvBundleTeamMustinput;
    @BindView(R.id.tv_bundle_case_mustinput)
    TextView tvBundleCaseMustinput;
    @BindView(R.id.loading)
    Loading loading;

    @BindView(R.id.tv_new_schedule)
    TextView tvNewSchedule;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_remark_view)
    LinearLayout layoutRemarkView;
    @BindView(R.id.layout_log_remarkview)
    LinearLayout layoutLogRemarkview;

    String projectType;
    String projectTypeName;
    String customerName;
    String customerId;

    NewAddLawWorkMemberAdapter copyMemAdapter = null;
    ArrayList<MemberBean> copyUserList = new ArrayList<>();
    NewAddLawWorkMemberAdapter reminderMemAdapter = null;
    ArrayList<MemberBean> userList = new ArrayList<>();
    List<MemberBean> allUserList = new ArrayList<>();
    List<MemberBean> chooseUserList = new ArrayList<>();
    ArrayList<String> lawyerIdList = new ArrayList<>();
    ArrayList<String> lawyerNameList = new ArrayList<>();
    String lawyerId = null;
    String lawyerName = null;
    String belongTeam = null;
    String bigLogType = null;
    String largeCategory = null;
    String largeCategoryName = null;
    String pageFrom = "";
    String caseId = "";
    String caseName = "";
    String caseParty = "";
    String phaseName = "";
    String taskDetailId = "";
    FileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Index into fileList of the file being renamed.
     */
    int filePos = 0;
    private String download = "";
    /**
     * Set when the user changes log content.
     */
    boolean updateInfo = false;
    CaseCustomerListRes caseCustomerListRes = null;
    int chooseTab = 1;

    ButtomMuneDialog deleteOrRenameDialog = null;
    List<CustomerObj> listCustomer = new ArrayList<>();
    /**
     * "1" marks a project-related log; "2" logs can be switched to a work log.
     */
    String logType = "1";
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.img_close_bind_customer)
    ImageView imgCloseBindCustomer;
    @BindView(R.id.img_close_bind_case)
    ImageView imgCloseBindCase;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    String updateContent = null;
    boolean isLogManage = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {//选择项目
            updateInfo = true;
            caseId = data.getStringExtra("dicKey");
            caseName = data.getStringExtra("dicValue");
            tvLogProject.setText(caseName);

        } else if (requestCode == 102 && resultCode == RESULT_OK) {//选择类型
            projectType = data.getStringExtra("dicKey");
            projectTypeName = data.getStringExtra("dicValue");
            updateInfo = true;
            tvWorktype.setText(projectTypeName);
            setBottomFlowUI(0, true, 0);
        } else if (requestCode == 106 && resultCode == RESULT_OK) {
            caseId = data.getStringExtra("caseId");
            caseName = data.getStringExtra("caseNoAndReason");
            caseParty = data.getStringExtra("party");
            phaseName = data.getStringExtra("phaseName");
            // Picking a new case clears the participants before the case is bound.
            userList.clear();
            if (reminderMemAdapter != null) {
                reminderMemAdapter.setDataList(userList, "isAdd");
            }
            // The phase name is appended straight after the case name when present.
            tvBundleCase.setText(caseName + (StringUtil.isEmpty(phaseName) ? "" : phaseName));
            imgCloseBindCase.setVisibility(View.VISIBLE);
            imgCloseBindCustomer.setVisibility(View.GONE);
            // The party label, and the unbind button for the customer, show only when the case has
            // a party.
            if (!StringUtil.isEmpty(caseParty)) {
                tvCaseParty.setVisibility(View.VISIBLE);
                tvCaseParty.setText(caseParty);
                imgCloseBindCustomer.setVisibility(View.VISIBLE);
            } else
                tvCaseParty.setVisibility(View.GONE);

            // A project-related log (logType "1") reloads the customer list with the current
            // customerId as keyword. Type 1 only refreshes listCustomer and binds nothing. Other
            // log types drop any bound customer.
            if (logType.equals("1")) {//项目相关
                layoutCustomer.setVisibility(View.VISIBLE);
                getCaseCustomerList(customerId, 1);//获取项目相关工作日志客户列表
            } else {
                customerName = null;
                customerId = null;
                layoutCustomer.setVisibility(View.GONE);
            }
            queryLawyerTimeSet();
            setBottomFlowUI(2, true, 0);
        } else if (requestCode == 107 && resultCode == RESULT_OK) {
            customerName = data.getStringExtra("customerName");
            customerId = data.getStringExtra("customerId");
            layoutCustomer.setVisibility(View.VISIBLE);
            tvCustomer.setText(customerName);
            imgCloseBindCustomer.setVisibility(View.VISIBLE);
            setBindData();

        } else if (requestCode == 108 && resultCode == RESULT_OK) {//选择大类型
            // Picking a different, non-empty big type clears the category and work type, so a work
            // type chosen under the old big type is not kept. Re-picking the same key keeps them.
            if (!StringUtil.isEmpty(bigLogType) && !StringUtil.isEmpty(data.getStringExtra("dicKey")) && !bigLogType.equals(data.getStringExtra("dicKey"))) {
                largeCategory = null;
                largeCategoryName = null;
                projectType = null;
                projectTypeName = null;
                tvWorktype.setText(null);
            }
            bigLogType = data.getStringExtra("dicKey");
            tvLogType.setText(data.getStringExtra("dicValue"));
            // All three "must input" markers are hidden first, so only the one matching the new
            // big type ("1", "2" or "3") is shown. An empty or other key shows none.
            tvBundleCaseMustinput.setVisibility(View.GONE);
            tvCustomerMustinput.setVisibility(View.GONE);
            tvBundleTeamMustinput.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(bigLogType)) {
                if (bigLogType.equals("1")) {//项目相关
                    tvBundleCaseMustinput.setVisibility(View.VISIBLE);
                } else if (bigLogType.equals("2")) {//客户对接
                    tvCustomerMustinput.setVisibility(View.VISIBLE);
                } else if (bigLogType.equals("3")) {//团队建设
                    tvBundleTeamMustinput.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 109 && resultCode == RESULT_OK) {//选择团队类型
            belongTeam = data.getStringExtra("dicKey");
            tvBundleTeam.setText(data.getStringExtra("dicValue"));
        } else if (requestCode == 120 && resultCode == RESULT_OK) {//选择任务类型
            taskDetailId = data.getStringExtra("dicKey");
            tvBundleTask.setText(data.getStringExtra("dicValue"));
        } else if (requestCode == 110 && resultCode == RESULT_OK) {//工作日志最新进度
            updateInfo = true;
            updateContent = data.getStringExtra("inputValue");
            chooseTab(3, tvUpdateText);
            tvNewSchedule.setText(updateContent);
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            updateInfo = true;
            tvRemarkContent.setText(data.getStringExtra("inputValue"));
            if (!TextUtils.isEmpty(tvRemarkContent.getText())) {
                layoutRemarkView.setVisibility(View.VISIBLE);
                layoutLogRemarkview.setVisibility(View.GONE);
            }
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            tvAddress.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 401 && resultCode == RESULT_OK) {//添加抄送人  通知相关人员
            ArrayList<String> list = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> head = data.getStringArrayListExtra("remindersHead");

            copyUserList.clear();

            // Entries with the id "1111" are dropped from all three parallel lists at the same
            // index, and i-- makes the element that shifts into slot i get checked too. For
            // example, ids [a, 1111, 1111, b] become [a, b]. The name and head lists must have the
            // same length and order as the id list.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals("1111")) {
                    list.remove(i);
                    listName.remove(i);
                    head.remove(i);
                    i--;
                }
            }

            if (!StringUtil.isEmpty(list)) {
                for (int j = 0; j < list.size(); j++) {
                    copyUserList.add(new MemberBean(list.get(j), listName.get(j), head.get(j)));
                }
            }
            // copyMemAdapter must be set up before this result arrives; it is dereferenced without
            // a null check.
            copyMemAdapter.setDataList(copyUserList, "isAdd");
            updateInfo = true;
        } else if (requestCode == 402 && resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> head = data.getStringArrayListExtra("remindersHead");

            userList.clear();

            // Unlike 401 and 405, "1111" ids are skipped here instead of removed, and a missing id
            // list just leaves userList empty.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).equals("1111"))
                        userList.add(new MemberBean(list.get(i), listName.get(i), head.get(i)));
                }
            }
            reminderMemAdapter.setDataList(userList, "isAdd");
            updateInfo = true;
            setBottomFlowUI(1, true, 0);
        } else if (requestCode == 404 && resultCode == RESULT_OK) {//添加工作人
            lawyerId = data.getStringExtra("reminderId");
            lawyerName = data.getStringExtra("reminderName");
            tvWorkLawyer.setText(lawyerName);
            queryLawyerTimeSet();
        } else if (requestCode == 405 && resultCode == RESULT_OK) {//添加参与人
            ArrayList<String> list = data.getStringArrayListExtra("userIdList");
            ArrayList<String> listName = data.getStringArrayListExtra("userNameList");
            chooseUserList = (List<MemberBean>) data.getSerializableExtra("chooseUserList");
            allUserList = (List<MemberBean>) data.getSerializableExtra("allUserList");
            userList.clear();

            if (!StringUtil.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    // Same removal as for the copy list, but only the id and name lists are kept
                    // in step. Ids that survive go straight into userList, so "1111" never reaches
                    // the adapter.
                    if (list.get(i).equals("1111")) {
                        list.remove(i);
                        listName.remove(i);
                        i--;
                    } else
                        userList.add(new MemberBean(list.get(i), listName.get(i)));
                }

                // A type "2" log whose only participant is the working lawyer is switched to a
                // work log. Otherwise the participants are shown in "isAdd" mode, or in
                // "canDelete" mode when the log is type "2", or when KPI logs are on under log
                // management and the page was not opened from "updateLog".
                if (logType.equals("2") && userList.size() == 1 && !StringUtil.isEmpty(lawyerId)
                        && userList.get(0).getUserId().equals(lawyerId)) {//转为工作日志
                    changeWorkLog();
                    reminderMemAdapter.setDataList(userList, "isAdd");
                } else if (!logType.equals("2") && (!ConstantUtils.logTypeOpenKPI || !isLogManage || pageFrom.contains("updateLog"))) {
                    reminderMemAdapter.setDataList(userList, "isAdd");
                } else {
                    reminderMemAdapter.setDataList(userList, "canDelete");
                }
                // These run only for a non-empty id list. An empty result still clears userList,
                // but it leaves the adapter and updateInfo untouched.
                updateInfo = true;
                setBottomFlowUI(1, true, 0);
            }

        } else if (requestCode == 406 && resultCode == RESULT_OK) {//添加律所工作人
            lawyerIdList = data.getStringArrayListExtra("userIdList");
            lawyerNameList = data.getStringArrayListExtra("userNameList");
            // Only the first chosen lawyer is used. If it equals the first participant of a type
            // "2" log, the log is switched to a work log and lawyerId keeps its old value.
            // Otherwise lawyerId and the label take the first entry.
            if (logType.equals("2") && !StringUtil.isEmpty(userList) && !StringUtil.isEmpty(lawyerIdList)
                    && userList.get(0).getUserId().equals(lawyerIdList.get(0))) {//转为工作日志
                changeWorkLog();
                reminderMemAdapter.setDataList(userList, "isAdd");
            } else if (!StringUtil.isEmpty(lawyerIdList)) {
                lawyerId = lawyerIdList.get(0);
                tvWorkLawyer.setText(lawyerNameList.get(0));
                getLogStatistic();
                queryLawyerTimeSet();
            }
        } else if (requestCode == 403 && resultCode == RESULT_OK) {//选择相册拿到数据
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == 105 && resultCode == RESULT_OK) {//选择类型 二级
            largeCategory = data.getStringExtra("largeCategory");
            largeCategoryName = data.getStringExtra("largeCategoryName");
            projectType = data.getStringExtra("dicKey");
            projectTypeName = data.getStringExtra("dicValue");
            updateInfo = true;
            // Shows the second-level name only when both its key and name are present; otherwise
            // the first-level category name.
            tvWorktype.setText(StringUtil.isEmpty(projectType) || StringUtil.isEmpty(projectTypeName) ? largeCategoryName : projectTypeName);
            setBottomFlowUI(0, true, 0);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            //图片选择界面  （点击选择上传附件）
            try {
                // Only a non-null selection replaces selectedUris. Only the first URI is uploaded,
                // because the picker is opened for a single image. Any failure is printed and the
                // result is dropped.
                if (((ArrayList<Uri>) data.getParcelableArrayListExtra("extra_result_selection")) != null) {
                    selectedUris.clear();
                    selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                }
                if (selectedUris != null && selectedUris.size() > 0)
                    uploadFileByUri(selectedUris.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {//扫描文件返回
            if (data.getSerializableExtra("pdfFile") != null)
                uploadFile((File) data.getSerializableExtra("pdfFile"));
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
        } else if (requestCode == 100 && resultCode == RESULT_OK) {//选择文件返回
            Uri uri = data.getData();
            uploadFileByUri(uri);
        } else if (requestCode == 118 && resultCode == RESULT_OK) {//选择客户
            customerId = data.getStringExtra("dicKey");
            customerName = data.getStringExtra("dicValue");
            layoutCustomer.setVisibility(View.VISIBLE);
            tvCustomer.setText(customerName);
            imgCloseBindCustomer.setVisibility(View.VISIBLE);
            setBindData();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//重命名文件返回
            // filePos must be a valid index into fileList when the rename returns.
            fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
            fileAdapter.setDataList(fileList);
        }
    }

    /**
     * Loads customers matching keyword. With type 2 the first match is bound as the customer; with
     * type 1 only listCustomer is replaced. A non-zero code changes nothing. An empty list unbinds
     * only when no customer name is set.
     */
    public void getCaseCustomerList(String keyword, int type) {
        loading.setVisibility(View.GONE);
        OkHttpUtils.post("user/customerInfo/getListByName", new CustomerReq(keyword), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                caseCustomerListRes = new Gson().fromJson(jsonStr, CaseCustomerListRes.class);
            }

            @Override
            public void callBack() {
                // callBack reads the response that jsonAnalysis stored in caseCustomerListRes; a
                // failed parse leaves nothing to apply.
                if (caseCustomerListRes == null)
                    return;
                if (caseCustomerListRes.getCode() == 0) {
                    if (caseCustomerListRes != null && !StringUtil.isEmpty(caseCustomerListRes.getList())) {
                        listCustomer = caseCustomerListRes.getList();
                        if (type == 2) {
                            tvCustomer.setText(listCustomer.get(0).getCustomerName());
                            customerId = listCustomer.get(0).getCustomerId();
                            customerName = listCustomer.get(0).getCustomerName();
                            imgCloseBindCustomer.setVisibility(View.VISIBLE);
                            setBindData();
                        }
                    } else {
                        if (StringUtil.isEmpty(customerName)) {
                            tvCustomer.setText(null);
                            customerId = null;
                            customerName = null;
                            imgCloseBindCustomer.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void httpError(String err) {
            }
        });
    }

    /**
     * 添加附件弹窗
     */
    public void addDialogFile(View view) {
        //选择文件 上传文件
        final UpLoadFileAlertDialog upLoadFileAlertDialog = new UpLoadFileAlertDialog(CreateLogActivity.this).builder();
        upLoadFileAlertDialog
                .setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {

                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionReadAndWrite(CreateLogActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                MatisseUtil.chooseOneImage(CreateLogActivity.this, 3);
                            }
                        });
                    }
                })
                .setChooseCamera(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionCamera(CreateLogActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                gotoCamera();
                            }
                        });
                    }
                })
                .setChooseFile(new View.OnClickListener() {

                    @Override
                    public void onClick(final View view) {
                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionReadAndWrite(CreateLogActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startSendFile();
                            }
                        });
                    }
                })

                .setScanTopdf(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(CreateLogActivity.this).isPerMissionCamera(CreateLogActivity.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                startActivityForResult(new Intent(CreateLogActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "journal"), 21);
                            }
                        });
                    }
                });
        upLoadFileAlertDialog.setCancelable(true);
        upLoadFileAlertDialog.show();

    }

    /**
     * Bottom menu for one attachment. The rename result (1001) renames fileList.get(filePos), so
     * filePos must already point at this file.
     */
    public void deleteOrRename(final FileListBean fileBean) {

        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu action closes the dialog before acting. The listeners read
                // deleteOrRenameDialog only when clicked, after create() below has assigned it.
                deleteOrRenameDialog.cancel();
                //文件下载
                initDoc(!StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : !StringUtil.isEmpty(fileBean.getUrl()) ? fileBean.getUrl() : fileBean.getPdfUrl(), !StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() : fileBean.getName());

            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                startActivityForResult(new Intent(CreateLogActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileBean.getFileId()).putExtra("fileName", fileBean.getFileName()), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                deleteFileDialog(fileBean.getFileId());
            }
        });

        // Touching outside does not close the menu; only an action or the cancel text does.
        builder.setCanCancel(false);//设置不可取消弹出
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    /**
     * Downloads url under docFileName, posting message 2 to handlerLoad on each progress report
     * and 1 on success.
     */
    private void initDoc(String url, String docFileName) {

        LBFileUtil.downFile(CreateLogActivity.this, url, docFileName, download, true, new LBFileUtil.FileDownInterface() {

            @Override
            public void downloadProgress(long currentLength, long durationLength, float progress, long netSpeed) {
                handlerLoad.sendEmptyMessage(2);
            }

            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }
        });
    }
}
