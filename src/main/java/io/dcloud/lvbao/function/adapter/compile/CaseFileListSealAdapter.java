/*
 * Fills a list of seal requests, one row per file, for a case's file list. Each row shows the file
 * name and, when the bean is marked selected, expands into a seal editor (file type, seal switch,
 * seal type, online/offline choice, count, user, date, remark) plus an optional conflict-party
 * list. getView rebinds recycled rows by first hiding every optional section and then showing only
 * what the current bean needs, including the approval chain. The only bean data the adapter writes
 * is each approval entry's canUpdate flag. User actions go to one SelectOnClickListener with the
 * row position and a numeric clickType, and callbacks from the nested adapters are sent to the
 * same listener with the row index added.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.CasePersonAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.UserSealBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

/**
 * 案件详情文件下盖章的Adapter
 */
public class CaseFileListSealAdapter extends ArrayAdapter<UserSealBean> {

    /**
     * Rows are read from this reference, not from ArrayAdapter's internal list; setData replaces
     * it.
     */
    private List<UserSealBean> dataList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Layout resource passed to each CasePersonAdapter built for a conflict section. The
     * constructor's resource argument goes only to the superclass, so this field stays 0 until
     * setData supplies a value.
     */
    int resource = 0;

    /**
     * The list is handed to ArrayAdapter and also kept here; getCount, getItem and getView all use
     * the copy kept here.
     */
    public CaseFileListSealAdapter(Context context, int resource, List<UserSealBean> dataList) {
        super(context, resource, dataList);
        this.mContext = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Single receiver for every click in a row. Each handler checks it for null, so clicks made
     * before it is set are ignored.
     */
    private SelectOnClickListener selectOnClickListener;
    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }
    /**
     * Replaces the backing list and the resource for the conflict adapter, then asks the list view
     * to rebind the visible rows through getView.
     */
    public void setData(List<UserSealBean> dataList,int resource) {
        this.dataList = dataList;
        this.resource = resource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // When StringUtil.isEmpty reports the list empty the count is 0, so getView is never
        // called for a row.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public UserSealBean getItem(int position) {
        // No bounds check is made, so position must be below getCount().
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // holder is stored as the view tag; otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_fileseal_compile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserSealBean sealBean = dataList.get(position);
        // Serializes the whole bean to JSON for the log on every bind.
        LogUtil.longLog("tljfileseal","sealBean:"+new Gson().toJson(sealBean));
        // Recycled rows keep the visibility they had for the row they last showed. Each optional
        // part is therefore hidden here and shown again below only when this bean needs it;
        // without these lines one row's sections would appear in another.
        holder.layoutSealView.setVisibility(View.GONE);
        holder.layoutIsconflictView.setVisibility(View.GONE);
        holder.layoutCompile.setVisibility(View.GONE);
        holder.tvCasefileCompliledes.setVisibility(View.GONE);
        holder.layoutShowUseseal.setVisibility(View.GONE);
        holder.viewSelabg.setVisibility(View.GONE);
        holder.tvSealAddress.setVisibility(View.GONE);
        holder.tvRemarkMustInput.setVisibility(View.GONE);
        holder.tvFileName.setText(sealBean.getFileName());
        // Final copy so the anonymous listeners below can capture the holder.
        final ViewHolder holder1 = holder;
        holder1.imgFileitem.setImageResource(R.drawable.arrow_right);
        // isSelect marks an expanded row, and only then is the seal editor filled and its handlers
        // attached. Example: a bean with isSelect false shows its file name and the right arrow,
        // plus the approval section if that applies below.
        if(sealBean.isSelect()){
            holder1.layoutSealView.setVisibility(View.VISIBLE);
            holder1.imgFileitem.setImageResource(R.drawable.img_bottom_icon);
            // A null chapterCanModify counts as not editable, which shows viewSelabg; the seal
            // switch handler below also refuses the tap in that case.
            if(sealBean.getChapterCanModify() != null && sealBean.getChapterCanModify()){
                //可编辑
                holder1.viewSelabg.setVisibility(View.GONE);
            }else{
                //不可编辑
                holder1.viewSelabg.setVisibility(View.VISIBLE);
            }
            holder1.tvFiletype.setText(sealBean.getFileTypeName());
            holder1.tvSelatype.setText(sealBean.getChapterTypeName());
            holder1.tvSelacount.setText(sealBean.getChapterCount());
            holder1.tvUsesealTime.setText(DateUtil.strTimeToTime(sealBean.getCommonDate(),3));
            holder1.tvUseSeal.setText(sealBean.getUseUserName());
            holder1.tvRemark.setText(sealBean.getRemark());
            // The remark-required marker follows a global flag in ConstantUtils, not the bean, so
            // either every expanded row shows it or none does.
            if(ConstantUtils.chapterRemarkMustInput){
                holder1.tvRemarkMustInput.setVisibility(View.VISIBLE);
            }
            //自动盖章，就显示
            if(sealBean.isAutoSign() && sealBean.getChapter() != null && sealBean.getChapter() && !StringUtil.isEmpty(sealBean.getChapterBigType()) && sealBean.getChapterBigType().equals("1")){
                // Seal placement is offered only when auto-sign is on, sealing is on (null counts
                // as off) and the seal mode is "1" (online, as setOnlineUi treats it). The label
                // shows whether the bean's file chapter list already holds any positions.
                holder1.tvSealAddress.setVisibility(View.VISIBLE);
                holder1.tvSealAddress.setText(StringUtil.isEmpty(sealBean.getFileChapterSetList()) ? "指定位置" : "已指定");
            }
            // A null chapter flag is treated as false, which turns the switch image off and hides
            // layoutShowUseseal.
            setSealUi(holder1,sealBean.getChapter() == null ? false : sealBean.getChapter());
            setOnlineUi(holder1,sealBean.getChapterBigType());
            // The conflict section builds a new CasePersonAdapter over the bean's party list on
            // every bind and passes its item events on unchanged; the add-person button reports
            // clickType 15.
            if(sealBean.getConflict()){
                holder1.layoutIsconflictView.setVisibility(View.VISIBLE);
                CasePersonAdapter adapter = new CasePersonAdapter(mContext, resource, sealBean.getPartyList());
                holder1.lvIsconflict.setAdapter(adapter);
                adapter.setOnClickItemDoListener(new CasePersonAdapter.OnClickItemDoListener() {
                    @Override
                    public void onItemClickDo(int position,int groupPosition, int childPosition,AddCasePartyBean bean,boolean iscancel) {
                        if (selectOnClickListener != null)
                            selectOnClickListener.onCasePersonAdapterClick(position,groupPosition, childPosition,bean,iscancel);
                    }
                });
                holder1.layoutAddPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectOnClickListener != null)
                            selectOnClickListener.onClick(v, position,15,sealBean);
                    }
                });
            }
            // clickType 1 toggles sealing. It is forwarded only when chapterCanModify is true,
            // checked again at click time, so a read-only bean ignores the tap.
            holder1.layoutIssela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectOnClickListener != null && sealBean.getChapterCanModify() != null && sealBean.getChapterCanModify()){
                        selectOnClickListener.onClick(v, position,1,sealBean);
                    }
                }
            });
            // The remaining handlers forward fixed clickTypes: 2 file type, 11 seal address, 3
            // seal type, 4 online, 5 offline, 6 seal user, 7 date, 8 count, 9 remark. Each
            // captures this bind's position and bean, and is replaced the next time the row is
            // bound as an expanded row.
            holder1.layoutFiletype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,2,sealBean);
                }
            });
            //指定位置
            holder1.tvSealAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,11,sealBean);
                }
            });
            holder1.layoutSelatype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,3,sealBean);
                }
            });
            holder1.layoutOnlineSeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,4,sealBean);
                }
            });
            holder1.layoutOfflineSeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,5,sealBean);
                }
            });
            holder1.layoutUseSeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,6,sealBean);
                }
            });
            holder1.layoutUsesealTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,7,sealBean);
                }
            });
            holder1.tvSelacount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,8,sealBean);
                }
            });
            holder1.tvRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onClick(v, position,9,sealBean);
                }
            });
        }

        // Approval display runs whether or not the row is expanded. Automatic approval (null
        // counts as no) shows only the description text; otherwise a non-empty chapterApproval
        // list shows the approval chain.
        if(sealBean.getAutomaticApproval() != null && sealBean.getAutomaticApproval()){
            //自动审核的
            holder1.tvCasefileCompliledes.setVisibility(View.VISIBLE);
        }else if(!StringUtil.isEmpty(sealBean.getChapterApproval())){
            holder1.layoutCompile.setVisibility(View.VISIBLE);
            // Each approval entry is made editable only when isSysCompile is false; this writes
            // into the bean's own list on every bind.
            for (int i = 0; i < sealBean.getChapterApproval().size(); i++) {
                sealBean.getChapterApproval().get(i).setCanUpdate(!sealBean.isSysCompile());
            }
            final NewCompileLevelAdapter newCompileLevelAdapter = new NewCompileLevelAdapter(mContext,0,sealBean.getChapterApproval());
            holder1.lvCompile.setAdapter(newCompileLevelAdapter);
            // The row position is stored in the list view's tag and read back when a nested
            // callback fires, so the reported index is that of the row's latest bind even after
            // recycling. Example: a delete-all in the row bound at position 2 calls
            // onDeleteAllUserClick(2, childIndex, bean).
            holder1.lvCompile.setTag(position);
            newCompileLevelAdapter.setOnUserAddListener(new NewCompileLevelAdapter.OnUserAddOrDeleteListener() {
                @Override
                public void onAddUserClick(int ParentIndex, int ChlidIndex, int PersonIndex, ApprovalUserListBean contactsBean) {
                    // Arguments are reordered for SelectOnClickListener: the nested parent index
                    // comes first, then the row position, then the child and person indexes.
                    if (selectOnClickListener != null)
                        selectOnClickListener.onAddUserClick(ParentIndex,(int)holder1.lvCompile.getTag(), ChlidIndex,PersonIndex,contactsBean);
                }

                @Override
                public void onDeleteAllUserClick(int ChlidIndex, CompileBean bean) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onDeleteAllUserClick((int)holder1.lvCompile.getTag(),ChlidIndex,bean);
                }

                @Override
                public void onDeleteUserClick(int ParentIndex,int ChlidIndex, int PersonIndex, ApprovalUserListBean contactsBean) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onDeleteUserClick(ParentIndex,(int)holder1.lvCompile.getTag(),ChlidIndex,PersonIndex,contactsBean);
                }

                @Override
                public void onChooseOrAddClick(int ChlidIndex, CompileBean bean) {
                    if (selectOnClickListener != null)
                        selectOnClickListener.onChooseOrAddClick((int)holder1.lvCompile.getTag(),ChlidIndex,bean);
                }
            });
        }

        // The header tap reports clickType 0 and is wired for every row, expanded or collapsed.
        holder1.layoutFileitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOnClickListener != null)
                    selectOnClickListener.onClick(v, position,0,sealBean);
            }
        });
        return convertView;
    }

    /**
     * Holds the views of one item_fileseal_compile row. It lives in the row's tag so that recycled
     * rows skip the id lookups.
     */
    static class ViewHolder {
        @BindView(R.id.layout_fileitem)
        LinearLayout layoutFileitem;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;
        @BindView(R.id.img_fileitem)
        ImageView imgFileitem;
        @BindView(R.id.layout_seal_view)
        LinearLayout layoutSealView;
        @BindView(R.id.layout_filetype)
        LinearLayout layoutFiletype;
        @BindView(R.id.tv_filetype)
        TextView tvFiletype;
        @BindView(R.id.img_filetype_icon)
        ImageView imgFiletypeIcon;
        @BindView(R.id.layout_issela)
        LinearLayout layoutIssela;
        @BindView(R.id.img_issela)
        ImageView imgIssela;
        @BindView(R.id.tv_seal_address)
        TextView tvSealAddress;
        @BindView(R.id.view_selabg)
        View viewSelabg;
        @BindView(R.id.layout_selatype)
        LinearLayout layoutSelatype;
        @BindView(R.id.tv_selatype)
        TextView tvSelatype;
        @BindView(R.id.ry_flowlayout)
        RecyclerView ryFlowlayout;
        @BindView(R.id.layout_show_useseal)
        LinearLayout layoutShowUseseal;
        @BindView(R.id.layout_selaway)
        LinearLayout layoutSelaway;
        @BindView(R.id.layout_online_seal)
        FrameLayout layoutOnlineSeal;
        @BindView(R.id.img_online_seal)
        ImageView imgOnlineSeal;
        @BindView(R.id.img_online_choose)
        ImageView imgOnlineChoose;
        @BindView(R.id.tv_online_seal)
        TextView tvOnlineSeal;
        @BindView(R.id.layout_offline_seal)
        FrameLayout layoutOfflineSeal;
        @BindView(R.id.img_offline_seal)
        ImageView imgOfflineSeal;
        @BindView(R.id.img_offline_choose)
        ImageView imgOfflineChoose;
        @BindView(R.id.tv_offline_seal)
        TextView tvOfflineSeal;
        @BindView(R.id.layout_selacount)
        LinearLayout layoutSelacount;
        @BindView(R.id.tv_selacount)
        TextView tvSelacount;
        @BindView(R.id.layout_use_seal)
        LinearLayout layoutUseSeal;
        @BindView(R.id.tv_use_seal)
        TextView tvUseSeal;
        @BindView(R.id.layout_useseal_time)
        LinearLayout layoutUsesealTime;
        @BindView(R.id.tv_useseal_time)
        TextView tvUsesealTime;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_remark_must_input)
        TextView tvRemarkMustInput;
        @BindView(R.id.layout_isconflict_view)
        LinearLayout layoutIsconflictView;
        @BindView(R.id.layout_add_person)
        LinearLayout layoutAddPerson;
        @BindView(R.id.lv_isconflict)
        MyListView lvIsconflict;
        @BindView(R.id.lv_compile)
        MyListView lvCompile;
        @BindView(R.id.layout_compile)
        LinearLayout layoutCompile;
        @BindView(R.id.tv_casefile_compliledes)
        TextView tvCasefileCompliledes;
        ViewHolder(View view) {
            // Every @BindView id must exist in the inflated layout, or this throws when the row is
            // first created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receiver for row actions. onClick carries the row position and a clickType code; the other
     * methods pass on events from the conflict-party and approval sub-lists.
     */
    public interface SelectOnClickListener {
        void onClick(View view, int viewPosition, int clickType,UserSealBean sealBean);

        /**
         * Receives CasePersonAdapter's item event arguments unchanged; no row position is added.
         */
        void onCasePersonAdapterClick(int position,int partyType, int position1, AddCasePartyBean addCasePartyBean, boolean iscancel);

        /**
         * The first argument is the row position taken from the approval list's tag, and the
         * second is the nested child index.
         */
        void onDeleteAllUserClick(int position,int listposition,CompileBean bean);

        /**
         * Argument order: nested parent index, row position, child index, person index, then the
         * person.
         */
        void onDeleteUserClick(int stageposition,int position,int delposition,int listposition,ApprovalUserListBean contactsBean);

        void onChooseOrAddClick(int position,int listposition, CompileBean bean);

        void onAddUserClick(int stageposition,int position,int addposition,int listposition,ApprovalUserListBean contactsBean);

    }

    /**
     * 设置是否盖章的开关显示
     */
    public void setSealUi(ViewHolder holder,boolean isseal) {
        // The switch image and layoutShowUseseal's visibility change together, so the seal options
        // are on screen only while sealing is on.
        if(isseal){
            holder.imgIssela.setImageResource(R.drawable.img_btnswitch_true);
            holder.layoutShowUseseal.setVisibility(View.VISIBLE);
        }else {
            holder.imgIssela.setImageResource(R.drawable.img_btnswitch_false);
            holder.layoutShowUseseal.setVisibility(View.GONE);
        }
    }

    /**
     * 设置在线、离线盖章按钮的选中状态 1.在线 2.离线
     */
    public void setOnlineUi(ViewHolder holder,String chapterBigType) {
        // Both buttons are first reset to the unselected look, because the holder may still show a
        // recycled row's choice; then at most one is highlighted. Example: "2" highlights offline,
        // while null, empty or any other value such as "3" leaves both unselected.
        holder.layoutOnlineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
        holder.imgOnlineSeal.setImageResource(R.drawable.img_online_seal_notselect);
        holder.imgOnlineChoose.setImageResource(R.drawable.img_choose_false);
        holder.tvOnlineSeal.setTextColor(mContext.getResources().getColor(R.color.color_6F7383));

        holder.layoutOfflineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
        holder.imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_notselect);
        holder.imgOfflineChoose.setImageResource(R.drawable.img_choose_false);
        holder.tvOfflineSeal.setTextColor(mContext.getResources().getColor(R.color.color_6F7383));

        if(!StringUtil.isEmpty(chapterBigType) && chapterBigType.equals("1")){
            holder.layoutOnlineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            holder.imgOnlineSeal.setImageResource(R.drawable.img_online_seal_select);
            holder.imgOnlineChoose.setImageResource(R.drawable.img_choose_true);
            holder.tvOnlineSeal.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else if(!StringUtil.isEmpty(chapterBigType) && chapterBigType.equals("2")){
            holder.layoutOfflineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            holder.imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_select);
            holder.imgOfflineChoose.setImageResource(R.drawable.img_choose_true);
            holder.tvOfflineSeal.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
    }
}
