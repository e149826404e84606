package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.DiligenceSysConfigRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MD5Util;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Case detail page: lawyer, company and commitment file lists, group chat creation, and the link
 * to the third-party authorization page.
 */
public class NewCaseInfoFragment extends Fragment {
    @BindView(R.id.et_company_reason)
    EditText etCompanyReason;
    @BindView(R.id.et_lawyer_reason)
    EditText etLawyerReason;
    @BindView(R.id.loading)
    Loading loading;

    String caseId = null;
    String caseNo = null;
    String caseName = null;
    String caseClass = null;
    String caseType = null;

    BaseResult result = null;
    BaseResult baseResult = null;
    String download = null;
    boolean isLawyer = false;

    List<FileListBean> lawyerFileList = new ArrayList<>();
    FileListAdapter lawyerFileAdapter = null;
    List<FileListBean> companyFileList = new ArrayList<>();
    FileListAdapter companyFileAdapter = null;
    List<FileListBean> commitmentFileList = new ArrayList<>();
    FileListAdapter commitmentFileAdapter = null;


    /**
     * Used only when the file menu is opened with flag 3.
     */
    String downloadFileUrl = null;
    String downloadFileName = null;

    ButtomMuneDialog fileDialog = null;

    //文件操作菜单（下载、重命名、删除）
    public void fileMoreDo(final int flag, final int postion, final int filePos, final FileListBean fileBean) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                // Flag 3 downloads the file kept in downloadFileUrl and downloadFileName, not
                // fileBean.
                if (flag == 3) {
                    initDoc(downloadFileUrl, downloadFileName);
                } else {
                    // The URL is fileUrl, then url, then pdfUrl, taking the first non-empty one.
                    // The name is fileName, then label, then name. An entry with all three empty
                    // passes the last value even if it is empty.
                    initDoc(!StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : !StringUtil.isEmpty(fileBean.getUrl()) ?
                            fileBean.getUrl() : fileBean.getPdfUrl(), !StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() :
                            !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getName());
                }

            }
        });
        // Rename and delete are offered only for flags 1 and 2. Any other flag is treated as a
        // template that can only be downloaded.
        if (flag == 1 || flag == 2) {
            builder.addMenu("重命名", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file")
                            .putExtra("caseId", caseId)
                            .putExtra("fileId", fileBean.getFileId())
                            .putExtra("fileName", !StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() :
                                    !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getName()), 1002);

                }
            }).addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    deleteFile(flag, postion, filePos, fileBean.getFileId());
                }
            });
        } else {
            builder.setTitle("你确定要下载该模板么");
        }
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });
        // The menu listeners call fileDialog.cancel(), so the field must hold this dialog before
        // it is shown. Each call replaces the previous dialog.
        fileDialog = builder.create();
        fileDialog.show();
    }

    //删除文件弹框
    public void deleteFile(final int flag, final int pos, final int posFile, final String fileId) {
        final TUIKitDialog dialog = new TUIKitDialog(getContext());
        dialog.builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Flag 1 passes 0 for both positions, and every other flag passes the
                            // caller's positions.
                            if (flag == 1) {
                                deleteLawWorkFile(1, fileId, 0, 0);
                            } else {
                                deleteLawWorkFile(2, fileId, pos, posFile);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    private void initDoc(String url, String name) {
        LBFileUtil.downFile(getActivity(), url, name, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                // Message 1 means the download finished.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // Message 2 is sent on every progress callback, so it can arrive many times for
                // one download.
                handler.sendEmptyMessage(2);
            }
        });
    }

    //删除案件文件
    public void deleteLawWorkFile(final int flag, String fileId, final int pos, final int posFile) {
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId,
                new OkHttpUtils.RequestInterface() {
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
                        // baseResult is shared with createCaseGroup. callBack reads whatever
                        // jsonAnalysis stored there last.
                        if (baseResult == null) return;
                        try {
                            if (baseResult.getCode() == 0) {
                                ToastUtil.toastShortMessage("删除成功！");
                                // On success the whole case is reloaded instead of one row being
                                // removed.
                                getCaseDes();
                            } else {
                                ToastUtil.toastShortMessage(baseResult.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //创建群聊
    public void createCaseGroup() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("新建中...");
        OkHttpUtils.post("caseInfo/lawyer/createGroup", new CaseInfoReq(caseId, H5Util.getCurUserId(), 0),
                new OkHttpUtils.RequestInterface() {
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
                        // Clears "新建中..." so later uses of the loading view do not show it.
                        loading.setText(null);
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("新建成功！");
                            if (isLawyer) {
                                // The chat id is "C" plus caseId. The title falls back to caseNo
                                // when caseName is empty. Only a lawyer is taken into the chat
                                // after creation.
                                TUIUtils.startChat("C" + caseId,
                                        !StringUtil.isEmpty(caseName)?caseName:caseNo, 2);
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });

    }

    /**
     * Filled only by getSYSConfig.
     */
    BaseResult mustUploadFileRes = null;
    String fileType = null;
    String fileTypeName = null;

    //获取公司配置，key 为 "65" 时记录必传文件类型
    public void getSYSConfig(String type, final String key) {
        OkHttpUtils.post("system/companysetinfo/getValueByKey",
                new CaseFileCheckReq(0, H5Util.getCompanyId(), type, key, caseClass, caseType),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljLogTypeOpenKPI", key + "===jsonStr：" + jsonStr);
                        mustUploadFileRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                    }

                    @Override
                    public void callBack() {
                        // Only key "65" changes fileType and fileTypeName. Other keys are parsed
                        // here but not kept.
                        if (mustUploadFileRes != null && mustUploadFileRes.getCode() == 0 && key.equals("65")) {
                            if (!StringUtil.isEmpty(mustUploadFileRes.getValue())) {
                                fileType = mustUploadFileRes.getValue();
                                fileTypeName = mustUploadFileRes.getFileTypeName();
                            } else {
                                // An empty value resets both fields to "", so an earlier required
                                // type does not carry over. A failed request leaves them as they
                                // were.
                                fileType = "";
                                fileTypeName = "";
                            }
                        }
                    }
                });
    }

    DiligenceSysConfigRes sysConfigRes = null;
    String authId, secretKey;
    long timestamp;
    String configSign;

    public void getConfigUrl(String companyName, String license) {
        String dueDiligenceAuthId = "dueDiligenceAuthId";
        String dueDiligenceSecretKey = "dueDiligenceSecretKey";
        // Both keys are sent as one comma-joined string and turned into a list, so neither key
        // name may contain a comma.
        OkHttpUtils.post("sysConfig/getValuesByCache", new BaseReqObj(StringUtil.strToList(dueDiligenceAuthId +
                ',' + dueDiligenceSecretKey), H5Util.getCompanyId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "getfunctionUrl:" + jsonStr);
                sysConfigRes = new Gson().fromJson(jsonStr, DiligenceSysConfigRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
            }

            @Override
            public void callBack() {
                if (sysConfigRes == null) return;
                if (sysConfigRes.getCode() == 0) {
                    // An empty config list gives no link and no message.
                    if (!StringUtil.isEmpty(sysConfigRes.getList())) {
                        for (int i = 0; i < sysConfigRes.getList().size(); i++) {
                            if (sysConfigRes.getList().get(i).getKey().equals(dueDiligenceAuthId)) {
                                authId = sysConfigRes.getList().get(i).getValue();
                            } else if (sysConfigRes.getList().get(i).getKey().equals(dueDiligenceSecretKey)) {
                                secretKey = sysConfigRes.getList().get(i).getValue();
                            }
                        }

                        createUrl(companyName, license);

                    }
                } else {
                    ToastUtil.toastLongMessage(sysConfigRes.getMsg());
                }
            }
        });
    }

    public void createUrl(String companyName, String license) {
        // Both values come from getConfigUrl, which calls this even when only one key was found.
        // This check stops a link being built with a missing part.
        if (StringUtil.isEmpty(authId) || StringUtil.isEmpty(secretKey)) {
            ToastUtil.toastLongMessage("授权信息获取失败！");
            return;
        }

        //时间戳+手机号+secretKey 做MD5签名，跳转页面经Base64编码后拼成授权链接
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String redarect = "/mobile/pages-pay/index?creditCode=" + license + "&entName=" + companyName;
            byte[] bytes = redarect.getBytes();
            String url =
                    Base64.encodeToString(bytes, Base64.DEFAULT);
            timestamp = System.currentTimeMillis();
            // The sign is the MD5 of the millisecond timestamp, the user's phone and secretKey
            // joined with no separator. For example, timestamp 1234, phone "p" and key "k" sign
            // the string "1234pk". The same timestamp goes into the link, so it must be the value
            // that was signed.
            configSign = MD5Util.md5Encode(timestamp + H5Util.getmCurUserPhone() + secretKey);

            Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
            intent.putExtra("pageFrom", "yldfuture");
            intent.putExtra("path",
                    "https://www.yldfuture.com/auth?username=" + H5Util.getmCurUserPhone() + "&authId=" + authId
                            + "&timestamp=" + timestamp + "&sign=" + configSign + "&redirectUrl=" + url);
            startActivity(intent);
            return;
        }

    }

    public void setAutoDataUI(final int flag) {
        AutoAlertDialog dialog = new AutoAlertDialog(getContext()).builder();
        dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
            @Override
            public void onResult(TextView tv, String result) {
                // Flag 1 fills the lawyer reason and flag 2 the company reason. Any other flag
                // drops the result, though the dialog is still attached to the company field.
                if (flag == 1) {
                    etLawyerReason.setText(result);
                } else if (flag == 2) {
                    etCompanyReason.setText(result);
                }
            }
        });
        dialog.setAudioTotext(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setAudioCancal(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setCancelable(false)
                .show(getActivity(), flag == 1 ? etLawyerReason : etCompanyReason);
    }

    public void addDialogFile() {
        UpLoadFileAlertDialog alertDialog = new UpLoadFileAlertDialog(getContext()).builder();
        alertDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // Request code 1003 marks results from the gallery picker.
                        MatisseUtil.defaultFrom(getActivity(), 1003);
                    }
                });
            }
        }).setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        gotoCamera();
                    }
                });
            }
        }).setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startSendFile();
                    }
                });
            }
        }).setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtils.getInstance(getContext()).isPerMissionCamera(getActivity(), new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // Request code 21 marks results from the scan-to-PDF page.
                        startActivityForResult(new Intent(getContext(), CreatePdfForImgActivity.class)
                                .putExtra("pageFrom", "journal"), 21);
                    }
                });
            }
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * 拍照片
     */
    private void gotoCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt("camera_type", 257);
        // The camera result comes to this callback, not to onActivityResult. An upload starts only
        // when both the intent and its uri are present.
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            Intent data = result.getData();
            if (null != data) {
                Uri uri = data.getData();
                if (null != uri) {
                    uploadFileByUri(uri);
                }
            }
        });
    }

    /**
     * 文件uri上传
     *
     * @param uri 选中文件的uri
     */
    public void uploadFileByUri(Uri uri) {
        if (uri == null) {
            ToastUtil.toastShortMessage("文件地址获取失败，请重新选择！");
            return;
        }
        // A uri that cannot be turned into a file path is skipped with no message. Only a null uri
        // shows a toast.
        String fileUri = FileUtilUriToPath.getFileAbsolutePath(getContext(), uri);
        if (StringUtil.isEmpty(fileUri)) {
            return;
        }
        File file = new File(fileUri);
        uploadFile(file);
    }

    /**
     * Decides which list, adapter and bizType an uploaded file goes to.
     */
    int uploadFlag = 1;//上传文件标识，1，律师文件；2，公司文件；3，承诺书文件

    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type may be chosen. CATEGORY_OPENABLE limits the picker to content that can be
        // opened as a stream. Results come back with request code 403.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 403);
    }

    UploadRes uploadRes = null;

    /**
     * 上传文件
     */
    private void uploadFile(final File file) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljuploadFlag ", "jsonStr: " + jsonStr);
                // The string "fail" is handled here and uploadRes is not set for it. callBack then
                // decides only from what uploadRes holds.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // uploadRes is a field that callBack reads after jsonAnalysis has stored it. A
                // null value means no response was parsed.
                if (uploadRes == null) return;
                if (uploadRes.code == 0) {
                    FileListBean fileBean = new FileListBean();
                    fileBean.setFileName(file.getName());
                    fileBean.setFileSize(uploadRes.fileSize + "");
                    fileBean.setFileUrl(uploadRes.fileUrl);
                    fileBean.setFileId(uploadRes.fileId);
                    // The suffix is the text after the last dot. "a.b.pdf" gives "pdf". A name
                    // with no dot gives the whole name, because lastIndexOf returns -1 and -1 + 1
                    // is 0.
                    fileBean.setSuffix(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    // uploadFlag is read when the upload finishes, not when it starts. A value
                    // changed during the upload sends the file to the other list. Flags other than
                    // 1–3 drop the uploaded file.
                    if (uploadFlag == 1) {
                        // bizType is "62" for lawyer files, "60" for company files and "61" for
                        // commitment letters. The matching adapter must already exist before an
                        // upload finishes.
                        fileBean.setBizType("62");
                        lawyerFileList.add(fileBean);
                        lawyerFileAdapter.setData(lawyerFileList);
                    } else if (uploadFlag == 2) {
                        fileBean.setBizType("60");
                        companyFileList.add(fileBean);
                        companyFileAdapter.setData(companyFileList);
                    } else if (uploadFlag == 3) {
                        fileBean.setBizType("61");
                        commitmentFileList.add(fileBean);
                        commitmentFileAdapter.setData(commitmentFileList);
                    }
                } else {
                    // On a non-zero code the toast shows the response's success field.
                    ToastUtil.toastShortMessage(uploadRes.success);
                }
            }
        });
    }

}
