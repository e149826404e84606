/*
 * Adapter listing ChangeCompany entries. Each row shows the company name, the role names joined by
 * StringUtil, a choose icon that follows isChoose, and a team logo that Glide loads with rounded
 * corners. getCount and getItem read the adapter's own dataList field rather than ArrayAdapter's
 * storage, so setDataList changes what is shown without touching the list given to the superclass.
 * A tap on a row's layout_content is reported to OnChooseItemClickListener.
 */
package io.dcloud.lvbao.function.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ChangeCompany;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class ChangeAccountAdapter extends ArrayAdapter<ChangeCompany> {

    private List<ChangeCompany> dataList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * While this is null, taps on rows do nothing.
     */
    OnChooseItemClickListener onChooseItemClickListener = null;

    public interface OnChooseItemClickListener {
        /**
         * The boolean argument is filled from the bean's isChoose() at the moment of the tap.
         */
        void onSelectItemClickListener(int position, ChangeCompany searchContactRes, boolean isBtnChat);
    }

    public void setOnItemClickListener(OnChooseItemClickListener onChooseItemClickListener) {
        this.onChooseItemClickListener = onChooseItemClickListener;
    }

    public ChangeAccountAdapter(Context context, int resource, List<ChangeCompany> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ChangeCompany getItem(int position) {
        return dataList.get(position);
    }

    public void setDataList(List<ChangeCompany> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ChangeCompany bean = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so the layout parameters of its root in XML
            // are not resolved against the list.
            convertView = mInflater.inflate(R.layout.item_change_aacount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is first reset to the unchosen image because a recycled row may still show the
        // chosen image of the row it last held.
        holder.img_choose.setImageResource(R.drawable.img_choose_false);
        if (bean.isChoose()) {
            holder.img_choose.setImageResource(R.drawable.img_choose_true);
        }
        holder.tv_company_name.setText(bean.getCompanyName());
        // An empty role list gives an empty string, so a recycled row never keeps the previous
        // company's roles.
        holder.tv_company_rolename.setText(StringUtil.isEmpty(bean.getRoleNameList()) ? "" : StringUtil.toString(bean.getRoleNameList()));
        // No disk cache and a skipped memory cache mean the logo is fetched again on every bind.
        // The placeholder shows while the fetch runs.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.img_company_icon)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context)
                .load(bean.getTeamLogo())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.img_companyicon.setImageResource(R.drawable.img_company_icon);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(4))))
                .into(holder.img_companyicon);
        // The listener is replaced on every bind, so a recycled row reports its current position
        // and bean.
        final ViewHolder viewHolder = holder;
        viewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseItemClickListener != null)
                    onChooseItemClickListener.onSelectItemClickListener(position, bean, bean.isChoose());
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout layout_content;
        ImageView img_companyicon;
        ImageView img_choose;
        TextView tv_company_name;
        TextView tv_company_rolename;

        ViewHolder(View view) {
            layout_content = (LinearLayout) view.findViewById(R.id.layout_content);
            img_companyicon = (ImageView) view.findViewById(R.id.img_companyicon);
            img_choose = (ImageView) view.findViewById(R.id.img_choose);
            tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            tv_company_rolename = (TextView) view.findViewById(R.id.tv_company_rolename);
        }
    }


}
