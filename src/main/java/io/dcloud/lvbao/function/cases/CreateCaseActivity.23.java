package io.dcloud.lvbao.function.cases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating a case. Each request stores its parsed reply in a field from jsonAnalysis,
 * and the matching callBack then reads that field, so a reply is only acted on after it has been
 * parsed.
 */
public class CreateCaseActivity extends BaseActivity {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_case_type_group)
    TextView tvCaseTypeGroup;
    @BindView(R.id.layout_case_type_reason)
    LinearLayout layoutCaseTypeReason;
    String caseId = "", caseClass = "1", caseType = "1";
    BaseResult baseResult = null;
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    BaseResult result = null;
    boolean ismAudioCancel = false;
    String recognizeResultStr = null;
    MyBroadcast myBroadcast = null;

    public void createCaseGroup() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");
        String post = CreateCaseActivity.this.caseId;
        OkHttpUtils.post("caseInfo/lawyer/createGroup", new CaseInfoReq(post, H5Util.getCurUserId(), 0), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("新建成功！");
                    if (isLawyer) {
                        String chatName = !StringUtil.isEmpty(caseName) ? caseName : caseNo;
                        // Only lawyers are taken into the chat. The chat id is "C" + caseId, and
                        // caseNo is used as the name when caseName is empty.
                        TUIUtils.startChat("C" + caseId, chatName, 2);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action closes this page. "searchData" is sent before finish() so that
            // listeners refresh their lists.
            if (intent.getAction().equals("CLOSEADDCASEPAGE_NEW") || intent.getAction().equals("FUNCTION_CREATE_CASE")) {
                LocalBroadcastManager.getInstance(CreateCaseActivity.this).sendBroadcast(new Intent("searchData"));
                finish();
            }
        }
    }

    LocalBroadcastManager lbm;

    /**
     * 查询案件类型分组或者案由
     *
     * @param type 0为查询案件类型，1为查询案件类型分组，2为案由, 3为获取案由数组
     */
    private void getJournalTypeList(final int type, String tDicKey) {
        // Types 0 and 3 send no extra filter. Type 1 filters by caseType, so caseType "1" adds
        // "&flexible=l1". Type 2 filters by the group id found by a type 1 lookup.
        String url = "system/sysDictionary/list" + "?companyId=" + H5Util.getCompanyId() + "&type=" + tDicKey;
        if (type == 1) {
            url = url + "&flexible=l" + caseType;
        } else if (type == 2) {
            url = url + "&parentId=" + caseTypeGroup;
        }
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysCaseType", "jsonStr:" + jsonStr);
                // Type 3 is not parsed here, so its callBack acts on whatever typeReasonRes an
                // earlier type 2 request left behind.
                if (type == 0) {
                    caseTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (type == 1) {
                    typeGroupRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                } else if (type == 2) {
                    typeReasonRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                }
            }

            @Override
            public void callBack() {
                if (type == 0) {
                    if (caseTypeRes == null) {
                        return;
                    }
                    // Both lists are emptied before the code check, so a failed reply leaves them
                    // empty rather than holding stale entries.
                    sysCaseTypeList.clear();
                    caseTypeBeanList.clear();
                    if (caseTypeRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(caseTypeRes.getList())) {
                            caseTypeBeanList.addAll(caseTypeRes.getList());
                            for (int i = 0; i < caseTypeBeanList.size(); i++) {
                                if (!StringUtil.isEmpty(caseTypeBeanList.get(i).getIsSystem()) && caseTypeBeanList.get(i).getIsSystem().equals("0")) {
                                    sysCaseTypeList.add(caseTypeBeanList.get(i).getDicKey());
                                }
                            }
                            // isSystemCase becomes "1" only when some keys have isSystem "0" and
                            // caseType is not among them. An empty key list or an empty caseType
                            // gives "0". An empty reply list leaves isSystemCase untouched.
                            if (!StringUtil.isEmpty(sysCaseTypeList) && !StringUtil.isEmpty(caseType) && !sysCaseTypeList.contains(caseType)) {
                                isSystemCase = "1";
                            } else {
                                isSystemCase = "0";
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage(caseTypeRes.getMsg());
                    }
                } else if (type == 1) {
                    if (typeGroupRes == null) {
                        return;
                    }
                    // The group is matched by the text shown in tvCaseTypeGroup against dicValue.
                    // If that text is empty or nothing matches, caseTypeGroup is left unchanged
                    // and no reason lookup follows.
                    if (typeGroupRes.getCode() == 0 && !StringUtil.isEmpty(typeGroupRes.getList()) && !TextUtils.isEmpty(tvCaseTypeGroup.getText())) {
                        for (int i = 0; i < typeGroupRes.getList().size(); i++) {
                            if (tvCaseTypeGroup.getText().toString().equals(typeGroupRes.getList().get(i).getDicValue())) {
                                caseTypeGroup = typeGroupRes.getList().get(i).getId();
                                LogUtil.longLog("tljsysCaseType", "caseTypeGroup:" + caseTypeGroup);
                                getJournalTypeList(2, "0418");
                                // Stopping at the first match means one group chains into exactly
                                // one type 2 reason request.
                                return;
                            }
                        }
                    }
                } else if (type == 2 || type == 3) {
                    if (typeReasonRes == null) {
                        return;
                    }
                    // The reason row is shown only when reasons exist. An error code shows a toast
                    // and keeps the row's current visibility.
                    if (typeReasonRes.getCode() == 0) {
                        if (!StringUtil.isEmpty(typeReasonRes.getList())) {
                            layoutCaseTypeReason.setVisibility(View.VISIBLE);
                        } else {
                            layoutCaseTypeReason.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.toastShortMessage(typeReasonRes.getMsg());
                    }
                }
            }

            @Override
            public void httpError(String errorMsg) {

            }
        });
    }

    BaseResult mustUploadFileRes;
    String fileType;
    String fileTypeName;

    /**
     * Only key "65" is used here. Its value sets fileType and fileTypeName, and an empty value
     * clears both to "". A null reply or an error code keeps the previous values.
     */
    public void getSYSConfig(String tLine, final String key) {
        OkHttpUtils.post("system/companysetinfo/getValueByKey", new CaseFileCheckReq(0, H5Util.getCompanyId(), tLine, key, caseClass, caseType), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljLogTypeOpenKPI", key + "===jsonStr：" + jsonStr);
                mustUploadFileRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (mustUploadFileRes != null) {
                    if (mustUploadFileRes.getCode() == 0) {
                        if (key.equals("65")) {
                            if (!StringUtil.isEmpty(mustUploadFileRes.getValue())) {
                                fileType = mustUploadFileRes.getValue();
                                fileTypeName = mustUploadFileRes.getFileTypeName();
                            } else {
                                fileType = "";
                                fileTypeName = "";
                            }
                        }
                    }
                }
            }

            @Override
            public void httpError(String errorMsg) {
            }
        });
    }

    /**
     * 权限弹窗
     *
     * @param fileId 1相册，2 相机，3 文件，4 文档扫描, 5、6 语音识别
     */
    public void setPermissDialog(final int fileId, String mPageFrom) {
        // Each branch acts only after its permission is granted. Request codes 1801 (image), 1800
        // (file) and 1802 (scan) tell the results apart.
        if (fileId == 1) {
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(CreateCaseActivity.this, null,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            MatisseUtil.chooseOneImage(CreateCaseActivity.this, 1801);
                        }
                    });
        } else if (fileId == 2) {

            MyPermissionUtils.getInstance(this).isPerMissionCamera(CreateCaseActivity.this,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("camera_type", 257);
                            // The camera result is handled here rather than through a request
                            // code. A missing intent or uri is ignored, and a valid uri is
                            // recorded in list and uploaded at once.
                            TUICore.startActivityForResult(CreateCaseActivity.this, CameraActivity.class, bundle, result -> {
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();
                                    if (uri != null) {
                                        list.add(uri);
                                        uploadFileByUri(uri);
                                    }
                                }
                            });
                        }
                    });
        } else if (fileId == 3) {

            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(CreateCaseActivity.this, null,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            Intent intent22 = new Intent(Intent.ACTION_GET_CONTENT);
                            intent22.setType("*/*");//任意类型、任意后缀
                            intent22.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent22, 1800);
                        }
                    });

        } else if (fileId == 4) {
            MyPermissionUtils.getInstance(this).isPerMissionCamera(CreateCaseActivity.this,
                    new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            startActivityForResult(new Intent(CreateCaseActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "addLawFile"), 1802);
                        }
                    });
        } else if (fileId == 5 || fileId == 6) {
            MyPermissionUtils.getInstance(CreateCaseActivity.this).isPerMissionAudio(CreateCaseActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    // Option 5 sends recognized text to handler, and option 6 sends it to
                    // handlerRemark.
                    if (fileId == 5) {
                        audioDialog(1);
                    } else if (fileId == 6) {
                        audioDialog(2);
                    }
                }
            });
        }
    }

    int postion = 0;

    /**
     * flag 1 routes recognized text to handler and any other flag routes it to handlerRemark. In
     * both cases the message's what is postion.
     */
    public void audioDialog(final int flag) {
        // Reset on every open so that a cancel from an earlier dialog does not suppress this one's
        // result.
        ismAudioCancel = false;
        AutoAlertDialog ad = new AutoAlertDialog(CreateCaseActivity.this).builder();
        ad.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {

            @Override
            public void onResult(TextView txt, String recognizeResultStr) {
                if (!ismAudioCancel) {
                    // Stored before the message is sent so the handler can read the text from this
                    // field.
                    CreateCaseActivity.this.recognizeResultStr = recognizeResultStr;
                    if (flag == 1) {
                        handler.sendEmptyMessage(postion);
                    } else {
                        handlerRemark.sendEmptyMessage(postion);
                    }
                }
            }
        });
        ad.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the dialog cancelled so that a recognition result arriving later is
                // dropped.
                ismAudioCancel = true;
            }
        }).setCancelable(false).show(CreateCaseActivity.this, null);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_create_case;
    }

    /**
     * 合并上下两部分的案件字段
     */
    public void getCaseFieldList() {
        // Clearing first keeps repeated calls from duplicating fields. Top fields always come
        // before bottom fields.
        caseFieldList.clear();
        if (!StringUtil.isEmpty(topCaseFieldList)) {
            caseFieldList.addAll(topCaseFieldList);
        }
        if (!StringUtil.isEmpty(bottomCaseFieldList)) {
            caseFieldList.addAll(bottomCaseFieldList);
        }
    }

    boolean isLawyer;

    public void expensesSet() {
        if (StringUtil.isEmpty(expensesList)) {
            return;
        }
        // The first entry with key "35" and a non-empty value wins. If there is none,
        // opPartyRealNameStr keeps its old value.
        for (int i = 0; i < expensesList.size(); i++) {
            if (expensesList.get(i).getKey().equals("35") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                opPartyRealNameStr = expensesList.get(i).getValue();
                return;
            }
        }
    }

    String caseName;
    String caseNo;
    String isSystemCase;
    SysDictionaryRes caseTypeRes;
    List<SysDictionaryBean> caseTypeBeanList;
    List<String> sysCaseTypeList;
    SysDictionaryRes typeGroupRes, typeReasonRes;
    String opPartyRealNameStr, caseTypeGroup;
    List<SysInfoBean> expensesList;

    private List list;

    public Handler handler;
    public Handler handlerRemark;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both may be null if the receiver was never registered, so unregistering happens only
        // when both exist.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
