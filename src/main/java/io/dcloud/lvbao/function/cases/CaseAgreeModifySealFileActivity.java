/*
 * An Android screen where the user edits stamping details for one or more case files and hands the
 * edited list back to the caller. On start it reads the intent extras and asks the server whether
 * file types are locked. It builds one CompileBean row per file. For each row that has a file
 * type, hasFlowSet fetches preset seal types and watermark settings. The adapter callbacks record
 * the row index in filePos and open picker or seal-position screens under request codes 34, 35, 36
 * and 101, and onActivityResult writes each choice back into that row and refreshes the list. The
 * right title button checks each row, copies the rows back into addFileList by index and returns
 * that list as "sealFileList".
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseFileCompileAdapter;
import io.dcloud.lvbao.function.cases.bean.ChapterFileTypeRes;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the file rows, the row being edited and the last parsed server responses as fields shared
 * by the adapter callbacks, the network callbacks and onActivityResult.
 */
public class CaseAgreeModifySealFileActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TitleBarLayout tvTitle;
    @BindView(R.id.ry_agree_file)
    RecyclerView ryAgreeFile;
    @BindView(R.id.loading)
    Loading loading;
    String pageFrom=null;
    String caseId=null;
    String caseClass=null;
    //文件集合
    List<FileListBean> addFileList=new ArrayList<>();
    /**
     * Used only when pageFrom is not "addFileList"; initView adds it as the single entry of
     * addFileList.
     */
    FileListBean updateFile=null;
    /**
     * Rows shown by the adapter. Row j always stands for addFileList entry j, and the confirm
     * handler depends on that when it copies rows back by index.
     */
    List<CompileBean> fileList=new ArrayList<>();
    CaseFileCompileAdapter fileCompileAdapter=null;
    /**
     * Taken from the chapterFileType response; it stays false until that reply arrives, so until
     * then it never blocks the fileType callback.
     */
    boolean fileTypeLimit=false;
    /**
     * Row of the most recent picker launch. Results 34, 35 and 36 write into this row, so it must
     * not change between the launch and the result.
     */
    int filePos=0;
    /**
     * Current seal type codes of the row, passed to the picker as its preselected keys.
     */
    List<String> sealTypeList=new ArrayList<>();
    /**
     * Scratch lists for deleteSealType; tagId and tagName stay parallel, so entry i of each
     * describes the same seal type.
     */
    List<String> tagId=new ArrayList<>();
    List<String> tagName=new ArrayList<>();
    /**
     * Parallel code and name lists split from the row's old chapter type; sealType pairs them by
     * index into flowList.
     */
    List<String> setTypeList=new ArrayList<>();
    List<String> setTypeNameList=new ArrayList<>();
    List<SysDictionaryBean> flowList=new ArrayList<>();
    List<SetSealBean> chooseSealList=new ArrayList<>();
    /**
     * Each request stores its parsed reply here in jsonAnalysis and reads it in callBack.
     * Concurrent hasFlowSet calls for several rows all share caseFileCheckRes.
     */
    BaseResult baseResult=null;
    ChapterFileTypeRes chapterFileTypeRes=null;
    CaseFileCheckRes caseFileCheckRes=null;
    /**
     * Read from the intent, default 0. A value of 1 makes the file type read-only, defaults an
     * empty seal type to "1" when rows are built, and with ConstantUtils.lockSealType blocks
     * changes to a seal type that is already set.
     */
    int fileFlag=0;
    @Override
    protected int initLayout() {
        return R.layout.activity_caseagree_modify_file;
    }

    /**
     * Binds the views, reads the extras, starts the chapterFileType request, builds fileList and
     * wires the title bar and adapter callbacks.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setTitle("用章信息", ITitleBarLayout.POSITION.MIDDLE);
        tvTitle.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        tvTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // pageFrom decides which extra supplies the files: "addFileList" reads a list, and any
        // other value reads a single "updateFile".
        pageFrom=getIntent().getStringExtra("pageFrom");
        caseId=getIntent().getStringExtra("caseId");
        caseClass=getIntent().getStringExtra("caseClass");
        fileFlag=getIntent().getIntExtra("fileFlag",0);
        // Started before the rows are built. Its result only affects later fileType callbacks, so
        // the list does not wait for it.
        chapterFileType();
        fileList.clear();
        if(pageFrom.equals("addFileList")){
            addFileList=(List<FileListBean>) getIntent().getSerializableExtra("addFileList");
            if(!StringUtil.isEmpty(addFileList)){
                for(int i=0;i<addFileList.size();i++){
                    // A file that already carries a chapter file from an earlier edit keeps that
                    // object, so its earlier choices stay. Other files get a new row with
                    // defaults.
                    if(addFileList.get(i).getChapterFile()!=null){
                        fileList.add(addFileList.get(i).getChapterFile());
                    }else{
                        // Defaults fill blanks. An empty chapter type becomes "1" with its online
                        // label, an empty quantity becomes "1", and an empty seal type becomes "1"
                        // only when fileFlag is 1. For example, with fileFlag 0 an empty type
                        // stays empty.
                        fileList.add(new CompileBean(addFileList.get(i).isAutoSign(),addFileList.get(i).getFileId(),addFileList.get(i).getFileName(),addFileList.get(i).getSuffix(),addFileList.get(i).getFileUrl(),addFileList.get(i).getFileSize(),addFileList.get(i).getFileType(),addFileList.get(i).getFileTypeName(),1,addFileList.get(i).isChapter(),StringUtil.isEmpty(addFileList.get(i).getChapterType())?"1":addFileList.get(i).getChapterType(),StringUtil.isEmpty(addFileList.get(i).getChapterTypeName())?"线上":addFileList.get(i).getChapterTypeName(),StringUtil.isEmpty(addFileList.get(i).getType())&&fileFlag==1?"1":addFileList.get(i).getType(),StringUtil.isEmpty(addFileList.get(i).getType())&&fileFlag==1?"公章":addFileList.get(i).getTypeName(),StringUtil.isEmpty(addFileList.get(i).getQuantity())?"1":addFileList.get(i).getQuantity(),addFileList.get(i).getFileChapterSetList(),addFileList.get(i).isChangeTriggered(),addFileList.get(i).getAbolishSourceFileId(),addFileList.get(i).getAbolishSourceFileName()));
                    }
                }
                // One hasFlowSet request per row that has a file type. Each reply overwrites that
                // row's type and typeName, so a seal type chosen before the reply arrives is
                // replaced.
                for(int j=0;j<fileList.size();j++){
                    if(!StringUtil.isEmpty(fileList.get(j).getFileType())) {
                        hasFlowSet(j,fileList.get(j).getFileType());
                    }
                }
            }
        }else{
            // In single-file mode the file's chapter file is used as the only row, and no
            // hasFlowSet request is made here.
            updateFile=(FileListBean)getIntent().getSerializableExtra("updateFile");
            if(updateFile!=null){
                addFileList.add(updateFile);
                fileList.add(updateFile.getChapterFile());
            }
        }
        // Checks rows in order and stops at the first failing row with a toast, so the result is
        // only set when every row passes.
        tvTitle.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<fileList.size();i++){
                    if(fileList.get(i).isChapter()&&StringUtil.isEmpty(fileList.get(i).getChapterType())){
                        ToastUtil.toastLongMessage("文件："+fileList.get(i).getFileName()+",请选择用章方式");
                        return;
                    }
                    // Chapter type "1" needs a suffix that FileUtil.isOnlineSeal accepts. A row
                    // with an empty suffix skips this check.
                    if("1".equals(fileList.get(i).getChapterType())&&!StringUtil.isEmpty(fileList.get(i).getSuffix())&&!FileUtil.isOnlineSeal(fileList.get(i).getSuffix())){
                        ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                        return;
                    }
                    if(fileList.get(i).isChapter()&&StringUtil.isEmpty(fileList.get(i).getType())){
                        ToastUtil.toastLongMessage("文件："+fileList.get(i).getFileName()+",请选择用章类型");
                        return;
                    }
                    // An empty quantity is set to "1" but the handler still returns, so a second
                    // tap passes this check.
                    if(StringUtil.isEmpty(fileList.get(i).getQuantity())){
                        fileList.get(i).setQuantity("1");
                        ToastUtil.toastLongMessage("文件："+fileList.get(i).getFileName()+",请添加用章份数");
                        return;
                    }
                    // Rows with no chapter type or with chapter type "2" lose their seal position
                    // list before returning.
                    if(StringUtil.isEmpty(fileList.get(i).getChapterType())||fileList.get(i).getChapterType().equals("2")) {
                        fileList.get(i).setFileChapterSetList(null);
                    }
                }
                // Copies row j into addFileList entry j together with the watermark fields. This
                // needs both lists to have the same length and order, which the construction above
                // gives.
                for(int j=0;j<fileList.size();j++){
                    addFileList.get(j).setChapterFile(fileList.get(j));
                    addFileList.get(j).getChapterFile().setAddWaterMark(fileList.get(j).isAddWaterMark());
                    addFileList.get(j).getChapterFile().setAddImageMark(fileList.get(j).isAddImageMark());
                    addFileList.get(j).getChapterFile().setImageWaterUrl(fileList.get(j).getImageWaterUrl());
                }
                setResult(RESULT_OK,new Intent().putExtra("sealFileList",(Serializable) addFileList));
                finish();
            }
        });
        ryAgreeFile.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter gets the same fileList reference. Callbacks edit rows in place and then call
        // setData to redraw.
        fileCompileAdapter=new CaseFileCompileAdapter(1,fileList,this);
        ryAgreeFile.setAdapter(fileCompileAdapter);
        fileCompileAdapter.setCaseFileCompileDone(new CaseFileCompileAdapter.CaseFileCompileDone() {
            @Override
            public void fileSealAddress(int position, CompileBean compile) {
                // The seal position page receives the row's type as chapterTypeList, so a row
                // without a type is refused here.
                if(StringUtil.isEmpty(compile.getType())){
                    ToastUtil.toastLongMessage("请选择用章类型！");
                    return;
                }
                filePos=position;
                jumpSealPage(position,compile);

            }

            @Override
            public void isChapter(int position,CompileBean compile) {
                // Chapter on/off changes need no handling on this screen.
                return;
            }


            @Override
            public void fileType(int position,CompileBean compile) {
                // fileFlag 1 always blocks the change. fileFlag 0 blocks it only when
                // fileTypeLimit is true and the row already has a file type.
                if(fileFlag==1){
                    ToastUtil.toastLongMessage("此处不支持修改文件类型！");
                    return;
                }
                if(fileFlag==0&&fileTypeLimit&&!StringUtil.isEmpty(compile.getFileType())){
                    ToastUtil.toastLongMessage("该文件预设了文件类型，此处不支持修改！");
                    return;
                }
                filePos=position;
                // Dictionary type from caseClass: empty gives "0115", "1" gives "0049", "2" gives
                // "0048", and any other value gives "0156". Single selection, result handled under
                // code 34.
                startActivityForResult(new Intent(CaseAgreeModifySealFileActivity.this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom","admin_case")
                        .putExtra("dicKey","")
                        .putExtra("pageFromName","文件类型")
                        .putExtra("type",StringUtil.isEmpty(caseClass)?"0115":caseClass.equals("1")?"0049":caseClass.equals("2")?"0048":"0156")
                        .putExtra("isOnlyOne", true),34);
            }
            @Override
            public void sealType(int position, CompileBean compile) {
                // Blocks only when all three hold: fileFlag 1, the global lock is on, and the row
                // already has a type.
                if(fileFlag==1&& ConstantUtils.lockSealType&&!StringUtil.isEmpty(compile.getType())){
                    ToastUtil.toastLongMessage("已设置了用章类型，不能修改！");
                    return;
                }
                filePos=position;
                sealTypeList.clear();
                sealTypeList.addAll(StringUtil.strToList(compile.getType()));

                // With no old chapter type from hasFlowSet, or with the lock off, the general
                // multi-select picker for "0098" opens. Otherwise the choice is limited to
                // flowList, built from the old types. Both return under code 35.
                if(StringUtil.isEmpty(compile.getOldChapterType())||!ConstantUtils.lockSealType){
                    startActivityForResult(new Intent(CaseAgreeModifySealFileActivity.this, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom","admin_case")
                            .putStringArrayListExtra("dicKey",(ArrayList<String>) sealTypeList)
                            .putExtra("pageFromName","用章类型")
                            .putExtra("type","0098")
                            .putExtra("isOnlyOne", false),35);
                }else {
                    setTypeList=StringUtil.strToList(compile.getOldChapterType());
                    setTypeNameList=StringUtil.strToList(compile.getOldChapterTypeName());
                    flowList.clear();
                    // Pairs codes and names by index, so setTypeNameList needs at least as many
                    // entries as setTypeList.
                    for(int i=0;i<setTypeList.size();i++){
                        flowList.add(new SysDictionaryBean(setTypeList.get(i),setTypeNameList.get(i)));
                    }
                    startActivityForResult(new Intent(CaseAgreeModifySealFileActivity.this, ChooseSystemTypeActivity.class)
                                    .putExtra("pageFrom","moreSealType")
                                    .putExtra("flowList",(Serializable) flowList)
                                    .putStringArrayListExtra("dicKey",(ArrayList<String>) sealTypeList)
                                    .putExtra("pageFromName","用章类型")
                                    .putExtra("isOnlyOne", false),35);
                }
            }

            @Override
            public void sealWay(int position, CompileBean compile) {
                // Single-select picker for dictionary "0168". Its result, code 36, sets the
                // chapter type and name.
                filePos=position;
                startActivityForResult(new Intent(CaseAgreeModifySealFileActivity.this, ChooseSysTypeActivity.class)
                        .putExtra("pageFrom","admin_case")
                        .putExtra("dicKey","")
                        .putExtra("pageFromName","用章方式")
                        .putExtra("type","0168")
                        .putExtra("isOnlyOne", true),36);
            }

            @Override
            public void sealCount(int position,CompileBean compile,int tag) {
                filePos=position;
                // tag 0 decreases and any other tag increases. Empty or "1" with tag 0 shows a
                // toast and keeps "1", while tag 1 gives "2". Otherwise "3" with tag 0 becomes "2"
                // and with tag 1 becomes "4".
                if(StringUtil.isEmpty(compile.getQuantity())||compile.getQuantity().equals("1")) {
                    if(tag==0){
                        ToastUtil.toastLongMessage("用章份数至少为1");
                    }
                    fileList.get(position).setQuantity(tag==0?"1":"2");
                }else{
                    // The quantity must be a numeric string here, or Integer.parseInt throws.
                    int i=Integer.parseInt(compile.getQuantity());
                    fileList.get(position).setQuantity((tag==0?--i:++i)+"");
                }
                fileCompileAdapter.setData(fileList);
            }

            @Override
            public void deleteSealType(int position, CompileBean compile, int qcode, String key, String value) {
                // Splits the comma-joined codes and names, drops the pair whose code equals key
                // and joins them again. For example, types "1,3" with names "A,B" and key "3"
                // become "1" and "A".
                filePos=position;
                tagId.clear();
                tagName.clear();
                tagId.addAll(StringUtil.strToList(fileList.get(position).getType()));
                tagName.addAll(StringUtil.strToList(fileList.get(position).getTypeName()));
                for(int i=0;i<tagId.size();i++){
                    if(tagId.get(i).equals(key)){
                        tagId.remove(i);
                        tagName.remove(i);
                    }
                }
                fileList.get(position).setType(StringUtil.join(tagId,","));
                fileList.get(position).setTypeName(StringUtil.join(tagName,","));
                fileCompileAdapter.setData(fileList);
            }

        });
    }

    /***
     * 跳转到签章页面
     * @param bean
     */
    public void jumpSealPage(int filePosition,CompileBean bean){
        // Runs only after the read/write permission callback succeeds. A row with a pdfUrl opens
        // the seal page directly; otherwise the file is converted first. Both paths use code 101
        // and pass filePosition, so the result finds its row from the returned extra rather than
        // from filePos.
        MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if(!StringUtil.isEmpty(bean.getPdfUrl())) {
                    startActivityForResult(new Intent(CaseAgreeModifySealFileActivity.this, SealFileToImgActivity.class)
                            .putExtras(bean.getBundle())
                            .putExtra("pageFrom", "fileAdmin")
                            .putExtra("fileChapterSetList",(Serializable) bean.getFileChapterSetList())
                            .putExtra("filePos", filePosition)
                            .putExtra("fileBean", new FileListBean(true, bean.getFileId(), bean.getFileNo(), bean.getFileName(), bean.getFileUrl(), bean.getPdfUrl(), bean.getSuffix(), bean.getFileChapterSetList()))
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(bean.getType()))
                            ,101);
                }else{
                    convertToPdf(filePosition,new FileListBean(true, bean.getFileId(), bean.getFileNo(), bean.getFileName(), bean.getFileUrl(), bean.getPdfUrl(), bean.getSuffix(), bean.getFileChapterSetList()),bean.getFileUrl(), bean.getFileName(), bean.getType(),bean.getBundle());
                }
            }
        });
    }


    /***
     * 文件转换pdf接口
     * @param fileUrl
     * @param fileName
     * @param fileType
     */
    public void convertToPdf(int filePosition,FileListBean fileBean,String fileUrl, String fileName, String fileType,Bundle bundle){
        // Shows the loading view during the conversion request. Every outcome hides it again.
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        // The request body is a FileListBean built from the company id, the file URL and name, the
        // file type of fileBean and caseId.
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileUrl, fileName, true, fileBean.getFileType(),caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String json) {
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                // A null parse result just returns without a message. httpError only hides the
                // loading view.
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // Success needs code 0 and a fileUrl containing "http". The returned URL and
                    // number are set on fileBean, the object built in jumpSealPage, not on the
                    // row's CompileBean.
                    if (!StringUtil.isEmpty(baseResult.getFileUrl()) && baseResult.getFileUrl().contains("http")) {
                        fileBean.setPdfUrl(baseResult.getFileUrl());
                        fileBean.setFileNo(baseResult.getFileNo());
                        startActivityForResult(new Intent(CaseAgreeModifySealFileActivity.this, SealFileToImgActivity.class)
                                .putExtras(bundle)
                                .putExtra("pageFrom", "fileAdmin")
                                .putExtra("filePos", filePosition)
                                .putExtra("fileChapterSetList",(Serializable) fileBean.getFileChapterSetList())
                                .putStringArrayListExtra("chapterTypeList",(ArrayList<String>) StringUtil.strToList(fileBean.getChapterApplyDTO()!=null&&!StringUtil.isEmpty(fileBean.getChapterApplyDTO().getType())?fileBean.getChapterApplyDTO().getType():fileType))
                                .putExtra("fileBean", new FileListBean(true, fileBean.getFileId(), fileBean.getFileNo(), fileBean.getFileName(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getSuffix(), fileBean.getFileChapterSetList()))
                                ,101);
                    } else {
                        ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });

    }

    /***
     * 判断该业务文件类型是否流程节点
     * @param fileType
     */
    public void hasFlowSet(int position,String fileType){
        // Asks the server for the flow settings of a file type in this case. A successful reply
        // fills the row's current and old seal types and its watermark settings.
        LogUtil.longLog("fileCompile",pageFrom+"====="+fileType);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("flow/set/hasFlowSet", new CaseFileCheckReq(caseId, "5", fileType, H5Util.getCompanyId(),H5Util.getCurUserId(),true,true), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljhasFlowSet", json);
                caseFileCheckRes = new Gson().fromJson(json, CaseFileCheckRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFileCheckRes == null) {
                    return;
                }
                if (caseFileCheckRes.getCode() == 0) {
                    // The index check guards against a reply whose row no longer exists in
                    // fileList.
                    if(!StringUtil.isEmpty(fileList)&&position<fileList.size()) {
                        // The old values are kept apart from type and typeName so that sealType
                        // can later limit the choices to them while the user edits the current
                        // value.
                        fileList.get(position).setOldChapterType(caseFileCheckRes.getChapterType());
                        fileList.get(position).setOldChapterTypeName(caseFileCheckRes.getChapterTypeName());
                        fileList.get(position).setType(caseFileCheckRes.getChapterType());
                        fileList.get(position).setTypeName(caseFileCheckRes.getChapterTypeName());
                        fileList.get(position).setAddWaterMark(caseFileCheckRes.getAddWaterMark());
                        fileList.get(position).setAddImageMark(caseFileCheckRes.getAddImageMark());
                        fileList.get(position).setImageWaterUrl(caseFileCheckRes.getImageWaterUrl());
                        fileCompileAdapter.setData(fileList);
                    }
                } else {
                    ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                }
            }
        });
    }

    public void chapterFileType(){
        // Fetches whether file types are restricted for this case and company. The reply only sets
        // fileTypeLimit or shows the server message.
        OkHttpUtils.post("flow/set/chapterFileType", new CaseInfoReq(1,H5Util.getCompanyId(),  H5Util.getCurUserId(),caseId,caseClass,H5Util.getCompanyId(),"1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljchapterFileType","jsonAnalysis:"+ json);
                chapterFileTypeRes=new Gson().fromJson(json,ChapterFileTypeRes.class);
            }

            @Override
            public void callBack() {
                // Hides the loading view even though this request never shows it, since it may
                // still be visible from hasFlowSet.
                loading.setVisibility(View.GONE);
                if(chapterFileTypeRes==null){
                    return;
                }
                if(chapterFileTypeRes.getCode()==0){
                    fileTypeLimit=chapterFileTypeRes.isFileTypeLimit();
                }else{
                    ToastUtil.toastLongMessage(chapterFileTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * Dispatches picker results by request code. Results that are not RESULT_OK change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==403&&resultCode==RESULT_OK){
            // nothing to handle for this request
        }else if(requestCode==34&&resultCode==RESULT_OK){
            // A new file type also triggers hasFlowSet for this row, which reloads its seal types
            // and watermark settings from the server.
            fileList.get(filePos).setFileType(data.getStringExtra("dicKey"));
            fileList.get(filePos).setFileTypeName(data.getStringExtra("dicValue"));
            hasFlowSet(filePos,data.getStringExtra("dicKey"));

        }else if(requestCode==35&&resultCode==RESULT_OK){
            // Multi-select results come back as lists and are stored comma-joined, the form that
            // StringUtil.strToList splits again elsewhere.
            fileList.get(filePos).setType(StringUtil.join(data.getStringArrayListExtra("dicKey"),","));
            fileList.get(filePos).setTypeName(StringUtil.join(data.getStringArrayListExtra("dicValue"),","));
            fileCompileAdapter.setData(fileList);
        }else if(requestCode==36&&resultCode==RESULT_OK){
            fileList.get(filePos).setChapterType(data.getStringExtra("dicKey"));
            fileList.get(filePos).setChapterTypeName(data.getStringExtra("dicValue"));
            fileCompileAdapter.setData(fileList);
        }else if(requestCode==101&&resultCode==RESULT_OK){
            // The row comes from the returned "filePos" extra, default 0. All returned extras are
            // saved as the row's bundle, which jumpSealPage passes back on the next visit.
            chooseSealList=(List<SetSealBean>) data.getSerializableExtra("chooseSealList");
            fileList.get(data.getIntExtra("filePos",0)).setBundle(data.getExtras());
            fileList.get(data.getIntExtra("filePos",0)).setFileChapterSetList(chooseSealList);
            fileCompileAdapter.setData(fileList);
        }
    }
}
