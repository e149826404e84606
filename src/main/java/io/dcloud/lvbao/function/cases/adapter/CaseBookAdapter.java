/*
 * Builds the case address-book list, turning each AddCasePartyBean into one item_case_book row. A
 * row shows an optional section title, an avatar filled by GlideEngine from the head URL and user
 * name, the name, phone, email, work unit and address. For each row, onBindViewHolder first hides
 * the optional views and then reveals them from the bean, because RecyclerView reuses holders that
 * still carry the previous row's state. Edit and delete taps go to the OnSelectClickListener with
 * a flag, while call and SMS taps go straight to Utils with the party's phone number.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/*
 * @action 案件通讯录
 */
public class CaseBookAdapter extends RecyclerView.Adapter<CaseBookAdapter.ViewHolder> {
    Context mContext;
    /**
     * Held by reference and may be null, which gives zero rows; clear needs it to be non-null.
     */
    private List<AddCasePartyBean> dataList;
    protected LayoutInflater mInflater;
    public CaseBookAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(CaseBookAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public CaseBookAdapter(Context mContext, List<AddCasePartyBean> entities) {
        this.dataList = entities;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /*
     * 更新item的内容
     */
    public void setData(List<AddCasePartyBean> entities) {
        this.dataList = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CaseBookAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CaseBookAdapter.ViewHolder(mInflater.inflate(R.layout.item_case_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CaseBookAdapter.ViewHolder myViewHolder, final int position) {
        final AddCasePartyBean caseBookBean = dataList.get(position);

        // Reset to hidden first so that a recycled holder which showed a title or edit icons for
        // an earlier row does not keep them.
        myViewHolder.tvTitle.setVisibility(View.GONE);
        myViewHolder.layoutUpdate.setVisibility(View.GONE);
        if(!StringUtil.isEmpty(caseBookBean.getTitle())){
            myViewHolder.tvTitle.setVisibility(View.VISIBLE);
            myViewHolder.tvTitle.setText(caseBookBean.getTitle());
        }

        // Only parties with a non-empty identity other than "ts01" get edit and delete icons; for
        // an empty identity the left side of && stops the equals call from running.
        if(!StringUtil.isEmpty(caseBookBean.getIdentity()) && !caseBookBean.getIdentity().equals("ts01")){
            myViewHolder.layoutUpdate.setVisibility(View.VISIBLE);
            myViewHolder.imgUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectClickListener != null) {
                        // Flag 1 marks the edit icon and flag 2 the delete icon, and position is
                        // the one captured when this row was bound.
                        onSelectClickListener.onSelectClickListener(position, 1, caseBookBean);
                    }
                }
            });

            myViewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelectClickListener(position, 2, caseBookBean);
                    }
                }
            });
        }


        GlideEngine.loadImageOrText(mContext, myViewHolder.imgUserName,
                caseBookBean.getHeadUrl(), caseBookBean.getUserName());
        myViewHolder.tvUserName.setText(StringUtil.isEmpty(caseBookBean.getUserName()) ? "--" :
                caseBookBean.getUserName());

        // All contact icons start hidden on each bind, and the call and SMS icons appear together
        // only when a phone number is present.
        myViewHolder.imgCallCustomer.setVisibility(View.GONE);
        myViewHolder.imgAddchatCustomer.setVisibility(View.GONE);
        myViewHolder.imgAddmsgCustomer.setVisibility(View.GONE);
        if(!StringUtil.isEmpty(caseBookBean.getPhoneNo())){
            myViewHolder.imgCallCustomer.setVisibility(View.VISIBLE);
            myViewHolder.imgAddmsgCustomer.setVisibility(View.VISIBLE);
        }

        // These listeners are set on every bind, so each click uses the phone number of the bean
        // shown now, not the number from a reused row.
        myViewHolder.imgCallCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.toCall(mContext, caseBookBean.getPhoneNo());
            }
        });
        myViewHolder.imgAddmsgCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.sendMsg(mContext, caseBookBean.getPhoneNo());
            }
        });
        myViewHolder.tvPhone.setText(StringUtil.isEmpty(caseBookBean.getPhoneNo()) ? "--" :
                caseBookBean.getPhoneNo());
        myViewHolder.tvEmail.setText(StringUtil.isEmpty(caseBookBean.getEmail()) ? "--" :
                caseBookBean.getEmail());
        myViewHolder.tvOrgan.setText(StringUtil.isEmpty(caseBookBean.getJobUnit()) ? "--" :
                caseBookBean.getJobUnit());
        // Uses the same "--" fallback as the fields above, with the condition written the other
        // way round.
        myViewHolder.tvAddress.setText(!StringUtil.isEmpty(caseBookBean.getAddress()) ?
                caseBookBean.getAddress() : "--");

    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        // Empties the held list in place, which is the list the caller passed, and then redraws;
        // the list must not be null here.
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_update)
        ImageView imgUpdate;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.layout_update)
        LinearLayout layoutUpdate;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.img_user_name)
        ImageView imgUserName;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.img_call_customer)
        ImageView imgCallCustomer;
        @BindView(R.id.img_addchat_customer)
        ImageView imgAddchatCustomer;
        @BindView(R.id.img_addmsg_customer)
        ImageView imgAddmsgCustomer;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.tv_organ)
        TextView tvOrgan;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        ViewHolder(View view) {
            super(view);
            // Binds all fourteen @BindView fields from the row view once, so onBindViewHolder only
            // has to set their content.
            ButterKnife.bind(this, view);
        }
    }

    /*
     * 回调的返回
     */
    public interface OnSelectClickListener {
        /**
         * flag is 1 for edit and 2 for delete, as sent from onBindViewHolder.
         */
        void onSelectClickListener(int position, int flag, AddCasePartyBean addCasePartyBean);
    }
}
