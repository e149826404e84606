/*
 * Shows the current user's type "3" field labels as a flow of removable tags and lets the user add
 * new ones. initView reads the label texts and their ids from the intent, wires the title bar and
 * the add button, then calls getUserInfo. getUserInfo refills both lists from the server and
 * builds a new adapter over them. addLabel and deleteLabel each post one request and, when the
 * answer's code is 0, call getUserInfo again, so after a successful change the tags shown come
 * from a fresh fetch rather than a local edit. flowList and flowIdList are parallel: index i of
 * one belongs to index i of the other.
 */
package io.dcloud.lvbao.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.req.FieldGenerateReq;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部标签
 *
 */

public class MinelabelActivity extends BaseActivity {
    /**
     * Label texts in display order; initFlowDate hands this same list object to FlowAdapter.
     */
    List<String> flowList = new ArrayList<>();
    /**
     * Server ids for the labels, kept index-aligned with flowList: deleteLabel finds a label's
     * position in flowList and takes the id at that position here.
     */
    List<String> flowIdList = new ArrayList<>();

    TitleBarLayout title_bar;
    RecyclerView lv_flowlayout;
    EditText et_addlabel;
    TextView btn_addlabel;
    TextView tv_not_flow;

    FlowLayoutManager flowLayoutManager;
    /**
     * Replaced by a new instance on each successful reload that yields at least one label; null
     * until then.
     */
    FlowAdapter flowAdapter = null;

    //创建标签数据
    BaseResult updateRes;
    /**
     * Filled by getUserInfo's jsonAnalysis and read by its callBack; it is a field so that both
     * callbacks can reach it.
     */
    UserInfoRes userInfoRes = null;
    @Override
    protected int initLayout() {
        return R.layout.activity_addordelete_label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Both lists start from the caller's intent extras, and getUserInfo later clears and
        // refills them in place.
        flowList = getIntent().getStringArrayListExtra("flowList");
        flowIdList = getIntent().getStringArrayListExtra("flowIdList");
        title_bar = findViewById(R.id.title_bar);
        lv_flowlayout = findViewById(R.id.lv_flowlayout);
        et_addlabel = findViewById(R.id.et_addlabel);
        btn_addlabel = findViewById(R.id.btn_addlabel);
        tv_not_flow = findViewById(R.id.tv_not_flow);
        flowLayoutManager = new FlowLayoutManager();
        // The RecyclerView's own size does not depend on its contents, and nested scrolling is off
        // so it does not scroll separately inside the page.
        lv_flowlayout.setHasFixedSize(true);
        lv_flowlayout.setNestedScrollingEnabled(false);

        title_bar.setTitle("擅长领域", ITitleBarLayout.POSITION.MIDDLE);

        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击添加标签
        btn_addlabel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The add action runs only when ButtonUtils.isFastDoubleClick() returns true, on
                // top of the OnSingleClickListener wrapper.
                if (ButtonUtils.isFastDoubleClick()) {
                    // Rejects input that is empty or made only of space characters, and clears
                    // such input; only ' ' is stripped for this check. Example: "   " becomes ""
                    // after the replace, so it is rejected.
                    if (TextUtils.isEmpty(et_addlabel.getText()) || TextUtils.isEmpty(et_addlabel.getText().toString().replace(" ", ""))) {
                        ToastUtil.toastShortMessage("请先编辑内容");
                        et_addlabel.setText("");
                    } else {
                        // Length is counted in Java chars, so 11 characters such as "abcdefghijk"
                        // are refused while exactly 10 pass; the text is sent as typed, untrimmed.
                        if (!et_addlabel.getText().toString().equals("") && et_addlabel.getText().toString().length() > 10) {
                            ToastUtil.toastShortMessage("输入内容最多为10个字");
                        } else {
                            addLabel(et_addlabel.getText().toString());
                            // The field is cleared right after the request is sent, without
                            // waiting for the server's answer.
                            et_addlabel.setText("");

                        }
                    }
                }
            }
        });
        lv_flowlayout.setLayoutManager(flowLayoutManager);
        // The initial load replaces the intent-provided lists with the server's current labels.
        getUserInfo();
    }

    //添加标签
    public void addLabel(String value) {
        // Creates the label with type "3", the same type getUserInfo filters on, so the new label
        // appears after the reload.
        OkHttpUtils.post("user/field/generate", new FieldGenerateReq(H5Util.getCurUserId(), value, "3", H5Util.getCompanyId())
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljpwd", jsonStr);
                        updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errMsg) {

                    }

                    @Override
                    public void callBack() {
                        // callBack acts on updateRes, the result jsonAnalysis stored; with no
                        // parsed result nothing is shown.
                        if (updateRes == null)
                            return;
                        if (updateRes.getCode() == 0) {
                            //更新成功，重新加载
                            ToastUtil.toastShortMessage("添加成功");
                            getUserInfo();
                        } else {
                            // Any non-zero code shows the server's message and keeps the current
                            // list.
                            ToastUtil.toastShortMessage(updateRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除标签
     *
     * @param label
     */
    public void deleteLabel(String label) {
        Log.i("tljlabel", "content:" + label);
        // Looks up the id by exact text match. With duplicate texts the first match's id is used,
        // and a text that is not found sends no request.
        if (flowList != null && flowList.size() > 0) {
            String selectedId = null;
            for (int i = 0; i < flowList.size(); i++) {
                if (flowList.get(i).equals(label)) {
                    selectedId = flowIdList.get(i);
                    break;
                }
            }
            if (!TextUtils.isEmpty(selectedId)) {
                final String finalSelectedId = selectedId;
                // The id travels in the path and the body is null.
                OkHttpUtils.post("user/field/delete/" + finalSelectedId, null, new OkHttpUtils.RequestInterface() {
                            @Override
                            public void jsonAnalysis(String jsonStr) {
                                Log.i("tljpwd", jsonStr);
                                updateRes = new Gson().fromJson(jsonStr, BaseResult.class);
                            }

                            @Override
                            public void httpError(String errMsg) {

                            }

                            @Override
                            public void callBack() {
                                if (updateRes == null)
                                    return;
                                if (updateRes.getCode() == 0) {
                                    //删除成功，重新加载
                                    ToastUtil.toastShortMessage("删除成功");
                                    // A successful delete triggers a full reload rather than
                                    // removing the entry locally.
                                    getUserInfo();

                                } else {
                                    ToastUtil.toastShortMessage(updateRes.getMsg());
                                }
                            }
                        });
            }
        }
    }

    //获取用户信息
    public void getUserInfo() {
        OkHttpUtils.post("user/info/" + H5Util.getCurUserId(), null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljuserinfo", jsonStr);
                userInfoRes = new Gson().fromJson(jsonStr, UserInfoRes.class);
            }

            @Override
            public void httpError(String errMsg) {

            }

            @Override
            public void callBack() {
                if (userInfoRes == null)
                    return;
                if (userInfoRes.getCode() == 0) {
                    // Both lists are cleared on every answer, so a null or empty field list leaves
                    // no label.
                    flowList.clear();
                    flowIdList.clear();
                    // Only entries whose type equals "3" are kept, each adding its content and its
                    // userFieldId at the same index. Example: field types ["1","3","3"] yield two
                    // labels.
                    if (userInfoRes.getUser().getFieldList() != null && userInfoRes.getUser().getFieldList().size() > 0) {
                        for (int i = 0; i < userInfoRes.getUser().getFieldList().size(); i++) {
                            if (userInfoRes.getUser().getFieldList().get(i).getType().equals("3")) {
                                flowList.add(userInfoRes.getUser().getFieldList().get(i).getContent());
                                flowIdList.add(userInfoRes.getUser().getFieldList().get(i).getUserFieldId());
                            }
                        }
                    }
                    Log.i("tljmine", "flowList:" + flowList.size());
                    // With at least one label the placeholder is hidden and a fresh adapter is
                    // built; with none, tv_not_flow is only made visible.
                    if (flowList != null && flowList.size() > 0) {
                        tv_not_flow.setVisibility(View.GONE);
                        initFlowDate();
                    } else {
                        tv_not_flow.setVisibility(View.VISIBLE);
                    }


                } else {
                    ToastUtil.toastShortMessage("标签获取失败");
                }
            }
        });
    }

    /**
     * 流程标签显示
     */
    private void initFlowDate() {
        // A new adapter is made over flowList itself, not a copy, each time labels reload.
        flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowList);
        lv_flowlayout.setAdapter(flowAdapter);

    }

    /**
     * Renders each label as a tag with its delete icon always visible; data is the list passed to
     * the constructor, which here is flowList.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> data = new ArrayList<>();

        public FlowAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
            this.data = data;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            TextView tv_tab = helper.getView(R.id.tv_tab);
            ImageView img_delete_label = helper.getView(R.id.img_delete_label);
            img_delete_label.setVisibility(View.VISIBLE);

            // The text comes from data at the holder's adapter position rather than from item.
            tv_tab.setText(data.get(helper.getAdapterPosition()));

            img_delete_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the icon is tapped, not when the row is bound. The
                    // text at that position goes to deleteLabel, which maps it back to an id.
                    if (ButtonUtils.isFastDoubleClick()) {
                        deleteLabel(data.get(helper.getAdapterPosition()));
                    }
                }
            });

        }
    }
}
