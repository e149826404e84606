/*
 * Shows one sales plan passed in through the intent and offers edit and delete for it. initView
 * binds the layout's views and fills the title, content, planned-versus-actual amounts, optional
 * count rows and a completion bar from the CreatePlanBean, then records a usage log entry. The
 * title bar's right button opens a popup menu: edit launches ManageCreatePlanActivity with request
 * code 101, and delete asks for confirmation before posting a delete request. A successful edit
 * result or a successful delete both end this screen with RESULT_OK, passing the change back to
 * whoever opened it.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CreatePlanBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

/**
 * 销售管理-计划详情
 */
public class ManagePlanDesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_plan_title)
    TextView tvPlanTitle;
    @BindView(R.id.tv_plan_content)
    TextView tvPlanContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_value)
    TextView tvMoneyValue;
    @BindView(R.id.layout_phone_count)
    LinearLayout layoutPhoneCount;
    @BindView(R.id.layout_wechat_count)
    LinearLayout layoutWechatCount;
    @BindView(R.id.tv_phone_count)
    TextView tvPhoneCount;
    @BindView(R.id.tv_phone_count_value)
    TextView tvPhoneCountValue;
    @BindView(R.id.tv_wechat_count)
    TextView tvWechatCount;
    @BindView(R.id.tv_wechat_count_value)
    TextView tvWechatCountValue;
    @BindView(R.id.layout_invite_count)
    LinearLayout layoutInviteCount;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.tv_invite_count_value)
    TextView tvInviteCountValue;
    @BindView(R.id.layout_rate)
    LinearLayout layoutRate;
    @BindView(R.id.tv_ratevalue)
    TextView tvRatevalue;
    @BindView(R.id.tv_rate)
    TextView tvRate;

    /**
     * Plan on screen, read from the "planBean" extra in initView; when the extra is absent it
     * stays null and none of the plan views are filled.
     */
    CreatePlanBean planBean = null;
    /**
     * Written by the delete request's jsonAnalysis and read by its callBack; the two callbacks
     * share the result only through this field.
     */
    BaseResult baseRes = null;//通用返回实体
    /**
     * rateWidth is the completion track's width from its layout params, and rateValue the computed
     * width of the filled part.
     */
    int rateWidth = 0, rateValue = 0;
    static String from;

    @Override
    protected int initLayout() {
        return R.layout.activity_manage_plan_des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Read before binding; a missing extra leaves planBean null.
        planBean = (CreatePlanBean) getIntent().getSerializableExtra("planBean");

        ButterKnife.bind(this);
        titleBar.setTitle("计划详情", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置更多按钮
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup opens only when ButtonUtils.isFastDoubleClick returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    showPopupWindow(view);
                }
            }
        });

        if (planBean != null) {
            // The more icon is set only when the plan's user id equals the current user id; the
            // right-click listener above is attached in either case.
            if (planBean.getUserId().equals(H5Util.getCurUserId())) {
                titleBar.setRightIcon(R.drawable.img_moredian);
            }

            // Plan type "2" gives the weekly label and "3" the monthly one; any other value, empty
            // or null, keeps the daily label, so type "5" shows as 日计划.
            String type = "日计划";
            if (!StringUtil.isEmpty(planBean.getPlanType())) {
                if (planBean.getPlanType().equals("2")) type = "周计划";
                else if (planBean.getPlanType().equals("3")) type = "月计划";
            }
            // Title is the creation time formatted by DateUtil.strTimeToTime with style 3,
            // followed directly by the type label with no separator.
            tvPlanTitle.setText(DateUtil.strTimeToTime(planBean.getCreateTime(), 3) + type);
            tvPlanContent.setText(planBean.getContext());
            //计划与实际
            tvMoney.setText(planBean.getPreAmount() == null ? "0" : StringUtil.getFormatMoney("" + planBean.getPreAmount()));
            // A null planned or actual amount shows as "0"; otherwise the number is turned into a
            // string and passed through StringUtil.getFormatMoney.
            tvMoneyValue.setText(planBean.getActAmount() != null ? StringUtil.getFormatMoney("" + planBean.getActAmount()) : "0");

            // A count row is made visible only when its planned count is non-null and non-zero;
            // otherwise it keeps its layout visibility and its texts stay unset.
            if (planBean.getPhoneCount() != null && planBean.getPhoneCount() != 0) {
                layoutPhoneCount.setVisibility(View.VISIBLE);
                tvPhoneCount.setText(StringUtil.getFormatMoney("" + planBean.getPhoneCount()));
                tvPhoneCountValue.setText(StringUtil.getFormatMoney("" + planBean.getActPhoneCount()));
            }
            if (planBean.getWechatCount() != null && planBean.getWechatCount() != 0) {
                layoutWechatCount.setVisibility(View.VISIBLE);
                tvWechatCount.setText(StringUtil.getFormatMoney("" + planBean.getWechatCount()));
                tvWechatCountValue.setText(StringUtil.getFormatMoney("" + planBean.getActWechatCount()));
            }
            if (planBean.getInviteCount() != null && planBean.getInviteCount() != 0) {
                layoutInviteCount.setVisibility(View.VISIBLE);
                tvInviteCount.setText(StringUtil.getFormatMoney("" + planBean.getInviteCount()));
                tvInviteCountValue.setText(StringUtil.getFormatMoney("" + planBean.getActInviteCount()));
            }

            //设置完成率
            rateWidth = layoutRate.getLayoutParams().width;
            // The bar width starts at 0 and stays 0 when finishPercent is null, which also leaves
            // tvRate's text unchanged.
            rateValue = 0;
            if (planBean.getFinishPercent() != null) {
                // Filled width is rateWidth times StringUtil.numberTodecimal of the percent,
                // truncated toward zero; a 300-pixel track and a value of 0.455 give 136.
                rateValue = (int) (rateWidth * StringUtil.numberTodecimal(planBean.getFinishPercent()));
                tvRate.setText("已完成 " + planBean.getFinishPercent());
            }
            // New LinearLayout.LayoutParams replace tvRatevalue's existing ones, so any weight or
            // margins from the layout are dropped and only the computed width and a wrap-content
            // height remain.
            tvRatevalue.setLayoutParams(new LinearLayout.LayoutParams(
                    rateValue, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        //保存操作日志
        SaveSysLogUtils.saveUsedLog("销售管理", "打开销售管理计划详情", "");
    }

    /**
     * 操作选项
     */
    public void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(ManagePlanDesActivity.this).inflate(R.layout.layout_popupwindow_more, null);
        // The inflated menu layout holds several entries; this screen shows the case block, hides
        // the finish entry and relabels the update and delete entries as edit and delete.
        LinearLayout layoutCase = contentView.findViewById(R.id.layout_case);
        LinearLayout layoutUpdateCase = contentView.findViewById(R.id.layout_update_case);
        TextView tvUpdateCase = contentView.findViewById(R.id.tv_update_case);
        LinearLayout layoutDeleteCase = contentView.findViewById(R.id.layout_delete_case);
        TextView tvDeleteCase = contentView.findViewById(R.id.tv_delete_case);
        LinearLayout layoutFinishLawdes = contentView.findViewById(R.id.layout_finish_lawdes);
        // With a background drawable set and outside touches enabled, the popup closes when the
        // user taps outside it.
        final PopupWindow popupWindow = new PopupWindow(ManagePlanDesActivity.this);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_tran));//设置背景，点击外部区域可以消失
        popupWindow.setOutsideTouchable(true);//点击外部可以消失

        popupWindow.showAsDropDown(view);
        layoutCase.setVisibility(View.VISIBLE);
        layoutFinishLawdes.setVisibility(View.GONE);
        tvUpdateCase.setText("编辑");
        tvDeleteCase.setText("删除");

        //设置操作按钮等
        layoutUpdateCase.setVisibility(View.VISIBLE);//编辑
        layoutDeleteCase.setVisibility(View.VISIBLE);//删除

        //编辑
        layoutUpdateCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();//关闭弹窗
                // The create-plan screen receives pageFrom "2" and the current planBean; request
                // code 101 is matched in onActivityResult.
                startActivityForResult(new Intent(ManagePlanDesActivity.this, ManageCreatePlanActivity.class)
                        .putExtra("pageFrom", "2").putExtra("planBean", planBean), 101);
            }
        });
        //删除
        layoutDeleteCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();//关闭弹窗
                // The confirmation dialog appears only when isFastDoubleClick returns true; its
                // cancel handler is empty.
                if (ButtonUtils.isFastDoubleClick()) {//防止重复点击
                    new TUIKitDialog(ManagePlanDesActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("你确定删除该计划吗？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deletePlan();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) { }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Sends the plan id in the query string with an empty request object. On success this screen
     * closes with RESULT_OK so the caller can refresh.
     */
    public void deletePlan() {
        // Needs a non-null planBean, because getPlanId is called without a check.
        OkHttpUtils.post("crm/crmplaninfo/delete?planId=" + planBean.getPlanId(),
                new BaseReqObj(), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcrmplaninfo", "jsonStr:"+jsonStr);
                        // Gson throws on malformed JSON, and nothing in this callback catches it.
                        baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(final String errorMsg) {
                        // On an HTTP error only the loader is hidden; no message is shown and the
                        // screen stays open.
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // If jsonAnalysis never assigned baseRes, no toast appears and the screen
                        // stays open.
                        if (baseRes == null) return;

                        // Code 0 counts as success: the caller receives RESULT_OK and this screen
                        // closes; any other code shows the server's message and the screen stays
                        // open.
                        if (baseRes.getCode() == 0) {
                            ToastUtil.toastLongMessage("删除成功！");
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(baseRes.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit (request 101 with RESULT_OK) is passed on to this screen's caller as
        // RESULT_OK, and this screen closes instead of redrawing itself.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
