package io.dcloud.lvbao.function.cases;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseCloseDetailAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawManuScriptFileAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import java.util.ArrayList;
import java.util.List;

public class NewFinishCaseActivitys extends BaseActivity {

    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;
    @BindView(R.id.tv_judgement_type_mustinput)
    TextView tvJudgementTypeMustinput;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_btn_callback)
    TextView tvBtnCallback;
    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    @BindView(R.id.tv_finishcase)
    TextView tvFinishcase;
    @BindView(R.id.img_allchoose)
    ImageView imgAllchoose;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.img_remove_entrust_time)
    ImageView imgRemoveEntrustTime;
    @BindView(R.id.layout_allchoose)
    LinearLayout layoutAllchoose;
    @BindView(R.id.layout_finish_casefile)
    LinearLayout layoutFinishCasefile;
    @BindView(R.id.layout_choose_all)
    LinearLayout layoutChooseAll;
    @BindView(R.id.layout_file_view)
    LinearLayout layoutFileView;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.et_case_result)
    EditText etCaseResult;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.img_document_addfile)
    ImageView imgDocumentAddfile;
    @BindView(R.id.et_document_amount)
    EditText etDocumentAmount;
    @BindView(R.id.layout_finishcase)
    LinearLayout layoutFinishcase;
    @BindView(R.id.ry_document_file)
    MyRecyclerView ryDocumentFile;
    @BindView(R.id.layout_add_judgement)
    LinearLayout layoutAddJudgement;
    @BindView(R.id.layout_case_gradle)
    LinearLayout layoutCaseGradle;
    @BindView(R.id.layout_nonlaw)
    LinearLayout layoutNonlaw;
    @BindView(R.id.ry_judgement_diy)
    RecyclerView ryJudgementDiy;
    @BindView(R.id.ry_judgement)
    RecyclerView ryJudgement;
    @BindView(R.id.layout_judgement_content)
    LinearLayout layoutJudgementContent;


    LawManuScriptFileAdapter menuAdapter = null;
    List<CaseFileForFinishCaseBean> listMenu = new ArrayList<>();
    boolean isAllChoose = true;
    boolean isCompile = false;

    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    ArrayList<String> userHeadList = new ArrayList<>();


    int doFlag = 1;

    String caseId = "";
    String caseClass ="";
    String caseType ="";
    String caseTypeName ="";


    String assignTeam = "";
    SpprovalFlowRes spprovalFlowRes= null;

    /**
     * 主办律师
     */
    String compileId = "";
    String compileName = "";
    String compileHead = "";

    boolean isMove ;
    boolean caseIsValid;
    FileListAdapter fileAdapter;
    List<FileListBean> fileList;
    String download;
    String grantType;
    int filePos;
    List<String> fieldList;
    boolean reopenFlag;
    List<CaseCloseDetailBean> diyCaseCloseDetailList;
    CaseCloseDetailAdapter diyCaseCloseDetailAdapter;
    List<CaseCloseDetailBean> caseCloseDetailList;
    CaseCloseDetailAdapter caseCloseDetailAdapter;
    boolean isNewFinish;
    boolean hasSet;
    List<FileListBean> judicialFileList;
    int fileFlag;
    CompanyFileListAdapter documentFileAdapter;
    String pageFrom;
    String removeType;

    @Override
    protected void initView() {
        // Binding has to run first, because the bound views are used from here on, starting with
        // imgRemoveEntrustTime below.
        ButterKnife.bind(this);

        download = TUIKitConstants.getSavePath(NewFinishCaseActivitys.this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseTypeName = getIntent().getStringExtra("caseTypeName");
        grantType = getIntent().getStringExtra("grantType");
        assignTeam = getIntent().getStringExtra("assignTeam");
        isMove =getIntent().getBooleanExtra("isMove",false);
        // doFlag defaults to 1. A value of 2 opens the page read-only, and 3 together with a
        // passed spprovalFlowRes reuses that flow instead of fetching it.
        doFlag = getIntent().getIntExtra("doFlag", 1);

        spprovalFlowRes = (SpprovalFlowRes) getIntent().getSerializableExtra("spprovalFlowRes");
        reopenFlag = getIntent().getBooleanExtra("reopenFlag",false);
        // A missing extra counts as valid. Only an explicit false hides the remove-entrust-time
        // icon.
        caseIsValid = getIntent().getBooleanExtra("caseIsValid",true);
        if(!caseIsValid){
            imgRemoveEntrustTime.setVisibility(View.GONE);
        }

        // The list is cleared before adding, so the two options are present exactly once.
        fieldList.clear();
        fieldList.add("是");
        fieldList.add("否");

        // removeType is "1" unless the page was opened from "caseCancelled". In that case it
        // becomes "2" and the file section is hidden.
        removeType ="1";
        if(!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseCancelled")){
            removeType ="2";
            layoutFile.setVisibility(View.GONE);
        }

        // reopenFlag takes precedence over isMove, and removeType decides between the two isMove
        // titles. This must run after removeType is set above.
        titBar.setTitle(reopenFlag?"归档":isMove? removeType.equals("2")? "案件作废" :"案件解约" : "结束案件", ITitleBarLayout.POSITION.MIDDLE);
        SaveSysLogUtils.saveUsedLog("案件管理", "案件 归档|解约|结束案件", "打开 归档|解约|结束案件 页面");
        titBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFinishCaseActivitys.this.finish();
            }
        });

        // A null or empty caseClass is treated the same as any value other than "1".
        if(StringUtil.isEmpty(caseClass)|| !caseClass.equals("1")){
            layoutCaseGradle.setVisibility(View.GONE);
            layoutNonlaw.setVisibility(View.GONE);
        }
        if(StringUtil.isEmpty(assignTeam)){
            // When no team is passed, the first team in H5Util.getTeamList() is used, so that list
            // is expected to hold at least one entry here.
            assignTeam = ((TeamListBean) H5Util.getTeamList().get(0)).getTeamId();
        }





        // The adapter is created before its listener is attached further down.
        fileAdapter = new FileListAdapter(this, 0, fileList, "1");
        lvFile.setAdapter(fileAdapter);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        listMenu.clear();
        menuAdapter = new LawManuScriptFileAdapter(listMenu, NewFinishCaseActivitys.this);
        rvMenu.setAdapter(menuAdapter);

        //设置主办或协办律师
        viewCompileMember.setMustCompile(false);
        viewCompileMember.setOnUserAddOrDeleteListener(new CompileMemberView.OnUserAddOrDeleteListener() {
            @Override
            public void onDeleteUserClick(List<CompileBean> compileBeanList) {
                // The host lawyer fields are cleared only when exactly one entry remains and it
                // has no approval users. After that they hold null rather than the empty-string
                // defaults.
                if(!StringUtil.isEmpty(compileBeanList)&& compileBeanList.size() ==1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())){
                    compileId =null;
                    compileName =null;
                    compileHead =null;
                    userIdList.clear();
                    userNameList.clear();
                    userHeadList.clear();
                }
            }

            @Override
            public void onAddUserClick(List<CompileBean> compileBeanList) {

            }

            @Override
            public void onDeleteAllUserClick(List<CompileBean> compileBeanList) {

            }
        });




        menuAdapter.setOnItemSelectListener(new LawManuScriptFileAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View v, int index, CaseFileForFinishCaseBean bean) {
                // While isCompile is true, taps do not change any archive selection.
                if (isCompile) {
                    return;
                }
                // The flag is toggled first, so changeCaseFileData receives the new state to push
                // down to the entry's children or data.
                bean.setArchiveFlag(!bean.isArchiveFlag());
                if(!StringUtil.isEmpty(bean.getChildren())|| !StringUtil.isEmpty(bean.getData())) {
                    changeCaseFileData(bean, bean.isArchiveFlag());
                }
                // The whole list is handed back so that changes to nested entries are shown as
                // well.
                menuAdapter.setData(listMenu);
            }
        });
        // The judgment fee tables exist only for caseClass "1". Otherwise their adapters are never
        // created and the whole section is hidden.
        if(!StringUtil.isEmpty(caseClass)&&caseClass.equals("1")) {
            ryJudgementDiy.setLayoutManager(new LinearLayoutManager(NewFinishCaseActivitys.this, LinearLayoutManager.VERTICAL, false));
            diyCaseCloseDetailAdapter = new CaseCloseDetailAdapter(diyCaseCloseDetailList, NewFinishCaseActivitys.this, true);
            ryJudgementDiy.setAdapter(diyCaseCloseDetailAdapter);

            // These are the six fixed fee rows, each of type "2" for this case, and each starts
            // with an empty value.
            caseCloseDetailList.clear();
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "受理费", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "原告负担", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "被告负担", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "第三人负担", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "保全费", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "公告费", ""));
            ryJudgement.setLayoutManager(new LinearLayoutManager(NewFinishCaseActivitys.this, LinearLayoutManager.VERTICAL, false));
            caseCloseDetailAdapter = new CaseCloseDetailAdapter(caseCloseDetailList, NewFinishCaseActivitys.this, true);
            ryJudgement.setAdapter(caseCloseDetailAdapter);

            diyCaseCloseDetailAdapter.setOnItemDoClickListener(new CaseCloseDetailAdapter.OnItemDoClickListener() {
                @Override
                public void onItemInput(int position, CaseCloseDetailBean bean) {
                    // Custom rows pass 506 with a limit of 500 and true. Fixed rows below pass 505
                    // with 50 and false.
                    setInput(506, bean.getValue(), bean.getKey(), 500, true, position, 0);
                }

                @Override
                public void onItemDelete(int position, CaseCloseDetailBean bean) {
                    // The row is removed by its adapter position, and the full list is then pushed
                    // back to the adapter.
                    diyCaseCloseDetailList.remove(position);
                    diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList);
                }
            });

            caseCloseDetailAdapter.setOnItemDoClickListener(new CaseCloseDetailAdapter.OnItemDoClickListener() {
                @Override
                public void onItemInput(int position, CaseCloseDetailBean bean) {
                    setInput(505, bean.getValue(), bean.getKey(), 50, false, position, 0);
                }

                @Override
                public void onItemDelete(int position, CaseCloseDetailBean bean) {
                    caseCloseDetailList.remove(position);
                    caseCloseDetailAdapter.setData(caseCloseDetailList);
                }
            });
        }else{
            layoutJudgementContent.setVisibility(View.GONE);
        }

        fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int index, FileListBean bean) {
                // fileFlag records which list the action came from: 0 for lvFile and 1 for the
                // document list. filePos records the index of the file acted on.
                fileFlag =0;
                filePos = index;
                deleteOrRename(1, bean, bean.getFileUrl(), bean.getFileName(), bean.getFileId(), bean.getTitle());
            }

            @Override
            public void onLongClick(int index, String flag, String id, String name, String value, String long1, String long2, String long3, boolean downLoad, String path, String createId) {

            }

            @Override
            public void onSelectFileType(View view, int index, String id, String name) {

            }
        });

        ryDocumentFile.setLayoutManager( new LinearLayoutManager(this));
        documentFileAdapter = new CompanyFileListAdapter(judicialFileList, this,"diyAdmin");
        ryDocumentFile.setAdapter(documentFileAdapter);


        // doFlag 2 is view-only: editing buttons, judgment adding and document adding are hidden,
        // and isCompile blocks menu selection.
        if (doFlag == 2){
            layoutFinishcase.setVisibility(View.GONE);
            showFinishFile(true);
            tvFinishcase.setVisibility(View.VISIBLE);
            tvBtnCallback.setVisibility(View.GONE);
            tvBtnNext.setVisibility(View.GONE);
            isCompile =true;
            layoutAddJudgement.setVisibility(View.GONE);
            //禁止添加文档
            imgDocumentAddfile.setVisibility(View.GONE);
        }else{
            // Outside view-only mode, the finish time defaults to the current date.
            tvFinishTime.setText(DateUtil.getData());
            //设置流程内容
            if(doFlag == 3 && spprovalFlowRes != null) {
               setUiData(1);
           }else{
                getSpprovalFlow();
            }
        }


        documentFileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectLongClickListener(int index, FileListBean bean) {
                filePos = index;
            }

            @Override
            public void onSelectClickListener(int flag, int index, FileListBean bean) {
                fileFlag =1;
                // Flag 1 opens the file and flag 2 starts delete or rename in mode 4. Any other
                // flag only sets fileFlag.
                if(flag==1){
                    LBFileUtil.openFile(context, "fileListAdapter",
                            bean.getFileId(), bean.getFileUrl(), bean.getPdfUrl(),
                            bean.getFileName(), bean.getSuffix(), bean.getFileSize(), bean.getBusinessFileId(), 0, false);
                }else if(flag ==2){
                    filePos = index;
                    deleteOrRename(4, bean, bean.getFileUrl(), bean.getFileName(), bean.getFileId(), bean.getTitle());
                }
            }
        });


        getFinishCaseFileList(0);
        getLawAllFile();
        getJudgementType(0);
        // The required mark on judgment type is shown only while the global flag is set.
        if (ConstantUtils.caseJudgementFlag) {
            tvJudgementTypeMustinput.setVisibility(View.VISIBLE);
        }

        checkJudgmentDocumentNumber();
        etDocumentAmount.addTextChangedListener(new CustomTextWatcher(1, etDocumentAmount));
        etCaseResult.addTextChangedListener(new CustomTextWatcher(2, etDocumentAmount));
    }

    /**
     * Both file layouts are hidden first, so at most one of them is visible afterwards, and
     * neither is visible when show is false.
     */
    public void showFinishFile(boolean show){
        LogUtil.longLog("tljhasSet",hasSet+"---"+isNewFinish);
        layoutFinishCasefile.setVisibility(View.GONE);
        layoutFileView.setVisibility(View.GONE);
        if(show) {
            // The file view is used only when both hasSet and isNewFinish are true. Every other
            // combination falls back to the finish-case file layout.
            if (hasSet && isNewFinish) {
                layoutFileView.setVisibility(View.VISIBLE);
                layoutChooseAll.setVisibility(isCompile ? View.GONE : View.VISIBLE);
            } else {
                layoutFinishCasefile.setVisibility(View.VISIBLE);
                // In editable mode, showing the finish-case file layout resets the select-all
                // state to checked.
                if (!isCompile) {
                    layoutAllchoose.setVisibility(View.VISIBLE);
                    isAllChoose = true;
                    imgAllchoose.setImageResource(R.drawable.check_true);
                } else {
                    layoutAllchoose.setVisibility(View.GONE);
                }
            }
        }

    }
}
