/*
 * Binds CreatePlanBean entries to rows inflated from item_manage_planlist, reusing each row
 * through a ViewHolder kept in its tag. Each bind builds the owner label from the plan type and
 * user id and shows planned and actual amounts. It shows the phone, wechat and invite count rows
 * only for non-zero targets, and sizes a progress bar from the finish percent and the width of
 * layout_rate. rateWidth and rateValue are adapter fields overwritten on every bind and serve only
 * as scratch values. A tap on a row passes its position and bean to the registered
 * OnSelectClickListener.
 */
package io.dcloud.lvbao.function.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CreatePlanBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class PlanListAdapter extends ArrayAdapter<CreatePlanBean> {

    private Context context;
    private LayoutInflater mInflater;
    private List<CreatePlanBean> dataList;

    public PlanListAdapter(Context context, int textViewResourceId,
                           List<CreatePlanBean> list) {
        super(context, textViewResourceId, list);
        this.context = context;
        this.dataList = list;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    OnSelectClickListener onSelectClickListener = null;

    /**
     * Reads dataList rather than ArrayAdapter's own copy of the constructor list, so setDataList
     * changes the count.
     */
    public int getCount() {
        return this.dataList.size();
    }

    public CreatePlanBean getItem(int position) {
        return this.dataList.get(position);
    }

    public void setDataList(List<CreatePlanBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_manage_planlist, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final CreatePlanBean bean = dataList.get(position);

        // Types 2 and 3 get their own titles; an empty type or any other value keeps this default.
        String type_title = "日计划";
        // The three count rows are hidden on each bind and shown again below only when their
        // target is set, so recycled rows don't keep them.
        mHolder.layout_phone_count.setVisibility(View.GONE);
        mHolder.layout_wechat_count.setVisibility(View.GONE);
        mHolder.layout_invite_count.setVisibility(View.GONE);
        if (StringUtil.isEmpty(bean.getPlanType())) {

        } else if (bean.getPlanType().equals("2")) {
            type_title = "周计划";
        } else if (bean.getPlanType().equals("3")) {
            type_title = "月计划";
        }
        // An empty user id gives --; the current user gets 我的 plus the title; anyone else gets
        // their name, or the name UserUtils finds for the id when getUserName is null, followed by
        // 的 and the title.
        if (StringUtil.isEmpty(bean.getUserId())) {
            mHolder.tv_user.setText("--");
        } else {
            if (H5Util.getCurUserId().equals(bean.getUserId())) {
                mHolder.tv_user.setText("我的" + type_title);
            } else {
                mHolder.tv_user.setText((bean.getUserName() == null ? UserUtils.queryNameById(bean.getUserId()) : bean.getUserName()) + "的" + type_title);
            }
        }

        mHolder.tv_time.setText(DateUtil.strTimeToTime(bean.getCreateTime(), 3));
        mHolder.tv_plan_content.setText(bean.getContext());
        // A null amount shows a plain 0 without going through getFormatMoney; other amounts are
        // turned into strings by concatenation and then formatted.
        mHolder.tv_money.setText(bean.getPreAmount() == null ? "0" : StringUtil.getFormatMoney(bean.getPreAmount() + ""));
        mHolder.tv_money_value.setText(bean.getActAmount() == null ? "0" : StringUtil.getFormatMoney(bean.getActAmount() + ""));
        // The null test runs first, so the comparison with 0 never unboxes a null count; the
        // actual count is formatted with the same money helper.
        if (bean.getPhoneCount() != null && bean.getPhoneCount() != 0) {
            mHolder.layout_phone_count.setVisibility(View.VISIBLE);
            mHolder.tv_phone_count.setText(StringUtil.getFormatMoney(bean.getPhoneCount() + ""));
            mHolder.tv_phone_count_value.setText(StringUtil.getFormatMoney(bean.getActPhoneCount() + ""));
        }

        if (bean.getWechatCount() != null && bean.getWechatCount() != 0) {
            mHolder.layout_wechat_count.setVisibility(View.VISIBLE);
            mHolder.tv_wechat_count.setText(StringUtil.getFormatMoney(bean.getWechatCount() + ""));
            mHolder.tv_wechat_count_value.setText(StringUtil.getFormatMoney(bean.getActWechatCount() + ""));
        }

        if (bean.getInviteCount() != null && bean.getInviteCount() != 0) {
            mHolder.layout_invite_count.setVisibility(View.VISIBLE);
            mHolder.tv_invite_count.setText(StringUtil.getFormatMoney(bean.getInviteCount() + ""));
            mHolder.tv_invite_count_value.setText(StringUtil.getFormatMoney(bean.getActInviteCount() + ""));
        }

        // Progress bar width is proportional to the finish percentage
        rateWidth = mHolder.layout_rate.getLayoutParams().width;
        // Reset so that a bean without a finish percent gets a zero-width bar rather than the
        // previous row's width.
        rateValue = 0;
        if (bean.getFinishPercent() != null) {
            // rateWidth is the width in layout_rate's LayoutParams, so it is a pixel size only
            // when the layout gives layout_rate a fixed width; for example, if numberTodecimal
            // yields 0.5 and the width is 300 px, the cast gives a 150 px bar.
            rateValue = (int) (rateWidth * StringUtil.numberTodecimal(bean.getFinishPercent()));
            mHolder.tv_rate.setText("已完成 " + bean.getFinishPercent());
        }
        // New LinearLayout params replace tv_ratevalue's own on every bind, with the computed
        // width and wrap-content height.
        mHolder.tv_ratevalue.setLayoutParams(new LinearLayout.LayoutParams(rateValue, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Tapping the row reports the position and bean from this bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, bean);
                }

            }
        });
        return convertView;

    }

    /**
     * Shared by all rows and only meaningful during one getView call.
     */
    int rateWidth = 0, rateValue = 0;

    /**
     * Holds the child views found once per inflated row.
     */
    class ViewHolder {
        TextView tv_time, tv_plan_content, tv_money, tv_money_value, tv_invite_count, tv_invite_count_value, tv_ratevalue, tv_rate;
        TextView tv_phone_count, tv_phone_count_value, tv_wechat_count, tv_wechat_count_value, tv_date_title, tv_user;
        LinearLayout layout_invite_count, layout_rate, layout_phone_count, layout_user, layout_wechat_count, layout_money;

        ViewHolder(View view) {
            tv_date_title = (TextView) view.findViewById(R.id.tv_date_title);
            layout_user = (LinearLayout) view.findViewById(R.id.layout_user);
            tv_user = view.findViewById(R.id.tv_user);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_plan_content = view.findViewById(R.id.tv_plan_content);
            layout_money = view.findViewById(R.id.layout_money);
            tv_money = view.findViewById(R.id.tv_money);
            tv_money_value = view.findViewById(R.id.tv_money_value);

            layout_phone_count = view.findViewById(R.id.layout_phone_count);
            tv_phone_count = view.findViewById(R.id.tv_phone_count);
            tv_phone_count_value = view.findViewById(R.id.tv_phone_count_value);

            layout_wechat_count = view.findViewById(R.id.layout_wechat_count);
            tv_wechat_count = view.findViewById(R.id.tv_wechat_count);
            tv_wechat_count_value = view.findViewById(R.id.tv_wechat_count_value);

            layout_invite_count = view.findViewById(R.id.layout_invite_count);
            tv_invite_count = view.findViewById(R.id.tv_invite_count);
            tv_invite_count_value = view.findViewById(R.id.tv_invite_count_value);
            layout_rate = view.findViewById(R.id.layout_rate);
            tv_ratevalue = view.findViewById(R.id.tv_ratevalue);
            tv_rate = view.findViewById(R.id.tv_rate);
        }
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CreatePlanBean bean);
    }
}
