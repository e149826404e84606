/*
 * Shows a list of file records in a RecyclerView, one row per FileListBean built from the
 * item_file layout. onBindViewHolder first hides the optional controls, then uses pageFlag and the
 * boolean flags to decide which ones appear. In admin pages with sealing turned on it also fills a
 * per-file seal request form. It chooses the file icon from the suffix and sends taps to two
 * listener interfaces as numeric type codes. setData replaces the list and some flags and then
 * redraws, so the flags the caller sets decide how the next bind looks.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileMemberHeaderAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompanyFileListAdapter extends RecyclerView.Adapter<CompanyFileListAdapter.ViewHolder> {

    /**
     * 数据
     */
    private List<FileListBean> dataList;
    /**
     * Used for Glide loads, for colours and drawables in setOnlineUi, for the approver sub-adapter
     * and for opening a file on tap.
     */
    Context mContext;
    protected LayoutInflater mInflater;

    /**
     * Set from the bean at the start of each bind and read only later in that same bind, so it
     * never carries a value from one row to another.
     */
    String time = null;
    /**
     * Picks the row variant in onBindViewHolder. Both constructors overwrite this default. A null
     * or unrecognised value falls through to the plain row that shows only the time.
     */
    String pageFlag = "private";
    boolean showSealAddress = false;//是否显示定位按钮
    boolean fileChapterOpen = false;//是否开启需要用印
    boolean fileChapterIsMust = false;//是否文件必须用章
    public OnSelectClickListener onSelectClickListener = null;
    public SelectOnClickListener selectOnClickListener = null;
    boolean fileChapterShow = false;
    /**
     * Only -1 is acted on: it hides the more button on every row after all pageFlag branches have
     * run.
     */
    int fileMoreDo = 0;
    /**
     * Taps on a row's own controls arrive here together with the position and bean captured at
     * bind time.
     */
    public interface OnSelectClickListener{
        /**
         *
         * @param type 0 定位 ;2 更多 ;3 删除
         */
        void onSelectClickListener(int type, int position, FileListBean listBean);

        void onSelectLongClickListener(int position, FileListBean listBean);
    }

    @FunctionalInterface
    public interface SelectOnClickListener{
        void onClick(View view, int position, int type, AdminDataReq adminDataReq);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener){
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setSelectOnClickListener(SelectOnClickListener selectOnClickListener){
        this.selectOnClickListener = selectOnClickListener;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * up after the next notify. showSealAddress stays false with this constructor.
     */
    public CompanyFileListAdapter(List<FileListBean> dataList, Context context, String pageFlag) {
        this.dataList = dataList;
        this.mContext = context;
        this.pageFlag = pageFlag;
        mInflater = LayoutInflater.from(context);
    }

    public CompanyFileListAdapter(List<FileListBean> dataList, Context context, String pageFlag, boolean showSealAddress){
        this.dataList = dataList;
        this.mContext = context;
        this.pageFlag = pageFlag;
        this.showSealAddress = showSealAddress;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only the list changes. Every flag keeps its previous value, and all rows are rebound.
     */
    public void setData(List<FileListBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<FileListBean> dataList, int fileMoreDo){
        this.fileMoreDo = fileMoreDo;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setData(List<FileListBean> dataList, boolean showSealAddress){
        this.dataList = dataList;
        this.showSealAddress = showSealAddress;
        notifyDataSetChanged();
    }

    public void setData(List<FileListBean> dataList, boolean fileChapterOpen, boolean showSealAddress){
        this.dataList = dataList;
        this.fileChapterOpen = fileChapterOpen;
        this.showSealAddress = showSealAddress;
        notifyDataSetChanged();
    }

    /**
     * Changes the list and fileChapterOpen only. The int argument is not read, and showSealAddress
     * and fileChapterIsMust keep their earlier values.
     */
    public void setData(List<FileListBean> dataList, boolean fileChapterOpen, int v){
        this.dataList = dataList;
        this.fileChapterOpen = fileChapterOpen;
        notifyDataSetChanged();
    }

    /**
     * The int argument is not read, and showSealAddress keeps its earlier value.
     */
    public void setData(List<FileListBean> dataList, boolean fileChapterOpen, boolean fileChapterIsMust,int v){
        this.dataList = dataList;
        this.fileChapterOpen = fileChapterOpen;
        this.fileChapterIsMust = fileChapterIsMust;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself; the
        // parent is passed only so the row's layout params resolve.
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_file, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final FileListBean listBean = dataList.get(position);
        // Holders are recycled, so every optional control is hidden here first. Each one is shown
        // again only if this row's branch asks for it.
        holder.tvSealAddress.setVisibility(View.GONE);
        holder.layoutMoreset.setVisibility(View.GONE);
        holder.imgDeleteCaseagree.setVisibility(View.GONE);
        holder.layoutCompileView.setVisibility(View.GONE);
        holder.tvRemarkMustInput.setVisibility(View.GONE);
        holder.layoutShowUseseal.setVisibility(View.GONE);
        holder.tvNotCompile.setVisibility(View.GONE);
        holder.layoutFileCompile.setVisibility(View.GONE);
        holder.tvSealPoint.setVisibility(View.GONE);

        // Falls back to getName() when the bean's fileName is empty.
        holder.tvFileName.setText(!StringUtil.isEmpty(listBean.getFileName()) ? listBean.getFileName() : listBean.getName());
        time = listBean.getCreateTime();
        // The seal-address label shows the first text when getFileChapterSetList() is empty and
        // the second once positions exist.
        if(pageFlag!=null && pageFlag.equals("admin_seal")){
            if(showSealAddress){
                holder.tvSealAddress.setVisibility(View.VISIBLE);
                holder.tvSealAddress.setText(StringUtil.isEmpty(listBean.getFileChapterSetList()) ? "指定位置" : "已指定");
            }
        }else if(pageFlag!=null && (pageFlag.equals("admin") ||pageFlag.equals("diyAdmin")) && fileChapterOpen){
            holder.layoutCompileView.setVisibility(View.VISIBLE);
            // The must-fill remark marker follows a global flag in ConstantUtils rather than
            // anything on the row's bean.
            if(ConstantUtils.chapterRemarkMustInput){
                holder.tvRemarkMustInput.setVisibility(View.VISIBLE);
            }
            // Form values are written only when the bean carries a chapter request, but the click
            // handlers below are attached either way.
            if(listBean.getChapterApplyDTO()!=null){
                setSealUi(holder, listBean.getChapterApplyDTO().isChapter());
                holder.tvSealType.setText(listBean.getChapterApplyDTO().getTypeName());
                setOnlineUi(holder, listBean.getChapterApplyDTO().getChapterType());
                holder.tvSelacount.setText(listBean.getChapterApplyDTO().getQuantity());
                holder.tvUsesealTime.setText(DateUtil.strTimeToTime(listBean.getChapterApplyDTO().getCommonDate(), 3));
                holder.tvRemark.setText(listBean.getChapterApplyDTO().getRemark());
                // The address label also appears in the form, but only for auto-sign requests
                // whose chapter type is "1", the same value setOnlineUi treats as online. For
                // example, autoSign true with type "2" leaves it hidden.
                if(listBean.getChapterApplyDTO().getAutoSign() && !StringUtil.isEmpty(listBean.getChapterApplyDTO().getChapterType()) && listBean.getChapterApplyDTO().getChapterType().equals("1")){
                    holder.tvSealAddress.setVisibility(View.VISIBLE);
                    holder.tvSealAddress.setText(StringUtil.isEmpty(listBean.getFileChapterSetList()) ? "指定位置" : "已指定");
                }
                // With sealing on and a type chosen, an empty approver list and an empty flow list
                // together show the not-editable notice. Otherwise the approvers appear in the
                // horizontal list.
                if(listBean.getChapterApplyDTO().isChapter() && !StringUtil.isEmpty(listBean.getChapterApplyDTO().getType())){
                    if(StringUtil.isEmpty(listBean.getChapterApplyDTO().getApprovalUserList()) && StringUtil.isEmpty(listBean.getChapterApplyDTO().getFlowItemApprovalList())){
                        holder.tvNotCompile.setVisibility(View.VISIBLE);
                    }else{
                        holder.layoutFileCompile.setVisibility(View.VISIBLE);
                        // 创建一个线性布局管理器
                        LinearLayoutManager layoutManager = new LinearLayoutManager(TUIChatService.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
                        // 设置布局管理器
                        holder.ryFileCompile.setLayoutManager(layoutManager);
                        // A file of a saved application names its approvers only per level
                        // (allUserList), so they are gathered here as the form gathers them.
                        List<ApprovalUserListBean> approvalUserList = listBean.getChapterApplyDTO().getApprovalUserList();
                        if (StringUtil.isEmpty(approvalUserList)) {
                            approvalUserList = new ArrayList<>();
                            for (CompileBean item : listBean.getChapterApplyDTO().getFlowItemApprovalList()) {
                                if (!StringUtil.isEmpty(item.getAllUserList())) {
                                    approvalUserList.addAll(item.getAllUserList());
                                }
                            }
                        }
                        // 设置适配器
                        CompileMemberHeaderAdapter adapter = new CompileMemberHeaderAdapter(approvalUserList, mContext);
                        // Each bind creates a new layout manager and a new sub-adapter, so the
                        // list always reflects the current row's approvers.
                        holder.ryFileCompile.setAdapter(adapter);
                    }
                }
            }
            holder.imgIsseal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When a file must be sealed, the toast returns early, so the listener never
                    // gets code 1 and the switch cannot be changed from this row.
                    if(fileChapterIsMust){
                        ToastUtil.toastLongMessage("该审批设置了文件必须用章！");
                        return;
                    }
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(view, position, 1, listBean.getChapterApplyDTO());
                    }
                }
            });
            holder.layoutSealType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(view, position, 3, listBean.getChapterApplyDTO());
                    }
                }
            });
            holder.layoutOnlineSeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(view, position, 4, listBean.getChapterApplyDTO());
                    }
                }
            });
            holder.layoutOfflineSeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(view, position, 5, listBean.getChapterApplyDTO());
                    }
                }
            });
            holder.layoutUsesealTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(view, position, 7, listBean.getChapterApplyDTO());
                    }
                }
            });
            holder.tvSelacount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(view, position, 8, listBean.getChapterApplyDTO());
                    }
                }
            });
            holder.tvRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectOnClickListener!=null){
                        selectOnClickListener.onClick(view, position, 9, listBean.getChapterApplyDTO());
                    }
                }
            });
        }

        // This second chain chooses the footer: the more button, the source line and the time
        // format. It runs for every pageFlag, including the admin ones already handled above.
        if(pageFlag!=null && pageFlag.equals("onlyFileAndMore")){
            holder.layoutMoreset.setVisibility(View.VISIBLE);
            holder.tvOnlyfileTime.setVisibility(View.GONE);
        }else if(pageFlag!=null && pageFlag.equals("company")){
            holder.layoutMoreset.setVisibility(View.VISIBLE);
            holder.layoutFilesource.setVisibility(View.VISIBLE);
            holder.tvOnlyfileTime.setVisibility(View.GONE);
            holder.tvFilesource.setText("来源：" + (StringUtil.isEmpty(listBean.getFrom()) ? "文件柜所内上传" : listBean.getFrom()));
            // A time longer than 16 characters becomes characters 5 to 15. For a value shaped like
            // yyyy-MM-dd HH:mm:ss, that leaves MM-dd HH:mm, without the year and seconds. Shorter
            // values are shown unchanged.
            holder.tvFileTime.setText(!StringUtil.isEmpty(time) && time.length() > 16 ? time.substring(5,16) : time);
        }else if(pageFlag!=null && (pageFlag.equals("caseSquare") || pageFlag.equals("caseInsure") || pageFlag.equals("admin") || pageFlag.equals("diyAdmin") || pageFlag.equals("admin_seal"))){
            holder.layoutMoreset.setVisibility(View.VISIBLE);
            holder.layoutFilesource.setVisibility(View.GONE);
            holder.tvOnlyfileTime.setVisibility(View.GONE);
        }else if(pageFlag!=null && pageFlag.equals("caseFileSeal")){
            // Case-file rows offer delete instead of more. The creator name appears in the source
            // slot only when it is present.
            holder.imgDeleteCaseagree.setVisibility(View.VISIBLE);
            holder.layoutFilesource.setVisibility(View.VISIBLE);
            holder.tvOnlyfileTime.setVisibility(View.GONE);
            holder.tvFilesource.setVisibility(View.GONE);
            if(!StringUtil.isEmpty(listBean.getCreateUserName())){
                holder.tvFilesource.setVisibility(View.VISIBLE);
                holder.tvFilesource.setText(listBean.getCreateUserName());
            }
            // Keeps the first 10 characters when the time has at least 10. For example, yyyy-MM-dd
            // HH:mm:ss becomes yyyy-MM-dd.
            holder.tvFileTime.setText(!StringUtil.isEmpty(time) && time.length() > 9 ? time.substring(0,10) : time);
            if(showSealAddress){
                holder.tvSealAddress.setVisibility(View.VISIBLE);
                holder.tvSealAddress.setText(!StringUtil.isEmpty(listBean.getFileChapterSetList()) ? "已指定" : "指定位置");;
            }
        }else{
            // The default row hides the source area and shows the time, cut to its first 16
            // characters when it is longer.
            holder.layoutFilesource.setVisibility(View.GONE);
            holder.tvOnlyfileTime.setVisibility(View.VISIBLE);
            holder.tvOnlyfileTime.setText(!StringUtil.isEmpty(time) && time.length() > 16 ? time.substring(0,16) : time);
        }
        // A missing suffix is taken from the URL text after the last dot and lower-cased, so
        // report.PDF gives "pdf". It is stored back on the bean, so the icon choice and the open
        // call below both use it.
        if(StringUtil.isEmpty(listBean.getSuffix()) && !StringUtil.isEmpty(listBean.getFileUrl())){
            listBean.setSuffix(listBean.getFileUrl().substring(listBean.getFileUrl().lastIndexOf(".") + 1, listBean.getFileUrl().length()).toLowerCase(Locale.getDefault()));
        }
        // The checks run in order and the first match wins. Only images load the file itself
        // through Glide; every other type gets a fixed drawable.
        if (!TextUtils.isEmpty(listBean.getSuffix())) {
            if (FileUtil.isMusic(listBean.getSuffix())) {
                holder.imgFlie.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(listBean.getSuffix())) {
                holder.imgFlie.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(listBean.getSuffix())) {
                // Rounds the corners with a 10 px radius and shows the generic image drawable if
                // loading fails.
                Glide.with(mContext)
                        .load(listBean.getFileUrl())
                        .error(R.drawable.img_file_image)
                        .transform(new RoundedCorners(10))
                        .into(holder.imgFlie);
            } else if (FileUtil.isPPT(listBean.getSuffix())) {
                holder.imgFlie.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(listBean.getSuffix())) {
                holder.imgFlie.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(listBean.getSuffix())) {
                holder.imgFlie.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(listBean.getSuffix())) {
                holder.imgFlie.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(listBean.getSuffix())) {
                holder.imgFlie.setImageResource(R.drawable.img_file_txt);
            } else {
                holder.imgFlie.setImageResource(R.drawable.img_file_other);
            }
        } else {
            // Clearing cancels any Glide request left from an earlier row on this recycled holder,
            // so it cannot later cover the generic icon.
            Glide.with(mContext).clear(holder.imgFlie);
            holder.imgFlie.setImageResource(R.drawable.img_file_other);
        }

        holder.layoutFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!StringUtil.isEmpty(listBean.getFileUrl())){
                    // A null collect flag counts as not collected.
                    LBFileUtil.openFile(mContext, "fileListAdapter",listBean.getFileId(), listBean.getFileUrl(), listBean.getPdfUrl(), listBean.getFileName(), listBean.getSuffix(), listBean.getFileSize(), listBean.getBusinessFileId(),0,  listBean.getCollectFlag()==null ? false : listBean.getCollectFlag());
                }else{
                    ToastUtil.toastShortMessage("文件地址有误！");
                }
            }
        });

        holder.tvSealAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectClickListener!=null){
                    onSelectClickListener.onSelectClickListener(0,position, listBean);
                }
            }
        });
        // Returning true consumes the long press, so no ordinary click, and no file opening,
        // follows it.
        holder.layoutFile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(onSelectClickListener!=null){
                    onSelectClickListener.onSelectLongClickListener(position, listBean);
                }
                return true;
            }
        });
        holder.layoutMoreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectClickListener!=null){
                    onSelectClickListener.onSelectClickListener(2,position, listBean);
                }
            }
        });
        holder.imgDeleteCaseagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectClickListener!=null){
                    onSelectClickListener.onSelectClickListener(3,position, listBean);
                }
            }
        });
        // Runs last so that it overrides every branch above that showed the more button.
        if(fileMoreDo==-1){
            holder.layoutMoreset.setVisibility(View.GONE);
        }
    }

    /**
     * Switch on shows the seal detail block and the fill-in hint. Switch off hides the block; the
     * hint is already hidden at the start of each bind.
     */
    public void setSealUi(ViewHolder holder, boolean isChapter){
        if(isChapter){
            holder.imgIsseal.setImageResource(R.drawable.img_btnswitch_true);
            holder.layoutShowUseseal.setVisibility(View.VISIBLE);
            holder.tvSealPoint.setVisibility(View.VISIBLE);
        }else{
            holder.imgIsseal.setImageResource(R.drawable.img_btnswitch_false);
            holder.layoutShowUseseal.setVisibility(View.GONE);
        }
    }

    /**
     * Both options are first drawn unselected, then at most one is highlighted: "1" selects online
     * and "2" selects offline. Any other value, including null or empty, leaves both unselected.
     */
    public void setOnlineUi(ViewHolder holder, String chapterType){
        holder.layoutOnlineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
        holder.imgOnlineSeal.setImageResource(R.drawable.img_online_seal_notselect);
        holder.imgOnlineChoose.setImageResource(R.drawable.img_choose_false);
        holder.tvOnlineSeal.setTextColor(mContext.getResources().getColor(R.color.color_6F7383));

        holder.layoutOfflineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
        holder.imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_notselect);
        holder.imgOfflineChoose.setImageResource(R.drawable.img_choose_false);
        holder.tvOfflineSeal.setTextColor(mContext.getResources().getColor(R.color.color_6F7383));
        if(!StringUtil.isEmpty(chapterType) && chapterType.equals("1")){
            holder.layoutOnlineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            holder.imgOnlineSeal.setImageResource(R.drawable.img_online_seal_select);
            holder.imgOnlineChoose.setImageResource(R.drawable.img_choose_true);
            holder.tvOnlineSeal.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else if(!StringUtil.isEmpty(chapterType) && chapterType.equals("2")){
            holder.layoutOfflineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            holder.imgOfflineSeal.setImageResource(R.drawable.img_offline_seal_select);
            holder.imgOfflineChoose.setImageResource(R.drawable.img_choose_true);
            holder.tvOfflineSeal.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return dataList!=null ? dataList.size() : 0;
    }

    /**
     * Empties the stored list object in place, which is the same list the caller passed to the
     * constructor or to setData.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one item_file row; each field is bound to the id named in its annotation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //        文件数据
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;//整体数据区域
        @BindView(R.id.tv_file_name)
        TextView tvFileName;//文件命名
        @BindView(R.id.tv_filesource)
        TextView tvFilesource;//文件来源
        @BindView(R.id.tv_file_time)
        TextView tvFileTime;//创建时间
        @BindView(R.id.tv_onlyfile_time)
        TextView tvOnlyfileTime;//创建时间
        @BindView(R.id.img_flie)
        ImageView imgFlie;//文件类型

        @BindView(R.id.layout_filesource)
        LinearLayout layoutFilesource;//文件来源区域

        @BindView(R.id.layout_moreset)
        LinearLayout layoutMoreset;//更多操作

        @BindView(R.id.img_delete_caseagree)
        ImageView imgDeleteCaseagree;//删除

        @BindView(R.id.tv_seal_address)
        TextView tvSealAddress;//签署位置

        @BindView(R.id.tv_seal_point)
        TextView tvSealPoint;//用章信息需要补充

        @BindView(R.id.tv_not_compile)
        TextView tvNotCompile;//未编辑用章信息，该文件不可用章

        @BindView(R.id.img_isseal)
        ImageView imgIsseal;//是否用章icon

        @BindView(R.id.layout_isseal)
        LinearLayout layoutIsseal;//是否用章icon

        @BindView(R.id.layout_seal_type)
        LinearLayout layoutSealType;//印章类型

        @BindView(R.id.tv_seal_type)
        TextView tvSealType;//印章类型

        @BindView(R.id.ry_flowlayout)
        RecyclerView ryFlowlayout;

        @BindView(R.id.layout_show_useseal)
        LinearLayout layoutShowUseseal;

        @BindView(R.id.layout_selaway)
        LinearLayout layoutSelaway;//选择方式

        @BindView(R.id.layout_online_seal)
        FrameLayout layoutOnlineSeal;//线上用章

        @BindView(R.id.img_online_seal)
        ImageView imgOnlineSeal;//线上用章icon

        @BindView(R.id.img_online_choose)
        ImageView imgOnlineChoose;//线上用章选中按钮

        @BindView(R.id.tv_online_seal)
        TextView tvOnlineSeal;//线上用章

        @BindView(R.id.layout_offline_seal)
        FrameLayout layoutOfflineSeal;//线下用章

        @BindView(R.id.img_offline_seal)
        ImageView imgOfflineSeal;//线下用章icon

        @BindView(R.id.img_offline_choose)
        ImageView imgOfflineChoose;//线下用章选中按钮

        @BindView(R.id.tv_offline_seal)
        TextView tvOfflineSeal;//线下用章

        @BindView(R.id.layout_selacount)
        LinearLayout layoutSelacount;

        @BindView(R.id.tv_selacount)
        TextView tvSelacount;

        @BindView(R.id.layout_useseal_time)
        LinearLayout layoutUsesealTime;//用印时间

        @BindView(R.id.tv_useseal_time)
        TextView tvUsesealTime;//用印时间

        @BindView(R.id.tv_remark)
        TextView tvRemark;//备注

        @BindView(R.id.tv_remark_must_input)
        TextView tvRemarkMustInput;//备注必须输入

        @BindView(R.id.layout_compile_view)
        LinearLayout layoutCompileView;//有无编辑审批的布局

        @BindView(R.id.layout_file_compile)
        LinearLayout layoutFileCompile;//已编辑审批的用章信息显示

        @BindView(R.id.ry_file_compile)
        RecyclerView ryFileCompile;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the inflated row, so the fields are ready as soon
            // as the constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
