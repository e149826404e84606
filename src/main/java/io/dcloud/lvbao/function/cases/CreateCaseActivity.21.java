package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.CustomerListRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能描述：添加新案件
 */

public class CreateCaseActivity extends BaseActivity {
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;
    /**
     * An empty caseId means the case has not been created yet.
     */
    String caseId = "";
    String caseClass = "1";//案件类型
    String caseType = "1";//案件大类型
    BaseResult baseResult = null;
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();
    /**
     * fieldPos, postion and filePos hold the position of the file being deleted. They are read
     * when the delete response arrives.
     */
    int fieldPos = 0;
    String caseFromName = "";//委托来源
    String caseFromId = "";
    CaseCustomPicker caseCustomPicker = null;
    List<SysDictionaryBean> dataList = new ArrayList<>();
    String teamId = "";//团队Id
    String teamIdName = "";
    FileListAdapter fileListAdapter = null;
    List<FileListBean> caseFileList = new ArrayList<>();
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.tv_busaccount_type)
    TextView tvBusaccountType;
    /**
     * Key and value lists are parallel: the entry at index i of one matches the entry at index i
     * of the other.
     */
    List<String> busAccKeyList = new ArrayList<>();
    List<String> busAccValueList = new ArrayList<>();
    String dicKeyBusAccType = "";
    String dicValueBusAccType = "";
    List<String> patentTypeKeyList = new ArrayList<>();
    List<String> patentTypeValueList = new ArrayList<>();
    String patentType = "";
    String patentTypeName = "";
    List<String> patentStatusKeyList = new ArrayList<>();
    List<String> patentStatusValueList = new ArrayList<>();
    String patentStatus = "";
    String patentStatusName = "";
    @BindView(R.id.tv_trademarktype)
    TextView tvTrademarktype;
    @BindView(R.id.tv_trademarkstatus)
    TextView tvTrademarkstatus;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_patent_status)
    TextView tvPatentStatus;
    int postion = 0;
    int filePos = 0;
    private List list;
    ButtomMuneDialog fileDialog;
    CustomerListRes customerListRes;
    String download;
    String jsonFileListStr;
    public Handler handlerLoad;

    /**
     * type selects where a deleted file lives: 1 reloads the case details, 2 is caseFileList, 3 is
     * a bottom-field file list and 4 is a top-field file list. Type 3 also takes its label from
     * getName() and may hide the delete entry.
     */
    public void fileMoreDo(int type, FileListBean fileListBean) {
        ButtomMuneDialog.Builder b = new ButtomMuneDialog.Builder(this);
        b.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                String url = "";
                // Download URL preference: fileUrl, then url, then pdfUrl. pdfUrl is used even
                // when it is empty.
                if(!StringUtil.isEmpty(fileListBean.getFileUrl())) {
                    url = fileListBean.getFileUrl();
                }else if(!StringUtil.isEmpty(fileListBean.getUrl())) {
                    url = fileListBean.getUrl();
                }else{
                    url = fileListBean.getPdfUrl();
                }
                String label = "";
                // Label preference for types other than 3: fileName, then label, then name.
                if(type == 3) {
                    label = fileListBean.getName();
                }else if(!StringUtil.isEmpty(fileListBean.getFileName())) {
                    label = fileListBean.getFileName();
                }else if(!StringUtil.isEmpty(fileListBean.getLabel())){
                    label = fileListBean.getLabel();
                }else{
                    label = fileListBean.getName();
                }
                initDoc(url,label);
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                String label = "";
                if(type == 3) {
                    label = fileListBean.getName();
                }else if(!StringUtil.isEmpty(fileListBean.getFileName())) {
                    label = fileListBean.getFileName();
                }else if(!StringUtil.isEmpty(fileListBean.getLabel())){
                    label = fileListBean.getLabel();
                }else{
                    label = fileListBean.getName();
                }
                // Rename opens AddFileBoxActivity with request code 1001 and pageFrom
                // "rsetname_file", passing the current label as the starting name.
                startActivityForResult(new Intent(CreateCaseActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom","rsetname_file").putExtra("caseId",caseId)
                        .putExtra("fileId",fileListBean.getFileId()).putExtra("fileName",label),1001);
            }
        });
        if(type == 3) {
            // For type 3, delete is offered unless the file already has a fileId and getUpdOrDel()
            // is false. Files without a fileId can always be deleted.
            if(!StringUtil.isEmpty(fileListBean.getFileId())&&!fileListBean.getUpdOrDel()){
                //不可删除
            }else {
                b.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        deleteFile(type,fileListBean.getFileId());
                    }
                });
            }
        }else{
            b.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approval status "1" (pending) and "3" (approved) block deletion. The menu
                    // stays open on these paths because cancel() runs only after the checks.
                    if(!StringUtil.isEmpty(fileListBean.getApprovalStatus())&&fileListBean.getApprovalStatus().equals("1")){
                        ToastUtil.toastLongMessage("该文件审批中不能删除！");
                        return;
                    }else if(!StringUtil.isEmpty(fileListBean.getApprovalStatus())&&fileListBean.getApprovalStatus().equals("3")){
                        ToastUtil.toastLongMessage("该文件审批已通过不能删除！");
                        return;
                    }
                    fileDialog.cancel();
                    deleteFile(type,fileListBean.getFileId());
                }
            });
        }

        // With cancelling turned off, only the menu entries and the cancel button close the
        // dialog.
        b.setCanCancel(false);
        b.setShadow(true);
        b.setCancelText("取消");
        b.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });
        // The click listeners read fileDialog when they are clicked, so it must be assigned before
        // the dialog is shown.
        fileDialog = b.create();
        fileDialog.show();
    }
     private void initDoc(String url,String label) {
        //url：下载路径，label：下载文档名称
        LBFileUtil.downFile(CreateCaseActivity.this, url, label,download , true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                // handlerLoad receives 1 once on success and 2 on every progress callback. It must
                // be non-null before any download starts.
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long byteSum, long total, float porgress, long speed) {
                handlerLoad.sendEmptyMessage(2);
            }
        });

    }
    public void deleteFile(int ty,String fileId) {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if(ty == 1) {
                                deleteLawWorkFile(1,fileId);
                            }else{
                                deleteLawWorkFile(ty,fileId);
                            }
                        }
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
     * 获取客户列表信息
     */
    private void getCustomerList(String queryKey) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("查询中...");
        // Only the first page of 20 customers is requested.
        OkHttpUtils.get("user/customerInfo/list?companyId=" + H5Util.getCompanyId()
                        + "&limit=" + 20 + "&page=" + 1 + "&customerFlag=1&caseFormFlag=true&queryKey=" + queryKey
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljCustomerlist", "jsonStr:" + jsonStr);
                        customerListRes = new Gson().fromJson(jsonStr, CustomerListRes.class);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // customerListRes is a field, so it is checked after the loading view has
                        // been hidden.
                        if (customerListRes == null) {
                            return;
                        }
                        if (customerListRes.getCode() == 0) {
                            // The case origin is filled in from the first customer in the result
                            // only while no origin has been chosen yet. Later searches never
                            // overwrite it.
                            if (StringUtil.isEmpty(caseFromId)) {
                                if (customerListRes.getPage() != null && !StringUtil.isEmpty(customerListRes.getPage().getList())
                                        && !StringUtil.isEmpty(customerListRes.getPage().getList().get(0).getCaseFromId())) {
                                    caseFromId = (customerListRes.getPage().getList().get(0).getCaseFromId());
                                    caseFromName = (customerListRes.getPage().getList().get(0).getCaseFromName());
                                    layoutCaseOriginview.setVisibility(View.VISIBLE);
                                    tvContactName.setText(caseFromName);
                                    tvContactPhone.setText("--");
                                    GlideEngine.loadImageOrText(CreateCaseActivity.this.context, imgUserhead,null, caseFromName);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(customerListRes.getMsg());
                        }
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }
                });
    }

    //删除文件
    public void deleteLawWorkFile(int ty,String fileId) {
        LogUtil.longLog("tljfieldtest", "fileId:" + fileId);
        if (!StringUtil.isEmpty(fileId)) {
            //请求删除操作
            loading.setVisibility(View.VISIBLE);

            OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId
                    , new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            Log.i("tljdeleteFileId", "jsonStr:" + jsonStr);
                            baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            if (baseResult == null) {
                                return;
                            }
                            try {
                                if (baseResult.getCode() == 0) {
                                    ToastUtil.toastShortMessage("删除成功！");
                                    if(ty == 1) {
                                        getCaseDes();
                                    }else if(ty == 2) {
                                        // postion is an int, so this removes by index. It must be
                                        // set to the clicked row before the delete starts.
                                        caseFileList.remove(postion);
                                        fileListAdapter.setData(caseFileList);
                                    }else if(ty == 3) {
                                        // Strip every quote-backslash-quote sequence from the
                                        // stored value before parsing it as a JSON array of
                                        // FileListBean. If parsing yields null or filePos is out
                                        // of range, the exception lands in the catch below and the
                                        // field is left unchanged.
                                        jsonFileListStr = bottomCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"","");
                                        Type type = new TypeToken<List<FileListBean>>() {}.getType();
                                        List<FileListBean> list = new Gson().fromJson(jsonFileListStr,type);
                                        list.remove(filePos);
                                        bottomCaseFieldList.get(fieldPos).
                                                setFieldValue(StringUtil.isEmpty(list)?"":new Gson().toJson(list));
                                        fieldView.toChangeField(fieldPos);
                                    }else if(ty == 4) {
                                        // Same parsing as the bottom-field branch, but it edits
                                        // topCaseFieldList and refreshes fieldViewParty. fieldPos
                                        // and filePos must already point at the clicked field and
                                        // file.
                                        jsonFileListStr = topCaseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"","");
                                        Type type = new TypeToken<List<FileListBean>>() {}.getType();
                                        List<FileListBean> list = new Gson().fromJson(jsonFileListStr,type);
                                        list.remove(filePos);
                                        topCaseFieldList.get(fieldPos).
                                                setFieldValue(StringUtil.isEmpty(list)?"":new Gson().toJson(list));
                                        fieldViewParty.toChangeField(fieldPos);
                                    }
                                } else {
                                    ToastUtil.toastShortMessage(baseResult.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void httpError(String msg) {
                            loading.setVisibility(View.GONE);
                        }
                    });
        } else {
            // A file with no fileId was never stored on the server, so it is only dropped locally.
            // Types 1 and 2 are handled here, and types 3 and 4 do nothing.
            if (ty == 1) {
                getCaseDes();
            }else if(ty == 2) {
                caseFileList.remove(postion);
                fileListAdapter.setData(caseFileList);
            }
        }
    }
    /**
     * from selects the target: 0 is the team, 3 and 4 are trademark type and status, 5 is the
     * business account type, and 6 and 7 are patent type and status. Types 3 and 6, and types 4
     * and 7, write to the same patentType and patentStatus fields.
     */
    public void initCustomPicker( int from,List<String> list) {
        // With an empty list no picker is built, and any earlier caseCustomPicker is kept.
        if (StringUtil.isEmpty(list)) {
            return;
        }
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int pos, int pos2, String time, int pos3, String value) {
                if (from == 0) {
                    // For the team picker, pos2 indexes dataList, and the displayed text comes
                    // from the picked string.
                    teamId = dataList.get(pos2).getDicKey();
                    teamIdName = time;
                    tvAssignCompany.setText(time);
                    // The case-number rule is checked only for a new case (empty caseId) when the
                    // divide flag is off. Case fields are reloaded for every team choice.
                    if(StringUtil.isEmpty(caseId)&&!H5Util.isDivideFlag()) {
                        //案件编号-获取案件唯一编码
                        checkSysNoRule(caseClass,caseType ,1);
                    }
                    getCaseField();
                } else if (from == 3) {
                    // pos2 indexes the parallel key and value lists, which must stay the same
                    // length and order.
                    patentType = patentTypeKeyList.get(pos2);
                    patentTypeName = patentTypeValueList.get(pos2);
                    tvTrademarktype.setText(patentTypeName);
                } else if (from == 4) {
                    patentStatus = patentStatusKeyList.get(pos2);
                    patentStatusName = patentStatusValueList.get(pos2);
                    tvTrademarkstatus.setText(patentStatusName);
                }  else if (from == 5) {
                    dicKeyBusAccType = busAccKeyList.get(pos2);
                    dicValueBusAccType = busAccValueList.get(pos2);
                    tvBusaccountType.setText(dicValueBusAccType);
                }  else if (from == 6) {
                    patentType = patentTypeKeyList.get(pos2);
                    patentTypeName = patentTypeValueList.get(pos2);
                    tvPatentType.setText(patentTypeName);
                } else if (from == 7) {
                    patentStatus = patentStatusKeyList.get(pos2);
                    patentStatusName = patentStatusValueList.get(pos2);
                    tvPatentStatus.setText(patentStatusName);
                }
            }
        }, 2, true, list, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);

    }

}
