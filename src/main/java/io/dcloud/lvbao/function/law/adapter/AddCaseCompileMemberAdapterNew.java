/*
 * Renders case members held as MemberBean objects, where a user id of "1111" draws an add icon and
 * "2222" draws a fixed image. The constructor and setDataList keep the caller's list by reference
 * and strip every "1111" entry. setDataList may then append one at the end, depending on the
 * flow-approval flag and the from value. getView binds each recycled row from the bean's own id,
 * name and photo. Taps and delete presses go to an OnAddOrDeleteListener, which is handed the
 * adapter's live list.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class AddCaseCompileMemberAdapterNew extends BaseAdapter {
    private List<MemberBean> listMember = new ArrayList<>();
    Context context = null;
    String from = "";
    private OnAddOrDeleteListener onAddOrDeleteListener;
    /**
     * When true, rows show no delete icon and setDataList appends no "1111" entry.
     */
    boolean haveFlowApprovalId=false;

    public void setOnAddOrDeleteListener(OnAddOrDeleteListener onAddOrDeleteListener) {
        this.onAddOrDeleteListener = onAddOrDeleteListener;
    }

    /**
     * Edits the caller's list in place. An empty list gets one "1111" bean, while a non-empty list
     * loses every "1111" bean and gets none back.
     */
    public AddCaseCompileMemberAdapterNew(List<MemberBean> listMember, Context context) {
        if (listMember.size() == 0) {
            listMember.add(new MemberBean("1111","aaa",""));
        } else {
            // Stepping i back after a removal re-checks the bean that slid into slot i; ids [A,
            // 1111, 1111, B] end as [A, B].
            for (int i = 0; i < listMember.size(); i++) {
                if(listMember.get(i).getUserId().equals("1111")){
                    listMember.remove(i);
                    i--;
                }
            }
        }
        this.listMember = listMember;
        this.context = context;
    }

    /**
     * Replaces the shown data with mData, edited in place and kept by reference; from must be
     * non-null because equals is called on it.
     */
    public void setDataList(List<MemberBean> mData,String from,boolean haveFlowApprovalId) {
        if(! StringUtil.isEmpty(mData)){
            for (int i = 0; i < mData.size(); i++) {
                if(mData.get(i).getUserId().equals("1111")){
                    mData.remove(i);
                    i--;
                }
            }
        }
        Log.i("tljFlowApprovalId","haveFlowApprovalId:"+haveFlowApprovalId);
        this.haveFlowApprovalId=haveFlowApprovalId;
        this.from = from;
        if (!haveFlowApprovalId){
            // With any other from value, one "1111" bean is appended. With "chooseFinishCase",
            // only an empty list gets one, so [A, B] stays [A, B] and [] becomes [1111].
            if(!from.equals("chooseFinishCase")|| (this.from.equals("chooseFinishCase") && StringUtil.isEmpty(mData))) {
                mData.add(new MemberBean("1111","aaa",""));
            }
        }
        this.listMember = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listMember.size();
    }

    @Override
    public MemberBean getItem(int position) {
        return listMember.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, parent, false);
            holder = new MyViewHolder();
            holder.layout_content = (FrameLayout) convertView.findViewById(R.id.layout_content);
            holder.img_delete = (ImageView) convertView.findViewById(R.id.img_delete);
            holder.memberIcon = (ImageView) convertView.findViewById(R.id.group_member_icon);
            holder.group_member_addicon = (ImageView) convertView.findViewById(R.id.group_member_addicon);
            holder.memberName = (TextView) convertView.findViewById(R.id.group_member_name);
            holder.tv_text_head = (TextView) convertView.findViewById(R.id.tv_text_head);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        holder.img_delete.setVisibility(View.GONE);
        holder.group_member_addicon.setVisibility(View.GONE);

        try {
            convertView.setOnClickListener(null);
            holder.memberIcon.setBackgroundResource(0);
            holder.memberIcon.setImageResource(0);
            holder.memberIcon.setVisibility(View.VISIBLE);
            // The literal comes first here, so a bean with a null id falls through instead of
            // throwing at this check.
            if ("1111".equals(listMember.get(position).getUserId())) {
                holder.group_member_addicon.setVisibility(View.VISIBLE);
                holder.memberIcon.setVisibility(View.GONE);
                holder.tv_text_head.setVisibility(View.GONE);
                holder.memberName.setText("");
            }  else if (listMember.get(position).getUserId().equals("2222")){
                Glide.with(context)
                        .load(R.drawable.img_compile_jijiantou).transform(new RoundedCorners(10))
                        .into(holder.memberIcon);

                holder.memberName.setText("");
            } else {

                // The avatar source is the signed-in user's own image when the id matches
                // H5Util.getCurUserId, otherwise the bean's photo.
                String member = H5Util.getCurUserId().equals(listMember.get(position).getUserId()) ? H5Util.getCurUserImg() : listMember.get(position).getPhoto();
                if (!haveFlowApprovalId){
                    holder.img_delete.setVisibility(View.VISIBLE);
                }
                holder.memberName.setText(listMember.get(position).getUserName());

                holder.memberIcon.setVisibility(View.VISIBLE);
                holder.tv_text_head.setVisibility(View.GONE);
                // Passes the avatar source with the bean's name, or an empty string when that name
                // is blank.
                GlideEngine.loadImageOrText(holder.memberIcon, member,  TextUtils.isEmpty( holder.memberName.getText()) ? "" : holder.memberName.getText().toString());
                holder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddOrDeleteListener != null) {
                            // The listener gets the adapter's own list, so removing from it
                            // changes what this adapter draws; position is the one captured when
                            // the row was bound.
                            onAddOrDeleteListener.onDeleteMember(v, position, listMember.get(position).getUserId(),listMember);
                        }
                    }
                });
            }

            // The row's kind is re-checked at tap time against the list as it is then.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtil.isEmpty(listMember)) return ;
                    if (listMember.get(position).getUserId().equals("1111")) {//新增人员
                        if (onAddOrDeleteListener != null) {
                            onAddOrDeleteListener.onAddMember();
                        }
                    } else {// 打开与该成员的聊天（跳过自己和 "2222" 占位项）
                        // A bean with an empty id or empty name opens no chat.
                        if (StringUtil.isEmpty(listMember.get(position).getUserId()) || StringUtil.isEmpty(listMember.get(position).getUserName()))  return ;
                        if (! listMember.get(position).getUserId().equals("2222")){

                            // Tapping the signed-in user's own row does nothing.
                            if (onAddOrDeleteListener != null&&!listMember.get(position).getUserId().equals(H5Util.getCurUserId()))
                                onAddOrDeleteListener.toChatRoom(listMember.get(position).getUserId(), listMember.get(position).getUserName());

                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure while binding is only logged, and the row is still returned, possibly half
            // bound.
            e.printStackTrace();
            Log.i("error", "error:" + e);
        }

        return convertView;
    }

    /**
     * A null listener turns every tap and delete press into a no-op.
     */
    public interface OnAddOrDeleteListener {
        void onAddMember();

        void onDeleteMember(View delView, int position, String memberId,List<MemberBean> list);

        void toChatRoom(String memberId, String memberName);
    }

    private class MyViewHolder {
        FrameLayout layout_content;
        private ImageView memberIcon;
        private TextView memberName;
        private ImageView img_delete, group_member_addicon;
        private TextView tv_text_head;
    }
}
