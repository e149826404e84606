/*
 * Lists comments in a ListView, one row per CommentInfo, indented by nesting level. Each row shows
 * the author's avatar, name, time and text, plus up to eight attached files in a nested
 * RecyclerView. Reply and delete taps are reported to a SelectOnClickListener with the position
 * and the comment, and delete is shown only on the current user's own comments. Rows are reused
 * through a ButterKnife-bound ViewHolder stored as the view's tag.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CompileReplyAdapter extends ArrayAdapter<CommentInfo> {
    /**
     * getCount and getItem are overridden to read this list, so setData can replace it while the
     * ArrayAdapter superclass keeps the list given to its constructor.
     */
    private List<CommentInfo> dataList ;
    private Context mContext;
    private LayoutInflater mInflater;
    private SelectOnClickListener selectOnClickListener;
    String resource="1";
    /**
     * Replaced by a new LinearLayoutManager each time a row with files is bound, so only the
     * latest one is held here.
     */
    LinearLayoutManager manager = null;
    public CompileReplyAdapter(Context context, int textViewResourceId, List<CommentInfo> list) {
        super(context, textViewResourceId, list);
        mContext = context;
        this.dataList = list;
        mInflater = LayoutInflater.from(mContext);
    }


    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener){
        this.selectOnClickListener=selectOnClickListener;
    }


    public void setData(List<CommentInfo> dataList){
           this.dataList=dataList;
           this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // When StringUtil.isEmpty reports dataList as empty, no rows are shown.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CommentInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the inflater does not apply layout params from the
            // row's root element.
            convertView = mInflater.inflate( R.layout.item_compile_reply,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentInfo bean=dataList.get(position);

        //判断是否显示删除
        holder.tvReplyDelete.setVisibility(View.GONE);
        // getCommentUser() must not be null here, because equals is called on it.
        if(bean.getCommentUser().equals(H5Util.getCurUserId())){
            holder.tvReplyDelete.setVisibility(View.VISIBLE);
        }

        //判断显示等级
        holder.layoutView.setPadding(Utils.dp2px(mContext,(bean.getLevel()-1)*12),0,0,0);
        // The padding above is (level - 1) * 12 dp, so level 1 gets 0 and level 3 gets 24 dp. Only
        // level exactly 3 hides the reply action.
        holder.tvReply.setVisibility(View.VISIBLE);
        if (bean.getLevel() == 3) {
            holder.tvReply.setVisibility(View.GONE);
        }
        //头像
        GlideEngine.loadImageOrText(holder.imgUserHead, bean.getCommentUserUrl(),bean.getCommentUserName());
        holder.tvUserName.setText(bean.getCommentUserName());
        holder.tvReplyTime.setText(bean.getCreateTime());
        holder.tvReplyContent.setText(bean.getCommentContent());
        // Reset before the check so a recycled row that once showed files hides the block when
        // this comment has none.
        holder.layoutFile.setVisibility(View.GONE);
        //显示文件,最多8个
        if(bean.getFileList()!=null && bean.getFileList().size()>0){
            holder.layoutFile.setVisibility(View.VISIBLE);
            manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            holder.recyclerFileh.setLayoutManager(manager);
            // subList(0, 8) is a view over the first eight files: 11 files show 8, and 5 files
            // show all 5. A new FileListAdapter is built on every bind.
            FileListAdapter adapter = new FileListAdapter(bean.getFileList().size() > 8 ? bean.getFileList().subList(0, 8) : bean.getFileList(), mContext);
            holder.recyclerFileh.setAdapter(adapter);
        }

        //添加回复
        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectOnClickListener!=null){
                    selectOnClickListener.onAddReplyClick(position,bean);
                }
            }
        });

        //删除
        holder.tvReplyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectOnClickListener!=null){
                    selectOnClickListener.onDeleteReplyClick(position,bean);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_user_head)
        ImageView imgUserHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_reply_time)
        TextView tvReplyTime;
        @BindView(R.id.tv_reply_delete)
        TextView tvReplyDelete;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;
        @BindView(R.id.recycler_fileh)
        RecyclerView recyclerFileh;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Both callbacks receive the row position and the CommentInfo bound to it.
     */
    public interface SelectOnClickListener{
         void onAddReplyClick(int pos,CommentInfo item);
         void onDeleteReplyClick(int pos,CommentInfo item);
    }
}
