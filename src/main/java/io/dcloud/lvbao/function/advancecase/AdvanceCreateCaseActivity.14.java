package io.dcloud.lvbao.function.advancecase;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewCasePhaseAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdvanceCreateCaseActivity extends BaseActivity {

    @BindView(R.id.tv_party_type)
    TextView tvPartyType;
    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;

    @BindView(R.id.field_view)
    FieldView fieldView;

    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;

    @BindView(R.id.tv_applytime)
    TextView tvApplytime;//申请时间
    @BindView(R.id.loading)
    Loading loading;//上传转圈

    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();

    String caseId = "";

    String caseClass = "1";//案件类别
    String caseType = "1";//案件类型

    NewCasePhaseAdapter casePhaseAdapter = null;
    List<CasePhaseBean> casePhaseList = new ArrayList<>();

    CustomDatePicker mTimerPicker = null;

    List<String> caseSuitGradeKeyList = new ArrayList<>();

    List<CaseFieldBean> caseFieldList = new ArrayList<>();

    private int fieldPos = 0;

    int uploadFileFlag = 1;//上传附件的标志

    String jsonFileListStr = null;

    boolean isNeedApproval = false;

    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();

    String caseStatus = "3";

    ButtomMuneDialog agreementFileDialog = null;

    private void initTimerPicker(int from,int flag, int pos,boolean isPhase,List<String> dicType) {

        if (isPhase) {//阶段
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int year, int month, String timestamp, int flag, String timeStr) {
                    casePhaseList.get(pos).setAgentPointName(timestamp);
                    // The selected index is reused as an index into caseSuitGradeKeyList, so that
                    // list must match dicType in length and order; the display name is stored
                    // separately.
                    casePhaseList.get(pos).setAgentPoint(caseSuitGradeKeyList.get(month));
                    casePhaseAdapter.setData(casePhaseList,Double.parseDouble(caseStatus));

                }
            }, 7, true, "诉讼地位", dicType);//类型7是诉讼阶段
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else {
            if (from == 3 || from == 4) {//从犯罪嫌疑人进来
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                    @Override
                    public void onTimeSelected(int year, int month, String timestamp, int caseType, String timeStr) {
                        // What a picker index means depends on the entry point: index 0 from 3 and
                        // index 1 from 4 both mean the party is the suspect (legalIdentity "1");
                        // any other pick makes the party the victim and swaps both labels.
                        if ((from == 3 && month == 0) || (from == 4 && month == 1)) {
                            legalIdentity = "1";
                            tvPartyType.setText(R.string.tv_suspect);
                            tvOppartyType.setText(R.string.tv_victim);
                        } else {
                            legalIdentity = "2";
                            tvPartyType.setText(R.string.tv_victim);
                            tvOppartyType.setText(R.string.tv_suspect);
                        }
                        // The party list is refreshed after the roles swap so it shows under the
                        // new labels.
                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);

                    }
                }, 7, true, "嫌疑人", identityTypeName);
                mTimerPicker.setTitle(null);
                mTimerPicker.setCancelable(true);
                mTimerPicker.setScrollLoop(false);
                mTimerPicker.setCanShowAnim(true);
            } else {
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        if (from == 5) {
                            tvCollectTime.setText(DateFormatUtils.long2Str(timestamp, flag));//选完预约时间
                        } else if (from == 6) {//协议开始时间
                            // Approval is flagged when the agreement had no start time or the new
                            // one differs. Both sides go through the same addStringTime
                            // conversion, so picking the same date again does not flag it.
                            // isNeedApproval is never cleared here.
                            if (StringUtil.isEmpty(agreementList.get(pos).getContractStartTime())
                                    || !agreementList.get(pos).getContractStartTime().equals(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3))){
                                agreementList.get(pos).setNeedApproval(true);
                                isNeedApproval = true;
                            }

                            agreementList.get(pos).setContractStartTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            agreementAdapter.setData(agreementList,caseClass,
                                    caseType, (StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus)));
                        } else if (from == 7){//协议结束时间
                            if (StringUtil.isEmpty(agreementList.get(pos).getContractEndTime())
                                    || !agreementList.get(pos).getContractEndTime().equals(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3))){
                                agreementList.get(pos).setNeedApproval(true);
                                isNeedApproval = true;
                            }

                            agreementList.get(pos).setContractEndTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            agreementAdapter.setData(agreementList,caseClass,
                                    caseType, (StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus)));
                        }else if (from == 8){//协议有效性时间
                            if (StringUtil.isEmpty(agreementList.get(pos).getContractTime())
                                    || !agreementList.get(pos).getContractTime().equals(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3))){
                                agreementList.get(pos).setNeedApproval(true);
                                isNeedApproval = true;
                            }

                            agreementList.get(pos).setContractTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            agreementAdapter.setData(agreementList,caseClass,
                                    caseType, (StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus)));
                        } else if (from == 9){//申请时间
                            tvApplytime.setText(DateFormatUtils.long2Str(timestamp, flag));
                        } else {
                            if(from == 12){
                                casePhaseList.get(pos).setCourtTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            } else if(from == 13){
                                casePhaseList.get(pos).setFirstJuridicalTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag),3));
                            }
                            casePhaseAdapter.setData(casePhaseList,Double.parseDouble(caseStatus));
                        }
                    }
                }, "1950-01-01 00:00", "2100-12-31 23:59");

                mTimerPicker.setCancelable(true);
                // The same flag also picks the format used by long2Str in the callback, so the
                // shown precision and the stored string stay in step.
                mTimerPicker.setCanShowPreciseTime(flag);
                // The date wheels wrap around, while the list pickers above keep
                // setScrollLoop(false) so the first and last entries stay at the ends.
                mTimerPicker.setScrollLoop(true);
                mTimerPicker.setCanShowAnim(true);
            }

        }

    }

    public void agreementFile(){
        if(agreementFileDialog == null){
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            // Codes passed to setPermissDialog: 2 camera, 1 album, 3 file, 4 several camera photos
            // merged into a PDF.
            builder.addMenu("拍照", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(2,"使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
                }
            }).addMenu("相册", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(1,"使用该功能，您需打开文件读写权限，才能选择照片上传！");
                }
            }).addMenu("文件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(3,"使用该功能，您需打开文件读写权限，才能选择文件上传！");
                }
            }).addMenu("多张图片合成PDF", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                    setPermissDialog(4,"使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementFileDialog.cancel();
                }
            });
            agreementFileDialog = builder.create();
        }
        agreementFileDialog.show();
    }

    private List list;
    File file;//上传的文件
    UploadRes uploadRes;

    List<FileListBean> agreefileList;
    List<String> identityTypeName;
    String legalIdentity;

    /**
     * 上传附件
     * @param uri
     */
    public void uploadFileByUri(Uri uri) {
        String imagePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        // The extension is the text after the last dot, lowercased, for example "/sdcard/Scan.PDF"
        // gives "pdf". With no dot, lastIndexOf returns -1 and the whole path is tested.
        String extension = imagePath.substring(imagePath.lastIndexOf(".") + 1, imagePath.length()).toLowerCase(Locale.getDefault());
        // Only image or office extensions go on to upload; anything else shows a toast and stops.
        if (!FileUtil.isImage(extension) && !FileUtil.isOffice(extension)){
            ToastUtil.toastLongMessage("请上传office或图片！");
            return;
        }
        file = new File(imagePath);
        toUpLoadFile(file);
    }

    public void toUpLoadFile(final File file){
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }

        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface(){
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljuploadaaa","jsonStr:"+jsonStr);
                if(jsonStr.equals("fail")){
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr,UploadRes.class);
                }
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Nothing is done when no response was parsed into uploadRes. uploadRes is a field
                // and is not reset between uploads.
                if(uploadRes == null) {
                    return;
                }

                // Cleared before every result, so scanIdCard only ever sees the latest upload.
                agreefileList.clear();
                if(uploadRes.code == 0){
                    // Flag 1 builds a single bean and sends it for scanning. Flag 2 adds the file
                    // to the case field at fieldPos. Any other flag uploads but stores nothing.
                    if(uploadFileFlag == 1){
                        FileListBean f = new FileListBean();
                        f.setCaseId(caseId);
                        f.setFileUrl(uploadRes.fileUrl);
                        // This file is the method parameter, not the field, so names come from the
                        // file passed to toUpLoadFile.
                        f.setFileName(file.getName());
                        f.setLabel(file.getName());
                        f.setFileId(uploadRes.fileId);
                        f.setCompanyId(H5Util.getCompanyId());
                        f.setUserId(H5Util.getCurUserId());
                        f.setOcrKey("4");
                        f.setWebFlag("1");
                        f.setBizType("2");
                        f.setName(file.getName());
                        f.setUrl(uploadRes.fileUrl);
                        f.setSourceType("1");
                        agreefileList.add(f);

                        scanIdCard(agreefileList);

                    } else if(uploadFileFlag == 2){
                        List<FileListBean> list = new ArrayList<>();
                        FileListBean f = new FileListBean(true,uploadRes.fileUrl,file.getName(),uploadRes.fileId);
                        // An empty value or the literal "[]" means the field holds no files yet,
                        // so a fresh one-item list is written; otherwise the new file is appended
                        // to the parsed existing list.
                        if(StringUtil.isEmpty(caseFieldList.get(fieldPos).getFieldValue()) || caseFieldList.get(fieldPos).getFieldValue().equals("[]")){
                            list.add(f);
                            caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(list));
                        } else {
                            jsonFileListStr = caseFieldList.get(fieldPos).getFieldValue();
                            // Removes every quote-backslash-quote sequence from the stored value
                            // before parsing, so a field value saved with escaped quotes still
                            // parses as a JSON list of FileListBean.
                            jsonFileListStr = jsonFileListStr.replace("\"\\\"","");
                            List<FileListBean> fileBeanList = new Gson().fromJson(jsonFileListStr,
                                    new TypeToken<List<FileListBean>>() {}.getType());

                            fileBeanList.add(f);
                            caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileBeanList));
                        }
                        fieldView.toChangeField(fieldPos);

                    }
                } else {
                    // A non-zero code shows the server message and stores nothing.
                    ToastUtil.toastShortMessage(uploadRes.msg);
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }
}
