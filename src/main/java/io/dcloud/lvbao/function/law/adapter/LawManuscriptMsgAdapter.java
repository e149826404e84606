/*
 * Binds chat messages into rows of a layout it shares with the task list, showing only the chat
 * section of each row. The caller's list is held by reference and replaced through setDataList,
 * which redraws every row. Each bind writes a sender-and-time line, shows either text or an image
 * depending on the message's file format, and attaches a click handler that opens the attached
 * file using its URL extension.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.MessageBean;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LawManuscriptMsgAdapter extends RecyclerView.Adapter<LawManuscriptMsgAdapter.MyViewHolder> {
    /**
     * 文书里交流消息列表适配器
     */
    List<MessageBean> missionList = new ArrayList<>();
    Context context = null;

    protected LayoutInflater mInflater;

    public LawManuscriptMsgAdapter(List<MessageBean> dataList, Context context) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up after
        // the next notify; a null list gives zero rows in getItemCount.
        this.missionList = dataList;
        // Serializes the whole list to JSON for the log on every construction, so the cost grows
        // with the list size.
        Log.i("tljmissionList","missionList:"+new Gson().toJson(missionList));
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDataList(List<MessageBean> dataList) {
        this.missionList = dataList;
        // notifyDataSetChanged rebinds every visible row, because no finer change events are
        // worked out for the new list.
        notifyDataSetChanged();
    }


    @Override
    public LawManuscriptMsgAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewHolder viewHolder = new MyViewHolder(mInflater.inflate(
                R.layout.item_otherlaw_manuscript, parent,
                false));//填充item布局
        return viewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_lawtask;//事务layout
        private LinearLayout layout_chatmsg;//交流消息layout

        private TextView tv_sendname;
        private TextView tv_sendmsg;
        private ImageView img_chatimg;

        MyViewHolder(View view) {
            super(view);
            //事项
            layout_lawtask = (LinearLayout) view.findViewById(R.id.layout_lawtask);
            //交流消息
            layout_chatmsg = (LinearLayout) view.findViewById(R.id.layout_chatmsg);
            tv_sendname = (TextView) view.findViewById(R.id.tv_sendname);
            tv_sendmsg = (TextView) view.findViewById(R.id.tv_sendmsg);
            img_chatimg = (ImageView) view.findViewById(R.id.img_chatimg);
        }
    }

    @Override
    public void onBindViewHolder(final LawManuscriptMsgAdapter.MyViewHolder holder, int position) {
        final MessageBean messageBean = missionList.get(position);

        // The shared row layout also contains the task section used by LawManuscriptTaskAdapter,
        // so it is hidden here and the chat section is made visible on every bind. Next, the
        // sender and time are joined by two tabs, and an empty part becomes an empty string, so a
        // missing sender still leaves the tabs before the time.
        holder.layout_lawtask.setVisibility(View.GONE);
        holder.layout_chatmsg.setVisibility(View.VISIBLE);
        Log.i("tljmissionList", "MessageBean:" + messageBean.getContent());

        //设置发送人-姓名-时间
        holder.tv_sendname.setText((StringUtil.isEmpty(messageBean.getSendUser()) ? "" : messageBean.getSendUser())
                + "\t\t" + (StringUtil.isEmpty(messageBean.getCrateY()) ? "" : messageBean.getCrateY()));
        //设置消息内容
        Glide.with(context).clear(holder.img_chatimg);
        // The image view was cleared just above so that a recycled holder does not keep, or later
        // receive, the image of the row it showed before; non-image rows therefore end up with no
        // image. An empty format falls through to plain content.
        if (!StringUtil.isEmpty(messageBean.getFileFormat())) {
            // Format "2" loads the file URL into the image and blanks the text.
            if (messageBean.getFileFormat().equals("2")) {
                //图片消息
                holder.tv_sendmsg.setText("");
                Glide.with(context)
                        .load(messageBean.getFileUrl())
                        .into(holder.img_chatimg);
            } else {
                // Formats "1", "3" and "4" show a bracketed label instead of the content; any
                // other non-empty format still shows the content text.
                if (messageBean.getFileFormat().equals("1")) {
                    //文件
                    holder.tv_sendmsg.setText("[文件]");
                } else if (messageBean.getFileFormat().equals("3")) {
                    //音频
                    holder.tv_sendmsg.setText("[音频]");
                } else if (messageBean.getFileFormat().equals("4")) {
                    //视频
                    holder.tv_sendmsg.setText("[视频]");
                } else {
                    holder.tv_sendmsg.setText(messageBean.getContent());
                }
            }
        } else {
            holder.tv_sendmsg.setText(messageBean.getContent());
        }


        holder.layout_chatmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without a file URL ignore the click, which covers plain text messages.
                if (StringUtil.isEmpty(messageBean.getFileUrl())) {
                    return;
                }
                // The extension is the text after the last dot, lowercased: "report.PDF" gives
                // "pdf". With no dot, lastIndexOf returns -1, so the start index is 0 and the
                // whole URL is used.
                String extension = messageBean.getFileUrl().substring(messageBean.getFileUrl().lastIndexOf(".") + 1, messageBean.getFileUrl().length()).
                        toLowerCase(Locale.getDefault());
                LBFileUtil.openFile(context,"lawManuscriptMsgAdp","",messageBean.getFileUrl(),
                        "","",extension,"","",0,false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return missionList != null ? missionList.size() : 0;
    }


}
