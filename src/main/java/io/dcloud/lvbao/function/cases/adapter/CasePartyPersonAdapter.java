/*
 * Shows case parties from a list of CustomerObj as layout_case_personview rows. Each row has a
 * name, an optional phone, a delete icon, and a divider above every row but the first. For
 * pageFlag 1 or 5, when setData has supplied legalIdentity "1", caseClass "1" and pageTitle
 * "刑事自诉", each row also gets a check image reflecting getParty, plus the party tag when that is
 * set. Taps on the name, delete icon and check image go to the OnPartyPersonClickListener given to
 * setOnPartyPersonClickListener, and a tap on the phone opens the dialer.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CasePartyPersonAdapter extends ArrayAdapter<CustomerObj> {
    Context context = null;
    /**
     * Passed to the superclass as its resource, but getView only tests it for 1 or 5 to allow the
     * check image.
     */
    int pageFlag = 0;
    String caseClass = null;
    /**
     * caseClass, legalIdentity and pageTitle stay null until the four-argument setData; the
     * one-argument form leaves them as they were.
     */
    String legalIdentity = null;
    String pageTitle = null;
    int count = 0;
    List<CustomerObj> dataList;
    protected LayoutInflater mInflater;
    OnPartyPersonClickListener onPartyPersonClickListener = null;

    /**
     * Each callback receives the tapped row's position and its bean.
     */
    public interface OnPartyPersonClickListener {
        void itemClick(int position, CustomerObj customerObj);

        void deleteClick(int position, CustomerObj customerObj);

        void chooseBoxClick(int position, CustomerObj customerObj);
    }

    public CasePartyPersonAdapter(Context context, int pageFlag, List<CustomerObj> objects) {
        super(context, pageFlag, objects);
        this.context = context;
        this.dataList = objects;
        this.pageFlag = pageFlag;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CustomerObj> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void setData(List<CustomerObj> list, String caseClass, String pageTitle, String legalIdentity) {
        this.dataList = list;
        this.caseClass = caseClass;
        this.pageTitle = pageTitle;
        this.legalIdentity = legalIdentity;
        notifyDataSetChanged();
    }

    public void setOnPartyPersonClickListener(OnPartyPersonClickListener onPartyPersonClickListener) {
        this.onPartyPersonClickListener = onPartyPersonClickListener;
    }

    /**
     * A null list counts as empty, so no rows are shown.
     */
    @Override
    public int getCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    @Override
    public CustomerObj getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_case_personview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CustomerObj customerObjs = dataList.get(position);

        // Recycled rows keep whatever the last bind set, so every toggled view is first set back
        // to its default. The status views layout_test_status, tv_unread and img_status are always
        // left hidden here.
        holder.layout_test_status.setVisibility(View.GONE);
        holder.tv_unread.setVisibility(View.GONE);
        holder.img_status.setVisibility(View.GONE);
        holder.layoutUserPhone.setVisibility(View.GONE);
        holder.linePerson.setVisibility(View.VISIBLE);
        holder.imgDelete.setVisibility(View.VISIBLE);
        holder.tv_isparty.setVisibility(View.GONE);
        holder.img_choose.setVisibility(View.GONE);

        holder.textValue.setText(customerObjs.getCustomerName());
        // Only the first row has no divider above it. For a recycled row, the VISIBLE set above
        // restores the divider.
        if (position == 0) {
            holder.linePerson.setVisibility(View.GONE);
        }

        // Logs the whole bean as JSON, prefixed with pageFlag, on every bind.
        LogUtil.longLog("tljcustomerObjs", pageFlag + "====customerObjs:" + new Gson().toJson(customerObjs));
        if (pageFlag == 1 || pageFlag == 5) {
            Log.i("tljleglidentity", "legalIdentity:" + legalIdentity);
            //刑事自诉
            if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && caseClass.equals("1")) {
                if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事自诉")) {
                    holder.img_choose.setVisibility(View.VISIBLE);
                    // getParty is a Boolean, so null counts as not a party: the check image shows
                    // the unchecked drawable and the tag stays hidden.
                    if (customerObjs != null && customerObjs.getParty() != null && customerObjs.getParty()) {
                        holder.tv_isparty.setVisibility(View.VISIBLE);
                        holder.img_choose.setImageResource(R.drawable.img_law_check);
                        count++;
                    } else {
                        holder.img_choose.setImageResource(R.drawable.img_law_notcheck);
                    }
                }
            }
        }
        if (customerObjs != null && !StringUtil.isEmpty(customerObjs.getPhoneNo())) {
            holder.layoutUserPhone.setVisibility(View.VISIBLE);
            holder.tvPhone.setText(customerObjs.getPhoneNo());
        }
        // Listeners capture this position and bean, so they are set again on every bind to follow
        // the row's current item.
        holder.textValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPartyPersonClickListener != null) {
                    onPartyPersonClickListener.itemClick(position, customerObjs);
                }
            }
        });
        // The number is checked again at tap time, and an empty one makes the tap do nothing.
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//打电话
                if (!StringUtil.isEmpty(customerObjs.getPhoneNo())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerObjs.getPhoneNo()));
                    context.startActivity(intent);
                }
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPartyPersonClickListener != null) {
                    onPartyPersonClickListener.deleteClick(position, customerObjs);
                }
            }
        });
        // Set on every row, yet it can only be tapped where the check image was made visible
        // above.
        holder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPartyPersonClickListener != null) {
                    onPartyPersonClickListener.chooseBoxClick(position, customerObjs);
                }
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through CasePartyPersonAdapter$ViewHolder_ViewBinding,
     * and one holder is kept in each row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.line_person)
        View linePerson;
        @BindView(R.id.tv_case_modifyperson_value)
        TextView textValue;
        @BindView(R.id.img_case_deleteperson)
        ImageView imgDelete;
        @BindView(R.id.tv_user_phone)
        TextView tvPhone;
        @BindView(R.id.layout_user_phone)
        LinearLayout layoutUserPhone;
        @BindView(R.id.layout_test_status)
        LinearLayout layout_test_status;
        @BindView(R.id.tv_unread)
        TextView tv_unread;
        @BindView(R.id.img_status)
        ImageView img_status;
        @BindView(R.id.tv_test_status)
        TextView tv_test_status;
        @BindView(R.id.tv_isparty)
        TextView tv_isparty;
        @BindView(R.id.img_choose)
        ImageView img_choose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Empties dataList itself, the same list object given to the constructor or setData.
     */
    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
