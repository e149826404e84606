/*
 * Fills a list of copy recipients: each row shows a user's avatar or name fallback and the name in
 * a fixed colour, with every approval-state part hidden. It inflates the same item_compiledes
 * layout as CompileDesAdapter. Rows are reused through a ViewHolder kept in the view's tag, so
 * getView resets every view it touches on each call. setList swaps the backing list and refreshes
 * the rows.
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

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CompileCopyDesAdapter extends ArrayAdapter<ApprovalUserListBean> {
    int resource = 0;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Read by getCount, getItem and getView in place of ArrayAdapter's own list, so the rows show
     * the replacement passed to setList.
     */
    private List<ApprovalUserListBean> dataList;

    public CompileCopyDesAdapter(Context context, int resource, List<ApprovalUserListBean> objects) {
        super(context, resource, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        dataList = objects;
        this.resource = resource;
    }

    public void setList(List<ApprovalUserListBean> intList) {
        this.dataList = intList;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        // An empty list, as judged by StringUtil.isEmpty, gives zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ApprovalUserListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compiledes, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApprovalUserListBean bean = dataList.get(position);
        // The avatar image is shown and the text head hidden on every bind, and
        // GlideEngine.loadImageOrText receives the photo together with the user name.
        holder.img_compilehead.setVisibility(View.VISIBLE);
        holder.tv_text_head.setVisibility(View.GONE);
        GlideEngine.loadImageOrText(holder.img_compilehead, bean.getPhoto(), bean.getUserName());
        holder.tv_compilename.setTextColor(mContext.getResources().getColor(R.color.color333));
        holder.tv_compilename.setText(bean.getUserName());
        // Copy recipients carry no status, so the wait block, both status labels and the opinion
        // panel are hidden on every bind, which also undoes anything a recycled row showed.
        holder.layout_tocompiledes.setVisibility(View.VISIBLE);
        holder.layout_waitcompile.setVisibility(View.GONE);
        holder.tv_compiletype.setVisibility(View.GONE);
        holder.tv_compile_type.setVisibility(View.GONE);
        holder.layout_content.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Holds the row's views, found once per inflated row, so recycled rows skip the lookups.
     */
    class ViewHolder {
        LinearLayout layout_tocompiledes;
        LinearLayout layout_waitcompile;
        TextView tv_waitcompile;
        LinearLayout layout_content;
        TextView tv_compile_content;
        TextView tv_compiletime;
        ImageView img_compilehead;
        TextView tv_compilename;
        TextView tv_text_head;
        TextView tv_compiletype;
        TextView tv_compile_type;

        ViewHolder(View view) {
            layout_tocompiledes = view.findViewById(R.id.layout_tocompiledes);
            layout_waitcompile = view.findViewById(R.id.layout_waitcompile);
            tv_waitcompile = view.findViewById(R.id.tv_waitcompile);
            layout_content = view.findViewById(R.id.layout_content);
            tv_compile_content = view.findViewById(R.id.tv_compile_content);
            tv_compiletime = view.findViewById(R.id.tv_compiletime);
            img_compilehead = view.findViewById(R.id.img_compilehead);
            tv_compilename = view.findViewById(R.id.tv_compilename);
            tv_text_head = view.findViewById(R.id.tv_text_head);
            tv_compiletype = view.findViewById(R.id.tv_compiletype);
            tv_compile_type = view.findViewById(R.id.tv_compile_type);

        }
    }

    /**
     * Opens a chat with the given user through TUIUtils.startChat; the third argument here is
     * always 1.
     */
    public void toChat(String userId, String userName) {
        TUIUtils.startChat(userId, userName, 1);
    }
}
