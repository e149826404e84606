/*
 * Shows a list of SetSealBean entries as collapsible cards and passes every tap on a card control
 * to a single listener as a numeric action code. Callers build it with a list, register a
 * SelectOnClickListener, and push changed lists through setData, which redraws the rows. getView
 * reuses row views through the ViewHolder kept in the view's tag. It resets any state left over
 * from a previous row, then shows either a collapsed header or the full card, whose sections
 * depend on the bean's type, signType and isSignAll strings. The adapter only reads beans. The
 * listener receives the row position, the bean and, for the image arrows, the current image index,
 * and any change must come back through setData.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 印章列表适配器
 */

public class PageSealAdapter extends ArrayAdapter<SetSealBean> {
    private Context mContext;
    /**
     * getCount, getItem and getView read this reference instead of ArrayAdapter's own list.
     * setData reassigns only this field, so after a swap ArrayAdapter's internal list and the rows
     * shown can differ.
     */
    private List<SetSealBean> dataList;
    private LayoutInflater mInflater;
    boolean isShowCheck=false;
    LinearLayoutManager manager = null;
    /**
     * Passed to ArrayAdapter and kept as a mode flag. getView compares it with 1 to hide the
     * format row for entries whose signType is "1". It inflates its own fixed layout whatever this
     * value is.
     */
    int resource=0;
    /**
     * The list is stored by reference, so edits made to it in place show up after the next
     * notifyDataSetChanged.
     */
    public PageSealAdapter(Context context, int resource, List<SetSealBean> objectList) {
        super(context, resource, objectList);
        this.resource=resource;
        mContext = context;
        dataList = objectList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only one listener is kept, and a second call replaces the first. Every handler checks for
     * null, so with no listener taps do nothing.
     */
    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener){
        this.selectOnClickListener=selectOnClickListener;
    }

    //修改适配器内的数据
    public void setData(List<SetSealBean> objectList) {
        dataList = objectList;
        notifyDataSetChanged();
    }

    /**
     * Works like the setData above but also stores isShowCheck. Both versions redraw the visible
     * rows through notifyDataSetChanged.
     */
    public void setData(List<SetSealBean> objectList,boolean isShowCheck) {
        dataList = objectList;
        this.isShowCheck=isShowCheck;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Returns 0 whenever StringUtil.isEmpty reports the list empty, so no rows are drawn;
        // otherwise returns the list size.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public SetSealBean getItem(int position) {
        // There is no bounds check. A position outside 0 to size-1 throws
        // IndexOutOfBoundsException from the list.
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when the ListView has none to recycle. Its holder is bound
        // once and stored in the tag, so later binds skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_moreseal_compile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row can still show state from another bean. That is why the steps below
            // reset visibility, images and text before applying this bean.
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            final SetSealBean setSealBean = dataList.get(position);
            // The number in the title counts from 1: position 0 shows 1 and position 4 shows 5.
            holder.tvUsesealTitle.setText("用章信息 "+(position + 1));
            // The card starts collapsed. Only an open bean expands it below; a closed one just
            // gets the right-pointing arrow.
            holder.layoutContent.setVisibility(View.GONE);
            if (setSealBean.isOpen()) {
                holder.imgHideSealview.setImageResource(R.drawable.img_casearrow_bottom);
                holder.layoutContent.setVisibility(View.VISIBLE);
                // type "1" hides the seal-type row and selects the personal scope label. Any other
                // value, including an empty one, takes the enterprise case and shows the seal-type
                // row.
                if(!StringUtil.isEmpty(setSealBean.getType())&&setSealBean.getType().equals("1")){//个人用章
                    holder.layoutUsesealType.setVisibility(View.GONE);
                }else{
                    holder.layoutUsesealType.setVisibility(View.VISIBLE);
                }
                holder.tvUsesealScope.setText(!StringUtil.isEmpty(setSealBean.getType())&&setSealBean.getType().equals("1")?"个人用章":"企业用章");
                holder.tvUsesealType.setText(setSealBean.getChapterTypeName());
                holder.layoutUsesealPlace.setVisibility(View.VISIBLE);
                holder.layoutQifengSealView.setVisibility(View.GONE);
                // Resets the switch image, both arrows, the no-seal notice and the caption, so a
                // recycled row never keeps them from an earlier bean. The branches below turn on
                // only what applies to this one.
                holder.imgMoreSeal.setImageResource(R.drawable.img_btnswitch_false);
                holder.imgChooseBackseal.setVisibility(View.INVISIBLE);
                holder.imgChooseNextseal.setVisibility(View.INVISIBLE);
                holder.tvNotSeal.setVisibility(View.GONE);
                holder.tvSealDes.setText(null);

                // With no sign image, any pending Glide request on the view is cleared first, so a
                // late load for an earlier bean cannot replace the default image.
                if(StringUtil.isEmpty(setSealBean.getSignImage())){
                    Glide.with(mContext).clear(holder.imgDefaultSeal);
                    holder.imgDefaultSeal.setImageResource(R.drawable.img_default_seal);
                    holder.tvNotSeal.setVisibility(View.VISIBLE);
                }else{
                    holder.tvSealDes.setText(setSealBean.getSignImageName());
                    // One drawable covers the placeholder, a null model and a failed load.
                    Glide.with(mContext)
                            .load(setSealBean.getSignImage())
                            .placeholder(R.drawable.img_live)
                            .fallback(R.drawable.img_live)
                            .error(R.drawable.img_live)
                            .into(holder.imgDefaultSeal);
                    // The arrows compare getImagePos with the size of getSignImageList. With 3
                    // images, index 0 shows only next, index 1 shows both, and index 2 shows only
                    // back, because 2 < 2 is false.
                    if(setSealBean.getImagePos()!=0){
                        holder.imgChooseBackseal.setVisibility(View.VISIBLE);
                    }
                    LogUtil.longLog("tljImagePos",setSealBean.getImagePos()+"----"+setSealBean.getSignImageList().size());
                    if(setSealBean.getImagePos()<(setSealBean.getSignImageList().size()-1)){
                        holder.imgChooseNextseal.setVisibility(View.VISIBLE);
                    }
                }

                holder.layoutChooseSealtype.setVisibility(View.VISIBLE);
                // Both arms hide the page and range sub-views. The isSignAll branch below reopens
                // at most one of them.
                if(resource== 1) {
                    holder.layoutSealpageView.setVisibility(View.GONE);
                    holder.layoutSealscopeView.setVisibility(View.GONE);
                }else{
                    holder.layoutSealpageView.setVisibility(View.GONE);
                    holder.layoutSealscopeView.setVisibility(View.GONE);
                }

                holder.layoutUsesealSingle.setVisibility(View.VISIBLE);
                // signType "1" hides layoutChooseSealtype and the place options, then shows the
                // layoutQifengSealView section with its position name and switch states. Any other
                // signType, including an empty one, uses the place options instead.
                if (!StringUtil.isEmpty(setSealBean.getSignType()) && setSealBean.getSignType().equals("1")) {//骑缝章
                    holder.layoutChooseSealtype.setVisibility(View.GONE);
                    holder.imgMoreSeal.setImageResource(R.drawable.img_btnswitch_true);
                    holder.layoutUsesealPlace.setVisibility(View.GONE);
                    holder.layoutQifengSealView.setVisibility(View.VISIBLE);
                    holder.tvQifengSealPlace.setText(setSealBean.getPositionName());
                    // When resource is 1 the format row is hidden. Otherwise it shows
                    // getPrintTypeName.
                    if(resource== 1){
                        holder.layoutUsesealSingle.setVisibility(View.GONE);
                    }else{
                        holder.tvUsesealSingle.setText(setSealBean.getPrintTypeName());//格式选择
                    }
                    // isSeamless picks the on or off switch image for layoutIsnotSpace.
                    holder.imgIsnotSpace.setImageResource(setSealBean.isSeamless()?R.drawable.img_btnswitch_true:R.drawable.img_btnswitch_false);
                } else {//联章

                    holder.layoutUsesealPlace.setVisibility(View.VISIBLE);
                    holder.layoutQifengSealView.setVisibility(View.GONE);
                    // All four place markers are cleared first, then at most one is marked: "1"
                    // all pages, "2" last page, "4" a chosen page with getPageSpace shown, "5" a
                    // range with its start and end page numbers. Any other value, such as "3" or
                    // an empty one, marks none and leaves both sub-views hidden.
                    holder.imgAllpage.setImageResource(R.drawable.img_choose_false);
                    holder.imgLastpage.setImageResource(R.drawable.img_choose_false);
                    holder.imgChoosePage.setImageResource(R.drawable.img_choose_false);
                    holder.imgChooseScope.setImageResource(R.drawable.img_choose_false);
                    if (!StringUtil.isEmpty(setSealBean.getIsSignAll()) && setSealBean.getIsSignAll().equals("1")) {
                        holder.imgAllpage.setImageResource(R.drawable.img_choose_true);
                    } else if (!StringUtil.isEmpty(setSealBean.getIsSignAll()) && setSealBean.getIsSignAll().equals("2")) {
                        holder.imgLastpage.setImageResource(R.drawable.img_choose_true);
                    } else if (!StringUtil.isEmpty(setSealBean.getIsSignAll()) && setSealBean.getIsSignAll().equals("4")) {
                        holder.imgChoosePage.setImageResource(R.drawable.img_choose_true);
                        holder.layoutSealpageView.setVisibility(View.VISIBLE);
                        holder.tvSealpage.setText(setSealBean.getPageSpace());
                    } else if (!StringUtil.isEmpty(setSealBean.getIsSignAll()) && setSealBean.getIsSignAll().equals("5")) {
                        holder.imgChooseScope.setImageResource(R.drawable.img_choose_true);
                        holder.layoutSealscopeView.setVisibility(View.VISIBLE);
                        holder.tvStartSealscope.setText(setSealBean.getStartPageNo());
                        holder.tvEndSealscope.setText(setSealBean.getEndPageNo());
                    }
                }


            } else {
                holder.imgHideSealview.setImageResource(R.drawable.img_casearrow_right);
            }
            // Listeners are set on every bind, not only on inflation, so the captured position and
            // bean always match the row now shown. The type argument names the control: 0 header,
            // 1 delete, 2 scope, 3 seal type, 4 seal switch, 5 all pages, 6 last page, 7
            // cross-page position, 8 format, 9 layoutIsnotSpace, 10 seal-type chooser, 11 and 12
            // image arrows, 13 and 14 page and range options, 15 to 17 their text fields.
            holder.layoutUsesealTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        // imgPos is 0 for every code except 11 and 12.
                        selectOnClickListener.onClick(view,position,0,setSealBean,0);
                    }
                }
            });

            holder.imgDeleteSeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,1,setSealBean,0);
                    }
                }
            });

            holder.layoutUsesealScope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,2,setSealBean,0);
                    }
                }
            });

            holder.layoutUsesealType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,3,setSealBean,0);
                    }
                }
            });

            holder.imgMoreSeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,4,setSealBean,0);
                    }
                }
            });
            holder.layoutAllpage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,5,setSealBean,0);
                    }
                }
            });
            holder.layoutLastpage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,6,setSealBean,0);
                    }
                }
            });
            holder.layoutQifengSealPlace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,7,setSealBean,0);
                    }
                }
            });
            // Codes 13 to 17 sit out of numeric order among the listeners. Add any new control
            // under an unused code so existing listener switches keep working.
            holder.layoutChoosePage.setOnClickListener(new View.OnClickListener() {//指定页码
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,13,setSealBean,0);
                    }
                }
            });
            holder.layoutChooseScope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,14,setSealBean,0);
                    }
                }
            });
            holder.tvSealpage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,15,setSealBean,0);
                    }
                }
            });

            holder.tvStartSealscope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,16,setSealBean,0);
                    }
                }
            });
            holder.tvEndSealscope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,17,setSealBean,0);
                    }
                }
            });

            holder.layoutUsesealSingle.setOnClickListener(new View.OnClickListener() {//格式选择
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,8,setSealBean,0);
                    }
                }
            });

            holder.layoutIsnotSpace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,9,setSealBean,0);
                    }
                }
            });


            holder.layoutChooseSealtype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,10,setSealBean,0);
                    }
                }
            });
            holder.imgChooseBackseal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        // Passes the index as it was at bind time, and the adapter never changes
                        // it. The arrows reflect a new index only after the bean is updated and
                        // the rows are redrawn.
                        selectOnClickListener.onClick(view,position,11,setSealBean,setSealBean.getImagePos());
                    }
                }
            });
            holder.imgChooseNextseal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener!=null) {
                        selectOnClickListener.onClick(view,position,12,setSealBean,setSealBean.getImagePos());
                    }
                }
            });


        }catch (Exception e){
            // Any exception during binding, for example from a missing sign image list, is only
            // logged. The row is still returned with whatever state was applied before the
            // failure.
            e.printStackTrace();
            Log.i("error","e:"+e );
        }
        return convertView;
    }
    private SelectOnClickListener selectOnClickListener;
    /**
     * A single callback for all card controls. type is one of the codes set in getView, position
     * is the row index, and imgPos matters only for the arrow codes 11 and 12.
     */
    public interface SelectOnClickListener {
        void onClick(View view, int position, int type,SetSealBean setSealBean,int imgPos);
    }
    /**
     * Attaches the shared callback to any view, but reads the position from the clicked view's
     * tag. The tag must hold an Integer before a tap, or the unboxing cast throws. imgPos is
     * always 0 here.
     */
    public void setViewOnClick(View v, final int type, final SetSealBean setSealBean) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vv) {
                if (selectOnClickListener != null) {
                    selectOnClickListener.onClick(v,(int) vv.getTag(), type,setSealBean,0);
                }
            }
        });
    }

    /**
     * Caches one row's widgets so getView avoids repeated lookups. ButterKnife.bind fills the
     * fields through PageSealAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.layout_useseal_title)
        LinearLayout layoutUsesealTitle;
        @BindView(R.id.tv_useseal_title)
        TextView tvUsesealTitle;
        @BindView(R.id.img_delete_seal)
        ImageView imgDeleteSeal;
        @BindView(R.id.img_hide_sealview)
        ImageView imgHideSealview;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.layout_useseal_scope)
        LinearLayout layoutUsesealScope;
        @BindView(R.id.tv_useseal_scope)
        TextView tvUsesealScope;
        @BindView(R.id.layout_useseal_type)
        LinearLayout layoutUsesealType;
        @BindView(R.id.tv_useseal_type)
        TextView tvUsesealType;
        @BindView(R.id.layout_more_seal)
        LinearLayout layoutMoreSeal;
        @BindView(R.id.img_more_seal)
        ImageView imgMoreSeal;
        @BindView(R.id.layout_useseal_place)
        LinearLayout layoutUsesealPlace;
        @BindView(R.id.layout_allpage)
        LinearLayout layoutAllpage;
        @BindView(R.id.img_allpage)
        ImageView imgAllpage;
        @BindView(R.id.layout_lastpage)
        LinearLayout layoutLastpage;
        @BindView(R.id.img_lastpage)
        ImageView imgLastpage;
        @BindView(R.id.layout_choose_page)
        LinearLayout layoutChoosePage;
        @BindView(R.id.img_choose_page)
        ImageView imgChoosePage;
        @BindView(R.id.layout_choose_scope)
        LinearLayout layoutChooseScope;
        @BindView(R.id.img_choose_scope)
        ImageView imgChooseScope;
        @BindView(R.id.layout_sealpage_view)
        LinearLayout layoutSealpageView;
        @BindView(R.id.tv_sealpage)
        TextView tvSealpage;
        @BindView(R.id.layout_sealscope_view)
        LinearLayout layoutSealscopeView;
        @BindView(R.id.tv_start_sealscope)
        TextView tvStartSealscope;
        @BindView(R.id.tv_end_sealscope)
        TextView tvEndSealscope;
        @BindView(R.id.layout_qifeng_seal_view)
        LinearLayout layoutQifengSealView;
        @BindView(R.id.layout_qifeng_seal_place)
        LinearLayout layoutQifengSealPlace;
        @BindView(R.id.tv_qifeng_seal_place)
        TextView tvQifengSealPlace;
        @BindView(R.id.layout_useseal_single)
        LinearLayout layoutUsesealSingle;
        @BindView(R.id.tv_useseal_single)
        TextView tvUsesealSingle;
        @BindView(R.id.layout_isnot_space)
        LinearLayout layoutIsnotSpace;
        @BindView(R.id.img_isnot_space)
        ImageView imgIsnotSpace;
        @BindView(R.id.layout_choose_sealtype)
        LinearLayout layoutChooseSealtype;
        @BindView(R.id.tv_not_seal)
        TextView tvNotSeal;
        @BindView(R.id.layout_seal_set)
        LinearLayout layoutSealSet;
        @BindView(R.id.tv_seal_des)
        TextView tvSealDes;
        @BindView(R.id.img_choose_backseal)
        ImageView imgChooseBackseal;
        @BindView(R.id.img_choose_nextseal)
        ImageView imgChooseNextseal;
        @BindView(R.id.img_default_seal)
        ImageView imgDefaultSeal;

        ViewHolder(View view) {
            // Fails with an exception if the inflated row lacks any of the ids declared above, so
            // this layout and these fields must change together.
            ButterKnife.bind(this, view);
        }
    }
}
