/*
 * Builds an approval dialog in which the user edits ordered groups of approvers and a list of copy
 * recipients; when fileFlag is not 1, the user also picks a file type, a seal type, a seal way and
 * a seal count. builder() inflates the layout, creates both adapters and wires their listeners, so
 * it must run before any setter or show(). Approvers are held twice: as flat id and name lists
 * with "2222" entries between groups, which the adapter shows, and as twoListMemberId, the grouped
 * lists that getCompileList returns. Adding members starts ScheduleReminderActivity for a result
 * with request code 401 or 402, and the host activity passes the picks back through setCompileList
 * and setCopyList. The positive button checks the fields in a fixed order, and it only calls its
 * listener and dismisses once at least one approver group exists.
 */
package io.dcloud.lvbao.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.DialogLawkMemberAdapter;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;

import java.util.ArrayList;
import java.util.List;

public class AlertComlieDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView btn_pos,  btn_neg;
    private Display display;
    GridViewInScrollView gridview_complie_member, gridview_copy_member;//审批人列表，抄送人列表
    /**
     * The id and name lists are filled at the same indexes, so position i in each refers to the
     * same row, including the "2222" separator rows.
     */
    ArrayList<String> listMemberId = new ArrayList<>();//员工ID的集合
    ArrayList<String> listMemberName = new ArrayList<>();//员工name的集合
    ArrayList<String> listMemberHead = new ArrayList<>();//员工head的集合
    /**
     * Grouped form of the approvers: one inner list of ids per group, with no marker entries;
     * getCompileList returns it and the positive button checks that it is non-empty.
     */
    ArrayList<ArrayList<String>> twoListMemberId = new ArrayList<>();//审批人二维集合id
    ArrayList<String> listCopyMemberId = new ArrayList<>();//抄送人id
    ArrayList<String> listCopyMemberName = new ArrayList<>();//抄送人name
    List<MemberBean> memberBeanList = new ArrayList<>();
    /**
     * Scratch state for onDeleteMember; newList is kept between calls and is replaced after each
     * group is closed.
     */
    ArrayList<ArrayList<String>> listGroup = null;//每次点删除后，删除后集合切好的二维集合
    ArrayList<String> newList = null;//删除时，临时的一维集合
    DialogLawkMemberAdapter compliememAdapter = null;//当前审批人列表
    AddLawWorkMemberAdapter copymemAdapter = null;//抄送人列表

    String from = "";//来源是系统默认设置的审批人还是后来添加修改的
    /**
     * Keeps the constructor's value so setCompileList can put from back after a "system" list has
     * been shown.
     */
    String fromTeam = "";//来源是系统默认设置的审批人还是后来添加修改的
    String fileType = "";//文件类型id
    String fileTypeName = "";//文件类型name
    String chapterType = "";//用章类型id
    String chapterTypeName = "";//用章类型name
    String chapterBigType = "";//用章方式id
    String chapterBigTypeName = "";//用章方式name
    /**
     * Computed in builder(): true only when fileFlag is not 1 and the id or the name passed in was
     * empty; it gates the file type click listener.
     */
    boolean updateFileType = false;//设置文件类型的权限
    boolean updateChapterType = false;//设置用章类型的权限
    boolean isChapter = false;//是否是用章
    /**
     * A null value is treated the same as true, which leaves the seal switch row visible.
     */
    Boolean chapterCanModify = true;//用章是否可修改
    int fileFlag = 1;//默认是1，为1时隐藏文件相关选项

    LinearLayout layout_filetype,layout_issela, layout_selatype, layout_selaway,layout_selacount;
    ImageView img_filetype_icon,img_issela, img_selatype_icon,img_selaway_icon;
    TextView tv_filetype,tv_selatype,tv_selaselaway;
    EditText et_selacount;


    /**
     * Only stores state here; the views exist only after builder(). The display is kept so
     * builder() can size the dialog from its width.
     */
    public AlertComlieDialog(Context context, int fileFlag, String from, String fileType, String fileTypeName, String chapterType,
                             String chapterTypeName, boolean isChapter, Boolean chapterCanModify) {
        this.context = context;
        this.fileFlag =fileFlag;
        this.from = from;
        this.fromTeam = from;
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
        this.chapterType = chapterType;
        this.chapterTypeName = chapterTypeName;
        this.isChapter = isChapter;
        this.chapterCanModify = chapterCanModify;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
    /**
     * fileFlag keeps its default of 1, so the file and seal rows stay hidden and the positive
     * button only checks approvers.
     */
    public AlertComlieDialog(Context context, String from, String fileTypeName) {
        this.context = context;
        this.from = from;
        this.fromTeam = from;
        this.fileTypeName = fileTypeName;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertComlieDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_compile_alertdialog, null);
        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        // Both grids use GridViewInScrollView, the project's grid class, for the two member lists.
        gridview_complie_member = view.findViewById(R.id.gridview_complie_member);
        gridview_copy_member = view.findViewById(R.id.gridview_copy_member);
        layout_filetype = view.findViewById(R.id.layout_filetype);
        tv_filetype = view.findViewById(R.id.tv_filetype);
        img_filetype_icon = view.findViewById(R.id.img_filetype_icon);
        layout_issela = view.findViewById(R.id.layout_issela);
        img_issela = view.findViewById(R.id.img_issela);
        layout_selatype = view.findViewById(R.id.layout_selatype);
        tv_selatype = view.findViewById(R.id.tv_selatype);
        img_selatype_icon = view.findViewById(R.id.img_selatype_icon);
        layout_selaway = view.findViewById(R.id.layout_selaway);
        tv_selaselaway = view.findViewById(R.id.tv_selaselaway);
        img_selaway_icon = view.findViewById(R.id.img_selaway_icon);
        layout_selacount = view.findViewById(R.id.layout_selacount);
        et_selacount = view.findViewById(R.id.et_selacount);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_neg = view.findViewById(R.id.btn_neg);

        //编制规章--部分文件相关内容隐藏
        if (fileFlag ==1){
            layout_filetype.setVisibility(View.GONE);
            layout_issela.setVisibility(View.GONE);
            layout_selatype.setVisibility(View.GONE);
            layout_selaway.setVisibility(View.GONE);
            layout_selacount.setVisibility(View.GONE);
        }else {
            // The count row stays hidden here; it only appears when setSelaWay chooses "线下".
            layout_filetype.setVisibility(View.VISIBLE);
            layout_issela.setVisibility(View.VISIBLE);
            layout_selatype.setVisibility(View.VISIBLE);
            layout_selaway.setVisibility(View.VISIBLE);
            layout_selacount.setVisibility(View.GONE);
            //如果文件类型为空，则要给设置的权限
            if (StringUtil.isEmpty(fileType) || StringUtil.isEmpty(fileTypeName)){
                // Either part missing makes the file type selectable; otherwise the known name is
                // shown and the arrow icon is hidden to signal it is fixed.
                updateFileType = true;
            }else {
                updateFileType = false;
                tv_filetype.setText(fileTypeName);
                img_filetype_icon.setVisibility(View.GONE);
            }
            //如果用章类型为空，则要给设置的权限
            if (StringUtil.isEmpty(chapterType) || StringUtil.isEmpty(chapterTypeName)){
                updateChapterType = true;
            }else {
                updateChapterType = false;
                tv_selatype.setText(chapterTypeName);
                img_selatype_icon.setVisibility(View.GONE);
            }
            //初始化用章可修改,如果有可修改的权限才有开关按钮
            if (chapterCanModify !=null && !chapterCanModify){
                // Hidden only when chapterCanModify is explicitly false; null or true shows the
                // switch.
                layout_issela.setVisibility(View.GONE);
            }else {
                layout_issela.setVisibility(View.VISIBLE);
            }

            //是否是用章的判定
            if (isChapter){
                img_issela.setImageResource(R.drawable.img_btnswitch_true);
            }else {
                img_issela.setImageResource(R.drawable.img_btnswitch_false);
            }
        }

        // Each tap flips isChapter and swaps the switch image; getIsChapter reads the current
        // value. The listener is set even when fileFlag is 1 and the row is hidden.
        layout_issela.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (isChapter){
                    isChapter = false;
                    img_issela.setImageResource(R.drawable.img_btnswitch_false);
                }else {
                    isChapter = true;
                    img_issela.setImageResource(R.drawable.img_btnswitch_true);
                }
            }
        });


        //清空列表，方便重新添加和修改
        twoListMemberId.clear();
        // The lists are cleared before the adapters are built, so a repeated builder() call starts
        // with empty approver lists.
        listMemberId.clear();
        listMemberName.clear();
        listMemberHead.clear();
        //适配默认的审批人列表
        compliememAdapter =new DialogLawkMemberAdapter( listMemberId,  listMemberName,listMemberHead,context,from);
        //适配添加抄送人列表
        copymemAdapter =new AddLawWorkMemberAdapter( listCopyMemberId,  listCopyMemberName,context);
        // The adapters are built with the current list objects; later updates go through
        // setDataList rather than new adapters.
        gridview_complie_member.setAdapter(compliememAdapter);
        gridview_copy_member.setAdapter(copymemAdapter);

        /**删除的监听事件*/
        compliememAdapter.setOnAddOrDeleteListener(new DialogLawkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v, int position, String headUrl,List<String> list) {
                /**以下是删除功能*/
                Log.i("tljdelete",position+"====="+new Gson().toJson(list));
                // list is the flat list the adapter passes, markers included; the entry is removed
                // first, and the remaining ids are then split into groups at each "2222" or "1111"
                // entry.
                list.remove(position);//从集合中删除
                //设置二维集合
                listGroup = new ArrayList<>();
                // With newList empty, ["a","2222","b","2222","c","1111"] after deleting position 0
                // becomes ["2222","b","2222","c","1111"]. The first marker finds newList empty and
                // adds nothing, and the later markers close [b] and [c], giving listGroup
                // [[b],[c]].
                for (int i=0; i<list.size(); i++){
                    if (list.get(i).equals("2222") || list.get(i).equals("1111")) {
                        if (null!=newList && newList.size()>0){
                            listGroup.add(newList);
                            newList = new ArrayList<>();
                        }
                    }else {
                        if (null == newList){
                            newList = new ArrayList<>();
                        }
                        newList.add(list.get(i));
                        Log.i("tljdelete","====="+new Gson().toJson(newList));
                    }
                }
                Log.i("tljdelete","newList:"+new Gson().toJson(listGroup));

                // These lists may be the caller's own objects after setCompileList, so clearing
                // and refilling them also changes what the caller holds.
                listMemberId.clear();
                listMemberName.clear();
                listMemberHead.clear();
                twoListMemberId.clear();
                if (!StringUtil.isEmpty(listGroup)){
                    twoListMemberId.addAll(listGroup);
                }

                // Flattens the groups back for the adapter. [[b],[c]] becomes ids [b,"2222",c]
                // with names [name(b),"",name(c)]; a separator goes after each group's last id
                // except in the final group.
                for (int i=0;i<twoListMemberId.size();i++){
                    if (twoListMemberId.get(i).size()>0){
                        for (int j=0;j<twoListMemberId.get(i).size();j++){
                            listMemberId.add(twoListMemberId.get(i).get(j));
                            listMemberName.add(UserUtils.queryNameById(twoListMemberId.get(i).get(j)));
                            if (i<twoListMemberId.size()-1){
                                if (j == twoListMemberId.get(i).size()-1){
                                    listMemberId.add("2222");
                                    listMemberName.add("");
                                }
                            }

                        }
                    }

                }
                // The "update" type puts from back to fromTeam before the adapter is refreshed.
                setCompileList("update",twoListMemberId,listMemberId,listMemberName,listMemberHead);
            }

            @Override
            public void onAddMember(View v, int position) {//添加的监听事件
                // The picker opens with no preselection. Its result arrives under request code 401
                // in the host Activity's onActivityResult, and the cast on the next line requires
                // context to be an Activity.
                Intent intent =new Intent(context, ScheduleReminderActivity.class);
                intent.putStringArrayListExtra("selectInfo", new ArrayList<>());
                intent.putStringArrayListExtra("selectInfoName",new ArrayList<>());
                intent.putExtra("flag", "caseCompile");
                ((Activity)context).startActivityForResult(intent,401);
            }

            @Override
            public void toChat(View v, int position,String id,String name) {
                // A chat opens only when both ids are non-empty and the tapped member is not the
                // current user.
                if (!StringUtil.isEmpty(id) && !StringUtil.isEmpty(H5Util.getCurUserId())){
                    if (!id.equals(H5Util.getCurUserId())){
                        TUIUtils.startChat(id, name, 1);
                    }
                }
            }
        });

        /**删除的监听事件*/
        copymemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View v, int position,String id) {
                //删除选择的员工id和name集合
                for (int i=0; i<listCopyMemberId.size(); i++){
                    if (listCopyMemberId.get(i).equals(id)){
                        // The entry is removed from both lists at the same index to keep them
                        // aligned. The i-- rechecks the element that shifted into slot i, so
                        // adjacent duplicates of id are all removed.
                        listCopyMemberId.remove(i);
                        listCopyMemberName.remove(i);
                        i--;
                    }
                }
                copymemAdapter.setDataList(listCopyMemberId,listCopyMemberName,"isAdd");
            }

            @Override
            public void onAddMember() {//添加的监听事件
                Intent intent =new Intent(context, ScheduleReminderActivity.class);
                // Unlike approvers, the current copy recipients are passed as the preselection;
                // the result returns under request code 402.
                intent.putStringArrayListExtra("selectInfo", listCopyMemberId);
                intent.putStringArrayListExtra("selectInfoName",listCopyMemberName);
                intent.putExtra("flag", "caseCompileCopy");
                ((Activity)context).startActivityForResult(intent,402);
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        // The background is then set to 98% of the display width, truncated to int; a 1080 px wide
        // display gives 1058 px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.98),  ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }


    //用于更改编制人和审批人的列表内容
    public void setCompileList(String type, ArrayList<ArrayList<String>> twoListMemberId, ArrayList<String> listMemberId, ArrayList<String> listMemberName, ArrayList<String> listMemberHead) {
        // The fields now refer to the caller's lists rather than copies, so deletions in the
        // dialog change the same objects.
        this.twoListMemberId = twoListMemberId;
        this.listMemberId = listMemberId;
        this.listMemberName = listMemberName;
        this.listMemberHead = listMemberHead;
        // Only the literal "system" marks the list as system set; any other type restores the
        // constructor's from value.
        if (type.equals("system")){
            //如果来自系统设置的
            from = "system";
        }else {
            from = fromTeam;
        }
        Log.i("tljflag", "from:" +from);
        // Only the flat lists go to the adapter; twoListMemberId is kept for getCompileList and
        // the approver check.
        compliememAdapter.setDataList(this.listMemberId,listMemberName,listMemberHead);
    }

    //用于更改抄送人的列表内容
    public void setCopyList(String type, ArrayList<String> listCopyMemberId, ArrayList<String> listCopyMemberName) {
        // The type string goes straight to the adapter; the two-argument overload below always
        // passes "isAdd".
        this.listCopyMemberId = listCopyMemberId;
        this.listCopyMemberName = listCopyMemberName;
        copymemAdapter.setDataList( listCopyMemberId, listCopyMemberName, type);
    }

    //用于更改抄送人的列表内容
    public void setCopyList( ArrayList<String> listCopyMemberId, ArrayList<String> listCopyMemberName) {
        this.listCopyMemberId = listCopyMemberId;
        this.listCopyMemberName = listCopyMemberName;
        copymemAdapter.setDataList( listCopyMemberId, listCopyMemberName, "isAdd");
    }

    //得到编制人和审批人的id集合
    public ArrayList<ArrayList<String>> getCompileList() {

        // Returns the live grouped list, not a copy, so changes made by the caller affect the
        // approver check on the positive button.
        return twoListMemberId;
    }

    //得到抄送人的id集合
    public ArrayList<String> getCopyileList() {

        // Strips "1111" entries in place from the stored list, which after setCopyList is the
        // caller's own list; the i-- keeps the next element from being skipped.
        if (!StringUtil.isEmpty(listCopyMemberId)){
            for (int i=0;i<listCopyMemberId.size();i++){
                if (listCopyMemberId.get(i).equals("1111")){
                    listCopyMemberId.remove(i);
                    i--;
                }
            }
        }
        return listCopyMemberId;
    }

    //设置文件类型
    public void setFileType(String fileType, String fileTypeName) {
        this.fileType = fileType;
        this.fileTypeName = fileTypeName;
        // The positive button checks these text views, not the id fields, so showing a name is
        // what satisfies validation.
        tv_filetype.setText(fileTypeName);
    }

    //设置用章类型
    public void setSelatype(String chapterType, String chapterTypeName) {
        this.chapterType = chapterType;
        this.chapterTypeName = chapterTypeName;
        tv_selatype.setText(chapterTypeName);
    }

    //设置用章方式
    public void setSelaWay(String chapterBigType, String chapterBigTypeName) {
        this.chapterBigType = chapterBigType;
        this.chapterBigTypeName = chapterBigTypeName;
        tv_selaselaway.setText(chapterBigTypeName);
        // Only the name "线下" shows the count row, and the positive button then requires a count;
        // any other way hides it again.
        if(chapterBigTypeName.equals("线下")){
            layout_selacount.setVisibility(View.VISIBLE);
        }else {
            layout_selacount.setVisibility(View.GONE);
        }
    }

    public String getSealCount(){
        // An empty field gives "" rather than null.
        return TextUtils.isEmpty(et_selacount.getText()) ? "" :et_selacount.getText().toString();
    }

    public boolean getIsChapter(){
        return isChapter;
    }
    public AlertComlieDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public AlertComlieDialog setChooseFileType(final View.OnClickListener listener) {
        // The wrapped listener fires only when updateFileType was set in builder(); otherwise taps
        // do nothing.
        layout_filetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateFileType){
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public AlertComlieDialog setChooseSelatype(final View.OnClickListener listener) {
        // Gated by updateChapterType in the same way.
        layout_selatype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateChapterType){
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public AlertComlieDialog setChooseSelaWay(final View.OnClickListener listener) {
        // The seal way has no permission flag, so every tap reaches the listener.
        layout_selaway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public AlertComlieDialog setPosButton(final View.OnClickListener listener) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, so only one toast
                // appears. The five file checks apply only when fileFlag is not 1; for example, an
                // empty file type is reported before a missing approver.
                if (fileFlag !=1 && TextUtils.isEmpty(tv_filetype.getText())){
                    ToastUtil.toastShortMessage("请选择文件类型");
                }else if (fileFlag !=1 && TextUtils.isEmpty(tv_selatype.getText())){
                    ToastUtil.toastShortMessage("请选择用章类型");
                }else if (fileFlag !=1 && layout_selaway.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_selaselaway.getText())){
                    ToastUtil.toastShortMessage("请选择用章方式");
                }else if (fileFlag !=1 && layout_selacount.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_selacount.getText())){
                    ToastUtil.toastShortMessage("请输入用章份数");
                }else if (fileFlag !=1 && !TextUtils.isEmpty(et_selacount.getText()) && et_selacount.getText().toString().equals("0")){
                    ToastUtil.toastShortMessage("用章份数必须大于1");
                }else if (twoListMemberId!=null && twoListMemberId.size()!=0){
                    listener.onClick(v);
                    dialog.dismiss();
                }else {
                    ToastUtil.toastShortMessage("请选择审批人");
                }

            }
        });
        return this;
    }

    public AlertComlieDialog setNegButton(final View.OnClickListener listener) {
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button has no checks: it always calls the listener and then
                // dismisses.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }


    /**
     * builder() must have run first, because dialog is created there.
     */
    public void show() {
        dialog.show();
    }
}
