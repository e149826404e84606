/*
 * List adapter for the bidders on a case. Each row shows the bidder's avatar or name text, whether
 * they won the bid, and when they bid. When flag is 1 it adds a "more" button and, if
 * hasUndertaker is set, a selection icon and a row click. Clicks are reported through
 * OnItemSelectListener with a type of 1 for a row selection or 2 for the more button. setDataList
 * replaces the list and both switches at once and redraws.
 */
package io.dcloud.lvbao.function.casesquare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 案列广场的投标案件适配器
 */

public class CaseSquareLawyerAdapter extends BaseAdapter {
    private OnItemSelectListener onItemSelectListener;
    List<NoticeUserBean> dataList = new ArrayList<>();
    Context context = null;
    /**
     * Only the value 1 turns on the "more" button and the selection controls; any other value
     * shows plain rows.
     */
    int flag = 0;

    boolean hasUndertaker = false;//为true时显示投标人选择按钮

    public CaseSquareLawyerAdapter(Context context, List<NoticeUserBean> dataList, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setDataList(List<NoticeUserBean> dataList, int flag, boolean hasUndertaker) {
        this.dataList = dataList;
        this.flag = flag;
        this.hasUndertaker = hasUndertaker;
        // The list is held by reference, not copied, so changes the caller makes to it later show
        // up on the next redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public NoticeUserBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup parent) {
        final MyViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_casesquare_lawyer, parent, false);
            viewHolder = new MyViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) view.getTag();
        }

        // Rows are recycled, so every optional view and the row click are reset here first;
        // otherwise a reused row would keep the icons and listener of the bidder it showed before.
        viewHolder.imgSelect.setVisibility(View.GONE);
        viewHolder.layoutMoreset.setVisibility(View.GONE);
        viewHolder.imgUndertakerFlag.setVisibility(View.GONE);//承接人标志
        viewHolder.layoutView.setOnClickListener(null);


        final NoticeUserBean caseSquareBean = dataList.get(pos);

        viewHolder.tvName.setText(caseSquareBean.getUserName());
        // When the bidder's name is empty, "**" is passed as the fallback text for the avatar.
        GlideEngine.loadImageOrText(viewHolder.imgHead, caseSquareBean.getPhoto(),
                StringUtil.isEmpty(caseSquareBean.getUserName()) ? "**" : caseSquareBean.getUserName());

        if (caseSquareBean.isUndertakerFlag()) {
            viewHolder.imgUndertakerFlag.setVisibility(View.VISIBLE);
        }
        // The status reads the bid state, then " · ", then the collect time as relative text.
        viewHolder.tvCasesquareStatus.setText((caseSquareBean.isUndertakerFlag() ? "已中标" : "投标中")
                + " · " + DateUtil.getLastUpdatedText(caseSquareBean.getCollectTime()));


        if (flag == 1) {
            viewHolder.layoutMoreset.setVisibility(View.VISIBLE);

            // The current user's own bid never gets the more button, even when flag is 1.
            if (caseSquareBean.getUserId().equals(H5Util.getCurUserId())) {//当前用户不显示更多操作
                viewHolder.layoutMoreset.setVisibility(View.GONE);
            }
            if (hasUndertaker) {
                viewHolder.imgSelect.setVisibility(View.VISIBLE);//多选按钮
                // There are three icons: a bidder who cannot be checked gets img_law_notchecks,
                // and a checkable one gets img_law_check or img_law_notcheck depending on
                // isSelect.
                viewHolder.imgSelect.setImageResource(!caseSquareBean.isCheckFlag() ? R.drawable.img_law_notchecks
                        : (caseSquareBean.isSelect() ? R.drawable.img_law_check
                        : R.drawable.img_law_notcheck));
                viewHolder.layoutView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on bidders who cannot be checked are ignored. The current isSelect
                        // value is passed along so the listener can toggle it.
                        if (onItemSelectListener != null && caseSquareBean.isCheckFlag()) {//1:点击条目选择 2：点击更多操作
                            onItemSelectListener.OnItemSelect(view, pos, caseSquareBean, 1, caseSquareBean.isSelect());
                        }
                    }
                });
            }

        }
        // This listener is attached for every row, but the button can only be tapped when it is
        // visible, which needs flag 1 and another user's bid.
        viewHolder.layoutMoreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemSelectListener) {//1:点击条目选择 2：点击更多操作
                    onItemSelectListener.OnItemSelect(view, pos, caseSquareBean, 2, caseSquareBean.isSelect());
                }
            }
        });

        return view;
    }

    private class MyViewHolder {
        LinearLayout layoutView;
        ImageView imgSelect;//投标人选择按钮
        ImageView imgHead;//头像
        ImageView imgUndertakerFlag;//承接人标志
        TextView tvName;//投标人姓名
        TextView tvCasesquareStatus;//投标人状态、投标时间
        LinearLayout layoutMoreset;//更多操作

        public MyViewHolder(View view) {
            imgSelect = view.findViewById(R.id.img_select);
            layoutView = view.findViewById(R.id.layout_view);
            imgHead = view.findViewById(R.id.img_head);
            imgUndertakerFlag = view.findViewById(R.id.img_undertaker_flag);
            tvName = view.findViewById(R.id.tv_name);
            tvCasesquareStatus = view.findViewById(R.id.tv_casesquare_status);
            layoutMoreset = view.findViewById(R.id.layout_moreset);
        }
    }

    /**
     * type is 1 for a row selection and 2 for the more button. flag carries the bidder's isSelect
     * value at the time of the click.
     */
    public interface OnItemSelectListener {
        void OnItemSelect(View view, int pos, NoticeUserBean bean, int type, boolean flag);
    }

}
