/*
 * Fills a ListView with case parties from a list of AddCasePartyBean, one item_caseinfo_person row
 * each, and turns taps on a row into navigation or callbacks. getView first hides every optional
 * section, then reveals only those whose data is present. Company parties show credit code,
 * address, email, legal person and job; individuals show only an id number. Which extras appear
 * also depends on state set beforehand: the resource flag, and caseClass/caseType from the
 * three-argument setData. Taps on the name or address open NewCustomerDetailActivity, the phone
 * opens the dialer through toCall, and the property-clues link goes to the DoOnClickListener given
 * to setDoOnClickListener.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.customer.NewCustomerDetailActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

import java.util.List;

public class CasePartyAdapter extends ArrayAdapter<AddCasePartyBean> {
    Context context = null;
    /**
     * Passed to the superclass as its resource, but here it is only compared with 1 in getView,
     * where it enables the property-clues link.
     */
    int resource = 0;
    /**
     * Both stay null until the three-argument setData, and the party tag needs both to be
     * non-empty.
     */
    String caseClass = null;
    String caseType = null;
    /**
     * Rows come from this list, since getCount, getItem and getView are all overridden to read it.
     */
    List<AddCasePartyBean> dataList;
    protected LayoutInflater mInflater;
    DoOnClickListener doOnClickListener = null;

    /**
     * flag says which action was tapped; getView only ever sends 1, from the property-clues link.
     */
    public interface DoOnClickListener {
        void onClickDo(int flag, int position, AddCasePartyBean personBean);
    }

    public CasePartyAdapter(Context context, int resource, List<AddCasePartyBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps caseClass and caseType from any earlier three-argument call.
     */
    public void setData(List<AddCasePartyBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void setData(List<AddCasePartyBean> list, String caseClass, String caseType) {
        this.dataList = list;
        this.caseClass = caseClass;
        this.caseType = caseType;
        notifyDataSetChanged();
    }

    public void setDoOnClickListener(DoOnClickListener doOnClickListener) {
        this.doOnClickListener = doOnClickListener;
    }

    /**
     * A null list counts as empty, so the list view shows no rows instead of failing.
     */
    @Override
    public int getCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    /**
     * There is no bounds check, so position must be below getCount.
     */
    @Override
    public AddCasePartyBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Rows are recycled, so the holder is kept in the view tag and every view whose state differs
     * between parties is reset before this item's data is applied. Otherwise a row reused from a
     * company could keep its email or legal person under an individual.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_caseinfo_person, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddCasePartyBean casePartyBean = dataList.get(position);
        holder.tvUserName.setText(casePartyBean.getName());
        holder.layoutUserPhone.setVisibility(View.GONE);
        holder.layoutUserAdress.setVisibility(View.GONE);
        holder.layoutUserMail.setVisibility(View.GONE);
        holder.layoutUserIdCard.setVisibility(View.GONE);
        holder.layoutLegalPerson.setVisibility(View.GONE);
        holder.layoutLegalPersonJob.setVisibility(View.GONE);
        holder.tvPropertyClues.setVisibility(View.GONE);
        holder.tvIsparty.setVisibility(View.GONE);
        // The party tag shows only when caseClass is "1", caseType is "2" or "xszs", and getParty
        // is true. For example, caseClass "1" with caseType "3" leaves it hidden. getParty is a
        // Boolean, hence the null check before unboxing.
        if (!StringUtil.isEmpty(caseClass) && !StringUtil.isEmpty(caseType) && caseClass.equals("1")) {
            if (caseType.equals("2") || caseType.equals("xszs")) {
                if (casePartyBean.getParty() != null && casePartyBean.getParty()) {
                    holder.tvIsparty.setVisibility(View.VISIBLE);
                }
            }
        }

        // The name colour is reset on every bind so a recycled row does not stay red. Red marks an
        // entry whose isInApproval is true.
        holder.tvUserName.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
        if (casePartyBean.isInApproval() != null && casePartyBean.isInApproval()) {
            holder.tvUserName.setTextColor(context.getResources().getColor(R.color.red));
        }
        if (!StringUtil.isEmpty(casePartyBean.getPhoneNo())) {
            holder.layoutUserPhone.setVisibility(View.VISIBLE);
            holder.tvUserPhone.setText(casePartyBean.getPhoneNo());
        }
        if (casePartyBean.isCompany() != null && casePartyBean.isCompany()) {//公司
            // The property-clues link appears only when resource is 1,
            // WorkPromissionUtil.isWorkPromis returns false for the given key, and a license is
            // present.
            if (resource == 1) {
                //“财产线索”权限
                if (!WorkPromissionUtil.isWorkPromis(context, "843319d8-5e11-11ef-b00d-0242ac110002")) {
                    if (!StringUtil.isEmpty(casePartyBean.getLicense())) {
                        holder.tvPropertyClues.setVisibility(View.VISIBLE);
                        // The listener captures this position and bean, so it is replaced on each
                        // bind to point at the row's current item.
                        holder.tvPropertyClues.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (doOnClickListener != null) {
                                    doOnClickListener.onClickDo(1, position, casePartyBean);
                                }
                            }
                        });
                    }
                }
            }
            // The shared id row doubles as the credit-code row. Its label is rewritten in both
            // branches because a recycled row may carry the other label.
            if (!StringUtil.isEmpty(casePartyBean.getLicense())) {
                holder.layoutUserIdCard.setVisibility(View.VISIBLE);
                holder.tvUserIdCardDes.setText("信用代码：");
                holder.tvUserIdCard.setText(casePartyBean.getLicense());
            }
            if (!StringUtil.isEmpty(casePartyBean.getAddress())) {
                holder.layoutUserAdress.setVisibility(View.VISIBLE);
                holder.tvUserAdress.setText(casePartyBean.getAddress());
            }
            if (!StringUtil.isEmpty(casePartyBean.getEmail())) {
                holder.layoutUserMail.setVisibility(View.VISIBLE);
                holder.tvUserMail.setText(casePartyBean.getEmail());
            }
            if (!StringUtil.isEmpty(casePartyBean.getLegalPerson())) {
                holder.layoutLegalPerson.setVisibility(View.VISIBLE);
                holder.tvLegalPerson.setText(casePartyBean.getLegalPerson());
            }
            if (!StringUtil.isEmpty(casePartyBean.getJobPosition())) {
                holder.layoutLegalPersonJob.setVisibility(View.VISIBLE);
                holder.tvLegalPersonJob.setText(casePartyBean.getJobPosition());
            }
        } else {//个人
            if (!StringUtil.isEmpty(casePartyBean.getIdNo())) {
                holder.layoutUserIdCard.setVisibility(View.VISIBLE);
                holder.tvUserIdCardDes.setText("证件号码：");
                holder.tvUserIdCard.setText(casePartyBean.getIdNo());
            }
        }
        holder.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {   //详情跳转
                // Only parties whose identity is "1", "3" or "4" open the customer details, keyed
                // by customerId. For other or empty identities the tap does nothing.
                if (!StringUtil.isEmpty(casePartyBean.getIdentity()) && (casePartyBean.getIdentity().equals("1") || casePartyBean.getIdentity().equals("3") || casePartyBean.getIdentity().equals("4"))) {
                    Intent intent = new Intent(getContext(), NewCustomerDetailActivity.class);
                    intent.putExtra("customerId", casePartyBean.getCustomerId());
                    context.startActivity(intent);
                }
            }
        });
        // Tapping the address follows the same identity rule as the name.
        holder.tvUserAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//详情跳转
                if (!StringUtil.isEmpty(casePartyBean.getIdentity()) && (casePartyBean.getIdentity().equals("1") || casePartyBean.getIdentity().equals("3") || casePartyBean.getIdentity().equals("4"))) {
                    Intent intent = new Intent(getContext(), NewCustomerDetailActivity.class);
                    intent.putExtra("customerId", casePartyBean.getCustomerId());
                    context.startActivity(intent);
                }
            }
        });
        // The empty-number check is left to toCall at tap time.
        holder.tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//拨打电话
                toCall(casePartyBean.getPhoneNo());
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through CasePartyAdapter$ViewHolder_ViewBinding, and one
     * holder lives in each row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_isparty)
        TextView tvIsparty;
        @BindView(R.id.tv_property_clues)
        TextView tvPropertyClues;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;
        @BindView(R.id.layout_user_phone)
        LinearLayout layoutUserPhone;
        @BindView(R.id.tv_user_adress)
        TextView tvUserAdress;
        @BindView(R.id.layout_user_adress)
        LinearLayout layoutUserAdress;
        @BindView(R.id.tv_user_mail)
        TextView tvUserMail;
        @BindView(R.id.layout_user_mail)
        LinearLayout layoutUserMail;
        @BindView(R.id.tv_user_idCard_des)
        TextView tvUserIdCardDes;
        @BindView(R.id.tv_user_idCard)
        TextView tvUserIdCard;
        @BindView(R.id.layout_user_idCard)
        LinearLayout layoutUserIdCard;
        @BindView(R.id.tv_legal_person)
        TextView tvLegalPerson;
        @BindView(R.id.layout_legal_person)
        LinearLayout layoutLegalPerson;
        @BindView(R.id.tv_legal_person_job)
        TextView tvLegalPersonJob;
        @BindView(R.id.layout_legal_person_job)
        LinearLayout layoutLegalPersonJob;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Empties dataList itself, which is the same list object the caller handed to the constructor
     * or setData.
     */
    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * An empty number shows a toast and starts nothing. Otherwise ACTION_DIAL opens the dialer
     * with the number filled in without placing the call, e.g. "123" becomes "tel:123".
     */
    private void toCall(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.toastShortMessage("号码不能为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
