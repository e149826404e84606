/*
 * Lists form fields as OptionBean rows, each with a title and three choice images for read, update
 * and hide. The chosen one is marked from the bean's operatePermission string "1", "2" or "3".
 * Tapping one of the three areas only reports the position, the bean and that permission string to
 * SelectOnClickListener. The adapter never writes the choice into the bean, so the caller must
 * update operatePermission and call setData or notifyDataSetChanged before the marks move. Rows
 * are reused through a ViewHolder kept as the view's tag.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CompileSetFieldAdapter extends ArrayAdapter<OptionBean> {
    int resource = 0;// 自定义的适配器样式
    Context mContext = null;// 上下文
    private LayoutInflater mInflater;// 布局装载器对象
    private OnCheckChangedListener mCheckChange;
    /**
     * Held by reference and never null-checked. getCount calls size() on it, so setData must not
     * be given null.
     */
    List<OptionBean> caseFieldList = new ArrayList<>();
    SelectOnClickListener selectOnClickListener = null;
    public CompileSetFieldAdapter(Context context, int textViewResourceId, List<OptionBean> objects) {
        super(context, textViewResourceId, objects);
        this.resource = textViewResourceId;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.caseFieldList = objects;
    }

    public void setSelectOnClickListener(SelectOnClickListener selectOnClickListener){
        this.selectOnClickListener=selectOnClickListener;
    }


    public void setData(List<OptionBean> objects){
        this.caseFieldList = objects;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return caseFieldList.size();
    }

    @Override
    public OptionBean getItem(int position) {
        return caseFieldList.get(position);
    }

        /**
         * Overrides ArrayAdapter.getView but reads rows through the overridden getItem, so it
         * follows caseFieldList rather than the superclass's list.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
        CompileSetFieldAdapter.ViewHolder viewHoder;
        if (convertView == null) {
            convertView =mInflater.inflate(R.layout.item_compile_set_field,null);
            convertView.setTag(viewHoder = new CompileSetFieldAdapter.ViewHolder(convertView));
        } else {
            viewHoder = (CompileSetFieldAdapter.ViewHolder) convertView.getTag();
        }

        OptionBean listBean = getItem(position);
        viewHoder.tvFieidTitle.setText(listBean.getFieldName());

        //状态设置
        viewHoder.imgFieidUpdate.setImageResource(R.drawable.img_choose_false);
        // All three images are set to unchecked first, so a recycled row loses its old mark. At
        // most one is then set checked, and any value other than the three below leaves all three
        // unchecked.
        viewHoder.imgFieidRead.setImageResource(R.drawable.img_choose_false);
        viewHoder.imgFieidHide.setImageResource(R.drawable.img_choose_false);
        if (!StringUtil.isEmpty(listBean.getOperatePermission())) {
            // "1" marks read, "2" marks update and "3" marks hide. The matching click handlers
            // below send back the same strings.
            if (listBean.getOperatePermission().equals("1")) {
                viewHoder.imgFieidRead.setImageResource(R.drawable.img_choose_true);
            } else if (listBean.getOperatePermission().equals("2")) {
                viewHoder.imgFieidUpdate.setImageResource(R.drawable.img_choose_true);
            } else if (listBean.getOperatePermission().equals("3")) {
                viewHoder.imgFieidHide.setImageResource(R.drawable.img_choose_true);
            }
        }

        viewHoder.layoutFieidRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs only when ButtonUtils.isFastDoubleClick() returns true; the
                // read area sends "1".
                if(ButtonUtils.isFastDoubleClick()){
                 if(selectOnClickListener!=null){
                     selectOnClickListener.onClick(position,listBean,"1");
                 }
                }

            }
        });

        viewHoder.layoutFieidUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the read area; the update area sends "2".
                if(ButtonUtils.isFastDoubleClick()){
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(position,listBean,"2");
                    }
                }

            }
        });

        viewHoder.layoutFieidHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate again; the hide area sends "3".
                if(ButtonUtils.isFastDoubleClick()){
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(position,listBean,"3");
                    }
                }

            }
        });
        return convertView;
    }

    /**
     * Looks up the seven child views once per inflated row. The ids must exist in
     * item_compile_set_field, or the later calls on these fields fail.
     */
    class ViewHolder {
        // 定义控件对象
        LinearLayout layoutFieidUpdate,layoutFieidRead,layoutFieidHide;
        TextView tvFieidTitle;
        ImageView imgFieidUpdate,imgFieidRead,imgFieidHide;
        public ViewHolder(View convertView) {
            layoutFieidUpdate = (LinearLayout)convertView.findViewById(R.id.layout_fieid_update);
            tvFieidTitle = (TextView) convertView.findViewById(R.id.tv_fieid_title);
            imgFieidUpdate = (ImageView) convertView.findViewById(R.id.img_fieid_update);
            layoutFieidRead = (LinearLayout)convertView.findViewById(R.id.layout_fieid_read);
            imgFieidRead = (ImageView) convertView.findViewById(R.id.img_fieid_read);
            layoutFieidHide = (LinearLayout)convertView.findViewById(R.id.layout_fieid_hide);
            imgFieidHide = (ImageView) convertView.findViewById(R.id.img_fieid_hide);
        }
    }
    /**
     *  设置选择回调
     */
    public void setOncheckChanged(OnCheckChangedListener mCheckChange) {
        this.mCheckChange = mCheckChange;
    }

    public interface OnCheckChangedListener {
        void setSelectID(int position, int id, String flag, String type, String text1, String text2);
    }

    /**
     * permission is one of "1", "2" or "3", matching the operatePermission values this adapter
     * renders.
     */
    public interface SelectOnClickListener{
        void onClick(int pos,OptionBean item,String permission);
    }
}
