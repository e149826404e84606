/*
 * Shows a list of CustomerObj records as RecyclerView rows and labels each row as an applicant or
 * a respondent according to the resource flag passed to the constructor. When a row's holder is
 * created, ButterKnife binds its text views. onBindViewHolder then fills them from the record at
 * that position. setData swaps in a new list and clear empties the current list in place, and both
 * refresh every row.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 保险人信息
 */
public class CaseInsurePersonDesAdapter extends RecyclerView.Adapter<CaseInsurePersonDesAdapter.ViewHolder> {

    Context context = null; //上下文
    /**
     * onBindViewHolder treats any value other than 0 as respondent.
     */
    int resource = 0;//0 申请人  1 被申请人

    protected LayoutInflater mInflater;

    /**
     * The caller's list is kept by reference, so clear() also empties that same list object.
     */
    private List<CustomerObj> dataList;
    CaseInsureListener caseInsureListener = null;

    public CaseInsurePersonDesAdapter(Context context, int resource, List<CustomerObj> dataList) {
        this.resource = resource;
        this.context = context;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);


    }

    public void setData(List<CustomerObj> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setCaseInsureListener(CaseInsureListener caseInsureListener) {
        this.caseInsureListener = caseInsureListener;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size only when StringUtil.isEmpty reports the list as
        // non-empty, and zero otherwise.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches rows itself.
        return new ViewHolder(mInflater.inflate(R.layout.layout_caseinsure_person_des, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerObj obj = dataList.get(position);
        // Positions start at zero, so the label is one-based: position 2 with resource 0 shows
        // 申请人3.
        holder.tvNum.setText((resource == 0 ? "申请人" : "被申请人") + (position + 1));
        holder.tvCustomerNamedes.setText(resource == 0 ? "申请人姓名" : "被申请人姓名");
        // getCompany returns a boxed Boolean, and the null check avoids an unboxing exception, so
        // a null value shows 个人.
        holder.tvPerson.setText((obj.getCompany() != null && obj.getCompany()) ? "团体" : "个人");
        holder.tvCustomerName.setText(obj.getName());
        holder.tvCardType.setText(obj.getIdTypeName());
        holder.tvCustomerCard.setText(obj.getIdNo());
        holder.tvCustomerPhone.setText(obj.getPhoneNo());
        holder.tvCustomerAddress.setText(obj.getAddress());
        holder.tvCustomerEmail.setText(obj.getEmail());

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_customer_namedes)
        TextView tvCustomerNamedes;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;
        @BindView(R.id.tv_customer_card)
        TextView tvCustomerCard;
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;
        @BindView(R.id.tv_customer_phone)
        TextView tvCustomerPhone;
        @BindView(R.id.tv_customer_email)
        TextView tvCustomerEmail;


        ViewHolder(View view) {
            super(view);
            // This fills the annotated fields through the generated ViewBinding class, so an id
            // missing from the layout fails when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    public void clear() {
        // This needs a non-null, modifiable list.
        dataList.clear();
        notifyDataSetChanged();
    }

    public interface CaseInsureListener {
        void onClickListener(int viewId, CustomerObj customerObj, int pos);
    }


}
