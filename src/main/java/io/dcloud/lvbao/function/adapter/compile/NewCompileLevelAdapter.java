/*
 * Renders the editable list of approval steps, one item_compiledes_new row per CompileBean, and
 * turns taps inside each row into OnUserAddOrDeleteListener callbacks that carry the step index.
 * Each step shows an approver grid, a nested per-approver result list or a copy-to grid. The grids
 * use CompileMemberAdapter, and their add and delete taps are forwarded with type 1 for approvers
 * and 2 for copy recipients. getView also fills a missing canUpdate from assignLater, so drawing a
 * row can modify its bean. The constructor's resource value and onlyOneCompile are both read in
 * getView, so a change to either takes effect on the next redraw.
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
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class NewCompileLevelAdapter extends ArrayAdapter<CompileBean> {

    /**
     * With 0, every approver step gets the editable member grid; with any other value, only steps
     * whose sortType is 2 get it, and the rest get the result list.
     */
    int resource = 0;
    /**
     * When true, no step shows its delete-all icon.
     */
    boolean onlyOneCompile = false;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CompileBean> dataList;

    public void setOnUserAddListener(OnUserAddOrDeleteListener onUserAddListener) {
        this.onUserAddListener = onUserAddListener;
    }

    public void setOnlyOneCompile(boolean onlyOneCompile) {
        this.onlyOneCompile = onlyOneCompile;
    }

    /**
     * Receives every add, delete, choose and delete-all tap; while it is null, all taps do
     * nothing.
     */
    NewCompileLevelAdapter.OnUserAddOrDeleteListener onUserAddListener = null;

    public NewCompileLevelAdapter(Context context, int resource, List<CompileBean> data) {
        super(context, resource, data);
        mContext = context;
        this.resource = resource;
        mInflater = LayoutInflater.from(mContext);
        dataList = data;
    }

    /**
     * Swaps the list that getCount, getItem and getView read, then redraws.
     */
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
    public View getView(int gPosition, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compiledes_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every optional part starts hidden, so a recycled row shows only what this step turns on.
        holder.layout_compile.setVisibility(View.GONE);
        holder.layout_compile_or_and.setVisibility(View.GONE);
        holder.img_compile_or_and.setVisibility(View.GONE);
        holder.lv_compile_result.setVisibility(View.GONE);
        holder.gv_compile.setVisibility(View.GONE);
        holder.layout_compile_copy.setVisibility(View.GONE);
        holder.img_delete.setVisibility(View.GONE);
        CompileBean compileBean = dataList.get(gPosition);
        // The label shows 或签 for orAnd 1 and 会签 for any other non-empty value; when orAnd is
        // empty, the text is not set here.
        if (!StringUtil.isEmpty(compileBean.getOrAnd())) {
            holder.tv_compile_or_and.setText(compileBean.getOrAnd().equals("1") ? "或签" : "会签");
        }

        // A step with no canUpdate value inherits assignLater. The value is written back into the
        // bean so that the checks and click handlers below all read one value.
        if (compileBean.getCanUpdate() == null) {
            compileBean.setCanUpdate(compileBean.getAssignLater());
        }
        if (!StringUtil.isEmpty(compileBean.getApprovalUserList()) && (StringUtil.isEmpty(compileBean.getType()) || (!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("1")))) {
            holder.layout_compile.setVisibility(View.VISIBLE);
            // The editable grid is used when resource is 0 or sortType is 2. Otherwise the result
            // list is used, and only when approvalStatus is non-empty, so a step with neither
            // leaves the approver section empty.
            if (resource == 0 || (!StringUtil.isEmpty(compileBean.getSortType()) && compileBean.getSortType().equals("2"))) {
                holder.gv_compile.setVisibility(View.VISIBLE);
                CompileMemberAdapter adapter = new CompileMemberAdapter(compileBean.getApprovalUserList(), mContext, compileBean.getCanUpdate());
                holder.gv_compile.setAdapter(adapter);
                // The step index is stored on the grid and also captured by the callbacks, which
                // report gPosition as the step and position as the member within it.
                holder.gv_compile.setTag(gPosition);
                adapter.setOnUserAddListener(new CompileMemberAdapter.OnUserAddListener() {
                    @Override
                    public void onAddUserClick(View v, int position, ApprovalUserListBean approvalUserListBean, int status) {
                        if (onUserAddListener != null) {
                            // An add tap is forwarded only when ButtonUtils.isFastDoubleClick()
                            // returns true; the delete tap below has no such check.
                            if (ButtonUtils.isFastDoubleClick())
                                onUserAddListener.onAddUserClick(1, gPosition, position, approvalUserListBean);
                        }
                    }

                    @Override
                    public void onDeleteUserClick(View v, int position, ApprovalUserListBean approvalUserListBean, int status) {
                        if (onUserAddListener != null) {
                            onUserAddListener.onDeleteUserClick(1, gPosition, position, approvalUserListBean);
                        }
                    }
                });
            } else {
                if (!StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    holder.lv_compile_result.setVisibility(View.VISIBLE);
                    holder.lv_compile_result.setAdapter(new NewCompileAdapter(mContext, 0, compileBean.getApprovalUserList()));
                }
            }
            // Without update rights, the or/and row shows with no icon. With update rights, it
            // shows only for more than 2 approvers, and its icon shows only when assignLater is
            // false: 3 approvers with assignLater false show both, while 2 approvers show neither.
            if (!compileBean.getCanUpdate()) {
                holder.layout_compile_or_and.setVisibility(View.VISIBLE);
                holder.img_compile_or_and.setVisibility(View.GONE);
            } else {
                if (compileBean.getApprovalUserList().size() > 2) {
                    holder.layout_compile_or_and.setVisibility(View.VISIBLE);
                    if (!compileBean.getAssignLater())
                        holder.img_compile_or_and.setVisibility(View.VISIBLE);
                }
            }
            // The delete-all icon needs all of these: onlyOneCompile off, assignLater false,
            // canUpdate true, a row other than the last, and at least one approver. With 3 steps,
            // only rows 0 and 1 can show it.
            if (!onlyOneCompile && !compileBean.getAssignLater() && compileBean.getCanUpdate() && gPosition != dataList.size() - 1 && compileBean.getApprovalUserList().size() > 0) {
                holder.img_delete.setVisibility(View.VISIBLE);
            }
            // The conditions are checked again at click time, so tapping a row shown only because
            // canUpdate is false does nothing.
            holder.layout_compile_or_and.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onUserAddListener != null) {
                        if (compileBean.getCanUpdate() && !compileBean.getAssignLater()) {
                            onUserAddListener.onChooseOrAddClick(gPosition, compileBean);
                        }
                    }
                }
            });
            // Reports the step index and its bean; this tap can happen only when the icon was made
            // visible above.
            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onUserAddListener != null) {
                        onUserAddListener.onDeleteAllUserClick(gPosition, compileBean);
                    }
                }
            });
            // An approver step shows its copy list only when it is editable; a non-editable step
            // keeps the copy section hidden.
            if (compileBean.getCanUpdate() && !StringUtil.isEmpty(compileBean.getCopyUserList()))
                setCopyCompile(holder, gPosition, compileBean);
        } else if (!StringUtil.isEmpty(compileBean.getApprovalUserList()) && !StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("2")) {
            // Type 2 lists its approvers in the copy grid with no listener attached, so add and
            // delete taps in this grid reach no callback here.
            holder.layout_compile_copy.setVisibility(View.VISIBLE);
            holder.gv_compile_copy.setAdapter(new CompileMemberAdapter(compileBean.getApprovalUserList(), mContext, compileBean.getCanUpdate()));
        } else if (!StringUtil.isEmpty(compileBean.getCopyUserList())) {
            // A step with no approvers, or with a type other than empty, 1 or 2, shows only its
            // copy list, if it has one.
            setCopyCompile(holder, gPosition, compileBean);
        }
        return convertView;
    }

    /**
     * Shows a step's copy grid and forwards member add and delete taps with type 2 and the step
     * index; unlike the approver grid, add taps here are forwarded without the ButtonUtils check.
     */
    public void setCopyCompile(ViewHolder holder, int gPosition, CompileBean compileBean) {
        holder.layout_compile_copy.setVisibility(View.VISIBLE);
        holder.gv_compile_copy.setTag(gPosition);
        CompileMemberAdapter adapter = new CompileMemberAdapter(compileBean.getCopyUserList(), mContext, compileBean.getCanUpdate());
        holder.gv_compile_copy.setAdapter(adapter);
        adapter.setOnUserAddListener(new CompileMemberAdapter.OnUserAddListener() {
            @Override
            public void onAddUserClick(View v, int position, ApprovalUserListBean approvalUserListBean, int status) {
                if (onUserAddListener != null) {
                    onUserAddListener.onAddUserClick(2, gPosition, position, approvalUserListBean);
                }
            }

            @Override
            public void onDeleteUserClick(View v, int position, ApprovalUserListBean approvalUserListBean, int status) {
                if (onUserAddListener != null) {
                    onUserAddListener.onDeleteUserClick(2, gPosition, position, approvalUserListBean);
                }
            }
        });
    }

    /**
     * Child views looked up once per inflated row and kept as its tag.
     */
    class ViewHolder {
        LinearLayout layout_compile;
        ImageView img_delete;
        LinearLayout layout_compile_or_and;
        TextView tv_compile_or_and;
        ImageView img_compile_or_and;
        MyListView lv_compile_result;
        GridViewInScrollView gv_compile;
        LinearLayout layout_compile_copy;
        GridViewInScrollView gv_compile_copy;


        ViewHolder(View view) {
            layout_compile = (LinearLayout) view.findViewById(R.id.layout_compile);
            img_delete = (ImageView) view.findViewById(R.id.img_delete);
            layout_compile_or_and = (LinearLayout) view.findViewById(R.id.layout_compile_or_and);
            tv_compile_or_and = (TextView) view.findViewById(R.id.tv_compile_or_and);
            img_compile_or_and = (ImageView) view.findViewById(R.id.img_compile_or_and);
            lv_compile_result = (MyListView) view.findViewById(R.id.lv_compile_result);
            gv_compile = (GridViewInScrollView) view.findViewById(R.id.gv_compile);
            layout_compile_copy = (LinearLayout) view.findViewById(R.id.layout_compile_copy);
            gv_compile_copy = (GridViewInScrollView) view.findViewById(R.id.gv_compile_copy);
        }
    }

    /**
     * In this adapter, type is 1 for the approver grid and 2 for the copy grid; gPosition is the
     * step row and position is the member index inside that step's grid. onChooseOrAddClick and
     * onDeleteAllUserClick receive the step row and its bean.
     */
    public interface OnUserAddOrDeleteListener {
        public void onAddUserClick(int type, int gPosition, int position, ApprovalUserListBean approvalUserListBean);

        public void onDeleteUserClick(int type, int gPosition, int position, ApprovalUserListBean approvalUserListBean);

        public void onChooseOrAddClick(int position, CompileBean compileBean);

        public void onDeleteAllUserClick(int position, CompileBean compileBean);
    }
}
