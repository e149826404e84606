/*
 * Binds member tiles for a dialog from three parallel lists of member ids, names and head images,
 * where the id "1111" is drawn as an add tile and "2222" as a fixed-image tile. The constructor
 * and each setDataList overload strip existing "1111" entries, and the setters re-append one at
 * the end when from is "submit" or "compileFile", so the add tile stays last. The lists are kept
 * by reference and edited in place, so the caller's lists change too. getView reads all three
 * lists by position and sends add, delete and row taps to the OnAddOrDeleteListener, which is read
 * at tap time.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class DialogLawkMemberAdapter extends BaseAdapter {
    private List<String> listMember = new ArrayList<>(), listMemberName = new ArrayList<>(), listMemberHead = new ArrayList<>();
    private OnAddOrDeleteListener onAddOrDeleteListener;
    Context context = null;
    String from = "";
    int tag = 0;
    public DialogLawkMemberAdapter(List<String> listMember, List<String> listMemberName, List<String> listMemberHead, Context context, String from) {
        this.from = from;
        // With no members the add entry "1111" and a placeholder name are appended, so the view
        // still has one tile. A non-empty list gets no add entry here; only the setDataList
        // overloads append it.
        if (listMember.size() == 0) {
            listMemberName.add("aa");
            listMember.add("1111");
        } else {

            // Removes every "1111" entry together with the name at the same index. The i--
            // re-checks the slot after the shift, so [a, 1111, 1111] ends as [a] and no adjacent
            // entry is skipped.
            for (int i = 0; i < listMember.size(); i++) {
                if (listMember.get(i).equals("1111")) {
                    listMember.remove(i);
                    listMemberName.remove(i);
                    i--;
                }
            }
        }
        this.listMember = listMember;
        this.listMemberName = listMemberName;
        this.listMemberHead = listMemberHead;
        Log.i("tljlistMember", listMember.size() + "listMember:" + new Gson().toJson(listMember));
        this.context = context;
    }

    public void setOnAddOrDeleteListener(OnAddOrDeleteListener onAddOrDeleteListener) {
        this.onAddOrDeleteListener = onAddOrDeleteListener;
    }

    /**
     * Example: members [u1, 1111] with from "submit" become [u1] after the loop, then [u1, 1111].
     * With any other from the result is [u1] and no add tile is shown. The head list is stored as
     * passed.
     */
    public void setDataList(List<String> listMember, List<String> listMemberName, List<String> listMemberHead) {
        for (int i = 0; i < listMember.size(); i++) {
            if (listMember.get(i).equals("1111")) {
                listMember.remove(i);
                listMemberName.remove(i);
                i--;
            }
        }
        if (from.equals("submit") || from.equals("compileFile")) {
            listMember.add("1111");
            listMemberName.add("aaa");
        }
        this.listMember = listMember;
        this.listMemberName = listMemberName;
        this.listMemberHead = listMemberHead;
        notifyDataSetChanged();
    }

    /**
     * Same as the three-argument overload, but from is replaced first, so the new mode decides
     * both the re-append and whether getView shows delete icons.
     */
    public void setDataList(List<String> listMember, List<String> listMemberName, List<String> listMemberHead,String from) {
        this.from = from;
        for (int i = 0; i < listMember.size(); i++) {
            if (listMember.get(i).equals("1111")) {
                listMember.remove(i);
                listMemberName.remove(i);
                i--;
            }
        }
        if (from.equals("submit") || from.equals("compileFile")) {
            listMember.add("1111");
            listMemberName.add("aaa");
        }
        this.listMember = listMember;
        this.listMemberName = listMemberName;
        this.listMemberHead = listMemberHead;
        notifyDataSetChanged();
    }

    /**
     * Same as the four-argument overload, and it also records tag.
     */
    public void setDataList(List<String> listMember, List<String> listMemberName, List<String> listMemberHead,String from,int tag) {
        this.from = from;
        for (int i = 0; i < listMember.size(); i++) {
            if (listMember.get(i).equals("1111")) {
                listMember.remove(i);
                listMemberName.remove(i);
                i--;
            }
        }
        if (from.equals("submit") || from.equals("compileFile")) {
            listMember.add("1111");
            listMemberName.add("aaa");
        }
        this.tag = tag;
        this.listMember = listMember;
        this.listMemberName = listMemberName;
        this.listMemberHead = listMemberHead;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count includes the "1111" and "2222" entries, because they are rendered as tiles.
        return listMember.size();
    }

    @Override
    public String getItem(int i) {
        return listMember.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when entries are removed or reordered.
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        MyViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, viewGroup, false);

            viewHolder = new MyViewHolder();
            viewHolder.img_delete = (ImageView) view.findViewById(R.id.img_delete);
            viewHolder.memberIcon = (ImageView) view.findViewById(R.id.group_member_icon);
            viewHolder.group_member_addicon = (ImageView) view.findViewById(R.id.group_member_addicon);
            viewHolder.memberName = (TextView) view.findViewById(R.id.group_member_name);
            viewHolder.tv_text_head = view.findViewById(R.id.tv_text_head);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) view.getTag();

        }
        // Recycled rows may carry a delete icon, add icon, image or click listener from an earlier
        // kind of tile, so all of these are reset before the branch below sets what this position
        // needs.
        viewHolder.img_delete.setVisibility(View.GONE);
        viewHolder.group_member_addicon.setVisibility(View.GONE);
        view.setOnClickListener(null);
        viewHolder.memberIcon.setBackgroundResource(0);
        viewHolder.memberIcon.setImageResource(0);
        viewHolder.memberIcon.setVisibility(View.VISIBLE);
        // The add tile hides the avatar and text head, shows the add icon and reports the tapped
        // position through onAddMember.
        if ("1111".equals(listMember.get(pos))) {
            Log.i("tljlistMember11", "listMemberlistMemberlistMemberlistMember:");
            viewHolder.group_member_addicon.setVisibility(View.VISIBLE);
            viewHolder.memberIcon.setVisibility(View.GONE);
            viewHolder.tv_text_head.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onAddOrDeleteListener)
                        onAddOrDeleteListener.onAddMember(view, pos);
                }
            });
            viewHolder.memberName.setText("");
        } else if (listMember.get(pos).equals("2222")) {
            Glide.with(context).load(R.drawable.img_compile_jijiantou).transform(new RoundedCorners(10)).into(viewHolder.memberIcon);
            viewHolder.memberName.setText("");
        } else {
            // Delete icons appear only in the "submit" and "compileFile" modes, which are the same
            // modes that keep an add tile.
            if (from.equals("submit") || from.equals("compileFile")){
                viewHolder.img_delete.setVisibility(View.VISIBLE);
            }else {
                viewHolder.img_delete.setVisibility(View.GONE);
            }
            // The name comes from the passed name list, then from UserUtils.queryNameById, and is
            // otherwise left empty.
            if (!TextUtils.isEmpty(listMemberName.get(pos)))
                viewHolder.memberName.setText(listMemberName.get(pos));
            else {
                if (!TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(pos)))){
                    viewHolder.memberName.setText(!TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(pos))) ? UserUtils.queryNameById(listMember.get(pos)) : "");
                }else{
                    viewHolder.memberName.setText("");
                }
            }
            // When StringUtil reports the head list empty, the current user's own image is used
            // for their own id and any other id is looked up through UserUtils. Otherwise the head
            // list is indexed by the same position as the members.
            String iconUrl = StringUtil.isEmpty(listMemberHead) ? (H5Util.getCurUserId().equals(listMember.get(pos)) ? H5Util.getCurUserImg() : UserUtils.queryHeaderById(listMember.get(pos))) : listMemberHead.get(pos);
            Log.i("tljgroup", "iconUrl :" + iconUrl);
            viewHolder.memberIcon.setVisibility(View.VISIBLE);
            viewHolder.tv_text_head.setVisibility(View.GONE);
            // The text just set on memberName, or an empty string, is passed along with the URL.
            GlideEngine.loadImageOrText(viewHolder.memberIcon,iconUrl,!TextUtils.isEmpty(viewHolder.memberName.getText())?viewHolder.memberName.getText().toString():"");

            // The delete callback gets the adapter's own list object, so any removal the listener
            // makes there changes what getCount returns after the next notify.
            viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onAddOrDeleteListener)
                        onAddOrDeleteListener.onDeleteMember(view, pos,listMember.get(pos),listMember);
                }
            });
            // The row tap hands the id and name at this position to toChat. pos is captured at
            // bind time, and every rebind installs fresh listeners.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onAddOrDeleteListener)
                        onAddOrDeleteListener.toChat(view, pos,listMember.get(pos),listMemberName.get(pos));
                }
            });
        }

        return view;
    }

    /**
     * Caches the row's child views in the view tag, so a recycled row skips findViewById.
     */
    private class MyViewHolder {
        private ImageView memberIcon, group_member_addicon, img_delete;
        private TextView memberName;
        private TextView tv_text_head;
    }

    /**
     * Callbacks for the three tap targets. The adapter only checks for null before each call.
     */
    public interface OnAddOrDeleteListener {
        void onAddMember(View v, int position);
        void onDeleteMember(View v, int position,String data, List<String> listMember);
        void toChat(View v, int position,String userId, String name);
    }
}
