package io.dcloud.lvbao.function.admin;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.BillGetOcrTextReq;
import io.dcloud.lvbao.function.entity.res.BillGetOcrTextRes;
import io.dcloud.lvbao.function.entity.res.BillUploadOcrRes;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CompanyTeamRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.NumUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.img_invoice_company)
    ImageView imgInvoiceCompany;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.layout_name_different)
    LinearLayout layoutNameDifferent;

    String caseId = "";
    boolean isMustInputMail = false;
    List<String> applyReasonList = new ArrayList<>();
    String applyReasonKey = "";
    String subType = "";
    List<CommonApplyBean> contractList = new ArrayList<>();
    CommonApplyBean adminDetailBean = null;
    /**
     * Index into contractList of the row being edited. Every OCR result and picker result (39 to
     * 42) is written to this row.
     */
    int fileItemTag = 0;
    List<FileListBean> childFileList = new ArrayList<>();
    double allAmount = 0.00;
    BillUploadOcrRes billUploadOcrRes = null;
    BillGetOcrTextRes billGetOcrTextRes = null;
    ArrayList<String> assignTeamList = new ArrayList<>();
    File ocrFile = null;
    CompanyTeamRes companyTeamRes = null;
    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    List<TeamBean> oldTeamList = new ArrayList<>();
    List<String> oldTeamNameList = new ArrayList<>();
    String chooseTeamId = null;
    BaseResult baseResults = null;
    boolean isCanModifyInvoice = true;
    boolean titleCustomerDifferent = false;
    BaseResult mailBaseResult = null;
    int sysAdmineFlag = 0;
    String errorCode = null;

    /**
     * 图片上传到ocr
     *
     * @param uri
     */
    public void ocrUploadFileByUri(Uri uri) {
        String filePath = FileUtil.getPathFromUri(uri);    //URI转换为文件路径
        // The suffix is everything after the last dot, lower-cased. "/a/b.JPG" gives "jpg". With
        // no dot, lastIndexOf is -1 and the whole path becomes the suffix.
        String suffix = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length()).toLowerCase(Locale.getDefault());
        // After lower-casing, only jpg, png and jpeg suffixes reach the upload.
        if (suffix.equals("JPG") || suffix.equals("jpg") ||
                suffix.equals("PNG") || suffix.equals("png") ||
                suffix.equals("GPEG") || suffix.equals("jpeg")) {
            ocrFile = new File(filePath);
            viewLoad.setVisibility(View.VISIBLE);
            viewLoad.setText("识别中...");
            OkHttpUtils.uploadFileUrl("https://service.example:9091/proxy/file_upload", ocrFile, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljaaa", "jsonStr:" + jsonStr);
                    // The literal "fail" marks a failed upload. The spinner is cleared here and no
                    // result is parsed.
                    if (jsonStr.equals("fail")) {
                        ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                        viewLoad.setVisibility(View.GONE);
                        viewLoad.setText(null);
                    } else
                        billUploadOcrRes = new Gson().fromJson(jsonStr, BillUploadOcrRes.class);
                }

                @Override
                public void httpError(String error) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    // Acts on billUploadOcrRes as left by jsonAnalysis. Null means nothing was
                    // parsed.
                    if (billUploadOcrRes == null)
                        return;
                    if (billUploadOcrRes.getError().equals("0")) {
                        // The server path identifies the file for recognition. The local path is
                        // kept so the row can show the picked image.
                        getOCRTextInfo(billUploadOcrRes.getResult().getPath(), filePath);//识别
                    } else {
                        viewLoad.setVisibility(View.GONE);
                        viewLoad.setText(null);
                        ToastUtil.toastShortMessage("识别失败，请重试！");
                    }
                }
            });
        } else {
            ToastUtil.toastShortMessage("格式不正确，请选择图片！");
        }
    }

    /**
     * 获取ocr
     */
    public void getOCRTextInfo(String path, String filePath) {
        BillGetOcrTextReq billGetOcrTextReq = new BillGetOcrTextReq(path);
        OkHttpUtils.postUrl("https://service.example:9091/proxy/ocr_invoice", billGetOcrTextReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                errorCode = jsonStr;
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                billGetOcrTextRes = new Gson().fromJson(jsonStr, BillGetOcrTextRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                viewLoad.setText(null);
                if (billGetOcrTextRes == null)
                    return;
                // Success is judged by the raw response body not containing the text "error_code",
                // not by any parsed field; errorCode holds that raw body from jsonAnalysis.
                if (!errorCode.contains("error_code")) {
                    // The result goes to the row at index fileItemTag at the time this callback
                    // runs. An amount-in-words value that starts with "." gets a leading "0", so
                    // ".50" becomes "0.50".
                    setOcrText(fileItemTag, 1, billGetOcrTextRes.getWords_result().getAmountInFiguers(),
                            billGetOcrTextRes.getWords_result().getAmountInWords().indexOf(".") == 0 ? "0" + billGetOcrTextRes.getWords_result().getAmountInWords() :
                                    billGetOcrTextRes.getWords_result().getAmountInWords(),
                            billGetOcrTextRes.getWords_result().getInvoiceDate(), filePath);//识别成功 ;
                } else {
                    ToastUtil.toastShortMessage("识别失败，请重试！");
                }
            }
        });
    }

    /**
     * OCR后显示数据
     *
     * @param index      列表位置
     * @param actionFlag 1识别、2存储、3删除图片、4存储并计算总额后上传
     */
    public void setOcrText(int index, int actionFlag, String amount, String amountZh, String commonOCRDate, String filePath) {
        if (actionFlag == 1) {
            contractList.get(index).setImgPath(filePath);
            // A null amount stays null. A non-numeric string makes parseDouble throw
            // NumberFormatException.
            contractList.get(index).setAmount(amount == null ? null : Double.parseDouble(amount));
            contractList.get(index).setChinaAmount(amountZh);
            contractList.get(index).setCommonDateOcr(commonOCRDate);
            // An empty OCR date falls back to DateUtil.getDataTimes(). Otherwise 年 and 月 become
            // dashes and 日 is dropped, so Y年M月D日 becomes Y-M-D before addStringTime.
            contractList.get(index).setCommonDate(StringUtil.isEmpty(commonOCRDate) ? DateUtil.getDataTimes() :
                    DateUtil.addStringTime(commonOCRDate.replace("年", "-").replace("月", "-").replace("日", ""), 3));

            // A freshly recognised row starts unsaved, so a later action 4 will include it in the
            // total and upload its image.
            contractList.get(index).setDetele(false);
            contractList.get(index).setSave(false);
            updateTickData(false);
        } else if (actionFlag == 2) { //存储
            contractList.get(index).setSave(true);
            updateTickData(false);
        } else if (actionFlag == 3) { //点删除图片
            contractList.get(index).setDetele(true);
            // Only attachments flagged as OCR files are removed. Attachments the user added stay.
            for (int i = 0; i < contractList.get(index).getFileInfoList().size(); i++) {
                if (contractList.get(index).getFileInfoList().get(i).isOcrFile()) {
                    contractList.get(index).getFileInfoList().remove(i);
                }
            }
            updateTickData(true);
        } else if (actionFlag == 4) { //存储，重新计算总额并上传识别的图片
            // Action 4 runs once per row: a row that is already saved returns here, so the total
            // is not recomputed and the image is not uploaded again.
            if (contractList.get(index).isSave())
                return;
            contractList.get(index).setSave(true);
            // Falls back to the row's stored image path when no file was picked in this session.
            if (ocrFile == null && !StringUtil.isEmpty(contractList.get(index).getImgPath()))
                ocrFile = new File(contractList.get(index).getImgPath());
            // A parse failure in the loop is swallowed so the upload below still runs.
            try {
                allAmount = 0.00;
                // A row counts toward the total only if it has an amount and either has no image
                // (typed by hand) or its image row was saved. With rows of 100 (no image), 50
                // (image, saved) and 30 (image, unsaved), the total is 150.
                for (int i = 0; i < contractList.size(); i++) {
                    if (contractList.get(i).getAmount() != null) {
                        if (StringUtil.isEmpty(contractList.get(i).getImgPath()) ||  //图片路径为空
                                (!StringUtil.isEmpty(contractList.get(i).getImgPath()) && contractList.get(i).isSave()))  //存储后计算总额
                            allAmount = NumUtil.addDouble(allAmount, Double.parseDouble(contractList.get(i).getAmount().toString()));
                    }
                }
                // A zero total leaves the field empty rather than showing 0.
                etAllmoney.setText(allAmount > 0 ? StringUtil.removeLastZero(allAmount) : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadFile(null, ocrFile, 11, 1);
        }
    }

    /**
     * 设置UI显示数据
     *
     * @param intentTag 值来源标示
     */
    public void setDataForUI(int intentTag, String typeId, String typeName, FileListBean fileBean) {
        if (intentTag == 0) {
            // Appends a new blank row. Its amount is null, so it adds nothing to the total until
            // an amount is set.
            adminDetailBean = new CommonApplyBean();
            adminDetailBean.setApplyType(subType);
            adminDetailBean.setTypeName("");
            adminDetailBean.setType("");
            adminDetailBean.setAmount(null);
            adminDetailBean.setCommonDate(DateUtil.getDataTimes());
            adminDetailBean.setApplyReason("");
            adminDetailBean.setDetele(true);
            adminDetailBean.setSave(false);
            adminDetailBean.setImgPath(null);
            adminDetailBean.setName("");//物品品名
            adminDetailBean.setModel("");//规格型号
            adminDetailBean.setQuantity("");//数量
            adminDetailBean.setFileInfoList(new ArrayList<FileListBean>());
            contractList.add(adminDetailBean);
            childFileList.clear();
            updateTickData(true);
        } else {
            if (intentTag == 39) { //选择类型
                contractList.get(fileItemTag).setType(typeId);
                contractList.get(fileItemTag).setTypeName(typeName);
            } else if (intentTag == 40) { //选择日期
                contractList.get(fileItemTag).setCommonDate(typeName);
            } else if (intentTag == 41) { //添加附件
                // New attachments go to the front of the row's list.
                contractList.get(fileItemTag).getFileInfoList().add(0, fileBean);
            } else if (intentTag == 42) { //发票类型
                // Attachments are cleared only when both the old and the new invoice type are
                // non-empty and they differ. Choosing a type for the first time keeps them.
                if(!StringUtil.isEmpty(contractList.get(fileItemTag).getFileInfoList()) &&       //发票类型不为空,附件信息不为空，切换了发票类型，
                        !StringUtil.isEmpty(contractList.get(fileItemTag).getInvoiceType()) && !StringUtil.isEmpty(typeId) &&
                        !contractList.get(fileItemTag).getInvoiceType().equals(typeId)){
                    contractList.get(fileItemTag).getFileInfoList().clear(); //清除附件信息的图片
                }
                contractList.get(fileItemTag).setInvoiceType(typeId);
                contractList.get(fileItemTag).setInvoiceTypeName(typeName);
            }
            updateTickData(false);
        }
    }

    /**
     * 印章主体查询
     *
     * @param isFisrt 是否设置默认主体
     * @param userId  当前用户Id
     */
    public void teamListByUserId(boolean isFisrt, String userId) {
        if (StringUtil.isEmpty(userId))
            return;
        viewLoad.setVisibility(View.VISIBLE);
        // The lists are emptied before the request so repeated calls do not append duplicates.
        teamList.clear();
        teamNameList.clear();
        oldTeamList.clear();
        oldTeamNameList.clear();
        CaseFileCheckReq caseFileCheckReq = new CaseFileCheckReq(caseId, userId, 0);
        OkHttpUtils.post("flow/set/teamListByUserId", caseFileCheckReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteamListByUserId", "jsonStr：" + jsonStr);
                companyTeamRes = new Gson().fromJson(jsonStr, CompanyTeamRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (companyTeamRes == null)
                    return;
                if (companyTeamRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(companyTeamRes.getList())) {
                        teamList.addAll(companyTeamRes.getList());
                        for (int i = 0; i < teamList.size(); i++) {
                            teamNameList.add(teamList.get(i).getTeamName());
                        }
                    } else {
                        // With no teams returned, the company itself becomes the only choice.
                        teamList.add(new TeamBean(H5Util.getCompanyId(), H5Util.getCompanyName()));
                        teamNameList.add(H5Util.getCompanyName());
                    }
                    //设置默认主体
                    if (StringUtil.isEmpty(assignTeamList) && isFisrt) {
                        chooseTeamId = null;
                        if (companyTeamRes.getFirstDefault()) {
                            chooseTeamId = teamList.get(0).getTeamId();
                            tvUsesealCompany.setText(teamList.get(0).getTeamName());
                        } else {
                            chooseTeamId = "";
                            tvUsesealCompany.setText(null);
                        }
                    }
                    // Copies, so later changes to teamList do not alter this snapshot.
                    oldTeamList = new ArrayList<>(teamList);
                    oldTeamNameList = new ArrayList<>(teamNameList);
                    chapterFileType();
                    // The flag is set before the call that follows, which runs only after a
                    // successful team load.
                    sysAdmineFlag = 1;
                    getSysAdmineCompile(sysAdmineFlag, subType, setAdminData(2));
                } else
                    ToastUtil.toastShortMessage(companyTeamRes.getMsg());
            }
        });
    }

    /**
     * 获取邮箱设置信息
     * @param key 14-发票是否允许抬头与客户不同  22-邮箱
     */
    public void getSystemMailSet(String key) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("获取中...");
        CaseFileCheckReq caseFileCheckReq = new CaseFileCheckReq(H5Util.getCompanyId(),"0003",key);
        OkHttpUtils.post("system/companysetinfo/getValueByKey", caseFileCheckReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljmailBaseResult", key+":jsonStr：" + jsonStr);
                // Only keys "14" and "22" are parsed. Any other key leaves both results untouched.
                if(key.equals("14"))
                    baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
                else if(key.equals("22"))
                    mailBaseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (key.equals("14")) {
                    if (baseResults == null)
                        return;
                    if (baseResults.getCode() == 0) {
                        // A missing value or "1" allows editing, so an unset option defaults to an
                        // editable invoice title.
                        isCanModifyInvoice = (StringUtil.isEmpty(baseResults.getValue()) || baseResults.getValue().equals("1"));
                        LogUtil.longLog("tljValueByKey", "isCanModifyInvoice:" + isCanModifyInvoice);
                        if (isCanModifyInvoice) {
                            etInvoiceCompany.setFocusable(true);
                            etInvoiceCompany.setEnabled(true);
                            etInvoiceCompany.setFocusableInTouchMode(true);
                            imgInvoiceCompany.setVisibility(View.VISIBLE);
                        } else {
                            etInvoiceCompany.setFocusable(false);
                            etInvoiceCompany.setEnabled(false);
                            imgInvoiceCompany.setVisibility(View.GONE);
                            // When the title is locked and the flag is on, the name-differs option
                            // is shown and reset to false.
                            if(ConstantUtils.ticketNameDifferentFlag) {
                                layoutNameDifferent.setVisibility(View.VISIBLE);
                                titleCustomerDifferent = false;
                            }
                        }
                    } else
                        ToastUtil.toastShortMessage(baseResults.getMsg());
                } else if(key.equals("22")) {
                    if (mailBaseResult == null)
                        return;
                    if (mailBaseResult.getCode() == 0) {
                        // The mail requirement is only ever switched on here, when the value is
                        // "1". This method never turns it off.
                        if(!StringUtil.isEmpty(mailBaseResult.getValue()) && mailBaseResult.getValue().equals("1"))
                            isMustInputMail = true;
                    } else
                        ToastUtil.toastShortMessage(mailBaseResult.getMsg());
                }
            }
        });
    }

    /**
     * Stores the first entry that contains AR. When nothing matches, applyReasonKey keeps its
     * previous value.
     */
    public void getApplyReasonKey(String AR) {
        for (int i = 0; i < applyReasonList.size(); i++) {
            if (applyReasonList.get(i).contains(AR)) {
                applyReasonKey = applyReasonList.get(i);
                break;
            }
        }
    }

}
