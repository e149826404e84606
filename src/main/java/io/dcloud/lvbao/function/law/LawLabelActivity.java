/*
 * Shows one dictionary type's labels as a flow of tags, lets the user add and delete labels on the
 * server, and in case mode lets them pick one label to return to the caller. initView reads the
 * intent extras, derives the dictionary type code from pageFrom and caseClass, and calls
 * getJournalType. getJournalType fetches the list into flowList and builds a FlowAdapter over it.
 * addLabel and deleteLabel send changes and, on success, call getJournalType again with the same
 * type mapping, so the tags are always rebuilt from a fresh server list. The selection is kept in
 * chooseKey and chooseValue, which tag clicks in the adapter set and the right title button reads.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.req.AddLawFileLabelReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表：查询、添加、删除与选择字典标签
 */
public class LawLabelActivity extends BaseActivity {
    EditText et_addlabel;
    TextView btn_addlabel;
    RecyclerView lv_flowlayout;
    FlowLayoutManager flowLayoutManager;
    TextView tv_not_flow;
    TitleBarLayout title_bar;
    Loading loading;
    /**
     * Null until the first non-empty list arrives; each later non-empty load replaces it with a
     * new adapter.
     */
    FlowAdapter flowAdapter = null;
    /**
     * Holds the last parsed list response; jsonAnalysis writes it and callBack of getJournalType
     * reads it.
     */
    SysDictionaryRes sysDictionaryRes = null;
    String caseClass = null;
    /**
     * Backing list shared with FlowAdapter, which keeps this same reference as its data, so
     * clearing and refilling it here changes what the adapter shows.
     */
    List<SysDictionaryBean> flowList = new ArrayList<>();
    /**
     * Added to the list query only when non-empty, and always sent with a save; for type 0090 it
     * also filters the returned entries.
     */
    String parentId = "";
    String pageFrom = "case";//从哪个页面过来的1.归档箱2.案件详情
    String chooseValue = "";//选中了哪个标签
    String chooseKey = "";
    String type = "";//字典类型
    /**
     * Shared by addLabel and deleteLabel: each request parses its response into this field, and
     * its callBack reads it.
     */
    BaseResult updateRes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_lawfile_label;
    }

    @Override
    protected void initView() {
        // pageFrom is compared with equals below, so the caller must pass it; the fileToBox and
        // case modes also call equals on caseClass.
        caseClass = getIntent().getStringExtra("caseClass");
        pageFrom = getIntent().getStringExtra("pageFrom");
        title_bar = findViewById(R.id.title_bar);
        lv_flowlayout = findViewById(R.id.lv_flowlayout);
        loading = findViewById(R.id.loading);
        et_addlabel = findViewById(R.id.et_addlabel);
        btn_addlabel = findViewById(R.id.btn_addlabel);
        tv_not_flow = findViewById(R.id.tv_not_flow);
        flowLayoutManager = new FlowLayoutManager();
        lv_flowlayout.setHasFixedSize(true);
        lv_flowlayout.setNestedScrollingEnabled(false);
        parentId = getIntent().getStringExtra("parentId");
        // Only case mode shows the right-side confirm title; other modes read the dictionary type
        // straight from the intent.
        if(pageFrom.equals("case")){
            title_bar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        }else {
            type = getIntent().getStringExtra("type");
        }
        title_bar.setTitle(pageFrom.equals("case")?"业务种类":"自定义", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is returned only when both key and value are set; otherwise a
                // toast asks the user to choose a label.
                if(!StringUtil.isEmpty(chooseValue)&&!StringUtil.isEmpty(chooseKey)){
                    Intent intent = new Intent();
                    intent.putExtra("chooseKey",chooseKey);
                    intent.putExtra("chooseValue",chooseValue);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                ToastUtil.toastShortMessage("请选择标签");
                }
            }
        });
        btn_addlabel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The add runs only when ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {//提交
                    // Rejects empty input and input made only of spaces, because the second check
                    // strips spaces first. Input over 10 characters is refused and left in the
                    // field. An accepted submit clears the field before the server answers.
                    if (!TextUtils.isEmpty(et_addlabel.getText()) && !TextUtils.isEmpty(et_addlabel.getText().toString().replace(" ", ""))) {
                        if(et_addlabel.getText().toString().length()>10){
                            ToastUtil.toastShortMessage("输入内容最多为10个字");
                        }else {
                            addLabel(et_addlabel.getText().toString());
                            et_addlabel.setText("");
                        }

                    } else {
                        ToastUtil.toastShortMessage("请先编辑内容");
                        et_addlabel.setText("");
                    }
                }
            }
        });
        lv_flowlayout.setLayoutManager(flowLayoutManager);
        // Overrides any intent type in the two fixed modes: fileToBox with caseClass "1" gives
        // 0049 and any other caseClass gives 0048; case gives 0164 or 0165 the same way.
        if(pageFrom.equals("fileToBox")){
            type = caseClass.equals("1")?"0049":"0048";
        }else if(pageFrom.equals("case")){
            type = caseClass.equals("1")?"0164":"0165";
        }
        Log.i("tljsysdata",pageFrom+"==="+caseClass+"==="+type+"==="+parentId);
            if (!StringUtil.isEmpty(type)) {//查
                getJournalType(type);
            }
    }

    /**
     * Loads the dictionary entries of the given type for the stored company and passes them
     * through callBack into flowList.
     */
    private void getJournalType(final String types) {
        loading.setVisible();
        // The company id comes from the user_info preferences and defaults to an empty string.
        String companyId = getSharedPreferences("user_info", MODE_PRIVATE).getString("companyId", "");
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + companyId + "&type=" + types + (!StringUtil.isEmpty(parentId) ? "&parentId=" + parentId : ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The list is made visible and the spinner hidden before the result is checked, so
                // both happen even when nothing has been parsed.
                lv_flowlayout.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    flowList.clear();
                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                        // For type 0090, an entry is kept only if parentId is set and equals the
                        // entry's parentId; for every other type, all entries are kept. Example:
                        // with parentId "5" and entries whose parentIds are 5 and 7, only the
                        // first is kept.
                        if(types.equals("0090")){
                            if(!StringUtil.isEmpty(parentId)&&parentId.equals(sysDictionaryRes.getList().get(i).getParentId())){
                                flowList.add(sysDictionaryRes.getList().get(i));
                            }
                        }else{
                        flowList.add(sysDictionaryRes.getList().get(i));}
                    }

                    // A fresh adapter is built only when entries remain; an empty result shows
                    // the empty-state text and refreshes any existing adapter.
                    if (flowList != null && flowList.size() > 0) {
                        tv_not_flow.setVisibility(View.GONE);
                        initFlowDate();
                    } else {
                        tv_not_flow.setVisibility(View.VISIBLE);
                        if (flowAdapter != null) {
                            flowAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero code leaves flowList and the adapter as they were and shows the
                    // server message.
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });

    }

    /**
     * Saves a new label and, on success, reloads the list so the new tag appears.
     */
    public void addLabel(String str) {
        Log.i("tljsysdata",pageFrom+"==="+caseClass+"==="+type);
                loading.setVisibility(View.VISIBLE);
                // The type is sysDiy → the stored type; case → 0164 if caseClass is "1", else
                // 0165; any other pageFrom, fileToBox included → 0049 or 0048. For example,
                // pageFrom "fileToBox" with caseClass "2" saves under 0048. The company id here
                // comes from H5Util, not from the preferences used by getJournalType.
                OkHttpUtils.post("system/sysDictionary/save", new AddLawFileLabelReq(H5Util.getCompanyId(), str, pageFrom.equals("sysDiy") ? type : pageFrom.equals("case") ? (caseClass.equals("1") ? "0164" : "0165") : (caseClass.equals("1") ? "0049" : "0048"),
                        parentId), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljdicKey", jsonStr);
                        updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (updateRes == null) {
                            return;
                        }
                        if (updateRes.getCode() == 0) {
                            ToastUtil.toastShortMessage("添加成功");
                            // Reload type: fileToBox and case use the same mapping as initView,
                            // and every other mode reuses the stored type.
                            if (pageFrom .equals("fileToBox")) {
                                getJournalType(caseClass.equals("1") ? "0049" : "0048");
                            } else if(pageFrom .equals("case")){
                                getJournalType(caseClass.equals("1") ? "0164" : "0165");
                            }else {
                                getJournalType(type);
                            }
                        } else {
                            ToastUtil.toastShortMessage(updateRes.getMsg());
                        }
                    }
                });
            }
    /**
     * Deletes a label by server id and, on success, reloads the list with the same type mapping as
     * addLabel.
     */
    public void deleteLabel(String id){
        Log.i("tljlabel","id:"+id);
        // An empty id sends no request and shows no feedback.
        if(!TextUtils.isEmpty(id)){
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get("system/sysDictionary/delete?id="+id, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljdicKey",jsonStr);
                    updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if(updateRes==null){
                        return;
                    }
                    if(updateRes.getCode()==0){
                        ToastUtil.toastShortMessage("删除成功");
                        if(pageFrom.equals("fileToBox")){
                            getJournalType(caseClass.equals("1") ? "0049" : "0048");
                        } else if(pageFrom .equals("case")){
                            getJournalType(caseClass.equals("1") ? "0164" : "0165");
                        }else {
                            getJournalType(type);
                        }
                    }else{
                        ToastUtil.toastShortMessage(updateRes.getMsg());
                    }
                }
            });
        }
    }
    /**
     * Builds a new adapter over flowList on each call instead of reusing the existing one, so each
     * non-empty load rebinds every tag.
     */
    private void initFlowDate() {
        flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowList);
        lv_flowlayout.setAdapter(flowAdapter);

    }

    /**
     * Binds each label as a tag with an optional delete icon and, in case mode, click-to-select
     * highlighting.
     */
    class FlowAdapter extends BaseQuickAdapter<SysDictionaryBean, BaseViewHolder> {
        List<SysDictionaryBean> data = new ArrayList<>();

        public FlowAdapter(int layoutResId, List<SysDictionaryBean> data) {
            super(layoutResId, data);
            // Keeps the caller's list reference, here flowList, so later changes to that list show
            // up in this adapter.
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, SysDictionaryBean item) {
            LinearLayout layoutTag = helper.getView(R.id.layout_content);
            TextView tagText = helper.getView(R.id.tv_tab);
            ImageView deleteImage = helper.getView(R.id.img_delete_label);
            deleteImage.setVisibility(View.VISIBLE);
            // Looks up the label through the adapter position in data rather than using the item
            // parameter.
            tagText.setText(data.get(helper.getAdapterPosition()).getDicValue());
            // The default colours and icon are reset on every bind because item views are
            // recycled; otherwise a highlight could stay on a view rebound to another label.
            tagText.setTextColor(getResources().getColor(R.color.color333));
            layoutTag.setBackground(getResources().getDrawable(R.drawable.tag_background_mine));
            deleteImage.setImageResource(R.drawable.img_delete_label);
            if(pageFrom.equals("case")){//案件详情跳转过来
                // The highlighted tag is the one whose dicKey equals the stored chooseKey; it gets
                // white text, the main-colour background and a different icon.
                if(!StringUtil.isEmpty(chooseKey)&&chooseKey.equals(data.get(helper.getAdapterPosition()).getDicKey())){
                    tagText.setTextColor(getResources().getColor(R.color.white));
                    layoutTag.setBackground(getResources().getDrawable(R.drawable.tag_background_mine_maincolor));
                    deleteImage.setImageResource(R.drawable.img_audio_cancal);
                }
            }
            // This check sets the delete icon's final visibility: it is shown only when isSystem
            // is "1".
            if (data.get(helper.getAdapterPosition()).getIsSystem() != null && data.get(helper.getAdapterPosition()).getIsSystem().equals("1")) {
                deleteImage.setVisibility(View.VISIBLE);
            } else {
                deleteImage.setVisibility(View.GONE);
            }
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                // The delete, like the add, runs only when isFastDoubleClick() returns true.
                deleteLabel(data.get(helper.getAdapterPosition()).getId());}
                }
            });
            if(pageFrom.equals("case")){//案件详情跳转过来
            layoutTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        // Stores the picked label and rebinds all items, so the old highlight
                        // clears and only the new key is highlighted.
                        chooseValue = data.get(helper.getAdapterPosition()).getDicValue();
                        chooseKey = data.get(helper.getAdapterPosition()).getDicKey();
                        notifyDataSetChanged();
                    }
                }
            });}
        }
    }
}
