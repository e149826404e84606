package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This screen closes a case. It manages the case's own files, the grouped closing files with their
 * types and moves, the judgement type, and the amount and result fields.
 */
public class NewFinishCaseActivitys extends BaseActivity {
    @BindView(R.id.loading)
    Loading loading;


    @BindView(R.id.tv_judgement_type)
    TextView tvJudgementType;

    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;

    @BindView(R.id.tv_result_count)
    TextView tvResultCount;
    @BindView(R.id.img_do_more)
    ImageView imgDoMore;

    String caseId = "";
    //是否结案
    boolean isFinishAllCase = true;
    BaseResult baseResult = null;

    //判决类型选择器
    CaseCustomPicker caseCustomPicker = null;
    //选择器中的id集合
    List<String> keyList = new ArrayList<>();
    //选择器中的内容集合
    List<String> valueList = new ArrayList<>();
    //判决类型
    String judgementType = null;


    //法务文件
    FileListAdapter fileAdapter;
    List<FileListBean> fileList;
    //所有案件的文件
    List<FileListBean> allCaseFileList;
    //具体阶段的文件
    List<FileListBean> phaseList;
    //移除的文件
    int filePos;
    /**
     * 结案的文件集合
     */
    List<FileListBean> newFinishFileList;
    List<FinishCaseFileAdapter> fileAdapterList;
    //上传文件对话框
    ButtomMuneDialog upLoadFileDialog;
    //选择文件集合
    List<FileListBean> chooseFileList;

    //文件类型返回
    SysDictionaryRes fileTypeRes;
    //文件类型
    List<SysDictionaryBean> fileTypeList;
    List<String> fileTypeNameList;

    CaseCustomPicker customTagPicker;
    List<String> fileBoxNameList;
    //是否显示财务信息
    boolean showFinanceInfo;
    //是否显示多选按钮
    boolean isShowDomore;
    //右上角的更多按钮选择文件集合
    List<FileListBean> doMoreChooseFileList;
    //记录更多的选择文件数量
    int chooseCount;

    int fileFlag;

    /**
     * 删除单个已上传文件
     */
    public void deleteLawWorkFile(final String idx, final int flag) {
        LogUtil.longLog("tljflag", idx + "====flag: " + flag + "===" + filePos);
        // An empty id means the file has no server copy. With flag 1 it is only dropped from the
        // local list, and with any other flag nothing changes. No request is sent in either case.
        if (StringUtil.isEmpty(idx)) {
            if (flag == 1) {
                fileList.remove(filePos);
                fileAdapter.setData(fileList, 0);
            }
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + idx, new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    if (isFinishAllCase) {
                        for (int i = 0; i < allCaseFileList.size(); i++) {
                            // The deleted file is looked up by the fileId of
                            // fileList.get(filePos), so it must be removed from allCaseFileList or
                            // phaseList before the fileList.remove below. filePos is read when the
                            // response arrives, so it must still point at the same row by then.
                            if (allCaseFileList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                                allCaseFileList.remove(i);
                                break;
                            }
                        }
                    } else {
                        //具体阶段的文件
                        for (int i = 0; i < phaseList.size(); i++) {
                            if (phaseList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                                phaseList.remove(i);
                                break;
                            }
                        }
                    }
                    fileList.remove(filePos);
                    fileAdapter.setData(fileList, 0);

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }




    /**
     * 判决类型
     */
    public void initCustomPicker() {
        //只显示1个
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {

            @Override
            public void onTimeSelected(int dateIndex, int position, String leftItem, int timeIndex, String rightItem) {
                // keyList and valueList are parallel. The picked row's id goes into judgementType,
                // and the shown text goes into the label.
                judgementType = keyList.get(position);
                tvJudgementType.setText(leftItem);

            }
        }, 2, true, valueList, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }


    int finishCaseFileGroupPos;
    int finishCaseFilePostion;


    /**
     * 选择第三方文件
     *
     * @param type 2.案件文件
     *             3.网盘文件
     */
    public void setChooseFile(String type) {
        chooseFileList.clear();
        // Files of the current group whose doType equals type are collected and sent to the
        // chooser as chooseFileList. Files with an empty doType are never included. Request code
        // 131 is used for case files and 132 for disk files.
        if (!StringUtil.isEmpty(newFinishFileList.get(finishCaseFileGroupPos).getFileList())) {
            for (int i = 0; i < newFinishFileList.get(finishCaseFileGroupPos).getFileList().size(); i++) {
                if (StringUtil.isEmpty(((FileListBean) newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(i)).getDoType())) {
                    continue;
                }
                if (type.equals(((FileListBean) newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(i)).getDoType())) {
                    chooseFileList.add((FileListBean) newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(i));
                }
            }
        }
        if (type.equals("2")) {
            startActivityForResult(new Intent(NewFinishCaseActivitys.this, ChooseCaseOrDiskFileActivity.class)
                    .putExtra("pageFrom", "caseTaskFile").putExtra("caseId", caseId).putExtra("chooseFileList", (Serializable) chooseFileList).putExtra("flag", 10), 131);
        } else {
            startActivityForResult(new Intent(NewFinishCaseActivitys.this, ChooseCaseOrDiskFileActivity.class)
                    .putExtra("pageFrom", "diskTaskFile").putExtra("caseId", caseId).putExtra("chooseFileList", (Serializable) chooseFileList).putExtra("flag", 10), 132);
        }
    }


    /**
     * 上传文件
     */
    public void upLoadFile() {
        // fileFlag is reset to 0 every time the upload menu opens.
        fileFlag = 0;
        ButtomMuneDialog.Builder menuBuilder = new ButtomMuneDialog.Builder(this);
        menuBuilder.addMenu("本地上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu item closes the dialog before starting its action.
                upLoadFileDialog.cancel();
                addDialogFile();
            }
        }).addMenu("案件文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadFileDialog.cancel();
                setChooseFile("2");
            }
        }).addMenu("网盘文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadFileDialog.cancel();
                setChooseFile("3");
            }
        });
        menuBuilder.setCanCancel(false);
        menuBuilder.setShadow(true);
        menuBuilder.setCancelText("取消");
        menuBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadFileDialog.cancel();
            }
        });
        upLoadFileDialog = menuBuilder.create();
        upLoadFileDialog.show();


    }



    /**
     * 获取文件类型
     */
    private void getFileType() {

        OkHttpUtils.get("system/sysDictionary/list" + "?companyId=" + H5Util.getCompanyId() + "&type=0049" + "&flexible=0" + "&parentIdIsNotNull=1", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFileType", "jsonStr:" + jsonStr);
                fileTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {

            }

            @Override
            public void callBack() {
                if (fileTypeRes == null) {
                    return;
                }
                if (fileTypeRes.getCode() == 0) {
                    // Both lists are cleared and refilled in one loop, so index i names the same
                    // dictionary entry in each list, as the type picker expects. A failed request
                    // leaves the old entries in place.
                    fileTypeList.clear();
                    fileTypeNameList.clear();
                    for (int i = 0; i < fileTypeRes.getList().size(); i++) {
                        fileTypeList.add((SysDictionaryBean) fileTypeRes.getList().get(i));
                        fileTypeNameList.add(((SysDictionaryBean) fileTypeRes.getList().get(i)).getDicValue());
                    }

                } else {
                    ToastUtil.toastShortMessage(fileTypeRes.getMsg());
                }

            }
        });
    }



    /**
     * 初始化中间选择器
     */
    private void initTimerPicker(int flags, FileListBean bean) {
        //只显示1个
        if (flags == 1) {

            customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {

                @Override
                public void onTimeSelected(int dateIndex, int position, String leftItem, int timeIndex, String rightItem) {
                    //修改文件类型的选择类型
                    ((FileListBean) newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(finishCaseFilePostion)).setFileType(fileTypeList.get(position).getDicKey());
                    ((FileListBean) newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(finishCaseFilePostion)).setFileTypeName(fileTypeNameList.get(position));
                    fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                }
            }, 2, true, fileTypeNameList, null);
            customTagPicker.setTitle(null);
            customTagPicker.setCancelable(true);
            customTagPicker.setScrollLoop(false);
            customTagPicker.setCanShowAnim(true);
        } else if (flags == 2 || flags == 3) {
            customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {

                @Override
                public void onTimeSelected(int dateIndex, int position, String leftItem, int timeIndex, String rightItem) {
                    // flags is captured when the picker is built. With 2 it moves the single bean,
                    // and with 3 it moves every file in doMoreChooseFileList. The picked position
                    // indexes newFinishFileList, so fileBoxNameList must list the groups in the
                    // same order.
                    if (flags == 2) {
                        //移动文件夹位置
                        if (position == finishCaseFileGroupPos) {
                            ToastUtil.toastLongMessage("该文件正处于此目录中，请选择其他目录！");
                            return;
                        }
                        //判断 移动的文件 组中是否已存在(使用url判断)
                        if (!StringUtil.isEmpty(bean.getFileUrl())) {
                            if (!StringUtil.isEmpty(newFinishFileList.get(position).getFileList())) {
                                //目标组里已存在此文件，报错提示
                                if (new Gson().toJson(newFinishFileList.get(position).getFileList()).contains(bean.getFileUrl())) {
                                    ToastUtil.toastLongMessage("\"" + newFinishFileList.get(position).getTitle() + "\"中已存在相同文件，不能移动！");
                                    return;
                                }
                            }
                        }
                        bean.setGroupPos(position);
                        //把选择的数据添加到选择组中
                        if (StringUtil.isEmpty(newFinishFileList.get(position).getFileList())) {
                            // A group with no files gets a new list holding the moved file. A
                            // group that has files gets the file appended at the end.
                            List<FileListBean> fileList = new ArrayList<>();
                            fileList.add(bean);
                            newFinishFileList.get(position).setFileList(fileList);

                            //从之前的组中移除
                            newFinishFileList.get(finishCaseFileGroupPos).getFileList().remove(bean);

                        } else {
                            //已存在文件  存放在最后一项
                            newFinishFileList.get(position).getFileList().add(bean);
                            //从之前的组中移除
                            newFinishFileList.get(finishCaseFileGroupPos).getFileList().remove(bean);
                        }

                        fileAdapterList.get(position).setData(newFinishFileList.get(position).getFileList());
                        fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                    } else {
                        for (int i = 0; i < doMoreChooseFileList.size(); i++) {
                            // The source group must be read before setGroupPos below overwrites
                            // it, because it is the group the file is removed from.
                            int gourpPos = doMoreChooseFileList.get(i).getGroupPos();

                            //修改被转移文件的组标识
                            doMoreChooseFileList.get(i).setGroupPos(position);
                            //把选择的数据添加到选择组中
                            if (StringUtil.isEmpty(newFinishFileList.get(position).getFileList())) {
                                List<FileListBean> fileList = new ArrayList<>();
                                fileList.add(doMoreChooseFileList.get(i));
                                newFinishFileList.get(position).setFileList(fileList);

                                //从之前的组中移除
                                newFinishFileList.get(gourpPos).getFileList().remove(doMoreChooseFileList.get(i));

                            } else {
                                //目标组中不存在该文件时才移动，否则不做处理
                                if (StringUtil.isEmpty(doMoreChooseFileList.get(i).getFileUrl())) {
                                    continue;
                                }
                                if (new Gson().toJson(newFinishFileList.get(position).getFileList()).contains(doMoreChooseFileList.get(i).getFileUrl())) {
                                    continue;
                                }
                                //已存在文件  存放在最后一项
                                newFinishFileList.get(position).getFileList().add(doMoreChooseFileList.get(i));
                                //从之前的组中移除
                                newFinishFileList.get(gourpPos).getFileList().remove(doMoreChooseFileList.get(i));
                            }

                        }
                        // After a batch move, multi-select mode ends, the selection and its count
                        // are cleared, and the toolbar icon is reset.
                        isShowDomore = false;
                        doMoreChooseFileList.clear();
                        chooseCount = 0;
                        imgDoMore.setImageResource(R.drawable.check_false);
                        setFileChooseUI();
                    }


                }
            }, 2, true, fileBoxNameList, null);
            customTagPicker.setTitle(null);
            customTagPicker.setCancelable(true);
            customTagPicker.setScrollLoop(false);
            customTagPicker.setCanShowAnim(true);

        }

    }

    /**
     * 系统设置
     */
    public void systemSet(int flags, String value, String key) {
        //默认显示
        showFinanceInfo = true;
        OkHttpUtils.post("system/companysetinfo/getValueByKey", new CaseFileCheckReq(H5Util.getCompanyId(), value, key), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemSet", "jsonStr：" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    if (!StringUtil.isEmpty(baseResult.getValue()) && baseResult.getValue().equals("2")) {
                        showFinanceInfo = false;
                    }
                }
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_newfinish_cases;
    }


    /**
     * 列表项的拖动排序
     */
    public class ItemTouchHelperCallback extends ItemTouchHelper.Callback{
        /**
         * 设置item移动的方向,拖动设置拖动的方向,侧滑设置侧滑的方向
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Rows can only be dragged up or down. Swipe flags are 0, so onSwiped is never
            // triggered.
            int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlag = 0; //禁止左右滑动
            return makeMovementFlags(dragFlag, swipeFlag);
        }

        /**
         * 拖动的回调
         * @param recyclerView
         * @param source 拖动的item
         * @param target 目的地
         * @return
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

            int fromPos = source.getAdapterPosition();
            int toPos = target.getAdapterPosition();
            // The adapter's dataList is swapped before notifyItemMoved so that rebinding shows the
            // new order. ItemTouchHelper calls onMove each time the dragged row crosses a
            // neighbour, so swapping two positions keeps the list in step.
            Collections.swap(((FinishCaseFileAdapter) recyclerView.getAdapter()).dataList, fromPos, toPos);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            adapter.notifyItemMoved(fromPos, toPos);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    }



    /**
     * 自定义 textchange：金额转大写，结果文字限制200字
     */
    private class CustomTextWatcher implements TextWatcher {
        int flag = 0;
        EditText textView;

        public CustomTextWatcher(int flag, EditText textView) {
            super();
            this.textView = textView;
            this.flag = flag;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public void afterTextChanged(Editable editable) {
            // flag 1 mirrors the amount into tvChineseFee in Chinese capitals and clears that
            // label when the field is empty. flag 2 counts the result text and caps it at 200
            // characters.
            if (flag == 1) {
                if (editable != null && !StringUtil.isEmpty(editable)) {
                    tvChineseFee.setText(StringUtil.isEmpty(editable.toString()) ? "" : MoneyUtil.toChinese(editable.toString()));
                } else {
                    tvChineseFee.setText(null);
                }


            } else if (editable != null) {
                if (flag == 2) {
                    if (editable.toString().length() > 200) {
                        ToastUtil.toastShortMessage("最多只能输入200个字");
                        // If 205 characters are pasted, the field keeps the first 200. setText
                        // runs this watcher again with 200 characters and takes the else branch.
                        // The cursor is moved to the end because setText resets it.
                        textView.setText(editable.toString().substring(0, 200));
                        textView.requestFocus();
                        textView.setSelection(textView.getText().length());
                        tvResultCount.setText("200");
                    } else {
                        tvResultCount.setText(editable.toString().length() + "");
                    }
                }
            }

        }
    }


}
