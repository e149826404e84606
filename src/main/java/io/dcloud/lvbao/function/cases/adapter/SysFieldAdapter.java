/*
 * Renders a list of CaseFieldBean form fields as RecyclerView rows, choosing which child views
 * appear from the field's type code, the int resource mode and, for two fixed field keys, the
 * adminType. onBindViewHolder first hides every optional view, then reveals only those the row
 * needs, fills in values, and wires taps that forward the position, the bean and a small flag to
 * the single OnSelectListener. The adapter opens no pickers itself, but it writes default values
 * and an empty start/end time JSON back into the beans it displays. Callers swap data or mode
 * through the setDataList overloads, which trigger a full rebind.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileMemberAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.FieldTimeBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统字段adapter
 */

public class SysFieldAdapter extends RecyclerView.Adapter<SysFieldAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list by reference. Beans changed during binding (copied defaults, time
     * JSON) are therefore the caller's own objects.
     */
    private List<CaseFieldBean> dataList;
    /**
     * May be null; every tap handler checks it before calling.
     */
    private OnSelectListener onSelectListener;
    Context mContext = null;
    /**
     * Row mode. 2 and -1 honour isShow and show the must-fill marker. 5 uses the plain remark as
     * hint and skips default copying. 1, -1 and 5 show type "14" as text. -1 is read-only.
     */
    int resource = 0;
    /**
     * Compared with "24" (meetingNo key) and "13" (type key) to show meetingNoName or typeName
     * instead of the bean's own value.
     */
    String adminType = null;
    String meetingNoName = null; //绑定会议管理中会议选项的value的名字
    String typeName = null;      //绑定合同分类中分类选项的value的名字
    /**
     * Reset to two empty strings by both constructors, one slot for start and one for end. It
     * seeds the JSON written into empty type "15" fields.
     */
    List<String> timeList = new ArrayList<>();   //起止时间的默认值

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * adminType, meetingNoName and typeName stay null here, so the two adminType branches in
     * onBindViewHolder can never match.
     */
    public SysFieldAdapter(Context context, int resource, List<CaseFieldBean> dataList) {
        this.resource = resource;
        timeList.clear();
        timeList.add("");
        timeList.add("");
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    public SysFieldAdapter(Context context, int resource, List<CaseFieldBean> dataList, String adminType, String meetingNoName, String typeName) {
        this.resource = resource;
        this.adminType = adminType;
        this.meetingNoName = meetingNoName;
        this.typeName = typeName;
        timeList.clear();
        timeList.add("");
        timeList.add("");
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    //刷新数据
    public void setDataList(List<CaseFieldBean> dataList) {
        // Replaces only the list. resource, adminType and the two names keep their earlier values,
        // and every visible row is rebound.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //刷新数据
    public void setDataList(List<CaseFieldBean> dataList, int resource) {
        this.dataList = dataList;
        // A new resource changes the mode of every row on the rebind that follows.
        this.resource = resource;
        notifyDataSetChanged();
    }

    //刷新数据
    public void setDataList(List<CaseFieldBean> dataList, int resource, String adminType, String meetingNoName, String typeName) {
        // Replacing adminType can switch rows with key meetingNo or type into, or out of, the
        // name-display branches.
        this.dataList = dataList;
        this.resource = resource;
        this.adminType = adminType;
        this.meetingNoName = meetingNoName;
        this.typeName = typeName;
        notifyDataSetChanged();
    }


    /**
     * Each callback gets the adapter position and the bean, and type is always the bean's
     * fieldType. timeType is 0 for a row tap, 1 for start and 2 for end. onGridViewClick uses flag
     * 1 to add and 2 to delete. onFileClick is sent flag 3, and onInputDiyClick and onSwitchClick
     * are sent zeros and empty image strings.
     */
    public interface OnSelectListener {
        //当前点击的字段item
        void onFieldviewClick(int pos, CaseFieldBean caseFieldBean, String type, int timeType);

        //当前点击的选择文本
        void onChooseDiyfieldClick(int pos, CaseFieldBean caseFieldBean, String type, int timeType);

        //当前点击输入框
        void onInputDiyClick(int pos, CaseFieldBean caseFieldBean, String type, int save, int isInput);

        //当前点击switch开关
        void onSwitchClick(int pos, CaseFieldBean caseFieldBean, String type, int flag, String trueImg, String falseImg);

        //点击删除字段值
        void onDeleteBindCaseClick(int pos, CaseFieldBean caseFieldBean, String type);

        //点击显示相关案件的名字
        void onShowCaseDesClick(int pos, CaseFieldBean caseFieldBean, String type);

        //点击“添加文件”icon
        void onAddfileIconClick(int pos, CaseFieldBean caseFieldBean, String type);

        //点击当前附件文件
        void onFileClick(int pos, int index, CaseFieldBean caseFieldBean, FileListBean fileListBean, String type, int flag);

        //点击添加或删除人员
        void onGridViewClick(int pos, int index, CaseFieldBean caseFieldBean, String type, int flag);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type; per-field differences come only
        // from visibility changes in onBindViewHolder.
        return new ViewHolder(mInflater.inflate(R.layout.layout_newcase_diyfield, viewGroup, false));
    }

    /**
     * Builds one row in four stages: reset the optional views, apply the mode and hints (copying
     * defaults into the bean), pick a display branch by adminType/fieldKey or fieldType, then
     * either strip edit controls for mode -1 or attach tap handlers. Branch order matters: the
     * adminType keys win over fieldType, and type "14" is caught by the text branch only in modes
     * 1, -1 and 5.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CaseFieldBean itemData = dataList.get(position);
        // Holders are recycled, so each optional view is first returned to its default visibility;
        // otherwise a row would keep icons shown for the field it displayed before.
        holder.tvShowDes.setVisibility(View.GONE); //案件说明
        holder.layoutBindCase.setVisibility(View.GONE);  //绑定的“案件”
        holder.imgDeleteCase.setVisibility(View.GONE);   //删除按钮
        holder.layoutDiyfieldRemark.setVisibility(View.GONE); //字段的备注
        holder.tvMustInput.setVisibility(View.GONE);    //必填样式
        holder.tvChooseDiyfield.setVisibility(View.GONE); //下拉字段显示textview
        holder.tvUnit.setVisibility(View.GONE);         //自定义字段单位显示
        holder.tvChooseDiyfielddes.setVisibility(View.GONE);   //选择字段details
        holder.imgDiyfieldTime.setVisibility(View.GONE);       //时间选择icon
        holder.viewNull.setVisibility(View.GONE);
        holder.imgSwitchIcon.setVisibility(View.GONE);         //开关icon
        holder.imgDiyfieldicon.setVisibility(View.GONE);       //编辑icon
        holder.tvInputDiyfield.setVisibility(View.GONE);       //输入框输入内容
        holder.viewDiyfield.setVisibility(View.VISIBLE);       //分割线view
        holder.lvFile.setVisibility(View.GONE);                //文件listview展示
        holder.imgAddfileIcon.setVisibility(View.GONE);        //添加附件icon
        holder.gvFile.setVisibility(View.GONE);                //gridview人员展示
        holder.layoutTimeView.setVisibility(View.GONE);        //时间选择开始结束
        holder.layoutContent.setVisibility(View.VISIBLE);      //layout主容器
        // Only the last row loses its divider; with 5 items that is position 4.
        if (position == dataList.size() - 1) {     //最后一项隐藏分割线
            holder.viewDiyfield.setVisibility(View.GONE);
        }

        //必填时字段旁边显示必填标记
        if (resource == 2 || resource == -1) {
            // In modes 2 and -1 a field with isShow false collapses its content but keeps its slot
            // in getItemCount.
            holder.layoutContent.setVisibility(itemData.isShow() ? View.VISIBLE : View.GONE);
            if (itemData.isMustFlag()) {//是否必填，显示提示
                holder.tvMustInput.setVisibility(View.VISIBLE);
            }
            holder.tvDiyfield.setTextColor(mContext.getResources().getColor(R.color.color_case_title));
        }
        holder.tvDiyfield.setText(itemData.getFieldName());  //字段名称
        // Mode 5 uses the remark alone as hint. Other modes prefix the tv_must string when
        // mustFlag is set, e.g. a remark R on a required field becomes tv_must followed by R.
        if (resource == 5) {
            //设置提示文字
            if (!StringUtil.isEmpty(itemData.getRemark())) { //字段有说明时，显示说明
                holder.tvChooseDiyfielddes.setHint(itemData.getRemark());
                holder.tvChooseDiyfield.setHint(itemData.getRemark());
                holder.tvInputDiyfield.setHint(itemData.getRemark());
            } else {
                holder.tvChooseDiyfielddes.setHint(mContext.getString(R.string.tv_choosecaseinfo));
                holder.tvChooseDiyfield.setHint(mContext.getString(R.string.tv_input_write));
                holder.tvInputDiyfield.setHint(mContext.getString(R.string.tv_input_write));
            }
        } else {
            //设置提示文字
            if (!StringUtil.isEmpty(itemData.getRemark())) { //字段有说明时，显示说明

                holder.tvChooseDiyfielddes.setHint((itemData.isMustFlag() ? mContext.getString(R.string.tv_must) : "") + itemData.getRemark());
                holder.tvChooseDiyfield.setHint((itemData.isMustFlag() ? mContext.getString(R.string.tv_must) : "") + itemData.getRemark());
                holder.tvInputDiyfield.setHint((itemData.isMustFlag() ? mContext.getString(R.string.tv_must) : "") + itemData.getRemark());
            } else {
                holder.tvChooseDiyfielddes.setHint(itemData.isMustFlag() ? mContext.getString(R.string.tv_must_choosecaseinfo) : mContext.getString(R.string.tv_choosecaseinfo));
                holder.tvChooseDiyfield.setHint(itemData.isMustFlag() ? mContext.getString(R.string.tv_mustinput_write) : mContext.getString(R.string.tv_input_write));
                holder.tvInputDiyfield.setHint(itemData.isMustFlag() ? mContext.getString(R.string.tv_mustinput_write) : mContext.getString(R.string.tv_input_write));
            }

            //默认值
            //值不存在&默认值存在,赋值value
            if (StringUtil.isEmpty(itemData.getFieldValue()) && !StringUtil.isEmpty(itemData.getDefaultValue())) {
                // Writes the default into the bean itself, so the caller's list carries it
                // afterwards. This runs only outside mode 5 and only while the value is empty.
                itemData.setFieldValue(itemData.getDefaultValue());
            }
            //值Name不存在&默认值Name存在,赋值value
            if (StringUtil.isEmpty(itemData.getFieldValueName()) && !StringUtil.isEmpty(itemData.getDefaultValueName())) {
                itemData.setFieldValueName(itemData.getDefaultValueName());
            }
        }

        // Checked before fieldType, so a meetingNo field in adminType "24" shows meetingNoName
        // whatever its type. An empty name shows a blank chooser.
        if (!StringUtil.isEmpty(adminType) && adminType.equals("24")
                && !StringUtil.isEmpty(itemData.getFieldKey()) && itemData.getFieldKey().equals("meetingNo")) {

            //绑定会议管理时需要
            //字段说明
            holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
            holder.imgDiyfieldicon.setVisibility(View.VISIBLE); //下拉选择icon
            //设置字段value
            //字段value Name
            holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(meetingNoName) ? meetingNoName : "");

        } else if (!StringUtil.isEmpty(adminType) && adminType.equals("13")
                && !StringUtil.isEmpty(itemData.getFieldKey()) && itemData.getFieldKey().equals("type")) {

            //绑定合同分类时需要
            //字段说明
            holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
            holder.imgDiyfieldicon.setVisibility(View.VISIBLE); //下拉选择icon
            //设置字段value
            //字段value Name
            holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(typeName) ? typeName : "");

        } else if (!StringUtil.isEmpty(itemData.getFieldType()) && !itemData.getFieldType().equals("1") && !itemData.getFieldType().equals("11")) {
            //设置字段value
            //判断字段类型（输入框，单选，多选，日期）
            if (!StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("2")) { //输入框
                holder.tvInputDiyfield.setVisibility(View.VISIBLE);
                // Type "2" shows the value in the input view, and the delete icon appears only
                // when a value exists.
                holder.tvInputDiyfield.setText(!StringUtil.isEmpty(itemData.getFieldValue()) ? itemData.getFieldValue() : "");
                //如果设置了value, 显示删除按钮
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValue()) ? View.GONE : View.VISIBLE);
            } else if (!StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("3")) {//单选框
                //字段说明
                holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
                holder.imgDiyfieldicon.setVisibility(View.VISIBLE); //下拉选择icon
                //字段value Name
                holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(itemData.getFieldValueName()) ? itemData.getFieldValueName() : "");
                //如果设置了value, 显示删除按钮
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValueName()) ? View.GONE : View.VISIBLE);
            } else if (!StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("4")) {//多选
                //字段说明
                holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
                holder.imgDiyfieldicon.setVisibility(View.VISIBLE); //下拉选择icon
                //字段value Name
                holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(itemData.getFieldValueName()) ? itemData.getFieldValueName() : "");
                //如果设置了value, 显示删除按钮
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValueName()) ? View.GONE : View.VISIBLE);
            } else if (!StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("5")) {//日期
                //字段说明
                holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
                holder.imgDiyfieldTime.setVisibility(View.VISIBLE); //时间图标
                //字段value Name
                holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(itemData.getFieldValue()) ? itemData.getFieldValue().substring(0, 10) : "");
                //如果设置了value, 显示删除按钮
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValue()) ? View.GONE : View.VISIBLE);
            } else if (!StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("8")) {//级联下拉
                //字段说明
                holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
                holder.imgDiyfieldicon.setVisibility(View.VISIBLE); //选择箭头
                //字段value Name
                holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(itemData.getFieldValueName()) ? itemData.getFieldValueName() : "");
                //如果设置了value, 显示删除按钮
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValueName()) ? View.GONE : View.VISIBLE);
            } else if (!StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("13")) {//具体到时分的时间选择器
                //字段说明
                holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
                holder.imgDiyfieldTime.setVisibility(View.VISIBLE); //时间图标
                //字段value Name
                holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(itemData.getFieldValue()) ? itemData.getFieldValue().substring(0, 16) : "");
                //如果设置了value, 显示删除按钮
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValue()) ? View.GONE : View.VISIBLE);
            } else if ((resource == 1 || (resource == -1) || resource == 5) && !StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("14")) {//长说明
                //字段value Name
                holder.tvChooseDiyfield.setVisibility(View.VISIBLE);
                holder.tvChooseDiyfield.setText(!StringUtil.isEmpty(itemData.getFieldValue()) ? itemData.getFieldValue() : "");
                //如果设置了value, 显示删除按钮
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValue()) ? View.GONE : View.VISIBLE);
            } else if (!StringUtil.isEmpty(itemData.getFieldType()) && itemData.getFieldType().equals("15")) {//起止时间（连续时间）
                //字段说明
                holder.tvInputDiyfield.setVisibility(View.GONE);
                // Type "15" shows two time views. Both are cleared first so a recycled row never
                // keeps the previous field's times.
                holder.layoutTimeView.setVisibility(View.VISIBLE);
                //字段value Name
                holder.tvStartTime.setText("");
                holder.tvEndTime.setText("");
                if (!StringUtil.isEmpty(itemData.getFieldValue())) { //当前字段value是否设置
                    // Removes every occurrence of the three characters quote, backslash, quote
                    // before parsing, so the remaining text can be read as the FieldTimeBean JSON.
                    String jsonTime = itemData.getFieldValue().replace("\"\\\"", "");
                    // Malformed JSON makes Gson throw here.
                    FieldTimeBean fieldTimeBean = new Gson().fromJson(jsonTime, FieldTimeBean.class);
                    if (!StringUtil.isEmpty(fieldTimeBean.getTime())) {
                        // Index 0 is the start and index 1 the end, each formatted through
                        // DateUtil with mode 2. A present time list must therefore hold at least
                        // two entries.
                        holder.tvStartTime.setText(!StringUtil.isEmpty(fieldTimeBean.getTime().get(0)) ? DateUtil.strTimeToTime(fieldTimeBean.getTime().get(0), 2) : "");
                        holder.tvEndTime.setText(!StringUtil.isEmpty(fieldTimeBean.getTime().get(1)) ? DateUtil.strTimeToTime(fieldTimeBean.getTime().get(1), 2) : "");
                    } else {
                        // With no parsed time list, the field value is replaced by JSON built from
                        // the two empty strings in timeList. Later binds and the caller then see a
                        // value with both slots.
                        FieldTimeBean timeBean = new FieldTimeBean(timeList);
                        String jsonFiledTime = new Gson().toJson(timeBean);
                        dataList.get(position).setFieldValue(jsonFiledTime);
                    }

                } else {
                    // An empty value gets the same two-slot JSON written back through dataList,
                    // the same object as itemData.
                    FieldTimeBean timeBean = new FieldTimeBean(timeList);
                    String jsonFiledTime = new Gson().toJson(timeBean);
                    dataList.get(position).setFieldValue(jsonFiledTime);
                }

                // Start and end taps are wired outside read-only mode only, reporting timeType 1
                // for start and 2 for end.
                if (resource != -1) {
                    holder.tvStartTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is called only when ButtonUtils.isFastDoubleClick
                            // returns true; the same gate guards every tap handler in this class.
                            if (ButtonUtils.isFastDoubleClick()) {
                                if (onSelectListener != null) {
                                    onSelectListener.onFieldviewClick(position, itemData, itemData.getFieldType(), 1);
                                }
                            }
                        }
                    });

                    holder.tvEndTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ButtonUtils.isFastDoubleClick()) {
                                if (onSelectListener != null) {
                                    onSelectListener.onFieldviewClick(position, itemData, itemData.getFieldType(), 2);
                                }
                            }
                        }
                    });
                }

            } else if (itemData.getFieldType().equals("16")) {//开关switch
                //字段说明
                holder.viewNull.setVisibility(View.VISIBLE);
                holder.imgSwitchIcon.setVisibility(View.VISIBLE);
                //当前字段value 设置
                if (!StringUtil.isEmpty(itemData.getFieldValue()) && itemData.getFieldValue().equals("true")) { //判断设置value
                    holder.imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_true);
                } else {
                    holder.imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_false);
                }

            } else if (itemData.getFieldType().equals("case")) { //案件

                holder.tvChooseDiyfielddes.setVisibility(View.GONE);
                holder.imgDiyfieldicon.setVisibility(View.GONE);
                // A case field has three display paths: a relatedCaseInfo object, else a
                // fieldValueName split on "--", else an empty chooser.
                holder.layoutBindCase.setVisibility(View.VISIBLE);
                holder.imgDiyfieldicon.setVisibility(View.GONE);

                if (itemData.getRelatedCaseInfo() != null) {//有关联案件信息时显示案件
                    //显示删除按钮
                    holder.imgDeleteCase.setVisibility(View.VISIBLE);
                    //判断案件类型
                    if (!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseClass()) && itemData.getRelatedCaseInfo().getCaseClass().equals("1")) {
                        if (!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseType()) && itemData.getRelatedCaseInfo().getCaseType().equals("2")) {
                            //案由
                            holder.tvCasePerson.setText(StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseReason()) ? "" : itemData.getRelatedCaseInfo().getCaseReason());
                            //【案件类型 阶段】案件编号
                            holder.tvCaseInfo.setText("【" + (itemData.getRelatedCaseInfo().getCaseTypeName())
                                    + (StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCasePhaseNoName()) ? "" : ("  " + itemData.getRelatedCaseInfo().getCasePhaseNoName()))
                                    + "】" + (!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseNo()) ? itemData.getRelatedCaseInfo().getCaseNo() : ""));
                        } else {
                            //当事人 VS 对方当事人
                            holder.tvCasePerson.setText((StringUtil.isEmpty(itemData.getRelatedCaseInfo().getParty()) ? "--" : itemData.getRelatedCaseInfo().getParty()) + "  VS  " + (StringUtil.isEmpty(itemData.getRelatedCaseInfo().getOppositeParty()) ? "--" : itemData.getRelatedCaseInfo().getOppositeParty()));
                            //案件编号-案由
                            holder.tvCaseInfo.setText((!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseNo()) ? itemData.getRelatedCaseInfo().getCaseNo() : "") + (!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseReason()) ? ("--" + itemData.getRelatedCaseInfo().getCaseReason()) : ""));
                        }
                    } else if (!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseClass()) && itemData.getRelatedCaseInfo().getCaseClass().equals("2")) {
                        //案由
                        holder.tvCasePerson.setText(!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseReason()) ? itemData.getRelatedCaseInfo().getCaseReason() : "");
                        //【案件类型】案件编号
                        holder.tvCaseInfo.setText("【" + (itemData.getRelatedCaseInfo().getCaseTypeName()) + "】" + itemData.getRelatedCaseInfo().getCaseNo());
                    } else {
                        //案由
                        holder.tvCasePerson.setText(!StringUtil.isEmpty(itemData.getRelatedCaseInfo().getCaseReason()) ? itemData.getRelatedCaseInfo().getCaseReason() : "");
                        //【案件分类】案件编号
                        holder.tvCaseInfo.setText("【" + (itemData.getRelatedCaseInfo().getCaseClassName()) + "】" + itemData.getRelatedCaseInfo().getCaseNo());
                    }

                } else if (!StringUtil.isEmpty(itemData.getFieldValueName())) {//只有value名称时，按“--”拆分显示
                    holder.imgDeleteCase.setVisibility(View.VISIBLE);
                    String fieldValueName = itemData.getFieldValueName();
                    // For "A--B" the info line shows A and the person line B. For "A" alone the
                    // person line shows "--", and for "A--B--C" the text after the second
                    // separator is not shown.
                    String[] casePersonInfo = fieldValueName.split("--");
                    if (casePersonInfo != null) {
                        holder.tvCaseInfo.setText(casePersonInfo[0]);
                        holder.tvCasePerson.setText(casePersonInfo.length > 1 ? casePersonInfo[1] : "--");
                    } else {
                        holder.tvCaseInfo.setText("--");
                        holder.tvCasePerson.setText("--");
                    }
                } else {
                    // With nothing bound, the row reverts to the chooser text and icon and hides
                    // the case block again.
                    holder.imgDeleteCase.setVisibility(View.GONE);
                    holder.imgDiyfieldicon.setVisibility(View.VISIBLE);
                    holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
                    holder.layoutBindCase.setVisibility(View.GONE);
                }

            } else if (itemData.getFieldType().equals("userRelation")) {//用户关系
                //字段说明
                holder.tvInputDiyfield.setVisibility(View.GONE);   //输入框
                //判断字段备注
                if (!StringUtil.isEmpty(itemData.getRemark())) {
                    // A non-empty remark is shown in parentheses, e.g. remark R becomes (R).
                    holder.tvDiyfieldRemark.setText((!StringUtil.isEmpty(itemData.getRemark()) ? ("(" + itemData.getRemark() + ")") : ""));
                    holder.layoutDiyfieldRemark.setVisibility(View.VISIBLE);
                }

                //人员展示用
                holder.gvFile.setVisibility(View.VISIBLE);
                // Copies each related user into a new ApprovalUserListBean so the grid never holds
                // the field's own user objects.
                List<ApprovalUserListBean> userList = new ArrayList<>();
                //已关联的用户
                if (!StringUtil.isEmpty(itemData.getRelationUserList())) {
                    for (int i = 0; i < itemData.getRelationUserList().size(); i++) {
                        userList.add(new ApprovalUserListBean(itemData.getRelationUserList().get(i).getUserId(), itemData.getRelationUserList().get(i).getUserName(), itemData.getRelationUserList().get(i).getHeadUrl()));
                    }
                }
                //末尾添加加号项
                userList.add(new ApprovalUserListBean("1111", "aa", "bb"));
                // The grid gets a new CompileMemberAdapter on every bind, fed the list that ends
                // with the placeholder entry the add tile uses. Adds report flag 1 and deletes
                // flag 2, each with the grid index.
                final CompileMemberAdapter compileMemberAdapter = new CompileMemberAdapter(userList, mContext, true, position);
                holder.gvFile.setAdapter(compileMemberAdapter);
                compileMemberAdapter.setOnUserAddListener(new CompileMemberAdapter.OnUserAddListener() {
                    @Override
                    public void onAddUserClick(View view, int index, ApprovalUserListBean viewerBean, int flag) {  //添加人员
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (null != onSelectListener) {
                                onSelectListener.onGridViewClick(position, index, itemData, itemData.getFieldType(), 1);
                            }
                        }
                    }

                    @Override
                    public void onDeleteUserClick(View view, int index, ApprovalUserListBean viewerBean, int flag) {//删除人员
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (null != onSelectListener) {
                                onSelectListener.onGridViewClick(position, index, itemData, itemData.getFieldType(), 2);
                            }
                        }
                    }
                });

            } else if (itemData.getFieldType().equals("14") || itemData.getFieldType().equals("file")) {//文档

                // Reached for "file" in any mode and for "14" outside modes 1, -1 and 5.
                holder.tvInputDiyfield.setVisibility(View.GONE);
                //判断字段备注
                if (!StringUtil.isEmpty(itemData.getRemark())) {
                    holder.tvDiyfieldRemark.setText((StringUtil.isEmpty(itemData.getRemark()) ? "" : ("(" + itemData.getRemark() + ")")));
                    holder.layoutDiyfieldRemark.setVisibility(View.VISIBLE);
                }
                holder.imgAddfileIcon.setVisibility(View.VISIBLE);
                holder.viewNull.setVisibility(View.VISIBLE);
                // The add-file tap is wired even in mode -1; the icon is only hidden later in that
                // mode.
                holder.imgAddfileIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {  //点击添加按钮添加附件
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (null != onSelectListener) {
                                onSelectListener.onAddfileIconClick(position, itemData, itemData.getFieldType());
                            }
                        }

                    }
                });

                //回显
                if (!StringUtil.isEmpty(itemData.getFieldValue()) && !itemData.getFieldValue().equals("[]")) {
                    // The list appears only when the value is neither empty nor the empty JSON
                    // array "[]".
                    holder.lvFile.setVisibility(View.VISIBLE);
                    //当前字段value 设置
                    String jsonFileList = itemData.getFieldValue().replace("\"\\\"", "");
                    //设置数据
                    List<FileListBean> fileList = new Gson().fromJson(jsonFileList, new TypeToken<List<FileListBean>>() {
                    }.getType());
                    // The row position is stored on the list view as its tag.
                    holder.lvFile.setTag(position);

                    // A new FileListAdapter is built on every bind from the parsed list. Only
                    // doMoreListener is forwarded, while the type-select and long-press callbacks
                    // do nothing.
                    FileListAdapter adapter = new FileListAdapter(mContext, 0, fileList, "");
                    holder.lvFile.setAdapter(adapter);
                    adapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
                        @Override
                        public void onSelectFileType(View view, int pos, String tag, String msg) {

                        }

                        @Override
                        public void doMoreListener(int pos, FileListBean fileListBean) {
                            if (onSelectListener != null) {
                                // pos is the file's index within the list, while position is the
                                // field row, and the flag is always 3.
                                onSelectListener.onFileClick(position, pos, itemData, fileListBean, itemData.getFieldType(), 3);
                            }
                        }

                        @Override
                        public void onLongClick(int pos, String url, String fileName, String fileSize, String date, String fileType, String isRead, String isMine, boolean isshow, String fileUrl, String id) {

                        }
                    });

                }

            } else {
                //字段value输入框输入值
                holder.tvChooseDiyfield.setVisibility(View.VISIBLE);
                //设置数据
                //字段说明
                holder.tvChooseDiyfield.setText(!StringUtil.isEmpty(itemData.getFieldValue()) ? itemData.getFieldValue() : "");

                //根据value是否为空，决定删除按钮的显示
                holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValue()) ? View.GONE : View.VISIBLE);
            }
        } else {//没有类型
            //字段说明
            holder.tvChooseDiyfield.setVisibility(View.VISIBLE);
            holder.tvChooseDiyfield.setText(!StringUtil.isEmpty(itemData.getFieldValue()) ? itemData.getFieldValue() : "");
            //根据value是否为空，决定删除按钮的显示
            holder.imgDeleteCase.setVisibility(StringUtil.isEmpty(itemData.getFieldValue()) ? View.GONE : View.VISIBLE);
        }
        // Must run after the type branches because it hides icons those branches may have made
        // visible. In mode -1 none of the handlers below are attached.
        if (this.resource == -1) {
            holder.imgDiyfieldicon.setVisibility(View.GONE);
            holder.imgDeleteCase.setVisibility(View.GONE);   //右侧删除
            holder.imgAddfileIcon.setVisibility(View.GONE);  //添加附件icon
            holder.tvShowDes.setVisibility(View.GONE);        //案件说明
        } else {
            //右侧删除
            holder.imgDeleteCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (onSelectListener != null) {
                            // Delete reports the row and bean only; clearing the value is left to
                            // the listener.
                            onSelectListener.onDeleteBindCaseClick(position, itemData, itemData.getFieldType());

                        }
                    }
                }
            });
            // Gives the text a 10-pixel right padding only when neither the time icon nor the
            // chooser icon is showing.
            if (holder.imgDiyfieldTime.getVisibility() == View.GONE && holder.imgDiyfieldicon.getVisibility() == View.GONE) {
                holder.tvChooseDiyfield.setPadding(0, 0, 10, 0);
            }
            //点击字段的当前layoutItem
            holder.layoutFieldview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (onSelectListener != null) {
                            // A tap on the whole row reports timeType 0, unlike the start and end
                            // time taps, which send 1 and 2.
                            onSelectListener.onFieldviewClick(position, itemData, itemData.getFieldType(), 0);
                        }

                    }
                }
            });

            //点击字段选择文本
            holder.tvChooseDiyfield.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (onSelectListener != null) {
                            onSelectListener.onChooseDiyfieldClick(position, itemData, itemData.getFieldType(), 0);
                        }
                    }
                }
            });

            //点击字段输入框
            holder.tvInputDiyfield.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (onSelectListener != null) {
                            onSelectListener.onInputDiyClick(position, itemData, itemData.getFieldType(), 0, 0);
                        }
                    }
                }
            });

            //点击字段右侧switch 开关icon
            holder.imgSwitchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (onSelectListener != null) {
                            // The switch tap sends flag 0 and empty image names; the current
                            // on/off state is left for the listener to read from the bean.
                            onSelectListener.onSwitchClick(position, itemData, itemData.getFieldType(), 0, "", "");
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before any data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Fields are package-private and un-initialised so the binder can assign them directly. All of
     * them are non-null after construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_fieldview)
        LinearLayout layoutFieldview;
        @BindView(R.id.tv_diyfield)
        TextView tvDiyfield;
        @BindView(R.id.tv_must_input)
        TextView tvMustInput;
        @BindView(R.id.tv_choose_diyfielddes)
        TextView tvChooseDiyfielddes;
        @BindView(R.id.tv_choose_diyfield)
        TextView tvChooseDiyfield;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.img_diyfield_time)
        ImageView imgDiyfieldTime;
        @BindView(R.id.view_null)
        View viewNull;
        @BindView(R.id.img_switch_icon)
        ImageView imgSwitchIcon;
        @BindView(R.id.img_diyfieldicon)
        ImageView imgDiyfieldicon;
        @BindView(R.id.tv_input_diyfield)
        TextView tvInputDiyfield;
        @BindView(R.id.view_diyfield)
        View viewDiyfield;
        @BindView(R.id.layout_bind_case)
        LinearLayout layoutBindCase;
        @BindView(R.id.img_delete_case)
        ImageView imgDeleteCase;
        @BindView(R.id.tv_case_info)
        TextView tvCaseInfo;
        @BindView(R.id.tv_case_person)
        TextView tvCasePerson;
        @BindView(R.id.layout_diyfield_remark)
        LinearLayout layoutDiyfieldRemark;
        @BindView(R.id.tv_diyfield_remark)
        TextView tvDiyfieldRemark;
        @BindView(R.id.img_addfile_icon)
        ImageView imgAddfileIcon;
        @BindView(R.id.lv_file)
        MyListView lvFile;
        @BindView(R.id.gv_file)
        GridViewInScrollView gvFile;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.layout_time_view)
        LinearLayout layoutTimeView;
        @BindView(R.id.tv_show_des)
        TextView tvShowDes;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            super(view);
            // Fills every annotated field from the inflated row before onBindViewHolder can use
            // the holder.
            ButterKnife.bind(this, view);
        }
    }
}
