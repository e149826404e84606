/*
 * Binds dictionary entries through BaseMultiItemQuickAdapter. The adapter inflates the title
 * layout for item type 1 and the content layout for item type 2, and writes each entry's value
 * into the matching text view.
 */
package io.dcloud.lvbao.function.adapter.compile;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;

import java.util.List;

public class CompileTypeListAdapters extends BaseMultiItemQuickAdapter<SysDictionaryBean, BaseViewHolder> {


    public static int TYPE_TITLE = 1;
    public static int TYPE_CONTENT_TWO = 2;


    public CompileTypeListAdapters(List<SysDictionaryBean> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_funcion_administration_title);
        addItemType(TYPE_CONTENT_TWO, R.layout.item_funcion_administration);
    }



    @Override
    protected void convert(BaseViewHolder helper, SysDictionaryBean sysDictionaryBean) {
        // The text view is chosen by getShowType() while the layout is chosen by item type, so the
        // two must agree for the view id to exist in the inflated row.
        if (sysDictionaryBean.getShowType()==1) {
            helper.setText(R.id.tv_administaration_title,sysDictionaryBean.getDicValue());
        }
        else {
            helper.setText(R.id.tv_administaration,sysDictionaryBean.getDicValue());
        }
    }



}
