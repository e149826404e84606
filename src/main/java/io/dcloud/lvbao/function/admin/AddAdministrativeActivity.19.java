package io.dcloud.lvbao.function.admin;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddAdministrativeActivity extends BaseActivity {
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;
    String caseId = "";
    String applyReasonKey = "";
    String subType = "";
    /**
     * Files attached to this application. Entries are removed by index through filePos.
     */
    List<FileListBean> fileList = new ArrayList<FileListBean>();
    boolean haveCaseFlag = false;
    ButtomMuneDialog uploadFileSealDialog = null;
    ButtomMuneDialog deleteOrRenameDialog = null;
    private String download = "";

    /**
     * Index in fileList of the file the current delete applies to.
     */
    int filePos = 0;
    /**
     * One result field is shared by the conversion and delete requests, and each response
     * overwrites it.
     */
    BaseResult baseResult = null;
    List<String> flowIdList = new ArrayList<>();

    ButtomMuneDialog invoiceDialog = null;
    String relatedCaseBizType = "1";
    String tenderId = null;
    boolean fileTypeLimit = false;
    List<String> chapterFileTypeList = new ArrayList<>();

    SysDictionaryRes sysTypeRes = null;
    List<SysDictionaryBean> sysTypeList = new ArrayList<>();
    List<String> sysTypeNameList = new ArrayList<>();
    CaseCustomPicker customTagPicker = null;
    // 获取字典类型，并去掉 flexible 为 onlyGenerate 的项
    private void getSysType(int doType, String types) {
        // The extra query parameter depends on the type. 0047 adds flexible=0, 0049 and 0048 add
        // parentIdIsNotNull=1, and any other type adds nothing.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + types + ("0047".equals(types) ? "&flexible=0" : "0049".equals(types) || "0048".equals(types) ? "&parentIdIsNotNull=1" : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSysType", "jsonStr:" + jsonStr);
                sysTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // With no parsed response the method returns without a message.
                if(sysTypeRes==null){
                    return;
                }
                if (sysTypeRes.getCode() == 0) {
                    sysTypeList.clear();
                    sysTypeNameList.clear();
                    // The picker is built and shown only when subType is "18". For any other
                    // subType a successful response clears both lists and shows nothing.
                    if (subType.equals("18")) {

                        // doType 138, or no file-type limit, takes every entry. Otherwise only
                        // entries whose dicKey appears in chapterFileTypeList are kept.
                        if ((doType == 138) || !fileTypeLimit) {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {

                                sysTypeList.add(sysTypeRes.getList().get(i));
                                sysTypeNameList.add(sysTypeRes.getList().get(i).getDicValue());

                            }
                        } else {
                            for (int i = 0; i < sysTypeRes.getList().size(); i++) {
                                if (StringUtil.isBaohan(chapterFileTypeList, sysTypeRes.getList().get(i).getDicKey())) {
                                    sysTypeList.add(sysTypeRes.getList().get(i));
                                    sysTypeNameList.add(sysTypeRes.getList().get(i).getDicValue());
                                }
                            }
                        }

                        if (!StringUtil.isEmpty(sysTypeList)) {
                            // The onlyGenerate filter applies only to types 0049, 0048, 0156 and
                            // 0115. Other types keep every returned entry.
                            if(types.equals("0049") || types.equals("0048") || types.equals("0156") || types.equals("0115")){
                                for (int i = 0; i < sysTypeList.size(); i++) {
                                    if(!StringUtil.isEmpty(sysTypeList.get(i).getFlexible())
                                    && sysTypeList.get(i).getFlexible().equals("onlyGenerate")){
                                        // The two lists are kept index-aligned, so an item is
                                        // removed from both at the same index. Stepping i back
                                        // re-checks the element that shifted into this slot. For
                                        // example, with [A, B, C, D] where B and C are
                                        // onlyGenerate, removing B at i=1 moves C to index 1, and
                                        // i-- makes the loop test it next.
                                        sysTypeList.remove(i);
                                        sysTypeNameList.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }
                        // Checked again because removing the onlyGenerate items can leave the list
                        // empty even when the server returned entries.
                        if (!StringUtil.isEmpty(sysTypeList)) {
                            // The picker is rebuilt before every show so it reflects the current
                            // list. The reason text already chosen is passed in as the
                            // preselection, or "" if none has been chosen.
                            initTimerPicker("1");
                            customTagPicker.show(TextUtils.isEmpty(tvExpenseReasonvalue.getText()) ? "" : tvExpenseReasonvalue.getText().toString(), "");
                        } else {
                            ToastUtil.toastLongMessage("未获取到相匹配的类型，请到电脑端设置！");
                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(sysTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Bottom menu for adding an image, either from the camera or from the album picker.
     */
    public void showInvoiceDialog() {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes the menu first. invoiceDialog is assigned before show(), so
                // it is set by the time any option is clicked.
                invoiceDialog.cancel();
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).isPerMissionCamera(AddAdministrativeActivity.this, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {

                        Bundle bundle = new Bundle();
                        bundle.putInt("camera_type", 257);

                            TUICore.startActivityForResult(AddAdministrativeActivity.this, CameraActivity.class, bundle, result -> {
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();
                                    if (uri != null) {
                                        uploadFile(uri, null, 5, 1);
                                    }
                                }
                            });

                    }
                });

            }
        }).addMenu("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceDialog.cancel();
                MyPermissionUtils.getInstance(AddAdministrativeActivity.this).isPerMissionReadAndWrite(AddAdministrativeActivity.this, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        MatisseUtil.defaultFrom(AddAdministrativeActivity.this, 50);
                    }
                });
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invoiceDialog.cancel();
            }
        });
        invoiceDialog = builder.create();
        invoiceDialog.show();
    }



    // 下载  重命名  删除

    public void deleteOrRename(String fileUrl, String fileName, String fileId, String bizId) {

        // Logs the URL passed in, serialized as a JSON string.
        LogUtil.longLog("tljfileBean", "fileBean:" + new Gson().toJson(fileUrl));


        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                    LBFileUtil.downFile(AddAdministrativeActivity.this, fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                        @Override
                        public void downSuccess(File response, Call call, Response response1) {
                            // Message 1 is sent once when the download completes. Message 2 is
                            // sent on every progress update.
                            handlerLoad.sendEmptyMessage(1);
                        }

                        @Override
                        public void downloadProgress(long currentBytes, long totalBytes, float progress, long totalTime) {
                            handlerLoad.sendEmptyMessage(2);
                        }
                    });

            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // The rename result returns under request code 1001.
                startActivityForResult(new Intent(AddAdministrativeActivity.this, AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", fileName), 1001);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
                // The delete option ignores which file fileId names and removes the entry at
                // filePos.
                deleteFileDialog(fileId);
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    //TODO 文件转换
    public void convertToPdf(int filePos, FileListBean fileBean, String fileNo, String flag) {
        viewLoad.setVisibility(View.VISIBLE);
        viewLoad.setText("文件转换中...");

        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileNo, flag, true, applyReasonKey, caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "convertToPdf:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading view is hidden before the result is checked, so it also clears when
                // the response is empty or unsuccessful.
                viewLoad.setText(null);
                viewLoad.setVisibility(View.GONE);
                if(baseResult==null){
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // A URL counts as usable only if it contains "http". Anything else is reported
                    // as a failed conversion.
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileBean.setPdfUrl(baseResult.getFileUrl());
                        fileBean.setFileNo(baseResult.getFileNo());
                        // For subType "18" the chapter types come from flowIdList. Otherwise they
                        // come from the type string of the file's chapter apply data. The cast
                        // requires the chosen list to be an ArrayList.
                        Intent intent = new Intent(AddAdministrativeActivity.this, SealFileToImgActivity.class).putExtra("pageFrom", "fileAdmin").putExtra("filePos", filePos).putExtra("fileChapterSetList", (Serializable) fileBean.getFileChapterSetList()).putStringArrayListExtra("chapterTypeList", (ArrayList<String>) (subType.equals("18") ? flowIdList : StringUtil.strToList(fileBean.getChapterApplyDTO().getType()))).putExtra("fileBean", fileBean).putExtras(fileBean.getBundle());
                        startActivityForResult(intent, 101);

                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    // 选择要上传的文件来源
    public void upLoadFileSeal(int  flex) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("上传本地文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFileSealDialog.cancel();
                addDialogFile(1,true);
            }
        });
        // Choosing from case files needs flex 1 and a non-empty caseId.
        if(flex==1 && !StringUtil.isEmpty(caseId)){
            builder.addMenu("从案件文件选择", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadFileSealDialog.cancel();
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "caseFile").putExtra("caseId", caseId), 131);

                }
            });
        }
        builder.addMenu("从网盘选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFileSealDialog.cancel();
                startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "diskFile").putExtra("caseId", ""), 132);

            }
        });
        if (!haveCaseFlag && !StringUtil.isEmpty(subType) && subType.equals("18")) {
            // 未关联案件且 subType 为 18 时显示在线模板生成文件
            builder.addMenu("在线模板生成文件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadFileSealDialog.cancel();
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, AgreeFileActivity.class).putExtra("pageFrom", "addAdmin").putExtra("pageFlag", 3000), 1305);

                }
            });
        }
        // The tender-file option needs subType "18", relatedCaseBizType "2" and a non-empty
        // tenderId. It reuses the case-file picker with the tender id in the caseId extra.
        if(!StringUtil.isEmpty(subType) && subType.equals("18") && !StringUtil.isEmpty(relatedCaseBizType) && relatedCaseBizType.equals("2") &&  !StringUtil.isEmpty(tenderId)){
            builder.addMenu("投标文件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadFileSealDialog.cancel();
                    // Uses request code 131, the same code as the case-file option, so both
                    // results arrive under one code.
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseOrDiskFileActivity.class).putExtra("pageFrom", "tenderFile").putExtra("caseId", tenderId), 131);

                }
            });
        }

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadFileSealDialog.cancel();
            }
        });
        uploadFileSealDialog = builder.create();
        uploadFileSealDialog.show();
    }


    public void deleteFileDialog(String fileId) {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at the filePos field, not by fileId. The caller must
                        // set filePos to the chosen file before the dialog opens.
                        fileList.remove(filePos);
                        showSealAddress();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * pageFlag serves as both an extra and the request code. The maxCount flag is sent as
     * "showNum" and the showNum count as "maxNum".
     */
    public void setInput(int pageFlag, String text, String title, int showNum,boolean maxCount) {
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle",true)
                .putExtra("title", title)
                        .putExtra("textValue",text)
                        .putExtra("showNum",maxCount)
                .putExtra("maxNum", showNum)
                .putExtra("pageFlag", pageFlag).putExtra("inputType",0), pageFlag);
    }

    public void deleteLawWorkFile(String fileId) {
        // With no fileId there is nothing to delete on the server, so the entry is only removed
        // from the local list.
        if (StringUtil.isEmpty(fileId)) {
            fileList.remove(filePos);
            showSealAddress();
        } else {
            viewLoad.setVisibility(View.VISIBLE);
            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    viewLoad.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    viewLoad.setVisibility(View.GONE);
                    if(baseResult==null){
                        return;
                    }
                    if (baseResult.getCode() == 0) {
                        ToastUtil.toastShortMessage("删除成功！");
                        // The local entry is removed only after the server confirms the delete
                        // with code 0.
                        fileList.remove(filePos);
                        showSealAddress();
                    } else {
                        ToastUtil.toastShortMessage(baseResult.getMsg());
                    }
                }
            });
        }


    }
}
