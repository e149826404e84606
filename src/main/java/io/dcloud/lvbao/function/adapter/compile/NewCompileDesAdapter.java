/*
 * Renders each approval step as one row of item_compiledes_new and chooses, from the step's type
 * and user lists, whether the row shows an approver section or a copy-to section. A step with no
 * status, or status 0 or 1, shows its members in a grid through CompileMemberAdapter with the flag
 * false. A step with any other status nests a NewCompileAdapter list that shows each approver's
 * result. Rows are recycled through a ViewHolder tag, and setList swaps the whole list.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class NewCompileDesAdapter extends ArrayAdapter<CompileBean> {
    int resource = 0;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CompileBean> dataList;

    public NewCompileDesAdapter(Context context, int resource, List<CompileBean> data) {
        super(context, resource, data);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        dataList = data;
        this.resource = resource;
    }

    public void setList(List<CompileBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CompileBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compiledes_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every section starts hidden, so a recycled row shows only what this step's branch turns
        // on.
        holder.layout_compile.setVisibility(View.GONE);
        holder.lv_compile_result.setVisibility(View.GONE);
        holder.gv_compile.setVisibility(View.GONE);
        holder.layout_compile_copy.setVisibility(View.GONE);
        CompileBean compileBean = dataList.get(position);
        // The approver branch needs approvers and a type that is empty or 1. Type 2 with approvers
        // goes to the copy grid instead, any other row falls back to its copy list, and a row that
        // matches none of these stays blank.
        if (!StringUtil.isEmpty(compileBean.getApprovalUserList()) && (StringUtil.isEmpty(compileBean.getType()) || (!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("1")))) {
            holder.layout_compile.setVisibility(View.VISIBLE);
            // An empty status, 0 or 1 gives the member grid; any other status, such as 3, nests
            // NewCompileAdapter over the same users to show each person's result.
            if (StringUtil.isEmpty(compileBean.getApprovalStatus()) || (!StringUtil.isEmpty(compileBean.getApprovalStatus()) && (compileBean.getApprovalStatus().equals("1") || compileBean.getApprovalStatus().equals("0")))) {
                holder.gv_compile.setVisibility(View.VISIBLE);
                holder.gv_compile.setAdapter(new CompileMemberAdapter(compileBean.getApprovalUserList(), mContext, false));

            } else {
                if (!StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    holder.lv_compile_result.setVisibility(View.VISIBLE);
                    holder.lv_compile_result.setAdapter(new NewCompileAdapter(mContext, 0, compileBean.getApprovalUserList()));
                }
            }

        } else if (!StringUtil.isEmpty(compileBean.getApprovalUserList()) && !StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("2")) {
            // Type 2 lists its approval users in the copy grid rather than in the approver
            // section.
            holder.layout_compile_copy.setVisibility(View.VISIBLE);
            holder.gv_compile_copy.setAdapter(new CompileMemberAdapter(compileBean.getApprovalUserList(), mContext, false));
        } else if (!StringUtil.isEmpty(compileBean.getCopyUserList())) {
            holder.layout_compile_copy.setVisibility(View.VISIBLE);
            holder.gv_compile_copy.setAdapter(new CompileMemberAdapter(compileBean.getCopyUserList(), mContext, false));
        }
        return convertView;
    }

    /**
     * Caches the five section views, looked up once per inflated row.
     */
    class ViewHolder {
        LinearLayout layout_compile;
        MyListView lv_compile_result;
        GridViewInScrollView gv_compile;
        LinearLayout layout_compile_copy;
        GridViewInScrollView gv_compile_copy;


        ViewHolder(View view) {
            layout_compile = (LinearLayout) view.findViewById(R.id.layout_compile);
            lv_compile_result = (MyListView) view.findViewById(R.id.lv_compile_result);
            gv_compile = (GridViewInScrollView) view.findViewById(R.id.gv_compile);
            layout_compile_copy = (LinearLayout) view.findViewById(R.id.layout_compile_copy);
            gv_compile_copy = (GridViewInScrollView) view.findViewById(R.id.gv_compile_copy);
        }
    }


}
