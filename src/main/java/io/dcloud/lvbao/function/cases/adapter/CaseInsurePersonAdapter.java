/*
 * Lists parties (CustomerObj) for a case form, one layout_caseinsure_person card each, as either
 * applicants or respondents depending on the resource value given at construction.
 * onBindViewHolder fills the card from the bean and marks person or organisation by which choose
 * image it sets. It wires nine widgets through setOnClickUI, which forwards taps to an optional
 * CaseInsureListener along with a number identifying the widget. The list can be replaced with
 * setData or emptied with clear.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseInsurePersonAdapter extends RecyclerView.Adapter<CaseInsurePersonAdapter.ViewHolder> {
    private List<CustomerObj> dataList;
    protected LayoutInflater mInflater;
    Context context = null;
    /**
     * Selects the party role. 0 labels cards "申请人N" and marks the phone hint as required; any
     * other value labels them "被申请人N" with the plain input hint.
     */
    int resource = 0;
    CaseInsureListener caseInsureListener = null;

    public CaseInsurePersonAdapter(Context context,int reso, List<CustomerObj> data) {
        this.resource = reso;
        this.context = context;
        this.dataList = data;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CustomerObj> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setCaseInsureListener(CaseInsureListener caseInsureListener) {
        this.caseInsureListener = caseInsureListener;
    }

    /**
     * Empties the current list in place, so it must be non-null and modifiable, then redraws every
     * row.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // StringUtil.isEmpty on the list decides whether zero rows or the list size is reported.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CaseInsurePersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CaseInsurePersonAdapter.ViewHolder(mInflater.inflate(R.layout.layout_caseinsure_person, parent, false));
    }

    @Override
    public void onBindViewHolder(CaseInsurePersonAdapter.ViewHolder holder, final int position) {
        final CustomerObj bean = dataList.get(position);
        // The sex selector stays hidden on every bind.
        holder.layoutUserSex.setVisibility(View.GONE);
        // Card numbers count from 1. Position 0 with resource 0 shows "申请人1", and position 2 with
        // resource 1 shows "被申请人3".
        holder.tvNum.setText(resource==0 ? "申请人"+ (position + 1): "被申请人"+ (position + 1));
        // Checks for null first, so a missing company flag is treated as a person rather than
        // unboxing null. The organisation branch differs only in the chosen images and the "团队名称"
        // label.
        if (bean.getCompany() != null && bean.getCompany()) {
            holder.imgPerson.setImageResource(R.drawable.img_choose_false);
            holder.imgOrgan.setImageResource(R.drawable.img_choose_true);
            holder.tvCustomerNameDes.setText("团队名称");
            holder.tvCardType.setText(bean.getIdTypeName());
            holder.tvCustomerCard.setText(bean.getIdNo());
        } else {
            holder.imgPerson.setImageResource(R.drawable.img_choose_true);
            holder.imgOrgan.setImageResource(R.drawable.img_choose_false);
            holder.tvCustomerNameDes.setText("姓名");
            holder.tvCardType.setText(bean.getIdTypeName());
            holder.tvCustomerCard.setText(bean.getIdNo());
        }
        holder.tvCustomerName.setText(bean.getName());
        holder.tvCustomerPhone.setText(bean.getPhoneNo());
        holder.tvCustomerAddress.setText(bean.getAddress());
        holder.tvCustomerEmail.setText(bean.getEmail());
        if (resource==0){
            holder.tvCustomerPhone.setHint(R.string.tv_mustinput_write);
        }else {
            holder.tvCustomerPhone.setHint(R.string.tv_input_write);
        }

        // Widget numbers sent to the listener: 0 delete, 1 person choice, 2 organisation choice, 3
        // name, 4 ID type, 5 ID number, 6 phone, 7 address, 8 email.
        setOnClickUI(holder.imgDelete, position, 0, bean);
        setOnClickUI(holder.layoutPerson, position, 1, bean);
        setOnClickUI(holder.layoutOrgan, position, 2, bean);
        setOnClickUI(holder.tvCustomerName, position, 3, bean);
        setOnClickUI(holder.tvCardType, position, 4, bean);
        setOnClickUI(holder.tvCustomerCard, position, 5, bean);
        setOnClickUI(holder.tvCustomerPhone, position, 6, bean);
        setOnClickUI(holder.tvCustomerAddress, position, 7, bean);
        setOnClickUI(holder.tvCustomerEmail, position, 8, bean);
    }

    /**
     * Replaces any earlier listener on the view, so a reused holder forwards only the current
     * row's position and bean. caseInsureListener is read when tapped, so taps before one is set
     * do nothing.
     */
    public void setOnClickUI(View view, int position, int num, CustomerObj bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseInsureListener != null) {
                    caseInsureListener.onClickListener(position, bean, num);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.layout_person)
        LinearLayout layoutPerson;
        @BindView(R.id.img_person)
        ImageView imgPerson;
        @BindView(R.id.layout_organ)
        LinearLayout layoutOrgan;
        @BindView(R.id.img_organ)
        ImageView imgOrgan;
        @BindView(R.id.tv_customer_name_des)
        TextView  tvCustomerNameDes; //姓名/团队名称
        @BindView(R.id.tv_customer_name)
        TextView  tvCustomerName;
        @BindView(R.id.tv_card_type)
        TextView  tvCardType;  //证件类型
        @BindView(R.id.tv_customer_card)
        TextView  tvCustomerCard;//证件号
        @BindView(R.id.tv_customer_address)
        TextView  tvCustomerAddress;//通讯地址
        @BindView(R.id.tv_customer_phone)
        TextView  tvCustomerPhone;//手机号
        @BindView(R.id.tv_customer_email)
        TextView  tvCustomerEmail;//邮箱
        @BindView(R.id.layout_user_sex)
        LinearLayout layoutUserSex;
        @BindView(R.id.layout_sexman)
        LinearLayout layoutSexman;
        @BindView(R.id.img_sexman)
        ImageView imgSexman;
        @BindView(R.id.layout_sexwoman)
        LinearLayout layoutSexwoman;
        @BindView(R.id.img_sexwoman)
        ImageView imgSexwoman;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * num identifies the tapped widget using the 0–8 scheme set up in onBindViewHolder.
     */
    public interface CaseInsureListener {
        void onClickListener(int position, CustomerObj bean, int num);
    }
}
