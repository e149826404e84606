/*
 * Lets the user pick case customers and then send them either files (types 1 and 2) or case to-dos
 * (type 3), and submits the choice to the server. The intent sets the mode, the case and the
 * starting list. The list is then edited in place by adapter callbacks, and child screens return
 * results into onActivityResult. The title bar's right button collects customer ids and checks the
 * choice. Type 3 posts straight to sumbitTaskAfterTask. Types 1 and 2 go through sealAddressCheck
 * and saveDiyCompile. Network calls share the loading overlay, and most of them share the baseRes
 * field. Each callBack works from the BaseResult that its jsonAnalysis stored.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTaskAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseTaskAfterTaskReq;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.LawWorkChildInfo;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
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
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyGridView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseFileOrtaskSubmitActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.gy_choose_member)
    MyGridView gyChooseMember;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.ry_choose_file)
    RecyclerView ryChooseFile;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Mode read from the intent extra "type", default 1. It picks the title, the list and adapter
     * shown, the request code used by the add button, and the submit path: 3 means to-dos, 1 and 2
     * mean files, and 2 also sends seal positions.
     */
    int type = 1;
    /**
     * Source of the chosen files. The case-file menu sets it to 1, local upload sets 3, and a 131
     * or 132 result sets 1 or 2. Only the value 2 turns on fileCopy in saveDiyCompile.
     */
    int flag = 1;
    /**
     * When this is 0, initView makes the add button invisible, so no further files, to-dos or
     * customers can be picked from this screen.
     */
    int pageFrom = 0;
    String caseId=null;
    String caseClass=null;
    CompanyFileListAdapter companyFileListAdapter=null;
    List<FileListBean> chooseFileList=new ArrayList<>();
    /**
     * Index written by the sealAddressCheck loop. The loop returns at the first file without seal
     * positions, so the dialog's "去指定" button opens the seal page for that file.
     */
    int filePos=0;
    AddCaseCompileMemberAdapterNew customerAdapter=null;
    /**
     * Members shown in the grid. Ids "1111" are left out when customer ids are collected, and
     * neither "1111" nor "2222" opens a chat.
     */
    List<MemberBean> listMember =new ArrayList<>();
    /**
     * Every customer of the case, flattened by getCustomerList. While it is empty, for example
     * before that request returns, adding a recipient only shows a toast.
     */
    List<CustomerObj> allListCustomerAttorney=new ArrayList<>();
    /**
     * Customers picked in ChooseCasePersonActivity. It is replaced from the 168 result and trimmed
     * by onDeleteMember, so it stays in step with listMember.
     */
    List<CustomerObj> chooseListCustomerAttorney=new ArrayList<>();
    /**
     * Result holder reused by convertToPdf, sumbitTaskAfterTask and saveTaskFileToCustomer.
     * generateBatchV2 writes baseRess instead, because saveDiyCompile starts it right before
     * saveTaskFileToCustomer.
     */
    BaseResult baseRes=null;
    BaseResult baseRess=null;
    /**
     * These three id lists are cleared and rebuilt on each tap of the right button, so repeated
     * taps never pile up duplicates.
     */
    List<String> customerIdList=new ArrayList<>();
    List<String> businessIdList=new ArrayList<>();
    List<String> bizIdList=new ArrayList<>();
    List<LawWorkChildInfo> chooseCaseTaskList=new ArrayList<>();
    CaseTaskAdapter caseTaskAdapter=null;
    CaseTaskAfterTaskReq caseTaskAfterTaskReq=null;
    List<FileListBean> returnFileList=new ArrayList<>();
    ButtomMuneDialog sendDialog=null;
    /**
     * Chosen files that already have seal positions, each copied into a new FileListBean holding
     * only the file id and its positions. Sent by generateBatchV2.
     */
    List<FileListBean> sealFileList=new ArrayList<>();
    List<SetSealBean> chooseSealList=new ArrayList<>();
    CaseListRes caseListRes=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Missing extras fall back to pageFrom 0 (add button hidden) and type 1 (send files).
        // caseId and caseClass stay null if absent.
        pageFrom=getIntent().getIntExtra("pageFrom",0);
        caseId=getIntent().getStringExtra("caseId");
        caseClass=getIntent().getStringExtra("caseClass");
        type=getIntent().getIntExtra("type",1);
        // Example: type 2 gives the title "文件签署". Any value other than 1 or 2 gives "发送进度", which
        // matches the to-do branches that test type==3.
        titleBar.setTitle(type==1?"发送文件":
                (type==2?"文件签署":"发送进度"), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the grid holds ids "1111", "a" and "b", customerIdList becomes
                // ["a","b"]. If only "1111" is present, the list is empty and the customer toast
                // below stops the submit.
                customerIdList.clear();
                for (int i=0;i<listMember.size();i++){
                    if (!listMember.get(i).getUserId().equals("1111")){
                        //非添加
                        customerIdList.add(listMember.get(i).getUserId());
                    }
                }
                // Checked in this order: to-dos before customers. Only the first missing item is
                // reported per tap.
                if (type==3) {
                    //发送进度
                    if(StringUtil.isEmpty(chooseCaseTaskList)){
                        ToastUtil.toastLongMessage("请选择要操作的待办！");
                        return;
                    }
                    if (StringUtil.isEmpty(customerIdList)){
                        ToastUtil.toastLongMessage("请选择要发送的客户！");
                        return;
                    }
                    // Each chosen to-do contributes its task detail id. The request goes straight
                    // out, with no seal check.
                    businessIdList.clear();
                    for (int i=0;i<chooseCaseTaskList.size();i++){
                        businessIdList.add(chooseCaseTaskList.get(i).getTaskDetailId());
                    }
                    caseTaskAfterTaskReq=new CaseTaskAfterTaskReq();
                    caseTaskAfterTaskReq.setCaseId(caseId);
                    caseTaskAfterTaskReq.setCompanyId(H5Util.getCompanyId());
                    caseTaskAfterTaskReq.setCustomerMsgSend(false);
                    caseTaskAfterTaskReq.setBusinessIdList(businessIdList);
                    caseTaskAfterTaskReq.setCustomerIdList(customerIdList);
                    sumbitTaskAfterTask(caseTaskAfterTaskReq);
                }else if (type==1||type==2){
                    if(StringUtil.isEmpty(chooseFileList)){
                        ToastUtil.toastLongMessage("请选择要操作的文件！");
                        return;
                    }
                    if (StringUtil.isEmpty(customerIdList)){
                        ToastUtil.toastLongMessage("请选择要发送的客户！");
                        return;
                    }
                    bizIdList.clear();
                    sealFileList.clear();
                    // Every chosen file goes into bizIdList, but only files with seal positions go
                    // into sealFileList. Example: files A (positions set) and B (none) give
                    // bizIdList [A,B] and sealFileList [A].
                    for (int i=0;i<chooseFileList.size();i++){
                        bizIdList.add(chooseFileList.get(i).getFileId());
                        if (!StringUtil.isEmpty(chooseFileList.get(i).getFileChapterSetList()))sealFileList.add(new FileListBean(chooseFileList.get(i).getFileId(),chooseFileList.get(i).getFileChapterSetList()));
                    }
                    // Saving continues from here, possibly after a prompt about files without seal
                    // positions.
                    sealAddressCheck();
                }
            }
        });

        imgAdd.setVisibility(View.VISIBLE);
        // Set to VISIBLE first, then hidden for pageFrom 0. INVISIBLE keeps the button's space in
        // the layout.
        if (pageFrom==0) imgAdd.setVisibility(View.INVISIBLE);
        customerAdapter=new AddCaseCompileMemberAdapterNew(listMember,this);
        gyChooseMember.setAdapter(customerAdapter);
        ryChooseFile.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (type==3){
            // In to-do mode the starting list is the one passed by the caller. The adapter and the
            // submit code both work on this same list object.
            chooseCaseTaskList= (List<LawWorkChildInfo>) getIntent().getSerializableExtra("chooseCaseTaskList");
            caseTaskAdapter=new CaseTaskAdapter(chooseCaseTaskList,this);
            ryChooseFile.setAdapter(caseTaskAdapter);
            caseTaskAdapter.setOnSelectClickListener(new CaseTaskAdapter.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(int position, LawWorkChildInfo bean) {
                    new TUIKitDialog(CaseFileOrtaskSubmitActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("您确定要删除该待办吗?")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes by the adapter position that was clicked, then hands
                                    // the list back and refreshes the count text so it matches the
                                    // shortened list.
                                    chooseCaseTaskList.remove(position);
                                    caseTaskAdapter.setData(chooseCaseTaskList);
                                    tvChooseNum.setText("已选"+chooseCaseTaskList.size()+"个待办");
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();
                }
            });
        }else {
            // In file mode, flag and the file list come from the intent. flag keeps the caller's
            // value until a file picker changes it.
            flag=getIntent().getIntExtra("flag",1);
            chooseFileList= (List<FileListBean>) getIntent().getSerializableExtra("fileList");
            // The last argument tells the adapter whether this is the signing mode, type 2.
            companyFileListAdapter=new CompanyFileListAdapter(chooseFileList,this,"caseFileSeal",type==2);
            ryChooseFile.setAdapter(companyFileListAdapter);
            companyFileListAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(int action, int position, FileListBean bean) {
                    // Adapter actions: 1 opens the file for viewing, 3 asks before removing it,
                    // and 0 opens the seal-position page for that file.
                    if (action == 1) {
                        LBFileUtil.openFile(context,"fileListAdapter",bean.getFileId(),bean.getFileUrl(),bean.getPdfUrl(), bean.getFileName(),bean.getSuffix(), bean.getFileSize(), bean.getBusinessFileId(), 0,false);
                    } else if (action == 3) {
                        //---------删除
                        new TUIKitDialog(CaseFileOrtaskSubmitActivity.this)
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("您确定要删除该文件吗?")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        chooseFileList.remove(position);
                                        companyFileListAdapter.setData(chooseFileList);
                                        tvChooseNum.setText("已选"+chooseFileList.size()+"个文件");
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    }else if (action==0){
                        jumpSealPage(position,bean);
                    }
                }

                @Override
                public void onSelectLongClickListener(int action, FileListBean bean) {

                }
            });
        }

        customerAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int position, String eventTag, List<MemberBean> dataList) {
                // The matching picked customer is removed before the listMember entry, because the
                // comparison reads listMember.get(position). Only the first match is removed.
                for (int i=0;i<chooseListCustomerAttorney.size();i++){
                    if (chooseListCustomerAttorney.get(i).getCustomerId().equals(listMember.get(position).getUserId())){
                        chooseListCustomerAttorney.remove(i);
                        break;
                    }
                }
                listMember.remove(position);
                // The grid is refreshed from the same list with the "caseFileSeal" tag. The
                // picked-customer list was already trimmed above, so the next picker call gets the
                // current choice.
                customerAdapter.setDataList(listMember,"caseFileSeal",false);
            }
            @Override
            public void onAddMember() {
                // The picker receives both the current choice and all case customers, and returns
                // through request code 168.
                if (StringUtil.isEmpty(allListCustomerAttorney)){
                    ToastUtil.toastLongMessage("该案件无客户，不可发送！");
                }else {
                    startActivityForResult(new Intent(CaseFileOrtaskSubmitActivity.this, ChooseCasePersonActivity.class)
                                    .putExtra("caseId",caseId)
                                    .putExtra("pageFrom","moreAttorney")
                                    .putExtra("attorneyList", (Serializable)chooseListCustomerAttorney)
                                    .putExtra("customerList", (Serializable)allListCustomerAttorney)
                            ,168);
                }
            }

            @Override
            public void toChatRoom(String id, String name) {
                if (!StringUtil.isEmpty(id)&&(!StringUtil.isEmpty(name))){
                    // Requires a non-empty id and name. The two reserved ids are never passed to
                    // TUIUtils.startChat.
                    if (!id.equals("1111")&&!id.equals("2222"))TUIUtils.startChat(id,name, 1);
                }
            }
        });

        // The counter shows to-dos for type 3 and files otherwise. The delete and result handlers
        // keep it current only in some paths.
        tvChooseNum.setText(type==3 ? "已选"+chooseCaseTaskList.size()+"个待办" : "已选"+chooseFileList.size()+"个文件");
        // Loads the case customers after setup, so allListCustomerAttorney is ready before the
        // first add tap.
        getCustomerList();
    }

    /**
     * Scans the chosen files in order. At the first file with no seal positions it shows a prompt
     * and returns, so saveDiyCompile runs only from the prompt's "继续" button. If every file has
     * positions, saving starts at once.
     */
    public void sealAddressCheck(){
        for (int i=0;i<chooseFileList.size();i++){
            filePos=i;
            if (StringUtil.isEmpty(chooseFileList.get(i).getFileChapterSetList())){
                new TUIKitDialog(this)
                        .builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("有文件未指定用章位置，是否继续提交？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("去指定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The jump happens only when ButtonUtils.isFastDoubleClick()
                                // returns true. The index comes from filePos, which the loop left
                                // at the first file without positions.
                                if (ButtonUtils.isFastDoubleClick())jumpSealPage(filePos, chooseFileList.get(filePos));
                            }
                        })
                        .setNegativeButton("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveDiyCompile();
                            }
                        })
                        .show();
                return;
            }
        }
        saveDiyCompile();
    }

    /**
     * Builds the file-send request from the fields the right button filled in. type is sent as
     * text, for example "2", and fileCopy is true only when flag is 2, meaning the files came from
     * the disk picker.
     */
    public void saveDiyCompile(){
        caseTaskAfterTaskReq=new CaseTaskAfterTaskReq();
        caseTaskAfterTaskReq.setType(""+type);
        caseTaskAfterTaskReq.setFileCopy(flag==2);
        caseTaskAfterTaskReq.setCaseId(caseId);
        caseTaskAfterTaskReq.setCreateUser(H5Util.getCurUserId());
        caseTaskAfterTaskReq.setTeamId(H5Util.getCompanyId());
        caseTaskAfterTaskReq.setBizIdList(bizIdList);
        caseTaskAfterTaskReq.setCustomerIdList(customerIdList);
        // For signing mode with at least one positioned file, the seal batch is posted first. The
        // notice save is then posted right away, without waiting for it.
        if (type==2&&(!StringUtil.isEmpty(sealFileList)))generateBatchV2();
        saveTaskFileToCustomer(caseTaskAfterTaskReq);
    }

    /**
     * Runs only after the read/write permission callback succeeds. A file without a PDF URL is
     * converted first. Otherwise the seal page opens directly. Both paths use request code 101 and
     * pass filePos, so the result can be written back to the right file.
     */
    public void jumpSealPage(int position,FileListBean listBean){
        MyPermissionUtils.getInstance(CaseFileOrtaskSubmitActivity.this).isPerMissionReadAndWrite(CaseFileOrtaskSubmitActivity.this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (StringUtil.isEmpty(listBean.getPdfUrl()))convertToPdf(position,listBean,listBean.getFileUrl(),listBean.getFileName());
                else startActivityForResult(new Intent(CaseFileOrtaskSubmitActivity.this, SealFileToImgActivity.class)
                                .putExtras(listBean.getBundle())
                                .putExtra("pageFrom","caseFile_sealAdress")
                                .putExtra("filePos",position)
                                .putExtra("fileChapterSetList", (Serializable) listBean.getFileChapterSetList())
                                .putExtra("fileBean",listBean)
                        ,101);
            }
        });
    }

    @OnClick({R.id.img_add})
    public void onViewClicked(View view) {
        // The click is handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()){
            switch (view.getId()){
                case R.id.img_add:
                    // To-do mode opens the task chooser with the current list (result code 134).
                    // File mode opens the source menu.
                    if (type==3){
                        startActivityForResult(new Intent(CaseFileOrtaskSubmitActivity.this, CaseTaskChooseListActivity.class)
                                .putExtra("caseId",caseId)
                                .putExtra("chooseCaseTaskList", (Serializable) chooseCaseTaskList)
                        ,134);
                    }else {
                        sendMsg();
                    }
                    break;
            }
        }
    }

    /**
     * Offers three file sources, each starting a child screen with its own request code: case
     * files 131, disk 132, local upload 1401. Each menu action closes the dialog held in
     * sendDialog first.
     */
    public void sendMsg(){
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("从案件文件选择", new View.OnClickListener() {
            public void onClick(View v) {
                sendDialog.cancel();
                flag=1;
                startActivityForResult(new Intent(CaseFileOrtaskSubmitActivity.this,ChooseCaseOrDiskFileActivity.class)
                                .putExtra("pageFrom","caseTaskFile")
                                .putExtra("type",type)
                                .putExtra("caseId",caseId)
                                .putExtra("chooseFileList", (Serializable) chooseFileList)
                                .putExtra("flag",1)
                        ,131);
            }
        }).addMenu("从网盘选择", new View.OnClickListener() {
            public void onClick(View v) {
                sendDialog.cancel();
                // This option does not change flag here. flag becomes 2 only when the 132 result
                // arrives in onActivityResult.
                startActivityForResult(new Intent(CaseFileOrtaskSubmitActivity.this,ChooseCaseOrDiskFileActivity.class)
                                .putExtra("pageFrom","diskTaskFile")
                                .putExtra("type",type)
                                .putExtra("caseId",caseId)
                                .putExtra("chooseFileList", (Serializable) chooseFileList)
                                .putExtra("flag",2)
                        ,132);
            }
        }).addMenu("上传本地文件", new View.OnClickListener() {
            public void onClick(View v) {
                sendDialog.cancel();
                flag=3;
                // Local uploads come back under 1401 and are appended to the chosen files, not
                // swapped in.
                startActivityForResult(new Intent(CaseFileOrtaskSubmitActivity.this, AddLawFileActivity.class)
                                .putExtra("pageFrom","createOrUpdateCase")
                                .putExtra("caseId",caseId)
                                .putExtra("caseClass",caseClass)
                                .putExtra("chooseType","1")
                        ,1401);
            }
        }).setCancelListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendDialog.cancel();
            }
        });
        builder.setTitle("请选择上传地址");
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        sendDialog = builder.create();
        sendDialog.show();
    }

    /**
     * Asks the server to turn the file into a PDF while showing the loading text. On success the
     * PDF URL and file number are stored on the same bean before the seal page opens, so a later
     * jumpSealPage for that file skips conversion.
     */
    public  void convertToPdf(int position,FileListBean listBean,String url,String fileName){
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(),url,fileName,true,listBean.getFileType(),caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf","convertToPdf:"+jsonStr);
                baseRes=new Gson().fromJson(jsonStr,BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseRes==null)return;
                if (baseRes.getCode()==0){
                    // A code of 0 is not enough. The returned URL must be non-empty and contain
                    // "http", or a conversion-failed toast is shown.
                    if (!StringUtil.isEmpty(baseRes.getFileUrl())&&baseRes.getFileUrl().contains("http")){
                        listBean.setPdfUrl(baseRes.getFileUrl());
                        listBean.setFileNo(baseRes.getFileNo());
                        startActivityForResult(new Intent(CaseFileOrtaskSubmitActivity.this, SealFileToImgActivity.class)
                                        .putExtras(listBean.getBundle())
                                        .putExtra("pageFrom","caseFile_sealAdress")
                                        .putExtra("filePos",position)
                                        .putExtra("fileChapterSetList", (Serializable) listBean.getFileChapterSetList())
                                        .putExtra("fileBean",listBean)
                                ,101);
                    }else  ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                }else ToastUtil.toastShortMessage(baseRes.getMsg());
            }
        });
    }

    /**
     * Posts the chosen to-dos to the chosen customers. A code of 0 closes the screen after a
     * toast. Any other code shows the server message, and the screen stays open.
     */
    public void sumbitTaskAfterTask(CaseTaskAfterTaskReq caseTaskAfterTaskReq){
        loading.setText("保存中...");
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/sumbitTaskAfterTask", caseTaskAfterTaskReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljflowlist","jsonStr:"+jsonStr);
                baseRes=new Gson().fromJson(jsonStr,BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes==null)return;
                // The file list is emptied once any result arrives, whether or not the code is 0.
                chooseFileList.clear();
                if (baseRes.getCode()==0){
                    ToastUtil.toastShortMessage("保存成功！");
                    finish();
                }else ToastUtil.toastShortMessage(baseRes.getMsg());
            }
        });
    }

    /**
     * Posts the file notice to the chosen customers. It finishes the screen on code 0, the same
     * way as the to-do submit.
     */
    public void saveTaskFileToCustomer(CaseTaskAfterTaskReq caseTaskAfterTaskReq){
        LogUtil.longLog("tljflowlist","caseTaskAfterTaskReq:"+new Gson().toJson(caseTaskAfterTaskReq));
        loading.setText("保存中...");
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("customer/notice/save", caseTaskAfterTaskReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljflowlist","jsonStr:"+jsonStr);
                baseRes=new Gson().fromJson(jsonStr,BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes==null)return;
                // The to-do list is emptied once any result arrives, whether or not the code is 0.
                chooseCaseTaskList.clear();
                if (baseRes.getCode()==0){
                    ToastUtil.toastShortMessage("保存成功！");
                    finish();
                }else ToastUtil.toastShortMessage(baseRes.getMsg());
            }
        });
    }

    /**
     * Sends every positioned file with its seal positions in one request. Only a non-zero code is
     * reported. Success shows nothing, because the notice save closes the screen.
     */
    public void generateBatchV2(){
        LogUtil.longLog("tljgenerateBatch","sealFileList:"+new Gson().toJson(sealFileList));
        OkHttpUtils.post("document/filechapterset/generateBatchV2", new CaseTaskAfterTaskReq(sealFileList), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgenerateBatch","jsonStr:"+jsonStr);
                baseRess=new Gson().fromJson(jsonStr,BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRess==null)return;
                if (baseRess.getCode()!=0)ToastUtil.toastShortMessage(baseRess.getMsg());
            }
        });
    }

    /**
     * Fetches the case entries for caseId and flattens the customer list of each entry into
     * allListCustomerAttorney. Entries with no customers add nothing.
     */
    public void getCustomerList(){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/caseReasonList", new CustomerInfoReq(caseId,""), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsave","jsonStr:"+jsonStr);
                caseListRes =new Gson().fromJson(jsonStr,CaseListRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseListRes ==null)return;
                // The list is cleared before the code check, so a failed request leaves it empty
                // and the add action shows the no-customer toast.
                allListCustomerAttorney.clear();
                if (caseListRes.getCode()==0){
                    if (caseListRes.getPage()!=null&&(!StringUtil.isEmpty(caseListRes.getPage().getList()))){
                        for (int i=0;i<caseListRes.getPage().getList().size();i++){
                            if (!StringUtil.isEmpty(caseListRes.getPage().getList().get(i).getCustomerList()))allListCustomerAttorney.addAll(caseListRes.getPage().getList().get(i).getCustomerList());
                        }
                    }
                }else ToastUtil.toastLongMessage(caseListRes.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result of 168 rebuilds the grid members from the returned customers, using id,
        // name, avatar and phone. The customer list is reloaded whatever the result code is.
        if (requestCode == 168) {
            if (resultCode == RESULT_OK) {
                //发送对象添加成功
                listMember.clear();
                chooseListCustomerAttorney= (List<CustomerObj>) data.getSerializableExtra("chooseAttorneyList");
                if (!StringUtil.isEmpty(chooseListCustomerAttorney)){
                    for (int i=0;i<chooseListCustomerAttorney.size();i++){
                        listMember.add(new MemberBean(chooseListCustomerAttorney.get(i).getCustomerId(),chooseListCustomerAttorney.get(i).getCustomerName(),chooseListCustomerAttorney.get(i).getHeadUrl(),chooseListCustomerAttorney.get(i).getPhoneNo()));
                    }
                }
                customerAdapter.setDataList(listMember,"caseFileSeal",false);
            }
            getCustomerList();
        }else if (requestCode == 131||requestCode == 132){
            if (resultCode == RESULT_OK) {
                // Example: a result under 132 sets flag to 2, so saveDiyCompile later sends
                // fileCopy true. A result under 131 sets flag back to 1. The returned list
                // replaces the current choice completely.
                flag=requestCode==132?2:1;
                chooseFileList.clear();
                if (data.getSerializableExtra("chooseFileList")!=null&&(!StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))))chooseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                companyFileListAdapter.setData(chooseFileList);
            }
        }else if (requestCode == 134){
            if (resultCode == RESULT_OK) {
                chooseCaseTaskList.clear();
                // The returned to-dos replace the current list. An empty or missing result leaves
                // the list empty.
                if (data.getSerializableExtra("chooseCaseTaskList")!=null&&(!StringUtil.isEmpty((List<LawWorkChildInfo>) data.getSerializableExtra("chooseCaseTaskList"))))chooseCaseTaskList.addAll((List<LawWorkChildInfo>) data.getSerializableExtra("chooseCaseTaskList"));
                caseTaskAdapter.setData(chooseCaseTaskList);
            }
        }else if (requestCode == 1401){
            if (resultCode == RESULT_OK) {
                // An empty or missing upload list ends handling here, so the current choice stays
                // as it was.
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList")))return;
                returnFileList.clear();
                returnFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                for (int i=0;i<returnFileList.size();i++){
                    // Each uploaded file is rebuilt as a new bean. The name falls back to the
                    // label when the file name is empty.
                    chooseFileList.add(new FileListBean(returnFileList.get(i).getBusinessFileId(),returnFileList.get(i).getFileId(),(!StringUtil.isEmpty(returnFileList.get(i).getFileName()))?returnFileList.get(i).getFileName():returnFileList.get(i).getLabel(),returnFileList.get(i).getSuffix(),returnFileList.get(i).getFileSize(),returnFileList.get(i).getFileUrl(),returnFileList.get(i).getCreateUser(),returnFileList.get(i).getFileTypeName(),returnFileList.get(i).getSourceType()));
                }
                companyFileListAdapter.setData(chooseFileList);
            }
        }else if (requestCode == 101){
            if (resultCode == RESULT_OK) {
                chooseSealList= (List<SetSealBean>) data.getSerializableExtra("chooseSealList");
                // The index returned by the seal page picks which chosen file gets the returned
                // extras and positions. A missing index defaults to 0.
                chooseFileList.get(data.getIntExtra("filePos",0)).setBundle(data.getExtras());
                chooseFileList.get(data.getIntExtra("filePos",0)).setFileChapterSetList(chooseSealList);
                // The adapter is refreshed with the extra true argument after seal positions
                // change. sealFileList is rebuilt from these beans on the next submit.
                companyFileListAdapter.setData(chooseFileList,true);
            }
        }
    }

    @Override
    protected int initLayout() {
        // Layout inflated for this screen; the fields bound by ButterKnife in initView come from
        // it.
        return R.layout.activity_casefileortask_submit;
    }
}
