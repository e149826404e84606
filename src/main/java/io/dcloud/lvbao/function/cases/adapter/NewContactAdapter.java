/*
 * Shows case-party contacts as list rows with a head image, name and phone, and sends row taps to
 * the dialer or to listeners set by the host. The constructor keeps the given list and an integer
 * resource code. setData swaps the list, and getCount, getItem and getView all read it. getView
 * reuses each row's ViewHolder through the view tag, fills it from the bean at that position, and
 * attaches click handlers that capture that position and bean. getView compares the resource code
 * with 0, 3 and 5 to decide which icons appear.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class NewContactAdapter extends ArrayAdapter<AddCasePartyBean> {
    Context context = null;
    /**
     * Mode code read in getView. 0 shows the delete icon, and 3 or 5 hide both call icons.
     */
    int resource = 0;
    /**
     * List every row reads. setData replaces the reference and clear empties it in place.
     */
    private List<AddCasePartyBean> dataList;
    protected LayoutInflater mInflater;
    private OnBtnListener onBtnListener;
    private OnSelectListener onSelectListener;

    public NewContactAdapter(Context context, int resource, List<AddCasePartyBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, then redraws all rows.
     */
    public void setData(List<AddCasePartyBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are never asked for a position.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public AddCasePartyBean getItem(int i) {
        // No bounds check, so i must be below getCount.
        return dataList.get(i);
    }

    @Override
    //视图渲染
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row gets its views bound once and the holder stored in the tag. Recycled rows
        // fetch the holder back instead of looking the views up again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_newcase_contact, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AddCasePartyBean casePartyBean = dataList.get(position);
        holder.tvContactName.setText(casePartyBean.getName());
        holder.tvContactPhone.setText(casePartyBean.getPhoneNo());
        GlideEngine.loadImageOrText(holder.imgUserhead, casePartyBean.getHeadUrl(), casePartyBean.getName());
        // Only code 0 makes the delete icon visible. Nothing here hides it, so for other codes it
        // keeps whatever visibility the row already had.
        if (resource == 0) {
            holder.imgContactDelete.setVisibility(View.VISIBLE);
        }
        holder.imgContactCallvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //视频通话
            }
        });
        // The call icon and the phone text both go through toCall with this row's number.
        holder.imgContactCallphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCall(casePartyBean.getPhoneNo());
            }
        });
        holder.tvContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCall(casePartyBean.getPhoneNo());
            }
        });
        // Reports the tapped position and the party id. The tap does nothing when no OnBtnListener
        // is set.
        holder.imgContactDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onDelectListener(v, position, casePartyBean.getId());
                }
            }
        });
        // Tapping the name passes the whole bean, so the listener gets every field, not just the
        // id.
        holder.tvContactName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onSeeDesListener(position, casePartyBean);
                }
            }
        });
        // Row taps go to the separate select listener with the same position and id that the
        // delete callback gets.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectListener(v, position, casePartyBean.getId());
                }
            }
        });
        // Worked cases: code 3 or 5 hides both call icons, while 1 or any other value leaves them
        // unchanged. The else-if means only 5 reaches the inner check.
        if (resource == 3) {
            holder.imgContactCallvideo.setVisibility(View.GONE);
            holder.imgContactCallphone.setVisibility(View.GONE);
        } else if (resource != 1) {
            if (resource == 5) {
                holder.imgContactCallvideo.setVisibility(View.GONE);
                holder.imgContactCallphone.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * An empty number shows a "number cannot be empty" toast and stops there. Otherwise
     * ACTION_DIAL opens the dialer with a tel: URI, which fills in the number without placing the
     * call.
     */
    private void toCall(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.toastShortMessage("号码不能为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Row view cache. ButterKnife.bind fills the annotated fields through the matching ViewBinding
     * class.
     */
    static class ViewHolder {
        @BindView(R.id.img_userhead)
        SynthesizedImageView imgUserhead;
        @BindView(R.id.tv_contact_name)
        TextView tvContactName;
        @BindView(R.id.tv_contact_phone)
        TextView tvContactPhone;
        @BindView(R.id.img_contact_callphone)
        ImageView imgContactCallphone;
        @BindView(R.id.img_contact_callvideo)
        ImageView imgContactCallvideo;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.img_contact_delete)
        ImageView imgContactDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for the delete icon (position plus party id) and the name tap (position plus
     * bean).
     */
    public interface OnBtnListener {
        void onDelectListener(View v, int position, String id);//删除

        void onSeeDesListener(int position, AddCasePartyBean casePartyBean);
    }

    /**
     * Callback for a tap on the row content.
     */
    public interface OnSelectListener {
        void onSelectListener(View view, int position, String id);//选择
    }
}
