/*
 * Shows a case manuscript as a paged RecyclerView in which each LawFileTypeObj row becomes one
 * page, drawn by one of two holder types picked from the row's file type. Types "2" to "5" use
 * ListViewHolder, which turns on one nested list (chat messages, tasks, open statements or
 * safe-money entries) and fills it with a new child adapter. Every other type uses PageViewHolder,
 * which draws either the cover page for type "0" (case details, parties, company logo) or one
 * attached file. setData supplies the rows and case fields that the cover page reads, and user
 * actions go out through OnItemSelectListener. Each page shows its number and the total row count.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.github.chrisbanes.photoview.PhotoView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.LawFileTypeObj;
import io.dcloud.lvbao.function.law.entity.ManuscripPerInfo;
import io.dcloud.lvbao.function.law.entity.MessageBean;
import io.dcloud.lvbao.function.law.entity.MissionBean;
import io.dcloud.lvbao.function.law.entity.req.AddLawSafeReq;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One adapter serves every page type, so all per-type state lives in shared fields that each bind
 * overwrites.
 */
public class LawManuScriptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Party rows for the cover page's ry_party list; empty until setData replaces it.
     */
    private List<ManuscripPerInfo> dataList=new ArrayList<>();
    /**
     * One entry per page; its size is both the item count and the "total pages" figure shown on
     * every page.
     */
    private List<LawFileTypeObj>lawDataList =new ArrayList<>() ;
    Context context;
    /**
     * Built once in the constructor from the given context and reused by onCreateViewHolder for
     * both layouts.
     */
    protected LayoutInflater mInflater;
    /**
     * Picks which part of caseInfo the cover page reads: "1" litigation, "2" non-litigation, "3"
     * adviser; any other value leaves those texts unset.
     */
    String caseClass;
    /**
     * Stays null until setData; while null the cover page skips the reason, principal and time
     * texts.
     */
    CaseInfoBean caseInfo=null;
    /**
     * Not shown on screen; passed through to the openStatement and safeMoney callbacks so the
     * listener knows which case to update.
     */
    String caseId;
    LawManuscriptPerAdapter lawManuscriptPerAdapter=null;
    LawManuscriptTaskAdapter lawManuscriptTaskAdapter=null;
    /**
     * This field and the three list and adapter fields below hold the data and child adapter of
     * the most recently bound row of their type, replaced on each bind.
     */
    List<MissionBean>missionList=new ArrayList<>();
    List<MessageBean>messageList=new ArrayList<>();
    List<AddOpenStatementReq> openStatementInfoList=null;
    List<AddLawSafeReq>lawSafeInfoList=null;
    LawManuscriptSafeMoneyAdapter safeMoneyAdapter=null;
    LawManuscriptOpenStatementAdapter openStatementAdapter=null;
    /**
     * Takes the page list directly; party data and case details stay empty or null until setData
     * is called.
     */
    public LawManuScriptAdapter(List<LawFileTypeObj> lawDataList,Context context) {
        this.lawDataList = lawDataList;
        this.context=context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all five inputs at once and calls notifyDataSetChanged, so every visible page is
     * rebound with the new case data.
     */
    public void setData(List<LawFileTypeObj> lawDataList, List<ManuscripPerInfo> dataList, CaseInfoBean caseInfo, String caseId, String caseClass) {

        this.lawDataList=lawDataList;
        this.dataList=dataList;
        this.caseInfo=caseInfo;
        this.caseId=caseId;
        this.caseClass=caseClass;
        notifyDataSetChanged();
    }

    /**
     * Optional receiver for page actions; each call site checks it for null, so an adapter with no
     * listener simply ignores long presses and taps.
     */
    private OnItemSelectListener onItemSelectListener;
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener){
        this.onItemSelectListener=onItemSelectListener;
    }
    /**
     * imgShowDown is raised on long press with the type "1" and the container to act on;
     * downLoadFile on tapping a non-image file; openStatement and safeMoney on tapping a nested
     * entry, with the types "updateOpenS" and "updateSafe".
     */
    public interface OnItemSelectListener{
        void imgShowDown(View view, int position, String type, View relativeLayout);
        void downLoadFile(View view, int position, String Suffix, LawFileTypeObj fileObj);
        void openStatement(int position,String caseId,String openId,String type);
        void safeMoney(int position,String caseId,String openId,String type);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder
        if (viewType == 1) {
            // View type 1 is the list layout; any other value, in practice 2, gets the single-page
            // layout.
            return new ListViewHolder(mInflater.inflate(R.layout.layout_lawfile_alls_list,parent,false));
        } else {
            return new PageViewHolder(mInflater.inflate(R.layout.layout_lawfile_alls,parent,false));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // File types "2", "3", "4" and "5" hold nested lists and map to view type 1; all others,
        // including "0" for the cover page, map to 2.
        if (lawDataList.get(position).getFileType().equals("2")||lawDataList.get(position).getFileType().equals("3")||lawDataList.get(position).getFileType().equals("4")||lawDataList.get(position).getFileType().equals("5")) {
            return 1;
        }

        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 绑定数据到ViewHolder
        LawFileTypeObj lawFileTypeObj=lawDataList.get(position);
        // Any exception during binding is caught and printed, so a bad row leaves its page partly
        // filled rather than ending the list.
        try {


            if (holder instanceof ListViewHolder){
                ListViewHolder listViewHolder=(ListViewHolder) holder;
                // Holders are recycled between rows of different file types, so every section is
                // hidden first and only the one matching this row is shown again.
                listViewHolder.layout_other_chatmsg.setVisibility(View.GONE);
                listViewHolder.layout_other_type.setVisibility(View.GONE);
                listViewHolder.layout_opens.setVisibility(View.GONE);
                listViewHolder.layout_safe_money.setVisibility(View.GONE);
                listViewHolder.layout_pagenum.setVisibility(View.VISIBLE);
                // The numbers are turned into strings because setText with an int would look it up
                // as a resource id; for position 0 of 5 rows the page reads "1" and "5".
                listViewHolder.tv_nowpage.setText(""+(position+1));
                listViewHolder.tv_allpage.setText(""+lawDataList.size());


                if (lawFileTypeObj.getFileType().equals("2")){
                    // Each bind builds a new layout manager and child adapter, since a recycled
                    // holder may have held another row's list.
                    LinearLayoutManager manager=new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    listViewHolder.layout_other_chatmsg.setVisibility(View.VISIBLE);
                    listViewHolder.layout_other_chatmsg.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onItemSelectListener!=null){
                                onItemSelectListener.imgShowDown(v,position,"1",listViewHolder.layout_other_chatmsg);
                            }
                            // Returning false reports the long press as not consumed.
                            return false;
                        }
                    });
                    listViewHolder.lv_other_chatmsg.setLayoutManager(manager);
                    // The message list comes straight from the row object and is handed to a new
                    // LawManuscriptMsgAdapter.
                    messageList=lawFileTypeObj.getMessageBean();
                    listViewHolder.lv_other_chatmsg.setAdapter(new LawManuscriptMsgAdapter(messageList,context));
                }else if (lawFileTypeObj.getFileType().equals("3")){
                    listViewHolder.layout_other_type.setVisibility(View.VISIBLE);
                    listViewHolder.lv_other_type.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                    listViewHolder.lv_other_type.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onItemSelectListener!=null){
                                onItemSelectListener.imgShowDown(v,position,"1",listViewHolder.layout_other_type);
                            }
                            return false;
                        }
                    });
                    // The tasks of this row are kept in missionList and shown through a
                    // LawManuscriptTaskAdapter.
                    missionList=lawFileTypeObj.getMissionBean();
                    lawManuscriptTaskAdapter=new LawManuscriptTaskAdapter(missionList,context);
                    listViewHolder.lv_other_type.setAdapter(new LawManuscriptTaskAdapter(missionList,context));
                }else if (lawFileTypeObj.getFileType().equals("4")){
                    LinearLayoutManager manager=new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    listViewHolder.layout_opens.setVisibility(View.VISIBLE);
                    listViewHolder.lv_opens.setLayoutManager(manager);
                    // Open statement entries are shown by LawManuscriptOpenStatementAdapter, whose
                    // click callback reports the tapped entry's id.
                    openStatementInfoList=lawFileTypeObj.getOpenStatementInfoList();
                    openStatementAdapter=new LawManuscriptOpenStatementAdapter(openStatementInfoList,context);
                    openStatementAdapter.setOnItemClickListener(new LawManuscriptOpenStatementAdapter.OnItemClickListener() {
                        @Override
                        public void OnClickListener(String openId) {
                            // The tap is forwarded only when ButtonUtils.isFastDoubleClick()
                            // returns true and a listener is set, together with this page's
                            // position and the case id.
                            if (ButtonUtils.isFastDoubleClick()){
                                if (onItemSelectListener!=null){
                                    onItemSelectListener.openStatement(position,caseId,openId,"updateOpenS");
                                }

                            }
                        }
                    });
                    listViewHolder.lv_opens.setAdapter(openStatementAdapter);
                }else if (lawFileTypeObj.getFileType().equals("5")){
                    LinearLayoutManager manager=new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    listViewHolder.layout_safe_money.setVisibility(View.VISIBLE);
                    listViewHolder.lv_safe_money.setLayoutManager(manager);
                    // Same wiring as the open-statement branch, with safe-money entries and the
                    // "updateSafe" type.
                    lawSafeInfoList=lawFileTypeObj.getLawSafeInfoList();
                    safeMoneyAdapter=new LawManuscriptSafeMoneyAdapter(lawSafeInfoList,context);
                    safeMoneyAdapter.setOnItemClickListener(new LawManuscriptSafeMoneyAdapter.OnItemClickListener() {
                        @Override
                        public void OnClickListener(String safeId) {
                            // As in the open-statement branch, forwarding depends on
                            // ButtonUtils.isFastDoubleClick() returning true and a listener being
                            // set.
                            if (ButtonUtils.isFastDoubleClick()){
                                if (onItemSelectListener!=null){
                                    onItemSelectListener.safeMoney(position,caseId,safeId,"updateSafe");
                                }
                            }

                        }
                    });
                    listViewHolder.lv_safe_money.setAdapter(safeMoneyAdapter);
                }

            }else if (holder instanceof  PageViewHolder){

                PageViewHolder pageViewHolder=(PageViewHolder) holder;
                // Same reset as in the list branch: all three content areas are hidden before the
                // matching one is shown again.
                pageViewHolder.layout_page.setVisibility(View.GONE);//律所信息
                pageViewHolder.layout_notimg.setVisibility(View.GONE);//展示非图片
                pageViewHolder.layout_img.setVisibility(View.GONE);//展示图片
                pageViewHolder.layout_pagenum.setVisibility(View.VISIBLE);//页码
                pageViewHolder.tv_nowpage.setText(""+(position+1));
                pageViewHolder.tv_allpage.setText(""+lawDataList.size());
                //展示律所信息
                if (lawFileTypeObj.getFileType().equals("0")){

                    // Type "0" is the cover page, and only it shows the parties list, the case
                    // fields and the logo.
                    pageViewHolder.layout_page.setVisibility(View.VISIBLE);
                    pageViewHolder.layout_page.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (onItemSelectListener!=null){
                                onItemSelectListener.imgShowDown(v,position,"1",pageViewHolder.layout_page);
                            }
                            return false;
                        }
                    });
                    LinearLayoutManager manager=new LinearLayoutManager(context);

                    // The parties come from dataList as set by setData, not from the row object.
                    pageViewHolder.ry_party.setLayoutManager(manager);
                    lawManuscriptPerAdapter=new LawManuscriptPerAdapter(dataList,context);
                    pageViewHolder.ry_party.setAdapter(lawManuscriptPerAdapter);
                    // The count is the number of pages, not of parties: with 11 or more rows the
                    // marker is shown, otherwise it is made INVISIBLE so it still keeps its space.
                    if (lawDataList.size()>10){
                        pageViewHolder.img_isshow_lawdes.setVisibility(View.VISIBLE);
                    }else {
                        pageViewHolder.img_isshow_lawdes.setVisibility(View.INVISIBLE);
                    }

                    // When caseInfo is null the three case texts are left untouched.
                    if (caseInfo!=null) {
                        if (caseClass.equals("1")){
                            // Each empty field is shown as "--"; a collect time longer than ten
                            // characters is cut to its first ten, so a 19-character value shows
                            // only its leading 10 after the "收案时间：" label.
                            pageViewHolder.tv_law_casereason.setText(StringUtil.isEmpty(caseInfo.getLitigation().getCaseReason()) ? "--" : caseInfo.getLitigation().getCaseReason());
                            pageViewHolder.tv_law_principal.setText(!StringUtil.isEmpty(caseInfo.getLitigation().getPrincipal()) ? caseInfo.getLitigation().getPrincipal() : "--");
                            pageViewHolder.tv_law_time.setText(!StringUtil.isEmpty(caseInfo.getLitigation().getCollectTime()) ? "收案时间：" + (caseInfo.getLitigation().getCollectTime().length() > 10 ? caseInfo.getLitigation().getCollectTime().substring(0, 10) : caseInfo.getLitigation().getCollectTime()) : "收案时间：--");
                        }else if (caseClass.equals("2")){
                            pageViewHolder.tv_law_casereason.setText(StringUtil.isEmpty(caseInfo.getNonLitigation().getCaseReason()) ? "--" : caseInfo.getNonLitigation().getCaseReason());
                            pageViewHolder.tv_law_principal.setText(!StringUtil.isEmpty(caseInfo.getNonLitigation().getPrincipal()) ? caseInfo.getNonLitigation().getPrincipal() : "--");
                            pageViewHolder.tv_law_time.setText(!StringUtil.isEmpty(caseInfo.getNonLitigation().getCollectTime()) ? "收案时间：" + (caseInfo.getNonLitigation().getCollectTime().length() > 10 ? caseInfo.getNonLitigation().getCollectTime().substring(0, 10) : caseInfo.getNonLitigation().getCollectTime()) : "收案时间：--");
                        }else if (caseClass.equals("3")){
                            pageViewHolder.tv_law_casereason.setText(StringUtil.isEmpty(caseInfo.getAdviserPojo().getCaseReason()) ? "--" : caseInfo.getAdviserPojo().getCaseReason());
                            pageViewHolder.tv_law_principal.setText(!StringUtil.isEmpty(caseInfo.getAdviserPojo().getPrincipal()) ? caseInfo.getAdviserPojo().getPrincipal():"--");
                            pageViewHolder.tv_law_time.setText(!StringUtil.isEmpty(caseInfo.getAdviserPojo().getCollectTime()) ? "收案时间：" + (caseInfo.getAdviserPojo().getCollectTime().length() > 10 ? caseInfo.getAdviserPojo().getCollectTime().substring(0, 10) : caseInfo.getAdviserPojo().getCollectTime()) : "收案时间：--");
                        }

                    }
                    // The logo is loaded by Glide from H5Util.getCurCompanyLogo() on every bind of
                    // the cover page.
                    Glide.with(context).load(H5Util.getCurCompanyLogo()).into(pageViewHolder.img_company_logo);


                }else {
                    //判断展示图片还是非图片
                    String  isImgSuffix;
                    // The suffix is everything after the last dot of the file URL, lower-cased;
                    // with no dot, lastIndexOf gives -1 and the whole URL is used. An empty URL
                    // gives an empty suffix, which routes to the non-image view.
                    if (!TextUtils.isEmpty(lawFileTypeObj.getFileUrl())) {
                        isImgSuffix= lawFileTypeObj.getFileUrl().substring(lawDataList.get(position).getFileUrl().lastIndexOf(".")+1,lawFileTypeObj.getFileUrl().length()).toLowerCase(Locale.getDefault());
                    }else {
                        isImgSuffix="";
                    }

                    // Image files are drawn full size into the PhotoView; this branch sets no
                    // long-press handler.
                    if (!TextUtils.isEmpty(lawFileTypeObj.getFileUrl()) && FileUtil.isImage(isImgSuffix)){
                        pageViewHolder.layout_img.setVisibility(View.VISIBLE);
                        Glide.with(context).load(lawFileTypeObj.getFileUrl()).into(pageViewHolder.img_lawfile);
                    }else {
                        pageViewHolder.layout_notimg.setVisibility(View.VISIBLE);
                        pageViewHolder.layout_notimg.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (onItemSelectListener!=null){
                                    onItemSelectListener.imgShowDown(v,position,"1",pageViewHolder.layout_notimg);
                                }
                                return false;
                            }
                        });
                        // For non-image pages the icon, name and open hint are taken from the
                        // title rather than the URL.
                        pageViewHolder.tv_filename.setText(lawFileTypeObj.getTitle());//文件名
                        pageViewHolder.tv_filetime.setText(lawFileTypeObj.getCrateY());//时间
                        String Suffix = "";
                        // Same last-dot rule as for the URL: a title "contract.DOCX" gives "docx";
                        // an empty title keeps the suffix empty and so gets the generic icon.
                        if (!StringUtil.isEmpty(lawFileTypeObj.getTitle())) {
                            //获取文件的后缀
                            Suffix = lawFileTypeObj.getTitle().substring(lawFileTypeObj.getTitle().lastIndexOf(".") + 1, lawFileTypeObj.getTitle().length()).toLowerCase(Locale.getDefault());
                        }
                        //展示类型的图标
                        if (!TextUtils.isEmpty(Suffix)){


                            // The checks run in order and the first FileUtil match chooses the
                            // icon; an unmatched suffix falls through to the "other" icon.
                            if (FileUtil.isMusic(Suffix)) {//music
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_music);
                            } else if (FileUtil.isVideo(Suffix)) {//video
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_video);
                            } else if (FileUtil.isImage(Suffix)) {//image
                                // An image title gets a thumbnail from the source URL with
                                // 10-pixel rounded corners, and the image icon is shown if loading
                                // fails.
                                Glide.with(context).load(lawFileTypeObj.getSourceUrl()).error(R.drawable.img_file_image).transform(new RoundedCorners(10)).into(pageViewHolder.img_filetype);
                            } else if (FileUtil.isPPT(Suffix)) {//ppt
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_ppt);
                            } else if (FileUtil.isExcel(Suffix)) {//excel
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_excel);
                            } else if (FileUtil.isWord(Suffix)) {//word
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_word);
                            } else if (FileUtil.isPDF(Suffix)) {//pdf
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_pdf);
                            } else if (FileUtil.isTxt(Suffix)) {//txt
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_txt);
                            } else {//other
                                pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
                            }
                        }else {
                            pageViewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
                        }


                        //判断是否是office
                        if (FileUtil.isOffice(Suffix)) {
                            // Office suffixes get the "tap icon to open file" hint, all others the
                            // "tap icon to download file" hint.
                            pageViewHolder.tv_filedown.setText("点击图标打开文件");
                        } else {
                            pageViewHolder.tv_filedown.setText("点击图标下载文件");
                        }
                        // Suffix is reassigned above, so an effectively final copy is needed for
                        // the anonymous click listener to capture it.
                        String finalSuffix = Suffix;
                        pageViewHolder.layout_notshow_file.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This early return fires only when no listener is set; whenever a
                                // listener exists, downLoadFile is called with the page position,
                                // the suffix and the row object.
                                if (ButtonUtils.isFastDoubleClick() && onItemSelectListener==null){
                                    return;
                                }
                                if (onItemSelectListener!=null){
                                    onItemSelectListener.downLoadFile(v,position, finalSuffix,lawFileTypeObj);
                                }
                            }
                        });
                    }

                }



            }

        }catch (Exception e){
            // The stack trace is printed and the bind simply ends; no state is rolled back.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() { //返回数据总数
        // A null page list counts as zero pages instead of throwing.
        return lawDataList !=null?lawDataList.size():0;
    }

    /**
     * Holder for the list pages: four containers, each wrapping its own RecyclerView, plus the
     * page-number bar; binding keeps only one container visible.
     */
    class ListViewHolder extends RecyclerView.ViewHolder{
        LinearLayout layout_other_chatmsg,layout_other_type,layout_opens,layout_safe_money,layout_pagenum;
        RecyclerView lv_other_chatmsg,lv_other_type,lv_opens,lv_safe_money;
        TextView tv_nowpage,tv_allpage;
        ListViewHolder(View itemView) { //创建ViewHolder
            super(itemView);
            layout_other_chatmsg=itemView.findViewById(R.id.layout_other_chatmsg);
            lv_other_chatmsg=itemView.findViewById(R.id.lv_other_chatmsg);
            layout_other_type=itemView.findViewById(R.id.layout_other_type);
            lv_other_type=itemView.findViewById(R.id.lv_other_type);
            layout_opens=itemView.findViewById(R.id.layout_opens);
            lv_opens=itemView.findViewById(R.id.lv_opens);
            layout_safe_money=itemView.findViewById(R.id.layout_safe_money);
            lv_safe_money=itemView.findViewById(R.id.lv_safe_money);
            layout_pagenum=itemView.findViewById(R.id.layout_pagenum);
            tv_nowpage=itemView.findViewById(R.id.tv_nowpage);
            tv_allpage=itemView.findViewById(R.id.tv_allpage);
        }

    }
    /**
     * Holder for the cover page and single-file pages: the cover block, the non-image file block
     * with its tappable icon area, the zoomable image block and the page-number bar.
     */
    class PageViewHolder extends RecyclerView.ViewHolder{
        LinearLayout layout_page,layout_notimg,layout_notshow_file,layout_img,layout_pagenum;
        ImageView img_company_logo,img_isshow_lawdes,img_filetype;
        TextView tv_law_casereason,tv_law_principal,tv_law_time,tv_filename,tv_filetime,tv_filedown,tv_nowpage,tv_allpage;
        RecyclerView ry_party;
        PhotoView img_lawfile;
        PageViewHolder(View itemView) { //创建ViewHolder
            super(itemView);
            layout_page=itemView.findViewById(R.id.layout_page);
            img_company_logo=itemView.findViewById(R.id.img_company_logo);
            tv_law_casereason=itemView.findViewById(R.id.tv_law_casereason);
            tv_law_principal=itemView.findViewById(R.id.tv_law_principal);
            ry_party=itemView.findViewById(R.id.ry_party);
            img_isshow_lawdes=itemView.findViewById(R.id.img_isshow_lawdes);
            tv_law_time=itemView.findViewById(R.id.tv_law_time);
            layout_notimg=itemView.findViewById(R.id.layout_notimg);
            tv_filename=itemView.findViewById(R.id.tv_filename);
            tv_filetime=itemView.findViewById(R.id.tv_filetime);
            layout_notshow_file=itemView.findViewById(R.id.layout_notshow_file);
            img_filetype=itemView.findViewById(R.id.img_filetype);
            tv_filedown=itemView.findViewById(R.id.tv_filedown);
            layout_img=itemView.findViewById(R.id.layout_img);
            img_lawfile=itemView.findViewById(R.id.img_lawfile);
            layout_pagenum=itemView.findViewById(R.id.layout_pagenum);
            tv_nowpage=itemView.findViewById(R.id.tv_nowpage);
            tv_allpage=itemView.findViewById(R.id.tv_allpage);

        }

    }

    /**
     * Empties the list object the adapter holds, which is the one passed to the constructor or
     * setData, so its owner sees it emptied too; the parties and case fields are kept.
     */
    public void clear()
    {
        lawDataList.clear();
        notifyDataSetChanged();
    }

}
