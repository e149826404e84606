/*
 * Shows the special filing entries of a case as cards, one per FilingApplyBean. Each card shows a
 * 1-based label, the type name, the reason and two nested file lists. Every clickable part of a
 * card calls caseSpecialDone with an action code from 1 to 6, the card's position and its bean.
 * caseSpecialDone passes these to the single CaseSpecialListener, if one is set. setData swaps the
 * list and rebinds every card, and getItemCount treats a null list as empty.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseSpecialFillingAdapter extends RecyclerView.Adapter<CaseSpecialFillingAdapter.ViewHolder> {
    private List<FilingApplyBean> dataList;
    Context mContext;
    protected LayoutInflater mInflater;
    /**
     * While this is null, every card click is ignored.
     */
    CaseSpecialListener caseSpecialListener=null;

    public CaseSpecialFillingAdapter(List<FilingApplyBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<FilingApplyBean> dataList) {
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    public void setCaseSpecialListener(CaseSpecialListener caseSpecialListener){
        this.caseSpecialListener=caseSpecialListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the card take its layout params
        // from the RecyclerView while the RecyclerView adds the view itself.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_case_special_filling, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FilingApplyBean filingApplyBean=dataList.get(position);
        // The label is the position plus one, so the first card shows "标签1".
        holder.tvTagName.setText("标签"+(position+1));
        holder.tvSpecialType.setText(filingApplyBean.getTypeName());
        holder.tvSpecialReason.setText(filingApplyBean.getReasonsForAgency());
        // Each file list gets a new vertical LinearLayoutManager and a FileListAdapter on every
        // bind. The list is shown when non-empty and hidden otherwise.
        if(!StringUtil.isEmpty(filingApplyBean.getSpecialFileForAgencyList())){
            holder.ryFileReason.setVisibility(View.VISIBLE);
            holder.ryFileReason.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // The false argument is the same for both nested lists, so both are built the same
            // way.
            FileListAdapter fileListAdapter = new FileListAdapter(filingApplyBean.getSpecialFileForAgencyList(), mContext, false);
            holder.ryFileReason.setAdapter(fileListAdapter);
        }else{
            holder.ryFileReason.setVisibility(View.GONE);
        }

        if(!StringUtil.isEmpty(filingApplyBean.getSpecialApplyFileList())){
            holder.ryFile.setVisibility(View.VISIBLE);
            holder.ryFile.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            FileListAdapter fileListAdapter = new FileListAdapter(filingApplyBean.getSpecialApplyFileList(), mContext, false);
            holder.ryFile.setAdapter(fileListAdapter);
        }else{
            holder.ryFile.setVisibility(View.GONE);
        }

        // Action codes: 1 is the delete icon, 2 the type row, 3 the reason text, 4 the
        // add-reason-file icon, 5 the add-file icon and 6 the see-compile text. The listener tells
        // them apart only by this number, so the codes must stay in step with its implementation.
        holder.imgSpecialDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and filingApplyBean are captured at bind time. After setData they are
                // refreshed, because notifyDataSetChanged rebinds every card.
                caseSpecialDone(1,position,filingApplyBean);
            }
        });

        holder.layoutSpecialType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseSpecialDone(2,position,filingApplyBean);
            }
        });

        holder.tvSpecialReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseSpecialDone(3,position,filingApplyBean);
            }
        });

        holder.imgAddFileReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseSpecialDone(4,position,filingApplyBean);
            }
        });

        holder.imgAddFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseSpecialDone(5,position,filingApplyBean);
            }
        });

        holder.tvSeeCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseSpecialDone(6,position,filingApplyBean);
            }
        });

    }

    /**
     * This is public, so code outside the adapter can trigger the same listener call with any
     * code, position and bean.
     */
    public void caseSpecialDone(int select,int position,FilingApplyBean specialType){
        if(caseSpecialListener != null){
            caseSpecialListener.caseSpecialItem(select,position,specialType);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards. A non-null list must hold each position that
        // onBindViewHolder is asked for.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Views are looked up once per created holder and reused each time the RecyclerView binds that
     * holder to another position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutContent;
        TextView tvTagName;
        ImageView imgSpecialDelete;
        LinearLayout layoutSpecialType;
        TextView tvSpecialType;
        TextView tvSpecialReason;
        ImageView imgAddFileReason;
        RecyclerView ryFileReason;
        ImageView imgAddFile;
        RecyclerView ryFile;
        TextView tvSeeCompile;
        ViewHolder(View view) {
            super(view);
            layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
            tvTagName = (TextView) view.findViewById(R.id.tv_tag_name);
            imgSpecialDelete = (ImageView) view.findViewById(R.id.img_special_delete);
            layoutSpecialType = (LinearLayout) view.findViewById(R.id.layout_special_type);
            tvSpecialType = (TextView) view.findViewById(R.id.tv_special_type);
            tvSpecialReason = (TextView) view.findViewById(R.id.tv_special_reason);
            imgAddFileReason = (ImageView) view.findViewById(R.id.img_add_file_reason);
            ryFileReason = (RecyclerView) view.findViewById(R.id.ry_file_reason);
            imgAddFile = (ImageView) view.findViewById(R.id.img_add_file);
            ryFile = (RecyclerView) view.findViewById(R.id.ry_file);
            tvSeeCompile = (TextView) view.findViewById(R.id.tv_see_compile);
        }
    }

    /**
     * select is one of the action codes 1 to 6 set in onBindViewHolder, and position is the
     * adapter position at bind time.
     */
    public interface CaseSpecialListener{
        void caseSpecialItem(int select,int position,FilingApplyBean filingApplyBean);
    }

}
