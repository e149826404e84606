/*
 * Lists case members and turns row taps into OnSelectChangeListener calls. Two switches shape each
 * row. First, resource 0 shows a delete icon and hides the action area, and any other value does
 * the reverse. Second, pageFrom and readOnlyFlag pick a description mode: fee detail for
 * "apply_lawyer", plain identity for "compile" or read-only, and status labels plus the split for
 * anything else. The setData overloads swap the list, and optionally these switches, then redraw;
 * action-area taps reach the listener as a type number.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class MoveCaseAdapter extends ArrayAdapter<LawyerListBean> {

    private List<LawyerListBean> dataList;
    /**
     * 布局器
     */
    protected LayoutInflater mInflater;
    Context context = null;
    /**
     * A value of 0 selects delete-icon rows and any other value selects rows with the action area.
     * Only the constructor and the three-argument setData change it.
     */
    int resource = 0;
    String pageFrom = "";
    /**
     * Together with pageFrom "compile", this flag sends a row to the plain-identity mode. It has
     * no effect when pageFrom is "apply_lawyer", because that mode is checked first.
     */
    boolean readOnlyFlag = false;
    private OnSelectChangeListener onSelectChangeListener;


    public MoveCaseAdapter(Context context, int resource, List<LawyerListBean> objects, String pageFrom, boolean readOnlyFlag) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.dataList = objects;
        this.pageFrom = pageFrom;
        this.readOnlyFlag = readOnlyFlag;
        mInflater = LayoutInflater.from(context);
    }


    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Action taps report type 1 to rejoin an exited member, 2 for a member whose identity name
     * contains 主办律师, and 3 for any other member.
     */
    public interface OnSelectChangeListener {
        //删除成员时调用
        void onDelectListener(View view, int position);

        //点击操作按钮时调用，type区分操作类型
        void OnSelect(View view, int position, int type);

        //选中不同行
        void OnSelectItem(View view, int position);
    }

    public void setData(List<LawyerListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<LawyerListBean> dataList, boolean readOnlyFlag) {
        this.dataList = dataList;
        this.readOnlyFlag = readOnlyFlag;
        notifyDataSetChanged();
    }

    public void setData(List<LawyerListBean> dataList, boolean readOnlyFlag, int resource) {
        this.resource = resource;
        this.dataList = dataList;
        this.readOnlyFlag = readOnlyFlag;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public LawyerListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // item_move_case is always inflated; resource only toggles which parts of it show.
            convertView = mInflater.inflate(R.layout.item_move_case, null);
            viewHolder = new ViewHolder();

            viewHolder.img_user_head = convertView.findViewById(R.id.img_user_head);
            viewHolder.img_contact_delete = convertView.findViewById(R.id.img_contact_delete);

            viewHolder.tv_user_name = convertView.findViewById(R.id.tv_user_name);
            viewHolder.tv_user_des = convertView.findViewById(R.id.tv_user_des);

            viewHolder.tv_move_case = convertView.findViewById(R.id.tv_move_case);
            viewHolder.tv_goout_case = convertView.findViewById(R.id.tv_goout_case);
            viewHolder.tv_join_case = convertView.findViewById(R.id.tv_join_case);
            viewHolder.tv_case_moveing = convertView.findViewById(R.id.tv_case_moveing);

            viewHolder.tv_caselawyer_del = convertView.findViewById(R.id.tv_caselawyer_del);

            viewHolder.layout_case_set = convertView.findViewById(R.id.layout_case_set);
            viewHolder.layout_content = convertView.findViewById(R.id.layout_content);
            viewHolder.layout_view = convertView.findViewById(R.id.layout_view);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The mode is set on every bind because a recycled row may come from the other mode.
        if (resource == 0) {
            viewHolder.img_contact_delete.setVisibility(View.VISIBLE);
            viewHolder.layout_case_set.setVisibility(View.GONE);

        } else {
            viewHolder.img_contact_delete.setVisibility(View.GONE);
            viewHolder.layout_case_set.setVisibility(View.VISIBLE);
        }

        try {

            final LawyerListBean lawyerBean = dataList.get(position);
            // Logs the whole bean as JSON under the tljlawyer tag on each bind.
            LogUtil.longLog("tljlawyer", "lawyerBean:" + new Gson().toJson(lawyerBean));
            // GlideEngine.loadImageOrText receives both the head URL and the user name for the
            // avatar.
            GlideEngine.loadImageOrText(viewHolder.img_user_head,lawyerBean.getHeadUrl(),lawyerBean.getUserName());
            // All five action labels are hidden and the name colour reset first, so a recycled row
            // never keeps a label or highlight set for another member.
            viewHolder.tv_move_case.setVisibility(View.GONE);
            viewHolder.tv_goout_case.setVisibility(View.GONE);
            viewHolder.tv_join_case.setVisibility(View.GONE);
            viewHolder.tv_case_moveing.setVisibility(View.GONE);
            viewHolder.tv_caselawyer_del.setVisibility(View.GONE);
            viewHolder.tv_user_name.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            viewHolder.tv_user_name.setText(lawyerBean.getUserName());
            // In apply_lawyer mode, an empty identityName with accrued false gives "--", four line
            // breaks, then "¥", the formatted amount and "(不计提)"; a null or true accrued gives
            // "(计提)" instead.
            if (pageFrom.equals("apply_lawyer")) {
                viewHolder.layout_view.setBackgroundResource(R.color.transparent);
                viewHolder.tv_user_des.setText((StringUtil.isEmpty(lawyerBean.getIdentityName()) ? "--" : lawyerBean.getIdentityName()) + "\n"
                        + "\n"
                        + "\n"
                        + "\n"
                        + "¥" + StringUtil.getFormatMoney(lawyerBean.getAmount()) + "(" + ((lawyerBean.getAccrued() == null || lawyerBean.getAccrued().booleanValue()) ? "计提" : "不计提") + ")");
            } else if (pageFrom.equals("compile") || readOnlyFlag) {
                // The createCase branches are reached only when readOnlyFlag is true, because
                // otherwise this outer branch needs pageFrom "compile". A member with a userId
                // gets the highlight colour, identity text and chat on avatar or name tap. Without
                // a userId, the description and both listeners are cleared.
                if (pageFrom.equals("createCase") && !StringUtil.isEmpty(lawyerBean.getUserId())) {
                    viewHolder.tv_user_name.setTextColor(context.getResources().getColor(R.color.main_color));
                    viewHolder.tv_user_des.setText(StringUtil.isEmpty(lawyerBean.getIdentityName()) ? lawyerBean.getIdentity() : lawyerBean.getIdentityName());
                    viewHolder.img_user_head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toChatPage(lawyerBean.getUserId(), lawyerBean.getUserName());
                        }
                    });
                    viewHolder.tv_user_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toChatPage(lawyerBean.getUserId(), lawyerBean.getUserName());

                        }
                    });
                } else if (pageFrom.equals("createCase")) {
                    viewHolder.tv_user_des.setText("");
                    viewHolder.img_user_head.setOnClickListener(null);
                    viewHolder.tv_user_name.setOnClickListener(null);
                }
            } else {
                // 已退出 shows the rejoin label. Otherwise a pending approval shows the moving label,
                // 主办律师 shows the transfer label, and any other role, or none, shows the exit label.
                if (!StringUtil.isEmpty(lawyerBean.getStatus()) && lawyerBean.getStatus().equals("已退出")) {
                    viewHolder.tv_join_case.setVisibility(View.VISIBLE);
                } else {
                    // A pending approval is checked before the identity, so a 主办律师 awaiting
                    // approval shows the moving label rather than the transfer label.
                    if (lawyerBean.isHasApprove()) {
                        viewHolder.tv_case_moveing.setVisibility(View.VISIBLE);
                    } else if (lawyerBean.getIdentityName() != null && lawyerBean.getIdentityName().contains("主办律师")) {
                        viewHolder.tv_move_case.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_goout_case.setVisibility(View.VISIBLE);
                    }
                }
                // The description is identityName, falling back to identity when that is empty,
                // plus a split suffix chosen by distribute type. Type "1" appends "-按比例", the
                // amount and "%", type "2" appends "-按金额" and the amount, and anything else adds
                // nothing.
                viewHolder.tv_user_des.setText(StringUtil.isEmpty(lawyerBean.getIdentityName()) ? lawyerBean.getIdentity() : lawyerBean.getIdentityName());
                if (!StringUtil.isEmpty(lawyerBean.getDistributeType()) && lawyerBean.getDistributeType().equals("1")) {
                    viewHolder.tv_user_des.setText(viewHolder.tv_user_des.getText() + "-按比例" + StringUtil.getFormatMoney(lawyerBean.getAmount()) + "%");
                } else if (!StringUtil.isEmpty(lawyerBean.getDistributeType()) && lawyerBean.getDistributeType().equals("2")) {
                    viewHolder.tv_user_des.setText(viewHolder.tv_user_des.getText() + "-按金额" + StringUtil.getFormatMoney(lawyerBean.getAmount()));
                } else {
                    viewHolder.tv_user_des.setText(viewHolder.tv_user_des.getText() + "");
                }
            }

            // Listeners are reattached on every bind so each one captures this row's position and
            // bean; the delete icon reports only the position.
            viewHolder.img_contact_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectChangeListener != null) {
                        onSelectChangeListener.onDelectListener(view, position);
                    }
                }
            });

            // Nothing is sent while an approval is pending. Status 已退出 with no approval gives type
            // 1. Otherwise an identity name containing 主办律师 gives 2, and any other identity gives
            // 3. An exited member with a pending approval shows the rejoin label, but tapping it
            // sends nothing.
            viewHolder.layout_case_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectChangeListener != null) {
                        if ("已退出".equals(lawyerBean.getStatus()) && !lawyerBean.isHasApprove()) {
                            onSelectChangeListener.OnSelect(view, position, 1);
                        } else if (!lawyerBean.isHasApprove()) {
                            if (lawyerBean.getIdentityName() != null && lawyerBean.getIdentityName().contains("主办律师")) {
                                onSelectChangeListener.OnSelect(view, position, 2);
                            } else {
                                onSelectChangeListener.OnSelect(view, position, 3);
                            }
                        }
                    }
                }
            });


            viewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Row selection is likewise withheld while the member has a pending approval.
                    if (onSelectChangeListener != null && !lawyerBean.isHasApprove()) {
                        onSelectChangeListener.OnSelectItem(view, position);
                    }
                }
            });

        } catch (Exception e) {
            // Binding errors are printed, and the partly bound row is still returned.
            e.printStackTrace();
        }


        return convertView;
    }


    /**
     * Starts a chat through TUIUtils with the member's id and name; within this adapter only the
     * createCase read-only rows wire it to taps.
     */
    public void toChatPage(String userId, String userName) {
        TUIUtils.startChat(userId, userName, 1);
    }

    /**
     * Caches the row's views as the convertView tag. tv_caselawyer_del is looked up here, but
     * getView always hides it.
     */
    class ViewHolder {

        ImageView img_contact_delete;

        ImageView img_user_head;
        TextView tv_move_case;
        TextView tv_goout_case;
        TextView tv_join_case;

        TextView tv_caselawyer_del;

        TextView tv_case_moveing;

        TextView tv_user_des;

        TextView tv_user_name;

        LinearLayout layout_case_set;

        LinearLayout layout_content;

        LinearLayout layout_view;
    }


}
