/*
 * Collects a case, stage and subtask for a list of files handed in through the arguments, lets the
 * user set a file type per file, and posts the files to document/fileInfo/saveList. initView
 * starts two dictionary lookups that fill the default type and the evidence-folder id, then
 * setFileData builds the shown rows from fileList, filtered by chooseFileTypeFlag. Picker screens
 * return through onActivityResult under request codes 106, 108, 107 and 1001. fileList and
 * fileBeanList stay paired by index over the kept files, and the confirm loop, delete and
 * fileIndexOf all rely on that pairing.
 */
package io.dcloud.lvbao.function.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadJournalFileRes;
import io.dcloud.lvbao.function.law.FileToFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.res.LawFileTypeRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the click listener for its own views, so every tap on those views goes
 * through onClick.
 */
public class CaseFileFragment extends Fragment implements View.OnClickListener {
    String value1;//参数1
    String value2;//参数2
    View mBaseView = null;
    LinearLayout layout_case;
    TextView tv_case;
    LinearLayout layout_case_stage;
    TextView tv_case_stage;
    ImageView img_case_stage;
    LinearLayout layout_casetask;
    TextView tv_casetask;
    TextView btn_casesure;
    String caseId = "";//案件ID
    String caseClass = "";//案件类别
    String caseName = "";//案件名称
    String caseStageId = "";//阶段ID
    String caseStageName = "";//阶段名称
    /**
     * Read from the case picker, with a default of 1. A value above 1 shows the stage arrow, and
     * the stage row opens its picker only while that arrow is visible.
     */
    int missionSize = 1;// 案件总任务
    String caseTaskId = "";//子任务ID
    String caseTaskName = "";//子任务名称
    Loading loading;
    /**
     * Upload entries. The confirm step writes case, type and task values into these same objects,
     * and under flag 2 it removes hidden entries before posting.
     */
    List<AddFileReq> fileList = new ArrayList<>();//要上传的文件列表
    SysDictionaryRes sysDictionaryRes = null;
    String fileTypeDefault = "";//默认文件类型
    String fileTypeNameDefault = "";//默认文件类型名称
    String fileTypeId = "";//文件类型ID
    String fileTypeName = "";//文件类型名称

    UploadJournalFileRes uploadJournalFileRes = null;
    LawFileTypeRes lawFileTypeRes = null;
    /**
     * Stays null until the evidence-folder lookup succeeds. When the evidence tab is chosen, it
     * becomes the type of every row.
     */
    String fileType = null;//证据材料文件夹id
    LinearLayout lv_popwindow_file;
    TextView tv_filedelete;
    TextView tv_cancel;
    LinearLayout layout_fieltype;
    MyListView lv_lawwork_file;
    FileListAdapter fileListAdapter = null;
    /**
     * Rows shown in the list, rebuilt by setFileData. Position k here matches the k-th entry of
     * fileList that passes the current filter.
     */
    List<FileListBean> fileBeanList = new ArrayList<>();
    FileListBean fileListBean = null;
    RadioGroup radio_groupfile;
    RadioButton radio_file_type;
    RadioButton radio_file_evidence;
    int chooseFileTypeFlag = 1;//1-全部文件，2-仅pdf、音视频、图片文件
    /**
     * Row position set by the adapter callbacks. Delete and the 1001 type result both read it.
     */
    int chooseFilePos = 0;//文件位置

    /**
     * The list is cast to Serializable for the Bundle, so a List implementation that is not
     * Serializable fails here with ClassCastException; an ArrayList passes.
     */
    public static CaseFileFragment newInstance(String param1, List<AddFileReq> param2) {
        CaseFileFragment fragment = new CaseFileFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putSerializable("param2", (Serializable) param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            value1 = getArguments().getString("param1");
            // Unchecked cast back to the list type. If param2 is missing, the field becomes null,
            // and setFileData treats that as no files.
            fileList = (List<AddFileReq>) getArguments().getSerializable("param2");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_casefile, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    private void initView(View view) {
        // Both lookups use dictionary type 0049 and report back through callbacks that set
        // fileType and the default type fields.
        getFileType("0049");
        getJournalTypeList("0049");
        layout_case = view.findViewById(R.id.layout_case);
        tv_case = view.findViewById(R.id.tv_casename);
        layout_case_stage = view.findViewById(R.id.layout_case_stage);
        tv_case_stage = view.findViewById(R.id.tv_case_stage);
        img_case_stage = view.findViewById(R.id.img_case_stage);
        layout_casetask = view.findViewById(R.id.layout_casetask);
        tv_casetask = view.findViewById(R.id.tv_casetask);
        btn_casesure = view.findViewById(R.id.btn_casesure);
        loading = view.findViewById(R.id.loading);
        lv_popwindow_file = view.findViewById(R.id.lv_popwindow_file);
        tv_filedelete = view.findViewById(R.id.tv_filedelete);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        layout_fieltype = view.findViewById(R.id.layout_fieltype);
        lv_lawwork_file = view.findViewById(R.id.lv_lawwork_file);
        radio_groupfile = view.findViewById(R.id.radio_groupfile);
        radio_file_type = view.findViewById(R.id.radio_file_type);
        radio_file_evidence = view.findViewById(R.id.radio_file_evidence);
        layout_case.setOnClickListener(this);
        layout_casetask.setOnClickListener(this);
        btn_casesure.setOnClickListener(this);
        layout_case_stage.setOnClickListener(this);
        lv_popwindow_file.setOnClickListener(this);
        tv_filedelete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // The adapter is given fileBeanList, and setData is called again after each rebuild or
        // edit.
        fileListAdapter = new FileListAdapter(getContext(), 0, fileBeanList, "001");
        lv_lawwork_file.setAdapter(fileListAdapter);
        adapterOnClick();
        //默认选中第一项
        ((RadioButton) (radio_groupfile.getChildAt(0))).setChecked(true);
        // radio组选中监听
        radio_groupfile.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedBut) {
                // The first button is checked before this listener is attached, so that initial
                // check rebuilds nothing. Each switch rebuilds every row, so per-row types picked
                // earlier through request 1001 are replaced by the tab's type: the default type
                // for the first tab, and the evidence folder with the name 证据材料 for the second.
                switch (checkedBut) {
                    case R.id.radio_file_type:
                        chooseFileTypeFlag = 1;
                        setFileData("2", fileTypeDefault, fileTypeNameDefault);
                        break;
                    case R.id.radio_file_evidence:
                        chooseFileTypeFlag = 2;
                        setFileData("2", fileType, "证据材料");
                        break;

                }

            }
        });
        // The first build gives every row an empty type and name. Real types are applied when a
        // case is picked or a tab is switched.
        setFileData("1", "", "");

    }

    /**
     * @param flag ,1文件列表-直接添加，2-选项卡切换，3-案件二级选择
     * @param type ,文件类型，即文件夹ID
     */
    public void setFileData(String flag, String type, String typeName) {
        fileBeanList.clear();
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                // The suffix is the text after the last dot, lowercased, so Scan.PDF gives pdf. A
                // name with no dot yields the whole name, because lastIndexOf returns -1 and
                // substring then starts at 0.
                String imgsuffix = fileList.get(i).getFileName().substring(fileList.get(i).getFileName().lastIndexOf(".") + 1, fileList.get(i).getFileName().length()).toLowerCase(Locale.getDefault());
                // Flag 1 keeps every file. Flag 2 keeps only suffixes that FileUtil.isImage
                // accepts, plus mp3, mp4 and pdf.
                if (chooseFileTypeFlag == 1||FileUtil.isImage(imgsuffix) || imgsuffix.equals("mp3") ||
                        imgsuffix.equals("mp4") || imgsuffix.equals("pdf")) {

                    fileListBean = new FileListBean();
                    fileListBean.setCaseId(caseId);//caseId,
                    fileListBean.setFileTypeName(typeName);//文件类型名称
                    fileListBean.setFileType(type);//文件类型
                    fileListBean.setUrl(fileList.get(i).getFileUrl());
                    fileListBean.setLabel(fileList.get(i).getFileName());
                    fileBeanList.add(fileListBean);
                }

            }
            // If fileList is null or empty, the rows are cleared but setData is not called here.
            if (fileBeanList.size() > 0) {
                // Fewer rows than files can only happen under flag 2. For example, three files
                // with one .docx give two rows and this toast.
                if (fileBeanList.size() < fileList.size()) {
                    ToastUtil.toastLongMessage("已隐藏非PDF、图片或音频文件");
                }
                fileListAdapter.setData(fileBeanList);
            } else if (fileBeanList.size() == 0) {
                // Under flag 2 the second button is the checked one, so re-checking the first
                // fires the listener. That sets flag 1 and rebuilds all files with the default
                // type.
                ToastUtil.toastLongMessage("没有符合要求的证据材料");
                ((RadioButton) (radio_groupfile.getChildAt(0))).setChecked(true);
            }
        }

    }

    /**
     * fragment跳转监听
     */
    @Override
    public void onClick(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // the click is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_case://案件
                    // Request 106. The current caseId is sent both as the preselected id and as
                    // the case id.
                    startActivityForResult(new Intent(getContext(), ChooseCaseTypeActivity.class).putExtra("flag", "caseName").
                            putExtra("chooseId", caseId).putExtra("caseId", caseId), 106);
                    break;
                case R.id.layout_case_stage://阶段
                    // The stage picker opens only while the arrow is visible, and onActivityResult
                    // shows the arrow only for cases with missionSize above 1.
                    if (img_case_stage.getVisibility() == View.VISIBLE) {
                        startActivityForResult(new Intent(getContext(), ChooseCaseTypeActivity.class).putExtra("flag", "caseStage").
                                putExtra("chooseId", caseStageId).putExtra("caseId", caseId), 108);
                    }
                    break;
                case R.id.layout_casetask://任务
                    // Request 107. Here chooseId carries caseStageId rather than caseTaskId.
                    startActivityForResult(new Intent(getContext(), ChooseCaseTypeActivity.class).putExtra("flag", "caseTask").
                            putExtra("chooseId", caseStageId).putExtra("caseId", caseId), 107);
                    break;
                case R.id.btn_casesure:
                    if (TextUtils.isEmpty(tv_case.getText())) {
                        ToastUtil.toastLongMessage("请选择案件");
                        return;
                    }
                    // Stage and subtask are required only while their rows are visible. A case
                    // whose picker result has no stage hides both rows, which skips these checks.
                    if (layout_case_stage.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_case_stage.getText())) {
                        ToastUtil.toastLongMessage("请选择阶段");
                        return;
                    }
                    if (layout_casetask.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_casetask.getText())) {
                        ToastUtil.toastLongMessage("请选择子任务");
                        return;
                    }
                    if (fileBeanList != null && fileBeanList.size() > 0) {
                        // Type values are copied from fileBeanList into fileList in shown order. The
                        // other fields are fixed values sent with every upload.
                        for (int i = 0, j = 0; i < fileList.size(); i++) {
                            String imgsuffix = fileList.get(i).getFileName().substring(fileList.get(i).getFileName().lastIndexOf(".") + 1, fileList.get(i).getFileName().length()).toLowerCase(Locale.getDefault());
                            // Under flag 2, hidden files are dropped from fileList before upload,
                            // and remove(i--) keeps i on the next entry. For example, [a.doc,
                            // b.pdf] removes a.doc and then pairs b.pdf with row 0.
                            if (chooseFileTypeFlag == 2 && !FileUtil.isImage(imgsuffix) && !imgsuffix.equals("mp3") && !imgsuffix.equals("mp4") && !imgsuffix.equals("pdf")) {
                                fileList.remove(i--);
                                continue;
                            }
                            fileList.get(i).setSourceType("1");
                            fileList.get(i).setCaseId(caseId);
                            fileList.get(i).setFileTypeName(fileBeanList.get(j).getFileTypeName());
                            fileList.get(i).setFileType(fileBeanList.get(j++).getFileType());
                            fileList.get(i).setStatus("success");
                            fileList.get(i).setTaskDetailId(caseTaskId);
                            fileList.get(i).setUid(111L);
                            fileList.get(i).setWebFlag("1");
                        }
                    }


                    // With no rows, fileList is posted as it is, without the fields set by the
                    // loop above.
                    saveFile();
                    break;
                case R.id.tv_cancel:
                    // Cancel only hides the action popup; chooseFilePos keeps its value.
                    lv_popwindow_file.setVisibility(View.GONE);
                    break;
                case R.id.tv_filedelete:
                    lv_popwindow_file.setVisibility(View.GONE);
                    new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                            .setTitle("此操作将删除该文件, 是否继续?")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog's confirm button goes through the same
                                    // isFastDoubleClick gate.
                                    if(ButtonUtils.isFastDoubleClick()){
                                        try {
                                            // The shown row and its matching upload entry are
                                            // removed, so later index pairing still matches. Any
                                            // exception is caught and only printed.
                                            fileList.remove(fileIndexOf(chooseFilePos));
                                            // If fileIndexOf finds no match it returns -1.
                                            // List.remove(-1) then throws
                                            // IndexOutOfBoundsException before this line runs, so
                                            // neither list changes.
                                            fileBeanList.remove(chooseFilePos);
                                            fileListAdapter.setData(fileBeanList);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                    break;
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //案件
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            // Picking a case replaces the stage with the one returned by the picker and clears
            // the subtask fields.
            caseTaskName = "";
            caseTaskId = "";
            tv_casetask.setText(null);
            caseName = data.getStringExtra("caseName");
            caseId = data.getStringExtra("caseId");
            caseClass = data.getStringExtra("caseClass");
            caseStageId = data.getStringExtra("caseStageId");
            caseStageName = data.getStringExtra("caseStageName");
            missionSize = data.getIntExtra("missionSize", 1);
            tv_case.setText(caseName);
            // Example: missionSize 3 shows the stage arrow, while the default of 1 hides it and
            // leaves the stage row display-only.
            if (missionSize > 1) {
                img_case_stage.setVisibility(View.VISIBLE);
            } else {
                img_case_stage.setVisibility(View.GONE);
            }
            // A case returned without a stage hides both the stage and subtask rows, which also
            // lifts their checks on confirm.
            if (StringUtil.isEmpty(caseStageId) || StringUtil.isEmpty(caseStageName)) {
                layout_case_stage.setVisibility(View.GONE);
                layout_casetask.setVisibility(View.GONE);
            } else {
                layout_case_stage.setVisibility(View.VISIBLE);
                layout_casetask.setVisibility(View.VISIBLE);
                tv_case_stage.setText(caseStageName);
            }
            // Picking a case resets to the all-files filter and rebuilds the rows with the default
            // type, dropping any per-row types picked before.
            chooseFileTypeFlag = 1;
            // Only case class 1 shows the file-type row.
            if (caseClass.equals("1")) {
                layout_fieltype.setVisibility(View.VISIBLE);
            } else {
                layout_fieltype.setVisibility(View.GONE);
            }
            setFileData("3", fileTypeDefault, fileTypeNameDefault);

            //阶段
        } else if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            caseStageName = data.getStringExtra("caseStageName");
            caseStageId = data.getStringExtra("caseStageId");
            // A stage result always clears the subtask below it, even when the same stage is
            // picked again.
            if (StringUtil.isEmpty(caseStageId) || StringUtil.isEmpty(caseStageName)) {
                layout_case_stage.setVisibility(View.GONE);
                layout_casetask.setVisibility(View.GONE);
            } else {
                layout_case_stage.setVisibility(View.VISIBLE);
                layout_casetask.setVisibility(View.VISIBLE);
                tv_case_stage.setText(caseStageName);
            }
            caseTaskName = "";
            caseTaskId = "";
            tv_casetask.setText(null);
        }
        //子任务
        else if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            caseTaskName = data.getStringExtra("caseTaskName");
            caseTaskId = data.getStringExtra("caseTaskId");
            // An empty task result hides the subtask row, so confirm stops asking for one.
            if (StringUtil.isEmpty(caseTaskId) || StringUtil.isEmpty(caseTaskName)) {
                layout_casetask.setVisibility(View.GONE);
            } else {
                layout_casetask.setVisibility(View.VISIBLE);
                tv_casetask.setText(caseTaskName);
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {//选择文件类型
            // Only the shown bean changes here. The confirm loop later copies its type into the
            // matching fileList entry.
            fileTypeName = data.getStringExtra("dicName");
            fileTypeId = data.getStringExtra("dicKey");
            fileBeanList.get(chooseFilePos).setFileType(fileTypeId);
            fileBeanList.get(chooseFilePos).setFileTypeName(fileTypeName);
            fileListAdapter.setData(fileBeanList);
        }
    }

    /**
     * 保存文件
     */
    public void saveFile() {
        // The loading overlay is hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        // The whole fileList is sent as the request body, including the fields filled by the
        // confirm loop.
        OkHttpUtils.post("document/fileInfo/saveList", fileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsavefile", "jsonStr:" + jsonStr);
                // The parsed reply is stored in a field because callBack, not this method, acts on
                // it.
                uploadJournalFileRes = new Gson().fromJson(jsonStr, UploadJournalFileRes.class);

            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null result, such as an empty reply that Gson parses to null, ends here with
                // only the overlay hidden.
                if (uploadJournalFileRes == null) {
                    return;
                }
                // Only code 0 closes the screen; any other code shows the server's msg.
                if (uploadJournalFileRes.code == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    Activity activity = getActivity();
                    // getActivity() returns null once the fragment is detached, and then neither
                    // finish nor the broadcast happens.
                    if (activity == null) {
                        return;
                    }
                    // The activity is finished first, and the OCRFILEUPLOADCOLSE broadcast is then
                    // sent from that same activity.
                    activity.finish();
                    activity.sendBroadcast(new Intent("OCRFILEUPLOADCOLSE"));
                } else {
                    ToastUtil.toastShortMessage(uploadJournalFileRes.msg);
                }
            }
        });

    }

    private void getJournalTypeList(String flag) {
        // Lists dictionary entries of the given type for the current company, with
        // parentIdIsNotNull=1.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + flag + "&parentIdIsNotNull=1",
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljaaa", "jsonStr:" + jsonStr);
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String exception) {
                        // A network error only hides the overlay, so the default type fields keep
                        // their empty strings.
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        if (sysDictionaryRes == null) {
                            return;
                        }
                        if (sysDictionaryRes.getCode() == 0) {
                            if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() > 0) {
                                // The first returned entry becomes the default type, with dicValue
                                // as the name and dicKey as the id. An empty list leaves both
                                // defaults as empty strings.
                                fileTypeNameDefault = sysDictionaryRes.getList().get(0).getDicValue();//默认档案类型
                                fileTypeDefault = sysDictionaryRes.getList().get(0).getDicKey();
                            }
                        } else {
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }
                    }
                });

    }

    private void getFileType(String flag) {
        // Fetches the single entry whose dicValue is 证据材料 for this company; its dicKey becomes
        // fileType.
        OkHttpUtils.get("system/sysDictionary/one?companyId=" + H5Util.getCompanyId() + "&dicValue=" + "证据材料" + "&type=" + flag,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljaaa0049", "jsonStr:" + jsonStr);
                        lawFileTypeRes = new Gson().fromJson(jsonStr, LawFileTypeRes.class);
                    }

                    @Override
                    public void httpError(String exception) {
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        if (lawFileTypeRes == null) {
                            return;
                        }
                        // A non-zero code leaves fileType unchanged and shows no toast, unlike the
                        // list lookup.
                        if (lawFileTypeRes.getCode() == 0) {
                            if (lawFileTypeRes.getSysDictionary() != null) {
                                fileType = lawFileTypeRes.getSysDictionary().getDicKey();
                            }

                        }
                    }
                });

    }

    public void adapterOnClick() {
        fileListAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int position, FileListBean fileBean) {
                lv_popwindow_file.setVisibility(View.VISIBLE);
                // The more button and a long press both record the row and show the same delete
                // popup.
                chooseFilePos = position;
            }

            @Override
            public void onLongClick(int position, String fileUrl, String filePath, String fileId, String fileName, String fileSize, String selectedFileUrl, String code, boolean isFile, String fileTypeId, String fileTypeName) {
                lv_popwindow_file.setVisibility(View.VISIBLE);
                chooseFilePos = position;
            }

            @Override
            public void onSelectFileType(View view, int pos, String dicKey, String dicName) {
                chooseFilePos = pos;
                // The picker gets the row's current type from the shown bean, plus
                // caseClass. The result comes back as request 1001.
                startActivityForResult(new Intent(getContext(), FileToFileBoxActivity.class).putExtra("fileType", fileBeanList.get(chooseFilePos).getFileType()).putExtra("caseClass",caseClass), 1001);
            }
        });

    }

    /**
     * Maps a shown row position to its index in fileList by counting pos down over files that pass
     * the current filter. Because of the && short circuit, pos-- runs only for kept files. Example
     * under flag 2 with [a.doc, b.mp3, c.pdf] and pos 1: b.mp3 moves pos to 0, then c.pdf matches
     * and 2 is returned. Returns -1 when there are too few kept files.
     */
    private int fileIndexOf(int pos) {
        for (int i = 0; i < fileList.size(); i++) {
            String imgsuffix = fileList.get(i).getFileName().substring(fileList.get(i).getFileName().lastIndexOf(".") + 1, fileList.get(i).getFileName().length()).toLowerCase(Locale.getDefault());
            if ((chooseFileTypeFlag == 1 || FileUtil.isImage(imgsuffix) || imgsuffix.equals("mp3") ||
                    imgsuffix.equals("mp4") || imgsuffix.equals("pdf")) && pos-- == 0) {
                return i;
            }
        }
        return -1;
    }

}
