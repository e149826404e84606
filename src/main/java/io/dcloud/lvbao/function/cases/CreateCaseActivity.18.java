package io.dcloud.lvbao.function.cases;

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

public class CreateCaseActivity extends BaseActivity {
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_applytime)
    TextView tvApplytime;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.tv_party_type)
    TextView tvPartyType;
    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();
    String caseId = "";
    String caseClass = "1", caseType = "1";
    NewCasePhaseAdapter casePhaseAdapter = null;
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    List<String> caseSuitGradeKeyList = new ArrayList<>();
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();
    int fieldPos = 0;
    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    String caseStatus = "3";
    ButtomMuneDialog agreementFileDialog = null;
    private List list;
    File file;
    UploadRes uploadRes;
    List<FileListBean> agreefileList;
    List<String> identityTypeName;
    String legalIdentity;
    int uploadFileFlag;
    String jsonFileListStr;

    private void initTimerPicker(int from, int flag, int pos, boolean z, List<String> partyList) {

        // z selects the litigation-position list picker. Otherwise from 3 or 4 selects the
        // suspect/victim picker, and every other value opens a date picker where from decides
        // which field receives the date.
        if (z) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {


                @Override
                public void onTimeSelected(int type, int keyPos, String key, int valuePos, String value) {

                    casePhaseList.get(pos).setAgentPointName(key);
                    // keyPos indexes caseSuitGradeKeyList, so partyList must list its names in the
                    // same order as those keys.
                    casePhaseList.get(pos).setAgentPoint(caseSuitGradeKeyList.get(keyPos));
                    // caseStatus must parse as a number here, or parseDouble throws
                    // NumberFormatException.
                    casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));

                }
            }, 7, true, "诉讼地位", partyList);

            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else {
            if (from == 3 || from == 4) {
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {


                    @Override
                    public void onTimeSelected(int type, int keyPos, String key, int valuePos, String value) {

                        // The picker rows are in opposite order for the two callers. For from 3,
                        // row 0 makes the party the suspect (legalIdentity "1"). For from 4, row 1
                        // does. Any other row makes the party the victim (legalIdentity "2").
                        if ((from == 3 && keyPos == 0) || (from == 4 && keyPos == 1)) {
                            legalIdentity = "1";
                            tvPartyType.setText(R.string.tv_suspect);
                            tvOppartyType.setText(R.string.tv_victim);
                            criminalCase(1);
                        } else {
                            legalIdentity = "2";
                            tvPartyType.setText(R.string.tv_victim);
                            tvOppartyType.setText(R.string.tv_suspect);
                            criminalCase(2);
                        }
                        // Refresh the party section after the role swap so it shows the relabelled
                        // types with the current party lists.
                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);


                    }
                }, 7, true, "嫌疑人", identityTypeName);

                mTimerPicker.setTitle(null);
                mTimerPicker.setCancelable(true);
                mTimerPicker.setScrollLoop(false);
                mTimerPicker.setCanShowAnim(true);
            } else {
                // Any from not matched below is treated as a case-phase date. Only 12 and 13 write
                // a value, and the others just redraw the phase list.
                mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {

                        if (from == 5) {
                            tvCollectTime.setText(DateFormatUtils.long2Str(timestamp, flag));
                        } else if (from == 6) {
                            // The picked date is passed through the same addStringTime(..., 3)
                            // call used when storing it, so it is compared in the stored form. A
                            // start that is not at least 1 below an existing end is rejected and
                            // leaves the row unchanged. An empty end date skips the check.
                            if (!StringUtil.isEmpty(agreementList.get(pos).getContractEndTime()) && (DateUtil.getData(agreementList.get(pos).getContractEndTime()) - DateUtil.getData(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3)) < 1)) {
                                ToastUtil.toastLongMessage("合同开始日期必须小于结束日期");
                            } else {
                                agreementList.get(pos).setContractStartTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                                // An empty caseStatus falls back to 3, the same as the field's
                                // default "3".
                                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                            }
                        } else if (from == 7) {
                            // Mirror of the start check: an end that is not at least 1 above an
                            // existing start is rejected, and an empty start skips the check.
                            if (!StringUtil.isEmpty(agreementList.get(pos).getContractStartTime()) && (DateUtil.getData(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3)) - DateUtil.getData(agreementList.get(pos).getContractStartTime()) < 1)) {
                                ToastUtil.toastLongMessage("合同结束日期必须大于开始日期");
                            } else {
                                agreementList.get(pos).setContractEndTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                            }
                        } else if (from == 8) {
                            agreementList.get(pos).setContractTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                            agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                        } else if (from == 9) {
                            tvApplytime.setText(DateFormatUtils.long2Str(timestamp, flag));
                        } else {
                            if (from == 12) {
                                casePhaseList.get(pos).setCourtTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                            } else if (from == 13) {
                                casePhaseList.get(pos).setFirstJuridicalTime(DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, flag), 3));
                            }
                            casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                        }
                    }
                }, "1950-01-01 00:00", "2100-12-31 23:59");

                mTimerPicker.setCancelable(true);
                // flag is also passed to long2Str, so it controls both whether the time part is
                // pickable and how the picked value is formatted.
                mTimerPicker.setCanShowPreciseTime(flag);
                // Dates wrap around while scrolling. The list pickers above turn looping off.
                mTimerPicker.setScrollLoop(true);
                mTimerPicker.setCanShowAnim(true);
            }
        }

    }

    public void agreementFile() {
        // The menu dialog is built once and reused on later calls. Each item closes it before
        // asking for the permission its action needs, with codes 1 to 4 passed to
        // setPermissDialog.
        if (agreementFileDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("拍照", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(2, "使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
                        }
                    }).addMenu("相册", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(1, "使用该功能，您需打开文件读写权限，才能选择照片上传！");
                        }
                    }).addMenu("文件", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(3, "使用该功能，您需打开文件读写权限，才能选择文件上传！");
                        }
                    }).addMenu("多张图片合成PDF", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementFileDialog.cancel();
                            setPermissDialog(4, "使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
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
    public void uploadFileByUri(Uri u) {
        String path1 = FileUtilUriToPath.getFileAbsolutePath(this, u);
        // The extension is the text after the last dot, lowercased, so "/a/b/Scan.PDF" gives
        // "pdf". A path with no dot yields the whole path, because lastIndexOf returns -1 and +1
        // makes the start 0.
        String fileType = path1.substring(path1.lastIndexOf(".") + 1, path1.length())
                .toLowerCase(Locale.getDefault());

        // Only uploads with flag 1 are limited to images or office documents. Other flags accept
        // any type.
        if (uploadFileFlag == 1 && !FileUtil.isImage(fileType) && !FileUtil.isOffice(fileType)) {
            ToastUtil.toastLongMessage("请上传office或图片！");
            return;
        }
        // Kept in a field because the upload callback later reads its name.
        file = new File(path1);

        toUpLoadFile(file);
    }

    public void toUpLoadFile(File file) {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                LogUtil.longLog("tljuploadaaa", "jsonStr:" + jsonStr);
                // The literal "fail" marks a failed request. The spinner is hidden here because no
                // upload result follows.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);

                }
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Return when no success response has been parsed.
                if (uploadRes == null) {
                    return;
                }
                // A code of 0 means the upload succeeded. Any other code shows the server's msg.
                if (uploadRes.code == 0) {
                    if (uploadFileFlag == 1) {
                        // With flag 1 the list is replaced so it holds exactly this one file
                        // before it is scanned. agreefileList must already be non-null.
                        agreefileList.clear();

                        FileListBean fileListBean = new FileListBean();
                        fileListBean.setCaseId(caseId);
                        fileListBean.setFileUrl(uploadRes.fileUrl);
                        fileListBean.setFileName(file.getName());
                        fileListBean.setLabel(file.getName());
                        fileListBean.setFileId(uploadRes.fileId);
                        fileListBean.setCompanyId(H5Util.getCompanyId());
                        fileListBean.setUserId(H5Util.getCurUserId());

                        fileListBean.setOcrKey("4");
                        fileListBean.setWebFlag("1");
                        fileListBean.setBizType("2");
                        fileListBean.setName(file.getName());
                        fileListBean.setUrl(uploadRes.fileUrl);
                        fileListBean.setSourceType("1");

                        agreefileList.add(fileListBean);


                        scanIdCard(agreefileList);
                    } else if (uploadFileFlag == 2) {
                        List<FileListBean> fl = new ArrayList<>();
                        FileListBean fileListBean = new FileListBean(true, uploadRes.fileUrl, file.getName(), uploadRes.fileId);
                        // The field value holds a JSON array of FileListBean. An empty value or
                        // "[]" starts a new list, and otherwise the new file is appended. For
                        // example, a stored array of two files becomes three. The replace removes
                        // every quote-backslash-quote sequence before parsing. fieldPos must be a
                        // valid index into this list.
                        if (!StringUtil.isEmpty(bottomCaseFieldList.get(fieldPos).getFieldValue()) && !bottomCaseFieldList.get(fieldPos).getFieldValue().equals("[]")) {
                            jsonFileListStr = bottomCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                            fl = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                            }.getType());
                            fl.add(fileListBean);

                            bottomCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        } else {
                            fl.add(fileListBean);
                            bottomCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        }
                        // Flag 2 edits bottomCaseFieldList and redraws fieldView. Flag 3 below
                        // edits topCaseFieldList and redraws fieldViewParty, so each flag must be
                        // paired with the matching list and view.
                        fieldView.toChangeField(fieldPos);
                    } else if (uploadFileFlag == 3) {
                        List<FileListBean> fl = new ArrayList<>();
                        FileListBean fileListBean = new FileListBean(true, uploadRes.fileUrl, file.getName(), uploadRes.fileId);
                        if (!StringUtil.isEmpty(topCaseFieldList.get(fieldPos).getFieldValue()) && !topCaseFieldList.get(fieldPos).getFieldValue().equals("[]")) {
                            jsonFileListStr = topCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                            fl = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                            }.getType());
                            fl.add(fileListBean);

                            topCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        } else {
                            fl.add(fileListBean);
                            topCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fl));
                        }

                        fieldViewParty.toChangeField(fieldPos);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadRes.msg);
                    loading.setVisibility(View.GONE);
                }

            }
        });
    }
}
