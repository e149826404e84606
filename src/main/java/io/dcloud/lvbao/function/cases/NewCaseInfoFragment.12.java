package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows a case's custom fields in two sections: parties at the top and other fields below. It also
 * runs pause, join and transfer/exit requests. All requests share the single loading view.
 */
public class NewCaseInfoFragment extends Fragment{
    String caseId = null;
    String caseNo = null;
    String caseClass = null;
    String caseType = null;
    String assignTeam = "";
    String pageFrom = "";
    @BindView(R.id.loading)
    Loading loading;
    CaseFieldRes caseFieldRes = null;
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    @BindView(R.id.layout_field_party)
    LinearLayout layoutFieldParty;
    int topFieldItemId = 0; //顶部添加视图的id
    HashMap<Integer, LinearLayout> topFieldConditions = new HashMap<>(); //顶部添加的动态视图
    private int topFieldpPos = 0; //在顶部字段中添加视图的位置
    int fieldItemId = 0;//动态视图的id
    HashMap<Integer, LinearLayout> fieldConditions = new HashMap<>();//动态视图
    private int fieldpPos = 0;//在字段中添加视图的位置
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;
    BaseResult result = null;
    AddCaseRes addCaseRes = null;

    /**
     * 暂停案件（更新案件状态）
     */
    public void casePause(){
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
            OkHttpUtils.post("caseInfo/update",new AddCaseReq(caseId,"3.4"), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljgenerate","jsonStr:"+jsonStr);
                    addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    ToastUtil.toastLongMessage(getString(R.string.tv_loading_dosuc));
                    // LocalBroadcastManager delivers only to receivers registered in this app's
                    // process for "CASEPAGE_REFRESH".
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASEPAGE_REFRESH"));
                    // Finishing closes the host activity, so this fragment's views are gone after
                    // the broadcast.
                    getActivity().finish();
                }
            });
    }

    /**
     * 获取案件自定义字段信息
     */
    public void getCaseField(){
        // Returns before any request, leaving both field sections with whatever visibility they
        // already had.
        if (pageFrom.contains("specialCase_hideTab"))return;
        // Both sections are hidden first, and each is shown again only if the response puts
        // entries in its list.
        layoutField.setVisibility(View.GONE);
        layoutFieldParty.setVisibility(View.GONE);
        CaseInfoReq req;
       // An empty reason is sent as "".
       req = new CaseInfoReq(caseId,caseType,caseClass, H5Util.getCompanyId(),"3",TextUtils.isEmpty(tvCaseReason.getText())?"":tvCaseReason.getText().toString(),assignTeam);

        OkHttpUtils.post("customer/field/set/list",req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField","jsonStr:"+jsonStr);
                caseFieldRes = new Gson().fromJson(jsonStr, CaseFieldRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Nothing is updated when no response was parsed into caseFieldRes.
                if (caseFieldRes==null)return;
                if (caseFieldRes.getCode()==0){
                    // Cleared before refilling, so repeated loads don't duplicate entries.
                    topCaseFieldList.clear();
                    bottomCaseFieldList.clear();
                    if (!StringUtil.isEmpty(caseFieldRes.getList())){
                        for (int i = 0;i<caseFieldRes.getList().size();i++){
                            // Entries without a field-set id are never shown.
                            if (StringUtil.isEmpty(caseFieldRes.getList().get(i).getCustomerFieldSetId())){
                                continue;
                            }
                            // A field is skipped when its value name is empty and its value is
                            // empty or the empty JSON array "[]". A field with any one of them
                            // filled is kept.
                            if (StringUtil.isEmpty(caseFieldRes.getList().get(i).getFieldValueName())&&(StringUtil.isEmpty(caseFieldRes.getList().get(i).getFieldValue())||caseFieldRes.getList().get(i).getFieldValue().equals("[]"))){
                                continue;
                            }
                            // Only a display name of exactly "party" goes to the top section. A
                            // null or empty display name, or any other name, goes to the bottom
                            // section.
                            if (!StringUtil.isEmpty(caseFieldRes.getList().get(i).getDisplayFieldName())&&caseFieldRes.getList().get(i).getDisplayFieldName().equals("party")){
                                topCaseFieldList.add(caseFieldRes.getList().get(i));
                            }else {
                                bottomCaseFieldList.add(caseFieldRes.getList().get(i));
                            }
                        }
                        LogUtil.longLog("tljcaseField","topCaseFieldList:"+topCaseFieldList.size());
                        if (!StringUtil.isEmpty(topCaseFieldList)){
                            layoutFieldParty.setVisibility(View.VISIBLE);
                            fieldViewParty.setDataList(topCaseFieldList,-1);
                        }
                        if (!StringUtil.isEmpty(bottomCaseFieldList)){
                            layoutField.setVisibility(View.VISIBLE);
                            fieldView.setDataList(bottomCaseFieldList,-1);
                        }
                    }
                }else {
                    // A non-zero code shows the server message and leaves both lists as they were.
                    ToastUtil.toastShortMessage(caseFieldRes.getMsg());
                }
            }
        });

    }

    /**
     * 申请加入案件
     */
    public void joinCase(LawyerListBean item){
        if (item!=null) {
            // The status is set on the passed item before posting, so the item keeps "参与中" even if
            // the request fails.
            item.setStatus("参与中");
            loading.setVisibility(View.VISIBLE);
            loading.setText("加入中");
            // Copies identityKeys into identity so the posted body carries it.
            item.setIdentity(item.getIdentityKeys());
            OkHttpUtils.post("caseInfo/lawyer/generate", item, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.d("tljres", "jsonAnalysis:" + jsonStr);
                    result = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    loading.setText("");
                    if (result == null) return;
                    try {
                        // Only code 0 calls getCaseDes. Other codes end quietly, with no message.
                        if (result.getCode() == 0) {
                            getCaseDes();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("error", "e:" + e);
                    }
                }
            });
        }else {
            // A null item shows the failure toast and sends no request.
            ToastUtil.toastShortMessage("加入失败，请重试！");
        }
    }

    /**
     * 移交或退出案件
     */
    public void caseMove(LawyerListBean item,int exitType,List<CompileBean> approverLists){
        if (item!=null) {
            try {
                // 1 keeps the lawyer "参与中" (transfer), and 2 or 3 mark "已退出" (exit). Any other
                // value still posts, but leaves the status and the loading text unchanged.
                if (exitType==1){
                    item.setStatus("参与中");
                    loading.setText("移交中");
                }else if (exitType==2||exitType==3){
                    item.setStatus("已退出");
                    loading.setText("退出中");
                }

                // An empty or null approver list leaves the item's existing approval list as it
                // is.
                if (!StringUtil.isEmpty(approverLists)){
                    item.setFlowItemApprovalList(approverLists);
                }
                loading.setVisibility(View.VISIBLE);
                OkHttpUtils.post("caseInfo/lawyer/exitV2", item, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.d("tljres", "jsonAnalysis:" + jsonStr);
                        result = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (result == null) return;
                        if (result.getCode() == 0) {
                            getCaseDes();
                        } else {
                            // A non-zero code shows the server message. Unlike joinCase, a null
                            // item here does nothing and shows nothing.
                            ToastUtil.toastLongMessage(result.getMsg());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("error", "e:" + e);
            }
        }
    }

    /**
     * 移除所有字段视图数据
     * 1:案件信息字段
     * 2:顶部案件当事人字段
     */
    public void removeAllFieldViewData(int type){
        // View list, map, id counter and insert position are reset together, so the next
        // addFieldView inserts at index 0 with id 0. Any type other than 1 or 2 resets nothing.
        if (type==1){
            layoutField.removeAllViews();
            fieldConditions.clear();
            fieldItemId =0;
            fieldpPos = 0;
        }else if (type==2){
            layoutFieldParty.removeAllViews();
            topFieldConditions.clear();
            topFieldItemId = 0;
            topFieldpPos = 0 ;
        }

    }

    /**
     * 切换字段视图
     * 1:动态案件字段
     * 2:顶部当事人字段
     * @param type
     * @param list
     */
    public void toChangeField(int type,List<CaseFieldBean> list){
        // An exception stops the loop, so the rows already added stay and the later ones are
        // missing.
        try {
            // Clearing first makes the new list replace the old rows instead of appending to them.
            removeAllFieldViewData(type);
            if (list!=null&&list.size()>0) {
                for (int i = 0; i < list.size(); i++) {
                    CaseFieldBean item = list.get(i);
                    boolean flag = false;
                    // Only the last index sets the flag, e.g. with 3 items only i == 2.
                    if (i == list.size() - 1) {
                        flag = true;
                    }
                    //动态添加字段视图（最后一项隐藏分隔线）
                    addFieldView(type, item,flag);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.i("error","e:"+e);
        }
    }
    /**
     * 动态添加字段
     * 1:动态案件字段
     * 2:顶部当事人字段
     * @param type
     * @param caseFieldBean
     */
    public void addFieldView(int type,CaseFieldBean caseFieldBean,boolean FulshFlag){
        // Inflated with a null parent, so the row is not attached until it is added to layoutField
        // or layoutFieldParty below.
        LinearLayout conditionView = (LinearLayout) View.inflate(getActivity(), R.layout.layout_case_diyfield, null);
        LinearLayout layout_fieldview = conditionView.findViewById(R.id.layout_fieldview);
        TextView tv_diyfield = conditionView.findViewById(R.id.tv_diyfield);
        TextView tv_must_input = conditionView.findViewById(R.id.tv_must_input);
        TextView tv_choose_diyfield = conditionView.findViewById(R.id.tv_choose_diyfield);
        TextView tv_choose_diyfieldvalue = conditionView.findViewById(R.id.tv_choose_diyfieldvalue);
        ImageView img_diyfield_time = conditionView.findViewById(R.id.img_diyfield_time);
        View view_null = conditionView.findViewById(R.id.view_null);
        ImageView img_switch_icon = conditionView.findViewById(R.id.img_switch_icon);
        ImageView img_diyfieldicon = conditionView.findViewById(R.id.img_diyfieldicon);
        TextView tv_input_diyfield = conditionView.findViewById(R.id.tv_input_diyfield);
        View view_diyfield = conditionView.findViewById(R.id.view_diyfield);
        TextView tv_unit = conditionView.findViewById(R.id.tv_unit);
        LinearLayout layout_bind_case = conditionView.findViewById(R.id.layout_bind_case);
        TextView tv_case_info = conditionView.findViewById(R.id.tv_case_info);
        TextView tv_case_person = conditionView.findViewById(R.id.tv_case_person);
        // Every optional widget starts hidden, so each field type below only has to turn on the
        // widgets it uses.
        layout_bind_case.setVisibility(View.GONE);
        MyListView lv_file = conditionView.findViewById(R.id.lv_file);
        TextView tv_show_des = conditionView.findViewById(R.id.tv_show_des);
        tv_show_des.setVisibility(View.GONE);
        lv_file.setVisibility(View.GONE);
        tv_must_input.setVisibility(View.GONE);
        tv_choose_diyfieldvalue.setVisibility(View.GONE);
        tv_choose_diyfield.setVisibility(View.GONE);
        img_diyfield_time.setVisibility(View.GONE);
        view_null.setVisibility(View.GONE);
        img_switch_icon.setVisibility(View.GONE);
        img_diyfieldicon.setVisibility(View.GONE);
        tv_input_diyfield.setVisibility(View.GONE);
        tv_unit.setVisibility(View.GONE);
        tv_diyfield.setText(caseFieldBean.getFieldName());//案件字段组名
        // With an empty value, only the field name shows. The divider and value area are hidden
        // for every field type.
        if (StringUtil.isEmpty(caseFieldBean.getFieldValue())){
            view_diyfield.setVisibility(View.GONE);
            layout_fieldview.setVisibility(View.GONE);
        }else {
            view_diyfield.setVisibility(View.VISIBLE);
            layout_fieldview.setVisibility(View.VISIBLE);
            // A missing type is treated like "1". Type "11" is shown the same way, with a unit
            // label added.
            if (StringUtil.isEmpty(caseFieldBean.getFieldType())||caseFieldBean.getFieldType().equals("1")||caseFieldBean.getFieldType().equals("11")){
//            1:单行输入
                tv_choose_diyfieldvalue.setVisibility(View.VISIBLE);
                tv_choose_diyfieldvalue.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue():"");//案件字段值
                if ("11".equals(caseFieldBean.getFieldType())){//显示单位
                    tv_unit.setVisibility(View.VISIBLE);
                }
            }else if (caseFieldBean.getFieldType().equals("2")){
//            2:多行输入
                tv_input_diyfield.setVisibility(View.VISIBLE);
                tv_input_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("3")) {
//            3:单选
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValueName())?caseFieldBean.getFieldValueName():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("4")){
//            4:多选
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValueName())?caseFieldBean.getFieldValueName():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("5")){
//            5:日期：YYYY-MM-dd
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                img_diyfield_time.setVisibility(View.VISIBLE);
                // substring(0,10) needs a value of at least 10 characters and keeps the date part,
                // e.g. "yyyy-MM-dd HH:mm:ss" shows "yyyy-MM-dd". A shorter value throws
                // StringIndexOutOfBoundsException.
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue().substring(0,10):"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("13")){
//            13:日期：YYYY-MM-dd HH:mm
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                img_diyfield_time.setVisibility(View.VISIBLE);
                // substring(0,16) keeps date, hour and minute, e.g. "yyyy-MM-dd HH:mm:ss" shows
                // "yyyy-MM-dd HH:mm". A value shorter than 16 characters throws.
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue().substring(0,16):"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("8")){
//            8:显示值名称
                tv_choose_diyfield.setVisibility(View.VISIBLE);
                tv_choose_diyfield.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValueName())?caseFieldBean.getFieldValueName():"");//案件字段值
            }else if (caseFieldBean.getFieldType().equals("case")&&caseFieldBean.getRelatedCaseInfo()!=null){
//            关联案件
                tv_choose_diyfield.setVisibility(View.GONE);
                layout_bind_case.setVisibility(View.VISIBLE);
                // Class "1" with type "2" shows the reason, plus the type and phase names in
                // brackets. Other class "1" types show both parties, with "--" for an empty side,
                // e.g. party empty and opposite "B" gives "--  VS  B".
                if (!StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseClass())&&caseFieldBean.getRelatedCaseInfo().getCaseClass().equals("1")) {

                    if (!StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseType())&&caseFieldBean.getRelatedCaseInfo().getCaseType().equals("2")) {
                        tv_case_person.setText(StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason()) ? "" :
                                caseFieldBean.getRelatedCaseInfo().getCaseReason());
                        tv_case_info.setText("【" + caseFieldBean.getRelatedCaseInfo().getCaseTypeName() +
                                (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCasePhaseNoName()) ? "" : "  " + caseFieldBean.getRelatedCaseInfo().getCasePhaseNoName())
                                + "】" +
                                (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseNo()) ? "" :
                                        caseFieldBean.getRelatedCaseInfo().getCaseNo()));
                    } else {
                        tv_case_person.setText((StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getParty()) ? "--" : caseFieldBean.getRelatedCaseInfo().getParty())
                                + "  VS  " + (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getOppositeParty()) ? "--" : caseFieldBean.getRelatedCaseInfo().getOppositeParty()));
                        tv_case_info.setText(caseFieldBean.getRelatedCaseInfo().getCaseNo()
                                + (StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason()) ? "" : "--" + caseFieldBean.getRelatedCaseInfo().getCaseReason()));
                    }
                } else if (!StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseClass())&&caseFieldBean.getRelatedCaseInfo().getCaseClass().equals("2")){
                    tv_case_person.setText(StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason())?"":
                            caseFieldBean.getRelatedCaseInfo().getCaseReason());
                    tv_case_info.setText("【" + caseFieldBean.getRelatedCaseInfo().getCaseTypeName() + "】"
                            + caseFieldBean.getRelatedCaseInfo().getCaseNo());
                }else {
                    tv_case_person.setText(StringUtil.isEmpty(caseFieldBean.getRelatedCaseInfo().getCaseReason())?"":
                            caseFieldBean.getRelatedCaseInfo().getCaseReason());
                    tv_case_info.setText("【" + caseFieldBean.getRelatedCaseInfo().getCaseClassName() + "】"
                            +caseFieldBean.getRelatedCaseInfo().getCaseNo());
                }
                layout_bind_case.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            // isCollectCase is true when caseStatus parses below 11, e.g. "10.5"
                            // gives true and "11" gives false. Double.parseDouble throws on a null
                            // or non-numeric status, so the click then fails before the activity
                            // starts.
                            startActivity(new Intent(getContext(),NewCaseInfoActivity.class).putExtra("from","caseInfo")
                                    .putExtra("caseId",caseFieldBean.getRelatedCaseInfo().getCaseId())
                                    .putExtra("caseType",caseFieldBean.getRelatedCaseInfo().getCaseType())
                                    .putExtra("caseClass",caseFieldBean.getRelatedCaseInfo().getCaseClass())
                                    .putExtra("caseStatus",caseFieldBean.getRelatedCaseInfo().getCaseStatus())
                                    .putExtra("isCollectCase",Double.parseDouble(caseFieldBean.getRelatedCaseInfo().getCaseStatus())<11?true:false));


                    }
                });

            }else if (caseFieldBean.getFieldType().equals("16")){
//            16:开关
                view_null.setVisibility(View.VISIBLE);
                img_switch_icon.setVisibility(View.VISIBLE);
                // The switch shows on only for the exact text "true". Anything else, including
                // "TRUE" or an empty value, shows off.
                if (!StringUtil.isEmpty(caseFieldBean.getFieldValue()) && caseFieldBean.getFieldValue().equals("true")){

                    img_switch_icon.setImageResource(R.drawable.img_switchbtn_true);
                }else {

                    img_switch_icon.setImageResource(R.drawable.img_switchbtn_false);
                }
            }else if (caseFieldBean.getFieldType().equals("file")){

                lv_file.setVisibility(View.VISIBLE);
                //去除字段值中多余的\"
                String result = caseFieldBean.getFieldValue().replace("\"\\\"","");
                List<FileListBean> list = new Gson().fromJson(result,new TypeToken<List<FileListBean>>(){}.getType());
                // An empty or null list leaves the file list visible with no adapter set.
                if (!StringUtil.isEmpty(list)){
                    lv_file.setAdapter(new FileListAdapter(getContext(),1,list,""));
                }
            } else {
//                其他都显示单行输入
                tv_choose_diyfieldvalue.setVisibility(View.VISIBLE);
                tv_choose_diyfieldvalue.setText(!StringUtil.isEmpty(caseFieldBean.getFieldValue())?caseFieldBean.getFieldValue():"");//案件字段值
            }

        }
        // The description link depends only on bulletFrameFlag. It shows even when the value is
        // empty.
        if (caseFieldBean.isBulletFrameFlag()){
            tv_show_des.setVisibility(View.VISIBLE);
            tv_show_des.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(),CaseFieldDesActivity.class)
                    .putExtra("caseNo",caseNo)
                            .putExtra("caseId",caseId)
                            .putExtra("customerFieldSetId",caseFieldBean.getCustomerFieldSetId()));
                }
            });
        }
        // Hides the divider for the last row, overriding the visibility chosen above.
        if (FulshFlag){
            view_diyfield.setVisibility(View.GONE);
        }
            // Type 1 goes to layoutField and type 2 to layoutFieldParty. Any other type inflates a
            // row that is never attached. Insert position and id advance together and reset only
            // in removeAllFieldViewData.
            if (type==1){
                fieldConditions.put(fieldItemId, conditionView);
                layoutField.addView(conditionView, fieldpPos);
                fieldpPos++;
                fieldItemId++;
            }else if (type==2){
                topFieldConditions.put(topFieldItemId,conditionView);
                layoutFieldParty.addView(conditionView,topFieldpPos);
                topFieldpPos++;
                topFieldItemId++;
            }
    }

}
