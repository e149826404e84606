/*
 * Adapts a list of AddCasePartyBean entries to editable rows, each showing a numbered title and
 * either a person form (name plus ID type and number) or an organisation form (name plus licence).
 * getView inflates or reuses a row, resets its visibilities, fills it from the entry at that
 * position and attaches click handlers to seven controls. Each handler reports a type code, the
 * position, the entry and its company flag to the registered OnClickItemDoListener, which does the
 * actual editing. The list and the optional apply-reason key are swapped through setDataList,
 * which triggers a redraw.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 利冲 添加，与查询对象
 */

public class CasePersonAdapter extends ArrayAdapter<AddCasePartyBean> {

    /**
     * List read by getCount, getItem and getView; setDataList replaces the reference rather than
     * copying the entries.
     */
    List<AddCasePartyBean> dataList= new ArrayList<>();
    Context                context    = null;
    /**
     * Receiver of all row clicks; while it is null, clicks are ignored.
     */
    OnClickItemDoListener listener   = null;
    /**
     * Passed back unchanged as the first argument of every callback; getView inflates a fixed
     * layout instead of this value.
     */
    int                    resource  = 0;

    /**
     * When it equals l80 or n80, every row title gets the (发函对象) suffix; null or empty adds
     * nothing.
     */
    String applyReasonKey  = null; //申请事由

    /**
     * The same list reference goes both to ArrayAdapter and to the dataList field used by the
     * overridden methods.
     */
    public CasePersonAdapter(Context context, int resource, List<AddCasePartyBean> dataList) {
        super(context, resource, dataList);
        this.resource = resource;
        this.dataList = dataList;
        this.context  = context;
    }


    public void setOnClickItemDoListener(OnClickItemDoListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<AddCasePartyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The key is set before notifying so the redraw already uses the new title suffix.
     */
    public void setDataList(List<AddCasePartyBean> dataList, String applyReasonKey) {
        this.dataList       = dataList;
        this.applyReasonKey = applyReasonKey;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // When StringUtil.isEmpty reports the list empty, no rows are shown.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public AddCasePartyBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        if (view == null) {
            // The holder is stored as the view's tag so a recycled row reuses its bound views
            // without new lookups.
            view   = LayoutInflater.from(context).inflate(R.layout.layout_isconflict_addperson, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        final AddCasePartyBean casePartyBean = dataList.get(pos);

        // Rows are recycled, so every optional part is reset here before the entry decides what to
        // show; otherwise a row last used for an organisation could keep its licence line.
        holder.layoutCard.setVisibility(View.GONE);
        holder.layoutLicense.setVisibility(View.GONE);
        holder.imgDelete.setVisibility(View.INVISIBLE);
        holder.layoutTitle.setVisibility(View.VISIBLE);

        // Titles number from one: position 0 with key n80 reads 检索对象1(发函对象), and with no key just
        // 检索对象1.
        holder.tvTitle.setText("检索对象" + (pos + 1)+ (StringUtil.isEmpty(applyReasonKey) ? "" : (applyReasonKey.equals("l80") || applyReasonKey.equals("n80")) ? "(发函对象)" : ""));
        // The delete icon stays INVISIBLE, still taking its space, while the list holds a single
        // entry, so a one-entry list offers no delete control.
        if (dataList.size() > 1) {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }

        holder.tvPersonName.setText(casePartyBean.getName());
        // isCompany returns a Boolean; null counts as a person, matching the false passed to the
        // listener below.
        if (casePartyBean.isCompany() != null && casePartyBean.isCompany()) {
            holder.tvPersonNamedes.setText("机构名称");
            holder.layoutLicense.setVisibility(View.VISIBLE);
            holder.imgPerson.setImageResource(R.drawable.img_choose_false);
            holder.imgOrgan.setImageResource(R.drawable.img_choose_true);
            // An empty licence is shown as blank text.
            holder.tvLicense.setText(StringUtil.isEmpty(casePartyBean.getLicense()) ? "" : casePartyBean.getLicense());
        } else {
            holder.tvPersonNamedes.setText("姓名");
            holder.layoutCard.setVisibility(View.VISIBLE);
            holder.imgPerson.setImageResource(R.drawable.img_choose_true);
            holder.imgOrgan.setImageResource(R.drawable.img_choose_false);

            // An entry with no ID type name shows 身份证 as its type.
            holder.tvCardType.setText(StringUtil.isEmpty(casePartyBean.getIdTypeName()) ? "身份证" : casePartyBean.getIdTypeName());
            holder.tvCustomerIdCard.setText(StringUtil.isEmpty(casePartyBean.getIdNo()) ? "" : casePartyBean.getIdNo());
        }

        // Handlers are set again on every bind so each captures this call's pos and entry,
        // replacing those left from the row's previous use; the type codes follow the list
        // documented on OnClickItemDoListener.
        holder.layoutPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires only when ButtonUtils.isFastDoubleClick() returns true; the
                // same gate guards all seven handlers.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (listener != null)
                    listener.onItemClickDo(resource, pos, 1,
                                           casePartyBean,
                                           casePartyBean.isCompany() == null
                                                   ? false
                                                   : casePartyBean.isCompany());
                }
            }
        });

        // Type 2 reports that the organisation option was tapped; the handler itself changes
        // neither the entry nor the row.
        holder.layoutOrgan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (listener != null)
                    listener.onItemClickDo(resource, pos, 2, casePartyBean,
                                           casePartyBean.isCompany() == null
                                                   ? false
                                                   : casePartyBean.isCompany());
                }
            }
        });

        // Types 3 to 6 report taps on the name, ID type, ID number and licence fields; the adapter
        // edits nothing itself.
        holder.tvPersonName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (listener != null)
                    listener.onItemClickDo(resource, pos, 3, casePartyBean,
                                           casePartyBean.isCompany() == null
                                                   ? false
                                                   : casePartyBean.isCompany());
                }
            }
        });

        holder.tvCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (listener != null)
                    listener.onItemClickDo(resource, pos, 4, casePartyBean,
                                           casePartyBean.isCompany() == null
                                                   ? false
                                                   : casePartyBean.isCompany());
                }
            }
        });

        holder.tvCustomerIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (listener != null)
                    listener.onItemClickDo(resource, pos, 5, casePartyBean,
                                           casePartyBean.isCompany() == null
                                                   ? false
                                                   : casePartyBean.isCompany());
                }
            }
        });

        holder.tvLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (listener != null)
                    listener.onItemClickDo(resource, pos, 6, casePartyBean,
                                           casePartyBean.isCompany() == null
                                                   ? false
                                                   : casePartyBean.isCompany());
                }
            }
        });

        // Type 7 requests deletion; the adapter removes nothing, so the row stays until the
        // listener changes the list and a redraw follows.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (listener != null)
                    listener.onItemClickDo(resource, pos, 7, casePartyBean,
                                           casePartyBean.isCompany() == null
                                                   ? false
                                                   : casePartyBean.isCompany());
                }
            }
        });
        return view;
    }

    /**
     * Fields are filled by the Butter Knife binding class when the holder is built, so all
     * fourteen ids must exist in the inflated layout.
     */
    public class MyViewHolder {

        @BindView(R.id.img_person) ImageView imgPerson;
        @BindView(R.id.layout_person) LinearLayout layoutPerson;
        @BindView(R.id.img_organ) ImageView imgOrgan;
        @BindView(R.id.layout_organ) LinearLayout layoutOrgan;
        @BindView(R.id.tv_person_namedes) TextView tvPersonNamedes;
        @BindView(R.id.tv_person_name) TextView tvPersonName;
        @BindView(R.id.tv_card_type) TextView tvCardType;
        @BindView(R.id.tv_customer_idcard) TextView tvCustomerIdCard;
        @BindView(R.id.layout_card) LinearLayout layoutCard;
        @BindView(R.id.tv_license) TextView tvLicense;
        @BindView(R.id.layout_license) LinearLayout layoutLicense;
        @BindView(R.id.img_delete) ImageView imgDelete;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.layout_title) LinearLayout layoutTitle;

        public MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * resource echoes the constructor's value, and status is the entry's company flag with null
     * read as false.
     */
    public interface OnClickItemDoListener {
        /**
         * @param type   1 自然人  2 机构  3 姓名/名称  4 证件类型选择  5 证件号码   6 机构代码   7 删除操作
         * @param status 当前对象是否为机构
         */
        void onItemClickDo(int resource, int pos,int type, AddCasePartyBean casePartyBean, boolean status);
    }


}
