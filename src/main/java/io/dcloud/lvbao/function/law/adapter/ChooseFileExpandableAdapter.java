/*
 * Shows evidence files grouped into file boxes in an ExpandableListView. Each group row shows the
 * box name and file count, and each child row shows a file title, a choose mark and a preview
 * button. Tapping a file row reports its group and child positions to the listener; the mark is
 * drawn from the bean's isChoose, which the adapter never changes, so the caller updates it and
 * calls setDataList or notifyDataSetChanged. Tapping the preview button opens the file through
 * LBFileUtil.openFile when ButtonUtils.isFastDoubleClick returns true.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.function.law.entity.TeamFileBoxBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 委众案件--证据选择
 */
public class ChooseFileExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * A null list gives zero groups, so no group or child lookups are requested.
     */
    List<TeamFileBoxBean> fileBoxList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Both holder fields are overwritten at the start of each getGroupView or getChildView call
     * and used only inside it, so they carry nothing between rows.
     */
    ViewHolderGroup holder = null;
    ViewHolderChild childHolder = null;


    OnChildChooseListener onChildChooseListener = null;

    public void setOnChildChooseListener(OnChildChooseListener onChildChooseListener) {
        this.onChildChooseListener = onChildChooseListener;
    }

    public void setDataList(List<TeamFileBoxBean> fileBoxList) {
        this.fileBoxList = fileBoxList;
        notifyDataSetChanged();
    }

    public ChooseFileExpandableAdapter(List<TeamFileBoxBean> fileBoxList, Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fileBoxList = fileBoxList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return fileBoxList.get(groupPosition).getTempFileList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view already has its holder in the tag; only new views are inflated and
        // looked up.
        if (convertView != null) {
            childHolder = (ViewHolderChild) convertView.getTag();
        } else {
            convertView = createChildrenView();
            childHolder = new ViewHolderChild();
            childHolder.layout_file = (LinearLayout) convertView.findViewById(R.id.layout_file);
            childHolder.img_choose_file = (ImageView) convertView.findViewById(R.id.img_choose_file);
            childHolder.img_file_name = (ImageView) convertView.findViewById(R.id.img_modlefile_see);
            childHolder.tv_file_name = (TextView) convertView.findViewById(R.id.tv_file_name);
            convertView.setTag(childHolder);
        }
        final TeamFileBean teamFileBean = fileBoxList.get(groupPosition).getTempFileList().get(childPosition);
        // The mark is reset to the unchosen image and hidden before each bind, so only chosen
        // files show the chosen image and recycled rows never keep an old mark.
        childHolder.img_choose_file.setImageResource(R.drawable.img_choose_false);
        childHolder.img_choose_file.setVisibility(View.INVISIBLE);
        if (teamFileBean.isChoose()) {
            childHolder.img_choose_file.setImageResource(R.drawable.img_choose_true);
            childHolder.img_choose_file.setVisibility(View.VISIBLE);
        }
        childHolder.tv_file_name.setText(teamFileBean.getFileTitle());

        // The group and child positions are captured at bind time and passed on unchanged; mapping
        // them back to beans is the listener's job.
        childHolder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildChooseListener != null) {
                    onChildChooseListener.selectItemClick(v, groupPosition, childPosition);
                }
            }
        });
        childHolder.img_file_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The display name joins title and suffix, so title "contract" with suffix "pdf"
                // becomes "contract.pdf", and the file size is passed as a string.
                if (ButtonUtils.isFastDoubleClick()) {
                    LBFileUtil.openFile(context, "caseAndTaskFileAdp", teamFileBean.getFileId(), teamFileBean.getFileUrl(),
                            teamFileBean.getPdfUrl(), teamFileBean.getFileTitle() + "." + teamFileBean.getSuffix(), teamFileBean.getSuffix(),
                            teamFileBean.getFileSize() + "", teamFileBean.getBusinessFileId(), 0, teamFileBean.isCollectflag());
                }
            }
        });
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose temp file list is null has zero children, so getChildView is never asked
        // for it.
        return fileBoxList.get(groupPosition).getTempFileList() == null ? 0 : fileBoxList.get(groupPosition).getTempFileList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return fileBoxList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return fileBoxList == null ? 0 : fileBoxList.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView != null) {
            holder = (ViewHolderGroup) convertView.getTag();
        } else {
            convertView = createGroupView();
            holder = new ViewHolderGroup();
            holder.img_group = (ImageView) convertView.findViewById(R.id.img_group);
            holder.tv_filebox_name = (TextView) convertView.findViewById(R.id.tv_filebox_name);
            convertView.setTag(holder);
        }
        // isExpanded comes from the list view, so the arrow follows the real expanded state and
        // not any field on the bean.
        if (isExpanded) {
            holder.img_group.setImageResource(R.drawable.img_casereason_open);
        } else {
            holder.img_group.setImageResource(R.drawable.img_casereason_close);
        }
        // The count comes from the bean's getFileCount and not from the child list size; a box
        // named "Evidence" with a count of 3 reads "Evidence (3)".
        holder.tv_filebox_name.setText(fileBoxList.get(groupPosition).getFileTypeName() + " (" + fileBoxList.get(groupPosition).getFileCount() + ")");
        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }


    /**
     * Children report as selectable, so the list view lets them take part in its own child click
     * handling as well as the row listener set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Inflated without a parent; the list view supplies the layout parameters when it adds the
     * row.
     */
    private View createChildrenView() {
        View view = inflater.inflate(R.layout.item_choose_file, null);
        return view;
    }

    private View createGroupView() {
        View view = inflater.inflate(R.layout.item_choose_filebox, null);
        return view;
    }


    /**
     * Caches the child row views, kept in each child view's tag.
     */
    class ViewHolderChild {
        LinearLayout layout_file;
        private ImageView img_choose_file, img_file_name;
        private TextView tv_file_name;
    }

    /**
     * Caches the group row's arrow and label, kept in each group view's tag.
     */
    class ViewHolderGroup {
        private ImageView img_group;
        private TextView tv_filebox_name;
    }

    /**
     * Receives the clicked view and the file's group and child positions.
     */
    public interface OnChildChooseListener {
        void selectItemClick(View view, int groupPosition, int childPosition);
    }
}
