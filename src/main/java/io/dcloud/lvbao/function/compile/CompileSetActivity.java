/*
 * Collects the settings for an add-sign or transfer approval step and returns them to the caller
 * as an activity result. initView reads the launch extras, shows the or-sign/and-sign choice and
 * the field-permission list only when asked, and wires a list adapter whose callbacks edit the
 * OptionBean items in place. Clicks set orAnd and toggle isApprovalCommentsMust. The confirm
 * button checks that a sign mode was picked when one is required, then packs orAnd, the flag, the
 * description text and the edited field list into the result. A text watcher caps the description
 * at 300 characters and keeps the counter in step.
 */
package io.dcloud.lvbao.function.compile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.CompileSetFieldAdapter;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompileSetActivity extends Activity {

    @BindView(R.id.btn_neg)
    TextView btnNeg;
    @BindView(R.id.btn_pos)
    TextView btnPos;
    @BindView(R.id.img_or_sign)
    ImageView imgOrSign;             //或签
    @BindView(R.id.img_and_sign)
    ImageView imgAndSign;            //会签
    @BindView(R.id.layout_sign_view)
    LinearLayout layoutSignView;     //会签或或签
    @BindView(R.id.layout_compile_opinion)
    LinearLayout layoutCompileOpinion;  //是否签字意见必填
    @BindView(R.id.img_compile_opinion)
    ImageView imgCompileOpinion;        //是否签字意见必填
    @BindView(R.id.layout_compile_des)
    LinearLayout layoutCompileDes;
    @BindView(R.id.tv_compile_des)
    TextView tvCompileDes;
    @BindView(R.id.et_compile_des)
    EditText etCompileDes;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.layout_compile_permiss)
    LinearLayout layoutCompilePermiss; //该字段显示
    @BindView(R.id.lv_field)
    MyListView lvField;   //该字段显示
    @BindView(R.id.load)
    Loading load;

    String orAnd = null;                          //是否会签 或签 1或签 2会签
    boolean isShowOrAnd = false;                  //是否显示 会签  或签
    boolean isApprovalCommentsMust = false;       //是否签字意见必填
    /**
     * initView replaces this with the list from the launch intent, which is null if the caller
     * sent none. The adapter and the result share that one list object, so permission edits made
     * through the adapter reach the result.
     */
    List<OptionBean> flowSetItemFieldList = new ArrayList<>();      //该字段显示
    CompileSetFieldAdapter compileSetFieldAdapter = null;
    String approvalFlag = null;                            //加签还是转审  6转审
    String adminType = null;
    BaseResult result = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because ButterKnife.bind there looks up every
        // bound view in it.
        setContentView(R.layout.activity_compile_set);
        initView();
        // Anchors the window at the screen bottom and stretches it to full width; only the width
        // is changed, so the height keeps its existing value.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    protected void initView() {
        ButterKnife.bind(this);
        approvalFlag = getIntent().getStringExtra("approvalFlag");
        adminType = getIntent().getStringExtra("adminType");
        // Defaults to false, so a caller that omits the extra neither sees the sign-mode choice
        // nor has to fill it.
        isShowOrAnd = getIntent().getBooleanExtra("isShowOrAnd", false);
        flowSetItemFieldList = (List<OptionBean>) getIntent().getSerializableExtra("fieldList");
        if (isShowOrAnd) layoutSignView.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(flowSetItemFieldList)) {
            layoutCompilePermiss.setVisibility(View.VISIBLE);
        }
        // Example: approvalFlag "6" labels the box 转审说明 (transfer); null, "" or any other value
        // gives 加签说明.
        tvCompileDes.setText(StringUtil.isEmpty(approvalFlag) || !approvalFlag.equals("6") ? "加签说明" : "转审说明");
        etCompileDes.addTextChangedListener(new CustomTextWatcher());
        compileSetFieldAdapter = new CompileSetFieldAdapter(this, 0, flowSetItemFieldList);
        lvField.setAdapter(compileSetFieldAdapter);
        compileSetFieldAdapter.setSelectOnClickListener(new CompileSetFieldAdapter.SelectOnClickListener() {
            @Override
            public void onClick(int position, OptionBean listBean, String optionType) {
                // Writes the chosen permission into the shared list item at that index, then
                // setData redraws the list from the same list.
                flowSetItemFieldList.get(position).setOperatePermission(optionType);
                compileSetFieldAdapter.setData(flowSetItemFieldList);
            }
        });

    }

    @OnClick({R.id.btn_neg, R.id.btn_pos, R.id.layout_or_sign, R.id.layout_and_sign, R.id.img_compile_opinion})
    public void onViewClicked(View view) {
        // Every branch runs only when ButtonUtils.isFastDoubleClick() returns true; any other
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_neg:
                    // Cancel closes without calling setResult, so the caller gets RESULT_CANCELED
                    // and none of the choices.
                    finish();
                    break;
                case R.id.btn_pos:
                    // While the sign choice is shown, confirming before tapping either option
                    // keeps the page open and shows a toast; while it is hidden, orAnd may be
                    // returned as null.
                    if (isShowOrAnd) {
                        if (StringUtil.isEmpty(orAnd)) {
                            ToastUtil.toastLongMessage("请选择会签|或签");
                            return;
                        }
                    }
                    // A blank description is sent as "" rather than
                    // null. The list cast requires its implementation to be Serializable.
                    setResult(RESULT_OK, new Intent().putExtra("orAnd", orAnd)
                            .putExtra("isApprovalCommentsMust", isApprovalCommentsMust)
                            .putExtra("approvalComment", TextUtils.isEmpty(etCompileDes.getText()) ? "" : etCompileDes.getText().toString())
                            .putExtra("flowSetItemFieldList", (Serializable) flowSetItemFieldList));
                    // finish comes after setResult so the caller receives RESULT_OK with these
                    // extras; note that the output list key is flowSetItemFieldList, not the
                    // fieldList key used on input.
                    finish();
                    break;
                case R.id.layout_or_sign:
                    // 1 means or-sign and 2 means and-sign; the two checkmark images are always
                    // set opposite, so only one shows as chosen.
                    orAnd = "1";
                    imgOrSign.setImageResource(R.drawable.img_choose_true);
                    imgAndSign.setImageResource(R.drawable.img_choose_false);
                    break;
                case R.id.layout_and_sign:
                    orAnd = "2";
                    imgOrSign.setImageResource(R.drawable.img_choose_false);
                    imgAndSign.setImageResource(R.drawable.img_choose_true);
                    break;
                case R.id.img_compile_opinion:
                    // Each tap flips the flag and swaps the switch image to match; the flag starts
                    // false.
                    if (isApprovalCommentsMust) {
                        isApprovalCommentsMust = false;
                        imgCompileOpinion.setImageResource(R.drawable.img_switchbtn_false);
                    } else {
                        isApprovalCommentsMust = true;
                        imgCompileOpinion.setImageResource(R.drawable.img_switchbtn_true);
                    }
                    break;
            }
        }
    }

    /**
     * Enforces the 300-character limit on the description box and updates the counter beneath it.
     */
    private class CustomTextWatcher implements TextWatcher {

        public CustomTextWatcher() {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence != null) {
                // Example: pasting up to 305 characters takes this branch, shows a toast and sets
                // the text to the first 300. That setText fires onTextChanged again with 300
                // characters, which lands in the else branch and shows 300/300. Length counts Java
                // chars, so some characters count as two.
                if (charSequence.toString().length() > 300) {
                    ToastUtil.toastShortMessage("最多只能输入300个字");
                    etCompileDes.setText(charSequence.toString().substring(0, 300));
                    etCompileDes.requestFocus();
                    // Moves the cursor to the end of the kept text so typing continues from there.
                    etCompileDes.setSelection(etCompileDes.getText().length());
                } else {
                    // Example: 12 characters shows 12/300.
                    tvCount.setText(charSequence.toString().length() + "/300");
                }
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

    }
}
