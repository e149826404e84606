package io.dcloud.lvbao.function.admin;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.cases.bean.ScanIdCardReq;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// 添加行政用印申请（一般不用默认进来是合同盖章，通过判断subType 进入相应类型处理）
public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_file_mustinput_des)
    TextView tvFileMustinputDes;

    String caseId = "";
    String subType = "";
    List<CommonApplyBean> contractList = new ArrayList<CommonApplyBean>();
    UploadRes uploadRes = null;
    int fileItemTag = 0;
    CompanyFileListAdapter adminImgFileAdapter = null;
    List<FileListBean> fileList = new ArrayList<FileListBean>();
    String userIdStr = null;//app 指定的 用印申请人员
    InvoiceBean invoiceBean = null;

    String chapterType = "";
    Boolean isAutoSign = false;
    List<FileListBean> agreefileList = new ArrayList<FileListBean>();//协议材料 文件list
    OCRCustomerRes customerRes = null;//解析信息
    String chooseTeamId = null;
    boolean fileChapterOpen = false;
    CaseSystemCompilRes fileSystemCompilRes = null;

    /**
     * Loads the approval flow for the file at doPos and writes it into that file's
     * ChapterApplyDTO, which is only created when fileChapterOpen was true at upload time.
     */
    public void getFileSysAdmineCompile(final int doPos, String applyType, AdminDataReq data) {
        viewLoad.setVisibility(View.VISIBLE);

        SysAdmineCompileReq req = new SysAdmineCompileReq(H5Util.getCompanyId(), StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr, chooseTeamId, "12", applyType, data);
        OkHttpUtils.post("flow/set/commonApply", req, new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljfileCompile", "jsonStr:" + jsonStr);
                // callBack reads this field, so the parse must finish before callBack runs.
                fileSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (fileSystemCompilRes == null) {
                    return;
                }
                if (fileSystemCompilRes.getCode() == 0) {
                    fileList.get(doPos).getChapterApplyDTO().setFlowItemApprovalList(fileSystemCompilRes.getData());
                    // The user list is replaced with an empty one before it is rebuilt, so calling
                    // this again for the same row does not add duplicate entries.
                    fileList.get(doPos).getChapterApplyDTO().setApprovalUserList(new ArrayList<ApprovalUserListBean>());
                     /*
                            自动签章
                             */
                    fileList.get(doPos).getChapterApplyDTO().setAutoSign(fileSystemCompilRes.isAutoSign());
                    /*
                        是否后台添加水印
                         */
                    fileList.get(doPos).getChapterApplyDTO().setAddWaterMark(fileSystemCompilRes.isAddWaterMark());
                    //清除之前水印设置
                    if (!fileSystemCompilRes.isAddWaterMark() && !StringUtil.isEmpty(fileList.get(doPos).getFileChapterSetList())) {
                        // When the server turns the watermark off, any stamp positions already set
                        // for this file are discarded.
                        fileList.get(doPos).setFileChapterSetList(new ArrayList<>());
                    }
                    if (!StringUtil.isEmpty(fileSystemCompilRes.getData())) {
                        for (int i = 0; i < fileSystemCompilRes.getData().size(); i++) {
                            //添加流程
                            fileList.get(doPos).getChapterApplyDTO().getApprovalUserList().addAll(fileSystemCompilRes.getData().get(i).getApprovalUserList());
                            //不是最后的节点 就加上中间线
                            if (i < fileSystemCompilRes.getData().size() - 1) {
                                // Each node's users are appended with a divider entry between
                                // nodes and none after the last, so nodes with 2, 1 and 2 users
                                // give 2+1+1+1+2 = 7 entries.
                                fileList.get(doPos).getChapterApplyDTO().getApprovalUserList().add(new ApprovalUserListBean("1111", ""));
                            }
                        }
                    }
                    // Only the changed row is redrawn.
                    adminImgFileAdapter.notifyItemChanged(doPos);
                } else {
                    ToastUtil.toastLongMessage(fileSystemCompilRes.getMsg());
                }
            }


        });
    }

    int fileCount = 0;
    int fileFrom = 1;//1 普通上传  2 ocr上传
    String fileTypeStr = null;
    String paperFileTypeStr = null;
    File file = null;//文件
    String filePath = null;
    String fileName = null;
    String fileEndName = null;//文件后缀

    private void uploadFile(Uri uri, File imgFile, final int flag, int fileCount) {
        // Flags 11 and 3 upload the given imgFile, while all other flags build the file from the
        // uri and need it to be present.
        if (uri == null && flag != 11 && flag != 3) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        this.fileCount = fileCount;
        file = null;
        filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        if (flag == 11 || flag == 3) {
            file = imgFile;
        } else {
            file = new File(filePath);
        }
        fileName = file.getName();
        // The suffix is the text after the last dot, lowercased, so "Scan.PDF" gives "pdf"; with
        // no dot, lastIndexOf returns -1 and the whole name becomes the suffix.
        fileEndName = StringUtil.isEmpty(fileName) ? "" : fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase(Locale.getDefault());
        // For subType 13, invoice types "8" and "9" are checked against paperFileTypeStr and all
        // other types against fileTypeStr; fileItemTag must be a valid index into contractList.
        if (subType.equals("13") && !StringUtil.isEmpty(contractList.get(fileItemTag).getInvoiceType()) && !StringUtil.isEmpty(fileEndName)) {//发票专票
            //对文件类型做判断
            if (contractList.get(fileItemTag).getInvoiceType().equals("8") || contractList.get(fileItemTag).getInvoiceType().equals("9")) {
                // The check uses substring matching, so "png" passes against a list like
                // "jpg,png,pdf"; when the allowed list is empty, any type is accepted.
                if (!StringUtil.isEmpty(paperFileTypeStr) && !paperFileTypeStr.contains(fileEndName)) {
                    ToastUtil.toastLongMessage("请上传" + paperFileTypeStr + "类型文件");
                    return;
                }
            } else if (!contractList.get(fileItemTag).getInvoiceType().equals("8") && !contractList.get(fileItemTag).getInvoiceType().equals("9")) {
                if (!StringUtil.isEmpty(fileTypeStr) && !fileTypeStr.contains(fileEndName)) {
                    ToastUtil.toastLongMessage("请上传" + fileTypeStr + "类型文件");
                    return;
                }
            }
        } else if (subType.equals("21") && tvFileMustinputDes.getVisibility() == View.VISIBLE && file != null && !StringUtil.isEmpty(fileName)) {//发票专票
            if (!FileUtil.isImage(fileName) && !FileUtil.isPDF(fileName)) {
                ToastUtil.toastLongMessage("发票专票只能上传图片或者pdf文件");
                return;
            }
        }
        if (viewLoad != null) {
            viewLoad.setVisibility(View.VISIBLE);
            viewLoad.setText(getString(R.string.tv_loading_upload));
        }

        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljupload", "jsonStr:" + jsonStr);
                // A response of "fail" means the upload failed, so the loading view is hidden here
                // and uploadRes is not parsed.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    viewLoad.setText(null);
                    viewLoad.setVisibility(View.GONE);
                    return;
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }


            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The counter is decremented on every completed request, and the loading view is
                // hidden only when it reaches zero, so it stays visible while other uploads are
                // still pending.
                AddAdministrativeActivity.this.fileCount--;
                if (AddAdministrativeActivity.this.fileCount == 0) {
                    viewLoad.setText(null);
                    viewLoad.setVisibility(View.GONE);
                }
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes.code == 0) {
                    // Flags 1 and 11, and flag 3 only when fileFrom is 2, go to setDataForUI; flag
                    // 11 also marks the entry as an OCR file.
                    if (flag == 1 || flag == 11 || (flag == 3 && fileFrom == 2)) {
                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setFileName(fileName);
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1));
                        if (flag == 11) {
                            fileListBean.setOcrFile(true);
                        }
                        fileListBean.setName(fileName);
                        fileListBean.setStatus(uploadRes.success);
                        fileListBean.setUrl(uploadRes.fileUrl);
                        setDataForUI(41, null, null, fileListBean);
                    } else if (flag == 5) {//协议材料
                        // The list is cleared first, so only the newest agreement file is sent for
                        // recognition.
                        agreefileList.clear();
                        FileListBean fileBean = new FileListBean();
                        fileBean.setCaseId(caseId);
                        fileBean.setFileUrl(uploadRes.fileUrl);
                        fileBean.setFileName(fileName);
                        fileBean.setLabel(fileName);
                        fileBean.setFileId(uploadRes.fileId);
                        fileBean.setCompanyId(H5Util.getCompanyId());
                        fileBean.setUserId(H5Util.getCurUserId());
                        fileBean.setOcrKey("5");
                        fileBean.setWebFlag("1");
                        fileBean.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1));
                        fileBean.setBizType("2");
                        fileBean.setName(fileName);
                        fileBean.setUrl(uploadRes.fileUrl);
                        fileBean.setSourceType("1");
                        agreefileList.add(fileBean);
                        scanIdCard(agreefileList);
                    } else {//合同盖章和其他行政
                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setFileName(fileName);
                        fileListBean.setFileSize(uploadRes.fileSize + "");
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setSourceType("1");
                        fileListBean.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1));
                        String fileUrlSuffix = uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf(".") + 1);
                        if (fileChapterOpen) {
                            fileListBean.setChapterApplyDTO(new AdminDataReq(false, DateUtil.getDataTimes()));
                        }
                        // This check uses the suffix of the server URL, not the local name, and
                        // runs after the upload, so a rejected file is uploaded but never added to
                        // fileList.
                        if (subType.equals("18") && !StringUtil.isEmpty(chapterType) && chapterType.equals("1") && !StringUtil.isEmpty(fileUrlSuffix) && !FileUtil.isImage(fileUrlSuffix) && !FileUtil.isWord(fileUrlSuffix) && !FileUtil.isPDF(fileUrlSuffix)) {
                            ToastUtil.toastLongMessage("用章附件只能上传图片、doc或者pdf文件");
                            return;
                        }
                        fileList.add(fileListBean);
                        showSealAddress();
                    }
                } else {
                    // On a nonzero code, the server's success field is shown as the message.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }


        });
    }

    public void scanIdCard(List<FileListBean> list) {
        // An empty or null list sends no request and does not show the loading view.
        if (StringUtil.isEmpty(list)) {
            return;
        }
        if (viewLoad != null) {
            viewLoad.setVisibility(View.VISIBLE);
            viewLoad.setText("正在识别...", R.color.color999);
        }
        ScanIdCardReq data = new ScanIdCardReq(list);

        OkHttpUtils.post("document/fileInfo/distinguishListV", data, new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("distinguishListV", "jsonStr:" + jsonStr);
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                    viewLoad.setVisibility(View.GONE);
                    return;
                } else {
                    customerRes = new Gson().fromJson(jsonStr, OCRCustomerRes.class);
                }
            }


            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (customerRes == null) {
                    return;
                }
                if (customerRes.getCode() == 0) {
                    // The agreement list is cleared only after successful recognition and is kept
                    // if recognition fails.
                    agreefileList.clear();
                    if (customerRes.getList() != null && !StringUtil.isEmpty(customerRes.getList().getInvoiceList())) {
                        // Only the first recognized invoice fills the form fields.
                        invoiceBean = customerRes.getList().getInvoiceList().get(0);
                        if (invoiceBean != null) {
                            LogUtil.longLog("distinguishListV", "invoiceBean:" + new Gson().toJson(invoiceBean));
                            etInvoiceCompany.setText(invoiceBean.getTitle());
                            etDutynum.setText(invoiceBean.getTaxNumber());
                            etBank.setText(invoiceBean.getBankName());
                            etBankaccount.setText(invoiceBean.getBankCard());
                            etAddress.setText(invoiceBean.getBankAddress());
                            etPhone.setText(invoiceBean.getContactsPhone());
                        }
                    }
                }
            }


        });
    }
}
