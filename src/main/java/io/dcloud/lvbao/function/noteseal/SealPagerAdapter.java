/*
 * Feeds a ViewPager one page per seal: a rounded seal image loaded with Glide, plus an optional
 * title. The adapter holds a list that setData can replace. Each page view is built in
 * instantiateItem, added to the container, and also returned as its own key, so isViewFromObject
 * compares by identity. Because getItemPosition reports every page as gone, any data change
 * rebuilds all pages.
 */
package io.dcloud.lvbao.function.noteseal;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;

import java.util.List;

/**
 * 盖章
 */

public class SealPagerAdapter extends PagerAdapter {


    List<SetSealBean> setSealList = null;

    Context context = null;

    /**
     * The title is shown only when pageFlag is 1. Any other value keeps it hidden.
     */
    int pageFlag = 0;

    public SealPagerAdapter(Context context, List<SetSealBean> sealids,int pageFlag) {
        this.setSealList = sealids;
        this.context = context;
        this.pageFlag = pageFlag;
    }

    public void setData(List<SetSealBean> data){
        this.setSealList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // There is no null check here, so the list must be set before the pager asks for its
        // count.
        return setSealList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast throws ClassCastException unless the adapter was built with an Activity
        // context.
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view=LayoutInflater.from(context).inflate(R.layout.layout_show_seal,null);
        // The page has to be added to the container here, because the pager does not add the
        // returned object itself.
        container.addView(view);

        ImageView imgSeal = view.findViewById(R.id.img_seal);
        TextView tvTitle = view.findViewById(R.id.tv_seal_title);

        tvTitle.setVisibility(View.GONE);
        // The placeholder shows until Glide finishes. The same drawable is used again if the load
        // fails.
        imgSeal.setImageResource(R.drawable.img_live);
        if(pageFlag==1){
            tvTitle.setVisibility(View.VISIBLE);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(setSealList.get(position).getChapterUrl())
                .error(R.drawable.img_live)) //异常时候显示的图片
                .transform(new RoundedCorners(10)))
                .into(imgSeal);
        tvTitle.setText(setSealList.get(position).getTitle());

        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged in setData destroy and
        // rebuild all pages, so a swapped list always shows up.
        return POSITION_NONE;
    }

}
