/*
 * Supplies CalendarDataBean items to an AdapterView as rows of item_calendar_taskview. Each row
 * shows a title, a user name and an avatar. The adapter keeps its own dataList, and getCount,
 * getItem and getView all read from it. setData and setDataList both swap that list and refresh.
 * getView reuses recycled rows through a tag-held ViewHolder, then may mask the title depending on
 * hide, caseId and the current user.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CalendarTaskViewAdapter extends ArrayAdapter<CalendarDataBean> {
    protected LayoutInflater mInflater;
    Context mContext;

    private List<CalendarDataBean> dataList;
    /**
     * Masking is applied only when hide is 1. With the default 0, every title is shown.
     */
    int hide=0;
    /**
     * A case id that stays visible even in hidden mode. It is compared with each entry's case id.
     */
    String caseId="";

    int resource=0;
    private static final Gson GSON = new Gson();
    public CalendarTaskViewAdapter(Context context, int textViewResourceId, List<CalendarDataBean> obj) {
        super(context, textViewResourceId,obj);
        mContext=context;
        resource=textViewResourceId;
        dataList=obj;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CalendarDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Overridden to read dataList, so after setData the view sees the new list rather than the one
     * passed to super.
     */
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CalendarDataBean getItem(int position) {
        return dataList.get(position);
    }

    public void setDataList(List<CalendarDataBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when none is recycled. The holder is stored in the tag so
        // later calls skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_calendar_taskview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CalendarDataBean dataBean = dataList.get(position);

        // The title is set on every bind before masking, so a recycled row's "(已隐藏)" does not
        // stick to a visible entry.
        viewHolder.tv_content.setText(dataBean.getTitle());
        viewHolder.tv_username.setText(dataBean.getUserName());
        // The avatar comes from the first recipient when any exist, and otherwise from the entry's
        // own user. loadImageOrText receives both the image URL and the name.
        if (!StringUtil.isEmpty(dataBean.getReceivedList())) {
            GlideEngine.loadImageOrText(viewHolder.img_user_head, dataBean.getReceivedList().get(0).getReceivedUserHeadUrl(), dataBean.getReceivedList().get(0).getReceivedUserName());
        }else{
            GlideEngine.loadImageOrText(viewHolder.img_user_head, dataBean.getUserHead(), dataBean.getUserName());
        }

        // Serializes the whole entry to JSON on each bind for the log.
        LogUtil.longLog("tljdataBean","dataBean:"+GSON.toJson(dataBean));

        // Entries owned by the current user are never masked.
        if (!dataBean.getUserId().equals(H5Util.getCurUserId())&&hide==1) {
            // Another user's entry is masked when it has no case id, or when its case id differs
            // from caseId. For example, with caseId "7", an entry with case id "7" stays visible
            // and one with "8" shows "(已隐藏)".
            if (StringUtil.isEmpty(dataBean.getCaseId())||(!StringUtil.isEmpty(dataBean.getCaseId())&&!caseId.equals(dataBean.getCaseId()))){
                viewHolder.tv_content.setText("(已隐藏)");
            }
        }

        return convertView;
    }


    class ViewHolder{
        LinearLayout layout_view;
        ImageView img_user_head;
        TextView tv_username;
        TextView tv_content;

        ViewHolder(View view){
            layout_view=(LinearLayout)view.findViewById(R.id.layout_view);
            img_user_head = (ImageView) view.findViewById(R.id.img_user_head);
            tv_username = (TextView) view.findViewById(R.id.tv_username);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
