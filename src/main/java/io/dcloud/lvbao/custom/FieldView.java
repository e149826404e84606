/*
 * Hosts a vertical list of form rows (CaseFieldBean) and turns taps on each row into editors:
 * choice screens and text-input screens started for a result, date pickers, upload and file menus,
 * and confirm dialogs. Each tap first records the row index in fieldPos (and the child index in
 * childPos), so the later result, picker callback or dialog button writes back to the row that was
 * tapped. Values are written through updateFieldUI, timeC or deleteFileDialog, each of which ends
 * in toChangeField to redraw. When a row has dependent options, toChangeField re-runs setDataList,
 * which recomputes every row's show flag before handing the list to the adapter. Call setDataList
 * before any row can be tapped, because every handler indexes fieldList.
 */
package io.dcloud.lvbao.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.CaseFieldDesActivity;
import io.dcloud.lvbao.function.cases.adapter.SysFieldAdapter;
import io.dcloud.lvbao.function.entity.obj.FieldTimeBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseCaseFieldActivity;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Must be inflated from XML, since the only constructor is the (Context, AttributeSet) one, and
 * its Context must be an Activity because handlers cast mContext to Activity to start screens.
 */
public class FieldView extends LinearLayout {
    @BindView(R.id.ry_field)
    MyRecyclerView ryField;
    Context mContext = null;
    public SysFieldAdapter sysFieldAdapter = null;
    List<CaseFieldBean> fieldList = null;

    /**
     * Shared cursor set by every adapter callback and read later, when a result, picker or dialog
     * button arrives; a second tap before that moves the target row.
     */
    int fieldPos = 0;//进行操作的表单
    int childPos = 0;//进行操作的子表单

    /**
     * Held in a field so the menu's own click listeners can cancel it; it is assigned before show,
     * so it is set before any button can be pressed.
     */
    ButtomMuneDialog deleteOrRenameDialog = null;//长按菜单（下载、重命名、删除）

    /**
     * Local folder that the download menu item saves into; filled once in the constructor.
     */
    private String download = "";

    /**
     * caseId, caseName and caseNo are set only by updateFieldUI type 313 and are then read by the
     * case-picker and case-detail handlers.
     */
    String caseId, caseName, caseNo, type, typeName;
    String subType; //案件类型
    String adminType;
    String meetingNoName;// 会议编号名称

    public static final int TAKE_PHOTO = 3; //拍照
    List<String> timeList = new ArrayList<>();
    CustomDatePicker mTimerPicker = null;
    /**
     * Set by setDataList or hideFieldIdList; it picks the screen variant for choice pages ("4"
     * when 5) and the upload path (dialog when 3) and the delete path (listener when 0 or 1).
     */
    int fromFlag = 0;//页面来源

    //关联项判断结束标记
    boolean finishFlag = false;

    /**
     * Optional; every call to it is null-checked, so without a listener the view still edits its
     * own rows.
     */
    private OnFieldDoListener mListener;

    /**
     * The int arguments are small action codes: fieldViewListener gets 0 for meetingNo rows, 1 for
     * add-file taps and 2 to 5 for the upload-dialog choices; fieldChildViewListener gets 0 when a
     * file is tapped and 1 when a saved file is to be deleted.
     */
    public static interface OnFieldDoListener {
        void fieldViewDoListener(int fieldPos, CaseFieldBean mCaseFieldBean);

        //用于打开的跳转操作
        void fieldViewListener(int fieldPos, CaseFieldBean mCaseFieldBean, int type);

        //表单赋值后的回调
        void fieldViewOtherListener(int fieldPos, CaseFieldBean mCaseFieldBean, int type);

        //文件的回调
        void fieldChildViewListener(int fieldPos, int childPos, CaseFieldBean mCaseFieldBean, FileListBean mFileListBean, int type);
    }

    public void setOnFieldDoListener(OnFieldDoListener listener) {
        this.mListener = listener;
    }

    /**
     * This fromFlag only chooses which names to cache and does not change the view's own fromFlag;
     * 1 stores the case type as subType, 2 stores the admin type, the meeting number name and the
     * type name, any other value stores nothing.
     */
    public void setDataValue(int fromFlag, String caseType, String caseName, String typeName) {
        if (fromFlag == 1) {
            this.subType = caseType;
        } else if (fromFlag == 2) {
            adminType = caseType;
            meetingNoName = caseName;
            this.typeName = typeName;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Returns the same list the adapter shows, so edits made here are visible to the caller
     * without copying.
     */
    public List<CaseFieldBean> getDataList() {
        return fieldList;
    }


    /**
     * Inflates the row container, binds ryField, resolves the download folder and wires the
     * adapter, in that order, because initViews needs ryField bound.
     */
    public FieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_field_view, this);
        ButterKnife.bind(this, view);
        download = TUIKitConstants.getSavePath(mContext);
        initViews();
    }

    /**
     * The adapter is created while fieldList is still null and fromFlag is 0; real rows arrive
     * later through setDataList or hideFieldIdList.
     */
    private void initViews() {
        ryField.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sysFieldAdapter = new SysFieldAdapter(mContext, fromFlag, fieldList);
        ryField.setAdapter(sysFieldAdapter);

        // Every callback below stores the tapped position first, because pickers, dialogs and
        // activity results run later and read fieldPos rather than the callback's arguments.
        sysFieldAdapter.setOnSelectListener(new SysFieldAdapter.OnSelectListener() {
            @Override
            public void onDeleteBindCaseClick(int position, CaseFieldBean mCaseFieldBean, String caseId) {
                //删除关联的案件
                fieldPos = position;
                if (mListener != null) {
                    mListener.fieldViewDoListener(fieldPos, mCaseFieldBean);
                }
                // Type 200 clears the value, display name, default value, default name and linked
                // case info of the row; the two "true" strings are not read by that branch.
                updateFieldUI(200, "true", "true", "");
            }

            @Override
            public void onAddfileIconClick(int position, CaseFieldBean mCaseFieldBean, String caseId) {
                //添加文件
                fieldPos = position;
                // When fromFlag is 3 the view shows its own upload-choice dialog; otherwise the
                // host receives action 1 and handles the upload itself.
                if (fromFlag == 3) {
                    addDialogFile();
                } else {
                    if (mListener != null) {
                        mListener.fieldViewListener(fieldPos, fieldList.get(fieldPos), 1);
                    }
                }
            }

            @Override
            public void onFileClick(int position, int pos, CaseFieldBean mCaseFieldBean, FileListBean mFileListBean, String caseId, int type) {
                //点击文件：弹出下载、重命名、删除菜单
                fieldPos = position;
                childPos = pos;

                // The menu opens and the host is told in the same tap (action 0); the menu's later
                // download, rename or delete acts on this bean.
                deleteOrRename(mFileListBean);

                if (mListener != null) {
                    mListener.fieldChildViewListener(fieldPos, childPos, fieldList.get(fieldPos), mFileListBean, 0);
                }
            }

            @Override
            public void onGridViewClick(int position, int pos, CaseFieldBean mCaseFieldBean, String caseId, int action) {
                //行政事务  选择参与人
                fieldPos = position;
                childPos = pos;
                // The caseId argument carries a marker string here, and only "userRelation" rows
                // react: action 1 opens member selection, action 2 asks to remove the member at
                // childPos.
                if (caseId.equals("userRelation")) {
                    if (action == 1) {//添加成员
                        ArrayList<String> selectInfo = new ArrayList<>();
                        ArrayList<String> selectInfoName = new ArrayList<>();
                        // Passes the current members as two parallel lists of ids and names, so
                        // entry i of each describes the same person.
                        if (!StringUtil.isEmpty(fieldList.get(position).getRelationUserList())) {
                            for (int i = 0; i < fieldList.get(position).getRelationUserList().size(); i++) {
                                selectInfo.add(fieldList.get(position).getRelationUserList().get(i).getUserId());
                                selectInfoName.add(fieldList.get(position).getRelationUserList().get(i).getUserName());
                            }
                        }
                        // Request code 4003; the chosen members come back to the host Activity,
                        // which receives the row index in the "postion" extra.
                        Intent mIntent = new Intent(mContext, ScheduleReminderActivity.class);
                        mIntent.putStringArrayListExtra("selectInfo", selectInfo);
                        mIntent.putStringArrayListExtra("selectInfoName", selectInfoName);
                        mIntent.putExtra("flag", "caseCompile");
                        mIntent.putExtra("postion", position);
                        ((Activity) mContext).startActivityForResult(mIntent, 4003);
                    } else if (action == 2) {//删除成员
                        // No bean is passed because the type 2 branch of deleteFileDialog works
                        // only on fieldPos and childPos.
                        deleteFileDialog(2, null);
                    }
                }
            }

            @Override
            public void onFieldviewClick(int position, CaseFieldBean mCaseFieldBean, String caseId, int action) {
                //弹出数据fail去 进行选择（目前只有下拉单选、下拉多选、日期选择、标签选择、业务种类、业务领域）
                fieldPos = position;

                if (mListener != null) {
                    mListener.fieldViewDoListener(fieldPos, mCaseFieldBean);
                }

                // The fieldKey check runs before any fieldType check, so a "type" row always opens
                // the single-choice type list (request 4004) whatever its field type, and carries
                // fieldPos in the intent.
                if (mCaseFieldBean.getFieldKey().equals("type")) {// 支出类型
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, ChooseSysTypeActivity.class)
                            .putExtra("pageFrom", "admin_case")
                            .putExtra("dicKey", mCaseFieldBean.getFieldValue())
                            .putExtra("pageFromName", "支出类型")
                            .putExtra("type", "0097")
                            .putExtra("isOnlyOne", true)
                            .putExtra("fieldPos", fieldPos), 4004);
                } else {

                    // meetingNo rows are left wholly to the host (action 0) and skip the
                    // field-type dispatch below.
                    if (mCaseFieldBean.getFieldKey().equals("meetingNo")) {
                        if (mListener != null) {
                            mListener.fieldViewListener(fieldPos, fieldList.get(fieldPos), 0);
                        }
                        return;
                    }

                    // Field types map to request codes 301 multi-choice, 302 tags, 303 single
                    // choice and 304 case choice, the same numbers updateFieldUI takes as types;
                    // types not listed here get only the listener call above.
                    if (mCaseFieldBean.getFieldType().equals("3")) {//下拉多选
                        ((Activity) mContext).startActivityForResult(new Intent(mContext, ChooseCaseFieldActivity.class)
                                        .putExtra("pageFrom", fromFlag == 5 ? "4" : "1")
                                        .putExtra("optionList", (Serializable) mCaseFieldBean.getOptionList()),
                                301);
                    } else if (mCaseFieldBean.getFieldType().equals("4")) {//业务标签

                        ((Activity) mContext).startActivityForResult(new Intent(mContext, ChooseCaseFieldActivity.class)
                                        .putExtra("pageFrom", "2")
                                        .putExtra("optionList", (Serializable) mCaseFieldBean.getOptionList())
                                        .putExtra("fieldKey", mCaseFieldBean.getFieldValue())
                                        .putExtra("fieldValue", mCaseFieldBean.getFieldValueName())
                                        .putExtra("havaCheck", StringUtil.isEmpty(mCaseFieldBean.getRemark()) ? false :
                                                (mCaseFieldBean.getRemark().equals("匹配业务种类") ? true : false))
                                , 302);
                    } else if (mCaseFieldBean.getFieldType().equals("5")) {//日期时间

                        // Type "5" builds the picker with precision 2 and type "13" with precision
                        // 1; both land in updateFieldUI 304 through initTimerPicker action 0.
                        initTimerPicker(0, 2);
                        mTimerPicker.show(DateUtil.getDataTime());
                    } else if (mCaseFieldBean.getFieldType().equals("13")) {//日期

                        initTimerPicker(0, 1);
                        mTimerPicker.show(DateUtil.getDataTime());
                    } else if (mCaseFieldBean.getFieldType().equals("8")) {// 单选

                        ((Activity) mContext).startActivityForResult(new Intent(mContext, ChooseCaseFieldActivity.class)
                                .putExtra("pageFrom", fromFlag == 5 ? "4" : "3")
                                .putExtra("optionList", (Serializable) mCaseFieldBean.getOptionList()), 303);
                    } else if (mCaseFieldBean.getFieldType().equals("15")) {//时间
                        // Range rows carry two halves: action 1 edits the start and action 2 the
                        // end, both through timeC, which keeps the start earlier than the end.
                        if (action == 1) {//开始时间

                            initTimerPicker(1, 1);
                            mTimerPicker.show(DateUtil.getDataTime());
                        } else if (action == 2) {//结束时间

                            initTimerPicker(2, 1);
                            mTimerPicker.show(DateUtil.getDataTime());
                        }
                    } else if (mCaseFieldBean.getFieldType().equals("case")) {//选择案件
                        ((Activity) mContext).startActivityForResult(new Intent(mContext, ChooseCaseTypeActivity.class)
                                .putExtra("flag", "onlyCaseName")
                                .putExtra("chooseId", FieldView.this.caseId)
                                .putExtra("caseId", FieldView.this.caseId)
                                .putExtra("subType", subType), 304);
                    }
                }
            }

            @Override
            public void onChooseDiyfieldClick(int position, CaseFieldBean mCaseFieldBean, String thatPos, int pageFrom) {
                //跳转输入页面
                fieldPos = position;
                if (mListener != null) {
                    mListener.fieldViewDoListener(fieldPos, mCaseFieldBean);
                }

                // Types "11" and "14" open the address input (request 310, limit 10); every other
                // type opens the general input (request 305, limit 100).
                if (mCaseFieldBean.getFieldType().equals("11") || mCaseFieldBean.getFieldType().equals("14")) {//跳转填写地址页面
                    setInput(310, mCaseFieldBean.getFieldValue(), mCaseFieldBean.getFieldName(), 10);
                } else {
                    setInput(305, mCaseFieldBean.getFieldValue(), mCaseFieldBean.getFieldName(), 100);
                }
            }

            @Override
            public void onInputDiyClick(int position, CaseFieldBean mCaseFieldBean, String input, int inputType, int inputWidth) {
                //跳转文本输入框
                fieldPos = position;
                if (mListener != null) {
                    mListener.fieldViewDoListener(fieldPos, mCaseFieldBean);
                }
                // Free-text rows use request 306 and a limit of 100.
                setInput(306, mCaseFieldBean.getFieldValue(), mCaseFieldBean.getFieldName(), 100);
            }

            @Override
            public void onSwitchClick(int position, CaseFieldBean mCaseFieldBean, String value, int action, String
                    checked, String actionFlag) {
                fieldPos = position;
                if (mListener != null) {
                    mListener.fieldViewDoListener(fieldPos, mCaseFieldBean);
                }
                // Toggles the stored string: a value of "true" becomes "false", and anything else,
                // including null or empty, becomes "true"; type 311 writes it to value, name and
                // both defaults.
                if (!StringUtil.isEmpty(mCaseFieldBean.getFieldValue()) && mCaseFieldBean.getFieldValue().equals("true")) {
                    updateFieldUI(311, "false", "false", "");
                } else {
                    updateFieldUI(311, "true", "true", "");
                }
            }

            // The case number and id sent come from the fields cached by updateFieldUI type 313,
            // not from this row's value.
            @Override
            public void onShowCaseDesClick(int position, CaseFieldBean mCaseFieldBean, String value) {
                //查看案件详情
                fieldPos = position;
                if (mListener != null) {
                    mListener.fieldViewDoListener(fieldPos, mCaseFieldBean);
                }
                ((Activity) mContext).startActivity(new Intent(mContext, CaseFieldDesActivity.class)
                        .putExtra("caseNo", caseNo)
                        .putExtra("caseId", caseId)
                        .putExtra("customerFieldSetId", mCaseFieldBean.getCustomerFieldSetId()));
            }
        });
    }

    /**
     * 表单数据进行添加数据
     *
     * @param mFieldList
     */
    public void setDataList(List<CaseFieldBean> mFieldList, int fromFlag) {
        // Adopts the caller's list by reference, so the visibility flags set below are written
        // into the caller's beans.
        fieldList = mFieldList;
        this.fromFlag = fromFlag;

        // An empty or null list skips the visibility pass and is passed to the adapter as it is.
        if (!StringUtil.isEmpty(fieldList)) {

            for (int i = 0; i < fieldList.size(); i++) {

                // Rows that depend on another row's option get their show flag from
                // setRelatedOptionData; every other row is shown.
                if (!StringUtil.isEmpty(fieldList.get(i).getRelatedOptionIdList())) {//关联下拉
                    setRelatedOptionData(i, fieldList, fieldList.get(i).getRelatedOptionIdList());
                } else {
                    fieldList.get(i).setShow(true);
                }
            }
        }
        // Dumps the full list as JSON to the log on every call, including each re-run from
        // toChangeField.
        LogUtil.longLog("tljfieldList", "fieldList: " + new Gson().toJson(fieldList));
        // Re-binding the whole list, rather than one item, lets rows that were hidden or shown by
        // the pass above appear or vanish.
        sysFieldAdapter.setDataList(fieldList, fromFlag);
    }


    /**
     * Each of the four choices checks its permission first and only then tells the host which
     * source was picked: 2 photo, 3 camera, 4 file, 5 scan to PDF, always for the row in fieldPos.
     */
    public void addDialogFile() {
        UpLoadFileAlertDialog updateDialog = new UpLoadFileAlertDialog(mContext).builder();
        updateDialog.setChoosePhoto(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片
                MyPermissionUtils.getInstance(mContext).isPerMissionReadFile((Activity) mContext, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        if (mListener != null) {
                            mListener.fieldViewListener(fieldPos, fieldList.get(fieldPos), 2);
                        }
                    }
                });
            }
        }).setChooseCamera(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择拍照
                MyPermissionUtils.getInstance(mContext).isPerMissionCamera((Activity) mContext, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        if (mListener != null) {
                            mListener.fieldViewListener(fieldPos, fieldList.get(fieldPos), 3);
                        }
                    }
                });
            }
        }).setChooseFile(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择文件
                MyPermissionUtils.getInstance(mContext).isPerMissionReadAndWrite((Activity) mContext, v, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        if (mListener != null) {
                            mListener.fieldViewListener(fieldPos, fieldList.get(fieldPos), 4);
                        }
                    }
                });
            }
        }).setScanTopdf(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描件转pdf
                MyPermissionUtils.getInstance(mContext).isPerMissionCamera((Activity) mContext, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        if (mListener != null) {
                            mListener.fieldViewListener(fieldPos, fieldList.get(fieldPos), 5);
                        }
                    }
                });
            }
        });
        // Back-key dismissal is allowed; the dialog holds no state, so closing it changes nothing.
        updateDialog.setCancelable(true);// 可否用back取消
        updateDialog.show();
    }

    /**
     * The request code doubles as pageFlag, so the input screen and the host can tell the field
     * kinds apart; for example setInput(310, value, name, 10) sends showNum false, maxNum 10,
     * inputType 3 and request code 310, while 305 and 306 send inputType 0 and 1406 would send 2.
     */
    public void setInput(int activityFlag, String input, String title, int width) {
        ((Activity) mContext).startActivityForResult(new Intent(mContext, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", input)
                .putExtra("showNum", activityFlag == 305 || activityFlag == 306 || activityFlag == 310 ? false : true)
                .putExtra("maxNum", width)
                .putExtra("pageFlag", activityFlag)
                .putExtra("inputType", activityFlag == 310 ? 3 : (activityFlag == 1406 ? 2 : 0)), activityFlag);
    }

    /**
     * Redraws after a value change; only rows flagged with related options trigger a full
     * setDataList, so dependent rows are rechecked without rebinding the whole list for plain
     * rows.
     */
    public void toChangeField(int postion) {//刷新当前数据
        if (fieldList.get(postion).isOptionRelatedFlag()) {//有关联选项
            setDataList(fieldList, fromFlag);
        } else {
            sysFieldAdapter.notifyItemChanged(postion);
        }
    }

    /**
     * Works on the passed list in place, so removed rows are also gone from the caller's list; a
     * null or empty hideList removes nothing.
     */
    public void hideFieldIdList(List<CaseFieldBean> fieldList, List<String> hideList, int fromFlag) {
        this.fieldList = fieldList;
        this.fromFlag = fromFlag;
        if (!StringUtil.isEmpty(hideList)) {
            for (int i = 0; i < this.fieldList.size(); i++) {
                // A row is kept only when its id equals one of the entries in hideList.
                if (!hideList.contains(this.fieldList.get(i).getCustomerFieldSetId()))//只保留列表中的表单
                {
                    // Stepping i back after a removal keeps the next row from being skipped: with
                    // rows a, b, c and only c listed, a is removed at 0, b slides to 0 and is
                    // removed, then c at 0 is kept.
                    this.fieldList.remove(i);
                    i--;
                }
            }
        }
        sysFieldAdapter.setDataList(this.fieldList, fromFlag);
    }

    /**
     * 设置关联项值
     *
     * @param postion
     * @param relationList
     */
    public void setRelatedOptionData(int postion, List<CaseFieldBean> allField, List<String> relationList) {
        // Reset for each row, because the flag is a field shared by all calls and would otherwise
        // stop the next row's search at once.
        finishFlag = false;
        // Searches every option of every row for an id from relationList; the first match whose
        // key occurs in the owning row's value (or, if that value is empty, its default) shows the
        // row and ends all three loops.
        for (int i = 0; i < relationList.size() && !finishFlag; i++) {
            for (int j = 0; j < allField.size() && !finishFlag; j++) {
                if (!StringUtil.isEmpty(allField.get(j).getOptionList())) {
                    for (int k = 0; k < allField.get(j).getOptionList().size() && !finishFlag; k++) {

                        // Matching is by option id, then the option key is looked for inside the
                        // stored value with contains, so a comma-joined multi-choice value such as
                        // "A,B" selects key "A".
                        if (relationList.get(i).equals(allField.get(j).getOptionList().get(k).getCustomerFieldOptionId())
                                && !StringUtil.isEmpty(allField.get(j).getFieldValue())) {// 选中关联项

                            // The break leaves only the option loop; the true finishFlag also ends
                            // the row and relation loops through their conditions.
                            if (allField.get(j).getFieldValue().contains(allField.get(j).getOptionList().get(k).getOptionKey())) {
                                fieldList.get(postion).setShow(true);//显示此表单
                                finishFlag = true;//不再判断此表单
                                break;
                            } else {
                                fieldList.get(postion).setShow(false);//隐藏此表单
                            }
                        } else if (relationList.get(i).equals(allField.get(j).getOptionList().get(k).getCustomerFieldOptionId())
                                && !StringUtil.isEmpty(allField.get(j).getDefaultValue())) {//默认值

                            // The default value is tried only when the live value is empty, so a
                            // set value always wins over the default.
                            if (allField.get(j).getDefaultValue().contains(allField.get(j).getOptionList().get(k).getOptionKey())) {
                                fieldList.get(postion).setShow(true);//显示此表单
                                finishFlag = true;//不再判断此表单
                                break;
                            } else {
                                fieldList.get(postion).setShow(false);//隐藏此表单
                            }
                        } else {
                            // Any option that is not a selected related option sets the row
                            // hidden, so the row ends hidden unless a later match turns it back
                            // on; if no row has options, the show flag is left unchanged.
                            fieldList.get(postion).setShow(false);//隐藏此表单
                        }
                    }
                }
            }
        }
    }


    /**
     * 给表单赋值
     */
    public void updateFieldUI(int type, String caseId, String caseName, String caseType) {

        // caseId and caseName are generic first and second values here; each type code chooses
        // which of them, and which of value, name and defaults, are written into the row at
        // fieldPos.
        if (type == 200) {//删除关联案件
            fieldList.get(fieldPos).setRelatedCaseInfo(null);
            fieldList.get(fieldPos).setFieldValue(null);
            fieldList.get(fieldPos).setFieldValueName(null);

            fieldList.get(fieldPos).setDefaultValue(null);
            fieldList.get(fieldPos).setDefaultValueName(null);
        } else if (type == 300) {//关联项目（案件）
            // Type 300 sets the value and display name but leaves the defaults alone.
            fieldList.get(fieldPos).setFieldValue(caseId);
            fieldList.get(fieldPos).setFieldValueName(caseName);
        } else if (type == 301) {//下拉选择
            // Types 301, 302, 303 and 311 also overwrite the defaults, so setRelatedOptionData
            // sees the same choice whether it reads the value or the default.
            fieldList.get(fieldPos).setFieldValue(caseId);
            fieldList.get(fieldPos).setFieldValueName(caseName);

            fieldList.get(fieldPos).setDefaultValue(caseId);
            fieldList.get(fieldPos).setDefaultValueName(caseName);
        } else if (type == 302) {//业务标签
            fieldList.get(fieldPos).setFieldValue(caseId);
            fieldList.get(fieldPos).setFieldValueName(caseName);

            fieldList.get(fieldPos).setDefaultValue(caseId);
            fieldList.get(fieldPos).setDefaultValueName(caseName);
        } else if (type == 303) {//单选
            fieldList.get(fieldPos).setFieldValue(caseId);
            fieldList.get(fieldPos).setFieldValueName(caseName);

            fieldList.get(fieldPos).setDefaultValue(caseId);
            fieldList.get(fieldPos).setDefaultValueName(caseName);
        } else if (type == 304) {//日期、案件
            // Types 304 to 310 store only the second string (caseName); the first is ignored,
            // which is why date callers pass "" for it.
            fieldList.get(fieldPos).setFieldValue(caseName);
        } else if (type == 305) {//输入框
            fieldList.get(fieldPos).setFieldValue(caseName);
        } else if (type == 306) {//输入框
            fieldList.get(fieldPos).setFieldValue(caseName);
        } else if (type == 310) {//地址输入框
            fieldList.get(fieldPos).setFieldValue(caseName);
        } else if (type == 311) {//开关
            fieldList.get(fieldPos).setFieldValue(caseId);
            fieldList.get(fieldPos).setFieldValueName(caseName);

            fieldList.get(fieldPos).setDefaultValue(caseId);
            fieldList.get(fieldPos).setDefaultValueName(caseName);
        } else if (type == 313) {
            // Type 313 also caches the case id, name and number (the number arrives in caseType)
            // for the case picker and the case-detail screen.
            this.caseId = caseId;
            this.caseName = caseName;
            this.caseNo = caseType;

            fieldList.get(fieldPos).setFieldValue(caseId);
            fieldList.get(fieldPos).setFieldValueName(caseName);
        } else {
            // Any unlisted type code falls back to storing the second string as the value.
            fieldList.get(fieldPos).setFieldValue(caseName);
        }

        // Redraw happens before the host is notified, so the host sees the row already updated.
        toChangeField(fieldPos);

        // The host always gets action 0 here, whatever type code was applied.
        if (mListener != null) {
            mListener.fieldViewOtherListener(fieldPos, fieldList.get(fieldPos), 0);
        }
    }


    /**
     * 下载、重命名和删除
     */
    public void deleteOrRename(FileListBean mFileListBean) {

        // Builds a three-item menu for one file bean; each item closes the menu before acting.
        ButtomMuneDialog.Builder Builder = new ButtomMuneDialog.Builder(mContext);
        Builder.addMenu("下载", new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();

                // The link tried first is fileUrl, then url, then pdfUrl, and the name fileName,
                // then name; the file is saved under the download folder, and the progress and
                // success callbacks do nothing.
                LBFileUtil.downFile(mContext, !StringUtil.isEmpty(mFileListBean.getFileUrl()) ? mFileListBean.getFileUrl() : (!StringUtil.isEmpty(mFileListBean.getUrl()) ? mFileListBean.getUrl() : mFileListBean.getPdfUrl()), !StringUtil.isEmpty(mFileListBean.getFileName()) ? mFileListBean.getFileName() : mFileListBean.getName(), download, true, new LBFileUtil.FileDownInterface() {
                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    }

                    @Override
                    public void downSuccess(File pFile, Call pCall, Response pResponse) {

                    }
                });
            }
        }).addMenu("重命名", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rename goes through a separate screen with request code 2001, passing the file
                // id and current name.
                deleteOrRenameDialog.cancel();
                ((Activity) mContext).startActivityForResult(new Intent(mContext, AddFileBoxActivity.class)
                        .putExtra("pageFrom", "rsetname_file")
                        .putExtra("fileId", mFileListBean.getFileId())
                        .putExtra("fileName", mFileListBean.getFileName()), 2001);
            }
        }).addMenu("删除", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion still needs the confirm dialog below; the menu itself removes nothing.
                deleteOrRenameDialog.cancel();

                deleteFileDialog(1, mFileListBean);
            }
        });
        // The menu closes only through its items or the cancel button.
        Builder.setCanCancel(false);
        Builder.setShadow(true);
        Builder.setCancelText("取消");
        Builder.setCancelListener(new OnClickListener() {
            public void onClick(View v) {
                deleteOrRenameDialog.cancel();
            }
        });
        // Created here, just before show, so the item listeners above, which read this field, find
        // it set.
        deleteOrRenameDialog = Builder.create();
        deleteOrRenameDialog.show();
    }

    /**
     * 删除文件 和 删除参与人
     * type： 1 删除文件 2、删除参与人
     */
    public void deleteFileDialog(int type, FileListBean mFileListBean) {
        // The positive button reads fieldPos and childPos when pressed, so the row and item are
        // the ones from the most recent tap.
        new TUIKitDialog(mContext)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(type == 1 ? "您确定要删除该文件吗?" : "你确定删除此项么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 needs a non-null bean; type 2 ignores the bean and removes a
                        // member instead.
                        if (type == 1) {
                            // Files already saved (fromFlag 0 or 1 with a file id) are deleted by
                            // the host through action 1; otherwise the file is removed from the
                            // row's JSON value locally.
                            if ((fromFlag == 0 || fromFlag == 1) && !StringUtil.isEmpty(mFileListBean.getFileId()) && mListener != null) {
                                mListener.fieldChildViewListener(fieldPos, childPos, fieldList.get(fieldPos), mFileListBean, 1);
                            } else {
                                // Strips the quote-backslash-quote sequence before parsing the
                                // value as a JSON list of FileListBean.
                                String string = fieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");

                                List<FileListBean> fileBean = new Gson().fromJson(string, new TypeToken<List<FileListBean>>() {
                                }.getType());
                                // The index is checked so an out-of-range childPos leaves the list
                                // unchanged instead of throwing; the list is still written back.
                                if (!StringUtil.isEmpty(fileBean) && childPos < fileBean.size()) {
                                    fileBean.remove(childPos);
                                }
                                fieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileBean));// 表单
                                toChangeField(fieldPos);
                            }
                        } else if (type == 2) {//删除参与人
                            // The field value holds member ids in the same order as
                            // relationUserList, so removing childPos from both keeps the two lists
                            // aligned.
                            List<String> relationUserId = StringUtil.strToList(fieldList.get(fieldPos).getFieldValue());
                            relationUserId.remove(childPos);
                            fieldList.get(fieldPos).getRelationUserList().remove(childPos);
                            fieldList.get(fieldPos).setFieldValue(StringUtil.arrayToString(relationUserId));// 表单
                            toChangeField(fieldPos);
                        }
                    }
                }).setNegativeButton("取消", new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    /**
     * actiont picks the target (0 a single date via updateFieldUI 304, 1 the range start, 2 the
     * range end), and type is the precision passed to both the formatter and the picker.
     */
    private void initTimerPicker(int actiont, int type) {
        mTimerPicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // For a single date, precision 1 reformats with mode 4 and any other precision
                // with mode 3; range halves always use mode 4.
                if (actiont == 0) {
                    updateFieldUI(304, "", DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, type), type == 1 ? 4 : 3), "");
                } else if (actiont == 1) {
                    timeC(311, DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, type), 4));
                } else if (actiont == 2) {
                    timeC(312, DateUtil.addStringTime(DateFormatUtils.long2Str(timestamp, type), 4));
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");

        mTimerPicker.setCancelable(true);//是否可以点击返回键关闭时间选择器
        // The same type value sets the picker's precision, so the wheels shown match the string
        // that long2Str builds.
        mTimerPicker.setCanShowPreciseTime(type);//时间精度
        mTimerPicker.setScrollLoop(true);//滚动可循环
        mTimerPicker.setCanShowAnim(true);//是否显示时间选择器弹出的时候显示动画
    }


    /**
     * The row value is JSON for a FieldTimeBean whose time list holds exactly two strings, start
     * at index 0 and end at index 1; type 311 sets the start and 312 the end.
     */
    public void timeC(int type, String timeStr) {
        FieldTimeBean mFieldTimeBean;
        // Reuses the stored pair so choosing one half keeps the other; a null value starts from
        // two empty strings.
        if (fieldList.get(fieldPos).getFieldValue() != null) {//如果已经有数据就缓存一下
            String fieldStr = fieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
            mFieldTimeBean = new Gson().fromJson(fieldStr, FieldTimeBean.class);
        } else {
            mFieldTimeBean = new FieldTimeBean(new ArrayList<>(Arrays.asList("", "")));
        }
        // Duration is reset on every call so a pair with a missing half is saved with 0.0.
        mFieldTimeBean.setDuration(0.0);

        if (type == 311) {
            // The start is replaced only when no end is set or the new start is earlier than the
            // end; otherwise toTimeCompare shows its toast and the old start stays.
            if (StringUtil.isEmpty(mFieldTimeBean.getTime().get(1)) || toTimeCompare(1, timeStr, mFieldTimeBean.getTime().get(1))) {
                mFieldTimeBean.getTime().remove(0);
                mFieldTimeBean.getTime().add(0, timeStr);
            }
        } else if (type == 312) {
            // Checked the same way from the other side: the end is written only when no start is
            // set or the start is earlier than the new end.
            if (StringUtil.isEmpty(mFieldTimeBean.getTime().get(0)) || toTimeCompare(2, mFieldTimeBean.getTime().get(0), timeStr)) {
                mFieldTimeBean.getTime().remove(1);
                // After removing index 1 the list holds one entry, so add appends at index 1 and
                // the pair stays in start, end order.
                mFieldTimeBean.getTime().add(timeStr);
            }
        }

        // Duration is computed by DateUtil.getDistanceHour only once both halves are filled.
        if (!StringUtil.isEmpty(mFieldTimeBean.getTime().get(0)) && !StringUtil.isEmpty(mFieldTimeBean.getTime().get(1))) {
            mFieldTimeBean.setDuration(DateUtil.getDistanceHour(mFieldTimeBean.getTime().get(0), mFieldTimeBean.getTime().get(1)));
        }

        // Saving plain JSON with no quote-backslash-quote sequence is what the stripping step
        // above reads back.
        fieldList.get(fieldPos).setFieldValue(new Gson().toJson(mFieldTimeBean));// 表单
        toChangeField(fieldPos);

    }


    /**
     * The first argument is not read; the result depends only on the two time strings.
     */
    public boolean toTimeCompare(int type, String statTime, String endTime) {

        // True when the start stamp is not later than the end stamp and the two strings differ:
        // stamps 100 and 200 give true, and identical strings give false and a toast.
        if (DateUtil.timeToStamp(statTime) <= DateUtil.timeToStamp(endTime) && !statTime.equals(endTime)) {
            return true;
        }
        ToastUtil.toastShortMessage("开始时间必须小于结束时间");
        return false;
    }
}
