/*
 * Lists team files as choosable rows, each with a choose icon, a file name and a view icon. type
 * selects the display: "2" hides the choose icon, and any other value shows it only for files
 * marked as chosen. setDataList replaces the list, optionally with a new type. setData appends one
 * file to the current list. A click on the row goes to onSelectClickListener. A click on the view
 * icon goes to onOpenFileListener, subject to a ButtonUtils.isFastDoubleClick() check. getItem and
 * getView both read the same dataList field, so listBean and teamFileBean in getView are the same
 * element.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseResultFileAdapter extends ArrayAdapter<TeamFileBean> {
    /**
     * Defaults to "1", which shows the choose icon for chosen files. Only the two-argument
     * setDataList changes it.
     */
    String type = "1";
    private Context mContext;
    private List<TeamFileBean> dataList;
    /**
     * The field is public and can be assigned directly as well as through
     * setOnSelectClickListener. While it is null, clicks do nothing.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public CaseResultFileAdapter(Context mContext, int resource, List<TeamFileBean> dataList) {
        super(mContext, resource, dataList);
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // When StringUtil.isEmpty reports the list as empty, no rows are shown. getItem indexes
        // dataList without a bounds check.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public TeamFileBean getItem(int position) {
        return dataList.get(position);
    }

    public void setData(TeamFileBean fileBean) {
        // Appends to whichever list is current, so that list must be non-null and allow add.
        dataList.add(fileBean);
        notifyDataSetChanged();
    }

    public void setDataList(List<TeamFileBean> dataList, String type) {
        this.dataList = dataList;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current type, so a list that was shown with type "2" still hides the choose icons.
     */
    public void setDataList(List<TeamFileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final TeamFileBean listBean = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_file, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeamFileBean teamFileBean = dataList.get(position);
        if (!StringUtil.isEmpty(type) && type.equals("2")) {
            viewHolder.img_choose_file.setVisibility(View.GONE);
        } else {
            // When not chosen, the icon gets the unchosen image but is then hidden. Only chosen
            // files show an icon outside type "2".
            if (teamFileBean.isChoose()) {
                viewHolder.img_choose_file.setImageResource(R.drawable.img_choose_true);
                viewHolder.img_choose_file.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_choose_file.setImageResource(R.drawable.img_choose_false);
                viewHolder.img_choose_file.setVisibility(View.GONE);
            }
        }
        // The name falls back in order from name to fileName to fileTitle. A bean with an empty
        // name and fileName "a.pdf" shows "a.pdf".
        viewHolder.tv_file_name.setText(!StringUtil.isEmpty(teamFileBean.getName()) ? teamFileBean.getName() : (!StringUtil.isEmpty(teamFileBean.getFileName()) ? teamFileBean.getFileName() : teamFileBean.getFileTitle()));
        viewHolder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, listBean);
                }
            }
        });
        viewHolder.img_modlefile_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick is evaluated first, and the open callback fires only when it
                // returns true and a listener is set.
                if (ButtonUtils.isFastDoubleClick() && onSelectClickListener != null) {
                    onSelectClickListener.onOpenFileListener(position,listBean);
                }
            }
        });
        return convertView;
    }

    /**
     * A plain holder whose views are found by id once per inflated row and reused on recycling.
     */
    class ViewHolder {
        LinearLayout layout_file;
        ImageView img_choose_file;
        ImageView img_modlefile_see;
        TextView tv_file_name;

        ViewHolder(View view) {
            layout_file = (LinearLayout) view.findViewById(R.id.layout_file);
            img_choose_file = (ImageView) view.findViewById(R.id.img_choose_file);
            img_modlefile_see = (ImageView) view.findViewById(R.id.img_modlefile_see);
            tv_file_name = (TextView) view.findViewById(R.id.tv_file_name);
        }
    }


    public interface OnSelectClickListener {
        void onSelectClickListener(int pos, TeamFileBean bean);

        void onOpenFileListener(int pos, TeamFileBean bean);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }


}
