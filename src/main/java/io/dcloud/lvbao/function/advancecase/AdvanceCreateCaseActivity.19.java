package io.dcloud.lvbao.function.advancecase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import java.util.List;

/**
 * 预立案new
 */
public class AdvanceCreateCaseActivity extends BaseActivity {
    /**
     * Sent as the case class with every config lookup in getSYSConfig.
     */
    String caseClass = "1";
    String caseType = "1";
    BaseResult result = null;
    boolean ismAudioCancel = false;
    String recognizeResultStr = null;

    MyBroadcast myBroadcast = null;

    int postion = 0;

    private List list;
    LocalBroadcastManager lbm;

    BaseResult mustUploadFileRes;
    String fileType;
    String fileTypeName;

    public Handler handler;
    public Handler handlerRemark;

    /**
     * Asks the server for one company setting, scoped by setCode, key and the current caseClass
     * and caseType; the parsed reply is kept in mustUploadFileRes.
     */
    public void getSYSConfig(String setCode, String key) {
        CaseFileCheckReq caseFileCheckReq = new CaseFileCheckReq(0, H5Util.getCompanyId(), setCode, key, caseClass, caseType);
        OkHttpUtils.post("system/companysetinfo/getValueByKey", caseFileCheckReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljLogTypeOpenKPI", key + "===jsonStr：" + jsonStr);
                mustUploadFileRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void callBack() {
                if (mustUploadFileRes != null) {
                    if (mustUploadFileRes.getCode() == 0) {
                        // Only key "65" sets fileType and fileTypeName; replies for other keys
                        // change nothing here.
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
            public void httpError(String msg) {

            }
        });
    }


    /**
     * flag 1 picks one image (request 1801), 2 opens the camera, 3 picks any file (1800), 4 builds
     * a PDF from images (1802), 5 and 6 start voice input; any other flag does nothing.
     */
    public void setPermissDialog(int flag, String text) {
        if (flag == 1) {
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    MatisseUtil.chooseOneImage(AdvanceCreateCaseActivity.this, 1801);
                }
            });
        } else if (flag == 2) {
            MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("camera_type", 0x101);
                    TUICore.startActivityForResult(AdvanceCreateCaseActivity.this, CameraActivity.class, bundle, result -> {
                        // A result with no data or no Uri, such as a cancelled capture, is
                        // ignored.
                        if (result.getData() != null) {
                            Uri uri = result.getData().getData();
                            if (uri != null) {
                                // The Uri is added to list before the upload starts.
                                list.add(uri);
                                uploadFileByUri(uri);
                            }
                        }
                    });
                }
            });
        } else if (flag == 3) {
            MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 1800);
                }
            });

        } else if (flag == 4) {
            MyPermissionUtils.getInstance(this).isPerMissionCamera(this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "addLawFile"), 1802);
                }
            });

        } else if (flag == 5 || flag == 6) {
            MyPermissionUtils.getInstance(this).isPerMissionAudio(this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    if (flag == 5) {
                        audioDialog(1);
                    } else if (flag == 6) {
                        audioDialog(2);
                    }
                }
            });
        }
    }

    public void audioDialog(int flag) {
        // Reset on every open so a cancel from an earlier dialog does not drop this result.
        ismAudioCancel = false;
        AutoAlertDialog build = new AutoAlertDialog(AdvanceCreateCaseActivity.this).builder();
        build.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tv_tips, String resultStr) {
                // Once cancel was tapped, late recognition results are discarded.
                if (!ismAudioCancel) {
                    // Stored before the message is sent; the handler receives only postion as the
                    // message code and reads the text from this field.
                    recognizeResultStr = resultStr;
                    if (flag == 1) {
                        handler.sendEmptyMessage(postion);
                    } else {
                        handlerRemark.sendEmptyMessage(postion);
                    }
                }
            }
        });
        build.setAudioTotext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setAudioCancal(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ismAudioCancel = true;
            }
        }).setCancelable(false).show(AdvanceCreateCaseActivity.this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are null when no receiver was registered, so unregistering is skipped then.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_advance_create_case;
    }

    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action closes this page.
            if (intent.getAction().equals("CLOSEADDCASEPAGE_NEW") || intent.getAction().equals("FUNCTION_CREATE_CASE")) {

                finish();
            }
        }
    }
}
