/*
 * Supplies a BaseAdapter of collaboration members, each cell showing an avatar, a name, a feedback
 * status badge and, in edit mode, a delete icon. Edit mode is the status string "1" or "3". In
 * that mode setDataList appends a placeholder bean with id "1111", which getView draws as an add
 * button. Tapping a member opens a chat through TUIUtils when canChat and the id checks allow it,
 * and add and delete taps go to an OnAddOrDeleteListener. The status set by the two-argument
 * setDataList stays in force until that method is called again.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CompleteUserBean;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class LawWorkMemberAdapter extends BaseAdapter {
    /**
     * The constructor and both setDataList methods replace this list, and getCount reads its size
     * directly.
     */
    private List<CompleteUserBean> listMember = new ArrayList<>();
    Context context = null;
    String status = "0";      //协作成员是否在编辑更改状态 0不可编辑 1可编辑
    /**
     * Fixed at construction, this decides whether tapping a member can open a chat.
     */
    boolean canChat=false;

    public LawWorkMemberAdapter(List<CompleteUserBean> listMember, Context context,boolean canChat) {
        this.listMember = listMember;
        this.context = context;
        this.canChat=canChat;
    }

    private OnAddOrDeleteListener onAddOrDeleteListener;

    public void setOnAddOrDeleteListener(OnAddOrDeleteListener onAddOrDeleteListener) {
        this.onAddOrDeleteListener = onAddOrDeleteListener;
    }

    /**
     * 编辑协作成员
     */
    public void setDataList(String status, List<CompleteUserBean> dataList) {
        this.status = status;
        // Every existing placeholder is removed first, so repeated calls leave at most one. The
        // i-- stops the loop from skipping the element that shifts into the freed index; for
        // example, ids [a, 1111, 1111] end as [a].
        if (dataList != null && dataList.size() > 0)
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals("1111")) {
                    dataList.remove(i);
                    i--;
                }
            }
        // The placeholder goes last, after the real members, and is added to the passed list
        // itself, which then becomes the adapter's list.
        if (status.equals("1") || status.equals("3")) {   //只有1和3可以编辑成员
            CompleteUserBean completeUserBean = new CompleteUserBean();
            completeUserBean.setId("1111");
            dataList.add(completeUserBean);    //添加一个用于充当增加成员的按钮
        }
        this.listMember = dataList;
        notifyDataSetChanged();
    }

    /**
     * 查看协作成员
     */
    public void setDataList(List<CompleteUserBean> dataList) {
        // Leaves status unchanged, so edit mode and the delete icons follow the last two-argument
        // call.
        this.listMember = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return listMember.size();
    }

    @Override
    public CompleteUserBean getItem(int position) {
        return listMember.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        MyViewHolder mViewHolder = null;
        // Only new cells are inflated and have their view lookups cached in the tag; recycled
        // cells reuse the holder stored there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, parent, false);
            mViewHolder = new MyViewHolder();
            mViewHolder.layout_content = convertView.findViewById(R.id.layout_content);
            mViewHolder.img_delete = convertView.findViewById(R.id.img_delete);
            mViewHolder.memberIcon = (ImageView) convertView.findViewById(R.id.group_member_icon);
            mViewHolder.group_member_addicon = (ImageView) convertView.findViewById(R.id.group_member_addicon);
            mViewHolder.memberName = (TextView) convertView.findViewById(R.id.group_member_name);
            mViewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            mViewHolder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            mViewHolder.layout_status = (LinearLayout) convertView.findViewById(R.id.layout_status);
            mViewHolder.tv_text_head=convertView.findViewById(R.id.tv_text_head);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }
        // These three views start hidden on every call because cells are recycled; the branches
        // below reveal only what applies.
        mViewHolder.img_delete.setVisibility(View.GONE);
        mViewHolder.group_member_addicon.setVisibility(View.GONE);
        mViewHolder.layout_status.setVisibility(View.INVISIBLE);


        try {
            String receivedUserHeadUrl = listMember.get(pos).getReceivedUserHeadUrl();
            mViewHolder.memberIcon.setBackground(null);

            // The placeholder cell hides the avatar and the text head, shows the add icon and
            // clears the name, so nothing from a recycled member cell remains.
            if (listMember.get(pos).getId().equals("1111")) { //加号
                mViewHolder.group_member_addicon.setVisibility(View.VISIBLE);
                mViewHolder.memberIcon.setVisibility(View.GONE);
                mViewHolder.tv_text_head.setVisibility(View.GONE);

                mViewHolder.group_member_addicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddOrDeleteListener != null)
                            onAddOrDeleteListener.onAddMember();
                    }
                });
                mViewHolder.memberName.setText("");
            } else {
                if (!StringUtil.isEmpty(status) && (status.equals("1") || status.equals("3")))
                    mViewHolder.img_delete.setVisibility(View.VISIBLE);
                // The name comes from receivedUserName, else from UserUtils.queryNameById on
                // toUserId, and is empty when both are empty.
                if (!TextUtils.isEmpty(listMember.get(pos).getReceivedUserName()))
                    mViewHolder.memberName.setText(listMember.get(pos).getReceivedUserName());
                else {
                    if (!TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(pos).getToUserId())))
                        mViewHolder.memberName.setText(!TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(pos).getToUserId())) ?
                                UserUtils.queryNameById(listMember.get(pos).getToUserId()) : "");
                    else
                        mViewHolder.memberName.setText("");
                }


                // An empty avatar URL falls back to the current user's image when this member's id
                // is the current user's id, and to UserUtils.queryHeaderById otherwise.
                if (receivedUserHeadUrl == null || receivedUserHeadUrl.equals("")) {
                    receivedUserHeadUrl = H5Util.getCurUserId().equals(listMember.get(pos).getId()) ? H5Util.getCurUserImg()
                            : UserUtils.queryHeaderById(listMember.get(pos).getId());
                }
                mViewHolder.memberIcon.setVisibility(View.VISIBLE);
                mViewHolder.tv_text_head.setVisibility(View.GONE);
                // The name just written to memberName is passed along with the URL, or an empty
                // string when no name was found.
                GlideEngine.loadImageOrText(mViewHolder.memberIcon,receivedUserHeadUrl,!TextUtils.isEmpty(mViewHolder.memberName.getText())?
                        mViewHolder.memberName.getText().toString():"");
                // Feedback "0", "1" and "2" each set a label, a color and an icon; any other
                // value, or an empty one, leaves layout_status INVISIBLE.
                if (!StringUtil.isEmpty(listMember.get(pos).getFeedbackStatus()))
                    if (listMember.get(pos).getFeedbackStatus().equals("0")) {
                        mViewHolder.tv_status.setText("待确认");
                        mViewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        mViewHolder.layout_status.setVisibility(View.VISIBLE);
                        mViewHolder.img_status.setImageResource(R.drawable.img_status_wait);
                    } else if (listMember.get(pos).getFeedbackStatus().equals("1")) {
                        mViewHolder.tv_status.setText("已接受");
                        mViewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color5bc695));
                        mViewHolder.layout_status.setVisibility(View.VISIBLE);
                        mViewHolder.img_status.setImageResource(R.drawable.img_status_sure);
                    } else if (listMember.get(pos).getFeedbackStatus().equals("2")) {
                        mViewHolder.tv_status.setText("已拒绝");
                        mViewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.colorfd6766));
                        mViewHolder.layout_status.setVisibility(View.VISIBLE);
                        mViewHolder.img_status.setImageResource(R.drawable.img_status_reject);
                    }
                mViewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chat opens only when canChat is set, toUserId is non-empty and not the
                        // current user, and neither toUserId nor id is "1111" or "2222". The chat
                        // title is the received name, or the user id when that name is empty.
                        if(canChat&&!StringUtil.isEmpty(listMember.get(pos).getToUserId())&&
                                !listMember.get(pos).getToUserId().equals(H5Util.getCurUserId())
                        &&!listMember.get(pos).getToUserId().equals("1111")&&!listMember.get(pos).getToUserId().equals("2222")
                        &&!listMember.get(pos).getId().equals("1111")&&!listMember.get(pos).getId().equals("2222")){
                            TUIUtils.startChat(listMember.get(pos).getToUserId(),
                                    StringUtil.isEmpty(listMember.get(pos).getReceivedUserName())?listMember.get(pos).getToUserId()
                            :listMember.get(pos).getReceivedUserName(), 1);
                        }
                    }
                });
                // Passes the clicked view, the position and the member id to the listener; the
                // adapter removes nothing itself.
                mViewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddOrDeleteListener != null)
                            onAddOrDeleteListener.onDeleteMember(v, pos, listMember.get(pos).getId());
                    }
                });
            }
        } catch (Exception e) {
            // A failure while filling a cell is printed and logged, and the cell is still
            // returned, partly filled.
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }
        return convertView;
    }

    private class MyViewHolder {
        FrameLayout layout_content;
        private ImageView memberIcon, group_member_addicon, img_delete,img_status;
        private TextView memberName,tv_status,tv_text_head;
        private LinearLayout layout_status;
    }

    public interface OnAddOrDeleteListener {
        /**
         * id is the member's id field, not its toUserId.
         */
        void onDeleteMember(View view, int pos, String id);

        void onAddMember();
    }

}
