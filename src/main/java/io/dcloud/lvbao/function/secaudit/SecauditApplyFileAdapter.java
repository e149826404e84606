/*
 * Feeds the list of declared materials for one audit phase, each row showing the material's name
 * and remark and, when it has attachments, a nested list of files. getView recycles rows through a
 * ViewHolder in the tag and resets the optional sections. It then either builds a
 * SecauditFileAdapter for the attachments or shows the remark area with a divider. Tapping a
 * nested file opens it through LBFileUtil.openFile, and the caseId given here is handed on to
 * every nested adapter.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.MaterialBean;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

/**提供数据给内核管理工作阶段申报材料页签列表
 */
public class SecauditApplyFileAdapter extends ArrayAdapter<MaterialBean> {

    private Context mContext;
    private List<MaterialBean> dataList;
    String caseId = "";
    int type = 0;

    /**
     * The resource argument goes to ArrayAdapter and is also stored in type; getView ignores it
     * and always inflates item_secaudit_applyfile.
     */
    public SecauditApplyFileAdapter(Context context, int resource, List<MaterialBean> objects, String caseId) {
        super(context, resource, objects);
        this.caseId = caseId;
        this.type = resource;
        mContext = context;
        dataList = objects;
    }

    @Override
    public int getCount() {
        // Counting from dataList rather than ArrayAdapter's own list lets setDataList swap lists;
        // a list that StringUtil.isEmpty reports as empty gives zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public MaterialBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Only this adapter's field changes while ArrayAdapter keeps the list from the constructor,
     * which is why getCount and getItem are overridden to read dataList.
     */
    public void setDataList(List<MaterialBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the row layout's root are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_secaudit_applyfile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MaterialBean item = dataList.get(position);

        // Every optional section is hidden first, so a recycled row does not keep the attachment
        // or remark state of the material it showed before.
        holder.lv_apply_file.setVisibility(View.GONE);//文件
        holder.view_line.setVisibility(View.GONE);//分割线
        holder.layout_apply_remark.setVisibility(View.GONE);//在无附件的情况下显示的填写说明

        holder.tv_apply_name.setText(StringUtil.isEmpty(item.getName())?"":item.getName());//申报材料名称

        holder.tv_apply_remark.setText(item.getRemark());//填写说明

        holder.lv_apply_file.setTag(position);//设置tag
        if(!StringUtil.isEmpty( item.getFileRelationList())){
            holder.lv_apply_file.setVisibility(View.VISIBLE);
            // A fresh nested adapter is built on each bind, with 0 as its resource and this
            // adapter's caseId.
            SecauditFileAdapter fileAdapter = new SecauditFileAdapter(mContext,0, item.getFileRelationList(),caseId);
            holder.lv_apply_file.setAdapter(fileAdapter);
            fileAdapter.setOnSelectClickListener(new SecauditFileAdapter.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(int position, FileListBean fileListBean) {
                    // Opens the tapped attachment from its id, URLs, name, suffix, size and
                    // business file id, together with the fixed arguments "fileListAdapter", 0 and
                    // false.
                    LBFileUtil.openFile(mContext, "fileListAdapter", fileListBean.getFileId(), fileListBean.getFileUrl(), fileListBean.getPdfUrl(), fileListBean.getFileName(),fileListBean.getSuffix(),fileListBean.getFileSize(),fileListBean.getBusinessFileId(), 0,false);
                }
            });
        }else{
            // Without attachments the remark area and the divider show instead of the file list.
            holder.layout_apply_remark.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, MaterialBean materialBean);
    }

    public SecauditApplyFileAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(SecauditApplyFileAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    class ViewHolder {
        TextView tv_apply_name;//申报材料名称

        LinearLayout layout_apply_remark;//填写说明区域
        TextView tv_apply_remark;//填写说明

        LinearLayout layout_file_view;//文件
        MyListView lv_apply_file;

        View view_line;//分割线
        ViewHolder(View view) {
            layout_file_view = view.findViewById(R.id.layout_file_view);
            tv_apply_name =  view.findViewById(R.id.tv_apply_name);
            tv_apply_remark =  view.findViewById(R.id.tv_apply_remark);
            lv_apply_file = view.findViewById(R.id.lv_apply_file);
            view_line = view.findViewById(R.id.view_line);
            layout_apply_remark =  view.findViewById(R.id.layout_apply_remark);
        }
    }
}
