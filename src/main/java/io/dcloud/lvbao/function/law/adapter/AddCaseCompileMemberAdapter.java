/*
 * Renders case members from two index-aligned lists, member ids and display names, where a "1111"
 * id draws an add icon and a "2222" id draws a fixed image. The constructor and setDataList keep
 * the caller's lists by reference and strip every "1111" entry, and setDataList may then append
 * one at the end. getView binds each recycled row by its id. Taps and delete presses go to an
 * OnAddOrDeleteListener, which is handed the adapter's live lists.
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
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class AddCaseCompileMemberAdapter extends BaseAdapter {
    /**
     * Slot i of listMember and slot i of listMemberName describe the same row, so every add or
     * remove must touch both lists at the same index.
     */
    private List<String> listMember = new ArrayList<>();
    private List<String> listMemberName = new ArrayList<>();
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
     * Edits the caller's lists in place. An empty list gets one "1111" entry with a placeholder
     * name, while a non-empty list loses every "1111" entry and gets none back.
     */
    public AddCaseCompileMemberAdapter(List<String> listMember, List<String> listMemberName, Context context) {
        if (listMember.size() == 0) {
            listMemberName.add("aa");
            listMember.add("1111");
        } else {
            // Stepping i back after a removal re-checks the element that slid into slot i; ids [A,
            // 1111, 1111, B] end as [A, B].
            for (int i = 0; i < listMember.size(); i++) {
                if(listMember.get(i).equals("1111")){
                    listMember.remove(i);
                    listMemberName.remove(i);
                    i--;
                }
            }
        }

        this.listMember = listMember;
        this.listMemberName = listMemberName;
        this.context = context;

    }

    /**
     * Replaces the shown data with mData and memberNameList, edited in place and kept by
     * reference; from must be non-null because equals is called on it.
     */
    public void setDataList(List<String> mData, List<String> memberNameList,String from,boolean haveFlowApprovalId) {
        if(! StringUtil.isEmpty(mData)){
            for (int i = 0; i < mData.size(); i++) {
                if(mData.get(i).equals("1111")){
                    mData.remove(i);
                    memberNameList.remove(i);
                    i--;
                }
            }
        }
        Log.i("tljFlowApprovalId","haveFlowApprovalId:"+haveFlowApprovalId);
        this.haveFlowApprovalId=haveFlowApprovalId;
        this.from = from;
        if (!haveFlowApprovalId){
            // With any other from value, one "1111" entry is appended. With "chooseFinishCase",
            // only an empty list gets one, so [A, B] stays [A, B] and [] becomes [1111].
            if(!from.equals("chooseFinishCase")|| (this.from.equals("chooseFinishCase") && StringUtil.isEmpty(mData))) {
                mData.add("1111");
                memberNameList.add("aaa");
            }
        }
        this.listMember = mData;
        this.listMemberName = memberNameList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listMember.size();
    }

    @Override
    public String getItem(int position) {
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
            if ("1111".equals(listMember.get(position))) {
                holder.group_member_addicon.setVisibility(View.VISIBLE);
                holder.memberIcon.setVisibility(View.GONE);
                holder.tv_text_head.setVisibility(View.GONE);
                holder.memberName.setText("");
            }  else if (listMember.get(position).equals("2222")){
                Glide.with(context)
                        .load(R.drawable.img_compile_jijiantou).transform(new RoundedCorners(10))
                        .into(holder.memberIcon);

                holder.memberName.setText("");
            } else {

                // The avatar source is the signed-in user's own image when the id matches
                // H5Util.getCurUserId, otherwise the header UserUtils finds for that id.
                String member = H5Util.getCurUserId().equals(listMember.get(position)) ? H5Util.getCurUserImg() : UserUtils.queryHeaderById(listMember.get(position));
                if (!haveFlowApprovalId){
                    holder.img_delete.setVisibility(View.VISIBLE);
                }
                // The name comes from listMemberName when that entry is non-empty, else from
                // UserUtils.queryNameById, else it is blank.
                if( ! StringUtil.isEmpty(listMemberName.get(position))){
                    holder.memberName.setText(listMemberName.get(position));
                }else if ( ! StringUtil.isEmpty(UserUtils.queryNameById(listMember.get(position)))){
                    holder.memberName.setText(
                            TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(position))) ? ""
                                    : UserUtils.queryNameById(listMember.get(position)));
                }else{
                    holder.memberName.setText("");
                }
                holder.memberIcon.setVisibility(View.VISIBLE);
                holder.tv_text_head.setVisibility(View.GONE);
                // Passes the avatar source with the name just set, or an empty string when that
                // name is blank.
                GlideEngine.loadImageOrText(holder.memberIcon, member,  TextUtils.isEmpty( holder.memberName.getText()) ? "" : holder.memberName.getText().toString());
                holder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddOrDeleteListener != null) {
                            // The listener gets the adapter's own lists, so removing from them
                            // changes what this adapter draws; position is the one captured when
                            // the row was bound.
                            onAddOrDeleteListener.onDeleteMember(v, position, listMember.get(position),listMember,listMemberName);
                        }
                    }
                });
            }

            // The row's kind is re-checked at tap time against the lists as they are then.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtil.isEmpty(listMember)) return ;
                    if (listMember.get(position).equals("1111")) {//新增人员
                        if (onAddOrDeleteListener != null) {
                            onAddOrDeleteListener.onAddMember();
                        }
                    } else {// 打开与该成员的聊天（跳过自己和 "2222" 占位项）
                        // A member whose listMemberName entry is empty opens no chat, even when
                        // UserUtils supplied a name for display.
                        if (StringUtil.isEmpty(listMember.get(position)) || StringUtil.isEmpty(listMemberName.get(position)))  return ;
                        if (! listMember.get(position).equals("2222")){

                            // Tapping the signed-in user's own row does nothing.
                            if (onAddOrDeleteListener != null&&!listMember.get(position).equals(H5Util.getCurUserId()))
                                onAddOrDeleteListener.toChatRoom(listMember.get(position), listMemberName.get(position));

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

        void onDeleteMember(View delView, int position, String memberId,List<String>  list, List<String> listName);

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
